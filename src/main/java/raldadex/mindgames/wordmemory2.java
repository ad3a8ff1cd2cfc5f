/*
 * Runs a two-stage word memory game as a full-screen Android activity on the B4A runtime. The
 * lifecycle code at the top builds a process-wide BA once, waits for the first measured layout,
 * and then forwards Android callbacks as named events such as activity_create, activity_resume and
 * activity_pause. The game subs below share static word lists and the stepgame engine's ExtraNum1
 * phase counter. Study lists 0 to 2 show 12 words each, and a one-second timer counts each one
 * down and moves to the next. Phase 4 then runs six recall trials of 12 words taken from a
 * shuffled 72-word recognition list. The selected grid positions are kept in the engine's List3
 * until Finished is tapped and the answers are scored.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class wordmemory2 extends SafeAreaActivity implements B4AActivity {
	/**
	 * The instance that static subs reach for all per-activity fields; onCreate and onResume set
	 * it, and onPause clears it unless dontPause is set.
	 */
	public static wordmemory2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; each onCreate resets it so
	 * polling starts again for the new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	/**
	 * Weak reference to an instance that paused without finishing; the next onCreate finishes it
	 * if it is a different object, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause, but the process stays unpaused and
	 * mostCurrent is kept.
	 */
	public static boolean dontPause;
    /**
     * Shared by every instance in the process and created by the first onCreate; all events and
     * hooks are dispatched through it, so it must exist before any callback that uses it.
     */
    public static BA processBA;
    BALayout layout;
    /**
     * Per-instance BA, null until afterFirstLayout; onResume relies on that null to skip its
     * deferred resume during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; stays null when no items are added, and onCreateOptionsMenu
     * then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Declared constants; onCreate applies the full-screen and no-title window settings directly.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA, binds this class's handler subs and
		// records the display density for layout scaling; later creations reuse all of this.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.wordmemory2");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (wordmemory2).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout has raised create and resume, so events are not
		// treated as coming from a running activity in between.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, otherwise Android throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Drops the link to the previous instance's BA; afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout waits for this layout instead of returning at once on a value
		// left by an earlier instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The wait task goes to the starter helper; it is only posted here when the helper returns
		// true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then copies the measured size into its
	 * layout params and hands off to afterFirstLayout; the static flag makes later posts return at
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has not been measured yet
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
	 * Runs once per instance after measurement: it builds the activity BA and wrapper, raises
	 * shell-mode events when needed, runs process globals then activity globals, raises
	 * activity_create and finally activity_resume.
	 */
	private void afterFirstLayout() {
		// A newer instance may have become current while this one waited for layout, and then this
		// one must not raise events.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.wordmemory2");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the view id counter so views created for this instance are numbered from zero.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.wordmemory2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals come first because _globals and _activity_create read the objects they
		// create.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (wordmemory2) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Creating the activity can make another instance current, so the check is repeated before
		// resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (wordmemory2) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Called through reflection and only on API 11 or later, so the options menu is rebuilt
		// with items added during create.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items collected here are turned into real menu entries by onCreateOptionsMenu.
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
			// The action-bar home button is enabled only when a handler for its click exists;
			// reflection keeps this call working on APIs without an action bar.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// The value 1 is Android's show-if-room action flag.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches the lowercase handler names;
			// a click raises the name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the action-bar home button; any other item is left to the default
		// handling.
		if (item.getItemId() == android.R.id.home) {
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
	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}
	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Raised only when a handler exists, so focus changes cost nothing otherwise.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises the item's event with the item title as sender and returns true, which consumes the
	 * click.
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
     * Returns the class object, which activity_create stores as CallingObject and activity_pause
     * records as the last activity name.
     */
    public static Class<?> getObject() {
		return wordmemory2.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is consumed at once and its handler runs later from
			// the message queue; other keys run the handler now and fall back to the default only
			// when it returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		 * A null or true result from activity_keypress consumes the key, and false on Back
		 * finishes the activity; for example, _activity_keypress returns False while the game is
		 * not initialized, so Back then closes the screen.
		 */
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Follows the same hook-then-cached-handler order as onKeyDown, but without Back handling:
		// a null or true result consumes the key.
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing for an instance that never finished creation or that is no longer current,
        // so a stale instance cannot raise pause for the live one.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wordmemory2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wordmemory2) Pause event (activity is not paused). **");
        // The pause event passes isFinishing as its UserClosed argument, which the game engine
        // receives through _activity_pause.
        if (wordmemory2.mostCurrent != null)
            processBA.raiseEvent2(wordmemory2.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the activity stays marked running and mostCurrent stays set.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only being paused is remembered, so a later onCreate can finish it.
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
        	// Posting defers activity_resume until this callback has returned; ResumeMessage drops
        	// it if another instance became current meanwhile.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and checks on run that it is still current, so a resume queued for
     * a replaced instance is dropped.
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
            BA.LogInfo("** Activity (wordmemory2) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook only receives the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	    
 
	/**
	 * Raises the "globals" event, which reaches _globals and creates fresh per-activity objects on
	 * each creation.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
 
	/**
	 * Raises one event per permission; a grant result of 0 is PERMISSION_GRANTED, so each event
	 * carries the permission name and whether it was granted.
	 */
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

	/**
	 * Cache of whether the key handlers exist; null until the first key event looks them up.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.collections.List _genlist = null;
public static anywheresoftware.b4a.objects.collections.List _triallist = null;
/**
 * Pool of sampled words; create_word_list removes each word it picks, so no pool entry is used
 * twice.
 */
public static anywheresoftware.b4a.objects.collections.List _worddat = null;
/**
 * The 36 study words, shown 12 at a time by show_word_list.
 */
public static anywheresoftware.b4a.objects.collections.List _memlist = null;
/**
 * One distractor word for each study word, 36 in all.
 */
public static anywheresoftware.b4a.objects.collections.List _rlist = null;
/**
 * The 72 study and distractor words in random order; recall trial n shows entries n*12 to n*12+11.
 */
public static anywheresoftware.b4a.objects.collections.List _recoglist = null;
/**
 * A single timer that show_word_list re-initializes with a different event name for each list;
 * _ongamepause stops it.
 */
public static anywheresoftware.b4a.objects.Timer _memtimer = null;
/**
 * Set by checkanswers on any false positive or miss; dofeedback reads it to decide whether the
 * trial counts as correct.
 */
public static boolean _wronganswer = false;
/**
 * Game settings from the database; subs read hex colour strings from it such as topbgcolor,
 * bottomlabelcolor and nextbuttoncolor, and prefix them with "#".
 */
public static anywheresoftware.b4a.objects.collections.Map _gameoptionmap = null;
/**
 * Game engine that calls back the subs named in the options and holds the shared lists, scores and
 * status.
 */
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstimuli = null;
/**
 * Grid of words, rebuilt for each study list and each recall trial.
 */
public raldadex.mindgames.gridresponse _gr = null;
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
public raldadex.mindgames.blockorder _blockorder = null;
public raldadex.mindgames.objectswap _objectswap = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

/**
 * Runs main's process globals through reflection on the package name; any failure is rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Both guards run before any setup: a zero run count ends the activity at once, and an unsupported
 * language shows a toast and then ends it. Options are built and the engine is initialized only on
 * the first creation or when the engine is not initialized yet.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage("WORDMEMORY2"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("This game is not available in the selected language. Choose another game or change the language in Settings.")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
if (true) return "";
 };
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (0),(int) (95));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = mostCurrent.getObject();
mostCurrent._gameoptions.CallingActivityName = "WORDMEMORY2";
mostCurrent._gameoptions.GameName = "Word Memory Level 2";
mostCurrent._gameoptions.TopScoresString = "WORDMEMORY2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (1);
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
// Two conditions: the study phase and the recall phase.
mostCurrent._gameoptions.NumConditions = (int) (2);
// sub called by the game engine for each trial
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (200);
mostCurrent._gameoptions.FeedbackMs = (int) (1300);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
// Six trials of 12 recognition words each use all 72 words; 36 is the best score, one point per
// study word found.
mostCurrent._gameoptions.TrialCount = (int) (6);
mostCurrent._gameoptions.MaxScore = (int) (36);
mostCurrent._gameoptions.ExcludeVisualFeedback = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._misc._logm(mostCurrent.activityBA,"MFhowto");
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(6));
// The returned options replace the ones just filled in, so the colour settings are applied on top
// of the values set above.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
// Loaded before the engine starts, since every colour lookup in the subs below reads this map.
_gameoptionmap = mostCurrent._starter._db._get_game_settings("WORDMEMORY2");
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// When the engine reports it cannot continue, the rest of the setup is skipped.
if (mostCurrent._game._cancontinueinitialization()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
mostCurrent._misc._logm(mostCurrent.activityBA,"MFini");
mostCurrent._game._set1buttontext(mostCurrent._starter._db._translate("Finished"));
 };
return "";
}
/**
 * Keys go to the engine once it is initialized; returning False otherwise lets Back finish the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return mostCurrent._game._activitykeypress(_keycode);
return false;
}
/**
 * Records this screen in the starter, stops the countdown timer and then lets the engine save or
 * pause its state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(mostCurrent.getObject());
_ongamepause();
if (mostCurrent._game.IsInitialized()) { 
mostCurrent._game._activitypause(_userclosed);};
return "";
}
/**
 * Repeats the create guards without a toast, so a resumed screen that no longer qualifies closes
 * quietly.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage("WORDMEMORY2"))) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._game._activityresume();
return "";
}
/**
 * List3 holds the selected grid positions as strings with no duplicates; restore_highlighted later
 * reads them back as indexes.
 */
public static String  _add_response(String _response) throws Exception{
if (mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_response))>-1) { 
if (true) return "";
 };
mostCurrent._game._extralistinfo.List3.Add((Object)(_response));
return "";
}
/**
 * Stops the countdown, shows a translated "Error" toast and aborts the game; the error paths in
 * the subs below call it and then return.
 */
public static String  _abortinvalidwordsession() throws Exception{
_ongamepause();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._abortgame();
return "";
}
/**
 * Scores one recall grid by word text against the study list: a selected study word gives +1, a
 * selected distractor gives −1 and sets wronganswer, and an unselected study word is highlighted
 * to show it and sets wronganswer without changing the score. For example, 5 study words found
 * plus 1 distractor chosen adds 4 to the score and still marks the trial wrong.
 */
public static String  _checkanswers(anywheresoftware.b4a.objects.collections.List _memlist) throws Exception{
int _i = 0;
raldadex.mindgames.griditem _gb = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._gr._itemslist.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_gb = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get(_i));
// selected and in the study list
if (_gb._gethighlightedstatus()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_gb._gettext()))>-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"found correct answer");
_markright(_gb,(int) (1));
 };
// selected but not in the study list
if (_gb._gethighlightedstatus()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_gb._gettext()))==-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"found false positive");
_markwrong(_gb,(int) (-1));
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
 };
// in the study list but not selected
if (anywheresoftware.b4a.keywords.Common.Not(_gb._gethighlightedstatus())==anywheresoftware.b4a.keywords.Common.True && mostCurrent._game._extralistinfo.List1.IndexOf((Object)(_gb._gettext()))>-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"found false negative");
_gb._highlightlabel((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))));
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return "";
}
/**
 * In localized mode the lists come ready from the engine and are only validated. Otherwise 74
 * words are sampled from list<langno>.txt in assets, and 36 study words plus 36 distractors are
 * drawn and shuffled into the 72-word recognition list.
 */
public static String  _create_word_list() throws Exception{
int _i = 0;
int _idx = 0;
anywheresoftware.b4a.objects.collections.List _answerlist = null;
if (mostCurrent._game._useslocalizedrawmemory()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_loadlocalizedwordlists())) { 
_abortinvalidwordsession();};
if (true) return "";
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"creating word lists");
if (mostCurrent._starter._db._langno==-1) { 
_abortinvalidwordsession();
if (true) return "";
 };
// If sampling throws, this empty list is kept, and the size check below aborts the session.
_worddat.Initialize();
try {
_worddat = mostCurrent._gamefiles._rand_sample_file(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list"+BA.NumberToString(mostCurrent._starter._db._langno)+".txt",(int) (74));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._misc._logm(mostCurrent.activityBA,"WordMemory2 create_word_list load failed: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
_memlist.Initialize();
_rlist.Initialize();
// Needs 72 distinct entries: 36 study words and 36 distractors, all removed from the pool as they
// are drawn.
if (_worddat.getSize()<72) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"WordMemory2 corpus could not supply the complete round.");
_abortinvalidwordsession();
if (true) return "";
 };
// 36 words to memorize, each paired with a distractor word
{
final int step8 = 1;
final int limit8 = (int) (36);
for (_i = (int) (1) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
// Rnd returns 0 up to size−1. After the study word is removed, the distractor is the word that
// slid into the same index; when the removed word was last, a new index is drawn. For example, at
// size 74 with idx 73, removal leaves 73 words, 74 > 73, and the index is drawn again.
_idx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
_memlist.Add(_worddat.Get(_idx));
_worddat.RemoveAt(_idx);
if (_idx+1>_worddat.getSize()) { 
_idx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
 };
_rlist.Add(_worddat.Get(_idx));
_worddat.RemoveAt(_idx);
 }
};
// Pairs each study word with its distractor, giving 72 entries; after the shuffle below a trial's
// 12 words may hold any mix of the two kinds.
_answerlist = new anywheresoftware.b4a.objects.collections.List();
_answerlist.Initialize();
{
final int step16 = 1;
final int limit16 = (int) (35);
for (_i = (int) (0) ; (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16)) ) {
_answerlist.Add(_memlist.Get(_i));
_answerlist.Add(_rlist.Get(_i));
 }
};
// shuffle memorized and distractor words into the recognition list
_recoglist.Initialize();
{
final int step20 = 1;
final int limit20 = (int) (71);
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
_idx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_answerlist.getSize());
_recoglist.Add(_answerlist.Get(_idx));
_answerlist.RemoveAt(_idx);
 }
};
// The engine's List1 and List2 are the copies that the display, scoring and resume code read.
mostCurrent._game._extralistinfo.List1 = _memlist;
mostCurrent._game._extralistinfo.List2 = _recoglist;
return "";
}
/**
 * Nothing happens once the game has stopped or is paused; otherwise any miss or false positive
 * makes the engine count the trial as incorrect, even when the score went up.
 */
public static String  _dofeedback() throws Exception{
if (mostCurrent._game._statusdata.Playing==anywheresoftware.b4a.keywords.Common.False || mostCurrent._game._statusdata.Paused==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 };
if (_wronganswer) { 
mostCurrent._game._answerincorrect();
 }else {
mostCurrent._game._answercorrect();
 };
return "";
}
/**
 * Returns true only when both engine lists are initialized with exactly 36 and 72 words. The first
 * expected count is only checked to lie in 0 to 36, and the second must equal 72.
 */
public static boolean  _ensurewordlists(int _expectedlist1count,int _expectedlist2count) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._extralistinfo.List1.IsInitialized())==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._extralistinfo.List2.IsInitialized())==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._game._extralistinfo.List1.getSize()!=36 || mostCurrent._game._extralistinfo.List2.getSize()!=72) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_expectedlist1count<0 || _expectedlist1count>36 || _expectedlist2count!=72) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _gametrial(int _trialnum,boolean _resume) throws Exception{
// ExtraNum1 holds the phase: 0 to 2 while showing a study list, 4 for recall
if (_trialnum>0 && mostCurrent._game._extragameinfo.ExtraNum1!=4) { 
_abortinvalidwordsession();
if (true) return "";
 };
// Phase 3 and any value outside 0 to 4 abort. List3 is cleared only on a fresh trial, so a resumed
// trial keeps its selections.
if (_trialnum>=0 && mostCurrent._game._extragameinfo.ExtraNum1>=0 && mostCurrent._game._extragameinfo.ExtraNum1<=4 && mostCurrent._game._extragameinfo.ExtraNum1!=3) { 
if (anywheresoftware.b4a.keywords.Common.Not(_resume)) { 
mostCurrent._game._extralistinfo.List3.Initialize();};
// Trial 0 in phases 0 to 2 shows that study list; phase 4 shows recall trial CurrentTrial.
if (_trialnum==0 && mostCurrent._game._extragameinfo.ExtraNum1<4) { 
_show_word_list((int) (mostCurrent._game._extragameinfo.ExtraNum1),_resume);
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"should show recall trial");
_get_response(_resume);
 };
 }else {
_abortinvalidwordsession();
if (true) return "";
 };
return "";
}
/**
 * Shows one recall trial of 12 recognition words as selectable grid items, after checking that
 * both lists are complete and that the trial fits inside the 72 words.
 */
public static String  _get_response(boolean _resume) throws Exception{
int _i = 0;
raldadex.mindgames.griditem _gb = null;
mostCurrent._misc._logm(mostCurrent.activityBA,"getting response for trial "+BA.NumberToString(mostCurrent._game._ongoinggameinfo.CurrentTrial));
mostCurrent._game._setmessage("Tap Finished after selecting the words you remember from the original lists",(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))),anywheresoftware.b4a.keywords.Common.Colors.White);
if (anywheresoftware.b4a.keywords.Common.Not(_ensurewordlists((int) (36),(int) (72)))) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"WordMemory2 saved response lists are incomplete. Aborting without a score.");
_abortinvalidwordsession();
if (true) return "";
 };
// For example, CurrentTrial 5 needs (5+1)*12 = 72 words and passes, while 6 needs 84 and aborts.
if (mostCurrent._game._ongoinggameinfo.CurrentTrial<0 || ((mostCurrent._game._ongoinggameinfo.CurrentTrial+1)*12)>mostCurrent._game._extralistinfo.List2.getSize()) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"WordMemory2 current trial out of range: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._ongoinggameinfo.CurrentTrial))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._extralistinfo.List2.getSize())));
_abortinvalidwordsession();
if (true) return "";
 };
// The shown sequence number is 1-based: trial 0 appears as 1.
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentTrial+1);
// grid layout depends on the panel's aspect ratio
if (mostCurrent._game._panels.StimuliPanel.getHeight()/(double)mostCurrent._game._panels.StimuliPanel.getWidth()>0.5 && mostCurrent._game._panels.StimuliPanel.getHeight()/(double)mostCurrent._game._panels.StimuliPanel.getWidth()<1) { 
// Each aspect-ratio branch builds a 12-cell grid: (3, 4) for ratios between 0.5 and 1, (2, 6) for
// tall panels and (4, 3) for wide ones.
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._game._panels.StimuliPanel.getHeight()/(double)mostCurrent._game._panels.StimuliPanel.getWidth()>=1) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (6),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (4),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 };
{
final int step17 = 1;
final int limit17 = (int) (11);
// Trial t shows List2 entries t*12 to t*12+11; for example, trial 2 shows 24 to 35. Each item's
// value is its position 0 to 11 as a string, which add_response stores.
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_gb = new raldadex.mindgames.griditem();
mostCurrent._gr._addtextitem(BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._ongoinggameinfo.CurrentTrial*12+_i))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("bottomlabelcolor")))),anywheresoftware.b4a.keywords.Common.Colors.White,BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._gr._adjusttextsizestatistical(1.2f,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelhelper._views_applytextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._game._panels.StimuliPanel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Unlike the study grids, this grid accepts taps, so grid_response_click can toggle words.
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
// On resume, the positions saved in List3 are highlighted again.
if (_resume) { 
_restore_highlighted();};
return "";
}
/**
 * Called through the "globals" event on each activity creation, so every new activity instance
 * gets its own engine, options and grid objects.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gr = new raldadex.mindgames.gridresponse();
return "";
}
/**
 * Toggles one word: an unhighlighted item is highlighted and its position added to List3, and a
 * highlighted one is restored and its position removed.
 */
public static String  _grid_response_click(raldadex.mindgames.griditem _gri,String _value) throws Exception{
if (_gri._gethighlightedstatus()==anywheresoftware.b4a.keywords.Common.False) { 
_gri._highlightlabel((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))));
_add_response(_value);
 }else {
_gri._highlightlabelend((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("bottomlabelcolor")))));
_remove_response(_value);
 };
return "";
}
/**
 * Takes prepared lists from the engine. It returns True only when status is SAMPLED, list1 has 36
 * strings and list2 has 72 strings; any exception, such as a missing status making equals run on
 * null, gives False.
 */
public static boolean  _loadlocalizedwordlists() throws Exception{
anywheresoftware.b4a.objects.collections.Map _raw = null;
anywheresoftware.b4a.objects.collections.List _study = null;
anywheresoftware.b4a.objects.collections.List _recognition = null;
int _i = 0;
try {
_raw = new anywheresoftware.b4a.objects.collections.Map();
_raw = mostCurrent._game._localizedmemorylists();
if ((_raw.Get((Object)("status"))).equals(("SAMPLED"))==false) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_study = new anywheresoftware.b4a.objects.collections.List();
_study = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raw.Get((Object)("list1"))));
_recognition = new anywheresoftware.b4a.objects.collections.List();
_recognition = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raw.Get((Object)("list2"))));
if (_study.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _recognition.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _study.getSize()!=36 || _recognition.getSize()!=72) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
{
final int step7 = 1;
final int limit7 = (int) (_study.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
if ((_study.Get(_i) instanceof java.lang.String)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
{
final int step11 = 1;
final int limit11 = (int) (_recognition.getSize()-1);
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
if ((_recognition.Get(_i) instanceof java.lang.String)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
// On success the static lists and the engine's lists refer to the same list objects.
_memlist = _study;
_recoglist = _recognition;
mostCurrent._game._extralistinfo.List1 = _memlist;
mostCurrent._game._extralistinfo.List2 = _recoglist;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Shows correct feedback without sound on the item's panel and adds the points to both the correct
 * count and the score.
 */
public static String  _markright(raldadex.mindgames.griditem _gri,int _briefpoints) throws Exception{
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_gri._feedbackpanel.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+_briefpoints);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+_briefpoints);
return "";
}
/**
 * The incorrect count grows by the absolute points while the score takes the signed value: −1 adds
 * 1 to incorrect and takes 1 from the score.
 */
public static String  _markwrong(raldadex.mindgames.griditem _gri,int _briefpoints) throws Exception{
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_gri._feedbackpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._ongoinggameinfo.CurrentIncorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect+anywheresoftware.b4a.keywords.Common.Abs(_briefpoints));
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+_briefpoints);
return "";
}
/**
 * Sets the engine message in light grey on black.
 */
public static String  _message(String _messagetext) throws Exception{
mostCurrent._game._setmessage(_messagetext,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Each one-second tick lowers the sequence number used as the countdown; when it reaches 0, list 1
 * is shown. Ticks while stopped or paused are ignored, so the countdown freezes, for example a
 * count of 15 lasts 15 running ticks.
 */
public static String  _mtimer1_tick() throws Exception{
if (mostCurrent._game._statusdata.Playing==anywheresoftware.b4a.keywords.Common.False || mostCurrent._game._statusdata.Paused==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 };
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentSequence-1);
if (mostCurrent._game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The same countdown as mtimer1, but it moves on to study list 2.
 */
public static String  _mtimer2_tick() throws Exception{
if (mostCurrent._game._statusdata.Playing==anywheresoftware.b4a.keywords.Common.False || mostCurrent._game._statusdata.Paused==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 };
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentSequence-1);
if (mostCurrent._game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * At the end of the last study countdown, the Finished button is shown, the grid is cleared, the
 * phase becomes 4 and the first recall trial starts fresh.
 */
public static String  _mtimer3_tick() throws Exception{
if (mostCurrent._game._statusdata.Playing==anywheresoftware.b4a.keywords.Common.False || mostCurrent._game._statusdata.Paused==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 };
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentSequence-1);
if (mostCurrent._game._ongoinggameinfo.CurrentSequence<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._buttons_visible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (4);
_get_response(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The guard is needed because the timer is only initialized once a study list has been shown.
 */
public static String  _ongamepause() throws Exception{
if (_memtimer.IsInitialized()) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Builds the word lists and then sets phase 0, so the next GameTrial with trial 0 shows the first
 * study list.
 */
public static String  _ongamestart() throws Exception{
_setup_stimuli();
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (0);
return "";
}
/**
 * Runs once per process; the lists are created here but initialized later by setup_stimuli and
 * create_word_list.
 */
public static String  _process_globals() throws Exception{
_genlist = new anywheresoftware.b4a.objects.collections.List();
_triallist = new anywheresoftware.b4a.objects.collections.List();
_worddat = new anywheresoftware.b4a.objects.collections.List();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Removes a position from List3 if present; an absent value is ignored.
 */
public static String  _remove_response(String _response) throws Exception{
if (mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_response))>-1) { 
mostCurrent._game._extralistinfo.List3.RemoveAt(mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_response)));
 };
return "";
}
/**
 * Scores the current recall grid when Finished is tapped: input is locked, wronganswer is reset
 * before checkanswers sets it, and the score is pushed to the engine. List3 is cleared so a resume
 * does not restore scored selections, and then feedback is given.
 */
public static String  _response_click(anywheresoftware.b4a.objects.LabelWrapper _view) throws Exception{
if (mostCurrent._game._statusdata.Playing==anywheresoftware.b4a.keywords.Common.False || mostCurrent._game._statusdata.Paused==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._ongoinggameinfo.ResponseEnabled)) { 
if (true) return "";
 };
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
_checkanswers(mostCurrent._game._extralistinfo.List2);
if (mostCurrent._game._useslocalizedrawmemory()) { 
mostCurrent._game._extralistinfo.List3.Initialize();};
mostCurrent._game._set_score(mostCurrent._game._ongoinggameinfo.currentscore);
mostCurrent._game._extralistinfo.List3.Initialize();
_dofeedback();
return "";
}
/**
 * Each List3 entry is a grid position string, converted to a number and used to highlight that
 * item again.
 */
public static String  _restore_highlighted() throws Exception{
int _j = 0;
raldadex.mindgames.griditem _gi = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._game._extralistinfo.List3.getSize()-1);
for (_j = (int) (0) ; (step1 > 0 && _j <= limit1) || (step1 < 0 && _j >= limit1); _j = ((int)(0 + _j + step1)) ) {
_gi = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List3.Get(_j)))));
_gi._highlightlabel((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))));
 }
};
return "";
}
/**
 * Resets the working lists and then builds the study and recognition lists.
 */
public static String  _setup_stimuli() throws Exception{
_genlist.Initialize();
_triallist.Initialize();
_worddat.Initialize();
_create_word_list();
return "";
}
/**
 * Shows study list 0, 1 or 2 as 12 non-selectable words and starts the matching one-second
 * countdown timer; values outside 0 to 2 abort the session.
 */
public static String  _show_word_list(int _listnum,boolean _resume) throws Exception{
int _i = 0;
raldadex.mindgames.griditem _gb = null;
if (_listnum<0 || _listnum>2) { 
_abortinvalidwordsession();
if (true) return "";
 };
mostCurrent._game._extragameinfo.ExtraNum1 = _listnum;
mostCurrent._misc._logm(mostCurrent.activityBA,"trying to show word list "+BA.NumberToString(_listnum));
// The buttons are still visible only when coming from the start screen; hiding them also sets the
// "Remember these words" message once.
if (mostCurrent._game._panels.ButtonPanel.getVisible()) { 
mostCurrent._game._setmessage("Remember these words",(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor")))),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._game._buttons_visible(anywheresoftware.b4a.keywords.Common.False);
 };
// A resumed list keeps its remaining countdown; a fresh list counts from 15, or from 5 in test
// mode.
if (_resume==anywheresoftware.b4a.keywords.Common.False) { 
// countdown in seconds, shorter in test mode
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._istestmode(mostCurrent.activityBA))) { 
mostCurrent._game._set_sequence(15);
 }else {
mostCurrent._game._set_sequence(5);
 };
 };
try {
mostCurrent._misc._logm(mostCurrent.activityBA,"in show word list "+BA.NumberToString(_listnum)+" memlist count "+BA.NumberToString(_memlist.getSize()));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
// The check asks for (listnum+1)*12 study words, 36 for list 2, though ensurewordlists itself
// always requires the full 36.
if (anywheresoftware.b4a.keywords.Common.Not(_ensurewordlists((int) ((_listnum+1)*12),(int) (72)))) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"WordMemory2 saved study lists are incomplete. Aborting without a score.");
_abortinvalidwordsession();
if (true) return "";
 };
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
// grid layout depends on the panel's aspect ratio
if (mostCurrent._game._panels.StimuliPanel.getHeight()/(double)mostCurrent._game._panels.StimuliPanel.getWidth()>0.5 && mostCurrent._game._panels.StimuliPanel.getHeight()/(double)mostCurrent._game._panels.StimuliPanel.getWidth()<1) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._game._panels.StimuliPanel.getHeight()/(double)mostCurrent._game._panels.StimuliPanel.getWidth()>=1) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (6),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (4),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 };
{
final int step26 = 1;
final int limit26 = (int) (11);
// List n shows List1 entries n*12 to n*12+11; for example, list 1 shows 12 to 23.
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26)) ) {
_gb = new raldadex.mindgames.griditem();
mostCurrent._gr._addtextitem(BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (_listnum*12+_i))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("nextbuttoncolor")))),(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("bottomlabelcolor")))),BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._gr._adjusttextsizestatistical(1.2f,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelhelper._views_applytextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._game._panels.StimuliPanel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The timer's event name picks the tick sub that follows, so list 0 goes to mtimer1, list 1 to
// mtimer2 and list 2 to mtimer3, which starts recall.
switch (BA.switchObjectToInt(_listnum,(int) (0),(int) (1),(int) (2))) {
case 0:
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break;
case 1:
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break;
case 2:
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break;
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
