package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import standin.BackendServer;

/**
 * Score upload: a game's end saves its score unsynced and restarts scoresync, which posts the
 * unsynced rows to the backend and marks them synced on its "updated" answer: two games with an
 * account, both rows uploaded; a Google account's name with an apostrophe reaches the backend as
 * it is. (The refused answer is in ScoreSyncRefusedTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreSyncTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
        System.clearProperty(FirebaseAuthWrapper.ACCOUNT_PROPERTY);
    }

    @Test
    public void eachGamesScoreIsMarkedSyncedWhenTheBackendAnswersUpdated() throws Exception {
        AccountTest.backend("_createaccount.php", "email", "cat@mail.example", "password", "secret1", "nickname", "Cat");
        Device device = new Device().launch().firstRun("Ann", "1985");
        SignInTest.signedIn(device, "cat@mail.example", "secret1");
        assertEquals("YES", upload(device));
        assertEquals("YES,YES", upload(device));
        String login = AccountTest.backend("_login.php", "email", "cat@mail.example", "password", "secret1");
        assertTrue(login, login.contains("\"scorecount\":2"));
    }

    /** A first run of its own (a configuration of its own runs in a class loader of its own). */
    @Test
    @Config(instrumentedPackages = "firstrun.apostrophe")
    public void aNameWithAnApostropheIsUploadedAsItIs() throws Exception {
        System.setProperty(FirebaseAuthWrapper.ACCOUNT_PROPERTY, "Sean O'Brien <sean@gmail.example>");
        AccountTest.backend("_oath_login.php", "email", "sean@gmail.example", "nickname", "Sean O'Brien", "yob", "1985");
        Device device = new Device().launch();
        assertTrue(device.runUntil(login.class, "Sign in With Google", 10000));
        device.tap("Sign in With Google");
        assertTrue(AccountTest.await(device, () -> device.current() instanceof main2 && device.find("Games") != null));
        assertEquals("YES", upload(device));
        String login = AccountTest.backend("_oath_login.php", "email", "sean@gmail.example");
        assertTrue(login, login.contains("\"scorecount\":1") && login.contains("\"accountId\":1,\"nickname\":\"Sean O'Brien\""));
    }

    static String playAndUpload() throws Exception {
        return upload(new Device().launch().firstRun("Ann", "1985"));
    }

    /** Plays a game to its end (memoryspan's save), runs until scoresync heard the backend; the rows' SYNCED. */
    private static String upload(Device device) throws Exception {
        int task = scoresync._hj == null ? 0 : scoresync._hj._taskid;
        starter._db._save_top_score("MEMORYSPAN", "12", "4", "1", "1.0.7", "0", "0", "0", "0");
        assertTrue(synced().endsWith("NO"));
        for (int i = 0; i < 400 && (scoresync._hj == null || scoresync._hj._taskid == task); i++) {
            device.run(50);
            Thread.sleep(25);
        }
        device.run(1000);
        assertTrue("no answer", scoresync._hj._success);
        return synced();
    }

    private static String synced() {
        return starter._db._sql1.ExecQuerySingleResult("SELECT group_concat(SYNCED) FROM SCORES");
    }
}
