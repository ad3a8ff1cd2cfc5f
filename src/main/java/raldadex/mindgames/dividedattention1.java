/*
 * Runs the "Divided Attention Level 1" game screen: an Android activity whose lifecycle callbacks
 * forward into a BA event dispatcher, plus static handlers that the dispatcher calls by name
 * (activity_create, gametrial, grid_response_click and others). Creation waits for the first
 * layout pass, then raises globals and activity_create, which fill the category tables and hand a
 * filled-in options record to a stepgame object. Each new trial picks two distinct target
 * categories, builds a shuffled list of image names mixing target images with distractors, and
 * lays them out on a gridresponse grid. Taps come back through grid_response_click, which scores
 * by comparing the tapped item's category tag with the two targets and ends the trial after 8
 * target hits. The tables are static fields, while the game and grid objects live on mostCurrent,
 * so the handlers reach them through that instance.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity side of the screen: it owns the BALayout root view, the per-instance BA, and the menu
 * items, and routes Android callbacks to hooks and events on processBA.
 */
public class dividedattention1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; WaitForLayout,
	 * afterFirstLayout, onPause and ResumeMessage compare against it to drop work for an instance
	 * that is no longer current.
	 */
	public static dividedattention1 mostCurrent;
	/**
	 * Reset to false by every onCreate; WaitForLayout stops as soon as it is true, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; later recreations
	 * in the same process pass false as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it outlives each activity instance: only the first onCreate in a process builds
	 * it, and later ones take the previousOne branch instead.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * when it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
	 * in place.
	 */
	public static boolean dontPause;
	/**
	 * Null means not looked up yet; the first onKeyDown caches whether activity_keypress exists,
	 * so subExists runs once per instance. onKeyUpSubExist does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
		// First creation in the process builds the process-wide BA, loads the hook subs for this
		// class and records the display density; later creations instead finish the stale instance
		// left behind by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.dividedattention1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dividedattention1).");
				p.finish();
			}
		}
        // The dispatcher is marked paused here and only unpaused in afterFirstLayout, after
        // activity_create has been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestWindowFeature has to run before setContentView below; Android rejects window
		// features requested after content has been added.
		if (!includeTitle) {
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Until afterFirstLayout stores a weak reference to the new activity BA, the shared slot
		// holds none.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout started just below polls again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity; only a true result posts it here with a 5 ms
        // delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its layout params at
	 * the measured height and width and runs afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops rescheduling once the work is done or when no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout pass has not happened; each failed check reposts this
			// runnable, so three zero-width checks delay afterFirstLayout by about 15 ms beyond
			// the first post.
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
	 * Order matters here: the activity BA and wrapper must exist before any event, _globals must
	 * create the game objects before _activity_create fills them, and _activity_create must
	 * initialize the game before _activity_resume calls into it.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.dividedattention1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process (while isFirst holds), then CREATE with
        // the runtime objects, after which the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.dividedattention1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through the main class before this screen's own globals
        // and before activity_create reads the static tables.
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals and replaces the game, options and grid objects
        // with fresh ones that activity_create then fills.
        initializeGlobals();
        
        BA.LogInfo("** Activity (dividedattention1) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read for this event before being cleared on the next line, so only the first
        // creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dividedattention1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        // On API 11 and later, invalidateOptionsMenu is called through reflection so Android
        // rebuilds the menu and items added through addMenuItem during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
        
	}
	
	
	/**
	 * Creates the list on first use; items keep the order of the calls and duplicates are kept.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when activity_actionbarhomeclick exists, lets an
	 * oncreateoptionsmenu hook take over by returning true, and otherwise adds one menu entry per
	 * stored item; returning false with no items tells Android to show no menu.
	 */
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
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lowercased with BA.cul, so an item named "mnuHelp" raises
			// "mnuhelp_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id is handled here: it raises activity_actionbarhomeclick and consumes
    // the selection; any other item goes to the default handling.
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
        // The hook's result is ignored; true is always returned so the menu is shown.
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
       // The focus change is forwarded only when the handler exists, with hasFocus as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu entry gets its own listener holding the lowercased event name; a click raises
	 * "<name>_click" with the item title as sender and always consumes the click.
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
     * Returns the class object; activity_create stores it as CallingObject, gametrial passes it to
     * the grid, and activity_pause saves its string form as the last activity name.
     */
    public static Class<?> getObject() {
		return dividedattention1.class;
	}
    

	@SuppressWarnings("deprecation")
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Key handling goes hook first, then activity_keypress when it exists, then Android's
        // default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and activity_keypress runs
			// later from the handler queue; other keys run inline and fall through to the default
			// when the handler does not consume them.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress for one key code, either inline through runDirectly or later
	 * through run for the posted back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Here activity_keypress returns game._activitykeypress, so the game decides whether
			// the key is consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false for KEYCODE_BACK finishes the activity
			// and still reports it as consumed; false for any other key returns false so onKeyDown
			// calls the default.
			if (res == null || res.booleanValue()) 
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
					
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown, without special handling for the back key: a null or true
        // result from activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res.booleanValue())
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when creation never reached afterFirstLayout (_activity still null) or when
        // another instance is current.
        if (_activity == null || this != mostCurrent)
            return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dividedattention1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dividedattention1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the dispatcher is paused and mostCurrent cleared, which makes
        // WaitForLayout, ResumeMessage and the current-instance guards return early.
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
		// Any destroyed instance clears the reference, not only the one it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the posted ResumeMessage checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the resume that follows creation, activityBA is still null and the resume event is
        // raised by afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);

	}
    /**
     * Raises activity_resume after onResume has returned; the weak reference lets it drop the
     * event when the instance paused or was replaced before the message ran.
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
            BA.LogInfo("** Activity (dividedattention1) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook only receives the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with granted true when its
        // result is 0 (PackageManager.PERMISSION_GRANTED); results {0, -1} for two permissions
        // raise true then false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            {
                o = new Object[] {permissions[i], (Boolean) (grantResults[i] == 0)};
            }
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Index order defines the category numbers used everywhere: Shapes 0, Cards 1, Dice 2, People 3,
 * Animals 4, Cars 5, Tools 6; those numbers become ExtraNum1, ExtraNum2 and the grid item tags.
 */
public static anywheresoftware.b4a.objects.collections.List _categorylist = null;
/**
 * Maps a category name to the file name prefix its images start with.
 */
public static anywheresoftware.b4a.objects.collections.Map _fileprefixesmap = null;
/**
 * Maps a category name to its file extension: .png for Shapes and .jpg for the others.
 */
public static anywheresoftware.b4a.objects.collections.Map _fileextensionsmap = null;
/**
 * Maps a category name to how many images it has, numbered from 1; Dice has 11, so its names run
 * from category_dice1.jpg to category_dice11.jpg.
 */
public static anywheresoftware.b4a.objects.collections.Map _filecountsmap = null;
/**
 * Created fresh in _globals and set up in _activity_create; holds the trial state (ExtraGameInfo,
 * ExtraListInfo, the string data map, score counters) the handlers below read and write.
 */
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
/**
 * Rebuilt at the start of every trial in _gametrial.
 */
public raldadex.mindgames.gridresponse _gr = null;
/**
 * These are reset in _process_globals; _currentmsg is also written by _message.
 */
public static int _last = 0;
public static int _x2 = 0;
public static boolean _lastfailed = false;
public static boolean _ending = false;
public static boolean _wronganswer = false;
public static String _currentmsg = "";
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
 * Looks up the class named "<package>.main" by reflection and calls its static
 * initializeProcessGlobals; any failure, including a missing class or method, becomes a
 * RuntimeException so creation stops instead of going on without process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Runs on every creation: the four tables are rebuilt each time, while the game options are only
 * built and the game initialized on the first run or when the game object is not initialized.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Initialize2 replaces the list contents with the seven names, so repeated creations do not add
// duplicates.
_categorylist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Shapes","Cards","Dice","People","Animals","Cars","Tools"}));
_fileprefixesmap = anywheresoftware.b4a.keywords.Common.createMap((Object[])(new String[]{"Shapes","categoryshapes","Cards","category_cards","Dice","category_dice","People","category_people","Animals","categoryanimals","Cars","category_cars","Tools","categorytools"}));
_fileextensionsmap = anywheresoftware.b4a.keywords.Common.createMap((Object[])(new String[]{"Shapes",".png","Cards",".jpg","Dice",".jpg","People",".jpg","Animals",".jpg","Cars",".jpg","Tools",".jpg"}));
_filecountsmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Shapes",4,"Cards",12,"Dice",11,"People",14,"Animals",12,"Cars",15,"Tools",12});
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Only this branch builds the options and calls game._initialize; the else branch just logs.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) {
anywheresoftware.b4a.keywords.Common.LogImpl("452494350","here",0);
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#0379c3"));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = dividedattention1.getObject();
mostCurrent._gameoptions.CallingActivityName = "DividedAttention1";
mostCurrent._gameoptions.GameName = "Divided Attention Level 1";
mostCurrent._gameoptions.TopScoresString = "DIVIDEDATTENTIONI";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithSequence = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.Buttons = (int) (0);
mostCurrent._gameoptions.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._gameoptions.TextSize = (int) (20);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (1);
mostCurrent._gameoptions.GameTime = (int) (2*60);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (0);
mostCurrent._gameoptions.FeedbackMs = (int) (0);
mostCurrent._gameoptions.IncorrectDecrement = (int) (0);
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.TrialCount = (int) (10);
mostCurrent._gameoptions.ExcludeVisualFeedback = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.HowToText = "Pay attention to the sequences of numbers and shapes at the same time.<BR><BR><B>Helps Improve:</B> Working Memory";
// The record returned by the database step replaces the local one before game._initialize, so the
// game starts with whatever colors that step set.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("452494380","here1",0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The boolean goes back through HandleKeyDelayed.runDirectly, where true or null consumes the key.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The last activity name is stored in the starter before the game's own pause handling runs.
mostCurrent._starter._lastactivityname = BA.ObjectToString(dividedattention1.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Builds one trial. With replay false it picks new targets and a new image list; with replay true
 * it reuses List4 and the targets from before and redraws the taps stored in List3.
 */
public static String  _gametrial(int _trial,boolean _replay) throws Exception{
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
int _i = 0;
int _number3 = 0;
raldadex.mindgames.griditem _currentitem = null;
String _currenttag = "";
mostCurrent._gr = new raldadex.mindgames.gridresponse();
// Wider than tall passes 3 then 2 to the grid, otherwise 2 then 3.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),dividedattention1.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (3),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),dividedattention1.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.True);
 };
// A new trial starts with an empty tap list and a first target index from Rnd(0, 7), which is 0 to
// 6.
if (anywheresoftware.b4a.keywords.Common.Not(_replay)) { 
mostCurrent._game._extralistinfo.List3.Initialize();
mostCurrent._game._extralistinfo.List3.Clear();
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_categorylist.getSize());
// second category is a random index different from the first
mostCurrent._game._extragameinfo.ExtraNum2 = (long) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumber(mostCurrent.activityBA,(int) (mostCurrent._game._extragameinfo.ExtraNum1),(int) (0),_categorylist.getSize())));
// Example: ExtraNum1 = 2 and ExtraNum2 = 5 give Category1 "Dice" and Category2 "Cars", prefixes
// "category_dice" and "category_cars", and counts 11 and 15.
mostCurrent._game._extrastringdatamap.Put((Object)("Category1"),(Object)(_categorylist.Get((int) (mostCurrent._game._extragameinfo.ExtraNum1))));
mostCurrent._game._extrastringdatamap.Put((Object)("Category2"),(Object)(_categorylist.Get((int) (mostCurrent._game._extragameinfo.ExtraNum2))));
mostCurrent._game._extrastringdatamap.Put((Object)("Category1FilePrefix"),_fileprefixesmap.Get(mostCurrent._game._extrastringdatamap.Get((Object)("Category1"))));
mostCurrent._game._extrastringdatamap.Put((Object)("Category2FilePrefix"),_fileprefixesmap.Get(mostCurrent._game._extrastringdatamap.Get((Object)("Category2"))));
mostCurrent._game._extrastringdatamap.Put((Object)("Category1Count"),_filecountsmap.Get(mostCurrent._game._extrastringdatamap.Get((Object)("Category1"))));
mostCurrent._game._extrastringdatamap.Put((Object)("Category2Count"),_filecountsmap.Get(mostCurrent._game._extrastringdatamap.Get((Object)("Category2"))));
// get_uu_list is asked for 4 image numbers out of the category count, and _populatefilenames turns
// each number into "index,prefixN.ext", such as "2,category_dice7.jpg". List2 does the same for
// the second category.
mostCurrent._game._extralistinfo.List1 = _populatefilenames((int) (mostCurrent._game._extragameinfo.ExtraNum1),BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category1FilePrefix"))),mostCurrent._unusedstimuli._get_uu_list(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category1"))),(int) (4),(int) (BA.ObjectToNumber(mostCurrent._game._extrastringdatamap.Get((Object)("Category1Count")))),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._game._extralistinfo.List2 = _populatefilenames((int) (mostCurrent._game._extragameinfo.ExtraNum2),BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category2FilePrefix"))),mostCurrent._unusedstimuli._get_uu_list(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category2"))),(int) (4),(int) (BA.ObjectToNumber(mostCurrent._game._extrastringdatamap.Get((Object)("Category2Count")))),anywheresoftware.b4a.keywords.Common.False));
// List4 holds both target lists plus 8 distractors from other categories, then is shuffled so
// position says nothing about category.
mostCurrent._game._extralistinfo.List4.Initialize();
mostCurrent._game._extralistinfo.List4.AddAll(mostCurrent._game._extralistinfo.List1);
mostCurrent._game._extralistinfo.List4.AddAll(mostCurrent._game._extralistinfo.List2);
mostCurrent._game._extralistinfo.List4.AddAll(_get8randomimages());
mostCurrent._game._extralistinfo.List4 = mostCurrent._unusedstimuli._shuffle_list(mostCurrent.activityBA,mostCurrent._game._extralistinfo.List4);
 };
// The message area is emptied before the grid is built; the instruction is written at the end of
// this method.
mostCurrent._game._setmessagecustomheight("",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),mostCurrent._gameoptions.BackColor,mostCurrent._gameoptions.TextColor);
// The grid holding the images is initialized with 4 and 4 and a 2 dip gap; with 4 names from each
// target category plus 8 distractors, the 16 entries fill it.
mostCurrent._gr._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),dividedattention1.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (4),(int) (4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.True);
// each entry is "categoryIndex,fileName"
{
final int step52 = 1;
final int limit52 = (int) (mostCurrent._game._extralistinfo.List4.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit52 ;_i = _i + step52 ) {
// Each entry is split on the comma: part 1 is the image file name and part 0 the category index,
// used as the item tag; "5,category_cars3.jpg" gives image "category_cars3.jpg" with tag "5".
mostCurrent._gr._addimgitem(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._game._extralistinfo.List4.Get(_i)))[(int) (1)],anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._game._extralistinfo.List4.Get(_i)))[(int) (0)]);
 }
};
// List3 holds grid indices tapped in the earlier play; because replay skips rebuilding List4, each
// index points at the same image, which is redrawn green when its tag is a target index and red
// otherwise.
if (_replay) { 
group3 = mostCurrent._game._extralistinfo.List3;
index3 = 0;
groupLen3 = group3.getSize();
for (_number3 = 0 ; index3 < groupLen3;index3++){
_number3 = (int) (BA.ObjectToNumber(group3.Get(index3)));
_currentitem = (raldadex.mindgames.griditem)(mostCurrent._gr._itemslist.Get((int) (_number3)));
_currenttag = _currentitem._get_tag();
if (_currenttag.equals(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)) || _currenttag.equals(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2))) { 
mostCurrent._game._feedbackonpanelpersisting((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _currentitem._clickpanel.getObject())),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_currentitem._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._game._feedbackonpanelpersisting((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _currentitem._clickpanel.getObject())),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_currentitem._highlight(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
// Language 1 joins the two translated category names with " and ", other languages with a space;
// both put stored text 86 on the line above.
if (mostCurrent._starter._db._langno==1) { 
mostCurrent._game._setmessagecustomheight(mostCurrent._starter._db._getvalstronly(BA.NumberToString(86))+"\n"+mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category1"))))+" and "+mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category2")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),mostCurrent._gameoptions.BackColor,mostCurrent._gameoptions.TextColor);
 }else {
mostCurrent._game._setmessagecustomheight(mostCurrent._starter._db._getvalstronly(BA.NumberToString(86))+"\n"+mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category1"))))+" "+mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._game._extrastringdatamap.Get((Object)("Category2")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),mostCurrent._gameoptions.BackColor,mostCurrent._gameoptions.TextColor);
 };
mostCurrent._gr._setgridcolor(mostCurrent._gameoptions.BackColor);
// Taps are enabled only after the grid, colors and instruction are in place.
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Draws 8 distractor names, passing both target indices as the exclude list; each draw is checked
 * against earlier ones and redrawn up to 50 times, and the last draw is appended whether or not it
 * still repeats one.
 */
public static anywheresoftware.b4a.objects.collections.List  _get8randomimages() throws Exception{
anywheresoftware.b4a.objects.collections.List _retlist = null;
anywheresoftware.b4a.objects.collections.List _excludecat = null;
anywheresoftware.b4a.objects.collections.List _tempresults = null;
int _i = 0;
String _currentfilename = "";
int _j = 0;
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
_excludecat = new anywheresoftware.b4a.objects.collections.List();
_excludecat.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2)}));
_tempresults = new anywheresoftware.b4a.objects.collections.List();
_tempresults.Initialize();
_currentfilename = "";
{
final int step13 = 1;
final int limit13 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_currentfilename = _getrandomfilename(_excludecat);
// retry up to 50 times while the file name is already in the list
{
final int step15 = 1;
final int limit15 = (int) (49);
_j = (int) (0) ;
for (;_j <= limit15 ;_j = _j + step15 ) {
if (_retlist.IndexOf((Object)(_currentfilename))<=-1) { 
break;
 }else {
_currentfilename = _getrandomfilename(_excludecat);
 };
 }
};
_retlist.Add((Object)(_currentfilename));
anywheresoftware.b4a.keywords.Common.LogImpl("452887567","RetList",0);
anywheresoftware.b4a.keywords.Common.LogImpl("452887568",BA.ObjectToString(_retlist),0);
 }
};
return _retlist;
}
/**
 * Returns "index,prefixN.ext" for a random image of a category picked outside the given exclude
 * list; Rnd's upper bound is exclusive, so Rnd(1, count+1) gives 1 to count. Cards with 12 images
 * can give "1,category_cards7.jpg".
 */
public static String  _getrandomfilename(anywheresoftware.b4a.objects.collections.List _excludemostfrequent) throws Exception{
int _categoryindex = 0;
String _categoryprefix = "";
int _categorycount = 0;
String _response = "";
// The helper returns the index as text, so it is parsed back to a number.
_categoryindex = (int) (Double.parseDouble(mostCurrent._unusedstimuli._getnewrandnumberexcludelist(mostCurrent.activityBA,(int) (0),_categorylist.getSize(),_excludemostfrequent)));
_categoryprefix = BA.ObjectToString(_fileprefixesmap.Get(_categorylist.Get(_categoryindex)));
_categorycount = (int) (BA.ObjectToNumber(_filecountsmap.Get(_categorylist.Get(_categoryindex))));
_response = BA.NumberToString(_categoryindex)+","+_categoryprefix+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int)(_categorycount+1)))+BA.ObjectToString(_fileextensionsmap.Get(_categorylist.Get(_categoryindex)));
return _response;
}
/**
 * Replaces the game, options and grid with new objects on every creation; _activity_create then
 * fills the options and initializes the game.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._gr = new raldadex.mindgames.gridresponse();
return "";
}
/**
 * Scores one tap. A tag equal to either target index counts as a hit: correct and score go up by 1
 * and ExtraNum3 counts hits; any other tag counts as a miss: incorrect goes up by 1 and score goes
 * down by 1, so a first miss from 0 gives -1.
 */
public static String  _grid_response_click(raldadex.mindgames.griditem _gridi,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("453018625","tag "+_tag+" game.ExtraGameInfo.ExtraNum1 "+BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1),0);
_gridi._setenabled(anywheresoftware.b4a.keywords.Common.False);
if (_tag.equals(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1)) || _tag.equals(BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum2))) { 
_gridi._highlight(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._game._feedbackonpanelpersisting((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _gridi._clickpanel.getObject())),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._ongoinggameinfo.CurrentCorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentCorrect+1);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore+1);
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (mostCurrent._game._extragameinfo.ExtraNum3+1);
// all 8 target images found: end the trial
if (mostCurrent._game._extragameinfo.ExtraNum3==8) { 
mostCurrent._game._extragameinfo.ExtraNum3 = (long) (0);
mostCurrent._gr._responseenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game._finishtrialwithoutfeedback();
 }else {
mostCurrent._game._extralistinfo.List3.Add((Object)(_gridi._index));
 };
 }else {
mostCurrent._game._feedbackonpanelpersisting((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _gridi._clickpanel.getObject())),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._extralistinfo.List3.Add((Object)(_gridi._index));
mostCurrent._game._ongoinggameinfo.CurrentIncorrect = (int) (mostCurrent._game._ongoinggameinfo.CurrentIncorrect+1);
mostCurrent._game._ongoinggameinfo.currentscore = (int) (mostCurrent._game._ongoinggameinfo.currentscore-1);
 };
_gridi._setenabled(anywheresoftware.b4a.keywords.Common.False);
// The updated score is pushed to the game's display after every tap.
mostCurrent._game._set_score(mostCurrent._game._ongoinggameinfo.currentscore);
return "";
}
/**
 * Remembers the text in _currentmsg and shows it in the message area with light gray background
 * and black text.
 */
public static String  _message(String _msg) throws Exception{
_currentmsg = _msg;
mostCurrent._game._setmessagecustomheight(_msg,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Turns each number in the list into "index,prefixN.ext" for the given category; index 0 with
 * prefix "categoryshapes" and number 3 gives "0,categoryshapes3.png". An empty input list returns
 * an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _populatefilenames(int _categoryindex,String _categoryprefix,anywheresoftware.b4a.objects.collections.List _mylistinteger) throws Exception{
anywheresoftware.b4a.objects.collections.List _retlist = null;
int _i = 0;
_retlist = new anywheresoftware.b4a.objects.collections.List();
_retlist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_mylistinteger.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_retlist.Add((Object)(BA.NumberToString(_categoryindex)+","+_categoryprefix+BA.ObjectToString(_mylistinteger.Get(_i))+BA.ObjectToString(_fileextensionsmap.Get(_categorylist.Get(_categoryindex)))));
 }
};
return _retlist;
}
/**
 * Resets the process-wide flags and creates empty tables; _activity_create fills the category list
 * and replaces the three maps.
 */
public static String  _process_globals() throws Exception{
_last = (int) (-1);
_x2 = 0;
_lastfailed = anywheresoftware.b4a.keywords.Common.False;
_ending = anywheresoftware.b4a.keywords.Common.False;
_currentmsg = "";
_fileprefixesmap = new anywheresoftware.b4a.objects.collections.Map();
_filecountsmap = new anywheresoftware.b4a.objects.collections.Map();
_fileextensionsmap = new anywheresoftware.b4a.objects.collections.Map();
_categorylist = new anywheresoftware.b4a.objects.collections.List();
_wronganswer = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
