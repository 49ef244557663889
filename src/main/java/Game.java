import java.util.Vector;

import javax.microedition.lcdui.Display;

/**
 * Clasa care gestioneaza logica si starea jocului.
 */
public class Game extends Thread{

	public int currCubPos = 0;
	public final static int TICK = 60;
	public int animCubTick;
	/**
	 * Instanta singleton a clasei current.
	 */
	public static Game objectGame=null;

	public static final int PLAY_GAME_PRACTICE =-1;
	public static final int PLAY_GAME_CHAMPIONSHIP =-2;
	public static final int PLAY_GAME_PASS_PLAY =-3;
	public int gameType;

	public static final int LEVEL_EASY = 1;
	public static final int LEVEL_MEDIUM = 2;
	public static final int LEVEL_HARD = 3;
	public int gameDifficulty;

	/**
	 * Starea splash-ului care se arata la pornirea applicatiei.
	 */
	public static final int GAME_SPLASH_GAME = 0;
	/**
	 * Starea splash-ului cu logo-ul producatorului.
	 */
	public static final int GAME_SPLASH_MOBILITY = 1;
	/**
	 * Clasa menu afiseaza meniul aplicatiei-adica tot ceea ce programatorul a pus in ca sa poata acesa intrun final actiunea din buton.De altfel butonul apartine aceleasi clase(logica).
	 */
	public static final int GAME_MENU = 2;
	/**
	 * Clasa area unde se afiseaza partida de fotbal.
	 */
	public static final int GAME_RUN = 3;
	/**
	 * Tot ceea ce se afiseaza de twai se sterge de pe ecran acum.
	 */
	public static final int GAME_END = 4;
	/**
	 * Pune si scoate jocul de pe pauza.
	 */
	public static final int GAME_PAUSE = 5;
	/**
	 * Mare parte din evenimentele din cadrul programului curent.
	 */
	public static final int GAME_EVENT = 6;

	/*
	 * State-urile starii GAME_EVENT
	 */
	public int gameEventPassPlayStep;

	/**
	 *Afiseaza scorul final. 
	 */
	public static final int GAME_EVENT_PASS_PLAY_STEP1 = 7;
	/**
	 * Dupa scurt timp apare un buton iar dupa apasarea pe acesta se realizeaza shuffling.
	 */
	public static final int GAME_EVENT_PASS_PLAY_STEP2 = 8;
	/**
	 * Pasii jocului Pass,Play.
	 */
	public static final int GAME_EVENT_PASS_PLAY_STEP3 = 9;


	/**
	 * Clasa afiseaza informatii in panza curenta.
	 */
	public static final int GAME_EVENT_INFO1 = 10; 
	/**
	 * Clasa afiseaza instructions și showstuff in panza curenta.
	 */
	public static final int GAME_EVENT_INFO2 = 11;

	public static final int GAME_EVENT_SCOR = 12;

	public static final int GAME_EVENT_NAME_INTRODUCTION = 13;


	/**
	 * Starea curenta in care se afla jocul.
	 */
	public volatile int state = -1;

	/**
	 * Referinta la obiectul minge din cadrul partidei de fotbal.
	 */
	public Ball ball =null;
	/**
	 * Referinta la area partidei de fotbal.
	 */
	public Area area = null;
	/**
	 * Referinta la resursele jocului.
	 */
	public Resources res = null;

	public GameInfo gInfo=null;
	/**
	 * Se realizeaza crearea obiectului splash.
	 */
	public Splash splash;
	/**
	 * Referinta la obiectul jucator uman din cadrul partidei de fotbal.
	 */
	public HumanPlayer hPlayer=null;
	/**
	 * Referinta la obiectul jucator computer(PC).
	 */
	public ComputerPlayer cPlayer=null;
	/**
	 * Referinta la obiectul care se ocupa cu afisarea meniului.
	 */
	public GameMenu gameMenu=null;
	public FirExec anim =null;

	public void createMovingObjects()
	{
		if (ball==null)
			ball=new Ball(this,63,77,9,MathFP.toFP(0),MathFP.toFP(1),MathFP.toFP(1),UX,UY,DX,DY);
		else
			ball.reInitPositions(63,77,MathFP.toFP(0),MathFP.toFP(1));

		if (hPlayer==null)
			hPlayer=new HumanPlayer(this,60,118,15,5,5,UX,76,DX,DY,49,79);
		else
			hPlayer.reInit(60,118);

		if (cPlayer==null)
			cPlayer=new ComputerPlayer(this,51,39,15,3,5,UX,UY,DX,76,49,79);
		else 
			cPlayer.reInit(60,39);
	}
	/*Limitele terenului de joc.*/
	public static final int UX=5;
	public static final int UY=27;
	public static final int DX=125;
	public static final int DY=156;
	/**
	 * Constructorul.
	 */
	public Game(){

		/*
		 * Activarea instantei current.
		 */

		anim=new FirExec();
		// This is set before the other objects are built, so any code they run that reads
		// Game.objectGame sees this instance.
		objectGame = this;
		/*
		 * Creare panzei jocului unde se vor desfasura toate operatiile(meci,meniu,etc.)
		 */
		area=new Area();
		// A failure here is ignored, and construction continues without the area being shown.
		try{

			Display.getDisplay(MainApp.objectMain).setCurrent(area);

		}
		catch (Exception e) {
		}
		state=GAME_SPLASH_MOBILITY;
		// Start a infinite animation on it.
		AnimateLogo.getLogo(Area.SCREEN_X,Area.SCREEN_Y).startAnimation();
		/*
		 * Preluarea resurselor.
		 */
		res = new Resources();
		state=GAME_SPLASH_MOBILITY;

		/*
		 * Se realizeaza crearea obiectului splash.
		 */
		this.splash=new Splash();

		this.gInfo =new GameInfo();
		about = MainApp.objectMain.readFile("/about.txt");

		help = MainApp.objectMain.readFile("/help.txt");
	}
	/**
	 * Metoda de desenare a datelor din cadrului jocului.Dupa invocarea functiei repaint din clasa MIDlet,se
	 * asteapta apelarea programatica a metodei paint.
	 */
	public void gameStateUpdated_RedrawScene(){
		this.area.repaint();
	}

	/**
	 * Numarul de goluri la care se termina un meci.
	 */
	public static int NO_GOLURI_PASS_PLAY = 7;
	public static int NO_GOLURI_CHAMPIONSHIP = 7;
	public boolean canAdvance = false;
	public void run(){
		/*
		 * Aceasta bucla determina ca programul din metoda run sa fie repetat la infinit.
		 */
		int k = 0;
		while (true)
		{
			if (this.state==GAME_RUN){
				/*
				 * Miscarea HumanPlayer-ului.
				 */
				hPlayer.movePlayer();
				/*
				 * Miscarea referirii la coordonatele corespunzatoare mingii pe terenul simulat.
				 */
				ball.moveBall();
				/*
				 * Miscarea ComputerPlayer-ului.
				 */
				cPlayer.movePlayer();

				if (Game.objectGame.gameType == PLAY_GAME_PASS_PLAY) // check at which game state we stopped
				{


					if(Game.objectGame.cPlayer.getScore() == NO_GOLURI_PASS_PLAY || Game.objectGame.hPlayer.getScore() == NO_GOLURI_PASS_PLAY)
					{
						// -1000 marks a half that has not been recorded yet. The first half to
						// reach the goal limit fills scoreHuman1 and the second fills scoreHuman2.
						if (Resources.Selector.scoreHuman1 == -1000) {
							Resources.Selector.scoreHuman1 = Game.objectGame.hPlayer.getScore() - Game.objectGame.cPlayer.getScore();
							// Both scores are copied before they are reset to 0, because the next
							// lines start the second half from zero.
							Resources.Selector.tempScoreHuman = Game.objectGame.hPlayer.score; // store score for later use
							Resources.Selector.tempScoreComputer = Game.objectGame.cPlayer.score; // store score for later use

							Game.objectGame.hPlayer.score = 0;
							Game.objectGame.cPlayer.score = 0;
							// The country is changed before createMovingObjects, which keeps the
							// existing player object and only resets its position.
							Game.objectGame.hPlayer.country = Resources.Selector.humanCountry2;// modificare tara
							Cronometru.getObject().restart();
							Game.objectGame.createMovingObjects();
							Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_PASS_PLAY_STEP1;
							Game.objectGame.state = Game.GAME_EVENT;
						}

						else if (Resources.Selector.scoreHuman2 == -1000)
						{
							Resources.Selector.scoreHuman2 = Game.objectGame.hPlayer.getScore() - Game.objectGame.cPlayer.getScore();
							Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_PASS_PLAY_STEP2;
							Game.objectGame.state = Game.GAME_EVENT;
						}


					}
				}




				if (Game.objectGame.gameType == PLAY_GAME_CHAMPIONSHIP)
				{
					if(Game.objectGame.cPlayer.getScore() == NO_GOLURI_CHAMPIONSHIP || Game.objectGame.hPlayer.getScore() == NO_GOLURI_CHAMPIONSHIP)
					{
						Resources.Selector.ceStareAfisez = true;
						Resources.Selector.generated = false;
						Resources.Selector.results = true;


						Resources.Selector.grupEchipa[0][2] = Game.objectGame.hPlayer.getScore(); // 3rd pos and 4th pos valoarea
						// of scores
						Resources.Selector.grupEchipa[0][3] = Game.objectGame.cPlayer.getScore(); // 3rd pos and 4th pos valoarea of scores

						// Row 0 is the human match and is filled from the real scores above.
						// Columns 0 and 1 hold team indexes and columns 2 and 3 hold their goals.
						for (int i=1 ; i<Resources.Selector.numarPerechi;i++)
						{
							if (Resources.COUNTRY_LVL[Resources.Selector.grupEchipa[i][0]] == Resources.COUNTRY_LVL[Resources.Selector.grupEchipa[i][1]] || Math.abs(Resources.COUNTRY_LVL[Resources.Selector.grupEchipa[i][0]]-Resources.COUNTRY_LVL[Resources.Selector.grupEchipa[i][1]]) == 1)
							{
								//close levels -> random winner scores 1 to 3 goals more than the loser;
								int loser = Game.objectGame.res.getRandomInt(2);
								int winner = 1 - loser;
								// Adding 2 maps team slot 0 or 1 to its score column, 2 or 3.
								Resources.Selector.grupEchipa[i][loser+2] = Game.objectGame.res.getRandomInt(3);
								Resources.Selector.grupEchipa[i][winner+2] = Resources.Selector.grupEchipa[i][loser+2] + Game.objectGame.res.getRandomInt(3) + 1;

							}
							else // strong -weak
							{
								// Levels differing by 1 or less were handled above, so here the
								// gap is at least 2 in one direction or the other.
								if (Resources.COUNTRY_LVL[Resources.Selector.grupEchipa[i][0]]-Resources.COUNTRY_LVL[Resources.Selector.grupEchipa[i][1]] >= 2) //strong-weak
								{
									Resources.Selector.grupEchipa[i][3] = Game.objectGame.res.getRandomInt(4);
									Resources.Selector.grupEchipa[i][2] = Resources.Selector.grupEchipa[i][3] + Game.objectGame.res.getRandomInt(3) + 1;
								}
								else // weak-strong
								{
									Resources.Selector.grupEchipa[i][2] = Game.objectGame.res.getRandomInt(4);
									Resources.Selector.grupEchipa[i][3] = Resources.Selector.grupEchipa[i][2] + Game.objectGame.res.getRandomInt(3) + 1;
								}

							}
						}
						try{
							Resources.Selector.canWeBegin = false;
							anim.initAnimation1();
							
							// This sleep blocks the game thread for 3 seconds, during which
							// nothing moves and nothing is redrawn.
							Thread.sleep(3000);
						}
						catch(Exception e)
						{

						}
						// While canAdvance is false the state stays GAME_RUN. The score is still
						// at the limit, so the next pass runs this whole block again.
						if (canAdvance == true)
						{
							Game.objectGame.gameMenu.current =	Game.objectGame.gameMenu.flagMenu;
							Game.objectGame.state =Game.GAME_MENU;
						}
					}
				}

				try{
					Thread.sleep(TICK);
				}
				catch (Exception e) {
				}
				/*
				 * Prin actualizarea starii jocului se apleaza metoda de desenare a datelor(repaint) iar
				 * apoi metoda de desenare a scene(paint).
				 */

				this.gameStateUpdated_RedrawScene();
			}
			if (this.state==GAME_MENU){
			}
			if (this.state==GAME_EVENT){
			}
			if (this.state==GAME_END){
				// Leaving the loop ends this thread.
				break;
			}
			if (this.state==Game.GAME_RUN)
			{

				// Each pass in GAME_RUN adds TICK to k, so the clock gains one second every 15
				// passes, which is 15 × 60 = 900 ms of TICK sleep. Time spent in any other state
				// is not counted.
				k += TICK;
				if (k % (TICK*15) ==0 )
				{
					k = 0;
					Cronometru.getObject().sec++;
					if (Cronometru.getObject().sec == 60)
					{
						Cronometru.getObject().min++;
						Cronometru.getObject().sec = 0;
					}
				}
			}

			// This check runs in every state and dereferences gameMenu, so gameMenu must be
			// assigned before runGame is called.
			if ((Game.objectGame.gameMenu.current == Game.objectGame.gameMenu.optionMenuState ||  	Game.objectGame.gameMenu.current == Game.objectGame.gameMenu.optionMenuMusicState))				
			{
				// The counter grows by 60 on each loop pass, so the cube steps only once every
				// 2,400,000 / 60 = 40,000 passes. currCubPos then cycles from 0 to 9.
				animCubTick += TICK;
				if (animCubTick % (TICK*1000*40) == 0)
				{
					animCubTick = 0;

					currCubPos++;
					currCubPos %= 10;

					this.gameStateUpdated_RedrawScene();

				}
			}

		}
	}
	/**
	 * Startarea thread-ului.
	 */
	public void runGame(){
		// A Thread can be started only once, so runGame must not be called a second time on the
		// same Game.
		this.start();
	}
	// ---------------------
	// HELP, & ABOUT	
	//----------------------
	public Vector about =null;
	public Vector help =null;



}
