/*
 * Shows one Android screen that lists entries from the database table `learning` and opens the
 * chosen one in the learning screen. In onCreate a process-wide BA is built once and a full-screen
 * BALayout is set up. WaitForLayout then polls every 5 ms until that layout has a width, after
 * which afterFirstLayout creates the activity-level BA and raises `globals`, `activity_create` and
 * `activity_resume` by name; the underscore-prefixed static methods below are the handlers those
 * names reach. The static mostCurrent is shared state that nearly every method checks, so that
 * only the live instance acts; onPause clears it and ResumeMessage raises resume again when the
 * instance returns. _activity_create lays out a title bar, an optional native ad and the list,
 * building each row with _createlistitem and _fitlistitemlabels. A click runs a resumable state
 * machine that either opens the entry or offers an upgrade.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;

public class learninglist extends SafeAreaActivity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers reach every view through it, and the stale-instance
	 * checks compare against it.
	 */
	public static learninglist mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate. onCreate resets it to
	 * false before posting the first poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed on
	 * as that event's firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives single instances. onCreate builds it only while it is still null.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs; onResume reads null as "create is still waiting for
     * layout".
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; if it stays null, onCreateOptionsMenu shows no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the process BA paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. Null means it has not been looked up
     * yet; the same applies to the key-up flag below.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its table of handler
		// methods from this class and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.learninglist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later onCreate finishes an older instance that is still alive, so only one copy of
			// this screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (learninglist).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts window feature requests before content is set, so these window
		// calls must stay ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the shared reference to the previous activity BA, so nothing reaches it until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the helper is
        // also handed wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // While the layout wait was pending, a newer instance may have replaced this one; a stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.learninglist");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view of this screen is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the activity wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.learninglist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before this screen's globals, so the handlers below can
        // read the other modules' state.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (learninglist) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished this instance or replaced mostCurrent; in that case
		// no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (learninglist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection. A failure is only
        // printed and does not stop the resume.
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
		// Items may be added before any menu exists; the list is created on the first call.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over building the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, returning false leaves the options menu hidden.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are placed on the action bar through reflection;
                    // errors are printed and the item stays in the menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a handler named MyItem is raised as
			// myitem_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; every other item goes through the per-item
        // listeners or the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
  @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
		// Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<name>_click" with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class as this screen's identity; _activity_create passes it to the ad helper and
     * _activity_pause stores its text form.
     */
    public static Class<?> getObject() {
		return learninglist.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The handler lookup is done once per instance and the answer is then reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The back key is handled asynchronously on newer devices
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			// Other keys are handled at once; a key the handler does not consume falls through to
			// the default handling.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Null or true from activity_keypress consumes the key. False for the back key
			// finishes the screen; false for any other key returns false so the caller passes it
			// on. For example, a handler that returns false on KEYCODE_BACK closes this screen.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, 
				"activity_keypress", false, keyCode);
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {			
			// Same rule as key-down: null or true consumes the key, and false passes it to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means create never got past the layout wait, so there is no screen state
        // to pause.
        if (_activity == null)
            return;
        // An instance that has already been replaced raises nothing.
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (learninglist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (learninglist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes later static handlers and ResumeMessage ignore
        // this instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference on destroy keeps a later onCreate from finishing an instance that
		// is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after the current
        	// lifecycle call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
			// The result goes to the process BA first; the hook then receives only the request and
			// result codes, not the data intent.
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant value of 0 is Android's permission-granted code, so each event carries the
            // permission and a granted flag. Two requested permissions give two separate events.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class through
            // reflection. Any failure is rethrown unchecked, which stops the activity create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * View and helper references. _globals replaces them with fresh wrappers on every create, and they
 * are read through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btninfo = null;
public raldadex.mindgames.mwfirebaseadmobnative _nad = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _learninglistpanel = null;
/**
 * The row image view and the two row labels are used right after each LoadLayout of "CellItem" in
 * _createlistitem, so one row's setup must finish before the next row loads.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _cellimageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _cell_label1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _cell_label2 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references. The code here uses starter, misc, globalvars, labelsextra, dbutils2 and
 * learning.
 */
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
public raldadex.mindgames.objectswap _objectswap = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adh = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _newbtn = null;
anywheresoftware.b4a.objects.collections.List _result = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
String _title = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _itm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _itm1 = null;
String _subtitle = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
// Both panels are initialized with an empty event name, so they raise no events.
mostCurrent._toppanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
_adh = (int) (0);
// The native ad sits at the bottom of the screen and its height is kept free
if (mostCurrent._globalvars._adsenabled) { 
// The ad is placed full width at the bottom: its top is the activity height minus the ad height,
// so a 1920 px screen with a 300 px ad puts it at 1620. The dark-mode flag is inverted when the
// remote config asks for high contrast.
mostCurrent._nad._initialize(mostCurrent.activityBA,getObject(),"nad",mostCurrent._globalvars._admobnativebanner,(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()),(PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._globalvars._beta,BA.ObjectToBoolean(mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast ? Common.Not(mostCurrent._globalvars._darkmode) : mostCurrent._globalvars._darkmode),Common.True);
// Fixed button background color and square corners for the ad, set before it loads.
mostCurrent._nad._coloroptions.ButtonBackgroundColor = 0xff007ba7;
mostCurrent._nad._coloroptions.BorderRadius = (int) (0);
mostCurrent._nad._loadunifiednativead();
// The ad height is kept so the main panel can end above the ad.
_adh = mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
 }else {
_adh = (int) (0);
 };
// The title bar is 60 dip high across the full width; the titlenav layout fills it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toppanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (60)));
mostCurrent._toppanel.LoadLayout("titlenav",mostCurrent.activityBA);
_newbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The info image view is wrapped as a B4XView so it can take a bitmap resized to its current size.
_newbtn = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._btninfo.getObject())));
_newbtn.SetBitmap((android.graphics.Bitmap)(mostCurrent._xui.LoadBitmapResize(Common.File.getDirAssets(),"learning.png",mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight(),Common.True).getObject()));
// The main panel starts below the 60 dip title bar and ends above the ad. At density 3 on a 1920
// px screen with a 300 px ad, its height is 1920 - 180 - 300 = 1440.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),mostCurrent._toppanel.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (60))-_adh));
mostCurrent._learninglistpanel.Initialize(mostCurrent.activityBA,"");
// The list holder is 5 dip shorter than the main panel, which leaves a gap at the bottom.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._learninglistpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._mainpanel.getHeight()-Common.DipToCurrent((int) (5))));
mostCurrent._learninglistpanel.LoadLayout("CustomListViewHolder",mostCurrent.activityBA);
// The list colors are set after the holder layout has been loaded.
mostCurrent._customlistview1._defaulttextbackgroundcolor = mostCurrent._misc._getcolorbackground(mostCurrent.activityBA);
mostCurrent._mainpanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
mostCurrent._learninglistpanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
mostCurrent._customlistview1._defaulttextcolor = mostCurrent._misc._getcolortext(mostCurrent.activityBA);
_result = new anywheresoftware.b4a.objects.collections.List();
// Reads every row of the learning table as a list of maps.
_result = mostCurrent._dbutils2._executelistofmaps(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,"select * from learning",(String[])(Common.Null),(int) (0));
{
// The bound is size minus one, so an empty result gives -1 and no rows are added.
final int limit = (int) (_result.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result.Get(_i))));
// The id column becomes the row's value, which is what the click handler later receives.
_title = BA.ObjectToString(_item.Get((Object)("id")));
_itm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_itm = Common.LoadBitmap(Common.File.getDirAssets(),"reading.png");
_itm1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_itm1 = Common.LoadBitmap(Common.File.getDirAssets(),"sequence.png");
_subtitle = "";
_img = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A concept value of 1 marks the row as a concept with the reading icon; any other value labels it
// an activity with the sequence icon.
if ((double)(BA.ObjectToNumber(_item.Get((Object)("concept"))))==1) { 
_subtitle = mostCurrent._starter._db._translate("Concept");
_img = _itm;
 }else {
_subtitle = mostCurrent._starter._db._translate("Activity");
_img = _itm1;
 };
// Pro items are shown locked while ads are enabled
if ((double)(BA.ObjectToNumber(_item.Get((Object)("pro"))))==1 && mostCurrent._globalvars._adsenabled) { 
_img = Common.LoadBitmap(Common.File.getDirAssets(),"locked.png");
_title = "Pro";
 };
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._xui.CreatePanel(processBA,"").getObject())));
// Each row is 90 dip high and as wide as the list. Its main text comes from getlearningtext on the
// row map.
mostCurrent._customlistview1._add((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_createlistitem(mostCurrent._starter._db._getlearningtext(_item,"concept"),_subtitle,_img,(int) (mostCurrent._customlistview1._asview().getWidth()),Common.DipToCurrent((int) (90))).getObject()))),_title);
 }
};
// The title text is translated and sized to fit its label.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,mostCurrent._starter._db._translate("Learning Center"));
mostCurrent._titlelbl.setTextColor(Common.Colors.White);
mostCurrent._toppanel.setColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#007BA7"));
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this screen's class name in the starter module whenever it pauses.
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._labelsextra._fittitleclearoficon(mostCurrent.activityBA,mostCurrent._titlelbl,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btninfo.getObject()))));
// A run count of 0 closes the screen at once, and the ad is not reloaded.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
return "";
 };
// Errors during the ad reload are logged and swallowed, so resume always completes.
try {
// Reload the native ad each time the activity comes back
if (mostCurrent._nad.IsInitialized()) { 
mostCurrent._nad._removeview();
mostCurrent._nad._loadunifiednativead();
 };
} 
catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("86310933",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 } 
;
return "";
}
public static String  _btnback_click() throws Exception{
// Closes this screen and returns to the previous one.
mostCurrent._activity.Finish();
return "";
}
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _title,String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon1,int _w,int _h) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _vxs = null;
_vxs = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The panel is sized before the layout is loaded, so the layout has real dimensions to fit into.
_vxs = mostCurrent._xui.CreatePanel(processBA,"");
_vxs.setWidth(_w);
_vxs.setHeight(_h);
_vxs.LoadLayout("CellItem",mostCurrent.activityBA);
_vxs.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
mostCurrent._cell_label1.setText(BA.ObjectToCharSequence(_title));
mostCurrent._cell_label2.setText(BA.ObjectToCharSequence(_text));
// In dark mode the title uses the theme text color and the subtitle light gray; otherwise both get
// fixed colors.
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._cell_label1.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
mostCurrent._cell_label2.setTextColor(Common.Colors.LightGray);
 }else {
mostCurrent._cell_label1.setTextColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#007BA7"));
mostCurrent._cell_label2.setTextColor((int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#404040"));
 };
// The icon is resized to the image view's size, with the last argument true.
mostCurrent._cellimageview.SetBitmap((android.graphics.Bitmap)(_icon1.Resize(mostCurrent._cellimageview.getWidth(),mostCurrent._cellimageview.getHeight(),Common.True).getObject()));
// Label fitting runs only after both texts are set, because it measures the text.
_fitlistitemlabels();
return (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vxs.getObject())));
}
public static void  _customlistview1_itemclick(int _index,Object _value) throws Exception{
// The parent is passed as null. mostCurrent is static, so parent.mostCurrent reads the static
// field without dereferencing parent.
ResumableSub_CustomListView1_ItemClick rsub = new ResumableSub_CustomListView1_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * Each call to resume continues from the saved state. The message-box wait returns from resume,
 * and the wait later calls resume again with the result array.
 */
public static class ResumableSub_CustomListView1_ItemClick extends BA.ResumableSub {
public ResumableSub_CustomListView1_ItemClick(learninglist parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
learninglist parent;
int _index;
Object _value;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Trace for a locked row: 0, 1, 3, then wait; after the reply 9, 4, and then 6 only when
        // the reply is positive, then 7, which returns. State 8 is never reached, so the entry
        // does not open. A normal row goes 0, 1, 8.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("86441985","CustomListView1_ItemClick Index="+BA.NumberToString(_index)+" value="+BA.ObjectToString(_value),0);
break;

case 1:
// Locked items offer the upgrade instead of opening
this.state = 8;
// Locked rows carry the value "Pro" from _activity_create.
if (_value.equals((Object)("Pro"))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Shows an upgrade dialog with Upgrade and Cancel buttons and an icon.
_sf = parent.mostCurrent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Upgrade Required")),BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Mind Games Pro: Ad-Free")),parent.mostCurrent._starter._db._translate("Upgrade"),"",parent.mostCurrent._starter._db._translate("Cancel"),Common.LoadBitmap(Common.File.getDirAssets(),"iconpro100.png"));
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 9;
return;
case 9:
this.state = 4;
// The dialog reply is the first element of the result array passed back into resume.
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.mostCurrent._misc._proapp(parent.mostCurrent.activityBA,"Learning List");
break;

case 7:
this.state = 8;
// The return leaves state 8 pending, and nothing resumes this object again.
return;

case 8:
this.state = -1;
// The current item is set before the learning screen starts. ShowLearningItem is then called
// delayed, so it runs once that screen is ready.
parent.mostCurrent._learning._currentitem = BA.ObjectToString(_value);
Common.StartActivity(processBA,(Object)(parent.mostCurrent._learning.getObject()));
Common.CallSubDelayed2(processBA,(Object)(parent.mostCurrent._learning.getObject()),"ShowLearningItem",(Object)(_value));
break;

            }
        }
    }
}
public static String  _fitlistitemlabels() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _parentheight = 0;
int _fontpass = 0;
int _minlabelpx = 0;
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._cell_label1.getObject())));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._cell_label2.getObject())));
// Uses the height of the panel that holds the title label.
_parentheight = ((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _l1.getParent())).getHeight();
// Views that are not yet measured have a size of 0 or less, so fitting is skipped.
if (_parentheight<=0 || _l1.getWidth()<=0) { 
return "";
 };
// Shrink the subtitle until it fits its label
_fontpass = 0;
// Makes at most 21 steps, one size unit each, and stops at size 9 or once the text height fits the
// label height minus its padding. For example, size 14 needing three steps ends at 11.
if (_l2.getWidth()>0 && _l2.getHeight()>0) {
while (_fontpass<=20) {
if (_l2.getTextSize()<=9) { 
break;};
if (mostCurrent._labelsextra._measuretextheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))))<=_l2.getHeight()-mostCurrent._labelsextra._verticalpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))))) { 
break;};
_l2.setTextSize((float) (_l2.getTextSize()-1));
_fontpass = (int) (_fontpass+1);
 }
;
}
// If the title already fits, the layout is left as loaded.
if (mostCurrent._labelsextra._measuretextheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l1.getObject()))))<=_l1.getHeight()) { 
return "";
 };
// The title overflows: pin the subtitle to the bottom and give the title the rest
_l2.setHeight((int) (Common.Min(_l2.getHeight(),Common.DipToCurrent((int) (26)))));
_l2.setTop((int) (_parentheight-_l2.getHeight()-Common.DipToCurrent((int) (3))));
_l1.setTop(Common.DipToCurrent((int) (3)));
_l1.setHeight((int) (_l2.getTop()-_l1.getTop()));
// The title may shrink for up to 41 steps but not below size 11.
_minlabelpx = (int) (11);
// The subtitle is capped at size 16 before its final pass.
if (_l2.getTextSize()>16) { 
_l2.setTextSize((float) (16));};
_fontpass = (int) (0);
while (_fontpass<=40) {
if (_l1.getTextSize()<=_minlabelpx) { 
break;};
if (mostCurrent._labelsextra._measuretextheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l1.getObject()))))<=_l1.getHeight()) { 
break;};
_l1.setTextSize((float) (_l1.getTextSize()-1));
_fontpass = (int) (_fontpass+1);
 }
;
// A second subtitle pass, because the subtitle height may have been reduced above.
_fontpass = (int) (0);
while (_fontpass<=20) {
if (_l2.getTextSize()<=9) { 
break;};
if (mostCurrent._labelsextra._measuretextheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))))<=_l2.getHeight()-mostCurrent._labelsextra._verticalpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))))) { 
break;};
_l2.setTextSize((float) (_l2.getTextSize()-1));
_fontpass = (int) (_fontpass+1);
 }
;
return "";
}
public static String  _globals() throws Exception{
// Each create gets fresh, uninitialized wrappers; _activity_create initializes or fills them.
mostCurrent._toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._nad = new raldadex.mindgames.mwfirebaseadmobnative();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._learninglistpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cellimageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._cell_label1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._cell_label2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public static String  _nad_adopened() throws Exception{
// The ad event handlers only log.
Common.LogImpl("86638593","nad_AdOpened",0);
return "";
}
public static String  _nad_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("86573057","nad_FailedToReceiveAd: "+_error,0);
return "";
}
public static String  _nad_receivead() throws Exception{
Common.LogImpl("86704129","nad_ReceiveAd",Common.Colors.Magenta);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
static class WaitForLayout implements Runnable {
	public void run() {
		// This runs once per create; it does nothing once the layout step is done or when no
		// instance is current.
		if (afterFirstLayout || mostCurrent == null)
			return;
		// A width of 0 means the first layout pass has not happened yet, so the check is repeated
		// 5 ms later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params at the measured size, so later layouts keep the first pass's
		// dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private static class ResumeMessage implements Runnable {
	/**
	 * Holds the activity weakly, so a pending message does not keep a closed activity alive.
	 */
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		learninglist mc = mostCurrent;
		// A message posted by an instance that is no longer current is ignored.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (learninglist) Resume **");
		// mostCurrent is checked once more before the resume event is raised.
		if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}
