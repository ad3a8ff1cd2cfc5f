/*
 * Starts the news and sale check services while BackendServer has no sale text and no news post.
 * It waits until the sale service has scheduled its next alarm, lets the news request run its
 * course, then checks that nothing was posted to the notification manager.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/** The sale and news checks with no sale text and no news post: no notification (the sale check only schedules its next check). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesEmptyTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void noSaleAndNoNewsPostNothing() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        Context app = RuntimeEnvironment.getApplication();
        // Started directly, since nothing in the app arms the first alarm of either service.
        app.startService(new Intent(app, updatechecker.class));
        app.startService(new Intent(app, servicesalecheck.class));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // An alarm aimed at servicesalecheck shows that the sale check has finished; waitFor gives
        // up after 400 rounds.
        assertTrue(MessagesTest.waitFor(device, () -> shadowOf(alarms).getScheduledAlarms().stream()
                .anyMatch(a -> a.operation != null && shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(servicesalecheck.class.getName()))));
        // Forty rounds of 50 ms looper time and 25 ms real sleep, the news reply being answered on
        // the server's own thread.
        for (int i = 0; i < 40; i++) { // the news answer (404) has had as long
            device.run(50);
            Thread.sleep(25);
        }
        // Uses the notification manager helper shared with MessagesTest.
        assertEquals(0, shadowOf(MessagesTest.notifications()).size());
    }
}
