package raldadex.mindgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSQLiteConnection;

import anywheresoftware.b4a.keywords.Common;

/**
 * Plays the phone's part under Robolectric: launches the app from its launcher activity, creates
 * the services and activities that the app asks for, destroys the services that it stops, finishes
 * what the app finishes, opens databases as a device does, runs the main looper forward, and lets
 * a caller read, type and tap what the screen shows. It does none of the app's own work.
 */
public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** The activity intents for other apps (store pages, shares, browsers): the system would hand them on. */
    public final List<Intent> outside = new ArrayList<>();

    public Device launch() {
        dalvik.system.CloseGuard.setEnabled(false);
        // a device opens each database with a rollback journal and FULL sync (Robolectric: in memory, off)
        ShadowSQLiteConnection.setDefaultJournalMode("TRUNCATE");
        ShadowSQLiteConnection.setDefaultSyncMode("FULL");
        // animation frames fall due on the looper's clock (Robolectric's default moves the clock on by each frame), one
        // each 50 ms step of run(), as Robolectric moves a view animation on by one frame delay a frame
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), main.class.getName());
        stack.add(Robolectric.buildActivity(main.class, intent).setup());
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Answers the first run as a user would: skips the account screen, then gives the nickname
     * and the birth year that the menu asks for, and runs until the menu shows.
     */
    public Device firstRun(String nickname, String birthYear) {
        untilField().type(nickname).tap("Continue").run(1000);
        untilField().type(birthYear).tap("Continue");
        return run(3000);
    }

    /** Runs the first run on to its next text field, skipping the account screen and choosing to add a player. */
    public Device untilField() {
        for (long t = 0; t < 60000 && field() == null; t += 50) {
            if (current() instanceof login && find("Skip") != null)
                tap("Skip");
            else if (find("Add player name") != null)
                tap("Add player name");
            else
                run(50);
        }
        return this;
    }

    /** Runs the main looper forward by millis of clock time, 50 ms at a time. */
    public Device run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            dispatch();
        }
        return this;
    }

    /** Runs until the showing activity is of the class and shows the text, or the time is up. */
    public boolean runUntil(Class<? extends Activity> showing, String text, long millis) {
        for (long t = 0; t < millis; t += 50) {
            if (showing.isInstance(current()) && (text == null || find(text) != null))
                return true;
            run(50);
        }
        return false;
    }

    private void dispatch() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> sc = services.remove(classOf(i));
            if (sc != null)
                sc.destroy();
        }
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            Class<? extends Service> cls = classOf(i).asSubclass(Service.class);
            ServiceController<? extends Service> sc = services.get(cls);
            if (sc == null) {
                sc = Robolectric.buildService(cls, i).create();
                services.put(cls, sc);
            }
            sc.withIntent(i).startCommand(0, 1);
        }
        for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null || !i.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                outside.add(i);
                continue;
            }
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null && !top.get().isFinishing())
                top.pause().stop();
            stack.add(Robolectric.buildActivity(classOf(i).asSubclass(Activity.class), i).setup());
        }
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> c = stack.get(k);
            if (!c.get().isFinishing())
                continue;
            boolean wasTop = k == stack.size() - 1;
            if (wasTop)
                c.pause();
            c.stop().destroy();
            stack.remove(k);
            if (wasTop && !stack.isEmpty())
                stack.get(stack.size() - 1).restart().resume();
        }
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The showing screen drawn into a bitmap of its size. */
    public Bitmap screen() {
        View screen = current().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(b));
        return b;
    }

    /** The texts of the visible text views of the showing screen, in drawing order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : shown())
            if (v instanceof TextView && ((TextView) v).getText().length() > 0)
                out.add(v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        return out;
    }

    /**
     * One line per visible view of the screen and of its open dialogs: layout name, type, text, picture file (its
     * image's, else its background's) or, with neither text nor picture, its colour; then its place on the screen.
     */
    public List<String> describe() {
        List<String> out = new ArrayList<>();
        for (View v : shown()) {
            String name = Common.SourceNames.get(v), text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            String picture = picture(v), colour = text.isEmpty() && picture == null ? colour(v) : null;
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            if (name != null || text.length() > 0 || picture != null || colour != null)
                out.add((name == null ? "-" : name) + " " + v.getClass().getSimpleName() + (text.isEmpty() ? "" : " \"" + text + "\"")
                        + (picture == null ? "" : " [" + picture + "]") + (colour == null ? "" : " " + colour)
                        + " @" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
        }
        return out;
    }

    private static String picture(View v) {
        for (Drawable d : new Drawable[] {v instanceof ImageView ? ((ImageView) v).getDrawable() : null, v.getBackground()})
            if (d instanceof BitmapDrawable && Common.SourceNames.get(((BitmapDrawable) d).getBitmap()) != null)
                return Common.SourceNames.get(((BitmapDrawable) d).getBitmap());
        return null;
    }

    /**
     * The colour of its image (the first solid pixel of its middle row), else of its background, as #AARRGGBB; null for
     * none, a transparent one or a view holding others.
     */
    private static String colour(View v) {
        Drawable d = v instanceof ImageView && ((ImageView) v).getDrawable() != null ? ((ImageView) v).getDrawable() : v.getBackground();
        int c = 0;
        if (d instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            for (int x = 0; x < b.getWidth() && Color.alpha(c) < 255; x++)
                c = b.getPixel(x, b.getHeight() / 2);
        } else if (d instanceof ColorDrawable)
            c = ((ColorDrawable) d).getColor();
        else if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null)
            c = ((GradientDrawable) d).getColor().getDefaultColor();
        return Color.alpha(c) == 0 || v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 ? null : String.format("#%08X", c);
    }

    /** The showing activity's views, then those of its open dialogs (topmost last). */
    private List<View> shown() {
        List<View> out = new ArrayList<>();
        if (current() != null)
            collect(current().getWindow().getDecorView(), out);
        for (Dialog d : dialogs())
            collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing())
                out.add(d);
        return out;
    }

    /** The topmost visible view whose layout name (else picture file) is the given one (case ignored). */
    public View named(String name) {
        return named(name, shown());
    }

    private static View named(String name, List<View> views) {
        View found = null, pictured = null;
        for (View v : views) {
            if (name.equalsIgnoreCase(Common.SourceNames.get(v)))
                found = v;
            if (name.equalsIgnoreCase(picture(v)))
                pictured = v;
        }
        return found != null ? found : pictured;
    }

    /** Presses Back: on the topmost dialog if one is open, else on the showing activity. */
    public Device back() {
        List<Dialog> open = dialogs();
        if (!open.isEmpty())
            open.get(open.size() - 1).onBackPressed();
        else {
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return run(100);
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown())
            return;
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The last visible text view (the topmost, as drawn) whose text is the given one. */
    public TextView find(String text) {
        return find(text, shown());
    }

    private static TextView find(String text, List<View> views) {
        TextView found = null;
        for (View v : views)
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                found = (TextView) v;
        return found;
    }

    /**
     * Taps the topmost visible view that shows the text (else the one of that layout name, else of that picture file): clicks its
     * row in a list, else it or its nearest clickable parent; with none, a finger goes down and up on its middle (touch events).
     * "x,y" puts the finger down and up on that point of the screen. Either looks in the topmost window alone: an open dialog, else the screen.
     */
    public Device tap(String text) {
        List<Dialog> open = dialogs();
        View root = open.isEmpty() ? current().getWindow().getDecorView() : open.get(open.size() - 1).getWindow().getDecorView();
        if (text.matches("\\d+,\\d+")) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            return touch(root, Integer.parseInt(text.split(",")[0]) - at[0], Integer.parseInt(text.split(",")[1]) - at[1]);
        }
        List<View> top = new ArrayList<>();
        collect(root, top);
        View v = find(text, top) != null ? find(text, top) : named(text, top);
        if (v == null)
            throw new AssertionError("no visible '" + text + "' on " + current() + ": " + texts());
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent())
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return run(100);
            }
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View)
            c = (View) c.getParent();
        if (c.isClickable())
            c.performClick();
        else {
            run(50); // the next frame lays the screen out, so that the view can be scrolled to and found where it shows
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            run(50);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return touch(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        }
        return run(100);
    }

    /** A finger down and up at the point of the window. */
    private Device touch(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return run(100);
    }

    /** Types into the topmost visible text field. */
    public Device type(String text) {
        if (field() == null)
            throw new AssertionError("no visible text field: " + texts());
        field().setText(text);
        return run(50);
    }

    /** Types into the field of that layout name (or inside it, a custom field), or into the topmost text field when none has it. */
    public Device type(String name, String text) {
        List<View> inside = new ArrayList<>();
        if (named(name) != null)
            collect(named(name), inside);
        for (View v : inside)
            if (v instanceof EditText) {
                ((EditText) v).setText(text);
                return run(50);
            }
        return type(text);
    }

    private EditText field() {
        EditText field = null;
        for (View v : shown())
            if (v instanceof EditText)
                field = (EditText) v;
        return field;
    }
}
