/*
 * Runs one game screen: a 5x5 grid of labels in which a centre arrow is surrounded by arrows
 * placed in one of seven cell patterns, and the player answers which way the centre arrow points
 * using four buttons. The Android half follows the B4A lifecycle. onCreate builds a BALayout, and
 * WaitForLayout polls until the layout has a size. afterFirstLayout then creates the activity BA
 * and raises the globals, activity_create and activity_resume events, and later Android callbacks
 * are forwarded as events or hooks through processBA. Static subs reach the live instance through
 * mostCurrent, so they only work while it is set. The game half configures a stepgame in
 * _activity_create with Event "GameTrial", matching _gametrial, which clears the grid, draws one
 * trial and labels the buttons.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class attentionlevel1 extends Activity implements B4AActivity{
  /**
   * Instance that was last created or resumed; onPause sets it to null unless dontPause is set,
   * and every static sub below reads instance fields through it.
   */
  public static attentionlevel1 mostCurrent;
	/**
	 * Created only by the first onCreate in the process and reused by later instances, which is
	 * why static fields such as _currentpatt survive the activity being recreated.
	 */
	public static BA processBA;
    BALayout layout;
    /**
     * Reset to false in each onCreate and set to true by WaitForLayout once the layout has a
     * width, so afterFirstLayout runs once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised; passed to that event as
     * its first-time flag.
     */
    static boolean isFirst = true;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    private static boolean processGlobalsRun;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set by onPause when the activity is not finishing; the next onCreate that finds processBA
     * already built finishes that instance if it is not the new one.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds the process-wide BA from the application context, loads its
		// subs and records the screen density for later size scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.attentionlevel1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (attentionlevel1).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and fullscreen
		// choices come before the layout is set.
		if (!includeTitle) {
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
// Drops the reference to the previous instance's BA so nothing reaches it before afterFirstLayout
// publishes the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the first 5 ms poll is posted here only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
	 * measured pixel size and runs afterFirstLayout; it stops early if that already happened or no
	 * instance is current.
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
	 * Ignored for a stale instance. The order is: create and publish the activity BA, reset view
	 * ids, wrap the activity, raise shell events in shell mode, run process globals, then run
	 * _globals, then activity_create, then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.attentionlevel1");
        
        // Published as a weak reference so the process BA does not keep this activity alive after
        // it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.attentionlevel1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (attentionlevel1) Create " + (isFirst ? "(first time)" : "") + " **");
		
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because activity_create runs app code during which this instance may stop
		// being current; in that case no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (attentionlevel1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and later so the options menu is rebuilt with any
        // items added during activity_create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    /**
     * Items are only collected here and turned into real menu entries in onCreateOptionsMenu.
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
            // The action-bar home button is enabled only when the app defines
            // activity_actionbarhomeclick; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false with no collected items means no options menu is shown.
        if (menuItems == null)
			return false;
        for (B4AMenuItem mi : menuItems) {
            android.view.MenuItem menuItem = menu.add(mi.title);
            if (mi.drawable != null)
                menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // Places the item in the action bar when its addToBar flag is set; the
				        // reflective call is made only on API 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, so an item with event name "Save" raises
            // "save_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // A click on the fixed home item id raises activity_actionbarhomeclick and is consumed;
      // every other item is left to the base class.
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
    // The hook's result is ignored, and the menu is always shown.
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
       // The focus event is raised only when the app defines the sub, with the new focus state as
       // its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI with the clicked item's title as the sender.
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
     * _activity_create stores this class as the game's CallingObject, and _activity_pause stores
     * its string form in starter._lastactivityname.
     */
    public static Class<?> getObject() {
		return attentionlevel1.class;
	}
	/**
	 * Caches the subExists lookups per instance; null means the lookup has not been done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handled in a posted
			// HandleKeyDelayed. Other keys are handled synchronously and fall through to the base
			// class when the event does not consume them.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. A false result for any other key returns false, so onKeyDown
		 * passes it to super.
		 */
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As for key-down: a null or true result from activity_keyup consumes the key, and
			// anything else goes to the base class.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // Skipped when creation has not reached afterFirstLayout, because _activity is still null,
        // or when this is a stale instance.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (attentionlevel1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (attentionlevel1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent; with dontPause both
        // are left as they were.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing instance is not remembered, so the next onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the reference, even if it was not the one stored.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        // mostCurrent is set at once so static subs work again, but the resume event is posted to
        // run after onResume returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still mostCurrent when it
     * runs; a pause in between makes it do nothing.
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
            BA.LogInfo("** Activity (attentionlevel1) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    /**
     * Raises the "globals" event, which runs _globals to rebuild this activity's instance fields
     * on every creation.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission. A grant result of 0 is Android's
		// PERMISSION_GRANTED, so results {0, -1} give (perm0, true) and then (perm1, false).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);	
        }
			
	}
	public static void initializeProcessGlobals() {
		try {
			// Runs the process globals of the package's main class through reflection; any failure
			// is rethrown unchecked, which aborts creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Index into _patterns of the pattern being shown; it is kept between trials so a new block
 * redraws the same layout.
 */
public static int _currentpatt = 0;
public anywheresoftware.b4a.objects.collections.List _patterns = null;
public anywheresoftware.b4a.objects.collections.List _arrows = null;
/**
 * Index 0 to 3 into the current arrow set for the centre arrow; _gametrial also passes it, plus
 * one, as the correct button.
 */
public static int _centerdir = 0;
/**
 * Index 0 to 3 into the current arrow set for the surrounding arrows.
 */
public static int _otherdir = 0;
/**
 * Index of the arrow set used to draw the grid; it is drawn only from the sets before the last
 * one.
 */
public static int _arrowtype = 0;
/**
 * Both arrays hold four placeholder characters from _process_globals until the first trial that is
 * not a new block fills them with list entries.
 */
public static char[] _currarrows = null;
public static char[] _responsearrows = null;
/**
 * A 5x5 grid whose first index is the column, the horizontal position in _add_labels, and whose
 * second is the row; cell [2][2] is the centre.
 */
public anywheresoftware.b4a.objects.LabelWrapper[][] _lblstimuli = null;
/**
 * Replaced by a fresh stepgame in every _globals, so each new activity starts with a new game
 * object.
 */
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// Runs on every create because _globals has just replaced the pattern and arrow lists with new,
// empty ones.
_initpatternsandarrows();
// Options are configured only on the first create or when _game does not report itself
// initialised; _globals assigns a new stepgame on every create.
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.FirstTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (144),(int) (255));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = getObject();
mostCurrent._gameoptions.CallingActivityName = "ATTENTIONLEVEL1";
mostCurrent._gameoptions.GameName = "Attention Training";
mostCurrent._gameoptions.TopScoresString = "ATTENTION";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (4);
mostCurrent._gameoptions.TextSize = (int) (25);
mostCurrent._gameoptions.NumConditions = (int) (4);
mostCurrent._gameoptions.GameTime = (int) (120);
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (200);
mostCurrent._gameoptions.FeedbackMs = (int) (300);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.PersistViews = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.FirstTime = _firsttime;
mostCurrent._gameoptions.WithMessageArea = anywheresoftware.b4a.keywords.Common.True;
// The options go through starter._db._get_game_colors, and the returned object replaces them, so
// any colours it sets are applied on top of the values set above.
mostCurrent._gameoptions = starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.HowToText = starter._db._getvalhowto(BA.NumberToString(1));
// Must come last, because the game receives the fully built options object, including the how-to
// text looked up with key "1".
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The game's answer becomes the consume decision in HandleKeyDelayed.runDirectly, so false on Back
// finishes the activity.
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The activity name is recorded in starter before the game handles the pause.
starter._lastactivityname = BA.ObjectToString(getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Builds a square grid of 25 labels centred in the game's stimuli panel and stores them in
 * _lblstimuli. Example: a 1080x1600 px panel at density 3 gives a square side of 1080-60 = 1020, a
 * left margin of 30, a top margin of 290 and cells of 204 px.
 */
public static String  _add_labels() throws Exception{
int _numrows = 0;
int _numcols = 0;
int _width = 0;
int _height = 0;
int _sideborder = 0;
int _topborder = 0;
int _labelwidth = 0;
int _leftmargin = 0;
int _topmargin = 0;
int _left = 0;
int _top = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_numrows = 0;
_numcols = 0;
_width = 0;
_height = 0;
_sideborder = 0;
_topborder = 0;
_labelwidth = 0;
_leftmargin = 0;
_topmargin = 0;
_left = 0;
_top = 0;
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
misc._logm(mostCurrent.activityBA,"adding labels");
_width = (int) (mostCurrent._game._panels.StimuliPanel.getWidth());
_height = (int) (mostCurrent._game._panels.StimuliPanel.getHeight());
_sideborder = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_topborder = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// the 5x5 grid is a square fitted to the smaller panel side
if (_width<_height) { 
_labelwidth = (int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));}
else {
_labelwidth = (int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));};
// The margins centre the square along both sides; integer truncation can leave the grid one pixel
// off centre.
_leftmargin = (int) ((_width-_labelwidth)/(double)2);
_topmargin = (int) ((_height-_labelwidth)/(double)2);
// Integer division, so the grid can be up to 4 px narrower than the square; for example, 1022/5
// gives cells of 204.
_labelwidth = (int) (_labelwidth/(double)5);
{
final int step15 = 1;
final int limit15 = (int) (4);
_numcols = (int) (0) ;
// The outer loop walks columns and the inner loop walks rows, so the label at column c and row r
// sits at leftmargin+c*cell, topmargin+r*cell.
for (;_numcols <= limit15 ;_numcols = _numcols + step15 ) {
{
final int step16 = 1;
final int limit16 = (int) (4);
_numrows = (int) (0) ;
for (;_numrows <= limit16 ;_numrows = _numrows + step16 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_left = (int) (_leftmargin+(_numcols*_labelwidth));
_top = (int) (_topmargin+(_numrows*_labelwidth));
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_lbl.getObject()),_left,_top,_labelwidth,_labelwidth);
_lbl.setTextColor(misc._getcolortext(mostCurrent.activityBA));
mostCurrent._lblstimuli[_numcols][_numrows] = _lbl;
// Wrapped as a B4XView only so its text can be centred both ways before the font is sized for the
// cell.
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._lblstimuli[_numcols][_numrows].getObject()));
_v.SetTextAlignment("CENTER","CENTER");
labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblstimuli[_numcols][_numrows]," ");
 }
};
 }
};
return "";
}
/**
 * Blanks all 25 cells, because _fill_pattern writes only its own cells and old arrows would
 * otherwise stay visible; it relies on the labels built by _add_labels.
 */
public static String  _clear_labels() throws Exception{
int _numcols = 0;
int _numrows = 0;
_numcols = 0;
_numrows = 0;
{
final int step2 = 1;
final int limit2 = (int) (4);
_numcols = (int) (0) ;
for (;_numcols <= limit2 ;_numcols = _numcols + step2 ) {
{
final int step3 = 1;
final int limit3 = (int) (4);
_numrows = (int) (0) ;
for (;_numrows <= limit3 ;_numrows = _numrows + step3 ) {
mostCurrent._lblstimuli[_numcols][_numrows].setText(BA.ObjectToCharSequence(""));
 }
};
 }
};
return "";
}
public static String  _close_activity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _createstimuliviews(boolean _newtrial) throws Exception{
// Existing labels are removed first, so rebuilding after a size change does not stack a second
// grid on the panel.
panelhelper._removelabelsfrompanel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._game._panels.StimuliPanel.getObject())));
mostCurrent._game._setmessage("Which way is the center arrow pointing?",mostCurrent._game._configdata.BackColor,mostCurrent._game._configdata.ButtonColor);
_add_labels();
return "";
}
/**
 * Writes _sym into each cell listed by pattern _currpatt. For example, "2,0;2,1;2,3;2,4" splits on
 * ';' and then ',' into the cells [2][0], [2][1], [2][3] and [2][4]. The numbers are parsed as
 * doubles and truncated, so a malformed entry throws.
 */
public static String  _fill_pattern(int _currpatt,char _sym) throws Exception{
anywheresoftware.b4a.objects.collections.List _plist = null;
int _j = 0;
int _row = 0;
int _col = 0;
_plist = new anywheresoftware.b4a.objects.collections.List();
_row = 0;
_col = 0;
_j = 0;
misc._logm(mostCurrent.activityBA,"filling pattern");
_plist.Initialize();
_plist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._patterns.Get(_currpatt)))));
{
final int step3 = 1;
final int limit3 = (int) (_plist.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_row = (int) Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_plist.Get(_j)))[(int) (0)]);
_col = (int) Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_plist.Get(_j)))[(int) (1)]);
mostCurrent._lblstimuli[_row][_col].setText(BA.ObjectToCharSequence(_sym));
 }
};
return "";
}
/**
 * Draws one trial. When _newblock is true, no new random values are drawn and the previous
 * pattern, directions and arrow sets are drawn again.
 */
public static String  _gametrial(int _numadapt,boolean _newblock) throws Exception{
misc._logm(mostCurrent.activityBA,"in game trial");
_clear_labels();
if (anywheresoftware.b4a.keywords.Common.Not(_newblock)) { 
// Rnd excludes its upper bound, so with seven patterns this picks an index from 0 to 6.
_currentpatt = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._patterns.getSize());
// direction of the surrounding arrows
_otherdir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
// Half the time the centre direction is drawn on its own, and it can still match by chance, so it
// matches the surrounding arrows with probability 0.5 + 0.5*0.25 = 0.625.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
_centerdir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
 }else {
_centerdir = _otherdir;
 };
// the last arrow set is kept for the response buttons
_arrowtype = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._arrows.getSize()-1));
_currarrows = (char[])(mostCurrent._arrows.Get(_arrowtype));
_responsearrows = (char[])(mostCurrent._arrows.Get((int) (mostCurrent._arrows.getSize()-1)));
 };
// The pattern is filled before the centre is written, so the centre cell always shows the centre
// arrow; none of the seven patterns lists 2,2.
_fill_pattern(_currentpatt,_currarrows[_otherdir]);
mostCurrent._lblstimuli[(int) (2)][(int) (2)].setText(BA.ObjectToCharSequence(_currarrows[_centerdir]));
// After a wrong answer the centre arrow is drawn in red; otherwise it uses the normal text colour.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._ongoinggameinfo.LastCorrect)) { 
mostCurrent._lblstimuli[(int) (2)][(int) (2)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0)));
 }else {
mostCurrent._lblstimuli[(int) (2)][(int) (2)].setTextColor(misc._getcolortext(mostCurrent.activityBA));
 };
// The buttons receive entries 0, 3, 1 and 2 of the response set, which in its left, down, up,
// right order means left, right, down, up.
mostCurrent._game._set4buttontextfontawesome(BA.ObjectToString(_responsearrows[(int) (0)]),BA.ObjectToString(_responsearrows[(int) (3)]),BA.ObjectToString(_responsearrows[(int) (1)]),BA.ObjectToString(_responsearrows[(int) (2)]));
// The correct button is given one-based: a _centerdir of 3, which is right in set order, becomes
// 4.
mostCurrent._game._setcorrect4button(_centerdir+1);
return "";
}
/**
 * Runs once per activity creation through initializeGlobals. It creates empty lists, a 5x5 grid of
 * uninitialised label wrappers that _add_labels later replaces, and a new game with new options.
 */
public static String  _globals() throws Exception{
mostCurrent._patterns = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._arrows = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblstimuli = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)][];
{
int d0 = mostCurrent._lblstimuli.length;
int d1 = (int) (5);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblstimuli[i0] = new anywheresoftware.b4a.objects.LabelWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._lblstimuli[i0][i1] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
}
;
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
return "";
}
public static String  _initpatternsandarrows() throws Exception{
// grid cells of the surrounding arrows, as "x,y" pairs separated by ';'
mostCurrent._patterns.Initialize();
mostCurrent._patterns.Add((Object)("2,0;2,1;2,3;2,4"));
mostCurrent._patterns.Add((Object)("0,2;1,2;3,2;4,2"));
mostCurrent._patterns.Add((Object)("2,0;2,1;2,3;2,4;0,2;1,2;3,2;4,2"));
mostCurrent._patterns.Add((Object)("0,0;1,1;1,3;0,4"));
mostCurrent._patterns.Add((Object)("4,0;3,1;3,3;4,4"));
mostCurrent._patterns.Add((Object)("0,0;1,1;3,1;4,0"));
mostCurrent._patterns.Add((Object)("0,4;1,3;3,3;4,4"));
// each arrow set is ordered left, down, up, right
mostCurrent._arrows.Initialize();
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8592)),anywheresoftware.b4a.keywords.Common.Chr((int) (8595)),anywheresoftware.b4a.keywords.Common.Chr((int) (8593)),anywheresoftware.b4a.keywords.Common.Chr((int) (8594))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8647)),anywheresoftware.b4a.keywords.Common.Chr((int) (8650)),anywheresoftware.b4a.keywords.Common.Chr((int) (8648)),anywheresoftware.b4a.keywords.Common.Chr((int) (8649))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8606)),anywheresoftware.b4a.keywords.Common.Chr((int) (8609)),anywheresoftware.b4a.keywords.Common.Chr((int) (8607)),anywheresoftware.b4a.keywords.Common.Chr((int) (8608))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8612)),anywheresoftware.b4a.keywords.Common.Chr((int) (8615)),anywheresoftware.b4a.keywords.Common.Chr((int) (8613)),anywheresoftware.b4a.keywords.Common.Chr((int) (8614))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8656)),anywheresoftware.b4a.keywords.Common.Chr((int) (8659)),anywheresoftware.b4a.keywords.Common.Chr((int) (8657)),anywheresoftware.b4a.keywords.Common.Chr((int) (8658))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8672)),anywheresoftware.b4a.keywords.Common.Chr((int) (8675)),anywheresoftware.b4a.keywords.Common.Chr((int) (8673)),anywheresoftware.b4a.keywords.Common.Chr((int) (8674))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (8678)),anywheresoftware.b4a.keywords.Common.Chr((int) (8681)),anywheresoftware.b4a.keywords.Common.Chr((int) (8679)),anywheresoftware.b4a.keywords.Common.Chr((int) (8680))}));
mostCurrent._arrows.Add((Object)(new char[]{anywheresoftware.b4a.keywords.Common.Chr((int) (61700)),anywheresoftware.b4a.keywords.Common.Chr((int) (61702)),anywheresoftware.b4a.keywords.Common.Chr((int) (61701)),anywheresoftware.b4a.keywords.Common.Chr((int) (61703))}));
return "";
}
/**
 * Runs once per process; the two four-element char arrays are placeholders until a trial picks
 * real arrow sets from the list.
 */
public static String  _process_globals() throws Exception{
_currentpatt = 0;
_centerdir = 0;
_otherdir = 0;
_arrowtype = 0;
_currarrows = new char[(int) (4)];
_responsearrows = new char[(int) (4)];
return "";
}
}
