/*
 * Creates an account on the backend and signs the device into it, then deletes that account on the
 * server before the device asks. The device's own Delete Account then ends in a Failed dialog, and
 * the test checks that the local account, its server id and the player all remain.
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

/** Delete Account that the server refuses (the account is already gone there): the local data stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountDeleteTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aRefusedDeletionKeepsTheAccountOnTheDevice() throws Exception {
        AccountTest.backend("_createaccount.php", "email", "cat@mail.example", "password", "secret1", "nickname", "Cat");
        Device device = new Device().launch().firstRun("Ann", "1985");
        SignInTest.signedIn(device, "cat@mail.example", "secret1");
        // This deletes id 1, the id this sign-in receives (ServerAccountID is asserted as "1"
        // below), so the device's own request finds no account to delete.
        AccountTest.backend("_delete_account.php", "id", "1"); // deleted from another device

        device.tap("Delete Account").tap("Yes");
        // Failed depends on the server's reply, so await polls the looper with real sleeps between
        // steps instead of relying on one fixed run.
        assertTrue(AccountTest.await(device, () -> device.find("Failed") != null));
        device.tap("OK");
        assertNotNull(device.find("Account: cat@mail.example"));
        assertEquals("1", starter._globalkvs._get("ServerAccountID"));
        assertEquals("1", starter._dbuseraccountclass._localuserdatabase.ExecQuerySingleResult("SELECT COUNT(*) FROM USERS"));
        assertEquals("Ann", starter._db._sql1.ExecQuerySingleResult("SELECT NAME FROM GAMERS"));
    }
}
