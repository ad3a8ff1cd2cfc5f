/*
 * Shows one learning tip or exercise at a time, read from a local "learning" table and rendered as
 * HTML in a web view, with an optional switch that hides the item from later visits. Android
 * lifecycle callbacks forward to a B4A runtime held in processBA, which raises named events such
 * as "activity_create" and "activity_resume" that reach the static underscore methods near the
 * end. onCreate polls through WaitForLayout until the root layout has a nonzero width, then
 * afterFirstLayout builds the activity-level BA, runs the globals and raises create and resume in
 * that order. _activity_create either browses the filtered list, where _showlearning advances a
 * persisted index "lid", or reopens a single item by id through _showlearningitem; both build
 * views with _setupviews and then page text with _buildhtml. The static fields _lid, _itemcursor,
 * _currentitem and _showshowagain are shared by all these methods and outlive any one instance.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The instance fields hold views and the runtime objects of one screen, while the static fields
 * hold the process-wide runtime and the learning state that later instances reuse.
 */
public class learning extends SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event handlers reach every view through it, and several callbacks return early when it is
	 * not this instance.
	 */
	public static learning mostCurrent;
	/**
	 * Reset to false in each onCreate and set once WaitForLayout sees a measured layout, so create
	 * and resume are raised only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event, so it
	 * is true only for the first instance in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process and reused by every later instance.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume relies on that null to skip its resume
	 * event while creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null onCreateOptionsMenu adds nothing and returns
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it so that only
     * one instance remains alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the key handler, left null until the first key press so the
     * lookup happens only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each of these view wrappers is replaced with a fresh object by _globals on every creation and
 * initialized later by _setupviews.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bottompanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public raldadex.mindgames.mwfirebaseadmobnative _nad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbottom = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wkwebview1 = null;
public raldadex.mindgames.swiftbutton _btnback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btninfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_cb = null;
public raldadex.mindgames.b4xswitch _b4xswitch_cb = null;
public b4a.example.dateutils _dateutils = null;
/**
 * The module references from here on are declared null and are not assigned anywhere in this file.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the handler table for
		// this class and records the screen density for BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.learning");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (learning).");
				previous.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout marks it active, so nothing treats
        // it as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The shared activity BA is cleared here and replaced in afterFirstLayout once the new one
        // exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Must be reset before polling starts, otherwise WaitForLayout would return at once and
		// create would never be raised.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Polling is scheduled here, 5 ms later, only when startFromActivity returns true;
        // otherwise this method does not schedule it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

/**
 * Re-posts itself every 5 ms until the root layout has a width, then pins the layout size and
 * hands over to afterFirstLayout.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		// A width of zero means the first layout pass has not happened yet, so the runnable tries
		// again after another 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
            return;
        }
		// Copies the measured height and width into the layout params so the root keeps that fixed
		// size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
    }
}

/**
 * Finishes creation once the size is known: builds the activity BA and wrapper, runs the globals,
 * then raises activity_create followed by activity_resume.
 */
private void afterFirstLayout() {
    // A newer instance may have become current while layout was pending, in which case this one
    // does nothing.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.learning");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so the views created for this instance are numbered from zero.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Only in shell mode are the extra SHELL and CREATE events raised and the activity wrapper
    // reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.learning", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The process globals run before _globals, and both run before activity_create, because
    // _setupviews uses the wrappers that _globals creates; skipping _globals would leave those
    // fields null.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (learning) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can run code that changes mostCurrent, so the check repeats before
		// resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (learning) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection; a failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	
	/**
	 * Buffers a menu item until the options menu is built; duplicates are kept as separate
	 * entries.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection errors are printed and ignored.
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get showAsAction 1 through reflection; errors are
				        // printed and the item stays in the menu.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so the click raises "<name>_click" in
			// lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id raises activity_actionbarhomeclick and is consumed; every other id
    // goes to the base class.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item and raises its click event with the item title as the sender.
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
     * Returns the class object; _activity_pause records it as a string and _setupviews passes it
     * as the owner of the native ad.
     */
    public static Class<?> getObject() {
		return learning.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress handler is
        // consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and reported as consumed
			// at once, so the handler runs after this call returns; other keys run synchronously.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				// A false result falls through to the base class, which keeps default key
				// handling.
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler, either posted with kc or called directly with a key
	 * code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed. If the handler returns false for the back
			// key the activity finishes itself and true is returned; false for any other key, such
			// as a volume key, gives false and leaves the key to the system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The same rule applies without the back-key case: null or true consumes the key and
			// false passes it to the base class.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is done for an instance that never finished creation or is no longer the current
        // one.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (learning) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (learning) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is dropped, so
        // stale handlers find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from trying to finish an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted to run after onResume returns, and it is skipped if
        	// another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance only weakly, so a pending message does not keep a finished activity in
     * memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the message when no instance is current or the current one differs from the
			// one that posted it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (learning) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to processBA, while the hook receives only the request and
		// result codes and not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which reaches _globals and recreates the view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event for each permission, with true when its grant result
 * is 0, the Android value for granted; grantResults is indexed in step with permissions.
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

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
    
    
    try {
    Class<?> appClass = Class.forName(BA.applicationContext.getPackageName() + ".main");
    
    
        appClass.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    
} catch (Exception e) {
    throw new RuntimeException(e);
}

}
/**
 * True while browsing the filtered list with the Show Again switch visible; false when one item is
 * opened by id. Being static, it decides which mode the next creation uses.
 */
public static boolean _showshowagain = false;
/**
 * True until the first activity_create finishes and is passed to _showlearning on that call.
 */
public static boolean _starting = false;
/**
 * Index in _itemcursor of the item on screen; it is stored under "lid" so the next visit can
 * continue from it.
 */
public static int _lid = 0;
/**
 * Id of the item on screen, taken from the row's "id" column by _buildhtml; the switch handler
 * requires it to be numeric.
 */
public static String _currentitem = "";
public static String _resultstitle = "";
public static String _topscorestitle = "";
/**
 * List of row maps from the learning table; _buildhtml reads the row at _lid.
 */
public static anywheresoftware.b4a.objects.collections.List _itemcursor = null;
/**
 * Restores the defaults of the static learning state: list mode, first start, index 0 and an empty
 * cursor.
 */
public static String  _process_globals() throws Exception{
_showshowagain = anywheresoftware.b4a.keywords.Common.True;
_starting = anywheresoftware.b4a.keywords.Common.True;
_lid = (int) (0);
_currentitem = "";
_resultstitle = "";
_topscorestitle = "";
_itemcursor = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Closes the screen when the run count is 0. Otherwise list mode loads the next available item,
 * and single-item mode reopens _currentitem, so a screen last opened for one item shows that item
 * again.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"LEARNING");
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();return "";};
if (_showshowagain) { 
_showlearning(_starting);
 }else {
_showlearningitem(_currentitem);
 };
_starting = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Records this class as the last activity in the starter module whenever the screen pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
return "";
}
/**
 * Closes again when the run count is 0; otherwise an already initialized native ad is removed and
 * loaded again with square corners, and any error is only logged.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();return "";};
try { 
if (mostCurrent._nad.IsInitialized()) { 
mostCurrent._nad._removeview();
mostCurrent._nad._coloroptions.BorderRadius = 0;
mostCurrent._nad._loadunifiednativead();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("84803599",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),0);
 };
return "";
}
/**
 * Switch changes go through the same handler as a tap on its label.
 */
public static String  _b4xswitch_cb_valuechanged(boolean _value) throws Exception{
_cb_checkedchange(_value);
return "";
}
/**
 * All views are removed before the activity finishes.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the page for the row at _lid and returns an empty string when the cursor is uninitialized
 * or empty or _lid is outside it, so callers then load an empty page.
 */
public static String  _buildhtml() throws Exception{
anywheresoftware.b4a.objects.collections.Map _curmap = null;
String _introlbl = "";
String _conceptlbl = "";
String _desclbl = "";
String _txtextra = "";
int _alsoincludeid = 0;
String _html = "";
anywheresoftware.b4a.objects.collections.Map _alsoincludemap = null;
String _alsoconcept = "";
String _alsodesc = "";
String _upgradelink = "";
_curmap = new anywheresoftware.b4a.objects.collections.Map();
_introlbl = "";
_conceptlbl = "";
_desclbl = "";
_txtextra = "";
_alsoincludeid = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_itemcursor.IsInitialized())) { 
if (true) return "";};
if (_itemcursor.getSize()==0) { 
if (true) return "";};
if ((_lid<0) || (_lid>=_itemcursor.getSize())) { 
if (true) return "";};
_curmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_itemcursor.Get(_lid)));
// The default intro line is for tips; exercises get a different line just below.
_introlbl = mostCurrent._starter._db._translate("You may use this in your life and during game play.");
// items without a concept are exercises
if (_getmapintvalue(_curmap,"concept")==0) { 
_introlbl = mostCurrent._starter._db._translate("You may take some time now to perform this exercise.");
 };
_conceptlbl = mostCurrent._starter._db._getlearningtext(_curmap,"concept");
_desclbl = mostCurrent._starter._db._getlearningtext(_curmap,"description");
// Records the displayed row's id, which _cb_checkedchange later reads and writes into the hidden
// list.
_currentitem = BA.ObjectToString(_curmap.Get((Object)("id")));
_alsoincludemap = new anywheresoftware.b4a.objects.collections.Map();
_alsoconcept = "";
_alsodesc = "";
_upgradelink = "";
_txtextra = "";
// A positive "alsoinclude" value names a second learning row whose concept and description are
// appended under the main text.
if (_getmapintvalue(_curmap,"alsoinclude")>0) { 
_alsoincludeid = _getmapintvalue(_curmap,"alsoinclude");
_alsoincludemap = mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,"select * from learning where id=?",new String[]{BA.NumberToString(_alsoincludeid)});
// If that row cannot be loaded, the failure is only logged and the page is built without the extra
// block.
if (_alsoincludemap== null || _alsoincludemap.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("85065750","BuildHtml: unable to load alsoinclude learning row",0);
 }else {
_alsoconcept = mostCurrent._starter._db._getlearningtext(_alsoincludemap,"concept");
_alsodesc = mostCurrent._starter._db._getlearningtext(_alsoincludemap,"description");
_txtextra = (""+"\t<div style=\"text-align:center;font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;font-weight:bold;color:#444444;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_alsoconcept))+"</div><br>\n"+"\t<div style=\"text-align:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._righttoleft ? ("right") : ("left")))+";color:#444444;font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_alsodesc))+"</div><br>");
 };
 };
// The upgrade link appears only while ads are enabled; its href "upgrade" is caught by
// _wkwebview1_overrideurl.
if (mostCurrent._globalvars._adsenabled) { 
_upgradelink = (""+"<div style=\"text-align:center;font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;font-weight:bold;\"><a href=\"upgrade\" style=\"color:#007BA7;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._translate("Upgrade for more tips and exercises")))+"</a></div><br>");
 };
// Body and blocks each use 1.3em, and since em is relative to the parent, the text inside a block
// ends up at 1.3 × 1.3 = 1.69 times the base size; description alignment follows the right-to-left
// setting.
_html = (""+"<!DOCTYPE><HTML>\n"+"\t<BODY bgcolor=white style=\"font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;\">\n"+"\t<div style=\"text-align:center;font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;color:#007BA7;font-weight:bold;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_introlbl))+"</div><br>\n"+"\t<div style=\"text-align:center;font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;font-weight:bold;color:#444444;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_conceptlbl))+"</div><br>\n"+"\t<div style=\"font-size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(1.3f))+"em;text-align:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._righttoleft ? ("right") : ("left")))+";color:#444444;\">"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_desclbl))+"</div><br>\n"+"\t"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_txtextra))+"\n"+"\t"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_upgradelink))+"\n"+"\t</BODY></HTML>");
// Dark mode swaps colours by plain text replacement: the white background becomes black and every
// "444444" becomes "FFFFFF", while the "#007BA7" intro and link colours stay unchanged.
if (mostCurrent._globalvars._darkmode) { 
_html = _html.replace("bgcolor=white","bgcolor=black");
_html = _html.replace("444444","FFFFFF");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("85065775",_html,0);
_html = mostCurrent._misc._localizehtmldocument(mostCurrent.activityBA,_html);
if (true) return _html;
return "";
}
/**
 * Acts only in list mode with a numeric _currentitem and a valid cursor index; otherwise the
 * switch change is ignored.
 */
public static String  _cb_checkedchange(boolean _checked) throws Exception{
int _ci = 0;
anywheresoftware.b4a.objects.collections.List _persistedlist = null;
int _newlid = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_showshowagain)) { 
if (true) return "";};
if (_currentitem.equals("")) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_currentitem))) { 
if (true) return "";};
if (anywheresoftware.b4a.keywords.Common.Not(_itemcursor.IsInitialized())) { 
if (true) return "";};
if ((_lid<0) || (_lid>=_itemcursor.getSize())) { 
if (true) return "";};
_ci = 0;
// Parsed as a double and then truncated, so an id stored as "12.0" still gives 12.
_ci = (int)(Double.parseDouble(_currentitem));
_persistedlist = new anywheresoftware.b4a.objects.collections.List();
_persistedlist = mostCurrent._misc._data_list_restore(mostCurrent.activityBA,("conceptids"));
_newlid = _lid;
// unchecked: hide this item and step back so the following item keeps its position
if (anywheresoftware.b4a.keywords.Common.Not(_checked)) { 
// The id is added only once, so toggling off repeatedly does not grow the list.
if (_persistedlist.IndexOf((Object)(_ci))==-1) { 
_persistedlist.Add((Object)(_ci));};
// Example: the screen shows id 17 at _lid 3 and the switch is turned off, so 2 is stored; the next
// load skips id 17, adds 1 to get 3 and shows the row that used to sit at 4. At _lid 0 this stores
// -1, which the next load turns into 0.
_newlid = (int) (_lid-1);
 }else {
// Switching back on removes every copy of the id, and the stored index stays at _lid so the next
// visit moves past this item.
while (_persistedlist.IndexOf((Object)(_ci))>-1) {
_persistedlist.RemoveAt(_persistedlist.IndexOf((Object)(_ci)));
 }
;
 };
// The index and the hidden-id list are written on every accepted change, whichever way the switch
// moved.
mostCurrent._starter._globalkvs._put(BA.ObjectToString("lid"),(Object)(_newlid));
mostCurrent._misc._data_list_persist(mostCurrent.activityBA,_persistedlist,("conceptids"));
return "";
}
/**
 * Loads every learning row not hidden by the user (and only rows with Pro='0' while ads are
 * enabled), moves _lid one past the stored index, and returns whether any row was found.
 */
public static boolean  _checkavailableandloaditems() throws Exception{
String _query = "";
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _persistedlist = null;
_query = "";
_persistedlist = new anywheresoftware.b4a.objects.collections.List();
_persistedlist = mostCurrent._misc._data_list_restore(mostCurrent.activityBA,("conceptids"));
// Hidden ids become an "ID not in" clause built from the SQL list that _listtosql returns.
if (_persistedlist.getSize()>0) { 
_query = _query+(" ID not in ")+mostCurrent._starter._db._listtosql(_persistedlist);};
// With ads on and nothing hidden the query is "select * from learning where  Pro='0'"; with both
// conditions they are joined by "and".
if (mostCurrent._globalvars._adsenabled) { 
if (anywheresoftware.b4a.keywords.Common.Not(_query.equals(""))) { 
_query = _query+" and ";};
_query = _query+" Pro='0'";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_query.equals(""))) { 
_query = "select * from learning where "+_query;
 }else {
_query = "select * from learning";
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"sql query "+_query);
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._dbutils2._executelistofmaps(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,_query,(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
// The stored index defaults to -1, so the first visit gets 0 and each later visit gets the next
// row.
_lid = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault(BA.ObjectToString("lid"),(Object)(-1)))+1.0);
// Past the end it wraps to 0. An empty result also gives 0, because 0 > -1, and _buildhtml then
// finds no row.
if (_lid>_lst.getSize()-1) { 
_lid = (int) (0);};
mostCurrent._starter._globalkvs._put(BA.ObjectToString("lid"),(Object)(_lid));
_itemcursor = _lst;
mostCurrent._misc._logm(mostCurrent.activityBA,"current item set to "+BA.NumberToString(_lid));
if (_lst.getSize()>0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;
}
/**
 * Reads an integer column from a row map, returning 0 for a null map, a missing key or a
 * non-numeric value; a number such as 3.7 is truncated to 3.
 */
public static int  _getmapintvalue(anywheresoftware.b4a.objects.collections.Map _map1,String _key) throws Exception{
Object _obj = null;
if (_map1== null) { 
if (true) return (int) (0);};
_obj = _map1.GetDefault((Object)(_key),(Object)(0));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_obj))) { 
if (true) return (int) (BA.ObjectToNumber(_obj));};
if (true) return (int) (0);
return 0;
}
/**
 * Recreates the view wrappers for a new instance; it must run before _setupviews, which
 * initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._bottompanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._nad = new raldadex.mindgames.mwfirebaseadmobnative();
mostCurrent._pnlbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wkwebview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnback = new raldadex.mindgames.swiftbutton();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label_cb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b4xswitch_cb = new raldadex.mindgames.b4xswitch();
return "";
}
/**
 * Tapping the label passes the switch's current value instead of flipping it, so the hidden state
 * is applied again as it stands.
 */
public static String  _label_cb_click() throws Exception{
_cb_checkedchange(mostCurrent._b4xswitch_cb._getvalue());
return "";
}
/**
 * Places the switch and its label side by side in the row panel, sizes the label to its wrapped
 * text and returns the row's new height.
 */
public static int  _layoutshowagainrow(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _sw = null;
int _hpadding = 0;
int _gap = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _ms = null;
int _desired = 0;
_sw = mostCurrent._b4xswitch_cb._mbase;
_hpadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._label_cb.getObject()));
// The label gets what the row width leaves after both paddings, the gap and the switch, never less
// than 1dip; at density 1 a 400px row with a 50px switch gives 400 - 32 - 8 - 50 = 310px.
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_pnl.getWidth()-_hpadding*2-_gap-_sw.getWidth())));
// In right-to-left mode the switch sits on the left with the label after it; otherwise the switch
// is at the right edge and the label starts at the left padding.
if (mostCurrent._starter._righttoleft) { 
_sw.setLeft(_hpadding);
_lbl.setLeft((int) (_sw.getLeft()+_sw.getWidth()+_gap));
 }else {
_sw.setLeft((int) (_pnl.getWidth()-_hpadding-_sw.getWidth()));
_lbl.setLeft(_hpadding);
 };
_lbl.SetTextAlignment("CENTER","RIGHT");
// let the label wrap and measure its height for the available width
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(mostCurrent._label_cb.getObject()));
// Unlimited lines and no ellipsis let the label grow in height instead of cutting its text.
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
_jo.RunMethod("setMaxLines",new Object[]{(Object)(Integer.MAX_VALUE)});
_jo.RunMethod("setEllipsize",new Object[]{anywheresoftware.b4a.keywords.Common.Null});
_ms = new anywheresoftware.b4j.object.JavaObject();
_ms.InitializeStatic("android.view.View$MeasureSpec");
// The width is measured exactly at the label width, while a height spec of 0 leaves the height
// unconstrained, so getMeasuredHeight returns the height the wrapped text needs.
_desired = (int) (BA.ObjectToNumber(_ms.RunMethod("makeMeasureSpec",new Object[]{(Object)(_lbl.getWidth()),_ms.GetField("EXACTLY")})));
_jo.RunMethod("measure",new Object[]{(Object)(_desired),(Object)(0)});
_lbl.setHeight((int) (BA.ObjectToNumber(_jo.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
// The row is at least 40dip tall and otherwise fits the taller of label and switch plus 8dip; a
// 60px label next to a 30px switch gives 68px at density 1.
_pnl.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.Max(_lbl.getHeight(),_sw.getHeight())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
// Both views are centred vertically in the row panel.
_lbl.setTop((int) ((_pnl.getHeight()-_lbl.getHeight())/(double)2));
_sw.setTop((int) ((_pnl.getHeight()-_sw.getHeight())/(double)2));
if (true) return _pnl.getHeight();
return 0;
}
/**
 * The native ad callbacks here only write log lines.
 */
public static String  _nad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85655553","nad_AdOpened",0);
return "";
}
public static String  _nad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85590017","nad_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public static String  _nad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85721089","nad_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
public static String  _nativead_receivead() throws Exception{
return "";
}
/**
 * Builds the screen from scratch: a holder panel that fills the activity, a title bar at the top,
 * an optional Show Again row, a web view in the middle and an ad or spacer strip at the bottom.
 */
public static String  _setupviews() throws Exception{
int _bottompnl_height = 0;
anywheresoftware.b4a.objects.PanelWrapper _rowpnl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _vpadding = 0;
mostCurrent._bottompanel.Initialize(mostCurrent.activityBA,"");
_bottompnl_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// An existing holder panel is removed first, so calling this again does not stack one full-screen
// panel on another.
if (mostCurrent._holderpanel.IsInitialized()) { 
mostCurrent._holderpanel.RemoveView();};
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._holderpanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
mostCurrent._bottompanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
// With ads enabled the bottom panel is sized by _adheight_allow_native and placed flush with the
// bottom of the activity.
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._bottompanel.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
mostCurrent._bottompanel.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
// For that marketplace a native ad is loaded into the bottom panel; for others, on API levels
// above 20, a smart banner is added to the activity itself, and on lower levels no ad is added.
if (mostCurrent._globalvars._marketplace.equals("Google")) { 
mostCurrent._activity.getWidth();
anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
// The dark flag given to the native ad is the dark-mode setting, inverted when the remote
// NativeAdHighContrast option is on.
mostCurrent._nad._initialize(mostCurrent.activityBA,getObject(),"nad","YOUR_ADMOB_NATIVE_AD_UNIT_ID",(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()),mostCurrent._bottompanel,mostCurrent._globalvars._beta,BA.ObjectToBoolean(mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast ? anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._darkmode) : mostCurrent._globalvars._darkmode),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nad._coloroptions.ButtonBackgroundColor = -16745561;
mostCurrent._nad._loadunifiednativead();
 }else if(mostCurrent._globalvars._api>20) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
mostCurrent._ad.LoadAd();
 };
 }else {
// Without ads the bottom panel is a 5dip strip, which the content panel then ends at.
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._bottompanel.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
// The Show Again row appears only in list mode, starts just below the 60dip title bar and starts
// with the switch on.
if (_showshowagain) { 
_rowpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_rowpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._holderpanel.AddView((android.view.View)(_rowpnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_rowpnl.LoadLayout("learningcheckbox",mostCurrent.activityBA);
mostCurrent._label_cb.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Show Again")));
mostCurrent._b4xswitch_cb._setvalue(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_cb.setTextColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#007BA7")));
// After this, _bottompnl_height holds 60dip plus the row height and serves as the top offset of
// the content panel.
_bottompnl_height = (int) (_bottompnl_height+_layoutshowagainrow(_rowpnl));
 };
_resultstitle = mostCurrent._starter._db._translate("Learning");
_topscorestitle = mostCurrent._starter._db._translate("Tracking");
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._holderpanel.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The TitleNav layout must be loaded before the icon bitmap, which is sampled at btninfo's current
// width and height.
mostCurrent._titlepanel.LoadLayout("TitleNav",mostCurrent.activityBA);
mostCurrent._btninfo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"learning.png",mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight()).getObject()));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The content panel runs from the offset to the top of the bottom panel, at least 1dip; with an
// 800px activity, an ad strip starting at 700 and an offset of 128 it gets 572px.
mostCurrent._holderpanel.AddView((android.view.View)(_pnl.getObject()),(int) (0),_bottompnl_height,mostCurrent._activity.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._bottompanel.getTop()-_bottompnl_height)));
mostCurrent._wkwebview1.Initialize(mostCurrent.activityBA,"wkwebview1");
_vpadding = 0;
// The web view fills the content panel and has a transparent background, so the page colours
// decide what shows.
_pnl.AddView((android.view.View)(mostCurrent._wkwebview1.getObject()),(int) (0),_vpadding,_pnl.getWidth(),_pnl.getHeight());
mostCurrent._wkwebview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._titlepanel.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#007BA7")));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._titlelbl),mostCurrent._starter._db._translate("Learning Exercise"));
// The title text is auto-sized first and then fitted to keep it clear of the info icon.
mostCurrent._labelsextra._fittitleclearoficon(mostCurrent.activityBA,mostCurrent._titlelbl,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btninfo.getObject())));
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
return "";
}
/**
 * Puts the screen in list mode and closes it when no learning row is available, otherwise builds
 * the views and shows the item at the new _lid.
 */
public static String  _showlearning(boolean _doreset) throws Exception{
_showshowagain = anywheresoftware.b4a.keywords.Common.True;
_currentitem = "";
if (anywheresoftware.b4a.keywords.Common.Not(_checkavailableandloaditems())) { 
mostCurrent._activity.Finish();return "";};
_setupviews();
// The shown index is also stored under the separate "learning" key.
mostCurrent._starter._globalkvs._put(BA.ObjectToString("learning"),(Object)(_lid));
String _html = _buildhtml();
mostCurrent._wkwebview1.LoadHtml(_html);
return "";
}
/**
 * Puts the screen in single-item mode and shows the row with the given id; if no row matches,
 * _buildhtml returns an empty string and the page stays blank.
 */
public static String  _showlearningitem(String _id) throws Exception{
_showshowagain = anywheresoftware.b4a.keywords.Common.False;
_setupviews();
_itemcursor = mostCurrent._dbutils2._executelistofmaps(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,"select * from learning where ID=?",new String[]{_id},(int)(0));
// the cursor holds only the requested item
_lid = (int) (0);
String _html = _buildhtml();
mostCurrent._wkwebview1.LoadHtml(_html);
return "";
}
/**
 * Returns true, handling the link itself, for any URL containing "upgrade", and opens the upgrade
 * flow from there; every other URL returns false so the web view loads it normally.
 */
public static boolean  _wkwebview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85393411",_url,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if (_url.contains("upgrade")) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Learning Item");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
};
return false;
}
}
