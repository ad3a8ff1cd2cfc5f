package raldadex.mindgames;

/** Anticipation: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class AnticipationTest extends StepGameRound {
    public AnticipationTest() {
        super("anticipation1", "ANTICIPATION");
    }
}
