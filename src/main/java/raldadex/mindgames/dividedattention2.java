/*
 * Runs the second level of a divided-attention game: each trial shows six shape images in six
 * colors, and the player taps the three items that share a target value, matched by color or by
 * shape depending on the trial. The activity hosts a stepgame. _activity_create fills a
 * stepgame._gamedatainfo with timing, trial and display options and hands it to the game, and
 * lifecycle and key events are passed on to that game object. Each trial is drawn by _gametrial,
 * which builds two index lists in the game's extra list storage and lays them out in a
 * gridresponse. Taps come back through _grid_response_click, which counts matches and reports a
 * correct or incorrect answer to the game. The rest of the class binds the Android activity
 * lifecycle to the BA event runtime: it waits for the first layout, creates the per-activity BA,
 * raises events such as activity_create, activity_resume and activity_pause by name, and tracks
 * the current and previous instance in static fields.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold process-wide state shared by every instance, while instance fields belong to
 * one activity object; mostCurrent links the static event subs below to the instance whose views
 * they touch.
 */
public class dividedattention2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * subs reach every view and module reference through it, so they act on whichever instance is
	 * current.
	 */
	public static dividedattention2 mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; it stops the polling
	 * runnable from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then false; it becomes
	 * the _firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances; it dispatches
	 * events by sub name and keeps the paused flag.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance paused without finishing; a later onCreate finishes it
     * if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the BA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists, looked up on the first key event; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

public Common __c = null;
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
/**
 * Asset file names of the shape images, indexed by shape number minus one; filled by
 * _loadshapefilenames.
 */
public static String[] _images = null;
public static int _totalshapes = 0;
public static int _x2 = 0;
public static int _last = 0;
public static boolean _lastfailed = false;
public static boolean _wronganswer = false;
public static boolean _waiting = false;
/**
 * Color strings indexed by the values kept in the game's extra lists; the trial's target index is
 * drawn from 0 up to its length minus one.
 */
public static String[] _colorsarr = null;
public static boolean _ending = false;
/**
 * Last text passed to _message.
 */
public static String _currentmsg = "";
/**
 * Grid of response items; _gametrial creates a new one for every trial.
 */
public gridresponse _gr = null;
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
 * Looks up the main module's static initializeProcessGlobals by package name and calls it through
 * reflection; any failure is rethrown unchecked, so activity creation stops there.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this;
        // Only the first instance in the process builds processBA, registers this class's event
        // subs with it and records the display density for layout scaling.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.dividedattention2");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			// Later instances finish an older copy still held in previousOne, so it does not stay
			// alive beside this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dividedattention2).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout unpauses the BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before content is added, so this runs before the
        // content view is set below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Clears the shared per-activity BA; afterFirstLayout installs the new one once the layout
		// has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until Android measures it, so creating the per-activity BA waits
        // for WaitForLayout; the first 5 ms poll is only posted when the starter helper returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured height and width and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the instance was paused before the poll fires, mostCurrent is null and nothing
			// runs.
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The per-activity BA is tied to this layout with processBA as its parent; the shared copy
		// is held only weakly.
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.dividedattention2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views created for this instance are numbered from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When the BA reports shell mode, the SHELL and CREATE events receive this instance's
        // objects, and the activity wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.dividedattention2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _globals creates the game and option objects that _activity_create then
        // configures.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dividedattention2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code that can pause or replace this instance; if it is no
		// longer current, the resume steps are left to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dividedattention2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added by app code; each time onCreateOptionsMenu runs, they are turned into
	 * platform menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the action-bar home button is enabled through
	 * reflection; reflection failures are only printed.
	 */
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
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA's culture so they match the registered sub names;
			// a tap raises <name>_click with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the item with this fixed id raises activity_actionbarhomeclick and is consumed; every
  * other item gets the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook change the menu before it is shown; always returns true so the menu is displayed.
 */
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
/**
 * The focus event is raised only when the app defines a handler for it, with the new focus state
 * as its argument.
 */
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
    /**
     * Static handle to this class; it is passed to the game options and the grid, and its string
     * form is recorded on pause.
     */
    public static Class<?> getObject() {
		return dividedattention2.class;
	}
    /**
     * Returns true when the key is consumed. A hook gets the first chance; then, if an
     * activity_keypress sub exists, its result decides: null or true consumes the key, and false
     * lets it through, except for Back, which then finishes the activity.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress event is raised later
			// from the handler, so it runs after onKeyDown has returned; the posted runnable
			// applies the same result rules.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
		}
        return false;
	}
    /**
     * Carries the key code of a deferred Back press into the handler queue.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
    }
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Follows the same pattern as the key-down path for activity_keyup, without special handling
     * for Back; a false result passes the key to the platform.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
        else
		    return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then lets a hook react.
	 */
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has built _activity there is nothing to pause, and an instance
        // that is no longer current is also skipped.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (dividedattention2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else
            BA.LogInfo("** Activity (dividedattention2) Pause event (activity is not paused). **");
        // UserClosed is whether the activity is finishing; _activity_pause records the activity
        // and passes the pause on to the game.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes ResumeMessage and WaitForLayout ignore this instance until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is being destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current at once; the resume event is posted rather than raised here, so it runs
        // after the platform's resume has completed.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (dividedattention2) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result data is passed to processBA first; the hook sees only the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs the _globals sub to build this instance's game objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, with its name and
     * whether its grant result is 0, the platform's granted value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Shape file names are reloaded on every create, so a change of dark mode takes effect when the
 * activity is created again.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_loadshapefilenames();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The options and the game are set up only on the first create or when the game was never
// initialized; otherwise the existing game keeps its state and only a log line is written.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("453280777","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3");
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "DividedAttention2";
mostCurrent._gameoptions.GameName = "Divided Attention Level 2";
mostCurrent._gameoptions.TopScoresString = "DIVIDEDATTENTION2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.Buttons = (byte) (0);
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextSize = 20;
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
// NumConditions is 2, matching the two rules _gametrial picks from the trial data value: 1 for
// color, anything else for shape.
mostCurrent._gameoptions.NumConditions = (byte) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
// Event holds the name of the _gametrial sub below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (byte) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (byte) (10);
mostCurrent._gameoptions.ExcludeVisualFeedback = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.HowToText = ("Pay attention to the sequences of numbers and shapes at the same time.<BR><BR><B>Helps Improve:</B> Working Memory")+"";
// The database call returns the options object used from here on, so the game is initialized only
// after it.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors /*raldadex.mindgames.stepgame._gamedatainfo*/ (mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("453280807","here1",0);
 };
return "";
}
/**
 * Key presses go to the game; its boolean decides whether onKeyDownHandler consumes the key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Stores this class as the starter's last activity name before the game reacts to the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname /*String*/  = BA.ObjectToString(getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Draws one trial; the trial data entry for _trialnumb picks the rule. When _firstcall is false,
 * new target and other values are generated into List1 and List2. When it is true, the stored
 * lists are reused, so the same six items reappear and earlier correct picks are highlighted
 * again.
 */
public static String  _gametrial(int _trialnumb,boolean _firstcall) throws Exception{
int _highlight = 0;
int _x = 0;
String _rule = "";
// The stimuli panel is recolored first; the grid is later given the same background color.
mostCurrent._game._panels.StimuliPanel /*anywheresoftware.b4a.objects.PanelWrapper*/ .setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
if (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnumb)))==1)) { 
_rule = "Color";
 }else {
mostCurrent._game._setmessage("Match by Shape",mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
_rule = "Shape";
 };
// The color of the rule text is chosen for contrast: white on a dark back color, black on a light
// one.
if (mostCurrent._panelhelper._iscolordark(mostCurrent.activityBA,mostCurrent._game._configdata.BackColor)) { 
mostCurrent._game._setmessage("Match by "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rule)),mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._game._setmessage("Match by "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rule)),mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// A new gridresponse object is created for every trial.
mostCurrent._gr = new gridresponse();
// the six response items are laid out to suit the screen orientation
if (mostCurrent._activity.getWidth() > mostCurrent._activity.getHeight()) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),getObject(),mostCurrent._game._panels.StimuliPanel /*anywheresoftware.b4a.objects.PanelWrapper*/ ,(int) (3),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),getObject(),mostCurrent._game._panels.StimuliPanel /*anywheresoftware.b4a.objects.PanelWrapper*/ ,(int) (2),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 };
// Only a fresh trial clears List3, the record of correct picks, and draws a new target.
if (anywheresoftware.b4a.keywords.Common.Not(_firstcall)) { 
mostCurrent._game._extralistinfo.List3 /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
// the target value appears three times among the six items
mostCurrent._game._extragameinfo.ExtraNum1 /*long*/  = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_colorsarr.length);
// ExtraNum1 now holds an index from 0 to 5, since Rnd excludes its upper bound; List1 starts as
// that target three times.
mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ),BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ),BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ )}));
mostCurrent._misc._logm(mostCurrent.activityBA,"game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ));
{
final int step = 1;
final int limit = (int) (3);
_x = (int) (1) ;
// Three more values are added, each call passing the growing List1 as the exclude list; they fill
// the other three slots.
for (;_x <= limit ;_x = _x + step ) {
mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(""+mostCurrent._unusedstimuli._getnewrandnumberexcludelist(mostCurrent.activityBA,(int) (0),(int) (6),mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ )));
mostCurrent._misc._logm(mostCurrent.activityBA,"added number "+BA.ObjectToString(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1))));
 }
};
// List2 is built from the unshuffled List1: its first value (the target) three times, its fourth
// value (the first added value) twice, and one more generated value. Example: target 2 and List1
// [2,2,2,5,0,4] give List2 [2,2,2,5,5,n].
mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ .AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0))),BA.ObjectToString(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0))),BA.ObjectToString(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0))),BA.ObjectToString(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (3))),BA.ObjectToString(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (3)))}));
mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(""+mostCurrent._unusedstimuli._getnewrandnumberexcludelist(mostCurrent.activityBA,(int) (0),(int) (6),mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ )));
// Both lists go through _shuffle_list separately, and only after List2 was built from List1's
// original order.
mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/  = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ );
mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/  = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ );
 };
// In color mode the image comes from List2 and the color from List1, and the tag is the List1
// value, so the three items colored with the target index are the correct ones whatever their
// shape.
if (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnumb)))==1)) { 
_message(mostCurrent._starter._db._translate /*String*/ ("Match by Color"));
{
final int step = 1;
final int limit = (int) (6);
_x = (int) (1) ;
// Item x uses position x-1 of both lists; the item just added, last in _itemslist, gets the shared
// background color.
for (;_x <= limit ;_x = _x + step ) {
mostCurrent._gr._addimgitem(_images[(int)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_x-1)))+0)],(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_x-1)))+0)]),BA.NumberToString(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_x-1)))+0));
((griditem)mostCurrent._gr._itemslist /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (mostCurrent._gr._itemslist /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1)))._setbackcolor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
 }
};
 }else {
// In shape mode the roles swap: the image comes from List1 and the color from List2, and the tag
// is again the List1 value, so the three target shapes are correct whatever their color.
_message(mostCurrent._starter._db._translate /*String*/ ("Match by Shape"));
{
final int step = 1;
final int limit = (int) (6);
_x = (int) (1) ;
for (;_x <= limit ;_x = _x + step ) {
mostCurrent._gr._addimgitem(_images[(int)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_x-1)))+0)],(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int)(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_x-1)))+0)]),BA.NumberToString(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_x-1)))+0));
((griditem)mostCurrent._gr._itemslist /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (mostCurrent._gr._itemslist /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1)))._setbackcolor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
 }
};
 };
if (_firstcall) { 
// re-highlight the items already answered correctly
{
final int step = 1;
// List3 holds the _index of each correct pick, added by _grid_response_click, and is used here as
// a position in _itemslist; an empty List3 gives a limit of -1, so the loop does not run.
final int limit = (int) (mostCurrent._game._extralistinfo.List3 /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1);
_highlight = (int) (0) ;
for (;_highlight <= limit ;_highlight = _highlight + step ) {
((griditem)mostCurrent._gr._itemslist /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3 /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (_highlight))))))._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
};
 };
mostCurrent._gr._setgridcolor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
// Taps are accepted only from here on; _grid_response_click turns this off after a wrong pick or
// the third right one.
mostCurrent._gr._responseenabled /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Runs for each instance from initializeGlobals, before activity_create, and replaces the game,
 * its options and the grid with new objects.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
_waiting = false;
mostCurrent._gr = new gridresponse();
return "";
}
/**
 * Handles a tap on a grid item. The tag, the List1 value of that item, is compared as a string
 * with the target in ExtraNum1; ExtraNum2 counts correct picks in the current trial.
 */
public static String  _grid_response_click(griditem _responseitem,String _responsetag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("453673985","tag "+_responsetag+" game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ),0);
// Disables the tapped item before it is scored.
_responseitem._setenabled(anywheresoftware.b4a.keywords.Common.False);
if ((_responsetag).equals(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ))) { 
_responseitem._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._game._feedbackonpanel((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _responseitem._clickpanel.getObject()),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The item's index is saved in List3 so that a redraw with _firstcall true can highlight it again.
mostCurrent._game._extralistinfo.List3 /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_responseitem._index));
mostCurrent._game._extragameinfo.ExtraNum2 /*long*/  = (long) (mostCurrent._game._extragameinfo.ExtraNum2 /*long*/ +1);
// all three matching items found
if (mostCurrent._game._extragameinfo.ExtraNum2 /*long*/ ==3) { 
// The counter goes back to 0 and input is switched off before the game is told of the correct
// answer, so the next trial starts counting from 0.
mostCurrent._game._extragameinfo.ExtraNum2 /*long*/  = (long) (0);
mostCurrent._gr._responseenabled /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._answercorrect();
 };
 }else {
// A single wrong pick ends the trial: input stops, the count goes back to 0 and the game records
// an incorrect answer.
mostCurrent._gr._responseenabled /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._extragameinfo.ExtraNum2 /*long*/  = (long) (0);
mostCurrent._game._feedbackonpanel((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _responseitem._clickpanel.getObject()),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._game._answerincorrect();
 };
return "";
}
/**
 * Fills _images for shapes 1 to _totalshapes, so _images must hold at least _totalshapes entries;
 * with 6 shapes, entry 0 becomes shape1.png, or shapesblack1.png in dark mode.
 */
public static String  _loadshapefilenames() throws Exception{
int _shape = 0;
{
final int step = 1;
final int limit = _totalshapes;
_shape = (int) (1) ;
for (;_shape <= limit ;_shape = _shape + step ) {
if (mostCurrent._globalvars._darkmode /*boolean*/ ) { 
_images[(int) (_shape-1)] = "shapesblack"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_shape))+".png";
 }else {
_images[(int) (_shape-1)] = "shape"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_shape))+".png";
 };
 }
};
return "";
}
/**
 * Keeps the text in _currentmsg and shows it in black on light gray; _gametrial calls it after its
 * own rule messages, with the translated rule text.
 */
public static String  _message(String _text) throws Exception{
_currentmsg = _text;
mostCurrent._game._setmessage(_text,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Resets the static game state. _images and _totalshapes are both 6, so _loadshapefilenames stays
 * in range, and the final _colorsarr has six entries, matching the six target indices Rnd can
 * pick.
 */
public static String  _process_globals() throws Exception{
_images = new String[(int) (6)];
java.util.Arrays.fill(_images,"");
_totalshapes = (int) (6);
_x2 = (int) (0);
_last = (int) (-1);
_lastfailed = false;
_wronganswer = false;
_ending = false;
_currentmsg = "";
_colorsarr = new String[(int) (9)];
java.util.Arrays.fill(_colorsarr,"");
_colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
return "";
}
}
