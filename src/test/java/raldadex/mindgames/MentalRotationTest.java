package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

/** Mental Rotation: are the two turned shapes the same, Yes or No. */
public class MentalRotationTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        start("MENTALROTATION2");
        answer(true);
        answer(false);
        // the screen as the launcher draws it shows the third trial's squares, each turned by its angle
        Bitmap shown = device.screen();
        for (Object o : new Object[] {mentalrotation.mostCurrent._sb1.getObject(), mentalrotation.mostCurrent._sb2.getObject()}) {
            View square = (View) o;
            int[] at = new int[2];
            ((View) square.getParent()).getLocationInWindow(at);
            Bitmap own = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(own);
            c.translate(at[0] + square.getLeft(), at[1] + square.getTop());
            c.concat(square.getMatrix());
            square.draw(c); // the square and its shape alone, as they stand now
            int inside = 0, differ = 0;
            for (int x = 0; x < own.getWidth(); x++)
                for (int y = 0; y < own.getHeight(); y++)
                    if (own.getPixel(x, y) >>> 24 == 255) {
                        inside++;
                        differ += own.getPixel(x, y) == shown.getPixel(x, y) ? 0 : 1;
                    }
            assertTrue(differ + " of " + inside, inside > 5000 && differ < inside / 20);
        }
        Object score = results(125000);
        assertEquals("0 1 2", row("MENTALROTATION2"));
        assertEquals("0", String.valueOf(score));
    }
}
