/*
 * Runs the screen that lists the games as a grid of panels, along with the banner, native,
 * interstitial and rewarded-video ads and an app-rating prompt around it. Android lifecycle
 * callbacks are passed through the process-wide processBA to the lower-case event subs in this
 * class (activity_create, activity_resume, activity_pause, activity_keypress), which reach
 * per-instance views through the static mostCurrent. Creation waits for the first layout pass
 * before it builds activityBA, runs the globals and raises activity_create and activity_resume;
 * later resumes are posted through ResumeMessage. Each resume runs _uistuff, which rebuilds or
 * refreshes the grid, restores the scroll position, loads ads and then starts either the rating
 * flow or the reward prompt, and both of those can end in _check_show_interstitial. Interstitial
 * counts, the last show time, the index into the ad network list and the deferred-show flags live
 * in static fields shared by all instances.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is kept alive at a time: onCreate finishes any earlier instance recorded in
 * previousOne, and the static event subs below always work through mostCurrent rather than through
 * an instance reference.
 */
public class gameslist extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static sub that reads views or per-instance fields
	 * goes through it, and WaitForLayout and ResumeMessage stop early when it is null or points
	 * elsewhere.
	 */
	public static gameslist mostCurrent;
	/**
	 * Set to false by each onCreate and to true once WaitForLayout has seen a measured layout, so
	 * afterFirstLayout runs once per creation even if the runnable is posted again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * sub as its FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate in the process and reused by
	 * every later instance. All activity_* events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this activity's layout. It stays null until
	 * afterFirstLayout runs, and onResume relies on that to avoid raising a second resume during
	 * creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, decides the window flags in onCreate; both must be applied
	 * before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so two copies are never left running; being weak, it does not keep a destroyed
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists("activity_keypress"). Null means the lookup has not run yet, so
     * it is done at most once per instance; onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
          
 /**
  * Creates the process dispatcher on first use, replaces any earlier instance, sets up a
  * full-screen window with no title and an empty BALayout, and then polls for the first layout
  * before any user code runs.
  */
 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process indexes the event subs of this class so they can later
		// be found by name, and records the display density for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.gameslist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A previous instance that still exists and is not this one is finished, leaving this
			// instance as the only live copy.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gameslist).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout raises activity_resume and
        // clears the flag, so nothing treats the activity as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		 // requestFeature has to come before setContentView on the lines below, otherwise Android
		 // throws an exception.
		 if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous instance's dispatcher so no code reaches a stale activity;
        // afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper, and the first poll is scheduled 5 ms later only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, copies the measured width and height
	 * into the layout params so they stay fixed at those values, and then hands over to
	 * afterFirstLayout. For example, if the first two polls see width 0 and the third sees 1080,
	 * setup runs on the third poll.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null if the activity paused before it was laid out; polling then
			// stops and nothing is built.
			if (mostCurrent == null)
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
	 * Builds the per-instance dispatcher and ActivityWrapper, runs process and activity globals,
	 * raises activity_create and then activity_resume. The order matters: the globals create the
	 * wrapper objects that activity_create and later subs use through mostCurrent.
	 */
	private void afterFirstLayout() {
        // WaitForLayout may fire after a newer instance has taken over; in that case this stale
        // instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.gameslist");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids are numbered again from zero for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events are sent to a host before the normal path, SHELL only once per
        // process, and the activity wrapper is then rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.gameslist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs the main module's process globals by reflection;
        // initializeGlobals then raises "globals", which replaces all per-instance wrappers with
        // new empty ones.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (gameslist) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one does not raise
		// resume and leaves that to the new instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gameslist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so items added during activity_create appear.
        // The method is called by reflection, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items, usually from activity_create, for onCreateOptionsMenu; the list is
	 * created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes onto the action
				        // bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the framework culture so that a click raises
			// "<name>_click" in the same case as the indexed subs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button; its click is reported as
    // activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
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
    /**
     * activity_windowfocuschanged is raised only when that sub exists, so no event is dispatched
     * otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name of one menu item and raises "<name>_click" with the item
	 * title as sender.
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
     * The class object serves as the module reference that helpers and ad wrappers use to call
     * back into the subs of this class.
     */
    public static Class<?> getObject() {
		return gameslist.class;
	}
	/**
	 * Raises activity_keypress for one key. A true or null result counts as handled. A false
	 * result for the back key finishes the activity, and a false result for any other key lets the
	 * key fall through to the default handling.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back is finished here because the key was already consumed in onKeyDown when it
				// was deferred, so the default back handling will not run.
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
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is deferred to the handler and consumed at once. Other
			// keys are handled synchronously so that their result decides whether super.onKeyDown
			// still runs.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// activity_keyup returning true or null consumes the key; false passes it on to the
		// default handler.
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
		// Stores the new intent so later getIntent calls return it rather than the one the
		// activity was created with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout, and a stale instance
        // is no longer mostCurrent; neither of them raises pause.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event so that none outlive the
		// activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (gameslist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (gameslist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is being kept alive is remembered; a finishing one needs no
        // cleanup from the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on any instance's destroy, even if it refers to a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume event is posted, because both ResumeMessage
        // and the static subs read it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to the handler rather than raised directly, so it runs after
        	// onResume returns and only if this instance is still current at that time.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It clears the paused flag and raises activity_resume only when the
     * weakly held activity is still mostCurrent; a pause or a newer instance in between turns it
     * into a no-op.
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
            BA.LogInfo("** Activity (gameslist) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 /**
	  * The result goes to the dispatcher first, then to the hook, which receives only the request
	  * and result codes and not the intent data.
	  */
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) { 
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which _globals handles by allocating fresh per-instance
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per requested permission with the permission name and
     * whether it was granted; 0 is PackageManager.PERMISSION_GRANTED. For example, two permissions
     * with results 0 and -1 raise (first, true) and then (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the "<package>.main" class by reflection. Any failure is
     * rethrown unchecked, so activity creation stops instead of continuing without process
     * globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Number of full grid rebuilds in _create_view_new. It is separate from GlobalVars' run count,
 * which activity_create and activity_resume check.
 */
public static int _runcount = 0;
/**
 * Number of returns from a game, incremented by the reward prompt while the "returning" flag is
 * true. Both the interstitial and the reward prompt wait until it reaches their configured
 * thresholds.
 */
public static int _gamereturncount = 0;
/**
 * Time in milliseconds when an interstitial was last shown. Its start value of 0 makes the first
 * gap check in _check_show_interstitial pass.
 */
public static long _interstitiallastshowtime = 0L;
/**
 * Starts at 2 in _process_globals and is incremented on every _uistuff call.
 */
public static int _playcount = 0;
public static boolean _firstt = false;
public static anywheresoftware.b4a.objects.Timer _adtimer = null;
public static anywheresoftware.b4a.objects.Timer _changeplayertimer = null;
public static anywheresoftware.b4a.objects.Timer _tmrscrollposition = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Process-wide cache of icon bitmaps keyed by a row's "topscore" text, so panels that share that
 * value reuse one bitmap across grid rebuilds.
 */
public static anywheresoftware.b4a.objects.collections.Map _iconmap = null;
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
public static boolean _exiting = false;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gamepnlbg = null;
/**
 * Game panels keyed by their "acttxt" value; the entry "MGP" is the one whose native ad is
 * refreshed or reset.
 */
public anywheresoftware.b4a.objects.collections.Map _gamepnls = null;
public anywheresoftware.b4a.objects.collections.Map _gamepnlstraining = null;
public static int _scrollposition = 0;
public static int _lasttab = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public static boolean _azadready = false;
public static boolean _mpadready = false;
public static boolean _fbadready = false;
public mwfirebaseadmobnative _nad = null;
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwiad = null;
public static int _nativeadbackgroundcolor = 0;
public static int _nativeadbordercolor = 0;
public static int _nativeadborderwidth = 0;
public static int _nativeadborderradius = 0;
/**
 * One-shot flag: when set, _rewardad_receivead shows the rewarded video as soon as it arrives and
 * then clears the flag.
 */
public static boolean _showvideoonloaded = false;
public static boolean _showinterstitialonloaded_azint = false;
public static boolean _showinterstitialonloaded_fbi = false;
/**
 * Set when an interstitial was wanted but not loaded yet, so _mwiad_receivead shows it on arrival.
 * It is cleared on pause and after each receive.
 */
public static boolean _showinterstitialonloaded_mwiad = false;
public static int _interstitialsshownthistime = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexit = null;
public static String _showingad = "";
/**
 * Blocks a second interstitial until a game's play click resets it. Showing a rewarded video or a
 * rewarded interstitial also sets it.
 */
public static boolean _interstitialshown = false;
/**
 * Position in the configured interstitial network list; _incrementinterstitialindex advances it
 * and wraps it to zero.
 */
public static int _interstitialindex = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public static boolean _settingname = false;
public flexgrid _fg = null;
public swiftbutton _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btninfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public b4a.example.dateutils _dateutils = null;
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
public httputils2service _httputils2service = null;
/**
 * Marks the app as used, logs the screen, then sets up the database, the game list and the ad
 * context. The grid itself is built later by activity_resume through _uistuff.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._logtime(mostCurrent.activityBA,"GamesList AC Start",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._starter._globalkvs._put("UsedAppBefore",(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._activity.getTitle()));
// A run count of zero closes the screen at once and skips the rest of the setup.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
return "";
 };
// An empty player name, or a name being set, forces the first-time path, which clears the
// "returning" flag so no return-from-game counting or prompts follow.
if ((mostCurrent._starter._db._playername.equals("")) || _settingname) { 
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
if (_firsttime) { 
mostCurrent._starter._globalkvstemp._put("returning",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
_firstt = _firsttime;
// The database wrapper and its SQL connection are each initialized only when not ready yet, so
// repeated creates reuse them before the games are loaded.
if ((mostCurrent._starter._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._starter._db._initialize(processBA);};
if ((mostCurrent._starter._db._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._starter._db._local_db_init();};
mostCurrent._starter._db._loadgames();
// Below API 11 the interstitial network list is replaced by a fixed two-entry list.
if (mostCurrent._globalvars._api <11) { 
mostCurrent._globalvars._remotecfgdata.intads.Initialize();
mostCurrent._globalvars._remotecfgdata.intads.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(3),BA.NumberToString(1)}));
 };
// Above API 20 this activity's context is registered for full-screen ads, and this class becomes
// the secondary callback module, so ad events can reach the subs here.
if (mostCurrent._globalvars._api >20) { 
mostCurrent._ctxt.InitializeContext(processBA);
mostCurrent._starter._ads._setfullscreenaddisplaycontext(mostCurrent._ctxt);
mostCurrent._starter._adssecondarycallbackmodule = gameslist.getObject();
mostCurrent._starter._adssecondarycallbackmoduleset = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * The switch index follows the order of the listed keys: 0 back, 1 volume down, 2 volume up, 3
 * D-pad down, 4 D-pad up. Any other key gives -1 and returns false, so default handling continues.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_DOWN,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_UP)) {
case 0: {
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 1: {
_vol_down();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 2: {
_vol_up();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 3: {
// D-pad navigation scrolls the grid by 150 dip and saves the position under "menu" right away, so
// a later restore returns to it.
mostCurrent._fg._scrolldown(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._fg._savescrollposition("menu");
return anywheresoftware.b4a.keywords.Common.True;
 }
case 4: {
mostCurrent._fg._scrollup(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._fg._savescrollposition("menu");
return anywheresoftware.b4a.keywords.Common.True;
 }
}
;
return false;
}
/**
 * Records this screen as the last activity and saves the grid scroll position. It also cancels
 * pending interstitial shows so an ad that finishes loading after leaving is not shown. Each step
 * catches and records its own exceptions.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(gameslist.getObject());
try { 
if (mostCurrent._fg.IsInitialized()) { 
mostCurrent._fg._savescrollposition("menu");};
 } 
       catch (Exception e30) {
			processBA.setLastException(e30); };
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_azint = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_fbi = anywheresoftware.b4a.keywords.Common.False;
try { 
// Resetting the refresh time of the "MGP" panel to 0 makes that panel treat its native ad as due
// for refresh next time.
if (mostCurrent._globalvars._adsenabled && mostCurrent._gamepnls.ContainsKey((Object)("MGP"))) { 
((gamepanel2)(mostCurrent._gamepnls.Get((Object)("MGP"))))._lastnadrefreshtime = (long) (0);
 };
 } 
       catch (Exception e58) {
			processBA.setLastException(e58);
anywheresoftware.b4a.keywords.Common.LogImpl("465011738",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Marks that no game is running and closes the screen when the run count is zero; otherwise it
 * clears the store's returning flag and runs _uistuff, which performs the per-resume work.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._globalvars._playinggame = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._misc._logtime(mostCurrent.activityBA,"GamesList AR Start",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
return "";
 };
mostCurrent._storeactivity._returning = anywheresoftware.b4a.keywords.Common.False;
_uistuff();
return "";
}
public static String  _ad_adjust_views() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _add_indicators() throws Exception{
return "";
}
public static String  _adtimer_tick() throws Exception{
// The ad timer is used as one-shot: it is disabled on every tick and in every direct call.
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._globalvars._adsenabled) { 
 };
return "";
}
/**
 * Starts the rating flow with a score and a threshold. It runs synchronously until its first
 * dialog and continues when the dialog result event arrives.
 */
public static void  _askratingquestions_with_screener2(float _intvalue,float _threshhold) throws Exception{
ResumableSub_AskRatingQuestions_With_Screener2 rsub = new ResumableSub_AskRatingQuestions_With_Screener2(null,_intvalue,_threshhold);
rsub.resume(processBA, null);
}
/**
 * Rating flow as a state machine: state holds the next step, and catchState the step that receives
 * an exception (48 for most of it, 20 while reading the account id). A return after WaitFor
 * suspends it, and the matching event later calls resume again with the dialog result in
 * result[0].
 */
public static class ResumableSub_AskRatingQuestions_With_Screener2 extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_With_Screener2(gameslist parent,float _intvalue,float _threshhold) {
this.parent = parent;
this._intvalue = _intvalue;
this._threshhold = _threshhold;
}
gameslist parent;
float _intvalue;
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
// Date on which the prompt was last shown, in yyyy-MM-dd form; the default "0" never equals a
// date, so a first-time user passes that check.
_rateshown = BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("rateshown",(Object)("0")));
break;

case 1:
this.state = 49;
this.catchState = 48;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 48;
// The date format is process-wide, so the old one is saved and restored on every path: at the next
// step, after writing rateshown, and in the catch step 48.
_oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
break;

case 4:
this.state = 46;
// Prompts only when it has not been shown today, the user has not rated or declined, and the score
// reaches the threshold. For example, a value of 7.5 with a threshold of 8 goes to step 45, which
// runs _rb_finished instead.
if ((anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).equals(_rateshown)==false) && (mostCurrent._starter._globalkvs._getdefault("rated",(Object)("no")).equals((Object)("no"))) && _intvalue>=_threshhold) { 
this.state = 6;
}else {
this.state = 45;
}
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldformat);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 40;
// An excluded app version skips the dialogs and jumps to step 40, where the exclusion alone makes
// it record a rating and open the rating page.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(mostCurrent._globalvars._version))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Storing today's date limits the prompt to once per day.
mostCurrent._starter._globalkvs._put("rateshown",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldformat);
break;

case 10:
this.state = 39;
if (mostCurrent._globalvars._remotecfgdata.RatingScreening) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 27;
// Types 1 and 3 show the star dialog first; type 2 goes straight to the yes/no question, and type
// 0 goes straight to step 40.
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==1 || mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_easydialog = new b4xeasydialogs();
_easydialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
_dialogresultgetter = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_dialogresultgetter = _easydialog._showratingdialog(mostCurrent._starter._db._translate("How much do you like the app?"),(int) (5),mostCurrent._starter._db._translate("Done"),"",mostCurrent._starter._db._translate("Cancel"));
// Suspends until the star dialog's complete event; execution continues at step 50 with the dialog
// result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", gameslist.processBA, this, _dialogresultgetter);
this.state = 50;
return;
case 50:
this.state = 16;
_dialogresult = (b4xeasydialogs._ratingdialogresult) result[0];
_eventlogger = new mwappeventlog();
_eventlogger._initialize(gameslist.processBA,gameslist.getObject(),"LogEvent");
_logd = new mwappeventlog._logdata();
_logd.Initialize();
_logd.Event_Name = "MG_StarRating";
_logd.Event_String1 = "Last Game:"+mostCurrent._starter._db._lastgame;
_logd.Event_String2 = "Menu:"+BA.NumberToString(mostCurrent._globalvars._remotecfgdata.MenuType);
// StarResponse is parsed as a number, so a value that is not numeric throws and the flow ends in
// catch step 48.
_logd.Event_Float1 = (float) (Double.parseDouble(_dialogresult.StarResponse));
_logd.Event_Integer1 = mostCurrent._starter._db._get_total_times_played();
break;

case 16:
this.state = 21;
// A nested try: if the account id cannot be parsed, step 20 logs it and the flow goes on without
// the id, after which catchState returns to 48.
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
_logd.AuthenticatedUserId = (int) (Double.parseDouble(mostCurrent._starter._dbuseraccountclass._currentuser.AccountId));
break;

case 20:
this.state = 21;
this.catchState = 48;
anywheresoftware.b4a.keywords.Common.LogImpl("465732654",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 21:
this.state = 26;
this.catchState = 48;
// The full event is logged only for a star response above zero; the analytics event at step 26 is
// sent in every case.
if (Double.parseDouble(_dialogresult.StarResponse)>0) { 
this.state = 23;
}
break;

case 23:
this.state = 26;
_eventlogger._logfullevent(_logd,anywheresoftware.b4a.keywords.Common.False);
break;

case 26:
this.state = 27;
mostCurrent._starter._firebaseanalytics.SendEvent("StarRating",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),_dialogresult.StarResponse}));
break;

case 27:
this.state = 38;
// Type 2 always asks the store-rating question; type 3 asks only after a 5-star answer.
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==2 || (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3 && _dialogresult.StarResponse.equals(BA.NumberToString(5)))) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
_sf = mostCurrent._xui.Msgbox2Async(gameslist.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Will you rate us 5 stars in the Google Play Store?")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Thank you for the feedback!")),mostCurrent._starter._db._translate("Rate"),mostCurrent._starter._db._translate("Don't Ask Again"),mostCurrent._starter._db._translate("Later"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon72.png"));
// Suspends until msgbox_result; step 51 reads the pressed button code into _result.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", gameslist.processBA, this, _sf);
this.state = 51;
return;
case 51:
this.state = 30;
_result = (Integer) result[0];
break;

case 30:
this.state = 37;
// -1 = Rate (positive), -2 = Later (negative), -3 = Don't Ask Again (cancel)
switch (BA.switchObjectToInt(_result,-1,-2,-3)) {
case 0:
this.state = 32;
break;
case 1:
this.state = 34;
break;
case 2:
this.state = 36;
break;
}
break;

case 32:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("465732668","Will rate 5 stars",0);
break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("465732670","Later",0);
break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.LogImpl("465732672","Don't ask again",0);
// Storing "never" makes the "rated" check at step 4 fail from now on, so the prompt is not shown
// again.
mostCurrent._starter._globalkvs._put("rated",(Object)("never"));
break;

case 37:
this.state = 38;
mostCurrent._starter._firebaseanalytics.SendEvent("WillRate5Stars",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),_result}));
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 43;
// && binds tighter than ||, so the rating page opens in any of five cases: type 0; type 1 with 5
// stars; type 2 with Rate pressed (-1); type 3 with Rate and 5 stars; or an excluded version. For
// example, type 1 with "4" stars matches none, and _result stays 0 when no question was shown.
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==0 || mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==1 && _dialogresult != null && _dialogresult.StarResponse.equals(BA.NumberToString(5)) || mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==2 && _result==-1 || mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3 && _result==-1 && _dialogresult.StarResponse.equals(BA.NumberToString(5)) || mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(mostCurrent._globalvars._version)) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
// Storing "yes" also stops future prompts through the check at step 4.
mostCurrent._starter._globalkvs._put("rated",(Object)("yes"));
mostCurrent._misc._rateapp(mostCurrent.activityBA);
break;

case 43:
this.state = 46;
break;

case 45:
this.state = 46;
gameslist._rb_finished(anywheresoftware.b4a.keywords.Common.False);
break;

case 46:
this.state = 49;
break;

case 48:
this.state = 49;
this.catchState = 0;
// An exception can occur before the old format was saved; in that case there is nothing to
// restore.
if (!_oldformat.equals("")) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_oldformat);
}
gameslist._rb_finished(anywheresoftware.b4a.keywords.Common.False);
break;

case 49:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception propagates; otherwise the
            // flow jumps to the handler step and the exception is recorded.
            if (catchState == 0)
                throw e;
            state = catchState;
			gameslist.processBA.setLastException(e);
        }
    }
}
}
public static String  _azads_failedtoreceivead(String _errorcode) throws Exception{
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
 * Preloads an interstitial unless this session has reached its cap. With ads enabled, cycle mode
 * always loads one above API 20, and otherwise one is loaded only when the network list contains
 * the entry 3, as text or as a number.
 */
public static String  _check_load_interstitials() throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"check load interstitial",(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"interstitial index "+BA.NumberToString(_interstitialindex),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"network number "+BA.ObjectToString(mostCurrent._globalvars._remotecfgdata.intads.Get(_interstitialindex)),(int) (10));
// The cap applies only once at least one interstitial was counted, so a session with max 3 stops
// loading at a count of 3.
if (mostCurrent._globalvars._interstitialcount==mostCurrent._globalvars._remotecfgdata.maxInterstitials && mostCurrent._globalvars._interstitialcount>0) { 
// maximum number of interstitials for this session reached
return "";
 };
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._globalvars._remotecfgdata.CycleInterstitialAds) { 
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"GamesList:772:Dim CurrentNetwork As String = GlobalVars.RemoteCfgData.IntAds.Get(InterstitialIndex)");
BA.switchObjectToInt(BA.ObjectToString(mostCurrent._globalvars._remotecfgdata.intads.Get(_interstitialindex)).replace("[","").replace("]",""));
try { 
if (mostCurrent._globalvars._api >20) { 
mostCurrent._mwiad.Initialize(mostCurrent.activityBA,"mwiad","ca-app-pub-0000000000000000/0000000001");
anywheresoftware.b4a.keywords.Common.LogImpl("465077305","-->loading mwiad",mostCurrent._colorsextra._darkorchid);
mostCurrent._mwiad.LoadAd(mostCurrent.activityBA);
 };
// Loading for a normal show clears the exiting mark that _load_ad_panel sets before showing an ad.
_exiting = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e71) {
			processBA.setLastException(e71); };
 }else {
if ((mostCurrent._globalvars._remotecfgdata.intads.IndexOf("3")>-1) || (mostCurrent._globalvars._remotecfgdata.intads.IndexOf((Object)(3))>-1)) { 
if (mostCurrent._globalvars._api >20) { 
mostCurrent._mwiad.Initialize(mostCurrent.activityBA,"mwiad","ca-app-pub-0000000000000000/0000000002");
anywheresoftware.b4a.keywords.Common.LogImpl("465077368","-->loading mwiad",mostCurrent._colorsextra._darkorchid);
mostCurrent._mwiad.LoadAd(mostCurrent.activityBA);
_exiting = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
return "";
}
/**
 * Replaces the bottom ad. If the native ad height allowed for this screen exceeds 100 dip, a
 * native ad fills the full width at the bottom; otherwise, if the ad API check passes, a smart
 * banner is added there instead.
 */
public static String  _check_load_small_ad() throws Exception{
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.RemoveView();};
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("465273888","->trying to load bottom native ad",mostCurrent._colorsextra._darkmagenta);
// The native ad's top edge is the activity height minus its height, e.g. 1920 - 300 = 1620. Its
// light or dark style follows dark mode, inverted when the high-contrast setting is on.
mostCurrent._nad._initialize(mostCurrent.activityBA,gameslist.getObject(),"nad",mostCurrent._globalvars._admobnativebanner,(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()),(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),(mostCurrent._globalvars._beta),BA.ObjectToBoolean((mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast?anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._darkmode):mostCurrent._globalvars._darkmode)),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nad._coloroptions.BorderRadius = (int) (0);
mostCurrent._nad._coloroptions.BorderColor = _nativeadbordercolor;
mostCurrent._nad._coloroptions.BorderWidth = _nativeadborderwidth;
mostCurrent._nad._coloroptions.ButtonBackgroundColor = (int) (0xfff43943);
mostCurrent._nad._coloroptions.ButtonBorderColor = (int) (0xffc1000a);
mostCurrent._nad._coloroptions.ButtonTextColor = (int) (0xffffee00);
mostCurrent._nad._coloroptions.EnableTitleTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._nad._coloroptions.EnableButtonTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._nad._loadunifiednativead();
 }else if(mostCurrent._misc._adapicheck(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("465273913","skipped bottom native ad and trying to load regular ad",mostCurrent._colorsextra._darkmagenta);
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
mostCurrent._ad.LoadAd();
 };
 };
 };
return "";
}
/**
 * The first call builds the whole grid. Later calls only reload local scores for the last game
 * played by the current user (key "lastplayed" + unique id), and any exception while doing so
 * falls back to a full rebuild.
 */
public static String  _check_refresh_view() throws Exception{
gamepanel2 _gp = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._fgholder.IsInitialized())) { 
_create_view_new();
 }else {
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalkvs._getdefault("lastplayed"+mostCurrent._starter._db._uniqueid,(Object)("")).equals(""))) { 
_gp = new gamepanel2();
if (mostCurrent._gamepnls.ContainsKey(mostCurrent._starter._globalkvs._get("lastplayed"+mostCurrent._starter._db._uniqueid))) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"key exists updating");
_gp = (gamepanel2)(mostCurrent._gamepnls.Get(mostCurrent._starter._globalkvs._get("lastplayed"+mostCurrent._starter._db._uniqueid)));
_gp._get_local_scores();
 };
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
_create_view_new();
 };
 };
return "";
}
/**
 * Shows an interstitial only when interstitials are on, ads are enabled, the number of returns
 * from games has reached the configured count, the session cap is not hit, more than the minimum
 * gap in seconds has passed and none is showing. For example, 45000 ms since the last show is 45.0
 * s, which fails a 60 s gap.
 */
public static String  _check_show_interstitial() throws Exception{
if (mostCurrent._globalvars._showinterstitials) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"seconds since last interstitial "+BA.NumberToString(((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_interstitiallastshowtime)/(double)1000)));
mostCurrent._misc._logl(mostCurrent.activityBA,"GlobalVars.RemoteCfgData.InterstitialGamePlaysBeforeShow "+BA.NumberToString(mostCurrent._globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"gamereturncount "+BA.NumberToString(_gamereturncount),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"Starter.GlobalKvsTemp.GetDefault(returning,False) "+BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("returning",(Object)(anywheresoftware.b4a.keywords.Common.False))),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"GlobalVars.RemoteCfgData.InterstitialGamePlaysBeforeShow "+BA.NumberToString(mostCurrent._globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"FirstT "+BA.ObjectToString(_firstt),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"InterstitialShown "+BA.ObjectToString(_interstitialshown),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"InterstitialsShownThisTime "+BA.NumberToString(_interstitialsshownthistime),(int) (10));
if ((_gamereturncount>=mostCurrent._globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow) && (mostCurrent._globalvars._adsenabled)) { 
// a limit of 0 means no limit
if (!(mostCurrent._globalvars._interstitialcount>=mostCurrent._globalvars._remotecfgdata.maxInterstitials && mostCurrent._globalvars._remotecfgdata.maxInterstitials!=0)) { 
if (((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_interstitiallastshowtime)/(double)1000)>mostCurrent._globalvars._remotecfgdata.minInterstitialGap && anywheresoftware.b4a.keywords.Common.Not(_interstitialshown)) { 
// Tries at most once per configured network and stops as soon as one is shown; a not-ready ad sets
// the deferred flag so _mwiad_receivead shows it on arrival.
for (int _i = 0; _i < mostCurrent._globalvars._remotecfgdata.intads.getSize() && anywheresoftware.b4a.keywords.Common.Not(_interstitialshown); _i++) {
BA.switchObjectToInt(BA.ObjectToString(mostCurrent._globalvars._remotecfgdata.intads.Get(_interstitialindex)).replace("[","").replace("]",""));
mostCurrent._misc._logm(mostCurrent.activityBA,"checking google interstitial");
try { 
if (mostCurrent._mwiad.getReady()) { 
_interstitialshown = anywheresoftware.b4a.keywords.Common.True;
_interstitiallastshowtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._starter._globalkvstemp._put("InterstitialLastShowTime",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The session count, the show time and the rotated network index are updated before Show, so the
// cap and gap checks see this ad even if Show fails.
mostCurrent._globalvars._interstitialcount = (int) (mostCurrent._globalvars._interstitialcount+1);
_incrementinterstitialindex();
_interstitialsshownthistime = (int) (_interstitialsshownthistime+1);
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 }else {
mostCurrent._misc._logl(mostCurrent.activityBA,"Google Interstitial not ready so hold until load",(int) (10));
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e100) {
			processBA.setLastException(e100);
mostCurrent._misc._logl(mostCurrent.activityBA,"mwiad error setting interstitialshown to false",(int) (10));
 };
 };
// Once the return-count and cap checks pass, the function returns here and skips the native ad
// refresh below, which runs only when one of those two checks failed.
mostCurrent._starter._globalkvstemp._put("returning",(Object)(anywheresoftware.b4a.keywords.Common.False));
_adtimer_tick();
return "";
 };
 };
 };
_checkrefreshnativead();
 };
mostCurrent._starter._globalkvstemp._put("returning",(Object)(anywheresoftware.b4a.keywords.Common.False));
_adtimer_tick();
return "";
}
/**
 * Asks the "MGP" game panel to refresh its native ad; any exception, such as a missing panel, is
 * recorded and otherwise ignored.
 */
public static String  _checkrefreshnativead() throws Exception{
gamepanel2 _gp = null;
try { 
_gp = (gamepanel2)(mostCurrent._gamepnls.Get((Object)("MGP")));
if (_gp.IsInitialized()) { 
_gp._refreshnativead();};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
/**
 * Rebuilds the screen: clears the panel map, reloads score data, replaces the title bar (60 dip
 * high) and the grid holder, then lets the flexgrid call CreateGridItem once for each entry in the
 * games list. The holder fills the space between the title bar and the bottom ad.
 */
public static String  _create_view_new() throws Exception{
B4XCanvas.B4XRect _r = null;
b4a.example.bitmapcreator _bc = null;
mostCurrent._misc._logtime(mostCurrent.activityBA,"Create_View_New start",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._gamepnls.Initialize();
mostCurrent._starter._db._get_score_data();
if (mostCurrent._fgholder.IsInitialized()) { 
mostCurrent._fgholder.RemoveView();};
if (mostCurrent._titlepanel.IsInitialized()) { 
mostCurrent._titlepanel.RemoveView();};
mostCurrent._fgholder.Initialize(mostCurrent.activityBA,"");
if (anywheresoftware.b4a.keywords.Common.Not(_iconmap.IsInitialized())) { 
_iconmap.Initialize();};
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Menu type 0 uses the plain title layout with a solid background; any other value uses the newer
// layout with a diagonal two-colour gradient drawn into a bitmap of the title panel's size.
if (mostCurrent._globalvars._remotecfgdata.MenuType ==0) { 
mostCurrent._titlepanel.LoadLayout("TitleNav",mostCurrent.activityBA);
mostCurrent._btninfo.SetBitmap((android.graphics.Bitmap)(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"games.png",mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._titlepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (2),(int) (85),(int) (143)));
mostCurrent._activity.setColor((int) (BA.ObjectToNumber(((mostCurrent._globalvars._darkmode)?(anywheresoftware.b4a.keywords.Common.Colors.Black):(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (2),(int) (85),(int) (143)))))));
 }else {
mostCurrent._titlepanel.LoadLayout("TitleNav_New",mostCurrent.activityBA);
mostCurrent._btninfo.SetBitmap((android.graphics.Bitmap)(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"UR_Cyan.png",mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_r = new B4XCanvas.B4XRect();
_r.Initialize((float) (0),(float) (0),(float) (mostCurrent._titlepanel.getWidth()),(float) (mostCurrent._titlepanel.getHeight()));
_bc = new b4a.example.bitmapcreator();
_bc._initialize(processBA,mostCurrent._titlepanel.getWidth(),mostCurrent._titlepanel.getHeight());
_bc._fillgradient(new int[]{(int) (0xff0e218a),(int) (0xff0a1865)},_r,"TR_BL");
mostCurrent._titlepanel.SetBackgroundImageNew((android.graphics.Bitmap)(_bc._getbitmap().getObject()));
mostCurrent._activity.setColor((int) (BA.ObjectToNumber(((mostCurrent._globalvars._darkmode)?(anywheresoftware.b4a.keywords.Common.Colors.Black):(((int)0xff0a1865))))));
 };
if (mostCurrent._globalvars._api >20) { 
mostCurrent._misc._views_addrippleoverlays(mostCurrent.activityBA,(ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._titlepanel.getObject()))),gameslist.getObject());};
mostCurrent._titlepanel.setTag((Object)("SkipTheme"));
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,mostCurrent._starter._db._mgames);
mostCurrent._btninfo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.False);};
// Holder height depends on the ad mode. For example, at a density of 3 the title bar is 180 px, so
// on a 1920 px screen the holder is 1740 px with no ads, or 1440 px with a 300 px native ad.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fgholder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 }else 
if (mostCurrent._globalvars._nativeads) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fgholder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fgholder.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
mostCurrent._fg._initialize(mostCurrent.activityBA,mostCurrent._starter._db._gameslist2.getSize(),gameslist.getObject(),mostCurrent._fgholder,"gamelisting","CreateGridItem",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_runcount = (int) (_runcount+1);
mostCurrent._panelhelper._views_applytextshadow(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._misc._logtime(mostCurrent.activityBA,"Create_View_New end",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Builds one gamepanel2 from row idx of the games list, using language-specific columns such as
 * "lang2" and "area2" when langno is 2, and stores it in _gamepnls under its "acttxt" value. A
 * repeated acttxt replaces the earlier panel in the map.
 */
public static String  _creategriditem(int _idx,anywheresoftware.b4a.objects.PanelWrapper _pnlin) throws Exception{
gamepanel2 _gp = null;
anywheresoftware.b4a.objects.collections.Map _gi = null;
String _topscore = "";
String _tn = "";
String _icon = "";
anywheresoftware.b4a.objects.PanelWrapper _pncontainer = null;
anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_gp = new gamepanel2();
_gi = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._starter._db._gameslist2.Get(_idx))));
_topscore = BA.ObjectToString(_gi.Get((Object)("topscore")));
_tn = BA.ObjectToString(_gi.Get((Object)("acttxt")));
_icon = "";
// the icon is only loaded when it is not cached yet
if (anywheresoftware.b4a.keywords.Common.Not(_iconmap.ContainsKey((Object)(_topscore)))) { 
_icon = BA.ObjectToString(_gi.Get((Object)("img")));
 };
// The activity's root view is passed to each panel as its container.
_pncontainer = (anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())));
_gp._initialize(mostCurrent.activityBA,gameslist.getObject(),_icon,BA.ObjectToString(_gi.Get((Object)("lang"+BA.NumberToString(mostCurrent._starter._db._langno)))),_tn,mostCurrent._activity,_topscore,BA.ObjectToString(_gi.Get((Object)("apptag"))),_numtobool((int) (BA.ObjectToNumber(_gi.Get((Object)("pro"))))),_pnlin,(int) (0),(int) (0),BA.ObjectToString(_gi.Get((Object)("area"+BA.NumberToString(mostCurrent._starter._db._langno)))),(int) (mostCurrent._panelhelper._getcolor(mostCurrent.activityBA,BA.ObjectToString(_gi.Get((Object)("areacolor"))))),BA.ObjectToString(_gi.Get((Object)("gameid"))),_topscore,BA.ObjectToString(_gi.Get((Object)("gamecolor"))),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,("#"+BA.ObjectToString(_gi.Get((Object)("topbgcolor")))))),_pncontainer,BA.ObjectToBoolean(mostCurrent._starter._db._isval2(BA.ObjectToString(_gi.Get((Object)("topsquare"))),BA.NumberToString(1),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))),anywheresoftware.b4a.keywords.Common.False);
// The first panel with a given topscore value stores its loaded icon in the cache; later panels
// with the same value passed an empty icon name and get the cached bitmap here.
if (_iconmap.ContainsKey((Object)(_topscore))) { 
_gp._seticon((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_iconmap.Get((Object)(_topscore))))));
 }else {
_iconmap.Put((Object)(_topscore),(Object)(_gp._geticon().getObject()));
 };
mostCurrent._gamepnls.Put((Object)(_tn),(Object)(_gp));
return "";
}
/**
 * Cancels every pending show-on-load request for interstitials.
 */
public static String  _disableonloaded() throws Exception{
_showinterstitialonloaded_azint = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_fbi = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * A play click re-enables interstitials for the next return to this screen.
 */
public static String  _gamepanel_play_click() throws Exception{
_interstitialshown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Allocates fresh per-instance wrappers and resets the show-on-load flags. The native ad border
 * defaults to red and 2 dip wide.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._fgholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlactivity = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._gamepnls = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._gamepnlstraining = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._nad = new mwfirebaseadmobnative();
mostCurrent._ctxt = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._mwiad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_nativeadbackgroundcolor = 0;
_nativeadbordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_nativeadborderwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_nativeadborderradius = 0;
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_azint = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_fbi = anywheresoftware.b4a.keywords.Common.False;
_showinterstitialonloaded_mwiad = anywheresoftware.b4a.keywords.Common.False;
_interstitialsshownthistime = (int) (0);
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlexit = new anywheresoftware.b4a.objects.PanelWrapper();
_showingad = "";
_interstitialshown = anywheresoftware.b4a.keywords.Common.False;
_interstitialindex = (int) (0);
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fg = new flexgrid();
mostCurrent._btnback = new swiftbutton();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _hidepi() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Moves to the next network and wraps to the start; with two entries the index goes 0, 1, 0. With
 * an empty list it stays 0.
 */
public static String  _incrementinterstitialindex() throws Exception{
_interstitialindex = (int) (_interstitialindex+1);
if (_interstitialindex>=mostCurrent._globalvars._remotecfgdata.intads.getSize()) { 
_interstitialindex = (int) (0);};
return "";
}
public static String  _interstitial1_mopub_interstitial_clicked() throws Exception{
return "";
}
public static String  _interstitial1_mopub_interstitial_dismissed() throws Exception{
// These interstitial callbacks only keep the ready flag current; a failure also moves on to the
// next network.
_mpadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _interstitial1_mopub_interstitial_failed() throws Exception{
_incrementinterstitialindex();
_mpadready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _interstitial1_mopub_interstitial_loaded() throws Exception{
_mpadready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Above API 20, shows a ready interstitial and marks the app as exiting. When none is ready, it
 * exits the application only if the "shuffle", "pmm" and "minesweeper" flags are all set or ads
 * are disabled; a missing flag counts as false.
 */
public static String  _load_ad_panel() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"load ad panel");
if (mostCurrent._globalvars._api >20) { 
if (mostCurrent._mwiad.getReady()) { 
_exiting = anywheresoftware.b4a.keywords.Common.True;
try { 
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
 }else if(!_azadready) { 
mostCurrent._misc._logm(mostCurrent.activityBA,"shuffle "+BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("shuffle",(Object)(anywheresoftware.b4a.keywords.Common.False))));
if ((mostCurrent._starter._globalkvs._getdefault("shuffle",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) && (mostCurrent._globalvars._adsenabled)) { 
return "";
 };
if ((mostCurrent._starter._globalkvs._getdefault("pmm",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) && (mostCurrent._globalvars._adsenabled)) { 
return "";
 };
if ((mostCurrent._starter._globalkvs._getdefault("minesweeper",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) && (mostCurrent._globalvars._adsenabled)) { 
return "";
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"exit app");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
/**
 * A failed load moves the rotation to the next network for the next attempt.
 */
public static String  _mwiad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial failed to load",(int) (10));
_incrementinterstitialindex();
return "";
}
/**
 * Shows an interstitial that was requested before it finished loading, with the same bookkeeping
 * as a direct show. All deferred flags are then cleared, so each load can trigger at most one
 * show.
 */
public static String  _mwiad_receivead() throws Exception{
if (_showinterstitialonloaded_mwiad && anywheresoftware.b4a.keywords.Common.Not(_interstitialshown)) { 
_interstitialshown = anywheresoftware.b4a.keywords.Common.True;
_interstitiallastshowtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._starter._globalkvstemp._put("InterstitialLastShowTime",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._globalvars._interstitialcount = (int) (mostCurrent._globalvars._interstitialcount+1);
_incrementinterstitialindex();
_interstitialsshownthistime = (int) (_interstitialsshownthistime+1);
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 };
_disableonloaded();
return "";
}
public static String  _nad_adopened() throws Exception{
return "";
}
public static String  _nad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _nad_receivead() throws Exception{
return "";
}
public static String  _openad_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("466125825","OpenAd_Closed",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("466060289","OpenAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("465994753","OpenAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Records in the temporary store that the ad named in _showingad was clicked, removes the ad and
 * exit panels, and passes the click on.
 */
public static String  _pnlad_click() throws Exception{
mostCurrent._pnlad.RemoveView();
mostCurrent._pnlexit.RemoveView();
mostCurrent._starter._globalkvstemp._put(_showingad,(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._misc._adclick(mostCurrent.activityBA,_showingad);
return "";
}
public static String  _pnlexit_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Resets the process-wide state once per process; the play counter deliberately starts at 2.
 */
public static String  _process_globals() throws Exception{
_settingname = anywheresoftware.b4a.keywords.Common.False;
_runcount = (int) (0);
_gamereturncount = (int) (0);
_interstitiallastshowtime = 0L;
_playcount = (int) (2);
_firstt = anywheresoftware.b4a.keywords.Common.False;
_adtimer = new anywheresoftware.b4a.objects.Timer();
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
_tmrscrollposition = new anywheresoftware.b4a.objects.Timer();
_exiting = false;
_gamepnlbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_scrollposition = (int) (0);
_lasttab = (int) (0);
_azadready = anywheresoftware.b4a.keywords.Common.False;
_mpadready = anywheresoftware.b4a.keywords.Common.False;
_fbadready = anywheresoftware.b4a.keywords.Common.False;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_iconmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * When the rating flow ends without a rating, runs the reward prompt, allowing an interstitial
 * only when no reward was earned. The prompt runs synchronously up to its first dialog, so it
 * reads "returning" before the line below clears it.
 */
public static String  _rb_finished(boolean _rewarded) throws Exception{
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA) || mostCurrent._globalvars._showinterstitials) { 
_rewardadprompt(anywheresoftware.b4a.keywords.Common.Not(_rewarded));
 };
mostCurrent._starter._globalkvstemp._put("returning",(Object)(anywheresoftware.b4a.keywords.Common.False));
_adtimer_tick();
return "";
}
/**
 * Only stores the current time under "hideadtime" in the temporary store.
 */
public static String  _refresh_view() throws Exception{
mostCurrent._starter._globalkvstemp._put("hideadtime",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return "";
}
/**
 * Reads the saved scroll offset (default 0) into _scrollposition, then lets the grid restore its
 * own "menu" position. The two steps are in separate try blocks, so a failure in the first does
 * not prevent the second.
 */
public static String  _restore_scrollposition() throws Exception{
try { 
_scrollposition = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvstemp._getdefault("scrollposition",(Object)(0))));
mostCurrent._misc._logm(mostCurrent.activityBA,"restore scroll position "+BA.NumberToString(_scrollposition));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
try { 
if (mostCurrent._fg.IsInitialized()) { 
mostCurrent._fg._restorescrollposition("menu");};
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
return "";
}
public static String  _rewardad_adclosed() throws Exception{
return "";
}
public static String  _rewardad_adopened() throws Exception{
_interstitialshown = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * After Pro access ends, all views are removed and the grid is built again, so it reflects the
 * change.
 */
public static String  _rewardad_afterprodisabled() throws Exception{
mostCurrent._activity.RemoveAllViews();
_create_view_new();
return "";
}
public static void  _rewardad_afterproenabled() throws Exception{
ResumableSub_RewardAd_AfterProEnabled rsub = new ResumableSub_RewardAd_AfterProEnabled(null);
rsub.resume(processBA, null);
}
/**
 * After Pro access starts, rebuilds the grid and then shows a one-button message with the reward
 * minutes rounded, e.g. 29.6 becomes 30 in place of %s; the pressed button is read but not used.
 */
public static class ResumableSub_RewardAd_AfterProEnabled extends BA.ResumableSub {
public ResumableSub_RewardAd_AfterProEnabled(gameslist parent) {
this.parent = parent;
}
gameslist parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

  while (true) {
switch (state) {
  case -1:
return;

case 0:
this.state = -1;
mostCurrent._activity.RemoveAllViews();
gameslist._create_view_new();
_sf = mostCurrent._xui.Msgbox2Async(gameslist.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("You can now play for free for %s minutes.").replace("%s",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Congratulations")),mostCurrent._starter._db._translate("OK"),"","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", gameslist.processBA, this, _sf);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * A reward is passed to the starter only when the video was watched to the point of reward.
 * CallSubDelayed runs "Reward" after the current event has finished.
 */
public static String  _rewardad_dismissed(boolean _rewarded) throws Exception{
if (_rewarded) { 
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_video",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(gameslist.processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
 };
return "";
}
public static String  _rewardad_failedtoreceivead(String _errormessage) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("4232980485",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the rewarded video only if a show was requested by _showwhenloaded and the ad is
 * available; the request is cleared in either case, so it applies only once.
 */
public static String  _rewardad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4232718337","GamesList RewardAd_ReceiveAd",mostCurrent._colorsextra._darkmagenta);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try { 
if (_showvideoonloaded==anywheresoftware.b4a.keywords.Common.True && mostCurrent._starter._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._ads._showrewardedvideoad();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("4232718345",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rewardad_rewarded(Object _amount) throws Exception{
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_video",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(gameslist.processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
return "";
}
/**
 * Fetches a rewarded video only when the ad API check passes or interstitials are enabled, with
 * the starter as the target of its "RewardAd" events.
 */
public static String  _rewardadload() throws Exception{
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._globalvars._showinterstitials==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("4232259588","wait... loading reward ad",0);
mostCurrent._starter._ads._fetchrewardedvideoad("ca-app-pub-0000000000000000/0000000003",mostCurrent._starter.getObject(),"RewardAd",anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("4232259591",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the reward prompt flow; AllowInterstitial decides whether an interstitial may follow when
 * the video offer is not taken.
 */
public static void  _rewardadprompt(boolean _allowinterstitial) throws Exception{
ResumableSub_RewardAdPrompt rsub = new ResumableSub_RewardAdPrompt(null,_allowinterstitial);
rsub.resume(processBA, null);
}
/**
 * State machine like the rating flow: counts a return from a game, may offer a video for reward
 * minutes at most once per configured interval, and finally checks for an interstitial unless the
 * video or the subscription was chosen.
 */
public static class ResumableSub_RewardAdPrompt extends BA.ResumableSub {
public ResumableSub_RewardAdPrompt(gameslist parent,boolean _allowinterstitial) {
this.parent = parent;
this._allowinterstitial = _allowinterstitial;
}
gameslist parent;
boolean _allowinterstitial;
boolean _showinterstitial = false;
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
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"GamesList:1000:RewardAdPrompt(AllowInterstitial="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_allowinterstitial)));
break;

case 1:
this.state = 4;
// Each return from a game adds one to the return counter, which both the reward prompt and the
// interstitial wait on.
if (mostCurrent._starter._globalkvstemp._getdefault("returning",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
gameslist._gamereturncount = (int) (gameslist._gamereturncount+1);
break;

case 4:
this.state = 5;
_showinterstitial = _allowinterstitial;
break;

case 5:
this.state = 31;
// All five conditions must hold: reward minutes above 0, fewer prompts than the maximum, enough
// game returns, a return from a game, and prompting switched on. For example, with a maximum of 3
// and 3 prompts shown, the offer is skipped and only the interstitial check remains.
if (mostCurrent._globalvars._remotecfgdata.RewardMins>0 && mostCurrent._globalvars._rewardedvideopromptcount<mostCurrent._globalvars._remotecfgdata.RewardedVideoPromptCountMax && gameslist._gamereturncount>=mostCurrent._globalvars._remotecfgdata.RewardedVideoShowAfterPlayNumber && mostCurrent._starter._globalkvstemp._getdefault("returning",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True)) && mostCurrent._globalvars._remotecfgdata.RewardedVideoShowPrompt) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
gameslist._showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
break;

case 8:
this.state = 30;
// The interval is in minutes, so a setting of 5 needs more than 300000 ms since the last prompt.
if (mostCurrent._globalvars._adsenabled && (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._globalvars._rewardadlastbuggedat)>mostCurrent._globalvars._remotecfgdata.RewardAdBuggerIntervalMin*60000L) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
// The time and the prompt counter are updated before the dialog is shown, so the prompt counts
// even if it is dismissed.
mostCurrent._globalvars._rewardadlastbuggedat = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._globalvars._rewardedvideopromptcount = (int) (mostCurrent._globalvars._rewardedvideopromptcount+1);
mostCurrent._xui.Msgbox2Async(gameslist.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Would you like to watch a short video advertisement to enable %s minutes of full access without ads?").replace("%s",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Mind Games Pro")),mostCurrent._starter._db._translate("Watch video ad"),mostCurrent._starter._db._translate("Cancel"),mostCurrent._starter._db._translate("Subscribe"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpro100.png"));
// Suspends until the next msgbox_result; step 37 reads the button code.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", gameslist.processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 11;
_result = (Integer) result[0];
break;

case 11:
this.state = 26;
// -1 = "Watch video ad" (positive)
if (_result==-1 && mostCurrent._misc._adapicheck(mostCurrent.activityBA)) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
// Taking the video offer replaces the interstitial.
_showinterstitial = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"GamesList:1106:If Ads.isAvailableRewardedVideoAd Then");
break;

case 14:
this.state = 25;
if (mostCurrent._starter._ads._isavailablerewardedvideoad()) { 
this.state = 16;
}else {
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
// Marking an interstitial as shown keeps a regular interstitial from following the video.
gameslist._interstitialshown = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("4232194080","Should try to show rewarded video ad.  It is available.",mostCurrent._colorsextra._b4xcodingcolors.AdEvents.General);
mostCurrent._starter._ads._showrewardedvideoad();
break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("4232194084",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 22:
this.state = 25;
this.catchState = 0;
break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("4232194091","Should try to show rewarded video ad when loaded.  It is not available.",mostCurrent._colorsextra._b4xcodingcolors.AdEvents.General);
// When no video is available yet, it starts a load and shows a cancelable "Loading" dialog;
// _rewardad_receivead shows the video when it arrives.
gameslist._rewardadload();
gameslist._showwhenloaded();
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
// -2 = "Subscribe" (negative)
if (_result==-2) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
_showinterstitial = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._misc._proapp(mostCurrent.activityBA,"Games List - Video Pop-up - Subscribe");
break;

case 29:
this.state = 30;
// The prompt time is refreshed again after the answer, so the interval counts from when the dialog
// was closed.
mostCurrent._globalvars._rewardadlastbuggedat = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
if (_showinterstitial) { 
this.state = 33;
}
break;

case 33:
this.state = 36;
gameslist._check_show_interstitial();
break;

case 36:
this.state = -1;
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"GamesList::RewardAdPrompt End");
break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
			gameslist.processBA.setLastException(e);
        }
    }
}
}
/**
 * A dismissed rewarded interstitial counts as a shown interstitial, so no regular one follows it.
 */
public static String  _rewardedinterstitialad_dismissed(boolean _rewarded) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4232587265","RewardedInterstitialAd_Dismissed Rewarded="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarded)),anywheresoftware.b4a.keywords.Common.Colors.Green);
_interstitialshown = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _rewardedinterstitialad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4232456193","RewardedInterstitialAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errormessage)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardedinterstitialad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4232390657","RewardedInterstitialAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * A rewarded interstitial that earns a reward sends an analytics event and passes the reward to
 * the starter, as a rewarded video does.
 */
public static String  _rewardedinterstitialad_rewarded(Object _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4232521729","RewardedInterstitialAd_Rewarded",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_interstitial",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(gameslist.processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
return "";
}
public static String  _show_new() throws Exception{
return "";
}
/**
 * Asks _rewardad_receivead to show the video as soon as it loads and covers the wait with a
 * cancelable progress dialog.
 */
public static String  _showwhenloaded() throws Exception{
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Loading")),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the game stored under "lasttsgame" when there is one. Any exception, including a panel
 * missing from the map, exits the application.
 */
public static String  _startfromscores() throws Exception{
gamepanel2 _gp = null;
String _lstn = "";
try { 
_lstn = BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("lasttsgame",(Object)("")));
if ((_lstn).equals("")) { 
return "";};
_gp = new gamepanel2();
_gp = (gamepanel2)(mostCurrent._gamepnls.Get((Object)(_lstn)));
_gp._play();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * The scroll timer is used as one-shot: it fires once, 100 ms after _uistuff, then disables itself
 * and restores the scroll position.
 */
public static String  _tmrscrollposition_tick() throws Exception{
_tmrscrollposition.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_restore_scrollposition();
return "";
}
/**
 * Runs on every resume: refreshes or builds the grid, counts the visit, schedules the scroll
 * restore, loads the bottom ad and an interstitial, and then, depending on where the review prompt
 * is configured, runs either the rating flow or the reward prompt.
 */
public static String  _uistuff() throws Exception{
_check_refresh_view();
_playcount = (int) (_playcount+1);
_tmrscrollposition.Initialize(processBA,"tmrScrollposition",(long) (100));
// Disabling before enabling restarts the 100 ms countdown even if the timer was already running.
_tmrscrollposition.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrscrollposition.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_check_load_small_ad();
_check_load_interstitials();
// With "After_Game" the last score is checked against the rating threshold; any other setting runs
// the reward prompt, which allows an interstitial.
if (mostCurrent._globalvars._remotecfgdata.Review_Bugger_Location.equals("After_Game")) { 
_askratingquestions_with_screener2(mostCurrent._starter._db._lastssscore,mostCurrent._globalvars._remotecfgdata.RateThreshhold);
_checkrefreshnativead();
 }else {
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA) || mostCurrent._globalvars._showinterstitials) { 
_rewardadprompt(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_firstt = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Lowers the music volume by a tenth of its maximum and truncates the result. With a maximum of 15
 * and a current value of 7, 7 - 1.5 = 5.5 becomes 5.
 */
public static String  _vol_down() throws Exception{
int _i = 0;
_i = (int) (mostCurrent._phonevolume.GetVolume(mostCurrent._phonevolume.STREAM_MUSIC));
mostCurrent._phonevolume.SetVolume(mostCurrent._phonevolume.STREAM_MUSIC,(int) (_i-.1*mostCurrent._phonevolume.GetMaxVolume(mostCurrent._phonevolume.STREAM_MUSIC)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raises the music volume by a tenth of its maximum; with a maximum of 15 and a current value of
 * 7, 7 + 1.5 = 8.5 becomes 8.
 */
public static String  _vol_up() throws Exception{
int _i = 0;
_i = (int) (mostCurrent._phonevolume.GetVolume(mostCurrent._phonevolume.STREAM_MUSIC));
mostCurrent._phonevolume.SetVolume(mostCurrent._phonevolume.STREAM_MUSIC,(int) (_i+.1*mostCurrent._phonevolume.GetMaxVolume(mostCurrent._phonevolume.STREAM_MUSIC)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Empty subs named after the "complete" and "msgbox_result" events that the state machines above
 * wait for.
 */
public static void  _complete(b4xeasydialogs._ratingdialogresult _result) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Only exactly 1 maps to true; 0, 2 and -1 all give false.
 */
public static boolean  _numtobool(int _b) throws Exception{
return _b==1;
}
}
