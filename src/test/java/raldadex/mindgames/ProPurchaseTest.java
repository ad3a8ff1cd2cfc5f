package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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

    /** The Pro menu of MenuType 1 (a start of its own, in a class loader of its own): the Schedule and Learning tiles'
     * labels take the Games label's place and height, and the pictures placed against their right edges touch them. */
    @Test
    @Config(instrumentedPackages = "restart.menutype1")
    public void theProMenuOfMenuType1PutsTheLowerTilesLabelsWhereTheGamesLabelIs() throws Exception {
        StandIns.purchase("mgpyearly165");
        StandIns.remoteConfig.put("Always_True", "true");
        StandIns.remoteConfig.put("MenuType_Android", "1");
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.run(3000);
        assertEquals("a_menu_pro_eng_1", main2._currentmenu);
        View games = device.named("label_gameslist"), schedule = device.named("label_schedule"),
                learning = device.named("label_learning");
        assertEquals(frame(games), frame(schedule));
        assertEquals(games.getLeft() + "," + games.getTop() + " x" + games.getHeight(),
                learning.getLeft() + "," + learning.getTop() + " x" + learning.getHeight());
        assertEquals(schedule.getLeft() + schedule.getWidth(), device.named("imageview_soc_schedule").getLeft());
        assertEquals(learning.getLeft() + learning.getWidth(), device.named("imageview_bc_learning").getLeft());
    }

    private static String frame(View v) {
        return v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
    }
}
