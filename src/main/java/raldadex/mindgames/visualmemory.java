/*
 * Runs a picture-recognition memory game as an Android activity. Three pages of nine pictures
 * drawn at random from the assets are shown, each for a one-second countdown. Then 54 pictures are
 * judged one at a time with two answer labels: the 27 that were shown plus 27 unshown ones, in
 * shuffled order. The Android lifecycle callbacks forward to a shared BA runtime, which raises the
 * underscore-prefixed subs such as _activity_create, _activity_resume and the timer ticks. Game
 * state lives in static fields so it outlives a recreated activity: the _location string,
 * _statusdatavm, _gamedatavm, the picture lists and the timers. View wrappers hang off
 * mostCurrent, and _activity_create and _resume_game branch on _location to rebuild the matching
 * screen.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem. The fullScreen and
 * includeTitle constants agree with the window flags set in onCreate.
 */
public class visualmemory extends Activity implements B4AActivity{
	/**
	 * Points to the instance that last ran onCreate or onResume. onPause clears it unless
	 * dontPause is set. Every static sub reaches its views through it, so a view call made while
	 * it is null throws a NullPointerException.
	 */
	public static visualmemory mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised. It is passed as
	 * FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by every later instance. Events, hooks and
	 * the timers' event target all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that a later onCreate can finish that
     * older instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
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
public LabelWrapper _lbltopnum = null;
public LabelWrapper _memorizelbl = null;
public LabelWrapper _timevallbl = null;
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
public _appinfovm _appdata = null;
public List _genlist = null;
public List _genrlist = null;
public List _triallist = null;
public List _errorlist = null;
public static int _responsecount = 0;
public static int _itembonus = 0;
public List _worddat = null;
public List _rlist = null;
public sounds _gamesounds = null;
public List _origlist = null;
public static int _backcolor = 0;
public static int _runcount = 0;
/**
 * Holds up to 36 picture names; _create_word_list writes slots 0 to 26 with the memorized pictures
 * in the order drawn.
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
public facememory _facememory = null;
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
public visualpursuit _visualpursuit = null;
public vocabularystar2 _vocabularystar2 = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public httputils2service _httputils2service = null;
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Flags describing where the game stands; Initialize sets all of them false. starting gates
 * _activity_resume and the reset in _activity_create, playing gates answer clicks and the
 * instruction and top-score buttons, and wininvoked keeps _t3_tick from ending a game twice.
 */
public static class _statusinfovm{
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
/**
 * Progress of the current game. trialposition is the index into _recoglist of the picture being
 * judged (0 to 53), totalscore counts correct answers and numincorrect counts wrong ones. timeleft
 * mirrors the countdown label so a resumed memorizing page can restart from it.
 */
public static class _gameinfovm{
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
 * Fixed metadata filled in _globals. GAME also prefixes the temporary key-value keys and names the
 * game when top scores are saved.
 */
public static class _appinfovm{
public boolean IsInitialized;
public String playlayout;
public String version;
public String GAME;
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
GAME = "";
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
 * Names the current screen and drives navigation: howto, home, instructions, topscores and results
 * before or after play; memlist0, memlist1 and memlist2 for the memorizing pages; recognition for
 * the judging phase.
 */
public static String _location = "";
/**
 * The four timers are created once in _process_globals. _activity_create sets these three to 1000,
 * 300 and 200 ms and leaves them disabled. _show_word_list re-initializes _memtimer for each page.
 */
public static Timer _t;
public static Timer _t2;
public static Timer _t3;
public static Timer _memtimer;
/**
 * Set by _resume_game just before it reopens a screen and cleared by _show_word_list. While it is
 * set, _show_word_list restores the saved time and keeps the existing picture lists instead of
 * drawing new ones.
 */
public static boolean _resuming;
/**
 * Loaded once per process from the starter database. The colour entries topbgcolor and
 * nextbuttoncolor are stored without a leading # and get one prefixed on each use.
 */
public static Map _gamesettings;
public static String _howtotext = "";
public static _statusinfovm _statusdatavm;
public static _gameinfovm _gamedatavm;
/**
 * _memlist keeps the 27 memorized pictures in display order, nine per page. _recoglist keeps those
 * 27 plus 27 distractors in random order, 54 in all, and its size is the divisor for percent
 * accuracy.
 */
public static List _memlist;
public static List _recoglist;
public static int _basecolor;
 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.visualmemory");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (visualmemory).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout clears the flag, so this instance is
        // not treated as active while it is still half built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether the layout poll is posted from here; when it returns
        // true, polling begins after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then freezes the
	 * measured width and height into the layout params and runs afterFirstLayout once. The
	 * afterFirstLayout flag and the null check stop repeated or stale runs.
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
	 * Builds the per-activity BA and ActivityWrapper, runs process and activity globals, then
	 * raises activity_create followed by activity_resume. The second mostCurrent check skips the
	 * resume when another instance became current during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.visualmemory");
        
        // Stored as a weak reference, so the process BA can reach this activity without keeping a
        // destroyed one alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.visualmemory", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: _globals, raised next, builds the view wrappers that activity_create
        // uses right after.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (visualmemory) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (visualmemory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and later, so the options menu is rebuilt with any
        // items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
				    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lower-cased event name plus _click when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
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
public static Class<?> getObject() {
		return visualmemory.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result consumes the key. A false result for back finishes the activity,
		 * and any other false result lets the system handle the key. _activity_keypress returns
		 * true for back, so back goes through _quit_click rather than the finish here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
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
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (visualmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (visualmemory) Pause event (activity is not paused). **");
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs after onResume has returned. It raises activity_resume only if the instance it was made
     * for is still mostCurrent, so a pause or replacement in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            visualmemory current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (visualmemory) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }

/**
 * Delegates through reflection to the main class's process globals; any failure is rethrown
 * unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Raised from afterFirstLayout and also called directly by _activity_resume and _restart_click. It
 * rebuilds the whole panel tree each time. On a fresh start it also resets the game, then either
 * shows the start panel or resumes play, depending on _location.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"VISUALMEMORY");
_backcolor = mostCurrent._misc._getcolorbackground(mostCurrent.activityBA);
BA.NumberToString(mostCurrent._activity.getWidth());
BA.NumberToString(mostCurrent._activity.getHeight());
if (_location.equals("results")) { 
_location = "home";};
// the "applaunch" flag forces a first-time setup on the first start after launching the app
if (mostCurrent._starter._globalkvs._getdefault("applaunch",(Object)(Common.True)).equals((Object)(Common.True))) { 
_firsttime = Common.True;};
mostCurrent._activity.setColor(_backcolor);
// A new game is prepared on a first start, including the first create after app launch, and
// whenever starting is set (after quit, restart or results). It is also prepared when returning to
// home or howto. Any other location, such as a memlist page or recognition, keeps the saved
// progress for _resume_game.
if (_firsttime || _statusdatavm.starting || (_location.equals("home")) || (_location.equals("howto"))) { 
// The settings map is read from the database only once per process; later creates reuse it.
if (Common.Not(_gamesettings.IsInitialized())) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("VISUALMEMORY");
 };
_basecolor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))));
_statusdatavm.starting = Common.True;
// Because starting is set just above, this reset always runs when the enclosing branch is taken.
if (_statusdatavm.starting) { 
_gamedatavm.trialposition = (int) (0);
_gamedatavm.totalscore = (int) (0);
_gamedatavm.score = (int) (0);
_gamedatavm.level = BA.NumberToString(1);
_gamedatavm.lastlevel = (int) (1);
_gamedatavm.numcorrect = (int) (0);
_gamedatavm.numincorrect = (int) (0);
_gamedatavm.bonuspoints = (int) (0);
_gamedatavm.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedatavm.pausecount = (int) (0);
// timeleft starts at 15, or 3 when the beta flag is set; _show_word_list only reads it when
// resuming.
if (Common.Not(mostCurrent._globalvars._beta)) { 
_gamedatavm.timeleft = (int) (15);
 }else {
_gamedatavm.timeleft = (int) (3);
 };
// The pause count and paused flag are mirrored into the temporary store. Each key is GAME followed
// by the database unique id and a suffix, for example VISUALMEMORY, then the id, then paused.
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(_gamedatavm.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"paused",(Object)(Common.False));
 };
 };
_statusdatavm.playing = Common.False;
// Panels from an earlier create are removed before being re-initialized, so repeated creates do
// not stack copies on the screen.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
// With ads enabled, the bottom 50dip of the activity is left free for the banner.
if (Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
 }else {
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (50))));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// tspnl is a 60dip strip at the top and playpnl takes the rest. For example, at density 3 with a
// 1920 px tall activity and ads on, tspnl is 180 px and playpnl is 1920 - 180 - 150 = 1590 px.
mostCurrent._p1.AddView((View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (60)));
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()-Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()));
 };
if (mostCurrent._globalvars._adsenabled) { 
// The banner is created only when _api is above 20. It fills the 50dip strip below p1 and starts
// loading at once.
if (mostCurrent._globalvars._api>20) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
mostCurrent._ad.LoadAd();
 };
 };
// All three timers start disabled, so nothing ticks until a game phase enables one.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(Common.False);
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"quitting",(Object)(Common.False));
// Clearing applaunch means only the first create after launch is forced through first-time setup.
mostCurrent._starter._globalkvs._put("applaunch",(Object)(Common.False));
if (Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);};
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
if (Common.Not(mostCurrent._startbtn.IsInitialized())) { 
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");};
// The screens reached before play each get the start panel first. A location not listed here, such
// as a memlist page or recognition, resumes play instead. _showhowto is empty, so home and howto
// end at the start panel.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
case 4:
case 0: {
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
_resume_game();
 break; }
}
;
// Counts how many times the screen has been built in this process.
_runcount = (int) (_runcount+1);
return "";
}
/**
 * Consumes back, volume up and volume down by returning true. Back quits through _quit_click
 * instead of finishing directly, and the volume keys step by a tenth of the maximum instead of the
 * system default. Any other key returns false and is handled by the system.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt((Integer)(_keycode),KeyCodes.KEYCODE_BACK,KeyCodes.KEYCODE_VOLUME_UP,KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
return Common.True;
 }
case 1: {
_vol_up();
return Common.True;
 }
case 2: {
_vol_down();
return Common.True;
 }
}
;
return Common.False;
}
/**
 * Stops the memorizing countdown so time does not run while the screen is away; _activity_resume
 * restarts it on a memlist page. The class is also recorded as the starter's last activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
_memtimer.setEnabled(Common.False);
return "";
}
/**
 * Returns at once while starting is set, leaving the start panel alone. If the panel tree is gone
 * it is rebuilt. The countdown resumes only on a memlist page whose label still shows time above
 * zero.
 */
public static String  _activity_resume() throws Exception{
if (_statusdatavm.starting) { 
return "";};
if (mostCurrent._p1.IsInitialized()==Common.False) { 
_activity_create(Common.False);};
try {
if (mostCurrent._timelbl.IsInitialized()) { 
if (Double.parseDouble(mostCurrent._timelbl.getText())>0) { 
if ((_location.equals("memlist0")) || (_location.equals("memlist1")) || (_location.equals("memlist2"))) { 
_memtimer.setEnabled(Common.True);
 };
 };
 };
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
_activity_create(Common.True);
 };
return "";
}
public static String  _btn_disable() throws Exception{
mostCurrent._lblanswer1.setEnabled(Common.False);
mostCurrent._lblanswer2.setEnabled(Common.False);
return "";
}
/**
 * Besides re-enabling them, lifts both answer labels above their sibling views.
 */
public static String  _btn_enable() throws Exception{
mostCurrent._lblanswer1.setEnabled(Common.True);
mostCurrent._lblanswer2.setEnabled(Common.True);
mostCurrent._lblanswer1.BringToFront();
mostCurrent._lblanswer2.BringToFront();
return "";
}
/**
 * Marks play as stopped and then runs the same path as the back key, which ends in _quit_click.
 */
public static String  _btnback_click() throws Exception{
_statusdatavm.playing = Common.False;
_location = "home";
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Closes the how-to panel and re-enables the start button so a game can begin.
 */
public static String  _continuebutton_click() throws Exception{
_location = "home";
mostCurrent._startbtn.setEnabled(Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Draws the pictures for one game from the asset file piclist.txt, read as one name per line. Each
 * of 27 rounds removes one name into _memlist (and _files) and a second into _rlist as a
 * distractor. The two lists are then interleaved and shuffled into _recoglist. The file needs at
 * least 54 lines, since 54 entries are removed.
 */
public static String  _create_word_list() throws Exception{
double _rndint = 0;
List _blist = null;
int _i = 0;
int _y = 0;
mostCurrent._worddat.Initialize();
mostCurrent._worddat = File.ReadList(File.getDirAssets(),"piclist.txt");
_memlist.Initialize();
mostCurrent._rlist.Initialize();
// 27 pictures to memorize, each paired with a distractor picture
{
final int step20 = 1;
final int limit20 = (int) (27);
_i = (int) (1) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
// Rnd(0, size) yields 0 to size-1. The chosen name is removed after use, so it cannot be drawn
// again in this game.
_rndint = (double)(Double.parseDouble(BA.NumberToString(Common.Rnd((int) (0),mostCurrent._worddat.getSize()))));
_files[(int) (_i-1)] = BA.ObjectToString(mostCurrent._worddat.Get((int)(_rndint)));
_memlist.Add(mostCurrent._worddat.Get((int)(_rndint)));
mostCurrent._worddat.RemoveAt((int)(_rndint));
// After the removal, an index equal to the new size is past the end and is redrawn. For example,
// with size 100 and index 99 taken, the size is now 99, and 99+1 > 99 forces a new index in 0 to
// 98. Otherwise the same index picks the entry that slid into its place.
if (_rndint+1>mostCurrent._worddat.getSize()) { 
_rndint = (double)(Double.parseDouble(BA.NumberToString(Common.Rnd((int) (0),mostCurrent._worddat.getSize()))));};
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int)(_rndint)));
mostCurrent._worddat.RemoveAt((int)(_rndint));
 }
};
// blist alternates memorized and distractor entries (m0, r0, m1, r1 and so on) for 54 items.
_blist = new List();
_blist.Initialize();
{
final int step28 = 1;
final int limit28 = (int) (26);
_y = (int) (0) ;
for (;_y <= limit28 ;_y = _y + step28 ) {
_blist.Add(_memlist.Get(_y));
_blist.Add(mostCurrent._rlist.Get(_y));
 }
};
_recoglist.Initialize();
// shuffle the combined list into the recognition order
{
// Drawing and removing a random index 54 times empties blist and gives _recoglist a random order.
final int step31 = 1;
final int limit31 = (int) (53);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
_rndint = (double)(Double.parseDouble(BA.NumberToString(Common.Rnd((int) (0),_blist.getSize()))));
_recoglist.Add(_blist.Get((int)(_rndint)));
_blist.RemoveAt((int)(_rndint));
 }
};
return "";
}
/**
 * Colours the memorize label with the game's base colour and sets its text from the database,
 * auto-sized, then reapplies shadows to every label.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._memorizelbl.setTextColor(_basecolor);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._memorizelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(37)));
_views_applytextshadow();
return "";
}
/**
 * Raised once per activity instance through initializeGlobals. It creates fresh wrappers for every
 * view field before any layout is loaded, and fills the fixed game metadata. It also loads the
 * check-mark and clear images from the assets, which show as right and wrong feedback.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new PanelWrapper();
mostCurrent._tspnl = new PanelWrapper();
mostCurrent._pnlstart = new PanelWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._soundlabel = new LabelWrapper();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._startbtn = new ButtonWrapper();
mostCurrent._button1 = new ImageViewWrapper();
mostCurrent._scorelbl = new LabelWrapper();
mostCurrent._stimuli = new PanelWrapper();
mostCurrent._timelbl = new LabelWrapper();
mostCurrent._frontpnl = new PanelWrapper();
mostCurrent._triallbl = new LabelWrapper();
mostCurrent._scoretextlbl = new LabelWrapper();
mostCurrent._timetextlbl = new LabelWrapper();
mostCurrent._phonevolume = new Phone();
mostCurrent._more = new ButtonWrapper();
mostCurrent._rate = new ButtonWrapper();
mostCurrent._lblanswer1 = new LabelWrapper();
mostCurrent._lblanswer2 = new LabelWrapper();
mostCurrent._lbltopnum = new LabelWrapper();
mostCurrent._memorizelbl = new LabelWrapper();
mostCurrent._timevallbl = new LabelWrapper();
mostCurrent._word1 = new LabelWrapper();
mostCurrent._word10 = new LabelWrapper();
mostCurrent._word2 = new LabelWrapper();
mostCurrent._word3 = new LabelWrapper();
mostCurrent._word4 = new LabelWrapper();
mostCurrent._word5 = new LabelWrapper();
mostCurrent._word6 = new LabelWrapper();
mostCurrent._word7 = new LabelWrapper();
mostCurrent._word8 = new LabelWrapper();
mostCurrent._word9 = new LabelWrapper();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._appdata = new _appinfovm();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "vmplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.GAME = "VISUALMEMORY";
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.admobid = mostCurrent._globalvars._admobid320x50;
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Visual Memory";
mostCurrent._appdata.packagename = "raldadex.visualmemory";
mostCurrent._appdata.testmode = Common.False;
mostCurrent._genlist = new List();
mostCurrent._genrlist = new List();
mostCurrent._triallist = new List();
mostCurrent._errorlist = new List();
_responsecount = 0;
_itembonus = 0;
mostCurrent._worddat = new List();
mostCurrent._rlist = new List();
mostCurrent._gamesounds = new sounds();
mostCurrent._origlist = new List();
_runcount = (int) (0);
_files = new String[(int) (36)];
Arrays.fill(_files,"");
mostCurrent._right = new CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new CanvasWrapper.BitmapWrapper();
mostCurrent._right.Initialize(File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(File.getDirAssets(),"button_clear.png");
mostCurrent._btnback = new PanelWrapper();
mostCurrent._pnltimescore = new PanelWrapper();
mostCurrent._timetxtlbl = new LabelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview10 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._imageview9 = new ImageViewWrapper();
mostCurrent._continuebutton = new ButtonWrapper();
mostCurrent._howtolbl = new LabelWrapper();
mostCurrent._howtotextlbl = new LabelWrapper();
mostCurrent._instructions = new ButtonWrapper();
mostCurrent._howtopanel = new PanelWrapper();
// Default base colour; _activity_create replaces it with the topbgcolor setting when a new game is
// prepared.
_basecolor = Colors.RGB((int) (1),(int) (195),(int) (156));
_backcolor = 0;
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(25));
mostCurrent._pnlmsgbg = new PanelWrapper();
return "";
}
/**
 * Returns the index of another entry equal to the one at excludeind, or -1 when there is none. A
 * copy is blanked at excludeind so the search cannot find that slot. For example, [a, b, a] with
 * excludeind 0 searches ["", b, a] and returns 2.
 */
public static int  _indexofexclude(List _parsedlist,int _excludeind) throws Exception{
List _repllist = null;
String _sval = "";
_repllist = new List();
_sval = "";
_repllist.Initialize();
_repllist.AddAll(_parsedlist);
_sval = BA.ObjectToString(_parsedlist.Get(_excludeind));
_repllist.Set(_excludeind,(Object)(""));
return _repllist.IndexOf((Object)(_sval));
}
/**
 * Delegates to _show_instructions, which only records the location when no game is running.
 */
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
/**
 * Handles a tap on either answer label; the label that raised the event comes from Sender. Taps
 * outside play are ignored. A right answer shows the check image and adds to totalscore; a wrong
 * one shows the clear image and adds to numincorrect. _t2 then advances after its 300 ms interval.
 */
public static String  _lblanswer_click() throws Exception{
LabelWrapper _lblanswer = null;
if (_statusdatavm.playing==Common.False) { 
return "";};
// Both answers are disabled first, so a second tap cannot score the same picture again before
// _t2_tick re-enables them.
_btn_disable();
_lblanswer = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
// tag 1 marks the correct answer
if ((_lblanswer.getTag()).equals((Object)(1))) { 
mostCurrent._frontpnl.SetBackgroundImageNew(mostCurrent._right.getObject());
mostCurrent._gamesounds._correct();
_gamedatavm.totalscore = (int) (_gamedatavm.totalscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(Common.Round(_gamedatavm.totalscore)));
 }else {
mostCurrent._frontpnl.SetBackgroundImageNew(mostCurrent._wrong.getObject());
mostCurrent._gamesounds._incorrect();
// During recognition, timelbl shows the count of wrong answers, as _resume_game also sets it.
_gamedatavm.numincorrect = (int) (_gamedatavm.numincorrect+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(_gamedatavm.numincorrect)));
 };
// trialposition advances on every answer, right or wrong. The 54th answer makes it 54, and
// _t2_tick then ends the game.
_gamedatavm.trialposition = (int) (_gamedatavm.trialposition+1);
_t2.setEnabled(Common.True);
return "";
}
/**
 * Replaces panel1 with a new full-activity panel, loads the named layout into it and paints it
 * with the background colour.
 */
public static String  _loadlayouttopanel(String _layout) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._panel1.LoadLayout(_layout,mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Each one-second tick lowers the label by one, so a page that starts at 15 reads 0 on the 15th
 * tick. The timer then stops and page 1, pictures 9 to 17, is shown. timeleft mirrors the label so
 * a pause can resume from it.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedatavm.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(Common.False);
_show_word_list((int) (1));
 };
return "";
}
/**
 * Same countdown as _mtimer1_tick, but at zero it shows page 2, pictures 18 to 26.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedatavm.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(Common.False);
_show_word_list((int) (2));
 };
return "";
}
/**
 * Same countdown for the last page. At zero it builds the recognition screen: a new playpnl with
 * the play layout, the error-and-score strip in tspnl, and button and header colours from the
 * settings. It then shows the first picture to judge.
 */
public static String  _mtimer3_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedatavm.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(Common.False);
// memorizing is over: switch to the recognition screen
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
// tspnl keeps its place in p1; only its contents change from the time strip to the error-and-score
// strip.
mostCurrent._tspnl.RemoveAllViews();
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor")))));
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()-Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._playpnl.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblanswer1.getObject()))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor")))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblanswer2.getObject()))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor")))));
mostCurrent._lbltopnum.setTextColor(Colors.White);
mostCurrent._pnlmsgbg.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor")))));
// Recording recognition here lets _resume_game rebuild this screen if the activity is recreated.
_location = "recognition";
// Both counters start at 0; timelbl then counts wrong answers and scorelbl counts right ones.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_views_applytextshadow();
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
_show_current_stimuli();
 };
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Visual Memory");
return "";
}
/**
 * Runs once per process, before any activity globals. Starting at howto makes the first create
 * show the start panel.
 */
public static String  _process_globals() throws Exception{
_t = new Timer();
_t2 = new Timer();
_t3 = new Timer();
// separate timer for the memorizing phase
_memtimer = new Timer();
_location = "howto";
_resuming = false;
_statusdatavm = new _statusinfovm();
_gamedatavm = new _gameinfovm();
_memlist = new List();
_recoglist = new List();
_gamesettings = new Map();
return "";
}
/**
 * Stops every timer and marks starting, so the next create prepares a fresh game. The location
 * returns to howto before misc closes the screen.
 */
public static String  _quit_click() throws Exception{
_t.setEnabled(Common.False);
_t2.setEnabled(Common.False);
_t3.setEnabled(Common.False);
_memtimer.setEnabled(Common.False);
_statusdatavm.playing = Common.False;
_statusdatavm.paused = Common.False;
_statusdatavm.starting = Common.True;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _rate_click() throws Exception{
if (Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Visual Memory Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Clears the score and the paused state, and sets starting so _activity_create runs the full reset
 * before rebuilding.
 */
public static String  _restart_click() throws Exception{
_gamedatavm.totalscore = (int) (0);
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"paused","false");
_statusdatavm.paused = Common.False;
_statusdatavm.starting = Common.True;
_activity_create(Common.True);
return "";
}
/**
 * Reopens the screen named by _location after the activity was recreated. For recognition it
 * rebuilds the judging layout and restores both counters from _gamedatavm. Otherwise it reloads
 * the time strip and picture grid. Setting _resuming before the switch makes _show_word_list
 * continue from the saved time with the same pictures.
 */
public static String  _resume_game() throws Exception{
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(_gamedatavm.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"paused",(Object)(Common.False));
_statusdatavm.playing = Common.True;
if ((_location.equals("recognition"))) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor")))));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()-Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._p1.AddView((View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._tspnl.getHeight()));
 };
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblanswer1.getObject()))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor")))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblanswer2.getObject()))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor")))));
mostCurrent._pnlmsgbg.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor")))));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(Common.Round(_gamedatavm.totalscore)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(Common.Round(_gamedatavm.numincorrect)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,mostCurrent._starter._db._getvalstronly(BA.NumberToString(54)));
mostCurrent._lbltopnum.setTextColor(Colors.White);
 }else {
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor(_basecolor);
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._playpnl.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
_formatwordlist();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,mostCurrent._activity.getWidth(),(int) (mostCurrent._p1.getHeight()-Common.DipToCurrent((int) (50))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
 };
_views_applytextshadow();
mostCurrent._misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
_resuming = Common.True;
// Only the three memlist pages and recognition restart anything; any other location leaves the
// rebuilt layout idle.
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
 * Calls TextView.setShadowLayer through reflection, passing float radius, dx and dy and an int
 * colour.
 */
public static String  _settextshadow(ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _shadowcolor) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_v.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Clears the trial lists and the score, and empties worddat; _create_word_list refills worddat
 * from the assets later.
 */
public static String  _setup_trials() throws Exception{
File.TextReaderWrapper _t1 = null;
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
_t1 = new File.TextReaderWrapper();
_gamedatavm.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Shows the picture at trialposition with a counter such as "1 / 54" for position 0, sets both
 * answer texts, and tags whichever answer is correct. The bitmap is sampled to the panel size to
 * keep memory down for large assets.
 */
public static String  _show_current_stimuli() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(_gamedatavm.trialposition+1)+" / 54\n"+mostCurrent._starter._db._getvalstronly(BA.NumberToString(54)));
mostCurrent._frontpnl.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_recoglist.Get(_gamedatavm.trialposition)),mostCurrent._frontpnl.getWidth(),mostCurrent._frontpnl.getHeight()).getObject());
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32))));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(33))));
if (_memlist.IndexOf(_recoglist.Get(_gamedatavm.trialposition))>-1) {
// the picture was in the memorized list: lblanswer2 is correct
mostCurrent._lblanswer1.setTag((Object)(0));
mostCurrent._lblanswer2.setTag((Object)(1));
 }else {
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setTag((Object)(0));
 };
return "";
}
/**
 * When no game is running, only records the instructions location. During play it runs
 * _activity_pause, which stops the memorizing countdown.
 */
public static String  _show_instructions() throws Exception{
if (_statusdatavm.playing==Common.False) { 
_location = "instructions";
 }else {
_activity_pause(Common.False);
 };
return "";
}
/**
 * Same hand-off as after an answer: answers off, then _t2_tick moves on after 300 ms.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(Common.True);
return "";
}
/**
 * Packs the raw score and the percent accuracy into a map for the results screen. Percent accuracy
 * is totalscore divided by 54 times 100, rounded to one decimal: 45 correct gives 83.3. Bonus text
 * is added only for a perfect 54. The flags and the howto location are reset first, so the next
 * create starts a new game.
 */
public static String  _show_results() throws Exception{
map_b4x _mb = null;
String _bonus = "";
_mb = new map_b4x();
_mb._initialize(processBA);
_mb._loadfrommap(Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_gamedatavm.totalscore),(Object)("Percent Accuracy"),(Object)(Common.Round2((double)(_gamedatavm.totalscore)/(double)_recoglist.getSize()*100,(int) (1)))}));
if (_gamedatavm.totalscore==54) { 
_bonus = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));};
_statusdatavm.wininvoked = Common.False;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"paused","false");
_statusdatavm.paused = Common.False;
_statusdatavm.playing = Common.False;
_statusdatavm.starting = Common.True;
_location = "howto";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,getObject(),getObject(),mostCurrent._activity,mostCurrent._appdata.GAME,_basecolor,"%",_bonus,_mb,"");
return "";
}
/**
 * Shows memorizing page listnum (0, 1 or 2), whose pictures are _memlist entries listnum*9 to
 * listnum*9+8; page 2 covers 18 to 26. Each page then counts down once a second.
 */
public static String  _show_word_list(int _listnum) throws Exception{
// A resumed page continues from the saved timeleft; a fresh page always starts at 15.
if (_resuming) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(_gamedatavm.timeleft));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(15));
 };
_location = "memlist"+BA.NumberToString(_listnum);
// New pictures are drawn only on a fresh page 0. Resuming, and pages 1 and 2, reuse the current
// lists.
if (_listnum==0) { 
if (_resuming==Common.False) { 
_create_word_list();
 };
 };
// Cleared before drawing, so a following page starts fresh at 15.
_resuming = Common.False;
// each list shows nine pictures
mostCurrent._imageview1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9))),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight()).getObject());
mostCurrent._imageview2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+1))),mostCurrent._imageview2.getWidth(),mostCurrent._imageview2.getHeight()).getObject());
mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+2))),mostCurrent._imageview3.getWidth(),mostCurrent._imageview3.getHeight()).getObject());
mostCurrent._imageview4.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+3))),mostCurrent._imageview4.getWidth(),mostCurrent._imageview4.getHeight()).getObject());
mostCurrent._imageview5.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+4))),mostCurrent._imageview5.getWidth(),mostCurrent._imageview5.getHeight()).getObject());
mostCurrent._imageview6.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+5))),mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject());
mostCurrent._imageview7.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+6))),mostCurrent._imageview7.getWidth(),mostCurrent._imageview7.getHeight()).getObject());
mostCurrent._imageview8.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+7))),mostCurrent._imageview8.getWidth(),mostCurrent._imageview8.getHeight()).getObject());
mostCurrent._imageview9.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),BA.ObjectToString(_memlist.Get((int) (_listnum*9+8))),mostCurrent._imageview9.getWidth(),mostCurrent._imageview9.getHeight()).getObject());
// Re-initializing _memtimer changes its event name, so the tick after page 0 goes to
// _mtimer1_tick, after page 1 to _mtimer2_tick, and after page 2 to _mtimer3_tick.
switch (_listnum) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
case 2: {
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(Common.True);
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
 * Clearing starting must come first, because _activity_resume returns early while it is set. Then
 * the start panel is removed, the start sound plays and play begins.
 */
public static String  _start_click() throws Exception{
_resuming = Common.False;
_statusdatavm.starting = Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdatavm.playing = Common.True;
_start_game();
return "";
}
/**
 * Loads the picture-grid and time-strip layouts and resets the trial indices. The grid's designer
 * script is rerun for the height above the 50dip strip. Play then opens on page 0, which draws a
 * new set of pictures.
 */
public static String  _start_game() throws Exception{
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(_gamedatavm.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.GAME+mostCurrent._starter._db._uniqueid+"paused",(Object)(Common.False));
mostCurrent._p1.getHeight();
mostCurrent._playpnl.LoadLayout("piclist",mostCurrent.activityBA);
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor(_basecolor);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(0));
_gamedatavm.trialposition = (int) (0);
_gamedatavm.currentimageindx = (int) (0);
_gamedatavm.lastimageindx = (int) (0);
_setup_trials();
mostCurrent._activity.RerunDesignerScript("piclist",mostCurrent.activityBA,mostCurrent._activity.getWidth(),(int) (mostCurrent._p1.getHeight()-Common.DipToCurrent((int) (50))));
_formatwordlist();
_show_word_list((int) (0));
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
return "";
}
/**
 * Runs once per answer, since it disables itself. It re-enables the answers and clears the
 * feedback colour, then either ends the game when all 54 pictures are judged or shows the next
 * picture. For example, trialposition 54 equals the list size and calls _win; 12 shows picture 13.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(Colors.Transparent);
mostCurrent._stimuli.setColor(Colors.Transparent);
_t2.setEnabled(Common.False);
if (_gamedatavm.trialposition==_recoglist.getSize()) { 
_win();
 }else 
if (_gamedatavm.trialposition<_recoglist.getSize()) { 
_show_current_stimuli();
 };
return "";
}
/**
 * Runs once per enabling. Shows the next picture while the time label is above zero; otherwise
 * ends the game, unless _win has already run.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(Common.False);
if (Double.parseDouble(mostCurrent._timelbl.getText())>0) { 
_show_current_stimuli();
 }else {
if (_statusdatavm.wininvoked==Common.False) { 
_win();
 };
 };
return "";
}
/**
 * When no game is running, only records the topscores location; during play it pauses through
 * _activity_pause.
 */
public static String  _topscores_click() throws Exception{
if (_statusdatavm.playing==Common.False) { 
_location = "topscores";
 }else {
_activity_pause(Common.False);
 };
return "";
}
/**
 * Treats each top-level child of the activity as a panel and walks it, so every TextView in the
 * tree gets a gray 1dip shadow. Buttons are TextViews too.
 */
public static String  _views_applytextshadow() throws Exception{
PanelWrapper _pnl = null;
BA.IterableList group5;
int index5;
int groupLen5;
_pnl = new PanelWrapper();
group5 = mostCurrent._activity;
index5 = 0;
groupLen5 = group5.getSize();
for (;index5 < groupLen5;index5++){
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(group5.Get(index5)));
_views_recursepanel(_pnl);
 }
;
return "";
}
/**
 * Gives each TextView child the shadow and descends into each ViewGroup child, reaching nested
 * panels at any depth.
 */
public static String  _views_recursepanel(PanelWrapper _xpnl) throws Exception{
ConcreteViewWrapper _v = null;
PanelWrapper _pnl2 = null;
int index2;
int groupLen2;
_v = new ConcreteViewWrapper();
index2 = 0;
groupLen2 = _xpnl.getSize();
for (;index2 < groupLen2;index2++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_xpnl.Get(index2)));
if ((_v.getObjectOrNull() instanceof TextView)) { 
_settextshadow(_v,(float) (Common.DipToCurrent((int) (1))),(float) (Common.DipToCurrent((int) (1))),(float) (Common.DipToCurrent((int) (1))),Colors.Gray);
 };
if ((_v.getObjectOrNull() instanceof ViewGroup)) { 
_pnl2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_v.getObject()));
_views_recursepanel(_pnl2);
 };
 }
;
return "";
}
public static String  _vol_down() throws Exception{
// stream 3 is the music stream; step by a tenth of its maximum
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*.1),Common.True);
return "";
}
/**
 * Raises the music stream by a tenth of its maximum and shows the system volume panel. With a
 * maximum of 15 and a current value of 7, up gives (int)(7+1.5) = 8 and down gives (int)(7-1.5) =
 * 5, since the cast drops the fraction.
 */
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*.1),Common.True);
return "";
}
/**
 * Sets wininvoked first so _t3_tick cannot call this again. It stops the timers and saves the raw
 * score and percent accuracy with the level and version. It then hands over to _show_results,
 * which clears wininvoked and sets the location back to howto.
 */
public static String  _win() throws Exception{
_statusdatavm.wininvoked = Common.True;
_location = "results";
_t.setEnabled(Common.False);
_t2.setEnabled(Common.False);
_t3.setEnabled(Common.False);
_statusdatavm.playing = Common.False;
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.GAME,BA.NumberToString(_gamedatavm.totalscore),BA.NumberToString(Common.Round2((double)(_gamedatavm.totalscore)/(double)_recoglist.getSize()*100,(int) (1))),_gamedatavm.level,mostCurrent._appdata.version,BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0));
_statusdatavm.playing = Common.False;
_show_results();
return "";
}
/**
 * When a game is running, reapplies the resume logic. Otherwise it sends the instructions and
 * top-scores locations back to home, so the next create shows the start panel.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdatavm.playing) { 
_activity_resume();
 }else {
if ((_location.equals("instructions"))) { 
_location = "home";};
if ((_location.equals("topscores"))) { 
_location = "home";};
 };
return "";
}
}
