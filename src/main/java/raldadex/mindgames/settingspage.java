/*
 * Runs the settings screen: it shows and saves sound, dark mode, score comparison, age, language
 * and player choices, and offers backup, restore, clear-data, account and upgrade actions. The
 * lifecycle methods create one process-wide BA on first use and finish any earlier paused
 * instance. They then poll with WaitForLayout until the root layout has a width, and raise
 * "globals", "activity_create" and "activity_resume", which reach the static underscore methods by
 * lowercase name. The static `mostCurrent` field points at the live instance, and every static
 * handler reaches the views through it, so handlers only work while an instance is current.
 * Waiting flows (name prompt, dialogs, player management, age prompt, text fitting) are
 * resumable-sub state machines that return at each WaitFor or Sleep and continue from the saved
 * `state` when resumed with a result.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold the state that outlives one instance, such as the process BA, the current
 * instance and the layout flags. Instance fields hold the view wrappers for the views of the
 * current layout.
 */
public class settingspage extends SafeAreaActivity implements B4AActivity {
    public static String _action = "";
    /**
     * Set by _btnaccount_click when the account screen is opened with no usable user email. The
     * resume flow reads it to decide whether to prompt for a name. It is cleared after that
     * prompt, by the back button and in _process_globals.
     */
    public static boolean _openingaccountwithoutbeingloggedin;
    public static boolean _settingname;
    /**
     * False from onCreate until WaitForLayout sees a measured layout, so afterFirstLayout runs at
     * most once per creation even if several polls are queued.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but keeps this instance as mostCurrent and
     * does not mark the process BA paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create in the process has been raised. Its value is passed as
     * the firsttime argument and decides whether the SHELL event is raised.
     */
    static boolean isFirst = true;
    /**
     * The instance that static handlers and runnables act on. onCreate and onResume set it, and
     * onPause clears it unless dontPause is set. Most static methods dereference it without a null
     * check.
     */
    public static settingspage mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so only one settings screen stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Built on the first onCreate in the process and reused afterwards. Events are raised through
     * it by lowercase method name.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazy cache of whether an activity_keypress handler exists. Null means it has not been
     * checked yet, and the result is kept for this instance's lifetime.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public RuntimePermissions _rp = null;
    /**
     * View wrappers stay null until _globals replaces them with empty wrappers. The layout files
     * loaded in _activity_create then attach those wrappers to real views, so none is usable
     * before activity_create runs.
     */
    public ScrollViewWrapper _settings_scrollview = null;
    public ButtonWrapper _buttonage = null;
    public PanelWrapper _settingsholderpanel = null;
    public PanelWrapper _settingsformpanel = null;
    public LabelWrapper _labelsound = null;
    public b4xswitch _b4xswitch_sound = null;
    public LabelWrapper _labeldarkmode = null;
    public b4xswitch _b4xswitch_darkmode = null;
    public b4xswitch _b4xswitch_time1 = null;
    public b4xswitch _b4xswitch_time2 = null;
    public b4xswitch _b4xswitch_time3 = null;
    public b4xswitch _b4xswitch_vibrate = null;
    public b4xswitch _b4xswitch_reminders = null;
    public swiftbutton _btnchangeplayer = null;
    public swiftbutton _btncleardata = null;
    public swiftbutton _btnsenddata = null;
    public swiftbutton _upgradebutton = null;
    public swiftbutton _btnrestore = null;
    public swiftbutton _btnbackup = null;
    public swiftbutton _btnaccount = null;
    public swiftbutton _btnadpreferences = null;
    public b4xswitch _b4xswitch_comparisons = null;
    public LabelWrapper _lblplayer = null;
    public B4XViewWrapper.XUI _xui = null;
    public Map _gamepnls = null;
    public Map _gamepnlstraining = null;
    /**
     * Disabled at the start of the change-player flow. Nothing else in this activity enables or
     * reads it.
     */
    public Timer _changeplayertimer = null;
    public PanelWrapper _pnlholder = null;
    public LabelWrapper _lblsettings = null;
    public PanelWrapper _titlepanel = null;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _titlelbl = null;
    public LabelWrapper _lblback = null;
    public ImageViewWrapper _btninfo = null;
    public LabelWrapper _label5 = null;
    /**
     * Initialized in _activity_create with the root view. It supplies the name prompt, player
     * management, age prompt and score sending that the handlers below wait on.
     */
    public dbuiclass _dbui = null;
    /**
     * Its items come from starter._db._getlanguages, and the selected index is matched to
     * starter._db._getlanguageids by position, so the two lists must stay in the same order.
     */
    public b4xcombobox _b4xcombobox_language = null;
    public LabelWrapper _lblplayertitle = null;
    public LabelWrapper _lblagetitle = null;
    public LabelWrapper _lbllanguagetitle = null;
    public LabelWrapper _lblcomparisontitle = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout, ResumeMessage and the static handlers see this instance
        // from the start.
        mostCurrent = this;
        // The process BA is created only on the first creation in this process. loadHtSubs records
        // this class's methods so events can find them by name, and the device scale is set once
        // at the same time.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames",
                    "raldadex.mindgames.settingspage");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // On later creations, an earlier instance that paused without finishing is finished
            // here, leaving this one as the only live settings screen.
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (settingspage).");
                    activity.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The shared activity BA is cleared here and set again in afterFirstLayout once this
        // instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The runnable is also handed to startFromActivity. It is posted here with a 5 ms delay
        // only when that call returns true.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Returns without work if another instance became current before the first layout
        // finished.
        if (this != mostCurrent)
            return;
        // This BA is bound to this instance and its root layout; views loaded from layout files
        // attach through it.
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.settingspage");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and CREATE on each creation, then reinitializes
        // the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.settingspage", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and then this activity's globals, which recreate the view
        // wrappers. Both must run before activity_create because its layouts load into those
        // wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (settingspage) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create through the process BA, with firsttime true only on the first
        // creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because code run by activity_create can make another instance current. In
        // that case resume is left to that instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settingspage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later. A failure is
        // printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item, and items appear in the menu in the order they
        // were added.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        // A hook that returns true takes over menu creation. With no items added, false is
        // returned and no menu is shown.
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
            // Each click raises "<eventname>_click", lowercased with BA.cul, with the item title
            // as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other
        // items fall back to the platform handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // A hook may change the menu, but true is always returned so the menu is shown.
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
        // Raised only when a handler exists, with the new focus state as the argument.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Listener for one menu item. It keeps that item's lowercased event name and raises the click
     * event from the UI thread.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return settingspage.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The order matters: a hook returning true takes the key first, and then a keypress
        // handler, whose existence is checked once and cached, gets it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 or later the back key is handled on a later message and consumed at once.
            // The outcome of that later handler cannot change this return value.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Any other key, or back below API 18, is handled at once. When the handler does
                // not consume it, the platform's default key handling runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result from activity_keypress means the key is consumed. False on the
         * back key finishes the activity. False on any other key returns false, so the caller
         * applies default handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
            // A null or true result consumes the key release. When no activity_keyup handler
            // exists, the default handling always runs.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one so later getIntent calls return it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when the pause comes before afterFirstLayout has run, so no pause
        // event is raised for that instance.
        if (_activity == null)
            return;
        // A stale instance that is no longer current raises nothing.
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (settingspage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settingspage) Pause event (activity is not paused). **");
        // The pause event carries whether the activity is finishing, so handlers can tell a user
        // close from a temporary pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the instance stays current and the BA is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped so a later onCreate does not try to finish a destroyed
        // instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after the current
        // message and only if this instance is still current then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // The resume is skipped when no instance is current, or when the current one is not
            // the instance that posted the message.
            settingspage current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settingspage) Resume **");
            // mostCurrent is read again before raising, so a change after the earlier read does
            // not fire resume on the wrong instance.
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once the first layout has been handled or no instance is current.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Polls every 5 ms until the root layout has a nonzero width.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The layout parameters are fixed to the measured size before create runs, so the
            // layouts loaded in activity_create see the final dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the process BA first. The hook then receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the "globals" event, which reaches _globals and recreates every view wrapper.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One permission event is raised per permission, and a grant result of zero is reported as
        // granted. The permissions and grantResults arrays are indexed together, so they must have
        // the same length.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Runs the package's main class method by reflection. Any failure there stops creation
            // with a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        misc._logtime(mostCurrent.activityBA, "AC START", Colors.Red);
        // dbui needs the root panel before the resume flow can show its name prompt and the
        // handlers can use its dialogs.
        mostCurrent._dbui._initialize(mostCurrent.activityBA,
                (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._activity.getObject()), getObject());
        misc._analytics_activity_log(mostCurrent.activityBA, "SETTINGSPAGE");
        // With a run count of zero the application exits, and the rest of the screen is not built.
        if (globalvars._runcount == 0) {
            Common.ExitApplication();
            return "";
        }
        // Reached with initialized panels when create is rerun directly after a language change,
        // where _globals did not recreate the wrappers. The old panels are removed so they do not
        // stack.
        if (mostCurrent._settingsholderpanel.IsInitialized()) {
            mostCurrent._settingsholderpanel.RemoveView();
        }
        if (mostCurrent._titlepanel.IsInitialized()) {
            mostCurrent._titlepanel.RemoveView();
        }
        // The title panel sits at the top and is 60 dip tall. The holder below fills the remaining
        // height.
        mostCurrent._titlepanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.setColor(misc._getcolorbackground(mostCurrent.activityBA));
        mostCurrent._activity.AddView(mostCurrent._titlepanel.getObject(), 0, 0,
                mostCurrent._activity.getWidth(), Common.DipToCurrent(60));
        mostCurrent._titlepanel.LoadLayout("titlenav", mostCurrent.activityBA);
        mostCurrent._titlepanel.setColor(misc._getcolorbackground(mostCurrent.activityBA));
        panelhelper._views_applytextshadow(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._titlepanel.getObject()), Colors.DarkGray);
        mostCurrent._settingsholderpanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._settingsholderpanel.setColor(misc._getcolorbackground(mostCurrent.activityBA));
        // For example, with an 800 px activity and a 120 px title (60 dip at density 2), the
        // holder starts at y 120 and is 680 px tall.
        mostCurrent._activity.AddView(mostCurrent._settingsholderpanel.getObject(), 0,
                mostCurrent._titlepanel.getHeight(), mostCurrent._activity.getWidth(),
                mostCurrent._activity.getHeight() - mostCurrent._titlepanel.getHeight());
        // btninfo comes from the titlenav layout, so the image can only be sized to it after that
        // layout has loaded.
        mostCurrent._btninfo.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "settingstop.png",
                mostCurrent._btninfo.getWidth(), mostCurrent._btninfo.getHeight()).getObject());
        // The layouts load in two steps: the holder gets the scroll view layout, then the scroll
        // view's inner panel gets the settings form, which defines _settingsformpanel.
        mostCurrent._settingsholderpanel.LoadLayout("SettingsScrollView", mostCurrent.activityBA);
        mostCurrent._settings_scrollview.getPanel().LoadLayout("settings", mostCurrent.activityBA);
        // The first visibility of the ad-preference and upgrade buttons follows the ads flag.
        // _loadsettingsvaluestoui later sets them again using the subscription check as well.
        if (globalvars._adsenabled) {
            mostCurrent._btnadpreferences._mbase.setVisible(true);
            mostCurrent._upgradebutton._mbase.setVisible(true);
        } else {
            mostCurrent._btnadpreferences._mbase.setVisible(false);
            mostCurrent._upgradebutton._mbase.setVisible(false);
        }
        // center the settings form vertically when there is room for it
        if (mostCurrent._activity.getHeight() - mostCurrent._titlepanel.getHeight()
                > mostCurrent._settingsformpanel.getHeight()) {
            // For example, an activity 1000 px tall with a 120 px title and a 600 px form leaves
            // 280 px, so the form top becomes 140. When the form is taller, its layout top is kept
            // and only the 10 dip minimum applies.
            double freeSpace = mostCurrent._activity.getHeight() - mostCurrent._titlepanel.getHeight()
                    - mostCurrent._settingsformpanel.getHeight();
            mostCurrent._settingsformpanel.setTop((int) (freeSpace / 2.0));
        }
        if (mostCurrent._settingsformpanel.getTop() < Common.DipToCurrent(10)) {
            mostCurrent._settingsformpanel.setTop(Common.DipToCurrent(10));
        }
        // The inner panel is made tall enough to scroll the whole form into view. With top 140,
        // form 600 and 20 dip at density 2, it becomes 780 px.
        mostCurrent._settings_scrollview.getPanel().setHeight(mostCurrent._settingsformpanel.getTop()
                + mostCurrent._settingsformpanel.getHeight() + Common.DipToCurrent(20));
        labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._titlelbl, "Settings");
        // In right-to-left mode the title bar and the form are mirrored, and the four field titles
        // are realigned.
        if (starter._righttoleft) {
            panelhelper._fliplayout(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._titlepanel.getObject()), false);
            panelhelper._fliplayout(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._settingsformpanel.getObject()), false);
            ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._lblplayertitle.getObject())).SetTextAlignment("CENTER", "LEFT");
            ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._lblagetitle.getObject())).SetTextAlignment("CENTER", "LEFT");
            ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._lbllanguagetitle.getObject())).SetTextAlignment("CENTER", "LEFT");
            ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._lblcomparisontitle.getObject())).SetTextAlignment("CENTER", "LEFT");
        }
        return "";
    }

    public static void _activity_resume() throws Exception {
        // A new state machine is built on each resume. Its parent is null, so the machine keeps
        // all its own state.
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        public ResumableSub_Activity_Resume(settingspage parent) {
            this.parent = parent;
        }

        settingspage parent;
        List _buttonlist = null;
        List _labellist = null;
        List _fitlabels = null;
        String _newname;

        /**
         * Flow: states 1 to 7 may prompt for a name, with results handled in 28 or 29. State 10
         * loads the values, 11 to 15 theme the screen, 16 translates it, 19 fits button and label
         * text with failures ignored, 24 fits label widths with failures logged, and 27 ends.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 10;
                            // Any exception thrown in states 3 to 7 jumps to state 9. State 9 still
                            // asks for the name, so a failed check prompts just like a passed one.
                            this.catchState = 9;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 9;
                            break;
                        case 4: {
                            this.state = 7;
                            // The prompt appears only when the account was opened without a login
                            // and a user email now exists. A null or empty email, or the text
                            // "null", skips it.
                            if (_openingaccountwithoutbeingloggedin) {
                                String email = starter._dbuseraccountclass._currentuser.UserEmail;
                                if (email != null && Common.Not(email.equals(""))
                                        && Common.Not(email.equals("null"))) {
                                    this.state = 6;
                                }
                            }
                            break;
                        }
                        case 6:
                            this.state = 7;
                            // WaitFor suspends this machine until the name dialog completes.
                            // Execution continues in state 28 with the dialog result.
                            Common.WaitFor("complete", processBA, this, mostCurrent._dbui._set_name2(false));
                            this.state = 28;
                            return;
                        case 7:
                            this.state = 10;
                            break;
                        case 9:
                            this.state = 10;
                            this.catchState = 0;
                            Common.WaitFor("complete", processBA, this, mostCurrent._dbui._set_name2(false));
                            this.state = 29;
                            return;
                        case 10:
                            this.state = 11;
                            this.catchState = 0;
                            // Values load after any name prompt so the player label shows the name
                            // just entered.
                            _loadsettingsvaluestoui();
                            break;
                        case 11:
                            this.state = 16;
                            if (globalvars._darkmode) {
                                this.state = 13;
                            } else {
                                this.state = 15;
                            }
                            break;
                        case 13: {
                            this.state = 16;
                            // The title panel and the scroll panel are themed with different
                            // flags, and the activity background uses the darker background color.
                            panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._titlepanel.getObject()), false);
                            panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._settings_scrollview.getPanel().getObject()), true);
                            mostCurrent._activity.setColor(misc._getcolorbackgrounddarker(mostCurrent.activityBA));
                            // The language spinner's colors are set directly in both branches.
                            SpinnerWrapper cmbBox = mostCurrent._b4xcombobox_language._cmbbox;
                            cmbBox.setTextColor(Colors.White);
                            cmbBox.setColor(B4XViewWrapper.XUI.Color_RGB(69, 69, 69));
                            cmbBox.setDropdownBackgroundColor(B4XViewWrapper.XUI.Color_RGB(69, 69, 69));
                            cmbBox.setDropdownTextColor(Colors.White);
                            break;
                        }
                        case 15: {
                            this.state = 16;
                            panelhelper._applydefaultlighttheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._titlepanel.getObject()), false);
                            panelhelper._applydefaultlighttheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._settings_scrollview.getPanel().getObject()), true);
                            mostCurrent._activity.setColor(Colors.RGB(180, 180, 180));
                            SpinnerWrapper cmbBox = mostCurrent._b4xcombobox_language._cmbbox;
                            cmbBox.setTextColor(B4XViewWrapper.XUI.Color_RGB(69, 69, 69));
                            cmbBox.setColor(Colors.White);
                            cmbBox.setDropdownBackgroundColor(Colors.LightGray);
                            cmbBox.setDropdownTextColor(Colors.Black);
                            break;
                        }
                        case 16:
                            this.state = 17;
                            // Translation runs on the whole view tree after theming, so every
                            // visible label gets the current language.
                            starter._db._translatepanel((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()));
                            break;
                        case 17:
                            this.state = 22;
                            this.catchState = 21;
                            this.state = 19;
                            break;
                        case 19:
                            this.state = 22;
                            this.catchState = 21;
                            labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._titlelbl,
                                    mostCurrent._titlelbl.getText());
                            _buttonlist = new List();
                            // This six-label list is normalized here and also passed to
                            // _fitsettingsbuttonfaces below, so both steps act on the same button
                            // faces.
                            _buttonlist.Initialize2(Common.ArrayToList(new Object[]{
                                    mostCurrent._btnsenddata._xlbl.getObject(),
                                    mostCurrent._btnbackup._xlbl.getObject(),
                                    mostCurrent._btnchangeplayer._xlbl.getObject(),
                                    mostCurrent._btnrestore._xlbl.getObject(),
                                    mostCurrent._btncleardata._xlbl.getObject(),
                                    mostCurrent._upgradebutton._xlbl.getObject()}));
                            misc._normalizetext2(mostCurrent.activityBA, _buttonlist, 1.2F, true);
                            _labellist = new List();
                            _labellist.Initialize2(Common.ArrayToList(new Object[]{
                                    mostCurrent._labelsound.getObject(),
                                    mostCurrent._labeldarkmode.getObject(),
                                    mostCurrent._lblplayer.getObject(),
                                    mostCurrent._lblplayertitle.getObject(),
                                    mostCurrent._lblagetitle.getObject(),
                                    mostCurrent._lbllanguagetitle.getObject(),
                                    mostCurrent._lblcomparisontitle.getObject()}));
                            misc._normalizetext2(mostCurrent.activityBA, _labellist, 1.2F, true);
                            labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._settings_scrollview.getPanel().getObject()));
                            // This starts its own resumable sub, which sleeps 350 ms midway. Its
                            // second half runs after this flow has moved on.
                            _fitlanguageselectortext();
                            _fitsettingsbuttonfaces(_buttonlist);
                            _fitagebuttontext();
                            break;
                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            break;
                        case 22:
                            this.state = 27;
                            this.catchState = 26;
                            this.state = 24;
                            break;
                        case 24:
                            this.state = 27;
                            this.catchState = 26;
                            // Kept in a separate try so a failure here is only logged and the
                            // end-of-resume log still runs.
                            _fitlabels = new List();
                            _fitlabels.Initialize2(Common.ArrayToList(new Object[]{
                                    mostCurrent._labelsound.getObject(),
                                    mostCurrent._labeldarkmode.getObject(),
                                    mostCurrent._lblplayer.getObject(),
                                    mostCurrent._lblplayertitle.getObject(),
                                    mostCurrent._lblagetitle.getObject(),
                                    mostCurrent._lbllanguagetitle.getObject(),
                                    mostCurrent._lblcomparisontitle.getObject()}));
                            _fitsettingslabelbounds(_fitlabels);
                            break;
                        case 26:
                            this.state = 27;
                            this.catchState = 0;
                            Common.LogImpl("149618790", "Unable to fit settings labels", 0);
                            break;
                        case 27:
                            this.state = -1;
                            this.catchState = 0;
                            misc._logtime(mostCurrent.activityBA, "AR END", Colors.Red);
                            break;
                        case 28:
                            this.state = 7;
                            _newname = (String) result[0];
                            // Both name-prompt paths clear the flag so the next resume does not
                            // prompt again.
                            _openingaccountwithoutbeingloggedin = false;
                            break;
                        case 29:
                            this.state = 10;
                            _newname = (String) result[0];
                            _openingaccountwithoutbeingloggedin = false;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no try block is active, so the exception propagates.
                    // Otherwise the machine jumps to the catch state and records the exception.
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static String _b4xcombobox_language_selectedindexchanged(int _index) throws Exception {
        List _langids = starter._db._getlanguageids();
        // A negative index (no selection) or one beyond the id list is ignored. For example, index
        // 2 selects the third language id.
        if (_index >= 0 && _index < _langids.getSize()) {
            // The previous language number is kept before the new one is applied and saved with
            // the override flag.
            starter._db._langnoprev = starter._db._langno;
            starter._db._langno = (int) BA.ObjectToNumber(_langids.Get(_index));
            starter._db._update_language();
            starter._globalkvs._put("languageoverride", 1);
            starter._globalkvs._put("lang", starter._db._langno);
            starter._applylanguagepresentation();
            // The screen is rebuilt in the new language by removing all views and rerunning create
            // and resume directly. _globals is not rerun, so create removes and reinitializes the
            // existing wrappers.
            mostCurrent._activity.RemoveAllViews();
            _activity_create(true);
            _activity_resume();
            Common.CallSubNew(processBA, starter.getObject(), "LoadDBItems");
            try {
                // A failure while reinitializing the store is recorded and does not stop the
                // language change.
                main2._store._initialize(processBA, main2.getObject(), main2._key);
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        return "";
    }

    public static String _b4xswitch_comparisons_valuechanged(boolean _value) throws Exception {
        // The key is prefixed with the player's unique id, so each player has a separate setting.
        // _loadsettingsvaluestoui reads it with a default of true.
        starter._globalkvs._put(starter._db._uniqueid + "scoreson", _value);
        return "";
    }

    public static void _b4xswitch_darkmode_valuechanged(boolean _value) throws Exception {
        ResumableSub_B4XSwitch_DarkMode_ValueChanged rsub = new ResumableSub_B4XSwitch_DarkMode_ValueChanged(null, _value);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_B4XSwitch_DarkMode_ValueChanged extends BA.ResumableSub {
        public ResumableSub_B4XSwitch_DarkMode_ValueChanged(settingspage parent, boolean _value) {
            this.parent = parent;
            this._value = _value;
        }

        settingspage parent;
        boolean _value;
        String _message = "";
        Object _sf = null;
        int _result;

        /**
         * The new value is saved before the question is shown, so answering No keeps it for the
         * next start. Answering Yes finishes this screen and starts it again.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        starter._globalkvs._put("DarkMode", _value);
                        globalvars._darkmode = _value;
                        _message = starter._db._translate("Restart app now to change appearance?");
                        // Buttons are Yes as positive, none as cancel and No as negative. Only the
                        // positive response restarts the screen.
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA, BA.ObjectToCharSequence(_message),
                                BA.ObjectToCharSequence(starter._db._translate("Question")),
                                starter._db._translate("Yes"), "", starter._db._translate("No"),
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", processBA, this, _sf);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        // _result is set in state 5 from the dialog before this test runs.
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, getObject());
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _b4xswitch_sound_valuechanged(boolean _value) throws Exception {
        Common.LogImpl("150142977", "B4XSwitch_Sound_ValueChanged " + BA.ObjectToString(_value), 0);
        // Per-player sound flag. _loadsettingsvaluestoui reads the same key with a default of
        // true.
        starter._globalkvs._put(starter._db._uniqueid + "soundon", _value);
        return "";
    }

    public static String _btnaccount_click() throws Exception {
        // The login screen's static fields are set before it starts: opened by the user, last
        // login reset and no dark mode change in progress.
        login._userrequestedopen = true;
        login._lastloggedin = 0L;
        login._darkmodechanging = false;
        try {
            // An empty email or the text "null" marks the account as opened without a login. A
            // null email throws at this first equals, and the catch sets the flag in that case.
            if (starter._dbuseraccountclass._currentuser.UserEmail.equals("")) {
                _openingaccountwithoutbeingloggedin = true;
            } else if (starter._dbuseraccountclass._currentuser.UserEmail.equals("null")) {
                _openingaccountwithoutbeingloggedin = true;
            } else if (starter._dbuseraccountclass._currentuser.UserEmail == null) {
                _openingaccountwithoutbeingloggedin = true;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            _openingaccountwithoutbeingloggedin = true;
        }
        // The login icon file depends on whether ads are enabled.
        if (globalvars._adsenabled) {
            login._iconfilename = "newfree114darker.png";
        } else {
            login._iconfilename = "iconpro100.png";
        }
        Common.StartActivity(processBA, login.getObject());
        return "";
    }

    public static String _btnadpreferences_click() throws Exception {
        // When the consent form is available, this screen is finished before the form is shown.
        // Otherwise only a log line is written.
        if (starter._ads._getconsentformavailable()) {
            Common.LogImpl("151060484", "Trying to show consent form", colorsextra._darkmagenta);
            mostCurrent._activity.Finish();
            starter._ads._showconsentform();
        } else {
            Common.LogImpl("151060488", "Consent form not available", colorsextra._darkmagenta);
        }
        return "";
    }

    public static String _btnback_click() throws Exception {
        // The flag is cleared so a later resume does not prompt for a name.
        _openingaccountwithoutbeingloggedin = false;
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btnbackup_click() throws Exception {
        _senddatabase();
        return "";
    }

    public static void _btnchangeplayer_click() throws Exception {
        ResumableSub_btnChangePlayer_Click rsub = new ResumableSub_btnChangePlayer_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_btnChangePlayer_Click extends BA.ResumableSub {
        public ResumableSub_btnChangePlayer_Click(settingspage parent) {
            this.parent = parent;
        }

        settingspage parent;
        boolean _changed;
        String _oldplayer = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        mostCurrent._changeplayertimer.setEnabled(false);
                        scoresbyarea2._playerchanged = true;
                        scoringhelper._playerchanged = true;
                        _oldplayer = "";
                        _oldplayer = starter._db._uniqueid;
                        Common.WaitFor("complete", processBA, this, mostCurrent._dbui._manageplayers());
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        // result[0] is the Boolean from player management. Score data is reloaded
                        // only when it is true.
                        _changed = (Boolean) result[0];
                        break;
                    case 1:
                        this.state = 6;
                        if (_changed) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        starter._db._get_score_data();
                        break;
                    case 6:
                        this.state = -1;
                        misc._logm(mostCurrent.activityBA, "after player set");
                        // Whether or not the player changed, the texts are refreshed and the
                        // stored values reloaded, so the labels match the current player.
                        starter._db._changetextlangact((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),
                                BA.NumberToString(2));
                        _loadsettingsvaluestoui();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _btncleardata_click() throws Exception {
        _cleardata();
        return "";
    }

    public static void _btnrestore_click() throws Exception {
        ResumableSub_btnRestore_Click rsub = new ResumableSub_btnRestore_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_btnRestore_Click extends BA.ResumableSub {
        public ResumableSub_btnRestore_Click(settingspage parent) {
            this.parent = parent;
        }

        settingspage parent;
        int _result;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        Common.MsgboxAsync(BA.ObjectToCharSequence(starter._db._translate("To restore the game database, use a file manager app to share the file named gamedb.db with this app.")),
                                BA.ObjectToCharSequence(starter._db._translate("Message")), processBA);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _btnsenddata_click() throws Exception {
        // Score sending is handled entirely by dbui.
        mostCurrent._dbui._sendscoredata();
        return "";
    }

    public static void _buttonage_click() throws Exception {
        ResumableSub_ButtonAge_Click rsub = new ResumableSub_ButtonAge_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_ButtonAge_Click extends BA.ResumableSub {
        public ResumableSub_ButtonAge_Click(settingspage parent) {
            this.parent = parent;
        }

        settingspage parent;
        int _yobbefore = 0;
        boolean _success;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _yobbefore = starter._db._yob;
                        Common.WaitFor("complete", processBA, this, mostCurrent._dbui._getyob());
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        // After the prompt the button shows the translated age and is refitted,
                        // whatever the result.
                        mostCurrent._buttonage.setText(BA.ObjectToCharSequence(starter._db._translate(starter._db._age)));
                        _fitagebuttontext();
                        break;
                    case 1:
                        this.state = 6;
                        // Only a changed year of birth sets the per-player update flag, keyed by
                        // player name. _update_age runs in every case.
                        if (starter._db._yob != _yobbefore) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        starter._globalkvs._put(starter._db._playername + "YOBUpdateNeeded", true);
                        break;
                    case 6:
                        this.state = -1;
                        starter._db._update_age();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static void _cleardata() throws Exception {
        ResumableSub_ClearData rsub = new ResumableSub_ClearData(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_ClearData extends BA.ResumableSub {
        public ResumableSub_ClearData(settingspage parent) {
            this.parent = parent;
        }

        settingspage parent;
        int _result;
        Object _sf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        mostCurrent._xui = new B4XViewWrapper.XUI();
                        _result = 0;
                        break;
                    case 1:
                        this.state = 6;
                        if (globalvars._appcompiletype.equals("Free")
                                && Common.Not(globalvars._appstatus.contains("Subscription"))) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        globalvars._adsenabled = true;
                        break;
                    case 6:
                        this.state = 7;
                        // Buttons are Clear Data as positive, Cancel as cancel and none as
                        // negative. Only the positive response erases data.
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                BA.ObjectToCharSequence(starter._db._translate("All scoring data and game progress will be erased from your device for Mind Games. Do you wish to continue?")),
                                BA.ObjectToCharSequence(starter._db._translate("Warning")),
                                starter._db._translate("Clear Data"), starter._db._translate("Cancel"), "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", processBA, this, _sf);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 7;
                        _result = (Integer) result[0];
                        break;
                    case 7:
                        this.state = 10;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // After the data is cleared, the restarting flag is set and the restart in
                        // main2 is queued with CallSubDelayed, so it runs after this event
                        // returns.
                        misc._clearthedatanow(mostCurrent.activityBA);
                        globalvars._restarting = true;
                        Common.CallSubDelayed(processBA, main2.getObject(), "RestartAfterClearedData");
                        break;
                    case 10:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _create_view() throws Exception {
        // Reloads score data after an age change.
        starter._db._get_score_data();
        return "";
    }

    public static String _dbui_playerchanged() throws Exception {
        // Shows the player name as stored. Unlike _loadsettingsvaluestoui, this does not translate
        // the built-in names.
        mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(starter._db._playername));
        return "";
    }

    public static String _fitagebuttontext() throws Exception {
        try {
            // Skipped when the button is not set up, not laid out yet, or empty.
            if (Common.Not(mostCurrent._buttonage.IsInitialized())
                    || mostCurrent._buttonage.getHeight() <= 0
                    || mostCurrent._buttonage.getText().length() == 0) {
                return "";
            }
            // The space is the button height minus its vertical padding minus 2 dip.
            int _availableheight = mostCurrent._buttonage.getHeight()
                    - labelsextra._verticalpadding(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._buttonage.getObject())) - Common.DipToCurrent(2);
            // Each pass shrinks the text by 0.5 until it fits or reaches 9, for at most 41
            // shrinks. For example, size 16 stops at 9 after 14 shrinks when it still does not
            // fit.
            for (int _attempt = 0; _attempt <= 40; _attempt++) {
                if (labelsextra._measuretextheight(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._buttonage.getObject())) <= _availableheight
                        || mostCurrent._buttonage.getTextSize() <= 9.0F) {
                    break;
                }
                mostCurrent._buttonage.setTextSize((float) (mostCurrent._buttonage.getTextSize() - 0.5));
            }
        } catch (Exception e) {
            // Any failure is recorded and the button keeps whatever size it had reached.
            processBA.setLastException(e);
        }
        return "";
    }

    public static void _fitlanguageselectortext() throws Exception {
        // Each call starts a fresh state machine. Its second half runs 350 ms later.
        new ResumableSub_FitLanguageSelectorText(null).resume(processBA, null);
    }

    public static class ResumableSub_FitLanguageSelectorText extends BA.ResumableSub {
        public ResumableSub_FitLanguageSelectorText(settingspage parent) {
            this.parent = parent;
        }

        settingspage parent;
        String _selectedlanguage = "";
        int _spinnerwidth = 0;
        JavaObject _langpaint = null;
        float _availablewidth = 0f;
        float _langsize = 0f;
        int _attempt = 0;
        float _langwidth = 0f;
        JavaObject _langspinner = null;
        JavaObject _selview = null;
        int _selwidth = 0;
        String _seltext = "";
        float _selavailable = 0f;
        JavaObject _selpaint = null;
        float _selsize = 0f;
        float _selmeasured = 0f;
        int step14;
        int limit14;
        int step35;
        int limit35;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 26;
                            this.catchState = 25;
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 25;
                            _selectedlanguage = mostCurrent._b4xcombobox_language._cmbbox.getSelectedItem();
                            break;
                        case 4:
                            this.state = 9;
                            // The starting size is 14 for names of seven or more characters and 16
                            // for shorter ones.
                            if (_selectedlanguage.length() >= 7) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;
                        case 6:
                            this.state = 9;
                            mostCurrent._b4xcombobox_language._cmbbox.setTextSize(14.0F);
                            break;
                        case 8:
                            this.state = 9;
                            mostCurrent._b4xcombobox_language._cmbbox.setTextSize(16.0F);
                            break;
                        case 9:
                            this.state = 10;
                            _spinnerwidth = mostCurrent._b4xcombobox_language._cmbbox.getWidth();
                            break;
                        case 10:
                            this.state = 23;
                            // Fitting runs only when the spinner is wider than 60 dip and a
                            // language is selected.
                            if (_spinnerwidth > Common.DipToCurrent(60) && _selectedlanguage.length() > 0) {
                                this.state = 12;
                            }
                            break;
                        case 12:
                            this.state = 13;
                            _langpaint = new JavaObject();
                            _langpaint.InitializeNewInstance("android.graphics.Paint", (Object[]) Common.Null);
                            // 44 dip is kept free for the spinner's own chrome. For example, a 300
                            // px spinner at density 2 leaves 212 px.
                            _availablewidth = _spinnerwidth - Common.DipToCurrent(44);
                            _langsize = mostCurrent._b4xcombobox_language._cmbbox.getTextSize();
                            break;
                        case 13:
                            this.state = 22;
                            this.step14 = 1;
                            this.limit14 = 12;
                            _attempt = 0;
                            this.state = 51;
                            break;
                        // States 51 and 52 are the loop test and increment, giving up to 13
                        // passes. State 18 leaves the loop early through state 22.
                        case 51:
                            this.state = 22;
                            if ((this.step14 > 0 && _attempt <= this.limit14)
                                    || (this.step14 < 0 && _attempt >= this.limit14)) {
                                this.state = 15;
                            }
                            break;
                        case 52:
                            this.state = 51;
                            _attempt += this.step14;
                            break;
                        case 15:
                            this.state = 16;
                            // The size is converted to pixels by DipToCurrent(1) before measuring.
                            // For example, 16 at density 2 measures at 32 px.
                            _langpaint.RunMethod("setTextSize", new Object[]{_langsize * Common.DipToCurrent(1)});
                            _langwidth = (float) BA.ObjectToNumber(_langpaint.RunMethod("measureText",
                                    new Object[]{_selectedlanguage}));
                            break;
                        case 16:
                            this.state = 21;
                            // The loop ends when the text fits or the size is down to 10.
                            // Otherwise state 21 lowers the size by 0.5.
                            if (_langwidth <= _availablewidth || _langsize <= 10.0F) {
                                this.state = 18;
                            }
                            break;
                        case 18:
                            this.state = 22;
                            break;
                        case 21:
                            this.state = 52;
                            _langsize = (float) (_langsize - 0.5);
                            break;
                        case 22:
                            this.state = 23;
                            // The fitted size is applied once after the loop, not on each pass.
                            mostCurrent._b4xcombobox_language._cmbbox.setTextSize(_langsize);
                            break;
                        case 23:
                            this.state = 26;
                            break;
                        case 25:
                            this.state = 26;
                            this.catchState = 0;
                            break;
                        case 26:
                            this.state = 27;
                            this.catchState = 0;
                            // give the spinner time to lay out its selected view
                            Common.Sleep(mostCurrent.activityBA, this, 350);
                            this.state = 53;
                            return;
                        case 53:
                            this.state = 27;
                            break;
                        case 27:
                            this.state = 50;
                            this.catchState = 49;
                            this.state = 29;
                            break;
                        case 29:
                            this.state = 30;
                            this.catchState = 49;
                            _langspinner = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    mostCurrent._b4xcombobox_language._cmbbox.getObject());
                            _selview = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _langspinner.RunMethod("getSelectedView", (Object[]) Common.Null));
                            break;
                        case 30:
                            this.state = 47;
                            // The selected view is absent when the spinner has no selection. In
                            // that case, or with zero width or empty text, this phase does
                            // nothing.
                            if (_selview.IsInitialized()) {
                                this.state = 32;
                            }
                            break;
                        case 32:
                            this.state = 33;
                            _selwidth = (int) BA.ObjectToNumber(_selview.RunMethod("getWidth", (Object[]) Common.Null));
                            _seltext = BA.ObjectToString(_selview.RunMethod("getText", (Object[]) Common.Null));
                            break;
                        case 33:
                            this.state = 46;
                            if (_selwidth > 0 && _seltext.length() > 0) {
                                this.state = 35;
                            }
                            break;
                        case 35: {
                            this.state = 36;
                            double paddingLeft = BA.ObjectToNumber(_selview.RunMethod("getCompoundPaddingLeft",
                                    (Object[]) Common.Null));
                            double paddingRight = BA.ObjectToNumber(_selview.RunMethod("getCompoundPaddingRight",
                                    (Object[]) Common.Null));
                            // The space is the view width minus its compound paddings minus 2 dip.
                            _selavailable = (float) (_selwidth - (paddingLeft + paddingRight) - Common.DipToCurrent(2));
                            _selpaint = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _selview.RunMethod("getPaint", (Object[]) Common.Null));
                            // The starting size is read in sp so that setTextSize, which takes sp,
                            // continues from the same value.
                            _selsize = _selspsize(_selview);
                            break;
                        }
                        case 36:
                            this.state = 45;
                            this.step35 = 1;
                            this.limit35 = 30;
                            _attempt = 0;
                            this.state = 54;
                            break;
                        case 54:
                            this.state = 45;
                            if ((this.step35 > 0 && _attempt <= this.limit35)
                                    || (this.step35 < 0 && _attempt >= this.limit35)) {
                                this.state = 38;
                            }
                            break;
                        case 55:
                            this.state = 54;
                            _attempt += this.step35;
                            break;
                        case 38:
                            this.state = 39;
                            _selmeasured = (float) BA.ObjectToNumber(_selpaint.RunMethod("measureText",
                                    new Object[]{_seltext}));
                            break;
                        case 39:
                            this.state = 44;
                            // Each pass measures with the view's own paint, which follows every
                            // setTextSize call. It stops at a fit or at 8 sp, with up to 31
                            // passes.
                            if (_selmeasured <= _selavailable || _selsize <= 8.0F) {
                                this.state = 41;
                            }
                            break;
                        case 41:
                            this.state = 45;
                            break;
                        case 44:
                            this.state = 55;
                            _selsize = (float) (_selsize - 0.5);
                            _selview.RunMethod("setTextSize", new Object[]{_selsize});
                            break;
                        case 45:
                            this.state = 46;
                            // Ellipsizing is switched off so the shrunk text is shown whole.
                            _selview.RunMethod("setEllipsize", new Object[]{Common.Null});
                            break;
                        case 46:
                            this.state = 47;
                            break;
                        case 47:
                            this.state = 50;
                            break;
                        case 49:
                            this.state = 50;
                            this.catchState = 0;
                            break;
                        case 50:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static String _fitsettingsbuttonfaces(List _buttonlist) throws Exception {
        int size = _buttonlist.getSize();
        // Labels that are not set up, 16 dip or less tall, or empty are skipped.
        for (int index = 0; index < size; index++) {
            LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _buttonlist.Get(index));
            if (_lbl.IsInitialized() && _lbl.getHeight() > Common.DipToCurrent(16) && _lbl.getText().length() > 0) {
                // The limit is the label height minus 8 dip. Each pass shrinks by 0.5 until the
                // measured text height fits or the size reaches 9, for at most 41 shrinks.
                int _tlimit = _lbl.getHeight() - Common.DipToCurrent(8);
                for (int _attempt = 0; _attempt <= 40; _attempt++) {
                    if (labelsextra._measuretextheight(mostCurrent.activityBA,
                            (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) _lbl.getObject())) <= _tlimit || _lbl.getTextSize() <= 9.0F) {
                        break;
                    }
                    _lbl.setTextSize((float) (_lbl.getTextSize() - 0.5));
                }
            }
        }
        return "";
    }

    public static String _fitsettingslabelbounds(List _fitlabels) throws Exception {
        int size = _fitlabels.getSize();
        for (int index = 0; index < size; index++) {
            LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _fitlabels.Get(index));
            // Labels that are not initialized or have zero width are skipped.
            if (_lbl.IsInitialized() && _lbl.getWidth() > 0) {
                JavaObject _labeljo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                        _lbl.getObject());
                JavaObject _paintjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                        _labeljo.RunMethod("getPaint", (Object[]) Common.Null));
                String _t = _lbl.getText();
                // The width budget is the label width minus its compound paddings minus 2 dip. A
                // budget of zero or less skips the label.
                int _maxwidth = (int) (_lbl.getWidth()
                        - BA.ObjectToNumber(_labeljo.RunMethod("getCompoundPaddingLeft", (Object[]) Common.Null))
                        - BA.ObjectToNumber(_labeljo.RunMethod("getCompoundPaddingRight", (Object[]) Common.Null))
                        - Common.DipToCurrent(2));
                if (_maxwidth > 0) {
                    // Up to 8 passes. The label's paint follows setTextSize, so each measurement
                    // reflects the last change.
                    for (int _attempt = 0; _attempt <= 7; _attempt++) {
                        float _twidth = (float) BA.ObjectToNumber(_paintjo.RunMethod("measureText", new Object[]{_t}));
                        if (_twidth <= _maxwidth) {
                            break;
                        }
                        float _currentsize = _lbl.getTextSize();
                        // scale the text size proportionally to the overflow, but always shrink a little
                        float _target = (float) Common.Max(10.0, (double) (_maxwidth * _currentsize) / _twidth);
                        // A target within 0.05 of the current size becomes a 0.25 step down
                        // instead.
                        if (_target >= _currentsize - 0.05) {
                            _target = (float) Common.Max(10.0, _currentsize - 0.25);
                        }
                        // Once the size is at or below 10, no smaller target exists and the loop
                        // stops even if the text still overflows.
                        if (_target >= _currentsize) {
                            break;
                        }
                        _lbl.setTextSize(_target);
                    }
                    // The text is measured once more after fitting. A label that still overflows
                    // is only logged.
                    if ((float) BA.ObjectToNumber(_paintjo.RunMethod("measureText", new Object[]{_t})) > _maxwidth) {
                        Common.LogImpl("149749780", "Settings label exceeds width after bounded fitting", 0);
                    }
                }
            }
        }
        return "";
    }

    public static String _globals() throws Exception {
        // Every wrapper is replaced with an empty one, which drops any references to the previous
        // views. Layout loading then binds the new wrappers.
        mostCurrent._rp = new RuntimePermissions();
        mostCurrent._settings_scrollview = new ScrollViewWrapper();
        mostCurrent._buttonage = new ButtonWrapper();
        mostCurrent._settingsholderpanel = new PanelWrapper();
        mostCurrent._settingsformpanel = new PanelWrapper();
        mostCurrent._labelsound = new LabelWrapper();
        mostCurrent._b4xswitch_sound = new b4xswitch();
        mostCurrent._labeldarkmode = new LabelWrapper();
        mostCurrent._b4xswitch_darkmode = new b4xswitch();
        mostCurrent._b4xswitch_time1 = new b4xswitch();
        mostCurrent._b4xswitch_time2 = new b4xswitch();
        mostCurrent._b4xswitch_time3 = new b4xswitch();
        mostCurrent._b4xswitch_vibrate = new b4xswitch();
        mostCurrent._b4xswitch_reminders = new b4xswitch();
        mostCurrent._btnchangeplayer = new swiftbutton();
        mostCurrent._btncleardata = new swiftbutton();
        mostCurrent._btnsenddata = new swiftbutton();
        mostCurrent._upgradebutton = new swiftbutton();
        mostCurrent._btnrestore = new swiftbutton();
        mostCurrent._btnbackup = new swiftbutton();
        mostCurrent._btnaccount = new swiftbutton();
        mostCurrent._btnadpreferences = new swiftbutton();
        mostCurrent._b4xswitch_comparisons = new b4xswitch();
        mostCurrent._lblplayer = new LabelWrapper();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        // _settingname and _action are reset along with the view wrappers.
        _settingname = false;
        mostCurrent._gamepnls = new Map();
        mostCurrent._gamepnlstraining = new Map();
        mostCurrent._changeplayertimer = new Timer();
        mostCurrent._pnlholder = new PanelWrapper();
        mostCurrent._lblsettings = new LabelWrapper();
        mostCurrent._titlepanel = new PanelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._titlelbl = new LabelWrapper();
        mostCurrent._lblback = new LabelWrapper();
        mostCurrent._btninfo = new ImageViewWrapper();
        mostCurrent._label5 = new LabelWrapper();
        _action = "";
        mostCurrent._dbui = new dbuiclass();
        mostCurrent._b4xcombobox_language = new b4xcombobox();
        mostCurrent._lblplayertitle = new LabelWrapper();
        mostCurrent._lblagetitle = new LabelWrapper();
        mostCurrent._lbllanguagetitle = new LabelWrapper();
        mostCurrent._lblcomparisontitle = new LabelWrapper();
        return "";
    }

    public static String _labeldarkmode_click() throws Exception {
        // Toggles the switch from its label and calls the handler directly with the new value.
        mostCurrent._b4xswitch_darkmode._setvalue(Common.Not(mostCurrent._b4xswitch_darkmode._getvalue()));
        _b4xswitch_darkmode_valuechanged(mostCurrent._b4xswitch_darkmode._getvalue());
        return "";
    }

    public static String _labelsound_click() throws Exception {
        // The sound label toggles its switch the same way and saves the new value.
        mostCurrent._b4xswitch_sound._setvalue(Common.Not(mostCurrent._b4xswitch_sound._getvalue()));
        _b4xswitch_sound_valuechanged(mostCurrent._b4xswitch_sound._getvalue());
        return "";
    }

    public static String _loadsettingsvaluestoui() throws Exception {
        // Everything runs in one try. A failure is logged, and the controls already updated keep
        // their new values.
        try {
            List _values = new List();
            _values.Initialize2(Common.ArrayToList(new String[]{"Skip", "5-6", "7-8", "9-10", "11-12", "13-14", "15-16",
                    "17-18", "19-24", "25-30", "31-40", "41-50", "51-60", "61-70", "71+"}));
            _values.Set(0, starter._db._translate("Skip"));
            mostCurrent._buttonage.setText(BA.ObjectToCharSequence(starter._db._translate(starter._db._age)));
            List _langlist = starter._db._getlanguages();
            List _langids = starter._db._getlanguageids();
            // replace a Russian language name stored with a Latin first letter
            int _russianidx = _langids.IndexOf(7);
            // The bounds check guards an id list longer than the name list. The replacement
            // applies only on an exact match.
            if (_russianidx >= 0 && _russianidx < _langlist.getSize()
                    && _langlist.Get(_russianidx).equals("P\u0443\u0441\u0441\u043a\u0438\u0439")) {
                _langlist.Set(_russianidx, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439");
            }
            mostCurrent._b4xcombobox_language._setitems(_langlist);
            // The selected index is the position of the current language number in the id list. An
            // absent number gives -1.
            mostCurrent._b4xcombobox_language._setselectedindex(_langids.IndexOf(starter._db._langno));
            mostCurrent._b4xswitch_darkmode._setvalue(globalvars._darkmode);
            // Per-player sound and comparison switches default to true when nothing is stored.
            mostCurrent._b4xswitch_sound._setvalue(BA.ObjectToBoolean(
                    starter._globalkvs._getdefault(starter._db._uniqueid + "soundon", true)));
            mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(starter._db._playername));
            mostCurrent._btnchangeplayer._xlbl.setText(BA.ObjectToCharSequence(starter._db._translate("Manage players")));
            labelsextra._autosizetext(mostCurrent.activityBA,
                    (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) mostCurrent._btnchangeplayer._xlbl.getObject()),
                    mostCurrent._btnchangeplayer._xlbl.getText());
            // The two built-in player names are shown translated; other names are shown as
            // entered.
            if (starter._db._playername.equals("Guest") || starter._db._playername.equals("Default user")) {
                mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(starter._db._translate(starter._db._playername)));
            }
            mostCurrent._b4xswitch_comparisons._setvalue(BA.ObjectToBoolean(
                    starter._globalkvs._getdefault(starter._db._uniqueid + "scoreson", true)));
            // The upgrade and ad-preference buttons are hidden when ads are off, unless the
            // marketplace and subscription check passes. An early return skips the label change
            // below.
            if (!globalvars._adsenabled && !(globalvars._marketplace.equals("Google")
                    && starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription"))) {
                mostCurrent._upgradebutton._mbase.setVisible(false);
                mostCurrent._upgradebutton._xlbl.setVisible(false);
                mostCurrent._btnadpreferences._mbase.setVisible(false);
                mostCurrent._btnadpreferences._xlbl.setVisible(false);
                return "";
            }
            mostCurrent._upgradebutton._mbase.setVisible(true);
            mostCurrent._upgradebutton._xlbl.setVisible(true);
            mostCurrent._btnadpreferences._mbase.setVisible(true);
            mostCurrent._btnadpreferences._xlbl.setVisible(true);
            if (globalvars._marketplace.equals("Google")
                    && starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription")) {
                // _upgradebutton_click compares against this translated text to choose which flow
                // to open.
                mostCurrent._upgradebutton._xlbl.setText(BA.ObjectToCharSequence(starter._db._translate("Manage Subscription")));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("148963386", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Reset once per process when process globals are initialized.
        _openingaccountwithoutbeingloggedin = false;
        return "";
    }

    public static String _restartafteraccountdeleted() throws Exception {
        // The restart is queued rather than called, so it runs after the current event finishes.
        Common.CallSubDelayed(processBA, main2.getObject(), "RestartAfterClearedData");
        return "";
    }

    public static String _restore() throws Exception {
        return "";
    }

    // returns the view's text size in SP
    public static float _selspsize(JavaObject _view) throws Exception {
        // getTextSize on a view returns pixels, and dividing by scaledDensity gives sp. For
        // example, 42 px at scaledDensity 3 gives 14.
        float _pixels = (float) BA.ObjectToNumber(_view.RunMethod("getTextSize", (Object[]) Common.Null));
        JavaObject _resourcesjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _view.RunMethod("getResources", (Object[]) Common.Null));
        JavaObject _metrics = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _resourcesjo.RunMethod("getDisplayMetrics", (Object[]) Common.Null));
        float _scaled = (float) BA.ObjectToNumber(_metrics.GetField("scaledDensity"));
        return (float) ((double) _pixels / (double) _scaled);
    }

    public static String _senddatabase() throws Exception {
        Map _payload = starter._db._preparedatabasebackupshare();
        // The payload map must report status "READY"; any other status shows an error toast and
        // sends nothing.
        if (!_payload.Get("status").equals("READY")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(starter._db._translate("Error")), true);
            return "";
        }
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.SEND", "");
        // Any MIME type is allowed. The stream extra is a file provider uri built from the
        // payload's directory and file name.
        _intent.SetType("*/*");
        _intent.PutExtra("android.intent.extra.STREAM",
                misc._createfileprovideruri(mostCurrent.activityBA, BA.ObjectToString(_payload.Get("directory")),
                BA.ObjectToString(_payload.Get("filename"))));
        // grant read permission on the shared uri
        _intent.setFlags(1);
        Common.StartActivity(processBA, _intent.getObject());
        return "";
    }

    public static void _spinner1_itemclick(int _position, Object _value) throws Exception {
        ResumableSub_Spinner1_ItemClick rsub = new ResumableSub_Spinner1_ItemClick(null, _position, _value);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_Spinner1_ItemClick extends BA.ResumableSub {
        public ResumableSub_Spinner1_ItemClick(settingspage parent, int _position, Object _value) {
            this.parent = parent;
            this._position = _position;
            this._value = _value;
        }

        settingspage parent;
        int _position;
        Object _value;
        boolean _success;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // The chosen age is stored and applied, and the flow waits for the
                        // database update before reloading score data.
                        this.state = -1;
                        starter._db._age = BA.ObjectToString(_value);
                        starter._db._setage2();
                        Common.WaitFor("complete", processBA, this, starter._db._update_age());
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _success = (Boolean) result[0];
                        _create_view();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String _spinner2_itemclick(int _position, Object _value) throws Exception {
        starter._db._langnoprev = starter._db._langno;
        String _lang = BA.ObjectToString(_value);
        // The language number is looked up by name, with single quotes doubled inside the SQL
        // string literal.
        starter._db._langno = (int) Double.parseDouble(starter._db._getvalue(
                "select langno from langs where lang = '" + _lang.replace("'", "''") + "'"));
        starter._db._update_language();
        starter._globalkvs._put("languageoverride", 1);
        starter._globalkvs._put("lang", starter._db._langno);
        // The screen is rebuilt the same way as after a combo box change, but without the language
        // presentation call or the store reinitialization.
        mostCurrent._activity.RemoveAllViews();
        _activity_create(true);
        _activity_resume();
        Common.CallSubNew(processBA, starter.getObject(), "LoadDBItems");
        return "";
    }

    // deliberately crashes about half of the time, for crash reporting tests
    public static String _swiftbuttontestcrash() throws Exception {
        Common.Msgbox(BA.ObjectToCharSequence("Test crash"), BA.ObjectToCharSequence("Message"), mostCurrent.activityBA);
        // Rnd(0, 2) returns 0 or 1. On 0, a single letter is parsed as a number, which throws
        // NumberFormatException.
        if (Common.Rnd(0, 2) == 0) {
            Double.parseDouble(BA.ObjectToString("abcdefghijklmnop".charAt(Common.Rnd(0, 25))));
        }
        return "";
    }

    public static String _togglescores_checkedchange(boolean _checked) throws Exception {
        // Uses the same per-player key as the comparisons switch.
        starter._globalkvs._put(starter._db._uniqueid + "scoreson", _checked);
        return "";
    }

    public static String _togglesound_checkedchange(boolean _checked) throws Exception {
        // Uses the same per-player key as the sound switch.
        starter._globalkvs._put(starter._db._uniqueid + "soundon", _checked);
        return "";
    }

    public static String _upgradebutton_click() throws Exception {
        // The label text picks the flow. This relies on the language being unchanged since
        // _loadsettingsvaluestoui set the text.
        if (mostCurrent._upgradebutton._xlbl.getText().equals(starter._db._translate("Manage Subscription"))) {
            misc._store_manage_subscription(mostCurrent.activityBA);
        } else {
            misc._proapp(mostCurrent.activityBA, "Settings");
        }
        return "";
    }

    public static void _complete(String _newname) throws Exception {
    }

    public static void _msgbox_result(int _result) throws Exception {
    }
}
