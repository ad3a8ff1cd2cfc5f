/*
 * Reaches Word Memory through the menu after a first run, plays the study phase and then sixty
 * Yes/No recognition trials, and checks the raw score in the results, the stored score and the
 * results screen text; a local backend runs around the test.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Word Memory from the menu (Games, its card, Play) on stepgame with list1.txt: three study lists, then a Yes/No for each word, to its results screen. */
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
        // From the menu: Games, the game's card, Play.
        Device device = new Device().launch().firstRun("Ann", "1985").tap("Games").tap("Word Memory");
        assertTrue(device.runUntil(howto2.class, "Play", 3000));
        device.tap("Play");
        assertTrue(device.runUntil(wordmemory.class, "Start", 3000));
        // 46 seconds let the three study lists pass before the first question.
        device.tap("Start").run(46000);
        stepgame game = wordmemory.mostCurrent._game;
        for (int trial = 0; trial < 60; trial++) {
            Object word = game._extralistinfo.List2.Get(game._ongoinggameinfo.CurrentTrial);
            boolean seen = game._extralistinfo.List1.IndexOf(word) > -1;
            // Every answer is right except on trial 7, where it is flipped, so 60 trials with one
            // miss give the raw score 59.
            device.tap(seen == (trial != 7) ? "Yes" : "No").run(300);
        }
        assertTrue(device.runUntil(gameresults.class, null, 3000));
        assertEquals("59", gameresults._resultsinfo.Scores._get("Raw Score").toString());
        // The stored score is pipe-joined, and its first field is the raw score.
        assertEquals("59", score("WORDMEMORY").split("\\|")[0]);
        device.run(1000);
        assertTrue(device.texts().toString(), device.texts().toString().contains("59"));
    }
}
