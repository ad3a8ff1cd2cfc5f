package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import standin.BackendServer;

/**
 * Plays a game on the shared engine (stepgame) as a user does: from the launcher to the menu, the
 * game started as howto2's Play starts it (by its gameseq acttxt), right and wrong answers, to the
 * end of the round, where the SCORES row is saved and the results screen is asked for with the
 * score (MathOperationsTest goes on to that screen). One test class a game: the app keeps its
 * state in static fields, and each test class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EngineGames {
    protected Device device;

    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** From the launcher to the menu, then Play of the game whose SCORES key is topscore, then Start. */
    protected stepgame start(String topscore) throws Exception {
        device = new Device().launch().firstRun("Ann", "1985");
        Common.StartActivity(main2.processBA, starter._db._sqlnorms.ExecQuerySingleResult2(
                "SELECT acttxt FROM gameseq WHERE topscore=?", new String[] {topscore}));
        assertTrue(device.texts().toString(), device.runUntil(android.app.Activity.class, "Start", 5000));
        device.tap("Start");
        return game();
    }

    protected stepgame game() throws Exception {
        return (stepgame) device.current().getClass().getField("_game").get(device.current());
    }

    /** Runs the clock; stops early, true, when the game asks for its results screen. */
    protected boolean run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null && gameresults.class.getName().equals(i.getComponent().getClassName()))
                return true;
        }
        return false;
    }

    /** A user's tap on the view (or its clickable parent). */
    protected void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
        run(100);
    }

    /** A user's touch on the view: down and up inside it. */
    protected void touch(View v) {
        StepGameRound.touch(v);
    }

    /** Taps a response button that is right (or wrong) for the trial showing, then waits for the next. */
    protected void answer(boolean right) throws Exception {
        stepgame g = game();
        B4XViewWrapper[] buttons = {g._response1, g._response2, g._response3, g._response4};
        for (int k = 0; k < g._configdata.Buttons; k++) {
            TextView b = (TextView) buttons[k].getObject();
            boolean correct = g._configdata.AnswerByVal ? b.getText().toString().equals(g._ongoinggameinfo.CurrentAnswer)
                    : "correct".equals(b.getTag());
            if (correct == right) {
                click(b);
                run(1000);
                return;
            }
        }
        throw new AssertionError("no " + right + " answer");
    }

    /** Runs to the end of the round: the raw score handed to the results screen. */
    protected Object results(long ms) throws Exception {
        return GamePlay.resultScore(device, "Raw Score", ms);
    }

    /** The saved row: score, right answers, answers. */
    protected static String row(String topscore) {
        return starter._db._sql1.ExecQuerySingleResult2("SELECT SCORE1||' '||TOTALRIGHT||' '||CAST(TOTALANSWERED AS INT)"
                + " FROM SCORES WHERE GAME=?", new String[] {topscore});
    }

    protected void playButtons(String topscore, long roundMs, String expected) throws Exception {
        start(topscore);
        answer(true);
        answer(false);
        Object score = results(roundMs);
        assertEquals(expected, row(topscore));
        assertEquals(expected.split(" ")[0], String.valueOf(score));
    }
}
