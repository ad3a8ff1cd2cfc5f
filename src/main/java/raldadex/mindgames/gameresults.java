/*
 * Shows the screen that follows a game. _activity_create passes the static _resultsinfo to
 * _showresults, a resumable state machine that builds the whole screen: a full-screen holder
 * panel, a two-tab top area, a score panel filled from the results' Scores map, an optional ad and
 * a bottom button bar. It then sizes, colors and mirrors those views. The static fields hold
 * process-wide state shared by the lifecycle code, the resumable subs and the event handlers, and
 * every static sub reaches the live views through mostCurrent. Android lifecycle callbacks feed
 * the B4A runtime: onCreate waits for the first layout pass, and afterFirstLayout then runs the
 * globals and raises activity_create and activity_resume. The two bottom buttons may first show a
 * one-time survey prompt, then either finish the activity or start the game activity again and
 * finish.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.text.Html;
import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/**
 * Results activity. It implements B4AActivity so the runtime can add menu items to it and raise
 * its events. The instance members hold the view wrappers, and the static members hold state that
 * outlives any one instance.
 */
public class gameresults extends SafeAreaActivity implements B4AActivity {
    /**
     * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
     * sub reaches its views through this field, so those subs work only while an instance is
     * current.
     */
    public static gameresults mostCurrent;
    /**
     * Kept when an instance pauses without finishing. The next onCreate finishes that older
     * instance if it is a different object, so a stale copy does not linger behind the new one.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Reset to false by each onCreate. WaitForLayout sets it once the layout has a real size and
     * checks it first, so the first-layout work runs once per creation.
     */
    static boolean afterFirstLayout;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Created by the first onCreate in the process and reused by every later instance. All events
     * and hooks in this class are raised through it.
     */
    public static BA processBA;
    /**
     * Stays null until afterFirstLayout creates it. onResume relies on that null to skip posting a
     * resume message while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. onCreateOptionsMenu returns false, so no menu is shown, while
     * it is still null.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean includeTitle = false;
    /**
     * True only until the first activity_create of the process has been raised. It is passed as
     * FirstTime and then cleared.
     */
    static boolean isFirst = true;

    public static final boolean fullScreen = true;
    /**
     * Caches whether an activity_keypress handler exists. Null means the lookup has not been done
     * yet, so subExists runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching as onKeySubExist, but for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, carrying the
        // permission name and whether grantResults at the same index reports it as granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Creating the list on first use keeps menuItems null until something is added, and
        // onCreateOptionsMenu depends on that null.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, so none of the stored
        // items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        // Each stored item becomes a menu entry with its title and, when present, its drawable.
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection, only on API 11 or later and only for items
            // marked addToBar, with the value 1. A failure there leaves the item in the overflow
            // menu.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry gets its own listener. The event name is the item's event name lowercased
            // in the runtime culture, with _click appended.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button becomes the activity_actionbarhomeclick event and is
        // consumed. Every other item goes to the default handling.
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
        // Always returns true after the hook runs, so the menu is shown whatever the hook does.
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
        // Raised only when a handler exists, and it passes the new focus state.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Listener that turns a menu click into the item's event. The item title is passed as the
     * event sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // raiseEventFromUI is used because this callback runs on the UI thread. The return
            // value true consumes the click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class object. Callers use it to start this activity, and _activity_pause stores
     * its string form as the last activity name.
     */
    public static Class<?> getObject() {
        return gameresults.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // Without an activity_keypress handler, every key goes straight to the default Activity
        // handling.
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the keypress event is
            // raised later through the handler, so the default back action never runs directly.
            // The posted runnable finishes the activity itself if the handler returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older APIs, are handled synchronously so that the
                // handler's result decides whether the key is consumed.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runnable that carries a key code for delayed handling. runDirectly is also used without
     * posting.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result from the handler means the key is consumed. A false result for
            // the back key finishes the activity and still consumes the key. For any other key,
            // false lets onKeyDown fall through to the default.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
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
            // Uses the same rule as the keypress path: a null or true result consumes the key-up,
            // and false falls through to the default.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the intent that
        // first started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing runs for an instance that is no longer current or never got past creation, so a
        // stale instance cannot raise pause events for the live one.
        if (_activity == null || this != mostCurrent)
            return;
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (gameresults) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (gameresults) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the runtime stays active and mostCurrent still points here.
        // Otherwise both are cleared, and static subs must not touch views until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is merely paused is remembered. A finishing instance needs no
        // cleanup from a later onCreate.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised now. ResumeMessage drops it if another
            // instance has become current in the meantime.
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
            // Compares against a weak reference, so an instance that has been replaced or
            // collected never raises a resume event.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gameresults) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime's result handling runs first. The hook then receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, which here is _globals, creating fresh view wrappers for the
        // current instance.
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the main class of the application's package
            // through reflection. Any failure, including a missing class, is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only on the first creation. It loads the sub table for this
        // class and records the device density for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.gameresults");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gameresults).");
                p.finish();
            }
        }
        // The runtime stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is false, so the title bar is removed. requestFeature has to happen before
        // setContentView further down, otherwise the window rejects it.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // fullScreen is true, so the window always gets the full-screen flag.
        if (fullScreen)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Clears the shared activity BA reference until afterFirstLayout supplies the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper. It is also posted here after 5 ms, but
        // only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Returns without doing anything once the layout has been handled, or when no instance
            // is current.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Polls every 5 ms until the layout has a non-zero width.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params, so later layout passes
            // keep that size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // An instance that has already been replaced does not build its runtime state.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.gameresults");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter so views created for this instance start numbering
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode announces the new activity and its BA objects to the runtime. SHELL is raised
        // only for the first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.gameresults", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and activity_create run, because
        // _activity_create reads _resultsinfo and the other statics.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (gameresults) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives isFirst, which is true only once per process, and isFirst is
        // cleared straight after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this activity or start another one. When this instance is no
        // longer current, resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gameresults) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so menu items added
        // during activity_create are picked up.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Common __c = null;
    /**
     * Translated in ShowResults state 26, before _initialize_tabber reads it as the first tab's
     * title.
     */
    public static String _resultstitle = "";
    /**
     * Translated together with _resultstitle and used as the second tab's title.
     */
    public static String _topscorestitle = "";
    public dateutils _dateutils = null;
    public B4XViewWrapper.XUI _xui = null;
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
    public PanelWrapper _bottompanel = null;
    public PanelWrapper _bottombuttonspanel = null;
    public PanelWrapper _toppanel = null;
    public PanelWrapper _holderpanel = null;
    public ScrollViewWrapper _sv = null;
    public PanelWrapper _scorepanel = null;
    public LabelWrapper _headerlabel = null;
    public jaggededge _je = null;
    public AdViewWrapper _ad = null;
    public mwfirebaseadmobnative _nad = null;
    public PanelWrapper _line = null;
    public WebViewWrapper _wkwebview1 = null;
    public PanelWrapper _btnyes = null;
    public ImageViewWrapper _imggame = null;
    public LabelWrapper _lbla = null;
    public LabelWrapper _lblaval = null;
    public LabelWrapper _lblcl = null;
    public LabelWrapper _lblclval = null;
    public LabelWrapper _lblgametitle = null;
    public LabelWrapper _lblp = null;
    public LabelWrapper _lblpercentilestatement = null;
    public LabelWrapper _lblpval = null;
    public LabelWrapper _lblrs = null;
    public LabelWrapper _lblrsval = null;
    public LabelWrapper _lblss = null;
    public LabelWrapper _lblssval = null;
    public PanelWrapper _pnlbottom = null;
    public B4XViewWrapper _pnlpercentilebg = null;
    public B4XViewWrapper _pnlpercentilefg = null;
    public B4XViewWrapper _pnltop = null;
    public LabelWrapper _lblresults = null;
    public WebViewExtras _wve = null;
    public b4xeasytabber _b4xeasytabber1 = null;
    public swiftbutton _swiftbutton_playagain = null;
    public swiftbutton _swiftbutton_back = null;
    /**
     * Standard score of the last shown result. _activity_pause copies it to the database helper
     * only while _resultstandardscoreavailable is true.
     */
    public static float _resultstandardscore;
    /**
     * Cleared by _globals and at the start of ShowResults, and set in state 103 only when a
     * standard score exists.
     */
    public static boolean _resultstandardscoreavailable;
    public PanelWrapper _dividerpanelbottom = null;
    /**
     * Index of the tab the user last picked, kept across instances because it is static.
     * _activity_resume uses it to restore the tab.
     */
    public static int _lasttab;
    /**
     * Time of the last successful resume, in DateTime ticks. It is compared with the current time
     * to decide whether to restore the tab.
     */
    public static long _lastopentime;
    /**
     * Percentile on a 0 to 100 scale from the last ShowResults. It is divided by 100 to get the
     * width of the percentile bar fill.
     */
    public static float _percentile;
    /**
     * Results shared with _activity_create, the tabber and the button handlers. When ShowResults
     * is started from _activity_create, its argument is this same object.
     */
    public static misc._resultsdata _resultsinfo;
    /**
     * Per-game settings read from the database. Keys used here are topbgcolor, nextbuttoncolor,
     * bottomlabelcolor, wide and survey. Color values are stored without the leading hash.
     */
    public static Map _settingsmap;
    public static int _currenttab;
    /**
     * One-shot timer that reveals the bottom button bar 1500 ms after ShowResults runs.
     */
    public static Timer _playagaintimer;
    /**
     * True from process start until the first _activity_create has shown results.
     */
    public static boolean _starting;
    public static boolean _azadready;
    public static boolean _mpadready;
    public static int _gamereturncount;

    /**
     * Handlers for the native ad object registered with the event prefix nad. They only log.
     */
    public static String _nad_adopened() throws Exception {
        Common.LogImpl("61014017", "nad_AdOpened", 0);
        return "";
    }

    public static String _nad_failedtoreceivead(String _errorid) throws Exception {
        Common.LogImpl("60948481", "nad_FailedToReceiveAd: " + _errorid, 0);
        return "";
    }

    public static String _nad_receivead() throws Exception {
        Common.LogImpl("61079553", "nad_ReceiveAd", Colors.Magenta);
        return "";
    }

    public static String _playagaintimer_tick() throws Exception {
        // Disabled before any other work, so the tick fires only once per start in ShowResults.
        _playagaintimer.setEnabled(false);
        try {
            // The bar is hidden in ShowResults state 26. A failure here is recorded and logged
            // instead of propagating out of the timer event.
            mostCurrent._bottompanel.setVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Runs once per process through the globals initialization and resets all static results
        // state to its starting values.
        _lasttab = 0;
        _lastopentime = 0L;
        _percentile = 0f;
        _resultsinfo = new misc._resultsdata();
        _settingsmap = new Map();
        _currenttab = 0;
        _playagaintimer = new Timer();
        _resultstitle = "";
        _topscorestitle = "";
        _starting = true;
        _azadready = false;
        _mpadready = false;
        _gamereturncount = 1;
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Logs analytics before anything else, so the event is recorded even when the activity
        // finishes at once below.
        misc._analytics_activity_log(mostCurrent.activityBA, "GAMERESULTS");
        // Failures while setting the crash-report keys are recorded and ignored, so the screen is
        // still shown.
        try {
            crashlyticsextras._setkey(mostCurrent.activityBA, "Results for Game", _resultsinfo.CallingActivityStringName);
            crashlyticsextras._setkey(mostCurrent.activityBA, "AC FirstTime", BA.ObjectToString(_firsttime));
            crashlyticsextras._setkey(mostCurrent.activityBA, "ResultsInfo.topscore", _resultsinfo.topscore);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        // When globalvars._runcount is 0, the activity finishes without building any views.
        if (globalvars._runcount == 0) {
            mostCurrent._activity.Finish();
            return "";
        }
        // Builds the whole screen. The call runs synchronously up to the first Sleep in
        // ShowResults, so _starting is cleared while the final styling is still pending.
        _showresults(_resultsinfo);
        _starting = false;
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Records this activity as the last one shown, by storing the string form of its class.
        starter._lastactivityname = BA.ObjectToString(getObject());
        try {
            // Only a standard score computed by ShowResults is passed to the database helper.
            // Results without one leave _lastssscore unchanged.
            if (_resultstandardscoreavailable) {
                starter._db._lastssscore = _resultstandardscore;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        // The learning activity starts only when the user closed the screen, language 1 is active
        // and the remote flag learningbetween is set. Its _starting flag is raised before it is
        // started.
        if (_userclosed) {
            if (starter._db._langno == 1) {
                if (globalvars._remotecfgdata.learningbetween) {
                    learning._starting = true;
                    Common.StartActivity(processBA, learning.getObject());
                }
            }
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        try {
            // Finishes straight away under the same condition as _activity_create.
            if (globalvars._runcount == 0) {
                mostCurrent._activity.Finish();
                return "";
            }
            try {
                // Restore the previously selected tab after the activity has been away for a while.
                if (mostCurrent._b4xeasytabber1.IsInitialized()
                        && mostCurrent._b4xeasytabber1._getcurrenttab() != _lasttab) {
                    // Example: last resume at 10000 ms and now 45000 ms gives 35000 > 30000, so
                    // the saved tab is restored. A return within 30 s keeps whatever tab the
                    // tabber shows.
                    if (DateTime.getNow() - _lastopentime > 30000L) {
                        mostCurrent._b4xeasytabber1._setcurrenttab(_lasttab);
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                misc._logexception(mostCurrent.activityBA);
            }
            // Stamped on every successful resume, whether or not the tab was restored.
            _lastopentime = DateTime.getNow();
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Picks a text color for the percentile caption and value that stays readable over both the
     * empty and the filled part of the bar. It returns at once when no percentile is shown.
     */
    public static String _applypercentilebarcontrast(boolean _showpercentile) throws Exception {
        if (Common.Not(_showpercentile)) {
            return "";
        }
        // The caption and value are mirrored only for right-to-left languages, and only when both
        // labels exist.
        if (starter._righttoleft && mostCurrent._lblp.IsInitialized() && mostCurrent._lblpval.IsInitialized()) {
            try {
                // Mirror the caption and value positions inside their shared parent for right-to-left languages.
                if (mostCurrent._lblp.getLeft() < mostCurrent._lblpval.getLeft()
                        && mostCurrent._lblp.getParent().equals(mostCurrent._lblpval.getParent())) {
                    // The shared parent is wrapped so its width can be read. The equality test
                    // above makes sure both labels are mirrored inside the same parent.
                    B4XViewWrapper _parentview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                            mostCurrent._lblp.getParent());
                    // Each left edge becomes the parent width minus the old right edge. Example:
                    // parent 300, caption at left 10 with width 100 moves to 190, and value at
                    // left 200 with width 80 moves to 20. Afterwards the caption sits right of the
                    // value, so the left-of test stops a second call from swapping them back.
                    int _labelleft = _parentview.getWidth() - mostCurrent._lblp.getLeft() - mostCurrent._lblp.getWidth();
                    int _valueleft = _parentview.getWidth() - mostCurrent._lblpval.getLeft() - mostCurrent._lblpval.getWidth();
                    mostCurrent._lblp.setLeft(_labelleft);
                    mostCurrent._lblpval.setLeft(_valueleft);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                misc._logexception(mostCurrent.activityBA);
            }
        }
        int _darktextcolor = -14665184;
        int _textcolor = Colors.White;
        int _backgroundcolor;
        // Starting background before blending: dark grey in dark mode, white otherwise.
        if (globalvars._darkmode) {
            _backgroundcolor = Colors.RGB(40, 40, 40);
        } else {
            _backgroundcolor = Colors.White;
        }
        try {
            // Colors are blended in stacking order: the bottom panel over the base, then the bar
            // background over that. A failed read keeps the color from the previous step.
            _backgroundcolor = _blendresultscolor(((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._pnlbottom.getObject())).getColor(), _backgroundcolor);
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        try {
            _backgroundcolor = _blendresultscolor(mostCurrent._pnlpercentilebg.getColor(), _backgroundcolor);
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        int _fillcolor;
        try {
            // The bar fill is blended over the final background. If its color cannot be read, the
            // fill is treated as the background itself.
            _fillcolor = _blendresultscolor(mostCurrent._pnlpercentilefg.getColor(), _backgroundcolor);
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
            _fillcolor = _backgroundcolor;
        }
        // The text sits over both the empty and the filled part of the bar, so pick the color with the better worst case.
        if (Common.Min(_resultscontrastratio(_darktextcolor, _backgroundcolor), _resultscontrastratio(_darktextcolor, _fillcolor))
                >= Common.Min(_resultscontrastratio(Colors.White, _backgroundcolor), _resultscontrastratio(Colors.White, _fillcolor))) {
            // Ties go to the dark text, because the comparison uses greater-or-equal.
            _textcolor = _darktextcolor;
        }
        // Only the percentile caption and value are recolored. Uninitialized labels are skipped.
        LabelWrapper[] _labels = new LabelWrapper[] {mostCurrent._lblp, mostCurrent._lblpval};
        for (LabelWrapper _lbl : _labels) {
            if (_lbl.IsInitialized()) {
                _lbl.setTextColor(_textcolor);
                // Dark text gets its shadow cleared (zero radius, zero offsets, color 0), so an
                // earlier light shadow does not smear it.
                if (_textcolor == _darktextcolor) {
                    ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject()))
                            .RunMethod("setShadowLayer", new Object[] {0.0F, 0.0F, 0.0F, 0});
                }
                // Brought to front so the text stays above the fill panel, which ShowResults also
                // brings to front.
                _lbl.BringToFront();
            }
        }
        return "";
    }

    public static String _b4xeasytabber1_tabchanged(int _tabno) throws Exception {
        // Saved for _activity_resume, which may restore this tab later.
        _lasttab = _tabno;
        // Only the Score History tab (index 1) reloads, and only if its web view was created in
        // _initialize_history_tab_b4a.
        if (_tabno == 1) {
            if (Common.Not(mostCurrent._wkwebview1.IsInitialized())) {
                return "";
            }
            mostCurrent._wkwebview1.setColor(Colors.Transparent);
            // The HTML is built from the game key and the activity size.
            String _html = misc._ts_html(mostCurrent.activityBA, _resultsinfo.topscore,
                    mostCurrent._activity.getHeight(), mostCurrent._activity.getWidth(), true);
            // The text color is chosen by starter._db._isval2 from the dark-mode flag, between
            // white and black CSS colors.
            String _color = starter._db._isval2(BA.ObjectToString(globalvars._darkmode), BA.ObjectToString(true),
                    "rgb(255,255,255)", "rgb(0,0,0)");
            // The text alignment is chosen the same way from the right-to-left flag.
            String _align = starter._db._isval2(BA.ObjectToString(starter._righttoleft), BA.ObjectToString(true),
                    "right", "left");
            // Fills the *color and *align placeholders in the generated HTML before loading it.
            // The web view background was made transparent above, so the tab panel's color shows
            // through.
            mostCurrent._wkwebview1.LoadHtml(_html.replace("*color", _color).replace("*align", _align));
            mostCurrent._b4xeasytabber1._gettabpanel(1).setColor(misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        }
        return "";
    }

    // Alpha-blends the foreground color over the background color.
    public static int _blendresultscolor(int _foreground, int _background) throws Exception {
        // The alpha byte is read with an unsigned shift, so it always falls in 0 to 255, and the
        // red, green and blue channels of the two colors are then mixed by that weight. Example:
        // foreground alpha 128 red 255, over white, gives weight 0.502: red stays 255, green and
        // blue become round(255 × 0.498) = 127. Alpha 255 returns the foreground's channels, and
        // alpha 0 returns the background's.
        double _alpha = Bit.And(Bit.UnsignedShiftRight(_foreground, 24), 255) / 255.0;
        int _red = (int) Common.Round(Bit.And(Bit.ShiftRight(_foreground, 16), 255) * _alpha
                + Bit.And(Bit.ShiftRight(_background, 16), 255) * (1.0 - _alpha));
        int _green = (int) Common.Round(Bit.And(Bit.ShiftRight(_foreground, 8), 255) * _alpha
                + Bit.And(Bit.ShiftRight(_background, 8), 255) * (1.0 - _alpha));
        int _blue = (int) Common.Round(Bit.And(_foreground, 255) * _alpha
                + Bit.And(_background, 255) * (1.0 - _alpha));
        // The result is rebuilt with Colors.RGB, without an alpha argument.
        return Colors.RGB(_red, _green, _blue);
    }

    public static String _btnback_click() throws Exception {
        return "";
    }

    public static String _cleanupstatemangertemp() throws Exception {
        // Removes entries from the temporary key-value store through kvs_helper._deletekeyslike,
        // using the user's unique id joined to the game name. It runs as the last step of
        // ShowResults.
        kvs_helper._deletekeyslike(mostCurrent.activityBA, starter._globalkvstemp,
                starter._db._uniqueid + _resultsinfo.GameName);
        return "";
    }

    /**
     * Lets the game title wrap onto several lines and picks a text size range. It uses auto-sizing
     * on API 26 and later, and a measure loop on older versions. ShowResults calls it after the
     * title was auto-sized with a maximum of 40.
     */
    public static String _configureresultstitle() throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                mostCurrent._lblgametitle.getObject());
        // Paddings are read through JavaObject because the label wrapper does not expose them.
        int _newspadding = (int) BA.ObjectToNumber(_jo.RunMethod("getPaddingLeft", (Object[]) Common.Null));
        int _newspaddingright = (int) BA.ObjectToNumber(_jo.RunMethod("getPaddingRight", (Object[]) Common.Null));
        int _newspaddingtop = (int) BA.ObjectToNumber(_jo.RunMethod("getPaddingTop", (Object[]) Common.Null));
        int _newspaddingbottom = (int) BA.ObjectToNumber(_jo.RunMethod("getPaddingBottom", (Object[]) Common.Null));
        // Both side paddings are at least 16 dp. Larger existing paddings are kept.
        int _newjustifypadding = (int) Common.Max(_newspadding, Common.DipToCurrent(16));
        int _newjustifypaddingright = (int) Common.Max(_newspaddingright, Common.DipToCurrent(16));
        _jo.RunMethod("setPadding", new Object[] {_newjustifypadding, _newspaddingtop, _newjustifypaddingright, _newspaddingbottom});
        // Multi-line text with no line limit and no ellipsis, so the whole title can wrap instead
        // of being cut.
        _jo.RunMethod("setSingleLine", new Object[] {false});
        _jo.RunMethod("setMaxLines", new Object[] {Integer.MAX_VALUE});
        _jo.RunMethod("setEllipsize", new Object[] {Common.Null});
        JavaObject _buildjo = new JavaObject();
        _buildjo.InitializeStatic("android.os.Build$VERSION");
        // Largest size at which every word of the title fits on one line, or 0 when none does.
        int _newsstep = _resultstitlewordfitsize(_jo, mostCurrent._lblgametitle.getText(),
                mostCurrent._lblgametitle.getWidth() - _newjustifypadding - _newjustifypaddingright, 40, 8);
        // When even size 8 cannot fit the longest word, hyphenation frequency 1 is enabled on API
        // 23 and later, and 8 becomes the upper size.
        if (_newsstep == 0) {
            if (BA.ObjectToNumber(_buildjo.GetField("SDK_INT")) >= 23.0) {
                _jo.RunMethod("setHyphenationFrequency", new Object[] {1});
            }
            _newsstep = 8;
        }
        // Lower bound of the size range: 16, or the fit size when that is smaller.
        int _newstext = (int) Common.Min(16, _newsstep);
        if (BA.ObjectToNumber(_buildjo.GetField("SDK_INT")) >= 26.0) {
            if (_newsstep >= 40) {
                // Example: a fit size of 40 or more gives the range 16 to 40. A fit size of 24
                // gives 16 to 24, and 12 gives 12 to 12. The step is 1 in unit 2.
                _jo.RunMethod("setAutoSizeTextTypeUniformWithConfiguration", new Object[] {16, 40, 1, 2});
            } else {
                _jo.RunMethod("setAutoSizeTextTypeUniformWithConfiguration", new Object[] {_newstext, _newsstep, 1, 2});
            }
        } else {
            JavaObject _measurejo = new JavaObject();
            _measurejo.InitializeStatic("android.view.View$MeasureSpec");
            int _newsmeasurespec = (int) BA.ObjectToNumber(_measurejo.RunMethod("makeMeasureSpec",
                    new Object[] {mostCurrent._lblgametitle.getWidth(), _measurejo.GetField("EXACTLY")}));
            // Starts at the largest allowed size and tries smaller ones. Example: fit size 24,
            // lower bound 16 and current size 30 start at min(24, max(16, 30)) = 24 and go down to
            // 8.
            for (int _size = (int) Common.Min(_newsstep, Common.Max(_newstext, mostCurrent._lblgametitle.getTextSize())); _size >= 8; _size--) {
                mostCurrent._lblgametitle.setTextSize(_size);
                // Measures at the label's exact width with a height spec of 0, which lets the
                // height grow freely, and then compares the result with the real label height.
                _jo.RunMethod("measure", new Object[] {_newsmeasurespec, 0});
                if ((int) BA.ObjectToNumber(_jo.RunMethod("getMeasuredHeight", (Object[]) Common.Null))
                        <= mostCurrent._lblgametitle.getHeight()) {
                    // Stops at the first size whose measured height fits. If none fits, the label
                    // stays at size 8.
                    return "";
                }
            }
        }
        return "";
    }

    public static JavaObject _createresultsnumberformatter() throws Exception {
        String _langcode;
        try {
            // Looks up the language code for the active language number in the langs table. Any
            // failure falls back to en.
            _langcode = starter._db._sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",
                    new String[] {BA.NumberToString(starter._db._langno)});
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
            _langcode = "en";
        }
        JavaObject _jo = new JavaObject();
        // The formatter comes from the static forLanguageTag, which receives the code and the
        // right-to-left flag. _formatresultnumber and _formatresultpercent call methods on the
        // returned object.
        _jo.InitializeStatic("com.raldadex.android.GameResultsNumberFormatter");
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _jo.RunMethod("forLanguageTag", new Object[] {_langcode, starter._righttoleft}));
    }

    public static String _fitresultsscorelabels() throws Exception {
        JavaObject _measurejo = new JavaObject();
        _measurejo.InitializeStatic("android.view.View$MeasureSpec");
        // A measure spec of size 0 in UNSPECIFIED mode, used as the height spec so measurement
        // reports the text's natural height.
        int _unspecifiedspec = (int) BA.ObjectToNumber(_measurejo.RunMethod("makeMeasureSpec",
                new Object[] {0, _measurejo.GetField("UNSPECIFIED")}));
        JavaObject _buildjo = new JavaObject();
        _buildjo.InitializeStatic("android.os.Build$VERSION");
        int _newsbuildsdkint = (int) BA.ObjectToNumber(_buildjo.GetField("SDK_INT"));
        // Only the four value labels lose font padding and, on API 28 and later, fallback line
        // spacing, which makes their measured heights tighter.
        LabelWrapper[] _newsvaluelabels = new LabelWrapper[] {mostCurrent._lblssval, mostCurrent._lblrsval,
                mostCurrent._lblaval, mostCurrent._lblpval};
        for (LabelWrapper _lbl : _newsvaluelabels) {
            if (_lbl.IsInitialized()) {
                JavaObject _textjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
                _textjo.RunMethod("setIncludeFontPadding", new Object[] {false});
                if (_newsbuildsdkint >= 28) {
                    _textjo.RunMethod("setFallbackLineSpacing", new Object[] {false});
                }
            }
        }
        // Both captions and values are shrunk below. Labels that are uninitialized, empty, or have
        // zero width or height are skipped.
        LabelWrapper[] _newslabels = new LabelWrapper[] {mostCurrent._lblss, mostCurrent._lblssval, mostCurrent._lblrs,
                mostCurrent._lblrsval, mostCurrent._lblcl, mostCurrent._lblclval, mostCurrent._lbla, mostCurrent._lblaval,
                mostCurrent._lblp, mostCurrent._lblpval};
        for (LabelWrapper _lbl : _newslabels) {
            if (_lbl.IsInitialized() && _lbl.getText().length() > 0 && _lbl.getWidth() > 0 && _lbl.getHeight() > 0) {
                JavaObject _textjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
                // Width is measured exactly at the label's width, so wrapping matches what is
                // shown on screen.
                int _newsmeasurespec = (int) BA.ObjectToNumber(_measurejo.RunMethod("makeMeasureSpec",
                        new Object[] {_lbl.getWidth(), _measurejo.GetField("EXACTLY")}));
                float _newstext = _lbl.getTextSize();
                // Shrink the text until it fits the label height, down to 8.
                while (_newstext > 8.0F) {
                    _textjo.RunMethod("measure", new Object[] {_newsmeasurespec, _unspecifiedspec});
                    if ((int) BA.ObjectToNumber(_textjo.RunMethod("getMeasuredHeight", (Object[]) Common.Null))
                            <= _lbl.getHeight()) {
                        break;
                    }
                    // Example: a label at size 20 that is too tall at 20 and 19 but fits at 18
                    // ends at 18. The floor is 8, and once 8 is set the loop ends without
                    // measuring it.
                    _newstext = (float) Common.Max(8.0, _newstext - 1.0F);
                    _lbl.setTextSize(_newstext);
                }
            }
        }
        return "";
    }

    public static String _formatresultnumber(JavaObject _numberformatter, double _value, int _minimumdigits) throws Exception {
        // Returns the formatter's number method as a string, with the requested minimum digit
        // count.
        return BA.ObjectToString(_numberformatter.RunMethod("number", new Object[] {_value, _minimumdigits}));
    }

    public static String _formatresultpercent(JavaObject _numberformatter, double _percentvalue, int _maximumdigits) throws Exception {
        // Returns the formatter's percent method as a string. ShowResults passes 1 maximum digit
        // for accuracy and 2 for the percentile.
        return BA.ObjectToString(_numberformatter.RunMethod("percent", new Object[] {_percentvalue, _maximumdigits}));
    }

    public static String _globals() throws Exception {
        // Runs through the globals event in afterFirstLayout, giving each instance fresh,
        // uninitialized wrappers. The layouts loaded in ShowResults bind them to views.
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._bottompanel = new PanelWrapper();
        mostCurrent._bottombuttonspanel = new PanelWrapper();
        mostCurrent._toppanel = new PanelWrapper();
        mostCurrent._holderpanel = new PanelWrapper();
        mostCurrent._sv = new ScrollViewWrapper();
        mostCurrent._scorepanel = new PanelWrapper();
        mostCurrent._headerlabel = new LabelWrapper();
        mostCurrent._je = new jaggededge();
        mostCurrent._ad = new AdViewWrapper();
        mostCurrent._nad = new mwfirebaseadmobnative();
        mostCurrent._line = new PanelWrapper();
        mostCurrent._wkwebview1 = new WebViewWrapper();
        mostCurrent._btnyes = new PanelWrapper();
        mostCurrent._imggame = new ImageViewWrapper();
        mostCurrent._lbla = new LabelWrapper();
        mostCurrent._lblaval = new LabelWrapper();
        mostCurrent._lblcl = new LabelWrapper();
        mostCurrent._lblclval = new LabelWrapper();
        mostCurrent._lblgametitle = new LabelWrapper();
        mostCurrent._lblp = new LabelWrapper();
        mostCurrent._lblpercentilestatement = new LabelWrapper();
        mostCurrent._lblpval = new LabelWrapper();
        mostCurrent._lblrs = new LabelWrapper();
        mostCurrent._lblrsval = new LabelWrapper();
        mostCurrent._lblss = new LabelWrapper();
        mostCurrent._lblssval = new LabelWrapper();
        // Resets the score handed to _activity_pause, so a new instance does not report an older
        // result.
        _resultstandardscore = 0f;
        _resultstandardscoreavailable = false;
        mostCurrent._pnlbottom = new PanelWrapper();
        mostCurrent._pnlpercentilebg = new B4XViewWrapper();
        mostCurrent._pnlpercentilefg = new B4XViewWrapper();
        mostCurrent._pnltop = new B4XViewWrapper();
        mostCurrent._lblresults = new LabelWrapper();
        mostCurrent._wve = new WebViewExtras();
        mostCurrent._b4xeasytabber1 = new b4xeasytabber();
        mostCurrent._swiftbutton_playagain = new swiftbutton();
        mostCurrent._swiftbutton_back = new swiftbutton();
        mostCurrent._dividerpanelbottom = new PanelWrapper();
        return "";
    }

    public static String _initialize_history_tab_b4a() throws Exception {
        // Rebuilds the Score History tab from an empty panel, so repeated calls do not stack
        // views.
        PanelWrapper _pnllis = mostCurrent._b4xeasytabber1._gettabpanel(1);
        _pnllis.RemoveAllViews();
        try {
            // The web view is created once and reused by later calls.
            if (Common.Not(mostCurrent._wkwebview1.IsInitialized())) {
                mostCurrent._wkwebview1.Initialize(mostCurrent.activityBA, "WkWebView1");
            }
            // The web view fills the tab panel. _b4xeasytabber1_tabchanged loads its content
            // later.
            _pnllis.AddView(mostCurrent._wkwebview1.getObject(), 0, 0, _pnllis.getWidth(), _pnllis.getHeight());
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
            // If the web view cannot be created or added, a centered translated notice with a 10
            // dp margin replaces it. Its color follows dark mode.
            LabelWrapper _lblinfo = new LabelWrapper();
            _lblinfo.Initialize(mostCurrent.activityBA, "");
            _lblinfo.setGravity(Gravity.CENTER);
            _lblinfo.setText(BA.ObjectToCharSequence(starter._db._translate("Score History unavailable on this device.")));
            if (globalvars._darkmode) {
                _lblinfo.setTextColor(Colors.White);
            } else {
                _lblinfo.setTextColor(Colors.Black);
            }
            _pnllis.AddView(_lblinfo.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10),
                    _pnllis.getWidth() - Common.DipToCurrent(20), _pnllis.getHeight() - Common.DipToCurrent(20));
        }
        return "";
    }

    public static String _initialize_tabber() throws Exception {
        Common.LogImpl("60489738", "TopPanel.Height " + BA.NumberToString(mostCurrent._toppanel.getHeight()), 0);
        // mainPage is loaded into the top panel first, and the tabber is used only after that.
        mostCurrent._toppanel.LoadLayout("mainPage", mostCurrent.activityBA);
        // The first tab gets the ScrollView_only layout, which supplies the _sv scroll view that
        // ShowResults fills.
        mostCurrent._b4xeasytabber1._gettabpanel(0).LoadLayout("ScrollView_only", mostCurrent.activityBA);
        mostCurrent._b4xeasytabber1._gettabtitlelabel(1).setText(BA.ObjectToCharSequence(_topscorestitle));
        // The history tab is built before the first tab's title is set. Both titles must already
        // be translated at this point.
        _initialize_history_tab_b4a();
        mostCurrent._b4xeasytabber1._gettabtitlelabel(0).setText(BA.ObjectToCharSequence(_resultstitle));
        if (starter._righttoleft) {
            // Swap the tab titles so the first tab is on the right.
            PanelWrapper _pnla = mostCurrent._b4xeasytabber1._gettabtitlepanel(0);
            PanelWrapper _pnlb = mostCurrent._b4xeasytabber1._gettabtitlepanel(1);
            int _aleft = _pnla.getLeft();
            _pnla.setLeft(_pnlb.getLeft());
            _pnlb.setLeft(_aleft);
        }
        if (mostCurrent._wkwebview1.IsInitialized()) {
            try {
                // A chrome client is attached only when the web view exists. A failure is logged
                // and the tab still works.
                WebViewExtras.addWebChromeClient(mostCurrent.activityBA, mostCurrent._wkwebview1.getObject(), "wve");
            } catch (Exception e) {
                processBA.setLastException(e);
                misc._logexception(mostCurrent.activityBA);
            }
        }
        // The tab colors derive from the game's topbgcolor setting, with a hash prepended.
        int _pnlcolor = (int) misc._getcolor(mostCurrent.activityBA, "#" + BA.ObjectToString(_settingsmap.Get("topbgcolor")));
        // Dark backgrounds get white active text and lightened accents. Light backgrounds get
        // black active text and darkened accents. Inactive tabs keep the plain background color.
        if (panelhelper._iscolordark(mostCurrent.activityBA, _pnlcolor)) {
            mostCurrent._b4xeasytabber1._setcolorsactivetab(panelhelper._color_lighten(mostCurrent.activityBA, _pnlcolor, 30),
                    Colors.White, panelhelper._color_lighten(mostCurrent.activityBA, _pnlcolor, 50),
                    panelhelper._color_darken(mostCurrent.activityBA, _pnlcolor, 50));
            mostCurrent._b4xeasytabber1._setcolorsinactivetab(_pnlcolor, Colors.LightGray,
                    panelhelper._color_lighten(mostCurrent.activityBA, _pnlcolor, 30),
                    panelhelper._color_darken(mostCurrent.activityBA, _pnlcolor, 30));
        } else {
            mostCurrent._b4xeasytabber1._setcolorsactivetab(panelhelper._color_lighten(mostCurrent.activityBA, _pnlcolor, 30),
                    Colors.Black, panelhelper._color_lighten(mostCurrent.activityBA, _pnlcolor, 50),
                    panelhelper._color_darken(mostCurrent.activityBA, _pnlcolor, 50));
            mostCurrent._b4xeasytabber1._setcolorsinactivetab(_pnlcolor, Colors.DarkGray,
                    panelhelper._color_darken(mostCurrent.activityBA, _pnlcolor, 30),
                    panelhelper._color_darken(mostCurrent.activityBA, _pnlcolor, 30));
        }
        return "";
    }

    /**
     * Lets the percentile statement wrap at size 20 and grows the bottom panel and the results
     * label around it, keeping the gaps they had before. Example: panel top 100, height 200,
     * statement top 120, height 60 and results top 310 give a 20 px gap below and a 10 px gap to
     * the results. A measured height of 90 gives panel height 230 and results top 340.
     */
    public static String _layoutresultsstatement() throws Exception {
        // Space between the statement's bottom and the panel's bottom, kept as the bottom margin.
        // It is clamped at 0 when the statement overflows.
        int _topgap = (int) Common.Max(0, mostCurrent._pnlbottom.getHeight()
                - mostCurrent._lblpercentilestatement.getTop() - mostCurrent._lblpercentilestatement.getHeight());
        // Gap between the panel's bottom and the results label, also clamped at 0.
        int _targetbottom = (int) Common.Max(0, mostCurrent._lblresults.getTop()
                - mostCurrent._pnlbottom.getTop() - mostCurrent._pnlbottom.getHeight());
        int _measuredheight = mostCurrent._lblpercentilestatement.getHeight();
        mostCurrent._lblpercentilestatement.setTextSize(20.0F);
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                mostCurrent._lblpercentilestatement.getObject());
        _jo.RunMethod("setSingleLine", new Object[] {false});
        _jo.RunMethod("setMaxLines", new Object[] {Integer.MAX_VALUE});
        _jo.RunMethod("setEllipsize", new Object[] {Common.Null});
        JavaObject _measurejo = new JavaObject();
        _measurejo.InitializeStatic("android.view.View$MeasureSpec");
        int _measure = (int) BA.ObjectToNumber(_measurejo.RunMethod("makeMeasureSpec",
                new Object[] {mostCurrent._lblpercentilestatement.getWidth(), _measurejo.GetField("EXACTLY")}));
        _jo.RunMethod("measure", new Object[] {_measure, 0});
        int _newheight = (int) BA.ObjectToNumber(_jo.RunMethod("getMeasuredHeight", (Object[]) Common.Null));
        // The height never shrinks below the layout's original value.
        mostCurrent._lblpercentilestatement.setHeight((int) Common.Max(_measuredheight, _newheight));
        // Both moves depend on the new statement height, so they must follow the setHeight above.
        mostCurrent._pnlbottom.setHeight(mostCurrent._lblpercentilestatement.getTop()
                + mostCurrent._lblpercentilestatement.getHeight() + _topgap);
        mostCurrent._lblresults.setTop(mostCurrent._pnlbottom.getTop() + mostCurrent._pnlbottom.getHeight() + _targetbottom);
        return "";
    }

    /**
     * Only called in dark mode. It lifts any text in the score panel or bottom panel whose color
     * is too faint against the background to a light grey.
     */
    public static String _raiseresultstextcontrast() throws Exception {
        // Base background, over which the bottom panel's own color is blended. If that color
        // cannot be read, the base is used as is.
        int _textbackgroundcolor = Colors.RGB(40, 40, 40);
        try {
            _textbackgroundcolor = _blendresultscolor(((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    mostCurrent._pnlbottom.getObject())).getColor(), _textbackgroundcolor);
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        int _primarytextcolor = Colors.RGB(214, 214, 214);
        List _backgroundpanels = new List();
        _backgroundpanels.Initialize();
        // Only panels that exist are scanned, so screens without a score panel still work.
        if (mostCurrent._scorepanel.IsInitialized()) {
            _backgroundpanels.Add(mostCurrent._scorepanel.getObject());
        }
        if (mostCurrent._pnlbottom.IsInitialized()) {
            _backgroundpanels.Add(mostCurrent._pnlbottom.getObject());
        }
        int _panelcount = _backgroundpanels.getSize();
        for (int _i = 0; _i < _panelcount; _i++) {
            B4XViewWrapper _panelview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _backgroundpanels.Get(_i));
            // Every descendant view is visited, not just direct children.
            BA.IterableList _allviews = _panelview.GetAllViewsRecursive();
            int _viewcount = _allviews.getSize();
            for (int _j = 0; _j < _viewcount; _j++) {
                B4XViewWrapper _labelview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _allviews.Get(_j));
                // Only TextView descendants have their text color checked.
                if (_labelview.getObjectOrNull() instanceof TextView) {
                    try {
                        // Raise text below a 7:1 contrast ratio to the light primary color.
                        if (_labelview.getTextColor() != Colors.Transparent
                                && _resultscontrastratio(_blendresultscolor(_labelview.getTextColor(), _textbackgroundcolor),
                                _textbackgroundcolor) < 7.0) {
                            // Example: a text color with contrast 4.5 against the background is
                            // replaced, while a color at 7 or more is kept. Transparent text is
                            // never changed.
                            _labelview.setTextColor(_primarytextcolor);
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        misc._logexception(mostCurrent.activityBA);
                    }
                }
            }
        }
        return "";
    }

    // WCAG contrast ratio between two colors.
    public static double _resultscontrastratio(int _foregroundcolor, int _backgroundcolor) throws Exception {
        // Both colors are reduced to luminance first. The lighter one goes on top, so the result
        // is 1 for equal colors and 21 for white against black: (1 + 0.05) / (0 + 0.05).
        double _foregroundluminance = _resultsrelativeluminance(_foregroundcolor);
        double _backgroundluminance = _resultsrelativeluminance(_backgroundcolor);
        return (Common.Max(_foregroundluminance, _backgroundluminance) + 0.05)
                / (Common.Min(_foregroundluminance, _backgroundluminance) + 0.05);
    }

    // Converts an sRGB channel (0-255) to linear light.
    public static double _resultslinearchannel(int _value) throws Exception {
        // Example: 0 gives 0, and 255 gives ((1 + 0.055) / 1.055)^2.4 = 1. Value 10 gives 0.0392,
        // which is at or below 0.03928, so it is divided by 12.92 to about 0.00304.
        double _channel = _value / 255.0;
        if (_channel <= 0.03928) {
            return _channel / 12.92;
        }
        return Common.Power((_channel + 0.055) / 1.055, 2.4);
    }

    public static double _resultsrelativeluminance(int _color) throws Exception {
        // The weights add up to 1, so white gives luminance 1 and black gives 0. Alpha is ignored.
        return _resultslinearchannel(Bit.And(Bit.ShiftRight(_color, 16), 255)) * 0.2126
                + _resultslinearchannel(Bit.And(Bit.ShiftRight(_color, 8), 255)) * 0.7152
                + _resultslinearchannel(Bit.And(_color, 255)) * 0.0722;
    }

    /**
     * Returns the largest sp size, from max down to min, at which every word of the title fits on
     * one line with a margin. It returns 0 when even min fails. Titles that are empty, have no
     * width, or contain scripts matched by the pattern below return max unchanged.
     */
    public static int _resultstitlewordfitsize(JavaObject _jo, String _titletext, int _availablewidth, int _maxtextsize, int _mintextsize) throws Exception {
        if (_availablewidth > 0 && _titletext.length() != 0) {
            // Thai, Lao, Myanmar, Khmer, kana and CJK text is not split into words by spaces.
            if (!Regex.Matcher("[\\u0E00-\\u0EFF\\u1000-\\u109F\\u1780-\\u17FF\\u3040-\\u30FF\\u3400-\\u9FFF\\uF900-\\uFAFF]",
                    _titletext).Find()) {
                JavaObject _paint = new JavaObject();
                // A separate TextPaint built from the label's paint is used, so changing its size
                // leaves the label untouched.
                _paint.InitializeNewInstance("android.text.TextPaint",
                        new Object[] {_jo.RunMethod("getPaint", (Object[]) Common.Null)});
                Object _displaymetrics = _jo.RunMethodJO("getResources", (Object[]) Common.Null)
                        .RunMethod("getDisplayMetrics", (Object[]) Common.Null);
                JavaObject _typedvalue = new JavaObject();
                _typedvalue.InitializeStatic("android.util.TypedValue");
                // The title is split on runs of whitespace. An empty first word from leading
                // spaces is skipped below.
                String[] _newswords = Regex.Split("\\s+", _titletext);
                int _newssize = _maxtextsize;
                sizes:
                while (_newssize >= _mintextsize) {
                    // 2 = TypedValue.COMPLEX_UNIT_SP
                    _paint.RunMethod("setTextSize",
                            new Object[] {(float) BA.ObjectToNumber(_typedvalue.RunMethod("applyDimension",
                            new Object[] {2, (float) _newssize, _displaymetrics}))});
                    for (String _newsword : _newswords) {
                        if (_newsword.length() > 0) {
                            double _newswordwidth = (float) BA.ObjectToNumber(_paint.RunMethod("measureText", new Object[] {_newsword}));
                            // Example: at 400 px available and 4 dp smaller than 16 px, the margin
                            // is 16 px, so a word measuring 390 px fails (406 > 400) and the next
                            // smaller size is tried.
                            double _newsrightpadding = Common.Max(Common.DipToCurrent(4), _availablewidth * 0.04);
                            if (_newswordwidth + _newsrightpadding > _availablewidth) {
                                // A failing word moves to the next smaller size and rechecks every
                                // word from the start.
                                _newssize--;
                                continue sizes;
                            }
                        }
                    }
                    // Reached only when every word fits at this size.
                    return _newssize;
                }
                return 0;
            }
        }
        return _maxtextsize;
    }

    /**
     * Sets one text color on every TextView under the panel, at any depth. A failure on one view
     * is logged and the loop moves on.
     */
    public static String _setalllabelstextcolor(PanelWrapper _pnl, int _color) throws Exception {
        BA.IterableList _allviews = _pnl.GetAllViewsRecursive();
        int _count = _allviews.getSize();
        for (int _i = 0; _i < _count; _i++) {
            ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _allviews.Get(_i));
            try {
                if (_view.getObjectOrNull() instanceof TextView) {
                    ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _view.getObject())).setTextColor(_color);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                misc._logexception(mostCurrent.activityBA);
            }
        }
        return "";
    }

    /**
     * Starts the resumable results builder. It runs synchronously until its 10 ms Sleep in state
     * 169 and resumes later through the runtime.
     */
    public static void _showresults(misc._resultsdata _r) throws Exception {
        ResumableSub_ShowResults rsub = new ResumableSub_ShowResults(null, _r);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for the results screen. Each case sets the next state and breaks out of the
     * switch. The catchState value picks where an exception goes: 0 rethrows, and any other value
     * jumps to that state. State -1 ends it.
     */
    public static class ResumableSub_ShowResults extends BA.ResumableSub {
        public ResumableSub_ShowResults(gameresults parent, misc._resultsdata _r) {
            this.parent = parent;
            this._r = _r;
        }

        gameresults parent;
        misc._resultsdata _r;
        /**
         * Bounds of the loop over the Scores entries, controlled by states 174 and 175.
         */
        int forLimit;
        int forStep;
        int _raw = 0;
        float _stdscore = 0f;
        String _gametitle = "";
        B4XViewWrapper _b4xv = null;
        String _results = "";
        String _extrascoretext = "";
        int _x = 0;
        JavaObject _resultnumberformat = null;
        String _percentiledisplay = "";
        Html _htm = null;
        StringUtils _su = null;
        String _extrarawdesc = "";
        String _extrahtmlresults = "";
        int _topbg = 0;
        int _percentilefillwidth = 0;
        int _percentilefillleft = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            // Cleared until state 103 confirms a standard score, so a pause in
                            // between does not store a stale value.
                            _resultstandardscoreavailable = false;
                            // Copies the given results into the shared _resultsinfo that the
                            // tabber, button handlers and cleanup read.
                            _resultsinfo.basecolor = _r.basecolor;
                            _resultsinfo.Scores = _r.Scores;
                            _resultsinfo.topscore = _r.topscore;
                            _resultsinfo.Level = _r.Level;
                            _resultsinfo.Header = _r.Header;
                            _resultsinfo.GameName = _r.GameName;
                            _resultsinfo.CallingModule = _r.CallingModule;
                            _resultsinfo.ParentModule = _r.ParentModule;
                            _resultsinfo.ExtraHtmlResults = _r.ExtraHtmlResults;
                            // The raw score comes from the Raw Score entry. The standard score
                            // derived from it is -1000 when the game has none.
                            _raw = (int) BA.ObjectToNumber(_r.Scores._get("Raw Score"));
                            _stdscore = misc._calc_standard_score(mostCurrent.activityBA, _resultsinfo.topscore,
                                    _resultsinfo.Level, _raw);
                            misc._logm(mostCurrent.activityBA, "results for game name " + _r.GameName);
                            // Loads the per-game settings by game key. Later states read colors,
                            // wide, and survey from it.
                            _settingsmap = starter._db._get_game_settings(_r.topscore);
                            // The bottom bar is created here but added in state 9 or 25, depending
                            // on ads.
                            mostCurrent._bottompanel.Initialize(mostCurrent.activityBA, "");
                            break;

                        case 1:
                            // An existing holder panel is removed first, so a repeat run does not
                            // stack a second screen on top.
                            this.state = 6;
                            if (mostCurrent._holderpanel.IsInitialized()) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 6;
                            mostCurrent._holderpanel.RemoveView();
                            break;

                        case 6:
                            this.state = 7;
                            // A new holder panel covers the whole activity and takes the app
                            // background color. Every later view goes inside it.
                            mostCurrent._holderpanel.Initialize(mostCurrent.activityBA, "");
                            mostCurrent._activity.AddView(mostCurrent._holderpanel.getObject(), 0, 0,
                                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
                            mostCurrent._holderpanel.setColor(misc._getcolorbackground(mostCurrent.activityBA));
                            break;

                        case 7:
                            // With ads enabled the bottom bar sits above the ad area. Otherwise
                            // state 25 puts it at the very bottom.
                            if (globalvars._adsenabled) {
                                this.state = 9;
                            } else {
                                this.state = 25;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            // The bar is 90 dp tall and ends where the ad area begins. Example:
                            // activity height 1920, 90 dp = 270 px and ad height 150 give a bar
                            // top of 1500.
                            mostCurrent._holderpanel.AddView(mostCurrent._bottompanel.getObject(), 0,
                                    mostCurrent._activity.getHeight() - Common.DipToCurrent(90)
                                    - misc._adheight_allow_native(mostCurrent.activityBA,
                                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()),
                                    mostCurrent._activity.getWidth(), Common.DipToCurrent(90));
                            break;

                        case 10:
                            this.state = 23;
                            if (globalvars._adsenabled) {
                                this.state = 12;
                            }
                            break;

                        case 12:
                            this.state = 13;
                            break;

                        case 13:
                            // Use a native ad when there is room for one, otherwise a banner.
                            if (misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(),
                                    mostCurrent._activity.getHeight()) > Common.DipToCurrent(100)) {
                                this.state = 15;
                            } else {
                                this.state = 17;
                            }
                            break;

                        case 15: {
                            this.state = 22;
                            // Native ad height, placed flush with the bottom of the activity.
                            int _adheight = misc._adheight_allow_native(mostCurrent.activityBA,
                                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
                            // Inversion: with NativeAdHighContrast on, inverted is true in light
                            // mode and false in dark mode. With it off, inverted simply follows
                            // dark mode.
                            boolean _adinverted;
                            if (globalvars._remotecfgdata.NativeAdHighContrast) {
                                _adinverted = Common.Not(globalvars._darkmode);
                            } else {
                                _adinverted = globalvars._darkmode;
                            }
                            // The ad is added to the activity's root view, not the holder panel,
                            // so removing the holder leaves the ad in place.
                            mostCurrent._nad._initialize(mostCurrent.activityBA, gameresults.getObject(), "nad",
                                    globalvars._admobnativebanner, 0, mostCurrent._activity.getHeight() - _adheight,
                                    mostCurrent._activity.getWidth(), _adheight,
                                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) mostCurrent._activity.getObject()),
                                    globalvars._beta, BA.ObjectToBoolean(_adinverted), true);
                            // The ad's button colors reuse the game's next-button and bottom-label
                            // colors, with square corners.
                            mostCurrent._nad._coloroptions.ButtonBackgroundColor = (int) misc._getcolor(mostCurrent.activityBA,
                                    "#" + BA.ObjectToString(_settingsmap.Get("nextbuttoncolor")));
                            mostCurrent._nad._coloroptions.ButtonBorderColor = (int) misc._getcolor(mostCurrent.activityBA,
                                    "#" + BA.ObjectToString(_settingsmap.Get("bottomlabelcolor")));
                            mostCurrent._nad._coloroptions.BorderRadius = 0;
                            mostCurrent._nad._loadunifiednativead();
                            break;
                        }

                        case 17:
                            this.state = 18;
                            break;

                        case 18:
                            this.state = 21;
                            // A banner is created only when misc._adapicheck passes. Otherwise no
                            // ad view is added.
                            if (misc._adapicheck(mostCurrent.activityBA)) {
                                this.state = 20;
                            }
                            break;

                        case 20: {
                            this.state = 21;
                            // Smart banner placed at the bottom of the activity with the height
                            // from panelhelper._calc_ad_height.
                            mostCurrent._ad.Initialize2(mostCurrent.activityBA, "ad", globalvars._admobid320x50,
                                    AdViewWrapper.SIZE_SMART_BANNER);
                            int _adheight = panelhelper._calc_ad_height(mostCurrent.activityBA,
                                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
                            mostCurrent._activity.AddView(mostCurrent._ad.getObject(), 0,
                                    mostCurrent._activity.getHeight() - _adheight, mostCurrent._activity.getWidth(),
                                    panelhelper._calc_ad_height(mostCurrent.activityBA,
                                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()));
                            mostCurrent._ad.LoadAd();
                            break;
                        }

                        case 21:
                            this.state = 22;
                            break;

                        case 22:
                            this.state = 23;
                            break;

                        case 23:
                            this.state = 26;
                            break;

                        case 25:
                            this.state = 26;
                            // Without ads, the 90 dp bar ends at the activity's bottom edge.
                            mostCurrent._holderpanel.AddView(mostCurrent._bottompanel.getObject(), 0,
                                    mostCurrent._activity.getHeight() - Common.DipToCurrent(90),
                                    mostCurrent._activity.getWidth(), Common.DipToCurrent(90));
                            break;

                        case 26:
                            this.state = 27;
                            // Button layout and ripple overlays. The bar stays hidden until
                            // _playagaintimer_tick shows it 1500 ms later.
                            mostCurrent._bottompanel.LoadLayout("topscoresbuttons2", mostCurrent.activityBA);
                            misc._views_addrippleoverlays(mostCurrent.activityBA, mostCurrent._activity, gameresults.getObject());
                            mostCurrent._bottompanel.setVisible(false);
                            mostCurrent._bottompanel.setColor(Colors.RGB(235, 235, 235));
                            // Both tab titles are translated here because _initialize_tabber reads
                            // them a few lines below.
                            _resultstitle = starter._db._translate("Results");
                            _topscorestitle = starter._db._translate("Score History");
                            _gametitle = starter._db._gamename(_resultsinfo.GameName);
                            mostCurrent._toppanel.Initialize(mostCurrent.activityBA, "");
                            // The top area fills the space above the bottom bar, so the bar must
                            // already be placed.
                            mostCurrent._holderpanel.AddView(mostCurrent._toppanel.getObject(), 0, 0,
                                    mostCurrent._activity.getWidth(), mostCurrent._bottompanel.getTop());
                            // Must run before the scroll view is used on the next lines, because
                            // it loads the layout that supplies _sv.
                            _initialize_tabber();
                            mostCurrent._scorepanel.Initialize(mostCurrent.activityBA, "");
                            // The score panel starts at 320 dp tall. State 126 resizes it to fit
                            // the content.
                            mostCurrent._sv.getPanel().AddView(mostCurrent._scorepanel.getObject(), 0, 0,
                                    mostCurrent._activity.getWidth(), Common.DipToCurrent(320));
                            break;

                        case 27:
                            // -1000 means no standard score is available for this game.
                            if (_stdscore == -1000.0F) {
                                this.state = 29;
                            } else {
                                this.state = 31;
                            }
                            break;

                        case 29:
                            this.state = 38;
                            // Games without a standard score get the raw-only layout. The others
                            // get the right-to-left or left-to-right standard layout.
                            mostCurrent._scorepanel.LoadLayout("resultsraw", mostCurrent.activityBA);
                            break;

                        case 31:
                            this.state = 32;
                            break;

                        case 32:
                            if (starter._righttoleft) {
                                this.state = 34;
                            } else {
                                this.state = 36;
                            }
                            break;

                        case 34:
                            this.state = 37;
                            mostCurrent._scorepanel.LoadLayout("resultsnew_ar", mostCurrent.activityBA);
                            break;

                        case 36:
                            this.state = 37;
                            mostCurrent._scorepanel.LoadLayout("resultsnew", mostCurrent.activityBA);
                            break;

                        case 37:
                            this.state = 38;
                            break;

                        case 38:
                            this.state = 39;
                            // The header background uses the game's topbgcolor.
                            mostCurrent._pnltop.setColor((int) misc._getcolor(mostCurrent.activityBA,
                                    "#" + BA.ObjectToString(_settingsmap.Get("topbgcolor"))));
                            break;

                        case 39:
                            this.state = 42;
                            // Only the exact string TRUE in the wide setting enables the wide
                            // image layout.
                            if (_settingsmap.Get("wide").equals("TRUE")) {
                                this.state = 41;
                            }
                            break;

                        case 41: {
                            this.state = 42;
                            // The image becomes as tall as the area above the bottom panel, 1.25
                            // times as wide, and right-aligned. Example: height 200 gives width
                            // 250 and left = activity width − 250.
                            mostCurrent._imggame.setHeight(mostCurrent._pnlbottom.getTop());
                            int _height = mostCurrent._imggame.getHeight();
                            mostCurrent._imggame.setWidth((int) (_height + _height * 0.25));
                            mostCurrent._imggame.setLeft(mostCurrent._activity.getWidth() - mostCurrent._imggame.getWidth());
                            break;
                        }

                        case 42:
                            this.state = 47;
                            // Opens a try block around the image load. An error jumps to state 46.
                            this.catchState = 46;
                            this.state = 44;
                            break;

                        case 44:
                            this.state = 47;
                            this.catchState = 46;
                            _b4xv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._imggame.getObject());
                            // Lowercasing in a Turkish locale yields a dotless i.
                            mostCurrent._imggame.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                                    _r.topscore.toLowerCase(Common.stringLocale).replace("\u0131", "i") + ".png",
                                    mostCurrent._imggame.getWidth(), mostCurrent._imggame.getHeight(), true).getObject());
                            break;

                        case 46:
                            this.state = 47;
                            this.catchState = 0;
                            // A missing or broken image is only logged, and the screen is still
                            // built.
                            misc._logexception(mostCurrent.activityBA);
                            break;

                        case 47:
                            this.state = 48;
                            this.catchState = 0;
                            misc._logm(mostCurrent.activityBA, "results gametitle " + _gametitle);
                            // The title comes from starter._db._gamename for the game name.
                            mostCurrent._lblgametitle.setText(BA.ObjectToCharSequence(_gametitle));
                            _results = "";
                            _extrascoretext = "";
                            break;

                        case 48:
                            this.state = 61;
                            this.forStep = 1;
                            // The size is returned as a string and parsed. Example: 3 entries give
                            // indexes 0 to 2. An empty map gives a limit of −1, so state 174 skips
                            // straight to state 61.
                            this.forLimit = (int) (Double.parseDouble(_r.Scores._size()) - 1.0);
                            _x = 0;
                            this.state = 174;
                            break;

                        case 50:
                            this.state = 51;
                            break;

                        case 51:
                            this.state = 60;
                            this.catchState = 59;
                            this.state = 53;
                            break;

                        case 53:
                            this.state = 54;
                            this.catchState = 59;
                            break;

                        case 54: {
                            this.state = 57;
                            // Each iteration runs inside its own try block. A failure logs and the
                            // loop moves to the next index.
                            String _key = BA.ObjectToString(_r.Scores._getkeyat(_x));
                            boolean _nottranslatednull = Common.Not(starter._db._getvalstronly_fromstring(_key).equals("null"));
                            boolean _notraw = Common.Not(_r.Scores._getkeyat(_x).equals("Raw Score"));
                            boolean _notaccuracy = Common.Not(_r.Scores._getkeyat(_x).equals("Percent Accuracy"));
                            // List every other score, except raw score and accuracy which have their own labels.
                            if ((_nottranslatednull && _notraw && _notaccuracy)
                                    || (starter._db._langno == 1 && _notraw && _notaccuracy)) {
                                // Example: with language 1 a key such as Level is listed even if
                                // its translation is the literal null. With other languages it is
                                // listed only if that translation is not null. Raw Score and
                                // Percent Accuracy are never listed.
                                this.state = 56;
                            }
                            break;
                        }

                        case 56:
                            this.state = 57;
                            // Each listed entry adds two breaks, its translated name in bold, and
                            // its value to the HTML.
                            _extrascoretext = _extrascoretext + "<br><br><b>"
                                    + starter._db._getvalstronly_fromstring(BA.ObjectToString(_r.Scores._getkeyat(_x)))
                                    + ":</b> " + BA.ObjectToString(_r.Scores._getvalueat(_x));
                            break;

                        case 57:
                            this.state = 60;
                            break;

                        case 59:
                            this.state = 60;
                            this.catchState = 0;
                            misc._logexception(mostCurrent.activityBA);
                            break;

                        case 60:
                            this.state = 175;
                            this.catchState = 0;
                            break;

                        case 61:
                            this.state = 62;
                            // The formatter is built once and reused for every number on the
                            // screen.
                            _resultnumberformat = _createresultsnumberformatter();
                            // The standard score is recomputed and rounded, e.g. 104.6 becomes
                            // 105, so the displayed and stored values are whole numbers. -1000
                            // stays -1000.
                            _stdscore = Common.Round(misc._calc_standard_score(mostCurrent.activityBA, _r.topscore, _r.Level, _raw));
                            mostCurrent._lblrs.setText(BA.ObjectToCharSequence(starter._db._getvalstronly_fromstring("Raw Score")));
                            mostCurrent._lblrsval.setText(BA.ObjectToCharSequence(_formatresultnumber(_resultnumberformat, _raw, 0)));
                            break;

                        case 62:
                            this.state = 81;
                            this.catchState = 76;
                            this.state = 64;
                            break;

                        case 64:
                            this.state = 65;
                            this.catchState = 76;
                            break;

                        case 65:
                            this.state = 74;
                            // Accuracy labels are filled only for games with a standard score, and
                            // only for values above 0.
                            if (_stdscore != -1000.0F) {
                                this.state = 67;
                            }
                            break;

                        case 67:
                            this.state = 68;
                            break;

                        case 68:
                            if (BA.ObjectToNumber(_r.Scores._get("Percent Accuracy")) > 0.0) {
                                this.state = 70;
                            } else {
                                this.state = 72;
                            }
                            break;

                        case 70:
                            this.state = 73;
                            // The percent is formatted with at most 1 digit, next to its
                            // translated label.
                            mostCurrent._lblaval.setText(BA.ObjectToCharSequence(_formatresultpercent(_resultnumberformat,
                                    BA.ObjectToNumber(_r.Scores._get("Percent Accuracy")), 1)));
                            mostCurrent._lbla.setText(BA.ObjectToCharSequence(starter._db._getvalstronly_fromstring("Percent Accuracy")));
                            break;

                        case 72:
                            this.state = 73;
                            // A zero or negative accuracy blanks both labels.
                            mostCurrent._lblaval.setText(BA.ObjectToCharSequence(""));
                            mostCurrent._lbla.setText(BA.ObjectToCharSequence(""));
                            break;

                        case 73:
                            this.state = 74;
                            break;

                        case 74:
                            this.state = 81;
                            break;

                        case 76:
                            this.state = 77;
                            this.catchState = 0;
                            break;

                        case 77:
                            this.state = 80;
                            // If reading accuracy throws, both labels are blanked so no
                            // half-filled pair is left.
                            if (_stdscore != -1000.0F) {
                                this.state = 79;
                            }
                            break;

                        case 79:
                            this.state = 80;
                            mostCurrent._lblaval.setText(BA.ObjectToCharSequence(""));
                            mostCurrent._lbla.setText(BA.ObjectToCharSequence(""));
                            break;

                        case 80:
                            this.state = 81;
                            break;

                        case 81:
                            this.state = 94;
                            this.catchState = 0;
                            this.catchState = 93;
                            this.state = 83;
                            break;

                        case 83:
                            this.state = 84;
                            this.catchState = 93;
                            break;

                        case 84:
                            this.state = 91;
                            if (_stdscore != -1000.0F) {
                                this.state = 86;
                            }
                            break;

                        case 86:
                            this.state = 87;
                            break;

                        case 87:
                            this.state = 90;
                            // A translation or value that came back as the literal text null is
                            // blanked.
                            if (mostCurrent._lblaval.getText().equals("null")) {
                                this.state = 89;
                            }
                            break;

                        case 89:
                            this.state = 90;
                            mostCurrent._lblaval.setText(BA.ObjectToCharSequence(""));
                            mostCurrent._lbla.setText(BA.ObjectToCharSequence(""));
                            break;

                        case 90:
                            this.state = 91;
                            break;

                        case 91:
                            this.state = 94;
                            break;

                        case 93:
                            this.state = 94;
                            this.catchState = 0;
                            misc._logexception(mostCurrent.activityBA);
                            break;

                        case 94:
                            this.state = 95;
                            this.catchState = 0;
                            misc._logm(mostCurrent.activityBA, "st score " + BA.NumberToString(_stdscore));
                            break;

                        case 95:
                            if (_stdscore != -1000.0F) {
                                this.state = 97;
                            } else {
                                this.state = 105;
                            }
                            break;

                        case 97:
                            this.state = 98;
                            // Percentile computed from the rounded standard score, on a 0 to 100
                            // scale.
                            _percentile = misc._calc_percentile(mostCurrent.activityBA, _stdscore);
                            // The captions come from numbered string entries. The percentile
                            // caption has its colon removed.
                            mostCurrent._lblp.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(59)).replace(":", "")));
                            _percentiledisplay = _formatresultpercent(_resultnumberformat, _percentile, 2);
                            mostCurrent._lblpval.setText(BA.ObjectToCharSequence(_percentiledisplay));
                            break;

                        case 98:
                            // When the formatted percentile is empty, the statement stays empty
                            // instead of showing a sentence with no number.
                            if (_percentiledisplay.equals("")) {
                                this.state = 100;
                            } else {
                                this.state = 102;
                            }
                            break;

                        case 100:
                            this.state = 103;
                            mostCurrent._lblpercentilestatement.setText(BA.ObjectToCharSequence(""));
                            break;

                        case 102:
                            this.state = 103;
                            // Inserts the formatted percentile into the translated sentence
                            // template.
                            mostCurrent._lblpercentilestatement.setText(BA.ObjectToCharSequence(starter._db._translater(_percentiledisplay,
                                    "Estimated percentile in the app's reference data: %s.")));
                            break;

                        case 103:
                            this.state = 112;
                            mostCurrent._lblss.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(58))));
                            // Marks the score as available, so _activity_pause hands it on.
                            _resultstandardscore = _stdscore;
                            _resultstandardscoreavailable = true;
                            mostCurrent._lblssval.setText(BA.ObjectToCharSequence(_formatresultnumber(_resultnumberformat, _stdscore, 0)));
                            mostCurrent._lblcl.setText(BA.ObjectToCharSequence(starter._db._getvalstronly(BA.NumberToString(60))));
                            // The classification text is auto-sized into its label.
                            labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._lblclval,
                                    misc._classify_standard_score(mostCurrent.activityBA, _stdscore));
                            break;

                        case 105:
                            this.state = 106;
                            // Without a standard score only the raw score is shown, under a
                            // translated label.
                            mostCurrent._lblrs.setText(BA.ObjectToCharSequence(starter._db._translate("Raw Score")));
                            mostCurrent._lblrsval.setText(BA.ObjectToCharSequence(_formatresultnumber(_resultnumberformat, _raw, 0)));
                            break;

                        case 106:
                            // The scoreson key defaults to true when it is missing. When true, the
                            // statement explains that no standard score is available. When false,
                            // it shows a short praise line.
                            if (BA.ObjectToBoolean(starter._globalkvs._getdefault(starter._db._uniqueid + "scoreson", true))) {
                                this.state = 108;
                            } else {
                                this.state = 110;
                            }
                            break;

                        case 108:
                            this.state = 111;
                            labelsextra._autosizetextwithmax(mostCurrent.activityBA, mostCurrent._lblpercentilestatement,
                                    starter._db._translate("Standard Score Unavailable for Age Range"), 25);
                            break;

                        case 110:
                            this.state = 111;
                            labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._lblpercentilestatement,
                                    starter._db._translate("Great work!"));
                            break;

                        case 111:
                            this.state = 112;
                            break;

                        case 112:
                            // A non-empty header is shown in bold above the extra score lines.
                            if (Common.Not(_r.Header.equals(""))) {
                                this.state = 114;
                            } else {
                                this.state = 116;
                            }
                            break;

                        case 114:
                            this.state = 117;
                            _results = "<br><b>" + _r.Header + "</b><br><br>" + _extrascoretext;
                            break;

                        case 116:
                            this.state = 117;
                            _results = "<br>" + _extrascoretext;
                            break;

                        case 117:
                            this.state = 118;
                            _htm = new Html();
                            mostCurrent._lblresults.setTextColor(Colors.RGB(235, 235, 235));
                            // Renders the HTML built from the header and the extra score entries,
                            // then sizes the label to the measured multi-line height.
                            mostCurrent._lblresults.setText(Html.FromHtml(_results));
                            _su = new StringUtils();
                            mostCurrent._lblresults.setHeight(_su.MeasureMultilineTextHeight(mostCurrent._lblresults.getObject(),
                                    BA.ObjectToCharSequence(mostCurrent._lblresults.getText())));
                            labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._lblresults,
                                    mostCurrent._lblresults.getText());
                            // Optional per-game description stored under RAW plus the game key.
                            _extrarawdesc = starter._db._getvalbyfullid("RAW" + _r.topscore);
                            break;

                        case 118:
                            if (Common.Not(_extrarawdesc.equals(""))) {
                                this.state = 120;
                            } else {
                                this.state = 122;
                            }
                            break;

                        case 120:
                            this.state = 123;
                            // With a description, a bold raw-score line comes before it. Either
                            // way, ExtraHtmlResults comes first.
                            _extrahtmlresults = _resultsinfo.ExtraHtmlResults + "<B>"
                                    + starter._db._translate("Raw Score") + " - "
                                    + _formatresultnumber(_resultnumberformat, _raw, 0)
                                    + "</B><BR>" + _extrarawdesc;
                            break;

                        case 122:
                            this.state = 123;
                            _extrahtmlresults = _resultsinfo.ExtraHtmlResults + _extrarawdesc;
                            break;

                        case 123:
                            this.state = 126;
                            // Nothing is appended when both the extra HTML and the description are
                            // empty.
                            if (Common.Not(_extrahtmlresults.equals(""))) {
                                this.state = 125;
                            }
                            break;

                        case 125:
                            this.state = 126;
                            _htm = new Html();
                            _su = new StringUtils();
                            // The converted extra HTML is appended to the label's current text,
                            // then the label is measured and auto-sized again.
                            mostCurrent._lblresults.setText(BA.ObjectToCharSequence(mostCurrent._lblresults.getText()
                                    + BA.ObjectToString(Html.FromHtml(_extrahtmlresults))));
                            mostCurrent._lblresults.setHeight(_su.MeasureMultilineTextHeight(mostCurrent._lblresults.getObject(),
                                    BA.ObjectToCharSequence(mostCurrent._lblresults.getText())));
                            labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._lblresults,
                                    mostCurrent._lblresults.getText());
                            break;

                        case 126:
                            this.state = 127;
                            // The statement and the results label are laid out before the scroll
                            // content height is taken from the results label's bottom.
                            _layoutresultsstatement();
                            mostCurrent._sv.getPanel().setHeight(mostCurrent._lblresults.getTop()
                                    + mostCurrent._lblresults.getHeight());
                            // The score panel matches the scroll content height, so its views are
                            // not clipped.
                            mostCurrent._scorepanel.setHeight(mostCurrent._sv.getPanel().getHeight());
                            break;

                        case 127:
                            this.state = 140;
                            if (misc._checkbitmapmemory(mostCurrent.activityBA)) {
                                this.state = 129;
                            }
                            break;

                        case 129:
                            this.state = 130;
                            break;

                        case 130:
                            // Example: bottom bar top 1500 and 60 dp = 180 px. Content taller than
                            // 1320 px gets the jagged edge, when misc._checkbitmapmemory allows
                            // it.
                            this.state = 139;
                            // Show a jagged edge above the buttons when the content scrolls beneath them.
                            if (mostCurrent._sv.getPanel().getHeight() > mostCurrent._bottompanel.getTop() - Common.DipToCurrent(60)) {
                                this.state = 132;
                            }
                            break;

                        case 132:
                            this.state = 133;
                            _topbg = Colors.White;
                            break;

                        case 133:
                            this.state = 138;
                            if (globalvars._darkmode) {
                                this.state = 135;
                            }
                            break;

                        case 135:
                            this.state = 138;
                            // Dark mode replaces the white fill with a fixed dark color.
                            _topbg = -14145496;
                            break;

                        case 138:
                            this.state = 139;
                            // Attached to the bottom bar, 8 dp tall and as wide as the activity.
                            // The plain divider is hidden in its place.
                            mostCurrent._je._initialize(mostCurrent.activityBA, Colors.Gray, Common.DipToCurrent(1),
                                    _topbg, mostCurrent._bottompanel, Common.DipToCurrent(20), 0, 0,
                                    mostCurrent._activity.getWidth(), Common.DipToCurrent(8));
                            mostCurrent._dividerpanelbottom.setVisible(false);
                            break;

                        case 139:
                            this.state = 140;
                            break;

                        case 140:
                            this.state = 141;
                            // Starts the one-shot reveal of the bottom bar after 1500 ms.
                            _playagaintimer.Initialize(processBA, "playagaintimer", 1500L);
                            _playagaintimer.setEnabled(true);
                            // The results text is set to black before the shadow pass over the
                            // whole holder panel.
                            mostCurrent._lblresults.setTextColor(Colors.Black);
                            panelhelper._views_applytextshadowhaving(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._holderpanel.getObject()),
                                    Colors.White, Colors.ARGB(100, 39, 39, 39));
                            panelhelper._applylabelshadow(mostCurrent.activityBA, mostCurrent._lblgametitle,
                                    Colors.ARGB(100, 39, 39, 39));
                            labelsextra._fitalltext(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._scorepanel.getObject()));
                            // Auto-sizing with a maximum of 40 has to come before
                            // _configureresultstitle, which then takes over sizing.
                            labelsextra._autosizetextwithmax(mostCurrent.activityBA, mostCurrent._lblgametitle,
                                    mostCurrent._lblgametitle.getText(), 40);
                            _configureresultstitle();
                            // Runs after _fitalltext and the title configuration, so it shrinks
                            // labels from their final sizes.
                            _fitresultsscorelabels();
                            misc._logm(mostCurrent.activityBA, "at end of show_results in gameresults");
                            break;

                        case 141:
                            this.state = 154;
                            if (_stdscore != -1000.0F) {
                                this.state = 143;
                            }
                            break;

                        case 143:
                            this.state = 144;
                            // Example: bar width 300 and percentile 42.5 give 127.5, truncated to
                            // 127 px.
                            _percentilefillwidth = (int) (mostCurrent._pnlpercentilebg.getWidth() * (_percentile / 100.0));
                            break;

                        case 144:
                            this.state = 149;
                            // A percentile that rounds to 0 still gets a 2 dp sliver, so the bar
                            // is never empty.
                            if (Common.Round(_percentile) == 0L) {
                                this.state = 146;
                            }
                            break;

                        case 146:
                            this.state = 149;
                            _percentilefillwidth = Common.DipToCurrent(2);
                            break;

                        case 149:
                            this.state = 150;
                            // Left-to-right fills grow from the fill panel's current left edge.
                            _percentilefillleft = mostCurrent._pnlpercentilefg.getLeft();
                            break;

                        case 150:
                            this.state = 153;
                            if (starter._righttoleft) {
                                this.state = 152;
                            }
                            break;

                        case 152:
                            this.state = 153;
                            // Fill the bar from the right edge.
                            mostCurrent._pnlpercentilefg.setLeft(mostCurrent._pnlpercentilebg.getLeft()
                                    + mostCurrent._pnlpercentilebg.getWidth() - mostCurrent._pnlpercentilefg.getWidth());
                            // Right-to-left fills end at the bar's right edge. Example: bar left
                            // 20 and width 300 with fill 127 give left 193.
                            _percentilefillleft = mostCurrent._pnlpercentilebg.getLeft()
                                    + mostCurrent._pnlpercentilebg.getWidth() - _percentilefillwidth;
                            break;

                        case 153:
                            this.state = 154;
                            // Animates the fill to its width over 3000 ms, then raises it above
                            // the bar background.
                            mostCurrent._pnlpercentilefg.SetLayoutAnimated(3000, _percentilefillleft,
                                    mostCurrent._pnlpercentilefg.getTop(), _percentilefillwidth,
                                    mostCurrent._pnlpercentilefg.getHeight());
                            mostCurrent._pnlpercentilefg.BringToFront();
                            break;

                        case 154:
                            this.state = 155;
                            // The bottom panel gets the app background color before the dark theme
                            // and the contrast passes read it.
                            mostCurrent._pnlbottom.setColor(misc._getcolorbackground(mostCurrent.activityBA));
                            break;

                        case 155:
                            this.state = 158;
                            if (globalvars._darkmode) {
                                this.state = 157;
                            }
                            break;

                        case 157:
                            this.state = 158;
                            // Dark mode themes the first tab, bottom panel, score panel and button
                            // panel. The scroll view is made transparent so the themed panel shows
                            // through.
                            panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._b4xeasytabber1._gettabpanel(0).getObject()), false);
                            mostCurrent._sv.setColor(Colors.Transparent);
                            panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._pnlbottom.getObject()), false);
                            panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._scorepanel.getObject()), false);
                            panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._bottombuttonspanel.getObject()), false);
                            break;

                        case 158:
                            this.state = 163;
                            if (globalvars._darkmode) {
                                this.state = 160;
                            }
                            break;

                        case 160:
                            this.state = 163;
                            // Runs after the dark theme so it checks the themed text colors. Only
                            // text below 7:1 contrast is changed.
                            _raiseresultstextcontrast();
                            break;

                        case 163:
                            this.state = 164;
                            // The percentile contrast is applied only when a standard score
                            // exists. It runs after all panel colors are final.
                            _applypercentilebarcontrast(_stdscore != -1000.0F);
                            break;

                        case 164:
                            // The title is white over a dark header and dark grey over a light
                            // one.
                            if (panelhelper._iscolordark(mostCurrent.activityBA, mostCurrent._pnltop.getColor())) {
                                this.state = 166;
                            } else {
                                this.state = 168;
                            }
                            break;

                        case 166:
                            this.state = 169;
                            mostCurrent._lblgametitle.setTextColor(Colors.White);
                            break;

                        case 168:
                            this.state = 169;
                            mostCurrent._lblgametitle.setTextColor(Colors.DarkGray);
                            break;

                        case 169: {
                            this.state = 170;
                            // Button colors come from the game settings. The text color is derived
                            // from each background, and the pressed state is 30 darker.
                            int _backcolor = (int) misc._getcolor(mostCurrent.activityBA,
                                    "#" + BA.ObjectToString(_settingsmap.Get("bottomlabelcolor")));
                            int _playagaincolor = (int) misc._getcolor(mostCurrent.activityBA,
                                    "#" + BA.ObjectToString(_settingsmap.Get("nextbuttoncolor")));
                            mostCurrent._swiftbutton_back._xlbl.setTextColor(panelhelper._autotextcolorfrombackground(
                                    mostCurrent.activityBA, _backcolor));
                            mostCurrent._swiftbutton_playagain._xlbl.setTextColor(panelhelper._autotextcolorfrombackground(
                                    mostCurrent.activityBA, _playagaincolor));
                            mostCurrent._swiftbutton_back._setcolors(_backcolor,
                                    panelhelper._color_darken(mostCurrent.activityBA, _backcolor, 30));
                            mostCurrent._swiftbutton_playagain._setcolors(_playagaincolor,
                                    panelhelper._color_darken(mostCurrent.activityBA, _playagaincolor, 30));
                            // Pauses 10 ms and returns. The runtime resumes at state 176, which
                            // continues at 170.
                            Common.Sleep(mostCurrent.activityBA, this, 10);
                            this.state = 176;
                            return;
                        }

                        case 176:
                            this.state = 170;
                            break;

                        case 170:
                            this.state = 173;
                            if (starter._righttoleft) {
                                this.state = 172;
                            }
                            break;

                        case 172:
                            this.state = 173;
                            // For right-to-left languages the bottom bar layout is mirrored and
                            // the game image is flipped.
                            panelhelper._fliplayout(mostCurrent.activityBA,
                                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    mostCurrent._bottompanel.getObject()), false);
                            panelhelper._flipimageview(mostCurrent.activityBA, mostCurrent._imggame, true, false);
                            break;

                        case 173:
                            this.state = -1;
                            // Removes the temporary state entries for this game as the last step.
                            _cleanupstatemangertemp();
                            break;

                        case 174:
                            this.state = 61;
                            // Loop test: with step 1 it runs while _x ≤ forLimit, otherwise it
                            // continues at state 61.
                            if (forStep > 0 && _x <= forLimit || forStep < 0 && _x >= forLimit) {
                                this.state = 50;
                            }
                            break;

                        case 175:
                            this.state = 174;
                            // Advances the index after each entry, including entries that threw.
                            _x += forStep;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Exceptions outside any try block rethrow. Inside one, the machine records
                    // the exception and continues at the catch state.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static String _sv_scrollchanged(int _y) throws Exception {
        // Example: y 500, viewport 1000 and content 1510 with 15 dp = 15 px give 1500 > 1495, so
        // the edge hides near the bottom. Scrolling back up shows it again, but only if it is
        // hidden.
        try {
            // Hide the jagged edge once the bottom of the content is reached.
            if (_y + mostCurrent._sv.getHeight() > mostCurrent._sv.getPanel().getHeight() - Common.DipToCurrent(15)) {
                mostCurrent._je._hide();
            } else if (Common.Not(mostCurrent._je._p.getVisible())) {
                mostCurrent._je._show();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            misc._logexception(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Starts the back-button flow, which can pause for the survey message box.
     */
    public static void _swiftbutton_back_click() throws Exception {
        ResumableSub_SwiftButton_Back_Click rsub = new ResumableSub_SwiftButton_Back_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_SwiftButton_Back_Click extends BA.ResumableSub {
        public ResumableSub_SwiftButton_Back_Click(gameresults parent) {
            this.parent = parent;
        }

        gameresults parent;
        int _result;
        boolean _startingsurvey = false;
        String _surveylink = "";
        Object _sf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            _startingsurvey = false;
                            break;

                        case 1:
                            this.state = 16;
                            // The survey prompt is considered only for language 1 and only when
                            // the game's survey setting contains https.
                            if (starter._db._langno == 1) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            _surveylink = BA.ObjectToString(_settingsmap.Get("survey"));
                            Common.LogImpl("60817414", "SwiftButton_Back_Click SurveyLink="
                                    + Common.SmartStringFormatter("", _surveylink), colorsextra._deeppink);
                            break;

                        case 4:
                            this.state = 15;
                            if (_surveylink.contains("https")) {
                                this.state = 6;
                            }
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 14;
                            // Ask only once per survey link.
                            if (Common.Not(BA.ObjectToBoolean(starter._globalkvs._getdefault(_surveylink, false)))) {
                                this.state = 9;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            // Three-button message box with translated texts and no icon. The flow
                            // waits for msgbox_result and resumes at state 22.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                    BA.ObjectToCharSequence(starter._db._translate("Would you tell us how much you like this new game?")),
                                    BA.ObjectToCharSequence(starter._db._translate("Feedback")),
                                    starter._db._translate("Yes"), starter._db._translate("Cancel"), starter._db._translate("No"),
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", processBA, this, _sf);
                            this.state = 22;
                            return;

                        case 22:
                            this.state = 10;
                            // The button code arrives in the resume arguments.
                            _result = (Integer) result[0];
                            break;

                        case 10:
                            this.state = 13;
                            // -1 is the positive (Yes) response.
                            if (_result == -1) {
                                this.state = 12;
                            }
                            break;

                        case 12:
                            this.state = 13;
                            surveyactivity._surveylink = _surveylink;
                            _startingsurvey = true;
                            Common.StartActivity(processBA, surveyactivity.getObject());
                            break;

                        case 13:
                            this.state = 14;
                            // The link is marked as asked whatever the answer was, so the prompt
                            // appears only once per link.
                            starter._globalkvs._put(_surveylink, true);
                            break;

                        case 14:
                            this.state = 15;
                            break;

                        case 15:
                            this.state = 16;
                            break;

                        case 16:
                            this.state = 21;
                            this.catchState = 20;
                            this.state = 18;
                            break;

                        case 18:
                            this.state = 21;
                            this.catchState = 20;
                            // Removing the holder panel may fail. The catch state swallows that,
                            // and the activity finishes anyway.
                            mostCurrent._holderpanel.RemoveView();
                            break;

                        case 20:
                            this.state = 21;
                            this.catchState = 0;
                            break;

                        case 21:
                            this.state = -1;
                            this.catchState = 0;
                            mostCurrent._activity.Finish();
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the play-again flow, which shares the survey prompt with the back button.
     */
    public static void _swiftbutton_playagain_click() throws Exception {
        ResumableSub_SwiftButton_PlayAgain_Click rsub = new ResumableSub_SwiftButton_PlayAgain_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_SwiftButton_PlayAgain_Click extends BA.ResumableSub {
        public ResumableSub_SwiftButton_PlayAgain_Click(gameresults parent) {
            this.parent = parent;
        }

        gameresults parent;
        int _result;
        boolean _startingsurvey = false;
        String _surveylink = "";
        Object _sf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            _startingsurvey = false;
                            break;

                        case 1:
                            this.state = 16;
                            if (starter._db._langno == 1) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            _surveylink = BA.ObjectToString(_settingsmap.Get("survey"));
                            Common.LogImpl("60882948", "SwiftButton_Back_Click SurveyLink="
                                    + Common.SmartStringFormatter("", _surveylink), colorsextra._deeppink);
                            break;

                        case 4:
                            this.state = 15;
                            if (_surveylink.contains("https")) {
                                this.state = 6;
                            }
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 14;
                            // Ask only once per survey link.
                            if (Common.Not(BA.ObjectToBoolean(starter._globalkvs._getdefault(_surveylink, false)))) {
                                this.state = 9;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                    BA.ObjectToCharSequence(starter._db._translate("Would you tell us how much you like this new game?")),
                                    BA.ObjectToCharSequence(starter._db._translate("Feedback")),
                                    starter._db._translate("Yes"), starter._db._translate("Cancel"), starter._db._translate("No"),
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", processBA, this, _sf);
                            this.state = 31;
                            return;

                        case 31:
                            this.state = 10;
                            _result = (Integer) result[0];
                            break;

                        case 10:
                            this.state = 13;
                            // -1 is the positive (Yes) response.
                            if (_result == -1) {
                                this.state = 12;
                            }
                            break;

                        case 12:
                            this.state = 13;
                            surveyactivity._surveylink = _surveylink;
                            _startingsurvey = true;
                            Common.StartActivity(processBA, surveyactivity.getObject());
                            break;

                        case 13:
                            this.state = 14;
                            starter._globalkvs._put(_surveylink, true);
                            break;

                        case 14:
                            this.state = 15;
                            break;

                        case 15:
                            this.state = 16;
                            break;

                        case 16:
                            this.state = 30;
                            // If the survey was started, nothing else happens and the results
                            // screen stays open underneath it.
                            if (Common.Not(_startingsurvey)) {
                                this.state = 18;
                            }
                            break;

                        case 18:
                            this.state = 19;
                            break;

                        case 19:
                            this.state = 24;
                            this.catchState = 23;
                            this.state = 21;
                            break;

                        case 21:
                            this.state = 24;
                            this.catchState = 23;
                            // Removal errors are swallowed so the game can still start.
                            mostCurrent._holderpanel.RemoveView();
                            break;

                        case 23:
                            this.state = 24;
                            this.catchState = 0;
                            break;

                        case 24:
                            this.state = 29;
                            this.catchState = 0;
                            this.catchState = 28;
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            this.catchState = 28;
                            // Starts the activity that produced the results, so the game can be
                            // played again. A failure is swallowed, and the finish below still
                            // runs.
                            Common.StartActivity(processBA, _resultsinfo.CallingModule);
                            break;

                        case 28:
                            this.state = 29;
                            this.catchState = 0;
                            break;

                        case 29:
                            this.state = 30;
                            this.catchState = 0;
                            // Reached whether or not the start succeeded, so the results screen
                            // always closes here.
                            mostCurrent._activity.Finish();
                            break;

                        case 30:
                            this.state = -1;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Handler matching the msgbox_result event. Both button flows wait for it with WaitFor and
     * receive the button code in their resume arguments.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }
}
