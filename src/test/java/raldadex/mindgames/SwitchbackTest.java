package raldadex.mindgames;

import org.junit.Test;

/** Switchback: odd, even, low or high for the number now or the one before. */
public class SwitchbackTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        playButtons("SWITCHBACK", 125000, "0 1 2");
    }
}
