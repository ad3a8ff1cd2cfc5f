/*
 * Checks that a first-run free edition has ads on and a "Free" status. It then checks that tapping
 * the upgrade label sends a view intent to the pro store listing.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** The free edition's money paths: the upgrade link, the store check, rewarded access. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeTest {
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
    public void upgradeOnTheMenuOpensTheProListingAndNoPurchaseKeepsTheFreeEdition() {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        assertTrue(globalvars._adsenabled);
        assertEquals("Free", globalvars._appstatus);
        device.tap("label_upgrade");
        // The newest intent that left the app is taken to be the one the upgrade tap sent.
        Intent store = device.outside.get(device.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=raldadex.mindgamespro", store.getDataString());
    }
}
