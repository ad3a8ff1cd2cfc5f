/*
 * Runs a memory-span game screen on Android. Cells of a button grid light up one at a time in
 * random order, the player taps them back in the same order, and each sequence is one longer than
 * the last until a wrong tap ends the level. The lifecycle methods build the BA runtime objects,
 * wait for the first layout, then raise activity_create; ResumableSub_Activity_Create handles it
 * by restoring saved progress, possibly asking for a game type through
 * ResumableSub_ChooseGameLevelAsync, and building a level with _setup_level and _button_grid.
 * Timer time1 plays the sequence, _button_click checks each tap against _trialdata, and
 * _next_trial and _end_level advance the sequence and the level until _win saves the score. Game
 * state lives in static fields shared by all these methods, and _pause and the create sub save and
 * reload it in the starter's key-value store under keys that begin with the player's unique id and
 * MEMSPAN.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent tracks it, and onCreate finishes
 * the instance held in previousOne.
 */
public class memoryspan extends SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * game method reaches its views through this reference.
	 */
	public static memoryspan mostCurrent;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it and
     * two copies of the screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    BALayout layout;
    /**
     * One per process, created by the first onCreate. Events, hooks and timers are all registered
     * against it, while activityBA is rebuilt for each instance in afterFirstLayout.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public Common __c = null;
	public static float _avgsequence = 0f;
	public static int _backcolor = 0;
	public static int _basecolor = 0;
	/**
	 * Category names in index order, used by _getfilename and _populatefilenames: 0 Art, 1 Cards,
	 * 2 Dice, 3 People, 4 Animals, 5 Cars, 6 Tools, 7 Kitchen, as filled in activity_create.
	 */
	public static List _categorylist = null;
	/**
	 * True while the game-type dialog is open. _activity_resume returns early while it is set, so
	 * the screen is not rebuilt under the dialog.
	 */
	public static boolean _choosinglevel = false;
	public static int _cols = 0;
	/**
	 * Position within the current sequence. While stimuli play it counts the cells shown so far;
	 * during the response it counts the correct taps so far.
	 */
	public static int _count = 0;
	/**
	 * Incremented by each activity_create run. A run suspended on the level dialog compares its
	 * own copy with this value to learn whether a newer run started.
	 */
	public static int _creategeneration = 0;
	public static String _currentmsg = "";
	/**
	 * Grid column (_cx) and row (_cy) of the cell most recently highlighted or tapped, used as
	 * _buttons[_cx][_cy].
	 */
	public static int _cx = 0;
	public static int _cy = 0;
	public static String _difficulty = "";
	public static Map _filecountsmap = null;
	public static Map _fileextensionsmap = null;
	public static Map _fileprefixesmap = null;
	public static boolean _firstt = false;
	/**
	 * Game type picked in the dialog: 0 plays levels 1 to 5, 1 plays levels 6 to 10, 2 plays
	 * levels 1 to 10. -1 means no type is chosen yet and makes activity_create show the dialog.
	 */
	public static int _g = 0;
	public static Map _gameoptions = null;
	public static int _h = 0;
	public static boolean _highlighted = false;
	public static String _howtotext = "";
	public static boolean _instructionsshown = false;
	/**
	 * The level that ends the round. _end_level calls _win when _levelcurrent reaches it instead
	 * of moving on.
	 */
	public static int _lastlevel = 0;
	public static String _letters = "";
	/**
	 * 1-based level number, which picks the grid size and the button pictures. The value 11 makes
	 * _setup_level treat the round as over.
	 */
	public static int _levelcurrent = 0;
	/**
	 * Sequence length per trial, indexed by _levelposition. Because entry x holds x + 1, a trial
	 * at position 2 is three cells long.
	 */
	public static int[] _leveldata = null;
	/**
	 * Set by a wrong tap. _end_level only records a score and moves on while it is true, and
	 * _setup_level clears it for a fresh level.
	 */
	public static boolean _levelend = false;
	public static boolean _levellastfailed = false;
	/**
	 * Index into _leveldata for the current trial. Each new level starts at _win_sequence - 1 and
	 * _next_trial adds one.
	 */
	public static int _levelposition = 0;
	/**
	 * Screen phase. Within this file it takes "howto", "home", "ingame", "stimuli" and "response",
	 * and the mid-trial values stimuli and response change what _pause, _setup_level and
	 * _button_grid reset.
	 */
	public static String _location = "";
	/**
	 * Length recorded for the current level; _end_level stores it in _trialscores when the level
	 * ends.
	 */
	public static int _longest = 0;
	public static String _marketplace = "";
	public static boolean _menuadded = false;
	public static int _pausecount = 0;
	public static boolean _paused = false;
	public static String _playername = "";
	/**
	 * True while a round is in progress. _pause does nothing while it is false, and _quit_click
	 * only offers to save while it is true.
	 */
	public static boolean _playing = false;
	public static Timer _restarttimer = null;
	public static int _rows = 0;
	/**
	 * Counts activity_create runs. It is distinct from globalvars._runcount, which activity_create
	 * and activity_resume check to finish the screen.
	 */
	public static int _runcount = 0;
	public static int _score = 0;
	public static boolean _settingname = false;
	/**
	 * True while a new round is being set up but not yet started. _activity_resume and _pause
	 * return early while it is set, and _start_click clears it.
	 */
	public static boolean _starting = false;
	/**
	 * time1 (500 ms) steps the stimulus sequence, time2 (300 ms) follows each tap, and time3 (2000
	 * ms) is the pause between sequences. They are initialized in _setup_level and _start_click.
	 */
	public static Timer _time1 = null;
	public static Timer _time2 = null;
	public static Timer _time3 = null;
	/**
	 * Round score shown in _currentscore. It grows by the length of each completed sequence, or by
	 * 1 + 2 + ... + _win_sequence for the first sequence of a level.
	 */
	public static int _totalscore = 0;
	public static boolean _training = false;
	/**
	 * Twenty entries; entry i holds the grid cell of the i-th item in the current sequence.
	 * _clear_trial sets both coordinates to -1, and _button_grid never gives more than 20 cells,
	 * so every cell index fits.
	 */
	public static memoryspan._indices[] _trialdata = null;
	/**
	 * One entry per level, holding _longest when that level ends. Index is _levelcurrent - 1, so
	 * game type 1 uses entries 5 to 9.
	 */
	public static int[] _trialscores = null;
	public static int _w = 0;
	/**
	 * Set to 3 for each game type in _setup_level, so every level starts with a three-cell
	 * sequence at _levelposition 2.
	 */
	public static int _win_sequence = 0;
	/**
	 * Shared scratch: the loop counter of many methods and the message-box result in the quit
	 * flow. A method that loops over _x must not call another method that loops over _x while its
	 * own loop is running.
	 */
	public static int _x = 0;
	public static int _ystart = 0;
	public PanelWrapper _p1 = null;
	public PanelWrapper _pnlstart = null;
	public LabelWrapper _label1 = null;
	public LabelWrapper _soundlabel = null;
	public LabelWrapper _player = null;
	public LabelWrapper _seconds = null;
	public LabelWrapper _level = null;
	public LabelWrapper _rank = null;
	public LabelWrapper _levellabel = null;
	public LabelWrapper _helplbl = null;
	public ScrollViewWrapper _helpscroll = null;
	public AdViewWrapper _ad = null;
	public MediaPlayerWrapper _mp = null;
	public SpinnerWrapper _widthsp = null;
	/**
	 * Grid of 20 by 50 wrappers indexed [column][row], pre-filled by _globals with uninitialized
	 * wrappers. _button_grid replaces the cells it uses, and the enable and disable loops skip any
	 * cell that is not initialized.
	 */
	public ButtonWrapper[][] _buttons = null;
	public LabelWrapper _sequencecount = null;
	public LabelWrapper _sequencecountlabel = null;
	public LabelWrapper _currentscore = null;
	public LabelWrapper _currentscorelabel = null;
	public PanelWrapper _pnlmsgbg = null;
	public LabelWrapper _lblmsg = null;
	public PanelWrapper _panel1 = null;
	public WebViewWrapper _helpview = null;
	public ButtonWrapper _startbtn = null;
	public Phone _phonevolume = null;
	public ImageViewWrapper _backbuttonimg = null;
	public PanelWrapper _btnback = null;
	public PanelWrapper _pnltimescore = null;
	public ImageViewWrapper _scoreimg = null;
	public ImageViewWrapper _timeimg = null;
	public ButtonWrapper _continuebutton = null;
	public PanelWrapper _howtopanel = null;
	public LabelWrapper _howtolbl = null;
	public LabelWrapper _howtotextlbl = null;
	public ButtonWrapper _instructions = null;
	public dateutils _dateutils = null;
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
 * Calls main.initializeProcessGlobals by reflection, so that the shared process globals are set up
 * before this screen's own globals. Any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
     try {
         Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
}
 /**
  * Collects menu items lazily; onCreateOptionsMenu turns them into menu entries.
  */
 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the action
				        // bar when there is space.
				        method.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the BA culture, and a click raises "<name>_click"
			// on the UI thread.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action-bar home button; it is turned into the
    // activity_actionbarhomeclick event.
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
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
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
    public static Class<?> getObject() {
		return memoryspan.class;
	}
    /**
     * Cached answers to whether keypress and keyup handlers exist. They stay null until the first
     * key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {  
        // A hook returning true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is posted to the handler and reported as consumed at once. The
            // keypress handler then decides later, in HandleKeyDelayed.run, whether to finish.
            // Other keys are handled synchronously.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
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
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true handler result consumes the key. A false result on Back finishes the
         * activity, and on any other key it returns false so the default handling runs.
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
			// Same rule as keypress: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current instance reacts, so a stale instance pausing after a newer one resumed
        // changes nothing.
        if (_activity == null || this != mostCurrent)
            return;
        // Closes any open modal message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (memoryspan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (memoryspan) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is kept so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is never finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current at once, but the resume event is posted through ResumeMessage and runs
        // after onResume returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Checks again when run that its instance is still current, so a resume queued for an
      * instance that has since been replaced raises nothing.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            memoryspan current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (memoryspan) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Forwards the result to processBA first, then runs the hook with the codes only.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to create this instance's view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult event is
            // raised per permission with its name and a granted flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
private static boolean processGlobalsRun;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
  		// First creation in the process: processBA is created and the device scale set once. Later
  		// creations finish the previous instance instead.
  		if (processBA == null) {
	        processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.memoryspan");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (memoryspan).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which is why both come before
        // the layout is set.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
            // Clears the shared activity BA until afterFirstLayout supplies the new one.
            processBA.sharedProcessBA.activityBA = null;
            layout = new BALayout(this);
            setContentView(layout);
            // Reset so WaitForLayout runs again for this new instance.
            afterFirstLayout = false;
            WaitForLayout wl = new WaitForLayout();
            // The layout wait is handed to the starter helper. When it returns true, the wait is
            // posted here after 5 ms.
            if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		        BA.handler.postDelayed(wl, 5);

	}
	
	 static boolean afterFirstLayout;
	 /**
	  * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	  * the measured size and builds the activity.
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
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The per-instance BA is tied to the root layout and to processBA.
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.memoryspan");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.memoryspan", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (memoryspan) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only for the first instance in the process, so activity_create can tell
        // a cold start from a re-creation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can change which instance is current, so resume is raised only if
		// this one still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (memoryspan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection so menu items added during create
				// are shown.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
static boolean isFirst = true;

/**
 * Starts the create sequence. It runs synchronously up to its first wait and later resumes from
 * the dialog's completion.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine: each case is one step, a return suspends until resume is called again with the
 * awaited result, and -1 means done. parent is null, and every member reached through it is
 * static, so those accesses do not need an instance.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(memoryspan parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
memoryspan parent;
boolean _firsttime;
/**
 * Locals that must survive suspensions are kept as fields.
 */
int _mycreategeneration = 0;
boolean _levelchosen = false;
int _c = 0;
int limit40;
int step40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Logs the screen view with the MEMORYSPAN name before anything else.
parent.mostCurrent._misc._analytics_activity_log(parent.mostCurrent.activityBA,"MEMORYSPAN");
break;

case 1:
this.state = 4;
// With the shared run count at 0 the screen finishes and create stops here.
if (parent.mostCurrent._globalvars._runcount==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._activity.Finish();
return;

case 4:
this.state = 5;
parent._creategeneration = (int) (parent._creategeneration+1);
// Lets a stale create, still waiting on the level dialog, detect that a newer one started.
_mycreategeneration = parent._creategeneration;
parent._choosinglevel = false;
// Clears every view so a repeated create starts from an empty screen.
parent.mostCurrent._activity.RemoveAllViews();
parent._categorylist.Initialize2(Common.ArrayToList(new String[]{"Art","Cards","Dice","People","Animals","Cars","Tools","Kitchen"}));
parent._fileprefixesmap = Common.createMap(new Object[] {(Object)("Art"),(Object)("categoryart"),(Object)("Cards"),(Object)("category_cards"),(Object)("Dice"),(Object)("categorydie"),(Object)("People"),(Object)("category_people"),(Object)("Animals"),(Object)("categoryanimals"),(Object)("Cars"),(Object)("category_cars"),(Object)("Tools"),(Object)("categorytools"),(Object)("Kitchen"),(Object)("categorykitchen")});
parent._fileextensionsmap = Common.createMap(new Object[] {(Object)("Art"),(Object)(".jpg"),(Object)("Cards"),(Object)(".jpg"),(Object)("Dice"),(Object)(".jpg"),(Object)("People"),(Object)(".jpg"),(Object)("Animals"),(Object)(".jpg"),(Object)("Cars"),(Object)(".jpg"),(Object)("Tools"),(Object)(".jpg"),(Object)("Kitchen"),(Object)(".jpg")});
parent._filecountsmap = Common.createMap(new Object[] {(Object)("Art"),(Object)(4),(Object)("Cards"),(Object)(12),(Object)("Dice"),(Object)(9),(Object)("People"),(Object)(14),(Object)("Animals"),(Object)(12),(Object)("Cars"),(Object)(15),(Object)("Tools"),(Object)(12),(Object)("Kitchen"),(Object)(12)});
// Restores the saved level, or 1 when none is stored.
parent._levelcurrent = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANlevelcurrent",(Object)(1))));
parent.mostCurrent._activity.setColor(parent._backcolor);
// The activity size is captured here and later used by _button_grid to size the cells.
parent._w = parent.mostCurrent._activity.getWidth();
parent._h = parent.mostCurrent._activity.getHeight();
break;

case 5:
this.state = 10;
// The first create after app launch is treated as a first run. The flag is cleared at the end of
// this sub.
if (parent.mostCurrent._starter._globalkvs._getdefault("applaunch",(Object)(true)).equals((Object)(true))) { 
this.state = 7;
}
break;

case 7:
this.state = 10;
_firsttime = true;
break;

case 10:
this.state = 11;
parent._firstt = _firsttime;
// A saved paused game decides whether the rest of the saved state is restored.
parent._paused = BA.ObjectToBoolean(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANpaused",(Object)(false)));
break;

case 11:
this.state = 29;
if (parent._paused) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
// Restores the saved game with defaults. The _levelposition default uses the in-memory
// _win_sequence, since the saved one is only read two lines later.
parent._g = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANg",(Object)(-1))));
parent._levelcurrent = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANlevelcurrent",(Object)(1))));
parent._levelposition = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANlevelposition",(Object)(parent._win_sequence-1))));
parent._lastlevel = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANlastlevel",(Object)(10))));
parent._score = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANscore",(Object)(0))));
parent._totalscore = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANtotalscore",(Object)(0))));
parent._longest = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANlongest",(Object)(0))));
parent._avgsequence = (float)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANavgsequence",(Object)(0))));
parent._win_sequence = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANwin_sequence",(Object)(-1))));
_c = (int) (0);
break;

case 14:
this.state = 21;
// Picks the first _trialscores index to check. Game type 1 starts at 5 because its levels are 6 to
// 10 and a level's score sits at index level - 1.
switch (parent._g) {
case 0:
this.state = 16;
break;
case 1:
this.state = 18;
break;
case 2:
this.state = 20;
break;
}
break;

case 16:
this.state = 21;
_c = (int) (0);
break;

case 18:
this.state = 21;
_c = (int) (5);
break;

case 20:
this.state = 21;
_c = (int) (0);
break;

case 21:
this.state = 28;
this.step40 = 1;
// Checks every level before the current one. Example: g = 1 and _levelcurrent 8 give x from 5 to 6
// (levels 6 and 7); if the limit is below _c, nothing is checked.
this.limit40 = (int) (parent._levelcurrent-2);
parent._x = _c ;
this.state = 87;
break;

case 23:
this.state = 24;
parent._trialscores[parent._x] = (int)(BA.ObjectToNumber(parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANtrialscore"+BA.NumberToString(parent._x),(Object)(0))));
break;

case 24:
this.state = 27;
// A zero score for a level already played means the saved state is incomplete, so the saved game
// is dropped and a new round starts.
if (parent._trialscores[parent._x]==0) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
parent._paused = false;
parent._starting = true;
_firsttime = true;
parent.mostCurrent._starter._globalkvs._put(parent.mostCurrent._starter._db._uniqueid+"MEMSPANpaused","false");
break;

case 27:
this.state = 88;
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 57;
// A new round is prepared on a first run or after a dropped save.
if (_firsttime || parent._starting) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 37;
// Not resuming a paused game, so the round is set up from scratch below.
if (Common.Not(parent._paused)) { 
this.state = 34;
}
break;

case 34:
this.state = 37;
parent._starting = true;
break;

case 37:
this.state = 38;
// Clears any half-finished level end left from an earlier session.
parent.mostCurrent._starter._globalkvs._put(parent.mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false");
break;

case 38:
this.state = 47;
// The dialog is shown when an earlier one was left open or no game type is known.
if (parent.mostCurrent._starter._globalkvs._getdefault(parent.mostCurrent._starter._db._uniqueid+"MEMSPANsettinggamelevel",(Object)("false")).equals((Object)("true")) || parent._g==-1) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
// While set, _activity_resume leaves the screen alone. The sub then suspends until
// ResumableSub_ChooseGameLevelAsync raises complete.
parent._choosinglevel = true;
Common.WaitFor("complete", processBA, this, parent._choosegamelevelasync());
this.state = 89;
return;

case 89:
this.state = 41;
_levelchosen = (Boolean) result[0];
break;

case 41:
this.state = 46;
// A newer create ran while the dialog was open, so this stale run stops without touching the
// screen.
if (_mycreategeneration!=parent._creategeneration) { 
this.state = 43;
}
break;

case 43:
this.state = 46;
return;

case 46:
this.state = 47;
parent._choosinglevel = false;
break;

case 47:
this.state = 56;
if (parent._starting) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
// A new round starts at level 1. Game type 0 ends at level 5, and game type 1 starts at level 6;
// game type 2 keeps level 1 and the last level set by _setup_level.
parent._levelcurrent = (int) (1);
break;

case 50:
this.state = 55;
switch (parent._g) {
case 0:
this.state = 52;
break;
case 1:
this.state = 54;
break;
}
break;

case 52:
this.state = 55;
parent._lastlevel = (int) (5);
break;

case 54:
this.state = 55;
parent._levelcurrent = (int) (6);
break;

case 55:
this.state = 56;
// Resets the round score and stores pausecount 1 and paused false, so a later create does not
// restore a stale paused game.
parent._totalscore = (int) (0);
parent._pausecount = (int) (1);
parent.mostCurrent._starter._globalkvs._put(parent.mostCurrent._starter._db._uniqueid+"MEMSPANpausecount",(Object)(parent._pausecount));
parent.mostCurrent._starter._globalkvs._put(parent.mostCurrent._starter._db._uniqueid+"MEMSPANpaused",(Object)(false));
break;

case 56:
this.state = 57;
break;

case 57:
this.state = 58;
// Per-game colour settings read by the start panel and _setup_level ("nextbuttoncolor",
// "topbgcolor").
parent._gameoptions = parent.mostCurrent._starter._db._get_game_settings("MEMORYSPAN");
break;

case 58:
this.state = 78;
if (Common.Not(parent._paused)) { 
this.state = 60;
}else {
this.state = 77;
}
break;

case 60:
this.state = 61;
parent._playing = false;
// init is false, so the timers are not started yet; play begins only when the start button is
// pressed.
parent._setup_level(false,_firsttime);
break;

case 61:
this.state = 66;
switch (parent._g) {
case 0:
this.state = 63;
break;
case 1:
this.state = 65;
break;
}
break;

case 63:
this.state = 66;
parent._lastlevel = (int) (5);
break;

case 65:
this.state = 66;
parent._levelcurrent = (int) (6);
break;

case 66:
this.state = 75;
// The start panel is shown on a first run, whenever no round is playing, and on the home or how-to
// screens.
if (_firsttime || Common.Not(parent._playing) || parent._location.equals("howto") || parent._location.equals("home")) { 
this.state = 68;
}
break;

case 68:
this.state = 69;
break;

case 69:
this.state = 74;
if (Common.Not(parent.mostCurrent._startbtn.IsInitialized())) { 
this.state = 71;
}
break;

case 71:
this.state = 74;
// The start button is created once; its event prefix "Start" routes clicks to _start_click.
parent.mostCurrent._startbtn.Initialize(parent.mostCurrent.activityBA,"Start");
break;

case 74:
this.state = 75;
// The start panel covers the whole activity, using text entry 25 and the game's next-button
// colour.
parent.mostCurrent._misc._add_start_panel(parent.mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(parent.mostCurrent._activity.getObject()))),parent.mostCurrent._startbtn,parent.mostCurrent._starter._db._getvalstronly(BA.NumberToString(25)),parent.mostCurrent._pnlstart,(int) (parent.mostCurrent._misc._getcolor(parent.mostCurrent.activityBA,"#"+BA.ObjectToString(parent._gameoptions.Get((Object)("nextbuttoncolor"))))),parent._backcolor,"Start");
break;

case 75:
this.state = 78;
break;

case 77:
this.state = 78;
break;

case 78:
this.state = 81;
// With ads enabled, a smart banner fills the bottom 50 dip, which _setup_level and _button_grid
// leave free.
if (parent.mostCurrent._globalvars._adsenabled) { 
this.state = 80;
}
break;

case 80:
this.state = 81;
parent.mostCurrent._ad.Initialize2(parent.mostCurrent.activityBA,"ad",parent.mostCurrent._globalvars._admobid320x50,AdViewWrapper.SIZE_SMART_BANNER);
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._ad.getObject()),(int) (0),(int) (parent.mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (50))),parent.mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
parent.mostCurrent._ad.LoadAd();
break;

case 81:
this.state = 86;
if (Common.Not(parent._paused)) { 
this.state = 83;
}
break;

case 83:
this.state = 86;
// Shown only when no paused game is being resumed.
parent._show_instructions();
break;

case 86:
this.state = -1;
// Marks this create as finished and clears the quitting and app-launch flags, so the next create
// restores normally.
parent._runcount = (int) (parent._runcount+1);
parent.mostCurrent._starter._globalkvs._put("MEMSPAN"+parent.mostCurrent._starter._db._uniqueid+"quitting",(Object)(false));
parent.mostCurrent._starter._globalkvs._put("applaunch",(Object)(false));
break;

case 87:
this.state = 28;
// The step is always 1, so the loop runs while _x <= levelcurrent - 2.
if ((this.step40 > 0 && parent._x <= this.limit40) || (this.step40 < 0 && parent._x >= this.limit40)) this.state = 23;
break;

case 88:
this.state = 87;
parent._x = parent._x + this.step40;
break;

default:
break;
            }
        }
    }
    
}
/**
 * Back goes through the quit flow. The volume keys adjust the music stream here and are consumed.
 * Any other key returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
_quit_click();
return true;
 }
case 1: {
_vol_up();
return true;
 }
case 2: {
_vol_down();
return true;
 }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this screen as the last activity, then saves progress through _pause.
mostCurrent._starter._lastactivityname = BA.ObjectToString(memoryspan.getObject());
_pause();
return "";
}
/**
 * Decides what to rebuild when the screen returns. It finishes with a zero shared run count, and
 * does nothing while the level dialog is open or a round is being set up.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();return "";};
if (_choosinglevel==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (_starting==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
// A missing game panel or an unfinished level end means the screen must be rebuilt: create runs
// again, the level is redrawn, and a pending level end is completed.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized()) || mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false").equals("true")) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
if (_choosinglevel==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_setup_level(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false").equals("true")) { 
_end_level();
return "";
 };
 };
if (_starting==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
// Re-reads the saved paused flag, since _pause may have stored it.
_paused = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANpaused",(Object)(anywheresoftware.b4a.keywords.Common.False)));
if (_paused) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._startbtn.IsInitialized())) { 
// A paused game with no start button shown is resumed directly.
_start_click();};
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"g");
mostCurrent._misc._logm(mostCurrent.activityBA,_location);
// Mid-trial resume: during stimuli the sequence restarts through _start_click, and during the
// response the buttons are re-enabled.
if ((_location).equals("stimuli")) { 
_start_click();};
if ((_location).equals("response")) { 
_enable_buttons();};
 };
return "";
}
public static String  _btnback_click() throws Exception{
_quit_click();
return "";
}
/**
 * Handles a tap during the response phase. The tapped cell is compared with _trialdata[_count],
 * the next expected cell of the sequence.
 */
public static String  _button_click() throws Exception{
ButtonWrapper _b = null;
memoryspan._indices _tag = null;
// The tapped button's tag carries its grid column and row.
_b = (ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_tag = (memoryspan._indices)(_b.getTag());
// All buttons are disabled until time2 re-enables them 300 ms later, so a second tap cannot land
// during the highlight.
_disable_buttons();
mostCurrent._misc._logm(mostCurrent.activityBA,BA.NumberToString(_tag.sequence)+", "+BA.NumberToString(_count));
_cx = _tag.x;
_cy = _tag.y;
mostCurrent._misc._logm(mostCurrent.activityBA,"cx cy "+BA.NumberToString(_cx)+", "+BA.NumberToString(_cy));
mostCurrent._misc._logm(mostCurrent.activityBA,"tx ty "+BA.NumberToString(_trialdata[_count].x)+", "+BA.NumberToString(_trialdata[_count].y));
// Correct tap: the cell matches the expected one.
if (_trialdata[_count].x==_cx && _trialdata[_count].y==_cy) { 
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"soundon",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
try {
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ding.mp3");
mostCurrent._mp.Play();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
 };
_highlight();
if (_levelend==anywheresoftware.b4a.keywords.Common.False) { 
// This tap completes the sequence. Example: at _levelposition 2 the length is 3, so the third
// correct tap (_count 2) completes it.
if (_count+1==_leveldata[_levelposition]) { 
// Records the length one below the completed sequence, which is _levelposition itself since entry
// x holds x + 1.
_longest = _leveldata[(int) (_levelposition-1)];
// First sequence of the level: it adds 1 + 2 + ... + _win_sequence. With _win_sequence 3 that is
// 6; later sequences add their own length, so finishing length 4 next brings the total to 10.
if (_count+1==_win_sequence) { 
{
final int step58 = 1;
final int limit58 = _win_sequence;
_x = (int) (1) ;
for (;(step58 > 0 && _x <= limit58) || (step58 < 0 && _x >= limit58) ;_x = ((int)(0 + _x + step58))  ) {
_totalscore = (int) (_totalscore+_x);
 }
};
 }else {
_totalscore = (int) (_totalscore+_leveldata[_levelposition]);
 };
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
// Starts the next, longer sequence with text entry 99 as the message.
_next_trial(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));
 }else {
// Not complete yet: the next tap is checked against the next entry.
_count = (int) (_count+1);
 };
 };
// time2 unhighlights the tapped cell and re-enables the buttons after 300 ms.
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The level also ends once _count goes past 11.
if (_levelend==anywheresoftware.b4a.keywords.Common.True || _count-1>10) { 
_end_level();};
 }else {
// Wrong tap: the level ends.
_levelend = anywheresoftware.b4a.keywords.Common.True;
// Records the last completed length. Failing at _levelposition 3 (length 4) gives 3; at position 0
// nothing was completed, so it is 0.
if (_levelposition>0) { 
_longest = _leveldata[(int) (_levelposition-1)];
 }else {
_longest = (int) (0);
 };
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"soundon",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
try {
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
mostCurrent._mp.Play();
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
 };
 };
// Stops the stimulus timer before the level ends.
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_levelend==anywheresoftware.b4a.keywords.Common.True) { 
_end_level();
 }else {
_next_trial(mostCurrent._starter._db._getvalstronly(BA.NumberToString(140)));
 };
 };
return "";
}
/**
 * Builds a grid of _gridrows cells across and _gridcols cells down inside p1. It fills in each
 * button's content by level and stores the buttons disabled.
 */
public static String  _button_grid(int _gridrows,int _gridcols) throws Exception{
memoryspan._indices _tag = null;
String _bwstr = "";
String _bhstr = "";
String _sx = "";
String _sequence = "";
int _y = 0;
ButtonWrapper _b = null;
_rows = _gridrows;
_cols = _gridcols;
// Cell width fits _rows cells across the screen. The height option reserves 190 dip with ads and
// 120 dip without, split over _cols rows.
_bwstr = BA.NumberToString(_w/(double)_rows);
if (mostCurrent._globalvars._adsenabled) { 
_bhstr = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)))/(double)_cols);
 }else {
_bhstr = BA.NumberToString((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)))/(double)_cols);
 };
// The cell size is the smaller of the width-based and the height-based size.
if (Double.parseDouble(_bhstr)<Double.parseDouble(_bwstr)) { 
_bwstr = _bhstr;};
// Horizontal offset that centres the grid. Example: w 1080, 3 cells of 273.33 px gives (1080 -
// 820) / 2 = 130; when width limits the size, the offset is 0.
_sx = BA.NumberToString((_w-Double.parseDouble(_bwstr)*_rows)/(double)2);
mostCurrent._misc._logm(mostCurrent.activityBA,"level current: "+BA.NumberToString(_levelcurrent));
// 0-based index kept as a number string; it is incremented before each button gets its label or
// picture, so the text is 1-based.
_sequence = BA.NumberToString(0);
{
final int step24 = 1;
final int limit24 = (int) (_cols-1);
_y = (int) (0) ;
for (;(step24 > 0 && _y <= limit24) || (step24 < 0 && _y >= limit24) ;_y = ((int)(0 + _y + step24))  ) {
{
final int step25 = 1;
final int limit25 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step25 > 0 && _x <= limit25) || (step25 < 0 && _x >= limit25) ;_x = ((int)(0 + _x + step25))  ) {
_b = new ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"button");
_b.setTextSize((float) (-1));
_tag = new memoryspan._indices();
_tag.Initialize();
_tag.x = _x;
_tag.y = _y;
_tag.sequence = (int) (Double.parseDouble(_sequence));
_b.setTag(_tag);
// Outside a trial, each cell's _trialdata entry is marked empty. The index runs up to 19 on the
// largest grid, matching the 20 entries.
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_trialdata[(int) (Double.parseDouble(_sequence))].x = (int) (-1);
 };
_sequence = BA.NumberToString(Double.parseDouble(_sequence)+1);
// Square cells are placed row by row below the message label with a 10 dip gap; the row position
// uses the cell size.
mostCurrent._p1.AddView((View)(_b.getObject()),(int) (Double.parseDouble(_sx)+_x*Double.parseDouble(_bwstr)),(int) (mostCurrent._lblmsg.getTop()+mostCurrent._lblmsg.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_y*Double.parseDouble(_bwstr)),(int) (Double.parseDouble(_bwstr)),(int) (Double.parseDouble(_bwstr)));
// Level 1 shows numbers, level 2 letters, and levels 3 to 10 pictures from one category each:
// Dice, Cards, People, Animals, Cars, Kitchen, Tools, then Art.
switch (BA.switchObjectToInt(_levelcurrent,(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10))) {
case 0: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yellowbutton.png").getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_b.getObject()))),_sequence,(int) (30));
 break; }
case 1: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yellowbutton.png").getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The 1-based index picks the letter, so the first cell shows A.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_b.getObject()))),BA.ObjectToString(_letters.charAt((int)(Double.parseDouble(_sequence)-1))),(int) (30));
 break; }
case 2: {
// File number = the button's 1-based index, which _getfilename wraps to the category's file count.
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (2),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 3: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (1),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 4: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (3),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 5: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (4),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 6: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (5),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 7: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (7),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 8: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (6),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
case 9: {
_b.SetBackgroundImageNew((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfilename((int) (0),(int) (Double.parseDouble(_sequence)))).getObject()));
 break; }
}
;
// Buttons stay disabled until the response phase enables them.
mostCurrent._buttons[_x][_y] = _b;
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
 }
};
// The sequence label starts at 3, the length of each level's first sequence.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(3));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._currentscore,BA.NumberToString(_totalscore));
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Starts the dialog sub and returns it wrapped, so the caller can WaitFor its complete event.
 */
public static Common.ResumableSubWrapper  _choosegamelevelasync() throws Exception{
ResumableSub_ChooseGameLevelAsync rsub = new ResumableSub_ChooseGameLevelAsync(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine that asks for the game type through an async input list until a non-negative index
 * is picked, then returns true.
 */
public static class ResumableSub_ChooseGameLevelAsync extends BA.ResumableSub {
public ResumableSub_ChooseGameLevelAsync(memoryspan parent) {
this.parent = parent;
}
memoryspan parent;
List _gametype = null;
Object _leveldialog = null;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Marks the choice as in progress, so a create that runs before it finishes shows the dialog
// again.
parent.mostCurrent._starter._globalkvs._put(parent.mostCurrent._starter._db._uniqueid+"MEMSPANsettinggamelevel","true");
parent._g = (int) (-1);
// Sleep(0) gives control back to the caller first, so its WaitFor is registered before the sub can
// complete.
Common.Sleep(parent.mostCurrent.activityBA, this, (int) (0));
this.state = 5;
return;

case 5:
this.state = 1;
break;

case 1:
// Keeps asking until a game type is picked.
this.state = 4;
if (parent._g<0) { 
this.state = 3;
}
break;

case 3:
this.state = 1;
_gametype = new List();
_gametype.Initialize();
_gametype.Add((Object)(parent.mostCurrent._starter._db._getvalstronly(BA.NumberToString(80))));
_gametype.Add((Object)(parent.mostCurrent._starter._db._getvalstronly(BA.NumberToString(81))));
_gametype.Add((Object)(parent.mostCurrent._starter._db._getvalstronly(BA.NumberToString(82))));
// The title and the three options are text entries 79 to 82, and option 0 is preselected.
_leveldialog = Common.InputListAsync(_gametype,BA.ObjectToCharSequence(parent.mostCurrent._starter._db._getvalstronly(BA.NumberToString(79))),(int) (0),processBA,true);
Common.WaitFor("inputlist_result", processBA, this, _leveldialog);
this.state = 6;
return;

case 6:
this.state = 1;
// The picked index becomes the game type directly; any negative index keeps the loop going.
_index = (Integer) result[0];
parent._g = _index;
break;

case 4:
this.state = -1;
// Clears the in-progress flag and returns true to the waiting create.
parent.mostCurrent._starter._globalkvs._put(parent.mostCurrent._starter._db._uniqueid+"MEMSPANsettinggamelevel","false");
Common.ReturnFromResumableSub(this, true);
return;

default:
break;
            }
        }
    }
    
}
/**
 * Resets all 20 _trialdata entries, not just the grid size, and disables the buttons.
 */
public static String  _clear_trial() throws Exception{
int _y = 0;
mostCurrent._misc._logm(mostCurrent.activityBA,"clear trial data");
{
final int step1 = 1;
final int limit1 = (int) (19);
_y = (int) (0) ;
for (;(step1 > 0 && _y <= limit1) || (step1 < 0 && _y >= limit1) ;_y = ((int)(0 + _y + step1))  ) {
_trialdata[_y].x = (int) (-1);
_trialdata[_y].y = (int) (-1);
 }
};
_disable_buttons();
return "";
}
/**
 * Zeroes the ten per-level scores.
 */
public static String  _clear_trial_scores() throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (9);
_x = (int) (0) ;
for (;(step1 > 0 && _x <= limit1) || (step1 < 0 && _x >= limit1) ;_x = ((int)(0 + _x + step1))  ) {
_trialscores[_x] = (int) (0);
 }
};
return "";
}
/**
 * Leaves the how-to panel for the home state and re-enables the start button if it exists.
 */
public static String  _continuebutton_click() throws Exception{
if (mostCurrent._startbtn.IsInitialized()) { 
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
/**
 * Walks the current grid, _rows by _cols, and skips wrappers that were never initialized, so it is
 * harmless before any grid exists.
 */
public static String  _disable_buttons() throws Exception{
int _y = 0;
{
final int step1 = 1;
final int limit1 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step1 > 0 && _x <= limit1) || (step1 < 0 && _x >= limit1) ;_x = ((int)(0 + _x + step1))  ) {
{
final int step2 = 1;
final int limit2 = (int) (_cols-1);
_y = (int) (0) ;
for (;(step2 > 0 && _y <= limit2) || (step2 < 0 && _y >= limit2) ;_y = ((int)(0 + _y + step2))  ) {
if (mostCurrent._buttons[_x][_y].IsInitialized()) { 
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 }
};
 }
};
return "";
}
/**
 * Same walk as _disable_buttons, enabling each initialized cell.
 */
public static String  _enable_buttons() throws Exception{
int _y = 0;
{
final int step1 = 1;
final int limit1 = (int) (_rows-1);
_x = (int) (0) ;
for (;(step1 > 0 && _x <= limit1) || (step1 < 0 && _x >= limit1) ;_x = ((int)(0 + _x + step1))  ) {
{
final int step2 = 1;
final int limit2 = (int) (_cols-1);
_y = (int) (0) ;
for (;(step2 > 0 && _y <= limit2) || (step2 < 0 && _y >= limit2) ;_y = ((int)(0 + _y + step2))  ) {
if (mostCurrent._buttons[_x][_y].IsInitialized()) { 
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 }
};
 }
};
return "";
}
/**
 * Finishes a level. The endinglevel flag is stored first, so an interrupted finish is completed by
 * _activity_resume.
 */
public static String  _end_level() throws Exception{
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","true");
anywheresoftware.b4a.keywords.Common.LogImpl("112787458","end_level "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_levelcurrent))+", lastlevel="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lastlevel)),mostCurrent._colorsextra._darkolivegreen);
if (_levelend) { 
if (_levelcurrent>0) { 
// Stores the level's result at index level - 1, or at 0 when the level number is not positive.
_trialscores[(int) (_levelcurrent-1)] = _longest;
 }else {
_trialscores[(int) (0)] = _longest;
 };
// Both branches move to the next level unless the current level is the last. Example: g = 0, level
// 3 ends, and level 4 is built with setup_level(true, true); at level 5 _win runs instead.
if (_longest<_win_sequence && _levelcurrent!=_lastlevel) { 
_location = "home";
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false");
_levelcurrent = (int) (_levelcurrent+1);
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_levelcurrent==_lastlevel) { 
_win();
 }else {
_location = "home";
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false");
_levelcurrent = (int) (_levelcurrent+1);
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false");
return "";
}
public static String  _get_response() throws Exception{
_enable_buttons();
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(139)));
return "";
}
/**
 * Builds an asset name from the category's prefix, a file number wrapped into the category's
 * count, and the extension. Example: Art has 4 files, so file 6 becomes (5 mod 4) + 1 = 2, giving
 * categoryart2.jpg.
 */
public static String  _getfilename(int _dex,int _filenum) throws Exception{
String _prefix = BA.ObjectToString(_fileprefixesmap.Get(_categorylist.Get(_dex)));
int _filecount = (int) (BA.ObjectToNumber(_filecountsmap.Get(_categorylist.Get(_dex))));
return _prefix+BA.NumberToString(((_filenum-1)%_filecount)+1)+BA.ObjectToString(_fileextensionsmap.Get(_categorylist.Get(_dex)));
}
/**
 * Creates this instance's view wrappers and resets per-instance values. It runs through the
 * globals event on every create.
 */
public static String  _globals() throws Exception{
mostCurrent._p1 = new PanelWrapper();
mostCurrent._pnlstart = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._soundlabel = new LabelWrapper();
mostCurrent._player = new LabelWrapper();
mostCurrent._seconds = new LabelWrapper();
mostCurrent._level = new LabelWrapper();
mostCurrent._rank = new LabelWrapper();
mostCurrent._levellabel = new LabelWrapper();
mostCurrent._helplbl = new LabelWrapper();
mostCurrent._helpscroll = new ScrollViewWrapper();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._widthsp = new SpinnerWrapper();
// The wrappers are created uninitialized; the enable and disable loops rely on IsInitialized to
// skip the unused ones.
mostCurrent._buttons = new ButtonWrapper[(int) (20)][];
{
int d0 = mostCurrent._buttons.length;
int d1 = (int) (50);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buttons[i0] = new ButtonWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._buttons[i0][i1] = new ButtonWrapper();
}
}
};
mostCurrent._sequencecount = new LabelWrapper();
mostCurrent._sequencecountlabel = new LabelWrapper();
mostCurrent._currentscore = new LabelWrapper();
mostCurrent._currentscorelabel = new LabelWrapper();
mostCurrent._pnlmsgbg = new PanelWrapper();
mostCurrent._lblmsg = new LabelWrapper();
mostCurrent._mp = new MediaPlayerWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._helpview = new WebViewWrapper();
mostCurrent._levellabel = new LabelWrapper();
mostCurrent._rank = new LabelWrapper();
mostCurrent._player = new LabelWrapper();
mostCurrent._seconds = new LabelWrapper();
mostCurrent._level = new LabelWrapper();
mostCurrent._startbtn = new ButtonWrapper();
// Sequence lengths: leveldata(x) = x + 1.
_leveldata = new int[(int) (36)];
;
{
final int step6 = 1;
final int limit6 = (int) (18);
_x = (int) (0) ;
// Only indices 0 to 18 are filled (lengths 1 to 19); indices 19 to 35 stay 0.
for (;(step6 > 0 && _x <= limit6) || (step6 < 0 && _x >= limit6) ;_x = ((int)(0 + _x + step6))  ) {
_leveldata[_x] = (int) ((_x+1));
 }
};
_letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
_playername = "";
_g = (int) (-1);
_w = (int) (0);
_h = (int) (0);
_ystart = (int) (0);
_marketplace = "Google";
mostCurrent._phonevolume = new Phone();
_firstt = false;
mostCurrent._backbuttonimg = new ImageViewWrapper();
mostCurrent._btnback = new PanelWrapper();
mostCurrent._pnltimescore = new PanelWrapper();
mostCurrent._scoreimg = new ImageViewWrapper();
mostCurrent._timeimg = new ImageViewWrapper();
// White screen background, and the orange base colour used for the score bar and results screen.
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
_basecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (236),(int) (90),(int) (26));
mostCurrent._btnback = new PanelWrapper();
mostCurrent._pnltimescore = new PanelWrapper();
mostCurrent._continuebutton = new ButtonWrapper();
mostCurrent._howtopanel = new PanelWrapper();
mostCurrent._howtolbl = new LabelWrapper();
mostCurrent._howtotextlbl = new LabelWrapper();
mostCurrent._instructions = new ButtonWrapper();
// How-to text taken from entry 21 of the how-to table.
_howtotext = mostCurrent._starter._db._getvalhowto(BA.NumberToString(21));
return "";
}
/**
 * Fades the button at (_cx, _cy) from alpha 0 to 0.75 over 750 ms and marks a cell as highlighted.
 * It restores the message first if the label is empty.
 */
public static String  _highlight() throws Exception{
AnimationPlusWrapper _ani = null;
if (mostCurrent._lblmsg.getText().equals("")) { 
_set_current_text();};
_ani = new AnimationPlusWrapper();
_ani.InitializeAlpha(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (0.75));
_ani.setDuration((long) (750));
_ani.Start((View)(mostCurrent._buttons[_cx][_cy].getObject()));
_highlighted = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _instructions_click() throws Exception{
return "";
}
/**
 * Replaces p1 with a fresh panel filling the activity, minus 50 dip for the banner when ads are
 * on, and loads the named layout into it.
 */
public static String  _loadlayouttopanel(String _layoutfile) throws Exception{
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();};
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
 };
mostCurrent._p1.LoadLayout(_layoutfile,mostCurrent.activityBA);
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Moves to the next, one-longer sequence. time3 waits 2 s before time1 starts showing it.
 */
public static String  _next_trial(String _message) throws Exception{
_setmsg(_message);
_count = (int) (0);
_levelposition = (int) (_levelposition+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_leveldata[_levelposition]));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_clear_trial();
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Saves the game so it can be resumed. It does nothing when quitting, not playing, finishing a
 * level, setting up, or already paused.
 */
public static String  _pause() throws Exception{
if (mostCurrent._starter._globalkvs._getdefault("MEMSPAN"+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
if (true) return "";
 };
if (_playing==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false").equals("true")) { 
if (true) return "";};
if (_starting==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_paused = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANpaused",(Object)(anywheresoftware.b4a.keywords.Common.False)));
if (_paused==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
mostCurrent._misc._logm(mostCurrent.activityBA,"pause count "+BA.NumberToString(_pausecount));
// Player details and every game value are stored under uniqueid + "MEMSPAN" keys;
// ResumableSub_Activity_Create reads the same keys back.
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANplayername",(Object)(mostCurrent._starter._db._playername));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANuniqueid",(Object)(mostCurrent._starter._db._uniqueid));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANage",(Object)(mostCurrent._starter._db._age));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANeducation",(Object)(mostCurrent._starter._db._education));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANtimesplayed",(Object)(mostCurrent._starter._db._timesplayed));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANg",(Object)(_g));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANlevelcurrent",(Object)(_levelcurrent));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANlevelposition",(Object)(_levelposition));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANscore",(Object)(_score));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANtotalscore",(Object)(_totalscore));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANlongest",(Object)(_longest));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANlastlevel",(Object)(_lastlevel));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANavgsequence",(Object)(_avgsequence));
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANwin_sequence",(Object)(_win_sequence));
{
final int step19 = 1;
final int limit19 = (int) (9);
_x = (int) (0) ;
for (;(step19 > 0 && _x <= limit19) || (step19 < 0 && _x >= limit19) ;_x = ((int)(0 + _x + step19))  ) {
// Saves the ten per-level scores as MEMSPANtrialscore0 to MEMSPANtrialscore9.
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANtrialscore"+BA.NumberToString(_x),(Object)(_trialscores[_x]));
 }
};
// A cell highlighted during stimuli is counted as shown, the same step time1_tick would take next.
if (_highlighted) { 
_count = (int) (_count+1);
_unhighlight();};
// Adds one to the stored pause count.
_pausecount = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANpausecount",(Object)(0))))+1;
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANpausecount",(Object)(_pausecount));
// Outside a trial the partial sequence is dropped; mid-trial it is kept so the resume can continue
// it.
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_clear_trial();
_count = (int) (0);
 };
_paused = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANpaused",(Object)(_paused));
// All three timers stop so nothing fires while paused.
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pause_click() throws Exception{
_pause();
return "";
}
/**
 * Builds one "index,prefix + name + extension" entry per item of _l. Example: _dex 0 with prefix
 * categoryart and item 3 gives "0,categoryart3.jpg".
 */
public static List  _populatefilenames(int _dex,String _prefix,List _l) throws Exception{
List _result = null;
_result = new List();
_result.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_l.getSize()-1);
_x = (int) (0) ;
for (;(step2 > 0 && _x <= limit2) || (step2 < 0 && _x >= limit2) ;_x = ((int)(0 + _x + step2))  ) {
_result.Add((Object)(BA.NumberToString(_dex)+","+_prefix+BA.ObjectToString(_l.Get(_x))+BA.ObjectToString(_fileextensionsmap.Get(_categorylist.Get(_dex)))));
 }
};
return _result;
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA,"Memory Span");
return "";
}
/**
 * Initializes the process-wide fields, including the three game timers and the fixed-size
 * _trialscores and _trialdata arrays.
 */
public static String  _process_globals() throws Exception{
_time1 = new Timer();
_time2 = new Timer();
_time3 = new Timer();
_restarttimer = new Timer();
_runcount = (int) (0);
_levellastfailed = anywheresoftware.b4a.keywords.Common.False;
_levelend = anywheresoftware.b4a.keywords.Common.False;
_levelposition = (int) (0);
_levelcurrent = (int) (1);
_lastlevel = (int) (0);
_score = (int) (0);
_paused = anywheresoftware.b4a.keywords.Common.False;
_starting = anywheresoftware.b4a.keywords.Common.False;
_menuadded = anywheresoftware.b4a.keywords.Common.False;
_playing = anywheresoftware.b4a.keywords.Common.False;
_instructionsshown = anywheresoftware.b4a.keywords.Common.False;
_pausecount = (int) (0);
_settingname = anywheresoftware.b4a.keywords.Common.False;
_training = anywheresoftware.b4a.keywords.Common.False;
_longest = (int) (0);
_totalscore = (int) (0);
_win_sequence = (int) (0);
;
_trialscores = new int[(int) (10)];
;
_avgsequence = (float) (0);
_difficulty = "";
_location = "howto";
_count = (int) (0);
_cx = (int) (0);
_cy = (int) (0);
_rows = (int) (0);
_cols = (int) (0);
;
_highlighted = anywheresoftware.b4a.keywords.Common.False;
// Every _trialdata slot gets an object, so _clear_trial and _button_grid can write into any of the
// 20 entries.
_trialdata = new memoryspan._indices[(int) (20)];
{
int d0 = _trialdata.length;
for (int i0 = 0;i0 < d0;i0++) {
_trialdata[i0] = new memoryspan._indices();
}
}
;
_gameoptions = new Map();
_currentmsg = "";
_fileprefixesmap = new Map();
_filecountsmap = new Map();
_fileextensionsmap = new Map();
_categorylist = new List();
_choosinglevel = false;
_creategeneration = 0;
return "";
}
/**
 * Starts the quit flow, which may suspend on a save dialog.
 */
public static void  _quit_click() throws Exception{
ResumableSub_quit_click rsub = new ResumableSub_quit_click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for leaving the screen. While a round is playing it asks whether to save; in every
 * case it then stops the timers and hands off to misc's quit handler.
 */
public static class ResumableSub_quit_click extends BA.ResumableSub {
public ResumableSub_quit_click(memoryspan parent) {
this.parent = parent;
}
memoryspan parent;
B4XViewWrapper.XUI _xui = null;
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
parent._location = "home";
break;

case 1:
this.state = 10;
if (parent._playing) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_xui = new B4XViewWrapper.XUI();
// Yes, No and Question are translated, and there is no cancel button.
_sf = _xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Save current game progress to resume later?")),BA.ObjectToCharSequence(parent.mostCurrent._starter._db._translate("Question")),parent.mostCurrent._starter._db._translate("Yes"),"",parent.mostCurrent._starter._db._translate("No"),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 11;
return;

case 11:
this.state = 4;
_result = (Integer) result[0];
// The button result is kept in the shared _x.
parent._x = _result;
break;

case 4:
this.state = 9;
// -2 is the "No" button: the saved progress is discarded.
if (parent._x==-2) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// Deletes every stored key beginning with uniqueid + "MEMSPAN" and marks the next create as a
// fresh start.
parent.mostCurrent._kvs_helper._deletekeyslike(parent.mostCurrent.activityBA,parent.mostCurrent._starter._globalkvs,parent.mostCurrent._starter._db._uniqueid+"MEMSPAN");
parent._playing = anywheresoftware.b4a.keywords.Common.False;
parent._paused = anywheresoftware.b4a.keywords.Common.False;
parent._starting = anywheresoftware.b4a.keywords.Common.True;
break;

case 8:
this.state = 9;
// Any other answer saves the game through _pause.
parent._pause();
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
// Timers stop before leaving, whichever answer was given.
parent._time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent._time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._misc._quit_click(parent.mostCurrent.activityBA,parent.mostCurrent._activity);
break;

default:
break;
            }
        }
    }
    
}
public static String  _rate_click() throws Exception{
mostCurrent._misc._rateapp(mostCurrent.activityBA);
return "";
}
/**
 * Schedules a full restart one second later through restarttimer.
 */
public static String  _restart_click() throws Exception{
_location = "home";
_restarttimer.Initialize(processBA,"restarttimer",(long) (1000));
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * One-shot: the timer disables itself, clears the paused state, and re-runs create as a first run.
 */
public static String  _restarttimer_tick() throws Exception{
_restarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANpaused","false");
_paused = anywheresoftware.b4a.keywords.Common.False;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Picks the message by phase: entry 139 during the response and entry 99 otherwise.
 */
public static String  _set_current_text() throws Exception{
if (_location.equals("response")) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(139)));};
if (_location.equals("stimuli")) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));};
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));};
return "";
}
/**
 * Blocking version of the game-type dialog. It repeats until a non-negative index is chosen and
 * brackets the choice with the settinggamelevel flag.
 */
public static String  _set_game_level() throws Exception{
List _gametype = null;
_gametype = new List();
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANsettinggamelevel","true");
_g = (int) (-1);
while (_g<0) {
_gametype.Initialize();
_gametype.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(80))));
_gametype.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(81))));
_gametype.Add((Object)(mostCurrent._starter._db._getvalstronly(BA.NumberToString(82))));
_g = anywheresoftware.b4a.keywords.Common.InputList(_gametype,BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(79))),(int) (0),mostCurrent.activityBA);
 }
;
if (_g<0) { 
_quit_click();};
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANsettinggamelevel","false");
return "";
}
/**
 * Keeps the message in _currentmsg and auto-sizes it into the message label.
 */
public static String  _setmsg(String _m) throws Exception{
_currentmsg = _m;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblmsg,_m);
return "";
}
/**
 * Calls setShadowLayer on the view by reflection with radius, x and y offsets, and colour.
 */
public static String  _settextshadow(ConcreteViewWrapper _t,float _radius,float _dx,float _dy,int _c) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (java.lang.Object)(_t.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_c)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Rebuilds the game screen for the current level. init starts the timers; continuing restarts the
 * level at its first sequence with a zeroed score.
 */
public static String  _setup_level(boolean _init,boolean _continuing) throws Exception{
PanelWrapper _pnlscorebg = null;
raldadex.mindgames.map_b4x _resultsmap = null;
// A stored -1 position is clamped to 0 so it is a valid _leveldata index.
if (_levelposition==-1) { 
_levelposition = (int) (0);};
mostCurrent._misc._logm(mostCurrent.activityBA,"setting up level "+BA.ObjectToString(_init)+" "+BA.ObjectToString(_continuing));
mostCurrent._activity.RemoveAllViews();
_pnlscorebg = new PanelWrapper();
_pnlscorebg.Initialize(mostCurrent.activityBA,"");
// Score bar at the top, 60 dip high; p1 fills the rest, minus another 50 dip for the banner when
// ads are on.
mostCurrent._activity.AddView((View)(_pnlscorebg.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnlscorebg.LoadLayout("sequencescore",mostCurrent.activityBA);
mostCurrent._p1.Initialize(mostCurrent.activityBA,"p1");
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
 }else {
mostCurrent._activity.AddView((View)(mostCurrent._p1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
mostCurrent._p1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._pnltimescore.setColor(_basecolor);
mostCurrent._pnlmsgbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
// The message background and the label are stacked in the same 40 dip strip below the time and
// score panel.
mostCurrent._activity.AddView((View)(mostCurrent._pnlmsgbg.getObject()),(int) (0),mostCurrent._pnltimescore.getHeight(),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView((View)(mostCurrent._lblmsg.getObject()),(int) (0),mostCurrent._pnltimescore.getHeight(),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (119),(int) ((182))));
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pnlmsgbg.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("topbgcolor"))))));
mostCurrent._pnltimescore.setColor((int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_gameoptions.Get((Object)("topbgcolor"))))));
_highlighted = anywheresoftware.b4a.keywords.Common.False;
// Outside a trial, and when no level end is pending, the level's results and trial data are reset.
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_count = (int) (0);
if (mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"MEMSPANendinglevel","false").equals("false")) { 
_avgsequence = (float) (0);
_longest = (int) (0);
_clear_trial();
_levelend = anywheresoftware.b4a.keywords.Common.False;
 };
 };
_disable_buttons();
mostCurrent._mp.Initialize();
// Every game type starts sequences at length 3. Only game type 0 ends at level 5; types 1 and 2
// end at level 10.
switch (_g) {
case 0: {
_win_sequence = (int) (3);
_difficulty = "Half Round 1";
_lastlevel = (int) (5);
 break; }
case 1: {
_win_sequence = (int) (3);
_difficulty = "Half Round 2";
_lastlevel = (int) (10);
 break; }
case 2: {
_win_sequence = (int) (3);
_difficulty = "Full Round";
_lastlevel = (int) (10);
 break; }
}
;
if (_continuing) { 
// Continuing starts the level at length 3: position _win_sequence - 1 = 2.
_levelposition = (int) (_win_sequence-1);
_score = (int) (0);};
// Past the last level: the round is over.
if (_levelcurrent==11) { 
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANpaused","false");
mostCurrent._starter._globalkvs._put("MEMSPAN"+mostCurrent._starter._db._uniqueid+"quitting",(Object)(anywheresoftware.b4a.keywords.Common.True));
_paused = anywheresoftware.b4a.keywords.Common.False;
_resultsmap = new raldadex.mindgames.map_b4x();
_resultsmap._initialize(processBA);
_resultsmap._loadfrommap(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Raw Score"),(Object)(_totalscore),(Object)("Average Sequence"),(Object)(_avgsequence)}));
_location = "howto";
_win();
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"setup level level current: "+BA.NumberToString(_levelcurrent));
// Level 1 uses a 3 by 3 grid, level 2 uses 5 across by 4 down, level 3 uses 3 by 3, and levels 4
// to 10 use 4 across by 3 down.
switch (BA.switchObjectToInt(_levelcurrent,(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9),(Object)(10))) {
case 0: {
_button_grid((int) (3),(int) (3));
 break; }
case 1: {
_button_grid((int) (5),(int) (4));
 break; }
case 2: {
_button_grid((int) (3),(int) (3));
 break; }
case 3: {
_button_grid((int) (4),(int) (3));
 break; }
case 4: {
_button_grid((int) (4),(int) (3));
 break; }
case 5: {
_button_grid((int) (4),(int) (3));
 break; }
case 6: {
_button_grid((int) (4),(int) (3));
 break; }
case 7: {
_button_grid((int) (4),(int) (3));
 break; }
case 8: {
_button_grid((int) (4),(int) (3));
 break; }
case 9: {
_button_grid((int) (4),(int) (3));
 break; }
}
;
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._sequencecount,BA.NumberToString(_leveldata[_levelposition]));
// Mid-response the buttons are enabled and the stimulus timer stays off; otherwise time1 starts
// showing the sequence.
if (_init) { 
_time1.Initialize(processBA,"time1",(long) (500));
if (_location.equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// The message is reset to match the current phase.
_set_current_text();
return "";
}
/**
 * Runs the how-to only when this screen has not been created before in the process.
 */
public static String  _show_instructions() throws Exception{
if (_runcount==0) { 
_showhowto();};
return "";
}
public static String  _showhowto() throws Exception{
return "";
}
public static String  _soundtoggle_checkedchange(boolean _checked) throws Exception{
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANsound",(Object)(_checked));
return "";
}
/**
 * Handles the start button: it resumes a paused game with fresh timers, or builds the level and
 * starts play. A start panel that cannot be removed only records the exception.
 */
public static String  _start_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response")) && anywheresoftware.b4a.keywords.Common.Not(_location.equals("stimuli"))) { 
_location = "ingame";};
_starting = anywheresoftware.b4a.keywords.Common.False;
try {
mostCurrent._pnlstart.RemoveView();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
// Resuming: the timers are rebuilt exactly as _setup_level does with init.
if (_paused) { 
_playing = anywheresoftware.b4a.keywords.Common.True;
_paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"MEMSPANpaused",(Object)(_paused));
_time1.Initialize(processBA,"time1",(long) (500));
if (_location.equals("response")) { 
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
 }else {
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_time2.Initialize(processBA,"time2",(long) (300));
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_time3.Initialize(processBA,"time3",(long) (2000));
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_playing = anywheresoftware.b4a.keywords.Common.True;
// Fresh start at the level's first sequence, with timers running.
_setup_level(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_location.equals("response"))) { 
_setmsg(mostCurrent._starter._db._getvalstronly(BA.NumberToString(99)));
 };
return "";
}
/**
 * Fires every 500 ms during stimuli and alternates two steps: highlight a random cell and record
 * it, then clear the highlight and count it. Each cell therefore takes two ticks.
 */
public static String  _time1_tick() throws Exception{
memoryspan._indices _tmp = null;
_location = "stimuli";
_tmp = new memoryspan._indices();
mostCurrent._misc._logm(mostCurrent.activityBA,"here, "+BA.NumberToString(_count)+", "+BA.NumberToString(_leveldata[_levelposition]));
mostCurrent._misc._logm(mostCurrent.activityBA,"highlighted "+BA.ObjectToString(_highlighted));
if (_highlighted) { 
_unhighlight();
_count = (int) (_count+1);
 }else {
// Rnd excludes its upper bound, so any cell of the grid can be picked, including one picked before
// in the same sequence.
_cx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rows);
_cy = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_cols);
_tmp.x = _cx;
_tmp.y = _cy;
_trialdata[_count] = _tmp;
_highlight();
 };
// Once every cell of the sequence has been shown, play switches to the response phase and _count
// restarts at 0 for the taps.
if (_count==_leveldata[_levelposition]) { 
_location = "response";
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_count = (int) (0);
_get_response();
 };
return "";
}
/**
 * Ends the 300 ms after a tap: it clears the highlight flag and re-enables the buttons for the
 * next tap.
 */
public static String  _time2_tick() throws Exception{
_unhighlight();
_time2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enable_buttons();
return "";
}
/**
 * Ends the 2 s gap between sequences: it clears the old trial and starts time1 on the new one.
 */
public static String  _time3_tick() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
_clear_trial();
_disable_buttons();
_time1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_time3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _topscores_click() throws Exception{
return "";
}
/**
 * Returns the scores of the game type's levels as a ", "-separated string and sets _avgsequence to
 * their mean, rounded to two places.
 */
public static String  _trial_data_tostring() throws Exception{
String _m = "";
int _a = 0;
int _first = 0;
int _last = 0;
// Game type 1 covers the second half of the levels.
switch (_g) {
case 0: {
_first = (int) (0);
_last = (int) (4);
 break; }
case 1: {
_first = (int) (5);
_last = (int) (9);
 break; }
case 2: {
_first = (int) (0);
_last = (int) (9);
 break; }
}
;
for (_x = _first; _x <= _last; _x++) {
_m = _m+", "+BA.NumberToString(_trialscores[_x]);
_a = (int) (_a+_trialscores[_x]);
 }
;
switch (_g) {
case 0: {
// Example: scores 3, 4, 2, 5, 3 sum to 17, and 17 / 5 gives 3.4.
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_a/(double)5,(int) (2)));
 break; }
case 1: {
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_a/(double)5,(int) (2)));
 break; }
case 2: {
_avgsequence = (float) (anywheresoftware.b4a.keywords.Common.Round2(_a/(double)10,(int) (2)));
 break; }
}
;
return _m;
}
/**
 * Only clears the flag; the fade started by _highlight is not touched.
 */
public static String  _unhighlight() throws Exception{
_highlighted = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Applies the shadow to every text view in each top-level view of the activity, treating each of
 * them as a panel.
 */
public static String  _views_applytextshadow() throws Exception{
PanelWrapper _pnl = null;
int _c = 0;
_pnl = new PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_c = (int) (0) ;
for (;(step2 > 0 && _c <= limit2) || (step2 < 0 && _c >= limit2) ;_c = ((int)(0 + _c + step2))  ) {
_pnl = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.GetView(_c).getObject())));
_views_recursepanel(_pnl);
 }
};
return "";
}
/**
 * Walks the panel's children depth-first: text views get a gray shadow offset by 1 dip, and nested
 * view groups are walked in turn.
 */
public static String  _views_recursepanel(PanelWrapper _pnl) throws Exception{
ConcreteViewWrapper _v = null;
int _c = 0;
_v = new ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_pnl.getNumberOfViews()-1);
_c = (int) (0) ;
for (;(step2 > 0 && _c <= limit2) || (step2 < 0 && _c >= limit2) ;_c = ((int)(0 + _c + step2))  ) {
_v = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnl.GetView(_c).getObject())));
if (_v.getObjectOrNull() instanceof TextView) { 
_settextshadow(_v,(float) (1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_views_recursepanel((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_v.getObject()))));
 };
 }
};
return "";
}
public static String  _vol_down() throws Exception{
// Stream 3 is the Android music stream. The volume moves down by a tenth of its maximum,
// truncated: with a maximum of 15, volume 7 becomes 5.5, stored as 5.
mostCurrent._phonevolume.SetVolume((int) (3),(int) ((mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*.1)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _vol_up() throws Exception{
// Up by a tenth of the maximum: with a maximum of 15, volume 7 becomes 8.5, stored as 8.
mostCurrent._phonevolume.SetVolume((int) (3),(int) ((mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*.1)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the round: it saves the score and average sequence under the difficulty, stops play,
 * schedules a restart, and opens the results screen with the raw score.
 */
public static String  _win() throws Exception{
raldadex.mindgames.map_b4x _resultsmap = null;
mostCurrent._starter._db._save_top_score("MEMORYSPAN",BA.NumberToString(_totalscore),BA.NumberToString(_avgsequence),_difficulty,"1.0.7",BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0));
_playing = anywheresoftware.b4a.keywords.Common.False;
_resultsmap = new raldadex.mindgames.map_b4x();
_resultsmap._initialize(processBA);
_resultsmap._loadfrommap(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Raw Score"),(Object)(_totalscore)}));
_location = "howto";
_restart_click();
mostCurrent._misc._show_results_activity(mostCurrent.activityBA,"Memory Span",getObject(),getObject(),mostCurrent._activity,"MEMORYSPAN",_basecolor,_difficulty,"",_resultsmap,"");
return "";
}
/**
 * Empty handlers for the event names that the WaitFor calls above wait on: complete,
 * inputlist_result and msgbox_result.
 */
public static void _complete(boolean _value) throws Exception {}
public static void _inputlist_result(int _index) throws Exception {}
public static void _msgbox_result(int _result) throws Exception {}

/**
 * One grid cell: column x and row y, plus the cell's 0-based index in sequence for button tags.
 */
public static class _indices {
    public boolean IsInitialized;
    public int sequence;
    public int x;
    public int y;

    /**
     * Sets IsInitialized and zeroes the cell and index.
     */
    public void Initialize() {
        IsInitialized = true;
        x = 0;
        y = 0;
        sequence = 0;
    }

    @Override
    public String toString() {
        // Formats the fields through BA.TypeToString.
        return BA.TypeToString(this, false);
    }
}
}
