/*
 * Runs one round type of a step-based game: each trial shows two whole numbers and their result
 * with the operator hidden, and the player picks the operator from four buttons. Android lifecycle
 * callbacks are routed into a shared BA runtime, which raises named events such as
 * activity_create, activity_resume, activity_pause and activity_keypress, handled by the static
 * underscore methods further down. Creation waits for the first layout pass before it builds the
 * activity runtime, runs process and activity globals, and only then raises create and resume. The
 * stepgame object in _game holds the trial data, panels and ongoing answer; _gametrial fills its
 * stimuli panel for each trial and _answered reveals the operator afterwards.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mathoperations extends Activity implements B4AActivity{
	/**
	 * Set on create and resume and cleared on a real pause; the static handlers below reach the
	 * live instance only through this field, and the layout and resume callbacks compare against
	 * it to ignore stale instances.
	 */
	public static mathoperations mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out view; onCreate resets it so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared after the first create, so it
	 * stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by every later instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish it
     * without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but keeps the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

 public static Class<?> getObject() {
  return mathoperations.class;
 }

@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	// A hook that returns true consumes the key before any event runs.
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	// Whether a keypress handler exists is looked up once per instance and cached in the Boolean
	// field, where null means not checked yet.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and above the back key is handled on a later turn of the message loop and
		// reported as consumed at once; the handler decides later whether to finish.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys run synchronously, so the handler's result can decide whether the
			// platform default still runs.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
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
		// A null or true result from activity_keyup consumes the key; only an explicit false
		// passes it on to the platform.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
            return true;
        }
    return super.onKeyUp(keyCode, event);
}
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Replaces the stored intent so getIntent returns the newest one.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 @Override 
 public void onPause() {
	 super.onPause();
    if (_activity == null)
        return; 
    // An instance that was already replaced by a newer one raises no pause event.
    if (mostCurrent == this) {
        // Open message boxes are dismissed before the pause event so none outlive the window.
        anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (mathoperations) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (mathoperations) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // Only a real pause marks the runtime paused and drops mostCurrent, which the resume
            // and layout callbacks check.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Kept only when not finishing, so a later onCreate can finish this leftover instance.
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
	}

@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the leftover-instance handle before hooks see the destroy.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
}
@Override 	public void onResume() {
	 super.onResume();
    mostCurrent = this;
	anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        
        // Resume is posted rather than raised here, so the event runs after the platform has
        // finished onResume.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
        processBA.runHook("onresume", this, null);

}
    /**
     * Holds a weak reference to the instance that resumed; run raises activity_resume only if that
     * instance is still mostCurrent when the message arrives, so an instance that was paused or
     * replaced in between gets no resume event.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            mathoperations current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (mathoperations) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
	       // Results go to the runtime first; hooks then see only the request and result codes,
	       // not the data intent.
	       processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
private static void initializeGlobals() {
	// Raises the globals event, which reaches _globals and allocates fresh per-instance game
	// objects and view wrappers.
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

 public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with true when its grant
        // code is 0, the platform's granted value; two requested permissions give two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public void addMenuItem(B4AMenuItem item) {
	// The list is created on first use; with no items added, onCreateOptionsMenu returns false and
	// no menu is shown.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when a home-click handler exists;
            // any reflection failure is printed and menu building goes on.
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
	// Each stored item becomes a platform menu item in insertion order, with its icon when set and
	// a click listener carrying the lowercase event name.
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Items flagged for the bar are promoted through reflection on API 11 and above;
                // failures are printed and the loop continues.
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
    // A tap on the action bar home becomes activity_actionbarhomeclick; other items go to the
    // platform, since stored items carry their own click listeners.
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
       // The event is raised only if its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises the event name plus _click with the item title as sender; returning true
			// marks the click handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the package's main class, found by name from the application
            // package; any failure, including a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Polls every 5 milliseconds until the root layout has a nonzero width, then pins its measured
     * size into its layout params and continues creation once; it stops early if the wait already
     * finished or no instance is current.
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
	 * Builds the activity runtime and wrapper, then runs globals, create and resume in that order;
	 * the two identity checks stop an instance that is no longer current, the second covering a
	 * replacement during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.mathoperations");
        
        // Shares the new activity runtime with the process runtime through a weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity runtime.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the create first, and the wrapper is rebuilt
        // before any events run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.mathoperations", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create, so
        // the handlers find their fields initialized.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mathoperations) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after create, so activity_create sees true just for the first instance in
		// the process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Resume is raised here because onResume skipped posting ResumeMessage while activityBA
        // was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mathoperations) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Asks the platform through reflection to rebuild the options menu, now that
				// create may have added items.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds the runtime, loads its handlers and sets the
		// device scale; later ones reuse it and finish any leftover paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.mathoperations");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mathoperations).");
				p.finish();
			}
		}
        // Marked paused until creation completes in afterFirstLayout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and full-screen
		// settings are applied first.
		if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
    		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The old activity runtime is detached so nothing reaches it before the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance before the layout poll starts.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
    /**
     * Cached handler-existence checks for key down and key up; null until the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Runs activity_keypress for one key code, either posted with kc set or called directly
     * through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
    	public void run() {
    		runDirectly(kc);
    	}
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null or true result consumes the key; false for back finishes this activity
				// and still reports the key consumed; false for any other key returns false so the
				// platform handles it.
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
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Last text shown through _message.
 */
public static String _currentmsg = "";
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Operands of the current trial; static, so a first trial on a new instance can reuse them.
 */
public static int _val1 = 0;
public static int _val2 = 0;
/**
 * Only its initialized state is read here, as a marker that operands were already drawn;
 * _process_globals recreates it uninitialized.
 */
public static anywheresoftware.b4a.objects.collections.List _answerlist = null;
public static anywheresoftware.b4a.objects.collections.List _rlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbottomnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloperator = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbleq = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sp = null;
public dateutils _dateutils = null;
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
public raldadex.mindgames.visualpursuit _visualpursuit = null;
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Options are built on the first create in the process, or when this instance's game object is not
// initialized yet; otherwise nothing is set up.
if (_firsttime || mostCurrent._game.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (150),(int) (99),(int) (255));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = mathoperations.getObject();
mostCurrent._gameoptions.CallingActivityName = "MATHOPERATIONS";
mostCurrent._gameoptions.GameName = "Math Operations";
mostCurrent._gameoptions.TopScoresString = "MATHOPERATIONS";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
// Four answer buttons and four conditions match the four operators that the trial data selects.
mostCurrent._gameoptions.Buttons = (int) (4);
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (0);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (4);
// Game length comes from a stored setting parsed as a number; a non-numeric setting throws
// NumberFormatException and creation stops.
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (1);
mostCurrent._gameoptions.FeedbackMs = (int) (150);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.AnswerByVal = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.FirstTime = _firsttime;
// The colour lookup returns the options object, which replaces the field before the how-to text is
// added.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(2));
// The game is initialized last, once every option, colour and the how-to text are in place.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Key handling is delegated to the game; its boolean decides consumption in HandleKeyDelayed.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this activity's class text in the starter before the game pauses.
mostCurrent._starter._lastactivityname = BA.ObjectToString(mathoperations.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
public static String  _answered(boolean _correct) throws Exception{
// Shows the real operator in the label that showed the question mark, with the same size cap of
// 50; the correct flag is not read here.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbloperator,mostCurrent._game._ongoinggameinfo.CurrentAnswer,(int) (50));
return "";
}
public static String  _close_activity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds one trial: loads the stimuli layout, picks two operands that fit the operator chosen by
 * trial data at index, stores the result in the operator label tag, shows both numbers and the
 * result with a question mark for the operator, and records the correct symbol in CurrentAnswer.
 */
public static String  _gametrial(int _index,boolean _isfirst) throws Exception{
 String _answer = "";
 anywheresoftware.b4a.objects.PanelWrapper _parent = null;
 int _normalcolor = 0;
 anywheresoftware.b4a.objects.collections.List _lbls = null;
 int _stimuliheight = 0;
 int _stimuliwidth = 0;
 _message("Choose the missing operator.");
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_parent.Initialize(mostCurrent.activityBA,"");
_stimuliheight = (int) (mostCurrent._game._panels.StimuliPanel.getHeight());
_stimuliwidth = (int) (mostCurrent._game._panels.StimuliPanel.getWidth());
// Loads the layout holding the five labels and panel1 into the game's stimuli panel; right-to-left
// setups then mirror it.
mostCurrent._game._panels.StimuliPanel.LoadLayout("mathoperations",mostCurrent.activityBA);
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._game._panels.StimuliPanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);};
// Dark mode swaps the dark grey text colour for light grey; the same colour goes to panel1 and all
// labels.
_normalcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69));
if (mostCurrent._globalvars._darkmode) { 
_normalcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;};
mostCurrent._panel1.setColor(_normalcolor);
// Operands are drawn on every non-first trial, and on a first trial only when the marker list was
// never initialized; otherwise a first trial keeps the static operands, though the division step
// below still applies.
if (_isfirst==anywheresoftware.b4a.keywords.Common.False || _answerlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_answerlist.Initialize();
// Rnd returns 1 up to 12, the upper bound excluded.
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
_val2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
// Reroll operand pairs for which more than one operator gives the same result
while (((_val2==1 || _val1==1) && (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==1) || ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==0))) || ((_val2==2 && _val1==2) && (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==0) || ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==3))) || ((_val2==2 && _val1==4) && (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==2 || ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==1))))) {
// The outer loop repeats these three passes because a redraw in one can produce a pair caught by
// another. This pass catches a 1 with times or divide, where the trial value minus 1 is 0 or 1: 7
// × 1 and 7 ÷ 1 both give 7, so the operand equal to 1 is redrawn, val2 first.
while (((_val2==1 || _val1==1) && (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==1) || ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==0)))) {
if (anywheresoftware.b4a.keywords.Common.Round(_val2)==1) { 
_val2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));}
else {
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));};
 }
;
// 2 × 2 and 2 + 2 both give 4, so with times or plus the operand 2 is redrawn, val2 first.
while (((_val2==2 && _val1==2) && (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==0) || ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==3)))) {
if (anywheresoftware.b4a.keywords.Common.Round(_val2)==2) { 
_val2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));}
else {
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));};
 }
;
// With val1 4 and val2 2, divide and minus both give 2, so the pair is redrawn, val2 first.
while (((_val2==2 && _val1==4) && (((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==2) || ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==1)))) {
if (anywheresoftware.b4a.keywords.Common.Round(_val2)==2) { 
_val2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));}
else {
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));};
 }
;
 }
;
 };
// Division: make val1 a multiple of val2 so the quotient is whole
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1==1) { 
// A val1 that is not a multiple of val2 becomes val2 times a new draw: val1 7 and val2 3 leave
// remainder 1, so val1 becomes 3 × k, such as 15, and the shown result is 5.
if (_val1%_val2!=0) { 
_val1 = (int) (_val2*anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13)));
// 4 - 2 and 4 ÷ 2 both give 2, so that pair is drawn again.
while (_val2==2 && _val1==4) {
_val1 = (int) (_val2*anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13)));}
};
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"val1 "+BA.NumberToString(_val1)+" val2 "+BA.NumberToString(_val2));
mostCurrent._lblanswer.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltopnum.setTextColor(_normalcolor);
mostCurrent._lblbottomnum.setTextColor(_normalcolor);
mostCurrent._lbloperator.setTextColor(_normalcolor);
mostCurrent._lblanswer.setTextColor(_normalcolor);
_answer = "";
// The trial value minus 1 selects the operator: 0 times, 1 divide, 2 minus, 3 plus; the result
// goes into the operator label tag and the symbol into answer.
switch (BA.switchObjectToInt((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index)))-1,0,1,2,3)) {
case 0:
_answer = "X";
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1*_val2)));
 break;
case 1:
// Character 247 is the division sign, the same symbol given to the fourth button.
_answer = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(247));
// The quotient is whole because val1 was made a multiple of val2 above, so rounding leaves it
// unchanged: 15 / 3 gives 5.
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round((double)(_val1)/(double)_val2)));
 break;
case 2:
_answer = "-";
// Subtraction can go below zero: 3 - 9 shows -6.
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1-_val2)));
 break;
case 3:
_answer = "+";
mostCurrent._lbloperator.setTag((Object)(anywheresoftware.b4a.keywords.Common.Round(_val1+_val2)));
 break;
}
;
mostCurrent._lbloperator.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._lbleq.setTextColor(_normalcolor);
// Numbers, result and equals sign are sized with a cap of 100, the operator question mark with 50.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_val1)),(int) (100));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblbottomnum,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_val2)),(int) (100));
// The result label shows the tag set in the switch, so the visible result always matches the
// hidden operator.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblanswer,BA.ObjectToString(mostCurrent._lbloperator.getTag()),(int) (100));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbloperator,"?",(int) (50));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbleq,mostCurrent._lbleq.getText(),(int) (100));
_lbls = new anywheresoftware.b4a.objects.collections.List();
_lbls.Initialize();
_lbls.Add((Object)(mostCurrent._lbltopnum.getObject()));
_lbls.Add((Object)(mostCurrent._lblbottomnum.getObject()));
_lbls.Add((Object)(mostCurrent._lblanswer.getObject()));
_lbls.Add((Object)(mostCurrent._lbloperator.getObject()));
_lbls.Add((Object)(mostCurrent._lbleq.getObject()));
// The five labels are passed together so their text is normalized as one group, with factor 1.5.
mostCurrent._misc._normalizetext2(mostCurrent.activityBA,_lbls,(float) (1.5),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.CurrentAnswer = _answer;
// Below API 16 the plain button text is used, otherwise the Courier variant; both get the same
// symbols in the same order.
if (mostCurrent._globalvars._api<16) { 
mostCurrent._game._set4buttontext("+","-","X",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(247)));
 }else {
mostCurrent._game._set4buttontextcourier("+","-","X",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(247)));
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"answer "+_answer);
return "";
}
public static String  _globals() throws Exception{
// Runs for each new instance through the globals event, giving it fresh game, options and label
// wrappers before activity_create runs.
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbottomnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbleq = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _message(String _s) throws Exception{
_currentmsg = _s;
// Shows the text in the game's message area on the configured background colour in white.
mostCurrent._game._setmessage(_s,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-wide statics; both lists are new and uninitialized, so the first trial after
// this draws fresh operands.
_val1 = 0;
_val2 = 0;
_answerlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_currentmsg = "";
return "";
}
}
