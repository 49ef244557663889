/*
 * Calls the game loop's per-frame methods directly on fresh moving objects to check goals,
 * rebounds, friction, paddle hits and the computer's moves, with worked positions. Before each
 * test, rink parks both paddles at x 100, away from the puck, stops them and clears the shared hit
 * count. Then puck() places the puck for one step.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The puck's goals and rebounds, paddle hits and the computer's moves, called as the game loop calls them. */
public class MatchRulesTest extends Phone
{
	Ball ball;
	HumanPlayer human;
	ComputerPlayer computer;

	@BeforeClass
	public static void start() throws Exception
	{
		boot();
	}

	@Before
	public void rink()
	{
		// New objects for each test, so no position, score or speed carries over from the previous
		// test.
		game.createMovingObjects();
		ball = game.ball;
		human = game.hPlayer;
		computer = game.cPlayer;
		human.resetScore();
		computer.resetScore();
		human.posX = computer.posX = 100;
		computer.posY = 60;
		computer.move = human.move = false;
		computer.speedX = computer.speedY = human.speedX = human.speedY = 0;
		// ciocniri is static and shared by both players, so it is reset here rather than per
		// paddle.
		Player.ciocniri = 0;
	}

	/**
	 * Speeds are given in whole pixels and turned into fixed point with 12 fraction bits, so 3
	 * becomes 12288. Clearing gol and steps starts the puck as if it were in open play.
	 */
	void puck(int x, int y, int speedX, int speedY)
	{
		ball.posX = x;
		ball.posY = y;
		ball.speedX = MathFP.toFP(speedX);
		ball.speedY = MathFP.toFP(speedY);
		ball.gol = false;
		ball.steps = 0;
	}

	@Test
	public void puckInsideTheGoalsScores()
	{
		// At x 60, moving up from y 30 enters the top goal: the human scores and whoScored is -1.
		// At the bottom, the computer scores and it is 1.
		puck(60, 30, 0, -3);
		ball.updateBallState();
		assertEquals(1, human.getScore());
		assertEquals(-1, ball.whoScored);

		puck(60, 145, 0, 3);
		ball.updateBallState();
		assertEquals(1, computer.getScore());
		assertEquals(1, ball.whoScored);
	}

	@Test
	public void puckBesideTheGoalOrOnThePostReboundsFromTheEnd()
	{
		puck(10, 30, 0, -3);
		ball.updateBallState();
		assertTrue(ball.speedY > 0);
		// The puck ends at 28, not at the 27 that its speed alone would give.
		assertEquals(28, ball.posY);

		puck(44, 30, 2, -3);
		ball.updateBallState();
		assertTrue(ball.speedY > 0);
		assertEquals(0, human.getScore());
	}

	@Test
	public void puckReboundsFromTheSideWall()
	{
		puck(6, 100, -3, 2);
		ball.updateBallState();
		// Moving left by 3 from x 6 would pass the wall, so the puck stays at 6 and its x speed
		// turns positive, while y still advances by 2.
		assertEquals(6, ball.posX);
		assertEquals(102, ball.posY);
		assertTrue(ball.speedX > 0);
	}

	@Test
	public void frictionStopsASlowPuck()
	{
		puck(60, 100, 1, 1);
		ball.updateBallState();
		assertEquals(0, ball.speedX);
		assertEquals(0, ball.speedY);
	}

	@Test
	public void paddleSendsThePuckBack()
	{
		human.posX = 60;
		human.posY = 118;
		puck(63, 108, 0, 3);
		// The puck is 10 px above the human paddle and moving down. Ciocnire returns 1 for a hit,
		// and the puck is at once no longer in contact.
		assertEquals(1, human.Ciocnire());
		assertTrue("the puck goes back up", ball.speedY < 0);
		assertFalse(human.ifCiocnire());
	}

	@Test
	public void computerHitsDoubleThePuckAfterFourInARow()
	{
		computer.posX = 60;
		computer.posY = 50;
		puck(63, 66, 0, -3);
		computer.Ciocnire();
		int once = ball.speedY;
		assertTrue("the puck goes back down", once > 0);
		assertTrue("the computer moves away after a hit", computer.move);

		// Starting the count at 3 makes this the fourth computer hit in a row, which must send the
		// puck faster than the single hit above.
		Player.ciocniri = 3;
		puck(63, 66, 0, -3);
		computer.Ciocnire();
		assertEquals(4, Player.ciocniri);
		assertTrue(ball.speedY > once);

		human.posX = 60;
		human.posY = 118;
		puck(63, 108, 0, 3);
		human.Ciocnire();
		assertEquals("a player's hit starts the count again", 0, Player.ciocniri);
	}

	@Test
	public void puckOutsideAPaddlesBandIsNotHit()
	{
		human.posX = 60;
		// At y 40 the puck is far above the human's paddle, so there is no hit and its speed stays
		// at toFP(3).
		puck(63, 40, 0, 3);
		assertEquals(0, human.Ciocnire());
		assertEquals(MathFP.toFP(3), ball.speedY);
	}

	@Test
	public void computerWaitsPerLevelWhileThePuckIsInThePlayersHalf()
	{
		puck(20, 120, 0, 0);
		computer.level = 1;
		computer.sens = 1;
		computer.posX = 108;
		computer.updateState();
		// Level 1 ignores the puck. Moving in direction sens from x 108, it turns at the wall and
		// ends at 105.
		assertEquals("level 1 patrols and turns at the wall", 105, computer.posX);

		computer.level = 2;
		computer.posX = 42;
		computer.posY = 39;
		computer.updateState();
		// Level 2 steps 3 px toward the puck's x, from 42 to 39.
		assertEquals("level 2 follows the puck", 39, computer.posX);
		assertEquals(39, computer.posY);

		computer.level = 3;
		computer.posX = 42;
		computer.updateState();
		assertEquals("level 3 keeps in front of its goal", 42, computer.posX);
		assertEquals(34, computer.posY);
	}

	@Test
	public void computerAttacksThePuckInItsHalf()
	{
		puck(20, 70, 0, 0);
		computer.posX = 60;
		computer.posY = 39;
		computer.updateState();
		// Once the puck is in the computer's half, the computer heads for it: 3 px left and 5 px
		// down, from (60,39) to (57,44).
		assertEquals(57, computer.posX);
		assertEquals(44, computer.posY);
	}

	@Test
	public void computerGoesBackAfterAHit()
	{
		puck(20, 70, 0, 0);
		computer.level = 2;
		computer.move = true;
		computer.posX = 80;
		computer.posY = 60;
		computer.updateState();
		// After a hit, move is set, so the computer steps back from (80,60) to (77,55) instead of
		// attacking. Reaching constX and constY clears move.
		assertEquals(77, computer.posX);
		assertEquals(55, computer.posY);
		computer.posX = computer.constX;
		computer.posY = computer.constY;
		computer.updateState();
		assertFalse("back in place", computer.move);
	}
}
