/*
 * Checks the free edition's limit on Word Memory 2. One play stored through _save_top_score still
 * opens the how-to page. A second SCORES row under another player's id leaves the list with an
 * Upgrade dialog instead. Upgrade then sends a store intent, which Device records in outside.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/** The free edition's gate on a pro game: two plays on the device, whoever played them, then locked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProTrialTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aProGameGivesTwoPlaysOnTheDeviceThenTheLockedDialog() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        // With only this one stored play of Ann's, the game still opens; back on the list, a video
        // ad is offered and declined.
        starter._db._save_top_score("WORDMEMORY2", "20", "0", "1", "1", "90", "20", "2", "1000");
        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Word Memory 2", 5000));
        device.tap("Word Memory 2").run(400);
        assertTrue(device.texts().toString(), device.runUntil(howto2.class, "Word Memory 2", 3000));
        device.back();
        assertTrue(device.runUntil(gameslist.class, "Watch video ad", 3000)); // back on the list: the offer of a video, declined
        device.tap("Cancel");

        // a second play on this device, by another player
        starter._db._sql1.ExecNonQuery2("INSERT INTO SCORES (GAME, SCORE1, UNIQUEID, NAME, GAMEDATE) VALUES (?, ?, ?, ?, ?)",
                Common.ArrayToList(new Object[] {"WORDMEMORY2", "18", "other-player", "Bob", "2026-01-01 10:00:00"}));
        device.tap("Word Memory 2").run(400);
        // This tap no longer opens the how-to page: the activity stays gameslist and shows the
        // locked dialog.
        assertTrue(device.current() instanceof gameslist);
        assertNotNull(device.texts().toString(), device.find("Upgrade"));
        device.tap("Close");
        // Close dismisses the dialog without leaving the list.
        assertNull(device.find("Close"));
        assertTrue(device.current() instanceof gameslist);

        device.tap("Word Memory 2").run(400);
        device.tap("Upgrade");
        // The last intent sent outside the app is the store listing of the Pro package.
        Intent store = device.outside.get(device.outside.size() - 1);
        assertEquals("market://details?id=raldadex.mindgamespro", store.getDataString());
    }
}
