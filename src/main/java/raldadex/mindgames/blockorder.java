/*
 * Runs a 4x4 block-order memory trial on top of the shared stepgame engine. Each trial shuffles
 * the 16 cell indexes, lights the first few cells one at a time, and then waits for the player to
 * tap them back in the same order. The Android lifecycle code at the top builds the B4A runtime
 * objects and forwards lifecycle, menu, key and permission events to the subs below, which the
 * runtime finds by name. Activity_Create configures the engine and names GameTrial as the sub that
 * starts each trial; HandleCellTap, StartResponseTimeout and FinishBlockTrial close a trial out.
 * All game state lives in static fields shared by these subs, and two token counters let a
 * sleeping coroutine see that it has been superseded and stop.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity class holds both the lifecycle glue and the game logic. The game subs are static
 * and reach per-instance views and the engine through mostCurrent.
 */
public class blockorder extends SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * game sub reads its views and engine through this field. The lifecycle runnables compare
	 * against it to drop work meant for an instance that is no longer current.
	 */
	public static blockorder mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. onCreate resets it so that
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared after the first create, so only the first
	 * creation in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept across activity instances. Event raising and
	 * the paused flag go through it.
	 */
	public static BA processBA;
    /**
     * Bound to this instance's layout and built in afterFirstLayout, so it stays null until the
     * first layout pass completes; onResume relies on that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Android menu entries in onCreateOptionsMenu. Stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that the next onCreate can finish
     * it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * True only while the player may tap. It is set after the sequence has been shown and cleared
     * when a new trial starts or a trial finishes.
     */
    public static boolean _inputenabled = false;
/**
 * Set by FinishBlockTrial so that taps during the 900 ms end-of-trial pause are ignored. Cleared
 * at the start of the next new trial.
 */
public static boolean _inputlocked = false;
/**
 * Starts true each trial and goes false on any wrong or timed-out cell.
 */
public static boolean _allcorrect = false;
/**
 * Incremented at each trial start and on pause. The presentation coroutine keeps a copy and stops
 * at its next wake-up once the value has moved on.
 */
public static int _trialtoken = 0;
/**
 * Incremented whenever a 3 s response timer starts, a trial finishes or the activity pauses, so
 * only the most recently started timer can act.
 */
public static int _responsetimeouttoken = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared engine that owns the panels, score display, sounds, messages and the playing and
 * time-left status used throughout.
 */
public raldadex.mindgames.stepgame _game = null;
/**
 * Settings handed to the engine in Activity_Create.
 */
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Position in Sequence of the next cell the player must tap; it also equals the number of
 * positions already answered.
 */
public static int _responseindex = 0;
/**
 * 1-based count of trials since Globals or OnGameStart reset it. Its parity decides whether the
 * sequence gets an extra cell.
 */
public static int _trialnumber = 0;
/**
 * Set to 3, 5 or 7 by phase, plus one on even-numbered trials, and capped at 8.
 */
public static int _sequencelength = 0;
/**
 * Phase 1, 2 or 3 from GetGamePhase, recomputed for each new trial. It is 0 until the first
 * PrepareSequence call.
 */
public static int _difficultyphase = 0;
/**
 * Cell indexes 0..15 to show and then expect, in order. The entries are distinct because they are
 * taken from a shuffled list of all 16 indexes.
 */
public anywheresoftware.b4a.objects.collections.List _sequence = null;
/**
 * The 16 cell panels in index order, so CellPanels.Get(n) is the panel whose Tag is n.
 */
public anywheresoftware.b4a.objects.collections.List _cellpanels = null;
/**
 * Cell index recorded for each answered position, including a cell filled in by the timeout. Kept
 * parallel to TapResults.
 */
public anywheresoftware.b4a.objects.collections.List _tappedcells = null;
/**
 * Correctness of the TappedCells entry at the same index. RestoreTapFeedback replays both lists
 * together.
 */
public anywheresoftware.b4a.objects.collections.List _tapresults = null;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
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
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.houseadhelper _houseadhelper = null;
public raldadex.mindgames.howto2 _howto2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.imageextras _imageextras = null;
public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
public raldadex.mindgames.kvs_helper _kvs_helper = null;
public raldadex.mindgames.labelsextra _labelsextra = null;
public raldadex.mindgames.learning _learning = null;
public raldadex.mindgames.learninglist _learninglist = null;
public raldadex.mindgames.listhelper _listhelper = null;
public raldadex.mindgames.login _login = null;
public raldadex.mindgames.main2 _main2 = null;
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
public raldadex.mindgames.starter _starter = null;
public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
public raldadex.mindgames.store_update_history _store_update_history = null;
public raldadex.mindgames.storeactivity _storeactivity = null;
public raldadex.mindgames.stringhelper _stringhelper = null;
public raldadex.mindgames.surveyactivity _surveyactivity = null;
public raldadex.mindgames.switchback _switchback = null;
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
public raldadex.mindgames.objectswap _objectswap = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
    /**
     * Creates the process-wide runtime on first use, or otherwise finishes a lingering earlier
     * instance. It then installs an empty BALayout and starts polling for its first layout. The
     * window feature request comes before setContentView, as Android requires. Game setup waits
     * for afterFirstLayout, when view sizes are known.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA survives activity recreation, so this branch runs once per process. It also
        // loads the subs and records the display density used for dip conversions.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.blockorder");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only a different instance that is still referenced is finished; re-entering with the
			// same object does nothing.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (blockorder).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the old activity link so nothing targets a previous instance's views before the
		// new activityBA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The poll is handed to the starter helper. When that call returns true, the first poll is
        // also posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the measured size into the
	 * layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second run after layout has already completed, for example when the poll was
			// started from both paths.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means Android has not measured the layout yet, so the check is
			// rescheduled.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured pixel size so that layouts loaded later see fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-scoped runtime and runs process globals, then Globals. It raises
	 * activity_create and then activity_resume, in that order, so the subs find their fields
	 * initialized. It bails out if another instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.blockorder");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.blockorder", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (blockorder) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, so resume runs only while this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (blockorder) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidating the options menu lets onCreateOptionsMenu run again now that menu items may
        // have been added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items added from the subs; they appear the next time the options menu is created.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, and
	 * lets a hook take over the menu. Otherwise it adds one Android item per collected
	 * B4AMenuItem. Returns false when there are no items, so no menu is shown.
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
                    // setShowAsAction(1) asks the action bar to show the item when there is room.
                    // It is called through reflection, and only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime culture because subs are looked up by
			// lower-case name. A click raises the name with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 /**
	  * Maps the action bar home button to activity_actionbarhomeclick and passes every other item
	  * on to Android.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
        /**
         * Always returns true so the menu is shown; the hook can still change it first.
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
         * Forwards focus changes only when a handler sub exists.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Raises the stored event name with _click appended, passes the item title as sender, and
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
         * Used wherever the engine or starter needs an object for this activity, such as
         * CallingObject and the last activity name.
         */
        public static Class<?> getObject() {
		return blockorder.class;
	}
    /**
     * Cached after the first key event so subExists is looked up once per instance; null means it
     * has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Runs the hook first, then routes the key through activity_keypress if that sub exists. On
	 * API 18 and later the back key is consumed at once and handled on the next handler turn.
	 * Other keys run directly and fall through to Android when the sub returns false.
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
	 * Carries the key code into the posted run and holds the rule that turns the sub's answer into
	 * handled or not handled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result finishes the activity for the
			// back key, and lets Android handle any other key. Here the answer comes from the
			// engine through Activity_KeyPress.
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
    /**
     * Same pattern as onKeyDown, for activity_keyup, but no key is delayed.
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
	 * Replaces the stored intent so that later getIntent calls see the newest one.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before the first layout has completed or when another instance is current.
     * Otherwise it dismisses open message boxes and raises activity_pause with whether the
     * activity is finishing. Unless dontPause is set, it then marks the runtime paused and clears
     * mostCurrent. A pause that does not finish the activity remembers this instance so a new
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (blockorder) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (blockorder) Pause event (activity is not paused). **");
        // mostCurrent is cleared only after this event, so the pause sub still sees this
        // instance's fields.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Dropping previousOne keeps a destroyed instance from being finished again.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once but delays activity_resume through a posted message. On
     * the first resume activityBA is still null, and afterFirstLayout raises resume itself.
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
      * Holds the instance weakly and raises activity_resume only if that same instance is still
      * current when the message runs. A resume posted for an instance that has since been paused
      * or replaced is dropped.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			blockorder mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (blockorder) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Hands the result to the runtime first so a waiting call receives it, then runs the hook with
     * the two codes only.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the Globals sub, which recreates the engine, settings and lists and zeroes the static
     * counters.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Reports each requested permission separately. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED; any other value is raised as false.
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
 * Runs the main activity's process globals through reflection on the package name plus ".main".
 * Any failure, including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Fills GameOptions and initializes the engine only on the first creation or when the engine is
 * not initialized, so a recreated activity with a live engine keeps it. GameTime is parsed with
 * Double.parseDouble from stored text, so a non-numeric value throws here. ISIMs and FeedbackMs
 * are 0 and visual feedback is excluded, while FinishBlockTrial and HandleCellTap supply their own
 * pause and panel feedback. Colours are merged in from the database before the engine is
 * initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="If (FirstTime) Or (Not(Game.IsInitialized)) Then";
if ((_firsttime) || (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized()))) { 
 //BA.debugLine="GameOptions.Initialize";
mostCurrent._gameoptions.Initialize();
 //BA.debugLine="GameOptions.BaseColor = Colors.RGB(66, 165, 245)";
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (165),(int) (245));
 //BA.debugLine="GameOptions.CallingActivity = Activity";
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
 //BA.debugLine="GameOptions.CallingObject = Me";
mostCurrent._gameoptions.CallingObject = getObject();
 //BA.debugLine="GameOptions.CallingActivityName = \"BLOCKORDER\"";
mostCurrent._gameoptions.CallingActivityName = "BLOCKORDER";
 //BA.debugLine="GameOptions.GameName = db._translate(\"Block Orde";
mostCurrent._gameoptions.GameName = mostCurrent._starter._db._translate("Block Order");
 //BA.debugLine="GameOptions.TopScoresString = \"BLOCKORDER\"";
mostCurrent._gameoptions.TopScoresString = "BLOCKORDER";
 //BA.debugLine="GameOptions.WithTime = True";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="GameOptions.Buttons = 0";
mostCurrent._gameoptions.Buttons = (int) (0);
 //BA.debugLine="GameOptions.NumConditions = 1";
mostCurrent._gameoptions.NumConditions = (int) (1);
 //BA.debugLine="GameOptions.GameTime = db._getvalset(\"gametime\")";
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
 //BA.debugLine="GameOptions.Event = \"GameTrial\"";
mostCurrent._gameoptions.Event = "GameTrial";
 //BA.debugLine="GameOptions.ISIMs = 0";
mostCurrent._gameoptions.ISIMs = (int) (0);
 //BA.debugLine="GameOptions.FeedbackMs = 0";
mostCurrent._gameoptions.FeedbackMs = (int) (0);
 //BA.debugLine="GameOptions.ExcludeVisualFeedback = True";
mostCurrent._gameoptions.ExcludeVisualFeedback = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="GameOptions.IncorrectDecrement = -1";
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
 //BA.debugLine="GameOptions.FirstTime = FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLine="GameOptions.HowToText = db._getvalhowto(\"54\")";
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(54));
 //BA.debugLine="GameOptions = db._get_game_colors(GameOptions)";
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
 //BA.debugLine="Game._Initialize(Me, GameOptions)";
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns the engine's decision. Per HandleKeyDelayed, a false answer for the back key finishes
 * the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="Return Game._ActivityKeyPress(KeyCode)";
if (true) return mostCurrent._game._activitykeypress(_keycode);
 //BA.debugLine="End Sub";
return false;
}
/**
 * Bumps both tokens so the sleeping presentation and any pending response timer return when they
 * wake instead of touching a paused screen. It then records this activity for the starter and lets
 * the engine pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="TrialToken=TrialToken+1";
_trialtoken = (int) (_trialtoken+1);
 //BA.debugLine="ResponseTimeoutToken=ResponseTimeoutToken+1";
_responsetimeouttoken = (int) (_responsetimeouttoken+1);
 //BA.debugLine="starter._lastactivityname = Me";
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
 //BA.debugLine="Game._ActivityPause(UserClosed)";
mostCurrent._game._activitypause(_userclosed);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resume handling is delegated entirely to the engine.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="Game._ActivityResume";
mostCurrent._game._activityresume();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reacts only to action 0, Android's ACTION_DOWN, so a tap registers on finger down and moves or
 * releases are ignored. Sender is the touched cell panel.
 */
public static String  _blockcell_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppl = null;
 //BA.debugLine="Sub BlockCell_Touch (Action As Int, X As Float, Y";
 //BA.debugLine="Dim ppl As Panel";
_ppl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="ppl = Sender";
_ppl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLine="If Action = 0 Then";
if (_action==0) { 
 //BA.debugLine="HandleCellTap(ppl)";
_handlecelltap(_ppl);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Clears the stimuli panel, reloads its layout, and lays out 16 square cells as a centred 4x4
 * grid. Each cell is stored in CellPanels in index order and drawn idle. It runs on every
 * GameTrial call, including refreshes, so highlights and feedback on the old panels are discarded.
 */
public static String  _buildgrid() throws Exception{
// Spacing between adjacent cells, in pixels after dip conversion.
int _gap = 0;
// Side of the square grid: the shorter panel side minus 32 dip, which leaves 16 dip on each side
// along that axis.
int _gridsize = 0;
// Three gaps sit between four cells. With gridSize 368 and gap 8, cellSize is (368 - 24) / 4 = 86.
int _cellsize = 0;
// Centres the grid horizontally. A 400 px wide panel with gridSize 368 gives offsetX 16.
int _offsetx = 0;
// Centres the grid vertically. A 600 px tall panel gives offsetY (600 - 368) / 2 = 116.
int _offsety = 0;
int _idx = 0;
anywheresoftware.b4a.objects.PanelWrapper _ppl = null;
// Indexes run row by row, so idx 6 is column 2, row 1. With the numbers above it lands at x = 16 +
// 2 * 94 = 204 and y = 116 + 94 = 210.
int _colidx = 0;
int _rowidx = 0;
 //BA.debugLine="Sub BuildGrid";
 //BA.debugLine="Game.Panels.StimuliPanel.RemoveAllViews";
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
 //BA.debugLine="Game.Panels.StimuliPanel.LoadLayout(\"stimuli\")";
mostCurrent._game._panels.StimuliPanel.LoadLayout("stimuli",mostCurrent.activityBA);
 //BA.debugLine="CellPanels.Initialize";
mostCurrent._cellpanels.Initialize();
 //BA.debugLine="Dim gap As Int";
_gap = 0;
 //BA.debugLine="gap = DipToCurrent(8)";
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
 //BA.debugLine="Dim gridSize As Int";
_gridsize = 0;
 //BA.debugLine="gridSize = Min(Game.Panels.StimuliPanel.Width, Ga";
_gridsize = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._game._panels.StimuliPanel.getWidth(),mostCurrent._game._panels.StimuliPanel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 //BA.debugLine="Dim cellSize As Int";
_cellsize = 0;
 //BA.debugLine="cellSize = (gridSize - (3 * gap)) / 4";
_cellsize = (int) ((_gridsize-(3*_gap))/(double)4);
 //BA.debugLine="Dim offsetX As Int";
_offsetx = 0;
 //BA.debugLine="offsetX = (Game.Panels.StimuliPanel.Width - gridS";
_offsetx = (int) ((mostCurrent._game._panels.StimuliPanel.getWidth()-_gridsize)/(double)2);
 //BA.debugLine="Dim offsetY As Int";
_offsety = 0;
 //BA.debugLine="offsetY = (Game.Panels.StimuliPanel.Height - grid";
_offsety = (int) ((mostCurrent._game._panels.StimuliPanel.getHeight()-_gridsize)/(double)2);
 //BA.debugLine="Dim idx As Int";
_idx = 0;
 //BA.debugLine="For idx = 0 To 15";
{
final int step21 = 1;
final int limit21 = (int) (15);
_idx = (int) (0) ;
// The Tag set in this loop is what HandleCellTap reads back as the cell index. The add order makes
// each CellPanels position equal its tag.
for (;_idx <= limit21 ;_idx = _idx + step21 ) {
 //BA.debugLine="Dim ppl As Panel";
_ppl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="ppl.Initialize(\"BlockCell\")";
_ppl.Initialize(mostCurrent.activityBA,"BlockCell");
 //BA.debugLine="ppl.Tag = idx";
_ppl.setTag((Object)(_idx));
 //BA.debugLine="Dim colIdx As Int";
_colidx = 0;
 //BA.debugLine="colIdx = idx Mod 4";
_colidx = (int) (_idx%4);
 //BA.debugLine="Dim rowIdx As Int";
_rowidx = 0;
 //BA.debugLine="rowIdx = Floor(idx / 4)";
_rowidx = (int) (anywheresoftware.b4a.keywords.Common.Floor(_idx/(double)4));
 //BA.debugLine="Game.Panels.StimuliPanel.AddView(ppl,offsetX + c";
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_ppl.getObject()),(int) (_offsetx+_colidx*(_cellsize+_gap)),(int) (_offsety+_rowidx*(_cellsize+_gap)),_cellsize,_cellsize);
 //BA.debugLine="CellPanels.Add(ppl)";
mostCurrent._cellpanels.Add((Object)(_ppl.getObject()));
 //BA.debugLine="SetCellIdle(idx)";
_setcellidle(_idx);
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the end-of-trial coroutine, which runs synchronously up to its Sleep and then returns to
 * the caller.
 */
public static void  _finishblocktrial(boolean _correct) throws Exception{
ResumableSub_FinishBlockTrial rsub = new ResumableSub_FinishBlockTrial(null,_correct);
rsub.resume(processBA, null);
}
/**
 * A resumable sub is a state machine. resume loops over the state field, and each Sleep stores the
 * next state and returns; the runtime later calls resume again to continue from that state. State
 * -1 ends it.
 */
public static class ResumableSub_FinishBlockTrial extends BA.ResumableSub {
public ResumableSub_FinishBlockTrial(blockorder parent,boolean _correct) {
this.parent = parent;
this._correct = _correct;
}
blockorder parent;
boolean _correct;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Input is closed and the pending response timer invalidated first, so neither a tap nor a timeout
// can finish the same trial twice.
case 0:
//C
this.state = 1;
 //BA.debugLine="InputEnabled = False";
parent._inputenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="InputLocked = True";
parent._inputlocked = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="ResponseTimeoutToken = ResponseTimeoutToken + 1";
parent._responsetimeouttoken = (int) (parent._responsetimeouttoken+1);
 //BA.debugLine="If Correct Then";
if (true) break;

case 1:
//if
this.state = 6;
// Both correct and incorrect finishes continue at state 6 after playing the matching sound.
if (_correct) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLine="Game._GameSounds._Correct_nocount";
parent.mostCurrent._game._gamesounds._correct_nocount();
 if (true) break;

case 5:
//C
this.state = 6;
 //BA.debugLine="Game._GameSounds._Incorrect";
parent.mostCurrent._game._gamesounds._incorrect();
 if (true) break;

case 6:
//C
this.state = 7;
;
 //BA.debugLine="Sleep(900)";
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (900));
// resume lands at state 13 after 900 ms, and the pause keeps the last feedback visible.
this.state = 13;
return;
case 13:
//C
this.state = 7;
;
 //BA.debugLine="If Game._StatusData.Playing Then";
if (true) break;

case 7:
//if
this.state = 12;
// The game may have ended during the pause, so the engine is told to move on only while it is
// still playing.
if (parent.mostCurrent._game._statusdata.Playing) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
 //BA.debugLine="Game._FinishTrialWithoutFeedback";
parent.mostCurrent._game._finishtrialwithoutfeedback();
 if (true) break;

case 12:
//C
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Starts the trial coroutine. With RefreshOnly false it begins a new trial; with true it rebuilds
 * the grid for the current trial.
 */
public static void  _gametrial(int _currenttrial,boolean _refreshonly) throws Exception{
ResumableSub_GameTrial rsub = new ResumableSub_GameTrial(null,_currenttrial,_refreshonly);
rsub.resume(processBA, null);
}
/**
 * Shows one trial. It prepares a fresh sequence unless refreshing, then rebuilds the grid. During
 * a refresh of the response phase it restores the answered cells; otherwise it replays the whole
 * sequence, opens input and starts a response timer. thisToken, the loop index and the bounds are
 * fields because locals would not survive the Sleep returns.
 */
public static class ResumableSub_GameTrial extends BA.ResumableSub {
public ResumableSub_GameTrial(blockorder parent,int _currenttrial,boolean _refreshonly) {
this.parent = parent;
this._currenttrial = _currenttrial;
this._refreshonly = _refreshonly;
}
blockorder parent;
int _currenttrial;
boolean _refreshonly;
int _thistoken = 0;
int _i = 0;
int _cellindex = 0;
int step24;
int limit24;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="If (Not(RefreshOnly)) Then";
if (true) break;

case 1:
//if
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
this.state = 3;
}if (true) break;

// Resets everything the trial records answers into. PrepareSequence reads the incremented
// TrialNumber to choose the length.
case 3:
//C
this.state = 4;
 //BA.debugLine="TrialNumber = TrialNumber + 1";
parent._trialnumber = (int) (parent._trialnumber+1);
 //BA.debugLine="PrepareSequence";
_preparesequence();
 //BA.debugLine="ResponseIndex = 0";
parent._responseindex = (int) (0);
 //BA.debugLine="TappedCells.Initialize";
parent.mostCurrent._tappedcells.Initialize();
 //BA.debugLine="TapResults.Initialize";
parent.mostCurrent._tapresults.Initialize();
 //BA.debugLine="InputEnabled = False";
parent._inputenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="InputLocked = False";
parent._inputlocked = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="AllCorrect = True";
parent._allcorrect = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 4:
//C
this.state = 5;
;
 //BA.debugLine="BuildGrid";
_buildgrid();
 //BA.debugLine="If (RefreshOnly) And (InputEnabled) Then";
if (true) break;

case 5:
//if
this.state = 8;
// A refresh while the player is answering keeps the current sequence and answers. The new panels
// get their recorded feedback back and the instruction is set again, with no replay and no new
// timer started.
if ((_refreshonly) && (parent._inputenabled)) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLine="RestoreTapFeedback";
_restoretapfeedback();
 //BA.debugLine="SetInstruction(db._translate(\"Tap the cells in t";
_setinstruction(parent.mostCurrent._starter._db._translate("Tap the cells in the same order"));
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

// Reached for a new trial, or for a refresh while the sequence is still being shown; a refresh
// replays the sequence from the start.
case 8:
//C
this.state = 9;
;
 //BA.debugLine="SetInstruction(db._translate(\"Watch the order\"))";
_setinstruction(parent.mostCurrent._starter._db._translate("Watch the order"));
 //BA.debugLine="If (Not(RefreshOnly)) Then";
if (true) break;

case 9:
//if
this.state = 14;
// The phase is announced only for new trials, not refreshes.
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
this.state = 11;
}if (true) break;

case 11:
//C
this.state = 14;
 //BA.debugLine="Game._AnnounceDifficultyPhase(DifficultyPhase)";
parent.mostCurrent._game._announcedifficultyphase(parent._difficultyphase);
 if (true) break;

// Bumping TrialToken makes an earlier presentation loop that is still sleeping stop at its next
// check, so a refresh cannot leave two loops lighting cells.
case 14:
//C
this.state = 15;
;
 //BA.debugLine="InputEnabled = False";
parent._inputenabled = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="TrialToken = TrialToken + 1";
parent._trialtoken = (int) (parent._trialtoken+1);
 //BA.debugLine="Dim thisToken As Int";
_thistoken = 0;
 //BA.debugLine="thisToken = TrialToken";
_thistoken = parent._trialtoken;
 //BA.debugLine="Sleep(350)";
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (350));
// resume continues at state 37 after a 350 ms lead-in.
this.state = 37;
return;
case 37:
//C
this.state = 15;
;
 //BA.debugLine="If (thisToken <> TrialToken) Or (Not(Game._Statu";
if (true) break;

case 15:
//if
this.state = 20;
// This check repeats after every Sleep. A changed token means a newer trial, a refresh or a pause
// has taken over, and a stopped game means nothing more should be shown.
if ((_thistoken!=parent._trialtoken) || (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._statusdata.Playing))) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 20;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 20:
//C
this.state = 21;
;
 //BA.debugLine="For i = 0 To Sequence.Size - 1";
if (true) break;

case 21:
//for
this.state = 36;
this.step24 = 1;
// The loop bound is kept in a field like the counters. With a 4-cell sequence the loop covers i =
// 0 to 3.
this.limit24 = (int) (parent.mostCurrent._sequence.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
//C
this.state = 36;
// The test handles both step signs. With step 1 it continues while i is at most the limit;
// otherwise state 36 ends the loop.
if ((this.step24 > 0 && _i <= this.limit24) || (this.step24 < 0 && _i >= this.limit24)) this.state = 23;
if (true) break;

// State 39 advances i after the inner checks and goes back to the test.
case 39:
//C
this.state = 38;
_i = ((int)(0 + _i + step24)) ;
if (true) break;

// Lights the cell with the button colour as both fill and 2 dip border, and keeps it lit for
// GetLightMs.
case 23:
//C
this.state = 24;
 //BA.debugLine="Dim cellIndex As Int";
_cellindex = 0;
 //BA.debugLine="cellIndex = Sequence.Get(i)";
_cellindex = (int) (BA.ObjectToNumber(parent.mostCurrent._sequence.Get(_i)));
 //BA.debugLine="SetCellAppearance(cellIndex, Game._ConfigData.B";
_setcellappearance(_cellindex,parent.mostCurrent._game._configdata.ButtonColor,parent.mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 //BA.debugLine="Sleep(GetLightMs)";
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,_getlightms());
this.state = 40;
return;
case 40:
//C
this.state = 24;
;
 //BA.debugLine="If (thisToken <> TrialToken) Or (Not(Game._Statu";
if (true) break;

case 24:
//if
this.state = 29;
if ((_thistoken!=parent._trialtoken) || (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._statusdata.Playing))) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 29;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

// The cell returns to idle and stays dark for GetGapMs before the next one. In phase 2 each cell
// takes 470 + 150 = 620 ms, so a 6-cell sequence shows for about 3.7 s after the 350 ms lead-in.
case 29:
//C
this.state = 30;
;
 //BA.debugLine="SetCellIdle(cellIndex)";
_setcellidle(_cellindex);
 //BA.debugLine="Sleep(GetGapMs)";
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,_getgapms());
this.state = 41;
return;
case 41:
//C
this.state = 30;
;
 //BA.debugLine="If (thisToken <> TrialToken) Or (Not(Game._Statu";
if (true) break;

case 30:
//if
this.state = 35;
if ((_thistoken!=parent._trialtoken) || (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._statusdata.Playing))) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 35;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 35:
//C
this.state = 39;
;
 if (true) break;

// The whole sequence was shown without interruption, so taps are accepted from here and the first
// 3 s timer starts.
case 36:
//C
this.state = -1;
;
 //BA.debugLine="InputEnabled = True";
parent._inputenabled = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="SetInstruction(db._translate(\"Tap the cells in t";
_setinstruction(parent.mostCurrent._starter._db._translate("Tap the cells in the same order"));
 //BA.debugLine="StartResponseTimeout";
_startresponsetimeout();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Length used for phases: the test-mode time when GlobalVars reports test mode, otherwise the
 * configured game time.
 */
public static int  _getgameduration() throws Exception{
 //BA.debugLine="Sub GetGameDuration As Int";
 //BA.debugLine="If GlobalVars._IsTestMode Then";
if (mostCurrent._globalvars._istestmode(mostCurrent.activityBA)) { 
 //BA.debugLine="Return GlobalVars._TimeForTestingGame";
if (true) return mostCurrent._globalvars._timefortestinggame;
 }else {
 //BA.debugLine="Return Game._ConfigData.GameTime";
if (true) return mostCurrent._game._configdata.GameTime;
 };
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Splits the game into thirds by elapsed time. duration is at least 3 so no third is empty, and
 * elapsed is clamped at 0. With duration 90 and TimeLeft 70, elapsed is 20, below 30, giving phase
 * 1. TimeLeft 40 gives elapsed 50, below 60, so phase 2. TimeLeft 20 gives elapsed 70, so phase 3.
 */
public static int  _getgamephase() throws Exception{
int _duration = 0;
int _elapsed = 0;
 //BA.debugLine="Sub GetGamePhase As Int";
 //BA.debugLine="Dim duration As Int";
_duration = 0;
 //BA.debugLine="duration = Max(3, GetGameDuration)";
_duration = (int) (anywheresoftware.b4a.keywords.Common.Max(3,_getgameduration()));
 //BA.debugLine="Dim elapsed As Int";
_elapsed = 0;
 //BA.debugLine="elapsed = Max(0, duration - Game._OnGoingGameInfo";
_elapsed = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_duration-mostCurrent._game._ongoinggameinfo.TimeLeft));
 //BA.debugLine="If elapsed < (duration / 3) Then";
if (_elapsed<(_duration/(double)3)) { 
 //BA.debugLine="Return 1";
if (true) return (int) (1);
 }else if(_elapsed<(2*_duration)/(double)3) { 
 //BA.debugLine="Return 2";
if (true) return (int) (2);
 }else {
 //BA.debugLine="Return 3";
if (true) return (int) (3);
 };
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Dark time between lit cells, by phase. switchObjectToInt returns the position of the matching
 * value, so phase 1 maps to case 0 and phase 2 to case 1. Any other value, including 3, takes the
 * default.
 */
public static int  _getgapms() throws Exception{
 //BA.debugLine="Sub GetGapMs As Int";
 //BA.debugLine="Select DifficultyPhase";
switch (BA.switchObjectToInt(_difficultyphase,(int) (1),(int) (2))) {
case 0: {
 //BA.debugLine="Case 1";
 //BA.debugLine="Return 180";
if (true) return (int) (180);
 break; }
case 1: {
 //BA.debugLine="Case 2";
 //BA.debugLine="Return 150";
if (true) return (int) (150);
 break; }
default: {
 //BA.debugLine="Case Else";
 //BA.debugLine="Return 120";
if (true) return (int) (120);
 break; }
}
;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Time each cell stays lit, using the same mapping as GetGapMs: 520 ms for phase 1, 470 ms for
 * phase 2 and 420 ms otherwise.
 */
public static int  _getlightms() throws Exception{
 //BA.debugLine="Sub GetLightMs As Int";
 //BA.debugLine="Select DifficultyPhase";
switch (BA.switchObjectToInt(_difficultyphase,(int) (1),(int) (2))) {
case 0: {
 //BA.debugLine="Case 1";
 //BA.debugLine="Return 520";
if (true) return (int) (520);
 break; }
case 1: {
 //BA.debugLine="Case 2";
 //BA.debugLine="Return 470";
if (true) return (int) (470);
 break; }
default: {
 //BA.debugLine="Case Else";
 //BA.debugLine="Return 420";
if (true) return (int) (420);
 break; }
}
;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Creates a new engine, a new settings object and new list wrappers, and zeroes every counter and
 * flag. afterFirstLayout runs it for each new instance before Activity_Create. The lists are
 * created but not initialized; GameTrial and BuildGrid initialize them.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
 //BA.debugLine="Dim ResponseIndex As Int";
_responseindex = 0;
 //BA.debugLine="Dim TrialNumber As Int";
_trialnumber = 0;
 //BA.debugLine="Dim SequenceLength As Int";
_sequencelength = 0;
 //BA.debugLine="Dim DifficultyPhase As Int";
_difficultyphase = 0;
 //BA.debugLine="Dim Sequence As List";
mostCurrent._sequence = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim CellPanels As List";
mostCurrent._cellpanels = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim TappedCells As List";
mostCurrent._tappedcells = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim TapResults As List";
mostCurrent._tapresults = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim InputEnabled As Boolean";
_inputenabled = false;
 //BA.debugLine="Dim InputLocked As Boolean";
_inputlocked = false;
 //BA.debugLine="Dim AllCorrect As Boolean";
_allcorrect = false;
 //BA.debugLine="Dim TrialToken As Int";
_trialtoken = 0;
 //BA.debugLine="Dim ResponseTimeoutToken As Int";
_responsetimeouttoken = 0;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Accepts a tap only while input is open and not locked. It ignores cells already answered and
 * taps after the last position, and grades the tap against the expected cell. A wrong tap ends the
 * trial at once; a right tap either completes the trial or restarts the 3 s timer for the next
 * cell.
 */
public static String  _handlecelltap(anywheresoftware.b4a.objects.PanelWrapper _ppl) throws Exception{
int _tappedcell = 0;
boolean _iscorrect = false;
 //BA.debugLine="Sub HandleCellTap(ppl As Panel)";
 //BA.debugLine="If (Not(InputEnabled)) Or (InputLocked) Then Retu";
if ((anywheresoftware.b4a.keywords.Common.Not(_inputenabled)) || (_inputlocked)) { 
// Blocks taps while the sequence is showing and during the end-of-trial pause.
if (true) return "";};
 //BA.debugLine="Dim tappedCell As Int";
_tappedcell = 0;
 //BA.debugLine="tappedCell = ppl.Tag";
_tappedcell = (int) (BA.ObjectToNumber(_ppl.getTag()));
 //BA.debugLine="If TappedCells.IndexOf(tappedCell) >= 0 Then Retu";
if (mostCurrent._tappedcells.IndexOf((Object)(_tappedcell))>=0) { 
// A second tap on an answered cell is dropped without scoring, so it neither counts as wrong nor
// advances ResponseIndex. Sequence cells are distinct, so an answered cell is never the one now
// expected.
if (true) return "";};
 //BA.debugLine="If ResponseIndex >= Sequence.Size Then Return";
if (_responseindex>=mostCurrent._sequence.getSize()) { 
// Keeps the Sequence.Get below in range once every position has been answered.
if (true) return "";};
 //BA.debugLine="Dim isCorrect As Boolean";
_iscorrect = false;
 //BA.debugLine="isCorrect = (tappedCell = Sequence.Get(ResponseI";
_iscorrect = (_tappedcell==BA.ObjectToNumber(mostCurrent._sequence.Get(_responseindex)));
 //BA.debugLine="TappedCells.Add(tappedCell)";
mostCurrent._tappedcells.Add((Object)(_tappedcell));
 //BA.debugLine="TapResults.Add(isCorrect)";
mostCurrent._tapresults.Add((Object)(_iscorrect));
 //BA.debugLine="Game._FeedbackOnPanelNoSound(ppl, isCorrect)";
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_ppl.getObject()))),_iscorrect);
 //BA.debugLine="RecordCellResult(isCorrect)";
_recordcellresult(_iscorrect);
 //BA.debugLine="If Not(isCorrect) Then AllCorrect = False";
if (anywheresoftware.b4a.keywords.Common.Not(_iscorrect)) { 
// Example: with Sequence 5, 12, 0, tapping 5 and then 0 grades the second tap against 12. That tap
// is wrong, AllCorrect goes false, and the trial finishes after two answers.
_allcorrect = anywheresoftware.b4a.keywords.Common.False;};
 //BA.debugLine="ResponseIndex = ResponseIndex + 1";
_responseindex = (int) (_responseindex+1);
 //BA.debugLine="If Not(isCorrect) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_iscorrect)) { 
 //BA.debugLine="FinishBlockTrial(False)";
_finishblocktrial(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLine="If ResponseIndex >= Sequence.Size Then";
if (_responseindex>=mostCurrent._sequence.getSize()) { 
 //BA.debugLine="FinishBlockTrial(AllCorrect)";
_finishblocktrial(_allcorrect);
 }else {
 //BA.debugLine="StartResponseTimeout";
_startresponsetimeout();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resets trial numbering and both tokens at the start of a game, so the first trial is number 1
 * again and the length pattern restarts from an odd trial.
 */
public static String  _ongamestart() throws Exception{
 //BA.debugLine="Sub OnGameStart";
 //BA.debugLine="TrialNumber = 0";
_trialnumber = (int) (0);
 //BA.debugLine="TrialToken = 0";
_trialtoken = (int) (0);
 //BA.debugLine="ResponseTimeoutToken = 0";
_responsetimeouttoken = (int) (0);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shuffles all 16 indexes and keeps the first SequenceLength, so a sequence never repeats a cell.
 * It also sets DifficultyPhase from elapsed time, and the phase fixes the base length at 2 * phase
 * + 1.
 */
public static String  _preparesequence() throws Exception{
anywheresoftware.b4a.objects.collections.List _allcells = null;
int _i = 0;
 //BA.debugLine="Sub PrepareSequence";
 //BA.debugLine="Sequence.Initialize";
mostCurrent._sequence.Initialize();
 //BA.debugLine="Dim allCells As List";
_allcells = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="allCells.Initialize";
_allcells.Initialize();
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="For i = 0 To 15";
{
// Fills allCells with 0 to 15 before the shuffle.
final int step5 = 1;
final int limit5 = (int) (15);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLine="allCells.Add(i)";
_allcells.Add((Object)(_i));
 }
};
 //BA.debugLine="ShuffleList(allCells)";
_shufflelist(_allcells);
 //BA.debugLine="DifficultyPhase = GetGamePhase";
_difficultyphase = _getgamephase();
 //BA.debugLine="SequenceLength = (DifficultyPhase * 2) + 1";
_sequencelength = (int) ((_difficultyphase*2)+1);
 //BA.debugLine="If (TrialNumber - 1) Mod 2 = 1 Then SequenceLength = SequenceLength + 1";
if ((_trialnumber-1)%2==1) { 
// Even-numbered trials get one extra cell: trial 2 gives (2 - 1) Mod 2 = 1, and trial 3 gives 0.
// In phase 2 the length alternates between 5 and 6 cells. Phase 3 gives 7 and 8, which the cap of
// 8 below leaves unchanged.
_sequencelength = (int) (_sequencelength+1);};
 //BA.debugLine="SequenceLength = Min(8, SequenceLength)";
_sequencelength = (int) (anywheresoftware.b4a.keywords.Common.Min(8,_sequencelength));
 //BA.debugLine="For i = 0 To SequenceLength - 1";
{
// Takes the first SequenceLength shuffled indexes. A length of at most 8 stays within the 16
// entries.
final int step12 = 1;
final int limit12 = (int) (_sequencelength-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
 //BA.debugLine="Sequence.Add(allCells.Get(i))";
mostCurrent._sequence.Add(_allcells.Get(_i));
 }
};
 //BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="End Sub";
return "";
}
/**
 * A right cell adds one to the correct count and the score. A wrong or timed-out cell adds one to
 * the incorrect count and takes one from the score. The score is then pushed to the display, so a
 * wrong last tap costs one point while the trial's earlier right taps keep theirs.
 */
public static String  _recordcellresult(boolean _iscorrect) throws Exception{
 //BA.debugLine="Sub RecordCellResult(isCorrect As Boolean)";
 //BA.debugLine="If isCorrect Then";
if (_iscorrect) { 
 //BA.debugLine="Game._OnGoingGameInfo.CurrentCorrect = Game._OnG";
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+1);
 //BA.debugLine="Game._OnGoingGameInfo.currentscore = Game._OnGoi";
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+1);
 }else {
 //BA.debugLine="Game._OnGoingGameInfo.CurrentIncorrect = Game._O";
mostCurrent._game._ongoinggameinfo.CurrentIncorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect+1);
 //BA.debugLine="Game._OnGoingGameInfo.currentscore = Game._OnGoi";
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore-1);
 };
 //BA.debugLine="Game._OnGoingGameInfo.LastCorrect = isCorrect";
mostCurrent._game._ongoinggameinfo.LastCorrect = _iscorrect;
 //BA.debugLine="Game._Set_score(Game._OnGoingGameInfo.currentscor";
mostCurrent._game._set_score(mostCurrent._game._ongoinggameinfo.currentscore);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reapplies feedback for every answered position onto the newly built panels. It relies on
 * TappedCells and TapResults having the same length, and on cell indexes matching CellPanels
 * positions, which BuildGrid's add order provides.
 */
public static String  _restoretapfeedback() throws Exception{
int _i = 0;
int _tappedcell = 0;
boolean _iscorrect = false;
anywheresoftware.b4a.objects.PanelWrapper _ppl = null;
 //BA.debugLine="Sub RestoreTapFeedback";
 //BA.debugLine="If Not(TappedCells.IsInitialized) Then Return";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tappedcells.IsInitialized())) { 
// Before the first trial the list is not initialized, so there is nothing to restore.
if (true) return "";};
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="For i = 0 To TappedCells.Size - 1";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._tappedcells.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLine="Dim tappedCell As Int";
_tappedcell = 0;
 //BA.debugLine="tappedCell = TappedCells.Get(i)";
_tappedcell = (int) (BA.ObjectToNumber(mostCurrent._tappedcells.Get(_i)));
 //BA.debugLine="Dim isCorrect As Boolean";
_iscorrect = false;
 //BA.debugLine="isCorrect = TapResults.Get(i)";
_iscorrect = BA.ObjectToBoolean(mostCurrent._tapresults.Get(_i));
 //BA.debugLine="Dim ppl As Panel";
_ppl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="ppl = CellPanels.Get(tappedCell)";
_ppl.setObject((android.view.ViewGroup)(mostCurrent._cellpanels.Get(_tappedcell)));
 //BA.debugLine="Game._FeedbackOnPanelNoSound(ppl, isCorrect)";
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_ppl.getObject()))),_iscorrect);
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Paints one cell with a fill colour, a border width and colour, and a 10 dip corner radius. Calls
 * before BuildGrid, or with an index outside the panel list, are ignored.
 */
public static String  _setcellappearance(int _cellindex,int _backcolor,int _bordercolor,int _borderwidth) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xvw = null;
 //BA.debugLine="Sub SetCellAppearance(cellIndex As Int, backColor";
 //BA.debugLine="If (Not(CellPanels.IsInitialized)) Then Return";
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cellpanels.IsInitialized()))) { 
if (true) return "";};
 //BA.debugLine="If (cellIndex < 0) Or (cellIndex >= CellPanels.Si";
if ((_cellindex<0) || (_cellindex>=mostCurrent._cellpanels.getSize())) { 
if (true) return "";};
 //BA.debugLine="Dim xvw As B4XView";
_xvw = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLine="xvw = CellPanels.Get(cellIndex)";
_xvw.setObject((android.view.View)(mostCurrent._cellpanels.Get(_cellindex)));
 //BA.debugLine="xvw.SetColorAndBorder(backColor, borderWidth, bor";
_xvw.SetColorAndBorder(_backcolor,_borderwidth,_bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Idle cells use a fill that depends on dark mode and a 1 dip border in the engine's button
 * colour. A lit cell differs by its fill and its thicker 2 dip border.
 */
public static String  _setcellidle(int _cellindex) throws Exception{
int _idleborder = 0;
 //BA.debugLine="Sub SetCellIdle(cellIndex As Int)";
 //BA.debugLine="Dim idleBorder As Int";
_idleborder = 0;
 //BA.debugLine="If GlobalVars.DarkMode Then";
if (mostCurrent._globalvars._darkmode) { 
 //BA.debugLine="idleBorder = Colors.RGB(42, 64, 78)";
_idleborder = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (64),(int) (78));
 }else {
 //BA.debugLine="idleBorder = Colors.RGB(225, 241, 253)";
_idleborder = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (241),(int) (253));
 };
 //BA.debugLine="SetCellAppearance(cellIndex, idleBorder, Game._Co";
_setcellappearance(_cellindex,_idleborder,mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the text in the engine's message area, as white text on the configured back colour.
 */
public static String  _setinstruction(String _instruction) throws Exception{
 //BA.debugLine="Sub SetInstruction(instruction As String)";
 //BA.debugLine="Game._SetMessage(instruction, Game._ConfigData.Ba";
mostCurrent._game._setmessage(_instruction,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shuffles the list in place by Fisher–Yates: from the last position down to 1, position i swaps
 * with a random j. Rnd excludes its upper bound, so j falls in 0..i and every order is equally
 * likely. A list of size 0 or 1 is left unchanged.
 */
public static String  _shufflelist(anywheresoftware.b4a.objects.collections.List _cellidxs) throws Exception{
int _i = 0;
int _j = 0;
Object _temp = null;
 //BA.debugLine="Sub ShuffleList(cellIdxs As List)";
 //BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLine="Dim j As Int";
_j = 0;
 //BA.debugLine="Dim temp As Object";
_temp = new Object();
 //BA.debugLine="For i = cellIdxs.Size - 1 To 1 Step -1";
{
final int step2 = -1;
final int limit2 = (int) (1);
_i = (int) (_cellidxs.getSize()-1) ;
// The loop stops before i reaches 0, because position 0 has only itself left to swap with.
for (;_i >= limit2 ;_i = _i + step2 ) {
 //BA.debugLine="j = Rnd(0, i + 1)";
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_i+1);
 //BA.debugLine="temp = cellIdxs.Get(i)";
_temp = _cellidxs.Get(_i);
 //BA.debugLine="cellIdxs.Set(i, cellIdxs.Get(j))";
_cellidxs.Set(_i,_cellidxs.Get(_j));
 //BA.debugLine="cellIdxs.Set(j, temp)";
_cellidxs.Set(_j,_temp);
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts a fresh 3 s response timer. Starting it invalidates any earlier timer through
 * ResponseTimeoutToken.
 */
public static void  _startresponsetimeout() throws Exception{
ResumableSub_StartResponseTimeout rsub = new ResumableSub_StartResponseTimeout(null);
rsub.resume(processBA, null);
}
/**
 * Waits 3 s and checks that no newer timer, finish or pause happened and that input is still open.
 * If so, it treats the expected cell as missed: records it as wrong, shows wrong feedback on that
 * cell, and ends the trial.
 */
public static class ResumableSub_StartResponseTimeout extends BA.ResumableSub {
public ResumableSub_StartResponseTimeout(blockorder parent) {
this.parent = parent;
}
blockorder parent;
int _thistoken = 0;
int _timedoutindex = 0;
anywheresoftware.b4a.objects.PanelWrapper _timedoutpanel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="ResponseTimeoutToken = ResponseTimeoutToken + 1";
parent._responsetimeouttoken = (int) (parent._responsetimeouttoken+1);
 //BA.debugLine="Dim thisToken As Int";
_thistoken = 0;
 //BA.debugLine="thisToken = ResponseTimeoutToken";
_thistoken = parent._responsetimeouttoken;
 //BA.debugLine="Sleep(3000)";
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
// resume continues at state 13 after 3000 ms.
this.state = 13;
return;
case 13:
//C
this.state = 1;
;
 //BA.debugLine="If (thisToken <> ResponseTimeoutToken) Or (Not(I";
if (true) break;

case 1:
//if
this.state = 6;
// A changed token means a tap restarted the timer, the trial finished or the activity paused.
// Closed or locked input means no answer is being awaited.
if ((_thistoken!=parent._responsetimeouttoken) || (anywheresoftware.b4a.keywords.Common.Not(parent._inputenabled)) || (parent._inputlocked)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
 //BA.debugLine="Return";
if (true) return ;
 if (true) break;

case 6:
//C
this.state = 7;
;
 //BA.debugLine="If Not(Game._StatusData.Playing) Or (ResponseIndex >= Sequence.Size) Then Return";
if (true) break;

case 7:
//if
this.state = 12;
// Also stops when the game has ended or every position is already answered, which keeps
// Sequence.Get below in range.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._statusdata.Playing) || (parent._responseindex>=parent.mostCurrent._sequence.getSize())) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
if (true) return ;
 if (true) break;

// The expected cell is stored as the answer so that RestoreTapFeedback can redraw it as wrong
// after a refresh.
case 12:
//C
this.state = -1;
;
 //BA.debugLine="Dim timedOutIndex As Int";
_timedoutindex = 0;
 //BA.debugLine="timedOutIndex = Sequence.Get(ResponseIndex)";
_timedoutindex = (int) (BA.ObjectToNumber(parent.mostCurrent._sequence.Get(parent._responseindex)));
 //BA.debugLine="TappedCells.Add(timedOutIndex)";
parent.mostCurrent._tappedcells.Add((Object)(_timedoutindex));
 //BA.debugLine="TapResults.Add(False)";
parent.mostCurrent._tapresults.Add((Object)(anywheresoftware.b4a.keywords.Common.False));
 //BA.debugLine="Dim timedOutPanel As Panel";
_timedoutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="timedOutPanel = CellPanels.Get(timedOutIndex)";
_timedoutpanel.setObject((android.view.ViewGroup)(parent.mostCurrent._cellpanels.Get(_timedoutindex)));
 //BA.debugLine="Game._FeedbackOnPanelNoSound(timedOutPanel, Fals";
parent.mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_timedoutpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="RecordCellResult(False)";
_recordcellresult(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="ResponseIndex = ResponseIndex + 1";
parent._responseindex = (int) (parent._responseindex+1);
 //BA.debugLine="AllCorrect = False";
parent._allcorrect = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="FinishBlockTrial(False)";
_finishblocktrial(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
}
