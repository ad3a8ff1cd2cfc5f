package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Unscramble: pick the scramble of the word shown; the level is the word's length. */
public class UnscrambleTest extends EngineGames {
    /** The level goes up on a right answer and down on a wrong one, never below 2. */
    @Test
    public void levelFollowsTheAnswersToTheEndOfTheRound() throws Exception {
        stepgame g = start("UNSCRAMBLE");
        run(500);
        assertEquals(2, g._extragameinfo.ExtraNum1);
        answer(true);
        assertEquals(3, g._extragameinfo.ExtraNum1);
        assertEquals(3, unscramble._currentitem.length());
        answer(false);
        assertEquals(2, g._extragameinfo.ExtraNum1);
        answer(false);
        assertEquals(2, g._extragameinfo.ExtraNum1);
        assertEquals("0", String.valueOf(results(125000)));
        assertEquals("0 1 3", row("UNSCRAMBLE"));
    }
}
