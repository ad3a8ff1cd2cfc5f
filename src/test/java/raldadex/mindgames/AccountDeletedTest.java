/*
 * Signs the device into an account created on the backend, confirms Delete Account, and follows
 * the app from the Account deleted dialog back to main. It then checks both sides: a backend login
 * reports the account gone, and the local server id, USERS and GAMERS are all empty.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import standin.BackendServer;

/**
 * Delete Account that the server carries out: the local data is cleared and the app restarts (it
 * ends on its start screen, which closes the process).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountDeletedTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void anAcceptedDeletionClearsTheDeviceAndRestarts() throws Exception {
        AccountTest.backend("_createaccount.php", "email", "cat@mail.example", "password", "secret1", "nickname", "Cat");
        Device device = new Device().launch().firstRun("Ann", "1985");
        SignInTest.signedIn(device, "cat@mail.example", "secret1");

        device.tap("Delete Account").tap("Yes");
        assertTrue(AccountTest.await(device, () -> device.find("Account deleted.") != null));
        device.tap("OK");
        assertTrue(device.runUntil(main.class, "Train your brain every day", 5000));
        // Seven more seconds of looper time let the start screen run on until the process is
        // killed, which ShadowProcess records.
        device.run(7000);
        assertTrue("the start screen closes the app", ShadowProcess.wasKilled(android.os.Process.myPid()));
        // Logging in from outside with the old credentials now answers notexists, so the account
        // is gone on the server as well as on the device.
        assertTrue(AccountTest.backend("_login.php", "email", "cat@mail.example", "password", "secret1").contains("notexists"));
        assertEquals("", starter._globalkvs._get("ServerAccountID"));
        assertEquals("0", starter._dbuseraccountclass._localuserdatabase.ExecQuerySingleResult("SELECT COUNT(*) FROM USERS"));
        assertEquals("0", starter._db._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS"));
    }
}
