/*
 * Signs in with Google on a fresh install whose server already holds the account and two players'
 * Math Star scores. It then checks that both players arrive in the local SCORES and GAMERS tables,
 * and that picking one from the player list makes it the current player.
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
 * Google sign-in on the first run for a Google account the server has, with scores uploaded from
 * another device by two players: the scores come down into SCORES and the players into GAMERS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoogleScoresTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
        // FirebaseAuthWrapper reports this account at sign-in; the property is cleared after the
        // test so it does not carry into later tests in the same JVM.
        System.setProperty(FirebaseAuthWrapper.ACCOUNT_PROPERTY, "Eve <eve@gmail.example>");
    }

    @After
    public void stop() {
        BackendServer.stop();
        System.clearProperty(FirebaseAuthWrapper.ACCOUNT_PROPERTY);
    }

    @Test
    public void anExistingGoogleAccountBringsItsScoresAndPlayers() throws Exception {
        // Registers the account on the server first, so the sign-in finds an existing one, then
        // posts a row for each of two players; their fifth values, 120 and 140, are the ones
        // expected back as SCORE1.
        AccountTest.backend("_oath_login.php", "email", "eve@gmail.example", "nickname", "Eve");
        AccountTest.backendPost("_addscoressecure.php",
                "('Math Star', 900, 8, 10, 120, 80, 1, 'Eve', 1990, '2026-01-02 10:00:00', 'b4x_Android', null, null, '3.0', 'U-EVE', 'MATHSTAR', '31-40', 1990, 1, '', ''), "
                + "('Math Star', 700, 9, 10, 140, 90, 1, 'Kid', 2015, '2026-01-03 10:00:00', 'b4x_Android', null, null, '3.0', 'U-KID', 'MATHSTAR', '11-20', 2015, 1, '', '')");
        Device device = new Device().launch();
        assertTrue(device.runUntil(login.class, "Sign in With Google", 10000));
        device.tap("Sign in With Google");
        assertTrue(AccountTest.await(device, () -> device.current() instanceof main2 && device.find("Kid") != null));
        assertTrue("the player list offers both players", device.find("Eve") != null && device.find("Select Player Name") != null);
        // The inner ORDER BY NAME gives the joined string a fixed order, Eve before Kid.
        assertEquals("Eve:120:U-EVE,Kid:140:U-KID", starter._db._sql1.ExecQuerySingleResult(
                "SELECT group_concat(NAME||':'||SCORE1||':'||UNIQUEID) FROM (SELECT * FROM SCORES ORDER BY NAME)"));
        assertEquals("Eve:1990:U-EVE,Kid:2015:U-KID", starter._db._sql1.ExecQuerySingleResult(
                "SELECT group_concat(NAME||':'||YOB||':'||UNIQUEID) FROM (SELECT * FROM GAMERS ORDER BY NAME)"));
        assertEquals("1", starter._globalkvs._get("ServerAccountID"));
        // Tapping a name in the player list makes that player current before the menu shows.
        device.tap("Kid");
        assertTrue(AccountTest.await(device, () -> device.find("Games") != null));
        assertEquals("Kid", starter._db._playername);
    }
}
