package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * Score upload: a game's end saves its score unsynced and restarts scoresync, which posts the
 * unsynced rows to the backend and marks them synced on its "updated" answer. (The refused
 * answer is in ScoreSyncRefusedTest: Device creates a service once per process.)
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
    }

    @Test
    public void anUnsyncedScoreIsMarkedSyncedWhenTheBackendAnswersUpdated() throws Exception {
        assertEquals("YES", playAndUpload());
    }

    /** Plays a game to its end (memoryspan's save), runs until scoresync heard the backend; the row's SYNCED. */
    static String playAndUpload() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        starter._db._save_top_score("MEMORYSPAN", "12", "4", "1", "1.0.7", "0", "0", "0", "0");
        assertEquals("NO", synced());
        for (int i = 0; i < 400 && (scoresync._hj == null || scoresync._hj._taskid == 0); i++) {
            device.run(50);
            Thread.sleep(25);
        }
        device.run(500);
        assertTrue("no answer", scoresync._hj._success);
        return synced();
    }

    private static String synced() {
        return starter._db._sql1.ExecQuerySingleResult("SELECT group_concat(SYNCED) FROM SCORES");
    }
}
