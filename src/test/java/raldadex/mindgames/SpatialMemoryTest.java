package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Spatial Memory, started as howto2's Play starts it and played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test by name makes the app's first run, once per JVM
public class SpatialMemoryTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void scoresTheCellsMarkedInFourteenTrialsAndDrawsTargetsFromAllTwentyFive() throws Exception {
        Device device = play("spatialmemory", spatialmemory.class);
        device.tap("Start");
        java.util.Set<Object> targets = new java.util.HashSet<>();
        for (int trial = 0; trial < 14; trial++) {
            device.run(4000);
            targets.addAll(spatialmemory._currenttrialdata.getObject());
            for (Object cell : spatialmemory._currenttrialdata.getObject()) // a finger on each, 150 ms apart; each counts when its 300 ms turn ends, the last not yet
                if (trial > 0 || !cell.equals(spatialmemory._currenttrialdata.Get(0)))
                    device.tap(middle((Integer) cell)).run(50); // a finger on its middle
            assertFalse(spatialmemory._responselist.getObject().contains(spatialmemory._currenttrialdata.Get(spatialmemory._currenttrialdata.getSize() - 1)));
            for (int cell = 0; trial == 1 && cell < 25; cell++)
                if (!spatialmemory._currenttrialdata.getObject().contains(cell)) {
                    spatialmemory.mostCurrent._stimuli[cell].getObject().performClick();
                    break;
                }
            device.run(700).tap("btnfinished");
        }
        // 3 + 4 + ... + 16 cells shown, the first trial's first one missed, one off for a cell not shown
        assertEquals("131", resultScore(device, "Raw Score", 3000).toString());
        assertEquals("131|98.5", score("SPATIALMEMORY"));
        assertTrue(targets.toString(), targets.contains(24));
    }

    @Test
    public void tappingACellTwiceInTheResponseTurnsItBackToTheIdleColour() throws Exception {
        Device device = StepGameRound.start("spatialmemory");
        assertTrue(device.texts().toString(), device.runUntil(spatialmemory.class, "Start", 5000));
        device.tap("Start").run(4000);
        int cell = 0;
        while (spatialmemory._currenttrialdata.getObject().contains(cell))
            cell++;
        int idle = spatialmemory.mostCurrent._stimuli[cell].getColor();
        String middle = middle(cell);
        device.tap(middle).run(400);
        assertTrue(spatialmemory._responselist.getObject().contains(cell));
        assertEquals(spatialmemory._basecolor, spatialmemory.mostCurrent._stimuli[cell].getColor());
        device.tap(middle).run(400);
        assertFalse(spatialmemory._responselist.getObject().contains(cell));
        assertEquals(String.format("#%08X", idle), String.format("#%08X", spatialmemory.mostCurrent._stimuli[cell].getColor()));
        assertEquals(spatialmemory._blockuhlcolor, idle);
    }

    /** The screen point at a board cell's middle, from its place in the board (its middle stays put while it turns). */
    private static String middle(int cell) {
        android.view.View v = spatialmemory.mostCurrent._stimuli[cell].getObject();
        int[] at = new int[2];
        ((android.view.View) v.getParent()).getLocationOnScreen(at);
        return (at[0] + v.getLeft() + v.getWidth() / 2) + "," + (at[1] + v.getTop() + v.getHeight() / 2);
    }
}
