/*
 * Drives the app from a first run to the games list, then hands the results screen a score map for
 * Math Flow in the same way a game does at its end. It checks each shown value against figures
 * worked out from the norms table for the player's age band. It then compares the Score History
 * page with the output of misc._ts_html and checks that Play Again starts mathflow. A backend
 * server is started before the test and stopped after it.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The games list, the how-to page, the results and the score history, from the menu on. */
/** The results of a game, as a game hands them on at its end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void resultsShowTheStandardScoreFromTheNormsOfThePlayersAgeAndTheHistoryTab() throws Exception {
        // A birth year of 1985 is expected to place the player in the "41-50" band, which is
        // checked below and used for the norms lookup.
        Device device = new Device().launch().firstRun("Ann", "1985").tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Math Flow", 5000));
        // what a game hands on at its end
        map_b4x scores = new map_b4x();
        scores._initialize(gameslist.processBA);
        scores._put("Raw Score", 30);
        scores._put("Percent Accuracy", 80f);
        scores._put("Average Sequence", 5.5);
        misc._show_results_activity(gameslist.mostCurrent.activityBA, "Math Flow", mathflow.getObject(), mathflow.getObject(),
                gameslist.mostCurrent._activity, "MATHFLOW", 0xff6a1b9a, "%", "", scores, "");
        assertTrue(device.texts().toString(), device.runUntil(gameresults.class, "Play Again", 5000));

        assertEquals("41-50", starter._db._age);
        // The query joins mean and sd with a comma, so the split gives the mean at index 0 and the
        // sd at index 1.
        String[] norm = starter._db._sqlnorms.ExecQuerySingleResult2("SELECT mean||','||sd FROM normsdata WHERE game='MATHFLOW' AND age=?",
                new String[] {"41-50"}).split(",");
        // The standard score is (raw − mean) / sd × 15 + 100, rounded. With a mean of 35.3 and an
        // sd of 15, a raw score of 30 gives 94.7, which rounds to 95.
        long ss = Math.round((30 - Double.parseDouble(norm[0])) / Double.parseDouble(norm[1]) * 15 + 100);
        assertEquals("30", text(device, "lblrsval"));
        assertEquals(String.valueOf(ss), text(device, "lblssval"));
        // The class label must be the one misc gives for that same rounded score.
        assertEquals(misc._classify_standard_score(null, ss), text(device, "lblclval"));
        assertEquals("80%", text(device, "lblaval"));
        assertTrue(text(device, "lblresults"), text(device, "lblresults").contains("Average Sequence: 5.5"));

        device.tap("Score History");
        // The page shown must equal the history HTML for the activity's height and width, with its
        // *color and *align placeholders filled in as black and left.
        assertEquals(misc._ts_html(gameresults.mostCurrent.activityBA, "MATHFLOW", gameresults.mostCurrent._activity.getHeight(),
                gameresults.mostCurrent._activity.getWidth(), true).replace("*color", "rgb(0,0,0)").replace("*align", "left"),
                GamesListTest.page(device));
        assertEquals("mathflow", GamesListTest.started(device, "Play Again"));
    }

    /**
     * Looks up a view by its layout name, not by its text, and returns the text it shows.
     */
    private static String text(Device device, String name) {
        return ((TextView) device.named(name)).getText().toString();
    }
}
