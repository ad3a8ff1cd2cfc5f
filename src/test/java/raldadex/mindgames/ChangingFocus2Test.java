package raldadex.mindgames;

/** Changing Focus 2: a round from Play to its SCORES row and gameresults (StepGameRound). */
public class ChangingFocus2Test extends StepGameRound {
    public ChangingFocus2Test() {
        super("changingfocus2", "CHANGINGFOCUS2");
    }
}
