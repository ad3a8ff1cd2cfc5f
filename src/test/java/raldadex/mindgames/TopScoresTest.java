/*
 * Seeds a Math Flow score history, opens it from the game's card in the Games list, and leaves it
 * again through Play. Each test gets a fresh backend server before it and has it stopped
 * afterwards. The test saves three top scores straight into the database, so the history screen
 * has something to chart.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The score history of a game played before: from its card's score bars, and back to the game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopScoresTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void theScoreBarsOpenTheHistoryAndPlayReturnsToTheGame() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        for (String score : new String[] {"20", "31", "26"}) {
            starter._db._save_top_score("MATHFLOW", score, "90", "1", "1", "90", "20", "2", "1000");
            device.run(1000);
        }
        device.tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Math Flow", 5000));
        ViewGroup card = (ViewGroup) device.find("Math Flow").getParent();
        // The bars are found by position, as the last child of the card's last child, so
        // reordering the card's views breaks this lookup.
        ViewGroup click = (ViewGroup) card.getChildAt(card.getChildCount() - 1);
        View bars = click.getChildAt(click.getChildCount() - 1);
        assertTrue(bars.performClick());
        assertTrue(device.texts().toString(), device.runUntil(topscoresactivity.class, "Score History", 3000));
        assertNotNull(device.find("Raw Score"));
        // The window must hold exactly three views whose source name is "areachart1", found
        // anywhere in its view tree.
        assertEquals(3, charts(device.current().getWindow().getDecorView()));
        device.tap("Play");
        assertTrue(device.texts().toString(), device.runUntil(howto2.class, "Math Flow", 3000));
    }

    /**
     * Counts one for this view if its source name matches, then adds the count for every child. A
     * leaf view therefore gives 0 or 1, and a group holding two matching leaves gives 2.
     */
    private static int charts(View v) {
        int n = "areachart1".equals(anywheresoftware.b4a.keywords.Common.SourceNames.get(v)) ? 1 : 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                n += charts(((ViewGroup) v).getChildAt(i));
        return n;
    }
}
