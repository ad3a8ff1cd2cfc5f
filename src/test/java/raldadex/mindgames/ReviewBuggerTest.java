/*
 * With remote config placing the review prompt on the main menu, the test makes up to eight visits
 * to the games list and back until the enjoyment question appears. Other prompts are closed with
 * Not Now along the way. Answering Yes and then Rate must store love and rated as "yes" and send
 * the store listing out as the last outside intent. StandIns is reset before and after the test so
 * that remote config does not carry over between tests.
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
import standin.StandIns;

/** The menu's review bugger (remote config MG_Review_Bugger_Location "Main"): asked after some visits, the answers kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewBuggerTest {
    @Before
    public void server() throws Exception {
        StandIns.reset();
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
        StandIns.reset();
    }

    @Test
    public void enjoyedAndRateStoreLoveAndRatedAndOpenTheListing() throws Exception {
        StandIns.remoteConfig.put("Always_True", "true");
        StandIns.remoteConfig.put("MG_Review_Bugger_Location", "Main");
        Device device = new Device().launch().firstRun("Ann", "1985");
        String enjoyed = "Have you enjoyed your experience with Mind Games so far?";
        boolean scheduleOffered = false;
        // Each visit taps Games and goes back, running one second after each step. The loop stops
        // when the question shows or after eight visits.
        for (int visit = 0; visit < 8 && device.find(enjoyed) == null; visit++) {
            // The schedule offer shows on an earlier visit than the review question, so |= keeps
            // the fact that it was seen at least once.
            scheduleOffered |= device.find("Would you like to schedule a time to train your brain?") != null;
            if (device.find("Not Now") != null)
                device.tap("Not Now");
            device.tap("Games").run(1000);
            device.back().run(1000);
        }
        assertTrue(device.texts().toString(), device.find(enjoyed) != null);
        assertTrue("the schedule offer shows once its picture loads", scheduleOffered);
        // Until the question is answered, nothing is stored under rated, so the default comes
        // back.
        assertEquals("no", starter._globalkvs._getdefault("rated", "no"));
        device.tap("Yes").tap("Rate");
        assertEquals("yes", starter._globalkvs._getdefault("love", ""));
        assertEquals("yes", starter._globalkvs._getdefault("rated", "no"));
        // Only the most recent outside intent is checked, since earlier visits may have recorded
        // others.
        assertEquals("market://details?id=raldadex.mindgames", device.outside.get(device.outside.size() - 1).getDataString());
    }
}
