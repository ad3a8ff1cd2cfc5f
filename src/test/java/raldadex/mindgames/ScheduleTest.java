/*
 * Uses the menu's Schedule screen to change the first reminder time and turn on time switches. It
 * checks the alarms in the shadow AlarmManager, fires them, and reads the notifications they post.
 * It then turns reminders off and reopens the screen to see that the stored switch values are
 * shown. The helper next repeats the app's next-time computation, alarmOf finds the single alarm
 * for a receiver, posted finds a notification by id, and flip clicks a switch and lets the looper
 * run.
 */
package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/** The schedule screen from the menu: reminder times, their alarm, and the reminders the alarms post. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void theEarliestEnabledTimeIsScheduledAndItsAlarmPostsTheReminder() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.tap("Schedule");
        // 07:30 AM is the first time slot the screen shows before any change.
        assertTrue(device.runUntil(schedule.class, "07:30 AM", 5000));
        device.tap("07:30 AM");
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(6, 45);
        device.tap("OK");
        assertNotNull(device.find("06:45 AM"));
        // The chosen time is stored in 24-hour form under remindert1.
        assertEquals("06:45", starter._globalkvs._get("remindert1"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));

        // without exact alarms the app asks for them and sets an inexact alarm; it asks for notifications
        flip(device, "b4xswitch_time1");
        // Exact alarms are not allowed yet, so the first outside intent is the settings request
        // for them.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", device.outside.get(0).getAction());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(device.current()).getLastRequestedPermission().requestedPermissions[0]);
        // Only time 1 is on here, so the alarm is set for the next 06:45.
        assertEquals(next(6, 45), alarmOf(alarms, reminder_rx.class).getTriggerAtMs());
        assertFalse(alarmOf(alarms, reminder_rx.class).isAllowWhileIdle());

        // Exact alarms are allowed before the third switch is turned on, so the alarm set next is
        // expected to be allowed while idle.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        flip(device, "b4xswitch_time3");
        ShadowAlarmManager.ScheduledAlarm reminder = alarmOf(alarms, reminder_rx.class);
        // The earliest enabled time wins. At 10:00 the next 06:45 falls tomorrow and 17:15 falls
        // today, so 17:15 is used.
        assertEquals(Math.min(next(6, 45), next(17, 15)), reminder.getTriggerAtMs());
        assertTrue(reminder.isAllowWhileIdle());
        assertNotNull(alarmOf(alarms, occasionalreminders_rx.class));

        alarms.fireAlarm(reminder);
        device.run(500);
        // The training reminder is posted with id 9 and opens main2.
        Notification n = posted(9);
        assertEquals("Mind Games", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Reminder for brain training.", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(main2.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // After the reminder fires, an alarm for reminder_rx exists again, for the next time.
        assertNotNull(alarmOf(alarms, reminder_rx.class));

        alarms.fireAlarm(alarmOf(alarms, occasionalreminders_rx.class));
        device.run(500);
        // The occasional reminder is posted with id 2 and opens main rather than main2.
        n = posted(2);
        assertEquals("We miss you! Remember to train your brain!", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        flip(device, "b4xswitch_reminders");
        // Turning the reminders switch off cancels both kinds of alarm.
        assertEquals(null, alarmOf(alarms, reminder_rx.class));
        assertEquals(null, alarmOf(alarms, occasionalreminders_rx.class));

        // Schedule opened again shows the two switches as stored
        flip(device, "b4xswitch_vibrate");
        device.tap("btnback");
        device.tap("Schedule");
        assertTrue(device.runUntil(schedule.class, "06:45 AM", 5000));
        // The values are read from the screen's switches after it is reopened, so they come from
        // storage, not from the earlier screen.
        assertFalse(schedule.mostCurrent._b4xswitch_reminders._getvalue());
        assertTrue(schedule.mostCurrent._b4xswitch_vibrate._getvalue());
    }

    /** The next time of day hour:minute from now, as misc._set_schedule computes it. */
    private static long next(int hour, int minute) {
        // Takes now before the fields are set, so "in the past" is judged against the current
        // moment.
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // A time earlier than now moves to the next day. At 07:00, asking for 06:45 gives
        // tomorrow's 06:45, while a time equal to now stays today.
        if (c.getTimeInMillis() < now)
            c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /**
     * Matches alarms by the receiver class in each PendingIntent's saved intent.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmOf(ShadowAlarmManager alarms, Class<?> receiver) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                found.add(a);
        // More than one alarm for the same receiver fails the test. No match returns null.
        assertTrue(found.toString(), found.size() <= 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Notification posted(int id) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Tries the untagged notification first, then the one tagged "tag1".
        Notification n = shadowOf(nm).getNotification(null, id);
        if (n == null)
            n = shadowOf(nm).getNotification("tag1", id);
        assertNotNull("no notification " + id, n);
        return n;
    }

    /** Taps the switch drawn inside the named switch's base panel. */
    private static void flip(Device device, String name) {
        ((ViewGroup) device.named(name)).getChildAt(0).performClick();
        // Runs 200 ms so that the click's handlers and any scheduling they start have run.
        device.run(200);
    }
}
