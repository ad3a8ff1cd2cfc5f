package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * Memory Flow on stepgame on a Greek phone (language 13): no localized corpus, so the normal path with
 * list13.txt, a timed round of words, each seen before or new.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "el")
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
    public void timedRoundOfWordsInGreek() throws Exception {
        Device device = play("memoryflow2", memoryflow2.class);
        assertEquals(13, starter._db._langno);
        assertEquals(false, memoryflow2.mostCurrent._game._useslocalizedrawmemory());
        device.tap("Start").run(4000);
        stepgame g = memoryflow2.mostCurrent._game;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = 0; i < 10; i++) { // Yes to a word shown before, No to a new one: each a point
            int before = g._ongoinggameinfo.currentscore;
            device.tap(seen.add(memoryflow2.mostCurrent._lblstimuli._getbaselabel().getText()) ? "No" : "Yes").run(1000);
            assertEquals(before + 1, g._ongoinggameinfo.currentscore);
        }
        assertTrue(seen.size() < 10);
        Object raw = resultScore(device, "Raw Score", 125000);
        assertEquals(raw.toString(), score("MEMORYFLOW2").split("\\|")[0]);
    }
}
