/*
 * Holds one menu screen: its rows, the highlighted row, and previous/next links that GameMenu
 * follows. paint draws the highlighted row's image from the second half of options and the other
 * rows from the first half, stacked from StartY at SpaceY intervals. On the sound and music state
 * screens it also draws an animated marker beside the active state. The match-count screen is
 * drawn as text with arrows, and the back and go labels are drawn at the bottom.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameOption 
{
	public Game objectGame=null;
	public String name=null;
	public Vector  options=null;
	public int no_options;
	public int selected_option=0;
	public final int SpaceY=11;
	
	public final int StartY=60;
	public GameOption previous=null;
	public GameOption next=null;

	
	  int ITEMS=2;
	  int startIndex=0;
	  
	
	public GameOption(Game obj,GameOption prev,GameOption nxt,Vector op,String n)
	{
		objectGame=obj;
		previous=prev;
		next=nxt;
		options=op;
		
		
		if(options!=null)
		{
			// Half the images, because each row has a normal and a highlighted image.
			no_options=options.size()/2;
		}else
		{
			no_options=0;
		}
		name=n;
		
		 
		
	}
	public void paint(Graphics g)
	{
		
	if(Game.objectGame.gameMenu.current ==Game.objectGame.gameMenu.optionMenuState)
		 {
			try
			{
				if(Resources.IMAGE_ANIM_CUB[Game.objectGame.currCubPos]!=null)
				{
				
					// The marker sits at the row of the current state; for example, state 1 puts
					// it at 60 + 11 = 71. Any exception while drawing the marker is ignored.
					g.drawImage(Resources.IMAGE_ANIM_CUB[Game.objectGame.currCubPos], 10,StartY+SoundSystem.soundState*SpaceY,Graphics.TOP|Graphics.HCENTER);
				}
				
				
			}catch(Exception e)
			{
			}
		 }else if(Game.objectGame.gameMenu.current ==Game.objectGame.gameMenu.optionMenuMusicState)
		 {
			try
			{
				if(Resources.IMAGE_ANIM_CUB[Game.objectGame.currCubPos]!=null)
				{
					
					g.drawImage(Resources.IMAGE_ANIM_CUB[Game.objectGame.currCubPos],10,StartY+SoundSystem.musicState*SpaceY,Graphics.TOP|Graphics.HCENTER);
				}
				
				
			}catch(Exception e)
			{
			}
			 
		 }
		 


	    if(name!="number_of_maches")
	    {
			// Recounted on each paint because GameMenu can remove images from the main menu after
			// the node was built.
			no_options=options.size()/2;
			// If the list has shrunk below the selection, the selection steps back one: with 6
			// rows and row 6 selected, 6+6 >= 12 gives row 5.
			if(no_options+selected_option>=options.size())
			{
				selected_option--;
			}
			if(options.elementAt(no_options+selected_option)!=null)
			{	
				// Every row is placed using the width of image 0, so all rows share one left edge.
				g.drawImage((Image)options.elementAt(no_options+selected_option), Area.SCREEN_X/2-((Image)options.elementAt(0)).getWidth()/2, StartY+selected_option*SpaceY,Graphics.TOP|Graphics.LEFT);
			}
			if(no_options==0)
			{
				return;
			}
			
			for(int i=0; i<no_options; i++)
			{
			
				if(i!=selected_option)
				{
					if(options.elementAt(i)!=null)
					{	
						g.drawImage((Image)options.elementAt(i), Area.SCREEN_X/2-((Image)options.elementAt(0)).getWidth()/2, StartY+i*SpaceY,Graphics.TOP|Graphics.LEFT);
					}
					
					
				}
			}
		
	    }			
		if(name=="number_of_maches")
		{
			g.setFont(Resources.MENU_FONT_BIG);
			g.setColor(0x400000);
			char[] text={'N','u','m','b','e','r',' ','o','f',' ','G','a','m','e','s'};
			char[] numberOfMatches={'2','3','4'};
			
			
			
		    g.drawChars(text, 0, text.length, Area.SCREEN_X/2, Area.SCREEN_Y/2-30, Graphics.TOP|Graphics.HCENTER);
		    

			
			
		    // Draws one digit picked by count-2, so a count of 3 draws index 1, '3'. Each arrow is
		    // shown only when the count can still move that way.
		    g.drawChars(numberOfMatches, Resources.Selector.numarMeciuri-2, 1,Area.SCREEN_X/2, Area.SCREEN_Y/2+5 , Graphics.TOP|Graphics.HCENTER);
		    if(Resources.Selector.numarMeciuri>2)
		    {
		    	g.drawImage(Resources.IMAGE_SAGEATA_LEFT, Area.SCREEN_X/2-30,Area.SCREEN_Y/2 , Graphics.TOP|Graphics.HCENTER);
		    }
		    if(Resources.Selector.numarMeciuri<4)
		    {
		    	g.drawImage(Resources.IMAGE_SAGEATA_RIGHT, Area.SCREEN_X/2+30,Area.SCREEN_Y/2 , Graphics.TOP|Graphics.HCENTER);
		    }
		    
			
		}
		g.setColor(0);
		g.setFont(Resources.MENU_FONT);
		
		
		// The main menu is the only screen drawn without the back label.
		if(name!="meniu_pr")
		{
			g.drawChars(Area.back, 0, 4, Area.SCREEN_X-15-7, Area.SCREEN_Y-20, Graphics.TOP|Graphics.LEFT);	
		}
		
		g.drawChars(Area.go, 0, 2, Area.SCREEN_X/2, Area.SCREEN_Y-20, Graphics.TOP|Graphics.HCENTER);
		
	}
	

}
