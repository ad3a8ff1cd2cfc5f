/*
 * Runs the account screen of an Android activity on the B4A runtime: it builds the sign-in view,
 * shows whether a Google or local account is signed in, and routes skip, sign-in, sign-out and
 * delete actions back into the rest of the app. onCreate sets up a process-wide BA, WaitForLayout
 * polls until the root layout has a size, and afterFirstLayout raises the named events globals,
 * activity_create and activity_resume, which reach the static underscore subs below. The static
 * subs all act on the instance held in mostCurrent and on the account objects reached through
 * _starter._dbuseraccountclass. Each ResumableSub class is a state machine whose WaitFor or Sleep
 * call returns and is later re-entered through resume with the awaited value in result[0].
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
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

public class login extends SafeAreaActivity implements B4AActivity {
    /**
     * Instance whose events are being served: set in onCreate and onResume, cleared in onPause
     * unless dontPause is set. Every static sub reads its views through this field, so they must
     * not run while it is null.
     */
    public static login mostCurrent;
    /**
     * Set once WaitForLayout has finished for the current instance; onCreate resets it so each new
     * instance waits for its own layout.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised; afterFirstLayout
     * passes it as the FirstTime argument and then clears it.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Created once per process in onCreate and kept across instances, so events raised on it
     * outlive any single activity.
     */
    public static BA processBA;
    /**
     * Per-instance BA, left null until afterFirstLayout; onResume uses that null to tell whether
     * the first layout has happened yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem, in adding order; null when none were added, which makes
     * onCreateOptionsMenu return false.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one login screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists("activity_keypress"); null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;

    /**
     * Set true by every _activity_create call and reset to false by _process_globals.
     */
    public static boolean _alreadyloaded;
    /**
     * Set by the dark-mode switch before the view is rebuilt; it lets ResumableSub_SignedIn redo
     * its work inside the 5-second repeat window, and that sub clears it again at its end.
     */
    public static boolean _darkmodechanging;
    /**
     * When true, the guest path in _local_create_guest_account asks for a year of birth instead of
     * finishing the screen.
     */
    public static boolean _getyobforguestsetting;
    public static boolean _getyobsetting;
    /**
     * Asset file name drawn into _imageviewicon by _createview; the empty default leaves the
     * layout's own image.
     */
    public static String _iconfilename = "";
    /**
     * Time in milliseconds of the last ResumableSub_SignedIn run, used for its 5-second repeat
     * check; 0 until the first run.
     */
    public static long _lastloggedin;
    /**
     * Activity width recorded by the last _orientationchanging call; 0 until the first call.
     */
    public static int _lastsceenwidth;
    /**
     * Replaces the text of _lblname in _createview when not empty.
     */
    public static String _titlelabeltext = "";
    /**
     * False when the screen is part of the startup flow: then back, skip and sign-in finish it and
     * hand control to main. True when the user opened it, so back only finishes it.
     */
    public static boolean _userrequestedopen;

    public Common __c = null;
    public LabelWrapper _lblname = null;
    public LabelWrapper _privacypolicylabel = null;
    public PanelWrapper _holderpanel = null;
    public PanelWrapper _topnavpanel = null;
    public LabelWrapper _titlelbl = null;
    public swiftbutton _btnback = null;
    public b4xswitch _b4xswitchdarkmode = null;
    public ImageViewWrapper _imageviewicon = null;
    public LabelWrapper _labelinformation = null;
    public swiftbutton _btnsignout = null;
    public swiftbutton _btnskip = null;
    public swiftbutton _btnsigningoogle = null;
    public swiftbutton _btnsigninemail = null;
    public swiftbutton _btncreateaccount = null;
    public B4XViewWrapper.XUI _xui = null;
    public dbuiclass _dbui = null;
    public LabelWrapper _label1 = null;
    public swiftbutton _btndeleteaccount = null;
    /**
     * These module references stay null in this file; members such as _main._problemtimer or
     * _starter._globalkvs are reached through them, which in Java works only for static members
     * because static access is resolved by type.
     */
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

    public login() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout and the event subs act on this new instance.
        mostCurrent = this;
        // The process BA is built only on the first create of the process; loadHtSubs takes the
        // subs of this class, and the screen density is stored for BALayout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.login");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
                p.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so both window calls come
        // before the layout is attached.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the reference to the old activity BA; the new one is stored only once
        // afterFirstLayout creates it.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the WaitForLayout below does its work for this instance rather than stopping at
        // once.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when the helper returns true is the layout poll
        // posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once
     * for mostCurrent.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops when the layout was already handled or no instance is current, for example
            // after a pause cleared mostCurrent.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Width 0 means the layout has not been measured yet, so the check is posted again
            // instead of building views with zero size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured size into the layout params so the root keeps exactly this size
            // from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // An older instance whose poll arrives after a newer one became current does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.login");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch: the create is also announced as a CREATE event with the BA objects,
        // and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.login", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals must run before activity_create, because
        // _activity_create and _createview dereference the wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (login) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may start or finish activities, which can pause this one and clear
        // mostCurrent; the resume step is then skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so the menu is
        // rebuilt with any items added during create.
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
        // The list is created on the first add, so a screen without items keeps menuItems null.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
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
                    // Items flagged addToBar get setShowAsAction(1), called through reflection and
                    // only on API 11 and later.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, so the click raises "<eventname>_click"
            // in lower case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick; every other item goes to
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
        // The event is raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventName>_click" with the item's title as the sender and always reports the click
     * as handled.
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
     * Class token passed to other modules for StartActivity and CallSubDelayed, and used here as
     * the callback target of dbui and httpjob.
     */
    public static Class<?> getObject() {
        return login.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and its handling is posted to
            // run afterwards, so the decision to finish happens outside the key callback.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                    BA.handler.post(hk);
                    return true;
            }
            else {
                // Other keys are handled inline; a false result falls through to the default
                // Android handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress, here _activity_keypress, which returns true for back after running
     * _btnback_click.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; false for back finishes the activity, and
            // false for any other key lets Android handle it.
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same rule as keypress: a null or true result from activity_keyup consumes the key.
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
        // Replaces the stored intent so later getIntent calls see the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to report if the first layout never happened or another instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open Msgbox before pause handling.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed; _activity_pause uses it to tell main2
        // the login step is done.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so static
        // subs must not run until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so a destroyed instance is not finished again by a later create.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Made current again before the resume message is posted.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the very first resume activityBA is still null; afterFirstLayout raises
        // activity_resume itself in that case, so it is not raised twice.
        if (activityBA != null) { // null until the first layout has been created
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted resume event, holding only a weak reference to the instance that posted it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            login current = mostCurrent;
            // Skipped when the instance has been paused, replaced or collected between posting and
            // running.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first, then the onactivityresult hook sees only the two
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", which runs _globals and creates fresh view and helper wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Each permission is reported by its own activity_permissionresult event; grantResults 0
        // is PackageManager.PERMISSION_GRANTED, so the second value is true for a granted
        // permission.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the main class of this package through reflection; any
     * failure is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the first layout and again from the dark-mode switch with _firsttime false.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        _alreadyloaded = true;
        // Stops main's problem timer; a failure is only stored as the last exception and logged,
        // and the create goes on.
        try {
            mostCurrent._main._problemtimer.setEnabled(false);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("91553802", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // dbui is bound to the activity's root panel and to this module's class before the views
        // are built.
        mostCurrent._dbui._initialize(mostCurrent.activityBA,
                (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),
                getObject());
        // On a rebuild every existing view is removed first, so _createview does not stack a
        // second copy of the layout.
        if (Common.Not(_firsttime)) {
            mostCurrent._activity.RemoveAllViews();
        }
        _createview();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // switchObjectToInt gives 0 when the key is back and -1 otherwise, so only back is
        // consumed.
        switch (BA.switchObjectToInt(_keycode, KeyCodes.KEYCODE_BACK)) {
            case 0:
                _btnback_click();
                return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Only a user close clears the LogingIn flag and queues LoginDone on main2; a pause from
        // switching apps leaves both alone.
        if (_userclosed) {
            mostCurrent._starter._globalkvs._put("LogingIn", false);
            Common.CallSubDelayed(processBA, mostCurrent._main2.getObject(), "LoginDone");
        }
        // The restarting flag is cleared on every pause, user close or not.
        mostCurrent._globalvars._restarting = false;
        return "";
    }

    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Stores the choice in the key-value store and the global flag, then rebuilds and resumes the
     * screen; _darkmodechanging lets the signed-in view be applied again within its 5-second
     * window.
     */
    public static String _b4xswitchdarkmode_valuechanged(boolean _value) throws Exception {
        _darkmodechanging = true;
        mostCurrent._starter._globalkvs._put("DarkMode", _value);
        mostCurrent._globalvars._darkmode = _value;
        _activity_create(false);
        _activity_resume();
        return "";
    }

    public static String _btnback_click() throws Exception {
        // In the startup flow back counts as skipping: AccountSkip is set and the guest path runs.
        // When the user opened the screen, it just finishes.
        mostCurrent._starter._globalkvs._put("LogingIn", false);
        if (Common.Not(_userrequestedopen)) {
            mostCurrent._starter._globalkvs._put("AccountSkip", true);
            _local_create_guest_account();
        } else {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    public static String _btncreateaccount_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._regnewact.getObject());
        return "";
    }

    public static void _btndeleteaccount_click() throws Exception {
        ResumableSub_btnDeleteAccount_Click rsub = new ResumableSub_btnDeleteAccount_Click(null);
        rsub.resume(processBA, null);
    }

    public static String _btnprivacy_click() throws Exception {
        mostCurrent._misc._openprivacyurl(mostCurrent.activityBA);
        return "";
    }

    public static String _btnsigninemail_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._signinact.getObject());
        return "";
    }

    public static String _btnsigninfacebook_click() throws Exception {
        return "";
    }

    public static String _btnsigningoogle_click() throws Exception {
        // Records this module as the one the sign-in result returns to, then starts the Google
        // sign-in.
        mostCurrent._starter._dbuseraccountclass._lastsigninmodule = getObject();
        mostCurrent._starter._dbuseraccountclass._auth.SignInWithGoogle(processBA);
        return "";
    }

    public static String _btnsignout_click() throws Exception {
        _cleardata();
        return "";
    }

    public static String _btnskip_click() throws Exception {
        mostCurrent._starter._globalkvs._put("AccountSkip", true);
        _local_create_guest_account();
        return "";
    }

    public static boolean _checkforgoogleplayservices() throws Exception {
        // Looks up the GoogleApiAvailability singleton through JavaObject and asks it about this
        // context; equals(0) compares the boxed Integer result.
        JavaObject _gmsapi = new JavaObject();
        JavaObject _googleapiinstance = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _gmsapi.InitializeStatic("com.google.android.gms.common.GoogleApiAvailability")
                .RunMethod("getInstance", (Object[]) Common.Null));
        JavaObject _ctxt = new JavaObject();
        _ctxt.InitializeContext(processBA);
        // 0 means Google Play services are available
        return _googleapiinstance.RunMethod("isGooglePlayServicesAvailable", new Object[] {_ctxt.getObject()}).equals(0);
    }

    public static void _cleardata() throws Exception {
        ResumableSub_ClearData rsub = new ResumableSub_ClearData(null);
        rsub.resume(processBA, null);
    }

    public static String _createview() throws Exception {
        // Width and height are read once and used to size both panels.
        String _width = BA.NumberToString(mostCurrent._activity.getWidth());
        String _height = BA.NumberToString(mostCurrent._activity.getHeight());
        mostCurrent._topnavpanel.Initialize(mostCurrent.activityBA, "");
        // Top bar: full width and 60 dip high. On a 1080x1920 px screen with density 3 it is 180
        // px high and the holder below starts at y 180 with height 1740.
        mostCurrent._activity.AddView(mostCurrent._topnavpanel.getObject(), 0, 0, (int) Double.parseDouble(_width),
                Common.DipToCurrent(60));
        // The titlenav layout fills the top bar; the title is then set to Registration.
        mostCurrent._topnavpanel.LoadLayout("titlenav", mostCurrent.activityBA);
        mostCurrent._topnavpanel.setTag("ButtonBar");
        mostCurrent._titlelbl.setText(BA.ObjectToCharSequence("Registration"));
        mostCurrent._holderpanel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._holderpanel.getObject(), 0, Common.DipToCurrent(60),
                (int) Double.parseDouble(_width), (int) (Double.parseDouble(_height) - Common.DipToCurrent(60)));
        // The Welcome layout fills the holder, which holds the sign-in buttons and labels used by
        // the rest of this file.
        mostCurrent._holderpanel.LoadLayout("Welcome", mostCurrent.activityBA);
        // Without Google Play services the Google sign-in button is hidden.
        if (Common.Not(_checkforgoogleplayservices())) {
            mostCurrent._btnsigningoogle._mbase.setVisible(false);
        }
        if (Common.Not(_titlelabeltext.equals(""))) {
            mostCurrent._lblname.setText(BA.ObjectToCharSequence(_titlelabeltext));
        }
        if (Common.Not(_iconfilename.equals(""))) {
            // The icon asset is loaded scaled to the image view's current size, keeping its aspect
            // ratio.
            mostCurrent._imageviewicon.setBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), _iconfilename,
                    mostCurrent._imageviewicon.getWidth(), mostCurrent._imageviewicon.getHeight(), true).getObject());
        }
        mostCurrent._holderpanel.setTag("BasePanel");
        // The switch is set to the current global dark-mode value before the theme is chosen.
        mostCurrent._b4xswitchdarkmode._setvalue(mostCurrent._globalvars._darkmode);
        Colors.ARGB(200, 69, 69, 69);
        // Theme choice reads the stored DarkMode key, falling back to the system night mode when
        // the key is absent, and is applied to both the holder and the root view.
        if (BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("DarkMode",
                mostCurrent._panelhelper._isnightmode(mostCurrent.activityBA)))) {
            mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._holderpanel.getObject()), false);
            mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()), false);
            Colors.ARGB(200, 220, 220, 220);
        } else {
            mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._holderpanel.getObject()), false);
            mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()), false);
        }
        // Texts are translated first and then fitted, so fitting uses the translated strings.
        mostCurrent._starter._db._translatepanel((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) mostCurrent._activity.getObject()));
        mostCurrent._labelsextra._fitalltext(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
        List _buttons = new List();
        List _buttonnames = new List();
        List _buttontexts = new List();
        _buttons.Initialize2(Common.ArrayToList(new swiftbutton[] {mostCurrent._btnback, mostCurrent._btnsignout,
                mostCurrent._btnskip, mostCurrent._btnsigningoogle, mostCurrent._btnsigninemail, mostCurrent._btncreateaccount}));
        _buttonnames.Initialize2(Common.ArrayToList(new String[] {"btnBack", "btnSignOut", "btnSkip", "btnSignInGoogle",
                "btnSignInEmail", "btnCreateAccount"}));
        _buttontexts.Initialize2(Common.ArrayToList(new String[] {"Back", "Sign Out", "Skip", "Sign in With Google",
                "Sign in with Existing Account", "Create Account"}));
        // For right-to-left languages the whole layout is mirrored and the information label is
        // right-aligned.
        if (mostCurrent._starter._righttoleft) {
            mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()), false);
            mostCurrent._labelinformation.setGravity(Gravity.RIGHT);
        }
        return "";
    }

    /**
     * Returns a wrapper so the caller can Wait For the account setup to finish.
     */
    public static Common.ResumableSubWrapper _dbuseraccount_oauthaccountcreated() throws Exception {
        ResumableSub_DbUserAccount_OauthAccountCreated rsub = new ResumableSub_DbUserAccount_OauthAccountCreated(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static Common.ResumableSubWrapper _dbuseraccount_oauthaccountcreated2() throws Exception {
        ResumableSub_DbUserAccount_OauthAccountCreated2 rsub = new ResumableSub_DbUserAccount_OauthAccountCreated2(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Ready only when the account class, its auth object, its current user and its app user all
     * exist; the checks run in this order so each one dereferences only objects already checked.
     */
    public static boolean _dbuseraccountclassready() throws Exception {
        if (mostCurrent._starter._dbuseraccountclass == null)
            return false;
        if (mostCurrent._starter._dbuseraccountclass._auth == null)
            return false;
        if (mostCurrent._starter._dbuseraccountclass._currentuser == null)
            return false;
        return mostCurrent._starter._dbuseraccountclass._appuser != null;
    }

    public static void _downloadpicture() throws Exception {
        ResumableSub_DownloadPicture rsub = new ResumableSub_DownloadPicture(null);
        rsub.resume(processBA, null);
    }

    public static void _email_signedin() throws Exception {
        ResumableSub_Email_SignedIn rsub = new ResumableSub_Email_SignedIn(null);
        rsub.resume(processBA, null);
    }

    public static String _globals() throws Exception {
        mostCurrent._lblname = new LabelWrapper();
        mostCurrent._privacypolicylabel = new LabelWrapper();
        mostCurrent._holderpanel = new PanelWrapper();
        mostCurrent._topnavpanel = new PanelWrapper();
        mostCurrent._titlelbl = new LabelWrapper();
        mostCurrent._btnback = new swiftbutton();
        mostCurrent._b4xswitchdarkmode = new b4xswitch();
        mostCurrent._imageviewicon = new ImageViewWrapper();
        mostCurrent._labelinformation = new LabelWrapper();
        mostCurrent._btnsignout = new swiftbutton();
        mostCurrent._btnskip = new swiftbutton();
        mostCurrent._btnsigningoogle = new swiftbutton();
        mostCurrent._btnsigninemail = new swiftbutton();
        mostCurrent._btncreateaccount = new swiftbutton();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._dbui = new dbuiclass();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._btndeleteaccount = new swiftbutton();
        return "";
    }

    /**
     * True when the account class is ready and its Google app user is initialized.
     */
    public static boolean _hasgoogleaccountuser() throws Exception {
        if (Common.Not(_dbuseraccountclassready()))
            return false;
        return mostCurrent._starter._dbuseraccountclass._appuser.IsInitialized();
    }

    /**
     * True when the account class is ready and its local current user is initialized.
     */
    public static boolean _haslocalaccountuser() throws Exception {
        if (Common.Not(_dbuseraccountclassready()))
            return false;
        return mostCurrent._starter._dbuseraccountclass._currentuser.IsInitialized;
    }

    public static String _hideloginprogressdialog() throws Exception {
        Common.ProgressDialogHide();
        return "";
    }

    public static String _local_create_guest_account() throws Exception {
        // With the guest year-of-birth setting on, the prompt runs when the year is unknown (-1)
        // or the stored year lies outside the range from Y-115 to Y-5, Y being the current year;
        // the screen is then not finished here.
        if (_getyobforguestsetting) {
            int _currentyear = DateTime.GetYear(DateTime.getNow());
            // The dialog is shown at most once here. Set_Year_Of_Birth saves the answer and
            // shows the signed-in view.
            if (mostCurrent._starter._dbuseraccountclass._currentuser.YOB == -1
                    || !mostCurrent._comparisonhelper._betweenlowerinclusive(mostCurrent.activityBA,
                    mostCurrent._starter._db._yob, _currentyear - 115, _currentyear - 5)) {
                _set_year_of_birth();
            }
            return "";
        }
        // In the startup flow the guest path finishes the screen and queues RestartAfterLogin on
        // main; when the user opened the screen, it stays open.
        if (Common.Not(_userrequestedopen)) {
            mostCurrent._activity.Finish();
            Common.CallSubDelayed(processBA, mostCurrent._main.getObject(), "RestartAfterLogin");
        }
        return "";
    }

    /**
     * Reports whether the width changed since the last call and records the new one. Widths 1080
     * then 1920 give true, and another 1920 gives false. The first call after process start
     * returns true, as the stored width is 0.
     */
    public static boolean _orientationchanging() throws Exception {
        boolean _changing = _lastsceenwidth != mostCurrent._activity.getWidth();
        _lastsceenwidth = mostCurrent._activity.getWidth();
        return _changing;
    }

    public static String _privacypolicylabel_click() throws Exception {
        return "";
    }

    /**
     * Defaults for every process-level static used by the subs above.
     */
    public static String _process_globals() throws Exception {
        _userrequestedopen = false;
        _lastloggedin = 0L;
        _getyobsetting = false;
        _getyobforguestsetting = false;
        _lastsceenwidth = 0;
        _titlelabeltext = "";
        _iconfilename = "";
        _darkmodechanging = false;
        _alreadyloaded = false;
        return "";
    }

    /**
     * Starts the year-of-birth prompt and returns a wrapper that completes with the chosen year,
     * or 0 when skipped.
     */
    public static Common.ResumableSubWrapper _set_year_of_birth() throws Exception {
        ResumableSub_Set_Year_Of_Birth rsub = new ResumableSub_Set_Year_Of_Birth(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static Common.ResumableSubWrapper _set_year_of_birth2() throws Exception {
        ResumableSub_Set_Year_Of_Birth2 rsub = new ResumableSub_Set_Year_Of_Birth2(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static String _setwelcomelabeltext() throws Exception {
        // Label text by priority: the account email, then the user name, then the player name from
        // the local database, each after a translated prefix.
        if (Common.Not(mostCurrent._starter._dbuseraccountclass._currentuser.UserEmail.equals(""))) {
            mostCurrent._lblname.setText(BA.ObjectToCharSequence(_t("Account") + ": " + mostCurrent._starter._dbuseraccountclass._currentuser.UserEmail));
        } else if (Common.Not(mostCurrent._starter._dbuseraccountclass._currentuser.UserName.equals(""))) {
            mostCurrent._lblname.setText(BA.ObjectToCharSequence(_t("Welcome") + ": " + mostCurrent._starter._dbuseraccountclass._currentuser.UserName));
        } else {
            mostCurrent._lblname.setText(BA.ObjectToCharSequence(_t("Welcome") + ": " + mostCurrent._starter._db._playername));
        }
        // Text is resized to fit after it is set, so long emails still fit the label.
        mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA, mostCurrent._lblname, mostCurrent._lblname.getText());
        return "";
    }

    public static String _showloginprogressdialog() throws Exception {
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(_t("Calling server...")));
        return "";
    }

    public static void _signedin() throws Exception {
        ResumableSub_SignedIn rsub = new ResumableSub_SignedIn(null);
        rsub.resume(processBA, null);
    }

    /**
     * Every user-facing string passes through the starter database's translation lookup.
     */
    public static String _t(String _text) throws Exception {
        return mostCurrent._starter._db._translate(_text);
    }

    /**
     * Integer part before the first dot: "3.14" gives 3. A string without a dot makes indexOf
     * return -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static int _versionfloor(String _ver) throws Exception {
        return (int) Double.parseDouble(_ver.substring(0, _ver.indexOf(".")));
    }

    public static Common.ResumableSubWrapper _waitfordbuseraccountclass(int _timeoutms) throws Exception {
        ResumableSub_WaitForDbUserAccountClass rsub = new ResumableSub_WaitForDbUserAccountClass(null, _timeoutms);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Checks a typed year: a numeric four-character year whose age, current year minus that year,
     * passes the helper's check from 5 to 116 returns true. Other numeric strings return whether
     * the text is empty, and non-numeric text returns false.
     */
    public static boolean _yobcheck(String _yobtocheck) throws Exception {
        long _currentyear = DateTime.GetYear(DateTime.getNow());
        if (Common.IsNumber(_yobtocheck)) {
            if (_yobtocheck.length() == 4 && Common.IsNumber(_yobtocheck)) {
                if (mostCurrent._comparisonhelper._betweenlowerinclusive(mostCurrent.activityBA,
                        (int) ((double) _currentyear - Double.parseDouble(_yobtocheck)), 5, 116)) {
                    return true;
                }
            }
            return _yobtocheck.length() == 0;
        }
        return false;
    }

    public static void _complete(boolean _success) throws Exception {
    }

    public static void _jobdone(httpjob _job) throws Exception {
    }

    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Resume logic: if the account class is not ready, waits up to 1000 ms for it, then shows the
     * Google or local signed-in view or leaves the welcome view as it is.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        login parent;
        boolean _ready;
        boolean _loggedin = false;

        public ResumableSub_Activity_Resume(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 10;
                        // When the account class is already ready, states 3 to 9 are skipped and
                        // control goes straight to the account checks at state 10.
                        if (Common.Not(_dbuseraccountclassready())) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        // Suspends until the wait sub completes; resume then enters state 19,
                        // which stores its Boolean in _ready and continues at state 4.
                        Common.WaitFor("complete", processBA, this, _waitfordbuseraccountclass(1000));
                        this.state = 19;
                        return;
                    case 4:
                        this.state = 9;
                        if (Common.Not(_ready)) {
                            this.state = 6;
                        }
                        continue;
                    // Still not ready after the timeout: the sub returns here and is never
                    // resumed, so no signed-in view is shown.
                    case 6:
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 10;
                        continue;
                    case 10:
                        this.state = 11;
                        _loggedin = _hasgoogleaccountuser();
                        continue;
                    case 11:
                        this.state = 18;
                        // A Google user takes precedence over a local one; with neither, the
                        // welcome view stays as laid out.
                        if (_loggedin) {
                            this.state = 13;
                        } else if (_haslocalaccountuser()) {
                            this.state = 15;
                        } else {
                            this.state = 17;
                        }
                        continue;
                    case 13:
                        this.state = 18;
                        _signedin();
                        continue;
                    case 15:
                        this.state = 18;
                        _email_signedin();
                        continue;
                    case 17:
                        this.state = 18;
                        continue;
                    case 18:
                        this.state = -1;
                        continue;
                    case 19:
                        this.state = 4;
                        _ready = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Confirms deletion in a three-button dialog, asks the server to delete the account and then
     * either clears local data and restarts or reports failure.
     */
    public static class ResumableSub_btnDeleteAccount_Click extends BA.ResumableSub {
        login parent;
        b4xeasydialogs._dialogresult _dialogresult;
        Map _resultmap;
        b4xeasydialogs _easydialog = null;
        Common.ResumableSubWrapper _dialogresultgetter = null;
        Common.ResumableSubWrapper _dialogresultgetter2 = null;
        Common.ResumableSubWrapper _dialogresultgetter3 = null;

        public ResumableSub_btnDeleteAccount_Click(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _easydialog = new b4xeasydialogs();
                        _easydialog._initialize(mostCurrent.activityBA,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
                        _dialogresultgetter = new Common.ResumableSubWrapper();
                        // The dialog icon is delete.png from the assets with black replaced by
                        // red.
                        _dialogresultgetter = _easydialog._showdialog(_t("Delete Account"),
                                _t("Do you wish to permanently delete all of your data from our servers?"),
                                _t("Yes"), _t("No"), _t("Cancel"),
                                mostCurrent._panelhelper._replacecolor(mostCurrent.activityBA,
                                        (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                                                (Bitmap) Common.LoadBitmap(File.getDirAssets(), "delete.png").getObject()),
                                        Colors.Black, Colors.Red, true));
                        // Resume comes back at state 11, which stores and logs the dialog result
                        // and then branches at state 1.
                        Common.WaitFor("complete", processBA, this, _dialogresultgetter);
                        this.state = 11;
                        return;
                    case 1:
                        this.state = 10;
                        // -1 is the positive dialog response
                        if (_dialogresult.ButtonResponse == -1) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        // Resume comes back at state 12 with the server's reply as a Map, which
                        // state 4 then checks.
                        Common.WaitFor("complete", processBA, this, mostCurrent._starter._dbuseraccountclass._remote_deleteaccount());
                        this.state = 12;
                        return;
                    case 4:
                        this.state = 9;
                        // Only the server's "Success" verdict (under "status") clears local data. A
                        // refusal or a failed request shows the failure dialog and keeps the data.
                        if ("Success".equals(_resultmap.Get("status"))) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        continue;
                    case 6:
                        this.state = 9;
                        // Local data is cleared before the success dialog, so it is gone even if
                        // the dialog is never answered.
                        mostCurrent._misc._clearthedatanow(mostCurrent.activityBA);
                        _dialogresultgetter2 = new Common.ResumableSubWrapper();
                        _dialogresultgetter2 = _easydialog._showdialog(_t("Success"), _t("Account deleted."), _t("OK"), "", "",
                                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("complete", processBA, this, _dialogresultgetter2);
                        this.state = 13;
                        return;
                    case 8:
                        this.state = 9;
                        _dialogresultgetter3 = new Common.ResumableSubWrapper();
                        _dialogresultgetter3 = _easydialog._showdialog(_t("Failed"),
                                _t("The action could not be completed due to a server error.  Please try again later."),
                                _t("OK"), "", "",
                                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("complete", processBA, this, _dialogresultgetter3);
                        this.state = 14;
                        return;
                    case 9:
                        this.state = 10;
                        continue;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 1;
                        _dialogresult = (b4xeasydialogs._dialogresult) result[0];
                        Common.LogImpl("93913099", "DialogResult.ButtonResponse = " + BA.NumberToString(_dialogresult.ButtonResponse), 0);
                        Common.LogImpl("93913100", "DialogResult.ButtonValue = " + BA.ObjectToString(_dialogresult.ButtonValue), 0);
                        continue;
                    case 12:
                        this.state = 4;
                        _resultmap = (Map) result[0];
                        continue;
                    case 13:
                        this.state = 9;
                        _dialogresult = (b4xeasydialogs._dialogresult) result[0];
                        // After the success dialog is closed, the restarting flag is set, the
                        // screen finishes and the settings page is asked to restart the app.
                        mostCurrent._globalvars._restarting = true;
                        mostCurrent._activity.Finish();
                        Common.CallSubDelayed(processBA, mostCurrent._settingspage.getObject(), "RestartAfterAccountDeleted");
                        continue;
                    case 14:
                        this.state = 9;
                        _dialogresult = (b4xeasydialogs._dialogresult) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks for confirmation and, on the positive answer, clears all local data and restarts
     * through the settings page.
     */
    public static class ResumableSub_ClearData extends BA.ResumableSub {
        login parent;
        int _result;
        Object _sf = null;

        public ResumableSub_ClearData(login parent) {
            this.parent = parent;
        }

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
                        continue;
                    case 1:
                        this.state = 6;
                        // In the Free build the ads flag is switched back on before the question
                        // is shown.
                        if (mostCurrent._globalvars._appcompiletype.equals("Free")) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        mostCurrent._globalvars._adsenabled = true;
                        continue;
                    case 6:
                        this.state = 7;
                        // Msgbox2Async returns the sender object; the answer arrives as the
                        // msgbox_result event and state 11 stores it as an Integer.
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(processBA,
                                BA.ObjectToCharSequence(_t("All scoring data and game progress will be erased from your device for Mind Games. Do you wish to continue?")),
                                BA.ObjectToCharSequence(_t("Warning")), _t("Clear Data"), _t("Cancel"), "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", processBA, this, _sf);
                        this.state = 11;
                        return;
                    case 7:
                        this.state = 10;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            this.state = 9;
                        }
                        continue;
                    case 9:
                        this.state = 10;
                        // Same restart sequence as after an account deletion: clear the data, mark
                        // restarting, finish and queue RestartAfterAccountDeleted.
                        mostCurrent._misc._clearthedatanow(mostCurrent.activityBA);
                        mostCurrent._globalvars._restarting = true;
                        mostCurrent._activity.Finish();
                        Common.CallSubDelayed(processBA, mostCurrent._settingspage.getObject(), "RestartAfterAccountDeleted");
                        continue;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 7;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Sets up local data for a new OAuth account with the year of birth marked unknown, then
     * returns true.
     */
    public static class ResumableSub_DbUserAccount_OauthAccountCreated extends BA.ResumableSub {
        login parent;
        boolean _success;
        List _playerstoaddlist = null;

        public ResumableSub_DbUserAccount_OauthAccountCreated(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        // -1 marks the year as unknown in both the account user and the local
                        // database before the age update runs.
                        mostCurrent._starter._dbuseraccountclass._currentuser.YOB = -1;
                        mostCurrent._starter._db._yob = -1;
                        Common.WaitFor("complete", processBA, this, mostCurrent._starter._db._update_age());
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _success = (Boolean) result[0];
                        // The user is saved, the server account id is stored under ServerAccountID
                        // and the current player persisted before the account's players are added.
                        mostCurrent._starter._dbuseraccountclass._local_saveuserafterlogin();
                        mostCurrent._starter._globalkvs._put("ServerAccountID", mostCurrent._starter._dbuseraccountclass._currentuser.AccountId);
                        mostCurrent._starter._db._persistcurrentplayer();
                        _playerstoaddlist = new List();
                        _playerstoaddlist = mostCurrent._starter._dbuseraccountclass._createplayerfromaccount();
                        // Rows built from the account are inserted into the GAMERS table of the
                        // starter database.
                        mostCurrent._dbutils._insertmaps(mostCurrent.activityBA, mostCurrent._starter._db._sql1, "GAMERS", _playerstoaddlist);
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Same setup as the sub above, but it first asks for the year of birth and stores the answer,
     * 0 when skipped, before updating the age.
     */
    public static class ResumableSub_DbUserAccount_OauthAccountCreated2 extends BA.ResumableSub {
        login parent;
        int _result;
        boolean _success;
        List _playerstoaddlist = null;

        public ResumableSub_DbUserAccount_OauthAccountCreated2(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.WaitFor("complete", processBA, this, _set_year_of_birth2());
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // The prompt's result arrives as an Integer and is written to both the
                        // account user and the local database.
                        _result = (Integer) result[0];
                        mostCurrent._starter._dbuseraccountclass._currentuser.YOB = _result;
                        mostCurrent._starter._db._yob = _result;
                        Common.WaitFor("complete", processBA, this, mostCurrent._starter._db._update_age());
                        this.state = 2;
                        return;
                    case 2:
                        this.state = -1;
                        _success = (Boolean) result[0];
                        mostCurrent._starter._dbuseraccountclass._local_saveuserafterlogin();
                        mostCurrent._starter._globalkvs._put("ServerAccountID", mostCurrent._starter._dbuseraccountclass._currentuser.AccountId);
                        mostCurrent._starter._db._persistcurrentplayer();
                        _playerstoaddlist = new List();
                        _playerstoaddlist = mostCurrent._starter._dbuseraccountclass._createplayerfromaccount();
                        mostCurrent._dbutils._insertmaps(mostCurrent.activityBA, mostCurrent._starter._db._sql1, "GAMERS", _playerstoaddlist);
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Downloads the Google account photo and draws it in the icon view; it does nothing when there
     * is no Google user or no photo URL.
     */
    public static class ResumableSub_DownloadPicture extends BA.ResumableSub {
        login parent;
        httpjob _j;
        String _photourl = "";
        B4XViewWrapper _b4xv = null;

        public ResumableSub_DownloadPicture(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // The outer catch sends control to catchState when it is nonzero and stores the
                // exception; with catchState 0 the exception is rethrown.
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                continue;
                            case 1:
                                this.state = 6;
                                if (Common.Not(_hasgoogleaccountuser())) {
                                    this.state = 3;
                                }
                                continue;
                            case 3:
                                this.state = 6;
                                // No Google user: returns with state 6 left set, and nothing
                                // resumes this sub again.
                                return;
                            case 6:
                                this.state = 7;
                                _photourl = mostCurrent._starter._dbuseraccountclass._appuser.getPhotoUrl();
                                continue;
                            case 7:
                                this.state = 12;
                                if (_photourl.equals("")) {
                                    this.state = 9;
                                }
                                continue;
                            case 9:
                                this.state = 12;
                                return;
                            case 12:
                                this.state = 13;
                                _j = new httpjob();
                                _j._initialize(processBA, "", login.getObject());
                                continue;
                            case 13:
                                this.state = 18;
                                this.catchState = 17;
                                this.state = 15;
                                continue;
                            case 15:
                                this.state = 18;
                                this.catchState = 17;
                                // An exception from starting the download goes to state 17, after
                                // which the sub still waits for jobdone.
                                _j._download(_photourl);
                                continue;
                            case 17:
                                this.state = 18;
                                this.catchState = 0;
                                continue;
                            case 18:
                                this.state = 19;
                                this.catchState = 0;
                                // Resume comes back at state 29, which takes the finished job from
                                // result[0] and continues at state 19.
                                Common.WaitFor("jobdone", processBA, this, _j);
                                this.state = 29;
                                return;
                            case 19:
                                this.state = 28;
                                if (_j._success) {
                                    this.state = 21;
                                }
                                continue;
                            case 21:
                                this.state = 22;
                                continue;
                            case 22:
                                this.state = 27;
                                this.catchState = 26;
                                this.state = 24;
                                continue;
                            case 24:
                                this.state = 27;
                                this.catchState = 26;
                                // A failure while decoding or drawing the bitmap goes to state 26
                                // and is swallowed.
                                _b4xv = new B4XViewWrapper();
                                _b4xv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        mostCurrent._imageviewicon.getObject());
                                _b4xv.SetBitmap(_j._getbitmap().getObject());
                                continue;
                            case 26:
                                this.state = 27;
                                this.catchState = 0;
                                continue;
                            case 27:
                                this.state = 28;
                                this.catchState = 0;
                                continue;
                            case 28:
                                this.state = -1;
                                // The job is released on both the success and the failure path,
                                // since both reach state 28.
                                _j._release();
                                continue;
                            case 29:
                                this.state = 19;
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Shows the signed-in set of buttons for a local account, returns to the app in the startup
     * flow and fetches the Google photo when there is one.
     */
    public static class ResumableSub_Email_SignedIn extends BA.ResumableSub {
        login parent;

        public ResumableSub_Email_SignedIn(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _setwelcomelabeltext();
                        mostCurrent._label1.setVisible(false);
                        mostCurrent._labelinformation.setText(BA.ObjectToCharSequence(_t("You are signed in.")));
                        // Skip and the sign-in and create buttons are hidden; sign-out and delete
                        // are shown together with their labels.
                        mostCurrent._btnskip._mbase.setVisible(false);
                        mostCurrent._btnsignout._mbase.setVisible(true);
                        mostCurrent._btnsignout._xlbl.setVisible(true);
                        mostCurrent._btndeleteaccount._mbase.setVisible(true);
                        mostCurrent._btndeleteaccount._xlbl.setVisible(true);
                        mostCurrent._btnsigninemail._mbase.setVisible(false);
                        mostCurrent._btnsigningoogle._mbase.setVisible(false);
                        mostCurrent._btncreateaccount._mbase.setVisible(false);
                        continue;
                    case 1:
                        this.state = 4;
                        // In the startup flow the screen finishes and main is asked to restart
                        // after login.
                        if (Common.Not(_userrequestedopen)) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        mostCurrent._activity.Finish();
                        Common.CallSubDelayed(processBA, mostCurrent._main.getObject(), "RestartAfterLogin");
                        continue;
                    case 4:
                        this.state = 5;
                        // Sleep(0) yields once so the view changes take effect before the photo
                        // check; resume returns at state 11 and goes on at state 5.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 11;
                        return;
                    case 5:
                        this.state = 10;
                        if (_hasgoogleaccountuser()) {
                            // The photo is fetched only for a Google user with a nonempty photo
                            // URL.
                            if (Common.Not(mostCurrent._starter._dbuseraccountclass._appuser.getPhotoUrl().equals(""))) {
                                this.state = 7;
                            }
                        }
                        continue;
                    case 7:
                        this.state = 10;
                        _downloadpicture();
                        continue;
                    case 10:
                        this.state = -1;
                        continue;
                    case 11:
                        this.state = 5;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks for a four-digit year of birth, stores it on the current user (0 when skipped), saves
     * the user and shows the signed-in view, then returns the year.
     */
    public static class ResumableSub_Set_Year_Of_Birth extends BA.ResumableSub {
        login parent;
        b4xeasydialogs._inputdialogresult _dialogresult;
        b4xeasydialogs _easydialog = null;
        Common.ResumableSubWrapper _dialogresultgetter = null;
        int _retval = 0;

        public ResumableSub_Set_Year_Of_Birth(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _easydialog = new b4xeasydialogs();
                        _easydialog._initialize(mostCurrent.activityBA,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
                        _dialogresultgetter = new Common.ResumableSubWrapper();
                        // The pattern accepts four digits starting with 19 or with 20 to 99, so
                        // 1986 passes and 1899 does not.
                        _dialogresultgetter = _easydialog._shownumberinputdialog(
                                _t("Please enter your year of birth. This is needed to provide you accurate scores. Enter the full year (for example: 1986)."),
                                _t("Continue"), "", _t("Skip"), false, false, "^(19|[2-9][0-9])\\d{2}$");
                        Common.WaitFor("complete", processBA, this, _dialogresultgetter);
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        _dialogresult = (b4xeasydialogs._inputdialogresult) result[0];
                        _retval = 0;
                        Common.LogImpl("92405772", "DialogResult.ButtonResponse=" + Common.SmartStringFormatter("", _dialogresult.ButtonResponse)
                                + ", DialogResult.ButtonValue=" + Common.SmartStringFormatter("", _dialogresult.ButtonValue)
                                + ", xui.DialogResponse_Positive=" + Common.SmartStringFormatter("", -1)
                                + ", xui.DialogResponse_Negative=" + Common.SmartStringFormatter("", -2)
                                + ", xui.DialogResponse_Cancel=" + Common.SmartStringFormatter("", -3), 0);
                        continue;
                    case 1:
                        // -1 is the positive dialog response
                        if (_dialogresult.ButtonResponse == -1) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        // The typed year is parsed twice: once for the return value and once for
                        // the user's YOB.
                        _retval = (int) Double.parseDouble(_dialogresult.TextResponse);
                        mostCurrent._starter._dbuseraccountclass._currentuser.YOB = (int) Double.parseDouble(_dialogresult.TextResponse);
                        continue;
                    case 5:
                        this.state = 6;
                        // Any button other than Continue stores 0 and returns 0.
                        mostCurrent._starter._dbuseraccountclass._currentuser.YOB = 0;
                        continue;
                    case 6:
                        this.state = -1;
                        // The user is saved and the signed-in view shown whichever button was
                        // pressed.
                        mostCurrent._starter._dbuseraccountclass._local_saveuserafterlogin();
                        _email_signedin();
                        Common.ReturnFromResumableSub(this, _retval);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Same prompt as above, but the pattern also contains the years Y-115 and Y-5, Y being the
     * current year; this variant only returns the answer and leaves saving to its caller.
     */
    public static class ResumableSub_Set_Year_Of_Birth2 extends BA.ResumableSub {
        login parent;
        b4xeasydialogs._inputdialogresult _dialogresult;
        b4xeasydialogs _easydialog = null;
        int _currentyear = 0;
        Common.ResumableSubWrapper _dialogresultgetter = null;
        int _retval = 0;

        public ResumableSub_Set_Year_Of_Birth2(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _easydialog = new b4xeasydialogs();
                        _easydialog._initialize(mostCurrent.activityBA,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
                        _currentyear = DateTime.GetYear(DateTime.getNow());
                        _dialogresultgetter = new Common.ResumableSubWrapper();
                        _dialogresultgetter = _easydialog._shownumberinputdialog(
                                _t("Please enter your year of birth. This is needed to provide you accurate scores. Enter the full year (for example: 1986)."),
                                _t("Continue"), "", _t("Skip"), false, false,
                                "^(19|[2-9][0-9])\\d{2}\\b(" + BA.NumberToString(_currentyear - 115) + "|"
                                + BA.NumberToString(_currentyear - 5) + ")\\b$");
                        Common.WaitFor("complete", processBA, this, _dialogresultgetter);
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 1;
                        _dialogresult = (b4xeasydialogs._inputdialogresult) result[0];
                        Common.LogImpl("92471311", "DialogResult.ButtonResponse=" + Common.SmartStringFormatter("", _dialogresult.ButtonResponse)
                                + ", DialogResult.ButtonValue=" + Common.SmartStringFormatter("", _dialogresult.ButtonValue)
                                + ", xui.DialogResponse_Positive=" + Common.SmartStringFormatter("", -1)
                                + ", xui.DialogResponse_Negative=" + Common.SmartStringFormatter("", -2)
                                + ", xui.DialogResponse_Cancel=" + Common.SmartStringFormatter("", -3), 0);
                        _retval = 0;
                        continue;
                    case 1:
                        // -1 is the positive dialog response
                        if (_dialogresult.ButtonResponse == -1) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        // Continue stores the typed year on the user and returns it; any other
                        // button stores and returns 0.
                        mostCurrent._starter._dbuseraccountclass._currentuser.YOB = (int) Double.parseDouble(_dialogresult.TextResponse);
                        _retval = (int) Double.parseDouble(_dialogresult.TextResponse);
                        continue;
                    case 5:
                        this.state = 6;
                        mostCurrent._starter._dbuseraccountclass._currentuser.YOB = 0;
                        _retval = 0;
                        continue;
                    case 6:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _retval);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Applies the signed-in view for a Google account and returns to the app in the startup flow,
     * ignoring calls that repeat within 5 seconds.
     */
    public static class ResumableSub_SignedIn extends BA.ResumableSub {
        login parent;

        public ResumableSub_SignedIn(login parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                mostCurrent._starter._globalkvs._put("LogingIn", false);
                                mostCurrent._label1.setVisible(false);
                                continue;
                            case 1:
                                this.state = 21;
                                // skip a repeated sign-in within 5 seconds unless the layout is being rebuilt
                                if (DateTime.getNow() - _lastloggedin <= 5000L
                                        && !_orientationchanging() && !_darkmodechanging) {
                                    this.state = 20;
                                } else {
                                    this.state = 3;
                                }
                                continue;
                            case 3:
                                this.state = 4;
                                _lastloggedin = DateTime.getNow();
                                continue;
                            case 4:
                                this.state = 9;
                                // Exceptions while updating the views go to state 8, are stored as
                                // the last exception, and the flow continues at state 9.
                                this.catchState = 8;
                                this.state = 6;
                                continue;
                            case 6:
                                this.state = 9;
                                this.catchState = 8;
                                _setwelcomelabeltext();
                                mostCurrent._btnskip._mbase.setVisible(false);
                                mostCurrent._btnsignout._mbase.setVisible(true);
                                mostCurrent._btnsignout._xlbl.setVisible(true);
                                mostCurrent._btndeleteaccount._mbase.setVisible(true);
                                mostCurrent._btndeleteaccount._xlbl.setVisible(true);
                                mostCurrent._btnsigninemail._mbase.setVisible(false);
                                mostCurrent._btnsigningoogle._mbase.setVisible(false);
                                mostCurrent._btncreateaccount._mbase.setVisible(false);
                                continue;
                            case 8:
                                this.state = 9;
                                this.catchState = 0;
                                continue;
                            case 9:
                                this.state = 12;
                                this.catchState = 0;
                                // In the startup flow the screen finishes and main's
                                // UserSignedIn_StartApp is queued.
                                if (Common.Not(_userrequestedopen)) {
                                    this.state = 11;
                                }
                                continue;
                            case 11:
                                this.state = 12;
                                mostCurrent._activity.Finish();
                                Common.LogImpl("93585443", "UserSignedIn_StartApp from SignedIn", mostCurrent._colorsextra._beige);
                                Common.CallSubDelayed(processBA, mostCurrent._main.getObject(), "UserSignedIn_StartApp");
                                continue;
                            case 12:
                                this.state = 13;
                                // Sleep(0) lets the finish or the view changes happen first;
                                // resume returns at state 22 and then checks for a Google user.
                                Common.Sleep(mostCurrent.activityBA, this, 0);
                                this.state = 22;
                                return;
                            case 13:
                                this.state = 18;
                                if (_hasgoogleaccountuser()) {
                                    this.state = 15;
                                }
                                continue;
                            case 15:
                                this.state = 18;
                                _downloadpicture();
                                continue;
                            case 18:
                                this.state = 21;
                                continue;
                            case 20:
                                this.state = 21;
                                continue;
                            case 21:
                                this.state = -1;
                                // Reached by both the skipped and the full path: the dark-mode
                                // flag is cleared and the time of this run recorded.
                                _darkmodechanging = false;
                                _lastloggedin = DateTime.getNow();
                                continue;
                            case 22:
                                this.state = 13;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Polls the account class every 25 ms until it is ready or the timeout has passed, then
     * returns whether it is ready.
     */
    public static class ResumableSub_WaitForDbUserAccountClass extends BA.ResumableSub {
        login parent;
        int _timeoutms;
        long _starttime = 0L;

        public ResumableSub_WaitForDbUserAccountClass(login parent, int _timeoutms) {
            this.parent = parent;
            this._timeoutms = _timeoutms;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // The start time is taken once, so the timeout counts from the first call
                        // and does not grow with each poll.
                        _starttime = DateTime.getNow();
                        continue;
                    case 1:
                        this.state = 4;
                        // poll until ready or the timeout has passed
                        if (Common.Not(_dbuseraccountclassready())) {
                            if (DateTime.getNow() - _starttime < _timeoutms) {
                                this.state = 3;
                            }
                        }
                        continue;
                    case 3:
                        this.state = 1;
                        // Each Sleep returns, and resume re-enters at state 5 and checks again.
                        // With 1000 ms there are about 40 polls at most; with 0 there is no sleep
                        // and the current readiness is returned at once.
                        Common.Sleep(mostCurrent.activityBA, this, 25);
                        this.state = 5;
                        return;
                    case 4:
                        this.state = -1;
                        // Readiness is checked once more at the end, so an account that became
                        // ready during the last sleep still reports true.
                        Common.ReturnFromResumableSub(this, _dbuseraccountclassready());
                        return;
                    case 5:
                        this.state = 1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
