package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;

/** Mental Flex: is the word's colour the colour it names, Yes or No. */
public class MentalFlexTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        stepgame g = start("MENTALFLEX1");
        for (int trial = 0; device.current() instanceof mentalflex1; trial++) { // a tap and 1.1 s a trial, as Start's tap:<answer>;wait:0.1
            TextView word = mentalflex1.mostCurrent._stim.getObject();
            boolean match = word.getCurrentTextColor() == Color.parseColor((String) mentalflex1.mostCurrent._htmlcolors.Get(
                    mentalflex1.mostCurrent._imgcolorstxt.IndexOf(word.getText().toString())));
            int before = g._ongoinggameinfo.currentscore;
            device.tap(match == (trial != 1) ? "Yes" : "No"); // Yes when the ink is the colour the word names; the second one wrong
            if (trial < 2)
                assertEquals(before + (trial != 1 ? 1 : -1), g._ongoinggameinfo.currentscore);
            device.run(1100);
        }
        // all 100 trials that the round's 120 s allow at 1.2 s each, though each moves four buttons and the last 40 s spin
        assertEquals("98 99 100", row("MENTALFLEX1"));
        assertEquals("98", String.valueOf(results(5000)));
    }
}
