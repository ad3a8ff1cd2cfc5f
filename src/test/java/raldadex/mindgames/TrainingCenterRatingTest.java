package raldadex.mindgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.BackendServer;
import standin.StandIns;

/** The Training Center's rating screener when the remote config turns the star dialog off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingCenterRatingTest {
    @Before
    public void server() throws Exception {
        StandIns.reset();
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
        StandIns.reset();
    }

    @Test
    public void fiveStarTypeWithScreeningOffLeavesTheCenterOpenAndTheAppUnrated() throws Exception {
        // type 1 asks for five stars, but with screening off no star dialog runs
        StandIns.remoteConfig.put("Always_True", "true");
        StandIns.remoteConfig.put("MG_Review_Threshhold", "0");
        StandIns.remoteConfig.put("MG_RatingScreening", "false");
        StandIns.remoteConfig.put("MG_RatingScreening_Type", "1");
        Device device = new Device().launch().firstRun("Ann", "1985");
        TrainingCenterTest.openTrainingCenter(device);
        device.run(1000);
        assertNotNull(device.texts().toString(), device.find("Next Game"));
        // the screener ran: today's prompt is recorded, and without five stars the app is not marked rated
        assertTrue(!"0".equals(starter._globalkvs._getdefault("rateshown", "0")));
        assertEquals("no", starter._globalkvs._getdefault("rated", "no"));
    }
}
