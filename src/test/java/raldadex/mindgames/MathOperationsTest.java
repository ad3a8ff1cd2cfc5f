package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

/** Math Operations: the missing operator of an equation, one of four buttons. */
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
}
