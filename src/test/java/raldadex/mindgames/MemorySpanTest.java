package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/** Memory Span: the level asked first, sequences of cells to repeat, a wrong tap ends the level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemorySpanTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** Waits for the answer phase, then taps the sequence shown, or first a cell off it (and stops). */
    static void repeat(Device device, boolean right) {
        for (int t = 0; t < 20000 && !"response".equals(memoryspan._location); t += 50)
            device.run(50);
        int n = right ? memoryspan._leveldata[memoryspan._levelposition] : 1;
        for (int k = 0; k < n; k++) {
            memoryspan._indices cell = memoryspan._trialdata[k];
            memoryspan.mostCurrent._buttons[right ? cell.x : (cell.x + 1) % memoryspan._rows][cell.y].getObject().performClick();
            if (right)
                device.run(400);
        }
    }

    @Test
    public void levelOneRunsFiveLevelsEachEndedByAWrongTapAndScoresTheSequencesRepeated() throws Exception {
        Device device = play("memoryspan", memoryspan.class);
        Dialog levels = ShadowDialog.getLatestDialog();
        ListView list = ((android.app.AlertDialog) levels).getListView();
        assertEquals("Level 1", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        device.run(500).tap("Start");
        repeat(device, true);
        assertEquals(1 + 2 + 3, memoryspan._totalscore);
        device.run(2500);
        for (int level = 1; level <= 5; level++) {
            assertEquals(level, memoryspan._levelcurrent);
            repeat(device, false);
            if (level < 5)
                device.run(500);
        }
        assertEquals("6", resultScore(device, "Raw Score", 1000).toString());
        assertTrue(score("MEMORYSPAN"), score("MEMORYSPAN").startsWith("6|"));
    }
}
