package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** The games list's offer after a game return: a rewarded video gives the free minutes of starter's Reward, which its timer ends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardedAccessTest {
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
    public void aWatchedVideoGivesAccessForTheRewardMinutesUntilItsTimerEnds() {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Vocabulary Star", 5000));
        device.back();
        // back on the list from the menu (a return): the offer of a video, which loads and pays
        device.tap("Games");
        assertTrue(device.texts().toString(), device.runUntil(gameslist.class, "Watch video ad", 5000));
        device.run(500); // the list's own ad loads, asked for as it shows, are answered first
        assertThrows(AssertionError.class, () -> device.tap("Vocabulary Star")); // the list under the offer takes no tap
        StandIns.adLoadsToFill = 1;
        StandIns.payRewards = true;
        device.tap("Watch video ad").run(1000);
        assertEquals("TempPro", globalvars._appstatus);
        assertFalse(globalvars._adsenabled);
        String granted = "You can now play for free for " + globalvars._remotecfgdata.RewardMins + " minutes.";
        while (device.find(granted) != null)
            device.tap("OK");

        device.run(globalvars._remotecfgdata.RewardMins * 60000L - 5000);
        assertEquals("TempPro", globalvars._appstatus);
        device.run(5000);
        assertEquals("Free", globalvars._appstatus);
        assertTrue(globalvars._adsenabled);
    }
}
