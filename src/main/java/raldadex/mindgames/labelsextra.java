/*
 * Fits the text of Android labels and buttons to their bounds through static routines that share a
 * minimum size, a flag that makes a spaceless word unbreakable, and a cached SDK level, all set by
 * process_globals. AutoSizeText grows an upper bound and binary-searches a size with CheckSize,
 * which measures height via BuildTextLayout or a StringUtils fallback and tests width overflow and
 * split words. Most routines finish in CheckMinTextSize, which steps a label down while a single
 * word wraps and then lifts it to the minimum. The FitAll routines walk a panel's views and size
 * its TextViews, skipping per-view failures, and NormalizeText and NormalizeText2 bring groups
 * toward one size.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class labelsextra {
	private static labelsextra mostCurrent = new labelsextra();
/**
 * Floor for sizes that pass through CheckMinTextSize, and the stop point of the step-down loops;
 * it stays 0 until process_globals sets it to 8.
 */
public static int _mintextsize = 0;
/**
 * When true, text with no space after trimming is treated as one word that must not wrap.
 * CheckInappropriateMultiline and BreaksInsideWord report a problem only while it is set, and
 * AutoSizeText2 and AutoSizeText3 then take their line-based estimate for such text.
 */
public static boolean _singlewordcheck = false;
/**
 * 0 means the SDK level has not been read yet; SdkInt fills it on first use and later calls reuse
 * the stored value.
 */
public static int _cachedsdkint = 0;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public about _about = null;
public alteredstates _alteredstates = null;
public animationhelper _animationhelper = null;
public anticipation1 _anticipation1 = null;
public anticipation2 _anticipation2 = null;
public anticipation3 _anticipation3 = null;
public attentionlevel1 _attentionlevel1 = null;
public changelog _changelog = null;
public changingdirections _changingdirections = null;
public changingfocus _changingfocus = null;
public changingfocus2 _changingfocus2 = null;
public colorsextra _colorsextra = null;
public comparisonhelper _comparisonhelper = null;
public crashlyticsextras _crashlyticsextras = null;
public crosspromotional _crosspromotional = null;
public dbutils _dbutils = null;
public dbutils2 _dbutils2 = null;
public dividedattention1 _dividedattention1 = null;
public dividedattention2 _dividedattention2 = null;
public doublememory _doublememory = null;
public encryptdecrypt _encryptdecrypt = null;
public facememory _facememory = null;
public firebasemessaging _firebasemessaging = null;
public gamefiles _gamefiles = null;
public gameresults _gameresults = null;
public gameslist _gameslist = null;
public gameslistfiltered _gameslistfiltered = null;
public globalvars _globalvars = null;
public houseadhelper _houseadhelper = null;
public howto2 _howto2 = null;
public httphelper _httphelper = null;
public imageextras _imageextras = null;
public instructionsactivity _instructionsactivity = null;
public kvs_helper _kvs_helper = null;
public learning _learning = null;
public learninglist _learninglist = null;
public listhelper _listhelper = null;
public login _login = null;
public main2 _main2 = null;
public mathflow _mathflow = null;
public mathoperations _mathoperations = null;
public mathstar2 _mathstar2 = null;
public memoryflow2 _memoryflow2 = null;
public memoryspan _memoryspan = null;
public mentalflex1 _mentalflex1 = null;
public mentalrotation _mentalrotation = null;
public misc _misc = null;
public occasionalreminders _occasionalreminders = null;
public occasionalreminders_rx _occasionalreminders_rx = null;
public panelhelper _panelhelper = null;
public regnewact _regnewact = null;
public reminder _reminder = null;
public reminder_rx _reminder_rx = null;
public schedule _schedule = null;
public scoresbyarea2 _scoresbyarea2 = null;
public scoresync _scoresync = null;
public scoringhelper _scoringhelper = null;
public seriallearning _seriallearning = null;
public servicesalecheck _servicesalecheck = null;
public settingspage _settingspage = null;
public signinact _signinact = null;
public sizetofit _sizetofit = null;
public spatialmemory _spatialmemory = null;
public spatialmemory2 _spatialmemory2 = null;
public starter _starter = null;
public stopandgo1 _stopandgo1 = null;
public store_update_history _store_update_history = null;
public storeactivity _storeactivity = null;
public stringhelper _stringhelper = null;
public surveyactivity _surveyactivity = null;
public switchback _switchback = null;
public tc_funcs _tc_funcs = null;
public topscoresactivity _topscoresactivity = null;
public trainingcenter _trainingcenter = null;
public unscramble _unscramble = null;
public unusedstimuli _unusedstimuli = null;
public updatechecker _updatechecker = null;
public visualmemory _visualmemory = null;
public visualpursuit _visualpursuit = null;
public vocabularystar2 _vocabularystar2 = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public blockorder _blockorder = null;
public objectswap _objectswap = null;
public rawmemoryenginefields _rawmemoryenginefields = null;
public rawmemoryresults _rawmemoryresults = null;
public rawmemoryterminalcache _rawmemoryterminalcache = null;
public rawmemoryhistory _rawmemoryhistory = null;
public httputils2service _httputils2service = null;
    /**
     * Always throws, so callers reach this module through its static methods rather than an
     * instance.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Hands each view in the list to AutoSizeTextCompatible so the platform auto-sizes it. An
	 * exception for one item is recorded and logged, and the loop goes on with the next item; like
	 * the other String routines here it returns an empty string.
	 */
	public static String  _autofitlistcompatible(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _viewcollection) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _vw = null;
{
final anywheresoftware.b4a.BA.IterableList group3 = _viewcollection;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_vw = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(group3.Get(index3)));
try {
_autosizetextcompatible(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vw.getObject())));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Logs the recorded exception's text; that view keeps whatever sizing it had before.
anywheresoftware.b4a.keywords.Common.LogImpl("81264645",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
 }
};
return "";
}
/**
 * Sets the size to the view's width divided by the character count, with no measuring, before
 * assigning the text: a 300-pixel-wide view with a 10-character text gets size 30.
 * CheckMinTextSize then handles a wrapped single word and the minimum.
 */
public static String  _autosizefixedwidthfontbywidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _b4xview,String _text) throws Exception{
_b4xview.setTextSize((float) ((_b4xview.getWidth()/(double)_text.length())));
_b4xview.setText(BA.ObjectToCharSequence(_text));
_checkmintextsize(_ba,_b4xview);
return "";
}
/**
 * Finds the largest size at which the label's text fits, using a growth phase and a binary search
 * that both ask CheckSize, whose True means too large. CheckSize leaves the label at each size it
 * tries, so the setTextSize call near the end is what decides the visible size.
 */
public static String  _autosizetext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _tv,String _num) throws Exception{
float _low = 0f;
float _high = 0f;
double _mid = 0;
boolean _ismultiline = false;
// An uninitialized label is logged and left untouched; CheckMinTextSize is not reached.
if (_tv.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("81395714","LabelsExtra.AutoSizeText skipped - label not initialized.",0);
if (true) return "";
 };
// The text is assigned first because every measurement below reads it back from the label.
_tv.setText(BA.ObjectToCharSequence(_num));
// Blank text, or a label with no usable width or height, keeps the new text at its current size,
// since the search would run against bounds it cannot measure.
if (_num.trim().length()==0 || _canmeasurelabel(_ba,_tv)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
// Starting bounds: the growth loop first tests size 2, so low stays at 1 only if size 2 already
// fails.
_low = (float) (1);
_high = (float) (2);
// Applied before measuring so the layouts built later use the same locale and line-break style the
// label will draw with.
_usephraselinebreaks(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())));
_ismultiline = _tv.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
if (_ismultiline==anywheresoftware.b4a.keywords.Common.False && _singlewordcheck) { 
_ismultiline = _tv.getText().trim().contains(" ")==anywheresoftware.b4a.keywords.Common.False;};
// Grow the upper bound until the text no longer fits
while (_checksize(_ba,_tv,_high,_ismultiline)==anywheresoftware.b4a.keywords.Common.False) {
// A fitting upper bound becomes the new lower bound and the upper bound rises by 100. Example: if
// sizes up to 250 fit, sizes 2, 102 and 202 fit and 302 does not, leaving low 202 and high 302. A
// label CheckSize cannot measure reports True at once, so the search runs between 1 and 2.
_low = _high;
_high = (float) (_high+100);
 }
;
// Binary search between the largest fitting and the smallest overflowing size
_mid = (_low+_high)/2d;
// Runs until the midpoint is within 2 of both bounds. Continuing the example: 252 overflows, then
// 227, 239.5, 245.75 and 248.875 fit, and the loop stops with mid 250.4375 without testing it.
while ((_mid-_low)>2 || (_high-_mid)>2) {
if (_checksize(_ba,_tv,(float) (_mid),_ismultiline)) { 
// An overflowing size becomes the upper bound and a fitting one the lower bound.
_high = (float) (_mid);
 }else {
_low = (float) (_mid);
 };
_mid = (_low+_high)/2d;
 }
;
// Mid is within 2 of low, so mid minus 2 is at or below the largest size that tested as fitting;
// the example ends at 248.4375. Max keeps the result at or above the module minimum.
_tv.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Max(_mintextsize,_mid-2)));
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_tv.getObject())));
// Forces a redraw at the final size.
_tv.Invalidate();
return "";
}
/**
 * Estimates a size from character counts instead of measuring. Text with line breaks, or a single
 * word while SingleWordCheck is on, is sized from its longest line; other text gets 60 percent of
 * the label width divided by its character count. A size that fails its height test is not
 * applied, so the previous size goes into CheckMinTextSize.
 */
public static String  _autosizetext2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _num) throws Exception{
anywheresoftware.b4a.objects.collections.List _stringlist = null;
anywheresoftware.b4a.objects.collections.List _namelength = null;
int _containerwidth = 0;
int _height = 0;
int _size = 0;
int _i = 0;
_lb.setText(BA.ObjectToCharSequence(_num));
// CRLF is the line-feed character, so text broken with a newline takes the line-based branch.
if (_lb.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF) || (anywheresoftware.b4a.keywords.Common.Not(_lb.getText().trim().contains(" ")) && _singlewordcheck)) { 
_stringlist = new anywheresoftware.b4a.objects.collections.List();
_stringlist.Initialize();
// Splitting on CRLF gives one item per line, so text of three lines yields three lengths below.
_stringlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_num)));
_namelength = new anywheresoftware.b4a.objects.collections.List();
_namelength.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_stringlist.getSize()-1);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
_namelength.Add((Object)(BA.ObjectToString(_stringlist.Get(_i)).length()));
 }
};
// The sort is descending, so index 0 below holds the length of the longest line.
_namelength.Sort(anywheresoftware.b4a.keywords.Common.False);
_containerwidth = 0;
// 30 dip is reserved from the width. Example at density 1: width 330 leaves 300, and a longest
// line of 10 characters gives size 30. That size is applied only if 30 times the line count is no
// more than the label height.
_containerwidth = (int) (_lb.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_height = 0;
_height = (int) (_containerwidth/(double)(BA.ObjectToNumber(_namelength.Get((int) (0)))));
if ((_height*_namelength.getSize())<=(_lb.getHeight())) { 
_lb.setTextSize((float) (_height));
 };
 }else {
// Only 60 percent of the width is shared out per character. Example: width 500 and 10 characters
// give (500 - 200) / 10 = 30, applied if the label is at least 30 high.
_size = (int) ((_lb.getWidth()-_lb.getWidth()*0.4)/(double)_num.length());
if (_size<=_lb.getHeight()) { 
_lb.setTextSize((float) (_size));
 };
 };
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject())));
return "";
}
/**
 * Same estimate as AutoSizeText2, except single-line text gets the full width per character; it
 * then measures and steps single-line views down until their text fits across.
 */
public static String  _autosizetext3(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _num) throws Exception{
anywheresoftware.b4a.objects.collections.List _stringlist = null;
anywheresoftware.b4a.objects.collections.List _namelength = null;
int _containerwidth = 0;
int _height = 0;
int _i = 0;
_lb.setText(BA.ObjectToCharSequence(_num));
if (_lb.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF) || (anywheresoftware.b4a.keywords.Common.Not(_lb.getText().trim().contains(" ")) && _singlewordcheck)) { 
_stringlist = new anywheresoftware.b4a.objects.collections.List();
_stringlist.Initialize();
_stringlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_num)));
_namelength = new anywheresoftware.b4a.objects.collections.List();
_namelength.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_stringlist.getSize()-1);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
_namelength.Add((Object)(BA.ObjectToString(_stringlist.Get(_i)).length()));
 }
};
_namelength.Sort(anywheresoftware.b4a.keywords.Common.False);
_containerwidth = 0;
_containerwidth = (int) (_lb.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_height = 0;
_height = (int) (_containerwidth/(double)(BA.ObjectToNumber(_namelength.Get((int) (0)))));
if ((_height*_namelength.getSize())<=(_lb.getHeight())) { 
_lb.setTextSize((float) (_height));
 };
 }else {
// Example: width 300 and 10 characters give 30, applied only if the label height is at least 30.
_height = (int) ((_lb.getWidth()/(double)_num.length()));
if (_height<=_lb.getHeight()) { 
_lb.setTextSize((float) (_height));
 };
 };
// Shrink single-line text step by step until it fits the width
{
// At most 40 steps of 1 are taken. The loop stops at the module minimum or once OverflowsWidth
// reports no overflow, and since OverflowsWidth is False for a view whose maxLines is not 1,
// multi-line labels keep the estimate.
final int step43 = 1;
final int limit43 = (int) (40);
for (_i = (int) (1); (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43))  ) {
if (_lb.getTextSize()<=_mintextsize) { 
if (true) break;};
if (anywheresoftware.b4a.keywords.Common.Not(_overflowswidth(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))))) { 
if (true) break;};
_lb.setTextSize((float) (_lb.getTextSize()-1));
 }
};
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject())));
return "";
}
/**
 * Button version of AutoSizeText: the growth phase steps by 30, the search stops within 1 of both
 * bounds, and the button gets the midpoint minus 5. It has no initialized or measurability check.
 * Example: if sizes up to 100 fit, the bounds grow to 92 and 122, the search tests 107, 99.5,
 * 103.25 and 101.375, and the result is 100.4375 - 5 = 95.4375.
 */
public static String  _autosizetextbutton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _num) throws Exception{
float _low = 0f;
float _high = 0f;
double _mid = 0;
boolean _ismultiline = false;
_btn.setText(BA.ObjectToCharSequence(_num));
_low = (float) (1);
_high = (float) (2);
_usephraselinebreaks(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())));
_ismultiline = _btn.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
if (_ismultiline==anywheresoftware.b4a.keywords.Common.False && _singlewordcheck) { 
_ismultiline = _btn.getText().trim().contains(" ")==anywheresoftware.b4a.keywords.Common.False;};
// Grow the upper bound until the text no longer fits
while (_checksizebutton(_ba,_btn,_high,_ismultiline)==anywheresoftware.b4a.keywords.Common.False) {
_low = _high;
_high = (float) (_high+30);
 }
;
// Binary search between the largest fitting and the smallest overflowing size
_mid = (_low+_high)/2d;
while ((_mid-_low)>1 || (_high-_mid)>1) {
if (_checksizebutton(_ba,_btn,(float) (_mid),_ismultiline)) { 
_high = (float) (_mid);
 }else {
_low = (float) (_mid);
 };
_mid = (_low+_high)/2d;
 }
;
// Mid is within 1 of the largest fitting size tested, so mid minus 5 lies at least 4 below it;
// CheckMinTextSize then lifts it to the minimum if needed.
_btn.setTextSize((float) (_mid-1-4));
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_btn.getObject())));
_btn.Invalidate();
return "";
}
/**
 * Runs AutoSizeTextButton and then caps the result at the given maximum. The closing
 * CheckMinTextSize can lift it back over that maximum: a maximum of 6 with the default minimum of
 * 8 ends at 8.
 */
public static String  _autosizetextbuttonwithmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _num,int _maxtextsize) throws Exception{
_autosizetextbutton(_ba,_btn,_num);
if (_btn.getTextSize()>_maxtextsize) { 
_btn.setTextSize((float) (_maxtextsize));};
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_btn.getObject())));
return "";
}
/**
 * Hands sizing to AndroidX TextViewCompat auto-size, so the platform resizes the text on later
 * layouts instead of this module setting a value; the reflective call needs the view to be a
 * TextView.
 */
public static String  _autosizetextcompatible(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _op = null;
_op = new anywheresoftware.b4j.object.JavaObject();
_op.InitializeStatic("androidx.core.widget.TextViewCompat");
_op.RunMethod("setAutoSizeTextTypeWithDefaults",new Object[]{(Object)(_v.getObject()),(Object)(1)});
return "";
}
/**
 * Fits text to one line by measuring with a B4XCanvas on the label. It starts at width divided by
 * character count and steps down by 1 until the text width plus 20 dip fits the label, then keeps
 * stepping down until the text height is at most half the label height. Each loop ends once the
 * size drops below 10, whether or not the text fits.
 */
public static String  _autosizetextsingleline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _num) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xlb = null;
int _size = 0;
int _max = 0;
_lb.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_xlb = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlb = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject()));
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject())));
// Example: width 240 and 12 characters start at 20.
_size = (int) ((_lb.getWidth()/(double)_num.length()));
_lb.setTextSize((float) (_size));
_max = (int) (_cvs.MeasureText(_num,_xlb.getFont()).getWidth());
while (_max+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))>_lb.getWidth()) {
_size = (int) (_size-1);
_lb.setTextSize((float) (_size));
_max = (int) (_cvs.MeasureText(_num,_xlb.getFont()).getWidth());
if (_size<10) { 
if (true) break;};
 }
;
_max = (int) (_cvs.MeasureText(_num,_xlb.getFont()).getHeight());
// Stops when the text height plus half the label height no longer exceeds the label height. For a
// label 100 high, the text may be at most 50 high.
while (_max+(_lb.getHeight()/(double)2)>_lb.getHeight()) {
_size = (int) (_size-1);
_lb.setTextSize((float) (_size));
_max = (int) (_cvs.MeasureText(_num,_xlb.getFont()).getHeight());
if (_size<10) { 
if (true) break;};
 }
;
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject())));
return "";
}
/**
 * AutoSizeText capped at the given maximum. CheckMinTextSize afterwards can lift the size above
 * that maximum when the maximum is under the module minimum.
 */
public static String  _autosizetextwithmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _num,int _maxtextsize) throws Exception{
_autosizetext(_ba,_lb,_num);
if (_lb.getTextSize()>_maxtextsize) { 
_lb.setTextSize((float) (_maxtextsize));};
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject())));
return "";
}
/**
 * Same cap as AutoSizeTextWithMax, but around AutoSizeText3.
 */
public static String  _autosizetextwithmax2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _num,int _maxtextsize) throws Exception{
_autosizetext3(_ba,_lb,_num);
if (_lb.getTextSize()>_maxtextsize) { 
_lb.setTextSize((float) (_maxtextsize));};
_checkmintextsize(_ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lb.getObject())));
return "";
}
/**
 * Reports whether a word, measured with the view's own paint at its current size, is wider than
 * the view's width less left and right compound padding, which means the layout must break it
 * mid-word. It returns False when SingleWordCheck is off or the inner width is zero or less.
 * Example: inner width 200 and a word measuring 230 give True.
 */
public static boolean  _breaksinsideword(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _op = null;
int _width = 0;
anywheresoftware.b4j.object.JavaObject _paint = null;
String _text = "";
String[] _words = null;
int _i = 0;
float _largest = 0f;
if (anywheresoftware.b4a.keywords.Common.Not(_singlewordcheck)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_op = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_width = (int) (_v.getWidth()-(double)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingLeft",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))-(double)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingRight",(Object[]) anywheresoftware.b4a.keywords.Common.Null))));
if (_width<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_paint = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _op.RunMethod("getPaint",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_text = BA.ObjectToString(_op.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_words = anywheresoftware.b4a.keywords.Common.Regex.Split("\\s+",_text);
// A single word wider than the available width must be broken inside the word
{
final int step9 = 1;
final int limit9 = (int) (_words.length-1);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
// Text that starts with whitespace splits into an empty first item, which is skipped.
if (_words[_i].length()==0) { 
if (true) continue;};
_largest = (float) (BA.ObjectToNumber(_paint.RunMethod("measureText",new Object[]{(Object)(_words[_i])})));
if (_largest>_width) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Builds an android.text.StaticLayout that copies the view's text, paint, inner width, font
 * padding, line spacing, break strategy and hyphenation, so callers can read the height and line
 * widths the view would produce. An uninitialized object is returned below SDK 28, when the inner
 * width is zero or less, or when any step throws.
 */
public static anywheresoftware.b4j.object.JavaObject  _buildtextlayout(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _layout = null;
anywheresoftware.b4j.object.JavaObject _op = null;
int _width = 0;
anywheresoftware.b4j.object.JavaObject _text = null;
int _length = 0;
anywheresoftware.b4j.object.JavaObject _builder = null;
boolean _usefallbackspacing = false;
anywheresoftware.b4j.object.JavaObject _lineconfig = null;
// An uninitialized layout tells callers to measure another way
_layout = new anywheresoftware.b4j.object.JavaObject();
if (_sdkint(_ba)<28) { 
if (true) return _layout;};
try { 
_op = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_width = (int) (_v.getWidth()-(double)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingLeft",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))-(double)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingRight",(Object[]) anywheresoftware.b4a.keywords.Common.Null))));
if (_width<=0) { 
if (true) return _layout;};
_text = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _op.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_length = (int) (BA.ObjectToNumber(_text.RunMethod("length",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeStatic("android.text.StaticLayout$Builder");
// The whole text, from 0 to its length, is wrapped at the inner width with the view's paint.
_builder = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("obtain",new Object[]{_text.getObject(),(Object)(0),(Object)(_length),_op.RunMethod("getPaint",(Object[]) anywheresoftware.b4a.keywords.Common.Null),(Object)(_width)}));
_builder.RunMethod("setIncludePad",new Object[]{_op.RunMethod("getIncludeFontPadding",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
_builder.RunMethod("setLineSpacing",new Object[]{_op.RunMethod("getLineSpacingExtra",(Object[]) anywheresoftware.b4a.keywords.Common.Null),_op.RunMethod("getLineSpacingMultiplier",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
_builder.RunMethod("setBreakStrategy",new Object[]{_op.RunMethod("getBreakStrategy",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
_builder.RunMethod("setHyphenationFrequency",new Object[]{_op.RunMethod("getHyphenationFrequency",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
// Fallback line spacing defaults to on, and from SDK 33 it is copied from the view.
_usefallbackspacing = anywheresoftware.b4a.keywords.Common.True;
// On SDK 33 and later the view's line-break style and word style are copied too, so phrase
// breaking set by UsePhraseLineBreaks is measured. A failure here is logged and the layout is
// built without that config.
if (_sdkint(_ba)>=33) { 
try { 
_usefallbackspacing = BA.ObjectToBoolean(_op.RunMethod("isFallbackLineSpacing",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_lineconfig = new anywheresoftware.b4j.object.JavaObject();
_lineconfig.InitializeNewInstance("android.graphics.text.LineBreakConfig$Builder",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_lineconfig.RunMethod("setLineBreakStyle",new Object[]{_op.RunMethod("getLineBreakStyle",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
_lineconfig.RunMethod("setLineBreakWordStyle",new Object[]{_op.RunMethod("getLineBreakWordStyle",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
_builder.RunMethod("setLineBreakConfig",new Object[]{_lineconfig.RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null)});
 } 
       catch (Exception e30) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("80936986","LabelsExtra.MeasureTextHeight line-break config: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
 };
_builder.RunMethod("setUseLineSpacingFromFallbacks",new Object[]{(Object)(_usefallbackspacing)});
if (true) return (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e45) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e45);
anywheresoftware.b4a.keywords.Common.LogImpl("80936993","LabelsExtra.BuildTextLayout fallback: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return _layout;
}
/**
 * True only for an initialized label with positive width and height whose width stays positive
 * after removing the left and right padding; width 20 with padding 10 on each side fails.
 * CheckSize treats False as overflow, and CheckInappropriateMultiline treats it as no problem.
 */
public static boolean  _canmeasurelabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
int[] _padding = null;
if (anywheresoftware.b4a.keywords.Common.Not(_lb.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_lb.getWidth()<=0 || _lb.getHeight()<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_padding = _lb.getPadding();
if (_lb.getWidth()-_padding[(int) (0)]-_padding[(int) (2)]<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Detects a single word wrapped onto several lines. It returns True only when the label is
 * measurable, SingleWordCheck is on, the trimmed text has no space, and StringUtils measures the
 * text taller than the one-character text "1" at the current size.
 */
public static boolean  _checkinappropriatemultiline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _tv) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
if (anywheresoftware.b4a.keywords.Common.Not(_canmeasurelabel(_ba,_tv))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_su = new anywheresoftware.b4a.objects.StringUtils();
// A single word that takes more than one line is wrapped inside the word
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_tv.getObject()),BA.ObjectToCharSequence(_tv.getText()))>_su.MeasureMultilineTextHeight((android.widget.TextView)(_tv.getObject()),BA.ObjectToCharSequence("1")) && _tv.getText().trim().contains(" ")==anywheresoftware.b4a.keywords.Common.False && _singlewordcheck) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Steps the view down by 1, up to 20 times, while CheckInappropriateMultiline reports a wrapped
 * single word, then lifts it to the module minimum. The minimum wins: a word that stops wrapping
 * only below 8 ends at 8 anyway, and a size of 5 from an earlier step becomes 8. Uninitialized
 * views are left alone.
 */
public static String  _checkmintextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _t1) throws Exception{
int _limit = 0;
if (_t1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";}
;
_limit = 0;
_limit = (int) (20);
// The view is read as a TextView. A view that cannot be measured makes the test False, so the loop
// does not run.
while (_limit>0 && _checkinappropriatemultiline(_ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_t1.getObject())))) {
_t1.setTextSize((float) (_t1.getTextSize()-1));
_limit = (int) (_limit-1);
 }
;
if (_t1.getTextSize()<_mintextsize) { 
_t1.setTextSize((float) (_mintextsize));};
return "";
}
/**
 * Answers whether the text at the given size fails to fit (True) or fits (False), and leaves the
 * label at that size. Unmeasurable labels and any exception count as not fitting, which ends
 * AutoSizeText's growth phase. The checks run in order: height against height minus vertical
 * padding, then single-line width, then BreaksInsideWord for text with a space, or
 * CheckInappropriateMultiline for a single word.
 */
public static boolean  _checksize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _tv,float _num,boolean _ismultiline) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_canmeasurelabel(_ba,_tv))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_tv.setTextSize(_num);
try { 
if (_measuretextheight(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())))>_tv.getHeight()-_verticalpadding(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_overflowswidth(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_tv.getText().trim().contains(" ")) { 
if (true) return _breaksinsideword(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())));
 };
if (true) return _checkinappropriatemultiline(_ba,_tv);
 } 
       catch (Exception e15) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e15);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Button counterpart of CheckSize. It compares against the full height without subtracting
 * padding, has no measurability guard or exception handling, and reports spaceless text as fitting
 * without the single-word wrap test.
 */
public static boolean  _checksizebutton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _tv,float _num,boolean _ismultiline) throws Exception{
_tv.setTextSize(_num);
if (_measuretextheight(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())))>_tv.getHeight()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_overflowswidth(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_tv.getText().trim().contains(" ")) { 
if (true) return _breaksinsideword(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tv.getObject())));
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _enablelabelcompatible(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb,boolean _isenabled) throws Exception{
_lb.setEnabled(_isenabled);
return "";
}
/**
 * Sizes the TextViews at any depth under the panel, buttons included, capping each at its current
 * size, so text shrinks or stays except for the lift to the minimum. Views not tagged 2 go through
 * the binary search of AutoSizeText. An exception on one view is recorded and the walk continues.
 */
public static String  _fitalltext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _parentpanel.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
try { 
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
// Labels tagged 2 use the width-based sizing
if ((_lb.getTag()).equals((Object)(2))) { 
// The int cast drops fractions, so a size of 14.6 is capped at 14.
_autosizetextwithmax2(_ba,_lb,_lb.getText(),(int) (_lb.getTextSize()));
 }else {
_autosizetextwithmax(_ba,_lb,_lb.getText(),(int) (_lb.getTextSize()));
 };
 };
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);  };
 }
};
return "";
}
/**
 * Shrinks text only where needed. Non-button TextViews not tagged "XUI" go through AutoSizeText
 * and are put back to their old size if the search would enlarge them. Buttons are stepped down by
 * 1, up to 40 times, while their single-line text is wider than the button. A failure on one view
 * is recorded and the walk continues.
 */
public static String  _fitalltextonlyforoverflows(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _size = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i = 0;
{
final anywheresoftware.b4a.BA.IterableList group2 = _parentpanel.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
try { 
// Button is a TextView subclass, so it is excluded here and handled in the branch below.
if (_v.getObjectOrNull() instanceof android.widget.TextView && !(_v.getObjectOrNull() instanceof android.widget.Button)) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
// Views tagged "XUI" keep their text and size untouched.
if (anywheresoftware.b4a.keywords.Common.Not((_lb.getTag()).equals((Object)("XUI")))) { 
// Remembered as an int, so a size of 14.6 comes back as 14 if the search overshoots it.
_size = (int) (_lb.getTextSize());
_autosizetext(_ba,_lb,_lb.getText());
if (_lb.getTextSize()>_size) { 
_lb.setTextSize((float) (_size));};
 };
 }else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject()));
{
final int step16 = 1;
final int limit16 = (int) (40);
for (_i = (int) (1); (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))  ) {
// Stops at the module minimum. OverflowsWidth is False unless maxLines is 1, so multi-line buttons
// are not changed.
if (_btn.getTextSize()<=_mintextsize) { 
if (true) break;};
if (anywheresoftware.b4a.keywords.Common.Not(_overflowswidth(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))))) { 
if (true) break;};
_btn.setTextSize((float) (_btn.getTextSize()-1));
 }
};
 };
 } 
       catch (Exception e22) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e22);  };
 }
};
return "";
}
/**
 * Runs the AutoSizeText3 path on the TextViews under the panel whatever their tag, capping each at
 * its current size; a failure on one view is recorded and skipped.
 */
public static String  _fitalltextsingleline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _parentpanel.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
try { 
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_autosizetextwithmax2(_ba,_lb,_lb.getText(),(int) (_lb.getTextSize()));
 };
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);  };
 }
};
return "";
}
/**
 * Like FitAllText, but with one shared maximum instead of each view's current size, so a view may
 * grow up to that maximum.
 */
public static String  _fitallwithmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel,int _maxtextsize) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _parentpanel.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
try { 
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
// Same tag routing as FitAllText: tag 2 takes the AutoSizeText3 path.
if ((_lb.getTag()).equals((Object)(2))) { 
_autosizetextwithmax2(_ba,_lb,_lb.getText(),_maxtextsize);
 }else {
_autosizetextwithmax(_ba,_lb,_lb.getText(),_maxtextsize);
 };
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);  };
 }
};
return "";
}
/**
 * Like FitAllWithMax, but every TextView, tagged 2 or not, goes through AutoSizeText3.
 */
public static String  _fitallwithmax2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel,int _maxtextsize) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _parentpanel.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));
try { 
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_autosizetextwithmax2(_ba,_lb,_lb.getText(),_maxtextsize);
 };
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);  };
 }
};
return "";
}
/**
 * Fits each initialized view in the list with AutoSizeText, then has NormalizeText set them all to
 * the smallest result so the group reads at one size. Items must wrap TextViews for the label
 * conversion.
 */
public static String  _fittextlistandnormalize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _listofviews) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
{
final anywheresoftware.b4a.BA.IterableList group2 = _listofviews;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(group2.Get(index2)));
// Uninitialized items are skipped here and are also ignored by NormalizeText.
if (_b.IsInitialized()) { 
_autosizetext(_ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b.getObject())),_b.getText());
 };
 }
};
_normalizetext(_ba,_listofviews);
return "";
}
/**
 * Narrows a title so its centered text does not run under an icon on one side of it, then refits
 * the text with AutoSizeText. The text edge is half the widest laid-out line from the center, plus
 * a 4 dip gap. Example at density 1: a title at 0, width 400, has center 200; a widest line of 240
 * reaches 320, so an icon at left 300 moves the right edge to 296. Nothing changes for
 * uninitialized or zero-width views, empty text, an icon on neither side, or a new width under 40
 * dip.
 */
public static String  _fittitleclearoficon(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _title,anywheresoftware.b4a.objects.ConcreteViewWrapper _icon) throws Exception{
int _halfwidth = 0;
int _textcenter = 0;
int _gap = 0;
int _titleleft = 0;
int _titleright = 0;
int _newwidth = 0;
try { 
if (_title.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _icon.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _title.getWidth()<=0 || _icon.getWidth()<=0 || _title.getText().length()==0) { 
if (true) return "";};
_halfwidth = (int) (_measurewidestline(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title.getObject())))/(double)2);
_textcenter = (int) (_title.getLeft()+(_title.getWidth()/(double)2));
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
_titleleft = _title.getLeft();
_titleright = (int) (_title.getLeft()+_title.getWidth());
// Shrink the title only on the side where the icon overlaps the centered text
if (_icon.getLeft()>_textcenter && _icon.getLeft()<_titleright && _textcenter+_halfwidth+_gap>_icon.getLeft()) { 
// Icon on the right: the title now ends one gap before the icon.
_titleright = (int) (_icon.getLeft()-_gap);
 }else if(_icon.getLeft()+_icon.getWidth()<_textcenter && _icon.getLeft()+_icon.getWidth()>_titleleft && _textcenter-_halfwidth-_gap<_icon.getLeft()+_icon.getWidth()) { 
// Icon on the left: the title now starts one gap after the icon.
_titleleft = (int) (_icon.getLeft()+_icon.getWidth()+_gap);
 }else {
if (true) return "";
 };
_newwidth = (int) (_titleright-_titleleft);
if (_newwidth<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
if (true) return "";};
_title.setLeft(_titleleft);
_title.setWidth(_newwidth);
_autosizetext(_ba,_title,_title.getText());
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("80674837","LabelsExtra.FitTitleClearOfIcon: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Returns the height of the view's text at its current size, from the StaticLayout when one could
 * be built and otherwise from StringUtils.MeasureMultilineTextHeight. The fallback path needs the
 * view to be a TextView.
 */
public static int  _measuretextheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _layout = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_layout = new anywheresoftware.b4j.object.JavaObject();
_layout = _buildtextlayout(_ba,_v);
if (_layout.IsInitialized()) { 
if (true) return (int) (BA.ObjectToNumber(_layout.RunMethod("getHeight",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
 };
_su = new anywheresoftware.b4a.objects.StringUtils();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
return (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText())));
}
/**
 * Returns the width of the longest laid-out line, checked across all lines of the StaticLayout;
 * lines measuring 180 and 240 give 240.
 */
public static float  _measurewidestline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _layout = null;
int _lines = 0;
float _maxwidth = 0f;
int _i = 0;
anywheresoftware.b4j.object.JavaObject _op = null;
anywheresoftware.b4j.object.JavaObject _paint = null;
_layout = new anywheresoftware.b4j.object.JavaObject();
_layout = _buildtextlayout(_ba,_v);
if (_layout.IsInitialized()) { 
_lines = (int) (BA.ObjectToNumber(_layout.RunMethod("getLineCount",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
_maxwidth = (float) (0);
{
final int step4 = 1;
final int limit4 = (int) (_lines-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_maxwidth = (float) (anywheresoftware.b4a.keywords.Common.Max(_maxwidth,(float)(BA.ObjectToNumber(_layout.RunMethod("getLineWidth",new Object[]{(Object)(_i)})))));
 }
};
if (true) return _maxwidth;
 };
// Without a layout, measure the whole text as one line
_op = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_paint = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _op.RunMethod("getPaint",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
return (float) (BA.ObjectToNumber(_paint.RunMethod("measureText",new Object[]{(Object)(BA.ObjectToString(_op.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))})));
}
/**
 * Sets every initialized view in the list to the smallest text size among them, then runs
 * CheckMinTextSize on each. Example: sizes 18, 14.5 and 20 all become 14, since the size is held
 * as an int. An empty list throws at Get(0).
 */
public static String  _normalizetext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _listofviews) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
int _minsize = 0;
_b = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_listofviews.Get((int) (0))));
// An uninitialized first view starts the search at Integer.MAX_VALUE so that any initialized view
// replaces it; if none is initialized, no size is set.
_minsize = (int) ((_b.IsInitialized()?(_b.getTextSize()):Integer.MAX_VALUE));
{
final int step2 = 1;
final int limit2 = (int) (_listofviews.getSize()-1);
for (int _i = (int) (1); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_listofviews.Get(_i)));
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _b.getTextSize()<_minsize) { 
_minsize = (int) (_b.getTextSize());
 };
 }
};
{
final anywheresoftware.b4a.BA.IterableList group8 = _listofviews;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(group8.Get(index8)));
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_b.setTextSize((float) (_minsize));};
// CheckMinTextSize returns at once for uninitialized views, so each item can be passed without a
// check.
_checkmintextsize(_ba,_b);
 }
};
return "";
}
/**
 * Pulls a group toward one size while leaving unusually small sizes alone. The sizes of the
 * initialized views are sorted ascending and turned into z-scores by listhelper, read by position
 * to match the sorted sizes. Scores below minus the threshold are skipped from the bottom. The
 * first size not skipped becomes the cap: views above it drop to it, and views below it are set to
 * the smallest size. Example: threshold 1, sizes 10, 20, 21, 22, only 10 scoring below -1: the cap
 * is 20 and the result is 10, 20, 20, 20.
 */
public static String  _normalizetext2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _listofviews,float _zthreshold,boolean _protectfromdominantviews) throws Exception{
anywheresoftware.b4a.objects.collections.List _sizes = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
anywheresoftware.b4a.objects.collections.List _zscores = null;
float _ocz = 0f;
int _iocz = 0;
int _minsize = 0;
int _maxsize = 0;
_sizes = new anywheresoftware.b4a.objects.collections.List();
_sizes.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = _listofviews;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(group4.Get(index4)));
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_sizes.Add((Object)(_b.getTextSize()));};
 }
};
// Ascending order puts the smallest size, and so its score, at index 0.
_sizes.Sort(anywheresoftware.b4a.keywords.Common.True);
_zscores = new anywheresoftware.b4a.objects.collections.List();
_zscores = listhelper._calc_z_scores(_ba,_sizes);
_ocz = (float) (BA.ObjectToNumber(_zscores.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.LogImpl("82378763",BA.ObjectToString(_zscores),0);
// Skip the sizes that are outliers on the small side
_iocz = (int) (1);
// Each pass reads the next score. When the loop stops, iocz - 1 is the index of the first score at
// or above minus the threshold, or the last index if all scores are below it. With no outliers the
// loop does not run and the cap equals the smallest size, so every view goes to the smallest size.
while (_ocz<-_zthreshold && _iocz<=_zscores.getSize()-1) {
_ocz = (float) (BA.ObjectToNumber(_zscores.Get(_iocz)));
_iocz = (int) (_iocz+1);
 }
;
_minsize = (int) (BA.ObjectToNumber(_sizes.Get((int) (0))));
// Both bounds are held as ints, so fractional sizes are truncated before they are applied.
_maxsize = (int) (BA.ObjectToNumber(_sizes.Get((int) (_iocz-1))));
{
final anywheresoftware.b4a.BA.IterableList group14 = _listofviews;
final int groupLen14 = group14.getSize()
;int index14 = 0;
;
for (; index14 < groupLen14;index14++){
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(group14.Get(index14)));
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_b.getTextSize()<_maxsize) { 
_b.setTextSize((float) (_minsize));};
if (_b.getTextSize()>_maxsize) { 
_b.setTextSize((float) (_maxsize));};
_checkmintextsize(_ba,_b);
 };
 }
};
return "";
}
/**
 * True when a view with maxLines exactly 1 has a line, split at newlines, whose paint width at the
 * current size exceeds the view's width less left and right compound padding. A non-positive inner
 * width and any exception give False. Example: inner width 200 with a line measuring 215 gives
 * True.
 */
public static boolean  _overflowswidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _op = null;
int _maxlines = 0;
int _width = 0;
anywheresoftware.b4j.object.JavaObject _paint = null;
String _text = "";
String[] _lines = null;
String _line = null;
try { 
_op = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_maxlines = (int) (BA.ObjectToNumber(_op.RunMethod("getMaxLines",(Object[]) anywheresoftware.b4a.keywords.Common.Null)));
// Only single-line views can overflow horizontally
if (_maxlines!=1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_width = (int) (_v.getWidth()-(double)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingLeft",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))-(double)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingRight",(Object[]) anywheresoftware.b4a.keywords.Common.Null))));
if (_width<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_paint = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _op.RunMethod("getPaint",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_text = BA.ObjectToString(_op.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("\\n",_text);
{
final String[] group6 = _lines;
final int groupLen6 = group6.length
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_line = group6[index6];
if ((float) (BA.ObjectToNumber(_paint.RunMethod("measureText",new Object[]{(Object)(_line)})))>_width) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e23) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("80609294","LabelsExtra.OverflowsWidth: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Sets the shared values before any routine runs: minimum size 8, single-word check on, and the
 * SDK cache cleared so the next SdkInt call reads the platform again.
 */
public static String  _process_globals() throws Exception{
_mintextsize = (int) (8);
_singlewordcheck = anywheresoftware.b4a.keywords.Common.True;
_cachedsdkint = 0;
return "";
}
/**
 * Returns Build.VERSION.SDK_INT, read by reflection on first use and kept in CachedSdkInt. If the
 * read fails, 1 is stored, so the SDK 28 and 33 branches elsewhere behave as on an old device.
 */
public static int  _sdkint(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _version = null;
if (_cachedsdkint==0) { 
try { 
_version = new anywheresoftware.b4j.object.JavaObject();
_version.InitializeStatic("android.os.Build$VERSION");
_cachedsdkint = (int) (BA.ObjectToNumber(_version.GetField("SDK_INT")));
 } 
       catch (Exception e5) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e5);
// Cache a non-zero value so the lookup is not retried
_cachedsdkint = (int) (1);
 };
 };
return _cachedsdkint;
}
/**
 * Steps the text size down by 0.5 until the measured height fits the view height less vertical
 * padding, or the size reaches the given floor. It takes at most 41 passes (i from 0 to 40), so
 * the size can drop by up to 20.5. Zero-size views and empty text are left alone, CheckMinTextSize
 * is not applied, and exceptions are logged.
 */
public static String  _shrinktoheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _minsize) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _target = 0;
int _i = 0;
try { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
if (_lb.getHeight()<=0 || _lb.getWidth()<=0 || _lb.getText().length()==0) { 
if (true) return "";};
// Example: a view 60 high with padding 6 and 4 gives a target of 50.
_target = (int) (_lb.getHeight()-_verticalpadding(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))));
{
final int step6 = 1;
final int limit6 = (int) (40);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
// The floor is the caller's value, not the module minimum.
if (_lb.getTextSize()<=_minsize) { 
if (true) break;};
if (_measuretextheight(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())))<=_target) { 
if (true) break;};
_lb.setTextSize((float) (_lb.getTextSize()-0.5));
 }
};
 } 
       catch (Exception e20) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("80543754","LabelsExtra.ShrinkToHeight: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * From SDK 33, when the view's text contains a character in U+3040 to U+30FF, sets the text locale
 * to Japanese and the line-break word style to 1. Nothing is reset for other text, so a view
 * reused for non-kana text keeps those settings. Failures are logged.
 */
public static String  _usephraselinebreaks(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _textview = null;
anywheresoftware.b4j.object.JavaObject _locale = null;
if (_sdkint(_ba)<33) { 
if (true) return "";};
try { 
_textview = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
// Japanese kana: break lines at phrase boundaries
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(?s).*[\\u3040-\\u30FF].*",BA.ObjectToString(_textview.RunMethod("getText",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))) { 
_locale = new anywheresoftware.b4j.object.JavaObject();
_locale.InitializeStatic("java.util.Locale");
_textview.RunMethod("setTextLocale",new Object[]{_locale.GetField("JAPANESE")});
_textview.RunMethod("setLineBreakWordStyle",new Object[]{(Object)(1)});
 };
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("81068046","LabelsExtra.UsePhraseLineBreaks: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Returns the sum of the view's top and bottom compound padding, or 0 when that sum is negative,
 * at least the view height, or cannot be read. Example: a view 40 high with padding 25 and 20
 * returns 0, so callers measure against the full 40 instead of a non-positive space.
 */
public static int  _verticalpadding(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _op = null;
int _pad = 0;
try { 
_op = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
_pad = (int) ((int)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingTop",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))+(int)(BA.ObjectToNumber(_op.RunMethod("getCompoundPaddingBottom",(Object[]) anywheresoftware.b4a.keywords.Common.Null))));
if (_pad<0 || _pad>=_v.getHeight()) { 
if (true) return (int) (0);};
if (true) return _pad;
 } 
       catch (Exception e8) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e8);
if (true) return (int) (0);
 };
return 0;
}
}
