package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

/** Visual Pursuit: follow the cup that hides the ball while the cups swap, then tap it. */
public class VisualPursuitTest extends EngineGames {
    /** Runs until the cups take a tap (Where is the ball?); true when the round ended instead. */
    private boolean question() {
        for (int t = 0; t < 1000 && !((View) visualpursuit.mostCurrent._cup2.getObject()).isEnabled(); t++)
            if (run(50))
                return true;
        return false;
    }

    /** Taps the ball's cup (cup2) or another, then runs to the next question; true when the round ended. */
    private boolean cup(String name) {
        click(device.named(name));
        return question();
    }

    /**
     * One miss lets play go on; a second miss in a row ends the round. From the fourth trial (9
     * swaps) on, each swap shows one distractor box, over the cup that the swap leaves in place.
     * Each trial opens with cup2 lifting over two seconds: a second in, the screen shows the
     * ball's bottom under it.
     */
    @Test
    public void twoMissesInARowEndTheRound() throws Exception {
        stepgame g = start("VISUALPURSUIT");
        run(1000);
        View ball = (View) visualpursuit.mostCurrent._ball.getObject();
        Bitmap shown = device.screen(), own = Bitmap.createBitmap(ball.getWidth(), ball.getHeight(), Bitmap.Config.ARGB_8888);
        ball.draw(new Canvas(own));
        int[] at = new int[2];
        ball.getLocationInWindow(at);
        int x = ball.getWidth() / 2, y = ball.getHeight() - 8;
        assertEquals(own.getPixel(x, y), shown.getPixel(at[0] + x, at[1] + y));
        assertFalse(question());
        assertFalse(cup("cup2"));
        assertEquals(1, g._ongoinggameinfo.currentscore);
        assertFalse(cup("cup1"));
        assertFalse(cup("cup2"));
        assertEquals(9, g._extragameinfo.ExtraNum1);
        visualpursuit v = visualpursuit.mostCurrent;
        View[] boxes = {(View) v._db1.getObject(), (View) v._db2.getObject(), (View) v._db3.getObject()};
        for (int swap = 0; swap < 3; swap++) {
            // a swap as the lowered cup starts the shuffle
            g._extragameinfo.ExtraNum2 = 0;
            visualpursuit._shuffle2();
            int still = new int[] {2, 0, 1}[visualpursuit._last];
            for (int k = 0; k < 3; k++)
                assertEquals(k == still, boxes[k].getVisibility() == View.VISIBLE);
        }
        assertFalse(question());
        assertFalse(cup("cup3"));
        assertTrue(cup("cup1"));
        assertEquals(-1, gameresults._resultsinfo.Scores._get("Raw Score"));
        assertEquals("-1 2 5", row("VISUALPURSUIT"));
    }
}
