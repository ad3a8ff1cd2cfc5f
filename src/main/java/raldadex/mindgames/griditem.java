/*
 * Builds one tile of a grid as a stack of layers on a layeredimageview, hosted in a panel that is
 * added to a caller-supplied holder panel. _initialize must run first: it sets up the BA runtime,
 * decides whether corners are rounded, stores the image and text settings, then calls _doinitpart1
 * to create the host panel and layered view and _doinitpart2 to add the layers. The layer order
 * depends on whether an image file name was given and whether corners are rounded. Afterwards the
 * getters and setters act on the holder panel's geometry, the label, the image bitmap and the
 * background or border colour, and the highlight methods swap that colour while recording
 * _highlighted. A click on the layered view is passed to the parent module as GridItem_Click with
 * this item and its tag.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class griditem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize loads the map of sub names to
     * methods, and later instances pass the already filled map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only while ba is null, so calling _initialize again on the same item reuses
     * the existing runtime and does not reset fields a second time.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.griditem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell-mode path: invokes _class_globals by reflection and returns early, skipping the
        // event-based call below.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.griditem.class).invoke(this, new Object[] {null});
               return;
        }
        // Normal path: raises the class_globals event through the new BA so the field defaults are
        // set up.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel added to the holder at (0,0) with the initial item size; it keeps that size, because
 * the size setters only resize _holderpanel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _heldview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewitem = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _roundimageviewitem = null;
/**
 * Colour layer. In square items it is filled with the background colour. In rounded items with an
 * image it is a border ring above the image, and its border colour shows the background or
 * highlight colour.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _imagebackgroundcolorview = null;
public anywheresoftware.b4a.objects.PanelWrapper _labelholder = null;
/**
 * Click overlay taken from the layered view; its enabled state is what _getenabled reports.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clickpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _feedbackpanel = null;
/**
 * Text layer; it stays uninitialized when the item was created with empty text until _settext adds
 * it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _itemlabel = null;
public int _index = 0;
public String _thetag = "";
/**
 * The holder passed in by the caller; every position and size getter and setter works on this
 * panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
/**
 * Target size for bitmaps loaded by _setimagefilename; _setwidth and _setheight keep these in step
 * with the holder.
 */
public int _itemwidth = 0;
public int _itemheight = 0;
/**
 * Receiver of GridItem_Click when the item is clicked.
 */
public Object _parentmodule = null;
public boolean _highlighted = false;
/**
 * Effective value after the API-level check in _initialize, so it may be false even when the
 * caller asked for round corners.
 */
public boolean _roundcorners = false;
public int _marginwidth = 0;
/**
 * Colour restored by _highlightend and returned by _getbackcolor; _setbackcolor updates it.
 */
public int _thisbackgroundcolor = 0;
/**
 * An empty name makes _doinitpart2 build a colour layer under a placeholder bitmap instead of
 * loading an image.
 */
public String _imagefile = "";
public int _thetextcolor = 0;
public int _thetextsize = 0;
/**
 * Holds the neutral properties left at the end of _doinitpart2 (transparent, not circular, no
 * border, no padding); _settext reuses them for a label added later.
 */
public raldadex.mindgames.layeredimageview._layerborderandcolorproperties _generallayerborderandcolorproperties = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public raldadex.mindgames.layeredimageview _layeredview = null;
public raldadex.mindgames.gridresponse _parentgrid = null;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
/**
 * Of the module references declared here, this is the one the class reads, for dark mode and the
 * API level.
 */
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
 * Resets every view field to a fresh, unattached wrapper and the scalars to zero or empty.
 * _parentmodule becomes a plain placeholder Object until _doinitpart1 stores the real parent. The
 * module references are left untouched.
 */
public String  _class_globals() throws Exception{
_heldview = new anywheresoftware.b4a.objects.PanelWrapper();
_imageviewitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_roundimageviewitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imagebackgroundcolorview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_labelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_clickpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_feedbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itemlabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_index = 0;
_thetag = "";
_holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itemwidth = 0;
_itemheight = 0;
_parentmodule = new Object();
_highlighted = false;
_roundcorners = false;
_marginwidth = 0;
_thisbackgroundcolor = 0;
_imagefile = "";
_thetextcolor = 0;
_thetextsize = 0;
_generallayerborderandcolorproperties = new raldadex.mindgames.layeredimageview._layerborderandcolorproperties();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_layeredview = new raldadex.mindgames.layeredimageview();
_parentgrid = new raldadex.mindgames.gridresponse();
return "";
}
/**
 * Stores size, margin and parent, and attaches the host panel to the holder. It then initializes
 * the layered view with the event name "LayeredView", matching the _layeredview_click handler, and
 * the tag.
 */
public String  _doinitpart1(Object _parentmodule,anywheresoftware.b4a.objects.PanelWrapper _holder,int _itemwidth,int _itemheight,int _marginwidth,int _backcolor,int _textcolor,String _text,String _tag,int _textsize,boolean _roundcorners) throws Exception{
this._itemwidth = _itemwidth;
this._itemheight = _itemheight;
this._marginwidth = _marginwidth;
this._parentmodule = _parentmodule;
_holderpanel = _holder;
// Empty event name: the host panel raises no events of its own; clicks arrive through the layered
// view.
_heldview.Initialize(ba,"");
_holder.AddView((android.view.View)(_heldview.getObject()),(int) (0),(int) (0),_itemwidth,_itemheight);
_layeredview._initialize(ba,this,_heldview,"LayeredView",_backcolor,_tag);
this._roundcorners = _roundcorners;
_thisbackgroundcolor = _backcolor;
return "";
}
/**
 * A single properties object is changed between layer calls, and each add uses its values at that
 * moment, so the order of assignments decides how each layer looks. Example with margin 4, rounded
 * corners and an image: the image layer is added transparent, circular and padded by 4. The colour
 * layer then has padding 0, a border of size 4 in the back colour and is circular, and it becomes
 * the highlight layer.
 */
public String  _doinitpart2(Object _parentmodule,anywheresoftware.b4a.objects.PanelWrapper _holder,int _itemwidth,int _itemheight,int _marginwidth,int _backcolor,int _textcolor,String _text,String _tag,int _textsize,boolean _roundcorners) throws Exception{
raldadex.mindgames.layeredimageview._layerborderandcolorproperties _temprkc = null;
anywheresoftware.b4a.objects.PanelWrapper _feedbackpan = null;
_temprkc = new raldadex.mindgames.layeredimageview._layerborderandcolorproperties();
_temprkc.Initialize();
_temprkc.Color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_temprkc.BorderColor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_temprkc.Circular = _roundcorners;
_temprkc.Padding = (int) (_marginwidth);
if ((_imagefile).equals("")) { 
// no image: background color layer with a 1px placeholder bitmap on top
_temprkc.Color = _backcolor;
// The colour layer is added first so it lies under the bitmap; Color is then reset so the bitmap
// layer gets no fill of its own.
_imagebackgroundcolorview = _layeredview._addcolorlayer(_temprkc,"color");
_temprkc.Color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_imageviewitem = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_layeredview._addbmplayer((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1px.png").getObject())),anywheresoftware.b4a.keywords.Common.False,_temprkc,"image").getObject()));
 }else 
{if (_roundcorners==anywheresoftware.b4a.keywords.Common.True) { 
// rounded: image first, then the background color drawn as a border above it and used as highlight layer
_temprkc.Color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_imageviewitem = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_layeredview._addbmplayer((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagefile).getObject())),anywheresoftware.b4a.keywords.Common.False,_temprkc,"image").getObject()));
// The ring spans the full item with no padding, and the margin becomes its border width, so the
// colour shows only as a frame around the image.
_temprkc.Padding = (int) (0);
_temprkc.BorderSize = (int) (_marginwidth);
_temprkc.Circular = _roundcorners;
_temprkc.BorderColor = _backcolor;
_imagebackgroundcolorview = _layeredview._addcolorlayer(_temprkc,"color");
// Marks the last entry of the layer list, the colour ring just added, as the highlight layer.
_layeredview._sethighlightlayer((int) (_layeredview._layerlist.getSize()-1));
 }else {
// Square items with an image: the background colour fills underneath and the image is drawn on top
// of it.
_temprkc.Color = _backcolor;
_imagebackgroundcolorview = _layeredview._addcolorlayer(_temprkc,"color");
_temprkc.Color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_imageviewitem = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_layeredview._addbmplayer((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagefile).getObject())),anywheresoftware.b4a.keywords.Common.False,_temprkc,"image").getObject()));
 };
 };
// Circular clipping is turned off before the text layer is built; rounded items instead get a
// corner radius based on the label height.
_temprkc.Circular = anywheresoftware.b4a.keywords.Common.False;
// With empty text no label layer is created, so _gettext, _gettextsize, _settextsize and the label
// highlight methods need _settext to run first.
if (anywheresoftware.b4a.keywords.Common.Not(_text.equals(""))) { 
if (_roundcorners==anywheresoftware.b4a.keywords.Common.True) { 
_temprkc.BorderRadiusByHeight = anywheresoftware.b4a.keywords.Common.True;
 };
_itemlabel = _layeredview._addtextlayer(_text,_textcolor,_textsize,_temprkc,"text");
 };
// Padding is cleared so the overlays added from here on cover the full item.
_temprkc.Padding = (int) (0);
// rounded items without text get an edge overlay matching the theme
if (_roundcorners==anywheresoftware.b4a.keywords.Common.True && (_text).equals("")) { 
if (_globalvars._darkmode) { 
_roundimageviewitem = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_layeredview._addbmplayer2("edgeblack.png",anywheresoftware.b4a.keywords.Common.False,_temprkc,"round").getObject()));
 }else {
_roundimageviewitem = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_layeredview._addbmplayer2("edgewhite.png",anywheresoftware.b4a.keywords.Common.False,_temprkc,"round").getObject()));
 };
 };
// Brings the shared object back to neutral values. Because _generallayerborderandcolorproperties
// is this same object, those values are what the feedback layer and any later text layer use.
_temprkc.Color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_temprkc.Circular = anywheresoftware.b4a.keywords.Common.False;
_temprkc.BorderSize = (int) (0);
_temprkc.BorderColor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_generallayerborderandcolorproperties = _temprkc;
_feedbackpan = new anywheresoftware.b4a.objects.PanelWrapper();
// The transparent feedback layer is added last, so it is the final layer this method places on the
// stack.
_feedbackpan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_layeredview._addcolorlayer(_temprkc,"feedback").getObject()));
_feedbackpanel = _feedbackpan;
// The click overlay belongs to the layered view; it is kept here so enabling and disabling can
// reach it.
_clickpanel = _layeredview._clickoverlaypanel;
return "";
}
/**
 * Reads the tag from the layered view, not _thetag, so it reflects _set_tag calls while _thetag
 * keeps the value from _initialize.
 */
public String  _get_tag() throws Exception{
return BA.ObjectToString(_layeredview._gettag());
}
public int  _getbackcolor() throws Exception{
return _thisbackgroundcolor;
}
/**
 * Returns a snapshot of the image layer as currently drawn; every branch of _doinitpart2 creates
 * _imageviewitem, so this works once initialization is done.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _getbackground() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
_x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_imageviewitem.getObject()));
return _x.Snapshot();
}
/**
 * Reports the click overlay's state, which _setenabled changes together with the layered view.
 */
public boolean  _getenabled() throws Exception{
return _clickpanel.getEnabled();
}
/**
 * Geometry is read from the holder panel, not from the host panel inside it.
 */
public int  _getheight() throws Exception{
return _holderpanel.getHeight();
}
public boolean  _gethighlightedstatus() throws Exception{
return _highlighted;
}
public String  _getimagefilename() throws Exception{
return _imagefile;
}
public int  _getleft() throws Exception{
return _holderpanel.getLeft();
}
public String  _gettext() throws Exception{
return _itemlabel.getText();
}
/**
 * The text size is a float and the cast truncates it, so 14.6 is returned as 14.
 */
public int  _gettextsize() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xlabel = null;
_xlabel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlabel = _itemlabel;
return (int) (_xlabel.getTextSize());
}
public int  _gettop() throws Exception{
return _holderpanel.getTop();
}
public int  _getwidth() throws Exception{
return _holderpanel.getWidth();
}
/**
 * For rounded items the fill stays transparent and only the ring's border colour changes, with
 * border width equal to the margin. The corner radius is chosen by comparisonhelper._isval2 from
 * half the ring's height and 0; an 81-pixel ring gives 40.5, which the int cast turns into 40.
 * Square items have their whole background recoloured.
 */
public String  _highlight(int _highlightcolor) throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.True;
if (_roundcorners) { 
_imagebackgroundcolorview.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,_marginwidth,_highlightcolor,(int) BA.ObjectToNumber(raldadex.mindgames.comparisonhelper._isval2(ba,_roundcorners,anywheresoftware.b4a.keywords.Common.True,_imagebackgroundcolorview.getHeight()/2.0,0)));
 }else {
_layeredview._setbackgroundcolor(_highlightcolor);
 };
return "";
}
/**
 * Mirrors _highlight but restores _thisbackgroundcolor, so a _setbackcolor call made while
 * highlighted takes effect here.
 */
public String  _highlightend() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
if (_roundcorners) { 
_imagebackgroundcolorview.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Transparent,_marginwidth,_thisbackgroundcolor,(int) BA.ObjectToNumber(raldadex.mindgames.comparisonhelper._isval2(ba,_roundcorners,anywheresoftware.b4a.keywords.Common.True,_imagebackgroundcolorview.getHeight()/2.0,0)));
 }else {
_layeredview._setbackgroundcolor(_thisbackgroundcolor);
 };
return "";
}
/**
 * Fill and border get the same colour with border width 0. The radius is half the label height for
 * rounded items (integer division, so 45 gives 22) and 5 dip otherwise.
 */
public String  _highlightlabel(int _highlightcolor) throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.True;
if (_roundcorners) { 
_itemlabel.SetColorAndBorder(_highlightcolor,(int) (0),_highlightcolor,(int) (_itemlabel.getHeight()/2));
 }else {
_itemlabel.SetColorAndBorder(_highlightcolor,(int) (0),_highlightcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
return "";
}
/**
 * The caller passes the colour to restore; apart from clearing _highlighted it does the same as
 * _highlightlabel.
 */
public String  _highlightlabelend(int _highlightcolor) throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
if (_roundcorners) { 
_itemlabel.SetColorAndBorder(_highlightcolor,(int) (0),_highlightcolor,(int) (_itemlabel.getHeight()/2));
 }else {
_itemlabel.SetColorAndBorder(_highlightcolor,(int) (0),_highlightcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
return "";
}
/**
 * The local _roundcorners shadows the field; the field itself is set later in _doinitpart1 from
 * the value chosen here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _imagefile1,Object _parentmodule1,anywheresoftware.b4a.objects.PanelWrapper _holderpanel1,int _myitemwidth,int _myitemheight,int _marginwidth1,int _backcolor,int _textcolor1,String _text1,String _tag,int _textsize1,boolean _roundcorners1,raldadex.mindgames.gridresponse _gridaddress) throws Exception{
boolean _roundcorners = false;
// Runs before any assignment, so the field defaults applied on the first initialization cannot
// wipe the values stored below.
innerInitialize(_ba);
_parentgrid = _gridaddress;
// rounded corners only from API level 11 on
if (_globalvars._api<11) { 
_roundcorners = anywheresoftware.b4a.keywords.Common.False;
 }else {
_roundcorners = _roundcorners1;
 };
// Must be stored before _doinitpart2, which picks its layer layout from whether this name is
// empty.
_imagefile = _imagefile1;
_thetextcolor = _textcolor1;
_thetextsize = _textsize1;
_thetag = _tag;
// Order matters: part 1 creates the host panel and layered view that part 2 adds its layers to.
_doinitpart1(_parentmodule1,_holderpanel1,_myitemwidth,_myitemheight,_marginwidth1,_backcolor,_textcolor1,_text1,_tag,_textsize1,_roundcorners);
_doinitpart2(_parentmodule1,_holderpanel1,_myitemwidth,_myitemheight,_marginwidth1,_backcolor,_textcolor1,_text1,_tag,_textsize1,_roundcorners);
return "";
}
/**
 * Takes the tag from the layered view that raised the click and calls GridItem_Click on the parent
 * module with this item and that tag.
 */
public String  _layeredview_click(raldadex.mindgames.layeredimageview _v1) throws Exception{
String _tag1 = "";
_tag1 = BA.ObjectToString(_v1._gettag());
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_parentmodule,"GridItem_Click",this,_tag1);
return "";
}
public String  _set_tag(String _newtag) throws Exception{
_layeredview._settag(_newtag);
return "";
}
/**
 * Updating the stored colour first means a later _highlightend restores this colour, not the
 * original one.
 */
public String  _setbackcolor(int _backgroundcolor) throws Exception{
_thisbackgroundcolor = _backgroundcolor;
_layeredview._setbackgroundcolor(_backgroundcolor);
return "";
}
/**
 * Puts the given bitmap straight onto the image layer without resizing it; the layer order stays
 * as built at initialization.
 */
public String  _setbackground(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
_x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_imageviewitem.getObject()));
_x.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
return "";
}
/**
 * Both the layered view and the click overlay are switched, so _getenabled, which reads the
 * overlay, agrees with what the user sees.
 */
public String  _setenabled(boolean _e1) throws Exception{
_layeredview._setenabled(_e1);
_clickpanel.setEnabled(_e1);
return "";
}
/**
 * Only the holder is resized; the new height is also kept for later image loads.
 */
public String  _setheight(int _myheight) throws Exception{
_itemheight = _myheight;
_holderpanel.setHeight(_myheight);
return "";
}
/**
 * Loads the asset resized to _itemwidth by _itemheight with the aspect ratio kept and puts it on
 * the image layer. The layer order stays as built, so an item created without an image keeps its
 * colour layer under the new bitmap.
 */
public String  _setimagefilename(String _myimagefile) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _image = null;
_imagefile = _myimagefile;
if (anywheresoftware.b4a.keywords.Common.Not(_roundcorners)) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myimagefile) || _myimagefile.length()>0) { 
_imageviewitem.setBitmap((android.graphics.Bitmap)(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myimagefile,_itemwidth,_itemheight,anywheresoftware.b4a.keywords.Common.True).getObject()));
 };
 };
// Rounded items get the same resized bitmap set on the image layer.
if (_roundcorners) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myimagefile) || _myimagefile.length()>0) { 
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_image = _xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_myimagefile,_itemwidth,_itemheight,anywheresoftware.b4a.keywords.Common.True);
_bd.Initialize((android.graphics.Bitmap)(_image.getObject()));
_imageviewitem.setBitmap((android.graphics.Bitmap)(_image.getObject()));
 };
 };
return "";
}
public String  _setleft(int _myleft) throws Exception{
_holderpanel.setLeft(_myleft);
return "";
}
/**
 * Reuses the stored text colour and size and the neutral properties, so a label added here has no
 * circular clipping.
 */
public String  _settext(String _mytext) throws Exception{
// the text layer is created lazily for items initialized without text
if (anywheresoftware.b4a.keywords.Common.Not(_itemlabel.IsInitialized())) { 
_itemlabel = _layeredview._addtextlayer(_mytext,_thetextcolor,_thetextsize,_generallayerborderandcolorproperties,"text");
 };
_itemlabel.setText(BA.ObjectToCharSequence(_mytext));
return "";
}
/**
 * Needs _itemlabel to exist already; _thetextsize is updated only after the label has changed.
 */
public String  _settextsize(int _mytextsize) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xlabels = null;
_xlabels = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlabels = _itemlabel;
_xlabels.setTextSize((float) (_mytextsize));
_thetextsize = _mytextsize;
return "";
}
public String  _settop(int _mytop) throws Exception{
_holderpanel.setTop(_mytop);
return "";
}
/**
 * Only the holder's width changes; _itemwidth is kept in step for later image loads.
 */
public String  _setwidth(int _myitemwidth) throws Exception{
_itemwidth = _myitemwidth;
_holderpanel.setWidth(_myitemwidth);
return "";
}
/**
 * Records the sender in BA.senderHolder, then returns SubNotFound for every method name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
