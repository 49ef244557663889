/*
 * Covers one job per test in a single running MIDlet, pressing the phone's keys through Phone's
 * helpers. The tests run in name order because each one leaves state for the next. Two jobs set
 * the goals needed to end a match to 1 and put 7 back at their end, and the Exit job must run last
 * because it ends the MIDlet. Waits are bounded by timeouts instead of fixed sleeps, because the
 * game loop runs on its own thread.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** One test a job of ../shared/JOBS.md, driven with the phone's keys in one running MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest extends Phone
{

	@BeforeClass
	public static void start() throws Exception
	{
		boot();
	}

	@Test
	public void job01LaunchShowsIntroSplashThenMainMenu()
	{
		assertTrue("the logo intro played", intro.frame >= 64);
		assertNotNull(Resources.IMAGE_SPLASH_GAME);
		assertSame(game.gameMenu.mainMenu, game.gameMenu.current);
		// Without Resume, the main menu has six entries, matching mainMenu's 0 Start .. 5 Exit.
		assertEquals(6, game.gameMenu.mainMenu.no_options);
	}

	@Test
	public void job02PracticeMatchRuns() throws Exception
	{
		mainMenu(0);
		choose(0);
		assertEquals(Game.GAME_RUN, game.state);
		// The thread is read into a local first, so the wait checks that thread even if
		// game.anim.fir2 is replaced later.
		Thread letsBegin = game.anim.fir2;
		waitFor("the Let's begin animation's thread to end", 5000, () -> !letsBegin.isAlive());
		// These positions are taken before any input, so the waits below can tell that the game
		// loop has moved each object.
		int ballY = game.ball.posY, computerX = game.cPlayer.posX, humanX = game.hPlayer.posX;
		// The key is held for 300 ms, unlike key(), which releases it at once.
		game.area.keyPressed(LEFT);
		pause(300);
		game.area.keyReleased(LEFT);
		assertTrue("the paddle follows the keys", game.hPlayer.posX < humanX);
		waitFor("the puck and the computer to move", 5000, () -> game.ball.posY != ballY && game.cPlayer.posX != computerX);
		waitFor("the clock", 5000, () -> Cronometru.getObject().sec > 2);
		waitFor("a goal by the computer", 90000, () -> game.cPlayer.getScore() > 0);
	}

	@Test
	public void job03PauseAndResume() throws Exception
	{
		mainMenu(0);
		choose(0);
		pause(1500); // a goal scored just before holds the game for a second
		key(SOFT_RIGHT);
		assertEquals(Game.GAME_MENU, game.state);
		// While Resume is shown it takes entry 0, and resumeIsShown, 1 here, shifts every other
		// entry down by one.
		assertEquals(1, game.gameMenu.resumeIsShown);
		assertSame(Resources.MENU_IMAGE_RESUME, game.gameMenu.mainMenuOptionsImages.elementAt(0));
		Ball ball = game.ball;
		int y = ball.posY;
		pause(300);
		assertEquals("the match is paused", y, ball.posY);
		choose(0);
		assertEquals(Game.GAME_RUN, game.state);
		assertSame(ball, game.ball);
		waitFor("the same match to go on", 5000, () -> ball.posY != y);
		// The MIDlet's pauseApp and startApp are called through MicroEmulator, the way the phone
		// calls them around an interruption.
		org.microemu.MIDletAccess phone = org.microemu.MIDletBridge.getMIDletAccess(MainApp.objectMain);
		phone.pauseApp();
		phone.startApp();
		assertSame("the phone resumes the same game", game, Game.objectGame);
		int y2 = ball.posY;
		waitFor("the match to go on after the phone's resume", 5000, () -> ball.posY != y2);
		key(SOFT_RIGHT);
		// With Resume shown, entry 1 opens chelengeMenu. Starting a new game drops Resume, so the
		// menu is back to 12 images.
		choose(1);
		assertSame(game.gameMenu.chelengeMenu, game.gameMenu.current);
		assertEquals(0, game.gameMenu.resumeIsShown);
		assertEquals(12, game.gameMenu.mainMenuOptionsImages.size());
	}

	@Test
	public void job04Championship() throws Exception
	{
		FlagSelector s = Resources.Selector;
		// With one goal needed, each shoot() ends a match. The value is put back to 7 on the
		// test's last line.
		Game.NO_GOLURI_CHAMPIONSHIP = 1;
		mainMenu(0);
		choose(1);
		assertSame(game.gameMenu.numberOfMatches, game.gameMenu.current);
		key(LEFT);
		key(LEFT);
		// Two rounds mean 4 countries, so the first round has 2 pairs.
		assertEquals(2, s.numarMeciuri);
		key(FIRE);
		key(RIGHT);
		// As before, the blinking flag's thread is captured so the wait watches that very thread.
		Thread blink = game.anim.fir;
		waitFor("the chosen flag's animation thread to end", 2000, () -> !blink.isAlive());
		key(FIRE);
		assertEquals("pairings of 4 countries", 2, s.numarPerechi);
		assertEquals(1, s.grupEchipa[0][0]);
		int opponent = s.grupEchipa[0][1];
		key(FIRE);
		assertEquals(Game.GAME_RUN, game.state);
		assertEquals(opponent, game.cPlayer.country);

		shoot(false);
		waitFor("the results after a lost match", 10000, () -> game.state == Game.GAME_MENU);
		// The opponent's goal lands in the player's pair, and that pair's other results are filled
		// in when the round ends.
		assertEquals(1, s.grupEchipa[0][3]);
		assertOtherPairsSimulated(s);
		key(FIRE);
		// A lost match does not end the championship; FIRE replays the same pairing.
		assertEquals("replay against the same country", opponent, game.cPlayer.country);

		shoot(true);
		waitFor("the next round", 10000, () -> game.state == Game.GAME_MENU && s.numarEchipe == 2);
		// A history row holds the player's country, the opponent, the player's goals and the
		// opponent's goals.
		assertArrayEquals(new int[] { 1, opponent, 1, 0 }, s.history[0]);
		assertEquals(1, s.grupEchipa[0][0]);
		// SOFT_LEFT switches ceStareAfisez between the previous round's results (false) and this
		// round's (true).
		key(SOFT_LEFT);
		assertFalse("the previous round's results", s.ceStareAfisez);
		key(SOFT_LEFT);
		assertTrue("this round's results", s.ceStareAfisez);
		key(FIRE);
		assertEquals(s.grupEchipa[0][1], game.cPlayer.country);

		shoot(true);
		waitFor("the Evolution screen", 10000, () -> game.state == Game.GAME_MENU && s.numarEchipe == 1);
		assertEquals(2, s.currentPos);
		Game.NO_GOLURI_CHAMPIONSHIP = 7;
	}

	/**
	 * Pairs from 1 on, the computer-only matches, must have two scores and a winner, with no draw.
	 * When levels differ by two or more, the higher COUNTRY_LVL must win. For example, levels 5
	 * and 2 differ by 3, so column 0 must win, while a difference of 1 allows either winner.
	 */
	static void assertOtherPairsSimulated(FlagSelector s)
	{
		for (int i = 1; i < s.numarPerechi; i++)
		{
			int[] pair = s.grupEchipa[i];
			assertTrue("a winner in pair " + i, pair[2] >= 0 && pair[3] >= 0 && pair[2] != pair[3]);
			int levels = Resources.COUNTRY_LVL[pair[0]] - Resources.COUNTRY_LVL[pair[1]];
			if (Math.abs(levels) >= 2)
				assertEquals("the stronger country wins", levels > 0, pair[2] > pair[3]);
		}
	}

	@Test
	public void job05PassAndPlaySavesTheBestBalance() throws Exception
	{
		FlagSelector s = Resources.Selector;
		Game.NO_GOLURI_PASS_PLAY = 1;
		mainMenu(0);
		choose(2);
		key(RIGHT);
		key(FIRE);
		key(RIGHT);
		key(RIGHT);
		key(FIRE);
		key(DOWN);
		key(FIRE);
		key(FIRE);
		assertEquals(1, s.humanCountry1);
		assertEquals(2, s.humanCountry2);
		assertEquals(4, game.cPlayer.country);
		assertEquals(Game.GAME_RUN, game.state);

		shoot(true);
		// Step 7 is the first player's partial results and step 8 the second player's, as the
		// waits below name them.
		waitFor("Partial results I", 5000, () -> game.state == Game.GAME_EVENT && game.gameEventPassPlayStep == 7);
		assertEquals(1, s.scoreHuman1);
		key(FIRE);
		assertEquals("player 2 plays", 2, game.hPlayer.country);
		shoot(false);
		waitFor("Partial results II", 5000, () -> game.state == Game.GAME_EVENT && game.gameEventPassPlayStep == 8);
		// The balance is goals scored minus goals conceded: 1-0 gives 1 and 0-1 gives -1.
		assertEquals(-1, s.scoreHuman2);
		key(FIRE);
		waitFor("Final results", 5000, () -> game.gInfo.canDrawInputWindow);
		key(FIRE);
		assertEquals("name entry", 13, game.gameEventPassPlayStep);
		key(UP);
		key(RIGHT);
		key(UP);
		key(UP);
		key(FIRE);
		// The store is read back and sorted, so the check sees what was written rather than what
		// is held in memory.
		Scor.getObject().createAndReadRecordStore();
		Scor.getObject().sort();
		assertEquals("BC   ", Scor.getObject().playerName.elementAt(0));
		// Only the best balance, player 1's 1, is saved, under the name entered, padded with
		// spaces to five characters.
		assertEquals(1, Scor.getObject().scoruri[0]);
		Game.NO_GOLURI_PASS_PLAY = 7;
	}

	@Test
	public void job06HiScoresReadTheTop5()
	{
		mainMenu(2);
		assertEquals(12, game.gameEventPassPlayStep);
		// The test paints onto an off-screen 128x160 image and then expects five names in
		// playerName.
		game.gInfo.paint(javax.microedition.lcdui.Image.createImage(128, 160).getGraphics());
		assertEquals(5, Scor.getObject().playerName.size());
	}

	@Test
	public void job07SoundAndMusicOnOff()
	{
		mainMenu(1);
		choose(0);
		choose(1);
		// In the sound submenu, entry 1 turns sound off and entry 0 turns it back on. The second
		// submenu does the same for the melody, checked through the MMAPI player's state.
		assertEquals(SoundSystem.SOUND_OFF, SoundSystem.soundState);
		choose(0);
		assertEquals(SoundSystem.SOUND_ON, SoundSystem.soundState);
		key(SOFT_RIGHT);
		choose(1);
		choose(1);
		assertNotEquals(Player.STARTED, SoundSystem.players[SoundSystem.SOUND_MELODY].getState());
		choose(0);
		assertEquals(Player.STARTED, SoundSystem.players[SoundSystem.SOUND_MELODY].getState());
	}

	@Test
	public void job08HelpScrolls()
	{
		mainMenu(3);
		assertEquals(10, game.gameEventPassPlayStep);
		// The help has more lines than GameInfo.SHOWN, so DOWN can scroll it by one and UP can
		// bring it back.
		assertTrue(game.help.size() > GameInfo.SHOWN);
		key(DOWN);
		assertEquals(1, game.gInfo.startOption);
		key(UP);
		assertEquals(0, game.gInfo.startOption);
	}

	@Test
	public void job09AboutShowsItsLines()
	{
		mainMenu(4);
		assertEquals(Game.GAME_EVENT, game.state);
		assertEquals(11, game.gameEventPassPlayStep);
		assertEquals("AirHockey", game.about.elementAt(0));
	}

	@Test
	public void job10ExitEndsTheMidlet() throws Exception
	{
		// Exit clears MainApp.objectMain, leaves the emulator without this MIDlet and lets the
		// game loop thread end.
		mainMenu(5);
		assertNull(MainApp.objectMain);
		assertFalse(org.microemu.MIDletBridge.getCurrentMIDlet() instanceof MainApp);
		waitFor("the game loop to end", 2000, () -> !game.isAlive());
	}
}
