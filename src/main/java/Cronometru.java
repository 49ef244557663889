/*
 * Shows a match clock as MM:SS: getObject() hands out one shared instance, and paint() writes min
 * and sec into a static five-char buffer and draws it at the top centre. Nothing here advances the
 * clock, start() and pause() do nothing, and restart() sets it back to 0:01.
 */
import javax.microedition.lcdui.Graphics;

public class Cronometru implements SceneObject {

    private static Cronometru cronometru = null;
    static char[] time = new char[5];
    public int min = 0;
    public int sec = 1;

    public void start() {
    }

    public void pause() {
    }

    public void restart() {
        sec = 1;
        min = 0;
    }

    public static Cronometru getObject() {
        if (cronometru == null) {
            cronometru = new Cronometru();
        } else {
            return cronometru;
        }
        return cronometru;
    }

    public void paint(Graphics g) {
        // Each field takes two digits, so the text is only right for values 0..99.
        time[0] = (char) ('0' + min / 10);
        time[1] = (char) ('0' + min % 10);
        time[2] = ':';
        time[3] = (char) ('0' + sec / 10);
        time[4] = (char) ('0' + sec % 10);
        g.setFont(Resources.INFO_FONT);
        g.setColor(0x00FFFFFF);
        // Anchor 17 is HCENTER | TOP in MIDP, so the text is centred on SCREEN_X / 2 at the top
        // edge.
        g.drawChars(time, 0, 5, Area.SCREEN_X / 2, 0, 17);

    }

    public void paint(Graphics g, HumanPlayer h, ComputerPlayer c) {
    }
}
