/*
 * Lays out a screen's views for two screen variants, a tall 320x480 one and a wide 480x320 one, by
 * reading and rewriting the sizes, positions and visibility of named views fetched from the _views
 * map. Each method works in place and in order: later steps read sizes set by earlier ones. In
 * portrait, the top panel's height comes first. In landscape, the next-game panel and the top
 * panel are sized first. The overlap checks that hide the brain image and the intro run only after
 * those views are placed.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static layout methods; each variant method is independent and shares no state beyond
 * the views it rewrites.
 */
public class LS_tc_new{

// Portrait variant: the top panel fills the height left above the next-game panel and upgrade button.
public static void LS_320x480_1 (BA ba, View _activity, LayoutValues _lv, Map _vaw, Map<String,LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
// The rate is set before any scaleView call so those calls scale with it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Example: height 480, pnlnextgame 120, btnupgrade 50, scale 1 gives 480 - (170 + 25) = 285.
_views.get("topbg_panel").vw.setHeight((int) (_height * 1.0 - ((_views.get("pnlnextgame").vw.getHeight() + _views.get("btnupgrade").vw.getHeight()) + 25.0 * _scale)));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imgtcbrain"));
// Centers the image on 53% of the width; with width 320 and image width 100 its left is 169.6 -
// 50, truncated to 119.
_views.get("imgtcbrain").vw.setLeft((int) (0.53 * _width - _views.get("imgtcbrain").vw.getWidth() / 2));
// Centers the image at 83% of the panel's vertical middle; with top 0, height 285 and image height
// 100, (0 + 142) * 0.83 - 50 truncates to 67.
_views.get("imgtcbrain").vw.setTop((int) ((_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight() / 2) * 0.83 - _views.get("imgtcbrain").vw.getHeight() / 2));
// Puts the intro's bottom edge 10*scale above the bottom of the resized top panel.
_views.get("lbltcintro").vw.setTop((int) (_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight() - 10.0 * _scale - _views.get("lbltcintro").vw.getHeight()));
// Not enough room for the intro: move the title up and hide the decorations.
if (_views.get("pnlnextgame").vw.getTop() < _views.get("lbltcintro").vw.getTop() + _views.get("lbltcintro").vw.getHeight()) {
_views.get("lbltctitle").vw.setTop(1);
_views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
_views.get("lbltcintro").vw.setVisible(BA.parseBoolean("false"));
 }else {
// The top panel is too short for the image below 201*scale, for example below 402 px at scale 2.
if (_views.get("topbg_panel").vw.getHeight() < 201.0 * _scale) {
_views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
 };
// Runs in both branches above: wherever the intro ends up overlapping the image's bottom, the
// image is hidden.
if (_views.get("lbltcintro").vw.getTop() < _views.get("imgtcbrain").vw.getTop() + _views.get("imgtcbrain").vw.getHeight()) {
_views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
// Fits the value label inside pnlnextgame with a 5*scale right margin, measured from its left
// before that left is realigned below.
_views.get("lblclval").vw.setWidth((int) (_views.get("pnlnextgame").vw.getWidth() - _views.get("lblclval").vw.getLeft() - 5.0 * _scale));
// lblscoreval starts 5*scale right of lblscore, and lblclval takes the same left so the two values
// form a column.
_views.get("lblscoreval").vw.setLeft((int) (_views.get("lblscore").vw.getLeft() + _views.get("lblscore").vw.getWidth() + 5.0 * _scale));
_views.get("lblclval").vw.setLeft(_views.get("lblscoreval").vw.getLeft());
// Caps the upgrade button at 350*scale before centering it, so the centering uses the capped
// width.
if (_views.get("btnupgrade").vw.getWidth() > 350.0 * _scale) {
_views.get("btnupgrade").vw.setWidth((int) (350.0 * _scale));
 };
_views.get("btnupgrade").vw.setLeft((int) (_width * 0.5 - _views.get("btnupgrade").vw.getWidth() / 2));
_views.get("imageview_titlenav_oc").vw.setTop((int) (_views.get("lbltctitle").vw.getTop() + _views.get("lbltctitle").vw.getHeight() + 5.0 * _scale));
// Sets the bottom of this icon at the intro's top; the check at the end moves it if this lands it
// over the title.
_views.get("imageview_titlenav_cd").vw.setTop(_views.get("lbltcintro").vw.getTop() - _views.get("imageview_titlenav_cd").vw.getHeight());
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imageview_titlenav_wd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imageview_titlenav_rc"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lbltcintro"));
// Puts the icon over the right 65% of btninfo with a 3*scale inset; with btninfo left 10 and width
// 100, left is 45 and width 10 + 100 - 3 - 45 = 62.
_views.get("imageview_trainingcenter_icon").vw.setLeft((int) (_views.get("btninfo").vw.getLeft() + _views.get("btninfo").vw.getWidth() * 0.35));
_views.get("imageview_trainingcenter_icon").vw.setWidth((int) (_views.get("btninfo").vw.getLeft() + _views.get("btninfo").vw.getWidth() - 3.0 * _scale - (_views.get("btninfo").vw.getLeft() + _views.get("btninfo").vw.getWidth() * 0.35)));
_views.get("imageview_trainingcenter_icon").vw.setTop((int) (3.0 * _scale));
_views.get("imageview_trainingcenter_icon").vw.setHeight((int) (_views.get("btninfo").vw.getHeight() - _views.get("btninfo").vw.getHeight() * 0.35 - 3.0 * _scale));
_views.get("panel_topshadow").vw.setTop(_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight());
// Keeps the divider flush with the bottom edge of the screen.
_views.get("panel_bottom_divider").vw.setTop((int) (_height * 1.0 - _views.get("panel_bottom_divider").vw.getHeight()));
// If the icon would overlap the title, it is moved to 10*scale below the title's bottom instead.
if (_views.get("imageview_titlenav_cd").vw.getTop() < _views.get("lbltctitle").vw.getTop() + _views.get("lbltctitle").vw.getHeight()) {
_views.get("imageview_titlenav_cd").vw.setTop((int) (_views.get("lbltctitle").vw.getTop() + _views.get("lbltctitle").vw.getHeight() + 10.0 * _scale));
 };
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imgtopbg"));
}
// Landscape variant: the next-game panel sits above the upgrade button and the top panel takes the rest.
public static void LS_480x320_1 (BA ba, View _activity, LayoutValues _lv, Map _vaw, Map<String,LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The play button's bottom lines up with lblcl's bottom, and the skip button is stacked 5*scale
// above it at the same left.
_views.get("btnplay").vw.setTop(_views.get("lblcl").vw.getTop() + _views.get("lblcl").vw.getHeight() - _views.get("btnplay").vw.getHeight());
_views.get("btnskip").vw.setTop((int) (_views.get("btnplay").vw.getTop() - 5.0 * _scale - _views.get("btnskip").vw.getHeight()));
_views.get("btnskip").vw.setLeft(_views.get("btnplay").vw.getLeft());
// Example: lblcl top 60 and height 30 at scale 1 gives a panel height of 95.
_views.get("pnlnextgame").vw.setHeight((int) (_views.get("lblcl").vw.getTop() + _views.get("lblcl").vw.getHeight() + 5.0 * _scale));
_views.get("pnlshadow").vw.setHeight(_views.get("pnlnextgame").vw.getHeight());
_views.get("pnlnextgame").vw.setTop((int) (_views.get("btnupgrade").vw.getTop() - 5.0 * _scale - _views.get("pnlnextgame").vw.getHeight()));
// The top panel only grows: with pnlnextgame top 150 at scale 1 it becomes 145 if it was shorter,
// and a 160 panel is left unchanged.
if (_views.get("topbg_panel").vw.getHeight() < _views.get("pnlnextgame").vw.getTop() - 5.0 * _scale) {
_views.get("topbg_panel").vw.setHeight((int) (_views.get("pnlnextgame").vw.getTop() - 5.0 * _scale));
 };
_views.get("imgtopbg").vw.setHeight(_views.get("topbg_panel").vw.getHeight());
// This top is set again at the end of the method, relative to pnlnextgame.
_views.get("pnlshadow").vw.setTop((int) (_views.get("btnupgrade").vw.getTop() - 4.0 * _scale - _views.get("pnlshadow").vw.getHeight()));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imgtcbrain"));
_views.get("imgtcbrain").vw.setLeft((int) (_width * 0.5 - _views.get("imgtcbrain").vw.getWidth() / 2));
_views.get("imgtcbrain").vw.setTop((int) ((_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight() / 2) * 0.45 - _views.get("imgtcbrain").vw.getHeight() / 2));
// The intro fills the space between the title's bottom and the panel's bottom less 10*scale, then
// is placed 5*scale above the panel's bottom, leaving 5*scale under the title.
_views.get("lbltcintro").vw.setHeight((int) (_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight() - (_views.get("lbltctitle").vw.getTop() + _views.get("lbltctitle").vw.getHeight()) - 10.0 * _scale));
_views.get("lbltcintro").vw.setTop((int) (_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight() - 5.0 * _scale - _views.get("lbltcintro").vw.getHeight()));
// Not enough room for the intro: move the title up and hide the decorations.
if (_views.get("pnlnextgame").vw.getTop() < _views.get("lbltcintro").vw.getTop() + _views.get("lbltcintro").vw.getHeight()) {
_views.get("lbltctitle").vw.setTop(1);
_views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
_views.get("lbltcintro").vw.setVisible(BA.parseBoolean("false"));
// Unlike the portrait variant, the background image is hidden here as well.
_views.get("imgtopbg").vw.setVisible(BA.parseBoolean("false"));
 }else {
if (_views.get("topbg_panel").vw.getHeight() < 201.0 * _scale) {
_views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
 };
if (_views.get("lbltcintro").vw.getTop() < _views.get("imgtcbrain").vw.getTop() + _views.get("imgtcbrain").vw.getHeight()) {
_views.get("imgtcbrain").vw.setVisible(BA.parseBoolean("false"));
 };
_views.get("lblclval").vw.setWidth((int) (_views.get("pnlnextgame").vw.getWidth() - _views.get("lblclval").vw.getLeft() - 5.0 * _scale));
_views.get("scorehistorylabel").vw.setHeight(_views.get("pnlnextgame").vw.getHeight());
_views.get("lblscoreval").vw.setLeft((int) (_views.get("lblscore").vw.getLeft() + _views.get("lblscore").vw.getWidth() + 5.0 * _scale));
_views.get("lblclval").vw.setLeft(_views.get("lblscoreval").vw.getLeft());
// Replaces the width set above so the value label ends 5*scale before the play button.
_views.get("lblclval").vw.setWidth((int) (_views.get("btnplay").vw.getLeft() - _views.get("lblclval").vw.getLeft() - 5.0 * _scale));
if (_views.get("btnupgrade").vw.getWidth() > 500.0 * _scale) {
_views.get("btnupgrade").vw.setWidth((int) (500.0 * _scale));
 };
_views.get("btnupgrade").vw.setLeft((int) (_width * 0.5 - _views.get("btnupgrade").vw.getWidth() / 2));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imageview_titlenav_wd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imageview_titlenav_cd"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imageview_titlenav_oc"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("imageview_titlenav_rc"));
_views.get("imageview_trainingcenter_icon").vw.setLeft((int) (_views.get("btninfo").vw.getLeft() + _views.get("btninfo").vw.getWidth() * 0.35));
_views.get("imageview_trainingcenter_icon").vw.setWidth((int) (_views.get("btninfo").vw.getLeft() + _views.get("btninfo").vw.getWidth() - 3.0 * _scale - (_views.get("btninfo").vw.getLeft() + _views.get("btninfo").vw.getWidth() * 0.35)));
_views.get("imageview_trainingcenter_icon").vw.setTop((int) (3.0 * _scale));
_views.get("imageview_trainingcenter_icon").vw.setHeight((int) (_views.get("btninfo").vw.getHeight() - _views.get("btninfo").vw.getHeight() * 0.35 - 3.0 * _scale));
// The final shadow position puts its bottom 2*scale below the bottom of pnlnextgame.
_views.get("pnlshadow").vw.setTop((int) (_views.get("pnlnextgame").vw.getTop() + _views.get("pnlnextgame").vw.getHeight() + 2.0 * _scale - _views.get("pnlshadow").vw.getHeight()));
_views.get("panel_topshadow").vw.setTop(_views.get("topbg_panel").vw.getTop() + _views.get("topbg_panel").vw.getHeight());
}
}
