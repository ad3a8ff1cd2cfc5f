/*
 * Shows a full-screen account registration form (nickname, email, year of birth, password and its
 * confirmation), checks the entries and sends a remote account creation request. Android lifecycle
 * callbacks feed a process-wide BA object, which raises events such as globals, activity_create,
 * activity_pause and the click and focus events that land in the underscore-prefixed static subs
 * below. Every static sub reaches the views through the shared static mostCurrent, so it only
 * works while an instance is current and its views have been created. Unfinished form text lives
 * in the starter's temporary key-value store across pause and re-create. Submitting runs as
 * resumable state machines that stop at each WaitFor and continue when the message box or the
 * remote call reports back.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class regnewact extends Activity implements B4AActivity{
    /**
     * Activity height in pixels, read in _activity_create before _createviews lays out the panels;
     * _globals resets it to 0, so it is only meaningful after the create event.
     */
    public static int _height;
    /**
     * Activity width in pixels, set and reset together with _height; every panel added in
     * _createviews spans this full width.
     */
    public static int _width;
    /**
     * Cleared in onCreate and set by WaitForLayout once the root layout has been measured; it
     * stops the layout poll from running afterFirstLayout a second time.
     */
    static boolean afterFirstLayout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of this process has been raised; passed as FirstTime,
     * so _activity_create seeds empty form values only once and restores saved values on every
     * later create.
     */
    static boolean isFirst = true;
    /**
     * Weak reference to an instance paused without finishing; onCreate finishes it if it is still
     * alive and is not the new instance, so at most one registration screen survives, and
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * The instance that receives events, set in onCreate and onResume and cleared in onPause
     * unless dontPause is set; a null value makes WaitForLayout and ResumeMessage do nothing.
     */
    public static regnewact mostCurrent;
    /**
     * Process-wide BA created by the first onCreate and reused by later instances, so the loaded
     * sub table and its state outlive each activity object.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means it has not been looked
     * up yet, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public IME _ime = null;
	public httputils2service _httputils2service = null;
	public B4XViewWrapper.XUI _xui = null;
	public swiftbutton _buttoncreateaccount = null;
	public swiftbutton _btnback = null;
	public PanelWrapper _holderpanel = null;
	public ScrollViewWrapper _scrollview1 = null;
	public PanelWrapper _panelcreateaccountbuttonholder = null;
	public PanelWrapper _panelaccountform = null;
	public PanelWrapper _topnavpanel = null;
	public LabelWrapper _titlelbl = null;
	public ImageViewWrapper _btninfo = null;
	public LabelWrapper _labelpasswordreentryicon = null;
	public LabelWrapper _labelpasswordreentry = null;
	public LabelWrapper _labelpassword = null;
	public LabelWrapper _labelpasswordicon = null;
	public LabelWrapper _labelyobicon = null;
	public LabelWrapper _labelyob = null;
	public LabelWrapper _labelemail = null;
	public LabelWrapper _labelemailicon = null;
	public LabelWrapper _labelusername = null;
	public LabelWrapper _labelusernameicon = null;
	/**
	 * The five float text fields are created in _globals, bound by the loaded layout and chained
	 * in _createviews as nickname, email, year of birth, password, confirmation for next-field
	 * navigation.
	 */
	public brb4xfloattextfield _edittextemail = null;
	public brb4xfloattextfield _edittextyob = null;
	public brb4xfloattextfield _edittextpassword = null;
	public brb4xfloattextfield _edittextpasswordreentry = null;
	public brb4xfloattextfield _edittextusername = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public globalvars _globalvars = null;
	public main2 _main2 = null;
	public httphelper _httphelper = null;
	public starter _starter = null;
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
	public houseadhelper _houseadhelper = null;
	public howto2 _howto2 = null;
	public imageextras _imageextras = null;
	public instructionsactivity _instructionsactivity = null;
	public kvs_helper _kvs_helper = null;
	public labelsextra _labelsextra = null;
	public learning _learning = null;
	public learninglist _learninglist = null;
	public listhelper _listhelper = null;
	public login _login = null;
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
	public stopandgo1 _stopandgo1 = null;
	public store_update_history _store_update_history = null;
	public storeactivity _storeactivity = null;
	public stringhelper _stringhelper = null;
	public surveyactivity _surveyactivity = null;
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

    /**
     * The root layout has no size yet when this runs, so the rest of the setup is deferred to
     * WaitForLayout and afterFirstLayout.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads its sub table; a later
        // creation instead finishes a still-living paused instance recorded in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames",
                    "raldadex.mindgames.regnewact")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = regnewact.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (regnewact).");
                    activity.finish();
                }
            }
        }
        // Events raised before afterFirstLayout or a ResumeMessage clears this flag see the
        // activity as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN, matching
        // includeTitle and fullScreen; requestFeature has to come before setContentView or Android
        // throws.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the previous instance's BA from the shared state so nothing reaches old views
        // until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is scheduled here 5 ms later; the
        // same runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Skipped when a newer instance became current while the layout was pending. The order
     * matters: process globals, then globals (which creates the view wrappers), then
     * activity_create (which initializes and fills them), then activity_resume.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, regnewact.processBA, "raldadex.mindgames", "raldadex.mindgames.regnewact");
            regnewact.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this instance is about to create.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode SHELL is raised only for the first creation, and CREATE hands over the
            // BA objects and the activity wrapper, which is then set up again for the shell.
            if (BA.isShellModeRuntimeCheck(regnewact.processBA)) {
                if (isFirst) {
                    regnewact.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                BA processBA = regnewact.processBA;
                processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.regnewact", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (regnewact) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            regnewact.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared right after the create event, so a re-created activity takes the restore
            // branch of _activity_create.
            isFirst = false;
            // Checked again because the create event has run user code since the first check.
            if (this == mostCurrent) {
                regnewact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (regnewact) Resume **");
                regnewact.processBA.raiseEvent(null, "activity_resume");
                // Asks the framework to rebuild the options menu so items added during
                // activity_create appear; it is looked up by reflection and a failure is only
                // printed.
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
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
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
                        // to the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul, so an item named MnuSave raises
            // mnusave_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is turned into the activity_actionbarhomeclick event and not
        // passed to the framework.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu is always allowed to show.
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
        // Raised only when the sub exists, which avoids an event call for every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * The class object stands for this screen: _activity_pause stores its text form as the last
     * activity name and the account creation call receives it.
     */
    public static Class<?> getObject() {
        return regnewact.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled asynchronously on newer devices
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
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
        // Makes later getIntent calls return the newest intent instead of the one that started the
        // activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ignores a pause from an instance that never finished its setup or that has already been
        // replaced as current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event so none stays bound to a paused
        // window.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (regnewact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (regnewact) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // UserClosed is isFinishing, so back or Finish passes true, while a configuration
            // change or going to the background passes false.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a new instance can finish it in
        // onCreate.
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
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The BA object gets the full result, the hook only the two codes and not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Runs _globals, which replaces every view wrapper on mostCurrent with a new object.
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        // Finds the main module class from the package name and runs its initializeProcessGlobals
        // by reflection; any failure is rethrown unchecked and stops the create.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Adds a 60dip navigation panel and a holder filling the remaining height, loads the form into the
 * scroll view panel, centres the form, then applies theme, direction and translation. Example at
 * density 3 with height 1920, a 200 px button holder and a 900 px form: 1920-200-180 leaves 1540,
 * more than 900, so top is (1920-200-900-180)/2 = 320 and the scroll panel height becomes
 * 320+900+60 = 1280.
 */
public static String  _createviews() throws Exception{
mostCurrent._topnavpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._topnavpanel.getObject(),0,0,_width,Common.DipToCurrent(60));
mostCurrent._topnavpanel.LoadLayout("titlenav",mostCurrent.activityBA);
mostCurrent._topnavpanel.setTag((Object)("ButtonBar"));
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence("Registration"));
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._holderpanel.getObject(),(int) (0),Common.DipToCurrent(60),_width,(int) (_height-Common.DipToCurrent(60)));
mostCurrent._holderpanel.LoadLayout("Account_Create_New",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setTag((Object)("BasePanel"));
mostCurrent._scrollview1.getPanel().LoadLayout("account_create_new_form_with_username2",mostCurrent.activityBA);
// Chains the fields so moving to the next field goes nickname, email, year of birth, password,
// confirmation.
mostCurrent._edittextusername._setnextfield(mostCurrent._edittextemail);
mostCurrent._edittextemail._setnextfield(mostCurrent._edittextyob);
mostCurrent._edittextyob._setnextfield(mostCurrent._edittextpassword);
mostCurrent._edittextpassword._setnextfield(mostCurrent._edittextpasswordreentry);
mostCurrent._holderpanel.setTag((Object)("BasePanel"));
// Center the form vertically when there is room for it
if ((_height-mostCurrent._panelcreateaccountbuttonholder.getHeight()-mostCurrent._topnavpanel.getHeight())>mostCurrent._panelaccountform.getHeight()) { 
Common.LogImpl("4123142171","Account panel top before: "+BA.NumberToString(mostCurrent._panelaccountform.getTop()),0);
mostCurrent._panelaccountform.setTop((int) (((_height-mostCurrent._panelcreateaccountbuttonholder.getHeight()-mostCurrent._panelaccountform.getHeight()-Common.DipToCurrent(60))/(double)2)));
Common.LogImpl("4123142173","Account panel top after: "+BA.NumberToString(mostCurrent._panelaccountform.getTop()),0);
 };
// Keeps at least 10dip above the form, whether or not it was centred.
if (mostCurrent._panelaccountform.getTop()<Common.DipToCurrent((int) (10))) { 
mostCurrent._panelaccountform.setTop(Common.DipToCurrent((int) (10)));};
// The scroll panel is sized to the form's bottom plus 20dip; _ime_heightchanged later replaces
// this height when the keyboard opens.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._panelaccountform.getTop()+mostCurrent._panelaccountform.getHeight()+Common.DipToCurrent((int) (20))));
Colors.ARGB(200,69,69,69);
// The DarkMode setting wins, and the system night mode is used only when the setting has no value;
// the same theme goes to the holder, the scroll panel and the activity.
if (BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("DarkMode",mostCurrent._panelhelper._isnightmode(mostCurrent.activityBA)))) { 
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._holderpanel.getObject()),false);
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._scrollview1.getPanel().getObject()),false);
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()),false);
Colors.ARGB(200,220,220,220);
 }else {
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._holderpanel.getObject()),false);
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._scrollview1.getPanel().getObject()),false);
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()),false);
 };
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._topnavpanel.getObject()),false);
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._panelaccountform.getObject()),true);
 };
// Runs last so text in every loaded layout and the title is translated.
mostCurrent._starter._db._translatepanel((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()));
return "";
}
/**
 * The keyboard height event is registered before the views exist so _ime_heightchanged can adjust
 * the scroll panel. Width and height are read first because _createviews needs them for every
 * panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_width = mostCurrent._activity.getWidth();
_height = mostCurrent._activity.getHeight();
_createviews();
// The first creation writes empty strings under all five keys, so the restore branch never shows
// text left from an earlier registration in this process.
if (_firsttime) { 
mostCurrent._starter._globalkvstemp._put("EditTextEmail",(Object)(""));
mostCurrent._starter._globalkvstemp._put("EditTextYOB",(Object)(""));
mostCurrent._starter._globalkvstemp._put("EditTextPassword",(Object)(""));
mostCurrent._starter._globalkvstemp._put("EditTextPasswordReentry",(Object)(""));
mostCurrent._starter._globalkvstemp._put("EditTextUserName",(Object)(""));
 }else {
// Restore the form values saved when the activity was paused
mostCurrent._edittextemail._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("EditTextEmail","")));
mostCurrent._edittextyob._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("EditTextYOB","")));
mostCurrent._edittextpassword._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("EditTextPassword","")));
mostCurrent._edittextpasswordreentry._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("EditTextPasswordReentry","")));
mostCurrent._edittextusername._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("EditTextUserName","")));
 };
// Text is fitted after the saved values are back in the fields.
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Recorded on every pause, whether the user closed the screen or not.
mostCurrent._starter._lastactivityname = BA.ObjectToString(regnewact.getObject());
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// Values are saved only when the activity is not being closed by the user; after a close nothing
// is written, so a later create in this process restores the last saved values, or the empty seeds
// if none were saved.
if (Common.Not(_userclosed)) { 
mostCurrent._starter._globalkvstemp._put("EditTextEmail",(Object)(mostCurrent._edittextemail._gettext()));
mostCurrent._starter._globalkvstemp._put("EditTextYOB",(Object)(mostCurrent._edittextyob._gettext()));
mostCurrent._starter._globalkvstemp._put("EditTextPassword",(Object)(mostCurrent._edittextpassword._gettext()));
mostCurrent._starter._globalkvstemp._put("EditTextPasswordReentry",(Object)(mostCurrent._edittextpasswordreentry._gettext()));
mostCurrent._starter._globalkvstemp._put("EditTextUserName",(Object)(mostCurrent._edittextusername._gettext()));
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btninfo_click() throws Exception{
return "";
}
/**
 * Starts the submit state machine; it returns to the caller at the first WaitFor or when the sub
 * ends.
 */
public static void  _buttoncreateaccount_click() throws Exception{
ResumableSub_ButtonCreateAccount_Click rsub = new ResumableSub_ButtonCreateAccount_Click(null);
rsub.resume(processBA, null);
}
// Validates the registration form and either reports the errors or starts the account creation
public static class ResumableSub_ButtonCreateAccount_Click extends BA.ResumableSub {
public ResumableSub_ButtonCreateAccount_Click(regnewact parent) {
this.parent = parent;
}
regnewact parent;
B4XViewWrapper.XUI _x = null;
String _errors = "";
long _currentyear = 0L;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then continues or returns; -1 ends the sub, and a return
    // after WaitFor leaves it to be resumed with the result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_x = new B4XViewWrapper.XUI();
_errors = "";
continue;

case 1:
this.state = 6;
if (regnewact.mostCurrent._edittextemail._gettext().contains(" ")) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
regnewact.mostCurrent._edittextemail._settext(regnewact.mostCurrent._edittextemail._gettext().replace(" ",""));
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 12;
if (regnewact.mostCurrent._edittextyob._gettext().contains(" ")) { 
this.state = 9;
}
continue;

case 9:
this.state = 12;
regnewact.mostCurrent._edittextyob._settext(regnewact.mostCurrent._edittextyob._gettext().replace(" ",""));
continue;

case 12:
this.state = 13;
Common.LogImpl("4123207687","Age calc ",0);
continue;

case 13:
this.state = 18;
if (regnewact.mostCurrent._edittextpassword._gettext().contains(" ")) { 
this.state = 15;
}
continue;

case 15:
this.state = 18;
regnewact.mostCurrent._edittextpassword._settext(regnewact.mostCurrent._edittextpassword._gettext().replace(" ",""));
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 24;
if (regnewact.mostCurrent._edittextpasswordreentry._gettext().contains(" ")) { 
this.state = 21;
}
continue;

case 21:
this.state = 24;
regnewact.mostCurrent._edittextpasswordreentry._settext(regnewact.mostCurrent._edittextpasswordreentry._gettext().replace(" ",""));
continue;

case 24:
this.state = 25;
continue;

case 25:
this.state = 30;
// An empty nickname becomes the translated word Guest, which the account creation sub later maps
// back to the literal Guest.
if (regnewact.mostCurrent._edittextusername._gettext().equals("")) { 
this.state = 27;
}
continue;

case 27:
this.state = 30;
regnewact.mostCurrent._edittextusername._settext(regnewact.mostCurrent._starter._db._translate("Guest"));
continue;

case 30:
this.state = 31;
continue;

case 31:
this.state = 36;
if (regnewact.mostCurrent._edittextusername._gettext().length()>50) { 
this.state = 33;
}
continue;

case 33:
this.state = 36;
// _errors is still empty at this point, so assigning it loses no earlier message; this text is the
// only one not passed through translation.
_errors = "Nick name cannot be more than 50 characters in length.  ";
continue;

case 36:
this.state = 37;
// Quotes are removed after the length check, so a 51-character nickname is rejected even if
// removing quotes would shorten it.
regnewact.mostCurrent._edittextusername._settext(regnewact.mostCurrent._edittextusername._gettext().replace("'","").replace("\"",""));
continue;

case 37:
this.state = 42;
if (Common.Not(regnewact.mostCurrent._stringhelper._isvalidemailloose(regnewact.mostCurrent.activityBA,regnewact.mostCurrent._edittextemail._gettext()))) { 
this.state = 39;
}
continue;

case 39:
this.state = 42;
_errors = _errors+regnewact.mostCurrent._starter._db._translate("Invalid Email Address.")+"  ";
continue;

case 42:
this.state = 43;
continue;

case 43:
this.state = 48;
// The length is measured after spaces were removed, so "ab cde" counts as 5 characters and fails.
if (regnewact.mostCurrent._edittextpassword._gettext().length()<6) { 
this.state = 45;
}
continue;

case 45:
this.state = 48;
_errors = _errors+regnewact.mostCurrent._starter._db._translate("Password must be at least 6 characters in length.")+"  ";
continue;

case 48:
this.state = 49;
continue;

case 49:
this.state = 54;
// Both values were stripped of spaces above, so "abc def" and "abcdef" match.
if (Common.Not(regnewact.mostCurrent._edittextpassword._gettext().equals(regnewact.mostCurrent._edittextpasswordreentry._gettext()))) { 
this.state = 51;
}
continue;

case 51:
this.state = 54;
_errors = _errors+regnewact.mostCurrent._starter._db._translate("Mismatch Password and Confirm Password")+".  ";
continue;

case 54:
this.state = 55;
regnewact.mostCurrent._edittextemail._settext(regnewact.mostCurrent._edittextemail._gettext().replace(" ",""));
// The year comes from the device clock and is the base for the age check.
_currentyear = DateTime.GetYear(DateTime.getNow());
continue;

case 55:
this.state = 72;
// A numeric year of birth goes to the range check in state 57, anything else to state 65, where
// only non-empty text is an error; an empty field passes both paths.
if (Common.IsNumber(regnewact.mostCurrent._edittextyob._gettext())) { 
this.state = 57;
continue;
}
this.state = 65;
continue;

case 57:
this.state = 58;
continue;

case 58:
this.state = 63;
// A four digit year giving an age from 5 to 116 is accepted
if (regnewact.mostCurrent._edittextyob._gettext().length()==4 && Common.IsNumber(regnewact.mostCurrent._edittextyob._gettext())) { 
double currentYear = _currentyear;
double yearOfBirth = Double.parseDouble(regnewact.mostCurrent._edittextyob._gettext());
if (regnewact.mostCurrent._comparisonhelper._betweenlowerinclusive(regnewact.mostCurrent.activityBA,(int) (currentYear-yearOfBirth),5,116)) { 
continue;
}
}
if (Common.Not(regnewact.mostCurrent._edittextyob._gettext().length()==0)) { 
this.state = 60;
}
continue;

case 60:
this.state = 63;
_errors = _errors+regnewact.mostCurrent._starter._db._translate("Check your Year of Birth")+".  ";
continue;

case 63:
this.state = 72;
continue;

case 65:
this.state = 66;
continue;

case 66:
this.state = 71;
if (Common.Not(regnewact.mostCurrent._edittextyob._gettext().equals(""))) { 
this.state = 68;
}
continue;

case 68:
this.state = 71;
_errors = _errors+regnewact.mostCurrent._starter._db._translate("Check your Year of Birth")+".  ";
continue;

case 71:
this.state = 72;
continue;

case 72:
this.state = 77;
// Any collected message shows one box listing all errors; with none the account creation starts.
if (Common.Not(_errors.equals(""))) { 
this.state = 74;
continue;
}
this.state = 76;
continue;

case 74:
this.state = 77;
// The box returns a sender that WaitFor uses to resume this sub in state 78 with the button
// result, after which the sub ends and the form stays open for correction.
_sf = regnewact.mostCurrent._xui.Msgbox2Async(regnewact.processBA,BA.ObjectToCharSequence(_errors),BA.ObjectToCharSequence(regnewact.mostCurrent._starter._db._translate("Error")),regnewact.mostCurrent._starter._db._translate("OK"),"","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
Common.WaitFor("msgbox_result", regnewact.processBA, this, _sf);
this.state = 78;
return;

case 76:
this.state = 77;
// Runs until its own first WaitFor and then returns here, so this sub ends while the request is
// still pending.
_inituserfromformandtrytocreateaccount();
continue;

case 77:
this.state = -1;
continue;

case 78:
this.state = 77;
_result = (Integer) result[0];
continue;

default:
continue;
}
}
}
}
/**
 * Shows the failure message, translated, in a message box and waits for it to close; the form
 * stays open for another attempt.
 */
public static void  _dbuseraccount_accountcreationfailed(String _message) throws Exception{
ResumableSub_DbUserAccount_AccountCreationFailed rsub = new ResumableSub_DbUserAccount_AccountCreationFailed(null,_message);
rsub.resume(processBA, null);
}
public static class ResumableSub_DbUserAccount_AccountCreationFailed extends BA.ResumableSub {
public ResumableSub_DbUserAccount_AccountCreationFailed(regnewact parent,String _message) {
this.parent = parent;
this._message = _message;
}
regnewact parent;
String _message;
B4XViewWrapper.XUI _x = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_x = new B4XViewWrapper.XUI();
regnewact.mostCurrent._xui.MsgboxAsync(regnewact.processBA,BA.ObjectToCharSequence(regnewact.mostCurrent._starter._db._translate(_message)),BA.ObjectToCharSequence(regnewact.mostCurrent._starter._db._translate("Message")));
Common.WaitFor("msgbox_result", regnewact.processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
continue;

default:
continue;
}
}
}
}
/**
 * A successful creation closes the registration screen.
 */
public static String  _dbuseraccount_accountcreationsucceeded(String _message) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _edittextemail_focuschanged(boolean _hasfocus) throws Exception{
_focusonview2(mostCurrent._edittextemail,_hasfocus);
return "";
}
public static String  _edittextpassword_focuschanged(boolean _hasfocus) throws Exception{
_focusonview2(mostCurrent._edittextpassword,_hasfocus);
return "";
}
public static String  _edittextpasswordreentry_focuschanged(boolean _hasfocus) throws Exception{
_focusonview2(mostCurrent._edittextpasswordreentry,_hasfocus);
return "";
}
public static String  _edittextyob_focuschanged(boolean _hasfocus) throws Exception{
_focusonview2(mostCurrent._edittextyob,_hasfocus);
return "";
}
public static String  _focusonview(b4xfloattextfield2 _edittext,boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._scrollview1.ScrollToNow(_edittext._mbase.getTop());
 }else {
mostCurrent._scrollview1.ScrollToNow((int) (0));
 };
return "";
}
/**
 * Gaining focus scrolls so the field's top edge is at the top of the scroll view; losing focus
 * scrolls back to the top.
 */
public static String  _focusonview2(brb4xfloattextfield _edittext,boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._scrollview1.ScrollToNow(_edittext._mbase.getTop());
 }else {
mostCurrent._scrollview1.ScrollToNow((int) (0));
 };
return "";
}
/**
 * Creates new wrapper objects for every view and field; this has to run before activity_create
 * calls Initialize and LoadLayout on them.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new IME();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._buttoncreateaccount = new swiftbutton();
mostCurrent._btnback = new swiftbutton();
mostCurrent._holderpanel = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._panelcreateaccountbuttonholder = new PanelWrapper();
mostCurrent._panelaccountform = new PanelWrapper();
mostCurrent._topnavpanel = new PanelWrapper();
mostCurrent._titlelbl = new LabelWrapper();
mostCurrent._btninfo = new ImageViewWrapper();
mostCurrent._labelpasswordreentryicon = new LabelWrapper();
mostCurrent._labelpasswordreentry = new LabelWrapper();
mostCurrent._labelpassword = new LabelWrapper();
mostCurrent._labelpasswordicon = new LabelWrapper();
mostCurrent._labelyobicon = new LabelWrapper();
mostCurrent._labelyob = new LabelWrapper();
mostCurrent._labelemail = new LabelWrapper();
mostCurrent._labelemailicon = new LabelWrapper();
mostCurrent._labelusername = new LabelWrapper();
mostCurrent._labelusernameicon = new LabelWrapper();
_width = 0;
_height = 0;
mostCurrent._edittextemail = new brb4xfloattextfield();
mostCurrent._edittextyob = new brb4xfloattextfield();
mostCurrent._edittextpassword = new brb4xfloattextfield();
mostCurrent._edittextpasswordreentry = new brb4xfloattextfield();
mostCurrent._edittextusername = new brb4xfloattextfield();
return "";
}
/**
 * Example: with the activity 1800 px tall and the keyboard taking the visible height from 1800 to
 * 1000, the scroll panel grows to 1800+1800-1000 = 2600 so the lower fields can scroll above the
 * keyboard. An equal or larger new height scrolls back to the top; in both cases the button holder
 * is brought to the front.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// The keyboard is shown: make the form scrollable over the hidden area
if (_newheight<_oldheight) { 
mostCurrent._panelcreateaccountbuttonholder.BringToFront();
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._activity.getHeight()+_oldheight-_newheight));
 }else {
mostCurrent._scrollview1.ScrollToNow((int) (0));
mostCurrent._panelcreateaccountbuttonholder.BringToFront();
 };
Common.LogImpl("4124715030",BA.NumberToString(mostCurrent._panelcreateaccountbuttonholder.getTop()),0);
return "";
}
/**
 * Starts the account creation state machine; it returns here at its first WaitFor.
 */
public static void  _inituserfromformandtrytocreateaccount() throws Exception{
ResumableSub_InitUserFromFormAndTryToCreateAccount rsub = new ResumableSub_InitUserFromFormAndTryToCreateAccount(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_InitUserFromFormAndTryToCreateAccount extends BA.ResumableSub {
public ResumableSub_InitUserFromFormAndTryToCreateAccount(regnewact parent) {
this.parent = parent;
}
regnewact parent;
dbuseraccount._userrecord _user = null;
boolean _success = false;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Builds the record from the form: a new unique id, the email and the year of birth converted to
// int, with _isnull2 given "0" as its fallback; the password is sent to the remote call separately
// and not stored in the record.
case 0:
this.state = 1;
_user = new dbuseraccount._userrecord();
_user.Initialize();
_user.LocalUniqueId = regnewact.mostCurrent._stringhelper._guid(regnewact.mostCurrent.activityBA);
_user.UserEmail = regnewact.mostCurrent._edittextemail._gettext();
_user.YOB = (int) (Double.parseDouble(regnewact.mostCurrent._starter._db._isnull2(regnewact.mostCurrent._edittextyob._gettext(),BA.NumberToString(0))));
continue;

case 1:
this.state = 10;
// When the nickname field is not initialized, UserName keeps whatever Initialize gave the record.
if (regnewact.mostCurrent._edittextusername.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 9;
// The translated Guest is stored as the literal Guest, so the saved name does not depend on the
// app language.
if (regnewact.mostCurrent._edittextusername._gettext().equals(regnewact.mostCurrent._starter._db._translate("Guest"))) { 
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 9;
_user.UserName = "Guest";
continue;

case 8:
this.state = 9;
_user.UserName = regnewact.mostCurrent._edittextusername._gettext();
continue;

case 9:
this.state = 10;
continue;

case 10:
this.state = 15;
// A compile type of exactly "Free" gives a Free subscription and any other value gives Pro.
if (regnewact.mostCurrent._globalvars._appcompiletype.equals("Free")) { 
this.state = 12;
continue;
}
this.state = 14;
continue;

case 12:
this.state = 15;
_user.SubscriptionType = "Free";
continue;

case 14:
this.state = 15;
_user.SubscriptionType = "Pro";
continue;

case 15:
this.state = 16;
// WaitFor on complete resumes in state 20 with the success flag, which state 16 then checks.
Common.WaitFor("complete", regnewact.processBA, this, regnewact.mostCurrent._starter._dbuseraccountclass._remote_attemptaccountcreation(_user,regnewact.mostCurrent._edittextpassword._gettext(),regnewact.getObject()));
this.state = 20;
return;

case 16:
this.state = 19;
// On success this sub simply ends, and the accountcreationsucceeded event closes the screen; on
// failure the progress dialog is hidden and an error box is shown and awaited.
if (Common.Not(_success)) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
Common.ProgressDialogHide();
_sf = regnewact.mostCurrent._xui.Msgbox2Async(regnewact.processBA,BA.ObjectToCharSequence(regnewact.mostCurrent._starter._db._translate("Unable to communicate with server. Please try again later or go back and skip account setup.")),BA.ObjectToCharSequence(regnewact.mostCurrent._starter._db._translate("Error connecting to server.")),regnewact.mostCurrent._starter._db._translate("OK"),"","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
Common.WaitFor("msgbox_result", regnewact.processBA, this, _sf);
this.state = 21;
return;

case 19:
this.state = -1;
continue;

case 20:
this.state = 16;
_success = (Boolean) result[0];
continue;

case 21:
this.state = 19;
_result = (Integer) result[0];
continue;

default:
continue;
}
}
}
}
/**
 * Tapping a field's label or icon focuses that field and opens the keyboard, as a tap on the field
 * would.
 */
public static String  _labelemail_click() throws Exception{
mostCurrent._edittextemail._requestfocusandshowkeyboard();
return "";
}
public static String  _labelemailicon_click() throws Exception{
mostCurrent._edittextemail._requestfocusandshowkeyboard();
return "";
}
public static String  _labelpassword_click() throws Exception{
mostCurrent._edittextpassword._requestfocusandshowkeyboard();
return "";
}
public static String  _labelpasswordicon_click() throws Exception{
mostCurrent._edittextpassword._requestfocusandshowkeyboard();
return "";
}
public static String  _labelpasswordreentry_click() throws Exception{
mostCurrent._edittextpasswordreentry._requestfocusandshowkeyboard();
return "";
}
public static String  _labelpasswordreentryicon_click() throws Exception{
mostCurrent._edittextpasswordreentry._requestfocusandshowkeyboard();
return "";
}
public static String  _labelusername_click() throws Exception{
mostCurrent._edittextusername._requestfocusandshowkeyboard();
return "";
}
public static String  _labelusernameicon_click() throws Exception{
mostCurrent._edittextusername._requestfocusandshowkeyboard();
return "";
}
public static String  _labelyob_click() throws Exception{
mostCurrent._edittextyob._requestfocusandshowkeyboard();
return "";
}
public static String  _labelyobicon_click() throws Exception{
mostCurrent._edittextyob._requestfocusandshowkeyboard();
return "";
}
public static String  _labelyobstar_click() throws Exception{
mostCurrent._edittextyob._requestfocusandshowkeyboard();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}

    /**
     * Checks every 5 ms until the root layout has a non-zero width, then fixes its layout params
     * to the measured pixel size and calls afterFirstLayout once. It stops when setup has already
     * run or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (regnewact.afterFirstLayout || regnewact.mostCurrent == null) {
                return;
            }
            if (regnewact.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            regnewact.mostCurrent.layout.getLayoutParams().height = regnewact.mostCurrent.layout.getHeight();
            regnewact.mostCurrent.layout.getLayoutParams().width = regnewact.mostCurrent.layout.getWidth();
            regnewact.afterFirstLayout = true;
            regnewact.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the item's stored event name plus _click with the item title as sender and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            regnewact.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs activity_keypress for one key, either directly or posted to the handler with kc set. A
     * null or true result counts as handled; false finishes the activity for the back key (4) and
     * otherwise returns false so the framework handles the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) regnewact.processBA.raiseEvent2(regnewact.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    regnewact.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the activity weakly so a pending message does not keep a destroyed instance alive;
     * when it runs, the resume event is raised only if that instance is still mostCurrent,
     * otherwise it does nothing.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            regnewact current = regnewact.mostCurrent;
            if (current != null && current == activity.get()) {
                regnewact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (regnewact) Resume **");
                if (current == regnewact.mostCurrent) {
                    regnewact.processBA.raiseEvent(current._activity, "activity_resume", null);
                }
            }
        }
    }
}
