/*
 * Shows the outcome of one finished raw memory round on a scrollable results screen, and closes
 * with an error toast when the stored record does not match what was asked for. `_recordid` and
 * `_resultround` are static and set before the screen starts; `_activity_create` finishes at once
 * if either is missing. Otherwise it reads the record through `_resultround`, checks the
 * completion id, profile and game key, and stacks labels downward by advancing `_cursory`. The B4A
 * lifecycle code waits for the first layout, then raises the globals, create and resume events
 * that reach the underscore-prefixed handlers. On a user close, `_activity_pause` detaches the
 * round and clears the binding once the release is reported.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class rawmemoryresults extends SafeAreaActivity implements B4AActivity{
    /**
     * The instance in front. `onCreate` and `onResume` set it, and `onPause` clears it unless
     * `dontPause` is set. The deferred runnables compare against it to drop work meant for an
     * older instance.
     */
    public static rawmemoryresults mostCurrent;
	/**
	 * Static flag that `onCreate` resets to false and `WaitForLayout` sets once it sees a measured
	 * layout, so later polls exit without running `afterFirstLayout` twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of `activity_create`, then cleared, so only the first
	 * create in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. `onCreate` builds it only while it is null, and
	 * later instances reuse it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later `onCreate` finishes it
     * if it is still alive and different, and `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, `onPause` still raises `activity_pause` but leaves the activity marked running
     * and keeps `mostCurrent`.
     */
    public static boolean dontPause;
    /**
     * Filled lazily on the first key event. Null means the `activity_keypress` lookup has not been
     * made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Id of the result record to show. It must equal the record's `completionId`, and it is
     * cleared only after a successful release in `_activity_pause`.
     */
    public static String _recordid = "";
/**
 * Round handle used to read and detach the result. After a release it is replaced by a fresh
 * uninitialised object, so a later resume closes the screen.
 */
public static rawmemoryround _resultround = null;
/**
 * Set only after the game key passes the three-key check in `_activity_create`.
 * `_historybutton_click` does nothing while it is empty.
 */
public static String _committedgamekey = "";
public static int _ink;
public static int _mutedink;
public static int _background;
/**
 * Running y position for the next paragraph inside the scroll panel. Each `_addparagraph` call
 * moves it down by the label height plus 8dip.
 */
public static int _cursory;
/**
 * Width of the centred text column, capped at 680dip and never below 1dip.
 */
public static int _columnwidth;
/**
 * True once the record was read with status FOUND. It gates both the release in `_activity_pause`
 * and the history click.
 */
public static boolean _readacknowledged;

public Common __c = null;
public ScrollViewWrapper _content = null;
public ButtonWrapper _closebutton = null;
public ButtonWrapper _historybutton = null;
public JavaObject _formatter = null;
public dateutils _dateutils = null;
public main _main = null;
public about _about = null;
public alteredstates _alteredstates = null;
public animationhelper _animationhelper = null;
public anticipation1 _anticipation1 = null;
public anticipation2 _anticipation2 = null;
public anticipation3 _anticipation3 = null;
public attentionlevel1 _attentionlevel1 = null;
public changelog _changelog = null;
public changingdirections _changingdirections = null;
public changingfocus _changingfocus = null;
public changingfocus2 _changingfocus2 = null;
public colorsextra _colorsextra = null;
public comparisonhelper _comparisonhelper = null;
public crashlyticsextras _crashlyticsextras = null;
public crosspromotional _crosspromotional = null;
public dbutils _dbutils = null;
public dbutils2 _dbutils2 = null;
public dividedattention1 _dividedattention1 = null;
public dividedattention2 _dividedattention2 = null;
public doublememory _doublememory = null;
public encryptdecrypt _encryptdecrypt = null;
public facememory _facememory = null;
public firebasemessaging _firebasemessaging = null;
public gamefiles _gamefiles = null;
public gameresults _gameresults = null;
public gameslist _gameslist = null;
public gameslistfiltered _gameslistfiltered = null;
public globalvars _globalvars = null;
public houseadhelper _houseadhelper = null;
public howto2 _howto2 = null;
public httphelper _httphelper = null;
public imageextras _imageextras = null;
public instructionsactivity _instructionsactivity = null;
public kvs_helper _kvs_helper = null;
public labelsextra _labelsextra = null;
public learning _learning = null;
public learninglist _learninglist = null;
public listhelper _listhelper = null;
public login _login = null;
public main2 _main2 = null;
public mathflow _mathflow = null;
public mathoperations _mathoperations = null;
public mathstar2 _mathstar2 = null;
public memoryflow2 _memoryflow2 = null;
public memoryspan _memoryspan = null;
public mentalflex1 _mentalflex1 = null;
public mentalrotation _mentalrotation = null;
public misc _misc = null;
public occasionalreminders _occasionalreminders = null;
public occasionalreminders_rx _occasionalreminders_rx = null;
public panelhelper _panelhelper = null;
public regnewact _regnewact = null;
public reminder _reminder = null;
public reminder_rx _reminder_rx = null;
public schedule _schedule = null;
public scoresbyarea2 _scoresbyarea2 = null;
public scoresync _scoresync = null;
public scoringhelper _scoringhelper = null;
public seriallearning _seriallearning = null;
public servicesalecheck _servicesalecheck = null;
public settingspage _settingspage = null;
public signinact _signinact = null;
public sizetofit _sizetofit = null;
public spatialmemory _spatialmemory = null;
public spatialmemory2 _spatialmemory2 = null;
public starter _starter = null;
public stopandgo1 _stopandgo1 = null;
public store_update_history _store_update_history = null;
public storeactivity _storeactivity = null;
public stringhelper _stringhelper = null;
public surveyactivity _surveyactivity = null;
public switchback _switchback = null;
public tc_funcs _tc_funcs = null;
public topscoresactivity _topscoresactivity = null;
public trainingcenter _trainingcenter = null;
public unscramble _unscramble = null;
public unusedstimuli _unusedstimuli = null;
public updatechecker _updatechecker = null;
public visualmemory _visualmemory = null;
public visualpursuit _visualpursuit = null;
public vocabularystar2 _vocabularystar2 = null;
public wordmemory _wordmemory = null;
public wordmemory2 _wordmemory2 = null;
public blockorder _blockorder = null;
public objectswap _objectswap = null;
public rawmemoryenginefields _rawmemoryenginefields = null;
public rawmemoryterminalcache _rawmemoryterminalcache = null;
public rawmemoryhistory _rawmemoryhistory = null;
public httputils2service _httputils2service = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds `processBA`, loads the event subs and records
		// the display density once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.rawmemoryresults");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A different, still-alive earlier instance is finished so only one copy of this
			// screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rawmemoryresults).");
				p.finish();
			}
		}
        // Stays marked paused until `afterFirstLayout` raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before `setContentView` below, so this order is
		// required by Android.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// The shared activity BA stays empty until `afterFirstLayout` creates the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling for the first layout starts after 5 ms only when the starter helper returns
        // true; `wl` is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It then pins the measured
	 * width and height into the layout params and calls `afterFirstLayout` once.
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
	/**
	 * Builds the activity-level BA and wrapper, then raises globals, create and resume in that
	 * order. The order matters because `_globals` allocates the view wrappers that
	 * `_activity_create` initialises.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.rawmemoryresults");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events are raised and the activity wrapper is
        // rebuilt for the shell before the normal create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.rawmemoryresults", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through `main`'s static method, found by reflection; any
        // failure is rethrown unchecked.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (rawmemoryresults) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during the create handler, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rawmemoryresults) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so items added
        // during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item; items are turned into menu entries later in
		// `onCreateOptionsMenu`.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when an `activity_actionbarhomeclick`
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles the call stops the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
        // Returning false with no items means no options menu is shown.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with `BA.cul` to match the sub names, and a click
			// raises the name plus `_click`.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This item id is treated as the home button and routed to `activity_actionbarhomeclick`.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
    public static Class<?> getObject() {
		return rawmemoryresults.class;
	}
    /**
     * `runDirectly` raises `activity_keypress`. A null or true result consumes the key. A false
     * result for Back finishes the activity, and any other false result falls through to default
     * handling.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is handled on a later message and always reported as
			// consumed; the finish, if any, happens inside the runnable.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or true result from `activity_keyup` consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later `getIntent` calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before `afterFirstLayout` built `_activity` raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        
        if (!dontPause)
            BA.LogInfo("** Activity (rawmemoryresults) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (rawmemoryresults) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing keeps a weak reference so a newer `onCreate` can finish this
        // instance.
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
        // Resume is posted rather than raised inline. It is skipped before the first layout
        // because `afterFirstLayout` raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and does nothing if another instance has become current before the
     * post runs.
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
            BA.LogInfo("** Activity (rawmemoryresults) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the BA first; the hook receives only the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising `globals` runs `_globals`, which resets this screen's fields for each new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One `activity_permissionresult` event is raised per permission, with true when its grant
    // result is 0 (`PERMISSION_GRANTED`).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);   
    }
    
}
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String  _activity_create(boolean _firsttime) throws Exception{
 // Missing inputs close the screen without the error toast, unlike the checks below that go
 // through `_failclosed`.
 if (mostCurrent._globalvars._runcount == 0 || _resultround.IsInitialized() == false || _recordid.equals("")) {
	mostCurrent._activity.Finish();
	return "";
 };
try {
	Map _read = new Map();
Map _record = new Map();
Map _completion = new Map();
Map _metrics = new Map();
Map _context = new Map();
Map _descriptor = new Map();
String _gamekey = "";
 // The read returns a map whose status must be FOUND. A missing status key throws on `equals`, and
 // the catch at the end turns that into the same error close.
 _read = _resultround._readresult(_recordid);
 if ((_read.Get((Object)("status"))).equals((Object)("FOUND")) == false) {
	_failclosed();
	return "";
 };
 // Set straight after a successful read, before the identity checks, so a user close after a later
 // failed check still attempts the release.
 _readacknowledged = true;
 // Expected nesting: `record.completion` holds `completionId` and `metrics`, and `record.context`
 // holds `profileId` and `descriptor.game`.
 _record = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _read.Get((Object)("record")));
 _completion = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _record.Get((Object)("completion")));
 // The record must belong to the requested completion.
 if ((_completion.Get((Object)("completionId"))).equals((Object)(_recordid)) == false) {
	_failclosed();
	return "";
 };
 _metrics = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _completion.Get((Object)("metrics")));
 _context = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _record.Get((Object)("context")));
 // The record's profile must match this device database's unique id.
 if ((_context.Get((Object)("profileId"))).equals((Object)(mostCurrent._starter._db._uniqueid)) == false) {
	_failclosed();
	return "";
 };
 _descriptor = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _context.Get((Object)("descriptor")));
 _gamekey = BA.ObjectToString(_descriptor.Get((Object)("game")));
 // `switchObjectToInt` gives 0, 1 or 2 for the three accepted game keys and falls to default for
 // any other key.
 switch (BA.switchObjectToInt(_gamekey,"WORDMEMORY","WORDMEMORY2","MEMORYFLOW2")) {
case 0: 
case 1: 
case 2: 
	break;
default: 
	_failclosed();
return "";
}
;
 _committedgamekey = _gamekey;
 // The game name comes from the `gameseq` row whose `topscore` column holds the key. An empty
 // result or the text "null" counts as missing.
 String _gamename = mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("SELECT lang1 FROM gameseq WHERE topscore=?",new String[]{_gamekey});
 if (_gamename.equals("") || _gamename.equals("null")) {
	_failclosed();
	return "";
 };
 // The language code for the current `langno` feeds the number formatter below.
 String _langcode = mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",new String[]{BA.NumberToString(mostCurrent._starter._db._langno)});
 if (_langcode.equals("") || _langcode.equals("null")) {
	_failclosed();
	return "";
 };
 JavaObject _formatterclass = new JavaObject();
 _formatterclass.InitializeStatic("com.raldadex.android.GameResultsNumberFormatter");
 // The formatter is built once per create from the language code and right-to-left flag. Its
 // `number` and `percent` methods produce every figure shown.
 mostCurrent._formatter = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _formatterclass.RunMethod("forLanguageTag", new Object[]{(Object)(_langcode),(Object)(mostCurrent._starter._db._languageisrighttoleft())}));
 _ink = Common.Colors.RGB((int) (26),(int) (31),(int) (36));
 _mutedink = Common.Colors.RGB((int) (65),(int) (73),(int) (79));
 _background = Common.Colors.RGB((int) (248),(int) (250),(int) (250));
 // Dark mode replaces all three colours together so text keeps contrast with the background.
 if (mostCurrent._globalvars._darkmode) {
 _ink = Common.Colors.RGB((int) (240),(int) (243),(int) (243));
 _mutedink = Common.Colors.RGB((int) (196),(int) (205),(int) (207));
 _background = Common.Colors.RGB((int) (24),(int) (28),(int) (30));
 };
 mostCurrent._activity.setColor(_background);
 JavaObject _suiviews = new JavaObject();
 _suiviews.InitializeContext(processBA);
 _suiviews.RunMethod("setDarkSystemBars", new Object[]{(Object)(mostCurrent._globalvars._darkmode)});
 mostCurrent._content.Initialize(mostCurrent.activityBA,(int) (0));
 mostCurrent._content.setColor(_background);
 // The scroll view takes the full width and the height minus 72dip kept for the buttons, never
 // below 1dip. Example: 800px tall at density 2 gives 800 - 144 = 656px.
 mostCurrent._activity.AddView((View)(mostCurrent._content.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (Common.Max(Common.DipToCurrent((int) (1)),mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (72)))));
 // Example: a 1080px width at density 3 gives min(2040, 1080 - 96) = 984px. A 1280px width at
 // density 1 gives min(680, 1248) = 680px.
 _columnwidth = (int) (Common.Min(Common.DipToCurrent((int) (680)),Common.Max(Common.DipToCurrent((int) (1)),mostCurrent._content.getWidth()-Common.DipToCurrent((int) (32)))));
 _cursory = Common.DipToCurrent((int) (24));
 _addparagraph(mostCurrent._starter._db._translate("Results"),(int) (28),_ink);
 _addparagraph(mostCurrent._starter._db._gamename(_gamename),(int) (22),_mutedink);
 _cursory = _cursory+Common.DipToCurrent((int) (12));
 _addparagraph(mostCurrent._starter._db._translate("Raw Score"),(int) (18),_mutedink);
 double _score = BA.ObjectToNumber(_metrics.Get((Object)("score")));
 // The raw score is formatted with 0 fraction digits.
 _addparagraph(BA.ObjectToString(mostCurrent._formatter.RunMethod("number", new Object[]{(Object)(_score),(Object)((int) (0))})),(int) (48),_ink);
 // -1 marks "no accuracy". A missing key, or a negative stored value, skips the accuracy block.
 double _accuracy = -1.0;
 if (_metrics.Get((Object)("accuracy"))!= null) {
 _accuracy = BA.ObjectToNumber(_metrics.Get((Object)("accuracy")));
 };
 if (_accuracy>=0) {
 _cursory = _cursory+Common.DipToCurrent((int) (8));
 _addparagraph(mostCurrent._starter._db._translate("Percent Accuracy"),(int) (18),_mutedink);
 _addparagraph(BA.ObjectToString(mostCurrent._formatter.RunMethod("percent", new Object[]{(Object)(_accuracy),(Object)((int) (1))})),(int) (24),_ink);
 };
 _cursory = _cursory+Common.DipToCurrent((int) (20));
 _addparagraph(mostCurrent._starter._db._translate("Standardized scores and percentiles are not available for these results. They are saved only on this device and are not synced to your account."),(int) (18),_mutedink);
 // Panel height is the final cursor plus 24dip of bottom padding so the last paragraph can scroll
 // fully into view.
 mostCurrent._content.getPanel().setHeight(_cursory+Common.DipToCurrent((int) (24)));
 mostCurrent._closebutton.Initialize(mostCurrent.activityBA,"CloseButton");
 mostCurrent._closebutton.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Close")));
 mostCurrent._closebutton.setTextSize((float) (18));
 mostCurrent._closebutton.setTextColor(_ink);
 mostCurrent._closebutton.setColor(_background);
 mostCurrent._historybutton.Initialize(mostCurrent.activityBA,"HistoryButton");
 mostCurrent._historybutton.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("RAW SCORE HISTORY")));
 mostCurrent._historybutton.setTextSize((float) (18));
 mostCurrent._historybutton.setTextColor(_ink);
 mostCurrent._historybutton.setColor(_background);
 // Two buttons share the column with an 8dip gap. Example: a 984px column at density 3 gives (984
 // - 24) / 2 = 480px each.
 int _buttonwidth = (int) (Common.Max(Common.DipToCurrent((int) (1)),(_columnwidth-Common.DipToCurrent((int) (8)))/(double)2));
 // `leftx` centres the column. Continuing the example: (1080 - 984) / 2 = 48, so `rightx` = 48 +
 // 480 + 24 = 552.
 int _leftx = (int) ((mostCurrent._activity.getWidth()-_columnwidth)/(double)2);
 int _rightx = _leftx+_buttonwidth+Common.DipToCurrent((int) (8));
 int _historyx = _leftx;
 int _closex = _rightx;
 // Right-to-left languages swap the two button slots.
 if (mostCurrent._starter._db._languageisrighttoleft()) {
 _historyx = _rightx;
 _closex = _leftx;
 };
 // The buttons are added at 1dip high so their text can be measured before the final height and
 // position are set.
 mostCurrent._activity.AddView((View)(mostCurrent._historybutton.getObject()),_historyx,(int) (0),_buttonwidth,Common.DipToCurrent((int) (1)));
 mostCurrent._activity.AddView((View)(mostCurrent._closebutton.getObject()),_closex,(int) (0),_buttonwidth,Common.DipToCurrent((int) (1)));
 StringUtils _measure = new StringUtils();
 // Button height is the taller text measurement plus 24dip, with a minimum of 56dip.
 int _buttonheight = (int) (Common.Max(Common.DipToCurrent((int) (56)),Common.Max(_measure.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._historybutton.getObject()),BA.ObjectToCharSequence(mostCurrent._historybutton.getText())),_measure.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._closebutton.getObject()),BA.ObjectToCharSequence(mostCurrent._closebutton.getText())))+Common.DipToCurrent((int) (24))));
 // The buttons sit 8dip above the bottom edge, clamped at 0 on very short screens.
 mostCurrent._historybutton.setTop((int) (Common.Max((int) (0),mostCurrent._activity.getHeight()-_buttonheight-Common.DipToCurrent((int) (8)))));
 mostCurrent._closebutton.setTop(mostCurrent._historybutton.getTop());
 mostCurrent._historybutton.setHeight(_buttonheight);
 mostCurrent._closebutton.setHeight(_buttonheight);
 // The scroll view is shortened to end 16dip above the buttons.
 mostCurrent._content.setHeight((int) (Common.Max(Common.DipToCurrent((int) (1)),mostCurrent._historybutton.getTop()-Common.DipToCurrent((int) (16)))));
 // In the final layout the history button is hidden, and the close button spans the whole column
 // from `leftx`.
 mostCurrent._historybutton.setVisible(false);
 mostCurrent._closebutton.setLeft(_leftx);
 mostCurrent._closebutton.setWidth(_columnwidth);
} 
       catch (Exception e) {
			// Any exception during create is recorded and closes the screen with the error toast.
			processBA.setLastException(e);_failclosed();
 };
return "";
}
/**
 * Releases the result binding only on a user close after a FOUND read. A DETACHED status is passed
 * to the terminal cache. A RELEASED or NONE result clears the id and round, while any other status
 * leaves them as they were. Failures are logged, not rethrown.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
Map _release = new Map();
Map _detached = new Map();
 if (_userclosed && _readacknowledged && _resultround.IsInitialized()) {
	try {
 _release = _resultround._detach(true);
 if ((_release.Get((Object)("status"))).equals((Object)("DETACHED"))) {
 _detached = mostCurrent._rawmemoryterminalcache._releasedetached(mostCurrent.activityBA,_resultround);
 if ((_detached.Get((Object)("status"))).equals((Object)("RELEASED")) || (_detached.Get((Object)("status"))).equals((Object)("NONE"))) {
 _recordid = "";
 _resultround = new rawmemoryround();
 };
 };
} 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("232062989","Raw results binding could not be released",(int) (0));
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
Map _result = new Map();
 // No re-read while the screen is already closing.
 if (mostCurrent.isFinishing()) {
	return "";
 };
 // After a release has replaced the round with an uninitialised one, returning to this screen
 // closes it at once.
 if (_resultround.IsInitialized() == false) {
	mostCurrent._activity.Finish();
	return "";
 };
try {
	 // The record is read again on every resume unless the screen is already closing; if it is no
	 // longer FOUND the screen closes with an error.
	 _result = _resultround._readresult(_recordid);
 if ((_result.Get((Object)("status"))).equals((Object)("FOUND")) == false) {
	_failclosed();
 };
} 
       catch (Exception e) {
			processBA.setLastException(e);_failclosed();
 };
return "";
}
/**
 * Adds one label at `_cursory` in the centred column, right-aligned for right-to-left languages.
 * Height is the larger of 32dip and measured text plus 8dip, and the cursor then moves past it
 * plus 8dip. Example: at density 2 with 60px of text, height = max(64, 76) = 76, and the cursor
 * advances 92px.
 */
public static String  _addparagraph(String _text,int _textsize,int _color) throws Exception{
LabelWrapper _label = null;
StringUtils _measure = null;
_label = new LabelWrapper();
 _label.Initialize(mostCurrent.activityBA,"");
 _label.setText(BA.ObjectToCharSequence(_text));
 _label.setTextSize((float) (_textsize));
 _label.setTextColor(_color);
 _label.setGravity(Common.Gravity.LEFT+Common.Gravity.TOP);
 if (mostCurrent._starter._db._languageisrighttoleft()) {
 _label.setGravity(Common.Gravity.RIGHT+Common.Gravity.TOP);
 };
 // The label is added at 1dip high because its height is set only after its text is measured.
 mostCurrent._content.getPanel().AddView((View)(_label.getObject()),(int) ((mostCurrent._content.getWidth()-_columnwidth)/(double)2),_cursory,_columnwidth,Common.DipToCurrent((int) (1)));
 _measure = new StringUtils();
 _label.setHeight((int) (Common.Max(Common.DipToCurrent((int) (32)),_measure.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_text))+Common.DipToCurrent((int) (8)))));
 _cursory = _cursory+_label.getHeight()+Common.DipToCurrent((int) (8));
return "";
}
public static String  _closebutton_click() throws Exception{
 mostCurrent._activity.Finish();
return "";
}
/**
 * Shows the translated "Error" as a long toast, then finishes the activity. It is the common exit
 * for every failed check in create and resume.
 */
public static String  _failclosed() throws Exception{
 Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error")),Common.True);
 mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every create through `initializeGlobals`, giving each instance new view wrappers and
 * clearing the read flag, colours and layout cursor.
 */
public static String  _globals() throws Exception{
mostCurrent._content = new ScrollViewWrapper();
mostCurrent._closebutton = new ButtonWrapper();
mostCurrent._historybutton = new ButtonWrapper();
mostCurrent._formatter = new JavaObject();
_committedgamekey = "";
_ink = 0;
_mutedink = 0;
_background = 0;
_cursory = 0;
_columnwidth = 0;
_readacknowledged = false;
return "";
}
public static String  _historybutton_click() throws Exception{
// Does nothing until a read has been acknowledged and a game key committed.
if (_readacknowledged==Common.False || _committedgamekey.equals("")) { 
if (true) return "";};
// The game key is handed to the history screen through its module field, and this screen finishes
// after starting it.
mostCurrent._rawmemoryhistory._gamekey = _committedgamekey;
Common.StartActivity(processBA,(Object)(mostCurrent._rawmemoryhistory.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the process with an uninitialised round and an empty id, so `_activity_create` finishes
 * until both are set.
 */
public static String  _process_globals() throws Exception{
_resultround = new rawmemoryround();
_recordid = "";
return "";
}
}
