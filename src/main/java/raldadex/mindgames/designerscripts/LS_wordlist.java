/*
 * Positions a label named memorizelbl and ten image views, each paired with a word view. There is
 * one static method per screen shape, and the 320x480 variant also rescales the word text. Each
 * method gets the views through _dctanchors. It reads positions and sizes back from views it has
 * already set, so any statement that copies another view's Left, Top, Width or Height needs that
 * view to be set first. Intermediate numbers go through BA.NumberToString and come back with
 * Double.parseDouble, and each final value is cast to int, which truncates toward zero. The
 * methods share no fields, and each call works on its own.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Both methods have the same signature and reach views only through _dctanchors, keyed by
 * memorizelbl, imageview1 to imageview10 and word1 to word10. If any of those keys is absent, get
 * returns null, the .vw access after it throws a NullPointerException, and the rest of the layout
 * is skipped. Sizes come from _w and _h. Fixed pixel offsets are multiplied by _scale, so a margin
 * written as 5 becomes 5*_scale.
 */
public class LS_wordlist
{

/**
 * Builds two columns of five rows. Odd-numbered image views go on the left at x 0 with width w/2 -
 * 5*scale, and even-numbered ones go on the right at x w/2 with width w/2; all are h*0.166 tall.
 * Each lower row starts at the previous image view's top plus its height plus 1*scale. The left
 * column hangs from imageview1's existing top, and the right column starts just under memorizelbl.
 * Each word view copies its image view's left, width and height and sits 5*scale higher. Example
 * with w=320, h=480, scale=1: left width 315, right column at x 160 with width 160, height 79
 * (79.68 truncated), rows 80 apart, words 5 above their images.
 */
public static void LS_320x480_1 (BA _ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _dctviews, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _dctanchors, int _w, int _h, float _scale) throws Exception{
// Nothing later in this method reads the rate or calls scaleAll, and every position and size below
// is computed directly from w, h and scale.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="memorizelbl.Width = w*1";
(_dctanchors.get("memorizelbl").vw).setWidth((int) (_w*1.0));
 //BA.debugLine="imageview1.Left = 0";
(_dctanchors.get("imageview1").vw).setLeft((int) (0));
 //BA.debugLine="imageview1.Width = w/2 - 5*Scale";
(_dctanchors.get("imageview1").vw).setWidth((int) (_w/(double)2-5*(double)_scale));
 //BA.debugLine="imageview1.Height = h*0.166";
(_dctanchors.get("imageview1").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="word1.Left = imageview1.Left";
(_dctanchors.get("word1").vw).setLeft((int) ((_dctanchors.get("imageview1").vw).getLeft()));
 //BA.debugLine="word1.Width = imageview1.Width";
(_dctanchors.get("word1").vw).setWidth((int) ((_dctanchors.get("imageview1").vw).getWidth()));
 //BA.debugLine="word1.Height = imageview1.Height";
(_dctanchors.get("word1").vw).setHeight((int) ((_dctanchors.get("imageview1").vw).getHeight()));
 //BA.debugLine="word1.Top = imageview1.Top - 5*Scale";
(_dctanchors.get("word1").vw).setTop((int) ((_dctanchors.get("imageview1").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview3.Left = 0";
(_dctanchors.get("imageview3").vw).setLeft((int) (0));
 //BA.debugLine="imageview3.Width = w/2 - 5*Scale";
(_dctanchors.get("imageview3").vw).setWidth((int) (_w/(double)2-5*(double)_scale));
 //BA.debugLine="imageview3.Height = h*0.166";
(_dctanchors.get("imageview3").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview3.Top = imageview1.Top + imageview1.Height+1*Scale";
(_dctanchors.get("imageview3").vw).setTop((int) ((_dctanchors.get("imageview1").vw).getTop()+(_dctanchors.get("imageview1").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word3.Left = imageview3.Left";
(_dctanchors.get("word3").vw).setLeft((int) ((_dctanchors.get("imageview3").vw).getLeft()));
 //BA.debugLine="word3.Width = imageview3.Width";
(_dctanchors.get("word3").vw).setWidth((int) ((_dctanchors.get("imageview3").vw).getWidth()));
 //BA.debugLine="word3.Height = imageview3.Height";
(_dctanchors.get("word3").vw).setHeight((int) ((_dctanchors.get("imageview3").vw).getHeight()));
 //BA.debugLine="word3.Top = imageview3.Top - 5*Scale";
(_dctanchors.get("word3").vw).setTop((int) ((_dctanchors.get("imageview3").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview5.Left = 0";
(_dctanchors.get("imageview5").vw).setLeft((int) (0));
 //BA.debugLine="imageview5.Width = w/2 - 5*Scale";
(_dctanchors.get("imageview5").vw).setWidth((int) (_w/(double)2-5*(double)_scale));
 //BA.debugLine="imageview5.Height = h*0.166";
(_dctanchors.get("imageview5").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview5.Top = imageview3.Top + imageview3.Height+1*Scale";
(_dctanchors.get("imageview5").vw).setTop((int) ((_dctanchors.get("imageview3").vw).getTop()+(_dctanchors.get("imageview3").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word5.Left = imageview5.Left";
(_dctanchors.get("word5").vw).setLeft((int) ((_dctanchors.get("imageview5").vw).getLeft()));
 //BA.debugLine="word5.Width = imageview5.Width";
(_dctanchors.get("word5").vw).setWidth((int) ((_dctanchors.get("imageview5").vw).getWidth()));
 //BA.debugLine="word5.Height = imageview5.Height";
(_dctanchors.get("word5").vw).setHeight((int) ((_dctanchors.get("imageview5").vw).getHeight()));
 //BA.debugLine="word5.Top = imageview5.Top - 5*Scale";
(_dctanchors.get("word5").vw).setTop((int) ((_dctanchors.get("imageview5").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview7.Left = 0";
(_dctanchors.get("imageview7").vw).setLeft((int) (0));
 //BA.debugLine="imageview7.Width = w/2 - 5*Scale";
(_dctanchors.get("imageview7").vw).setWidth((int) (_w/(double)2-5*(double)_scale));
 //BA.debugLine="imageview7.Height = h*0.166";
(_dctanchors.get("imageview7").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview7.Top = imageview5.Top + imageview5.Height+1*Scale";
(_dctanchors.get("imageview7").vw).setTop((int) ((_dctanchors.get("imageview5").vw).getTop()+(_dctanchors.get("imageview5").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word7.Left = imageview7.Left";
(_dctanchors.get("word7").vw).setLeft((int) ((_dctanchors.get("imageview7").vw).getLeft()));
 //BA.debugLine="word7.Width = imageview7.Width";
(_dctanchors.get("word7").vw).setWidth((int) ((_dctanchors.get("imageview7").vw).getWidth()));
 //BA.debugLine="word7.Height = imageview7.Height";
(_dctanchors.get("word7").vw).setHeight((int) ((_dctanchors.get("imageview7").vw).getHeight()));
 //BA.debugLine="word7.Top = imageview7.Top - 5*Scale";
(_dctanchors.get("word7").vw).setTop((int) ((_dctanchors.get("imageview7").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview9.Left = 0";
(_dctanchors.get("imageview9").vw).setLeft((int) (0));
 //BA.debugLine="imageview9.Width = w/2 - 5*Scale";
(_dctanchors.get("imageview9").vw).setWidth((int) (_w/(double)2-5*(double)_scale));
 //BA.debugLine="imageview9.Height = h*0.166";
(_dctanchors.get("imageview9").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview9.Top = imageview7.Top + imageview7.Height+1*Scale";
(_dctanchors.get("imageview9").vw).setTop((int) ((_dctanchors.get("imageview7").vw).getTop()+(_dctanchors.get("imageview7").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word9.Left = imageview9.Left";
(_dctanchors.get("word9").vw).setLeft((int) ((_dctanchors.get("imageview9").vw).getLeft()));
 //BA.debugLine="word9.Width = imageview9.Width";
(_dctanchors.get("word9").vw).setWidth((int) ((_dctanchors.get("imageview9").vw).getWidth()));
 //BA.debugLine="word9.Height = imageview9.Height";
(_dctanchors.get("word9").vw).setHeight((int) ((_dctanchors.get("imageview9").vw).getHeight()));
 //BA.debugLine="word9.Top = imageview9.Top - 5*Scale";
(_dctanchors.get("word9").vw).setTop((int) ((_dctanchors.get("imageview9").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview2.Left = w/2";
(_dctanchors.get("imageview2").vw).setLeft((int) (_w/(double)2));
 //BA.debugLine="imageview2.Width = w/2";
(_dctanchors.get("imageview2").vw).setWidth((int) (_w/(double)2));
 //BA.debugLine="imageview2.Height = h*0.166";
(_dctanchors.get("imageview2").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview2.Top = memorizelbl.Top + memorizelbl.Height";
(_dctanchors.get("imageview2").vw).setTop((int) ((_dctanchors.get("memorizelbl").vw).getTop()+(_dctanchors.get("memorizelbl").vw).getHeight()));
 //BA.debugLine="word2.Left = imageview2.Left";
(_dctanchors.get("word2").vw).setLeft((int) ((_dctanchors.get("imageview2").vw).getLeft()));
 //BA.debugLine="word2.Width = imageview2.Width";
(_dctanchors.get("word2").vw).setWidth((int) ((_dctanchors.get("imageview2").vw).getWidth()));
 //BA.debugLine="word2.Height = imageview2.Height";
(_dctanchors.get("word2").vw).setHeight((int) ((_dctanchors.get("imageview2").vw).getHeight()));
 //BA.debugLine="word2.Top = imageview2.Top - 5*Scale";
(_dctanchors.get("word2").vw).setTop((int) ((_dctanchors.get("imageview2").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview4.Left = w/2";
(_dctanchors.get("imageview4").vw).setLeft((int) (_w/(double)2));
 //BA.debugLine="imageview4.Width = w/2";
(_dctanchors.get("imageview4").vw).setWidth((int) (_w/(double)2));
 //BA.debugLine="imageview4.Height = h*0.166";
(_dctanchors.get("imageview4").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview4.Top = imageview2.Top + imageview2.Height+1*Scale";
(_dctanchors.get("imageview4").vw).setTop((int) ((_dctanchors.get("imageview2").vw).getTop()+(_dctanchors.get("imageview2").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word4.Left = imageview4.Left";
(_dctanchors.get("word4").vw).setLeft((int) ((_dctanchors.get("imageview4").vw).getLeft()));
 //BA.debugLine="word4.Width = imageview4.Width";
(_dctanchors.get("word4").vw).setWidth((int) ((_dctanchors.get("imageview4").vw).getWidth()));
 //BA.debugLine="word4.Height = imageview4.Height";
(_dctanchors.get("word4").vw).setHeight((int) ((_dctanchors.get("imageview4").vw).getHeight()));
 //BA.debugLine="word4.Top = imageview4.Top - 5*Scale";
(_dctanchors.get("word4").vw).setTop((int) ((_dctanchors.get("imageview4").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview6.Left = w/2";
(_dctanchors.get("imageview6").vw).setLeft((int) (_w/(double)2));
 //BA.debugLine="imageview6.Width = w/2";
(_dctanchors.get("imageview6").vw).setWidth((int) (_w/(double)2));
 //BA.debugLine="imageview6.Height = h*0.166";
(_dctanchors.get("imageview6").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview6.Top = imageview4.Top + imageview4.Height+1*Scale";
(_dctanchors.get("imageview6").vw).setTop((int) ((_dctanchors.get("imageview4").vw).getTop()+(_dctanchors.get("imageview4").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word6.Left = imageview6.Left";
(_dctanchors.get("word6").vw).setLeft((int) ((_dctanchors.get("imageview6").vw).getLeft()));
 //BA.debugLine="word6.Width = imageview6.Width";
(_dctanchors.get("word6").vw).setWidth((int) ((_dctanchors.get("imageview6").vw).getWidth()));
 //BA.debugLine="word6.Height = imageview6.Height";
(_dctanchors.get("word6").vw).setHeight((int) ((_dctanchors.get("imageview6").vw).getHeight()));
 //BA.debugLine="word6.Top = imageview6.Top - 5*Scale";
(_dctanchors.get("word6").vw).setTop((int) ((_dctanchors.get("imageview6").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview8.Left = w/2";
(_dctanchors.get("imageview8").vw).setLeft((int) (_w/(double)2));
 //BA.debugLine="imageview8.Width = w/2";
(_dctanchors.get("imageview8").vw).setWidth((int) (_w/(double)2));
 //BA.debugLine="imageview8.Height = h*0.166";
(_dctanchors.get("imageview8").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview8.Top = imageview6.Top + imageview6.Height+1*Scale";
(_dctanchors.get("imageview8").vw).setTop((int) ((_dctanchors.get("imageview6").vw).getTop()+(_dctanchors.get("imageview6").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word8.Left = imageview8.Left";
(_dctanchors.get("word8").vw).setLeft((int) ((_dctanchors.get("imageview8").vw).getLeft()));
 //BA.debugLine="word8.Width = imageview8.Width";
(_dctanchors.get("word8").vw).setWidth((int) ((_dctanchors.get("imageview8").vw).getWidth()));
 //BA.debugLine="word8.Height = imageview8.Height";
(_dctanchors.get("word8").vw).setHeight((int) ((_dctanchors.get("imageview8").vw).getHeight()));
 //BA.debugLine="word8.Top = imageview8.Top - 5*Scale";
(_dctanchors.get("word8").vw).setTop((int) ((_dctanchors.get("imageview8").vw).getTop()-5*(double)_scale));
 //BA.debugLine="imageview10.Left = w/2";
(_dctanchors.get("imageview10").vw).setLeft((int) (_w/(double)2));
 //BA.debugLine="imageview10.Width = w/2";
(_dctanchors.get("imageview10").vw).setWidth((int) (_w/(double)2));
 //BA.debugLine="imageview10.Height = h*0.166";
(_dctanchors.get("imageview10").vw).setHeight((int) (Double.parseDouble(BA.NumberToString(_h*0.166))));
 //BA.debugLine="imageview10.Top = imageview8.Top + imageview8.Height+1*Scale";
(_dctanchors.get("imageview10").vw).setTop((int) ((_dctanchors.get("imageview8").vw).getTop()+(_dctanchors.get("imageview8").vw).getHeight()+1*(double)_scale));
 //BA.debugLine="word10.Left = imageview10.Left";
(_dctanchors.get("word10").vw).setLeft((int) ((_dctanchors.get("imageview10").vw).getLeft()));
 //BA.debugLine="word10.Width = imageview10.Width";
(_dctanchors.get("word10").vw).setWidth((int) ((_dctanchors.get("imageview10").vw).getWidth()));
 //BA.debugLine="word10.Height = imageview10.Height";
(_dctanchors.get("word10").vw).setHeight((int) ((_dctanchors.get("imageview10").vw).getHeight()));
 //BA.debugLine="word10.Top = imageview10.Top - 5*Scale";
(_dctanchors.get("word10").vw).setTop((int) ((_dctanchors.get("imageview10").vw).getTop()-5*(double)_scale));
 //BA.debugLine="Factor = ((w + h*1) / (320*Scale + 480*Scale) - 1) * (0.90) + 1";
String _factorbase = BA.NumberToString(((_w+_h*1)/(double)(320*(double)_scale+480*(double)_scale)-1));
// Factor is 1 when w+h equals (320+480)*scale. Otherwise it moves by 0.9 of the relative
// difference, so text grows or shrinks slightly less than the screen does. Examples with scale=1:
// w=320, h=480 gives base 0 and factor 1; w=360, h=640 gives base 1000/800-1=0.25 and factor
// 1.225; w=240, h=400 gives base -0.2 and factor 0.82. word1's current text size is read once and
// multiplied by the factor, and that one value is written to all ten word views, word1 included.
// The read must therefore stay before the first write.
String _factor = BA.NumberToString((Double.parseDouble(".9")*Double.parseDouble(_factorbase)+1));
 //BA.debugLine="TextSize = ((word1.TextSize) * Factor)";
String _textsize = BA.NumberToString(((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word1").vw)).getTextSize())*Double.parseDouble(_factor)));
 //BA.debugLine="word1.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word1").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word2.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word2").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word3.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word3").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word4.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word4").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word5.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word5").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word6.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word6").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word7.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word7").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word8.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word8").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word9.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word9").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
 //BA.debugLine="word10.TextSize = TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_dctanchors.get("word10").vw)).setTextSize((float)(Double.parseDouble(_textsize)));
}
/**
 * Lays out a grid of three columns and four rows under memorizelbl, which is stretched to full
 * width and moved to top 0. Each image view and word view gets the same W1 by H1 size. Rows one to
 * three hold imageview1-3, 4-6 and 7-9 from left to right. imageview10 sits alone in row four and
 * takes word8's left, which puts it in the middle column. Each word view ends at its image view's
 * top and left, with no vertical offset. Each left is chained from its neighbour's left plus width
 * plus margin, so widths are set before these reads. Text size is left as it was.
 */
public static void LS_480x320_1 (BA _ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _dctviews, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _dctanchors, int _w, int _h, float _scale) throws Exception{
// margin is 5*scale. W1 = (w - 4*margin)/3 leaves a margin at each side and between the three
// columns. H1 = (h - 5*margin - memorizelbl.Height)/4 leaves a margin above each of four rows and
// below the last. memorizelbl's height is taken as the layout left it, because this method never
// sets it. Example with w=480, h=320, scale=1 and a label 50 tall: margin is 5, W1 is 153.33 cast
// to 153, and H1 is 61.25 cast to 61. Columns start at x 5, 163 and 321, and rows at y 55, 121,
// 187 and 253, the last ending at 314. A label taller than h - 5*margin makes H1 negative.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="Dim margin As String : margin = 5*Scale";
String _margin = BA.NumberToString(((double)_scale*5));
 //BA.debugLine="Dim W1 As String : W1 = (W*1-4*margin)/3";
String _w1 = BA.NumberToString(((_w*1.0-4*Double.parseDouble(_margin))/(double)3));
 //BA.debugLine="Dim H1 As String : H1 = (H*1-5*margin-memorizelbl.Height)/4";
String _h1 = BA.NumberToString(((_h*1.0-5*Double.parseDouble(_margin)-(_dctanchors.get("memorizelbl").vw).getHeight())/(double)4));
 //BA.debugLine="memorizelbl.Width = W*1";
(_dctanchors.get("memorizelbl").vw).setWidth((int) (_w*1.0));
 //BA.debugLine="memorizelbl.Top = 0*1";
(_dctanchors.get("memorizelbl").vw).setTop((int) (0*1));
 //BA.debugLine="imageview1.Width = W1";
(_dctanchors.get("imageview1").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview2.Width = W1";
(_dctanchors.get("imageview2").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview3.Width = W1";
(_dctanchors.get("imageview3").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview4.Width = W1";
(_dctanchors.get("imageview4").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview5.Width = W1";
(_dctanchors.get("imageview5").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview6.Width = W1";
(_dctanchors.get("imageview6").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview7.Width = W1";
(_dctanchors.get("imageview7").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview8.Width = W1";
(_dctanchors.get("imageview8").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview9.Width = W1";
(_dctanchors.get("imageview9").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview10.Width = W1";
(_dctanchors.get("imageview10").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="imageview1.Height = H1";
(_dctanchors.get("imageview1").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview2.Height = H1";
(_dctanchors.get("imageview2").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview3.Height = H1";
(_dctanchors.get("imageview3").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview4.Height = H1";
(_dctanchors.get("imageview4").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview5.Height = H1";
(_dctanchors.get("imageview5").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview6.Height = H1";
(_dctanchors.get("imageview6").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview7.Height = H1";
(_dctanchors.get("imageview7").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview8.Height = H1";
(_dctanchors.get("imageview8").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview9.Height = H1";
(_dctanchors.get("imageview9").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="imageview10.Height = H1";
(_dctanchors.get("imageview10").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word1.Width = W1";
(_dctanchors.get("word1").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word2.Width = W1";
(_dctanchors.get("word2").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word3.Width = W1";
(_dctanchors.get("word3").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word4.Width = W1";
(_dctanchors.get("word4").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word5.Width = W1";
(_dctanchors.get("word5").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word6.Width = W1";
(_dctanchors.get("word6").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word7.Width = W1";
(_dctanchors.get("word7").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word8.Width = W1";
(_dctanchors.get("word8").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word9.Width = W1";
(_dctanchors.get("word9").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word10.Width = W1";
(_dctanchors.get("word10").vw).setWidth((int) (Double.parseDouble(_w1)));
 //BA.debugLine="word1.Height = H1";
(_dctanchors.get("word1").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word2.Height = H1";
(_dctanchors.get("word2").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word3.Height = H1";
(_dctanchors.get("word3").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word4.Height = H1";
(_dctanchors.get("word4").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word5.Height = H1";
(_dctanchors.get("word5").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word6.Height = H1";
(_dctanchors.get("word6").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word7.Height = H1";
(_dctanchors.get("word7").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word8.Height = H1";
(_dctanchors.get("word8").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word9.Height = H1";
(_dctanchors.get("word9").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word10.Height = H1";
(_dctanchors.get("word10").vw).setHeight((int) (Double.parseDouble(_h1)));
 //BA.debugLine="word1.Left = margin";
(_dctanchors.get("word1").vw).setLeft((int) (Double.parseDouble(_margin)));
 //BA.debugLine="imageview1.Top = (memorizelbl.Top + memorizelbl.Height) + margin";
(_dctanchors.get("imageview1").vw).setTop((int) (((_dctanchors.get("memorizelbl").vw).getTop()+(_dctanchors.get("memorizelbl").vw).getHeight())+Double.parseDouble(_margin)));
 //BA.debugLine="word1.Top = (memorizelbl.Top + memorizelbl.Height) + margin";
(_dctanchors.get("word1").vw).setTop((int) (((_dctanchors.get("memorizelbl").vw).getTop()+(_dctanchors.get("memorizelbl").vw).getHeight())+Double.parseDouble(_margin)));
 //BA.debugLine="imageview1.Left = margin";
(_dctanchors.get("imageview1").vw).setLeft((int) (Double.parseDouble(_margin)));
 //BA.debugLine="imageview2.Left = imageview1.Left + imageview1.Width+margin";
(_dctanchors.get("imageview2").vw).setLeft((int) ((_dctanchors.get("imageview1").vw).getLeft()+(_dctanchors.get("imageview1").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="word2.Left = word1.Left + word1.Width+margin";
(_dctanchors.get("word2").vw).setLeft((int) ((_dctanchors.get("word1").vw).getLeft()+(_dctanchors.get("word1").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="word2.Top = word1.Top";
(_dctanchors.get("word2").vw).setTop((int) ((_dctanchors.get("word1").vw).getTop()));
 //BA.debugLine="word3.Top = word1.Top";
(_dctanchors.get("word3").vw).setTop((int) ((_dctanchors.get("word1").vw).getTop()));
 //BA.debugLine="imageview2.Top = imageview1.Top";
(_dctanchors.get("imageview2").vw).setTop((int) ((_dctanchors.get("imageview1").vw).getTop()));
 //BA.debugLine="imageview3.Top = imageview1.Top";
(_dctanchors.get("imageview3").vw).setTop((int) ((_dctanchors.get("imageview1").vw).getTop()));
 //BA.debugLine="imageview3.Left = imageview2.Left + imageview2.Width+margin";
(_dctanchors.get("imageview3").vw).setLeft((int) ((_dctanchors.get("imageview2").vw).getLeft()+(_dctanchors.get("imageview2").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="imageview3.Top = imageview2.Top";
(_dctanchors.get("imageview3").vw).setTop((int) ((_dctanchors.get("imageview2").vw).getTop()));
 //BA.debugLine="word3.Left = imageview3.Left";
(_dctanchors.get("word3").vw).setLeft((int) ((_dctanchors.get("imageview3").vw).getLeft()));
 //BA.debugLine="word3.Top = imageview3.Top";
(_dctanchors.get("word3").vw).setTop((int) ((_dctanchors.get("imageview3").vw).getTop()));
 //BA.debugLine="imageview4.Top = imageview1.Top + imageview1.Height+margin";
(_dctanchors.get("imageview4").vw).setTop((int) ((_dctanchors.get("imageview1").vw).getTop()+(_dctanchors.get("imageview1").vw).getHeight()+Double.parseDouble(_margin)));
 //BA.debugLine="word4.Top = imageview1.Top + imageview1.Height+margin";
(_dctanchors.get("word4").vw).setTop((int) ((_dctanchors.get("imageview1").vw).getTop()+(_dctanchors.get("imageview1").vw).getHeight()+Double.parseDouble(_margin)));
 //BA.debugLine="imageview4.Left = imageview1.Left";
(_dctanchors.get("imageview4").vw).setLeft((int) ((_dctanchors.get("imageview1").vw).getLeft()));
 //BA.debugLine="word4.Left = word1.Left";
(_dctanchors.get("word4").vw).setLeft((int) ((_dctanchors.get("word1").vw).getLeft()));
 //BA.debugLine="imageview5.Left = imageview1.Left + imageview1.Width+margin";
(_dctanchors.get("imageview5").vw).setLeft((int) ((_dctanchors.get("imageview1").vw).getLeft()+(_dctanchors.get("imageview1").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="word5.Left = word1.Left + word1.Width+margin";
(_dctanchors.get("word5").vw).setLeft((int) ((_dctanchors.get("word1").vw).getLeft()+(_dctanchors.get("word1").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="imageview5.Left = imageview4.Left + imageview4.Width+margin";
(_dctanchors.get("imageview5").vw).setLeft((int) ((_dctanchors.get("imageview4").vw).getLeft()+(_dctanchors.get("imageview4").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="imageview5.Top = imageview4.Top";
(_dctanchors.get("imageview5").vw).setTop((int) ((_dctanchors.get("imageview4").vw).getTop()));
 //BA.debugLine="word5.Top = imageview5.Top";
(_dctanchors.get("word5").vw).setTop((int) ((_dctanchors.get("imageview5").vw).getTop()));
 //BA.debugLine="word5.Left = imageview5.Left";
(_dctanchors.get("word5").vw).setLeft((int) ((_dctanchors.get("imageview5").vw).getLeft()));
 //BA.debugLine="imageview6.Left = imageview5.Left + imageview5.Width+margin";
(_dctanchors.get("imageview6").vw).setLeft((int) ((_dctanchors.get("imageview5").vw).getLeft()+(_dctanchors.get("imageview5").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="imageview6.Top = imageview5.Top";
(_dctanchors.get("imageview6").vw).setTop((int) ((_dctanchors.get("imageview5").vw).getTop()));
 //BA.debugLine="word6.Top = imageview6.Top";
(_dctanchors.get("word6").vw).setTop((int) ((_dctanchors.get("imageview6").vw).getTop()));
 //BA.debugLine="word6.Left = imageview6.Left";
(_dctanchors.get("word6").vw).setLeft((int) ((_dctanchors.get("imageview6").vw).getLeft()));
 //BA.debugLine="imageview7.Left = margin";
(_dctanchors.get("imageview7").vw).setLeft((int) (Double.parseDouble(_margin)));
 //BA.debugLine="imageview7.Top = imageview4.Top + imageview4.Height+margin";
(_dctanchors.get("imageview7").vw).setTop((int) ((_dctanchors.get("imageview4").vw).getTop()+(_dctanchors.get("imageview4").vw).getHeight()+Double.parseDouble(_margin)));
 //BA.debugLine="word7.Top = imageview7.Top";
(_dctanchors.get("word7").vw).setTop((int) ((_dctanchors.get("imageview7").vw).getTop()));
 //BA.debugLine="word7.Left = margin";
(_dctanchors.get("word7").vw).setLeft((int) (Double.parseDouble(_margin)));
 //BA.debugLine="imageview8.Top = imageview7.Top";
(_dctanchors.get("imageview8").vw).setTop((int) ((_dctanchors.get("imageview7").vw).getTop()));
 //BA.debugLine="imageview8.Left = imageview7.Left + imageview7.Width+margin";
(_dctanchors.get("imageview8").vw).setLeft((int) ((_dctanchors.get("imageview7").vw).getLeft()+(_dctanchors.get("imageview7").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="word8.Top = imageview8.Top";
(_dctanchors.get("word8").vw).setTop((int) ((_dctanchors.get("imageview8").vw).getTop()));
 //BA.debugLine="word8.Left = imageview8.Left";
(_dctanchors.get("word8").vw).setLeft((int) ((_dctanchors.get("imageview8").vw).getLeft()));
 //BA.debugLine="imageview9.Top = imageview8.Top";
(_dctanchors.get("imageview9").vw).setTop((int) ((_dctanchors.get("imageview8").vw).getTop()));
 //BA.debugLine="imageview9.Left = imageview8.Left + imageview8.Width+margin";
(_dctanchors.get("imageview9").vw).setLeft((int) ((_dctanchors.get("imageview8").vw).getLeft()+(_dctanchors.get("imageview8").vw).getWidth()+Double.parseDouble(_margin)));
 //BA.debugLine="word9.Top = imageview9.Top";
(_dctanchors.get("word9").vw).setTop((int) ((_dctanchors.get("imageview9").vw).getTop()));
 //BA.debugLine="word9.Left = imageview9.Left";
(_dctanchors.get("word9").vw).setLeft((int) ((_dctanchors.get("imageview9").vw).getLeft()));
 //BA.debugLine="imageview10.Top = imageview8.Top + imageview8.Height+margin";
(_dctanchors.get("imageview10").vw).setTop((int) ((_dctanchors.get("imageview8").vw).getTop()+(_dctanchors.get("imageview8").vw).getHeight()+Double.parseDouble(_margin)));
 //BA.debugLine="imageview10.Left = word8.Left";
(_dctanchors.get("imageview10").vw).setLeft((int) ((_dctanchors.get("word8").vw).getLeft()));
 //BA.debugLine="word10.Top = imageview10.Top";
(_dctanchors.get("word10").vw).setTop((int) ((_dctanchors.get("imageview10").vw).getTop()));
 //BA.debugLine="word10.Left = imageview10.Left";
(_dctanchors.get("word10").vw).setLeft((int) ((_dctanchors.get("imageview10").vw).getLeft()));
}
}
