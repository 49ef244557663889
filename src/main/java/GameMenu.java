/*
 * Drives the menu screens as a graph of GameOption nodes: the constructor builds the nodes with
 * their image lists and previous/next links, and current marks the one on screen. paint draws the
 * shared background and then either the current node or, on the flag selector screen,
 * Resources.Selector. pressKey moves the highlight on the current node, or on FIRE acts on the
 * chosen row by changing SoundSystem state, resetting players and Selector fields, switching
 * current, or moving Game.objectGame.state to GAME_RUN or GAME_EVENT. Any handled key ends with a
 * scene redraw.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class GameMenu 
{
	/**
	 * Node whose screen is drawn and whose rows receive key presses; it starts as mainMenu.
	 */
	public GameOption current=null;
	
	public GameOption mainMenu=null;
	public GameOption optionMenu=null;
	public GameOption optionMenuState=null;
	public GameOption optionMenuMusicState=null;
	public GameOption flagMenu=null;
	public GameOption chelengeMenu=null;
	public GameOption numberOfMatches=null;
	
	
	/**
	 * Each image vector holds the normal images in its first half and the highlighted images in
	 * the same order in its second half, so GameOption counts size()/2 rows.
	 */
	public Vector mainMenuOptionsImages=null;
	public Vector optionMenuStateImages=null;
	public Vector optionMenuMusicStateImages=null;
	public Vector mainOptionsImages=null;
	public Vector mainStartImages=null;
	public Vector chelengeImages=null;
	
	/**
	 * Set by pressKey only for handled keys, so other keys cause no redraw.
	 */
	boolean pressed;
	
	public int aux;
	
	/**
	 * 1 while the main menu has an extra first row, which shifts every other row index up by one
	 * (resumeIsShown%2).
	 */
	int resumeIsShown=0;
	
	public GameMenu()
	{
		mainMenuOptionsImages=new Vector();
		optionMenuStateImages=new Vector();
		optionMenuMusicStateImages=new Vector();
		mainOptionsImages=new Vector();
		chelengeImages=new Vector();
		
		chelengeImages.addElement(Resources.IMAGE_CHALENGE_PRACTICE);
		chelengeImages.addElement(Resources.IMAGE_CHALENGE_CHAMPIONSHIP);
		chelengeImages.addElement(Resources.IMAGE_PASS_AND_PLAY);
		
		chelengeImages.addElement(Resources.IMAGE_CHALENGE_PRACTICE_OVER);
		chelengeImages.addElement(Resources.IMAGE_CHALENGE_CHAMPIONSHIP_OVER);
		chelengeImages.addElement(Resources.IMAGE_PASS_AND_PLAY_OVER);
		
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_START);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_OPTIONS);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_HITSCORES);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_HELP);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_ABOUT);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_EXIT);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_START_OVER);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_OPTIONS_OVER);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_HITSCORES_OVER);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_HELP_OVER);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_ABOUT_OVER);
		mainMenuOptionsImages.addElement(Resources.MENU_IMAGE_EXIT_OVER);
		
		mainOptionsImages.addElement(Resources.IMAGE_SOUND);
		mainOptionsImages.addElement(Resources.IMAGE_MUSIC);
		mainOptionsImages.addElement(Resources.IMAGE_SOUND_OVER);
		mainOptionsImages.addElement(Resources.IMAGE_MUSIC_OVER);
		
		// The ON image is at index 0 and OFF at index 1, so the selected row index is stored as
		// the sound or music state on FIRE.
		optionMenuStateImages.addElement(Resources.IMAGE_ON);
		optionMenuStateImages.addElement(Resources.IMAGE_OFF);		
		optionMenuStateImages.addElement(Resources.IMAGE_ON_OVER);
		optionMenuStateImages.addElement(Resources.IMAGE_OFF_OVER);
		
		optionMenuMusicStateImages.addElement(Resources.IMAGE_ON);
		optionMenuMusicStateImages.addElement(Resources.IMAGE_OFF);		
		optionMenuMusicStateImages.addElement(Resources.IMAGE_ON_OVER);
		optionMenuMusicStateImages.addElement(Resources.IMAGE_OFF_OVER);
		
		
		mainMenu=new GameOption(Game.objectGame,null,null,mainMenuOptionsImages,"meniu_pr");
		optionMenu=new GameOption(Game.objectGame,mainMenu,null,mainOptionsImages,"meniu_op");
		
		// chelengeMenu is still null here, so the flag selector's previous link is set again once
		// chelengeMenu exists.
		flagMenu=new GameOption(Game.objectGame,chelengeMenu,null,null,"meniu_flag_selector");
		
		chelengeMenu=new GameOption(Game.objectGame,mainMenu,flagMenu,chelengeImages,"meniu_chelenge");
		
		// No image list, so this node has zero rows; its next link leads to the flag selector
		// after the match count is chosen.
		numberOfMatches=new GameOption(Game.objectGame,chelengeMenu,flagMenu,null,"number_of_maches");
		
		
		optionMenuState=new GameOption(Game.objectGame,optionMenu,null,optionMenuStateImages,"menu_sound_state");
		optionMenuMusicState=new GameOption(Game.objectGame,optionMenu,null,optionMenuMusicStateImages,"menu_music_state");
				
		
		flagMenu.previous=chelengeMenu;
		// Options menu uses next to point at the sound state screen.
		optionMenu.next=optionMenuState;
		
		current=mainMenu;
		
		
	}
	public void paint(Graphics g)
	{
		
		g.drawImage(Resources.MENU_IMAGE_BACKGROUND, 0,0,Graphics.TOP|Graphics.LEFT);
		// The flag selector node has no images of its own, so Resources.Selector draws that screen
		// instead.
		if(current.name=="meniu_flag_selector")
		{
			Resources.Selector.paint(g);
			
		}else
		{
			current.paint(g);
			
			
			
		}
		
	}
	public void pressKey(int keyCode) 
	{
		pressed=false;
	
		
		// Up and down wrap around: on a 6-row menu, up from row 0 goes to row 5 and down from row
		// 5 goes to row 0.
		int c=current.selected_option;
		switch(keyCode) {
		case Resources.KEY_UP://'2'
		case Resources.KEY_NUP:// Up
			if(current.name=="meniu_flag_selector")
			{
				Resources.Selector.pressKey(keyCode);
				
			}
			if(c>0) 
			{
				c--;
				current.selected_option=c;
			}
			else
			{

				current.selected_option=current.no_options-1;
				
			}
			pressed=true;
			break;
		//Down '8'
		case Resources.KEY_DOWN://'8'
		case Resources.KEY_NDOWN:
			if(current.name=="meniu_flag_selector")
			{
				Resources.Selector.pressKey(keyCode);
				
			}
			if(c+1< current.no_options)
			{
				c++;
				current.selected_option=c;
			}
			else
			{
				current.selected_option=0;
			}
			pressed=true;
			break;

		case Resources.KEY_LEFT://'4'
		case Resources.KEY_NLEFT:// Left
			if(current.name=="meniu_flag_selector")
			{
				Resources.Selector.pressKey(keyCode);
				
			}
			// Left and right keep the match count between 2 and 4, for example 3 goes to 2 and
			// then stays at 2.
			if(current.name=="number_of_maches")
			{
				
				if(Resources.Selector.numarMeciuri>2)
				{
					Resources.Selector.numarMeciuri--;
				}
				
			}
			
			pressed=true;
			break;

		case Resources.KEY_RIGHT://'6'
		case Resources.KEY_NRIGHT:// Right
			if(current.name=="meniu_flag_selector")
			{
				Resources.Selector.pressKey(keyCode);
				
			}
			if(current.name=="number_of_maches")
			{
				
				if(Resources.Selector.numarMeciuri<4)
				{
					Resources.Selector.numarMeciuri++;
				}
				
			}
			
			pressed=true;
			break;
		case Resources.KEY_FIRE:// Fire
			
			// FIRE is handled by the name of the current node; each branch breaks out itself, and
			// names with no branch reach the shared redraw at the end.
			if(current.name=="menu_sound_state")
			{
				
				SoundSystem.soundState=current.selected_option;
				
				pressed=true;
				break;
			}else
			if(current.name=="menu_music_state")
			{
				
				SoundSystem.musicState=current.selected_option;
				// Music is turned on or off immediately, and whoSing records which of music or
				// sound effects is playing.
				if(SoundSystem.musicState==SoundSystem.MUSIC_ON)
				{
					SoundSystem.whoSing=SoundSystem.SING_MUSIC;
					SoundSystem.playMusic();
				}
				if(SoundSystem.musicState==SoundSystem.MUSIC_OFF)
				{
					SoundSystem.whoSing=SoundSystem.SING_SOUND;
					SoundSystem.stopMusic();
				}
				
				pressed=true;
				break;
			}else
			if(current.name=="meniu_start_game")
		
			{
				Resources.Selector.currentX = (Resources.Selector.currentY = 1);
				Game.objectGame.gameDifficulty=1+current.selected_option;
				
				if(current.selected_option>=0)
				{
					current=flagMenu;
				}
				
				pressed=true;
				break;
			}else
			if(current.name=="meniu_chelenge")
			{
				Resources.Selector.results=false;
				// Row 2 starts pass-and-play at the flag selector with player 1, row 0 starts a
				// practice match at once, and row 1 prepares a championship.
				if(current.selected_option==2)
				{
					Game.objectGame.gameType = Game.PLAY_GAME_PASS_PLAY;
					Resources.Selector.playerTurn=1;
					current=flagMenu;
					current.previous=chelengeMenu;
					pressed=true;
					break;
					
				}else
				if(current.selected_option==0)
				{
					// Practice sets both countries to -1, sets the computer level to 2, resets
					// both scores and the clock, and goes straight to GAME_RUN.
					Game.objectGame.gameType = Game.PLAY_GAME_PRACTICE;
					
					Cronometru.getObject().restart();
					Game.objectGame.createMovingObjects();
					Game.objectGame.hPlayer.country=-1;
					Game.objectGame.cPlayer.country=-1;
					Game.objectGame.cPlayer.level=2;
					Game.objectGame.cPlayer.resetScore();
					Game.objectGame.hPlayer.resetScore();
					Resources.Selector.canWeBegin=true;
					Game.objectGame.anim.initAnimation1();
					SoundSystem.whoSing=SoundSystem.SING_SOUND;
					if(SoundSystem.musicState==SoundSystem.MUSIC_ON)
					{
					SoundSystem.stopMusic();
					}
					
					Game.objectGame.state=Game.GAME_RUN;
					
					pressed=true;
					break;
				}	else
				if(current.selected_option==1)
				{
					
					// Scores of -1 are written only when players already exist.
					if(Game.objectGame.hPlayer!=null)
					{
						Game.objectGame.hPlayer.score=-1;
						Game.objectGame.cPlayer.score=-1;
						
					}
					
					Resources.Selector.playerTurn=1;
					Resources.Selector.generated=false;
					Resources.Selector.ceStareAfisez=true;
					Game.objectGame.area.startOption=0;
					// A championship starts from the match-count screen, and 3 is selected by
					// default.
					Resources.Selector.numarMeciuri=3;
					
					
					Game.objectGame.gameType = Game.PLAY_GAME_CHAMPIONSHIP;
					
					current=Game.objectGame.gameMenu.numberOfMatches;
					
					
					pressed=true;
					break;
				}
				
				
			}else
			if(current.name=="number_of_maches")
			{
				Resources.Selector.currentX = (Resources.Selector.currentY = 1);
				current=current.next;
				
				pressed=true;
				break;
			}else
			if(current.name=="meniu_op")
			{
				// Row 0 opens the sound state screen and row 1 the music state screen; any other
				// row only redraws.
				if(	current.selected_option==0)
				{
					current=optionMenuState;
					pressed=true;
					break;
				}
				else if(current.selected_option==1)
				{
					current=optionMenuMusicState;
					pressed=true;
					break;
				}	
			}else
			if(current.name=="meniu_flag_selector")
			{
				Resources.Selector.pressKey(keyCode);
				pressed=true;
				break;
				
				
			}else
			if(current.name=="meniu_pr")
			{
				// With the extra first row shown, row 0 resumes play; starting a game from the
				// shifted row 1 also removes that extra row.
				if(current.selected_option==0&&resumeIsShown==1)
				{
					SoundSystem.whoSing=SoundSystem.SING_SOUND;
					if(SoundSystem.musicState==SoundSystem.MUSIC_ON)
					{
						SoundSystem.stopMusic();
					}
					
					Game.objectGame.state=Game.GAME_RUN;
					
				}
				
				if(current.selected_option==0+resumeIsShown%2)
				{
					if(Game.objectGame.gameMenu.resumeIsShown==1)
					{
						
						Game.objectGame.gameMenu.resumeIsShown=0;
						// Drops the extra row's normal and highlighted images. For example, 14
						// images become 13 after index 0 is removed, and 13/2 = 6 then holds what
						// was index 7.
						Game.objectGame.gameMenu.mainMenuOptionsImages.removeElementAt(0);
						Game.objectGame.gameMenu.mainMenuOptionsImages.removeElementAt(Game.objectGame.gameMenu.mainMenuOptionsImages.size()/2);
						
					}
					current=chelengeMenu;
					pressed=true;
					break;
				}
				
				// Rows after Start are compared with the offset added, so with the extra row
				// shown, Exit is row 6 rather than 5.
				if(current.selected_option==1+resumeIsShown%2)
				{
					current=optionMenu;
				}
				if(current.selected_option==2+resumeIsShown%2)
				{
					Game.objectGame.gInfo.startOption = 0;
					Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_SCOR;
					Game.objectGame.state=Game.GAME_EVENT;
				}
				if(current.selected_option==3+resumeIsShown%2)
				{
					Game.objectGame.gInfo.startOption = 0;
					Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_INFO1;
					Game.objectGame.state=Game.GAME_EVENT;
				}
				if(current.selected_option==4+resumeIsShown%2)
				{
					Game.objectGame.gInfo.startOption = 0;
					Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_INFO2;
					Game.objectGame.state=Game.GAME_EVENT;
				}
				if(current.selected_option==5+resumeIsShown%2)
				{
					MainApp.objectMain.destroyApplication();
				}
			
			}
			pressed=true;
			break;
		}
		if(pressed==true)
		{
			Game.objectGame.gameStateUpdated_RedrawScene();	
		}
		
		
		
		
	}

}
