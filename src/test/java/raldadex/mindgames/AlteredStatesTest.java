package raldadex.mindgames;

/** Altered States, from the menu to its results screen: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class AlteredStatesTest extends StepGameRound {
    public AlteredStatesTest() {
        super("alteredstates", "ALTEREDSTATES");
    }
}
