/*
 * Lays out a screen holding a feature image with a label over its middle, a middle panel with a
 * maker label and a square icon, headline and description labels, and download and close buttons.
 * Both sized variants compute positions from the screen size, the scale factor and
 * downloadbutton's current top. Each view is placed from the edges of views placed before it, so
 * the order of assignments matters. The general script only auto-scales every view.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_crosspromotion {

/**
 * Stacks the image, middle panel, headline and description vertically from toplabel's bottom down
 * to downloadbutton's top.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
        throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("featureimageview").vw.setTop((int)((views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight())));
// The image ends at 40% of the height; e.g. height 480 with toplabel ending at 40 gives a top of
// 40 and a height of 152.
views.get("featureimageview").vw.setHeight((int)(((double) ((double) 1*height)*0.4-(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight()))));
views.get("splashlabel").vw.setLeft((int)(((double) ((double) 1*width)*0.2)));
// splashlabel spans 20% to 80% of the width and 40% to 60% of the image height, which puts it over
// the middle of the image.
views.get("splashlabel").vw.setWidth((int)(((double) ((double) 1*width)*0.8-((double) ((double) 1*width)*0.2))));
views.get("splashlabel").vw.setTop((int)((views.get("featureimageview").vw.getTop()+0.4*(views.get("featureimageview").vw.getHeight()))));
views.get("splashlabel").vw.setHeight((int)((views.get("featureimageview").vw.getTop()+0.6*(views.get("featureimageview").vw.getHeight())-(views.get("featureimageview").vw.getTop()+0.4*(views.get("featureimageview").vw.getHeight())))));
views.get("midholderpanel").vw.setTop((int)((views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight())));
// The middle panel takes 10% of the height directly below the image: 48 in the example, so it ends
// at 240.
views.get("midholderpanel").vw.setHeight((int)(((double) ((double) 1*height)*.1)));
// Space left between the middle panel and the download button
String positiveYWithBufferSpace = BA.NumberToString(views.get("downloadbutton").vw.getTop()-(views.get("midholderpanel").vw.getTop()+views.get("midholderpanel").vw.getHeight()));
views.get("headlinelabel").vw.setTop((int)((views.get("midholderpanel").vw.getTop()+views.get("midholderpanel").vw.getHeight())));
// The headline gets half of the gap and the description the rest, so the description ends exactly
// at downloadbutton's top, which this variant reads but never sets; e.g. a button top of 400
// leaves a gap of 160, split 80 and 80.
views.get("headlinelabel").vw.setHeight((int)((Double.parseDouble(positiveYWithBufferSpace)/2.0)));
views.get("descriptionlabel").vw.setTop((int)((views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight())));
views.get("descriptionlabel").vw.setHeight((int)((views.get("downloadbutton").vw.getTop()-(views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight()))));
views.get("makerlabel").vw.setTop((int)(0));
views.get("makerlabel").vw.setHeight((int)((views.get("midholderpanel").vw.getHeight()-0.0)));
// The icon is a square at the right end of the middle panel, inset 5*scale on each side: left =
// panel width - panel height + 5*scale and width = panel height - 10*scale, so a 48-high panel at
// scale 1 gives a 38 by 38 icon.
views.get("iconimageview").vw.setTop((int)((5.0*scale)));
views.get("iconimageview").vw.setHeight((int)((views.get("midholderpanel").vw.getHeight()-5.0*scale-5.0*scale)));
views.get("iconimageview").vw.setLeft((int)(((views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight())+5.0*scale)));
views.get("iconimageview").vw.setWidth((int)((views.get("midholderpanel").vw.getWidth()-5.0*scale-((views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight())+5.0*scale))));
// makerlabel runs from 5*scale to 5*scale short of the icon, so it must be set after the icon's
// left.
views.get("makerlabel").vw.setLeft((int)((5.0*scale)));
views.get("makerlabel").vw.setWidth((int)((views.get("iconimageview").vw.getLeft()-5.0*scale-5.0*scale)));
views.get("clickoverlaypanel").vw.setHeight((int)((views.get("downloadbutton").vw.getTop())));
return;
}
/**
 * Puts the image in the left half with the headline and description beside it, and places the two
 * buttons side by side.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
        throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("featureimageview").vw.setWidth((int)(((double) ((double) 1*width)*.5)));
views.get("featureimageview").vw.setTop((int)((views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight())));
// The image ends at 60% of the height, which is also where the description ends, so the text
// column and the image share a bottom edge.
views.get("featureimageview").vw.setHeight((int)(((double) ((double) 1*height)*0.6-(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight()))));
views.get("splashlabel").vw.setLeft((int)((views.get("featureimageview").vw.getWidth()*0.2)));
views.get("splashlabel").vw.setWidth((int)((views.get("featureimageview").vw.getWidth()*0.8-views.get("featureimageview").vw.getWidth()*0.2)));
views.get("splashlabel").vw.setTop((int)((views.get("featureimageview").vw.getTop()+0.4*(views.get("featureimageview").vw.getHeight()))));
views.get("splashlabel").vw.setHeight((int)((views.get("featureimageview").vw.getTop()+0.6*(views.get("featureimageview").vw.getHeight())-(views.get("featureimageview").vw.getTop()+0.4*(views.get("featureimageview").vw.getHeight())))));
views.get("headlinelabel").vw.setLeft((int)((views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth())));
views.get("headlinelabel").vw.setWidth((int)(((double) ((double) 1*width)*1.0-(views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth()))));
views.get("descriptionlabel").vw.setLeft((int)((views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth())));
views.get("descriptionlabel").vw.setWidth((int)(((double) ((double) 1*width)*1.0-(views.get("featureimageview").vw.getLeft()+views.get("featureimageview").vw.getWidth()))));
views.get("midholderpanel").vw.setTop((int)((views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight())));
views.get("headlinelabel").vw.setTop((int)((views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight())));
// The headline runs from toplabel's bottom down to 35% of the height, and the description
// continues from there to 60%; with a height of 320 that is 112 and then 192.
views.get("headlinelabel").vw.setHeight((int)(((double) ((double) 1*height)*0.35-(views.get("toplabel").vw.getTop()+views.get("toplabel").vw.getHeight()))));
views.get("descriptionlabel").vw.setTop((int)((views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight())));
views.get("descriptionlabel").vw.setHeight((int)((((double) ((double) 1*height)*0.6)-(views.get("headlinelabel").vw.getTop()+views.get("headlinelabel").vw.getHeight()))));
views.get("midholderpanel").vw.setTop((int)((views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight())));
// The middle panel fills the space from the image's bottom to 10*scale above downloadbutton's top,
// which this variant reads but does not move vertically.
views.get("midholderpanel").vw.setHeight((int)((views.get("downloadbutton").vw.getTop()-10.0*scale-(views.get("featureimageview").vw.getTop()+views.get("featureimageview").vw.getHeight()))));
views.get("makerlabel").vw.setTop((int)(0));
views.get("makerlabel").vw.setHeight((int)((views.get("midholderpanel").vw.getHeight()-0.0)));
views.get("iconimageview").vw.setTop((int)((5.0*scale)));
views.get("iconimageview").vw.setHeight((int)((views.get("midholderpanel").vw.getHeight()-5.0*scale-5.0*scale)));
views.get("iconimageview").vw.setLeft((int)(((views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight())+5.0*scale)));
views.get("iconimageview").vw.setWidth((int)((views.get("midholderpanel").vw.getWidth()-5.0*scale-((views.get("midholderpanel").vw.getWidth()-views.get("midholderpanel").vw.getHeight())+5.0*scale))));
views.get("makerlabel").vw.setLeft((int)((5.0*scale)));
views.get("makerlabel").vw.setWidth((int)((views.get("iconimageview").vw.getLeft()-5.0*scale-5.0*scale)));
// The buttons split the width symmetrically, download from 10% to 45% and close from 55% to 90%;
// at width 800 both are 280 wide, starting at 80 and 440.
views.get("downloadbutton").vw.setLeft((int)(((double) ((double) 1*width)*0.10)));
views.get("downloadbutton").vw.setWidth((int)(((double) ((double) 1*width)*0.45-((double) ((double) 1*width)*0.10))));
views.get("closebutton").vw.setLeft((int)(((double) ((double) 1*width)*0.55)));
views.get("closebutton").vw.setWidth((int)(((double) ((double) 1*width)*0.90-((double) ((double) 1*width)*0.55))));
views.get("clickoverlaypanel").vw.setHeight((int)((views.get("downloadbutton").vw.getTop())));
return;
}
/**
 * Scales every view with the framework's auto-scale, setting the rate to 0.3 first so that the
 * scaling uses it.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
        throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
return;
}
}
