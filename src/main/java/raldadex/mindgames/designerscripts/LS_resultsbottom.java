/*
 * Lays out a play-again strip: a label, two side-by-side buttons and a panel one scale unit high
 * across the top, with one variant for a tall screen and one for a wide one. Each variant looks
 * views up by name in the map, so a missing name throws a NullPointerException. Sizes are always
 * set before the positions that read them back.
 */
package raldadex.mindgames.designerscripts;

public class LS_resultsbottom{
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
// Each button takes half the width less 4*scale; at width 320 and scale 1 that is 156.
_views.get("btnno").vw.setWidth((int) (_width*.5-_scale*4));
_views.get("btnyes").vw.setWidth((int) (_width*.5-_scale*4));
// Centres the buttons on the quarter and three-quarter marks with integer halving: 80-78 gives 2
// and 240-78 gives 162.
_views.get("btnno").vw.setLeft((int) (_width*.25-_views.get("btnno").vw.getWidth()/2));
_views.get("btnyes").vw.setLeft((int) (_width*.75-_views.get("btnyes").vw.getWidth()/2));
_views.get("lblplayagain").vw.setHeight((int) (_height*.5-_scale*14.0));
_views.get("btnno").vw.setHeight((int) (_height*.5-_scale*4));
_views.get("btnyes").vw.setHeight((int) (_height*.5-_scale*4));
// Must follow the label's height change, because the buttons sit 4*scale below the label's new
// bottom.
_views.get("btnno").vw.setTop((int) (_views.get("lblplayagain").vw.getTop()+_views.get("lblplayagain").vw.getHeight()+_scale*4.0));
_views.get("btnyes").vw.setTop(_views.get("btnno").vw.getTop());
_views.get("panel1").vw.setTop((int) (0));
_views.get("panel1").vw.setLeft((int) (0));
_views.get("panel1").vw.setWidth((int) (_width*1));
_views.get("panel1").vw.setHeight((int) (_scale*1));
return;
}
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
// The buttons shrink to a third of the width: at 480 that is 154, so btnno starts at 240-77=163
// and btnyes at 163+154+4=321.
_views.get("btnno").vw.setWidth((int) (_width*.33-_scale*4));
_views.get("btnyes").vw.setWidth((int) (_width*.33-_scale*4));
_views.get("btnno").vw.setLeft((int) (_width*.5-_views.get("btnno").vw.getWidth()/2));
_views.get("btnyes").vw.setLeft((int) (_views.get("btnno").vw.getLeft()+_views.get("btnno").vw.getWidth()+_scale*4.0));
_views.get("lblplayagain").vw.setTop((int) (_scale*10.0));
_views.get("lblplayagain").vw.setHeight((int) (_height*1-_scale*14.0));
_views.get("lblplayagain").vw.setWidth((int) (_width*.33-_scale*4));
_views.get("btnno").vw.setHeight((int) (_height*1-_scale*18.0));
_views.get("btnyes").vw.setHeight((int) (_height*1-_scale*18.0));
_views.get("btnno").vw.setTop((int) (_scale*1*14.0));
_views.get("btnyes").vw.setTop((int) (_scale*1*14.0));
_views.get("panel1").vw.setTop((int) (0));
_views.get("panel1").vw.setLeft((int) (0));
_views.get("panel1").vw.setWidth((int) (_width*1));
_views.get("panel1").vw.setHeight((int) (_scale*1));
return;
}
}
