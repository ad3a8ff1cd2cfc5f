/*
 * Runs the Training Center screen. It suggests one next game to play, shows that game's best
 * score, classification and percentile, and manages banner or native ads, interstitial ads,
 * rewarded video prompts and a rating prompt. Android lifecycle callbacks are forwarded to the
 * runtime as named events such as activity_create, activity_resume and activity_pause. Those
 * events land on the static underscored subs, and each sub works on the instance held in
 * mostCurrent. The path runs onCreate, then WaitForLayout, then afterFirstLayout, then
 * _activity_create and _activity_resume, and finally _ar, which rebuilds every view on each
 * resume. Dialog flows are resumable state machines: they return while a dialog is open and
 * continue when its result is delivered.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.bitmapcreator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity class and the static subs below share static state: the current instance, the
 * process BA and the ad flags. So any sub that dereferences mostCurrent assumes an instance is
 * current and has passed afterFirstLayout.
 */
public class trainingcenter extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs read views and modules through it, so calling them while it is null would fail.
	 */
	public static trainingcenter mostCurrent;
	/**
	 * Reset to false in every onCreate and set to true by WaitForLayout once the layout has a real
	 * size. It stops the first-layout setup from running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it is passed to
	 * that event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate only and reused by every later
	 * instance. Events and hooks go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity as paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached on the first key press, so the subExists lookup runs once per instance rather than on
     * every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so an older copy of this screen does not stay on the back stack.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Returns the class itself, which serves as this module's identity when it registers for ad
	 * callbacks and when it records the last activity name.
	 */
	public static Class<?> getObject() {
		return trainingcenter.class;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First creation in the process: this builds the shared BA, loads its sub table and
		// records the display density that later dip conversions depend on.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.trainingcenter");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (trainingcenter).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout unpauses it, so events arriving
        // before the layout exists are treated as belonging to a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android raises an
		// error.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
    // Drops the link to the previous instance's activity BA so nothing reaches it before
    // afterFirstLayout installs the new one.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared again for this instance so that the WaitForLayout posted below is able to run
		// the setup.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, after a 5 ms delay, only when the starter helper's call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width, fixes the layout params to the
	 * measured size, and then runs afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns at once if setup already ran or no instance is current, which ends the poll
			// without posting again.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured pixel size into the layout params so that views added later size
			// themselves against real dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper and initialises process and activity globals in
	 * that order. It then raises activity_create followed by activity_resume, and finally asks the
	 * options menu to rebuild.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait. In that case this one
        // skips setup entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.trainingcenter");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode is a runtime check. There the create event is first routed to the shell and
        // the activity wrapper is then reinitialised against it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.trainingcenter", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's globals through the globals event, and
        // only then activity_create, which reads both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (trainingcenter) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later create in the same process reports
		// FirstTime as false.
		isFirst = false;
		// Activity_create may finish this screen or open another one. If this instance is no
		// longer current, the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (trainingcenter) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with the items added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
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
    // The home button raises activity_actionbarhomeclick and consumes the click. Every other item
    // falls back to the platform, because normal items are handled by their own click listeners.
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
 * The focus event is raised only when the sub exists. It carries the new focus state as its
 * argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Per-item listener that raises "<eventName>_click" with the item title as sender and always
	 * reports the click as handled.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back is posted rather than raised inline, so the event runs after this key callback
			// has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			HandleKeyDelayed hkd = new HandleKeyDelayed();
			if (hkd.runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code and turns its result into a consumed flag. Null or
	 * true means consumed. False on Back finishes the activity and still counts as consumed. False
	 * on any other key, such as a volume key, returns false so the platform handles it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the sub has no return value, is treated the same as
			// true.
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
	@Override 
 	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one before the hook
		// runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (trainingcenter) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (trainingcenter) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is pausing without finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that checks, when it runs, that the same instance is still current, so a
     * resume queued for an instance that has since paused or been replaced is dropped. It holds
     * that instance weakly so the pending message does not keep it alive.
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
            BA.LogInfo("** Activity (trainingcenter) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA first, which routes them to whatever started the activity for
		// result, and then to any hook with the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, carrying its name and whether the
     * grant result is 0 (PackageManager.PERMISSION_GRANTED). For example, two permissions with
     * results 0 and -1 produce (name1, true) and then (name2, false).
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

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copy of FirstTime from activity_create. _ar resets it to false, and the skip flow sets it to
 * true to force a new game to be chosen.
 */
public static boolean _firstt = false;
/**
 * Index into the starter database's last-played list that _loadcurrentlastgametoui reads. It is
 * set to 0 in process globals.
 */
public static int _lastgameindex = 0;
public static boolean _azadready = false;
public static boolean _mpadready = false;
/**
 * Starts at 1 in process globals and grows in RewardAdPrompt each time the returning flag is set.
 * Interstitials need it to exceed InterstitialGamePlaysBeforeShow, and reward prompts need it to
 * reach RewardedVideoShowAfterPlayNumber.
 */
public static int _gamereturncount = 0;
/**
 * Language number in effect when _nextgame was last chosen. A change of language forces a fresh
 * choice.
 */
public static int _lastlanguage = 0;
/**
 * Time of the last interstitial shown, in milliseconds, used for the minimum gap check.
 */
public static long _interstitiallastshowtime = 0L;
public static boolean _starting = false;
/**
 * Container for the whole screen layout. Each _ar removes it and creates a new one.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltcholder = null;
public raldadex.mindgames.swiftbutton _btnplay = null;
public raldadex.mindgames.swiftbutton _btnskip = null;
public raldadex.mindgames.swiftbutton _btnupgrade = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtcbrain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtopbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgametitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextgame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscoreval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblskill = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltcintro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltctitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnextgame = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshadow = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnlgameicon = null;
/**
 * Suggested game shared by the static subs. It is static, so it outlives instances, and it is
 * handed to howto2 when the user plays.
 */
public static raldadex.mindgames.howto2._howtodata _nextgame = null;
/**
 * Set by _showwhenloaded and cleared when a rewarded ad arrives, so the video is shown only if the
 * user asked for it while it was loading.
 */
public static boolean _showvideoonloaded = false;
public static boolean _showinterstitialonloaded_azint = false;
public static boolean _showinterstitialonloaded_fbi = false;
/**
 * Set when an interstitial was wanted but not ready, so _mwiad_receivead shows it on arrival.
 * Cleared on pause and after each load.
 */
public static boolean _showinterstitialonloaded_mwiad = false;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwiad = null;
/**
 * True once an interstitial or rewarded ad has been shown or opened. It blocks any further
 * interstitial until Play resets it.
 */
public static boolean _interstitialshown = false;
/**
 * Position in the remote intads list. It advances after each show or failure and wraps to 0 at the
 * end of the list.
 */
public static int _interstitialindex = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public raldadex.mindgames.mwfirebaseadmobnative _nad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgupgrade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpercentilefg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpval = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpercentilebg = null;
/**
 * Used mainly for its DialogResponse constants when reading message box results.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public raldadex.mindgames.swiftbutton _btnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorehistorylabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _topbg_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_titlenav_wd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_titlenav_oc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_titlenav_cd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_titlenav_rc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btninfo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_trainingcenter_icon = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneldivider = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_topshadow = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_next = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_prev = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastcl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastclval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastgame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastgametitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastscoreval = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllastskill = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelchartholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellastgamedivider = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllastgame = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pnllastgameicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllastgameshadow = null;
public raldadex.mindgames.xchart _areachart1 = null;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.starter _starter = null;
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
public raldadex.mindgames.houseadhelper _houseadhelper = null;
public raldadex.mindgames.howto2 _howto2 = null;
public raldadex.mindgames.imageextras _imageextras = null;
public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
public raldadex.mindgames.kvs_helper _kvs_helper = null;
public raldadex.mindgames.labelsextra _labelsextra = null;
public raldadex.mindgames.learning _learning = null;
public raldadex.mindgames.learninglist _learninglist = null;
public raldadex.mindgames.listhelper _listhelper = null;
public raldadex.mindgames.login _login = null;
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
public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
public raldadex.mindgames.store_update_history _store_update_history = null;
public raldadex.mindgames.storeactivity _storeactivity = null;
public raldadex.mindgames.stringhelper _stringhelper = null;
public raldadex.mindgames.surveyactivity _surveyactivity = null;
public raldadex.mindgames.tc_funcs _tc_funcs = null;
public raldadex.mindgames.topscoresactivity _topscoresactivity = null;
public raldadex.mindgames.unscramble _unscramble = null;
public raldadex.mindgames.unusedstimuli _unusedstimuli = null;
public raldadex.mindgames.updatechecker _updatechecker = null;
public raldadex.mindgames.visualmemory _visualmemory = null;
public raldadex.mindgames.visualpursuit _visualpursuit = null;
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

/**
 * Calls the main module's initializeProcessGlobals by reflection, building the class name from the
 * package name plus ".main". Any failure is wrapped in a RuntimeException, which aborts the
 * activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                        throw new RuntimeException(e);
            }
    }
/**
 * Marks the app as used and finishes at once when the run count is 0. Below API 11 it turns off
 * in-game ads and replaces intads with ["3", "1"]. It registers this module for full-screen ad
 * callbacks unless the ad API check fails and interstitials are turned off.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._starter._globalkvs._put("UsedAppBefore",(Object)(true));
if (mostCurrent._globalvars._runcount ==0) { 
mostCurrent._activity.Finish();
return "";
};
_firstt = _firsttime;
// The intads list is cleared by Initialize before the two entries are added, so it holds exactly
// those two strings afterwards.
if (mostCurrent._globalvars._api <11) { 
mostCurrent._globalvars._remotecfgdata.adsInGame = false;
mostCurrent._globalvars._remotecfgdata.intads.Initialize();
mostCurrent._globalvars._remotecfgdata.intads.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(3),BA.NumberToString(1)}));
 };
// Both conditions must hold to skip registration. If either the ad API check passes or
// interstitials are on, the callbacks are registered.
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA)==false && mostCurrent._globalvars._showinterstitials ==false) { 
return "";
 };
Common.LogImpl("4151715874","-->Should try to init RewardAd",mostCurrent._colorsextra._deeppink);
mostCurrent._starter._ads._setcallbackmoduleforfullscreenads(getObject());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this module as the last activity, and clears every show-on-load flag so that an
// interstitial finishing its load after the user has left is not shown.
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
_showinterstitialonloaded_mwiad = false;
_showinterstitialonloaded_azint = false;
_showinterstitialonloaded_fbi = false;
return "";
}
/**
 * Marks that no game is being played and rebuilds the whole screen through _ar, logging the time
 * taken before and after.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._misc._logtime(mostCurrent.activityBA,"Training Center AR Start",Colors.Magenta);
mostCurrent._globalvars._playinggame = false;
_ar();
mostCurrent._misc._logtime(mostCurrent.activityBA,"Training Center AR End",Colors.Magenta);
return "";
}
/**
 * Fits the upgrade button's caption. Font sizes are tried from 18 down to 12 until the wrapped
 * text fits the button height minus 8 dip. The button is enlarged when even the chosen size needs
 * more room. Example at density 1: a 200x48 button gives 188x40 of room; if 18 measures 50, 17
 * measures 47 and 16 measures 38, then 16 is kept, the target is 38+8=46, so the button stays 48
 * and the label becomes 44 tall.
 */
public static String  _adjustupgradebuttontext() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
int _availablewidth = 0;
int _availableheight = 0;
float _preferredfontsize = 0f;
float _smallestfontsize = 0f;
double _bestheight = 0;
boolean _done = false;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _prevwidth = 0;
int _padding = 0;
int _targetheight = 0;
// Only matters when ads are on, since the upgrade button is set up only in the ad layouts.
if (mostCurrent._globalvars._adsenabled ==false) { 
return "";
 };
if (mostCurrent._btnupgrade.IsInitialized()==false) { 
return "";
 };
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._btnupgrade._xlbl.getObject()));
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label.getObject()));
_xview.SetTextAlignment("CENTER","CENTER");
_label.setSingleLine(false);
_availablewidth = (int) (mostCurrent._btnupgrade._mbase.getWidth()-Common.DipToCurrent((int) (12)));
_availableheight = (int) (mostCurrent._btnupgrade._mbase.getHeight()-Common.DipToCurrent((int) (8)));
// A button that has not been sized yet (zero or too small) leaves the text untouched.
if (_availablewidth<=0 || _availableheight<=0) { 
return "";
 };
_preferredfontsize = (float) (18);
_smallestfontsize = (float) (12);
_bestheight = 0;
_done = false;
_su = new anywheresoftware.b4a.objects.StringUtils();
_prevwidth = _label.getWidth();
// The label is widened to the available width before measuring, because the multi-line height
// depends on the width the text wraps at. The old width is restored at the end.
_label.setWidth(_availablewidth);
// try font sizes from the preferred size down until the text fits the button height
{
final int step37 = -1;
final float limit37 = _smallestfontsize;
// Step -1 with a limit of 12 runs at most seven sizes: 18, 17, 16, 15, 14, 13 and 12.
for (float _f = _preferredfontsize ; (step37 > 0 && _f <= limit37) || (step37 < 0 && _f >= limit37); _f = ((float)(0 + _f + step37)) ) {
_label.setTextSize(_f);
_bestheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText()));
if (_bestheight<=_availableheight) { 
_done = true;
if (true) break;
 };
 }
};
// No size fitted, so the smallest is applied and measured again. The button may then need to grow.
if (_done==false) { 
_label.setTextSize(_smallestfontsize);
_bestheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),BA.ObjectToCharSequence(_label.getText()));
 };
_parent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_parent = mostCurrent._btnupgrade._mbase;
_padding = Common.DipToCurrent((int) (8));
_targetheight = (int) (_bestheight+_padding);
// The parent button only ever grows here. A caption that is shorter than the button leaves its
// height unchanged.
if (_targetheight>_parent.getHeight()) {
_parent.setHeight(_targetheight);
 };
_label.setHeight((int) (_parent.getHeight()-Common.DipToCurrent((int) (4))));
// When the parent is 4 dip tall or less, the subtraction gives zero or a negative height, so the
// label takes the full parent height instead.
if (_label.getHeight()<=0) {
_label.setHeight(_parent.getHeight());
 };
_label.setWidth(_prevwidth);
return "";
}
/**
 * Rebuilds the screen from scratch. It replaces the holder panel, loads the layout and the next
 * game, adds the small ad, starts interstitial loading, then runs either the rating flow or the
 * reward prompt. Both routes can end in an interstitial check.
 */
public static String  _ar() throws Exception{
if (mostCurrent._globalvars._runcount ==0) { 
mostCurrent._activity.Finish();
return "";
};
if (mostCurrent._pnltcholder.IsInitialized()) {
mostCurrent._pnltcholder.RemoveView();
 };
mostCurrent._pnltcholder.Initialize(mostCurrent.activityBA,"");
// The holder takes the full width and the height left above the ad. For example, a 1920 px tall
// activity with a 300 px ad area gets a 1620 px holder.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltcholder.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())));
_loadlayoutandsettext(mostCurrent._pnltcholder);
_loadnextgamedata();
if (mostCurrent._globalvars._adsenabled ==true) {
_loadsmallad();
 };
// Interstitial loading errors are only recorded as the last exception, so a failed load never
// stops the screen from appearing.
try {
_check_load_interstitials();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
 };
mostCurrent._misc._logfreemem(mostCurrent.activityBA);
// With Review_Bugger_Location set to After_Game, the rating flow decides what follows. It calls
// the reward prompt itself only when it does not ask for a rating.
if (mostCurrent._globalvars._remotecfgdata.Review_Bugger_Location.equals("After_Game")) {
_askratingquestions_with_screener2(mostCurrent._starter._db._lastssscore ,mostCurrent._globalvars._remotecfgdata.RateThreshhold);
 }else {
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA)==false && mostCurrent._globalvars._showinterstitials ==false) { 
 }else {
_rewardadprompt(true);
 };
 };
_firstt = false;
return "";
}
/**
 * Starts the rating flow with the last score and the threshold. The call returns as soon as the
 * flow first waits for a dialog.
 */
public static void  _askratingquestions_with_screener2(float _value,float _threshhold) throws Exception{
ResumableSub_AskRatingQuestions_With_Screener2 rsub = new ResumableSub_AskRatingQuestions_With_Screener2(null,_value,_threshhold);
rsub.resume(processBA, null);
}
/**
 * Rating flow as a state machine. Each case sets the next state. WaitFor stores the state and
 * returns, and the runtime later calls resume with the dialog result in result[0]. Depending on
 * RatingScreening_Type, it shows a star dialog (types 1 and 3), then a rate-us box (type 2, or
 * type 3 after five stars), and opens the store rating when the answers qualify.
 */
public static class ResumableSub_AskRatingQuestions_With_Screener2 extends BA.ResumableSub {
public ResumableSub_AskRatingQuestions_With_Screener2(raldadex.mindgames.trainingcenter parent,float _value,float _threshhold) {
this.parent = parent;
this._value = _value;
this._threshhold = _threshhold;
}
raldadex.mindgames.trainingcenter parent;
float _value;
float _threshhold;
String _rateshown = "";
String _oldformat = "";
b4xeasydialogs _easydialog = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _dialogresultgetter = null;
b4xeasydialogs._ratingdialogresult _dialogresult = null;
raldadex.mindgames.mwappeventlog _eventlogger = null;
raldadex.mindgames.mwappeventlog._logdata _logd = null;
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
state = 1;
// rateshown holds the day the prompt was last shown, defaulting to "0". The date format is
// switched so that DateTime.Date returns a day string that can be compared with it. State 43
// restores the old format.
_rateshown = BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("rateshown","0"));
_oldformat = DateTime.getDateFormat();
DateTime.setDateFormat("yyyy-MM-dd");
break;

case 1:
// ask at most once a day, only if not rated yet and the score reached the threshold
state = 43;
// All three conditions must hold: not asked today, rated still "no", and the score at or above the
// threshold. Anything else goes to state 42, which continues with the reward prompt.
if (!DateTime.Date(DateTime.getNow()).equals(_rateshown) && mostCurrent._starter._globalkvs._getdefault("rated","no").equals("no") && _value>=_threshhold) { 
state = 3;
}else {
state = 42;
}
break;

case 3:
state = 4;
break;

case 4:
state = 37;
// Versions listed in RatingScreening_VersionExclude skip storing the day and all dialogs, and go
// straight to the final check in state 37.
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(mostCurrent._globalvars._version)==false) { 
state = 6;
}
break;

case 6:
state = 7;
// The day is recorded before any dialog, so a prompt that is cancelled still counts as today's
// prompt.
mostCurrent._starter._globalkvs._put("rateshown",(Object)(DateTime.Date(DateTime.getNow())));
break;

case 7:
state = 36;
// With screening off, no dialogs are shown. The decision in state 37 then depends on the type
// alone.
if (mostCurrent._globalvars._remotecfgdata.RatingScreening) { 
state = 9;
}
break;

case 9:
state = 10;
break;

case 10:
state = 24;
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==1 || mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3) { 
state = 12;
}
break;

case 12:
state = 13;
_easydialog = new b4xeasydialogs();
_easydialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._activity.getObject()))));
_dialogresultgetter = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_dialogresultgetter = _easydialog._showratingdialog(mostCurrent._starter._db._translate("How much do you like the app?"),(int) (5),mostCurrent._starter._db._translate("Done"),"",mostCurrent._starter._db._translate("Cancel"));
// Returns now. The runtime resumes at state 44 once the dialog's complete event delivers the
// rating result.
Common.WaitFor("complete", trainingcenter.processBA, this, _dialogresultgetter);
this.state = 44;
return;

case 44:
this.state = 13;
_dialogresult = (b4xeasydialogs._ratingdialogresult) result[0];
Common.LogImpl("4152109086","DialogResult.ButtonResponse = " + BA.NumberToString(_dialogresult.ButtonResponse),0);
Common.LogImpl("4152109087","DialogResult.ButtonValue = " + BA.ObjectToString(_dialogresult.ButtonValue),0);
Common.LogImpl("4152109088","DialogResult.StarResponse = " + _dialogresult.StarResponse,0);
_eventlogger = new raldadex.mindgames.mwappeventlog();
_eventlogger._initialize(trainingcenter.processBA,trainingcenter.getObject(),"LogEvent");
_logd = new raldadex.mindgames.mwappeventlog._logdata();
_logd.Initialize();
_logd.Event_Name = "MG_StarRating";
_logd.Event_String1 = "Last Game:" + mostCurrent._starter._db._lastgame;
_logd.Event_String2 = "Menu:" + BA.NumberToString(mostCurrent._globalvars._remotecfgdata.MenuType);
// StarResponse is a numeric string. It is parsed for the logged rating here and again for the zero
// check below.
_logd.Event_Float1 = (float) (Double.parseDouble(_dialogresult.StarResponse));
_logd.Event_Integer1 = mostCurrent._starter._db._get_total_times_played();
break;

// Opens a try region. An exception while reading the account id jumps to state 17, which logs it
// and carries on without the user id.
case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
// The account id is stored as text and converted to an int through a double. A missing user or
// non-numeric id throws and is handled by state 17.
_logd.AuthenticatedUserId = (int) (Double.parseDouble(mostCurrent._starter._dbuseraccountclass._currentuser.AccountId));
break;

case 17:
this.state = 18;
this.catchState = 0;
Common.LogImpl("4152109101",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 18:
this.state = 23;
this.catchState = 0;
// The detailed event is logged only for a rating above zero stars. The analytics event in state 23
// is sent in every case.
if (Double.parseDouble(_dialogresult.StarResponse)>0) { 
state = 20;
}
break;

case 20:
state = 23;
_eventlogger._logfullevent(_logd,false);
break;

case 23:
state = 24;
mostCurrent._starter._firebaseanalytics.SendEvent("StarRating",Common.createMap(new Object[] {(Object)("Value"),(Object)(_dialogresult.StarResponse)}));
break;

case 24:
state = 35;
// The rate-us box is shown for type 2, or for type 3 only when the star response is exactly "5".
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==2 || (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3 && _dialogresult.StarResponse.equals(BA.NumberToString(5)))) { 
state = 26;
}
break;

case 26:
state = 27;
// Msgbox2Async takes positive, cancel and negative button texts in that order. So Rate is
// positive, Don't Ask Again is cancel and Later is negative, which the switch below maps back to
// those answers.
_sf = B4XViewWrapper.XUI.Msgbox2Async(trainingcenter.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Will you rate us 5 stars in the Google Play Store?")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Thank you for the feedback!")),mostCurrent._starter._db._translate("Rate"),mostCurrent._starter._db._translate("Don't Ask Again"),mostCurrent._starter._db._translate("Later"),Common.LoadBitmap(File.getDirAssets(),"icon72.png"));
Common.WaitFor("msgbox_result", trainingcenter.processBA, this, _sf);
this.state = 45;
return;

case 45:
this.state = 27;
_result = (Integer) result[0];
break;

case 27:
this.state = 34;
// switchObjectToInt gives the position of the matching response (0, 1 or 2). A result matching
// none of them takes no case and falls through to state 34.
switch (BA.switchObjectToInt(_result,mostCurrent._xui.DialogResponse_Positive,mostCurrent._xui.DialogResponse_Negative,mostCurrent._xui.DialogResponse_Cancel)) {
case 0:
this.state = 29;
break;
case 1:
this.state = 31;
break;
case 2:
this.state = 33;
break;
}
break;

case 29:
this.state = 34;
Common.LogImpl("4152109114","Will rate 5 stars",0);
break;

case 31:
this.state = 34;
Common.LogImpl("4152109116","Later",0);
break;

case 33:
this.state = 34;
Common.LogImpl("4152109118","Don't ask again",0);
// Any value other than "no" fails the check in state 1, so "never" stops all future rating
// prompts.
mostCurrent._starter._globalkvs._put("rated","never");
break;

case 34:
this.state = 35;
mostCurrent._starter._firebaseanalytics.SendEvent("WillRate5Stars",Common.createMap(new Object[] {(Object)("Value"),(Object)(_result)}));
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 37;
break;

case 37:
state = 40;
// Because && binds tighter than ||, type 0 always qualifies here, while type 1 needs a star dialog
// result whose response is "5". Type 2 needs Rate; type 3 needs Rate and five stars.
if (mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==0 || mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==1 && _dialogresult != null && _dialogresult.StarResponse.equals(BA.NumberToString(5))) { 
state = 39;
}else if(mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==2 && _result==mostCurrent._xui.DialogResponse_Positive) { 
state = 39;
}else if(mostCurrent._globalvars._remotecfgdata.RatingScreening_Type==3 && _result==mostCurrent._xui.DialogResponse_Positive && _dialogresult.StarResponse.equals(BA.NumberToString(5))) { 
state = 39;
}else if(mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude.contains(mostCurrent._globalvars._version)) { 
state = 39;
}
break;

case 39:
state = 40;
// Stores rated as yes before opening the store page, so the prompt is never offered again.
mostCurrent._starter._globalkvs._put("rated","yes");
mostCurrent._misc._rateapp(mostCurrent.activityBA);
break;

case 40:
state = 43;
break;

case 42:
state = 43;
// Not asked this time, so the reward prompt runs with interstitials allowed.
_rb_finished(false);
break;

case 43:
state = -1;
// Every path ends here, so the global date format is always restored.
DateTime.setDateFormat(_oldformat);
break;
}
} 
       catch (Exception e) {
			// Outside a try region (catchState 0) the exception propagates. Inside one, the flow
			// jumps to the catch state and records the exception.
			if (catchState == 0) throw e;
			state = catchState;
			trainingcenter.processBA.setLastException(e);}
		}
}
}
public static String  _azint_addismissed() throws Exception{
_azadready = false;
return "";
}
/**
 * On a failed load, the interstitial index moves to the next configured entry.
 */
public static String  _azint_adfailedtoload(String _error) throws Exception{
_incrementinterstitialindex();
_azadready = false;
return "";
}
/**
 * When a show was pending and nothing has been shown yet, the mwiad interstitial is shown. All
 * pending flags are then cleared and the ready flag is set.
 */
public static String  _azint_adloaded() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"amazon interstitial loaded");
if (_showinterstitialonloaded_azint) {
if (Common.Not(_interstitialshown)) {
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 };
 };
_disableonloaded();
_azadready = true;
return "";
}
public static String  _btnback_click() throws Exception{
_btnquit_click();
return "";
}
/**
 * With ads on, clearing the shown flag lets one new interstitial appear after this game. The game
 * is then started with no game number.
 */
public static String  _btnplay_click() throws Exception{
if (mostCurrent._globalvars._adsenabled) {
_interstitialshown = false;
 };
_btntccont_click("");
return "";
}
public static String  _btnquit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the skip flow, which asks whether to exclude the current suggestion and then shows a new
 * one.
 */
public static void  _btnskip_click() throws Exception{
ResumableSub_btnskip_click rsub = new ResumableSub_btnskip_click(null);
rsub.resume(processBA, null);
}
/**
 * Skip flow. It asks whether to exclude the game, appends its TopScore key to the persisted
 * USER_EXCLUDE list on Yes, and then on either answer rebuilds the screen with a newly chosen
 * game.
 */
public static class ResumableSub_btnskip_click extends BA.ResumableSub {
public ResumableSub_btnskip_click(raldadex.mindgames.trainingcenter parent) {
this.parent = parent;
}
raldadex.mindgames.trainingcenter parent;
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Buttons in order are positive Yes, no cancel button (empty text) and negative No. Only the
// positive answer excludes the game.
_sf = B4XViewWrapper.XUI.Msgbox2Async(trainingcenter.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("You have chosen to skip playing this game. Would you also like to exclude it from the Training Center in the future?")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Question")),mostCurrent._starter._db._translate("Yes"),"",mostCurrent._starter._db._translate("No"),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", trainingcenter.processBA, this, _sf);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==mostCurrent._xui.DialogResponse_Positive) {
this.state = 3;
}
break;

case 3:
// remember the skipped game so it is excluded from the Training Center
this.state = 4;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = mostCurrent._misc._data_list_restore(mostCurrent.activityBA,"USER_EXCLUDE");
// The game is identified by its TopScore key, the same key used for its best scores.
_l.Add((Object)(_nextgame.TopScore));
mostCurrent._misc._data_list_persist(mostCurrent.activityBA,_l,"USER_EXCLUDE");
break;

case 4:
this.state = -1;
mostCurrent._activity.RemoveAllViews();
// Setting _firstt makes _loadnextgamedata skip its keep-current-game branch and pick a new game.
_firstt = true;
_activity_resume();
break;
}
		}
}
}
public static String  _btntccont_click(String _gameno) throws Exception{
// The game number ends as 0 for an empty argument and 1 for any other text. The games list run
// count is set to 1.
mostCurrent._starter._db._gameno = 0;
mostCurrent._gameslist._runcount = 1;
if (Common.Not(_gameno.equals(""))) {
mostCurrent._starter._db._gameno = (int) (mostCurrent._starter._db._gameno +1);
 };
// The game's acttxt is recorded as last played, as the games list does, and _nextgame is handed to
// howto2 before it starts, so it is in place when howto2 runs.
mostCurrent._starter._db._set_last_played(BA.ObjectToString(_nextgame.PlayActivity));
mostCurrent._howto2._howtoinfo = _nextgame;
Common.StartActivity(processBA,(Object)(mostCurrent._howto2.getObject()));
return "";
}
public static String  _btnupgrade_click() throws Exception{
mostCurrent._storeactivity._returning = true;
Common.LogImpl("4153419781","TrainingCenter Pro_Click",0);
mostCurrent._misc._proapp(mostCurrent.activityBA,"Training Center");
return "";
}
/**
 * Starts loading the interstitial when the cap, the ads flag and the configuration allow it.
 * Results come back through _mwiad_receivead or _mwiad_failedtoreceivead.
 */
public static String  _check_load_interstitials() throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"check load interstitial",(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"interstitial index "+BA.NumberToString(_interstitialindex),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA,"network number "+BA.ObjectToString(mostCurrent._globalvars._remotecfgdata.intads.Get(_interstitialindex)),(int) (10));
mostCurrent._misc._logl(mostCurrent.activityBA," GlobalVars.InterstitialCount "+BA.NumberToString(mostCurrent._globalvars._interstitialcount),(int) (10));
// Loading stops once the count has reached maxInterstitials, but only after at least one has been
// counted. With a count of 0, loading goes on whatever the limit is. A maxInterstitials of 0 means
// no limit.
if (mostCurrent._globalvars._interstitialcount >=mostCurrent._globalvars._remotecfgdata.maxInterstitials && mostCurrent._globalvars._interstitialcount >0 && mostCurrent._globalvars._remotecfgdata.maxInterstitials!=0) {
return "";};
if (Common.Not(mostCurrent._globalvars._adsenabled)) { 
return "";
 };
if (mostCurrent._globalvars._remotecfgdata.CycleInterstitialAds) {
BA.switchObjectToInt(BA.ObjectToString(mostCurrent._globalvars._remotecfgdata.intads.Get(_interstitialindex)).replace("[","").replace("]",""));
try {
// Loading needs an API level above 20. Below that, nothing is loaded and no callback follows.
if (mostCurrent._globalvars._api >20) {
mostCurrent._mwiad.Initialize(mostCurrent.activityBA,"mwiad","ca-app-pub-0000000000000000/0000000000");
Common.LogImpl("4153550896","-->loading mwiad",mostCurrent._colorsextra._darkorchid);
mostCurrent._mwiad.LoadAd(mostCurrent.activityBA);
BA.ObjectToString(false);
};
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
 };
 }else 
{
// intads entries can be strings or numbers depending on how the list was filled, so both forms of
// 3 are checked.
if (mostCurrent._globalvars._remotecfgdata.intads.IndexOf("3")>-1 || mostCurrent._globalvars._remotecfgdata.intads.IndexOf((Object)(3))>-1) { 
if (mostCurrent._globalvars._api >20) {
mostCurrent._mwiad.Initialize(mostCurrent.activityBA,"mwiad","ca-app-pub-0000000000000000/0000000000");
Common.LogImpl("4153550934","-->loading mwiad",mostCurrent._colorsextra._darkorchid);
mostCurrent._mwiad.LoadAd(mostCurrent.activityBA);
BA.ObjectToString(false);
};
 };
 };
return "";
}
/**
 * Shows one interstitial when interstitials are on, enough games have been played, ads are
 * enabled, the cap is not reached and the minimum gap has passed. It always clears the returning
 * flag that RewardAdPrompt checks.
 */
public static String  _check_show_interstitial() throws Exception{
if (mostCurrent._globalvars._showinterstitials && _gamereturncount>mostCurrent._globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow && mostCurrent._globalvars._adsenabled) {
// Here, unlike the load check, the cap applies even when the count is 0, unless maxInterstitials
// is 0 (no limit).
if (mostCurrent._globalvars._interstitialcount >=mostCurrent._globalvars._remotecfgdata.maxInterstitials && mostCurrent._globalvars._remotecfgdata.maxInterstitials!=0) {
mostCurrent._starter._globalkvstemp._put("returning",(Object)(false));
return "";
 };
// Gap in seconds. Example: a last show 95000 ms ago gives 95, which passes a minInterstitialGap of
// 90. A last show time of 0 passes at once.
if ((DateTime.getNow()-_interstitiallastshowtime)/(double)1000>mostCurrent._globalvars._remotecfgdata.minInterstitialGap && Common.Not(_interstitialshown)) {
// The loop stops as soon as an ad is shown. If the ad is never ready, each pass sets the pending
// flag again and the loop ends after the last entry.
for (int _j = 0 ; _j < mostCurrent._globalvars._remotecfgdata.intads.getSize() && Common.Not(_interstitialshown); _j++) {
// Entries are stripped of square brackets before parsing, so a value like "[3]" reads as 3.
if ((int) (Double.parseDouble(BA.ObjectToString(mostCurrent._globalvars._remotecfgdata.intads.Get(_j)).replace("[","").replace("]",""))) != 4) {
mostCurrent._misc._logm(mostCurrent.activityBA,"checking google interstitial");
try {
// When ready, the ad is shown and recorded: the time goes into both the temp store and the static
// field, the count rises and the index advances. When not ready, the pending flag makes the load
// callback show it on arrival.
if (mostCurrent._mwiad.getReady()) {
_interstitialshown = true;
mostCurrent._starter._globalkvstemp._put("InterstitialLastShowTime",(Object)(DateTime.getNow()));
_interstitiallastshowtime = DateTime.getNow();
mostCurrent._globalvars._interstitialcount ++;
_incrementinterstitialindex();
Common.LogImpl("4153682107","Trying to show mwiAd 2",mostCurrent._colorsextra._deeppink);
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 }else {
_showinterstitialonloaded_mwiad = true;
 };
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
 };
 }else {
try {
if (mostCurrent._mwiad.getReady()) {
_interstitialshown = true;
mostCurrent._starter._globalkvstemp._put("InterstitialLastShowTime",(Object)(DateTime.getNow()));
_interstitiallastshowtime = DateTime.getNow();
mostCurrent._globalvars._interstitialcount ++;
_incrementinterstitialindex();
Common.LogImpl("4153682025","Trying to show mwiAd",mostCurrent._colorsextra._deeppink);
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 }else {
_showinterstitialonloaded_mwiad = true;
 };
 } 
       catch (Exception e81) {
			processBA.setLastException(e81);
 };
 };
 }
 };
 };
mostCurrent._starter._globalkvstemp._put("returning",(Object)(false));
return "";
}
/**
 * Starts the game and then finishes this screen.
 */
public static String  _continuebutton_click() throws Exception{
_btntccont_click("");
_btnquit_click();
return "";
}
/**
 * Builds a w-by-h panel holding a one-series area chart of the given scores and returns it. The
 * caller adds it to a parent. A new xchart is assigned before the chart layout is loaded, and each
 * score becomes one point.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createareachart(String _title,String _subtitle,String _yaxisname,String _xaxisname,String _seriesname,anywheresoftware.b4a.objects.collections.List _scores,int _w,int _h,int _color) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _seqlist = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setWidth(_w);
_p.setHeight(_h);
mostCurrent._areachart1 = new raldadex.mindgames.xchart();
_p.LoadLayout("chart_area",mostCurrent.activityBA);
mostCurrent._areachart1._cleardata();
mostCurrent._areachart1._addline(_seriesname,_color);
mostCurrent._areachart1._settitle(_title);
mostCurrent._areachart1._setsubtitle(_subtitle);
mostCurrent._areachart1._setyaxisname(_yaxisname);
mostCurrent._areachart1._setxaxisname(_xaxisname);
_i = 0;
_seqlist = new anywheresoftware.b4a.objects.collections.List();
_seqlist = mostCurrent._listhelper._getsequentialnumberlist(mostCurrent.activityBA,(int) (1),_scores.getSize());
{
final int step6 = 1;
final int limit6 = (int) (_scores.getSize()-1);
// The loop runs from 0 to size-1, so an empty score list draws a chart with no points.
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// with many points only every fifth label is shown
if (_seqlist.getSize()>20) {
mostCurrent._areachart1._addlinemultiplepoints(BA.ObjectToString(_seqlist.Get(_i)),new double[]{BA.ObjectToNumber(_scores.Get(_i))},(boolean)(BA.ObjectToBoolean((_i%5)==0?Common.True:Common.False)));
 }else {
mostCurrent._areachart1._addlinemultiplepoints(BA.ObjectToString(_seqlist.Get(_i)),new double[]{BA.ObjectToNumber(_scores.Get(_i))},true);
 };
}
};
mostCurrent._areachart1._setautomaticscale(true);
mostCurrent._areachart1._drawchart();
return _p;
}
public static String  _disableonloaded() throws Exception{
_showinterstitialonloaded_azint = false;
_showinterstitialonloaded_fbi = false;
_showinterstitialonloaded_mwiad = false;
return "";
}
/**
 * Each history entry is a map whose standard_scores map holds a percentile. The values are
 * collected in order. An empty list gives an empty result.
 */
public static anywheresoftware.b4a.objects.collections.List  _getpercentilescoreslist(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.collections.List _scores = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _ssmap = null;
anywheresoftware.b4a.objects.collections.Map _stdmap = null;
_scores = new anywheresoftware.b4a.objects.collections.List();
_j = 0;
_scores.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
for (_j = (int) (0) ; (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5)) ) {
_ssmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_j)));
_stdmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ssmap.Get((Object)("standard_scores"))));
_scores.Add(_stdmap.Get((Object)("percentile")));
 }
};
return _scores;
}
/**
 * Same walk as the percentile list, but collects each entry's ss value. This list feeds the score
 * history chart.
 */
public static anywheresoftware.b4a.objects.collections.List  _getstandardscoreslist(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.collections.List _scores = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _ssmap = null;
anywheresoftware.b4a.objects.collections.Map _stdmap = null;
_scores = new anywheresoftware.b4a.objects.collections.List();
_j = 0;
_scores.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
for (_j = (int) (0) ; (step5 > 0 && _j <= limit5) || (step5 < 0 && _j >= limit5); _j = ((int)(0 + _j + step5)) ) {
_ssmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_j)));
_stdmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ssmap.Get((Object)("standard_scores"))));
_scores.Add(_stdmap.Get((Object)("ss")));
 }
};
return _scores;
}
/**
 * Runs once per activity instance through the globals event. It creates fresh view wrappers and
 * resets the ad flags and interstitial index. Process globals, by contrast, are set only once per
 * process.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltcholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnplay = new raldadex.mindgames.swiftbutton();
mostCurrent._btnskip = new raldadex.mindgames.swiftbutton();
mostCurrent._btnupgrade = new raldadex.mindgames.swiftbutton();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtcbrain = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtopbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgametitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnextgame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscoreval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblskill = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltcintro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltctitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnextgame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlshadow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgameicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_showvideoonloaded = false;
_showinterstitialonloaded_azint = false;
_showinterstitialonloaded_fbi = false;
_showinterstitialonloaded_mwiad = false;
// A new interstitial wrapper is created for each instance, so an ad loaded by an earlier instance
// is not reused.
mostCurrent._mwiad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_interstitialshown = false;
_interstitialindex = 0;
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._nad = new raldadex.mindgames.mwfirebaseadmobnative();
mostCurrent._imgupgrade = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlpercentilefg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblpval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlpercentilebg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._btnback = new raldadex.mindgames.swiftbutton();
mostCurrent._scorehistorylabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._topbg_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview_titlenav_wd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_titlenav_oc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_titlenav_cd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_titlenav_rc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_trainingcenter_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneldivider = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_topshadow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview_next = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_prev = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbllastcl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllastclval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllastgame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllastgametitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllastscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllastscoreval = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllastskill = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelchartholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panellastgamedivider = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllastgame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllastgameicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnllastgameshadow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._areachart1 = new raldadex.mindgames.xchart();
return "";
}
public static String  _imageview_next_click() throws Exception{
return "";
}
public static String  _imageview_prev_click() throws Exception{
return "";
}
/**
 * Marks that the store flow is returning, queues main's Activity_Resume, and finishes this screen.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._storeactivity._returning = true;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"Activity_Resume");
mostCurrent._activity.Finish();
return "";
}
/**
 * Advances the index and wraps it at the list size. With 3 entries, index 2 becomes 3 and wraps to
 * 0. An empty list also leaves it at 0.
 */
public static String  _incrementinterstitialindex() throws Exception{
_interstitialindex++;
if (_interstitialindex>=mostCurrent._globalvars._remotecfgdata.intads.getSize()) {
_interstitialindex = (int) (0);
 };
return "";
}
public static String  _instructions_click() throws Exception{
_btnquit_click();
return "";
}
public static String  _interstitial1_mopub_interstitial_clicked() throws Exception{
return "";
}
/**
 * These interstitial events only track whether an ad of this kind is ready. A failure also
 * advances the index.
 */
public static String  _interstitial1_mopub_interstitial_dismissed() throws Exception{
_mpadready = false;
return "";
}
public static String  _interstitial1_mopub_interstitial_failed() throws Exception{
_incrementinterstitialindex();
_mpadready = false;
return "";
}
public static String  _interstitial1_mopub_interstitial_loaded() throws Exception{
_mpadready = true;
return "";
}
/**
 * Fills the last-game panel from the entry at _lastgameindex: its title and area in the current
 * language, its icon, its score and classification, and a chart of its standard score history.
 */
public static String  _loadcurrentlastgametoui() throws Exception{
anywheresoftware.b4a.objects.collections.Map _gamedata = null;
anywheresoftware.b4a.objects.collections.Map _lastgamemap = null;
anywheresoftware.b4a.objects.collections.Map _scoredata = null;
anywheresoftware.b4a.objects.collections.List _hist = null;
_lastgamemap = new anywheresoftware.b4a.objects.collections.Map();
_lastgamemap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._starter._db._lastplayedfortclist.Get(_lastgameindex)));
_gamedata = new anywheresoftware.b4a.objects.collections.Map();
// Entries carry the game's TopScore string under "game" and its raw score under "score1". The game
// data is looked up by that string.
_gamedata = mostCurrent._starter._db._getgamedatabytopscorestring(BA.ObjectToString(_lastgamemap.Get((Object)("game"))));
_scoredata = new anywheresoftware.b4a.objects.collections.Map();
_scoredata = mostCurrent._misc._calc_all_scores(mostCurrent.activityBA,BA.ObjectToString(_lastgamemap.Get((Object)("game"))),"%",(float)(BA.ObjectToNumber(_lastgamemap.Get((Object)("score1")))));
// Titles and areas are stored per language under keys such as "lang2" and "area2" when langno is
// 2.
mostCurrent._lbllastgametitle.setText(BA.ObjectToCharSequence(_gamedata.Get((Object)("lang"+BA.NumberToString(mostCurrent._starter._db._langno)))));
mostCurrent._lbllastskill.setText(BA.ObjectToCharSequence(_gamedata.Get((Object)("area"+BA.NumberToString(mostCurrent._starter._db._langno)))));
mostCurrent._pnllastgameicon.setBitmap((android.graphics.Bitmap)(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),BA.ObjectToString(_gamedata.Get((Object)("img"))),mostCurrent._pnllastgameicon.getWidth(),mostCurrent._pnllastgameicon.getHeight(),true).getObject()));
mostCurrent._lbllastscoreval.setText(BA.ObjectToCharSequence(_scoredata.Get((Object)("ss"))));
mostCurrent._lbllastclval.setText(BA.ObjectToCharSequence(_scoredata.Get((Object)("classification"))));
_hist = new anywheresoftware.b4a.objects.collections.List();
_hist = mostCurrent._starter._db._get_game_score_history(BA.ObjectToString(_lastgamemap.Get((Object)("game"))));
Common.LogImpl("4152829963","Game: "+Common.SmartStringFormatter("",_lastgamemap.Get((Object)("game")))+", Historical Score Count: "+Common.SmartStringFormatter("",(Object)(_hist.getSize())),mostCurrent._colorsextra._darkmagenta);
mostCurrent._panelchartholder.AddView((android.view.View)(_createareachart("",mostCurrent._starter._db._translate("Score History"),mostCurrent._starter._db._translate("Standard Score"),"","",_getstandardscoreslist(_hist),mostCurrent._panelchartholder.getWidth(),mostCurrent._panelchartholder.getHeight(),Colors.Cyan).getObject()),(int) (0),(int) (0),mostCurrent._panelchartholder.getWidth(),mostCurrent._panelchartholder.getHeight());
return "";
}
/**
 * Loads the layout for the current mode and localises and styles its texts. With ads on,
 * TCViewType 0 loads "tc" and 1 loads "tc_new"; with ads off, "tcpro" is loaded. Right-to-left
 * layouts are then flipped, dark mode is applied, and text is fitted to its views.
 */
public static String  _loadlayoutandsettext(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
if (mostCurrent._globalvars._adsenabled) {
if (mostCurrent._globalvars._remotecfgdata.TCViewType==0) {
_p.LoadLayout("tc",mostCurrent.activityBA);
// The classic layout shows the brain and top images and hides the navigation icons, which only the
// newer layout uses.
mostCurrent._imgtcbrain.setVisible(true);
mostCurrent._imgtopbg.setVisible(true);
mostCurrent._imageview_titlenav_wd.setVisible(false);
mostCurrent._imageview_titlenav_cd.setVisible(false);
mostCurrent._imageview_titlenav_oc.setVisible(false);
mostCurrent._imageview_titlenav_rc.setVisible(false);
mostCurrent._btninfo.setVisible(false);
mostCurrent._imageview_trainingcenter_icon.setVisible(false);
 }else 
{
if (mostCurrent._globalvars._remotecfgdata.TCViewType==1) {
_p.LoadLayout("tc_new",mostCurrent.activityBA);
// gradient background for the top panel
bitmapcreator _bc = new bitmapcreator();
// The gradient bitmap is sized to the top panel as loaded from the layout, and is set as that
// panel's background.
_bc._initialize(processBA,mostCurrent._topbg_panel.getWidth(),mostCurrent._topbg_panel.getHeight());
B4XCanvas.B4XRect _rect = new B4XCanvas.B4XRect();
_rect.Initialize((float) (0),(float) (0),(float) (mostCurrent._topbg_panel.getWidth()),(float) (mostCurrent._topbg_panel.getHeight()));
_bc._fillgradient(new int[]{-8894467,-11785552},_rect,"TR_BL");
mostCurrent._topbg_panel.SetBackgroundImageNew((android.graphics.Bitmap)(_bc._getbitmap().getObject()));
mostCurrent._imageview_titlenav_wd.setVisible(true);
mostCurrent._imageview_titlenav_cd.setVisible(true);
mostCurrent._imageview_titlenav_oc.setVisible(true);
mostCurrent._imageview_titlenav_rc.setVisible(true);
mostCurrent._btninfo.setVisible(true);
mostCurrent._imageview_trainingcenter_icon.setVisible(true);
 }};
mostCurrent._paneldivider.setColor(Colors.Gray);
if (mostCurrent._starter._righttoleft) {
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_p.getObject()))),false);
 };
mostCurrent._btnupgrade._xlbl.setText(BA.ObjectToCharSequence("\uF14C "+mostCurrent._starter._db._translate("Upgrade to Unlock All Games")));
 }else {
_p.LoadLayout("tcpro",mostCurrent.activityBA);
if (mostCurrent._starter._righttoleft) {
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_p.getObject()))),false);
 };
 };
// Right-to-left text puts titles on the right. Each caption label and its value label swap sides,
// so captions align left and values align right.
if (mostCurrent._starter._righttoleft) {
anywheresoftware.b4a.objects.B4XViewWrapper _xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblgametitle.getObject()));
_xv.SetTextAlignment("CENTER","RIGHT");
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblskill.getObject()));
_xv.SetTextAlignment("CENTER","RIGHT");
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblscore.getObject()));
_xv.SetTextAlignment("CENTER","LEFT");
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblscoreval.getObject()));
_xv.SetTextAlignment("CENTER","RIGHT");
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblcl.getObject()));
_xv.SetTextAlignment("CENTER","LEFT");
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblclval.getObject()));
_xv.SetTextAlignment("CENTER","RIGHT");
 };
mostCurrent._misc._views_addrippleoverlays(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._lbltctitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mtc));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltctitle,mostCurrent._lbltctitle.getText(),(int) (40));
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._lbltctitle,(mostCurrent._globalvars._adsenabled)?Colors.ARGB((int) (100),(int) (69),(int) (69),(int) (69)):Colors.ARGB((int) (100),(int) (69),(int) (69),(int) (69)));
mostCurrent._lbltcintro.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mtcintro));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltcintro,mostCurrent._lbltcintro.getText(),(int) (40));
anywheresoftware.b4a.objects.B4XViewWrapper _xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lbltcintro.getObject()));
_xv.SetTextAlignment("BOTTOM","CENTER");
mostCurrent._btnplay._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mplay));
mostCurrent._btnskip._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mskip));
// All text under the activity is fitted first. The fit on the holder panel afterwards only adjusts
// views whose text still overflows.
mostCurrent._labelsextra._fitalltext(mostCurrent.activityBA,((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._activity.getObject()))));
// Dark mode changes the next-game panel, the activity, the holder and the holder's parent to dark
// colours.
mostCurrent._pnlnextgame.setColor((int) (BA.ObjectToNumber((mostCurrent._globalvars._darkmode)?Colors.DarkGray:Colors.White)));
mostCurrent._activity.setColor((int) (BA.ObjectToNumber((mostCurrent._globalvars._darkmode)?Colors.Black:Colors.LightGray)));
if (mostCurrent._globalvars._darkmode) {
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._pnlnextgame.getObject()))),false);
_p.setColor(Colors.Black);
((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_p.getParent()))).setColor(Colors.Black);
 };
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_p.getObject()))));
if (mostCurrent._globalvars._adsenabled) {
// Autosizing caps the upgrade caption at 18, and the adjustment after it may shrink the caption
// further or grow the button.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._btnupgrade._xlbl.getObject()))),mostCurrent._btnupgrade._xlbl.getText(),(int) (18));
 };
_adjustupgradebuttontext();
mostCurrent._panelhelper._views_applytextshadow(mostCurrent.activityBA,((anywheresoftware.b4a.objects.B4XViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (mostCurrent._activity.getObject()))),Colors.DarkGray);
return "";
}
/**
 * Keeps the current suggestion unless this is the first run, the language changed, or the game
 * already has a score for today, then fills the next-game panel. When the game has a best score,
 * it shows the standard score, classification and, with ads off, a percentile bar. The screen
 * finishes when no game can be chosen or filling the panel fails.
 */
public static String  _loadnextgamedata() throws Exception{
float _standardscore = 0f;
float _percentile = 0f;
int _newwidth = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"TrainingCenter LoadNextGameData");
// A game is kept only while _firstt is false and the language is unchanged. Otherwise a new one is
// picked.
if (_firstt==false && _lastlanguage==mostCurrent._starter._db._langno) { 
try {
// a game that already has a score for today is replaced by the next one
if (mostCurrent._starter._db._bestscores._get(_nextgame.TopScore+"TODAY")!=null) {
_nextgame = mostCurrent._tc_funcs._getnexttcgame(mostCurrent.activityBA,false);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_nextgame = mostCurrent._tc_funcs._getnexttcgame(mostCurrent.activityBA,false);
 };
 }else {
_lastlanguage = mostCurrent._starter._db._langno;
_nextgame = mostCurrent._tc_funcs._getnexttcgame(mostCurrent.activityBA,false);
 };
// An uninitialised result means no game is available to suggest, so the screen closes.
if (_nextgame.IsInitialized==true) {
try {
mostCurrent._lblgametitle.setText(BA.ObjectToCharSequence(_nextgame.GameTitle));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblgametitle,mostCurrent._lblgametitle.getText(),(int) (25));
mostCurrent._pnlgameicon.SetBackgroundImageNew((android.graphics.Bitmap)(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),_nextgame.Icon,mostCurrent._pnlgameicon.getWidth(),mostCurrent._pnlgameicon.getHeight(),true).getObject()));
mostCurrent._lblskill.setText(BA.ObjectToCharSequence(_nextgame.Area));
mostCurrent._lblnextgame.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mnextgame));
// Best scores are loaded lazily the first time they are needed.
if (Common.Not(mostCurrent._starter._db._bestscores.IsInitialized())) {
mostCurrent._starter._db._get_score_data();
 };
if (mostCurrent._starter._db._bestscores._containskey(_nextgame.TopScore)) {
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._murbestscore));
mostCurrent._lblcl.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mclassification));
_standardscore = (float) (mostCurrent._misc._calc_standard_score(mostCurrent.activityBA,_nextgame.TopScore,"%",(float)(BA.ObjectToNumber(mostCurrent._starter._db._bestscores._get(_nextgame.TopScore)))));
// Values above -1000 count as real standard scores. Lower values take the else branch, which hides
// the score history link.
if (_standardscore>-1000) {
mostCurrent._lblscoreval.setText(BA.ObjectToCharSequence(mostCurrent._misc._round2b4x(mostCurrent.activityBA,(int) (_standardscore),(int) (1))));
mostCurrent._lblclval.setText(BA.ObjectToCharSequence(mostCurrent._misc._classify_standard_score(mostCurrent.activityBA,_standardscore)));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblclval,mostCurrent._lblclval.getText(),(int) (14));
if (Common.Not(mostCurrent._globalvars._adsenabled)) {
_percentile = (float) (mostCurrent._misc._calc_percentile(mostCurrent.activityBA,_standardscore));
mostCurrent._lblp.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._mpercentile2));
mostCurrent._lblpval.setText(BA.ObjectToCharSequence(mostCurrent._misc._round2b4x(mostCurrent.activityBA,(int) (_percentile),(int) (2))+" %"));
// The bar width is the background width scaled by the percentile. For example, a 300 px background
// and a percentile of 62.5 give 187 px after truncation.
_newwidth = (int) ((mostCurrent._pnlpercentilebg.getWidth()*(_percentile/(double)100)));
mostCurrent._pnlpercentilefg.setWidth(_newwidth);
// In right-to-left layouts, the bar is anchored to the right edge of its background. With the
// example above, left = background left + 300 - 187.
if (mostCurrent._starter._righttoleft) {
mostCurrent._pnlpercentilefg.setLeft((int) (mostCurrent._pnlpercentilebg.getLeft()+mostCurrent._pnlpercentilebg.getWidth()-mostCurrent._pnlpercentilefg.getWidth()));
 };
 };
 }else {
mostCurrent._scorehistorylabel.setVisible(false);
 };
 };
// A game with no best score, or one with an invalid standard score, gets empty score labels. With
// ads off, the percentile views are hidden too.
if (Common.Not(mostCurrent._starter._db._bestscores._containskey(_nextgame.TopScore)) || _standardscore<-999) {
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcl.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblscoreval.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblclval.setText(BA.ObjectToCharSequence(""));
mostCurrent._scorehistorylabel.setVisible(false);
if (Common.Not(mostCurrent._globalvars._adsenabled)) {
mostCurrent._lblp.setVisible(false);
mostCurrent._lblpval.setVisible(false);
mostCurrent._pnlpercentilefg.setVisible(false);
mostCurrent._pnlpercentilebg.setVisible(false);
 };
return "";
 };
return "";
 } 
       catch (Exception e74) {
			processBA.setLastException(e74);
// Any failure while filling the panel is recorded and the screen closes rather than show a partial
// suggestion.
mostCurrent._activity.Finish();
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Replaces the bottom ad. A native ad is used when the allowed ad height exceeds 100 dip;
 * otherwise a smart banner is used, on API levels above 20 only. Either one sits at the bottom
 * below the holder panel.
 */
public static String  _loadsmallad() throws Exception{
if (mostCurrent._globalvars._adsenabled) {
if (mostCurrent._ad.IsInitialized()) {
mostCurrent._ad.RemoveView();
 };
if (mostCurrent._globalvars._adsenabled) {
// a native ad is used when there is enough room, otherwise a banner
if (mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())>Common.DipToCurrent((int) (100))) {
// With NativeAdHighContrast on, the native ad gets the opposite of the dark mode flag; otherwise
// it follows dark mode directly.
mostCurrent._nad._initialize(mostCurrent.activityBA,getObject(),"nad",mostCurrent._globalvars._admobnativebanner,(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._globalvars._beta,BA.ObjectToBoolean((mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast)?(Common.Not(mostCurrent._globalvars._darkmode)):(mostCurrent._globalvars._darkmode)),true);
// Button colours match the layout style, with one colour set for the classic layout and another
// for the newer one. Corners are square in both.
if (mostCurrent._globalvars._remotecfgdata.TCViewType==0) {
mostCurrent._nad._coloroptions.ButtonBackgroundColor = Colors.RGB((int) (2),(int) (85),(int) (143));
 }else {
mostCurrent._nad._coloroptions.ButtonBackgroundColor = -8894467;
mostCurrent._nad._coloroptions.ButtonBorderColor = -11785552;
 };
mostCurrent._nad._coloroptions.BorderRadius = (int) (0);
mostCurrent._nad._loadunifiednativead();
 }else {
if (mostCurrent._globalvars._api >20) {
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
mostCurrent._ad.LoadAd();
 };
 };
 };
 };
return "";
}
/**
 * A failed load is logged and advances to the next configured entry. The pending-show flag is left
 * as it was.
 */
public static String  _mwiad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial failed to load",(int) (10));
Common.LogImpl("4240648195","admob interstitial failed to load "+_errorcode,Colors.Red);
_incrementinterstitialindex();
return "";
}
/**
 * Shows the ad as soon as it loads, but only when a show was requested and nothing has been shown
 * yet. It records the show just as _check_show_interstitial does, and then clears every pending
 * flag.
 */
public static String  _mwiad_receivead() throws Exception{
Common.LogImpl("4240582657","mwiad_ReceiveAd",Colors.Red);
if (_showinterstitialonloaded_mwiad && Common.Not(_interstitialshown)) {
_interstitialshown = true;
mostCurrent._starter._globalkvstemp._put("InterstitialLastShowTime",(Object)(DateTime.getNow()));
_interstitiallastshowtime = DateTime.getNow();
mostCurrent._globalvars._interstitialcount ++;
_incrementinterstitialindex();
mostCurrent._mwiad.Show(mostCurrent.activityBA);
 };
_disableonloaded();
mostCurrent._misc._logl(mostCurrent.activityBA,"Admob interstitial loaded",(int) (10));
return "";
}
public static String  _nad_adopened() throws Exception{
Common.LogImpl("4240451585","nad_AdOpened",0);
return "";
}
public static String  _nad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("4240386049","nad_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public static String  _nad_receivead() throws Exception{
Common.LogImpl("4240517121","nad_ReceiveAd",Colors.Magenta);
return "";
}
public static String  _openad_closed() throws Exception{
Common.LogImpl("4241106945","OpenAd_Closed",Colors.Green);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("4241041409","OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",_errorcode),Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
Common.LogImpl("4240975873","OpenAd_ReceiveAd",Colors.Green);
return "";
}
/**
 * Tapping the back panel closes the screen, the same as the back button.
 */
public static String  _pnlback_click() throws Exception{
_btnquit_click();
return "";
}
/**
 * Runs once per process. gamereturncount starts at 1 here, not 0, and _nextgame starts
 * uninitialised, so the first load picks a game.
 */
public static String  _process_globals() throws Exception{
_nextgame = new raldadex.mindgames.howto2._howtodata();
_firstt = false;
_lastgameindex = 0;
_azadready = false;
_mpadready = false;
_gamereturncount = 1;
_lastlanguage = 0;
_interstitiallastshowtime = 0L;
_starting = true;
return "";
}
/**
 * Continues after a rating flow that did not ask. Interstitials are allowed only when the user did
 * not rate, and the prompt is skipped if the ad API check fails and interstitials are off.
 */
public static String  _rb_finished(boolean _rated) throws Exception{
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA)==false && mostCurrent._globalvars._showinterstitials ==false) {
 }else {
_rewardadprompt(Common.Not(_rated));
 };
mostCurrent._misc._logl(mostCurrent.activityBA,"rb_finished rated "+BA.ObjectToString(_rated),(int) (10));
return "";
}
public static String  _rewardad_adclosed() throws Exception{
Common.LogImpl("4239796225","Closed",0);
return "";
}
public static String  _rewardad_adopened() throws Exception{
Common.LogImpl("4239992833","Opened",0);
// An opened rewarded ad counts as shown, which blocks any interstitial until Play resets the flag.
_interstitialshown = true;
return "";
}
/**
 * After Pro access ends, the screen is rebuilt so the ad layout comes back.
 */
public static String  _rewardad_afterprodisabled() throws Exception{
mostCurrent._activity.RemoveAllViews();
_ar();
return "";
}
public static void  _rewardad_afterproenabled() throws Exception{
ResumableSub_RewardAd_AfterProEnabled rsub = new ResumableSub_RewardAd_AfterProEnabled(null);
rsub.resume(processBA, null);
}
/**
 * When ads are now disabled, rebuilds the screen without ads and tells the user how many free
 * minutes they have. RewardMins is rounded for the text, so 29.6 shows as 30.
 */
public static class ResumableSub_RewardAd_AfterProEnabled extends BA.ResumableSub {
public ResumableSub_RewardAd_AfterProEnabled(raldadex.mindgames.trainingcenter parent) {
this.parent = parent;
}
raldadex.mindgames.trainingcenter parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;
case 1:
this.state = 4;
if (mostCurrent._globalvars._adsenabled ==false) {
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._activity.RemoveAllViews();
_ar();
_sf = B4XViewWrapper.XUI.Msgbox2Async(trainingcenter.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("You can now play for free for %s minutes.").replace("%s",BA.NumberToString(Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Congratulations")),mostCurrent._starter._db._translate("OK"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", trainingcenter.processBA, this, _sf);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = -1;
break;
}
		}
}
}
/**
 * Only a dismissal with the reward earned sends the analytics event and queues the starter's
 * Reward sub.
 */
public static String  _rewardad_dismissed(boolean _rewarded) throws Exception{
if (_rewarded) {
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_video",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
 };
return "";
}
/**
 * Hides the loading dialog that _showwhenloaded opened, since no video will arrive.
 */
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
try {
Common.ProgressDialogHide();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("4239730693",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The video is shown on arrival only if the user asked for it while it was loading. The request
 * flag is cleared in every case.
 */
public static String  _rewardad_receivead() throws Exception{
try {
if (_showvideoonloaded) {
if (mostCurrent._starter._ads._isavailablerewardedvideoad()) {
mostCurrent._starter._ads._showrewardedvideoad();
 };
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("4239599623",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_showvideoonloaded = false;
Common.LogImpl("4239599629","Ad received. Now wait for the right moment to show the ad.",0);
return "";
}
public static String  _rewardad_rewarded(Object _rewardtype) throws Exception{
Common.LogImpl("4239665153","RewardAd_Rewarded",Colors.Green);
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_video",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
return "";
}
/**
 * Requests a rewarded video through the starter's ads helper when the ad API check passes. Its
 * callbacks go to the starter under the RewardAd prefix, and load errors are only logged.
 */
public static String  _rewardadload() throws Exception{
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA)) {
Common.LogImpl("4239140866","-->Should try to load RewardAdLoad",mostCurrent._colorsextra._deeppink);
try {
Common.LogImpl("4239140869","wait... loading reward ad",0);
mostCurrent._starter._ads._fetchrewardedvideoad("ca-app-pub-3940256099942544/5224354917",mostCurrent._starter.getObject(),"RewardAd",true);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("4239140872",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Starts the reward prompt flow. The flag says whether an interstitial may follow.
 */
public static void  _rewardadprompt(boolean _showinterstitial) throws Exception{
ResumableSub_RewardAdPrompt rsub = new ResumableSub_RewardAdPrompt(null,_showinterstitial);
rsub.resume(processBA, null);
}
/**
 * Reward prompt flow. When every remote condition allows it, it offers a video ad in exchange for
 * ad-free minutes, or a subscription. Watching a video cancels the interstitial; subscribing opens
 * the upgrade flow. It then counts a returning play, and ends with an interstitial check if that
 * is still allowed.
 */
public static class ResumableSub_RewardAdPrompt extends BA.ResumableSub {
public ResumableSub_RewardAdPrompt(raldadex.mindgames.trainingcenter parent,boolean _allowinterstitial) {
this.parent = parent;
this._allowinterstitial = _allowinterstitial;
}
raldadex.mindgames.trainingcenter parent;
boolean _allowinterstitial;
boolean _showinterstitial = false;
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
_showinterstitial = _allowinterstitial;
break;

case 1:
this.state = 27;
// All of these must hold: RewardMins is positive, fewer prompts than the maximum so far, enough
// plays, returning from a game, prompting enabled, and the ad API available.
if (mostCurrent._globalvars._remotecfgdata.RewardMins>0 && mostCurrent._globalvars._rewardedvideopromptcount <mostCurrent._globalvars._remotecfgdata.RewardedVideoPromptCountMax && _gamereturncount>=mostCurrent._globalvars._remotecfgdata.RewardedVideoShowAfterPlayNumber && mostCurrent._starter._globalkvstemp._getdefault("returning",(Object)(false)).equals(true) && mostCurrent._globalvars._remotecfgdata.RewardedVideoShowPrompt && mostCurrent._misc._adapicheck(mostCurrent.activityBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_showvideoonloaded = false;
break;

case 4:
// prompt again only after the configured interval has passed
this.state = 26;
// The interval is configured in minutes. For example, 10 minutes means 600000 ms must pass since
// the last prompt, and ads must be on.
if (mostCurrent._globalvars._adsenabled && DateTime.getNow()-mostCurrent._globalvars._rewardadlastbuggedat>mostCurrent._globalvars._remotecfgdata.RewardAdBuggerIntervalMin*60000L) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._globalvars._rewardadlastbuggedat = DateTime.getNow();
mostCurrent._globalvars._rewardedvideopromptcount ++;
// Positive is Watch video ad, cancel is Cancel and negative is Subscribe. The prompt count and
// time are recorded before the dialog opens.
_sf = B4XViewWrapper.XUI.Msgbox2Async(trainingcenter.processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Would you like to watch a short video advertisement to enable %s minutes of full access without ads?").replace("%s",BA.NumberToString(Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Mind Games Pro")),mostCurrent._starter._db._translate("Watch video ad"),mostCurrent._starter._db._translate("Cancel"),mostCurrent._starter._db._translate("Subscribe"),Common.LoadBitmap(File.getDirAssets(),"iconpro100.png"));
Common.WaitFor("msgbox_result", trainingcenter.processBA, this, _sf);
this.state = 39;
return;
case 39:
this.state = 7;
_result = (Integer) result[0];
break;

case 7:
this.state = 22;
if (_result==mostCurrent._xui.DialogResponse_Positive && mostCurrent._misc._adapicheck(mostCurrent.activityBA)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// A user who chose the video never also gets an interstitial in this pass.
_showinterstitial = false;
break;

case 10:
this.state = 21;
// A video that is ready is shown at once. Otherwise it is requested and shown on arrival, with a
// loading dialog in the meantime.
if (mostCurrent._starter._ads._isavailablerewardedvideoad()) { 
this.state = 12;
}else {
this.state = 20;
}
break;

case 12:
this.state = 13;
Common.LogImpl("4239206426","Should try to show rewarded video-a",mostCurrent._colorsextra._crimson);
break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
// The shown flag is set before showing, so a later interstitial check in this session is blocked
// even if the show throws.
_interstitialshown = true;
mostCurrent._starter._ads._showrewardedvideoad();
break;

case 17:
this.state = 18;
this.catchState = 0;
Common.LogImpl("4239206431",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 18:
this.state = 21;
this.catchState = 0;
break;

case 20:
this.state = 21;
_rewardadload();
_showwhenloaded();
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
// The negative button is Subscribe, so it opens the upgrade flow and drops the interstitial.
if (_result==mostCurrent._xui.DialogResponse_Negative) {
this.state = 24;
}
break;

case 24:
this.state = 25;
_showinterstitial = false;
mostCurrent._misc._proapp(mostCurrent.activityBA,"Training Center");
break;

case 25:
this.state = 26;
// The last-prompt time is updated again after any answer, so the next interval counts from the
// answer.
mostCurrent._globalvars._rewardadlastbuggedat = DateTime.getNow();
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
// Counted whenever the returning flag is set, even if the prompt was not shown. This count feeds
// the thresholds for both the prompt and the interstitial.
if (mostCurrent._starter._globalkvstemp._getdefault("returning",(Object)(false)).equals(true)) { 
this.state = 29;
}
break;

case 29:
this.state = 32;
_gamereturncount++;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 38;
// Runs last and only if no earlier step ruled it out. It also clears the returning flag.
if (_showinterstitial) {
 this.state = 35;
}
break;

case 35:
this.state = 38;
_check_show_interstitial();
break;

case 38:
this.state = -1;
break;
}
} 
       catch (Exception e) {
			if (catchState == 0) throw e;
			state = catchState;
			trainingcenter.processBA.setLastException(e);}
		}
}
}
public static String  _rewardedinterstitialad_dismissed(boolean _rewarded) throws Exception{
Common.LogImpl("4239468545","RewardedInterstitialAd_Dismissed Rewarded="+Common.SmartStringFormatter("",_rewarded),Colors.Green);
// A dismissed rewarded interstitial counts as shown, so no further interstitial follows it.
_interstitialshown = true;
return "";
}
public static String  _rewardedinterstitialad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("4239337473","RewardedInterstitialAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",_errorcode),Colors.Green);
return "";
}
public static String  _rewardedinterstitialad_receivead() throws Exception{
Common.LogImpl("4239271937","RewardedInterstitialAd_ReceiveAd",Colors.Green);
return "";
}
public static String  _rewardedinterstitialad_rewarded(Object _rewardtype) throws Exception{
Common.LogImpl("4239403009","RewardedInterstitialAd_Rewarded",Colors.Green);
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_interstitial",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
return "";
}
/**
 * Passes the next game's score history HTML, its settings and this module's identity to the top
 * scores screen, then opens it.
 */
public static String  _scorehistorylabel_click() throws Exception{
mostCurrent._topscoresactivity._htmlcodevar = mostCurrent._misc._ts_html(mostCurrent.activityBA,_nextgame.TopScore,mostCurrent._activity.getHeight(),mostCurrent._activity.getWidth(),false);
mostCurrent._topscoresactivity._gamepropertiesmap = mostCurrent._starter._db._get_game_settings(_nextgame.TopScore);
mostCurrent._topscoresactivity._callingmodule = (Object)(getObject());
Common.StartActivity(processBA,(Object)(mostCurrent._topscoresactivity.getObject()));
return "";
}
/**
 * Flags the rewarded video to show on arrival and opens a loading dialog that the user can cancel.
 * The dialog is hidden if the load fails.
 */
public static String  _showwhenloaded() throws Exception{
Common.LogImpl("4240058369","-->ShowWhenLoaded",mostCurrent._colorsextra._deeppink);
_showvideoonloaded = true;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Loading")),true);
return "";
}
/**
 * Entry point used from the scores screen. It behaves exactly like pressing Play.
 */
public static String  _startfromscores() throws Exception{
_btnplay_click();
return "";
}
public static void _complete(b4xeasydialogs._ratingdialogresult _result) throws Exception{
}
public static void _msgbox_result(int _result) throws Exception{
}
}
