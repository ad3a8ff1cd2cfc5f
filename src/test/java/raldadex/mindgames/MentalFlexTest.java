package raldadex.mindgames;

import org.junit.Test;

/** Mental Flex: is the word's colour the colour it names, Yes or No. */
public class MentalFlexTest extends EngineGames {
    @Test
    public void playsARoundToItsResults() throws Exception {
        playButtons("MENTALFLEX1", 125000, "0 1 2");
    }
}
