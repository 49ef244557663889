/*
 * Checks Scor's TOP 5 in the record store: sort puts scores in descending order and keeps each
 * name with its score, and writeValue replaces only the lowest of the five entries. The tests
 * share one Scor and the in-memory store of the booted MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** The TOP 5 in the record store "recorduri": sorting and writing. */
public class ScorTest extends Phone
{
	static Scor scor;

	@BeforeClass
	public static void start() throws Exception
	{
		boot();
		scor = Scor.getObject();
	}

	void assertTop5(String names, int... scores)
	{
		// The store is read again before sorting, so the check sees what was written.
		scor.createAndReadRecordStore();
		scor.sort();
		assertEquals(names, String.join(",", scor.playerName));
		assertArrayEquals(scores, scor.scoruri);
	}

	@Test
	public void sortPutsTheBestFirstWithTheirNames()
	{
		scor.playerName.removeAllElements();
		scor.playerName.addElement("B");
		scor.playerName.addElement("C");
		scor.playerName.addElement("A");
		scor.scoruri = new int[] { 2, 1, 3 };
		scor.sort();
		assertEquals("[A, B, C]", scor.playerName.toString());
		assertArrayEquals(new int[] { 3, 2, 1 }, scor.scoruri);
	}

	@Test
	public void aScoreReplacesTheLowestOnly()
	{
		scor.writeValue("AAA", 4);
		scor.writeValue("BBB", 2);
		assertTop5("AAA,BBB,NoName,NoName,NoName", 4, 2, 0, 0, 0);
		scor.writeValue("CCC", 3);
		scor.writeValue("DDD", 1);
		scor.writeValue("EEE", 5);
		// 0 is below the lowest kept score, 1, so FFF is not kept.
		scor.writeValue("FFF", 0);
		assertTop5("EEE,AAA,CCC,BBB,DDD", 5, 4, 3, 2, 1);
		// 6 pushes out the lowest entry, DDD's 1.
		scor.writeValue("GGG", 6);
		assertTop5("GGG,EEE,AAA,CCC,BBB", 6, 5, 4, 3, 2);
	}
}
