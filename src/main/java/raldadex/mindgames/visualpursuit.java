/*
 * Runs a cup-and-ball tracking game in an Android activity. The ball is shown under cup2 and
 * covered, then the cups swap places along animated arcs, and finally the player taps the cup they
 * think hides it. The lifecycle methods pass each Android callback to the BA event system, which
 * dispatches by event name to the underscore-prefixed subs such as _activity_create,
 * _activity_resume and the animation-end handlers. A shared stepgame object scores answers and
 * runs trials. The static subs chain the animations through their end events: lift, cover, a run
 * of shuffles, then response mode with the cups enabled. State lives in static fields and in the
 * fields of mostCurrent, so every sub expects mostCurrent to be the live instance after its first
 * layout.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and raise events here. fullScreen
 * and includeTitle below decide which window features and flags onCreate sets.
 */
public class visualpursuit extends Activity implements B4AActivity{
	/**
	 * The instance that events act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The posted runnables compare against it so a replaced instance does
	 * nothing.
	 */
	public static visualpursuit mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width. Each onCreate resets it so the new layout
	 * is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared after the first create in
	 * this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate. It outlives activity instances and carries
	 * event dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume
     * tests it before posting a resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused, unfinished instance, so a later onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises the pause sub but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
        /**
         * Cached result of the keypress sub lookup. Null means not yet checked, so the lookup runs
         * at most once per instance.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Index of the last swap pair picked in _shuffle2. The -1 set by _process_globals lets the first
 * pick be any pair.
 */
public static int _last = 0;
/**
 * Scratch holder for i2's left position while _update_locations exchanges the two lefts.
 */
public static int _x2 = 0;
/**
 * True after a wrong cup. A second wrong answer in a row sets _ending.
 */
public static boolean _lastfailed = false;
/**
 * When true, the end of the uncover animation completes the game instead of lowering the cup
 * again.
 */
public static boolean _ending = false;
/**
 * Guards _set_distractors so a running distractor bounce is not restarted. _stop_distractors
 * clears it.
 */
public static boolean _animating = false;
public static String _currentmsg = "";
/**
 * Tagged cup views as ordered by _get_order_from_view. The swap pair indexes in _shuffle2 point
 * into this list.
 */
public static anywheresoftware.b4a.objects.collections.List _currentorder = null;
public static boolean _responsemode = false;
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Four-step arcs: _a moves i2 and _b moves i1. The end event of each step starts the next one.
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _a = null;
public anywheresoftware.b4a.objects.AnimationWrapper[] _b = null;
/**
 * One downward translation per distractor panel db1..db3, paired with the matching upward one in
 * _dup.
 */
public anywheresoftware.b4a.objects.AnimationWrapper[] _ddown = null;
public anywheresoftware.b4a.objects.AnimationWrapper[] _dup = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ball = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cup1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cup2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cup3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _i1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _i2 = null;
/**
 * The cup whose uncover animation ran last. The cover animation and _coverball_animationend both
 * read it.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _liftedcup = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _star = null;
public anywheresoftware.b4a.objects.PanelWrapper _distractor1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _distractor2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _distractor3 = null;
/**
 * Seven distractor colors. Rnd(0,7) picks indexes 0 to 6 from this array.
 */
public static String[] _colorsarr = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
/**
 * Count of shape bitmaps. _loadbitmaps loads files 1.._totalshapes into indexes 0.._totalshapes-1.
 */
public static int _totalshapes = 0;
public anywheresoftware.b4a.objects.PanelWrapper _db1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _db2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _db3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _visualpursuitholderpanel = null;
/**
 * Module references. This activity calls _misc for colors and logging, _starter for the game
 * database and the last activity name, and _globalvars for the dark mode flag.
 */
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
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

/**
 * Returns the class object. It is used as the calling object in the game options and as the last
 * activity name on pause.
 */
public static Class<?> getObject() {
		return visualpursuit.class;
	}
    /**
     * Sends a menu item click to the sub named eventName_click, passing the item title as sender.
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


	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items are gathered lazily before the options menu is built. onCreateOptionsMenu
		// then turns each one into a real MenuItem.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when the home
            // click sub exists. Failures are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true takes over menu creation entirely and skips the items
            // below.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction is reached through reflection on SDK 11 or newer only. Items flagged
            // addToBar are passed the value 1.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the BA culture so they match the sub names the
            // dispatcher looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick. Every other item falls back to the default
    // handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks after the superclass call.
  */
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
       // Focus changes reach the app only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises activity_keypress and decides whether the key was consumed. It can run at once
	 * through runDirectly or later from the handler through run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		};
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity here, because onKeyDown has already reported the key as handled and the
			// default back handling will not run.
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
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and newer the back key is posted and reported as handled at once. The sub
			// then runs from the handler, and finish() happens there if the sub returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the sub synchronously. If the sub does not consume the key, the
				// superclass handling below runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as for keypress, cached per instance in onKeyUpSubExist.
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
		// Stores the new intent so later getIntent calls see it, then runs the hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // A pause from an instance that is no longer current is ignored, so a replaced instance
        // cannot raise a pause on behalf of the new one.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (visualpursuit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (visualpursuit) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its user-closed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause sub still runs, but the process stays unpaused and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an unfinished instance is remembered, so the next instance's onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so no later onCreate tries to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //activityBA is only set after the first layout
        	// The resume is posted, not raised, so it runs after onResume returns. On the first
        	// create, afterFirstLayout raises resume itself because activityBA is still null here.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            visualpursuit mc = mostCurrent;
			// The posted resume is dropped if another instance became current or this one paused
			// in the meantime.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (visualpursuit) Resume **");
		    if (mc != mostCurrent)
                    return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
     }
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     Intent data) {
                  // The result reaches processBA first. The hook then gets the two codes but not
                  // the data intent.
                  processBA.onActivityResult(requestCode, resultCode, data);
                  processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }
     
    @Override public void onRequestPermissionsResult(int requestCode,
    		String permissions[], int[] grantResults) {
    	 // Each permission raises its own activity_permissionresult event. A grant result of 0 is
    	 // passed as true and any other value as false.
    	 for (int i = 0;i < permissions.length;i++) {
    		 Object[] o;
    		 if (grantResults[i] == 0)
    			 o = new Object[] {permissions[i], true};
    		 else
       			 o = new Object[] {permissions[i], false};
               processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
                 }
            
    }
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is built only on the first create in the process. Later creates reuse it and
        // finish any remembered previous instance that is not this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.visualpursuit");
            processBA.loadHtSubs(this.getClass());
            // Device density is stored once so BALayout can scale dip values.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (visualpursuit).");
				p.finish();
			}
		}
        // The process stays paused until afterFirstLayout, so events wait until the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the shared activity BA until afterFirstLayout sets the one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper. When that call returns true, it is also
        // posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
	 * size and runs afterFirstLayout once. It stops early if layout is already done or mostCurrent
	 * is null.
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
	private void afterFirstLayout() {
        // A stale instance that was replaced before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.visualpursuit");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View id numbering restarts for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL fires on the first create and CREATE hands over the BA objects
        // before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.visualpursuit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then activity globals, because _activity_create uses the
        // game object and arrays that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (visualpursuit) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared before the current-instance check, so no later create is treated as
		// first.
		isFirst = false;
		// If this instance is no longer current after activity_create, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (visualpursuit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection on SDK 11 or newer, so items added during
        // activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	 /**
	  * Calls the main module's initializeProcessGlobals by reflection. Any failure is rethrown
	  * unchecked, which stops the create.
	  */
	 public static void initializeProcessGlobals() {
             try {
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
                 throw new RuntimeException(e);
             }
    }
/**
 * Chains i2's arc. The end of step 0, 1 or 2 exchanges the lefts and starts the next step on i2.
 * The sender is matched against _a[0] to _a[2] only, so the end of _a[3] falls through with no
 * action and the next swap is driven by _b's last step.
 */
public static String  _a_animationend() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),mostCurrent._a[0].getObject(),mostCurrent._a[1].getObject(),mostCurrent._a[2].getObject())) {
case 0:
_update_locations();
mostCurrent._a[(int) (1)].Start((android.view.View)(mostCurrent._i2.getObject()));
 break;
case 1:
_update_locations();
mostCurrent._a[(int) (2)].Start((android.view.View)(mostCurrent._i2.getObject()));
 break;
case 2:
_update_locations();
mostCurrent._a[(int) (3)].Start((android.view.View)(mostCurrent._i2.getObject()));
 break;
}
;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Bitmaps reload on every create so the current dark mode choice applies. The game and its options
// are set up only on the first create or when the game object is not initialized.
_loadbitmaps();
if (_firsttime || mostCurrent._game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "VISUALPURSUIT";
mostCurrent._gameoptions.GameName = "Visual Pursuit";
mostCurrent._gameoptions.TopScoresString = "VISUALPURSUIT";
// No timer, sequence on, and zero buttons because answers come from tapping the cups. The game
// runs 30 trials with 400 ms feedback and a decrement of 1 for a wrong answer.
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.SquareButtons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (400);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TrialCount = (int) (30);
// get_game_colors returns the options object to use, and it replaces the one built above before
// the game is initialized with it.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
// Trial flags are reset so a new game does not start already ending or with a distractor bounce
// marked as running.
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_ending = anywheresoftware.b4a.keywords.Common.False;
_animating = anywheresoftware.b4a.keywords.Common.False;
// The game is initialized last, after every option including the colors is set.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Key presses, pause and resume are passed to the game object. A true result from
// _activitykeypress consumes the key.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this activity as the last one in the starter before pausing the game.
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Chains i1's arc the same way. The end of _b[3] exchanges the lefts once more and calls
 * _cycle_end, which starts the next shuffle or switches to response mode.
 */
public static String  _b_animationend() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),mostCurrent._b[0].getObject(),mostCurrent._b[1].getObject(),mostCurrent._b[2].getObject(),mostCurrent._b[3].getObject())) {
case 0:
_update_locations();
mostCurrent._b[(int) (1)].Start((android.view.View)(mostCurrent._i1.getObject()));
 break;
case 1:
_update_locations();
mostCurrent._b[(int) (2)].Start((android.view.View)(mostCurrent._i1.getObject()));
 break;
case 2:
_update_locations();
mostCurrent._b[(int) (3)].Start((android.view.View)(mostCurrent._i1.getObject()));
 break;
case 3:
_update_locations();
_cycle_end();
 break;
}
;
return "";
}
/**
 * Cups accept taps only in response mode. _lift_cup disables them, and _shuffle2 enables them once
 * the swaps are done.
 */
public static String  _click_enabled(boolean _isenabled) throws Exception{
mostCurrent._cup1.setEnabled(_isenabled);
mostCurrent._cup2.setEnabled(_isenabled);
mostCurrent._cup3.setEnabled(_isenabled);
return "";
}
/**
 * Runs when a lifted cup has been lowered. If that cup was not cup2, the player chose wrong, so
 * cup2 is lifted to reveal the ball. If it was cup2, the move counter ExtraNum2 resets, the ball
 * is hidden and shuffling starts.
 */
public static String  _coverball_animationend() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4160694273","1",0);
if (mostCurrent._liftedcup.equals(mostCurrent._cup2) == false) { 
_lift_cup(mostCurrent._cup2);
anywheresoftware.b4a.keywords.Common.LogImpl("4160694277","3",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("4160694280","4",0);
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("4160694282","5",0);
mostCurrent._ball.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("4160694284","6",0);
_shuffle2();
anywheresoftware.b4a.keywords.Common.LogImpl("4160694286","7",0);
 };
return "";
}
/**
 * Clears the message and loads the visualpursuit layout into the stimuli panel only while the
 * holder panel is uninitialized, so the layout is not loaded a second time on later trials.
 */
public static String  _createstimuliviews(boolean _makeitdifcult) throws Exception{
mostCurrent._game._panels.StimuliPanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
_message("");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._visualpursuitholderpanel.IsInitialized())) { 
mostCurrent._game._panels.StimuliPanel.LoadLayout("visualpursuit",mostCurrent.activityBA);
 };
return "";
}
/**
 * Wrong cup: scored incorrect. A second miss in a row sets _ending, so the reveal that follows
 * this lift completes the game.
 */
public static String  _cup1_click() throws Exception{
mostCurrent._game._answerincorrect();
if (_lastfailed==anywheresoftware.b4a.keywords.Common.True) { 
_ending = anywheresoftware.b4a.keywords.Common.True;
 };
_lastfailed = anywheresoftware.b4a.keywords.Common.True;
_lift_cup(mostCurrent._cup1);
return "";
}
/**
 * Right cup: scored correct, and the miss streak resets before the lift reveals the ball.
 */
public static String  _cup2_click() throws Exception{
mostCurrent._game._answercorrect();
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_lift_cup(mostCurrent._cup2);
return "";
}
public static String  _cup3_click() throws Exception{
mostCurrent._game._answerincorrect();
if (_lastfailed==anywheresoftware.b4a.keywords.Common.True) { 
_ending = anywheresoftware.b4a.keywords.Common.True;
 };
_lastfailed = anywheresoftware.b4a.keywords.Common.True;
_lift_cup(mostCurrent._cup3);
return "";
}
public static String  _cycle_end() throws Exception{
// Called after the last step of i1's arc, so each finished swap triggers the next call to
// _shuffle2.
_shuffle2();
return "";
}
public static String  _danim_animationend() throws Exception{
return "";
}
/**
 * When a distractor panel finishes moving down, the matching up animation brings it back. The
 * sender is matched to _ddown[0] through _ddown[2].
 */
public static String  _ddown_animationend() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),mostCurrent._ddown[0].getObject(),mostCurrent._ddown[1].getObject(),mostCurrent._ddown[2].getObject())) {
case 0:
mostCurrent._dup[(int) (0)].Start((android.view.View)(mostCurrent._db1.getObject()));
 break;
case 1:
mostCurrent._dup[(int) (1)].Start((android.view.View)(mostCurrent._db2.getObject()));
 break;
case 2:
mostCurrent._dup[(int) (2)].Start((android.view.View)(mostCurrent._db3.getObject()));
 break;
}
;
return "";
}
/**
 * The up step's end starts nothing, so each _set_distractors call gives one down-and-up bounce per
 * panel.
 */
public static String  _dup_animationend() throws Exception{
return "";
}
/**
 * Sets the difficulty for one trial and starts it by lifting cup2 to show the ball.
 */
public static String  _gametrial(int _trial,boolean _makeitdifc) throws Exception{
mostCurrent._game._panels.StimuliPanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
 //number of swaps grows with the trial
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (3+(_trial*2));
// The sequence passed to the game is the trial number plus one.
mostCurrent._game._set_sequence(_trial+1);
anywheresoftware.b4a.keywords.Common.LogImpl("4160497679","num moves "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),0);
 //swap duration in ms shrinks with the trial
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (400-(_trial*20));
if (mostCurrent._game._extragameinfo.ExtraNum3<150) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (150);};
// Lifting cup2 starts the chain of uncover, cover, then shuffles, driven by the animation-end
// events.
_lift_cup(mostCurrent._cup2);
return "";
}
/**
 * Lists the container's views whose tag is numeric, in the order given by sorting "left,tag"
 * strings ascending as text. Each sorted entry is turned back into a view by its tag, so with
 * duplicate tags the first matching view appears for each of them. Every returned view is cast to
 * ImageView.
 */
public static anywheresoftware.b4a.objects.collections.List  _get_order_from_view(anywheresoftware.b4a.objects.PanelWrapper _container) throws Exception{
anywheresoftware.b4a.objects.collections.List _fres = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
int _max = 0;
int _matchtolook = 0;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _newimg = null;
_fres = new anywheresoftware.b4a.objects.collections.List();
_list = new anywheresoftware.b4a.objects.collections.List();
_fres.Initialize();
_list.Initialize();
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_max = _container.getSize();
 //collect "left,tag" entries of the views that have a numeric tag
{
final int step9 = 1;
final int limit9 = (int) (_max-1);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
_cvw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_container.GetView(_i).getObject()));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_cvw.getTag()))) { 
// The sort compares whole strings, so the text of the left value decides the order first and the
// tag only breaks ties.
_list.Add(BA.NumberToString(_cvw.getLeft())+","+BA.ObjectToString(_cvw.getTag()));
 };
 }
};
_list.Sort(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("4160956426",BA.ObjectToString(_list),0);
 //resolve each sorted entry back to its view by tag
{
final int step18 = 1;
final int limit18 = (int) (_list.getSize()-1);
for (_i = (int) (0); (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18))) {
anywheresoftware.b4a.keywords.Common.LogImpl("4160956428",anywheresoftware.b4a.keywords.Common.Regex.Split(",",_list.Get(_i)+"")[(int) (0)],0);
// A space is prefixed before splitting. Index 1 is still the tag, which is parsed as a double and
// truncated to int.
_matchtolook = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(","," "+_list.Get(_i))[(int) (1)]));
_newimg = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_newimg = _get_view_by_tag(_matchtolook,_container);
_fres.Add((Object)((android.widget.ImageView)(_newimg.getObject())));
 }
};
return _fres;
}
/**
 * Returns the first child whose numeric tag equals mytag, or null when none matches. Non-numeric
 * tags are skipped before conversion.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _get_view_by_tag(int _mytag,anywheresoftware.b4a.objects.PanelWrapper _container) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
int _max = 0;
int _i = 0;
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_max = _container.getSize();
{
final int step4 = 1;
final int limit4 = (int) (_max-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_cvw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_container.GetView(_i).getObject()));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_cvw.getTag()))) { 
if ((int) (BA.ObjectToNumber(_cvw.getTag()))==_mytag) { 
return _cvw;};
 };
 }
};
return null;
}
/**
 * Draws from Rnd(min,max), min inclusive and max exclusive, until the value differs from
 * thisnumber, and returns it as a string. The range must hold at least one other value or the loop
 * never ends. For example, min 0, max 3 and thisnumber 1 return 0 or 2.
 */
public static String  _getnewrandnumber(int _thisnumber,int _min,int _max) throws Exception{
int _newnumber = 0;
_newnumber = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
while (_thisnumber==_newnumber) {
_newnumber = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
 }
;
return BA.NumberToString(_newnumber);
}
public static String  _globals() throws Exception{
// Allocates the per-instance objects that _activity_create and the subs need: the game, its
// options, four arc steps each for _a and _b, three distractor pairs, view wrappers and seven
// bitmap slots.
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._a = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (4)];
{
int d0 = mostCurrent._a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._a[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
mostCurrent._b = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (4)];
{
int d0 = mostCurrent._b.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._b[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
mostCurrent._ddown = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (3)];
{
int d0 = mostCurrent._ddown.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ddown[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
mostCurrent._dup = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (3)];
{
int d0 = mostCurrent._dup.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dup[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
mostCurrent._ball = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cup1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cup2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cup3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._i1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._i2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._liftedcup = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._star = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._distractor1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._distractor2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._distractor3 = new anywheresoftware.b4a.objects.PanelWrapper();
_colorsarr = new String[(int) (0)];
java.util.Arrays.fill(_colorsarr,"");
_colorsarr = new String[]{"#6FFF00","#FF00FF","#FFFF00","#4D4DFF","#FE0001","#FF4105","#993CF3"};
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_totalshapes = (int) (7);
mostCurrent._db1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._db2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._db3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._visualpursuitholderpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public static String  _hide_distractor() throws Exception{
// Hides the three distractor panels. _shuffle2 calls this before each swap so an earlier static
// distractor does not stay on screen.
mostCurrent._db1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Disables taps, then raises cup c by 10 dip plus the ball height over 2000 ms. Its end event,
 * uncoverball, lowers the cup again. _liftedcup is set after Start and is read by both end
 * handlers.
 */
public static String  _lift_cup(anywheresoftware.b4a.objects.ImageViewWrapper _c) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _uncover = null;
_click_enabled(anywheresoftware.b4a.keywords.Common.False);
 //the ball sits under cup2; size it to the cup and center it below the lifted cup
if (_c.equals((Object)(mostCurrent._cup2))) { 
mostCurrent._ball.SendToBack();
mostCurrent._ball.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A cup 150 px wide gives a 100 px ball placed at cup.left + 75 - 50, which is cup.left + 25.
mostCurrent._ball.setWidth((int) (mostCurrent._cup1.getWidth()/(double)1.5));
mostCurrent._ball.setHeight(mostCurrent._ball.getWidth());
mostCurrent._ball.setLeft((int) (_c.getLeft()+(_c.getWidth()/(double)2)-(mostCurrent._ball.getWidth()/(double)2)));
_message("Pay attention!");
 }else {
_message("");
 };
_uncover = new anywheresoftware.b4a.objects.AnimationWrapper();
_uncover.InitializeTranslate(mostCurrent.activityBA,"uncoverball",(float) (0),(float) (0),(float) (0),(float) (-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+mostCurrent._ball.getHeight())));
_uncover.setDuration((long) (2000));
_uncover.Start((android.view.View)(_c.getObject()));
mostCurrent._liftedcup = _c;
return "";
}
/**
 * Dark mode picks the shapesblack files, otherwise the shape files. Files 1 to _totalshapes fill
 * _images from index 0, so _totalshapes must not exceed the seven slots from _globals.
 */
public static String  _loadbitmaps() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = _totalshapes;
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapesblack"+BA.NumberToString(_i)+".png");
 }else {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shape"+BA.NumberToString(_i)+".png");
 };
 }
};
return "";
}
public static String  _message(String _msg) throws Exception{
// Shows text in the game's message area using the options' button color, with white as the last
// argument.
mostCurrent._game._setmessage(_msg,mostCurrent._gameoptions.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Process-level state shared by all instances, reset once per process before the activity globals.
 */
public static String  _process_globals() throws Exception{
_last = (int) (-1);
_x2 = 0;
_lastfailed = false;
_ending = false;
_animating = false;
_currentmsg = "";
_responsemode = false;
_currentorder = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Used once ExtraNum1 is 14 or more. Picks a random color and shape for each distractor panel,
 * shows them, and moves each one down by the cup height plus the panel height over half the swap
 * duration. _ddown_animationend then moves each back up. For example, ExtraNum3 of 150 gives 75 ms
 * each way.
 */
public static String  _set_distractors() throws Exception{
int _i = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"setting distractors");
if (_animating==anywheresoftware.b4a.keywords.Common.True) { 
return "";};
_animating = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._db1.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
mostCurrent._db2.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
mostCurrent._db3.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
// Rnd(0,_totalshapes) yields 0 to 6, matching the seven image slots.
mostCurrent._distractor1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._distractor2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._distractor3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
mostCurrent._db1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._db2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._db3.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int step22 = 1;
final int limit22 = (int) (2);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22);_i = ((int)(0 + _i + step22)) ) {
mostCurrent._ddown[_i].InitializeTranslate(mostCurrent.activityBA,"ddown",(float) (0),(float) (0),(float) (0),(float) (mostCurrent._cup1.getHeight()+mostCurrent._db1.getHeight()));
mostCurrent._dup[_i].InitializeTranslate(mostCurrent.activityBA,"dup",(float) (0),(float) (mostCurrent._cup1.getHeight()+mostCurrent._db1.getHeight()),(float) (0),(float) (0));
mostCurrent._ddown[_i].setDuration((long) (mostCurrent._game._extragameinfo.ExtraNum3/(double)2));
mostCurrent._dup[_i].setDuration((long) (mostCurrent._game._extragameinfo.ExtraNum3/(double)2));
 }
};
mostCurrent._ddown[(int) (0)].Start((android.view.View)(mostCurrent._db1.getObject()));
mostCurrent._ddown[(int) (1)].Start((android.view.View)(mostCurrent._db2.getObject()));
mostCurrent._ddown[(int) (2)].Start((android.view.View)(mostCurrent._db3.getObject()));
return "";
}
public static String  _show_distractor(int _which) throws Exception{
// Values 1 to 3 pair distractor1..3 with db1..db3. Any other value shows nothing.
switch (_which) {
case 1:
_style_and_show(mostCurrent._distractor1,mostCurrent._db1);
 break;
case 2:
_style_and_show(mostCurrent._distractor2,mostCurrent._db2);
 break;
case 3:
_style_and_show(mostCurrent._distractor3,mostCurrent._db3);
 break;
}
;
return "";
}
/**
 * Each call clears distractors, increments ExtraNum2 and re-reads the cup order, then either swaps
 * one pair or, once ExtraNum2 reaches ExtraNum1, opens response mode. Because the counter starts
 * at 0 and is incremented first, ExtraNum1 = 3 means the calls at counts 1 and 2 swap cups and the
 * third asks where the ball is.
 */
public static String  _shuffle2() throws Exception{
anywheresoftware.b4a.objects.collections.List _arrofdirections = null;
int _viewpointer = 0;
int _pointer = 0;
int _pointer2 = 0;
int _midpoint = 0;
int _midymini = 0;
int _midymaxi = 0;
int _dur = 0;
int _i = 0;
_hide_distractor();
_stop_distractors();
_message("Pay attention!");
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (mostCurrent._game._extragameinfo.ExtraNum2+1);
anywheresoftware.b4a.keywords.Common.LogImpl("4160825349","game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)+" game.ExtraGameInfo.ExtraNum2 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2),0);
 //possible pairs of cup positions to swap
_arrofdirections = new anywheresoftware.b4a.objects.collections.List();
_arrofdirections.Initialize();
_arrofdirections.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0,1","1,2","0,2"}));
_currentorder.Initialize();
_currentorder = _get_order_from_view((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._visualpursuitholderpanel.getObject())));
if (mostCurrent._game._extragameinfo.ExtraNum2<mostCurrent._game._extragameinfo.ExtraNum1) { 
 //pick a pair different from the previous one
_viewpointer = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
while (_viewpointer==_last) {
_viewpointer = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
 }
;
_last = _viewpointer;
// The pair gives two indexes into _currentorder. For example, "0,2" binds i1 to the first view in
// the order and i2 to the third.
_pointer = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_arrofdirections.Get(_viewpointer)))[(int) (0)]));
_pointer2 = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_arrofdirections.Get(_viewpointer)))[(int) (1)]));
// For ExtraNum1 from 9 to 13, one static distractor is shown, numbered by the one-based position
// left out of the pair: "0,1" shows 3, "1,2" shows 1 and "0,2" shows 2.
if (mostCurrent._game._extragameinfo.ExtraNum1>8 && mostCurrent._game._extragameinfo.ExtraNum1<14) { 
switch (BA.switchObjectToInt(_arrofdirections.Get(_viewpointer),"0,1","1,2","0,2")) {
case 0:
_show_distractor((int) (3));
 break;
case 1:
_show_distractor((int) (1));
 break;
case 2:
_show_distractor((int) (2));
 break;
}
;
 };
// From 14 moves up, moving distractors start through _set_distractors, which returns early while
// _animating is set.
if (mostCurrent._game._extragameinfo.ExtraNum1>=14) { 
_set_distractors();
 };
// i1 and i2 are initialized only if unset, and are then rebound to the chosen views from
// _currentorder.
if (mostCurrent._i1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._i1.Initialize(mostCurrent.activityBA,"");};
if (mostCurrent._i2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._i2.Initialize(mostCurrent.activityBA,"");};
mostCurrent._i1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_currentorder.Get(_pointer)));
mostCurrent._i2 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_currentorder.Get(_pointer2)));
// midpoint is half the gap from i1 to i2. With lefts 100 and 300 and a 120 px cup it is 100, and
// i2's steps pass (-12.5,-62.5), (-100,-60) and (-162.5,-72.5) to end at (-200,0), i1's left. i1
// follows the mirrored path with positive offsets: (12.5,62.5), (100,60), (162.5,47.5) and finally
// (200,0).
_midpoint = (int) ((mostCurrent._i2.getLeft()-mostCurrent._i1.getLeft())/(double)2);
_midymini = (int) ((mostCurrent._cup1.getHeight()*0.5));
_midymaxi = (int) ((mostCurrent._cup1.getHeight()*0.5));
 //i2 travels left along an upper arc, i1 travels right along a lower arc
mostCurrent._a[(int) (0)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (0),(float) (0),(float) (-_midpoint/(double)8),(float) (-(_midpoint/(double)2+(_midpoint/(double)8))));
mostCurrent._a[(int) (1)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (-_midpoint/(double)8),(float) (-(_midpoint/(double)2+(_midpoint/(double)8))),(float) (-_midpoint),(float) (-_midymini));
mostCurrent._a[(int) (2)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (-_midpoint),(float) (-_midymini),(float) (-_midpoint-(_midpoint/(double)2+(_midpoint/(double)8))),(float) (-_midymini-(_midpoint/(double)8)));
mostCurrent._a[(int) (3)].InitializeTranslate(mostCurrent.activityBA,"a",(float) (-(_midpoint+(_midpoint/(double)2+(_midpoint/(double)8)))),(float) (-_midymini-(_midpoint/(double)8)),(float) (-_midpoint*2),(float) (0));
mostCurrent._b[(int) (0)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),(float) (0),(float) (_midpoint/(double)8),(float) (_midpoint/(double)2+(_midpoint/(double)8)));
mostCurrent._b[(int) (1)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (_midpoint/(double)8),(float) (_midpoint/(double)2+(_midpoint/(double)8)),(float) (_midpoint),(float) (_midymaxi));
mostCurrent._b[(int) (2)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (_midpoint),(float) (_midymaxi),(float) (_midpoint+(_midpoint/(double)2+(_midpoint/(double)8))),(float) (_midymaxi-(_midpoint/(double)8)));
mostCurrent._b[(int) (3)].InitializeTranslate(mostCurrent.activityBA,"b",(float) (_midpoint+(_midpoint/(double)2+(_midpoint/(double)8))),(float) (_midymaxi-(_midpoint/(double)8)),(float) (_midpoint*2),(float) (0));
// Each of the four steps takes a quarter of ExtraNum3, so 400 ms gives 100 ms per step.
_dur = (int) ((mostCurrent._game._extragameinfo.ExtraNum3/(double)4));
{
final int step64 = 1;
final int limit64 = (int) (3);
_i = (int) (0) ;
for (;(step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64);_i = ((int)(0 + _i + step64)) ) {
mostCurrent._a[_i].setDuration((long) (_dur));
mostCurrent._b[_i].setDuration((long) (_dur));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("4160825420","before i2.left "+BA.NumberToString(mostCurrent._i2.getLeft())+" i1.left "+BA.NumberToString(mostCurrent._i1.getLeft()),0);
// Both arcs start together. Each step's end chains the next step through _a_animationend and
// _b_animationend.
mostCurrent._a[(int) (0)].Start((android.view.View)(mostCurrent._i2.getObject()));
mostCurrent._b[(int) (0)].Start((android.view.View)(mostCurrent._i1.getObject()));
 }else {
// All swaps are done: prompt the player, enable the cups and set _responsemode.
_message("Where is the ball?");
_click_enabled(anywheresoftware.b4a.keywords.Common.True);
_responsemode = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Clears _animating, stops all six distractor animations and hides the panels, so _set_distractors
 * can start afresh on the next swap.
 */
public static String  _stop_distractors() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"stopping distractors");
_animating = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ddown[(int) (0)].Stop((android.view.View)(mostCurrent._db1.getObject()));
mostCurrent._ddown[(int) (1)].Stop((android.view.View)(mostCurrent._db2.getObject()));
mostCurrent._ddown[(int) (2)].Stop((android.view.View)(mostCurrent._db3.getObject()));
mostCurrent._dup[(int) (0)].Stop((android.view.View)(mostCurrent._db1.getObject()));
mostCurrent._dup[(int) (1)].Stop((android.view.View)(mostCurrent._db2.getObject()));
mostCurrent._dup[(int) (2)].Stop((android.view.View)(mostCurrent._db3.getObject()));
mostCurrent._db1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Gives panel p a random shape bitmap and db a random color, then shows db. It uses the same
 * random picks as _set_distractors.
 */
public static String  _style_and_show(anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.objects.PanelWrapper _db) throws Exception{
_db.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))])));
_p.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_totalshapes)].getObject()));
_db.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs when a lifted cup reaches the top. If _ending is set, the game completes and the cup is not
 * lowered. Otherwise a 1000 ms translation from the raised offset back to 0 lowers _liftedcup, and
 * its coverball end event follows.
 */
public static String  _uncoverball_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _coverball = null;
_coverball = new anywheresoftware.b4a.objects.AnimationWrapper();
_coverball.InitializeTranslate(mostCurrent.activityBA,"coverball",(float) (0),(float) (-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+mostCurrent._ball.getHeight())),(float) (0),(float) (0));
_coverball.setDuration((long) (1000));
if (_ending) { 
mostCurrent._game._gamecompleted();
 }else {
_coverball.Start((android.view.View)(mostCurrent._liftedcup.getObject()));
 };
return "";
}
/**
 * Exchanges the left positions of i1 and i2. It is called at the end of each arc step that has a
 * handler.
 */
public static String  _update_locations() throws Exception{
 //swap the left positions of the two moving cups
_x2 = mostCurrent._i2.getLeft();
mostCurrent._i2.setLeft(mostCurrent._i1.getLeft());
mostCurrent._i1.setLeft(_x2);
return "";
}
}
