package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** The About page from the menu (the menu type that shows it): its text, Rate and More, and the developer menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
        // the remote configuration of the menu that lists About
        StandIns.remoteConfig.put("Always_True", "true");
        StandIns.remoteConfig.put("MenuType_Android", "0");
    }

    @After
    public void stop() {
        BackendServer.stop();
        StandIns.reset();
    }

    @Test
    public void aboutShowsItsTextRatesOnceAndStoresItsDeveloperSwitchesForTheStarter() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        open(device);
        String page = shadowOf(about.mostCurrent._wkwebview1.getObject()).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Mind Games is a collection of games that exercise your mind.</p><p>Each game"));
        assertNull(device.find("Rate"));
        device.tap("More Apps");
        assertEquals(Intent.ACTION_VIEW, device.outside.get(0).getAction());

        // a player who likes the app (as reviewbugger records it) and has played enough is asked to rate
        starter._globalkvs._put("love", "yes");
        starter._globalkvs._put("playcount", 6);
        device.back();
        open(device);
        device.tap("Rate");
        assertEquals(2, device.outside.size());
        assertEquals("yes", starter._globalkvs._get("rated"));
        device.back();
        open(device);
        assertNull(device.find("Rate"));

        for (int i = 0; i < 7; i++)
            device.tap("btninfo");
        assertNotNull(device.find("Developer Options"));
        device.tap("[OFF] Test mode (10 second games)");
        assertNotNull(device.find("[ON] Test mode (10 second games)"));
        device.tap("Done");
        assertNull(device.find("Developer Options"));

        assertEquals(true, starter._globalkvs._get("developer_test_mode"));
        // as the starter reads them when the next process starts
        globalvars._developertestmode = false;
        starter._loaddevelopersettings();
        assertTrue(globalvars._developertestmode);
        assertFalse(globalvars._showallgames);
    }

    private static void open(Device device) {
        device.tap("pnlback4"); // the About tile
        assertTrue(device.runUntil(about.class, "More Apps", 5000));
    }
}
