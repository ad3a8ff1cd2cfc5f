/*
 * Shows the Altered States trial screen as a B4A activity. Android lifecycle callbacks are turned
 * into B4A events that reach the static subs below, and those subs drive one shared stepgame
 * instance. Creation waits for the first layout pass. It then builds the activity BA, runs the
 * process and activity globals, and raises activity_create, which fills the game options and hands
 * them to the game's initializer; resume follows. For each trial, _gametrial fills six image views
 * in shuffled order and records the correct pair in the game's List2, and _response_click checks
 * taps against that pair. State that lives across calls is held in mostCurrent, _responseindex,
 * _currentmsg and the game's extra-info fields.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class alteredstates extends Activity implements B4AActivity{
	/**
	 * The instance that the static subs act on. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is true. Every static sub below dereferences it, so a sub that runs
	 * while it is null will fail.
	 */
	public static alteredstates mostCurrent;
	/**
	 * Goes true once WaitForLayout has seen a non-zero layout width. It stops repeated polls from
	 * running afterFirstLayout more than once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. That value is passed
	 * to the handler as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance if it still exists and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the BA paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It stays null until the first key-down
     * event, then holds the looked-up answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process-wide BA is built only once per process, together with the device density
		// scale. Later instances reuse it and only retire the previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.alteredstates");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (alteredstates).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout runs, so events raised before the layout exists are
        // treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the stale activity BA of an earlier instance. A fresh weak reference is stored
        // only once afterFirstLayout has built the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when the starter helper returns true. With any other
        // result, this method does not schedule it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a measured width. For example, a first poll that
	 * reads width 0 reposts itself, and the next poll that reads 1080 pins the layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout params to the measured pixel size keeps later layout loads working
			// against a settled size instead of re-measuring.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size. It builds the activity BA and the activity
	 * wrapper, runs both globals initializers, raises activity_create and then activity_resume. If
	 * another instance became current in the meantime, it returns without doing anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.alteredstates");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids given to views created for this instance start again
        // from the beginning.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.alteredstates", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then the globals event, which reaches _globals and creates
        // the game and view wrappers. _activity_create dereferences those wrappers, so the order
        // of these two calls matters.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (alteredstates) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can lead to a pause or to a newer instance, and either one changes
		// mostCurrent. Resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (alteredstates) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework to rebuild the options menu through reflection, so that menu items
        // added during create are shown. Any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    
public Common __c = null;
/**
 * The shared game engine. _globals creates it, _activity_create initializes it, and the lifecycle,
 * key and trial subs all go through it.
 */
public stepgame _game = null;
/**
 * The option record passed to the game's initializer. _activity_create fills it, then replaces it
 * with the version returned by the colour lookup.
 */
public stepgame._gamedatainfo _gameoptions = null;
public B4XViewWrapper _imageview1 = null;
public B4XViewWrapper _imageview2 = null;
public B4XViewWrapper _imageview3 = null;
public B4XViewWrapper _imageview4 = null;
public B4XViewWrapper _imageview5 = null;
public B4XViewWrapper _imageview6 = null;
/**
 * Counts the correct picks in the current trial. It is 0 before the first correct tap and 1 after
 * it, and the next correct tap ends the trial. Only a non-retry trial resets it.
 */
public static int _responseindex = 0;
/**
 * The prompt shown last. A retry shows it again instead of choosing a new one.
 */
public static String _currentmsg = "";
public B4XViewWrapper.XUI _xui = null;
/**
 * _activity_create and _activity_pause reach the starter module through _starter, using its
 * database helper and its last-activity-name field.
 */
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.starter _starter = null;
public raldadex.mindgames.about _about = null;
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
 * Resets the two static trial fields to their starting values.
 */
public static String _process_globals() throws Exception{
_responseindex = 0;
_currentmsg = "";
return "";
}
/**
 * Builds the game options only on the first create or when the game is not yet initialized. Any
 * other create only logs and leaves the existing game as it is.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if ((_firsttime || Common.Not(mostCurrent._game.IsInitialized()))) { 
Common.LogImpl("420054023","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = Common.Colors.RGB((int) (234),(int) (54),(int) (59));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = (Object)(alteredstates.getObject());
mostCurrent._gameoptions.CallingActivityName = "ALTEREDSTATES";
mostCurrent._gameoptions.GameName = "Altered States";
mostCurrent._gameoptions.TopScoresString = "ALTEREDSTATES";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.TextColor = Common.Colors.White;
mostCurrent._gameoptions.BackColor = Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
// The trial data holds condition values, and _gametrial tests each one against 1. The value 1
// gives the COLOR prompt and any other value gives STATE.
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
// Names the event sub to run, and it matches _gametrial below. The options also carry
// CallingObject and CallingActivity, which point back to this activity.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (2);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
 // apply the user's stored color scheme
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 }
else {
Common.LogImpl("420054051","here1",0);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stores the string form of this class, so the starter module can tell which activity was last
// active.
mostCurrent._starter._lastactivityname = BA.ObjectToString(alteredstates.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * The game decides whether the key is consumed. HandleKeyDelayed treats false for the back key as
 * a request to finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Sets up one trial. For a new trial it picks three distinct sets from 0 to 51 and an offset flag
 * of 0 or 1, and builds six image numbers as set*4 plus 1 to 4. A retry reuses the previous List1
 * and List2, shuffles them again and restores the earlier correct mark. In both cases each image
 * view gets a file and a tag taken from the shuffled List1.
 */
public static String  _gametrial(int _count,boolean _retry) throws Exception{
mostCurrent._game._panels.StimuliPanel.LoadLayout("differenceslayout",mostCurrent.activityBA);
// A trial value of 1 selects the COLOR layout of numbers in the branches below, and any other
// value selects STATE.
if ((BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_count))==1)) { 
_message("Choose two that differ only by: COLOR");
 }else {
_message("Choose two that differ only by: STATE");
 };
if ((Common.Not(_retry))) { 
_responseindex = (int) (0);
mostCurrent._game._extralistinfo.List1.Initialize();
mostCurrent._game._extralistinfo.List2.Initialize();
 // three distinct image sets plus a shared variant offset
mostCurrent._game._extragameinfo.ExtraNum1 = Common.Rnd((int) (0),(int) (52));
mostCurrent._game._extragameinfo.ExtraNum2 = Common.Rnd((int) (0),(int) (2));
mostCurrent._game._extragameinfo.ExtraNum3 = Common.Rnd((int) (0),(int) (52));
// These loops draw again until the three set numbers all differ, so no two of the six images come
// from the same set.
while ((mostCurrent._game._extragameinfo.ExtraNum3==mostCurrent._game._extragameinfo.ExtraNum1)) {
mostCurrent._game._extragameinfo.ExtraNum3 = Common.Rnd((int) (0),(int) (52));
 }
;
mostCurrent._game._extragameinfo.ExtraNum4 = Common.Rnd((int) (0),(int) (52));
while (((mostCurrent._game._extragameinfo.ExtraNum4==mostCurrent._game._extragameinfo.ExtraNum1) || (mostCurrent._game._extragameinfo.ExtraNum4==mostCurrent._game._extragameinfo.ExtraNum3))) {
mostCurrent._game._extragameinfo.ExtraNum4 = Common.Rnd((int) (0),(int) (52));
 }
;
if ((BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_count))==1)) { 
// COLOR case. The correct pair sits two apart in the first set, while each distractor pair sits
// side by side. For example, with ExtraNum1=5, ExtraNum2=1, ExtraNum3=10 and ExtraNum4=0, the list
// is 22, 24, 43, 44, 3, 4.
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum1*4L)+mostCurrent._game._extragameinfo.ExtraNum2+1L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum1*4L)+mostCurrent._game._extragameinfo.ExtraNum2+3L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum3*4L)+(mostCurrent._game._extragameinfo.ExtraNum2*2L)+1L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum3*4L)+(mostCurrent._game._extragameinfo.ExtraNum2*2L)+2L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum4*4L)+(mostCurrent._game._extragameinfo.ExtraNum2*2L)+1L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum4*4L)+(mostCurrent._game._extragameinfo.ExtraNum2*2L)+2L));
 }else {
// STATE case, with the spacing swapped: the correct pair is side by side and the distractors are
// two apart. With the same numbers as above, the list is 23, 24, 42, 44, 2, 4.
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum1*4L)+(mostCurrent._game._extragameinfo.ExtraNum2*2L)+1L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum1*4L)+(mostCurrent._game._extragameinfo.ExtraNum2*2L)+2L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum3*4L)+mostCurrent._game._extragameinfo.ExtraNum2+1L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum3*4L)+mostCurrent._game._extragameinfo.ExtraNum2+3L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum4*4L)+mostCurrent._game._extragameinfo.ExtraNum2+1L));
mostCurrent._game._extralistinfo.List1.Add((Object)((mostCurrent._game._extragameinfo.ExtraNum4*4L)+mostCurrent._game._extragameinfo.ExtraNum2+3L));
 };
 // the first two entries form the correct pair
mostCurrent._game._extralistinfo.List2.Add(mostCurrent._game._extralistinfo.List1.Get((int) (0)));
mostCurrent._game._extralistinfo.List2.Add(mostCurrent._game._extralistinfo.List1.Get((int) (1)));
Common.LogImpl("420381740","correct answers "+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (0)))+" "+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (1))),0);
 }else {
_message(_currentmsg);
 };
// Shuffling here, and not only on a new trial, means a retry shows the same six images in a new
// order.
mostCurrent._game._extralistinfo.List1 = _randomizelist(mostCurrent._game._extralistinfo.List1);
// The loaded file is named colorstate followed by the image number and .jpg, for example
// colorstate22.jpg. It comes from the assets folder and is resized to the view's current size.
mostCurrent._imageview1.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colorstate"+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (0)))+".jpg",mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._imageview2.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colorstate"+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (1)))+".jpg",mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._imageview3.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colorstate"+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (2)))+".jpg",mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._imageview4.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colorstate"+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (3)))+".jpg",mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._imageview5.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colorstate"+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (4)))+".jpg",mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._imageview6.SetBitmap(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colorstate"+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (5)))+".jpg",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
// The tags carry the image numbers that _response_click looks up in List2.
mostCurrent._imageview1.setTag(mostCurrent._game._extralistinfo.List1.Get((int) (0)));
mostCurrent._imageview2.setTag(mostCurrent._game._extralistinfo.List1.Get((int) (1)));
mostCurrent._imageview3.setTag(mostCurrent._game._extralistinfo.List1.Get((int) (2)));
mostCurrent._imageview4.setTag(mostCurrent._game._extralistinfo.List1.Get((int) (3)));
mostCurrent._imageview5.setTag(mostCurrent._game._extralistinfo.List1.Get((int) (4)));
mostCurrent._imageview6.setTag(mostCurrent._game._extralistinfo.List1.Get((int) (5)));
 // on retry, re-mark the answer that was already found
if ((_retry)) { 
// Looks for the view whose tag equals ExtraNum5, the correct image recorded from the first correct
// pick. That view gets the green overlay again, without repeating the feedback.
if ((mostCurrent._imageview1.getTag().equals((Object)(mostCurrent._game._extragameinfo.ExtraNum5)))) { 
_selectcorrect((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(mostCurrent._imageview1.getObject()))));
 };
if ((mostCurrent._imageview2.getTag().equals((Object)(mostCurrent._game._extragameinfo.ExtraNum5)))) { 
_selectcorrect((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(mostCurrent._imageview2.getObject()))));
 };
if ((mostCurrent._imageview3.getTag().equals((Object)(mostCurrent._game._extragameinfo.ExtraNum5)))) { 
_selectcorrect((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(mostCurrent._imageview3.getObject()))));
 };
if ((mostCurrent._imageview4.getTag().equals((Object)(mostCurrent._game._extragameinfo.ExtraNum5)))) { 
_selectcorrect((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(mostCurrent._imageview4.getObject()))));
 };
if ((mostCurrent._imageview5.getTag().equals((Object)(mostCurrent._game._extragameinfo.ExtraNum5)))) { 
_selectcorrect((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(mostCurrent._imageview5.getObject()))));
 };
if ((mostCurrent._imageview6.getTag().equals((Object)(mostCurrent._game._extragameinfo.ExtraNum5)))) { 
_selectcorrect((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(mostCurrent._imageview6.getObject()))));
 };
 };
return "";
}
/**
 * Handles a tap on one of the six images. The view is disabled right away, so the same image
 * cannot be counted twice. A tag found in List2 is marked green. The first correct pick adds a
 * point and records the tag, and the second completes the trial. A tag not found in List2 is
 * reported to the game as incorrect.
 */
public static String  _response_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _clicked = null;
_clicked = new anywheresoftware.b4a.objects.ImageViewWrapper();
_clicked.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_clicked.setEnabled(anywheresoftware.b4a.keywords.Common.False);
Common.LogImpl("420316167","clicked - curranswer="+BA.ObjectToString(_clicked.getTag()),0);
// IndexOf returns -1 when the tag is not in List2. Any other result means the tapped image belongs
// to the correct pair.
if (mostCurrent._game._extralistinfo.List2.IndexOf(_clicked.getTag())>-1) { 
Common.LogImpl("420316174","right answer",0);
_markcorrect(_clicked);
 // second correct pick completes the trial
if ((_responseindex==1)) { 
mostCurrent._game._positionfeedbackover((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_clicked.getObject()))));
mostCurrent._game._answercorrect();
 }else {
// The first correct pick adds to the score directly, stores the tag in ExtraNum5 so a retry can
// re-mark it, and moves _responseindex to 1.
mostCurrent._game._ongoinggameinfo.currentscore = mostCurrent._game._ongoinggameinfo.currentscore+1;
mostCurrent._game._feedbackonlyover((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_clicked.getObject()))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._extragameinfo.ExtraNum5 = BA.ObjectToLongNumber(_clicked.getTag());
_responseindex = (int) (_responseindex+1);
 };
 }else {
Common.LogImpl("420316187","wrong answer",0);
mostCurrent._game._positionfeedbackover((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_clicked.getObject()))));
mostCurrent._game._answerincorrect();
 };
return "";
}
/**
 * Draws a translucent green panel matching the tapped view's bounds on the stimuli panel, then
 * shows the game's feedback over the view. Alpha 50 out of 255 gives about 20% opacity.
 */
public static String  _markcorrect(anywheresoftware.b4a.objects.ImageViewWrapper _clicked) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelcorrect = null;
_panelcorrect = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcorrect.Initialize(mostCurrent.activityBA,"");
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_panelcorrect.getObject()),_clicked.getLeft(),_clicked.getTop(),_clicked.getWidth(),_clicked.getHeight());
_panelcorrect.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_panelcorrect.BringToFront();
 // translucent green overlay over the chosen image
_panelcorrect.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0)));
mostCurrent._game._feedbackonlyover((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_clicked.getObject()))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws the same green overlay as _markcorrect but shows no feedback. _gametrial uses it to
 * restore a mark on retry.
 */
public static String  _selectcorrect(anywheresoftware.b4a.objects.ImageViewWrapper _clicked) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelcorrect = null;
_panelcorrect = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcorrect.Initialize(mostCurrent.activityBA,"");
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_panelcorrect.getObject()),_clicked.getLeft(),_clicked.getTop(),_clicked.getWidth(),_clicked.getHeight());
_panelcorrect.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_panelcorrect.BringToFront();
_panelcorrect.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (0),(int) (255),(int) (0)));
return "";
}
/**
 * Stores the text before showing it, so a retry can show the same prompt again. The game's
 * ButtonColor option is the background colour and white is the text colour.
 */
public static String  _message(String _message) throws Exception{
_currentmsg = _message;
mostCurrent._game._setmessage(_message,mostCurrent._gameoptions.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Returns a new list holding the same entries in random order, emptying the list passed in, so
 * callers must keep the result. For example, from [a,b,c], a draw of 1 moves b, then a draw of 0
 * moves a, then c, which gives [b,a,c]. An empty input returns an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _randomizelist(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
anywheresoftware.b4a.objects.collections.List _nlist = null;
int _ransel = 0;
_nlist = new anywheresoftware.b4a.objects.collections.List();
_nlist.Initialize();
 // moves random entries into a new list, emptying the source
while ((_list.getSize()==0)==false) {
_ransel = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_list.getSize()));
_nlist.Add(_list.Get(_ransel));
_list.RemoveAt(_ransel);
 }
;
return _nlist;
}
/**
 * Reached through the globals event raised in afterFirstLayout. It creates a new game, an option
 * record and the view and XUI wrappers for each activity instance before activity_create uses
 * them.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new stepgame();
mostCurrent._gameoptions = new stepgame._gamedatainfo();
mostCurrent._imageview1 = new B4XViewWrapper();
mostCurrent._imageview2 = new B4XViewWrapper();
mostCurrent._imageview3 = new B4XViewWrapper();
mostCurrent._imageview4 = new B4XViewWrapper();
mostCurrent._imageview5 = new B4XViewWrapper();
mostCurrent._imageview6 = new B4XViewWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
return "";
}
@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // A grant result of 0 is Android's PERMISSION_GRANTED, so each permission is reported as a
    // name plus a granted flag. This uses one event for each permission.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
                
    }
}
/**
 * Collects menu items until onCreateOptionsMenu turns them into real menu entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button through reflection, but only when an
            // activity_actionbarhomeclick handler exists. A failure is printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	// A hook that returns true takes over menu creation completely. Without any items, the method
	// returns false.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
		return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an item marked addToBar
				        // appears in the action bar when there is room for it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the item's event name in lower case with _click added, for
			// example a name of Save gives save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // 16908332 is android.R.id.home, the action bar home button. It is reported as
     // activity_actionbarhomeclick, and every other item goes to the default handling.
     if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Connects a menu entry to its B4A click event. The item title is passed as the event sender.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
public static Class<?> getObject() {
    return alteredstates.class;
}
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook gets the first chance to consume the key. After that, the keypress handler's
		// existence is looked up once and cached.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18, a back press is handled on a later message-loop turn, and true is
			// returned at once. Every other key runs the handler now and falls through to the
			// default when the handler returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. Only an explicit false
			// passes it on to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent, so later calls to getIntent see the newest one before the
		// hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // The activity wrapper is null when the pause comes before afterFirstLayout, and no B4A
        // pause event is raised then.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (alteredstates) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (alteredstates) Pause event (activity is not paused). **");
        // The UserClosed argument is isFinishing, so a pause caused by finishing reports true and
        // a pause caused by moving to another screen reports false.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered. The next onCreate can then finish
        // it if a new instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        // A resume before the first layout is left to afterFirstLayout, which raises
        // activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume one message-loop turn after onResume. It does nothing if the
     * referenced instance has been collected or is no longer mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (alteredstates) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
/**
 * Raises the globals event synchronously. afterFirstLayout calls it after the process globals and
 * before activity_create.
 */
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Runs the activity_keypress handler either later, from the handler queue, or directly. A null or
 * true result consumes the key, and a false result for the back key finishes the activity.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);	
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
/**
 * Calls the main module's initializeProcessGlobals through reflection, using this package's name.
 * Any failure, including a missing class or method, is rethrown as a RuntimeException, so creation
 * stops at this point.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
}
