/*
 * Shows the pre-game instructions screen for one game: the game title and hero art sit on a
 * colored top panel, the how-to and skills texts sit in a scroll view, and play and help buttons
 * sit in an 80dip bottom bar. onCreate installs a BALayout, WaitForLayout polls until that layout
 * has a size, and afterFirstLayout builds the per-instance BA, runs the globals subs and raises
 * activity_create, which calls _show_howto. _show_howto fills the static _howtoinfo record from
 * the gameseq table through _loadgamedata, loads the layouts, sizes the texts and art, and adds
 * ads, a timed-game badge and a raw history button where they apply. Every sub is static and
 * reaches the views through mostCurrent, so it acts on whichever instance is current.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that forwards Android lifecycle, menu, key and permission callbacks to subs
 * looked up by name through processBA. The underscore-prefixed static methods further down are
 * those subs.
 */
public class howto2 extends SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it, so a sub that runs while it is null throws.
	 */
	public static howto2 mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that sub as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and kept by later instances;
	 * static subs use it to start activities, raise events and record exceptions.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to this activity's layout, created only in afterFirstLayout;
     * onResume treats null as "create still waiting for layout".
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it stays null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read once in onCreate to request a window without a title bar and with
	 * the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process
     * not marked as paused.
     */
    public static boolean dontPause;

/**
 * Cached results of subExists for the key subs; null until the first key event, then reused for
 * every later key event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public Common __c = null;
public Phone _phonevolume = null;
public AdViewWrapper _ad = null;
public mwfirebaseadmobnative _nad = null;
public dateutils _dateutils = null;
public B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggame = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _imghowto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgametitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgoaltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgoaltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhowtotext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhowtotitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnli = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnext = null;
/**
 * Process-level strings and colors that _process_globals resets once per process; _instructionfile
 * and _basecolor are filled while the screen is built and read by _checkhelp and _imghowto_click.
 */
public static int _currenttab = 0;
public static String _resultstitle = "";
public static String _topscorestitle = "";
public static String _instructionstitle = "";
public static String _howtotextstring = "";
public static String _instructionfile = "";
/**
 * Colors used to paint the top panel, titles and buttons; _globals gives them defaults and
 * _loadgamedata overwrites them from the game's gameseq row.
 */
public static int _topbgcolor = 0;
public static int _bottomlabelcolor = 0;
public static int _nextbuttoncolor = 0;
/**
 * Layout switches taken from the game row: wide art is stretched to the height of the bottom text
 * panel, square art is given equal width and height, and a background image game+"bg.png" is drawn
 * behind the top panel.
 */
public static boolean _wideimage = false;
public static boolean _squareimage = false;
/**
 * Base name of the game's asset images; _show_howto loads game+".png" for the hero art and
 * game+"bg.png" for the background, so it must match an asset name in lower case.
 */
public static String _game = "";
/**
 * Set by _globals to 70% and 50% of the screen width.
 */
public static int _iconwidth = 0;
public static int _iconheight = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _backbutton = null;
public static int _basecolor = 0;
public static int _backcolor = 0;
/**
 * Record describing the game to show. _activity_create passes it to _show_howto, and _loadgamedata
 * reads PlayActivity and Icon from it, so a caller must fill it before this activity is created.
 */
public static howto2._howtodata _howtoinfo = null;
/**
 * True from _process_globals until the first _activity_create finishes building the screen.
 */
public static boolean _starting = false;
public swiftbutton _backswiftbutton = null;
public swiftbutton _swiftbutton_play = null;
public swiftbutton _swiftbutton_help = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Also reset by _globals and overwritten by _loadgamedata from the backgroundimage column.
 */
public static boolean _withbackground = false;
public anywheresoftware.b4a.objects.PanelWrapper _bottombuttonspanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dividerpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dividerpanelbottom = null;
/**
 * Jagged-edge indicator drawn at the top of the bottom bar while more content lies below the
 * visible part of the scroll view.
 */
public jaggededge _je = null;
public anywheresoftware.b4a.objects.PanelWrapper _linetopdivider = null;
/**
 * True when the game row's timed column is "1"; only then does _addtimedgamebadge draw the badge.
 */
public static boolean _gameistimed = false;
public anywheresoftware.b4a.objects.ButtonWrapper _localrawhistorybutton = null;
/**
 * References to the app's other modules; the subs reach those modules' fields and subs through
 * these names.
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
		// loadHtSubs registers this class's subs so they can later be raised by name; the device
		// density is stored once for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.howto2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (howto2).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, so this has to
		// precede the layout install below.
		if (!includeTitle) {
			this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		}
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the shared reference to the previous instance's dispatcher until afterFirstLayout
        // supplies the new one.
        processBA.sharedProcessBA.activityBA = null;

		layout = new BALayout(this);

		setContentView(layout);
		afterFirstLayout = false;
		// The runnable is handed to the starter helper; when the call returns true it is also
		// posted here after 5 ms, and the afterFirstLayout flag keeps it from running twice.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then copies the measured size
	 * into the layout params and calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops polling if layout already completed or if no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout)
				return;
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
	 * The order matters: the process globals, then the per-instance _globals, which creates the
	 * view wrappers, then activity_create, which fills those wrappers, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; only the current
        // one continues.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.howto2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter used when views are created in code, because this instance starts
        // with a fresh view tree.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the activity wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.howto2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (howto2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can start another activity, and the resume below
		// should only run for the still-current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (howto2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection on API 11 and above so that
        // onCreateOptionsMenu rebuilds the menu from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items collect here before the menu is built; a later onCreateOptionsMenu adds them in
	 * insertion order.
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
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
				        // onto the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the item's lower-cased event name with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is turned into an event; every other item falls through to the
    // platform, since menu items are handled by their own click listeners.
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
       // Raised only when the matching sub exists, which skips the event dispatch otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * The event's sender is the menu item's title, so one handler can tell items apart by their
	 * text.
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
     * Class object used as this screen's identity: StartActivity accepts it, and _activity_pause
     * stores its string form as the last activity name.
     */
    public static Class<?> getObject() {
		return howto2.class;
	}
	/**
	 * Raises activity_keypress for a key code. A null or true result counts as handled, and a
	 * false result on the back key finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// _activity_keypress returns true for the back and volume keys and false for all
			// others, so any other key reaches the false branch and is passed to the platform.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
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
        // Only the log text depends on dontPause here; the paused state and mostCurrent change
        // below.
        if (!dontPause)
            BA.LogInfo("** Activity (howto2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (howto2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target activity weakly and raises activity_resume only if that activity is still
     * the current one when the message runs.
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
            BA.LogInfo("** Activity (howto2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The dispatcher gets the result first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates this instance's view wrappers and
	 * defaults.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One permission-result event is raised per requested permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and is passed as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Looks up the package's main class by name and runs its initializeProcessGlobals. Any failure,
 * such as the class or method not being found, is rethrown unchecked and aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

/**
 * Closes this screen when the activity recorded in starter._lastactivityname matches the game
 * results screen's class string; _activity_pause of this class writes its own class string into
 * that field.
 */
public static String  _activity_resume() throws Exception{
if ((mostCurrent._starter._lastactivityname).equals(BA.ObjectToString(mostCurrent._gameresults.getObject()))) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Gives the instance fresh wrappers for every view field before the layouts bind them, and resets
 * the color and image defaults that _loadgamedata later replaces from the game row.
 */
public static String  _globals() throws Exception{
mostCurrent._phonevolume = new Phone();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._nad = new mwfirebaseadmobnative();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghowto = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgametitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgoaltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgoaltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhowtotext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhowtotitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnext = new anywheresoftware.b4a.objects.PanelWrapper();
_topbgcolor = -2731189;
_bottomlabelcolor = -734189;
_nextbuttoncolor = -734189;
_wideimage = true;
_squareimage = false;
_withbackground = false;
_game = "dividedattentioni";
// PerXToCurrent converts a percentage of the screen width to pixels; for example, on a 1080 px
// wide screen the icon is 756 by 540.
_iconwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(70f,mostCurrent.activityBA);
_iconheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA);
mostCurrent._backbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._backswiftbutton = new swiftbutton();
mostCurrent._swiftbutton_play = new swiftbutton();
mostCurrent._swiftbutton_help = new swiftbutton();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._bottombuttonspanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dividerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dividerpanelbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._je = new jaggededge();
mostCurrent._linetopdivider = new anywheresoftware.b4a.objects.PanelWrapper();
_gameistimed = false;
mostCurrent._localrawhistorybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Runs once per process. The new _howtoinfo record is created without Initialize, so its String
 * fields stay null until a caller fills them.
 */
public static String  _process_globals() throws Exception{
_currenttab = (int) (0);
_resultstitle = "";
_topscorestitle = "";
_instructionstitle = "";
_howtotextstring = "";
_instructionfile = "";
_howtoinfo = new howto2._howtodata();
_basecolor = 0;
_backcolor = 0;
_starting = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Adds the view's left to the lefts of its ancestors, walking up at most 11 levels and stopping at
 * an uninitialized parent or at the first exception. For example, a label at 16 px inside a panel
 * at 0 px inside a holder at 0 px gives 16.
 */
public static int  _absoluteleft(anywheresoftware.b4a.objects.B4XViewWrapper _bv) throws Exception{
int _xreturn = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _b2 = null;
int _i = 0;
// The result is measured from the highest ancestor the walk reached, so two views are only
// comparable when their parent chains end at the same root.
_xreturn = _bv.getLeft();
_b2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Add the offsets of up to 11 ancestors
for (_i = 0; _i <= 10; _i++) {
try {
_b2 = _bv.getParent();
if (Common.Not(_b2.IsInitialized())) { 
break;};
_xreturn = (int) (_xreturn+_b2.getLeft());
_bv = _b2;
} 
       catch (Exception e) {
			processBA.setLastException(e);
break;
 };
 }
return _xreturn;
}
/**
 * Same walk as _absoluteleft but summing tops; for example, a label 40 px down inside a panel 200
 * px down gives 240.
 */
public static int  _absolutetop(anywheresoftware.b4a.objects.B4XViewWrapper _bv) throws Exception{
int _xreturn = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _b2 = null;
int _i = 0;
_xreturn = _bv.getTop();
_b2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Add the offsets of up to 11 ancestors
for (_i = 0; _i <= 10; _i++) {
try {
_b2 = _bv.getParent();
if (Common.Not(_b2.IsInitialized())) { 
break;};
_xreturn = (int) (_xreturn+_b2.getTop());
_bv = _b2;
} 
       catch (Exception e) {
			processBA.setLastException(e);
break;
 };
 }
return _xreturn;
}
/**
 * With a run count of 0 the screen closes before anything is built. Otherwise it builds the
 * screen, mirrors it for right-to-left languages, translates the bottom bar, and marks a game as
 * being played.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
return "";
 };
_show_howto(_howtoinfo);
if (mostCurrent._starter._righttoleft) { 
// The flips come after _show_howto because they rearrange views that the layouts have already
// loaded; the hero art is mirrored only after it has been given its bitmap.
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(mostCurrent._holderpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(mostCurrent._bottombuttonspanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
_mirrorheroartforrtl();
 };
mostCurrent._starter._db._translatepanel(mostCurrent._bottombuttonspanel);
_starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._globalvars._playinggame = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * switchObjectToInt gives the index of the matching key (0 back, 1 volume up, 2 volume down) or
 * -1. Matched keys are consumed, and any other key returns false so the platform handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK,KeyCodes.KEYCODE_VOLUME_UP,KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return anywheresoftware.b4a.keywords.Common.True;
 }
case 1: {
_vol_up();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 2: {
_vol_down();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Shown only for the WORDMEMORY, WORDMEMORY2 and MEMORYFLOW2 games. It places a full-width button
 * just above the 80dip bottom bar and then shortens the holder panel and the scroll view so they
 * end 8dip above the button.
 */
public static String  _addlocalrawhistorybutton() throws Exception{
int _bgcol = 0;
int _txtcol = 0;
int _btnw = 0;
anywheresoftware.b4a.objects.StringUtils _sm = null;
int _btntop = 0;
int _adreserved = 0;
switch (BA.switchObjectToInt(_howtoinfo.TopScore,"WORDMEMORY","WORDMEMORY2","MEMORYFLOW2")) {
case 0: 
case 1: 
case 2: {
 break; }
default: {
return "";
 }
}
;
mostCurrent._localrawhistorybutton.Initialize(mostCurrent.activityBA,"LocalRawHistoryButton");
// The tag carries the game key so the click handler can pass it on without reading _howtoinfo
// again.
mostCurrent._localrawhistorybutton.setTag((Object)(_howtoinfo.TopScore));
mostCurrent._localrawhistorybutton.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("RAW SCORE HISTORY")));
mostCurrent._localrawhistorybutton.setTextSize((float) (18));
_bgcol = mostCurrent._misc._getcolorbackgroundwithblack(mostCurrent.activityBA);
_txtcol = mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA,_bgcol);
mostCurrent._localrawhistorybutton.setColor(_bgcol);
mostCurrent._localrawhistorybutton.setTextColor(_txtcol);
// Width is the screen width minus 32dip, at least 1dip and at most 680dip. For example, at density
// 3 and 1080 px: min(2040, max(3, 984)) gives 984, and the button is centered at a left of 48.
_btnw = (int) (Common.Min(Common.DipToCurrent((int) (680)),Common.Max(Common.DipToCurrent((int) (1)),mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (32)))));
// Added with a 1dip height so the button exists in the view tree before its text height is
// measured.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._localrawhistorybutton.getObject()),(int) ((mostCurrent._activity.getWidth()-_btnw)/(double)2),(int) (0),_btnw,Common.DipToCurrent((int) (1)));
_sm = new anywheresoftware.b4a.objects.StringUtils();
// Height is the measured text height plus 24dip, but at least 56dip.
mostCurrent._localrawhistorybutton.setHeight((int) (Common.Max(Common.DipToCurrent((int) (56)),_sm.MeasureMultilineTextHeight(mostCurrent._localrawhistorybutton.getObject(),BA.ObjectToCharSequence(mostCurrent._localrawhistorybutton.getText()))+Common.DipToCurrent((int) (24)))));
// Sits 8dip above the 80dip bottom bar; for example, a 2000 px screen at density 3 with a 168 px
// button gives 2000 - 240 - 168 - 24 = 1568, clamped to 0 on very short screens.
_btntop = (int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (80))-mostCurrent._localrawhistorybutton.getHeight()-Common.DipToCurrent((int) (8)));
mostCurrent._localrawhistorybutton.setTop((int) (Common.Max((double) (0),_btntop)));
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._localrawhistorybutton.getObject())).RunMethod("setAllCaps",new Object[]{(Object)(false)});
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._localrawhistorybutton.getObject())).SetColorAndBorder(_bgcol,Common.DipToCurrent((int) (1)),_txtcol,Common.DipToCurrent((int) (8)));
// The holder starts below the ad area when ads are on, so the ad height is subtracted to make the
// holder end 8dip above the button; with no ads and the numbers above, the holder height becomes
// 1544.
_adreserved = (int) (0);
if (mostCurrent._globalvars._adsenabled) { 
_adreserved = mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
 };
mostCurrent._holderpanel.setHeight((int) (Common.Max(Common.DipToCurrent((int) (1)),mostCurrent._localrawhistorybutton.getTop()-_adreserved-Common.DipToCurrent((int) (8)))));
mostCurrent._scrollview1.setHeight((int) (Common.Max(Common.DipToCurrent((int) (1)),mostCurrent._holderpanel.getHeight()-mostCurrent._scrollview1.getTop())));
return "";
}
/**
 * Draws a pill-shaped "Timed Game" badge, with a clock glyph and the translated text, centered
 * near the bottom of the top panel, but only for timed games.
 */
public static String  _addtimedgamebadge() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
int _badgebgcolor = 0;
int _badgetextcolor = 0;
String _txt = "";
int _maxbadgewidth = 0;
int _minbadgewidth = 0;
int _minbadgeheight = 0;
float _badgefontsize = 0f;
anywheresoftware.b4a.objects.LabelWrapper _measurelabel = null;
JavaObject _jo = null;
JavaObject _jo2 = null;
float _textwidth = 0f;
anywheresoftware.b4a.objects.PanelWrapper _pnlbadge = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnlbadgexui = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbltimexui = null;
anywheresoftware.b4a.objects.B4XViewWrapper _txtlabelxui = null;
int _badgew = 0;
int _badgeh = 0;
int _badgeleft = 0;
int _badgetop = 0;
if (Common.Not(_gameistimed)) { 
return "";};
_badgebgcolor = _nextbuttoncolor;
// The text color is dark gray RGB(35,35,35) or white, whichever panelhelper picks for the badge
// background.
_badgetextcolor = mostCurrent._panelhelper._getautotextcolor(mostCurrent.activityBA,_badgebgcolor,Colors.RGB((int) (35),(int) (35),(int) (35)),Colors.White);
_txt = mostCurrent._starter._db._translate("Timed Game");
// Bounds at density 3 with a 1080 px top panel: the maximum width is max(354, 984) = 984 and the
// minimum is min(480, max(354, 480)) = 480.
_maxbadgewidth = (int) (Common.Max(Common.DipToCurrent((int) (118)),mostCurrent._pnltop.getWidth()-Common.DipToCurrent((int) (32))));
_minbadgewidth = (int) (Common.Min(Common.DipToCurrent((int) (160)),Common.Max(Common.DipToCurrent((int) (118)),mostCurrent._pnltop.getWidth()-Common.DipToCurrent((int) (200)))));
_minbadgeheight = Common.DipToCurrent((int) (30));
_badgefontsize = (float) (14);
_measurelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_measurelabel.Initialize(mostCurrent.activityBA,"");
_measurelabel.setText(BA.ObjectToCharSequence(_txt));
_measurelabel.setTextSize(_badgefontsize);
_measurelabel.setSingleLine(Common.True);
_measurelabel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The measuring label is reused as the badge's text view. Font padding is turned off so that the
// paint's measureText and getFontSpacing match what is drawn.
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_measurelabel.getObject())));
_jo.RunMethod("setIncludeFontPadding",new Object[]{(Object)(Common.False)});
_jo2 = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getPaint",(Object[])(Common.Null))));
_textwidth = (float) (BA.ObjectToNumber(_jo2.RunMethod("measureText",new Object[]{(Object)(_txt)})));
// Shrink the font until the icon and text fit the widest allowed badge
while ((_textwidth+Common.DipToCurrent((int) (46)))>_maxbadgewidth && _badgefontsize>9) {
_badgefontsize = (float) (_badgefontsize-1);
_measurelabel.setTextSize(_badgefontsize);
_textwidth = (float) (BA.ObjectToNumber(_jo2.RunMethod("measureText",new Object[]{(Object)(_txt)})));
 }
;
_pnlbadge = new anywheresoftware.b4a.objects.PanelWrapper();
// 46dip covers the 7dip icon inset, the 25dip icon and the margins around the text. For example,
// text 300 px wide gives 300 + 138 = 438, which is raised to the 480 px minimum.
_badgew = (int) (Common.Min(_maxbadgewidth,Common.Max(_minbadgewidth,Common.Ceil(_textwidth)+Common.DipToCurrent((int) (46)))));
// Height is the font's line spacing plus 8dip, but at least 30dip; the border radius of half the
// height gives round ends.
_badgeh = (int) (Common.Max(_minbadgeheight,Common.Ceil((float) (BA.ObjectToNumber(_jo2.RunMethod("getFontSpacing",(Object[])(Common.Null)))))+Common.DipToCurrent((int) (8))));
_badgeleft = (int) ((mostCurrent._pnltop.getWidth()-_badgew)/(double)2);
// The badge sits 48dip above the bottom of the top panel and never less than 4dip from its top.
_badgetop = (int) (Common.Max(Common.DipToCurrent((int) (4)),mostCurrent._pnltop.getHeight()-_badgeh-Common.DipToCurrent((int) (48))));
_pnlbadge.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.AddView((android.view.View)(_pnlbadge.getObject()),_badgeleft,_badgetop,_badgew,_badgeh);
_pnlbadgexui = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_pnlbadge.getObject())));
_pnlbadgexui.SetColorAndBorder(_badgebgcolor,Common.DipToCurrent((int) (1)),_badgetextcolor,(int) (_badgeh/(double)2));
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltime.Initialize(mostCurrent.activityBA,"");
_pnlbadge.AddView((android.view.View)(_lbltime.getObject()),Common.DipToCurrent((int) (7)),(int) (0),Common.DipToCurrent((int) (25)),_badgeh);
_lbltimexui = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_lbltime.getObject())));
_lbltimexui.setFont(B4XViewWrapper.XUI.CreateFontAwesome((float) (15)));
// clock icon
_lbltimexui.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf017))));
_lbltimexui.setTextColor(_badgetextcolor);
_lbltimexui.SetTextAlignment("CENTER","CENTER");
// The text starts at 32dip, just right of the icon, and its width leaves a 6dip margin at the
// right edge of the badge.
_pnlbadge.AddView((android.view.View)(_measurelabel.getObject()),Common.DipToCurrent((int) (32)),(int) (0),_badgew-Common.DipToCurrent((int) (38)),_badgeh);
_txtlabelxui = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_measurelabel.getObject())));
_txtlabelxui.setTextColor(_badgetextcolor);
_txtlabelxui.SetTextAlignment("CENTER","CENTER");
return "";
}
/**
 * Records this screen's class string so _activity_resume can tell which activity was last paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(howto2.getObject());
return "";
}
/**
 * Same action as the back key: misc decides how to leave the screen.
 */
public static String  _backswiftbutton_click() throws Exception{
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _checkhelp() throws Exception{
try {
if (Common.Not(File.Exists(File.getDirAssets(),"instructions/"+BA.NumberToString(mostCurrent._starter._db._langno)+"/"+_instructionfile.toLowerCase(Common.stringLocale)+".html"))) { 
if (mostCurrent._starter._db._getvalinstruction(BA.NumberToString(mostCurrent._starter._db._getgameid(_instructionfile)))== null) { 
mostCurrent._pnli.setVisible(Common.False);
mostCurrent._imghowto.setVisible(Common.False);
 };
 };
 } 
       catch (Exception e) {
			// Any failure in the lookup also hides the help entry, so a broken lookup never leaves
			// a help button that cannot open anything.
			processBA.setLastException(e);
// hide help
mostCurrent._pnli.setVisible(Common.False);
mostCurrent._imghowto.setVisible(Common.False);
 };
return "";
}
/**
 * Shrinks the maximum text size of the five labels one step at a time until the scroll content
 * fits or the size reaches 15. Each pass re-measures the label heights and the content bottom
 * before the loop test.
 */
public static String  _checksettextsize() throws Exception{
int _settextsize = 0;
// The panel is made 5dip taller than the view first, so the loop always runs at least one pass at
// size 50.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._scrollview1.getHeight()+Common.DipToCurrent((int) (5))));
_settextsize = (int) (50);
// Shrink the texts until the content fits the scroll view
while (mostCurrent._scrollview1.getPanel().getHeight()>mostCurrent._scrollview1.getHeight() && _settextsize>15) {
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblhowtotext,mostCurrent._lblhowtotext.getText(),_settextsize);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblgoaltext,mostCurrent._lblgoaltext.getText(),_settextsize);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblhowtotitle,mostCurrent._lblhowtotitle.getText(),_settextsize);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblgoaltitle,mostCurrent._lblgoaltitle.getText(),_settextsize);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblgametitle,mostCurrent._lblgametitle.getText(),_settextsize);
_setlabelheights();
// The decrement follows the sizing, so the passes use maximum sizes 50 down to 16, at most 35
// passes.
_settextsize = (int) (_settextsize-1);
_setcontentbottom();
 }
;
return "";
}
/**
 * Narrows the game title so it ends 8dip left of the first visible art pixel in the rows behind
 * it, then autosizes the text to the new width. It leaves the title alone when it already clears
 * the art, or when the room left is under a third of its width.
 */
public static String  _fitgametitleclearofart() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _artxui = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _arthires = null;
int _samplew = 0;
int _sampleh = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _artbmp = null;
int _artw = 0;
int _arth = 0;
int _lblabsleft = 0;
int _lblabstop = 0;
int _artabsleft = 0;
int _artabstop = 0;
int _overlapstartrow = 0;
int _overlapendrow = 0;
int _leftmostopaque = 0;
int _lastx = 0;
int _xx = 0;
double _artedge = 0;
int _maxtitlew = 0;
int[] _leftpadding = null;
float _textsize = 0f;
try {
if (Common.Not(mostCurrent._imggame.IsInitialized()) || Common.Not(mostCurrent._lblgametitle.IsInitialized()) || mostCurrent._imggame.getWidth()<=0 || mostCurrent._imggame.getHeight()<=0 || mostCurrent._lblgametitle.getWidth()<=0) { 
return "";
 };
_artxui = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._imggame.getObject())));
_arthires = _artxui.GetBitmap();
if (Common.Not(_arthires.IsInitialized())) { 
return "";
 };
// Scan a quarter-size copy of the art
_samplew = (int) (Common.Max(1.0,mostCurrent._imggame.getWidth()/(double)4));
_sampleh = (int) (Common.Max(1.0,mostCurrent._imggame.getHeight()/(double)4));
_artbmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(_arthires.Resize(_samplew,_sampleh,Common.False).getObject())));
_artw = _artbmp.getWidth();
_arth = _artbmp.getHeight();
_lblabsleft = _absoluteleft((anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblgametitle.getObject()))));
_lblabstop = _absolutetop((anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblgametitle.getObject()))));
_artabsleft = _absoluteleft((anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._imggame.getObject()))));
_artabstop = _absolutetop((anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._imggame.getObject()))));
// Rows of the sampled art that lie behind the title label
_overlapstartrow = (int) (Common.Max(0.0,(double) ((_lblabstop-_artabstop)*_arth)/mostCurrent._imggame.getHeight()));
_overlapendrow = (int) (Common.Min((double) _arth,(double) ((_lblabstop+mostCurrent._lblgametitle.getHeight()-_artabstop)*_arth)/mostCurrent._imggame.getHeight()));
if (_overlapendrow<=_overlapstartrow) { 
return "";
 };
_overlapendrow = _overlapendrow-1;
// Leftmost pixel with alpha above 40 in those rows
_leftmostopaque = _artw;
// Each row scans only up to the best column found so far, so the result is the leftmost pixel over
// all rows whose alpha (the top byte of the ARGB value) is above 40.
for (;_overlapstartrow <= _overlapendrow ;_overlapstartrow++ ) {
_lastx = _leftmostopaque-1;
for (_xx = 0;_xx <= _lastx ;_xx++ ) {
if (Bit.UnsignedShiftRight(_artbmp.GetPixel(_xx,_overlapstartrow),(int) (24))>40) { 
_leftmostopaque = _xx;
break;
 };
 }
 }
;
if (_leftmostopaque>=_artw) { 
return "";
 };
// Maps the sample column back to screen pixels. For example, column 50 in a 200-wide sample of art
// 800 px wide at left 280 gives an edge of 280 + 50*800/200 = 480.
_artedge = _artabsleft+(double) (_leftmostopaque*mostCurrent._imggame.getWidth())/_artw;
// At density 3 with the title at a left of 48, the width becomes 480 - 24 - 48 = 408; against a
// 984 px title that is above 328, a third of it, so the title is narrowed if its text is wider.
_maxtitlew = (int) (_artedge-Common.DipToCurrent((int) (8))-_lblabsleft);
if (_maxtitlew>=mostCurrent._lblgametitle.getWidth()) { 
return "";};
if (_maxtitlew<(mostCurrent._lblgametitle.getWidth()/(double)3)) { 
return "";};
_leftpadding = mostCurrent._lblgametitle.getPadding();
// No change when the widest line plus the left padding already fits in the allowed width.
if (mostCurrent._labelsextra._measurewidestline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgametitle.getObject()))))+_leftpadding[(int) (0)]<=_maxtitlew) { 
return "";
 };
_textsize = mostCurrent._lblgametitle.getTextSize();
mostCurrent._lblgametitle.setWidth(_maxtitlew);
// The current text size is the upper bound, so autosizing can only keep or shrink the title font.
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblgametitle,mostCurrent._lblgametitle.getText(),(int) (_textsize));
 }
catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("75431975","FitGameTitleClearOfArt: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Sets instructionsactivity's base color and file name before starting it, so that screen reads
 * them when it opens.
 */
public static String  _imghowto_click() throws Exception{
mostCurrent._instructionsactivity._basecolor = _basecolor;
mostCurrent._instructionsactivity._instfilename = _howtoinfo.InstructionFile;
Common.StartActivity(processBA,(Object)(mostCurrent._instructionsactivity.getObject()));
return "";
}
/**
 * Games that do not support the current language show an async dialog and keep this screen open.
 * Otherwise the game activity starts and this screen finishes, so it leaves the back stack.
 */
public static String  _lblnext_click() throws Exception{
if (Common.Not(mostCurrent._starter._db._gamesupportscurrentlanguage(_howtoinfo.TopScore))) { 
B4XViewWrapper.XUI.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("This game is not available in the selected language. Choose another game or change the language in Settings.")),BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly(BA.NumberToString(87))),mostCurrent._starter._db._translate("Close"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
return "";
 };
Common.StartActivity(processBA,_howtoinfo.PlayActivity);
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the gameseq row whose acttxt equals the string form of _howtoinfo.PlayActivity and copies
 * its colors, texts and flags into _howtoinfo and the static layout fields.
 */
public static String  _loadgamedata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._db._sqlnorms,"select * from gameseq where acttxt=?",new String[]{BA.ObjectToString(_howtoinfo.PlayActivity)});
// Colors are stored without '#', so the prefix is added before parsing.
_howtoinfo.BackgroundColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_m.Get((Object)("topbgcolor")))));
_howtoinfo.ForeColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_m.Get((Object)("bottomlabelcolor")))));
_howtoinfo.ButtonColor = (int) (mostCurrent._misc._getcolor(mostCurrent.activityBA,"#"+BA.ObjectToString(_m.Get((Object)("nextbuttoncolor")))));
_howtoinfo.PlayActivityName = BA.ObjectToString(_m.Get((Object)("acttxt")));
_howtoinfo.TopScore = BA.ObjectToString(_m.Get((Object)("topscore")));
// Title and area columns are chosen by language number; for example, language 2 reads lang2 and
// area2.
_howtoinfo.GameTitle = BA.ObjectToString(_m.Get((Object)("lang"+BA.NumberToString(mostCurrent._starter._db._langno))));
_howtoinfo.HowToText = mostCurrent._starter._db._getvalhowto(BA.ObjectToString(_m.Get((Object)("gameid"))));
_howtoinfo.Goal = mostCurrent._starter._db._getvalgoal(BA.ObjectToString(_m.Get((Object)("gameid"))));
_howtoinfo.Area = BA.ObjectToString(_m.Get((Object)("area"+BA.NumberToString(mostCurrent._starter._db._langno))));
_basecolor = _howtoinfo.ForeColor;
_backcolor = _howtoinfo.BackgroundColor;
_bottomlabelcolor = _howtoinfo.ForeColor;
_topbgcolor = _howtoinfo.BackgroundColor;
_nextbuttoncolor = _howtoinfo.ButtonColor;
_gameistimed = Common.False;
if (_m.ContainsKey((Object)("timed"))) { 
_gameistimed = (""+BA.ObjectToString(_m.Get((Object)("timed")))).equals("1");
 };
// The asset base name is normally the topscore key. Experimental rows and icons containing
// "magnitudeswitch" or "_experimental" use the icon name instead; for example,
// "th_MagnitudeSwitch.png" becomes "MagnitudeSwitch".
_game = BA.ObjectToString(_m.Get((Object)("topscore")));
if ((BA.ObjectToString(_m.Get((Object)("experimental"))).equals("1")) || _howtoinfo.Icon.contains("magnitudeswitch") || _howtoinfo.Icon.contains("_experimental")) { 
_game = _howtoinfo.Icon;
_game = _game.replace("th_","").replace(".png","");
 };
// Lower-casing in a Turkish locale turns 'I' into dotless 'ı', so that character is replaced to
// keep the name matching the lower-case asset files.
_game = _game.toLowerCase(Common.stringLocale).replace("ı","i");
// Each flag is read inside its own try, so a failed read of one column leaves that flag at its
// previous value and does not stop the others.
try {
if ((_m.Get((Object)("wide"))).equals((Object)("TRUE"))) { 
_wideimage = Common.True;
 }else {
_wideimage = Common.False;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
try {
if ((_m.Get((Object)("topsquare"))).equals((Object)("1"))) { 
_squareimage = Common.True;
 }else {
_squareimage = Common.False;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
try {
if ((_m.Get((Object)("backgroundimage"))).equals((Object)("TRUE"))) { 
_withbackground = Common.True;
 }else {
_withbackground = Common.False;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Checks the tag against the same three keys as _addlocalrawhistorybutton, then hands the key to
 * rawmemoryhistory before starting it.
 */
public static String  _localrawhistorybutton_click() throws Exception{
String _key = "";
_key = BA.ObjectToString(mostCurrent._localrawhistorybutton.getTag());
switch (BA.switchObjectToInt(_key,"WORDMEMORY","WORDMEMORY2","MEMORYFLOW2")) {
case 0: 
case 1: 
case 2: {
 break; }
default: {
return "";
 }
}
;
mostCurrent._rawmemoryhistory._gamekey = _key;
Common.StartActivity(processBA,(Object)(mostCurrent._rawmemoryhistory.getObject()));
return "";
}
/**
 * Measures with the label's current width as an exact width and a height spec of 0 (UNSPECIFIED),
 * so the result is the full height of the wrapped text.
 */
public static int  _measurehowtolabelheight(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
JavaObject _jo = null;
JavaObject _measurespec = null;
int _widthspec = 0;
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_lbl.getObject())));
_measurespec = new JavaObject();
_measurespec.InitializeStatic("android.view.View$MeasureSpec");
_widthspec = (int) (BA.ObjectToNumber(_measurespec.RunMethod("makeMeasureSpec",new Object[]{(Object)(_lbl.getWidth()),_measurespec.GetField("EXACTLY")})));
_jo.RunMethod("measure",new Object[]{(Object)(_widthspec),(Object)(0)});
return (int) (BA.ObjectToNumber(_jo.RunMethod("getMeasuredHeight",(Object[])(Common.Null))));
}
/**
 * Flips the hero art horizontally for right-to-left layouts and resizes it to the view's size;
 * failures are only logged.
 */
public static String  _mirrorheroartforrtl() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _heroxui = null;
bitmapcreatoreffects _effects = null;
try {
_heroxui = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._imggame.getObject())));
_effects = new bitmapcreatoreffects();
_effects._initialize(processBA);
_heroxui.SetBitmap(_effects._fliphorizontal(_heroxui.GetBitmap()).Resize(_heroxui.getWidth(),_heroxui.getHeight(),Common.False).getObject());
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("75366407","MirrorHeroArtForRtl: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Native-ad callbacks; they only log.
 */
public static String  _nad_adopened() throws Exception{
Common.LogImpl("76677121","nad_AdOpened",0);
return "";
}
public static String  _nad_failedtoreceivead(String _errorreason) throws Exception{
Common.LogImpl("76611585","nad_FailedToReceiveAd: "+_errorreason,0);
return "";
}
public static String  _nad_receivead() throws Exception{
Common.LogImpl("76742657","nad_ReceiveAd",Colors.Magenta);
return "";
}
/**
 * Within 5 px of the end of the content the jagged edge is hidden and the bottom divider is shown;
 * elsewhere the reverse. For example, with content 1500 px tall in a view 1200 px tall, position
 * 295 gives 1495 <= 1495, which counts as the end.
 */
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
try {
if (mostCurrent._scrollview1.getPanel().getHeight()-5<=mostCurrent._scrollview1.getHeight()+_position) { 
mostCurrent._je._hide();
mostCurrent._dividerpanelbottom.setVisible(Common.True);
 }else {
mostCurrent._je._show();
mostCurrent._dividerpanelbottom.setVisible(Common.False);
 };
 } 
       catch (Exception e) {
			// Failures are recorded as non-fatal with the scroll position attached, and are not
			// rethrown.
			processBA.setLastException(e);
mostCurrent._crashlyticsextras._setkey(mostCurrent.activityBA,"non-fatal","true");
mostCurrent._crashlyticsextras._setkey(mostCurrent.activityBA,"sub","HowTo2.ScrollView1_ScrollChanged Position="+Common.SmartStringFormatter("",(Object)(_position)));
mostCurrent._crashlyticsextras._recordlastexception(mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the scroll content's height to the lowest child bottom reported by panelhelper, which
 * decides whether the view can scroll.
 */
public static String  _setcontentbottom() throws Exception{
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panelhelper._getmaxcontentbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())))));
return "";
}
/**
 * Sizes both text labels to their measured heights. In portrait, where height is at least 0.7 of
 * width, it restacks the divider, the skills title and the skills text below the how-to text.
 */
public static String  _setlabelheights() throws Exception{
mostCurrent._lblgoaltext.setHeight(_measurehowtolabelheight(mostCurrent._lblgoaltext));
mostCurrent._lblhowtotext.setHeight(_measurehowtolabelheight(mostCurrent._lblhowtotext));
// The same 0.7 ratio picks the landscape detail layout in _show_howto, whose label positions are
// left as loaded.
if (mostCurrent._scrollview1.getHeight()>=mostCurrent._scrollview1.getWidth()*0.7) { 
mostCurrent._dividerpanel.setTop((int) (mostCurrent._lblhowtotext.getTop()+mostCurrent._lblhowtotext.getHeight()+Common.DipToCurrent((int) (5))));
mostCurrent._lblgoaltitle.setTop((int) (mostCurrent._lblhowtotext.getTop()+mostCurrent._lblhowtotext.getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._lblgoaltext.setTop((int) (mostCurrent._lblgoaltitle.getTop()+mostCurrent._lblgoaltitle.getHeight()));
 };
mostCurrent._activity.getWidth();
mostCurrent._activity.getHeight();
return "";
}
/**
 * Rebuilds the whole screen: the holder and bottom bar, game data, ads, layouts, colors, text
 * sizing, art placement, title fitting, the raw history button and the scroll indicator. Later
 * steps depend on earlier ones, for example the title fitting needs the final art position.
 */
public static String  _show_howto(_howtodata _howto) throws Exception{
int _adreserved = 0;
int _adh = 0;
int _txtc = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _bxgt = null;
anywheresoftware.b4a.objects.collections.List _normallabels = null;
anywheresoftware.b4a.objects.collections.List _boldlabels = null;
// Any existing holder is removed before a new one is made, so calling this again replaces the
// screen instead of stacking a second one.
_adreserved = mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_instructionfile = _howto.InstructionFile;
if (mostCurrent._holderpanel.IsInitialized()) { 
mostCurrent._holderpanel.RemoveView();
 };
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._globalvars._adsenabled) { 
// With ads the holder starts below the ad area; in both cases it stops above the 80dip bottom bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),_adreserved,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_adreserved-Common.DipToCurrent((int) (80))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (80))));
 };
mostCurrent._bottombuttonspanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bottombuttonspanel.getObject()),(int) (0),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (80))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (80)));
mostCurrent._bottombuttonspanel.LoadLayout("howtobottombuttons",mostCurrent.activityBA);
mostCurrent._holderpanel.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
// _howtoinfo is assigned before _loadgamedata, which reads it and sets the colors used in every
// later step.
_howtoinfo = _howto;
_loadgamedata();
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._globalvars._adsenabled) { 
_adh = mostCurrent._misc._adheight_allow_native(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// Ad space taller than 100dip gets a native ad placed at the top of the activity; otherwise a
// smart banner is used if the ad API check passes.
if (_adh>Common.DipToCurrent((int) (100))) { 
// The native ad's dark flag is the inverse of dark mode when high contrast is configured, and
// plain dark mode otherwise.
mostCurrent._nad._initialize(mostCurrent.activityBA,howto2.getObject(),"nad",mostCurrent._globalvars._admobnativebanner,(int) (0),(int) (0),mostCurrent._activity.getWidth(),_adh,(anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._globalvars._beta,BA.ObjectToBoolean(((mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast==Common.True)?((mostCurrent._globalvars._darkmode==Common.True)?anywheresoftware.b4a.keywords.Common.False:anywheresoftware.b4a.keywords.Common.True):mostCurrent._globalvars._darkmode)),Common.True);
mostCurrent._nad._coloroptions.ButtonBackgroundColor = _nextbuttoncolor;
mostCurrent._nad._coloroptions.ButtonBorderColor = _bottomlabelcolor;
mostCurrent._nad._coloroptions.BorderWidth = Common.DipToCurrent((int) (3));
mostCurrent._nad._loadunifiednativead();
 }else if(mostCurrent._misc._adapicheck(mostCurrent.activityBA)) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"ad",mostCurrent._globalvars._admobid320x50,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._panelhelper._calc_ad_height(mostCurrent.activityBA,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
mostCurrent._ad.LoadAd();
 };
 };
 };
mostCurrent._holderpanel.LoadLayout("howto2",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._scrollview1.getHeight());
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
// The detail layout is chosen by aspect: for example, a scroll view 1080 px wide and 700 px high
// is under 756, so the landscape layout loads.
if (mostCurrent._scrollview1.getHeight()<mostCurrent._scrollview1.getWidth()*0.7) { 
mostCurrent._scrollview1.getPanel().LoadLayout("howto_detail_landscape",mostCurrent.activityBA);
 }else {
mostCurrent._scrollview1.getPanel().LoadLayout("howto_detail",mostCurrent.activityBA);
 };
_setcontentbottom();
mostCurrent._misc._views_addrippleoverlays(mostCurrent.activityBA,mostCurrent._activity,(Object)(howto2.getObject()));
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._lblgametitle,mostCurrent._misc._getcolorshadow(mostCurrent.activityBA));
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._lblhowtotitle,mostCurrent._misc._getcolorshadow(mostCurrent.activityBA));
mostCurrent._panelhelper._applylabelshadow(mostCurrent.activityBA,mostCurrent._lblgoaltitle,mostCurrent._misc._getcolorshadow(mostCurrent.activityBA));
mostCurrent._pnltop.setColor(_topbgcolor);
// The badge is positioned from the top panel's size, so it is added after the layout has sized
// that panel.
_addtimedgamebadge();
mostCurrent._lblhowtotitle.setTextColor(_bottomlabelcolor);
mostCurrent._lblgoaltitle.setTextColor(_bottomlabelcolor);
mostCurrent._imggame.setColor(Colors.Transparent);
mostCurrent._linetopdivider.setColor(mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,_nextbuttoncolor,(int) (20)));
// The art is right-aligned against the activity's right edge; this is repeated after each resize
// below.
mostCurrent._imggame.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imggame.getWidth()));
try {
// load a background image
if (_withbackground) { 
mostCurrent._pnltop.SetBackgroundImageNew(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),_game+"bg.png",mostCurrent._pnltop.getWidth(),mostCurrent._pnltop.getHeight(),Common.True).getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._misc._logexception(mostCurrent.activityBA);
 };
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._lblgametitle.setText(BA.ObjectToCharSequence(_howto.GameTitle));
mostCurrent._lblhowtotitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("How To")));
mostCurrent._lblgoaltitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Skills")));
mostCurrent._lblgoaltext.setText(BA.ObjectToCharSequence(_howto.Goal));
mostCurrent._lblhowtotext.setText(BA.ObjectToCharSequence(_howto.HowToText));
// The title and back button use white on a dark top color and dark gray otherwise.
_txtc = Colors.DarkGray;
if (mostCurrent._panelhelper._iscolordark(mostCurrent.activityBA,_howtoinfo.BackgroundColor)) { 
_txtc = Colors.White;
 };
mostCurrent._backswiftbutton._xlbl.setTextColor(_txtc);
mostCurrent._lblgametitle.setTextColor(_txtc);
mostCurrent._swiftbutton_help._xlbl.setTextColor(mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA,_bottomlabelcolor));
mostCurrent._swiftbutton_play._xlbl.setTextColor(mostCurrent._panelhelper._autotextcolorfrombackground(mostCurrent.activityBA,_nextbuttoncolor));
mostCurrent._swiftbutton_help._xlbl.setTag((Object)("SkipTheme"));
mostCurrent._swiftbutton_play._xlbl.setTag((Object)("SkipTheme"));
mostCurrent._swiftbutton_help._setcolors(_bottomlabelcolor,mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,_bottomlabelcolor,(int) (30)));
mostCurrent._swiftbutton_play._setcolors(_nextbuttoncolor,mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,_nextbuttoncolor,(int) (30)));
if (mostCurrent._starter._righttoleft) { 
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblgametitle.getObject())));
_bxgt.SetTextAlignment("CENTER","RIGHT");
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblhowtotitle.getObject())));
_bxgt.SetTextAlignment("CENTER","RIGHT");
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblgoaltitle.getObject())));
_bxgt.SetTextAlignment("CENTER","RIGHT");
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblgoaltext.getObject())));
_bxgt.SetTextAlignment("TOP","RIGHT");
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblhowtotext.getObject())));
_bxgt.SetTextAlignment("TOP","RIGHT");
 }else {
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblgoaltext.getObject())));
_bxgt.SetTextAlignment("TOP","LEFT");
_bxgt = (anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lblhowtotext.getObject())));
_bxgt.SetTextAlignment("TOP","LEFT");
 };
// Text sizing has to follow the label texts set above, and the help check follows the layout load
// that created the help views.
_checksettextsize();
_checkhelp();
_normallabels = new anywheresoftware.b4a.objects.collections.List();
_normallabels.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._lblhowtotext.getObject()),(Object)(mostCurrent._lblgoaltext.getObject())}));
mostCurrent._misc._normalizetext(mostCurrent.activityBA,_normallabels);
_boldlabels = new anywheresoftware.b4a.objects.collections.List();
_boldlabels.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._lblgametitle.getObject()),(Object)(mostCurrent._lblhowtotitle.getObject()),(Object)(mostCurrent._lblgoaltitle.getObject())}));
mostCurrent._misc._normalizetext(mostCurrent.activityBA,_boldlabels);
// The title is enlarged by 4 after normalization, and the top panel's labels are then shrunk only
// where their text overflows.
mostCurrent._lblgametitle.setTextSize((float) (mostCurrent._lblgametitle.getTextSize()+4));
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(mostCurrent._pnltop.getObject()))));
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject()))),Common.True);
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(mostCurrent._bottombuttonspanel.getObject()))),Common.True);
 };
mostCurrent._holderpanel.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._scrollview1.setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setColor(mostCurrent._misc._getcolorbackground(mostCurrent.activityBA));
_setlabelheights();
// The square flag from the record replaces the value _loadgamedata read from the topsquare column.
_squareimage = _howtoinfo.SquareImage;
if (_squareimage) { 
mostCurrent._imggame.setWidth(mostCurrent._imggame.getHeight());
mostCurrent._imggame.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imggame.getWidth()));
mostCurrent._imggame.setTop((int) (0));
mostCurrent._imageextras._loadimage(mostCurrent.activityBA,File.getDirAssets(),_game+".png",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imggame.getObject()))));
 }else {
mostCurrent._imageextras._loadimageadjustwidth2(mostCurrent.activityBA,File.getDirAssets(),_game+".png",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imggame.getObject()))),Common.True);
mostCurrent._imggame.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imggame.getWidth()));
mostCurrent._imggame.setTop((int) (0));
 };
// Wide art takes the height of the space above the bottom text panel and 1.25 times that as its
// width; for example, 600 px high gives 750 wide, at a left of 330 on a 1080 px screen.
if (_wideimage) { 
mostCurrent._imggame.setHeight(mostCurrent._pnlbottom.getTop());
mostCurrent._imggame.setWidth((int) (mostCurrent._imggame.getHeight()+mostCurrent._imggame.getHeight()*0.25));
mostCurrent._imggame.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imggame.getWidth()));
 };
if (mostCurrent._imggame.getTop()<0) { 
mostCurrent._imggame.setTop((int) (0));
 };
// Runs after the art's final size and position are set, because it reads both from the views.
_fitgametitleclearofart();
_setcontentbottom();
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._dividerpanel.setColor(mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,_nextbuttoncolor,(int) (30)));
if (mostCurrent._scrollview1.getHeight()<mostCurrent._scrollview1.getWidth()*0.7) { 
// In landscape the divider runs the full content height minus 15dip.
mostCurrent._dividerpanel.setHeight((int) (mostCurrent._scrollview1.getPanel().getHeight()-Common.DipToCurrent((int) (15))));
 };
// The word games' raw-score history button shortens the holder and the scroll view above it.
_addlocalrawhistorybutton();
// The jagged edge appears only when the content is taller than the scroll view, and the bottom
// divider stays hidden until the user scrolls to the end.
if (mostCurrent._scrollview1.getPanel().getHeight()>mostCurrent._scrollview1.getHeight()) { 
mostCurrent._je._initialize(mostCurrent.activityBA,mostCurrent._misc._getcolortext(mostCurrent.activityBA),Common.DipToCurrent((int) (1)),mostCurrent._misc._getcolorbackground(mostCurrent.activityBA),mostCurrent._bottombuttonspanel,Common.DipToCurrent((int) (15)),(int) (0),(int) (0),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (5)));
mostCurrent._dividerpanelbottom.setVisible(Common.False);
 };
return "";
}
/**
 * Both bottom-bar buttons reuse the handlers of the older image and label controls.
 */
public static String  _swiftbutton_help_click() throws Exception{
_imghowto_click();
return "";
}
public static String  _swiftbutton_play_click() throws Exception{
_lblnext_click();
return "";
}
public static String  _vol_down() throws Exception{
// lower the volume by 10% of the maximum
Phone.SetVolume((int) (3),(int) (Phone.GetVolume((int) (3))-Phone.GetMaxVolume((int) (3))*0.1),Common.True);
return "";
}
public static String  _vol_up() throws Exception{
// raise the volume by 10% of the maximum
Phone.SetVolume((int) (3),(int) (Phone.GetVolume((int) (3))+Phone.GetMaxVolume((int) (3))*0.1),Common.True);
return "";
}

/**
 * Record that describes one game for this screen. The caller supplies PlayActivity, Icon,
 * InstructionFile and SquareImage, and _loadgamedata fills the texts, colors and TopScore key.
 */
public static class _howtodata{
public boolean IsInitialized;
public String HowToText;
public String Goal;
public String GameTitle;
public String Area;
public String TopScore;
public String InstructionFile;
/**
 * Used both to start the game activity and, as a string, to find the game's gameseq row.
 */
public Object PlayActivity;
public String PlayActivityName;
public int ForeColor;
public int BackgroundColor;
public int ButtonColor;
public String Icon;
public String bgFile;
public boolean SquareImage;
/**
 * Sets every field to an empty or zero value; a record created without this call has null strings.
 */
public void Initialize() {
IsInitialized = true;
HowToText = "";
Goal = "";
GameTitle = "";
Area = "";
TopScore = "";
InstructionFile = "";
PlayActivity = new Object();
PlayActivityName = "";
ForeColor = 0;
BackgroundColor = 0;
ButtonColor = 0;
Icon = "";
bgFile = "";
SquareImage = false;
}
@Override
		public String toString() {
			// Formats the record's fields for logging through the framework's type formatter.
			return BA.TypeToString(this, false);
		}}
}
