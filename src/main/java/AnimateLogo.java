/**
 * Drives the intro animation through one shared instance. getLogo builds it only once, so the x
 * and y values matter only on the first call. startAnimation repaints the game area every 100 ms
 * and then calls intro.destroy.
 */
class AnimateLogo extends Thread{
    public boolean started;
   public static AnimateLogo animLogo;
   
   private AnimateLogo(int x,int y){
      intro.init(x,y);
      
      if(animLogo == null)
         animLogo = this;
   }
   
   public static AnimateLogo getLogo(int x,int y){
      if(animLogo == null)
         animLogo = new AnimateLogo(x,y);
      
      return animLogo;
   }
   
   public void startAnimation(){
      started = true;
      run();
   }
   
   public void run(){
         //cat timp thread-ul ruleaza
         while(started){
         	// The repaint below still runs once after frame reaches 64, so the last frame is drawn
         	// before the loop ends.
         	if(intro.frame >=64)
                   started = false;
         
         	Game.objectGame.area.repaint();
         
             try {
             	Thread.sleep(100);		
             }catch(Exception e){}
      }
      
      stopAnim();
   }
   
   public void stopAnim(){
      intro.destroy();
   }
}
