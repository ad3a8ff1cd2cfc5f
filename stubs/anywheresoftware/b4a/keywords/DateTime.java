/* Stand-in for the BASIC-for-Android runtime's keywords.DateTime: ticks are milliseconds since
 * the epoch, Now moving with the main looper's clock; Date/Time format and DateParse/TimeParse/DateTimeParse use the settable patterns
 * (SimpleDateFormat) in the device's time zone. */
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
    public static final long TicksPerMinute = 60000L;
    public static final long TicksPerHour = 60L * TicksPerMinute;
    public static final long TicksPerDay = 24L * TicksPerHour;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /** The wall-clock time at start-up less the main looper's clock then. */
    private static final long start = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis();

    /** Start-up's wall-clock time advanced by the main looper's clock, the clock that Sleep and the
     * timers run on, so that the times the code reads agree with its waits (for example the splash
     * wait before the account screen) however fast the host runs. */
    public static long getNow() {
        return start + android.os.SystemClock.uptimeMillis();
    }

    public static String getDateFormat() {
        return dateFormat.toPattern();
    }

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern);
    }

    public static String getTimeFormat() {
        return timeFormat.toPattern();
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = new SimpleDateFormat(pattern);
    }

    public static String Date(long ticks) {
        return dateFormat.format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return timeFormat.format(new Date(ticks));
    }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }

    /** The given time of day on today's date. */
    public static long TimeParse(String time) throws ParseException {
        return atTime(getNow(), time);
    }

    public static long DateTimeParse(String date, String time) throws ParseException {
        return atTime(DateParse(date), time);
    }

    /** The day of dayTicks at the time of day that time gives. */
    private static long atTime(long dayTicks, String time) throws ParseException {
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(dayTicks);
        Calendar t = Calendar.getInstance();
        t.setTime(timeFormat.parse(time));
        d.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        d.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        d.set(Calendar.SECOND, t.get(Calendar.SECOND));
        d.set(Calendar.MILLISECOND, t.get(Calendar.MILLISECOND));
        return d.getTimeInMillis();
    }

    private static int get(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) {
        return get(ticks, Calendar.YEAR);
    }

    public static int GetHour(long ticks) {
        return get(ticks, Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return get(ticks, Calendar.MINUTE);
    }
}
