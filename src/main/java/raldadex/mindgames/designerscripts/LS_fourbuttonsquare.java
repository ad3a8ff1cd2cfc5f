/*
 * Places four views, response1 to response4, as equal buttons with a gap of 5*scale at every edge
 * and between buttons. One method builds a two-by-two grid and the other a single row of four.
 * Each method takes the parent width and height and the scale, derives the gap and the button
 * size, and writes Left, Top, Width and Height into the views it looks up in the views map. The
 * right-hand buttons are anchored to the right edge and built leftward from response4, so
 * response3 must be placed after response4.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * The class holds only static layout methods and keeps no fields. Each method needs all four
 * response keys in the map: a missing key makes views.get return null, and the next dereference
 * throws.
 */
public class LS_fourbuttonsquare {
    /**
     * Lays the buttons out as a two-by-two grid. Each button is half the width minus 1.5 gaps wide
     * and half the height minus 1.5 gaps tall, so two buttons plus three gaps fill each axis.
     * Values pass through BA.NumberToString and are parsed back at each use, and the (int) casts
     * truncate. Example, width 320, height 480, scale 1: gap 5, button 152.5 by 232.5, so 152 by
     * 232. response1 sits at (5,5) and response2 at left 162. response4 gets left 320-5-152=163
     * and response3 gets 163-5-152=6. The bottom row's top is 232.5+10, truncated to 242.
     */
    public static void LS_320x480_1(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The scale rate is set before any view is touched, and the rest of this method does not
        // read it.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: colX = BA.NumberToString(5*Scale)
        final String _colx = BA.NumberToString(5.0*scale);
        //BA.debugLine: colY = BA.NumberToString(5*Scale)
        final String _coly = BA.NumberToString(5.0*scale);
        //BA.debugLine: buttonHeightFour = BA.NumberToString(height*0.5-colY*1.5)
        final String _buttonheightfour = BA.NumberToString(height*0.5-Double.parseDouble(_coly)*1.5);
        //BA.debugLine: buttonWidthFour = BA.NumberToString(width*0.5-colX*1.5)
        final String _buttonwidthfour = BA.NumberToString(width*0.5-Double.parseDouble(_colx)*1.5);
        //BA.debugLine: views.Get("response1").vw.Left =  colX.As(Int)
        views.get("response1").vw.setLeft((int)(Double.parseDouble(_colx)));
        //BA.debugLine: views.Get("response1").vw.Height = buttonHeightFour.As(Int)
        views.get("response1").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response1").vw.Width = buttonWidthFour.As(Int)
        views.get("response1").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response1").vw.Top =  colY.As(Int)
        views.get("response1").vw.setTop((int)(Double.parseDouble(_coly)));
        //BA.debugLine: views.Get("response2").vw.Top =  colY.As(Int)
        views.get("response2").vw.setTop((int)(Double.parseDouble(_coly)));
        //BA.debugLine: views.Get("response2").vw.Left =  (buttonWidthFour + colX*2).As(Int)
        views.get("response2").vw.setLeft((int)((Double.parseDouble(_buttonwidthfour))+Double.parseDouble(_colx)*2.0));
        //BA.debugLine: views.Get("response2").vw.Width = buttonWidthFour.As(Int)
        views.get("response2").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response2").vw.Height = buttonHeightFour.As(Int)
        views.get("response2").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response4").vw.Width = buttonWidthFour.As(Int)
        views.get("response4").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response4").vw.Left = width*1.0 - colX - views.Get("response4").vw.Width
        views.get("response4").vw.setLeft((int)(width*1.0-Double.parseDouble(_colx)-views.get("response4").vw.getWidth()));
        //BA.debugLine: views.Get("response4").vw.Height = buttonHeightFour.As(Int)
        views.get("response4").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response4").vw.Top = buttonHeightFour + colY*2
        views.get("response4").vw.setTop((int)((Double.parseDouble(_buttonheightfour))+Double.parseDouble(_coly)*2.0));
        //BA.debugLine: views.Get("response3").vw.Width = buttonWidthFour.As(Int)
        views.get("response3").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response3").vw.Left = views.Get("response4").vw.Left - colX - views.Get("response3").vw.Width
        views.get("response3").vw.setLeft((int)(views.get("response4").vw.getLeft()-Double.parseDouble(_colx)-views.get("response3").vw.getWidth()));
        //BA.debugLine: views.Get("response3").vw.Height = buttonHeightFour.As(Int)
        views.get("response3").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response3").vw.Top = buttonHeightFour + colY*2
        views.get("response3").vw.setTop((int)((Double.parseDouble(_buttonheightfour))+Double.parseDouble(_coly)*2.0));
    }
    /**
     * Lays the buttons out as one row of four. Each is as tall as the height less two gaps and as
     * wide as a quarter of the width less 1.2 gaps, which leaves 4.8 gaps of width for the five
     * spaces. response1 and response2 run rightward from the left edge, and response4 and
     * response3 run leftward from the right edge, so truncation shows in the middle gap. Example,
     * width 480, height 320, scale 1: each button is 114 by 310, the lefts are 5, 124, 242 and
     * 361, and the gaps are 5, 5, 4, 5 and 5. All four tops are set last to a single gap, because
     * the buttons share one row.
     */
    public static void LS_480x320_1(BA ba, View parent, LayoutValues LV, Map userData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // As in the portrait layout, the rate is set first, before any view is changed.
        LayoutBuilder.setScaleRate(0.3);
        //BA.debugLine: colX = BA.NumberToString(5*Scale)
        final String _colx = BA.NumberToString(5.0*scale);
        //BA.debugLine: colY = BA.NumberToString(5*Scale)
        final String _coly = BA.NumberToString(5.0*scale);
        //BA.debugLine: buttonHeightFour = BA.NumberToString(height*1.0-colY*2.0)
        final String _buttonheightfour = BA.NumberToString(height*1.0-Double.parseDouble(_coly)*2.0);
        //BA.debugLine: buttonWidthFour = BA.NumberToString(width*0.25-colX*1.2)
        final String _buttonwidthfour = BA.NumberToString(width*0.25-Double.parseDouble(_colx)*1.2);
        //BA.debugLine: views.Get("response1").vw.Left =  colX.As(Int)
        views.get("response1").vw.setLeft((int)(Double.parseDouble(_colx)));
        //BA.debugLine: views.Get("response1").vw.Height = buttonHeightFour.As(Int)
        views.get("response1").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response1").vw.Width = buttonWidthFour.As(Int)
        views.get("response1").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response2").vw.Left = views.Get("response1").vw.Left + views.Get("response1").vw.Width + colX
        views.get("response2").vw.setLeft((int)(views.get("response1").vw.getLeft()+views.get("response1").vw.getWidth()+Double.parseDouble(_colx)));
        //BA.debugLine: views.Get("response2").vw.Width = buttonWidthFour.As(Int)
        views.get("response2").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response2").vw.Height = buttonHeightFour.As(Int)
        views.get("response2").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response4").vw.Width = buttonWidthFour.As(Int)
        views.get("response4").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response4").vw.Left = width*1.0 - colX - views.Get("response4").vw.Width
        views.get("response4").vw.setLeft((int)(width*1.0-Double.parseDouble(_colx)-views.get("response4").vw.getWidth()));
        //BA.debugLine: views.Get("response4").vw.Height = buttonHeightFour.As(Int)
        views.get("response4").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response3").vw.Width = buttonWidthFour.As(Int)
        views.get("response3").vw.setWidth((int)(Double.parseDouble(_buttonwidthfour)));
        //BA.debugLine: views.Get("response3").vw.Left = views.Get("response4").vw.Left - colX - views.Get("response3").vw.Width
        views.get("response3").vw.setLeft((int)(views.get("response4").vw.getLeft()-Double.parseDouble(_colx)-views.get("response3").vw.getWidth()));
        //BA.debugLine: views.Get("response3").vw.Height = buttonHeightFour.As(Int)
        views.get("response3").vw.setHeight((int)(Double.parseDouble(_buttonheightfour)));
        //BA.debugLine: views.Get("response1").vw.Top = colY.As(Int)
        views.get("response1").vw.setTop((int)(Double.parseDouble(_coly)));
        //BA.debugLine: views.Get("response2").vw.Top = colY.As(Int)
        views.get("response2").vw.setTop((int)(Double.parseDouble(_coly)));
        //BA.debugLine: views.Get("response3").vw.Top = colY.As(Int)
        views.get("response3").vw.setTop((int)(Double.parseDouble(_coly)));
        //BA.debugLine: views.Get("response4").vw.Top = colY.As(Int)
        views.get("response4").vw.setTop((int)(Double.parseDouble(_coly)));
    }
}
