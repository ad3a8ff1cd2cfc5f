package raldadex.mindgames;

/** Anticipation 3: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class Anticipation3Test extends StepGameRound {
    public Anticipation3Test() {
        super("anticipation3", "ANTICIPATIONLEVEL3");
    }
}
