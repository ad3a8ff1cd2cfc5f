package raldadex.mindgames;

/** Anticipation 2: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class Anticipation2Test extends StepGameRound {
    public Anticipation2Test() {
        super("anticipation2", "ANTICIPATIONLEVEL2");
    }
}
