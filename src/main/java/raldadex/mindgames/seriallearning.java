package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell for the serial-learning game: process-wide state lives in statics so a trial in
 * progress survives the activity being recreated, and mostCurrent points at the instance that
 * currently owns the screen.
 */
public class seriallearning extends Activity implements B4AActivity{
	public static seriallearning mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is built once per process; a later instance reuses it and finishes any older
        // instance still held in previousOne, so only one copy of the screen stays alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.seriallearning");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (seriallearning).");
				p.finish();
			}
		}
        // Events are held as paused until the first layout pass has run and afterFirstLayout has
        // created activityBA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to come before setContentView, so this order cannot
		// change.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling is posted only when this call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its measured size and
	 * runs the creation sequence exactly once per instance.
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
			// Pinning the measured height and width keeps the root layout's size fixed from here
			// on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may already have taken over while this one waited for layout; only the
        // current one builds the screen.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.seriallearning");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.seriallearning", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-activity globals and before activity_create
        // reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (seriallearning) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can hand the screen to another instance, so the current instance is
		// checked again before resume is raised.
		if (this != mostCurrent)
			return;
    	processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (seriallearning) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is reached through reflection.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the program handles
            // activity_actionbarhomeclick.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul so the click resolves to the lower-case sub
            // name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is routed to the activity_actionbarhomeclick event; every other item falls
        // back to the default handling.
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
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return seriallearning.class;
	}
    /**
     * Runs activity_keypress; a null or true result means the key was consumed, and an unconsumed
     * back key finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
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
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is looked up once and cached for the lifetime of the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is posted to the handler and reported as consumed at once,
			// instead of being handled inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The activity_keyup lookup is cached the same way as the key-press one.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause before creation finished, or on an instance that is no longer current, raises no
        // events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, activity_pause is still raised but the process stays marked as
        // active and mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (seriallearning) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (seriallearning) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the activity it was created for is still the current one
      * when the message runs; a stale message does nothing.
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
            BA.LogInfo("** Activity (seriallearning) Resume **");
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
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // 0 is PackageManager.PERMISSION_GRANTED, so each permission reaches
            // activity_permissionresult with true only when granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Runs main's initializeProcessGlobals by reflection; any failure is rethrown unchecked and
     * stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public PanelWrapper _p1 = null;
public PanelWrapper _p2 = null;
public PanelWrapper _p3 = null;
public PanelWrapper _p4 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _soundlabel = null;
public ImageViewWrapper _button1 = null;
public LabelWrapper _player = null;
public LabelWrapper _seconds = null;
public static Timer _time1 = null;
public static Timer _time2 = null;
public static Timer _time3 = null;
public static Timer _time4 = null;
public LabelWrapper _level = null;
public LabelWrapper _rank = null;
public LabelWrapper _levellabel = null;
public LabelWrapper _helplbl = null;
public ScrollViewWrapper _helpscroll = null;
public static int[] _trialscores = null;
public static String _location = "";
public static float _avgsequence = 0f;
public static int _attempt = 0;
public static int _totalattempts = 0;
public static boolean _paused = false;
public static boolean _starting = false;
public static boolean _menuadded = false;
public static boolean _playing = false;
public static boolean _instructionsshown = false;
public static int _pausecount = 0;
public static int _longest = 0;
public static int _totalscore = 0;
public static int _win_sequence = 0;
public static boolean _recallmode = false;
public static boolean _levellastfailed = false;
public static boolean _levelend = false;
public static int _levelposition = 0;
public static int _levelcurrent = 0;
public static int _lastlevel = 0;
public static int _score = 0;
public AdViewWrapper _ad = null;
public static int _g = 0;
public static String _difficulty = "";
public static int _w = 0;
public static int _h = 0;
public static int _ystart = 0;
public MediaPlayerWrapper _mp = null;
public MediaPlayerWrapper _correct = null;
public MediaPlayerWrapper _incorrect = null;
public static String _pausetime = "";
/**
 * Indexed [_levelcurrent][_count]: three rows of twenty cells, of which rows 1 and 2 are used by
 * levels 1 and 2.
 */
public static memoryspan._indices[][] _trialdata = null;
/**
 * Sequence lengths looked up by _levelposition; only the first 19 entries are filled, as 1..19.
 */
public static int[] _leveldata = null;
public static String _letters = "";
public static int _x = 0;
public SpinnerWrapper _widthsp = null;
/**
 * Indexed [column][row] as _buttons[_x][_y], with _x below _rows and _y below _cols.
 */
public ButtonWrapper[][] _buttons = null;
public LabelWrapper _sequencecount = null;
public LabelWrapper _sequencecountlabel = null;
public LabelWrapper _currentscore = null;
public LabelWrapper _currentscorelabel = null;
public PanelWrapper _panel1 = null;
public WebViewWrapper _helpview = null;
public ButtonWrapper _startbtn = null;
public static int _count = 0;
public static int _cx = 0;
public static int _cy = 0;
public static boolean _training = false;
public static int _rows = 0;
public static int _cols = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cards = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _die = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _faces = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _animals = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cars = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _kitchen = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _shapes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _tools = null;
public static int _basecolor = 0;
public static int _backcolor = 0;
public static boolean _firstt = false;
public static String _marketplace = "";
public static boolean _firsttrial = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _cardsh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _dieh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _facesh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _animalsh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _carsh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _kitchenh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _shapesh = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _toolsh = null;
public Phone _phonevolume = null;
public static boolean _highlighted = false;
public ButtonWrapper _rate = null;
public ImageViewWrapper _backbuttonimg = null;
public PanelWrapper _btnback = null;
public PanelWrapper _pnlstart = null;
public PanelWrapper _pnltimescore = null;
public ImageViewWrapper _scoreimg = null;
public ImageViewWrapper _timeimg = null;
public static Timer _restarttimer = null;
public static int _runcount = 0;
public ButtonWrapper _continuebutton = null;
public PanelWrapper _howtopanel = null;
public LabelWrapper _howtolbl = null;
public LabelWrapper _howtotextlbl = null;
public static String _howtotext = "";
public ButtonWrapper _instructions = null;
public static Map _gamesettings = null;
public PanelWrapper _pnlmsg = null;
public LabelWrapper _lblmsg = null;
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
public static int[] _verbaltrial = null;
public static int[] _nonverbaltrial = null;
public visualmemory _visualmemory = null;
public visualpursuit _visualpursuit = null;
public vocabularystar2 _vocabularystar2 = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public httputils2service _httputils2service = null;

/**
 * Builds or restores the game screen. Also called from resume and from the restart timer, so
 * everything here must tolerate running more than once in a process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"SERIALLEARNING");
mostCurrent._activity.setColor(_backcolor);
_w = mostCurrent._activity.getWidth();
_h = mostCurrent._activity.getHeight();
// While the shared applaunch flag is still true (it defaults to true), this run is treated as a
// first run; the flag is cleared at the end of this method.
if (mostCurrent._starter._globalkvstemp._getdefault("applaunch",(Object)(Common.True)).equals((Object)(Common.True))) { 
_firsttime = Common.True;};
_firstt = _firsttime;
if (_firstt) { 
_paused = Common.False;};
// On resuming a paused game, reloads the stored score of each level already passed, indices
// 0.._levelcurrent-2; at level 1 the loop runs zero times. A stored 0 resets the stored paused
// flag to "false".
if (_paused) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"ac paused");
{
final int step6 = 1;
final int limit6 = (int) (_levelcurrent-2);
_x = (int) (0) ;
// Loops of this shape run the counter from its start to the limit inclusive with step 1, and not
// at all when the limit is below the start.
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = ((int)(0 + _x + step6))  ) {
_trialscores[_x] = (int)(BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGtrialscore"+BA.NumberToString(_x),(Object)(0))));
if (_trialscores[_x]==0) { 
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpaused","false");
 };
 }
};
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"starting "+BA.ObjectToString(_starting)+" paused "+BA.ObjectToString(_paused));
// Settings are reloaded and the stored ending-level flag cleared on a first run, or when a fresh
// start is pending and nothing is paused.
if (_firstt || (_starting && anywheresoftware.b4a.keywords.Common.Not(_paused))) { 
_gamesettings = mostCurrent._starter._db._get_game_settings("SERIAL_MEMORY");
_totalattempts = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_starting = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","false");
if (_starting) { 
_startsetup1();};
 };
if (anywheresoftware.b4a.keywords.Common.Not(_paused)) { 
_startsetup2();};
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,AdViewWrapper.SIZE_SMART_BANNER);
// The banner takes the bottom 50 dp; the layouts elsewhere leave that strip free when ads are
// enabled.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (mostCurrent._activity.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ad.LoadAd();
 };
_runcount = (int) (_runcount+1);
mostCurrent._starter._globalkvstemp._put("SERIALLEARNING"+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._starter._globalkvstemp._put("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.False));
if ((_location).equals("howto")) { 
_showhowto();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Index 0 is back, 1 is volume down and 2 is volume up; these three are reported as consumed,
// every other key is passed on.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP)) {
case 0: {
_quit_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
_vol_down();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
_vol_up();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this activity as the last one shown; a game in play is paused so its trial can be
// resumed later.
mostCurrent._starter._lastactivityname = BA.ObjectToString(seriallearning.getObject());
if (_playing) { 
_pause();};
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"activity_resume");
// While the start panel is pending, resume does nothing further.
if (_starting) { 
if (true) return "";
 };
// The screen is rebuilt when the panel is gone or when a level end was interrupted; an interrupted
// level end is then finished before anything else.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized()) || mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","false").equals((Object)("true"))) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
_setup_level(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._logm(mostCurrent.activityBA,"a");
if (mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","false").equals((Object)("true"))) { 
_end_level();
if (true) return "";
 };
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"b");
if (_starting) { 
if (true) return "";
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"c");
// The paused state comes back from the shared store, not from the in-memory flag.
_paused = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpaused",(Object)(anywheresoftware.b4a.keywords.Common.False)));
if (_paused==anywheresoftware.b4a.keywords.Common.False && (_location).equals("home") == false && (_location).equals("howto") == false) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"g");
mostCurrent._misc._logm(mostCurrent.activityBA,_location);
// An unpaused game resumes in the phase it left: playback restarts during stimuli, taps are
// re-enabled during response.
if ((_location).equals("stimuli")) { 
_start_click();
 };
if ((_location).equals("response")) { 
_enable_buttons();
 };
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"d");
if (mostCurrent._startbtn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"f");
_start_click();
 };
 };
return "";
}
public static String  _animplus_animationend() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
_quit_click();
return "";
}
/**
 * Checks a tapped cell against the next expected position of the stored sequence. Buttons are
 * disabled at once so a second tap cannot land before the 300 ms time2 tick enables them again.
 */
public static String  _button_click() throws Exception{
ButtonWrapper _b = null;
memoryspan._indices _i = null;
_b = (ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_i = (memoryspan._indices)(_b.getTag());
_disable_buttons();
_cx = _i.x;
_cy = _i.y;
// _count is the position within the sequence being answered; the tag of each button carries its
// column and row.
if (_trialdata[_levelcurrent][_count].x==_cx && _trialdata[_levelcurrent][_count].y==_cy) { 
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"soundon",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
try {
mostCurrent._correct.Play();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
 };
 };
_highlight();
if (_levelend==anywheresoftware.b4a.keywords.Common.False) { 
// The last item is reached when _count+1 equals _win_sequence, e.g. _count 9 with a sequence of
// 10; _count is then left unchanged so the check below still holds.
if (_count+1==_win_sequence) { 
_longest = (_leveldata[_levelposition]);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
_levelend = anywheresoftware.b4a.keywords.Common.True;
 }else {
_count = (int) (_count+1);
 };
 };
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// End-of-level runs only right after the final correct tap, never after a wrong one.
if ((_levelend==anywheresoftware.b4a.keywords.Common.True) && ((_count+1)==_win_sequence)) { 
_end_level();
 };
 }else {
_levelend = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"soundon",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
try {
mostCurrent._incorrect.Play();
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
 };
 };
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A miss costs 11 minus the items already matched: a miss on the first item takes 11 points, a
// miss at _count 9 takes 2. Scores start at 500.
_totalscore = (int) (_totalscore-(11-_count));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
_next_trial("Wrong! Get ready for next trial.");
 };
return "";
}
/**
 * Lays out a grid of square buttons, _row columns wide and _col rows high, centered horizontally
 * below the message label.
 */
public static String  _button_grid(int _row,int _col) throws Exception{
ButtonWrapper _button1 = null;
memoryspan._indices _i = null;
String _card = "";
String _twidth = "";
String _theight = "";
String _left = "";
String _test = "";
int _y = 0;
_rows = _row;
_cols = _col;
// Cell size is the smaller of width/columns and free height/rows. Example at 1080x1920 px, density
// 3, no ads: height (1920-360)/3 = 520, width 1080/3 = 360, so cells are 360 px and the left
// margin is (1080-3*360)/2 = 0.
_twidth = BA.NumberToString(_w/(double)_row);
if (mostCurrent._globalvars._adsenabled) { 
// With ads on, 190 dp rather than 120 dp is kept free for the top bar, message and banner.
_theight = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)))/(double)_cols);
 }else {
_theight = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)))/(double)_cols);
 };
if (Double.parseDouble(_theight)<Double.parseDouble(_twidth)) { 
_test = _theight;
 }else {
_test = _twidth;
 };
_left = BA.NumberToString((_w-Double.parseDouble(_test)*_rows)/(double)2);
_card = BA.NumberToString(0);
{
final int step11 = 1;
final int limit11 = (int) (_col-1);
_y = (int) (0) ;
for (;(step11 > 0 && _y <= limit11) || (step11 < 0 && _y >= limit11) ;_y = ((int)(0 + _y + step11)) ) {
{
final int step18 = 1;
final int limit18 = (int) (_row-1);
_x = (int) (0) ;
for (;(step18 > 0 && _x <= limit18) || (step18 < 0 && _x >= limit18) ;_x = ((int)(0 + _x + step18))  ) {
_button1 = new ButtonWrapper();
_button1.Initialize(mostCurrent.activityBA,"button");
_button1.setTextSize((float) (-1));
_i = new memoryspan._indices();
_i.Initialize();
_i.x = _x;
_i.y = _y;
// sequence holds the zero-based creation order; after the increment _card is the one-based number
// shown on the button.
_i.sequence = (int) (Double.parseDouble(_card));
_button1.setTag((Object)(_i));
_card = BA.NumberToString(Double.parseDouble(_card)+1);
mostCurrent._p1.AddView((android.view.View)(_button1.getObject()),(int) (Double.parseDouble(_left)+_x*(Double.parseDouble(_test))),(int) (mostCurrent._lblmsg.getTop()+mostCurrent._lblmsg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_y*(Double.parseDouble(_test))),(int) ((Double.parseDouble(_test))),(int) ((Double.parseDouble(_test))));
// Case 0 is _levelcurrent 1 (numbered yellow buttons) and case 1 is _levelcurrent 2 (face images);
// any other level gets plain buttons.
switch (BA.switchObjectToInt(_levelcurrent,(int) (1),(int) (2))) {
case 0: {
_button1.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yellowbutton.png").getObject()));
_button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_button1.getObject()))),_card,(int) (30));
 break; }
case 1: {
// Face index is _card-1, i.e. 0..11, so the 4x3 grid of level 2 uses exactly the 12 loaded faces;
// a larger grid would run past the array.
_button1.SetBackgroundImageNew((mostCurrent._faces[(int) ((Double.parseDouble(_card)-1))].getObject()));
 break; }
}
;
// The 20x50 _buttons array bounds the grid at 20 columns and 50 rows.
mostCurrent._buttons[_x][_y] = _button1;
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
 }
};
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(3));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Resets the stored positions of levels 1 and 2 to -1, which matches no grid cell.
 */
public static String  _clear_trial() throws Exception{
int _l = 0;
int _t = 0;
{
final int step2 = 1;
final int limit2 = (int) (2);
_l = (int) (1) ;
for (;(step2 > 0 && _l <= limit2) || (step2 < 0 && _l >= limit2) ;_l = ((int)(0 + _l + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (19);
_t = (int) (0) ;
for (;(step3 > 0 && _t <= limit3) || (step3 < 0 && _t >= limit3) ;_t = ((int)(0 + _t + step3))  ) {
_trialdata[_l][_t].x = (int) (-1);
_trialdata[_l][_t].y = (int) (-1);
 }
};
 }
};
_disable_buttons();
return "";
}
public static String  _clear_trial_scores() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (9);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
_trialscores[_x] = (int) (0);
 }
};
return "";
}
public static String  _continuebutton_click() throws Exception{
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Skips cells never built by _button_grid, so it is safe to call before any grid exists.
 */
public static String  _disable_buttons() throws Exception{
int _by = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
_by = (int) (0) ;
for (;(step3 > 0 && _by <= limit3) || (step3 < 0 && _by >= limit3) ;_by = ((int)(0 + _by + step3))  ) {
if (mostCurrent._buttons[_x][_by].IsInitialized()) { 
mostCurrent._buttons[_x][_by].setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 }
};
 }
};
return "";
}
/**
 * Assumes every cell within _rows x _cols has been built; unlike _disable_buttons it does not
 * check.
 */
public static String  _enable_buttons() throws Exception{
int _by = 0;
{
final int step2 = 1;
final int limit2 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (_cols-1);
_by = (int) (0) ;
for (;(step3 > 0 && _by <= limit3) || (step3 < 0 && _by >= limit3) ;_by = ((int)(0 + _by + step3))  ) {
mostCurrent._buttons[_x][_by].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }
};
return "";
}
/**
 * The ending-level flag stays "true" in the shared store while this runs so that a resume in the
 * middle can finish the level; it is cleared on every path before returning.
 */
public static String  _end_level() throws Exception{
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","true");
if (_levelend) { 
if (_levelcurrent>0) { 
// A level's score goes to index _levelcurrent-1, so level 1 fills slot 0 and level 2 slot 1.
_trialscores[(int) (_levelcurrent-1)] = _longest;
 }else {
_trialscores[(int) (0)] = _longest;
 };
// Passing the final level shows results; passing an earlier one moves to the next level, rebuilds
// it and records a fresh sequence since _firsttrial is set.
if (_longest>=_win_sequence) { 
if (_levelcurrent==_lastlevel) { 
_win();
 }else {
_totalattempts = (int) (_totalattempts+_attempt);
_attempt = (int) (1);
_location = "home";
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","false");
_levelcurrent = (int) (_levelcurrent+1);
_firsttrial = anywheresoftware.b4a.keywords.Common.True;
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","false");
return "";
}
public static String  _get_response() throws Exception{
_enable_buttons();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(139)));
return "";
}
/**
 * Per-activity globals, rebuilt for each new activity instance.
 */
public static String  _globals() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _c = null;
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._correct = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._incorrect = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._correct.Initialize();
mostCurrent._incorrect.Initialize();
try {
mostCurrent._correct.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ding.mp3");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
try {
mostCurrent._incorrect.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
mostCurrent._widthsp = new anywheresoftware.b4a.objects.SpinnerWrapper();
// Every cell is pre-filled with an uninitialized wrapper so IsInitialized can be checked on cells
// outside the current grid.
mostCurrent._buttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (20)][];
{
int d0 = mostCurrent._buttons.length;
int d1 = (int) (50);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._buttons[i0][i1] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
};
mostCurrent._sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sequencecountlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currentscorelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._levellabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seconds = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._level = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
_training = anywheresoftware.b4a.keywords.Common.False;
_g = (int) (-1);
_difficulty = "";
_w = (int) (0);
_h = (int) (0);
_ystart = (int) (0);
_pausetime = "";
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._cards = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._die = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._faces = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animals = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._cars = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._kitchen = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._shapes = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._tools = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._cardsh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._dieh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._facesh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._animalsh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._carsh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._kitchenh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._shapesh = _c;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _c.length;
for (int i0 = 0;i0 < d0;i0++) {
_c[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._toolsh = _c;
_verbaltrial = new int[(int) (0)];
_nonverbaltrial = new int[(int) (0)];
_marketplace = "Google";
mostCurrent._phonevolume = new Phone();
_firstt = anywheresoftware.b4a.keywords.Common.False;
// Replaces the empty array assigned above; level 2 indexes these 12 images.
mostCurrent._faces = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (12)];
mostCurrent._faces[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people1.jpg");
mostCurrent._faces[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people2.jpg");
mostCurrent._faces[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people3.jpg");
mostCurrent._faces[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people4.jpg");
mostCurrent._faces[(int) (4)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people5.jpg");
mostCurrent._faces[(int) (5)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people6.jpg");
mostCurrent._faces[(int) (6)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people7.jpg");
mostCurrent._faces[(int) (7)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people8.jpg");
mostCurrent._faces[(int) (8)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people9.jpg");
mostCurrent._faces[(int) (9)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people10.jpg");
mostCurrent._faces[(int) (10)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people11.jpg");
mostCurrent._faces[(int) (11)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"category_people12.jpg");
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._backbuttonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scoreimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (90),(int) (26));
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(23));
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Fades the current cell in from alpha 0 to 0.75 over 750 ms and marks a cell as shown; _cx and
 * _cy must already point inside the grid.
 */
public static String  _highlight() throws Exception{
AnimationPlusWrapper _animplus = null;
_animplus = new AnimationPlusWrapper();
_animplus.InitializeAlpha(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (.75));
_animplus.setDuration((long) (750));
_animplus.Start((android.view.View)(mostCurrent._buttons[_cx][_cy].getObject()));
_highlighted = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _instructions_click() throws Exception{
return "";
}
/**
 * Replaces _p1 with a new panel, leaving the bottom 50 dp free when ads are enabled.
 */
public static String  _loadlayouttopanel(String _name) throws Exception{
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()));};
mostCurrent._p1.LoadLayout(_name,mostCurrent.activityBA);
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Starts another attempt of the same sequence: progress is reset, the attempt counter shown is
 * advanced, and after the 2 s time3 delay playback restarts.
 */
public static String  _next_trial(String _msg) throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_msg);
_count = (int) (0);
_longest = (int) (0);
_levelend = anywheresoftware.b4a.keywords.Common.False;
_attempt = (int) (_attempt+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_attempt));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A highlighted cell is counted as shown before stopping, matching the unhighlight step of time1,
 * so a resume continues with the next cell.
 */
public static String  _pause() throws Exception{
if (_highlighted) { 
_count = (int) (_count+1);
_unhighlight();};
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_paused = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _pause_click() throws Exception{
_pause();
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Serial Learning");
return "";
}
/**
 * Process-wide state, created once per process and kept across activity instances.
 */
public static String  _process_globals() throws Exception{
_time1 = new anywheresoftware.b4a.objects.Timer();
_time2 = new anywheresoftware.b4a.objects.Timer();
_time3 = new anywheresoftware.b4a.objects.Timer();
_time4 = new anywheresoftware.b4a.objects.Timer();
_restarttimer = new anywheresoftware.b4a.objects.Timer();
_trialscores = new int[(int) (10)];
;
_location = "howto";
_avgsequence = 0f;
_attempt = 0;
_totalattempts = 0;
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.False;
_menuadded = anywheresoftware.b4a.keywords.Common.False;
_playing = anywheresoftware.b4a.keywords.Common.False;
_instructionsshown = anywheresoftware.b4a.keywords.Common.False;
_pausecount = (int) (0);
_longest = (int) (0);
_totalscore = (int) (0);
_win_sequence = (int) (0);
_recallmode = anywheresoftware.b4a.keywords.Common.False;
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
_levelend = anywheresoftware.b4a.keywords.Common.False;
_levelposition = (int) (0);
_levelcurrent = (int) (0);
_lastlevel = (int) (0);
_score = (int) (0);
_trialdata = new memoryspan._indices[(int) (3)][];
{
int d0 = _trialdata.length;
int d1 = (int) (20);
for (int i0 = 0;i0 < d0;i0++) {
_trialdata[i0] = new memoryspan._indices[d1];
for (int i1 = 0;i1 < d1;i1++) {
_trialdata[i0][i1] = new memoryspan._indices();
}
}
};
_leveldata = new int[(int) (36)];
;
{
final int step5 = 1;
final int limit5 = (int) (18);
_x = (int) (0) ;
// Fills _leveldata[0..18] with 1..19, so _leveldata[n] is n+1; entries 19..35 stay 0.
for (;(step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5) ;_x = ((int)(0 + _x + step5))  ) {
_leveldata[_x] = (int) (_x+1);
 }
};
_count = (int) (0);
_cx = (int) (0);
_cy = (int) (0);
_rows = (int) (0);
_cols = (int) (0);
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_firsttrial = anywheresoftware.b4a.keywords.Common.False;
_runcount = (int) (0);
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _quit_click() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_paused = anywheresoftware.b4a.keywords.Common.False;
// _starting makes the next resume return early instead of continuing the game.
_starting = anywheresoftware.b4a.keywords.Common.True;
_location = "home";
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._quit_click2(mostCurrent.activityBA,mostCurrent._starter._db._uniqueid+"SERIALLEARNING",mostCurrent._activity);
return "";
}
public static String  _rate_click() throws Exception{
if ((mostCurrent._rate.getText()).equals(mostCurrent._starter._db._getvalstronly(BA.NumberToString(73)))) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Serial Learning Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * The restart happens after a one-second delay, on the tick of restarttimer.
 */
public static String  _restart_click() throws Exception{
_location = "home";
_restarttimer.Initialize(processBA,"restarttimer",(long) (1000));
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _restarttimer_tick() throws Exception{
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpaused","false");
_paused = anywheresoftware.b4a.keywords.Common.False;
_g = (int) (-1);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_v.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Rebuilds every view of the level. _create also sets up the timers; _reset restarts the sequence
 * length and score.
 */
public static String  _setup_level(boolean _create,boolean _reset) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _testpanel = null;
mostCurrent._misc._logm(mostCurrent.activityBA,"setting up level "+BA.ObjectToString(_create)+" "+BA.ObjectToString(_reset)+" location="+_location);
mostCurrent._activity.RemoveAllViews();
_testpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_testpanel.Initialize(mostCurrent.activityBA,"");
// A 60 dp bar at the top holds the sequence and score layout; _p1 fills the rest, less the 50 dp
// ad strip when ads are on (60 + 50 = 110 dp).
mostCurrent._activity.AddView((android.view.View)(_testpanel.getObject()),(int) (0),(int) (0),(int) (mostCurrent._activity.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_testpanel.LoadLayout("sequencescore",mostCurrent.activityBA);
mostCurrent._p1.Initialize(mostCurrent.activityBA,"p1");
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (mostCurrent._activity.getWidth()),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));};
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._pnlmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmsg.getObject()),(int) (0),(int) (mostCurrent._pnltimescore.getHeight()),(int) (mostCurrent._activity.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmsg.getObject()),(int) (0),(int) (mostCurrent._pnltimescore.getHeight()),(int) (mostCurrent._activity.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (119),(int) (182)));
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnlmsg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))))));
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("topbgcolor"))))));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
// Mid-trial progress is kept when rebuilding during stimuli or response, and also while a level
// end is still pending.
if ((anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli")))) { 
_count = (int) (0);
if (mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGendinglevel","false").equals((Object)("false"))) { 
_avgsequence = (float) (0);
_longest = (int) (0);
_levelend = anywheresoftware.b4a.keywords.Common.False;
 };
 };
_disable_buttons();
if (mostCurrent._globalvars._beta) { 
// The sequence to win is 3 long in beta and 10 otherwise.
_win_sequence = (int) (3);}
else {
_win_sequence = (int) (10);};
_lastlevel = (int) (2);
_attempt = (int) (1);
if (_reset) { 
// With _leveldata[n] = n+1, position _win_sequence-1 makes the shown sequence exactly
// _win_sequence long: 10 normally, 3 in beta.
_levelposition = (int) (_win_sequence-1);
_score = (int) (0);};
mostCurrent._misc._logm(mostCurrent.activityBA,"levelcurrent "+BA.NumberToString(_levelcurrent));
// Case 0 is level 1 with a 3x3 grid, case 1 is level 2 with a 4x3 grid; any other level builds no
// grid.
switch (BA.switchObjectToInt(_levelcurrent,(int) (1),(int) (2))) {
case 0: {
_button_grid((int) (3),(int) (3));
 break; }
case 1: {
_button_grid((int) (4),(int) (3));
 break; }
}
;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_attempt));
if (_create==anywheresoftware.b4a.keywords.Common.True) { 
// time1 steps playback every 500 ms, time2 re-enables taps 300 ms after a correct answer, and
// time3 waits 2 s before replaying after a miss.
_time1.Initialize(processBA,"time1",(long) (500));
// A level rebuilt during the response phase goes straight back to taking taps instead of
// replaying.
if ((_location).equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _setup_trials() throws Exception{
// Only steps _x through the ten trials; no trial data is prepared here.
{
final int step2 = 1;
final int limit2 = (int) (9);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
 }
};
return "";
}
public static String  _show_instructions() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_playing)) { 
_location = "instructions";};
if (_playing) { 
_activity_pause(anywheresoftware.b4a.keywords.Common.False);};
_instructions_click();
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _soundtoggle_checkedchange(boolean _checked) throws Exception{
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGsound",(Object)(_checked));
return "";
}
/**
 * Starts a new game, or continues a paused one in the phase it stopped in.
 */
public static String  _start_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response")) && anywheresoftware.b4a.keywords.Common.Not((_location).equals("stimuli"))) { 
_location = "ingame";};
_starting = anywheresoftware.b4a.keywords.Common.False;
try {
mostCurrent._pnlstart.RemoveView();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
mostCurrent._misc._logm(mostCurrent.activityBA,"start");
_time1.Initialize(processBA,"time1",(long) (500));
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Resuming keeps the current level and sequence; only the timers are rebuilt and the paused flag
// is cleared in the shared store.
if (_paused) { 
_playing = anywheresoftware.b4a.keywords.Common.True;
_paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpaused",(Object)(_paused));
_time1.Initialize(processBA,"time1",(long) (500));
if ((_location).equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"resume trial");
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_playing = anywheresoftware.b4a.keywords.Common.True;
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not((_location).equals("response"))) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));};
return "";
}
/**
 * Forces level 1 with taps enabled, reusing the stored sequence without replaying it.
 */
public static String  _start_recall() throws Exception{
_loadlayouttopanel("main");
_levelcurrent = (int) (1);
_count = (int) (0);
_setup_level(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
return "";
}
/**
 * New-game defaults: level 1 of 2 and a starting score of 500, from which misses are subtracted.
 */
public static String  _startsetup1() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"setting levelcurrent=1");
_levelcurrent = (int) (1);
_lastlevel = (int) (2);
_totalscore = (int) (500);
_pausecount = (int) (0);
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpausecount",(Object)(_pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpaused",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
public static String  _startsetup2() throws Exception{
_playing = anywheresoftware.b4a.keywords.Common.False;
_firsttrial = anywheresoftware.b4a.keywords.Common.True;
_setup_trials();
_setup_level(anywheresoftware.b4a.keywords.Common.False,_firstt);
_lastlevel = (int) (2);
// The start panel is shown whenever play has not begun, including on first runs and on the home
// and howto screens.
if ((_firstt || (anywheresoftware.b4a.keywords.Common.Not(_playing)) || (_location).equals("howto") || (_location).equals("home"))) { 
if (mostCurrent._startbtn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");
 };
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._startbtn,mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),mostCurrent._pnlstart,(int) (misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))),_backcolor,"Start");
 };
return "";
}
/**
 * Each 500 ms tick either shows the next cell or clears the current one and advances _count.
 * Example: a sequence of 10 takes 20 ticks, i.e. 10 s, before responses open.
 */
public static String  _time1_tick() throws Exception{
memoryspan._indices _i = null;
_location = "stimuli";
_i = new memoryspan._indices();
mostCurrent._misc._logm(mostCurrent.activityBA,"here, "+BA.NumberToString(_count)+", "+BA.NumberToString(_leveldata[_levelposition]));
if (_highlighted) { 
_unhighlight();
_count = (int) (_count+1);
 }else {
// The first trial of a level picks random cells and stores them; later trials replay the stored
// cells, so every attempt at a level sees the same sequence. The same cell can be picked twice in
// a row.
if (_firsttrial) { 
// Rnd's upper bound is exclusive, so positions stay within 0.._rows-1 and 0.._cols-1.
_cx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rows);
_cy = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cols);
_i.x = _cx;
_i.y = _cy;
_trialdata[_levelcurrent][_count] = _i;
 }else {
_i = _trialdata[_levelcurrent][_count];
_cx = _i.x;
_cy = _i.y;
 };
_highlight();
 };
// Tested after the increment, so playback stops once _leveldata[_levelposition] cells have been
// shown and cleared; _count is reset for answering.
if (_count==_leveldata[_levelposition]) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_count = (int) (0);
_firsttrial = anywheresoftware.b4a.keywords.Common.False;
_location = "response";
_get_response();
 };
return "";
}
/**
 * Ends the short pause after a correct tap and re-enables the grid.
 */
public static String  _time2_tick() throws Exception{
_unhighlight();
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
return "";
}
/**
 * After the 2 s wait that follows a miss, replay restarts with the grid locked.
 */
public static String  _time3_tick() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_disable_buttons();
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
/**
 * Returns the scores in the group chosen by _g as ", a, b, ..." and sets _avgsequence to their
 * mean to two places. Example: _g 0 with 10, 10, 3, 0, 0 gives ", 10, 10, 3, 0, 0" and 4.6.
 */
public static String  _trial_data_tostring() throws Exception{
String _s = "";
int _start = 0;
int _end = 0;
int _avg = 0;
_s = "";
_start = (int) (0);
_end = (int) (0);
// _g 0 is slots 0..4, 1 is slots 5..9, 2 is all ten; any other value, such as the default -1,
// reads slot 0 only and leaves _avgsequence unchanged.
switch (BA.switchObjectToInt(_g,(int) (0),(int) (1),(int) (2))) {
case 0: {
_start = (int) (0);
_end = (int) (4);
 break; }
case 1: {
_start = (int) (5);
_end = (int) (9);
 break; }
case 2: {
_start = (int) (0);
_end = (int) (9);
 break; }
}
;
_avg = (int) (0);
{
final int step14 = 1;
final int limit14 = _end;
_x = _start ;
for (;(step14 > 0 && _x <= limit14) || (step14 < 0 && _x >= limit14) ;_x = ((int)(0 + _x + step14)) ) {
_s = _s+", "+BA.NumberToString(_trialscores[_x]);
_avg = (int) (_avg+_trialscores[_x]);
 }
};
switch (BA.switchObjectToInt(_g,(int) (0),(int) (1),(int) (2))) {
case 0: {
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_avg/(double)5,(int) (2)));
 break; }
case 1: {
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_avg/(double)5,(int) (2)));
 break; }
case 2: {
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_avg/(double)10,(int) (2)));
 break; }
}
;
return _s;
}
public static String  _unhighlight() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Applies the text shadow to every view under the activity; each top-level child is cast to a
 * ViewGroup, so all of them must be panels.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group1 = mostCurrent._activity;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_v.setObject((android.view.View)(group1.Get(index1)));
_p.setObject((android.view.ViewGroup)(_v.getObject()));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Walks a panel depth-first, shadowing every TextView and descending into nested ViewGroups.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
if (_pan.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_pan.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_v.setObject((android.view.View)(_pan.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_v,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));};
 }
};
 };
return "";
}
public static String  _vol_down() throws Exception{
double _newv = 0;
_newv = 0;
_newv = mostCurrent._phonevolume.GetVolume(mostCurrent._phonevolume.STREAM_MUSIC)-mostCurrent._phonevolume.GetMaxVolume(mostCurrent._phonevolume.STREAM_MUSIC)*(0.10);
mostCurrent._phonevolume.SetVolume(mostCurrent._phonevolume.STREAM_MUSIC,(int) (_newv),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _vol_up() throws Exception{
double _newv = 0;
_newv = 0;
_newv = mostCurrent._phonevolume.GetVolume(mostCurrent._phonevolume.STREAM_MUSIC)+mostCurrent._phonevolume.GetMaxVolume(mostCurrent._phonevolume.STREAM_MUSIC)*(0.10);
mostCurrent._phonevolume.SetVolume(mostCurrent._phonevolume.STREAM_MUSIC,(int) (_newv),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Saves the final score and shows results. The extra message appears only for a perfect 500, i.e.
 * a game with no misses.
 */
public static String  _win() throws Exception{
map_b4x _results = null;
String _message = "";
mostCurrent._starter._db._save_top_score("SERIAL_MEMORY",BA.NumberToString(_totalscore),BA.NumberToString(0),_difficulty,"1.0.7",BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0));
_results = new map_b4x();
_results._initialize(processBA);
_results._loadfrommap(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Raw Score"),(Object)(_totalscore)}));
_playing = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
_message = "";
if (_totalscore==500) { 
_message = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 };
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._globalkvstemp._put(mostCurrent._starter._db._uniqueid+"SERIALLEARNINGpaused","false");
_paused = anywheresoftware.b4a.keywords.Common.False;
// _starting set to true makes a later resume leave the results screen alone.
_starting = anywheresoftware.b4a.keywords.Common.True;
_playing = anywheresoftware.b4a.keywords.Common.False;
_highlighted = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.RemoveAllViews();
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Serial Memory",seriallearning.getObject(),seriallearning.getObject(),mostCurrent._activity,"SERIAL_MEMORY",_basecolor,"%",_message,_results,"");
return "";
}
}
