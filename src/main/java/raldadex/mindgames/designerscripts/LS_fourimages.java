/*
 * Arranges four square image views, imageview1 to imageview4, directly below the view memorizelbl:
 * a two-by-two grid in one method and a single row in the other. Both methods read memorizelbl's
 * current Top and Height without moving it, so that label must already be positioned when either
 * runs. Each square's Left or Top is chained from a neighbour's Left plus Width or Top plus
 * Height, so sizes are written before the positions that read them.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * The class has only static methods and keeps no fields. Each method needs all five view keys in
 * the map, because a missing key makes views.get return null and the next dereference throws.
 */
public class LS_fourimages {
    /**
     * Builds a two-by-two grid in which every square is width/2 on a side, so the two columns
     * exactly span the width. The height argument is never read, so the grid always reaches width
     * pixels below the label, whatever the screen height. Example, width 320, with memorizelbl at
     * top 40 and 30 tall: side 160, top row at 70, bottom row at 230, lefts 0 and 160.
     * imageview3's Top is chained from imageview1 and imageview4's from imageview2, so the top
     * row's sizes and tops must be set first.
     */
    public static void LS_320x480_1(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The scale rate is set before any view is changed, and nothing later in this method reads
        // it.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: views.Get("imageview1").vw.Top = views.Get("memorizelbl").vw.Top + views.Get("memorizelbl").vw.Height
        views.get("imageview1").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
        //BA.debugLine: views.Get("imageview2").vw.Top = views.Get("memorizelbl").vw.Top + views.Get("memorizelbl").vw.Height
        views.get("imageview2").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
        //BA.debugLine: views.Get("imageview1").vw.Height = width*0.5
        views.get("imageview1").vw.setHeight((int)(width*0.5));
        //BA.debugLine: views.Get("imageview1").vw.Width = width*0.5
        views.get("imageview1").vw.setWidth((int)(width*0.5));
        //BA.debugLine: views.Get("imageview2").vw.Width = width*0.5
        views.get("imageview2").vw.setWidth((int)(width*0.5));
        //BA.debugLine: views.Get("imageview2").vw.Height = width*0.5
        views.get("imageview2").vw.setHeight((int)(width*0.5));
        //BA.debugLine: views.Get("imageview3").vw.Height = width*0.5
        views.get("imageview3").vw.setHeight((int)(width*0.5));
        //BA.debugLine: views.Get("imageview3").vw.Width = width*0.5
        views.get("imageview3").vw.setWidth((int)(width*0.5));
        //BA.debugLine: views.Get("imageview4").vw.Width = width*0.5
        views.get("imageview4").vw.setWidth((int)(width*0.5));
        //BA.debugLine: views.Get("imageview4").vw.Height = width*0.5
        views.get("imageview4").vw.setHeight((int)(width*0.5));
        //BA.debugLine: views.Get("imageview1").vw.Left = 0
        views.get("imageview1").vw.setLeft((int)(0));
        //BA.debugLine: views.Get("imageview3").vw.Left = 0
        views.get("imageview3").vw.setLeft((int)(0));
        //BA.debugLine: views.Get("imageview3").vw.Top = views.Get("imageview1").vw.Top + views.Get("imageview1").vw.Height
        views.get("imageview3").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()));
        //BA.debugLine: views.Get("imageview2").vw.Left = views.Get("imageview1").vw.Left + views.Get("imageview1").vw.Width
        views.get("imageview2").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()));
        //BA.debugLine: views.Get("imageview4").vw.Left = views.Get("imageview3").vw.Left + views.Get("imageview3").vw.Width
        views.get("imageview4").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()));
        //BA.debugLine: views.Get("imageview4").vw.Top = views.Get("imageview2").vw.Top + views.Get("imageview2").vw.Height
        views.get("imageview4").vw.setTop((int)(views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()));
    }
    /**
     * Builds a single row of four squares. The side starts at a quarter of the width and is capped
     * at the full height, so on a very wide, short screen the squares shrink and leave space on
     * the right. The cap compares with the whole height, not with the room left below memorizelbl.
     * Example, width 480, height 320: 120 is not above 320, so the side is 120 and the lefts are
     * 0, 120, 240 and 360. With width 800 and height 150 the side drops to 150, and the row ends
     * at 600.
     */
    public static void LS_480x320_1(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The scale rate is set first, before any view is changed.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: imageSize = BA.NumberToString(width*1.0/4.0)
        String _imagesize = BA.NumberToString((double)(width*1.0/4.0));
        //BA.debugLine: if Double.ParseDouble(imageSize) > height*1.0 Then
        if (Double.parseDouble(_imagesize)>height*1.0) { 
            //BA.debugLine: imageSize = BA.NumberToString(height*1.0 )
            _imagesize = BA.NumberToString((double)(height*1.0));
        };
        //BA.debugLine: views.Get("imageview1").vw.Top = views.Get("memorizelbl").vw.Top + views.Get("memorizelbl").vw.Height
        views.get("imageview1").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
        //BA.debugLine: views.Get("imageview2").vw.Top = views.Get("memorizelbl").vw.Top + views.Get("memorizelbl").vw.Height
        views.get("imageview2").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
        //BA.debugLine: views.Get("imageview3").vw.Top = views.Get("memorizelbl").vw.Top + views.Get("memorizelbl").vw.Height
        views.get("imageview3").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
        //BA.debugLine: views.Get("imageview4").vw.Top = views.Get("memorizelbl").vw.Top + views.Get("memorizelbl").vw.Height
        views.get("imageview4").vw.setTop((int)(views.get("memorizelbl").vw.getTop()+views.get("memorizelbl").vw.getHeight()));
        //BA.debugLine: views.Get("imageview1").vw.Height = imageSize.As(Int)
        views.get("imageview1").vw.setHeight((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview1").vw.Width = imageSize.As(Int)
        views.get("imageview1").vw.setWidth((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview2").vw.Width = imageSize.As(Int)
        views.get("imageview2").vw.setWidth((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview2").vw.Height = imageSize.As(Int)
        views.get("imageview2").vw.setHeight((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview3").vw.Height = imageSize.As(Int)
        views.get("imageview3").vw.setHeight((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview3").vw.Width = imageSize.As(Int)
        views.get("imageview3").vw.setWidth((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview4").vw.Width = imageSize.As(Int)
        views.get("imageview4").vw.setWidth((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview4").vw.Height = imageSize.As(Int)
        views.get("imageview4").vw.setHeight((int)(Double.parseDouble(_imagesize)));
        //BA.debugLine: views.Get("imageview1").vw.Left = 0
        views.get("imageview1").vw.setLeft((int)(0));
        //BA.debugLine: views.Get("imageview2").vw.Left = views.Get("imageview1").vw.Left + views.Get("imageview1").vw.Width
        views.get("imageview2").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()));
        //BA.debugLine: views.Get("imageview3").vw.Left = views.Get("imageview2").vw.Left + views.Get("imageview2").vw.Width
        views.get("imageview3").vw.setLeft((int)(views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth()));
        //BA.debugLine: views.Get("imageview4").vw.Left = views.Get("imageview3").vw.Left + views.Get("imageview3").vw.Width
        views.get("imageview4").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()));
    }
}
