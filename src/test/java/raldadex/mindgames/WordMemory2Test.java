package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Word Memory 2 on stepgame with list1.txt: three study lists, then six grids to pick the studied words from. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordMemory2Test extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void picksTheStudiedWordsInSixGridsAndLosesAPointForAnother() throws Exception {
        Device device = play("wordmemory2", wordmemory2.class);
        device.tap("Start");
        stepgame game = wordmemory2.mostCurrent._game;
        int picked = 0, right = 0;
        for (int trial = 0; trial < 6; trial++) {
            for (int t = 0; t < 60000 && !(game._ongoinggameinfo.CurrentTrial == trial && wordmemory2.mostCurrent._gr._responseenabled
                    && device.find("Finished") != null); t += 100)
                device.run(100);
            for (int i = 0; i < 12; i++) {
                Object word = game._extralistinfo.List2.Get(trial * 12 + i);
                boolean studied = game._extralistinfo.List1.IndexOf(word) > -1;
                if (trial == 0 && studied || trial == 1 && !studied && picked++ == 0) {
                    device.tap(word.toString());
                    right += studied ? 1 : 0;
                }
            }
            if (trial < 5)
                device.tap("Finished").run(500);
            else
                lastTap(device, "Finished");
        }
        // a point for each studied word picked and one for the grid without a miss, one off for the other word
        assertEquals(String.valueOf(right + 1 - 1), resultScore(device, "Raw Score", 5000).toString());
        assertEquals(String.valueOf(right), score("WORDMEMORY2").split("\\|")[0]);
    }
}
