/*
 * Plays Face Memory from its launch through the nine-picture study list to 36 recognition trials,
 * then checks the score handed to the results screen and the SCORES row. GamePlay supplies the
 * launch, the answering loop and the SCORES read, and the server runs for each test.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

import java.util.ArrayList;
import java.util.List;

/** Face Memory, started as howto2's Play starts it and played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceMemoryTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void faceMemoryShowsTwoListsThenScoresTheRecognition() throws Exception {
        Device device = play("facememory", facememory.class);
        device.tap("Start");
        device.run(1000);
        // The study list: nine whole pictures, no two overlapping.
        List<Rect> cells = new ArrayList<>();
        // Each of the nine image views must have a non-empty screen rectangle that overlaps none
        // before it; Rect.intersects does not count a shared edge as overlap.
        for (int i = 1; i <= 9; i++) {
            View v = device.named("imageview" + i);
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            assertTrue(device.describe().toString(), !r.isEmpty() && cells.stream().noneMatch(o -> Rect.intersects(r, o)));
            cells.add(r);
        }
        device.run(30000);
        // The supplier is read before each tap, so it checks whether the recognition item now
        // showing was in the study list; only trial 5 is answered the other way.
        recognize(device, 36, 5, () -> facememory._memlist.IndexOf(facememory._recoglist.Get(facememory._gamedatafm12.trialposition)) > -1);
        assertEquals("35", resultScore(device, "Raw Score", 2000).toString());
        // 35 of 36 answers right gives SCORE1 35, and 97.2 is 35/36 as a percentage to one
        // decimal.
        assertEquals("35|97.2", score("FACEMEMORY"));
    }
}
