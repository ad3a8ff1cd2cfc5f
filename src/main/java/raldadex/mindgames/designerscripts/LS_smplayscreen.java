/*
 * Fits the square board ivboard, btnfinished and lblinstructions to portrait or landscape. In
 * portrait the button is pinned to the bottom and the board fills the space above it. In landscape
 * the board takes the full height, centred, with the instructions on its left and the button on
 * its right.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_smplayscreen {

	public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Bottom margin of 5*scale; height 480, scale 1 and a button height of 50 give top 425.
		views.get("btnfinished").vw.setTop((int)(height*1d-5d*scale-views.get("btnfinished").vw.getHeight()));
		views.get("ivboard").vw.setTop((int)(views.get("lblinstructions").vw.getTop()+views.get("lblinstructions").vw.getHeight()+5d*scale));
		// This is the gap between the bottom of the instructions and the top of the button, less
		// 10*scale; with the instructions at top 0 and height 40, it is 425-40-10=375.
		String UsableHeight = BA.NumberToString((views.get("btnfinished").vw.getTop()-(views.get("lblinstructions").vw.getTop()+views.get("lblinstructions").vw.getHeight()))-10d*scale);
		views.get("ivboard").vw.setWidth((int)(width*1d-20d*scale));
		// The board takes the smaller of width-20*scale and the usable height, then becomes square
		// and centred; width 320 gives 300, which is below 375, so it stays 300 with left 10.
		if ((Double.parseDouble(UsableHeight)<views.get("ivboard").vw.getWidth())) {
			views.get("ivboard").vw.setWidth((int)(Double.parseDouble(UsableHeight)));
		};
		views.get("ivboard").vw.setHeight((int)(views.get("ivboard").vw.getWidth()));
		views.get("ivboard").vw.setLeft((int)((width*1d-views.get("ivboard").vw.getWidth())/2d));
	}

	public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		String UsableHeight = BA.NumberToString(height*1d);
		// Width 480 and height 320 give a 320x320 board at left 80, leaving 80 for btnfinished at
		// left 400 and 70 for lblinstructions.
		views.get("ivboard").vw.setWidth((int)(Double.parseDouble(UsableHeight)));
		views.get("ivboard").vw.setHeight((int)(Double.parseDouble(UsableHeight)));
		views.get("ivboard").vw.setLeft((int)((width*1d)/2d-views.get("ivboard").vw.getWidth()/2));
		views.get("ivboard").vw.setTop((int)((height*1d)/2d-views.get("ivboard").vw.getHeight()/2));
		views.get("btnfinished").vw.setWidth((int)((width*1d)-(views.get("ivboard").vw.getLeft()+views.get("ivboard").vw.getWidth())));
		views.get("btnfinished").vw.setHeight((int)(60d*scale));
		views.get("btnfinished").vw.setLeft((int)(height*0.5d-views.get("btnfinished").vw.getWidth()/2));
		views.get("btnfinished").vw.setLeft((views.get("ivboard").vw.getLeft()+views.get("ivboard").vw.getWidth()));
		views.get("lblinstructions").vw.setLeft((int)(5d*scale));
		views.get("lblinstructions").vw.setWidth((int)((views.get("ivboard").vw.getLeft())-10d*scale));
		views.get("lblinstructions").vw.setTop((int)(5d*scale));
		views.get("lblinstructions").vw.setHeight((int)((height*1d)-10d*scale));
	}

}
