/*
 * Positions the welcome screen's sign-in views for two variants. The portrait script gives the
 * sign-out and skip buttons 0.45 of the width and centres them with the create-account button. The
 * landscape script splits the screen in half: name and information labels on the left, and on the
 * right label1 above a stack of equal-height buttons sized from the space under label1, with the
 * delete-account button laid over the email button. Many steps read positions set just before, so
 * their order matters.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_welcome{
 
 
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
     	// portrait layout
		  anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
		viewCollections.get("btnsignout").vw.setWidth((int)(1d*width*0.45d));
		viewCollections.get("btnskip").vw.setWidth((int)(1d*width*0.45d));
		// Side by side with a gap of 0.04 of the width; e.g. width 320 puts signout at 9 to 153
		// and skip at 166.
		viewCollections.get("btnsignout").vw.setLeft((int)(1d*width*0.48d-viewCollections.get("btnsignout").vw.getWidth()));
		viewCollections.get("btnskip").vw.setLeft((int)(1d*width*0.52d));
		
		// These lefts replace the ones set above for skip and signout, so all three end centred at
		// their widths; e.g. 144-wide buttons at width 320 get left 88.
		viewCollections.get("btncreateaccount").vw.setLeft((int)(1d*width*(0.5d)-viewCollections.get("btncreateaccount").vw.getWidth()/2));
		viewCollections.get("btnskip").vw.setLeft((int)(1d*width*(0.5d)-viewCollections.get("btnskip").vw.getWidth()/2));
		viewCollections.get("btnsignout").vw.setLeft((int)(1d*width*(0.5d)-viewCollections.get("btnsignout").vw.getWidth()/2));		

	
}
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
     	// landscape layout
   anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
viewCollections.get("labelinformation").vw.setWidth((int)(viewCollections.get("btnsigningoogle").vw.getLeft()-(viewCollections.get("imageviewicon").vw.getLeft()+viewCollections.get("imageviewicon").vw.getWidth())-20d*scale));
String btnmargin = BA.NumberToString(5d*scale);
// Row height for four button rows is the space below label1's current bottom, less 6.1 margins,
// divided by four; it is read before label1 moves to lblname's top. E.g. height 320, label1 bottom
// 50, scale 1: (320-50-30.5)/4 = 59.875, cast to 59.
String heights = BA.NumberToString((height*1d-(viewCollections.get("label1").vw.getTop()+viewCollections.get("label1").vw.getHeight())-Double.parseDouble(btnmargin)*6.1d)/4d);
viewCollections.get("label1").vw.setTop(viewCollections.get("lblname").vw.getTop());

viewCollections.get("btnsigningoogle").vw.setHeight((int)(Double.parseDouble(heights)));
viewCollections.get("btnsigninemail").vw.setHeight((int)(Double.parseDouble(heights)));
viewCollections.get("btncreateaccount").vw.setHeight((int)(Double.parseDouble(heights)));
viewCollections.get("btnsignout").vw.setHeight((int)(Double.parseDouble(heights)));
viewCollections.get("btnskip").vw.setHeight((int)(Double.parseDouble(heights)));
// Buttons stack downward from label1's new bottom, each one margin below the previous.
viewCollections.get("btnsigningoogle").vw.setTop((int)((viewCollections.get("label1").vw.getTop()+viewCollections.get("label1").vw.getHeight())+Double.parseDouble(btnmargin)));
viewCollections.get("btnsigninemail").vw.setTop((int)((viewCollections.get("btnsigningoogle").vw.getTop()+viewCollections.get("btnsigningoogle").vw.getHeight())+Double.parseDouble(btnmargin)));
viewCollections.get("btncreateaccount").vw.setTop((int)((viewCollections.get("btnsigninemail").vw.getTop()+viewCollections.get("btnsigninemail").vw.getHeight())+Double.parseDouble(btnmargin)));
viewCollections.get("btnskip").vw.setTop((int)((viewCollections.get("btncreateaccount").vw.getTop()+viewCollections.get("btncreateaccount").vw.getHeight())+Double.parseDouble(btnmargin)));
// Skip and signout take the same top, sharing the fourth row.
viewCollections.get("btnsignout").vw.setTop((int)((viewCollections.get("btncreateaccount").vw.getTop()+viewCollections.get("btncreateaccount").vw.getHeight())+Double.parseDouble(btnmargin)));
viewCollections.get("lblname").vw.setWidth((int)(1d*width*(0.5d)-Double.parseDouble(btnmargin)*2d));
// The right edge lands one margin left of the screen's middle whatever the left is, replacing the
// width set at the start.
viewCollections.get("labelinformation").vw.setWidth((int)(1d*width*(0.5d)-Double.parseDouble(btnmargin)-viewCollections.get("labelinformation").vw.getLeft()));
viewCollections.get("label1").vw.setLeft((int)(Double.parseDouble(btnmargin)+1d*width*(0.5d)));
viewCollections.get("label1").vw.setWidth((int)(1d*width*1-Double.parseDouble(btnmargin)-(1d*width*(0.5d)+Double.parseDouble(btnmargin))));
//label design
viewCollections.get("label1").vw.setLeft((int)(Double.parseDouble(btnmargin)+(viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())));
// Recomputed from labelinformation's right edge (width/2 - margin), so label1 starts at the middle
// and ends one margin from the right; e.g. width 480 at scale 1 gives left 240 and width 235,
// replacing the values set just before.
viewCollections.get("label1").vw.setWidth((int)(1d*width*1-Double.parseDouble(btnmargin)-((viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())+Double.parseDouble(btnmargin))));

//buttons
viewCollections.get("btnsigningoogle").vw.setLeft((int)(Double.parseDouble(btnmargin)+(viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())));
// Same span as label1: a margin right of labelinformation to a margin from the right edge; the
// email and create-account buttons below repeat it.
viewCollections.get("btnsigningoogle").vw.setWidth((int)(1d*width*1-Double.parseDouble(btnmargin)-((viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())+Double.parseDouble(btnmargin))));

viewCollections.get("btnsigninemail").vw.setLeft((int)(Double.parseDouble(btnmargin)+(viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())));
viewCollections.get("btnsigninemail").vw.setWidth((int)(1d*width*1-Double.parseDouble(btnmargin)-((viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())+Double.parseDouble(btnmargin))));

viewCollections.get("btncreateaccount").vw.setLeft((int)(Double.parseDouble(btnmargin)+(viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())));
viewCollections.get("btncreateaccount").vw.setWidth((int)(1d*width*1-Double.parseDouble(btnmargin)-((viewCollections.get("labelinformation").vw.getLeft()+viewCollections.get("labelinformation").vw.getWidth())+Double.parseDouble(btnmargin))));

viewCollections.get("btndeleteaccount").vw.setLeft(viewCollections.get("btnsigninemail").vw.getLeft());  	




// Right minus left is the email button's width, and the height below works the same, so
// btndeleteaccount covers exactly the email button's rectangle.
viewCollections.get("btndeleteaccount").vw.setWidth(viewCollections.get("btnsigninemail").vw.getLeft()+viewCollections.get("btnsigninemail").vw.getWidth()-viewCollections.get("btnsigninemail").vw.getLeft());
viewCollections.get("btndeleteaccount").vw.setTop(viewCollections.get("btnsigninemail").vw.getTop());
viewCollections.get("btndeleteaccount").vw.setHeight(viewCollections.get("btnsigninemail").vw.getTop()+viewCollections.get("btnsigninemail").vw.getHeight()-viewCollections.get("btnsigninemail").vw.getTop());
	


}
}
