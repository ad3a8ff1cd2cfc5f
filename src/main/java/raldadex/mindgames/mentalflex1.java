/*
 * Runs one colour-word game screen on top of B4A's activity plumbing. Android lifecycle callbacks
 * create a process-wide BA and a per-activity BA, wait for the first layout pass, and then raise
 * subs such as _globals, _activity_create, _activity_resume and _activity_pause, plus key and
 * permission events. The subs hand timing, scoring and the two answer buttons to a stepgame
 * instance configured in _activity_create. That instance is given the event name GameTrial, which
 * matches _gametrial, where each trial shows a colour name drawn in an ink colour and marks one
 * button correct depending on whether word and ink agree. The subs dereference mostCurrent, so
 * they rely on an instance being current and on _globals having filled its fields.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields hold what must outlive one instance, such as processBA, mostCurrent and the
 * first-time flag; the view and game fields are per instance and are recreated by _globals on each
 * creation.
 */
public class mentalflex1 extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set; the deferred runnables check it so that a stale instance
	 * does nothing.
	 */
	public static mentalflex1 mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; once true, further polls
	 * return at once, so creation cannot run twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed on as
	 * FirstTime so that one-off setup runs once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and created once per process in onCreate; the subs
	 * are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that stays null until afterFirstLayout; onResume uses the null state to tell
	 * a fresh creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: fullScreen sets the full-screen window flag, and includeTitle false
	 * removes the title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause to an instance that goes to the background without finishing, so that a newer
     * instance can finish it in onCreate; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused state
     * untouched.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Game engine that supplies the panels, trial data, time left and answer buttons; recreated in
 * _globals and initialized in _activity_create.
 */
public stepgame _game = null;
/**
 * Options record filled in _activity_create and passed to the engine's _initialize.
 */
public stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosequote = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgopenquote = null;
/**
 * Parallel lists: the ink at position n of _htmlcolors belongs to the name at position n of
 * _imgcolorstxt, so one index selects a matching ink and word.
 */
public anywheresoftware.b4a.objects.collections.List _htmlcolors = null;
public anywheresoftware.b4a.objects.collections.List _imgcolorstxt = null;
/**
 * Four image views that each receive a random shape bitmap on every trial.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _ss1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ss4 = null;
/**
 * Four views that _setdistractorcolors colours and _gametrial shuffles; they are hidden while
 * TimeLeft is above 80.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ssb4 = null;
/**
 * Label showing the colour name; its text colour is the ink.
 */
public anywheresoftware.b4a.objects.LabelWrapper _stim = null;
/**
 * View that _centerspin rotates when TimeLeft drops below 41.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _stimback = null;
/**
 * Shape bitmaps indexed 0 to _totalshapes-1, filled from assets by _loadbitmaps.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
/**
 * Must equal the length of _images, because both _loadbitmaps and the random picks in _gametrial
 * use it as their bound.
 */
public static int _totalshapes = 0;
public static anywheresoftware.b4a.objects.collections.List _worddat = null;
/**
 * Rotation around the centre of _stimback; it is reinitialized with a random direction on each
 * trial.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _centerspin = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a3 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _a4 = null;
/**
 * Removed from its parent at the start of each trial, before the trial layout is loaded again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mentalflex1holderpanel = null;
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
 * Runs on every creation, including after a rotation. It sets up the process BA once, finishes any
 * leftover instance and prepares the window, then defers the rest of creation to WaitForLayout
 * because view sizes are not known yet.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// First instance in this process: build the shared BA, register this class's subs so
			// events can find them by name, and record the screen density for layout scaling.
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.mentalflex1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference lets a destroyed instance be collected. A leftover instance that
			// is still alive and is not this one is finished, so that two copies do not run.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mentalflex1).");
				p.finish();
			}
		}
        // Held in the paused state until afterFirstLayout clears it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView below, so these
		// steps must stay in this order.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous instance's BA from the shared state until afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so that WaitForLayout polls again even though an earlier
		// instance may already have finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then copies the measured size
	 * into the layout params as fixed values and runs afterFirstLayout for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if creation already ran, or if no instance owns the screen because it was
			// paused before the layout was measured.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the poll reschedules
            // itself.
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
	 * Second half of creation: builds the per-activity BA, raises the globals and activity_create
	 * subs, and then raises activity_resume. The checks against mostCurrent stop a replaced
	 * instance from running these steps.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.mentalflex1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to 0 before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: SHELL is raised only on the first creation, then CREATE hands over
        // the BA objects and the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.mentalflex1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then _globals recreates this instance's fields, so
        // activity_create works on fresh views and lists.
        initializeProcessGlobals();        		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mentalflex1) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed before it is cleared, so only the first creation in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
        isFirst = false;
		// If another instance became current while activity_create ran, the resume steps are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mentalflex1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps this call working on API levels that lack invalidateOptionsMenu; the
        // call makes Android rebuild the menu from the items that are now registered.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on first use; onCreateOptionsMenu later turns each item into a real menu
	 * entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new java.util.ArrayList<B4AMenuItem>();
        }
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems. It returns false, so no menu is shown, when no items
	 * were added, and a hook that returns true takes over entirely.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a home-click sub exists; it is reached by
            // reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and the items below are not added.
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
			// Lowercased with BA.cul, which matches the lowercase names used for every other event
			// raised in this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the item with this fixed id raises activity_actionbarhomeclick; every other item goes to
  * the default handling.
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
 * Returns true in every case, so the prepared menu is shown; the hook's result is ignored.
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
 * Raises the focus event only when its sub exists, passing the new focus state.
 */
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * One listener per menu item; a click raises <eventName>_click with the item's title as the
	 * sender.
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
     * Returns the class object: _activity_create uses it as the calling object, and
     * _activity_pause stores its string form as the last activity name.
     */
    public static Class<?> getObject() {
		return mentalflex1.class;
	}
	/**
	 * Cached results of subExists, where null means the sub has not been looked up yet, so each
	 * lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * The hook runs first. If activity_keypress exists, back on API 18 and above is posted to run
	 * after this callback and reported as consumed at once. Other keys are handled immediately and
	 * reach the default handling only when the sub returns false.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	/**
	 * Raises activity_keypress for one key code, either directly or later from the handler.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true counts as handled. A false result for key code 4, Android's back key,
			// finishes the activity here, because the key has already been consumed (posted case)
			// or is about to be, so the system's own back handling will not close the screen.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Same pattern as onKeyDown for key release, without a deferred path: a null or true result
	 * from activity_keyup consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	 * setIntent makes later getIntent calls return this intent rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped when creation has not finished (_activity still null) or when a newer instance owns
     * the screen. Otherwise it dismisses open message boxes, raises activity_pause with the
     * finishing state, and records this instance for the cleanup in onCreate.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // dontPause changes only this log text and whether the activity is marked paused below.
        if (!dontPause)
            BA.LogInfo("** Activity (mentalflex1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mentalflex1) Pause event (activity is not paused). **");
        // Raised before mostCurrent is cleared below, because _activity_pause reads mostCurrent.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing it stops the next onCreate from finishing an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is taken back on every resume. The resume event is posted so that it runs after
     * the system resume completes, and ResumeMessage checks at that point that this instance is
     * still current.
     */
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
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the post runs, so a resume for an instance paused in between is dropped.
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
            BA.LogInfo("** Activity (mentalflex1) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Forwards the result to processBA first, then to the hook with only the request and result
     * codes.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles in this class by recreating the instance
     * fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises activity_permissionresult once per permission with its name and whether it was granted,
 * where a grant result of 0 is PackageManager.PERMISSION_GRANTED. Both arrays are read at the same
 * index.
 */
public void onRequestPermissionsResult(int requestCode,
	String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls the package's main.initializeProcessGlobals by reflection. Any failure, including a
 * missing class or method, is rethrown unchecked and propagates out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

/**
 * Fills the colour lists and bitmaps on every creation. It configures the options and initializes
 * the engine when this is the first creation or the engine reports that it is not initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._htmlcolors.Initialize();
mostCurrent._imgcolorstxt.Initialize();
// Both lists must keep the same order, 0 Blue, 1 Red, 2 Green and 3 Yellow, with each ink at the
// same index as its name.
mostCurrent._htmlcolors.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"#0091fe","#ff2f2f","#15ff7f","#ffff00"}));
mostCurrent._imgcolorstxt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Blue","Red","Green","Yellow"}));
// Loads the shape bitmaps into the array that _globals has just recreated.
_loadbitmaps();
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) {
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (28),(int) (60),(int) (112));
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = (Object)(mentalflex1.getObject());
mostCurrent._gameoptions.CallingActivityName = "MENTALFLEX1";
mostCurrent._gameoptions.GameName = "Mental Flex Level 1";
mostCurrent._gameoptions.TopScoresString = "MENTALFLEX1";
// Settings passed to the engine: GameTime 120, two buttons, two conditions, ISIMs 10, FeedbackMs
// 100 and an IncorrectDecrement of -1.
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.GameTime = (int) (120);
// Names the sub the engine raises for each trial, which matches _gametrial below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (100);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
// The database call returns the options record, which replaces the local one. It must therefore
// run after the fields above are set and before _initialize receives the record.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(7));
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// Button captions come from database keys 32 and 33; which caption sits on button 1 or 2 decides
// what the _setcorrect2button choice in _gametrial means to the player.
mostCurrent._game._set2buttontext(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32)),mostCurrent._starter._db._getvalstronly(BA.NumberToString(33)));
 };
return "";
}
/**
 * The engine's answer decides whether the key is consumed: true stops further handling, and false
 * lets back finish the activity in HandleKeyDelayed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stores this activity's class as a string before the engine pauses.
mostCurrent._starter._lastactivityname = BA.ObjectToString(mentalflex1.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
public static String  _answered(boolean _value) throws Exception{
return "";
}
/**
 * Builds one trial: reloads the layout, picks the word and the ink, colours and shuffles the four
 * side views, sets the correct button, and spins the stimulus background once TimeLeft is under
 * 41.
 */
public static String  _gametrial(int _trialnum,boolean _replay) throws Exception{
mostCurrent._game._setmessage("Is the word's color consistent with its meaning?",mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
try {
// Any exception from removing the holder panel is recorded and logged, and the trial continues.
mostCurrent._mentalflex1holderpanel.RemoveView();
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("4103415824",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._game._panels.StimuliPanel.LoadLayout("mentalflex1",mostCurrent.activityBA);
// While TimeLeft is above 80, the four side views stay hidden. With GameTime 120 this is the
// opening stretch; from 80 down they appear, and below 41 the background also spins.
if (mostCurrent._game._ongoinggameinfo.TimeLeft>80) { 
mostCurrent._ssb1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ssb2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ssb3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ssb4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// On a replay, the previous ExtraNum1 and ExtraNum2 are kept, so the same word and ink are shown
// again.
if (anywheresoftware.b4a.keywords.Common.Not(_replay)) { 
// consistent trials show the word in its own colour, others pick a different colour index
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnum)))+0==1 && anywheresoftware.b4a.keywords.Common.Not(_replay)) { 
// Rnd(0,4) gives 0 to 3. For example, a draw of 2 makes ink and word both index 2: the name Green
// in the ink listed beside it.
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd(0,4);
mostCurrent._game._extragameinfo.ExtraNum2 = mostCurrent._game._extragameinfo.ExtraNum1;
 }else {
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd(0,4);
// Example: ExtraNum1 = 1 selects the ink listed beside Red. The word index comes from
// _getnewrandnumber with 1, 0 and 4; if that returns 3, the label reads Yellow in that ink.
mostCurrent._game._extragameinfo.ExtraNum2 = (long)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))));
 };
 };
mostCurrent._game._panels.HolderPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._game._panels.StimuliPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The ink comes from ExtraNum1 and the text from ExtraNum2. The name is translated before display
// and autosized with 40 as the maximum.
mostCurrent._stim.setTextColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
mostCurrent._stim.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._imgcolorstxt.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2))))));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._stim,mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._imgcolorstxt.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2)))),(int) (40));
// Consistent trials pass the ink colour to _setdistractorcolors; inconsistent trials pass
// Transparent, which selects its other branch.
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnum)))+0==1) { 
_setdistractorcolors((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
 }else {
_setdistractorcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
// Each of the four views gets its own random shape index from 0 to _totalshapes-1, so repeats can
// occur; all four are scaled to _ss1's width and height.
mostCurrent._ss1.SetBitmap((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd(0,_totalshapes)].Resize((int) (mostCurrent._ss1.getWidth()),(int) (mostCurrent._ss1.getHeight()),anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._ss2.SetBitmap((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd(0,_totalshapes)].Resize((int) (mostCurrent._ss1.getWidth()),(int) (mostCurrent._ss1.getHeight()),anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._ss3.SetBitmap((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd(0,_totalshapes)].Resize((int) (mostCurrent._ss1.getWidth()),(int) (mostCurrent._ss1.getHeight()),anywheresoftware.b4a.keywords.Common.False).getObject()));
mostCurrent._ss4.SetBitmap((android.graphics.Bitmap)(mostCurrent._images[anywheresoftware.b4a.keywords.Common.Rnd(0,_totalshapes)].Resize((int) (mostCurrent._ss1.getWidth()),(int) (mostCurrent._ss1.getHeight()),anywheresoftware.b4a.keywords.Common.False).getObject()));
// Button 2 is marked correct for consistent trials and button 1 for the others; the Yes or No log
// records the expected answer.
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnum)))+0==1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"Yes");
mostCurrent._game._setcorrect2button((int) (2));
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"No");
mostCurrent._game._setcorrect2button((int) (1));
 };
anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
// spin clockwise or counter-clockwise at random
if (anywheresoftware.b4a.keywords.Common.Rnd(0,(int) (2))==0) { 
mostCurrent._centerspin.InitializeRotateCenter(mostCurrent.activityBA,"centerspin",(float) (0),(float) (360),(android.view.View)(mostCurrent._stimback.getObject()));
 }else {
mostCurrent._centerspin.InitializeRotateCenter(mostCurrent.activityBA,"centerspin",(float) (360),(float) (0),(android.view.View)(mostCurrent._stimback.getObject()));
 };
if (mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
mostCurrent._centerspin.setDuration((long) (5000));
mostCurrent._centerspin.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._centerspin.Start((android.view.View)(mostCurrent._stimback.getObject()));
 };
// All positions are read before any move, so each case can send a view to another view's old spot
// without losing a position. Every case puts each view on a different spot, animated over 500 ms
// and resized to a square of _ssb1's width.
int _w = mostCurrent._ssb1.getWidth();
int _leftssb1 = mostCurrent._ssb1.getLeft();
int _leftssb2 = mostCurrent._ssb2.getLeft();
int _leftssb3 = mostCurrent._ssb3.getLeft();
int _leftssb4 = mostCurrent._ssb4.getLeft();
int _topssb1 = mostCurrent._ssb1.getTop();
int _topssb2 = mostCurrent._ssb2.getTop();
int _topssb3 = mostCurrent._ssb3.getTop();
int _topssb4 = mostCurrent._ssb4.getTop();
// shuffle the four buttons between their current positions
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd(0,(int) (4)),(int) (0),(int) (1),(int) (2),(int) (3))) {
// Case 0 swaps 1 with 2 and 3 with 4; case 1 swaps 1 with 3 and 2 with 4.
case 0: {
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_leftssb2,_topssb2,_w,_w);
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_leftssb1,_topssb1,_w,_w);
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_leftssb4,_topssb4,_w,_w);
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_leftssb3,_topssb3,_w,_w);
 break; }
case 1: {
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_leftssb3,_topssb3,_w,_w);
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_leftssb4,_topssb4,_w,_w);
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_leftssb1,_topssb1,_w,_w);
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_leftssb2,_topssb2,_w,_w);
 break; }
// Cases 2 and 3 rotate all four: case 2 sends 1 to 2's spot, 2 to 4's, 4 to 3's and 3 to 1's, and
// case 3 runs that cycle in reverse.
case 2: {
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_leftssb2,_topssb2,_w,_w);
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_leftssb4,_topssb4,_w,_w);
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_leftssb1,_topssb1,_w,_w);
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_leftssb3,_topssb3,_w,_w);
 break; }
case 3: {
mostCurrent._ssb1.SetLayoutAnimated((int) (500),_leftssb3,_topssb3,_w,_w);
mostCurrent._ssb2.SetLayoutAnimated((int) (500),_leftssb1,_topssb1,_w,_w);
mostCurrent._ssb3.SetLayoutAnimated((int) (500),_leftssb4,_topssb4,_w,_w);
mostCurrent._ssb4.SetLayoutAnimated((int) (500),_leftssb2,_topssb2,_w,_w);
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("4103415940",BA.NumberToString(2),0);
return "";
}
/**
 * Recreates this instance's views, lists, animations and game engine on each creation. _images
 * gets 7 empty bitmap wrappers, and _totalshapes is set to the same count.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._imgclosequote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgopenquote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._htmlcolors = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgcolorstxt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ss1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ss4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ssb4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._stim = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimback = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_totalshapes = (int) (7);
mostCurrent._centerspin = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a3 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._a4 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._mentalflex1holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Loads shapesblack1.png through shapesblack<_totalshapes>.png from assets. The loop counts from
 * 1, hence the _i-1 index: with 7 shapes, the files go to slots 0 to 6.
 */
public static String  _loadbitmaps() throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = _totalshapes;
// General form of a counted loop that handles either step sign; with step 1 it runs while _i is at
// most limit3.
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
mostCurrent._images[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shapesblack"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Only the static list is created here; the instance fields are handled by _globals.
 */
public static String  _process_globals() throws Exception{
_worddat = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Colours the four side views. As called from _gametrial, two of them take the ink colour of
 * ExtraNum1 in both branches, and each of the other two makes its own _getnewrandnumber call with
 * ExtraNum1, 0 and 4 to choose its colour index. Rnd(0,4) decides which pair gets which.
 */
public static String  _setdistractorcolors(int _exclude) throws Exception{
// Transparent (0) means no button gets the given colour
if (_exclude==anywheresoftware.b4a.keywords.Common.Colors.Transparent) { 
// The ink pair by case: 0 gives _ssb2 and _ssb4, 1 gives _ssb1 and _ssb3, 2 gives _ssb1 and _ssb4,
// and 3 gives _ssb3 and _ssb4.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd(0,(int) (4)),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
 break; }
case 1: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
 break; }
case 2: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
 break; }
case 3: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)))));
 break; }
}
;
 }else {
// In this branch _exclude itself goes on two views: case 0 _ssb2 and _ssb4, case 1 _ssb1 and
// _ssb4, case 2 _ssb3 and _ssb4, and case 3 _ssb1 and _ssb3.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd(0,(int) (4)),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb2.setColor(_exclude);
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor(_exclude);
 break; }
case 1: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor(_exclude);
mostCurrent._ssb3.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor(_exclude);
 break; }
case 2: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor(_exclude);
mostCurrent._ssb1.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb4.setColor(_exclude);
 break; }
case 3: {
mostCurrent._ssb2.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb1.setColor(_exclude);
mostCurrent._ssb4.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._htmlcolors.Get((int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),(int) (4))))))));
mostCurrent._ssb3.setColor(_exclude);
 break; }
}
;
 };
return "";
}
}
