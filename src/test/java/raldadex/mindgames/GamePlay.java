package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.keywords.Common;

/** What the game tests share: start a game as howto2's Play does, read its results and SCORES row. */
class GamePlay {

    /** Starts the game by its gameseq.acttxt name from the menu, as howto2's Play does. */
    static Device play(String acttxt, Class<? extends android.app.Activity> game) {
        Device device = new Device().launch().firstRun("Ann", "1985");
        Common.StartActivity(main2.processBA, acttxt);
        assertTrue(device.texts().toString(), device.runUntil(game, null, 5000));
        return device.run(500);
    }

    /** The game's one SCORES row as "SCORE1|SCORE2". */
    static String score(String game) {
        assertEquals(game, "1", starter._db._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM SCORES WHERE GAME=?", new String[] {game}));
        return starter._db._sql1.ExecQuerySingleResult2("SELECT SCORE1||'|'||SCORE2 FROM SCORES WHERE GAME=?", new String[] {game});
    }

    /**
     * Runs the clock until the game starts gameresults and answers the score it hands over
     * (gameresults' own screen is not created here, nor anything else started meanwhile).
     */
    static Object resultScore(Device device, String key, long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(gameresults.class.getName()))
                return gameresults._resultsinfo.Scores._get(key);
        }
        throw new AssertionError("no results: " + device.texts());
    }

    /**
     * Answers the recognition trials by Yes or No (the label tagged 1 is the right one), the one at
     * index wrong wrongly; the clock stops with the last answer, before the game goes on.
     */
    static void recognize(Device device, int trials, int wrong, java.util.function.Supplier<Object> yesTag) {
        for (int trial = 0; trial < trials; trial++) {
            device.tap(yesTag.get().equals(1) == (trial != wrong) ? "Yes" : "No");
            if (trial < trials - 1)
                device.run(400);
        }
    }

    /** Taps the view showing the text without running the clock on (for a round's last answer). */
    static void lastTap(Device device, String text) {
        android.view.View v = device.find(text);
        while (!v.isClickable())
            v = (android.view.View) v.getParent();
        v.performClick();
    }
}
