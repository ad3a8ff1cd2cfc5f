/*
 * Builds and runs one game card in a games list. _initialize must come first: it runs
 * innerInitialize, which creates the view wrappers through _class_globals. It then loads a layout
 * into a new panel and fills the icon, name and area. For "MGP" entries it starts an ad load; for
 * all others it calls _get_local_scores, which draws best and today score bars through the _set_*
 * methods. Those methods share _pnlbattery, _lblclickbattery and the "lastclickreminder" timestamp
 * in starter._globalkvs. A tap runs PanelClick_Touch and then _play, which waits for _checkpro's
 * dialogs before notifying _parentmodule and starting howto2.
 */
package raldadex.mindgames;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator. Its callSub below answers NATIVEAD_RECEIVEAD and reports every other
 * name as not found.
 */
public class gamepanel2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-Method table is built by reflection for the first instance only. Each
     * later BA receives it through the constructor.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, while ba is null. The class_globals step after it runs
     * on every call, though, so a second call replaces every view wrapper and the _appinformation
     * record with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // On the very first instance htSubs is still null here. The block below fills it and
            // keeps it for all later instances.
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.gamepanel2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In the shell runtime _class_globals is invoked by reflection; otherwise the event is
        // raised by name. Either way, the field setup in _class_globals runs before _initialize
        // writes any field.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", gamepanel2.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplay = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscores = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhelp = null;
/**
 * Tap overlay over the percentile area, raising "pnlBattery" events. After _class_globals it is an
 * uninitialized wrapper. _addpnlbattery, _set_percentile and _set_standard_score rely on
 * BringToFront throwing in that state to learn that it still has to be created.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbattery = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcharge = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcharge = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag = null;
/**
 * Hint label placed inside _pnlbattery. It is given the same "pnlBattery" event name, so a tap on
 * it also reaches _pnlbattery_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblclickbattery = null;
public String _playevent = "";
public anywheresoftware.b4a.objects.Timer _hideclickremindertmr = null;
/**
 * Per-card game record. _class_globals replaces it, and _initialize fills it field by field.
 * _play, _checkpro and _pnlbattery_click read it later.
 */
public raldadex.mindgames.gamepanel2._appinformation _gameappdata = null;
/**
 * Module that receives CallSubDelayed "GamePanel_Play_Click". It is set from the _parent argument
 * of _initialize.
 */
public Object _parentmodule = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblarea = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbest = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgamename = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpercentile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltoday = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelclick = null;
/**
 * The two bars drawn on _panelclick. The best bar sits just under _lblpercentile, and the today or
 * recent bar sits below it, in the lower half of the free space.
 */
public raldadex.mindgames.percentilebar _bestpercentile = null;
public raldadex.mindgames.percentilebar _todaypercentile = null;
/**
 * Number formatter fetched from misc at the start of the score branch of _get_local_scores. It is
 * passed to every formatting call in the _set_* methods, which run only after it has been set
 * there.
 */
public anywheresoftware.b4j.object.JavaObject _cardnumberformat = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrial = null;
/**
 * When true, the extended layout is loaded and the two description labels receive formatted
 * scores. _initialize reads it from the "extended" key, overriding the true set in _class_globals.
 */
public boolean _extended = false;
/**
 * Selects the filtered-list behavior, in which the lower bar compares against the last score
 * instead of today's best.
 */
public boolean _forfilteredlist = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gameicon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppanelbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public raldadex.mindgames.b4xeasydialogs _easydialog = null;
public raldadex.mindgames.mwfirebaseadmobnative _nad = null;
public anywheresoftware.b4a.objects.PanelWrapper _coverpanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _coverpanel1 = null;
/**
 * Time in milliseconds of the last ad load. _refreshnativead compares it with DateTime.getNow to
 * space out reloads.
 */
public long _lastnadrefreshtime = 0L;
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
 * Holds one game's listing data. Initialize marks the record initialized, sets each string to
 * empty and each boolean to false, and creates an empty ActivityWrapper. _initialize then
 * overwrites every field from its arguments.
 */
public static class _appinformation{
public boolean IsInitialized;
public String icon;
public String thedescription;
public String activitystr;
public anywheresoftware.b4a.objects.ActivityWrapper activity;
/**
 * Score key for this game. It indexes starter._db._bestscores and _lastscores and is passed to the
 * times-played, score-history and game-settings lookups.
 */
public String topscore;
public String Tag;
/**
 * When true and ads are enabled, _checkpro counts plays and shows the trial dialogs, and
 * _initialize gives the trial label its caption.
 */
public boolean progame;
/**
 * Trimmed in _initialize. _play looks up the how-to text and goal by it.
 */
public String gameid;
public String instfile;
/**
 * Parsed by _play as three comma-separated numbers. Fewer than three parts, or a part that is not
 * a number, makes that parse throw.
 */
public String gamecolor;
public boolean SquareImage;
public void Initialize() {
IsInitialized = true;
icon = "";
thedescription = "";
activitystr = "";
activity = new anywheresoftware.b4a.objects.ActivityWrapper();
topscore = "";
Tag = "";
progame = false;
gameid = "";
instfile = "";
gamecolor = "";
SquareImage = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Creates the tap overlay once and brings it forward on later calls, so it is never added twice.
 * The overlay takes _lblpercentile's left and width and reaches from the label's top to the bottom
 * of _coverpanel1. For example, with the label top at 40 and the cover panel 200 high, the overlay
 * is 160 high.
 */
public String  _addpnlbattery() throws Exception{
try {
_pnlbattery.BringToFront();
 } 
       catch (Exception e4) {
			// The exception is recorded but not rethrown. In this method it only signals that the
			// overlay does not exist yet.
			ba.setLastException(e4);
 // the battery panel doesn't exist yet, so create it over the percentile area
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop(),_lblpercentile.getWidth(),(int)(_coverpanel1.getHeight()-_lblpercentile.getTop()));
 };
return "";
}
/**
 * Starts the trial and testing check and returns at once with a wrapper. The boolean result
 * arrives later through the "complete" event that _play waits for; true lets the game start.
 */
public Common.ResumableSubWrapper  _checkpro() throws Exception{
ResumableSub_checkpro rsub = new ResumableSub_checkpro(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for _checkpro. Each case is one step, and state -1 ends it. A step that shows a
 * dialog stores the next state (63, 64 or 65) and returns; resume continues there when the
 * dialog's msgbox_result event arrives. _retval starts false, and only specific branches set it
 * true.
 */
public static class ResumableSub_checkpro extends BA.ResumableSub {
public ResumableSub_checkpro(raldadex.mindgames.gamepanel2 parent) {
this.parent = parent;
}
raldadex.mindgames.gamepanel2 parent;
boolean _retval = false;
int _procount = 0;
String _conttext = "";
Object _sf = null;
int _result = 0;
String _g = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops so that each case can set the next state and break to run it immediately. Only a
    // return leaves the loop, either to wait or to finish.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_retval = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
//if
this.state = 51;
// With ads disabled, the trial checks are skipped and the game is allowed, but the beta testing
// dialog at state 51 can still follow.
if (anywheresoftware.b4a.keywords.Common.Not(parent._globalvars._adsenabled)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 51;
_retval = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 5:
//C
this.state = 6;
_procount = (int) (0);
// Play count from the database for this game's score key. A negative count is treated as a failed
// lookup below.
_procount = parent._starter._db._get_times_played_by_anyone(parent._gameappdata.topscore);
if (true) break;

case 6:
//if
this.state = 50;
// Only trial games are counted. Any other game is allowed straight away at state 49.
if (parent._gameappdata.progame) { 
this.state = 8;
}else {
this.state = 49;
}if (true) break;

case 8:
//C
this.state = 9;
if (true) break;

case 9:
//if
this.state = 12;
// On failure a toast is shown and the sub returns false at once, which also skips the beta dialog.
if (_procount<0) { 
this.state = 11;
}if (true) break;

case 11:
//C
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent._starter._db._translate("Error")),anywheresoftware.b4a.keywords.Common.True);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;};
 if (true) break;

case 12:
//if
this.state = 47;
// Counts 0 and 1 take the trial-play path. A count of 2 or more takes the upgrade-only path at
// state 34.
if (_procount<2) { 
this.state = 14;
}else {
this.state = 34;
}if (true) break;

case 14:
//C
this.state = 15;
if (true) break;

case 15:
//if
this.state = 32;
// When the remote flag is off, a trial game with fewer than two plays is allowed without any
// dialog.
if (parent._globalvars._remotecfgdata.gameUpgradeBugger) { 
this.state = 17;
}else {
this.state = 31;
}if (true) break;

case 17:
//C
this.state = 18;
// The middle (Cancel) button text stays empty outside beta builds; beta builds label it Continue.
_conttext = "";
if (true) break;

case 18:
//if
this.state = 23;
if (parent._globalvars._beta) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 23;
_conttext = parent._starter._db._translate("Continue");
 if (true) break;

case 23:
//C
this.state = 24;
// The buttons map as Positive = Upgrade, Cancel = the text set above, Negative = Play. The message
// is the game title inserted into a translated template.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translater(parent._gameappdata.thedescription,"%s is a trial game from Mind Games Pro. You can play it three times for free or upgrade to Mind Games Pro now for unlimitted play.")),BA.ObjectToCharSequence(parent._starter._db._translate("Mind Games Pro: Ad-Free")),parent._starter._db._translate("Upgrade"),_conttext,parent._starter._db._translate("Play"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"iconpro100.png"));
// Suspends here. Resume continues at state 63 with the dialog's int response in result[0], and
// only events from this dialog object _sf resume it.
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 63;
return;
case 63:
//C
this.state = 24;
_result = (int) result[0];
;
// The response is turned into text and compared with the dialog constants, also as text.
_g = BA.NumberToString(_result);
 if (true) break;

case 24:
//if
this.state = 29;
// Positive calls _loadpro and leaves _retval false. Cancel sets it true. Any other response leaves
// _retval unchanged.
if ((_g).equals(BA.NumberToString(parent._xui.DialogResponse_Positive))) { 
this.state = 26;
}else if((_g).equals(BA.NumberToString(parent._xui.DialogResponse_Cancel))) { 
this.state = 28;
}if (true) break;

case 26:
//C
this.state = 29;
parent._loadpro();
 if (true) break;

case 28:
//C
this.state = 29;
_retval = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 29:
//C
this.state = 32;
;
 if (true) break;

case 31:
//C
this.state = 32;
_retval = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 32:
//C
this.state = 47;
;
 if (true) break;

case 34:
//C
this.state = 35;
// Same dialog flow as the trial path, but the third button reads Close. Again, only Cancel sets
// _retval true.
_conttext = "";
if (true) break;

case 35:
//if
this.state = 40;
if (parent._globalvars._beta) { 
this.state = 37;
}if (true) break;

case 37:
//C
this.state = 40;
_conttext = parent._starter._db._translate("Continue");
 if (true) break;

case 40:
//C
this.state = 41;
// Same button mapping as the trial dialog: Positive = Upgrade, Cancel = Continue or empty,
// Negative = Close.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translater(parent._gameappdata.thedescription,"%s is a trial game from Mind Games Pro. Upgrade to Mind Games Pro to play this game.")),BA.ObjectToCharSequence(parent._starter._db._translate("Mind Games Pro: Ad-Free")),parent._starter._db._translate("Upgrade"),_conttext,parent._starter._db._translate("Close"),parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"iconpro100.png"));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 64;
return;
case 64:
//C
this.state = 41;
_result = (int) result[0];
;
_g = BA.NumberToString(_result);
 if (true) break;

case 41:
//if
this.state = 46;
if ((_g).equals(BA.NumberToString(parent._xui.DialogResponse_Positive))) { 
this.state = 43;
}else if((_g).equals(BA.NumberToString(parent._xui.DialogResponse_Cancel))) { 
this.state = 45;
}if (true) break;

case 43:
//C
this.state = 46;
parent._loadpro();
 if (true) break;

case 45:
//C
this.state = 46;
_retval = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 46:
//C
this.state = 47;
;
 if (true) break;

case 47:
//C
this.state = 50;
;
 if (true) break;

case 49:
//C
this.state = 50;
_retval = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 50:
//C
this.state = 51;
;
 if (true) break;

case 51:
//if
this.state = 62;
// Reached from every path except the early false return. In beta builds the tester picks the
// testing game length before the result is returned.
if (parent._globalvars._beta) { 
this.state = 53;
}if (true) break;

case 53:
//C
this.state = 54;
// Positive, Cancel and Negative map to 40, 60 and 120 seconds, in that order. No icon is shown,
// since the bitmap wrapper holds a null Bitmap.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._starter._db._translate("Choose time to play")),BA.ObjectToCharSequence(parent._starter._db._translate("Testing Options")),parent._starter._db._translate("40 seconds"),parent._starter._db._translate("60 seconds"),parent._starter._db._translate("120 seconds"),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 65;
return;
case 65:
//C
this.state = 54;
_result = (int) result[0];
;
 if (true) break;

case 54:
//select
this.state = 61;
// switchObjectToInt gives the position of the matching constant: Positive gives 0, Cancel 1 and
// Negative 2. Because there is no default case, a response matching none of them leaves
// _timefortestinggame unchanged.
switch (BA.switchObjectToInt(_result,parent._xui.DialogResponse_Positive,parent._xui.DialogResponse_Cancel,parent._xui.DialogResponse_Negative)) {
case 0: {
this.state = 56;
break;
}
case 1: {
this.state = 58;
break;
}
case 2: {
this.state = 60;
break;
}
}
if (true) break;

case 56:
//C
this.state = 61;
parent._globalvars._timefortestinggame = (int) (40);
 if (true) break;

case 58:
//C
this.state = 61;
parent._globalvars._timefortestinggame = (int) (60);
 if (true) break;

case 60:
//C
this.state = 61;
parent._globalvars._timefortestinggame = (int) (120);
 if (true) break;

case 61:
//C
this.state = 62;
;
 if (true) break;

case 62:
//C
this.state = -1;
;
if (true) {
// Delivers _retval as the value of the "complete" event, which callers waiting on the wrapper
// receive.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_retval);return;};
 if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Creates a fresh, uninitialized wrapper for each view field and resets the flags. Layout views
 * are assigned only when _initialize loads a layout. _extended starts true here, but _initialize
 * reads the stored setting over it.
 */
public String  _class_globals() throws Exception{
_pnlholder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlicon = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlplay = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlscores = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlhelp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbattery = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcharge = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpro = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcharge = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltag = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclickbattery = new anywheresoftware.b4a.objects.LabelWrapper();
_playevent = "";
_hideclickremindertmr = new anywheresoftware.b4a.objects.Timer();
_gameappdata = new raldadex.mindgames.gamepanel2._appinformation();
_parentmodule = new Object();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lblarea = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbest = new anywheresoftware.b4a.objects.LabelWrapper();
_lblgamename = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpercentile = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltoday = new anywheresoftware.b4a.objects.LabelWrapper();
_panelclick = new anywheresoftware.b4a.objects.PanelWrapper();
_bestpercentile = new raldadex.mindgames.percentilebar();
_todaypercentile = new raldadex.mindgames.percentilebar();
_cardnumberformat = new anywheresoftware.b4j.object.JavaObject();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltrial = new anywheresoftware.b4a.objects.LabelWrapper();
_extended = anywheresoftware.b4a.keywords.Common.True;
_forfilteredlist = anywheresoftware.b4a.keywords.Common.False;
_gameicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_panelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_toppanelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_easydialog = new raldadex.mindgames.b4xeasydialogs();
_nad = new raldadex.mindgames.mwfirebaseadmobnative();
_coverpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_coverpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lastnadrefreshtime = 0L;
return "";
}
/**
 * Empty body. The result of _checkpro reaches ResumableSub_play through its WaitFor on "complete",
 * not through this method.
 */
public void  _complete(boolean _value) throws Exception{
}
/**
 * Fills the card's score area from the local score maps, with -1000 marking a missing score
 * throughout. If scores are switched off, the caption is cleared and nothing else runs. Otherwise
 * the best and today standard scores are computed and then drawn as bars through the _set_*
 * methods. Any exception clears the caption. The alignment, tablet sizing and padding steps at the
 * end also run only when scores are on.
 */
public String  _get_local_scores() throws Exception{
float _bestscore = 0f;
float _bestscore1a = 0f;
float _bestscore1b = 0f;
float _todayscore = 0f;
float _todayscore1a = 0f;
float _todayscore1b = 0f;
String _usescore = "";
boolean _todayflag = false;
anywheresoftware.b4a.objects.B4XViewWrapper _b4x = null;
float _fs = 0f;
int[] _r = null;
// Reloads the database text items when either cached caption is empty, since captions such as
// _mbest and _mmostrecentscore are used in the bar labels.
if ((starter._db._mbest).equals("") || (starter._db._mmostrecentscore).equals("")) { 
starter._loaddbitems();
 };
_bestscore = (float) (-1000);
_bestscore1a = (float) (-1000);
_bestscore1b = (float) (-1000);
_todayscore = (float) (-1000);
_todayscore1a = (float) (-1000);
_todayscore1b = (float) (-1000);
_usescore = _gameappdata.topscore;
 // on the filtered list's second tab the most recent score is shown as a standard score
_todayflag = anywheresoftware.b4a.keywords.Common.False;
if (_forfilteredlist && gameslistfiltered._lasttab==1) { 
_todayflag = anywheresoftware.b4a.keywords.Common.True;
 };
// The per-user "scoreson" key defaults to true, so scores are shown unless they were turned off.
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(starter._globalkvs._getdefault(starter._db._uniqueid+"scoreson",(Object)(anywheresoftware.b4a.keywords.Common.True))))) { 
_lblpercentile.setText(BA.ObjectToCharSequence(""));
}else {
_cardnumberformat = misc._getnumberpresentationformatter(ba);
// Falls back to the raw-history caption when the game has no best score. MEMORYSPAN is the
// exception: it counts as scored when any of its three round keys exists, even without a plain
// MEMORYSPAN key. For every other game, the else branch is reached only when its plain key exists.
try { if (starter._db._bestscores._containskey(_usescore)==anywheresoftware.b4a.keywords.Common.False && (_usescore.equals("MEMORYSPAN")==anywheresoftware.b4a.keywords.Common.False || starter._db._bestscores._containskey("MEMORYSPANHalf Round 1")==anywheresoftware.b4a.keywords.Common.False && starter._db._bestscores._containskey("MEMORYSPANHalf Round 2")==anywheresoftware.b4a.keywords.Common.False && starter._db._bestscores._containskey("MEMORYSPANFull Round")==anywheresoftware.b4a.keywords.Common.False)) { 
_lblpercentile.setText(BA.ObjectToCharSequence(_localrawhistorycaption(_usescore)));
}else {
 // memory span keeps separate scores per round type; the best of them is used
if ((_usescore).equals("MEMORYSPAN")) { 
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._bestscores._get("MEMORYSPANHalf Round 1")== null)) { 
// Inside this branch _usescore is MEMORYSPAN, so the key read here is the same key tested just
// before. Each round is converted with its own round name.
_bestscore1a = (float) (misc._calc_standard_score(ba,_usescore,"Half Round 1",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore+"Half Round 1")))));
 }else {
_bestscore1a = (float) (-1000);
 };
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._bestscores._get("MEMORYSPANHalf Round 2")== null)) { 
_bestscore1b = (float) (misc._calc_standard_score(ba,_usescore,"Half Round 2",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore+"Half Round 2")))));
 }else {
_bestscore1b = (float) (-1000);
 };
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._bestscores._get("MEMORYSPANFull Round")== null)) { 
_bestscore = (float) (misc._calc_standard_score(ba,_usescore,"Full Round",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore+"Full Round")))));
 }else {
_bestscore = (float) (-1000);
 };
// Keeps the highest of the three rounds. For example, with Half Round 1 at 95, Half Round 2 at 102
// and Full Round missing (-1000), _bestscore ends as 102.
if (_bestscore1b>_bestscore1a) { 
_bestscore1a = _bestscore1b;};
if (_bestscore>_bestscore1a) { 
_bestscore1a = _bestscore;};
_bestscore = _bestscore1a;
// Today's scores use the same three round names with a TODAY infix. When none of them exists, all
// three stay at -1000 and today counts as missing.
if (starter._db._bestscores._get("MEMORYSPANTODAYHalf Round 1")== null && starter._db._bestscores._get("MEMORYSPANTODAYHalf Round 2")== null && starter._db._bestscores._get("MEMORYSPANTODAYFull Round")== null) { 
_todayscore1b = (float) (-1000);
_todayscore1a = (float) (-1000);
_todayscore = (float) (-1000);
}else {
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._bestscores._get("MEMORYSPANTODAYHalf Round 1")== null)) { 
_todayscore1a = (float) (misc._calc_standard_score(ba,_usescore,"Half Round 1",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore+"TODAYHalf Round 1")))));
 }else {
_todayscore1a = (float) (-1000);
 };
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._bestscores._get("MEMORYSPANTODAYHalf Round 2")== null)) { 
_todayscore1b = (float) (misc._calc_standard_score(ba,_usescore,"Half Round 2",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore+"TODAYHalf Round 2")))));
 }else {
_todayscore1b = (float) (-1000);
 };
if (anywheresoftware.b4a.keywords.Common.Not(starter._db._bestscores._get("MEMORYSPANTODAYFull Round")== null)) { 
_todayscore = (float) (misc._calc_standard_score(ba,_usescore,"Full Round",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore+"TODAYFull Round")))));
 }else {
_todayscore = (float) (-1000);
 };
// Same maximum as for the best score, applied to today's rounds.
if (_todayscore1b>_todayscore1a) { 
_todayscore1a = _todayscore1b;};
if (_todayscore>_todayscore1a) { 
_todayscore1a = _todayscore;};
_todayscore = _todayscore1a;
 };
 }else {
// Other games pass "%" as the round name and read the plain key, which the branch test above
// guarantees exists.
_bestscore = (float) (misc._calc_standard_score(ba,_usescore,"%",(float)(BA.ObjectToNumber(starter._db._bestscores._get(_usescore)))));
 // the filtered list compares against the last score, the full list against today's best
if ((_forfilteredlist ? starter._db._lastscores._get(_usescore) : starter._db._bestscores._get(_usescore+"TODAY"))!= null) { 
_todayscore = (float) (misc._calc_standard_score(ba,_usescore,"%",(float)(BA.ObjectToNumber(_forfilteredlist ? starter._db._lastscores._get(_usescore) : starter._db._bestscores._get(_usescore+"TODAY")))));
 }else {
_todayscore = (float) (-1000);
 };
 };
// The lower (today or recent) bar is drawn before the best bar. Whichever _set_* call creates
// _pnlbattery also sets the caption and the hint. The best-bar call further down then finds the
// overlay initialized, so its BringToFront succeeds and it skips that setup.
if (_bestscore!=-1000) { 
if (_extended) { 
_lbldescription.setText(BA.ObjectToCharSequence(starter._db._murbestscore+misc._formatpresentationnumber(ba,_cardnumberformat,_bestscore,(int) (1))+"\n"+misc._classify_standard_score(ba,_bestscore)));
 };
if (_todayscore!=-1000) { 
if (_todayscore!=-1000) { 
// On the filtered list's second tab, the recent score is shown as a standard score. Elsewhere on
// the filtered list it is shown as the recent score's percentile. On the full list it is shown as
// today's percentile.
if (_forfilteredlist) { 
if (_todayflag) { 
_set_standard_score_recent(_todayscore);
 }else {
_set_percentile_recent(misc._calc_percentile(ba,_todayscore));
 };
 }else {
_set_percentile_today(misc._calc_percentile(ba,_todayscore));
 };
if (_extended) { 
_lbldescription2.setText(BA.ObjectToCharSequence(starter._db._mtoday+": "+misc._formatpresentationnumber(ba,_cardnumberformat,_todayscore,(int) (1))+"\n"+misc._classify_standard_score(ba,_todayscore)));
 };
 }else {
// A best score exists but no today score. The caption says no standard score is available, and the
// overlay is created here, so the best-bar call below keeps this caption.
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._translate("Standard Score Unavailable for Age Range")));
_addpnlbattery();
 };
 };
// The best bar uses the same form as the lower bar: a standard score on the filtered list's second
// tab, a percentile otherwise.
if (_todayflag) { 
_set_standard_score(_bestscore);
 }else {
_set_percentile(misc._calc_percentile(ba,_bestscore));
 };
}else {
// With no usable best score, only the caption and the tap overlay are shown, and no bar is drawn.
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._translate("Standard Score Unavailable for Age Range")));
_addpnlbattery();
 };
 }
;
 } 
       catch (Exception e95) {
			ba.setLastException(e95);
// Any failure while computing or drawing leaves an empty caption; the exception is only recorded.
_lblpercentile.setText(BA.ObjectToCharSequence(""));
};
_b4x = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lblpercentile.getObject()));
// Re-aligns the caption to top-center, since the _set_* methods may have replaced its text.
_b4x.SetTextAlignment("TOP","CENTER");
// On tablets (scale above 1) the caption may grow up to Round(scale*16). For example, a scale of
// 1.5 allows 24.
_fs = globalvars._tabletuiscale(ba,_pnlparent.getWidth(),_pnlparent.getHeight());
if (_fs>1) { 
labelsextra._autosizetextwithmax(ba,_lblpercentile,_lblpercentile.getText(),(int) (anywheresoftware.b4a.keywords.Common.Round(_fs*16)));
 };
 // Myanmar script needs some extra bottom padding
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[\\u1000-\\u109F]",_lblpercentile.getText())) {
// Raises the bottom padding to at least 4dip in pixels and keeps any larger value. On a screen
// with 2 pixels per dip, padding 0,0,0,2 becomes 0,0,0,8.
_r = _lblpercentile.getPadding();
_lblpercentile.setPadding(new int[] {_r[0],_r[1],_r[2],_r[3]<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)) ? anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)) : _r[3]});
_shrinktofitatlayout(_lblpercentile);
 };
 };
return "";
}
/**
 * Returns the bitmap loaded in _initialize. When the icon name was empty, this is the
 * uninitialized wrapper from _class_globals.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _geticon() throws Exception{
return _gameicon;
}
/**
 * Stops the timer so it fires only once, then fades the hint label out over 2000 ms.
 */
public String  _hidetmr_tick() throws Exception{
_hideclickremindertmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lblclickbattery.getObject()))).SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the card on _myscrollviewpanel. Order matters here. innerInitialize must run before any
 * field is written. The layout must load before labels are sized. Score drawing comes before dark
 * theming and the right-to-left flip, which both work on _pnlgame as a whole.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,String _icon,String _thedescription,String _activitystr,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _topscore,String _tag,boolean _progame,anywheresoftware.b4a.objects.PanelWrapper _myscrollviewpanel,int _width,int _y,String _area,int _index,String _gameid,String _instfile,String _gamecolor,int _count,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,boolean _squareimg,boolean _forfilteredlist0) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _pnlgame = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4x = null;
float _scale = 0f;
int _fs = 0;
_forfilteredlist = _forfilteredlist0;
_pnlparent = _parentpanel;
_gameappdata.Initialize();
_gameappdata.Tag = _tag;
_gameappdata.progame = _progame;
_gameappdata.activity = _activity;
_gameappdata.activitystr = _activitystr;
_gameappdata.thedescription = _thedescription;
_gameappdata.topscore = _topscore;
// Trimmed before storing. _play uses it as the lookup key for the how-to text and goal.
_gameappdata.gameid = _gameid.trim();
_gameappdata.instfile = _instfile;
_gameappdata.icon = _icon;
_gameappdata.gamecolor = _gamecolor;
_gameappdata.SquareImage = _squareimg;
_parentmodule = _parent;
_pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgame.Initialize(ba,"");
// The card panel takes the full size of the scroll-view panel, placed at its top-left corner.
_myscrollviewpanel.AddView((android.view.View)(_pnlgame.getObject()),(int) (0),(int) (0),_myscrollviewpanel.getWidth(),_myscrollviewpanel.getHeight());
// The per-user "extended" key defaults to false, so the compact layout is used unless it has been
// set.
_extended = BA.ObjectToBoolean(starter._globalkvs._getdefault(starter._db._uniqueid+"extended",(Object)(anywheresoftware.b4a.keywords.Common.False)));
if (_extended) { 
// Loading the layout assigns its views to the matching view fields, such as _lblgamename and
// _panelclick, and every step below depends on that.
_pnlgame.LoadLayout("gamelistingextended",ba);
 }else {
_pnlgame.LoadLayout("GameListing",ba);
 };
_pnlgame.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (anywheresoftware.b4a.keywords.Common.Not((_icon).equals(""))) { 
// Scaled to the image view's current size with the aspect ratio kept. With an empty icon name
// nothing is loaded, and _gameicon stays uninitialized.
_gameicon.InitializeResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon,_imgicon.getWidth(),_imgicon.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgicon.SetBackgroundImageNew((android.graphics.Bitmap)(_gameicon.getObject()));
 };
_lblgamename.setText(BA.ObjectToCharSequence(_thedescription));
_lblarea.setText(BA.ObjectToCharSequence(_area));
if (globalvars._darkmode) { 
_panelbackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (20),(int) (20),(int) (20)));};
_b4x = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lblgamename.getObject()));
_scale = globalvars._tabletuiscale(ba,_parentpanel.getWidth(),_parentpanel.getHeight());
// The title font size grows with the tablet scale. For example, a scale of 1.25 gives Round(25.0)
// = 25.
_fs = (int) (anywheresoftware.b4a.keywords.Common.Round(_scale*20));
_b4x.SetTextAlignment("CENTER","CENTER");
_b4x.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (_fs)));
// _index is passed straight to setColor, so it is used as a color value here.
_panel2.setColor(_index);
_lblarea.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The trial caption appears only for a trial game while ads are enabled.
if (_progame && globalvars._adsenabled) { 
_lbltrial.setText(BA.ObjectToCharSequence(starter._db._mpro));};
_b4x = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lblarea.getObject()));
_b4x.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (20)));
// Each label is first auto-sized. The area label is then sized again, capped at Round(scale*16).
labelsextra._autosizetext(ba,_lblarea,_lblarea.getText());
labelsextra._autosizetextwithmax(ba,_lblgamename,_lblgamename.getText(),_fs);
// Raises any autosize result below 14 to 14.
if (_lblgamename.getTextSize()<14) { 
_lblgamename.setTextSize((float) (14));};
labelsextra._autosizetext(ba,_lblpercentile,_lblpercentile.getText());
labelsextra._autosizetextwithmax(ba,_lblarea,_lblarea.getText(),(int) (anywheresoftware.b4a.keywords.Common.Round(_scale*16)));
// These calls come after the autosize steps because _shrinktofitatlayout takes each label's
// current size as its maximum.
_shrinktofitatlayout(_lblgamename);
_shrinktofitatlayout(_lblpercentile);
_shrinktofitatlayout(_lblarea);
 // the trial label uses the area label's text size
((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbltrial.getObject()))).setTextSize(_b4x.getTextSize());
 // "MGP" listings show a native ad instead of a game
if ((_activitystr).equals("MGP")) { 
// The ad area is inset 5dip from the left and 7dip from the top, and is 10dip smaller than
// _panelclick in each direction. When the remote NativeAdHighContrast setting is true, the
// contrast flag is the inverse of dark mode, so a light theme passes true. Otherwise it equals
// dark mode.
_nad._initialize(ba,this,"nad",globalvars._admobgameslistitem,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (_panelclick.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_panelclick.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_panelclick,globalvars._beta,(globalvars._remotecfgdata.NativeAdHighContrast==anywheresoftware.b4a.keywords.Common.True ? anywheresoftware.b4a.keywords.Common.Not(globalvars._darkmode) : globalvars._darkmode),anywheresoftware.b4a.keywords.Common.True);
_panelclick.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_nad._coloroptions.ButtonBackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (172),(int) (166));
_nad._coloroptions.EnableTitleTextShadow = anywheresoftware.b4a.keywords.Common.True;
_nad._coloroptions.EnableButtonTextShadow = anywheresoftware.b4a.keywords.Common.True;
// Starting the load stamps _lastnadrefreshtime, the baseline for the spacing check in
// _refreshnativead.
_nad._loadunifiednativead();
_lastnadrefreshtime = DateTime.getNow();
if (globalvars._darkmode) { 
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_panelclick.getObject()));
_b4x.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 }else {
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_panelclick.getObject()));
_b4x.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 };
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._translate("Upgrade to Unlock All Games")));
 }else {
// Every other entry draws its scores now, before the theming and flipping that follow.
_get_local_scores();
 };
if (globalvars._darkmode) { 
panelhelper._applydefaultdarktheme(ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlgame.getObject())),anywheresoftware.b4a.keywords.Common.True);
// Colors set after the theme call override it. The card turns black with 15dip rounded corners,
// and the cover panels take the darker background color.
_pnlgame.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_b4x = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlgame.getObject()));
_b4x.SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_coverpanel2.setColor(misc._getcolorbackgrounddarker(ba));
_b4x = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_coverpanel1.getObject()));
_b4x.SetColorAndBorder(misc._getcolorbackgrounddarker(ba),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 };
if (starter._righttoleft) { 
// Mirrors the card for right-to-left languages. It runs after every view above has been added and
// colored.
panelhelper._fliplayout(ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnlgame.getObject())),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Opens the upgrade flow through misc._proapp. In subscription mode, storeactivity._returning is
 * set to true before that call.
 */
public String  _loadpro() throws Exception{
if (globalvars._subscription_mode) { 
storeactivity._returning = anywheresoftware.b4a.keywords.Common.True;};
anywheresoftware.b4a.keywords.Common.LogImpl("58720261","GamePanel2 LoadPro",0);
misc._proapp(ba,"Game Panel");
return "";
}
/**
 * Returns the caption used when a game has no best score. Games other than WORDMEMORY, WORDMEMORY2
 * and MEMORYFLOW2 always get the not-yet-played text. For those three the local raw history is
 * read. Status HISTORY_GROUPS with a non-empty groups list gives an empty caption, and an empty
 * list gives the not-yet-played text. Any other status, a groups value that is not a
 * java.util.List, or an exception gives an empty caption.
 */
public String  _localrawhistorycaption(String _usescortype) throws Exception{
anywheresoftware.b4a.objects.collections.Map _datafromdb = null;
anywheresoftware.b4a.objects.collections.List _groupsdata = null;
 // only these games keep a local raw history
switch (BA.switchObjectToInt(_usescortype,"WORDMEMORY","WORDMEMORY2","MEMORYFLOW2")) {
case 0: case 1: case 2:
 break;
default:
return starter._db._mnotytplayed;
}
;
try {
_datafromdb = new anywheresoftware.b4a.objects.collections.Map();
_datafromdb = starter._db._readlocalrawhistorygroups(starter._db._uniqueid,starter._db._sql1,_usescortype,(long) (0),(long) (1));
if ((_datafromdb.Get((Object)("status"))).equals((Object)("HISTORY_GROUPS"))) { 
// The type is checked before wrapping, so an unexpected groups value returns an empty caption
// instead of failing in the conversion.
if (anywheresoftware.b4a.keywords.Common.Not(_datafromdb.Get((Object)("groups")) instanceof java.util.List)) { 
return "";
 };
_groupsdata = new anywheresoftware.b4a.objects.collections.List();
_groupsdata = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_datafromdb.Get((Object)("groups"))));
if (_groupsdata.getSize()>0) { 
return "";
 }else {
return starter._db._mnotytplayed;
 }
 }else {
return "";
 }
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
return "";
 }
}
/**
 * Empty body. The dialogs in _checkpro receive their response through WaitFor on "msgbox_result".
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Handlers named after the "nad" event prefix passed to _nad._initialize. Each one only writes a
 * log entry.
 */
public String  _nad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("58982401","nad_AdOpened",0);
return "";
}
/**
 * The error code text is appended to the log entry.
 */
public String  _nad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("58916865","nad_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public String  _nad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("59047937","nad_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * Reached through callSub when NATIVEAD_RECEIVEAD is raised. It clears the game name and area text
 * and hides the icon and the caption.
 */
public String  _nativead_receivead() throws Exception{
_lblgamename.setText(BA.ObjectToCharSequence(""));
_imgicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblarea.setText(BA.ObjectToCharSequence(""));
_lblpercentile.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Touch handler for _panelclick. It runs as a resumable sub so it can pause briefly after the halo
 * before acting.
 */
public void  _panelclick_touch(int _action,float _x,float _y) throws Exception{
new ResumableSub_PanelClick_Touch(this,_action,_x,_y).resume(ba, null);
}
/**
 * Only ACTION_UP acts. It draws a halo at the touch point, waits 50 ms, then opens the upgrade
 * flow for "MGP" entries or calls _play for all others. Other actions go straight to the end
 * state.
 */
public static class ResumableSub_PanelClick_Touch extends BA.ResumableSub {
public ResumableSub_PanelClick_Touch(raldadex.mindgames.gamepanel2 parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
raldadex.mindgames.gamepanel2 parent;
int _action;
float _x;
float _y;
anywheresoftware.b4a.objects.PanelWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the panel that raised the touch, and its width sizes the halo.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(parent.__c.Sender(ba)));
 if (true) break;

case 1:
//if
this.state = 10;
 // 1 = ACTION_UP
if (_action==1) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// The halo radius is half the panel width, so a 300-pixel panel gives 150. The color comes from
// misc's text color.
parent._misc._createhaloeffect(ba,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.__c.Sender(ba)),(int) (_x),(int) (_y),parent._misc._getcolortext(ba),(int) (_p.getWidth()/2d));
// Sleep returns from resume, and the sub continues at state 11 after 50 ms.
parent.__c.Sleep(ba,this,(int) (50));
this.state = 11;
return;
case 11:
//C
this.state = 4;
;
if (true) break;

case 4:
//if
this.state = 9;
if ((parent._gameappdata.activitystr).equals("MGP")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
parent._loadpro();
 if (true) break;

case 8:
//C
this.state = 9;
parent._play();
 if (true) break;

case 9:
//C
this.state = 10;
;
 if (true) break;

case 10:
//C
this.state = -1;
;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Starts the play sequence and returns before _checkpro's dialogs are answered.
 */
public void  _play() throws Exception{
new ResumableSub_play(this).resume(ba, null);
}
/**
 * Waits for _checkpro. Only on true does it notify the parent, record the game as last played,
 * fill a _howtodata record and start howto2. On false nothing else happens.
 */
public static class ResumableSub_play extends BA.ResumableSub {
public ResumableSub_play(raldadex.mindgames.gamepanel2 parent) {
this.parent = parent;
}
raldadex.mindgames.gamepanel2 parent;
boolean _result = false;
int _procount = 0;
raldadex.mindgames.howto2._howtodata _htdat = null;
String _s = "";
int _r = 0;
int _g = 0;
int _b = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 5;
// Suspends until _checkpro's wrapper raises "complete". Its boolean arrives in result[0] at state
// 5.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkpro());
return;
case 5:
//C
this.state = 1;
_result = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// CallSubDelayed queues GamePanel_Play_Click on the parent module to run after the current event,
// not immediately.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent._parentmodule,"GamePanel_Play_Click");
_procount = (int) (0);
// Records this game's activity name as the last played before the how-to screen opens.
parent._starter._db._set_last_played(parent._gameappdata.activitystr);
_htdat = new raldadex.mindgames.howto2._howtodata();
_htdat.Initialize();
 // gamecolor is stored as "r,g,b"
_s = parent._gameappdata.gamecolor;
// Each part goes through Double.parseDouble and then an int cast that drops the fraction, so
// "12,200,34.7" gives 12, 200 and 34.
_r = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s)[(int) (0)]));
_g = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s)[(int) (1)]));
_b = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_s)[(int) (2)]));
_htdat.ForeColor = anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
_htdat.BackgroundColor = anywheresoftware.b4a.keywords.Common.Colors.White;
_htdat.GameTitle = parent._gameappdata.thedescription;
// The how-to text and goal are read from the database by the trimmed game id.
_htdat.HowToText = parent._starter._db._getvalhowto(parent._gameappdata.gameid);
_htdat.Goal = parent._starter._db._getvalgoal(parent._gameappdata.gameid);
_htdat.InstructionFile = parent._gameappdata.instfile;
_htdat.PlayActivity = parent._gameappdata.activitystr;
_htdat.Icon = parent._gameappdata.icon;
_htdat.SquareImage = parent._gameappdata.SquareImage;
// The record is handed over through howto2's static field, which is set before StartActivity is
// called.
parent._howto2._howtoinfo = _htdat;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(parent._howto2.getObject()));
if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Opens the score history for this game. It is also reached from a tap on the hint label, which
 * shares the "pnlBattery" event name. The parent is notified first, then the activity name is
 * stored under "lasttsgame". Next, topscoresactivity's static fields are filled before it starts,
 * with the calling module set to gameslist in every case.
 */
public String  _pnlbattery_click() throws Exception{
misc._logm(ba,"score history tap");
Common.CallSubDelayed(ba,_parentmodule,"GamePanel_Play_Click");
starter._globalkvstemp._put("lasttsgame",_gameappdata.activitystr);
// The history HTML is built for the parent panel's size, with height passed before width.
topscoresactivity._htmlcodevar = misc._ts_html(ba,_gameappdata.topscore,_pnlparent.getHeight(),_pnlparent.getWidth(),Common.False);
topscoresactivity._gamepropertiesmap = starter._db._get_game_settings(_gameappdata.topscore);
topscoresactivity._callingmodule = gameslist.getObject();
Common.StartActivity(ba,topscoresactivity.getObject());
return "";
}
/**
 * Does nothing while _nad is uninitialized, as it stays on cards that are not "MGP" entries. For
 * example, with the last load at t and a call at t+25000 ms, the difference is not over 30000, so
 * nothing reloads. At t+31000 ms the current view is removed, a new load starts and the time is
 * restamped.
 */
public String  _refreshnativead() throws Exception{
 // reload the native ad at most every 30 seconds
if (_nad.IsInitialized()) { 
if (DateTime.getNow()-_lastnadrefreshtime>30000L) { 
_nad._removeview();
_nad._loadunifiednativead();
_lastnadrefreshtime = DateTime.getNow();
 };
 };
return "";
}
/**
 * Draws the best-score bar, filled to the percentile and labelled with the best caption and the
 * value to two decimals. The bar starts 3dip above the bottom of _lblpercentile and takes half the
 * remaining space. For example, with label top 40, label height 30, _coverpanel1 200 high and 1
 * pixel per dip, it sits at 67 and is (200-70-5)/2 = 62 high. An existing _pnlbattery is only
 * brought forward; otherwise it is created along with the caption and the hint.
 */
public String  _set_percentile(float _value) throws Exception{
B4XViewWrapper _b4x = null;
double _elapsed = 0;
_bestpercentile._initialize(ba,(int) (_value),starter._db._mbest+": "+misc._formatpresentationpercent(ba,_cardnumberformat,_value,(int) (2)),_panelclick,Common.Colors.White,Common.Colors.RGB((int) (2),(int) (85),(int) (143)),Common.Colors.Gray,_lblpercentile.getLeft(),_lblpercentile.getTop()+_lblpercentile.getHeight()-Common.DipToCurrent((int) (3)),_lblpercentile.getWidth(),(int) ((_coverpanel1.getHeight()-(_lblpercentile.getTop()+_lblpercentile.getHeight())-Common.DipToCurrent((int) (5)))/2d),Common.True);
try {
_pnlbattery.BringToFront();
 } 
       catch (Exception e) {
			ba.setLastException(e);
try {
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop(),_lblpercentile.getWidth(),(int)(_coverpanel1.getHeight()-_lblpercentile.getTop()));
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._mpercentile));
_shrinkpercentilecaption();
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblpercentile.getObject())).SetTextAlignment("TOP","CENTER");
// A missing timestamp defaults to 0, so elapsed is the whole clock value and the first hint always
// shows.
_elapsed = DateTime.getNow()-BA.ObjectToNumber(starter._globalkvs._getdefault(starter._db._uniqueid+"lastclickreminder",(Object)(0)));
 // show the "tap for score history" hint at most every 10 minutes
if (_elapsed>600000L) { 
// Given the "pnlBattery" event name, so tapping the hint opens the score history just as the
// overlay does.
_lblclickbattery.Initialize(ba,"pnlBattery");
if (globalvars._darkmode) { 
_lblclickbattery.setColor(Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
_lblclickbattery.setTextColor(Common.Colors.Cyan);
 }else {
_lblclickbattery.setColor(Common.Colors.White);
_lblclickbattery.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
 };
_b4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblclickbattery.getObject());
_b4x.SetTextAlignment("CENTER","CENTER");
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (20)));
// The hint fills the overlay and is brought forward, then fades out over 3000 ms.
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
labelsextra._autosizetext(ba,_lblclickbattery,starter._db._mtapforscorehistory);
_lblclickbattery.BringToFront();
_b4x.SetVisibleAnimated((int) (3000),Common.False);
// Stores the current time as the new baseline for the hint interval.
starter._globalkvs._put(starter._db._uniqueid+"lastclickreminder",(Object)(DateTime.getNow()));
 };
 } 
       catch (Exception e2) {
			// Any failure while building the overlay or the hint is recorded, and the bar drawn
			// above stays.
			ba.setLastException(e2);
 };
 };
return "";
}
/**
 * Draws the lower bar for the most recent score in the bottom half of the free space. For example,
 * with label top 40, label height 30, _coverpanel1 200 high and 5dip = 5 pixels, the space is 125,
 * so the bar sits at (int)(70+62.5) = 132 and is 62 high. Unlike _set_percentile, it creates and
 * adds _pnlbattery without first testing whether it exists, then sets the caption and, when due,
 * the hint.
 */
public String  _set_percentile_recent(float _value) throws Exception{
B4XViewWrapper _b4x = null;
double _elapsed = 0;
double _bartop = 0;
double _space = 0;
_bartop = _lblpercentile.getTop()+_lblpercentile.getHeight();
_space = _coverpanel1.getHeight()-(_lblpercentile.getTop()+_lblpercentile.getHeight())-Common.DipToCurrent((int) (5));
_todaypercentile._initialize(ba,(int) (_value),starter._db._mmostrecentscore+": "+misc._formatpresentationpercent(ba,_cardnumberformat,_value,(int) (2)),_panelclick,Common.Colors.White,Common.Colors.RGB((int) (2),(int) (85),(int) (143)),Common.Colors.Gray,_lblpercentile.getLeft(),(int) (_bartop+_space/2d),_lblpercentile.getWidth(),(int) (_space/2d),Common.True);
try {
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop(),_lblpercentile.getWidth(),(int)(_coverpanel1.getHeight()-_lblpercentile.getTop()));
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._mpercentile));
_shrinkpercentilecaption();
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblpercentile.getObject())).SetTextAlignment("TOP","CENTER");
// Same ten-minute rule as in _set_percentile. The stored key is per user rather than per card, so
// a hint shown on any card delays it on every card.
_elapsed = DateTime.getNow()-BA.ObjectToNumber(starter._globalkvs._getdefault(starter._db._uniqueid+"lastclickreminder",(Object)(0)));
if (_elapsed>600000L) { 
_lblclickbattery.Initialize(ba,"pnlBattery");
if (globalvars._darkmode) { 
_lblclickbattery.setColor(Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
_lblclickbattery.setTextColor(Common.Colors.Cyan);
 }else {
_lblclickbattery.setColor(Common.Colors.White);
_lblclickbattery.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
 };
_b4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblclickbattery.getObject());
_b4x.SetTextAlignment("CENTER","CENTER");
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (20)));
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
labelsextra._autosizetext(ba,_lblclickbattery,starter._db._mtapforscorehistory);
_lblclickbattery.BringToFront();
_b4x.SetVisibleAnimated((int) (3000),Common.False);
starter._globalkvs._put(starter._db._uniqueid+"lastclickreminder",(Object)(DateTime.getNow()));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}
/**
 * Same as _set_percentile_recent, except the bar text starts with the today caption.
 * _get_local_scores uses it on the full list.
 */
public String  _set_percentile_today(float _value) throws Exception{
B4XViewWrapper _b4x = null;
double _elapsed = 0;
double _bartop = 0;
double _space = 0;
_bartop = _lblpercentile.getTop()+_lblpercentile.getHeight();
_space = _coverpanel1.getHeight()-(_lblpercentile.getTop()+_lblpercentile.getHeight())-Common.DipToCurrent((int) (5));
_todaypercentile._initialize(ba,(int) (_value),starter._db._mtoday+": "+misc._formatpresentationpercent(ba,_cardnumberformat,_value,(int) (2)),_panelclick,Common.Colors.White,Common.Colors.RGB((int) (2),(int) (85),(int) (143)),Common.Colors.Gray,_lblpercentile.getLeft(),(int) (_bartop+_space/2d),_lblpercentile.getWidth(),(int) (_space/2d),Common.True);
try {
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop(),_lblpercentile.getWidth(),(int)(_coverpanel1.getHeight()-_lblpercentile.getTop()));
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._mpercentile));
_shrinkpercentilecaption();
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblpercentile.getObject())).SetTextAlignment("TOP","CENTER");
_elapsed = DateTime.getNow()-BA.ObjectToNumber(starter._globalkvs._getdefault(starter._db._uniqueid+"lastclickreminder",(Object)(0)));
if (_elapsed>600000L) { 
_lblclickbattery.Initialize(ba,"pnlBattery");
if (globalvars._darkmode) { 
_lblclickbattery.setColor(Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
_lblclickbattery.setTextColor(Common.Colors.Cyan);
 }else {
_lblclickbattery.setColor(Common.Colors.White);
_lblclickbattery.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
 };
_b4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblclickbattery.getObject());
_b4x.SetTextAlignment("CENTER","CENTER");
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (20)));
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
labelsextra._autosizetext(ba,_lblclickbattery,starter._db._mtapforscorehistory);
_lblclickbattery.BringToFront();
_b4x.SetVisibleAnimated((int) (3000),Common.False);
starter._globalkvs._put(starter._db._uniqueid+"lastclickreminder",(Object)(DateTime.getNow()));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}
/**
 * Like _set_percentile, but the value is a standard score. The bar is filled to its percentile
 * from misc._calc_percentile, while the text shows the score itself to one decimal and the caption
 * reads Standard Score.
 */
public String  _set_standard_score(float _value) throws Exception{
B4XViewWrapper _b4x = null;
double _elapsed = 0;
float _percentile = misc._calc_percentile(ba,_value);
_bestpercentile._initialize(ba,(int) (_percentile),starter._db._mbest+": "+misc._formatpresentationnumber(ba,_cardnumberformat,_value,(int) (1)),_panelclick,Common.Colors.White,Common.Colors.RGB((int) (2),(int) (85),(int) (143)),Common.Colors.Gray,_lblpercentile.getLeft(),_lblpercentile.getTop()+_lblpercentile.getHeight()-Common.DipToCurrent((int) (3)),_lblpercentile.getWidth(),(int) ((_coverpanel1.getHeight()-(_lblpercentile.getTop()+_lblpercentile.getHeight())-Common.DipToCurrent((int) (5)))/2d),Common.True);
try {
_pnlbattery.BringToFront();
 } 
       catch (Exception e) {
			ba.setLastException(e);
try {
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop(),_lblpercentile.getWidth(),(int)(_coverpanel1.getHeight()-_lblpercentile.getTop()));
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._translate("Standard Score")));
_shrinkpercentilecaption();
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblpercentile.getObject())).SetTextAlignment("TOP","CENTER");
_elapsed = DateTime.getNow()-BA.ObjectToNumber(starter._globalkvs._getdefault(starter._db._uniqueid+"lastclickreminder",(Object)(0)));
if (_elapsed>600000L) { 
_lblclickbattery.Initialize(ba,"pnlBattery");
if (globalvars._darkmode) { 
_lblclickbattery.setColor(Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
_lblclickbattery.setTextColor(Common.Colors.Cyan);
 }else {
_lblclickbattery.setColor(Common.Colors.White);
_lblclickbattery.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
 };
_b4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblclickbattery.getObject());
_b4x.SetTextAlignment("CENTER","CENTER");
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (20)));
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
labelsextra._autosizetext(ba,_lblclickbattery,starter._db._mtapforscorehistory);
_lblclickbattery.BringToFront();
_b4x.SetVisibleAnimated((int) (3000),Common.False);
starter._globalkvs._put(starter._db._uniqueid+"lastclickreminder",(Object)(DateTime.getNow()));
 };
 } 
       catch (Exception e2) {
			ba.setLastException(e2);
 };
 };
return "";
}
/**
 * Lower-bar counterpart of _set_standard_score, placed like _set_percentile_recent. It is used
 * when the today flag in _get_local_scores is set.
 */
public String  _set_standard_score_recent(float _value) throws Exception{
B4XViewWrapper _b4x = null;
double _elapsed = 0;
double _bartop = 0;
double _space = 0;
float _percentile = misc._calc_percentile(ba,_value);
_bartop = _lblpercentile.getTop()+_lblpercentile.getHeight();
_space = _coverpanel1.getHeight()-(_lblpercentile.getTop()+_lblpercentile.getHeight())-Common.DipToCurrent((int) (5));
_todaypercentile._initialize(ba,(int) (_percentile),starter._db._mmostrecentscore+": "+misc._formatpresentationnumber(ba,_cardnumberformat,_value,(int) (1)),_panelclick,Common.Colors.White,Common.Colors.RGB((int) (2),(int) (85),(int) (143)),Common.Colors.Gray,_lblpercentile.getLeft(),(int) (_bartop+_space/2d),_lblpercentile.getWidth(),(int) (_space/2d),Common.True);
try {
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop(),_lblpercentile.getWidth(),(int)(_coverpanel1.getHeight()-_lblpercentile.getTop()));
_lblpercentile.setText(BA.ObjectToCharSequence(starter._db._translate("Standard Score")));
_shrinkpercentilecaption();
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblpercentile.getObject())).SetTextAlignment("TOP","CENTER");
_elapsed = DateTime.getNow()-BA.ObjectToNumber(starter._globalkvs._getdefault(starter._db._uniqueid+"lastclickreminder",(Object)(0)));
if (_elapsed>600000L) { 
_lblclickbattery.Initialize(ba,"pnlBattery");
if (globalvars._darkmode) { 
_lblclickbattery.setColor(Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
_lblclickbattery.setTextColor(Common.Colors.Cyan);
 }else {
_lblclickbattery.setColor(Common.Colors.White);
_lblclickbattery.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
 };
_b4x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lblclickbattery.getObject());
_b4x.SetTextAlignment("CENTER","CENTER");
_b4x.setFont(_xui.CreateDefaultBoldFont((float) (20)));
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
labelsextra._autosizetext(ba,_lblclickbattery,starter._db._mtapforscorehistory);
_lblclickbattery.BringToFront();
_b4x.SetVisibleAnimated((int) (3000),Common.False);
starter._globalkvs._put(starter._db._uniqueid+"lastclickreminder",(Object)(DateTime.getNow()));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return "";
}
/**
 * Replaces the icon view's background with the given bitmap. _gameicon is not changed, so _geticon
 * still returns the bitmap loaded in _initialize.
 */
public String  _seticon(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_imgicon.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
return "";
}
/**
 * Runs after a _set_* method has set the caption text, so the shrink range starts from the label's
 * size at that moment. The scale comes from the parent panel's size.
 */
public String  _shrinkpercentilecaption() throws Exception{
 // tablets keep the larger caption
if (globalvars._tabletuiscale(ba,_pnlparent.getWidth(),_pnlparent.getHeight())>1) { 
return "";
 };
_shrinktofitatlayout(_lblpercentile);
return "";
}
public String  _shrinktofitatlayout(LabelWrapper _lbl) throws Exception{
// Floor keeps the maximum at or below the current size, so 14.6 becomes 14. The call passes a
// minimum of 8, a step of 1 and unit 2, which is TypedValue.COMPLEX_UNIT_SP. Empty text, or a size
// of 8 or less, or an API level below 26, leaves the label unchanged.
int _maxsize = (int) (Common.Floor(_lbl.getTextSize()));
 // let Android shrink the text between 8sp and the current size
if (_maxsize>8 && _lbl.getText().length()!=0 && android.os.Build.VERSION.SDK_INT >= 26) { 
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject())).RunMethod("setAutoSizeTextTypeUniformWithConfiguration",new Object[] {(Object)(8),(Object)(_maxsize),(Object)(1),(Object)(2)});
 };
return "";
}
/**
 * Stores the sender first so that Sender inside the handler returns it. NATIVEAD_RECEIVEAD then
 * goes to _nativead_receivead, and any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "NATIVEAD_RECEIVEAD")) {
return _nativead_receivead();
}
return BA.SubDelegator.SubNotFound;
}
}
