/*
 * Insets pnlpercentilebg by 10*scale inside pnlback, then stacks a foreground panel and two labels
 * over it. pnlpercentilefg gets only top, left and height here, so its width is left as it was.
 * lblpval is pinned against the background panel's right side, and lblp fills the room to its
 * left.
 */
package raldadex.mindgames.designerscripts;

public class LS_arealisting2 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		
  	
		vwAndAnchors.get("pnlpercentilebg").vw.setTop((int)(10d *scale));
		vwAndAnchors.get("pnlpercentilebg").vw.setLeft((int)(10d *scale));
		// 20*scale removes a 10*scale inset on each side; e.g. pnlback width 400, scale 2 gives
		// 360.
		vwAndAnchors.get("pnlpercentilebg").vw.setWidth((int)((double)(vwAndAnchors.get("pnlback").vw.getWidth()) - (20d *scale)));
		vwAndAnchors.get("pnlpercentilebg").vw.setHeight((int)((double)(vwAndAnchors.get("pnlback").vw.getHeight()) - (20d *scale)));
    	vwAndAnchors.get("pnlpercentilefg").vw.setTop((int)(10d *scale));
    	vwAndAnchors.get("pnlpercentilefg").vw.setLeft((int)(10d *scale));
    	// Reads pnlpercentilebg's height, so this runs only after the background panel is sized.
    	vwAndAnchors.get("pnlpercentilefg").vw.setHeight((int)(vwAndAnchors.get("pnlpercentilebg").vw.getHeight()));
    	vwAndAnchors.get("lblp").vw.setLeft((int)(15d *scale));
    	vwAndAnchors.get("lblp").vw.setTop((int)(10d *scale));
    	vwAndAnchors.get("lblp").vw.setHeight((int)(vwAndAnchors.get("pnlpercentilebg").vw.getHeight()));
    	// Leaves 90*scale left of lblpval's right edge for lblpval, which is 80*scale wide, plus a gap.
    	vwAndAnchors.get("lblp").vw.setWidth((int)((double)(vwAndAnchors.get("pnlpercentilebg").vw.getWidth()) - (105d *scale)));
    	vwAndAnchors.get("lblpval").vw.setWidth((int)(80d *scale));
    	// Puts lblpval's right edge 10*scale inside the background's right edge; with bg left 20,
    	// width 360, scale 2 this is 380-20-160 = 200.
    	vwAndAnchors.get("lblpval").vw.setLeft((int)((double)(vwAndAnchors.get("pnlpercentilebg").vw.getLeft() + vwAndAnchors.get("pnlpercentilebg").vw.getWidth()) - (10d *scale) - vwAndAnchors.get("lblpval").vw.getWidth()));
    	vwAndAnchors.get("lblpval").vw.setTop((int)(10d *scale));
    	vwAndAnchors.get("lblpval").vw.setHeight((int)(vwAndAnchors.get("lblp").vw.getHeight()));
		
	}
}
