/* Stand-in for the Dialogs library (InputDialog and its TimeDialog): a real TimePickerDialog. Show is
 * modal in the library, but the single main thread cannot wait for the user, so Show puts up the
 * dialog and answers DialogResponse.CANCEL at once (the callers change nothing then); when the user
 * sets a time, the calling sub (a static sub without arguments, such as a button's click) runs
 * again and its Show answers POSITIVE with that time at once, as the modal call would have. */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.util.Calendar;

public class InputDialog {
    public static class TimeDialog {
        private int hour, minute;
        private boolean is24Hours;
        /** The time the user set, for the Show call of the calling sub that runs again. */
        private static int[] answer;

        public void SetTime(int hour, int minute, boolean is24Hours) {
            this.hour = hour;
            this.minute = minute;
            this.is24Hours = is24Hours;
        }

        public void setIs24Hours(boolean value) {
            is24Hours = value;
        }

        /** Today at the chosen time, in ticks. */
        public long getTimeTicks() {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            if (answer != null) {
                hour = answer[0];
                minute = answer[1];
                answer = null;
                return DialogResponse.POSITIVE;
            }
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            Activity a = Common.activityOf(ba);
            if (a != null) {
                TimePickerDialog d = new TimePickerDialog(a, (view, h, m) -> {
                    answer = new int[] {h, m};
                    try {
                        Class.forName(caller.getClassName()).getMethod(caller.getMethodName()).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    } finally {
                        answer = null;
                    }
                }, hour, minute, is24Hours);
                d.setTitle(title);
                d.setMessage(message);
                d.show();
                Msgbox.track(d);
            }
            return DialogResponse.CANCEL;
        }
    }
}
