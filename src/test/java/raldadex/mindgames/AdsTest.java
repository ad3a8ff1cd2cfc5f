package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** The free edition's ads: screens lay out when no ad loads; a loaded interstitial shows after a game return. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {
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
    public void failedAdsLeaveTheScreensLaidOutAndAFilledInterstitialFollowsAGameReturn() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        assertTrue(globalvars._adsenabled);
        assertEquals("NOT_REQUIRED", starter._ads._getconsentstatus());
        // the native ad failed: its slot shows the house ad of the houseads table, which opens the Pro listing
        assertEquals(starter._db._sqlnorms.ExecQuerySingleResult("SELECT headline FROM houseads"), ((TextView) device.named("headline")).getText().toString());
        assertNotNull(device.find("Training Center"));
        device.tap("calltoactionlabel");
        assertEquals("market://details?id=raldadex.mindgamespro", device.outside.get(device.outside.size() - 1).getDataString());

        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Vocabulary Star", 5000));
        device.back();
        // back from the list with ads that load: the reward offer, refused, lets the interstitial show
        StandIns.adLoadsToFill = 10;
        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Watch video ad", 5000));
        device.tap("Cancel");
        assertEquals(1, globalvars._interstitialcount);
        assertNotNull(device.find("Vocabulary Star"));
    }
}
