/*
 * Sizes and places the help and play buttons inside the bottom button panel. Both buttons are made
 * 80*scale tall, or shorter when the panel cannot fit that with 10*scale of clearance above and
 * below. They are then centered vertically on the panel, and the play button is pushed to the
 * right.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_howtobottombuttons {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
BA.NumberToString(80.0*scale);
// Shrink the buttons when the panel is too short for the default size
if (views.get("bottombuttonspanel").vw.getHeight()-20.0*scale<80.0*scale) { 
// Example: a panel height of 90 at scale 1 gives 90-20 = 70, which is below 80, so each button is
// 70 tall and its top is panelTop+45-35 = panelTop+10.
views.get("swiftbutton_help").vw.setHeight((int)(views.get("bottombuttonspanel").vw.getHeight()-20.0*scale));
// The height is set before the top because the centering formula reads the new height; integer
// division of both halves can move the result by a pixel.
views.get("swiftbutton_help").vw.setTop((int)(views.get("bottombuttonspanel").vw.getTop()+views.get("bottombuttonspanel").vw.getHeight()/2-views.get("swiftbutton_help").vw.getHeight()/2));
views.get("swiftbutton_play").vw.setHeight((int)(views.get("bottombuttonspanel").vw.getHeight()-20.0*scale));
views.get("swiftbutton_play").vw.setTop((int)(views.get("bottombuttonspanel").vw.getTop()+views.get("bottombuttonspanel").vw.getHeight()/2-views.get("swiftbutton_play").vw.getHeight()/2));
 }else {
views.get("swiftbutton_help").vw.setHeight((int)(80.0*scale));
views.get("swiftbutton_help").vw.setTop((int)(views.get("bottombuttonspanel").vw.getTop()+views.get("bottombuttonspanel").vw.getHeight()/2-views.get("swiftbutton_help").vw.getHeight()/2));
views.get("swiftbutton_play").vw.setHeight((int)(80.0*scale));
views.get("swiftbutton_play").vw.setTop((int)(views.get("bottombuttonspanel").vw.getTop()+views.get("bottombuttonspanel").vw.getHeight()/2-views.get("swiftbutton_play").vw.getHeight()/2));
 };
// The width copies the height afterwards, so both branches yield square buttons.
views.get("swiftbutton_help").vw.setWidth(views.get("swiftbutton_help").vw.getHeight());
views.get("swiftbutton_play").vw.setWidth(views.get("swiftbutton_play").vw.getHeight());
// The play button's left is the panel width minus 10*scale minus its own width; a 480-wide panel
// with 70-wide buttons gives 400.
views.get("swiftbutton_play").vw.setLeft((int)(views.get("bottombuttonspanel").vw.getWidth()-10.0*scale-views.get("swiftbutton_play").vw.getWidth()));
}
}
