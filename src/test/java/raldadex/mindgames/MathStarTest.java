package raldadex.mindgames;

import org.junit.Test;

/** Math Star: the result of a sum, one of four buttons. */
public class MathStarTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        playButtons("MATHSTAR", 125000, "0 1 2");
    }
}
