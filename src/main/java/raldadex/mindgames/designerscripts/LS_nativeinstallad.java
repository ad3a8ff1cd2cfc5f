/*
 * Lays out a square image on the left, headline and body text to its right, and a call-to-action
 * label with a price above it in a right-hand column, all inside a holder centred vertically. Each
 * step reads positions set by earlier steps, so the order of the calls matters. Every name looked
 * up must be a key in views, because Map.get returns null for a missing key and the next call
 * would then throw.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_nativeinstallad {

	public LS_nativeinstallad() {
	}
    public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View v,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map variantName,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
		// square image side: the smaller of 40% of the width and the height minus a margin
String max = BA.NumberToString(Math.min(width*0.4,(height*1.0 - 35d*scale/2)));
// Example with width 400, height 100 and scale 2: min(160, 100 - 35) gives a 65 by 65 image.
views.get("imagemain").vw.setWidth((int)(Double.parseDouble(max)));
views.get("imagemain").vw.setHeight((int)(Double.parseDouble(max)));
views.get("headline").vw.setLeft((int)(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale)));
// The headline runs from 5*scale past the image's right edge to 5*scale short of the right side;
// with the image at left 0 in the example, that is left 75 and width 400 - 10 - 75 = 315.
views.get("headline").vw.setWidth((int)(width*1.0-(5d*scale)-(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale))));
views.get("headline").vw.setHeight((int)(height*0.25));
views.get("body").vw.setTop((int)(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight()));
views.get("body").vw.setHeight((int)(height*1.0-(5d*scale)-(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight())));
views.get("calltoactionlabel").vw.setWidth((int)(width*0.25-(10d*scale)));
views.get("calltoactionlabel").vw.setHeight((int)(height*0.5-(10d*scale)));
// Centres the label on the point 87.5% across, the middle of the last quarter; in the example its
// width is 100 - 20 = 80, so its left is 350 - 40 = 310.
views.get("calltoactionlabel").vw.setLeft((int)(width*0.875-(views.get("calltoactionlabel").vw.getWidth()/2)));
// Bottom-aligns the label with the body, so the body's top and height must already be set.
views.get("calltoactionlabel").vw.setTop((int)((views.get("body").vw.getTop()+views.get("body").vw.getHeight())-views.get("calltoactionlabel").vw.getHeight()));
views.get("calltoactionlabel").vw.setHeight((int)((views.get("body").vw.getTop()+views.get("body").vw.getHeight())-((views.get("body").vw.getTop()+views.get("body").vw.getHeight())-views.get("calltoactionlabel").vw.getHeight())));
views.get("body").vw.setLeft((int)(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale)));
// The body stops 5*scale before the label's left edge, which is why the label's left is fixed
// first.
views.get("body").vw.setWidth((int)((views.get("calltoactionlabel").vw.getLeft())-(5d*scale)-(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale))));
views.get("price").vw.setLeft(views.get("calltoactionlabel").vw.getLeft());
views.get("price").vw.setWidth((int)((views.get("calltoactionlabel").vw.getLeft()+views.get("calltoactionlabel").vw.getWidth())-views.get("calltoactionlabel").vw.getLeft()));
// The price fills the label's column between the headline's bottom and the label's top.
views.get("price").vw.setTop((int)((views.get("headline").vw.getTop()+views.get("headline").vw.getHeight())));
views.get("price").vw.setHeight((int)((views.get("calltoactionlabel").vw.getTop()-(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight()))));
views.get("panelholder").vw.setTop((int)(0));
views.get("panelholder").vw.setHeight((int)(((views.get("body").vw.getTop()+views.get("body").vw.getHeight())+(5d*scale)-0)));
// The holder's height is the body's bottom plus a margin, and the holder is then centred on the
// full height.
views.get("panelholder").vw.setTop((int)((height*0.5-(views.get("panelholder").vw.getHeight()/2))));
// The image top is taken from the holder's height rather than the full height.
views.get("imagemain").vw.setTop((int)((views.get("panelholder").vw.getHeight()/2.0)-(views.get("imagemain").vw.getHeight()/2)));
    }
}
