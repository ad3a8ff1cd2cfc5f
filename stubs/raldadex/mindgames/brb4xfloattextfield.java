/* Stand-in for BRB4XFloatTextField, the app's copy of the B4XFloatTextField library custom view
 * (compiled into the app package): the same field as b4xfloattextfield, under this class name. */
package raldadex.mindgames;

public class brb4xfloattextfield extends b4xfloattextfield {
}
