/*
 * Positions and sizes the views of one screen, found by lowercase name in the views map, using the
 * screen width, height and density scale passed in. There is one static method per layout variant,
 * and both follow the same order. First the panels that fix the free space are sized, then the
 * brain image and intro label are placed inside the top background. Overlap checks then hide
 * views, and label widths, the upgrade button cap and the info icon geometry follow. Later steps
 * read sizes set by earlier ones, so reordering them changes the result.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_tc{
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map storage, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 ;
// Sets the rate that every later scaleView call in this method uses, so it has to run before them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The top background takes whatever height the upgrade button, the next game panel and a 25*scale
// margin leave over. For example, with height 800, button 60, panel 200 and scale 2, it gets
// 800-(60+200+50)=490.
views.get("topbg_panel").vw.setHeight((int)(100d*height/100 -(views.get("btnupgrade").vw.getHeight()+views.get("pnlnextgame").vw.getHeight()+25d*scale)));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imgtcbrain"));
// Centres the brain image on the point at 53% of the width. With width 480 and an image 100 wide,
// left is 254-50=204.
views.get("imgtcbrain").vw.setLeft((int)(0.53*width -views.get("imgtcbrain").vw.getWidth()/2));
// The image centre sits at 0.8 of the panel's vertical middle. With top 0 and height 490 that is
// 196, and with an image 100 high the top becomes 146.
views.get("imgtcbrain").vw.setTop((int)((views.get("topbg_panel").vw.getTop()+views.get("topbg_panel").vw.getHeight()/2)*0.8 -views.get("imgtcbrain").vw.getHeight()/2));
// The intro gets 40% of the top panel height, so 490 gives 196.
views.get("lbltcintro").vw.setHeight((int)(views.get("topbg_panel").vw.getHeight()*0.4));
// Anchors the intro bottom 10*scale above the bottom of imgtopbg, which has not been scaled yet at
// this point.
views.get("lbltcintro").vw.setTop((int)(views.get("imgtopbg").vw.getTop()+views.get("imgtopbg").vw.getHeight()-10d*scale -views.get("lbltcintro").vw.getHeight()));
// hide the intro and brain image when they would overlap the next game panel
if (views.get("pnlnextgame").vw.getTop()<(views.get("lbltcintro").vw.getTop()+ views.get("lbltcintro").vw.getHeight())) { 
// Moves the title to the very top and drops both decorative views so that the next game panel
// stays readable.
views.get("lbltctitle").vw.setTop((int)(1));
views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
views.get("lbltcintro").vw.setVisible(BA.parseBoolean("false"));
 }else {
// Even with no overlap, a top panel shorter than 201*scale (402 px at scale 2) has no room for the
// brain image.
if (views.get("topbg_panel").vw.getHeight()<201d*scale) { 
views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
 };
// Runs whichever branch was taken above, and hides the brain image if its bottom reaches past the
// top of the intro.
if (views.get("lbltcintro").vw.getTop()<views.get("imgtcbrain").vw.getTop()+ views.get("imgtcbrain").vw.getHeight()) { 
views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
// The width is measured from lblclval's current left, before the next lines move it, and ends
// 5*scale short of the next game panel's width.
views.get("lblclval").vw.setWidth((int)(views.get("pnlnextgame").vw.getWidth()-views.get("lblclval").vw.getLeft() -5d*scale));
views.get("lblscoreval").vw.setLeft((int)(views.get("lblscore").vw.getLeft()+views.get("lblscore").vw.getWidth() +5d*scale));
// Aligns the level value with the score value so the two columns line up.
views.get("lblclval").vw.setLeft(views.get("lblscoreval").vw.getLeft());
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imgtopbg"));
// Caps the upgrade button at 350*scale (700 px at scale 2) before it is centred, so the centring
// uses the final width.
if ((views.get("btnupgrade").vw.getWidth()> (350d * scale))) { 
views.get("btnupgrade").vw.setWidth((int)((350d*scale)));
 };
// Centres the button. With width 1080 and button 700, left is 540-350=190.
views.get("btnupgrade").vw.setLeft((int)(50d*width/100 -views.get("btnupgrade").vw.getWidth()/2));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_wd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_cd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_oc"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_rc"));
// Scaling the intro here acts on the top and height computed above.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lbltcintro"));
// The icon starts 35% of the way into btninfo and ends 3*scale before its right edge. With left
// 10, width 100 and scale 2, left is 45 and width is 110-6-45=59.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(views.get("btninfo").vw.getLeft()+views.get("btninfo").vw.getWidth()*0.35));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("btninfo").vw.getLeft()+views.get("btninfo").vw.getWidth() -3d*scale-(views.get("btninfo").vw.getLeft()+views.get("btninfo").vw.getWidth()*0.35)));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(3d*scale));
// Height is 65% of btninfo's height less 3*scale, so 100 gives 59.
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("btninfo").vw.getHeight()-views.get("btninfo").vw.getHeight()*0.35 -3d*scale));
// Places the top shadow right under the top panel, so it must run after the panel height is final.
views.get("panel_topshadow").vw.setTop((int)(views.get("topbg_panel").vw.getTop()+views.get("topbg_panel").vw.getHeight()));
return;
}
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map storage, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 ;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Aligns the play button's bottom with the bottom of the level label.
views.get("btnplay").vw.setTop((int)(views.get("lblcl").vw.getTop()+views.get("lblcl").vw.getHeight() -views.get("btnplay").vw.getHeight()));
views.get("btnskip").vw.setTop((int)(views.get("btnplay").vw.getTop()-5d*scale -views.get("btnskip").vw.getHeight()));
views.get("btnskip").vw.setLeft(views.get("btnplay").vw.getLeft());
// The panel is as tall as the level label's bottom plus 5*scale. With a label top of 100, height
// 40 and scale 2, that is 150.
views.get("pnlnextgame").vw.setHeight((int)((views.get("lblcl").vw.getTop()+views.get("lblcl").vw.getHeight())+5d*scale));
views.get("pnlshadow").vw.setHeight((int)(views.get("pnlnextgame").vw.getHeight()));
// Stacks the panel 5*scale above the upgrade button. A button top of 700 gives 700-10-150=540.
views.get("pnlnextgame").vw.setTop((int)((views.get("btnupgrade").vw.getTop())-5d*scale -views.get("pnlnextgame").vw.getHeight()));
// The top panel only grows, never shrinks, so that it reaches 5*scale above the next game panel
// (530 in that example).
if (views.get("topbg_panel").vw.getHeight()< (views.get("pnlnextgame").vw.getTop()-5d*scale)) { 
views.get("topbg_panel").vw.setHeight((int)((views.get("pnlnextgame").vw.getTop()-5d*scale)));
 };
views.get("imgtopbg").vw.setHeight((int)(views.get("topbg_panel").vw.getHeight()));
// This shadow position is provisional and is replaced near the end once the panel is final.
views.get("pnlshadow").vw.setTop((int)(views.get("btnupgrade").vw.getTop()-4d*scale -views.get("pnlshadow").vw.getHeight()));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imgtcbrain"));
views.get("imgtcbrain").vw.setLeft((int)(0.53*width -views.get("imgtcbrain").vw.getWidth()/2));
// Unlike the other variant, the brain is centred on the exact middle of the top panel.
views.get("imgtcbrain").vw.setTop((int)((views.get("topbg_panel").vw.getTop()+views.get("topbg_panel").vw.getHeight()/2 -views.get("imgtcbrain").vw.getHeight()/2)));
// The intro fills the space from the title bottom to the top panel bottom, less 10*scale.
// Anchoring its bottom 5*scale up then leaves a 5*scale gap under the title.
views.get("lbltcintro").vw.setHeight((int)((views.get("topbg_panel").vw.getTop()+views.get("topbg_panel").vw.getHeight()-(views.get("lbltctitle").vw.getTop()+views.get("lbltctitle").vw.getHeight()))-10d*scale));
views.get("lbltcintro").vw.setTop((int)((views.get("topbg_panel").vw.getTop()+views.get("topbg_panel").vw.getHeight())-5d*scale -views.get("lbltcintro").vw.getHeight()));
// hide the intro, brain image and background when they would overlap the next game panel
if (views.get("pnlnextgame").vw.getTop()<(views.get("lbltcintro").vw.getTop()+ views.get("lbltcintro").vw.getHeight())) { 
views.get("lbltctitle").vw.setTop((int)(1));
views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
views.get("lbltcintro").vw.setVisible(BA.parseBoolean("false"));
// In this variant the background image is hidden too.
views.get("imgtopbg").vw.setVisible(BA.parseBoolean("false"));
 }else {
if (views.get("topbg_panel").vw.getHeight()<201d*scale) { 
views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
 };
if (views.get("lbltcintro").vw.getTop()<views.get("imgtcbrain").vw.getTop()+ views.get("imgtcbrain").vw.getHeight()) { 
views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
// This width is later replaced by one that stops 5*scale before the play button.
views.get("lblclval").vw.setWidth((int)(views.get("pnlnextgame").vw.getWidth()-views.get("lblclval").vw.getLeft() -5d*scale));
views.get("scorehistorylabel").vw.setHeight((int)(views.get("pnlnextgame").vw.getHeight()));
views.get("lblscoreval").vw.setLeft((int)(views.get("lblscore").vw.getLeft()+views.get("lblscore").vw.getWidth() +5d*scale));
views.get("lblclval").vw.setLeft(views.get("lblscoreval").vw.getLeft());
views.get("lblclval").vw.setWidth((int)(views.get("btnplay").vw.getLeft()-views.get("lblclval").vw.getLeft() -5d*scale));
// The upgrade button cap is 500*scale here, compared with 350*scale in the other variant.
if ((views.get("btnupgrade").vw.getWidth()> (500d * scale))) { 
views.get("btnupgrade").vw.setWidth((int)((500d*scale)));
 };
views.get("btnupgrade").vw.setLeft((int)(50d*width/100 -views.get("btnupgrade").vw.getWidth()/2));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_wd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_cd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_oc"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_titlenav_rc"));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(views.get("btninfo").vw.getLeft()+views.get("btninfo").vw.getWidth()*0.35));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("btninfo").vw.getLeft()+views.get("btninfo").vw.getWidth() -3d*scale-(views.get("btninfo").vw.getLeft()+views.get("btninfo").vw.getWidth()*0.35)));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(3d*scale));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("btninfo").vw.getHeight()-views.get("btninfo").vw.getHeight()*0.35 -3d*scale));
// Final shadow position, with its bottom 2*scale below the panel bottom. A panel at top 540 and
// height 150 with scale 2 gives 694-150=544.
views.get("pnlshadow").vw.setTop((int)(views.get("pnlnextgame").vw.getTop()+views.get("pnlnextgame").vw.getHeight()+2d*scale -views.get("pnlshadow").vw.getHeight()));
views.get("panel_topshadow").vw.setTop((int)(views.get("topbg_panel").vw.getTop()+views.get("topbg_panel").vw.getHeight()));
return;
}
}
