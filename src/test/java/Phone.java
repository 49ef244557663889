import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

/**
 * Starts MainApp in MicroEmulator without a window, as the phone would, and
 * drives it with the phone's key codes. Once per test JVM.
 */
public class Phone
{
	public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	static Game game;

	public static synchronized Game boot() throws Exception
	{
		// The check and synchronized start only one emulator per JVM, which all test classes
		// share.
		if (game == null)
		{
			// A daemon thread lets the JVM exit while the emulator is still running. Memory record
			// stores start empty on each run.
			Thread t = new Thread(() -> org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "MainApp" }));
			t.setDaemon(true);
			t.start();
			waitFor("the main menu after the intro and splash", 30000, () -> Game.objectGame != null
					&& Game.objectGame.state == Game.GAME_MENU && Game.objectGame.gameMenu != null);
			game = Game.objectGame;
		}
		return game;
	}

	public static void key(int code)
	{
		game.area.keyPressed(code);
		game.area.keyReleased(code);
		// Gives the game loop time to handle the key.
		pause(100);
	}

	/** Moves the cursor of the current menu to the option, then fires. */
	public static void choose(int option)
	{
		for (int i = 0; game.gameMenu.current.selected_option != option; i++)
		{
			// The 8-press limit fails the test rather than looping forever when an option is
			// missing.
			assertTrue("option " + option + " in " + game.gameMenu.current.name, i < 8);
			key(DOWN);
		}
		key(FIRE);
	}

	/** Back to the main menu with the right soft key, then one of its entries (0 Start .. 5 Exit). */
	public static void mainMenu(int entry)
	{
		for (int i = 0; game.state != Game.GAME_MENU || game.gameMenu.current != game.gameMenu.mainMenu; i++)
		{
			assertTrue("back to the main menu", i < 4);
			key(SOFT_RIGHT);
		}
		// During a match Resume is inserted at 0, so every other entry shifts down by one.
		choose(entry + game.gameMenu.resumeIsShown);
	}

	/** Sends the puck at a goal from just in front of it, with the paddles out of the way. */
	public static void shoot(boolean atComputerGoal) throws Exception
	{
		Player scorer = atComputerGoal ? (Player) game.hPlayer : game.cPlayer;
		int goals = scorer.getScore();
		waitFor("a match", 10000, () -> game.state == Game.GAME_RUN);
		// The shot is set again until the score changes; the loop also stops if the match ends
		// first.
		for (int i = 0; scorer.getScore() == goals && game.state == Game.GAME_RUN; i++)
		{
			assertTrue("a goal", i < 25);
			game.cPlayer.posX = game.hPlayer.posX = 100;
			game.ball.speedX = 0;
			game.ball.posX = 60;
			// From MatchRulesTest, y = 30 is inside the computer's goal and y = 145 inside the
			// player's.
			game.ball.posY = atComputerGoal ? 30 : 145;
			game.ball.speedY = MathFP.toFP(atComputerGoal ? -3 : 3);
			pause(200);
		}
	}

	public static void pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void waitFor(String what, long ms, Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + ms;
		while (!condition.call())
		{
			// Exceptions thrown by the condition pass straight to the test.
			assertTrue("waited for " + what, System.currentTimeMillis() < end);
			pause(50);
		}
	}
}
