package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Set;
import java.util.TreeSet;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Stop and Go: tap the picture when it is a go picture, not when it is a stop picture. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test by name makes the app's first run, once per JVM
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

    /** Waits for the next trial's picture, and the frame that lays it out. */
    private void nextTrial() {
        for (int t = 0; t < 100 && stopandgo1._itemtmr.getEnabled(); t++)
            run(50);
        for (int t = 0; t < 100 && !stopandgo1._itemtmr.getEnabled(); t++)
            run(50);
        run(100);
    }

    /** The picture's top on the screen: its holder's place plus its own top, whatever its turn. */
    private static int stimY() {
        View stim = (View) stopandgo1.mostCurrent._stim.getObject();
        int[] at = new int[2];
        ((View) stim.getParent()).getLocationOnScreen(at);
        return at[1] + stim.getTop();
    }

    /** The side squares' places (left,top). */
    private static Set<String> squares() {
        Set<String> at = new TreeSet<>();
        for (anywheresoftware.b4a.objects.B4XViewWrapper s : new anywheresoftware.b4a.objects.B4XViewWrapper[] {stopandgo1.mostCurrent._ssb1,
                stopandgo1.mostCurrent._ssb2, stopandgo1.mostCurrent._ssb3, stopandgo1.mostCurrent._ssb4})
            at.add(s.getLeft() + "," + s.getTop());
        return at;
    }

    @Test
    public void playsARoundToItsResults() throws Exception {
        start("STOPANDGO1");
        tapOn(1);
        tapOn(2);
        // from 80 s left the message area is gone, once: the picture stays where it is, on screen
        for (int t = 0; t < 1000 && game()._ongoinggameinfo.TimeLeft >= 80; t++)
            run(50);
        nextTrial();
        int y = stimY();
        for (int k = 0; k < 4; k++)
            nextTrial();
        assertEquals(y, stimY());
        assertTrue(y >= 0);
        // from 40 s left each trial swaps the side squares in a 500 ms move; a tap ends the trial
        // and the next starts while the move runs: the squares stay on their four corners
        Set<String> corners = squares();
        for (int t = 0; t < 1000 && game()._ongoinggameinfo.TimeLeft >= 40; t++)
            run(50);
        for (int k = 0; k < 10; k++) {
            nextTrial();
            click((View) stopandgo1.mostCurrent._stim.getObject());
        }
        run(600);
        assertEquals(corners, squares());
        Object score = results(125000);
        // the row as saved at the end (a last item may still be scored while the results open)
        String[] saved = row("STOPANDGO1").split(" ");
        assertEquals(String.valueOf(score), saved[0]);
        assertTrue(Integer.parseInt(saved[1]) >= 1 && Integer.parseInt(saved[2]) > Integer.parseInt(saved[1]));
    }

    @Test
    public void tapAfterTheTrialTimedOutIsNotASecondAnswer() throws Exception {
        device = StepGameRound.start("stopandgo1");
        assertTrue(device.texts().toString(), device.runUntil(stopandgo1.class, "Start", 5000));
        device.tap("Start");
        stepgame g = game();
        for (int t = 0; t < 600 && !stopandgo1._itemtmr.getEnabled(); t++)
            run(50);
        for (int t = 0; t < 100 && stopandgo1._itemtmr.getEnabled(); t++)
            run(50);
        int answered = g._ongoinggameinfo.CurrentCorrect + g._ongoinggameinfo.CurrentIncorrect;
        assertEquals(1, answered);
        click((View) stopandgo1.mostCurrent._stim.getObject());
        assertEquals(answered, g._ongoinggameinfo.CurrentCorrect + g._ongoinggameinfo.CurrentIncorrect);
    }
}
