package raldadex.mindgames;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSQLiteConnection;

import com.raldadex.android.memorypolicy.HostLinuxShadow;
import standin.BackendServer;

/**
 * The raw-score history of a word game, opened from its how-to page (Games, its card, RAW SCORE
 * HISTORY), opens over the local raw store and shows its groups (none
 * yet). The phone's part: the kernel's file answers (HostLinuxShadow) and SQLite's journal and sync
 * modes as a device opens databases.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HostLinuxShadow.class)
public class RawMemoryHistoryTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
        ShadowSQLiteConnection.setDefaultJournalMode("TRUNCATE");
        ShadowSQLiteConnection.setDefaultSyncMode("FULL");
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void wordMemoryHistoryOpensWithNoGroupsYet() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985").tap("Games").tap("Word Memory");
        assertTrue(device.runUntil(howto2.class, "RAW SCORE HISTORY", 3000));
        device.tap("RAW SCORE HISTORY");
        assertTrue(device.texts().toString(), device.runUntil(rawmemoryhistory.class, "Not yet played", 3000));
        assertNotNull(device.find("Word Memory"));
        device.tap("Close");
        assertTrue(device.runUntil(howto2.class, null, 1000));
    }
}
