package raldadex.mindgames;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** Changing Directions, started as howto2's Play starts it and played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangingDirectionsTest extends GamePlay {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void changingDirectionsCountsRightMinusWrongUntilTheTimeRunsOut() throws Exception {
        Device device = play("changingdirections", changingdirections.class);
        device.tap("Start");
        for (int answer = 0; answer < 4; answer++) {
            int arrow = (Integer) changingdirections.mostCurrent._stimuli.getTag();
            for (anywheresoftware.b4a.objects.LabelWrapper l : new anywheresoftware.b4a.objects.LabelWrapper[] {
                    changingdirections.mostCurrent._lblanswer1, changingdirections.mostCurrent._lblanswer2,
                    changingdirections.mostCurrent._lblanswer3, changingdirections.mostCurrent._lblanswer4})
                if (((Integer) l.getTag() == arrow) == (answer != 3)) {
                    device.tap(l.getText());
                    break;
                }
            device.run(600);
        }
        assertEquals("2", resultScore(device, "Raw Score", 125000).toString());
        assertEquals("2|50", score("CHANGINGDIRECTIONS"));
    }
}
