/*
 * Draws the human and computer scores as two digits each, to the left and right of screen centre,
 * 9 pixels from the top. One shared instance comes from getObject. paint(Graphics) draws nothing.
 * Example: a score of 7 shows as "07".
 */
import javax.microedition.lcdui.Graphics;

public class Score implements SceneObject
{
  private static Score score = null;

  /**
   * The human score goes in slots 0 and 1, the computer score in slots 2 and 3.
   */
  private static char [] scor = new char[4];

  public static Score getObject()
  {

    if ( score == null )
      return (score = new Score());

    return score;
  }
  
  public void paint (Graphics g)
  {

  }

  public void paint (Graphics g, HumanPlayer hPlayer, ComputerPlayer cPlayer)
  {


    g.setFont( Resources.INFO_FONT );

    if (hPlayer != null)
    {
      scor[0] = (char)('0' + hPlayer.getScore() / 10);
      scor[1] = (char)('0' + hPlayer.getScore() % 10);
      g.drawChars (scor, 0, 2, Area.SCREEN_X / 2 - 15 - 7 - 5, 9, Graphics.TOP | Graphics.LEFT );
    }

    if (cPlayer != null)
    {
      scor[2] = (char)('0' + cPlayer.getScore() / 10);
      scor[3] = (char)('0' + cPlayer.getScore() % 10);
      g.drawChars (scor, 2, 2, Area.SCREEN_X / 2  + 15, 9,  Graphics.TOP | Graphics.LEFT );
    }
  }
}
