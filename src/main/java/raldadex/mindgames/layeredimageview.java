/*
 * Stacks child views (image views, plain color panels and single-line labels) as numbered layers
 * on a caller-supplied panel and turns touches on it into click and long-click callbacks. Each
 * layer is kept in two parallel lists, one of views and one of the property records used to build
 * them, and is also entered in a tag-to-view map. A full-size overlay panel is added first and
 * raised after every change so it stays above all layers. The overlay's touch handler times each
 * press and forwards a click or a long click to a named sub in the owner. The timed variants add a
 * layer, sleep, and then remove whatever layer is on top.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances must go through _initialize before any layer call, because that is where the lists,
 * the map and the overlay are set up and attached to the parent panel.
 */
public class layeredimageview extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Static, so the reflected sub table is built once by the first instance and then reused by every
 * later instance.
 */
private static HashMap<String, Method> htSubs;

/**
 * Builds this instance's BA only once, then runs _class_globals to set every field to its default
 * value.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "raldadex.mindgames.layeredimageview");
// Only the first instance pays for the reflection scan; later ones pass the cached table into the
// BA constructor above.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is called directly by reflection; otherwise it is run by raising
// the class_globals event through the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", raldadex.mindgames.layeredimageview.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Owner's panel that every layer and the overlay are added to; layer sizes and offsets are
 * computed from its width and height.
 */
public anywheresoftware.b4a.objects.PanelWrapper _parentpanel = null;
/**
 * Receives all touches; it must stay the topmost child, so each add and each timed removal calls
 * _bringclickoverlaytofront.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clickoverlaypanel = null;
/**
 * Only stored and returned by the highlight getter and setter; no method shown here changes a view
 * because of it.
 */
public int _thehighlightlayer = 0;
/**
 * Module that receives the callbacks; together with _parentevent it forms the names <event>_click
 * and <event>_longclick.
 */
public Object _parentmodule = null;
public String _parentevent = "";
/**
 * Caller's free value returned by _gettag, separate from the per-layer tags.
 */
public Object _tagobject = null;
/**
 * Description text for the whole view; _addtextlayer's parameter of the same name shadows it and
 * never changes it.
 */
public String _textdata = "";
/**
 * Views in stacking order; index 0 is the oldest layer and index size-1 the newest, which the
 * timed removals rely on.
 */
public anywheresoftware.b4a.objects.collections.List _layerlist = null;
/**
 * Holds the property record for the layer at the same index in _layerlist; adds and _removelayer
 * change both lists together so the indices stay aligned.
 */
public anywheresoftware.b4a.objects.collections.List _layerpropertylist = null;
/**
 * Gets an entry only from _addbmplayer2 and never loses one, so its positions need not match
 * _layerlist indices.
 */
public anywheresoftware.b4a.objects.collections.List _filenamelist = null;
public boolean _clickingenabled = false;
/**
 * Tag-to-view lookup for _getlayerbytag; _removelayer does not touch it, and only the timed color
 * layer removes its own entry.
 */
public raldadex.mindgames.map_b4x _layertagmap = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Time in milliseconds of the last down event, compared on release against _longpressdelay.
 */
public long _touchstarttime = 0L;
/**
 * True from a down event until release or click; the long-click check reads it after its delay to
 * decide whether the press is still held.
 */
public boolean _touchdown = false;
/**
 * Press length threshold in milliseconds (300 by default) that separates a click from a long
 * click.
 */
public int _longpressdelay = 0;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.starter _starter = null;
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
public raldadex.mindgames.houseadhelper _houseadhelper = null;
public raldadex.mindgames.howto2 _howto2 = null;
public raldadex.mindgames.imageextras _imageextras = null;
public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
public raldadex.mindgames.kvs_helper _kvs_helper = null;
public raldadex.mindgames.labelsextra _labelsextra = null;
public raldadex.mindgames.learning _learning = null;
public raldadex.mindgames.learninglist _learninglist = null;
public raldadex.mindgames.listhelper _listhelper = null;
public raldadex.mindgames.login _login = null;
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
public raldadex.mindgames.sizetofit _sizetofit = null;
public raldadex.mindgames.spatialmemory _spatialmemory = null;
public raldadex.mindgames.spatialmemory2 _spatialmemory2 = null;
public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
public raldadex.mindgames.store_update_history _store_update_history = null;
public raldadex.mindgames.storeactivity _storeactivity = null;
public raldadex.mindgames.stringhelper _stringhelper = null;
public raldadex.mindgames.surveyactivity _surveyactivity = null;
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
public raldadex.mindgames.httputils2service _httputils2service = null;

/**
 * Describes how a layer is drawn: fill color, border size and color, rounding, and Padding, which
 * insets the layer by the same amount on every side of the parent panel.
 */
public static class  _layerborderandcolorproperties{
public boolean IsInitialized;
public int Color;
public boolean Circular;
public boolean BorderRadiusByHeight;
public int BorderSize;
public int BorderColor;
public int Padding;
/**
 * Zeroes every field and marks the record as initialized; _addimageviewlayer applies color and
 * border only to records that went through this call.
 */
public void Initialize() {
IsInitialized = true;
Color = 0;
Circular = false;
BorderSize = 0;
BorderColor = 0;
BorderRadiusByHeight = false;
Padding = 0;
}
@Override
 public String toString() {
 // Lists the record's fields through the B4A type formatter.
 return BA.TypeToString(this, false);}
}
/**
 * Builds the image view through _addimageviewlayer, which appends it as the newest layer, then
 * fills it with the bitmap scaled to the view.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _addbmplayer(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,boolean _keepaspectratio,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imageviewitem = null;
_imageviewitem = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_addimageviewlayer(_otherproperties,_tag).getObject()));
// size-1 addresses the view just appended, so this must run after _addimageviewlayer and before
// any other layer is added.
_setlayerimage(_layerlist.getSize()-1,_bmp,_keepaspectratio);
_bringclickoverlaytofront();
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_imageviewitem.getObject()));
}
/**
 * Loads an image from the app's assets, notes the file name, and stacks it as a new image layer.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _addbmplayer2(String _imagefilename,boolean _keepaspectratio,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _newimageview = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_bmp = _xui.LoadBitmap(File.getDirAssets(),_imagefilename);
// The name is recorded before the layer is built, so it stays in the list even if building the
// layer then throws.
_filenamelist.Add((Object)(_imagefilename));
_newimageview = _addbmplayer((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject())),_keepaspectratio,_otherproperties,_tag);
return _newimageview;
}
/**
 * Returns at once; the layer appears now and is removed later by the resumable sub below without
 * blocking the caller.
 */
public void  _addbmplayerwithtimeout(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,boolean _keepaspectratio,int _timetoshowms,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
new ResumableSub_AddBmpLayerWithTimeout(this,_bmp,_keepaspectratio,_timetoshowms,_otherproperties,_tag).resume(ba, null);
}
// Shows a bitmap layer, waits the given time, then removes the top layer again.
public static class ResumableSub_AddBmpLayerWithTimeout extends BA.ResumableSub {
public ResumableSub_AddBmpLayerWithTimeout(raldadex.mindgames.layeredimageview parent,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,boolean _keepaspectratio,int _timetoshowms,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) {
this.parent = parent;
this._bmp = _bmp;
this._keepaspectratio = _keepaspectratio;
this._timetoshowms = _timetoshowms;
this._otherproperties = _otherproperties;
this._tag = _tag;
}
raldadex.mindgames.layeredimageview parent;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp;
boolean _keepaspectratio;
int _timetoshowms;
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties;
Object _tag;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Resumable-sub state machine: 0 adds the layer and sleeps, 2 runs after the sleep and
    // removes, 1 ends and -1 returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Adds the layer synchronously before the sleep, so it is visible for the whole timeout.
parent._addbmplayer(_bmp,_keepaspectratio,_otherproperties,_tag);
// Schedules this object to resume after the given milliseconds; the return after setting state 2
// hands control back until then.
Common.Sleep(ba,this,_timetoshowms);
this.state = 2;
return;
case 2:
this.state = 1;
// Removes whatever layer is on top when the timer fires; if other layers were added in the
// meantime, the newest of those goes instead of the one added here.
parent._removelayer(parent._layerlist.getSize()-1);
// Raised again so the overlay stays above the layers that remain.
parent._bringclickoverlaytofront();
break;

case 1:
this.state = -1;
break;
}
}
}
}
/**
 * Asset-file version of the timed bitmap layer; returns at once and removes a layer when the timer
 * fires.
 */
public void  _addbmplayerwithtimeout2(String _imagefilename,boolean _keepaspectratio,int _timetoshowms,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
new ResumableSub_AddBmpLayerWithTimeout2(this,_imagefilename,_keepaspectratio,_timetoshowms,_otherproperties,_tag).resume(ba, null);
}
// Shows an asset image layer, waits the given time, then removes the top layer again.
public static class ResumableSub_AddBmpLayerWithTimeout2 extends BA.ResumableSub {
public ResumableSub_AddBmpLayerWithTimeout2(raldadex.mindgames.layeredimageview parent,String _imagefilename,boolean _keepaspectratio,int _timetoshowms,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) {
this.parent = parent;
this._imagefilename = _imagefilename;
this._keepaspectratio = _keepaspectratio;
this._timetoshowms = _timetoshowms;
this._otherproperties = _otherproperties;
this._tag = _tag;
}
raldadex.mindgames.layeredimageview parent;
String _imagefilename;
boolean _keepaspectratio;
int _timetoshowms;
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties;
Object _tag;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Same states as the bitmap variant: 0 adds and sleeps, 2 removes the top layer, 1 finishes.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Loading goes through _addbmplayer2, so the file name is recorded in _filenamelist and stays
// there after the removal.
parent._addbmplayer2(_imagefilename,_keepaspectratio,_otherproperties,_tag);
Common.Sleep(ba,this,_timetoshowms);
this.state = 2;
return;
case 2:
this.state = 1;
// Uses the layer count at wake-up time, so the removed layer is the topmost one, not necessarily
// the one added in state 0.
parent._removelayer(parent._layerlist.getSize()-1);
parent._bringclickoverlaytofront();
break;

case 1:
this.state = -1;
break;
}
}
}
}
/**
 * Shortcut for a circular, transparent image layer inset 20 dip on each side and tagged
 * "roundimage", so every such layer shares that one tag.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _addbmproundlayer(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,boolean _keepaspectratio) throws Exception{
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _bordercolor = null;
anywheresoftware.b4a.objects.B4XViewWrapper _vresult = null;
_bordercolor = new raldadex.mindgames.layeredimageview._layerborderandcolorproperties();
_bordercolor.Initialize();
_bordercolor.Color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_bordercolor.BorderColor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_bordercolor.Circular = __c.True;
// DipToCurrent converts 20 dip to pixels for the current screen density before it is used as the
// inset.
_bordercolor.Padding = __c.DipToCurrent((int) (20));
_bringclickoverlaytofront();
_vresult = _addbmplayer(_bmp,_keepaspectratio,_bordercolor,(Object)("roundimage"));
return _vresult;
}
/**
 * Adds a solid-color panel layer; border and rounding are applied only when Circular is set,
 * otherwise only the fill color is used.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _addcolorlayer(raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _colorviewpanel = null;
int _panelwidth = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _vviewpanel = null;
_colorviewpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_colorviewpanel.Initialize(ba,"LayeredImage");
_colorviewpanel.setColor(_otherproperties.Color);
// Inset example: a 300x200 parent with Padding 10 gives a panel at (10,10) sized 280x180.
_parentpanel.AddView((android.view.View)(_colorviewpanel.getObject()),_otherproperties.Padding,_otherproperties.Padding,_parentpanel.getWidth()-_otherproperties.Padding*2,_parentpanel.getHeight()-_otherproperties.Padding*2);
if (_otherproperties.Circular) { 
// the corner radius is half of the larger side
_panelwidth = _colorviewpanel.getWidth();
if (_colorviewpanel.getHeight()>_colorviewpanel.getWidth()) { 
_panelwidth = _colorviewpanel.getHeight();};
_vviewpanel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_colorviewpanel.getObject()));
// For the 280x180 panel the radius is 280/2 = 140, so the shorter side is fully rounded at both
// ends.
_vviewpanel.SetColorAndBorder(_otherproperties.Color,_otherproperties.BorderSize,_otherproperties.BorderColor,(int) (_panelwidth/2d));
 };
// Appending here and in the property list keeps both lists index-aligned, with the new layer at
// the top index.
_layerlist.Add((Object)(_colorviewpanel.getObject()));
_layerpropertylist.Add((Object)(_otherproperties));
// Registers the panel under its tag in the map; the same tag is also stored on the view itself.
_layertagmap._put(_tag,_colorviewpanel.getObject());
_colorviewpanel.setTag(_tag);
_bringclickoverlaytofront();
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_colorviewpanel.getObject()));
}
/**
 * Timed color layer; unlike the other timed variants it also drops its tag from the tag map when
 * it removes the layer.
 */
public void  _addcolorlayerwithtimeout(raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,int _timetoshowms,Object _tag) throws Exception{
new ResumableSub_AddColorLayerWithTimeout(this,_otherproperties,_timetoshowms,_tag).resume(ba, null);
}
// Shows a color layer, waits the given time, then removes the top layer and its tag entry.
public static class ResumableSub_AddColorLayerWithTimeout extends BA.ResumableSub {
public ResumableSub_AddColorLayerWithTimeout(raldadex.mindgames.layeredimageview parent,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,int _timetoshowms,Object _tag) {
this.parent = parent;
this._otherproperties = _otherproperties;
this._timetoshowms = _timetoshowms;
this._tag = _tag;
}
raldadex.mindgames.layeredimageview parent;
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties;
int _timetoshowms;
Object _tag;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The layer and its map entry are created before sleeping so the tag can be found through
// _getlayerbytag while the layer is shown.
parent._addcolorlayer(_otherproperties,_tag);
Common.Sleep(ba,this,_timetoshowms);
this.state = 2;
return;
case 2:
this.state = 1;
parent._removelayer(parent._layerlist.getSize()-1);
// Removes the map entry by this call's tag, even if the top layer removed just before carries a
// different tag.
parent._layertagmap._remove(_tag);
parent._bringclickoverlaytofront();
break;

case 1:
this.state = -1;
break;
}
}
}
}
/**
 * Creates an empty image view layer inset by Padding; callers such as _addbmplayer put a bitmap
 * into it afterwards.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _addimageviewlayer(raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imageviewitem = null;
anywheresoftware.b4a.objects.B4XViewWrapper _vviewpanel = null;
int _panelwidth = 0;
int _circularradius = 0;
_imageviewitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewitem.Initialize(ba,"LayeredImage");
_parentpanel.AddView((android.view.View)(_imageviewitem.getObject()),_otherproperties.Padding,_otherproperties.Padding,_parentpanel.getWidth()-_otherproperties.Padding*2,_parentpanel.getHeight()-_otherproperties.Padding*2);
// A properties record that never went through Initialize leaves the view without color or border,
// but the layer is still added.
if (_otherproperties.IsInitialized) { 
// Any error while styling is recorded as the last exception and swallowed, so the view is still
// entered into the lists and map below.
try {
_panelwidth = _imageviewitem.getWidth();
if (_imageviewitem.getHeight()>_imageviewitem.getWidth()) { 
_panelwidth = _imageviewitem.getHeight();};
_vviewpanel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_imageviewitem.getObject()));
_circularradius = (int) (0);
if (_otherproperties.Circular) { 
// Rounded by half the larger side, e.g. 180 for a 360x240 view; otherwise corners stay square at
// radius 0.
_circularradius = (int) (_panelwidth/2d);};
_vviewpanel.SetColorAndBorder(_otherproperties.Color,_otherproperties.BorderSize,_otherproperties.BorderColor,_circularradius);
 } 
       catch (Exception e) {
			ba.setLastException(e); };
 };
_layerlist.Add((Object)(_imageviewitem.getObject()));
_layerpropertylist.Add((Object)(_otherproperties));
_layertagmap._put(_tag,_imageviewitem.getObject());
_imageviewitem.setTag(_tag);
_bringclickoverlaytofront();
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_imageviewitem.getObject()));
}
/**
 * Adds a single-line label layer with centered text; the returned wrapper is the label itself.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _addtextlayer(String _textdata,int _textcolor,int _textsize,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,Object _tag) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _textviewitem = null;
anywheresoftware.b4a.objects.B4XViewWrapper _vresult = null;
int _labelwidth = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _vviewpanel = null;
int _circularradius = 0;
_textviewitem = new anywheresoftware.b4a.objects.LabelWrapper();
_textviewitem.Initialize(ba,"LayeredImage");
_textviewitem.setSingleLine(__c.True);
_parentpanel.AddView((android.view.View)(_textviewitem.getObject()),_otherproperties.Padding,_otherproperties.Padding,_parentpanel.getWidth()-_otherproperties.Padding*2,_parentpanel.getHeight()-_otherproperties.Padding*2);
_textviewitem.setColor(_otherproperties.Color);
_textviewitem.setText(BA.ObjectToCharSequence(_textdata));
_textviewitem.setTextColor(_textcolor);
_vresult = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_textviewitem.getObject()));
// a text size of 0 means fit the text to the label
if (_textsize==0) { 
// Autosizing sizes the text to the label's bounds, which are already set because the label was
// added to the parent just above.
raldadex.mindgames.labelsextra._autosizetext(ba,_textviewitem,_textviewitem.getText());
 }else {
_vresult.setTextSize((float) (_textsize));
 };
_vresult.SetTextAlignment("CENTER","CENTER");
// The larger side is picked here so a Circular label gets half of it as its radius.
_labelwidth = _textviewitem.getWidth();
if (_textviewitem.getHeight()>_textviewitem.getWidth()) { 
_labelwidth = _textviewitem.getHeight();
 };
_vviewpanel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_textviewitem.getObject()));
_circularradius = (int) (0);
if (_otherproperties.Circular) { 
_circularradius = (int) (_labelwidth/2d);};
// Checked after Circular, so it wins when both are set: for a 280x180 label Circular gives 140,
// but this gives 90, half the height.
if (_otherproperties.BorderRadiusByHeight) { 
_circularradius = (int) (_textviewitem.getHeight()/2d);};
// The fill color is passed again here because SetColorAndBorder replaces the background that
// setColor set earlier.
_vviewpanel.SetColorAndBorder(_otherproperties.Color,_otherproperties.BorderSize,_otherproperties.BorderColor,_circularradius);
_layerlist.Add((Object)(_textviewitem.getObject()));
_layerpropertylist.Add((Object)(_otherproperties));
_layertagmap._put(_tag,_textviewitem.getObject());
_textviewitem.setTag(_tag);
_bringclickoverlaytofront();
return _vviewpanel;
}
/**
 * Timed text layer; returns at once and removes the top layer after the delay, leaving its tag
 * entry in the map.
 */
public void  _addtextlayerwithtimeout(String _textdata,int _textcolor,int _textsize,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,int _timetoshowms,Object _tag) throws Exception{
new ResumableSub_AddTextLayerWithTimeout(this,_textdata,_textcolor,_textsize,_otherproperties,_timetoshowms,_tag).resume(ba, null);
}
// Shows a text layer, waits the given time, then removes the top layer again.
public static class ResumableSub_AddTextLayerWithTimeout extends BA.ResumableSub {
public ResumableSub_AddTextLayerWithTimeout(raldadex.mindgames.layeredimageview parent,String _textdata,int _textcolor,int _textsize,raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties,int _timetoshowms,Object _tag) {
this.parent = parent;
this._textdata = _textdata;
this._textcolor = _textcolor;
this._textsize = _textsize;
this._otherproperties = _otherproperties;
this._timetoshowms = _timetoshowms;
this._tag = _tag;
}
raldadex.mindgames.layeredimageview parent;
String _textdata;
int _textcolor;
int _textsize;
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _otherproperties;
int _timetoshowms;
Object _tag;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The label is added synchronously, so it is on screen for the full timeout before state 2 runs.
parent._addtextlayer(_textdata,_textcolor,_textsize,_otherproperties,_tag);
Common.Sleep(ba,this,_timetoshowms);
this.state = 2;
return;
case 2:
this.state = 1;
// Takes the top layer at wake-up time, which is the label only if nothing was stacked above it in
// the meantime.
parent._removelayer(parent._layerlist.getSize()-1);
parent._bringclickoverlaytofront();
break;

case 1:
this.state = -1;
break;
}
}
}
}
/**
 * Moves the overlay above every other child of the parent so it keeps receiving the touches that
 * drive clicks.
 */
public String  _bringclickoverlaytofront() throws Exception{
_clickoverlaypanel.BringToFront();
return "";
}
/**
 * Default values; the lists and map are only created here and become usable after _initialize
 * initializes them.
 */
public String  _class_globals() throws Exception{
_parentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_clickoverlaypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_thehighlightlayer = 0;
_parentmodule = new Object();
_parentevent = "";
_tagobject = new Object();
_textdata = "";
_layerlist = new anywheresoftware.b4a.objects.collections.List();
_layerpropertylist = new anywheresoftware.b4a.objects.collections.List();
_filenamelist = new anywheresoftware.b4a.objects.collections.List();
// Clicks are forwarded by default until _setenabled(false) is called.
_clickingenabled = anywheresoftware.b4a.keywords.Common.True;
_layertagmap = new raldadex.mindgames.map_b4x();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_touchstarttime = 0L;
_touchdown = false;
_longpressdelay = (int) (300);
return "";
}
/**
 * Sole touch handler: records the down time, starts the long-press check, and decides on release
 * whether the press was a click.
 */
public String  _clickoverlaypanel_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _sender3 = null;
String _senderstring = "";
int switchVar1 = 0;
_sender3 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), __c.Sender(ba));
// The sender's tag is read into a string here, but the branches below do not use it.
_senderstring = BA.ObjectToString(_sender3.getTag());
// actions: 0 = down, 2 = move, 1 = up
switchVar1 = BA.switchObjectToInt(_action,0,2,1);
switch (switchVar1) {
case 0: {
_touchstarttime = DateTime.getNow();
_touchdown = __c.True;
// Runs asynchronously; it sleeps for _longpressdelay and then reads _touchdown, which the release
// branch below clears.
_layeredimage_longclick_check();
 break; }
case 1: {
 break; }
case 2: {
// Cleared first so a pending long-click check that wakes after this release sees the press as
// ended.
_touchdown = __c.False;
// a short touch released inside the overlay counts as a click
if (_x>0 && _x<_clickoverlaypanel.getWidth() && _y>0 && _y<_clickoverlaypanel.getHeight()) { 
// Example: down at 1000 ms and up at 1200 ms gives 200 < 300, so this is a click; held until 1500
// ms the long-click check fires at about 1300 and this test fails.
if (DateTime.getNow()-_touchstarttime<_longpressdelay) { 
_layeredimage_click();
 };
 };
 break; }
default: {
 break; }
}
return "";
}
public String  _getdescription() throws Exception{
return _textdata;
}
public boolean  _getenabled() throws Exception{
return _clickingenabled;
}
public int  _gethighlightlayer() throws Exception{
return _thehighlightlayer;
}
/**
 * Converts whatever the map holds for the tag into a view wrapper; layers removed by _removelayer
 * keep their map entry.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _getlayerbytag(Object _tag) throws Exception{
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _layertagmap._get(_tag));
}
public Object  _gettag() throws Exception{
return _tagobject;
}
/**
 * Must be the first call; it sets up the BA, stores the callback target and event prefix, and
 * prepares the lists and map.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parentmod,anywheresoftware.b4a.objects.PanelWrapper _panel,String _event,int _backcolor,Object _tag) throws Exception{
innerInitialize(_ba);
_parentmodule = _parentmod;
_parentevent = _event;
_parentpanel = _panel;
_tagobject = _tag;
// The event name makes the framework call _clickoverlaypanel_touch for touches on this panel.
_clickoverlaypanel.Initialize(ba,"ClickOverlayPanel");
// Added before any layer with the panel's full size, so it covers the panel until later layers are
// stacked above it.
_parentpanel.AddView((android.view.View)(_clickoverlaypanel.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_parentpanel.setColor(_backcolor);
_layerlist.Initialize();
_layerpropertylist.Initialize();
_filenamelist.Initialize();
_layertagmap._initialize(ba);
return "";
}
/**
 * Forwards a click to the owner only when clicking is enabled and the owner has an <event>_click
 * sub that takes one argument.
 */
public String  _layeredimage_click() throws Exception{
_touchdown = __c.False;
if (__c.Not(_clickingenabled)) { 
return "";};
// forwards the click to the owner's <event>_click sub if it exists
if (_xui.SubExists(ba,_parentmodule,_parentevent+"_click",(int) (1))) { 
// Delayed call, so the owner's sub runs after this touch event finishes, and it receives this view
// as its argument.
__c.CallSubDelayed2(ba,_parentmodule,_parentevent+"_click",(Object)(this));
};
return "";
}
/**
 * Long-click counterpart of the click handler; it uses the same enabled flag and looks for
 * <event>_longclick.
 */
public String  _layeredimage_longclick() throws Exception{
__c.LogImpl("480281601","in layeredimageview longclick",0);
if (__c.Not(_clickingenabled)) { 
return "";};
if (_xui.SubExists(ba,_parentmodule,_parentevent+"_longclick",(int) (1))) { 
__c.LogImpl("480281605","trying to call main sub "+_parentevent+"_longclick",0);
__c.CallSubDelayed2(ba,_parentmodule,_parentevent+"_longclick",(Object)(this));
};
return "";
}
/**
 * Started on each down event; each press gets its own check object, so rapid presses can leave
 * several checks pending.
 */
public void  _layeredimage_longclick_check() throws Exception{
new ResumableSub_LayeredImage_LongClick_Check(this).resume(ba, null);
}
// Waits the long-press delay and raises a long click if the touch is still down.
public static class ResumableSub_LayeredImage_LongClick_Check extends BA.ResumableSub {
public ResumableSub_LayeredImage_LongClick_Check(raldadex.mindgames.layeredimageview parent) {
this.parent = parent;
}
raldadex.mindgames.layeredimageview parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State path: 0 sleeps, 7 resumes into 1, 1 branches to 3 only if the touch is still down, and 3
// and 6 end the sub.
case 0:
this.state = 1;
Common.Sleep(ba,this,parent._longpressdelay);
this.state = 7;
return;
case 7:
this.state = 1;
break;

case 1:
this.state = 6;
// Still down after the delay means the press lasted at least _longpressdelay, so it counts as a
// long click.
if (parent._touchdown) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._layeredimage_longclick();
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Detaches the view and removes its entries from both lists at the same index; it leaves the tag
 * map and _filenamelist unchanged.
 */
public String  _removelayer(int _layerindex) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _vviewitem = null;
__c.LogImpl("480347137","should try to remove",0);
// An out-of-range index or any other failure is logged and swallowed, so callers cannot tell
// whether the removal happened.
try {
_vviewitem = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _layerlist.Get(_layerindex));
_vviewitem.RemoveViewFromParent();
// Both lists are shortened by the same index so the views stay aligned with their property
// records.
_layerlist.RemoveAt(_layerindex);
_layerpropertylist.RemoveAt(_layerindex);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("480347144",__c.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Colors the owner's panel, which shows only where no layer covers it.
 */
public String  _setbackgroundcolor(int _backgroundcolor) throws Exception{
_parentpanel.setColor(_backgroundcolor);
return "";
}
public String  _setdescription(String _textdatas) throws Exception{
_textdata = _textdatas;
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
_clickingenabled = _enabled;
return "";
}
public String  _sethighlightlayer(int _layerindex) throws Exception{
_thehighlightlayer = _layerindex;
return "";
}
/**
 * Redraws the border of one layer with a new size, color and radius but keeps the fill color
 * stored in that layer's property record.
 */
public String  _setlayerborder(int _layerindex,int _bordercolor,int _bordersize,int _radius) throws Exception{
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _properties = null;
anywheresoftware.b4a.objects.B4XViewWrapper _vitemview = null;
// The record itself is not updated, so a later call to this method starts again from the original
// stored fill color.
_properties = (raldadex.mindgames.layeredimageview._layerborderandcolorproperties)(_layerpropertylist.Get(_layerindex));
_vitemview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _layerlist.Get(_layerindex));
_vitemview.SetColorAndBorder(_properties.Color,_bordersize,_bordercolor,_radius);
return "";
}
/**
 * Changes only the view; because the property record keeps the old color, a later _setlayerborder
 * on this layer restores the stored fill.
 */
public String  _setlayercolor(int _layerindex,int _color) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _vviewlabelitem = null;
_vviewlabelitem = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _layerlist.Get(_layerindex));
_vviewlabelitem.setColor(_color);
return "";
}
/**
 * Scales the bitmap to the layer's current size and sets it as the view background; an
 * uninitialized bitmap leaves the layer unchanged.
 */
public String  _setlayerimage(int _layerindex,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _srcbmp,boolean _keepaspectratio) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
// The cast requires an image layer at this index; a color or text layer here causes a
// ClassCastException.
_imgv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_layerlist.Get(_layerindex)));
if (_keepaspectratio) { 
if (_srcbmp.IsInitialized()) { 
_imgv.SetBackgroundImageNew((android.graphics.Bitmap)(_srcbmp.Resize(_imgv.getWidth(),_imgv.getHeight(),_keepaspectratio).getObject()));};
 }else {
if (_srcbmp.IsInitialized()) { 
_imgv.SetBackgroundImageNew((android.graphics.Bitmap)(_srcbmp.Resize(_imgv.getWidth(),_imgv.getHeight(),_keepaspectratio).getObject()));};
 };
return "";
}
/**
 * Loads an asset image already scaled to the parent panel's size, then passes it to
 * _setlayerimage, which resizes it again to the layer's own size.
 */
public String  _setlayerimage2(int _layerindex,String _imagefile,boolean _keepaspectratio) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
__c.LogImpl("479167489","trying to set layer image - layer = "+BA.NumberToString(_layerindex),0);
__c.LogImpl("479167490","imagefile = "+_imagefile,0);
_bmp = __c.LoadBitmapResize(File.getDirAssets(),_imagefile,_parentpanel.getWidth(),_parentpanel.getHeight(),_keepaspectratio);
_setlayerimage(_layerindex,_bmp,_keepaspectratio);
return "";
}
public String  _settag(Object _tagobjectitem) throws Exception{
_tagobject = _tagobjectitem;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
