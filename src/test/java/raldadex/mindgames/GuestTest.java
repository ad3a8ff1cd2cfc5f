package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.BA;
import standin.BackendServer;

/** The guest path of the first run: Skip on the account screen, then Play as guest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuestTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aGuestPlaysWithoutAccountAndSendsNoNicknameUpdate() throws Exception {
        Device device = new Device().launch();
        assertTrue(device.runUntil(login.class, "Skip", 10000));
        device.tap("Skip");
        assertTrue(device.runUntil(main2.class, "Play as guest", 10000));
        device.tap("Play as guest").type("1990").tap("Continue");
        assertTrue(device.runUntil(main2.class, "Games", 5000));
        assertEquals("Guest", starter._db._playername);
        assertEquals("Guest:1990", starter._db._sql1.ExecQuerySingleResult("SELECT NAME||':'||YOB FROM GAMERS"));
        assertEquals(true, starter._globalkvs._get("AccountSkip"));

        // a user record without an account id, none stored either: no request is sent, and the
        // nickname update ends (false) instead of waiting for an answer
        starter._dbuseraccountclass._currentuser.Initialize();
        BA.ResumableSub update = starter._dbuseraccountclass._remote_update_nickname("", "Guest").getObject();
        device.run(500);
        assertEquals(Boolean.FALSE, update.returnValue);
    }
}
