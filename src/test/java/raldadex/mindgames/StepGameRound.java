package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import standin.BackendServer;

/**
 * A round of a game of part 1 on stepgame, one test class per game (each runs in a JVM of its own:
 * the app takes a second SCORES row within the same second of its clock as already saved). The game
 * starts as howto2's Play starts it (Common.StartActivity by its gameseq.acttxt), is played through
 * its own answer subs with right and wrong answers to its end (a timed game when its clock runs out,
 * doublememory after its ten trials), and leaves its SCORES row and a started gameresults that
 * carries the same score.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StepGameRound {
    private final String acttxt, topscore;
    private Device device;

    StepGameRound(String acttxt, String topscore) {
        this.acttxt = acttxt;
        this.topscore = topscore;
    }

    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void playsARoundToItsResults() throws Exception {
        boolean fromMenu = acttxt.equals("alteredstates"); // the user's whole path, results screen included
        device = fromMenu ? fromMenu("Altered States") : start(acttxt);
        assertEquals(acttxt, device.current().getClass().getSimpleName());
        device.tap(starter._db._getvalstronly("25"));
        int expected;
        switch (acttxt) {
            case "alteredstates": expected = alteredStates(); break;
            case "anticipation3": expected = buttons(2, 1) + 1 + 2; break; // its own bonus for a run of right answers
            case "blockorder": expected = blockOrder(); break;
            case "changingfocus": expected = changingFocus(); break;
            case "dividedattention1": expected = dividedAttention1(); break;
            case "dividedattention2": expected = dividedAttention2(); break;
            case "doublememory": expected = doubleMemory(); break;
            default: expected = buttons(2, 1); break;
        }
        stepgame g = game();
        assertEquals(expected, g._ongoinggameinfo.currentscore);
        Intent results = untilResults(130000);
        assertEquals(gameresults.class.getName(), results.getComponent().getClassName());
        // blockorder's own response timeout takes a point for each trial left unanswered
        int score = g._ongoinggameinfo.currentscore;
        assertTrue(score == expected || acttxt.equals("blockorder") && score < expected);
        assertEquals(String.valueOf(score),
                starter._db._sql1.ExecQuerySingleResult2("SELECT SCORE1 FROM SCORES WHERE GAME=?", new String[] {topscore}));
        assertEquals(topscore, gameresults._resultsinfo.topscore);
        assertEquals(score, ((Number) gameresults._resultsinfo.Scores._get("Raw Score")).intValue());
        if (acttxt.equals("blockorder")) { // stepgame announces each new difficulty phase, not the first
            assertTrue(ShadowToast.showedToast("Level 2"));
            assertEquals("Level 3", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowToast.showedToast("Level 1"));
        }
        if (fromMenu) {
            assertTrue(device.texts().toString(), device.runUntil(gameresults.class, "Play Again", 5000));
            assertEquals(String.valueOf(score), ((TextView) device.named("lblrsval")).getText().toString());
        }
    }

    /** From the menu: Games, the game's card, its how-to page, Play. */
    private static Device fromMenu(String title) {
        Device d = new Device().launch().firstRun("Ann", "1985").tap("Games");
        assertTrue(d.texts().toString(), d.runUntil(gameslist.class, title, 5000));
        d.tap(title).run(400);
        assertTrue(d.texts().toString(), d.runUntil(howto2.class, title, 3000));
        return d.tap("Play").run(1000);
    }

    /** Launches the app to the menu (the first run once per JVM) and starts the game as howto2's Play does. */
    static Device start(String acttxt) {
        Device d = new Device().launch();
        if (!d.runUntil(main2.class, "Games", 20000))
            d.firstRun("Ann", "1985");
        Common.StartActivity(main2.processBA, acttxt);
        d.run(1000);
        return d;
    }

    /** The game's stepgame engine, read from the showing activity's own _game field. */
    private stepgame game() throws Exception {
        return (stepgame) device.current().getClass().getField("_game").get(device.current());
    }

    /** Right answers, then wrong ones, on stepgame's response buttons; returns the engine's score change (+1, -1). */
    private int buttons(int right, int wrong) throws Exception {
        for (int i = 0; i < right + wrong; i++) {
            stepgame g = game();
            until(() -> g._ongoinggameinfo.ResponseEnabled);
            click(response(g, i < right));
        }
        return right - wrong;
    }

    static View response(stepgame g, boolean right) {
        for (anywheresoftware.b4a.objects.B4XViewWrapper r : new anywheresoftware.b4a.objects.B4XViewWrapper[] {
                g._response1, g._response2, g._response3, g._response4}) {
            if (!r.IsInitialized())
                continue;
            boolean correct = g._configdata.AnswerByVal ? r.getText().equals(g._ongoinggameinfo.CurrentAnswer)
                    : "correct".equals(r.getTag());
            if (correct == right)
                return (View) r.getObject();
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " button");
    }

    /**
     * Yes when the picture keeps the shape (or the colour) that the question names from the one before,
     * else No, by the buttons' labels: two right answers (+1 each), then a wrong one (-1).
     */
    private int changingFocus() throws Exception {
        stepgame g = game();
        until(() -> g._extragameinfo.ExtraNum4 > 0);
        long shape = g._extragameinfo.ExtraNum1, colour = g._extragameinfo.ExtraNum4; // the picture to remember
        for (int i = 0; i < 3; i++) {
            int t = i;
            until(() -> changingfocus._firstshown && g._ongoinggameinfo.CurrentTrial == t && g._ongoinggameinfo.ResponseEnabled
                    && ((View) changingfocus.mostCurrent._lblmsg.getObject()).isShown());
            boolean same = changingfocus.mostCurrent._lblmsg.getText().contains("shape") ? g._extragameinfo.ExtraNum1 == shape
                    : g._extragameinfo.ExtraNum4 == colour;
            shape = g._extragameinfo.ExtraNum1;
            colour = g._extragameinfo.ExtraNum4;
            int before = g._ongoinggameinfo.currentscore;
            click(device.find(same == (i < 2) ? "Yes" : "No"));
            assertEquals(before + (i < 2 ? 1 : -1), g._ongoinggameinfo.currentscore);
        }
        return 1;
    }

    /** Both pictures of the named pair (+1 each), then a picture of another pair (-1). */
    private int alteredStates() throws Exception {
        stepgame g = game();
        List pair = g._extralistinfo.List2;
        until(() -> pair.IsInitialized() && pair.getSize() == 2);
        for (Object tag : new Object[] {pair.Get(0), pair.Get(1)})
            click(picture(tag, true));
        until(() -> g._ongoinggameinfo.CurrentTrial == 1 && g._extralistinfo.List2.getSize() == 2);
        click(picture(null, false));
        return 1;
    }

    private View picture(Object tag, boolean inPair) throws Exception {
        alteredstates a = (alteredstates) device.current();
        for (anywheresoftware.b4a.objects.B4XViewWrapper v : Arrays.asList(a._imageview1, a._imageview2, a._imageview3,
                a._imageview4, a._imageview5, a._imageview6)) {
            boolean in = a._game._extralistinfo.List2.IndexOf(v.getTag()) > -1;
            if (inPair ? v.getTag().equals(tag) : !in)
                return (View) v.getObject();
        }
        throw new AssertionError("no picture");
    }

    /** Touches the lit cells in order (+1 each), then a cell off the next sequence first (-1). */
    private int blockOrder() throws Exception {
        until(() -> blockorder._inputenabled);
        for (int i = 0; i < blockorder.mostCurrent._sequence.getSize(); i++)
            touch(cell((int) (Integer) blockorder.mostCurrent._sequence.Get(i)));
        int right = blockorder.mostCurrent._sequence.getSize();
        until(() -> blockorder._inputenabled && blockorder._trialnumber == 2);
        for (int c = 0; c < 16; c++)
            if (c != (Integer) blockorder.mostCurrent._sequence.Get(0)) {
                touch(cell(c));
                break;
            }
        return right - 1;
    }

    private static View cell(int i) {
        return (View) blockorder.mostCurrent._cellpanels.Get(i);
    }

    /** One picture of a named category (+1), one of another (-1), then the other seven that end the trial (+1 each). */
    private int dividedAttention1() throws Exception {
        until(() -> dividedattention1.mostCurrent._gr._responseenabled);
        List items = dividedattention1.mostCurrent._gr._itemslist;
        stepgame g = game();
        java.util.List<griditem> targets = new ArrayList<>(), others = new ArrayList<>();
        for (int i = 0; i < items.getSize(); i++) {
            griditem it = (griditem) items.Get(i);
            String tag = it._get_tag();
            (tag.equals("" + g._extragameinfo.ExtraNum1) || tag.equals("" + g._extragameinfo.ExtraNum2) ? targets : others).add(it);
        }
        assertEquals(8, targets.size());
        touch((View) targets.get(0)._clickpanel.getObject());
        touch((View) others.get(0)._clickpanel.getObject());
        for (griditem it : targets.subList(1, 8))
            touch((View) it._clickpanel.getObject());
        until(() -> g._ongoinggameinfo.CurrentTrial == 1);
        return 8 - 1;
    }

    /** The three items of the rule's value (+1 for the trial), then one of another value (0: no decrement). */
    private int dividedAttention2() throws Exception {
        stepgame g = game();
        for (boolean right : new boolean[] {true, false}) {
            until(() -> dividedattention2.mostCurrent._gr._responseenabled);
            List items = dividedattention2.mostCurrent._gr._itemslist;
            for (int i = 0, taps = 0; i < items.getSize() && taps < (right ? 3 : 1); i++) {
                griditem it = (griditem) items.Get(i);
                if (it._get_tag().equals("" + g._extragameinfo.ExtraNum1) == right) {
                    touch((View) it._clickpanel.getObject());
                    taps++;
                }
            }
        }
        return 1;
    }

    /**
     * Ten trials: the numbers, then the shapes, tapped in the order shown (+1 each tile, +1 for the
     * trial); every third trial taps a wrong first shape, which ends it with no decrement.
     */
    private int doubleMemory() throws Exception {
        stepgame g = game();
        int score = 0;
        for (int trial = 0; trial < 10; trial++) {
            boolean wrong = trial % 3 == 2;
            int t = trial;
            until(() -> g._ongoinggameinfo.CurrentTrial == t && g._extragameinfo.ExtraNum3 == 1);
            List numbers = g._extralistinfo.List1, shapes = g._extralistinfo.List2;
            for (int i = 0; i < numbers.getSize(); i++) {
                click(tiles().get((Integer) numbers.Get(i) - 1));
                score++;
            }
            until(() -> g._extragameinfo.ExtraNum3 == 2 && tiles().size() == 6);
            for (int i = 0; i < shapes.getSize(); i++) {
                int shape = (Integer) shapes.Get(i);
                click(tiles().get(wrong ? (shape + 1) % 6 : shape));
                if (wrong)
                    break;
                score++;
            }
            if (!wrong)
                score++;
        }
        return score;
    }

    /** One clickable view of each grid tile on the stimuli panel, in the order the grid added them. */
    private java.util.List<View> tiles() throws Exception {
        java.util.List<View> out = new ArrayList<>();
        ViewGroup panel = game()._panels.StimuliPanel.getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = clickable(panel.getChildAt(i));
            if (v != null)
                out.add(v);
        }
        return out;
    }

    private static View clickable(View v) {
        if (v.isClickable() && v.isShown())
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null)
                return c;
        }
        return null;
    }

    static void click(View v) {
        assertTrue("not shown: " + v, v.isShown());
        v.performClick();
        idle(100);
    }

    static void touch(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
    }

    /** Lets the app's clock run without handing started screens to the device, so gameresults stays an intent. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    interface Check {
        boolean ok() throws Exception;
    }

    static void until(Check c) throws Exception {
        for (long t = 0; t < 20000; t += 50) {
            if (c.ok())
                return;
            idle(50);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the clock until the app starts its next screen, which must come within millis. */
    static Intent untilResults(long millis) {
        for (long t = 0; t < millis; t += 50) {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null)
                return i;
            idle(50);
        }
        throw new AssertionError("no screen started");
    }
}
