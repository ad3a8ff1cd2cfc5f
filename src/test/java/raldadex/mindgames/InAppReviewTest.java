/*
 * Takes a first-run device from Scores into an area's filtered games list, opens Math Flow through
 * its how-to page, shows a results screen directly and backs out to the list. It then checks that
 * the in-app review timestamp in the global key-value store was written, and that a second return
 * to the list leaves it unchanged. BackendServer starts before each test and stops after it, so
 * the app's requests get answers.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/** An area's games list (from Scores) asks Play for its in-app review after a good game, once in 30 days. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InAppReviewTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aGoodGameAfterFivePlaysRequestsTheReviewFlowAndStampsIt() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        // Saves a MATHSTAR top score first, so the Scores screen has a Math row to open.
        starter._db._save_top_score("MATHSTAR", "20", "0", "1", "1", "90", "20", "2", "1000");
        device.tap("Scores");
        assertTrue(device.runUntil(scoresbyarea2.class, "Math", 3000));
        // The Math label sits two levels below its cell, and the cell's last child is the control
        // that opens the area's games list.
        ViewGroup cell = (ViewGroup) device.find("Math").getParent().getParent();
        cell.getChildAt(cell.getChildCount() - 1).performClick();
        assertTrue(device.runUntil(gameslistfiltered.class, "Math Flow", 5000));
        // four earlier plays on this device
        for (int k = 1; k <= 4; k++)
            starter._db._sql1.ExecNonQuery2("INSERT INTO SCORES (GAME, SCORE1, UNIQUEID, NAME, GAMEDATE) VALUES (?, ?, ?, ?, ?)",
                    Common.ArrayToList(new Object[] {"MATHSTAR", "20", starter._db._uniqueid, starter._db._playername, "2026-01-0" + k + " 10:00:00"}));
        device.tap("Math Flow").run(400);
        assertTrue(device.runUntil(howto2.class, "Math Flow", 3000));
        device.tap("Play");
        assertTrue(device.runUntil(mathflow.class, null, 5000));
        map_b4x scores = new map_b4x();
        scores._initialize(mathflow.processBA);
        scores._put("Raw Score", 60);
        scores._put("Percent Accuracy", 95f);
        // Shows the results screen directly with a raw score of 60 and 95 percent accuracy instead
        // of playing a round, so the game counts as a good one.
        misc._show_results_activity(mathflow.mostCurrent.activityBA, "Math Flow", mathflow.getObject(), mathflow.getObject(),
                mathflow.mostCurrent._activity, "MATHFLOW", 0xff6a1b9a, "%", "", scores, "");
        assertTrue(device.runUntil(gameresults.class, "Play Again", 5000));
        // Taken before going back, so a stamp written while returning to the list is at least this
        // value.
        long before = Common.DateTime.getNow();
        device.back().run(1000);

        assertTrue(device.current() instanceof gameslistfiltered);
        // The default of 0 makes the next check fail if no stamp was written.
        long stamped = ((Number) starter._globalkvs._getdefault("review_requested_at", 0)).longValue();
        assertTrue(stamped >= before);
        // Asking for the review does not set rated.
        assertEquals("no", starter._globalkvs._getdefault("rated", "no"));
        // the next return within 30 days asks nothing
        device.tap("Cancel").tap("Math Flow");
        assertTrue(device.runUntil(howto2.class, "Math Flow", 3000));
        device.back().run(1000);
        // An unchanged stamp shows that the second return within 30 days made no new request.
        assertEquals(stamped, ((Number) starter._globalkvs._getdefault("review_requested_at", 0)).longValue());
    }
}
