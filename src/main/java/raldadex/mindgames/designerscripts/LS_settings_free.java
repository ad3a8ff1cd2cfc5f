/*
 * Arranges the free settings screen by reading and rewriting the bounds of views looked up by name
 * in the views map. LS_480x320_1 works as a chain: each statement reads bounds that earlier ones
 * wrote, so lbltools sets the column the buttons copy and label4 anchors the row that panel2 sits
 * under. Reordering the steps changes the result. LS_general only scales every view. A name
 * missing from the map makes views.get return null, and the .vw access then throws
 * NullPointerException.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_settings_free {

	public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Stretches panel2 so its right edge lines up with spinner2's right edge; panel2's top is
		// set last, below label5.
		views.get("panel2").vw.setWidth((int)(views.get("spinner2").vw.getLeft()+views.get("spinner2").vw.getWidth()-views.get("panel2").vw.getLeft()));
		views.get("lbltools").vw.setTop((int)(0));
		// Puts lbltools just right of lblplayer with a 5*scale gap; the next step fills it to the
		// right edge less the same margin, e.g. width 480, scale 1, left 120 gives width 355.
		views.get("lbltools").vw.setLeft((int)(views.get("lblplayer").vw.getLeft()+views.get("lblplayer").vw.getWidth()+5d*scale));
		views.get("lbltools").vw.setWidth((int)(width*1d-views.get("lbltools").vw.getLeft()-5d*scale));
		views.get("btnchangeplayer").vw.setTop((int)(views.get("lbltools").vw.getTop()+views.get("lbltools").vw.getHeight()));
		views.get("btnchangeplayer").vw.setLeft((int)(views.get("lbltools").vw.getLeft()));
		views.get("btnchangeplayer").vw.setWidth((int)(width*1d-views.get("btnchangeplayer").vw.getLeft()-5d*scale));
		views.get("btnbackup").vw.setLeft((int)(views.get("btnchangeplayer").vw.getLeft()));
		// Each button in the column starts 5*scale below the bottom of the one above and keeps the
		// left edge taken from lbltools.
		views.get("btnbackup").vw.setTop((int)(views.get("btnchangeplayer").vw.getTop()+views.get("btnchangeplayer").vw.getHeight()+5d*scale));
		views.get("btnbackup").vw.setWidth((int)(width*1d-views.get("btnbackup").vw.getLeft()-5d*scale));
		views.get("btnrestore").vw.setTop((int)(views.get("btnbackup").vw.getTop()+views.get("btnbackup").vw.getHeight()+5d*scale));
		views.get("btnrestore").vw.setLeft((int)(views.get("btnbackup").vw.getLeft()));
		views.get("btnrestore").vw.setWidth((int)(width*1d-views.get("btnbackup").vw.getLeft()-5d*scale));
		views.get("btnsenddata").vw.setTop((int)(views.get("btnrestore").vw.getTop()+views.get("btnrestore").vw.getHeight()+5d*scale));
		views.get("btnsenddata").vw.setWidth((int)(views.get("btnrestore").vw.getWidth()));
		views.get("btnsenddata").vw.setLeft((int)(views.get("btnrestore").vw.getLeft()));
		// btnclear gets the same top and left as btnbackup, since both are derived from
		// btnchangeplayer.
		views.get("btnclear").vw.setTop((int)(views.get("btnchangeplayer").vw.getTop()+views.get("btnchangeplayer").vw.getHeight()+5d*scale));
		views.get("btnclear").vw.setLeft((int)(views.get("btnchangeplayer").vw.getLeft()));
		views.get("btnclear").vw.setWidth((int)(views.get("btnchangeplayer").vw.getWidth()));
		// This later assignment is the one that holds, placing btnsenddata 5*scale below btnclear.
		views.get("btnsenddata").vw.setTop((int)(views.get("btnclear").vw.getTop()+views.get("btnclear").vw.getHeight()+5d*scale));
		// label5, imageview4 and togglescores share one top 5*scale under label4, forming a row
		// that panel2 is placed beneath.
		views.get("label5").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+5d*scale));
		views.get("imageview4").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+5d*scale));
		views.get("togglescores").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+5d*scale));
		views.get("panel2").vw.setTop((int)(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+5d*scale));
	}

	/**
	 * setScaleRate runs before scaleAll so the scaling uses a rate of 0.3; no single view is moved
	 * by name.
	 */
	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	}

}
