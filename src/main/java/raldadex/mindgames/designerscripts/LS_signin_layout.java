/*
 * Scales the sign-in layout views, then gives remindbutton and signinbutton 46% of the screen
 * width each, with signinbutton starting at 52%.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_signin_layout {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("remindbutton").vw.setWidth((int)(width*0.46d));
		views.get("signinbutton").vw.setWidth((int)(width*0.46d));
		// With width 320, each button is 147 wide and signinbutton spans 166 to 313, because the
		// int casts truncate.
		views.get("signinbutton").vw.setLeft((int)(width*0.52d));
	}

}
