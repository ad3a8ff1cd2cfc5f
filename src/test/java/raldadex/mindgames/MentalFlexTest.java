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
        for (boolean right : new boolean[] {true, false}) { // Yes when the ink is the colour the word names
            TextView word = (TextView) mentalflex1.mostCurrent._stim.getObject();
            boolean match = word.getCurrentTextColor() == Color.parseColor((String) mentalflex1.mostCurrent._htmlcolors.Get(
                    mentalflex1.mostCurrent._imgcolorstxt.IndexOf(word.getText().toString())));
            int before = g._ongoinggameinfo.currentscore;
            click(device.find(match == right ? "Yes" : "No"));
            assertEquals(before + (right ? 1 : -1), g._ongoinggameinfo.currentscore);
            run(1000);
        }
        Object score = results(125000);
        assertEquals("0 1 2", row("MENTALFLEX1"));
        assertEquals("0", String.valueOf(score));
    }
}
