/*
 * Runs the game as a MIDlet: the first instance becomes objectMain, and startApp creates and runs
 * the Game once. destroyApplication ends the game, closes sound and tells the platform the app is
 * finished. readFile loads a bundled text resource as a Vector of lines.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public class MainApp  extends MIDlet
{
	public Game game=null;
    public static MainApp objectMain=null;
    
    protected void pauseApp()
    {
           notifyPaused();

           
    }
    public MainApp()
    {
    	
    	try
    	{
    	// Only the first MainApp constructed is kept as the shared instance.
    	if(objectMain==null)
		{
			objectMain=this;
		}
    	}catch(Exception e)
    	{
    		System.out.println("tataie");
    	}
    	
    } 
    public void startApp() 
   {
		if(game!=null) return; // resumed after pauseApp: the same game goes on
		try
    	{
    		
		game=new Game();
    	}catch(Exception e)
    	{
    		System.out.println("mamaie");
    	}
    	game.runGame();
    }
    void closeMyApplication()
	{
		
	    
	    try
	    {
	    	// Waits for the game's thread to finish, and ignores any exception.
	    	game.join();
	    
	    }catch(Exception e)
	   { 
	   }
	    
	}
    public void destroyApplication()
    {
    	
    	  // GAME_END is set before sound is closed and the app is destroyed.
    	  game.state = Game.GAME_END;
    	  SoundSystem.close();          
          objectMain.destroyApp(true);
          objectMain = null; 
          System.gc();
          try{Thread.sleep(10);}catch(Exception e){}
    }
     protected void destroyApp(boolean force)
    {
            notifyDestroyed();
    }

    
	public Vector readFile(String fileName)
	{
	    
		Vector text=new Vector();
		
		InputStream is = null;
	    try 
	    {
	      Class cls = this.getClass();
	      is = cls.getResourceAsStream(fileName);
	      
	      StringBuffer line=new StringBuffer();
	      byte[] b= new byte[1];
	      
	      // Reads one byte at a time: each '\n' ends a line, '\r' bytes are dropped, and a last
	      // line without a newline is still added.
	      while (is.read(b)!=-1)
	      {
	    	 		      	  
	    	  if(b[0]=='\n')
	    	  {
	    		  text.addElement(line.toString());
	    		  line.delete(0, line.length());
	    		 
	    	  }
	    	  if(b[0]!='\n')
	    	  {
	    		  if(b[0]!='\r')
	    		  line.append(new String(b));
	    		  
	    	  }
	    	  
	      }
	      if(line.length()>0)
	    	  text.addElement(line.toString());
	      is.close();
	      return text;

	    } catch (IOException e) {
	    	// the file could not be read
	    	e.printStackTrace();
	    	// Callers get null rather than an empty list when reading fails.
	    	return null;
	    }
	   
	}

    
}
