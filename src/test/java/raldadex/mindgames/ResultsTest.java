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

    /** The results of a finished game as a game hands them on (misc.show_results_activity), from the games list. */
    static Device results(String game, String topscore, int raw, float accuracy) throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985").tap("Games");
        assertTrue(device.runUntil(gameslist.class, game, 5000));
        map_b4x scores = new map_b4x();
        scores._initialize(gameslist.processBA);
        scores._put("Raw Score", raw);
        scores._put("Percent Accuracy", accuracy);
        scores._put("Correct", 12);
        misc._show_results_activity(gameslist.mostCurrent.activityBA, game, mathflow.getObject(), mathflow.getObject(),
                gameslist.mostCurrent._activity, topscore, 0xff6a1b9a, "%", "", scores, "");
        assertTrue(device.texts().toString(), device.runUntil(gameresults.class, "Play Again", 5000));
        return device;
    }

    @Test
    public void resultsShowTheStandardScoreFromTheNormsOfThePlayersAge() throws Exception {
        Device device = results("Math Flow", "MATHFLOW", 30, 80f);
        String[] norm = starter._db._sqlnorms.ExecQuerySingleResult2("SELECT mean||','||sd FROM normsdata WHERE game='MATHFLOW' AND age=?",
                new String[] {starter._db._age}).split(",");
        long ss = Math.round((30 - Double.parseDouble(norm[0])) / Double.parseDouble(norm[1]) * 15 + 100);
        assertEquals("41-50", starter._db._age);
        assertEquals(String.valueOf(ss), ((TextView) device.named("lblssval")).getText().toString());
        assertEquals("30", ((TextView) device.named("lblrsval")).getText().toString());
        assertEquals("mathflow", GamesListTest.started(device, "Play Again"));
    }
}
