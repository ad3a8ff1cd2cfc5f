package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** Stop and Go: tap the picture when it is a go picture, not when it is a stop picture. */
public class StopAndGoTest extends EngineGames {
    /** Waits for a go (1) or stop (2) picture that takes a tap, taps it and checks the answer counted. */
    private void tapOn(int kind) throws Exception {
        stepgame g = game();
        for (int t = 0; t < 600 && !(stopandgo1._itemtmr.getEnabled()
                && ((Number) g._trialdata.Get(g._ongoinggameinfo.CurrentTrial)).intValue() == kind); t++)
            run(50);
        int right = g._ongoinggameinfo.CurrentCorrect, wrong = g._ongoinggameinfo.CurrentIncorrect;
        click((View) stopandgo1.mostCurrent._stim.getObject());
        assertEquals(right + (kind == 1 ? 1 : 0), g._ongoinggameinfo.CurrentCorrect);
        assertEquals(wrong + (kind == 2 ? 1 : 0), g._ongoinggameinfo.CurrentIncorrect);
    }

    @Test
    public void playsARoundToItsResults() throws Exception {
        start("STOPANDGO1");
        tapOn(1);
        tapOn(2);
        Object score = results(125000);
        // the row as saved at the end (a last item may still be scored while the results open)
        String[] saved = row("STOPANDGO1").split(" ");
        assertEquals(String.valueOf(score), saved[0]);
        assertTrue(Integer.parseInt(saved[1]) >= 1 && Integer.parseInt(saved[2]) > Integer.parseInt(saved[1]));
    }
}
