/*
 * Runs level two of a shape-or-color matching game as an Android activity: each trial redraws a
 * central stimulus that differs from the previous one in either shape or color, and the player
 * answers with one of two buttons. The first part links Android lifecycle, menu, key and
 * permission callbacks to a process-wide BA object, which raises named events such as
 * activity_create and activity_pause. The second part holds the event handlers. Per-trial state
 * lives in the stepgame instance's ExtraNum fields and in static fields shared across instances.
 * Two timers show the first trial for one second, then a short blank gap, before trial zero is
 * played for real.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class changingfocus2 extends Activity implements B4AActivity{
	/**
	 * The instance that currently receives events. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Every static handler below reaches views and the game
	 * through it, so they fail if they run while it is null.
	 */
	public static changingfocus2 mostCurrent;
	/**
	 * Set once the layout has a measured size; WaitForLayout stops re-posting itself when it sees
	 * true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; that value reaches the
	 * game as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process. onCreate builds it only while it
	 * is null, so later instances reuse the loaded event subs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that a later onCreate can finish that
     * leftover instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public changingfocus2() {
}
@Override
 public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads the event subs and sets the
		// device scale. Any later creation instead finishes the instance kept in previousOne,
		// unless it is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.changingfocus2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changingfocus2).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView; Android throws if they are
		// requested after the content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Drops the link to the previous instance's activity BA, so nothing reaches its views
		// until afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this new layout instead of returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. For example, if the first run
	 * sees width 0 it re-posts itself, and a run 5 ms later that sees width 1080 pins the layout
	 * params to the measured size and continues the creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Writing the measured height and width into the layout params fixes the root layout
			// at that size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and the activity wrapper, then runs globals, create and resume in
	 * that order. The order matters because the event handlers read fields that _globals creates.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current during the wait; this stale one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.changingfocus2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at zero before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.changingfocus2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then module globals through the "globals" event, so that
        // _activity_create finds its timers and game objects already built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changingfocus2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start or switch to another activity. If this instance is no longer
		// current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changingfocus2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so that items added
        // during create appear.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items flagged addToBar ask the action bar to show them.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so a click raises "<eventname>_click" no
			// matter how the name was written.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id is routed to activity_actionbarhomeclick and consumed; every other item
    // goes to the default handling.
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
    // Returns true so the menu is always displayed after the hook runs.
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
       // The focus event is raised only when a handler sub exists, and the call waits for it to
       // finish.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as CallingObject in the game options and recorded as the last activity name on pause.
     */
    public static Class<?> getObject() {
		return changingfocus2.class;
	}
    /**
     * Runs the activity_keypress event for one key code, either directly or later from the handler
     * through kc.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // A null result or true means the event consumed the key. Only false lets a Back press
            // finish the activity.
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
                // On API 18 and later, Back is posted to the handler and reported as consumed at
                // once. The delayed runDirectly then decides whether to finish.
                if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed hke = new HandleKeyDelayed();
                    hke.kc = keyCode;
                    BA.handler.post(hke);
                    return true;
                }
                else {
                    // Other keys are decided synchronously; a false result falls through to the
                    // platform.
                    if (new HandleKeyDelayed().runDirectly(keyCode))
                        return true;
                }
            }
	    	return super.onKeyDown(keyCode, event);			
		}
        @Override
         public boolean onKeyUp(int keyCode, KeyEvent event) {
             // Same flow as onKeyDown for activity_keyup, with no delayed path and no finish.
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
			// Stores the new intent so that later getIntent calls see it rather than the one that
			// started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
 @Override 
 public void onPause() {
    super.onPause();
    // A null wrapper means afterFirstLayout never ran, so there is nothing to pause.
    if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
    // Dismisses any open message box before the pause event runs.
    anywheresoftware.b4a.Msgbox.dismiss(true);
    // With dontPause set, the pause event still fires, but the activity stays current and is not
    // marked paused.
    if (!dontPause)
        BA.LogInfo("** Activity (changingfocus2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (changingfocus2) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // A pause that is not a finish keeps this instance in previousOne, so that a new onCreate can
    // finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}
 @Override
 public void onDestroy() {
     super.onDestroy();
	// Cleared so that a later onCreate has no finished instance to close.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 @Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // The resume event is posted instead of raised here, so it runs after the current
        // lifecycle callback returns.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing if another instance became current, or none did, before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (changingfocus2) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

private static void initializeGlobals() {
	 // Raising "globals" runs _globals, which rebuilds the per-instance fields.
	 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

public static void initializeProcessGlobals() {
    try {
        // Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
        // including a missing class, is rethrown unchecked and ends the creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission. For example, results [0, -1] for
    // two permissions give (first, true) and (second, false), because only zero counts as granted.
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
 * One-second timer that ends the preview of the first trial.
 */
public static anywheresoftware.b4a.objects.Timer _firsttimer = null;
/**
 * Timer for the blank gap between the preview and the real trial zero; its interval is ISIMs, 100
 * ms.
 */
public static anywheresoftware.b4a.objects.Timer _firstisi = null;
/**
 * _lastlevel and _currentlevel start at 1. When they are equal, the trial type decides the correct
 * button.
 */
public static int _lastlevel = 0;
public static int _currentlevel = 0;
public static String _currentmsg = "";
public raldadex.mindgames.stepgame _game = null;
/**
 * Options handed to the game in _activity_create; the object is replaced by the one returned from
 * _get_game_colors.
 */
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Shape bitmaps indexed by shape number; _setimageandcolor reads them and _globals loads 16 of
 * them.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imglist = null;
/**
 * _ss1 to _ss4 are the four surrounding views; _loaddistractors splits them into two distractors
 * and two helpers on each trial.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _ss1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss4 = null;
/**
 * _ssb1 to _ssb4 are the views that _animatestimulus rotates or hands to the distractor animation.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb4 = null;
/**
 * The central stimulus view whose shape or color changes each trial.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _stim = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _stimback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Color strings that _getnewcolor picks from at random.
 */
public static String[] _colorsarr = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimuliholderpanel = null;
/**
 * False until the one-second preview of trial zero has ended. It is reset on every pause, so the
 * preview is shown again after a resume.
 */
public static boolean _firstshown = false;
public b4a.example.dateutils _dateutils = null;
/**
 * Fields typed as the package's other modules. Of these, this activity's code reads _starter,
 * _misc, _animationhelper, _panelhelper, _listhelper and _colorsextra.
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
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// Levels are reset to 1 only on the first create of the process.
_currentlevel = (int) (1);_lastlevel = (int) (1);};
// Both timers are re-initialized on every create and left disabled until trial zero starts them.
_firsttimer.Initialize(processBA,"FirstTimer",(long) (1000));
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Options are rebuilt on first creation, or when the game object is not initialized (it is new
// again after _globals), so each new instance configures a fresh game.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (54),(int) (59));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = changingfocus2.getObject();
mostCurrent._gameoptions.CallingActivityName = "CHANGINGFOCUS2";
mostCurrent._gameoptions.GameName = "Changing Focus Level 2";
mostCurrent._gameoptions.TopScoresString = "CHANGINGFOCUS2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
// The stored game time is parsed as a double and truncated, so "60" gives 60 and "45.5" gives 45.
// A non-numeric value throws.
mostCurrent._gameoptions.GameTime = (int)(Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (100);
mostCurrent._gameoptions.FeedbackMs = (int) (100);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
// Must come after ISIMs is set, because the gap timer takes its interval from it.
_firstisi.Initialize(processBA,"FirstISI",(long) (mostCurrent._gameoptions.ISIMs));
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// The two answer buttons are labelled with the translated words for color and shape.
mostCurrent._game._set2buttontext(mostCurrent._starter._db._translate("Color"),mostCurrent._starter._db._translate("Shape"));
 };
return "";
}
/**
 * Key handling is delegated entirely to the game; its return value decides whether the key is
 * consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(changingfocus2.getObject());
// Clearing the flag makes trial zero replay its preview the next time it runs.
_firstshown = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
public static String  _animatestimulus() throws Exception{
// Each flag selects one animation below. All start false, and only the time-left bands set them.
boolean _rotateclockwise = false;
boolean _rotatecounter = false;
boolean _rotatestimularoundclockwise = false;
boolean _rotatestimularoundcounter = false;
_rotateclockwise = false;
_rotatecounter = false;
_rotatestimularoundclockwise = false;
_rotatestimularoundcounter = false;
_rotateclockwise = anywheresoftware.b4a.keywords.Common.False;
_rotatecounter = anywheresoftware.b4a.keywords.Common.False;
_rotatestimularoundclockwise = anywheresoftware.b4a.keywords.Common.False;
_rotatestimularoundcounter = anywheresoftware.b4a.keywords.Common.False;
// The rotation pattern depends on how much game time is left.
if (mostCurrent._game._ongoinggameinfo.TimeLeft>80) { 
// Above 80 seconds left, for example at 90, both the distractor views and the stimulus spin
// clockwise.
_rotateclockwise = anywheresoftware.b4a.keywords.Common.True;
_rotatestimularoundclockwise = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._game._ongoinggameinfo.TimeLeft>40 && mostCurrent._game._ongoinggameinfo.TimeLeft<=80) { 
// Rnd(0, 2) yields 0 or 1, so each direction pairing is picked about half the time. Either way,
// the stimulus spins against the distractors.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
_rotatecounter = anywheresoftware.b4a.keywords.Common.True;
_rotatestimularoundclockwise = anywheresoftware.b4a.keywords.Common.True;
 }else {
_rotatestimularoundcounter = anywheresoftware.b4a.keywords.Common.True;
_rotateclockwise = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// At 40 or less, for example at 40, the rotation band above is skipped and the distractor
// animation runs instead, with no spin.
if (mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
mostCurrent._animationhelper._animatedistractors(mostCurrent.activityBA,mostCurrent._ssb1,mostCurrent._ssb2,mostCurrent._ssb3,mostCurrent._ssb4,mostCurrent._stim);
 };
if (_rotateclockwise) { 
// Each spin is a full 360 degrees lasting FeedbackMs, which is 100 ms.
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb1,mostCurrent._gameoptions.FeedbackMs,(int) (360));
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb2,mostCurrent._gameoptions.FeedbackMs,(int) (360));
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb3,mostCurrent._gameoptions.FeedbackMs,(int) (360));
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb4,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
if (_rotatecounter) { 
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb1,mostCurrent._gameoptions.FeedbackMs,(int) (360));
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb2,mostCurrent._gameoptions.FeedbackMs,(int) (360));
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb3,mostCurrent._gameoptions.FeedbackMs,(int) (360));
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._ssb4,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
if (_rotatestimularoundclockwise) { 
mostCurrent._animationhelper._rotateclockwisecompatible(mostCurrent.activityBA,mostCurrent._stim,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
if (_rotatestimularoundcounter) { 
mostCurrent._animationhelper._rotatecounterclockwisecompatible(mostCurrent.activityBA,mostCurrent._stim,mostCurrent._gameoptions.FeedbackMs,(int) (360));
 };
return "";
}
public static String  _createstimuliviews(boolean _firsttime) throws Exception{
// Sets the question text, then rebuilds the stimulus area from its layout.
mostCurrent._game._setmessageautocolor("Does this image match the previous by shape or color?");
try {
// Removing the old holder panel is wrapped in a try; any failure is stored and logged, and the
// rebuild goes on.
anywheresoftware.b4a.objects.B4XViewWrapper _xxx = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._stimuliholderpanel.getObject()));
mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,_xxx);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("436765705",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
mostCurrent._stimuliholderpanel.Initialize(mostCurrent.activityBA,"");
// The new holder fills the game's StimuliPanel at its current size, before the layout is loaded
// into it.
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(mostCurrent._stimuliholderpanel.getObject()),(int) (0),(int) (0),mostCurrent._game._panels.StimuliPanel.getWidth(),mostCurrent._game._panels.StimuliPanel.getHeight());
// Later trials draw into _ss1 to _ss4 and _stim and animate _ssb1 to _ssb4 after this layout is
// loaded.
mostCurrent._stimuliholderpanel.LoadLayout("StimulusWithDistractors",mostCurrent.activityBA);
return "";
}
public static String  _firstisi_tick() throws Exception{
// One-shot: the gap timer disables itself, shows the stimulus area again, and plays the current
// trial as a normal, non-repair trial.
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._panels.StimuliPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_gametrial(mostCurrent._game._ongoinggameinfo.CurrentTrial,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _firsttimer_tick() throws Exception{
// Ends the preview. Buttons are enabled and the override flag cleared, the stimulus area is
// hidden, and the gap timer starts. Because _firstshown is now true, the next _gametrial takes the
// normal path.
_firstshown = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.OverrideButtonStatusChange = anywheresoftware.b4a.keywords.Common.False;
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._panels.StimuliPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _gametrial(int _currenttrial,boolean _repairing) throws Exception{
// Logs time left, trial type and preview state for each trial.
mostCurrent._misc._logm(mostCurrent.activityBA,"time left "+BA.NumberToString(mostCurrent._game._ongoinggameinfo.TimeLeft));
mostCurrent._misc._logm(mostCurrent.activityBA,"game.TrialData.Get(currentTrial)+-1 "+BA.ObjectToString(mostCurrent._game._trialdata.Get(_currenttrial)));
mostCurrent._misc._logm(mostCurrent.activityBA,"firstshown "+BA.ObjectToString(_firstshown));
// Trial type 1 changes the shape, trial type 2 changes the color.
if (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_currenttrial))+0==1 && anywheresoftware.b4a.keywords.Common.Not(_repairing)) { 
// The shape pool grows with time left: 4 × ceil(TimeLeft / 40). For example, 100 seconds gives 4 ×
// 3 = 12, so _getnewshape picks from shapes 1 to 11; 30 seconds gives 4, so shapes 1 to 3.
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (4*anywheresoftware.b4a.keywords.Common.Ceil(mostCurrent._game._ongoinggameinfo.TimeLeft/(double)40));
// ExtraNum1 holds the stimulus shape index and always differs from the previous shape.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (Double.parseDouble(_getnewshape((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (mostCurrent._game._extragameinfo.ExtraNum2))));
 }else if(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_currenttrial))+0==2 && anywheresoftware.b4a.keywords.Common.Not(_repairing)) { 
// ExtraNum3 holds the stimulus color and always differs from the previous color. While repairing,
// neither value changes, so the same image is redrawn.
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (Double.parseDouble(_getnewcolor((int) (mostCurrent._game._extragameinfo.ExtraNum3))));
 };
// In the first preview of trial zero, shape and color are both drawn fresh, giving a starting
// image to compare against.
if (_currenttrial==0 && anywheresoftware.b4a.keywords.Common.Not(_firstshown)) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (4*anywheresoftware.b4a.keywords.Common.Ceil(mostCurrent._game._ongoinggameinfo.TimeLeft/(double)40));
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (Double.parseDouble(_getnewshape((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (mostCurrent._game._extragameinfo.ExtraNum2))));
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (Double.parseDouble(_getnewcolor((int) (mostCurrent._game._extragameinfo.ExtraNum3))));
 };
// Passes true only for a color-change trial, which decides which distractor values are renewed.
_loaddistractors(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_currenttrial))+0==2);
_setimageandcolor(mostCurrent._stim,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (mostCurrent._game._extragameinfo.ExtraNum3));
// The correct button is the trial type (1 or 2) while the level is unchanged; right after a level
// change it is forced to 1.
if (_lastlevel==_currentlevel) { 
mostCurrent._game._setcorrect2button((int)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_currenttrial))+0));
 }else {
mostCurrent._game._setcorrect2button((int) (1));
 };
// During the preview, the buttons are disabled and the override flag keeps the game from
// re-enabling them until _firsttimer_tick runs.
if (_currenttrial==0 && anywheresoftware.b4a.keywords.Common.Not(_firstshown)) { 
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._ongoinggameinfo.OverrideButtonStatusChange = anywheresoftware.b4a.keywords.Common.True;
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Recorded after choosing the correct button, so only the first trial after a level change uses
// the forced answer.
_lastlevel = _currentlevel;
_animatestimulus();
return "";
}
/**
 * Returns, as a string, a color value from _colorsarr that differs from the one passed in. Passing
 * 0 returns any listed color whose value is not 0.
 */
public static String  _getnewcolor(int _originalcolor) throws Exception{
 int _newnumber = 0;
_newnumber = 0;
_newnumber = _originalcolor;
// Pick random colors until one differs from the original.
while (_newnumber==_originalcolor) {
// Rnd(0, length) covers every index of the 10-entry array.
_newnumber = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_colorsarr.length)]));
 }
;
return BA.NumberToString(_newnumber);
}
/**
 * Returns, as a string, a random shape index from 1 up to _totalstims − 1, different from
 * _original; index 0 is never returned. For example, _getnewshape(5, 12) gives one of 1 to 11,
 * excluding 5.
 */
public static String  _getnewshape(int _original,int _totalstims) throws Exception{
 int _newnumber = 0;
_newnumber = 0;
_newnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_totalstims);
while (_original==_newnumber) {
_newnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_totalstims);
 }
;
return BA.NumberToString(_newnumber);
}
public static String  _globals() throws Exception{
// Creates a fresh game and options on each creation; _activity_create then sees an uninitialized
// game and configures it.
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._imglist = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = mostCurrent._imglist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imglist[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_colorsarr = new String[(int) (0)];
Arrays.fill(_colorsarr,"");
// The color array and image list are first sized zero and then replaced by their literal values.
_colorsarr = new String[]{"#B39EB5","#FFB347","#F49AC2","#03C03C","#836953","#966FD6","#0379c3","#779ECB","#C23B22","#FDFD96"};
// Sixteen asset bitmaps, indices 0 to 15, so shape pools up to 16 stay within the list.
mostCurrent._imglist = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_0.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_1.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_2.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_3.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_4.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_5.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_6.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_7.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_8.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_9.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_10.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_11.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_12.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_13.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_14.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"changingfocus_2_15.png")};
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
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._stimuliholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_firstshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _loaddistractors(boolean _colorchanged) throws Exception{
 // Renews the distractor values for whichever dimension the stimulus did not change, keeps the
 // others, and then paints two random surrounding views as distractors and the other two as
 // helpers.
 anywheresoftware.b4a.objects.collections.List _helperlist = null;
 anywheresoftware.b4a.objects.collections.List _distractorlist = null;
 anywheresoftware.b4a.objects.collections.List _clearstimlist = null;
 int _i = 0;
 anywheresoftware.b4a.objects.B4XViewWrapper _xxx = null;
 int _i2 = 0;
// The dimension that did not change gets new distractor values.
mostCurrent._game._extragameinfo.ExtraNum4 = BA.ObjectToLongNumber((anywheresoftware.b4a.keywords.Common.Not(_colorchanged)?_getnewcolor((int) (mostCurrent._game._extragameinfo.ExtraNum4)):((mostCurrent._game._extragameinfo.ExtraNum4==0)?_getnewcolor((int) (0)):(Object)(mostCurrent._game._extragameinfo.ExtraNum4))));
// ExtraNum5 is the helper color. It changes on a color trial and is otherwise kept, again seeded
// when still 0.
mostCurrent._game._extragameinfo.ExtraNum5 = BA.ObjectToLongNumber((_colorchanged?_getnewcolor((int) (mostCurrent._game._extragameinfo.ExtraNum5)):((mostCurrent._game._extragameinfo.ExtraNum5==0)?_getnewcolor((int) (0)):(Object)(mostCurrent._game._extragameinfo.ExtraNum5))));
// ExtraNum6 (distractor shape) changes only on color trials, and ExtraNum7 (helper shape) only on
// other trials; both draw from the same pool size ExtraNum2 as the stimulus.
mostCurrent._game._extragameinfo.ExtraNum6 = BA.ObjectToLongNumber((_colorchanged?_getnewshape((int) (mostCurrent._game._extragameinfo.ExtraNum6),(int) (mostCurrent._game._extragameinfo.ExtraNum2)):(Object)(mostCurrent._game._extragameinfo.ExtraNum6)));
mostCurrent._game._extragameinfo.ExtraNum7 = BA.ObjectToLongNumber((anywheresoftware.b4a.keywords.Common.Not(_colorchanged)?_getnewshape((int) (mostCurrent._game._extragameinfo.ExtraNum7),(int) (mostCurrent._game._extragameinfo.ExtraNum2)):(Object)(mostCurrent._game._extragameinfo.ExtraNum7)));
_helperlist = new anywheresoftware.b4a.objects.collections.List();
_distractorlist = new anywheresoftware.b4a.objects.collections.List();
_clearstimlist = new anywheresoftware.b4a.objects.collections.List();
_clearstimlist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new anywheresoftware.b4a.objects.B4XViewWrapper[]{mostCurrent._ss1,mostCurrent._ss2,mostCurrent._ss3,mostCurrent._ss4}));
// Two of the four views are picked at random as distractors.
_distractorlist.Initialize2(mostCurrent._listhelper._getnrandomitems(mostCurrent.activityBA,_clearstimlist,(int) (2)));
// The helpers are the views left over, normally the other two, as the logged sizes show.
_helperlist.Initialize2(mostCurrent._listhelper._listsubtract(mostCurrent.activityBA,_clearstimlist,_distractorlist));
anywheresoftware.b4a.keywords.Common.LogImpl("437224466","HelperList.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_helperlist.getSize()))+", DistractorList.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_distractorlist.getSize())),mostCurrent._colorsextra._darkmagenta);
_xxx = new anywheresoftware.b4a.objects.B4XViewWrapper();
{
final int step13 = 1;
final int limit13 = (int) (_distractorlist.getSize()-1);
// Paints each distractor with shape ExtraNum6 in color ExtraNum4.
for (_i = (int) (0); (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))) {
_xxx = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _distractorlist.Get(_i)));
_setimageandcolor(_xxx,(int) (mostCurrent._game._extragameinfo.ExtraNum6),(int) (mostCurrent._game._extragameinfo.ExtraNum4));
 }
};
{
final int step17 = 1;
final int limit17 = (int) (_helperlist.getSize()-1);
// Paints each helper with shape ExtraNum7 in color ExtraNum5.
for (_i2 = (int) (0); (step17 > 0 && _i2 <= limit17) || (step17 < 0 && _i2 >= limit17); _i2 = ((int)(0 + _i2 + step17))) {
_xxx = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _helperlist.Get(_i2)));
_setimageandcolor(_xxx,(int) (mostCurrent._game._extragameinfo.ExtraNum7),(int) (mostCurrent._game._extragameinfo.ExtraNum5));
 }
};
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so timers and levels persist across activity instances until
// _activity_create re-initializes the timers.
_firsttimer = new anywheresoftware.b4a.objects.Timer();
_firstisi = new anywheresoftware.b4a.objects.Timer();
_lastlevel = 1;
_currentlevel = 1;
_currentmsg = "";
return "";
}
public static String  _resetrotation() throws Exception{
return "";
}
/**
 * Draws shape _imagenum from _imglist into the view, sized to the view's current width and height
 * and tinted with color _colornum. It relies on the view having its size from the loaded layout.
 */
public static String  _setimageandcolor(anywheresoftware.b4a.objects.B4XViewWrapper _iv,int _imagenum,int _colornum) throws Exception{
 raldadex.mindgames.bitmapcreatoreffects _bce = null;
// A new effects helper is created and initialized for every call.
_bce = new raldadex.mindgames.bitmapcreatoreffects();
_bce._initialize(processBA);
// Resize the shape to the view and replace its black pixels with the chosen color.
_iv.SetBitmap((android.graphics.Bitmap)(_bce._replacecolor((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._imglist[_imagenum].Resize(_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Black,_colornum,anywheresoftware.b4a.keywords.Common.True).getObject()));
return "";
}
}
