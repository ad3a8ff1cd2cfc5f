/* Stand-in for B4XFloatTextField2, the app's copy of the B4XFloatTextField library custom view
 * (compiled into the app package): the same field as b4xfloattextfield, under this class name. */
package raldadex.mindgames;

public class b4xfloattextfield2 extends b4xfloattextfield {
}
