package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Serial Learning: the same ten cells to learn in order, a wrong tap costs points and shows them again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SerialLearningTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** Waits for the answer phase, then taps the ten cells in order, or first a cell off them (and stops). */
    static void repeat(Device device, boolean right) {
        for (int t = 0; t < 20000 && !"response".equals(seriallearning._location); t += 50)
            device.run(50);
        for (int k = 0; k < (right ? 10 : 1); k++) {
            memoryspan._indices cell = seriallearning._trialdata[seriallearning._levelcurrent][k];
            seriallearning.mostCurrent._buttons[right ? cell.x : (cell.x + 1) % seriallearning._rows][cell.y].getObject().performClick();
            if (right && k < 9)
                device.run(400);
        }
    }

    @Test
    public void twoLevelsOfTenCellsWithAWrongTapFirst() throws Exception {
        Device device = play("seriallearning", seriallearning.class);
        device.tap("Start");
        repeat(device, false);
        assertEquals(500 - 11, seriallearning._totalscore);
        device.run(2500);
        repeat(device, true);
        device.run(500);
        assertEquals(2, seriallearning._levelcurrent);
        repeat(device, true);
        assertEquals("489", resultScore(device, "Raw Score", 1000).toString());
        assertEquals("489|0", score("SERIAL_MEMORY"));
    }
}
