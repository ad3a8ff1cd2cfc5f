/*
 * Runs one Android screen of a two-button game. It shows a row of five shape images on colored
 * backgrounds and asks whether the two leftmost images share their shape or their color. The
 * Activity callbacks forward to the BA runtime, which raises the string-named events handled by
 * the static subs below. onCreate waits for a first layout pass, then _globals builds this
 * instance's objects and _activity_create configures the game. The game options name GameTrial as
 * the trial event, and _gametrial keeps the row's shape numbers and color indexes in the game's
 * extralistinfo List1 and List2, which run parallel to the five items of the grid _gr. After an
 * answer, _answered flashes feedback and clears it, and both that step and the game timer tick can
 * remap every color.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance exists per visible screen. Static fields keep the process-wide BA and counters
 * across instances, while instance fields hold the views and game objects of the current one.
 */
public class anticipation2 extends Activity implements B4AActivity{
	/**
	 * Points at the instance that was last created or resumed. It is set in onCreate and onResume
	 * and cleared in onPause unless dontPause is set; the static subs reach all view and game
	 * state through it, so they assume it is non-null.
	 */
	public static anticipation2 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, and reset in each onCreate, so
	 * afterFirstLayout runs only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has run in this process; the value is passed on
	 * as FirstTime so that process-wide values are set up once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances; every
	 * event and hook goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
/**
 * Reflectively calls initializeProcessGlobals on the package's main class; any failure, such as a
 * missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first instance in the process creates processBA, loads its event subs and sets
        // the device scale. Later instances instead finish the instance held in previousOne,
        // provided it is still live and is not this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.anticipation2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (anticipation2).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so the title and full-screen
        // settings are applied here first.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous instance's activity BA, so nothing reaches it until afterFirstLayout
        // registers a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The waiter is handed to the starter helper, and it is posted here with a 5 ms delay only
        // when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its layout params to the measured
	 * size and runs afterFirstLayout once. It does nothing if that step already ran or if no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity BA and wrapper, then runs process globals, the globals sub and
	 * activity_create in that order, because activity_create reads objects that _globals
	 * allocates. It returns early if another instance became current while this one waited for
	 * layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.anticipation2");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first run and CREATE with this
        // instance's objects, and only then is the wrapper reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.anticipation2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (anticipation2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may change mostCurrent, for example when onPause sets it to null, so the
		// resume step is skipped if this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (anticipation2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later the options menu is rebuilt through reflection so that items
        // collected during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When the home-click sub exists, the action bar home button is enabled through
            // reflection; a failure is printed and menu building carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation entirely. With no collected items,
        // returning false means no menu is shown.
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
            // Each item raises its lowercased event name plus _click from the UI thread, with the
            // item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the fixed id checked here raises activity_actionbarhomeclick and consumes the
    // selection; every other item goes to the default handling.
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
    // The hook's result is ignored, and returning true always lets the menu show.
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
       // The focus event is raised only when its sub exists.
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
    /**
     * Returns the class object, which is used as CallingObject and as the name recorded on pause.
     */
    public static Class<?> getObject() {
		return anticipation2.class;
	}
    /**
     * Cached subExists results for activity_keypress and activity_keyup. Each stays null until the
     * first key event looks it up.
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
            // On SDK 18 and later the back key is consumed at once and the keypress event runs
            // later on the handler, where a false result still finishes the activity. Other keys
            // run the event right away.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on back
		 * finishes the activity, and any other key falls through to the default handling.
		 */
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent for code that runs later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before afterFirstLayout has built _activity, nor for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (anticipation2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (anticipation2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // the static subs no longer reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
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
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a resume for an instance that was replaced or paused
     * in between is dropped.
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
            BA.LogInfo("** Activity (anticipation2) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first. The hook sees only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to allocate this instance's game objects and
	 * views.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult event per permission, paired with true for a grant
		// result of 0 and false otherwise. grantResults is read with the same index, so both
		// arrays must have the same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The stepgame that runs the trials. Its extralistinfo List1 and List2 hold the 1-based shape
 * numbers and the color indexes of the five items on screen, from left to right.
 */
public raldadex.mindgames.stepgame _game = null;
/**
 * Settings handed to the game's initialize, filled in _activity_create.
 */
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Background colors. List2 entries index into this array, so they range from 0 to length-1.
 */
public static String[] _colorsarr = null;
/**
 * Shape bitmaps; shape number n in List1 is drawn from entry n-1.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
/**
 * Number of shape bitmaps; shape numbers run from 1 to this value.
 */
public static int _totalshapes = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _stim = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimback = null;
/**
 * Grid of item views, where item x shows List1 entry x and List2 entry x.
 */
public raldadex.mindgames.gridresponse _gr = null;
/**
 * Ends with a 4000 ms interval after _activity_create re-initializes it, and is left disabled.
 */
public static anywheresoftware.b4a.objects.Timer _firsttimer = null;
public static anywheresoftware.b4a.objects.Timer _firstisi = null;
/**
 * Panel above the leftmost item, where _answered shows feedback.
 */
public anywheresoftware.b4a.objects.PanelWrapper _feedbackpanel = null;
public static anywheresoftware.b4a.objects.Timer _changeplayertimer = null;
public static int _lastlevel = 0;
public static int _runcount = 0;
public static int _currentlevel = 0;
public static boolean _firstshown = false;
/**
 * The last text passed to _message.
 */
public static String _currentmsg = "";
public static int[] _currentbitmaps = null;
/**
 * Trial index of the last _gametrial call.
 */
public static int _lasttrial = 0;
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
 * On the first run, or when _game is not initialized, fills _gameoptions and initializes the game
 * with them; otherwise the existing setup is kept. _globals runs before this sub on every create,
 * so the bitmaps are loaded every time into the fresh image array.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_lastlevel = (int) (1);
_currentlevel = (int) (1);
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
// The timer is initialized twice, and the later call with 4000 ms sets the interval it ends with;
// it stays disabled either way.
_firsttimer.Initialize(processBA,"FirstTimer",(long) (1000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_loadbitmaps();
_firsttimer.Initialize(processBA,"FirstTimer",(long) (4000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 // set the game up on first start or when the game object was lost
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("422544405","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3");
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = anticipation2.getObject();
mostCurrent._gameoptions.CallingActivityName = "Anticipation2";
mostCurrent._gameoptions.GameName = "Anticipation Level 2";
mostCurrent._gameoptions.TopScoresString = "ANTICIPATIONLEVEL2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
// Two buttons match the two labels set further down.
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
mostCurrent._gameoptions.Event = "GameTrial";
// ISIMs of 0 also becomes the FirstISI timer interval below, because that line reads the option
// back.
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (0);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.FeedbackAfter = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
// _get_game_colors returns the options object used from here on, so the timer and game setup below
// read what it returned.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
_firstisi.Initialize(processBA,"FirstISI",(long) (mostCurrent._gameoptions.ISIMs));
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// The first button reads Shape and the second reads Color, matching _additem, where code 1 means
// the pair shares its shape.
mostCurrent._game._set2buttontext(mostCurrent._starter._db._translate("Shape"),mostCurrent._starter._db._translate("Color"));
// Empty lists mean no row exists yet, and _gametrial builds the first row when List1 is empty.
mostCurrent._game._extralistinfo.List1.Initialize();
mostCurrent._game._extralistinfo.List2.Initialize();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("422544437","here1",0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back clears _firstshown before the game decides whether to consume the key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this screen's class as the last activity before the game handles the pause.
mostCurrent._starter._lastactivityname = BA.ObjectToString(anticipation2.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Places the feedback panel one item-height above the given item, at the same size, then clamps
 * it. A negative top is raised to 0. A panel taller than the item's top is cut to that height and
 * made square, and one shorter than 50 dip grows to 50 dip square. Example at density 1, for an
 * item at top 30 with height 80: the top of -50 becomes 0, the height is cut to 30 by 30, then it
 * grows to 50 by 50, overlapping the item by 20.
 */
public static String  _addfeedbackpanel(raldadex.mindgames.griditem _todisplay) throws Exception{
mostCurrent._feedbackpanel.Initialize(mostCurrent.activityBA,"");
 // place the feedback panel right above the given item
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(mostCurrent._feedbackpanel.getObject()),_todisplay._getleft(),(int) (_todisplay._gettop()-_todisplay._getheight()),_todisplay._getwidth(),_todisplay._getheight());
if (mostCurrent._feedbackpanel.getTop()<0) { 
mostCurrent._feedbackpanel.setTop((int) (0));};
if (mostCurrent._feedbackpanel.getHeight()>_todisplay._gettop()) { 
mostCurrent._feedbackpanel.setHeight(_todisplay._gettop());
mostCurrent._feedbackpanel.setWidth(mostCurrent._feedbackpanel.getHeight());
 };
if (mostCurrent._feedbackpanel.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
mostCurrent._feedbackpanel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._feedbackpanel.setWidth(mostCurrent._feedbackpanel.getHeight());
 };
return "";
}
/**
 * Advances the row by one. Items 0 to 3 each take the color and shape of their right neighbor, the
 * first entry of List1 and of List2 is dropped, _additem appends an entry for trialdata[trial+3],
 * and item 4 is redrawn from that new last entry. Both lists must hold five entries on entry, and
 * they hold five again on exit.
 */
public static String  _addimage(int _trial) throws Exception{
raldadex.mindgames.griditem _item = null;
raldadex.mindgames.griditem _nextitem = null;
int _x = 0;
_item = new raldadex.mindgames.griditem();
_nextitem = new raldadex.mindgames.griditem();
_x = 0;
 // shift the row one place to the left
{
final int step3 = 1;
final int limit3 = (int) (3);
// The loop reads entry x+1 before the RemoveAt calls below, so indexes 1 to 4 still refer to the
// old right-hand items.
for (_x = (int) (0) ; (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((int)(0 + _x + step3))) {
_item = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get(_x));
_nextitem = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (_x+1)));
_item._imagebackgroundcolorview.setColor(_nextitem._imagebackgroundcolorview.getColor());
// Shape numbers are 1-based, so the bitmap index is the List1 value minus 1.
_item._setbackground(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (_x+1)))-1))].Resize(_item._imageviewitem.getWidth(),_item._imageviewitem.getHeight(),anywheresoftware.b4a.keywords.Common.True));
 }
};
mostCurrent._game._extralistinfo.List1.RemoveAt((int) (0));
mostCurrent._game._extralistinfo.List2.RemoveAt((int) (0));
 // append the new last item
_additem((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_trial+3)))));
// After the loop _nextitem still refers to item 4, the rightmost, which takes the appended entry.
_nextitem._imagebackgroundcolorview.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))]));
_nextitem._setbackground(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))-1))].Resize(_nextitem._imageviewitem.getWidth(),_nextitem._imageviewitem.getHeight(),anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * Appends one entry to both lists so that the new last item relates to the previous last item in
 * exactly one attribute. getnewrandnumber keeps the changed attribute different, so a pair never
 * shares both shape and color. Example: with a last entry of shape 4 and color 2 and code 1, the
 * new entry is shape 4 with a color from 0 to 5 other than 2.
 */
public static String  _additem(int _letter) throws Exception{
 // 1 keeps the last shape with a new color; anything else keeps the last color with a new shape
if (_letter==1) { 
mostCurrent._game._extralistinfo.List1.Add(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)));
mostCurrent._game._extralistinfo.List2.Add((Object)(_getnewrandnumber((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1)))),(int) (0),_colorsarr.length)));
 }else {
mostCurrent._game._extralistinfo.List2.Add(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1)));
// Shapes are drawn from 1 to _totalshapes, since Rnd excludes its upper bound.
mostCurrent._game._extralistinfo.List1.Add((Object)(_getnewrandnumber((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))),(int) (1),(int) (_totalshapes+1))));
 };
return "";
}
/**
 * Starts the resumable sub with no parent instance. Its resume reads mostCurrent, a static field,
 * so going through the null parent reference does not dereference it.
 */
public static void  _answered(boolean _correct) throws Exception{
ResumableSub_Answered rsub = new ResumableSub_Answered(null,_correct);
rsub.resume(processBA, null);
}
public static class ResumableSub_Answered extends BA.ResumableSub {
public ResumableSub_Answered(raldadex.mindgames.anticipation2 parent,boolean _correct) {
this.parent = parent;
this._correct = _correct;
}
raldadex.mindgames.anticipation2 parent;
boolean _correct;

 // shows the feedback, then clears it after a short pause
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 shows the feedback without sound and sleeps 110 ms. The runtime then calls resume
    // again in state 1, which clears the feedback, and state -1 ends the loop.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
parent.mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent.mostCurrent._feedbackpanel.getObject()))),_correct);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (110));
this.state = 1;
return;
case 1:
this.state = -1;
_clearfeedback();
break;
            }
        }
    }
}
/**
 * Recolors the row with a random mapping. List3 is filled with every color index and shuffled, and
 * each of the five List2 values is replaced by the List3 entry at that index. If the shuffle only
 * reorders, the mapping is one-to-one, so pairs that shared a color still do and pairs that
 * differed still differ; shapes are untouched, so the current answer stays the same. Example:
 * List2 [2,2,5,1,1] with List3 [4,0,3,5,1,2] becomes [3,3,2,0,0].
 */
public static String  _changecolors() throws Exception{
int _n = 0;
int _x = 0;
int _l2 = 0;
int _l3 = 0;
mostCurrent._game._extralistinfo.List3.Initialize();
{
final int step2 = 1;
final int limit2 = _colorsarr.length - 1;
for (_n = (int) (0) ; (step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2); _n = ((int)(0 + _n + step2))) {
mostCurrent._game._extralistinfo.List3.Add((Object)(_n));
 }
};
 // List3 maps every old color index to a new, shuffled one
mostCurrent._game._extralistinfo.List3 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List3);
{
final int step4 = 1;
final int limit4 = (int) (4);
for (_x = (int) (0) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4))) {
_l2 = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_x)));
_l3 = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get(_l2)));
// RemoveAt followed by InsertAt at the same x replaces the entry while keeping the list's length
// and order.
mostCurrent._game._extralistinfo.List2.RemoveAt(_x);
mostCurrent._game._extralistinfo.List2.InsertAt(_x,(Object)(_l3));
((raldadex.mindgames.griditem)mostCurrent._gr._itemslist.Get(_x))._imagebackgroundcolorview.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_x)))]));
 }
};
return "";
}
/**
 * Each step has its own try block, so a failure while clearing the feedback is logged and the
 * color remap still runs.
 */
public static String  _clearfeedback() throws Exception{
try { 
mostCurrent._game._clearpanelfeedback(new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._feedbackpanel});
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
try { 
// With TimeLeft from 41 to 80, colors are remapped after each feedback. Below 41 _gametimer_tick
// remaps them on every tick instead, and above 80 colors stay fixed.
if (mostCurrent._game._ongoinggameinfo.TimeLeft<81 && mostCurrent._game._ongoinggameinfo.TimeLeft>40) { 
_changecolors();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); 
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Shows the question and sets up the grid inside the game's stimuli panel; _gametrial adds the
 * items afterwards.
 */
public static String  _createstimuliviews(boolean _reset) throws Exception{
_message("How are the two leftmost images the same?");
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anticipation2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (5),(int) (1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws Rnd(min, max), which excludes max, until the value differs from oldnum. The range must
 * hold some value other than oldnum, or the loop does not end. For min 0, max 6 and oldnum 2, the
 * result is one of 0, 1, 3, 4 or 5.
 */
public static int  _getnewrandnumber(int _oldnum,int _min,int _max) throws Exception{
int _n = 0;
_n = _oldnum;
while (_oldnum==_n) {
_n = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
 }
;
return _n;
}
/**
 * Allocates the per-instance objects: the game, its options, six background colors, seven bitmap
 * slots that _loadbitmaps fills, and the views used by the trials.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._colorsarr = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._colorsarr,"");
mostCurrent._colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_totalshapes = (int) (7);
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gr = new raldadex.mindgames.gridresponse();
mostCurrent._feedbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._currentbitmaps = new int[(int) (5)];
return "";
}
/**
 * Loads shapes 1 to _totalshapes from the assets into slots 0 to _totalshapes-1, using the
 * shapesblack files in dark mode. _images must already hold _totalshapes slots.
 */
public static String  _loadbitmaps() throws Exception{
int _x = 0;
{
final int step2 = 1;
final int limit2 = _totalshapes;
for (_x = (int) (1) ; (step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2); _x = ((int)(0 + _x + step2))) {
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._images[(int) (_x-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapesblack"+BA.NumberToString(_x)+".png");
 }else {
mostCurrent._images[(int) (_x-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shape"+BA.NumberToString(_x)+".png");
 };
 }
};
return "";
}
public static String  _message(String _msgmsg) throws Exception{
_currentmsg = _msgmsg;
// The text is drawn in black on the game's configured background color.
mostCurrent._game._setmessage(_msgmsg,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Runs once per process: it creates the timers and resets the counters.
 */
public static String  _process_globals() throws Exception{
_firsttimer = new anywheresoftware.b4a.objects.Timer();
_firstisi = new anywheresoftware.b4a.objects.Timer();
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
_lastlevel = 1;
_runcount = 0;
_currentlevel = 1;
_firstshown = false;
_currentmsg = "";
_lasttrial = 0;
return "";
}
/**
 * Handler for the GameTimer tick; once TimeLeft drops below 41, colors are remapped on every tick.
 */
public static String  _gametimer_tick() throws Exception{
if (mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
_changecolors();
 };
return "";
}
/**
 * Draws the row for one trial and sets the correct button from trialdata[trial]. When
 * showexistingonly is false, _addimage shifts the row by one, or the row is built from scratch if
 * List1 is empty. When it is true, the five grid items are re-added from the stored lists without
 * changing them, and the feedback panel is put back.
 */
public static String  _gametrial(int _trial,boolean _showexistingonly) throws Exception{
int _y = 0;
// Dark mode repaints the stimuli panel and the grid black on every trial.
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._game._panels.StimuliPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._gr._setgridcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if (_showexistingonly==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._game._extralistinfo.List1.getSize()>0) { 
_addimage(_trial);
 }else {
 // first trial: build the whole row of five items
{
final int step8 = 1;
final int limit8 = (int) (3);
// Each pass appends one entry using trialdata[trial+y], linking item y to item y+1. After passes 0
// to 3 the lists and the grid hold five items, with item 0 being the random start added when y is
// 0. For trial 0, pairs (0,1) through (3,4) follow trialdata 0 through 3.
for (_y = (int) (0) ; (step8 > 0 && _y <= limit8) || (step8 < 0 && _y >= limit8); _y = ((int)(0 + _y + step8))) {
mostCurrent._misc._logm(mostCurrent.activityBA,"x="+BA.NumberToString(_y));
if (_y==0) { 
mostCurrent._game._extralistinfo.List1.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_totalshapes+1)));
mostCurrent._game._extralistinfo.List2.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_colorsarr.length)));
mostCurrent._misc._logm(mostCurrent.activityBA,"image no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))+" color no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))));
mostCurrent._gr._addimgitem3(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))-1))],0,BA.NumberToString(_y));
((raldadex.mindgames.griditem)mostCurrent._gr._itemslist.Get(mostCurrent._gr._itemslist.getSize()-1))._imagebackgroundcolorview.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))]));
// The feedback panel is placed above item 0 once that item exists.
_addfeedbackpanel((raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (0))));
 };
_additem((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_trial+_y)))));
mostCurrent._gr._addimgitem3(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))-1))],0,BA.NumberToString((int) (_y+1)));
((raldadex.mindgames.griditem)mostCurrent._gr._itemslist.Get(mostCurrent._gr._itemslist.getSize()-1))._imagebackgroundcolorview.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))))]));
mostCurrent._misc._logm(mostCurrent.activityBA,"image no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)))+" color no ="+BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extralistinfo.List2.getSize()-1))));
 }
};
 }
;
 }else {
{
final int step30 = 1;
final int limit30 = (int) (4);
// Re-adds all five items from List1 and List2 without changing the lists, for when the views are
// shown again.
for (_y = (int) (0) ; (step30 > 0 && _y <= limit30) || (step30 < 0 && _y >= limit30); _y = ((int)(0 + _y + step30))) {
mostCurrent._gr._addimgitem3(mostCurrent._images[(int) ((BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1.Get(_y))-1))],0,BA.NumberToString(_y));
((raldadex.mindgames.griditem)mostCurrent._gr._itemslist.Get(mostCurrent._gr._itemslist.getSize()-1))._imagebackgroundcolorview.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_y)))]));
 }
};
_addfeedbackpanel((raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (0))));
 };
// The leftmost pair was built from trialdata[trial], so that value marks the correct button.
mostCurrent._game._setcorrect2button((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial))));
_lasttrial = _trial;
return "";
}
}
