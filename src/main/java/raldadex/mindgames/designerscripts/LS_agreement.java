/*
 * Scales all views, then gives the two buttons equal widths of 45% of the screen, mirrors
 * agreebutton against cancelbutton, and stretches webview1 down to panel2.
 */
package raldadex.mindgames.designerscripts;

public class LS_agreement {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vwAndAnchors);
		
		vwAndAnchors.get("cancelbutton").vw.setWidth((int)(0.45*width));
		
		vwAndAnchors.get("agreebutton").vw.setWidth(vwAndAnchors.get("cancelbutton").vw.getWidth());
		
		// Makes agreebutton's right gap equal cancelbutton's left gap; e.g. width 1000, cancel
		// left 20, button width 450 gives left 530.
		vwAndAnchors.get("agreebutton").vw.setLeft((int)((1d*width)- (double)(vwAndAnchors.get("cancelbutton").vw.getLeft()) - (double)(vwAndAnchors.get("agreebutton").vw.getWidth())));
		
		// Reads panel2's top as already placed, so webview1 exactly fills the space above it.
		vwAndAnchors.get("webview1").vw.setHeight((int)((vwAndAnchors.get("panel2").vw.getTop()) - (vwAndAnchors.get("webview1").vw.getTop())));
		
	}
}
