/*
 * Runs the app's main menu screen as an Android activity and drives its lifecycle through the B4A
 * runtime. The Android callbacks are turned into named events on processBA, such as
 * activity_create, activity_resume, activity_pause and activity_keypress, and these reach the
 * static subs below. The subs share state through static fields and through the views held by
 * mostCurrent, so they need a live activity instance. On a cold start the path is onCreate, then
 * WaitForLayout, then afterFirstLayout, then the globals and activity_create events, then
 * activity_resume. _resume_step2 then calls either _trystoreinit or _after_license_check, and
 * _createviews finally builds the menu layout, its ads and the splash cover.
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
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem. The static
 * subs read every view through mostCurrent, so they only work while an instance has passed
 * afterFirstLayout and is still current.
 */
public class main2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and set to null in onPause unless dontPause is true.
	 * WaitForLayout, ResumeMessage and the static subs all check it or read through it.
	 */
	public static main2 mostCurrent;
	/**
	 * Set to false in each onCreate and to true once WaitForLayout has seen a measured layout, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays false for later activity instances in the same process. It is passed as
	 * FirstTime to activity_create and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by every later instance. All
	 * events, hooks and sub lookups go through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout around the measured layout; it stays null until then, and onResume
	 * uses that null to skip posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read by onCreateOptionsMenu; a null list means the activity
     * shows no options menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the activity is not finishing, and set to null in onDestroy. A
     * later onCreate finishes that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
public static boolean _exiting = false;
public static int _scrollposition = 0;
public static int _lasttab = 0;
public dateutils _dateutils = null;
    public static Class<?> getObject() {
		return main2.class;
	}
	/**
	 * Cached answers to subExists for the key subs. A null value means the lookup has not been
	 * done yet, so each lookup runs at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA, loads the event subs from this class
        // and records the display density for layout scaling. Later creations instead finish a
        // leftover earlier instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.main2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when previousOne still
			// points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout has run activity_create and sets it
        // to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before any content is added, so this must
		// stay ahead of setContentView below or the window throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the old activity's BA so nothing reaches the previous views before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so that WaitForLayout does not return early because of an
		// earlier instance's run.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the first layout poll is posted 5 ms later.
        // WaitForLayout then keeps polling on its own until the layout has a size.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a nonzero width, because
	 * views cannot be placed by size before the first measure. It then runs afterFirstLayout once.
	 * It stops early if that already happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params so later layout loads see fixed
			// pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Runs once per instance after the first measure. It builds activityBA and the activity
     * wrapper, runs the process and activity globals, raises activity_create and then raises
     * activity_resume. The mostCurrent test repeats after activity_create because onPause or a
     * newer onCreate can change mostCurrent while that event runs, and a stale instance must not
     * resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.main2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL once per process and CREATE for every instance,
        // and the activity wrapper is re-bound to the shell's BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.main2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The process globals go first, and the "globals" event then fills the view wrapper fields
        // on mostCurrent; activity_create reads those wrappers, so these two calls must come
        // before it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so the handler sees true on the first creation in the
		// process only.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Looked up by reflection because invalidateOptionsMenu exists only from API 11. It makes
        // Android rebuild the options menu with items added during activity_create; a failure is
        // only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// When an activity_actionbarhomeclick sub exists, the action bar home button is enabled by
		// reflection so the home tap reaches onOptionsItemSelected. Reflection errors are printed
		// and the menu is still built.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the B4A items are not added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale so it matches the sub names.
			// A click then raises "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the id of the action bar home button, which onCreateOptionsMenu enables
    // only when the home-click sub exists.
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
    // Always returns true, so the menu is shown even when no hook handled the call.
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
       // Raised only when a handler sub exists, and passes the new focus state as its only
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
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
    /**
     * Raises activity_keypress and maps its answer to consumed or not. Here _activity_keypress
     * returns True for Back and the two volume keys and False for others, so a volume press is
     * consumed while a menu key goes on to super.onKeyDown. For Back, a False answer finishes the
     * activity.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code stored for the deferred run, since run takes no arguments.
         */
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null answer from the event counts as consumed, like true, so the default key
            // handling only runs after an explicit false.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Replacing the stored intent makes later getIntent calls return the newest one instead of
		// the one that first started the activity.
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an activity that is not finishing is remembered, so a later onCreate can finish it
        // if it is still around.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference on destroy so a later onCreate does not try to finish this
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance, or none, is current when it
     * runs. This stops a queued resume from reaching an activity that has since been paused or
     * replaced.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first, and the hook then gets only the request and result
		// codes, not the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub at once, which here is _globals, to create fresh view wrappers
		// for the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with a granted flag. A grant result of 0
     * is PackageManager.PERMISSION_GRANTED. For example, permissions A and B with results -1 and 0
     * raise (A, false) and then (B, true). The loop reads both arrays by the same index up to
     * permissions.length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
public static boolean _firstt = false;
/**
 * The orientations are the strings "Landscape" and "Portrait", set by _setorientationvariable. A
 * difference between the last and the current one makes _checkifviewsneedreloading and
 * After_License_Check_Step2 rebuild the menu.
 */
public static String _lastorientation = "";
public static String _currentorientation = "";
/**
 * Dark mode in use when the menu was last built. _resume_step2 rebuilds the views when the global
 * dark mode no longer matches it.
 */
public static boolean _lastdarkmode = false;
/**
 * Layout file name from _getmenulayout, or empty when no menu is loaded or a rebuild is being
 * forced. The reload checks look for "eng" and "pro" inside this name.
 */
public static String _currentmenu = "";
public List _rippleoverlaylist = null;
/**
 * Zero until the first _checklanguagechange, and that zero makes the first check skip the database
 * reload.
 */
public static int _lastlanguage = 0;
public ScrollViewWrapper _menuscroll = null;
public B4XViewWrapper _pnlmenuholder = null;
public PanelWrapper _pnlgridholder = null;
public B4XViewWrapper _coverpanel = null;
public PanelWrapper _pnlsplash = null;
public ImageViewWrapper _imageview1 = null;
public Phone _phonevolume = null;
public JavaObject _ctxt = null;
public mwfirebaseadmobnative _nad = null;
public mwfirebaseadmobnative _bottom_nad = null;
/**
 * Set when _setupmainpanels builds the no-ads layout and cleared by _reloadview_to_free; _load_ads
 * reloads the view while it is false.
 */
public static boolean _prolayoutloaded = false;
public AdViewWrapper _ad = null;
public AdViewWrapper _bottomad = null;
public static map_b4x _layoutsmapb4x = null;
public addialog _adexit = null;
public PanelWrapper _pnlad = null;
public PanelWrapper _pnlexit = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _btnplay = null;
public ButtonWrapper _btnsettings = null;
public ButtonWrapper _btnabout = null;
public ButtonWrapper _btnschedule = null;
public ButtonWrapper _btnlock = null;
public ButtonWrapper _btntc = null;
public ScrollViewWrapper _svmain = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _l1 = null;
public LabelWrapper _l2 = null;
public LabelWrapper _l3 = null;
public LabelWrapper _l4 = null;
public LabelWrapper _l5 = null;
public LabelWrapper _l6 = null;
public LabelWrapper _l7 = null;
public LabelWrapper _l8 = null;
public ImageViewWrapper _imgitem1 = null;
public ImageViewWrapper _imgitem2 = null;
public ImageViewWrapper _imgitem3 = null;
public ImageViewWrapper _imgitem4 = null;
public ImageViewWrapper _imgitem5 = null;
public ImageViewWrapper _imgitem6 = null;
public PanelWrapper _pnlback1 = null;
public PanelWrapper _pnlback2 = null;
public PanelWrapper _pnlback3 = null;
public PanelWrapper _pnlback4 = null;
public PanelWrapper _pnlback5 = null;
public PanelWrapper _pnlback6 = null;
public ImageViewWrapper _imgbrain = null;
public ImageViewWrapper _middleimg = null;
public PanelWrapper _brainpanel = null;
public PanelWrapper _infopanel = null;
/**
 * True while SetPlayer runs its name entry, and a true value also forces that entry flow on the
 * next SetPlayer run.
 */
public static boolean _settingname = false;
/**
 * Language number the current layout was built for; _checkifviewsneedreloading compares it with
 * the database language.
 */
public static int _lastlayoutlang = 0;
/**
 * Menu type the layout was built for, written in _configuremenulogic and compared in
 * _checkifviewsneedreloading.
 */
public static int _lastmenutype = 0;
/**
 * Set to the ads-enabled flag by _getmenulayout and cleared in _setupmainpanels and
 * _reloadview_to_free. After_License_Check_Step2 reads it to pick a reload path.
 */
public static boolean _showingpromenu = false;
public B4XViewWrapper.XUI _xui = null;
public ImageViewWrapper _imageview_trophy = null;
public ImageViewWrapper _imageview_settings = null;
public ImageViewWrapper _imageview_about = null;
public PanelWrapper _panel_gameslist_back = null;
public PanelWrapper _panel_trainingcenter_back = null;
public PanelWrapper _panel_upgrade_back = null;
public PanelWrapper _panel_moreapps_back = null;
public PanelWrapper _panel_learning = null;
public PanelWrapper _panel_scores = null;
public PanelWrapper _panel_schedule = null;
public PanelWrapper _panel_middle_ad = null;
public PanelWrapper _panel_bottom_ad = null;
public LabelWrapper _label_welcome = null;
public LabelWrapper _label_train = null;
public LabelWrapper _label_gameslist = null;
public LabelWrapper _label_trainingcenter = null;
public LabelWrapper _label_upgrade = null;
public LabelWrapper _label_moreapps = null;
public LabelWrapper _label_learning = null;
public LabelWrapper _label_scores = null;
public LabelWrapper _label_schedule = null;
public LabelWrapper _label_settings = null;
public LabelWrapper _label_new_gameslist = null;
public LabelWrapper _label_new_trainingcenter = null;
public LabelWrapper _label_new_upgrade = null;
public LabelWrapper _label_new_moreapps = null;
public PanelWrapper _panel_learning_back = null;
public PanelWrapper _panel_scores_back = null;
public PanelWrapper _panel_schedule_back = null;
public PanelWrapper _panel_settings_back = null;
public PanelWrapper _panel_more_apps = null;
public ImageViewWrapper _splashimageview = null;
public LabelWrapper _apptitlelabel = null;
public LabelWrapper _appmotolabel = null;
public static String _showingad = "";
public static boolean _interstitialshown = false;
/**
 * Set when an app-open ad has loaded and cleared once it is shown or fails to load;
 * _checkandshowopenad only acts while it is true.
 */
public static boolean _appopenadready = false;
/**
 * Set when the open ad must wait for remote config; _remote_config_loaded then replays
 * _openad_receivead.
 */
public static boolean _showopenadonfrcloaded = false;
public main _main = null;
public globalvars _globalvars = null;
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
 * The four native ad style values are applied by _configurenativeadcolors. The background is
 * chosen in _resume_step2, the border width in Activity_Create, and the rest in _process_globals.
 */
public static int _nativeadbackgroundcolor = 0;
public static int _nativeadbordercolor = 0;
public static int _nativeadborderwidth = 0;
public static int _nativeadborderradius = 0;
/**
 * Records whether the open ad was requested for landscape, set by _initializeopenadorientation.
 */
public static boolean _showlandscapeopenadonload = false;
public static JavaObject _nativeme = null;
public static storeclass _store = null;
public static String _key = "";
public static RuntimePermissions _rp = null;
/**
 * _loadnative holds the remote-config choice of a native ad over a banner while ads are on, and
 * _allownative copies it. _load_ads uses the native path only when both are true.
 */
public static boolean _loadnative = false;
public static boolean _allownative = false;
public static boolean _alreadyloaded = false;
/**
 * Play count read from the key-value store in btnTC_Click; above 2 it triggers the upgrade prompt.
 */
public static int _playcount = 0;
public static int _totalplays = 0;
public static Timer _adtimer = null;
public static Timer _changeplayertimer = null;
public static Timer _tmrscrollposition = null;
public static Timer _timer1 = null;
public static Timer _splashtimer = null;
/**
 * Tick time of the last open ad, splash or second cross-promotion. The ad subs divide now minus
 * this value by 60000 to get the minutes since, and compare that with the remote interval.
 */
public static long _openadshown = 0L;
            /**
             * Calls the static initializeProcessGlobals of the class named <package>.main by
             * reflection. Any failure, including a missing class or method, is rethrown as a
             * RuntimeException and stops afterFirstLayout.
             */
            public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
/**
 * Starts the resumable create flow at once. Its first steps run right away; the rest continues
 * when the consent wait completes.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Resumable sub as a state machine: state is the next case to run, each break loops to it, and a
 * return after Common.WaitFor suspends until the runtime calls resume again with the awaited
 * result. catchState names the case that handles an exception thrown while it is nonzero. The flow
 * flags the screen as loaded, checks the subscription, sets the native border, stops main's
 * problem timer, prepares the exit dialog, counts starts, and waits for ad consent when ads are
 * on.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main2 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main2 parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_alreadyloaded = Common.True;
_checksubscriptionstatus();
// Converts the remote border size in dip to pixels. For example, a size of 3 on a density-2 screen
// gives 3 * 2 = 6 px; the cast drops any fraction.
_nativeadborderwidth = (int) (mostCurrent._globalvars._remotecfgdata.NativeAdBorderSizeMainMenu*Common.DipToCurrent((int) (1)));
if (true) break;

case 1:
this.state = 6;
// Enters the protected block; any exception thrown while stopping the timer jumps to case 5.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// Stops main's problem timer. If that throws, case 5 only logs the error and the create flow goes
// on.
mostCurrent._main._problemtimer.setEnabled(Common.False);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
Common.LogImpl("41310731",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
;
// The exit dialog is prepared before the start counts are updated. _addialog_prepare may return
// early and leave the dialog uninitialized, and _showexitdialog then exits directly.
_addialog_prepare();
_firstt = _firsttime;
_updatestartcounts();
 if (true) break;

case 7:
this.state = 10;
if (mostCurrent._globalvars._adsenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._ctxt.InitializeContext(processBA);
mostCurrent._starter._ads._setconsentcontext(mostCurrent._ctxt);
// Suspends until the ResumableSub from _checkadconsent signals "complete"; the flow then goes on
// from case 11.
Common.WaitFor("complete", processBA, this, _checkadconsent());
this.state = 11;
return;
case 11:
this.state = 10;
;
 if (true) break;

case 10:
this.state = -1;
;
_firstt = _firsttime;
// Stores the current dark mode so the _resume_step2 that follows does not see a change and rebuild
// the views straight away.
_lastdarkmode = mostCurrent._globalvars._darkmode;
if (true) break;

            }
        }
catch (Exception e) {
			
			// With catchState 0 no handler is active and the exception goes to the caller.
			// Otherwise the flow jumps to the handler case with the exception stored, so
			// Common.LastException can log it.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
/**
 * switchObjectToInt gives the index of the first matching value: Back is 0, volume up is 1, volume
 * down is 2, and any other key is -1. The three known keys are consumed; others return False, and
 * runDirectly then leaves them to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_BACK,Common.KeyCodes.KEYCODE_VOLUME_UP,Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_showexitdialog();
if (true) return Common.True;
 break; }
case 1: {
_vol_up();
if (true) return Common.True;
 break; }
case 2: {
_vol_down();
if (true) return Common.True;
 break; }
}
;
if (true) return Common.False;
return false;
}
/**
 * Records this class's name as the last activity and calls the garbage helper. The current player
 * is stored only when the user closed the screen, not on a plain pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
mostCurrent._misc._garbage(mostCurrent.activityBA);
if (_userclosed==Common.True) { 
mostCurrent._starter._db._persistcurrentplayer();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
Common.LogImpl("41507331","Permission: "+Common.SmartStringFormatter("",_permission)+", Result: "+Common.SmartStringFormatter("",_result),0);
return "";
}
/**
 * Order matters. A pending exit shows the exit dialog first, and a restart stops here. Language
 * and subscription come next, so the ad context and _resume_step2 see the current ads flag. Ad
 * setup and welcome-text errors are only logged, so the rest of resume still runs.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._exiting==Common.True) { 
_showexitdialog();
 };
if (mostCurrent._globalvars._restarting) { 
if (true) return "";
 };
_checklanguagechange();
_checksubscriptionstatus();
if (mostCurrent._globalvars._adsenabled) { 
try {
mostCurrent._starter._ads._setfullscreenaddisplaycontext(mostCurrent._ctxt);
// Registers this module as the secondary receiver of ad callbacks, which is how the OpenAd_* subs
// here get called.
mostCurrent._starter._adssecondarycallbackmodule = getObject();
mostCurrent._starter._adssecondarycallbackmoduleset = Common.True;
_initializeopenadorientation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("41376276",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
_resume_step2();
_checkandshowopenad();
try {
_setwelcomedata();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("41376299",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Leaves the exit dialog uninitialized when the screen is under 350 x 405 dip, the database is not
 * initialized, or the API level is 20 or lower. For example, a 320 dip wide phone skips it, and
 * _showexitdialog then exits at once without a dialog. The ad unit id depends on whether the
 * package name contains "iq".
 */
public static String  _addialog_prepare() throws Exception{
String _adid = "";
if (mostCurrent._activity.getHeight()<Common.DipToCurrent((int) (405)) || mostCurrent._activity.getWidth()<Common.DipToCurrent((int) (350)) || mostCurrent._starter._db.IsInitialized()==Common.False || mostCurrent._globalvars._api<=20) { 
if (true) return "";
 };
_adid = BA.ObjectToString((((Common.Application.getPackageName().contains("iq"))) ? ("YOUR_ADMOB_EXIT_AD_UNIT_ID_IQ") : ("YOUR_ADMOB_EXIT_AD_UNIT_ID")));
mostCurrent._adexit._initialize(mostCurrent.activityBA,main2.getObject(),_adid,mostCurrent._starter._db._translate("Exit now?"),mostCurrent._starter._db._translate("Quit"),mostCurrent._starter._db._translate("Cancel"),"",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
return "";
}
/**
 * A positive answer sets main's exiting flag and queues main's ExitApp. Any other answer prepares
 * the dialog again, so the next Back press can show it.
 */
public static String  _addialog_result(int _response) throws Exception{
if (_response==mostCurrent._xui.DialogResponse_Positive) { 
mostCurrent._main._exiting = Common.True;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"ExitApp");
 }else {
_addialog_prepare();
 };
return "";
}
public static String  _adjustscrollheights() throws Exception{
// The holder takes the height of its lowest child's bottom edge, and the scroll panel is set to
// match so the whole menu can scroll. The menu background colour then follows the menu type; a
// failure there is ignored.
mostCurrent._pnlmenuholder.setHeight(mostCurrent._panelhelper._getmaxcontentbottom(mostCurrent.activityBA,mostCurrent._pnlmenuholder));
mostCurrent._menuscroll.getPanel().setHeight(mostCurrent._pnlmenuholder.getHeight());
try {
mostCurrent._menuscroll.setColor((int) (BA.ObjectToNumber((mostCurrent._globalvars._remotecfgdata.MenuType==0?Integer.valueOf(Common.Colors.RGB(0,43,62)):Integer.valueOf(Common.Colors.RGB(10,11,43))))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _adjustvolume(float _x) throws Exception{
// Adds a fraction of the maximum music volume to the current one and shows the system volume UI.
// With a maximum of 15 and a current level of 7, x = 0.1 gives 8.5, cast to 8. x = -0.1 gives 5.5,
// cast to 5.
mostCurrent._phonevolume.SetVolume(mostCurrent._phonevolume.STREAM_MUSIC,(int) (mostCurrent._phonevolume.GetVolume(mostCurrent._phonevolume.STREAM_MUSIC)+mostCurrent._phonevolume.GetMaxVolume(mostCurrent._phonevolume.STREAM_MUSIC)*_x),Common.True);
return "";
}
public static void  _after_license_check() throws Exception{
ResumableSub_After_License_Check rsub = new ResumableSub_After_License_Check(null);
rsub.resume(processBA, null);
}
/**
 * Waits for SetPlayer to resolve the player, then asks the database for score data. It passes this
 * module and the sub name After_License_Check_Step2, which carries the flow on.
 */
public static class ResumableSub_After_License_Check extends BA.ResumableSub {
public ResumableSub_After_License_Check(main2 parent) {
this.parent = parent;
}
main2 parent;
String _playername = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.LogImpl("43670017","After_License_Check START",mostCurrent._colorsextra._limegreen);
Common.WaitFor("complete", processBA, this, _setplayer());
this.state = 1;
return;
case 1:
this.state = -1;
_playername = (String) result[0];
;
Common.LogImpl("43670019","After_License_Check SetPlayer returned: "+Common.SmartStringFormatter("",_playername),mostCurrent._colorsextra._limegreen);
mostCurrent._starter._db._get_score_data_with_event(main2.getObject(),"After_License_Check_Step2");
Common.LogImpl("43670021","After_License_Check END",mostCurrent._colorsextra._limegreen);
if (true) break;

            }
        }
    }
}
/**
 * Second half of the license flow. It switches between the no-ads and the ads layout when the
 * loaded menu no longer matches the ads flag, makes sure a valid language number is set, and
 * rebuilds views when none of the welcome labels exist. It fills the welcome text, and then either
 * defers to the open ad until remote config arrives or rebuilds for an orientation change.
 */
public static String  _after_license_check_step2() throws Exception{
reviewbugger _rb = null;
Common.LogImpl("43735553","After_License_Check_Step2 START",mostCurrent._colorsextra._darkorange);
// With ads off, not showing the pro menu and some menu loaded, the view is rebuilt. With ads on
// and the pro menu flag set, _reloadview_to_free clears the flags first so the ads layout is
// chosen.
if (Common.Not(mostCurrent._globalvars._adsenabled) && (Common.Not(_showingpromenu)) && (Common.Not(_currentmenu.equals("")))) { 
_reloadview("After_License_Check_Step2 a");
 };
if (mostCurrent._globalvars._adsenabled && _showingpromenu && Common.Not(_currentmenu.equals(""))) { 
_showingpromenu = Common.False;
_reloadview_to_free("After_License_Check_Step2 b");
 };
// A language number below 1 is raised to 1, so later code that tests for 1 treats the user as
// English.
if (mostCurrent._starter._db._langno<1) { 
mostCurrent._starter._db._langno = (int) (1);};
if (mostCurrent._globalvars._remotecfgdata.Review_Bugger_Location.equals("Main")) { 
_rb = new reviewbugger();
_rb._initialize(processBA,"Mind Games",(int) (3),(int) (4));
 };
_checkifviewsneedreloading();
Common.LogImpl("43735578","After_License_Check_Step2 Label1.IsInitialized="+Common.SmartStringFormatter("",mostCurrent._label1.IsInitialized())+", Label2.IsInitialized="+Common.SmartStringFormatter("",mostCurrent._label2.IsInitialized())+", Label_Welcome.IsInitialized="+Common.SmartStringFormatter("",mostCurrent._label_welcome.IsInitialized())+", AdsEnabled="+Common.SmartStringFormatter("",mostCurrent._globalvars._adsenabled),mostCurrent._colorsextra._darkorange);
// Views are created unless both old-menu labels or the new-menu welcome label exist. The two
// branches differ only in the log text.
if (Common.Not((mostCurrent._label1.IsInitialized() && mostCurrent._label2.IsInitialized()) || (mostCurrent._label_welcome.IsInitialized()))) { 
if (Common.Not(mostCurrent._globalvars._adsenabled)) { 
Common.LogImpl("43735584","After_License_Check_Step2 CreateViews (no ads)",mostCurrent._colorsextra._darkorange);
_createviews();
 }else {
Common.LogImpl("43735588","After_License_Check_Step2 CreateViews (with ads, first run)",mostCurrent._colorsextra._darkorange);
_createviews();
 };
 };
_setwelcomedata();
if (mostCurrent._globalvars._adsenabled) { 
// When open ads are on but remote config has not loaded, the flag makes _remote_config_loaded run
// _openad_receivead later, and this sub returns before the orientation check.
if (mostCurrent._globalvars._remotecfgdata.Ads_OpenAd_Enabled && mostCurrent._misc._adapicheck(mostCurrent.activityBA) && (Common.Not(mostCurrent._starter._remoteconfigloaded))) { 
_showopenadonfrcloaded = Common.True;
Common.LogImpl("43735605","After_License_Check_Step2 END",mostCurrent._colorsextra._darkorange);
if (true) return "";
 };
 };
if ((_lastorientation.equals(_currentorientation)) == false) { 
Common.LogImpl("43735598","After_License_Check_Step2 CreateViews (orientation change)",mostCurrent._colorsextra._darkorange);
_createviews();
 };
Common.LogImpl("43735605","After_License_Check_Step2 END",mostCurrent._colorsextra._darkorange);
return "";
}
public static String  _applycolorstooldmenulabels() throws Exception{
// Applies only to the old menu (type 0), in English, with ads on. In landscape, six labels are
// tinted ARGB(46,0,0,0), which is black at 46/255, about 18% opacity. In portrait, two of them are
// made transparent.
if (mostCurrent._globalvars._adsenabled && mostCurrent._starter._db._langno==1 && mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_setlabelscolor(Common.ArrayToList(new Object[]{(Object)(mostCurrent._l5.getObject()),(Object)(mostCurrent._l7.getObject()),(Object)(mostCurrent._l2.getObject()),(Object)(mostCurrent._l4.getObject()),(Object)(mostCurrent._l6.getObject()),(Object)(mostCurrent._l8.getObject())}),Common.Colors.ARGB(46,0,0,0));
 }else {
mostCurrent._l2.setColor(Common.Colors.Transparent);
mostCurrent._l5.setColor(Common.Colors.Transparent);
 };
 };
return "";
}
public static String  _applytheme() throws Exception{
// The old menu colours only the grid holder. The new menu colours the scroll view, its panel and
// the holder, with dark text on the light background and white text on the dark navy
// RGB(10,11,43).
if (mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
mostCurrent._pnlgridholder.setColor(mostCurrent._panelhelper._getcolorbackground(mostCurrent.activityBA));
 }else {
if (mostCurrent._globalvars._darkmode==Common.False) { 
mostCurrent._menuscroll.setColor(mostCurrent._panelhelper._getcolorbackground(mostCurrent.activityBA));
mostCurrent._menuscroll.getPanel().setColor(mostCurrent._panelhelper._getcolorbackground(mostCurrent.activityBA));
mostCurrent._pnlmenuholder.setColor(mostCurrent._panelhelper._getcolorbackground(mostCurrent.activityBA));
mostCurrent._label_welcome.setTextColor(Common.Colors.Black);
mostCurrent._label_train.setTextColor(Common.Colors.Black);
 }else {
mostCurrent._menuscroll.setColor(Common.Colors.RGB(10,11,43));
mostCurrent._menuscroll.getPanel().setColor(Common.Colors.RGB(10,11,43));
mostCurrent._pnlmenuholder.setColor(Common.Colors.RGB(10,11,43));
mostCurrent._label_welcome.setTextColor(Common.Colors.White);
mostCurrent._label_train.setTextColor(Common.Colors.White);
 };
 };
return "";
}
public static String  _azads_failedtoreceivead(String _errcode) throws Exception{
return "";
}
public static String  _btnabout_click() throws Exception{
_handleaboutclick();
return "";
}
public static String  _btnabout2_click() throws Exception{
_handleaboutclick();
return "";
}
public static String  _btnlearning_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._learninglist.getObject()));
return "";
}
/**
 * Chooses the action from the tag of _l6: a tag containing "Upgrade" opens the upgrade flow, one
 * containing "More Apps" opens the other apps, and anything else exits the app.
 * _handlespecificvisibility sets the tag to "Upgrade" for the old menu with ads on.
 */
public static String  _btnlock_click() throws Exception{
if (BA.ObjectToString(mostCurrent._l6.getTag()).contains("Upgrade")) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,"Main Menu");
 }else if(BA.ObjectToString(mostCurrent._l6.getTag()).contains("More Apps")) { 
mostCurrent._misc._moreapps(mostCurrent.activityBA);
 }else {
mostCurrent._main._exiting = Common.True;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"ExitApp");
 };
return "";
}
public static String  _btnmoreapps_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
public static String  _btnplay_click() throws Exception{
// The temporary "returning" flag is written before the games list activity is started by its name.
mostCurrent._starter._globalkvstemp._put("returning",(Object)(Common.True));
Common.StartActivity(processBA,(Object)("GamesList"));
return "";
}
public static String  _btnschedule_click() throws Exception{
Common.StartActivity(processBA,(Object)("Schedule"));
return "";
}
public static String  _btnscores_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._scoresbyarea2.getObject()));
return "";
}
public static String  _btnsettings_click() throws Exception{
Common.StartActivity(processBA,(Object)("SettingsPage"));
return "";
}
public static void  _btntc_click() throws Exception{
ResumableSub_btnTC_Click rsub = new ResumableSub_btnTC_Click(null);
rsub.resume(processBA, null);
}
/**
 * With ads on and more than two plays, it first shows an upgrade prompt and waits for the answer.
 * Upgrade opens the upgrade flow and ends the sub without opening the training center. Continue,
 * or any error in the dialog, goes on to open it. For example, a play count of 3 shows the prompt,
 * while 2 goes straight to the training center.
 */
public static class ResumableSub_btnTC_Click extends BA.ResumableSub {
public ResumableSub_btnTC_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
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
_playcount = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("playcount",(Object)(0))));
if (true) break;

case 1:
this.state = 14;
if (mostCurrent._globalvars._adsenabled && _playcount>2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 12;
// "%s" in the translated text is replaced with the count of pro games from the database.
mostCurrent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Upgrade to Mind Games Pro to get full access to %s more games in the Training Center.").replace("%s",BA.NumberToString(mostCurrent._starter._db._get_pro_game_count()))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Mind Games Pro")),mostCurrent._starter._db._translate("Upgrade"),"",mostCurrent._starter._db._translate("Continue"),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._misc._proapp(mostCurrent.activityBA,"Pre TC Upgrade Prompt");
if (true) return ;
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
Common.LogImpl("45898263",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
;
 if (true) break;

case 14:
this.state = -1;
;
mostCurrent._starter._globalkvstemp._put("returning",(Object)(Common.True));
Common.StartActivity(processBA,(Object)(mostCurrent._trainingcenter.getObject()));
if (true) break;

            }
        }
catch (Exception e) {
			
			// The same handler dispatch as in Activity_Create: with catchState 0 the exception
			// propagates; otherwise the flow resumes at the handler case.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
public static String  _btnupgrade_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Main Menu");
return "";
}
/**
 * Changes visibility only for a label that a layout has created. Errors are logged and not thrown,
 * so a missing label does not break _handlespecificvisibility.
 */
public static String  _changeviewvisibility(LabelWrapper _viewref,boolean _visible) throws Exception{
try {
if (_viewref.IsInitialized()) { 
_viewref.setVisible(_visible);};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("44390916",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The sub starts running before the wrapper is returned. Activity_Create then waits on that
 * wrapper for "complete", which fires when the sub reaches ReturnFromResumableSub.
 */
public static Common.ResumableSubWrapper  _checkadconsent() throws Exception{
ResumableSub_CheckAdConsent rsub = new ResumableSub_CheckAdConsent(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * On an emulator the MobileAds initialization wait is skipped; elsewhere the sub waits for
 * mobileads_ready. When the consent status is UNKNOWN or REQUIRED, it requests consent
 * information. Then, if the status is REQUIRED and a form is available, it shows the form and
 * waits for it.
 */
public static class ResumableSub_CheckAdConsent extends BA.ResumableSub {
public ResumableSub_CheckAdConsent(main2 parent) {
this.parent = parent;
}
main2 parent;
AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_m = new AdViewWrapper.MobileAdsWrapper();
Common.LogImpl("4224657412","DEBUG: Before MobileAds_Ready wait",0);
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._globalvars._isemulator) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
Common.LogImpl("4224657414","DEBUG: Skipping MobileAds.Initialize on emulator (would block main thread)",0);
 if (true) break;

case 5:
this.state = 6;
Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 14;
return;
case 14:
this.state = 6;
;
 if (true) break;

case 6:
this.state = 7;
Common.LogImpl("4224657418","DEBUG: After MobileAds_Ready wait",0);
if (true) break;

case 7:
this.state = 10;
// The status is read before the request and read again after it. For example, UNKNOWN becomes
// REQUIRED after the request, and if a form is available the second check shows it.
if (mostCurrent._starter._ads._getconsentstatus().equals("UNKNOWN") || mostCurrent._starter._ads._getconsentstatus().equals("REQUIRED")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._ads._requestconsentinformation(Common.False)));
this.state = 15;
return;
case 15:
this.state = 10;
_success = (Boolean) result[0];
;
 if (true) break;

case 10:
this.state = 13;
if (mostCurrent._starter._ads._getconsentstatus().equals("REQUIRED") && mostCurrent._starter._ads._getconsentformavailable()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._ads._showconsentform()));
this.state = 16;
return;
case 16:
this.state = 13;
_success = (Boolean) result[0];
;
 if (true) break;

case 13:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Shows the open ad only when an ad is ready, ads are on, the interval has passed, open ads are
 * enabled, the API check passes, remote config is loaded, the last activity matches main and no
 * open ad has been shown this session. For example, if it was last shown 420000 ms ago and the
 * interval is 5 minutes, 7 > 5 passes. A black splash cover is added first, and its 2000 ms timer
 * builds the menu if no ad closes it earlier.
 */
public static String  _checkandshowopenad() throws Exception{
if (mostCurrent._globalvars._adsenabled && _appopenadready) { 
if ((Common.DateTime.getNow()-_openadshown)/(double)(60000)>mostCurrent._globalvars._remotecfgdata.OpenAd_InterAdInterval_Mins && mostCurrent._globalvars._remotecfgdata.Ads_OpenAd_Enabled && mostCurrent._misc._adapicheck(mostCurrent.activityBA) && mostCurrent._starter._remoteconfigloaded && mostCurrent._starter._lastactivityname.equals(BA.ObjectToString(mostCurrent._main)) && (Common.Not(mostCurrent._starter._appopenadshownthissession))) { 
if (Common.Not(mostCurrent._panelhelper._isviewloadedtoscreen(mostCurrent.activityBA,mostCurrent._coverpanel))) { 
mostCurrent._coverpanel = (B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,"CoverPanel"));
mostCurrent._coverpanel.setColor(Common.Colors.Black);
mostCurrent._activity.AddView((View)(mostCurrent._coverpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_loadsplashtopanel(mostCurrent._coverpanel,(int) (2000));
 };
// During a restart the cover is added but the ad is not shown.
if (mostCurrent._globalvars._restarting==Common.False) { 
mostCurrent._starter._ads._showopenadifavailable(0);
 };
 };
 };
return "";
}
/**
 * Forces a rebuild when the layout no longer matches the state. The triggers are an English layout
 * with a non-English language, a non-English layout in English, a changed orientation, layout
 * language or menu type, a non-pro layout without its key view, and a non-pro layout with ads off.
 * Only the no-ads case rebuilds here. For example, "a_menu_free_eng_portrait_1" with language 2
 * matches, but with ads on nothing happens.
 */
public static String  _checkifviewsneedreloading() throws Exception{
if (mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
if ((_currentmenu.toLowerCase().indexOf("eng")>-1 && mostCurrent._starter._db._langno>1) || (Common.Not(_lastorientation.equals(_currentorientation))) || ((_currentmenu.toLowerCase().indexOf("pro")==-1) && (Common.Not(mostCurrent._l6.IsInitialized()))) || (_currentmenu.indexOf("eng")==-1 && mostCurrent._starter._db._langno==1) || (_lastlayoutlang!=mostCurrent._starter._db._langno) || (Common.Not(mostCurrent._globalvars._adsenabled) && _currentmenu.indexOf("pro")==-1) || Common.Not(_lastmenutype==mostCurrent._globalvars._remotecfgdata.MenuType)) { 
if (mostCurrent._globalvars._adsenabled==Common.False) { 
_createviews();
 };
 };
 }else {
if ((_currentmenu.toLowerCase().indexOf("eng")>-1 && mostCurrent._starter._db._langno>1) || (Common.Not(_lastorientation.equals(_currentorientation))) || ((_currentmenu.toLowerCase().indexOf("pro")==-1) && (Common.Not(mostCurrent._label_upgrade.IsInitialized()))) || (_currentmenu.indexOf("eng")==-1 && mostCurrent._starter._db._langno==1) || (_lastlayoutlang!=mostCurrent._starter._db._langno) || (Common.Not(mostCurrent._globalvars._adsenabled) && _currentmenu.indexOf("pro")==-1) || Common.Not(_lastmenutype==mostCurrent._globalvars._remotecfgdata.MenuType)) { 
if (mostCurrent._globalvars._adsenabled==Common.False) { 
_createviews();
 };
 };
 };
return "";
}
/**
 * Reloads the language data only when the device language differs from the one last seen and this
 * is not the first check. It then stores the database language, not the device one, as the last
 * seen value.
 */
public static String  _checklanguagechange() throws Exception{
if (Common.Not(_lastlanguage==mostCurrent._starter._db._getdevicelangno()) && (Common.Not(_lastlanguage==0))) { 
mostCurrent._starter._setlanguageandinitdb();
 };
_lastlanguage = mostCurrent._starter._db._langno;
return "";
}
public static String  _checkloadmenuscrollview() throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// In the old menu in landscape with ads, the scroll view is loaded into a panel shortened by the
// ad height, so the banner at the bottom does not cover the menu. Otherwise it fills the activity.
if (mostCurrent._globalvars._remotecfgdata.MenuType==0 && mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight() && mostCurrent._globalvars._adsenabled) { 
mostCurrent._activity.AddView((View)(_p.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())));
_p.setColor(Common.Colors.Transparent);
_p.LoadLayout("MenuScrollViewHolder",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("MenuScrollViewHolder",mostCurrent.activityBA);
 };
return "";
}
public static String  _checkstartupad() throws Exception{
// The startup cross-promotion is considered only from the second app start of the day, when remote
// config allows it and ads are on.
if (mostCurrent._globalvars._todaystartcount>=2 && mostCurrent._globalvars._remotecfgdata.StartupAdEnabled && mostCurrent._globalvars._adsenabled) { 
_loadstartupad();
 };
return "";
}
/**
 * Can only turn ads off, never on. A "Pro" app status, a subscription whose expiration is after
 * now, or a "Pro" subscription type each disable them. Errors while reading the current user are
 * ignored. A free build on the "Google" marketplace with a subscription user also starts the store
 * check.
 */
public static String  _checksubscriptionstatus() throws Exception{
if (mostCurrent._globalvars._appstatus.equals("Pro")) { 
mostCurrent._globalvars._adsenabled = Common.False;
 };
try {
if (mostCurrent._starter._dbuseraccountclass._currentuser.Expiration>Common.DateTime.getNow() && mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription")) { 
mostCurrent._globalvars._adsenabled = Common.False;
 }else if(mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Pro")) { 
mostCurrent._globalvars._adsenabled = Common.False;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
try {
if (mostCurrent._globalvars._appcompiletype.equals("Free") && mostCurrent._globalvars._marketplace.equals("Google") && mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription")) { 
_trystoreinit();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _cleanuppreviousviews() throws Exception{
try {
mostCurrent._activity.RemoveAllViews();
} 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _configuremenulogic() throws Exception{
// On the new menu with the swap flag, the two main entries trade texts and tags. This runs before
// _createviews adds the ripple overlays, so each tag matches the label shown next to it.
if (mostCurrent._globalvars._remotecfgdata.SwapTCAndGamesList && (Common.Not(mostCurrent._globalvars._remotecfgdata.MenuType==0))) { 
mostCurrent._label_trainingcenter.setText(BA.ObjectToCharSequence("Games List"));
mostCurrent._label_gameslist.setText(BA.ObjectToCharSequence("Training Center"));
mostCurrent._panel_trainingcenter_back.setTag((Object)("AddOverlay:btnPlay:Games"));
mostCurrent._panel_gameslist_back.setTag((Object)("AddOverlay:btnTC:Training Center"));
 };
_lastmenutype = mostCurrent._globalvars._remotecfgdata.MenuType;
return "";
}
/**
 * Copies the shared border and background style into the ad's colour options, with a yellow button
 * text. The bottom ad gets a red button and the middle ad an orange one.
 */
public static String  _configurenativeadcolors(mwfirebaseadmobnative _nad1,boolean _bottom) throws Exception{
_nad1._coloroptions.BorderRadius = _nativeadborderradius;
_nad1._coloroptions.BorderColor = _nativeadbordercolor;
_nad1._coloroptions.BorderWidth = _nativeadborderwidth;
_nad1._coloroptions.EnableTitleTextShadow = Common.True;
_nad1._coloroptions.EnableButtonTextShadow = Common.True;
_nad1._coloroptions.HouseAdBackgroundColor = _nativeadbackgroundcolor;
_nad1._coloroptions.ButtonTextColor = Common.Colors.RGB(255,238,0);
if (_bottom) { 
_nad1._coloroptions.ButtonBackgroundColor = Common.Colors.RGB(244,57,67);
_nad1._coloroptions.ButtonBorderColor = Common.Colors.RGB(193,0,10);
 }else {
_nad1._coloroptions.ButtonBackgroundColor = Common.Colors.RGB(255,110,34);
_nad1._coloroptions.ButtonBorderColor = Common.Colors.RGB(255,75,5);
 };
return "";
}
public static String  _configurenativeadsettings() throws Exception{
// Native ads replace the banner only when remote config asks for them and ads are on.
_loadnative = (mostCurrent._globalvars._remotecfgdata.NativeInsteadOfBanner && mostCurrent._globalvars._adsenabled);
_allownative = _loadnative;
return "";
}
/**
 * Builds the menu only when the holder panel is not on screen. Callers that need a rebuild, such
 * as _resume_step2, first replace _pnlmenuholder with a new panel. The steps run in order: clear
 * views, prepare the exit dialog, load the scroll view, add the holder, load the layout named by
 * _getmenulayout, then style, translate, size and add ads. Each later step relies on views loaded
 * by an earlier one.
 */
public static String  _createviews() throws Exception{
mostCurrent._misc._logtime(mostCurrent.activityBA,"createviews start",Common.Colors.Red);
if (Common.Not(mostCurrent._panelhelper._isviewloadedtoscreen(mostCurrent.activityBA,mostCurrent._pnlmenuholder))) { 
_cleanuppreviousviews();
_addialog_prepare();
_checkloadmenuscrollview();
_setupactivitybackground();
mostCurrent._pnlmenuholder = (B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
_setupmainpanels();
_currentmenu = _getmenulayout();
// The scroll panel starts at the activity height so the layout can load; _adjustscrollheights
// later sets it to the real content height.
mostCurrent._menuscroll.getPanel().setHeight(mostCurrent._activity.getHeight());
mostCurrent._pnlmenuholder.LoadLayout(_currentmenu,mostCurrent.activityBA);
_configurenativeadsettings();
_configuremenulogic();
_applycolorstooldmenulabels();
_handlespecificvisibility();
mostCurrent._panelhelper._views_applytextshadow(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())),Common.Colors.DarkGray);
// Keeps the returned list of ripple overlays so they are held in _rippleoverlaylist.
mostCurrent._rippleoverlaylist = mostCurrent._misc._views_addrippleoverlays(mostCurrent.activityBA,mostCurrent._activity,main2.getObject());
_adjustscrollheights();
mostCurrent._starter._db._translatepanel(mostCurrent._menuscroll.getPanel());
mostCurrent._starter._db._setaccessibilitydescriptionsfromtag((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))));
_setup_buttons();
_setwelcomedata();
_checkstartupad();
_normalizebuttontexts();
_applytheme();
try {
if (mostCurrent._globalvars._remotecfgdata.MenuType==0 && mostCurrent._l3.IsInitialized()) { 
mostCurrent._l3.BringToFront();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
if (mostCurrent._globalvars._adsenabled) { 
_load_ads();};
_lastdarkmode = mostCurrent._globalvars._darkmode;
 };
return "";
}
public static void  _enable_purchased_features(List _idlist) throws Exception{
ResumableSub_Enable_Purchased_Features rsub = new ResumableSub_Enable_Purchased_Features(null,_idlist);
rsub.resume(processBA, null);
}
/**
 * Called with the purchased product ids. It stores the first id as the subscription, turns ads
 * off, records "EverPro" and the licensed time, syncs the subscription with the server when
 * needed, and always ends in _after_license_check. An empty list throws at Get(0), and handler
 * case 5 skips only that step.
 */
public static class ResumableSub_Enable_Purchased_Features extends BA.ResumableSub {
public ResumableSub_Enable_Purchased_Features(main2 parent,List _idlist) {
this.parent = parent;
this._idlist = _idlist;
}
main2 parent;
List _idlist;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
mostCurrent._starter._dbuseraccountclass._currentuser.Subscription_SKU = BA.ObjectToString(_idlist.Get((int) (0)));
mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType = "Subscription";
Common.LogImpl("44128772",mostCurrent._starter._dbuseraccountclass._currentuser.Subscription_SKU,0);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
Common.LogImpl("44128775","Main2 Enable_purchased_features",Common.Colors.Red);
mostCurrent._globalvars._adsenabled = Common.False;
Common.LogImpl("44128777","*************EverPro true here",Common.Colors.Cyan);
mostCurrent._starter._globalkvs._put("EverPro",(Object)(Common.True));
mostCurrent._globalvars._appstatus = "Pro";
mostCurrent._starter._globalkvs._put("LastLicensedTime",(Object)(Common.DateTime.getNow()));
 if (true) break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
if (true) break;

case 10:
this.state = 13;
// Because case 3 sets the type to "Subscription", the first test is only true when that step
// threw. Otherwise the sync runs when an update is still pending or when the expiration differs
// from the last one sent, and only for an initialized user.
if ((Common.Not(mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription")) || mostCurrent._starter._globalkvs._getdefault("UpdateSubscriptionOnServer",(Object)(Common.False)).equals((Object)(Common.True)) || Common.Not(mostCurrent._starter._globalkvs._getdefault("LastServerUpdatedExpiration",(Object)(0)).equals(mostCurrent._starter._dbuseraccountclass._currentuser.Expiration))) && mostCurrent._starter._dbuseraccountclass._currentuser.IsInitialized) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType = "PendingUpdateToSubscription";
mostCurrent._starter._globalkvs._put("UpdateSubscriptionOnServer",(Object)(Common.True));
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._dbuseraccountclass._check_update_subscription()));
this.state = 17;
return;
case 17:
this.state = 13;
_result = (Boolean) result[0];
;
mostCurrent._starter._globalkvs._put("LastServerUpdatedExpiration",(Object)(mostCurrent._starter._dbuseraccountclass._currentuser.Expiration));
mostCurrent._starter._dbuseraccountclass._local_update_subscription();
// A successful server update clears the pending flag, while a failure keeps it true so the next
// run tries again.
mostCurrent._starter._globalkvs._put("UpdateSubscriptionOnServer",(Object)(Common.Not(_result)));
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
;
_after_license_check();
if (true) break;

            }
        }
catch (Exception e) {
			
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
/**
 * Builds the layout name from the ads flag, the language and, with ads only, the orientation,
 * followed by the menu type. For example, ads on, English, portrait and type 1 give
 * "a_menu_free_eng_portrait_1", while ads off, language 3 and type 0 give "a_menu_pro_noneng_0".
 * It also records the layout language and sets _showingpromenu to the ads flag.
 */
public static String  _getmenulayout() throws Exception{
String _result = "";
_result = "";
_result = "a_menu_"+Common.SmartStringFormatter("",(mostCurrent._globalvars._adsenabled?"free":"pro"))+"_"+Common.SmartStringFormatter("",(mostCurrent._starter._db._langno==1?"eng":"noneng"))+"_"+Common.SmartStringFormatter("",(mostCurrent._globalvars._adsenabled?((mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()?"portrait_":"landscape_")):("")))+""+Common.SmartStringFormatter("",(Object)(mostCurrent._globalvars._remotecfgdata.MenuType))+"";
_lastlayoutlang = mostCurrent._starter._db._langno;
_showingpromenu = mostCurrent._globalvars._adsenabled;
if (true) return _result;
return "";
}
/**
 * Runs through the "globals" event each time an activity instance is created, so each instance
 * gets new, uninitialized wrappers. Layout loading later binds them, and their IsInitialized
 * checks show which views a layout contains.
 */
public static String  _globals() throws Exception{
_appopenadready = Common.False;
mostCurrent._rippleoverlaylist = new List();
mostCurrent._menuscroll = new ScrollViewWrapper();
mostCurrent._pnlmenuholder = new B4XViewWrapper();
mostCurrent._pnlgridholder = new PanelWrapper();
mostCurrent._coverpanel = new B4XViewWrapper();
mostCurrent._pnlsplash = new PanelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._phonevolume = new Phone();
mostCurrent._ctxt = new JavaObject();
mostCurrent._nad = new mwfirebaseadmobnative();
mostCurrent._bottom_nad = new mwfirebaseadmobnative();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._bottomad = new AdViewWrapper();
mostCurrent._adexit = new addialog();
mostCurrent._pnlad = new PanelWrapper();
mostCurrent._pnlexit = new PanelWrapper();
_showingad = "";
_interstitialshown = false;
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._btnplay = new ButtonWrapper();
mostCurrent._btnsettings = new ButtonWrapper();
mostCurrent._btnabout = new ButtonWrapper();
mostCurrent._btnschedule = new ButtonWrapper();
mostCurrent._btnlock = new ButtonWrapper();
mostCurrent._btntc = new ButtonWrapper();
mostCurrent._svmain = new ScrollViewWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._l1 = new LabelWrapper();
mostCurrent._l2 = new LabelWrapper();
mostCurrent._l3 = new LabelWrapper();
mostCurrent._l4 = new LabelWrapper();
mostCurrent._l5 = new LabelWrapper();
mostCurrent._l6 = new LabelWrapper();
mostCurrent._l7 = new LabelWrapper();
mostCurrent._l8 = new LabelWrapper();
mostCurrent._imgitem1 = new ImageViewWrapper();
mostCurrent._imgitem2 = new ImageViewWrapper();
mostCurrent._imgitem3 = new ImageViewWrapper();
mostCurrent._imgitem4 = new ImageViewWrapper();
mostCurrent._imgitem5 = new ImageViewWrapper();
mostCurrent._imgitem6 = new ImageViewWrapper();
mostCurrent._pnlback1 = new PanelWrapper();
mostCurrent._pnlback2 = new PanelWrapper();
mostCurrent._pnlback3 = new PanelWrapper();
mostCurrent._pnlback4 = new PanelWrapper();
mostCurrent._pnlback5 = new PanelWrapper();
mostCurrent._pnlback6 = new PanelWrapper();
mostCurrent._imgbrain = new ImageViewWrapper();
mostCurrent._middleimg = new ImageViewWrapper();
mostCurrent._brainpanel = new PanelWrapper();
mostCurrent._infopanel = new PanelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._imageview_trophy = new ImageViewWrapper();
mostCurrent._imageview_settings = new ImageViewWrapper();
mostCurrent._imageview_about = new ImageViewWrapper();
mostCurrent._panel_gameslist_back = new PanelWrapper();
mostCurrent._panel_trainingcenter_back = new PanelWrapper();
mostCurrent._panel_upgrade_back = new PanelWrapper();
mostCurrent._panel_moreapps_back = new PanelWrapper();
mostCurrent._panel_learning = new PanelWrapper();
mostCurrent._panel_scores = new PanelWrapper();
mostCurrent._panel_schedule = new PanelWrapper();
mostCurrent._panel_middle_ad = new PanelWrapper();
mostCurrent._panel_bottom_ad = new PanelWrapper();
mostCurrent._label_welcome = new LabelWrapper();
mostCurrent._label_train = new LabelWrapper();
mostCurrent._label_gameslist = new LabelWrapper();
mostCurrent._label_trainingcenter = new LabelWrapper();
mostCurrent._label_upgrade = new LabelWrapper();
mostCurrent._label_moreapps = new LabelWrapper();
mostCurrent._label_learning = new LabelWrapper();
mostCurrent._label_scores = new LabelWrapper();
mostCurrent._label_schedule = new LabelWrapper();
mostCurrent._label_settings = new LabelWrapper();
mostCurrent._label_new_gameslist = new LabelWrapper();
mostCurrent._label_new_trainingcenter = new LabelWrapper();
mostCurrent._label_new_upgrade = new LabelWrapper();
mostCurrent._label_new_moreapps = new LabelWrapper();
mostCurrent._panel_learning_back = new PanelWrapper();
mostCurrent._panel_scores_back = new PanelWrapper();
mostCurrent._panel_schedule_back = new PanelWrapper();
mostCurrent._panel_settings_back = new PanelWrapper();
mostCurrent._panel_more_apps = new PanelWrapper();
mostCurrent._splashimageview = new ImageViewWrapper();
mostCurrent._apptitlelabel = new LabelWrapper();
mostCurrent._appmotolabel = new LabelWrapper();
return "";
}
public static String  _handleaboutclick() throws Exception{
Common.StartActivity(processBA,(Object)("About"));
return "";
}
/**
 * In non-English new menus the "new" badges are hidden. Language 6 mirrors the holder's layout and
 * centres the welcome headings of the active menu type. The old menu with ads gets the "Upgrade"
 * tag that _btnlock_click checks.
 */
public static String  _handlespecificvisibility() throws Exception{
if (mostCurrent._starter._db._langno>1 && mostCurrent._globalvars._remotecfgdata.MenuType>0) { 
_changeviewvisibility(mostCurrent._label_new_gameslist,Common.False);
_changeviewvisibility(mostCurrent._label_new_trainingcenter,Common.False);
_changeviewvisibility(mostCurrent._label_new_moreapps,Common.False);
_changeviewvisibility(mostCurrent._label_new_upgrade,Common.False);
 };
if (mostCurrent._starter._db._langno==6) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,mostCurrent._pnlmenuholder,Common.True);
if (mostCurrent._globalvars._remotecfgdata.MenuType>0) { 
mostCurrent._label_welcome.setGravity(Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._label_train.setGravity(Common.Gravity.CENTER_HORIZONTAL);
 }else {
mostCurrent._label1.setGravity(Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._label2.setGravity(Common.Gravity.CENTER_HORIZONTAL);
 };
 };
try {
if (mostCurrent._globalvars._remotecfgdata.MenuType==0 && mostCurrent._globalvars._adsenabled) { 
mostCurrent._l6.setTag((Object)("Upgrade"));};
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
public static String  _imgbrain_click() throws Exception{
_btnscores_click();
return "";
}
public static String  _initializeopenadorientation() throws Exception{
// Compares 100% of the width with 100% of the height in pixels. A wider screen asks the starter to
// load a landscape open ad and records that the last orientation was not portrait.
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_showlandscapeopenadonload = Common.True;
mostCurrent._starter._ads._lastorientationportrait = Common.False;
mostCurrent._starter._loadlandscapeopenad();
 }else {
_showlandscapeopenadonload = Common.False;
mostCurrent._starter._ads._lastorientationportrait = Common.True;
 };
return "";
}
public static String  _load_ads() throws Exception{
// A native ad is used when all three flags allow it. Otherwise the view is rebuilt first if the
// pro layout was never loaded, and a small banner is added.
if (_loadnative && _allownative && mostCurrent._globalvars._adsenabled) { 
_load_native_ad();
 }else {
if (Common.Not(_prolayoutloaded)) { 
_reloadview("After_License_Check_Step2 c");};
_loadsmallad();
 };
return "";
}
public static String  _load_native_ad() throws Exception{
if (mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
_load_native_ad_old_menu();
 }else {
_load_native_ad_new_menu();
 };
return "";
}
/**
 * The native ad theme is dark mode flipped when high contrast is on. For example, dark mode with
 * high contrast gives a light native ad. In portrait the middle ad loads into its panel if one
 * exists, and the bottom ad if its panel is visible. In landscape a smart banner fills the space
 * under the holder, from API 21 on.
 */
public static String  _load_native_ad_new_menu() throws Exception{
boolean _darknative = false;
_darknative = false;
if (mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast) { 
_darknative = Common.Not(mostCurrent._globalvars._darkmode);
 }else {
_darknative = mostCurrent._globalvars._darkmode;
 };
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
if (mostCurrent._panel_middle_ad.IsInitialized()) { 
mostCurrent._nad._initialize(mostCurrent.activityBA,main2.getObject(),"nad",mostCurrent._globalvars._admobnativebannermainmenu,(int) (0),(int) (0),mostCurrent._panel_middle_ad.getWidth(),mostCurrent._panel_middle_ad.getHeight(),mostCurrent._panel_middle_ad,mostCurrent._globalvars._beta,_darknative,Common.True);
 };
if (mostCurrent._panel_bottom_ad.getVisible()) { 
mostCurrent._bottom_nad._initialize(mostCurrent.activityBA,main2.getObject(),"nad",mostCurrent._globalvars._admobnativebannermainmenu,(int) (0),(int) (0),mostCurrent._panel_bottom_ad.getWidth(),mostCurrent._panel_bottom_ad.getHeight(),mostCurrent._panel_bottom_ad,mostCurrent._globalvars._beta,_darknative,Common.True);
_configurenativeadcolors(mostCurrent._bottom_nad,Common.True);
mostCurrent._bottom_nad._coloroptions.BackgroundColor = _nativeadbackgroundcolor;
mostCurrent._bottom_nad._loadunifiednativead();
 };
if (mostCurrent._nad.IsInitialized()) { 
_configurenativeadcolors(mostCurrent._nad,Common.False);
mostCurrent._nad._coloroptions.BackgroundColor = _nativeadbackgroundcolor;
mostCurrent._nad._loadunifiednativead();
 };
 }else {
if (mostCurrent._globalvars._api>20) { 
_loadsmartbanner((int) (mostCurrent._activity.getHeight()-mostCurrent._pnlmenuholder.getHeight()),(int) (-1));
 };
 };
return "";
}
/**
 * The middle native ad takes the place and size of the centre image. The space left below the grid
 * decides the bottom ad: over 99 dip gets a native ad, and otherwise a banner fits if both it and
 * the ad height are over 49 dip. For example, on a 1920 px screen at density 3 with the grid
 * ending at 1600, 320 px is over 297 and a native ad is used. With 200 px left, a smart banner is
 * placed at the grid bottom.
 */
public static String  _load_native_ad_old_menu() throws Exception{
int _height = 0;
boolean _donewithnative = false;
boolean _darknative = false;
if (Common.Not(mostCurrent._globalvars._adsenabled)) { 
if (true) return "";};
_darknative = false;
if (mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast) { 
_darknative = Common.Not(mostCurrent._globalvars._darkmode);
 }else {
_darknative = mostCurrent._globalvars._darkmode;
 };
_donewithnative = Common.False;
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
if (mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
mostCurrent._nad._initialize(mostCurrent.activityBA,main2.getObject(),"nad",mostCurrent._globalvars._admobnativebannermainmenu,mostCurrent._middleimg.getLeft(),mostCurrent._middleimg.getTop(),mostCurrent._middleimg.getWidth(),mostCurrent._middleimg.getHeight(),mostCurrent._pnlgridholder,mostCurrent._globalvars._beta,_darknative,Common.True);
mostCurrent._middleimg.setColor(Common.Colors.Transparent);
 };
 };
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth() && mostCurrent._nad.IsInitialized()) { 
_configurenativeadcolors(mostCurrent._nad,Common.False);
mostCurrent._nad._coloroptions.BackgroundColor = _nativeadbackgroundcolor;
mostCurrent._nad._loadunifiednativead();
 };
if ((mostCurrent._globalvars._remotecfgdata.MenuType==0)) { 
_height = (int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._getbottom(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pnlgridholder.getObject()))));
 }else {
_height = (int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._getbottom(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pnlgridholder.getObject())))-Common.DipToCurrent((int) (10)));
 };
if (_height>Common.DipToCurrent((int) (99))) { 
mostCurrent._bottom_nad._initialize(mostCurrent.activityBA,main2.getObject(),"nad",mostCurrent._globalvars._admobnativebannermainmenu,(int) (0),(int) (mostCurrent._activity.getHeight()-_height),mostCurrent._activity.getWidth(),_height,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._globalvars._beta,_darknative,Common.True);
_donewithnative = Common.True;
_configurenativeadcolors(mostCurrent._bottom_nad,Common.True);
mostCurrent._bottom_nad._coloroptions.BackgroundColor = _nativeadbackgroundcolor;
mostCurrent._bottom_nad._loadunifiednativead();
 };
if (_donewithnative==Common.False && mostCurrent._misc._adbannerheight(mostCurrent.activityBA)>49 && _height>Common.DipToCurrent((int) (49))) { 
if (mostCurrent._globalvars._api>20) { 
_loadsmartbanner(_height,(int) (mostCurrent._pnlgridholder.getTop()+mostCurrent._pnlgridholder.getHeight()));
 };
 };
return "";
}
public static String  _loadsmallad() throws Exception{
try {
// Any earlier banner is removed before a new one is made, so a rebuild does not stack banners. The
// new banner sits at the bottom with the height from _calc_ad_height, from API 21 on.
if (mostCurrent._globalvars._adsenabled && mostCurrent._misc._adapicheck(mostCurrent.activityBA)) { 
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.RemoveView();};
if (mostCurrent._globalvars._api>20) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((View)(mostCurrent._ad.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())),mostCurrent._activity.getWidth(),mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
mostCurrent._ad.LoadAd();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * A top of -1 means the banner sits at the bottom, with the top clamped at 0 for tall ads. For
 * example, a height of 150 on a 1000 px activity gives a top of 850, while 1200 gives -200 and is
 * clamped to 0.
 */
public static String  _loadsmartbanner(int _height,int _top) throws Exception{
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,mostCurrent._ad.SIZE_SMART_BANNER);
if (_top!=-1) { 
mostCurrent._activity.AddView((View)(mostCurrent._ad.getObject()),(int) (0),_top,mostCurrent._activity.getWidth(),_height);
 }else {
_top = (int) (mostCurrent._activity.getHeight()-_height);
if (_top<0) { 
_top = (int) (0);};
mostCurrent._activity.AddView((View)(mostCurrent._ad.getObject()),(int) (0),_top,mostCurrent._activity.getWidth(),_height);
 };
mostCurrent._ad.LoadAd();
return "";
}
/**
 * Loads the splash layout into the given panel, with the portrait or landscape picture sized to
 * the panel, and translates and styles the title texts. With ads on, SplashTimer is given the
 * timeout. Only a positive timeout starts it and records the time as the last open ad, so the
 * interval checks count from now.
 */
public static String  _loadsplashtopanel(B4XViewWrapper _p,int _removetimeoutms) throws Exception{
Common.LogImpl("4224591873","<<<<< loading splash RemoveTimeOutMS="+Common.SmartStringFormatter("",_removetimeoutms),0);
_p.LoadLayout("splash",mostCurrent.activityBA);
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
mostCurrent._splashimageview.setBitmap((mostCurrent._xui.LoadBitmapResize(Common.File.getDirAssets(),"splash_portrait_no_text.jpg",_p.getWidth(),_p.getHeight(),Common.True)).getObject());
 }else {
mostCurrent._splashimageview.setBitmap((mostCurrent._xui.LoadBitmapResize(Common.File.getDirAssets(),"splash_landscape_no_text.jpg",_p.getWidth(),_p.getHeight(),Common.True)).getObject());
 };
mostCurrent._starter._db._translatepanel((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getObject()))));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._apptitlelabel,mostCurrent._apptitlelabel.getText());
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._appmotolabel,mostCurrent._appmotolabel.getText());
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._apptitlelabel,Common.Colors.Black);
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._appmotolabel,Common.Colors.Black);
mostCurrent._apptitlelabel.setTextColor(Common.Colors.White);
mostCurrent._appmotolabel.setTextColor(mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,Common.Colors.White,(int) (5)));
if (mostCurrent._globalvars._adsenabled) { 
_splashtimer.Initialize(processBA,"SplashTimer",_removetimeoutms);
if (_removetimeoutms>0) { 
_splashtimer.setEnabled(Common.True);
_openadshown = Common.DateTime.getNow();
 };
 };
return "";
}
/**
 * Picks the promotion from the stored "StartupAdIndex", and returns when the index is past the end
 * of the package list. Non-English users always get index 0. The last-shown date defaults to one
 * day before now, so with no stored value the date test passes. After a promotion check the index
 * moves on through _setnextstartupad with a limit of 2.
 */
public static String  _loadstartupad() throws Exception{
List _packnames = null;
int _index = 0;
long _now = 0L;
String _lastshowndate = "";
_packnames = new List();
_packnames.Initialize2(Common.ArrayToList(new String[]{"raldadex.nightowl","raldadex.minegames"}));
_index = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("StartupAdIndex",(Object)(0))));
if (_index>=_packnames.getSize()) { 
if (true) return "";};
if (mostCurrent._starter._db._langno!=1) { 
_index = (int) (0);};
_now = Common.DateTime.getNow();
_lastshowndate = Common.DateTime.Date(BA.ObjectToLongNumber(mostCurrent._starter._globalkvs._getdefault("CrossPromotionLastShown",(Object)(_now-Common.DateTime.TicksPerDay))));
// All of these must hold: not shown today, English (langno 1), enough minutes since the
// last open ad, and the last activity was main.
if ((_lastshowndate.equals(Common.DateTime.Date(Common.DateTime.getNow()))==false) && (Common.Not(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("raldadex.nightowl",(Object)(Common.False))))) && (mostCurrent._starter._db._langno==1) && ((Common.DateTime.getNow()-_openadshown)/(double)(60000)>mostCurrent._globalvars._remotecfgdata.OpenAd_InterAdInterval_Mins) && (mostCurrent._starter._lastactivityname.equals(BA.ObjectToString(mostCurrent._main)))) { 
// A true value stored under a package's name skips that promotion; the index picks which of the
// two is tried.
if (Common.Not(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("raldadex.minegames",(Object)(Common.False)))) && _index==0) { 
_triggercrosspromo("Minesweeper","Enjoy the classic puzzle game.","Like challenging your brain? Try %s","New Free App Available","raldadex.minegames","YOUR_IOS_APP_ID_1","msfeature.png");
 }else if(Common.Not(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("raldadex.nightowl",(Object)(Common.False)))) && _index==1) { 
_triggercrosspromo("Night Owl Sleep Coach","CBT-I is recommended by the American College of Physicians for insomnia.","Trouble sleeping?  Try Night Owl Sleep Coach","New App Available - $9.99","raldadex.nightowl","YOUR_IOS_APP_ID_2","feature.png");
_openadshown = Common.DateTime.getNow();
 };
_setnextstartupad((int) (2),_packnames);
 };
return "";
}
public static String  _logindone() throws Exception{
return "";
}
public static String  _nad_adopened() throws Exception{
return "";
}
public static String  _nad_failedtoreceivead(String _errcode) throws Exception{
return "";
}
public static String  _nad_receivead() throws Exception{
return "";
}
/**
 * Runs when no purchase is found. If the user was on a subscription, or a server update is still
 * pending, the status goes back to "Free": "EverPro" is cleared and the server is updated, with
 * the pending flag kept on failure. Either way it ends in _after_license_check.
 */
public static void  _no_purchased_features() throws Exception{
ResumableSub_No_Purchased_Features rsub = new ResumableSub_No_Purchased_Features(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_No_Purchased_Features extends BA.ResumableSub {
public ResumableSub_No_Purchased_Features(main2 parent) {
this.parent = parent;
}
main2 parent;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
;
if (true) break;

case 4:
this.state = 7;
if (mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType.equals("Subscription") || mostCurrent._starter._globalkvs._getdefault("UpdateSubscriptionOnServer",(Object)(Common.False)).equals((Object)(Common.True))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.LogImpl("44194307","No_Purchased_Features Should Update subscription type on server",mostCurrent._colorsextra._darkviolet);
mostCurrent._globalvars._appstatus = "Free";
mostCurrent._starter._globalkvs._put("EverPro",(Object)(Common.False));
mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType = "PendingUpdateToFree";
mostCurrent._starter._globalkvs._put("UpdateSubscriptionOnServer",(Object)(Common.True));
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._dbuseraccountclass._check_update_subscription()));
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Boolean) result[0];
;
mostCurrent._starter._dbuseraccountclass._currentuser.SubscriptionType = "Free";
mostCurrent._starter._dbuseraccountclass._local_update_subscription();
mostCurrent._starter._globalkvs._put("UpdateSubscriptionOnServer",(Object)(Common.Not(_result)));
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
_after_license_check();
if (true) break;

            }
        }
catch (Exception e) {
			
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
/**
 * Collects labels by the two tag groups, fits all text in the grid (max 100) or the scroll panel
 * (max 30), then passes each non-empty group to _normalizetext2 with 1.3.
 */
public static String  _normalizebuttontexts() throws Exception{
List _button1list = null;
List _button2list = null;
_button1list = new List();
_button2list = new List();
_button1list.Initialize();
_button2list.Initialize();
_button1list = mostCurrent._panelhelper._getlabelsfrompanel(mostCurrent.activityBA,mostCurrent._pnlmenuholder,"NormalizeInclude1");
_button2list = mostCurrent._panelhelper._getlabelsfrompanel(mostCurrent.activityBA,mostCurrent._pnlmenuholder,"NormalizeInclude2");
if (mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
mostCurrent._labelsextra._fitallwithmax(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._pnlgridholder.getObject())),(int) (100));
 }else {
mostCurrent._labelsextra._fitallwithmax(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._menuscroll.getPanel().getObject())),(int) (30));
 };
if (_button1list.getSize()>0) { 
mostCurrent._misc._normalizetext2(mostCurrent.activityBA,_button1list,1.3f,Common.True);};
if (_button2list.getSize()>0) { 
mostCurrent._misc._normalizetext2(mostCurrent.activityBA,_button2list,1.3f,Common.True);};
return "";
}
/**
 * Closing the open ad removes the splash cover and builds the menu.
 */
public static String  _openad_closed() throws Exception{
_removesplashandcreateviews();
return "";
}
/**
 * A failed load counts as shown for this session, so the open ad is not tried again, and the menu
 * is built right away.
 */
public static String  _openad_failedtoreceivead(String _errcode) throws Exception{
_appopenadready = Common.False;
mostCurrent._starter._appopenadshownthissession = Common.True;
_removesplashandcreateviews();
return "";
}
/**
 * A received ad is shown at once if none was shown this session, the interval has passed and the
 * ad checks allow it. The sub then returns with the splash still up, and _openad_closed builds the
 * menu later. In any other case the menu is built now.
 */
public static String  _openad_receivead() throws Exception{
_appopenadready = Common.True;
if (Common.Not(mostCurrent._starter._appopenadshownthissession) && ((Common.DateTime.getNow()-_openadshown)/(double)(60000)>mostCurrent._globalvars._remotecfgdata.OpenAd_InterAdInterval_Mins)) { 
if (mostCurrent._misc._adapicheck(mostCurrent.activityBA) && mostCurrent._globalvars._remotecfgdata.Ads_OpenAd_Enabled && mostCurrent._starter._remoteconfigloaded) { 
_openadshown = Common.DateTime.getNow();
mostCurrent._starter._appopenadshownthissession = Common.True;
mostCurrent._starter._ads._showopenadifavailable(0);
_appopenadready = Common.False;
if (true) return "";
 };
 };
_removesplashandcreateviews();
return "";
}
/**
 * The eight panel click handlers forward to the button subs, so tapping a tile's background acts
 * like its button.
 */
public static String  _pnlback1_click() throws Exception{
_btntc_click();
return "";
}
public static String  _pnlback2_click() throws Exception{
_btnsettings_click();
return "";
}
public static String  _pnlback3_click() throws Exception{
_btnplay_click();
return "";
}
public static String  _pnlback4_click() throws Exception{
_btnabout_click();
return "";
}
public static String  _pnlback5_click() throws Exception{
_btnschedule_click();
return "";
}
public static String  _pnlback6_click() throws Exception{
_btnlock_click();
return "";
}
public static String  _pnlback7_click() throws Exception{
_btnlearning_click();
return "";
}
public static String  _pnlback8_click() throws Exception{
_btnscores_click();
return "";
}
/**
 * Runs once per process: it resets the layout tracking fields, creates the timers and the store,
 * and sets the native border to 2 dip and its radius to 15 dip.
 */
public static String  _process_globals() throws Exception{
_settingname = false;
_lastlayoutlang = 0;
_lastmenutype = 0;
_lastlanguage = 0;
_showingpromenu = false;
_lastorientation = "";
_currentorientation = "";
_lastdarkmode = false;
_currentmenu = "";
_prolayoutloaded = false;
_layoutsmapb4x = new map_b4x();
_showopenadonfrcloaded = false;
_nativeadbackgroundcolor = 0;
_nativeadbordercolor = Common.Colors.Red;
_nativeadborderwidth = Common.DipToCurrent((int) (2));
_nativeadborderradius = Common.DipToCurrent((int) (15));
_showlandscapeopenadonload = false;
_nativeme = new JavaObject();
_store = new storeclass();
_key = "YOUR_PLAY_LICENSE_KEY";
_rp = new RuntimePermissions();
_loadnative = false;
_allownative = false;
_alreadyloaded = false;
_playcount = 0;
_totalplays = 0;
_firstt = false;
_adtimer = new Timer();
_changeplayertimer = new Timer();
_tmrscrollposition = new Timer();
_timer1 = new Timer();
_splashtimer = new Timer();
_exiting = false;
_openadshown = 0L;
_scrollposition = 0;
_lasttab = 0;
return "";
}
public static String  _quit_click() throws Exception{
if (_exiting) { 
mostCurrent._main._exiting = Common.True;};
if (_exiting) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"ExitApp");};
_show_interstitial();
return "";
}
public static String  _reloadview(String _reason) throws Exception{
_createviews();
return "";
}
/**
 * Clears the menu name and the pro flags so the ads layout is built, and turns on _loadnative.
 */
public static String  _reloadview_to_free(String _reason) throws Exception{
_prolayoutloaded = Common.False;
_showingpromenu = Common.False;
_currentmenu = "";
_loadnative = Common.True;
_createviews();
return "";
}
public static String  _remote_config_loaded() throws Exception{
// Only acts when After_License_Check_Step2 deferred the open ad until remote config loaded.
if (_showopenadonfrcloaded) { 
_openad_receivead();};
return "";
}
public static String  _removesplashandcreateviews() throws Exception{
if (mostCurrent._coverpanel.IsInitialized()) { 
mostCurrent._coverpanel = mostCurrent._panelhelper._removepanelcompatible(mostCurrent.activityBA,mostCurrent._coverpanel);};
_createviews();
return "";
}
/**
 * Setting the restarting flag makes activity_resume return early and stops _checkandshowopenad
 * from showing an ad. Main then gets the restart request after this activity finishes.
 */
public static String  _restartaftercleareddata() throws Exception{
Common.LogImpl("46946817","Main2 RestartAfterClearedData",mostCurrent._colorsextra._aliceblue);
mostCurrent._globalvars._restarting = Common.True;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"RestartAfterClearedData");
mostCurrent._activity.Finish();
return "";
}
/**
 * Updates the orientation, picks the native ad background (black when the ad is dark, light grey
 * RGB(220,220,220) otherwise), and rebuilds the views after a dark mode change. A return from the
 * store while ads are still on opens the upgrade check and stops here. Otherwise a first start
 * goes through _trystoreinit and later resumes go straight to _after_license_check.
 */
public static String  _resume_step2() throws Exception{
boolean _darknative = false;
_setorientationvariable();
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast) { 
_darknative = Common.Not(mostCurrent._globalvars._darkmode);
 }else {
_darknative = mostCurrent._globalvars._darkmode;
 };
if (_darknative) { 
_nativeadbackgroundcolor = Common.Colors.Black;
 }else {
_nativeadbackgroundcolor = Common.Colors.RGB((int) (220),(int) (220),(int) (220));
 };
 };
if (_lastdarkmode!=mostCurrent._globalvars._darkmode) { 
// Clearing the menu name and making a new holder panel makes _createviews treat the screen as
// empty and build again.
_currentmenu = "";
mostCurrent._pnlmenuholder = (B4XViewWrapper)(mostCurrent._xui.CreatePanel(processBA,""));
_createviews();
 };
if (mostCurrent._globalvars._adsenabled && mostCurrent._storeactivity._returning && Common.Not(mostCurrent._globalvars._pro)) { 
_storeloadcheck("Main Activity_Resume");
if (true) return "";
 };
if (_exiting) { 
mostCurrent._main._exiting = Common.True;};
if (_exiting) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"ExitApp");};
if (Common.Not(_firstt)) { 
_after_license_check();
 }else {
_trystoreinit();
 };
return "";
}
public static String  _scores_click() throws Exception{
_btnscores_click();
return "";
}
/**
 * Loops over indexes 0 to size - 1, so an empty list gives a limit of -1 and changes nothing. Each
 * item must be a TextView, because it is cast to one before it is wrapped.
 */
public static String  _setlabelscolor(List _labelslist,int _clr) throws Exception{
LabelWrapper _lw = null;
int _vv = 0;
_lw = new LabelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_labelslist.getSize()-1);
_vv = (int) (0) ;
for (;_vv <= limit3 ;_vv = _vv + step3 ) {
_lw = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_labelslist.Get(_vv)));
_lw.setColor(_clr);
 }
};
return "";
}
/**
 * Moves the stored index one step forward, wrapping to 0 at _max, and then skips packages whose
 * stored flag is true. The loop stops when the index reaches the list size, so an index equal to
 * the size can be stored. For example, index 0 becomes 1; if the flag for entry 1 is true, it
 * becomes 2 and is stored, and the next _loadstartupad returns at once.
 */
public static String  _setnextstartupad(int _max,List _packnames) throws Exception{
int _index = 0;
_index = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("StartupAdIndex",(Object)(0)))+1);
if (_index>_max-1) { 
_index = (int) (0);};
while (BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(BA.ObjectToString(_packnames.Get(_index)),(Object)(Common.False)))) {
_index = (int) (_index+1);
if (_index>=_packnames.getSize()) { 
if (true) break;};
 }
;
mostCurrent._starter._globalkvs._put("StartupAdIndex",(Object)(_index));
return "";
}
/**
 * The old orientation is copied before the new one is measured, so the two fields show whether the
 * orientation changed since the last resume.
 */
public static String  _setorientationvariable() throws Exception{
_lastorientation = _currentorientation;
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
_currentorientation = "Landscape";
 }else {
_currentorientation = "Portrait";
 };
return "";
}
public static Common.ResumableSubWrapper  _setplayer() throws Exception{
ResumableSub_SetPlayer rsub = new ResumableSub_SetPlayer(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Replaces a null name, age or unique id with "". It runs the name entry when any of them is
 * empty, when _settingname is already set, or when the birth year is -1. set_name2 is only awaited
 * when the name or id is empty or the year is -1, so an empty age alone builds the UI helper
 * without waiting. It returns "" unless set_name2 ran.
 */
public static class ResumableSub_SetPlayer extends BA.ResumableSub {
public ResumableSub_SetPlayer(main2 parent) {
this.parent = parent;
}
main2 parent;
String _pname = "";
String _page = "";
String _puniqueid = "";
dbuiclass _dbui = null;
String _playername = "";
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
Common.LogImpl("43866625","SetPlayer START",mostCurrent._colorsextra._darkmagenta);
_pname = mostCurrent._starter._db._playername;
_page = mostCurrent._starter._db._age;
_puniqueid = mostCurrent._starter._db._uniqueid;
if (true) break;

case 1:
this.state = 6;
if (_pname== null ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_pname = "";
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if (_page== null ) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_page = "";
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (_puniqueid== null ) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_puniqueid = "";
 if (true) break;

case 18:
this.state = 19;
;
Common.LogImpl("43866634","SetPlayer pName="+Common.SmartStringFormatter("",_pname)+", pAge="+Common.SmartStringFormatter("",_page)+", pUniqueId="+Common.SmartStringFormatter("",_puniqueid)+", YOB="+Common.SmartStringFormatter("",mostCurrent._starter._db._yob),mostCurrent._colorsextra._darkmagenta);
if (true) break;

case 19:
this.state = 26;
if ((_pname.equals("") || _page.equals("") || _puniqueid.equals("")) || _settingname || mostCurrent._starter._db._yob==-1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
Common.LogImpl("43866637","SetPlayer entering set_name2 flow",mostCurrent._colorsextra._darkmagenta);
_settingname = Common.True;
_dbui = new dbuiclass();
_dbui._initialize(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),main2.getObject());
 if (true) break;

case 22:
this.state = 25;
if (_pname.equals("") || _puniqueid.equals("") || mostCurrent._starter._db._yob==-1) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
Common.LogImpl("43866646","SetPlayer calling set_name2",mostCurrent._colorsextra._darkmagenta);
Common.WaitFor("complete", processBA, this, (Object)(_dbui._set_name2(Common.True)));
this.state = 31;
return;
case 31:
this.state = 25;
_playername = (String) result[0];
;
Common.LogImpl("43866648","SetPlayer set_name2 returned: "+Common.SmartStringFormatter("",_playername),mostCurrent._colorsextra._darkmagenta);
 if (true) break;

case 25:
this.state = 26;
;
_settingname = Common.False;
 if (true) break;

case 26:
this.state = 27;
;
Common.LogImpl("43866654","SetPlayer checking age range fix: pAge="+Common.SmartStringFormatter("",_page)+", YOB="+Common.SmartStringFormatter("",mostCurrent._starter._db._yob),mostCurrent._colorsextra._darkmagenta);
if (true) break;

case 27:
this.state = 30;
// Recomputes the age range from the birth year when the stored age belongs to the second age list
// but not the first, and the year is positive. The player is then flagged for a YOB update and the
// sub waits for the age update to finish.
if (_page.equals("") == false && mostCurrent._starter._db._agelist2.IndexOf((Object)(_page))>-1 && mostCurrent._starter._db._agelist.IndexOf((Object)(_page))==-1 && mostCurrent._starter._db._yob>0) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
Common.LogImpl("43866656","SetPlayer fixing age ranges",mostCurrent._colorsextra._darkmagenta);
mostCurrent._starter._db._age = mostCurrent._starter._db._calcagerangefromyob(mostCurrent._starter._db._yob);
mostCurrent._starter._db._setage2();
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._playername+"YOBUpdateNeeded",(Object)(Common.True));
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._db._update_age()));
this.state = 32;
return;
case 32:
this.state = 30;
_success = (Boolean) result[0];
;
 if (true) break;

case 30:
this.state = -1;
;
Common.LogImpl("43866662","SetPlayer END returning: "+Common.SmartStringFormatter("",_playername),mostCurrent._colorsextra._darkmagenta);
if (true) {
Common.ReturnFromResumableSub(this,_playername);return;}
if (true) break;

            }
        }
    }
}
public static String  _setup_buttons() throws Exception{
try {
// In English, with the news flag on, the text of _l4 is changed; errors from a layout without that
// label are ignored.
if (mostCurrent._starter._db._langno==1 && mostCurrent._globalvars._brainnewsenabled2) { 
mostCurrent._l4.setText(BA.ObjectToCharSequence("Brain News"));};
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
public static String  _setupactivitybackground() throws Exception{
// The old menu uses RGB(0,43,62); the new menu uses RGB(10,11,43) in dark mode and white
// otherwise.
mostCurrent._activity.setColor((int) (BA.ObjectToNumber((mostCurrent._globalvars._remotecfgdata.MenuType==0?Integer.valueOf(Common.Colors.RGB(0,43,62)):(mostCurrent._globalvars._darkmode?Integer.valueOf(Common.Colors.RGB(10,11,43)):Integer.valueOf(Common.Colors.White))))));
return "";
}
public static String  _setupmainpanels() throws Exception{
// With ads, the holder is 60 dip shorter in landscape to leave room for the banner. If adding it
// fails, the scroll view holder is loaded again and the error is logged. Without ads, the holder
// fills the activity, the pro layout is marked loaded and native ads are turned off.
if (mostCurrent._globalvars._adsenabled) { 
try {
mostCurrent._menuscroll.getPanel().AddView((View)(mostCurrent._pnlmenuholder.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-(((mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()))?(Common.DipToCurrent((int) (60))):(0))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_checkloadmenuscrollview();
Common.LogImpl("42097159",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_showingpromenu = Common.False;
_lastlayoutlang = mostCurrent._starter._db._langno;
 }else {
mostCurrent._menuscroll.getPanel().AddView((View)(mostCurrent._pnlmenuholder.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_prolayoutloaded = Common.True;
_lastlayoutlang = mostCurrent._starter._db._langno;
_loadnative = Common.False;
 };
return "";
}
/**
 * "Guest" and "Default user" are translated for non-English users. The old menu splits the
 * greeting over two labels, English new menus show "Welcome, <name>" in one, and other languages
 * split it again. Each label is written only if the layout created it.
 */
public static String  _setwelcomedata() throws Exception{
String _playername = "";
_playername = mostCurrent._starter._db._playername;
if (_playername.equals("Guest") || _playername.equals("Default user")) { 
if (mostCurrent._starter._db._langno!=1) { 
_playername = mostCurrent._starter._db._translate(_playername);};
 };
if (mostCurrent._globalvars._remotecfgdata.MenuType==0) { 
if (mostCurrent._label1.IsInitialized()) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Welcome")));};
if (mostCurrent._label2.IsInitialized()) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence(_playername));};
 }else if(mostCurrent._starter._db._langno==1) { 
if (mostCurrent._label_welcome.IsInitialized()) { 
mostCurrent._label_welcome.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Welcome")+", "+_playername));};
 }else {
if (mostCurrent._label_welcome.IsInitialized()) { 
mostCurrent._label_welcome.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Welcome")));};
if (mostCurrent._label_train.IsInitialized()) { 
mostCurrent._label_train.setText(BA.ObjectToCharSequence(_playername));};
 };
return "";
}
public static String  _show_interstitial() throws Exception{
if (mostCurrent._globalvars._adsenabled && Common.Not(_interstitialshown)) { 
 };
return "";
}
/**
 * The dialog is shown only if _addialog_prepare initialized it and ads are on; otherwise the app
 * exits right away through main's ExitApp.
 */
public static String  _showexitdialog() throws Exception{
if (mostCurrent._adexit.IsInitialized() && mostCurrent._globalvars._adsenabled) { 
mostCurrent._adexit._show();
 }else {
mostCurrent._main._exiting = Common.True;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"ExitApp");
 };
return "";
}
public static String  _splashtimer_tick() throws Exception{
// A one-shot timer: it is disabled first, counts as an open ad shown this session, and then builds
// the menu in place of the splash.
_splashtimer.setEnabled(Common.False);
_openadshown = Common.DateTime.getNow();
mostCurrent._starter._appopenadshownthissession = Common.True;
_removesplashandcreateviews();
return "";
}
public static String  _store_noconnection() throws Exception{
// Without a store connection, ads stay off while now minus the last licensed time, both in
// millisecond ticks, is below the grace period. For example, a user licensed 2 days ago with a
// 7-day grace period gets no ads. Either way the license flow goes on.
if (Common.DateTime.getNow()-BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("LastLicensedTime",(Object)(0)))<mostCurrent._globalvars._remotecfgdata.licensegraceperiod) { 
mostCurrent._globalvars._adsenabled = Common.False;
 };
_after_license_check();
return "";
}
public static String  _storeloadcheck(String _sourceroutine) throws Exception{
// Opens the upgrade flow with the caller's name as its source, but only when ads are on, the store
// screen is returning and the user is not pro.
if (mostCurrent._globalvars._adsenabled && mostCurrent._storeactivity._returning && Common.Not(mostCurrent._globalvars._pro)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA,_sourceroutine);
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// Disabled first so the tick runs once; it is the delayed path into _after_license_check used by
// _trystoreinit.
_timer1.setEnabled(Common.False);
_after_license_check();
return "";
}
/**
 * Fills the cross-promotion settings with translated texts and queues the promotion's Show sub, so
 * it runs after the current event. The "From the makers" text has its placeholder filled whether
 * it is written as %s or with the Arabic percent sign U+066A followed by s.
 */
public static String  _triggercrosspromo(String _appname,String _headertxt,String _disbtn,String _toppanel,String _package,String _iosid,String _imagefilename) throws Exception{
crosspromotional._cp_ad_settings _settings = null;
_settings = new crosspromotional._cp_ad_settings();
_settings.Initialize();
_settings.AdText = mostCurrent._starter._db._translate(_headertxt);
_settings.CallOutText = mostCurrent._starter._db._translate(_disbtn).replace("%s",mostCurrent._starter._db._translate(_appname));
_settings.TopTitle = mostCurrent._starter._db._translate(_toppanel);
_settings.CallToAction = mostCurrent._starter._db._translate("Play Now");
_settings.CloseButtonText = mostCurrent._starter._db._translate("Close");
_settings.FromAppName = mostCurrent._starter._db._translate("From the makers of %s").replace("\u066as",mostCurrent._starter._db._translate("Mind Games")).replace("%s",mostCurrent._starter._db._translate("Mind Games"));
if (_appname.equals("Minesweeper")) { 
_settings.Feature = mostCurrent._stringhelper._isval2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._starter._db._langno),BA.NumberToString(1),_imagefilename,"msfeature_non_en.png");}
else {
_settings.Feature = _imagefilename;};
_settings.AppNameForCenter = mostCurrent._starter._db._translate(_appname);
_settings.FromAppIcon = "icon72.png";
_settings.PackageNameOrID = _package;
_settings.StoreMarket = "Google";
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._crosspromotional.getObject()),"Show",(Object)(_settings));
return "";
}
/**
 * The store is used only for the "Google" marketplace in subscription mode, and only in country GB
 * or when subscriptions are global. An already initialized store goes straight to
 * _after_license_check; otherwise the store is initialized with this module. Every other case, and
 * any exception, starts Timer1 so the license flow still runs after 2000 ms.
 */
public static String  _trystoreinit() throws Exception{
AHLocale _locale2 = null;
try {
_locale2 = new AHLocale();
_locale2.Initialize();
if (mostCurrent._globalvars._marketplace.equals("Google") && mostCurrent._globalvars._subscription_mode && (_locale2.getCountry().equals("GB") || mostCurrent._globalvars._remotecfgdata.subscription_global)) { 
if (_store.IsInitialized()) { 
_after_license_check();
 }else {
_store._initialize(processBA,main2.getObject(),_key);
 };
 }else {
_timer1.Initialize(processBA,"Timer1",(long) (2000));
_timer1.setEnabled(Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_timer1.Initialize(processBA,"Timer1",(long) (2000));
_timer1.setEnabled(Common.True);
 };
return "";
}
/**
 * Counts starts under a key with today's date, so the count restarts each day. For example, a
 * stored 1 becomes 2, which lets _checkstartupad run from the second start. The total run count
 * also goes up by one.
 */
public static String  _updatestartcounts() throws Exception{
mostCurrent._globalvars._todaystartcount = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("StartCount"+Common.DateTime.Date(Common.DateTime.getNow()),(Object)(0))));
mostCurrent._globalvars._todaystartcount = (int) (mostCurrent._globalvars._todaystartcount+1);
mostCurrent._starter._globalkvs._put("StartCount"+Common.DateTime.Date(Common.DateTime.getNow()),(Object)(mostCurrent._globalvars._todaystartcount));
mostCurrent._globalvars._runcount = (int) (mostCurrent._globalvars._runcount+1);
return "";
}
public static String  _vol_down() throws Exception{
_adjustvolume((float) (-0.1));
return "";
}
public static String  _vol_up() throws Exception{
_adjustvolume((float) (0.1));
return "";
}
/**
 * The three empty subs carry the event names that the resumable subs above wait for with
 * Common.WaitFor.
 */
public static void  _complete() throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
