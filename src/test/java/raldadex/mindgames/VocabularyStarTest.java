package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import anywheresoftware.b4a.objects.B4XViewWrapper;

/** Vocabulary Star: build the word of the definition shown from its four parts, in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test by name makes the app's first run, once per JVM
public class VocabularyStarTest extends EngineGames {
    /** Taps the button showing the word's next part, or (wrong) one that is not the next part. */
    private void part(boolean right) throws Exception {
        stepgame g = game();
        String next = String.valueOf(vocabularystar2._origlist.Get(vocabularystar2._responsecount));
        for (B4XViewWrapper b : new B4XViewWrapper[] {g._response1, g._response2, g._response3, g._response4})
            if (((TextView) b.getObject()).getText().toString().equals(next) == right) {
                click((TextView) b.getObject());
                run(500);
                return;
            }
    }

    @Test
    public void playsARoundToItsResults() throws Exception {
        start("VOCABULARYSTAR");
        for (int k = 0; k < 4; k++)
            part(true);
        run(1000);
        part(true);
        part(false);
        for (int k = 1; k < 4; k++)
            part(true);
        assertEquals(1, vocabularystar2._errorlist.getSize());
        // a complete word scores its point on the engine's count, and one more without a mistake
        assertEquals("3", String.valueOf(results(185000)));
        assertEquals("3 2 2", row("VOCABULARYSTAR"));
    }

    @Test
    public void wrongFirstPartLeavesTheWordOnlyTheEnginesPoint() throws Exception {
        device = StepGameRound.start("vocabularystar2");
        assertTrue(device.texts().toString(), device.runUntil(vocabularystar2.class, "Start", 5000));
        device.tap("Start");
        part(false);
        for (int k = 0; k < 4; k++)
            part(true);
        assertEquals(1, game()._ongoinggameinfo.currentscore);
    }
}
