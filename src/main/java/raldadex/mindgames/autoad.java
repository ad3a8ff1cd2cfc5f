/*
 * Runs a banner-ad panel for a host activity. It builds a holder panel at the bottom of the
 * screen, or at a given top offset, and loads a Google banner into it. The banner source is picked
 * from a remotely configured list of small-ad sources. The panel stays hidden until an ad arrives.
 * Callers run _initialize first, may then call _initialize2 (views to shrink, "Adjustable" mode)
 * and _initialize3 (height), and finally _show_ad, _show_ad_at or the native variant. After that,
 * ad events drive the flow: each failure moves _smalladpos to the next source and retries, and a
 * received ad makes the panel visible and refits the registered views.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class autoad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected methods and is shared by all instances. Only the first instance
     * to initialize fills it; later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then resets every field by running _class_globals. In
     * shell mode it calls it directly by reflection; otherwise it goes through the event system.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.autoad");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", raldadex.mindgames.autoad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Banner view that _loadsmallad recreates each time it loads; its event prefix "googlesmall"
 * routes to the googlesmall_* handlers below.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _googlesmall = null;
/**
 * Used only by _googlesmall_loadad to call a method on the current context.
 */
public anywheresoftware.b4j.object.JavaObject _mejo = null;
public String _googleid2 = "";
public String _googleid = "";
public anywheresoftware.b4a.objects.ActivityWrapper _parentactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _lblhide = null;
public anywheresoftware.b4a.objects.ButtonWrapper _lblpro = null;
/**
 * Views whose heights _fit_views adjusts so they end at the ad panel's top; supplied by
 * _initialize2.
 */
public anywheresoftware.b4a.objects.collections.List _lstresize = null;
public String _admobidval = "";
/**
 * Top offset in pixels for the panel; 0 means the panel sits at the screen bottom. The hide
 * handlers reset it to 0.
 */
public int _viewtop = 0;
/**
 * Either "Static" (set by _initialize) or "Adjustable" (set by _initialize2); only "Adjustable"
 * makes received ads call _fit_views.
 */
public String _inittype = "";
/**
 * When true, _show_ad always docks the panel at the bottom and adds the "Go Ad Free" label above
 * it, and _googlesmall_receivead shows that label.
 */
public boolean _allowingbig = false;
/**
 * Panel height in pixels; 50dip by default, overridable by _initialize3 and clamped by _show_ad.
 */
public int _adheight = 0;
public int _spacer = 0;
public boolean _showpro = false;
public boolean _testmode = false;
public int _bigadpos = 0;
public int _bigadpos2 = 0;
/**
 * Index into globalvars._remotecfgdata.smallads; each failed load advances it, and once it reaches
 * the list size _loadsmallad stops trying.
 */
public int _smalladpos = 0;
public String _sizebanner = "";
public String _sizebig = "";
public de.amberhome.locale.AHLocale _ah = null;
public String _country = "";
public String _language = "";
/**
 * Local UTC offset in whole hours, computed in _initialize.
 */
public int _timezone = 0;
public b4a.example.dateutils _dateutils = null;
/**
 * The methods here call starter, misc, labelsextra, globalvars, main, main2, gameslist,
 * storeactivity and comparisonhelper through their static members rather than through these
 * fields.
 */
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
 * Adds a "Hide Ad" button at the top-right of the panel: x = 100%x - 90dip, size 90x50dip. For
 * example, at 1080px width and density 3, x = 1080 - 270 = 810. When _showpro is set it also adds
 * a 120dip "Go Ad Free" button at the top-left. The prefixes "hide" and "pro" route clicks to
 * _hide_click and _pro_click.
 */
public String  _add_labels() throws Exception{
_lblhide.Initialize(ba,"hide");
_lblhide.setText(BA.ObjectToCharSequence("Hide Ad"));
_lblhide.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// An alpha of 210 out of 255 makes the white background about 82% opaque, so the ad shows faintly
// through it.
_lblhide.setColor(Colors.ARGB((int) (210),(int) (255),(int) (255),(int) (255)));
_lblhide.setTextColor(Colors.Black);
_pnlholder.AddView((android.view.View)(_lblhide.getObject()),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (90))),(int) (0),Common.DipToCurrent((int) (90)),Common.DipToCurrent((int) (50)));
if (_showpro) { 
_lblpro.Initialize(ba,"pro");
_lblpro.setText(BA.ObjectToCharSequence(starter._db._translate("Go Ad Free")));
_lblpro.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblpro.setColor(Colors.Red);
_lblpro.setTextColor(Colors.Yellow);
_pnlholder.AddView((android.view.View)(_lblpro.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (50)));
// Shrinks the translated text so it fits the fixed 120dip width, with the text size capped at 15.
labelsextra._autosizetextwithmax(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lblpro.getObject())),_lblpro.getText(),(int) (15));
 };
return "";
}
/**
 * Places the "Go Ad Free" button on the activity itself, directly above the panel: top = panel top
 * - 50dip. The panel must therefore already be added and positioned. The _showpro flag is not
 * checked here.
 */
public String  _add_pro_label_small() throws Exception{
_lblpro.Initialize(ba,"pro");
_lblpro.setText(BA.ObjectToCharSequence(starter._db._translate("Go Ad Free")));
_lblpro.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblpro.setColor(Colors.Red);
_lblpro.setTextColor(Colors.Yellow);
if (starter._db._langno==1) { 
// Language number 1 keeps the narrow 120dip button with no text resizing.
_parentactivity.AddView((android.view.View)(_lblpro.getObject()),(int) (0),(int) (_pnlholder.getTop()-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (50)));
 }else {
// other languages get a wider label with the text shrunk to fit
_parentactivity.AddView((android.view.View)(_lblpro.getObject()),(int) (0),(int) (_pnlholder.getTop()-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (240)),Common.DipToCurrent((int) (50)));
labelsextra._autosizetextwithmax(ba,(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lblpro.getObject())),_lblpro.getText(),(int) (15));
 };
return "";
}
/**
 * Each view is raised in its own try block, so a failure on the panel still lets the label be
 * raised. Errors are logged, not rethrown.
 */
public String  _brinttofront() throws Exception{
try {
if (_pnlholder.IsInitialized()) { 
_pnlholder.BringToFront();};
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
misc._logexception(ba);
 };
try {
if (_lblpro.IsInitialized()) { 
_lblpro.BringToFront();};
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
misc._logexception(ba);
 };
return "";
}
/**
 * Resets every field. Wrappers are only constructed here, so IsInitialized stays false until each
 * one's Initialize runs, and the guards elsewhere depend on that.
 */
public String  _class_globals() throws Exception{
_googlesmall = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_mejo = new anywheresoftware.b4j.object.JavaObject();
_googleid2 = "YOUR_ADMOB_AD_UNIT_ID";
_googleid = "YOUR_ADMOB_AD_UNIT_ID";
_parentactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_lblhide = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblpro = new anywheresoftware.b4a.objects.ButtonWrapper();
_lstresize = new anywheresoftware.b4a.objects.collections.List();
_admobidval = "";
_viewtop = 0;
_inittype = "";
_allowingbig = false;
_adheight = 0;
_spacer = 0;
_showpro = false;
_testmode = false;
_bigadpos = 0;
_bigadpos2 = 0;
_smalladpos = 0;
_sizebanner = "<center><script src='http://uac.advertising.com/mobile/madserverUAC.js' type='text/javascript'></script><script type='text/javascript'>(function() {var a = {mobilePlacementID: 'YOUR_BANNER_PLACEMENT_ID',twidth: '320',height: '50'};madserver.requestAd(a);})();</script></center>";
_sizebig = "<center><script src='http://uac.advertising.com/mobile/madserverUAC.js' type='text/javascript'></script><script type='text/javascript'>(function() {var a = {mobilePlacementID: 'YOUR_MRECT_PLACEMENT_ID',width: '300',height: '250'};madserver.requestAd(a);})();</script></center>";
_ah = new de.amberhome.locale.AHLocale();
_country = "";
_language = "";
_timezone = 0;
return "";
}
/**
 * Sets each registered view's height so its bottom meets the panel's top. For a panel at most
 * 60dip tall, the extra _viewtop margin is also subtracted. Example: panel top 1800, view top 200,
 * 150px panel at density 3 and _viewtop 100 give a height of 1500; a panel taller than 60dip gives
 * 1600. gameslist is notified only when at least one height actually changed.
 */
public String  _fit_views() throws Exception{
int _i = 0;
boolean _adjusted = false;
anywheresoftware.b4a.objects.ConcreteViewWrapper _thisview = null;
_parentactivity.Invalidate();
_i = 0;
_adjusted = false;
{
final int step4 = 1;
final int limit4 = (int) (_lstresize.getSize()-1);
// The step is fixed at +1, so the loop runs i = 0 to size-1, and an empty list runs no iterations.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_thisview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_thisview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lstresize.Get(_i)));
// tall ad panels: stretch the view down to the panel; small ones also leave room for viewtop
if (_pnlholder.getHeight()>Common.DipToCurrent((int) (60))) { 
// An empty branch means the view already fits, so it is not marked as adjusted.
if (_thisview.getHeight()==_pnlholder.getTop()-_thisview.getTop()) { 
 }else {
_thisview.setHeight((int) (_pnlholder.getTop()-_thisview.getTop()));
_adjusted = Common.True;
 };
 }else {
if (_thisview.getHeight()==_pnlholder.getTop()-_thisview.getTop()-_viewtop) { 
 }else {
_thisview.setHeight((int) (_pnlholder.getTop()-_thisview.getTop()-_viewtop));
_adjusted = Common.True;
 };
 };
_thisview.Invalidate();
 }
};
misc._logm(ba,"fit views adjusted -"+BA.ObjectToString(_adjusted));
if (_adjusted) { 
Common.CallSubNew(ba,(Object)(gameslist.getObject()),"ad_adjust_views");};
return "";
}
/**
 * Chooses a banner height from screen height, compared in pixels: above 500dip gives 90dip, above
 * 400dip gives 50dip, otherwise 32dip. At density 3 a 1920px screen is 640dip, so the result is
 * 270px.
 */
public int  _getadheight() throws Exception{
int _height = 0;
_height = 0;
_height = Common.DipToCurrent((int) (32));
if (Common.PerYToCurrent((float) (100),ba)>Common.DipToCurrent((int) (500))) { 
if (true) return Common.DipToCurrent((int) (90));
 }else if(Common.PerYToCurrent((float) (100),ba)>Common.DipToCurrent((int) (400))) { 
if (true) return Common.DipToCurrent((int) (50));
 };
if (true) return _height;
return 0;
}
/**
 * Handles ads from the views with the "googlebig_1" prefix. It shows the panel and, in Adjustable
 * mode, refits the views to the now-visible panel.
 */
public String  _googlebig_1_receivead() throws Exception{
_pnlholder.setVisible(Common.True);
if ((_inittype).equals("Adjustable")) { 
_fit_views();};
return "";
}
public String  _googlebig_2_receivead() throws Exception{
_pnlholder.setVisible(Common.True);
if ((_inittype).equals("Adjustable")) { 
_fit_views();};
return "";
}
/**
 * Tries the next configured source. The recursion ends when _loadsmallad finds _smalladpos past
 * the end of the list.
 */
public String  _googlesmall_failedtoreceivead(String _reason) throws Exception{
misc._logm(ba,"googlesmall_FailedToReceiveAd "+_reason);
// try the next configured small ad source
_smalladpos = (int) (_smalladpos+1);
_loadsmallad(_pnlholder);
return "";
}
/**
 * Calls a method named loadAd on the current context, passing the banner view as its argument.
 */
public String  _googlesmall_loadad() throws Exception{
_mejo.InitializeContext(ba);
_mejo.RunMethod("loadAd",new Object[]{(Object)(_googlesmall.getObject())});
return "";
}
/**
 * The panel was hidden by _show_ad until now. Raising it keeps it above views added later, such as
 * the label placed on the activity.
 */
public String  _googlesmall_receivead() throws Exception{
_pnlholder.setVisible(Common.True);
_pnlholder.BringToFront();
if (_allowingbig) { 
_lblpro.setVisible(Common.True);};
if ((_inittype).equals("Adjustable")) { 
_fit_views();};
return "";
}
/**
 * Does the same as _hide_click: it rebuilds the panel as a 50dip strip at the screen bottom with
 * no top offset, reloads the banner, re-adds the "Go Ad Free" label above it and refits the views.
 */
public String  _hide_animationend() throws Exception{
_viewtop = (int) (0);
_pnlholder.RemoveView();
// The empty event name means the new panel raises no events.
_pnlholder.Initialize(ba,"");
if (_lblhide.IsInitialized()) { 
_lblhide.RemoveView();};
_parentactivity.AddView((android.view.View)(_pnlholder.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (50)));
_loadsmallad(_pnlholder);
_add_pro_label_small();
_fit_views();
return "";
}
/**
 * Removes the current panel and "Hide Ad" button, then re-creates the panel as a 50dip full-width
 * strip at the bottom. The following calls must run in this order: _loadsmallad sizes the banner
 * to the panel, and the label is placed relative to the panel's top.
 */
public String  _hide_click() throws Exception{
_viewtop = (int) (0);
_pnlholder.RemoveView();
_pnlholder.Initialize(ba,"");
if (_lblhide.IsInitialized()) { 
_lblhide.RemoveView();};
_parentactivity.AddView((android.view.View)(_pnlholder.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (50)));
_loadsmallad(_pnlholder);
_add_pro_label_small();
_fit_views();
return "";
}
/**
 * innerInitialize must run first, because it resets all fields through _class_globals and would
 * overwrite any value set before it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _pactivity,String _admobid,boolean _admobbig,boolean _doshowpro) throws Exception{
innerInitialize(_ba);
_ah.Initialize();
_language = _ah.getISOCode();
_country = _ah.getCountry();
_showpro = _doshowpro;
_parentactivity = _pactivity;
_allowingbig = _admobbig;
_admobidval = _admobid;
_adheight = Common.DipToCurrent((int) (50));
_inittype = "Static";
// The global date format is changed only for the parse and restored afterwards, so other code
// keeps its format.
final String _oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
// the epoch parsed in local time gives the UTC offset in hours
_timezone = (int) ((-(anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/1970")))/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldformat);
return "";
}
/**
 * Switches to Adjustable mode. Received ads then stretch the listed views down to the panel,
 * leaving room for the given top margin on small panels.
 */
public String  _initialize2(anywheresoftware.b4a.objects.collections.List _lstviewstoadjust,int _viewtopmargin) throws Exception{
_inittype = "Adjustable";
_lstresize = _lstviewstoadjust;
_viewtop = _viewtopmargin;
return "";
}
/**
 * Overrides the panel height in pixels. It must be called before _show_ad to take effect.
 */
public String  _initialize3(int _incheight) throws Exception{
_adheight = _incheight;
return "";
}
/**
 * Returns without loading when memory is low, when the app is exiting, or when every configured
 * source has been tried. Otherwise it removes the old banner and loads a new smart banner that
 * fills the panel's width and current height. The panel must be sized before this call.
 */
public String  _loadsmallad(anywheresoftware.b4a.objects.PanelWrapper _thispanel) throws Exception{
String _adtype = "";
if (Common.Not(misc._checkmemsmallad(ba))) { 
if (true) return "";};
if (main2._exiting) { 
if (true) return "";};
if (_smalladpos>=globalvars._remotecfgdata.smallads.getSize()) { 
if (true) return "";};
_remove_adviews();
_adtype = BA.ObjectToString(globalvars._remotecfgdata.smallads.Get(_smalladpos)).trim();
misc._logm(ba,"adheight "+BA.NumberToString(_adheight));
// every ad type other than "Google" is treated as "Google"
switch (BA.switchObjectToInt(Common.Not(_adtype.equals("Google")) ? "Google" : _adtype,"Google")) {
case 0:
try {
if (_googlesmall.IsInitialized()) { 
_googlesmall.RemoveView();};
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
misc._logexception(ba);
 };
misc._logm(ba,"loading ads for google id: "+_admobidval);
// The banner is created only on API levels above 20. On lower levels nothing is added, and the
// panel stays hidden.
if (globalvars._api>20) { 
_googlesmall.Initialize2(ba,"googlesmall",_admobidval,AdViewWrapper.SIZE_SMART_BANNER);
_thispanel.AddView((android.view.View)(_googlesmall.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),_thispanel.getHeight());
_googlesmall.LoadAd();
 };
 break;
default:
if (globalvars._api>20) { 
try {
if (_googlesmall.IsInitialized()) { 
_googlesmall.RemoveView();};
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
misc._logexception(ba);
 };
misc._logm(ba,"loading ads for google id: "+_admobidval);
_googlesmall.Initialize2(ba,"googlesmall",_admobidval,AdViewWrapper.SIZE_SMART_BANNER);
_thispanel.AddView((android.view.View)(_googlesmall.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),_thispanel.getHeight());
_googlesmall.LoadAd();
 };
 break;
}
;
return "";
}
public String  _mpsmall_mopub_banner_clicked() throws Exception{
return "";
}
public String  _mpsmall_mopub_banner_collapsed() throws Exception{
return "";
}
public String  _mpsmall_mopub_banner_expanded() throws Exception{
return "";
}
/**
 * Takes the same advance-and-retry path as the Google failure handler.
 */
public String  _mpsmall_mopub_banner_failed() throws Exception{
_smalladpos = (int) (_smalladpos+1);
_loadsmallad(_pnlholder);
return "";
}
/**
 * Shows and raises the panel on load, matching the Google receive handler but without refitting
 * the views.
 */
public String  _mpsmall_mopub_banner_loaded() throws Exception{
_pnlholder.setVisible(Common.True);
_pnlholder.BringToFront();
return "";
}
/**
 * The native ad created in _show_ad_at_and_consider_native uses the "nad" prefix. Its handlers
 * only log.
 */
public String  _nad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4231342081","nad_AdOpened",0);
return "";
}
public String  _nad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4231276545","nad_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public String  _nad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4231407617","nad_ReceiveAd",Colors.Magenta);
return "";
}
/**
 * Sets storeactivity._returning, then queues main's StoreLoadCheck with "AutoAd". CallSubDelayed2
 * runs that call after the current event returns, so the host activity finishes first.
 */
public String  _pro_click() throws Exception{
storeactivity._returning = Common.True;
Common.CallSubDelayed2(ba,(Object)(main.getObject()),"StoreLoadCheck",(Object)("AutoAd"));
_parentactivity.Finish();
return "";
}
/**
 * Removes only the banner view, leaving the panel and buttons in place. Errors are logged.
 */
public String  _remove_adviews() throws Exception{
try {
if (_googlesmall.IsInitialized()) { 
_googlesmall.RemoveView();};
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
misc._logexception(ba);
 };
return "";
}
/**
 * All three removals share one try block, so an exception from one skips the removals after it.
 */
public String  _remove_view() throws Exception{
try {
if (_pnlholder.IsInitialized()==Common.True) { 
_pnlholder.RemoveView();};
if (_lblhide.IsInitialized()==Common.True) { 
_lblhide.RemoveView();};
if (_lblpro.IsInitialized()==Common.True) { 
_lblpro.RemoveView();};
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
misc._logexception(ba);
 };
return "";
}
/**
 * Builds and places a fresh panel and starts a banner load into it. The panel is then hidden until
 * an ad-received handler shows it. The whole step is skipped while the app is exiting.
 */
public String  _show_ad() throws Exception{
int _trycount = 0;
// keep the ad inside the screen below viewtop
if (_adheight>Common.PerYToCurrent((float) (100),ba)-_viewtop && _viewtop!=1 && _viewtop!=0) { 
_adheight = (int) (Common.PerYToCurrent((float) (100),ba)-_viewtop);
 };
if (main2._exiting==Common.False) { 
if (_pnlholder.IsInitialized()==Common.True) { 
_pnlholder.RemoveView();};
if (_lblhide.IsInitialized()==Common.True) { 
_lblhide.RemoveView();};
if (_lblpro.IsInitialized()==Common.True) { 
_lblpro.RemoveView();};
_pnlholder.Initialize(ba,"");
_pnlholder.setColor(misc._getcolorbackgroundwithblack(ba));
// Counts how many times a load has been attempted, kept in the temporary key-value store under
// "loadcount".
_trycount = (int) (BA.ObjectToNumber(starter._globalkvstemp._getdefault("loadcount",(Object)(0))));
if (_allowingbig) { 
// With _allowingbig set, the panel is always docked at the bottom, whatever _viewtop is.
_parentactivity.AddView((android.view.View)(_pnlholder.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),ba)-_adheight),Common.PerXToCurrent((float) (100),ba),_adheight);
_loadsmallad(_pnlholder);
_add_pro_label_small();
 };
if (Common.Not(_allowingbig)) { 
if (_viewtop==0) { 
_parentactivity.AddView((android.view.View)(_pnlholder.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),ba)-_adheight),Common.PerXToCurrent((float) (100),ba),_adheight);
 }else {
_parentactivity.AddView((android.view.View)(_pnlholder.getObject()),(int) (0),(int) (_viewtop),Common.PerXToCurrent((float) (100),ba),_adheight);
 };
_loadsmallad(_pnlholder);
 };
_trycount = (int) (_trycount+1);
starter._globalkvstemp._put("loadcount",(Object)(_trycount));
// stays hidden until an ad is received
_pnlholder.setVisible(Common.False);
 };
return "";
}
/**
 * Stores the offset so _show_ad places the panel there, unless _allowingbig forces bottom
 * placement.
 */
public String  _show_ad_at(int _pviewtop) throws Exception{
_viewtop = _pviewtop;
_show_ad();
return "";
}
/**
 * Uses a native ad only when the native height computed for this screen passes comparisonhelper's
 * check against the 100dip and 151dip bounds and the memory check succeeds. Otherwise it falls
 * back to a banner at the same offset. The native ad raises its "nad" events on this instance.
 */
public String  _show_ad_at_and_consider_native(int _pviewtop,int _buttonbackgroundcolor,int _buttonbordercolor,int _titletextcolor,int _bodytextcolor,boolean _refetch) throws Exception{
mwfirebaseadmobnative _n = null;
_viewtop = _pviewtop;
// use a native ad only when there is room for one; otherwise fall back to a banner
if (comparisonhelper._betweenlowerinclusive(ba,misc._adheight_allow_native(ba,Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba)),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (151)))) { 
if (misc._checkmemsmallad(ba)==Common.True) { 
_pnlholder.Initialize(ba,"");
_pnlholder.setColor(misc._getcolorbackground(ba));
_parentactivity.AddView((android.view.View)(_pnlholder.getObject()),(int) (0),_pviewtop,Common.PerXToCurrent((float) (100),ba),misc._adheight_allow_native(ba,Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba)));
_n = new mwfirebaseadmobnative();
// The dark-mode flag passed on is inverted when the remote config asks for high-contrast native
// ads.
_n._initialize(ba,this,"nad",globalvars._admobnativebanner,(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),misc._adheight_allow_native(ba,Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba)),_pnlholder,globalvars._beta,BA.ObjectToBoolean(globalvars._remotecfgdata.NativeAdHighContrast ? Common.Not(globalvars._darkmode) : globalvars._darkmode),Common.True);
// The colour options are set after construction and before the load call.
_n._coloroptions.ButtonBackgroundColor = _buttonbackgroundcolor;
_n._coloroptions.ButtonBorderColor = _buttonbordercolor;
_n._coloroptions.TitleColor = _titletextcolor;
_n._coloroptions.BodyTextColor = _bodytextcolor;
_n._coloroptions.EnableTitleTextShadow = Common.True;
_n._coloroptions.EnableButtonTextShadow = Common.True;
_n._coloroptions.BorderRadius = (int) (0);
_n._loadunifiednativead();
 }else {
_show_ad_at(_pviewtop);
 };
 }else {
_show_ad_at(_pviewtop);
 };
return "";
}
/**
 * Stores the sender and reports that no sub is handled here, leaving dispatch to the reflected
 * methods in htSubs.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
