/*
 * Has the backend refuse score uploads, then plays and uploads through
 * ScoreSyncTest.playAndUpload. It expects the single score row's SYNCED to stay "NO".
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Score upload refused by the backend: the rows stay unsynced. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreSyncRefusedTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
        // refuseScores is set in setup, before the device launches, so the upload the test makes
        // is refused.
        BackendServer.refuseScores = true;
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aRefusedUploadLeavesTheScoreUnsynced() throws Exception {
        assertEquals("NO", ScoreSyncTest.playAndUpload());
    }
}
