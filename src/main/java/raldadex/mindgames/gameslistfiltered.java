/*
 * Shows the games of one area as a scrollable grid with score-history charts above it, and runs
 * the ad, rating and reward prompts around that screen. The Android lifecycle methods hand control
 * to the B4A runtime held in processBA, which raises named events; these reach the static
 * underscore subs, so "activity_create" runs _activity_create. The main data path is
 * activity_resume, then _uistuff, then _check_refresh_view, the ad loaders, and either the
 * store-review flow or the reward prompt. Most state is static and shared with the starter and
 * globalvars modules, so it survives recreation of the activity. Three resumable subs run as state
 * machines that pause at each WaitFor and continue when the awaited event arrives.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Full-screen B4A activity. Its static fields hold state across recreations, and mostCurrent
 * points at the instance that event subs act on. Instance fields hold views and wrappers that
 * _globals rebuilds each time the activity is created.
 */
public class gameslistfiltered extends SafeAreaActivity implements B4AActivity {
    public static final boolean fullScreen = true;
    /**
     * Because this is false, onCreate requests FEATURE_NO_TITLE before it sets the content view.
     */
    public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing. A later onCreate uses it to finish that
     * older instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
     * the foreground. Every static sub reads views and wrappers through it.
     */
    public static gameslistfiltered mostCurrent;
    /**
     * Created once by the first onCreate and kept for the life of the process, so later instances
     * reuse the same runtime and loaded subs.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    /**
     * Reset to false by each onCreate and set by WaitForLayout once the layout has a measured
     * width, so afterFirstLayout runs once per instance.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised; it is passed to
     * that sub as the firsttime argument.
     */
    static boolean isFirst = true;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Null means the runtime has not yet been asked whether an activity_keypress sub exists; the
     * answer is then cached for later key presses.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Copy of the firsttime flag from _activity_create, possibly forced true there. _uistuff
     * clears it after each resume pass.
     */
    public static boolean _firstt;
    /**
     * Initialised in _process_globals; _adtimer_tick only ever disables it.
     */
    public static Timer _adtimer;
    public static Timer _changeplayertimer;
    /**
     * One-shot timer that _uistuff restarts with a 100 ms interval; its tick disables it and
     * restores the grid scroll position.
     */
    public static Timer _tmrscrollposition;
    public static boolean _exiting;
    public static CanvasWrapper.BitmapWrapper _gamepnlbg;
    public static boolean _settingname;
    public static int _runcount;
    /**
     * Raised by one each time the reward prompt runs while the temporary "returning" flag is true.
     * _check_show_interstitial needs it to reach InterstitialGamePlaysBeforeShow.
     */
    public static int _gamereturncount;
    /**
     * Milliseconds from DateTime.getNow at the last interstitial show. It starts at 0, so the
     * first gap check measures the whole clock value and passes any realistic minimum gap.
     */
    public static long _interstitiallastshowtime;
    /**
     * Starts at 2 in _process_globals and gains one on each _uistuff call.
     */
    public static int _playcount;
    public static RuntimePermissions _rp;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Entries are top-score strings that _creategriditem and _getcurrentareachartcolor look up
     * with _getgamedatabytopscorestring. Its size sets the grid item count.
     */
    public static anywheresoftware.b4a.objects.collections.List _gamestoshowlist;
    /**
     * Area whose games are listed. It feeds the title, the score history query and the scroll
     * position keys.
     */
    public static String _currentareaname = "";
    /**
     * Area the grid was last built for. _check_refresh_view rebuilds the view when it differs from
     * _currentareaname.
     */
    public static String _lastareaname = "";
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.objects.PanelWrapper _fgholder = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlactivity = null;
    public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p4 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _p5 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _line = null;
    public anywheresoftware.b4a.phone.Phone _phonevolume = null;
    /**
     * Game panels created by _creategriditem. It is reinitialised on every rebuild and read by the
     * tab handler, the refresh check, _startfromscores and the native ad refresh under the "MGP"
     * key.
     */
    public anywheresoftware.b4a.objects.collections.Map _gamepnls = null;
    public anywheresoftware.b4a.objects.collections.Map _gamepnlstraining = null;
    public dateutils _dateutils = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
    public raldadex.mindgames.mwfirebaseadmobnative _nad = null;
    public anywheresoftware.b4j.object.JavaObject _ctxt = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwiad = null;
    /**
     * Set by _showwhenloaded so that _rewardad_receivead shows the rewarded video as soon as it
     * loads; _rewardad_receivead clears it.
     */
    public static boolean _showvideoonloaded;
    /**
     * These three flags mean that a show was asked for while that network's interstitial was still
     * loading. Pause and _disableonloaded clear them together.
     */
    public static boolean _showinterstitialonloaded_azint;
    public static boolean _showinterstitialonloaded_fbi;
    public static boolean _showinterstitialonloaded_mwiad;
    /**
     * Counts interstitials shown since _globals last ran, that is, per activity creation.
     */
    public static int _interstitialsshownthistime;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlexit = null;
    /**
     * Key that _pnlad_click stores as true in the temporary store and passes to misc._adclick.
     */
    public static String _showingad = "";
    /**
     * Blocks further interstitials until a game panel's play click resets it. It is also set when
     * a rewarded ad opens or is shown.
     */
    public static boolean _interstitialshown;
    /**
     * Position in RemoteCfgData.intads of the network tried next. _incrementinterstitialindex
     * wraps it back to 0.
     */
    public static int _interstitialindex;
    public static boolean _fbadready;
    public static boolean _mpadready;
    public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
    public raldadex.mindgames.flexgrid _fg = null;
    public raldadex.mindgames.swiftbutton _btnback = null;
    public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btninfo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
    public raldadex.mindgames.xchart _areachart1 = null;
    public raldadex.mindgames.b4xeasytabber _b4xeasytabber1 = null;
    /**
     * Activity width and height recorded by _create_view_new after the views are added, and reset
     * to 0 in _globals.
     */
    public static int _activitywidth;
    public static int _activityheight;
    /**
     * Process-wide cache of game icon bitmaps keyed by game name. It outlives the activity, so
     * rebuilt grids reuse the decoded bitmaps.
     */
    public static anywheresoftware.b4a.objects.collections.Map _iconmap;
    /**
     * Filled by _restore_scrollposition from the "scrollposition"+area entry of the temporary
     * store.
     */
    public static int _scrollposition;
    /**
     * Tab index last chosen in the portrait chart tabber. The header builder clamps it to 0 or 1
     * before reapplying it.
     */
    public static int _lasttab;
    public static boolean _azadready;
    /**
     * References to the app's other modules, all left null here. Their static members are reached
     * through these typed references or the class names, and Java resolves such static access
     * without dereferencing the reference.
     */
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
     * Runs main's process globals by reflection, using the package name from the application
     * context. Any reflection failure is rethrown unchecked, which stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claims mostCurrent at once, so delayed runnables from an older instance see they are
        // stale and return.
        mostCurrent = this;
        // The first creation in the process builds the shared BA, loads this class's event subs
        // and stores the display density for dip conversions.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.gameslistfiltered");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // The weak reference may already be cleared; only a live instance other than this one
            // is finished.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gameslistfiltered).");
                p.finish();
            }
        }
        // Events stay paused until afterFirstLayout has raised activity_create and cleared this
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the old activity BA so nothing targets the previous instance's views before the
        // new one is built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width. After that it fixes the layout size and
     * runs afterFirstLayout once, because afterFirstLayout is set to true first.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, and views created now would
            // get a zero-size parent.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout parameters to the measured pixel size so later view positions are
            // computed against a fixed parent.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending; only mostCurrent
        // may build views and raise events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.gameslistfiltered");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation makes.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation first, and the activity wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.gameslistfiltered", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-activity _globals, and both run before
        // activity_create, which reads the fields they set up.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (gameslistfiltered) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish the activity, as _activity_create does when runcount is 0. A
        // changed mostCurrent then skips the resume steps.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gameslistfiltered) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so that menu items
        // added during create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first add; with no items onCreateOptionsMenu returns false
        // and shows no menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu itself stops the default menu building.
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
                        // Passes 1, Android's SHOW_AS_ACTION_IF_ROOM, through reflection so the
                        // item goes on the action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's culture so it matches the
            // lower-case sub name, raised as name+"_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; other items go to
        // the default handling.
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
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    /**
     * Raises the item's click event on the UI queue, passing the item title as the sender, and
     * always reports the click as handled.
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return gameslistfiltered.class;
    }

    /**
     * Runs activity_keypress for a key code. It is used directly for most keys and posted for Back
     * so that the event runs after onKeyDown returns.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A sub that returns nothing (null) or true consumes the key; false on Back finishes
            // the activity here, and false on any other key lets the system handle it.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Looked up once per instance, then cached for later presses.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the Back key is handled in a posted runnable and reported as consumed at
            // once, so the system never finishes the activity itself.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same lazy lookup as for keypress, for activity_keyup.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout, or from a replaced instance, raises no event.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // The log line notes whether the user closed the screen or the pause event is raised while
        // the activity stays active.
        if (!dontPause)
            BA.LogInfo("** Activity (gameslistfiltered) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (gameslistfiltered) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks the runtime paused and clears mostCurrent, which stops the
        // static subs from touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused activity that is not finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference lets a new instance start without finishing anything.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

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
     * Raises activity_resume on the message queue, but only if the instance that posted it is
     * still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            gameslistfiltered current = mostCurrent;
            // The weak reference check drops resumes that belong to an instance that has since
            // been replaced or collected.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (gameslistfiltered) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime first delivers the result to whatever started the intent; the hook then gets
        // only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the "globals" event, which reaches _globals and rebuilds the per-activity views and
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            // A grant result of 0 is Android's PERMISSION_GRANTED; every other value is reported
            // as denied.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Raises one activity_permissionresult event per permission, in the order the arrays
            // list them.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Logs analytics and timing, forces first-time handling when no player name is set or a name
     * is being set, makes sure the database and its SQL connection are open, and loads the games.
     * It also prepares the full-screen ad context on API above 20. When globalvars._runcount is 0
     * it finishes the activity and returns without loading anything.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        misc._logtime(mostCurrent.activityBA, "GamesList AC Start", Colors.Magenta);
        // Marks in the persistent store that the app has been used, before any early return.
        starter._globalkvs._put("UsedAppBefore", true);
        misc._analytics_activity_log(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._activity.getTitle()));
        // A run count of 0 makes the activity finish itself; _activity_resume repeats the same
        // check.
        if (globalvars._runcount == 0) {
            mostCurrent._activity.Finish();
            return "";
        }
        if (starter._db._playername.equals("") || _settingname) {
            _firsttime = true;
        }
        // A first-time entry clears the temporary "returning" flag, so the first reward prompt
        // does not count a game return.
        if (_firsttime) {
            starter._globalkvstemp._put("returning", false);
        }
        _firstt = _firsttime;
        // The database helper and its SQL connection are each opened only if not already open,
        // since they live in the starter module across activities.
        if (!starter._db.IsInitialized()) {
            starter._db._initialize(processBA);
        }
        if (!starter._db._sql1.IsInitialized()) {
            starter._db._local_db_init();
        }
        starter._db._loadgames();
        // Below API 11 the interstitial network list is replaced with the two entries "3" and "1".
        if (globalvars._api < 11) {
            globalvars._remotecfgdata.intads.Initialize();
            globalvars._remotecfgdata.intads.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(3), BA.NumberToString(1)}));
        }
        // On API above 20 the activity context and this class are handed to the ads helper, which
        // uses them to show full-screen ads and call back here.
        if (globalvars._api > 20) {
            mostCurrent._ctxt.InitializeContext(processBA);
            starter._ads._setfullscreenaddisplaycontext(mostCurrent._ctxt);
            starter._ads._setcallbackmoduleforfullscreenads(getObject());
        }
        return "";
    }

    public static String _ad_adjust_views() throws Exception {
        return "";
    }

    /**
     * switchObjectToInt gives the position of the key among the listed codes, or -1 for other
     * keys. Back, volume and D-pad keys return true to consume the press; other keys return false.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        switch (BA.switchObjectToInt(_keycode, KeyCodes.KEYCODE_BACK, KeyCodes.KEYCODE_VOLUME_UP, KeyCodes.KEYCODE_VOLUME_DOWN, KeyCodes.KEYCODE_DPAD_DOWN, KeyCodes.KEYCODE_DPAD_UP)) {
            case 0:
                mostCurrent._activity.Finish();
                if (true) return true;
                break;
            case 1:
                _vol_up();
                if (true) return true;
                break;
            case 2:
                _vol_down();
                if (true) return true;
                break;
            case 3:
                // D-pad down scrolls 150 dip, which is 300 px at density 2, and saves the position
                // under "menu". D-pad up scrolls back by the same amount.
                mostCurrent._fg._scrolldown(Common.DipToCurrent(150));
                mostCurrent._fg._savescrollposition("menu");
                if (true) return true;
                break;
            case 4:
                mostCurrent._fg._scrollup(Common.DipToCurrent(150));
                mostCurrent._fg._savescrollposition("menu");
                if (true) return true;
                break;
            default:
                if (true) return false;
                break;
        }
        return false;
    }

    /**
     * Records this screen as the last activity, saves the grid scroll position for the current
     * area, and clears every pending interstitial show so an ad that loads while paused stays
     * hidden. Each step that could fail is caught and recorded, so the pause always completes.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        starter._lastactivityname = BA.ObjectToString(getObject());
        try {
            if (mostCurrent._fg.IsInitialized()) {
                // The key is "menu" plus the area name, matching the key that
                // _restore_scrollposition reads back.
                mostCurrent._fg._savescrollposition("menu" + _currentareaname);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _showinterstitialonloaded_mwiad = false;
        _showinterstitialonloaded_azint = false;
        _showinterstitialonloaded_fbi = false;
        try {
            // Setting the "MGP" panel's last native refresh time to 0 makes its next refresh check
            // treat the native ad as due.
            if (globalvars._adsenabled && mostCurrent._gamepnls.ContainsKey("MGP")) {
                gamepanel2 _mgp = (gamepanel2) mostCurrent._gamepnls.Get("MGP");
                _mgp._lastnadrefreshtime = 0L;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("67043354", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Marks that no game is playing, finishes the activity when the run count is 0, and clears the
     * store's returning flag before building the UI.
     */
    public static String _activity_resume() throws Exception {
        globalvars._playinggame = false;
        misc._logtime(mostCurrent.activityBA, "GamesList AR Start", Colors.Magenta);
        if (globalvars._runcount == 0) {
            mostCurrent._activity.Finish();
            return "";
        }
        storeactivity._returning = false;
        _uistuff();
        return "";
    }

    public static String _ad_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    public static String _add_indicators() throws Exception {
        return "";
    }

    public static String _adtimer_tick() throws Exception {
        _adtimer.setEnabled(false);
        return "";
    }

    /**
     * Sets chart colours for dark or light mode; an uninitialised chart is left alone. The area
     * fill alpha is 70 in dark mode and 58 in light mode, out of 255.
     */
    public static String _applychartthemebymode(xchart _chart) throws Exception {
        if (!_chart.IsInitialized()) {
            return "";
        }
        if (globalvars._darkmode) {
            _chart._setchartbackgroundcolor(Colors.Black);
            _chart._setgridcolor(Colors.RGB(25, 45, 65));
            _chart._setgridframecolor(Colors.RGB(50, 75, 100));
            _chart._setaxistextcolor(Colors.White);
            _chart._setscaletextcolor(Colors.White);
            _chart._settitletextcolor(Colors.White);
            _chart._setsubtitletextcolor(Colors.White);
            _chart._setvaluestextcolor(Colors.White);
            _chart._setvaluesbackgroundcolor(Colors.ARGB(220, 20, 20, 20));
            _chart._setareafillalphavalue(70);
        } else {
            _chart._setchartbackgroundcolor(Colors.White);
            _chart._setgridcolor(Colors.RGB(205, 220, 235));
            _chart._setgridframecolor(Colors.RGB(130, 150, 175));
            _chart._setaxistextcolor(Colors.RGB(45, 45, 45));
            _chart._setscaletextcolor(Colors.RGB(45, 45, 45));
            _chart._settitletextcolor(Colors.RGB(45, 45, 45));
            _chart._setsubtitletextcolor(Colors.RGB(45, 45, 45));
            _chart._setvaluestextcolor(Colors.RGB(45, 45, 45));
            _chart._setvaluesbackgroundcolor(Colors.ARGB(235, 255, 255, 255));
            _chart._setareafillalphavalue(58);
        }
        return "";
    }

    /**
     * Starts the rating flow without a parent instance. resume runs at once until the first
     * WaitFor, then the runtime continues it when the dialog answers.
     */
    public static void _askratingquestions_with_screener2(float _value, float _threshhold) throws Exception {
        ResumableSub_AskRatingQuestions_With_Screener2 rsub = new ResumableSub_AskRatingQuestions_With_Screener2(null, _value, _threshhold);
        rsub.resume(processBA, null);
    }

    /**
     * Optional rating screening for markets other than Google Play. It shows at most one screener
     * per day while the user has not rated and the score reaches the threshold. Depending on
     * RatingScreening_Type it shows a star dialog (1 or 3), a rate or later prompt (2, or 3 after
     * five stars), or neither (0). It then opens the store page when that type's success case
     * holds.
     */
    public static class ResumableSub_AskRatingQuestions_With_Screener2 extends BA.ResumableSub {
        public ResumableSub_AskRatingQuestions_With_Screener2(gameslistfiltered parent, float _value, float _threshhold) {
            this.parent = parent;
            this._value = _value;
            this._threshhold = _threshhold;
        }
        gameslistfiltered parent;
        float _value;
        float _threshhold;
        /**
         * Day string, in yyyy-MM-dd form, of the last screener; "0" when no screener has been
         * shown yet.
         */
        String _rateshown = "";
        /**
         * The process date format, saved so it can be restored. The error path restores it only if
         * it was captured.
         */
        String _oldformat = "";
        b4xeasydialogs _easydialog = null;
        Common.ResumableSubWrapper _dialogresultgetter = null;
        b4xeasydialogs._ratingdialogresult _dialogresult = null;
        mwappeventlog _eventlogger = null;
        mwappeventlog._logdata _logd = null;
        int _result = 0;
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
                            _rateshown = BA.ObjectToString(starter._globalkvs._getdefault("rateshown", "0"));
                            break;

                        // Opens a try region whose catch is state 48, which restores the date
                        // format and ends through _rb_finished.
                        case 1:
                            this.state = 49;
                            this.catchState = 48;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 48;
                            // The date format is process-wide, so it is switched only while
                            // today's date is formatted and then put back in state 4.
                            _oldformat = DateTime.getDateFormat();
                            DateTime.setDateFormat("yyyy-MM-dd");
                            break;

                        case 4:
                            this.state = 46;
                            // Continues only if no screener was shown today, the user has not
                            // rated or refused, and the score passes the threshold; otherwise
                            // state 45 ends through _rb_finished.
                            if (!DateTime.Date(DateTime.getNow()).equals(_rateshown) && starter._globalkvs._getdefault("rated", "no").equals("no") && _value >= _threshhold) {
                                this.state = 6;
                            } else {
                                this.state = 45;
                            }
                            DateTime.setDateFormat(_oldformat);
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 40;
                            // Excluded app versions skip the screening and recording steps and go
                            // straight to state 40, whose version-exclude clause then opens the
                            // store rating.
                            if (Common.Not(globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(globalvars._version))) {
                                this.state = 9;
                            }
                            break;

                        // Stores today's day string, so another call on the same day fails the
                        // check in state 4.
                        case 9:
                            this.state = 10;
                            DateTime.setDateFormat("yyyy-MM-dd");
                            starter._globalkvs._put("rateshown", DateTime.Date(DateTime.getNow()));
                            DateTime.setDateFormat(_oldformat);
                            break;

                        case 10:
                            this.state = 39;
                            if (globalvars._remotecfgdata.RatingScreening) {
                                this.state = 12;
                            }
                            break;

                        case 12:
                            this.state = 13;
                            break;

                        case 13:
                            this.state = 27;
                            if (globalvars._remotecfgdata.RatingScreening_Type == 1 || globalvars._remotecfgdata.RatingScreening_Type == 3) {
                                this.state = 15;
                            }
                            break;

                        case 15:
                            this.state = 16;
                            _easydialog = new b4xeasydialogs();
                            // The dialog is built on the activity's root view and asks for a
                            // rating out of 5 stars. Execution pauses until its "complete" event
                            // returns the result.
                            _easydialog._initialize(mostCurrent.activityBA, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
                            _dialogresultgetter = _easydialog._showratingdialog(starter._db._translate("How much do you like the app?"), 5, starter._db._translate("Done"), "", starter._db._translate("Cancel"));
                            Common.WaitFor("complete", processBA, this, _dialogresultgetter);
                            this.state = 50;
                            return;

                        case 50:
                            this.state = 16;
                            // Builds an event-log record with the last game, the menu type, the
                            // star value and the total play count. The user id is added in state
                            // 18.
                            _dialogresult = (b4xeasydialogs._ratingdialogresult) result[0];
                            _eventlogger = new mwappeventlog();
                            _eventlogger._initialize(processBA, getObject(), "LogEvent");
                            _logd = new mwappeventlog._logdata();
                            _logd.Initialize();
                            _logd.Event_Name = "MG_StarRating";
                            _logd.Event_String1 = "Last Game:" + starter._db._lastgame;
                            _logd.Event_String2 = "Menu:" + BA.NumberToString(globalvars._remotecfgdata.MenuType);
                            // StarResponse is parsed as a number. A non-numeric value throws, and
                            // state 48 then ends the flow.
                            _logd.Event_Float1 = (float) Double.parseDouble(_dialogresult.StarResponse);
                            _logd.Event_Integer1 = starter._db._get_total_times_played();
                            break;

                        // Nested try: only a failure to read the account id is caught here, in
                        // state 20; the outer handler then applies again.
                        case 16:
                            this.state = 21;
                            this.catchState = 20;
                            this.state = 18;
                            break;

                        case 18:
                            this.state = 21;
                            this.catchState = 20;
                            // The account id text is parsed as a double and truncated; "42" gives
                            // 42, and a non-numeric id goes to state 20.
                            _logd.AuthenticatedUserId = (int) Double.parseDouble(starter._dbuseraccountclass._currentuser.AccountId);
                            break;

                        case 20:
                            this.state = 21;
                            this.catchState = 48;
                            // Logs the error and continues in state 21 with catchState set back to
                            // 48.
                            Common.LogImpl("69730350", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;

                        case 21:
                            this.state = 26;
                            this.catchState = 48;
                            // A zero-star answer, such as from Cancel, is not written to the event
                            // log, but it is still sent to Firebase in state 26.
                            if (Double.parseDouble(_dialogresult.StarResponse) > 0.0) {
                                this.state = 23;
                            }
                            break;

                        case 23:
                            this.state = 26;
                            _eventlogger._logfullevent(_logd, false);
                            break;

                        case 26:
                            this.state = 27;
                            starter._firebaseanalytics.SendEvent("StarRating", Common.createMap(new Object[]{"Value", _dialogresult.StarResponse}));
                            break;

                        case 27:
                            this.state = 38;
                            // Because && binds tighter than ||, type 2 always asks, while type 3
                            // asks only after an answer of "5".
                            if (globalvars._remotecfgdata.RatingScreening_Type == 2 || globalvars._remotecfgdata.RatingScreening_Type == 3 && _dialogresult.StarResponse.equals(BA.NumberToString(5))) {
                                this.state = 29;
                            }
                            break;

                        case 29:
                            this.state = 30;
                            // The buttons are Rate (positive), Don't Ask Again (cancel) and Later
                            // (negative), so -1 means Rate, -3 Don't Ask Again and -2 Later.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                    BA.ObjectToCharSequence(starter._db._translate("Will you rate us 5 stars in the Google Play Store?")),
                                    BA.ObjectToCharSequence(starter._db._translate("Thank you for the feedback!")),
                                    starter._db._translate("Rate"), starter._db._translate("Don't Ask Again"), starter._db._translate("Later"),
                                    Common.LoadBitmap(File.getDirAssets(), "icon72.png"));
                            Common.WaitFor("msgbox_result", processBA, this, _sf);
                            this.state = 51;
                            return;

                        case 51:
                            this.state = 30;
                            // The answer arrives as the first element of the msgbox_result event
                            // arguments.
                            _result = (Integer) result[0];
                            break;

                        case 30: {
                            this.state = 37;
                            // dialog responses: positive (-1), negative (-2), cancel (-3)
                            int _choice = BA.switchObjectToInt(_result, -1, -2, -3);
                            if (_choice == 0) {
                                this.state = 32;
                            } else if (_choice == 1) {
                                this.state = 34;
                            } else if (_choice == 2) {
                                this.state = 36;
                            }
                            break;
                        }

                        case 32:
                            this.state = 37;
                            Common.LogImpl("69730364", "Will rate 5 stars", 0);
                            break;

                        case 34:
                            this.state = 37;
                            Common.LogImpl("69730366", "Later", 0);
                            break;

                        case 36:
                            this.state = 37;
                            Common.LogImpl("69730368", "Don't ask again", 0);
                            // "never" fails the "no" check in state 4, so this user is never
                            // screened again.
                            starter._globalkvs._put("rated", "never");
                            break;

                        case 37:
                            this.state = 38;
                            // Sends the raw button code, -1, -2 or -3, as the event value.
                            starter._firebaseanalytics.SendEvent("WillRate5Stars", Common.createMap(new Object[]{"Value", _result}));
                            break;

                        case 38:
                            this.state = 39;
                            break;

                        case 39:
                            this.state = 40;
                            break;

                        case 40:
                            this.state = 43;
                            // Opens the store page when: type 0 always; type 1 after five stars;
                            // type 2 after Rate; type 3 after five stars and Rate; or for an
                            // excluded version. _dialogresult is checked for null only for type 1;
                            // types 2 and 0 do not read it here.
                            if (globalvars._remotecfgdata.RatingScreening_Type == 0
                                    || globalvars._remotecfgdata.RatingScreening_Type == 1 && _dialogresult != null && _dialogresult.StarResponse.equals(BA.NumberToString(5))
                                    || globalvars._remotecfgdata.RatingScreening_Type == 2 && _result == -1
                                    || globalvars._remotecfgdata.RatingScreening_Type == 3 && _result == -1 && _dialogresult.StarResponse.equals(BA.NumberToString(5))
                                    || globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(globalvars._version)) {
                                this.state = 42;
                            }
                            break;

                        case 42:
                            this.state = 43;
                            // Recording "yes" before leaving for the store stops state 4 from
                            // screening this user again.
                            starter._globalkvs._put("rated", "yes");
                            misc._rateapp(mostCurrent.activityBA);
                            break;

                        case 43:
                            this.state = 46;
                            break;

                        case 45:
                            this.state = 46;
                            // The skip path hands over to _rb_finished, which may show the reward
                            // prompt or an interstitial instead.
                            _rb_finished(false);
                            break;

                        case 46:
                            this.state = 49;
                            break;

                        // Catch target for the outer region. It restores the date format if it was
                        // saved, then continues through _rb_finished.
                        case 48:
                            this.state = 49;
                            this.catchState = 0;
                            if (!_oldformat.equals("")) {
                                DateTime.setDateFormat(_oldformat);
                            }
                            _rb_finished(false);
                            break;

                        case 49:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no region is open, so the exception escapes;
                    // otherwise execution resumes at the catch state and the error is recorded as
                    // the last exception.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static String _azads_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    /**
     * Remembers the chosen chart tab and reloads each panel's local scores. An empty panel map
     * gives a limit of -1, so the loop does not run. Failures are recorded and ignored.
     */
    public static String _b4xeasytabber1_tabchanged(int _index) throws Exception {
        _lasttab = _index;
        try {
            if (mostCurrent._gamepnls.IsInitialized()) {
                final int limit = mostCurrent._gamepnls.getSize() - 1;
                for (int _s = 0; _s <= limit; _s++) {
                    gamepanel2 _thisgamepnl = (gamepanel2) mostCurrent._gamepnls.GetValueAt(_s);
                    _thisgamepnl._get_local_scores();
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Finishes the activity, as Back does in _activity_keypress.
     */
    public static String _btnback_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btninfo_click() throws Exception {
        return "";
    }

    /**
     * Builds the area's score history. Each pass takes the unused game score rows, turns them into
     * one age-adjusted standard score and its percentile, then excludes those rows and queries
     * again. It stops once fewer than half of the area's games remain. The result is [percentiles,
     * standard scores], or an uninitialised list when not even one point could be made.
     */
    public static List _calc_score_list() throws Exception {
        List _resultlist = new List();
        List _percentile_list = new List();
        List _standardscore_list = new List();
        // rowids of games already used for earlier history points
        List _excludedrowids = new List();
        _excludedrowids.Initialize();
        List _udgs = starter._db._getareaandgamescoredataexcludinggamerowids(_currentareaname, _excludedrowids);
        // The area's game list from the database's area map; its size sets the half-size rule
        // below.
        List _agelarge_score_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                (java.util.List) starter._db._areasandgameslistmb4x._get(_currentareaname));
        int _areaudgminage;
        if (_agelarge_score_list.IsInitialized()) {
            // With 7 games in the area, ceil(3.5) gives 4 scored games needed per point. An area
            // with 1 game still needs 1, because of the Max with 1.0.
            _areaudgminage = (int) Common.Max(1.0, Common.Ceil((double) _agelarge_score_list.getSize() * 0.5));
        } else {
            _areaudgminage = 0;
        }
        // Both lists must be initialised. An area with no game list gives no history.
        while (_udgs.IsInitialized() && _agelarge_score_list.IsInitialized()) {
            // Stops when the remaining rows are fewer than half the area's games; 3 rows against 7
            // games stops, 4 rows continues.
            if (!((double) _udgs.getSize() >= (double) _agelarge_score_list.getSize() * 0.5)) {
                break;
            }
            // The result lists are created only on the first pass with enough rows, so an
            // uninitialised result means no history.
            if (Common.Not(_percentile_list.IsInitialized())) {
                _percentile_list.Initialize();
                _standardscore_list.Initialize();
            }
            List _normscores = new List();
            _normscores.Initialize();
            int _scoredgames = 0;
            final int lastRow = _udgs.getSize() - 1;
            // Each row holds a row id at 0, a game name at 1 and a score at 2. Games with no norms
            // data are skipped and not counted.
            for (int _i = 0; _i <= lastRow; _i++) {
                List _gamerow = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _udgs.Get(_i));
                String _gamename = BA.ObjectToString(_gamerow.Get(1));
                Map _gamenormsdatamap = starter._db._get_game_norms(_gamename, "%");
                if (_gamenormsdatamap.IsInitialized() && _gamenormsdatamap.getSize() != 0) {
                    List _normrow = new List();
                    _normrow.Initialize();
                    // A negative sd in the norms selects a fixed 100 and 15 as mean and sd, with
                    // the score converted by misc._calc_standard_score instead of the raw score.
                    if ((float) BA.ObjectToNumber(_gamenormsdatamap.Get("sd")) < 0.0F) {
                        _normrow.Add(100);
                        _normrow.Add(15);
                        _normrow.Add(_gamenormsdatamap.Get("n"));
                        _normrow.Add(misc._calc_standard_score(mostCurrent.activityBA, BA.ObjectToString(_gamerow.Get(1)), "%",
                                (float) BA.ObjectToNumber(_gamerow.Get(2))));
                    } else {
                        _normrow.Add(_gamenormsdatamap.Get("mean"));
                        _normrow.Add(_gamenormsdatamap.Get("sd"));
                        _normrow.Add(_gamenormsdatamap.Get("n"));
                        _normrow.Add(_gamerow.Get(2));
                    }
                    // The game name goes last so the column drop below removes it, leaving mean,
                    // sd, n and score as columns 0 to 3.
                    _normrow.Add(_gamename);
                    _normscores.Add(_normrow.getObject());
                    _scoredgames++;
                }
            }
            // Too few games with norms also ends the history; this guards the sd division below.
            if (_scoredgames < _areaudgminage || _normscores.getSize() == 0) {
                break;
            }
            List _anylistoflists = listhelper._dropcolumnfromlistoflists(mostCurrent.activityBA, _normscores,
                    listhelper._getcolumncountfromlistoflists(mostCurrent.activityBA, _normscores) - 1);
            List _columnstats = listhelper._calc_sumlistoflistcolumns(mostCurrent.activityBA, _anylistoflists);
            // Computes (c3 − c0) / c1 × 15 + 100 from the column statistics. For c3 = 130, c0 =
            // 110 and c1 = 20 it gives 1 × 15 + 100 = 115.
            float _ageadjustednormalizedscore = (float) ((BA.ObjectToNumber(_columnstats.Get(3)) - BA.ObjectToNumber(_columnstats.Get(0)))
                    / BA.ObjectToNumber(_columnstats.Get(1))) * 15.0F + 100.0F;
            // Each new point is inserted at the front, so the point from the last pass is at index
            // 0 in both lists.
            _percentile_list.InsertAt(0, misc._calc_percentile(mostCurrent.activityBA, _ageadjustednormalizedscore));
            _standardscore_list.InsertAt(0, _ageadjustednormalizedscore);
            // Every row used in this pass is excluded, including those skipped for lacking norms,
            // so each query returns only unused rows and the loop ends.
            _excludedrowids.AddAll(listhelper._getcolumnfromlistoflists(mostCurrent.activityBA, _udgs, 0));
            _udgs = starter._db._getareaandgamescoredataexcludinggamerowids(_currentareaname, _excludedrowids);
        }
        // The result is initialised only when at least one point exists; callers check
        // IsInitialized before reading its two elements.
        if (_percentile_list.IsInitialized()) {
            _resultlist.Initialize();
            _resultlist.Add(_percentile_list.getObject());
            _resultlist.Add(_standardscore_list.getObject());
        }
        return _resultlist;
    }

    /**
     * Starts loading an AdMob interstitial on API above 20 when ads are on and the session limit
     * has not been reached. In cycle mode it loads whatever network the index points at; otherwise
     * it loads only if the network list contains entry 3.
     */
    public static String _check_load_interstitials() throws Exception {
        misc._logl(mostCurrent.activityBA, "check load interstitial", 10);
        misc._logl(mostCurrent.activityBA, "interstitial index " + BA.NumberToString(_interstitialindex), 10);
        misc._logl(mostCurrent.activityBA, "network number " + BA.ObjectToString(globalvars._remotecfgdata.intads.Get(_interstitialindex)), 10);
        // Returns early once the count equals a positive maxInterstitials. A maximum of 0 does not
        // stop loading.
        if (globalvars._interstitialcount == globalvars._remotecfgdata.maxInterstitials && globalvars._interstitialcount > 0) {
            return "";
        }
        if (globalvars._adsenabled) {
            if (globalvars._remotecfgdata.CycleInterstitialAds) {
                misc._analytics_activity_log(mostCurrent.activityBA, "GamesList:772:Dim CurrentNetwork As String = GlobalVars.RemoteCfgData.IntAds.Get(InterstitialIndex)");
                String _currentnetwork = BA.ObjectToString(globalvars._remotecfgdata.intads.Get(_interstitialindex));
                _currentnetwork = _currentnetwork.replace("[", "").replace("]", "");
                // the network selection has no cases; AdMob is always loaded
                BA.switchObjectToInt(_currentnetwork);
                try {
                    if (globalvars._api > 20) {
                        mostCurrent._mwiad.Initialize(mostCurrent.activityBA, "mwiad", "ca-app-pub-0000000000000000/1111111111");
                        Common.LogImpl("67108921", "-->loading mwiad", colorsextra._darkorchid);
                        mostCurrent._mwiad.LoadAd(mostCurrent.activityBA);
                    }
                    _exiting = false;
                } catch (Exception e) {
                    processBA.setLastException(e);
                }
            } else {
                // The entry is checked as both the string "3" and the integer 3, because remote
                // config or the API-11 fallback may supply either type.
                if (globalvars._remotecfgdata.intads.IndexOf("3") > -1 || globalvars._remotecfgdata.intads.IndexOf(3) > -1) {
                    if (globalvars._api > 20) {
                        mostCurrent._mwiad.Initialize(mostCurrent.activityBA, "mwiad", "ca-app-pub-0000000000000000/2222222222");
                        Common.LogImpl("67108984", "-->loading mwiad", colorsextra._darkorchid);
                        mostCurrent._mwiad.LoadAd(mostCurrent.activityBA);
                        _exiting = false;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Replaces the bottom banner. When the native ad height allowed for this screen is above 100
     * dip, it loads a native ad of that height at the bottom edge; otherwise, if misc._adapicheck
     * passes, it adds a smart banner at the bottom. Nothing loads when ads are disabled.
     */
    public static String _check_load_small_ad() throws Exception {
        if (globalvars._adsenabled) {
            if (mostCurrent._ad.IsInitialized()) {
                // Removes the banner from the previous pass so repeated resumes do not stack
                // views.
                mostCurrent._ad.RemoveView();
            }
            if (globalvars._adsenabled) {
                if (misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()) > Common.DipToCurrent(100)) {
                    Common.LogImpl("67305504", "->trying to load bottom native ad", colorsextra._darkmagenta);
                    // The ad's top is the activity height minus the native ad height. On a 2000 px
                    // activity with a 300 px native height it sits at y 1700 and is 300 px tall.
                    mostCurrent._nad._initialize(mostCurrent.activityBA, getObject(), "nad", globalvars._admobnativebanner, 0,
                            mostCurrent._activity.getHeight() - misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()),
                            mostCurrent._activity.getWidth(),
                            misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()),
                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),
                            globalvars._beta,
                            (globalvars._remotecfgdata.NativeAdHighContrast ? Common.Not(globalvars._darkmode) : globalvars._darkmode),
                            true);
                    // Square corners and the blue used for the title bar, RGB(2, 85, 143), are set
                    // before the load request.
                    mostCurrent._nad._coloroptions.BorderRadius = 0;
                    mostCurrent._nad._coloroptions.ButtonBackgroundColor = Colors.RGB(2, 85, 143);
                    mostCurrent._nad._loadunifiednativead();
                } else if (misc._adapicheck(mostCurrent.activityBA)) {
                    Common.LogImpl("67305519", "skipped bottom native ad and trying to load regular ad", colorsextra._darkmagenta);
                    mostCurrent._ad.Initialize2(mostCurrent.activityBA, "ad", globalvars._admobid320x50, AdViewWrapper.SIZE_SMART_BANNER);
                    // The banner has the same bottom placement, using panelhelper._calc_ad_height
                    // as its height.
                    mostCurrent._activity.AddView((View) mostCurrent._ad.getObject(), 0,
                            mostCurrent._activity.getHeight() - panelhelper._calc_ad_height(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()),
                            mostCurrent._activity.getWidth(),
                            panelhelper._calc_ad_height(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()));
                    mostCurrent._ad.LoadAd();
                }
            }
        }
        return "";
    }

    /**
     * Rebuilds the grid when it was never built, the game count changed or the area changed.
     * Otherwise it only reloads the scores of the last played game's panel, keyed by "lastplayed"
     * plus the unique id, and falls back to a full rebuild if that fails.
     */
    public static String _check_refresh_view() throws Exception {
        if (!mostCurrent._fgholder.IsInitialized() || mostCurrent._fg._itemcount != _gamestoshowlist.getSize() || !_lastareaname.equals(_currentareaname)) {
            _create_view_new();
        } else {
            try {
                // An empty "lastplayed" entry means no game was played since the last build, so
                // nothing is refreshed.
                if (Common.Not(starter._globalkvs._getdefault("lastplayed" + starter._db._uniqueid, "").equals(""))) {
                    if (mostCurrent._gamepnls.ContainsKey(starter._globalkvs._get("lastplayed" + starter._db._uniqueid))) {
                        misc._logm(mostCurrent.activityBA, "key exists updating");
                        gamepanel2 _mgp = (gamepanel2) mostCurrent._gamepnls.Get(starter._globalkvs._get("lastplayed" + starter._db._uniqueid));
                        _mgp._get_local_scores();
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                misc._logm(mostCurrent.activityBA, "individual game scores update failed");
                _create_view_new();
            }
        }
        return "";
    }

    /**
     * Shows an AdMob interstitial when enough games have been returned from, ads are on, the
     * session cap is not reached (0 means no cap), the minimum gap in seconds has passed and no
     * interstitial is blocking. If the ad is not ready, it marks it for showing once it loads.
     * Otherwise it refreshes the native ad. It always ends by clearing "returning" and disabling
     * the ad timer.
     */
    public static String _check_show_interstitial() throws Exception {
        if (globalvars._showinterstitials) {
            misc._logm(mostCurrent.activityBA, "seconds since last interstitial " + BA.NumberToString((DateTime.getNow() - _interstitiallastshowtime) / (double) 1000));
            misc._logl(mostCurrent.activityBA, "GlobalVars.RemoteCfgData.InterstitialGamePlaysBeforeShow " + BA.NumberToString(globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow), 10);
            misc._logl(mostCurrent.activityBA, "gamereturncount " + BA.NumberToString(_gamereturncount), 10);
            misc._logl(mostCurrent.activityBA, "Starter.GlobalKvsTemp.GetDefault(returning,False) " + BA.ObjectToString(starter._globalkvstemp._getdefault("returning", false)), 10);
            misc._logl(mostCurrent.activityBA, "GlobalVars.RemoteCfgData.InterstitialGamePlaysBeforeShow " + BA.NumberToString(globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow), 10);
            misc._logl(mostCurrent.activityBA, "FirstT " + BA.ObjectToString(_firstt), 10);
            misc._logl(mostCurrent.activityBA, "InterstitialShown " + BA.ObjectToString(_interstitialshown), 10);
            misc._logl(mostCurrent.activityBA, "InterstitialsShownThisTime " + BA.NumberToString(_interstitialsshownthistime), 10);
            // The gap is in seconds: a last show 90,000 ms ago gives 90.0, which passes a
            // minInterstitialGap of 60.
            if (_gamereturncount >= globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow && globalvars._adsenabled
                    && (globalvars._interstitialcount < globalvars._remotecfgdata.maxInterstitials || globalvars._remotecfgdata.maxInterstitials == 0)
                    && (DateTime.getNow() - _interstitiallastshowtime) / (double) 1000 > globalvars._remotecfgdata.minInterstitialGap
                    && Common.Not(_interstitialshown)) {
                // Loops at most once per configured network and stops as soon as
                // _interstitialshown is set, whether by a show here or by an earlier one.
                for (int _i = 0; _i < globalvars._remotecfgdata.intads.getSize() && Common.Not(_interstitialshown); _i++) {
                    String _currentnetwork = BA.ObjectToString(globalvars._remotecfgdata.intads.Get(_interstitialindex));
                    _currentnetwork = _currentnetwork.replace("[", "").replace("]", "");
                    // the network selection has no cases; AdMob is always checked
                    BA.switchObjectToInt(_currentnetwork);
                    misc._logm(mostCurrent.activityBA, "checking google interstitial");
                    try {
                        // A ready ad is recorded as shown before Show is called: time, stored
                        // time, session count, next network and per-activity count.
                        if (mostCurrent._mwiad.getReady()) {
                            _interstitialshown = true;
                            _interstitiallastshowtime = DateTime.getNow();
                            starter._globalkvstemp._put("InterstitialLastShowTime", DateTime.getNow());
                            globalvars._interstitialcount++;
                            _incrementinterstitialindex();
                            _interstitialsshownthistime++;
                            mostCurrent._mwiad.Show(mostCurrent.activityBA);
                        } else {
                            misc._logl(mostCurrent.activityBA, "Google Interstitial not ready so hold until load", 10);
                            // A not-ready ad is flagged so _mwiad_receivead shows it when loading
                            // finishes.
                            _showinterstitialonloaded_mwiad = true;
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        misc._logl(mostCurrent.activityBA, "mwiad error setting interstitialshown to false", 10);
                    }
                }
            } else {
                // When no interstitial is due, the "MGP" panel's native ad is refreshed instead.
                _checkrefreshnativead();
            }
        }
        // The returning flag is cleared on every path, so one game return is counted only once.
        starter._globalkvstemp._put("returning", false);
        _adtimer_tick();
        return "";
    }

    /**
     * Asks the "MGP" panel to refresh its native ad. A missing panel or a failed refresh is caught
     * and recorded.
     */
    public static String _checkrefreshnativead() throws Exception {
        try {
            gamepanel2 _mgp = (gamepanel2) mostCurrent._gamepnls.Get("MGP");
            if (_mgp.IsInitialized()) {
                _mgp._refreshnativead();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Rebuilds the whole screen: it clears the panel map, reloads score data, replaces the title
     * bar and grid holder, sizes the holder between the 60 dip title and any bottom ad, and starts
     * the flex grid. The grid calls back _creategriditem for each game and _flexgrid_createheader
     * for the charts.
     */
    public static String _create_view_new() throws Exception {
        // The panel map is emptied before the grid recreates the panels, so it holds only panels
        // of the current build.
        mostCurrent._gamepnls.Initialize();
        starter._db._get_score_data();
        // Old title and grid views are removed before fresh ones are created, so a rebuild does
        // not leave the old views stacked under the new ones.
        if (mostCurrent._fgholder.IsInitialized()) {
            mostCurrent._fgholder.RemoveView();
        }
        if (mostCurrent._titlepanel.IsInitialized()) {
            mostCurrent._titlepanel.RemoveView();
        }
        mostCurrent._fgholder.Initialize(mostCurrent.activityBA, "");
        // The icon cache is created once and kept across rebuilds.
        if (Common.Not(_iconmap.IsInitialized())) {
            _iconmap.Initialize();
        }
        mostCurrent._titlepanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView((View) mostCurrent._titlepanel.getObject(), 0, 0, mostCurrent._activity.getWidth(), Common.DipToCurrent(60));
        mostCurrent._titlepanel.LoadLayout("TitleNav", mostCurrent.activityBA);
        // The info icon is scaled to the button's own size, so the layout must be loaded first to
        // give the button its size.
        mostCurrent._btninfo.SetBitmap((Bitmap) B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "games.png", mostCurrent._btninfo.getWidth(), mostCurrent._btninfo.getHeight(), true).getObject());
        mostCurrent._titlepanel.setColor(Colors.RGB(2, 85, 143));
        mostCurrent._activity.setColor(globalvars._darkmode ? Colors.Black : Colors.RGB(2, 85, 143));
        if (globalvars._api > 20) {
            misc._views_addrippleoverlays(mostCurrent.activityBA,
                    (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._titlepanel.getObject()),
                    getObject());
        }
        // The "SkipTheme" tag marks the title bar, which is coloured above.
        mostCurrent._titlepanel.setTag("SkipTheme");
        mostCurrent._titlelbl.setTextColor(Colors.White);
        labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._titlelbl, _currentareaname);
        labelsextra._fittitleclearoficon(mostCurrent.activityBA, mostCurrent._titlelbl,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._btninfo.getObject()));
        // The info button only shows the icon; it is disabled so taps do nothing.
        mostCurrent._btninfo.setEnabled(false);
        // Right-to-left languages mirror the activity layout after the title views are in place.
        if (starter._righttoleft) {
            panelhelper._fliplayout(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()), false);
        }
        // The grid fills the space below the title, minus the bottom ad when ads are on. On a 2000
        // px activity at density 2 (120 px title) with a 100 px banner it is 1780 px tall.
        if (Common.Not(globalvars._adsenabled)) {
            mostCurrent._activity.AddView((View) mostCurrent._fgholder.getObject(), 0, Common.DipToCurrent(60), mostCurrent._activity.getWidth(),
                    mostCurrent._activity.getHeight() - Common.DipToCurrent(60));
        } else {
            if (globalvars._nativeads) {
                mostCurrent._activity.AddView((View) mostCurrent._fgholder.getObject(), 0, Common.DipToCurrent(60), mostCurrent._activity.getWidth(),
                        mostCurrent._activity.getHeight() - misc._adheight_allow_native(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()) - Common.DipToCurrent(60));
            } else {
                mostCurrent._activity.AddView((View) mostCurrent._fgholder.getObject(), 0, Common.DipToCurrent(60), mostCurrent._activity.getWidth(),
                        mostCurrent._activity.getHeight() - panelhelper._calc_ad_height(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()) - Common.DipToCurrent(60));
            }
        }
        _activitywidth = mostCurrent._activity.getWidth();
        _activityheight = mostCurrent._activity.getHeight();
        // The grid sizes are scaled for tablets. At density 2 and scale 1.0 they are 250, 480 and
        // 300 px, with 10 px spacing.
        float _scale = globalvars._tabletgridscale(mostCurrent.activityBA, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
        mostCurrent._fg._initialize(mostCurrent.activityBA, _gamestoshowlist.getSize(), getObject(), mostCurrent._fgholder, "gamelisting", "CreateGridItem",
                (int) Common.Round(Common.DipToCurrent(125) * _scale),
                (int) Common.Round(Common.DipToCurrent(240) * _scale),
                (int) Common.Round(Common.DipToCurrent(150) * _scale),
                Common.DipToCurrent(5));
        // Recording the area makes the next _check_refresh_view skip the rebuild unless the area
        // or game count changes.
        _lastareaname = _currentareaname;
        _runcount++;
        panelhelper._views_applytextshadow(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()), Colors.Gray);
        misc._logtime(mostCurrent.activityBA, "Create_View_New end", Colors.Red);
        return "";
    }

    /**
     * Builds a panel holding an area line chart from the "chart_area" layout, themed for the
     * current mode, with one point per value numbered from 1. Every call replaces _areachart1, so
     * that field always refers to the most recent chart.
     */
    public static PanelWrapper _createchart(String _title, String _subtitle, String _yaxisname, String _xaxisname, String _linename, List _values, int _width, int _height, int _linecolor) throws Exception {
        PanelWrapper _pnl = new PanelWrapper();
        _pnl.Initialize(mostCurrent.activityBA, "");
        _pnl.setWidth(_width);
        _pnl.setHeight(_height);
        _pnl.setColor(misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
        mostCurrent._areachart1 = new xchart();
        _pnl.LoadLayout("chart_area", mostCurrent.activityBA);
        _applychartthemebymode(mostCurrent._areachart1);
        mostCurrent._areachart1._cleardata();
        mostCurrent._areachart1._addline(_linename, _linecolor);
        mostCurrent._areachart1._settitle(_title);
        mostCurrent._areachart1._setsubtitle(_subtitle);
        mostCurrent._areachart1._setyaxisname(_yaxisname);
        mostCurrent._areachart1._setxaxisname(_xaxisname);
        List _xnumbers = listhelper._getsequentialnumberlist(mostCurrent.activityBA, 1, _values.getSize());
        final int limit = _values.getSize() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            // With more than 20 points only every fifth label is drawn: with 25 values, points 1,
            // 6, 11, 16 and 21 are labelled.
            if (_xnumbers.getSize() > 20) {
                // only every fifth x label is shown on long histories
                mostCurrent._areachart1._addlinemultiplepoints(BA.ObjectToString(_xnumbers.Get(_i)), new double[]{BA.ObjectToNumber(_values.Get(_i))}, _i % 5 == 0);
            } else {
                mostCurrent._areachart1._addlinemultiplepoints(BA.ObjectToString(_xnumbers.Get(_i)), new double[]{BA.ObjectToNumber(_values.Get(_i))}, true);
            }
        }
        // Automatic scaling lets percentile and standard charts share this code despite their
        // different ranges.
        mostCurrent._areachart1._setautomaticscale(true);
        mostCurrent._areachart1._drawchart();
        return _pnl;
    }

    /**
     * Grid callback for one item. It loads the game's data, builds a game panel in the given
     * holder, reuses the icon bitmap cached for that game name or caches the new one, and stores
     * the panel under the map's "acttxt" value.
     */
    public static String _creategriditem(int _itemindex, PanelWrapper _holder) throws Exception {
        // Hides any progress dialog still shown once the grid starts producing items.
        Common.ProgressDialogHide();
        gamepanel2 _gp = new gamepanel2();
        Map _gamemap = starter._db._getgamedatabytopscorestring(BA.ObjectToString(_gamestoshowlist.Get(_itemindex)));
        String _gamename = BA.ObjectToString(_gamemap.Get("topscore"));
        String _areaname = BA.ObjectToString(_gamemap.Get("acttxt"));
        // The icon file name is passed only when no cached bitmap exists; with a cache hit an
        // empty name is passed and the bitmap is set below.
        String _iconfile = Common.Not(_iconmap.ContainsKey(_gamename)) ? BA.ObjectToString(_gamemap.Get("img")) : "";
        PanelWrapper _ngi = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject());
        _gp._initialize(mostCurrent.activityBA, getObject(), _iconfile,
                BA.ObjectToString(_gamemap.Get("lang" + BA.NumberToString(starter._db._langno))),
                _areaname, mostCurrent._activity, _gamename,
                BA.ObjectToString(_gamemap.Get("apptag")),
                _numtobool((int) BA.ObjectToNumber(_gamemap.Get("pro"))),
                _holder, 0, 0,
                BA.ObjectToString(_gamemap.Get("area" + BA.NumberToString(starter._db._langno))),
                (int) panelhelper._getcolor(mostCurrent.activityBA, BA.ObjectToString(_gamemap.Get("areacolor"))),
                BA.ObjectToString(_gamemap.Get("gameid")),
                _gamename,
                BA.ObjectToString(_gamemap.Get("gamecolor")),
                (int) misc._getcolor(mostCurrent.activityBA, "#" + BA.ObjectToString(_gamemap.Get("topbgcolor"))),
                _ngi,
                BA.ObjectToBoolean(starter._db._isval2(BA.ObjectToString(_gamemap.Get("topsquare")), BA.NumberToString(1), BA.ObjectToString(true), BA.ObjectToString(false))),
                true);
        // The first panel for a game decodes the icon and caches it; later rebuilds reuse the
        // bitmap through _seticon.
        if (_iconmap.ContainsKey(_gamename)) {
            _gp._seticon((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _iconmap.Get(_gamename)));
        } else {
            _iconmap.Put(_gamename, _gp._geticon().getObject());
        }
        mostCurrent._gamepnls.Put(_areaname, _gp);
        return "";
    }

    /**
     * Clears all three pending-show flags so no loaded interstitial is shown on its own.
     */
    public static String _disableonloaded() throws Exception {
        _showinterstitialonloaded_azint = false;
        _showinterstitialonloaded_fbi = false;
        _showinterstitialonloaded_mwiad = false;
        return "";
    }

    /**
     * Grid header callback. It computes the score history and shows percentile and standard
     * charts: in tabs when the activity is taller than wide, side by side otherwise. With no
     * history it returns an uninitialised panel.
     */
    public static PanelWrapper _flexgrid_createheader() throws Exception {
        List _charts = _calc_score_list();
        PanelWrapper _headerholder = new PanelWrapper();
        // Header height is 400 dip, which is 800 px at density 2.
        int _headerheight = Common.DipToCurrent(400);
        int _chartcolor = _getcurrentareachartcolor();
        if (_charts.IsInitialized()) {
            List _percentilelist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _charts.Get(0));
            List _standardlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _charts.Get(1));
            if (_percentilelist.IsInitialized() && _percentilelist.getSize() > 0) {
                _headerholder.Initialize(mostCurrent.activityBA, "");
                _headerholder.setHeight(_headerheight);
                _headerholder.setWidth(mostCurrent._activity.getWidth());
                // Height greater than width selects the two-tab layout; a square or wide activity
                // uses the side-by-side charts.
                if (mostCurrent._activity.getHeight() > mostCurrent._activity.getWidth()) {
                    // portrait: one chart per tab
                    _headerholder.LoadLayout("Chart2Tabs", mostCurrent.activityBA);
                    PanelWrapper _paneltab0 = mostCurrent._b4xeasytabber1._gettabpanel(0);
                    PanelWrapper _paneltab1 = mostCurrent._b4xeasytabber1._gettabpanel(1);
                    _paneltab0.AddView((View) _createchart(_currentareaname, starter._db._translate("Score History"), starter._db._translate("Percentile"), "", "", _percentilelist, _paneltab0.getWidth(), _paneltab0.getHeight(), _chartcolor).getObject(), 0, 0, _paneltab0.getWidth(), _paneltab0.getHeight());
                    _paneltab1.AddView((View) _createchart(_currentareaname, starter._db._translate("Score History"), starter._db._translate("Standard"), "", "", _standardlist, _paneltab1.getWidth(), _paneltab1.getHeight(), _chartcolor).getObject(), 0, 0, _paneltab1.getWidth(), _paneltab1.getHeight());
                    mostCurrent._b4xeasytabber1._gettabtitlelabel(0).setText(BA.ObjectToCharSequence(starter._db._translate(mostCurrent._b4xeasytabber1._gettabtitlelabel(0).getText())));
                    mostCurrent._b4xeasytabber1._gettabtitlelabel(1).setText(BA.ObjectToCharSequence(starter._db._translate(mostCurrent._b4xeasytabber1._gettabtitlelabel(1).getText())));
                    // A saved tab outside 0..1 is reset to the first tab, since the tabber has
                    // only two panels.
                    if (_lasttab < 0 || _lasttab > 1) {
                        _lasttab = 0;
                    }
                    mostCurrent._b4xeasytabber1._setcurrenttab(_lasttab);
                    return _headerholder;
                }
                // landscape: both charts side by side
                PanelWrapper _percentilechartpanel = _createchart(_currentareaname, starter._db._translate("Score History"), starter._db._translate("Percentile"), "", "", _percentilelist, (int) (mostCurrent._activity.getWidth() / (double) 2), _headerheight, _chartcolor);
                PanelWrapper _standardchartpanel = _createchart(_currentareaname, starter._db._translate("Score History"), starter._db._translate("Standard"), "", "", _standardlist, (int) (mostCurrent._activity.getWidth() / (double) 2), _headerheight, _chartcolor);
                _headerholder.AddView((View) _percentilechartpanel.getObject(), 0, 0, (int) (mostCurrent._activity.getWidth() / (double) 2), _headerheight);
                _headerholder.AddView((View) _standardchartpanel.getObject(), (int) (mostCurrent._activity.getWidth() / (double) 2), 0, (int) (mostCurrent._activity.getWidth() / (double) 2), _headerheight);
            }
        }
        return _headerholder;
    }

    /**
     * Starting a game clears the block, so the next return to this list can show an interstitial
     * again.
     */
    public static String _gamepanel_play_click() throws Exception {
        _interstitialshown = false;
        return "";
    }

    /**
     * Chart colour for the area. The first listed game's area colour wins; otherwise the database
     * colour for the area name; otherwise #0000CC. Lookup errors are recorded and skipped.
     */
    public static int _getcurrentareachartcolor() throws Exception {
        int _chartcolor = (int) misc._getcolor(mostCurrent.activityBA, "#0000CC");
        try {
            if (_gamestoshowlist.IsInitialized() && _gamestoshowlist.getSize() > 0) {
                Map _gamemap = starter._db._getgamedatabytopscorestring(BA.ObjectToString(_gamestoshowlist.Get(0)));
                if (_gamemap.IsInitialized() && _gamemap.ContainsKey("areacolor")) {
                    return (int) panelhelper._getcolor(mostCurrent.activityBA, BA.ObjectToString(_gamemap.Get("areacolor")));
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        try {
            if (!_currentareaname.equals("")) {
                _chartcolor = starter._db._get_area_color(_currentareaname);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return _chartcolor;
    }

    /**
     * Runs through the "globals" event on every activity creation. It gives each view and ad field
     * a fresh wrapper and resets the per-creation counters and flags.
     */
    public static String _globals() throws Exception {
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._fgholder = new PanelWrapper();
        mostCurrent._pnlactivity = new PanelWrapper();
        mostCurrent._titlepanel = new PanelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._p1 = new PanelWrapper();
        mostCurrent._p2 = new PanelWrapper();
        mostCurrent._p3 = new PanelWrapper();
        mostCurrent._p4 = new PanelWrapper();
        mostCurrent._p5 = new PanelWrapper();
        mostCurrent._line = new PanelWrapper();
        mostCurrent._phonevolume = new Phone();
        mostCurrent._gamepnls = new Map();
        mostCurrent._gamepnlstraining = new Map();
        mostCurrent._ad = new AdViewWrapper();
        mostCurrent._nad = new mwfirebaseadmobnative();
        mostCurrent._ctxt = new JavaObject();
        mostCurrent._mwiad = new AdViewWrapper.InterstitialAdWrapper();
        _showvideoonloaded = false;
        _showinterstitialonloaded_azint = false;
        _showinterstitialonloaded_fbi = false;
        _showinterstitialonloaded_mwiad = false;
        _interstitialsshownthistime = 0;
        mostCurrent._pnlad = new PanelWrapper();
        mostCurrent._pnlexit = new PanelWrapper();
        _showingad = "";
        _interstitialshown = false;
        _interstitialindex = 0;
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._fg = new flexgrid();
        mostCurrent._btnback = new swiftbutton();
        mostCurrent._titlelbl = new LabelWrapper();
        mostCurrent._btninfo = new B4XViewWrapper();
        mostCurrent._pnlback = new PanelWrapper();
        mostCurrent._areachart1 = new xchart();
        mostCurrent._b4xeasytabber1 = new b4xeasytabber();
        _activitywidth = 0;
        _activityheight = 0;
        return "";
    }

    public static String _hidepi() throws Exception {
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Moves to the next network and wraps: with two networks, 0 becomes 1 and 1 becomes 0. With an
     * empty list the index becomes 0.
     */
    public static String _incrementinterstitialindex() throws Exception {
        _interstitialindex = _interstitialindex + 1;
        if (_interstitialindex >= globalvars._remotecfgdata.intads.getSize()) {
            _interstitialindex = 0;
        }
        return "";
    }

    public static String _interstitial1_mopub_interstitial_clicked() throws Exception {
        return "";
    }

    public static String _interstitial1_mopub_interstitial_dismissed() throws Exception {
        _mpadready = false;
        return "";
    }

    /**
     * A failed load skips to the next network so the next attempt uses a different one.
     */
    public static String _interstitial1_mopub_interstitial_failed() throws Exception {
        _incrementinterstitialindex();
        _mpadready = false;
        return "";
    }

    public static String _interstitial1_mopub_interstitial_loaded() throws Exception {
        _mpadready = true;
        return "";
    }

    /**
     * When the interstitial is ready it is shown with _exiting set. Otherwise, on API above 20, it
     * exits the application unless ads are on and any of the "shuffle", "pmm" or "minesweeper"
     * store flags is false.
     */
    public static String _load_ad_panel() throws Exception {
        misc._logm(mostCurrent.activityBA, "load ad panel");
        if (globalvars._api > 20) {
            if (mostCurrent._mwiad.getReady()) {
                _exiting = true;
                try {
                    mostCurrent._mwiad.Show(mostCurrent.activityBA);
                } catch (Exception e) {
                    processBA.setLastException(e);
                }
            } else if (!_azadready) {
                misc._logm(mostCurrent.activityBA, "shuffle " + BA.ObjectToString(starter._globalkvs._getdefault("shuffle", false)));
                if (starter._globalkvs._getdefault("shuffle", false).equals(false) && globalvars._adsenabled) {
                    return "";
                }
                if (starter._globalkvs._getdefault("pmm", false).equals(false) && globalvars._adsenabled) {
                    return "";
                }
                if (starter._globalkvs._getdefault("minesweeper", false).equals(false) && globalvars._adsenabled) {
                    return "";
                }
                misc._logm(mostCurrent.activityBA, "exit app");
                Common.ExitApplication();
            }
        }
        return "";
    }

    /**
     * A failed load also rotates the network index.
     */
    public static String _mwiad_failedtoreceivead(String _errorcode) throws Exception {
        _incrementinterstitialindex();
        return "";
    }

    /**
     * A loaded ad is shown here only when a show was asked for while it was loading; then all
     * pending show requests are cleared.
     */
    public static String _mwiad_receivead() throws Exception {
        if (_showinterstitialonloaded_mwiad && Common.Not(_interstitialshown)) {
            _interstitialshown = true;
            _interstitiallastshowtime = DateTime.getNow();
            starter._globalkvstemp._put("InterstitialLastShowTime", DateTime.getNow());
            globalvars._interstitialcount++;
            _incrementinterstitialindex();
            _interstitialsshownthistime++;
            mostCurrent._mwiad.Show(mostCurrent.activityBA);
        }
        // Pending flags are cleared even when nothing was shown, so an ad that loads later is not
        // shown by surprise.
        _disableonloaded();
        return "";
    }

    public static String _nad_adopened() throws Exception {
        return "";
    }

    public static String _nad_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    public static String _nad_receivead() throws Exception {
        return "";
    }

    public static String _openad_closed() throws Exception {
        Common.LogImpl("70123521", "OpenAd_Closed", Colors.Green);
        return "";
    }

    public static String _openad_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("70057985", "OpenAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", _errorcode), Colors.Green);
        return "";
    }

    public static String _openad_receivead() throws Exception {
        Common.LogImpl("69992449", "OpenAd_ReceiveAd", Colors.Green);
        return "";
    }

    /**
     * Removes the ad and exit panels and records the ad key as clicked before handing it to
     * misc._adclick.
     */
    public static String _pnlad_click() throws Exception {
        mostCurrent._pnlad.RemoveView();
        mostCurrent._pnlexit.RemoveView();
        starter._globalkvstemp._put(_showingad, true);
        misc._adclick(mostCurrent.activityBA, _showingad);
        return "";
    }

    public static String _pnlexit_click() throws Exception {
        Common.ExitApplication();
        return "";
    }

    /**
     * Runs once per process. It sets up the area, counter, timer and ad-state fields and the icon
     * cache that outlive each activity.
     */
    public static String _process_globals() throws Exception {
        _gamestoshowlist = new List();
        _currentareaname = "";
        _lastareaname = "";
        _settingname = false;
        _runcount = 0;
        _gamereturncount = 0;
        _interstitiallastshowtime = 0L;
        _playcount = 2;
        _firstt = false;
        _adtimer = new Timer();
        _changeplayertimer = new Timer();
        _tmrscrollposition = new Timer();
        _exiting = false;
        _gamepnlbg = new CanvasWrapper.BitmapWrapper();
        _scrollposition = 0;
        _lasttab = 0;
        _azadready = false;
        _mpadready = false;
        _fbadready = false;
        _rp = new RuntimePermissions();
        _iconmap = new Map();
        return "";
    }

    /**
     * Continues after the rating or review flows. It runs the reward prompt, allowing an
     * interstitial only if the review was not shown, either always or, when misc._adapicheck
     * fails, only if interstitials are enabled. The prompt reads "returning" before it is cleared
     * here.
     */
    public static String _rb_finished(boolean _adshown) throws Exception {
        if (!misc._adapicheck(mostCurrent.activityBA)) {
            if (globalvars._showinterstitials) {
                _rewardadprompt(Common.Not(_adshown));
            }
        } else {
            _rewardadprompt(Common.Not(_adshown));
        }
        // The prompt's synchronous states run before this line, so they still see the returning
        // flag before it is reset.
        starter._globalkvstemp._put("returning", false);
        _adtimer_tick();
        return "";
    }

    /**
     * Only records the current time under "hideadtime" in the temporary store.
     */
    public static String _refresh_view() throws Exception {
        starter._globalkvstemp._put("hideadtime", DateTime.getNow());
        return "";
    }

    /**
     * Starts the store-review flow without a parent instance; it ends through _rb_finished.
     */
    public static void _requeststorereview(float _value, float _threshhold) throws Exception {
        ResumableSub_RequestStoreReview rsub = new ResumableSub_RequestStoreReview(null, _value, _threshhold);
        rsub.resume(processBA, null);
    }

    /**
     * Asks Google Play for an in-app review. It applies only to the Google marketplace, users who
     * have not rated, scores at or above the threshold, at least five plays, at most once per 30
     * days, and versions that are not excluded. Other marketplaces go to the rating screener
     * instead. Any error is logged, and the flow ends through _rb_finished.
     */
    public static class ResumableSub_RequestStoreReview extends BA.ResumableSub {
        public ResumableSub_RequestStoreReview(gameslistfiltered parent, float _value, float _threshhold) {
            this.parent = parent;
            this._value = _value;
            this._threshhold = _threshhold;
        }
        gameslistfiltered parent;
        float _value;
        float _threshhold;
        String _methodname = "";
        Object[] _args = null;
        boolean _shown = false;
        String _rated = "";
        long _lastrequest = 0L;
        int _plays = 0;
        JavaObject _ctx = null;
        JavaObject _factory = null;
        JavaObject _manager = null;
        JavaObject _requesttask = null;
        boolean _requestok = false;
        JavaObject _launchtask = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            if (true) break;

                        case 1:
                            this.state = 4;
                            // parent is null, but mostCurrent and the _globalvars member reached
                            // from it are static, so Java reads them without dereferencing null.
                            if ((parent.mostCurrent._globalvars._marketplace.equals("Google") == Common.False)) {
                                this.state = 3;
                            }
                            if (true) break;

                        case 3:
                            this.state = 4;
                            // Other marketplaces hand over to the screener and end this sub; the
                            // screener calls _rb_finished itself.
                            _askratingquestions_with_screener2(_value, _threshhold);
                            if (true) return;
                            if (true) break;

                        case 4:
                            this.state = 5;
                            // Starts as not shown, so a skipped or failed request allows an
                            // interstitial in _rb_finished.
                            _shown = Common.False;
                            if (true) break;

                        case 5:
                            this.state = 18;
                            this.catchState = 17;
                            this.state = 7;
                            if (true) break;

                        case 7:
                            this.state = 8;
                            this.catchState = 17;
                            _rated = BA.ObjectToString(parent.mostCurrent._starter._globalkvs._getdefault("rated", "no"));
                            _lastrequest = BA.ObjectToLongNumber(parent.mostCurrent._starter._globalkvs._getdefault("review_requested_at", 0));
                            _plays = parent.mostCurrent._starter._db._get_total_times_played();
                            if (true) break;

                        case 8:
                            // Skipping to state 15 is the default. The 30-day window is
                            // 2,592,000,000 ms, and the long literal 30l keeps that product from
                            // overflowing the int range.
                            this.state = 15;
                            // at most one request per 30 days
                            if (_rated.equals("no") && _value >= _threshhold && _plays >= 5 && DateTime.getNow() - _lastrequest >= 30l * 24 * 60 * 60 * 1000 && Common.Not(parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(parent.mostCurrent._globalvars._version))) {
                                this.state = 10;
                            }
                            if (true) break;

                        case 10:
                            this.state = 11;
                            // The request time is stored before the flow starts, so a failed or
                            // cancelled request still waits 30 days.
                            parent.mostCurrent._starter._globalkvs._put("review_requested_at", DateTime.getNow());
                            _ctx = new JavaObject();
                            _ctx.InitializeContext(processBA);
                            _factory = new JavaObject();
                            // The Play Core review manager is created by reflection from the
                            // static factory class, with the application context.
                            _factory.InitializeStatic("com.google.android.play.core.review.ReviewManagerFactory");
                            _manager = new JavaObject();
                            _manager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _factory.RunMethod("create", new Object[]{_ctx.getObject()}));
                            _requesttask = new JavaObject();
                            _requesttask = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _manager.RunMethod("requestReviewFlow", (Object[]) Common.Null));
                            // The task's completion raises ReviewRequest_Event on the UI thread,
                            // which resumes the WaitFor below.
                            _requesttask.RunMethod("addOnCompleteListener", new Object[]{(Object) (_requesttask.CreateEventFromUI(processBA, "com.google.android.gms.tasks.OnCompleteListener", "ReviewRequest", Common.Null))});
                            Common.WaitFor("reviewrequest_event", processBA, this, null);
                            this.state = 19;
                            return;

                        case 19:
                            this.state = 11;
                            _methodname = BA.ObjectToString(result[0]);
                            _args = (Object[]) (result[1]);
                            // Success is read from the task itself after completion; the event
                            // arguments are kept only for reference.
                            _requestok = BA.ObjectToBoolean(_requesttask.RunMethod("isSuccessful", (Object[]) Common.Null));
                            if (true) break;

                        case 11:
                            this.state = 14;
                            if (_requestok) {
                                this.state = 13;
                            }
                            if (true) break;

                        case 13:
                            this.state = 14;
                            _launchtask = new JavaObject();
                            // The launch flow needs the ReviewInfo returned by the successful
                            // request task.
                            _launchtask = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _manager.RunMethod("launchReviewFlow", new Object[]{_ctx.getObject(), _requesttask.RunMethod("getResult", (Object[]) Common.Null)}));
                            _launchtask.RunMethod("addOnCompleteListener", new Object[]{(Object) (_launchtask.CreateEventFromUI(processBA, "com.google.android.gms.tasks.OnCompleteListener", "ReviewLaunch", Common.Null))});
                            Common.WaitFor("reviewlaunch_event", processBA, this, null);
                            this.state = 20;
                            return;

                        case 20:
                            this.state = 14;
                            _methodname = BA.ObjectToString(result[0]);
                            _args = (Object[]) (result[1]);
                            // Completion of the launch flow counts as shown, whatever the user did
                            // in the review sheet.
                            _shown = Common.True;
                            if (true) break;

                        case 14:
                            this.state = 15;
                            Common.LogImpl("69664795", "In-app review requested, flow completed: " + BA.ObjectToString(_shown), 0);
                            // Sends 1 or 0 for shown to Firebase.
                            parent.mostCurrent._starter._firebaseanalytics.SendEvent("InAppReviewRequested", Common.createMap(new Object[]{(Object) ("Value"), (Object) (_shown ? 1 : 0)}));
                            if (true) break;

                        case 15:
                            this.state = 18;
                            if (true) break;

                        case 17:
                            this.state = 18;
                            this.catchState = 0;
                            // Catch target: logs the error and continues to the final state, with
                            // _shown still false.
                            Common.LogImpl("69664799", "In-app review failed: " + Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            if (true) break;

                        case 18:
                            this.state = -1;
                            this.catchState = 0;
                            // Every path through this sub, including errors, ends here, and a
                            // shown review turns off the interstitial for this pass.
                            _rb_finished(_shown);
                            if (true) break;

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
     * Reads the saved scroll value for the area into _scrollposition, then asks the grid to
     * restore its own "menu"+area position. Each step is caught separately, so one failing does
     * not stop the other.
     */
    public static String _restore_scrollposition() throws Exception {
        try {
            _scrollposition = (int) BA.ObjectToNumber(starter._globalkvstemp._getdefault("scrollposition" + _currentareaname, 0));
            misc._logm(mostCurrent.activityBA, "restore scroll position " + BA.NumberToString(_scrollposition));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        try {
            if (mostCurrent._fg.IsInitialized()) {
                mostCurrent._fg._restorescrollposition("menu" + _currentareaname);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _rewardad_adclosed() throws Exception {
        return "";
    }

    public static String _rewardad_adopened() throws Exception {
        // An opened reward ad counts as an interstitial for this cycle.
        _interstitialshown = true;
        return "";
    }

    /**
     * Removes every view and rebuilds the screen.
     */
    public static String _rewardad_afterprodisabled() throws Exception {
        mostCurrent._activity.RemoveAllViews();
        _create_view_new();
        return "";
    }

    /**
     * Rebuilds the screen and tells the user how many free minutes the reward gave, rounded; a
     * RewardMins of 30 shows "30".
     */
    public static void _rewardad_afterproenabled() throws Exception {
        ResumableSub_RewardAd_AfterProEnabled rsub = new ResumableSub_RewardAd_AfterProEnabled(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_RewardAd_AfterProEnabled extends BA.ResumableSub {
        public ResumableSub_RewardAd_AfterProEnabled(gameslistfiltered parent) {
            this.parent = parent;
        }
        gameslistfiltered parent;
        int _result = 0;
        Object _sf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // The rebuild runs before the dialog, so the message appears over the new
                        // screen.
                        mostCurrent._activity.RemoveAllViews();
                        _create_view_new();
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                BA.ObjectToCharSequence(starter._db._translate("You can now play for free for %s minutes.").replace("%s", BA.NumberToString(Common.Round(globalvars._remotecfgdata.RewardMins)))),
                                BA.ObjectToCharSequence(starter._db._translate("Congratulations")),
                                starter._db._translate("OK"), "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", processBA, this, _sf);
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

    /**
     * A dismissal after the ad was shown logs the reward and asks the starter service, through a
     * delayed call, to apply it.
     */
    public static String _rewardad_dismissed(boolean _adwasshown) throws Exception {
        if (_adwasshown) {
            starter._firebaseanalytics.SendEvent("rewarded_video", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
            Common.CallSubDelayed(processBA, starter.getObject(), "Reward");
        }
        return "";
    }

    public static String _rewardad_failedtoreceivead(String _errorcode) throws Exception {
        try {
            Common.ProgressDialogHide();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("68222981", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Hides the loading dialog and shows the video only when _showwhenloaded asked for it and the
     * ad is available. The request flag is cleared on every path.
     */
    public static String _rewardad_receivead() throws Exception {
        Common.ProgressDialogHide();
        try {
            if (_showvideoonloaded) {
                if (starter._ads._isavailablerewardedvideoad()) {
                    starter._ads._showrewardedvideoad();
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("67960840", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        _showvideoonloaded = false;
        return "";
    }

    /**
     * Logs the reward and queues starter's Reward sub for the rewarded callback.
     */
    public static String _rewardad_rewarded(Object _rewarddata) throws Exception {
        starter._firebaseanalytics.SendEvent("rewarded_video", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        Common.CallSubDelayed(processBA, starter.getObject(), "Reward");
        return "";
    }

    /**
     * Requests a rewarded video through the starter ads helper, with starter receiving the
     * "RewardAd" events. It returns early when misc._adapicheck fails and interstitials are
     * disabled.
     */
    public static String _rewardadload() throws Exception {
        if (!misc._adapicheck(mostCurrent.activityBA) && !globalvars._showinterstitials) {
            return "";
        }
        try {
            Common.LogImpl("67502087", "wait... loading reward ad", 0);
            starter._ads._fetchrewardedvideoad("ca-app-pub-3940256099942544/5224354917", starter.getObject(), "RewardAd", true);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("67502090", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Starts the reward prompt flow; it runs synchronously until the dialog waits.
     */
    public static void _rewardadprompt(boolean _allowinterstitial) throws Exception {
        ResumableSub_RewardAdPrompt rsub = new ResumableSub_RewardAdPrompt(null, _allowinterstitial);
        rsub.resume(processBA, null);
    }

    /**
     * After a game return, it may offer a rewarded video for free minutes, then it may show an
     * interstitial. An interstitial follows when the caller allows one and the user did not choose
     * the video or the subscription.
     */
    public static class ResumableSub_RewardAdPrompt extends BA.ResumableSub {
        public ResumableSub_RewardAdPrompt(gameslistfiltered parent, boolean _allowinterstitial) {
            this.parent = parent;
            this._allowinterstitial = _allowinterstitial;
        }
        gameslistfiltered parent;
        boolean _allowinterstitial;
        boolean _showinterstitial = false;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            misc._analytics_activity_log(mostCurrent.activityBA, "GamesList:1000:RewardAdPrompt(AllowInterstitial=" + Common.SmartStringFormatter("", _allowinterstitial));
                            break;

                        case 1:
                            this.state = 4;
                            // Each run while "returning" is true counts one game return.
                            if (starter._globalkvstemp._getdefault("returning", false).equals(true)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            _gamereturncount++;
                            break;

                        case 4:
                            this.state = 5;
                            _showinterstitial = _allowinterstitial;
                            break;

                        case 5:
                            this.state = 31;
                            // The prompt needs positive reward minutes, prompts left under the
                            // cap, enough returns, a game return and the prompt enabled in remote
                            // config.
                            if (globalvars._remotecfgdata.RewardMins > 0
                                    && globalvars._rewardedvideopromptcount < globalvars._remotecfgdata.RewardedVideoPromptCountMax
                                    && _gamereturncount >= globalvars._remotecfgdata.RewardedVideoShowAfterPlayNumber
                                    && starter._globalkvstemp._getdefault("returning", false).equals(true)
                                    && globalvars._remotecfgdata.RewardedVideoShowPrompt) {
                                this.state = 7;
                            }
                            break;

                        case 7:
                            this.state = 8;
                            _showvideoonloaded = false;
                            break;

                        case 8:
                            this.state = 30;
                            // Ads must be on and the prompt interval must have passed: with
                            // RewardAdBuggerIntervalMin 10, that is 600,000 ms since the last
                            // prompt.
                            if (globalvars._adsenabled && DateTime.getNow() - globalvars._rewardadlastbuggedat > (long) globalvars._remotecfgdata.RewardAdBuggerIntervalMin * 60000L) {
                                this.state = 10;
                            }
                            break;

                        case 10:
                            this.state = 11;
                            globalvars._rewardadlastbuggedat = DateTime.getNow();
                            globalvars._rewardedvideopromptcount++;
                            // Buttons are Watch video ad (positive, -1), Cancel (cancel, -3) and
                            // Subscribe (negative, -2). The prompt time and count are recorded
                            // before showing it.
                            B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                    BA.ObjectToCharSequence(starter._db._translate("Would you like to watch a short video advertisement to enable %s minutes of full access without ads?").replace("%s", BA.NumberToString(Common.Round(globalvars._remotecfgdata.RewardMins)))),
                                    BA.ObjectToCharSequence(starter._db._translate("Mind Games Pro")),
                                    starter._db._translate("Watch video ad"), starter._db._translate("Cancel"), starter._db._translate("Subscribe"),
                                    Common.LoadBitmap(File.getDirAssets(), "iconpro100.png"));
                            // Waits with no sender filter, so the next msgbox_result event resumes
                            // this sub.
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 37;
                            return;

                        case 37:
                            this.state = 11;
                            _result = (Integer) result[0];
                            break;

                        case 11:
                            this.state = 26;
                            // positive response: watch the video ad
                            if (_result == -1 && misc._adapicheck(mostCurrent.activityBA)) {
                                this.state = 13;
                            }
                            break;

                        case 13:
                            this.state = 14;
                            // Choosing the video rules out an interstitial for this pass.
                            _showinterstitial = false;
                            misc._analytics_activity_log(mostCurrent.activityBA, "GamesList:1106:If Ads.isAvailableRewardedVideoAd Then");
                            break;

                        case 14:
                            this.state = 25;
                            if (starter._ads._isavailablerewardedvideoad()) {
                                this.state = 16;
                            } else {
                                this.state = 24;
                            }
                            break;

                        case 16:
                            this.state = 17;
                            break;

                        case 17:
                            this.state = 22;
                            this.catchState = 21;
                            this.state = 19;
                            break;

                        case 19:
                            this.state = 22;
                            this.catchState = 21;
                            // The rewarded ad also counts as the interstitial for this cycle.
                            _interstitialshown = true;
                            starter._ads._showrewardedvideoad();
                            break;

                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            Common.LogImpl("67436578", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            break;

                        case 22:
                            this.state = 25;
                            this.catchState = 0;
                            break;

                        case 24:
                            this.state = 25;
                            // With no video ready it requests one and shows a loading dialog, and
                            // _rewardad_receivead shows the video when it arrives.
                            _rewardadload();
                            _showwhenloaded();
                            break;

                        case 25:
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            // negative response: subscribe
                            if (_result == -2) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            _showinterstitial = false;
                            misc._proapp(mostCurrent.activityBA, "Games List - Video Pop-up - Subscribe");
                            break;

                        case 29:
                            this.state = 30;
                            // The prompt interval restarts from the moment the user answered, not
                            // from when the dialog appeared.
                            globalvars._rewardadlastbuggedat = DateTime.getNow();
                            break;

                        case 30:
                            this.state = 31;
                            break;

                        case 31:
                            this.state = 36;
                            // Cancel, an answer when misc._adapicheck fails, or a prompt that was
                            // never shown all keep the caller's permission and may end in an
                            // interstitial.
                            if (_showinterstitial) {
                                this.state = 33;
                            }
                            break;

                        case 33:
                            this.state = 36;
                            _check_show_interstitial();
                            break;

                        case 36:
                            this.state = -1;
                            misc._analytics_activity_log(mostCurrent.activityBA, "GamesList::RewardAdPrompt End");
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
     * A dismissed rewarded interstitial blocks further interstitials until the next game starts.
     */
    public static String _rewardedinterstitialad_dismissed(boolean _adwasshown) throws Exception {
        Common.LogImpl("67829761", "RewardedInterstitialAd_Dismissed Rewarded=" + Common.SmartStringFormatter("", _adwasshown), Colors.Green);
        _interstitialshown = true;
        return "";
    }

    public static String _rewardedinterstitialad_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("67698689", "RewardedInterstitialAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", _errorcode), Colors.Green);
        return "";
    }

    public static String _rewardedinterstitialad_receivead() throws Exception {
        Common.LogImpl("67633153", "RewardedInterstitialAd_ReceiveAd", Colors.Green);
        return "";
    }

    /**
     * Logs the reward to Firebase and queues starter's Reward sub.
     */
    public static String _rewardedinterstitialad_rewarded(Object _rewarddata) throws Exception {
        Common.LogImpl("67764225", "RewardedInterstitialAd_Rewarded", Colors.Green);
        starter._firebaseanalytics.SendEvent("rewarded_interstitial", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        Common.CallSubDelayed(processBA, starter.getObject(), "Reward");
        return "";
    }

    public static String _show_new() throws Exception {
        return "";
    }

    /**
     * Flags the video for showing on load and shows a cancellable "Loading" dialog, which
     * _rewardad_receivead or _creategriditem hides.
     */
    public static String _showwhenloaded() throws Exception {
        _showvideoonloaded = true;
        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(starter._db._translate("Loading")), true);
        return "";
    }

    /**
     * Plays the game panel named by "lasttsgame" in the temporary store; an empty name does
     * nothing. A missing panel or any failure exits the application.
     */
    public static String _startfromscores() throws Exception {
        try {
            String _lasttsgame = BA.ObjectToString(starter._globalkvstemp._getdefault("lasttsgame", ""));
            if (_lasttsgame.equals("")) {
                return "";
            }
            gamepanel2 _g = (gamepanel2) mostCurrent._gamepnls.Get(_lasttsgame);
            _g._play();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ExitApplication();
        }
        return "";
    }

    /**
     * One-shot: disabling first ensures the restore runs once for each _uistuff call.
     */
    public static String _tmrscrollposition_tick() throws Exception {
        _tmrscrollposition.setEnabled(false);
        _restore_scrollposition();
        return "";
    }

    /**
     * Resume work in a fixed order. It refreshes or rebuilds the grid first, so ad and prompt code
     * find the panels. It schedules the scroll restore for 100 ms later, loads the banner or
     * native ad and the interstitial, then runs either the store-review flow or the reward prompt,
     * as Review_Bugger_Location selects. It clears the first-time flag last.
     */
    public static String _uistuff() throws Exception {
        _check_refresh_view();
        _playcount = _playcount + 1;
        // Disabling and enabling restarts the timer, so the restore runs 100 ms after the latest
        // resume, once the grid has laid out.
        _tmrscrollposition.Initialize(processBA, "tmrScrollposition", 100L);
        _tmrscrollposition.setEnabled(false);
        _tmrscrollposition.setEnabled(true);
        _check_load_small_ad();
        _check_load_interstitials();
        // "After_Game" runs the review flow with the last score and refreshes the native ad. Any
        // other value goes straight to the reward prompt, which allows an interstitial.
        if (globalvars._remotecfgdata.Review_Bugger_Location.equals("After_Game")) {
            _requeststorereview(starter._db._lastssscore, globalvars._remotecfgdata.RateThreshhold);
            _checkrefreshnativead();
        } else {
            if (!misc._adapicheck(mostCurrent.activityBA)) {
                if (globalvars._showinterstitials) {
                    _rewardadprompt(true);
                }
            } else {
                _rewardadprompt(true);
            }
        }
        _firstt = false;
        return "";
    }

    public static String _vol_down() throws Exception {
        // Lowers the music stream by a tenth of its maximum, truncated: with a maximum of 15 and a
        // level of 7, 7 − 1.5 = 5.5 becomes 5.
        mostCurrent._phonevolume.SetVolume(Phone.STREAM_MUSIC, (int) (mostCurrent._phonevolume.GetVolume(Phone.STREAM_MUSIC) - mostCurrent._phonevolume.GetMaxVolume(Phone.STREAM_MUSIC) * 0.1), true);
        return "";
    }

    public static String _vol_up() throws Exception {
        // Raises the music stream by a tenth of its maximum, truncated: with a maximum of 15 and a
        // level of 7, 7 + 1.5 = 8.5 becomes 8.
        mostCurrent._phonevolume.SetVolume(Phone.STREAM_MUSIC, (int) (mostCurrent._phonevolume.GetVolume(Phone.STREAM_MUSIC) + mostCurrent._phonevolume.GetMaxVolume(Phone.STREAM_MUSIC) * 0.1), true);
        return "";
    }

    /**
     * Has no body; the rating dialog's "complete" result is consumed by the WaitFor in the rating
     * screener.
     */
    public static void _complete(b4xeasydialogs._ratingdialogresult _dialogresult) throws Exception {
    }

    /**
     * Has no body; dialog answers are consumed by the WaitFor calls in the resumable subs.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Only exactly 1 maps to true; 0, 2 and negative values give false.
     */
    public static boolean _numtobool(int _value) throws Exception {
        return _value == 1;
    }

    /**
     * Has no body; the ReviewLaunch completion is consumed by the WaitFor in the store-review
     * flow.
     */
    public static void _reviewlaunch_event(String _methodname, Object[] _args) throws Exception {
    }

    /**
     * Has no body; the ReviewRequest completion is consumed by the WaitFor in the store-review
     * flow.
     */
    public static void _reviewrequest_event(String _methodname, Object[] _args) throws Exception {
    }
}
