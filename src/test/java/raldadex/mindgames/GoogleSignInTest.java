/*
 * Signs in with Google for an account the server lacks, and checks that the new player is stored
 * locally with birth year -1 and age group Skip and that the server now knows the account. It then
 * enters a birth year at the menu's prompt and checks that the same row is updated.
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

import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import standin.BackendServer;

/**
 * Google sign-in on the first run's account screen for a Google account the server does not know:
 * the account is created, its player has no birth year yet (the Skip age range, not the oldest
 * group) until the menu asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoogleSignInTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
        // FirebaseAuthWrapper takes the signed-in account from this property; clearing it
        // afterwards keeps it out of later tests in the JVM.
        System.setProperty(FirebaseAuthWrapper.ACCOUNT_PROPERTY, "Eve <eve@gmail.example>");
    }

    @After
    public void stop() {
        BackendServer.stop();
        System.clearProperty(FirebaseAuthWrapper.ACCOUNT_PROPERTY);
    }

    @Test
    public void aNewGoogleAccountIsCreatedWithAnUnknownBirthYear() throws Exception {
        Device device = new Device().launch();
        assertTrue(device.runUntil(login.class, "Sign in With Google", 10000));
        device.tap("Sign in With Google");
        assertTrue(AccountTest.await(device, () -> device.current() instanceof main2
                && device.find("Please enter your year of birth. This is needed to provide you accurate scores. Enter the full year (for example: 1986).") != null));
        assertEquals("Eve:-1:Skip", starter._db._sql1.ExecQuerySingleResult("SELECT NAME||':'||YOB||':'||AGE FROM GAMERS"));
        assertEquals("Eve:1:-1", starter._dbuseraccountclass._localuserdatabase.ExecQuerySingleResult(
                "SELECT NAME||':'||ACCOUNTID||':'||YOB FROM USERS WHERE EMAIL='eve@gmail.example'"));
        // A login call for the same email answers with exists, which shows that the sign-in
        // created the account on the server.
        assertTrue(AccountTest.backend("_oath_login.php", "email", "eve@gmail.example").contains("\"exists\""));

        // Typing 1990 at the birth-year prompt replaces -1 and Skip with 1990 and the 31-40 group
        // in the same GAMERS row.
        device.type("1990").tap("Continue");
        assertTrue(AccountTest.await(device, () -> device.current() instanceof main2 && device.find("Games") != null));
        assertEquals("Eve:1990:31-40", starter._db._sql1.ExecQuerySingleResult("SELECT NAME||':'||YOB||':'||AGE FROM GAMERS"));
    }
}
