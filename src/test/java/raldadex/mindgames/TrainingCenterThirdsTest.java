package raldadex.mindgames;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The training center's saved thirds lose, on each load, the pro games whose free trials are used up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingCenterThirdsTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aProGameWhoseTrialsAreUsedUpLeavesTheSavedThirds() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        TrainingCenterTest.onlyGames("ATTENTION", "WORDMEMORY2");
        ScoresByAreaTest.play(device, "ATTENTION", 20);
        ScoresByAreaTest.play(device, "WORDMEMORY2", 30);
        // Word Memory 2 has the higher standard score, so it is in the top third and Attention in the middle
        TrainingCenterTest.openTrainingCenter(device);
        assertNotNull(device.texts().toString(), device.find("Attention"));
        device.tap("Back").run(500);

        ScoresByAreaTest.play(device, "WORDMEMORY2", 13);
        ScoresByAreaTest.play(device, "WORDMEMORY2", 14);
        TrainingCenterTest.openTrainingCenter(device);
        assertNotEquals("Word Memory 2", trainingcenter._nextgame.GameTitle);
    }
}
