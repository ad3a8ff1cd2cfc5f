/*
 * Runs the Switch Back game as an activity: the activity lifecycle is routed through the BA
 * runtime, and the static subs configure a shared stepgame engine that draws each trial and checks
 * the answer. onCreate builds a process-wide BA once. WaitForLayout then polls until the layout
 * has a width, and afterFirstLayout creates the activity BA, runs the globals and raises
 * activity_create and activity_resume. The static mostCurrent pointer links the static subs to the
 * live instance, and every sub reaches the game, the database and the helper modules through it.
 * For each trial, _gametrial picks a condition, shifts the remembered digits in the game's extra
 * info, draws cue cards and a number box, and tells the game which of four buttons is correct.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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

/* Wrapper for the Switch Back Game. */
public class switchback extends SafeAreaActivity implements B4AActivity{
	/**
	 * Instance that the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so static code that runs after a pause can find it null.
	 */
	public static switchback mostCurrent;
	/**
	 * Reset by each onCreate and set once WaitForLayout sees a measured layout, so a poll that is
	 * still pending does not run the create sequence a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as the first-time flag and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances. It dispatches
	 * events and hooks for this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
	 * that null to tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity flagged as running
     * and keeps mostCurrent.
     */
    public static boolean dontPause;
      
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
 		// The first instance in the process builds the shared BA, loads the subs of this class and
 		// records the display density. Later instances skip that and instead finish the older
 		// instance still held in previousOne.
 		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.switchback");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (switchback).");
				p.finish();
			}
		}
        // The activity stays flagged as paused until afterFirstLayout clears the flag, which
        // happens once the views can be built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, which is why these
		// calls come ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared activity BA link, so no activity BA is published until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to startFromActivity, and the first poll is posted 5 ms later only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a non-zero width, then pins the layout
	 * params to the measured size and runs afterFirstLayout once. It gives up quietly if create
	 * already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params before the create event
			// starts adding views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence: it builds the activity BA, publishes it weakly in the shared BA,
	 * wraps the activity, runs process and activity globals, raises activity_create with isFirst,
	 * and then resumes. A stale instance that is no longer mostCurrent returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.switchback");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this create will add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create. CREATE carries the class name,
        // both BAs, the wrapper and the density, and the wrapper is then rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.switchback", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and _globals creates the game and options
        // objects that activity_create then fills in.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (switchback) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (switchback) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, only on API 11 or later, so that
        // items added during create reach the menu. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items and creates the list on first use. onCreateOptionsMenu later turns them
	 * into real menu entries.
	 */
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
			// The event name is lowercased with the runtime's locale, and the listener raises that
			// name with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is treated as the action-bar home click and consumed. Any other id falls
    // through to the default handling.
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
    // Gives a hook the chance to change the menu, then always returns true so the menu is shown.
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
       // The event is raised only when the sub exists, so focus changes cost nothing when the sub
       // is absent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click from the UI thread with the item's title as sender, and always
	 * reports the click as handled.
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
     * Returns the class object. activity_pause stores it as the last activity name, and the game
     * options keep it as the calling object.
     */
    public static Class<?> getObject() {
		return switchback.class;
	}
    /**
     * Caches whether the sub exists, checked on the first key event. null means the lookup has not
     * been done yet, so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. With an activity_keypress sub, Back on API 18 or later is
	 * posted to run later and reported as consumed at once. Any other key runs the sub now and is
	 * consumed only if the sub returns true or null.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Raises activity_keypress for one key code. A null or true result consumes the key. A false
	 * result for Back finishes the activity, and false for any other key lets the default handler
	 * run.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Replaces the stored intent so later getIntent calls return the newest one.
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
        if (!dontPause) 
            BA.LogInfo("** Activity (switchback) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (switchback) Pause event (activity is not paused). **");
        // By this point mostCurrent is this instance, so the check always passes and the pause
        // event is raised.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on destroy, so a later onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes back mostCurrent. The resume event is posted only once activityBA exists, because
        // on a first start afterFirstLayout raises activity_resume itself and posting here too
        // would raise it twice.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it clears the paused flag and raises activity_resume
     * only if that instance is still mostCurrent, so a pause that lands before the post runs drops
     * the event.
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
            BA.LogInfo("** Activity (switchback) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result first goes to the shared BA, then the hook receives the request and result
		// codes. The data intent is not passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals sub, which gives this instance a fresh game and options object.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises activity_permissionresult once for each permission, with its name and a flag that is
    // true only when the grant result is 0. Example: results 0 and -1 produce (first name, true)
    // and then (second name, false).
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
 * Finds the package's main class through reflection and runs its initializeProcessGlobals. Any
 * failure is rethrown as a RuntimeException, so create stops.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * _game and _gameoptions are created by _globals. The subs below also use _starter, _misc,
 * _globalvars, _labelsextra, _panelhelper and _unusedstimuli through these fields on mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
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
 * Forwards key presses to the game, whose boolean result decides whether the key is consumed (see
 * HandleKeyDelayed).
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Records this activity's class as the starter's last activity before the game handles the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(switchback.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Builds and initializes the game on the first create, or whenever the game object is not
 * initialized. Button captions are then set on every create.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) {
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (102),(int) (171));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = switchback.getObject();
mostCurrent._gameoptions.CallingActivityName = "SWITCHBACK";
mostCurrent._gameoptions.GameName = "Switch Back";
mostCurrent._gameoptions.TopScoresString = "SWITCHBACK";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
// Four answer buttons and four trial conditions, matching the two rules times current or previous
// as decoded in _gametrial.
mostCurrent._gameoptions.Buttons = (int) (4);
mostCurrent._gameoptions.SquareButtons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TopWhite = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (4);
// Game length is read from the settings store as text, parsed as a double and truncated. A
// non-numeric value throws here.
mostCurrent._gameoptions.GameTime = (int)(Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
// Names the per-trial event, which matches the _gametrial sub below.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (25);
mostCurrent._gameoptions.FeedbackMs = (int) (125);
mostCurrent._gameoptions.OverrideFeedbackRepositioning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.FirstTime = _firsttime;
// How-to text is fetched from the database by its numeric key.
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString((int) (51)));
// The colors call returns an options object, which replaces the one built above before the game is
// initialized with it.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
// Runs on every create, so button captions are translated again even when the existing game is
// kept.
_configurebuttons();
return "";
}
/**
 * Lays out one trial inside the stimuli panel. Two cue cards go across the top (which number to
 * use and which rule applies), a square box below shows the current number with its border in the
 * rule color, and an optional hint sits underneath. Example: a panel 1080 px wide at density 3
 * gives margin 48, gap 30, inner width 954 and card width 477.
 */
public static String  _buildstimulus(int _number,boolean _isprevious,boolean _isoddrule,int _trialindex) throws Exception{
int _margin = 0;
int _colgap = 0;
int _headerheight = 0;
int _innerwidth = 0;
int _cardwidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _leftcue = null;
anywheresoftware.b4a.objects.PanelWrapper _rightcue = null;
int _numbersize = 0;
int _numberleft = 0;
int _numbertop = 0;
int _memorycolor = 0;
int _rulecolor = 0;
int _boxcolor = 0;
int _textcolor = 0;
int _subtextcolor = 0;
anywheresoftware.b4a.objects.PanelWrapper _box = null;
String _hinttext = "";
anywheresoftware.b4a.objects.LabelWrapper _helplabel = null;
int _helptop = 0;
int _helpheight = 0;
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
_colgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_headerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_innerwidth = (int) (mostCurrent._game._panels.StimuliPanel.getWidth()-_margin*2-_colgap);
_cardwidth = (int) (_innerwidth/(double)2);
// left cue shows which number to answer for, right cue shows which rule applies
_memorycolor = (int)(BA.ObjectToNumber(mostCurrent._misc._getcolor(mostCurrent.activityBA,_isprevious ? "#5b637a" : "#3c9d5a")));
_rulecolor = (int)(BA.ObjectToNumber(mostCurrent._misc._getcolor(mostCurrent.activityBA,_isoddrule ? "#2d79df" : "#d89427")));
_boxcolor = (int) (anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (248),(int) (248)));
// Box, text and hint colors each switch to their dark variant when dark mode is on.
if (mostCurrent._globalvars._darkmode) { 
_boxcolor = (int) (anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (48),(int) (48),(int) (48)));};
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (40));
if (mostCurrent._globalvars._darkmode) { 
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;};
_subtextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (90),(int) (90));
if (mostCurrent._globalvars._darkmode) { 
_subtextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (220),(int) (220));};
_leftcue = _createcuepanel(_margin,_margin,_cardwidth,_headerheight,_getmemorycuetext(_trialindex,_isprevious),_memorycolor,(int) (20));
// The right cue starts one gap after the right edge of the left card, at the same top and size.
_rightcue = _createcuepanel((int) (_leftcue.getLeft()+_leftcue.getWidth()+_colgap),_margin,_cardwidth,_headerheight,_getrulecuetext(_trialindex,_isoddrule),_rulecolor,(int) (20));
// The box side is the smaller of the inner panel width and the height left under the cues minus 80
// dip. Example: a 1080 x 1200 panel at density 3 has cues ending at 48 + 150 = 198, so the side is
// min(984, 1200 - 198 - 240) = 762.
_numbersize = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._game._panels.StimuliPanel.getWidth()-_margin*2,mostCurrent._game._panels.StimuliPanel.getHeight()-_rightcue.getTop()-_rightcue.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
// A side below 150 dip is raised to 150 dip, capped by the inner width, even if the box then runs
// past the panel's bottom.
if (_numbersize<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))) { 
_numbersize = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._game._panels.StimuliPanel.getWidth()-_margin*2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));};
// The box is centered horizontally and placed 20 dip under the cues.
_numberleft = (int) ((mostCurrent._game._panels.StimuliPanel.getWidth()-_numbersize)/(double)2);
_numbertop = (int) (_rightcue.getTop()+_rightcue.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_box = new anywheresoftware.b4a.objects.PanelWrapper();
_box.Initialize(mostCurrent.activityBA,"");
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_box.getObject()),_numberleft,_numbertop,_numbersize,_numbersize);
((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_box.getObject())))).SetColorAndBorder(_boxcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_rulecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The number is drawn as centered text with a maximum size of 120.
_createcenteredlabel(_box,""+BA.NumberToString(_number),_textcolor,(int)(120));
_hinttext = _gethinttext(_trialindex,_isprevious,_isoddrule);
// The hint label is created only when _gethinttext returns text, which happens for trials before
// index 10.
if ((_hinttext).equals("") == false) { 
_helplabel = new anywheresoftware.b4a.objects.LabelWrapper();
_helplabel.Initialize(mostCurrent.activityBA,"");
_helptop = (int) (_box.getTop()+_box.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
// The hint fills the space down to 6 dip above the panel's bottom, but is never shorter than 34
// dip, even if it then runs past the bottom.
_helpheight = (int) (mostCurrent._game._panels.StimuliPanel.getHeight()-_helptop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
if (_helpheight<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))) { 
_helpheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34));};
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_helplabel.getObject()),_margin,_helptop,(int) (mostCurrent._game._panels.StimuliPanel.getWidth()-_margin*2),_helpheight);
((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_helplabel.getObject())))).SetTextAlignment("CENTER","CENTER");
_helplabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_helplabel.setTextColor(_subtextcolor);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,_helplabel,_hinttext,(int) (22));
 };
// Hands the number box, as a B4XView, to the game's feedback setup with the flag set to true.
mostCurrent._game._setfeedbackoverview((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_box.getObject()))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Buttons 1 to 4 get the translated captions Odd, Even, Low and High, in the order used by the
 * numbers _getcorrectbutton returns.
 */
public static String  _configurebuttons() throws Exception{
mostCurrent._game._set4buttontext(mostCurrent._starter._db._translate("Odd"),mostCurrent._starter._db._translate("Even"),mostCurrent._starter._db._translate("Low"),mostCurrent._starter._db._translate("High"));
return "";
}
/**
 * Adds a transparent label inset 6 dip on each side and as tall as the panel, centers its text
 * both ways, and auto-sizes the text up to _maxtextsize.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _createcenteredlabel(anywheresoftware.b4a.objects.PanelWrapper _panel,String _text,int _textcolor,int _maxtextsize) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),_panel.getHeight());
((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label.getObject())))).SetTextAlignment("CENTER","CENTER");
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label.setTextColor(_textcolor);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,_label,_text,_maxtextsize);
return _label;
}
/**
 * Adds a rounded card at the given position in the stimuli panel, with fill and border in one
 * color and no border width. Its label takes a text color chosen from that background.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createcuepanel(int _left,int _top,int _width,int _height,String _text,int _color,int _maxtextsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_panel.getObject()),_left,_top,_width,_height);
((anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_panel.getObject())))).SetColorAndBorder(_color,(int) (0),_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
_createcenteredlabel(_panel,_text,mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA,_color),_maxtextsize);
return _panel;
}
/**
 * Runs one trial. A fresh trial normalizes the stored condition, saves it in ExtraNum3 and shifts
 * the digits so ExtraNum1 holds the last number shown and ExtraNum2 a new one. A replay reuses the
 * saved condition and digits unchanged, so it shows the same trial again.
 */
public static String  _gametrial(int _trialindex,boolean _replay) throws Exception{
int _trialcondition = 0;
boolean _isprevious = false;
boolean _isoddrule = false;
int _number = 0;
int _previousnumber = 0;
int _targetnumber = 0;
_configurebuttons();
_trialcondition = 0;
if (_replay==anywheresoftware.b4a.keywords.Common.False) { 
_trialcondition = _normalizecondition((int)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trialindex))),_trialindex);
mostCurrent._game._extragameinfo.ExtraNum3 = _trialcondition;
// The shift happens before the new digit is drawn, so the new digit is chosen relative to the last
// one. A value below 1 in ExtraNum1 counts as no previous number.
mostCurrent._game._extragameinfo.ExtraNum1 = mostCurrent._game._extragameinfo.ExtraNum2;
mostCurrent._game._extragameinfo.ExtraNum2 = _getnextdigit((int)(mostCurrent._game._extragameinfo.ExtraNum1));
 }else {
_trialcondition = (int)(mostCurrent._game._extragameinfo.ExtraNum3);
 };
// conditions 3 and 4 ask about the previous number, 1 and 3 use the odd/even rule
_isprevious = anywheresoftware.b4a.keywords.Common.False;
// Condition 4 therefore means low/high applied to the previous number, and condition 2 means
// low/high applied to the current one.
if (_trialcondition==3 || _trialcondition==4) { 
_isprevious = anywheresoftware.b4a.keywords.Common.True;}
else {
_isprevious = anywheresoftware.b4a.keywords.Common.False;};
_isoddrule = anywheresoftware.b4a.keywords.Common.False;
if (_trialcondition==1 || _trialcondition==3) { 
_isoddrule = anywheresoftware.b4a.keywords.Common.True;}
else {
_isoddrule = anywheresoftware.b4a.keywords.Common.False;};
// ExtraNum2 is the number shown now, and ExtraNum1 is the one shown on the last trial.
_number = (int)(mostCurrent._game._extragameinfo.ExtraNum2);
_previousnumber = (int)(mostCurrent._game._extragameinfo.ExtraNum1);
_targetnumber = _number;
// without a previous number the trial falls back to the current one
if (_isprevious && _previousnumber>=1) { 
_targetnumber = _previousnumber;}
else {
_isprevious = anywheresoftware.b4a.keywords.Common.False;};
// The top message comes from _getgamemessage and changes at trial 8.
mostCurrent._game._setmessage(_getgamemessage(_trialindex),mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._game._resetstimulipanel();
// The box always shows the current number; only the expected answer uses the target. Example:
// condition 3 with previous 7 and current 2 shows 2, yet button 1 (Odd, for the 7) is correct.
_buildstimulus(_number,_isprevious,_isoddrule,_trialindex);
mostCurrent._game._setcorrect4button(_getcorrectbutton(_targetnumber,_isoddrule));
return "";
}
/**
 * Digits run from 1 to 9, so the low/high split at 4 counts four values as low and five as high.
 * Example: target 7 gives button 1 under odd/even and button 4 under low/high; target 4 gives 2
 * and 3.
 */
public static int  _getcorrectbutton(int _value,boolean _isoddrule) throws Exception{
// buttons: 1 = Odd, 2 = Even, 3 = Low, 4 = High
if (_isoddrule) { 
if (_value%2==0) { 
return 2;}
return 1;
 };
if (_value<=4) { 
return 3;}
return 4;
}
/**
 * Trials 0 to 7 show the color key for the two rules, and from trial 8 on a general prompt
 * replaces it.
 */
public static String  _getgamemessage(int _trialindex) throws Exception{
if (_trialindex<8) { 
return mostCurrent._starter._db._translate("Blue = Odd / Even. Gold = Low / High.");};
return mostCurrent._starter._db._translate("Switch rules quickly, and keep your errors low.");
}
/**
 * Hints fade as the game goes on. Trials 0 to 2 say to answer for the shown number, 3 to 5 name
 * the rule, and 6 to 9 explain the current or previous cue. From 10 on, the empty string makes
 * _buildstimulus skip the hint label.
 */
public static String  _gethinttext(int _trialindex,boolean _isprevious,boolean _isoddrule) throws Exception{
if (_trialindex<3) { 
return mostCurrent._starter._db._translate("Answer for the number on screen.");};
if (_trialindex<6) { 
if (_isoddrule) { 
return mostCurrent._starter._db._translate("Use Odd or Even.");
 }else {
return mostCurrent._starter._db._translate("Use Low or High.");
 }
 };
if (_trialindex<10) { 
if (_isprevious) { 
return mostCurrent._starter._db._translate("PREVIOUS means the last number you saw.");}
else {
return mostCurrent._starter._db._translate("CURRENT means the number on screen.");}
 };
return "";
}
/**
 * Before trial 10 the cue reads CURRENT or PREVIOUS, and from trial 10 on it reads the shorter NOW
 * or BACK.
 */
public static String  _getmemorycuetext(int _trialindex,boolean _isprevious) throws Exception{
if (_trialindex<10) { 
if (_isprevious) { 
return mostCurrent._starter._db._translate("PREVIOUS");}
else {
return mostCurrent._starter._db._translate("CURRENT");}
 };
if (_isprevious) { 
return mostCurrent._starter._db._translate("BACK");}
else {
return mostCurrent._starter._db._translate("NOW");}
}
/**
 * Below 1 means there is no previous digit, so Rnd(1, 9) supplies one. Otherwise the unusedstimuli
 * helper picks a new number in the same range given the previous digit, and its text result is
 * parsed to an int.
 */
public static int  _getnextdigit(int _previousdigit) throws Exception{
if (_previousdigit<1) { 
return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9));};
return (int)(Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,_previousdigit,(int) (1),(int) (9))));
}
/**
 * The rule cue keeps the same words but drops the spaces around the slash from trial 10 on.
 */
public static String  _getrulecuetext(int _trialindex,boolean _isoddrule) throws Exception{
if (_trialindex<10) { 
if (_isoddrule) { 
return mostCurrent._starter._db._translate("ODD / EVEN");}
else {
return mostCurrent._starter._db._translate("LOW / HIGH");}
 };
if (_isoddrule) { 
return mostCurrent._starter._db._translate("ODD/EVEN");}
else {
return mostCurrent._starter._db._translate("LOW/HIGH");}
}
/**
 * Creates a new game engine and options object. It runs on every activity create, through
 * initializeGlobals, before activity_create configures them.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Keeps conditions within 1 to 4 and, before trial 6, turns previous-number conditions into their
 * current-number versions with the same rule. Example: at trial 2, raw 3 becomes 1 and raw 4
 * becomes 2, while raw 7 becomes 5 and then 4. At any trial, raw 0 becomes 1.
 */
public static int  _normalizecondition(int _rawcondition,int _trialindex) throws Exception{
int _normalized = 0;
_normalized = _rawcondition;
// early trials only use the current-number conditions
if (_trialindex<6 && _normalized>2) { 
_normalized = (int) (_normalized-2);};
// The clamps run after the early-trial shift, so out-of-range raw values from the trial data still
// end up as a valid condition.
if (_normalized<1) { 
_normalized = (int) (1);};
if (_normalized>4) { 
_normalized = (int) (4);};
return _normalized;
}
}
