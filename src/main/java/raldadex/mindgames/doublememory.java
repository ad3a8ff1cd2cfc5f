/*
 * Runs the Double Memory game screen by passing Android activity callbacks into the B4A runtime,
 * which raises the lowercase subs declared near the end. Each trial shows a sequence of shapes,
 * each with a number drawn on it. The player then taps the numbers in order on a 3 by 3 grid, and
 * after that the shapes in order on a six-cell grid. Trial state lives in the stepgame object:
 * ExtraNum3 is the phase, ExtraNum1 the show position, ExtraNum2 the answer position, List1 the
 * numbers, List2 the shape indexes and CurrentSequence the length. A generation counter lets a
 * newer timed showing run make older ones stop at their next check.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lifecycle callbacks below forward to processBA, which raises events by lowercase name, matching
 * the static subs declared further down; processBA and the static game fields outlive any one
 * instance, so a recreated activity sees the same values.
 */
public class doublememory extends SafeAreaActivity implements B4AActivity {
	/**
	 * Instance now in front: set in onCreate and onResume, and cleared in onPause unless dontPause
	 * is set. Posted runnables and static code check it before touching views.
	 */
	public static doublememory mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero layout width; reset on each onCreate so the poll
	 * runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed as FirstTime
	 * and then cleared.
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
     * Held weakly so an instance paused without finishing can be finished by the next onCreate
     * without being kept alive by this field.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results, looked up on the first key event; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Configuration handed to stepgame; replaced by the object _get_game_colors returns during
 * activity_create.
 */
public stepgame._gamedatainfo _gameoptions = null;
/**
 * Colour strings indexed by shape number 0 to 5, the same index used for _images.
 */
public static String[] _colorsarr = null;
/**
 * Bitmap file names filled by _loadshapefilenames; its length bounds every shape index check.
 */
public static String[] _images = null;
public static int _totalshapes = 0;
public static int _last = 0;
public static int _x2 = 0;
public static boolean _lastfailed = false;
public static boolean _ending = false;
public static String _currentmsg = "";
/**
 * Set by any wrong tap in a trial and read at the start of the next non-continuing trial to
 * shorten the sequence.
 */
public static boolean _wronganswer = false;
/**
 * Bumped by activity_create and by each ShowList run; a ShowList whose captured value no longer
 * matches stops at its next check.
 */
public static int _showlistgeneration = 0;
public Common __c = null;
public stepgame _game = null;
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
public rawmemoryresults _rawmemoryresults = null;
public rawmemoryterminalcache _rawmemoryterminalcache = null;
public rawmemoryhistory _rawmemoryhistory = null;
public httputils2service _httputils2service = null;

/**
 * Delegates by reflection to initializeProcessGlobals on the package's main class; any lookup or
 * invocation failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and records display density.
		// Later instances reuse processBA and finish the older instance saved by onPause, unless
		// that instance is this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.doublememory");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doublememory).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, so these steps run
		// ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // The activity-level BA stays unset until afterFirstLayout builds the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The view has no size until Android lays it out; WaitForLayout polls every 5 ms, and the
        // first poll is posted only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
	 * size and runs afterFirstLayout once.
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
	 * The order matters: activity BA and wrapper, then process globals, then globals (which create
	 * the game objects), then activity_create, then activity_resume. The second mostCurrent check
	 * skips the resume if another instance became current during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.doublememory");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.doublememory", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doublememory) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doublememory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so items added during activity_create
        // appear; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

	/**
	 * Collects items for onCreateOptionsMenu; the list is created on first use.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when the program handles its click. A hook returning
	 * true takes over; with no items the method returns false and no menu shows. Each item's click
	 * raises its lowercased event name plus _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 /**
  * That one fixed item id is routed to activity_actionbarhomeclick; any other item goes to the
  * default handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
    /**
     * The focus event is raised only when the program defines a handler for it.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender.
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
     * Class handed to stepgame and the grids as the calling object, and stored as the last
     * activity name on pause.
     */
    public static Class<?> getObject() {
		return doublememory.class;
	}
	/**
	 * Hooks run first. If activity_keypress exists, Back on API 18 and later is consumed at once
	 * and handled on a later handler turn; other keys are handled immediately and fall through to
	 * the default when not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	 * A null or true result from activity_keypress consumes the key; false on Back finishes the
	 * activity; false on any other key returns false, so onKeyDown passes it on.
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
	/**
	 * Same consume rule as key presses: null or true from activity_keyup stops the default
	 * handling.
	 */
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
	/**
	 * Replaces the stored intent so later getIntent calls see the new one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before afterFirstLayout has run or for an instance that is no longer current. Unless
     * dontPause is set, the activity is marked paused and mostCurrent is cleared, so ResumeMessage
     * and WaitForLayout skip their work. A paused instance that is not finishing is remembered so
     * the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (doublememory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (doublememory) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
    /**
     * activity_resume is raised later by ResumeMessage on a handler turn, not inside this
     * callback.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if another instance became current, or none
     * did, before it runs.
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
            BA.LogInfo("** Activity (doublememory) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA's handling; the hook gets only the request and result codes, not the
	 * data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates the game objects; it runs before activity_create, so
	 * those objects exist there.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, with true when its result code is 0; both
 * arrays are read at the same index.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Bumping _showlistgeneration makes any ShowList left from an earlier instance stop at its next
 * check. The shape file names are reloaded so a dark mode change picks the other bitmap set.
 * Options are built and the game initialised when firsttime is set or the game is not yet
 * initialised; the event name GameTrial matches _gametrial below.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_showlistgeneration = (int) (_showlistgeneration+1);
_loadshapefilenames();
mostCurrent._activity.setColor(Common.Colors.White);
if (_firsttime || Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3");
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = doublememory.getObject();
mostCurrent._gameoptions.CallingActivityName = "doublememory";
mostCurrent._gameoptions.GameName = "Double Memory";
mostCurrent._gameoptions.TopScoresString = "DOUBLEMEMORY";
mostCurrent._gameoptions.WithTime = Common.False;
mostCurrent._gameoptions.WithSequence = Common.True;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.TextColor = Common.Colors.White;
mostCurrent._gameoptions.BackColor = Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
// FeedbackMs is also the pause before the shape grid opens after the number phase ends, whether it
// ends by completion or by a miss.
mostCurrent._gameoptions.FeedbackMs = (int) (200);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (10);
mostCurrent._gameoptions.HowToText = ("Pay attention to the sequences of numbers and shapes at the same time.<BR><BR><B>Helps Improve:</B> Working Memory");
// _get_game_colors returns the options object to use, so the field is reassigned before
// _initialize receives it.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 }else {
Common.LogImpl("50987047","here1",0);
 };
return "";
}
/**
 * The game decides, and its Boolean is the consume result HandleKeyDelayed applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Records this class as the last activity before the game pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(doublememory.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Rnd excludes its upper bound, so each entry is 1 to 9, matching the labels on the 3 by 3 answer
 * grid; a count of 0 or less gives an empty list. Example: a count of 3 could give [4, 9, 1].
 */
public static List  _createnumberlist(int _count) throws Exception{
List _l1 = null;
int _i = 0;
_l1 = new List();
_l1.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_count-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_l1.Add((Object)(Common.Rnd((int) (1),(int) (10))));
 }
};
return _l1;
}
/**
 * Each entry is 0 to 5, which is an index into _images and _colorsarr and the tag of a shape
 * answer cell.
 */
public static List  _createshapelist(int _count) throws Exception{
List _l1 = null;
int _i = 0;
_l1 = new List();
_l1.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_count-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_l1.Add((Object)(Common.Rnd((int) (0),(int) (6))));
 }
};
return _l1;
}
/**
 * Entry point for each trial. A fresh trial resets the phase and show position and, after a wrong
 * tap, shortens the sequence by one unless it is already 1. A continuing trial returns to the
 * active phase: phase 1 or 2 rebuilds that answer grid at the saved position, and phase 0 falls
 * through and shows the list again from ExtraNum1.
 */
public static String  _gametrial(int _trialnum,boolean _continuing) throws Exception{
PanelWrapper _p = null;
int _side = 0;
int _x = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"game trial");
// ExtraNum3 holds the phase: 0 = showing stimuli, 1 = number responses, 2 = shape responses
if (Common.Not(_continuing)) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (0);
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (0);
if (mostCurrent._game._ongoinggameinfo.CurrentSequence >1) { 
if (_wronganswer==Common.True) { 
mostCurrent._game._ongoinggameinfo.CurrentSequence = (int) (mostCurrent._game._ongoinggameinfo.CurrentSequence -1);
 };
 };
_wronganswer = Common.False;
 }else {
// switchObjectToInt gives 0 for phase 1, 1 for phase 2 and -1 otherwise, so phase 0 reaches the
// showing code below.
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum3 ,(long) (1),(long) (2))) {
case 0: {
_getresponse1(Common.True);
return "";
 }
case 1: {
_getresponse2(Common.True);
return "";
 }
}
;
 };
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The square side is the panel height less 80 dip, capped at the width less 30 dip. Example: a 500
// by 360 panel gives 420, capped to 330, placed at left 360/2-330/2 = 15 and top (500-50-330)/2 =
// 60.
_side = (int) (mostCurrent._game._panels.StimuliPanel.getHeight()-Common.DipToCurrent((int) (80)));
_x = (int) (mostCurrent._game._panels.StimuliPanel.getWidth()-Common.DipToCurrent((int) (30)));
if (_side>_x) { 
_side = _x;
 };
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._game._panels.StimuliPanel.setColor(Common.Colors.Black);
_p.setColor(Common.Colors.Black);
 };
mostCurrent._game._panels.StimuliPanel.AddView((View)(_p.getObject()),(int) ((mostCurrent._game._panels.StimuliPanel.getWidth()/(double)2)-(_side/(double)2)),(int) ((mostCurrent._game._panels.StimuliPanel.getHeight()-Common.DipToCurrent((int) (50))-_side)/(double)2),_side,_side);
_message("Pay attention!");
if (Common.Not(_continuing)) { 
// On a fresh trial a zero length becomes 1 before _set_sequence; a continuing trial keeps the
// stored value.
if (mostCurrent._game._ongoinggameinfo.CurrentSequence ==0) { 
mostCurrent._game._ongoinggameinfo.CurrentSequence = (int) (1);
 };
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentSequence );
 };
// Lists are redrawn only when missing, wrongly sized or holding a bad shape index, so a fresh
// trial at an unchanged length, such as after a miss at length 1, shows the same lists again.
if (_neednewstimuluslists(mostCurrent._game._ongoinggameinfo.CurrentSequence )) { 
mostCurrent._game._extralistinfo.List1 = _createnumberlist(mostCurrent._game._ongoinggameinfo.CurrentSequence );
mostCurrent._game._extralistinfo.List2 = _createshapelist(mostCurrent._game._ongoinggameinfo.CurrentSequence );
 };
// Starts from ExtraNum1, which a fresh trial has just set to 0.
_showlist(_p,(int) (mostCurrent._game._extragameinfo.ExtraNum1 ));
return "";
}
/**
 * Builds the number grid over the stimulus panel on every call. Only a fresh call resets the
 * answer position and sets phase 1; a continuing call keeps the position. Cell tags are the
 * strings 1 to 9, compared with List1 entries as text.
 */
public static String  _getresponse1(boolean _continuing) throws Exception{
gridresponse _r = null;
int _i = 0;
griditem _item = null;
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentSequence );
if (Common.Not(_continuing)) { 
// ExtraNum2 is the position in the sequence being answered
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (0);
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (1);
 };
// The prompt is one-based: an ExtraNum2 of 0 shows 1.
_message(mostCurrent._starter._db._translate("Tap number %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2 +1)));
_r = new gridresponse();
_r._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),doublememory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (3),Common.DipToCurrent((int) (3)),Common.True);
if (mostCurrent._globalvars._darkmode) { 
_r._setgridcolor(Common.Colors.Black);
 };
{
final int step9 = 1;
final int limit9 = (int) (9);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_r._addtextitem(BA.NumberToString(_i),Common.Colors.LightGray,Common.Colors.Black,BA.NumberToString(_i),Common.True,Common.False);
_item = (griditem) _r._itemslist.Get((int) (_i-1));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_item._itemlabel.getObject()))),_item._itemlabel.getText());
 }
};
_r._responseenabled = Common.True;
return "";
}
/**
 * A fresh call clears the stimulus panel, reloads its layout and sets phase 2. The six cells are
 * laid out 3 by 2 or 2 by 3, depending on whether the activity is wider than it is tall.
 */
public static String  _getresponse2(boolean _continuing) throws Exception{
gridresponse _r = null;
int _i = 0;
griditem _item = null;
mostCurrent._game._set_sequence(mostCurrent._game._ongoinggameinfo.CurrentSequence );
if (Common.Not(_continuing)) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (0);
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
mostCurrent._game._panels.StimuliPanel.LoadLayout("stimuli",mostCurrent.activityBA);
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (2);
 };
_message(mostCurrent._starter._db._translate("Tap shape %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2 +1)));
_r = new gridresponse();
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_r._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),doublememory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (2),Common.DipToCurrent((int) (3)),Common.True);
 }else {
_r._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),doublememory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (3),Common.DipToCurrent((int) (3)),Common.True);
 };
_r._setgridcolor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
{
final int step16 = 1;
final int limit16 = (int) (6);
_i = (int) (1) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
// Cell i shows image i-1 in colour i-1 with tag i-1, so each tag equals the shape index stored in
// List2.
_r._addimgitem(_images[(int) (_i-1)],(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[(int) (_i-1)]),BA.NumberToString(((_i)-1)));
_item = (griditem) _r._itemslist.Get((int) (_r._itemslist.getSize()-1));
_item._setbackcolor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
 }
};
_r._responseenabled = Common.True;
return "";
}
/**
 * Creates fresh game and options objects for each new instance; process-level fields are set up in
 * _process_globals instead.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new stepgame();
mostCurrent._gameoptions = new stepgame._gamedatainfo();
return "";
}
/**
 * Runs the answer check as a resumable sub so the feedback pause before the shape grid does not
 * block the UI thread.
 */
public static void  _grid_response_click(griditem _gr,String _tag) throws Exception{
ResumableSub_Grid_Response_Click rsub = new ResumableSub_Grid_Response_Click(null,_gr,_tag);
rsub.resume(processBA, null);
}
public static class ResumableSub_Grid_Response_Click extends BA.ResumableSub {
public ResumableSub_Grid_Response_Click(doublememory parent,griditem _gr,String _tag) {
this.parent = parent;
this._gr = _gr;
this._tag = _tag;
}
doublememory parent;
griditem _gr;
String _tag;

/**
 * Works as a state machine: each case sets the next state, break moves on and return leaves.
 * Correct taps add to score and count. The last correct number opens the shape grid after
 * FeedbackMs; the last correct shape lengthens the sequence and calls _answercorrect. A wrong
 * number jumps to the shape grid after the same pause, a wrong shape calls _answerincorrect, and
 * both set _wronganswer.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// block further taps until this one is handled
_gr._parentgrid._responseenabled = Common.False;
break;

case 1:
this.state = 27;
// The number phase compares text, for example entry 7 against tag "7". The shape phase rounds the
// stored number and compares it with the parsed tag, for example 3.0 against "3".
if ((mostCurrent._game._extragameinfo.ExtraNum3 ==1 && (""+BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2 )))).equals(_tag)) || (mostCurrent._game._extragameinfo.ExtraNum3 ==2 && (Common.Round(BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2 ))))==Double.parseDouble(_tag)))) { 
this.state = 3;
}else {
this.state = 19;
}
break;

case 3:
this.state = 4;
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore +1);
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect +1);
mostCurrent._game._feedbackonpanel((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(_gr._clickpanel.getObject()))),Common.True,Common.True,Common.DipToCurrent((int) (10)));
_gr._parentgrid._responseenabled = Common.True;
break;

case 4:
this.state = 17;
// A phase ends when the next position reaches the length: with length 3 and position 2, 2+1 >= 3.
if (mostCurrent._game._extragameinfo.ExtraNum2 +1>=mostCurrent._game._ongoinggameinfo.CurrentSequence ) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (mostCurrent._game._extragameinfo.ExtraNum3 ==1) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// After the pause, state 34 opens the shape grid and the sub ends, so the sequence is not
// lengthened after the number phase.
Common.Sleep(mostCurrent.activityBA,this,mostCurrent._gameoptions.FeedbackMs);
this.state = 34;
return;

case 10:
this.state = 11;
// Reached only after the final correct shape. Example: at length 3 with a wrong number but all
// shapes right, this sets 4, then the next fresh trial sees _wronganswer and drops back to 3.
mostCurrent._game._ongoinggameinfo.CurrentSequence = (int) (mostCurrent._game._ongoinggameinfo.CurrentSequence +1);
break;

case 11:
this.state = 16;
if (mostCurrent._game._extragameinfo.ExtraNum3 ==2) { 
this.state = 13;
}
break;

case 13:
this.state = 16;
mostCurrent._game._answercorrect();
break;

case 16:
this.state = 17;
return;

case 17:
this.state = 27;
break;

case 19:
this.state = 20;
// Kept until the next fresh trial, which reads it to shorten the sequence.
_wronganswer = Common.True;
mostCurrent._game._feedbackonpanel((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(_gr._clickpanel.getObject()))),Common.False,Common.True,Common.DipToCurrent((int) (10)));
_gr._parentgrid._responseenabled = Common.True;
break;

case 20:
this.state = 23;
if (mostCurrent._game._extragameinfo.ExtraNum3 ==2) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
mostCurrent._game._answerincorrect();
_gr._parentgrid._responseenabled = Common.True;
break;

case 23:
this.state = 26;
if (mostCurrent._game._extragameinfo.ExtraNum3 ==1) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
// A wrong number ends the number phase early: after the pause the shape grid opens at position 0.
Common.Sleep(mostCurrent.activityBA,this,mostCurrent._gameoptions.FeedbackMs);
this.state = 35;
return;

case 26:
this.state = 27;
return;

case 27:
this.state = 28;
// After a correct tap partway through a phase, advances the position and shows the next one-based
// prompt.
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (mostCurrent._game._extragameinfo.ExtraNum2 +1);
break;

case 28:
this.state = 33;
if (mostCurrent._game._extragameinfo.ExtraNum3 ==1) { 
this.state = 30;
}else {
this.state = 32;
}
break;

case 30:
this.state = 33;
_message(mostCurrent._starter._db._translate("Tap number %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2 +1)));
break;

case 32:
this.state = 33;
_message(mostCurrent._starter._db._translate("Tap shape %s in the sequence").replace("%s",BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2 +1)));
break;

case 33:
this.state = -1;
break;

case 34:
this.state = 10;
_getresponse2(Common.False);
return;

case 35:
this.state = 26;
_getresponse2(Common.False);
break;

default:
break;
            }
        }
    }
}
/**
 * Fills positions 0 to _totalshapes-1 with file names numbered from 1, using the dark set when
 * dark mode is on; _totalshapes must not exceed the length of _images.
 */
public static String  _loadshapefilenames() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = _totalshapes;
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (mostCurrent._globalvars._darkmode) { 
_images[(int) (_i-1)] = "shapesblack"+Common.SmartStringFormatter("",(Object)(_i))+".png";
 }else {
_images[(int) (_i-1)] = "shape"+Common.SmartStringFormatter("",(Object)(_i))+".png";
 };
 }
};
return "";
}
/**
 * Keeps the text in _currentmsg as well as showing it through the game.
 */
public static String  _message(String _msg) throws Exception{
_currentmsg = _msg;
mostCurrent._game._setmessage(_msg,Common.Colors.LightGray,Common.Colors.Black);
return "";
}
/**
 * Returns true for a length of 0 or less, for missing or wrongly sized lists, or for any shape
 * index outside _images; false means the stored lists can be shown as they are. Example: length 2
 * with List2 [1, 6] needs new lists, since 6 is past the last index, 5.
 */
public static boolean  _neednewstimuluslists(int _sequencelength) throws Exception{
int _i = 0;
int _shapenum = 0;
if (_sequencelength<=0) { 
return Common.True;};
// the stored lists must both exist and match the current sequence length
if (Common.Not(mostCurrent._game._extralistinfo.List1.IsInitialized()) || Common.Not(mostCurrent._game._extralistinfo.List2.IsInitialized()) || mostCurrent._game._extralistinfo.List1.getSize()!=_sequencelength || mostCurrent._game._extralistinfo.List2.getSize()!=_sequencelength) { 
return Common.True;};
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._game._extralistinfo.List2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_shapenum = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_i)));
if (_shapenum<0 || _shapenum>=_images.length) { 
return Common.True;};
 }
};
return Common.False;
}
/**
 * Runs once per process. The colour array ends as the six-entry literal, so shape indexes 0 to 5
 * are valid for both arrays.
 */
public static String  _process_globals() throws Exception{
_last = (int) (-1);
_x2 = 0;
_lastfailed = false;
_ending = false;
_currentmsg = "";
_colorsarr = new String[(int) (9)];
Arrays.fill(_colorsarr,"");
_colorsarr = new String[]{"#FFB347","#F49AC2","#03C03C","#C23B22","#966FD6","#0379c3"};
_images = new String[(int) (6)];
Arrays.fill(_images,"");
_totalshapes = (int) (6);
_wronganswer = Common.False;
_showlistgeneration = (int) (0);
return "";
}
/**
 * Starts the timed display; because each run takes a new generation, starting one while another is
 * sleeping makes the older one stop.
 */
public static void  _showlist(PanelWrapper _p,int _startnum) throws Exception{
ResumableSub_ShowList rsub = new ResumableSub_ShowList(null,_p,_startnum);
rsub.resume(processBA, null);
}
public static class ResumableSub_ShowList extends BA.ResumableSub {
public ResumableSub_ShowList(doublememory parent,PanelWrapper _p,int _startnum) {
this.parent = parent;
this._p = _p;
this._startnum = _startnum;
}
doublememory parent;
PanelWrapper _p;
int _startnum;
int _mygeneration = 0;
int _x = 0;
int _shapenum = 0;
layeredimageview _liv = null;
layeredimageview._layerborderandcolorproperties _o = null;
B4XViewWrapper _b4xl = null;
int step9;
int limit9;

/**
 * Each item shows its shape and number for 2000 ms, then blanks the number layer for 500 ms before
 * the next item; a length of 3 takes 7.5 s before the number grid appears. Stale checks follow
 * each wait, and a stale run returns without removing the panel or opening a grid.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// each run takes a new generation so that older runs stop when they resume
_showlistgeneration = (int) (_showlistgeneration+1);
_mygeneration = _showlistgeneration;
break;

case 1:
this.state = 4;
if (_neednewstimuluslists(mostCurrent._game._ongoinggameinfo.CurrentSequence )) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("51511301","ShowList detected invalid persisted data; rebuilding lists.",0);
mostCurrent._game._extralistinfo.List1 = _createnumberlist(mostCurrent._game._ongoinggameinfo.CurrentSequence );
mostCurrent._game._extralistinfo.List2 = _createshapelist(mostCurrent._game._ongoinggameinfo.CurrentSequence );
// Rebuilt lists are shown from the start, since the old position may not fit them.
_startnum = (int) (0);
break;

case 4:
this.state = 29;
step9 = 1;
limit9 = (int) (mostCurrent._game._extralistinfo.List1.getSize()-1);
_x = _startnum;
this.state = 35;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_showlistisstale(_mygeneration,_x)) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
_p.RemoveAllViews();
// Saved before showing, so a continuing trial resumes at this item.
mostCurrent._game._extragameinfo.ExtraNum1 = _x;
_shapenum = (int) (BA.ObjectToNumber(mostCurrent._game._extralistinfo.List2.Get(_x)));
break;

case 13:
this.state = 16;
if (_shapenum<0 || _shapenum>=_images.length) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.LogImpl("51511312","ShowList invalid shape index. x="+Common.SmartStringFormatter("",(Object)(_x))+", shapenum="+Common.SmartStringFormatter("",(Object)(_shapenum))+", images.Length="+Common.SmartStringFormatter("",(Object)(_images.length)),0);
// skip this item
this.state = 36;
break;

case 16:
this.state = 17;
_liv = new layeredimageview();
_liv._initialize(mostCurrent.activityBA,doublememory.getObject(),_p,"liv",(int) mostCurrent._misc._getcolor(mostCurrent.activityBA,_colorsarr[_shapenum]),_shapenum);
_o = new layeredimageview._layerborderandcolorproperties();
_o.Initialize();
_o.Color = Common.Colors.Transparent;
_o.BorderColor = Common.Colors.Transparent;
_o.Circular = Common.False;
_o.Padding = (int) (0);
_liv._addbmplayer2(_images[_shapenum],Common.False,_o,"stimuli");
_o.Padding = (int) (0);
_b4xl = new B4XViewWrapper();
_b4xl = _liv._addtextlayer(BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get(_x)),Common.Colors.Black,Common.Colors.Transparent,_o,(Object)(mostCurrent._game._extralistinfo.List1.Get(_x)));
// Number text is drawn at 60% of its default size.
_b4xl.setTextSize((float) (0.6*_b4xl.getTextSize()));
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 37;
return;

case 17:
this.state = 22;
if (_showlistisstale(_mygeneration,(int) (-1))) { 
this.state = 19;
}
break;

case 19:
this.state = 22;
return;

case 22:
this.state = 23;
// Clears the number and paints the layer black in dark mode, white otherwise, leaving a gap
// between items.
_b4xl.setText(BA.ObjectToCharSequence(""));
break;

case 23:
this.state = 28;
if (mostCurrent._globalvars._darkmode) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_b4xl.setColor(Common.Colors.Black);
break;

case 27:
this.state = 28;
_b4xl.setColor(Common.Colors.White);
break;

case 28:
this.state = 36;
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 38;
return;

case 29:
this.state = 34;
if (_showlistisstale(_mygeneration,(int) (-1))) { 
this.state = 31;
}
break;

case 31:
this.state = 34;
return;

case 34:
this.state = -1;
// Only a run that finishes without going stale removes its panel and opens the number grid.
_p.RemoveView();
_getresponse1(Common.False);
break;

case 35:
this.state = 29;
if (step9 > 0 && _x <= limit9 || step9 < 0 && _x >= limit9) {
this.state = 6;
}
break;

case 36:
this.state = 35;
_x = _x + step9;
break;

case 37:
this.state = 17;
break;

case 38:
this.state = 36;
break;

default:
break;
            }
        }
    }
}
/**
 * Checks in order: a newer generation, an uninitialised game, then uninitialised lists; for an x
 * of 0 or more it also checks that x still fits both lists. Example: x = 3 with lists of size 3 is
 * stale.
 */
public static boolean  _showlistisstale(int _mygeneration,int _x) throws Exception{
if (_mygeneration!=_showlistgeneration) { 
return Common.True;};
if (Common.Not(mostCurrent._game.IsInitialized())) { 
return Common.True;};
if (Common.Not(mostCurrent._game._extralistinfo.List1.IsInitialized()) || Common.Not(mostCurrent._game._extralistinfo.List2.IsInitialized())) { 
return Common.True;};
// a negative index only checks the generation and the lists
if (_x<0) { 
return Common.False;};
if (_x>=mostCurrent._game._extralistinfo.List1.getSize() || _x>=mostCurrent._game._extralistinfo.List2.getSize()) { 
Common.LogImpl("51576837","ShowList stopped: stimulus lists changed while showing (x="+Common.SmartStringFormatter("",(Object)(_x))+").",0);
return Common.True;
 };
return Common.False;
}
}
