/*
 * A drawable object, painted alone or with both players.
 */
import javax.microedition.lcdui.Graphics;

public interface SceneObject
{
  public void paint( Graphics g );

  public void paint( Graphics g, HumanPlayer hPlayer, ComputerPlayer cPlayer );
}
