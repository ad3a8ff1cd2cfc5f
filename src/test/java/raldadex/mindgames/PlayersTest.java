/*
 * Drives Settings → Manage players through Device taps and typing, then checks starter._db's
 * current player fields and the GAMERS and SCORES tables with SQL. Bob is added after Ann, each
 * gets one SCORES row through score, Ann is switched back in, two refused names come before Bob
 * becomes Bobby, and Ann is deleted. Each menu action goes through manage, which opens the page
 * from wherever the device is.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Manage players from Settings: add and switch players, rename one (refused names first), delete the current one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayersTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void playersAreSwitchedRenamedAndDeletedWithTheirScores() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        // The row is keyed by the current player's unique id, so the later rename and delete can
        // be seen to reach SCORES as well as GAMERS.
        score(starter._db._uniqueid, "Ann");
        manage(device).tap("Select Player Name").tap("Add player name").type("Bob").tap("Continue").run(1000);
        // Adding a player asks for a year of birth in a second dialog; 1990 is checked again once
        // Ann is deleted and Bob becomes current.
        device.type("1990").tap("Continue").run(2000);
        assertEquals("Bob", starter._db._playername);
        score(starter._db._uniqueid, "Bob");

        manage(device).tap("Select Player Name").tap("Ann").run(2000);
        assertEquals("Ann", starter._db._playername);
        assertEquals(1985, starter._db._yob);

        manage(device).tap("Rename player").tap("Bob");
        device.type("A").tap("Continue");
        assertNotNull("a one-letter name is not taken", device.find("Enter a new player name."));
        // This name differs from the existing Ann only in case, yet it is refused with the naming
        // message.
        device.type("ann").tap("Continue");
        assertNotNull(device.find("Use a different player name (2-50 characters; no quotation marks)."));
        device.tap("OK").type("Bobby").tap("Continue").run(1000);
        // group_concat in rowid order gives Ann,Bobby in both tables, so the rename changed Bob's
        // rows in place.
        assertEquals("Ann,Bobby", column("SELECT group_concat(NAME) FROM (SELECT NAME FROM GAMERS ORDER BY rowid)"));
        assertEquals("Ann,Bobby", column("SELECT group_concat(NAME) FROM (SELECT NAME FROM SCORES ORDER BY rowid)"));

        // Deleting Ann, the current player, makes the remaining player current with his own year
        // of birth.
        manage(device).tap("Delete player").tap("Ann").tap("Delete").run(1000);
        assertEquals("Bobby", column("SELECT group_concat(NAME) FROM GAMERS"));
        assertEquals("Bobby", column("SELECT group_concat(NAME) FROM SCORES"));
        assertEquals("Bobby", starter._db._playername);
        assertEquals(1990, starter._db._yob);
    }

    /** A played game's row in SCORES. */
    private static void score(String id, String name) {
        starter._db._sql1.ExecNonQuery2("INSERT INTO SCORES (GAME, NAME, UNIQUEID, SCORE1, GAMEDATE) VALUES ('wm', ?, ?, '10', '2026-01-02')",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {name, id}));
    }

    private static String column(String query) {
        return starter._db._sql1.ExecQuerySingleResult(query);
    }

    /** Opens Manage players from the menu: Settings → Manage players. */
    static Device manage(Device device) {
        // The settings icon is tapped only when settingspage is not already current, so calls made
        // from that page don't open it again.
        if (!(device.current() instanceof settingspage)) {
            device.tap("imageview_settings");
            assertTrue(device.runUntil(settingspage.class, "Manage players", 5000));
        }
        device.tap("Manage players");
        assertTrue(device.runUntil(settingspage.class, "Rename player", 2000));
        return device;
    }
}
