/*
 * Lays five equal square image views in one row below a feedback panel, sized to fit both the
 * width and the height. The image side starts from the width left after margins and is capped by
 * half the usable height; leftover width becomes left padding that centres the row. The panel's
 * bottom is put at mid-height with the images right under it, and if that pushes the panel above
 * the top it is pinned to 0 and shrunk to end where the images start.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_anticipation {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//max 5 wide, max 2 high
		double CW = 1d*width;
		double CH = 1d*height;
		
		// img carries the diameter as text through BA.NumberToString and back via parseDouble;
		// e.g. width 1000, scale 2 gives (1000-42)/5 = 191.6.
		String img = BA.NumberToString((CW-scale*21.0)/5.0); //5 across, minus side and between margins
		double diam = Double.parseDouble(img);
		double vdiam = 2.0*diam;
		double vtargetspace = CH -scale*20.0;
		
		// Twice the diameter must fit in the height less 20*scale; e.g. height 300, scale 2: 383.2
		// > 260, so the diameter becomes 130.
		if (vdiam>vtargetspace) {//make smaller to fit vertical
			img = BA.NumberToString(vtargetspace/2.0);
		}
		diam = Double.parseDouble(img);
		double hdiam = (diam +scale*3.0)*5.0 +scale*3.0; // 5 images, 3 px margin between, 3 px margin on left
		String left = "0";
		// hdiam is the full row width with margins; e.g. diam 130, scale 2: hdiam 686 < 1000, so
		// left = (1000-680-6)/2 = 157.
		if (hdiam < CW) {//add padding to center
			left = BA.NumberToString((CW - 5.0*(diam+scale*3.0)-scale*3.0)/2.0);
		} 
		// All five images share this truncated pixel size.
		int idiam = (int)(Double.parseDouble(img));
		
		vwAndAnchors.get("imageview1").vw.setWidth(idiam);
		vwAndAnchors.get("imageview1").vw.setHeight(idiam);
		
		vwAndAnchors.get("imageview2").vw.setWidth(idiam);
		vwAndAnchors.get("imageview2").vw.setHeight(idiam);
		
		vwAndAnchors.get("imageview3").vw.setWidth(idiam);
		vwAndAnchors.get("imageview3").vw.setHeight(idiam);
		
		vwAndAnchors.get("imageview4").vw.setWidth(idiam);
		vwAndAnchors.get("imageview4").vw.setHeight(idiam);
		
		vwAndAnchors.get("imageview5").vw.setWidth(idiam);
		vwAndAnchors.get("imageview5").vw.setHeight(idiam);
		
		// Each image starts 3*scale past the previous right edge; continuing the example,
		// imageview1 left 163, imageview2 left 163+130+6 = 299.
		vwAndAnchors.get("imageview1").vw.setLeft((int)(Double.parseDouble(left) +scale*3.0));
		vwAndAnchors.get("imageview2").vw.setLeft((int)(vwAndAnchors.get("imageview1").vw.getLeft()+vwAndAnchors.get("imageview1").vw.getWidth()+scale*3.0));
		vwAndAnchors.get("imageview3").vw.setLeft((int)(vwAndAnchors.get("imageview2").vw.getLeft()+vwAndAnchors.get("imageview2").vw.getWidth()+scale*3.0));
		vwAndAnchors.get("imageview4").vw.setLeft((int)(vwAndAnchors.get("imageview3").vw.getLeft()+vwAndAnchors.get("imageview3").vw.getWidth()+scale*3.0));
		vwAndAnchors.get("imageview5").vw.setLeft((int)(vwAndAnchors.get("imageview4").vw.getLeft()+vwAndAnchors.get("imageview4").vw.getWidth()+scale*3.0));
		
		
		vwAndAnchors.get("feedbackpanel").vw.setLeft(vwAndAnchors.get("imageview1").vw.getLeft());
		// Uses the panel's existing height so its bottom lands at half the screen height.
		vwAndAnchors.get("feedbackpanel").vw.setTop((int)((0.5)*CH-(vwAndAnchors.get("feedbackpanel").vw.getHeight())));
		
		// Reads the panel's new top and height, so the panel must be placed before the images.
		vwAndAnchors.get("imageview1").vw.setTop(vwAndAnchors.get("feedbackpanel").vw.getTop()+vwAndAnchors.get("feedbackpanel").vw.getHeight());
		vwAndAnchors.get("imageview2").vw.setTop(vwAndAnchors.get("feedbackpanel").vw.getTop()+vwAndAnchors.get("feedbackpanel").vw.getHeight());
		vwAndAnchors.get("imageview3").vw.setTop(vwAndAnchors.get("feedbackpanel").vw.getTop()+vwAndAnchors.get("feedbackpanel").vw.getHeight());
		vwAndAnchors.get("imageview4").vw.setTop(vwAndAnchors.get("feedbackpanel").vw.getTop()+vwAndAnchors.get("feedbackpanel").vw.getHeight());
		vwAndAnchors.get("imageview5").vw.setTop(vwAndAnchors.get("feedbackpanel").vw.getTop()+vwAndAnchors.get("feedbackpanel").vw.getHeight());
		
		// A panel taller than half the screen gets a negative top; pinning it at 0 and ending it
		// at the images' top keeps it on screen.
		if (vwAndAnchors.get("feedbackpanel").vw.getTop()<0) {
			vwAndAnchors.get("feedbackpanel").vw.setTop(0);
			vwAndAnchors.get("feedbackpanel").vw.setHeight(vwAndAnchors.get("imageview1").vw.getTop());
		}
		
	}
}
