/*
 * Holds the game's shared constants and static images, loaded as PNG resources through
 * Image.createImage. The constructor loads only the splash image. loadResources must be called
 * later to create the sound system and fill the other image fields. Images load in groups, each in
 * its own try: when one image fails, the rest of its group stays null, a marker line is printed
 * and the next group still loads. The flag images feed both SPRITE_FLAGS and the FlagSelector
 * built from it. COUNTRIES is read through MainApp.objectMain, which must exist before
 * loadResources runs.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class Resources
{
   /**
    * Board drawing origin at the top-left corner.
    */
   public static final int ICE_X = 0;
   public static final int ICE_Y = 0;


   /**
    * Raw negative key codes. Unlike the KEY_N* values below, they are not taken from Canvas
    * constants.
    */
   public static final int KEY_SOFT1 = -6;

   public static final int KEY_SOFT2 = -7;

   public static final int KEY_FIRE = -5;

   public static final int KEY_UP = -1;

   public static final int KEY_DOWN = -2;

   public static final int KEY_LEFT = -3;

   public static final int KEY_RIGHT = -4;

   /**
    * Keypad digits 2, 8, 4 and 6 give a second set of direction keys.
    */
   public static final int KEY_NUP = Canvas.KEY_NUM2;

   public static final int KEY_NDOWN = Canvas.KEY_NUM8;

   public static final int KEY_NLEFT = Canvas.KEY_NUM4;

   public static final int KEY_NRIGHT = Canvas.KEY_NUM6;

   /**
    * Stays null until loadResources builds it; each call builds a new one.
    */
   SoundSystem Sounds = null;

   /**
    * Fonts are built when the class loads, so they exist before any image. Score draws with
    * INFO_FONT.
    */
   public static final Font MENU_FONT_MEDIUM = Font.getFont( Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM );
   public static final Font MENU_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
   public static final Font MENU_FONT_BIG = Font.getFont(Font.FACE_PROPORTIONAL , Font.STYLE_BOLD, Font.SIZE_LARGE);
   public static final Font INFO_FONT = Font.getFont( Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM );
   public static final Font MENU_FONT_STANDARD = Font.getFont( Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL );



   /**
    * Every image field starts null. Only IMAGE_SPLASH_GAME is set by the constructor; the rest
    * wait for loadResources.
    */
   public static Image IMAGE_SELECT = null;
   public static Image IMAGE_HALF_ST = null;
   public static Image IMAGE_HALF_DR = null;
   public static Image IMAGE_BACKGROUND = null;
   public static Image IMAGE_ICE = null;
   public static Image IMAGE_SPLASH_GAME = null;
   public static Image IMAGE_PUK1 = null;
   public static Image IMAGE_PUK2 = null;
   public static Image IMAGE_PUK3 = null;
   public static Image IMAGE_PUK4 = null;

   /**
    * Each menu image has an _OVER partner loaded from the matching *_over.png file.
    */
   public static Image MENU_IMAGE_RESUME = null;
   public static Image MENU_IMAGE_START = null;
   public static Image MENU_IMAGE_OPTIONS = null;
   public static Image MENU_IMAGE_HITSCORES = null;
   public static Image MENU_IMAGE_HELP = null;
   public static Image MENU_IMAGE_ABOUT = null;
   public static Image MENU_IMAGE_EXIT = null;

   public static Image MENU_IMAGE_RESUME_OVER = null;
   public static Image MENU_IMAGE_START_OVER = null;
   public static Image MENU_IMAGE_OPTIONS_OVER = null;
   public static Image MENU_IMAGE_HITSCORES_OVER  = null;
   public static Image MENU_IMAGE_HELP_OVER = null;
   public static Image MENU_IMAGE_ABOUT_OVER = null;
   public static Image MENU_IMAGE_EXIT_OVER = null;

   public static Image MENU_IMAGE_BACKGROUND = null;

   public static Image IMAGE_BACK = null;
   public static Image IMAGE_BACK_OVER = null;

   public static Image IMAGE_SOUND = null;
   public static Image IMAGE_SOUND_OVER = null;

   public static Image IMAGE_MUSIC = null;
   public static Image IMAGE_MUSIC_OVER = null;

   public static Image IMAGE_ON = null;
   public static Image IMAGE_OFF = null;

   public static Image IMAGE_ON_OVER = null;
   public static Image IMAGE_OFF_OVER = null;


   public static Image IMAGE_CHALENGE_PRACTICE = null;
   public static Image IMAGE_CHALENGE_PRACTICE_OVER = null;

   public static Image IMAGE_CHALENGE_CHAMPIONSHIP = null;
   public static Image IMAGE_CHALENGE_CHAMPIONSHIP_OVER = null;

   public static Image IMAGE_PASS_AND_PLAY = null;
   public static Image IMAGE_PASS_AND_PLAY_OVER = null;


   /**
    * Loaded from selector.png, apart from the numbered flag images.
    */
   static Image IMAGE_FLAGS = null;
   
   /**
    * Filled from /tari.txt by MainApp.objectMain.readFile.
    */
   static Vector COUNTRIES = null;

   /**
    * Flag images 1.png to 16.png in that order, so index 0 holds 1.png.
    */
   static Vector SPRITE_FLAGS = null;

   public static Image IMAGE_STAR_BLUE = null;
   public static Image IMAGE_STAR_RED = null;


   public static Image IMAGE_PLAYER_C2 = null;
   public static Image IMAGE_PLAYER_C3 = null;
   public static Image IMAGE_PLAYER_C4 = null;

   public static Image IMAGE_PLAYER_H2 = null;
   public static Image IMAGE_PLAYER_H3 = null;
   public static Image IMAGE_PLAYER_H4 = null;

   public static Image IMAGE_SAGEATA_LEFT = null;
   public static Image IMAGE_SAGEATA_RIGHT = null;
   public static Image IMAGE_SAGEATA_UP = null;
   public static Image IMAGE_SAGEATA_DOWN = null;

   /**
    * Ten frames, indexed 0 to 9.
    */
   public static Image[] IMAGE_ANIM_CUB = null;

   /**
    * Sixteen entries with values from 1 to 6, as many entries as flag images loaded.
    */
   static final int[] COUNTRY_LVL=
   {
	    1 , 2 , 3 , 6 , 5 , 4 , 2 , 5 , 1 , 3 , 1 , 4 , 5 , 3 , 6 , 5

   };

   /**
    * Built in loadResources from whatever SPRITE_FLAGS holds by then.
    */
   public static FlagSelector Selector;


  /**
   * Folds a random int into 0..mod-1, so mod must be positive; zero throws ArithmeticException.
   * Example: nextInt -17 with mod 5 gives 17 % 5 = 2.
   */
  public int getRandomInt(int mod)
  {

      return Math.abs(randomNumber.nextInt()) %mod;

  }

    /**
     * Loads only the splash image. On failure it prints a marker and the field stays null.
     */
    public Resources()
    {

	      try
	      {
	          IMAGE_SPLASH_GAME = Image.createImage( "/splash_game.png" );
	      }catch( Exception e )
	         {
	             System.out.println( "eroare 1" );
	          }

    }

    /**
     * Each try below is one group. A failure skips the rest of its own group only, and later
     * groups still run.
     */
    public void loadResources()
    {
          Sounds = new SoundSystem();
          
	      
          // If st.png fails, every image after it in this group stays null.
          try
          {

              IMAGE_HALF_ST = Image.createImage( "/Linie/st.png" );

	          IMAGE_HALF_DR = Image.createImage( "/Linie/dr.png" );

	          
	          IMAGE_SAGEATA_UP = Image.createImage( "/Sageti/up.png" );
			  IMAGE_SAGEATA_DOWN = Image.createImage( "/Sageti/down.png" );
			  IMAGE_SAGEATA_LEFT = Image.createImage( "/Sageti/st.png" );
			  IMAGE_SAGEATA_RIGHT = Image.createImage( "/Sageti/dr.png" );


	          IMAGE_PLAYER_C2 = Image.createImage( "/Players/omC10.png" );
	          IMAGE_PLAYER_C3 = Image.createImage( "/Players/omC11.png" );
	          IMAGE_PLAYER_C4 = Image.createImage( "/Players/omC12.png" );

	          IMAGE_PLAYER_H2 = Image.createImage( "/Players/omH13.png" );
		      IMAGE_PLAYER_H3 = Image.createImage( "/Players/omH14.png" );
			  IMAGE_PLAYER_H4 = Image.createImage( "/Players/omH15.png" );
          }
          catch ( Exception e )
          {
	          System.out.println( "eroare 2" );
	          }

          // The two star images form their own group.
          try
          {

	          IMAGE_STAR_BLUE = Image.createImage( "/Stele/bluestar.png" );
	          IMAGE_STAR_RED = Image.createImage( "/Stele/redstar.png" );

		  }
		  catch ( Exception e )
		  {
		      System.out.println( "eroare 3" );
		      }


		  try
	      {

	          IMAGE_ON = Image.createImage( "/State/on.png" );
	          IMAGE_OFF = Image.createImage( "/State/off.png" );

	          IMAGE_ON_OVER = Image.createImage( "/State/on_over.png" );
	          IMAGE_OFF_OVER = Image.createImage( "/State/off_over.png" );

	      }catch( Exception e ){
	    	  System.out.println( "eroare 4" );
	          }



		  // The menu background is in the same group, so it stays null if any earlier menu button
		  // fails.
		  try
		  {
		     MENU_IMAGE_RESUME = Image.createImage( "/Menu/resume.png" );
		     MENU_IMAGE_START = Image.createImage( "/Menu/start.png" );
		     MENU_IMAGE_OPTIONS = Image.createImage( "/Menu/options.png" );
 		     MENU_IMAGE_HITSCORES = Image.createImage( "/Menu/hit_score.png" );
		     MENU_IMAGE_HELP = Image.createImage( "/Menu/help.png" );
 		     MENU_IMAGE_ABOUT = Image.createImage( "/Menu/about.png" );
		     MENU_IMAGE_EXIT = Image.createImage( "/Menu/exit.png" );


		     MENU_IMAGE_BACKGROUND = Image.createImage( "/Menu/bck_meniu.png" );



		     MENU_IMAGE_RESUME_OVER = Image.createImage( "/Menu/resume_over.png" );
		     MENU_IMAGE_START_OVER = Image.createImage( "/Menu/start_over.png" );
		     MENU_IMAGE_OPTIONS_OVER = Image.createImage( "/Menu/options_over.png" );
		     MENU_IMAGE_HITSCORES_OVER = Image.createImage( "/Menu/hit_score_over.png" );
		     MENU_IMAGE_HELP_OVER = Image.createImage( "/Menu/help_over.png" );
		     MENU_IMAGE_ABOUT_OVER = Image.createImage( "/Menu/about_over.png" );
		     MENU_IMAGE_EXIT_OVER = Image.createImage( "/Menu/exit_over.png" );

	  	  }catch( Exception e ){
		      System.out.println( "eroare 5" );
		      }


		    try
		    {

		    	IMAGE_BACK = Image.createImage( "/Menu/back.png" );
		    	IMAGE_BACK_OVER = Image.createImage( "/Menu/back_over.png" );

		    	IMAGE_SOUND = Image.createImage( "/Menu/sound.png" );
		    	IMAGE_SOUND_OVER = Image.createImage( "/Menu/sound_over.png" );

		    	IMAGE_MUSIC = Image.createImage( "/Menu/music.png" );
		    	IMAGE_MUSIC_OVER = Image.createImage( "/Menu/music_over.png" );

		    	}catch( Exception e ){
		    		System.out.println( "eroare 6" );
		    	}


		    // The board and puck images load together, so a failed board image also leaves all
		    // four pucks null.
		    try
		    {

		    	IMAGE_BACKGROUND = Image.createImage( "/Board/background.png" );


		    	IMAGE_ICE = Image.createImage( "/Board/ice.png" );


	            IMAGE_PUK1 = Image.createImage( "/GameRun/puk6.png" );
		        IMAGE_PUK2 = Image.createImage( "/GameRun/puk7.png" );
	            IMAGE_PUK3 = Image.createImage( "/GameRun/puk8.png" );
	            IMAGE_PUK4 = Image.createImage( "/GameRun/puk9.png" );

          }catch( Exception e ){
        	  System.out.println( "eroare 7" );
             }


		    try{


	          IMAGE_FLAGS = Image.createImage("/Selector/selector.png");

	          IMAGE_SELECT = Image.createImage( "/Selector/select.png" );

	          // The vector is created before any flag loads, so a failure partway leaves a shorter
	          // list that keeps the order of what did load.
	          SPRITE_FLAGS = new Vector();

	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/1.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/2.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/3.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/4.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/5.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/6.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/7.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/8.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/9.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/10.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/11.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/12.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/13.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/14.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/15.png" ) );
	          SPRITE_FLAGS.addElement( Image.createImage( "/Selector/16.png" ) );

		      }catch( Exception e ){
		    	  System.out.println( "eroare 8" );
		          }



	    	  // Outside any try, so it runs whatever happened to the flag group.
	    	  COUNTRIES = MainApp.objectMain.readFile( "/tari.txt" );


	    	  // Gets SPRITE_FLAGS as it stands, which is null if selector.png or select.png failed
	    	  // before the vector was made.
	    	  Selector = new FlagSelector( SPRITE_FLAGS );


			  try
				  {

		              IMAGE_CHALENGE_PRACTICE = Image.createImage( "/Type/practice.png" );
			 	      IMAGE_CHALENGE_PRACTICE_OVER = Image.createImage( "/Type/practice_over.png" );

			          IMAGE_CHALENGE_CHAMPIONSHIP = Image.createImage( "/Type/new_championship.png" );
		              IMAGE_CHALENGE_CHAMPIONSHIP_OVER = Image.createImage( "/Type/new_championship_over.png" );

		              IMAGE_PASS_AND_PLAY = Image.createImage( "/Type/pass.png" );
		              IMAGE_PASS_AND_PLAY_OVER = Image.createImage( "/Type/pass_over.png" );

		      }catch( Exception e ){
		    	  System.out.println( "eroare 9" );
		          }
                   

			  try
			  {
	                // The array is allocated first, so a failure at frame i leaves frames i to 9
	                // null.
	                IMAGE_ANIM_CUB = new Image[ 10 ];

	                for ( int i = 0 ; i < 10 ;i ++ )
	                  IMAGE_ANIM_CUB[ i ] = Image.createImage( "/Cub/cub_0" + i + ".png" );

		      }catch( Exception e ){
		    	  System.out.println( "eroare cub" );

		          }


   }

	/**
	 * Static and built when the class loads, so getRandomInt works before loadResources.
	 */
	public static Random randomNumber = new Random();

}
