package raldadex.mindgames;

/** Block Order: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class BlockOrderTest extends StepGameRound {
    public BlockOrderTest() {
        super("blockorder", "BLOCKORDER");
    }
}
