/*
 * Scales every view first, then overrides a few positions for a game entry. lblarea spans the
 * width at the bottom, and the icon becomes a square sized from panel2's bottom edge. The name and
 * percentile labels fill the space to the icon's right, and lbltrial sits at the bottom right.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * The class has a single static method and no fields.
 */
public class LS_gamelisting2 {
    /**
     * Every value read after scaleAll is the scaled value, such as panel2's Top and Height or
     * lbltrial's Width, so scaleAll must stay first. panel2 is not moved here. lblpercentile keeps
     * its scaled Top and is stretched down to panel2's bottom. Example, width 320, scale 1, with
     * lbltrial 60 wide: its Left is 320-20-60=240.
     */
    public static void LS_general(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The rate is set before scaleAll, which runs next.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: LayoutBuilder.ScaleAll(Views)
        LayoutBuilder.scaleAll(views);
        //BA.debugLine: views.Get("lblarea").vw.Width = width*1.0
        views.get("lblarea").vw.setWidth((int)(width*1.0));
        //BA.debugLine: views.Get("lblarea").vw.Top = height*1.0 - views.Get("lblarea").vw.Height
        views.get("lblarea").vw.setTop((int)(height*1.0-views.get("lblarea").vw.getHeight()));
        //BA.debugLine: views.Get("imgicon").vw.Width = views.Get("panel2").vw.Top + views.Get("panel2").vw.Height - 35*Scale
        views.get("imgicon").vw.setWidth((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-35.0*scale));
        //BA.debugLine: views.Get("imgicon").vw.Height = views.Get("imgicon").vw.Width
        views.get("imgicon").vw.setHeight((int)(views.get("imgicon").vw.getWidth()));
        //BA.debugLine: views.Get("lblgamename").vw.Left = views.Get("imgicon").vw.Left + views.Get("imgicon").vw.Width + 5*Scale
        views.get("lblgamename").vw.setLeft((int)(views.get("imgicon").vw.getLeft()+views.get("imgicon").vw.getWidth()+5.0*scale));
        //BA.debugLine: views.Get("lblgamename").vw.Width = width*1.0 - views.Get("lblgamename").vw.Left - 5*Scale
        views.get("lblgamename").vw.setWidth((int)(width*1.0-views.get("lblgamename").vw.getLeft()-5.0*scale));
        //BA.debugLine: views.Get("lblpercentile").vw.Left = views.Get("lblgamename").vw.Left
        views.get("lblpercentile").vw.setLeft((int)(views.get("lblgamename").vw.getLeft()));
        //BA.debugLine: views.Get("lblpercentile").vw.Width = views.Get("lblgamename").vw.Width
        views.get("lblpercentile").vw.setWidth((int)(views.get("lblgamename").vw.getWidth()));
        //BA.debugLine: views.Get("lblpercentile").vw.Height = views.Get("panel2").vw.Top + views.Get("panel2").vw.Height - views.Get("lblpercentile").vw.Top
        views.get("lblpercentile").vw.setHeight((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-views.get("lblpercentile").vw.getTop()));
        //BA.debugLine: views.Get("lbltrial").vw.Left = width*1.0 - 20*Scale - views.Get("lbltrial").vw.Width
        views.get("lbltrial").vw.setLeft((int)(width*1.0-20.0*scale-views.get("lbltrial").vw.getWidth()));
        //BA.debugLine: views.Get("lbltrial").vw.Top = height*1.0 - views.Get("lbltrial").vw.Height
        views.get("lbltrial").vw.setTop((int)(height*1.0-views.get("lbltrial").vw.getHeight()));
    }
}
