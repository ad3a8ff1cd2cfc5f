package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/**
 * E-mail account creation and e-mail login through the app's dbuseraccount, called as the
 * regnewact and signinact screens call it (their layouts are not in the tree, so the results go to
 * the starter service, the module dbuseraccount reports to).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void createdAccountLogsInWithItsPasswordOnly() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        dbuseraccount account = starter._dbuseraccountclass;
        assertFalse(account._currentuser.IsInitialized);

        // as regnewact's InitUserFromFormAndTryToCreateAccount fills the record from its form
        dbuseraccount._userrecord user = new dbuseraccount._userrecord();
        user.Initialize();
        user.LocalUniqueId = stringhelper._guid(null);
        user.UserEmail = "bob@mail.example";
        user.YOB = 1990;
        user.UserName = "Bob";
        user.SubscriptionType = globalvars._appcompiletype.equals("Free") ? "Free" : "Pro";
        assertTrue(finish(device, account._remote_attemptaccountcreation(user, "s3cret", starter.getObject())));
        assertTrue(account._currentuser.IsInitialized);
        String id = account._currentuser.AccountId;
        assertFalse(id.isEmpty());
        assertEquals("bob@mail.example", account._currentuser.UserEmail);
        assertEquals("Bob", starter._db._playername);
        assertEquals(id, starter._globalkvs._get("ServerAccountID"));

        account._currentuser = new dbuseraccount._userrecord(); // signed out, as after a skipped account screen
        assertTrue(finish(device, account._remote_attemptlogin("bob@mail.example", "wrong", starter.getObject())));
        assertFalse(account._currentuser.IsInitialized);

        assertTrue(finish(device, account._remote_attemptlogin("bob@mail.example", "s3cret", starter.getObject())));
        assertTrue(account._currentuser.IsInitialized);
        assertEquals(id, account._currentuser.AccountId);
        assertEquals("Bob", account._currentuser.UserName);
        assertEquals(1990, account._currentuser.YOB);
        assertEquals("Bob", starter._db._playername);
    }

    /** Runs the looper (and waits in real time for the server) until the sub ends; its Wait For value. */
    private static boolean finish(Device device, Common.ResumableSubWrapper call) throws InterruptedException {
        BA.ResumableSub sub = call.getObject();
        for (int i = 0; i < 400 && sub.state != -1; i++) {
            device.run(50);
            Thread.sleep(25);
        }
        device.run(1000);
        return Boolean.TRUE.equals(sub.returnValue);
    }
}
