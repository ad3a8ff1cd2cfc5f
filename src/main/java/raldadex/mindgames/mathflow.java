/*
 * Runs the Math Flow game screen, an Android activity that hosts a stepgame engine and feeds it
 * arithmetic problems. The lifecycle code creates the process-wide BA once and waits for the root
 * layout to get a size. It then runs the global setup and raises activity_create, which configures
 * the game and initializes it with GameTrial as its event name. On each trial, _gametrial builds a
 * problem with _gencurrentstimuli from the mathflow table and shows either the full problem or a
 * chained one whose top number is the previous answer. _answered reveals the answer and stores it
 * in ExtraNum1, where the next chained trial reads it. The problem state is kept in static fields
 * that these calls share: _currentstimulidata, _rlist, _answerlist, _val1, _val2 and
 * _layoutloaded.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class mathflow extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen at this moment. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. All the static game methods reach their views and helpers
	 * through it, so they depend on it being non-null while they run.
	 */
	public static mathflow mostCurrent;
	/**
	 * WaitForLayout sets this flag once it sees a measured layout, and each onCreate resets it.
	 * This stops afterFirstLayout from running more than once for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. Its value is
	 * passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. The first onCreate creates it, and later instances of this activity
	 * reuse it.
	 */
	public static BA processBA;
	/**
	 * The BA for this instance. It stays null until afterFirstLayout runs, and onResume uses that
	 * null to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It is null
     * until the first item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so that only one copy remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches whether the activity_keypress sub exists, and the next field does the same for
     * activity_keyup. A null value means the check has not been made yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static String _currentmsg = "";
    /**
     * The problem for the current trial. Each non-error _gametrial call replaces it, and both
     * layout methods read its numbers and operator.
     */
    public static _mathflowcurrentstimuli _currentstimulidata;
    /**
     * Scratch list of candidate answers inside _gencurrentstimuli. The shuffle loop empties it
     * again.
     */
    public static List _answerlist;
    /**
     * The four answers in shuffled order. Indices 0 to 3 supply the button texts and the
     * distractor labels.
     */
    public static List _rlist;
    /**
     * Numerator used in the table query. It is random on trial 0; on later trials it is the
     * previous answer taken from ExtraNum1.
     */
    public static int _val1;
    /**
     * Denominator read from the table row chosen for this trial.
     */
    public static int _val2;
    /**
     * Holds "mathoperations" while a full problem is shown and "mathflow" while a chained one is
     * shown. Error trials use it to redraw the same kind of screen, and _answered uses it to
     * decide whether to restore the top number.
     */
    public static String _layoutloaded = "";
    /**
     * Colour strings that _gametrial passes to the distractor colouring helper.
     */
    public static String[] _colorsarr;
    public Common __c = null;
/**
 * Game engine instance. _gameoptions collects its settings before _initialize is called.
 */
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
/**
 * Views of the problem screen. _globals gives each one a fresh wrapper for every activity
 * instance.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloperator = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbottomnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbleq = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Four labels that show the shuffled answers as visual distractors once time runs low.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labeldistrator1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldistrator3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldistrator4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldistrator2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _mathproblemholderpanel = null;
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

    /**
     * Sets up the window and then defers the rest of creation until the layout has a size, because
     * afterFirstLayout needs measured views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA, loads the sub table and records
        // the display density. Later creations reuse them.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.mathflow");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (mathflow).");
                previous.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before any content is set, so this line
        // must stay ahead of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the activity BA of an earlier instance. afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The wait runnable is handed to the starter helper. It is posted here after 5 ms only
        // when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Runs once the root layout has been measured.
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout. In that case the
        // stale instance does nothing.
        if (this != mostCurrent)
            return;
        // The activity BA is tied to the measured root layout, and a weak reference to it is
        // shared with the process BA.
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.mathflow");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids are numbered again from zero for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode gets its own SHELL and CREATE events and rewraps the activity before the
        // normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.mathflow", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are set up in this order: process globals through the main module first, then
        // this activity's globals event, which builds the view wrappers that activity_create uses.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (mathflow) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after create has seen it, so each process sees exactly one true
        // value.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may have replaced this instance, so the check is made again before
        // resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mathflow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so that menu items added
        // during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are only collected here. Nothing is shown until the menu is built.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Builds the options menu from the collected items, unless a hook has already handled it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is turned on only when an activity_actionbarhomeclick
            // handler exists. Any failure of the reflective calls is logged and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Object actionBar = getClass().getMethod("getActionBar").invoke(this);
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(actionBar, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were ever added means no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 = show as action if there is room
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the item's event name in lower case with "_click" added.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick. Every other item falls through to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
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
        // The event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returns the class object, which serves as the game's CallingObject and as the name saved as
     * the last activity on pause.
     */
    public static Class<?> getObject() {
        return mathflow.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook can consume the key before any handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The sub lookup runs only once and is then cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // The back key is handled on the next message loop iteration on newer devices.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // Returns true at once, so the system does not act on the back key. The posted
                // runnable later decides whether the activity finishes.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled straight away, and the system's default handling runs
                // only when the handler did not consume them.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Works the same way as onKeyDown: a hook comes first, then a cached check for the
        // activity_keyup sub.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key. Only an explicit false lets the system
            // handle it.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later calls to getIntent return it and not the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing runs if creation never reached afterFirstLayout, or if this is no longer the
        // current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mathflow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mathflow) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the activity stays marked as running and remains current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused without finishing is recorded, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A resume event is posted only after the first layout. On a first start, afterFirstLayout
        // raises activity_resume itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the process BA first, and the hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which matches _globals by name, so that each instance gets new
     * view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each requested permission, with its
        // name and a flag for whether it was granted.
        for (int i = 0; i < permissions.length; i++) {
            // 0 = permission granted
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Finds the main module by reflection from the package name. Any failure is rethrown unchecked
     * and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Configures the game only on the first creation or when the game is not initialized. On later
 * creations the existing game object is kept.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if ((_firsttime == anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized()))) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (63),(int) (89));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = mathflow.getObject();
mostCurrent._gameoptions.CallingActivityName = "MATHFLOW";
mostCurrent._gameoptions.GameName = "Math Flow";
mostCurrent._gameoptions.TopScoresString = "MATHFLOW";
mostCurrent._gameoptions.WithTime = true;
mostCurrent._gameoptions.Buttons = (int) (4);
mostCurrent._gameoptions.TextSize = (int) (30);
mostCurrent._gameoptions.WithTextShadow = true;
mostCurrent._gameoptions.NumConditions = (int) (4);
// The stored gametime value is parsed as a double and truncated to an int. A value that is missing
// or not numeric throws here.
mostCurrent._gameoptions.GameTime = (int) (Double.parseDouble(mostCurrent._starter._db._getvalset("gametime")));
// This event name matches _gametrial.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (1);
mostCurrent._gameoptions.FeedbackMs = (int) (220);
// A wrong answer changes the score by -1.
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.AnswerByVal = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.WithMessageArea = anywheresoftware.b4a.keywords.Common.True;
// The colour helper returns the options object, and the field is reassigned from its result.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(2));
// Every option must be set before this call, because the game receives the options object here.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
/**
 * The game decides whether the key is consumed. Its result goes back through HandleKeyDelayed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Records this activity as the last one before the game handles the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(mathflow.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Shows the answer that was just given in green and, in chained mode, reveals the hidden top
 * number. Then it stores the answer for the next trial.
 */
public static String  _answered(boolean _timeuser) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b4xv = null;
// The answer label is wrapped as a B4XView so that its text alignment can be set.
_b4xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._lblanswer.getObject()));
_b4xv.SetTextAlignment("CENTER","RIGHT");
mostCurrent._lblanswer.setTextColor(mostCurrent._lbltopnum.getTextColor());
mostCurrent._lblanswer.setText(BA.ObjectToCharSequence(mostCurrent._game._ongoinggameinfo.CurrentAnswer));
// In chained mode the top label was blank during the trial. Here it gets ExtraNum1, which still
// holds the earlier answer because the update comes only at the end of this method.
if ((_layoutloaded.equals("mathflow"))) { 
mostCurrent._lbltopnum.setText(BA.ObjectToCharSequence(mostCurrent._game._extragameinfo.ExtraNum1));
 };
// Label sizes are refitted after the texts change and before the feedback colours are applied.
_fitlabels();
mostCurrent._lbltopnum.setTextColor(mostCurrent._colorsextra._darkgreen);
mostCurrent._lblanswer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("492471330","lblanswer.text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._lblanswer.getText())),mostCurrent._colorsextra._darkmagenta);
// The answer just given becomes the top number of the next problem.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (Double.parseDouble(mostCurrent._game._ongoinggameinfo.CurrentAnswer));
return "";
}
/**
 * Works out the true result of the problem. For example, 12 X 3 gives 36, and 7 ÷ 2 gives 7/2.0 =
 * 3.5, which Round turns into 4. An operator outside the four cases returns 0.
 */
public static int  _calcanswer(int _topnum,int _bottomnum,String _operator) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("492602369","CalcAnswer(TopNum="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_topnum))+", BottomNum="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_bottomnum))+", Operator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_operator))+")",mostCurrent._colorsextra._deeppink);
// Index 0 is "X", index 1 is the division sign (character 247), index 2 is "-" and index 3 is "+".
// These are the same strings that _getoperator returns.
switch (BA.switchObjectToInt(_operator,"X",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (247))),"-","+")) {
case 0:
return (int) (anywheresoftware.b4a.keywords.Common.Round(_topnum*_bottomnum));
case 1:
return (int) (anywheresoftware.b4a.keywords.Common.Round(_topnum/(double)_bottomnum));
case 2:
return (int) (anywheresoftware.b4a.keywords.Common.Round(_topnum-_bottomnum));
case 3:
return (int) (anywheresoftware.b4a.keywords.Common.Round(_topnum+_bottomnum));
}
;
return 0;
}
/**
 * Finishes the activity through its wrapper.
 */
public static String  _close_activity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sizes the problem labels and then normalizes their text across the group. The top number and
 * answer labels take part only when the top label has text, because that label is blank on a
 * chained trial.
 */
public static String  _fitlabels() throws Exception{
anywheresoftware.b4a.objects.collections.List _fitlabelslist = null;
// The top number is parsed and rounded before sizing. For example, "36" becomes 36.0, is rounded
// to 36 and becomes "36" again.
if ((mostCurrent._lbltopnum.getText().length()>0)) { 
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._lbltopnum.getText()))),(int) (100));
 };
// The bottom label must always hold a number, because Double.parseDouble throws on empty text.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblbottomnum,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._lblbottomnum.getText()))),(int) (100));
if ((mostCurrent._lbltopnum.getText().length()>0)) { 
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblanswer,mostCurrent._lblanswer.getText(),(int) (100));
 };
// The operator symbol is sized with a maximum of 50, while the other labels allow up to 100.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbloperator,mostCurrent._lbloperator.getText(),(int) (50));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbleq,mostCurrent._lbleq.getText(),(int) (100));
// The same conditions decide which labels join the list that normalizetext2 receives with the
// factor 1.5.
_fitlabelslist = new anywheresoftware.b4a.objects.collections.List();
_fitlabelslist.Initialize();
if ((mostCurrent._lbltopnum.getText().length()>0)) { 
_fitlabelslist.Add((Object)(mostCurrent._lbltopnum.getObject()));
 };
_fitlabelslist.Add((Object)(mostCurrent._lblbottomnum.getObject()));
if ((mostCurrent._lbltopnum.getText().length()>0)) { 
_fitlabelslist.Add((Object)(mostCurrent._lblanswer.getObject()));
 };
_fitlabelslist.Add((Object)(mostCurrent._lbloperator.getObject()));
_fitlabelslist.Add((Object)(mostCurrent._lbleq.getObject()));
mostCurrent._misc._normalizetext2(mostCurrent.activityBA,_fitlabelslist,(float) (1.5),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles the GameTrial event. An error action redraws the current problem, and any other call
 * creates a new problem and chooses the full or the chained screen.
 */
public static String  _gametrial(int _trialtype,boolean _erroraction) throws Exception{
anywheresoftware.b4a.objects.collections.List _labellist = null;
anywheresoftware.b4a.objects.collections.List _colorlist = null;
// After an error the same stimulus is redrawn on the screen type recorded in _layoutloaded, and no
// new problem is generated.
if ((_erroraction==anywheresoftware.b4a.keywords.Common.True)) { 
if ((_layoutloaded.equals("mathoperations"))) { 
_showmathoperationslayout();
 }else {
_showmathflowlayout();
 };
 }else {
// A new problem is generated before either layout is loaded, because both layouts read
// _currentstimulidata.
_currentstimulidata = _gencurrentstimuli();
// A full problem is shown on the first trial and after a wrong answer; otherwise the chain continues.
if ((anywheresoftware.b4a.keywords.Common.Not(_erroraction) && (_trialtype==0 || mostCurrent._game._ongoinggameinfo.LastCorrect==anywheresoftware.b4a.keywords.Common.False))) { 
_layoutloaded = "mathoperations";
_showmathoperationslayout();
 }else {
_layoutloaded = "mathflow";
_showmathflowlayout();
 };
 };
// The problem labels take the text colour from the misc helper.
mostCurrent._lbltopnum.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
mostCurrent._lblbottomnum.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
mostCurrent._lbloperator.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
mostCurrent._lbleq.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
// Devices below API 16 get the plain button text call. Newer ones get the Courier variant. Both
// use the _rlist order.
if ((mostCurrent._globalvars._api<16)) { 
mostCurrent._game._set4buttontext(BA.ObjectToString(_rlist.Get((int) (0))),BA.ObjectToString(_rlist.Get((int) (1))),BA.ObjectToString(_rlist.Get((int) (2))),BA.ObjectToString(_rlist.Get((int) (3))));
 }else {
mostCurrent._game._set4buttontextcourier(BA.ObjectToString(_rlist.Get((int) (0))),BA.ObjectToString(_rlist.Get((int) (1))),BA.ObjectToString(_rlist.Get((int) (2))),BA.ObjectToString(_rlist.Get((int) (3))));
 };
mostCurrent._lbloperator.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
// The correct answer is stored as a number in ExtraNum2 and as text in CurrentAnswer. _answered
// later parses CurrentAnswer.
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (_currentstimulidata.Answer);
mostCurrent._game._ongoinggameinfo.CurrentAnswer = BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2);
// When TimeLeft drops below 80, the distractor labels show the four answers in random colours from
// _colorsarr.
if ((mostCurrent._game._ongoinggameinfo.TimeLeft<80)) { 
_setdistractortext();
_labellist = new anywheresoftware.b4a.objects.collections.List();
_labellist.Initialize();
_labellist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new LabelWrapper[]{mostCurrent._labeldistrator1,mostCurrent._labeldistrator2,mostCurrent._labeldistrator3,mostCurrent._labeldistrator4}));
_colorlist = new anywheresoftware.b4a.objects.collections.List();
_colorlist.Initialize();
_colorlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_colorsarr));
mostCurrent._animationhelper._setrandomtextcolors(mostCurrent.activityBA,_labellist,_colorlist,anywheresoftware.b4a.keywords.Common.False);
 };
_fitlabels();
// When TimeLeft drops below 40, the distractors are also animated around the problem panel, but
// only on non-error trials.
if (((_erroraction==anywheresoftware.b4a.keywords.Common.False) && (mostCurrent._game._ongoinggameinfo.TimeLeft<40))) { 
mostCurrent._animationhelper._animatedistractors(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._labeldistrator1.getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._labeldistrator2.getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._labeldistrator3.getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._labeldistrator4.getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._mathproblemholderpanel.getObject()))));
 };
return "";
}
/**
 * Builds one problem. It chooses the operator and numerator, picks a matching row from the
 * mathflow table, makes four distinct candidate answers and shuffles them into _rlist.
 */
public static raldadex.mindgames.mathflow._mathflowcurrentstimuli  _gencurrentstimuli() throws Exception{
raldadex.mindgames.mathflow._mathflowcurrentstimuli _retstimuli = null;
anywheresoftware.b4a.objects.collections.List _stimulilist = null;
map_b4x _stmap = null;
int _ans1 = 0;
int _ans2 = 0;
int _ans3 = 0;
int _ans4 = 0;
int _aint = 0;
int _ipos = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("492667905","GenCurrentStimuli game.OngoingGameInfo.CurrentTrial="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._ongoinggameinfo.CurrentTrial)),mostCurrent._colorsextra._deeppink);
_retstimuli = new raldadex.mindgames.mathflow._mathflowcurrentstimuli();
_retstimuli.Initialize();
// The operator comes from the trial data entry for the current trial.
_retstimuli.Operator = _getoperator();
// Rnd includes the lower bound and excludes the upper one, so trial 0 starts with a numerator from
// 1 to 12. Later trials continue from the previous answer.
if ((mostCurrent._game._ongoinggameinfo.CurrentTrial==0)) { 
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
 }else {
_val1 = (int) (mostCurrent._game._extragameinfo.ExtraNum1);
 };
// The query is built by inserting the numerator and operator into the SQL text. The operator must
// therefore be one of the four symbols.
_stimulilist = mostCurrent._dbutils2._executelistofb4xmaps(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,"select * from mathflow where numerator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val1))+" and operator='"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.Operator))+"'",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("492667919","StimuliList.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_stimulilist.getSize()))+", Numerator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val1))+", Operator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.Operator)),mostCurrent._colorsextra._darkturquoise);
// Pick another operator until the table has a problem for this numerator.
while ((_stimulilist.getSize()==0)) {
// Writes a random value from 1 to 4 into this trial's data entry, then reads the operator again
// from it.
mostCurrent._game._trialdata.Set(mostCurrent._game._ongoinggameinfo.CurrentTrial,(Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))));
_retstimuli.Operator = _getoperator();
_stimulilist = mostCurrent._dbutils2._executelistofb4xmaps(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,"select * from mathflow where numerator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val1))+" and operator='"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.Operator))+"'",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("492667924","StimuliList.Size="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_stimulilist.getSize()))+", Numerator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_val1))+", Operator="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.Operator)),mostCurrent._colorsextra._darkorange);
 }
;
// One matching row is picked at random. The index runs from 0 to size minus 1.
_stmap = (map_b4x)(_stimulilist.Get((int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_stimulilist.getSize()))));
_val2 = (int)(BA.ObjectToNumber(_stmap._get((Object)("denominator"))));
_retstimuli.TopNum = (int)(BA.ObjectToNumber(_stmap._get((Object)("numerator"))));
_retstimuli.BottomNum = _val2;
_retstimuli.Answer = (int)(BA.ObjectToNumber(_stmap._get((Object)("answer"))));
// The candidates are the four operations on the same pair of numbers. For example, 12 and 3 give
// 36, 4, 9 and 15. Division is truncated here by the int cast.
_ans1 = (int) (_retstimuli.TopNum*_retstimuli.BottomNum);
_ans2 = (int) (_retstimuli.TopNum/(double)_retstimuli.BottomNum);
_ans3 = (int) (_retstimuli.TopNum-_retstimuli.BottomNum);
_ans4 = (int) (_retstimuli.TopNum+_retstimuli.BottomNum);
anywheresoftware.b4a.keywords.Common.LogImpl("492667941","RetStimuli.TopNum="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.TopNum))+", RetStimuli.BottomNum="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.BottomNum))+", ans1="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ans1))+", ans2="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ans2))+", ans3="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ans3))+", ans4="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ans4)),mostCurrent._colorsextra._darkviolet);
// The list is cleared before use because the process-wide list is reused on every trial.
_answerlist.Initialize();
_answerlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_ans1),(Object)(_ans2),(Object)(_ans3),(Object)(_ans4)}));
// Duplicate values are removed. For example, 4 and 2 give 8, 2, 2 and 6, which leaves three
// distinct values.
_answerlist = mostCurrent._listhelper._removeduplicates(mostCurrent.activityBA,_answerlist);
// Fill up to four distinct button values.
while ((_answerlist.getSize()<4)) {
// Random fillers from 1 to 12 are added only when they are not already in the list.
_aint = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
if ((_answerlist.IndexOf((Object)(_aint))==-1)) { 
_answerlist.Add((Object)(_aint));
 };
 }
;
// _rlist is cleared, and each pass moves one randomly chosen element out of _answerlist. The loop
// ends with four values in random order and _answerlist empty.
_rlist.Initialize();
// Shuffle the answers into rlist.
while ((_answerlist.getSize()>0)) {
_ipos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_answerlist.getSize());
_rlist.Add(_answerlist.Get(_ipos));
_answerlist.RemoveAt(_ipos);
 }
;
// The buttons get the shuffled values in the same index order that _gametrial uses for their
// texts.
_retstimuli.Button1Answer = (int)(BA.ObjectToNumber(_rlist.Get((int) (0))));
_retstimuli.Button2Answer = (int)(BA.ObjectToNumber(_rlist.Get((int) (1))));
_retstimuli.Button3Answer = (int)(BA.ObjectToNumber(_rlist.Get((int) (2))));
_retstimuli.Button4Answer = (int)(BA.ObjectToNumber(_rlist.Get((int) (3))));
// The answer read from the table is replaced by the value from _calcanswer, which is the one
// checked as correct.
_retstimuli.Answer = _calcanswer(_retstimuli.TopNum,_retstimuli.BottomNum,_retstimuli.Operator);
anywheresoftware.b4a.keywords.Common.LogImpl("492667964","RetStimuli.Answer="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_retstimuli.Answer)),mostCurrent._colorsextra._darkolivegreen);
return _retstimuli;
}
/**
 * Maps the trial data value 1, 2, 3 or 4 to "X", "÷", "-" or "+". Any other value returns "".
 */
public static String  _getoperator() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._game._trialdata.Get(mostCurrent._game._ongoinggameinfo.CurrentTrial),(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0:
return "X";
case 1:
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (247)));
case 2:
return "-";
case 3:
return "+";
}
;
return "";
}
/**
 * Gives every view field of this instance a fresh wrapper. It runs through the globals event
 * before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbottomnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbleq = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeldistrator1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldistrator3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldistrator4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldistrator2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mathproblemholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Resets the process-wide problem state: empty lists, zero numbers, no layout loaded, and the four
 * distractor colours.
 */
public static String  _process_globals() throws Exception{
_currentmsg = "";
_currentstimulidata = new raldadex.mindgames.mathflow._mathflowcurrentstimuli();
_answerlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_val1 = 0;
_val2 = 0;
_layoutloaded = "";
_colorsarr = new String[0];
Arrays.fill(_colorsarr,"");
_colorsarr = new String[]{"#5e1a6f","#ffab4a","#46dd2d","#ff0849"};
return "";
}
/**
 * Fills the four distractor labels with the answers in _rlist order, each sized with a maximum of
 * 100.
 */
public static String  _setdistractortext() throws Exception{
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._labeldistrator1,BA.ObjectToString(_rlist.Get((int) (0))),(int) (100));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._labeldistrator2,BA.ObjectToString(_rlist.Get((int) (1))),(int) (100));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._labeldistrator3,BA.ObjectToString(_rlist.Get((int) (2))),(int) (100));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._labeldistrator4,BA.ObjectToString(_rlist.Get((int) (3))),(int) (100));
return "";
}
/**
 * Chained screen. It tells the player to use the last answer, loads the layout into the stimuli
 * panel and leaves the top number blank.
 */
public static String  _showmathflowlayout() throws Exception{
mostCurrent._game._setmessage("Calculate by using your last answer",mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._game._panels.StimuliPanel.LoadLayout("mathflow",mostCurrent.activityBA);
// In right-to-left mode the problem holder is mirrored.
if ((mostCurrent._starter._righttoleft==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._mathproblemholderpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The top number stays hidden until _answered fills it in.
mostCurrent._lbltopnum.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblbottomnum.setText(BA.ObjectToCharSequence(_currentstimulidata.BottomNum));
mostCurrent._lbloperator.setText(BA.ObjectToCharSequence(_currentstimulidata.Operator));
return "";
}
/**
 * Full screen. It loads the same layout as the chained screen but shows both numbers.
 */
public static String  _showmathoperationslayout() throws Exception{
mostCurrent._game._setmessage("What is the answer?",mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._game._panels.StimuliPanel.LoadLayout("mathflow",mostCurrent.activityBA);
if ((mostCurrent._starter._righttoleft==anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._mathproblemholderpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltopnum.setText(BA.ObjectToCharSequence(_currentstimulidata.TopNum));
mostCurrent._lblbottomnum.setText(BA.ObjectToCharSequence(_currentstimulidata.BottomNum));
mostCurrent._lbloperator.setText(BA.ObjectToCharSequence(_currentstimulidata.Operator));
return "";
}

    // Polls until the root layout has a size, then finishes creation.
    static class WaitForLayout implements Runnable {
        /**
         * Stops if layout was already handled or if no instance is current.
         */
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check runs again
            // after 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is written into the layout params, so that the root layout keeps
            // this size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the item's event on the UI thread and always reports the click as handled.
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
     * Runs the activity_keypress handler, either at once or later for a posted back key.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code for the posted case. runDirectly takes it as an argument.
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. An unconsumed back key finishes the
            // activity, and other unconsumed keys return false.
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
     * Raises activity_resume after a return, but only if the same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly, so a pending message does not keep a finished activity in memory.
         */
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            mathflow mc = mostCurrent;
            // The posted message is dropped if another instance has become current since it was
            // queued.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mathflow) Resume **");
            // Unpausing could change the current instance, so the check is made again before the
            // event.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }

/**
 * One problem: the two numbers, the operator, the correct answer and the four shuffled button
 * values.
 */
public static class _mathflowcurrentstimuli{
public boolean IsInitialized;
public int TopNum;
public int BottomNum;
public String Operator;
public int Answer;
public int Button1Answer;
public int Button2Answer;
public int Button3Answer;
public int Button4Answer;
/**
 * Marks the object as initialized and sets every number to 0 and the operator to "".
 */
public void Initialize() {
IsInitialized = true;
TopNum = 0;
BottomNum = 0;
Operator = "";
Answer = 0;
Button1Answer = 0;
Button2Answer = 0;
Button3Answer = 0;
Button4Answer = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
