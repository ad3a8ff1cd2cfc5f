/*
 * Runs a timed two-button game screen in which a central shape on a coloured tile is redrawn on
 * each trial, while four surrounding tiles with other shapes and colours are shuffled as
 * distractors. The Android lifecycle and input methods at the top forward each event to the
 * process-wide processBA, which calls the underscore-prefixed subs further down by their lowercase
 * event names. _activity_create sets up the static timers and a stepgame object with fixed
 * options. _gametrial picks a rule, changes the stimulus features, sets the correct button and
 * calls _setdistractors; it is reached here from the FirstISI timer and is also named as the
 * game's trial event. Static fields outlive each activity instance, while the views, images and
 * game object are rebuilt by _globals on every creation.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.martinpearman.b4a.text.Html;

/**
 * Activity that hosts the game; each overridden lifecycle or input method either runs a named hook
 * on processBA or raises an event that processBA maps to one of the static subs below.
 */
public class changingfocus extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set, and checked by the posted runnables so that work meant for a
	 * replaced instance is dropped.
	 */
	public static changingfocus mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; onCreate resets it to false so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after, so only the first creation
	 * in the process sees true, even when the activity is later rebuilt.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and kept for the life of the
	 * process; every lifecycle method below relies on it being non-null.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this activity's layout, built in afterFirstLayout; it stays
	 * null until then, which onResume uses to tell the first resume from later ones.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
   /**
    * Items queued by addMenuItem before the options menu is built; null means none were added, and
    * onCreateOptionsMenu then shows no menu.
    */
   java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView: the title bar is removed and the
	 * window is made full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance left behind by an onPause that was not finishing; a later onCreate finishes it so
     * two copies don't stay alive, and onDestroy clears it. It is held weakly so the reference
     * alone doesn't keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in the process, so the subs are loaded and
		// the device density is set once; later creations check for a stale instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.changingfocus");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changingfocus).");
				p.finish();
			}
		}
        // Keeps the activity marked paused until afterFirstLayout has run activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below, or Android throws; the fullscreen
		// flag is set at the same point.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
        // Drops the reference to an older instance's activityBA, so nothing reaches it before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // The layout poller is handed to the starter helper; only when that call returns true is
        // the poll also posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then calls afterFirstLayout once. It
	 * stops quietly when the layout was already handled or when no instance is current, for
	 * example after onPause cleared mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so the layout keeps
			// that fixed pixel size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once a size is known: builds activityBA, runs the process globals and then
	 * the per-activity globals, raises activity_create and then activity_resume, and refreshes the
	 * options menu. The guard drops a call meant for an instance that a newer one has already
	 * replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.changingfocus");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter before any views of this instance are
        // created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode only, the SHELL event is raised once per process, then CREATE carries the
        // dispatchers and wrapper, and the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.changingfocus", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before _globals, and both before activity_create, because
        // _activity_create uses the timers and views they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changingfocus) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later creation in this process passes false.
		isFirst = false;
		// Checked again because code run by activity_create may have let another instance become
		// current; the resume is then left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changingfocus) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and up, so the menu is rebuilt
        // with any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on the first item; items become real menu entries only when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection when an activity_actionbarhomeclick sub
	 * exists, lets the oncreateoptionsmenu hook take over when it returns true, and otherwise adds
	 * each queued item. Returns false, so no menu is shown, when nothing was queued. Reflection
	 * failures are printed and ignored.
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
                    // Passes 1 to setShowAsAction so that items flagged addToBar go to the action
                    // bar; this is only tried on API 11 and up.
                    if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so the raised click event matches the
			// lowercase names that processBA looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * The item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
  * item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu stays visible; the hook may adjust the menu first.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
     * Raises activity_windowfocuschanged only when such a sub exists, passing whether the window
     * gained focus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as eventName plus _click, with the item's title as the sender, and
	 * always reports the click as handled.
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
     * Returns the class object; the subs use it as the game's calling object and store it in
     * starter as the last activity.
     */
    public static Class<?> getObject() {
		return changingfocus.class;
	}
	/**
	 * null means not yet looked up; the first key event stores whether activity_keypress exists,
	 * and it is not checked again for this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress"); 
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				// Back is handled on a later pass of the message loop rather than inside the key
				// callback; runDirectly then decides from the sub's answer whether the activity
				// finishes.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
                if (hk.runDirectly(keyCode))
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either posted and later run through run, or called
	 * inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as handled. A false result for Back finishes the activity
		 * and is still reported as handled; false for any other key returns false so the caller
		 * passes the key on. Here _activity_keypress returns the game's answer, so the game
		 * decides whether Back closes the screen.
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
	/**
	 * Same pattern as onKeyDown but for activity_keyup and without the Back special case: a null
	 * or true result consumes the key, false passes it on.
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
	/**
	 * setIntent makes getIntent return the new intent from here on, before the onnewintent hook
	 * runs.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing beyond super when afterFirstLayout never ran (_activity still null) or when a
     * newer instance is current. Otherwise raises activity_pause with isFinishing as UserClosed:
     * true when the activity is closing, false when it only goes to the background. Unless
     * dontPause is set, it then marks the process paused and clears mostCurrent.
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
            BA.LogInfo("** Activity (changingfocus) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (changingfocus) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that isn't finishing leaves this instance alive, so it is stored for the next
        // onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the stored instance so that a later onCreate has none to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	/**
	 * This instance becomes mostCurrent again. On the first resume activityBA is still null and
	 * activity_resume is raised by afterFirstLayout; on later resumes it is posted through
	 * ResumeMessage, so it runs after onResume returns.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the resumed instance. When run, it does nothing unless that
     * instance is still mostCurrent (onPause may have cleared it in between); otherwise it
     * unpauses processBA and raises activity_resume.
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
            BA.LogInfo("** Activity (changingfocus) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA gets the full result including the data intent; the hook is given only the request
	 * and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and rebuilds this instance's views,
	 * images and game object.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per requested permission, pairing its name with
     * whether its grant result is 0, the platform's granted value; two permissions asked at once
     * give two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Finds the package's main class by reflection and calls its static initializeProcessGlobals;
     * any failure, such as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Fires FirstTimer_Tick; it is started only for the first trial while firstshown is false, and its
 * tick ends that first display.
 */
public static Timer _firsttimer = null;
/**
 * Fires FirstISI_Tick after gameoptions.ISIMs milliseconds; FirstTimer_Tick starts it, and it
 * stops itself and redraws the current trial.
 */
public static Timer _firstisi = null;
/**
 * lastlevel and currentlevel start at 1; _gametrial compares them to choose how the correct button
 * is set, then copies currentlevel into lastlevel.
 */
public static int _lastlevel = 0;
public static int _runcount = 0;
public static Timer _changeplayertimer = null;
public static int _currentlevel = 0;
/**
 * False until the first-trial display has run its course; while false, the answer buttons stay
 * disabled and the message label shows a fixed entry instead of the rule text.
 */
public static boolean _firstshown = false;
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Exclusive upper bound for shape picks: with 7, random indexes fall in 0 to 6, matching the seven
 * slots of images.
 */
public static int _totalshapes = 0;
/**
 * Hex colour strings; colour picks are 1-based, so an ExtraNum4 of 1 to 9 reads entries 0 to 8.
 */
public static String[] _colorsarr = null;
/**
 * Shape bitmaps filled by _loadbitmaps; slot 0 holds shape number 1.
 */
public CanvasWrapper.BitmapWrapper[] _images = null;
public LabelWrapper _lblmsg = null;
public PanelWrapper _pnlmsg = null;
/**
 * ss1 to ss4 show the distractor shapes and ssb1 to ssb4 are the tiles that _setdistractors
 * colours and moves around; stim and stimback show the target shape and its coloured tile.
 */
public B4XViewWrapper _ss1 = null;
public B4XViewWrapper _ss2 = null;
public B4XViewWrapper _ss3 = null;
public B4XViewWrapper _ss4 = null;
public B4XViewWrapper _ssb1 = null;
public B4XViewWrapper _ssb2 = null;
public B4XViewWrapper _ssb3 = null;
public B4XViewWrapper _ssb4 = null;
public B4XViewWrapper _stim = null;
public B4XViewWrapper _stimback = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * References to other modules of the app; among them only misc, starter, globalvars, panelhelper
 * and labelsextra are used in this class.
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
public dateutils _dateutils = null;
/**
 * On first creation resets both levels to 1 and firstshown to false. Sets FirstTimer up twice, the
 * second time at 4000 ms, disabled, loading the shape bitmaps in between. When FirstTime is true
 * or the game isn't initialized, it fills gameoptions with fixed settings, replaces it with the
 * object Get_Game_Colors returns, sets FirstISI to the resulting ISIMs, initializes the game and
 * sets both button labels from database entries. Otherwise it only logs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 56;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 57;BA.debugLine="If FirstTime  Then";
if (_firsttime) { 
 //BA.debugLineNum = 58;BA.debugLine="lastlevel = 1";
_lastlevel = (int) (1);
 //BA.debugLineNum = 59;BA.debugLine="currentlevel = 1";
_currentlevel = (int) (1);
 //BA.debugLineNum = 60;BA.debugLine="firstshown = False";
_firstshown = Common.False;
 };
 //BA.debugLineNum = 63;BA.debugLine="firsttimer.Initialize(\"FirstTimer\", 1000)";
_firsttimer.Initialize(processBA,"FirstTimer",(long) (1000));
 //BA.debugLineNum = 64;BA.debugLine="firsttimer.Enabled = False";
_firsttimer.setEnabled(Common.False);
 //BA.debugLineNum = 65;BA.debugLine="loadbitmaps";
_loadbitmaps();
 //BA.debugLineNum = 66;BA.debugLine="firsttimer.Initialize(\"FirstTimer\", 4000)";
_firsttimer.Initialize(processBA,"FirstTimer",(long) (4000));
 //BA.debugLineNum = 67;BA.debugLine="firsttimer.Enabled = False";
_firsttimer.setEnabled(Common.False);
 //BA.debugLineNum = 68;BA.debugLine="If FirstTime OR Not(game.IsInitialized) Then";
if (_firsttime || Common.Not(mostCurrent._game.IsInitialized())) { 
 //BA.debugLineNum = 69;BA.debugLine="Log(\"here\")";
Common.LogImpl("435586069","here",0);
 //BA.debugLineNum = 72;BA.debugLine="gameoptions.Initialize";
mostCurrent._gameoptions.Initialize();
 //BA.debugLineNum = 73;BA.debugLine="gameoptions.basecolor = misc.GetColor(\"#0379c3\")";
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
 //BA.debugLineNum = 74;BA.debugLine="gameoptions.CallingActivity = Me";
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
 //BA.debugLineNum = 75;BA.debugLine="gameoptions.CallingObject = Me";
mostCurrent._gameoptions.CallingObject = getObject();
 //BA.debugLineNum = 76;BA.debugLine="gameoptions.CallingActivityName = \"ChangingFocus\"";
mostCurrent._gameoptions.CallingActivityName = "ChangingFocus";
 //BA.debugLineNum = 77;BA.debugLine="gameoptions.GameName = \"Changing Focus\"";
mostCurrent._gameoptions.GameName = "Changing Focus";
 //BA.debugLineNum = 78;BA.debugLine="gameoptions.TopScoresString = \"CHANGINGFOCUS\"";
mostCurrent._gameoptions.TopScoresString = "CHANGINGFOCUS";
 //BA.debugLineNum = 79;BA.debugLine="gameoptions.WithTime = True";
mostCurrent._gameoptions.WithTime = Common.True;
 //BA.debugLineNum = 80;BA.debugLine="gameoptions.buttons = 2";
mostCurrent._gameoptions.Buttons = (int) (2);
 //BA.debugLineNum = 81;BA.debugLine="gameoptions.TextSize = 20";
mostCurrent._gameoptions.TextSize = (int) (20);
 //BA.debugLineNum = 82;BA.debugLine="gameoptions.WithTextShadow = True";
mostCurrent._gameoptions.WithTextShadow = Common.True;
 //BA.debugLineNum = 83;BA.debugLine="gameoptions.NumConditions = 2";
mostCurrent._gameoptions.NumConditions = (int) (2);
 //BA.debugLineNum = 84;BA.debugLine="gameoptions.GameTime = 124";
mostCurrent._gameoptions.GameTime = (int) (124);
 //BA.debugLineNum = 85;BA.debugLine="gameoptions.Event = \"GameTrial\"";
mostCurrent._gameoptions.Event = "GameTrial";
 //BA.debugLineNum = 86;BA.debugLine="gameoptions.ISIMs = 10";
mostCurrent._gameoptions.ISIMs = (int) (10);
 //BA.debugLineNum = 87;BA.debugLine="gameoptions.FeedbackMs = 150";
mostCurrent._gameoptions.FeedbackMs = (int) (150);
 //BA.debugLineNum = 88;BA.debugLine="gameoptions.IncorrectDecrement = -1";
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
 //BA.debugLineNum = 89;BA.debugLine="gameoptions.FirstTime = FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLineNum = 90;BA.debugLine="gameoptions.PersistViews = False";
mostCurrent._gameoptions.PersistViews = Common.False;
 //BA.debugLineNum = 91;BA.debugLine="gameoptions.HowToText = starter.db.GetValHowTo(Nu";
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
 //BA.debugLineNum = 92;BA.debugLine="gameoptions.OverrideFeedbackRepositioning = True";
mostCurrent._gameoptions.OverrideFeedbackRepositioning = Common.True;
 //BA.debugLineNum = 93;BA.debugLine="gameoptions = starter.db.Get_Game_Colors(gameopti";
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
 //BA.debugLineNum = 94;BA.debugLine="firstisi.Initialize(\"FirstISI\", gameoptions.ISIMs)";
_firstisi.Initialize(processBA,"FirstISI",(long) (mostCurrent._gameoptions.ISIMs));
 //BA.debugLineNum = 95;BA.debugLine="firstisi.Enabled = False";
_firstisi.setEnabled(Common.False);
 //BA.debugLineNum = 97;BA.debugLine="game.Initialize(gameoptions)";
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 //BA.debugLineNum = 98;BA.debugLine="game.Set2ButtonText(starter.db.GetvalStrOnly(Num";
mostCurrent._game._set2buttontext(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32)),mostCurrent._starter._db._getvalstronly(BA.NumberToString(33)));
 //BA.debugLineNum = 101;BA.debugLine="Else";
}else {
 //BA.debugLineNum = 102;BA.debugLine="Log(\"here1\")";
Common.LogImpl("435586101","here1",0);
 };
 //BA.debugLineNum = 104;BA.debugLine="End Sub";
return "";
}
/**
 * Clears firstshown on Back so the first-trial display runs again next time, then returns the
 * game's own answer, which HandleKeyDelayed.runDirectly uses: true keeps the screen, false on Back
 * finishes it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 289;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 290;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==KeyCodes.KEYCODE_BACK) { 
 //BA.debugLineNum = 293;BA.debugLine="firstshown = False";
_firstshown = Common.False;
 //BA.debugLineNum = 296;BA.debugLine="End If";
};
 //BA.debugLineNum = 298;BA.debugLine="Return game.ActivityKeyPress(KeyCode)";
if (true) return mostCurrent._game._activitykeypress(_keycode);
 //BA.debugLineNum = 299;BA.debugLine="End Sub";
return false;
}
/**
 * Records this screen in starter as the last activity, then passes UserClosed on to the game.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 126;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 128;BA.debugLine="starter.lastactivityname = Me";
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
 //BA.debugLineNum = 130;BA.debugLine="game.ActivityPause(UserClosed)";
mostCurrent._game._activitypause(_userclosed);
 //BA.debugLineNum = 131;BA.debugLine="End Sub";
return "";
}
/**
 * Resuming is left entirely to the game object.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 134;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 137;BA.debugLine="game.ActivityResume";
mostCurrent._game._activityresume();
 //BA.debugLineNum = 141;BA.debugLine="End Sub";
return "";
}
/**
 * Handler for the end of a CenterSpin animation; it does nothing.
 */
public static String  _centerspin_animationend() throws Exception{
 //BA.debugLineNum = 403;BA.debugLine="Sub CenterSpin_AnimationEnd";
 //BA.debugLineNum = 405;BA.debugLine="End Sub";
return "";
}
/**
 * Fires ISIMs milliseconds after FirstTimer_Tick started it; it disables itself so it runs once,
 * then redraws the game's current trial as a non-retry, now with firstshown true.
 */
public static String  _firstisi_tick() throws Exception{
 //BA.debugLineNum = 327;BA.debugLine="Sub FirstISI_Tick";
 //BA.debugLineNum = 329;BA.debugLine="firstisi.Enabled = False";
_firstisi.setEnabled(Common.False);
 //BA.debugLineNum = 330;BA.debugLine="GameTrial(game.ongoinggameinfo.CurrentTrial, Fal";
_gametrial(mostCurrent._game._ongoinggameinfo.CurrentTrial,Common.False);
 //BA.debugLineNum = 332;BA.debugLine="End Sub";
return "";
}
/**
 * Ends the first-trial display: sets firstshown, enables the buttons, clears the override flag set
 * in _gametrial, stops the timer, empties the stimuli panel and starts FirstISI, whose tick
 * redraws the trial. firstshown has to be true before that redraw, so the redraw shows the rule
 * text with the buttons enabled and doesn't start this timer again.
 */
public static String  _firsttimer_tick() throws Exception{
 //BA.debugLineNum = 319;BA.debugLine="Sub FirstTimer_Tick";
 //BA.debugLineNum = 321;BA.debugLine="firstshown = True";
_firstshown = Common.True;
 //BA.debugLineNum = 322;BA.debugLine="game.buttons_enabled(True)";
mostCurrent._game._buttons_enabled(Common.True);
 //BA.debugLineNum = 323;BA.debugLine="game.ongoinggameinfo.OverrideButtonStatusChange =";
mostCurrent._game._ongoinggameinfo.OverrideButtonStatusChange = Common.False;
 //BA.debugLineNum = 324;BA.debugLine="firsttimer.Enabled = False";
_firsttimer.setEnabled(Common.False);
 //BA.debugLineNum = 325;BA.debugLine="game.panels.StimuliPanel.RemoveAllViews";
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
 //BA.debugLineNum = 326;BA.debugLine="firstisi.Enabled = True";
_firstisi.setEnabled(Common.True);
 //BA.debugLineNum = 328;BA.debugLine="End Sub";
return "";
}
/**
 * Draws one trial into the game's stimuli panel. ArrayLocation indexes game.TrialData, whose value
 * (tested here against 1 and 2) steers which features change and which button is correct. On a
 * non-retry the rule ExtraNum2 is drawn as 0 or 1, and a retry keeps the previous rule. The panel
 * is black in dark mode and white otherwise. The rule's message is then set, the stimulus features
 * change and are drawn, the correct button and first-trial timer are set, and the distractors are
 * placed.
 */
public static String  _gametrial(int _arraylocation,boolean _isretry) throws Exception{
Html _html = null;
String _wordstr = "";
// Buttons follow firstshown: off during the first-trial display, on after it. The layout is
// reloaded on every trial and picked by orientation, landscape when the activity is wider than it
// is tall.
B4XViewWrapper _lblmsgx = null;
 //BA.debugLineNum = 176;BA.debugLine="Sub GameTrial(ArrayLocation As Int, IsRetry As Boo";
 //BA.debugLineNum = 178;BA.debugLine="If Not(firstshown) Then";
if (Common.Not(_firstshown)) { 
 //BA.debugLineNum = 179;BA.debugLine="game.buttons_enabled(False)";
mostCurrent._game._buttons_enabled(Common.False);
 }else {
 //BA.debugLineNum = 181;BA.debugLine="game.buttons_enabled(True)";
mostCurrent._game._buttons_enabled(Common.True);
 };
 //BA.debugLineNum = 183;BA.debugLine="If activity.Width > activity.Height Then";
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
 //BA.debugLineNum = 184;BA.debugLine="game.panels.StimuliPanel.LoadLayout(\"changingfoc";
mostCurrent._game._panels.StimuliPanel.LoadLayout("changingfocus_landscape",mostCurrent.activityBA);
 }else {
 //BA.debugLineNum = 186;BA.debugLine="game.panels.StimuliPanel.LoadLayout(\"changingfoc";
mostCurrent._game._panels.StimuliPanel.LoadLayout("changingfocus",mostCurrent.activityBA);
 };
 //BA.debugLineNum = 188;BA.debugLine="Try";
try { //BA.debugLineNum = 190;BA.debugLine="panelhelper.CenterWithOtherView( stim, game.IncX";
// Centres the game's incorrect-answer image on stim; if that throws, the stimuli layout is loaded
// onto the panel as well and the error is logged, and the trial carries on.
mostCurrent._panelhelper._centerwithotherview(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(mostCurrent._game._incorrectimg.getObject()))),mostCurrent._stim);
 } 
       catch (Exception e) {
			// Stores the exception so that LastException in the log call below reports it.
			processBA.setLastException(e); //BA.debugLineNum = 192;BA.debugLine="game.panels.StimuliPanel.LoadLayout(\"stimuli\", a";
mostCurrent._game._panels.StimuliPanel.LoadLayout("stimuli",mostCurrent.activityBA);
 //BA.debugLineNum = 196;BA.debugLine="Log(LastException)";
Common.LogImpl("435913746",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLineNum = 199;BA.debugLine="If globalvars.darkmode Then";
if (mostCurrent._globalvars._darkmode) { 
 //BA.debugLineNum = 200;BA.debugLine="game.panels.StimuliPanel.Color = Colors.black";
mostCurrent._game._panels.StimuliPanel.setColor(Colors.Black);
 }else {
 //BA.debugLineNum = 202;BA.debugLine="game.panels.StimuliPanel.Color = Colors.white";
mostCurrent._game._panels.StimuliPanel.setColor(Colors.White);
 };
 //BA.debugLineNum = 205;BA.debugLine="game.SetFeedbackOverview(stimback, False)";
mostCurrent._game._setfeedbackoverview(mostCurrent._stimback,Common.False);
 //BA.debugLineNum = 208;BA.debugLine="Log(\"time left \"& game.ongoinggameinfo.TimeLeft)";
Common.LogImpl("435913756","time left "+BA.NumberToString(mostCurrent._game._ongoinggameinfo.TimeLeft),0);
 //BA.debugLineNum = 210;BA.debugLine="If Not(isretry) Then";
if (Common.Not(_isretry)) { 
 //BA.debugLineNum = 211;BA.debugLine="game.extragameinfo.ExtraNum2 = Rnd(0,2)";
mostCurrent._game._extragameinfo.ExtraNum2 = Common.Rnd((int) (0),(int) (2));
 };
 //BA.debugLineNum = 214;BA.debugLine="Log(\"game.ExtraGameInfo.ExtraNum2 \" & game.Extrag";
Common.LogImpl("435913763","game.ExtraGameInfo.ExtraNum2 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2),0);
 //BA.debugLineNum = 220;BA.debugLine="Dim html As Html";
_html = new Html();
 //BA.debugLineNum = 221;BA.debugLine="Dim wordstr As String";
_wordstr = "";
 //BA.debugLineNum = 222;BA.debugLine="Select Case game.extragameinfo.ExtraNum2";
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum2,(long) (0),(long) (1))) {
// Below score 5, the text is passed through FromHtml after "&lt;" is turned back into "<", so
// escaped tags stored in the database render as markup. From score 5 on, the plain entry is shown.
case 0:
 //BA.debugLineNum = 224;BA.debugLine="If game.ongoinggameinfo.currentscore < 5 Then";
if (mostCurrent._game._ongoinggameinfo.currentscore<5) { 
 //BA.debugLineNum = 225;BA.debugLine="wordstr = starter.db.GetvalStrOnly(NumberToStri";
_wordstr = BA.ObjectToString(_html.FromHtml(mostCurrent._starter._db._getvalstronly(BA.NumberToString(162)).replace("&lt;","<")));
 //BA.debugLineNum = 227;BA.debugLine="labelsextra.AutoSizeText(activity, lblmsg, word";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_wordstr);
 }else {
 //BA.debugLineNum = 229;BA.debugLine="wordstr = starter.db.GetvalStrOnly(NumberToStri";
_wordstr = mostCurrent._starter._db._getvalstronly(BA.NumberToString(163));
 //BA.debugLineNum = 230;BA.debugLine="labelsextra.AutoSizeText(activity, lblmsg, word";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_wordstr);
 };
 //BA.debugLineNum = 232;BA.debugLine="game.ExtraGameInfo.ExtraNum3 = 8";
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (8);
 break;
// Rule 1 shows database entry 164 or 165 and stores 10 in ExtraNum3, where rule 0 above uses 162,
// 163 and 8.
case 1:
 //BA.debugLineNum = 235;BA.debugLine="If game.ongoinggameinfo.currentscore < 5 Then";
if (mostCurrent._game._ongoinggameinfo.currentscore<5) { 
 //BA.debugLineNum = 236;BA.debugLine="wordstr = starter.db.GetvalStrOnly(NumberToStri";
_wordstr = BA.ObjectToString(_html.FromHtml(mostCurrent._starter._db._getvalstronly(BA.NumberToString(164)).replace("&lt;","<")));
 //BA.debugLineNum = 238;BA.debugLine="labelsextra.AutoSizeText(activity, lblmsg, word";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_wordstr);
 }else {
 //BA.debugLineNum = 240;BA.debugLine="wordstr = starter.db.GetvalStrOnly(NumberToStri";
_wordstr = mostCurrent._starter._db._getvalstronly(BA.NumberToString(165));
 //BA.debugLineNum = 241;BA.debugLine="labelsextra.AutoSizeText(activity, lblmsg, word";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_wordstr);
 };
 //BA.debugLineNum = 243;BA.debugLine="game.ExtraGameInfo.ExtraNum3 = 10";
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (10);
 break;
}
// During the first-trial display the rule text is replaced by a fixed database entry; ExtraNum3
// keeps the value just set.
;
 //BA.debugLineNum = 245;BA.debugLine="If Not(firstshown) Then";
if (Common.Not(_firstshown)) { 
 //BA.debugLineNum = 246;BA.debugLine="wordstr = starter.db.GetvalStrOnly(NumberToStrin";
_wordstr = mostCurrent._starter._db._getvalstronly(BA.NumberToString(166));
 //BA.debugLineNum = 247;BA.debugLine="labelsextra.AutoSizeText(activity, lblmsg, wordstr)";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_wordstr);
 };
 //BA.debugLineNum = 251;BA.debugLine="Log(\"lblmsg.text \" & lblmsg.Text)";
Common.LogImpl("435913814","lblmsg.text "+mostCurrent._lblmsg.getText(),0);
 //BA.debugLineNum = 253;BA.debugLine="lblmsg.TextColor = Colors.White";
mostCurrent._lblmsg.setTextColor(Colors.White);
 //BA.debugLineNum = 255;BA.debugLine="Dim LblMsgx As B4XView = lblmsg";
_lblmsgx = new B4XViewWrapper();
// Wraps the label's view as a B4XView so its text can be centred both horizontally and vertically.
_lblmsgx = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(mostCurrent._lblmsg.getObject())));
 //BA.debugLineNum = 256;BA.debugLine="LblMsgx.SetTextAlignment(\"CENTER\", \"CENTER\")";
_lblmsgx.SetTextAlignment("CENTER","CENTER");
 //BA.debugLineNum = 258;BA.debugLine="pnlmsg.Color = misc.GetColor(\"#0263a0\")";
mostCurrent._pnlmsg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0263a0")));
 //BA.debugLineNum = 261;BA.debugLine="Log(\"game.TrialData.Get(currentTrial)+-1 \" & game.";
Common.LogImpl("435913827","game.TrialData.Get(currentTrial)+-1 "+BA.ObjectToString(mostCurrent._game._trialdata.Get(_arraylocation)),0);
 //BA.debugLineNum = 262;BA.debugLine="Log(\"firstshown \" & firstshown)";
Common.LogImpl("435913828","firstshown "+BA.ObjectToString(_firstshown),0);
 //BA.debugLineNum = 263;BA.debugLine="If Not(((game.TrialData.Get(arraylocation) = 1 OR";
if (!(((BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_arraylocation))==1 || _arraylocation==0) && Common.Not(_isretry)) && Common.Not(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_arraylocation))==2 && _firstshown))) { 
 //BA.debugLineNum = 264;BA.debugLine="Select Case game.extragameinfo.ExtraNum2";
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum2,(long) (0),(long) (1),(long) (2))) {
// Rule 0 keeps the shape ExtraNum1 and picks a new colour index from 1 to 9 and a new ExtraNum5
// from 1 to 2, each different from its old value.
case 0:
 //BA.debugLineNum = 265;BA.debugLine="game.extragameinfo.ExtraNum4= getnewrandnumber(";
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10))));
 //BA.debugLineNum = 266;BA.debugLine="game.extragameinfo.ExtraNum5 = getnewrandnumber(";
mostCurrent._game._extragameinfo.ExtraNum5 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum5),(int) (1),(int) (3))));
 break;
// Rule 1 keeps the colour ExtraNum4 and picks a new shape index from 0 to 6 and a new ExtraNum5.
case 1:
 //BA.debugLineNum = 269;BA.debugLine="game.extragameinfo.ExtraNum1 = getnewrandnumbe";
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)));
 //BA.debugLineNum = 270;BA.debugLine="game.extragameinfo.ExtraNum5 = getnewrandnumbe";
mostCurrent._game._extragameinfo.ExtraNum5 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum5),(int) (1),(int) (3))));
 break;
// Changes both shape and colour and keeps ExtraNum5.
case 2:
 //BA.debugLineNum = 272;BA.debugLine="game.extragameinfo.ExtraNum1 = getnewrandnumbe";
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)));
 //BA.debugLineNum = 273;BA.debugLine="game.extragameinfo.ExtraNum4 = getnewrandnumbe";
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10))));
 break;
}
// The all-change branch picks a new shape, colour and ExtraNum5, each different from before; since
// ExtraNum5 is drawn from 1 to 2, a current 1 always becomes 2 and a current 2 becomes 1.
;
 }else {
 //BA.debugLineNum = 276;BA.debugLine="game.extragameinfo.ExtraNum1 =  getnewrandnumber";
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)));
 //BA.debugLineNum = 277;BA.debugLine="game.extragameinfo.ExtraNum4 = getnewrandnumbe";
mostCurrent._game._extragameinfo.ExtraNum4 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10))));
 //BA.debugLineNum = 278;BA.debugLine="game.extragameinfo.ExtraNum5 = getnewrandnumbe";
mostCurrent._game._extragameinfo.ExtraNum5 = (long) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum5),(int) (1),(int) (3))));
 //BA.debugLineNum = 279;BA.debugLine="Log(\"extranums set\")";
Common.LogImpl("435913834","extranums set",0);
 };
 //BA.debugLineNum = 281;BA.debugLine="Select Case game.extragameinfo.ExtraNum2";
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum2,(long) (0),(long) (1),(long) (2))) {
// All three cases draw alike: the bitmap at ExtraNum1 is stretched to stim's exact size without
// keeping its aspect ratio, and the tile takes colorsarr at ExtraNum4 minus 1, so ExtraNum4 = 3
// reads colorsarr(2).
case 0:
 //BA.debugLineNum = 283;BA.debugLine="stim.SetBitmap( images(game.extragameinfo.ExtraN";
mostCurrent._stim.SetBitmap(mostCurrent._images[(int) (mostCurrent._game._extragameinfo.ExtraNum1)].Resize(mostCurrent._stim.getWidth(),mostCurrent._stim.getHeight(),Common.False).getObject());
 //BA.debugLineNum = 284;BA.debugLine="stimback.Color = misc.GetColor(colorsarr(game.ex";
mostCurrent._stimback.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (mostCurrent._game._extragameinfo.ExtraNum4-1)])));
 break;
case 1:
 //BA.debugLineNum = 287;BA.debugLine="stim.SetBitmap(images(game.extragameinfo.ExtraNu";
mostCurrent._stim.SetBitmap(mostCurrent._images[(int) (mostCurrent._game._extragameinfo.ExtraNum1)].Resize(mostCurrent._stim.getWidth(),mostCurrent._stim.getHeight(),Common.False).getObject());
 //BA.debugLineNum = 288;BA.debugLine="stimback.Color = misc.GetColor(colorsarr(game.ex";
mostCurrent._stimback.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (mostCurrent._game._extragameinfo.ExtraNum4-1)])));
 break;
case 2:
 //BA.debugLineNum = 291;BA.debugLine="stim.SetBitmap(images(game.extragameinfo.ExtraNu";
mostCurrent._stim.SetBitmap(mostCurrent._images[(int) (mostCurrent._game._extragameinfo.ExtraNum1)].Resize(mostCurrent._stim.getWidth(),mostCurrent._stim.getHeight(),Common.False).getObject());
 //BA.debugLineNum = 292;BA.debugLine="stimback.Color = misc.GetColor(colorsarr(game.ex";
mostCurrent._stimback.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (mostCurrent._game._extragameinfo.ExtraNum4-1)])));
 break;
}
// While the level is unchanged, the correct button comes from TrialData; otherwise it is forced to
// 1. On location 0 before the first display ends, the buttons go off, the game's
// OverrideButtonStatusChange flag is set (FirstTimer_Tick clears it) and FirstTimer starts.
;
 //BA.debugLineNum = 296;BA.debugLine="If lastlevel = currentlevel Then";
if (_lastlevel==_currentlevel) { 
 //BA.debugLineNum = 297;BA.debugLine="game.SetCorrect2Button(game.TrialData.Get(arrayl";
mostCurrent._game._setcorrect2button((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_arraylocation))));
 }else {
 //BA.debugLineNum = 299;BA.debugLine="game.SetCorrect2Button(1)";
mostCurrent._game._setcorrect2button((int) (1));
 };
 //BA.debugLineNum = 303;BA.debugLine="If arraylocation = 0 AND Not(firstshown) Then";
if (_arraylocation==0 && Common.Not(_firstshown)) { 
 //BA.debugLineNum = 304;BA.debugLine="game.buttons_enabled(False)";
mostCurrent._game._buttons_enabled(Common.False);
 //BA.debugLineNum = 305;BA.debugLine="game.ongoinggameinfo.OverrideButtonStatusChange";
mostCurrent._game._ongoinggameinfo.OverrideButtonStatusChange = Common.True;
 //BA.debugLineNum = 306;BA.debugLine="firsttimer.Enabled = True";
_firsttimer.setEnabled(Common.True);
 };
 //BA.debugLineNum = 310;BA.debugLine="lastlevel = currentlevel";
_lastlevel = _currentlevel;
 //BA.debugLineNum = 312;BA.debugLine="setdistractors";
_setdistractors();
 //BA.debugLineNum = 315;BA.debugLine="End Sub";
return "";
}
/**
 * Draws with Rnd from startnum up to endnum minus 1 until the value differs from currentnum;
 * current 4 in the range 1 to 10 gives one of 1 to 3 or 5 to 9. The range must hold some value
 * other than currentnum for the loop to end. The number comes back as a string, which callers
 * parse with Double.parseDouble and cast to long.
 */
public static String  _getnewrandnumber(int _currentnum,int _startnum,int _endnum) throws Exception{
int _newnum = 0;
 //BA.debugLineNum = 177;BA.debugLine="Sub getnewrandnumber(currentnum As Int, startnum A";
 //BA.debugLineNum = 178;BA.debugLine="Dim newnum As Int = Rnd(startnum, endnum)";
_newnum = Common.Rnd(_startnum,_endnum);
 //BA.debugLineNum = 179;BA.debugLine="Do While (currentnum = newnum)";
while ((_currentnum==_newnum)) {
 //BA.debugLineNum = 180;BA.debugLine="newnum = Rnd(startnum, endnum)";
_newnum = Common.Rnd(_startnum,_endnum);
 }
;
 //BA.debugLineNum = 182;BA.debugLine="Return newnum";
if (true) return BA.NumberToString(_newnum);
 //BA.debugLineNum = 183;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on each creation through initializeGlobals, so every new instance gets a fresh game object,
 * options, image array and view wrappers; the static colour list and shape count are set again as
 * well.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 43;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 45;BA.debugLine="Dim game As stepgame , gameoptions As gamedatainf";
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
_colorsarr = new String[(int) (0)];
Arrays.fill(_colorsarr,"");
 //BA.debugLineNum = 46;BA.debugLine="Dim colorsarr() As String = Array As String(\"#B39";
mostCurrent._colorsarr = new String[]{"#B39EB5","#FFB347","#F49AC2","#03C03C","#836953","#966FD6","#0379c3","#779ECB","#C23B22","#FDFD96"};
 //BA.debugLineNum = 51;BA.debugLine="Dim images(7) As Bitmap";
mostCurrent._images = new CanvasWrapper.BitmapWrapper[(int) (7)];
{
// Puts an empty BitmapWrapper in each slot so every index holds an object before _loadbitmaps
// replaces them.
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new CanvasWrapper.BitmapWrapper();
}
}
// totalshapes has to match the seven image slots, since shape indexes are drawn from 0 up to
// totalshapes minus 1.
;
 //BA.debugLineNum = 53;BA.debugLine="totalshapes = 7";
_totalshapes = (int) (7);
 //BA.debugLineNum = 38;BA.debugLine="Dim lblmsg As Label, pnlmsg As Panel";
mostCurrent._lblmsg = new LabelWrapper();
mostCurrent._pnlmsg = new PanelWrapper();
 //BA.debugLineNum = 39;BA.debugLine="Dim ss1, ss2, ss3, ss4, ssb1, ssb2, ssb3, ssb4, s";
mostCurrent._ss1 = new B4XViewWrapper();
mostCurrent._ss2 = new B4XViewWrapper();
mostCurrent._ss3 = new B4XViewWrapper();
mostCurrent._ss4 = new B4XViewWrapper();
mostCurrent._ssb1 = new B4XViewWrapper();
mostCurrent._ssb2 = new B4XViewWrapper();
mostCurrent._ssb3 = new B4XViewWrapper();
mostCurrent._ssb4 = new B4XViewWrapper();
mostCurrent._stim = new B4XViewWrapper();
mostCurrent._stimback = new B4XViewWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Private xui As XUI";
mostCurrent._xui = new B4XViewWrapper.XUI();
 //BA.debugLineNum = 41;BA.debugLine="End Sub";
return "";
}
/**
 * Loads shape1.png to shape7.png from the assets into images(0) to images(6); in dark mode the
 * names gain sblack, so i = 3 loads shapesblack3.png into images(2).
 */
public static String  _loadbitmaps() throws Exception{
String _darkmodeappend = "";
int _totalshapesc = 0;
int _i = 0;
 //BA.debugLineNum = 144;BA.debugLine="Sub loadbitmaps";
 //BA.debugLineNum = 145;BA.debugLine="Dim darkmodeappend As String = \"\"";
_darkmodeappend = "";
 //BA.debugLineNum = 146;BA.debugLine="If globalvars.darkmode Then";
if (mostCurrent._globalvars._darkmode) { 
 //BA.debugLineNum = 147;BA.debugLine="darkmodeappend = \"sblack\"";
_darkmodeappend = "sblack";
 };
 //BA.debugLineNum = 151;BA.debugLine="Dim totalshapesc As Int = totalshapes";
_totalshapesc = _totalshapes;
 //BA.debugLineNum = 152;BA.debugLine="For i = 1 To totalshapesc";
{
// Counts i from 1 to totalshapes inclusive; with the fixed step of 1, only the first half of the
// loop condition ever applies.
final int step5 = 1;
final int limit5 = _totalshapesc;
_i = (int) (1) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5);_i = ((int)(0 + _i + step5))  ) {
 //BA.debugLineNum = 153;BA.debugLine="images(i-1) = LoadBitmap(File.DirAssets,\"shape\"";
mostCurrent._images[(int) (_i-1)] = Common.LoadBitmap(File.getDirAssets(),"shape"+_darkmodeappend+BA.NumberToString(_i)+".png");
 }
};
 //BA.debugLineNum = 160;BA.debugLine="End Sub";
return "";
}
/**
 * Resets firstshown, so the next first trial again shows the fixed message with the buttons off.
 */
public static String  _ongamestart() throws Exception{
 //BA.debugLineNum = 145;BA.debugLine="Sub OnGameStart";
 //BA.debugLineNum = 147;BA.debugLine="firstshown = False";
_firstshown = Common.False;
 //BA.debugLineNum = 148;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the static timers and starting values that every instance of this activity then shares.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 33;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 35;BA.debugLine="Private firsttimer As Timer";
_firsttimer = new Timer();
 //BA.debugLineNum = 36;BA.debugLine="Private firstisi As Timer";
_firstisi = new Timer();
 //BA.debugLineNum = 37;BA.debugLine="Private lastlevel As Int = 1, runcount As Int";
_lastlevel = (int) (1);
// Both levels start equal at 1, so the first trial takes its correct button from TrialData.
_runcount = 0;
 //BA.debugLineNum = 38;BA.debugLine="Private changeplayertimer As Timer";
_changeplayertimer = new Timer();
 //BA.debugLineNum = 39;BA.debugLine="Private currentlevel As Int = 1";
_currentlevel = (int) (1);
 //BA.debugLineNum = 40;BA.debugLine="Private firstshown As Boolean = False";
_firstshown = Common.False;
 //BA.debugLineNum = 41;BA.debugLine="End Sub";
return "";
}
public static String  _setdistractors() throws Exception{
// The tile positions are read into locals before any tile moves, so each tile heads for another
// tile's starting place rather than a place already changed.
int _width = 0;
int _ssb1l = 0;
int _ssb2l = 0;
int _ssb3l = 0;
int _ssb4l = 0;
int _ssb1t = 0;
int _ssb2t = 0;
int _ssb3t = 0;
int _ssb4t = 0;
// Each tile gets a colour different from the target's (picks 1 to 9, minus 1, so indexes 0 to 8)
// and each distractor a shape different from the target's (0 to 6), resized with aspect ratio
// kept. Picks are independent, so two distractors may share a colour or shape. stimback then turns
// a full 360 degrees in 200 ms.
int _switchselection = 0;
 //BA.debugLineNum = 333;BA.debugLine="Sub setdistractors";
 //BA.debugLineNum = 336;BA.debugLine="ssb1.Color = misc.GetColor(colorsarr (getnewrandn";
mostCurrent._ssb1.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10)))-1)])));
 //BA.debugLineNum = 337;BA.debugLine="ss1.SetBitmap(images(getnewrandnumber(game.extrag";
mostCurrent._ss1.SetBitmap(mostCurrent._images[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)))].Resize(mostCurrent._ss1.getWidth(),mostCurrent._ss1.getHeight(),Common.True).getObject());
 //BA.debugLineNum = 339;BA.debugLine="ssb2.Color = misc.GetColor(colorsarr (getnewrandn";
mostCurrent._ssb2.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10)))-1)])));
 //BA.debugLineNum = 340;BA.debugLine="ss2.SetBitmap(images( getnewrandnumber(game.extrag";
mostCurrent._ss2.SetBitmap(mostCurrent._images[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)))].Resize(mostCurrent._ss2.getWidth(),mostCurrent._ss2.getHeight(),Common.True).getObject());
 //BA.debugLineNum = 342;BA.debugLine="ssb3.Color = misc.GetColor(colorsarr (getnewrandn";
mostCurrent._ssb3.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10)))-1)])));
 //BA.debugLineNum = 343;BA.debugLine="ss3.SetBitmap(images(getnewrandnumber(game.extrag";
mostCurrent._ss3.SetBitmap(mostCurrent._images[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)))].Resize(mostCurrent._ss3.getWidth(),mostCurrent._ss3.getHeight(),Common.True).getObject());
 //BA.debugLineNum = 345;BA.debugLine="ssb4.Color = misc.GetColor(colorsarr (getnewrandn";
mostCurrent._ssb4.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum4),(int) (1),(int) (10)))-1)])));
 //BA.debugLineNum = 346;BA.debugLine="ss4.SetBitmap(images(getnewrandnumber(game.extrag";
mostCurrent._ss4.SetBitmap(mostCurrent._images[(int) (Double.parseDouble(_getnewrandnumber((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_totalshapes)))].Resize(mostCurrent._ss4.getWidth(),mostCurrent._ss4.getHeight(),Common.True).getObject());
 //BA.debugLineNum = 349;BA.debugLine="stimback.SetRotationAnimated(200, 360)";
mostCurrent._stimback.SetRotationAnimated((int) (200),(float) (360));
 //BA.debugLineNum = 352;BA.debugLine="Dim width As Int = ssb1.Width";
_width = mostCurrent._ssb1.getWidth();
 //BA.debugLineNum = 353;BA.debugLine="Dim ssb1l As Int = ssb1.Left";
_ssb1l = mostCurrent._ssb1.getLeft();
 //BA.debugLineNum = 354;BA.debugLine="Dim ssb2l As Int = ssb2.Left";
_ssb2l = mostCurrent._ssb2.getLeft();
 //BA.debugLineNum = 355;BA.debugLine="Dim ssb3l As Int = ssb3.Left";
_ssb3l = mostCurrent._ssb3.getLeft();
 //BA.debugLineNum = 356;BA.debugLine="Dim ssb4l As Int = ssb4.Left";
_ssb4l = mostCurrent._ssb4.getLeft();
 //BA.debugLineNum = 357;BA.debugLine="Dim ssb1t As Int = ssb1.Top";
_ssb1t = mostCurrent._ssb1.getTop();
 //BA.debugLineNum = 358;BA.debugLine="Dim ssb2t As Int = ssb2.Top";
_ssb2t = mostCurrent._ssb2.getTop();
 //BA.debugLineNum = 359;BA.debugLine="Dim ssb3t As Int = ssb3.Top";
_ssb3t = mostCurrent._ssb3.getTop();
 //BA.debugLineNum = 360;BA.debugLine="Dim ssb4t As Int = ssb4.Top";
_ssb4t = mostCurrent._ssb4.getTop();
 //BA.debugLineNum = 362;BA.debugLine="Dim switchselection As Int = Rnd(0, 4)";
_switchselection = Common.Rnd((int) (0),(int) (4));
 //BA.debugLineNum = 363;BA.debugLine="Select Case switchselection";
switch (BA.switchObjectToInt(_switchselection,(int) (0),(int) (1),(int) (2),(int) (3))) {
// Swaps in pairs, 1 with 2 and 3 with 4, over 500 ms; width is used for both sides, so every tile
// becomes a square as wide as ssb1.
case 0:
 //BA.debugLineNum = 365;BA.debugLine="ssb1.SetLayoutAnimated(500, ssb2l, ssb2t, width";
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_ssb2l,_ssb2t,_width,_width);
 //BA.debugLineNum = 366;BA.debugLine="ssb2.SetLayoutAnimated(500, ssb1l, ssb1t, width";
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_ssb1l,_ssb1t,_width,_width);
 //BA.debugLineNum = 367;BA.debugLine="ssb3.SetLayoutAnimated(500, ssb4l, ssb4t, width";
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_ssb4l,_ssb4t,_width,_width);
 //BA.debugLineNum = 368;BA.debugLine="ssb4.SetLayoutAnimated(500, ssb3l, ssb3t, width";
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_ssb3l,_ssb3t,_width,_width);
 break;
// Swaps 1 with 3 and 2 with 4.
case 1:
 //BA.debugLineNum = 372;BA.debugLine="ssb1.SetLayoutAnimated(500, ssb3l, ssb3t, width";
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_ssb3l,_ssb3t,_width,_width);
 //BA.debugLineNum = 373;BA.debugLine="ssb2.SetLayoutAnimated(500, ssb4l, ssb4t, width";
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_ssb4l,_ssb4t,_width,_width);
 //BA.debugLineNum = 374;BA.debugLine="ssb3.SetLayoutAnimated(500, ssb1l, ssb1t, width";
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_ssb1l,_ssb1t,_width,_width);
 //BA.debugLineNum = 375;BA.debugLine="ssb4.SetLayoutAnimated(500, ssb2l, ssb2t, width";
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_ssb2l,_ssb2t,_width,_width);
 break;
// A four-way cycle: 1 goes to 2's place, 2 to 4's, 4 to 3's and 3 to 1's.
case 2:
 //BA.debugLineNum = 378;BA.debugLine="ssb1.SetLayoutAnimated(500, ssb2l, ssb2t, width";
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_ssb2l,_ssb2t,_width,_width);
 //BA.debugLineNum = 379;BA.debugLine="ssb2.SetLayoutAnimated(500, ssb4l, ssb4t, width";
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_ssb4l,_ssb4t,_width,_width);
 //BA.debugLineNum = 380;BA.debugLine="ssb3.SetLayoutAnimated(500, ssb1l, ssb1t, width";
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_ssb1l,_ssb1t,_width,_width);
 //BA.debugLineNum = 381;BA.debugLine="ssb4.SetLayoutAnimated(500, ssb3l, ssb3t, width";
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_ssb3l,_ssb3t,_width,_width);
 break;
// The reverse of the previous cycle: 1 goes to 3's place, 3 to 4's, 4 to 2's and 2 to 1's, so in
// every case each tile ends up at another tile's place.
case 3:
 //BA.debugLineNum = 383;BA.debugLine="ssb1.SetLayoutAnimated(500, ssb3l, ssb3t, width";
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_ssb3l,_ssb3t,_width,_width);
 //BA.debugLineNum = 384;BA.debugLine="ssb2.SetLayoutAnimated(500, ssb1l, ssb1t, width";
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_ssb1l,_ssb1t,_width,_width);
 //BA.debugLineNum = 385;BA.debugLine="ssb3.SetLayoutAnimated(500, ssb4l, ssb4t, width";
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_ssb4l,_ssb4t,_width,_width);
 //BA.debugLineNum = 386;BA.debugLine="ssb4.SetLayoutAnimated(500, ssb2l, ssb2t, width";
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_ssb2l,_ssb2t,_width,_width);
 break;
}
;
 //BA.debugLineNum = 393;BA.debugLine="Log(2)";
Common.LogImpl("435979341",BA.NumberToString(2),0);
 //BA.debugLineNum = 398;BA.debugLine="End Sub";
return "";
}
}
