/*
 * Scales all the sign-in form views, then centres panelloginform horizontally.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_signin_form2 {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Uses the scaled width, so it must follow scaleAll; screen width 320 and panel width 280
		// give left 160-140=20.
		views.get("panelloginform").vw.setLeft((int)(width*0.5d-views.get("panelloginform").vw.getWidth()/2));
	}

}
