/*
 * Places the settings buttons inside settingsformpanel as two columns plus two full-width rows,
 * then centres the panel horizontally; a second entry point only scales all views. All sizes come
 * from the panel's width, read once at the start, so the panel needs its width before the call.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_settings{
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
String _panelwidth = BA.NumberToString(_views.get("settingsformpanel").vw.getWidth());
// buttons in two columns, each half of the panel
_views.get("btnchangeplayer").vw.setLeft((int) (_scale*10.0));
// Left-column buttons start at 10*scale and are half the panel less 15*scale wide: with a panel
// width of 300 and scale 1 they span 10 to 145.
_views.get("btnchangeplayer").vw.setWidth((int) ((double)(Double.parseDouble(_panelwidth))*.5-_scale*5.0-_scale*10.0));
_views.get("btnaccount").vw.setLeft((int) ((double)(Double.parseDouble(_panelwidth))*.5+_scale*5.0));
// Right-column buttons start 5*scale past the middle and stop 15*scale short of the right edge:
// 155 to 285 in a 300 panel, leaving a 10-unit gap after the left column.
_views.get("btnaccount").vw.setWidth((int) (Double.parseDouble(_panelwidth)-_scale*15.0-((double)(Double.parseDouble(_panelwidth))*.5+_scale*5.0)));
_views.get("btncleardata").vw.setLeft((int) (_scale*10.0));
_views.get("btncleardata").vw.setWidth((int) ((double)(Double.parseDouble(_panelwidth))*.5-_scale*5.0-_scale*10.0));
_views.get("btnbackup").vw.setLeft((int) ((double)(Double.parseDouble(_panelwidth))*.5+_scale*5.0));
_views.get("btnbackup").vw.setWidth((int) (Double.parseDouble(_panelwidth)-_scale*15.0-((double)(Double.parseDouble(_panelwidth))*.5+_scale*5.0)));
_views.get("btnsenddata").vw.setLeft((int) (_scale*10.0));
_views.get("btnsenddata").vw.setWidth((int) ((double)(Double.parseDouble(_panelwidth))*.5-_scale*5.0-_scale*10.0));
_views.get("btnrestore").vw.setLeft((int) ((double)(Double.parseDouble(_panelwidth))*.5+_scale*5.0));
_views.get("btnrestore").vw.setWidth((int) (Double.parseDouble(_panelwidth)-_scale*15.0-((double)(Double.parseDouble(_panelwidth))*.5+_scale*5.0)));
_views.get("btnadpreferences").vw.setLeft((int) (_scale*10.0));
// The last two buttons span both columns, from 10*scale to 15*scale short of the panel's right
// edge.
_views.get("btnadpreferences").vw.setWidth((int) (Double.parseDouble(_panelwidth)-_scale*15.0-_scale*10.0));
_views.get("upgradebutton").vw.setLeft((int) (_scale*10.0));
_views.get("upgradebutton").vw.setWidth((int) (Double.parseDouble(_panelwidth)-_scale*15.0-_scale*10.0));
// Centring uses the panel's own width, which this method leaves unchanged, so a 300 panel on a 320
// screen starts at 10.
_views.get("settingsformpanel").vw.setLeft((int) (_width*.5-_views.get("settingsformpanel").vw.getWidth()/2));
return;
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
return;
}
}
