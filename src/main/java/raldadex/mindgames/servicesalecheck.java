/*
 * An Android service that checks once whether a sale is running and, if so, posts a notification
 * about it. On the first creation in a process, onCreate builds the shared processBA; it then
 * raises service_create, either directly or through the deferred runnable in onStartCommand.
 * _service_create stops early if the stored "saleshown" flag is "true" or if a launch intent
 * resolves for a second package. Otherwise it starts an HTTP download, and _jobdone handles the
 * finished job. Non-empty text goes to _shownotification, which sets the flag, notifies and calls
 * _set_schedule; empty text calls _schedulesalecheck instead. The static subs reach other modules
 * through mostCurrent, so they assume a live service instance.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicesalecheck extends android.app.Service {
	/**
	 * Forwards any broadcast to the service. The received intent travels as the
	 * "b4a_internal_intent" extra, so the service can still see what triggered it.
	 */
	public static class servicesalecheck_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicesalecheck) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicesalecheck.class);
			// The extra is attached only when a broadcast intent exists; with a null intent the
			// service starts with no extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; every static sub below dereferences it, so they
     * only work while the service is alive.
     */
    static servicesalecheck mostCurrent;
	/**
	 * Static and created only when null, so it outlives individual service instances and is reused
	 * across restarts in the same process.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return servicesalecheck.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the main module's process
        // globals, loads the sub table and initializes ServiceHelper; later creations skip all of
        // this.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "raldadex.mindgames", "raldadex.mindgames.servicesalecheck");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Found by reflection on the package name plus ".main"; any failure is rethrown
                // unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart later searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.servicesalecheck", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When this returns true, service_create is raised right here. Otherwise it is not raised
        // in onCreate; the else branch of onStartCommand queues a runnable that raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicesalecheck) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed to onStartCommand with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper returns true it takes the handleStart runnable and nothing else happens
    	// here. Otherwise a runnable is queued that raises service_create and then handleStart
    	// before clearing the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicesalecheck) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});

		 // Not sticky: if the system kills the service, it is not recreated unless a new start
		 // intent arrives.
		 return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicesalecheck) Start **");
    	// Looks the handler up by its lower-case name. If the module defines none, the start event
    	// is skipped entirely.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The parameter count decides the call form. _service_start here takes one
    		// IntentWrapper, so the first branch runs and the intent is wrapped first.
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
    	BA.LogInfo("** Service (servicesalecheck) Timeout **");
        // The timeout event receives a Map holding a single "StartId" entry rather than a bare
        // int.
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service only runs through start requests.
		return null;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicesalecheck) Destroy **");
		// The destroy event fires before service and mostCurrent are cleared, so a handler can
		// still reach the modules.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
/**
 * The subs below read _misc, _starter, _globalvars and _main2 through mostCurrent, so those fields
 * need values before any sub runs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Every outcome is logged. A failed job skips both branches, so it neither notifies nor
 * reschedules; only the release still happens.
 */
public static String  _jobdone(raldadex.mindgames.httpjob _j) throws Exception{
String _s = "";
mostCurrent._misc._logm(processBA,"JobName = "+_j._jobname+", Success = "+BA.ObjectToString(_j._success));
if (_j._success) { 
mostCurrent._misc._logm(processBA,"job done");
// Reads the response body as text; this is only attempted when the job succeeded.
_s = _j._getstring();
mostCurrent._misc._logm(processBA,_s);
// a non-empty response is the sale text to announce
if (Common.Not(_s.equals(""))) { 
_shownotification(_s);
 }else {
mostCurrent._misc._schedulesalecheck(processBA);
 };
 };
// Runs for both success and failure, so a finished job is always released.
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Does all the sale work at creation; the start handler is empty, so starting a live service again
 * does not repeat the check.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _mins = null;
raldadex.mindgames.httpjob _job = null;
mostCurrent._misc._logm(processBA,"checking sale");
// the sale is only announced once
if ((mostCurrent._starter._globalkvs._getdefault("saleshown","false")).equals("true")) { 
// An early return written as if(true) so the statement stays inside the block.
if (true) return "";
 };
mostCurrent._misc._logm(processBA,"checking for sale");
// This empty wrapper is immediately replaced by the result of the next line.
_mins = new anywheresoftware.b4a.objects.IntentWrapper();
// an initialized launch intent means the pro version is installed
_mins = new anywheresoftware.b4a.phone.PackageManagerWrapper().GetApplicationIntent("raldadex.mindgamespro");
// Worked case: if the package has a launch intent, IsInitialized is true, Not gives False, and
// False==False holds, so the check exits. An uninitialized intent gives True, which is not False,
// and the check continues.
if (Common.Not(_mins.IsInitialized())==Common.False) { 
mostCurrent._misc._logm(processBA,"mgp installed so exit sale check");
if (true) return "";
 };
// The job carries the name "job" and this class as its target, and _jobdone reads the name and
// result from it.
_job = new raldadex.mindgames.httpjob();
_job._initialize(processBA,"job",servicesalecheck.getObject());
// The download is asynchronous; service_create returns before any response arrives.
_job._download("https://www.sales.example/ads/sale.txt");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Deliberately empty: it exists so handleStart finds a one-argument service_start and passes the
 * wrapped intent.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _shownotification(String _s) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
// The flag is stored before the notification is built, so the sale counts as shown even if a later
// step fails.
mostCurrent._starter._globalkvs._put("saleshown","true");
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// Tapping the notification opens the menu main2 (its upgrade entry point). Vibration follows the stored "vibrate" setting and is off
// when the setting is absent.
_n = mostCurrent._misc._createnotification(processBA,"Mind Games Sale",_s,mostCurrent._globalvars._appiconfile,(Class<?>)(mostCurrent._main2.getObject()),Common.True,BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("vibrate",(Object)(Common.False))));
// A fixed id of 4 means a later notification with the same id replaces this one instead of adding
// a second.
_n.Notify((int) (4));
// Runs only after a sale notification; the empty-response path calls _schedulesalecheck instead.
mostCurrent._misc._set_schedule(processBA);
return "";
}
}
