package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;

/** Spatial Memory 2: remember the lit squares, tap the same squares, then Finished. */
public class SpatialMemory2Test extends EngineGames {
    /** Waits for the blank grid, taps the pattern's squares (or none), then Finished; true when the round ended. */
    private boolean trial(boolean right) throws Exception {
        spatialmemory2 s = spatialmemory2.mostCurrent;
        for (int t = 0; t < 200 && !s._gr._responseenabled; t++)
            if (run(50))
                return true;
        stepgame g = game();
        for (int i = 0; right && i < g._extralistinfo.List1.getSize(); i++) {
            int cell = Integer.parseInt(String.valueOf(g._extralistinfo.List1.Get(i)).split(",")[1]);
            touch((View) ((griditem) s._gr._itemslist.Get(cell - 1))._clickpanel.getObject());
        }
        click((View) g._response1.getObject());
        return run(1500);
    }

    /** A round of 20 patterns ends early when two patterns in a row are missed, from the twelfth on. */
    @Test
    public void twoMissesInARowEndTheRoundAfterTheTwelfthPattern() throws Exception {
        stepgame g = start("SPATIALMEMORY2");
        assertFalse(trial(true));
        assertEquals(4, g._ongoinggameinfo.currentscore);
        while (!trial(false))
            assertFalse(g._ongoinggameinfo.CurrentTrial >= 12);
        // the twelfth pattern, a second miss in a row, ends the round of 20
        assertEquals(12, g._ongoinggameinfo.CurrentTrial);
        assertEquals(4, gameresults._resultsinfo.Scores._get("Raw Score"));
        assertEquals("4 4 15", row("SPATIALMEMORY2"));
    }
}
