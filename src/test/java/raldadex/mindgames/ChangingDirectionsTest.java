/*
 * Plays Changing Directions through GamePlay's helpers with three answers and a long idle, then
 * starts the game afresh. That makes the running round pause into starter's temporary store under
 * a key made of the game name and the unique id. After Resume, one more right answer leads to
 * results that are checked on screen, in the score string and in the SCORES table.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/** Changing Directions left in mid-round and resumed from the state it stored, then played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangingDirectionsTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /**
     * Taps one of the four answer labels: the first whose tag equals the stimulus's tag when right
     * is true, or the first whose tag differs when right is false. If no label qualifies, it taps
     * nothing.
     */
    static void answer(Device device, boolean right) {
        int arrow = (Integer) changingdirections.mostCurrent._stimuli.getTag();
        for (anywheresoftware.b4a.objects.LabelWrapper l : new anywheresoftware.b4a.objects.LabelWrapper[] {
                changingdirections.mostCurrent._lblanswer1, changingdirections.mostCurrent._lblanswer2,
                changingdirections.mostCurrent._lblanswer3, changingdirections.mostCurrent._lblanswer4})
            if (((Integer) l.getTag() == arrow) == right) {
                device.tap(l.getText().toString()).run(600);
                return;
            }
    }

    @Test
    public void aPausedRoundComesBackFromTheStoreWithItsScoreAndTimeLeft() throws Exception {
        Device device = play("changingdirections", changingdirections.class);
        device.tap("Start");
        answer(device, true);
        answer(device, true);
        answer(device, false);
        device.run(10000);
        String key = "CHANGINGDIRECTIONS" + starter._db._uniqueid;
        // The game is left (here for a new start of it) and pauses; the new screen resumes from the store.
        Common.StartActivity(main2.processBA, "changingdirections");
        device.run(1000);
        assertEquals(true, starter._globalkvstemp._getdefault(key + "paused", false));
        assertEquals(1, ((Number) starter._globalkvstemp._getdefault(key + "totalscore", 0)).intValue());
        int timeLeft = ((Number) starter._globalkvstemp._getdefault(key + "timeleft", 0)).intValue();
        assertTrue(String.valueOf(timeLeft), timeLeft > 100 && timeLeft < 115);
        device.tap("Resume");
        assertEquals("1", changingdirections.mostCurrent._scorelbl.getText());
        assertEquals(String.valueOf(timeLeft), changingdirections.mostCurrent._timelbl.getText());
        answer(device, true);
        assertEquals("2", resultScore(device, "Raw Score", 125000).toString());
        // Three right answers out of four give 75%. The asserted scores, 1 after two right and one
        // wrong and 2 after three right and one wrong, match one point up for each right answer
        // and one down for each wrong one.
        assertEquals("75%", ((android.widget.TextView) device.run(500).named("lblaval")).getText().toString());
        assertEquals("2|75", score("CHANGINGDIRECTIONS"));
        assertEquals("75", starter._db._sql1.ExecQuerySingleResult("SELECT ACCURACY FROM SCORES"));
    }
}
