/*
 * Runs the Android sign-in screen: email and password fields, a sign-in button, a
 * password-reminder button and a back button. The lifecycle methods create a process-wide BA once.
 * They build a per-instance BA only after the first measured layout. They then raise named events
 * such as "activity_create", "activity_pause" and "activity_keypress", which the runtime routes to
 * the static underscore-prefixed handlers below. Those handlers reach views through the static
 * mostCurrent. The button and focus handlers run as ResumableSub state machines: each returns at
 * WaitFor or Sleep and is resumed later with a result array. Typed text is kept in starter's
 * globalkvstemp across recreation.
 */
package raldadex.mindgames;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any one instance, because Android can destroy and recreate the activity
 * while the process lives; mostCurrent marks which instance the handlers should use.
 */
public class signinact extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler dereferences it, so a handler running while it is null fails with a
	 * NullPointerException.
	 */
	public static signinact mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout sets it once the root has a measured width,
	 * which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process finishes and is passed as the
	 * firsttime flag, so the one-time clearing of stored login text happens once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate of the process and kept across recreations; all events,
	 * hooks and resumable subs run against it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout around the root layout; null before that, which is
	 * how onResume tells a first resume from a later one.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing; the next onCreate finishes that older
     * instance so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked unpaused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// On the first creation in the process this builds processBA and registers the display
		// density for BALayout scaling; later creations instead finish a lingering older instance
		// that is not this one.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.signinact");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (signinact).");
				previous.finish();
			}
		}
		// Events are held as paused until afterFirstLayout clears the flag after activity_create
		// has run.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, otherwise Android throws, so
		// the title and fullscreen flags come first.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Drops the weak reference to the previous instance's activity BA before this instance has
		// built its own.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// waitForLayout is handed to the starter helper, and the 5 ms poll is posted here only
		// when the helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the root width is still 0, then pins the measured size and
	 * runs afterFirstLayout once; because of the afterFirstLayout flag, extra posts do nothing.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured pixel size into the layout params so the root keeps explicit
			// dimensions from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early when a newer instance has become mostCurrent while the layout was being
	 * polled, so a stale instance never builds views or raises create.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.signinact");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Resets the shared static counter before this instance's views are created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Only in shell mode: SHELL is raised once per process, then CREATE with the new objects,
		// and the activity wrapper is re-created for the shell.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.signinact", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals and then this activity's globals must run before activity_create,
		// because _globals creates the _ime and view wrappers that _activity_create initializes;
		// without it those fields are null.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (signinact) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code that can make another instance current; in that case this
		// instance raises no resume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (signinact) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called by reflection only on API 11+, so the menu is rebuilt
		// from menuItems; a failure is printed and ignored.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
 /**
  * A hook that returns true consumes the key. Otherwise the activity_keypress lookup is done once
  * and cached. Back on API 18+ is posted to run later and reported as handled at once; other keys
  * are handled immediately. When the sub is missing, default handling applies.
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
	    	hk.kc = keyCode;
	    	BA.handler.post(hk);
	    	return true;
	    }
	    else {
		    boolean res =new HandleKeyDelayed().runDirectly(keyCode);
		    if (res)
		        return true;
	    }
	}
    return super.onKeyDown(keyCode, event);
}
	/**
	 * Raises activity_keypress. A null or true result means the key was consumed. A false result
	 * for Back finishes the activity itself, because the default Back handling was skipped.
	 * Example: Back on API 18 → onKeyDown returns true → run() raises the event → handler returns
	 * false → finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // null is tested first, so unboxing the Boolean in the comparison cannot throw.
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
 * Mirrors onKeyDown without the Back special case: the sub lookup is cached in onKeyUpSubExist,
 * and a null or true result consumes the key.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips instances that never finished creation (_activity still null) or that are no
        // longer current.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (signinact) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (signinact) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(): true for finish() or Back, false when the activity is only
        // backgrounded or recreated. _activity_pause saves the typed text only in the second case.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are marked paused and mostCurrent is cleared until the
        // next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing may still be alive when a new one is created, so it is
        // remembered for onCreate to finish.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        // Clears previousOne even when it points to a different instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
   @Override 
	public void onResume() {
		super.onResume();
       // mostCurrent must be this before the resume runnable checks it.
       mostCurrent = this;
       Msgbox.isDismissing = false;
       // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
       // itself; later resumes post ResumeMessage so the event runs after this lifecycle call
       // returns.
       if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
       	ResumeMessage rm = new ResumeMessage(mostCurrent);
       	BA.handler.post(rm);
       }
       processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if, by the time it runs, the activity is gone or
     * is no longer mostCurrent; otherwise it unpauses events and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			signinact a1 = mostCurrent;
			if (a1 == null || a1 != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (signinact) Resume **");
            if (a1 != mostCurrent)
                return;
		    processBA.raiseEvent(a1._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA before the hook runs; the hook receives only the two codes,
		// not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", handled by _globals, which replaces every view field with a new,
	 * uninitialized wrapper.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission with (name, granted), where granted is true
 * only for result 0, Android's PERMISSION_GRANTED. Example: permission p with result -1 gives (p,
 * false). grantResults must be at least as long as permissions.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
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
 * Creates the list on first use and keeps items in insertion order, which is the order
 * onCreateOptionsMenu adds them.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    // When an activity_actionbarhomeclick sub exists, the action bar home button is enabled by
    // reflection; exceptions are only printed.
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
    // With no items added, false is returned so no menu is shown.
    if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				    // On API 11+, items flagged addToBar call setShowAsAction with 1,
				    // MenuItem.SHOW_AS_ACTION_IF_ROOM.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lowercased with BA.cul, so an eventName of "MnuHelp" raises
		// "mnuhelp_click".
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is raised as activity_actionbarhomeclick without checking that the sub
    // exists; other items go to the default handling.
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
    // The hook's result is ignored, and true is always returned so the menu is shown.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" on the UI thread with the item title as the sender.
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
     * _activity_pause stores this as the last activity name, and sign-in passes it to
     * _remote_attemptlogin.
     */
    public static Class<?> getObject() {
		return signinact.class;
	}
    /**
     * null means the sub has not been looked up yet; it is filled on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.IME _ime = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _loginbuttonbar = null;
	public raldadex.mindgames.swiftbutton _remindbutton = null;
	public raldadex.mindgames.swiftbutton _signinbutton = null;
	public anywheresoftware.b4a.objects.PanelWrapper _topnavpanel = null;
	public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _btninfo = null;
	public raldadex.mindgames.swiftbutton _btnback = null;
	public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panelloginform = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelemailicon = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelpasswordicon = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelpassword = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelemail = null;
	/**
	 * Activity size in pixels, captured in _activity_create before _createviews; layout math in
	 * _createviews and _setloginpanellocation uses it. _globals resets both to 0.
	 */
	public static int _width = 0;
	public static int _height = 0;
	/**
	 * Custom float-label text fields; the email field's next field is set to the password field in
	 * _createviews.
	 */
	public raldadex.mindgames.b4xfloattextfield2 _emailb4xfloattextfield = null;
	public raldadex.mindgames.b4xfloattextfield2 _passwordb4xfloattextfield = null;
	/**
	 * References to the app's other modules; handlers reach members such as _starter's key-value
	 * stores, _stringhelper's email check and _panelhelper's theming through mostCurrent.
	 */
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
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, including
 * a missing class, is rethrown as RuntimeException out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * _ime is initialized with event prefix "IME" and height tracking, so keyboard changes call
 * _ime_heightchanged. Width and height are read before _createviews, which depends on them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
_width = mostCurrent._activity.getWidth();
_height = mostCurrent._activity.getHeight();
_createviews();
if (_firsttime) { 
// First run in the process resets both stored strings, so a later restore starts from empty text.
mostCurrent._starter._globalkvstemp._put("loginemail",(Object)(""));
mostCurrent._starter._globalkvstemp._put("loginpassword",(Object)(""));
 }else {
 // restore what was typed before the activity was recreated
mostCurrent._emailb4xfloattextfield._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("loginemail","")));
mostCurrent._passwordb4xfloattextfield._settext(BA.ObjectToString(mostCurrent._starter._globalkvstemp._getdefault("loginpassword","")));
 };
// Runs after _createviews so every loaded view exists when overflowing text is shrunk to fit.
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Records this activity's class as the last one and hides the keyboard. When not user-closed, both
 * field texts, password included, go into globalkvstemp for _activity_create to put back.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._starter._lastactivityname /*String*/  = BA.ObjectToString(getObject());
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(_userclosed)) { 
mostCurrent._starter._globalkvstemp._put("loginemail",(Object)(mostCurrent._emailb4xfloattextfield._gettext()));
mostCurrent._starter._globalkvstemp._put("loginpassword",(Object)(mostCurrent._passwordb4xfloattextfield._gettext()));
 };
return "";
}
/**
 * Nothing to refresh on resume; the event is still raised by the lifecycle code.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishing makes the following pause arrive with userclosed true, so the typed text is not saved.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the screen. It stacks a 60dip top bar and a holder panel filling the rest, then loads the
 * form into the scroll view's inner panel. It positions the form, applies theme and direction, and
 * translates texts. Example: height 800 px at density 2 gives a 120 px bar and a holder at top 120
 * with height 680.
 */
public static String  _createviews() throws Exception{
mostCurrent._topnavpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._topnavpanel.getObject()),(int)(0),(int)(0),signinact._width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60)));
// LoadLayout binds the views in "titlenav" to fields such as _titlelbl and _btnback, so the title
// can only be set after this line.
mostCurrent._topnavpanel.LoadLayout("titlenav",mostCurrent.activityBA);
mostCurrent._topnavpanel.setTag((Object)("ButtonBar"));
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence("Sign In"));
mostCurrent._holderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._holderpanel.getObject()),(int)(0),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60))),signinact._width,(int)(signinact._height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60))));
// The views this screen uses later, _scrollview1 and _loginbuttonbar, come from "SignIn_Layout".
mostCurrent._holderpanel.LoadLayout("SignIn_Layout",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setTag((Object)("BasePanel"));
// "SignIn_Form2" supplies _panelloginform and the two text fields inside the scroll view's inner
// panel.
mostCurrent._scrollview1.getPanel().LoadLayout("SignIn_Form2",mostCurrent.activityBA);
mostCurrent._holderpanel.setTag((Object)("BasePanel"));
// The email field's next field is the password field, chaining one to the other.
mostCurrent._emailb4xfloattextfield._setnextfield(mostCurrent._passwordb4xfloattextfield);
_setloginpanellocation();
// The inner panel ends 20dip below the form. Example: form top 100, height 400, 20dip = 40 px
// gives an inner height of 540 px.
mostCurrent._scrollview1.getPanel().setHeight((int)(mostCurrent._panelloginform.getTop()+mostCurrent._panelloginform.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))));
anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(69),(int)(69),(int)(69));
// The DarkMode setting wins when present; otherwise the value from _isnightmode decides. The
// chosen theme is applied to the holder, the scroll panel and the activity.
if (BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("DarkMode",(Object)(mostCurrent._panelhelper._isnightmode(mostCurrent.activityBA))))) { 
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._holderpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(220),(int)(220),(int)(220));
 }else {
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._holderpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._scrollview1.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.False);
 };
// In right-to-left mode the top bar and the form are mirrored, each with a different flag.
if (mostCurrent._starter._righttoleft /*boolean*/ ) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._topnavpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (Object)(mostCurrent._panelloginform.getObject()))),anywheresoftware.b4a.keywords.Common.True);
 };
// Translation runs last so every loaded view's text is covered.
mostCurrent._starter._db._translatepanel((anywheresoftware.b4a.objects.PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Hides the progress dialog shown by sign-in and shows the translated failure message, then waits
 * for the dialog to close; the button result is not used.
 */
public static void  _dbuseraccount_loginfailed(String _message) throws Exception{
ResumableSub_DbUserAccount_LoginFailed rsub = new ResumableSub_DbUserAccount_LoginFailed(null,_message);
rsub.resume(processBA, null);
}
/**
 * state 0 runs until WaitFor, sets state 1 and returns. The runtime later calls resume with
 * result[0] set to the dialog result, state 1 stores it, and state -1 ends the loop.
 */
public static class ResumableSub_DbUserAccount_LoginFailed extends BA.ResumableSub {
public ResumableSub_DbUserAccount_LoginFailed(raldadex.mindgames.signinact parent,String _message) {
this.parent = parent;
this._message = _message;
}
raldadex.mindgames.signinact parent;
String _message;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _x = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_x = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Both the message and the "Message" title pass through _translate.
_x.MsgboxAsync(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate(_message)),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Message")));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
 if (true) break;

            }
        }
    }
}
/**
 * Closes the progress dialog and finishes, returning to the previous activity; pause will see
 * userclosed true.
 */
public static String  _dbuseraccount_loginsucceeded() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._activity.Finish();
return "";
}
public static String  _emailb4xfloattextfield_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4135987201","EmailB4XFloatTextField HasFocus="+BA.ObjectToString(_hasfocus),0);
if (_hasfocus) { 
// Scrolls so the field's base view starts at the top of the visible scroll area.
mostCurrent._scrollview1.ScrollToNow(mostCurrent._emailb4xfloattextfield._mbase.getTop());
 };
return "";
}
/**
 * Each view field gets a fresh wrapper, so nothing from an earlier instance survives into
 * _createviews.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loginbuttonbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._remindbutton = new raldadex.mindgames.swiftbutton();
mostCurrent._signinbutton = new raldadex.mindgames.swiftbutton();
mostCurrent._topnavpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btninfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnback = new raldadex.mindgames.swiftbutton();
mostCurrent._holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelloginform = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelemailicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpasswordicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelemail = new anywheresoftware.b4a.objects.LabelWrapper();
_width = 0;
_height = 0;
mostCurrent._emailb4xfloattextfield = new raldadex.mindgames.b4xfloattextfield2();
mostCurrent._passwordb4xfloattextfield = new raldadex.mindgames.b4xfloattextfield2();
return "";
}
public static String  _ime_heightchanged(int _oldheight,int _newheight) throws Exception{
try { anywheresoftware.b4a.keywords.Common.LogImpl("4135331844",BA.NumberToString(mostCurrent._loginbuttonbar.getTop()),0);
// Example for the growth case: old 500 and new 900 give an inner height of activity height + 400,
// and the bar moves to top 0 in front.
if (_oldheight<_newheight) { 
 // keyboard closed: move the button bar up and enlarge the scrollable area
mostCurrent._loginbuttonbar.setTop((int)(0));
mostCurrent._loginbuttonbar.BringToFront();
mostCurrent._scrollview1.getPanel().setHeight((int)(mostCurrent._activity.getHeight()+(_newheight-_oldheight)));
 }else {
// On shrink: scroll to top, re-center the form, and pin the bar to the holder's bottom. Example:
// holder 680 and bar 100 give bar top 580.
mostCurrent._scrollview1.ScrollToNow((int)(0));
_setloginpanellocation();
mostCurrent._loginbuttonbar.setTop((int)(mostCurrent._holderpanel.getHeight()-mostCurrent._loginbuttonbar.getHeight()));
mostCurrent._loginbuttonbar.BringToFront();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("4135331865",BA.NumberToString(mostCurrent._loginbuttonbar.getTop()),0);
 } 
       catch (Exception e14) {
			// Errors are logged, not rethrown, so a layout failure during keyboard changes does
			// not end the handler with an exception.
			processBA.setLastException(e14);Common.LogImpl("4135331869",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _label1_click() throws Exception{
mostCurrent._emailb4xfloattextfield._focused = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _label2_click() throws Exception{
mostCurrent._passwordb4xfloattextfield._focused = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The label and its icon both focus the email field and show the keyboard, giving a larger touch
 * target.
 */
public static String  _labelemail_click() throws Exception{
mostCurrent._emailb4xfloattextfield._requestfocusandshowkeyboard();
return "";
}
public static String  _labelemailicon_click() throws Exception{
mostCurrent._emailb4xfloattextfield._requestfocusandshowkeyboard();
return "";
}
/**
 * Same as the email labels, for the password field.
 */
public static String  _labelpassword_click() throws Exception{
mostCurrent._passwordb4xfloattextfield._requestfocusandshowkeyboard();
return "";
}
public static String  _labelpasswordicon_click() throws Exception{
mostCurrent._passwordb4xfloattextfield._requestfocusandshowkeyboard();
return "";
}
/**
 * Starts the resumable sub; the path is 0 → Sleep → 7 → 1 → 3 (scroll to field) or 5 (scroll to 0)
 * → 6 → -1.
 */
public static void  _passwordb4xfloattextfield_focuschanged(boolean _hasfocus) throws Exception{
ResumableSub_PasswordB4XFloatTextField_FocusChanged rsub = new ResumableSub_PasswordB4XFloatTextField_FocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
public static class ResumableSub_PasswordB4XFloatTextField_FocusChanged extends BA.ResumableSub {
public ResumableSub_PasswordB4XFloatTextField_FocusChanged(raldadex.mindgames.signinact parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
raldadex.mindgames.signinact parent;
boolean _hasfocus;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("4136052737","PasswordB4XFloatTextField HasFocus="+BA.ObjectToString(_hasfocus),0);
 // give the keyboard time to appear before scrolling
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int)(200));
this.state = 7;
return;
case 7:
this.state = 1;
 if (true) break;

case 1:
this.state = 6;
// Focus gained scrolls the field to the top; focus lost scrolls back to 0.
if (_hasfocus) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._scrollview1.ScrollToNow(mostCurrent._passwordb4xfloattextfield._mbase.getTop());
 if (true) break;

case 5:
this.state = 6;
mostCurrent._scrollview1.ScrollToNow((int)(0));
 if (true) break;

case 6:
this.state = -1;
 if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Starts the reminder flow. An invalid email shows a message and ends. Otherwise the server
 * request runs behind a progress dialog, and the returned status picks the message shown.
 */
public static void  _remindbutton_click() throws Exception{
ResumableSub_RemindButton_Click rsub = new ResumableSub_RemindButton_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RemindButton_Click extends BA.ResumableSub {
public ResumableSub_RemindButton_Click(raldadex.mindgames.signinact parent) {
this.parent = parent;
}
raldadex.mindgames.signinact parent;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _x = null;
Object _sf = null;
int _dialogresult = 0;
raldadex.mindgames.map_b4x _result = null;
boolean _success = false;
Object _sf2 = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_x = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
if (true) break;

case 1:
this.state = 20;
// The loose email check runs on the raw field text; an invalid address never reaches the server.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._stringhelper._isvalidemailloose(mostCurrent.activityBA,mostCurrent._emailb4xfloattextfield._gettext()))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 20;
_sf = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Invalid Email Address.")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Message")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 21;
return;
case 21:
this.state = 20;
_dialogresult = (Integer) result[0];
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Calling server...")));
// Sleeps until the "complete" event raised for the object returned by
// _remote_requestpasswordchange; result[0] is then a map_b4x.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._dbuseraccountclass._remote_requestpasswordchange(mostCurrent._emailb4xfloattextfield._gettext())));
this.state = 22;
return;
case 22:
this.state = 6;
_result = (raldadex.mindgames.map_b4x) result[0];
_success = false;
// Only "success" and "notexists" count as a server reply that was understood; any other status
// takes the connection-error message.
if ((_result._get((Object)("status"))).equals((Object)("success")) || (_result._get((Object)("status"))).equals((Object)("notexists"))) { 
_success = anywheresoftware.b4a.keywords.Common.True;
 }else {
_success = anywheresoftware.b4a.keywords.Common.False;
 };
// The progress dialog is closed before any message box appears.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 6:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 19;
_sf2 = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Unable to communicate with server. Please try again later or go back and skip account setup.")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error connecting to server.")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf2);
this.state = 23;
return;
case 23:
this.state = 19;
_result2 = (Integer) result[0];
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 18;
// Example: status "notexists" gives success true, then states 6 → 10 → 11 → 13, showing the
// server's "message" under "Account Not Found".
if ((_result._get((Object)("status"))).equals((Object)("notexists"))) { 
this.state = 13;
}else if ((_result._get((Object)("status"))).equals((Object)("success"))) { 
this.state = 15;
}else if ((_result._get((Object)("status"))).equals((Object)("notsent"))) { 
this.state = 17;
}if (true) break;

case 13:
this.state = 18;
_sf = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate(BA.ObjectToString(_result._get((Object)("message"))))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Account Not Found")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 24;
return;
case 24:
this.state = 18;
_dialogresult = (Integer) result[0];
 if (true) break;

case 15:
this.state = 18;
_sf = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate(BA.ObjectToString(_result._get((Object)("message"))))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Message")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 25;
return;
case 25:
this.state = 18;
_dialogresult = (Integer) result[0];
 if (true) break;

case 17:
this.state = 18;
_sf = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate(BA.ObjectToString(_result._get((Object)("message"))))),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Message")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 26;
return;
case 26:
this.state = 18;
_dialogresult = (Integer) result[0];
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 20;
 if (true) break;

case 20:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Centers the form only when the free height (screen minus button bar minus top bar) exceeds it,
 * then keeps its top at least 10dip. Example at density 2: height 1600, bar 200, top bar 120, form
 * 800 gives free 1280 > 800 and top (1600 − 200 − 800 − 120) / 2 = 240.
 */
public static String  _setloginpanellocation() throws Exception{
if (_height-mostCurrent._loginbuttonbar.getHeight()-mostCurrent._topnavpanel.getHeight()>mostCurrent._panelloginform.getHeight()) { 
 // center the form vertically in the free space
mostCurrent._panelloginform.setTop((int)((_height-mostCurrent._loginbuttonbar.getHeight()-mostCurrent._panelloginform.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60)))/(double)2));
 };
// Also catches a top that was already small or negative; 10dip at density 2 means anything under
// 20 px becomes 20.
if (mostCurrent._panelloginform.getTop()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))) { 
mostCurrent._panelloginform.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
 };
return "";
}
/**
 * Starts the sign-in flow: trim, validate, show all errors at once, or call the server and wait
 * for a Boolean.
 */
public static void  _signinbutton_click() throws Exception{
ResumableSub_SignInButton_Click rsub = new ResumableSub_SignInButton_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SignInButton_Click extends BA.ResumableSub {
public ResumableSub_SignInButton_Click(raldadex.mindgames.signinact parent) {
this.parent = parent;
}
raldadex.mindgames.signinact parent;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _x = null;
String _errors = "";
Object _sf = null;
int _result = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_x = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_errors = "";
mostCurrent._emailb4xfloattextfield._settext(mostCurrent._emailb4xfloattextfield._gettext().replace(" ",""));
mostCurrent._passwordb4xfloattextfield._settext(mostCurrent._passwordb4xfloattextfield._gettext().replace(" ",""));
if (true) break;

case 1:
this.state = 6;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._stringhelper._isvalidemailloose(mostCurrent.activityBA,mostCurrent._emailb4xfloattextfield._gettext()))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Each error ends with two spaces so several errors read as one line in a single message box.
_errors = mostCurrent._starter._db._translate("Invalid Email Address.")+"  ";
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// Length is checked after space removal. Example: "12 345" becomes "12345", length 5, which fails.
if (mostCurrent._passwordb4xfloattextfield._gettext().length()<6) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_errors = _errors+mostCurrent._starter._db._translate("Password must be at least 6 characters in length.")+"  ";
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 22;
// A non-empty error string shows the errors and ends without contacting the server.
if (anywheresoftware.b4a.keywords.Common.Not((_errors).equals(""))) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 22;
_sf = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(_errors),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 23;
return;
case 23:
this.state = 22;
_result = (Integer) result[0];
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Calling server...")));
// Waits for "complete" from _remote_attemptlogin, given the cleaned email, the password and this
// activity's class; result[0] is a Boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._starter._dbuseraccountclass._remote_attemptlogin(mostCurrent._emailb4xfloattextfield._gettext(),mostCurrent._passwordb4xfloattextfield._gettext(),signinact.getObject())));
this.state = 24;
return;
case 24:
this.state = 18;
_success = (Boolean) result[0];
 if (true) break;

case 18:
this.state = 21;
// On true the progress dialog stays up; in this file it is closed by _dbuseraccount_loginsucceeded
// or _dbuseraccount_loginfailed.
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_sf = _x.Msgbox2Async(processBA,BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Unable to communicate with server. Please try again later or go back and skip account setup.")),BA.ObjectToCharSequence(mostCurrent._starter._db._translate("Error connecting to server.")),mostCurrent._starter._db._translate("OK"),"","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 25;
return;
case 25:
this.state = 21;
_result = (Integer) result[0];
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty sub for the "complete" event; the waiting sub gets its value through WaitFor and resume,
 * not here.
 */
public static void  _complete(raldadex.mindgames.map_b4x _result) throws Exception{
}
/**
 * Empty sub for "msgbox_result"; dialog results reach the waiting subs through result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
