package raldadex.mindgames;

/** Divided Attention 2: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class DividedAttention2Test extends StepGameRound {
    public DividedAttention2Test() {
        super("dividedattention2", "DIVIDEDATTENTION2");
    }
}
