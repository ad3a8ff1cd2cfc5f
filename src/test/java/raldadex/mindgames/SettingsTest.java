package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The settings page from the menu: its switches, dark mode and language; then the next start in dark mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void switchesAreKeptPerPlayerAcrossARestartAndTheLanguageTranslatesThePage() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.tap("imageview_settings");
        assertTrue(device.runUntil(settingspage.class, "Sound", 5000));
        // Sound is on by default for a new player.
        assertTrue(settingspage.mostCurrent._b4xswitch_sound._getvalue());
        flip(device, "b4xswitch_sound");
        flip(device, "b4xswitch_comparisons");
        flip(device, "b4xswitch_darkmode");
        // Flipping dark mode asks about a restart; answering No keeps the app running and the
        // change saved.
        assertNotNull(device.find("Restart app now to change appearance?"));
        device.tap("No");
        // The key is the player's unique id followed by "soundon", so each player has his own
        // setting. The stored Boolean false is what gets compared.
        assertEquals(false, starter._globalkvs._get(starter._db._uniqueid + "soundon"));

        // Two finishes close the settings page and then the menu under it, so launch() below is a
        // real second start.
        device.current().finish();
        device.run(500);
        device.current().finish();
        device.run(500);
        device.launch();
        assertTrue(device.runUntil(main2.class, "Games", 20000));
        device.tap("imageview_settings");
        assertTrue(device.runUntil(settingspage.class, "Sound", 5000));
        assertFalse(settingspage.mostCurrent._b4xswitch_sound._getvalue());
        assertFalse(settingspage.mostCurrent._b4xswitch_comparisons._getvalue());
        assertTrue(settingspage.mostCurrent._b4xswitch_darkmode._getvalue());
        // Called after the dark-mode change and before the language change below.
        RestoreTest.saveDisk("darkmode");

        // The spinner is the first child of the combobox panel. Selection index 1 ends up as
        // _langno 2, so the spinner index runs one below the language number.
        Spinner languages = (Spinner) ((ViewGroup) device.named("b4xcombobox_language")).getChildAt(0);
        languages.setSelection(1);
        device.run(500);
        assertEquals(2, starter._db._langno);
        // The page is rebuilt in the new language, with "Sound" now shown as "Sonido".
        assertTrue(device.runUntil(settingspage.class, "Sonido", 2000));
        assertNotNull(device.find("Ajustes"));
    }

    /** The next start is a fresh process (a configuration of its own runs in a class loader of its own) on the files left above. */
    @Test
    @Config(instrumentedPackages = "restart.darkmode")
    public void theNextStartInDarkModeWelcomesThePlayerByName() throws Exception {
        // Depends on the first test, which by name order has already saved "darkmode".
        RestoreTest.loadDisk("darkmode");
        Device device = new Device().launch();
        // The welcome by name shows that the player saved in the first test survived into the new
        // start.
        assertTrue(device.texts().toString(), device.runUntil(main2.class, "Welcome, Ann", 20000));
    }

    /** Taps the switch drawn inside the named switch's base panel. */
    private static void flip(Device device, String name) {
        ((ViewGroup) device.named(name)).getChildAt(0).performClick();
        // 200 ms lets the switch's change handler run before the next flip.
        device.run(200);
    }
}
