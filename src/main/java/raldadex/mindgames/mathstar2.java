/*
 * Runs the Math Star arithmetic screen: each trial shows two operands and an operator, and the
 * player picks the result from four buttons. onCreate builds one process-wide BA the first time,
 * finishes a stale earlier instance, installs a full-screen BALayout and starts WaitForLayout,
 * which polls until the layout has a width and then calls afterFirstLayout to create the activity
 * BA and raise the create and resume events. _activity_create fills _gameoptions and initializes
 * the stepgame _game. _gametrial builds each question and stores the correct result in
 * CurrentAnswer, and _answered later shows it. Lifecycle and key events go through processBA, and
 * several are handed to _game; mostCurrent, the operands and the answer lists are static state
 * shared across instances.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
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

public class mathstar2 extends  Activity implements B4AActivity{
	/**
	 * The instance that events act on. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Callbacks that are still pending compare against it and do nothing when it
	 * has moved on.
	 */
	public static mathstar2 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has been measured, so later polls stop. It is reset to
	 * false in every onCreate so that each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. Its value is passed on
	 * as the firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, on the first onCreate in the process, from the application context. It is then
	 * reused by every later instance, so it outlives any single activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists for the key handler. Null means it has not been looked up
     * yet.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first creation in the process. It gets the
		// application context so it does not hold on to this activity.
		if (processBA == null) {
	        processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.mathstar2");
	        processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			   Activity p = previousOne.get();
			   if (p != null && p != this) { 
		           BA.LogInfo("Killing previous instance (mathstar2).");
			       p.finish();
			   }
		}
        // The activity counts as paused until afterFirstLayout has raised activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // requestFeature must run before setContentView. Otherwise Android rejects it.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the previous instance's activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout really waits for this instance's layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted here, 5 ms later, only when the starter helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was being polled. In that case
        // this stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.mathstar2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation and CREATE on every creation, and
        // then the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.mathstar2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before activity globals, and both are set up before
        // activity_create, which relies on them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mathstar2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create, because mostCurrent may have changed while that
		// event ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mathstar2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 on, the options menu is rebuilt through reflection so that items added
        // during activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects items before the menu exists. onCreateOptionsMenu turns them into real entries.
	 * Duplicates are kept.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items marked addToBar are placed on the action bar through reflection, from API 11
            // on.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul. A click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // This fixed item id is handled as the home button and raises activity_actionbarhomeclick. Any
    // other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
/**
 * Lets the hook change the menu before it is shown. Returning true always keeps the menu visible.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
     * The focus change is forwarded only when the handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event with the item title as sender and always reports the click as
	 * consumed.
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
     * Returns the class object. _activity_create uses it as CallingObject, and _activity_pause
     * uses it to record the last activity name.
     */
    public static Class<?> getObject() {
		return mathstar2.class;
	}
	/**
	 * Polls on the main handler every 5 ms until the current instance's layout has a width. It
	 * then pins the layout size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout parameters so the size stays fixed from
			// here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that a poll already queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
	 * is rethrown as a RuntimeException, which ends the creation.
	 */
	public static void initializeProcessGlobals() {
				try {
		                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			        c.getMethod("initializeProcessGlobals", new Class[] {}).invoke(null, new Object[] {});
				
		        } catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
 /**
  * Raises activity_permissionresult once for each permission, paired with true when its grant
  * result is 0 and false otherwise. The two arrays are read with the same index.
  */
 public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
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
 * References to the app's modules and per-instance views. They start as null, and _globals creates
 * the game and view wrappers.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public raldadex.mindgames.stepgame _game = null;
public raldadex.mindgames.stepgame._gamedatainfo _gameoptions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbottomnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopnum = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sp = null;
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
 * The current trial's operands, from 1 to 12. They are static, so they survive a new instance and
 * can be reused by a first trial.
 */
public static int _val1 = 0;
public static int _val2 = 0;
/**
 * _answerlist collects the four answer options and _rlist holds them in shuffled order. _rlist
 * feeds the four buttons.
 */
public static anywheresoftware.b4a.objects.collections.List _answerlist = null;
public static anywheresoftware.b4a.objects.collections.List _rlist = null;
public static String _currentmsg = "";
/**
 * Configures a new game when the activity is created for the first time, or when a new instance's
 * _game is not initialized yet. Otherwise the existing game is kept.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._game.IsInitialized())) { 
mostCurrent._gameoptions.Initialize();
mostCurrent._gameoptions.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (147),(int) (28));
mostCurrent._gameoptions.CallingActivity = mostCurrent._activity;
mostCurrent._gameoptions.CallingObject = (Object)(mathstar2.getObject());
mostCurrent._gameoptions.CallingActivityName = "MATHSTAR2";
mostCurrent._gameoptions.GameName = "Math Star";
mostCurrent._gameoptions.TopScoresString = "MATHSTAR";
mostCurrent._gameoptions.WithTime = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.Buttons = (int) (4);
mostCurrent._gameoptions.DarkButtonText = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.TextSize = (int) (30);
mostCurrent._gameoptions.WithTextShadow = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.NumConditions = (int) (4);
// The game time comes from the stored "gametime" value, parsed as a double and truncated to an
// int. A non-numeric value throws here.
mostCurrent._gameoptions.GameTime = (int) (0+(Double.parseDouble(mostCurrent._starter._db._getvalset("gametime"))));
mostCurrent._gameoptions.Event = "GameTrial";
mostCurrent._gameoptions.ISIMs = (int) (200);
mostCurrent._gameoptions.FeedbackMs = (int) (300);
mostCurrent._gameoptions.IncorrectDecrement = (int) (-1);
mostCurrent._gameoptions.AnswerByVal = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._gameoptions.FirstTime = _firsttime;
// The colour lookup returns the options object, which replaces _gameoptions. Everything set above
// must be in place before this call.
mostCurrent._gameoptions = mostCurrent._starter._db._get_game_colors(mostCurrent._gameoptions);
mostCurrent._gameoptions.HowToText = mostCurrent._starter._db._getvalhowto(BA.NumberToString(2));
// The game starts only after all the options, including the how-to text, have been set.
mostCurrent._game._initialize(mostCurrent.activityBA,mostCurrent._gameoptions);
 };
return "";
}
/**
 * The game decides whether the key is consumed. The key handling treats a true result as consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
/**
 * Records this class as the last activity in the starter before the game reacts to the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname = BA.ObjectToString(mathstar2.getObject());
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
/**
 * Reveals the answer: the answer label is right-aligned like the operands, takes their colour
 * instead of ButtonColor, and shows CurrentAnswer, which _gametrial set to the correct result.
 */
public static String  _answered(boolean _value) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl.setObject((android.view.View)(mostCurrent._lblanswer.getObject()));
_lbl.SetTextAlignment("CENTER","RIGHT");
mostCurrent._lblanswer.setTextColor(mostCurrent._lbltopnum.getTextColor());
mostCurrent._lblanswer.setText(BA.ObjectToCharSequence(mostCurrent._game._ongoinggameinfo.CurrentAnswer));
return "";
}
public static String  _close_activity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds one trial. It makes a new panel of labels on the game's stimuli panel, picks operands and
 * four answer options when needed, fills the buttons, and shows the question with "?" in place of
 * the result.
 */
public static String  _gametrial(int _index,boolean _firsttime) throws Exception{
int _stimsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _lblheight = 0;
double _operation = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl = null;
String _operator = "";
int _c = 0;
int _a1 = 0;
int _a2 = 0;
int _a3 = 0;
int _a4 = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _vlist = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// stimSize is the smaller side of the stimuli panel.
_stimsize = mostCurrent._game._panels.StimuliPanel.getHeight();
if (_stimsize>mostCurrent._game._panels.StimuliPanel.getWidth()) { 
_stimsize = mostCurrent._game._panels.StimuliPanel.getWidth();};
// The panel is half of stimSize wide and stimSize tall, centred. For an 800x600 stimuli panel,
// stimSize is 600, so the panel is 300x600 at left 400-150=250 and top 300-300=0.
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(_p.getObject()),(int) (mostCurrent._game._panels.StimuliPanel.getWidth()/2.0-_stimsize*.25),(int) (mostCurrent._game._panels.StimuliPanel.getHeight()/2.0-_stimsize/2.0),(int) (_stimsize*.5),_stimsize);
mostCurrent._lbltopnum.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbottomnum.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblanswer.Initialize(mostCurrent.activityBA,"");
// There are three label rows, sharing the height left after 25dip of gaps. For example, a 600 px
// panel at density 2 gives (600-50)/3 = 183 px per row.
_lblheight = (int) ((_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(25))/3.0);
_p.AddView((android.view.View)(mostCurrent._lbltopnum.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_p.getWidth(),_lblheight);
_p.AddView((android.view.View)(mostCurrent._lblbottomnum.getObject()),(int) (0),(int) (mostCurrent._lbltopnum.getTop()+mostCurrent._lbltopnum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),_p.getWidth(),_lblheight);
_p.AddView((android.view.View)(mostCurrent._lblanswer.getObject()),(int) (0),(int) (mostCurrent._lblbottomnum.getTop()+mostCurrent._lblbottomnum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),_p.getWidth(),_lblheight);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
// panel1 is a 5dip divider line placed 2dip below the bottom operand, above the answer row.
_p.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (mostCurrent._lblbottomnum.getTop()+mostCurrent._lblbottomnum.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),_p.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
// Dark grey normally and light grey in dark mode. The same colour is used for the divider and the
// operand text.
_c = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69));
if (mostCurrent._globalvars._darkmode) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.LightGray;};
mostCurrent._panel1.setColor((int) (_c));
// New numbers are drawn for every trial after the first, and for a first trial only when
// _answerlist has never been initialized. Otherwise the previous operands and button order are
// reused.
if (anywheresoftware.b4a.keywords.Common.Not(_firsttime) || anywheresoftware.b4a.keywords.Common.Not(_answerlist.IsInitialized())) { 
_answerlist.Initialize();
// Rnd excludes its upper bound, so each operand is between 1 and 12.
_val1 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
_val2 = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13));
// division trials use a dividend that is a multiple of the divisor
if (BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index))-1==1) { 
// Example: val2=5 and val1=7 give a remainder of 2, so val1 becomes Rnd(1,13)*5, for example
// 3*5=15.
if (_val1%_val2!=0) { 
_val1 = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (13))*_val2);};
 };
// The options are the results of all four operations on the same operands, so the three wrong
// answers are plausible distractors. For example, 7 and 3 give 21, 2 (the quotient is truncated),
// 4 and 10.
_a1 = (int) (_val1*_val2);
_a2 = (int) (_val1/(double)_val2);
_a3 = (int) (_val1-_val2);
_a4 = (int) (_val1+_val2);
// nudge equal answer options apart
if (_a1==_a2) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_a1 = (int) (_a1+1);}
else {
_a2 = (int) (_a2+1);};};
if (_a2==_a3) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_a2 = (int) (_a2+1);}
else {
_a3 = (int) (_a3+1);};};
if (_a3==_a4) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_a3 = (int) (_a3+1);}
else {
_a4 = (int) (_a4+1);};};
if (_a1==_a3) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_a1 = (int) (_a1+1);}
else {
_a3 = (int) (_a3+1);};};
if (_a1==_a4) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_a1 = (int) (_a1+1);}
else {
_a4 = (int) (_a4+1);};};
if (_a2==_a4) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==1) { 
_a2 = (int) (_a2+1);}
else {
_a4 = (int) (_a4+1);};};
_answerlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_a1,_a2,_a3,_a4}));
_rlist.Initialize();
// vList is the same list object as _answerlist, so the loop below empties _answerlist itself. It
// stays initialized but empty.
_vlist = _answerlist;
// move the options into RList in random order
while (_vlist.getSize()>0) {
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_vlist.getSize());
_rlist.Add(_vlist.Get(_i));
_vlist.RemoveAt(_i);
 }
;
 };
// Below API 16 the plain button text setter is used, and from API 16 on the courier variant.
if (mostCurrent._globalvars._api <16) { 
mostCurrent._game._set4buttontext(BA.ObjectToString(_rlist.Get((int) (0))),BA.ObjectToString(_rlist.Get((int) (1))),BA.ObjectToString(_rlist.Get((int) (2))),BA.ObjectToString(_rlist.Get((int) (3))));}
else {mostCurrent._game._set4buttontextcourier(BA.ObjectToString(_rlist.Get((int) (0))),BA.ObjectToString(_rlist.Get((int) (1))),BA.ObjectToString(_rlist.Get((int) (2))),BA.ObjectToString(_rlist.Get((int) (3))));};
mostCurrent._lbltopnum.setTextColor((int) (_c));
mostCurrent._lblbottomnum.setTextColor((int) (_c));
mostCurrent._lblanswer.setTextColor((int) (_c));
// The trial value minus 1 selects the operation: 0 multiplies, 1 divides, 2 subtracts and 3 adds.
// Any other value leaves the operator empty and ExtraNum1 unchanged.
_operation = BA.ObjectToNumber(mostCurrent._game._trialdata.Get(_index))-1;
_operator = "";
switch (BA.switchObjectToInt(_operation,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_operator = "X";
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Round(_val1*_val2);
 break; }
case 1: {
_operator = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (247)));
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Round(_val1/(double)_val2);
 break; }
case 2: {
_operator = "-";
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Round(_val1-_val2);
 break; }
case 3: {
_operator = "+";
mostCurrent._game._extragameinfo.ExtraNum1 = anywheresoftware.b4a.keywords.Common.Round(_val1+_val2);
 break; }
}
;
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Both operand labels are right-aligned so that their digits line up. Then they are autosized to a
// maximum of 10 px less than the row height.
_lbl.setObject((android.view.View)(mostCurrent._lbltopnum.getObject()));
_lbl.SetTextAlignment("CENTER","RIGHT");
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl.setObject((android.view.View)(mostCurrent._lblbottomnum.getObject()));
_lbl.SetTextAlignment("CENTER","RIGHT");
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lbltopnum,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_val1)),_lblheight-10);
// The bottom row shows the operator and the second operand, for example "- 3".
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblbottomnum,_operator+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_val2)),_lblheight-10);
_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl.setObject((android.view.View)(mostCurrent._lblanswer.getObject()));
// The answer row shows a centred "?" in the button colour until _answered replaces it.
_lbl.SetTextAlignment("CENTER","CENTER");
mostCurrent._lblanswer.setTextColor(mostCurrent._gameoptions.ButtonColor);
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,mostCurrent._lblanswer,"?",_lblheight-10);
_vlist = new anywheresoftware.b4a.objects.collections.List();
_vlist.Initialize();
_vlist.Add((Object)(mostCurrent._lbltopnum.getObject()));
_vlist.Add((Object)(mostCurrent._lblbottomnum.getObject()));
_vlist.Add((Object)(mostCurrent._lblanswer.getObject()));
// The three labels are passed together as one list to _normalizetext2.
mostCurrent._misc._normalizetext2(mostCurrent.activityBA,_vlist,(float) (1.5),anywheresoftware.b4a.keywords.Common.True);
// Stored as text, so _answered can show it directly.
mostCurrent._game._ongoinggameinfo.CurrentAnswer = BA.NumberToString(mostCurrent._game._extragameinfo.ExtraNum1);
return "";
}
/**
 * Creates fresh game and view wrappers. A new instance therefore starts with an uninitialized
 * _game, which _activity_create detects.
 */
public static String  _globals() throws Exception{
mostCurrent._game = new raldadex.mindgames.stepgame();
mostCurrent._gameoptions = new raldadex.mindgames.stepgame._gamedatainfo();
mostCurrent._lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbottomnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Resets the static operands and lists that are shared across instances.
 */
public static String  _process_globals() throws Exception{
_val1 = 0;
_val2 = 0;
_answerlist = new anywheresoftware.b4a.objects.collections.List();
_rlist = new anywheresoftware.b4a.objects.collections.List();
_currentmsg = "";
return "";
}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// From API 18 on, the back key is handled in a posted runnable and reported as consumed
		// right away. Every other key is handled synchronously.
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
/**
 * Raises the key handler. A true or null result consumes the key. A false result for back finishes
 * the activity, and a false result for any other key lets the default handling run.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
	    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true)
            return true;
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
	// The key-up handler is raised only when it exists. A true or null result consumes the key.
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
	// Replaces the stored intent so that getIntent returns the newest one.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 @Override
 public void onPause() {
	    super.onPause();
        // Nothing is done when creation never completed or when a newer instance is already
        // current.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mathstar2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mathstar2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and stops being current, so
        // pending resume messages and layout polls do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // The resume event is posted instead of raised directly, so it runs after onResume
        // returns.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
        
    }
    processBA.runHook("onresume", this, null);
 }
 /**
  * Holds the activity weakly so that a pending message does not keep it alive. The message is
  * dropped if another instance has become current, or none has, by the time it runs.
  */
 private static class ResumeMessage implements Runnable {
     private final WeakReference<Activity> activity;
     public ResumeMessage(Activity activity) {
         this.activity = new WeakReference<Activity>(activity);
     }
     public void run() {
         mathstar2 mc = mostCurrent;
         if (mc == null || mc != activity.get())
             return;
         processBA.setActivityPaused(false);
         BA.LogInfo("** Activity (mathstar2) Resume **");
		 // Checked again after logging, in case mostCurrent changed in between.
		 if (mc != mostCurrent)
			    return;	    
		 processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
     }
 }
@Override
protected void onActivityResult(int requestCode, int resultCode,
      android.content.Intent data) {
	// processBA receives the full result first. The hook then gets only the request and result
	// codes.
	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
/**
 * Raises the globals event, which creates this instance's per-activity objects before
 * activity_create.
 */
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
}
