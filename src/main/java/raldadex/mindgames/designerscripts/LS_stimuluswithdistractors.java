/*
 * Sizes and places the views of a stimulus screen from the screen size: first a centered square
 * stimback, then four equal square boxes ssb1 to ssb4 outside its corners, then ss1 to ss4 and
 * stim, which copy sizes. Each step reads geometry set by the step before it. So stimback must be
 * laid out before the boxes, and the boxes before ss1 to ss4.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_stimuluswithdistractors{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View owner, anywheresoftware.b4a.keywords.LayoutValues dynamicLV, java.util.Map phoneLayout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> view, int phoneWidth, int phoneHeight, float scale) throws Exception{
// Sets the designer scale rate of 0.3. Unlike the other layouts in this package, the views here
// are then sized explicitly instead of going through scaleAll.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// square stimulus area: 60% of the shorter screen side, centered
double filManLen = 0;
// Compares the sides so the 0.6 factor applies to the shorter one. On a square screen the else
// branch uses the height, which gives the same length. Example: 720 x 1280 gives 0.6 * 720 = 432.
if (Double.parseDouble(BA.NumberToString(phoneHeight))*1>Double.parseDouble(BA.NumberToString(phoneWidth))*1) { 
String filMan = "0.6";
filManLen = (double)(Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(phoneWidth))*Double.parseDouble(filMan))));
 }else {
String filMan = "0.6";
filManLen = (double)(Double.parseDouble(BA.NumberToString(Double.parseDouble(BA.NumberToString(phoneHeight))*Double.parseDouble(filMan))));
 };

view.get("stimback").vw.setWidth((int)(filManLen));
view.get("stimback").vw.setHeight((int)(filManLen));
// Centers by taking half the width from half the screen, and getWidth()/2 rounds down for an odd
// width. For 720 x 1280: left = 360 - 216 = 144, top = 640 - 216 = 424.
view.get("stimback").vw.setLeft((int)(0.5*Double.parseDouble(BA.NumberToString(phoneWidth))-(view.get("stimback").vw.getWidth()/2)));
view.get("stimback").vw.setTop((int)(0.5*Double.parseDouble(BA.NumberToString(phoneHeight))-(view.get("stimback").vw.getHeight()/2)));
// corner distractor boxes fill the gap to the nearer screen edge, less a margin of 10 scaled units
String filMan2 = "";
// Takes the smaller of the left and top gaps so the boxes fit on both axes. Continuing the example
// with scale 2, left 144 is not above top 424, so the box size is 144 - 20 = 124.
if (view.get("stimback").vw.getLeft()>view.get("stimback").vw.getTop()) { 
filMan2 = BA.NumberToString(view.get("stimback").vw.getTop()-(double)scale*10.0);
 }else {
filMan2 = BA.NumberToString(view.get("stimback").vw.getLeft()-(double)scale*10.0);
 };
view.get("ssb1").vw.setWidth((int)(Double.parseDouble(filMan2)));
view.get("ssb1").vw.setHeight((int)(Double.parseDouble(filMan2)));
// ssb1 sits up and to the left of stimback, with its bottom-right corner on stimback's top-left
// corner: left 144 - 124 = 20, top 424 - 124 = 300, which leaves the 20-pixel margin.
view.get("ssb1").vw.setLeft((int)(view.get("stimback").vw.getLeft()-Double.parseDouble(filMan2)));
view.get("ssb1").vw.setTop((int)(view.get("stimback").vw.getTop()-Double.parseDouble(filMan2)));
view.get("ssb2").vw.setWidth((int)(Double.parseDouble(filMan2)));
view.get("ssb2").vw.setHeight((int)(Double.parseDouble(filMan2)));
// ssb2 starts at stimback's right edge, 144 + 432 = 576, and ends at 700, again 20 short of a
// 720-wide screen.
view.get("ssb2").vw.setLeft((int)(view.get("stimback").vw.getLeft()+view.get("stimback").vw.getWidth()));
view.get("ssb2").vw.setTop((int)(view.get("stimback").vw.getTop()-Double.parseDouble(filMan2)));
view.get("ssb3").vw.setWidth((int)(Double.parseDouble(filMan2)));
view.get("ssb3").vw.setHeight((int)(Double.parseDouble(filMan2)));
// ssb3 and ssb4 start at stimback's bottom edge and mirror ssb1 and ssb2 below it.
view.get("ssb3").vw.setTop((int)(view.get("stimback").vw.getTop()+view.get("stimback").vw.getHeight()));
view.get("ssb3").vw.setLeft((int)(view.get("stimback").vw.getLeft()-Double.parseDouble(filMan2)));
view.get("ssb4").vw.setWidth((int)(Double.parseDouble(filMan2)));
view.get("ssb4").vw.setHeight((int)(Double.parseDouble(filMan2)));
view.get("ssb4").vw.setTop((int)(view.get("stimback").vw.getTop()+view.get("stimback").vw.getHeight()));
view.get("ssb4").vw.setLeft((int)(view.get("stimback").vw.getLeft()+view.get("stimback").vw.getWidth()));
// Each ss view takes both its width and height from its ssb box's width, so it is a square of the
// same size. This needs the ssb sizes set above.
view.get("ss1").vw.setWidth(view.get("ssb1").vw.getWidth());
view.get("ss1").vw.setHeight(view.get("ssb1").vw.getWidth());
view.get("ss2").vw.setWidth(view.get("ssb2").vw.getWidth());
view.get("ss2").vw.setHeight(view.get("ssb2").vw.getWidth());
view.get("ss3").vw.setWidth(view.get("ssb3").vw.getWidth());
view.get("ss3").vw.setHeight(view.get("ssb3").vw.getWidth());
view.get("ss4").vw.setWidth(view.get("ssb4").vw.getWidth());
view.get("ss4").vw.setHeight(view.get("ssb4").vw.getWidth());
// stim takes stimback's size only. No position is set for stim or for the ss views here.
view.get("stim").vw.setWidth(view.get("stimback").vw.getWidth());
view.get("stim").vw.setHeight(view.get("stimback").vw.getHeight());
}
}
