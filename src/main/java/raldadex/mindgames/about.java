/*
 * Runs the app's About screen: a title bar, a web view showing an HTML page built from translated
 * database text and score explanations, a button that opens more apps, a rate button shown only to
 * some users, and an ad banner when globalvars._api is above 20. Android callbacks are passed to
 * the B4A runtime through the shared processBA as named events such as activity_create,
 * activity_resume, activity_pause and key events, and mostCurrent marks the one instance allowed
 * to act on them. Creation waits for the first layout pass, then builds activityBA, runs the
 * globals and raises activity_create and activity_resume in that order. Seven taps on the info
 * icon open an overlay of developer buttons that change game-list flags in globalvars, save them
 * to the key-value store and relabel themselves.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields hold state shared by every instance of this screen in the process; instance fields
 * hold the view wrappers that _globals recreates and the layout files fill.
 */
public class about extends SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * event method below reaches its views through it, so they need it to be non-null when they
	 * run.
	 */
	public static about mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root has a width, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised; it is passed as
	 * that event's firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by later instances; the event names
	 * raised through it are matched to the lowercase sub names loaded by loadHtSubs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy of the screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wkwebview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Accent color, set in _globals to RGB(10, 171, 165); used for the title panel, the two button
 * backgrounds and the developer buttons.
 */
public static int _basecolor = 0;
/**
 * White after _globals; in dark mode activity_create replaces it before it is used as the text
 * color of the two buttons.
 */
public static int _backcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btninfo = null;
/**
 * Counts info-icon taps; _globals sets it to 0 on each creation and _btninfo_click resets it when
 * the menu opens.
 */
public static int _developertapcount = 0;
public anywheresoftware.b4a.objects.PanelWrapper _developermenuoverlay = null;
public anywheresoftware.b4a.objects.PanelWrapper _developermenupanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _developermenuscroll = null;
public anywheresoftware.b4a.objects.PanelWrapper _developermenubuttonholder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndevelopernormal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndeveloperexperimental = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndeveloperallgames = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndevelopertestmode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndeveloperdone = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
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
 * Cached results of subExists, null until the first key event, so each lookup runs once per
 * instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Calls the same method on the package's main class by reflection; any failure is rethrown
 * unchecked, which stops afterFirstLayout before the globals or activity_create run.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Returns the class, not an instance; activity_create passes it to _views_addrippleoverlays.
 */
public static Class<?> getObject() {
		return about.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Set first so WaitForLayout and the instance checks in afterFirstLayout see this
		// instance.
		mostCurrent = this;
        // Only the first instance in the process creates processBA, loads the event subs of this
        // class and records the display density for layout scaling; later instances reuse all
        // three.
        if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.about");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Reached only when processBA already exists: an earlier instance that paused without
			// finishing is finished here, unless it is this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
				p.finish();
			}
		}
        // The runtime is marked paused here and only set active again by afterFirstLayout just
        // before it raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);

		// The window feature must be requested before setContentView below; these two calls match
		// the fullScreen and includeTitle constants.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared activity BA so nothing reaches the previous instance's BA while this
        // one waits for its layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared again so WaitForLayout does its work for this new instance even if an earlier
		// one already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and only when the call returns true is it posted
        // here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its size and calls
	 * afterFirstLayout once; it stops early if that already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again instead of building views with zero sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, fixing the root at the size it had
			// at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		// The activity-level BA binds event raising and view creation to this instance's layout,
		// with processBA as its parent.
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.about");
        
        // Shared through a weak reference so other modules can reach the current activity's BA
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode does the runtime get the SHELL and CREATE events and a reinitialized
        // activity wrapper; other runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then _globals recreates the view wrappers that
        // activity_create fills and reads.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create may finish the activity, for example when globalvars._runcount is 0, so
        // the instance is checked again after it returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one stops before raising
		// resume.
		if (this != mostCurrent)
			return;
        // The first resume is raised here; later ones come through ResumeMessage posted from
        // onResume.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later so menu items added during
        // activity_create are rebuilt; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use and appends in call order, keeping duplicates;
	 * onCreateOptionsMenu turns each entry into a menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When a handler for activity_actionbarhomeclick exists the home button is enabled by
            // reflection; any error is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook that returns true takes over menu creation; with no added items the method
        // returns false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its title, an icon when one is set, action-bar placement when
			// addToBar is set on API 11 and later, and a listener raising the lowercased event
			// name plus "_click"; an event name "Help" raises help_click.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one routed to activity_actionbarhomeclick and reported as handled; every
    // other item goes to the base class.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is always returned, so the menu is shown.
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
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    /**
     * Holds the lowercased event name given at creation; clicks raise name + "_click" with the
     * item title as sender and are always reported as handled.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key first. With an activity_keypress handler, Back on
		// API 18 and later is posted and reported as handled at once, so the handler's answer
		// arrives later; other keys are sent to the handler synchronously.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The handler lookup runs once and is cached for later key events.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
	 * Raises activity_keypress with the key code: a null or true result consumes the key, false
	 * for Back finishes the activity, and false for any other key returns false so onKeyDown falls
	 * through to the base class.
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
    @Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
            // Same order as onKeyDown: a hook returning true wins, then activity_keyup, where a
            // null or true result consumes the key; otherwise the base class handles it.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout built _activity, or one that is no longer
        // current, does nothing beyond the base call.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (about) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is the same value
        // logged as UserClosed above.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the runtime stays active and mostCurrent keeps this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised directly, so it runs after this callback returns and
        // ResumeMessage can recheck which instance is current.
        if (activityBA != null) { //will skip first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and, when run, raises activity_resume only if that instance is
     * still mostCurrent; a pause or a newer instance in between drops the message.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            about current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA gets the full result first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to recreate the view wrappers and reset
	 * colors and the tap count.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission; a grant result of 0 is reported as
        // true and any other value as false, and grantResults is read at the same index as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }


/**
 * Logs the screen view, closes at once when globalvars._runcount is 0, then builds a 60 dip title
 * bar with a holder panel below it, loads both layouts, adds the web view and ad, translates and
 * colors the views and finally decides whether the rate button shows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"ABOUT");
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
// In dark mode the button text color comes from the misc helper instead of white; this has to
// happen before the buttons are colored below.
if (mostCurrent._globalvars._darkmode==anywheresoftware.b4a.keywords.Common.True) { 
_backcolor = mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA);};
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
// Title bar at the top, 60 dip tall; the holder below starts at 60 dip and takes the rest. On an
// 800 px screen at density 2 the title is 120 px and the holder 680 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._titlepanel.LoadLayout("TitleNav",mostCurrent.activityBA);
// The icon is resized to the button's current size, so it must follow LoadLayout("TitleNav"),
// which fills _btninfo.
mostCurrent._btninfo.SetBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"braincircle.png",mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
// Ripple overlays on the title bar are added only when globalvars._api is above 20.
if (mostCurrent._globalvars._api>20) { 
mostCurrent._misc._views_addrippleoverlays(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._titlepanel.getObject()))),getObject());
 };
mostCurrent._holderpanel.LoadLayout("About",mostCurrent.activityBA);
// Pro builds hide button1, the button that opens more apps.
if (mostCurrent._globalvars._appcompiletype.equals("Pro")) { 
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// For right-to-left languages the title panel layout is flipped.
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._titlepanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._wkwebview1.Initialize(mostCurrent.activityBA,"WKWebView1");
// The web view fills panel1 except for 50 dip at the bottom, with a floor of 1 dip: if panel1 is
// 40 dip tall, 40 - 50 gives -10 and the height becomes 1 dip.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._wkwebview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._panel1.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))));
if (mostCurrent._globalvars._api>20) { 
// The smart banner is placed in the bottom 50 dip of the activity and loaded only when
// globalvars._api is above 20.
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ad.LoadAd();
 };
mostCurrent._starter._db._changetextlangtab((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),BA.NumberToString(4));
mostCurrent._wkwebview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wkwebview1.LoadHtml(_buildabouthtml());
mostCurrent._wkwebview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The title is fitted to its label and drawn in black whatever the dark mode setting.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,mostCurrent._starter._db._translate("About"));
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panel2.setColor(_backcolor);
mostCurrent._titlepanel.setColor(_basecolor);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button1.getObject()))),_basecolor);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button2.getObject()))),_basecolor);
// Each button's layout text is used as the translation key, so the layout must hold the
// untranslated text.
mostCurrent._button1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(mostCurrent._button1.getText())));
mostCurrent._button2.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(mostCurrent._button2.getText())));
// Shrinks each button's text to fit its height, with 9 as the size argument.
mostCurrent._labelsextra._shrinktoheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button1.getObject()))),(float) (9));
mostCurrent._labelsextra._shrinktoheight(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button2.getObject()))),(float) (9));
mostCurrent._button1.setTextColor(_backcolor);
mostCurrent._button2.setTextColor(_backcolor);
// These colors come last, so panel2's earlier _backcolor and the web view's transparent color are
// both replaced by the misc background color.
mostCurrent._panel1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._panel2.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._wkwebview1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
// the rate button only shows for users who like the app, have played enough and have not rated yet
if ((BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault((Object)("love"),(Object)("no")))).equals("yes") && ((int) BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault((Object)("playcount"),(Object)(0)))>5 && (BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault((Object)("rated"),(Object)("no")))).equals("no"))) { 
// All three keys must match: love is "yes", playcount is above 5 and rated is "no". Missing keys
// fall back to defaults that hide the button, and a playcount of exactly 5 still hides it.
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The same runcount check as in activity_create, so returning to this screen also closes it.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Appends an h2 heading with the escaped title as given and a paragraph whose body is translated
 * first and then escaped; callers pass titles already read from the database.
 */
public static String  _appendscoredefinition(anywheresoftware.b4a.keywords.StringBuilderWrapper _html,String _title,String _bodytext) throws Exception{
_html.Append("<h2>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,_title)).Append("</h2><p>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,mostCurrent._starter._db._translate(_bodytext))).Append("</p>");
return "";
}
/**
 * Closes the screen.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btninfo_click() throws Exception{
// seven taps on the info icon open the developer options
_developertapcount = (int) (_developertapcount+1);
// The seventh tap opens the menu; the count goes back to 0 first, so each later opening needs
// seven more taps.
if (_developertapcount>=7) { 
_developertapcount = (int) (0);
_showdevelopermenu();
 };
return "";
}
/**
 * Builds the page in one pass: dark-mode colors and CSS, a heading with the translated app name
 * and version, the stored ABOUT1 text, four score explanations, a seven-row table of score ranges
 * and a footer, then passes the whole document to _localizehtmldocument.
 */
public static String  _buildabouthtml() throws Exception{
String _textcolor = "";
String _backgroundcolor = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _html = null;
String _about = "";
String[] _scoreranges = null;
int _i = 0;
// Text and background colors are chosen as a pair from the dark mode flag so the page stays
// readable in both modes.
_textcolor = BA.ObjectToString((mostCurrent._globalvars._darkmode==anywheresoftware.b4a.keywords.Common.True ? (Object)("#eeeeee") : (Object)("#222222")));
_backgroundcolor = BA.ObjectToString((mostCurrent._globalvars._darkmode==anywheresoftware.b4a.keywords.Common.True ? (Object)("#16191b") : (Object)("#ffffff")));
_html = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_html.Initialize();
// SmartStringFormatter with an empty format inserts the color strings unchanged into the CSS.
_html.Append("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><style>body{margin:18px;color:").Append(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_textcolor)).Append(";background:").Append(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_backgroundcolor)).Append(";font:1.25em/1.5 sans-serif;overflow-wrap:break-word}h1{font-size:1.3em}h2{font-size:1.1em;margin-top:1.5em}table{border-collapse:collapse}th,td{text-align:start;padding:6px 12px 6px 0}a{color:#009da4}</style></head><body>");
_html.Append("<h1>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,mostCurrent._starter._db._translate("Mind Games"))).Append(" ").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,mostCurrent._globalvars._version)).Append("</h1>");
// line breaks in the stored text become paragraph breaks after escaping
_about = anywheresoftware.b4a.keywords.Common.Regex.Replace("(?i)<br\\s*/?>",(String) (mostCurrent._starter._db._getvalbyfullid("ABOUT1")),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
// Escaping happens before the newline replacement, so only the paragraph tags added here survive
// as markup: "A<br>B" becomes "A\nB" and then "<p>A</p><p>B</p>".
_html.Append("<p>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,_about).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"</p><p>")).Append("</p>");
// Headings come from database ids 146, 58, 185 and 12; the English body texts are translation
// keys.
_appendscoredefinition(_html,mostCurrent._starter._db._getvalstronly(BA.NumberToString(146)),"Your raw score records the points you earned in a game. Each game's instructions explain its scoring rules.");
_appendscoredefinition(_html,mostCurrent._starter._db._getvalstronly(BA.NumberToString(58)),"Standardized scores use the app's reference data for your age group to put supported games on a common scale. The scale has an average of 100 and a standard deviation of 15.");
_appendscoredefinition(_html,mostCurrent._starter._db._getvalstronly(BA.NumberToString(185)),"A percentile estimates where your score falls within the app's reference data for your age group. A percentile of 60 means your score is estimated to be higher than about 60% of that reference group.");
_appendscoredefinition(_html,mostCurrent._starter._db._getvalstronly(BA.NumberToString(12)),"These descriptions refer to your performance in a game, not to your intelligence or health. The numbers below are standardized scores, not percentages.");
// Seven range labels, highest first; row i pairs label i with the description stored under id 18 +
// i.
_scoreranges = new String[]{"140+","130 - <140","120 - <130","110 - <120","90 - <110","80 - <90","<80"};
_html.Append("<table>");
{
final int step18 = 1;
// The limit is length - 1 = 6 and the loop is inclusive, so it runs for i = 0 to 6 and reads ids
// 18 to 24.
final int limit18 = (int) (_scoreranges.length-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
// the range descriptions are stored under ids 18 and up
_html.Append("<tr><th scope='row'>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,_scoreranges[_i])).Append("</th><td>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,mostCurrent._starter._db._getvalstronly(BA.NumberToString((18+_i))))).Append("</td></tr>");
 }
};
_html.Append("</table><p>").Append(mostCurrent._misc._escapehtml(mostCurrent.activityBA,mostCurrent._starter._db._translate("Copyright"))).Append(" (C) Sample Studio, Inc.</p><p><a href='mailto:support@samplestudio.example'>support@samplestudio.example</a></p></body></html>");
return mostCurrent._misc._localizehtmldocument(mostCurrent.activityBA,_html.ToString());
}
/**
 * Opens the more-apps screen through the misc helper.
 */
public static String  _button1_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Starts rating the app through the misc helper.
 */
public static String  _button2_click() throws Exception{
mostCurrent._misc._rateapp(mostCurrent.activityBA);
return "";
}
/**
 * Removes the overlay when one exists, then always calls _loadgames, whether or not any flag
 * changed.
 */
public static String  _closedevelopermenu() throws Exception{
if (mostCurrent._developermenuoverlay.IsInitialized()) { 
mostCurrent._developermenuoverlay.RemoveView();};
mostCurrent._starter._db._loadgames();
return "";
}
/**
 * At most two lines; on API 26 and later the size is stepped in increments of 1 between the two bounds. The final 2
 * is TypedValue.COMPLEX_UNIT_SP, so the bounds are in sp.
 */
public static String  _configuredevelopertext(anywheresoftware.b4a.objects.B4XViewWrapper _xview,int _minimumsize,int _maximumsize) throws Exception{
anywheresoftware.b4j.object.JavaObject _textview = null;
int _granularity = 0;
// up to two lines, auto-sized between the given text sizes on API 26 and later
_textview = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _xview.getObject()));
_textview.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_textview.RunMethod("setMaxLines",new Object[]{(Object)(2)});
_granularity = (int) (1);
if (android.os.Build.VERSION.SDK_INT >= 26) {
_textview.RunMethod("setAutoSizeTextTypeUniformWithConfiguration",new Object[]{(Object)(_minimumsize),(Object)(_maximumsize),(Object)(_granularity),(Object)(2)});
 };
return "";
}
/**
 * The text argument is also the button's event name, so "DevNormal" raises clicks handled by
 * _devnormal_click; it is shown as the label until _refreshdevelopermenu replaces it. The button
 * sits 20 dip in from each side and is 60 dip tall, and it reads the holder's width, which must be
 * set first.
 */
public static anywheresoftware.b4a.objects.ButtonWrapper  _createdevelopermenubutton(String _text,int _top) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,_text);
mostCurrent._developermenubuttonholder.AddView((android.view.View)(_b.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_top,(int) (mostCurrent._developermenubuttonholder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_b.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))});
_xview = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_b.getObject())));
// Filled with the accent color, no border, 10 dip corners, and a text color chosen to contrast
// with the accent.
_xview.SetColorAndBorder(_basecolor,(int) (0),_basecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_b.setTextColor(mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA,_basecolor));
_b.setTextSize((float) (18));
return _b;
}
/**
 * Game-list modes exclude each other: All games clears experimental and also turns deprecated
 * games on; test mode is left as it is.
 */
public static String  _devallgames_click() throws Exception{
mostCurrent._globalvars._showallgames = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._globalvars._showexperimentalgames = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._globalvars._showdeprecatedgames = anywheresoftware.b4a.keywords.Common.True;
_savedevelopersettings();
_refreshdevelopermenu();
return "";
}
/**
 * Both the Done button and a tap on the dark overlay close the menu the same way.
 */
public static String  _devdone_click() throws Exception{
_closedevelopermenu();
return "";
}
public static String  _developeroverlay_click() throws Exception{
_closedevelopermenu();
return "";
}
/**
 * The label is translated and passed with an "[ON] %s" or "[OFF] %s" template to _translater,
 * chosen by the flag.
 */
public static String  _developersettingtext(String _label,boolean _value) throws Exception{
return mostCurrent._starter._db._translater(mostCurrent._starter._db._translate(_label),BA.ObjectToString((_value==anywheresoftware.b4a.keywords.Common.True ? (Object)("[ON] %s") : (Object)("[OFF] %s"))));
}
/**
 * Experimental only clears both other list flags.
 */
public static String  _devexperimental_click() throws Exception{
mostCurrent._globalvars._showexperimentalgames = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._globalvars._showallgames = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._globalvars._showdeprecatedgames = anywheresoftware.b4a.keywords.Common.False;
_savedevelopersettings();
_refreshdevelopermenu();
return "";
}
/**
 * Normal clears all three list flags.
 */
public static String  _devnormal_click() throws Exception{
mostCurrent._globalvars._showexperimentalgames = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._globalvars._showallgames = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._globalvars._showdeprecatedgames = anywheresoftware.b4a.keywords.Common.False;
_savedevelopersettings();
_refreshdevelopermenu();
return "";
}
/**
 * Test mode flips on its own and does not change the list mode.
 */
public static String  _devtestmode_click() throws Exception{
mostCurrent._globalvars._developertestmode = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._developertestmode);
_savedevelopersettings();
_refreshdevelopermenu();
return "";
}
/**
 * Called through the globals event on every creation: wrappers are replaced with fresh
 * uninitialized ones and the colors and tap count go back to defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._wkwebview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblsettings = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (171),(int) (165));
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_developertapcount = (int) (0);
mostCurrent._developermenuoverlay = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._developermenupanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._developermenuscroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._developermenubuttonholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btndevelopernormal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndeveloperexperimental = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndeveloperallgames = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndevelopertestmode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndeveloperdone = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._wkwebview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _refreshdevelopermenu() throws Exception{
boolean _normalactive = false;
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
int _i = 0;
// Normal is shown as on when neither experimental nor all games is set; the deprecated flag plays
// no part.
_normalactive = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._showexperimentalgames || mostCurrent._globalvars._showallgames);
mostCurrent._btndevelopernormal.setText(BA.ObjectToCharSequence(_developersettingtext("Normal games",_normalactive)));
mostCurrent._btndeveloperexperimental.setText(BA.ObjectToCharSequence(_developersettingtext("Experimental games only",mostCurrent._globalvars._showexperimentalgames)));
mostCurrent._btndeveloperallgames.setText(BA.ObjectToCharSequence(_developersettingtext("All games",mostCurrent._globalvars._showallgames)));
mostCurrent._btndevelopertestmode.setText(BA.ObjectToCharSequence(_developersettingtext("Test mode (10 second games)",mostCurrent._globalvars._developertestmode)));
mostCurrent._btndeveloperdone.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Done")));
// Each button is set to two lines with text auto-sized between 11 and 18 after its text changes.
final Object[] _buttons = new Object[]{mostCurrent._btndevelopernormal.getObject(),mostCurrent._btndeveloperexperimental.getObject(),mostCurrent._btndeveloperallgames.getObject(),mostCurrent._btndevelopertestmode.getObject(),mostCurrent._btndeveloperdone.getObject()};
for (_i = 0; _i < _buttons.length;_i++){
_button = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button)(_buttons[_i])));
_configuredevelopertext((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_button.getObject()))),(int) (11),(int) (18));
 }
return "";
}
/**
 * Saves three flags; the deprecated-games flag set by the list modes is not written here.
 */
public static String  _savedevelopersettings() throws Exception{
mostCurrent._starter._globalkvs._put("developer_show_experimental_games",(Object)(mostCurrent._globalvars._showexperimentalgames));
mostCurrent._starter._globalkvs._put("developer_show_all_games",(Object)(mostCurrent._globalvars._showallgames));
mostCurrent._starter._globalkvs._put("developer_test_mode",(Object)(mostCurrent._globalvars._developertestmode));
return "";
}
/**
 * Any overlay still present is removed first, so repeated openings do not stack menus.
 */
public static String  _showdevelopermenu() throws Exception{
int _menuwidth = 0;
int _menuheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _titlexview = null;
int _buttonstep = 0;
if (mostCurrent._developermenuoverlay.IsInitialized()) { 
mostCurrent._developermenuoverlay.RemoveView();};
// dimmed full-screen overlay; tapping it closes the menu
mostCurrent._developermenuoverlay.Initialize(mostCurrent.activityBA,"DeveloperOverlay");
// The overlay is black at alpha 180 of 255 and covers the whole activity.
mostCurrent._developermenuoverlay.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._developermenuoverlay.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._developermenupanel.Initialize(mostCurrent.activityBA,"");
// The menu is at most 420 by 390 dip, with at least 16 dip side margins and 12 dip top and bottom,
// and is centered: on a 360 dip wide screen it is 328 dip wide at x = 16 dip.
_menuwidth = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (420)),mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
_menuheight = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (390)),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
mostCurrent._developermenuoverlay.AddView((android.view.View)(mostCurrent._developermenupanel.getObject()),(int) ((mostCurrent._activity.getWidth()-_menuwidth)/(double)2),(int) ((mostCurrent._activity.getHeight()-_menuheight)/(double)2),_menuwidth,_menuheight);
_xview = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._developermenupanel.getObject())));
_xview.SetColorAndBorder(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._misc._getcolortext(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_titlelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._developermenupanel.AddView((android.view.View)(_titlelabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_menuwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_titlexview = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_titlelabel.getObject())));
_titlexview.SetTextAlignment("CENTER","CENTER");
_titlelabel.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Developer Options")));
_titlelabel.setTextSize((float) (24));
_titlelabel.setTextColor(mostCurrent._misc._getcolortext(mostCurrent.activityBA));
_configuredevelopertext(_titlexview,(int) (18),(int) (24));
// Rows are 68 dip apart, so the content is 5 × 68 = 340 dip. The scroll area starts 62 dip down
// and is the menu height minus 74 dip, at least 1 dip; at the full 390 dip that is 316 dip, so the
// content scrolls.
_buttonstep = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68));
mostCurrent._developermenuscroll.Initialize(mostCurrent.activityBA,(int) (_buttonstep*5));
mostCurrent._developermenupanel.AddView((android.view.View)(mostCurrent._developermenuscroll.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62)),_menuwidth,(int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_menuheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (74)))));
mostCurrent._developermenuscroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The button holder becomes the scroll view's inner panel, and its width is set before the buttons
// are created because _createdevelopermenubutton reads it.
mostCurrent._developermenubuttonholder = mostCurrent._developermenuscroll.getPanel();
mostCurrent._developermenubuttonholder.setWidth(_menuwidth);
mostCurrent._developermenubuttonholder.setHeight((int) (_buttonstep*5));
// Button tops are 0, 68, 136, 204 and 272 dip.
mostCurrent._btndevelopernormal = _createdevelopermenubutton("DevNormal",(int) (0));
mostCurrent._btndeveloperexperimental = _createdevelopermenubutton("DevExperimental",_buttonstep);
mostCurrent._btndeveloperallgames = _createdevelopermenubutton("DevAllGames",(int) (_buttonstep*2));
mostCurrent._btndevelopertestmode = _createdevelopermenubutton("DevTestMode",(int) (_buttonstep*3));
mostCurrent._btndeveloperdone = _createdevelopermenubutton("DevDone",(int) (_buttonstep*4));
_refreshdevelopermenu();
return "";
}
/**
 * Returning true stops the web view from loading the URL itself; any other scheme returns false
 * and loads in place.
 */
public static boolean  _wkwebview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
// web and mail links open outside the app
if (_url.startsWith("https://") || _url.startsWith("http://") || _url.startsWith("mailto:")) { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
}
