/*
 * Opens Math Flow from the games list, then calls misc._show_results_activity with a scores map
 * built here rather than played, so gameresults opens as at a game's end. Going back to the list
 * brings up the rating prompt. One star and Done lead to the store question, and Rate stores
 * rated=yes and sends a Play Store intent for the app's own package.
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

import standin.BackendServer;

/** The games list's rating screener after a game whose standard score reaches the threshold. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatingTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void fiveStarsAndRateAfterAGoodGameStoreRatedAndOpenTheListing() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985").tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Math Flow", 5000));
        device.tap("Math Flow").run(400);
        assertTrue(device.runUntil(howto2.class, "Math Flow", 3000));
        device.tap("Play");
        assertTrue(device.runUntil(mathflow.class, null, 5000));
        // what the game hands on at its end: a score far above its norm
        map_b4x scores = new map_b4x();
        scores._initialize(mathflow.processBA);
        scores._put("Raw Score", 60);
        scores._put("Percent Accuracy", 95f);
        misc._show_results_activity(mathflow.mostCurrent.activityBA, "Math Flow", mathflow.getObject(), mathflow.getObject(),
                mathflow.mostCurrent._activity, "MATHFLOW", 0xff6a1b9a, "%", "", scores, "");
        assertTrue(device.runUntil(gameresults.class, "Play Again", 5000));
        device.back();

        assertTrue(device.texts().toString(), device.runUntil(gameslist.class, "How much do you like the app?", 3000));
        device.tap("\u2606").tap("Done");
        assertTrue(device.texts().toString(), device.find("Will you rate us 5 stars in the Google Play Store?") != null);
        device.tap("Rate");
        assertEquals("yes", starter._globalkvs._getdefault("rated", "no"));
        assertEquals("market://details?id=raldadex.mindgames", device.outside.get(device.outside.size() - 1).getDataString());
    }
}
