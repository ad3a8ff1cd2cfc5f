/*
 * Sets LayoutBuilder's scale rate to 0.3 and then hands the whole view map to scaleAll, with no
 * per-view sizes or positions set afterwards.
 */
package raldadex.mindgames.designerscripts;

public class LS_admin {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwAndAnchors);
		
	}
}
