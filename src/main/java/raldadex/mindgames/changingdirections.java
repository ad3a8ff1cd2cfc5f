/*
 * Runs one timed direction-matching game screen: a random arrow image appears in _stimuli, the
 * player taps one of four answer labels, and the tapped label's tag is compared with the stimulus
 * tag. The Android lifecycle callbacks near the top forward into a BA runtime, which raises
 * lowercase named events such as "activity_create", "activity_resume", "activity_pause" and
 * "activity_keypress" that land in the static underscore methods further down; these reach the
 * live screen through mostCurrent. Four timers drive play: t counts the time label down each
 * second, t2 and t3 space out the next stimulus after an answer, and clicktimer restores the
 * tapped label's color. Game progress lives in _gamedata and _statusdata and is copied to and from
 * _starter._globalkvstemp under keys built from the game name, the unique id and a field name, so
 * a paused or recreated screen can resume where it stopped.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class changingdirections extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. Set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set; every static event method reads its views and state through this field, so
	 * null here means no screen is active.
	 */
	public static changingdirections mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to false
	 * and WaitForLayout sets it true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * firsttime argument and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only when null in onCreate and reused by every later instance;
	 * the static event handlers and the timers are bound to it, so it outlives any single
	 * activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to this screen's layout. It stays null until afterFirstLayout
	 * builds it, and onResume uses that null to tell a create still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one copy of this screen stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Sets mostCurrent before anything else so the static code and WaitForLayout see this
		// instance even while the layout is not yet measured.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds the process runtime, loads the event methods of
		// this class and records the display density once. Any later creation skips that and
		// instead finishes a previous instance that is still alive and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.changingdirections");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changingdirections).");
				p.finish();
			}
		}
        // The runtime stays paused from here until afterFirstLayout switches it off, covering the
        // time before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
		getWindow().requestFeature(1);
		getWindow().setFlags(1024, 1024);
		// Drops the shared reference to the previous instance's activity runtime; afterFirstLayout
		// installs the new one once this screen's runtime exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below runs the first-layout work again for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when startFromActivity returns true; wl
        // is also passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then calls afterFirstLayout
	 * once. It stops silently when the work is already done or no instance is current, so a poll
	 * left over from a destroyed instance ends without effect.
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
			// Copies the measured size into the layout params so the root keeps these pixel
			// dimensions; views added later in activity_create are sized from the activity's width
			// and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance that a newer onCreate or onResume has replaced does nothing here, so
        // events are raised only for the screen in front.
        if (this != mostCurrent)
			return;
		// Builds the per-instance runtime around this layout and publishes a weak reference to it
		// through the shared process runtime.
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.changingdirections");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this screen's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the screen before the normal events: SHELL only
        // on the process's first create, CREATE every time with the runtime objects, then the
        // activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.changingdirections", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: the main class's process globals first, then this screen's globals, which
        // allocate every wrapper field, then activity_create, which uses those wrappers; raising
        // the create first would meet null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changingdirections) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// steps and stays paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changingdirections) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection so the Quit and Pause
        // items added during activity_create show up; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
        
 /**
  * Menu entries gathered by addMenuItem and turned into Android menu items in onCreateOptionsMenu;
  * null until the first item is added.
  */
 ArrayList<B4AMenuItem> menuItems;
 public void addMenuItem(B4AMenuItem item) {
 if (menuItems == null)
 menuItems = new ArrayList<B4AMenuItem>();
 menuItems.add(item);
 }
 @Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
 for (final B4AMenuItem bmi : menuItems) {
 android.view.MenuItem mi = menu.add(bmi.title);
 if (bmi.drawable != null)
  mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items marked addToBar are placed in the action bar, through a reflected
                    // setShowAsAction call; a failure just prints the exception.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with BA.cul, so an item added with event name "Quit"
            // raises "quit_click" and is handled by _quit_click, and "Pause" reaches _pause_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
 }
 return true;
 }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; every other item goes to
    // the superclass.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only forward to hooks; the game logic reacts to pause and resume instead.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists, so screens without one pay
       // no dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
    /**
     * Returns this class object; _activity_pause stores it as the last activity name and _win
     * passes it to the results screen.
     */
    public static Class<?> getObject() {
		return changingdirections.class;
	}
	/**
	 * Lazily caches whether an activity_keypress handler exists; null means not checked yet, so
	 * the lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries a key code for the posted Back case; run and the direct path share runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress; a null or true result consumes the key. A false result for
         * Back finishes the activity here, and a false result for any other key lets the default
         * handling run. For Back, _activity_keypress returns true after _quit_click, so this
         * finish is not reached for this screen.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern for key release: a hook first, then activity_keyup if that handler exists,
        // consuming the key on a null or true result.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that first
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (changingdirections) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (changingdirections) Pause event (activity is not paused). **");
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
     * Holds the resuming instance weakly and, when run, drops the resume if no instance or a
     * different one is now current; otherwise it unpauses the runtime and raises activity_resume
     * on that instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            changingdirections current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (changingdirections) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the runtime first; the hook then receives the request and result codes but
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and allocates this screen's wrapper fields;
	 * afterFirstLayout calls it before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

 /**
  * Finds the package's main class by name and invokes its static initializeProcessGlobals through
  * reflection; any failure, such as a missing class or method, is rethrown unchecked and stops the
  * create.
  */
 public static void initializeProcessGlobals() {
     try {
    	 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
     } catch (Exception e) {
    	 throw new RuntimeException(e);
     }
}
public Common __c = null;
public PanelWrapper _playpnl = null;
public PanelWrapper _tspnl = null;
public PanelWrapper _p1 = null;
public PanelWrapper _p2 = null;
public PanelWrapper _p3 = null;
public PanelWrapper _p4 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _soundlabel = null;
public MediaPlayerWrapper _mp = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _startbtn = null;
public ImageViewWrapper _button1 = null;
/**
 * Counts activity_create runs in this process and is reset to 0 by _process_globals; the Quit and
 * Pause menu items are added only while it is 0. It is separate from _globalvars._runcount, which
 * activity_create and activity_resume check.
 */
public static int _runcount = 0;
public LabelWrapper _scorelbl = null;
public LabelWrapper _timelbl = null;
public PanelWrapper _frontpnl = null;
public PanelWrapper _stimuli = null;
public LabelWrapper _triallbl = null;
public LabelWrapper _scoretextlbl = null;
public LabelWrapper _timetextlbl = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
/**
 * Countdown timer: set to 1000 ms in activity_create, started on the first answer or by
 * _resume_game, and each tick takes one second off the time label. It is static, so it belongs to
 * the process rather than one instance.
 */
public static anywheresoftware.b4a.objects.Timer _t = null;
/**
 * 300 ms timer started by _show_next after each answer; its tick re-enables the answers and hands
 * over to t3.
 */
public static anywheresoftware.b4a.objects.Timer _t2 = null;
/**
 * 200 ms one-shot timer started by t2 that shows the next stimulus while time remains.
 */
public static anywheresoftware.b4a.objects.Timer _t3 = null;
public ButtonWrapper _more = null;
public ButtonWrapper _rate = null;
public LabelWrapper _lblanswer1 = null;
public LabelWrapper _lblanswer2 = null;
public LabelWrapper _lblanswer3 = null;
public LabelWrapper _lblanswer4 = null;
public LabelWrapper _lblbottomnum = null;
public LabelWrapper _lbloperator = null;
public LabelWrapper _lbltopnum = null;
public _cdappinfo _appdata = null;
public _cdstatusinfo _statusdata = null;
public _cdgameinfo _gamedata = null;
/**
 * 500 ms one-shot timer started on every answer; its tick turns the last tapped label back to
 * black.
 */
public static anywheresoftware.b4a.objects.Timer _clicktimer = null;
/**
 * Starts as "howto" in _process_globals, becomes "home" after the continue button and
 * "instructions" from _show_instructions when not playing.
 */
public static String _location = "";
/**
 * 5 by 5 grid of label wrappers allocated in _globals; _clear_labels blanks all 25.
 */
public LabelWrapper[][] _lblstimuli = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
/**
 * Per-game settings map reloaded on each create; the values under "nextbuttoncolor" and
 * "topbgcolor" are read as color strings with "#" prefixed.
 */
public static Map _gameoptions = null;
public static String _marketplace = "";
public static int _inarow = 0;
public sounds _gamesounds = null;
public List _genlist = null;
public List _genrlist = null;
public List _triallist = null;
/**
 * Check and cross images loaded from assets in _globals and shown on _frontpnl after a correct or
 * wrong answer.
 */
public CanvasWrapper.BitmapWrapper _right = null;
public CanvasWrapper.BitmapWrapper _wrong = null;
public CanvasWrapper.BitmapWrapper _start = null;
public CanvasWrapper.BitmapWrapper _resume = null;
/**
 * The label tapped most recently, recolored red on the tap and back to black by clicktimer.
 */
public LabelWrapper _lastclicked = null;
/**
 * Four stimulus image names; the random index into this array is also stored as the stimulus tag,
 * so left.png, up.png, right.png and down.png stand for values 0, 1, 2 and 3 when answers are
 * checked.
 */
public static String[] _imglist = null;
public ImageViewWrapper _backbuttonimg = null;
public PanelWrapper _btnback = null;
public PanelWrapper _pnlstart = null;
public PanelWrapper _howtopanel = null;
public PanelWrapper _pnltimescore = null;
public ImageViewWrapper _scoreimg = null;
public ImageViewWrapper _timeimg = null;
/**
 * Set in _globals from fixed RGB values and passed to the results screen by _win.
 */
public static int _basecolor = 0;
public ButtonWrapper _continuebutton = null;
public LabelWrapper _howtolbl = null;
public LabelWrapper _howtotextlbl = null;
public ButtonWrapper _instructions = null;
/**
 * White, used as the background color of the start panel.
 */
public static int _backcolor = 0;
public static String _howtotext = "";
public ImageViewWrapper _frontimageview = null;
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
 * Builds or rebuilds the play screen. It closes at once when the global run count is 0, resets the
 * stored pause state on a first run, then either restores a paused game or prepares a fresh one,
 * lays out the panels, adds the Start or Resume panel, sets up the timers and persists the state.
 * _activity_resume and _restart_click also call it to rebuild views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("432505857","AC ChangingDirections",mostCurrent._colorsextra._b4xcodingcolors.b4a.Activity_Create);
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"CHANGINGDIRECTIONS");
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(19));
// With the global run count still 0 the screen closes without building any views; _activity_resume
// applies the same check.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// On a first run the stored pause count is overwritten with the in-memory count and the stored
// paused flag is cleared, so a pause left from an earlier session is not resumed.
if (_firsttime) { 
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(mostCurrent._gamedata.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
 };
BA.NumberToString(mostCurrent._activity.getWidth());
BA.NumberToString(mostCurrent._activity.getHeight());
// a pending app launch forces a fresh start
if (mostCurrent._starter._globalkvs._getdefault("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;};
// The stored paused flag decides the path: a paused game gets its values back from the store,
// anything else is marked as starting fresh.
mostCurrent._statusdata.paused = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._statusdata.paused) { 
_data_restore();
 }else {
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("432505888","AC ChangingDirections d",mostCurrent._colorsextra._b4xcodingcolors.b4a.Activity_Create);
// Fresh start: counters go to 0, level to "1" and lastlevel to 1, and the clock gets 10 seconds in
// beta builds or 120 otherwise; the stored pause count and paused flag are reset to match.
if (_firsttime || mostCurrent._statusdata.starting) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.paused)) { 
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._statusdata.starting) { 
mostCurrent._gamedata.trialposition = (int) (0);
mostCurrent._gamedata.totalscore = (int) (0);
mostCurrent._gamedata.score = (int) (0);
mostCurrent._gamedata.level = BA.NumberToString(1);
mostCurrent._gamedata.lastlevel = (int) (1);
mostCurrent._gamedata.numcorrect = (int) (0);
mostCurrent._gamedata.numincorrect = (int) (0);
mostCurrent._gamedata.pausecount = (int) (0);
if (mostCurrent._globalvars._beta) { 
mostCurrent._gamedata.timeleft = (int) (10);
 }else {
mostCurrent._gamedata.timeleft = (int) (120);
 };
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(mostCurrent._gamedata.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
// The Quit and Pause menu items are added only on the first create in the process; their clicks
// raise quit_click and pause_click, and menuadded records it.
if (_runcount==0) { 
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"Quit");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Pause"),"Pause");
mostCurrent._statusdata.menuadded = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Each create removes any existing p1, playpnl and tspnl before initializing them again, so a
// repeated create from _activity_resume or _restart_click does not stack duplicate panels.
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._p1.getObject())));};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._playpnl.getObject())));};
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._tspnl.getObject())));};
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// tspnl is a 60 dip strip across the top and playpnl fills the rest of p1 below it; on a 1920 px
// tall screen at density 3 the strip is 180 px and playpnl starts at 180 with a height of 1740.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._p1.getWidth(),(int) (mostCurrent._p1.getHeight()-mostCurrent._tspnl.getHeight()));
// The play layout and the "timescore" layout are loaded into the two panels; later code uses views
// such as _stimuli, _frontpnl, _lblanswer1 to _lblanswer4, _timelbl, _scorelbl and _pnltimescore
// without initializing them elsewhere in this file.
mostCurrent._playpnl.LoadLayout("directionsplayscreen",mostCurrent.activityBA);
mostCurrent._labelsextra._fitalltextsingleline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._playpnl.getObject())));
mostCurrent._playpnl.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
_size_view();
_gameoptions = mostCurrent._starter._db._get_game_settings("CHANGINGDIRECTIONS");
// A game that is not paused gets a Start panel with playing false; a paused one gets a Resume
// panel with playing true. Either button is colored from the "nextbuttoncolor" option.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.paused)) { 
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._startbtn.IsInitialized())) { 
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Start");};
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Start",mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("nextbuttoncolor"))))),_backcolor,"Start");
 }else {
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._startbtn.IsInitialized())) { 
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"Resume");};
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Resume",mostCurrent._pnlstart,(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("nextbuttoncolor"))))),_backcolor,"Resume");
 };
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("topbgcolor"))))));
// The banner ad is initialized and loaded only when ads are enabled and the API level is above 20.
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._globalvars._api>20) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
mostCurrent._ad.LoadAd();
 };
 };
// Persists right after setup so the store matches the fresh or restored values before any timer
// runs.
_data_persist();
// All four timers are initialized disabled on every create; play enables them later: t on the
// first answer or in _resume_game, t2 in _show_next, t3 from t2's tick, and clicktimer on each
// answer.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clicktimer.Initialize(processBA,"clicktimer",(long) (500));
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showhowto();
_runcount = (int) (_runcount+1);
// Clearing applaunch stops later creates from being forced into first-run mode, and clearing
// quitting lets _pause work again after an earlier quit or finished game.
mostCurrent._starter._globalkvs._put("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.False));
// The sound helper is initialized once and reused by later creates.
if (mostCurrent._gamesounds.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._gamesounds._initialize(processBA);};
return "";
}
/**
 * Back quits the game and codes 24 and 25 step the volume up and down; each of these returns true,
 * so the key is consumed and HandleKeyDelayed does not finish the activity itself. Any other key
 * returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt((Object)(_keycode),anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,(int) (24),(int) (25))) {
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
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this screen's class as the last activity, persists the state and then tries to pause the
// game; _pause has its own guards and may do nothing.
mostCurrent._starter._lastactivityname = BA.ObjectToString(changingdirections.getObject());
_data_persist();
_pause();
return "";
}
public static String  _activity_resume() throws Exception{
// Closes when the global run count is 0, otherwise restores the stored state. A game still at the
// starting stage needs nothing more; if the panels are missing, the screen is rebuilt with
// activity_create(false).
anywheresoftware.b4a.keywords.Common.LogImpl("433423361","AR ChangingDirections",mostCurrent._colorsextra._b4xcodingcolors.b4a.Activity_Resume);
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
_data_restore();
if (mostCurrent._statusdata.starting) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Disables all four answer labels through the labels helper so taps are ignored between trials.
 */
public static String  _btn_disable() throws Exception{
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer1,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer2,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer3,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer4,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Re-enables the four answer labels; called from the Start click and from t2's tick while time
 * remains.
 */
public static String  _btn_enable() throws Exception{
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer1,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer2,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer3,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,mostCurrent._lblanswer4,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnback_click() throws Exception{
// The on-screen back panel behaves exactly like the hardware Back key, which leads to _quit_click.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Both loops run from 0 to 4 inclusive, clearing all 25 cells of the 5 by 5 grid built in
 * _globals.
 */
public static String  _clear_labels() throws Exception{
int _i = 0;
int _j = 0;
{
final int step1 = 1;
final int limit1 = (int) (4);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
{
final int step2 = 1;
final int limit2 = (int) (4);
for (_j = (int) (0) ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2)) ) {
mostCurrent._lblstimuli[_i][_j].setText(BA.ObjectToCharSequence(""));
 }
};
 }
};
return "";
}
public static String  _clicktimer_tick() throws Exception{
// One-shot: the timer stops itself before restoring the tapped label's color.
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lastclicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
public static String  _continuebutton_click() throws Exception{
// Re-enables the start button, sets location to "home" and removes the how-to panel.
mostCurrent._labelsextra._enablelabelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._startbtn.getObject()))),anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._howtopanel.getObject())));
return "";
}
/**
 * Stores each list item under the prefix plus its index and the item count under the prefix plus
 * "size"; with prefix "trial" and three items the keys end in trial0, trial1, trial2 and trialsize
 * holds 3. An uninitialized list writes nothing, and an empty one writes only a size of 0 because
 * the loop limit is -1.
 */
public static String  _data_list_persist(anywheresoftware.b4a.objects.collections.List _adict,String _prefix) throws Exception{
int _i = 0;
int _last = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_adict.IsInitialized())) { 
if (true) return "";};
_i = 0;
_last = 0;
_last = (int) (_adict.getSize()-1);
{
final int step3 = 1;
final int limit3 = _last;
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+_prefix+BA.NumberToString(_i),_adict.Get(_i));
 }
};
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+_prefix+"size",(Object)(_adict.getSize()));
return "";
}
public static String  _data_persist() throws Exception{
// Writes every tracked game and status field under the game name plus unique id plus field name.
// Any field added here needs a matching read in _data_restore, or it will not survive a pause or
// rebuild.
if (mostCurrent._gamesounds.IsInitialized()) { 
// The streak count lives in the sound helper and is stored only once that helper is initialized.
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"inarow",(Object)(mostCurrent._gamesounds._inarow));
 };
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"currentimageindx",(Object)(mostCurrent._gamedata.currentimageindx));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"lastimageindx",(Object)(mostCurrent._gamedata.lastimageindx));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"level",(Object)(mostCurrent._gamedata.level));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"numcorrect",(Object)(mostCurrent._gamedata.numcorrect));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"numincorrect",(Object)(mostCurrent._gamedata.numincorrect));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(mostCurrent._gamedata.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"totalscore",(Object)(mostCurrent._gamedata.totalscore));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"trialposition",(Object)(mostCurrent._gamedata.trialposition));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"lastlevel",(Object)(mostCurrent._gamedata.lastlevel));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"timeleft",(Object)(mostCurrent._gamedata.timeleft));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(mostCurrent._statusdata.paused));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"starting",(Object)(mostCurrent._statusdata.starting));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"menuadded",(Object)(mostCurrent._statusdata.menuadded));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"playing",(Object)(mostCurrent._statusdata.playing));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"instructionsshown",(Object)(mostCurrent._statusdata.instructionsshown));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"levelswitched",(Object)(mostCurrent._statusdata.levelswitched));
return "";
}
public static String  _data_restore() throws Exception{
// Reads back every field written by _data_persist, with defaults when a key is missing: 0 for
// counters, level "1", 120 seconds, starting true and false for the other flags. The time and
// score labels are updated only when they already exist.
if (mostCurrent._gamesounds.IsInitialized()) { 
mostCurrent._gamesounds._inarow = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"inarow",(Object)(0))));
 };
mostCurrent._gamedata.currentimageindx = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"currentimageindx",(Object)(0))));
mostCurrent._gamedata.lastimageindx = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"lastimageindx",(Object)(0))));
mostCurrent._gamedata.level = BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"level",(Object)(1)));
mostCurrent._gamedata.numcorrect = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"numcorrect",(Object)(0))));
mostCurrent._gamedata.numincorrect = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"numincorrect",(Object)(0))));
mostCurrent._gamedata.pausecount = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(0))));
mostCurrent._gamedata.totalscore = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"totalscore",(Object)(0))));
mostCurrent._gamedata.trialposition = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"trialposition",(Object)(0))));
mostCurrent._gamedata.lastlevel = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"lastlevel",(Object)(0))));
if (mostCurrent._timelbl.IsInitialized()) { 
// The countdown reads and writes the time label's text, so putting the stored seconds back into
// the label is what makes t continue from the right point.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"timeleft",(Object)(120))))));};
if (mostCurrent._scorelbl.IsInitialized()) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._gamedata.totalscore)));};
// timeleft is rounded from the stored value; a stored 57 gives both the label and the field 57.
mostCurrent._gamedata.timeleft = (int) (anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"timeleft",(Object)(120)))));
mostCurrent._statusdata.paused = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.starting = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"starting",(Object)(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._statusdata.menuadded = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"menuadded",(Object)(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.playing = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"playing",(Object)(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.instructionsshown = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"instructionsshown",(Object)(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._statusdata.levelswitched = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"levelswitched",(Object)(anywheresoftware.b4a.keywords.Common.False)));
return "";
}
public static String  _globals() throws Exception{
// Allocates every wrapper and data holder for a new instance and fills _appdata with fixed values.
// The game name "CHANGINGDIRECTIONS" becomes the prefix of every stored key and pausemax caps the
// number of pauses at 5. _gamedata and _statusdata are created without Initialize, so their fields
// start at Java defaults.
mostCurrent._playpnl = new PanelWrapper();
mostCurrent._tspnl = new PanelWrapper();
mostCurrent._p1 = new PanelWrapper();
mostCurrent._p2 = new PanelWrapper();
mostCurrent._p3 = new PanelWrapper();
mostCurrent._p4 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._soundlabel = new LabelWrapper();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._startbtn = new ButtonWrapper();
mostCurrent._button1 = new ImageViewWrapper();
mostCurrent._scorelbl = new LabelWrapper();
mostCurrent._timelbl = new LabelWrapper();
mostCurrent._frontpnl = new PanelWrapper();
mostCurrent._stimuli = new PanelWrapper();
mostCurrent._triallbl = new LabelWrapper();
mostCurrent._scoretextlbl = new LabelWrapper();
mostCurrent._timetextlbl = new LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new ButtonWrapper();
mostCurrent._rate = new ButtonWrapper();
mostCurrent._lblanswer1 = new LabelWrapper();
mostCurrent._lblanswer2 = new LabelWrapper();
mostCurrent._lblanswer3 = new LabelWrapper();
mostCurrent._lblanswer4 = new LabelWrapper();
mostCurrent._lblbottomnum = new LabelWrapper();
mostCurrent._lbloperator = new LabelWrapper();
mostCurrent._lbltopnum = new LabelWrapper();
// Builds the 5 by 5 label grid row by row, giving each cell its own wrapper.
mostCurrent._lblstimuli = new LabelWrapper[(int) (5)][];
{
int d0 = mostCurrent._lblstimuli.length,d1 = (int) (5);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblstimuli[i0] = new LabelWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._lblstimuli[i0][i1] = new LabelWrapper();
}
}
}
;
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._statusdata = new _cdstatusinfo();
mostCurrent._gamedata = new _cdgameinfo();
mostCurrent._appdata = new _cdappinfo();
mostCurrent._appdata.Initialize();
mostCurrent._appdata.playlayout = "directionsplayscreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "CHANGINGDIRECTIONS";
mostCurrent._appdata.admobid = mostCurrent._globalvars._admobid320x50;
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Changing Directions";
mostCurrent._appdata.packagename = "raldadex.changingdirections";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
_marketplace = "Google";
_inarow = 0;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._right = new CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new CanvasWrapper.BitmapWrapper();
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._start = new CanvasWrapper.BitmapWrapper();
mostCurrent._resume = new CanvasWrapper.BitmapWrapper();
mostCurrent._gamesounds = new sounds();
mostCurrent._lastclicked = new LabelWrapper();
// The array ends with the four image names; the empty array made first is replaced on the next
// lines.
_imglist = new String[(int) (0)];
Arrays.fill(_imglist,"");
_imglist = new String[]{"left.png","up.png","right.png","down.png"};
mostCurrent._backbuttonimg = new ImageViewWrapper();
mostCurrent._btnback = new PanelWrapper();
mostCurrent._pnlstart = new PanelWrapper();
mostCurrent._howtopanel = new PanelWrapper();
mostCurrent._pnltimescore = new PanelWrapper();
mostCurrent._scoreimg = new ImageViewWrapper();
mostCurrent._timeimg = new ImageViewWrapper();
mostCurrent._continuebutton = new ButtonWrapper();
mostCurrent._howtolbl = new LabelWrapper();
mostCurrent._howtotextlbl = new LabelWrapper();
mostCurrent._instructions = new ButtonWrapper();
mostCurrent._howtopanel = new PanelWrapper();
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (235),(int) (77),(int) (30));
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_howtotext = "";
mostCurrent._frontimageview = new ImageViewWrapper();
return "";
}
public static String  _initialize_tabber() throws Exception{
return "";
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
public static String  _lblanswer_click() throws Exception{
// Ignored unless playing. The tapped label's tag and the stimulus tag go through the same char
// conversion, so a label whose tag equals the stimulus index counts as correct. Either way the
// label turns red, answers are disabled, the matching counter rises, a check or cross shows over
// the stimulus and a sound plays; then the score and trial position update and the next trial is
// scheduled.
anywheresoftware.b4a.objects.LabelWrapper _l = null;
char _currentans = '\0';
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.playing)) { 
if (true) return "";};
mostCurrent._lastclicked = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"LBLANSWER");
_currentans = BA.ObjectToChar(((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))))).getTag());
// _frontpnl covers the stimulus with the check or cross image until _show_current_stimuli hides it
// again.
mostCurrent._frontpnl.BringToFront();
mostCurrent._frontpnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_currentans==BA.ObjectToChar(mostCurrent._stimuli.getTag())) { 
mostCurrent._lastclicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btn_disable();
mostCurrent._gamedata.numcorrect = (int) (mostCurrent._gamedata.numcorrect+1);
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
 }else {
mostCurrent._lastclicked.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btn_disable();
mostCurrent._gamedata.numincorrect = (int) (mostCurrent._gamedata.numincorrect+1);
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
 };
// A fresh game's countdown starts on the first answer, since _start_game never enables t; later
// answers leave the running timer alone.
if (_t.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Score is correct minus incorrect, so 30 right and 6 wrong give 24, and more wrong than right
// gives a negative score.
mostCurrent._gamedata.totalscore = (int) (mostCurrent._gamedata.numcorrect-mostCurrent._gamedata.numincorrect);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._scorelbl,BA.NumberToString(mostCurrent._gamedata.totalscore));
mostCurrent._gamedata.trialposition = (int) (mostCurrent._gamedata.trialposition+1);
// Starts the hand-off chain: _show_next enables t2, whose tick enables t3, whose tick shows the
// next stimulus, giving about a 500 ms gap between trials.
_show_next();
return "";
}
public static String  _loadlayouttopanel(String _alayout) throws Exception{
// Replaces panel1 with a new panel holding the named layout and sized to the whole activity.
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._panel1.getObject())));};
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_alayout,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
public static String  _pause() throws Exception{
// A game that is quitting or already finished is never paused, so the activity_pause raised while
// leaving records nothing.
if (mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
if (true) return "";};
// Without the time label there is no running game to pause.
if (mostCurrent._timelbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// nothing to pause before the countdown starts or after it ends
if (mostCurrent._timelbl.getText().equals(BA.NumberToString(120)) || mostCurrent._timelbl.getText().equals(BA.NumberToString(0))) { 
if (true) return "";};
// The remaining guards skip the pause when not playing, when the stored endinglevel is the string
// "true", at the starting stage, or when the stored flag shows the game is already paused.
if (mostCurrent._statusdata.playing==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if ((mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"endinglevel",(Object)("false"))).equals((Object)("true"))) { 
if (true) return "";};
if (mostCurrent._statusdata.starting) { 
if (true) return "";};
mostCurrent._statusdata.paused = BA.ObjectToBoolean(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._statusdata.paused) { 
if (true) return "";};
// The pause cap uses the in-memory count: with pausemax 5, five pauses raise the count to 5 and
// every later attempt stores paused as false and returns without stopping the timers.
if (mostCurrent._gamedata.pausecount==mostCurrent._appdata.pausemax) { 
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(mostCurrent._statusdata.paused));
if (true) return "";
 };
// The count is reread from the store before incrementing, so the stored value rather than the
// in-memory one decides the new count; it is written back at once.
mostCurrent._gamedata.pausecount = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(0))));
mostCurrent._gamedata.pausecount = (int) (mostCurrent._gamedata.pausecount+1);
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(mostCurrent._gamedata.pausecount));
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.True;
// Persists with paused true, then stops all four timers so no tick runs while the game is paused.
_data_persist();
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clicktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pause_click() throws Exception{
// The Pause menu item goes through the same guarded path as a paused activity.
_pause();
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Changing Directions");
return "";
}
public static String  _process_globals() throws Exception{
// Values kept for the whole process rather than per instance: the run count, the four timer
// objects, the starting location and an empty settings map.
_runcount = (int) (0);
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_clicktimer = new anywheresoftware.b4a.objects.Timer();
_location = "howto";
_gameoptions = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _quit_click() throws Exception{
// Stores paused as the string "false" and quitting as true, so the activity_pause raised while
// leaving does not record a pause; the timers stop before the shared quit routine runs.
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused","false");
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _rate_click() throws Exception{
// With ads disabled the rate button opens the pro-app routine; otherwise it opens the rating
// routine.
if (mostCurrent._globalvars._adsenabled==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Changing Directions Rating Pro App");
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
public static String  _restart_click() throws Exception{
// Clears wininvoked so the end of the next countdown can raise _win again, forces a fresh start at
// level "1" and rebuilds the screen as a first run.
mostCurrent._statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused","false");
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gamedata.level = BA.NumberToString(1);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _resume_click() throws Exception{
_resume_game();
return "";
}
public static String  _resume_game() throws Exception{
// Restores the stored state, removes the start panel, shows a new stimulus and restarts the
// countdown; an exception from removing the panel is recorded on the runtime and the resume
// continues.
int _ph = 0;
_ph = mostCurrent._p1.getHeight();
_data_restore();
try {
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pnlstart.getObject())));
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
_show_current_stimuli();
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Calls setShadowLayer on the wrapped view through reflection, with the radius and both offsets as
 * floats and the color as an int.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_v.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
public static String  _settings_tab_setup() throws Exception{
return "";
}
public static String  _show_current_stimuli() throws Exception{
// Picks a random index into the four-entry image list, shows that image on _stimuli above the
// check or cross panel and stores the index as the tag answers are checked against. The answer
// texts and tags then depend on the level string; any value other than "1", "2" or "3" leaves the
// labels as they were.
int _r = 0;
anywheresoftware.b4a.objects.collections.List _adict = null;
anywheresoftware.b4a.objects.collections.List _vlist = null;
int _z = 0;
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._frontpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._stimuli.BringToFront();
mostCurrent._stimuli.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._stimuli.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imglist[_r]).getObject()));
mostCurrent._stimuli.setTag((Object)(_r));
switch (BA.switchObjectToInt(mostCurrent._gamedata.level,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
// Level 1 uses a fixed layout: answer labels 1 to 4 carry values 1, 3, 0 and 2, so for right.png,
// index 2, the correct tap is lblanswer4.
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(117))));
mostCurrent._lblanswer1.setTag((Object)(1));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(118))));
mostCurrent._lblanswer2.setTag((Object)(3));
mostCurrent._lblanswer3.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(111))));
mostCurrent._lblanswer3.setTag((Object)(0));
mostCurrent._lblanswer4.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(112))));
mostCurrent._lblanswer4.setTag((Object)(2));
 break; }
case 1: {
// Level 2 uses a different fixed order, values 3, 1, 2 and 0, so the same right.png is now
// answered by lblanswer3.
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(118))));
mostCurrent._lblanswer1.setTag((Object)(3));
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(117))));
mostCurrent._lblanswer2.setTag((Object)(1));
mostCurrent._lblanswer3.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(112))));
mostCurrent._lblanswer3.setTag((Object)(2));
mostCurrent._lblanswer4.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(111))));
mostCurrent._lblanswer4.setTag((Object)(0));
 break; }
case 2: {
// answers and their direction values are shuffled together
_adict = new anywheresoftware.b4a.objects.collections.List();
_vlist = new anywheresoftware.b4a.objects.collections.List();
_adict.Initialize();
_vlist.Initialize();
_adict.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(117))));
_vlist.Add((Object)(1));
_adict.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(118))));
_vlist.Add((Object)(3));
_adict.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(111))));
_vlist.Add((Object)(0));
_adict.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(112))));
_vlist.Add((Object)(2));
// Each draw takes a random position among those left, 4, then 3, then 2, and removes text and
// value at that same position, so every label keeps its matching pair; the last label gets the one
// pair remaining. A first draw of 2 gives lblanswer1 the third text with value 0.
_z = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_adict.getSize());
mostCurrent._lblanswer1.setText(BA.ObjectToCharSequence(_adict.Get(_z)));
mostCurrent._lblanswer1.setTag(_vlist.Get(_z));
_adict.RemoveAt(_z);
_vlist.RemoveAt(_z);
_z = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_adict.getSize());
mostCurrent._lblanswer2.setText(BA.ObjectToCharSequence(_adict.Get(_z)));
mostCurrent._lblanswer2.setTag(_vlist.Get(_z));
_adict.RemoveAt(_z);
_vlist.RemoveAt(_z);
_z = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_adict.getSize());
mostCurrent._lblanswer3.setText(BA.ObjectToCharSequence(_adict.Get(_z)));
mostCurrent._lblanswer3.setTag(_vlist.Get(_z));
_adict.RemoveAt(_z);
_vlist.RemoveAt(_z);
mostCurrent._lblanswer4.setText(BA.ObjectToCharSequence(_adict.Get((int) (0))));
mostCurrent._lblanswer4.setTag(_vlist.Get((int) (0)));
_adict.RemoveAt((int) (0));
_vlist.RemoveAt((int) (0));
 break; }
}
;
// New answer texts can differ in length, so every label in the play panel is refitted to a single
// line.
mostCurrent._labelsextra._fitalltextsingleline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._playpnl.getObject())));
return "";
}
public static String  _show_instructions() throws Exception{
// When not playing only the location changes; during play the whole activity_pause path runs,
// persisting the state and pausing the game.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.playing)) { 
_location = "instructions";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _show_next() throws Exception{
// Disables the answers, makes the stimulus background transparent and starts t2, which leads to
// the next stimulus.
_btn_disable();
mostCurrent._stimuli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _size_view() throws Exception{
return "";
}
public static String  _soundtoggle_checkedchange(boolean _checked) throws Exception{
return "";
}
public static String  _start_click() throws Exception{
// Leaves the starting stage, removes the start panel and enables the answers. A paused game has
// its flags cleared in memory and in the store and then continues through _resume_game; otherwise
// the start sound plays and a fresh game begins.
mostCurrent._statusdata.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pnlstart.getObject())));
_btn_enable();
if (mostCurrent._statusdata.paused) { 
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(mostCurrent._statusdata.paused));
_resume_game();
 }else {
mostCurrent._gamesounds._start();
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
 };
return "";
}
public static String  _start_game() throws Exception{
// Stores the pause count and a cleared paused flag, resets the trial position and image indices
// and shows the first stimulus; the countdown waits for the first answer.
int _ph = 0;
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"pausecount",(Object)(mostCurrent._gamedata.pausecount));
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused",(Object)(anywheresoftware.b4a.keywords.Common.False));
_ph = mostCurrent._p1.getHeight();
mostCurrent._gamedata.trialposition = (int) (0);
mostCurrent._gamedata.currentimageindx = (int) (0);
mostCurrent._gamedata.lastimageindx = (int) (0);
_show_current_stimuli();
return "";
}
public static String  _t_tick() throws Exception{
// The time label's text is the clock: each tick parses it, subtracts 1 and writes the rounded
// result back, so 57 becomes 56.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._timelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(Double.parseDouble(mostCurrent._timelbl.getText())-1))));
// the level rises as the countdown passes 80 and 40 seconds
if ((double)(Double.parseDouble(mostCurrent._timelbl.getText()))<=80 && (double)(Double.parseDouble(mostCurrent._timelbl.getText()))>40) { 
mostCurrent._gamedata.level = BA.NumberToString(2);};
// Tracing a full game: from 120 down to 81 the level stays "1", from 80 to 41 it is "2", and from
// 40 down it is "3".
if ((double)(Double.parseDouble(mostCurrent._timelbl.getText()))<=40) { 
mostCurrent._gamedata.level = BA.NumberToString(3);};
// The ending sound plays once, when the label reads exactly 15.
if (mostCurrent._timelbl.getText().equals(BA.NumberToString(15))) { 
mostCurrent._gamesounds._ending();};
// timeleft mirrors the label so persisting during play stores the current clock.
mostCurrent._gamedata.timeleft = (int) ((double)(Double.parseDouble(mostCurrent._timelbl.getText())));
// At 0 or below the results are shown once, guarded by wininvoked, then the countdown stops and
// the answers are disabled.
if ((double)(Double.parseDouble(mostCurrent._timelbl.getText()))<=0) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.wininvoked)) { 
_win();};
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn_disable();
 };
return "";
}
public static String  _t2_tick() throws Exception{
// While time remains it re-enables the answers, clears the overlay color, stops itself and starts
// t3; once time has run out it stops and shows results if that has not happened yet.
if (Double.parseDouble(mostCurrent._timelbl.getText())>0) { 
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.wininvoked)) { 
_win();};
 };
return "";
}
public static String  _t3_tick() throws Exception{
// One-shot: it stops itself, then shows the next stimulus while time remains or shows results once
// when the time is up.
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._timelbl.getText())>0) { 
_show_current_stimuli();
 }else if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._statusdata.wininvoked)) { 
_win();};
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
public static String  _views_applytextshadow() throws Exception{
// Walks the activity's direct children and passes each to _views_recursepanel as a panel.
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._activity.getNumberOfViews()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.GetView(_i).getObject())));
_views_recursepanel(_p);
 }
};
return "";
}
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
// Gives every TextView in the panel a gray shadow with 1 dip radius and 1 dip offsets and descends
// into every nested ViewGroup, so the whole tree below the starting panel is covered.
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.GetView(_i).getObject())));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
mostCurrent._panelhelper._settextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _v.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));};
 }
};
return "";
}
public static String  _vol_down() throws Exception{
// stream 3 is the music stream; steps by a tenth of the maximum
mostCurrent._phonevolume.SetVolume((int) (3),(int)(mostCurrent._phonevolume.GetVolume((int) (3))-0.1*mostCurrent._phonevolume.GetMaxVolume((int) (3))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _vol_up() throws Exception{
// Raises the volume by a tenth of the maximum, truncated: with a maximum of 15 and a current level
// of 7, 7 + 1.5 = 8.5 becomes 8.
mostCurrent._phonevolume.SetVolume((int) (3),(int)(mostCurrent._phonevolume.GetVolume((int) (3))+0.1*mostCurrent._phonevolume.GetMaxVolume((int) (3))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _win() throws Exception{
// Sets wininvoked first so later ticks of t, t2 or t3 do not call it again, stops the timers,
// persists and saves the score. Accuracy is correct over all answers rounded to three places,
// times 100, then rounded to one decimal: 30 right and 10 wrong give 0.75 and 75. The last score
// argument is 120 divided by the answer count, here 3.
map_b4x _m = null;
mostCurrent._statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_data_persist();
mostCurrent._starter._db._save_top_score(mostCurrent._appdata.game,BA.NumberToString(mostCurrent._gamedata.totalscore),mostCurrent._stringhelper._round2b4x(mostCurrent.activityBA,(int) (100*Double.parseDouble(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._gamedata.numcorrect/(double)(mostCurrent._gamedata.numcorrect+mostCurrent._gamedata.numincorrect),(int) (3))))),(int) (1)),mostCurrent._gamedata.level,mostCurrent._appdata.version,mostCurrent._stringhelper._round2b4x(mostCurrent.activityBA,(int) (100*Double.parseDouble(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._gamedata.numcorrect/(double)(mostCurrent._gamedata.numcorrect+mostCurrent._gamedata.numincorrect),(int) (3))))),(int) (1)),BA.NumberToString(mostCurrent._gamedata.numcorrect),BA.NumberToString(mostCurrent._gamedata.numincorrect),BA.NumberToString(120/(double)(mostCurrent._gamedata.numcorrect+mostCurrent._gamedata.numincorrect)));
mostCurrent._statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_m = new map_b4x();
_m._initialize(processBA);
// The results screen gets a map with the raw score and the percent accuracy computed the same way
// as for the saved score.
_m._loadfrommap(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(mostCurrent._gamedata.totalscore),(Object)("Percent Accuracy"),(Object)(mostCurrent._stringhelper._round2b4x(mostCurrent.activityBA,(int) (100*Double.parseDouble(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._gamedata.numcorrect/(double)(mostCurrent._gamedata.numcorrect+mostCurrent._gamedata.numincorrect),(int) (3))))),(int) (1)))}));
// Marks the game as not paused and quitting, so the pause that follows when the results screen
// opens is skipped.
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"paused","false");
mostCurrent._starter._globalkvstemp._put(mostCurrent._appdata.game+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,mostCurrent._appdata.apptitle,changingdirections.getObject(),changingdirections.getObject(),mostCurrent._activity,mostCurrent._appdata.game,_basecolor,"%","",_m,"");
return "";
}
/**
 * Status flags for one game; paused, starting, menuadded, playing, instructionsshown and
 * levelswitched are persisted by _data_persist, while wininvoked is kept only in memory.
 */
public static class _cdstatusinfo{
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
 * Progress of one game. level is a string, "1" to "3", that _show_current_stimuli switches on, and
 * totalscore is always recomputed as numcorrect minus numincorrect after each answer.
 */
public static class _cdgameinfo{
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
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Fixed settings for this game filled in by _globals; game is the prefix of every stored key and
 * pausemax limits how many pauses _pause allows.
 */
public static class _cdappinfo{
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
}
