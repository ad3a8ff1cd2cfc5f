/*
 * Runs one two-button game screen that asks whether images match, on top of the Android activity
 * lifecycle and a BA event runtime, and drives a shared stepgame object. onCreate builds the
 * process-wide BA and posts WaitForLayout until the root layout has a size. Only then does it
 * create the per-activity BA, run Globals and Activity_Create, and raise the first resume; later
 * resumes, pauses, keys, menus and permission results are forwarded as named events. Game state
 * lives in static process globals and in the game's trialdata and extralistinfo.List1, where each
 * entry is a "category,image" string. GameTrial picks the image category from the time left, moves
 * the window of entries forward through addImage and addItem, and showCurrentImages draws the last
 * five entries.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the lifecycle glue and the game subs. Lifecycle state is static and shared by every
 * instance, while view and game references hang off whichever instance mostCurrent points to.
 */
public class anticipation1 extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live. It is set in onCreate and onResume and cleared by
	 * onPause unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage check it
	 * so that work for a stale instance is dropped, and every static game sub reaches views and
	 * the game through it.
	 */
	public static anticipation1 mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. It is reset in each onCreate so a new
	 * instance waits again, and it makes any further queued WaitForLayout return without creating
	 * twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to Activity_Create as FirstTime; it is true only for the first afterFirstLayout in
	 * the process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by every later instance; it owns
	 * the sub lookup, event dispatch and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout,
	 * which is how onResume tells a create still waiting for layout apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem, created on the first add; null means there are no
     * items and makes onCreateOptionsMenu return false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached subExists answers for activity_keypress and activity_keyup. Null means the question
     * has not been asked yet, so each lookup happens once per instance, on the first key.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads this class's subs and
		// records the display density for layout scaling; later instances reuse all of it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.anticipation1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance instead finishes a still-live earlier one remembered by onPause, so
			// only one copy of this screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (anticipation1).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, which is why the title
		// and fullscreen settings come first. Both flags are constants, so the title is always
		// removed and fullscreen is always set.
		if (!includeTitle) {
        	this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the shared link to any earlier activity runtime; afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout below does real work for this instance, even if an
		// earlier instance already laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when the starter helper returns true.
        // Otherwise it is only passed to the helper and is not posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the root layout has a width, then pins its layout params to
	 * the measured size and runs the create sequence once. It returns without doing anything if a
	 * create already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A zero width means layout has not happened yet, so it retries in 5 ms rather than
			// building views against a zero-size parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, replacing the sizing
			// the layout was given by setContentView.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that a second queued run returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create half of the lifecycle: it builds the activity runtime, runs Globals and
	 * Activity_Create, then raises the first resume. It stops early if another instance became
	 * current while layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.anticipation1");
        
        // Published as a weak reference so the process runtime can reach the activity runtime
        // without keeping a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to zero before any view is created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is announced through SHELL and CREATE events and the activity
        // wrapper is reinitialized for that mode; SHELL is raised only on the first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.anticipation1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals come first, then Globals, which creates game,
        // gameOptions and the image arrays that Activity_Create and loadFileNames write into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (anticipation1) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised with the current isFirst value, which reaches _activity_create as FirstTime; the
        // flag is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// onPause may have cleared mostCurrent during the create event, or another instance may
		// have taken over. In that case the resume half is skipped and left to a later onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (anticipation1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
        // is only printed. The call makes the menu rebuild with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
	}
	/**
	 * Items keep the order they were added in, duplicates included, and become menu entries only
	 * when onCreateOptionsMenu next runs.
	 */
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
            // The home button is enabled only when a handler sub exists. Reflection avoids a hard
            // dependency on ActionBar, and any error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely, and none of the collected items
        // are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items means no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem's SHOW_AS_ACTION_IF_ROOM, so the item goes on
				        // the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
            }
			// Each click raises the lowercased event name plus _click. For example, an item with
			// event name mnuHelp raises mnuhelp_click, with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is handled as the action bar home button: it raises activity_actionbarhomeclick and
    // consumes the selection. Other ids get the default handling.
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
    // The hook result is ignored and true is always returned, so the menu is shown every time.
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
       // The event is raised only when a matching sub exists, and that is checked on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lowercased event name; the name is fixed when onCreateOptionsMenu
	 * builds the item.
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
     * Returns the class itself. Activity_Create stores it as gameOptions.CallingObject, and
     * Activity_Pause records its string form.
     */
    public static Class<?> getObject() {
		return anticipation1.class;
	}
    /**
     * A hook may consume the key first; otherwise activity_keypress decides. On API 18 and later
     * the back key is always consumed here and its handling is posted to run after this call
     * returns. Other keys, and back on older versions, run at once and fall through to the default
     * handling only when the event returns false.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress either at once or later from the handler, with the key code stored in
	 * kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed. A false result for back finishes the
			// activity here, so the key is still reported as handled; any other key with false
			// returns false.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Uses the same caching as onKeyDown. The key is consumed unless activity_keyup returns
		// false, and back gets no special treatment.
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout built _activity, or for an instance that is
        // no longer current, only runs the platform pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the app's pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (anticipation1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (anticipation1) Pause event (activity is not paused). **");
        // Whether the activity is finishing is passed as UserClosed; Activity_Pause hands it on to
        // game.ActivityPause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered so that a new instance's
        // onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
     @Override
     public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, even when the link pointed at another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until the platform's resume has finished on the main
        	// thread.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when it runs, so a quick pause or replacement cancels the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Clears the paused flag set by onPause before the app's resume handler runs.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (anticipation1) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime receives the full result, including the data intent, while the hook receives
		// only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Runs the Globals sub through the event system; that sub is static and works on
        // mostCurrent.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
		// activity_permissionresult event, in request order, with the permission name and a
		// granted flag.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    public static void initializeProcessGlobals() {
        try {
            // Looks up the static initializeProcessGlobals of the package's main class by
            // reflection. Any failure, such as a missing class or method, is rethrown unchecked,
            // which stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Category names in the order Shapes, Cars, Art, filled in Activity_Create; the same names are the
 * keys of the three file maps.
 */
public static List _categorylist = null;
/**
 * Raises FirstTimer events once enabled; Activity_Create leaves it initialized but disabled.
 */
public static Timer _firsttimer = null;
/**
 * Raises FirstISI events with the ISIMs period from the game options; it is also left disabled
 * after setup.
 */
public static Timer _firstisi = null;
public static Timer _changeplayertimer = null;
/**
 * lastLevel, currentlevel and firstshown are static and are reset only when Activity_Create gets
 * FirstTime, so a recreated activity keeps them.
 */
public static int _lastlevel = 0;
public static int _runcount = 0;
public static int _currentlevel = 0;
public static boolean _firstshown = false;
public static String _currentmsg = "";
/**
 * Trial number of the most recent GameTrial call.
 */
public static int _lasttrial = 0;
/**
 * Asset name parts per category: a file name is the prefix, then a 1-based index, then the
 * extension. For example, Cars image 3 is category_cars3.jpg.
 */
public static Map _fileprefixesmap = null;
public static Map _filecountsmap = null;
public static Map _fileextensionsmap = null;
/**
 * Number of images in the category in use. GameTrial sets it before new entries are picked, and
 * showCurrentImages then overwrites it with the category of the newest shown entry.
 */
public static int _totalshapes = 0;
/**
 * Shared trial engine. This screen keeps its window of shown images in game.extralistinfo.List1
 * and its per-trial flags in game.trialdata.
 */
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Points at one of the three image arrays by reference; it stays a zero-length array until a
 * category is chosen.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _stim = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimback = null;
public raldadex.mindgames.gridresponse _gr = null;
public static int[] _currentbitmaps = null;
public anywheresoftware.b4a.objects.collections.List _genlist = null;
public anywheresoftware.b4a.objects.collections.List _genrlist = null;
/**
 * Bitmaps per category: imglist for Shapes, imglist2 for Cars and imglist3 for Art. Globals sizes
 * them 4, 15 and 12 to match filecountsMap.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imglist = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imglist2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imglist3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Panel that Answered marks with correct or incorrect feedback and clearfeedback resets.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _feedbackpanel = null;
/**
 * The five image slots. showCurrentImages fills imageview1 with the oldest of the last five
 * entries and imageview5 with the newest.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _stimuliholderpanel = null;
public b4a.example.dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.starter _starter = null;
public raldadex.mindgames.about _about = null;
public raldadex.mindgames.alteredstates _alteredstates = null;
public raldadex.mindgames.animationhelper _animationhelper = null;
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
public raldadex.mindgames.trainingcenter _trainingcenter = null;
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
 * Runs on every create after Globals. It rebuilds the category tables (Shapes 4 .png, Cars 15
 * .jpg, Art 12 .jpg), loads all bitmaps through loadFileNames, resets level state only on
 * FirstTime, and leaves both timers initialized but disabled. The game is configured when
 * FirstTime is true or game is not initialized: 120 game time, two buttons labelled with the
 * translated No then Yes, trials raised through GameTrial, and an empty extralistinfo.List1 so
 * GameTrial seeds a fresh window. The options object returned by Get_Game_Colors is the one kept,
 * so firstISI uses its ISIMs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 232;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 234;BA.debugLine="categoryList.Initialize2(Array As String(\"Shapes\"";
anticipation1._categorylist.Initialize2((List)(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Shapes","Cars","Art"})));
 //BA.debugLineNum = 235;BA.debugLine="fileprefixesMap = CreateMap(\"Shapes\":\"categoryshap";
anticipation1._fileprefixesmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Shapes"),(Object)("categoryshapes"),(Object)("Cars"),(Object)("category_cars"),(Object)("Art"),(Object)("categoryart")});
 //BA.debugLineNum = 236;BA.debugLine="fileextensionsMap = CreateMap(\"Shapes\":\".png\", \"Ca";
anticipation1._fileextensionsmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Shapes"),(Object)(".png"),(Object)("Cars"),(Object)(".jpg"),(Object)("Art"),(Object)(".jpg")});
 //BA.debugLineNum = 237;BA.debugLine="fileCountsMap = CreateMap(\"Shapes\":4, \"Cars\":15, \"";
anticipation1._filecountsmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Shapes"),(Object)(4),(Object)("Cars"),(Object)(15),(Object)("Art"),(Object)(12)});
 //BA.debugLineNum = 238;BA.debugLine="loadFileNames";
_loadfilenames();
 //BA.debugLineNum = 239;BA.debugLine="If FirstTime Then";
if (_firsttime) { 
 //BA.debugLineNum = 240;BA.debugLine="lastLevel = 1";
_lastlevel = (int) (1);
 //BA.debugLineNum = 241;BA.debugLine="currentlevel = 1";
_currentlevel = (int) (1);
 //BA.debugLineNum = 242;BA.debugLine="firstshown = False";
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 245;BA.debugLine="firstTimer.Initialize(\"FirstTimer\",1000)";
_firsttimer.Initialize(processBA,"FirstTimer",(long) (1000));
 //BA.debugLineNum = 246;BA.debugLine="firstTimer.Enabled = False";
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 247;BA.debugLine="firstTimer.Initialize(\"FirstTimer\",4000)";
_firsttimer.Initialize(processBA,"FirstTimer",(long) (4000));
 //BA.debugLineNum = 248;BA.debugLine="firstTimer.Enabled = False";
_firsttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 252;BA.debugLine="If FirstTime Or Not(game.IsInitialized) Then";
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
 //BA.debugLineNum = 253;BA.debugLine="Log(\"here\")";
anywheresoftware.b4a.keywords.Common.LogImpl("421495835","here",0);
 //BA.debugLineNum = 254;BA.debugLine="gameOptions.Initialize";
mostCurrent._gameoptions.Initialize();
 //BA.debugLineNum = 255;BA.debugLine="gameOptions.BaseColor = misc.GetColor(Me, \"#0379";
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
 //BA.debugLineNum = 256;BA.debugLine="gameOptions.CallingActivity = Me.Activity";
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
 //BA.debugLineNum = 257;BA.debugLine="gameOptions.CallingObject = Me.GetObject";
mostCurrent._gameoptions.CallingObject = (Object)(mostCurrent.getObject());
 //BA.debugLineNum = 258;BA.debugLine="gameOptions.CallingActivityName = \"Anticipation1\"";
mostCurrent._gameoptions.CallingActivityName = "Anticipation1";
 //BA.debugLineNum = 260;BA.debugLine="gameOptions.GameName = \"Anticipation Level 1\"";
mostCurrent._gameoptions.GameName = "Anticipation Level 1";
 //BA.debugLineNum = 261;BA.debugLine="gameOptions.TopScoresString = \"ANTICIPATION\"";
mostCurrent._gameoptions.TopScoresString = "ANTICIPATION";
 //BA.debugLineNum = 262;BA.debugLine="gameOptions.WithTime = True";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 263;BA.debugLine="gameOptions.Buttons = 2";
mostCurrent._gameoptions.Buttons = (int) (2);
 //BA.debugLineNum = 264;BA.debugLine="gameOptions.TextSize = 20";
mostCurrent._gameoptions.TextSize = (int) (20);
 //BA.debugLineNum = 265;BA.debugLine="gameOptions.WithTextShadow = True";
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 267;BA.debugLine="gameOptions.NumConditions = 2";
mostCurrent._gameoptions.NumConditions = (int) (2);
 //BA.debugLineNum = 268;BA.debugLine="gameOptions.GameTime = 120";
mostCurrent._gameoptions.GameTime = (int) (120);
 //BA.debugLineNum = 269;BA.debugLine="gameOptions.Event = \"GameTrial\"";
mostCurrent._gameoptions.Event = "GameTrial";
 //BA.debugLineNum = 270;BA.debugLine="gameOptions.ISIMs = 0";
mostCurrent._gameoptions.ISIMs = (int) (0);
 //BA.debugLineNum = 271;BA.debugLine="gameOptions.FeedbackMs = 0";
mostCurrent._gameoptions.FeedbackMs = (int) (0);
 //BA.debugLineNum = 272;BA.debugLine="gameOptions.IncorrectDecrement = -1";
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
 //BA.debugLineNum = 273;BA.debugLine="gameOptions.FirstTime = FirstTime";
mostCurrent._gameoptions.FirstTime = _firsttime;
 //BA.debugLineNum = 274;BA.debugLine="gameOptions.PersistViews = True";
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 275;BA.debugLine="gameOptions.FeedbackAfter = True";
mostCurrent._gameoptions.FeedbackAfter = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 277;BA.debugLine="gameOptions.HowToText = starter.db.GetValHowTo(8)";
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(8));
 //BA.debugLineNum = 279;BA.debugLine="gameOptions = starter.db.Get_Game_Colors(gameOpti";
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
 //BA.debugLineNum = 280;BA.debugLine="firstISI.Initialize(\"FirstISI\", gameOptions.ISIMs";
_firstisi.Initialize(processBA,"FirstISI",(long) (mostCurrent._gameoptions.ISIMs));
 //BA.debugLineNum = 281;BA.debugLine="firstISI.Enabled = False";
_firstisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 283;BA.debugLine="game.Initialize(gameOptions)";
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 //BA.debugLineNum = 284;BA.debugLine="game.set2buttontext(starter.db.Translate(\"No\"),st";
mostCurrent._game._set2buttontext(mostCurrent._starter._db._translate("No"),mostCurrent._starter._db._translate("Yes"));
 //BA.debugLineNum = 285;BA.debugLine="game.extralistinfo.List1.Initialize";
mostCurrent._game._extralistinfo.List1.Initialize();
 }else {
 //BA.debugLineNum = 287;BA.debugLine="Log(\"here1\")";
anywheresoftware.b4a.keywords.Common.LogImpl("421495864","here1",0);
 };
 //BA.debugLineNum = 293;BA.debugLine="End Sub";
return "";
}
/**
 * Back clears firstshown before the key reaches the game. The game's answer is returned as it is,
 * and HandleKeyDelayed treats false on back as a request to finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 1484;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean '";
 //BA.debugLineNum = 1485;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then firstshown";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anticipation1._firstshown = anywheresoftware.b4a.keywords.Common.False;};
 //BA.debugLineNum = 1486;BA.debugLine="Return game.ActivityKeyPress(KeyCode)";
if (true) return mostCurrent._game._activitykeypress(_keycode);
 //BA.debugLineNum = 1487;BA.debugLine="End Sub";
return false;
}
/**
 * Records this screen in starter.LastActivityName as the string form of getObject, then lets the
 * game pause using the UserClosed flag from onPause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 1480;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 1481;BA.debugLine="starter.LastActivityName = Me";
mostCurrent._starter._lastactivityname = BA.ObjectToString(getObject());
 //BA.debugLineNum = 1482;BA.debugLine="game.ActivityPause(UserClosed)";
mostCurrent._game._activitypause(_userclosed);
 //BA.debugLineNum = 1483;BA.debugLine="End Sub";
return "";
}
/**
 * All resume work is left to the game.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 1474;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 1476;BA.debugLine="game.ActivityResume";
mostCurrent._game._activityresume();
 //BA.debugLineNum = 1478;BA.debugLine="End Sub";
return "";
}
/**
 * Moves the window forward by one: it drops the oldest entry at index 0 and appends a new entry
 * decided by trialdata at trial + 3, so the list keeps its length. The list needs at least one
 * entry, which GameTrial checks before calling.
 */
public static String  _addimage(int _trial) throws Exception{
 //BA.debugLineNum = 521;BA.debugLine="Sub addImage(trial As Int)";
 //BA.debugLineNum = 522;BA.debugLine="game.extralistinfo.List1.RemoveAt(0)";
mostCurrent._game._extralistinfo.List1.RemoveAt((int) (0));
 //BA.debugLineNum = 523;BA.debugLine="addItem(game.trialdata.Get(trial + 3))";
_additem((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_trial+3)))));
 //BA.debugLineNum = 524;BA.debugLine="End Sub";
return "";
}
/**
 * Appends the next entry after the current last one and writes into trialdata at CurrentTrial + 3
 * what it appended. A repeat happens only when onoff is 1 and the last entry's category still
 * equals ExtraNum1; then the same entry is added again and 1 is stored. In every other case,
 * including onoff 1 across a category change, 2 is stored and the entry gets ExtraNum1 with a
 * random image from 1 to totalShapes that differs from the last image number.
 */
public static String  _additem(int _onoff) throws Exception{
// Reads the last entry of List1, so the list must not be empty; GameTrial seeds one entry before
// the first addItem.
String _thisstring = "";
int _thisnum1 = 0;
// Example: with last entry "2,7", ExtraNum1 2 and onoff 1, the call appends "2,7" and stores 1. If
// ExtraNum1 is now 3, the same call appends "3,r" for some r from 1 to 12 other than 7, and stores
// 2.
int _thisnum2 = 0;
 //BA.debugLineNum = 497;BA.debugLine="Sub addItem(onoff As Int)";
 //BA.debugLineNum = 502;BA.debugLine="Dim ThisString As String";
_thisstring = "";
 //BA.debugLineNum = 503;BA.debugLine="ThisString = game.extralistinfo.List1.Get(game.ex";
_thisstring = BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-1)));
 //BA.debugLineNum = 504;BA.debugLine="Dim ThisNum1 As Int = Regex.Split(\",\", ThisString)";
_thisnum1 = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_thisstring)[(int) (0)]));
 //BA.debugLineNum = 505;BA.debugLine="Dim ThisNum2 As Int = Regex.Split(\",\", ThisString)";
_thisnum2 = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_thisstring)[(int) (1)]));
 //BA.debugLineNum = 506;BA.debugLine="If onoff = 1 And ThisNum1 = game.extragameinfo.Ext";
if (_onoff==1 && _thisnum1==mostCurrent._game._extragameinfo.ExtraNum1) { 
 //BA.debugLineNum = 507;BA.debugLine="game.trialdata.Set(game.ongoinggameinfo.CurrentTr";
mostCurrent._game._trialdata.Set((int) (mostCurrent._game._ongoinggameinfo.CurrentTrial+3),(Object)(1));
 //BA.debugLineNum = 508;BA.debugLine="game.extralistinfo.List1.Add(ThisNum1 & \",\" & Thi";
mostCurrent._game._extralistinfo.List1.Add((Object)(BA.NumberToString(_thisnum1)+","+BA.NumberToString(_thisnum2)));
 }else {
 //BA.debugLineNum = 510;BA.debugLine="game.trialdata.Set(game.ongoinggameinfo.CurrentTr";
mostCurrent._game._trialdata.Set((int) (mostCurrent._game._ongoinggameinfo.CurrentTrial+3),(Object)(2));
 //BA.debugLineNum = 511;BA.debugLine="game.extralistinfo.List1.Add(game.extragameinfo.E";
mostCurrent._game._extralistinfo.List1.Add((Object)(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)+","+BA.NumberToString(_getnewrandnumber(_thisnum2,(int) (1),(int) (_totalshapes+1)))));
 };
 //BA.debugLineNum = 513;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the feedback sequence as a resumable sub that returns at the Sleep, so the caller is not
 * blocked during the 160 ms pause. The null parent is used only for static members, which Java
 * resolves by type.
 */
public static void  _answered(boolean _correct) throws Exception{
ResumableSub_Answered rsub = new ResumableSub_Answered(null,_correct);
rsub.resume(processBA, null);
}
/**
 * State machine for Answered: state 0 shows feedback and schedules a wake-up, state 1 clears the
 * feedback, and state -1 ends.
 */
public static class ResumableSub_Answered extends BA.ResumableSub {
public ResumableSub_Answered(raldadex.mindgames.anticipation1 parent,boolean _correct) {
this.parent = parent;
this._correct = _correct;
}
raldadex.mindgames.anticipation1 parent;
boolean _correct;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resume runs states until one of them returns. The Sleep in state 0 returns after saving
    // state 1, and the runtime calls resume again once the 160 ms have passed.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLineNum = 1075;BA.debugLine="game.FeedbackOnPanelNoSound(feedbackpanel, Correc";
parent.mostCurrent._game._feedbackonpanelnosound(parent.mostCurrent._feedbackpanel,_correct);
 //BA.debugLineNum = 1076;BA.debugLine="Sleep(160)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (160));
// The next state is saved before returning so that the later resume continues with clearfeedback.
this.state = 1;
return;
case 1:
// Marked finished before clearing; the break below leaves the switch, and the loop then returns on
// state -1.
this.state = -1;
;
 //BA.debugLineNum = 1077;BA.debugLine="clearfeedback";
parent._clearfeedback();
 //BA.debugLineNum = 1078;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * feedbackpanel is a B4XView, but ClearPanelFeedback takes panels, so its underlying ViewGroup is
 * wrapped in a one-element Panel array.
 */
public static String  _clearfeedback() throws Exception{
 //BA.debugLineNum = 497;BA.debugLine="Sub clearfeedback";
 //BA.debugLineNum = 498;BA.debugLine="Log(\"anticipation1 clearfeedback\")";
anywheresoftware.b4a.keywords.Common.LogImpl("421954561","anticipation1 clearfeedback",0);
 //BA.debugLineNum = 499;BA.debugLine="game.ClearPanelFeedback(Array As Panel(feedbackpa";
mostCurrent._game._clearpanelfeedback(new anywheresoftware.b4a.objects.PanelWrapper[]{(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._feedbackpanel.getObject())))});
 //BA.debugLineNum = 501;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the match prompt, then loads the anticipation layout into the game's stimuli panel only
 * while stimuliholderpanel is still the bare wrapper made by Globals.
 */
public static String  _createstimuliviews(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 459;BA.debugLine="Sub createStimuliViews(firsttime As Boolean)";
 //BA.debugLineNum = 461;BA.debugLine="message(\"Do the two leftmost images match?\")";
_message("Do the two leftmost images match?");
 //BA.debugLineNum = 463;BA.debugLine="If Not(stimuliholderpanel.IsInitialized) Then game";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._stimuliholderpanel.IsInitialized())) { 
mostCurrent._game._panels.StimuliPanel.LoadLayout("anticipation",mostCurrent.activityBA);};
 //BA.debugLineNum = 465;BA.debugLine="End Sub";
return "";
}
/**
 * Prepares one trial: it chooses the category from the time left, moves the image window forward,
 * draws it and sets which button is correct. ExtraNum2 keeps the category that was in use before
 * this trial.
 */
public static String  _gametrial(int _trial,boolean _firsttime) throws Exception{
int _x = 0;
 //BA.debugLineNum = 562;BA.debugLine="Sub GameTrial(trial As Int, FirstTime As Boolean)";
 //BA.debugLineNum = 563;BA.debugLine="If game.extragameinfo.ExtraNum1 = 0 Then game.extr";
if (mostCurrent._game._extragameinfo.ExtraNum1==0) { 
// A zero category, as before the first trial, becomes 1, so ExtraNum2 and the tests below start
// from Shapes.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (1);};
 //BA.debugLineNum = 564;BA.debugLine="game.extragameinfo.ExtraNum2 = game.extragameinfo.";
mostCurrent._game._extragameinfo.ExtraNum2 = mostCurrent._game._extragameinfo.ExtraNum1;
 //BA.debugLineNum = 566;BA.debugLine="If game.ongoinggameinfo.TimeLeft > 80 And game.ong";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>80 && mostCurrent._game._ongoinggameinfo.TimeLeft<=120) { 
// For whole-number times, 81 to 120 gives category 1 (Shapes), 41 to 80 gives 2 (Cars) and 0 to 40
// gives 3 (Art); above 120 or below 0 the category stays as it was. For example, TimeLeft 95 gives
// 1 and TimeLeft 60 gives 2.
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (1);};
 //BA.debugLineNum = 567;BA.debugLine="If game.ongoinggameinfo.TimeLeft > 40 And game.ong";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>40 && mostCurrent._game._ongoinggameinfo.TimeLeft<81) { 
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (2);};
 //BA.debugLineNum = 568;BA.debugLine="If game.ongoinggameinfo.TimeLeft >= 0 And game.ong";
if (mostCurrent._game._ongoinggameinfo.TimeLeft>=0 && mostCurrent._game._ongoinggameinfo.TimeLeft<41) { 
mostCurrent._game._extragameinfo.ExtraNum1 = (long) (3);};
 //BA.debugLineNum = 570;BA.debugLine="Select Case game.extragameinfo.ExtraNum1";
switch (BA.switchObjectToInt(mostCurrent._game._extragameinfo.ExtraNum1,(long) (1),(long) (2),(long) (3))) {
// switchObjectToInt turns categories 1, 2 and 3 into cases 0, 1 and 2, so this case is Shapes,
// using imglist with totalShapes 4.
case 0: {
 //BA.debugLineNum = 572;BA.debugLine="images = imglist";
mostCurrent._images = mostCurrent._imglist;
 //BA.debugLineNum = 573;BA.debugLine="totalShapes = imglist.Length";
_totalshapes = mostCurrent._imglist.length;
 break; }
// Category 2: Cars, 15 images.
case 1: {
 //BA.debugLineNum = 576;BA.debugLine="images = imglist2";
mostCurrent._images = mostCurrent._imglist2;
 //BA.debugLineNum = 577;BA.debugLine="totalShapes = imglist2.Length";
_totalshapes = mostCurrent._imglist2.length;
 break; }
// Category 3: Art, 12 images.
case 2: {
 //BA.debugLineNum = 580;BA.debugLine="images = imglist3";
mostCurrent._images = mostCurrent._imglist3;
 //BA.debugLineNum = 581;BA.debugLine="totalShapes = imglist3.Length";
_totalshapes = mostCurrent._imglist3.length;
 break; }
}
;
 //BA.debugLineNum = 583;BA.debugLine="If (Not(firsttime))  Then";
if ((anywheresoftware.b4a.keywords.Common.Not(_firsttime))) { 
 //BA.debugLineNum = 584;BA.debugLine="If game.extralistinfo.List1.Size > 0 Then";
if (mostCurrent._game._extralistinfo.List1.getSize()>0) { 
 //BA.debugLineNum = 585;BA.debugLine="addImage(trial)";
_addimage(_trial);
 }else {
 //BA.debugLineNum = 587;BA.debugLine="For x = 0 To 3";
{
final int step13 = 1;
final int limit13 = (int) (3);
_x = (int) (0) ;
// Seeding an empty list: one random entry in the current category is added at x = 0, then each of
// the four passes adds one entry decided by trialdata at trial + x. That gives the five entries
// showCurrentImages reads.
for (;_x <= limit13 ;_x = _x + step13 ) {
 //BA.debugLineNum = 588;BA.debugLine="Log(\"gt x=\" & x)";
anywheresoftware.b4a.keywords.Common.LogImpl("422020122","gt x="+BA.NumberToString(_x),0);
 //BA.debugLineNum = 590;BA.debugLine="If x = 0 Then";
if (_x==0) { 
 //BA.debugLineNum = 591;BA.debugLine="game.extralistinfo.List1.Add(game.extragameinfo";
mostCurrent._game._extralistinfo.List1.Add((Object)(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (_totalshapes+1)))));
 };
 //BA.debugLineNum = 593;BA.debugLine="additem(game.trialdata.Get(trial + x))";
_additem((int) (BA.ObjectToNumber(mostCurrent._game._trialdata.Get((int) (_trial+_x)))));
 }
};
 };
 };
 //BA.debugLineNum = 598;BA.debugLine="showcurrentimages";
_showcurrentimages();
 //BA.debugLineNum = 600;BA.debugLine="game.setcorrect2button(1)";
mostCurrent._game._setcorrect2button((int) (1));
 //BA.debugLineNum = 601;BA.debugLine="If game.trialdata.Get(trial) = 1 Then game.setcor";
if ((double)(BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_trial)))==1) { 
// Button 1 is correct by default and button 2 when trialdata at trial is 1; set2buttontext
// received No, then Yes.
mostCurrent._game._setcorrect2button((int) (2));};
 //BA.debugLineNum = 602;BA.debugLine="lastTrial = trial";
_lasttrial = _trial;
 //BA.debugLineNum = 603;BA.debugLine="End Sub";
return "";
}
/**
 * Redraws until the value differs from otherRandNumber. Rnd includes rangemin and excludes
 * rangemax, so the range must hold at least one other value or the loop never ends. With
 * totalShapes of 4, 15 or 12 there are always other values.
 */
public static int  _getnewrandnumber(int _otherrandnumber,int _rangemin,int _rangemax) throws Exception{
int _randnum = 0;
 //BA.debugLineNum = 549;BA.debugLine="Sub getNewRandNumber(otherRandNumber As Int, range";
 //BA.debugLineNum = 550;BA.debugLine="Dim randNum As Int";
_randnum = 0;
 //BA.debugLineNum = 551;BA.debugLine="randNum = Rnd(rangemin, rangemax)";
_randnum = anywheresoftware.b4a.keywords.Common.Rnd(_rangemin,_rangemax);
 //BA.debugLineNum = 552;BA.debugLine="Do While otherRandNumber = randNum";
while (_otherrandnumber==_randnum) {
 //BA.debugLineNum = 553;BA.debugLine="randNum = Rnd(rangemin, rangemax)";
_randnum = anywheresoftware.b4a.keywords.Common.Rnd(_rangemin,_rangemax);
 }
;
 //BA.debugLineNum = 555;BA.debugLine="Return randNum";
if (true) return _randnum;
 //BA.debugLineNum = 556;BA.debugLine="End Sub";
return 0;
}
/**
 * Runs once per create, before Activity_Create. It puts a new game, new options and fresh,
 * unloaded view and bitmap wrappers on mostCurrent, and resets the static totalShapes to 0.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 423;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 425;BA.debugLine="Dim game As stepgame";
mostCurrent._game = new raldadex.mindgames.stepgame();
 //BA.debugLineNum = 426;BA.debugLine="Dim gameOptions As gamedatainfo";
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
 //BA.debugLineNum = 430;BA.debugLine="Dim images(0) As Bitmap";
mostCurrent._images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
// Each array slot gets an empty wrapper; images has length 0, so for it this loop does nothing.
int d0 = mostCurrent._images.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._images[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 431;BA.debugLine="Dim totalShapes As Int  = 0";
_totalshapes = (int) (0);
 //BA.debugLineNum = 436;BA.debugLine="Dim lblmsg As Label";
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 438;BA.debugLine="Dim pnlmsg As Panel";
mostCurrent._pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 439;BA.debugLine="Dim stim As Panel";
mostCurrent._stim = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 440;BA.debugLine="Dim stimBack As Panel";
mostCurrent._stimback = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 441;BA.debugLine="Dim gr As gridresponse";
mostCurrent._gr = new raldadex.mindgames.gridresponse();
 //BA.debugLineNum = 443;BA.debugLine="Dim currentbitmaps(5) As Int";
_currentbitmaps = new int[(int) (5)];
;
 //BA.debugLineNum = 444;BA.debugLine="Dim genlist As List";
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 445;BA.debugLine="Dim genrlist As List";
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 446;BA.debugLine="Dim imglist(4) As Bitmap";
mostCurrent._imglist = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
// The three image arrays are sized 4, 15 and 12 to match filecountsMap. loadFileNames writes slots
// 0 to count − 1, so raising a count without raising the matching size would index past the end.
int d0 = mostCurrent._imglist.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imglist[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 447;BA.debugLine="Dim imglist2(15) As Bitmap";
mostCurrent._imglist2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (15)];
{
int d0 = mostCurrent._imglist2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imglist2[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 448;BA.debugLine="Dim imglist3(12) As Bitmap";
mostCurrent._imglist3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (12)];
{
int d0 = mostCurrent._imglist3.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imglist3[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
 //BA.debugLineNum = 450;BA.debugLine="Dim xui As XUI";
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 452;BA.debugLine="Dim feedbackpanel As B4XView";
mostCurrent._feedbackpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 453;BA.debugLine="Dim imageview1 As B4XView";
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 454;BA.debugLine="Dim imageview2 As B4XView";
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 455;BA.debugLine="Dim imageview3 As B4XView";
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 456;BA.debugLine="Dim imageview4 As B4XView";
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 457;BA.debugLine="Dim imageview5 As B4XView";
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 458;BA.debugLine="Dim stimuliholderpanel As B4XView";
mostCurrent._stimuliholderpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 459;BA.debugLine="End Sub";
return "";
}
/**
 * Loads every asset image of each category into its array, putting file prefix + j + extension
 * into slot j − 1; for Art that is categoryart1.jpg to categoryart12.jpg. It reads the static
 * maps, so Activity_Create must fill them first, and it uses mostCurrent's xui and arrays, so
 * Globals must already have run.
 */
public static String  _loadfilenames() throws Exception{
int _j = 0;
 //BA.debugLineNum = 165;BA.debugLine="Sub loadFileNames";
 //BA.debugLineNum = 167;BA.debugLine="For j = 1 To filecountsMap.Get(\"Shapes\")";
{
final int step2 = 1;
// The loop bound comes from filecountsMap, not from the array length.
final int limit2 = (int) (BA.ObjectToNumber(anticipation1._filecountsmap.Get((Object)("Shapes"))));
_j = (int) (1) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
 //BA.debugLineNum = 168;BA.debugLine="imglist(j - 1) = xui.LoadBitmap(File.DirAssets";
mostCurrent._imglist[(int) (_j-1)] = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anticipation1.mostCurrent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(anticipation1._fileprefixesmap.Get((Object)("Shapes")))+BA.NumberToString(_j)+BA.ObjectToString(anticipation1._fileextensionsmap.Get((Object)("Shapes")))).getObject())));
 }
};
 //BA.debugLineNum = 170;BA.debugLine="For j = 1 To filecountsMap.Get(\"Cars\")";
{
final int step4 = 1;
final int limit4 = (int) (BA.ObjectToNumber(anticipation1._filecountsmap.Get((Object)("Cars"))));
_j = (int) (1) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
 //BA.debugLineNum = 171;BA.debugLine="imglist2(j - 1) = xui.LoadBitmap(File.DirAssets";
mostCurrent._imglist2[(int) (_j-1)] = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anticipation1.mostCurrent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(anticipation1._fileprefixesmap.Get((Object)("Cars")))+BA.NumberToString(_j)+BA.ObjectToString(anticipation1._fileextensionsmap.Get((Object)("Cars")))).getObject())));
 }
};
 //BA.debugLineNum = 174;BA.debugLine="For j = 1 To filecountsMap.Get(\"Art\")";
{
final int step6 = 1;
final int limit6 = (int) (BA.ObjectToNumber(anticipation1._filecountsmap.Get((Object)("Art"))));
_j = (int) (1) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
 //BA.debugLineNum = 175;BA.debugLine="imglist3(j - 1) = xui.LoadBitmap(File.DirAssets";
mostCurrent._imglist3[(int) (_j-1)] = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anticipation1.mostCurrent._xui.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(anticipation1._fileprefixesmap.Get((Object)("Art")))+BA.NumberToString(_j)+BA.ObjectToString(anticipation1._fileextensionsmap.Get((Object)("Art")))).getObject())));
 }
};
 //BA.debugLineNum = 177;BA.debugLine="End Sub";
return "";
}
/**
 * Keeps the text in currentmsg and shows it through the game, on the configured background color
 * with black text.
 */
public static String  _message(String _msg) throws Exception{
 //BA.debugLineNum = 1017;BA.debugLine="Private Sub message (msg As String)";
 //BA.debugLineNum = 1018;BA.debugLine="currentmsg = msg";
anticipation1._currentmsg = _msg;
 //BA.debugLineNum = 1019;BA.debugLine="game.SetMessage(msg, game.configdata.BackColor, Co";
mostCurrent._game._setmessage(_msg,mostCurrent._game._configdata.BackColor,anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 1020;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the timers, the category list and the empty maps, and sets the level defaults; these
 * static values are shared by every instance of the screen.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 99;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 101;BA.debugLine="Dim firstTimer As Timer";
_firsttimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 102;BA.debugLine="Dim firstISI As Timer";
_firstisi = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 103;BA.debugLine="Dim ChangePlayerTimer As Timer";
_changeplayertimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 106;BA.debugLine="Dim categoryList As List";
_categorylist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 108;BA.debugLine="Dim lastLevel As Int = 1";
_lastlevel = (int) (1);
 //BA.debugLineNum = 109;BA.debugLine="Dim runCount As Int = 0";
_runcount = (int) (0);
 //BA.debugLineNum = 110;BA.debugLine="Dim currentlevel As Int = 1";
_currentlevel = (int) (1);
 //BA.debugLineNum = 111;BA.debugLine="Dim firstshown As Boolean = False";
_firstshown = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 112;BA.debugLine="Dim currentmsg As String = \"\"";
_currentmsg = "";
 //BA.debugLineNum = 113;BA.debugLine="Dim lastTrial As Int  = 0";
_lasttrial = (int) (0);
 //BA.debugLineNum = 117;BA.debugLine="Dim fileprefixesMap As Map";
_fileprefixesmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 120;BA.debugLine="Dim filecountsMap As Map";
_filecountsmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 123;BA.debugLine="Dim fileextensionsMap As Map";
_fileextensionsmap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 124;BA.debugLine="End Sub";
return "";
}
/**
 * Draws the last five List1 entries into imageview1 to imageview5, oldest first. Slot j reads
 * entry size − (5 − j), so with 7 entries imageview1 shows entry 2 and imageview5 shows entry 6.
 * Each entry picks its own category array, so one row can mix categories, and images and
 * totalShapes end up set to the newest entry's category.
 */
public static String  _showcurrentimages() throws Exception{
int _j = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _tempview = null;
String _thisstring = "";
int _thisnum1 = 0;
int _thisnum2 = 0;
 //BA.debugLineNum = 479;BA.debugLine="Sub showCurrentImages";
 //BA.debugLineNum = 485;BA.debugLine="For j = 0 To 4";
{
final int step2 = 1;
final int limit2 = (int) (4);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
 //BA.debugLineNum = 487;BA.debugLine="Log(\"sci x=\" & j)";
anywheresoftware.b4a.keywords.Common.LogImpl("422085634","sci x="+BA.NumberToString(_j),0);
 //BA.debugLineNum = 488;BA.debugLine="Dim tempview As B4XView";
_tempview = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 489;BA.debugLine="Select Case j";
switch (_j) {
case 0: {
 //BA.debugLineNum = 490;BA.debugLine="Case 0 : tempview = imageview1";
_tempview = mostCurrent._imageview1;
break; }
case 1: {
 //BA.debugLineNum = 491;BA.debugLine="Case 1 : tempview = imageview2";
_tempview = mostCurrent._imageview2;
break; }
case 2: {
 //BA.debugLineNum = 492;BA.debugLine="Case 2 : tempview = imageview3";
_tempview = mostCurrent._imageview3;
break; }
case 3: {
 //BA.debugLineNum = 493;BA.debugLine="Case 3 : tempview = imageview4";
_tempview = mostCurrent._imageview4;
break; }
case 4: {
 //BA.debugLineNum = 494;BA.debugLine="Case 4 : tempview = imageview5";
_tempview = mostCurrent._imageview5;
break; }
}
;
 //BA.debugLineNum = 495;BA.debugLine="tempview.Color = misc.GetColorbackground(Me)";
_tempview.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
 //BA.debugLineNum = 497;BA.debugLine="Dim ThisString As String";
_thisstring = "";
 //BA.debugLineNum = 498;BA.debugLine="ThisString = game.extralistinfo.List1.Get(game.ex";
_thisstring = BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (mostCurrent._game._extralistinfo.List1.getSize()-(5-_j))));
 //BA.debugLineNum = 499;BA.debugLine="Dim ThisNum1 As Int = Regex.Split(\",\", ThisString)";
_thisnum1 = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_thisstring)[(int) (0)]));
 //BA.debugLineNum = 500;BA.debugLine="Dim ThisNum2 As Int = Regex.Split(\",\", ThisString)";
_thisnum2 = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_thisstring)[(int) (1)]));
 //BA.debugLineNum = 503;BA.debugLine="Select Case ThisNum1";
switch (_thisnum1) {
// Here categories 1, 2 and 3 map directly to imglist, imglist2 and imglist3; any other category
// leaves images as it was.
case 1: {
 //BA.debugLineNum = 504;BA.debugLine="images = imglist";
mostCurrent._images = mostCurrent._imglist;
 //BA.debugLineNum = 505;BA.debugLine="totalShapes = imglist.Length";
_totalshapes = mostCurrent._imglist.length;
 break; }
case 2: {
 //BA.debugLineNum = 507;BA.debugLine="images = imglist2";
mostCurrent._images = mostCurrent._imglist2;
 //BA.debugLineNum = 508;BA.debugLine="totalShapes = imglist2.Length";
_totalshapes = mostCurrent._imglist2.length;
 break; }
case 3: {
 //BA.debugLineNum = 510;BA.debugLine="images = imglist3";
mostCurrent._images = mostCurrent._imglist3;
 //BA.debugLineNum = 511;BA.debugLine="totalShapes = imglist3.Length";
_totalshapes = mostCurrent._imglist3.length;
 break; }
}
// Image numbers are 1-based, so image 7 uses slot 6. The bitmap is resized to the view's width and
// height while keeping its aspect ratio.
;
 //BA.debugLineNum = 513;BA.debugLine="tempview.SetBitmap(images(thisNum2 - 1).Resize(te";
_tempview.SetBitmap(mostCurrent._images[(int) (_thisnum2-1)].Resize(_tempview.getWidth(),_tempview.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject());
 }
};
 //BA.debugLineNum = 524;BA.debugLine="End Sub";
return "";
}
}
