package raldadex.mindgames;

import org.junit.Test;

/** Mental Rotation: are the two turned shapes the same, Yes or No. */
public class MentalRotationTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        playButtons("MENTALROTATION2", 125000, "0 1 2");
    }
}
