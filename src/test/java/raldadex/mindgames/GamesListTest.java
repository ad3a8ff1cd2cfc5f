/*
 * Walks from the menu to the games list, into one game's how-to page, its instructions page and
 * back, then checks which activity Play starts. The started helper reports the activity a click
 * asks for without running it, and page searches the showing screen for a web view's loaded HTML.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The games list and the how-to page, from the menu on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesListTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** Clicks the view with the text and gives the class name of the activity that the click starts (not run). */
    static String started(Device device, String text) {
        View v = device.find(text);
        // Climbs from the view holding the text to its nearest clickable ancestor, the view a
        // user's tap would reach.
        while (!v.isClickable())
            v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Only peeks at the next started intent, so the activity is never launched; the package
        // prefix is stripped so callers compare bare names such as mathflow.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName().replace("raldadex.mindgames.", "");
    }

    /** The HTML that the showing screen's web view loaded last. */
    static String page(Device device) {
        return webView(device.current().getWindow().getDecorView());
    }

    /**
     * Depth-first search from v: the first WebView found wins, and null means the subtree holds
     * none.
     */
    private static String webView(View v) {
        if (v instanceof WebView)
            return shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
        // The instanceof test in the condition makes the loop run zero times for a view that is
        // not a group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String page = webView(((ViewGroup) v).getChildAt(i));
            if (page != null)
                return page;
        }
        return null;
    }

    @Test
    public void theListShowsEveryGameAndATapOpensItsHowTo() {
        Device device = new Device().launch().firstRun("Ann", "1985").tap("Games");
        assertTrue(device.runUntil(gameslist.class, "Word Memory", 5000));
        for (String game : new String[] {"Word Memory", "Attention", "Switchback", "Math Flow", "Vocabulary Star"})
            assertNotNull(game, device.find(game));
        // Math Flow's how-to page must show its title and description before Help opens the
        // instructions screen.
        device.tap("Math Flow").run(400);
        assertTrue(device.texts().toString(), device.runUntil(howto2.class, "Math Flow", 3000));
        assertNotNull(device.find("Each answer starts the next problem. Tap the correct answer to keep the chain going."));
        device.tap("Help");
        assertTrue(device.runUntil(instructionsactivity.class, "Instructions", 3000));
        assertTrue(page(device).contains("<h2>Math Flow</h2>"));
        device.tap("Back");
        assertTrue(device.runUntil(howto2.class, "Math Flow", 3000));
        // Play is checked by the intent it sends, not by running Math Flow.
        assertEquals("mathflow", started(device, "Play"));
    }
}
