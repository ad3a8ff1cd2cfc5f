/*
 * A held yearly subscription first makes the app Pro after the first run. StandIns.purchases is
 * then emptied, and another language is chosen on the settings spinner before going back. The
 * store check that follows must set the app status and the user's SubscriptionType to Free and
 * EverPro to false.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** A subscription that the Play account no longer holds: the next store check (a language change re-inits the store) turns Pro back to Free. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseLapseTest {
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
    public void aLapsedSubscriptionIsFreeAgainAtTheNextStoreCheck() throws Exception {
        StandIns.purchase("mgpyearly165");
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        assertEquals("Pro", globalvars._appstatus);
        assertEquals("Subscription", starter._dbuseraccountclass._currentuser.SubscriptionType);

        // The held purchases must be cleared before the store check, which runs only after the
        // language change.
        StandIns.purchases.clear();
        device.tap("imageview_settings");
        device.runUntil(settingspage.class, "Sound", 5000);
        ((Spinner) ((ViewGroup) device.named("b4xcombobox_language")).getChildAt(0)).setSelection(1);
        device.run(1000).back().run(3000);
        assertEquals("Free", globalvars._appstatus);
        assertEquals("Free", starter._dbuseraccountclass._currentuser.SubscriptionType);
        assertEquals(false, starter._globalkvs._getdefault("EverPro", true));
    }
}
