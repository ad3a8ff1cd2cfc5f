/*
 * Lays out the same screen in a single method that works for any size. When the width exceeds the
 * height, it first stacks the play and skip buttons and the next game panel bottom-up above the
 * upgrade button. It then gives the top image the leftover height, centres the brain at 40% of
 * that height, and chooses where the intro goes from the space left below the brain.
 */
package raldadex.mindgames.designerscripts;

public class LS_tc_ar{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map storage, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 ;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // landscape orientation
if (1d*width>1d*height) { 
// Landscape only: the buttons sit flush against the left edge at 5*scale, and the panel and shadow
// are stacked above the upgrade button.
views.get("btnplay").vw.setTop((int)(views.get("lblcl").vw.getTop()+views.get("lblcl").vw.getHeight() -views.get("btnplay").vw.getHeight()));
views.get("btnplay").vw.setLeft((int)(5d*scale));
views.get("btnskip").vw.setTop((int)(views.get("btnplay").vw.getTop()-5d*scale -views.get("btnskip").vw.getHeight()));
views.get("btnskip").vw.setLeft((int)(5d*scale));
views.get("pnlnextgame").vw.setHeight((int)((views.get("lblcl").vw.getTop()+views.get("lblcl").vw.getHeight())+5d*scale));
views.get("pnlshadow").vw.setHeight((int)(views.get("pnlnextgame").vw.getHeight()));
views.get("pnlnextgame").vw.setTop((int)((views.get("btnupgrade").vw.getTop())-5d*scale -views.get("pnlnextgame").vw.getHeight()));
views.get("pnlshadow").vw.setTop((int)(views.get("btnupgrade").vw.getTop()-4d*scale -views.get("pnlshadow").vw.getHeight()));
 };
// The top image takes the height left after the panel, the upgrade button and a 25*scale margin.
views.get("imgtopbg").vw.setHeight((int)(100d*height/100 -(views.get("pnlnextgame").vw.getHeight()+views.get("btnupgrade").vw.getHeight()+25d*scale)));
views.get("imgtcbrain").vw.setLeft((int)(0.53*width -views.get("imgtcbrain").vw.getWidth()/2));
// Uses 40% of the image height, not adding its top.
views.get("imgtcbrain").vw.setTop((int)((views.get("imgtopbg").vw.getHeight())*0.4 -views.get("imgtcbrain").vw.getHeight()/2));
// A gap below the brain of under 60 unscaled px anchors the intro at the bottom. Otherwise the
// intro starts 5*scale below the brain and stretches down. For example, with an image at 0 and
// height 400, a brain at 110 and height 180, and scale 1, the gap is 110, so the intro's top is
// 295 and its height is 95.
if (((views.get("imgtopbg").vw.getTop()+views.get("imgtopbg").vw.getHeight()) -(views.get("imgtcbrain").vw.getTop()+views.get("imgtcbrain").vw.getHeight()))<60) { 
views.get("lbltcintro").vw.setTop((int)(views.get("imgtopbg").vw.getTop()+views.get("imgtopbg").vw.getHeight()-5d*scale -views.get("lbltcintro").vw.getHeight()));
 }else {
views.get("lbltcintro").vw.setTop((int)(views.get("imgtcbrain").vw.getTop()+views.get("imgtcbrain").vw.getHeight()+5d*scale));
views.get("lbltcintro").vw.setHeight((int)((views.get("imgtopbg").vw.getTop()+views.get("imgtopbg").vw.getHeight()-views.get("lbltcintro").vw.getTop())-10d*scale));
 };
// Below 150*scale the brain is shrunk to 1x1 rather than hidden.
if (views.get("imgtopbg").vw.getHeight()<150d*scale) { 
views.get("lbltctitle").vw.setTop((int)(1));
views.get("imgtcbrain").vw.setWidth((int)(1));
views.get("imgtcbrain").vw.setHeight((int)(1));
 };
views.get("lblclval").vw.setLeft((int)(5d*scale));
views.get("lblclval").vw.setWidth((int)(views.get("lblcl").vw.getLeft()-views.get("lblclval").vw.getLeft()-5d*scale));
// Caps the button at 250*scale, then centres it.
if ((views.get("btnupgrade").vw.getWidth()> (250d * scale))) { 
views.get("btnupgrade").vw.setWidth((int)((250d*scale)));
 };
views.get("btnupgrade").vw.setLeft((int)(50d*width/100 -views.get("btnupgrade").vw.getWidth()/2));
return;
}
}
