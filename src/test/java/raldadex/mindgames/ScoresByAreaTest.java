package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.keywords.Common;
import standin.BackendServer;

/** Scores by Area from the menu: the area and total standard scores of the stored scores. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoresByAreaTest {
    @Before
    public void server() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /**
     * Stores a score as a game does when it ends (dbclass.save_top_score). The row's GAMEDATE is the
     * app's clock to the second and a second row in the same second counts as already saved, so
     * each score comes a second of that clock after the last.
     */
    static void play(Device device, String game, int score) throws Exception {
        device.run(1000);
        starter._db._save_top_score(game, String.valueOf(score), "0", "1", "1.0", "0", "0", "0", "0");
        device.run(100);
    }

    @Test
    public void withoutScoresItOffersTrainingThenTheAreaRowSumsTwoGamesOfTheArea() throws Exception {
        Device device = new Device().launch().firstRun("Ann", "1985");
        device.tap("Scores");
        assertTrue(device.runUntil(scoresbyarea2.class, "Training", 3000));
        assertNotNull(device.find("Games"));
        device.tap("Training");
        assertTrue(device.runUntil(trainingcenter.class, "Next Game", 3000));
        device.current().finish();
        assertTrue(device.runUntil(main2.class, "Scores", 3000));

        play(device, "MATHSTAR", 36);
        play(device, "MATHFLOW", 11);
        device.tap("Scores");
        assertTrue(device.runUntil(scoresbyarea2.class, "Math", 3000));
        // the free edition's first row (the total) asks for the upgrade
        assertNotNull(device.find("Upgrade Required"));
        device.tap("Standard Score").run(500);
        double sum = 36 + 11, mean = 0, sd = 0;
        for (String game : new String[] {"MATHSTAR", "MATHFLOW"}) {
            mean += Double.parseDouble(String.valueOf(starter._db._get_game_norms(game, "%").Get("mean")));
            sd += Double.parseDouble(String.valueOf(starter._db._get_game_norms(game, "%").Get("sd")));
        }
        TextView math = device.find("Math");
        TextView value = (TextView) ((ViewGroup) math.getParent()).getChildAt(3);
        assertEquals((sum - mean) / sd * 15 + 100, Double.parseDouble(value.getText().toString()), 0.05);

        // the row opens the area's games under the area's two history charts (percentile, standard score)
        ViewGroup cell = (ViewGroup) math.getParent().getParent();
        cell.getChildAt(cell.getChildCount() - 1).performClick();
        assertTrue(device.runUntil(gameslistfiltered.class, "Math Operations", 3000));
        assertNotNull(device.find("Math Star"));
        assertNotNull(device.find("Math Flow"));
        assertEquals(2, charts(device.current().getWindow().getDecorView()));
    }

    /** The xChart views (layout chart_area) under the view. */
    private static int charts(View v) {
        int n = "areachart1".equals(Common.SourceNames.get(v)) ? 1 : 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                n += charts(((ViewGroup) v).getChildAt(i));
        return n;
    }
}
