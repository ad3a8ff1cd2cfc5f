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

/** The first run from the launcher to the menu, as the system and a user play it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    static long players() {
        // The query returns its count as a string, which is parsed to long; the asserts then use
        // the long overload of assertEquals.
        return Long.parseLong(starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS"));
    }

    @Test
    public void firstRunReachesTheMenuWithTheNewPlayerAndASecondStartKeepsHim() {
        Device device = new Device().launch().firstRun("Ann", "1985");
        assertTrue(device.texts().toString(), device.current() instanceof main2);
        assertNotNull(device.texts().toString(), device.find("Games"));
        assertEquals(1, players());
        assertEquals("Ann", starter._db._playername);

        // Finishing the menu and launching again must reach the menu directly; a repeated first
        // run would change the player count or the name.
        device.current().finish();
        device.run(500);
        device.launch();
        assertTrue(device.runUntil(main2.class, "Games", 20000));
        assertEquals(1, players());
        assertEquals("Ann", starter._db._playername);
    }
}
