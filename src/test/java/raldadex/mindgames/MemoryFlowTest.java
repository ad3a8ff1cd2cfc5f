package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Memory Flow on stepgame with list1.txt: a timed round of words, each seen before or new. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoryFlowTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void timedRoundOfWords() throws Exception {
        Device device = play("memoryflow2", memoryflow2.class);
        device.tap("Start").run(4000);
        for (int i = 0; i < 10; i++)
            device.tap(i % 3 == 0 ? "No" : "Yes").run(1000);
        Object raw = resultScore(device, "Raw Score", 125000);
        assertEquals(raw.toString(), score("MEMORYFLOW2").split("\\|")[0]);
    }
}
