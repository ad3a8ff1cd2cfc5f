/*
 * Runs a spatial memory game on a 5 by 5 grid of panels. The Android activity passes its
 * lifecycle, key, menu and permission callbacks to a BA event dispatcher, which calls the static
 * underscore-prefixed subs below. In each trial, show_current_stimuli flips currenttrial+3
 * distinct random cells and trialtimer counts down before the board unlocks. The player then taps
 * cells, which stimuli_click and rotate_animationend toggle in responselist. btnfinished_click
 * scores the answer through update_score, and timerISI_tick moves on to the next trial or to the
 * results. Game state lives in static fields shared by every instance, and the location string
 * records which phase Activity_Resume must restore after a pause.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that turns Android callbacks into named events raised through processBA. Pause,
 * resume and layout callbacks take effect only for the instance registered in mostCurrent, so a
 * stale instance cannot drive the game.
 */
public class spatialmemory extends Activity implements B4AActivity{
	/**
	 * Instance the static subs use to reach views and module handles. onCreate and onResume set
	 * it; onPause clears it unless dontPause is set, so code that runs while paused can find it
	 * null.
	 */
	public static spatialmemory mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, and reset to false in every
	 * onCreate so each new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. It is passed to activity_create as
	 * FirstTime, so only the first creation in a process reports true, though the applaunch flag
	 * can still force it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created by the first onCreate and kept across instances. It owns sub
	 * lookup, the paused flag, hooks and timers.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout, and
     * onResume checks it so Resume is never raised before Create.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem and turned into real menu items in
     * onCreateOptionsMenu; null means no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: fullScreen sets FLAG_FULLSCREEN and includeTitle false requests
	 * FEATURE_NO_TITLE. Both happen before setContentView, as the window API requires.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. A later onCreate finishes
     * it, so only one game screen stays alive, and the weak reference does not keep a dead
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Set when the Start Over and Quit menu items are added in activity_create; _globals resets it
     * to false.
     */
    public static boolean _menuadded = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Countdown for the display phase. show_current_stimuli sets it to 2 and each trialtimer tick
 * subtracts one; the board unlocks when it reaches -1.
 */
public static int _trialtime = 0;
/**
 * Running score across trials: plus one for each selected target and minus one for each selected
 * non-target, so it can become negative.
 */
public static int _vcurrentscore = 0;
/**
 * Sum of the target counts of all scored trials. It is the denominator of the accuracy percentage
 * saved and shown at the end.
 */
public static int _possiblescore = 0;
/**
 * Cell indexes (0 to 24) of the targets in the current trial. show_current_stimuli builds the list
 * with no repeats.
 */
public static anywheresoftware.b4a.objects.collections.List _currenttrialdata = null;
/**
 * Cell indexes the player currently has selected. rotate_animationend adds or removes one per tap,
 * so the list never holds duplicates.
 */
public static anywheresoftware.b4a.objects.collections.List _responselist = null;
/**
 * Idle cell color: the misc background color in dark mode, LightGray otherwise. activity_create
 * sets it, and every cell reset uses it.
 */
public static int _blockuhlcolor = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnhelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnquit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnscores = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
/**
 * Twenty-five clickable cells in row-major order (index = row*5 + column). setup_buttons tags each
 * one with its own index and gives it the click event name stimuli.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _stimuli = null;
/**
 * Overlay panels at the same positions as the stimuli. update_score shows them with the check or
 * cross bitmap, and timerISI_tick hides them again.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _feedback = null;
/**
 * One-second timer that drives the display countdown through TrialTimer_Tick.
 */
public static anywheresoftware.b4a.objects.Timer _trialtimer = null;
/**
 * True from btnPlay_Click until the game ends or is quit. It decides whether a tap on instructions
 * or top scores pauses the running game.
 */
public static boolean _playing = false;
/**
 * Zero-based trial number; trial n shows n+3 targets. timerISI_tick increments it after each
 * scored trial.
 */
public static int _currenttrial = 0;
public anywheresoftware.b4a.objects.PanelWrapper[][] _iv = null;
/**
 * One-second delay between submitting and the next trial, so the feedback overlays stay visible.
 * It fires once, because its tick handler disables it first.
 */
public static anywheresoftware.b4a.objects.Timer _timerisi = null;
/**
 * Maps each tap animation to the cell it runs on, so rotate_animationend can find the cell from
 * Sender.
 */
public anywheresoftware.b4a.objects.collections.Map _animap = null;
/**
 * Maps reveal and unlock animations to their cells. stimani_animationend and
 * stimaniuhl_animationend look up the cell here.
 */
public anywheresoftware.b4a.objects.collections.Map _animap2 = null;
/**
 * Label that shows the countdown while cells are displayed. Once enabled, it becomes the submit
 * control handled by btnfinished_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _btnfinished = null;
/**
 * Board panel holding every stimulus and feedback cell; its width sets the cell size in
 * setup_buttons. It is colored right after the smplayscreen layout loads.
 */
public anywheresoftware.b4a.objects.PanelWrapper _ivboard = null;
/**
 * Sound helper; update_score plays correct_nocount or incorrect through it depending on the
 * answer.
 */
public raldadex.mindgames.sounds _gamesounds = null;
public anywheresoftware.b4a.objects.PanelWrapper _clickedview = null;
/**
 * Gives access to the device volume, used by vol_up and vol_down on the hardware volume keys.
 */
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgame = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
/**
 * Bitmaps loaded from the assets folder in _globals and used as feedback overlays for right and
 * wrong picks.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _right = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrong = null;
/**
 * Name of the current phase, which Activity_Resume uses to restore the screen. Values set in this
 * class are howto, ingame, stimuli, response, instructions, topscores, results and home.
 */
public static String _location = "";
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
/**
 * Header panel painted basecolor in activity_create.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
/**
 * Overlay covering pnlgame that holds the start button until btnPlay_Click removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
/**
 * Records whether a game timer was running at the last pause, so Activity_Resume knows to restart
 * trialtimer.
 */
public static boolean _timerrunning = false;
/**
 * Root content panel that holds the 60dip header (tspnl) and the game panel below it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
/**
 * Start button placed on pnlstart. Its event name is btnPlay, so taps reach btnplay_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _startbtn = null;
/**
 * Its click handler Continuebutton_click removes howtopanel and re-enables the start button.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public static String _howtotext = "";
public anywheresoftware.b4a.objects.PanelWrapper _howtopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
/**
 * True while the start overlay is shown. activity_create reads it to rebuild that overlay when the
 * activity is recreated.
 */
public static boolean _showingmenu = false;
/**
 * Counts creations in this process. The menu items are added only when it is 0, which prevents
 * duplicate entries after recreation.
 */
public static int _runcount = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
/**
 * Background color computed in _globals from the misc helper; used for the activity and the start
 * overlay.
 */
public static int _backcolor = 0;
/**
 * Fixed RGB color set in _globals. It is used for revealed targets, selected cells, missed
 * targets, the start button and the header.
 */
public static int _basecolor = 0;
/**
 * Header labels: sequencecount shows the target count and currentscore the running score, both
 * sized through labelsextra.AutoSizeText.
 */
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
/**
 * Per-game settings loaded from the database in activity_create. Only nextbuttoncolor is read
 * here, a hex color stored without the leading #.
 */
public static anywheresoftware.b4a.objects.collections.Map _gamesettings = null;
/**
 * Banner whose text and background change with each phase. It is bound when a layout is loaded in
 * activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblinstructions = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module handles reached through mostCurrent, such as _misc, _globalvars, _starter and
 * _labelsextra. The game calls them for colors, stored settings and strings, logging and label
 * sizing.
 */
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
 * Returns the class object that serves as this screen's identity, for example in
 * starter.lastactivityname and in the show_results_activity call.
 */
public static Class<?> getObject() {
		return spatialmemory.class;
	}
	/**
	 * Cached results of the subExists lookups, filled on the first key event; null means the
	 * lookup has not run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is posted to the UI handler so activity_keypress
			// runs after the current key dispatch returns. The key is reported as consumed at
			// once, and if the sub later returns false, runDirectly finishes the activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, so the sub's boolean result decides whether
				// Android's default handling continues.
				boolean b = new HandleKeyDelayed().runDirectly(keyCode);
				if (b)
					return true;
			}
		}
		// Keys with no handler sub, or that the sub declines, go to the default activity handling.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result or true counts as handled; only an explicit false falls through to the
			// default key-up handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Runnable that carries a key code, so the key press event can be raised later from the
	 * handler or at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
					"activity_keypress", false, keyCode);
		    // Null or true from the sub means consumed. Back with false finishes the activity
		    // here, because a posted back key never reaches super.onKeyDown.
		    if (res == null || res == true)
		    	return true;
		    else if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	finish();
		    	return true;
		    }
		    return false;
		}
		
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent rather than the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout, when no wrapper exists yet, or from a
        // stale instance is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        // Open message boxes are dismissed so they do not outlive the paused window.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (spatialmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (spatialmemory) Pause event (activity is not paused). **");
        // The pause event is raised while mostCurrent is still set, so the sub can reach views.
        // Clearing mostCurrent afterwards makes ResumeMessage and the static subs see no current
        // instance.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a later onCreate does not try to finish an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current before the resume message is posted; ResumeMessage checks this identity
        // when it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised asynchronously through the handler. The first resume after creation
        	// is raised by afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            // The process is marked active before the resume event is raised.
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (spatialmemory) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results pass through processBA so the wrapper that started an activity for a result
		// receives its callback.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	private static void initializeGlobals() {
		// Raises the globals sub, which recreates every view wrapper and per-activity variable
		// defined in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing its name with whether
        // its grant code equals 0, the granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Called when activity_create adds menu items; the items are kept until the options menu is built.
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
                // Enables the action-bar home button through reflection, only when a handler sub
                // exists. Failures are printed and ignored, so menu building continues.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
	        } catch (Exception e) {
		        e.printStackTrace();
	        }
	    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get setShowAsAction(1), called through reflection
                    // like the other newer-API calls here.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased, so the StartOver entry raises startover_click and
			// btnQuit raises btnquit_click, matching the lowercase sub names below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item id checked here is routed to activity_actionbarhomeclick. Regular items have their
    // own click listeners, so every other id goes to the default.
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
    // Hooks can adjust the menu before each display; the method always returns true so the menu is
    // shown.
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
       // Focus changes are forwarded only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, so one handler could tell items apart.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
     * measured size and runs afterFirstLayout once, stopping early if layout already happened or
     * no instance is current.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the layout keeps that
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, then runs process globals, activity globals,
	 * activity_create and activity_resume in that order. The globals must run first because
	 * activity_create uses the wrappers they create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.spatialmemory");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created by this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events go to the shell runtime and the wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.spatialmemory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (spatialmemory) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create may finish the activity or let another instance become current. The
		// identity check stops Resume from being raised on an instance that is no longer current.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (spatialmemory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called through reflection so the menu is rebuilt from
				// the items activity_create just added.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Creates processBA on first use and loads the sub table and device scale; otherwise it
	 * finishes the previous live instance. Window features are set before setContentView.
	 * Layout-dependent work waits for WaitForLayout, which the starter helper runs or which is
	 * posted here when startFromActivity returns true.
	 */
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
    		processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.spatialmemory");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
            if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (spatialmemory).");
                p.finish();
			}            
		}
        // The process stays marked paused until afterFirstLayout raises Create and Resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);		
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Clears the shared reference until afterFirstLayout sets the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	public static void initializeProcessGlobals() {
		try {
			// Process globals live in the main module's class, found by package name. Any
			// reflection failure is rethrown as a RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Builds the whole screen each time it runs. StartOver_Click and the error path of Activity_Resume
 * also call it with true to reset the game. A process runcount of zero in globalvars finishes the
 * screen at once. Order matters: panels are created and added, layouts are loaded (which binds
 * ivboard, lblinstructions and the header labels), settings are read, and then setup_buttons sizes
 * the grid from ivboard's width.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 73;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 75;BA.debugLine="misc.Analytics_Activity_Log(\"SPATIALMEMORY\")";
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"SPATIALMEMORY");
 //BA.debugLineNum = 77;BA.debugLine="If globalvars.runcount = 0 Then";
if (mostCurrent._globalvars._runcount==0) { 
 //BA.debugLineNum = 78;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 79;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 82;BA.debugLine="If globalvars.darkmode Then";
if (mostCurrent._globalvars._darkmode) { 
 //BA.debugLineNum = 83;BA.debugLine="_blockuhlcolor = misc.GetColorBackground(Activ";
_blockuhlcolor = mostCurrent._misc._getcolorbackground(mostCurrent.activityBA);
 }else {
 //BA.debugLineNum = 85;BA.debugLine="_blockuhlcolor = Colors.LightGray";
_blockuhlcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 };
 //BA.debugLineNum = 88;BA.debugLine="Activity.Color = _backcolor";
mostCurrent._activity.setColor(_backcolor);
 //BA.debugLineNum = 90;BA.debugLine="If starter.globalkvs.GetDefault(\"applaunch\",";
if (mostCurrent._starter._globalkvs._getdefault("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
 //BA.debugLineNum = 91;BA.debugLine="FirstTime = True";
_firsttime = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 94;BA.debugLine="If pnlgame.IsInitialized Then pnlgame.RemoveView";
if (mostCurrent._pnlgame.IsInitialized()) { 
// Each panel is detached before it is initialized again, so a rebuild does not stack a second copy
// on the activity.
mostCurrent._pnlgame.RemoveView();};
 //BA.debugLineNum = 95;BA.debugLine="pnlgame.Initialize(Me, \"\")";
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 98;BA.debugLine="If p1.IsInitialized Then p1.RemoveView";
if (mostCurrent._p1.IsInitialized()) { 
// p1 fills the activity, or leaves 50dip free at the bottom when globalvars.adsenabled is true.
// tspnl then takes 60dip at the top, and pnlgame the rest of p1's height minus 60dip.
mostCurrent._p1.RemoveView();};
 //BA.debugLineNum = 99;BA.debugLine="p1.Initialize(Me, \"\")";
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 101;BA.debugLine="If Not(globalvars.adsenabled) Then";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._adsenabled)) { 
 //BA.debugLineNum = 102;BA.debugLine="Activity.AddView(p1, 0, 0, Activity.Width, Activ";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
 }else {
 //BA.debugLineNum = 104;BA.debugLine="Activity.AddView(p1, 0, 0, Activity.Width, Activ";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
 //BA.debugLineNum = 107;BA.debugLine="If pnlgame.IsInitialized Then pnlgame.RemoveView";
if (mostCurrent._pnlgame.IsInitialized()) { 
// pnlgame is detached and initialized again here, after p1 was added, so the panel placed under p1
// below is a fresh one.
mostCurrent._pnlgame.RemoveView();};
 //BA.debugLineNum = 108;BA.debugLine="pnlgame.Initialize(Me, \"\")";
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 110;BA.debugLine="If tspnl.IsInitialized Then tspnl.RemoveView";
if (mostCurrent._tspnl.IsInitialized()) { 
// The header panel is recreated like the others, then added to p1 and loaded with the
// sequencescore layout.
mostCurrent._tspnl.RemoveView();};
 //BA.debugLineNum = 111;BA.debugLine="tspnl.Initialize(Me, \"\")";
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 113;BA.debugLine="p1.AddView(tspnl, 0, 0, Activity.Width, 60dip)";
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 //BA.debugLineNum = 115;BA.debugLine="p1.AddView(pnlgame, 0, tspnl.Height, Activity.Wi";
mostCurrent._p1.AddView((android.view.View)(mostCurrent._pnlgame.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),mostCurrent._activity.getWidth(),(int) (mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 //BA.debugLineNum = 116;BA.debugLine="pnlgame.LoadLayout(\"smplayscreen\",Me)";
mostCurrent._pnlgame.LoadLayout("smplayscreen",mostCurrent.activityBA);
 //BA.debugLineNum = 119;BA.debugLine="pnlgame.Color = misc.GetColorBackgroundWithBla(Ac";
mostCurrent._pnlgame.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
 //BA.debugLineNum = 120;BA.debugLine="ivboard.Color = misc.GetColorBackgroundWithBla(A";
mostCurrent._ivboard.setColor(mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA));
 //BA.debugLineNum = 123;BA.debugLine="tspnl.LoadLayout(\"sequencescore\",Me)";
mostCurrent._tspnl.LoadLayout("sequencescore",mostCurrent.activityBA);
 //BA.debugLineNum = 125;BA.debugLine="_gamesettings = starter.db.get_game_settings(\"SPA";
_gamesettings = mostCurrent._starter._db._get_game_settings("SPATIALMEMORY");
 //BA.debugLineNum = 128;BA.debugLine="setup_buttons";
_setup_buttons();
 //BA.debugLineNum = 131;BA.debugLine="If FirstTime = False And showingmenu = True Then";
if (_firsttime==anywheresoftware.b4a.keywords.Common.False && _showingmenu==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 132;BA.debugLine="startbtn.Initialize(Me,\"btnPlay\")";
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"btnPlay");
 //BA.debugLineNum = 133;BA.debugLine="startbtn.Text = starter.db.getvalstronly(Numbe";
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(25))));
 //BA.debugLineNum = 134;BA.debugLine="startbtn.TextSize = 30";
mostCurrent._startbtn.setTextSize((float) (30));
 //BA.debugLineNum = 135;BA.debugLine="startbtn.TextColor = Colors.White";
mostCurrent._startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 137;BA.debugLine="If FirstTime = True Or Not(playing) Then";
if (_firsttime==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(_playing)) { 
 //BA.debugLineNum = 138;BA.debugLine="If pnlstart.IsInitialized Then pnlstart.Remove";
if (mostCurrent._pnlstart.IsInitialized()) { 
// On recreation with the menu showing and no game playing, the start overlay is rebuilt. The
// 200dip square button sits at x = Width/2 - 100dip and y = (Height - 200dip)/2 - 60dip. Example:
// a 1080 by 1920 pixel screen at 3 pixels per dip gives x = 240, y = 480 and a 600 pixel side.
mostCurrent._pnlstart.RemoveView();};
 //BA.debugLineNum = 139;BA.debugLine="pnlstart.Initialize(Me,\"\")";
mostCurrent._pnlstart.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 140;BA.debugLine="pnlstart.Color = _backcolor";
mostCurrent._pnlstart.setColor(_backcolor);
 //BA.debugLineNum = 141;BA.debugLine="pnlgame.AddView(pnlstart,0,0,-1,-1)";
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnlstart.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
 //BA.debugLineNum = 142;BA.debugLine="pnlstart.AddView(startbtn,(Activity.Width/2)-";
mostCurrent._pnlstart.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) ((mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) ((mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
 //BA.debugLineNum = 143;BA.debugLine="startbtn.Color = _basecolor";
mostCurrent._startbtn.setColor(_basecolor);
 };
 //BA.debugLineNum = 145;BA.debugLine="showingmenu = True";
_showingmenu = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 154;BA.debugLine="trialtimer.Initialize(\"TrialTimer\", 1000)";
_trialtimer.Initialize(processBA,"trialtimer",(long) (1000));
 //BA.debugLineNum = 155;BA.debugLine="trialtimer.Enabled = False";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 158;BA.debugLine="timerISI.Initialize(\"timerISI\", 1000)";
_timerisi.Initialize(processBA,"timerISI",(long) (1000));
 //BA.debugLineNum = 159;BA.debugLine="timerISI.Enabled = False";
_timerisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 161;BA.debugLine="If FirstTime = True Then";
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 163;BA.debugLine="currenttrial = 0";
_currenttrial = (int) (0);
 //BA.debugLineNum = 164;BA.debugLine="vcurrentscore = 0";
_vcurrentscore = (int) (0);
 //BA.debugLineNum = 165;BA.debugLine="possiblescore = 0";
_possiblescore = (int) (0);
 //BA.debugLineNum = 167;BA.debugLine="startbtn.Initialize(Me,\"btnPlay\")";
mostCurrent._startbtn.Initialize(mostCurrent.activityBA,"btnPlay");
 //BA.debugLineNum = 168;BA.debugLine="startbtn.Text = starter.db.getvalstronly(Numbe";
mostCurrent._startbtn.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(25))));
 //BA.debugLineNum = 169;BA.debugLine="startbtn.TextSize = 30";
mostCurrent._startbtn.setTextSize((float) (30));
 //BA.debugLineNum = 170;BA.debugLine="startbtn.TextColor = Colors.White";
mostCurrent._startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 172;BA.debugLine="If pnlstart.IsInitialized Then pnlstart.Remove";
if (mostCurrent._pnlstart.IsInitialized()) { 
// First-time path: resets trial, score and possible score to 0, rebuilds the start overlay, locks
// the grid with buttons_enabled(False), and clears timerrunning so a later resume does not restart
// the countdown.
mostCurrent._pnlstart.RemoveView();};
 //BA.debugLineNum = 173;BA.debugLine="pnlstart.Initialize(Me,\"\")";
mostCurrent._pnlstart.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 174;BA.debugLine="pnlstart.Color = _backcolor";
mostCurrent._pnlstart.setColor(_backcolor);
 //BA.debugLineNum = 175;BA.debugLine="pnlgame.AddView(pnlstart,0,0,-1,-1)";
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnlstart.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
 //BA.debugLineNum = 176;BA.debugLine="pnlstart.AddView(startbtn,(Activity.Width/2)-5";
mostCurrent._pnlstart.AddView((android.view.View)(mostCurrent._startbtn.getObject()),(int) ((mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) ((mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
 //BA.debugLineNum = 177;BA.debugLine="startbtn.Color = _basecolor";
mostCurrent._startbtn.setColor(_basecolor);
 //BA.debugLineNum = 179;BA.debugLine="showingmenu = True";
_showingmenu = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 181;BA.debugLine="buttons_enabled(False)";
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 182;BA.debugLine="timerrunning = False";
_timerrunning = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 186;BA.debugLine="If runcount = 0 Then";
if (_runcount==0) { 
 //BA.debugLineNum = 188;BA.debugLine="Activity.AddMenuItem(\"Start Over\",\"StartOver\")";
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Start Over"),"StartOver");
 //BA.debugLineNum = 189;BA.debugLine="Activity.AddMenuItem(\"Quit\",\"btnQuit\")";
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Quit"),"btnQuit");
 //BA.debugLineNum = 190;BA.debugLine="menuadded = True";
_menuadded = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 195;BA.debugLine="labelsextra.AutoSizeText(Me,currentscore,vcurrent";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_vcurrentscore));
 //BA.debugLineNum = 196;BA.debugLine="If currenttrial = 0 Then";
if (_currenttrial==0) { 
 //BA.debugLineNum = 197;BA.debugLine="labelsextra.AutoSizeText(Me,sequencecount,curre";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+3));
 }else {
 //BA.debugLineNum = 199;BA.debugLine="labelsextra.AutoSizeText(Me,sequencecount,curre";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+2));
 };
 //BA.debugLineNum = 201;BA.debugLine="runcount = runcount + 1";
_runcount = (int) (_runcount+1);
 //BA.debugLineNum = 204;BA.debugLine="starter.globalkvstemp.Put(\"SPATIALMEMORY\" & start";
mostCurrent._starter._globalkvstemp._put("SPATIALMEMORY"+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.False));
 //BA.debugLineNum = 205;BA.debugLine="starter.globalkvs.Put(\"applaunch\",False)";
mostCurrent._starter._globalkvs._put("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.False));
 //BA.debugLineNum = 207;BA.debugLine="pnltimescore.Color = _basecolor";
mostCurrent._pnltimescore.setColor(_basecolor);
 //BA.debugLineNum = 208;BA.debugLine="labelsextra.AutoSizeText(Me,btnfinished,starter.";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
 //BA.debugLineNum = 209;BA.debugLine="btnfinished.Gravity = Gravity.CENTER";
mostCurrent._btnfinished.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 210;BA.debugLine="misc.ApplyBackground(Me, btnfinished, _basecolor)";
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnfinished.getObject())),_basecolor);
 //BA.debugLineNum = 213;BA.debugLine="If Not(gamesounds.IsInitialized) Then gamesounds.";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
// By now the menu items, labels, quitting flag and applaunch flag are set. The sequence label
// shows currenttrial+3 on trial 0 and currenttrial+2 otherwise, so trial 4 shows 6. The sound
// helper is initialized only if it is not yet initialized.
mostCurrent._gamesounds._initialize(processBA);};
 //BA.debugLineNum = 215;BA.debugLine="End Sub";
return "";
}
/**
 * Back quits through btnquit_click, and volume up and down change the volume by a tenth of its
 * maximum. Each returns true so the system does not also act on the key. Any other key returns
 * false, which sends it to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLineNum = 272;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLineNum = 273;BA.debugLine="Select KeyCode";
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
// switchObjectToInt gives the key's position in the argument list: 0 for back, 1 for volume up, 2
// for volume down, and -1 for anything else, which lands on default.
case 0: {
 //BA.debugLineNum = 275;BA.debugLine="btnquit_click";
_btnquit_click();
 //BA.debugLineNum = 276;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
 //BA.debugLineNum = 278;BA.debugLine="vol_up";
_vol_up();
 //BA.debugLineNum = 279;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
 //BA.debugLineNum = 281;BA.debugLine="vol_down";
_vol_down();
 //BA.debugLineNum = 282;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
 //BA.debugLineNum = 284;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 //BA.debugLineNum = 286;BA.debugLine="End Sub";
return false;
}
/**
 * Stores this class as the last activity, stops both timers, and records in timerrunning whether
 * either was running so Activity_Resume can restart the countdown. instructions_click and
 * topscores_click also call it directly while a game is playing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 228;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 232;BA.debugLine="starter.lastactivityname = Me";
mostCurrent._starter._lastactivityname = BA.ObjectToString(spatialmemory.getObject());
 //BA.debugLineNum = 234;BA.debugLine="If trialtimer.enabled = True OR timerISI.enabled";
if (_trialtimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True || _timerisi.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 236;BA.debugLine="trialtimer.Enabled = False";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 237;BA.debugLine="timerISI.Enabled = False";
_timerisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 238;BA.debugLine="timerrunning = True";
_timerrunning = anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLineNum = 240;BA.debugLine="timerrunning = False";
_timerrunning = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 250;BA.debugLine="End Sub";
return "";
}
/**
 * Restores the screen from location; a process runcount of zero finishes the activity, as in
 * activity_create. Named overlay locations replay their handlers. Any other value, including
 * ingame, stimuli and response, restarts trialtimer if it was running at pause; timerISI is not
 * restarted here. Any exception resets the game through activity_create(True).
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 289;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 291;BA.debugLine="If globalvars.runcount = 0 Then";
if (mostCurrent._globalvars._runcount==0) { 
 //BA.debugLineNum = 292;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 293;BA.debugLine="Return";
if (true) return "";
 };
 //BA.debugLineNum = 296;BA.debugLine="misc.logm(\"resume location=\" & location)";
mostCurrent._misc._logm(mostCurrent.activityBA,"resume location="+_location);
 //BA.debugLineNum = 298;BA.debugLine="Try";
try { //BA.debugLineNum = 299;BA.debugLine="Select location";
// Cases 0 to 5 follow the order of the strings passed, so instructions-ingame and topscores-ingame
// share handlers with their plain forms, and results reopens the results screen.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","instructions-ingame","topscores-ingame","results")) {
case 0: {
 //BA.debugLineNum = 301;BA.debugLine="showhowto";
_showhowto();
 break; }
case 1: {
 //BA.debugLineNum = 303;BA.debugLine="instructions_click";
_instructions_click();
 break; }
case 2: {
 //BA.debugLineNum = 305;BA.debugLine="topscores_click";
_topscores_click();
 break; }
case 3: {
 //BA.debugLineNum = 307;BA.debugLine="instructions_click";
_instructions_click();
 break; }
case 4: {
 //BA.debugLineNum = 309;BA.debugLine="topscores_click";
_topscores_click();
 break; }
case 5: {
 //BA.debugLineNum = 311;BA.debugLine="show_results";
_show_results();
 break; }
// For stimuli, highlight_stimuli repaints the targets. For response, animap is reset,
// flip_animationend restores the response prompt, and any selected cells are repainted.
default: {
 //BA.debugLineNum = 313;BA.debugLine="If timerrunning = True Then";
if (_timerrunning==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 314;BA.debugLine="trialtimer.Enabled = True";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 316;BA.debugLine="If location = \"stimuli\" Then";
if ((_location).equals("stimuli")) { 
 //BA.debugLineNum = 317;BA.debugLine="highlight_stimuli";
_highlight_stimuli();
 };
 //BA.debugLineNum = 319;BA.debugLine="If location = \"response\" Then";
if ((_location).equals("response")) { 
 //BA.debugLineNum = 320;BA.debugLine="animap.Initialize";
mostCurrent._animap.Initialize();
 //BA.debugLineNum = 321;BA.debugLine="flip_animationend";
_flip_animationend();
 //BA.debugLineNum = 322;BA.debugLine="If responselist.Size > 0 Then";
if (_responselist.getSize()>0) { 
 //BA.debugLineNum = 323;BA.debugLine="highlight_selected";
_highlight_selected();
 };
 };
 break; }
}
;
 } 
       catch (Exception e124) {
			// Any failure while restoring is recorded with setLastException and answered by
			// rebuilding a fresh first-time screen.
			processBA.setLastException(e124); //BA.debugLineNum = 327;BA.debugLine="activity_create(True)";
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 328;BA.debugLine="showhowto";
_showhowto();
 };
 //BA.debugLineNum = 331;BA.debugLine="End Sub";
return "";
}
/**
 * Back button does the same as quitting.
 */
public static String  _btnback_click() throws Exception{
 //BA.debugLineNum = 765;BA.debugLine="Sub btnBack_Click";
 //BA.debugLineNum = 766;BA.debugLine="btnquit_click";
_btnquit_click();
 //BA.debugLineNum = 767;BA.debugLine="End Sub";
return "";
}
/**
 * Submits the answer. The label is disabled first so a second tap cannot score the same trial
 * twice. update_score then scores it, and timerISI starts; its tick one second later clears the
 * feedback and starts the next trial or the results.
 */
public static String  _btnfinished_click() throws Exception{
 //BA.debugLineNum = 373;BA.debugLine="Sub btnfinished_click";
 //BA.debugLineNum = 375;BA.debugLine="btnfinished.Enabled = False";
mostCurrent._btnfinished.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 377;BA.debugLine="update_score";
_update_score();
 //BA.debugLineNum = 378;BA.debugLine="timerISI.Enabled = True";
_timerisi.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 379;BA.debugLine="End Sub";
return "";
}
/**
 * Help opens the instructions through the same path as the instructions button.
 */
public static String  _btnhelp_click() throws Exception{
 //BA.debugLineNum = 334;BA.debugLine="Sub btnhelp_Click";
 //BA.debugLineNum = 335;BA.debugLine="instructions_click";
_instructions_click();
 //BA.debugLineNum = 336;BA.debugLine="End Sub";
return "";
}
/**
 * Starts a game from the start overlay: removes the overlay and refreshes the score and sequence
 * labels (currenttrial+3, so 3 on the first trial). It then marks the game as playing, clears
 * showingmenu and hands off to show_current_stimuli.
 */
public static String  _btnplay_click() throws Exception{
 //BA.debugLineNum = 382;BA.debugLine="Sub btnPlay_Click";
 //BA.debugLineNum = 384;BA.debugLine="location = \"ingame\"";
_location = "ingame";
 //BA.debugLineNum = 386;BA.debugLine="pnlstart.RemoveView";
mostCurrent._pnlstart.RemoveView();
 //BA.debugLineNum = 387;BA.debugLine="labelsextra.AutoSizeText(Me,currentscore,vcurrent";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_vcurrentscore));
 //BA.debugLineNum = 388;BA.debugLine="labelsextra.AutoSizeText(Me,sequencecount,currenttr";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+3));
 //BA.debugLineNum = 391;BA.debugLine="playing = True";
_playing = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 392;BA.debugLine="showingmenu = False";
_showingmenu = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 396;BA.debugLine="show_current_stimuli";
_show_current_stimuli();
 //BA.debugLineNum = 397;BA.debugLine="End Sub";
return "";
}
/**
 * Stops both timers and clears playing before startover_click rebuilds the screen with fresh
 * state, then lets misc.quit_click close the game. location is set to howto for the case where the
 * screen comes back.
 */
public static String  _btnquit_click() throws Exception{
 //BA.debugLineNum = 769;BA.debugLine="Sub btnQuit_click";
 //BA.debugLineNum = 770;BA.debugLine="trialtimer.Enabled = False";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 771;BA.debugLine="timerISI.Enabled = False";
_timerisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 772;BA.debugLine="playing = False";
_playing = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 774;BA.debugLine="location = \"howto\"";
_location = "howto";
 //BA.debugLineNum = 776;BA.debugLine="startover_click";
_startover_click();
 //BA.debugLineNum = 778;BA.debugLine="misc.quit_click(Me,Activity)";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
 //BA.debugLineNum = 779;BA.debugLine="End Sub";
return "";
}
/**
 * Locks or unlocks the grid and the finish label together. On unlock, it resets the label's text
 * and its nextbuttoncolor background. It also plays a 300 ms horizontal collapse (X scale 1 to 0)
 * on every cell in animap2, which holds this trial's targets. stimaniuhl_animationend then paints
 * those cells idle and expands them back.
 */
public static String  _buttons_enabled(boolean _enabled) throws Exception{
int _i = 0;
int _i2 = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cview = null;
anywheresoftware.b4a.objects.AnimationWrapper _oanim = null;
 //BA.debugLineNum = 830;BA.debugLine="Sub buttons_enabled(enabled As Boolean)";
 //BA.debugLineNum = 831;BA.debugLine="For i = 0 To stimuli.Length - 1";
{
final int step2 = 1;
// All 25 cells follow the flag, so taps are ignored during the display phase.
final int limit2 = (int) (mostCurrent._stimuli.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 832;BA.debugLine="stimuli(i).Enabled = enabled";
mostCurrent._stimuli[_i].setEnabled(_enabled);
 }
};
 //BA.debugLineNum = 834;BA.debugLine="btnfinished.Enabled = enabled";
mostCurrent._btnfinished.setEnabled(_enabled);
 //BA.debugLineNum = 835;BA.debugLine="If enabled = True Then";
if (_enabled==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 837;BA.debugLine="labelsextra.AutoSizeText(Me,btnfinished,starter.";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
 //BA.debugLineNum = 838;BA.debugLine="btnfinished.Gravity = Gravity.CENTER";
mostCurrent._btnfinished.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 839;BA.debugLine="misc.ApplyBackground(Me, btnfinished, misc.GetCo";
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btnfinished.getObject())),(int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
 };
 //BA.debugLineNum = 842;BA.debugLine="If animap2.IsInitialized Then";
if (mostCurrent._animap2.IsInitialized()) { 
 //BA.debugLineNum = 843;BA.debugLine="For i2 = 0 To animap2.Size-1";
{
// limit8 is fixed before the loop, so entries added inside it are not revisited. With 3 targets,
// the loop runs i2 = 0 to 2 while animap2 grows to 6 entries.
final int step8 = 1;
final int limit8 = (int) (mostCurrent._animap2.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit8 ;_i2 = _i2 + step8 ) {
 //BA.debugLineNum = 844;BA.debugLine="Dim cview As ConcreteView =";
_cview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Cells are read by position; the map keeps insertion order, so the first positions are the
// original target entries.
_cview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._animap2.GetValueAt(_i2)));
 //BA.debugLineNum = 845;BA.debugLine="Dim oanim As Animation";
_oanim = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 847;BA.debugLine="oanim.InitializeScaleCenter(\"stimaniuhl\", 1, 1,";
_oanim.InitializeScaleCenter(mostCurrent.activityBA,"stimaniuhl",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 848;BA.debugLine="oanim.Duration = 300";
_oanim.setDuration((long) (300));
 //BA.debugLineNum = 851;BA.debugLine="oanim.Start(cview)";
_oanim.Start((android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 852;BA.debugLine="animap2.Put(oanim, cview)";
mostCurrent._animap2.Put((Object)(_oanim.getObject()),(Object)(_cview.getObject()));
 }
};
 };
 //BA.debugLineNum = 856;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the how-to panel, re-enables the start button and sets location back to howto.
 */
public static String  _continuebutton_click() throws Exception{
 //BA.debugLineNum = 750;BA.debugLine="Sub Continuebutton_click";
 //BA.debugLineNum = 751;BA.debugLine="location = \"howto\"";
_location = "howto";
 //BA.debugLineNum = 752;BA.debugLine="startbtn.Enabled = True";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 753;BA.debugLine="howtopanel.RemoveView";
mostCurrent._howtopanel.RemoveView();
 //BA.debugLineNum = 754;BA.debugLine="End Sub";
return "";
}
/**
 * Raised when the unlock flip of a cell ends, and also called by Activity_Resume. It sets the
 * banner to white text on nextbuttoncolor with database string 49. It sets location to response,
 * so a resume returns here, and enables the finish label.
 */
public static String  _flip_animationend() throws Exception{
 //BA.debugLineNum = 436;BA.debugLine="Sub flip_animationend";
 //BA.debugLineNum = 438;BA.debugLine="lblinstructions.TextColor = Colors.White";
mostCurrent._lblinstructions.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 439;BA.debugLine="lblinstructions.Color = misc.GetColor(\"#\" & gameset";
mostCurrent._lblinstructions.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
 //BA.debugLineNum = 440;BA.debugLine="labelsextra.AutoSizeText(Me,lblinstructions,star";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(49)));
 //BA.debugLineNum = 443;BA.debugLine="location = \"response\"";
_location = "response";
 //BA.debugLineNum = 444;BA.debugLine="btnfinished.Enabled = True";
mostCurrent._btnfinished.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 445;BA.debugLine="End Sub";
return "";
}
/**
 * Recreates every per-activity wrapper and variable. It runs in each afterFirstLayout before
 * activity_create, so views from an earlier instance are dropped. It also loads the feedback
 * bitmaps and computes backcolor and basecolor; blockuhlcolor is set to 0 here and gets its real
 * value in activity_create.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 63;BA.debugLine="Private btnhelp As ImageView";
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 64;BA.debugLine="Private btnplay As ImageView";
mostCurrent._btnplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 65;BA.debugLine="Private btnquit As ImageView";
mostCurrent._btnquit = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 66;BA.debugLine="Private btnscores As ImageView";
mostCurrent._btnscores = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 67;BA.debugLine="Private pnlmenu As Panel";
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 69;BA.debugLine="Dim stimuli(25) As Panel";
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper[(int) (25)];
{
// A new array holds only nulls, so each slot gets its own wrapper object.
int d0 = mostCurrent._stimuli.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._stimuli[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
 //BA.debugLineNum = 70;BA.debugLine="Dim feedback(25) As Panel";
mostCurrent._feedback = new anywheresoftware.b4a.objects.PanelWrapper[(int) (25)];
{
int d0 = mostCurrent._feedback.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._feedback[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
 //BA.debugLineNum = 73;BA.debugLine="Dim IV(5,5) As Panel";
mostCurrent._iv = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)][];
{
// Five rows of five wrappers, filled the same way as the flat arrays.
int d0 = mostCurrent._iv.length;
int d1 = (int) (5);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv[i0] = new anywheresoftware.b4a.objects.PanelWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._iv[i0][i1] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
};
 //BA.debugLineNum = 81;BA.debugLine="Dim animap As Map";
mostCurrent._animap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 82;BA.debugLine="Dim animap2 As Map";
mostCurrent._animap2 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 84;BA.debugLine="Dim btnfinished As Label";
mostCurrent._btnfinished = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 85;BA.debugLine="Dim ivboard As Panel";
mostCurrent._ivboard = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 86;BA.debugLine="Dim gamesounds As sounds";
mostCurrent._gamesounds = new raldadex.mindgames.sounds();
 //BA.debugLineNum = 88;BA.debugLine="Dim clickedview As Panel";
mostCurrent._clickedview = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 89;BA.debugLine="Dim phonevolume As Phone";
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 93;BA.debugLine="Dim pnlgame As Panel";
mostCurrent._pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 94;BA.debugLine="Dim ad As AdView";
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLineNum = 95;BA.debugLine="Dim menuadded As Boolean";
_menuadded = false;
 //BA.debugLineNum = 97;BA.debugLine="Dim right As Bitmap, wrong As Bitmap";
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Both feedback bitmaps are created before they are loaded from assets in the next steps.
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 99;BA.debugLine="right.Initialize(File.DirAssets, \"checkmark.png\")";
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
 //BA.debugLineNum = 100;BA.debugLine="wrong.Initialize(File.DirAssets, \"button_clear.pn";
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
 //BA.debugLineNum = 101;BA.debugLine="Dim btnback As Panel";
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 102;BA.debugLine="Dim pnltimescore As Panel";
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 103;BA.debugLine="Dim pnlstart As Panel";
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 108;BA.debugLine="Dim p1 As Panel";
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 109;BA.debugLine="Dim tspnl As Panel";
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 110;BA.debugLine="Dim startbtn As Button";
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 111;BA.debugLine="Dim continuebutton As Button";
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 112;BA.debugLine="Dim howtotext As String";
mostCurrent._howtotext = "";
 //BA.debugLineNum = 113;BA.debugLine="Dim howtopanel As Panel";
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 114;BA.debugLine="Dim howtolbl As Label";
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 115;BA.debugLine="Dim howtotextlbl As Label";
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 118;BA.debugLine="Dim instructions As Button";
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 121;BA.debugLine="backcolor = misc.GetColorBackgroundWithBla(Activi";
_backcolor = mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA);
 //BA.debugLineNum = 123;BA.debugLine="basecolor = Colors.RGB(67,181,122)";
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (67),(int) (181),(int) (122));
// Reset here; activity_create assigns the dark-mode or light value.
_blockuhlcolor = 0;
 //BA.debugLineNum = 128;BA.debugLine="Private sequencecount As Label";
mostCurrent._sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 129;BA.debugLine="Private currentscore As Label";
mostCurrent._currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 134;BA.debugLine="Private lblinstructions As Label";
mostCurrent._lblinstructions = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 137;BA.debugLine="End Sub";
return "";
}
/**
 * Repaints every selected cell with a fixed highlight color; Activity_Resume uses it in the
 * response phase. Example: responselist [3, 7] repaints stimuli(3) and stimuli(7).
 */
public static String  _highlight_selected() throws Exception{
int _i = 0;
int _highcolor = 0;
 //BA.debugLineNum = 501;BA.debugLine="Sub highlight_selected";
 //BA.debugLineNum = 504;BA.debugLine="Dim highcolor As Int = misc.GetColor(\"#4bb2ff\")";
_highcolor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#4bb2ff"));
 //BA.debugLineNum = 505;BA.debugLine="For i = 0 To responselist.Size - 1";
{
final int step2 = 1;
// An empty list gives a limit of -1, so the loop body never runs.
final int limit2 = (int) (_responselist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 507;BA.debugLine="stimuli(responselist.Get(i)).Color = highcolor";
mostCurrent._stimuli[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].setColor(_highcolor);
 }
};
 //BA.debugLineNum = 509;BA.debugLine="End Sub";
return "";
}
/**
 * Restores the display phase after a resume. It sets the banner to database string 48, paints each
 * target basecolor, and rebuilds animap2 with one stimani collapse per target; these animations
 * are created but not started here. It also resets animap.
 */
public static String  _highlight_stimuli() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cview = null;
anywheresoftware.b4a.objects.AnimationWrapper _oanim = null;
int _i = 0;
 //BA.debugLineNum = 466;BA.debugLine="Sub highlight_stimuli";
 //BA.debugLineNum = 469;BA.debugLine="lblinstructions.TextColor = Colors.White";
mostCurrent._lblinstructions.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 470;BA.debugLine="lblinstructions.Color = misc.GetColor(\"#\" & gameset";
mostCurrent._lblinstructions.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
 //BA.debugLineNum = 471;BA.debugLine="labelsextra.AutoSizeText(Me,lblinstructions,start";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(48)));
 //BA.debugLineNum = 473;BA.debugLine="animap2.Initialize";
mostCurrent._animap2.Initialize();
 //BA.debugLineNum = 475;BA.debugLine="For i = 0 To currenttrialdata.Size - 1";
{
final int step3 = 1;
final int limit3 = (int) (_currenttrialdata.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLineNum = 476;BA.debugLine="Dim cview As ConcreteView =";
_cview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Each list entry is a cell index from 0 to 24, used to pick the stimulus panel.
_cview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get(_i)))].getObject()));
 //BA.debugLineNum = 477;BA.debugLine="cview.Color = _basecolor";
_cview.setColor(_basecolor);
 //BA.debugLineNum = 478;BA.debugLine="Dim oanim As Animation";
_oanim = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 481;BA.debugLine="oanim.InitializeScaleCenter(\"stimani\", 1, 1, 0, 1";
_oanim.InitializeScaleCenter(mostCurrent.activityBA,"stimani",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 482;BA.debugLine="oanim.Duration = 300";
_oanim.setDuration((long) (300));
 //BA.debugLineNum = 486;BA.debugLine="animap2.Put(oanim, cview)";
mostCurrent._animap2.Put((Object)(_oanim.getObject()),(Object)(_cview.getObject()));
 }
};
 //BA.debugLineNum = 490;BA.debugLine="animap.Initialize";
mostCurrent._animap.Initialize();
 //BA.debugLineNum = 492;BA.debugLine="End Sub";
return "";
}
/**
 * Outside a game it only sets location to instructions. During a game it calls activity_pause,
 * which stops the timers and remembers the countdown state for the later resume.
 */
public static String  _instructions_click() throws Exception{
 //BA.debugLineNum = 339;BA.debugLine="Sub instructions_click";
 //BA.debugLineNum = 340;BA.debugLine="misc.logm(\"instructoins playing=\" & playing)";
mostCurrent._misc._logm(mostCurrent.activityBA,"instructoins playing="+BA.ObjectToString(_playing));
 //BA.debugLineNum = 341;BA.debugLine="If Not(playing) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_playing)) { 
 //BA.debugLineNum = 342;BA.debugLine="location = \"instructions\"";
_location = "instructions";
 }else {
 //BA.debugLineNum = 345;BA.debugLine="activity_pause(False)";
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 347;BA.debugLine="End Sub";
return "";
}
/**
 * Passes the game's display name to the misc ProApp helper.
 */
public static String  _pro_click() throws Exception{
 //BA.debugLineNum = 781;BA.debugLine="Sub Pro_Click";
 //BA.debugLineNum = 782;BA.debugLine="misc.ProApp(Me,\"Spatial Memory\")";
mostCurrent._misc._proapp(mostCurrent.activityBA,"Spatial Memory");
 //BA.debugLineNum = 784;BA.debugLine="End Sub";
return "";
}
/**
 * Sets process-wide state to its starting values: new timers and lists, location howto, zero
 * counters, false flags and an empty settings map. The timers are only created here;
 * activity_create initializes them with their tick event names.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 46;BA.debugLine="Private trialtimer As Timer";
_trialtimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 47;BA.debugLine="Private timerISI As Timer";
_timerisi = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 48;BA.debugLine="Private location As String = \"howto\"";
_location = "howto";
 //BA.debugLineNum = 49;BA.debugLine="Private playing As Boolean";
_playing = false;
 //BA.debugLineNum = 50;BA.debugLine="Private currenttrial As Int";
_currenttrial = 0;
 //BA.debugLineNum = 57;BA.debugLine="Dim trialtime As Int";
_trialtime = 0;
 //BA.debugLineNum = 58;BA.debugLine="Dim vcurrentScore As Int";
_vcurrentscore = 0;
 //BA.debugLineNum = 59;BA.debugLine="Dim possibleScore As Int";
_possiblescore = 0;
 //BA.debugLineNum = 60;BA.debugLine="Dim currenttrialdata As List";
_currenttrialdata = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 61;BA.debugLine="Dim responselist As List";
_responselist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 104;BA.debugLine="Dim timerrunning As Boolean";
_timerrunning = false;
 //BA.debugLineNum = 116;BA.debugLine="Dim showingmenu As Boolean";
_showingmenu = false;
 //BA.debugLineNum = 117;BA.debugLine="Dim runcount As Int";
_runcount = 0;
 //BA.debugLineNum = 130;BA.debugLine="Private gamesettings As Map";
_gamesettings = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 51;BA.debugLine="End Sub";
return "";
}
/**
 * Runs when a tap's collapse ends. It finds the tapped cell through animap and its Tag index, then
 * toggles it. A selected index is removed from responselist and painted idle; an unselected one is
 * added and painted basecolor. The cell is then expanded back over 300 ms with no end event.
 * Example: tapping cell 12 twice adds 12, then removes it.
 */
public static String  _rotate_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _o = null;
anywheresoftware.b4a.objects.PanelWrapper _thispanel = null;
int _i = 0;
anywheresoftware.b4a.objects.AnimationWrapper _flip = null;
 //BA.debugLineNum = 395;BA.debugLine="Sub rotate_animationend";
 //BA.debugLineNum = 396;BA.debugLine="Dim o As Animation = Sender";
_o = new anywheresoftware.b4a.objects.AnimationWrapper();
_o = (anywheresoftware.b4a.objects.AnimationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.AnimationWrapper(), (android.view.animation.Animation)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 397;BA.debugLine="If o.RepeatCount = 1 Then Return";
if (_o.getRepeatCount()==1) { 
// The end event is ignored when the animation's repeat count is 1.
if (true) return "";};
 //BA.debugLineNum = 400;BA.debugLine="Dim thispanel As Panel";
_thispanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 401;BA.debugLine="thispanel.Initialize(Me, \"\")";
_thispanel.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 403;BA.debugLine="thispanel = animap.Get(o)";
_thispanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._animap.Get((Object)(_o.getObject()))));
 //BA.debugLineNum = 405;BA.debugLine="Dim i As Int = thispanel.Tag";
_i = (int) (BA.ObjectToNumber(_thispanel.getTag()));
 //BA.debugLineNum = 406;BA.debugLine="If responselist.IndexOf(i) > -1 Then";
if (_responselist.IndexOf((Object)(_i))>-1) { 
 //BA.debugLineNum = 407;BA.debugLine="misc.logm(\"found in response list\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"found in response list");
 //BA.debugLineNum = 409;BA.debugLine="thispanel.Color = _blockuhlcolor";
_thispanel.setColor(_blockuhlcolor);
 //BA.debugLineNum = 411;BA.debugLine="responselist.RemoveAt(responselist.IndexOf(i))";
_responselist.RemoveAt(_responselist.IndexOf((Object)(_i)));
 }else {
 //BA.debugLineNum = 413;BA.debugLine="misc.logm(\"not found in response list\")";
mostCurrent._misc._logm(mostCurrent.activityBA,"not found in response list");
 //BA.debugLineNum = 415;BA.debugLine="thispanel.Color = basecolor";
_thispanel.setColor(_basecolor);
 //BA.debugLineNum = 417;BA.debugLine="responselist.Add(i)";
_responselist.Add((Object)(_i));
 };
 //BA.debugLineNum = 428;BA.debugLine="Dim flip As Animation";
_flip = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 429;BA.debugLine="flip.InitializeScaleCenter(\"\", 0, 1, 1, 1, thispan";
_flip.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (1),(float) (1),(float) (1),(android.view.View)(_thispanel.getObject()));
 //BA.debugLineNum = 430;BA.debugLine="flip.Duration = 300";
_flip.setDuration((long) (300));
 //BA.debugLineNum = 432;BA.debugLine="flip.Start(thispanel)";
_flip.Start((android.view.View)(_thispanel.getObject()));
 //BA.debugLineNum = 434;BA.debugLine="End Sub";
return "";
}
/**
 * Calls TextView.setShadowLayer through reflection with radius, x offset, y offset and color. The
 * type strings select the float, float, float, int overload, so the view passed must be a
 * TextView.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _cview,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLineNum = 556;BA.debugLine="Sub SetTextShadow(cview As ConcreteView,Radius As F";
 //BA.debugLineNum = 558;BA.debugLine="Dim r As Reflection";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 560;BA.debugLine="r.Target = cview";
_r.Target = (Object)(_cview.getObject());
 //BA.debugLineNum = 562;BA.debugLine="r.RunMethod4(\"setShadowLayer\", Array As Object(Ra";
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
 //BA.debugLineNum = 564;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the 25 cells and their feedback overlays and places them on ivboard in a 5 by 5 grid,
 * row by row. Cell t sits at column t mod 5 and row t div 5 and gets t as its Tag. It must run
 * after ivboard has its size, because the board width sets the cell size.
 */
public static String  _setup_buttons() throws Exception{
int _t = 0;
int _y = 0;
int _x = 0;
String _strbtnheight = "";
 //BA.debugLineNum = 138;BA.debugLine="Sub setup_buttons";
 //BA.debugLineNum = 139;BA.debugLine="Dim t As Int = 0";
_t = (int) (0);
 //BA.debugLineNum = 141;BA.debugLine="For y = 0 To 4";
{
// t runs from 0 to 24 across the two nested loops.
final int step2 = 1;
final int limit2 = (int) (4);
_y = (int) (0) ;
for (;_y <= limit2 ;_y = _y + step2 ) {
 //BA.debugLineNum = 142;BA.debugLine="For x = 0 To 4";
{
final int step3 = 1;
final int limit3 = (int) (4);
_x = (int) (0) ;
// Example with activity and board both 1000 px wide: 1%x is 10 px, so a cell is (1000 - 40 - 60)/5
// = 180 px. Column x starts at 20 + 190x (column 4 at 780) and row y at 30 + 190y, leaving 20 px
// on the left and 40 px on the right.
for (;_x <= limit3 ;_x = _x + step3 ) {
 //BA.debugLineNum = 143;BA.debugLine="stimuli(t).Initialize(Me, \"stimuli\")";
mostCurrent._stimuli[_t].Initialize(mostCurrent.activityBA,"stimuli");
 //BA.debugLineNum = 145;BA.debugLine="feedback(t).Initialize(Me, \"\")";
mostCurrent._feedback[_t].Initialize(mostCurrent.activityBA,"");
 // cell size: board width minus the gaps, split over five columns
_strbtnheight = BA.NumberToString((mostCurrent._ivboard.getWidth()-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)*4+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)))/(double)5);
 //BA.debugLineNum = 147;BA.debugLine="ivboard.AddView(stimuli(t), PerXToCurrent(2,Me";
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._stimuli[_t].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+Double.parseDouble(_strbtnheight))*_x)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+Double.parseDouble(_strbtnheight))*_y)),(int) (Double.parseDouble(_strbtnheight)),(int) (Double.parseDouble(_strbtnheight)));
 //BA.debugLineNum = 148;BA.debugLine="ivboard.AddView(feedback(t), PerXToCurrent(2,Me";
mostCurrent._ivboard.AddView((android.view.View)(mostCurrent._feedback[_t].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+Double.parseDouble(_strbtnheight))*_x)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+Double.parseDouble(_strbtnheight))*_y)),(int) (Double.parseDouble(_strbtnheight)),(int) (Double.parseDouble(_strbtnheight)));
 //BA.debugLineNum = 149;BA.debugLine="stimuli(t).Color = _blockuhlcolor";
mostCurrent._stimuli[_t].setColor(_blockuhlcolor);
 //BA.debugLineNum = 150;BA.debugLine="feedback(t).Color = Colors.Transparent";
mostCurrent._feedback[_t].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 151;BA.debugLine="feedback(t).Visible = False";
mostCurrent._feedback[_t].setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 152;BA.debugLine="stimuli(t).Tag = t";
mostCurrent._stimuli[_t].setTag((Object)(_t));
 //BA.debugLineNum = 153;BA.debugLine="t = t + 1";
_t = (int) (_t+1);
 }
};
 }
};
 //BA.debugLineNum = 156;BA.debugLine="End Sub";
return "";
}
/**
 * Starts one trial. It sets location to stimuli, shows banner string 48, locks the grid, and picks
 * currenttrial+3 distinct random cells. Each gets a 300 ms stimani collapse stored in animap2, so
 * stimani_animationend can paint and expand it. It then starts the 2-second countdown and clears
 * responselist and animap for the new answers. Example: trial 0 picks 3 cells, trial 13 picks 16.
 */
public static String  _show_current_stimuli() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cview = null;
anywheresoftware.b4a.objects.AnimationWrapper _oanim2 = null;
int _i = 0;
anywheresoftware.b4a.objects.AnimationWrapper _oanim = null;
 //BA.debugLineNum = 400;BA.debugLine="Sub show_current_stimuli";
 //BA.debugLineNum = 402;BA.debugLine="location = \"stimuli\"";
_location = "stimuli";
 //BA.debugLineNum = 405;BA.debugLine="lblinstructions.TextColor = Colors.White";
mostCurrent._lblinstructions.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 406;BA.debugLine="lblinstructions.Color = misc.GetColor(\"#\" & gameset";
mostCurrent._lblinstructions.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gamesettings.Get((Object)("nextbuttoncolor"))))));
 //BA.debugLineNum = 407;BA.debugLine="labelsextra.AutoSizeText(Me,lblinstructions,start";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblinstructions,mostCurrent._starter._db._getvalstronly(BA.NumberToString(48)));
 //BA.debugLineNum = 410;BA.debugLine="animap2.Initialize";
mostCurrent._animap2.Initialize();
 //BA.debugLineNum = 412;BA.debugLine="buttons_enabled(False)";
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 415;BA.debugLine="currenttrialdata.Initialize";
_currenttrialdata.Initialize();
 //BA.debugLineNum = 416;BA.debugLine="currenttrialdata.Clear";
_currenttrialdata.Clear();
 //BA.debugLineNum = 417;BA.debugLine="currenttrialdata.Add(Rnd(0, stimuli.Length))";
_currenttrialdata.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._stimuli.length))));
 //BA.debugLineNum = 419;BA.debugLine="Dim cview As ConcreteView";
_cview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 420;BA.debugLine="cview = stimuli(currenttrialdata.Get(0))";
_cview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get((int) (0))))].getObject()));
 //BA.debugLineNum = 421;BA.debugLine="Dim oanim2 As Animation";
_oanim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 428;BA.debugLine="oanim2.InitializeScaleCenter(\"stimani\", 1, 1, 0,";
_oanim2.InitializeScaleCenter(mostCurrent.activityBA,"stimani",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 429;BA.debugLine="oanim2.Duration = 300";
_oanim2.setDuration((long) (300));
 //BA.debugLineNum = 432;BA.debugLine="oanim2.Start(cview)";
_oanim2.Start((android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 433;BA.debugLine="animap2.Put(oanim2, cview)";
mostCurrent._animap2.Put((Object)(_oanim2.getObject()),(Object)(_cview.getObject()));
 //BA.debugLineNum = 445;BA.debugLine="For i = 1 To currenttrial+2";
{
// The first target was added above, so currenttrial+2 more gives currenttrial+3 targets in total.
final int step14 = 1;
final int limit14 = (int) (_currenttrial+2);
_i = (int) (1) ;
// Rnd(0, stimuli.Length) yields 0 to 24. Drawing again while the index is already in the list
// keeps targets distinct; with at most 16 of 25 cells taken, a free cell always exists.
for (;_i <= limit14 ;_i = _i + step14 ) {
 //BA.debugLineNum = 446;BA.debugLine="Dim t As Int = Rnd(0, stimuli.Length)";
int _t = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._stimuli.length));
 //BA.debugLineNum = 447;BA.debugLine="Do While( currenttrialdata.IndexOf(t) > -1)";
while ((_currenttrialdata.IndexOf((Object)(_t))>-1)) {
 //BA.debugLineNum = 448;BA.debugLine="t = Rnd(0, stimuli.Length)";
_t = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._stimuli.length));
 }
;
 //BA.debugLineNum = 451;BA.debugLine="currenttrialdata.Add(t)";
_currenttrialdata.Add((Object)(_t));
 //BA.debugLineNum = 454;BA.debugLine="Dim cview As ConcreteView";
_cview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 455;BA.debugLine="cview = stimuli(currenttrialdata.Get(currenttria";
_cview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get((int) (_currenttrialdata.getSize()-1))))].getObject()));
 //BA.debugLineNum = 456;BA.debugLine="Dim oanim As Animation";
_oanim = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 463;BA.debugLine="oanim.InitializeScaleCenter(\"stimani\", 1, 1, 0,";
_oanim.InitializeScaleCenter(mostCurrent.activityBA,"stimani",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 464;BA.debugLine="oanim.Duration = 300";
_oanim.setDuration((long) (300));
 //BA.debugLineNum = 467;BA.debugLine="oanim.Start(cview)";
_oanim.Start((android.view.View)(_cview.getObject()));
 //BA.debugLineNum = 469;BA.debugLine="animap2.Put(oanim, cview)";
mostCurrent._animap2.Put((Object)(_oanim.getObject()),(Object)(_cview.getObject()));
 }
};
 //BA.debugLineNum = 472;BA.debugLine="trialtimer.Enabled = True";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 473;BA.debugLine="trialtime = 2";
_trialtime = (int) (2);
 //BA.debugLineNum = 474;BA.debugLine="update_time";
_update_time();
 //BA.debugLineNum = 476;BA.debugLine="responselist.Initialize";
_responselist.Initialize();
 //BA.debugLineNum = 477;BA.debugLine="responselist.Clear";
_responselist.Clear();
 //BA.debugLineNum = 480;BA.debugLine="animap.Initialize";
mostCurrent._animap.Initialize();
 //BA.debugLineNum = 483;BA.debugLine="End Sub";
return "";
}
/**
 * Builds a map with the raw score and percent accuracy, score/possible*100 rounded to one decimal
 * (30 of 45 gives 66.7). Database string 9 is added as a note only on a perfect score. It then
 * stops both timers, resets the game through startover_click and passes everything to
 * misc.show_results_activity with % as the unit.
 */
public static String  _show_results() throws Exception{
raldadex.mindgames.map_b4x _resultsmap = null;
String _display = "";
 //BA.debugLineNum = 636;BA.debugLine="Sub show_results";
 //BA.debugLineNum = 640;BA.debugLine="Dim resultsmap As map_b4x";
_resultsmap = new raldadex.mindgames.map_b4x();
 //BA.debugLineNum = 642;BA.debugLine="resultsmap.Initialize";
_resultsmap._initialize(processBA);
 //BA.debugLineNum = 643;BA.debugLine="resultsmap.LoadFromMap(CreateMap(\"Raw Score\": vcu";
_resultsmap._loadfrommap(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_vcurrentscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2((double)(_vcurrentscore)/(double)_possiblescore*100,(int) (1)))}));
 //BA.debugLineNum = 645;BA.debugLine="Dim display As String";
_display = "";
 //BA.debugLineNum = 646;BA.debugLine="If vcurrentScore = possibleScore Then";
if (_vcurrentscore==_possiblescore) { 
 //BA.debugLineNum = 647;BA.debugLine="display = starter.db.getvalstronly(Number2Strin";
_display = mostCurrent._starter._db._getvalstronly(BA.NumberToString(9));
 }else {
 //BA.debugLineNum = 649;BA.debugLine="display = \"\"";
_display = "";
 };
 //BA.debugLineNum = 653;BA.debugLine="trialtimer.Enabled = False";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 654;BA.debugLine="timerISI.Enabled = False";
_timerisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 658;BA.debugLine="playing = False";
_playing = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 661;BA.debugLine="location = \"howto\"";
_location = "howto";
 //BA.debugLineNum = 663;BA.debugLine="startover_click";
_startover_click();
 //BA.debugLineNum = 665;BA.debugLine="misc.show_results_activity(Me,\"Spatial Memory\", M";
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Spatial Memory",spatialmemory.getObject(),spatialmemory.getObject(),mostCurrent._activity,"SPATIALMEMORY",_basecolor,"%",_display,_resultsmap,"");
 //BA.debugLineNum = 669;BA.debugLine="End Sub";
return "";
}
public static String  _showhowto() throws Exception{
 //BA.debugLineNum = 557;BA.debugLine="Sub showhowto";
 //BA.debugLineNum = 566;BA.debugLine="End Sub";
return "";
}
/**
 * Resets by running activity_create with FirstTime true, which zeroes trial and score and restores
 * the start overlay.
 */
public static String  _startover_click() throws Exception{
 //BA.debugLineNum = 759;BA.debugLine="Sub StartOver_Click";
 //BA.debugLineNum = 760;BA.debugLine="activity_create(True)";
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 762;BA.debugLine="End Sub";
return "";
}
/**
 * Second half of the target reveal: finds the collapsed cell in animap2 from the finished
 * animation, paints it basecolor, and expands it back over 300 ms with no end event. Errors are
 * recorded with setLastException rather than thrown.
 */
public static String  _stimani_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _o = null;
anywheresoftware.b4a.objects.PanelWrapper _thispanel = null;
anywheresoftware.b4a.objects.AnimationWrapper _flip = null;
 try { //BA.debugLineNum = 496;BA.debugLine="Sub stimani_animationend";
 //BA.debugLineNum = 498;BA.debugLine="Dim o As Animation = Sender";
_o = new anywheresoftware.b4a.objects.AnimationWrapper();
_o = (anywheresoftware.b4a.objects.AnimationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.AnimationWrapper(), (android.view.animation.Animation)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 500;BA.debugLine="Dim thispanel As Panel";
_thispanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 503;BA.debugLine="thispanel = animap2.Get(o)";
_thispanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._animap2.Get((Object)(_o.getObject()))));
 //BA.debugLineNum = 504;BA.debugLine="thispanel.Color = basecolor";
_thispanel.setColor(_basecolor);
 //BA.debugLineNum = 508;BA.debugLine="Dim flip As Animation";
_flip = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 509;BA.debugLine="flip.InitializeScaleCenter(\"\", 0, 1, 1, 1, thispan";
_flip.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (1),(float) (1),(float) (1),(android.view.View)(_thispanel.getObject()));
 //BA.debugLineNum = 510;BA.debugLine="flip.Duration = 300";
_flip.setDuration((long) (300));
 //BA.debugLineNum = 513;BA.debugLine="flip.Start(thispanel)";
_flip.Start((android.view.View)(_thispanel.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); };
 //BA.debugLineNum = 516;BA.debugLine="End Sub";
return "";
}
/**
 * Second half of the unlock flip started by buttons_enabled(True). It paints the cell idle
 * (blockuhlcolor in dark mode, LightGray otherwise) and expands it with an animation named flip,
 * whose end raises flip_animationend. Errors are recorded rather than thrown.
 */
public static String  _stimaniuhl_animationend() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _o = null;
anywheresoftware.b4a.objects.PanelWrapper _thispanel = null;
anywheresoftware.b4a.objects.AnimationWrapper _flip = null;
 try { //BA.debugLineNum = 518;BA.debugLine="Sub stimaniuhl_animationend";
 //BA.debugLineNum = 520;BA.debugLine="Dim o As Animation = Sender";
_o = new anywheresoftware.b4a.objects.AnimationWrapper();
_o = (anywheresoftware.b4a.objects.AnimationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.AnimationWrapper(), (android.view.animation.Animation)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 522;BA.debugLine="Dim thispanel As Panel";
_thispanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 525;BA.debugLine="thispanel = animap2.Get(o)";
_thispanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._animap2.Get((Object)(_o.getObject()))));
 //BA.debugLineNum = 527;BA.debugLine="If globalvars.darkmode Then";
if (mostCurrent._globalvars._darkmode) { 
 //BA.debugLineNum = 528;BA.debugLine="thispanel.Color = _blockuhlcolor";
_thispanel.setColor(_blockuhlcolor);
 }else {
 //BA.debugLineNum = 530;BA.debugLine="thispanel.Color = Colors.LightGray";
_thispanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
 //BA.debugLineNum = 538;BA.debugLine="Dim flip As Animation";
_flip = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 539;BA.debugLine="flip.InitializeScaleCenter(\"flip\", 0, 1, 1, 1, thi";
_flip.InitializeScaleCenter(mostCurrent.activityBA,"flip",(float) (0),(float) (1),(float) (1),(float) (1),(android.view.View)(_thispanel.getObject()));
 //BA.debugLineNum = 540;BA.debugLine="flip.Duration = 300";
_flip.setDuration((long) (300));
 //BA.debugLineNum = 543;BA.debugLine="flip.Start(thispanel)";
_flip.Start((android.view.View)(_thispanel.getObject()));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); };
 //BA.debugLineNum = 546;BA.debugLine="End Sub";
return "";
}
/**
 * Starts a 300 ms collapse on the tapped cell and records it in animap. The selection itself
 * changes only when that animation ends, in rotate_animationend. Clicks arrive only after
 * buttons_enabled(True) has enabled the cells. Each tap creates a new animation object, used as
 * the map key.
 */
public static String  _stimuli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _thispanel = null;
anywheresoftware.b4a.objects.AnimationWrapper _o = null;
 //BA.debugLineNum = 352;BA.debugLine="Sub stimuli_click";
 //BA.debugLineNum = 355;BA.debugLine="Dim thispanel As Panel";
_thispanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 356;BA.debugLine="thispanel = Sender";
_thispanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 359;BA.debugLine="Dim o As Animation";
_o = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLineNum = 363;BA.debugLine="o.InitializeScaleCenter(\"rotate\",1,1,0,1, thispane";
_o.InitializeScaleCenter(mostCurrent.activityBA,"rotate",(float) (1),(float) (1),(float) (0),(float) (1),(android.view.View)(_thispanel.getObject()));
 //BA.debugLineNum = 364;BA.debugLine="o.Duration = 300";
_o.setDuration((long) (300));
 //BA.debugLineNum = 365;BA.debugLine="o.RepeatMode = o.REPEAT_REVERSE";
_o.setRepeatMode(_o.REPEAT_REVERSE);
 //BA.debugLineNum = 368;BA.debugLine="o.Start(thispanel)";
_o.Start((android.view.View)(_thispanel.getObject()));
 //BA.debugLineNum = 374;BA.debugLine="If animap.IsInitialized Then";
if (mostCurrent._animap.IsInitialized()) { 
 //BA.debugLineNum = 375;BA.debugLine="If animap.ContainsKey(o) = False Then";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._animap.ContainsKey((Object)(_o.getObject())))) { 
 //BA.debugLineNum = 376;BA.debugLine="animap.Put(o, thispanel)";
mostCurrent._animap.Put((Object)(_o.getObject()),(Object)(_thispanel.getObject()));
 };
 }else {
 //BA.debugLineNum = 379;BA.debugLine="animap.Initialize";
mostCurrent._animap.Initialize();
 //BA.debugLineNum = 380;BA.debugLine="animap.Put(o, thispanel)";
mostCurrent._animap.Put((Object)(_o.getObject()),(Object)(_thispanel.getObject()));
 };
 //BA.debugLineNum = 395;BA.debugLine="End Sub";
return "";
}
/**
 * Fires once, one second after submit. It hides every feedback overlay, repaints all cells idle
 * and advances currenttrial. Normal play ends after 14 trials (currenttrial 0 to 13), beta after
 * 3. At the end it saves score and accuracy through save_top_score and shows the results;
 * otherwise the next trial starts.
 */
public static String  _timerisi_tick() throws Exception{
int _i = 0;
 //BA.debugLineNum = 513;BA.debugLine="Sub timerISI_tick";
 //BA.debugLineNum = 515;BA.debugLine="timerISI.Enabled = False";
_timerisi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 518;BA.debugLine="For i = 0 To 24";
{
final int step2 = 1;
// 24 is the last index of the 25-cell arrays.
final int limit2 = (int) (24);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 519;BA.debugLine="feedback(i).Color = Colors.Transparent";
mostCurrent._feedback[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 520;BA.debugLine="feedback(i).Visible = False";
mostCurrent._feedback[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 521;BA.debugLine="stimuli(i).Color = _blockuhlcolor";
mostCurrent._stimuli[_i].setColor(_blockuhlcolor);
 }
};
 //BA.debugLineNum = 525;BA.debugLine="currenttrial = currenttrial + 1";
_currenttrial = (int) (_currenttrial+1);
 //BA.debugLineNum = 526;BA.debugLine="If Not(globalvars.beta) Then";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._beta)) { 
 //BA.debugLineNum = 527;BA.debugLine="If currenttrial > 13 Then";
if (_currenttrial>13) { 
 //BA.debugLineNum = 529;BA.debugLine="playing = False";
_playing = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 530;BA.debugLine="location = \"results\"";
_location = "results";
 //BA.debugLineNum = 534;BA.debugLine="starter.db.save_top_score(\"SPATIALMEMORY\",vcurre";
mostCurrent._starter._db._save_top_score("SPATIALMEMORY",BA.NumberToString(_vcurrentscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(_vcurrentscore)/(double)_possiblescore*100,(int) (1))),BA.NumberToString(1),"1.0.2",BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0));
 //BA.debugLineNum = 537;BA.debugLine="show_results";
_show_results();
 }else {
 //BA.debugLineNum = 539;BA.debugLine="show_current_stimuli";
_show_current_stimuli();
 };
 }else {
 //BA.debugLineNum = 542;BA.debugLine="If currenttrial > 2 Then";
if (_currenttrial>2) { 
 //BA.debugLineNum = 544;BA.debugLine="playing = False";
_playing = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 545;BA.debugLine="location = \"results\"";
_location = "results";
 //BA.debugLineNum = 549;BA.debugLine="starter.db.save_top_score(\"SPATIALMEMORY\",vcurre";
mostCurrent._starter._db._save_top_score("SPATIALMEMORY",BA.NumberToString(_vcurrentscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(_vcurrentscore)/(double)_possiblescore*100,(int) (1))),BA.NumberToString(1),"1.0.2",BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0));
 //BA.debugLineNum = 552;BA.debugLine="show_results";
_show_results();
 }else {
 //BA.debugLineNum = 554;BA.debugLine="show_current_stimuli";
_show_current_stimuli();
 };
 };
 //BA.debugLineNum = 559;BA.debugLine="End Sub";
return "";
}
/**
 * Same pattern as instructions_click: outside a game it sets location to topscores, during a game
 * it pauses the timers through activity_pause.
 */
public static String  _topscores_click() throws Exception{
 //BA.debugLineNum = 350;BA.debugLine="Sub topscores_click";
 //BA.debugLineNum = 351;BA.debugLine="If Not(playing) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_playing)) { 
 //BA.debugLineNum = 352;BA.debugLine="location = \"topscores\"";
_location = "topscores";
 }else {
 //BA.debugLineNum = 355;BA.debugLine="activity_pause(False)";
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 357;BA.debugLine="End Sub";
return "";
}
/**
 * Counts down the display phase. With trialtime at 2, the label shows 1 and then 0 on the first
 * two ticks. The third tick (trialtime -1) stops the timer and unlocks the grid, about three
 * seconds after show_current_stimuli.
 */
public static String  _trialtimer_tick() throws Exception{
 //BA.debugLineNum = 486;BA.debugLine="Sub TrialTimer_Tick";
 //BA.debugLineNum = 487;BA.debugLine="trialtime = trialtime - 1";
_trialtime = (int) (_trialtime-1);
 //BA.debugLineNum = 488;BA.debugLine="If trialtime > -1 Then";
if (_trialtime>-1) { 
 //BA.debugLineNum = 489;BA.debugLine="update_time";
_update_time();
 }else {
 //BA.debugLineNum = 491;BA.debugLine="trialtimer.Enabled = False";
_trialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 492;BA.debugLine="buttons_enabled(True)";
_buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 494;BA.debugLine="End Sub";
return "";
}
/**
 * Scores the submitted selection; possibleScore grows by the number of targets. Each selected
 * target gains a point and a check overlay, each selected non-target loses one and gets a cross,
 * and each missed target is painted basecolor. Example: targets {3, 7, 12} with selection {3, 7,
 * 20} give +1 +1 -1 = +1, possible +3, cell 12 revealed, and the incorrect sound.
 */
public static String  _update_score() throws Exception{
boolean _allcorrect = false;
int _i = 0;
 //BA.debugLineNum = 575;BA.debugLine="Sub update_score";
 //BA.debugLineNum = 578;BA.debugLine="possibleScore = possibleScore + currenttrialdata.S";
_possiblescore = (int) (_possiblescore+_currenttrialdata.getSize());
 //BA.debugLineNum = 579;BA.debugLine="Dim AllCorrect As Boolean = True";
_allcorrect = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 581;BA.debugLine="For i = 0 To responselist.Size - 1";
{
final int step4 = 1;
final int limit4 = (int) (_responselist.getSize()-1);
_i = (int) (0) ;
// Checks every selected index against the targets.
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLineNum = 583;BA.debugLine="If currenttrialdata.IndexOf(responselist.Get(i))";
if (_currenttrialdata.IndexOf(_responselist.Get(_i))>-1) { 
 //BA.debugLineNum = 585;BA.debugLine="vcurrentScore = vcurrentScore + 1";
_vcurrentscore = (int) (_vcurrentscore+1);
 //BA.debugLineNum = 587;BA.debugLine="feedback(responselist.Get(i)).SetBackgroundImag";
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].SetBackgroundImageNew(mostCurrent._right.getObject());
 //BA.debugLineNum = 588;BA.debugLine="feedback(responselist.Get(i)).Visible = True";
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 590;BA.debugLine="vcurrentScore = vcurrentScore - 1";
_vcurrentscore = (int) (_vcurrentscore-1);
 //BA.debugLineNum = 592;BA.debugLine="feedback(responselist.Get(i)).SetBackgroundImag";
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].SetBackgroundImageNew(mostCurrent._wrong.getObject());
 //BA.debugLineNum = 593;BA.debugLine="feedback(responselist.Get(i)).Visible = True";
mostCurrent._feedback[(int) (BA.ObjectToNumber(_responselist.Get(_i)))].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 594;BA.debugLine="AllCorrect = False";
_allcorrect = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 //BA.debugLineNum = 602;BA.debugLine="For i = 0 To currenttrialdata.Size - 1";
{
final int step27 = 1;
final int limit27 = (int) (_currenttrialdata.getSize()-1);
_i = (int) (0) ;
// A target missing from responselist was not picked: the label text is reset, the cell is shown in
// basecolor, and the trial counts as not all correct.
for (;_i <= limit27 ;_i = _i + step27 ) {
 //BA.debugLineNum = 603;BA.debugLine="If responselist.IndexOf(currenttrialdata.Get(i)";
if (_responselist.IndexOf(_currenttrialdata.Get(_i))==-1) { 
 //BA.debugLineNum = 607;BA.debugLine="labelsextra.AutoSizeText(Me,btnfinished,starter";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,mostCurrent._starter._db._getvalstronly(BA.NumberToString(45)));
 //BA.debugLineNum = 608;BA.debugLine="btnfinished.Gravity = Gravity.CENTER";
mostCurrent._btnfinished.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 610;BA.debugLine="stimuli(currenttrialdata.Get(i)).Color = _basec";
mostCurrent._stimuli[(int) (BA.ObjectToNumber(_currenttrialdata.Get(_i)))].setColor(_basecolor);
 //BA.debugLineNum = 613;BA.debugLine="AllCorrect = False";
_allcorrect = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 //BA.debugLineNum = 620;BA.debugLine="labelsextra.AutoSizeText(Me,currentscore,vcurrentS";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_vcurrentscore));
 //BA.debugLineNum = 621;BA.debugLine="labelsextra.AutoSizeText(Me,sequencecount,currentt";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_currenttrial+3));
 //BA.debugLineNum = 623;BA.debugLine="If AllCorrect = True Then";
if (_allcorrect==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 624;BA.debugLine="gamesounds.correct_nocount";
mostCurrent._gamesounds._correct_nocount();
 }else {
 //BA.debugLineNum = 626;BA.debugLine="gamesounds.incorrect";
mostCurrent._gamesounds._incorrect();
 };
 //BA.debugLineNum = 628;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the remaining countdown on the finish label, which is disabled during the display phase.
 */
public static String  _update_time() throws Exception{
 //BA.debugLineNum = 562;BA.debugLine="Sub update_time";
 //BA.debugLineNum = 565;BA.debugLine="labelsextra.AutoSizeText(Me,btnfinished,trialtime)";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._btnfinished,BA.NumberToString(_trialtime));
 //BA.debugLineNum = 567;BA.debugLine="End Sub";
return "";
}
/**
 * Walks every top-level view of the activity as a panel and applies a 1dip LightGray shadow to
 * every text view found beneath it.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _temppanel = null;
int _i = 0;
 //BA.debugLineNum = 517;BA.debugLine="Sub Views_ApplyTextShadow";
 //BA.debugLineNum = 519;BA.debugLine="Dim temppanel As Panel";
_temppanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 521;BA.debugLine="For i = 0 To Activity.NumberOfViews-1";
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLineNum = 524;BA.debugLine="temppanel = Activity.GetView(i)";
_temppanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.GetView(_i).getObject()));
 //BA.debugLineNum = 525;BA.debugLine="Views_RecursePanel(temppanel)";
_views_recursepanel(_temppanel);
 }
};
 //BA.debugLineNum = 533;BA.debugLine="End Sub";
return "";
}
/**
 * Depth-first walk: text views get the shadow, and any view group is descended into, so nested
 * panels at any depth are covered.
 */
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cview = null;
 //BA.debugLineNum = 535;BA.debugLine="Sub Views_RecursePanel(p As Panel)";
 //BA.debugLineNum = 537;BA.debugLine="Dim cview As ConcreteView";
_cview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 539;BA.debugLine="For i = 0 To p.NumberOfViews - 1";
{
final int step2 = 1;
final int limit2 = (int) (_p.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 540;BA.debugLine="cview = p.GetView(i)";
_cview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.GetView(_i).getObject()));
 //BA.debugLineNum = 542;BA.debugLine="If cview.Object Is TextView Then";
if (_cview.getObjectOrNull() instanceof android.widget.TextView) { 
 //BA.debugLineNum = 544;BA.debugLine="SetTextShadow(cview, 1dip,1dip,1dip, Colors.LightGr";
_settextshadow(_cview,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
 //BA.debugLineNum = 548;BA.debugLine="If cview.Object Is Panel Then";
if (_cview.getObjectOrNull() instanceof android.view.ViewGroup) { 
 //BA.debugLineNum = 549;BA.debugLine="Views_RecursePanel(cview)";
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cview.getObject())));
 };
 }
};
 //BA.debugLineNum = 551;BA.debugLine="End Sub";
return "";
}
/**
 * Lowers stream 3 by a tenth of its maximum, truncated to an int, and shows the system volume UI.
 * Example: maximum 15 and volume 7 give 7 - 1.5 = 5.5, set as 5.
 */
public static String  _vol_down() throws Exception{
 //BA.debugLineNum = 267;BA.debugLine="Sub vol_down";
 //BA.debugLineNum = 268;BA.debugLine="phonevolume.SetVolume(phonevolume.VOLUME_MUSIC, p";
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)-mostCurrent._phonevolume.GetMaxVolume(3)*0.1),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 269;BA.debugLine="End Sub";
return "";
}
/**
 * Raises stream 3 by a tenth of its maximum, truncated to an int. Example: maximum 15 and volume 7
 * give 8.5, set as 8.
 */
public static String  _vol_up() throws Exception{
 //BA.debugLineNum = 263;BA.debugLine="Sub vol_up";
 //BA.debugLineNum = 264;BA.debugLine="phonevolume.SetVolume(phonevolume.VOLUME_MUSIC, p";
mostCurrent._phonevolume.SetVolume(3,(int) (mostCurrent._phonevolume.GetVolume(3)+mostCurrent._phonevolume.GetMaxVolume(3)*0.1),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 265;BA.debugLine="End Sub";
return "";
}
/**
 * Handles the wvd close event. During play or the display phase, it replays Activity_Resume to
 * restore the game. After instructions or top scores, it sets location to home.
 */
public static String  _wvd_closed() throws Exception{
 //BA.debugLineNum = 259;BA.debugLine="Sub wvd_closed";
 //BA.debugLineNum = 260;BA.debugLine="misc.logm(\"wvd_close location=\" & location)";
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
 //BA.debugLineNum = 261;BA.debugLine="If location = \"stimuli\" Or playing = True Then";
if ((_location).equals("stimuli") || _playing==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 262;BA.debugLine="activity_resume";
_activity_resume();
 }else if((_location).equals("instructions")) { 
 //BA.debugLineNum = 264;BA.debugLine="location = \"home\"";
_location = "home";
 }else if((_location).equals("topscores")) { 
 //BA.debugLineNum = 266;BA.debugLine="location = \"home\"";
_location = "home";
 };
 //BA.debugLineNum = 269;BA.debugLine="End Sub";
return "";
}
}
