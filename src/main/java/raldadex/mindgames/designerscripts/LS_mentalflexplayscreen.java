/*
 * Lays out the play screen for two layout variants, each placing a directive panel with two labels
 * side by side and two stimulus views below it, then centring holderpanel on the screen. The
 * portrait-style method makes both stimuli squares, one centred in each half of the width. The
 * landscape-style method uses a 10-unit margin to split the width at the centre and fills the
 * height below the directive panel. Both methods read directiveholderpanel's top and height as set
 * in the designer before deriving anything from them, and both size holderpanel last from
 * stimuli's final bottom edge.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mentalflexplayscreen {
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String _top1 = "";
String _top2 = "";
// stimulus size: half the width, unless the space below the directive panel is smaller
_top1 = BA.NumberToString(0.5*_width);
_top2 = BA.NumberToString(_height*1.0-(views.get("directiveholderpanel").vw.getTop()+views.get("directiveholderpanel").vw.getHeight()));
if (Double.parseDouble(_top2)<Double.parseDouble(_top1)) { 
_top1 = _top2;
 }else {
if (views.get("directiveholderpanel").vw.getTop()+views.get("directiveholderpanel").vw.getHeight()+Double.parseDouble(_top1)>_height*1.0) { 
_top1 = _top2;
 };
 };
views.get("directiveholderpanel").vw.setWidth((int)(1*_width));
views.get("directiveholderpanel").vw.setLeft((int)(0.5*_width-views.get("directiveholderpanel").vw.getWidth()/2));
// The two labels sit 3 scaled units either side of the centre line, contentlbl on the left half
// and directivelbl on the right.
views.get("directivelbl").vw.setWidth((int)(0.5*_width-3.0*_scale));
views.get("contentlbl").vw.setWidth(views.get("directivelbl").vw.getWidth());
views.get("contentlbl").vw.setLeft((int)(0));
views.get("stimuli").vw.setWidth((int)(Double.parseDouble(_top1)-10.0*_scale));
views.get("stimuli").vw.setHeight((int)(Double.parseDouble(_top1)-10.0*_scale));
// With a side of 150 at width 320, stimuli's left is 80 - 75 = 5 and stimuli2's left is 240 - 75 =
// 165, so each is centred in its half.
views.get("stimuli").vw.setLeft((int)(0.25*_width-views.get("stimuli").vw.getWidth()/2));
views.get("stimuli2").vw.setHeight((int)(Double.parseDouble(_top1)-10.0*_scale));
views.get("stimuli2").vw.setWidth((int)(Double.parseDouble(_top1)-10.0*_scale));
views.get("directivelbl").vw.setLeft((int)(0.5*_width+3.0*_scale));
views.get("stimuli2").vw.setLeft((int)(0.75*_width-views.get("stimuli2").vw.getWidth()/2));
// stimuli's top is never set in this method, so holderpanel's height depends on stimuli's designer
// top plus the side computed above.
views.get("holderpanel").vw.setHeight(views.get("stimuli").vw.getTop()+views.get("stimuli").vw.getHeight());
views.get("holderpanel").vw.setTop((int)(0.5*_height-views.get("holderpanel").vw.getHeight()/2));
views.get("holderpanel").vw.setLeft((int)(0.5*_width-views.get("holderpanel").vw.getWidth()/2));
}
public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String _top1 = "";
String _top2 = "";
// margin between the elements
_top1 = BA.NumberToString(10.0*_scale);
// Here the labels are split at the centre line with half the margin on each side, each ending up
// w/2 - m/2 wide.
views.get("lbldirective").vw.setLeft((int)(0.5*_width-(views.get("lbldirective").vw.getWidth()/2)));
views.get("directivelbl").vw.setLeft((int)(0.5*_width+(Double.parseDouble(_top1)/2)));
views.get("directivelbl").vw.setWidth((int)((1*_width)-(0.5*_width+(Double.parseDouble(_top1)/2))));
views.get("contentlbl").vw.setLeft((int)(0));
views.get("contentlbl").vw.setWidth((int)((0.5*_width)-(Double.parseDouble(_top1)/2)-0));
// height left for the stimuli below the directive panel
_top2 = BA.NumberToString(_height*1-views.get("directiveholderpanel").vw.getHeight()-Double.parseDouble(_top1)*2);
// When the panel's top is 0, stimuli's height below equals this spare height.
views.get("stimuli").vw.setTop((int)(views.get("directiveholderpanel").vw.getTop()+views.get("directiveholderpanel").vw.getHeight()+Double.parseDouble(_top1)));
views.get("stimuli").vw.setHeight((int)((_height*1-Double.parseDouble(_top1))-(views.get("directiveholderpanel").vw.getTop()+views.get("directiveholderpanel").vw.getHeight()+Double.parseDouble(_top1))));
// stimuli ends at w/2 - m/2 and is top2 + m/2 wide. Example: at 800x320, scale 1, panel at top 0
// and height 60, top2 is 240, so stimuli spans 150 to 395.
views.get("stimuli").vw.setLeft((int)((0.5*_width)-(Double.parseDouble(_top1))-(Double.parseDouble(_top2))));
views.get("stimuli").vw.setWidth((int)(0.5*_width-(Double.parseDouble(_top1))/2-(0.5*_width-(Double.parseDouble(_top1))-(Double.parseDouble(_top2)))));
views.get("stimuli2").vw.setTop(views.get("stimuli").vw.getTop());
views.get("stimuli2").vw.setHeight((int)((views.get("stimuli").vw.getTop()+views.get("stimuli").vw.getHeight())-views.get("stimuli").vw.getTop()));
// stimuli2 starts one margin after stimuli, at w/2 + m/2. Its width expression reduces to top2 and
// its height to stimuli's height, e.g. 405 to 645 in the example above.
views.get("stimuli2").vw.setLeft((int)(views.get("stimuli").vw.getLeft()+views.get("stimuli").vw.getWidth()+Double.parseDouble(_top1)));
views.get("stimuli2").vw.setWidth((int)((views.get("stimuli").vw.getLeft()+views.get("stimuli").vw.getWidth()+Double.parseDouble(_top1)+Double.parseDouble(_top2))-(views.get("stimuli").vw.getLeft()+views.get("stimuli").vw.getWidth()+Double.parseDouble(_top1))));
views.get("holderpanel").vw.setHeight(views.get("stimuli").vw.getTop()+views.get("stimuli").vw.getHeight());
views.get("holderpanel").vw.setTop((int)(0.5*_height-views.get("holderpanel").vw.getHeight()/2));
views.get("holderpanel").vw.setLeft((int)(0.5*_width-views.get("holderpanel").vw.getWidth()/2));
}
}
