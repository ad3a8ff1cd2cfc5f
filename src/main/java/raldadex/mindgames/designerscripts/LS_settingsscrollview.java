/*
 * Scales every view of the settings scroll view layout at a rate of 0.3, and places no view by
 * name.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_settingsscrollview {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	}

}
