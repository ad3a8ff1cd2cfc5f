/*
 * Runs the app's process-wide startup and holds its shared state as an Android service. The BA
 * runtime dispatches events to the static underscore methods by lowercase name. onCreate builds
 * the runtime once per process and raises service_create. _service_create then checks a pending
 * database restore, opens the settings stores, picks the language, prepares ads and starts a
 * remote-config fetch. A later start request reaches _service_start, which checks that the restore
 * is committed before starting the account class. Remote-config, account and ad callbacks come
 * back into this class and update the shared static fields and the global module values used by
 * the rest of the app.
 */
package raldadex.mindgames;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.biswajit.fbremoteconfig.FBRemoteConfig;

/**
 * Android Service whose lifecycle callbacks hand work to the BA runtime in processBA. All app
 * logic lives in the static methods further down, which the runtime finds through its table of
 * subs.
 */
public class starter extends  Service{


    /**
     * Set on every onCreate. Static methods reach other modules through this reference, so none of
     * them may run before the service has been created once.
     */
    static starter mostCurrent;
	/**
	 * Built only by the first onCreate in a process. Later recreations of the service reuse it, so
	 * the process globals and the sub table survive a service restart.
	 */
	public static BA processBA;
    /**
     * Created for each service instance; _service_start and _service_timeout use it to leave
     * foreground mode.
     */
    private ServiceHelper _service;

    /**
     * Class token used as the event target when ads, timers or delayed calls must call back into
     * this module.
     */
    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
		// Only the first creation in a process builds the runtime, initializes every module's
		// process globals and loads the sub table. A recreated service skips the whole block.
		if (processBA == null) {
			processBA = new BA(this, null, null, "raldadex.mindgames", "raldadex.mindgames.starter");
            // In shell mode the runtime gets a SHELL event before any initialization.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // the main module initializes the process globals of all modules
                Class.forName(BA.applicationContext.getPackageName() + ".main")
                        .getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                // Fatal, because without process globals every static field used below would still
                // be null.
                throw new RuntimeException(e);
            }
			// Builds the name-to-method table that raiseEvent and handleStart use. Without it no
			// underscore method would ever be reached.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        // Shell mode is also told about the new service, its helper and the screen density.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Marks the runtime as running before any event is raised below.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Runs _service_create inside this call, so the whole startup sequence, restore checks
        // included, completes before onCreate continues.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false the service stops itself right after creation. The
        // log text calls this a spontaneous creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
        BA.LogInfo("*** Service (starter) Create completed ***");
    }
		@Override
	public void onStart(Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        BA.LogInfo("*** Service (starter) Started ***");
        // StarterHelper either runs handleStart through the first runnable or returns false. In
        // the false case a waiting runnable is queued instead. That runnable marks the runtime
        // unpaused, raises service_create again, runs handleStart and then removes itself, so the
        // start request is deferred rather than dropped.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        // The hook sees the original intent, flags and start id after start handling has been
        // scheduled.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (starter) Started completed ***");
        // Android will not recreate this service after killing it just to redeliver a start.
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Forwarded to the runtime under the name service_taskremoved after the platform handling.
        processBA.raiseEvent(null, "service_taskremoved");
            
    }
    /**
     * Looks up service_start in the sub table. An IntentWrapper built from the raw intent is
     * passed only when that handler takes a parameter; _service_start below takes one.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
        Map timeoutInfo;
		timeoutInfo = new Map();
		timeoutInfo.Initialize();
		timeoutInfo.Put("StartId",Integer.valueOf(startId));
		processBA.raiseEvent(null, "service_timeout", timeoutInfo);
	}
	@Override
	public void onDestroy() {
		// Only logs. processBA and all static state stay in place, so the next onCreate reuses
		// them.
		super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

/**
 * Broadcast receiver that starts this service. The received intent travels along as the extra
 * b4a_internal_intent, and a null intent starts the service without that extra.
 */
public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    
@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

/**
 * Module references that stay null in this class. Members are used through them, as in
 * mostCurrent._globalvars._playinggame. Java resolves static members by the declared type, so such
 * access works through a null reference only when the member is static.
 */
public Common __c = null;
public dateutils _dateutils = null;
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
public stopandgo1 _stopandgo1 = null;
public store_update_history _store_update_history = null;
public storeactivity _storeactivity = null;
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

/**
 * Process-wide state. The initializers here are replaced by _process_globals, which runs once per
 * process when main initializes all modules.
 */
public static FirebaseAnalyticsWrapper _firebaseanalytics = null;
public static RuntimePermissions _rp = null;
public static String _lastactivityname = "";
public static String _shared = "";
/**
 * Has the same false default here and in _process_globals.
 */
public static boolean _filecheckcompleted = false;
/**
 * Reset to false by every _service_create.
 */
public static boolean _appopenadshownthissession = false;
/**
 * Set true only when the fetched config passes the Always_True check in _processremoteconfig.
 */
public static boolean _remoteconfigloaded = false;
/**
 * Raises events with the prefix Config, handled by the _config_ methods below.
 */
public static FBRemoteConfig _cfg = null;
/**
 * Its tick disables it and starts one new remote-config fetch.
 */
public static Timer _tmr1 = null;
/**
 * Started by _reward; its single tick ends the temporary pro period.
 */
public static Timer _rewardtimer = null;
public static dbclass _db = null;
/**
 * Persistent settings store backed by mgsettings.txt in the XUI default folder.
 */
public static keyvaluestore _globalkvs = null;
/**
 * Backed by mgsettingstemp.txt. That file is deleted before the store opens in each
 * _service_create, so its content lasts only one process start.
 */
public static keyvaluestore _globalkvstemp = null;
/**
 * Set to a new wrapper by _process_globals.
 */
public static FirebaseAuthWrapper.FirebaseUserWrapper _appuser = null;
/**
 * Starts false in _process_globals.
 */
public static boolean _signinrequestedbyuser = false;
/**
 * Raises the DbUserAccount_ events handled below once _service_start initializes it.
 */
public static dbuseraccount _dbuseraccountclass = null;
/**
 * Passed to the account class when it is initialized.
 */
public static String _weburl = "";
public static String _privacyurl = "";
/**
 * Starts false in _process_globals.
 */
public static boolean _loggedin = false;
public static String _email = "";
/**
 * Created in _process_globals.
 */
public static localizator _loc = null;
/**
 * Filled from the database language by _applylanguagepresentation.
 */
public static boolean _righttoleft = false;
/**
 * Ad helper; its full-screen ad callbacks come back to this module.
 */
public static adshelperfromstarter _ads = null;
/**
 * Wrapped Android context, initialized during _service_create.
 */
public static anywheresoftware.b4j.object.JavaObject _ctxt = null;
/**
 * Module that receives forwarded ad events. It starts as a plain Object, and forwarding happens
 * only when the flag on the next line is true.
 */
public static Object _adssecondarycallbackmodule = null;
public static boolean _adssecondarycallbackmoduleset = false;
/**
 * Logs the stack trace and returns true, which lets the error go on to the default
 * uncaught-exception handling.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
Common.LogImpl("160169985",_stacktrace,Colors.Green);
return true;
}
public static String  _applylanguagepresentation() throws Exception{
// Right-to-left layout and the single-word label check both follow the current database language,
// so this must run after the language is chosen.
_righttoleft = _db._languageisrighttoleft();
mostCurrent._labelsextra._singlewordcheck = _db._languageuseswordspaces();
return "";
}
/**
 * Forwards an ad event with no arguments to the secondary module. Nothing is forwarded while the
 * app restarts or a game is running, or when no module is set or it lacks the named sub.
 * CallSubNew runs the target at once, and any exception it throws is logged and never reaches the
 * ad caller.
 */
public static String  _checkcalladeventinsecondarymodule(String _subname) throws Exception{
if (mostCurrent._globalvars._restarting || mostCurrent._globalvars._playinggame) { 
Common.LogImpl("161480706","Skipping secondary module ad event b/c "+BA.ObjectToString(Common.SmartStringFormatter("",mostCurrent._globalvars._restarting))+" or "+BA.ObjectToString(Common.SmartStringFormatter("",mostCurrent._globalvars._playinggame))+".",Colors.Magenta);
// Early exit so an ad callback cannot disturb a restart or a game in progress.
if (true) return "";
 };
try { 
if (_adssecondarycallbackmoduleset && Common.SubExists(processBA,_adssecondarycallbackmodule,_subname)) { 
Common.CallSubNew(processBA,_adssecondarycallbackmodule,_subname);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("161480714",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Same gating and error handling as the version above, but the event's single argument is passed
 * on with CallSubNew2.
 */
public static String  _checkcalladeventinsecondarymodule2(String _subname,Object _parameter) throws Exception{
if (mostCurrent._globalvars._restarting || mostCurrent._globalvars._playinggame) { 
Common.LogImpl("161546242","Skipping secondary module ad event b/c playing.",Colors.Magenta);
if (true) return "";
 };
try { 
if (_adssecondarycallbackmoduleset && Common.SubExists(processBA,_adssecondarycallbackmodule,_subname)) { 
Common.CallSubNew2(processBA,_adssecondarycallbackmodule,_subname,_parameter);
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("161546250",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Raised after _cfg.Activate. A successful activation applies the values; otherwise only an
 * analytics event with no parameters is sent.
 */
public static String  _config_activated(boolean _success) throws Exception{
if (_success) { 
_processremoteconfig();
 }else {
_firebaseanalytics.SendEvent("remote_config_not_activated",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
 };
return "";
}
public static String  _config_error(String _message) throws Exception{
// The message is logged and also attached to the analytics event under the key message.
Common.LogImpl("160628737","Remote config error: "+BA.ObjectToString(Common.SmartStringFormatter("",_message)),mostCurrent._colorsextra._bisque);
_firebaseanalytics.SendEvent("remote_config_error_event",Common.createMap(new Object[] {(Object)("message"),(Object)(_message)}));
return "";
}
/**
 * Result of FetchAndActivate. On failure, Activate tries to apply previously fetched values, and
 * the outcome arrives in _config_activated. On success the values are applied at once.
 */
public static String  _config_fetchedandactivated(boolean _success) throws Exception{
if (Common.Not(_success)) { 
_cfg.Activate();}
else {
_processremoteconfig();};
return "";
}
public static String  _config_fetchedwithcompletion(int _status,String _error) throws Exception{
// Only logs the status and error; no state changes here.
Common.LogImpl("160366593","<----> Config_FetchedWithCompletion(status="+BA.ObjectToString(Common.SmartStringFormatter("",_status))+" As Int,error="+BA.ObjectToString(Common.SmartStringFormatter("",_error))+" As String)",Colors.Magenta);
return "";
}
/**
 * Copies the new account's name, local id and year of birth into the database player and saves
 * that player.
 */
public static String  _dbuseraccount_accountcreationsucceeded() throws Exception{
_db._playername = _dbuseraccountclass._currentuser.UserName;
_db._uniqueid = _dbuseraccountclass._currentuser.LocalUniqueId;
_db._yob = _dbuseraccountclass._currentuser.YOB;
DateTime.GetYear(DateTime.getNow());
_db._saveusertodb();
return "";
}
/**
 * The data-download event is accepted and ignored.
 */
public static String  _dbuseraccount_datadownloadcompleted() throws Exception{
return "";
}
/**
 * Loads the account's player into the database, works out the age range and starts a score sync
 * when unsynced scores exist.
 */
public static String  _dbuseraccount_loginsucceeded() throws Exception{
int _age = 0;
_db._playername = _dbuseraccountclass._currentuser.UserName;
_db._yob = _dbuseraccountclass._currentuser.YOB;
// An account without a local id takes the id of the first gamers row whose name matches the player
// name.
if ((_dbuseraccountclass._currentuser.LocalUniqueId).equals("")) { 
_db._uniqueid = _db._sql1.ExecQuerySingleResult2("select uniqueid from gamers where name=? limit 1",new String[] {_db._playername});
 }else {
_db._uniqueid = _dbuseraccountclass._currentuser.LocalUniqueId;
 };
// A positive year of birth becomes an age, e.g. 1990 in 2024 gives 34. Zero or negative values
// pass through unchanged (-1 stays -1), so _setagerangefromage also gets the unknown case.
if (_db._yob>0) { 
_age = (int) (DateTime.GetYear(DateTime.getNow())-_db._yob);
 }else {
_age = _db._yob;
 };
_db._setagerangefromage(_age);
_db._persistcurrentplayer();
// A failed unsync count or sync start is logged and does not undo the login.
try { 
if (_db._unsync_count()>0) { 
_startscoresyncsafe("Starter.DbUserAccount_LoginSucceeded");
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
Common.LogImpl("160825374",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static void  _dbuseraccount_noaccountfound() throws Exception{
// The sub runs at once, up to its first Sleep; the caller gets no handle to wait on.
ResumableSub_DbUserAccount_NoAccountFound rsub = new ResumableSub_DbUserAccount_NoAccountFound(null);
rsub.resume(processBA, null);
}
/**
 * Resumable sub with an integer state machine. resume loops over the states until one returns.
 * After Common.Sleep the runtime calls resume again, and it continues from the state stored before
 * returning.
 */
public static class ResumableSub_DbUserAccount_NoAccountFound extends BA.ResumableSub {
public ResumableSub_DbUserAccount_NoAccountFound(raldadex.mindgames.starter parent) {
this.parent = parent;
}
raldadex.mindgames.starter parent;
/**
 * Kept as a field so the value survives the pause in state 22.
 */
int _splashtimeleft = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // State -1 ends the sub; each case sets the next state before doing its work.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 37;
// AccountSkip defaults to false. When it is set, the sub jumps to state 36 and the app starts
// without any login prompt.
if (Common.Not(BA.ObjectToBoolean(_globalkvs._getdefault("AccountSkip",(Object)(Common.False))))) { 
this.state = 3;
}else {
this.state = 36;
}if (true) break;

case 3:
this.state = 4;
// Only reached when the account step was not skipped.
mostCurrent._login._userrequestedopen = Common.False;
 if (true) break;

case 4:
this.state = 9;
// The login screen icon depends on whether ads are currently enabled.
if (mostCurrent._globalvars._adsenabled) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._login._iconfilename = "newfree114darker.png";
 if (true) break;

case 8:
this.state = 9;
mostCurrent._login._iconfilename = "iconpro100.png";
 if (true) break;

case 9:
this.state = 34;
// First preference: if login was never asked and the app wants to ask, main is told to ask.
if (Common.Not(BA.ObjectToBoolean(_globalkvs._getdefault("LoginAsked",(Object)(Common.False)))) && mostCurrent._globalvars._asklogin) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 34;
// A delayed call, queued for main rather than run inside this sub.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"AskLogin");
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 33;
// Second case: login was neither asked nor in progress, so the login activity is opened after the
// splash delay.
if (Common.Not(BA.ObjectToBoolean(_globalkvs._getdefault("LoginAsked",(Object)(Common.False)))) && Common.Not(BA.ObjectToBoolean(_globalkvs._getdefault("AskingLogin",(Object)(Common.False))))) { 
this.state = 16;
}else {
this.state = 26;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
if (Common.Not(BA.ObjectToBoolean(_globalkvs._getdefault("AskingLogin",(Object)(Common.False))))) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// keep the splash screen visible for at least 3 seconds after startup
_splashtimeleft = (int) (3000-(DateTime.getNow()-mostCurrent._main._startuptime));
if (true) break;

case 20:
this.state = 23;
if (_splashtimeleft>0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// The method returns here, and the runtime resumes at state 38 after the delay.
Common.Sleep(processBA,this,_splashtimeleft);
this.state = 38;
return;
case 38:
this.state = 23;
 if (true) break;

case 23:
this.state = 24;
// Opens the login activity through the runtime.
Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
 if (true) break;

case 24:
this.state = 33;
if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 32;
// Third case: login was already asked, and if no login is in progress the app starts signed in.
if (Common.Not(BA.ObjectToBoolean(_globalkvs._getdefault("AskingLogin",(Object)(Common.False))))) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"UserSignedIn_StartApp");
 if (true) break;

case 32:
this.state = 33;
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
this.state = 37;
// Every non-skipped path clears the database-import flag; the skip path in state 36 leaves it
// unchanged.
mostCurrent._globalvars._importingdb = Common.False;
 if (true) break;

case 36:
this.state = 37;
Common.LogImpl("160759849","UserSignedIn_StartApp from DbUserAccount_NoAccountFound",mostCurrent._colorsextra._beige);
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"UserSignedIn_StartApp");
 if (true) break;

case 37:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static Common.ResumableSubWrapper  _dbuseraccount_oauthaccountcreated() throws Exception{
// Unlike NoAccountFound, the sub is returned wrapped so callers can wait for it to finish.
ResumableSub_DbUserAccount_OauthAccountCreated rsub = new ResumableSub_DbUserAccount_OauthAccountCreated(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resumable sub that stores an OAuth-created account locally and returns true once the player rows
 * are inserted.
 */
public static class ResumableSub_DbUserAccount_OauthAccountCreated extends BA.ResumableSub {
public ResumableSub_DbUserAccount_OauthAccountCreated(raldadex.mindgames.starter parent) {
this.parent = parent;
}
raldadex.mindgames.starter parent;
boolean _success = false;
/**
 * Player rows built from the account; they are inserted into GAMERS in state 7.
 */
anywheresoftware.b4a.objects.collections.List _playerstoaddlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
// The new account's year of birth is always reset to -1.
_dbuseraccountclass._currentuser.YOB = (int) (-1);
 if (true) break;

case 1:
this.state = 6;
// The database player's year of birth is also reset, except when the settings page opened the
// account without a login.
if (Common.Not(mostCurrent._settingspage._openingaccountwithoutbeingloggedin)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_db._yob = (int) (-1);
 if (true) break;

case 6:
this.state = -1;
// Waits for the complete event of the resumable sub returned by _update_age. The method returns
// here, and the runtime resumes at state 7 with that sub's boolean in result[0].
Common.WaitFor("complete", processBA, this, (Object)(_db._update_age()));
this.state = 7;
return;
case 7:
this.state = -1;
_success = (Boolean) result[0];
_dbuseraccountclass._local_saveuserafterlogin();
// Stores the server account id in settings before the player rows are written.
_globalkvs._put("ServerAccountID",(Object)(_dbuseraccountclass._currentuser.AccountId));
_db._persistcurrentplayer();
_playerstoaddlist = new anywheresoftware.b4a.objects.collections.List();
_playerstoaddlist = _dbuseraccountclass._createplayerfromaccount();
// Inserts the account-derived player rows into the GAMERS table of the main database.
mostCurrent._dbutils._insertmaps(processBA,_db._sql1,"GAMERS",_playerstoaddlist);
if (true) {
// Callers waiting on this sub receive true; the null return in state -1 is not reached on this
// path.
Common.ReturnFromResumableSub(this,true);return;};
if (true) break;

            }
        }
    }
}
/**
 * Safe to call repeatedly: an initialized store is left as is. Otherwise mgsettings.txt is opened
 * in the XUI default folder.
 */
public static String  _ensuresettingsstore() throws Exception{
B4XViewWrapper.XUI _xui = null;
if (_globalkvs.IsInitialized()) { 
if (true) return "";};
_xui = new B4XViewWrapper.XUI();
_globalkvs._initialize(processBA,_xui.getDefaultFolder(),"mgsettings.txt");
return "";
}
/**
 * Stores the device SDK level for later checks. A failure is swallowed and leaves the previous
 * value.
 */
public static String  _getapilevel() throws Exception{
Phone _phone = null;
try { 
_phone = new Phone();
mostCurrent._globalvars._api = _phone.getSdkVersion();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
if (true) return "";
 };
return "";
}
public static void  _getremoteconfig() throws Exception{
// Starts the fetch and returns at the first Sleep; results arrive later through the Config_
// events.
ResumableSub_GetRemoteConfig rsub = new ResumableSub_GetRemoteConfig(null);
rsub.resume(processBA, null);
}
/**
 * Resumable sub that restarts the remote-config client and asks for a fresh fetch-and-activate.
 */
public static class ResumableSub_GetRemoteConfig extends BA.ResumableSub {
public ResumableSub_GetRemoteConfig(raldadex.mindgames.starter parent) {
this.parent = parent;
}
raldadex.mindgames.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Event prefix Config ties the fetch results to the _config_ handlers above.
_cfg.Initialize(processBA,"Config",(long) (10),(long) (5));
_cfg.Reset();
// Sleep of zero yields once to the message loop before defaults are set; resume continues at state
// 1.
Common.Sleep(processBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_cfg.SetDefaults(mostCurrent._globalvars._load_remoteconfigdefaults(processBA));
// Completion is raised as Config_FetchedAndActivated.
_cfg.FetchAndActivate();
if (true) break;

            }
        }
    }
}
/**
 * Returns true only when langno is at least 1, the language list exists and is non-empty, and
 * langno is one of the language ids. E.g. ids [1, 2, 5] with langno 3 gives false.
 */
public static boolean  _iscurrentlanguageselectionvalid() throws Exception{
List _langids = null;
if (_db._langno<1) { 
if (true) return Common.False;};
if (Common.Not(_db._langlist.IsInitialized())) { 
if (true) return Common.False;};
if (_db._langlist.getSize()==0) { 
if (true) return Common.False;};
_langids = new List();
_langids = _db._getlanguageids();
if (true) return _langids.IndexOf((Object)(_db._langno))>=0;
return false;
}
/**
 * Caches translated interface strings on the database object, so it must run after the language is
 * chosen.
 */
public static String  _loaddbitems() throws Exception{
_db._murbestscore = _db._translate("Best Score:");
_db._mnotytplayed = _db._translate("Not yet played");
_db._mpro = _db._translate("Pro");
_db._mtoday = _db._translate("Today");
_db._mbest = _db._translate("Best");
// Colons are removed, so "Most Recent Score:" is cached without its trailing colon.
_db._mmostrecentscore = _db._translate("Most Recent Score:").replace(":","");
_db._mpercentile = _db._translate("Percentile:");
_db._mtapforscorehistory = _db._translate("Tap this area for score history.");
_db._mtcintro = _db._translate("Games are chosen to maximize your progress and enjoyment.");
_db._mtc = _db._translate("Training Center");
_db._mplay = _db._translate("Play");
_db._mskip = _db._translate("Skip");
_db._mnextgame = _db._translate("Next Game");
_db._mclassification = _db._translate("Classification:");
_db._mgames = _db._translate("Games");
_db._mpercentile2 = _db._translate("Percentile");
return "";
}
public static String  _loaddevelopersettings() throws Exception{
// Each flag defaults to false when the key is missing from the settings store.
mostCurrent._globalvars._showexperimentalgames = BA.ObjectToBoolean(_globalkvs._getdefault("developer_show_experimental_games",(Object)(Common.False)));
mostCurrent._globalvars._showallgames = BA.ObjectToBoolean(_globalkvs._getdefault("developer_show_all_games",(Object)(Common.False)));
mostCurrent._globalvars._developertestmode = BA.ObjectToBoolean(_globalkvs._getdefault("developer_test_mode",(Object)(Common.False)));
// Deprecated games are shown exactly when all games are shown.
mostCurrent._globalvars._showdeprecatedgames = mostCurrent._globalvars._showallgames;
return "";
}
public static String  _loadgames() throws Exception{
_db._loadgames();
return "";
}
public static String  _loadlandscapeopenad() throws Exception{
// The OpenAd prefix routes results to the _openad_ handlers below.
_ads._fetchopenad(mostCurrent._globalvars._admobappopenadid,starter.getObject(),"OpenAd",true);
return "";
}
/**
 * Raised once the ads SDK reports ready, or posted directly on emulators.
 */
public static String  _mobileads_initialized() throws Exception{
// When neither the ad check nor interstitials allow ads, nothing is preloaded.
if (mostCurrent._misc._adapicheck(processBA)==Common.False && mostCurrent._globalvars._showinterstitials==Common.False) { 
if (true) return "";
 };
// Preloads three ad kinds, each with a prefix matching one group of handlers below.
_ads._fetchrewardedinterstitialad(mostCurrent._globalvars._admobrewardedinterstitial,starter.getObject(),"RewardedInterstitialAd",true);
_ads._fetchrewardedvideoad(mostCurrent._globalvars._admobrewardedvideo,starter.getObject(),"RewardAd",true);
_ads._fetchopenad(mostCurrent._globalvars._admobappopenadid,starter.getObject(),"OpenAd",true);
return "";
}
public static String  _openad_closed() throws Exception{
Common.LogImpl("161742849","OpenAd_Closed",Colors.Green);
// Ad events below only log and forward to the secondary module through the gated helpers.
_checkcalladeventinsecondarymodule("OpenAd_Closed");
return "";
}
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("161677313","OpenAd_FailedToReceiveAd "+"ErrorCode="+BA.ObjectToString(Common.SmartStringFormatter("",_errorcode)),Colors.Green);
_checkcalladeventinsecondarymodule2("OpenAd_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
public static String  _openad_receivead() throws Exception{
Common.LogImpl("161611777","OpenAd_ReceiveAd",Colors.Green);
_checkcalladeventinsecondarymodule("OpenAd_ReceiveAd");
return "";
}
/**
 * Resets every process global. It runs before service_create, so no stored state from a previous
 * start is read here.
 */
public static String  _process_globals() throws Exception{
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_lastactivityname = "";
_shared = "";
_filecheckcompleted = false;
_appopenadshownthissession = false;
_remoteconfigloaded = false;
_cfg = new com.biswajit.fbremoteconfig.FBRemoteConfig();
_tmr1 = new anywheresoftware.b4a.objects.Timer();
_rewardtimer = new anywheresoftware.b4a.objects.Timer();
_db = new raldadex.mindgames.dbclass();
_globalkvs = new raldadex.mindgames.keyvaluestore();
_globalkvstemp = new raldadex.mindgames.keyvaluestore();
_appuser = new anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper();
_signinrequestedbyuser = false;
_dbuseraccountclass = new raldadex.mindgames.dbuseraccount();
_weburl = "https://games-backend.example/scripts/app";
_privacyurl = "https://publisher.example/privacy-policy";
_loggedin = false;
_email = "";
_loc = new raldadex.mindgames.localizator();
_righttoleft = false;
_ads = new raldadex.mindgames.adshelperfromstarter();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
// Placeholder object; the false flag on the next line keeps ad events from being forwarded to it.
_adssecondarycallbackmodule = new Object();
_adssecondarycallbackmoduleset = false;
return "";
}
/**
 * Copies fetched remote-config values into globalvars and tells main2 when done.
 */
public static String  _processremoteconfig() throws Exception{
// Any read error skips the remaining fields and the main2 notification, sends an error event and
// is logged. Fields assigned before the error keep their new values.
try { 
// Values are applied only when this flag reads true; otherwise a not-valid event is sent and the
// old values stay.
if (_cfg.GetBoolean("Always_True")) { 
_remoteconfigloaded = Common.True;
mostCurrent._globalvars._remotecfgdata.Ads_OpenAd_Enabled = _cfg.GetBoolean("MG_AdAppOpenEnabled_Android_New_4_20_2024");
mostCurrent._globalvars._remotecfgdata.maxInterstitials = (int) (_cfg.GetLong("max_interstitial"));
mostCurrent._globalvars._remotecfgdata.minInterstitialGap = (int) (_cfg.GetLong("mg_min_interstitial_gap"));
mostCurrent._globalvars._remotecfgdata.InterstitialGamePlaysBeforeShow = (int) (_cfg.GetLong("MG_InterstitialGamePlaysBeforeShow"));
mostCurrent._globalvars._remotecfgdata.learningbetween = _cfg.GetBoolean("learning_between");
mostCurrent._globalvars._remotecfgdata.adsInGame = _cfg.GetBoolean("ads_in_game");
mostCurrent._globalvars._remotecfgdata.gameUpgradeBugger = _cfg.GetBoolean("game_upgrade_bugger");
mostCurrent._globalvars._remotecfgdata.licensegraceperiod = (int) (_cfg.GetLong("license_grace_period"));
mostCurrent._globalvars._remotecfgdata.subscription_global = _cfg.GetBoolean("subscription_global");
// Overrides the value just read, so subscription_global always ends up true.
mostCurrent._globalvars._remotecfgdata.subscription_global = Common.True;
mostCurrent._globalvars._remotecfgdata.StoreEnabled = Common.False;
mostCurrent._globalvars._remotecfgdata.AllGamesinTC = _cfg.GetBoolean("AllGamesinTC");
mostCurrent._globalvars._remotecfgdata.DownloadResources = _cfg.GetBoolean("DownloadResources");
mostCurrent._globalvars._remotecfgdata.RateThreshhold = (int) (_cfg.GetLong("MG_Review_Threshhold"));
mostCurrent._globalvars._remotecfgdata.Review_Bugger_Type = _cfg.GetString("MG_Review_Bugger_Type");
mostCurrent._globalvars._remotecfgdata.Review_Bugger_Location = _cfg.GetString("MG_Review_Bugger_Location");
mostCurrent._globalvars._remotecfgdata.InterstitialMemory = (int) (_cfg.GetLong("InterstitialMemory"));
mostCurrent._globalvars._remotecfgdata.CriticalMemory = (int) (_cfg.GetLong("CriticalMemory"));
mostCurrent._globalvars._remotecfgdata.SmallAdMemory = (int) (_cfg.GetLong("SmallAdMemory"));
// Comma-separated ad lists, e.g. "a,b" gives the list [a, b].
mostCurrent._globalvars._remotecfgdata.smallads = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cfg.GetString("SmallAds")));
// Square brackets are removed before splitting, so "[a,b]" also gives [a, b].
mostCurrent._globalvars._remotecfgdata.intads = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cfg.GetString("InterstitialAds").replace("[","").replace("]","")));
// Below API 21 both ad lists are replaced by empty lists; from 21 up they are parsed as above.
if (mostCurrent._globalvars._api<21) { 
mostCurrent._globalvars._remotecfgdata.smallads.Initialize();
mostCurrent._globalvars._remotecfgdata.intads.Initialize();
 }else 
{ 
if (mostCurrent._globalvars._api>=21) { 
mostCurrent._globalvars._remotecfgdata.smallads = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cfg.GetString("SmallAds")));
mostCurrent._globalvars._remotecfgdata.intads = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(",",_cfg.GetString("InterstitialAds").replace("[","").replace("]","")));
 };};
mostCurrent._globalvars._remotecfgdata.CycleInterstitialAds = _cfg.GetBoolean("CycleInterstitialAds");
mostCurrent._globalvars._remotecfgdata.CycleSmallAds = _cfg.GetBoolean("CycleSmallAds");
mostCurrent._globalvars._remotecfgdata.StartupAdEnabled = _cfg.GetBoolean("MG_StartupAdEnabled");
mostCurrent._globalvars._remotecfgdata.StartupAdStartCount = (int) (_cfg.GetLong("MG_StartupAdStartCount"));
mostCurrent._globalvars._remotecfgdata.RewardMins = (int) (_cfg.GetLong("MG_RewardedVideoMins"));
mostCurrent._globalvars._remotecfgdata.RewardAdBuggerIntervalMin = (int) (_cfg.GetLong("MG_RewardAdBuggerIntervalMin"));
mostCurrent._globalvars._remotecfgdata.RewardedVideoPromptCountMax = (int) (_cfg.GetLong("MG_RewardedVideoPromptCountMax"));
mostCurrent._globalvars._remotecfgdata.RewardedVideoShowAfterPlayNumber = (int) (_cfg.GetLong("MG_RewardedVideoShowAfterPlayNumber"));
mostCurrent._globalvars._remotecfgdata.RewardedVideoShowPrompt = _cfg.GetBoolean("MG_RewardedVideoShowPrompt");
mostCurrent._globalvars._remotecfgdata.NativeInsteadOfBanner = _cfg.GetBoolean("MG_NativeInsteadOfBanner");
mostCurrent._globalvars._remotecfgdata.BrainNewsEnabled = _cfg.GetBoolean("MG_BrainNewsEnabled");
mostCurrent._globalvars._remotecfgdata.RatingScreening = _cfg.GetBoolean("MG_RatingScreening");
mostCurrent._globalvars._remotecfgdata.RatingScreening_Type = (int) (_cfg.GetLong("MG_RatingScreening_Type"));
// The numeric value is kept as text.
mostCurrent._globalvars._remotecfgdata.RatingScreening_VersionExclude = BA.NumberToString(_cfg.GetLong("MG_RatingScreening_VersionExclude"));
mostCurrent._globalvars._remotecfgdata.MenuType = (int) (_cfg.GetLong("MenuType_Android"));
mostCurrent._globalvars._remotecfgdata.TCViewType = (int) (_cfg.GetLong("TCViewType"));
mostCurrent._globalvars._remotecfgdata.ForceDarkMode = _cfg.GetBoolean("MG_ForceDarkMode_Android");
mostCurrent._globalvars._remotecfgdata.NativeAdBorderSizeMainMenu = (int) (_cfg.GetLong("MG_NativeAdBorderSizeMainMenu_Android"));
mostCurrent._globalvars._remotecfgdata.SwapTCAndGamesList = _cfg.GetBoolean("MG_SwapTCAndGamesList_Android");
mostCurrent._globalvars._remotecfgdata.HouseAdMinimumMs = (int) (_cfg.GetLong("MG_HouseAdMinimumMs_Android"));
mostCurrent._globalvars._remotecfgdata.NativeAdHighContrast = _cfg.GetBoolean("MG_NativeBackGroundHighContrast_Android");
mostCurrent._globalvars._remotecfgdata.SortGamesByPopularity = _cfg.GetBoolean("MG_SortGamesByPopularity_Android");
mostCurrent._globalvars._remotecfgdata.OpenAd_InterAdInterval_Mins = (int) (_cfg.GetLong("MG_OpenAd_InterAdInterval_Mins"));
_firebaseanalytics.SendEvent("remote_config_valid",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
 }else {
_firebaseanalytics.SendEvent("remote_config_not_valid",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
 };
// main2 is called directly, inside this method, unless the app is restarting.
if (Common.Not(mostCurrent._globalvars._restarting)) { 
Common.CallSubNew(processBA,(Object)(mostCurrent._main2.getObject()),"Remote_Config_Loaded");};
 } 
       catch (Exception e132) {
			processBA.setLastException(e132);
Common.LogImpl("160563310","Remote config error: "+Common.LastException(processBA).getMessage(),Colors.Red);
_firebaseanalytics.SendEvent("remote_config_error_catch",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
 };
return "";
}
public static String  _reward() throws Exception{
// RewardMins is in minutes, the timer interval in milliseconds
_rewardtimer.Initialize(processBA,"RewardTimer",(long) (mostCurrent._globalvars._remotecfgdata.RewardMins)*60000L);
// E.g. 30 minutes gives 1,800,000 ms; one tick later _rewardtimer_tick ends the reward.
_rewardtimer.setEnabled(Common.True);
// Ads stay off and the status reads TempPro until the timer ticks.
mostCurrent._globalvars._adsenabled = Common.False;
mostCurrent._globalvars._appstatus = "TempPro";
try { 
// The secondary module is called with a delay and only when it has the sub. Errors are logged and
// the reward stays granted.
if (Common.SubExists(processBA,_adssecondarycallbackmodule,"RewardAd_AfterProEnabled")) { 
Common.CallSubDelayed(processBA,_adssecondarycallbackmodule,"RewardAd_AfterProEnabled");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("161284108",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("161873921","RewardAd_FailedToReceiveAd "+"ErrorCode="+BA.ObjectToString(Common.SmartStringFormatter("",_errorcode)),Colors.Green);
_checkcalladeventinsecondarymodule2("RewardAd_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
public static String  _rewardad_receivead() throws Exception{
Common.LogImpl("161808385","RewardAd_ReceiveAd",Colors.Green);
_checkcalladeventinsecondarymodule("RewardAd_ReceiveAd");
return "";
}
/**
 * Reads the amount and type from the reward object by reflection for logging only. _reward runs
 * before the original object is forwarded.
 */
public static String  _rewardad_rewarded(Object _reward) throws Exception{
anywheresoftware.b4j.object.JavaObject _reward1 = null;
int _amount = 0;
String _type = "";

Common.LogImpl("161939457","RewardAd_Rewarded",Colors.Green);
_reward1 = new anywheresoftware.b4j.object.JavaObject();
_reward1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _reward);
_amount = (int) (0);
// getAmount and getType are methods of the ad SDK's reward object.
_amount = (int)(BA.ObjectToNumber(_reward1.RunMethod("getAmount",(Object[])(Common.Null))));
_type = "";
_type = BA.ObjectToString(_reward1.RunMethod("getType",(Object[])(Common.Null)));
Common.LogImpl("161939461","Rewarded: "+BA.NumberToString(_amount)+" -> "+_type,0);
_reward();
_checkcalladeventinsecondarymodule2("RewardAd_Rewarded",(Object)(_reward));
return "";
}
public static String  _rewardad_dismissed(boolean _rewarded) throws Exception{
// Dismissals only log and forward; rewards are granted in the _rewarded handlers.
Common.LogImpl("162004993","Rewarded Video RewardedAd_Dismissed "+"Rewarded="+BA.ObjectToString(Common.SmartStringFormatter("",_rewarded)),Colors.Green);
_checkcalladeventinsecondarymodule2("RewardAd_Dismissed",(Object)(_rewarded));
return "";
}
public static String  _rewardedinterstitialad_dismissed(boolean _rewarded) throws Exception{
Common.LogImpl("162267137","RewardedInterstitialAd_Dismissed "+"Rewarded="+BA.ObjectToString(Common.SmartStringFormatter("",_rewarded)),Colors.Green);
_checkcalladeventinsecondarymodule2("RewardedInterstitialAd_Dismissed",(Object)(_rewarded));
return "";
}
public static String  _rewardedinterstitialad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("162136065","RewardedInterstitialAd_FailedToReceiveAd "+"ErrorCode="+BA.ObjectToString(Common.SmartStringFormatter("",_errorcode)),Colors.Green);
_checkcalladeventinsecondarymodule2("RewardedInterstitialAd_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
public static String  _rewardedinterstitialad_receivead() throws Exception{
Common.LogImpl("162070529","RewardedInterstitialAd_ReceiveAd",Colors.Green);
_checkcalladeventinsecondarymodule("RewardedInterstitialAd_ReceiveAd");
return "";
}
/**
 * Same flow as _rewardad_rewarded, but forwarded under the rewarded-interstitial name.
 */
public static String  _rewardedinterstitialad_rewarded(Object _reward) throws Exception{
anywheresoftware.b4j.object.JavaObject _reward1 = null;
int _amount = 0;
String _type = "";

Common.LogImpl("162201601","RewardedInterstitialAd_Rewarded",Colors.Green);
_reward1 = new anywheresoftware.b4j.object.JavaObject();
_reward1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _reward);
_amount = (int) (0);
_amount = (int)(BA.ObjectToNumber(_reward1.RunMethod("getAmount",(Object[])(Common.Null))));
_type = "";
_type = BA.ObjectToString(_reward1.RunMethod("getType",(Object[])(Common.Null)));
Common.LogImpl("162201605","Rewarded: "+BA.NumberToString(_amount)+" -> "+_type,0);
_reward();
_checkcalladeventinsecondarymodule2("RewardedInterstitialAd_Rewarded",(Object)(_reward));
return "";
}
/**
 * One-shot end of the reward period: the timer is disabled, status returns to Free, ads are
 * re-enabled and the secondary module is told with a delayed call.
 */
public static String  _rewardtimer_tick() throws Exception{
mostCurrent._globalvars._appstatus = "Free";
_rewardtimer.setEnabled(Common.False);
mostCurrent._globalvars._adsenabled = Common.True;
if (Common.SubExists(processBA,_adssecondarycallbackmodule,"RewardAd_AfterProDisabled")) { 
Common.CallSubDelayed(processBA,_adssecondarycallbackmodule,"RewardAd_AfterProDisabled");
 };
return "";
}
/**
 * Runs the startup sequence inside onCreate; its order matters, since later steps read what
 * earlier ones set.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _restoregate = null;
anywheresoftware.b4j.object.JavaObject _restorecontext = null;
anywheresoftware.b4j.object.JavaObject _restoreprocess = null;
B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4j.object.JavaObject _phone = null;
String _fingerprint = "";
String _model = "";
String _hardware = "";
String _product = "";
boolean _isemulator = false;
anywheresoftware.b4j.object.JavaObject _mobileads = null;

// a pending database restore must be settled before startup may continue
_restoregate = new anywheresoftware.b4j.object.JavaObject();
_restoregate.InitializeStatic("com.raldadex.android.memorypolicy.GameDatabaseRestore");
_restorecontext = new anywheresoftware.b4j.object.JavaObject();
_restorecontext.InitializeContext(processBA);
// If beforeStart throws, the blocked-start screen is shown and the app kills its own process; the
// return stops the rest of this method.
try { 
_restoregate.RunMethod("beforeStart",new Object[]{(Object)(_restorecontext.getObject())});
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("159449098","Database restore recovery blocked startup",0);
_restoregate.RunMethod("showStartupBlocked",new Object[]{(Object)(_restorecontext.getObject())});
_restoreprocess = new anywheresoftware.b4j.object.JavaObject();
_restoreprocess.InitializeStatic("android.os.Process");
_restoreprocess.RunMethod("killProcess",new Object[]{(Object)(_restoreprocess.RunMethod("myPid",(java.lang.Object[])(Common.Null)))});
if (true) return "";
 };
// The API level is stored before the config fetch starts, because _processremoteconfig chooses the
// ad lists by it.
_getapilevel();
// Interstitial count and the open-ad flag start fresh on each creation.
mostCurrent._globalvars._interstitialcount = (int) (0);
_appopenadshownthissession = Common.False;
// Analytics failures are logged and never stop startup.
try { 
_firebaseanalytics.Initialize();
_firebaseanalytics.SendEvent("new_menu_revised",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
_firebaseanalytics.SendEvent("new_options_12_13_21",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
_firebaseanalytics.SendEvent("new_options_01_23_22",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(Common.Null))));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
Common.LogImpl("159449118",Common.LastException(processBA).getMessage(),0);
 };
_xui = new B4XViewWrapper.XUI();
try { 
// Opened before anything reads settings: developer flags, language and dark mode all depend on it.
_ensuresettingsstore();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("159449131",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try { 
// Deleting the file before opening the temp store gives it no content from an earlier run.
File.Delete(_xui.getDefaultFolder(),"mgsettingstemp.txt");
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
Common.LogImpl("159449136",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try { 
_globalkvstemp._initialize(processBA,_xui.getDefaultFolder(),"mgsettingstemp.txt");
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
Common.LogImpl("159449141",BA.ObjectToString(Common.LastException(processBA)),0);
 };
// Developer flags load before the language and database step.
_loaddevelopersettings();
// The database and language must be ready before the string and game loading below.
_setlanguageandinitdb();
mostCurrent._houseadhelper._populatehouseaddatalist(processBA);
_ads._initialize(processBA);
_ctxt.InitializeContext(processBA);
if (mostCurrent._misc._adapicheck(processBA) || mostCurrent._globalvars._showinterstitials) { 
// Full-screen ad callbacks are routed to this module only when the ad check passes or
// interstitials are on.
_ads._setcallbackmoduleforfullscreenads(starter.getObject());
 };
Common.LogImpl("159449159","DEBUG SC1: DarkMode",0);
// A stored DarkMode value wins. The default is true when ForceDarkMode is set, otherwise the
// system night mode. This start's remote config is not fetched yet, so ForceDarkMode holds
// whatever globalvars has now.
mostCurrent._globalvars._darkmode = BA.ObjectToBoolean(_globalkvs._getdefault("DarkMode",(Object)((mostCurrent._globalvars._remotecfgdata.ForceDarkMode) ? (Common.True) : ((Object)(mostCurrent._panelhelper._isnightmode(processBA))))));
Common.LogImpl("159449161","DEBUG SC2: LoadDBItems",0);
_loaddbitems();
Common.LogImpl("159449180","DEBUG SC3: LoadGames",0);
_loadgames();
Common.LogImpl("159449182","DEBUG SC4: after LoadGames",0);
Common.LogImpl("159449195","DEBUG SC5: GetSafeDirDefaultExternal",0);
// Folder named shared under the app's external directory, as returned by RuntimePermissions.
_shared = _rp.GetSafeDirDefaultExternal("shared");
Common.LogImpl("159449197","DEBUG SC6: after GetSafeDirDefaultExternal",0);
Common.LogImpl("159449223","DEBUG SC7: GetRemoteConfig",0);
// Asynchronous: startup continues while the fetch runs.
_getremoteconfig();
Common.LogImpl("159449225","DEBUG SC8: after GetRemoteConfig",0);
// If the package named here is installed, ads are turned off and pro is set for this process.
if (new anywheresoftware.b4a.phone.PackageManagerWrapper().GetInstalledPackages().IndexOf((Object)("raldadex.mindgamespro"))>-1) { 
mostCurrent._globalvars._adsenabled = Common.False;
mostCurrent._globalvars._pro = Common.True;
 };
_phone = new anywheresoftware.b4j.object.JavaObject();
_phone.InitializeStatic("android.os.Build");
_fingerprint = BA.ObjectToString(_phone.GetField("FINGERPRINT"));
_model = BA.ObjectToString(_phone.GetField("MODEL"));
_hardware = BA.ObjectToString(_phone.GetField("HARDWARE"));
_product = BA.ObjectToString(_phone.GetField("PRODUCT"));
Common.LogImpl("159449295","DEBUG BUILD: fingerprint="+BA.ObjectToString(Common.SmartStringFormatter("",_fingerprint))+", model="+BA.ObjectToString(Common.SmartStringFormatter("",_model))+", hardware="+BA.ObjectToString(Common.SmartStringFormatter("",_hardware))+", product="+BA.ObjectToString(Common.SmartStringFormatter("",_product)),0);
// Any single match counts as an emulator: known emulator hardware names, or product, fingerprint
// or model text typical of emulator images.
_isemulator = _hardware.equals("ranchu") || _hardware.equals("goldfish") || _product.contains("sdk_gphone") || _product.contains("emulator") || _fingerprint.contains("generic") || _model.contains("Emulator");
mostCurrent._globalvars._isemulator = _isemulator;
if (_isemulator) { 
// emulators skip the ads SDK and get the initialized event directly
Common.LogImpl("159449301","DEBUG: Emulator detected - skipping MobileAds.Initialize (ads remain enabled)",0);
// A delayed call, so _mobileads_initialized runs after this method returns.
Common.CallSubDelayed(processBA,starter.getObject(),"MobileAds_Initialized");
 };
Common.LogImpl("159449305","DEBUG SC9: MobileAds.Initialize",0);
if (Common.Not(_isemulator)) { 
// wrapping the class lets RunMethod call the static initializeMobileAdsInBackground
_mobileads = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), starter.getObject());
// Returns at once; the ready event comes back later from the init thread.
_mobileads.RunMethod("initializeMobileAdsInBackground",(Object[])(Common.Null));
 };
Common.LogImpl("159449310","DEBUG SC10: after MobileAds.Initialize",0);
// Settles a pending database import. Any exception here shows the blocked screen and kills the
// process, and the log says the next launch recovers.
try { 
if (BA.ObjectToBoolean(_restoregate.RunMethod("startupImportPending",(Object[])(Common.Null)))) { 
// A restored database that fails validation is not committed. The app asks to relaunch after exit
// and kills itself, and the log says the next launch rolls back.
if (Common.Not(_db._validaterestoreddatabase())) { 
Common.LogImpl("159449335","Imported database failed startup validation; next launch rolls back",0);
_restoregate.RunMethod("relaunchAfterExit",new Object[]{(Object)(_restorecontext.getObject())});
_restoreprocess = new anywheresoftware.b4j.object.JavaObject();
_restoreprocess.InitializeStatic("android.os.Process");
_restoreprocess.RunMethod("killProcess",new Object[]{(Object)(_restoreprocess.RunMethod("myPid",(java.lang.Object[])(Common.Null)))});
if (true) return "";
 };
// A validated import clears all sign-in state and keeps only the restored unique id, so the user
// is asked to log in again.
_globalkvs._put("SignedIn",(Object)(Common.False));
_globalkvs._put("ServerAccountLoggedIn",(Object)(Common.False));
_globalkvs._put("ServerAccountID","");
_globalkvs._put("UNIQUEID",(Object)(_db._uniqueid));
_globalkvs._put("AskingLogin",(Object)(Common.False));
_globalkvs._put("LogingIn",(Object)(Common.False));
_globalkvs._put("LoginAsked",(Object)(Common.False));
mostCurrent._globalvars._asklogin = Common.True;
 };
// Called whether or not an import was pending, once validation has passed.
_restoregate.RunMethod("finishStartup",new Object[]{(Object)(_restorecontext.getObject())});
 } 
       catch (Exception e110) {
			processBA.setLastException(e110);
Common.LogImpl("159449354","Database restore commit blocked; next launch recovers",0);
_restoregate.RunMethod("showStartupBlocked",new Object[]{(Object)(_restorecontext.getObject())});
_restoreprocess = new anywheresoftware.b4j.object.JavaObject();
_restoreprocess.InitializeStatic("android.os.Process");
_restoreprocess.RunMethod("killProcess",new Object[]{(Object)(_restoreprocess.RunMethod("myPid",(java.lang.Object[])(Common.Null)))});
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(final anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The IntentWrapper is kept on the sub object, although the states below do not read it.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * Resumable sub that lets the account class start only after the restore gate confirms the commit.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(raldadex.mindgames.starter parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
raldadex.mindgames.starter parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;
anywheresoftware.b4j.object.JavaObject _restoregate = null;
anywheresoftware.b4j.object.JavaObject _restorecontext = null;
anywheresoftware.b4j.object.JavaObject _restoreprocess = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_restoregate = new anywheresoftware.b4j.object.JavaObject();
_restoregate.InitializeStatic("com.raldadex.android.memorypolicy.GameDatabaseRestore");
_restorecontext = new anywheresoftware.b4j.object.JavaObject();
_restorecontext.InitializeContext(processBA);
 if (true) break;

case 1:
this.state = 6;
// catchState 5 makes an exception from assertCommitted jump to state 5 instead of propagating.
catchState = 5;
this.state = 3;
 if (true) break;

case 3:
this.state = 6;
catchState = 5;
// the account may only start once the restore is committed
_restoregate.RunMethod("assertCommitted",new Object[]{(Object)(_restorecontext.getObject())});
 if (true) break;

case 5:
this.state = 6;
catchState = 0;
// The process ends here, so the account class is never initialized without a committed restore.
Common.LogImpl("159645704","Account startup denied before restore settlement",0);
_restoreprocess = new anywheresoftware.b4j.object.JavaObject();
_restoreprocess.InitializeStatic("android.os.Process");
_restoreprocess.RunMethod("killProcess",new Object[]{(Object)(_restoreprocess.RunMethod("myPid",(java.lang.Object[])(Common.Null)))});
return;

case 6:
this.state = -1;
catchState = 0;
// Yields once to the message loop before leaving foreground and starting the account.
Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
mostCurrent._service.StopAutomaticForeground();
// Opens gamedb.db with this module as the callback target, so account results arrive in the
// DbUserAccount_ handlers above.
_dbuseraccountclass._initialize(processBA,"gamedb.db",starter.getObject(),_weburl,Common.False);
if (true) break;

            }
    } 
       catch (Exception e) {
// With catchState 0 no handler is active and the exception is rethrown. Otherwise the loop
// continues at the catch state.
if (catchState == 0) {
throw e;
}
this.state = catchState;
			processBA.setLastException(e);}
        }
}
}
public static String  _service_timeout(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
// Leaves foreground mode when the platform's time limit is reached.
mostCurrent._service.StopForeground(51042);
return "";
}
/**
 * Makes sure the database is open and that a valid language is set. An invalid choice falls back
 * first to the device language and then to id 1.
 */
public static String  _setlanguageandinitdb() throws Exception{
List _langids = null;
if (Common.Not(_db.IsInitialized())) { 
_db._initialize(processBA);};
// A local database init runs if either connection is not yet open.
if (Common.Not(_db._sql1.IsInitialized()) || Common.Not(_db._sqlnorms.IsInitialized())) { 
_db._local_db_init();};
_db._langlist = _db._getlanguages();
// Override 0, also the default, means the device language is used.
if (BA.ObjectToNumber(_globalkvs._getdefault("languageoverride",(Object)(0)))+0.0==0.0) { 
_db._set_lang_from_device();
 }else {
mostCurrent._misc._logm(processBA,"automatic language setting overiden and set to "+BA.ObjectToString(_globalkvs._getdefault("lang",(Object)(-1))));
// The stored lang defaults to -1, which the check below rejects.
_db._langno = (int) (BA.ObjectToNumber(_globalkvs._getdefault("lang",(Object)(-1))));
// E.g. a stored lang 7 with ids [1..5] is invalid. The override is then cleared and the device
// language is stored in its place.
if (_iscurrentlanguageselectionvalid()) { 
_db._update_language();
 }else {
_globalkvs._put("languageoverride",(Object)(0));
_db._set_lang_from_device();
_globalkvs._put("lang",(Object)(_db._langno));
 };
 };
// The device language is tried again when the index is still -1.
if (_db._langno==-1) { 
_db._set_lang_from_device();};
_db._langlist = _db._getlanguages();
if (Common.Not(_iscurrentlanguageselectionvalid())) { 
_db._set_lang_from_device();
_db._langlist = _db._getlanguages();
// Last resort when the device language is not a valid id either.
if (Common.Not(_iscurrentlanguageselectionvalid())) { 
_db._langno = (int) (1);
 };
 };
// Right-to-left, instruction path and cached strings are derived only after the final language is
// fixed.
_applylanguagepresentation();
_db._setinstructionpath();
_loaddbitems();
try { 
if (_iscurrentlanguageselectionvalid()) { 
_langids = new List();
_langids = _db._getlanguageids();
// The language list and the id list are matched by position, so the id's index picks the language
// name reported to Crashlytics.
mostCurrent._crashlyticsextras._setkey(processBA,"Language",BA.ObjectToString(_db._langlist.Get(_langids.IndexOf((Object)(_db._langno)))));
 }else {
mostCurrent._crashlyticsextras._setkey(processBA,"Language","unknown");
mostCurrent._crashlyticsextras._setkey(processBA,"LanguageIndex",BA.NumberToString(_db._langno));
 };
 } 
       catch (Exception e21) {
			// A failure to set Crashlytics keys is recorded and ignored.
			processBA.setLastException(e21);
 };
return "";
}
public static String  _signedin() throws Exception{
// The app start in main is queued before any year-of-birth update.
Common.LogImpl("161218567","UserSignedIn_StartApp from SignedIn",mostCurrent._colorsextra._beige);
Common.CallSubDelayed(processBA,(Object)(mostCurrent._main.getObject()),"UserSignedIn_StartApp");
// The key is the player name plus YOBUpdateNeeded, e.g. P1YOBUpdateNeeded for player P1.
if (BA.ObjectToBoolean(_globalkvs._getdefault(_db._playername+"YOBUpdateNeeded",(Object)(Common.False)))) { 
Common.LogImpl("161218572","calling update_remote_yob from starter",mostCurrent._colorsextra._darkmagenta);
_db._update_remote_yob();
 };
return "";
}
public static String  _startscoresyncsafe(String _source) throws Exception{
try { 
// Delayed call, so the sync starts after the caller returns. The source text appears only in the
// failure log.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._scoresync.getObject()),"StartSyncNow");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("160890884",("[ScoreSync] Sync start failed from "+Common.SmartStringFormatter("",_source)+": "+BA.ObjectToString(Common.SmartStringFormatter("",Common.LastException(processBA).getObject())))+"",Colors.Yellow);
 };
return "";
}
public static String  _tmr1_tick() throws Exception{
// One-shot: the timer is disabled before each fetch, so one tick leads to one fetch.
_tmr1.setEnabled(Common.False);
_getremoteconfig();
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
public static boolean  _numtoboolean(long _value) throws Exception{
// Only exactly 1 maps to true; 0, 2 and -1 all give false.
return _value == 1L;
}
/**
 * Ensures at most one ads-SDK init is running or done at a time. It is reset on failure so a later
 * call can try again.
 */
private static final java.util.concurrent.atomic.AtomicBoolean mobileAdsInitRequested = new java.util.concurrent.atomic.AtomicBoolean();

public static void initializeMobileAdsInBackground() {
    // getAndSet returns the old value, so every call after the first returns here until a failure
    // resets the flag.
    if (mobileAdsInitRequested.getAndSet(true)) return;
    // The SDK init runs on its own thread named App-AdInit, so the service thread is not blocked.
    Thread t = new Thread(new Runnable() {
        public void run() {
            try {
                final com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener = new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
                        android.util.Log.i("AppAdInit", "Initialization complete");
                        // Delivers mobileads_initialized on the runtime's thread, where
                        // _mobileads_initialized preloads the ads.
                        processBA.raiseEventFromDifferentThread(null, null, 0, "mobileads_initialized", true, null);
                    }
                };
                com.google.android.gms.ads.MobileAds.initialize(BA.applicationContext, listener);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught. Clearing the flag allows another attempt
                // through initializeMobileAdsInBackground.
                mobileAdsInitRequested.set(false);
                android.util.Log.e("AppAdInit", "Initialization failed", e);
            }
        }
    }, "App-AdInit");
    t.start();
}
}
