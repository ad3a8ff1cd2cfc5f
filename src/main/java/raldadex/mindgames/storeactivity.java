/*
 * Runs the in-app store screen. It builds a title bar and a content panel, fills a two-line list
 * with a rewarded-video row, subscription or one-time product rows and a lifetime row, and sends
 * each tap to a purchase, an external pro store link or a rewarded ad. Android lifecycle, key,
 * menu and permission callbacks are forwarded through a BA object as named events such as
 * activity_create, activity_resume and activity_pause. The static underscore-prefixed handlers
 * further down are reached by those names. Creation happens in two phases: onCreate installs an
 * empty layout, WaitForLayout polls until that layout has a size, and afterFirstLayout then builds
 * the per-activity BA, runs the globals and raises create and then resume. The static mostCurrent,
 * processBA and module flags such as _returning and _showvideoonloaded are shared between the
 * instance callbacks and the static handlers, so the handlers assume mostCurrent points at a live
 * instance.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.raldadex.android.SafeAreaActivity;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;

public class storeactivity extends SafeAreaActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * handlers dereference it without null checks, so they may only run while an instance is
	 * current.
	 */
	public static storeactivity mostCurrent;
	/**
	 * Reset by each onCreate and set once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays true only until the first activity_create of the process is raised. It
	 * is the FirstTime argument the create handler receives.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built by the first onCreate and reused by every later instance. Every
	 * callback reaches the event handlers through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context, null until afterFirstLayout runs; onResume relies on that null to tell
     * that creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * and the weak reference does not keep that Activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means the handler lookup has not been done yet; it is resolved lazily on the first key
     * event and then cached for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the handler subs from
		// this class. Later creations reuse it and instead finish any older instance left in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.storeactivity");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (storeactivity).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag after activity_create has
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the title removal and the
        // fullscreen flags must come before the layout is set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the reference to an earlier instance's activity context; afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true is the first layout poll posted here, 5 ms
        // later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout. It reads the static mostCurrent, so if a newer
	 * instance replaced the original one, the newer one is laid out.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once layout is done, or when no instance is current because onPause
			// cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means Android has not measured the layout yet, so the check is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the measured height and width into the params so that views added later are
			// placed against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was pending; only the current
        // one builds its context and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.storeactivity");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events and reinitialisation happen only in shell mode; on a normal run this block
        // is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.storeactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: main's process globals first, then this module's globals. _globals
        // creates the wrappers that _activity_create dereferences right after, and they are null
        // before that.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (storeactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after the event, so the handler sees true exactly once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one must not go on to
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (storeactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, asks Android through reflection to rebuild the options menu so
        // items added during create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    
public Common __c = null;
/**
 * The view wrappers from here down are created in _globals and filled by the layouts loaded in
 * _activity_create.
 */
public PanelWrapper _titlepanel = null;
public PanelWrapper _contentpanel = null;
public swiftbutton _btnback = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _titlelbl = null;
public ImageViewWrapper _imglogo = null;
public LabelWrapper _lblstore = null;
public LabelWrapper _lblback = null;
public AHLocale _location = null;
public JavaObject _ctxt = null;
/**
 * Static, so the title and image chosen by the last _start_store survive a re-creation and are
 * reused when activity_create gets FirstTime false.
 */
public static String _titletext = "";
public static String _imagefile = "";
public ListViewWrapper _listviewproducts = null;
public static boolean _firstt = false;
/**
 * Set when the user leaves for a purchase or for the external store; activity_resume then finishes
 * the screen on return.
 */
public static boolean _returning = false;
/**
 * Created in _process_globals but only initialised with its 5000 ms interval and tick event in
 * _showwhenloaded.
 */
public static Timer _adloadtimer = null;
/**
 * True while a requested rewarded video is awaited; RewardAd_ReceiveAd shows the ad only in that
 * state, and the timer tick and every ad open, close or reward clear it.
 */
public static boolean _showvideoonloaded = false;
public main _main = null;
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
public globalvars _globalvars = null;
public houseadhelper _houseadhelper = null;
public howto2 _howto2 = null;
public httphelper _httphelper = null;
public imageextras _imageextras = null;
public instructionsactivity _instructionsactivity = null;
public kvs_helper _kvs_helper = null;
public labelsextra _labelsextra = null;
public learning _learning = null;
public learninglist _learninglist = null;
public listhelper _listhelper = null;
public login _login = null;
public main2 _main2 = null;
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
public starter _starter = null;
public stopandgo1 _stopandgo1 = null;
public store_update_history _store_update_history = null;
public stringhelper _stringhelper = null;
public surveyactivity _surveyactivity = null;
public switchback _switchback = null;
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
public blockorder _blockorder = null;
public objectswap _objectswap = null;
public rawmemoryenginefields _rawmemoryenginefields = null;
public rawmemoryresults _rawmemoryresults = null;
public rawmemoryterminalcache _rawmemoryterminalcache = null;
public rawmemoryhistory _rawmemoryhistory = null;
public httputils2service _httputils2service = null;
public dateutils _dateutils = null;

/**
 * Calls main's initializeProcessGlobals by reflection; any failure is rethrown unchecked, which
 * aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * The class object serves as this module's identity: it is the ad callback module and the value
 * saved as the last activity name.
 */
public static Class<?> getObject() {
		return storeactivity.class;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
    // A click on this item id raises activity_actionbarhomeclick and is consumed; every other item
    // goes to the superclass.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the item's event with the item title as sender and always reports the click as
	 * consumed.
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
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity here, and on other keys it returns false. When run from a post the
		 * return value is discarded, so a deferred Back with false still finishes, e.g. Back then
		 * false leads to finish().
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (storeactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (storeactivity) Pause event (activity is not paused). **");
        if (storeactivity.mostCurrent != null)
            processBA.raiseEvent2(storeactivity.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            storeactivity.mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Whichever instance is destroyed, the stale-instance reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current at once; the resume event itself is deferred to ResumeMessage, or,
        // during creation, raised by afterFirstLayout.
        storeactivity.mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(storeactivity.mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if a different instance became current, or none
     * did, before the post ran, so a stale post never resumes the wrong screen.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (storeactivity.mostCurrent == null || storeactivity.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (storeactivity) Resume **");
		    if (storeactivity.mostCurrent != null)
		        processBA.raiseEvent(storeactivity.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// BA receives the full result first; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates this module's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own activity_permissionresult event with the name and a flag:
        // a grant result of zero is reported as true, any other value as false. grantResults is
        // read at the same index, so it must be at least as long as permissions.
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
 * On API above 20 it first registers a context and this module as the fullscreen ad callback. The
 * title panel sits at the top and is 60 dip tall; the content panel starts at 80 dip and fills the
 * rest, e.g. at density 2 on an 800 px screen the title is 0 to 120 and the content is 160 plus
 * 640 high. On FirstTime false the store is rebuilt from the saved title and image; on the first
 * creation _start_store is not called here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._globalvars._api>20) { 
mostCurrent._ctxt.InitializeContext(processBA);
mostCurrent._starter._ads._setfullscreenaddisplaycontext(mostCurrent._ctxt);
mostCurrent._starter._ads._setcallbackmoduleforfullscreenads(storeactivity.getObject());
 };
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._contentpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
mostCurrent._titlepanel.LoadLayout("TitleNav",mostCurrent.activityBA);
mostCurrent._contentpanel.LoadLayout("store",mostCurrent.activityBA);
_firstt = _firsttime;
mostCurrent._titlepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (142),(int) (240)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (2),(int) (85),(int) (143)));
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Autosizes the title label with empty text, then shrinks only the texts that overflow anywhere in
// the activity.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,"");
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
if (anywheresoftware.b4a.keywords.Common.Not(_firsttime)) { 
_start_store(_titletext,_imagefile);};
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._titlepanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._contentpanel.getObject()))),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Records this module in the starter as the last shown activity.
mostCurrent._starter._lastactivityname = BA.ObjectToString(storeactivity.getObject());
return "";
}
public static String  _activity_resume() throws Exception{
// Coming back after a purchase or the external store closes the store screen instead of showing it
// again.
if (_returning==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Fires 5 s after _showwhenloaded if the ad has not arrived: it stops itself, clears the waiting
 * flag so a late ad is not shown, and hides the loading dialog.
 */
public static String  _adloadtimer_tick() throws Exception{
_adloadtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The wrappers must exist before LoadLayout runs in _activity_create; _showvideoonloaded is reset
 * here per activity.
 */
public static String  _globals() throws Exception{
mostCurrent._titlepanel = new PanelWrapper();
mostCurrent._contentpanel = new PanelWrapper();
mostCurrent._btnback = new swiftbutton();
mostCurrent._titlepanel = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._titlelbl = new LabelWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblstore = new LabelWrapper();
mostCurrent._lblback = new LabelWrapper();
mostCurrent._listviewproducts = new ListViewWrapper();
mostCurrent._location = new de.amberhome.locale.AHLocale();
mostCurrent._ctxt = new JavaObject();
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The row tag decides the action: PRO opens the external pro store, and video with ads enabled
 * shows a rewarded ad now if one is available or else waits for one through _showwhenloaded,
 * logging any show failure. With ads disabled, video does nothing. Any other tag is taken as a
 * product id to purchase, and _returning makes activity_resume close the screen on return.
 */
public static String  _listviewproducts_itemclick(int _position,Object _value) throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"Item clicked "+BA.ObjectToString(_value));
if ((_value).equals((Object)("PRO"))) { 
mostCurrent._misc._proappstore(mostCurrent.activityBA);
 }else if((_value).equals((Object)("video"))) { 
if (mostCurrent._globalvars._adsenabled) { 
if (mostCurrent._starter._ads._isavailablerewardedvideoad()) { 
try { 
mostCurrent._starter._ads._showrewardedvideoad();
 } 
       catch (Exception e167) {
			processBA.setLastException(e167);
anywheresoftware.b4a.keywords.Common.LogImpl("170524683",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }else {
_showwhenloaded();
 };
 };
 }else {
mostCurrent._main2._store._purchase_item(BA.ObjectToString(_value));
_returning = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _openad_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171704321","OpenAd_Closed",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171638785","OpenAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _openad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171573249","OpenAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Styles the rows: 80 dip items, a 35 by 65 dip image, and labels as wide as the list minus their
 * left offset. For example, a 1080 px list at density 3 gives the label left 180 and width 900,
 * and the second label left 195 and width 885. Rows are then added in order: video row,
 * subscription or one-time product rows, lifetime row.
 */
public static String  _populate_billing_list() throws Exception{
boolean _storelistsready = false;
boolean _hasdata = false;
int _maxitems = 0;
int _i = 0;
String _pricestr = "";
mostCurrent._listviewproducts.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._listviewproducts.Clear();
mostCurrent._listviewproducts.getTwoLinesAndBitmap().Label.setWidth((int) (mostCurrent._listviewproducts.getWidth()-mostCurrent._listviewproducts.getTwoLinesAndBitmap().Label.getLeft()));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (mostCurrent._listviewproducts.getWidth()-mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.getLeft()));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (14));
mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// In right-to-left mode only the second line is realigned to the right.
if (mostCurrent._starter._righttoleft) { 
((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._listviewproducts.getTwoLinesAndBitmap().SecondLabel.getObject()))).SetTextAlignment("CENTER","RIGHT");
 };
if (mostCurrent._globalvars._adsenabled) { 
// The video row needs ads enabled, RewardMins rounding above zero and API above 20. For example,
// 14.6 rounds to 15 and gives "Play 15 minutes"; %s is replaced after translation, so translations
// must keep it.
if (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)>0) { 
if (mostCurrent._globalvars._api>20) { 
mostCurrent._listviewproducts.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Watch video ad")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Reward: Play %s minutes for free").replace("%s",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)))),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ribbon.png").getObject()),"video");
 };
 };
 };
// subscription lists first, then the one-time product lists as fallback
_storelistsready = mostCurrent._main2._store._storeproductslist.IsInitialized() && mostCurrent._main2._store._storepriceslist.IsInitialized() && mostCurrent._main2._store._storeidlist.IsInitialized();
// The row count is the smallest of the three list sizes, so names, prices and ids pair by index
// and extra entries are dropped. For example, 3 names, 2 prices and 3 ids give 2 rows, each tagged
// with its id.
if (_storelistsready) { 
_maxitems = 0;
_maxitems = mostCurrent._main2._store._storeproductslist.getSize();
if (mostCurrent._main2._store._storepriceslist.getSize()<_maxitems) { 
_maxitems = mostCurrent._main2._store._storepriceslist.getSize();};
if (mostCurrent._main2._store._storeidlist.getSize()<_maxitems) { 
_maxitems = mostCurrent._main2._store._storeidlist.getSize();};
_hasdata = _maxitems>0;
{
final int step190 = 1;
final int limit190 = (int) (_maxitems-1);
_i = (int) (0) ;
for (;_i <= limit190 ;_i = _i + step190 ) {
if (_i<=mostCurrent._main2._store._storeproductslist.getSize()-1 && _i<=mostCurrent._main2._store._storepriceslist.getSize()-1 && _i<=mostCurrent._main2._store._storeidlist.getSize()-1) { 
mostCurrent._listviewproducts.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._main2._store._storeproductslist.Get(_i)),BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._main2._store._storepriceslist.Get(_i))+" recurring charge"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ribbon.png").getObject()),mostCurrent._main2._store._storeidlist.Get(_i));
 };
 }
};
 }else if(mostCurrent._main2._store._products.IsInitialized() && mostCurrent._main2._store._idlist.IsInitialized()) { 
_maxitems = 0;
_maxitems = mostCurrent._main2._store._products.getSize();
if (mostCurrent._main2._store._idlist.getSize()<_maxitems) { 
_maxitems = mostCurrent._main2._store._idlist.getSize();};
_hasdata = _maxitems>0;
{
final int step204 = 1;
final int limit204 = (int) (_maxitems-1);
_i = (int) (0) ;
for (;_i <= limit204 ;_i = _i + step204 ) {
if (_i<=mostCurrent._main2._store._products.getSize()-1 && _i<=mostCurrent._main2._store._idlist.getSize()-1) { 
_pricestr = mostCurrent._starter._db._translate("Tap to see local price");
if (mostCurrent._main2._store._prices.IsInitialized() && mostCurrent._main2._store._prices.getSize()>_i) { 
_pricestr = BA.ObjectToString(mostCurrent._main2._store._prices.Get(_i));};
mostCurrent._listviewproducts.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._starter._db._translate(BA.ObjectToString(mostCurrent._main2._store._products.Get(_i)))),BA.ObjectToCharSequence(_pricestr),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ribbon.png").getObject()),mostCurrent._main2._store._idlist.Get(_i));
 };
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("170786874","Populate_Billing_List: no initialized billing lists found.",0);
_hasdata = anywheresoftware.b4a.keywords.Common.False;
 };
// This log appears only when the subscription lists were not ready; ready but empty subscription
// lists add no rows and no log.
if (anywheresoftware.b4a.keywords.Common.Not(_hasdata) && anywheresoftware.b4a.keywords.Common.Not(_storelistsready)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("170786877","Populate_Billing_List: billing list branch had no usable initialized entries.",0);
 };
// The lifetime row is tagged PRO, so a tap opens the external pro store rather than a purchase.
if (mostCurrent._globalvars._subscription_lifetime) { 
mostCurrent._listviewproducts.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._starter._db._getvalstronly_fromstring_reteng("Lifetime")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Tap to see local price")),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ribbon.png").getObject()),"PRO");
 };
// Refits overflowing texts now that the rows are in place.
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Runs once per process; it resets the saved title, image and flags, and creates the timer object.
 */
public static String  _process_globals() throws Exception{
_titletext = "";
_imagefile = "";
_firstt = false;
_returning = false;
_adloadtimer = new Timer();
return "";
}
/**
 * Once the ad has opened or closed, a late load must not show it again.
 */
public static String  _rewardad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171442177","Closed",0);
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Clearing the flag here stops RewardAd_ReceiveAd from showing a second ad while this one is open.
 */
public static String  _rewardad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171507713","Opened",0);
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the resumable sub below without a parent; it first runs synchronously up to its wait.
 */
public static void  _rewardad_afterproenabled() throws Exception{
ResumableSub_RewardAd_AfterProEnabled rsub = new ResumableSub_RewardAd_AfterProEnabled(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RewardAd_AfterProEnabled extends BA.ResumableSub {
public ResumableSub_RewardAd_AfterProEnabled(raldadex.mindgames.storeactivity parent) {
this.parent = parent;
}
raldadex.mindgames.storeactivity parent;
int _result = 0;

/**
 * State 0 shows the congratulation box with the rounded RewardMins and registers a wait for
 * msgbox_result, then returns. When the box closes, resume is called again in state 1 and reads
 * the button result; state -1 ends the sub.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("You can now play for free for %s minutes.").replace("%s",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._globalvars._remotecfgdata.RewardMins)))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Congratulations")),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;
            }
        }
    }
}
public static String  _rewardad_dismissed(boolean _rewarded) throws Exception{
// Only a rewarded dismissal sends the analytics event and queues the starter's Reward sub, which
// runs after the current event finishes.
if (_rewarded) { 
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_video",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
 };
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
// Hides the loading dialog; any exception is recorded and logged and does not propagate.
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e283) {
			processBA.setLastException(e283);
anywheresoftware.b4a.keywords.Common.LogImpl("171376644",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _rewardad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171180034","RewardAd_ReceiveAd",colorsextra._darkmagenta);
// A video requested before one was ready is shown as soon as it arrives, if it is still available
// at that moment.
if (_showvideoonloaded==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._starter._ads._isavailablerewardedvideoad()) { 
mostCurrent._starter._ads._showrewardedvideoad();
 };
 };
return "";
}
public static String  _rewardad_rewarded(Object _rewarditem) throws Exception{
// Clears the waiting flag, records the event and queues the starter's Reward sub.
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_video",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
return "";
}
/**
 * Rewarded interstitial events only log, except the rewarded one below.
 */
public static String  _rewardedinterstitialad_dismissed(boolean _rewarded) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("171048961","RewardedInterstitialAd_Dismissed Rewarded="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarded)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardedinterstitialad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("170917889","RewardedInterstitialAd_FailedToReceiveAd ErrorCode="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardedinterstitialad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("170852353","RewardedInterstitialAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _rewardedinterstitialad_rewarded(Object _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("170983425","RewardedInterstitialAd_Rewarded",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Records a rewarded-interstitial event and queues the same starter Reward sub as a rewarded
// video.
mostCurrent._starter._firebaseanalytics.SendEvent("rewarded_interstitial",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._starter.getObject()),"Reward");
return "";
}
public static String  _showwhenloaded() throws Exception{
// The wait ends either when RewardAd_ReceiveAd shows the ad or when the 5000 ms timer tick gives
// up. The loading dialog is cancelable, and the timer or a failed load hides it.
_showvideoonloaded = anywheresoftware.b4a.keywords.Common.True;
_adloadtimer.Initialize(processBA,"AdLoadTimer",(long) (5000));
_adloadtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Loading")),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _start_store(String _title,String _imagefile1) throws Exception{
// Entry point with a title and an asset image file; it must run after activity_create, since it
// uses the views loaded there. When remote config disables the store, it opens the external pro
// store, sets _returning and finishes without building anything.
_returning = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._remotecfgdata.StoreEnabled)) { 
mostCurrent._misc._proappstore(mostCurrent.activityBA);
_returning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
if (true) return "";
 };
mostCurrent._location.Initialize();
// Saved in statics so a re-creation can call this again with the same values.
_titletext = _title;
_imagefile = _imagefile1;
try { 
// Loads the image scaled to the logo's current size; a failure is only recorded and leaves the
// logo without an image.
mostCurrent._imglogo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imagefile1,mostCurrent._imglogo.getWidth(),mostCurrent._imglogo.getHeight()).getObject()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);};
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._lblstore,_title);
_populate_billing_list();
return "";
}
/**
 * Empty handler for the msgbox_result event that the resumable sub waits for.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
