/*
 * Runs the app's launcher screen on the B4A runtime. It hosts a BALayout, waits for the first real
 * layout pass, and then forwards Android lifecycle, menu, key and permission callbacks to named
 * events and hooks on the shared process BA. The handlers below show a splash screen on create and
 * arm a 6-second timer that exits the process if startup stalls. On resume, a state machine may
 * restore a game database from the starting intent's URI, ask for login, or open main2 once the
 * splash has shown for 3 seconds. Static flags such as _restorepromptactive and _startappdeferred
 * carry these steps across resumes.
 */
package raldadex.mindgames;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends com.raldadex.android.SafeAreaActivity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set, so stale callbacks compare against it and bail out.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It stops further polling and is reset to false
	 * by every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to the
	 * create event as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the module-wide initializers run once per process, even
     * across many activity instances.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context created by the first onCreate and reused by later instances.
	 * Events and hooks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context created in afterFirstLayout. It stays null until the first layout pass,
	 * and onResume relies on that to skip its resume message during create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem and turned into real menu entries in
     * onCreateOptionsMenu. It is created lazily, so null means no items were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * When true, onPause still raises activity_pause but leaves the process marked active and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;

    /**
     * Weak link to the instance that last paused without finishing. A later onCreate finishes that
     * instance when it is not itself, so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA, loads the handler subs and sets
		// the device scale. Later instances instead finish the previous one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout or a resume message clears it, so events
        // are not treated as coming from a visible activity during create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, otherwise Android throws,
		// so the title and fullscreen setup come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {   
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the shared weak reference to the old activity context until afterFirstLayout
		// installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets a recreated instance run its own wait loop even though the field
		// is static.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The wait loop is posted from here only when startFromActivity returns true. Otherwise
        // this method does not schedule it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout's params to
	 * the measured size and runs afterFirstLayout once. It returns early if the flag is already
	 * set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing width and height to the measured values keeps later children laid out against
			// the first measured size instead of wrap or match rules.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known. It builds activityBA, runs process then per-instance
	 * globals, raises activity_create and then activity_resume. Each step is skipped if another
	 * instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime view id counter so views created by this instance start numbering
        // afresh.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (first time only) and CREATE with the
        // contexts. Then the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before instance globals and before activity_create, because the
        // create handler uses _problemtimer built by _process_globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or trigger a pause. If this instance is no
		// longer current, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt with items added
        // during create. Failures are only printed.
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
	/**
	 * Builds the options menu. A hook returning true takes over entirely. With no collected items
	 * it returns false, which shows no menu. Otherwise each item gets its title, optional icon,
	 * action-bar placement when addToBar is set, and a click listener named after its lower-cased
	 * event name.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists. Exceptions are printed and ignored.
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
                    if (bmi.addToBar) {
				        // Placement uses flag value 1, applied by reflection on API 11 and later.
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
    // An item with this fixed id is reported as activity_actionbarhomeclick and consumed. Any
    // other id falls back to the default handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when an activity_windowfocuschanged handler exists, so apps
     * without one pay no event cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item's title as sender, and always
	 * reports the click as handled.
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
		return main.class;
	}
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup handlers exist. null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Key handling order is: a hook that returns true wins, then activity_keypress if a handler
	 * exists, then default handling. Back on API 18 and later is always consumed at once and
	 * processed on a later message.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hck = new HandleKeyDelayed();
                hck.keyCode = keyCode;
                BA.handler.post(hck);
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
     * Runs activity_keypress and decides the outcome. A null or true result consumes the key. For
     * back, a false result finishes the activity and still consumes it. Any other key with false
     * goes to default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown: a hook wins, then activity_keyup when it exists. A null or
        // true result consumes the key.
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
		// Replacing the stored intent makes later GetStartingIntent calls, such as the restore
		// check on resume, see the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pause is ignored before afterFirstLayout created _activity and for instances that are no
     * longer current. Open message boxes are dismissed before activity_pause is raised with the
     * finishing flag.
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
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent. With dontPause the
        // event fires, but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so a later onCreate can finish it if a new
        // instance appears.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() 
    {
        super.onDestroy();
		// Clearing previousOne stops a later onCreate from finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create activityBA is still null and resume is raised by
        // afterFirstLayout instead. Only later resumes go through ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that raises activity_resume only if the instance it was created for is still
     * current when it runs. It also rechecks after clearing the paused flag, in case the log call
     * or earlier messages changed mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result including data, while hooks get only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with its name and whether its grant
     * result equals 0 (PERMISSION_GRANTED). The arrays are read by the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Last starting intent already handled for a database restore. The same intent is not processed
 * again on later resumes.
 */
public anywheresoftware.b4a.objects.IntentWrapper _oldintent = null;
/**
 * True while a restore run or its failure message is showing. Resume, AskLogin and StartApp stop
 * early while it is set.
 */
public static boolean _restorepromptactive = false;
/**
 * Set when StartApp had to stop because a restore prompt was active. The next Activity_Resume
 * clears it and marks the user signed in, so the start is retried.
 */
public static boolean _startappdeferred = false;
public anywheresoftware.b4a.objects.LabelWrapper _appmotolabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _apptitlelabel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _splashimageview = null;
/**
 * Module references used as qualifiers, as in mostCurrent._starter._globalkvs, to reach those
 * modules' members.
 */
public b4a.example.dateutils _dateutils = null;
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
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
/**
 * Whether a login prompt is pending. It is loaded from the AskingLogin setting on first create,
 * and _asklogin clears it.
 */
public static boolean _askinglogin = false;
/**
 * Time in ms at which the splash was shown, used to keep the splash up for at least 3 seconds.
 */
public static long _startuptime = 0L;
/**
 * Startup watchdog. Its tick exits the process. In this file only StartApp and the two restore
 * branches of Activity_Resume disable it.
 */
public static anywheresoftware.b4a.objects.Timer _problemtimer = null;
/**
 * Set by _exitapp. The next Activity_Resume clears it and calls ExitApplication again.
 */
public static boolean _exiting = false;
public static boolean _usersignedin = false;

/**
 * Returns true if this activity or any listed activity has a non-null mostCurrent. For this class
 * that means it is created and not really paused. It uses non-short-circuit OR, so every field is
 * read.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (alteredstates.mostCurrent != null);
vis = vis | (anticipation1.mostCurrent != null);
vis = vis | (anticipation2.mostCurrent != null);
vis = vis | (anticipation3.mostCurrent != null);
vis = vis | (attentionlevel1.mostCurrent != null);
vis = vis | (changingdirections.mostCurrent != null);
vis = vis | (changingfocus.mostCurrent != null);
vis = vis | (changingfocus2.mostCurrent != null);
vis = vis | (crosspromotional.mostCurrent != null);
vis = vis | (dividedattention1.mostCurrent != null);
vis = vis | (dividedattention2.mostCurrent != null);
vis = vis | (doublememory.mostCurrent != null);
vis = vis | (facememory.mostCurrent != null);
vis = vis | (gameresults.mostCurrent != null);
vis = vis | (gameslist.mostCurrent != null);
vis = vis | (gameslistfiltered.mostCurrent != null);
vis = vis | (howto2.mostCurrent != null);
vis = vis | (instructionsactivity.mostCurrent != null);
vis = vis | (learning.mostCurrent != null);
vis = vis | (learninglist.mostCurrent != null);
vis = vis | (login.mostCurrent != null);
vis = vis | (main2.mostCurrent != null);
vis = vis | (mathflow.mostCurrent != null);
vis = vis | (mathoperations.mostCurrent != null);
vis = vis | (mathstar2.mostCurrent != null);
vis = vis | (memoryflow2.mostCurrent != null);
vis = vis | (memoryspan.mostCurrent != null);
vis = vis | (mentalflex1.mostCurrent != null);
vis = vis | (mentalrotation.mostCurrent != null);
vis = vis | (regnewact.mostCurrent != null);
vis = vis | (schedule.mostCurrent != null);
vis = vis | (scoresbyarea2.mostCurrent != null);
vis = vis | (seriallearning.mostCurrent != null);
vis = vis | (settingspage.mostCurrent != null);
vis = vis | (signinact.mostCurrent != null);
vis = vis | (spatialmemory.mostCurrent != null);
vis = vis | (spatialmemory2.mostCurrent != null);
vis = vis | (stopandgo1.mostCurrent != null);
vis = vis | (storeactivity.mostCurrent != null);
vis = vis | (surveyactivity.mostCurrent != null);
vis = vis | (switchback.mostCurrent != null);
vis = vis | (topscoresactivity.mostCurrent != null);
vis = vis | (trainingcenter.mostCurrent != null);
vis = vis | (unscramble.mostCurrent != null);
vis = vis | (visualmemory.mostCurrent != null);
vis = vis | (visualpursuit.mostCurrent != null);
vis = vis | (vocabularystar2.mostCurrent != null);
vis = vis | (wordmemory.mostCurrent != null);
vis = vis | (wordmemory2.mostCurrent != null);
vis = vis | (blockorder.mostCurrent != null);
vis = vis | (objectswap.mostCurrent != null);
vis = vis | (rawmemoryresults.mostCurrent != null);
vis = vis | (rawmemoryhistory.mostCurrent != null);
return vis;}

/**
 * State machine for Activity_Resume. Each case sets the next state before its work, a return
 * either waits (WaitFor or MsgboxAsync then resume with a result) or ends the sub, and state -1
 * means finished. The steps are: stop if a prompt is active, exit if requested, possibly restore a
 * database from the intent URI, show a stored import-failure notice, then route to login or app
 * start.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(raldadex.mindgames.main parent) {
this.parent = parent;
}
raldadex.mindgames.main parent;
String _uri = "";
anywheresoftware.b4j.object.JavaObject _restoreuri = null;
anywheresoftware.b4j.object.JavaObject _restoreuricontext = null;
raldadex.mindgames.dbuiclass _dbui = null;
boolean _restored = false;
anywheresoftware.b4j.object.JavaObject _restoregate = null;
anywheresoftware.b4j.object.JavaObject _restorenoticecontext = null;
int _restorenoticeresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 6;
// A prompt already in progress ends this resume at once, leaving the flags for the run that owns
// the prompt.
if (parent._restorepromptactive) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 10;
// _exiting is cleared before exiting so a later process start does not inherit it.
if (parent._exiting) { 
this.state = 9;
;}
 if (true) break;

case 9:
this.state = 10;
parent._exiting = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 10:
this.state = 11;
;
// The URI comes from the starting intent's data. For a plain launcher start it is null and the
// restore block is skipped.
_uri = mostCurrent._activity.GetStartingIntent().GetData();
if (true) break;

case 11:
this.state = 24;
if (_uri!= null) { 
this.state = 13;
};
if (true) break;

case 13:
this.state = 14;
_restoreuri = new anywheresoftware.b4j.object.JavaObject();
_restoreuri.InitializeStatic("com.raldadex.android.memorypolicy.GameDatabaseRestore");
_restoreuricontext = new anywheresoftware.b4j.object.JavaObject();
_restoreuricontext.InitializeContext(main.processBA);
 if (true) break;

case 14:
this.state = 23;
// A restore starts only for an intent that is not the last handled one and whose URI
// GameDatabaseRestore.isDatabaseUri accepts. Reopening the same intent therefore does not restore
// twice.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._activity.GetStartingIntent().equals(mostCurrent._oldintent)) && BA.ObjectToBoolean(_restoreuri.RunMethod("isDatabaseUri",new Object[]{_restoreuricontext.getObject(),_uri}))) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
if (parent._restorepromptactive) { 
this.state = 19;
;}
 if (true) break;

case 19:
this.state = 22;
if (true) return ;
 if (true) break;

case 22:
this.state = 23;
// The intent is recorded, the prompt flag is raised and the watchdog stopped before the wait,
// because the restore UI can take longer than 6 seconds.
mostCurrent._oldintent = mostCurrent._activity.GetStartingIntent();
parent._restorepromptactive = anywheresoftware.b4a.keywords.Common.True;
parent._problemtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_dbui = new raldadex.mindgames.dbuiclass();
// The restore UI is attached to the activity's root view as a panel, and main's class is passed
// along.
_dbui._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),main.getObject());
// waits for the restore started from the intent to complete
anywheresoftware.b4a.keywords.Common.WaitFor("complete", main.processBA, this, _dbui._restorefromintent(_uri));
this.state = 49;
return;
case 49:
this.state = 23;
// The boolean from the complete event is stored, and the prompt flag is released so later resumes
// and StartApp can proceed.
_restored = (Boolean) result[0];
;
parent._restorepromptactive = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 25;
;
_restoregate = new anywheresoftware.b4j.object.JavaObject();
_restoregate.InitializeStatic("com.raldadex.android.memorypolicy.GameDatabaseRestore");
_restorenoticecontext = new anywheresoftware.b4j.object.JavaObject();
_restorenoticecontext.InitializeContext(main.processBA);
if (true) break;

case 25:
this.state = 28;
// takeStartupFailureNotice reports whether a failed import must be announced. When true, a
// translated message box is shown, with the watchdog stopped and the prompt flag held until it is
// dismissed.
if (BA.ObjectToBoolean(_restoregate.RunMethod("takeStartupFailureNotice",new Object[]{_restorenoticecontext.getObject()}))) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._restorepromptactive = anywheresoftware.b4a.keywords.Common.True;
parent._problemtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We are sorry. The game data import failed.")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error")),main.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", main.processBA, this, null);
this.state = 50;
return;
case 50:
this.state = 28;
_restorenoticeresult = (Integer) result[0];
;
parent._restorepromptactive = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 28:
this.state = 33;
// While globalvars reports a restart, this resume stops before any login or app start.
if (mostCurrent._globalvars._restarting) { 
this.state = 30;
;}
if (true) break;

case 30:
this.state = 33;
if (true) return ;
 if (true) break;

case 33:
this.state = 34;
;
if (true) break;

case 34:
this.state = 37;
// Finishing a deferred start: the user is marked signed in so the branch at the end calls StartApp
// again.
if (parent._startappdeferred) { 
this.state = 36;
;}
if (true) break;

case 36:
this.state = 37;
parent._startappdeferred = anywheresoftware.b4a.keywords.Common.False;
parent._usersignedin = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 37:
this.state = 42;
if (parent._askinglogin) { 
this.state = 39;
;}
if (true) break;

case 39:
this.state = 42;
parent._asklogin();
 if (true) break;

case 42:
this.state = 43;
;
if (true) break;

case 43:
this.state = 48;
// A pending login (LogingIn setting true) takes precedence and reopens the login activity. Only
// when it is false does a signed-in user go on to StartApp.
if (BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("LogingIn",(Object)(anywheresoftware.b4a.keywords.Common.False)))) { 
this.state = 45;
}else if(parent._usersignedin) { 
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA,(Object)(mostCurrent._login.getObject()));
 if (true) break;

case 47:
this.state = 48;
anywheresoftware.b4a.keywords.Common.LogImpl("262209","UserSignedIn_StartApp from Main AR",mostCurrent._colorsextra._beige);
_usersignedin_startapp();
 if (true) break;

case 48:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * State machine for UserSignedIn_StartApp. It defers if a restore prompt is active, otherwise
 * stops the watchdog, marks the user signed in, and sleeps the rest of the 3-second splash. Then
 * it rechecks the prompt, because a restore may have begun during the sleep, clears LogingIn and
 * opens main2.
 */
public static class ResumableSub_UserSignedIn_StartApp extends BA.ResumableSub {
public ResumableSub_UserSignedIn_StartApp(raldadex.mindgames.main parent) {
this.parent = parent;
}
raldadex.mindgames.main parent;
int _splashtimeleft = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (parent._restorepromptactive) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
// Setting the deferred flag lets the next Activity_Resume finish the start instead of losing it.
parent._startappdeferred = anywheresoftware.b4a.keywords.Common.True;
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
;
anywheresoftware.b4a.keywords.Common.LogImpl("524293","Main UserSignedIn_StartApp",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
parent._problemtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._usersignedin = anywheresoftware.b4a.keywords.Common.True;
// keeps the splash screen visible for at least 3 seconds after startup
_splashtimeleft = (int) (3000-(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-parent._startuptime));
if (true) break;

case 5:
this.state = 8;
if (_splashtimeleft>0) { 
this.state = 7;
;}
if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,_splashtimeleft);
this.state = 12;
return;
case 12:
this.state = 8;
;
if (true) break;

case 8:
this.state = 11;
if (parent._restorepromptactive) { 
this.state = 10;
;}
if (true) break;

case 10:
this.state = 11;
parent._startappdeferred = anywheresoftware.b4a.keywords.Common.True;
if (true) return ;
 if (true) break;

case 11:
this.state = -1;
// LogingIn is reset before opening main2 so a later resume does not route back to the login
// activity.
mostCurrent._starter._globalkvs._put("LogingIn",(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.LogImpl("524315","DEBUG: Before StartActivity Main2",0);
anywheresoftware.b4a.keywords.Common.StartActivity(main.processBA,(Object)(parent.mostCurrent._main2.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("524317","DEBUG: After StartActivity Main2",0);
if (true) break;

            }
        }
    }
}
/**
 * Builds the splash on each create. It first calls GameDatabaseRestore.assertCommitted and opens
 * the settings store in the internal dir if needed, then arms the 6-second watchdog, records the
 * startup time and loads the splash layout. It picks the landscape or portrait image from the
 * screen proportions and styles the title and motto labels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _restorehelper = null;
anywheresoftware.b4j.object.JavaObject _restorecontext = null;
_restorehelper = new anywheresoftware.b4j.object.JavaObject();
_restorehelper.InitializeStatic("com.raldadex.android.memorypolicy.GameDatabaseRestore");
_restorecontext = new anywheresoftware.b4j.object.JavaObject();
_restorecontext.InitializeContext(processBA);
_restorehelper.RunMethod("assertCommitted",new Object[]{_restorecontext.getObject()});
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalkvs.IsInitialized())) { 
// The settings store is opened once and then reused. Later reads such as AskingLogin and LogingIn
// depend on it being initialized here.
mostCurrent._starter._globalkvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mgsettings.txt");};
mostCurrent._encryptdecrypt._loggingenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._encryptdecrypt._benchmarkpassed = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._encryptdecrypt._usecrashlyticslog = anywheresoftware.b4a.keywords.Common.True;
// exits the app if startup has not finished within 6 seconds
_problemtimer.Initialize(processBA,"ProblemTimer",(long) (6000));
_problemtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_firsttime) { 
// The pending-login flag is read from settings only on the first create, so a recreated activity
// keeps the in-memory value.
_askinglogin = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("AskingLogin",(Object)(anywheresoftware.b4a.keywords.Common.False)));};
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Startup time is taken before the layout loads, so layout time counts toward the 3-second splash
// minimum.
_startuptime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// 100% of width against 100% of height: a wider-than-tall screen gets the landscape image, and a
// square or taller one gets the portrait image, each resized to the view's size.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._splashimageview.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash_landscape_no_text.jpg",mostCurrent._splashimageview.getWidth(),mostCurrent._splashimageview.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
 }else {
mostCurrent._splashimageview.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash_portrait_no_text.jpg",mostCurrent._splashimageview.getWidth(),mostCurrent._splashimageview.getHeight(),anywheresoftware.b4a.keywords.Common.False).getObject()));
 };
// The title text depends on whether ads are enabled.
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._apptitlelabel.setText(BA.ObjectToCharSequence("Mind Games"));
 }else {
mostCurrent._apptitlelabel.setText(BA.ObjectToCharSequence("Mind Games Pro"));
 };
mostCurrent._starter._db._translatepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
mostCurrent._labelsextra._autosizetextcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._apptitlelabel.getObject())));
mostCurrent._labelsextra._autosizetextcompatible(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._appmotolabel.getObject())));
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._apptitlelabel,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._appmotolabel,anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._apptitlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._appmotolabel.setTextColor(mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (5)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// A new state machine is started for each resume and driven at once. It runs until its first wait
// or end.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Shows the login screen at most once per stored settings. It does nothing while a restore prompt
 * is active. Otherwise it cancels reminder alarms and clears the pending-login flag in memory and
 * in settings. Only if LoginAsked is not yet set does it mark LoginAsked and LogingIn and open the
 * login activity.
 */
public static String  _asklogin() throws Exception{
if (_restorepromptactive) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("851970","Main AskLogin",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._misc._cancelreminderalarms(mostCurrent.activityBA);
_askinglogin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvs._put("AskingLogin",(Object)(anywheresoftware.b4a.keywords.Common.False));
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("LoginAsked",(Object)(anywheresoftware.b4a.keywords.Common.False))))) { 
mostCurrent._login._lastloggedin = (long) (0);
mostCurrent._login._darkmodechanging = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvs._put("LoginAsked",(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._starter._globalkvs._put("LogingIn",(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
 };
return "";
}
public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
return "";
}
public static void  _complete(boolean _result) throws Exception{
}
/**
 * The flag is set before exiting so that a resume reached before the process ends exits again.
 */
public static String  _exitapp() throws Exception{
_exiting = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Per-instance globals, run from afterFirstLayout for each new activity. It also resets the two
 * static prompt flags, so a fresh instance never starts blocked by a prompt from an earlier one.
 */
public static String  _globals() throws Exception{
mostCurrent._oldintent = new anywheresoftware.b4a.objects.IntentWrapper();
_restorepromptactive = false;
_startappdeferred = false;
mostCurrent._appmotolabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._apptitlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._splashimageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public static String  _googlesignin() throws Exception{
mostCurrent._starter._dbuseraccountclass._auth.SignInWithGoogle(processBA);
return "";
}
/**
 * Returns true only for an initialized SEND intent that differs from the last one recorded. It
 * records the intent, so the same intent is accepted once.
 */
public static boolean  _isrelevantintent(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if ((_intent.IsInitialized()) && (_intent.equals(mostCurrent._oldintent) == false) && (_intent.getAction().equals("android.intent.action.SEND"))) { 
mostCurrent._oldintent = _intent;
if (true) return anywheresoftware.b4a.keywords.Common.True;
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _logindone() throws Exception{
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Watchdog tick: it stops the timer and ends the process. Any exception is stored as the last
 * exception and logged.
 */
public static String  _problemtimer_tick() throws Exception{
try { 
_problemtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("917510",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs each module's process globals once per process in a fixed order, with dateutils first. The
 * flag is set before the calls, so a failure is not retried. Checked exceptions are rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        		dateutils._process_globals();
main._process_globals();
about._process_globals();
alteredstates._process_globals();
animationhelper._process_globals();
anticipation1._process_globals();
anticipation2._process_globals();
anticipation3._process_globals();
attentionlevel1._process_globals();
changelog._process_globals();
changingdirections._process_globals();
changingfocus._process_globals();
changingfocus2._process_globals();
colorsextra._process_globals();
comparisonhelper._process_globals();
crashlyticsextras._process_globals();
crosspromotional._process_globals();
dbutils._process_globals();
dbutils2._process_globals();
dividedattention1._process_globals();
dividedattention2._process_globals();
doublememory._process_globals();
encryptdecrypt._process_globals();
facememory._process_globals();
firebasemessaging._process_globals();
gamefiles._process_globals();
gameresults._process_globals();
gameslist._process_globals();
gameslistfiltered._process_globals();
globalvars._process_globals();
houseadhelper._process_globals();
howto2._process_globals();
httphelper._process_globals();
imageextras._process_globals();
instructionsactivity._process_globals();
kvs_helper._process_globals();
labelsextra._process_globals();
learning._process_globals();
learninglist._process_globals();
listhelper._process_globals();
login._process_globals();
main2._process_globals();
mathflow._process_globals();
mathoperations._process_globals();
mathstar2._process_globals();
memoryflow2._process_globals();
memoryspan._process_globals();
mentalflex1._process_globals();
mentalrotation._process_globals();
misc._process_globals();
occasionalreminders._process_globals();
occasionalreminders_rx._process_globals();
panelhelper._process_globals();
regnewact._process_globals();
reminder._process_globals();
reminder_rx._process_globals();
schedule._process_globals();
scoresbyarea2._process_globals();
scoresync._process_globals();
scoringhelper._process_globals();
seriallearning._process_globals();
servicesalecheck._process_globals();
settingspage._process_globals();
signinact._process_globals();
sizetofit._process_globals();
spatialmemory._process_globals();
spatialmemory2._process_globals();
starter._process_globals();
stopandgo1._process_globals();
store_update_history._process_globals();
storeactivity._process_globals();
stringhelper._process_globals();
surveyactivity._process_globals();
switchback._process_globals();
tc_funcs._process_globals();
topscoresactivity._process_globals();
trainingcenter._process_globals();
unscramble._process_globals();
unusedstimuli._process_globals();
updatechecker._process_globals();
visualmemory._process_globals();
visualpursuit._process_globals();
vocabularystar2._process_globals();
wordmemory._process_globals();
wordmemory2._process_globals();
blockorder._process_globals();
objectswap._process_globals();
rawmemoryenginefields._process_globals();
rawmemoryresults._process_globals();
rawmemoryterminalcache._process_globals();
rawmemoryhistory._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Resets main's process-wide state and creates the watchdog timer object that _activity_create
 * later initializes with its 6-second interval.
 */
public static String  _process_globals() throws Exception{
_askinglogin = anywheresoftware.b4a.keywords.Common.False;
_startuptime = (long) (0);
_problemtimer = new anywheresoftware.b4a.objects.Timer();
_exiting = anywheresoftware.b4a.keywords.Common.False;
_usersignedin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Clears the pending-login and signed-in flags so the next resume does not start the app until
 * login happens again.
 */
public static String  _restartaftercleareddata() throws Exception{
_askinglogin = anywheresoftware.b4a.keywords.Common.False;
_usersignedin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Marks the user signed in and opens main2 directly, without the splash delay or watchdog handling
 * of StartApp.
 */
public static String  _restartafterlogin() throws Exception{
_usersignedin = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
return "";
}
/**
 * The sub is created with a null parent. It reaches only static fields through it, which Java
 * resolves by class, so no instance is needed.
 */
public static void  _usersignedin_startapp() throws Exception{
ResumableSub_UserSignedIn_StartApp rsub = new ResumableSub_UserSignedIn_StartApp(null);
rsub.resume(processBA, null);
}
}
