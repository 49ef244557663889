/*
 * Loads MIDI clips from resources into a shared static array of realized, prefetched players the
 * first time an instance is built, and plays them as short effects or as looping background music.
 * The melody player is also used as the music player. whoSing decides which channel may play:
 * play() returns at once when it is SING_MUSIC, and playMusic() returns at once when it is
 * SING_SOUND; soundState and musicState can mute each channel. All state is static; reset() closes
 * every player and clears the singleton, so the next getObject() loads the clips again.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class SoundSystem
{
    public static final int SOUND_HIT_BALL_WAV=0;
    public static final int SOUND_MENU=0;

    public static final int SOUND_MELODY=1;
    public static final int SOUND_YOU_SCORED=2;
    public static final int SOUND_HE_SCORED=3;
    public static final int SOUND_GAME_START=4;

    public static final int SING_SOUND=5;
    public static final int SING_MUSIC=6;
    public static int whoSing = SING_MUSIC;
////////////////////////////////////////v////////////////////////////////////////////
    private static SoundSystem object=null;
  /**
   * Only the first instance registers itself and loads the clips; later constructions while object
   * is set leave the players untouched.
   */
  public SoundSystem()
  {
      if (object==null)
      {
        object=this;
        initSound();
      }
  }
////////////////////////////////////////////////////////////////////////////////////
  private static String[] soundFile=
  {
      "/Sound/hit_ball.mid",
      "/Sound/melody.mid",
     "/Sound/happy.mid",
      "/Sound/sad.mid",
      "/Sound/game_start.mid",
  };
  /**
   * Indexed by the SOUND_* constants in the same order as soundFile; an entry stays null when its
   * resource is missing or its creation throws.
   */
  public static Player[] players=new Player[soundFile.length];

  private static Player player=null;
  private static int index=0;
  private static String msg=new String();
////////////////////////////////////////////////////////////////////////////////////
   private void initSound()
  {
       InputStream is = null;
       // Each file has its own try block, so one failing clip does not stop the others from
       // loading.
       for(int i=0;i<soundFile.length;i++)
       {
           try
           {
               is = this.getClass().getResourceAsStream(soundFile[i]);
               
               if (is!=null)
               {
                /* midi media*/
                players[i] = Manager.createPlayer(is, "audio/midi");
                // Realizing and prefetching here means a later start() does not have to acquire
                // the media resources first.
                players[i].realize();
                players[i].prefetch();
               }
               else
               {
                  players[i] = null;
               }
           }
            catch(Exception e){
                e.printStackTrace();
            } 

       }
   // musicPlayer and players[SOUND_MELODY] are the same object, so stopping or closing one affects
   // the other.
   musicPlayer=players[SOUND_MELODY];

   }
 //--------------------------------------------------------------------------------
    public static void reset()
    {
      close();
      object=null;
      player=null;
    }
 //--------------------------------------------------------------------------------
    public static void close()
  {
       for(int i=0;i<soundFile.length;i++)
       {
          if (players[i]!=null)
              players[i].close();
          players[i]=null;
       }
  }
 //--------------------------------------------------------------------------------
    public static final SoundSystem getObject()
    { 
        // The constructor stores itself in object, so this returns the new instance.
        if (object==null) new SoundSystem();
        return object;
    }
    //--------------------------------------------------------------------------------
    public static int soundState=SoundSystem.SOUND_ON;
    /**
     * These are compile-time constants, so the soundState and musicState initializers that appear
     * above them already read 0.
     */
    public static final int SOUND_ON=0,SOUND_OFF=1;


    /**
     * Stops whatever effect is current, then starts the player at index; a bad index or a null
     * entry throws, and the exception is caught and printed.
     */
    public static void play(int index)
    {
      if (SoundSystem.soundState == SOUND_OFF) return;
      if (whoSing == SING_MUSIC) return;
      try
      {
          stopPlayer();
          player = players[index];
          player.start();
      }
      catch (Exception e)
      { 
        e.printStackTrace();
      }
    }

  //--------------------------------------------------------------------------------
    public static int musicState=SoundSystem.MUSIC_ON;
    public static final int  MUSIC_ON=0,MUSIC_OFF=1;
    private static Player musicPlayer=null;

    public static void playMusic()
    {
      if (SoundSystem.musicState == MUSIC_OFF) return;
      if (whoSing == SING_SOUND) return;
      try
      {
          // The player is stopped before setLoopCount, which MMAPI rejects while a player is
          // started; -1 loops forever. Failures, such as a null musicPlayer, are ignored silently.
          musicPlayer.stop();
          musicPlayer.setLoopCount(-1);//petla
          musicPlayer.start();
      }
      catch (Exception e)
      {
      }
    }
    public static void stopMusic()
    {
      try{ musicPlayer.stop();}
       catch (Exception e)
       {
       }
    }

    //--------------------------------------------------------------------------------
    private static void discardPlayer()
    {
        if (player != null)
        {
            player.close();
            player = null;
        }
    }
    //--------------------------------------------------------------------------------
    public static void stopPlayer()
    {
        /*
         * Stop the player if it's already started
         */
        if (player != null)
        {
            try
            {
                player.stop();
                // Stopping a running effect also stops the music.
                musicPlayer.stop();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

//--------------------------------------------------------------------------------
}
