package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** A purchase that the Play account holds (set by this test) turns the Pro features on at the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProPurchaseTest {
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
    public void aHeldSubscriptionTurnsAdsOffAtTheStart() throws Exception {
        StandIns.purchase("mgpyearly165");
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        assertFalse(globalvars._adsenabled);
        assertEquals("Pro", globalvars._appstatus);
        assertEquals(true, starter._globalkvs._getdefault("EverPro", false));
    }
}
