package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    /** Runs the clock until gameresults shows, and answers the score the game handed it. */
    static Object resultScore(Device device, String key, long millis) throws Exception {
        assertTrue(device.texts().toString(), device.runUntil(gameresults.class, null, millis));
        return gameresults._resultsinfo.Scores._get(key);
    }

    /** Answers the recognition trials by meaning, Yes to an item that was shown and No to a new one, the one at index wrong wrongly. */
    static void recognize(Device device, int trials, int wrong, java.util.function.BooleanSupplier shown) {
        for (int trial = 0; trial < trials; trial++)
            device.tap(shown.getAsBoolean() == (trial != wrong) ? "Yes" : "No").run(400);
    }
}
