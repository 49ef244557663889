/*
 * Checks that leaving a practice match twice with the right soft key adds Resume only once. The
 * menu then holds 14 images, and Options moves down from entry 1 to entry 2.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The main menu's Resume entry during a match. */
public class GameMenuTest extends Phone
{
	@Test
	public void resumeIsAddedOnceAndShiftsTheOtherEntries() throws Exception
	{
		Game game = boot();
		mainMenu(0);
		choose(0);
		key(SOFT_RIGHT);
		choose(0);
		key(SOFT_RIGHT);
		assertEquals(14, game.gameMenu.mainMenuOptionsImages.size());
		assertSame(Resources.MENU_IMAGE_RESUME_OVER, game.gameMenu.mainMenuOptionsImages.elementAt(7));
		choose(2);
		assertSame("Options below Resume", game.gameMenu.optionMenu, game.gameMenu.current);
	}
}
