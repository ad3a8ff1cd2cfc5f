/*
 * Plays Serial Learning through GamePlay's play helper. The first game has one round with a wrong
 * tap, then two right levels, and the test checks the total score, the saved score and the results
 * screen. Play Again then plays four wrong rounds before the two right levels, and the test
 * expects a lower standard score and class. The helper repeat waits for the game's response phase
 * and taps cells taken from the trial data of the current level.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Serial Learning: the same ten cells to learn in order, a wrong tap costs points and shows them again; the results rank the round. */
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

    /** Waits for the answer phase, then taps the ten cells in order, or a cell off the first one. */
    static void repeat(Device device, boolean right) {
        // Waits up to 20 seconds of device time, in 50 ms steps, for the game to reach the
        // "response" phase.
        for (int t = 0; t < 20000 && !"response".equals(seriallearning._location); t += 50)
            device.run(50);
        // A right answer taps all ten cells in order. A wrong answer taps a single cell.
        for (int k = 0; k < (right ? 10 : 1); k++) {
            memoryspan._indices cell = seriallearning._trialdata[seriallearning._levelcurrent][k];
            // A wrong tap uses row (x + 1) mod rows in the same column, so it always misses. With
            // 4 rows and x = 3, it taps row 0.
            seriallearning.mostCurrent._buttons[right ? cell.x : (cell.x + 1) % seriallearning._rows][cell.y].getObject().performClick();
            device.run(400);
        }
    }

    /** The results screen's raw score, standard score and class. */
    private static String shown(Device device) {
        assertTrue(device.texts().toString(), device.runUntil(gameresults.class, "Play Again", 5000));
        String shown = "";
        for (String name : new String[] {"lblrsval", "lblssval", "lblclval"})
            shown += " " + ((TextView) device.named(name)).getText();
        return shown.trim();
    }

    @Test
    public void twoLevelsOfTenCellsWithAWrongTapFirstThenAWeakerRoundRanksLower() throws Exception {
        Device device = play("seriallearning", seriallearning.class);
        device.tap("Start");
        repeat(device, false);
        // One wrong tap costs 11 of the 500 starting points.
        assertEquals(500 - 11, seriallearning._totalscore);
        // The 2500 ms gives the game time to show the cells again before the next answer phase.
        device.run(2500);
        repeat(device, true);
        device.run(500);
        assertEquals(2, seriallearning._levelcurrent);
        repeat(device, true);
        assertEquals("489", resultScore(device, "Raw Score", 1000).toString());
        // The saved row for SERIAL_MEMORY holds the raw score 489 with a second field of 0.
        assertEquals("489|0", score("SERIAL_MEMORY"));
        assertEquals("489 118 Above average", shown(device));

        device.tap("Play Again");
        assertTrue(device.texts().toString(), device.runUntil(seriallearning.class, "Start", 5000));
        device.tap("Start");
        // Four wrong rounds cost 4 × 11 = 44 points, so the final raw score is 456.
        for (int k = 0; k < 4; k++) {
            repeat(device, false);
            device.run(2500);
        }
        repeat(device, true);
        device.run(500);
        repeat(device, true);
        // The weaker round of 456 is expected to rank as 76, Low, against 118, Above average, for
        // 489.
        assertEquals("456 76 Low", shown(device));
    }
}
