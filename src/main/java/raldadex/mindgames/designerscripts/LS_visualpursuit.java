/*
 * Lays out the visual pursuit screen after scaling every view. It sizes three equal cups in one
 * row centred vertically, and shrinks them when the default size leaves gaps under 10*scale. It
 * then sets the ball over the middle cup, a square db view above each cup, and distractors
 * matching the db views. Sizes pass between steps as strings through BA.NumberToString and
 * Double.parseDouble, and later views read the cups' bounds, so the cup steps must run first.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_visualpursuit{
 
 

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
     //setting scale rate to the screen dpi 
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewCollections);
// Minimum gap between cups and the screen edges, in scaled pixels.
String gap = BA.NumberToString(10d*scale);
//scale height and width to screen
String videoHeight = BA.NumberToString(1d*height);
String videoWidth = BA.NumberToString(1d*width);
String cupHeight = BA.NumberToString((Double.parseDouble(videoHeight)/2));
// Default cup is half the height tall and 0.65 of that wide; e.g. height 480 gives 240 by 156.
String cupWidth = BA.NumberToString((Double.parseDouble(cupHeight)*0.65d));
			
//check width and height rate based on cup size
			//parts 1, gap between drawable objects
       String gapRate = BA.NumberToString((Double.parseDouble(videoWidth)- (Double.parseDouble(cupWidth)*3d))/4d);
			//ensure it has a gap. If not, set it.
			if(Double.parseDouble(gapRate)<Double.parseDouble(gap)){
			  // Four gaps (two edges, two between cups) would fall below the minimum, so cups
			  // share the width left after four minimum gaps, about 1.33 times as tall as wide;
			  // e.g. width 320 at scale 1 gives 93.33 by 124.13, cast to 93 and 124.
			  cupWidth = BA.NumberToString((Double.parseDouble(videoWidth)-(Double.parseDouble(gap)*4d))/3d);
			  cupHeight = BA.NumberToString(Double.parseDouble(cupWidth)*1.33d);
		}	else{
			// Default cups fit, so the spare width is split evenly; e.g. width 800 with 156-wide
			// cups gives (800-468)/4 = 83.
			gap = gapRate;
		}
		//set cups sizes and positions
		viewCollections.get("cup1").vw.setHeight((int)Double.parseDouble(cupHeight));
		viewCollections.get("cup2").vw.setHeight((int)Double.parseDouble(cupHeight));
		viewCollections.get("cup3").vw.setHeight((int)Double.parseDouble(cupHeight));
		viewCollections.get("cup1").vw.setWidth((int)Double.parseDouble(cupWidth));
		viewCollections.get("cup2").vw.setWidth((int)Double.parseDouble(cupWidth));
		viewCollections.get("cup3").vw.setWidth((int)Double.parseDouble(cupWidth));
		viewCollections.get("cup1").vw.setLeft((int)Double.parseDouble(gap));
		// Each cup starts one gap after the previous cup's right edge; with 83 and 156 the lefts
		// are 83, 322 and 561, ending 83 short of 800.
		viewCollections.get("cup2").vw.setLeft((int)((viewCollections.get("cup1").vw.getLeft()+viewCollections.get("cup1").vw.getWidth())+ Double.parseDouble(gap)));
		viewCollections.get("cup3").vw.setLeft((int)((viewCollections.get("cup2").vw.getLeft()+viewCollections.get("cup2").vw.getWidth())+ Double.parseDouble(gap)));
		viewCollections.get("cup1").vw.setTop((int)(1*height*(0.5)-viewCollections.get("cup1").vw.getHeight()/2));
		viewCollections.get("cup2").vw.setTop((int)(1*height*(0.5)-viewCollections.get("cup2").vw.getHeight()/2));
		viewCollections.get("cup3").vw.setTop((int)(1*height*(0.5)-viewCollections.get("cup3").vw.getHeight()/2));

		//set ball
		viewCollections.get("ball").vw.setWidth((int)((viewCollections.get("cup1").vw.getWidth()/1.5d)));
		viewCollections.get("ball").vw.setHeight(viewCollections.get("ball").vw.getWidth());
		// The ball's bottom lines up with cup1's bottom, which all three cups share.
		viewCollections.get("ball").vw.setTop(viewCollections.get("cup1").vw.getTop()+viewCollections.get("cup1").vw.getHeight()-viewCollections.get("ball").vw.getHeight());
		// Centred on cup2: 322 + 78 - 52 = 348 for a 104-wide ball.
		viewCollections.get("ball").vw.setLeft((int)(viewCollections.get("cup2").vw.getLeft()+viewCollections.get("cup2").vw.getWidth()/(2.0)-viewCollections.get("ball").vw.getWidth()/2));
		
		//set drawable objects
		//db1
		viewCollections.get("db1").vw.setWidth(viewCollections.get("cup1").vw.getWidth());
		viewCollections.get("db1").vw.setHeight(viewCollections.get("cup1").vw.getWidth());
		// Each db view is a square of cup width sitting directly on top of its cup, left aligned
		// with it.
		viewCollections.get("db1").vw.setTop(viewCollections.get("cup1").vw.getTop()-viewCollections.get("db1").vw.getHeight());
		viewCollections.get("db1").vw.setLeft(viewCollections.get("cup1").vw.getLeft());
		//db2
		viewCollections.get("db2").vw.setWidth(viewCollections.get("cup1").vw.getWidth());
		viewCollections.get("db2").vw.setHeight(viewCollections.get("cup1").vw.getWidth());
		viewCollections.get("db2").vw.setTop(viewCollections.get("cup2").vw.getTop()-viewCollections.get("db2").vw.getHeight());
		viewCollections.get("db2").vw.setLeft(viewCollections.get("cup2").vw.getLeft());
		//db3
		viewCollections.get("db3").vw.setWidth(viewCollections.get("cup1").vw.getWidth());
		viewCollections.get("db3").vw.setHeight(viewCollections.get("cup1").vw.getWidth());
		viewCollections.get("db3").vw.setTop(viewCollections.get("cup3").vw.getTop()-viewCollections.get("db3").vw.getHeight());
		viewCollections.get("db3").vw.setLeft(viewCollections.get("cup3").vw.getLeft());
		
		//distractors
		viewCollections.get("distractor1").vw.setWidth(viewCollections.get("db1").vw.getWidth());
		viewCollections.get("distractor1").vw.setHeight(viewCollections.get("db1").vw.getHeight());
		// db views are square, so taking the height for the width gives the same size.
		viewCollections.get("distractor2").vw.setWidth(viewCollections.get("db2").vw.getHeight());
		viewCollections.get("distractor2").vw.setHeight(viewCollections.get("db2").vw.getHeight());
		viewCollections.get("distractor3").vw.setWidth(viewCollections.get("db3").vw.getHeight());
		viewCollections.get("distractor3").vw.setHeight(viewCollections.get("db3").vw.getHeight());
}
}
