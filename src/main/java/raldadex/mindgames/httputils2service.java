/*
 * Runs HTTP jobs from a broadcast-receiver module through a shared OkHttp client wrapper, keeping
 * all state in static fields. _submitjob gives each job the next task id, records it in
 * _taskidtojob and starts the request. The client then raises hc_ResponseSuccess or
 * hc_ResponseError with that id. On success the body is streamed to a file named after the id in
 * _tempfolder, and response_StreamFinish follows. Both that handler and the error path end in
 * _completejob, which removes the map entry and tells the job it is done. _process_globals creates
 * the client and map, and _service_create initializes them, either on the first broadcast or
 * lazily from _submitjob.
 */
package raldadex.mindgames;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;

@SuppressWarnings("JoinDeclarationAndAssignmentJava")
public class httputils2service extends BroadcastReceiver {
    /**
     * Points at the instance that handled the most recent broadcast; onReceive reassigns it on
     * every call.
     */
    static httputils2service mostCurrent;
	/**
	 * Created once per process on the first broadcast and reused afterwards; the static handlers
	 * raise events through it and store the last exception on it.
	 */
	public static BA processBA;
    private ReceiverHelper _receiver;
	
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

/**
 * Client whose events use the prefix "hc", which is why the handlers below are named
 * _hc_responsesuccess and _hc_responseerror.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * Pending jobs keyed by integer task id; an entry lives from _submitjob until _completejob removes
 * it, so a missing entry means the id was already finished.
 */
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
/**
 * Folder that receives one response file per task id; _service_create sets it to the internal
 * cache folder or, if that cannot be written, the internal folder.
 */
public static String _tempfolder = "";
/**
 * Last id handed out; it is incremented before use, so the first job gets id 1, the second id 2,
 * and so on for the life of the process.
 */
public static int _taskcounter = 0;
/**
 * True until the first broadcast has been dispatched, so only that call reports firstTime and
 * triggers setup.
 */
private static boolean firstTime = true;

public static Class<?> getObject() {
    return httputils2service.class;
}
@Override
public void onReceive(Context context, Intent intent) {
		mostCurrent = this;
		if (processBA == null) {
		    processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "raldadex.mindgames.httputils2service");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
				// Runs the main module's process-global initializers by reflection; any failure is
				// rethrown unchecked and aborts this broadcast.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's handler methods so events raised by name, such as
            // receiver_receive, can be dispatched to them.
            processBA.loadHtSubs(this.getClass());

        }
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.httputils2service", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (httputils2service) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.setObject(intent);
        // firstTime is read here and cleared only after the event returns, so setup in
        // _receiver_receive happens on the first broadcast alone.
        processBA.raiseEvent(null, "receiver_receive", firstTime, wrapper);
        firstTime = false;
    }
/**
 * Finishes a task once: the entry is removed before the job's _complete is called, so a second
 * callback for the same id finds null, logs and returns without touching the job. For example, if
 * task 5 completes through the error handler and a late stream event then arrives for 5, that
 * later call only logs.
 */
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
httpjob _job = null;
_job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4200474630","HttpUtils2Service: job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
/**
 * Error path of the client: logs and releases the response, attaches it to the job, then completes
 * the job as failed.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
httpjob _job = null;
anywheresoftware.b4a.keywords.Common.LogImpl("4200409090","ResponseError. Reason: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_reason))+", Response: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_response.getErrorResponse())),0);
_response.Release();
_job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4200409095","HttpUtils2Service (hc_ResponseError): job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
_job._response = _response;
// Prefers the server's error body as the message and falls back to the client's reason when the
// body is empty; for example, a 404 with no body reports the reason text.
if ((_response.getErrorResponse()).equals("") == false) { 
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_response.getErrorResponse());
 }else {
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
 };
return "";
}
/**
 * Success path: the job keeps the response, and the body is copied asynchronously into a file in
 * _tempfolder named after the task id, so task 7 writes a file named "7". Completion is deferred
 * to response_StreamFinish, which the "response" event prefix routes back to this class.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
httpjob _job = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
if (_job== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4200278019","HttpUtils2Service (hc_ResponseSuccess): job completed multiple times - "+BA.NumberToString(_taskid),0);
if (true) return "";
 };
_job._response = _response;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so a leftover file from an earlier run with the same id is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_tempfolder,BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False);
_response.GetAsynchronously(processBA,"response",(java.io.OutputStream)(_out.getObject()),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * Creates fresh, uninitialized client and map objects and resets the folder and counter;
 * _service_create must run before jobs are submitted.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_tempfolder = "";
_taskcounter = 0;
return "";
}
/**
 * The intent is not inspected; a broadcast serves only to run setup the first time.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
_service_create();};
return "";
}
/**
 * Final step of a successful response: completes the job as successful with an empty message, or
 * as failed with the message of the exception last recorded on processBA.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
_completejob(_taskid,_success,"");
 }else {
_completejob(_taskid,_success,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 };
return "";
}
public static String  _service_create() throws Exception{
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
// fall back to the internal folder if the cache folder is not writable
try { 
// Writing and then deleting a probe file shows whether the cache folder is writable; an exception
// in either step switches to the internal folder.
anywheresoftware.b4a.keywords.Common.File.WriteString(_tempfolder,"~test.test","test");
anywheresoftware.b4a.keywords.Common.File.Delete(_tempfolder,"~test.test");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("4199950343",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4199950344","Switching to File.DirInternal",0);
_tempfolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
// Guarded so a repeat call keeps the existing client.
if (anywheresoftware.b4a.keywords.Common.Not(_hc.IsInitialized())) { 
_hc.Initialize("hc");};
_taskidtojob.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Registers a job and starts its request; setup runs first if the map has not been initialized, so
 * jobs can be submitted before any broadcast arrives.
 */
public static String  _submitjob(httpjob _job) throws Exception{
int _taskid = 0;
if (_taskidtojob.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_service_create();};
_taskcounter = (int) (_taskcounter+1);
_taskid = _taskcounter;
// The job is stored before the request starts so the client's callbacks can always find it by id.
_taskidtojob.Put((Object)(_taskid),(Object)(_job));
// Credentials are sent only when both username and password are non-empty; a username with an
// empty password makes a plain request.
if ((_job._username.equals("") == false && _job._password.equals("") == false)) { 
_hc.ExecuteCredentials(processBA,_job._getrequest(),_taskid,_job._username,_job._password);
 }else {
_hc.Execute(processBA,_job._getrequest(),_taskid);
 };
return "";
}
}
