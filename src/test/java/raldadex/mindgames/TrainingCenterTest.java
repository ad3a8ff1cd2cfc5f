package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.collections.List;
import standin.BackendServer;

/** The Training Center from the menu: the next recommended game of the stored scores, Skip and Play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingCenterTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** Leaves only these games to the training center, as if the player had excluded all others. */
    static void onlyGames(String... topscores) throws Exception {
        List exclude = new List();
        exclude.Initialize();
        for (int i = 0; i < starter._db._fullgameslist.getSize(); i++) {
            Object game = ((java.util.Map<?, ?>) starter._db._fullgameslist.Get(i)).get("topscore");
            if (!java.util.Arrays.asList(topscores).contains(game))
                exclude.Add(game);
        }
        misc._data_list_persist(main2.processBA, exclude, "USER_EXCLUDE");
    }

    /** Opens the Training Center from the menu and answers its ad offer, if it makes one, with Cancel. */
    static Device openTrainingCenter(Device device) {
        device.tap("Training Center");
        assertTrue(device.runUntil(trainingcenter.class, "Next Game", 3000));
        if (device.find("Watch video ad") != null)
            device.tap("Cancel");
        return device;
    }

    /** The card shows the standard score of the game's best score, cut to a whole number, and its class. */
    static void assertBestScore(Device device, String game, double best) throws Exception {
        double mean = Double.parseDouble(String.valueOf(starter._db._get_game_norms(game, "%").Get("mean")));
        double sd = Double.parseDouble(String.valueOf(starter._db._get_game_norms(game, "%").Get("sd")));
        float standard = (float) ((best - mean) / sd * 15 + 100);
        assertEquals(String.valueOf((int) standard), ((TextView) device.named("lblscoreval")).getText().toString());
        assertEquals(misc._classify_standard_score(main2.processBA, standard), ((TextView) device.named("lblclval")).getText().toString());
    }

    @Test
    public void skipExcludesTheGameThenPlayAndScoreHistoryOpenForTheNext() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        onlyGames("MATHSTAR", "MATHFLOW");
        ScoresByAreaTest.play(device, "MATHSTAR", 36);
        ScoresByAreaTest.play(device, "MATHFLOW", 11);
        openTrainingCenter(device);
        // the lower standard score of the two is in the middle third, which comes after the top one
        assertNotNull(device.texts().toString(), device.find("Math Flow"));
        assertBestScore(device, "MATHFLOW", 11);
        // the Upgrade button's icon is a Font Awesome glyph
        assertTrue(((TextView) trainingcenter.mostCurrent._btnupgrade._xlbl.getObject()).getPaint().hasGlyph("\uF14C"));

        device.tap("Skip").tap("Yes").run(500);
        assertNotNull(device.texts().toString(), device.find("Math Star"));
        assertBestScore(device, "MATHSTAR", 36);
        assertTrue(misc._data_list_restore(main2.processBA, "USER_EXCLUDE").IndexOf("MATHFLOW") > -1);

        device.tap("Play");
        assertTrue(device.runUntil(howto2.class, "Math Star", 3000));
        assertEquals("mathstar2", starter._globalkvs._get("lastplayed" + starter._db._uniqueid));
        device.back();
        assertTrue(device.runUntil(trainingcenter.class, "Next Game", 3000));
        device.tap("Score History");
        assertTrue(device.runUntil(topscoresactivity.class, "Score History", 3000));
    }
}
