package raldadex.mindgames;

/** Attention: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class AttentionTest extends StepGameRound {
    public AttentionTest() {
        super("attentionlevel1", "ATTENTION");
    }
}
