package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** Taps the view (or its clickable parent) without letting the device start what it asks for; returns the activity asked for. */
    static String startedBy(Device device, String text) {
        android.view.View v = device.find(text);
        while (!v.isClickable())
            v = (android.view.View) v.getParent();
        v.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void skipExcludesTheGameAndPlayOpensTheHowToOfTheNext() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        onlyGames("MATHSTAR", "MATHFLOW");
        ScoresByAreaTest.play(device, "MATHSTAR", 25);
        ScoresByAreaTest.play(device, "MATHFLOW", 18);
        openTrainingCenter(device);
        // the lower standard score of the two is in the middle third, which comes after the top one;
        // (18 - 23.3) / 7 * 15 + 100 = 88.6 shows cut to 88 (data/norms-screens.sql, 41-50)
        assertNotNull(device.texts().toString(), device.find("Math Flow"));
        assertEquals("88", ((TextView) device.named("lblscoreval")).getText().toString());
        assertNotNull(device.find("Below average"));
        assertEquals(topscoresactivity.class.getName(), startedBy(device, "Score History"));

        device.tap("Skip").tap("Yes").run(500);
        assertNotNull(device.texts().toString(), device.find("Math Star"));
        assertEquals("116", ((TextView) device.named("lblscoreval")).getText().toString());
        assertTrue(misc._data_list_restore(main2.processBA, "USER_EXCLUDE").IndexOf("MATHFLOW") > -1);

        assertEquals(howto2.class.getName(), startedBy(device, "Play"));
        assertEquals("Math Star", howto2._howtoinfo.GameTitle);
        assertEquals("mathstar2", starter._globalkvs._get("lastplayed" + starter._db._uniqueid));
    }
}
