/*
 * Runs a first launch with remote config served and ad loads filling, opens the games list twice
 * and plays the rewarded video, then checks that the app is still Free, with ads on and EverPro
 * never set.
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

/** Nothing but a purchase or a paid reward lifts the free edition: served config, loaded ads and a video that pays nothing leave it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeEditionTest {
    @Before
    public void server() throws Exception {
        // StandIns holds static settings, so it is cleared both before and after to keep each
        // test's values apart.
        StandIns.reset();
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
        StandIns.reset();
    }

    @Test
    public void servedConfigLoadedAdsAndAnUnpaidVideoKeepAdsAndTheFreeStatus() throws Exception {
        StandIns.remoteConfig.put("Always_True", "true");
        StandIns.adLoadsToFill = 100;
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        assertTrue(starter._remoteconfigloaded);
        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Vocabulary Star", 5000));
        device.back();
        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Watch video ad", 5000));
        // RewardMins is in minutes; multiplying by 60000L gives milliseconds in long arithmetic,
        // and the clock runs that long after the tap.
        device.tap("Watch video ad").run(globalvars._remotecfgdata.RewardMins * 60000L);
        assertEquals("Free", globalvars._appstatus);
        assertTrue(globalvars._adsenabled);
        assertEquals(false, starter._globalkvs._getdefault("EverPro", false));
    }
}
