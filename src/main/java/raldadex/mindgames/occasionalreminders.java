/*
 * Shows an occasional reminder notification and then reschedules the next one. The nested receiver
 * wraps each broadcast it gets and starts this service. onCreate builds the process-wide BA only
 * once, and onStartCommand passes each start to handleStart, which raises the service_start event.
 * The static reminder helpers reach every other module through mostCurrent, which onCreate sets
 * and onDestroy clears, so they depend on a live instance.
 */
package raldadex.mindgames;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Android service whose lifecycle callbacks are turned into named events raised through processBA.
 */
public class occasionalreminders extends  android.app.Service {
/**
 * Entry point for broadcasts: it does no work itself and only forwards each broadcast to the
 * service.
 */
public static class occasionalreminders_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (occasionalreminders) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, occasionalreminders.class);
        // The original broadcast is kept as an extra so handleStart can rebuild it as an
        // IntentWrapper; a null intent just starts the service without that extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
    /**
     * Set in onCreate and cleared in onDestroy; the static helpers below read every module
     * reference through it.
     */
    static occasionalreminders mostCurrent;
	/**
	 * Shared by every instance in the process and created only when still null, so process-level
	 * setup happens at most once per process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return occasionalreminders.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process loads the subs and runs the global setup; later
        // instances reuse the existing processBA.
        if (processBA == null) {
            processBA = new BA(this, null, null, "raldadex.mindgames", "raldadex.mindgames.occasionalreminders");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart uses to find the service_start sub and check its
            // parameters.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.occasionalreminders", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it just before the first handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (occasionalreminders) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // The hook runs after creation whichever path was taken.
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // The old callback is sent to onStartCommand with zero flags and startId, so both paths
        // behave the same.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper accepts the runnable, nothing more is done here and the helper decides
    	// when handleStart runs.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			// Otherwise the start waits for layout, and this runnable raises service_create and
			// then handleStart in that order before it removes the wait.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (occasionalreminders) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android will not recreate the service on its own after killing it, so each
		// reminder needs a new start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub exists. It passes a wrapped start intent when the
     * sub takes parameters and no arguments otherwise; a missing sub makes the start a no-op.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (occasionalreminders) Start **");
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
    	// Gives the platform's timeout start id to the service_timeout event inside a Map under
    	// the key "StartId".
    	BA.LogInfo("** Service (occasionalreminders) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (occasionalreminders) Destroy **");
        // The destroy event is raised while processBA.service and mostCurrent are still set, so
        // handlers can still reach the instance; both are cleared only afterward.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Module references that all start as null; the static helpers read _starter, _misc, _globalvars
 * and _main through mostCurrent.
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
 * Shows a toast, prepares shared state, builds the title and message, reads the "vibrate" flag,
 * posts a notification with id 2 and then calls Misc.Set_Schedule. Because the id is fixed, a new
 * reminder replaces one that is still shown.
 */
public static String  _handlereminder() throws Exception{
String _title = "";
String _message = "";
boolean _soundon = false;
anywheresoftware.b4a.objects.NotificationWrapper _nt = null;
 //BA.debugLineNum = 56;BA.debugLine="Private Sub HandleReminder";
 //BA.debugLineNum = 58;BA.debugLine="ToastMessageShow(\"Occasional reminder fired\", Fa";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Occasional reminder fired"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 60;BA.debugLine="InitReceiverState";
_initreceiverstate();
 //BA.debugLineNum = 64;BA.debugLine="Dim title As String = \"Mind Games\"";
_title = "Mind Games";
 //BA.debugLineNum = 65;BA.debugLine="Dim message As String = \"We miss you! Remember to";
_message = "We miss you! Remember to train your brain!";
 //BA.debugLineNum = 67;BA.debugLine="Try";
try { //BA.debugLineNum = 70;BA.debugLine="title = db.translate(\"Mind Games\")";
// On failure the default English text stays. If only the message translation throws, the title is
// already translated and only the message keeps its default.
_title = occasionalreminders.mostCurrent._starter._db._translate /*String*/ ("Mind Games");
 //BA.debugLineNum = 71;BA.debugLine="message = db.translate(\"We miss you! Remember to";
_message = occasionalreminders.mostCurrent._starter._db._translate /*String*/ ("We miss you! Remember to train your brain!");
 } 
       catch (Exception e) {
			// The exception is recorded and otherwise ignored, so the notification is still
			// posted.
			processBA.setLastException(e);
 };
 //BA.debugLineNum = 78;BA.debugLine="Dim soundOn As Boolean";
_soundon = false;
 //BA.debugLineNum = 79;BA.debugLine="Try";
try { //BA.debugLineNum = 81;BA.debugLine="soundOn = GlobalKVS.GetDefault(\"vibrate\", False)";
// The value read from the "vibrate" key, false when absent, is passed as the last argument to
// Misc.CreateNotification.
_soundon = BA.ObjectToBoolean(occasionalreminders.mostCurrent._starter._globalkvs._getdefault /*Object*/ ("vibrate",anywheresoftware.b4a.keywords.Common.False));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 //BA.debugLineNum = 89;BA.debugLine="Dim nt As Notification";
_nt = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 90;BA.debugLine="nt = Misc.CreateNotification(Application, title,";
_nt = occasionalreminders.mostCurrent._misc._createnotification /*anywheresoftware.b4a.objects.NotificationWrapper*/ (processBA,_title,_message,occasionalreminders.mostCurrent._globalvars._appiconfile /*String*/ ,occasionalreminders.mostCurrent._main.getObject(),anywheresoftware.b4a.keywords.Common.True,_soundon);
 //BA.debugLineNum = 92;BA.debugLine="nt.Notify(2) 'use a unique id for every notificat";
_nt.Notify((int) (2));
 //BA.debugLineNum = 99;BA.debugLine="Misc.Set_Schedule";
occasionalreminders.mostCurrent._misc._set_schedule /*String*/ (processBA);
 //BA.debugLineNum = 100;BA.debugLine="End Sub";
return "";
}
/**
 * Brings up the starter's key-value store, database and language only where they are not yet
 * initialized, so repeated calls leave existing state alone. The two try blocks are separate, so a
 * failing store init does not skip the database steps.
 */
public static String  _initreceiverstate() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
 //BA.debugLineNum = 161;BA.debugLine="Sub InitReceiverState";
 //BA.debugLineNum = 162;BA.debugLine="Dim xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 163;BA.debugLine="Try";
try { //BA.debugLineNum = 164;BA.debugLine="If Not(Starter.GlobalKVS.IsInitialized) Then Star";
if (anywheresoftware.b4a.keywords.Common.Not(occasionalreminders.mostCurrent._starter._globalkvs.IsInitialized())) { 
// The store is opened on the file "mgsettings.txt" in XUI's default folder.
occasionalreminders.mostCurrent._starter._globalkvs._initialize /*String*/ (processBA,_xui.getDefaultFolder(),"mgsettings.txt");};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 //BA.debugLineNum = 169;BA.debugLine="Try";
try { //BA.debugLineNum = 170;BA.debugLine="If Not(Starter.db.IsInitialized) Then Starter.db.";
if (anywheresoftware.b4a.keywords.Common.Not(occasionalreminders.mostCurrent._starter._db.IsInitialized())) { 
// The db object is initialized first, because the next check reads its sql1 and sqlnorms fields.
occasionalreminders.mostCurrent._starter._db._initialize /*String*/ (processBA);};
 //BA.debugLineNum = 172;BA.debugLine="If Not(Starter.db.sql1.IsInitialized) Or Not(Sta";
if (anywheresoftware.b4a.keywords.Common.Not(occasionalreminders.mostCurrent._starter._db._sql1.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(occasionalreminders.mostCurrent._starter._db._sqlnorms.IsInitialized())) { 
// One local database init covers both connections whenever either sql1 or sqlnorms is not
// initialized.
occasionalreminders.mostCurrent._starter._db._local_db_init /*String*/ ();};
 //BA.debugLineNum = 175;BA.debugLine="If BA.ObjectToNumber(Starter.GlobalKVS.GetDefaul";
if ((int) (anywheresoftware.b4a.BA.ObjectToNumber(occasionalreminders.mostCurrent._starter._globalkvs._getdefault /*Object*/ ("languageoverride",(Object)(0))))==0) { 
// A languageoverride of 0, which is also the default when the key is absent, means the device
// language is used.
occasionalreminders.mostCurrent._starter._db._set_lang_from_device /*int*/ ();}
else {
 //BA.debugLineNum = 177;BA.debugLine="db.LangNo = BA.ObjectToNumber(Starter.GlobalKV";
occasionalreminders.mostCurrent._starter._db._langno /*int*/ = (int) (anywheresoftware.b4a.BA.ObjectToNumber(occasionalreminders.mostCurrent._starter._globalkvs._getdefault /*Object*/ ("lang",(Object)(-1))));
 //BA.debugLineNum = 178;BA.debugLine="db.Update_Language";
occasionalreminders.mostCurrent._starter._db._update_language /*String*/ ();
 };
 //BA.debugLineNum = 181;BA.debugLine="If db.LangNo = -1 Then";
if (occasionalreminders.mostCurrent._starter._db._langno /*int*/ ==-1) { 
// Fallback for -1. With override 1 and no "lang" key, LangNo becomes -1, Update_Language runs with
// it, and this line then takes the device language.
occasionalreminders.mostCurrent._starter._db._set_lang_from_device /*int*/ ();};
 } 
       catch (Exception e) {
			// Any failure is recorded, and the language is left as it was at that point.
			processBA.setLastException(e);
 };
 //BA.debugLineNum = 187;BA.debugLine="End Sub";
return "";
}
/**
 * Declares no process globals and just returns an empty string.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 22;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 26;BA.debugLine="End Sub";
return "";
}
/**
 * Both the Connected flag and the intent are ignored; every call simply shows the reminder.
 */
public static String  _receiver_receive(boolean _connected,anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
 //BA.debugLineNum = 52;BA.debugLine="Private Sub Receiver_Receive (Connected As Boolean";
 //BA.debugLineNum = 53;BA.debugLine="HandleReminder";
_handlereminder();
 //BA.debugLineNum = 54;BA.debugLine="End Sub";
return "";
}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}
}
