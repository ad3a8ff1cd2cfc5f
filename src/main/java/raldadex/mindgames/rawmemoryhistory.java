/*
 * Shows a paged history of locally stored raw scores for three memory games, either for the round
 * being bound now or for groups of earlier results. activity_create snapshots the shared database
 * object, connection, profile, language and game, then builds formatters and views.
 * activity_resume reloads whichever of the "current", "saved" or "groups" views was showing, at
 * its stored offset. Every reply is checked by the _validate and _typedreply helpers before
 * anything is drawn, and _samescope is checked before each action. Any failure ends in
 * _failclosed, which detaches the bound round and finishes the screen; Back and Next keep stacks
 * of earlier offsets.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class rawmemoryhistory extends SafeAreaActivity implements B4AActivity{
	/**
	 * Instance the runtime is attached to. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static event sub reaches views and per-instance fields
	 * through it, so it must be non-null while those subs run.
	 */
	public static rawmemoryhistory mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero layout width. onCreate resets it to false, so each new
	 * instance waits for its own first layout before the create events are raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as that
	 * event's first-time argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context created by the first onCreate and reused by later instances. It
	 * dispatches every named event and hook raised in this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves the process marked as running
     * and keeps mostCurrent set.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process global that _process_globals resets to empty. Unless it holds one of the three keys
 * activity_create accepts, the screen finishes at once. _samescope later requires it to still
 * equal _selectedgame.
 */
public static String _gamekey = "";
/**
 * Round object that is bound only while history is read in "current" mode. _bindhistory
 * initializes it, and a successful _detachhistory swaps in a fresh, unbound object.
 */
public raldadex.mindgames.rawmemoryround _historyround = null;
/**
 * Database object captured from the starter at create. _samescope requires the starter to still
 * hold this same object, and its connection must still equal _boundsql.
 */
public raldadex.mindgames.dbclass _owner = null;
public Object _boundsql = null;
/**
 * Profile id snapshot; _samescope compares it with the owner's live id, and every validated
 * summary must carry exactly this profileId.
 */
public static String _profile = "";
/**
 * Language number snapshot taken at create; it is used to look up _localecode and must still equal
 * the owner's language number on every action.
 */
public static int _language = 0;
/**
 * Game key copied from _gamekey at create. Group and record replies are accepted only when their
 * "game" field equals it.
 */
public static String _selectedgame = "";
public static String _localecode = "";
public static String _gametitle = "";
/**
 * Key of the group whose records are on screen. _opensavedgroup sets it for saved mode, and
 * _validatepage fills it from the first record when it is empty.
 */
public static String _groupkey = "";
/**
 * One of "current", "saved" or "groups". _globals starts it at "current", _showgroups and
 * _opensavedgroup switch it, and _loadpage refuses any mode other than the first two.
 */
public static String _viewmode = "";
/**
 * Locale, language id and on-screen number of the saved group that was opened, copied from its
 * latest summary. They check every record of that group and label its pages.
 */
public static String _savedlocale = "";
public static int _savedlanguage = 0;
public static long _savedordinal = 0L;
/**
 * Taken from the owner at create. When true it flips label gravity and button order, and wraps
 * numbers, dates and language names in isolate characters.
 */
public static boolean _rtl = false;
/**
 * True only between activity_resume and activity_pause. While it is false, every click handler
 * except Close does nothing.
 */
public static boolean _active = false;
/**
 * Set once the screen starts finishing. Resume and every click handler except Close return at
 * once, so no load starts after a failure.
 */
public static boolean _closing = false;
/**
 * True from the moment _bindhistory creates a round until _detachhistory gets a DETACHED reply for
 * it.
 */
public static boolean _needsdetach = false;
/**
 * Sticky failure flag set when a detach fails or throws. While it is set, _bindhistory refuses to
 * bind, and _detachhistory with nothing bound reports failure.
 */
public static boolean _cleanupfailed = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _content = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nextbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _groupsbutton = null;
/**
 * Text, secondary text and background colors chosen by _createviews from the dark-mode setting.
 */
public static int _ink = 0;
public static int _mutedink = 0;
public static int _background = 0;
/**
 * Width of the centered content column in pixels: at most 680dip, and 32dip narrower than the
 * activity.
 */
public static int _columnwidth = 0;
/**
 * Vertical position in the content panel where the next view goes. _paintheader resets it to
 * 24dip, and each added paragraph or group button moves it down.
 */
public static int _cursory = 0;
/**
 * Score and percent formatter built by GameResultsNumberFormatter.forLanguageTag with the locale
 * code and the right-to-left flag.
 */
public anywheresoftware.b4j.object.JavaObject _formatter = null;
/**
 * Medium-date, short-time formatter for the UI locale, set to a Gregorian calendar.
 */
public anywheresoftware.b4j.object.JavaObject _dateformatter = null;
public anywheresoftware.b4j.object.JavaObject _countformatter = null;
/**
 * Locale resolved from _localecode. _presentlanguage shows language names in it, and the count and
 * date formatters are built for it.
 */
public anywheresoftware.b4j.object.JavaObject _uilocale = null;
/**
 * Offset of the record page on screen. It is committed only after a reply passes _validatepage,
 * and activity_resume reloads it.
 */
public static long _pageoffset = 0L;
/**
 * Offset the last valid reply says comes next, always the old offset plus the number of records
 * returned. Next loads from here.
 */
public static long _nextoffset = 0L;
/**
 * Most records or groups read per page. _globals sets it to 20, and the validators reject any
 * reply that holds more.
 */
public static long _pagesize = 0L;
public static boolean _hasmore = false;
/**
 * Stack of page offsets left by Next. Back pops the top one, and an empty stack sends Back to the
 * groups list.
 */
public anywheresoftware.b4a.objects.collections.List _previousoffsets = null;
/**
 * Same paging state as above, kept apart for the groups list so that leaving and re-entering it
 * returns to the same groups page.
 */
public static long _groupoffset = 0L;
public static long _nextgroupoffset = 0L;
public static boolean _moregroups = false;
public anywheresoftware.b4a.objects.collections.List _previousgroupoffsets = null;
/**
 * Group key mapped to its row map, for the groups shown on the current page only. _opensavedgroup
 * accepts a key only if it is present here.
 */
public anywheresoftware.b4a.objects.collections.Map _groupsonpage = null;
/**
 * Group key mapped to its 1-based number across all pages, for example 21 to 40 on the page at
 * offset 20.
 */
public anywheresoftware.b4a.objects.collections.Map _groupnumbers = null;
public dateutils _dateutils = null;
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
public raldadex.mindgames.objectswap _objectswap = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

/**
 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once. It
 * stops early if layout was already completed or no instance is current.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout || mostCurrent == null)
            return;
        // A width of 0 means layout has not happened yet, so the poll is posted again rather than
        // building views at zero size.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Freezes the measured height and width into the layout params before the create events
        // run.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.rawmemoryhistory");
            processBA.loadHtSubs(this.getClass());
            // Device density is stored once for layout scaling, on the first instance only.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rawmemoryhistory).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView; Android throws if a feature is
        // requested after content has been added.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the reference to any older activity context until afterFirstLayout stores the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the same
        // runnable is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the first layout. It builds the activity context and wrapper
	 * and initializes globals, then raises activity_create and activity_resume, returning early if
	 * another instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.rawmemoryhistory");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared counter for generated view ids before this instance adds views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first run only, followed by CREATE with
        // the runtime objects, after which the activity wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.rawmemoryhistory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are initialized first, then _globals resets this screen's state,
        // so each new instance starts in "current" mode at offset 0 before activity_create reads
        // anything.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (rawmemoryhistory) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this instance, or a newer instance may replace it. In either
		// case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rawmemoryhistory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so the menu is rebuilt; it is attempted
        // only on API 11 and above.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		// With no stored items, false tells Android not to show a menu.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
    @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // An item with this id raises activity_actionbarhomeclick and is consumed; every other id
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the matching hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus change is raised only when an activity_windowfocuschanged sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item's title as the sender.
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
    public static Class<?> getObject() {
		return rawmemoryhistory.class;
	}
	/**
	 * Caches whether the key subs exist; each is looked up on the first key event and then reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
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
		 * A null or true reply from activity_keypress means handled. A false reply for Back
		 * finishes the activity here. In this class the sub returns true for Back after closing,
		 * and false for every other key.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Mirrors onKeyDown for activity_keyup, without a delayed path or a Back special case.
	 */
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (rawmemoryhistory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (rawmemoryhistory) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Before raising activity_resume it checks, on the handler, that the same instance is still
     * current, since another could have replaced it between the post and the run.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            rawmemoryhistory mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rawmemoryhistory) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Forwards the result to the runtime, then to the hook with the request and result codes
         // only.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	 /**
	  * Raises the "globals" event, which runs _globals.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }
     /**
      * Raises one activity_permissionresult event per permission, each paired with whether its
      * result code is 0.
      */
     public void onRequestPermissionsResult(int requestCode,
         String permissions[], int[] grantResults) {
         for (int i = 0;i < permissions.length;i++) {
             Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
             processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
         }
            
     }

/**
 * Calls main's initializeProcessGlobals through reflection; any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Accepts only three game keys, snapshots scope from the starter's database object, resolves the
 * locale and game title, and builds formatters and views. No history is read here; activity_resume
 * does the first load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _langs = "";
// When the run count is 0 the screen finishes immediately and binds nothing.
if (raldadex.mindgames.globalvars._runcount==0) { 
_closing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
if (true) return "";
 };
// WORDMEMORY, WORDMEMORY2 and MEMORYFLOW2 map to cases 0 to 2. Any other key, including an empty
// one, takes the default branch and closes.
switch (BA.switchObjectToInt(_gamekey,"WORDMEMORY","WORDMEMORY2","MEMORYFLOW2")) {
case 0: 
case 1: 
case 2: 
try { 
_selectedgame = _gamekey;
// These five values form the scope that _samescope later compares against live state.
mostCurrent._owner = raldadex.mindgames.starter._db;
mostCurrent._boundsql = (Object)(mostCurrent._owner._sql1);
_profile = mostCurrent._owner._uniqueid;
_language = mostCurrent._owner._langno;
_rtl = mostCurrent._owner._languageisrighttoleft();
// The locale code is the langs row for the language number. The second query reads lang1 from the
// gameseq row whose topscore equals the game key, and that value is used to get the title.
_localecode = mostCurrent._owner._sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",new String[]{BA.NumberToString(_language)});
_langs = mostCurrent._owner._sqlnorms.ExecQuerySingleResult2("SELECT lang1 FROM gameseq WHERE topscore=?",new String[]{_selectedgame});
// A missing row comes back empty or as the text "null"; either case closes the screen with an
// error.
if (_localecode.equals("") || _localecode.equals("null") || _langs.equals("") || _langs.equals("null")) { 
_failclosed();
if (true) return "";
 };
_gametitle = mostCurrent._owner._gamename(_langs);
// The paging stacks and group maps are initialized here, before any load uses them.
mostCurrent._previousoffsets.Initialize();
mostCurrent._previousgroupoffsets.Initialize();
mostCurrent._groupsonpage.Initialize();
mostCurrent._groupnumbers.Initialize();
// Formatters need _localecode and _rtl, set above. Views are created after them and read _rtl for
// button order.
_configureformatters();
_createviews();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_failclosed();
 };
 break;
default: 
_closing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Back acts like Close: it detaches and finishes, then returns true so the key handler does not
 * finish a second time. Other keys return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_closebutton_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Disables paging buttons so nothing loads while paused, then releases any bound round. If that
 * release fails the screen finishes. After a successful release, _needsdetach is false, so the
 * next resume in "current" mode binds again and reloads _pageoffset.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_active = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._backbutton.IsInitialized()) { 
mostCurrent._backbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._nextbutton.IsInitialized()) { 
mostCurrent._nextbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._groupsbutton.IsInitialized()) { 
mostCurrent._groupsbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_detachhistory()==anywheresoftware.b4a.keywords.Common.False) { 
_closing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Reloads the view that was showing at its stored offset. On the first resume the mode is
 * "current" at offset 0: _bindhistory runs, then _loadpage(0). An empty first page there switches
 * to the groups list.
 */
public static String  _activity_resume() throws Exception{
if (_closing) { 
if (true) return "";};
try { 
_active = anywheresoftware.b4a.keywords.Common.True;
if (_samescope()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
if (_viewmode.equals("groups")) { 
if (_loadgroups(_groupoffset)==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
 }else if(_viewmode.equals("saved")) { 
if (_loadpage(_pageoffset)==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
 }else {
if (_bindhistory()) { 
if (_loadpage(_pageoffset)==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
 }else {
// If binding fails, for example after an earlier detach failure or a reply that is not READY, the
// saved groups list is shown instead. That list closes the screen if the release of the round also
// fails.
if (_showgroups()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_failclosed();
 };
return "";
}
/**
 * Adds a label at _cursory in the centered column and sizes it to its text, then advances _cursory
 * past it plus an 8dip gap.
 */
public static String  _addparagraph(String _text,int _sizes,int _color) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s = null;
anywheresoftware.b4j.object.JavaObject _measure = null;
int _fh = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (_sizes));
_lbl.setTextColor(_color);
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
if (_rtl) { 
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));};
// The left edge centers the column; for example, a content width of 700 and a column of 600 give
// (700 - 600) / 2 = 50. The label starts 1dip high and is resized below.
mostCurrent._content.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) ((mostCurrent._content.getWidth()-_columnwidth)/(double)2),_cursory,_columnwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_s = new anywheresoftware.b4a.objects.StringUtils();
// The first height estimate is the multiline text height plus 8dip, but never less than 32dip. At
// density 1, a measured 90 gives max(32, 98) = 98.
_lbl.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_text))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
// Re-measures the view at its exact column width and keeps the larger height. If measuring throws,
// the first estimate stays.
try { 
_measure = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _lbl.getObject());
// 1073741824 is MeasureSpec.EXACTLY: measure at exactly the column width
_measure.RunMethod("measure",new Object[]{_columnwidth+1073741824,(Object)(0)});
_fh = (int) (BA.ObjectToNumber(_measure.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(_lbl.getHeight(),_fh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); };
// For example, _cursory 24 with a label height of 98 moves to 24 + 98 + 8 = 130.
_cursory = (int) (_cursory+_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
return "";
}
/**
 * Steps back one page in the current mode. In groups mode it pops the group offset stack and does
 * nothing when that stack is empty. On record pages an empty stack returns to the groups list, so
 * Back always has a target there.
 */
public static String  _backbutton_click() throws Exception{
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing) { 
if (true) return "";};
if (_samescope()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
try { 
if (_viewmode.equals("groups")) { 
if (mostCurrent._previousgroupoffsets.getSize()==0) { 
if (true) return "";};
// The previous offset is loaded before it is removed, so the stack is changed only after the load
// succeeds.
if (_loadgroups(BA.ObjectToLongNumber(mostCurrent._previousgroupoffsets.Get((int) (mostCurrent._previousgroupoffsets.getSize()-1))))==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
mostCurrent._previousgroupoffsets.RemoveAt((int) (mostCurrent._previousgroupoffsets.getSize()-1));
mostCurrent._backbutton.setEnabled(mostCurrent._previousgroupoffsets.getSize()>0);
 }else {
if (mostCurrent._previousoffsets.getSize()==0) { 
if (_showgroups()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
if (true) return "";
 };
// For example, after Next from 0 to 20 the stack holds [0]: Back loads offset 0 and leaves the
// stack empty, and the next Back shows the groups list.
if (_loadpage(BA.ObjectToLongNumber(mostCurrent._previousoffsets.Get((int) (mostCurrent._previousoffsets.getSize()-1))))==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
mostCurrent._previousoffsets.RemoveAt((int) (mostCurrent._previousoffsets.getSize()-1));
mostCurrent._backbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
_failclosed();
 };
return "";
}
/**
 * Returns false if an earlier detach failed or the scope changed. Returns true without rebinding
 * when a round is already bound. Otherwise it creates a round, initializes it with the owner,
 * game, locale code and language, and succeeds only when the reply is a typed READY envelope.
 */
public static boolean  _bindhistory() throws Exception{
anywheresoftware.b4a.objects.collections.Map _r = null;
if (_cleanupfailed) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_samescope()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_needsdetach) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._historyround = new raldadex.mindgames.rawmemoryround();
// The flag is set before initialize runs, so a round that never reaches READY is still released by
// the next _detachhistory, such as the one _showgroups runs.
_needsdetach = anywheresoftware.b4a.keywords.Common.True;
_r = new anywheresoftware.b4a.objects.collections.Map();
_r = mostCurrent._historyround._initialize(processBA,mostCurrent._owner,_selectedgame,_localecode,_language);
if (true) return _typedreply(_r,"READY");
return false;
}
/**
 * True only for an empty first page in "current" mode. For example, (0, 0) switches to the groups
 * list, while (0, 20) or (3, 0) does not.
 */
public static boolean  _browsesavedgroups(int _recordcount,long _offset) throws Exception{
if (true) return _viewmode.equals("current") && _recordcount==0 && _offset==0L;
return false;
}
/**
 * Closes even when the screen is inactive or already closing. The detach result is not checked,
 * since the screen finishes either way.
 */
public static String  _closebutton_click() throws Exception{
_active = anywheresoftware.b4a.keywords.Common.False;
_closing = anywheresoftware.b4a.keywords.Common.True;
_detachhistory();
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds every formatter from _localecode. The numbers formatter takes the right-to-left flag.
 * Counts use the integer instance for the resolved locale, and dates use the medium date and short
 * time styles.
 */
public static String  _configureformatters() throws Exception{
anywheresoftware.b4j.object.JavaObject _numericserver = null;
anywheresoftware.b4j.object.JavaObject _locale = null;
Object _resolved = null;
anywheresoftware.b4j.object.JavaObject _numberformat = null;
anywheresoftware.b4j.object.JavaObject _dateformat = null;
anywheresoftware.b4j.object.JavaObject _cal = null;
_numericserver = new anywheresoftware.b4j.object.JavaObject();
_numericserver.InitializeStatic("com.raldadex.android.GameResultsNumberFormatter");
mostCurrent._formatter = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _numericserver.RunMethod("forLanguageTag",new Object[]{(Object)(_localecode),(Object)(_rtl)}));
_locale = new anywheresoftware.b4j.object.JavaObject();
_locale.InitializeStatic("java.util.Locale");
_resolved = _locale.RunMethod("forLanguageTag",new Object[]{(Object)(_localecode)});
mostCurrent._uilocale = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _resolved);
_numberformat = new anywheresoftware.b4j.object.JavaObject();
_numberformat.InitializeStatic("java.text.NumberFormat");
mostCurrent._countformatter = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _numberformat.RunMethod("getIntegerInstance",new Object[]{_resolved}));
_dateformat = new anywheresoftware.b4j.object.JavaObject();
_dateformat.InitializeStatic("java.text.DateFormat");
mostCurrent._dateformatter = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _dateformat.RunMethod("getDateTimeInstance",new Object[]{(Object)(java.text.DateFormat.MEDIUM),(Object)(java.text.DateFormat.SHORT),_resolved}));
_cal = new anywheresoftware.b4j.object.JavaObject();
// A Gregorian calendar is set on the date formatter, so dates are computed on it rather than on
// any calendar the locale would choose by default.
_cal.InitializeNewInstance("java.util.GregorianCalendar",new Object[]{_resolved});
mostCurrent._dateformatter.RunMethod("setCalendar",new Object[]{(Object)(_cal.getObject())});
return "";
}
/**
 * Sets colors and the column width, adds the scroll view, and adds Back, Next and Close in one row
 * along the bottom with the groups button above them. The content height ends 16dip above the
 * groups button.
 */
public static String  _createviews() throws Exception{
anywheresoftware.b4j.object.JavaObject _immersive = null;
anywheresoftware.b4a.objects.collections.List _buttons = null;
int _buttonwidth = 0;
int _buttonheight = 0;
anywheresoftware.b4a.objects.StringUtils _s = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _slot = 0;
int _index = 0;
_ink = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (26),(int) (31),(int) (36));
_mutedink = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (65),(int) (73),(int) (79));
_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (250),(int) (250));
// Dark mode swaps in light text on a dark background; the same three fields are used everywhere
// after this.
if (raldadex.mindgames.globalvars._darkmode) { 
_ink = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (243),(int) (243));
_mutedink = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (196),(int) (205),(int) (207));
_background = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (24),(int) (28),(int) (30));
 };
mostCurrent._activity.setColor(_background);
_immersive = new anywheresoftware.b4j.object.JavaObject();
_immersive.InitializeContext(processBA);
// Asks the activity, through the context, to draw its system bars for the current dark-mode
// setting.
_immersive.RunMethod("setDarkSystemBars",new Object[]{(Object)(raldadex.mindgames.globalvars._darkmode)});
// Example: an activity 400dip wide gives min(680, 368) = 368dip; one 1000dip wide is capped at
// 680dip. The 1dip floor keeps the width positive on very narrow screens.
_columnwidth = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (680)),anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))));
mostCurrent._content.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._content.setColor(_background);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._content.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._backbutton.Initialize(mostCurrent.activityBA,"BackButton");
mostCurrent._nextbutton.Initialize(mostCurrent.activityBA,"NextButton");
mostCurrent._closebutton.Initialize(mostCurrent.activityBA,"CloseButton");
mostCurrent._backbutton.setText(BA.ObjectToCharSequence(mostCurrent._owner._translate("Back")));
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence(mostCurrent._owner._translate("Continue")));
mostCurrent._closebutton.setText(BA.ObjectToCharSequence(mostCurrent._owner._translate("Close")));
_buttons = new anywheresoftware.b4a.objects.collections.List();
_buttons = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._backbutton.getObject()),(Object)(mostCurrent._nextbutton.getObject()),(Object)(mostCurrent._closebutton.getObject())});
// Three buttons share the column with two 8dip gaps. For a 368dip column each is (368 - 16) / 3 =
// 117.33, truncated to 117dip.
_buttonwidth = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(_columnwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))/(double)3));
_buttonheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56));
_s = new anywheresoftware.b4a.objects.StringUtils();
for (_index = 0; _index <= _buttons.getSize()-1; _index++) {
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_buttons.Get(_index)));
_b.setTextSize((float) (18));
_b.setTextColor(_ink);
_b.setColor(_background);
_slot = _index;
// right-to-left layouts place the buttons in reverse order
if (_rtl) { 
_slot = (int) (2-_index);};
// Slot 0, 1 and 2 start at the column's left edge plus slot * (8dip + width). In right-to-left
// mode slot 2 - index puts Back on the right.
mostCurrent._activity.AddView((android.view.View)(_b.getObject()),(int) ((mostCurrent._activity.getWidth()-_columnwidth)/(double)2+_slot*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_buttonwidth)),(int) (0),_buttonwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// All three buttons get the tallest height needed: at least 56dip, or their multiline text height
// plus 24dip.
_buttonheight = (int) (anywheresoftware.b4a.keywords.Common.Max(_buttonheight,_s.MeasureMultilineTextHeight((android.widget.TextView)(_b.getObject()),BA.ObjectToCharSequence(_b.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }
for (_index = 0; _index < _buttons.getSize(); _index++) {
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_buttons.Get(_index)));
// Buttons sit 8dip above the activity's bottom edge, clamped to 0 on very short screens.
_b.setTop((int) (anywheresoftware.b4a.keywords.Common.Max(0,mostCurrent._activity.getHeight()-_buttonheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
_b.setHeight(_buttonheight);
 }
mostCurrent._groupsbutton.Initialize(mostCurrent.activityBA,"GroupsButton");
mostCurrent._groupsbutton.setText(BA.ObjectToCharSequence(mostCurrent._owner._translate("RAW SCORE HISTORY")));
mostCurrent._groupsbutton.setTextSize((float) (18));
mostCurrent._groupsbutton.setTextColor(_ink);
mostCurrent._groupsbutton.setColor(_background);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._groupsbutton.getObject()),(int) ((mostCurrent._activity.getWidth()-_columnwidth)/(double)2),(int) (0),_columnwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._groupsbutton.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._groupsbutton.getObject()),BA.ObjectToCharSequence(mostCurrent._groupsbutton.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))));
// The groups button spans the column and sits 8dip above the button row, with the same 56dip
// minimum and text-based height.
mostCurrent._groupsbutton.setTop((int) (anywheresoftware.b4a.keywords.Common.Max(0,mostCurrent._backbutton.getTop()-mostCurrent._groupsbutton.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
mostCurrent._content.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._groupsbutton.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))));
// Back and Next stay disabled until a page or groups load sets them.
mostCurrent._backbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nextbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Accepts only a String of at most 64 characters that matches a plain decimal with an optional
 * minus sign and no leading zeros or exponent, and whose value is within plus or minus 1e12. For
 * example, "87.5" and "-0.5" pass, while "007", "1e3", "+5" and a Double object fail.
 */
public static boolean  _decimalmetric(Object _v) throws Exception{
String _s = "";
double _d = 0;
if ((_v instanceof String)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_s = BA.ObjectToString(_v);
if (_s.length()>64) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("-?(0|[1-9][0-9]*)(\\.[0-9]+)?",_s)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_d = (double)(Double.parseDouble(_s));
// d = d rejects NaN
if (true) return _d==_d && anywheresoftware.b4a.keywords.Common.Abs(_d)<=1000000000000.0;
return false;
}
/**
 * With no round bound it reports success unless an earlier detach failed. Otherwise it detaches
 * the round and needs a typed DETACHED reply. Success clears _needsdetach and installs a fresh
 * round.
 */
public static boolean  _detachhistory() throws Exception{
anywheresoftware.b4a.objects.collections.Map _results = null;
if (_needsdetach==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_cleanupfailed);};
try { 
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = mostCurrent._historyround._detach(anywheresoftware.b4a.keywords.Common.True);
if (_typedreply(_results,"DETACHED")==anywheresoftware.b4a.keywords.Common.False) { 
// On failure _needsdetach stays true, so a later call tries the detach again. _cleanupfailed stays
// set, and _bindhistory will not bind again.
_cleanupfailed = anywheresoftware.b4a.keywords.Common.True;
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_needsdetach = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._historyround = new raldadex.mindgames.rawmemoryround();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_cleanupfailed = anywheresoftware.b4a.keywords.Common.True;
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Only boxed Integer or Long pass; for example, a Double 5.0 or a String "5" fails.
 */
public static boolean  _exactinteger(Object _v) throws Exception{
if (true) return (_v instanceof Integer) || (_v instanceof Long);
return false;
}
/**
 * Marks the screen inactive and closing before anything else, so events that arrive while it
 * finishes are ignored. It then releases any bound round, shows a long "Error" toast translated
 * through the starter's database object, and finishes.
 */
public static String  _failclosed() throws Exception{
_active = anywheresoftware.b4a.keywords.Common.False;
_closing = anywheresoftware.b4a.keywords.Common.True;
_detachhistory();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(raldadex.mindgames.starter._db._translate("Error")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
/**
 * Only a Boolean false passes; null, true and the string "false" all fail.
 */
public static boolean  _falseflag(Object _v) throws Exception{
if ((_v instanceof Boolean)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_v));
return false;
}
/**
 * Runs on every create through the "globals" event, so view mode, offsets, stacks, flags and views
 * start over for each instance. _gamekey is not reset here.
 */
public static String  _globals() throws Exception{
mostCurrent._historyround = new raldadex.mindgames.rawmemoryround();
mostCurrent._owner = new raldadex.mindgames.dbclass();
mostCurrent._boundsql = new Object();
_profile = "";
_language = 0;
_selectedgame = "";
_localecode = "";
_gametitle = "";
_groupkey = "";
_viewmode = "current";
_savedlocale = "";
_savedlanguage = 0;
_savedordinal = 0L;
_rtl = false;
_active = false;
_closing = false;
_needsdetach = false;
_cleanupfailed = false;
mostCurrent._content = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._backbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nextbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._closebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._groupsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_ink = 0;
_mutedink = 0;
_background = 0;
_columnwidth = 0;
_cursory = 0;
mostCurrent._formatter = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._dateformatter = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._countformatter = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._uilocale = new anywheresoftware.b4j.object.JavaObject();
_pageoffset = 0L;
_nextoffset = 0L;
// 20 records or groups per page; both validators reject replies larger than this.
_pagesize = (long) (20);
_hasmore = false;
mostCurrent._previousoffsets = new anywheresoftware.b4a.objects.collections.List();
_groupoffset = 0L;
_nextgroupoffset = 0L;
_moregroups = false;
mostCurrent._previousgroupoffsets = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._groupsonpage = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._groupnumbers = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Opens the saved group whose key is stored in the tag of the clicked button. It acts only in
 * groups mode, and a tag that is not a string, or a group that fails to open, closes the screen.
 */
public static String  _groupchoice_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _choice = null;
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing) { 
if (true) return "";};
if (_viewmode.equals("groups")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (_samescope()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
try { 
_choice = new anywheresoftware.b4a.objects.ButtonWrapper();
_choice.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_choice.getTag() instanceof String)==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
if (_opensavedgroup(BA.ObjectToString(_choice.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
_failclosed();
 };
return "";
}
/**
 * Switches to the saved groups list; if that fails the screen closes.
 */
public static String  _groupsbutton_click() throws Exception{
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing) { 
if (true) return "";};
if (_samescope()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
try { 
if (_showgroups()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_failclosed();
 };
return "";
}
/**
 * The raw tag is wrapped in a left-to-right isolate, so it keeps its left-to-right order.
 */
public static String  _identitytoken(String _value) throws Exception{
// 8294 = LEFT-TO-RIGHT ISOLATE, 8297 = POP DIRECTIONAL ISOLATE
if (_rtl) { 
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8294)))+_value+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8297)));};
// Left-to-right layouts get the value unchanged. _presentlanguage falls back here when it cannot
// produce a display name.
if (true) return _value;
return "";
}
/**
 * Loads one page of saved groups at the offset and rebuilds the list. The stored paging state
 * changes only after _validategroups accepts the reply, so a rejected reply leaves the previous
 * offsets in place.
 */
public static boolean  _loadgroups(long _offset) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _groups = null;
long _number = 0L;
JavaObject _pack = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
anywheresoftware.b4a.objects.collections.Map _summary = null;
String _key = "";
long _count = 0L;
long _completedat = 0L;
anywheresoftware.b4a.objects.ButtonWrapper _choice = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
JavaObject _b = null;
anywheresoftware.b4a.objects.StringUtils _s = null;
int _gbh = 0;
int _index = 0;
// Refuses when the screen is inactive, closing, out of scope, not in groups mode, or given a
// negative offset.
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing || _samescope()==anywheresoftware.b4a.keywords.Common.False || _viewmode.equals("groups")==anywheresoftware.b4a.keywords.Common.False || _offset<0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._owner._readlocalrawhistorygroups(_profile,mostCurrent._boundsql,_selectedgame,_offset,_pagesize);
if (_validategroups(_m,_offset)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_groups = new anywheresoftware.b4a.objects.collections.List();
_groups = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("groups"))));
_groupoffset = _offset;
_nextgroupoffset = BA.ObjectToLongNumber(_m.Get((Object)("nextOffset")));
_moregroups = BA.ObjectToBoolean(_m.Get((Object)("hasMore")));
mostCurrent._groupsonpage.Initialize();
mostCurrent._groupnumbers.Initialize();
_paintheader();
// An empty first page shows a "Not yet played" paragraph; an empty later page shows only the
// header.
if (_groups.getSize()==0 && _offset==0) { 
_addparagraph(mostCurrent._owner._translate("Not yet played"),(int) (20),_ink);};
_number = _groupoffset;
_pack = new JavaObject();
_pack.InitializeStatic("java.lang.Math");
_row = new anywheresoftware.b4a.objects.collections.Map();
{
final int step87 = 1;
final int limit87 = (int) (_groups.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit87 ;_index = _index + step87 ) {
_row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_groups.Get(_index)));
_summary = new anywheresoftware.b4a.objects.collections.Map();
_summary = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_row.Get((Object)("latest"))));
_key = BA.ObjectToString(_row.Get((Object)("rawGroupKey")));
_count = BA.ObjectToLongNumber(_row.Get((Object)("count")));
_completedat = BA.ObjectToLongNumber(_summary.Get((Object)("completedAt")));
// Both maps are filled from the page just drawn, which is what _opensavedgroup checks a clicked
// key against.
mostCurrent._groupsonpage.Put((Object)(_key),(Object)(_row.getObject()));
_number = BA.ObjectToLongNumber(_pack.RunMethod("addExact",new Object[]{(Object)(_number),(Object)(1L)}));
mostCurrent._groupnumbers.Put((Object)(_key),(Object)(_number));
_cursory = (int) (_cursory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_choice = new anywheresoftware.b4a.objects.ButtonWrapper();
_choice.Initialize(mostCurrent.activityBA,"GroupChoice");
_choice.setTag((Object)(_key));
_choice.setTextSize((float) (18));
_choice.setTextColor(_ink);
_choice.setColor(_background);
_choice.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
if (_rtl) { 
_choice.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));};
// Three lines per button: number and language name, the latest result's date, then the translated
// "Results" label with the group's count. For example: "21. French", a date, "Results: 3".
_choice.setText(BA.ObjectToCharSequence(_presentcount(_number)+". "+_presentlanguage(BA.ObjectToString(_summary.Get((Object)("locale"))))+"\n"+_presentdate(_completedat)+"\n"+mostCurrent._owner._translate("Results")+": "+_presentcount(_count)));
_b = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _choice.getObject());
// Turns off all-caps so the language and date text keep their case.
_b.RunMethod("setAllCaps",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._content.getPanel();
_p.AddView((android.view.View)(_choice.getObject()),(int) ((mostCurrent._content.getWidth()-_columnwidth)/(double)2),_cursory,_columnwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_s = new anywheresoftware.b4a.objects.StringUtils();
// Each group button is at least 56dip tall, or its three-line text height plus 24dip.
_choice.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),_s.MeasureMultilineTextHeight((android.widget.TextView)(_choice.getObject()),BA.ObjectToCharSequence(_choice.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))));
_cursory = (int) (_cursory+_choice.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }
};
// The panel is 24dip taller than the last item, for a bottom margin, and scrolls back to the top
// for each new page.
_gbh = (int) (_cursory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._content.getPanel().setHeight(_gbh);
mostCurrent._content.setScrollPosition((int) (0));
// Back is enabled only when an earlier groups page exists; Next follows the hasMore flag in the
// reply.
mostCurrent._backbutton.setEnabled(mostCurrent._previousgroupoffsets.getSize()>0);
mostCurrent._nextbutton.setEnabled(_moregroups);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Loads one record page. Saved mode reads the stored group by _groupkey; current mode reads from
 * the bound round; any other mode fails. The reply must pass _validatepage before any state
 * changes or anything is drawn.
 */
public static boolean  _loadpage(long _offset) throws Exception{
anywheresoftware.b4a.objects.collections.Map _d = null;
anywheresoftware.b4a.objects.collections.List _records = null;
String _keylang = "";
String _header = "";
anywheresoftware.b4a.objects.collections.Map _summary = null;
anywheresoftware.b4a.objects.collections.Map _g = null;
double _num = 0;
double _accuracy = 0;
int _index = 0;
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing || _samescope()==anywheresoftware.b4a.keywords.Common.False || _offset<0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_d = new anywheresoftware.b4a.objects.collections.Map();
if (_viewmode.equals("saved")) { 
_d = mostCurrent._owner._readlocalrawhistorypage(_profile,mostCurrent._boundsql,_groupkey,_offset,_pagesize);
 }else if(_viewmode.equals("current")) { 
_d = mostCurrent._historyround._readhistory(_offset,_pagesize);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (_validatepage(_d,_offset)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_records = new anywheresoftware.b4a.objects.collections.List();
_records = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_d.Get((Object)("records"))));
// An empty first page in current mode shows the saved groups list instead, and returns that
// result.
if (_browsesavedgroups(_records.getSize(),_offset)) { 
if (true) return _showgroups();};
_pageoffset = _offset;
_nextoffset = BA.ObjectToLongNumber(_d.Get((Object)("nextOffset")));
_hasmore = BA.ObjectToBoolean(_d.Get((Object)("hasMore")));
_paintheader();
_keylang = _localecode;
if (_viewmode.equals("saved")) { 
_keylang = _savedlocale;
 };
// In saved mode the header names the group's own locale and is prefixed by its number, for example
// "3. Language: French".
_header = mostCurrent._owner._translate("Language:")+" "+_presentlanguage(_keylang);
if (_viewmode.equals("saved")) { 
_header = _presentcount(_savedordinal)+". "+_header;
 };
_addparagraph(_header,(int) (18),_mutedink);
if (_records.getSize()==0 && _offset==0) { 
_addparagraph(mostCurrent._owner._translate("Not yet played"),(int) (20),_ink);};
{
final int step155 = 1;
final int limit155 = (int) (_records.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit155 ;_index = _index + step155 ) {
_summary = new anywheresoftware.b4a.objects.collections.Map();
_summary = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_records.Get(_index)));
// Each record adds a 16dip gap, then its date, its raw score and, when recorded, its accuracy.
_cursory = (int) (_cursory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_addparagraph(_presentdate(BA.ObjectToLongNumber(_summary.Get((Object)("completedAt")))),(int) (18),_mutedink);
_g = new anywheresoftware.b4a.objects.collections.Map();
_g = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_summary.Get((Object)("metrics"))));
_num = BA.ObjectToNumber(_g.Get((Object)("score")));
_addparagraph(mostCurrent._owner._translate("Raw Score")+": "+BA.ObjectToString(mostCurrent._formatter.RunMethod("number",new Object[]{(Object)(_num),(Object)(0)})),(int) (24),_ink);
if (_g.Get((Object)("accuracy"))!= null) { 
_accuracy = BA.ObjectToNumber(_g.Get((Object)("accuracy")));
// An accuracy of -1 means it was not measured, so it is hidden; _validatesummary allows only -1 or
// 0 to 100.
if (_accuracy>=0) { 
_addparagraph(mostCurrent._owner._translate("Percent Accuracy")+": "+BA.ObjectToString(mostCurrent._formatter.RunMethod("percent",new Object[]{(Object)(_accuracy),(Object)(1)})),(int) (18),_mutedink);
 };
 };
 }
};
mostCurrent._content.getPanel().setHeight(_cursory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
mostCurrent._content.setScrollPosition((int) (0));
// Back stays enabled on every record page, because from the first page it leads to the groups
// list.
mostCurrent._backbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nextbutton.setEnabled(_hasmore);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Advances one page in the current mode. It does nothing when the reply said there is no more. The
 * old offset is pushed only after the next page loads.
 */
public static String  _nextbutton_click() throws Exception{
long _c = 0L;
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing) { 
if (true) return "";};
if (_samescope()==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
try { 
if (_viewmode.equals("groups")) { 
if (_moregroups==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_c = _groupoffset;
if (_loadgroups(_nextgroupoffset)==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
mostCurrent._previousgroupoffsets.Add((Object)(_c));
mostCurrent._backbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_hasmore==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_c = _pageoffset;
// For example, page offset 0 with next offset 20 loads 20 and then pushes 0, so Back can return to
// it.
if (_loadpage(_nextoffset)==anywheresoftware.b4a.keywords.Common.False) { 
_failclosed();
if (true) return "";};
mostCurrent._previousoffsets.Add((Object)(_c));
mostCurrent._backbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_failclosed();
 };
return "";
}
/**
 * Opens a saved group from the current groups page. The key must appear in both page maps. Its
 * latest summary is checked again against the key, with locale and language left unchecked by
 * passing empty and 0.
 */
public static boolean  _opensavedgroup(String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _group = null;
anywheresoftware.b4a.objects.collections.Map _summary = null;
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing || _samescope()==anywheresoftware.b4a.keywords.Common.False || _viewmode.equals("groups")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._groupsonpage.ContainsKey((Object)(_key))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._groupnumbers.ContainsKey((Object)(_key))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_group = new anywheresoftware.b4a.objects.collections.Map();
_group = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._groupsonpage.Get((Object)(_key))));
_summary = new anywheresoftware.b4a.objects.collections.Map();
_summary = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_group.Get((Object)("latest"))));
if (_validatesummary((_summary.getObject()),_key,"",(int) (0))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Any bound round is released before leaving the groups view; if that fails the group is not
// opened.
if (_detachhistory()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_groupkey = _key;
_savedlocale = BA.ObjectToString(_summary.Get((Object)("locale")));
_savedlanguage = (int) (BA.ObjectToNumber(_summary.Get((Object)("languageId"))));
// The ordinal is the group's number in the list, used to prefix each saved page's header.
_savedordinal = BA.ObjectToLongNumber(mostCurrent._groupnumbers.Get((Object)(_key)));
_viewmode = "saved";
// A saved group starts on its first page with an empty back stack. The groups back stack and
// _groupoffset are kept, so Back from page one returns to the same groups page.
mostCurrent._previousoffsets.Initialize();
if (true) return _loadpage((long) (0));
return false;
}
/**
 * Clears the content panel, restarts _cursory at 24dip, and sizes the scroll view above the lowest
 * visible control. It then adds the title, the game name and the notice about local-only results.
 */
public static String  _paintheader() throws Exception{
int _bottomy = 0;
mostCurrent._content.getPanel().RemoveAllViews();
_cursory = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24));
// The groups button is hidden while the groups list itself is showing, and disabled while the
// screen is inactive or closing.
mostCurrent._groupsbutton.setVisible(_viewmode.equals("groups")==anywheresoftware.b4a.keywords.Common.False);
mostCurrent._groupsbutton.setEnabled(_active && anywheresoftware.b4a.keywords.Common.Not(_closing));
_bottomy = mostCurrent._backbutton.getTop();
if (mostCurrent._groupsbutton.getVisible()) { 
_bottomy = mostCurrent._groupsbutton.getTop();};
// The content ends 16dip above the groups button when it is visible, or above the Back row
// otherwise. For example, a groups button top of 620 gives a height of 604.
mostCurrent._content.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_bottomy-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))));
_addparagraph(mostCurrent._owner._translate("RAW SCORE HISTORY"),(int) (28),_ink);
_addparagraph(_gametitle,(int) (22),_mutedink);
_addparagraph(mostCurrent._owner._translate("Standardized scores and percentiles are not available for these results. They are saved only on this device and are not synced to your account."),(int) (18),_mutedink);
return "";
}
/**
 * In right-to-left text the number is wrapped in a first-strong isolate, so its digits and
 * separators keep their order.
 */
public static String  _presentcount(long _v) throws Exception{
String _text = "";
// Formats with the integer formatter for the UI locale, which groups digits by that locale, for
// example 12345 as 12,345 under en-US.
_text = BA.ObjectToString(mostCurrent._countformatter.RunMethod("format",new Object[]{(Object)(_v)}));
// 8296 = FIRST STRONG ISOLATE, 8297 = POP DIRECTIONAL ISOLATE
if (_rtl) { 
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8296)))+_text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8297)));};
if (true) return _text;
return "";
}
/**
 * Turns epoch milliseconds into a Date and formats it with the configured date-time formatter.
 */
public static String  _presentdate(long _millis) throws Exception{
anywheresoftware.b4j.object.JavaObject _date = null;
String _text = "";
_date = new anywheresoftware.b4j.object.JavaObject();
_date.InitializeNewInstance("java.util.Date",new Object[]{(Object)(_millis)});
_text = BA.ObjectToString(mostCurrent._dateformatter.RunMethod("format",new Object[]{_date.getObject()}));
if (_rtl) { 
// Uses the same first-strong isolate pair as _presentcount.
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8296)))+_text+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8297)));};
if (true) return _text;
return "";
}
/**
 * Returns the display name of the code in the UI locale, for example "fr" as "French" in an
 * English UI. An empty name or any exception falls back to the raw code through _identitytoken.
 */
public static String  _presentlanguage(String _code) throws Exception{
anywheresoftware.b4j.object.JavaObject _locale = null;
anywheresoftware.b4j.object.JavaObject _resolved = null;
String _s = "";
try { 
_locale = new anywheresoftware.b4j.object.JavaObject();
_locale.InitializeStatic("java.util.Locale");
_resolved = new anywheresoftware.b4j.object.JavaObject();
_resolved.setObject((java.lang.Object)(_locale.RunMethod("forLanguageTag",new Object[]{(Object)(_code)})));
_s = BA.ObjectToString(_resolved.RunMethod("getDisplayName",new Object[]{(Object)(mostCurrent._uilocale.getObject())}));
if (_s.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (_rtl) { 
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8296)))+_s+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8297)));};
if (true) return _s;
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
if (true) return _identitytoken(_code);
return "";
}
/**
 * Resets the game key whenever process globals are initialized.
 */
public static String  _process_globals() throws Exception{
_gamekey = "";
return "";
}
/**
 * True only when the starter still holds the same database object and connection, and the profile
 * id, language number and game key all still equal the snapshot taken at create. Loads and click
 * handlers check it, so data never shows under a changed scope.
 */
public static boolean  _samescope() throws Exception{
if (raldadex.mindgames.starter._db.equals(mostCurrent._owner)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._owner._sql1.equals((anywheresoftware.b4a.sql.SQL)(mostCurrent._boundsql))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._owner._uniqueid.equals(_profile)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._owner._langno!=_language) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_gamekey.equals(_selectedgame)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Releases any bound round, then switches to groups mode and reloads the stored _groupoffset, so
 * returning shows the same groups page.
 */
public static boolean  _showgroups() throws Exception{
if (_active==anywheresoftware.b4a.keywords.Common.False || _closing || _samescope()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_detachhistory()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_viewmode = "groups";
if (true) return _loadgroups(_groupoffset);
return false;
}
/**
 * Checks the envelope shared by every reply. The map must be initialized, schema must be an
 * Integer or Long equal to 1, and status must be a String equal to the expected value.
 * comparisonAvailable and syncEligible must both be Boolean false. For example, schema 1L passes
 * but a Double 1.0 fails.
 */
public static boolean  _typedreply(anywheresoftware.b4a.objects.collections.Map _r,String _expected) throws Exception{
if (_r.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_r.Get((Object)("schema")) instanceof Integer)==anywheresoftware.b4a.keywords.Common.False && (_r.Get((Object)("schema")) instanceof Long)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((double)(BA.ObjectToLongNumber(_r.Get((Object)("schema"))))!=1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_r.Get((Object)("status")) instanceof String)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_r.Get((Object)("status")).equals((Object)(_expected))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_falseflag(_r.Get((Object)("comparisonAvailable")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_falseflag(_r.Get((Object)("syncEligible")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Checks a groups reply. It needs a HISTORY_GROUPS envelope for this profile and game,
 * countAuthority INDEXED_RAW_SCORE_ROWS, fullPayloadsValidated false, a groups list and a Boolean
 * hasMore. nextOffset must be an exact integer.
 */
public static boolean  _validategroups(anywheresoftware.b4a.objects.collections.Map _r,long _offset) throws Exception{
anywheresoftware.b4a.objects.collections.List _groups = null;
JavaObject _pack = null;
long _consumed = 0L;
long _returnedconsumed = 0L;
boolean _hasmore = false;
String _previous = "";
int _index = 0;
anywheresoftware.b4a.objects.collections.Map _group = null;
String _rawgroupkey = "";
long _count = 0L;
if (_typedreply(_r,"HISTORY_GROUPS")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_r.Get((Object)("profileId")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || (_r.Get((Object)("game")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || _r.Get((Object)("profileId")).equals((Object)(_profile))==anywheresoftware.b4a.keywords.Common.False || _r.Get((Object)("game")).equals((Object)(_selectedgame))==anywheresoftware.b4a.keywords.Common.False ||(_r.Get((Object)("countAuthority")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || _r.Get((Object)("countAuthority")).equals((Object)("INDEXED_RAW_SCORE_ROWS"))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_falseflag(_r.Get((Object)("fullPayloadsValidated")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_r.Get((Object)("groups")) instanceof java.util.List)==anywheresoftware.b4a.keywords.Common.False || (_r.Get((Object)("hasMore")) instanceof Boolean)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_exactinteger(_r.Get((Object)("nextOffset")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_groups = new anywheresoftware.b4a.objects.collections.List();
_groups = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_r.Get((Object)("groups"))));
// More groups than the page size is rejected.
if (_groups.getSize()>_pagesize) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_pack = new JavaObject();
_pack.InitializeStatic("java.lang.Math");
_consumed = _offset;
_consumed = BA.ObjectToLongNumber(_pack.RunMethod("addExact",new Object[]{(Object)(_consumed),(Object)((long) _groups.getSize())}));
_returnedconsumed = BA.ObjectToLongNumber(_r.Get((Object)("nextOffset")));
_hasmore = BA.ObjectToBoolean(_r.Get((Object)("hasMore")));
// nextOffset must equal the offset plus the number returned: offset 20 with 5 groups needs exactly
// 25. Math.addExact throws on overflow rather than wrapping.
if (_returnedconsumed!=_consumed) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// A reply that claims more pages while returning nothing is rejected, so Next always moves
// forward.
if (_hasmore && _groups.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_previous = "";
{
final int step236 = 1;
final int limit236 = (int) (_groups.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit236 ;_index = _index + step236 ) {
if ((_groups.Get(_index) instanceof java.util.Map)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_group = new anywheresoftware.b4a.objects.collections.Map();
_group = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_groups.Get(_index)));
if ((_group.Get((Object)("rawGroupKey")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || _exactinteger(_group.Get((Object)("count")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_rawgroupkey = BA.ObjectToString(_group.Get((Object)("rawGroupKey")));
_count = BA.ObjectToLongNumber(_group.Get((Object)("count")));
// keys must be strictly ascending
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-f0-9]{64}",_rawgroupkey)==anywheresoftware.b4a.keywords.Common.False || _count<=0 || _rawgroupkey.compareTo(_previous)<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The group's latest summary must be valid and carry the same group key.
if (_validatesummary(_group.Get((Object)("latest")),_rawgroupkey,"",(int) (0))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_previous = _rawgroupkey;
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Checks a record page. It needs a HISTORY envelope, a records list no longer than the page size,
 * a Boolean hasMore, and a nextOffset equal to the offset plus the record count. Every record must
 * be a valid summary with a unique recordId.
 */
public static boolean  _validatepage(anywheresoftware.b4a.objects.collections.Map _r,long _offset) throws Exception{
anywheresoftware.b4a.objects.collections.List _records = null;
JavaObject _pack = null;
long _consumed = 0L;
long _returnedconsumed = 0L;
boolean _hasmore = false;
anywheresoftware.b4a.objects.collections.Map _seen = null;
String _currentgroup = "";
String _currentlocale = "";
int _currentlanguage = 0;
int _index = 0;
Object _item = null;
anywheresoftware.b4a.objects.collections.Map _record = null;
String _id = "";
String _rawgroupkey = "";
if (_typedreply(_r,"HISTORY")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_r.Get((Object)("records")) instanceof java.util.List)==anywheresoftware.b4a.keywords.Common.False || (_r.Get((Object)("hasMore")) instanceof Boolean)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_exactinteger(_r.Get((Object)("nextOffset")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_records = new anywheresoftware.b4a.objects.collections.List();
_records = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_r.Get((Object)("records"))));
if (_records.getSize()>_pagesize) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_pack = new JavaObject();
_pack.InitializeStatic("java.lang.Math");
_consumed = _offset;
_consumed = BA.ObjectToLongNumber(_pack.RunMethod("addExact",new Object[]{(Object)(_consumed),(Object)((long) _records.getSize())}));
_returnedconsumed = BA.ObjectToLongNumber(_r.Get((Object)("nextOffset")));
_hasmore = BA.ObjectToBoolean(_r.Get((Object)("hasMore")));
if (_returnedconsumed!=_consumed) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_hasmore && _records.getSize()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
_currentgroup = _groupkey;
_currentlocale = _localecode;
_currentlanguage = _language;
// Saved mode needs a group key and checks records against the saved locale and language; current
// mode checks them against the create-time locale and language.
if (_viewmode.equals("saved")) { 
if (_currentgroup.equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_currentlocale = _savedlocale;
_currentlanguage = _savedlanguage;
 };
{
final int step269 = 1;
final int limit269 = (int) (_records.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit269 ;_index = _index + step269 ) {
_item = _records.Get(_index);
if (_validatesummary(_item,_currentgroup,_currentlocale,_currentlanguage)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_record = new anywheresoftware.b4a.objects.collections.Map();
_record = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_item));
_id = BA.ObjectToString(_record.Get((Object)("recordId")));
_rawgroupkey = BA.ObjectToString(_record.Get((Object)("rawGroupKey")));
// A recordId repeated within the same page rejects the whole page.
if (_seen.ContainsKey((Object)(_id))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_seen.Put((Object)(_id),(Object)(anywheresoftware.b4a.keywords.Common.True));
// the first record fixes the group that the rest of the page must share
if (_currentgroup.equals("")) { 
_currentgroup = _rawgroupkey;};
 }
};
// The group key, whether confirmed or newly fixed from the first record, is stored for later pages
// to match.
_groupkey = _currentgroup;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Checks one stored result. Its schema and two flags are reused as a ROW envelope for _typedreply.
 * profileId and game must match this screen. The locale must be lowercase 2 to 3 letters plus
 * optional subtags, such as "en-US" or "zh-Hant-TW", and languageId an integer from 1 to 9999.
 */
public static boolean  _validatesummary(Object _o,String _expectedgroup,String _expectedlocale,int _expectedlanguage) throws Exception{
anywheresoftware.b4a.objects.collections.Map _summary = null;
anywheresoftware.b4a.objects.collections.Map _rr = null;
anywheresoftware.b4a.objects.collections.Map _metrics = null;
String _locale = "";
long _languageid = 0L;
double _accuracy = 0;
if ((_o instanceof java.util.Map)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_summary = new anywheresoftware.b4a.objects.collections.Map();
_summary = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_o));
_rr = new anywheresoftware.b4a.objects.collections.Map();
_rr.Initialize();
_rr.Put((Object)("schema"),_summary.Get((Object)("schema")));
_rr.Put((Object)("status"),(Object)("ROW"));
_rr.Put((Object)("comparisonAvailable"),_summary.Get((Object)("comparisonAvailable")));
_rr.Put((Object)("syncEligible"),_summary.Get((Object)("syncEligible")));
if (_typedreply(_rr,"ROW")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_summary.Get((Object)("profileId")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || (_summary.Get((Object)("game")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || _summary.Get((Object)("profileId")).equals((Object)(_profile))==anywheresoftware.b4a.keywords.Common.False || _summary.Get((Object)("game")).equals((Object)(_selectedgame))==anywheresoftware.b4a.keywords.Common.False || (_summary.Get((Object)("locale")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || _exactinteger(_summary.Get((Object)("languageId")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_locale = BA.ObjectToString(_summary.Get((Object)("locale")));
_languageid = BA.ObjectToLongNumber(_summary.Get((Object)("languageId")));
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-z]{2,3}(-[A-Za-z0-9]{2,8})*",_locale)==anywheresoftware.b4a.keywords.Common.False || _languageid<1 || _languageid>9999) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// An empty expected locale and an expected language of 0 act as wildcards; _opensavedgroup and
// _validategroups pass both.
if (_expectedlocale.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (_locale.equals(_expectedlocale)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
if (_expectedlanguage!=0 && _languageid!=_expectedlanguage) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// recordId must be a non-empty string, and rawGroupKey exactly 64 lowercase hex characters that
// also equal the expected group when one is given.
if ((_summary.Get((Object)("recordId")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || (_summary.Get((Object)("rawGroupKey")) instanceof String)==anywheresoftware.b4a.keywords.Common.False || _summary.Get((Object)("recordId")).equals((Object)("")) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-f0-9]{64}",BA.ObjectToString(_summary.Get((Object)("rawGroupKey"))))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_expectedgroup.equals("")==anywheresoftware.b4a.keywords.Common.False && _summary.Get((Object)("rawGroupKey")).equals((Object)(_expectedgroup))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_exactinteger(_summary.Get((Object)("completedAt")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// completedAt must be an exact integer greater than 0, which _presentdate reads as epoch
// milliseconds.
if (BA.ObjectToLongNumber(_summary.Get((Object)("completedAt")))<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_summary.Get((Object)("metrics")) instanceof java.util.Map)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_metrics = new anywheresoftware.b4a.objects.collections.Map();
_metrics = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_summary.Get((Object)("metrics"))));
// score is required and must pass _decimalmetric; accuracy may be absent.
if (_decimalmetric(_metrics.Get((Object)("score")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_metrics.Get((Object)("accuracy"))!= null) { 
// A present accuracy must be a decimal string: "-1" and "100.0" pass, while "-0.5" and "100.5"
// fail.
if (_decimalmetric(_metrics.Get((Object)("accuracy")))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_accuracy = BA.ObjectToNumber(_metrics.Get((Object)("accuracy")));
// -1 marks an accuracy that was not measured
if (_accuracy!=-1 && (_accuracy<0 || _accuracy>100)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
}
