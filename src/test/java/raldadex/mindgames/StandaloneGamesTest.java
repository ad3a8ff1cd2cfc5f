package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/** The stand-alone games, each started as howto2's Play starts it and played to its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandaloneGamesTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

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
     * (gameresults' own screen is not created here).
     */
    static Object resultScore(Device device, String key, long millis) throws Exception {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(gameresults.class.getName()))
                return gameresults._resultsinfo.Scores._get(key);
            device.run(50);
        }
        throw new AssertionError("no results: " + device.texts());
    }

    @Test
    public void changingDirectionsCountsRightMinusWrongUntilTheTimeRunsOut() throws Exception {
        Device device = play("changingdirections", changingdirections.class);
        device.tap("Start");
        for (int answer = 0; answer < 4; answer++) {
            int arrow = (Integer) changingdirections.mostCurrent._stimuli.getTag();
            for (anywheresoftware.b4a.objects.LabelWrapper l : new anywheresoftware.b4a.objects.LabelWrapper[] {
                    changingdirections.mostCurrent._lblanswer1, changingdirections.mostCurrent._lblanswer2,
                    changingdirections.mostCurrent._lblanswer3, changingdirections.mostCurrent._lblanswer4})
                if (((Integer) l.getTag() == arrow) == (answer != 3)) {
                    device.tap(l.getText());
                    break;
                }
            device.run(600);
        }
        assertEquals("2", resultScore(device, "Raw Score", 125000).toString());
        assertEquals("2|50", score("CHANGINGDIRECTIONS"));
    }
}
