/*
 * Runs as an Android service that fetches the latest item of a news feed and posts a notification
 * when the item is new. The lifecycle callbacks create one BA for the whole process and forward to
 * B4A events: creation raises service_create, which starts an HTTP download, and _jobdone reads
 * the "id~text" reply. The id is compared with lastnewsid in starter's global key-value store; a
 * new id is stored and its text shown by _shownotification, an unchanged one leads to misc's
 * set_schedule instead. The nested receiver starts the service from a broadcast, and the static
 * handlers read module fields through mostCurrent, which is set only between onCreate and
 * onDestroy.
 */
package raldadex.mindgames;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class updatechecker extends Service{
    /**
     * Started by a broadcast, this starts the service and passes the received intent along as the
     * b4a_internal_intent extra; a null intent is simply not attached.
     */
    public static class updatechecker_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (updatechecker) OnReceive **");
            Intent in = new Intent(context, updatechecker.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers below reach misc, starter and
     * globalvars through its fields.
     */
    static updatechecker mostCurrent;
    /**
     * Shared for the whole process: created on the first onCreate only and not cleared in
     * onDestroy, so later service instances reuse it.
     */
    public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return updatechecker.class;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runs once per process: builds the BA, runs main's initializeProcessGlobals through
        // reflection, loads the event subs and sets up ServiceHelper; a reflection failure is
        // rethrown and stops creation.
        if (processBA == null) {
            processBA = new BA(
                this, null, null, "raldadex.mindgames", "raldadex.mindgames.updatechecker");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").
                    getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart reads to find a service_start sub.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper and becomes processBA's current service, even
        // when the BA was reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.updatechecker", processBA, _service, Common.Density);
		}
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand is the other place that raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (updatechecker) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
	    // The older start callback is routed through onStartCommand with zero flags and startId.
	    onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // When the helper accepts the start it is given a runnable that calls handleStart;
        // otherwise the start waits for layout, and that runnable raises service_create before
        // handleStart and then removes the wait.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (updatechecker) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // The hook runs on every start request, whichever branch was taken.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: Android does not recreate this service by itself after killing it.
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start with an IntentWrapper only when the sub takes a parameter, as
     * _service_start here does, and raises nothing when no such sub was loaded.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (updatechecker) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    /**
     * Android's timeout callback becomes a service_timeout event carrying startId in a Map under
     * "StartId".
     */
    @Override
    public void onTimeout(int startId) {
        BA.LogInfo("** Service (updatechecker) Timeout **");
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (updatechecker) Destroy **");
        // service_destroy is raised while processBA still points at this service; the references
        // are cleared afterwards.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }
/**
 * Each field has the type of one of the app's modules and starts as null; the handlers reach misc,
 * starter and globalvars through these fields on mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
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
public raldadex.mindgames.visualmemory _visualmemory = null;
public raldadex.mindgames.visualpursuit _visualpursuit = null;
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
// The response is "id~text"; a notification is shown only when the id differs from the last one seen
public static String  _jobdone(raldadex.mindgames.httpjob _j) throws Exception{
String _s = "";
int _lastid = 0;
int _thisid = 0;
mostCurrent._misc._logm(processBA,"JobName = "+_j._jobname+", Success = "+BA.ObjectToString(_j._success));
if (_j._success) { 
mostCurrent._misc._logm(processBA,"job done");
_s = _j._getstring();
mostCurrent._misc._logm(processBA,_s);
_lastid = 0;
// Without a stored id the default is -1, so on the first run any reply id other than -1 counts as
// new.
_lastid = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault("lastnewsid",(Object)(-1))));
_thisid = 0;
// The part before the first "~" is parsed as a number and cut to an int, so "42" and "42.0" both
// give 42; a reply whose first part is not numeric throws here.
_thisid = (int) (Double.parseDouble(Regex.Split("~",_s)[(int) (0)]));
mostCurrent._misc._logm(processBA,"this "+BA.NumberToString(_thisid)+" last "+BA.NumberToString(_lastid));
// Example: stored 41, reply "42~Hello" posts a notification with body Hello and stores 42; a later
// "42~Hello" leads to set_schedule instead.
if (_thisid!=_lastid) { 
// Only the second piece is shown, so text after a further "~" is dropped; a reply without "~"
// throws when index 1 is read.
_shownotification(Regex.Split("~",_s)[(int) (1)]);
// The id is saved only after the notification is posted, so a failure while posting leaves the old
// id in place.
mostCurrent._starter._globalkvs._put("lastnewsid",(Object)(_thisid));
 }else {
// set_schedule runs only when the id is unchanged; a failed job or a new id skips it.
mostCurrent._misc._set_schedule(processBA);
 };
 };
// Released on both success and failure.
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs once per service creation; the job is named "job" and this module is passed as its target.
 */
public static String  _service_create() throws Exception{
raldadex.mindgames.httpjob _j = null;
_j = new raldadex.mindgames.httpjob();
_j._initialize(processBA,"job",updatechecker.getObject());
_j._download("https://news-feed.example/lastpost.php");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Does nothing, so starting a service that is already running does not fetch the feed again.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Sets saleshown to "true" in the global store before the notification is built; vibration follows
 * the stored vibrate setting, off when unset.
 */
public static String  _shownotification(String _body) throws Exception{
NotificationWrapper _n = null;
mostCurrent._starter._globalkvs._put("saleshown","true");
_n = new NotificationWrapper();
_n = mostCurrent._misc._createnotification(processBA,"Mind Games - Brain News",_body,mostCurrent._globalvars._appiconfile,main2.getObject(),Common.True,BA.ObjectToBoolean(mostCurrent._starter._globalkvs._getdefault("vibrate",(Object)(Common.False))));
// Posted with id 1, so a newer notification replaces the previous one under that id.
_n.Notify((int) (1));
return "";
}
}
