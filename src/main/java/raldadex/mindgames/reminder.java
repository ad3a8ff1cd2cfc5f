/*
 * Posts a brain-training reminder notification when a broadcast arrives. The nested receiver
 * restarts the service, attaching the broadcast intent, and the service lifecycle methods turn
 * Android callbacks into B4A events through the static processBA. _receiver_receive calls
 * _handlereminder, which first runs _initreceiverstate so the starter module's settings store and
 * database are open and a language is chosen. Only after that does it translate the text, read the
 * vibrate setting, post the notification and call misc._set_schedule. The static methods reach
 * other modules through mostCurrent, so they depend on a live instance.
 */
package raldadex.mindgames;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class reminder extends android.app.Service {
	/**
	 * Static receiver that only forwards the broadcast to the reminder service; no reminder work
	 * is done here.
	 */
	public static class reminder_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (reminder) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, reminder.class);
			// The original broadcast travels inside the new intent under b4a_internal_intent, and
			// only when there is one.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static methods below read other modules
     * through its fields.
     */
    static reminder mostCurrent;
	/**
	 * Static, so it outlives a single service instance and is created only once per process (see
	 * the null check in onCreate).
	 */
	public static BA processBA;
	 private ServiceHelper _service;
		public static Class<?> getObject() {
		return reminder.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
  
        // Only the first creation in a process builds the BA, initializes the process globals and
        // loads the event subs; later creations reuse them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "raldadex.mindgames", "raldadex.mindgames.reminder");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Reflectively runs main.initializeProcessGlobals; any failure is rethrown
                // unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[] {}).invoke(null, new Object[] {});
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Builds the event-sub table that handleStart later queries for service_start.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each service instance gets its own ServiceHelper, while processBA stays shared.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.reminder", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter check succeeds; otherwise
        // onStartCommand raises it later from the deferred runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (reminder) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (reminder) Create completed ***");
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
   		BA.LogInfo("*** Service (reminder) Started ***");
   		// When the starter helper does not run the start immediately, a deferred runnable is
   		// queued instead. That runnable raises service_create, then service_start, then removes
   		// the wait, so the create handler always runs before the start handler.
   		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
		        handleStart(intent);
			}})) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (reminder) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			}});
       }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		BA.LogInfo("*** Service (reminder) Started completed ***");
       // Not sticky: if the process is killed, Android does not restart the service on its own.
       return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (reminder) Start **");
    	// A missing service_start sub is simply skipped.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent wrapper is built and passed only when the sub declares a parameter;
    		// otherwise the event is raised with no arguments.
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
    	BA.LogInfo("** Service (reminder) Timeout **");
		// The start id is handed over inside a Map under the key StartId, because service_timeout
		// receives a single Map argument.
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (reminder) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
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
public raldadex.mindgames.memoryspan _memoryspan = null;
public raldadex.mindgames.mentalflex1 _mentalflex1 = null;
public raldadex.mindgames.mentalrotation _mentalrotation = null;
public raldadex.mindgames.misc _misc = null;
public raldadex.mindgames.occasionalreminders _occasionalreminders = null;
public raldadex.mindgames.occasionalreminders_rx _occasionalreminders_rx = null;
public raldadex.mindgames.panelhelper _panelhelper = null;
public raldadex.mindgames.regnewact _regnewact = null;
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
 * Translation and reading the vibrate flag each have their own try block and keep their defaults
 * on failure. Building and posting the notification and the scheduling call are not guarded, so
 * their exceptions propagate out of this method.
 */
public static String  _handlereminder() throws Exception{
String _title = "";
String _body = "";
boolean _bvibrate = false;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
anywheresoftware.b4a.keywords.Common.LogImpl("139329537","Reminder Receiver_Receive",mostCurrent._colorsextra._darkgreen);
// Must run first: translate and _getdefault below rely on the db and settings store it
// initializes.
_initreceiverstate();
// Untranslated defaults; they remain in use if the translate calls throw.
_title = "Mind Games";
_body = "Reminder for brain training.";
try {
_title = mostCurrent._starter._db._translate("Mind Games");
_body = mostCurrent._starter._db._translate("Reminder for brain training.");
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
// Vibration setting falls back to off when it can't be read
try {
// Defaults to false both when the key is absent and when reading it throws.
_bvibrate = BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("vibrate",(Object)(anywheresoftware.b4a.keywords.Common.False)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_bvibrate = false;
 };
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// Built by misc._createnotification from the title, body, icon file, the main2 class, True and the
// vibrate flag.
_n = mostCurrent._misc._createnotification(processBA,_title,_body,mostCurrent._globalvars._appiconfile,raldadex.mindgames.main2.getObject(),anywheresoftware.b4a.keywords.Common.True,_bvibrate);
// A fixed id of 9 means a new reminder replaces one still showing instead of stacking.
_n.Notify((int) (9));
// Runs only after Notify succeeds; an exception while posting skips this call.
mostCurrent._misc._set_schedule(processBA);
return "";
}
/**
 * Works in two independent try blocks. A failure opening the settings store does not stop the
 * database setup, but any failure in the second block skips the remaining language steps.
 */
public static String  _initreceiverstate() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalkvs.IsInitialized())) { 
// The settings are opened from mgsettings.txt in the XUI default folder, and only when the store
// is not already initialized.
mostCurrent._starter._globalkvs._initialize(processBA,_xui.getDefaultFolder(),"mgsettings.txt");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db.IsInitialized())) { 
mostCurrent._starter._db._initialize(processBA);
 };
// Open the local databases when either of them is not open yet
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._sql1.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._sqlnorms.IsInitialized())) { 
mostCurrent._starter._db._local_db_init();
 };
// An override of 0 (also the default) uses the device language. Any other value loads the stored
// lang, which defaults to -1 when absent.
if ((int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("languageoverride",(Object)(0)))) == 0) { 
mostCurrent._starter._db._set_lang_from_device();
 }else {
mostCurrent._starter._db._langno = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("lang",(Object)(-1))));
mostCurrent._starter._db._update_language();
 };
// Covers an override with no stored lang. For example, languageoverride 1 and no lang key gives
// _langno -1 after _update_language, and this line then falls back to the device language.
if (mostCurrent._starter._db._langno==-1) { 
mostCurrent._starter._db._set_lang_from_device();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Ignores both firsttime and the intent; every receive produces the same reminder.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
_handlereminder();
return "";
}
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
