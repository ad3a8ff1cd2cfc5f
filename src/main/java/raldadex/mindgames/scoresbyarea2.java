/*
 * Shows the player's scores by cognitive area as a two-tab grid: tab 0 shows percentiles and tab 1
 * shows standard scores. Each area score is built from the latest game scores and the game norms.
 * On the first create, processBA is built once and WaitForLayout polls until the view has a width.
 * Then afterFirstLayout raises globals, activity_create and activity_resume.
 * ResumableSub_Activity_Resume rebuilds the score rows through _getscoresandcreateviews, then
 * either loads the tabs and restores the grid's scroll, offers a dialog when there are no area
 * rows, or reports that scores are disabled. Tab switches save and restore scroll under the key
 * "AreaScores" plus the tab number. An accessibility controller for the tabs is bound, synced and
 * disposed through JavaObject calls back into the instance methods scoreModeTabsBind,
 * scoreModeTabsSync and scoreModeTabsDispose. Static state shared across instances includes
 * mostCurrent, processBA, _currentscoretab, _scoretabsready and _playerchanged.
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
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;
import com.raldadex.android.ScoreModeTabAccessibility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android may create a new instance while the process keeps running, so the static fields outlive
 * any one instance. The static event subs below reach the live views only through mostCurrent.
 */
public class scoresbyarea2 extends SafeAreaActivity   implements  B4AActivity{
	/**
	 * The instance on screen. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. The static subs dereference it without checks, so they assume a current
	 * instance exists.
	 */
	public static scoresbyarea2 mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width. It is reset in every onCreate so each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate and reused by later instances. Events,
	 * hooks and subExists lookups all go through it by sub name.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher, null until afterFirstLayout runs. onResume relies on that null to
	 * tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so at most one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results. They stay null until the first key event, so each lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * True from a bind until the next dispose. Both Host.isCurrent and scoreModeTabsSync require
     * it before acting.
     */
    private boolean scoreModeTabOwnerActive;
    /**
     * The controller from the latest bind. Dispose keeps the reference, and the next bind passes
     * it to the new Controller as its previous one.
     */
    private ScoreModeTabAccessibility.Controller scoreModeTabController;

    /**
     * Creates processBA and sets the device scale only on the first create in the process; a later
     * create instead finishes any lingering earlier instance. The content view starts as an empty
     * BALayout, and the real setup is deferred until WaitForLayout sees it measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.scoresbyarea2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (scoresbyarea2).");
				p.finish();
			}
		}
        // Events stay marked paused until afterFirstLayout clears the flag once the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared link to the old instance's activityBA. afterFirstLayout sets it again
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here after 5 ms.
        // Otherwise wl stays with the helper, which received it as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Returns the activity class. Common.StartActivity and flexgrid use it to refer to this
	 * screen, and _activity_pause stores its string form as the last activity name.
	 */
	public static Class<?> getObject() {
		return scoresbyarea2.class;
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

    /**
     * Hooks see the key first. If an activity_keypress sub exists, Back on API 18 and up is posted
     * to run after this callback, and other keys are handled at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// A deferred Back is reported as handled straight away. The posted HandleKeyDelayed
        	// may then finish the activity on its own.
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hkd = new HandleKeyDelayed();
        		hkd.keyCode = keyCode;
        		BA.handler.post(hkd);
        		return true;
        	}
        	else {
        		if (new HandleKeyDelayed().runDirectly(keyCode))
        			return true;
        	}
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * activity_keyup returning true, or returning nothing (null), consumes the key. Only an
     * explicit false lets the default handling run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that is no longer mostCurrent or never finished its first
     * layout. A stale instance therefore cannot pause the one on screen.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || mostCurrent != this)
            return;
        // Dismisses any open Msgbox before activity_pause is raised.
        Msgbox.dismiss(true);
		if (!dontPause)
            BA.LogInfo("** Activity (scoresbyarea2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (scoresbyarea2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, mostCurrent is cleared here. A pending ResumeMessage and the
        // static subs then see no current instance until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	/**
	 * Clears previousOne so a later onCreate does not try to finish this destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set first so the activity_resume that ResumeMessage raises reaches this
     * instance.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised later from the handler, not inside onResume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and raises activity_resume only if that activity is still
      * mostCurrent when the message runs. A pause or a newer instance in between turns it into a
      * no-op.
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
		        BA.LogInfo("** Activity (scoresbyarea2) Resume **");
		        if (mostCurrent != null)
		            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        	}
    }
	/**
	 * The result goes to processBA first, then to the hook. The hook receives only the request and
	 * result codes, not the Intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which gives this instance fresh view wrappers and resets the tab
	 * state (see _globals).
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. Its flag is true only when the grant
     * result is 0, which is PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public Common __c = null;
/**
 * Grid rows, each an "area,standard score,classification" string. After _getscoresandcreateviews,
 * index 0 holds the Total Score row whenever at least one area row exists.
 */
public List _areascores = null;
public swiftbutton _btnback = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _titlepanel = null;
public PanelWrapper _fgholder = null;
public LabelWrapper _titlelbl = null;
public JavaObject _areanumberformat = null;
public AdViewWrapper _ad = null;
public ImageViewWrapper _btninfo = null;
/**
 * Grid that builds one CreateGridItem panel per _areascores row. Its scroll position is saved per
 * tab under "AreaScores" plus the tab number.
 */
public flexgrid _fg = null;
/**
 * Two-tab control. Tab 0 labels show percentiles and tab 1 labels show standard scores (see
 * _creategriditem and scoreModeTabsBind).
 */
public b4xeasytabber _b4xeasytabber1 = null;
/**
 * The selected tab, 0 or 1. It is static but _globals resets it to 0 on each create, so it only
 * carries the tab across resumes of one instance.
 */
public static int _currentscoretab = 0;
public PanelWrapper _gridcontainerpanel = null;
public LabelWrapper _lblareatitle = null;
public LabelWrapper _lblpercentile = null;
public LabelWrapper _lblstandardscores = null;
public PanelWrapper _pnlback = null;
public LabelWrapper _labelscore = null;
/**
 * When true, the next score build reloads score data even if the areas are already loaded. Each
 * build sets it back to false.
 */
public static boolean _playerchanged = false;
/**
 * False while the tabs are being rebuilt, so _b4xeasytabber1_tabchanged ignores tab events fired
 * during setup.
 */
public static boolean _scoretabsready = false;
public dateutils _dateutils = null;
/**
 * References to the app's other modules. The code reaches them through mostCurrent, for example
 * _starter for _db and _globalkvs, _misc for formatting and view lookups, and _gameslistfiltered
 * for the drill-down screen.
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
 * Creation does no view work. All views are built from activity_resume, so every return to this
 * screen rebuilds them from current scores.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
/**
 * Disposes the tab accessibility binding, saves the grid scroll for the current tab, then records
 * this activity's class name in _starter. The save and the record each run in their own try, so a
 * failure in one does not skip the other.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_disposescoremodetabaccessibility();
try {
if (mostCurrent._fg.IsInitialized()) { 
mostCurrent._fg._savescrollposition("AreaScores"+BA.NumberToString(_currentscoretab));
 };
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
Common.LogImpl("143261703",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
 };
return "";
}
/**
 * Starts the resumable sub with a null parent. Inside it, parent.mostCurrent reads the static
 * field, which Java allows through a null reference, so no instance is needed.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: resume is entered again with the saved state after each Sleep or WaitFor, and
 * every case sets the next state before breaking. State 33 follows the 200 ms sleep, 34 the dialog
 * result and 35 the message-box result; -1 ends the sub.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(raldadex.mindgames.scoresbyarea2 parent) {
this.parent = parent;
}
raldadex.mindgames.scoresbyarea2 parent;
b4xeasydialogs _easydialog = null;
Common.ResumableSubWrapper _dialogresultgetter = null;
B4XViewWrapper.XUI _xui = null;
b4xeasydialogs._dialogresult _dialogresult = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Rows, title bar and holder panel are rebuilt before any branch is taken. The later states only
// decide what to show on top of them.
_getscoresandcreateviews();
if (true) break;

case 1:
this.state = 32;
// The per-user scoreson key defaults to true, so a user with no stored setting sees scores. The
// same check inside _getscoresandcreateviews decides whether any views exist.
if (BA.ObjectToBoolean(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"scoreson",(Object)(Common.True)))) { 
this.state = 3;
}else {
this.state = 31;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._fgholder.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// Empties the holder so the tab layout is loaded into a bare panel.
parent.mostCurrent._fgholder.RemoveAllViews();
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 29;
// Size 0 means no area had a usable score. In that case even the Total Score row is missing,
// because it is only inserted when area rows exist.
if (parent.mostCurrent._areascores.getSize()>0) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
_initializescoremodetabs();
// give the tab layout time to settle before restoring the scroll position
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
// The sub returns here and the 200 ms sleep re-enters it at state 33.
this.state = 33;
return;
case 33:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (parent.mostCurrent._fg.IsInitialized()) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
// Restores the position saved for the selected tab, for example under AreaScores1 when tab 1 is
// showing.
parent.mostCurrent._fg._restorescrollposition("AreaScores"+BA.NumberToString(_currentscoretab));
if (true) break;

case 18:
this.state = 29;
 if (true) break;

case 20:
this.state = 21;
// Shown only when there are no area rows. The button labels are translated, so the switch in state
// 21 must compare against the same translated strings.
_easydialog = new b4xeasydialogs();
_easydialog._initialize(parent.mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent.mostCurrent._activity.getObject()))));
_dialogresultgetter = new Common.ResumableSubWrapper();
_dialogresultgetter = _easydialog._showdialog(parent.mostCurrent._starter._db._translate("Information"),parent.mostCurrent._starter._db._translate("You have not played enough games to produce area scores.  To get the full set of scores, you need to play each game once.  You can do that through the Games List or Training Center."),parent.mostCurrent._starter._db._translate("Training"),parent.mostCurrent._starter._db._translate("Games"),parent.mostCurrent._starter._db._translate("Cancel"),(B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null));
// The dialog's complete event re-enters this sub at state 34 with the result in result[0].
Common.WaitFor("complete", processBA, this, _dialogresultgetter);
this.state = 34;
return;
case 34:
this.state = 21;
_dialogresult = (b4xeasydialogs._dialogresult) result[0];
if (true) break;

case 21:
this.state = 28;
// ButtonValue is matched against the translated labels: index 0 is Training, 1 is Games and 2 is
// Cancel. Any other value goes straight to state 28, which only logs.
switch (BA.switchObjectToInt(_dialogresult.ButtonValue,parent.mostCurrent._starter._db._translate("Training"),parent.mostCurrent._starter._db._translate("Games"),parent.mostCurrent._starter._db._translate("Cancel"))) {
case 0: {
this.state = 23;
if (true) break;
}
case 1: {
this.state = 25;
if (true) break;
}
case 2: {
this.state = 27;
if (true) break;
}
}
if (true) break;

case 23:
this.state = 28;
Common.StartActivity(processBA,(Object)(parent.mostCurrent._trainingcenter.getObject()));
// Finishing after StartActivity removes this screen from the back stack, so Back from the new
// screen does not return to the empty score view.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 25:
this.state = 28;
Common.StartActivity(processBA,(Object)(parent.mostCurrent._gameslist.getObject()));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 28:
this.state = 29;
Common.LogImpl("142802980","DialogResult.ButtonResponse = "+BA.NumberToString(_dialogresult.ButtonResponse),0);
Common.LogImpl("142802982","DialogResult.ButtonValue = "+BA.ObjectToString(_dialogresult.ButtonValue),0);
 if (true) break;

case 29:
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
// With scores disabled, a message box is shown and the activity finishes only after it closes.
// result[0] carries the button code.
_xui = new B4XViewWrapper.XUI();
_xui.MsgboxAsync(processBA,BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Comparison scores are disabled in settings.")),BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Message")));
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;
case 35:
this.state = 32;
_result = (Integer) result[0];
parent.mostCurrent._activity.Finish();
 if (true) break;

case 32:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Ignored while tabs are being built, and for events whose tab is no longer the tabber's current
 * tab. Otherwise it saves the old tab's scroll, switches, rebuilds the grid and restores the new
 * tab's position. For example, moving from 0 to 1 saves AreaScores0 and restores AreaScores1.
 */
public static String  _b4xeasytabber1_tabchanged(int _tab) throws Exception{
if (Common.Not(_scoretabsready)) { 
if (true) return "";};
if (_tab!=mostCurrent._b4xeasytabber1._getcurrenttab()) { 
if (true) return "";};
if (mostCurrent._fg.IsInitialized()) { 
// The save must come before _currentscoretab changes, because the key is built from it.
mostCurrent._fg._savescrollposition("AreaScores"+BA.NumberToString(_currentscoretab));
 };
_currentscoretab = _tab;
_showscoregridforcurrenttab();
if (mostCurrent._fg.IsInitialized()) { 
mostCurrent._fg._restorescrollposition("AreaScores"+BA.NumberToString(_currentscoretab));
 };
// Tells the accessibility controller about the new tab after the grid has been rebuilt.
_syncscoremodetabaccessibility();
return "";
}
/**
 * The JavaObject bridge looks up scoreModeTabsBind by name on the context object. Renaming that
 * method breaks this call without any compile error.
 */
public static String  _bindscoremodetabaccessibility() throws Exception{
JavaObject _bridge = null;
String _status = "";
try {
_bridge = new JavaObject();
_bridge.InitializeContext(processBA);
_status = BA.ObjectToString(_bridge.RunMethod("scoreModeTabsBind",(Object[])(Common.Null)));
// Only a BLOCKED status is logged; any other status is discarded.
if (_status.startsWith("BLOCKED")) { 
Common.LogImpl("142934021","Score mode tab accessibility: "+_status,0);
 };
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
// Failures are logged and not rethrown, so the tabs stay usable without the accessibility binding.
Common.LogImpl("142934023","Score mode tab accessibility bind failed: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The sender is an overlay panel whose tag is the area name set in _creategriditem. Before
 * starting gameslistfiltered, the area name, its game list and the current tab are written into
 * that module's fields.
 */
public static String  _clickoverlaypanel_click() throws Exception{
PanelWrapper _clickedpanel = null;
String _areaname = "";
List _filteredgames = null;
_clickedpanel = new PanelWrapper();
_clickedpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_areaname = BA.ObjectToString(_clickedpanel.getTag());
// Row 0 carries the translated "Total Score" label, so it is compared with the same translation.
// Tapping it does nothing.
if (Common.Not(_areaname.equals(mostCurrent._starter._db._translate("Total Score")))) { 
_filteredgames = new List();
_filteredgames = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(mostCurrent._starter._db._areasandgameslistmb4x._get(_areaname)));
// An area with no games in _areasandgameslistmb4x leaves the screen unchanged.
if (_filteredgames.getSize()>0) { 
mostCurrent._gameslistfiltered._currentareaname = _areaname;
mostCurrent._gameslistfiltered._gamestoshowlist = _filteredgames;
mostCurrent._gameslistfiltered._lasttab = _currentscoretab;
Common.StartActivity(processBA,(Object)(mostCurrent._gameslistfiltered.getObject()));
 };
 };
return "";
}
/**
 * flexgrid calls this by the name CreateGridItem for row _i with an empty panel. It loads
 * arealisting2 into the panel, finds the child views by tag and fills them from the
 * comma-separated fields of _areascores row _i.
 */
public static String  _creategriditem(int _i,PanelWrapper _panel) throws Exception{
LabelWrapper _lblareatitle = null;
LabelWrapper _lblpercentile = null;
PanelWrapper _pnlpercentilesbg = null;
PanelWrapper _pnlpercentilesfg = null;
PanelWrapper _pnlback = null;
float _score = 0f;
float _percentile = 0f;
LabelWrapper _labelscore = null;
LabelWrapper _upgraderequired = null;
PanelWrapper _overlaypanel = null;
PanelWrapper _rightbar = null;
_panel.LoadLayout("arealisting2",mostCurrent.activityBA);
_lblareatitle = new LabelWrapper();
_lblareatitle = mostCurrent._misc._getlabel_by_tag(mostCurrent.activityBA,_panel,"lblAreaTitle");
_lblpercentile = new LabelWrapper();
_lblpercentile = mostCurrent._misc._getlabel_by_tag(mostCurrent.activityBA,_panel,"lblPercentile");
_pnlpercentilesbg = new PanelWrapper();
_pnlpercentilesbg = mostCurrent._misc._getpanel_by_tag(mostCurrent.activityBA,_panel,"pnlPercentilebg");
_pnlpercentilesfg = new PanelWrapper();
_pnlpercentilesfg = mostCurrent._misc._getpanel_by_tag(mostCurrent.activityBA,_panel,"pnlPercentilefg");
_pnlback = mostCurrent._misc._getpanel_by_tag(mostCurrent.activityBA,_panel,"pnlBack");
_pnlback.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
_panel.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
// each entry of areascores is "area,standard score,classification"
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,_lblareatitle,Regex.Split(",",BA.ObjectToString(mostCurrent._areascores.Get(_i)))[(int) (0)],(int)(_lblareatitle.getTextSize()));
// Field 1 is the standard score. _calc_percentile turns it into a percentile that sets the bar
// width on both tabs, while the label shows the percentile on tab 0 and the standard score itself
// on tab 1.
_score = (float) (Double.parseDouble(Regex.Split(",",BA.ObjectToString(mostCurrent._areascores.Get(_i)))[(int) (1)]));
_percentile = mostCurrent._misc._calc_percentile(mostCurrent.activityBA,_score);
if (_currentscoretab==0) { 
_lblpercentile.setText(BA.ObjectToCharSequence(mostCurrent._misc._formatpresentationpercent(mostCurrent.activityBA,mostCurrent._areanumberformat,_percentile,(int) (1))));
 }else {
_lblpercentile.setText(BA.ObjectToCharSequence(mostCurrent._misc._formatpresentationnumber(mostCurrent.activityBA,mostCurrent._areanumberformat,_score,(int) (1))));
 };
// The foreground bar is the background width scaled by percentile/100. For example, a 200 px
// background at an 84 percentile gives a 168 px bar.
_pnlpercentilesfg.setWidth((int) (_pnlpercentilesbg.getWidth()*(_percentile/(double)100)));
try {
// If _get_area_color throws for this name, the exception is recorded and the bar keeps its layout
// color.
_pnlpercentilesfg.setColor(mostCurrent._starter._db._get_area_color(Regex.Split(",",BA.ObjectToString(mostCurrent._areascores.Get(_i)))[(int) (0)]));
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
 };
// with ads enabled, the first row and every third row show an upgrade prompt instead of being clickable
if ((_i==0 || ((_i+1)%3)==0) && mostCurrent._globalvars._adsenabled) {
// For eight rows this covers rows 0, 2 and 5. These rows get no ClickOverlayPanel, so tapping them
// does not open the filtered games list.
_rightbar = new PanelWrapper();
_rightbar.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_rightbar.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
_rightbar.LoadLayout("upgradepanel",mostCurrent.activityBA);
_labelscore = new LabelWrapper();
_labelscore = mostCurrent._misc._getlabel_by_tag(mostCurrent.activityBA,_rightbar,"LabelScore");
_labelscore.setText(BA.ObjectToCharSequence(_lblareatitle.getText()));
_upgraderequired = new LabelWrapper();
_upgraderequired = mostCurrent._misc._getlabel_by_tag(mostCurrent.activityBA,_rightbar,"Upgrade Required");
_upgraderequired.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Upgrade Required")));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,_labelscore,_labelscore.getText());
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,_upgraderequired,_upgraderequired.getText());
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_rightbar.getObject()))),Common.True); };
 }else {
_overlaypanel = new PanelWrapper();
_overlaypanel.Initialize(mostCurrent.activityBA,"ClickOverlayPanel");
_panel.AddView((android.view.View)(_overlaypanel.getObject()),(int) (0),(int) (0),_panel.getWidth(),_panel.getHeight());
// The tag holds the untranslated area field, which _clickoverlaypanel_click uses as the key into
// _areasandgameslistmb4x.
_overlaypanel.setTag(Regex.Split(",",BA.ObjectToString(mostCurrent._areascores.Get(_i)))[(int) (0)]);
 };
// In right-to-left mode the whole row is mirrored after all its views, including the overlay, have
// been added.
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_panel.getObject()))),Common.True);
 };
return "";
}
/**
 * Reaches scoreModeTabsDispose on the activity by name through the bridge. Failures are logged and
 * swallowed so the pause and rebuild paths carry on.
 */
public static String  _disposescoremodetabaccessibility() throws Exception{
JavaObject _bridge = null;
try {
_bridge = new JavaObject();
_bridge.InitializeContext(processBA);
_bridge.RunMethod("scoreModeTabsDispose",(Object[])(Common.Null));
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
Common.LogImpl("143065094","Score mode tab accessibility dispose failed: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * First disposes the accessibility binding and marks the tabs not ready, because the views they
 * point to are about to be removed. With scores enabled, it clears the screen, builds the title
 * bar, computes one standard-score row per area plus a total, and adds a fresh fgholder below the
 * 60 dip title.
 */
public static String  _getscoresandcreateviews() throws Exception{
int _i = 0;
int _e = 0;
float _allmeansum = 0f;
float _allsdsum = 0f;
float _allscoresum = 0f;
float _totalstandardscore = 0f;
String _area = "";
int _count = 0;
float _scoresum = 0f;
float _meansum = 0f;
float _sdsum = 0f;
float _mean = 0f;
float _sd = 0f;
float _areastandardscore = 0f;
String _type = "";
String _score_as_string = "";
Map _stats = null;
_disposescoremodetabaccessibility();
_scoretabsready = Common.False;
if (BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"scoreson",(Object)(Common.True)))) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"SCORESBYAREA");
try {
if (mostCurrent._titlepanel.IsInitialized()) { 
mostCurrent._titlepanel.RemoveView();};
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (60)));
mostCurrent._titlepanel.LoadLayout("titlenav",mostCurrent.activityBA);
mostCurrent._titlepanel.setColor(Colors.RGB((int) (2),(int) (85),(int) (143)));
mostCurrent._activity.setColor(Colors.RGB((int) (2),(int) (85),(int) (143)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,mostCurrent._starter._db._getvalstronly(BA.NumberToString(70)));
mostCurrent._titlelbl.setTextColor(Colors.White);
mostCurrent._areascores.Initialize();
// Score data is loaded only when the areas list is still uninitialized or the player has changed.
if (Common.Not(mostCurrent._starter._db._areas.IsInitialized()) || _playerchanged) { 
mostCurrent._starter._db._get_score_data();
 };
_playerchanged = Common.False;
// For each area, every last-score entry for that area adds its game's norm mean, SD and score to
// both the area sums and the all-area sums. Entries whose game returns an empty or uninitialized
// norms map are skipped.
for (_i = 0; _i <= mostCurrent._starter._db._areas.getSize()-1; _i++) {
mostCurrent._misc._logm(mostCurrent.activityBA,mostCurrent._starter._db._areas.Get(_i));
_area = BA.ObjectToString(mostCurrent._starter._db._areas.Get(_i));
_scoresum = 0f;
_sdsum = 0f;
_count = 0;
_meansum = 0f;
// entries of lastscoresandareas are "game type,area,score"
for (_e = 0; _e <= mostCurrent._starter._db._lastscoresandareas.getSize()-1; _e++) {
_type = Regex.Split(",",BA.ObjectToString(mostCurrent._starter._db._lastscoresandareas.Get(_e)))[(int) (0)];
if (Regex.Split(",",BA.ObjectToString(mostCurrent._starter._db._lastscoresandareas.Get(_e)))[(int) (1)].equals(_area)) { 
_score_as_string = Regex.Split(",",BA.ObjectToString(mostCurrent._starter._db._lastscoresandareas.Get(_e)))[(int) (2)];
_stats = new Map();
_stats = mostCurrent._starter._db._get_game_norms(_type,"%");
if (_stats.IsInitialized() && _stats.getSize()>0) { 
try {
_mean = (float) (BA.ObjectToNumber(_stats.Get((Object)("mean"))));
_sd = (float) (BA.ObjectToNumber(_stats.Get((Object)("sd"))));
// a negative SD means the game has no norms: use its standard score on a 100/15 scale instead
if (_sd<0) { 
// The converted score is then counted with mean 100 and SD 15, so it enters the sums as though the
// game were normed on that scale.
_score_as_string = BA.NumberToString(mostCurrent._misc._calc_standard_score(mostCurrent.activityBA,_type,"%",(float)(Double.parseDouble(_score_as_string))));
_sd = (float) (15);
_mean = (float) (100);
 };
_meansum = _meansum+_mean;
_sdsum = _sdsum+_sd;
_scoresum = (float) (_scoresum+Double.parseDouble(_score_as_string));
_allmeansum = _allmeansum+_mean;
_allsdsum = _allsdsum+_sd;
_count = _count+1;
_allscoresum = (float) (_allscoresum+Double.parseDouble(_score_as_string));
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
 };
 };
 };
 }
// An area with no scored game gets no row at all.
if (_count>0) { 
// standard score of the area on a mean 100 / SD 15 scale
_areastandardscore = (float) ((_scoresum-_meansum)/(double)_sdsum)*15.0f+100.0f;
try {
// For two games with means 50 and 40, SDs 10 and 8 and scores 62 and 44, the result is
// (106-90)/18*15+100 = 113.33, so the row reads "area,113.33…,classification".
mostCurrent._areascores.Add((Object)(_area+","+BA.NumberToString(_areastandardscore)+","+mostCurrent._misc._classify_standard_score(mostCurrent.activityBA,_areastandardscore)));
mostCurrent._misc._logm(mostCurrent.activityBA,_area+","+BA.NumberToString(_areastandardscore)+" based on "+BA.NumberToString(_count)+" scores.");
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
 };
 };
 }
if (mostCurrent._fgholder.IsInitialized()) { 
mostCurrent._fgholder.RemoveView();};
// The holder is re-created on every build and placed under the 60 dip title bar, with the
// activity's height minus 60 dip.
mostCurrent._fgholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fgholder.getObject()),(int) (0),Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (60))));
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
// Any failure while building the title, the rows or the holder finishes the activity.
mostCurrent._activity.Finish();
 };
try {
if (mostCurrent._areascores.getSize()>0) { 
// The total uses the same formula on the all-area sums. It runs only when an area row exists, so
// at least one score went into those sums.
_totalstandardscore = (float) ((_allscoresum-_allmeansum)/(double)_allsdsum)*15.0f+100.0f;
// Inserted at index 0 so Total Score is the first grid row and the first item CreateGridItem
// builds.
mostCurrent._areascores.InsertAt((int) (0),(Object)(mostCurrent._starter._db._translate("Total Score")+","+BA.NumberToString(_totalstandardscore)+","+mostCurrent._misc._classify_standard_score(mostCurrent.activityBA,_totalstandardscore)));
 };
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
 };
if (mostCurrent._globalvars._darkmode) { 
// The dark theme is applied to the whole activity, including the title bar and holder added above.
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))),Common.True);
 };
if (mostCurrent._starter._righttoleft) { 
// Only the title panel is flipped here; grid rows flip themselves in _creategriditem.
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(mostCurrent._titlepanel.getObject()))),Common.False);
 };
 };
return "";
}
/**
 * Gives each view field a fresh wrapper for the new instance, resets the tab to 0 and marks the
 * tabs not ready.
 */
public static String  _globals() throws Exception{
mostCurrent._areascores = new List();
mostCurrent._btnback = new swiftbutton();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._titlepanel = new PanelWrapper();
mostCurrent._fgholder = new PanelWrapper();
mostCurrent._titlelbl = new LabelWrapper();
mostCurrent._areanumberformat = new JavaObject();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._btninfo = new ImageViewWrapper();
mostCurrent._fg = new flexgrid();
mostCurrent._b4xeasytabber1 = new b4xeasytabber();
_currentscoretab = (int) (0);
mostCurrent._gridcontainerpanel = new PanelWrapper();
mostCurrent._lblareatitle = new LabelWrapper();
mostCurrent._lblpercentile = new LabelWrapper();
mostCurrent._lblstandardscores = new LabelWrapper();
mostCurrent._pnlback = new PanelWrapper();
mostCurrent._labelscore = new LabelWrapper();
_scoretabsready = Common.False;
return "";
}
/**
 * Loads Chart2Tabs into fgholder, translates both tab titles in place, clamps the saved tab to 0
 * or 1, selects it and builds its grid. _scoretabsready becomes true only after _setcurrenttab, so
 * a tab-changed event fired by that call is ignored. Accessibility binds last, once the tab views
 * exist.
 */
public static String  _initializescoremodetabs() throws Exception{
_disposescoremodetabaccessibility();
_scoretabsready = Common.False;
mostCurrent._fgholder.LoadLayout("Chart2Tabs",mostCurrent.activityBA);
mostCurrent._b4xeasytabber1._gettabtitlelabel((int) (0)).setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(mostCurrent._b4xeasytabber1._gettabtitlelabel((int) (0)).getText())));
mostCurrent._b4xeasytabber1._gettabtitlelabel((int) (1)).setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(mostCurrent._b4xeasytabber1._gettabtitlelabel((int) (1)).getText())));
if (_currentscoretab<0 || _currentscoretab>1) { 
_currentscoretab = (int) (0);
 };
mostCurrent._b4xeasytabber1._setcurrenttab(_currentscoretab);
_showscoregridforcurrenttab();
_scoretabsready = Common.True;
_bindscoremodetabaccessibility();
return "";
}
public static String  _process_globals() throws Exception{
_playerchanged = Common.False;
return "";
}
/**
 * Refreshes the number formatter, empties both tab panels and puts a new container into the
 * selected one only. It then initializes flexgrid with one item per _areascores row, arealisting2
 * as the layout and CreateGridItem as the callback name, plus four dip sizing arguments.
 */
public static String  _showscoregridforcurrenttab() throws Exception{
PanelWrapper _tab0panel = null;
PanelWrapper _tab1panel = null;
PanelWrapper _targetpanel = null;
mostCurrent._areanumberformat = mostCurrent._misc._getnumberpresentationformatter(mostCurrent.activityBA);
_tab0panel = new PanelWrapper();
_tab0panel = mostCurrent._b4xeasytabber1._gettabpanel((int) (0));
_tab1panel = new PanelWrapper();
_tab1panel = mostCurrent._b4xeasytabber1._gettabpanel((int) (1));
_tab0panel.RemoveAllViews();
_tab1panel.RemoveAllViews();
mostCurrent._gridcontainerpanel.Initialize(mostCurrent.activityBA,"");
_targetpanel = new PanelWrapper();
if (_currentscoretab==0) { 
_targetpanel = _tab0panel;}
else {
_targetpanel = _tab1panel;};
_targetpanel.AddView((android.view.View)(mostCurrent._gridcontainerpanel.getObject()),(int) (0),(int) (0),_targetpanel.getWidth(),_targetpanel.getHeight());
mostCurrent._fg._initialize(mostCurrent.activityBA,mostCurrent._areascores.getSize(),scoresbyarea2.getObject(),mostCurrent._gridcontainerpanel,"arealisting2","CreateGridItem",Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (200)),Common.DipToCurrent((int) (200)),Common.DipToCurrent((int) (5)));
return "";
}
/**
 * Passes the current tab to scoreModeTabsSync through the bridge; failures are only logged.
 */
public static String  _syncscoremodetabaccessibility() throws Exception{
JavaObject _bridge = null;
try {
_bridge = new JavaObject();
_bridge.InitializeContext(processBA);
_bridge.RunMethod("scoreModeTabsSync",new Object[]{(Object)(_currentscoretab)});
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
Common.LogImpl("142999558","Score mode tab accessibility sync failed: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Event sub for views using the Upgrade event prefix, such as those in the upgradepanel rows. It
 * passes this screen's name to _proapp.
 */
public static String  _upgrade_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Scores by Area");
return "";
}

// Called by name through JavaObject; returns "status:reason;layoutState" or a BLOCKED status.
public String scoreModeTabsBind() throws Exception {
    // Any earlier controller is disposed first, so at most one binding is active.
    scoreModeTabsDispose();
    // Without a current instance, activityBA, the tabber or a live holder, binding is refused with
    // a BLOCKED status.
    if (mostCurrent != this || activityBA == null || _b4xeasytabber1 == null || !_fgholder.IsInitialized())
        return "BLOCKED:inactive-score-owner";
    // The exact views are captured at bind time. Host.isCurrent later compares identities against
    // them, so any rebuild that replaces one of them retires this binding.
    final b4xeasytabber tabber = _b4xeasytabber1;
    final ViewGroup container = _fgholder.getObject();
    final ViewGroup owner = tabber._getbase().getObject();
    final TextView percentile = tabber._gettabtitlelabel(0).getObject();
    final TextView standardized = tabber._gettabtitlelabel(1).getObject();
    final ViewGroup percentileHolder = tabber._gettabtitlepanel(0).getObject();
    final ViewGroup standardizedHolder = tabber._gettabtitlepanel(1).getObject();
    ScoreModeTabAccessibility.Host host = new ScoreModeTabAccessibility.Host() {
        @Override
        public boolean isCurrent(ScoreModeTabAccessibility.Controller controller, ViewGroup group, Object tabberObject,
                TextView percentileLabel, TextView standardizedLabel) {
            // the controller may only act while every view it was bound to is still the live one
            try {
                // A rebuild of the tabs, a newer bind, a dispose or a change of mostCurrent each
                // make this false from then on.
                return mostCurrent == scoresbyarea2.this && scoreModeTabOwnerActive
                        && scoreModeTabController == controller && group == owner
                        && tabberObject == tabber && _b4xeasytabber1 == tabber
                        && _fgholder.IsInitialized()
                        && _fgholder.getObject() == container
                        && owner.getParent() == container && tabber._getbase().getObject() == owner
                        && percentileLabel == percentile && standardizedLabel == standardized
                        && tabber._gettabtitlelabel(0).getObject() == percentile
                        && tabber._gettabtitlelabel(1).getObject() == standardized
                        && tabber._gettabtitlepanel(0).getObject() == percentileHolder
                        && tabber._gettabtitlepanel(1).getObject() == standardizedHolder;
            } catch (Exception e) {
                // any failure while checking counts as a stale binding
            }
            return false;
        }

        @Override
        public void setCurrentTab(Object tabberObject, int tab) {
            // Tabs outside 0 and 1, and calls on a stale binding, are ignored. A failing setter is
            // wrapped in IllegalStateException instead of being swallowed.
            if (tab >= 0 && tab <= 1
                    && isCurrent(scoreModeTabController, owner, tabberObject, percentile, standardized)) {
                try {
                    tabber._setcurrenttab(tab);
                } catch (Exception e) {
                    throw new IllegalStateException("Score tab public setter failed", e);
                }
            }
        }
    };
    ScoreModeTabAccessibility.Controller previous = scoreModeTabController;
    // Both fields are set before start, so any Host.isCurrent call made during start already sees
    // this controller as live.
    scoreModeTabOwnerActive = true;
    scoreModeTabController = new ScoreModeTabAccessibility.Controller(owner, tabber, percentile,
            percentileHolder, standardized, standardizedHolder, host, previous);
    scoreModeTabController.start(tabber._getcurrenttab());
    // Produces "status:reason;layoutState". _bindscoremodetabaccessibility checks only whether the
    // string starts with BLOCKED.
    return scoreModeTabController.getStatus() + ":" + scoreModeTabController.getReason() + ";"
            + scoreModeTabController.getLayoutState();
}

/**
 * Does nothing when no binding is active, for example after _activity_pause has disposed it.
 */
public void scoreModeTabsSync(int tab) {
    if (!scoreModeTabOwnerActive)
        return;
    ScoreModeTabAccessibility.Controller controller = scoreModeTabController;
    if (controller != null)
        controller.syncState(tab);
}

/**
 * Clears the active flag even when there is no controller. The reference itself is kept for the
 * next bind.
 */
public void scoreModeTabsDispose() {
    ScoreModeTabAccessibility.Controller controller = scoreModeTabController;
    if (controller != null)
        controller.dispose();
    scoreModeTabOwnerActive = false;
}

/**
 * Raises the item's lower-cased event name plus "_click", with the menu item's title as the value,
 * and always reports the click as handled.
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
     * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
     * size and runs afterFirstLayout once. It stops early if mostCurrent is gone or the first
     * layout is already done.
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
     * Skipped if another instance became current in the meantime. It builds activityBA, publishes
     * it weakly to the shared process BA, resets view ids, initializes process and module globals,
     * then raises activity_create and activity_resume. activity_resume is raised directly here
     * because onResume skipped it while activityBA was null.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.scoresbyarea2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL (first time only) and CREATE events, and the
        // activity wrapper is then reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.scoresbyarea2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (scoresbyarea2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (scoresbyarea2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up, so the menu is rebuilt
        // from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns them into MenuItems.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The action bar home button is enabled only when an activity_actionbarhomeclick sub exists,
	 * and a hook returning true takes over the menu entirely. Returning false when no items were
	 * added shows no menu.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to the
				        // action bar when there is space.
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
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; every other item falls back to the
        // default handling.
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
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists, so screens without a handler pay no dispatch
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * runDirectly treats a null or true result from activity_keypress as consumed. A false result
	 * for Back finishes the activity, and for other keys it falls back to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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

/**
 * Reflectively calls initializeProcessGlobals on the main class in the app's package. Any failure
 * is rethrown unchecked, so a missing main class stops the activity's setup.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
/**
 * Empty subs named after the complete and msgbox_result events that ResumableSub_Activity_Resume
 * waits on. The values reach that sub's result array instead.
 */
public static void  _complete(b4xeasydialogs._dialogresult _dialogresult) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
