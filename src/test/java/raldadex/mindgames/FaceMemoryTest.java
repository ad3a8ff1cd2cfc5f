package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Face Memory, started as howto2's Play starts it and played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceMemoryTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void faceMemoryShowsTwoListsThenScoresTheRecognition() throws Exception {
        Device device = play("facememory", facememory.class);
        device.tap("Start");
        device.run(31000);
        recognize(device, 36, 5, () -> facememory._memlist.IndexOf(facememory._recoglist.Get(facememory._gamedatafm12.trialposition)) > -1);
        assertEquals("35", resultScore(device, "Raw Score", 2000).toString());
        assertEquals("35|97.2", score("FACEMEMORY"));
    }
}
