package raldadex.mindgames;

import org.junit.Test;

/** Math Operations: the missing operator of an equation, one of four buttons. */
public class MathOperationsTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        playButtons("MATHOPERATIONS", 125000, "0 1 2");
    }
}
