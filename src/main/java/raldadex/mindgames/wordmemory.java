/*
 * Runs a word recognition memory game on Android: it shows thirty study words in three grids of
 * ten, then asks sixty yes/no questions about whether each word was in the list. The stepgame
 * engine hosts the game. The lower half of the class connects Android lifecycle callbacks to the
 * BA event runtime. onCreate waits for the first layout, then raises globals, activity_create and
 * activity_resume, and key, menu, pause and permission callbacks are passed on as named events.
 * The game subs share static lists and one timer and reach everything else through mostCurrent, so
 * they work only while an instance is current. Play runs from ongamestart through setup_stimuli
 * and create_word_list, then show_word_list for phases 0 to 2 driven by the mtimer ticks, then
 * get_response for each recognition trial, with ExtraNum1 recording the phase and failed checks
 * ending in abortinvalidwordsession.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the word memory game; its static fields outlive any single instance, so a
 * recreated activity sees the lists, timer and settings map of the one before it.
 */
public class wordmemory extends SafeAreaActivity implements B4AActivity{
	/**
	 * Points at the instance that may receive events: it is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set. Every game sub below reads the engine and views
	 * through it, so those subs fail while it is null.
	 */
	public static wordmemory mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a real size;
	 * until then WaitForLayout keeps polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime, built once by the first onCreate and reused by every later
	 * instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Game settings read from the database for WORDMEMORY; the subs below read its topbgcolor and
     * nextbuttoncolor entries, prefixed with "#", as colors.
     */
    public static Map _gameoptionmap;
    public static List _genlist;
    /**
     * The thirty study words in display order; phase p shows entries p*10 to p*10+9.
     */
    public static List _memlist;
    /**
     * Single timer reused by all three study phases; show_word_list re-initializes it with a
     * different event prefix per phase, so only one countdown runs at a time.
     */
    public static Timer _memtimer;
    /**
     * The sixty words of the recognition part in shuffled order, half taken from the study list
     * and half distractors.
     */
    public static List _recoglist;
    /**
     * The thirty distractor words that were never shown during study.
     */
    public static List _rlist;
    public static List _triallist;
    /**
     * Pool of sampled words that create_word_list draws from; each word is removed as it is taken,
     * so no word is picked twice.
     */
    public static List _worddat;
    public static boolean _wronganswer;
    public Common __c = null;
/**
 * Game engine that receives the options built in activity_create; the options name GameTrial as
 * the event, which matches _gametrial below.
 */
public stepgame _game = null;
public stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmsgbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstimuli = null;
/**
 * Grid of word tiles, rebuilt for each study phase by show_word_list.
 */
public gridresponse _gr = null;
/**
 * Label that shows the current recognition word; get_response writes to it after loading the
 * quotescreen_nomsg layout into the stimuli panel.
 */
public autotextsizelabel _lblstimuli = null;
public dateutils _dateutils = null;
/**
 * Fields typed as the app's other modules; the game subs below reach starter, misc, globalvars,
 * colorsextra, gamefiles and panelhelper through these.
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
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.blockorder _blockorder = null;
public raldadex.mindgames.objectswap _objectswap = null;
public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;

 /**
  * Polls every 5 ms until the activity layout has been measured. It then fixes the layout params
  * to the measured size and runs afterFirstLayout once. It stops if that has already happened or
  * if no instance is current.
  */
 static class WaitForLayout implements Runnable {
	 @Override
	 public void run() {
	     if (afterFirstLayout || mostCurrent == null)
	         return;
	     // A width of 0 means the view has not been laid out yet, so the check is posted again
	     // instead of building the activity against a zero-size layout.
	     if (mostCurrent.layout.getWidth() == 0) {
	         BA.handler.postDelayed(this, 5);
	         return;
	     }
	     // Pinning the measured height and width keeps the layout from resizing itself after the
	     // activity views are built on it.
	     mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
	     mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
	     afterFirstLayout = true;
	     mostCurrent.afterFirstLayout();
	 }
}
    @Override
	 public void onCreate(android.os.Bundle savedInstanceState) {
        // mostCurrent is set straight after the super call so that WaitForLayout and the lifecycle
        // guards treat this instance as the live one.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first creation in the process builds processBA, loads its sub table and records the
        // display density; later creations reuse it and instead close a leftover paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.wordmemory");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wordmemory).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout has raised activity_create, so
        // events are not delivered to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
  		}
        
        // Clears the shared activity reference so nothing reaches a previous instance's BA until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // The layout wait is handed to the starter helper, and it is posted here only when
        // startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the per-activity BA on the measured layout, then raises globals, activity_create and
	 * activity_resume in that order. It returns early if a newer instance became current while the
	 * layout wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.wordmemory");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.wordmemory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must be in place before activity_create runs,
        // because create reads _game, _gameoptions and the static lists they allocate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wordmemory) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code that can finish or replace this activity, so the
		// current-instance check is repeated before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wordmemory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and above; any failure
        // is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items added by app code, creating the list on first use; onCreateOptionsMenu
	 * turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists. It then
	 * lets a hook take over the menu. Otherwise it adds each collected item with its icon and
	 * click listener. It returns false when no items were ever added, so no menu is shown.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is Android's
				        // SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go to the action bar
				        // only when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's culture so that a title-cased event
			// name still matches its lowercase sub name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id is turned into the activity_actionbarhomeclick event; every other item
    // goes to the default handling.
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
 * The focus change is raised only when an activity_windowfocuschanged sub exists, which avoids an
 * event for every focus change in activities without one.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName_click with the item title as sender, and always reports the click as
	 * handled.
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
     * Class token that the game passes as CallingObject, stores as the last activity name and uses
     * as the grid's event target.
     */
    public static Class<?> getObject() {
		return wordmemory.class;
	}
	/**
	 * Cached results of the sub lookups, null until the first key event; after that subExists is
	 * not called again for each key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the first chance at the key. When an activity_keypress sub exists, Back on API
	 * 18 and above is consumed at once and handled later through a posted HandleKeyDelayed. Other
	 * keys are handled immediately, and unconsumed keys fall through to the default behaviour.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Raises activity_keypress and treats a null or true result as consumed. A false result
		 * for Back finishes the activity. A false result for any other key returns false so the
		 * system handles it.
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
    /**
     * Raises activity_keyup only when that sub exists; a null or true result consumes the key, and
     * anything else goes to the default handling.
     */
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
		// Storing the new intent means later getIntent calls return it instead of the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that never finished its first layout or is no longer current.
     * Otherwise it dismisses message boxes and raises activity_pause with isFinishing as
     * UserClosed. Unless dontPause is set, it then marks the runtime paused and clears
     * mostCurrent. An instance that is not finishing is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (wordmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (wordmemory) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here stops a later onCreate from finishing an activity that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // onResume claims mostCurrent again so that the ResumeMessage check below accepts this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume so that activity_resume runs after the current message; it does nothing
     * if another instance has become current, or none is current, by the time it runs.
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
            BA.LogInfo("** Activity (wordmemory) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to the runtime's onActivityResult first; the hook then receives only the
	 * request and result codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and gives this instance a fresh engine,
	 * options and view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// Raises one activity_permissionresult event per permission, with true only when its grant result
// is 0, Android's PERMISSION_GRANTED.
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
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown unchecked, so a missing or broken main class stops the activity's creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}

/**
 * Shared exit for every failed check in this file: it stops the study timer, shows a translated
 * "Error" toast and asks the engine to abort the game.
 */
public static String  _abortinvalidwordsession() throws Exception{
_ongamepause();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate /*String*/ ("Error")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._abortgame /*String*/ ();
return "";
}
/**
 * Finishes at once when globalvars runcount is 0, or, after a toast, when the current language has
 * no WORDMEMORY support. Otherwise it fills the engine options when this is the first time or the
 * engine is not yet initialized. The options set 60 trials, a maximum score of 60, two answer
 * buttons and a sequence counter without a time limit.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("197197826","WordMemory Activity_Create(FirstTime="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_firsttime)),mostCurrent._colorsextra._deeppink /*int*/ );
if (mostCurrent._globalvars._runcount /*int*/ ==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage /*boolean*/ ("WORDMEMORY"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate /*String*/ ("This game is not available in the selected language. Choose another game or change the language in Settings.")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
if (true) return "";
 };
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor /*int*/  = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (117),(int) (0),(int) (95));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = wordmemory.getObject();
mostCurrent._gameoptions.CallingActivityName /*String*/  = "WORDMEMORY";
mostCurrent._gameoptions.GameName /*String*/  = "Word Memory Level 1";
mostCurrent._gameoptions.TopScoresString /*String*/  = "WORDMEMORY";
mostCurrent._gameoptions.WithTime /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._gameoptions.WithSequence /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons /*int*/  = (int) (2);
mostCurrent._gameoptions.TopWhite /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize /*int*/  = (int) (20);
mostCurrent._gameoptions.DarkButtonText /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.WithTextShadow /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions /*int*/  = (int) (2);
mostCurrent._gameoptions.Event /*String*/  = "GameTrial";
mostCurrent._gameoptions.ISIMs /*int*/  = (int) (10);
mostCurrent._gameoptions.FeedbackMs /*int*/  = (int) (100);
mostCurrent._gameoptions.IncorrectDecrement /*int*/  = (int) (0);
mostCurrent._gameoptions.FirstTime /*boolean*/  = _firsttime;
mostCurrent._gameoptions.TrialCount /*int*/  = (int) (60);
mostCurrent._gameoptions.MaxScore /*int*/  = (int) (60);
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"MFhowto");
// The how-to text is looked up by the number 6 in the database.
mostCurrent._gameoptions.HowToText /*String*/  = mostCurrent._starter._db._getvalhowto /*String*/ (BA.NumberToString(6));
// get_game_colors returns the options object that is used from here on, so it runs after every
// field above is set and before the engine is initialized with it.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors /*stepgame._gamedatainfo*/ (mostCurrent._gameoptions);
_gameoptionmap = mostCurrent._starter._db._get_game_settings /*anywheresoftware.b4a.objects.collections.Map*/ ("WORDMEMORY");
// The engine is initialized with the finished options before cancontinueinitialization is called.
mostCurrent._game._initialize /*String*/ (mostCurrent.activityBA,mostCurrent._gameoptions);
mostCurrent._game._cancontinueinitialization /*String*/ ();
 };
return "";
}
/**
 * Before the engine is initialized this returns False; HandleKeyDelayed.runDirectly then finishes
 * the activity on Back and lets other keys through. Afterwards the engine decides.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return mostCurrent._game._activitykeypress /*boolean*/ (_keycode);
return false;
}
/**
 * Records this screen as the last activity, stops the study countdown, and forwards the pause to
 * the engine only if it was initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("197328897","WordMemory AP(UserClosed="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_userclosed)),mostCurrent._colorsextra._deeppink /*int*/ );
mostCurrent._starter._lastactivityname /*String*/  = BA.ObjectToString(wordmemory.getObject());
_ongamepause();
if (mostCurrent._game.IsInitialized()) { 
mostCurrent._game._activitypause /*String*/ (_userclosed);};
return "";
}
/**
 * Repeats the run count and language checks of activity_create, but finishes without a toast;
 * otherwise it forwards the resume to the engine.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._globalvars._runcount /*int*/ ==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage /*boolean*/ ("WORDMEMORY"))) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.LogImpl("197263369","WordMemory AR",mostCurrent._colorsextra._deeppink /*int*/ );
mostCurrent._game._activityresume /*String*/ ();
return "";
}
/**
 * Adds a word to List3 only if it is not already there, so List3 never holds duplicates.
 */
public static String  _add_response(String _pstimuli) throws Exception{
if (mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_pstimuli))>-1) { 
if (true) return "";
 };
mostCurrent._game._extralistinfo.List3.Add((Object)(_pstimuli));
return "";
}
public static String  _beforeinterstimulusinterval() throws Exception{
return "";
}
/**
 * Fills the study list and the shuffled recognition list, either from the engine's localized
 * payload or from the language's asset word file. When the engine uses localized lists it returns
 * after the load, whether or not the load succeeded. A language number of -1 aborts before any
 * file is read.
 */
public static String  _create_word_list() throws Exception{
int _index = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _temp = null;
if (mostCurrent._game._useslocalizedrawmemory /*boolean*/ ()) { 
if (anywheresoftware.b4a.keywords.Common.Not(_loadlocalizedwordlists())) { 
_abortinvalidwordsession();};
if (true) return "";
 };
if (mostCurrent._starter._db._langno /*int*/ ==-1) { 
_abortinvalidwordsession();
if (true) return "";
 };
// The pool is set empty before loading, so if rand_sample_file throws, the pool stays empty and
// fails the size check below instead of keeping old words.
_worddat.Initialize();
try { 
// Requests 74 words (30+30+10+4) from the asset file named list plus the language number and .txt.
_worddat = mostCurrent._gamefiles._rand_sample_file /*anywheresoftware.b4a.objects.collections.List*/ (mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list"+BA.NumberToString(mostCurrent._starter._db._langno /*int*/ )+".txt",(int) (30+30+10+4));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"WordMemory create_word_list load failed: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
_memlist.Initialize();
_rlist.Initialize();
// At least 60 words are needed, 30 to study and 30 distractors. Any shortfall, including a failed
// load, ends the session without a score.
if (_worddat.getSize()<60) { 
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"WordMemory corpus could not supply the complete round.");
_abortinvalidwordsession();
if (true) return "";
 };
{
final int step23 = 1;
final int limit23 = (int) (30);
// Each of the 30 passes removes a random study word and then one distractor, so the two lists
// never share a word. Rnd's upper bound is exclusive, so the index is always inside the pool.
for (_i = (int) (1); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
_memlist.Add(_worddat.Get(_index));
_worddat.RemoveAt(_index);
// the removed word was the last one, so pick a new index for the distractor
if (_index+1>_worddat.getSize()) { 
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_worddat.getSize());
 };
// Because the study word was just removed, the same index now holds the word that followed it. For
// example, picking index 5 in a pool of 74 takes the former sixth-position word as the study word
// and the former seventh as the distractor.
_rlist.Add(_worddat.Get(_index));
_worddat.RemoveAt(_index);
 }
};
// Interleaves the two lists into a 60-entry list, one study word then one distractor per pass.
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.Initialize();
{
final int step29 = 1;
final int limit29 = (int) (29);
for (_i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
_temp.Add(_memlist.Get(_i));
_temp.Add(_rlist.Get(_i));
 }
};
// Draws all 60 entries at random without replacement, so the recognition order is shuffled while
// keeping exactly 30 studied and 30 new words.
_recoglist.Initialize();
{
final int step34 = 1;
final int limit34 = (int) (59);
for (_i = (int) (0); (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = ((int)(0 + _i + step34)) ) {
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_temp.getSize());
_recoglist.Add(_temp.Get(_index));
_temp.RemoveAt(_index);
 }
};
// The engine's extra lists are set to these same list objects, so get_response and ensurewordlists
// read the words chosen here.
mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/  = _memlist;
mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/  = _recoglist;
return "";
}
/**
 * Returns true only when both engine lists exist with exactly 30 study words and 60 recognition
 * words. The requested study count must also be between 0 and 30 and the response count exactly
 * 60. show_word_list passes 10, 20 or 30, and get_response passes 30.
 */
public static boolean  _ensurewordlists(int _expectedstudycount,int _expectedresponsecount) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._extralistinfo.List1.IsInitialized /*boolean*/ ())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._extralistinfo.List2.IsInitialized /*boolean*/ ())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return mostCurrent._game._extralistinfo.List1.getSize()==30 && mostCurrent._game._extralistinfo.List2.getSize()==60 && _expectedstudycount>=0 && _expectedstudycount<=30 && _expectedresponsecount==60;
return false;
}
public static String  _gametrial(int _trialnumber,boolean _resumedgame) throws Exception{
// ExtraNum1 holds the study phase (0 to 2), or 4 once the recognition part has started
if (_trialnumber>0 && mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ !=4) { 
_abortinvalidwordsession();
if (true) return "";
 };
// Negative trial numbers and phase values outside 0 to 4, or equal to 3, are rejected. For
// example, trial 0 with phase 1 shows study grid 1, while trial 7 with phase 4 asks recognition
// question CurrentTrial.
if (_trialnumber<0 || mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ <0 || mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ >4 || mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ==3) { 
_abortinvalidwordsession();
if (true) return "";
 };
// A fresh trial starts with an empty List3, but a resumed trial keeps the responses collected
// before the pause.
if (anywheresoftware.b4a.keywords.Common.Not(_resumedgame)) { 
mostCurrent._game._extralistinfo.List3.Initialize();
 };
if (_trialnumber==0 && mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ <4) { 
_show_word_list((int) (mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ ),_resumedgame);
 }else {
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"should show recall trial");
_get_response(_resumedgame);
 };
return "";
}
/**
 * Shows recognition word number CurrentTrial from List2 with Yes and No buttons. Button 1 is
 * marked correct when the word appears in the study list and button 2 when it does not. For
 * example, a studied word shown at CurrentTrial 0 is displayed as sequence 1, and Yes is the
 * correct answer.
 */
public static String  _get_response(boolean _resumedgame) throws Exception{
mostCurrent._panelhelper._removelabelsfrompanel /*String*/ (mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._game._panels.StimuliPanel.getObject()));
mostCurrent._game._setmessage /*String*/ ("Was this word in the list?",(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor"))))),anywheresoftware.b4a.keywords.Common.Colors.White);
if (anywheresoftware.b4a.keywords.Common.Not(_ensurewordlists((int) (30),(int) (60)))) { 
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"WordMemory saved response lists are incomplete. Aborting without a score.");
_abortinvalidwordsession();
if (true) return "";
 };
// CurrentTrial must index into the 60 recognition words; a value of 60 or more, or below 0, is
// logged and aborts the session.
if (mostCurrent._game._ongoinggameinfo.CurrentTrial /*int*/ >=0 && mostCurrent._game._ongoinggameinfo.CurrentTrial /*int*/ <mostCurrent._game._extralistinfo.List2.getSize()) { 
mostCurrent._game._panels.StimuliPanel.LoadLayout("quotescreen_nomsg",mostCurrent.activityBA);
mostCurrent._game._set_sequence /*String*/ ((int) (mostCurrent._game._ongoinggameinfo.CurrentTrial /*int*/ +1));
mostCurrent._lblstimuli._getbaselabel /*anywheresoftware.b4a.objects.B4XViewWrapper*/ ().setTextColor(mostCurrent._misc._getcolortext /*int*/ (mostCurrent.activityBA));
mostCurrent._lblstimuli._settext /*String*/ (mostCurrent._game._extralistinfo.List2.Get(mostCurrent._game._ongoinggameinfo.CurrentTrial /*int*/ ));
mostCurrent._game._setadjustfeedback /*String*/ ();
mostCurrent._game._set2buttontext /*String*/ (mostCurrent._starter._db._translate /*String*/ ("Yes"),mostCurrent._starter._db._translate /*String*/ ("No"));
if (mostCurrent._game._extralistinfo.List1.IndexOf((Object)(mostCurrent._game._extralistinfo.List2.Get(mostCurrent._game._ongoinggameinfo.CurrentTrial /*int*/ )))>-1) { 
mostCurrent._game._setcorrect2button /*String*/ ((int) (1));
 }else {
mostCurrent._game._setcorrect2button /*String*/ ((int) (2));
 };
 }else {
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"WordMemory current trial out of range: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._ongoinggameinfo.CurrentTrial /*int*/ ))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._game._extralistinfo.List2.getSize())));
_abortinvalidwordsession();
};
return "";
}
/**
 * Runs through the globals event on each new instance, so every activity gets its own fresh
 * engine, options and view wrappers while the static lists carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new stepgame();
mostCurrent._gameoptions = new stepgame._gamedatainfo();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gr = new gridresponse();
mostCurrent._lblstimuli = new autotextsizelabel();
return "";
}
/**
 * Takes the study and recognition lists from the engine's localized payload. It accepts them only
 * when status is SAMPLED, list1 has 30 entries, list2 has 60 and every entry is a string. Any
 * exception, such as a missing status value, is caught and returns false, which leads
 * create_word_list to abort.
 */
public static boolean  _loadlocalizedwordlists() throws Exception{
anywheresoftware.b4a.objects.collections.Map _payload = null;
anywheresoftware.b4a.objects.collections.List _tmplist1 = null;
anywheresoftware.b4a.objects.collections.List _tmplist2 = null;
int _i = 0;
try { 
_payload = new anywheresoftware.b4a.objects.collections.Map();
_payload = mostCurrent._game._localizedmemorylists /*anywheresoftware.b4a.objects.collections.Map*/ ();
if ((_payload.Get((Object)("status"))).equals((Object)("SAMPLED")) == false) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_tmplist1 = new anywheresoftware.b4a.objects.collections.List();
_tmplist1 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_payload.Get((Object)("list1"))));
_tmplist2 = new anywheresoftware.b4a.objects.collections.List();
_tmplist2 = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_payload.Get((Object)("list2"))));
if (_tmplist1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _tmplist2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _tmplist1.getSize()!=30 || _tmplist2.getSize()!=60) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// every entry of both lists has to be a string
{
final int step12 = 1;
final int limit12 = (int) (_tmplist1.getSize()-1);
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
// An entry counts as a string when its type name matches the type name of a string literal.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.GetType(_tmplist1.Get(_i)).equals(anywheresoftware.b4a.keywords.Common.GetType((Object)("")))) == anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_tmplist2.getSize()-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.GetType(_tmplist2.Get(_i)).equals(anywheresoftware.b4a.keywords.Common.GetType((Object)("")))) == anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
// The lists are stored only after every check has passed, so a rejected payload leaves the
// previous lists in place; the distractor list is not filled on this path.
_memlist = _tmplist1;
_recoglist = _tmplist2;
mostCurrent._game._extralistinfo.List1 /*anywheresoftware.b4a.objects.collections.List*/  = _tmplist1;
mostCurrent._game._extralistinfo.List2 /*anywheresoftware.b4a.objects.collections.List*/  = _tmplist2;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Counts down the phase 0 study time by one each second, skipping ticks while the game is paused
 * or not playing. At 0 it stops the timer and shows phase 1. For example, a start value of 15
 * gives about 15 seconds, or 5 in test mode.
 */
public static String  _mtimer1_tick() throws Exception{
if (mostCurrent._game._statusdata.Playing /*boolean*/ ) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._statusdata.Paused /*boolean*/ )) { 
mostCurrent._game._set_sequence /*String*/ ((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence /*int*/ -1));
if (mostCurrent._game._ongoinggameinfo.CurrentSequence /*int*/ <=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Same countdown for phase 1; when it runs out, phase 2 is shown.
 */
public static String  _mtimer2_tick() throws Exception{
if (mostCurrent._game._statusdata.Playing /*boolean*/ ) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._statusdata.Paused /*boolean*/ )) { 
mostCurrent._game._set_sequence /*String*/ ((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence /*int*/ -1));
if (mostCurrent._game._ongoinggameinfo.CurrentSequence /*int*/ <=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Same countdown for phase 2; when it runs out, the study grid is removed, the answer buttons
 * return and recognition begins at the first trial.
 */
public static String  _mtimer3_tick() throws Exception{
if (mostCurrent._game._statusdata.Playing /*boolean*/ ) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game._statusdata.Paused /*boolean*/ )) { 
mostCurrent._game._set_sequence /*String*/ ((int) (mostCurrent._game._ongoinggameinfo.CurrentSequence /*int*/ -1));
if (mostCurrent._game._ongoinggameinfo.CurrentSequence /*int*/ <=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game._buttons_visible /*String*/ (anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
// ExtraNum1 becomes 4 before get_response runs, so later GameTrial calls with trial numbers above
// 0 pass the phase check in gametrial.
mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ =4L;
_get_response(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * The timer is initialized only by show_word_list, so the IsInitialized check lets a pause before
 * the first phase happen without touching an uninitialized timer.
 */
public static String  _ongamepause() throws Exception{
if (_memtimer.IsInitialized()) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Builds the word lists and then records phase 0; if list creation fails, the session has already
 * been aborted by that point.
 */
public static String  _ongamestart() throws Exception{
_setup_stimuli();
mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ =0L;
return "";
}
/**
 * Allocates the shared lists, timer and settings map as empty wrappers; the lists are filled later
 * by setup_stimuli and create_word_list.
 */
public static String  _process_globals() throws Exception{
_genlist = new anywheresoftware.b4a.objects.collections.List();
_triallist = new anywheresoftware.b4a.objects.collections.List();
_worddat = new anywheresoftware.b4a.objects.collections.List();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_gameoptionmap = new anywheresoftware.b4a.objects.collections.Map();
_wronganswer = false;
return "";
}
/**
 * Removes the first occurrence of the word from List3, and does nothing if it is absent.
 */
public static String  _remove_response(String _pstimuli) throws Exception{
if (mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_pstimuli))>-1) { 
mostCurrent._game._extralistinfo.List3.RemoveAt(mostCurrent._game._extralistinfo.List3.IndexOf((Object)(_pstimuli)));
 };
return "";
}
/**
 * A label tagged correct counts as a right answer; any other tag counts as wrong.
 */
public static String  _response_click(anywheresoftware.b4a.objects.LabelWrapper _lblname) throws Exception{
if ((_lblname.getTag()).equals((Object)("correct"))) { 
mostCurrent._game._answercorrect /*String*/ ();
 }else {
mostCurrent._game._answerincorrect /*String*/ ();
 };
return "";
}
/**
 * Empties the working lists before create_word_list refills the pool, study list, distractor list
 * and recognition list.
 */
public static String  _setup_stimuli() throws Exception{
_genlist.Initialize();
_triallist.Initialize();
_worddat.Initialize();
_create_word_list();
return "";
}
/**
 * Shows the ten words of study phase 0, 1 or 2 in a grid and starts the one-second countdown for
 * that phase. The phase is stored in ExtraNum1 first, so a resumed game returns to the same grid
 * through gametrial.
 */
public static String  _show_word_list(int _phasenumber,boolean _resumedgame) throws Exception{
int _i = 0;
if (_phasenumber<0 || _phasenumber>2) { 
_abortinvalidwordsession();
if (true) return "";
 };
mostCurrent._game._extragameinfo.ExtraNum1 /*long*/ =_phasenumber;
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"trying to show word list "+BA.NumberToString(_phasenumber));
// The message is set and the buttons hidden only while they are still visible, which in practice
// means when study begins after the buttons were shown.
if (mostCurrent._game._panels.ButtonPanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._game._setmessage /*String*/ ("Remember these words",(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("topbgcolor"))))),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._game._buttons_visible /*String*/ (anywheresoftware.b4a.keywords.Common.False);
 };
// Only a new phase resets the countdown to 15, or 5 in test mode; a resumed phase keeps the
// engine's remaining count.
if (_resumedgame==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._istestmode /*boolean*/ (mostCurrent.activityBA))) { 
mostCurrent._game._set_sequence /*String*/ ((int) (15));
 }else {
mostCurrent._game._set_sequence /*String*/ ((int) (5));
 };
 };
try { 
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"in show word list "+BA.NumberToString(_phasenumber)+" memlist count "+BA.NumberToString(_memlist.getSize()));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
// The phase must have its words available: phase 2, for example, needs (2+1)*10 = 30, and all 30
// must be present.
if (anywheresoftware.b4a.keywords.Common.Not(_ensurewordlists((int) ((_phasenumber+1)*10),(int) (60)))) { 
mostCurrent._misc._logm /*String*/ (mostCurrent.activityBA,"WordMemory saved study lists are incomplete. Aborting without a score.");
_abortinvalidwordsession();
if (true) return "";
 };
mostCurrent._game._panels.StimuliPanel.RemoveAllViews();
// The two grid size arguments are swapped between portrait and landscape so that ten tiles fit
// either way.
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
mostCurrent._gr._initialize /*String*/ (mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),wordmemory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (2),(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._gr._initialize /*String*/ (mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),wordmemory.getObject(),mostCurrent._game._panels.StimuliPanel,(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 };
// ten words of the current phase go into the grid
{
final int step22 = 1;
final int limit22 = (int) (9);
// Phase p shows study words p*10 to p*10+9, each tagged with its position 0 to 9; phase 2, for
// example, shows entries 20 to 29.
for (_i = (int) (0); (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
new griditem();
mostCurrent._gr._addtextitem /*anywheresoftware.b4a.objects.collections.Map*/ (BA.ObjectToString(mostCurrent._game._extralistinfo.List1.Get((int) (_phasenumber*10+_i))),(int)(mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptionmap.Get((Object)("nextbuttoncolor"))))),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._gr._adjusttextsizestatistical /*String*/ ((float) (1.2),anywheresoftware.b4a.keywords.Common.True);
// Taps on the tiles are turned off because the study grid only displays the words.
mostCurrent._gr._responseenabled /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelhelper._views_applytextshadow /*String*/ (mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._game._panels.StimuliPanel.getObject()),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Each phase uses its own event prefix, so each one-second tick runs the matching mtimer1, mtimer2
// or mtimer3 tick sub and moves on to the right next phase.
switch (BA.switchObjectToInt(_phasenumber,(int) (0),(int) (1),(int) (2))) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
case 2: {
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
