package raldadex.mindgames;

/** Double Memory: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class DoubleMemoryTest extends StepGameRound {
    public DoubleMemoryTest() {
        super("doublememory", "DOUBLEMEMORY");
    }
}
