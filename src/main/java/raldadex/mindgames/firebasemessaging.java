/*
 * Receives Firebase Cloud Messaging pushes and turns each into a status-bar notification, running
 * as an Android service inside the B4A runtime. onCreate builds the shared processBA once per
 * process, then raises service_create, which initializes the static _fm wrapper with the event
 * prefix "fm" so that arrivals are dispatched to _fm_messagearrived. onStartCommand passes through
 * the starter helper to handleStart, which raises service_start. That resumable sub lets _fm
 * handle the intent, subscribes to a topic, then yields once before leaving automatic foreground
 * mode. The nested broadcast receiver forwards its intents to this service.
 */
package raldadex.mindgames;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class firebasemessaging extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach instance state (_main2,
     * _misc, _service) through it, so they depend on a live service instance.
     */
    static firebasemessaging mostCurrent;
    /**
     * Module reference fields; of these, the static subs below read only _main2 and _misc, through
     * mostCurrent.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globalvars _globalvars = null;
    public main2 _main2 = null;
    public httphelper _httphelper = null;
    public starter _starter = null;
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
    public gamefiles _gamefiles = null;
    public gameresults _gameresults = null;
    public gameslist _gameslist = null;
    public gameslistfiltered _gameslistfiltered = null;
    public houseadhelper _houseadhelper = null;
    public howto2 _howto2 = null;
    public imageextras _imageextras = null;
    public instructionsactivity _instructionsactivity = null;
    public kvs_helper _kvs_helper = null;
    public labelsextra _labelsextra = null;
    public learning _learning = null;
    public learninglist _learninglist = null;
    public listhelper _listhelper = null;
    public login _login = null;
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
    public httputils2service _httputils2service = null;
    /**
     * Static and created only when still null, so it outlives onDestroy, and a later onCreate in
     * the same process skips the one-time setup.
     */
    public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class literal so other code can name this service as a target.
     */
    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    @Override public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup; later service instances reuse the existing BA.
        if (processBA == null) {
            processBA = new BA(this, null, null, "raldadex.mindgames", "raldadex.mindgames.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            
            try {
                // Process globals are initialized reflectively through the main module; any
                // failure is rethrown unchecked, so creation aborts rather than continuing without
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Registers this class's methods by name, which is what handleStart's htSubs lookup
			// and raiseEvent rely on.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the waiting runnable in
        // onStartCommand raises it later, before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback, forwarded with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable it runs handleStart itself; otherwise the
    	// else branch queues both the create and start events.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet; run the create and start events once it is.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate the service after it is killed unless new
		// start intents are pending.
		return Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// Looked up by name; service_start in this class takes an IntentWrapper, so the first
    	// branch runs and the raw intent is wrapped before raising.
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
    	BA.LogInfo("** Service (firebasemessaging) Timeout **");
        // The timeout event receives a Map holding the start id under "StartId".
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        props.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", props);
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// Raised before service and mostCurrent are cleared, so a destroy handler can still reach
		// them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}

/**
 * Created in _process_globals and initialized in _service_create with prefix "fm", which links its
 * events to the _fm_ subs by name.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm;
/**
 * Builds the notification from the message's "title" and "body" data entries; any exception is
 * recorded and logged, never propagated, and the sub always returns an empty string.
 */
public static String  _fm_messagearrived (anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper Message) throws Exception{
try {
		Common.LogImpl("4231931906","Message arrived",0);
Common.LogImpl("4231931907","Message data: "+Common.SmartStringFormatter("",Message.GetData().getObject()),0);
anywheresoftware.b4a.objects.NotificationWrapper _n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
 // Title and body come from the message data; tapping the notification opens the menu main2 (its upgrade entry point).
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(Message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(Message.GetData().Get((Object)("body"))),(Object)(mostCurrent._main2.getObject()));
// A fixed id of 1 means each new message replaces the previous notification instead of stacking.
_n.Notify((int) (1));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("4231931914",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Token refreshes are ignored.
 */
public static String  _fm_tokenrefresh (String NewToken) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
try {
		
// If Initialize or getToken throws, the exception is only recorded, not logged, and creation
// continues with _fm possibly unusable.
_fm.Initialize(processBA,"fm");
mostCurrent._misc._logm(processBA,"token "+_fm.getToken());
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(final anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent is null because the sub uses only static members; resume runs synchronously until the
// first Sleep or return.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(raldadex.mindgames.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
raldadex.mindgames.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

// State machine: let the messaging wrapper handle the intent, subscribe to topics,
// then after Sleep(0) stop the automatic foreground mode.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States 11 and 16 act as catch blocks: catchState names the state an exception jumps to, and
    // 0 means rethrow. For an intent that _fm does not handle, the path is 0, 1, 3, 4, 9, 12, 14,
    // 17, then 18 after the Sleep.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
continue;

case 3:
this.state = 4;
this.catchState = 11;
continue;

case 4:
this.state = 9;
// When the wrapper consumes the intent, case 6 returns without scheduling a resume, so topic
// subscription and StopAutomaticForeground are skipped for that start.
if (_startingintent.IsInitialized() && _fm.HandleIntent((android.content.Intent)(_startingintent.getObject()))) { 
this.state = 6;
}
continue;

case 6:
this.state = 9;
return;

case 9:
this.state = 12;
continue;

case 11:
this.state = 12;
this.catchState = 0;
// Failures from HandleIntent are logged, and execution still continues to the subscription step.
anywheresoftware.b4a.keywords.Common.LogImpl("460620804",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
continue;

case 12:
this.state = 17;
this.catchState = 0;
this.catchState = 16;
this.state = 14;
continue;

case 14:
this.state = 17;
this.catchState = 16;
// _subscribetotopics catches its own exceptions, so the handler in state 16 runs only for errors
// thrown outside that inner try.
_subscribetotopics();
continue;

case 16:
this.state = 17;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("460620809",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
continue;

case 17:
this.state = -1;
this.catchState = 0;
// Sleep(0) queues the resume on the message loop and returns; the next resume enters state 18.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 18;
return;

case 18:
this.state = -1;
// Reached only after the yield, so the start has fully finished before the service leaves
// automatic foreground.
mostCurrent._service.StopAutomaticForeground();
continue;

default:
continue;
            }
        }
        catch (Exception e) {
            // With no active handler the exception escapes resume; otherwise it is stored for
            // LastException and the loop continues at the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
public static String  _subscribetotopics() throws Exception{
try {
		
// Subscribes to the "general" topic; a failure is logged and swallowed, so the caller continues.
_fm.SubscribeToTopic("general");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("4231866372",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Forwards every received broadcast to this service, with the original intent nested under the
 * "b4a_internal_intent" extra; a null intent starts the service without that extra.
 */
public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
}
