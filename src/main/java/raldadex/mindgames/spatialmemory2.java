/*
 * Runs the "Spatial Memory 2" game screen. The activity code around it builds a runtime context
 * (processBA, then activityBA) that forwards lifecycle, menu and key events, by name, to the
 * static underscore subs, and those subs drive a shared stepgame engine and a gridresponse grid.
 * Each trial runs GameTrial, then ShowPattern, then ShowPatternClear; the player then taps cells
 * through the grid click handler and answers through Response_Click, which calls CheckAnswers and
 * then DoFeedback. Targets are kept in _game._extralistinfo.List1 and the player's picks in List2,
 * both as "color,cellNumber" strings. ExtraNum1 holds how many cells are shown and ExtraNum2 the
 * grid side length, while static flags such as _wronganswer and _lastfailed carry results from one
 * step to the next.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class spatialmemory2 extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. The static subs reach every per-instance field through
	 * it, and onPause sets it to null unless dontPause is set, so it can only be relied on between
	 * resume and pause.
	 */
	public static spatialmemory2 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; onCreate clears it so each new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first instance created in
	 * this process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances; every event is raised
	 * through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on a paused instance that is not finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
        public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared game engine holding the options, the running trial counters (CurrentTrial, score),
 * ExtraNum1/ExtraNum2 and the two pattern lists that every game sub on this screen reads or
 * writes.
 */
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
public static int _last = 0;
public static int _x2 = 0;
public static boolean _waiting = false;
/**
 * True when the previous trial was answered wrongly; DoFeedback reads it to detect two failures in
 * a row.
 */
public static boolean _lastfailed = false;
/**
 * Grid of tappable cells, rebuilt by GameTrial on each trial; its _itemslist is indexed by cell
 * number minus one.
 */
public gridresponse _gr = null;
public static boolean _ending = false;
public B4XViewWrapper.XUI _xui = null;
/**
 * Last text passed to _message.
 */
public static String _currentmsg = "";
/**
 * Cleared by Response_Click and set by CheckAnswers on any missed target or extra pick. DoFeedback
 * reads it to choose the outcome.
 */
public static boolean _wronganswer = false;
/**
 * Reset to "start" when the process starts and whenever the user closes the screen.
 */
public static String _location = "";
public b4a.example.dateutils _dateutils = null;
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
  * Cached results of subExists lookups; each stays null until the first key event of its kind.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The runtime context is built only on the first creation in the process. Later creations
        // reuse it and instead finish any older instance still alive, so only one copy of this
        // screen runs.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames",
                    "raldadex.mindgames.spatialmemory2")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = spatialmemory2.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (spatialmemory2).");
                    activity.finish();
                }
            }
        }
        // Events stay paused until the first layout pass completes and afterFirstLayout unpauses
        // them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The shared activity context is cleared here and set again in afterFirstLayout once the
        // new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        // Real setup waits until the layout has been measured. The polling runnable is posted here
        // only when startFromActivity returns true; otherwise this method does not post it.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the per-instance runtime and raises create and then resume, but only if this instance
     * is still current, because a newer instance may have replaced it while it waited for layout.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, spatialmemory2.processBA, "raldadex.mindgames",
                    "raldadex.mindgames.spatialmemory2");
            spatialmemory2.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the shared view id counter before this instance's views are created.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime is told about the creation and the activity wrapper is
            // rebuilt; SHELL is raised only for the first instance.
            if (BA.isShellModeRuntimeCheck(spatialmemory2.processBA)) {
                if (isFirst) {
                    spatialmemory2.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                BA processBA = spatialmemory2.processBA;
                processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.spatialmemory2", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // _globals creates the _game, _gameoptions and _gr objects that Activity_Create uses,
            // so both global initializers must run before activity_create is raised.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (spatialmemory2) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            spatialmemory2.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the event so later creations report FirstTime as false.
            isFirst = false;
            if (this == mostCurrent) {
                spatialmemory2.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (spatialmemory2) Resume **");
                spatialmemory2.processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later the options menu is rebuilt through reflection, so items
                // added during activity_create appear. Errors are only printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily. Items keep insertion order and become menu entries in
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when a handler for its
            // click exists. Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // With no items, no menu is shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Only items flagged addToBar get this call.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's culture, so a click raises
            // "<name>_click" in lower case.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; every other item
        // falls through to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // Raised only when a handler exists, passing the new focus state.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class object. Activity_Create stores it as CallingObject, and Activity_Pause
     * stores its string form as the last activity name.
     */
    public static Class<?> getObject() {
        return spatialmemory2.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance at the key; a true result consumes it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // The lookup is cached so later key presses skip the check.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // The event runs later through the handler, so the key is consumed now whatever
                // the handler later returns.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled synchronously, so the handler's result decides whether the
            // platform sees the key.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, as does true; only an explicit false passes the key
            // on.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the launching one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Does nothing if setup never finished or a newer instance is already current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (spatialmemory2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (spatialmemory2) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The pause event gets isFinishing as UserClosed, which Activity_Pause uses to reset
            // _location.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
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
        // On the very first resume activityBA is still null, and resume is raised from
        // afterFirstLayout instead. Later resumes post a message so the event runs after this
        // callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime handles the result first; the hook then gets only the two codes, not the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event, with a flag that
        // is true when its grant result is 0. The loop expects both arrays to have the same
        // length.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Runs the app-wide process globals by reflection on the package's main class. Any failure,
     * including a missing class or method, is rethrown as an unchecked exception.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Sets the game up only on a fresh start. When FirstTime is true or the engine was never
 * initialized, it fills _gameoptions, merges stored colors and initializes _game. Otherwise the
 * existing game state is kept and only the background color is set.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4140574722","Activity_Create(FirstTime="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_firsttime))+")",mostCurrent._colorsextra._darkolivegreen);
// A run count of zero closes the screen at once, without any setup.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
return "";};
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4140574733","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "SPATIALMEMORY2";
mostCurrent._gameoptions.GameName = "Spatial Memory 2";
mostCurrent._gameoptions.TopScoresString = "SPATIALMEMORY2";
// No timer is used. Instead the game shows a sequence counter, which Response_Click updates from
// ExtraNum1.
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (short) (1);
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (2);
// Names the trial event; this class provides the matching GameTrial sub.
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (10);
mostCurrent._gameoptions.FeedbackMs = (int) (100);
mostCurrent._gameoptions.IncorrectDecrement = (short) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (20);
mostCurrent._gameoptions.ExcludeVisualFeedback = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.HowToText = "Pay attention to the sequences of numbers and shapes at the same time.<BR><BR>"+"<B>Helps Improve:</B> Working Memory";
// The object returned by _get_game_colors replaces _gameoptions, and that object is what
// _initialize receives.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
// number of cells shown
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (3);
// A new game starts with no previous failure. With ExtraNum1 at 3, the first trial builds a 3×3
// grid and shows three cells.
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("4140574766","here1",0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The engine decides. A false result lets HandleKeyDelayed finish the screen on the back key.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this screen's class as the last activity, resets _location when the user closed the
// screen, then lets the engine handle the pause.
anywheresoftware.b4a.keywords.Common.LogImpl("4140705793","Activity_Pause(Userclosed="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_userclosed))+")",mostCurrent._colorsextra._darkolivegreen);
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
if (_userclosed) { 
_location = "start";};
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4140640257","Activity_Resume",mostCurrent._colorsextra._darkolivegreen);
mostCurrent._game._activityresume();
return "";
}
/**
 * Prefixes each cell number in place with a color, giving "color,number" strings, and returns the
 * same list. For example, with CurrentTrial 5 the list [7, 2, 9] becomes ["green,7", "green,2",
 * "green,9"].
 */
public static anywheresoftware.b4a.objects.collections.List  _addlistcolors(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
String _s = "";
{
final int step2 = 1;
final int limit2 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_s = BA.ObjectToString(_l.Get(_i));
// later trials mix in random colors for items after the eleventh
if (_i>10 && mostCurrent._game._ongoinggameinfo.CurrentTrial>12) { 
// Only the first ExtraNum1 items are ever shown, so a random color appears on screen only when
// more than eleven cells are shown.
_l.Set(_i,(Object)(_randomcolor()+","+_s));
 }else {
_l.Set(_i,(Object)("green,"+_s));
 };
 }
};
return _l;
}
/**
 * Scores the picks in _l (Response_Click passes List2) against the targets in List1 in two passes.
 * The first pass walks the first ExtraNum1 targets: a target whose exact string is among the picks
 * earns one point. A missed target sets _wronganswer and is painted in its target color to reveal
 * it, with no deduction. The second pass walks the picks: a pick that matches a target gets
 * positive feedback with no extra point, while any other pick sets _wronganswer, is painted in its
 * own color and costs one point.
 */
public static String  _checkanswers(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
String _s = "";
String _s2 = "";
int _itemno = 0;
String _color = "";
griditem _gi = null;
int _z = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._game._extragameinfo.ExtraNum1-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Positions past the end of List1 are skipped.
if (mostCurrent._game._extralistinfo.List1.getSize()>_i) { 
_s = BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get(_i));
// Split index 1 is the cell number and index 0 the color. Cell numbers start at 1, hence the minus
// one when indexing the grid.
_itemno = (int)(Double.parseDouble(mostCurrent.__c.Regex.Split(",",_s)[(int) (1)]));
_color = mostCurrent.__c.Regex.Split(",",_s)[(int) (0)];
_gi = (griditem)(mostCurrent._gr._itemslist.Get((int) (_itemno-1)));
misc._logm(mostCurrent.activityBA,"checking item "+BA.NumberToString(_i)+" itemno "+BA.NumberToString(_itemno));
// Matching compares the whole string, so the right cell in the wrong color is a miss. Example:
// target "blue,7" with pick "green,7" fails both passes. The first reveals the cell as blue; the
// second repaints it green and deducts a point.
if (_l.IndexOf(_s+"")>-1) { 
misc._logm(mostCurrent.activityBA,"found");
_markright(_gi,(int) (1));
 }else {
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
misc._logm(mostCurrent.activityBA,"not found");
_gi._setbackcolor(_stringtocolor(_color));
 };
 };
 }
};
{
final int step17 = 1;
final int limit17 = (int) (_l.getSize()-1);
_z = (int) (0) ;
for (;_z <= limit17 ;_z = _z + step17 ) {
if (mostCurrent._game._extralistinfo.List2.getSize()>_z) { 
_s2 = BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get(_z));
_itemno = (int)(Double.parseDouble(mostCurrent.__c.Regex.Split(",",_s2)[(int) (1)]));
_gi = (griditem)(mostCurrent._gr._itemslist.Get((int) (_itemno-1)));
_color = mostCurrent.__c.Regex.Split(",",_s2)[(int) (0)];
misc._logm(mostCurrent.activityBA,"checking item "+BA.NumberToString(_z)+" itemno "+BA.NumberToString(_itemno));
if (mostCurrent._game._extralistinfo.List1.IndexOf(_s2)>-1) { 
misc._logm(mostCurrent.activityBA,"found");
_markright(_gi,(int) (0));
 }else {
_wronganswer = anywheresoftware.b4a.keywords.Common.True;
misc._logm(mostCurrent.activityBA,"not found");
_gi._setbackcolor(_stringtocolor(_color));
_markwrong(_gi,(int) (-1));
 };
 };
 }
};
return "";
}
/**
 * Removes items from the end of _l, in place, until num - 1 remain, because the loop runs size -
 * num + 1 times. ShowPattern passes numitems + 1: with 16 cells and 5 items, cnt is 10, eleven
 * items are removed and five remain. When the size is at most num - 1, nothing is removed.
 */
public static anywheresoftware.b4a.objects.collections.List  _cliplist(anywheresoftware.b4a.objects.collections.List _l,int _num) throws Exception{
int _cnt = 0;
int _i = 0;
_cnt = (int) (_l.getSize()-_num);
{
final int step2 = 1;
final int limit2 = _cnt;
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_l.RemoveAt((int) (_l.getSize()-1));
 }
};
return _l;
}
/**
 * Applies the trial result and adapts difficulty: a wrong answer shows one cell fewer next time
 * and a right one shows one more. For example, ExtraNum1 at 5 becomes 4 after a miss or 6 after a
 * success. GameTrial raises anything below 2 back to 2.
 */
public static String  _dofeedback() throws Exception{
if (_wronganswer) { 
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (mostCurrent._game._extragameinfo.ExtraNum1-1);
mostCurrent._game._answerincorrect();
// two failures in a row after trial 12 end the game
if (_lastfailed) { 
if (mostCurrent._game._ongoinggameinfo.CurrentTrial>=12) { 
mostCurrent._game._gamecompleted();
 };
 };
// Set after the check, so the current failure counts only toward the next trial.
_lastfailed = anywheresoftware.b4a.keywords.Common.True;
 }else {
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (mostCurrent._game._extragameinfo.ExtraNum1+1);
mostCurrent._game._answercorrect();
 };
return "";
}
/**
 * Starts the resumable trial setup. The call returns as soon as the sub first sleeps, and the rest
 * continues when the sleep ends.
 */
public static void  _gametrial(int _currenttrial,boolean _refreshonly) throws Exception{
new ResumableSub_GameTrial(null,_currenttrial,_refreshonly).resume(processBA, null);
}
/**
 * Runs for each new instance, from initializeGlobals, creating fresh engine, options and grid
 * objects and clearing _lastfailed.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new stepgame();
mostCurrent._gameoptions = new stepgame._gamedatainfo();
_waiting = false;
mostCurrent._gr = new gridresponse();
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Changes a cell's color on tap and keeps List2 in step with the cell's tag. The tag is either a
 * bare cell number (unselected) or "color,number". A colored tag that is not found in List2 is
 * left unchanged.
 */
public static String  _grid_response_click(griditem _gi,String _tag) throws Exception{
String _color = "";
int _i = 0;
String _tag2 = "";
anywheresoftware.b4a.keywords.Common.LogImpl("4141361153","Grid_Response_Click tag="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tag)),anywheresoftware.b4a.keywords.Common.Colors.Green);
// a plain number tag means the cell is not selected yet
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tag)) { 
// A first tap always selects green. The pick is added to List2 and the tag is set to the same
// string so the next tap finds it.
mostCurrent._game._extralistinfo.List2.Add((Object)("green,"+_tag));
_gi._setbackcolor(_stringtocolor("green"));
_gi._imagebackgroundcolorview.setColor(_stringtocolor("green"));
_gi._highlight(_stringtocolor("green"));
_gi._set_tag("green,"+_tag);
 } else {
_color = mostCurrent.__c.Regex.Split(",",_tag)[(int) (0)];
_i = (int)(Double.parseDouble(mostCurrent.__c.Regex.Split(",",_tag)[(int) (1)]));
// The old pick is removed before the next color is added, so each cell has at most one entry in
// List2. Example at low levels: cell 5 goes from "5" to "green,5" on the first tap and back to "5"
// on the second, with its List2 entry removed.
if (mostCurrent._game._extralistinfo.List2.IndexOf(_tag)>-1) { 
mostCurrent._game._extralistinfo.List2.RemoveAt(mostCurrent._game._extralistinfo.List2.IndexOf(_tag));
_color = _nextcolor(_color);
_tag2 = _color+","+BA.NumberToString(_i);
// Reaching lightgray means the cell is deselected: the tag returns to the bare number and nothing
// is added back to List2.
if (_color.equals("lightgray")) { 
_tag2 = BA.NumberToString(_i);};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_tag2))) { 
mostCurrent._game._extralistinfo.List2.Add((Object)(_tag2));};
_gi._set_tag(_tag2);
_gi._setbackcolor(_stringtocolor(_color));
_gi._highlight(_stringtocolor(_color));
_gi._imagebackgroundcolorview.setColor(_stringtocolor(_color));
// _highlightend runs only on deselection, ending the highlight set while the cell was selected.
if (_color.equals("lightgray")) { 
_gi._highlightend();};
 };
 };
return "";
}
/**
 * Shows positive feedback on the cell without sound and adds _z to both the correct count and the
 * score. CheckAnswers passes 1 for a found target and 0 for a matching pick, so each correct cell
 * scores once.
 */
public static String  _markright(griditem _gi,int _z) throws Exception{
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_gi._clickpanel.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+_z);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+_z);
return "";
}
/**
 * Shows negative feedback, adds the absolute value of _z to the incorrect count and adds _z itself
 * to the score, so _z = -1 records one error and takes one point.
 */
public static String  _markwrong(griditem _gi,int _z) throws Exception{
mostCurrent._game._feedbackonpanelnosound((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_gi._clickpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._ongoinggameinfo.CurrentIncorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect+anywheresoftware.b4a.keywords.Common.Abs(_z));
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+_z);
return "";
}
/**
 * Remembers the text in _currentmsg and shows it through the engine, passing light gray and black
 * as its colors.
 */
public static String  _message(String _msg) throws Exception{
_currentmsg = _msg;
mostCurrent._game._setmessage(_msg,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Returns the color a selected cell moves to on its next tap. Outside the gated case only green
 * maps to lightgray, and any other input gives an empty string, as does an unlisted name inside
 * it. The gate requires more than eleven cells shown and a trial past 12, close to the condition
 * under which _addlistcolors gives targets colors other than green.
 */
public static String  _nextcolor(String _c) throws Exception{
// later levels cycle green -> blue -> yellow -> unselected
if (mostCurrent._game._extragameinfo.ExtraNum1>11 && mostCurrent._game._ongoinggameinfo.CurrentTrial>12) { 
switch (BA.switchObjectToInt(_c,"green","blue","yellow")) {
case 0:
return "blue";
case 1:
return "yellow";
case 2:
return "lightgray";
}
;
 }else {
if (_c.equals("green")) { 
return "lightgray";
 };
 };
return "";
}
/**
 * Returns a new list of _count integers from _start upward. For example, _numlist(9, 1) gives 1 to
 * 9, and a count of 0 gives an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _numlist(int _count,int _start) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_count+_start-1);
_i = _start ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_l.Add((Object)(_i));
 }
};
return _l;
}
/**
 * Resets the static state once per process. Because the fields are static, the values survive
 * activity recreation.
 */
public static String  _process_globals() throws Exception{
_last = (int) (-1);
_x2 = (int) (0);
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_ending = anywheresoftware.b4a.keywords.Common.False;
_currentmsg = "";
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
_location = "start";
return "";
}
/**
 * Rnd(0, 3) gives an index into the three-item list, so the result is green, blue or yellow.
 */
public static String  _randomcolor() throws Exception{
int _n = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
_n = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"green","blue","yellow"}));
return BA.ObjectToString(_l.Get(_n));
}
/**
 * Used when GameTrial is called with refresh only. After the grid is rebuilt, it repaints each
 * pick in List2 with its color and tag, so the player's unfinished pattern reappears. Entries
 * whose cell number falls outside 1 to the grid size are skipped.
 */
public static String  _reloadpattern() throws Exception{
int _i = 0;
String _s = "";
String _color = "";
int _i2 = 0;
mostCurrent._game._setmessage("Make the pattern and tap Finished",mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._game._extralistinfo.List2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_s = BA.ObjectToString(mostCurrent._game._extralistinfo.List2.Get(_i));
_color = mostCurrent.__c.Regex.Split(",",_s)[(int) (0)];
_i2 = (int)(Double.parseDouble(mostCurrent.__c.Regex.Split(",",_s)[(int) (1)]));
if (_i2>=1 && _i2<=mostCurrent._gr._itemslist.getSize()) { 
griditem _gi = null;
_gi = (griditem)(mostCurrent._gr._itemslist.Get((int) (_i2-1)));
_gi._setbackcolor(_stringtocolor(_color));
_gi._imagebackgroundcolorview.setColor(_stringtocolor(_color));
_gi._highlight(_stringtocolor(_color));
_gi._set_tag(_s);
 };
 }
};
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the resumable answer check; ResumableSub_Response_Click holds the staged steps.
 */
public static void  _response_click(anywheresoftware.b4a.objects.LabelWrapper _lbltouse) throws Exception{
new ResumableSub_Response_Click(null,_lbltouse).resume(processBA, null);
}
/**
 * Starts the resumable pattern display; _pass holds the number of cells to show and the total cell
 * count.
 */
public static void  _showpattern(Object[] _pass) throws Exception{
new ResumableSub_ShowPattern(null,_pass).resume(processBA, null);
}
/**
 * Hides the pattern after the viewing time. Every cell is reset to the dark-mode background or to
 * light gray, then taps and buttons are enabled again so the player can answer.
 */
public static String  _showpatternclear(Object[] _passed) throws Exception{
int _z = 0;
griditem _gi = null;
_z = (int)(BA.ObjectToNumber(_passed[(int) (0)]));
mostCurrent._game._setmessage("Make the pattern and tap Finished",mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._gr._itemslist.getSize()-1);
_z = (int) (0) ;
for (;_z <= limit3 ;_z = _z + step3 ) {
_gi = (griditem)(mostCurrent._gr._itemslist.Get(_z));
if (mostCurrent._globalvars._darkmode) { 
_gi._setbackcolor(misc._getcolorbackground(mostCurrent.activityBA));
 }else {
_gi._setbackcolor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
_gi._imagebackgroundcolorview.setColor(_gi._getbackcolor());
 }
};
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Maps the color names used in tags to display colors by exact lower-case match. For example,
 * "blue" gives RGB(10, 90, 150).
 */
public static int  _stringtocolor(String _s) throws Exception{
misc._logm(mostCurrent.activityBA,"converting string "+_s+" to color");
switch (BA.switchObjectToInt(_s,"green","blue","yellow","lightgray")) {
case 0:
return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (67),(int) (181),(int) (122));
case 1:
return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (90),(int) (150));
case 2:
return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (210),(int) (50));
default:
// light gray and unknown names: background color in dark mode, light gray otherwise
return (int)(Double.parseDouble(stringhelper._isval2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._globalvars._darkmode),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),BA.NumberToString(misc._getcolorbackground(mostCurrent.activityBA)),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.LightGray))));
}
}
/**
 * Inclusive at both ends: _between(4, 2, 4) is true and _between(5, 2, 4) is false.
 */
public static boolean  _between(int _value,int _min,int _max) throws Exception{
return _value<=_max && _value>=_min;
}

    /**
     * Polls every 5 ms until the current instance's layout has a non-zero width. It then pins the
     * layout params to the measured size and runs afterFirstLayout once. It stops early if layout
     * already completed or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (spatialmemory2.afterFirstLayout || spatialmemory2.mostCurrent == null) {
                return;
            }
            if (spatialmemory2.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            spatialmemory2.mostCurrent.layout.getLayoutParams().height = spatialmemory2.mostCurrent.layout.getHeight();
            spatialmemory2.mostCurrent.layout.getLayoutParams().width = spatialmemory2.mostCurrent.layout.getWidth();
            spatialmemory2.afterFirstLayout = true;
            spatialmemory2.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises "<eventName>_click" from the UI, with the item's title as the sender, and always
     * consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            spatialmemory2.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for a key code; runDirectly returns whether the key was consumed.
     * Only an explicit false counts as unhandled, and in that case the back key finishes this
     * instance.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) spatialmemory2.processBA.raiseEvent2(spatialmemory2.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    spatialmemory2.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume. When it runs, it raises activity_resume only if the instance it was made
     * for is still current, so a resume for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            spatialmemory2 current = spatialmemory2.mostCurrent;
            if (current != null && current == activity.get()) {
                spatialmemory2.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (spatialmemory2) Resume **");
                if (current == spatialmemory2.mostCurrent) {
                    spatialmemory2.processBA.raiseEvent(current._activity, "activity_resume", null);
                }
            }
        }
    }

/**
 * State machine behind _gametrial. State 0 builds the grid, then either sleeps 700 ms before
 * showing a new pattern in state 1 or restores the player's picks at once. Sleep keeps this
 * object, the state is set to the next step, and the runtime calls resume again when the sleep
 * ends.
 */
public static class ResumableSub_GameTrial extends BA.ResumableSub {
spatialmemory2 parent;
int _currenttrial;
boolean _refreshonly;
int _x = 0;
int _i = 0;

public ResumableSub_GameTrial(spatialmemory2 parent,int _currenttrial,boolean _refreshonly) {
this.parent = parent;
this._currenttrial = _currenttrial;
this._refreshonly = _refreshonly;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
// The buttons stay disabled until ShowPatternClear or _reloadpattern enables them again.
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._set1buttontext(mostCurrent._starter._db._translate("Finished"));
misc._logm(mostCurrent.activityBA,"in game trial");
mostCurrent._game._setmessage("Pay attention!",mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
// ExtraNum1 is floored at 2 because DoFeedback lowers it after each wrong answer.
if (mostCurrent._game._extragameinfo.ExtraNum1<2) { 
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (2);};
// grid side length grows with the number of cells shown
if (_between((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (2),(int) (4))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = mostCurrent._game._extragameinfo.ExtraNum1;};
if (_between((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (5),(int) (7))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (4);};
if (_between((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (8),(int) (12))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (5);};
if (_between((int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (13),(int) (20))) { 
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (6);};
// The grid is rebuilt on every trial as ExtraNum2 rows by ExtraNum2 columns inside the stimuli
// panel, with 2 dip spacing.
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),spatialmemory2.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (mostCurrent._game._extragameinfo.ExtraNum2),(int) (mostCurrent._game._extragameinfo.ExtraNum2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._gr._setgridcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._game._panels.StimuliPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._gr._setgridcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._game._panels.StimuliPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
{
final int step38 = 1;
final int limit39 = (int) (anywheresoftware.b4a.keywords.Common.Power(mostCurrent._game._extragameinfo.ExtraNum2,2));
_x = (int) (1) ;
// Cells are numbered from 1, and each number becomes the item's tag, which the grid click handler
// treats as unselected. Cells start dark gray in dark mode and light gray otherwise.
for (;_x <= limit39 ;_x = _x + step38 ) {
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._gr._addimgitem3((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1px.png").getObject()))),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,BA.NumberToString(_x));
 }else {
mostCurrent._gr._addimgitem3((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1px.png").getObject()))),anywheresoftware.b4a.keywords.Common.Colors.LightGray,BA.NumberToString(_x));
 };
 }
};
if (_refreshonly==anywheresoftware.b4a.keywords.Common.False) { 
// _i keeps the cell count across the sleep so state 1 can pass it to ShowPattern.
_i = (int) (anywheresoftware.b4a.keywords.Common.Power(mostCurrent._game._extragameinfo.ExtraNum2,2));
Common.Sleep(mostCurrent.activityBA,this,(int) (700));
this.state = 1;
return;
 }else {
_reloadpattern();
 };
break;
case 1:
this.state = -1;
// ShowPattern gets the number of cells to light and the total cell count.
_showpattern(new Object[]{(Object)(mostCurrent._game._extragameinfo.ExtraNum1),(Object)(_i)});
break;
}
}
}
}

/**
 * State machine behind _response_click. It disables the buttons, clears _wronganswer, scores List2
 * and updates the score and sequence displays, then sleeps 1000 ms so the revealed colors stay
 * visible before DoFeedback applies the result. Both pattern lists are cleared at the end so
 * nothing carries into the next trial.
 */
public static class ResumableSub_Response_Click extends BA.ResumableSub {
spatialmemory2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lbltouse;

public ResumableSub_Response_Click(spatialmemory2 parent,anywheresoftware.b4a.objects.LabelWrapper _lbltouse) {
this.parent = parent;
this._lbltouse = _lbltouse;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
mostCurrent._game._buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
misc._logm(mostCurrent.activityBA,"checking green");
_checkanswers(mostCurrent._game._extralistinfo.List2);
mostCurrent._game._set_score(mostCurrent._game._ongoinggameinfo.currentscore);
// The sequence shown is ExtraNum1 before DoFeedback changes it, which is the count just tested.
mostCurrent._game._set_sequence((int) (mostCurrent._game._extragameinfo.ExtraNum1));
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
_dofeedback();
mostCurrent._game._extralistinfo.List1.Clear();
mostCurrent._game._extralistinfo.List2.Clear();
break;
}
}
}
}

/**
 * State machine behind _showpattern. State 0 picks and paints the target cells with taps disabled
 * and sleeps 3000 ms; state 1 hides them through ShowPatternClear.
 */
public static class ResumableSub_ShowPattern extends BA.ResumableSub {
spatialmemory2 parent;
Object[] _args;
int _numitems = 0;
int _griditemcount = 0;
List _l = null;
int _x = 0;
String _item = "";
String _color = "";
int _itemno = 0;
griditem _gi = null;

public ResumableSub_ShowPattern(spatialmemory2 parent,Object[] _args) {
this.parent = parent;
this._args = _args;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
Common.LogImpl("4140902401","ShowPattern",mostCurrent._colorsextra._darkviolet);
_numitems = (int)(BA.ObjectToNumber(_args[(int) (0)]));
_griditemcount = (int)(BA.ObjectToNumber(_args[(int) (1)]));
// Both lists and the engine's saved copy are cleared so no earlier picks or targets carry over.
mostCurrent._game._extralistinfo.List1.Clear();
mostCurrent._game._extralistinfo.List2.Clear();
mostCurrent._game._clear_extra_saved_list_data();
_l = new List();
// _numlist gives 1 to the grid size. For a 3×3 grid and 3 items, the nine shuffled numbers are cut
// to three, say [4, 9, 1], which become "green,4", "green,9" and "green,1".
_l = _numlist(_griditemcount,(int) (1));
// pick the cells to show: shuffled cell numbers, cut down to the wanted count, with colors
mostCurrent._game._extralistinfo.List1 = _addlistcolors(_cliplist(unusedstimuli._shuffle_list(mostCurrent.activityBA,_l),(int) (_numitems+1)));
mostCurrent._game._setmessage("Remember this pattern",mostCurrent._game._configdata.ButtonColor,anywheresoftware.b4a.keywords.Common.Colors.White);
// Taps are disabled while the pattern is on screen.
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
{
final int step11 = 1;
final int limit11 = (int) (_numitems-1);
_x = (int) (0) ;
for (;_x <= limit11 ;_x = _x + step11 ) {
_item = BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get(_x));
_color = mostCurrent.__c.Regex.Split(",",_item)[(int) (0)];
_itemno = (int)(Double.parseDouble(mostCurrent.__c.Regex.Split(",",_item)[(int) (1)]));
// The cell number in the string starts at 1, so the grid item is one index lower.
_gi = (griditem)(mostCurrent._gr._itemslist.Get((int) (_itemno-1)));
_gi._setbackcolor(_stringtocolor(_color));
_gi._imagebackgroundcolorview.setColor(_stringtocolor(_color));
 }
};
Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 1;
return;
case 1:
this.state = -1;
_showpatternclear(new Object[]{(Object)(_numitems)});
break;
}
}
}
}
}
