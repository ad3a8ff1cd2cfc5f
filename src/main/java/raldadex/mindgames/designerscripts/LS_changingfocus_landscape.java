/*
 * Lays out a square stimulus area below the message panel for a landscape screen, then packs four
 * equal square boxes against its four corners. The stimulus square is sized first from the screen
 * and pnlmsg. Its position follows from its size, and the corner box size follows from that
 * position. The ss views then copy the box sizes, so each step reads values that the earlier steps
 * have just set.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_changingfocus_landscape {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
        throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The square side is 60% of the smaller of the width and the height left under pnlmsg; e.g. width
// 800, height 480 and pnlmsg 80 compare 400 against 800, so the else branch makes the side 0.6 *
// 400 = 240.
if ((double) ((double) 1*height)-(double) (views.get("pnlmsg").vw.getHeight())>(double) ((double) 1*width)) { 
// The value passes through a string and back to double, and the int cast then drops any fraction.
views.get("stimback").vw.setWidth((int)(Double.parseDouble(BA.NumberToString((double) ((double) 1*width)*.6))));
views.get("stimback").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((double) ((double) 1*width)*.6))));
 }else {
views.get("stimback").vw.setWidth((int)(Double.parseDouble(BA.NumberToString(((double) ((double) 1*height)- (double) (views.get("pnlmsg").vw.getHeight()))*.6))));
views.get("stimback").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(((double) ((double) 1*height)- (double) (views.get("pnlmsg").vw.getHeight()))*.6))));
 };
views.get("stimback").vw.setLeft((int)(((double) ((double) 1*width)*.5)-(views.get("stimback").vw.getWidth()/2)));
// Centers the square vertically in the band between pnlmsg's height and the screen bottom: with
// the numbers above, 240 + 40 - 120 gives a top of 160.
views.get("stimback").vw.setTop((int)(((double) ((double) 1*height)*.5)+((double) (views.get("pnlmsg").vw.getHeight())/(double)2)-(views.get("stimback").vw.getHeight()/2)));
// The corner boxes take the smaller of the gap above the stimulus and the gap beside it
String ssbSize;
// With the example, left is 400 - 120 = 280 and the gap above is 160 - 80 = 80, so the size is 80
// - 10*scale, which is 70 at scale 1; subtracting 10*scale leaves that much space past the boxes.
if (views.get("stimback").vw.getLeft()>(views.get("stimback").vw.getTop()-views.get("pnlmsg").vw.getHeight())) { 
ssbSize = BA.NumberToString((views.get("stimback").vw.getTop()- (double) (views.get("pnlmsg").vw.getHeight()))-10.0*scale);
 }else {
ssbSize = BA.NumberToString((views.get("stimback").vw.getLeft()-10.0*scale));
 };
// Each ssb box is a square of ssbSize whose inner corner touches one corner of stimback: ssb1
// top-left, ssb2 top-right, ssb3 bottom-left and ssb4 bottom-right.
views.get("ssb1").vw.setWidth((int)(Double.parseDouble(ssbSize)));
views.get("ssb1").vw.setHeight((int)(Double.parseDouble(ssbSize)));
views.get("ssb1").vw.setLeft((int)((views.get("stimback").vw.getLeft()-Double.parseDouble(ssbSize))));
views.get("ssb1").vw.setTop((int)((views.get("stimback").vw.getTop()-Double.parseDouble(ssbSize))));
views.get("ssb2").vw.setWidth((int)(Double.parseDouble(ssbSize)));
views.get("ssb2").vw.setHeight((int)(Double.parseDouble(ssbSize)));
views.get("ssb2").vw.setLeft((int)((views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth())));
views.get("ssb2").vw.setTop((int)((views.get("stimback").vw.getTop()-Double.parseDouble(ssbSize))));
views.get("ssb3").vw.setWidth((int)(Double.parseDouble(ssbSize)));
views.get("ssb3").vw.setHeight((int)(Double.parseDouble(ssbSize)));
views.get("ssb3").vw.setTop((int)((views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight())));
views.get("ssb3").vw.setLeft((int)((views.get("stimback").vw.getLeft()-Double.parseDouble(ssbSize))));
views.get("ssb4").vw.setWidth((int)(Double.parseDouble(ssbSize)));
views.get("ssb4").vw.setHeight((int)(Double.parseDouble(ssbSize)));
views.get("ssb4").vw.setTop((int)((views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight())));
views.get("ssb4").vw.setLeft((int)((views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth())));
// The ss views take their box's width for both sides, so they stay square, but their positions are
// left unchanged.
views.get("ss1").vw.setWidth((int)(views.get("ssb1").vw.getWidth()));
views.get("ss1").vw.setHeight((int)(views.get("ssb1").vw.getWidth()));
views.get("ss2").vw.setWidth((int)(views.get("ssb2").vw.getWidth()));
views.get("ss2").vw.setHeight((int)(views.get("ssb2").vw.getWidth()));
views.get("ss3").vw.setWidth((int)(views.get("ssb3").vw.getWidth()));
views.get("ss3").vw.setHeight((int)(views.get("ssb3").vw.getWidth()));
views.get("ss4").vw.setWidth((int)(views.get("ssb4").vw.getWidth()));
views.get("ss4").vw.setHeight((int)(views.get("ssb4").vw.getWidth()));
// stim only copies stimback's size; its position is not set here.
views.get("stim").vw.setWidth((int)(views.get("stimback").vw.getWidth()));
views.get("stim").vw.setHeight((int)(views.get("stimback").vw.getHeight()));
return;
}
}
