package raldadex.mindgames;

/** Changing Focus: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class ChangingFocusTest extends StepGameRound {
    public ChangingFocusTest() {
        super("changingfocus", "CHANGINGFOCUS");
    }
}
