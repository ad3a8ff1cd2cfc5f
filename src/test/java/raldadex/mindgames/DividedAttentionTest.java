package raldadex.mindgames;

/** Divided Attention: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class DividedAttentionTest extends StepGameRound {
    public DividedAttentionTest() {
        super("dividedattention1", "DIVIDEDATTENTIONI");
    }
}
