/*
 * Drives three notification paths after a first run: a push message to firebasemessaging, the sale
 * check once BackendServer.saleText is set, and the news check once BackendServer.newsPost is set.
 * Each notification is looked up by id, untagged or with tag1, and its title, text and the
 * activity its content intent opens are checked. waitFor alternates looper time with real sleep,
 * since the server answers on its own thread.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;

/**
 * What reaches the player outside the screens: a push message, the sale check and the news check
 * (started as the system would start them; nothing in the app arms their first alarm).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void aPushMessageASaleAndANewsPostBecomeNotifications() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        Context app = RuntimeEnvironment.getApplication();
        // The intent carries ACTION_MESSAGE with title and body extras, the shape of a delivered
        // push message.
        app.startService(new Intent(app, firebasemessaging.class).setAction(FirebaseNotificationsService.ACTION_MESSAGE)
                .putExtra("title", "New game").putExtra("body", "Try the new memory game."));
        device.run(500);
        // The push message is posted as notification 1 and opens main2.
        assertNotification(1, "New game", "Try the new memory game.", main2.class);

        BackendServer.saleText = "Pro is half price this week.";
        app.startService(new Intent(app, servicesalecheck.class));
        // The sale notification uses id 4; until waits for it before the checks run.
        assertNotification(until(device, 4), "Mind Games Sale", "Pro is half price this week.", main2.class);

        // Only the text after the tilde becomes the notification text, as the check below expects.
        BackendServer.newsPost = "12~Sleep helps memory.";
        app.startService(new Intent(app, updatechecker.class));
        // The news notification reuses id 1, already held by the push message, so the wait looks
        // for the news title rather than for any notification.
        assertTrue(waitFor(device, () -> "Mind Games - Brain News".equals(String.valueOf(notification(1).extras.getCharSequence(Notification.EXTRA_TITLE)))));
        assertNotification(1, "Mind Games - Brain News", "Sleep helps memory.", main2.class);
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Tries the untagged notification first, then tag1; returns null when neither exists.
     */
    private static Notification notification(int id) {
        Notification n = shadowOf(notifications()).getNotification(null, id);
        return n != null ? n : shadowOf(notifications()).getNotification("tag1", id);
    }

    /**
     * Returns the id whether or not the notification appeared, so that assertNotification reports
     * a missing one.
     */
    private static int until(Device device, int id) throws InterruptedException {
        waitFor(device, () -> notification(id) != null);
        return id;
    }

    /** Runs the looper (and waits in real time for the server) until the condition holds, at most 10 s. */
    static boolean waitFor(Device device, java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds, each with 50 ms of looper time and 25 ms of real sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            device.run(50);
            Thread.sleep(25);
        }
        // Checks once more after the loop, so a condition that became true in the last round still
        // counts.
        return done.getAsBoolean();
    }

    private static void assertNotification(int id, String title, String text, Class<?> opens) {
        Notification n = notification(id);
        assertNotNull("no notification " + id, n);
        assertEquals(title, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(text, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Compares the class of the component that the content intent targets.
        assertEquals(opens.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
