package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Math Operations: the missing operator of an equation, one of four buttons. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test by name makes the app's first run, once per JVM
public class MathOperationsTest extends EngineGames {
    /** The whole path: menu, games list, how-to page, Play, a round, the results screen. */
    @Test
    public void playsARoundFromTheGamesListToTheResultsScreen() throws Exception {
        device = new Device().launch().firstRun("Ann", "1985").tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Math Operations", 5000));
        device.tap("Math Operations").run(400);
        assertTrue(device.texts().toString(), device.runUntil(howto2.class, "Play", 3000));
        device.tap("Play");
        assertTrue(device.runUntil(mathoperations.class, "Start", 5000));
        device.tap("Start");
        answer(true);
        answer(false);
        assertEquals("0", String.valueOf(results(125000)));
        assertEquals("0 1 2", row("MATHOPERATIONS"));
        assertTrue(device.runUntil(gameresults.class, "Raw Score", 3000));
        assertEquals("0", ((TextView) device.named("lblrsval")).getText().toString());
        assertEquals("50%", ((TextView) device.named("lblaval")).getText().toString());
    }

    /** A division trial whose draws are 9 and 2, then 2 for the multiple that makes 9 divisible. */
    @Test
    public void theEquationShownHasOneRightOperator() throws Exception {
        device = StepGameRound.start("mathoperations");
        assertTrue(device.texts().toString(), device.runUntil(mathoperations.class, "Start", 5000));
        device.tap("Start");
        stepgame g = game();
        while (((Number) g._trialdata.Get(g._ongoinggameinfo.CurrentTrial + 1)).intValue() != 2)
            answer(true);
        java.lang.reflect.Field random = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("random");
        random.setAccessible(true);
        ((java.util.Random) random.get(null)).setSeed(281);
        answer(true);
        long a = number(mathoperations.mostCurrent._lbltopnum), b = number(mathoperations.mostCurrent._lblbottomnum),
                r = number(mathoperations.mostCurrent._lblanswer);
        int right = (a * b == r ? 1 : 0) + (a == r * b ? 1 : 0) + (a - b == r ? 1 : 0) + (a + b == r ? 1 : 0);
        assertEquals(a + " ? " + b + " = " + r, 1, right);
    }

    private static long number(anywheresoftware.b4a.objects.LabelWrapper label) {
        return Long.parseLong(label.getText());
    }
}
