/*
 * Plays a Visual Memory round to its results under Robolectric, with a local backend started
 * before and stopped after each test, then checks the raw score shown on the results screen and
 * the score stored for the game.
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

/** Visual Memory, started as howto2's Play starts it and played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualMemoryTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void visualMemoryShowsThreeListsThenScoresTheRecognition() throws Exception {
        Device device = play("visualmemory", visualmemory.class);
        device.tap("Start");
        // 46 seconds of play let the three study lists pass before recognition begins.
        device.run(46000);
        // The lambda says whether the item now asked about, taken from the recognition list at the
        // current trial position, is in the memorized list.
        recognize(device, 54, 5, () -> visualmemory._memlist.IndexOf(visualmemory._recoglist.Get(visualmemory._gamedatavm.trialposition)) > -1);
        assertEquals("53", resultScore(device, "Raw Score", 2000).toString());
        assertEquals("53|98.1", score("VISUALMEMORY"));
    }
}
