/*
 * Lays out an extended game entry. panel2 spans the width and ends 20*scale above the bottom, and
 * lblarea spans the bottom. A fixed 90*scale square icon has the name and percentile labels to its
 * right, and two equal description labels fill the row from the icon's bottom to panel2's bottom.
 * The steps run in dependency order, each reading values that earlier steps wrote.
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
public class LS_gamelistingextended {
    /**
     * imgicon keeps its existing Left and Top, and everything beside and below it is chained from
     * those. lblpercentile starts 5*scale below lblgamename and is stretched down to the icon's
     * bottom. lbldescription runs from the icon's Left to half the width, and lbldescription2
     * copies its width and sits right after it. Example, width 320, height 400, scale 1, icon at
     * left 10, top 10: the icon's bottom is 100, and lblgamename has left 105 and width 210.
     * panel2's bottom is 380, so the descriptions are 280 tall, at lefts 10 and 160, each 150
     * wide.
     */
    public static void LS_general(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The scale rate is set before any view is changed.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: views.Get("panel2").vw.Top = height*1.0 - 20*Scale- views.Get("panel2").vw.Height
        views.get("panel2").vw.setTop((int)(height*1.0-20.0*scale-views.get("panel2").vw.getHeight()));
        //BA.debugLine: views.Get("panel2").vw.Width = width*1.0
        views.get("panel2").vw.setWidth((int)(width*1.0));
        //BA.debugLine: views.Get("lblarea").vw.Width = width*1.0
        views.get("lblarea").vw.setWidth((int)(width*1.0));
        //BA.debugLine: views.Get("lblarea").vw.Top = height*1.0 - views.Get("lblarea").vw.Height
        views.get("lblarea").vw.setTop((int)(height*1.0-views.get("lblarea").vw.getHeight()));
        //BA.debugLine: views.Get("imgicon").vw.Width = 90*Scale
        views.get("imgicon").vw.setWidth((int)(90.0*scale));
        //BA.debugLine: views.Get("imgicon").vw.Height = 90*Scale
        views.get("imgicon").vw.setHeight((int)(90.0*scale));
        //BA.debugLine: views.Get("lblgamename").vw.Left = views.Get("imgicon").vw.Left + views.Get("imgicon").vw.Width + 5*Scale
        views.get("lblgamename").vw.setLeft((int)(views.get("imgicon").vw.getLeft()+views.get("imgicon").vw.getWidth()+5.0*scale));
        //BA.debugLine: views.Get("lblgamename").vw.Width = width*1.0 - views.Get("lblgamename").vw.Left - 5*Scale
        views.get("lblgamename").vw.setWidth((int)(width*1.0-views.get("lblgamename").vw.getLeft()-5.0*scale));
        //BA.debugLine: views.Get("lblpercentile").vw.Top = views.Get("lblgamename").vw.Top + views.Get("lblgamename").vw.Height + 5*Scale
        views.get("lblpercentile").vw.setTop((int)(views.get("lblgamename").vw.getTop()+views.get("lblgamename").vw.getHeight()+5.0*scale));
        //BA.debugLine: views.Get("lblpercentile").vw.Left = views.Get("lblgamename").vw.Left
        views.get("lblpercentile").vw.setLeft((int)(views.get("lblgamename").vw.getLeft()));
        //BA.debugLine: views.Get("lblpercentile").vw.Width = views.Get("lblgamename").vw.Width
        views.get("lblpercentile").vw.setWidth((int)(views.get("lblgamename").vw.getWidth()));
        //BA.debugLine: views.Get("lblpercentile").vw.Height = views.Get("imgicon").vw.Top + views.Get("imgicon").vw.Height - views.Get("lblpercentile").vw.Top
        views.get("lblpercentile").vw.setHeight((int)(views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight()-views.get("lblpercentile").vw.getTop()));
        //BA.debugLine: views.Get("lbltrial").vw.Left = width*1.0 - 20*Scale - views.Get("lbltrial").vw.Width
        views.get("lbltrial").vw.setLeft((int)(width*1.0-20.0*scale-views.get("lbltrial").vw.getWidth()));
        //BA.debugLine: views.Get("lbltrial").vw.Top = height*1.0 - views.Get("lbltrial").vw.Height
        views.get("lbltrial").vw.setTop((int)(height*1.0-views.get("lbltrial").vw.getHeight()));
        //BA.debugLine: views.Get("lbldescription").vw.Top = views.Get("imgicon").vw.Top + views.Get("imgicon").vw.Height
        views.get("lbldescription").vw.setTop((int)(views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight()));
        //BA.debugLine: views.Get("lbldescription").vw.Height = views.Get("panel2").vw.Top + views.Get("panel2").vw.Height - (views.Get("imgicon").vw.Top + views.Get("imgicon").vw.Height)
        views.get("lbldescription").vw.setHeight((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()-(views.get("imgicon").vw.getTop()+views.get("imgicon").vw.getHeight())));
        //BA.debugLine: views.Get("lbldescription").vw.Left = views.Get("imgicon").vw.Left
        views.get("lbldescription").vw.setLeft((int)(views.get("imgicon").vw.getLeft()));
        //BA.debugLine: views.Get("lbldescription").vw.Width = width*0.5 - views.Get("lbldescription").vw.Left
        views.get("lbldescription").vw.setWidth((int)(width*0.5-views.get("lbldescription").vw.getLeft()));
        //BA.debugLine: views.Get("lbldescription2").vw.Top = views.Get("lbldescription").vw.Top
        views.get("lbldescription2").vw.setTop((int)(views.get("lbldescription").vw.getTop()));
        //BA.debugLine: views.Get("lbldescription2").vw.Height = views.Get("lbldescription").vw.Height
        views.get("lbldescription2").vw.setHeight((int)(views.get("lbldescription").vw.getHeight()));
        //BA.debugLine: views.Get("lbldescription2").vw.Left = views.Get("lbldescription").vw.Left + views.Get("lbldescription").vw.Width
        views.get("lbldescription2").vw.setLeft((int)(views.get("lbldescription").vw.getLeft()+views.get("lbldescription").vw.getWidth()));
        //BA.debugLine: views.Get("lbldescription2").vw.Width = views.Get("lbldescription").vw.Width
        views.get("lbldescription2").vw.setWidth((int)(views.get("lbldescription").vw.getWidth()));
    }
}
