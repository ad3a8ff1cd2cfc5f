/*
 * Puts a square stimulus panel in the area below pnlmsg and four squares off its corners. The
 * stimback side is 60% of the smaller of the width and the height left below pnlmsg, centred in
 * that area. The corner side is the smaller of stimback's left gap and its gap below pnlmsg, less
 * 10*scale, and ssb1 to ssb4 sit diagonally off its top-left, top-right, bottom-left and
 * bottom-right corners. ss1 to ss4 take their squares' size, and stim matches stimback.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_changingfocus {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		String sizeofpx;
    
		// Compares the height free below pnlmsg with the width; e.g. width 600, height 1000,
		// pnlmsg 200: 800 > 600, so the side is 360.
		if ((1.0d *height) - (double)(vwAndAnchors.get("pnlmsg").vw.getHeight())>(1.0d *width)){
	      sizeofpx = BA.NumberToString((1.0d *width)*0.60d);
		}
		else {
	      sizeofpx = BA.NumberToString(((1.0d *height) - (double)(vwAndAnchors.get("pnlmsg").vw.getHeight()))*0.60d);
		}
		vwAndAnchors.get("stimback").vw.setWidth((int)(Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("stimback").vw.setHeight((int)(Double.parseDouble(sizeofpx)));
		// Centres in the free area; with the example, left = 300-180 = 120 and top = 500+100-180 =
		// 420.
		vwAndAnchors.get("stimback").vw.setLeft((int)(0.5d*(1.0d *width) - (double)(vwAndAnchors.get("stimback").vw.getWidth()/2)));
		vwAndAnchors.get("stimback").vw.setTop((int)(0.5d*(1.0d *height) + 0.5d*(double)(vwAndAnchors.get("pnlmsg").vw.getHeight()) - (double)(vwAndAnchors.get("stimback").vw.getHeight()/2)));
    
		// Picks the smaller gap; with the example the left gap 120 is not above 420-200 = 220, so
		// at scale 2 the side is 120-20 = 100.
		if (vwAndAnchors.get("stimback").vw.getLeft() > vwAndAnchors.get("stimback").vw.getTop() - (double)(vwAndAnchors.get("pnlmsg").vw.getHeight())){
			sizeofpx = BA.NumberToString((double)(vwAndAnchors.get("stimback").vw.getTop()) - (double)(vwAndAnchors.get("pnlmsg").vw.getHeight()) - 10d * (double)(scale));
		}
		else {
			sizeofpx = BA.NumberToString((double)(vwAndAnchors.get("stimback").vw.getLeft()) - 10d * (double)(scale));
		}
		vwAndAnchors.get("ssb1").vw.setWidth((int)(Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("ssb1").vw.setHeight((int)(Double.parseDouble(sizeofpx)));
		// Places ssb1 one side-length up and left of stimback's top-left corner; in the example at
		// left 20, top 320.
		vwAndAnchors.get("ssb1").vw.setLeft((int)((double)(vwAndAnchors.get("stimback").vw.getLeft()) - Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("ssb1").vw.setTop((int)((double)(vwAndAnchors.get("stimback").vw.getTop()) - Double.parseDouble(sizeofpx)));
    
		vwAndAnchors.get("ssb2").vw.setWidth((int)(Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("ssb2").vw.setHeight((int)(Double.parseDouble(sizeofpx)));
		// ssb2 starts at stimback's right edge, 120+360 = 480 in the example, and ssb4 shares that
		// left.
		vwAndAnchors.get("ssb2").vw.setLeft((int)(vwAndAnchors.get("stimback").vw.getLeft()+vwAndAnchors.get("stimback").vw.getWidth()));
		vwAndAnchors.get("ssb2").vw.setTop((int)((double)(vwAndAnchors.get("stimback").vw.getTop()) - Double.parseDouble(sizeofpx)));
    
		vwAndAnchors.get("ssb3").vw.setWidth((int)(Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("ssb3").vw.setHeight((int)(Double.parseDouble(sizeofpx)));
		// ssb3 and ssb4 start at stimback's bottom edge, 420+360 = 780 in the example.
		vwAndAnchors.get("ssb3").vw.setTop((int)(vwAndAnchors.get("stimback").vw.getTop()+vwAndAnchors.get("stimback").vw.getHeight()));
		vwAndAnchors.get("ssb3").vw.setLeft((int)((double)(vwAndAnchors.get("stimback").vw.getLeft()) - Double.parseDouble(sizeofpx)));
    
		vwAndAnchors.get("ssb4").vw.setWidth((int)(Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("ssb4").vw.setHeight((int)(Double.parseDouble(sizeofpx)));
		vwAndAnchors.get("ssb4").vw.setTop((int)(vwAndAnchors.get("stimback").vw.getTop()+vwAndAnchors.get("stimback").vw.getHeight()));
		vwAndAnchors.get("ssb4").vw.setLeft((int)(vwAndAnchors.get("stimback").vw.getLeft()+vwAndAnchors.get("stimback").vw.getWidth()));
    
		// Each ss square copies its ssb's width into both sides; only size is set, not position.
		vwAndAnchors.get("ss1").vw.setWidth((int)(vwAndAnchors.get("ssb1").vw.getWidth()));
		vwAndAnchors.get("ss1").vw.setHeight((int)(vwAndAnchors.get("ssb1").vw.getWidth()));
 		
		vwAndAnchors.get("ss2").vw.setWidth((int)(vwAndAnchors.get("ssb2").vw.getWidth()));
		vwAndAnchors.get("ss2").vw.setHeight((int)(vwAndAnchors.get("ssb2").vw.getWidth()));
    
		vwAndAnchors.get("ss3").vw.setWidth((int)(vwAndAnchors.get("ssb3").vw.getWidth()));
		vwAndAnchors.get("ss3").vw.setHeight((int)(vwAndAnchors.get("ssb3").vw.getWidth()));
    
		vwAndAnchors.get("ss4").vw.setWidth((int)(vwAndAnchors.get("ssb4").vw.getWidth()));
		vwAndAnchors.get("ss4").vw.setHeight((int)(vwAndAnchors.get("ssb4").vw.getWidth()));
    
		// stim copies stimback's size but not its position.
		vwAndAnchors.get("stim").vw.setWidth((int)(vwAndAnchors.get("stimback").vw.getWidth()));
		vwAndAnchors.get("stim").vw.setHeight((int)(vwAndAnchors.get("stimback").vw.getHeight()));
		
	}
}
