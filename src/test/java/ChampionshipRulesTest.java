/*
 * Checks the championship pairings that FlagSelector builds and the next round that
 * genereazaMeciuri(false) makes from the scores entered. The MIDlet is booted once for the class.
 * Before each test, the player's country is chosen again for a 3-round championship, so every test
 * starts from a fresh first round in grupEchipa.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** FlagSelector.genereazaMeciuri: the pairings of a championship of 3 rounds and the rounds after. */
public class ChampionshipRulesTest extends Phone
{
	FlagSelector s = Resources.Selector;

	@BeforeClass
	public static void start() throws Exception
	{
		boot();
		game.createMovingObjects();
	}

	@Before
	public void pickCountry5()
	{
		// The mode, turn, round count and cursor cell are all set before FIRE, so the press picks
		// the country at cell (2,2) with these settings.
		game.gameType = Game.PLAY_GAME_CHAMPIONSHIP;
		s.playerTurn = 1;
		s.numarMeciuri = 3;
		s.currentX = 2;
		s.currentY = 2;
		s.pressKey(FIRE);
	}

	@Test
	public void firstRoundPairsTheChosenCountryWithSevenOthers()
	{
		assertEquals(4, s.numarPerechi);
		assertEquals(5, s.grupEchipa[0][0]);
		boolean[] seen = new boolean[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 2; j++)
			{
				assertFalse("each country once", seen[s.grupEchipa[i][j]]);
				seen[s.grupEchipa[i][j]] = true;
				assertEquals(s.grupEchipa[i][j], s.grupEchipaPrev[i][j]);
			}
		// Columns 2 and 3 of a pair hold its two scores, and they are -1 until a score is entered.
		assertEquals(-1, s.grupEchipa[3][2]);
	}

	@Test
	public void winnersGoToTheNextRound()
	{
		int[][] g = s.grupEchipa;
		int[] first = { g[0][0], g[0][1], 7, 3 };
		// Pair 0 ends 7-3, so the player's country 5 goes through. Then 2-5 takes column 1, 4-1
		// takes column 0 and 0-2 takes column 1, which gives the winners read on the next line.
		int[][] scores = { { 7, 3 }, { 2, 5 }, { 4, 1 }, { 0, 2 } };
		for (int i = 0; i < 4; i++)
		{
			g[i][2] = scores[i][0];
			g[i][3] = scores[i][1];
		}
		int winner1 = g[1][1], winner2 = g[2][0], winner3 = g[3][1];
		game.cPlayer.level = 0;

		s.genereazaMeciuri(false);

		assertArrayEquals("the player's match in the history", first, s.history[0]);
		assertEquals(2, s.numarPerechi);
		assertEquals(4, s.numarEchipe);
		assertArrayEquals(new int[] { 5, winner1, -1, -1 }, s.grupEchipa[0]);
		assertArrayEquals(new int[] { winner2, winner3, -1, -1 }, s.grupEchipa[1]);
		assertEquals("the last round kept", 4, s.numarPerechiPrev);
		// The kept copy of the last round still has pair 1's second score, 5.
		assertEquals(5, s.grupEchipaPrev[1][3]);
		// The level is the winner's COUNTRY_LVL halved, rounding up. For example, level 3 gives
		// (3+1)/2 = 2.
		assertEquals("the next opponent's level", (Resources.COUNTRY_LVL[winner1] + 1) / 2, game.cPlayer.level);
	}
}
