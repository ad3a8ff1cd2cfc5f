/*
 * Runs the Stop and Go level 1 game screen on the B4A runtime: the Android lifecycle callbacks
 * forward into processBA events such as activity_create, activity_resume and activity_pause, which
 * reach the underscore-prefixed static subs near the end of the class. Activity_Create fills a
 * stepgame options object and hands it to the stepgame instance in game, naming GameTrial as the
 * trial event. GameTrial draws a goimgarray bitmap tinted green or a stopimgarray bitmap tinted
 * red on stim, may surround it with tinted ss images, rotates the views according to the time
 * left, and arms itemTmr. A counted tap before itemTmr's 1200 ms tick is scored correct for trial
 * value 1, and letting the tick arrive is scored correct for value 2; the static clickEnabled flag
 * and the stopped timer let only one of the two answer a trial.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds two kinds of state: static fields shared by every instance for the whole process
 * (processBA, mostCurrent, the timer and flags), and instance fields tied to the views of one
 * activity. The static subs reach instance state only through mostCurrent, so they depend on an
 * instance being current when they run.
 */
public class stopandgo1 extends Activity implements B4AActivity{
	/**
	 * Instance the static subs act on; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, so it is null between a real pause and the next resume.
	 */
	public static stopandgo1 mostCurrent;
	/**
	 * Static so the WaitForLayout runnable, which has no instance of its own, can tell when the
	 * first layout has been handled; reset to false by every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to
	 * Activity_Create as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context built by the first onCreate and reused by later instances, so
	 * events keep working across recreation of the screen; activityBA is rebuilt per instance.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime context, created in afterFirstLayout and null until then; onResume uses
     * that null to tell first creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing; the next onCreate finishes it so
     * the older copy of the screen is closed when a new one starts.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the screen marked current and not
     * paused.
     */
    public static boolean dontPause;
    /**
     * Answer gate for the current trial: stim_Click scores only while it is true, and both
     * stim_Click and itemTmr_Tick clear it, so a trial is answered once.
     */
    public static boolean _clickenabled;
    /**
     * Response window timer, 1200 ms once Activity_Create initialises it; static so it outlives a
     * single activity instance.
     */
    public static Timer _itemtmr;
    public static String _lastimg = "";
    public static int _target;
    public Common __c = null;
/**
 * Game engine that owns trial data, timing, messages and scoring; the subs below read
 * game.TrialData and game.OngoingGameInfo from it.
 */
public stepgame _game = null;
/**
 * Settings passed to game.Initialize; Activity_Create fills it, and AnimateStimulus later reads
 * FeedbackMs from it as the rotation duration.
 */
public stepgame._gamedatainfo _gameoptions = null;
public gridresponse _rg = null;
/**
 * Views rotated and recoloured by the subs: ss1 to ss4 take images in LoadDistractors, ssb1 to
 * ssb4 are rotated in AnimateStimulus, and stim is the view whose clicks are scored.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _ss1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _stim = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _stimback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Nine bitmaps each, indexes 0 to 8, read by SetImageAndColor according to the stimulus type.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _goimgarray = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _stopimgarray = null;
/**
 * Container that CreateStimuliViews removes and recreates on each call; it holds the loaded
 * stimulus layout inside the game's stimuli panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _stimuliholderpanel = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the event subs found by
        // reflection on this class and records the display density used for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.stopandgo1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // An earlier instance still referenced by previousOne is finished, unless it is this
            // same object.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stopandgo1).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout clears the flag after activity_create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView; Android throws if the order is
        // reversed.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so no stale activity context is reachable until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The create sequence needs real view sizes, so it waits for a measured layout; when
        // startFromActivity returns false the wait is not posted from here.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // polls until the root layout has been measured, then runs the B4A create sequence
    static class WaitForLayout implements Runnable {
        /**
         * Each run either returns early, reschedules itself in 5 ms, or calls afterFirstLayout;
         * the static flag is set first, so a second pending post cannot run the create sequence
         * twice for the same onCreate.
         */
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so polling continues every
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before any views are added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once the layout is sized: builds the per-instance context and activity wrapper, sets up
     * process and activity globals, then raises activity_create and, if this instance is still
     * current, activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one was polling; the stale one does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.stopandgo1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process and CREATE carries the new contexts
        // before the wrapper is reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.stopandgo1", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then Globals, which creates game, gameOptions and the
        // bitmaps, then activity_create, which reads those fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (stopandgo1) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create runs app code that can finish the screen; if another instance is current
        // by now, no resume event is raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stopandgo1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt where the method
        // exists; any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, including
 * a missing class or method, is rethrown unchecked and stops the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Class object passed where the subs hand over Me as calling object or store the last activity
 * name.
 */
public static Class<?> getObject() {
		return stopandgo1.class;
	}

    /**
     * Null means not looked up yet; each flag caches the subExists result from the first key
     * event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that handles the key ends all further processing, including the superclass.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // The back key on API 18 and up is consumed at once and handled on a later message, so
            // the event sub runs outside the key callback; if the sub then returns false,
            // runDirectly finishes the screen.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run synchronously; only a false result lets the platform's default
                // handling run.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode) == true)
                    return true;
            }
		}
        return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as handled, the same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
	}
    /**
     * Wraps activity_keypress: a null or true result consumes the key; false for the back key
     * finishes the screen here, and false for any other key returns false so onKeyDown falls
     * through to the superclass.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        @Override
        public void run() {
            runDirectly(keyCode);
        }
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
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to do before afterFirstLayout has created the wrapper, or for an instance that
        // is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (stopandgo1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (stopandgo1) Pause event (activity is not paused). **");
        // UserClosed is the finishing state, so Activity_Pause receives true when the screen is
        // closing and false when it is only going to the background.
        if (stopandgo1.mostCurrent != null)
            processBA.raiseEvent2(stopandgo1.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause drops mostCurrent; static subs that dereference it rely on onResume
        // setting it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            stopandgo1.mostCurrent = null;
        }

        // Kept only when the screen is not finishing, so a later onCreate can close this instance.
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
        // Becomes current immediately, before the resume event is delivered.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised here so the resume event runs after this lifecycle
        	// callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak link to the instance that resumed; if that instance is gone or another one is
     * current when it runs, the message is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            stopandgo1 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stopandgo1) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime handles the result first, then any hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates the instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, from the thread-safe event path; a
     * grant result of 0 is Android's PERMISSION_GRANTED, so the boolean is true only for granted
     * permissions. grantResults is indexed by permission position, so both arrays must have the
     * same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
		
	}

/**
 * Items collected here become menu entries when onCreateOptionsMenu runs; the list is created on
 * first use.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; a reflection failure is printed and menu
            // creation continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that handles menu creation replaces the item loop below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// Returning false with no items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // Items flagged addToBar are shown in the action bar when there is room; the call is
            // made by reflection and only on API 11 and up.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, matching the lower-case
			// event names used throughout this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick; every other item goes to the
    // superclass, while entries added above are handled by their own click listeners.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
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
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click with the item title as sender and always reports the click as
	 * handled.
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
  * Finishes the screen at once when globalvars.RunCount is 0. When FirstTime is false and game is
  * already initialised, only a log line is written and the options are not rebuilt. Otherwise
  * gameOptions is filled, the database colours are applied, game.Initialize receives it and
  * itemTmr is set to 1200 ms. GameTime is 120, or 10 when globalvars.Beta is set; there are two
  * conditions weighted 80 and 20. Get_Game_Colors returns the object that replaces gameOptions
  * before game.Initialize reads it.
  */
 public static String _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 48;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 49;BA.debugLine="If globalvars.RunCount=0 Then";
if (mostCurrent._globalvars._runcount==0) { 
 //BA.debugLineNum = 50;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 51;BA.debugLine="Return";
return "";
 };
 //BA.debugLineNum = 54;BA.debugLine="If Not(FirstTime) And game.IsInitialized Then";
if (Common.Not(_firsttime) && mostCurrent._game.IsInitialized()) { 
 //BA.debugLineNum = 55;BA.debugLine="misc.LogM(\"here1\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"here1");
 }else {
 //BA.debugLineNum = 57;BA.debugLine="misc.LogM(\"here\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"here");
 //BA.debugLineNum = 58;BA.debugLine="gameOptions.Initialize";
mostCurrent._gameoptions.Initialize();
 //BA.debugLineNum = 59;BA.debugLine="gameOptions.BaseColor= Colors.RGB(237,120,1)";
mostCurrent._gameoptions.BaseColor = Common.Colors.RGB((int) (237),(int) (120),(int) (1));
 //BA.debugLineNum = 60;BA.debugLine="gameOptions.CallingActivityName=\"StopAndGo1\"";
mostCurrent._gameoptions.CallingActivityName = "StopAndGo1";
 //BA.debugLineNum = 61;BA.debugLine="gameOptions.GameName=\"Stop and Go Level 1\"";
mostCurrent._gameoptions.GameName = "Stop and Go Level 1";
 //BA.debugLineNum = 62;BA.debugLine="gameOptions.TopScoresString=\"STOPANDGO1\"";
mostCurrent._gameoptions.TopScoresString = "STOPANDGO1";
 //BA.debugLineNum = 63;BA.debugLine="gameOptions.CallingActivity=Me";
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
 //BA.debugLineNum = 64;BA.debugLine="gameOptions.CallingObject=Me";
mostCurrent._gameoptions.CallingObject = stopandgo1.getObject();
 //BA.debugLineNum = 65;BA.debugLine="gameOptions.FirstTime=FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLineNum = 66;BA.debugLine="gameOptions.WithTime=True";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 67;BA.debugLine="gameOptions.Buttons=0";
mostCurrent._gameoptions.Buttons = (int) (0);
 //BA.debugLineNum = 68;BA.debugLine="gameOptions.SquareButtons=True";
mostCurrent._gameoptions.SquareButtons = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 69;BA.debugLine="gameOptions.TextSize=20";
mostCurrent._gameoptions.TextSize = (int) (20);
 //BA.debugLineNum = 70;BA.debugLine="gameOptions.WithTextShadow=True";
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 71;BA.debugLine="gameOptions.DarkButtonText=True";
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 72;BA.debugLine="gameOptions.NumConditions=2";
mostCurrent._gameoptions.NumConditions = (int) (2);
 //BA.debugLineNum = 73;BA.debugLine="gameOptions.ConditionPercentageList.Initialize2(M";
mostCurrent._gameoptions.ConditionPercentageList.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (Double.parseDouble("80")),(int) (Double.parseDouble("20"))}));
 //BA.debugLineNum = 75;BA.debugLine="gameOptions.ScoreProportionalToTrialPercentage=Tr";
mostCurrent._gameoptions.ScoreProportionalToTrialPercentage = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 77;BA.debugLine="gameOptions.IncrementProportional=True";
mostCurrent._gameoptions.IncrementProportional = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 78;BA.debugLine="gameOptions.DecrementProportional=True";
mostCurrent._gameoptions.DecrementProportional = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 79;BA.debugLine="gameOptions.PersistViews=True";
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 81;BA.debugLine="If Not(globalvars.Beta) Then";
if (Common.Not(mostCurrent._globalvars._beta)) { 
 //BA.debugLineNum = 82;BA.debugLine="gameOptions.GameTime=120";
mostCurrent._gameoptions.GameTime = (int) (120);
 }else {
 //BA.debugLineNum = 84;BA.debugLine="gameOptions.GameTime=10";
mostCurrent._gameoptions.GameTime = (int) (10);
 };
 //BA.debugLineNum = 87;BA.debugLine="gameOptions.Event=\"GameTrial\"";
mostCurrent._gameoptions.Event = "GameTrial";
 //BA.debugLineNum = 88;BA.debugLine="gameOptions.ISIMs=1";
mostCurrent._gameoptions.ISIMs = (int) (1);
 //BA.debugLineNum = 93;BA.debugLine="gameOptions.FeedbackMs=200 ' feedback time";
mostCurrent._gameoptions.FeedbackMs = (int) (200);
 //BA.debugLineNum = 95;BA.debugLine="gameOptions.IncorrectDecrement=-1";
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
 //BA.debugLineNum = 97;BA.debugLine="gameOptions.FirstTime=FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLineNum = 100;BA.debugLine="gameOptions.TextColor = Colors.White";
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
 //BA.debugLineNum = 101;BA.debugLine="gameOptions.BackColor = Colors.White";
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
 //BA.debugLineNum = 104;BA.debugLine="gameOptions.WithMessageArea=True";
mostCurrent._gameoptions.WithMessageArea = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 106;BA.debugLine="gameOptions.HowToText=starter.db.GetValHowTo(8)";
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
 //BA.debugLineNum = 108;BA.debugLine="gameOptions=starter.db.Get_Game_Colors(gameOptions";
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
 //BA.debugLineNum = 111;BA.debugLine="misc.LogM(\"MFhowto\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"MFhowto");
 //BA.debugLineNum = 112;BA.debugLine="game.Initialize(Me,gameOptions)";
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 //BA.debugLineNum = 113;BA.debugLine="misc.LogM(\"MFini\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"MFini");
 //BA.debugLineNum = 116;BA.debugLine="itemTmr.Initialize(\"itemTmr\",1200)";
_itemtmr.Initialize(processBA,"itemTmr",(long) (1200));
 };
 //BA.debugLineNum = 126;BA.debugLine="End Sub";
return "";
}
/**
 * The game object decides every key press; its Boolean result tells HandleKeyDelayed whether the
 * key was consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 128;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 129;BA.debugLine="Return game.ActivityKeyPress(KeyCode)";
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Records this screen as the last activity, stops itemTmr so no tick can score a trial while
 * paused, then lets the game handle the pause with UserClosed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 132;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 133;BA.debugLine="starter.LastActivityName=Me";
mostCurrent._starter._lastactivityname = BA.ObjectToString(stopandgo1.getObject());
 //BA.debugLineNum = 134;BA.debugLine="itemTmr.Enabled=False";
_itemtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 135;BA.debugLine="game.ActivityPause(UserClosed)";
mostCurrent._game._activitypause(_userclosed);
 //BA.debugLineNum = 136;BA.debugLine="End Sub";
return "";
}
/**
 * Only notifies the game; itemTmr is not restarted here and runs again when GameTrial next enables
 * it.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 138;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 139;BA.debugLine="game.ActivityResume";
mostCurrent._game._activityresume();
 //BA.debugLineNum = 140;BA.debugLine="End Sub";
return "";
}
/**
 * Picks the animation from game.OngoingGameInfo.TimeLeft. Above 80, ssb1 to ssb4 and stim all turn
 * clockwise. From 41 to 80, Rnd(0,2) returns 0 or 1: with 1 the ssb views turn clockwise and stim
 * counter-clockwise, with 0 the reverse. At 40 or below no flag is set and only AnimateDistractors
 * runs on the ssb views and stim. Each rotation is 360 degrees over gameOptions.FeedbackMs, 200.
 */
public static String  _animatestimulus() throws Exception{
// The bands are exclusive and each sets at most one flag of each pair, so the ssb views and stim
// each get at most one rotation per call.
boolean _distractorclockwise = false;
boolean _distractorcounter = false;
boolean _stimclockwise = false;
boolean _stimcounter = false;
 //BA.debugLineNum = 197;BA.debugLine="Sub AnimateStimulus";
 //BA.debugLineNum = 202;BA.debugLine="Dim DistractorClockwise, DistractorCounter, StimCl";
_distractorclockwise = false;
_distractorcounter = false;
_stimclockwise = false;
_stimcounter = false;
 //BA.debugLineNum = 204;BA.debugLine="If game.OngoingGameInfo.TimeLeft>80 Then";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>80) { 
 //BA.debugLineNum = 205;BA.debugLine="DistractorClockwise=True";
_distractorclockwise = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 206;BA.debugLine="StimClockwise=True";
_stimclockwise = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 209;BA.debugLine="If game.OngoingGameInfo.TimeLeft>40 And game.Ongoi";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>40 && mostCurrent._game._ongoinggameinfo.TimeLeft<=80) { 
 //BA.debugLineNum = 210;BA.debugLine="If Rnd(0,2)<>0 Then";
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))!=0) { 
 //BA.debugLineNum = 211;BA.debugLine="DistractorClockwise=True";
_distractorclockwise = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 212;BA.debugLine="StimCounter=True";
_stimcounter = anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLineNum = 214;BA.debugLine="DistractorCounter=True";
_distractorcounter = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 215;BA.debugLine="StimClockwise=True";
_stimclockwise = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 //BA.debugLineNum = 218;BA.debugLine="If game.OngoingGameInfo.TimeLeft<41 Then";
if (mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
 //BA.debugLineNum = 219;BA.debugLine="animationhelper.AnimateDistractors(ssb1,ssb2,ssb3";
mostCurrent._animationhelper._animatedistractors(mostCurrent.activityBA,mostCurrent._ssb1,mostCurrent._ssb2,mostCurrent._ssb3,mostCurrent._ssb4,mostCurrent._stim);
 };
 //BA.debugLineNum = 221;BA.debugLine="If DistractorClockwise Then";
if (_distractorclockwise) { 
 //BA.debugLineNum = 222;BA.debugLine="animationhelper.RotateClockWiseCompatible(ssb1,ga";
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb1,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 //BA.debugLineNum = 223;BA.debugLine="animationhelper.RotateClockWiseCompatible(ssb2,ga";
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb2,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 //BA.debugLineNum = 224;BA.debugLine="animationhelper.RotateClockWiseCompatible(ssb3,ga";
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb3,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 //BA.debugLineNum = 225;BA.debugLine="animationhelper.RotateClockWiseCompatible(ssb4,ga";
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb4,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
 //BA.debugLineNum = 228;BA.debugLine="If DistractorCounter Then";
if (_distractorcounter) { 
 //BA.debugLineNum = 229;BA.debugLine="animationhelper.RotateCounterClockWiseCompatible(";
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb1,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 //BA.debugLineNum = 230;BA.debugLine="animationhelper.RotateCounterClockWiseCompatible(";
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb2,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 //BA.debugLineNum = 231;BA.debugLine="animationhelper.RotateCounterClockWiseCompatible(";
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb3,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 //BA.debugLineNum = 232;BA.debugLine="animationhelper.RotateCounterClockWiseCompatible(";
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb4,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
 //BA.debugLineNum = 235;BA.debugLine="If StimClockwise Then";
if (_stimclockwise) { 
 //BA.debugLineNum = 236;BA.debugLine="animationhelper.RotateClockWiseCompatible(stim,ga";
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._stim,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
 //BA.debugLineNum = 238;BA.debugLine="If StimCounter Then";
if (_stimcounter) { 
 //BA.debugLineNum = 239;BA.debugLine="animationhelper.RotateCounterClockWiseCompatible(";
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._stim,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
 //BA.debugLineNum = 251;BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the stimulus area: clears the message text while TimeLeft is above 79, removes the old
 * holder panel, adds a new one filling game.Panels.StimuliPanel from 0,0 and loads the
 * StimulusWithDistractors layout into it.
 */
public static String  _createstimuliviews(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 253;BA.debugLine="Sub CreateStimuliViews (FirstTime As Boolean)";
 //BA.debugLineNum = 255;BA.debugLine="If game.OngoingGameInfo.TimeLeft>79 Then";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>79) { 
 //BA.debugLineNum = 256;BA.debugLine="game.SetMessage(\"\",Colors.White,Colors.RGB(33,87,";
mostCurrent._game._setmessage("",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (33),(int) (87),(int) (55)));
 };
 //BA.debugLineNum = 258;BA.debugLine="Try";
try { //BA.debugLineNum = 259;BA.debugLine="panelhelper.RemovePanelCompatible(stimuliholderpa";
// Any error from removing the old panel is stored as LastException and logged, and the rebuild
// continues either way.
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._stimuliholderpanel.getObject()))));
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 //BA.debugLineNum = 261;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("4143196167",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLineNum = 263;BA.debugLine="stimuliholderpanel.Initialize(\"\")";
mostCurrent._stimuliholderpanel.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 264;BA.debugLine="game.Panels.StimuliPanel.AddView(stimuliholderpane";
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(mostCurrent._stimuliholderpanel.getObject()),(int) (0),(int) (0),mostCurrent._game._panels.StimuliPanel.getWidth(),mostCurrent._game._panels.StimuliPanel.getHeight());
 //BA.debugLineNum = 265;BA.debugLine="stimuliholderpanel.LoadLayout(\"StimulusWithDistrac";
mostCurrent._stimuliholderpanel.LoadLayout("StimulusWithDistractors",mostCurrent.activityBA);
 //BA.debugLineNum = 266;BA.debugLine="End Sub";
return "";
}
/**
 * Sets up one trial. It opens the answer window through clickEnabled and itemTmr, shows an
 * instruction while TimeLeft is above 79 except on the first trial and removes the message area
 * later, draws stim, adds ss images below 80 and starts the animation. For stim, value 1 picks a
 * goimgarray bitmap by Rnd(0,9), which is 0 to 8, tinted green; value 2 picks from stopimgarray
 * tinted red. LoadDistractors and the answer subs read CurrentTrial rather than ActiveTrial, so
 * both must name the same trial for images and scoring to agree.
 */
public static String  _gametrial(int _activetrial,boolean _firsttime) throws Exception{
 //BA.debugLineNum = 146;BA.debugLine="Sub GameTrial(ActiveTrial As Int, FirstTime As Boo";
 //BA.debugLineNum = 147;BA.debugLine="clickEnabled=True";
_clickenabled = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 148;BA.debugLine="itemTmr.Enabled=True";
_itemtmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 150;BA.debugLine="If Not(FirstTime) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_firsttime)) { 
 //BA.debugLineNum = 151;BA.debugLine="If game.OngoingGameInfo.TimeLeft>79 Then";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>79) { 
 //BA.debugLineNum = 152;BA.debugLine="If game.TrialData.Get(ActiveTrial)=1d Then";
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_activetrial)))+0.0==1d) { 
 //BA.debugLineNum = 153;BA.debugLine="game.SetMessage(\"Tap the image!\",Colors.White,C";
mostCurrent._game._setmessage("Tap the image!",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (33),(int) (87),(int) (55)));
 }else {
 //BA.debugLineNum = 155;BA.debugLine="game.SetMessage(\"Stop! Don't tap the image!\",C";
mostCurrent._game._setmessage("Stop! Don't tap the image!",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }else {
 //BA.debugLineNum = 158;BA.debugLine="game.RemoveMessageArea(True)";
mostCurrent._game._removemessagearea(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 //BA.debugLineNum = 164;BA.debugLine="SetImageAndColor(stim,game.TrialData.Get(ActiveTri";
_setimageandcolor(mostCurrent._stim,(int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_activetrial))),(int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9))),(int) (BA.ObjectToNumber(((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_activetrial)))+0.0==1d ?(Object)(anywheresoftware.b4a.keywords.Common.Colors.Green):(Object)(anywheresoftware.b4a.keywords.Common.Colors.Red)))));
 //BA.debugLineNum = 171;BA.debugLine="If game.OngoingGameInfo.TimeLeft<80 Then LoadDistr";
if (mostCurrent._game._ongoinggameinfo.TimeLeft<80) { 
// From TimeLeft 79 downward the ss views are filled around stim, two chosen at random tinted red
// and the rest green.
_loaddistractors();};
 //BA.debugLineNum = 173;BA.debugLine="AnimateStimulus";
_animatestimulus();
 //BA.debugLineNum = 193;BA.debugLine="End Sub";
return "";
}
/**
 * Loads an asset bitmap at Width by Height, Scale passed on to LoadBitmapResize, and returns the
 * result of replacing black pixels with Color, using a new bitmapcreatoreffects helper for each
 * call.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getimageandsetcolor(String _path,int _color,int _width,int _height,boolean _scale) throws Exception{
raldadex.mindgames.bitmapcreatoreffects _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
 //BA.debugLineNum = 134;BA.debugLine="Sub GetImageAndSetColor(Path As String, Color As In";
 //BA.debugLineNum = 135;BA.debugLine="Dim B1 As bitmapcreatoreffects";
_b1 = new raldadex.mindgames.bitmapcreatoreffects();
 //BA.debugLineNum = 136;BA.debugLine="B1.Initialize";
_b1._initialize(processBA);
 //BA.debugLineNum = 137;BA.debugLine="Dim b As Bitmap = LoadBitmapResize(File.DirAssets,";
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path,_width,_height,_scale).getObject()));
 //BA.debugLineNum = 138;BA.debugLine="b=B1.ReplaceColor(b,Colors.Black,Color,True)";
_b.setObject((android.graphics.Bitmap)(_b1._replacecolor((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), _b.getObject())),anywheresoftware.b4a.keywords.Common.Colors.Black,_color,anywheresoftware.b4a.keywords.Common.True).getObject()));
 //BA.debugLineNum = 139;BA.debugLine="Return b";
return _b;
}
/**
 * Runs through the globals event for every new instance, so game, gameOptions and the view
 * wrappers are new objects each time the activity is created and the eighteen asset bitmaps are
 * loaded again.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 16;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 17;BA.debugLine="Private game As stepgame";
mostCurrent._game = new raldadex.mindgames.stepgame();
 //BA.debugLineNum = 19;BA.debugLine="Private gameOptions As gameDataInfo";
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
 //BA.debugLineNum = 20;BA.debugLine="Private rg As gridresponse";
mostCurrent._rg = new raldadex.mindgames.gridresponse();
 //BA.debugLineNum = 23;BA.debugLine="Private ss1, ss2, ss3, ss4, ssb1, ssb2, ssb3, ssb4";
mostCurrent._ss1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 24;BA.debugLine="Private xui As XUI";
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 25;BA.debugLine="Dim goimgarray(), stopimgarray() As Bitmap";
mostCurrent._goimgarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._goimgarray.length;
for (int i = 0;i < d0;i++) {
mostCurrent._goimgarray[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._stopimgarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._stopimgarray.length;
for (int i = 0;i < d0;i++) {
mostCurrent._stopimgarray[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
// The next two statements set nine go and nine stop bitmaps whose file number equals the array
// index, so valid indexes run 0 to 8.
;
 //BA.debugLineNum = 28;BA.debugLine="goimgarray=Array As Bitmap(LoadBitmap(File.DirAsse";
mostCurrent._goimgarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go0.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go1.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go2.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go3.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go4.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go5.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go6.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go7.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_go8.png")};
 //BA.debugLineNum = 29;BA.debugLine="stopimgarray=Array As Bitmap(LoadBitmap(File.DirAs";
mostCurrent._stopimgarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop0.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop1.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop2.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop3.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop4.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop5.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop6.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop7.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gng_stop8.png")};
 //BA.debugLineNum = 26;BA.debugLine="Dim stimuliholderpanel As Panel";
mostCurrent._stimuliholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 33;BA.debugLine="End Sub";
return "";
}
/**
 * Runs when the 1200 ms window ends without a counted tap. It stops the timer so it fires once per
 * trial, closes the answer window and rg's responses, then scores by the current trial's value: 2
 * is correct and any other value, including 1, is incorrect. Errors from the game calls are only
 * stored as LastException, so a failing trial does not stop the screen.
 */
public static String  _itemtmr_tick() throws Exception{
 //BA.debugLineNum = 176;BA.debugLine="Sub itemTmr_Tick";
 //BA.debugLineNum = 177;BA.debugLine="itemTmr.Enabled=False";
_itemtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clickenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 178;BA.debugLine="Try";
try { //BA.debugLineNum = 179;BA.debugLine="rg.responseEnabled=False";
mostCurrent._rg._responseenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 180;BA.debugLine="If game.TrialData.Get(game.OngoingGameInfo.Curren";
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(mostCurrent._game._ongoinggameinfo.CurrentTrial)))+0.0==2d) { 
 //BA.debugLineNum = 181;BA.debugLine="game.AnswerCorrect";
mostCurrent._game._answercorrect();
 }else {
 //BA.debugLineNum = 183;BA.debugLine="game.AnswerIncorrect";
mostCurrent._game._answerincorrect();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
 //BA.debugLineNum = 189;BA.debugLine="End Sub";
return "";
}
/**
 * Fills ss1 to ss4: GetNRandomItems picks two of the four as distractors tinted red, ListSubtract
 * leaves the rest as helpers tinted green, each with an index from Rnd(0,8), which is 0 to 7.
 * Types come from the current trial value minus 1: value 1 gives TargetStim 0 and DistractorStim
 * 1, so helpers show stopimgarray and distractors goimgarray bitmaps; value 2 gives 1 and 2, so
 * helpers show goimgarray and distractors stopimgarray bitmaps.
 */
public static String  _loaddistractors() throws Exception{
int _targetstim = 0;
int _distractorstim = 0;
anywheresoftware.b4a.objects.collections.List _distractorlist = null;
anywheresoftware.b4a.objects.collections.List _helperlist = null;
anywheresoftware.b4a.objects.collections.List _sslist = null;
// One wrapper is re-pointed at each view in turn; SetImageAndColor uses it before the next
// iteration changes it.
anywheresoftware.b4a.objects.B4XViewWrapper _s = null;
int _i = 0;
int _i1 = 0;
 //BA.debugLineNum = 268;BA.debugLine="Sub LoadDistractors";
 //BA.debugLineNum = 269;BA.debugLine="Dim TargetStim As Int=game.TrialData.Get(game.Ongo";
_targetstim = (int) ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(mostCurrent._game._ongoinggameinfo.CurrentTrial)))-1);
 //BA.debugLineNum = 270;BA.debugLine="Dim DistractorStim As Int = IIf(TargetStim=1,2,1)";
_distractorstim = (int) (BA.ObjectToNumber((_targetstim==1?2:1)));
 //BA.debugLineNum = 271;BA.debugLine="Dim DistractorList, HelperList, SSList As List";
_distractorlist = new anywheresoftware.b4a.objects.collections.List();
_helperlist = new anywheresoftware.b4a.objects.collections.List();
_sslist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 272;BA.debugLine="SSList.Initialize2(Array As B4XView(ss1,ss2,ss3,ss";
_sslist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new anywheresoftware.b4a.objects.B4XViewWrapper[]{mostCurrent._ss1,mostCurrent._ss2,mostCurrent._ss3,mostCurrent._ss4}));
 //BA.debugLineNum = 273;BA.debugLine="DistractorList.Initialize2(listhelper.GetNRandomI";
_distractorlist.Initialize2(mostCurrent._listhelper._getnrandomitems(mostCurrent.activityBA,_sslist,(int) (2)));
 //BA.debugLineNum = 274;BA.debugLine="HelperList.Initialize2(listhelper.ListSubtract(SS";
_helperlist.Initialize2(mostCurrent._listhelper._listsubtract(mostCurrent.activityBA,_sslist,_distractorlist));
 //BA.debugLineNum = 276;BA.debugLine="LogColor(\"HelperList.Size=\" &  SmartStringFormatt";
anywheresoftware.b4a.keywords.Common.LogImpl("4143327241","HelperList.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_helperlist.getSize()))+", DistractorList.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_distractorlist.getSize())),mostCurrent._colorsextra._darkmagenta);
 //BA.debugLineNum = 277;BA.debugLine="Dim s As B4XView";
_s = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 278;BA.debugLine="For i = 0 To DistractorList.Size - 1";
{
// The upper bound Size - 1 is inclusive; an empty list gives -1 and the body does not run.
final int step10 = 1;
final int limit10 = _distractorlist.getSize()-1;
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
 //BA.debugLineNum = 279;BA.debugLine="s=DistractorList.Get(i)";
_s.setObject((android.view.View)(_distractorlist.Get(_i)));
 //BA.debugLineNum = 280;BA.debugLine="SetImageAndColor(s,DistractorStim,Rnd(0,8),Color";
_setimageandcolor(_s,_distractorstim,anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
 //BA.debugLineNum = 282;BA.debugLine="For i = 0 To HelperList.Size - 1";
{
final int step14 = 1;
final int limit14 = _helperlist.getSize()-1;
_i1 = (int) (0) ;
for (;_i1 <= limit14 ;_i1 = _i1 + step14 ) {
 //BA.debugLineNum = 283;BA.debugLine="s=HelperList.Get(i)";
_s.setObject((android.view.View)(_helperlist.Get(_i1)));
 //BA.debugLineNum = 284;BA.debugLine="SetImageAndColor(s,TargetStim,Rnd(0,8),Colors.G";
_setimageandcolor(_s,_targetstim,anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8)),anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
};
 //BA.debugLineNum = 286;BA.debugLine="End Sub";
return "";
}
/**
 * Resets the static state shared by all instances; itemTmr is only an empty wrapper here and needs
 * Activity_Create's Initialize before it can be enabled.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 11;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 12;BA.debugLine="Dim itemTmr As Timer";
_itemtmr = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 13;BA.debugLine="Dim lastimg As String = \"\"";
_lastimg = "";
 //BA.debugLineNum = 14;BA.debugLine="Dim target As Int";
_target = 0;
 //BA.debugLineNum = 15;BA.debugLine="Dim clickEnabled As Boolean=False";
_clickenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 10;BA.debugLine="End Sub";
return "";
}
/**
 * StimType 1 selects goimgarray and any other value stopimgarray; the chosen bitmap is resized to
 * iv's current width and height keeping aspect ratio, its black pixels are replaced with Color,
 * and the result is set on iv. Index must be 0 to 8 or the array access throws, and iv should
 * already be laid out, since its width and height go straight to Resize.
 */
public static String  _setimageandcolor(anywheresoftware.b4a.objects.B4XViewWrapper _iv,int _stimtype,int _index,int _color) throws Exception{
raldadex.mindgames.bitmapcreatoreffects _b1 = null;
 //BA.debugLineNum = 142;BA.debugLine="Sub SetImageAndColor(iv As B4XView, StimType As Int";
 //BA.debugLineNum = 143;BA.debugLine="Dim B1 As bitmapcreatoreffects";
_b1 = new raldadex.mindgames.bitmapcreatoreffects();
 //BA.debugLineNum = 144;BA.debugLine="B1.Initialize";
_b1._initialize(processBA);
 //BA.debugLineNum = 145;BA.debugLine="iv.SetBitmap(B1.ReplaceColor(IIf(StimType=1,goimga";
_iv.SetBitmap((Bitmap)(_b1._replacecolor((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_stimtype==1?((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(mostCurrent._goimgarray[_index].Resize(_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject())))).getObject():mostCurrent._stopimgarray[_index].getObject())))).Resize(_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Black,_color,anywheresoftware.b4a.keywords.Common.True).getObject()));
 //BA.debugLineNum = 154;BA.debugLine="End Sub";
return "";
}
/**
 * Counts only the first tap of a trial: with clickEnabled true it stops itemTmr and closes the
 * window, so the tick cannot also score. A tap is correct for trial value 1 and incorrect for any
 * other value; taps while the window is closed are ignored.
 */
public static String  _stim_click() throws Exception{
 //BA.debugLineNum = 192;BA.debugLine="Sub stim_Click";
 //BA.debugLineNum = 193;BA.debugLine="If clickEnabled=True Then";
if (_clickenabled==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 194;BA.debugLine="itemTmr.Enabled=False";
_itemtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 195;BA.debugLine="clickEnabled=False";
_clickenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 196;BA.debugLine="If game.TrialData.Get(game.OngoingGameInfo.Curren";
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(mostCurrent._game._ongoinggameinfo.CurrentTrial)))+0.0==1d) { 
 //BA.debugLineNum = 197;BA.debugLine="game.AnswerCorrect";
mostCurrent._game._answercorrect();
 }else {
 //BA.debugLineNum = 199;BA.debugLine="game.AnswerIncorrect";
mostCurrent._game._answerincorrect();
 };
 };
 //BA.debugLineNum = 202;BA.debugLine="End Sub";
return "";
}
}
