/*
 * Runs one memory game on Android through the B4A runtime. The lifecycle code at the top builds a
 * process-wide BA and, after the first layout pass, an activity BA. It then forwards create,
 * resume, pause, key, menu and permission events by name to the underscore-prefixed handlers
 * below. Those handlers configure a shared stepgame engine, feed it one word index per trial, and
 * pick the correct one of two buttons by whether that index already sits earlier in the history
 * list (List2). Words come either from an asset file through a 150-entry pool (List1) or from
 * engine-supplied localized lists that are checked strictly, and any failed check aborts the
 * session.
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
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most state is static (mostCurrent, processBA, isFirst, previousOne, _worddat), so it outlives a
 * recreated instance within the process, and static handlers reach the live instance only through
 * mostCurrent.
 */
public class memoryflow2 extends com.raldadex.android.SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the posted
	 * runnables check it for null and for identity before touching the instance.
	 */
	public static memoryflow2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; that stops further polling, and
	 * each onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event in this process has been raised, and is
	 * passed to that handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * when it is still reachable.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;


	public static Class<?> getObject() {
		return memoryflow2.class;
	}
    /**
     * Cached subExists results, null until the first key event, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA and the device density scale are set up only on the first onCreate in the
		// process; later instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.memoryflow2");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only a different, still-reachable previous instance is finished; the weak reference
			// yields null once it has been collected.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (memoryflow2).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, so the title and fullscreen settings come
        // before the layout is set.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The shared activity BA reference stays null until afterFirstLayout assigns the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout polls again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to startFromActivity, and the layout wait is posted here only
        // when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A zero width means the first layout pass has not happened yet, so the check is
            // retried every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the pixel size measured in this first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.memoryflow2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to 0 before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation; CREATE then carries
        // the BAs, the activity wrapper and the density, and the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.memoryflow2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create, so the
        // handlers find _worddat and the view fields already created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (memoryflow2) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after this event, so the handler sees true exactly once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again so that resume is raised only if this instance is still current after the
		// create handler returns.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (memoryflow2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and later; any failure is
        // printed and ignored.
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
		// The list is created lazily, so an activity that adds no items keeps it null and
		// onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises its event name plus _click in lower case, converted with the
            // runtime's culture.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick and consumed; every other item goes
    // to the platform.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance; a true result consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress handler, every key goes to the platform default.
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handled on a later pass of
			// the message loop by HandleKeyDelayed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null or true result consumes the key. A false result on the back key finishes
				// the activity here, and a false result on any other key falls through to the
				// platform default.
				if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
			
		}
        return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for the stored key code, and finishes the activity when the handler
	 * returns false for the back key.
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
		// activity_keyup follows the same rule: null or true consumes the key, and false passes it
		// to the platform.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No wrapper exists until afterFirstLayout has run, so there is nothing to pause yet.
        if (_activity == null)
            return;
		// A stale instance must not raise pause on behalf of the current one.
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (memoryflow2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (memoryflow2) Pause event (activity is not paused). **");
        // activity_pause receives, as its UserClosed argument, whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays marked running and mostCurrent keeps pointing
        // here.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Every destruction clears previousOne, even when it pointed to another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes back current status first so the static handlers target this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
		 // The result goes to the runtime first; the hook then receives only the request and
		 // result codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		// Raises the globals sub, which creates fresh per-instance game and view fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Holds only a weak reference so a queued message does not keep a finished activity alive.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skipped if another instance became current, or this one was collected, before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (memoryflow2) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 // A grant result of 0 is PERMISSION_GRANTED, so each permission gets its own
			 // activity_permissionresult event carrying a boolean.
			 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		 }
			 
	}

public static void initializeProcessGlobals() {
	try {
		// Delegates to the main module's initializeProcessGlobals by reflection; any failure
		// becomes a RuntimeException and halts creation.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Word list shared by all instances in the process; it is created in _process_globals, refilled by
 * _loadworddata and indexed by the numbers held in List1.
 */
public static anywheresoftware.b4a.objects.collections.List  _worddat = null;
/**
 * Game engine. Its extralistinfo.List1 holds the stimulus pool, List2 holds the history of shown
 * indices as decimal strings, and extragameinfo.ExtraNum1 holds the index being shown.
 */
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgclosequote = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgopenquote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public raldadex.mindgames.autotextsizelabel _lblstimuli = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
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

public static String  _abortinvalidwordsession() throws Exception{
// Shows a translated error toast and stops the game; called whenever localized list checks fail.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._abortgame();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// A run count of zero closes the activity at once, before any game setup.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
// If the game does not support the current language, the activity closes after a translated
// notice.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage("MEMORYFLOW2"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("This game is not available in the selected language. Choose another game or change the language in Settings.")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
if (true) return "";
 };
// Options are rebuilt on first creation or when the engine is not initialized; a recreated
// activity with a live engine keeps it as it is.
if ((_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized()))) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (28),(int) (60),(int) (112));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "MEMORYFLOW2";
mostCurrent._gameoptions.GameName = "Memory Flow Level 2";
mostCurrent._gameoptions.TopScoresString = "MEMORYFLOW2";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (2);
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
// The stored game time is a string parsed as a double and truncated, so "90.5" becomes 90.
mostCurrent._gameoptions.GameTime = (int)(Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
// The event name GameTrial matches _gametrial below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (200);
mostCurrent._gameoptions.FeedbackMs = (int) (300);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
// The colours call returns an options object that replaces the one built above.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(7));
// The options must be complete at this point, since the engine is initialized with them.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// If the engine reports that it cannot continue, the button texts and the word list are left
// unset.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._cancontinueinitialization())) { 
if (true) return "";};
mostCurrent._game._set2buttontext(mostCurrent._starter._db._getvalstronly(BA.NumberToString(32)),mostCurrent._starter._db._getvalstronly(BA.NumberToString(33)));
 // Load the word list
_loadworddata();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Without an engine the key is not consumed, so onKeyDown's back-key rule finishes the activity.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return mostCurrent._game._activitykeypress(_keycode);
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this activity's class as the last activity name before the engine is paused.
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
if (mostCurrent._game.IsInitialized()) { 
mostCurrent._game._activitypause(_userclosed);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Applies the same guards as creation, without the toast, so a resumed activity can still close.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage("MEMORYFLOW2"))) { 
mostCurrent._activity.Finish();
if (true) return "";};
mostCurrent._game._activityresume();
return "";
}
public static void  _beforeinterstimulusinterval() throws Exception{
// The call returns to the caller as soon as the sub first yields at Sleep.
ResumableSub_BeforeInterstimulusInterval rsub = new ResumableSub_BeforeInterstimulusInterval(null);
rsub.resume(processBA, null);
}
/**
 * State machine: state 0 clears the label and schedules its own resume, state 1 ends, and state -1
 * means done.
 */
public static class ResumableSub_BeforeInterstimulusInterval extends BA.ResumableSub {
public ResumableSub_BeforeInterstimulusInterval(raldadex.mindgames.memoryflow2 parent) {
this.parent = parent;
}
raldadex.mindgames.memoryflow2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._lblstimuli._settext("");
 // yield once so the cleared label is drawn before the next stimulus
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _createstimuliviews(boolean _reset) throws Exception{
// Old labels are removed before the layout is loaded again, so repeated calls do not stack views
// in StimuliPanel.
mostCurrent._panelhelper._removelabelsfrompanel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._game._panels.StimuliPanel.getObject()))));
mostCurrent._game._setmessage("",mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40)));
mostCurrent._game._panels.StimuliPanel.LoadLayout("quotescreen_nomsg",mostCurrent.activityBA);
return "";
}
public static String  _gametrial(int _trialnumber,boolean _firsttrial) throws Exception{
int _stimcount = 0;
int _indexofexplicitbuffer = 0;
// The number of earlier trials holding 1 in trialdata bounds the random pick below.
_stimcount = _getcurrentstimcount();
mostCurrent._game._panels.StimuliPanel.getHeight();
mostCurrent._game._panels.StimuliPanel.getWidth();
// The instruction message is shown on every trial.
mostCurrent._game._setmessage(mostCurrent._starter._db._getvalstronly(BA.NumberToString(31)),mostCurrent._game._configdata.BackColor,mostCurrent._misc._getcolortext(mostCurrent.activityBA));
// Localized lists take their own checked path, and a failure there aborts the session instead of
// showing a word.
if (mostCurrent._game._useslocalizedrawmemory()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_showlocalizedmemorytrial(_trialnumber,_firsttrial))) { 
_abortinvalidwordsession();
if (true) return "";
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_firsttrial)) { 
 // a repeat trial picks one of the words already shown; a new trial takes the next unused word
if ((BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnumber))/(double)1!=1 && _trialnumber!=0) || !anywheresoftware.b4a.keywords.Common.Not(_firsttrial)) { 
if (_stimcount>0) { 
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (BA.ObjectToLongNumber(mostCurrent._game._extralistinfo.List1.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_stimcount))));
 }else {
// With no earlier 1-trials, the first pool entry is used.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (BA.ObjectToLongNumber(mostCurrent._game._extralistinfo.List1.Get((int) (0))));
 };
 }else {
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (BA.ObjectToLongNumber(mostCurrent._game._extralistinfo.List1.Get(_stimcount)));
 };
 };
if ((anywheresoftware.b4a.keywords.Common.Not(_firsttrial))) { 
// Only non-first trials add the shown index to List2, so the history grows by one entry per trial.
mostCurrent._game._extralistinfo.List2.Add((Object)(""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)));};
 };
mostCurrent._lblstimuli._getbaselabel().setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._useslocalizedrawmemory())) { 
// In the word-file path, ExtraNum1 is an index into _worddat.
mostCurrent._lblstimuli._settext(_worddat.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1)));};
mostCurrent._game._setadjustfeedback();
// IndexOf finds the first occurrence, so a position below the last one means the index was shown
// before. Example: List2 ["5","9","5"] with ExtraNum1 5 gives 0, which is below 2, so button 2;
// ["5","9"] with 9 gives 1, which is not below 1, so button 1.
_indexofexplicitbuffer = mostCurrent._game._extralistinfo.List2.IndexOf((Object)(""+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)));
// Trial 0 always makes button 1 the correct one.
if (_trialnumber==0) { 
mostCurrent._game._setcorrect2button((int) (1));
mostCurrent._misc._logm(mostCurrent.activityBA,"No");
 }else if(_indexofexplicitbuffer<mostCurrent._game._extralistinfo.List2.getSize()-1 && _indexofexplicitbuffer>-1) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"Yes");
mostCurrent._game._setcorrect2button((int) (2));
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"No");
mostCurrent._game._setcorrect2button((int) (1));
 };
return "";
}
public static int  _getcurrentstimcount() throws Exception{
// Counts trials 1 through CurrentTrial-1 whose trialdata equals 1; trial 0 is never counted.
// Example: CurrentTrial 5 with trialdata 1 to 4 equal to 1, 1, 0, 1 gives 3, and CurrentTrial 1 or
// less gives 0.
int _stimcount = 0;
int _i = 0;
if (mostCurrent._game._ongoinggameinfo.CurrentTrial-1>0) { 
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._game._ongoinggameinfo.CurrentTrial-1);
_i = (int) (1) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
if (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_i))/(double)1==1) { 
_stimcount = (int) (_stimcount+1);};
 }
};
 };
if (true) return _stimcount;
return 0;
}
public static String  _globals() throws Exception{
// Run through the globals event before activity_create, creating fresh wrappers for this instance.
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._imgclosequote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgopenquote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstimuli = new raldadex.mindgames.autotextsizelabel();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns true only if every entry is a non-negative Integer or Long and some entry equals
 * _poolsize. The scan does not stop on a match, so a bad entry anywhere still gives false:
 * [3,7,12] with 7 gives true, while [7,-1] with 7 gives false.
 */
public static boolean  _islocalizedpoolindex(anywheresoftware.b4a.objects.collections.List _poolindices,int _poolsize) throws Exception{
int _i = 0;
int _index = 0;
boolean _found = false;
{
final int step3 = 1;
final int limit3 = (int) (_poolindices.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (anywheresoftware.b4a.keywords.Common.Not(_poolindices.Get(_i) instanceof Integer) && anywheresoftware.b4a.keywords.Common.Not(_poolindices.Get(_i) instanceof Long)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_index = (int) (BA.ObjectToNumber(_poolindices.Get(_i)));
if (_index<0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_index==_poolsize) { 
_found = anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (true) return _found;
return false;
}
public static String  _loadworddata() throws Exception{
String _filecontents = "";
// Localized sessions take their words from the engine, so the asset file is not read.
if (mostCurrent._game._useslocalizedrawmemory()) { 
if (true) return "";};
// The asset name is built from the language number, so language 3 reads list3.txt; each line
// becomes one entry.
_filecontents = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list"+BA.NumberToString(mostCurrent._starter._db._langno)+".txt");
// Initialize empties the list, so a reload replaces the words rather than appending to them.
_worddat.Initialize();
_worddat.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_filecontents)));
return "";
}
public static String  _ongamestart() throws Exception{
_setup_stimuli();
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process and filled later by _loadworddata.
_worddat = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _setup_stimuli() throws Exception{
// In localized mode a failed list check aborts the session; in either case the word-file setup
// below is skipped.
if (mostCurrent._game._useslocalizedrawmemory()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_setuplocalizedmemorylists())) { 
_abortinvalidwordsession();};
if (true) return "";
 };
_loadworddata();
// Requests a 150-entry pool for WORDS_LIST with the last word index as the upper bound; 150 is
// also the pool size the localized checks require.
mostCurrent._game._extralistinfo.List1 = mostCurrent._unusedstimuli._get_uu_list(mostCurrent.activityBA,"WORDS_LIST",(int) (150),_worddat.getSize()-1,anywheresoftware.b4a.keywords.Common.True);
// The history starts empty for the new game.
mostCurrent._game._extralistinfo.List2.Initialize();
return "";
}
/**
 * Accepts engine-supplied lists only when status is SAMPLED, list1 holds exactly 150 non-negative
 * whole numbers, and list2 holds one canonical index string found in list1. Only then are both
 * lists and that index stored in the engine. Any exception is recorded and yields false.
 */
public static boolean  _setuplocalizedmemorylists() throws Exception{
anywheresoftware.b4a.objects.collections.Map _lists = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
int _i = 0;
Object _item = null;
String _oneentry = "";
int _value = 0;
try { 
_lists = new anywheresoftware.b4a.objects.collections.Map();
_lists = mostCurrent._game._localizedmemorylists();
// The key expression evaluates to "status".
if (!_lists.Get((Object)("SAMPLED".equals("") ? "" : "status")).equals((Object)("SAMPLED"))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_lists.Get((Object)("list1"))));
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_lists.Get((Object)("list2"))));
if (_list1.IsInitialized() && _list2.IsInitialized() && _list1.getSize()==150 && _list2.getSize()==1) { 
 // every pool entry must be a non-negative whole number
{
final int step17 = 1;
final int limit17 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_item = _list1.Get(_i);
if (anywheresoftware.b4a.keywords.Common.Not(_item instanceof Integer) && anywheresoftware.b4a.keywords.Common.Not(_item instanceof Long)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if ((int) (BA.ObjectToNumber(_item))<0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
 // the single history entry is the decimal string of the first active index
_item = _list2.Get((int) (0));
if (anywheresoftware.b4a.keywords.Common.Not(_item instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_oneentry = BA.ObjectToString(_item);
// At most nine digits keeps the value below 1,000,000,000, inside int range. The pattern rejects
// signs, spaces and leading zeros, so "07" fails while "0" and "70" pass.
if (_oneentry.length()<=9) { 
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("0|[1-9][0-9]*",_oneentry)) { 
_value = (int) (Double.parseDouble(_oneentry));
// The parsed index must appear in list1; engine state changes only after every check has passed.
if (anywheresoftware.b4a.keywords.Common.Not(_islocalizedpoolindex(_list1,_value))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._game._extralistinfo.List1 = _list1;
mostCurrent._game._extralistinfo.List2 = _list2;
mostCurrent._game._extragameinfo.ExtraNum1 = _value;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e53) {
			// The exception is recorded on processBA and reported as false, so the caller aborts
			// the session.
			processBA.setLastException(e53);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Validates and shows the word for a localized trial, and returns false on any inconsistency so
 * _gametrial aborts. A first trial reshows ExtraNum1 and needs trialnumber+1 history entries.
 * Trial 0 reads its index from the single history entry. Later trials ask the engine to append a
 * probe and then check the history it returns.
 */
public static boolean  _showlocalizedmemorytrial(int _trialnumber,boolean _firsttrial) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
int _listindex = 0;
String _wordtext = "";
boolean _correct = false;
anywheresoftware.b4a.objects.collections.Map _proberesult = null;
anywheresoftware.b4a.objects.collections.List _nextlist2 = null;
Object _nextitem = null;
Object _activeindexobj = null;
int _i = 0;
try { 
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = mostCurrent._game._extralistinfo.List1;
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list2 = mostCurrent._game._extralistinfo.List2;
// The history length must track the trial number; a mismatch means the lists and the trial counter
// disagree.
if (_list1.IsInitialized() && _list2.IsInitialized() && _list1.getSize()==150 && _list2.getSize()!=0 && _trialnumber>=0) { 
_listindex = (int) (mostCurrent._game._extragameinfo.ExtraNum1);
if (_firsttrial) { 
if (_list2.getSize()!=_trialnumber+1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }else if(_trialnumber==0) { 
if (_list2.getSize()!=1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_nextitem = _list2.Get((int) (0));
if (anywheresoftware.b4a.keywords.Common.Not(_nextitem instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_wordtext = BA.ObjectToString(_nextitem);
if (_wordtext.length()>9) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("0|[1-9][0-9]*",_wordtext))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_listindex = (int) (Double.parseDouble(_wordtext));
 }else {
if (_list2.getSize()!=_trialnumber) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The correct flag is whether this trial's data is 1, and it is passed to the engine's append
// call.
_correct = BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialnumber))/(double)1==1;
_proberesult = new anywheresoftware.b4a.objects.collections.Map();
_proberesult = mostCurrent._game._appendlocalizedmemoryprobe(_correct);
if (!_proberesult.Get((Object)("status")).equals((Object)("APPENDED"))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_nextlist2 = new anywheresoftware.b4a.objects.collections.List();
_nextlist2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_proberesult.Get((Object)("history"))));
_activeindexobj = _proberesult.Get((Object)("activeIndex"));
if (anywheresoftware.b4a.keywords.Common.Not(_activeindexobj instanceof Integer) && anywheresoftware.b4a.keywords.Common.Not(_activeindexobj instanceof Long)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_listindex = (int) (BA.ObjectToNumber(_activeindexobj));
if (anywheresoftware.b4a.keywords.Common.Not(_nextlist2.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The new history must be exactly one entry longer. Example: trial 3 with List2 ["12","40","12"],
// a returned history ["12","40","12","88"] and activeIndex 88 passes every check below.
if (_nextlist2.getSize()!=_list2.getSize()+1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 // the new history must keep every earlier entry and hold only index strings
{
final int step94 = 1;
final int limit94 = (int) (_nextlist2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit94 ;_i = _i + step94 ) {
_nextitem = _nextlist2.Get(_i);
if (anywheresoftware.b4a.keywords.Common.Not(_nextitem instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_wordtext = BA.ObjectToString(_nextitem);
if (_wordtext.length()>9) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("0|[1-9][0-9]*",_wordtext))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Each old position must hold the same string as the earlier history.
if (_i<_list2.getSize() && (_wordtext).equals(BA.ObjectToString(_list2.Get(_i)))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
// The appended entry must be the active index written in decimal.
if ((_nextlist2.Get((int) (_nextlist2.getSize()-1))).equals((Object)(""+BA.NumberToString(_listindex)))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_list2 = _nextlist2;
 };
// These checks apply to all three cases: the index is in the pool and is the last history entry.
if (anywheresoftware.b4a.keywords.Common.Not(_islocalizedpoolindex(_list1,_listindex))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((_list2.Get((int) (_list2.getSize()-1))).equals((Object)(""+BA.NumberToString(_listindex)))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_wordtext = mostCurrent._game._localizedmemorytext(_listindex);
// Only non-first trials commit the new history and index to the engine, and only after every check
// has passed.
if (anywheresoftware.b4a.keywords.Common.Not(_firsttrial)) { 
mostCurrent._game._extralistinfo.List2 = _list2;
mostCurrent._game._extragameinfo.ExtraNum1 = _listindex;
 };
mostCurrent._lblstimuli._settext(_wordtext);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e150) {
			// The exception is recorded and reported as false, so the session is aborted.
			processBA.setLastException(e150);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
}
