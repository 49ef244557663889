/*
 * Draws the pass-and-play result screens, the help and about text pages, the top-5 score table and
 * the name-entry screen, and handles keys on them. Which one appears is chosen by
 * Game.objectGame.gameEventPassPlayStep. paint reads shared static scores from Resources.Selector
 * and the stored table from Scor. pressKey changes that step, the game state, the scroll offset
 * and the name buffer, then asks for a redraw. canDrawInputWindow is set while painting the final
 * results, and the fire key on that step reads it, so a paint must come first.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class GameInfo {

	/**
	 * Vertical distance between help or about lines: with startY 50, the line two below the top of
	 * the window lands at y = 50 + 2*12 = 74.
	 */
	int spaceY = 12;
	 //postion's y for menu string's items
	int startY = 50;
	 //flag press key
	boolean pressed;

	public GameInfo(){
	    // Holds the StringBuffers passed to addLine, in the order they were added.
	    text = new Vector();
    }
    // lines of text
    public Vector text=null;
    
     // number of items shown (max).
    public static final int SHOWN = 8;
    /**
     * SHOWN is the number of help or about lines visible at once, used both for drawing and for
     * the scroll limit.
     */
    public static final int SHOWN1 = 8;
    
    /**
     * The buffer object itself is stored, so later changes to it show up in the vector.
     */
    public void addLine(StringBuffer buff){
        text.addElement(buff);
    }
    

	/**
	 * Index of the first visible help or about line. UP lowers it, never below 0, and DOWN raises
	 * it only while lines remain below the window. Help and about share this one offset.
	 */
	int startOption = 0;

	public static final int LUNG = 5;

	/** Draws the screen for the current results, info or score step. */
	
	public void paint(Graphics g) {
		
		 // Base y for titles: each results step puts its title at goY and the SCORES label at
		 // goY+20.
		 int goY = 35;
		
		 // Background drawn for every step; the help and about branches draw it again over this
		 // one.
		 g.drawImage(Game.objectGame.res.MENU_IMAGE_BACKGROUND, 0, 0,
				 Graphics.TOP | Graphics.LEFT);
		
		 // First player's results against the computer: the score comes from tempScoreHuman and
		 // the balance from scoreHuman1.
		 if( Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_PASS_PLAY_STEP1){
			    g.setFont(Resources.MENU_FONT_BIG);
			    g.drawString("Partial results I", Area.SCREEN_X/2, goY, 
			    		Graphics.TOP | Graphics.HCENTER);
			    
			    g.setFont(Resources.MENU_FONT);
			    
			    g.drawString("SCORES", 30, goY + 20, 
			    		Graphics.TOP | Graphics.LEFT);
			    
			    Resources.Selector.drawChosenCountry(Resources.Selector.humanCountry1, 
		    		  6, 
		    		  24, goY + 35, g);
			  
			    // The computer's flag is placed 44 pixels in from the right edge, mirroring the
			    // player's flag 24 pixels in from the left.
			    Resources.Selector.drawChosenCountry(Game.objectGame.cPlayer.country, 
			    		6, 
			  		  Area.SCREEN_X - 24 - 20, 35 + 35, g);
			    
			    g.drawString("Player 1:", 24, 35 + 50, 
		    			Graphics.TOP | Graphics.LEFT);  
			    g.drawString(""+ Resources.Selector.tempScoreHuman, Area.SCREEN_X/2 + 30, 35 + 50, Graphics.TOP | Graphics.LEFT);
			    
			    g.drawString("Computer:", 24,  35 + 50 + 15, 
		    			Graphics.TOP | Graphics.LEFT);
			    g.drawString(""+ Resources.Selector.tempScoreComputer, Area.SCREEN_X/2 + 30,  35 + 50 + 15, 
			    		Graphics.TOP | Graphics.LEFT);
		
			    g.drawString("Balance:", 24,  Area.SCREEN_Y - 40, 
		    			Graphics.TOP | Graphics.LEFT);
			    // Only positive balances get an explicit "+": 3 prints "+3", 0 prints "0", and -2
			    // prints "-2" with its own sign.
			    if(Resources.Selector.scoreHuman1>0){
			    	g.drawString("+"+Resources.Selector.scoreHuman1, Area.SCREEN_X/2 + 30,  Area.SCREEN_Y - 40, 
			    			Graphics.TOP | Graphics.LEFT);
			    }else{
			    	g.drawString(""+Resources.Selector.scoreHuman1, Area.SCREEN_X/2 + 30,  Area.SCREEN_Y - 40, 
			    			Graphics.TOP | Graphics.LEFT);
			    }
			    
			    g.drawString("Next", Area.SCREEN_X  / 2, Area.SCREEN_Y - 15,
			    		Graphics.TOP | Graphics.HCENTER);
		 }
		 
		 // Second player's results, using the live hPlayer and cPlayer scores rather than saved
		 // values.
		 if( Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_PASS_PLAY_STEP2){
			  goY = 35;
			  g.setFont(Resources.MENU_FONT_BIG);
			  g.drawString("Partial results II", Area.SCREEN_X / 2,  goY, 
			    		Graphics.TOP | Graphics.HCENTER);
			    
			    g.setFont(Resources.MENU_FONT);
			    g.drawString("SCORES", 30, goY + 20, 
			    		Graphics.TOP | Graphics.LEFT);
			    
			    Resources.Selector.drawChosenCountry(Resources.Selector.humanCountry1, 
		    		  6, 
		    		  24,  goY + 35, g);
			  
			    Resources.Selector.drawChosenCountry(Game.objectGame.cPlayer.country, 
			    		6, 
			  		  Area.SCREEN_X - 24 - 20,  35 + 35, g);
			    
			    g.drawString("Player 2:", 24,  35 + 50, 
		    			Graphics.TOP | Graphics.LEFT);  
			    g.drawString(""+ Game.objectGame.hPlayer.getScore(), Area.SCREEN_X/2 + 30, 35 + 50, Graphics.TOP | Graphics.LEFT);
			    
			    g.drawString("Computer:", 24,  35 + 50 + 15, 
		    			Graphics.TOP | Graphics.LEFT);
			    g.drawString(""+ Game.objectGame.cPlayer.getScore(), Area.SCREEN_X/2 + 30,  35 + 50 + 15, 
			    		Graphics.TOP | Graphics.LEFT);
		
			    g.drawString("Balance:", 24,  Area.SCREEN_Y - 40, 
		    			Graphics.TOP | Graphics.LEFT);
			    if(Resources.Selector.scoreHuman2>0){
			    	g.drawString("+"+Resources.Selector.scoreHuman2, Area.SCREEN_X/2 + 30,  Area.SCREEN_Y - 40, 
			    			Graphics.TOP | Graphics.LEFT);
		
			    }else{
			    	g.drawString(""+Resources.Selector.scoreHuman2, Area.SCREEN_X/2 + 30,  Area.SCREEN_Y - 40, 
			    			Graphics.TOP | Graphics.LEFT);
		
			    }
		
			    g.drawString("Results", Area.SCREEN_X  / 2, Area.SCREEN_Y - 15,
			    		Graphics.TOP | Graphics.HCENTER);
		 }
		 
		 // Final screen: both human flags stacked 17 pixels apart, each beside its score, then a
		 // balance row for each player.
		 if( Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_PASS_PLAY_STEP3){
		     goY = 35;
		     g.setFont(Resources.MENU_FONT_BIG);
		     g.drawString("Final results", Area.SCREEN_X / 2,  goY, 
		   		Graphics.TOP | Graphics.HCENTER);
		   
		    g.setFont(Resources.MENU_FONT);
		    g.drawString("SCORES", 30, goY + 20, 
		    		Graphics.TOP | Graphics.LEFT);
		    
		    Resources.Selector.drawChosenCountry(Resources.Selector.humanCountry1, 
	    		  6, 
	    		  24, goY + 35, g);
		  
		    Resources.Selector.drawChosenCountry(Resources.Selector.humanCountry2, 
	    		  6, 
	    		  24, goY + 35 + 17, g);
		    
		    g.drawString("Player 1:", 24 + 25, goY + 30 + 5, 
	    			Graphics.TOP | Graphics.LEFT);
		    g.drawString(""+ Resources.Selector.tempScoreHuman, Area.SCREEN_X/2 + 30, 35 + 30 + 5, Graphics.TOP | Graphics.LEFT);
		    
		    g.drawString("Player 2:", 24 + 25,  35 + 35 + 17, 
	    		Graphics.TOP | Graphics.LEFT);
		    g.drawString(""+ Game.objectGame.hPlayer.getScore(), Area.SCREEN_X/2 + 30,  35 + 35 + 17, 
		    		Graphics.TOP | Graphics.LEFT);
		    
		    // Rows below derive from 35+35+2*17 = 104: the Balance label is at y 104, player 1's
		    // balance at 119 and player 2's at 129.
		    g.drawString("Balance", 24,  35 + 35 + 2*17, 
	    			Graphics.TOP | Graphics.LEFT);
		    
		    g.drawString("Player 1:", 24,  35 + 35 + 2*17 + 15, 
	    			Graphics.TOP | Graphics.LEFT);
		    if(Resources.Selector.scoreHuman1>0){
		    g.drawString("+"+Resources.Selector.scoreHuman1, Area.SCREEN_X/2 + 30, 35 + 35 + 2*17 + 15, 
		    		Graphics.TOP | Graphics.LEFT);
		    }else{
		    	g.drawString(""+Resources.Selector.scoreHuman1, Area.SCREEN_X/2 + 30, 35 + 35 + 2*17 + 15, 
			    		Graphics.TOP | Graphics.LEFT);
		    }
		    
		    g.drawString("Player 2:", 24,  35 + 35 + 2*17 + 25, 
	    			Graphics.TOP | Graphics.LEFT);
		    if(Resources.Selector.scoreHuman2>0){
		    g.drawString("+"+Resources.Selector.scoreHuman2, Area.SCREEN_X/2 + 30, 35 + 35 + 2*17 + 25, 
		    		Graphics.TOP | Graphics.LEFT);
		    }else{
		    	g.drawString(""+Resources.Selector.scoreHuman2, Area.SCREEN_X/2 + 30, 35 + 35 + 2*17 + 25, 
			    		Graphics.TOP | Graphics.LEFT);
		    }
		    
		    // a name can be entered only if a player reaches the lowest stored score
		    Scor.getObject().createAndReadRecordStore();
			 // Sorting after reading puts the lowest stored score in the last slot, which the next
			 // test compares against.
			 Scor.getObject().sort();
			 // Entry is refused only when both balances are strictly below the last stored score;
			 // a balance equal to it still opens the input.
			 if(Resources.Selector.scoreHuman1<Scor.getObject().
		    		scoruri[Scor.getObject().playerName.size()-1]
		    		&&Resources.Selector.scoreHuman2<Scor.getObject().
			    		scoruri[Scor.getObject().playerName.size()-1]){
				 canDrawInputWindow = false;
		    }else{
		    	canDrawInputWindow = true;
		    }
			// The same flag decides in pressKey whether fire leads to name entry or back to the
			// challenge menu.
			if(canDrawInputWindow){
			    g.drawString("Input Name", Area.SCREEN_X / 2, Area.SCREEN_Y - 15,
			    		Graphics.TOP | Graphics.HCENTER);
			}
		 }

		 // Draws help lines startOption through startOption+SHOWN-1, skipping indices past the
		 // end: with startOption 2 and 7 lines, indices 2..6 go at y 50..98.
		 if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_INFO1){//HELP
			  //DRAW INFO
				g.drawImage(Game.objectGame.res.MENU_IMAGE_BACKGROUND, 0, 0,
						 Graphics.TOP | Graphics.LEFT);
				
				g.setFont(Resources.MENU_FONT);
				for(int i=startOption;i<startOption+SHOWN;i++)
  		    	 	if(i<Game.objectGame.help.size())
			  		    	   g.drawString(Game.objectGame.help.elementAt(i).toString(), 
			  		    			   Area.SCREEN_X  / 2, 
			  		    			   startY+(i-startOption)*spaceY, 
			  		    		  Graphics.TOP | Graphics.HCENTER);
		 }
	
		// Same windowed drawing as help, over the about lines and with the same shared offset.
		if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_INFO2){//ABOUT			
				//DRAW INFO
				g.drawImage(Game.objectGame.res.MENU_IMAGE_BACKGROUND, 0, 0,
						 Graphics.TOP | Graphics.LEFT);
				
				g.setFont(Resources.MENU_FONT);
				for(int i=startOption;i<startOption+SHOWN;i++)
  		    	 	if(i<Game.objectGame.about.size())
			  		    	   g.drawString(Game.objectGame.about.elementAt(i).toString(), 
			  		    			   Area.SCREEN_X  / 2, 
			  		    			   startY+(i-startOption)*spaceY, 
			  		    		  Graphics.TOP | Graphics.HCENTER);
		}
		
		// Reloads and sorts the stored table on every paint, then draws one row per name at y = 53
		// + i*15.
		if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_SCOR){
			 // **** HI SCORE	
			goY = 35;
			
			// **** TOP 5
			g.setFont(Resources.MENU_FONT_MEDIUM);
		    g.drawString("TOP 5", Area.SCREEN_X  / 2, goY, 
		    		Graphics.TOP | Graphics.HCENTER);
		    
		    
			g.setFont(Resources.INFO_FONT);

			Scor.getObject().createAndReadRecordStore();
			Scor.getObject().sort();
			
		    for(int i=0;i<Scor.getObject().playerName.size();i++){
		    	g.drawString(""+(i+1)+". "+Scor.getObject().playerName.elementAt(i), 
		    		24 - 10, 
		    		53 + i*15, 
		    		Graphics.TOP | Graphics.LEFT);
		    	// A stored 0 prints as "0-0"; any other value s prints as "7-" followed by 7-s, so
		    	// 3 prints "7-4".
		    	if(Scor.getObject().scoruri[i]==0)
		    		g.drawString("0-"+Scor.getObject().scoruri[i], 
				    		24 + 65, 
				    		53 + i*15, 
				    		Graphics.TOP | Graphics.LEFT);
		    	else
		    		g.drawString("7-"+(7-Scor.getObject().scoruri[i]), 
				    		24 + 65, 
				    		53 + i*15, 
				    		Graphics.TOP | Graphics.LEFT);
		    }
	    
		}
		
		// Name-entry screen. The header credits the player with the higher balance; a tie falls to
		// player 2, as in the save in pressKey.
		if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_NAME_INTRODUCTION){
			// **** SAVE SCORES	
			goY = 35;
		    Scor.getObject().createAndReadRecordStore();
			Scor.getObject().sort();
			
		    if(Resources.Selector.scoreHuman1>Resources.Selector.scoreHuman2){
			     g.setFont(Resources.MENU_FONT_MEDIUM);
		    	   g.drawString("A new TOP 5", Area.SCREEN_X  / 2, goY, 
		   	    		Graphics.TOP | Graphics.HCENTER);
			     g.setFont(Resources.MENU_FONT);
		   	    g.drawString("by PLAYER 1", 24, goY+20, 
		   	    		Graphics.TOP | Graphics.LEFT);
		    }else{
			     g.setFont(Resources.MENU_FONT_MEDIUM);
		   	    g.drawString("A new TOP 5", Area.SCREEN_X  / 2, goY, 
		   		    		Graphics.TOP | Graphics.HCENTER);
		    	 g.setFont(Resources.MENU_FONT);
			    	g.drawString("by PLAYER 2", 24, goY+20, 
			    		Graphics.TOP | Graphics.LEFT);    	
		    }
		    
		    g.drawString("Your name: ", 24, goY+60, Graphics.TOP | Graphics.LEFT);
		    
			g.setFont(Resources.MENU_FONT);
		    
		    // The five slots sit 8 pixels apart from x 82. The candidate letter car is drawn one
		    // row lower under slot pos, so pos 2 puts it at x 98.
		    for(int i=0;i<name.length;i++)
		    	g.drawString(""+name[i], 10+24*3 + i*8, goY+60, 
	    			Graphics.TOP | Graphics.LEFT);    
		   
		    g.drawString(""+(char)car, 10+24*3 + pos*8, goY+70, 
	    			Graphics.TOP | Graphics.LEFT);    

		    g.drawString("Save", Area.SCREEN_X  / 2, Area.SCREEN_Y - 15,
		    		Graphics.TOP | Graphics.HCENTER); 
		}
		
	    // The "Menu" label is drawn on every step, after whichever branch ran.
	    g.setFont(Resources.MENU_FONT);      
	    g.drawString("Menu", Area.SCREEN_X - 33, Area.SCREEN_Y - 15,
	    		Graphics.TOP | Graphics.LEFT);
	}
	
	/**
	 * Name buffer of five characters edited in place. car is the character code being chosen, kept
	 * between min_car and max_car, which are 'A' and 'Z' in ASCII.
	 */
	char []name = new char[5];
	int pos = 0;
	int min_car = 65;
	int car = min_car;
	int max_car = 90;
	boolean canDrawInputWindow = false;
	
	/**
	 * Each key is tested in its own if, so the arrow handlers run on every step, not only on name
	 * entry.
	 */
	void pressKey(int keyCode) {		

		pressed = false;
		
		if (keyCode == Resources.KEY_FIRE) {

			// Fire on the first results step resumes play by setting GAME_RUN and leaves the step
			// unchanged.
			if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_PASS_PLAY_STEP1){
				
				Game.objectGame.state = Game.GAME_RUN;
				pressed = true;
			}
			
			else
			if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_PASS_PLAY_STEP2){
				Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_PASS_PLAY_STEP3;
				pressed = true;
			}
			
			else
			if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_PASS_PLAY_STEP3){
				// Clears the name to five spaces and resets the cursor to slot 0 with 'A', so a
				// previous entry does not carry over into the next one.
				if(canDrawInputWindow){
					pos = 0;
					min_car = 65;
					car = min_car;
					max_car = 90;
					name = new char[5];
				    for(int i=0;i<name.length;i++)
				    	name[i] = ' ';

					Game.objectGame.gameEventPassPlayStep = Game.GAME_EVENT_NAME_INTRODUCTION;
					pressed = true;
				}else{
					Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.chelengeMenu;
					Game.objectGame.state = Game.GAME_MENU;
					pressed = true;
				}
				
				pressed = true;
			}
			
			else
			if(Game.objectGame.gameEventPassPlayStep == Game.GAME_EVENT_NAME_INTRODUCTION){
				// Saves under the higher balance, with a tie saving scoreHuman2. The string keeps
				// spaces for slots never edited.
				if(Resources.Selector.scoreHuman1>Resources.Selector.scoreHuman2)
					Scor.getObject().writeValue(new String(name), Resources.Selector.scoreHuman1);
				else
					Scor.getObject().writeValue(new String(name), Resources.Selector.scoreHuman2);
				
				Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.chelengeMenu;
				Game.objectGame.state = Game.GAME_MENU;
				pressed = true;
			}
			
			else if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_INFO1 ||
					Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_INFO2||
					Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_SCOR
					||Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_NAME_INTRODUCTION){
				// On the help, about and score pages fire changes nothing, but a redraw still
				// follows.
				pressed = true;
			}else{
				// Any other step sends fire back to the challenge menu.
				Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.chelengeMenu;
				Game.objectGame.state = Game.GAME_MENU;
				pressed = true;
			}
		}
		
		if (keyCode == Resources.KEY_SOFT2) {
			// The second soft key returns to the main menu from any step.
			Game.objectGame.gameMenu.current = Game.objectGame.gameMenu.mainMenu;
			Game.objectGame.state = Game.GAME_MENU;
			pressed = true;
		}

		if (keyCode == Resources.KEY_LEFT) {
			// LEFT and RIGHT first store car in the current slot, then move pos within 0..4 and
			// restart car at 'A'. At either edge nothing moves, but a redraw still happens.
			if(pos-1>=0){
				name[pos] = (char)car;
			    pos--;
			    car = min_car;
			}
		    pressed = true;
		}
		
		if (keyCode == Resources.KEY_RIGHT) {
			if(pos+1<=4){
				name[pos] = (char)car;
			    pos++;
			    car = min_car;
			}
		    pressed = true;

		}

		
		// UP steps car forward and writes it into the slot, wrapping 'Z' (90) back to 'A' (65).
		// The same press also scrolls help or about up, so both effects apply on every step.
		if (keyCode == Resources.KEY_UP) {
			if(car+1<=max_car){
			    car++;
			    name[pos] = (char)car;

			}else{
				car = min_car;
			    name[pos] = (char)car;
			}
			
			   

			// **** WALK ON ITMS OF MENU
			if(startOption-1 >= 0){
				startOption--;
			}

		    pressed = true;
		}
		
		if (keyCode == Resources.KEY_DOWN) {
			if(car-1>=min_car){
			     car--;
			     name[pos] = (char)car;

			}else{
				car = max_car;
			    name[pos] = (char)car;

			}
				
			
			if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_INFO1){//HELP
				 // **** WALK ON ITMS OF MENU
				if(startOption+SHOWN<Game.objectGame.help.size()){
					startOption++;
				}
			}

			else if(Game.objectGame.gameEventPassPlayStep ==Game.GAME_EVENT_INFO2){//ABOUT
				// **** WALK ON ITMS OF MENU
				if(startOption+SHOWN<Game.objectGame.about.size()){
					startOption++;
				}
			}

		    pressed = true;
		}

		// Keys not handled above leave pressed false, so no redraw is requested for them.
		if (pressed)
			Game.objectGame.gameStateUpdated_RedrawScene();
	}
}
