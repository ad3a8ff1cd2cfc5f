package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Word Memory on stepgame with list1.txt: three study lists, then a Yes/No for each word. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordMemoryTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void studiesTheListsThenScoresTheRecognition() throws Exception {
        Device device = play("wordmemory", wordmemory.class);
        device.tap("Start").run(46000);
        stepgame game = wordmemory.mostCurrent._game;
        for (int trial = 0; trial < 60; trial++) {
            Object word = game._extralistinfo.List2.Get(game._ongoinggameinfo.CurrentTrial);
            boolean seen = game._extralistinfo.List1.IndexOf(word) > -1;
            if (trial < 59)
                device.tap(seen == (trial != 7) ? "Yes" : "No").run(300);
            else
                lastTap(device, seen ? "Yes" : "No");
        }
        assertEquals("59", resultScore(device, "Raw Score", 3000).toString());
        assertEquals("59", score("WORDMEMORY").split("\\|")[0]);
    }
}
