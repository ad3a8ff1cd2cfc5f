package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static raldadex.mindgames.StepGameRound.click;
import static raldadex.mindgames.StepGameRound.idle;
import static raldadex.mindgames.StepGameRound.response;
import static raldadex.mindgames.StepGameRound.start;
import static raldadex.mindgames.StepGameRound.touch;
import static raldadex.mindgames.StepGameRound.until;
import static raldadex.mindgames.StepGameRound.untilResults;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/** The rules of the stepgame engine that the games rest on; each test plays other games, since saved play outlives a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepEngineTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /**
     * Waits until the engine accepts a response, then clicks the first response button whose
     * rightness matches.
     */
    private static void answer(stepgame g, boolean right) throws Exception {
        until(() -> g._ongoinggameinfo.ResponseEnabled);
        click(response(g, right));
    }

    @Test
    public void aRightAnswerAddsOneAndAWrongOneTakesTheGamesDecrement() throws Exception {
        Device d = start("mathflow").tap("Start");
        stepgame g = mathflow.mostCurrent._game;
        // Worked trace: one right answer takes the score from 0 to 1, and one wrong answer with
        // decrement 1 takes it back to 0. That makes two trials, one correct and one incorrect.
        answer(g, true);
        assertEquals(1, g._ongoinggameinfo.currentscore);
        assertEquals(1, g._ongoinggameinfo.CurrentCorrect);
        assertEquals("1", g._scorelbl.getText());
        answer(g, false); // IncorrectDecrement -1
        assertEquals(0, g._ongoinggameinfo.currentscore);
        assertEquals(1, g._ongoinggameinfo.CurrentIncorrect);
        assertEquals("0", g._scorelbl.getText());
        assertEquals(2, g._ongoinggameinfo.CurrentTrial);
        // mathflow's chain stays in its table: numerators 1-12 (its first draw) all have problems,
        // and every answer, the next numerator, is one of them
        assertEquals("12", starter._db._sqlnorms.ExecQuerySingleResult(
                "SELECT COUNT(DISTINCT numerator) FROM mathflow WHERE numerator BETWEEN 1 AND 12"));
        // No answer lacks a matching numerator row, so every next problem in the chain exists.
        assertEquals("0", starter._db._sqlnorms.ExecQuerySingleResult(
                "SELECT COUNT(*) FROM mathflow WHERE answer NOT IN (SELECT numerator FROM mathflow)"));

        d.back(); // dividedattention2 sets IncorrectDecrement 0: a wrong item counts and the score stays
        // Starts the next game directly, the same way howto2's Play does.
        Common.StartActivity(main2.processBA, "dividedattention2");
        d.run(1000).tap("Start");
        stepgame g2 = dividedattention2.mostCurrent._game;
        until(() -> dividedattention2.mostCurrent._gr._responseenabled);
        // Takes the first grid item whose tag differs from the rule's value ExtraNum1, which is a
        // wrong pick.
        for (int i = 0; ; i++) {
            griditem it = (griditem) dividedattention2.mostCurrent._gr._itemslist.Get(i);
            if (!it._get_tag().equals("" + g2._extragameinfo.ExtraNum1)) {
                touch((View) it._clickpanel.getObject());
                break;
            }
        }
        // The wrong pick is counted and ends the trial, while the score stays 0.
        assertEquals(1, g2._ongoinggameinfo.CurrentIncorrect);
        assertEquals(0, g2._ongoinggameinfo.currentscore);
        assertEquals(1, g2._ongoinggameinfo.CurrentTrial);
    }

    @Test
    public void aGameLeftWhilePlayingResumesAtItsTrialWithItsScoreAndClock() throws Exception {
        Device d = start("anticipation2").tap("Start");
        stepgame g = anticipation2.mostCurrent._game;
        answer(g, true);
        answer(g, true);
        // Lets the clock move on before its label is read.
        d.run(3000);
        String clock = g._timelbl.getText();

        Common.StartActivity(main2.processBA, "main2"); // the player goes to the menu
        d.run(5000);
        // Five seconds on the menu leave the label unchanged, so the game clock is paused while
        // the game is away.
        assertEquals(clock, g._timelbl.getText());
        d.current().finish(); // and back to the game, which waits on its Resume button
        d.run(500);
        assertTrue(d.current() instanceof anticipation2);
        d.tap(starter._db._getvalstronly("26"));
        assertEquals(2, g._ongoinggameinfo.CurrentTrial);
        assertEquals(2, g._ongoinggameinfo.currentscore);
        assertEquals(clock, g._timelbl.getText());
        d.run(2000);
        // The clock counts down in whole seconds: 2000 ms later the label is 2 lower, for example
        // 115 becomes 113.
        assertEquals(Integer.parseInt(clock) - 2, Integer.parseInt(g._timelbl.getText()));

        // Left again and started anew with Play: the new screen reads the saved paused flag, builds
        // its Resume button and goes on at the same trial and score.
        clock = g._timelbl.getText();
        Common.StartActivity(main2.processBA, "main2");
        d.run(1000);
        Common.StartActivity(main2.processBA, "anticipation2");
        d.run(1000);
        stepgame again = anticipation2.mostCurrent._game;
        // A new activity brings a new engine, so the trial, score and clock checked below must
        // come from saved state and not from the old object.
        assertTrue(again != g);
        assertTrue(String.valueOf(again._startbuttonlabel.getTag()).startsWith("AddOverlay:Resume:"));
        assertEquals(2, again._ongoinggameinfo.CurrentTrial);
        assertEquals("2", again._scorelbl.getText());
        assertEquals(clock, again._timelbl.getText());
    }

    @Test
    public void aTimedGameEndsWhenItsClockReachesZero() throws Exception {
        // Uses a game with a 120-second clock.
        start("changingfocus2").tap("Start");
        stepgame g = changingfocus2.mostCurrent._game;
        assertEquals(120, g._configdata.GameTime); // gamesettings.gametime
        answer(g, true);
        // Runs 117 more seconds of app time; with the time spent answering, the clock comes close
        // to zero, but no activity has been started yet and the game is still playing.
        idle(117000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(g._statusdata.Playing);
        // Within the next 3 s the clock runs out and the results activity is requested.
        assertNotNull(untilResults(3000));
        assertEquals(false, g._statusdata.Playing);
        // A single SCORES row holding 1, from the one right answer; two rows would show as "1,1".
        assertEquals("1", starter._db._sql1.ExecQuerySingleResult2(
                "SELECT GROUP_CONCAT(SCORE1) FROM SCORES WHERE GAME=?", new String[] {"CHANGINGFOCUS2"}));
    }
}
