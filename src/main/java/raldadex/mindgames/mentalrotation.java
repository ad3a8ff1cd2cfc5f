/*
 * Runs the mental-rotation trial screen: each trial shows two shape images on panels turned by
 * random angles, and the player answers Yes or No to whether the shapes are the same. Android
 * lifecycle, menu and key callbacks are forwarded into the shared BA event system, which raises
 * the static activity_create, activity_resume, activity_pause and activity_keypress subs below.
 * activity_create fills a stepgame options object and hands it to the stepgame instance, which
 * receives the pause, resume and key handling. GameTrial reads each trial's condition from the
 * game's trial data and draws the stimuli. Trial state lives in static fields, so a refresh-only
 * call redraws the same stimuli. Creation is split: onCreate installs the layout, and only once a
 * poll sees a measured width does afterFirstLayout build the activity context, run globals and
 * raise create and resume.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class mentalrotation extends Activity implements B4AActivity{
	/**
	 * Static subs reach views and modules only through this field, so they work only while an
	 * instance is current; onPause clears it unless dontPause is set.
	 */
	public static mentalrotation mostCurrent;
	/**
	 * Reset in each onCreate and set by WaitForLayout once the layout is measured, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run, then false; activity_create
	 * receives it as firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by every later instance, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set by a non-finishing onPause; the next onCreate finishes that older instance if it still
     * exists and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but leaves the activity marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    public static Map _gameoptionmap = null;
/**
 * img1 and img2 pick a shape within a group (0 to 3) and imggroup picks the group (0 to 4);
 * together they form the asset number imggroup*4+img.
 */
public static int _img1 = 0;
public static int _img2 = 0;
public static int _imggroup = 0;
/**
 * Panel color choices as color strings, filled in _globals and sampled once per new trial.
 */
public static String[] _colorsarr = null;
public static int _currentcolor = 0;
/**
 * Rotation of each panel in degrees, 0 to 359, kept static so a refresh-only trial reuses it.
 */
public static int _rotationangle1 = 0;
public static int _rotationangle2 = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The stepgame this screen configures in activity_create and then delegates pause, resume and key
 * handling to.
 */
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
/**
 * s1 and s2 receive the two shape bitmaps; sb1 and sb2 are the panels that get rotated, colored
 * and shown.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _s1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _s2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sb1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sb2 = null;
public B4XViewWrapper.XUI _xui = null;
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
  * Cached subExists lookups, filled on first use so each key handler asks the BA only once per
  * instance.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in a process builds the process-wide BA and loads its subs; later
		// creations instead finish an older instance that onPause left behind.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.mentalrotation");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (mentalrotation).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout clears the flag and raises resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title request and
		// fullscreen flags come first.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Drops the link to any older activity context until afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so a value left by an earlier instance does not stop the new layout poll at
		// once.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// Only when the starter helper returns true is the layout poll posted here, 5 ms later.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
		// A newer instance may have replaced this one while the poll waited; only the current one
		// goes on.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.mentalrotation");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids restart from 0 for each new activity context.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode the events go to the shell first, SHELL only on the first creation, and
		// the activity wrapper is rebuilt for it.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.mentalrotation", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run before activity globals, and both before activity_create, which uses
		// the game and options objects that _globals creates.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (mentalrotation) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst flips only after the create event has seen it, so firsttime is true exactly once
		// per process.
		isFirst = false;
		// Checked again because activity_create runs screen code during which another instance can
		// become current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (mentalrotation) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
		// is only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
/**
 * Raised at the end of the a1 animation started in rotatepanel; both rotations in a trial end
 * here, and each shows both panels.
 */
public static String _a1_animationend() throws Exception{
mostCurrent._sb1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sb2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// With a run count of 0 the screen closes at once and no game setup happens.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
return "";
}
// Options are built on the first creation or when the game object is not initialized; otherwise
// the existing game and its state are kept.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = mostCurrent.__c.Colors.RGB((int) (117),(int) (0),(int) (95));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = (Object)(getObject());
mostCurrent._gameoptions.CallingActivityName = "MENTALROTATION";
mostCurrent._gameoptions.GameName = "Mental Rotation";
mostCurrent._gameoptions.TopScoresString = "MENTALROTATION2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
// Two answer buttons and two trial conditions, matching the Yes and No labels set below.
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
// The stored game time is a string parsed as a double and truncated, so "60.0" gives 60; a
// non-numeric value throws NumberFormatException out of activity_create.
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset /*String*/ ("gametime")));
// This event name matches the GameTrial sub below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (100);
mostCurrent._gameoptions.FeedbackMs = (int) (200);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (6);
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"MFhowto");
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto /*String*/ (BA.NumberToString(6));
// get_game_colors takes the options filled so far and returns the object used from here on, so it
// must run after the fields above and before game._initialize.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors /*raldadex.mindgames.stepgame._gamedatainfo*/ (mostCurrent._gameoptions);
// Settings stored under the MENTALROTATION2 key go into the static map, apart from the options
// object.
_gameoptionmap = mostCurrent._starter._db._get_game_settings /*anywheresoftware.b4a.objects.collections.Map*/ ("MENTALROTATION2");
// The game is initialized only once the options are complete; button text is set afterwards and
// translated through the database.
mostCurrent._game._initialize /*String*/ (mostCurrent.activityBA,mostCurrent._gameoptions);
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"MFini");
mostCurrent._game._set2buttontext /*String*/ (mostCurrent._starter._db._translate /*String*/ ("Yes"),mostCurrent._starter._db._translate /*String*/ ("No"));
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (0);
}
return "";
}
/**
 * The game's boolean decides whether the key is consumed; see HandleKeyDelayed for how a false
 * Back result closes the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress /*boolean*/ (_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this screen's class as the last activity in the starter before the game handles the
// pause.
mostCurrent._starter._lastactivityname /*String*/  = BA.ObjectToString(getObject());
mostCurrent._game._activitypause /*String*/ (_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume /*String*/ ();
return "";
}
/**
 * The resumable run gets a null parent, which works because every parent access in it reaches a
 * static member; resume runs synchronously up to the Sleep(0) yield.
 */
public static void  _gametrial(int _currenttrial,boolean _refreshonly) throws Exception{
ResumableSub_GameTrial rsub = new ResumableSub_GameTrial(null,_currenttrial,_refreshonly);
rsub.resume(processBA, null);
}
// State machine for one trial; it suspends on Sleep(0) and resumes at state 21.
public static class ResumableSub_GameTrial extends BA.ResumableSub {
public ResumableSub_GameTrial(raldadex.mindgames.mentalrotation parent,int _currenttrial,boolean _refreshonly) {
this.parent = parent;
this._currenttrial = _currenttrial;
this._refreshonly = _refreshonly;
}
raldadex.mindgames.mentalrotation parent;
int _currenttrial;
boolean _refreshonly;
/**
 * Empty or "dark"; spliced into the asset name so dark mode loads the dark stimulus set.
 */
String _darkstring = "";
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv_s1 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv_s2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_message("Are these two shapes the same?");
// The question text and layout are reloaded on every call, refresh-only ones included, before s1,
// s2, sb1 or sb2 are used.
parent.mostCurrent._game._panels.StimuliPanel.LoadLayout("mentalrotations",mostCurrent.activityBA);
parent.mostCurrent._game._panels.StimuliPanel.setColor(parent.mostCurrent._misc._getcolorbackgroundwithblack /*int*/ (parent.mostCurrent.activityBA));
parent.mostCurrent._game._panels.HolderPanel.setColor(parent.mostCurrent._misc._getcolorbackgroundwithblack /*int*/ (parent.mostCurrent.activityBA));
parent.mostCurrent._misc._logm /*String*/ (parent.mostCurrent.activityBA,"currentTrial "+BA.NumberToString(_currenttrial));
parent.mostCurrent._misc._logm /*String*/ (parent.mostCurrent.activityBA,"game.TrialData.Get(currentTrial)+0 "+BA.NumberToString(BA.ObjectToNumber(parent.mostCurrent._game._trialdata.Get(_currenttrial))+0));
if (true) break;

case 1:
// Refresh-only calls jump straight to state 14 and skip the draws, so the previous angles, images
// and color are redrawn unchanged.
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Rnd excludes its upper bound, so angles fall in 0 to 359, groups in 0 to 4 and shape indexes in
// 0 to 3.
parent._rotationangle1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (360));
parent._rotationangle2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (360));
parent._imggroup = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
parent._img1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
if (true) break;

case 4:
// Condition 2 means the two shapes must differ.
this.state = 13;
if (BA.ObjectToNumber(parent.mostCurrent._game._trialdata.Get(_currenttrial))+0==2) { 
this.state = 6;
}else {
// Any other condition value goes to state 12, which copies img1 so both sides show the same shape.
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
// First draw for the differing shape; states 7 and 9 loop to redraw until it differs from img1.
parent._img2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
if (true) break;

case 7:
this.state = 10;
// The while acts as an if: on a match it sets state 9 and breaks, and state 9 draws again and
// returns to 7. With 4 shapes each draw matches with chance 1/4, so img1=2 keeps drawing until
// img2 is 0, 1 or 3.
while (parent._img1==parent._img2) {
this.state = 9;
if (true) break;
}
if (true) break;

case 9:
this.state = 7;
parent._img2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
parent._img2 = parent._img1;
 if (true) break;

case 13:
this.state = 14;
;
// One color per new trial, picked uniformly from the six strings by Rnd over the array length and
// turned into a color int by misc.getcolor.
parent._currentcolor = (int) (mostCurrent._misc._getcolor /*int*/ (mostCurrent.activityBA,parent._colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),parent._colorsarr.length)]));
 if (true) break;

case 14:
this.state = 15;
;
anywheresoftware.b4a.keywords.Common.LogImpl("4104398876","rotationangle1="+BA.NumberToString(parent._rotationangle1),0);
// Reset on every run so the asset name follows the current dark-mode setting, refreshes included.
_darkstring = "";
if (true) break;

case 15:
this.state = 20;
if (parent.mostCurrent._globalvars._darkmode) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
_darkstring = "dark";
if (true) break;

case 20:
this.state = -1;
_b4xv_s1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xv_s1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent.mostCurrent._s1.getObject()));
// The asset name is mentalrotationstim, the optional dark, then imggroup*4+img; group 2 with img1
// 3 in dark mode loads mentalrotationstimdark11.png. Both bitmaps are loaded as squares of s1's
// width.
_b4xv_s1.SetBitmap((android.graphics.Bitmap)(parent.mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mentalrotationstim"+_darkstring+BA.NumberToString((parent._imggroup*4)+parent._img1)+".png",parent.mostCurrent._s1.getWidth(),parent.mostCurrent._s1.getWidth(),anywheresoftware.b4a.keywords.Common.False).getObject()));
_b4xv_s2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xv_s2 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent.mostCurrent._s2.getObject()));
// Only the shape index differs between the two names, so both stimuli always come from the same
// group.
_b4xv_s2.SetBitmap((android.graphics.Bitmap)(parent.mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mentalrotationstim"+_darkstring+BA.NumberToString((parent._imggroup*4)+parent._img2)+".png",parent.mostCurrent._s1.getWidth(),parent.mostCurrent._s1.getWidth(),anywheresoftware.b4a.keywords.Common.False).getObject()));
_rotatepanel(parent.mostCurrent._sb1,parent._rotationangle1);
_rotatepanel(parent.mostCurrent._sb2,parent._rotationangle2);
// The raw condition value goes to the game, which marks one of the two buttons as correct for this
// trial.
parent.mostCurrent._game._setcorrect2button /*String*/ ((int) (BA.ObjectToNumber(parent.mostCurrent._game._trialdata.Get(_currenttrial))));
anywheresoftware.b4a.keywords.Common.LogImpl("4104398890","current color="+BA.NumberToString(parent._currentcolor),0);
parent.mostCurrent._sb1.setColor(parent._currentcolor);
parent.mostCurrent._sb2.setColor(parent._currentcolor);
// Yielding lets pending UI work run before the views are made visible in state 21.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 21;
return;
case 21:
this.state = -1;
;
// Panels and images are shown only after the yield; the animation-end sub also shows the panels.
parent.mostCurrent._sb1.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._sb2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._s1.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._s2.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
/**
 * Runs through the globals event from afterFirstLayout, before activity_create, so the game,
 * options and views exist when create configures them.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._s1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._s2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._colorsarr = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._colorsarr,"");
// Six panel colors; the empty array just above is replaced at once.
mostCurrent._colorsarr = new String[]{"#879998","#cc9900","#336666","#63081c","#ff7f00","#384e67"};
mostCurrent._sb1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sb2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _message(String _informationtext) throws Exception{
// Shows the text in the game's message area on its configured back color, in white.
mostCurrent._game._setmessage /*String*/ (_informationtext,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _process_globals() throws Exception{
// Resets all trial state to zero and gives the settings map a fresh object.
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_img1 = 0;
_img2 = 0;
_imggroup = 0;
_currentcolor = 0;
_rotationangle1 = 0;
_rotationangle2 = 0;
return "";
}
public static String  _rotatepanel(anywheresoftware.b4a.objects.PanelWrapper _panel,int _angle) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
_a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
// Rotates about the panel center from 0 to the angle; the event prefix a1 sends the end to
// _a1_animationend.
_a1.InitializeRotateCenter(mostCurrent.activityBA,"a1",(float) (0),(float) (_angle),(android.view.View)(_panel.getObject()));
// A 1 ms run with the end transform kept makes the panel simply appear turned.
_a1.setDuration((long) (1));
_a1.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_a1.Start((android.view.View)(_panel.getObject()));
return "";
}
static class WaitForLayout implements Runnable{
    public void run() {
        // A poll already finished for this creation does nothing.
        if (afterFirstLayout)
            return;
        // With no current instance, paused or gone, the poll stops.
        if (mostCurrent == null) {
            return;
        }
		// Retry until the layout has been measured.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// The first measured size is written into the layout params, so later layout passes
			// keep that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		// Items collect here until onCreateOptionsMenu turns each into a platform menu item.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		    try {
		        // The home button is enabled by reflection only when an actionbarhomeclick sub
		        // exists; errors are printed and ignored.
		        if (processBA.subExists("activity_actionbarhomeclick")) {
		            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
		                getClass().getMethod("getActionBar").invoke(this), true);
		        }
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
           // A hook that handles the menu stops the default build.
           if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
               return true;
		// No collected items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so bar items show in the action
				        // bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA culture, so a click raises the lowercase name
			// plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises its own event and is consumed; other items go to the
    // platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, after the hook has had a chance to change it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
 }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object is used as this screen's identity in the game options and in the starter's
     * last-activity record.
     */
    public static Class<?> getObject() {
		return mentalrotation.class;
	}
	/**
	 * Returns true to consume the key or null to fall through to the platform; false is never
	 * returned.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later Back is consumed at once and handled on a later message; the
            // screen then closes only if the sub returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
			    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are raised synchronously; a false result falls through to the
                // platform handler.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return null;
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
			       "activity_keypress", false, keyCode);
            // A null or true result consumes the key; false on Back finishes the activity, and
            // false on any other key passes it on.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		// A null result means nothing took the key, so the platform default runs.
		Boolean res = onKeyDownHandler(keyCode, event);
		if (res == null)
			return super.onKeyDown(keyCode, event);
		else
			return res;
	}
	private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		// Mirrors the key-down path but with no Back special case.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
	           return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return null;
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		Boolean res = onKeyUpHandler(keyCode, event);
		if (res == null)
			return super.onKeyUp(keyCode, event);
		else
			return res;
	}
	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	 public void onPause() {
		super.onPause();
        // Pauses of an instance that never finished creating or is no longer current are ignored.
        if (_activity == null || this != mostCurrent)
            return; 
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (dontPause == false)
            BA.LogInfo("** Activity (mentalrotation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mentalrotation) Pause event (activity is not paused). **");
        if (mostCurrent != null) {
		    // UserClosed is reported as isFinishing.
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the activity is marked paused and mostCurrent cleared, which
        // stops static subs from reaching this instance.
        if (dontPause == false) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

		    // A non-finishing pause remembers this instance so the next onCreate can finish it.
		    if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	 public void onResume() {
		super.onResume();
        // The returning instance becomes current before the resume message is queued.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is delivered on a later message and only if this instance is still current
        	// then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Drops the resume when another instance has become current or this one was paused
            // again.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mentalrotation) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// The BA gets the full result first; the hook receives only the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this activity.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its
            // own activity_permissionresult event with its name and flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
                
    }
	public static void initializeProcessGlobals() {
		try {
			// Process globals live in the package's main class, found by name at run time; any
			// failure becomes an unchecked exception that stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
