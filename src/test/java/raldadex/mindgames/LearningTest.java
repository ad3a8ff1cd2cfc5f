/*
 * Opens the Learning list after a first run and checks that it has five item labels and two lock
 * images. A locked item shows an Upgrade Required dialog that Cancel closes, and free items open
 * the learning screen, whose web view page must hold the chosen item's text. Pages are read from
 * the last HTML data that Robolectric's shadow recorded for the web view.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The Learning Center from the menu: the learning items, Pro items locked in the free edition, an item's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** The page that the learning screen's web view shows. */
    static String page() {
        // Returns the data of the web view's latest loadDataWithBaseURL call, so it reflects an
        // item only after the screen has loaded it; the test runs the looper for 500 ms first.
        return shadowOf(learning.mostCurrent._wkwebview1.getObject()).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theListShowsTheItemsWithProItemsLockedAndAnItemOpens() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.tap("Learning");
        assertTrue(device.runUntil(learninglist.class, "Rest and sleep", 3000));
        // Counts lines of the device description by view name prefix: five list cells, two of them
        // showing the locked image.
        assertEquals(5, device.describe().stream().filter(l -> l.startsWith("cell_label1 ")).count());
        assertEquals(2, device.describe().stream().filter(l -> l.startsWith("cellimageview ImageView [locked.png] ")).count());

        // A locked item: the tap leaves the list in place and shows the dialog.
        device.tap("Count backwards");
        assertNotNull(device.find("Upgrade Required"));
        device.tap("Cancel");
        assertNull(device.find("Upgrade Required"));
        assertTrue(device.current() instanceof learninglist);

        device.tap("Picture the list");
        assertTrue(device.runUntil(learning.class, "Learning Exercise", 3000));
        // Gives the learning screen time to load its page before page() reads it.
        device.run(500);
        assertTrue(page(), page().contains("Picture the list"));
        assertTrue(page().contains("You may take some time now to perform this exercise."));
        assertNull("an item opened from the list has no Show Again switch", device.find("Show Again"));

        device.back();
        assertTrue(device.runUntil(learninglist.class, "One thing at a time", 3000));
        device.tap("One thing at a time");
        assertTrue(device.runUntil(learning.class, "Learning Exercise", 3000));
        device.run(500);
        // The second page holds only its own item's text, not that of an earlier item.
        assertTrue(page(), page().contains("One thing at a time") && !page().contains("Count backwards"));
    }
}
