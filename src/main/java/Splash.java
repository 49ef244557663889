/*
 * Runs the startup splash sequence: it shows the first splash state, loads resources and builds
 * the menu synchronously, switches to the game splash and starts music. It then schedules a
 * one-shot timer task that, DISPLAY_TIME milliseconds later, moves the game to the menu state,
 * repaints, and cancels the timer.
 */
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class Splash 
{
    /**
     * Delay in milliseconds before the menu appears.
     */
    private static final int DISPLAY_TIME=3000;
    public static Splash timerSplash =null;
    public Timer timer = null;
 public Splash()
 {
    Game.objectGame.state=Game.GAME_SPLASH_MOBILITY;
    Game.objectGame.area.repaint();
    Game.objectGame.res.loadResources();
    Game.objectGame.gameMenu=new GameMenu();
    Game.objectGame.state=Game.GAME_SPLASH_GAME;
    Game.objectGame.area.repaint();
    SoundSystem.whoSing=SoundSystem.SING_MUSIC;
    SoundSystem.playMusic();

   timerSplash  =this;
   this.createTimer();
 }
    public void createTimer()
    {
        // The null check keeps repeated calls from scheduling a second task.
        if (timer == null)
        {
            Date date = new Date();
            timer = new Timer();
            date.setTime(System.currentTimeMillis() + DISPLAY_TIME);
            timer.schedule(new Task(this), date);
        }
    }
    public static class Task extends TimerTask
    {
        private final Splash splash;
        public Task(Splash splash)
        {
            this.splash = splash;
        }

        public void run()
        {
            Game.objectGame.state=Game.GAME_MENU;
            Game.objectGame.area.repaint();
            // Cancelling ends the timer's thread once the single run is done.
            splash.timer.cancel();
        }
    }
}
