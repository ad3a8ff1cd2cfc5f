package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * E-mail sign-in from the account hub (signinact): the form's checks, a wrong and then the right
 * password, and the three answers to Remind Password (no server, no such account, sent); then the
 * signed-in hub's dark-mode switch. The password goes in the request's body, never in its URL.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void onlyTheRightPasswordSignsInAndRemindPasswordAnswersThreeWays() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        AccountTest.openAccount(device).tap("Sign in with Existing Account");
        assertTrue(device.runUntil(signinact.class, "Remind Password", 5000));

        signIn(device, "cat@mail", "12345");
        assertNotNull(device.texts().toString(),
                device.find("Invalid Email Address.  Password must be at least 6 characters in length.  "));
        device.tap("OK");

        BackendServer.stop();
        remind(device, "cat@mail.example", "Unable to communicate with server. Please try again later or go back and skip account setup.");
        BackendServer.start(0);
        AccountTest.backend("_createaccount.php", "email", "cat@mail.example", "password", "secret1", "nickname", "Cat", "yob", "1990");
        remind(device, "nobody@mail.example", "No account uses this e-mail address.");
        remind(device, "cat@mail.example", "A link to reset your password was sent to cat@mail.example.");

        signIn(device, "cat@mail.example", "secret2");
        assertTrue(AccountTest.await(device, () -> device.find("The e-mail address or the password is not correct.") != null));
        device.tap("OK");
        assertEquals("", starter._globalkvs._getdefault("ServerAccountID", ""));

        signIn(device, "cat@mail.example", "secret1");
        assertTrue(AccountTest.await(device, () -> device.current() instanceof login && device.find("Account: cat@mail.example") != null));
        assertEquals("Cat", starter._dbuseraccountclass._currentuser.UserName);
        assertEquals(1990, starter._dbuseraccountclass._currentuser.YOB);
        assertEquals("1", starter._globalkvs._get("ServerAccountID"));
        assertEquals("1", starter._dbuseraccountclass._localuserdatabase.ExecQuerySingleResult2(
                "SELECT COUNT(*) FROM USERS WHERE EMAIL=?", new String[] {"cat@mail.example"}));

        // the dark-mode switch (its drawing inside the named panel takes the tap): the hub is built
        // again in the dark theme, still signed in
        ((ViewGroup) device.named("b4xswitchdarkmode")).getChildAt(0).performClick();
        device.run(500);
        assertEquals(true, starter._globalkvs._get("DarkMode"));
        assertNotNull(device.find("Account: cat@mail.example"));
        assertNotNull(device.find("Sign Out"));
    }

    /** A first run of its own (a configuration of its own runs in a class loader of its own). */
    @Test
    @Config(instrumentedPackages = "firstrun.signin")
    public void thePasswordIsNotInTheSignInRequestsUrl() throws Exception {
        AccountTest.backend("_createaccount.php", "email", "cat@mail.example", "password", "secret1", "nickname", "Cat");
        BackendServer.requests.clear();
        signedIn(new Device().launch().firstRun("Ann", "1985"), "cat@mail.example", "secret1");
        String requests = BackendServer.requests.toString();
        assertTrue(requests, BackendServer.requests.stream().noneMatch(r -> r.contains("secret1")));
        assertTrue(requests, BackendServer.requests.stream().anyMatch(r -> r.startsWith("POST /scripts/app_login.php")));
    }

    private static void remind(Device device, String email, String answer) throws InterruptedException {
        AccountTest.field(device, "emailb4xfloattextfield").setText(email);
        device.tap("Remind Password");
        assertTrue(answer, AccountTest.await(device, () -> device.find(answer) != null));
        device.tap("OK");
    }

    /** From the menu: Settings → Account → Sign in with Existing Account, signed in with this account. */
    static void signedIn(Device device, String email, String password) throws Exception {
        AccountTest.openAccount(device).tap("Sign in with Existing Account");
        assertTrue(device.runUntil(signinact.class, "Remind Password", 5000));
        signIn(device, email, password);
        assertTrue(AccountTest.await(device, () -> device.current() instanceof login && device.find("Account: " + email) != null));
    }

    private static void signIn(Device device, String email, String password) {
        AccountTest.field(device, "emailb4xfloattextfield").setText(email);
        AccountTest.field(device, "passwordb4xfloattextfield").setText(password);
        device.tap("Sign In");
    }
}
