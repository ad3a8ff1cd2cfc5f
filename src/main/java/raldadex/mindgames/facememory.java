/*
 * Runs a face-recognition memory game as an Android activity on the B4A runtime: the player
 * studies eighteen faces in two timed sets of nine, then sees thirty-six faces one at a time and
 * says whether each was shown before. Lifecycle callbacks create a process-wide BA once and wait
 * for the first layout pass. They then raise the globals, activity_create and activity_resume
 * events, which reach the static underscore methods. The string _location records the current
 * stage, and activity_create routes on it, so a recreated activity either shows the start panel or
 * resumes the stage in progress. The static game and status records, the memorized list and the
 * recognition list outlive activity instances, while _globals rebuilds views and per-activity
 * lists on every creation. Timers drive the flow: the memorize timer counts down each set, and t2
 * moves on to the next face 300 ms after each answer.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class facememory extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen, set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static game method reaches views through it, so those methods
	 * only work while an instance is current.
	 */
	public static facememory mostCurrent;
	/**
	 * Static so that the layout wait runs afterFirstLayout once per creation; onCreate clears it
	 * and WaitForLayout sets it just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher created by the first onCreate of the process and reused by
	 * later instances; timers are initialized against it, so their event target survives activity
	 * recreation.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing; the next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public Common __c = null;
public PanelWrapper _playpnl = null;
public PanelWrapper _tspnl = null;
public PanelWrapper _pnlstart = null;
public PanelWrapper _p1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _soundlabel = null;
public MediaPlayerWrapper _mp = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _startbtn = null;
public ImageViewWrapper _button1 = null;
public LabelWrapper _scorelbl = null;
public PanelWrapper _stimuli = null;
public LabelWrapper _timelbl = null;
public PanelWrapper _frontpnl = null;
public LabelWrapper _triallbl = null;
public LabelWrapper _scoretextlbl = null;
public LabelWrapper _timetextlbl = null;
public Phone _phonevolume = null;
public ButtonWrapper _more = null;
public ButtonWrapper _rate = null;
public LabelWrapper _lblanswer1 = null;
public LabelWrapper _lblanswer2 = null;
public LabelWrapper _lbloperator = null;
public LabelWrapper _lbltopnum = null;
public LabelWrapper _memorizelbl = null;
public LabelWrapper _word1 = null;
public LabelWrapper _word10 = null;
public LabelWrapper _word2 = null;
public LabelWrapper _word3 = null;
public LabelWrapper _word4 = null;
public LabelWrapper _word5 = null;
public LabelWrapper _word6 = null;
public LabelWrapper _word7 = null;
public LabelWrapper _word8 = null;
public LabelWrapper _word9 = null;
public AdViewWrapper _ad = null;
/**
 * Process-level timers created in _process_globals. activity_create re-initializes t, t2 and t3 at
 * 1000, 300 and 200 ms and leaves them disabled, while _memtimer is re-initialized in
 * _show_word_list with the tick event of the set being shown.
 */
public static Timer _t = null;
public static Timer _t2 = null;
public static Timer _t3 = null;
public static Timer _memtimer = null;
/**
 * Stage marker, starting as "howto". activity_create, _activity_resume and _resume_game branch on
 * it, so every stage change must set it before anything that could recreate the activity.
 */
public static String _location = "";
public _appinfofm _appdata = null;
public List _genlist = null;
public List _genrlist = null;
public List _triallist = null;
public List _errorlist = null;
public static boolean _resuming = false;
public static int _responsecount = 0;
public static int _itembonus = 0;
public List _worddat = null;
/**
 * The eighteen faces to memorize, filled by _create_word_list and static so a resumed game keeps
 * the same faces; entries 0-8 form the first displayed set and 9-17 the second.
 */
public static List _memlist = null;
public List _rlist = null;
/**
 * All thirty-six faces in shuffled order for the recognition phase, indexed by
 * _gamedatafm12.trialposition; its size is also the divisor of the accuracy percentage.
 */
public static List _recoglist = null;
/**
 * Static status and score records shared across activity instances; _statusdatafm12.starting
 * decides whether activity_create wipes the scores.
 */
public static _statusinfofm12 _statusdatafm12 = null;
public static _gameinfofm12 _gamedatafm12 = null;
public sounds _gamesounds = null;
public List _origlist = null;
public static int _runcount = 0;
/**
 * Asset names of the memorized faces; _globals sizes it to 36 empty strings and _create_word_list
 * fills the first 18 slots.
 */
public static String[] _files = null;
public CanvasWrapper.BitmapWrapper _right = null;
public CanvasWrapper.BitmapWrapper _wrong = null;
public PanelWrapper _btnback = null;
public PanelWrapper _pnltimescore = null;
public LabelWrapper _timetxtlbl = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview10 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public ImageViewWrapper _imageview7 = null;
public ImageViewWrapper _imageview8 = null;
public ImageViewWrapper _imageview9 = null;
public ButtonWrapper _continuebutton = null;
public LabelWrapper _howtolbl = null;
public LabelWrapper _howtotextlbl = null;
public ButtonWrapper _instructions = null;
public PanelWrapper _howtopanel = null;
/**
 * Per-game settings from the database, loaded only while the map is not initialized. Its
 * topbgcolor and nextbuttoncolor entries are stored without a leading '#', which the code adds
 * before calling getcolor.
 */
public static Map _gamesettings = null;
public static String _howtotext = "";
public static int _basecolor = 0;
public static int _backcolor = 0;
public PanelWrapper _pnlmsgbg = null;
public dateutils _dateutils = null;
public main _main = null;
public globalvars _globalvars = null;
public main2 _main2 = null;
public httphelper _httphelper = null;
public starter _starter = null;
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
public firebasemessaging _firebasemessaging = null;
public gamefiles _gamefiles = null;
public gameresults _gameresults = null;
public gameslist _gameslist = null;
public gameslistfiltered _gameslistfiltered = null;
public houseadhelper _houseadhelper = null;
public howto2 _howto2 = null;
public imageextras _imageextras = null;
public instructionsactivity _instructionsactivity = null;
public kvs_helper _kvs_helper = null;
public labelsextra _labelsextra = null;
public learning _learning = null;
public learninglist _learninglist = null;
public listhelper _listhelper = null;
public login _login = null;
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
public stopandgo1 _stopandgo1 = null;
public store_update_history _store_update_history = null;
public storeactivity _storeactivity = null;
public stringhelper _stringhelper = null;
public surveyactivity _surveyactivity = null;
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
public httputils2service _httputils2service = null;

    /**
     * Sets up the window and defers all game setup until the first layout pass, because
     * activity_create sizes panels from the activity's measured width and height.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The BA and the device scale are set only once per process; loadHtSubs registers this
		// class's subs so that events such as activity_create can later be raised by name.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.facememory");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (facememory).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has created it, so events raised
        // in between see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, otherwise Android rejects the window
        // feature request.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared activity BA so nothing reaches the previous instance's views before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted here after 5 ms. The same
        // Runnable is also handed to the helper, and the afterFirstLayout flag keeps setup from
        // running twice.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout parameters
	 * to the measured size so later pixel-based AddView calls stay fixed. Returns at once if setup
	 * already ran or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA, then raises events in a fixed order: process globals, the
	 * globals event that runs _globals, activity_create with isFirst, then activity_resume.
	 * _globals must come first because activity_create uses the wrappers it creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.facememory");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering so the views built by this instance are numbered from a fresh
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.facememory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (facememory) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity that becomes current; in that case this
		// instance must not mark itself resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (facememory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu so that items added during activity_create
        // appear; reflection is used because the method only exists from API level 11.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items while the activity is created; onCreateOptionsMenu later turns them into real
	 * menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, and
	 * lets an onCreateOptionsMenu hook take over. Otherwise it adds each collected item with its
	 * icon and a listener that raises the item's event name plus _click. It returns false when no
	 * items were collected, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1 to setShowAsAction, the flag value that places the item in the
				        // action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    /**
     * The home button raises activity_actionbarhomeclick; other items are handled by their own
     * click listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

/**
 * Looks up main's initializeProcessGlobals by reflection, using the application package name. Any
 * failure is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Rebuilds every container on each call, removing the old ones first, then routes on _location.
 * _runcount counts calls since the last _globals run, so a restart within one instance raises it
 * above 1. It is also re-entered directly by _activity_resume, _restart_click and the resume error
 * path.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
String _sizer = "";
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"FACEMEMORY");
_sizer = BA.NumberToString(mostCurrent._activity.getWidth())+", "+BA.NumberToString(mostCurrent._activity.getHeight());
// The applaunch flag defaults to true and is set false further down, so only a creation that finds
// it true or unset is forced into first-run handling, whatever the system passed.
if ((starter._globalkvs._getdefault("applaunch",(Object)(true))).equals((Object)(true))) {
_firsttime = true;};
mostCurrent._activity.setColor(_backcolor);
// A first run, an explicit restart, or a return to the home or how-to stage marks the game as
// starting, which wipes the scores below. A mid-game stage such as memlist0 skips this and keeps
// the static records for _resume_game.
if (_firsttime || _statusdatafm12.starting || (_location).equals("home") || (_location).equals("howto")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("FACEMEMORY");
 };
// Adds '#' to the stored hex string before conversion, so topbgcolor must be saved without it.
_basecolor = (int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor")))));
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
 };
// reset the game state for a fresh start
if (_statusdatafm12.starting) { 
_gamedatafm12.trialposition = (int) (0);
_gamedatafm12.totalscore = (int) (0);
_gamedatafm12.score = (int) (0);
_gamedatafm12.level = BA.NumberToString(1);
_gamedatafm12.lastlevel = (int) (1);
_gamedatafm12.numcorrect = (int) (0);
_gamedatafm12.numincorrect = (int) (0);
_gamedatafm12.bonuspoints = (int) (0);
_gamedatafm12.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedatafm12.pausecount = (int) (0);
// timeleft is reset to 15, the same value as the non-beta memorize time set in _show_word_list.
_gamedatafm12.timeleft = (int) (15);
// Pause state lives in the temporary key-value store under the game name plus the user's unique id
// plus a suffix, for example "FACEMEMORY" + id + "paused", so each user and game has separate
// keys.
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(_gamedatafm12.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
// Play stays off until Start or _resume_game turns it on, so _lblanswer_click ignores answer taps
// before that.
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
// Worked sizes at density 3 on a 1080x1920 activity with ads on: p1 is 1920-150 = 1770 px tall,
// tspnl is 180 px, and playpnl is 1920-180-150 = 1590 px, placed just below tspnl.
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
 }else {
// leave room for the banner ad at the bottom
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// tspnl is a fixed 60 dip strip at the top. The placement of playpnl below reads tspnl's height
// right after this AddView, so this call must come first.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
// The banner is a 50 dip smart banner pinned to the bottom, filling the 50 dip left free by p1 and
// playpnl.
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ad.LoadAd();
 };
// Timers are bound to processBA, so they outlive this instance; each starts disabled and is turned
// on by the game flow.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.False));
// Cleared here so that later creations in this run don't repeat first-run handling.
mostCurrent._starter._globalkvs._put("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.False));
// Sounds are loaded once per instance because _globals creates a new, uninitialized sounds object
// each time.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
// startbtn is created once per instance with the event prefix Start, which routes its clicks to
// _start_click.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._startbtn.IsInitialized())) { 
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");
 };
// Each named location puts the start panel under the page it returns to ("home" as "howto"). Any
// other location, including the memorize and recognition stages, goes to _resume_game.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
case 0: case 4: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,_basecolor,_backcolor,"Start");
_showhowto();
 break; }
case 1: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,_basecolor,_backcolor,"Start");
_instructions_click();
 break; }
case 2: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,_basecolor,_backcolor,"Start");
_topscores_click();
 break; }
case 3: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,_basecolor,_backcolor,"Start");
_show_results();
 break; }
default: {
// resume a game in progress without showing the start panel
_resume_game();
 break; }
}
;
_runcount = (int) (_runcount+1);
return "";
}
/**
 * Returns true to consume back and the volume keys: back quits through _quit_click, and the volume
 * keys step the media volume. Any other key returns false, so HandleKeyDelayed or the system
 * handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
_vol_up();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
_vol_down();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
/**
 * Records this class in the starter as the last activity and stops only the memorize countdown;
 * the answer timers keep their state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(facememory.getObject());
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returns at once while a fresh game waits for Start. Otherwise it rebuilds views if they are gone
 * and, during either memorize set, restarts the countdown from the value the label still shows.
 */
public static String  _activity_resume() throws Exception{
if (_statusdatafm12.starting) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);};
try { 
// restart the memorize countdown if it was interrupted
if (Double.parseDouble(mostCurrent._timelbl.getText())>0 && ((_location).equals("memlist0") || (_location).equals("memlist1"))) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e10) {
			// Parsing fails when the label text is not a number, for example when it is empty; the
			// game is then restarted with a full first-run creation.
			processBA.setLastException(e10);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Answer labels stay disabled from a tap until the t2 tick, so each trial takes exactly one
 * response.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// BringToFront keeps the answer labels above the face image so they stay tappable.
mostCurrent._lblanswer1.BringToFront();
mostCurrent._lblanswer2.BringToFront();
return "";
}
/**
 * Sets home and then takes the back-key path; _quit_click on that path overwrites _location with
 * "howto".
 */
public static String  _btnback_click() throws Exception{
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_location = "home";
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Leaves the how-to panel and re-enables Start.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Loads one of two face lists from assets, alternating per user, then draws 18 faces to memorize
 * and 18 distractors without replacement and shuffles all 36 into _recoglist. Each pass removes
 * two entries from the asset list, so the list must hold at least 36 lines.
 */
public static String  _create_word_list() throws Exception{
int _i = 0;
String _rnum = "";
anywheresoftware.b4a.objects.collections.List _origlist = null;
mostCurrent._worddat.Initialize();
// alternate between the two face lists on each run
if ((mostCurrent._starter._globalkvs._getdefault("lastfacelist"+mostCurrent._starter._db._uniqueid,(Object)(1))).equals((Object)(2))) { 
mostCurrent._worddat = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"facelist.txt");
mostCurrent._starter._globalkvs._put("lastfacelist"+mostCurrent._starter._db._uniqueid,(Object)(1));
_gamedatafm12.level = BA.NumberToString(1);
 }else {
mostCurrent._worddat = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"faces2.txt");
mostCurrent._starter._globalkvs._put("lastfacelist"+mostCurrent._starter._db._uniqueid,(Object)(2));
_gamedatafm12.level = BA.NumberToString(2);
 };
_memlist.Initialize();
mostCurrent._rlist.Initialize();
// pick 18 faces to memorize and 18 distractors
{
final int step14 = 1;
final int limit14 = (int) (18);
_i = (int) (1) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
// Rnd's upper bound is exclusive, so the index falls in 0..size-1.
_rnum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._worddat.getSize()));
_files[(int) (_i-1)] = BA.ObjectToString(mostCurrent._worddat.Get((int)(Double.parseDouble(_rnum))));
_memlist.Add(mostCurrent._worddat.Get((int)(Double.parseDouble(_rnum))));
mostCurrent._worddat.RemoveAt((int)(Double.parseDouble(_rnum)));
// After the memorized face is removed, the same index points to the following entry and is reused
// for the distractor; a new index is drawn only when the old one fell off the end. Example: with
// size 40 and index 39, the size after removal is 39 and 39+1 > 39, so a fresh index in 0..38 is
// drawn.
if (Double.parseDouble(_rnum)+1>mostCurrent._worddat.getSize()) { 
_rnum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._worddat.getSize()));};
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int)(Double.parseDouble(_rnum))));
mostCurrent._worddat.RemoveAt((int)(Double.parseDouble(_rnum)));
 }
};
// Interleaves each memorized face with its distractor, giving 36 entries before shuffling.
_origlist = new anywheresoftware.b4a.objects.collections.List();
_origlist.Initialize();
{
final int step26 = 1;
final int limit26 = (int) (17);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_origlist.Add(_memlist.Get(_i));
_origlist.Add(mostCurrent._rlist.Get(_i));
 }
};
// shuffle memorized faces and distractors into the recognition list
_recoglist.Initialize();
{
final int step30 = 1;
final int limit30 = (int) (35);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
// Drawing a random remaining entry and removing it, 36 times over, empties _origlist and yields a
// random permutation.
_rnum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_origlist.getSize()));
_recoglist.Add(_origlist.Get((int)(Double.parseDouble(_rnum))));
_origlist.RemoveAt((int)(Double.parseDouble(_rnum)));
 }
};
return "";
}
/**
 * Sets the memorize heading from database string 37 in the base color, then re-applies text
 * shadows to every label on screen.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._memorizelbl.setTextColor(_basecolor);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(37)));
_views_applytextshadow();
return "";
}
/**
 * Runs through the globals event before each activity_create and gives this instance fresh view
 * wrappers, empty lists and the fixed game description in _appdata. The static game records,
 * _memlist and _recoglist are left untouched, which is what lets a recreated activity resume.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._triallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scoretextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timetextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblanswer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._memorizelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// playlayout names the recognition-phase layout loaded by mtimer2 and _resume_game; game is the
// prefix of the stored-state keys and the name under which top scores are saved.
mostCurrent._appdata = new facememory._appinfofm();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "vmplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "FACEMEMORY";
mostCurrent._appdata.admobid = globalvars._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Face Memory Level 1";
mostCurrent._appdata.packagename = "raldadex.facememory";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._errorlist = new anywheresoftware.b4a.objects.collections.List();
// These two are static yet reset on every creation, so they count only within one activity
// instance.
_responsecount = 0;
_itembonus = 0;
mostCurrent._worddat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gamesounds = new sounds();
mostCurrent._origlist = new anywheresoftware.b4a.objects.collections.List();
_runcount = 0;
_files = new String[(int) (36)];
java.util.Arrays.fill(_files,"");
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Feedback images shown on frontpnl after each answer.
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timetxtlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Default accent color; activity_create replaces it from the topbgcolor setting whenever it takes
// its starting branch.
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (172),(int) (54),(int) (239));
_backcolor = (int) (0);
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(14));
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns the index of another element equal to the one at _excludeindex, or -1 if there is none.
 * The list is copied so the caller's list is unchanged, and the excluded slot is blanked so
 * IndexOf skips it. Example: ["a","b","a"] with index 0 gives 2, and with index 1 gives -1.
 */
public static int  _indexofexclude(anywheresoftware.b4a.objects.collections.List _mylist,int _excludeindex) throws Exception{
anywheresoftware.b4a.objects.collections.List _temp1 = null;
String _excluded = "";
_temp1 = new anywheresoftware.b4a.objects.collections.List();
_temp1.Initialize();
_temp1.AddAll(_mylist);
_excluded = BA.ObjectToString(_mylist.Get(_excludeindex));
_temp1.Set(_excludeindex,(Object)(""));
if (true) return _temp1.IndexOf((Object)(_excluded));
return 0;
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Ignores taps while play is off, then locks both answers until t2 fires. The tapped label's tag,
 * set by _show_current_stimuli, decides the outcome: tag 1 adds to totalscore, shown in scorelbl,
 * and anything else adds to numincorrect, shown in timelbl.
 */
public static String  _lblanswer_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sender = null;
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.playing)) { 
if (true) return "";};
_btn_disable();
_sender = new anywheresoftware.b4a.objects.LabelWrapper();
_sender.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tag 1 marks the correct answer
if ((_sender.getTag()).equals((Object)(1))) { 
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
_gamedatafm12.totalscore = (int) (_gamedatafm12.totalscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.totalscore)));
 }else {
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
_gamedatafm12.numincorrect = (int) (_gamedatafm12.numincorrect+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.numincorrect)));
 };
// The position advances before the 300 ms t2 tick, which compares it with the list size to choose
// between the next face and the end of the game.
_gamedatafm12.trialposition = (int) (_gamedatafm12.trialposition+1);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Replaces panel1 with a new full-activity panel holding the named layout; removing the old one
 * first keeps repeated calls from stacking panels.
 */
public static String  _loadlayouttopanel(String _layoutname) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Counts down by reading the number shown in timelbl, so the label text itself is the countdown
 * state, and timeleft mirrors it for resumption. Example: "15" becomes "14" after the first
 * second, and when it reaches 0 the timer stops and the second set of nine faces appears.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedatafm12.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
// time has run out: show the second set of faces
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1));
 };
return "";
}
/**
 * Same countdown for the second set. When it reaches 0, the play area is rebuilt for the
 * recognition phase and the first shuffled face is shown.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedatafm12.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
// time has run out: switch to the recognition phase
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The play panel is replaced rather than cleared, so the memorize layout's views are gone before
// the recognition layout loads into it.
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor(_basecolor);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))))));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Setting the stage before the first face appears means a recreation from here resumes in
// recognition.
_location = "recognition";
// From here on timelbl shows the error count and scorelbl the correct count, and both start at 0.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._playpnl.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
// _start_game reset trialposition to 0, so this shows the first shuffled face.
_show_current_stimuli();
 };
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Face Memory");
return "";
}
/**
 * Creates the process-wide objects once. _gamesettings is created but not initialized, so
 * activity_create's IsInitialized check loads it from the database on first use.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_location = "howto";
_resuming = false;
_statusdatafm12 = new facememory._statusinfofm12();
_gamedatafm12 = new facememory._gameinfofm12();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Stops every timer, marks the game as starting so the next creation resets the scores, sets the
 * stage to howto, and hands the closing step to misc's quit handler.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * With ads off the pro-app action runs; otherwise the rating action runs.
 */
public static String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Face Memory Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Clears the score and the pause flag, marks the game as starting, and reruns activity_create as a
 * first run, which rebuilds all panels in place.
 */
public static String  _restart_click() throws Exception{
_gamedatafm12.totalscore = (int) (0);
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)("false"));
_statusdatafm12.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds the top strip and play area for the saved stage and carries it on. For recognition it
 * loads the errorscore and play layouts and restores the error count; for other stages it loads
 * the memorize layouts. _resuming makes _show_word_list reuse timeleft and keep the face lists,
 * and stages not matched by the final switch only get layouts.
 */
public static String  _resume_game() throws Exception{
int _pheight = 0;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(_gamedatafm12.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False));
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.True;
if ((_location).equals("recognition")) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))))));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer1.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblanswer2.getObject()))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))))));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedatafm12.numincorrect)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,mostCurrent._starter._db._getvalstronly(BA.NumberToString(36)));
mostCurrent._lbltopnum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))))));
_pheight = mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
_formatwordlist();
// Re-runs the piclist designer script with p1's height less 50 dip, so the nine image views fit
// above the banner space.
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,mostCurrent._activity.getWidth(),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
 };
_views_applytextshadow();
mostCurrent._misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
_resuming = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_location,"memlist0","memlist1","memlist2","recognition")) {
case 0: {
_show_word_list((int) (0));
 break; }
case 1: {
_show_word_list((int) (1));
 break; }
case 2: {
_show_word_list((int) (2));
 break; }
case 3: {
_show_current_stimuli();
 break; }
}
;
return "";
}
/**
 * Calls TextView.setShadowLayer through reflection with radius, x and y offsets and color, so the
 * wrapped view must be a TextView; _views_recursepanel only passes those.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,float _sr,float _dx,float _dy,int _sc) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_sr),(Object)(_dx),(Object)(_dy),(Object)(_sc)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Clears the trial lists, the score and the face source list before a new game; _create_word_list
 * reloads the face list afterwards.
 */
public static String  _setup_trials() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _trialstr = null;
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
_trialstr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_gamedatafm12.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Shows the face at trialposition scaled to frontpnl, the counter "n / 36" with a database
 * caption, and the two answer labels. Example: trialposition 4 gives "5 / 36".
 */
public static String  _show_current_stimuli() throws Exception{
int _recog = 0;
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._playpnl.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_recoglist.Get(_gamedatafm12.trialposition)),mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject()));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(_gamedatafm12.trialposition+1)+" / "+BA.NumberToString(18*2)+"\n"+mostCurrent._starter._db._getvalstronly(BA.NumberToString(54)));
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32))));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(33))));
// the correct answer depends on whether the face was in the memorized set
_recog = _memlist.IndexOf(_recoglist.Get(_gamedatafm12.trialposition));
if (_recog>-1) { 
mostCurrent._lblanswer1.setTag((Object)(0));
mostCurrent._lblanswer2.setTag((Object)(1));
 }else {
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setTag((Object)(0));
 };
return "";
}
/**
 * Outside play it only records the instructions stage; during play it runs the pause handler,
 * which stops the memorize countdown.
 */
public static String  _show_instructions() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.playing)) { 
_location = "instructions";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Locks the answers and leaves it to the t2 tick to show the next face or end the game.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the score map with the raw score and the accuracy to one decimal, adds a database message
 * only for a perfect 36, resets the status so the next creation starts fresh, and opens the shared
 * results screen. Example: 27 correct gives 27/36*100 = 75.0 percent.
 */
public static String  _show_results() throws Exception{
map_b4x _map1 = null;
String _resulttext = "";
_map1 = new map_b4x();
_map1._initialize(processBA);
_map1._loadfrommap(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_gamedatafm12.totalscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2((_gamedatafm12.totalscore/(double)_recoglist.getSize()*100),(int) (1)))}));
_resulttext = "";
if (_gamedatafm12.totalscore==36) { 
_resulttext = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 };
// wininvoked is cleared here so that _t3_tick can end a later game again.
_statusdatafm12.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)("false"));
_statusdatafm12.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,facememory.getObject(),facememory.getObject(),mostCurrent._activity,mostCurrent._appdata.game,_basecolor,"%",_resulttext,_map1,"");
return "";
}
/**
 * Shows nine faces from _memlist starting at _listnum*9 (set 0 uses entries 0-8, set 1 uses 9-17)
 * and starts a one-second countdown. A fresh set 0 builds new face lists first; a resumed set
 * keeps the lists and the saved time.
 */
public static String  _show_word_list(int _listnum) throws Exception{
if (_resuming) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(_gamedatafm12.timeleft));
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._beta)) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(15));
 }else {
// shorter memorize time in beta builds
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(3));
 };
 };
// The stage name is set before the images load, so a recreation during this set resumes it.
_location = "memlist"+BA.NumberToString(_listnum);
if (_listnum==0 && _resuming==anywheresoftware.b4a.keywords.Common.False) { 
_create_word_list();
 };
// Cleared once both of its checks are done, so the next set starts with the full time.
_resuming = anywheresoftware.b4a.keywords.Common.False;
// each list shows nine faces
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (0+_listnum*9))),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject()));
mostCurrent._imageview2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (1+_listnum*9))),mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject()));
mostCurrent._imageview3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (2+_listnum*9))),mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject()));
mostCurrent._imageview4.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (3+_listnum*9))),mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject()));
mostCurrent._imageview5.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (4+_listnum*9))),mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject()));
mostCurrent._imageview6.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (5+_listnum*9))),mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
mostCurrent._imageview7.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (6+_listnum*9))),mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject()));
mostCurrent._imageview8.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (7+_listnum*9))),mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject()));
mostCurrent._imageview9.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (8+_listnum*9))),mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject()));
// Set 0 ticks mtimer1, which leads to set 1, and set 1 ticks mtimer2, which leads to recognition;
// any other value keeps the timer's previous event.
switch (BA.switchObjectToInt(_listnum,0,1)) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._playpnl.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _size_view() throws Exception{
return "";
}
/**
 * Clears the resume and starting flags so a recreation no longer resets the game, removes the
 * start panel, plays the start sound, and begins the first memorize set.
 */
public static String  _start_click() throws Exception{
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdatafm12.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
return "";
}
/**
 * Saves the pause count and paused flag, loads the memorize and top-strip layouts, resets the
 * trial counters and lists, fits the layout, then shows set 0. Because _resuming is false,
 * _show_word_list then creates the face lists.
 */
public static String  _start_game() throws Exception{
int _pheight = 0;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(_gamedatafm12.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False));
_pheight = 0;
_pheight = mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor(_basecolor);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedatafm12.trialposition = (int) (0);
_gamedatafm12.currentimageindx = (int) (0);
_gamedatafm12.lastimageindx = (int) (0);
_setup_trials();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,mostCurrent._activity.getWidth(),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_formatwordlist();
_show_word_list((int) (0));
return "";
}
/**
 * Runs 300 ms after an answer and stops itself so it fires once. A position equal to the list size
 * ends the game, a smaller one shows the next face, and a larger one does nothing. Example: after
 * the 36th answer trialposition is 36, so _win runs.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_gamedatafm12.trialposition==_recoglist.getSize()) { 
_win();
 }else if(_gamedatafm12.trialposition<_recoglist.getSize()) { 
_show_current_stimuli();
 };
return "";
}
/**
 * Fires once: while timelbl shows a positive number it shows the current face; otherwise it ends
 * the game unless _win has already run.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._timelbl.getText())>0) { 
_show_current_stimuli();
 }else if(_statusdatafm12.wininvoked==anywheresoftware.b4a.keywords.Common.False) { 
_win();
 };
return "";
}
/**
 * Works like _show_instructions but records the topscores stage.
 */
public static String  _topscores_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdatafm12.playing)) { 
_location = "topscores";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Treats each direct child of the activity as a panel and recurses from there, adding a 1 dip gray
 * shadow to every TextView found; buttons are included, since Button extends TextView.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._activity.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.Get(_i)))));
 }
};
return "";
}
/**
 * Checks each child twice: TextViews get the shadow and ViewGroups are walked recursively, so
 * labels nested at any depth are reached.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _k = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step6 = 1;
final int limit6 = (int) (_pnl.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit6 ;_k = _k + step6 ) {
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl.Get(_k))));
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_cv,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
// recurse into nested containers
if (_cv.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getObject()))));
 };
 }
};
return "";
}
/**
 * Lowers stream 3 by a tenth of its maximum and shows the system volume UI, with the int cast
 * truncating. Example: with max 15 and current 7, 7 - 1.5 = 5.5 is set as 5.
 */
public static String  _vol_down() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises stream 3 by a tenth of its maximum, truncated. Example: with max 15 and current 7, 7 +
 * 1.5 = 8.5 is set as 8.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Marks the win, stops the answer timers, saves the top score with the raw score, the accuracy to
 * one decimal and the level, then shows the results. Example: 25 correct gives 25/36*100 = 69.44,
 * saved as 69.4.
 */
public static String  _win() throws Exception{
_statusdatafm12.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_location = "results";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(_gamedatafm12.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_gamedatafm12.totalscore/(double)_recoglist.getSize()*100),(int) (1))),_gamedatafm12.level,mostCurrent._appdata.version,BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0));
_statusdatafm12.playing = anywheresoftware.b4a.keywords.Common.False;
_show_results();
return "";
}
/**
 * During play it reruns _activity_resume; otherwise the instructions and topscores stages fall
 * back to home, so the next creation shows the start panel.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdatafm12.playing==anywheresoftware.b4a.keywords.Common.True) { 
_activity_resume();
 }else { 
if ((_location).equals("instructions")) { 
_location = "home";
 };
if ((_location).equals("topscores")) { 
_location = "home";
 };
 };
return "";
}
/**
 * Posted from onResume so that activity_resume runs after the system has finished resuming. It
 * holds the activity weakly and does nothing if another instance has become current in the
 * meantime.
 */
private static class ResumeMessage implements Runnable {

public ResumeMessage(Activity activity) {
activity_ = new WeakReference<Activity>(activity);
}
private final WeakReference<Activity> activity_;

public void run() {
       final facememory mc = mostCurrent;
        if (mc == null || mc != activity_.get())
                return;

        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (facememory) Resume **");
		        if (mc != mostCurrent)
            return;

processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
}
}
    /**
     * Dismisses any message box and raises activity_pause with whether the activity is finishing.
     * Unless dontPause is set, it marks the process paused and clears mostCurrent, so static
     * methods must not touch views after this. A non-finishing instance is kept in previousOne so
     * that a later onCreate can close it.
     */
    @Override
	public void onPause() {
         super.onPause();
 if (_activity == null)
 return;
         if (this != mostCurrent)
 		return; 
        Msgbox.dismiss(true); 
        if (!dontPause)
            BA.LogInfo("** Activity (facememory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (facememory) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);

	}

	/**
	 * Clears previousOne, whichever instance it held, so that a later onCreate does not try to
	 * finish a destroyed activity.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once. The resume event is posted only when afterFirstLayout
     * has already run, since during first creation afterFirstLayout raises it itself.
     */
    @Override
	public void onResume() {
        super.onResume();

        mostCurrent = this;
		        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    processBA.runHook("onresume", this, null);

}
    
    @Override
	protected void onStart() {
        super.onStart();
		processBA.runHook("onstart", this, null);

}
    @Override
	protected void onStop() {
        super.onStop();
		processBA.runHook("onstop", this, null);

}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to the sub named after the item's lower-cased event name plus _click,
	 * and returns true to mark the click handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object used as this activity's identifier in the starter and on the results screen.
     */
    public static Class<?> getObject() {
		return facememory.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. Back on API 18 and above is posted to the handler and
	 * reported handled at once, so activity_keypress runs after the current key dispatch; other
	 * keys are handled synchronously.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means handled. False on back finishes the
		 * activity, and false on any other key falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * Same pattern for key release: a hook may consume the key, and otherwise activity_keyup
     * decides, with null or true meaning handled.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Forwards results to processBA so that wrappers waiting on an activity result receive it; the
     * hook receives only the two codes.
     */
    @Override 
	protected void onActivityResult(int requestCode, int resultCode, 
	      Intent data) {
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
          
	}
    /**
     * Raising the globals event runs _globals for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with a granted flag, where a grant
     * result of 0 is PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Fixed description of this game, filled in _globals: layout name, version, game key, pause limit,
 * ad id, result label, title and package name; Initialize resets every field to empty or false.
 */
public static class _appinfofm{
public boolean IsInitialized;
public String playlayout;
public String version;
public String game;
public int pausemax;
public String admobid;
public String score2lbl;
public String apptitle;
public String packagename;
public boolean testmode;
public void Initialize() {
IsInitialized = true;
playlayout = "";
version = "";
game = "";
pausemax = 0;
admobid = "";
score2lbl = "";
apptitle = "";
packagename = "";
testmode = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
/**
 * Static scores and position for the current game: trialposition indexes _recoglist, totalscore
 * counts correct answers and numincorrect wrong ones, timeleft keeps the memorize countdown for
 * resumption, and level names the face list in use.
 */
public static class _gameinfofm12{
public boolean IsInitialized;
public int trialposition;
public int score;
public int totalscore;
public String level;
public int pausecount;
public String playername;
public String playerage;
public int numcorrect;
public int numincorrect;
public int currentimageindx;
public int lastimageindx;
public int timeleft;
public int lastlevel;
public int currentanswer;
public int bonuspoints;
public void Initialize() {
IsInitialized = true;
trialposition = 0;
score = 0;
totalscore = 0;
level = "";
pausecount = 0;
playername = "";
playerage = "";
numcorrect = 0;
numincorrect = 0;
currentimageindx = 0;
lastimageindx = 0;
timeleft = 0;
lastlevel = 0;
currentanswer = 0;
bonuspoints = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
/**
 * Static status flags: starting means the next creation resets the scores, playing gates answer
 * taps, paused mirrors the stored pause flag, and wininvoked stops _t3_tick from ending a game
 * twice.
 */
public static class _statusinfofm12{
public boolean IsInitialized;
public boolean paused;
public boolean starting;
public boolean menuadded;
public boolean playing;
public boolean instructionsshown;
public boolean storage;
public boolean settingname;
public boolean wininvoked;
public boolean levelswitched;
public boolean shownew;
public void Initialize() {
IsInitialized = true;
paused = false;
starting = false;
menuadded = false;
playing = false;
instructionsshown = false;
storage = false;
settingname = false;
wininvoked = false;
levelswitched = false;
shownew = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
}
