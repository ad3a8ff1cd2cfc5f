/*
 * Lays out one game entry. panel2 spans the width along the bottom, and a square icon is sized
 * from that bottom edge. A name label and a percentile label stack to the icon's right, a centred
 * lblarea label sits at the bottom with lbltrial beside it, and two cover panels reach down to
 * just above lblarea. Views are set in dependency order, because many sizes read the Top, Left,
 * Width or Height of views placed earlier in the same call.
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
public class LS_gamelisting {
    /**
     * Each view's Height is set before the Top that subtracts it, and each Width before the Left
     * that centres on it or chains from it. imgicon's Left is never set here, so lblgamename
     * starts from whatever Left the icon already has. Because panel2's Top is height minus its own
     * Height, its bottom equals height, and the icon side is height minus 35*scale. Example, width
     * 320, height 100, scale 1: lblarea is 160 by 20 at left 80, top 80, and the icon is 65.
     * lblgamename is 32 tall, lblpercentile has top 29 and is 18 tall, lbltrial has left 240 and
     * width 75, coverpanel1 is 77 tall and coverpanel2 runs from 15 to 80.
     */
    public static void LS_general(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The scale rate is set before any view is touched.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: views.Get("panel2").vw.Top = height*1.0 - views.Get("panel2").vw.Height
        views.get("panel2").vw.setTop((int)(height*1.0-views.get("panel2").vw.getHeight()));
        //BA.debugLine: views.Get("panel2").vw.Width = width*1.0
        views.get("panel2").vw.setWidth((int)(width*1.0));
        //BA.debugLine: views.Get("lblarea").vw.Width = width*0.5
        views.get("lblarea").vw.setWidth((int)(width*0.5));
        //BA.debugLine: views.Get("lblarea").vw.Height = height*0.2
        views.get("lblarea").vw.setHeight((int)(height*0.2));
        //BA.debugLine: views.Get("lblarea").vw.Top = height*1.0 - views.Get("lblarea").vw.Height
        views.get("lblarea").vw.setTop((int)(height*1.0-views.get("lblarea").vw.getHeight()));
        //BA.debugLine: views.Get("lblarea").vw.Left = width*0.5 - views.Get("lblarea").vw.Width/2
        views.get("lblarea").vw.setLeft((int)(width*0.5-views.get("lblarea").vw.getWidth()/2));
        //BA.debugLine: views.Get("imgicon").vw.Width = views.Get("panel2").vw.Top + views.Get("panel2").vw.Height - 35*Scale
        views.get("imgicon").vw.setWidth((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-35.0*scale));
        //BA.debugLine: views.Get("imgicon").vw.Height = views.Get("imgicon").vw.Width
        views.get("imgicon").vw.setHeight((int)(views.get("imgicon").vw.getWidth()));
        //BA.debugLine: views.Get("lblgamename").vw.Left = views.Get("imgicon").vw.Left + views.Get("imgicon").vw.Width + 5*Scale
        views.get("lblgamename").vw.setLeft((int)(views.get("imgicon").vw.getLeft()+views.get("imgicon").vw.getWidth()+5.0*scale));
        //BA.debugLine: views.Get("lblgamename").vw.Width = width*1.0 - views.Get("lblgamename").vw.Left - 5*Scale
        views.get("lblgamename").vw.setWidth((int)(width*1.0-views.get("lblgamename").vw.getLeft()-5.0*scale));
        //BA.debugLine: views.Get("lblgamename").vw.Height = height*0.32
        views.get("lblgamename").vw.setHeight((int)(height*0.32));
        //BA.debugLine: views.Get("lblgamename").vw.Top = 0
        views.get("lblgamename").vw.setTop((int)(0));
        //BA.debugLine: views.Get("lblpercentile").vw.Top =  views.Get("lblgamename").vw.Top + views.Get("lblgamename").vw.Height - 3*Scale
        views.get("lblpercentile").vw.setTop((int)(views.get("lblgamename").vw.getTop()+views.get("lblgamename").vw.getHeight()-3.0*scale));
        //BA.debugLine: views.Get("lblpercentile").vw.Left = views.Get("lblgamename").vw.Left
        views.get("lblpercentile").vw.setLeft((int)(views.get("lblgamename").vw.getLeft()));
        //BA.debugLine: views.Get("lblpercentile").vw.Width = views.Get("lblgamename").vw.Width
        views.get("lblpercentile").vw.setWidth((int)(views.get("lblgamename").vw.getWidth()));
        //BA.debugLine: views.Get("lblpercentile").vw.Height = height*0.18
        views.get("lblpercentile").vw.setHeight((int)(height*0.18));
        //BA.debugLine: views.Get("lbltrial").vw.Left = views.Get("lblarea").vw.Left + views.Get("lblarea").vw.Width
        views.get("lbltrial").vw.setLeft((int)(views.get("lblarea").vw.getLeft()+views.get("lblarea").vw.getWidth()));
        //BA.debugLine: views.Get("lbltrial").vw.Width = width*1.0 - (views.Get("lblarea").vw.Left + views.Get("lblarea").vw.Width) - 5*Scale
        views.get("lbltrial").vw.setWidth((int)(width*1.0-(views.get("lblarea").vw.getLeft()+views.get("lblarea").vw.getWidth())-5.0*scale));
        //BA.debugLine: views.Get("lbltrial").vw.Height = views.Get("lblarea").vw.Height
        views.get("lbltrial").vw.setHeight((int)(views.get("lblarea").vw.getHeight()));
        //BA.debugLine: views.Get("lbltrial").vw.Top = height*1.0 - views.Get("lbltrial").vw.Height
        views.get("lbltrial").vw.setTop((int)(height*1.0-views.get("lbltrial").vw.getHeight()));
        //BA.debugLine: views.Get("coverpanel1").vw.Top = 0
        views.get("coverpanel1").vw.setTop((int)(0));
        //BA.debugLine: views.Get("coverpanel1").vw.Height = views.Get("lblarea").vw.Top - 3*scale - 0
        views.get("coverpanel1").vw.setHeight((int)(views.get("lblarea").vw.getTop()-3.0*scale-0.0));
        //BA.debugLine: views.Get("coverpanel2").vw.Top =  15*Scale
        views.get("coverpanel2").vw.setTop((int)(15.0*scale));
        //BA.debugLine: views.Get("coverpanel2").vw.Height = views.Get("lblarea").vw.Top - 15*Scale
        views.get("coverpanel2").vw.setHeight((int)(views.get("lblarea").vw.getTop()-15.0*scale));
    }
}
