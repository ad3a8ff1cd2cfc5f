package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.BA;
import standin.BackendServer;

/** The rules of the scores that the cards and the results show: standard score, percentile and class at their edges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoringRulesTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void standardScorePercentileAndClassAtTheirEdges() throws Exception {
        new Device().launch().firstRun("Ann", "1985");
        BA ba = main2.mostCurrent.activityBA;
        // MATHFLOW for 41-50: mean 35.3, sd 15 (data/norms-screens.sql)
        assertEquals(100f, misc._calc_standard_score(ba, "MATHFLOW", "%", 35.3f), 0.01);
        assertEquals(115f, misc._calc_standard_score(ba, "MATHFLOW", "%", 50.3f), 0.01);
        // no norms row: no standard score
        assertEquals(-1000f, misc._calc_standard_score(ba, "NOSUCHGAME", "%", 30), 0);
        // Memory Span by round
        assertEquals(100f, misc._calc_standard_score(ba, "MEMORYSPAN", "Full Round", 167.4f), 0.01);
        // scores turned off for the player
        starter._globalkvs._put(starter._db._uniqueid + "scoreson", false);
        assertEquals(-1000f, misc._calc_standard_score(ba, "MATHFLOW", "%", 30), 0);
        starter._globalkvs._put(starter._db._uniqueid + "scoreson", true);

        // percentiles.csv covers 51..149 by the rounded score, outside it 0.1 and 99.9
        assertEquals(50f, misc._calc_percentile(ba, 100.4f), 0);
        assertEquals(0.1f, misc._calc_percentile(ba, 50.4f), 0);
        assertEquals(99.9f, misc._calc_percentile(ba, 149.6f), 0);

        assertEquals("Exceptional", misc._classify_standard_score(ba, 140));
        assertEquals("Very high", misc._classify_standard_score(ba, 139.9f));
        assertEquals("Above average", misc._classify_standard_score(ba, 110));
        assertEquals("Average", misc._classify_standard_score(ba, 109.9f));
        assertEquals("Average", misc._classify_standard_score(ba, 90));
        assertEquals("Below average", misc._classify_standard_score(ba, 89.9f));
        assertEquals("Low", misc._classify_standard_score(ba, 79.9f));
    }
}
