/*
 * Launches the app to its first-run nickname field and submits an empty name. The dialog with its
 * Continue button must still be shown, and StartTest.players() must report that no player was
 * stored.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The nickname dialog of the first run refuses a name that its pattern rejects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NicknameTest {
    @Before
    public void server() throws Exception {
        // The backend server runs for each test and is stopped after it, so every launch finds it
        // running.
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        Device device = new Device().launch().untilField();
        device.type("").tap("Continue");
        assertNotNull("the nickname dialog stays", device.find("Continue"));
        assertEquals(0, StartTest.players());
    }
}
