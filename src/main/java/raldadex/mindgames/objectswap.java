/*
 * Runs the Object Swap memory trial on an Android activity. A 4x4 grid shows between four and
 * eight icons, then the icons are hidden for a short blank pause, then two occupied cells exchange
 * their icons and the player taps the two cells that changed. The activity lifecycle methods pass
 * creation, pause, resume, key, menu and permission events to the BA runtime, which raises event
 * names matching the static underscore methods below. _preparelayout fills the shared _layout
 * list, _buildgrid and _updateicons turn it into views, _swaptwoobjects changes it, and
 * ResumableSub_HandleCellTap scores taps against _swappedcells. State lives in static fields and
 * in lists reached through mostCurrent, and _trialtoken lets a sleeping trial notice that it was
 * paused or replaced.
 */
package raldadex.mindgames;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class objectswap extends SafeAreaActivity implements B4AActivity {

    /**
     * Process-wide BA shared by every instance of this activity; onCreate builds it only when it
     * is still null, so later instances reuse the same one.
     */
    public static BA processBA;
    /**
     * Cleared by each onCreate and set by WaitForLayout once the layout has a width, so
     * afterFirstLayout runs once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create event has been raised in this process; it becomes the
     * FirstTime flag seen by _activity_create.
     */
    static boolean isFirst = true;

    private static boolean processGlobalsRun;
    BALayout layout;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps mostCurrent and the paused flag
     * unchanged, and logs that the activity is not really paused.
     */
    public static boolean dontPause;

    /**
     * Instance currently in front, set in onCreate and onResume and cleared in onPause unless
     * dontPause is set. The static underscore methods reach the instance lists through it, so they
     * depend on it being non-null.
     */
    public static objectswap mostCurrent;

    ActivityWrapper _activity;

    /**
     * Cached on the first key press so subExists is asked only once per instance; null means not
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;


    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mostCurrent = this;

        // The first creation in the process builds processBA and records the display density;
        // later creations reuse it and finish a still-paused earlier instance so two instances do
        // not stay alive together.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.objectswap");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);

        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (objectswap).");
                p.finish();
            }
        }
        // Stays marked paused until the layout is measured and the create and resume events have
        // run in afterFirstLayout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);

        // The title feature request comes before setContentView, as Android requires window
        // features to be requested before content is added.
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Drops the old activity BA reference so process code does not reach views of a previous
        // instance before afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The same WaitForLayout is handed to the starter helper; when the helper returns true,
        // polling also begins here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

    }

    /**
     * Polls every 5 ms until the content layout has a non-zero width, then copies the measured
     * size into its layout parameters and runs afterFirstLayout. It stops early when the work is
     * already done or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured pixel size into the layout parameters so later layout passes keep
            // this size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have been created while polling; only the current one builds its BA
        // and raises events.
        if (this != mostCurrent)
            return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.objectswap");

        // Process code reaches the activity BA through this weak reference, which does not keep
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the fresh set of views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised on the first creation only, then CREATE passes the runtime
        // objects, and _activity is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.objectswap", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be set before activity_create, because _globals creates the _game and
        // _gameoptions objects that _activity_create fills in.
        initializeProcessGlobals();		initializeGlobals();
        
        BA.LogInfo("** Activity (objectswap) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared right after this event, so every later creation in the process
        // receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; resuming is then left to
		// that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (objectswap) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu, by reflection on API 11 and above, so items
        // added during activity_create appear; a failure is printed and ignored.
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
        // The list is created on the first item; onCreateOptionsMenu reads a null list as no menu
        // items.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; any reflection failure is printed and
            // menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false here tells Android not to show a menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed to setShowAsAction by reflection, which
                    // exists only from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture, so the listener raises e.g.
			// "mymenu_click" for an item named "MyMenu".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to the activity_actionbarhomeclick event and consumed; any other id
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
    // The hook cannot veto the menu here; true is returned whatever the hook reports.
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
       // The focus event is raised only when a handler exists, so the lookup costs nothing for
       // activities without one.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises "<eventName>_click" with the item title as the sender, and always reports the click
     * as handled.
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
     * Returned class is stored as the game's CallingObject and converted to the name saved in
     * starter._lastactivityname on pause.
     */
    public static Class<?> getObject() {
		return objectswap.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and handled on the next message
			// loop pass, where HandleKeyDelayed may finish the activity; other keys are handled
			// synchronously and fall through to the default handling when the handler returns
			// false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
    /**
     * Shared by both key paths; kc is set only for the delayed back-key path that goes through
     * run.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the key is consumed. False for the back key finishes the
			// activity, and false for any other key lets onKeyDown pass it to the default
			// handling. Here activity_keypress returns _game._activitykeypress(keyCode).
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown: hook first, then a lazily cached check for activity_keyup,
        // whose null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
			    return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return this new intent instead
		// of the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so an instance paused before its first
        // layout raises no events.
        if (_activity == null)
            return;
		// An instance that is no longer current must not raise pause events for the one now in
		// front.
		if (this != mostCurrent)
			return;		
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (objectswap) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else 
            BA.LogInfo("** Activity (objectswap) Pause event (activity is not paused). **");
        // UserClosed is isFinishing. _activity_pause bumps _trialtoken, which makes any trial
        // asleep in its study or blank pause stop when it wakes.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets activity_resume run after onResume returns; ResumeMessage drops the
        	// message if another instance has become current in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a replaced instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume when the activity paused again before the message ran, which leaves
			// mostCurrent null, or when a different instance is current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (objectswap) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime handles the result first, then hooks get the request and result codes,
        // without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to give this instance fresh lists and
		// reset counters.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is raised as a separate activity_permissionresult event, with a
            // grant result of 0 passed as true and any other value as false.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Game engine object holding panels, config, status, score and sounds; _globals creates it and
 * _activity_create initializes it.
 */
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Sixteen entries, one per grid cell in row-major order; each is an index into _iconglyphs, or -1
 * for an empty cell.
 */
public anywheresoftware.b4a.objects.collections.List _layout = null;
/**
 * The two cell indexes exchanged by _swaptwoobjects in the current trial, used to judge picks and
 * outline missed cells.
 */
public anywheresoftware.b4a.objects.collections.List _swappedcells = null;
/**
 * Cell indexes tapped in the current trial, in tap order; HandleCellTap keeps it to at most two
 * entries with no duplicates.
 */
public anywheresoftware.b4a.objects.collections.List _pickedcells = null;
/**
 * The sixteen cell panels in index order, rebuilt by each _buildgrid; a panel's position in the
 * list equals its tag.
 */
public anywheresoftware.b4a.objects.collections.List _cellpanels = null;
public anywheresoftware.b4a.objects.collections.List _iconlabels = null;
/**
 * Twelve glyph strings filled by _initializeiconpool; the values 0 to 11 stored in _layout index
 * into it.
 */
public anywheresoftware.b4a.objects.collections.List _iconglyphs = null;
/**
 * Counts new trials; _ongamestart resets it to 0, and its parity picks between the two item counts
 * of a difficulty phase.
 */
public static int _trialnumber = 0;
public static int _itemcount = 0;
/**
 * Trial stage: 1 study with icons shown, 2 blank pause with icons hidden, 3 waiting for two picks,
 * 4 picks judged.
 */
public static int _phase = 0;
/**
 * Difficulty from _getgamephase, from 1 to 3, taken once per new trial in _preparelayout; it sets
 * item count, study time and blank time.
 */
public static int _difficultyphase = 0;
/**
 * Input is enabled only at the end of a trial, after the swap; it is cleared at the start of each
 * trial and after the second pick.
 */
public static boolean _inputenabled = false;
/**
 * Set after the second pick so further taps are dropped while feedback shows; cleared when a new
 * trial starts.
 */
public static boolean _inputlocked = false;
/**
 * Incremented at each study start and on pause; a trial captures it before sleeping and stops if
 * it has changed when it wakes.
 */
public static int _trialtoken = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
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
public raldadex.mindgames.blockorder _blockorder = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

public static void initializeProcessGlobals() {
    try {
    // Process globals are set by the main activity's class through reflection; any failure is
    // rethrown unchecked and stops creation.
    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Options are built on the first creation, and on a later creation whenever _game reports that it
// is not initialized; otherwise the existing game is kept.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (38),(int) (198),(int) (218));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = objectswap.getObject();
mostCurrent._gameoptions.CallingActivityName = "OBJECTSWAP";
mostCurrent._gameoptions.GameName = raldadex.mindgames.starter._db._translate("Object Swap");
mostCurrent._gameoptions.TopScoresString = "OBJECTSWAP";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.NumConditions = (int) (1);
// The stored game time text is parsed as a double and truncated, e.g. "90.5" becomes 90; text that
// is not a number throws NumberFormatException out of activity_create.
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(raldadex.mindgames.starter._db._getvalset("gametime")));
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (0);
mostCurrent._gameoptions.ExcludeVisualFeedback = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.HowToText = raldadex.mindgames.starter._db._getvalhowto(BA.NumberToString(55));
// The returned options object replaces _gameoptions, so the colors are in place before
// _game._initialize reads the options.
mostCurrent._gameoptions = raldadex.mindgames.starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// The glyph pool must be filled before any _buildgrid or _updateicons call, since both read
// _iconglyphs by index.
_initializeiconpool();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The game engine's answer is returned to HandleKeyDelayed, where false on the back key finishes
// the activity.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _usersclosed) throws Exception{
// Example: a trial that captured token 5 before sleeping finds 6 after this pause and returns
// without continuing.
_trialtoken = (int) (_trialtoken+1);
raldadex.mindgames.starter._lastactivityname = BA.ObjectToString(objectswap.getObject());
mostCurrent._game._activitypause(_usersclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
public static String  _buildgrid(boolean _showicons) throws Exception{
int _padding = 0;
int _cellsize = 0;
int _gridsize = 0;
int _startx = 0;
int _starty = 0;
int _index = 0;
int _row = 0;
int _col = 0;
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lx = null;
// The stimuli layout is cleared and reloaded, so rebuilding on every trial and refresh does not
// stack old cells.
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
mostCurrent._game._panels.StimuliPanel.LoadLayout("stimuli",mostCurrent.activityBA);
// Both lists restart empty so list positions 0 to 15 match the new panels and labels.
mostCurrent._cellpanels.Initialize();
mostCurrent._iconlabels.Initialize();
_padding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
// Square 4x4 grid centered in the stimuli panel
_gridsize = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._game._panels.StimuliPanel.getWidth(),mostCurrent._game._panels.StimuliPanel.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cellsize = (int) ((_gridsize-_padding*3)/(double)4);
_startx = (int) ((mostCurrent._game._panels.StimuliPanel.getWidth()-_gridsize)/(double)2);
_starty = (int) ((mostCurrent._game._panels.StimuliPanel.getHeight()-_gridsize)/(double)2);
{
final int step23 = 1;
final int limit23 = (int) (15);
_index = (int) (0) ;
for (;(step23 > 0 && _index <= limit23) || (step23 < 0 && _index >= limit23) ;_index = ((int)(0 + _index + step23)) ) {
// Row-major placement: index 6 gives row 1 and column 2, so x is startx+2*(cellsize+padding) and y
// is starty+1*(cellsize+padding).
_row = (int) (anywheresoftware.b4a.keywords.Common.Floor(_index/(double)4));
_col = (int) (_index%4);
_x = (int) (_startx+_col*(_cellsize+_padding));
_y = (int) (_starty+_row*(_cellsize+_padding));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The "SwapCell" event prefix sends touches to _swapcell_touch, and the tag holds the index that
// HandleCellTap reads back.
_p.Initialize(mostCurrent.activityBA,"SwapCell");
_p.setTag((Object)(_index));
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_p.getObject()),_x,_y,_cellsize,_cellsize);
mostCurrent._cellpanels.Add((Object)(_p.getObject()));
// _setcellidle looks the panel up in _cellpanels and reads _layout at the same index, so the panel
// must be added first and _layout must already hold sixteen entries.
_setcellidle(_index);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// The label fills the whole cell and has no event name; it only shows the glyph.
_l.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (0),_cellsize,_cellsize);
_lx = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lx = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_l.getObject()));
_lx.SetTextAlignment("CENTER","CENTER");
_lx.setFont(mostCurrent._xui.CreateFontAwesome((float) (34)));
_lx.setTextColor(mostCurrent._game._configdata.ButtonColor);
mostCurrent._iconlabels.Add((Object)(_l.getObject()));
 }
};
// Visibility is applied once every label exists, because _updateicons walks the full label list.
_updateicons(_showicons);
return "";
}
public static void  _gametrial(int _currenttrial,boolean _refreshonly) throws Exception{
// parent is null; every parent access in the sub reaches a static member, which Java resolves
// without an instance. The call returns at the first Sleep, and the runtime resumes the sub later.
ResumableSub_GameTrial rsub = new ResumableSub_GameTrial(null,_currenttrial,_refreshonly);
rsub.resume(processBA, null);
}
// Trial flow: study the icons, blank pause, then two icons swap and the player picks them.
public static class ResumableSub_GameTrial extends BA.ResumableSub {
public ResumableSub_GameTrial(raldadex.mindgames.objectswap parent,int _currenttrial,boolean _refreshonly) {
this.parent = parent;
this._currenttrial = _currenttrial;
this._refreshonly = _refreshonly;
}
raldadex.mindgames.objectswap parent;
int _currenttrial;
boolean _refreshonly;
int _thistoken = 0;

/**
 * Each case sets the next state before running its step; Sleep stores the state to come back to,
 * 32 or 33, and returns, and the runtime calls resume again after the delay.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A new trial runs setup in case 3; a refresh skips it and keeps the current layout, picks and
// swaps.
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The trial number goes up before _preparelayout, because the item count uses the parity of
// _trialnumber-1.
parent._trialnumber = (int) (parent._trialnumber+1);
_preparelayout();
parent.mostCurrent._pickedcells.Initialize();
parent.mostCurrent._swappedcells.Initialize();
parent._inputenabled = anywheresoftware.b4a.keywords.Common.False;
parent._inputlocked = anywheresoftware.b4a.keywords.Common.False;
parent._phase = (int) (1);
 if (true) break;

case 4:
this.state = 13;
// A refresh during phase 3 or 4 redraws the grid with icons shown and restores the pick marks,
// then ends at case 12. A refresh during phase 1 or 2 falls to case 13 and restarts the study on
// the same layout.
if (_refreshonly && (parent._phase==3 || parent._phase==4)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// In phase 3 and 4 the layout already holds the swapped icons, so the redraw shows the swapped
// arrangement.
_buildgrid(anywheresoftware.b4a.keywords.Common.True);
_restorepickfeedback();
if (true) break;

case 7:
this.state = 12;
if (parent._phase==3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_setinstruction(raldadex.mindgames.starter._db._translate("Tap the two icons that swapped places"));
if (true) break;

case 12:
this.state = 13;
if (true) return ;
 if (true) break;

case 13:
this.state = 14;
parent._phase = (int) (1);
_buildgrid(anywheresoftware.b4a.keywords.Common.True);
_setinstruction(raldadex.mindgames.starter._db._translate("Remember where each icon is"));
if (true) break;

case 14:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.Not(_refreshonly)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
// Announced only for new trials, so a refreshed study does not repeat the announcement.
parent.mostCurrent._game._announcedifficultyphase(parent._difficultyphase);
 if (true) break;

case 19:
this.state = 20;
parent._inputenabled = anywheresoftware.b4a.keywords.Common.False;
// Taking a new token makes any earlier sleeping run of this sub stop at its next check.
parent._trialtoken = (int) (parent._trialtoken+1);
_thistoken = parent._trialtoken;
// Study time is 2400, 2200 or 1950 ms by difficulty phase.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,_getstudyms());
this.state = 32;
return;
case 32:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
// After waking, the trial stops if a newer trial, a refresh or a pause changed the token, or if
// the game is no longer playing.
if (_thistoken!=parent._trialtoken || anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._statusdata.Playing)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
if (true) return ;
 if (true) break;

case 25:
this.state = 26;
parent._phase = (int) (2);
_updateicons(anywheresoftware.b4a.keywords.Common.False);
// The placeholder text is shown untranslated during the blank pause.
_setinstruction("...");
// Blank pause lasts 500 ms in phase 3 and 650 ms otherwise.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,_getblankms());
this.state = 33;
return;
case 33:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (_thistoken!=parent._trialtoken || anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._game._statusdata.Playing)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
if (true) return ;
 if (true) break;

case 31:
this.state = -1;
// Swap first, then show icons, so the first frame with input enabled already shows the changed
// cells.
_swaptwoobjects();
parent._phase = (int) (3);
_updateicons(anywheresoftware.b4a.keywords.Common.True);
parent._inputenabled = anywheresoftware.b4a.keywords.Common.True;
_setinstruction(raldadex.mindgames.starter._db._translate("Tap the two icons that swapped places"));
if (true) break;

            }
        }
    }
}
public static String  _globals() throws Exception{
// Runs for every new instance before activity_create, replacing all lists with new uninitialized
// objects and resetting the shared counters.
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._layout = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._swappedcells = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pickedcells = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cellpanels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._iconlabels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._iconglyphs = new anywheresoftware.b4a.objects.collections.List();
_trialnumber = 0;
_itemcount = 0;
_phase = 0;
_difficultyphase = 0;
_inputenabled = false;
_inputlocked = false;
_trialtoken = 0;
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static void  _handlecelltap(anywheresoftware.b4a.objects.PanelWrapper _cell) throws Exception{
// As with _gametrial, parent is null and all parent accesses are static, so each tap runs its own
// copy of this sub.
ResumableSub_HandleCellTap rsub = new ResumableSub_HandleCellTap(null,_cell);
rsub.resume(processBA, null);
}
public static class ResumableSub_HandleCellTap extends BA.ResumableSub {
public ResumableSub_HandleCellTap(raldadex.mindgames.objectswap parent,anywheresoftware.b4a.objects.PanelWrapper _cell) {
this.parent = parent;
this._cell = _cell;
}
raldadex.mindgames.objectswap parent;
anywheresoftware.b4a.objects.PanelWrapper _cell;
int _index = 0;
int _correctpicks = 0;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
int _pickedindex = 0;
boolean _correct = false;
anywheresoftware.b4a.objects.PanelWrapper _pickedpanel = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Taps count only while the phase 3 input window is open and not locked by a completed pair.
if (anywheresoftware.b4a.keywords.Common.Not(parent._inputenabled) || parent._inputlocked) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
// The tag is the cell index stored by _buildgrid.
_index = (int) (BA.ObjectToNumber(_cell.getTag()));
if (true) break;

case 7:
this.state = 12;
// Indexes outside _layout, which holds sixteen entries after _preparelayout, are ignored.
if (_index<0 || _index>=parent.mostCurrent._layout.getSize()) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 12;
if (true) return ;
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
// empty cell
this.state = 18;
// Empty cells hold -1 and can never be swapped, so a tap on one is ignored without penalty.
if (parent.mostCurrent._layout.Get(_index).equals(-1)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
if (true) return ;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
// already picked
this.state = 24;
if (parent.mostCurrent._pickedcells.IndexOf((Object)(_index))>=0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
if (true) return ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
// A third tap, should it arrive before the lock takes effect, is ignored.
if (parent.mostCurrent._pickedcells.getSize()>=2) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
if (true) return ;
if (true) break;

case 30:
this.state = 31;
// The pick is stored before the outline is drawn, so _restorepickfeedback can redraw it after a
// refresh.
parent.mostCurrent._pickedcells.Add((Object)(_index));
_markpicked(_index);
if (true) break;

case 31:
this.state = 36;
// After the first pick the sub ends and waits for another tap.
if (parent.mostCurrent._pickedcells.getSize()<2) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
if (true) return ;
if (true) break;

case 36:
this.state = 37;
// The second pick closes input at once so no later tap changes the judged pair.
parent._inputenabled = anywheresoftware.b4a.keywords.Common.False;
parent._inputlocked = anywheresoftware.b4a.keywords.Common.True;
parent._phase = (int) (4);
_correctpicks = (int) (0);
if (true) break;

case 37:
this.state = 46;
// Each pick is scored on its own. Example: swapped cells [3, 9] and picks [3, 5] give +1 for 3 and
// -1 for 5, _correctpicks 1 and the incorrect sound; cell 9 is then outlined as missed.
group5 = parent.mostCurrent._pickedcells;
index5 = 0;
groupLen5 = group5.getSize();
this.state = 59;
if (true) break;

case 59:
this.state = 46;
if (index5 < groupLen5) {
this.state = 39;
_pickedindex = (int) (BA.ObjectToNumber(group5.Get(index5)));
}if (true) break;

case 60:
this.state = 59;
index5++;
if (true) break;

case 39:
this.state = 40;
_correct = parent.mostCurrent._swappedcells.IndexOf((Object)(_pickedindex))>=0;
if (true) break;

case 40:
this.state = 45;
if (_correct) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
_correctpicks = (int) (_correctpicks+1);
if (true) break;

case 45:
this.state = 60;
_recordcellresult(_correct);
_pickedpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel is found by index in _cellpanels, whose order matches the tags.
_pickedpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._cellpanels.Get(_pickedindex)));
parent.mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pickedpanel.getObject()))),_correct);
 if (true) break;

case 46:
this.state = 47;
// Swapped cells the player did not pick get an orange outline after the pick feedback.
_markmissedswaps();
if (true) break;

case 47:
this.state = 52;
// The correct sound plays only when both picks were swapped cells; one or zero right plays the
// incorrect sound.
if (_correctpicks==2) { 
this.state = 49;
}else {
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
parent.mostCurrent._game._gamesounds._correct_nocount();
 if (true) break;

case 51:
this.state = 52;
parent.mostCurrent._game._gamesounds._incorrect();
 if (true) break;

case 52:
this.state = 53;
// Feedback stays visible for 1100 ms; the trial is then finished only if the game still reports
// Playing.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1100));
this.state = 61;
return;
case 61:
this.state = 53;
if (true) break;

case 53:
this.state = 58;
if (parent.mostCurrent._game._statusdata.Playing) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 58;
parent.mostCurrent._game._finishtrialwithoutfeedback();
if (true) break;

case 58:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static int  _getblankms() throws Exception{
// The last difficulty phase shortens the blank pause from 650 to 500 ms.
if (_difficultyphase == 3) {
return (int) (500);
}
return (int) (650);
}
public static int  _getgameduration() throws Exception{
// In test mode a fixed testing duration replaces the configured game time.
if (mostCurrent._globalvars._istestmode(mostCurrent.activityBA)) { 
return mostCurrent._globalvars._timefortestinggame;
 }
return mostCurrent._game._configdata.GameTime;
}
// Splits the game time into thirds: 1, 2, then 3.
public static int  _getgamephase() throws Exception{
int _duration = 0;
int _elapsed = 0;
// Example: duration 90 and TimeLeft 50 give elapsed 40, which is not below 30 but is below 60, so
// phase 2. The floor of 3 keeps the thirds above zero, and the floor of 0 handles TimeLeft larger
// than the duration.
_duration = (int) (anywheresoftware.b4a.keywords.Common.Max(3,_getgameduration()));
_elapsed = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_duration-mostCurrent._game._ongoinggameinfo.TimeLeft));
if (_elapsed<_duration/(double)3) { 
return (int) (1);};
if (_elapsed<(2*_duration)/(double)3) { 
return (int) (2);};
return (int) (3);
}
public static int  _getstudyms() throws Exception{
// Study time falls 2400, 2200, 1950 ms; phase 3 and any other value take the default.
switch (_difficultyphase) {
case 1: {
return (int) (2400);
 }
case 2: {
return (int) (2200);
 }
}
;
return (int) (1950);
}
public static String  _initializeiconpool() throws Exception{
// Exactly twelve glyphs; _preparelayout draws icon indexes 0 to 11, so their order here sets which
// glyph each _layout value shows.
mostCurrent._iconglyphs.Initialize();
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf005)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf004)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf0e7)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf13d)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf0c2)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf1b0)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf0e9)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf06c)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf219)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf084)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf135)));
mostCurrent._iconglyphs.Add((Object)(anywheresoftware.b4a.keywords.Common.Chr(0xf185)));
return "";
}
public static String  _markmissedswaps() throws Exception{
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
int _swappedindex = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
// Only swapped cells that were not picked are outlined; the current background color is kept and
// only the border changes.
group3 = mostCurrent._swappedcells;
index3 = 0;
groupLen3 = group3.getSize();
for (;index3 < groupLen3;index3++){
_swappedindex = (int) (BA.ObjectToNumber(group3.Get(index3)));
if (mostCurrent._pickedcells.IndexOf((Object)(_swappedindex))==-1) { 
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._cellpanels.Get(_swappedindex)));
_p.SetColorAndBorder(_p.getColor(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (152),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }
 }
return "";
}
public static String  _markpicked(int _index) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Keeps the cell's background color and draws a 3 dip border in the button color with 10 dip
// corners.
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._cellpanels.Get(_index)));
_p.SetColorAndBorder(_p.getColor(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public static String  _ongamestart() throws Exception{
// With both reset, the first trial becomes number 1, and (1-1)%2=0 selects the smaller item count.
_trialnumber = (int) (0);
_trialtoken = (int) (0);
return "";
}
public static String  _preparelayout() throws Exception{
anywheresoftware.b4a.objects.collections.List _positions = null;
anywheresoftware.b4a.objects.collections.List _iconpool = null;
int _i = 0;
int _last = 0;
// All sixteen cells start empty at -1 before icons are placed.
mostCurrent._layout.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (15);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
mostCurrent._layout.Add((Object)(-1));
 }
};
_positions = new anywheresoftware.b4a.objects.collections.List();
_positions.Initialize();
_iconpool = new anywheresoftware.b4a.objects.collections.List();
_iconpool.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (15);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
_positions.Add((Object)(_i));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (11);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10)) ) {
_iconpool.Add((Object)(_i));
 }
};
// Both lists are shuffled, and the first _itemcount positions receive the first _itemcount icons,
// so every placed icon sits in its own cell and no icon appears twice.
_shufflelist(_positions);
_shufflelist(_iconpool);
// Difficulty is read once per new trial here, and study and blank timing follow this value until
// the next trial.
_difficultyphase = _getgamephase();
// Item count grows with the phase and alternates between trials
switch (_difficultyphase) {
case 1: {
_itemcount = (int) (4);
// Example in phase 1: trial 1 gives (0)%2=0 and 4 items, trial 2 gives 1 and 5 items. The largest
// count, 8, stays within 12 icons and 16 cells.
if ((_trialnumber-1)%2==1) { 
_itemcount = (int) (5);};
 break; }
case 2: {
_itemcount = (int) (6);
if ((_trialnumber-1)%2==1) { 
_itemcount = (int) (7);};
 break; }
default: {
_itemcount = (int) (8);
 break; }
}
;
_last = (int) (_itemcount-1);
{
final int step37 = 1;
final int limit37 = _last;
_i = (int) (0) ;
for (;(step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37) ;_i = ((int)(0 + _i + step37)) ) {
mostCurrent._layout.Set((int) (BA.ObjectToNumber(_positions.Get(_i))),_iconpool.Get(_i));
 }
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _recordcellresult(boolean _correct) throws Exception{
// Each pick moves the score by one, so a trial with one right and one wrong pick leaves the score
// unchanged.
if (_correct) { 
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+1);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+1);
 }else {
mostCurrent._game._ongoinggameinfo.CurrentIncorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect+1);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore-1);
 };
mostCurrent._game._ongoinggameinfo.LastCorrect = _correct;
// The updated score is passed to the game so its display follows the running total.
mostCurrent._game._set_score(mostCurrent._game._ongoinggameinfo.currentscore);
return "";
}
public static String  _restorepickfeedback() throws Exception{
anywheresoftware.b4a.BA.IterableList group6;
int index6;
int groupLen6;
int _pickedindex = 0;
boolean _correct = false;
anywheresoftware.b4a.objects.PanelWrapper _pickedpanel = null;
// Before the first trial the list is uninitialized, and a refresh then has no picks to redraw.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pickedcells.IsInitialized())) { 
return "";
}
group6 = mostCurrent._pickedcells;
index6 = 0;
groupLen6 = group6.getSize();
for (;index6 < groupLen6;index6++){
_pickedindex = (int) (BA.ObjectToNumber(group6.Get(index6)));
// In phase 3 picks get only the plain outline; in phase 4 they get right or wrong feedback, with
// missed swaps outlined after the loop.
if (_phase==3) { 
_markpicked(_pickedindex);
}else {
_correct = mostCurrent._swappedcells.IndexOf((Object)(_pickedindex))>=0;
_pickedpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pickedpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._cellpanels.Get(_pickedindex)));
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pickedpanel.getObject()))),_correct);
 }
 }
if (_phase==4) { 
_markmissedswaps();
}
return "";
}
public static String  _setcellidle(int _index) throws Exception{
int _color = 0;
int _bordercolor = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_color = 0;
// Empty cells are transparent; occupied cells get a dark or light fill by dark mode. Every cell
// gets a 1 dip gray border with 10 dip corners.
if ((int) (BA.ObjectToNumber(mostCurrent._layout.Get(_index)))==-1) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
 }else if (mostCurrent._globalvars._darkmode) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (39),(int) (69),(int) (74));
 }else {
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (224),(int) (247),(int) (250));
 };
_bordercolor = mostCurrent._globalvars._darkmode ? anywheresoftware.b4a.keywords.Common.Colors.DarkGray : anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._cellpanels.Get(_index)));
_p.SetColorAndBorder(_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public static String  _setinstruction(String _txt) throws Exception{
// Instructions use the game's back color with white text.
mostCurrent._game._setmessage(_txt,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _shufflelist(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
int _j = 0;
Object _temp = null;
{
final int step2 = -1;
final int limit2 = (int) (1);
// Shuffles in place from the last index down to 1, swapping each with a random index from 0 to i,
// since Rnd excludes its upper bound. Lists of size 0 or 1 start below the limit and are left
// unchanged.
_i = (int) (_l.getSize()-1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_temp = _l.Get(_i);
_l.Set(_i,_l.Get(_j));
_l.Set(_j,_temp);
 }
};
return "";
}
public static String  _swapcell_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.PanelWrapper();
_cell = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Only action 0, the touch-down, starts a tap; moves and releases are ignored, so a single touch
// counts once.
if (_action==0) { 
_handlecelltap(_cell);};
return "";
}
public static String  _swaptwoobjects() throws Exception{
anywheresoftware.b4a.objects.collections.List _candidates = null;
int _i = 0;
int _a = 0;
int _b = 0;
Object _temp = null;
_candidates = new anywheresoftware.b4a.objects.collections.List();
_candidates.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._layout.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
// Only occupied cells are candidates; with at least four icons there are always two, and the
// distinct icons make both cells change visibly.
if (!mostCurrent._layout.Get(_i).equals(-1)) { 
_candidates.Add((Object)(_i));};
 }
};
_shufflelist(_candidates);
// After the shuffle, the first two candidates are a random pair of distinct occupied cells.
_a = (int) (BA.ObjectToNumber(_candidates.Get((int) (0))));
_b = (int) (BA.ObjectToNumber(_candidates.Get((int) (1))));
_temp = mostCurrent._layout.Get(_a);
mostCurrent._layout.Set(_a,mostCurrent._layout.Get(_b));
mostCurrent._layout.Set(_b,_temp);
// The list is recreated so it holds exactly the two exchanged indexes of this trial.
mostCurrent._swappedcells.Initialize();
mostCurrent._swappedcells.Add((Object)(_a));
mostCurrent._swappedcells.Add((Object)(_b));
return "";
}
public static String  _updateicons(boolean _visible) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _l = null;
int _glyph = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iconlabels.IsInitialized())) { 
return "";
}
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._iconlabels.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_l = new anywheresoftware.b4a.objects.B4XViewWrapper();
_l = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._iconlabels.Get(_i)));
// Labels and _layout share indexes; an empty cell's label is blanked and stays hidden even when
// visible is true.
_glyph = (int) (BA.ObjectToNumber(mostCurrent._layout.Get(_i)));
if (_glyph>=0) { 
_l.setText(BA.ObjectToCharSequence(mostCurrent._iconglyphs.Get(_glyph)));
_l.setVisible(_visible);
 }else {
_l.setText(BA.ObjectToCharSequence(""));
_l.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
 }
};
return "";
}
}
