/*
 * Sizes Android labels by measuring wrapped text height at trial widths and font sizes. The core
 * is _sizetofitwidth, which sets a label's height to what its text needs at a given width and can
 * also search for the narrowest width that keeps that height. _sizetofitheight and _sizefonttofit
 * build on it by searching width or font size until the measured height meets a target.
 * _measureexpectedsize runs these on a hidden copy attached to the current activity and returns
 * the resulting size and font. Every sizing method needs an initialized label that already has a
 * parent, and changes that label in place.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;

public class sizetofit {
	private static sizetofit mostCurrent = new sizetofit();
	public static Object getObject() {
		// A code module is used only through its static methods, so it has no instance object to
		// return.
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Assigned in _process_globals to a negative int of very large magnitude. Passing it as a
	 * width therefore picks the negative-width branch of _sizetofitwidth: start from an enormous
	 * single-line width, then shrink to the narrowest width with the same height.
	 */
	public static int _bigwidth = 0;
	public b4a.example.dateutils _dateutils = null;
	public raldadex.mindgames.main _main = null;
	public raldadex.mindgames.about _about = null;
	public raldadex.mindgames.alteredstates _alteredstates = null;
	public raldadex.mindgames.animationhelper _animationhelper = null;
	public raldadex.mindgames.anticipation1 _anticipation1 = null;
	public raldadex.mindgames.anticipation2 _anticipation2 = null;
	public raldadex.mindgames.anticipation3 _anticipation3 = null;
	public raldadex.mindgames.attentionlevel1 _attentionlevel1 = null;
	public raldadex.mindgames.changelog _changelog = null;
	public raldadex.mindgames.changingdirections _changingdirections = null;
	public raldadex.mindgames.changingfocus _changingfocus = null;
	public raldadex.mindgames.changingfocus2 _changingfocus2 = null;
	public raldadex.mindgames.colorsextra _colorsextra = null;
	public raldadex.mindgames.comparisonhelper _comparisonhelper = null;
	public raldadex.mindgames.crashlyticsextras _crashlyticsextras = null;
	public raldadex.mindgames.crosspromotional _crosspromotional = null;
	public raldadex.mindgames.dbutils _dbutils = null;
	public raldadex.mindgames.dbutils2 _dbutils2 = null;
	public raldadex.mindgames.dividedattention1 _dividedattention1 = null;
	public raldadex.mindgames.dividedattention2 _dividedattention2 = null;
	public raldadex.mindgames.doublememory _doublememory = null;
	public raldadex.mindgames.encryptdecrypt _encryptdecrypt = null;
	public raldadex.mindgames.facememory _facememory = null;
	public raldadex.mindgames.firebasemessaging _firebasemessaging = null;
	public raldadex.mindgames.gamefiles _gamefiles = null;
	public raldadex.mindgames.gameresults _gameresults = null;
	public raldadex.mindgames.gameslist _gameslist = null;
	public raldadex.mindgames.gameslistfiltered _gameslistfiltered = null;
	public raldadex.mindgames.globalvars _globalvars = null;
	public raldadex.mindgames.houseadhelper _houseadhelper = null;
	public raldadex.mindgames.howto2 _howto2 = null;
	public raldadex.mindgames.httphelper _httphelper = null;
	public raldadex.mindgames.imageextras _imageextras = null;
	public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
	public raldadex.mindgames.kvs_helper _kvs_helper = null;
	public raldadex.mindgames.labelsextra _labelsextra = null;
	public raldadex.mindgames.learning _learning = null;
	public raldadex.mindgames.learninglist _learninglist = null;
	public raldadex.mindgames.listhelper _listhelper = null;
	public raldadex.mindgames.login _login = null;
	public raldadex.mindgames.main2 _main2 = null;
	public raldadex.mindgames.mathflow _mathflow = null;
	public raldadex.mindgames.mathoperations _mathoperations = null;
	public raldadex.mindgames.mathstar2 _mathstar2 = null;
	public raldadex.mindgames.memoryflow2 _memoryflow2 = null;
	public raldadex.mindgames.memoryspan _memoryspan = null;
	public raldadex.mindgames.mentalflex1 _mentalflex1 = null;
	public raldadex.mindgames.mentalrotation _mentalrotation = null;
	public raldadex.mindgames.misc _misc = null;
	public raldadex.mindgames.occasionalreminders _occasionalreminders = null;
	public raldadex.mindgames.occasionalreminders_rx _occasionalreminders_rx = null;
	public raldadex.mindgames.panelhelper _panelhelper = null;
	public raldadex.mindgames.regnewact _regnewact = null;
	public raldadex.mindgames.reminder _reminder = null;
	public raldadex.mindgames.reminder_rx _reminder_rx = null;
	public raldadex.mindgames.schedule _schedule = null;
	public raldadex.mindgames.scoresbyarea2 _scoresbyarea2 = null;
	public raldadex.mindgames.scoresync _scoresync = null;
	public raldadex.mindgames.scoringhelper _scoringhelper = null;
	public raldadex.mindgames.seriallearning _seriallearning = null;
	public raldadex.mindgames.servicesalecheck _servicesalecheck = null;
	public raldadex.mindgames.settingspage _settingspage = null;
	public raldadex.mindgames.signinact _signinact = null;
	public raldadex.mindgames.spatialmemory _spatialmemory = null;
	public raldadex.mindgames.spatialmemory2 _spatialmemory2 = null;
	public raldadex.mindgames.starter _starter = null;
	public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
	public raldadex.mindgames.store_update_history _store_update_history = null;
	public raldadex.mindgames.storeactivity _storeactivity = null;
	public raldadex.mindgames.stringhelper _stringhelper = null;
	public raldadex.mindgames.surveyactivity _surveyactivity = null;
	public raldadex.mindgames.switchback _switchback = null;
	public raldadex.mindgames.tc_funcs _tc_funcs = null;
	public raldadex.mindgames.topscoresactivity _topscoresactivity = null;
	public raldadex.mindgames.trainingcenter _trainingcenter = null;
	public raldadex.mindgames.unscramble _unscramble = null;
	public raldadex.mindgames.unusedstimuli _unusedstimuli = null;
	public raldadex.mindgames.updatechecker _updatechecker = null;
	public raldadex.mindgames.visualmemory _visualmemory = null;
	public raldadex.mindgames.visualpursuit _visualpursuit = null;
	public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
	public raldadex.mindgames.wordmemory _wordmemory = null;
	public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
	public raldadex.mindgames.blockorder _blockorder = null;
	public raldadex.mindgames.objectswap _objectswap = null;
	public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
	public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
	public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
	public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
	public raldadex.mindgames.httputils2service _httputils2service = null;
	/**
	 * Returns the root layout of the activity tied to the given BA. It looks up the process BA
	 * when there is one, so calls from a class or service context still reach the activity.
	 */
	public static anywheresoftware.b4a.objects.ActivityWrapper  _getcurrentactivity(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// GetActivityBA needs the process-level BA, so the caller's BA is used only when it has none.
_r.Target = _r.GetActivityBA(_ba.processBA != null ? _ba.processBA : _ba);
// the activity's root layout is kept in its "vg" field
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_r.GetField("vg")));
}
/**
 * Reads the label's current text size. The font searches in _sizefonttofit use this together with
 * _setfontsize.
 */
public static float  _getfontsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
return _lbl.getTextSize();
}
/**
 * Predicts the size a label would take without touching it. It copies text, typeface, size and
 * padding onto a hidden, disabled label and sizes that copy. A zero width or height means that
 * side is free. Both zero gives the narrowest single-line width. Negative values are treated as
 * their absolute size only when both sides are given.
 */
public static raldadex.mindgames.sizetofit._sizetofit_metrics  _measureexpectedsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _originallabel,float _width,float _height) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
raldadex.mindgames.sizetofit._sizetofit_metrics _result = null;
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_result = new raldadex.mindgames.sizetofit._sizetofit_metrics();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
// an invisible copy of the label is sized instead of the original
_lbl.Initialize(_ba,"");
_lbl.setText(BA.ObjectToCharSequence(_originallabel.getText()));
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl.setTypeface(_originallabel.getTypeface());
_lbl.setTextSize(_originallabel.getTextSize());
_lbl.setPadding(_originallabel.getPadding());
_lbl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_act = _getcurrentactivity(_ba);
// The sizing methods refuse a label with no parent, so the copy is attached at 1 dip by 1 dip
// before any measuring.
_act.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Only height given uses _sizetofitheight, and only width given uses _sizetofitwidth. Both zero
// passes _bigwidth, which is negative, so the text stays on one line at its narrowest width.
if (_width==0 || _height==0) { 
if (_height!=0) { 
_sizetofitheight(_ba,_lbl,_height);
 }else if(_width!=0) { 
_sizetofitwidth(_ba,_lbl,_width);
 }else {
_sizetofitwidth(_ba,_lbl,_bigwidth);
 };
 }else {
// With both sides given, the box is fixed and only the font size changes to fill it.
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Abs(_width)));
_lbl.setHeight((int) (anywheresoftware.b4a.keywords.Common.Abs(_height)));
_sizefonttofit(_ba,_lbl,_lbl.getText());
 };
// Values are read before RemoveView, so they reflect the copy as last sized. The copy is then
// detached again.
_result.Width = (float) (_lbl.getWidth());
_result.Height = (float) (_lbl.getHeight());
_result.Fontsize = _getfontsize(_ba,_lbl);
_lbl.RemoveView();
return _result;
}
public static String  _process_globals() throws Exception{
// Runs once per process to fill the module's globals before other methods use _bigwidth.
_bigwidth = (int) (0x80000001);
return "";
}
public static String  _setfontsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _newsize) throws Exception{
_lbl.setTextSize(_newsize);
return "";
}
/**
 * Finds the largest font at which the given text, wrapped at the label's current width, still fits
 * below its current height. It first steps the font by a factor of 2/3 or 3/2 until the height
 * crosses the original, then binary-searches between the last two sizes. It leaves the label at
 * that width with the height recomputed for the chosen font.
 */
public static String  _sizefonttofit(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,Object _texttouse) throws Exception{
float _origwidth = 0f;
float _originalheight = 0f;
float _maxfont = 0f;
float _minfont = 0f;
float _nextfont = 0f;
int _iterations = 0;
float _midfont = 0f;
float _bestfont = 0f;
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153485313","*** ERROR: Label is not initialized",0);};
if (_lbl.getParent()== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153485314","*** ERROR: Label does not have a Parent (to be able to size it properly)",0);};
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized()) || _lbl.getParent()== null) { 
return "";
 };
_origwidth = (float) (_lbl.getWidth());
_originalheight = (float) (_lbl.getHeight());
// Text is set and measured once at the original width; when the wrapped height already matches
// exactly, the font is left alone.
_lbl.setText(BA.ObjectToCharSequence(_texttouse));
_sizetofitwidth(_ba,_lbl,_origwidth);
if (_lbl.getHeight()==_originalheight) { 
return "";
 };
// shrink or grow the font in steps until the height crosses the original one
if (_lbl.getHeight()>_originalheight) { 
_minfont = _getfontsize(_ba,_lbl);
_maxfont = 0f;
// Each step multiplies by 2/3. From 30 with a target height of 100 this tries 20, then 13.33, and
// stops once the height drops below 100, leaving min=13.33 and max=20. A font of 1 or below ends
// the loop.
while (_lbl.getHeight()>=_originalheight && _minfont>1) {
_nextfont = (float) (_minfont/(double)3*2);
_setfontsize(_ba,_lbl,_nextfont);
_sizetofitwidth(_ba,_lbl,_origwidth);
_maxfont = _minfont;
_minfont = _nextfont;
 }
;
 }else {
_maxfont = _getfontsize(_ba,_lbl);
_minfont = 0f;
// Each step multiplies by 3/2, e.g. 20 → 30 → 45, until the text becomes taller than the original
// or the font reaches 500. min keeps the last size that still fitted.
while (_lbl.getHeight()<=_originalheight && _maxfont<500) {
_nextfont = (float) (_maxfont*3/(double)2);
_setfontsize(_ba,_lbl,_nextfont);
_sizetofitwidth(_ba,_lbl,_origwidth);
_minfont = _maxfont;
_maxfont = _nextfont;
 }
;
 };
// binary search between the last two font sizes
if (_minfont>1 && _maxfont<500) { 
_iterations = (int) (0);
_bestfont = _minfont;
// Comparing Floor of tenths stops the search once the bounds are within about 0.1, and at most 21
// passes run.
while (anywheresoftware.b4a.keywords.Common.Floor(_minfont*10)<=anywheresoftware.b4a.keywords.Common.Floor(_maxfont*10) && _iterations<=20) {
_midfont = (float) (_minfont+((_maxfont-_minfont)/(double)2));
_setfontsize(_ba,_lbl,_midfont);
_sizetofitwidth(_ba,_lbl,_origwidth);
if (_lbl.getHeight()>=_originalheight) { 
_maxfont = (float) (_midfont-0.1);
 }else {
_minfont = (float) (_midfont+0.1);
_bestfont = _midfont;
 };
_iterations = (int) (_iterations+1);
 }
;
// The last midpoint tried may have overflowed, so the best fitting size is applied again.
if (_lbl.getHeight()>=_originalheight) { 
_setfontsize(_ba,_lbl,_bestfont);
_sizetofitwidth(_ba,_lbl,_origwidth);
 };
if (_iterations>20) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153485361","WARNING: Exceeded 20 iterations: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_minfont))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_midfont))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_maxfont))+")",0);
 };
 };
return "";
}
/**
 * Chooses a width so the text wraps to a wanted height. A zero height means the label's current
 * height. A negative height makes the final call ask _sizetofitwidth for the narrowest width with
 * the resulting height. If the text on one line is already at least as tall as the target, the
 * label keeps its single-line size.
 */
public static String  _sizetofitheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _descriredheight) throws Exception{
float _ideal_height = 0f;
float _low = 0f;
float _high = 0f;
float _midpt = 0f;
float _bestwidth = 0f;
int _iterations = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153419777","*** ERROR: Label is not initialized",0);};
if (_lbl.getParent()== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153419778","*** ERROR: Label does not have a Parent (to be able to size it properly)",0);};
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized()) || _lbl.getParent()== null) { 
return "";
 };
if (_descriredheight==0) { 
_descriredheight = (float) (_lbl.getHeight());};
_ideal_height = (float) (anywheresoftware.b4a.keywords.Common.Abs(_descriredheight));
// Starts from the narrowest single-line layout, giving the widest useful width and the smallest
// height.
_sizetofitwidth(_ba,_lbl,_bigwidth);
// narrow the label until the text wraps to the wanted height
if (_lbl.getHeight()<_ideal_height) { 
_bestwidth = (float) (_lbl.getWidth());
_low = (float) (anywheresoftware.b4a.keywords.Common.Ceil(_lbl.getWidth()));
_high = (float) (0);
while (_lbl.getHeight()<_ideal_height && _low>1) {
_high = (float) (anywheresoftware.b4a.keywords.Common.Ceil(_low));
_low = (float) (_low/(double)2);
_sizetofitwidth(_ba,_lbl,_low);
 }
;
if (_low>1) { 
_midpt = (float) (0);
_iterations = (int) (0);
// An exact height match ends the search at once. Otherwise it keeps the widest midpoint seen that
// is still too short, stepping bounds by whole pixels for at most 21 passes.
while (anywheresoftware.b4a.keywords.Common.Floor(_low)<=anywheresoftware.b4a.keywords.Common.Floor(_high) && _iterations<=20) {
_midpt = (float) (_low+((_high-_low)/(double)2));
_sizetofitwidth(_ba,_lbl,_midpt);
if (_lbl.getHeight()==_ideal_height) { 
_bestwidth = _midpt;
break;
 }else if(_lbl.getHeight()<_ideal_height) { 
_high = (float) (_midpt-1);
_bestwidth = _midpt;
 }else {
_low = (float) (_midpt+1);
 };
_iterations = (int) (_iterations+1);
 }
;
 };
if (_iterations>20) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153419818","WARNING: Exceeded 20 iterations: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_low))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_midpt))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_high))+" == "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl.getHeight()))+" ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_descriredheight))+")",0);
 };
// Negating the width makes _sizetofitwidth trim it to the narrowest width giving the same height.
if (_descriredheight<0) { 
_bestwidth = (float) (0-_bestwidth);};
_sizetofitwidth(_ba,_lbl,_bestwidth);
 };
return "";
}
/**
 * Applies a width and sets the label's height to the measured height of its wrapped text. Zero
 * keeps the current width. A negative value uses its absolute size, then searches for the
 * narrowest width whose wrapped height equals that measured height.
 */
public static String  _sizetofitwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _ideal_width) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
float _ideal_height = 0f;
float _bestwidth = 0f;
float _low = 0f;
float _high = 0f;
int _iterations = 0;
float _midpt = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153354241","*** ERROR: Label is not initialized",0);};
if (_lbl.getParent()== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153354242","*** ERROR: Label does not have a Parent (to be able to size it properly)",0);};
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized()) || _lbl.getParent()== null) { 
return "";
 };
if (_ideal_width!=0) { 
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Abs(_ideal_width)));};
_su = new anywheresoftware.b4a.objects.StringUtils();
// The height is always recomputed here, so callers can read getHeight right after calling to learn
// the wrapped height at this width.
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
// a negative width asks for the narrowest width that keeps the same height
if (_ideal_width<0) { 
if (_lbl.getText().length()==1) { 
// a single character is measured directly
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1 dip bitmap is enough because the canvas is used only to measure the string width with the
// label's typeface and size.
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Ceil(_cnv.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize()))));
 }else {
_ideal_height = (float) (_lbl.getHeight());
_bestwidth = (float) (_lbl.getWidth());
_high = (float) (_lbl.getWidth());
_lbl.setWidth((int) (_lbl.getWidth()/(double)2));
// Halving until the text needs more height finds a width that is too narrow. For example, from 400
// with height 60: 200 still gives 60 and 100 gives 120, so high=200 and low=100.
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))==_ideal_height && _lbl.getWidth()>1) {
_high = (float) (_lbl.getWidth());
_lbl.setWidth((int) (_lbl.getWidth()/(double)2));
 }
;
_low = (float) (_lbl.getWidth());
_iterations = (int) (0);
// Binary search on whole pixels. Widths whose height is greater than the target raise low. Widths
// that keep the height lower high and are recorded as the best width. With low=100 and high=200,
// trying 150 narrows to 151..200 or 100..149.
while (anywheresoftware.b4a.keywords.Common.Floor(_low)<=anywheresoftware.b4a.keywords.Common.Floor(_high) && _iterations<=20) {
_midpt = (float) (_low+((_high-_low)/(double)2));
_lbl.setWidth((int) (_midpt));
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_ideal_height) {
_low = (float) (_lbl.getWidth()+1);
 }else {
_bestwidth = (float) (_lbl.getWidth());
_high = (float) (_lbl.getWidth()-1);
 };
_iterations = (int) (_iterations+1);
 }
;
if (_iterations>20) { 
anywheresoftware.b4a.keywords.Common.LogImpl("153354282","WARNING: Exceeded 20 iterations: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_low))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl.getWidth()))+" <= "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_high))+" == "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl.getHeight()))+" ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ideal_height))+")",0);
 };
// The last midpoint tried may have wrapped taller, so the best recorded width is applied. Height
// is not measured again; the best width had the original height.
_lbl.setWidth((int) (_bestwidth));
 };
 };
return "";
}
/**
 * Holds the results of _measureexpectedsize: the hidden copy's width and height, and the text size
 * read back from it.
 */
public static class _sizetofit_metrics{
public boolean IsInitialized;
public float Width;
public float Height;
public float Fontsize;
/**
 * Resets all measurements to zero and marks the record as initialized.
 */
public void Initialize() {
IsInitialized = true;
Width = 0f;
Height = 0f;
Fontsize = 0f;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
}
