package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Object Swap: remember the icons, then tap the two that swapped places. */
public class ObjectSwapTest extends EngineGames {
    /**
     * Waits for the swapped grid, then touches the two swapped cells, or two icons that stayed;
     * true when the round ended instead.
     */
    private boolean pick(boolean right) {
        for (int t = 0; t < 200 && !objectswap._inputenabled; t++)
            if (run(50))
                return true;
        objectswap o = objectswap.mostCurrent;
        int picked = 0;
        for (int i = 0; i < 16 && picked < 2; i++)
            if (!o._layout.Get(i).equals(-1) && (o._swappedcells.IndexOf(i) >= 0) == right) {
                touch((View) o._cellpanels.Get(i));
                picked++;
            }
        return run(1500);
    }

    @Test
    public void playsARoundToItsResults() throws Exception {
        stepgame g = start("OBJECTSWAP");
        assertFalse(pick(true));
        assertEquals(2, g._ongoinggameinfo.currentscore);
        assertFalse(pick(false));
        assertEquals(0, g._ongoinggameinfo.currentscore);
        assertEquals(0, ShadowToast.shownToastCount());
        while (!pick(true))
            ;
        int right = g._ongoinggameinfo.CurrentCorrect;
        assertEquals(2, g._ongoinggameinfo.CurrentIncorrect);
        assertEquals(right - 2, gameresults._resultsinfo.Scores._get("Raw Score"));
        assertEquals((right - 2) + " " + right + " " + (right + 2), row("OBJECTSWAP"));
        // the later thirds of the round are announced as levels 2 and 3
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Level 3", ShadowToast.getTextOfLatestToast());
    }
}
