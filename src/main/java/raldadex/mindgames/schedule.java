/*
 * Runs one Android screen where the user sets up to three daily reminder times, turns each on or
 * off, and toggles the reminder and vibrate options. Choices are read from and written to the
 * key-value store reached through _starter, and each change is pushed on by calling
 * _misc._set_schedule or _misc._cancelreminderalarms. The Activity overrides handle the window,
 * the layout, keys, menus and lifecycle. They pass each of these on as a named event through
 * processBA, which looks the name up among the subs loaded with loadHtSubs and so reaches the
 * static underscore methods at the end. Those static methods reach the views only through the
 * static mostCurrent. That field is set in onCreate and onResume and cleared in onPause, so a
 * handler runs against whichever instance is current. Creation happens in two stages: onCreate
 * installs an empty BALayout, and the real setup waits until WaitForLayout sees that layout
 * measured.
 */
package raldadex.mindgames;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Most state is static so that it outlives any one Android instance of this activity and is picked
 * up by the next instance the system creates.
 */
public class schedule extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static event subs use. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set; WaitForLayout and ResumeMessage check it before
	 * acting.
	 */
	public static schedule mostCurrent;
	/**
	 * Set to true once WaitForLayout has seen a non-zero width and called afterFirstLayout.
	 * onCreate resets it to false, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime argument and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed as the content view. WaitForLayout polls its width and then fixes its
	 * layout params to the first measured size.
	 */
	BALayout layout;
	/**
	 * Shared by every instance in the process and created only by the first onCreate, with the
	 * application context. It raises every event in this class, and because it is static it
	 * survives when the activity is recreated.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout in afterFirstLayout and null before that; onResume
	 * tests for null to tell whether creation is still pending.
	 */
	BA activityBA;
    /**
     * Sender for the key and pause events; onPause returns early while it is still null, that is,
     * before afterFirstLayout has run.
     */
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built; null means there are no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate; true adds FLAG_FULLSCREEN to the window.
	 */
	public static final boolean fullScreen = true;
	/**
	 * Read in onCreate; false requests FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Last instance paused without finishing. A later onCreate finishes it if it still exists, and
     * onDestroy clears it. The weak reference does not keep a dead activity in memory.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Sets up the window and root layout only; app-level creation is deferred to afterFirstLayout,
     * which runs once the layout has a size.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the event subs of this class
		// by reflection and stores the display density for dip conversions. A later instance
		// reuses processBA and instead finishes any earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.mindgames", "raldadex.mindgames.schedule");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skipped when the weak reference has already been cleared or still points at this
			// same instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (schedule).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout has raised create and resume, which is where it is
        // set back to false.
        processBA.setActivityPaused(true);
        // runHook lets registered hooks see each lifecycle call; its result is ignored here, but
        // in the menu and key handlers a true result consumes the call.
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so these steps
		// come before the content view is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the weak link to the previous activity BA, so nothing reaches old views until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later only when startFromActivity returns true; wl is also
        // handed to the helper itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * copies the measured height and width into the layout params, so the layout keeps that size,
	 * and runs afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling when the work is already done, or when no instance is current, for
			// example because the activity was paused between polls.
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
	 * Builds the per-instance BA and wrapper and runs the globals before raising activity_create.
	 * The order matters because _activity_create uses view fields that _globals has just created.
	 */
	private void afterFirstLayout() {
        // An instance that is no longer current, such as one replaced while its poll was pending,
        // must not create its UI.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.mindgames", "raldadex.mindgames.schedule");
        
        // Publishes the new activity BA through a weak reference on the shared process BA,
        // replacing the null set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0 for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE is raised with this
        // instance's objects, after which the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.schedule", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs the process globals of the main module by reflection first, then this screen's own
        // globals, which gives the screen fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (schedule) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed as the firsttime flag and then cleared, so every later creation in
        // this process passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code; if another instance has become
		// current meanwhile, resume is not raised from here.
		if (this != mostCurrent)
			return;
        // Raises the first resume directly, because onResume skipped posting it while activityBA
        // was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (schedule) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
                e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in the order added. The list is created on first use, and a duplicate item is
	 * added twice.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns on the action bar home button only when a handler sub for it exists. A hook that
	 * returns true takes over the whole menu; otherwise one menu entry is added per stored item.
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
				        // Called by reflection and only on API 11 and above; if it fails, the
				        // error is printed and the item is still added.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with the runtime's locale, so an item whose eventName
            // is "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * Home presses become activity_actionbarhomeclick. Other items have their own click listener,
  * which returns true and so handles the click before this method is reached.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown; hooks may change it, and their result is ignored.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards to registered hooks only; no app event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards to registered hooks only; no app event is raised.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler sub exists, which avoids raising it for nothing.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item title as sender and returns true, which consumes
	 * the click.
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
    public static Class<?> getObject() {
		return schedule.class;
	}
	/**
	 * Cached subExists results, looked up on the first key event; null means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. With an activity_keypress sub, Back on API 18 and above is consumed
	 * at once and handled in a posted HandleKeyDelayed after this method returns. Other keys are
	 * handled synchronously, and only a false result reaches super.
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and reads its Boolean result. Null or true consumes the key. False
	 * on Back finishes the activity and still consumes the key, for example when the sub returns
	 * False for Back. False on any other key returns false so the default handling runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
     * Same pattern as onKeyDown without the deferral: a null or true result from activity_keyup
     * consumes the key, and false lets super handle it.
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
	/**
	 * setIntent makes later getIntent calls return this newest intent rather than the one that
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before creation has finished or for an instance that is no longer current.
     * Otherwise it dismisses message boxes and raises activity_pause with isFinishing as the
     * UserClosed flag. Unless dontPause is set, it then marks processBA paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (schedule) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (schedule) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the remembered instance whichever instance is being destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Sets mostCurrent first so the static subs see this instance. While creation is still pending
     * (activityBA is null), resume is left to afterFirstLayout; otherwise it is posted.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume after the lifecycle call has returned. It holds its activity weakly
     * and does nothing if, by the time it runs, that activity is not the current one, for example
     * when it was paused again first.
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
            BA.LogInfo("** Activity (schedule) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The request and result codes go to processBA and then to the hooks; the hooks are not given
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which replaces every view field with a new, empty wrapper.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per requested permission, with true when the grant code
     * is 0 (PERMISSION_GRANTED). Both arrays are read at the same index, so they must be the same
     * length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the class "main" in the app's package by reflection and calls its
     * initializeProcessGlobals. Any failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View fields are replaced with empty wrappers by _globals before each activity_create; the
 * handlers below read them through mostCurrent.
 */
public raldadex.mindgames.swiftbutton _btntime1 = null;
public raldadex.mindgames.swiftbutton _btntime2 = null;
public raldadex.mindgames.swiftbutton _btntime3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsettings = null;
public raldadex.mindgames.swiftbutton _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _schedule_scrollview = null;
public raldadex.mindgames.b4xcombobox _b4xcombobox_age = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelsound = null;
public raldadex.mindgames.b4xswitch _b4xswitch_sound = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldarkmode = null;
public raldadex.mindgames.b4xswitch _b4xswitch_darkmode = null;
public raldadex.mindgames.b4xswitch _b4xswitch_time1 = null;
public raldadex.mindgames.b4xswitch _b4xswitch_time2 = null;
public raldadex.mindgames.b4xswitch _b4xswitch_time3 = null;
public raldadex.mindgames.b4xswitch _b4xswitch_vibrate = null;
public raldadex.mindgames.b4xswitch _b4xswitch_reminders = null;
public anywheresoftware.b4a.objects.PanelWrapper _schedulelayoutholderpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _scheduleholderpanel = null;
/**
 * Module fields through which this screen calls the app's other modules, such as _starter for the
 * store and database and _misc for scheduling.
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
 * Builds the whole screen: a 60 dip title panel on top, a holder panel filling the rest, and the
 * schedule layout inside a scroll view. It then applies the theme, loads the stored settings,
 * translates and, for right-to-left, mirrors the layout, and finally sizes the scroll content to
 * fit.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._misc._analytics_activity_log(mostCurrent.activityBA,"SCHEDULE");
// Closes the screen at once when the run count is 0, before any layout is loaded.
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
// Removes panels that are still attached so that a repeated create does not stack a second copy.
if (mostCurrent._titlepanel.IsInitialized()) { 
mostCurrent._titlepanel.RemoveView();};
if (mostCurrent._schedulelayoutholderpanel.IsInitialized()) { 
mostCurrent._schedulelayoutholderpanel.RemoveView();};
mostCurrent._titlepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._schedulelayoutholderpanel.Initialize(mostCurrent.activityBA,"");
// Worked example with density 2 on an 800 px tall activity: 60 dip is 120 px, so the holder starts
// at y 120 with height 680 and the title covers 0 to 120.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._schedulelayoutholderpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlepanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._titlepanel.LoadLayout("titlenav",mostCurrent.activityBA);
mostCurrent._titlepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)));
mostCurrent._titlepanel.setTag((Object)("SkipTheme"));
mostCurrent._panelhelper._views_applytextshadow(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._titlepanel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._schedulelayoutholderpanel.LoadLayout("ScheduleScrollView",mostCurrent.activityBA);
if (mostCurrent._activity.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))) { 
mostCurrent._schedule_scrollview.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)));
 }else {
mostCurrent._schedule_scrollview.getPanel().setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._titlepanel.getHeight()));
 };
mostCurrent._schedule_scrollview.getPanel().LoadLayout("schedule",mostCurrent.activityBA);
if (mostCurrent._globalvars._darkmode) { 
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._titlepanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._applydefaultdarktheme(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._schedule_scrollview.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(mostCurrent._misc._getcolorbackgrounddarker(mostCurrent.activityBA));
 }else {
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._titlepanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._applydefaultlighttheme(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._schedule_scrollview.getPanel().getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (180),(int) (180),(int) (180)));
 };
// Shows the stored times as raw text with "00:00:00" as fallback; _loadsettingsvaluestoui replaces
// these texts further down.
mostCurrent._btntime1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._starter._globalkvs._getdefault("remindert1",(Object)("00:00:00"))));
mostCurrent._btntime2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._starter._globalkvs._getdefault("remindert2",(Object)("00:00:00"))));
mostCurrent._btntime3._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._starter._globalkvs._getdefault("remindert3",(Object)("00:00:00"))));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btntime1._xlbl.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btntime2._xlbl.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btntime3._xlbl.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)));
// Each reminder switch starts from its stored enabled flag, which is false when the key is absent.
mostCurrent._b4xswitch_time1._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert1enabled",(Object)(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._b4xswitch_time2._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert2enabled",(Object)(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._b4xswitch_time3._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert3enabled",(Object)(anywheresoftware.b4a.keywords.Common.False))));
// Sized once for the text "Schedule" and again after the language change, so the title fits
// whatever text the translation leaves.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,"Schedule");
mostCurrent._starter._db._changetextlangact((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),BA.NumberToString(1));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,mostCurrent._titlelbl,mostCurrent._titlelbl.getText());
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_loadsettingsvaluestoui();
mostCurrent._starter._db._translatepanel(mostCurrent._schedule_scrollview.getPanel());
// For right-to-left languages, both the content holder and the title bar are mirrored.
if (mostCurrent._starter._righttoleft) { 
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._scheduleholderpanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelper._fliplayout(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._titlepanel.getObject()))),anywheresoftware.b4a.keywords.Common.False);
 };
// Adjusts only text that overflows its view, across the whole activity.
mostCurrent._labelsextra._fitalltextonlyforoverflows(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))));
// Final scroll height is the lowest content edge plus 10 dip. At density 2 with content ending at
// 900 px, the height is 920 px.
mostCurrent._schedule_scrollview.getPanel().setHeight((int) (mostCurrent._panelhelper._getmaxcontentbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._schedule_scrollview.getPanel().getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._btntime1._xlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btntime2._xlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btntime3._xlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Each time button gets the base colour plus a second colour from _color_darken with 20.
mostCurrent._btntime1._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)),mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)),(int) (20)));
mostCurrent._btntime2._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)),mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)),(int) (20)));
mostCurrent._btntime3._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)),mostCurrent._panelhelper._color_darken(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)),(int) (20)));
// Applied after the theme and translation steps, so these are the values the screen finally shows;
// the title text ends black even though it was set to white earlier.
mostCurrent._titlepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (187),(int) (51)));
mostCurrent._btnback._xlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Logs each permission result only; scheduling does not depend on it.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4126746625","Permission: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_permission))+", Result: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_result)),0);
return "";
}
/**
 * Repeats the run count check on every resume, so the screen also closes if the count is 0 at that
 * point.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._globalvars._runcount==0) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Stores the master flag. Off cancels the reminder alarms. On asks for both permissions and then
 * reschedules; the requests are not awaited, so scheduling runs before the user answers.
 */
public static String  _b4xswitch_reminders_valuechanged(boolean _value) throws Exception{
mostCurrent._starter._globalkvs._put("reminders",(Object)(_value));
if (anywheresoftware.b4a.keywords.Common.Not(_value)) { 
mostCurrent._misc._cancelreminderalarms(mostCurrent.activityBA);
 }else {
_ensurenotificationpermission();
_ensureexactalarmpermission();
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
 };
return "";
}
/**
 * Permissions are requested only when the slot is turned on. The flag and the label's time,
 * converted to 24-hour form, are stored, and the schedule is rebuilt in both cases.
 */
public static String  _b4xswitch_time1_valuechanged(boolean _value) throws Exception{
if (_value) { 
_ensurenotificationpermission();};
if (_value) { 
_ensureexactalarmpermission();};
mostCurrent._starter._globalkvs._put("remindert1enabled",(Object)(_value));
mostCurrent._starter._globalkvs._put("remindert1",(Object)(mostCurrent._stringhelper._convertto24hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btntime1._xlbl.getText()),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
return "";
}
/**
 * Same as slot 1, using the remindert2 keys and the second button's label.
 */
public static String  _b4xswitch_time2_valuechanged(boolean _value) throws Exception{
if (_value) { 
_ensurenotificationpermission();};
if (_value) { 
_ensureexactalarmpermission();};
mostCurrent._starter._globalkvs._put("remindert2enabled",(Object)(_value));
mostCurrent._starter._globalkvs._put("remindert2",(Object)(mostCurrent._stringhelper._convertto24hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btntime2._xlbl.getText()),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
return "";
}
/**
 * Same as slot 1, using the remindert3 keys and the third button's label.
 */
public static String  _b4xswitch_time3_valuechanged(boolean _value) throws Exception{
if (_value) { 
_ensurenotificationpermission();};
if (_value) { 
_ensureexactalarmpermission();};
mostCurrent._starter._globalkvs._put("remindert3enabled",(Object)(_value));
mostCurrent._starter._globalkvs._put("remindert3",(Object)(mostCurrent._stringhelper._convertto24hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btntime3._xlbl.getText()),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
return "";
}
/**
 * Only stores the flag; nothing is rescheduled.
 */
public static String  _b4xswitch_vibrate_valuechanged(boolean _value) throws Exception{
mostCurrent._starter._globalkvs._put("vibrate",(Object)(_value));
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens a time picker preset from the label. On OK, the picked time is stored, the label is
 * updated, permissions are asked for and the schedule is rebuilt. The global time format is
 * changed for the duration and restored afterwards, whether or not OK was pressed.
 */
public static String  _btntime1_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = null;
String _time24 = "";
String _oldformat = "";
int _ans = 0;
_td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
_time24 = mostCurrent._stringhelper._convertto24hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btntime1._xlbl.getText()),anywheresoftware.b4a.keywords.Common.True);
//parse with a 24-hour format; the previous format is restored at the end
_oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// TimeParse uses the HH:mm format set just above, so _time24 must be in that form to be parsed;
// the hour and minute are read from it.
_td.SetTime(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time24)),anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time24)),anywheresoftware.b4a.keywords.Common.True);
// Only the picker's display uses 12-hour style; the stored value is still formatted with HH:mm.
_td.setIs24Hours(anywheresoftware.b4a.keywords.Common.False);
_ans = _td.Show(mostCurrent._starter._db._translate("Set time for notification"),mostCurrent._starter._db._translate("Set time"),mostCurrent._starter._db._translate("OK"),"",mostCurrent._starter._db._translate("Cancel"),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// On OK, DateTime.Time formats with HH:mm because the format has not been restored yet, so picking
// 5:15 PM stores "17:15" while the label shows the 12-hour text.
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._btntime1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._stringhelper._convertto12hrtime(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks()),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._starter._globalkvs._put("remindert1",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks())));
_ensurenotificationpermission();
_ensureexactalarmpermission();
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_oldformat);
return "";
}
/**
 * Same flow as _btntime1_click for the second slot and the remindert2 key.
 */
public static String  _btntime2_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = null;
String _time24 = "";
String _oldformat = "";
int _ans = 0;
_td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
_time24 = mostCurrent._stringhelper._convertto24hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btntime2._xlbl.getText()),anywheresoftware.b4a.keywords.Common.True);
//parse with a 24-hour format; the previous format is restored at the end
_oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_td.SetTime(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time24)),anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time24)),anywheresoftware.b4a.keywords.Common.True);
_td.setIs24Hours(anywheresoftware.b4a.keywords.Common.False);
_ans = _td.Show(mostCurrent._starter._db._translate("Set time for notification"),mostCurrent._starter._db._translate("Set time"),mostCurrent._starter._db._translate("OK"),"",mostCurrent._starter._db._translate("Cancel"),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._btntime2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._stringhelper._convertto12hrtime(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks()),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._starter._globalkvs._put("remindert2",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks())));
_ensurenotificationpermission();
_ensureexactalarmpermission();
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_oldformat);
return "";
}
/**
 * Same flow as _btntime1_click for the third slot and the remindert3 key.
 */
public static String  _btntime3_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = null;
String _time24 = "";
String _oldformat = "";
int _ans = 0;
_td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
_time24 = mostCurrent._stringhelper._convertto24hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._btntime3._xlbl.getText()),anywheresoftware.b4a.keywords.Common.True);
//parse with a 24-hour format; the previous format is restored at the end
_oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_td.SetTime(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time24)),anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time24)),anywheresoftware.b4a.keywords.Common.True);
_td.setIs24Hours(anywheresoftware.b4a.keywords.Common.False);
_ans = _td.Show(mostCurrent._starter._db._translate("Set time for notification"),mostCurrent._starter._db._translate("Set time"),mostCurrent._starter._db._translate("OK"),"",mostCurrent._starter._db._translate("Cancel"),mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._btntime3._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._stringhelper._convertto12hrtime(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks()),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._starter._globalkvs._put("remindert3",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks())));
_ensurenotificationpermission();
_ensureexactalarmpermission();
mostCurrent._misc._set_schedule(mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_oldformat);
return "";
}
/**
 * Does nothing below API 31. Otherwise it gets AlarmManager through the context, and when
 * canScheduleExactAlarms returns false it shows a toast and opens the system exact-alarm settings
 * for this package. Any exception is recorded with setLastException and not rethrown.
 */
public static String  _ensureexactalarmpermission() throws Exception{
anywheresoftware.b4a.phone.Phone _d = null;
anywheresoftware.b4j.object.JavaObject _mrj = null;
anywheresoftware.b4j.object.JavaObject _alarmmanager = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_d = new anywheresoftware.b4a.phone.Phone();
if (_d.getSdkVersion()<31) { 
if (true) return "";};
try {
_mrj = new anywheresoftware.b4j.object.JavaObject();
_mrj.InitializeContext(processBA);
_alarmmanager = new anywheresoftware.b4j.object.JavaObject();
_alarmmanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_mrj.RunMethod("getSystemService",new Object[]{(Object)("alarm")}));
if (_alarmmanager.RunMethod("canScheduleExactAlarms",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enable Alarms & reminders to fire on time."),anywheresoftware.b4a.keywords.Common.True);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.settings.REQUEST_SCHEDULE_EXACT_ALARM","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
return "";
}
/**
 * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the request;
 * the answer comes back later as activity_permissionresult.
 */
public static String  _ensurenotificationpermission() throws Exception{
anywheresoftware.b4a.phone.Phone _d = null;
_d = new anywheresoftware.b4a.phone.Phone();
if (_d.getSdkVersion()>=33) { 
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.POST_NOTIFICATIONS");
 };
return "";
}
/**
 * Runs through the globals event before each activity_create, so each creation starts with new,
 * uninitialized wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._btntime1 = new raldadex.mindgames.swiftbutton();
mostCurrent._btntime2 = new raldadex.mindgames.swiftbutton();
mostCurrent._btntime3 = new raldadex.mindgames.swiftbutton();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsettings = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new raldadex.mindgames.swiftbutton();
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._schedule_scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._b4xcombobox_age = new raldadex.mindgames.b4xcombobox();
mostCurrent._labelsound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b4xswitch_sound = new raldadex.mindgames.b4xswitch();
mostCurrent._labeldarkmode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b4xswitch_darkmode = new raldadex.mindgames.b4xswitch();
mostCurrent._b4xswitch_time1 = new raldadex.mindgames.b4xswitch();
mostCurrent._b4xswitch_time2 = new raldadex.mindgames.b4xswitch();
mostCurrent._b4xswitch_time3 = new raldadex.mindgames.b4xswitch();
mostCurrent._b4xswitch_vibrate = new raldadex.mindgames.b4xswitch();
mostCurrent._b4xswitch_reminders = new raldadex.mindgames.b4xswitch();
mostCurrent._schedulelayoutholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scheduleholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Reads every switch and time from the store, using reminders on and vibrate off by default. The
 * times fall back to 07:30 AM, 12:30 PM and 05:15 PM, and each one is passed through
 * _convertto12hrtime before being shown.
 */
public static String  _loadsettingsvaluestoui() throws Exception{
mostCurrent._b4xswitch_time1._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert1enabled",(Object)(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._b4xswitch_time2._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert2enabled",(Object)(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._b4xswitch_time3._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("remindert3enabled",(Object)(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._b4xswitch_reminders._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("reminders",(Object)(anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._b4xswitch_vibrate._setvalue(BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("vibrate",(Object)(anywheresoftware.b4a.keywords.Common.False))));
mostCurrent._btntime1._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._stringhelper._convertto12hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("remindert1",(Object)("07:30 AM"))),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._btntime2._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._stringhelper._convertto12hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("remindert2",(Object)("12:30 PM"))),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._btntime3._xlbl.setText(BA.ObjectToCharSequence(mostCurrent._stringhelper._convertto12hrtime(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._starter._globalkvs._getdefault("remindert3",(Object)("05:15 PM"))),anywheresoftware.b4a.keywords.Common.True)));
return "";
}
/**
 * Has no process-wide state to set up for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
