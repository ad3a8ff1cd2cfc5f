package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Shows a native ad inside a caller's panel. A locally built house ad is shown first, and an AdMob
 * native ad replaces it once one loads. The class applies colors to both and forwards ad events to
 * the owning module.
 */
public class mwfirebaseadmobnative extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; it is filled from this class by reflection the
     * first time an instance initializes, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA for this instance only once and then resets all globals through
     * class_globals. _initialize calls it first so that the resets run before the caller's
     * arguments are stored.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.mwfirebaseadmobnative");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // "class_globals" event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", mwfirebaseadmobnative.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ad unit id passed to the AdLoader.Builder in LoadUnifiedNativeAd.
 */
public String _adid = "";
/**
 * Panel that receives both the house ad panel and the native ad view, each placed at the
 * _pleft/_ptop/_pwidth/_pheight bounds.
 */
public anywheresoftware.b4a.objects.PanelWrapper _callingpanel = null;
/**
 * Data of the house ad currently shown, rebuilt from a houseadhelper map each time
 * LoadHouseAdHelperData runs.
 */
public raldadex.mindgames.houseadhelper._nativehouseaddatatype _houseaddata = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagemain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagelogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _headline = null;
public anywheresoftware.b4a.objects.LabelWrapper _body = null;
public anywheresoftware.b4a.objects.LabelWrapper _calltoactionlabel = null;
/**
 * Prefix for the events forwarded to _parentmodule by the nad_ handlers; for example, a prefix
 * "NativeAd" gives "NativeAd_ReceiveAd".
 */
public String _eventprefix = "";
/**
 * Bounds, in pixels of the calling panel, that are used for both the house ad panel and the native
 * ad view.
 */
public int _pleft = 0;
public int _ptop = 0;
public int _pwidth = 0;
public int _pheight = 0;
/**
 * Whichever panel is currently shown: the house ad panel after LoadHouseAd, then the NativeAdView
 * panel once a native ad is built. Colors, RTL flipping and RemoveView act on this panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _adpanelholder = null;
/**
 * Module that receives the forwarded events through CallSubDelayed.
 */
public Object _parentmodule = null;
/**
 * Image list taken from the loaded native ad's getImages.
 */
public anywheresoftware.b4a.objects.collections.List _images = null;
public boolean _istesting = false;
/**
 * Set to true when LoadHouseAd runs.
 */
public boolean _showinghousead = false;
/**
 * When true, house ad texts and the image come from houseadhelper, and Pro_Click opens the
 * advertised app's store page.
 */
public boolean _usinghouseadhelper = false;
/**
 * Color scheme for both kinds of ad; it is filled by _setdefaultcolorsoptions during _initialize
 * and can be changed before the ad loads.
 */
public raldadex.mindgames.mwfirebaseadmobnative._nativeadcoloroptionstype _coloroptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
/**
 * Panel that holds the house ad layout; it is removed from the calling panel when a native ad is
 * ready.
 */
public anywheresoftware.b4a.objects.PanelWrapper _houseadpanel = null;
/**
 * Time at which loading started; it is used to keep the house ad on screen for a minimum time.
 */
public long _time_startloading = 0L;
/**
 * Chooses the dark or light variants of the default colors in _setdefaultcolorsoptions.
 */
public boolean _darkmodeforad = false;
public anywheresoftware.b4a.objects.LabelWrapper _labelnext = null;
/**
 * One field for each of the app's other modules; the code below reaches panelhelper, labelsextra,
 * starter, globalvars, houseadhelper and misc through them.
 */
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
public raldadex.mindgames.sizetofit _sizetofit = null;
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
 * Applies the native ad part of _coloroptions to the current views: headline, body, call-to-action
 * button, ad indicator label and the _adpanelholder background. It runs after the native ad view
 * is built, on the API 20-or-lower path, and again at the end of LoadUnifiedNativeAd.
 */
public String  _applyadcoloroptions() throws Exception{
int _textcolor = 0;
_headline.setTextColor(_coloroptions.TitleColor);
// Each shadow is applied only when its switch is on; by default both switches are off.
if (_coloroptions.EnableTitleTextShadow) { 
_panelhelper._applylabelshadow(ba,_headline,_coloroptions.ShadowColor_Title);
 };
_body.setTextColor(_coloroptions.BodyTextColor);
if (_coloroptions.EnableBodyTextShadow) { 
_panelhelper._applylabelshadow(ba,_body,_coloroptions.ShadowColor_BodyText);
 };
// A white button text color is replaced by a color picked from the button background
if (_coloroptions.ButtonTextColor==__c.Colors.White) { 
// With the defaults, ButtonTextColor is white, so the button text always takes the automatic color
// worked out for the #07ACA6 button background.
_textcolor = (int) (BA.ObjectToNumber(_panelhelper._autotextcolorfrombackground(ba,_coloroptions.ButtonBackgroundColor)));
 }else {
_textcolor = (int) (BA.ObjectToNumber(_coloroptions.ButtonTextColor));
 };
_calltoactionlabel.setTextColor(_textcolor);
// Gives the call-to-action label a rounded background filled with the button color and outlined in
// ButtonBorderColor, with a 10dip corner radius.
_setborderdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_calltoactionlabel.getObject()))),_coloroptions.ButtonBackgroundColor,_coloroptions.ButtonBorderColor,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)));
if (_coloroptions.EnableBodyTextShadow) { 
_panelhelper._applylabelshadow(ba,_calltoactionlabel,_coloroptions.ShadowColor_ButtonText);
 };
// The ad indicator label gets its own fill and text color, independent of the panel's background.
_adlabel.setColor(_coloroptions.AdIndicatorColor);
_adlabel.setTextColor(_coloroptions.AdIndicatorTextColor);
// Nonzero radius or width gives the holder a rounded, outlined drawable; otherwise it gets a flat
// color. With the defaults (10dip radius, 5dip width) the drawable branch is taken, and its border
// color is transparent.
if (_coloroptions.BorderRadius>0 || _coloroptions.BorderWidth>0) { 
_panelhelper._setborderdrawable(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_adpanelholder.getObject()))),_coloroptions.BackgroundColor,_coloroptions.BorderColor,_coloroptions.BorderRadius,_coloroptions.BorderWidth);
 }else {
_adpanelholder.setColor(_coloroptions.BackgroundColor);
 };
return "";
}
/**
 * Applies the house ad color set to the house ad views. Unlike _applyadcoloroptions, it first
 * checks the title and body colors against the house ad background and replaces any that are too
 * close to it. It is called at the end of LoadHouseAd, after the layout and texts are in place.
 */
public String  _applyhouseadcolors() throws Exception{
int _newtitlecolor = 0;
int _newbodycolor = 0;
_newtitlecolor = _coloroptions.HouseAdTitleColor;
_newbodycolor = _coloroptions.HouseAdBodyTextColor;
// Text colors that would not contrast with the house ad background are replaced
if (_panelhelper._iscolordark(ba,_newtitlecolor)==_panelhelper._iscolordark(ba,_coloroptions.HouseAdBackgroundColor)) { 
_newtitlecolor = _panelhelper._autotextcolorfrombackground(ba,_coloroptions.HouseAdBackgroundColor);
 };
if (_panelhelper._iscolordark(ba,_newbodycolor)==_panelhelper._iscolordark(ba,_coloroptions.HouseAdBackgroundColor)) { 
_newbodycolor = _panelhelper._autotextcolorfrombackground(ba,_coloroptions.HouseAdBackgroundColor);
 };
_headline.setTextColor(_newtitlecolor);
if (_coloroptions.EnableTitleTextShadow) { 
_panelhelper._applylabelshadow(ba,_headline,_coloroptions.HouseAdShadowColor_Title);
 };
_body.setTextColor(_newbodycolor);
if (_coloroptions.EnableBodyTextShadow) { 
_panelhelper._applylabelshadow(ba,_body,_coloroptions.HouseAdShadowColor_BodyText);
 };
_calltoactionlabel.setTextColor(_coloroptions.ButtonTextColor);
_setborderdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_calltoactionlabel.getObject()))),_coloroptions.ButtonBackgroundColor,_coloroptions.ButtonBorderColor,__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5)));
if (_coloroptions.EnableBodyTextShadow) { 
_panelhelper._applylabelshadow(ba,_calltoactionlabel,_coloroptions.ShadowColor_ButtonText);
 };
_adlabel.setColor(_coloroptions.AdIndicatorColor);
_adlabel.setTextColor(_coloroptions.AdIndicatorTextColor);
if (_coloroptions.BorderRadius>0 || _coloroptions.BorderWidth>0) { 
// The holder uses the house ad background here, not the native ad BackgroundColor.
_panelhelper._setborderdrawable(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_adpanelholder.getObject()))),_coloroptions.HouseAdBackgroundColor,_coloroptions.BorderColor,_coloroptions.BorderRadius,_coloroptions.BorderWidth);
 }else {
_adpanelholder.setColor(_coloroptions.HouseAdBackgroundColor);
 };
// Sets the final call-to-action text color with the same white-to-automatic rule as
// _applyadcoloroptions, replacing the value set a few lines above.
_calltoactionlabel.setTextColor((int) (BA.ObjectToNumber(((_coloroptions.ButtonTextColor==__c.Colors.White)?((Object)(_panelhelper._autotextcolorfrombackground(ba,_coloroptions.ButtonBackgroundColor))):((Object)(_coloroptions.ButtonTextColor))))));
return "";
}
/**
 * Resets every instance field to an empty wrapper or default value. View wrappers stay
 * uninitialized until a layout load or an explicit Initialize gives them real views.
 */
public String  _class_globals() throws Exception{
_adid = "";
_callingpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_houseaddata = new raldadex.mindgames.houseadhelper._nativehouseaddatatype();
_imagemain = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imagelogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_headline = new anywheresoftware.b4a.objects.LabelWrapper();
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_calltoactionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_eventprefix = "";
_pleft = 0;
_ptop = 0;
_pwidth = 0;
_pheight = 0;
_adpanelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_parentmodule = new Object();
_images = new anywheresoftware.b4a.objects.collections.List();
_istesting = false;
_showinghousead = false;
_usinghouseadhelper = false;
// A new options object starts uninitialized; _setdefaultcolorsoptions calls its Initialize and
// fills it in.
_coloroptions = new raldadex.mindgames.mwfirebaseadmobnative._nativeadcoloroptionstype();
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_houseadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_time_startloading = 0L;
_darkmodeforad = false;
_labelnext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds an AdMob MediaView on the given context and places it inside the output panel at
 * ImageMain's position and size. It then removes ImageMain and registers the media view with the
 * NativeAdView passed as builder, through setMediaView.
 */
public String  _getandsetimage(anywheresoftware.b4j.object.JavaObject _ad,anywheresoftware.b4j.object.JavaObject _builder,String _property,anywheresoftware.b4a.objects.ImageViewWrapper _outputimage,anywheresoftware.b4a.objects.PanelWrapper _outputpanel,anywheresoftware.b4j.object.JavaObject _ctxt) throws Exception{
anywheresoftware.b4j.object.JavaObject _media = null;
int _l = 0;
int _t = 0;
int _w = 0;
int _h = 0;
_media = new anywheresoftware.b4j.object.JavaObject();
_media.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
// The media view takes the place of ImageMain
_l = _imagemain.getLeft();
_t = _imagemain.getTop();
_w = _imagemain.getWidth();
_h = _imagemain.getHeight();
_outputpanel.AddView((android.view.View)(_media.getObject()),_l,_t,_w,_h);
// Removing ImageMain leaves the media view as the only view in that slot.
_imagemain.RemoveView();
// Registering the media view lets the NativeAdView display the ad's media there.
_builder.RunMethod("setMediaView",new Object[]{_media.getObject()});
return "";
}
/**
 * Copies one text asset from the native ad into a label by reflection and registers the label with
 * the NativeAdView. For property "Headline", it calls getHeadline on the ad, autosizes the label
 * up to maxSize, then calls setHeadlineView; "CallToAction" maps to getCallToAction and
 * setCallToActionView.
 */
public String  _getandsettext(anywheresoftware.b4j.object.JavaObject _ad,anywheresoftware.b4j.object.JavaObject _builder,String _property,anywheresoftware.b4a.objects.LabelWrapper _outputlabel,int _maxsize) throws Exception{
_outputlabel.setText(BA.ObjectToCharSequence(_ad.RunMethod("get"+_property,(Object[])(__c.Null))));
// Label text that reads "null" after trimming is measured as an empty string, so a missing asset
// does not size the label for the word null.
_labelsextra._autosizetextwithmax(ba,_outputlabel,BA.ObjectToString((_outputlabel.getText().trim().equals("null")?"":_outputlabel.getText())),_maxsize);
_builder.RunMethod("set"+_property+"View",new Object[]{_outputlabel.getObject()});
return "";
}
/**
 * Entry point that must run before LoadUnifiedNativeAd. It stores the caller's panel, bounds,
 * owner, event prefix, ad unit id and the testing, dark mode and house-ad-helper flags, then
 * builds the default colors.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _owner,String _eventname,String _myadid,int _left,int _top,int _width,int _height,anywheresoftware.b4a.objects.PanelWrapper _panel,boolean _testing,boolean _fordarkmode,boolean _usehahelper) throws Exception{
// Runs first because it resets every global; anything assigned before it would be wiped.
innerInitialize(_ba);
_eventprefix = _eventname;
_istesting = _testing;
_adid = _myadid;
_callingpanel = _panel;
_pleft = _left;
_ptop = _top;
_pwidth = _width;
_pheight = _height;
_parentmodule = _owner;
_usinghouseadhelper = _usehahelper;
_darkmodeforad = _fordarkmode;
// Runs last because the defaults read _darkmodeforad, which has to be stored first.
_setdefaultcolorsoptions();
return "";
}
/**
 * Checks a listener call forwarded through the UnifiedAdLoaded event. It returns true only for
 * "onNativeAdLoaded" (any letter case) with a non-empty argument array whose first element is not
 * null. For example, ("onNativeAdLoaded", [ad]) gives true, while ("onNativeAdLoaded", []) or any
 * other method name gives false.
 */
public boolean  _isnativeadcallbackvalid(String _methodname,Object[] _args) throws Exception{
if ("onNativeAdLoaded".equalsIgnoreCase(_methodname)==__c.False) { 
if (true) return __c.False;};
if (_args== null || _args.length==0) { 
if (true) return __c.False;};
return _args[(int) (0)]!= null;
}
/**
 * Shows the next house ad from houseadhelper in the same views, without rebuilding the panel.
 */
public String  _labelnext_click() throws Exception{
_loadhouseadhelperdata();
return "";
}
/**
 * Builds the house ad panel over the calling panel's ad slot and fills it. It then handles
 * translation, padding, right-to-left text and text sizing, makes the panel the current holder,
 * and applies the house colors. LoadUnifiedNativeAd calls it first, so something is visible while
 * the AdMob request is pending.
 */
public String  _loadhousead() throws Exception{
anywheresoftware.b4j.object.JavaObject _label = null;
_showinghousead = __c.True;
_houseadpanel.Initialize(ba,"");
// The panel is added before its layout loads, so the layout is sized to _pwidth by _pheight.
_callingpanel.AddView((android.view.View)(_houseadpanel.getObject()),_pleft,_ptop,_pwidth,_pheight);
// The layout supplies the views that the headline, body, call-to-action, image and ad label fields
// refer to; every later step depends on it.
_houseadpanel.LoadLayout("nativeunifiedad",ba);
if (_usinghouseadhelper) { 
_loadhouseadhelperdata();};
// Translation runs after the helper data is set and before the texts are autosized, so the sizing
// uses the translated strings.
_starter._db._translatepanel(_houseadpanel);
_labelsextra._autosizetext(ba,_adlabel,_adlabel.getText());
// Horizontal padding of 6dip and vertical padding of 3dip are set before autosizing, so sizing
// starts from the padded labels.
_headline.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (3)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (3))});
_body.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (3)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (3))});
// In right-to-left mode, the headline and body text directions are switched. Any failure is only
// recorded in LastException, and the house ad still shows.
if (_starter._righttoleft) { 
try {
// 4 = View.TEXT_DIRECTION_RTL
_label = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_headline.getObject())));
_label.RunMethod("setTextDirection",new Object[]{(Object)(4)});
_label = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_body.getObject())));
_label.RunMethod("setTextDirection",new Object[]{(Object)(4)});
 } 
       catch (Exception e) {
			ba.setLastException(e);};
 };
_labelsextra._autosizetext(ba,_headline,_headline.getText());
// Body text that reads "null" is autosized as an empty string.
_labelsextra._autosizetext(ba,_body,BA.ObjectToString((_body.getText().trim().equals("null")?"":_body.getText())));
_labelsextra._autosizetext(ba,_calltoactionlabel,_calltoactionlabel.getText());
// From here on, RemoveView, the RTL flip and the house colors act on the house panel.
_adpanelholder = _houseadpanel;
if (_starter._righttoleft) { 
// Mirrors the house ad layout for right-to-left languages.
_panelhelper._fliplayout(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_adpanelholder.getObject()))),__c.False);};
_applyhouseadcolors();
return "";
}
/**
 * Takes the next ad map from houseadhelper, converts it, and writes its texts into the labels and
 * its icon into ImageMain. The icon is loaded from the assets folder at ImageMain's size, with its
 * aspect ratio kept.
 */
public String  _loadhouseadhelperdata() throws Exception{
_houseaddata = _maptohousenativeaddata(_houseadhelper._getnextaddata(ba));
__c.LogImpl("124715011","LoadHouseAdHelperData HouseAdData.Headline="+__c.SmartStringFormatter("",(Object)(_houseaddata.Headline)),_colorsextra._deeppink);
_headline.setText(BA.ObjectToCharSequence(_houseaddata.Headline));
_body.setText(BA.ObjectToCharSequence(_houseaddata.Body));
_calltoactionlabel.setText(BA.ObjectToCharSequence(_houseaddata.CallToActionText));
// Icon holds an asset file name; LoadBitmapResize scales it to fit ImageMain's current width and
// height.
_imagemain.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),_houseaddata.Icon,_imagemain.getWidth(),_imagemain.getHeight(),__c.True).getObject()));
return "";
}
// Shows the house ad first and replaces it with the AdMob native ad once one has loaded.
public void  _loadunifiednativead() throws Exception{
// Holds the sub's local state across its waits; resuming with no result starts it at state 0.
ResumableSub_LoadUnifiedNativeAd rsub = new ResumableSub_LoadUnifiedNativeAd(this);
rsub.resume(ba, null);
}
/**
 * Runs LoadUnifiedNativeAd as a state machine. Each case is one step, a return after Wait For or
 * Sleep suspends it, and the next resume continues at the stored state. catchState sends
 * exceptions raised inside the try section to the logging step.
 */
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
public ResumableSub_LoadUnifiedNativeAd(raldadex.mindgames.mwfirebaseadmobnative parent) {
this.parent = parent;
}
raldadex.mindgames.mwfirebaseadmobnative parent;
/**
 * Locals of the sub are kept as fields, so their values survive each suspension.
 */
String _adunitid = "";
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
anywheresoftware.b4j.object.JavaObject _nativead = null;
long _remainingtimetoshowhousead = 0L;
anywheresoftware.b4j.object.JavaObject _nativeunifiedad = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
String _methodname;
Object[] _args;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops through the states until a case returns, either to suspend or at the end (state -1).
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
Common.LogImpl("124911621","---->LoadUnifiedNativeAd",0);
// Start time is taken before the house ad is built, so the build time counts toward the house ad
// minimum.
parent._time_startloading = parent.__c.DateTime.getNow();
parent._loadhousead();
Common.LogImpl("124911624","a",0);
if (true) break;

case 1:
state = 43;
// Above API 20 the AdMob request is made (state 3). Otherwise, state 36 only applies colors and
// notifies the parent, and the house ad stays on screen.
if (parent._globalvars._api>20) { 
this.state = 3;
}else {
this.state = 36;
}if (true) break;

case 3:
this.state = 4;
_adunitid = parent._adid;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
// The builder is created by reflection from the activity context and the stored ad unit id.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_adunitid});
String _listenertype = "com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/",".");
// CreateEventFromUI returns a proxy for the listener interface. Each call on it raises
// UnifiedAdLoaded on the UI thread with the method name and its arguments, and the builder object
// acts as the event sender.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,_listenertype,"UnifiedAdLoaded",parent.__c.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
Common.LogImpl("124911638","b",0);
// MyAdListener is created by reflection with event name "nad", so its callbacks reach this class
// as nad_receivead, nad_failedtoreceivead and similar subs.
_listener.InitializeNewInstance(parent.__c.Application.getPackageName()+".mwfirebaseadmobnative$MyAdListener",new Object[]{(Object)("nad"),(Object)(parent)});
Common.LogImpl("124911640","c",0);
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
Common.LogImpl("124911642","d",0);
_adloader = new anywheresoftware.b4j.object.JavaObject();
// build returns the AdLoader, which is wrapped so that loadAd can be called on it.
_adloader = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_builder.RunMethod("build",(Object[])(parent.__c.Null)))));
Common.LogImpl("124911645","e",0);
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(parent.__c.Null));
// Sends one request, using a default AdRequest built on the spot.
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.__c.Null))});
Common.LogImpl("124911649","f",0);
 if (true) break;

case 4:
this.state = 13;
// Waits until the loader reports a usable native ad
parent.__c.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
// Resumption continues at case 50, with result holding the listener's method name and argument
// array.
this.state = 50;
return;
case 50:
this.state = 7;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 7:
this.state = 12;
// An invalid callback goes to state 9, which loops back to wait again; a valid one falls through
// to state 13.
if (parent._isnativeadcallbackvalid(_methodname,_args)==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// Replaces the state just set, so another Wait For follows.
this.state = 4;
if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 14;
Common.LogImpl("124911655","Native Ad Loaded",0);
_nativead = new anywheresoftware.b4j.object.JavaObject();
// The first argument of onNativeAdLoaded is the NativeAd itself.
_nativead = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_args[(int) (0)])));
// The house ad stays visible for at least HouseAdMinimumMs
_remainingtimetoshowhousead = parent._globalvars._remotecfgdata.HouseAdMinimumMs-(parent.__c.DateTime.getNow()-parent._time_startloading);
Common.LogImpl("124911658","GlobalVars.RemoteCfgData.HouseAdMinimumMs="+parent.__c.SmartStringFormatter("",(Object)(parent._globalvars._remotecfgdata.HouseAdMinimumMs))+", RemainingTimeToShowHouseAd="+parent.__c.SmartStringFormatter("",(Object)(_remainingtimetoshowhousead)),parent._colorsextra._darkcyan);
 if (true) break;

case 14:
this.state = 19;
// For example, with HouseAdMinimumMs at 3000 and an ad that arrives after 1200 ms, 1800 remains
// and the sub sleeps that long. If the ad arrives after 4000 ms, the remainder is -1000 and there
// is no sleep.
if (_remainingtimetoshowhousead>0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
parent.__c.Sleep(ba,this,(int) (_remainingtimetoshowhousead));
this.state = 51;
return;
case 51:
this.state = 19;
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
// The parent is notified only if it defines nativead_ReceiveAd; CallSubDelayed runs that sub later
// from the message queue, not inline.
if (parent.__c.SubExists(ba,parent._parentmodule,"nativead_ReceiveAd")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.__c.CallSubDelayed(ba,parent._parentmodule,"nativead_ReceiveAd");
 if (true) break;

case 23:
this.state = 28;
if (parent._istesting) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
Common.LogImpl("124911680","ContentAdLoaded_Event",0);
 if (true) break;

case 28:
this.state = 29;
// The house ad is removed, then there is a one-second pause before the native view is added.
// During that second, the calling panel shows no ad.
parent._houseadpanel.RemoveView();
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 52;
return;
case 52:
this.state = 29;
if (true) break;

case 29:
this.state = 34;
// Any exception while the native view is built jumps to state 33, which logs it; the sub then
// continues to the final coloring steps.
this.catchState = 33;
this.state = 31;
if (true) break;

case 31:
this.state = 34;
this.catchState = 33;
_nativeunifiedad = _nativead;
_nativeunifiedadview = new anywheresoftware.b4j.object.JavaObject();
// The NativeAdView is the root that AdMob tracks. It is wrapped as a panel and becomes the new
// holder.
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeunifiedadview.getObject())));
parent._adpanelholder = _pnativeadview;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills the whole NativeAdView.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),parent._pwidth,parent._pheight);
// Loading the layout again makes the label and image fields refer to the new views inside content;
// the house ad views are no longer referenced by them.
_content.LoadLayout("NativeUnifiedAd",ba);
// 22 is the largest text size passed to the autosizing helper for each text asset.
parent._getandsettext(_nativeunifiedad,_nativeunifiedadview,"Headline",parent._headline,(int) (22));
parent._getandsettext(_nativeunifiedad,_nativeunifiedadview,"Body",parent._body,(int) (22));
parent._getandsettext(_nativeunifiedad,_nativeunifiedadview,"CallToAction",parent._calltoactionlabel,(int) (22));
// The "Logo" call builds the media view in ImageMain's slot.
parent._getandsetimage(_nativeunifiedad,_nativeunifiedadview,"Logo",parent._imagelogo,_content,_ctxt);
parent._labelsextra._autosizetext(ba,parent._adlabel,parent._adlabel.getText());
parent._images = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[])(parent.__c.Null)))));
// The ad is attached only after every asset view has been registered with the NativeAdView.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
// The native view is shown only after it has been fully populated.
parent._callingpanel.AddView((android.view.View)(_pnativeadview.getObject()),parent._pleft,parent._ptop,parent._pwidth,parent._pheight);
parent._applyadcoloroptions();
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
// The exception message is logged, and the sub carries on.
Common.LogImpl("124911712",parent.__c.LastException(ba).getMessage(),0);
 if (true) break;

case 34:
this.state = 43;
this.catchState = 0;
 if (true) break;

case 36:
this.state = 37;
// On API 20 or lower, the house ad gets the native ad color set before the parent is notified.
parent._applyadcoloroptions();
if (true) break;

case 37:
this.state = 42;
if (parent.__c.SubExists(ba,parent._parentmodule,"nativead_ReceiveAd")) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
parent.__c.CallSubDelayed(ba,parent._parentmodule,"nativead_ReceiveAd");
 if (true) break;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 44;
// Both paths end here, so the native ad colors are applied once more.
parent._applyadcoloroptions();
if (true) break;

case 44:
this.state = 49;
// On the API 20-or-lower path, or when no native view was built, content is never created; this
// guard skips it.
if (_content != null && _content.IsInitialized()) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
// A transparent content panel lets the holder's background drawable show through.
_content.setColor(parent.__c.Colors.Transparent);
 if (true) break;

case 49:
this.state = -1;
// The button text ends up with the automatic contrast color for the button background, whatever
// ButtonTextColor holds.
parent._calltoactionlabel.setTextColor(parent._panelhelper._autotextcolorfrombackground(ba,parent._coloroptions.ButtonBackgroundColor));
if (true) return;

default:
break;
}
        }
        catch (Exception e) {
            // Exceptions outside a try section are rethrown; inside one, control jumps to the
            // catch state and the exception is kept for LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Converts one houseadhelper map into house ad data using the keys appname, appicon, adtext and
 * calltoaction, plus one package key. A missing key gives whatever ObjectToString returns for
 * null.
 */
public raldadex.mindgames.houseadhelper._nativehouseaddatatype  _maptohousenativeaddata(anywheresoftware.b4a.objects.collections.Map _hmap) throws Exception{
raldadex.mindgames.houseadhelper._nativehouseaddatatype _hdata = null;
int _lno = 0;
_hdata = new raldadex.mindgames.houseadhelper._nativehouseaddatatype();
_hdata.Initialize();
_hdata.Headline = BA.ObjectToString(_hmap.Get((Object)("appname")));
_hdata.Icon = BA.ObjectToString(_hmap.Get((Object)("appicon")));
_hdata.Body = BA.ObjectToString(_hmap.Get((Object)("adtext")));
_lno = _starter._db._langno;
_hdata.CallToActionText = BA.ObjectToString(_hmap.Get((Object)("calltoaction")));
// When the marketplace is "Amazon", the package is read from amazonpackage; otherwise it is read
// from package.
_hdata.PackageName = BA.ObjectToString(_hmap.Get((Object)((_globalvars._marketplace.equals("Amazon")?"amazonpackage":"package"))));
return _hdata;
}
public String  _nad_adopened() throws Exception{
__c.LogImpl("125304833","nad_AdOpened",0);
// The event name is the stored prefix plus "_AdOpened"; the parent receives it later through the
// message queue.
__c.CallSubDelayed(ba,_parentmodule,__c.SmartStringFormatter("",(Object)(_eventprefix))+"_AdOpened");
return "";
}
/**
 * Raised by MyAdListener.onAdFailedToLoad with the error text. It is forwarded to the parent as
 * "<prefix>_FailedToReceiveAd" unless the app is restarting, in which case it is only logged.
 */
public String  _nad_failedtoreceivead(String _errorcode) throws Exception{
__c.LogImpl("125239297","nad_FailedToReceiveAd: "+_errorcode,0);
if (__c.Not(_globalvars._restarting)) { 
__c.CallSubDelayed2(ba,_parentmodule,__c.SmartStringFormatter("",(Object)(_eventprefix))+"_FailedToReceiveAd",(Object)(_errorcode));
 };
return "";
}
/**
 * Raised by MyAdListener.onAdLoaded. It is forwarded as "<prefix>_ReceiveAd" unless the app is
 * restarting.
 */
public String  _nad_receivead() throws Exception{
__c.LogImpl("125370369","nad_ReceiveAd",__c.Colors.Magenta);
if (__c.Not(_globalvars._restarting)) { 
__c.CallSubDelayed(ba,_parentmodule,__c.SmartStringFormatter("",(Object)(_eventprefix))+"_ReceiveAd");
 };
return "";
}
/**
 * Logs an analytics event and forwards the open event to the parent under the fixed name
 * NativeAd2_AdOpened. It is reached through callSub.
 */
public String  _nativead2_adopened() throws Exception{
_starter._firebaseanalytics.SendEvent("MG_Native_Ad_Opened",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(__c.Null)));
__c.CallSubDelayed(ba,_parentmodule,"NativeAd2_AdOpened");
return "";
}
/**
 * Forwards the error code under the fixed name NativeAd2_FailedToReceiveAd.
 */
public String  _nativead2_failedtoreceivead(String _errorcode) throws Exception{
__c.CallSubDelayed2(ba,_parentmodule,"NativeAd2_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
public String  _nativead2_receivead() throws Exception{
__c.CallSubDelayed(ba,_parentmodule,"NativeAd2_ReceiveAd");
return "";
}
/**
 * Click handler for the house ad. With helper data, it logs the advertised package and opens that
 * app's store page, unless the package is the Pro app, which goes to the Pro purchase flow.
 * Without helper data, it always goes to the Pro flow.
 */
public String  _pro_click() throws Exception{
__c.LogImpl("125501441","mwFirebaseAdmobNative Pro_Click",0);
if (_usinghouseadhelper) { 
_starter._firebaseanalytics.SendEvent("MG_Native_House_Ad_Click",__c.createMap(new Object[] {(Object)("App"),(Object)(_houseaddata.PackageName)}));
if (__c.Not(_houseaddata.PackageName.equals("raldadex.mindgamespro"))) { 
_houseadhelper._openappinstore(ba,_houseaddata.PackageName);
 }else {
_misc._proapp(ba,"Native Ad");
 };
 }else {
_starter._firebaseanalytics.SendEvent("MG_Native_House_Ad_Pro_Click",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(__c.Null)));
_misc._proapp(ba,"Native Ad");
 };
return "";
}
/**
 * Removes whichever panel is the current holder; a failure is only recorded in LastException.
 */
public String  _removeview() throws Exception{
try { 
_adpanelholder.RemoveView();
 } 
       catch (Exception e) {
			ba.setLastException(e);};
return "";
}
/**
 * Sets a ColorDrawable background: fill color, corner radius truncated to int, and a 3dip border
 * in bordercolor. For example, a radius of 10dip at density 2 gives 20 px corners.
 */
public String  _setborderdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _panelorview,int _color,int _bordercolor,float _radius,float _borderwidth) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_color,(int) (_radius),__c.DipToCurrent((int) (3)),_bordercolor);
_panelorview.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Fills _coloroptions with the defaults. Background and text colors come from panelhelper's dark
 * or light variants, chosen by _darkmodeforad. The button border and the house ad shadows are
 * darker shades, by 20, of their base colors.
 */
public String  _setdefaultcolorsoptions() throws Exception{
_coloroptions.Initialize();
_coloroptions.AdIndicatorColor = (int) (0xfffbb320);
_coloroptions.AdIndicatorTextColor = __c.Colors.White;
_coloroptions.BackgroundColor = _panelhelper._getcolorbackgroundwithblack2(ba,_darkmodeforad);
_coloroptions.ButtonBackgroundColor = (int) (_panelhelper._getcolor(ba,"#07ACA6"));
// The button border is the button color darkened by 20.
_coloroptions.ButtonBorderColor = _panelhelper._color_darken(ba,_coloroptions.ButtonBackgroundColor,(int) (20));
_coloroptions.ButtonTextColor = __c.Colors.White;
_coloroptions.TitleColor = _panelhelper._getcolortext2(ba,_darkmodeforad);
_coloroptions.BodyTextColor = _panelhelper._getcolortext2(ba,_darkmodeforad);
_coloroptions.EnableTitleTextShadow = __c.False;
_coloroptions.EnableBodyTextShadow = __c.False;
_coloroptions.EnableButtonTextShadow = __c.False;
_coloroptions.ShadowColor_BodyText = __c.Colors.DarkGray;
_coloroptions.ShadowColor_ButtonText = __c.Colors.DarkGray;
_coloroptions.ShadowColor_Title = __c.Colors.DarkGray;
_coloroptions.HouseAdBackgroundColor = _panelhelper._getcolorbackgroundwithblack2(ba,_darkmodeforad);
_coloroptions.HouseAdBodyTextColor = _panelhelper._getcolortext2(ba,_darkmodeforad);
// House ad shadows are the text color darkened by 20, so they follow the dark-mode choice.
_coloroptions.HouseAdShadowColor_BodyText = _panelhelper._color_darken(ba,_panelhelper._getcolortext2(ba,_darkmodeforad),(int) (20));
_coloroptions.HouseAdShadowColor_Title = _panelhelper._color_darken(ba,_panelhelper._getcolortext2(ba,_darkmodeforad),(int) (20));
_coloroptions.HouseAdTitleColor = _panelhelper._getcolortext2(ba,_darkmodeforad);
_coloroptions.BorderColor = __c.Colors.Transparent;
// A nonzero radius and width make both color functions use the rounded, outlined holder drawable.
_coloroptions.BorderRadius = __c.DipToCurrent((int) ((10)));
_coloroptions.BorderWidth = __c.DipToCurrent((int) ((5)));
return "";
}
// Event target for the native ad loaded listener; the event is consumed by Wait For in LoadUnifiedNativeAd.
public void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Plain holder for the color scheme. Initialize zeroes every color, turns off every shadow switch
 * and marks the holder initialized.
 */
public static class _nativeadcoloroptionstype{
public boolean IsInitialized;
public int ButtonBackgroundColor;
public int ButtonBorderColor;
public int ButtonTextColor;
public int ShadowColor_ButtonText;
public int TitleColor;
public int ShadowColor_Title;
public int BodyTextColor;
public int ShadowColor_BodyText;
public int BackgroundColor;
public int AdIndicatorColor;
public int AdIndicatorTextColor;
public boolean EnableTitleTextShadow;
public boolean EnableBodyTextShadow;
public boolean EnableButtonTextShadow;
public int HouseAdTitleColor;
public int HouseAdShadowColor_Title;
public int HouseAdBodyTextColor;
public int HouseAdShadowColor_BodyText;
public int HouseAdBackgroundColor;
public int BorderRadius;
public int BorderColor;
public int BorderWidth;
public void Initialize() {
IsInitialized = true;
ButtonBackgroundColor = 0;
ButtonBorderColor = 0;
ButtonTextColor = 0;
ShadowColor_ButtonText = 0;
TitleColor = 0;
ShadowColor_Title = 0;
BodyTextColor = 0;
ShadowColor_BodyText = 0;
BackgroundColor = 0;
AdIndicatorColor = 0;
AdIndicatorTextColor = 0;
EnableTitleTextShadow = false;
EnableBodyTextShadow = false;
EnableButtonTextShadow = false;
HouseAdTitleColor = 0;
HouseAdShadowColor_Title = 0;
HouseAdBodyTextColor = 0;
HouseAdShadowColor_BodyText = 0;
HouseAdBackgroundColor = 0;
BorderRadius = 0;
BorderColor = 0;
BorderWidth = 0;
}
/**
 * Lists the field values through the B4A type formatter.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Turns AdMob AdListener callbacks into B4A events named "<eventName>_<suffix>" on the target
 * class. They are raised with raiseEventFromDifferentThread, so they reach the target's subs
 * whatever thread calls the listener.
 */
public static class MyAdListener extends com.google.android.gms.ads.AdListener{
public MyAdListener(String eventName, B4AClass target) {
		// The event name is lowercased so that it matches the lowercase sub names used for lookup.
		this.eventName = eventName.toLowerCase(BA.cul);
		BA.Log("setting ad listener " + this.eventName);
		this.target = target;
	}
	String eventName;
	B4AClass target;
	@Override
	public void onAdClosed() {
		BA ba = target.getBA();
		ba.raiseEventFromDifferentThread(null,null,0, eventName + "_adclosed", false, null);
	}
	@Override
	public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
		BA ba = target.getBA();
        BA.Log("Native ad failed to load");
		// The LoadAdError is passed on as its String.valueOf text, which matches the String
		// parameter of nad_failedtoreceivead.
		ba.raiseEventFromDifferentThread(null,null,0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(error)});
	}
	public void onAdLeftApplication() {
		BA ba = target.getBA();
		ba.raiseEventFromDifferentThread(null,null,0, eventName + "_adleftapplication", false, null);
	}
	@Override
	public void onAdLoaded() {
		BA ba = target.getBA();
		ba.raiseEventFromDifferentThread(null,null,0, eventName + "_receivead", false, null);
	}
	@Override
	public void onAdClicked() {
		BA ba = target.getBA();
		ba.raiseEventFromDifferentThread(null,null,0, eventName + "_clicked", false, null);
	}
}
    /**
     * Direct dispatch for the three NativeAd2 subs by uppercase name; any other name returns
     * SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception{
        // The sender is stored before the call, so Sender inside the called sub refers to the
        // caller's object.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "NATIVEAD2_ADOPENED"))
			return _nativead2_adopened();
        if (BA.fastSubCompare(sub, "NATIVEAD2_FAILEDTORECEIVEAD"))
			return _nativead2_failedtoreceivead((String) args[0]);
        if (BA.fastSubCompare(sub, "NATIVEAD2_RECEIVEAD"))
			return _nativead2_receivead();
		return BA.SubDelegator.SubNotFound;
	}
}
