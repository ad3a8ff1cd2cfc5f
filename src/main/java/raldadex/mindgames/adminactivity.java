/*
 * Runs an admin screen as an Android activity on top of the B4A runtime. onCreate builds one
 * process-wide BA, installs a BALayout and polls through WaitForLayout until the layout has a
 * width. Then afterFirstLayout builds the activity BA, runs the globals and raises activity_create
 * and activity_resume. Lifecycle callbacks, keys, menus and permission results are passed to
 * processBA as named events or hooks, which reach the static underscore handlers below. Most
 * handlers read views and modules through the static mostCurrent, so they expect an instance that
 * has finished its first layout.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class adminactivity extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in a normal onPause. Static handlers reach this
	 * instance's views through it, and delayed runnables compare against it so that stale
	 * callbacks do nothing.
	 */
	public static adminactivity mostCurrent;
	/**
	 * Reset to false on every onCreate and set once by WaitForLayout, so afterFirstLayout runs
	 * only once per creation even if polls are still queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised, and passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key event, then caches whether an activity_keypress sub exists, so the
     * lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * These view wrappers are replaced with fresh objects in _globals each time the activity is
     * created, before activity_create uses them.
     */
    public b4xfloattextfield _b4xfloattextfield_remoteid = null;
    public swiftbutton _swiftbutton_getscores = null;
    public PanelWrapper _toppanel = null;
    public PanelWrapper _adminpanel = null;
    public swiftbutton _btnback = null;
    public swiftbutton _swiftbutton_senddb = null;
    public ButtonWrapper _button_send = null;
    public b4xfloattextfield _b4xfloattextfield_emailtodelete = null;
    public swiftbutton _swiftbutton_deleteaccount = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xcombobox _b4xcombobox_menutype = null;
    public b4xswitch _b4xswitch_adsenabled = null;
    public b4xswitch _b4xswitch_swaptcgl = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globalvars _globalvars = null;
    public main2 _main2 = null;
    public httphelper _httphelper = null;
    public a_documentation _a_documentation = null;
    public starter _starter = null;
    public about _about = null;
    public abstraction2 _abstraction2 = null;
    public agreement _agreement = null;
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
    public dbtableviewer _dbtableviewer = null;
    public dbutils _dbutils = null;
    public dbutils2 _dbutils2 = null;
    public dbviewer _dbviewer = null;
    public dividedattention1 _dividedattention1 = null;
    public dividedattention2 _dividedattention2 = null;
    public doublememory _doublememory = null;
    public encryptdecrypt _encryptdecrypt = null;
    public facememory _facememory = null;
    public facememory1 _facememory1 = null;
    public facememory2 _facememory2 = null;
    public firebasemessaging _firebasemessaging = null;
    public gamefiles _gamefiles = null;
    public gameresults _gameresults = null;
    public gameslist _gameslist = null;
    public gameslistfiltered _gameslistfiltered = null;
    public gopro _gopro = null;
    public houseadhelper _houseadhelper = null;
    public howto2 _howto2 = null;
    public imageextras _imageextras = null;
    public instructionsactivity _instructionsactivity = null;
    public iqresults _iqresults = null;
    public issues _issues = null;
    public kvs_helper _kvs_helper = null;
    public labelsextra _labelsextra = null;
    public learning _learning = null;
    public learninglist _learninglist = null;
    public listhelper _listhelper = null;
    public login _login = null;
    public mathflow _mathflow = null;
    public mathoperations _mathoperations = null;
    public mathstar2 _mathstar2 = null;
    public memoryflow _memoryflow = null;
    public memoryflow2 _memoryflow2 = null;
    public memorymatch _memorymatch = null;
    public memoryracer1 _memoryracer1 = null;
    public memoryracer2 _memoryracer2 = null;
    public memoryspan _memoryspan = null;
    public mentalcat2 _mentalcat2 = null;
    public mentalflex1 _mentalflex1 = null;
    public mentalflex2 _mentalflex2 = null;
    public mentalrotation _mentalrotation = null;
    public mirrorimages _mirrorimages = null;
    public misc _misc = null;
    public news _news = null;
    public newsbrowser _newsbrowser = null;
    public objectmemory1 _objectmemory1 = null;
    public objectmemory2 _objectmemory2 = null;
    public occasionalreminders _occasionalreminders = null;
    public occasionalreminders_rx _occasionalreminders_rx = null;
    public panelhelper _panelhelper = null;
    public pathmemory _pathmemory = null;
    public reactionsequence _reactionsequence = null;
    public regnewact _regnewact = null;
    public reminder _reminder = null;
    public reminder_rx _reminder_rx = null;
    public schedule _schedule = null;
    public scoresbyarea2 _scoresbyarea2 = null;
    public scoresync _scoresync = null;
    public scoringhelper _scoringhelper = null;
    public selforderedlearningobjects _selforderedlearningobjects = null;
    public seriallearning _seriallearning = null;
    public servicesalecheck _servicesalecheck = null;
    public settingspage _settingspage = null;
    public signinact _signinact = null;
    public similaritiesscramble _similaritiesscramble = null;
    public sizetofit _sizetofit = null;
    public spatialmemory _spatialmemory = null;
    public spatialmemory2 _spatialmemory2 = null;
    public speedtrivia2 _speedtrivia2 = null;
    public stopandgo1 _stopandgo1 = null;
    public store_update_history _store_update_history = null;
    public storeactivity _storeactivity = null;
    public stringhelper _stringhelper = null;
    public surveyactivity _surveyactivity = null;
    public tableactivity _tableactivity = null;
    public tc_funcs _tc_funcs = null;
    public testactivity _testactivity = null;
    public topscoresactivity _topscoresactivity = null;
    public trainingcenter _trainingcenter = null;
    public triviapower _triviapower = null;
    public unscramble _unscramble = null;
    public unusedstimuli _unusedstimuli = null;
    public updatechecker _updatechecker = null;
    public verbalconcepts _verbalconcepts = null;
    public visualmemory _visualmemory = null;
    public visualpursuit _visualpursuit = null;
    public vocabularypower2 _vocabularypower2 = null;
    public vocabularystar2 _vocabularystar2 = null;
    public wordmemory _wordmemory = null;
    public wordmemory2 _wordmemory2 = null;
    public wordprefixes _wordprefixes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that WaitForLayout and the static handlers target this new instance.
        mostCurrent = this; 
		// processBA is built only for the first creation in the process. Later creations reuse it
		// and finish a remembered earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.adminactivity");
			processBA.loadHtSubs(this.getClass());
			// Records the screen density so that later layout work can scale to the device.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (adminactivity).");
				p.finish();
			}
		}
        // Stays marked as paused until afterFirstLayout clears it for this instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old activity BA reference; afterFirstLayout sets the new one once the layout
        // has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout polling below does the first-layout work for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is posted here only when the starter helper returns true; wl is
        // handed to the helper in both cases.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))	    
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured. For example, a width of 0 reposts the
	 * poll; a width of 1080 fixes the sizes and continues the startup.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a normal pause, and polling then stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps
			// these pixel sizes from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes startup once the size is known: builds the activity BA, runs process and instance
	 * globals, raises create and then resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.adminactivity");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids for views created by this instance start over.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs only when the shell-mode check passes. SHELL is raised only on the first creation,
        // then CREATE hands over the runtime objects and the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.adminactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. _globals, run through initializeGlobals, creates the view wrappers
        // that _activity_create then initializes; without it those fields would still be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (adminactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs handler code. If another instance became
		// current meanwhile, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (adminactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection so it is rebuilt after
        // create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
		// Enables the action bar home button only when a handler for its click exists. A
		// reflection failure is printed and menu building goes on.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}} catch (Exception e) {
            e.printStackTrace();
        }
	        // A hook that returns true takes over the whole menu, and the B4A items are not added.
	        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
	            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged for the bar
				        // appear there when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so an item named MnuSave
			// raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button has no menu item of its own and is turned into the
		// activity_actionbarhomeclick event.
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
	public void onPause() {
		super.onPause();
		// _activity is null if the pause comes before the first layout completed, so there is
		// nothing to report.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (adminactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (adminactivity) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// A normal pause marks processBA paused and clears mostCurrent, so pending WaitForLayout
		// or ResumeMessage runnables do nothing.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
        // Remembered only when not finishing, so that a re-created instance can finish this one.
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
        	// Resume is posted rather than raised here. ResumeMessage checks, when it runs, that
        	// this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises one activity_permissionresult event for each permission, with its name and a granted
      * flag (0 is PERMISSION_GRANTED). Two permissions give two events.
      */
     public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Calls main's initializeProcessGlobals by reflection, using the package name. Any failure, such
 * as a missing method, is rethrown unchecked and stops the activity's creation.
 */
public static void initializeProcessGlobals() {
    
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static Class<?> getObject() {
		return adminactivity.class;
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the item's click event with its title as sender, and always reports the click as
		 * consumed.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An onkeydown hook that returns true consumes the key before the B4A sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is reported as handled at once, and the keypress
            // event runs from a handler post that may then finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Result rules: null or true consumes the key. False on back finishes the activity. False
         * on any other key returns false, so default handling runs.
         */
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
			// As with key down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the starting one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // processBA handles the result first; the hook gets only the request and result codes, not
        // the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which creates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the activity weakly and raises activity_resume only if that activity is still
	 * mostCurrent when the post runs.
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
            BA.LogInfo("** Activity (adminactivity) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

/**
 * Adds a full-width top bar 60 dip tall and fills the rest below it with the admin panel. At
 * density 3 on a 1920 px screen, the bar is 180 px and the panel starts at y 180 with a height of
 * 1740 px. The controls are then set from the global configuration.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._toppanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._toppanel.getObject(),0,0,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._toppanel.LoadLayout("titlenav",mostCurrent.activityBA);
mostCurrent._adminpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._adminpanel.getObject(),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(60),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._adminpanel.LoadLayout("Admin",mostCurrent.activityBA);
// The items are the strings 0 to 3, so an item's index equals the menu type value it shows.
mostCurrent._b4xcombobox_menutype._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0","1","2","3"}));
// MenuType is used directly as the index, so it has to lie between 0 and 3.
mostCurrent._b4xcombobox_menutype._setselectedindex(mostCurrent._globalvars._remotecfgdata.MenuType);
mostCurrent._b4xswitch_adsenabled._setvalue(mostCurrent._globalvars._adsenabled);
mostCurrent._b4xswitch_swaptcgl._setvalue(mostCurrent._globalvars._remotecfgdata.SwapTCAndGamesList);
mostCurrent._activity.setColor(Colors.Black);
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Runs the resumable rating flow up to its first wait and returns. Later steps continue when the
 * dialogs finish.
 */
public static void _askratingquestions_with_screener2(float _value,float _threshhold) throws Exception{
ResumableSub_AskRatingQuestions_With_Screener2 rsub = new ResumableSub_AskRatingQuestions_With_Screener2(null,_value,_threshhold);
rsub.resume(processBA, null);
}
/**
 * The index is stored as the menu type, which works because the items are 0 to 3 in order.
 */
public static String _b4xcombobox_menutype_selectedindexchanged(int _index) throws Exception{
mostCurrent._globalvars._remotecfgdata.MenuType = _index;
return "";
}
/**
 * Only the in-memory global changes here; nothing is written to storage.
 */
public static String _b4xswitch_adsenabled_valuechanged(boolean _value) throws Exception{
mostCurrent._globalvars._adsenabled = _value;
return "";
}
/**
 * Only the in-memory remote configuration value changes.
 */
public static String _b4xswitch_swaptcgl_valuechanged(boolean _value) throws Exception{
mostCurrent._globalvars._remotecfgdata.SwapTCAndGamesList = _value;
return "";
}
public static String _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String _button_send_click() throws Exception{
_senddatabase();
return "";
}
public static String _buttontestcrash1_click() throws Exception{
return "";
}
public static String _buttontestcrash2_click() throws Exception{
// Tags the crash report with the screen name before the failure on the next line.
mostCurrent._crashlyticsextras._setkey(mostCurrent.activityBA,"Activity","AdminActivity");
// Deliberately throws to test crash reporting
Double.parseDouble("Test");
return "";
}
/**
 * Gives each creation a fresh set of wrappers; layout loading and initialization happen later in
 * _activity_create.
 */
public static String _globals() throws Exception{
mostCurrent._b4xfloattextfield_remoteid = new b4xfloattextfield();
mostCurrent._swiftbutton_getscores = new swiftbutton();
mostCurrent._toppanel = new PanelWrapper();
mostCurrent._adminpanel = new PanelWrapper();
mostCurrent._btnback = new swiftbutton();
mostCurrent._swiftbutton_senddb = new swiftbutton();
mostCurrent._button_send = new ButtonWrapper();
mostCurrent._b4xfloattextfield_emailtodelete = new b4xfloattextfield();
mostCurrent._swiftbutton_deleteaccount = new swiftbutton();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._b4xcombobox_menutype = new b4xcombobox();
mostCurrent._b4xswitch_adsenabled = new b4xswitch();
mostCurrent._b4xswitch_swaptcgl = new b4xswitch();
return "";
}
/**
 * Logs the job's success flag, and reads the response body only when the job succeeded.
 */
public static String _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("418350082","JobDone Success "+BA.ObjectToString(_job._success),0);
if (_job._success) {
JSONParser _parser = new JSONParser();
_parser.Initialize(_job._getstring());
String _text = _job._getstring().trim();
// Wrap the response in single quotes unless it already starts with one
String _quoted = anywheresoftware.b4a.keywords.Common.Not(_text.indexOf("'") == 0) ? "'" + _text + "'" : _text;
new Map();
_parser.NextObject();
// The logged value is the quoted text, so a body of abc is logged as 'abc'.
anywheresoftware.b4a.keywords.Common.LogImpl("418350089",_quoted,0);
}
return "";
}
/**
 * Builds promo settings from translated strings and places the translated app name into the %s
 * placeholders. The feature image is picked from two asset names by stringhelper._isval2, using
 * the language number and 1.
 */
public static String _loadstartupad() throws Exception{
crosspromotional._cp_ad_settings _adsettings = new crosspromotional._cp_ad_settings();
_adsettings.Initialize();
_adsettings.AdText = mostCurrent._starter._db._translate("Enjoy the classic puzzle game.");
// The placeholder may be either "%s" or "\u066as" (Arabic percent sign) in translated text
_adsettings.CallOutText = mostCurrent._starter._db._translate("Like challenging your brain? Try %s").replace("%s",mostCurrent._starter._db._translate("Minesweeper")).replace("\u066as",mostCurrent._starter._db._translate("Minesweeper"));
_adsettings.TopTitle = mostCurrent._starter._db._translate("New Free App Available");
_adsettings.CallToAction = mostCurrent._starter._db._translate("Play Now");
_adsettings.CloseButtonText = mostCurrent._starter._db._translate("Close");
_adsettings.FromAppName = mostCurrent._starter._db._translate("From the makers of %s").replace("\u066as",mostCurrent._starter._db._translate("Mind Games")).replace("%s",mostCurrent._starter._db._translate("Mind Games"));
_adsettings.Feature = stringhelper._isval2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._langno),BA.NumberToString(1),"msfeature.png","msfeature_non_en.png");
_adsettings.AppNameForCenter = mostCurrent._starter._db._translate("Minesweeper");
_adsettings.FromAppIcon = "icon72.png";
_adsettings.PackageNameOrID = "raldadex.minegames";
_adsettings.StoreMarket = "Google";
// CallSubDelayed2 calls Show in crosspromotional with the settings after the current event
// completes, starting that activity if needed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,crosspromotional.getObject(),"Show",_adsettings);
return "";
}
public static String _process_globals() throws Exception{
return "";
}
public static String _rb_finished(boolean _rated) throws Exception{
return "";
}
/**
 * Copies the database file into the shared folder and offers it to any app through a SEND intent
 * with a file provider URI. The copy has to happen before the URI is built for that path.
 */
public static String _senddatabase() throws Exception{
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
File.Copy(mostCurrent._starter._db._dbdir,"gamedb.db",mostCurrent._starter._shared,"gamedb.db");
_intent.SetType("*/*");
_intent.PutExtra("android.intent.extra.STREAM",misc._createfileprovideruri(mostCurrent.activityBA,mostCurrent._starter._shared,"gamedb.db"));
// Grant read permission on the shared file
_intent.setFlags(1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent.getObject());
return "";
}
/**
 * Moves the stored startup ad index on by one and wraps to 0 past count minus 1, then skips
 * entries flagged true in the key-value store. With a stored 2 and a count of 3, the index wraps
 * to 0. If ad 0 is flagged and ad 1 is not, 1 is saved. If every entry from the index onward is
 * flagged, the loop stops at the list size and that value is saved.
 */
public static String _setnextstartupad(int _count,List _ads) throws Exception{
int _index = (int)(BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("StartupAdIndex",(Object)(0))) + 1);
if (_index > _count - 1) {
_index = 0;
}
// Skip ads that are flagged in the key-value store
do {
if (!BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(BA.ObjectToString(_ads.Get(_index)),(Object)(false)))) {
break;
}
_index++;
} while (_index < _ads.getSize());
mostCurrent._starter._globalkvs._put("StartupAdIndex",(Object)(_index));
return "";
}
/**
 * Points dbviewer at the already open connection and file name before calling LoadDatabaseFromSql
 * after this event.
 */
public static String _swiftbutton_browse_gamedb_click() throws Exception{
mostCurrent._dbviewer._filetoload = "gamedb.db";
mostCurrent._dbviewer._sql = mostCurrent._starter._db._sql1;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,dbviewer.getObject(),"LoadDatabaseFromSql");
return "";
}
public static String _swiftbutton_cross_promo_click() throws Exception{
_loadstartupad();
return "";
}
public static String _swiftbutton_deleteaccount_click() throws Exception{
mostCurrent._starter._dbuseraccountclass._remote_deleteaccount();
return "";
}
public static String _swiftbutton_dellocalscores_click() throws Exception{
// Removes every row from the local scores table at once, with no prompt.
mostCurrent._starter._db._sql1.ExecNonQuery("delete from scores");
return "";
}
public static String _swiftbutton_getscores_click() throws Exception{
return "";
}
public static String _swiftbutton_markunsyncd_click() throws Exception{
// Sets synced to NO on every score row.
mostCurrent._starter._db._sql1.ExecNonQuery("update scores set synced='NO'");
return "";
}
public static String _swiftbutton_senddb_click() throws Exception{
_senddatabase();
return "";
}
public static String _swiftbutton_sendscores_click() throws Exception{
// Stopping first means the start creates the sync service anew rather than only re-running it.
anywheresoftware.b4a.keywords.Common.StopService(processBA,scoresync.getObject());
anywheresoftware.b4a.keywords.Common.StartService(processBA,scoresync.getObject());
return "";
}
public static String _swiftbutton_showgamers_click() throws Exception{
// The table name is set before the viewer starts, so the viewer opens on that table.
mostCurrent._dbtableviewer._tabletoview = "GAMERS";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,dbtableviewer.getObject());
return "";
}
public static String _swiftbutton_showscores_click() throws Exception{
mostCurrent._dbtableviewer._tabletoview = "SCORES";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,dbtableviewer.getObject());
return "";
}
public static String _swiftbutton_showusers_click() throws Exception{
mostCurrent._dbtableviewer._tabletoview = "USERS";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,dbtableviewer.getObject());
return "";
}
public static String _swiftbutton_test_click() throws Exception{
// 110 against a threshold of 100 meets the value condition, so this button tests the prompt
// subject to the daily and rated checks.
_askratingquestions_with_screener2((float)(110),(float)(100));
return "";
}
public static String _swiftbutton_testactivity_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,testactivity.getObject());
return "";
}
	public static void _complete(final b4xeasydialogs._ratingdialogresult _resultstars) throws Exception{
}
	public static void _msgbox_result(int _result) throws Exception{
}
/**
 * A state machine for the rating flow. Each case sets the next state and breaks out of the switch
 * so the loop runs it. A WaitFor saves state 39 or 40 and returns, and the next resume continues
 * there with the dialog result in result[0]. The fields keep values across resumes.
 */
public static class ResumableSub_AskRatingQuestions_With_Screener2 extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_With_Screener2(raldadex.mindgames.adminactivity parent,float _value,float _threshhold) {
this.parent = parent;
this._value = _value;
this._threshhold = _threshhold;
}
raldadex.mindgames.adminactivity parent;
float _value;
float _threshhold;
String _rateshown = "";
String _oldformat = "";
b4xeasydialogs _easydialog = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _dialogresultgetter = null;
b4xeasydialogs._ratingdialogresult _dialogresult = null;
mwappeventlog _eventlogger = null;
mwappeventlog._logdata _logd = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// rateshown defaults to 0. The date format is set to yyyy-MM-dd so that today's date string can be
// compared with the stored one. State 38 restores the old format.
_rateshown = BA.ObjectToString(parent.mostCurrent._starter._globalkvs._getdefault("rateshown",(Object)("0")));
_oldformat = DateTime.getDateFormat();
DateTime.setDateFormat("yyyy-MM-dd");
 if (true) break;

case 1:
this.state = 38;
// Prompts only if nothing was shown today, rated is still no and the value reaches the threshold.
// With a value of 90 and a threshold of 100, the flow goes to 37 and calls _rb_finished with
// false.
if ((DateTime.Date(DateTime.getNow())).equals(_rateshown) == false && parent.mostCurrent._starter._globalkvs._getdefault("rated","no").equals("no") && _value>=_threshhold) { 
this.state = 3;
}else {
this.state = 37;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 32;
// If the current version is on the exclusion list, the dialogs are skipped and state 32 still
// opens the rating page, because its last condition holds for that version.
if (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(parent.mostCurrent._globalvars._version)==anywheresoftware.b4a.keywords.Common.Not(true)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Stores today's date, so this part runs at most once per day.
parent.mostCurrent._starter._globalkvs._put("rateshown",(Object)(DateTime.Date(DateTime.getNow())));
 if (true) break;

case 7:
this.state = 31;
// With screening off, both dialogs are skipped. State 32 then opens the rating page only for type
// 0 or an excluded version, since the other conditions need a dialog result.
if (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 19;
// Types 1 and 3 ask for a star rating first.
if (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==1 || parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_easydialog = new b4xeasydialogs();
_easydialog._initialize(parent.mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.mostCurrent._activity.getObject())));
_dialogresultgetter = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_dialogresultgetter = _easydialog._showratingdialog(parent.mostCurrent._starter._db._translate("How much do you like the app?"),(int) (5),parent.mostCurrent._starter._db._translate("Done"),"",parent.mostCurrent._starter._db._translate("Cancel"));
// Suspends here. The next resume enters state 39 with the star dialog result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", adminactivity.processBA, this, (Object)(_dialogresultgetter));
this.state = 39;
return;
case 39:
this.state = 13;
_dialogresult = (b4xeasydialogs._ratingdialogresult) result[0];
_eventlogger = new mwappeventlog();
_eventlogger._initialize(adminactivity.processBA,parent.getObject(),"LogEvent");
_logd = new mwappeventlog._logdata();
_logd.Initialize();
_logd.Event_Name = "MG_StarRating";
_logd.Event_String1 = "Last Game:"+parent.mostCurrent._starter._db._lastgame;
_logd.Event_String2 = "Menu:"+BA.NumberToString(parent.mostCurrent._globalvars._remotecfgdata.MenuType);
// The star answer is logged as a number, so 5 stars is logged as 5.0.
_logd.Event_Float1 = (float)(Double.parseDouble(_dialogresult.StarResponse));
_logd.Event_Integer1 = parent.mostCurrent._starter._db._get_total_times_played();
if (true) break;

case 13:
this.state = 18;
// catchState 17 covers only the account id parse. A non-numeric id jumps to state 17, which logs
// the error, and the flow goes on at 18 without a user id.
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_logd.AuthenticatedUserId = (int)(Double.parseDouble(parent.mostCurrent._starter._dbuseraccountclass._currentuser.AccountId));
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("418219053",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
// The event is logged and sent to analytics whether or not the user id was set.
_eventlogger._logfullevent(_logd,anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._starter._firebaseanalytics.SendEvent("StarRating",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Value",(Object)(_dialogresult.StarResponse)}));
 if (true) break;

case 19:
this.state = 30;
// && binds tighter than ||, so this means type 2 always, or type 3 only with 5 stars. Type 3 with
// 4 stars skips the second dialog.
if (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==2 || parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3 && _dialogresult.StarResponse.equals(BA.NumberToString(5))) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_sf = parent.mostCurrent._xui.Msgbox2Async(adminactivity.processBA,BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Will you rate us 5 stars in the Google Play Store?")),BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Thank you for the feedback!")),parent.mostCurrent._starter._db._translate("Rate"),parent.mostCurrent._starter._db._translate("Don't Ask Again"),parent.mostCurrent._starter._db._translate("Later"),anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"icon72.png"));
// Suspends until the message box closes. State 40 receives the response code.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", adminactivity.processBA, this, _sf);
this.state = 40;
return;
case 40:
this.state = 22;
_result = (Integer) result[0];
if (true) break;

case 22:
this.state = 29;
// Maps the response to its position among positive, negative and cancel (0, 1, 2) to pick which
// log line runs.
switch (BA.switchObjectToInt(_result,parent.mostCurrent._xui.DialogResponse_Positive,parent.mostCurrent._xui.DialogResponse_Negative,parent.mostCurrent._xui.DialogResponse_Cancel)) {
case 0: {
this.state = 24;
 break; }
case 1: {
this.state = 26;
 break; }
case 2: {
this.state = 28;
 break; }
}
if (true) break;

case 24:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("418219067","Will rate 5 stars",0);
 if (true) break;

case 26:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("418219069","Cancel",0);
 if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("418219071","Don't ask again",0);
 if (true) break;

case 29:
this.state = 30;
// Sends the raw response code, not its position.
parent.mostCurrent._starter._firebaseanalytics.SendEvent("WillRate5Stars",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Value",(Object)(_result)}));
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 35;
// Opens the rating page for type 0; type 1 with 5 stars; type 2 with a positive answer; type 3
// with both; or an excluded version. The null check keeps type 1 from reading a star result that
// was never set when screening is off.
if (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==0 || (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==1 && _dialogresult != null && _dialogresult.StarResponse.equals(BA.NumberToString(5))) || (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==2 && _result==parent.mostCurrent._xui.DialogResponse_Positive) || (parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3 && _result==parent.mostCurrent._xui.DialogResponse_Positive && _dialogresult.StarResponse.equals(BA.NumberToString(5))) || parent.mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(parent.mostCurrent._globalvars._version)) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
parent.mostCurrent._misc._rateapp(parent.mostCurrent.activityBA);
 if (true) break;

case 35:
this.state = 38;
 if (true) break;

case 37:
this.state = 38;
// Reached when the prompt conditions fail; reports that no rating happened.
_rb_finished(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 38:
this.state = -1;
// Restores the caller's date format. State -1 ends the loop on its next pass.
DateTime.setDateFormat(_oldformat);
if (true) break;

            }
        } catch (Exception e) {
            // catchState 0 means no handler is active, so the error propagates. Otherwise
            // execution jumps to the handler state, and the stored exception is what LastException
            // returns there.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            adminactivity.processBA.setLastException(e);
        }
    }
}
}

@Override
protected void onStart() {
    // Forwards start and stop to any registered hooks after the platform handling.
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
}
