/*
 * Runs the country-selection and championship-bracket screen for three game types: practice, pass
 * & play and championship. pressKey moves a 1-based cursor over a max-by-max flag grid with
 * wraparound. Each fire press stores the chosen country index and advances playerTurn, and the
 * last step configures Game.objectGame and switches it to GAME_RUN. In championship mode, the
 * first fire allocates grupEchipa, grupEchipaPrev and history, then seeds the bracket with
 * genereazaMeciuri(true). Later, paint calls genereazaMeciuri(false) once per round, guarded by
 * generated, to move winners forward. paint and pressKey share the cursor, playerTurn and the
 * bracket arrays, and paint draws a different layout for each game type and turn.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FlagSelector
{
    /**
     * Shared scratch character for drawing single-digit scores; it is overwritten before each
     * drawChar call.
     */
    public static char scor;
    /**
     * Fixed layout sizes. taraW by taraH (24 by 17) is the size of one flag cell, and tariY is the
     * vertical origin of the flag grid.
     */
    public final int tariX = 17;
    public final int tariY = 50;
    public final int tariW = 98;
    public final int tariH = 69;
    public final int taraW = 24;
    public final int taraH = 17;
    public final int statsX = 17;
    public final int statsY = 134;
    public final int ERROR_X1 = 3;
    public final int ERROR_X2 = 11;
    public Vector spriteFlags = null;  
    final int selectorX = 2;
    final int selectorY = 2;
    final int humanX = 10;
    final int humanY = 190;
    final int computerX = 40;
    final int computerY = 190;
    /**
     * currentX and currentY are the 1-based cursor column and row, each in 1..max. translX and
     * translY are the grid's top-left corner on screen, and W and H are the cell size used to
     * place the cursor.
     */
    int currentX, currentY, translX, translY, max, min, H, W, aux;    
    boolean turn;
    /**
     * playerTurn counts fire presses within the current selection flow: up to 2 in championship, 4
     * in pass & play and 3 in practice. The country fields hold 0-based grid indices.
     */
    int playerTurn = 1, humanCountry = 0, computerCountry = 0, scoreHuman1 = -1, scoreHuman2 = -1, tempScoreHuman, tempScoreComputer,
            humanCountry1 = 0, humanCountry2 = 0;   
    public boolean canWeBegin;
    /**
     * Numarul de "faze preliminare"
     */
    public int numarMeciuri = 3;
    /**
     * Numarul de echipe participante
     */
    public int numarEchipe;
    /**
     * Nr de perechi
     */
    public int numarPerechi;
    /**
     * Grupul de perechi
     */
    public int[][] grupEchipa = null;
    /**
     * Numarul de perechi anterioare
     */
    public int numarPerechiPrev;
    /**
     * Numarul de echipe participante anterioare
     */
    public int numarEchipePrev;
    /**
     * Grupul de perechi anterior
     */
    public int[][] grupEchipaPrev = null;
    /**
     * Aici retin castigatorii fiecarei faze
     */
    public int[][] history = null;
    /**
     * Nivelul in care sunt, start from top, adika finala de unde se castiga campionatu
     */
    public int currentPos = 0;
    /**
     * True daca drawam la rezultate la play of day
     */
    public boolean results = false;
    /**
     * Set once a bracket step has been produced. While it is true, paint does not call
     * genereazaMeciuri(false) again, so a round advances only once no matter how many frames are
     * drawn.
     */
    boolean generated;
    
    /**
     * Chooses between the two championship result layouts in paint; no code in this class changes
     * it from true.
     */
    boolean ceStareAfisez = true;
    int i;

    /**
     * Starts the cursor at the top-left cell (1,1) of a 4-by-4 grid whose cells are 24 by 17
     * pixels and whose origin is (15, 50); the Vector argument is not read.
     */
    FlagSelector(Vector flagsPics)
    {
        playerTurn = 1;
        turn = false;
        currentX = currentY = 1;
        H = taraH;
        W = taraW;
        translX = 15;
        translY = tariY;
        max = 4;
        aux = 0;
    }

    /**
     * With true, draws a random field around the human team and pairs it up. With false, records
     * the human's finished match, keeps a copy of the finished round and builds the next round
     * from the winners. Each grupEchipa row is {team A, team B, score A, score B}, and a score of
     * -1 means the match is not played yet. The human's match is always row 0, because the human
     * is placed at echipe[0].
     */
    public void genereazaMeciuri( boolean primaGenerare )
{
    
    
    if( primaGenerare )
    {
        // Slot 0 is fixed to the human's pick, so the human always plays in pair 0 as team A.
        int[] echipe = new int[ numarEchipe ];
        echipe[ 0 ] = humanCountry;
        for ( int i = 1; i < numarEchipe; i++)
        {
            // Rejection loop: it redraws until a value differs from every team already chosen, so
            // all numarEchipe entries are distinct. It can only end if getRandomInt(16) can return
            // that many distinct values.
            while( true )
            {
                boolean ok1 = true;
                int numarDeGenerat =   Game.objectGame.res.getRandomInt(16);
                for ( int j = 0; j < i; j++)
                {
                    if ( echipe[ j ] == numarDeGenerat )
                    {
                        ok1 = false;
                        break;
                    }
                }
                if ( ok1 ) echipe[ i ] = numarDeGenerat;
                if ( ok1 )
                {
                    break;
                }
            }
        }
        // Ia un sir de echipe si pune-le in grupa perechi
        for ( int i = 0; i < numarPerechi; i++)
        {
            // Consecutive teams form a pair. With 8 teams, pair 0 is echipe[0] against echipe[1],
            // pair 1 is echipe[2] against echipe[3], and so on.
            grupEchipa[ i ][ 0 ] = echipe[ i * 2 ];
            grupEchipa[ i ][ 1 ] = echipe[ i * 2 + 1 ];
        }
        // Updateaza
        for ( int i = 0; i < numarPerechi; i++)
        {
            grupEchipa[ i ][ 0 ] = echipe[ i * 2 ];
            grupEchipa[ i ][ 1 ] = echipe[ i * 2 + 1 ];
        }
        
        // Salveaza faza
        for ( int i = 0; i < numarPerechiPrev; i++)
        {
            // Only the team columns are copied; the score columns of grupEchipaPrev keep the -1
            // they received when the array was allocated in pressKey.
            grupEchipaPrev[ i ][ 0 ] = grupEchipa[ i ][ 0 ];
            grupEchipaPrev[ i ][ 1 ] = grupEchipa[ i ][ 1 ];
        }
    }
    else
    {
        int step = 0;
        // Salveaza jucatorul ca si finalist
        history[ currentPos ][ 0 ] = grupEchipa [ 0 ][ 0 ];
        history[ currentPos ][ 1 ] = grupEchipa [ 0 ][ 1 ];
        history[ currentPos ][ 2 ] = grupEchipa [ 0 ][ 2 ];
        history[ currentPos ][ 3 ] = grupEchipa [ 0 ][ 3 ];
        currentPos++;
        
        // Cate meciuri?
        numarPerechiPrev = numarPerechi;
        numarEchipePrev = numarEchipe;
        // Copies the whole finished round, scores included, so paint can still show its results
        // after grupEchipa is overwritten below.
        for ( int i = 0; i < numarPerechiPrev; i++)
        {
            grupEchipaPrev[ i ][ 0 ] = grupEchipa[ i ][ 0 ];
            grupEchipaPrev[ i ][ 1 ] = grupEchipa[ i ][ 1 ];
            grupEchipaPrev[ i ][ 2 ] = grupEchipa[ i ][ 2 ];
            grupEchipaPrev[ i ][ 3 ] = grupEchipa[ i ][ 3 ];
        }
        // Finaliza echipele tuturor perechilor si adauga noua pereche
        for ( int i = 0; i < numarPerechi-numarPerechi/2; i++)
        {
            // Ia jucatorul corespunzator
            int t1 = ( grupEchipa[ step][2] > grupEchipa[ step][3] ) ? grupEchipa[ step ][ 0 ] : grupEchipa[ step ][ 1 ];
            // Pair i of the new round is made from the winners of old pairs 2i and 2i+1, tracked
            // by step. The winner is team A only if its score is strictly greater, so a tie sends
            // team B forward. Example: 4 pairs run the loop 4-4/2 = 2 times, so pairs 0 and 1 are
            // combined into new pair 0, and pairs 2 and 3 into new pair 1.
            int t2 = ( grupEchipa[ step+1][2] > grupEchipa[ step+1][3] ) ? grupEchipa[ step+1  ][ 0 ] : grupEchipa[ step+1 ][ 1 ];
            step+=2;
            grupEchipa[ i ][ 0 ] = t1;
            grupEchipa[ i ][ 1 ] = t2;
            // New matches start unplayed, so drawResults shows no score for them.
            grupEchipa[ i ][ 2 ] = -1;
            grupEchipa[ i ][ 3 ] = -1;
        }        
        
        // Fix level of the next opponent
       if ( Resources.COUNTRY_LVL[ grupEchipa [ 0 ][ 1 ] ] == 1 || Resources.COUNTRY_LVL[ grupEchipa [ 0 ][ 1 ] ] == 2 ) Game.objectGame.cPlayer.level = 1;
       // With the preceding check, sets the computer's level from the next opponent's star count:
       // 1-2 stars give level 1, 3-4 give 2 and 5-6 give 3. Any other value leaves the level
       // unchanged.
       if ( Resources.COUNTRY_LVL[ grupEchipa [ 0 ][ 1 ] ] == 3 || Resources.COUNTRY_LVL[ grupEchipa [ 0 ][ 1 ] ] == 4 ) Game.objectGame.cPlayer.level = 2;
       if ( Resources.COUNTRY_LVL[ grupEchipa [ 0 ][ 1 ] ] == 5 || Resources.COUNTRY_LVL[ grupEchipa [ 0 ][ 1 ] ] == 6 ) Game.objectGame.cPlayer.level = 3;

        // Integer halving for the next round: 8 teams in 4 pairs become 4 teams in 2 pairs, then 2
        // teams in 1 pair.
        numarEchipe = numarEchipe / 2;
        numarPerechi = numarPerechi / 2;
    }
}
    
    /**
     * Arrow and numeric-pad keys move the cursor with wraparound on both axes. Fire confirms the
     * current cell according to Game.objectGame.gameType and playerTurn.
     */
    public void pressKey( int key )
    {
        switch( key )
        {
            // Moving left from column 1 wraps to column max (4); the other three directions wrap
            // the same way.
            case Resources.KEY_LEFT:
            case Canvas.KEY_NUM4:
            {
                if( currentX > 1 )
                {
                    currentX--;
                }
                else
                {
                    currentX = max;
                }
                // Restarts the cursor animation after every move.
                Game.objectGame.anim.init();
                
                break;
            }
            case Resources.KEY_RIGHT:
            case Canvas.KEY_NUM6:
            {
                if( currentX < max )
                {
                    currentX++;
                }
                else
                {
                    currentX = 1;
                }
                Game.objectGame.anim.init();
                break;
            }
            case Resources.KEY_UP:
            case Canvas.KEY_NUM2:
            {
                if( currentY > 1 )
                {
                    currentY--;
                }
                else
                {
                    currentY = max;
                }
                Game.objectGame.anim.init();
                break;
            }
            case Resources.KEY_DOWN: 
            case Canvas.KEY_NUM8:
            {
                if( currentY < max )
                {
                    currentY++;
                }
                else
                {
                    currentY = 1;
                }
                Game.objectGame.anim.init();
                break;
            }
            case Resources.KEY_FIRE:
            {
                // Only one gameType block matches per press. In each one, a turn that does not
                // start the match ends in the else branch, which increments playerTurn.
                if(Game.objectGame.gameType == Game.PLAY_GAME_CHAMPIONSHIP)
                {                	
                	if( playerTurn == 1 )
                	{
                		 results = true;
	                    // Converts the 1-based cursor to a 0-based, row-major country index.
	                    // Example: row 2, column 3 gives (2-1)*4 + 3 - 1 = 6.
	                    humanCountry = ((currentY - 1) * max + currentX) - 1;
	                    numarEchipe = 1;
	                    // The team count is 2 raised to numarMeciuri, so 3 rounds give 8 teams and
	                    // 4 first-round pairs.
	                    for ( int x=0; x < numarMeciuri; x++) numarEchipe*=2;
	                    numarPerechi = numarEchipe / 2;
	                    
	                    
	                    // Setez meciurile
	                    grupEchipa = null;
	                    grupEchipa = new int[ numarPerechi ][ 4 ];
	                    for ( int x=0; x < numarPerechi; x++)
	                    {
	                        // Marks every first-round score as unplayed.
	                        grupEchipa [ x ][ 2 ] = grupEchipa [ x ][ 3 ] = -1;
	                    }
	                    numarPerechiPrev = numarPerechi;
	                    numarEchipePrev = numarEchipe;
	                    grupEchipaPrev = null;
	                    grupEchipaPrev = new int[ numarPerechiPrev ][ 4 ];
	                    for ( int x=0; x < numarPerechiPrev; x++)
	                    {
	                        grupEchipaPrev [ x ][ 2 ] = grupEchipaPrev [ x ][ 3 ] = -1;
	                    }
	                    
	                    currentPos = 0;
	                    
	                    history = null;
	                    // history gets one row per team, which is more rows than there are rounds.
	                    history = new int[ numarEchipe ][ 4 ];
	                    
	                    // Must run after the arrays above are allocated, because it writes into
	                    // grupEchipa and grupEchipaPrev.
	                    genereazaMeciuri(true);
	                    // Blocks paint from advancing the bracket before the first match has been
	                    // played.
	                    generated = true;
	                    Resources.Selector.currentX = 1;
	                    Resources.Selector.currentY = 1;
                	}
                	// The first fire (turn 1) falls into the else branch below and moves to turn
                	// 2. At turn 2, playerTurn is no longer incremented, so each later fire starts
                	// the next match as long as more than one team remains.
                	if( playerTurn == 2)
                	{   
	                    // Scrolls the results list back to its first row.
	                    Game.objectGame.area.startOption = 0;
	                    results = false;
	                    Game.objectGame.area.startOption = 0;
                        // When only the champion remains (numarEchipe is 1), fire starts no match.
                        if ( numarEchipe > 1 )
                        {
		                    Cronometru.getObject().restart();
		                    Game.objectGame.createMovingObjects();
		                    Game.objectGame.hPlayer.country = humanCountry;
		                    // The human is always team A of pair 0, so the current opponent is
		                    // team B of that pair.
		                    Game.objectGame.cPlayer.country = computerCountry = grupEchipa[ 0 ][ 1 ];
		                    
		                    // Same star-to-level mapping as in genereazaMeciuri.
		                    if ( Resources.COUNTRY_LVL[ grupEchipa[ 0 ][ 1 ] ] == 1 || Resources.COUNTRY_LVL[ grupEchipa[ 0 ][ 1 ] ] == 2 ) Game.objectGame.cPlayer.level = 1;
		                    if ( Resources.COUNTRY_LVL[ grupEchipa[ 0 ][ 1 ] ] == 3 || Resources.COUNTRY_LVL[ grupEchipa[ 0 ][ 1 ] ] == 4 ) Game.objectGame.cPlayer.level = 2;
		                    if ( Resources.COUNTRY_LVL[ grupEchipa[ 0 ][ 1 ] ] == 5 || Resources.COUNTRY_LVL[ grupEchipa[ 0 ][ 1 ] ] == 6 ) Game.objectGame.cPlayer.level = 3;
		                                
		                    
                            Game.objectGame.cPlayer.resetScore();
		                    Game.objectGame.hPlayer.resetScore();
		                    canWeBegin = true;
		                    Game.objectGame.anim.initAnimation1();
		                    SoundSystem.whoSing = SoundSystem.SING_SOUND;
		                    // Music is stopped only if it is currently on; the match then begins
		                    // when the state switches to GAME_RUN.
		                    if (SoundSystem.musicState == SoundSystem.MUSIC_ON)
		              			SoundSystem.stopMusic();
		                    Game.objectGame.state = Game.GAME_RUN;
		                    
                        }                 
                	}
                	else
                	{
                		playerTurn++;
                	}
                }
                // Turns 1 to 3 record player 1, player 2 and the computer country, resetting the
                // cursor each time; turn 4 starts the match.
                if(Game.objectGame.gameType == Game.PLAY_GAME_PASS_PLAY)
                {                	
                	if( playerTurn == 1 )
                	{
                		// The cursor is reset to (1,1) after each pick, so the next chooser starts
                		// from the top-left cell.
                		humanCountry1 = ((currentY - 1) * max + currentX) - 1;
                		Resources.Selector.currentX = 1;
	                    Resources.Selector.currentY = 1;
                	}
                	if( playerTurn == 2 )
                	{
                		humanCountry2 = ((currentY - 1) * max + currentX) - 1;
                		Resources.Selector.currentX = 1;
	                    Resources.Selector.currentY = 1;
                	}
                	if(playerTurn==3)
                	{
                		computerCountry = ((currentY - 1) * max + currentX) - 1;
                		Resources.Selector.currentX = 1;
	                    Resources.Selector.currentY = 1;
                	}
                	// Only player 1's country is assigned to hPlayer; humanCountry2 is kept only
                	// for display in paint.
                	if( playerTurn == 4)
                	{   
                		Cronometru.getObject().restart();
	                    Game.objectGame.createMovingObjects();
	                    // Both stored human scores start at -1000 for this match.
	                    scoreHuman2 = -1000;
		           	    scoreHuman1 = -1000;
		           	    Game.objectGame.hPlayer.country = humanCountry1;
	                    Game.objectGame.cPlayer.country = computerCountry;

		           	    if ( Resources.COUNTRY_LVL[ computerCountry ] == 1 || Resources.COUNTRY_LVL[ computerCountry ] == 2 ) Game.objectGame.cPlayer.level = 1;
		          	    if ( Resources.COUNTRY_LVL[ computerCountry ] == 3 || Resources.COUNTRY_LVL[ computerCountry ] == 4 ) Game.objectGame.cPlayer.level = 2;
		          	    if ( Resources.COUNTRY_LVL[ computerCountry ] == 5 || Resources.COUNTRY_LVL[ computerCountry ] == 6 ) Game.objectGame.cPlayer.level = 3;		           	    
	          	    
                            
                            Game.objectGame.cPlayer.resetScore();
		                    Game.objectGame.hPlayer.resetScore();
	          	    canWeBegin = true;
	          	    Game.objectGame.anim.initAnimation1();
	          	    SoundSystem.whoSing = SoundSystem.SING_SOUND;
                	    if (SoundSystem.musicState == SoundSystem.MUSIC_ON)
              			SoundSystem.stopMusic();
                        Game.objectGame.state = Game.GAME_RUN;                     
                	}
                	else
                	{
                		playerTurn++;
                	}
                }
                // Turn 1 records the human's country, turn 2 records the computer's, and turn 3
                // starts the match with the same start-up sequence as the other modes.
                if(Game.objectGame.gameType == Game.PLAY_GAME_PRACTICE)
                {                	
                	if( playerTurn == 1 )
                	{
	                    humanCountry = ((currentY - 1) * max + currentX) - 1;
	                    Resources.Selector.currentX = 1;
	                    Resources.Selector.currentY = 1;
                	}
                	if( playerTurn == 2)
                	{
                		computerCountry = ((currentY - 1) * max + currentX) - 1;
                		Resources.Selector.currentX = 1;
	                    Resources.Selector.currentY = 1;
                	}
                	if( playerTurn == 3)
                	{                   	
	                    Cronometru.getObject().restart();
	                    Game.objectGame.createMovingObjects();
	                    Game.objectGame.hPlayer.country = humanCountry;
	                    Game.objectGame.cPlayer.country = computerCountry;
	          	    if ( Resources.COUNTRY_LVL[ computerCountry ] == 1 || Resources.COUNTRY_LVL[ computerCountry ] == 2 ) Game.objectGame.cPlayer.level = 1;
	          	    if ( Resources.COUNTRY_LVL[ computerCountry ] == 3 || Resources.COUNTRY_LVL[ computerCountry ] == 4 ) Game.objectGame.cPlayer.level = 2;
	          	    if ( Resources.COUNTRY_LVL[ computerCountry ] == 5 || Resources.COUNTRY_LVL[ computerCountry ] == 6 ) Game.objectGame.cPlayer.level = 3;
	          	    
                            
                            Game.objectGame.cPlayer.resetScore();
	           	    Game.objectGame.hPlayer.resetScore();   	 	    
	          	    canWeBegin = true;
	          	    Game.objectGame.anim.initAnimation1();
	          	    SoundSystem.whoSing = SoundSystem.SING_SOUND;
                   	    if (SoundSystem.musicState == SoundSystem.MUSIC_ON)
              			SoundSystem.stopMusic();              		
                        Game.objectGame.state = Game.GAME_RUN;           
                	}
                	else
                	{
                		playerTurn++;
                	}
                }
                break;
            }
        }
    }
    
    /**
     * Draws one row per pair: team flags, stars and any recorded scores. With 8 or more pairs it
     * shows a scrollable window of SHOWN rows starting at area.startOption.
     */
    private void drawResults( int grupEchi[ ][ ], int nrPerechi, Graphics g )
    {
        // The end index of the visible rows. Example: with fewer than 8 pairs it is nrPerechi, so
        // every pair is drawn.
        int nominal = (nrPerechi >= 8) ? Game.objectGame.area.startOption + Game.objectGame.area.SHOWN : nrPerechi;
        g.setColor( 0x3264 );
        // The up arrow appears when rows are hidden above the window, and the down arrow appears
        // when rows remain below it.
        if ( Game.objectGame.area.startOption > 0 ) g.drawImage( Resources.IMAGE_SAGEATA_UP,Area.SCREEN_X / 2 ,  43, 0x11 );
        if ( Game.objectGame.area.startOption <  nrPerechi - Game.objectGame.area.SHOWN )g.drawImage( Resources.IMAGE_SAGEATA_DOWN, Area.SCREEN_X / 2 , 126, 0x11 );
        g.setColor( 0x0 );
            for ( int i = Game.objectGame.area.startOption; i < nominal;  i++)
            {
                // Rows are 20 pixels apart, starting at y = 50 relative to the first visible row.
                int Y = 50 + (i-Game.objectGame.area.startOption) *20;
                
                // Deseneaza tara numarul 1 ( User ) si 2 ( opponent ) 
                drawChosenCountry( grupEchi[ i ][ 0 ], 6, 14, Y ,g );
                drawChosenCountry( grupEchi[ i ][ 1 ], 6, Area.SCREEN_X - taraW * 2 + 10, Y ,g );
                
                 // Deseneaza numarul de stele
                 drawChosenStars( grupEchi[ i ][ 0 ], 41, Y, 1,g);
                 drawChosenStars( grupEchi[ i ][ 1 ], 57, Y, 2,g);
                 
                 // Deseneaza scorul
                 if ( grupEchi[ i ][ 2 ] != -1 ) // not empty
                 {
                     // Adds 48 (the code of '0') to the score, so single-digit scores are drawn as
                     // their digit.
                     scor = ( char )( 48 + grupEchi[ i ][ 2 ] );
                     g.drawChar( scor, 38, Y, 0x14 );
                 }
                 if ( grupEchi[ i ][ 3 ] != -1 ) // not empty
                 {
                     scor = ( char )( 48 + grupEchi[ i ][ 3 ] );
                     g.drawChar( scor, Area.SCREEN_X - taraW * 2 + 4, Y, 0x14 );
                 }
            }
    }
    
    /**
     * Frame 6 draws the flag image for country pos. Any other frame value draws the selection
     * image instead, which lets the animation counter switch the cursor cell between the two.
     */
    void drawChosenCountry( int pos, int frame, int x, int y, Graphics g )
    {
        if( frame == 6 )
        {
            // Flags are stored in Resources.SPRITE_FLAGS in the same order as the grid indices.
            g.drawImage( ( Image ) Resources.SPRITE_FLAGS.elementAt( 0 + pos ), x, y , 0x14 );
        }
        else
        {
            g.drawImage( Resources.IMAGE_SELECT, x, y, 0x14 );
        }
    }

    /**
     * Draws one star per COUNTRY_LVL point, 7 pixels apart. The first three go on row y and the
     * rest wrap to row y + 10. Example: level 5 draws stars at x, x+7 and x+14, then at x and x+7
     * on the second row.
     */
    void drawChosenStars( int countryIndex, int x, int y, int color, Graphics g )
    {
        for ( int i=0; i<Resources.COUNTRY_LVL[ countryIndex ]; i++ )
        {
            if( i < 3 )
            {
                if( color == 1 )
                {
                    g.drawImage( Resources.IMAGE_STAR_BLUE, x + ( i * 7 ), y, 0x14 );
                }
                else
                {
                    // Red stars (any color other than 1) are shifted 8 pixels to the right of the
                    // blue position.
                    g.drawImage( Resources.IMAGE_STAR_RED, ( x + i * 7 ) + 8, y, 0x14 );
                }
            }
            else
            {
                 // From the fourth star on, the horizontal position restarts at x, because i - 3
                 // counts from 0 again.
                 if( color == 1 )
                   {
                       g.drawImage(Resources.IMAGE_STAR_BLUE, x + ( ( i - 3 ) * 7 ), y + 10, 0x14);
                   }
                   else
                   {
                       g.drawImage(Resources.IMAGE_STAR_RED, ( x + ( ( i - 3 ) * 7 ) ) + 8, y + 10, 0x14 );
                   }
            }
        }
    }
    // "PASS & PLAY"
    static final char[] passPlay = { 'P', 'A', 'S', 'S', ' ', '&', ' ', 'P', 'L', 'A', 'Y' };
    // "PLAYER 1"
    static final char[] pl1 = { 'P', 'L', 'A', 'Y', 'E', 'R', ' ', '1' };
    // "PLAYER 2"
    static final char[] pl2 = { 'P', 'L', 'A', 'Y', 'E', 'R', ' ', '2' };
    // "COMPUTER"
    static final char[] comp = { 'C', 'O', 'M', 'P', 'U', 'T', 'E', 'R' };
    // "Play"
    static final char[] play = { 'P', 'l','a', 'y' };
    // "CHAMPIONSHIP"
    static final char[] champ = { 'C', 'H', 'A', 'M', 'P', 'I', 'O', 'N', 'S', 'H', 'I', 'P' };
    // "Evolution"
    static final char[] evolution = { 'E','v','o','l','u','t','i','o','n' };
    // "You"
    static final char[] you = { 'Y', 'o','u' };
     // "RePlay"
    static final char[] replay = { 'R', 'e', 'P','l','a','y' };
     // "Results"
    static final char[] resu = { 'R', 'e', 's', 'u', 'l', 't', 's' };
     // "Qualified"
    static final char[] qual = { 'Q', 'u', 'a', 'l', 'i', 'f', 'i', 'e', 'd' };
     // "Next"
     static final char[] next = { 'N', 'e', 'x', 't' };
     // "PRACTICE"
    static final char[] pract = { 'P','R', 'A', 'C','T','I','C', 'E' };
    // "Press Fire To Start"
    static final char[] fire = { 'P', 'r', 'e', 's', 's', ' ', 'F', 'i', 'r', 'e', ' ', 'T', 'o', ' ', 'S', 't', 'a', 'r', 't' };
    // "Menu"
    static final char[] menu = { 'M', 'e', 'n', 'u' };

    /**
     * Draws the screen for the active gameType. The cursor cell, preview flags and labels depend
     * on playerTurn, and the "Menu" label is always drawn last.
     */
    public void paint( Graphics g )
    {
        g.setFont( Resources.INFO_FONT );

        /*
         * Passplay
         */
        if( Game.objectGame.gameType == Game.PLAY_GAME_PASS_PLAY )
        {
            // Background
        	g.drawImage( Resources.IMAGE_FLAGS, translX, translY, 0x14 );
        	// Anchor 0x11 is HCENTER|TOP, which centres the titles horizontally; 0x14 is TOP|LEFT.
        	g.setFont( Resources.MENU_FONT_MEDIUM );
        	g.setColor( 0x3E034A );
        	g.drawChars( passPlay, 0, passPlay.length, Area.SCREEN_X / 2, 35, 0x11 );
        	g.setFont( Resources.MENU_FONT );
	    	// Deseneaza selectia curenta
            if( playerTurn != 4 )
            {
                // The cursor cell is placed 2 pixels inside the grid at its column and row.
                // Example: column 3, row 2 gives x = 15 + 2 + 2*24 = 65 and y = 50 + 2 + 17 = 69.
                drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), Game.objectGame.anim.contor, translX + 2 + ( ( currentX - 1 ) * W ),
                translY + 2 + ( ( currentY-1 ) * H ), g );
                // Deseneaza LABEL
            	drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 6, Area.SCREEN_X/2 - taraW/2 , Area.SCREEN_Y-taraH-5, g );
            }
            g.setColor( 0x3E034A );
        	
            // Once a turn has been chosen, its flags are drawn along the bottom (x = 17, 52 and
            // 89), next to the label for whose turn it is.
            if( playerTurn == 1 )
            {
	            g.drawChars( pl1, 0, pl1.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 20, 0x11 );
            }
            if( playerTurn == 2 )
            {
            	// Deseneaza player 1
            	drawChosenCountry( humanCountry1, 6, 17, Area.SCREEN_Y - 40, g );
            	// PLAYER2
	            g.drawChars( pl2, 0, pl2.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 20, 0x11 );
            }
            if( playerTurn == 3 )
            {
            	// Deseneaza player 1 si player 2
            	drawChosenCountry( humanCountry1, 6, 17, Area.SCREEN_Y - 40, g );
            	drawChosenCountry( humanCountry2, 6, 52, Area.SCREEN_Y - 40, g );
            	// COMPUTER
	            g.drawChars( comp, 0, comp.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 20, 0x11 );
            }
            // At turn 4, all three picks and the "Play" prompt are shown, and the cursor is no
            // longer drawn.
            if( playerTurn == 4 )
            {            	
            	g.setColor( 0x0 );
            	drawChosenCountry( humanCountry1, 6, 17, Area.SCREEN_Y - 40, g );
            	drawChosenCountry( humanCountry2, 6, 52, Area.SCREEN_Y - 40, g );
            	drawChosenCountry( computerCountry, 6, 89, Area.SCREEN_Y - 40, g );
            	g.drawChars( play, 0, play.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 25, 0x11 );
            }   	
        }
        // End passplay
        
        /*
         * Championship
         */
        if(Game.objectGame.gameType == Game.PLAY_GAME_CHAMPIONSHIP)
        {
        	// At turn 2 the grid is hidden, so the screen shows only bracket results or the
        	// evolution summary.
        	if(playerTurn != 2 )
        	g.drawImage( Resources.IMAGE_FLAGS, translX, translY, 0x14 );
        	g.setFont( Resources.MENU_FONT_MEDIUM );
        	g.setColor( 0x3E034A );
        	g.drawChars( champ, 0, champ.length, Area.SCREEN_X / 2, 25, 0x11 );
        	g.setFont( Resources.MENU_FONT );
	    	// Deseneaza selectia curenta
            if(playerTurn!=2)
            {
            	drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), Game.objectGame.anim.contor, translX + 2 + ( ( currentX - 1 ) * W ),
                translY + 2 + ( ( currentY-1 ) * H ), g );
            }
            if( playerTurn == 1 )
            {
            	// Previews the flag, stars and name under the cursor. The name is the COUNTRIES
            	// entry with its first three characters removed.
            	drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 6, 53 , 134, g );
            	drawChosenStars( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 79, 134, 1, g);
            	g.drawString( ( ( String ) Resources.COUNTRIES.elementAt( ( ( currentY - 1 ) * max + currentX ) - 1 ) ).substring(3), Area.SCREEN_X / 2, 119, 0x11 );
            }
            if( playerTurn == 2)
            {     		
            	// One team left means the championship is over. The screen then lists every
            	// recorded match of the human, with the human's flag shown once at the top.
            	if(numarEchipe==1)
                {
                    int Y = 0;
                	g.setColor( 0x0 );
                	g.setFont( Resources.MENU_FONT );
                	drawChosenCountry( history[ 0 ][ 0 ], 6, 24 , 55+Y, g );
                	// Each history row is drawn 20 pixels lower, with the opponent flag, its
                	// stars, and the human and opponent scores.
                	for ( int h=0; h < currentPos; h++)
                        {
                		drawChosenCountry( history[ h ][ 1 ], 6, Area.SCREEN_X - taraW*2 + 10, h*20 + 55+Y, g );
                    	drawChosenStars( history[ h ][ 1 ], 67, h*20 +55+Y, 1, g);
                        scor = ( char )( 48 + history[ h ][ 2 ] );
                        g.drawChar( scor, 45, h*20+55+Y, 0x14 );
                        scor = ( char )( 48 + history[ h ][ 3 ] );
                        g.drawChar( scor, Area.SCREEN_X - taraW * 2 + 4, h*20+55+Y, 0x14 );
                        }
                    // Evolution
                    g.setFont( Resources.MENU_FONT_MEDIUM );
    	            g.drawChars(evolution, 0, evolution.length, Area.SCREEN_X / 2, 35+Y, 0x11);
    	            g.setFont( Resources.MENU_FONT );
    	            g.drawChars(you, 0, you.length, 25, 70+Y, 0x14);
                    
                }
                else
                {
                    // Daca nu a castigat... let's continue
                    if ( Game.objectGame.hPlayer != null )
                    {                        
                    }
                    // "RePlay" is offered when the human's score is non-negative but lower than
                    // the computer's; otherwise the prompt is "Play".
                    if ( Game.objectGame.hPlayer != null && ( ( Game.objectGame.hPlayer.getScore() < Game.objectGame.cPlayer.getScore() ) && Game.objectGame.hPlayer.getScore() >= 0 ) )
                    {
                        g.drawChars(replay, 0, replay.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 15, 0x11);
                    }
                    else
                    {
                       g.drawChars(play, 0, play.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 15, 0x11);
                    }
                    if ( ceStareAfisez )
                    {
                        g.drawChars( resu, 0, resu.length, 5, Area.SCREEN_Y - 15, 0x14);
                        if ( Game.objectGame.hPlayer != null && ( Game.objectGame.hPlayer.getScore() > Game.objectGame.cPlayer.getScore() ) )
                        {
                           g.drawChars(qual, 0, qual.length, Area.SCREEN_X / 2, 35, 0x11);
                        }
                        // Advances the bracket at most once per round, and only when the human did
                        // not lose (no player yet, a score at least equal, or a negative score).
                        if ( !generated && ( Game.objectGame.hPlayer == null || ( ( Game.objectGame.hPlayer.getScore() >= Game.objectGame.cPlayer.getScore() ) || Game.objectGame.hPlayer.getScore() < 0 ) ) )
                        {
                            Resources.Selector.genereazaMeciuri(false);
                            // After advancing, if a single team remains, the code sends key code
                            // -5 to the area's key handler.
                            if ( numarEchipe == 1 ) Game.objectGame.area.keyPressed( -5 );
                            generated = true;
                            g.drawChars(qual, 0, qual.length, Area.SCREEN_X / 2, 35, 0x11);
                        }
                        drawResults( grupEchipa, numarPerechi, g );
                    }
                    else
                    {
                        // After a loss, the current round is drawn unchanged; otherwise the
                        // previous round is drawn from the copy saved in grupEchipaPrev.
                        if ( Game.objectGame.hPlayer != null && ( ( Game.objectGame.hPlayer.getScore() < Game.objectGame.cPlayer.getScore() ) && Game.objectGame.hPlayer.getScore() >= 0 ) )
                        {
                            drawResults( grupEchipa, numarPerechi, g );
                        }
                        else
                        {
                            g.drawChars( resu, 0, resu.length, Area.SCREEN_X / 2, 35, 0x11);
                            g.drawChars(next, 0, next.length, 15, Area.SCREEN_Y - 15, 0x14);
                            drawResults( grupEchipaPrev, numarPerechiPrev, g );
                        }    
                    }
            		
            		
                    
                    
                }
            }        	
        }
        // End championship
        
        /*
         * Practice
         */
        if(Game.objectGame.gameType == Game.PLAY_GAME_PRACTICE)
        {
        	g.drawImage( Resources.IMAGE_FLAGS, translX, translY, 0x14 );
        	g.setFont( Resources.MENU_FONT_MEDIUM );
        	g.setColor( 0x3E034A );
        	g.drawChars( pract, 0, pract.length, Area.SCREEN_X / 2, 35, 0x11 );
        	g.setFont( Resources.MENU_FONT );
	    	// Deseneaza selectia curenta
            if( playerTurn != 3 )
            {
                // Any exception from drawing the cursor cell is ignored, so the rest of the
                // practice screen still draws.
                try
                {
                    drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), Game.objectGame.anim.contor, translX + 2 + ( ( currentX - 1 ) * W ), translY + 2 + ( ( currentY - 1 ) * H ), g );
                } catch ( Exception ex )
                {
                    
                }
                
            }
            if( playerTurn == 1 )
            {
            	drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 6, 17 , 134, g );
            	drawChosenStars( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 41, 134, 1, g);
            	g.drawString( ( ( String ) Resources.COUNTRIES.elementAt( ( ( currentY - 1 ) * max + currentX ) - 1 ) ).substring(3), 17, 119, 0x14 );
            }
            // Turn 2 shows the human's fixed pick on the left and a live preview of the cursor
            // cell on the right as the computer's candidate.
            if( playerTurn == 2)
            {
            	// AFISEAZA LA LOC TARA ALEASA LA PROLOG
            	drawChosenCountry( humanCountry, 6, 17 , 134, g );
            	drawChosenStars( humanCountry, 41, 134, 1, g);
            	g.drawString( ( ( String ) Resources.COUNTRIES.elementAt( humanCountry ) ).substring(3), 17, 119, 0x14 );
            	// Vezi ce alegi
            	drawChosenCountry( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 6, 88 , 134, g );
            	drawChosenStars( ( ( ( currentY - 1 ) * max + currentX ) - 1 ), 57, 134, 2, g);
            	g.drawString( ( ( String ) Resources.COUNTRIES.elementAt( ( ( currentY - 1 ) * max + currentX ) - 1 ) ).substring(3), Area.SCREEN_X / 2 + 5, 119, 0x14 );
            }
            // Turn 3 shows both final picks with their names and the start prompt.
            if( playerTurn == 3 )
            {
            	// AFISEAZA LA LOC TARA ALEASA LA PROLOG
            	drawChosenCountry( humanCountry, 6, 17 , 134, g );
            	drawChosenStars( humanCountry, 41, 134, 1, g);
            	// COMPUTERU
            	drawChosenCountry( computerCountry, 6, 88 , 134, g );
            	drawChosenStars( computerCountry, 57, 134, 2, g);
            	g.drawString( ( ( String ) Resources.COUNTRIES.elementAt( humanCountry ) ).substring(3), 17, 119, 0x14 );
            	g.drawString( ( ( String ) Resources.COUNTRIES.elementAt( computerCountry ) ).substring(3), Area.SCREEN_X / 2 + 5, 119, 0x14 );
	    	// Afiseaza press fire to start
            g.setColor( 0x400000 );
	    	g.drawChars( fire, 0, fire.length, Area.SCREEN_X / 2, Area.SCREEN_Y - 30, 0x11 );
            }
        }
        // End practice
        
        // Afiseaza "MENU"
        g.setColor( 0x0 );
        // Right-aligned by hand: 32 pixels in from the screen's right edge, using the top-left
        // anchor.
        g.drawChars(menu, 0, menu.length, Area.SCREEN_X - 25 - 7, Area.SCREEN_Y - 15, 0x14);
    }

    public void paint( Graphics g, boolean proportions )
    {
    }
}
