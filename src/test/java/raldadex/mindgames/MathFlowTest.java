package raldadex.mindgames;

/** Math Flow: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class MathFlowTest extends StepGameRound {
    public MathFlowTest() {
        super("mathflow", "MATHFLOW");
    }
}
