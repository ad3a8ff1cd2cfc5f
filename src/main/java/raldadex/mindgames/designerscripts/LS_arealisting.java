/*
 * Splits the screen below lblareatitle into two side-by-side labels: lblstandardscores takes 40%
 * of the width and lblpercentile the other 60% starting at its right edge.
 */
package raldadex.mindgames.designerscripts;

public class LS_arealisting {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		
    	// Fills from the title's bottom to the screen bottom; e.g. height 800 and title ending at
    	// 120 gives 680.
    	vwAndAnchors.get("lblstandardscores").vw.setHeight((int)((1.0d *height) - ((double)(vwAndAnchors.get("lblareatitle").vw.getTop() + vwAndAnchors.get("lblareatitle").vw.getHeight()))));
    	vwAndAnchors.get("lblstandardscores").vw.setWidth((int)(0.4d* width));
    	
    	vwAndAnchors.get("lblpercentile").vw.setLeft(vwAndAnchors.get("lblstandardscores").vw.getLeft() + vwAndAnchors.get("lblstandardscores").vw.getWidth());
    	vwAndAnchors.get("lblpercentile").vw.setWidth((int)(0.6*width));
    	
		
	}
}
