package raldadex.mindgames;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The rotating learning item: each showing moves to the next free item; Show Again off hides the item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningRotationTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void switchingShowAgainOffLeavesTheItemOutOfTheRotation() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.tap("Learning");
        assertTrue(device.runUntil(learninglist.class, "Chunking", 3000));
        device.tap("Chunking");
        assertTrue(device.runUntil(learning.class, "Learning Exercise", 3000));

        // the learning screen's rotating item, as it shows when it starts without an item
        learning._showlearning(false);
        device.run(100);
        assertNotNull(device.find("Show Again"));
        String hidden = learning._currentitem;
        ((ViewGroup) device.named("b4xswitch_cb")).getChildAt(0).performClick();
        device.run(100);
        for (int i = 0; i < 3; i++) {
            learning._showlearning(false);
            device.run(100);
            assertNotEquals(hidden, learning._currentitem);
            // the free edition rotates only the items that are not Pro
            assertTrue(learning._currentitem, "1 3".contains(learning._currentitem));
        }
    }
}
