/*
 * Uploads locally stored game scores that are not yet marked synced to a remote web endpoint, from
 * an Android service. onCreate builds the shared process BA object once per process, then raises
 * service_create. That opens the local database if needed, binds the shared HTTP job to this class
 * under the event name "hj", and calls _send_unsynced. _send_unsynced reads rows with SYNCED='NO',
 * _send_offline_scores joins them into one string of value tuples, and _executeremotequery posts
 * that string to a guest or account endpoint. The reply reaches _jobdone, which marks the scores
 * synced when the server reports success. The static _hj, _timeout and _jobstatus are created by
 * _process_globals and shared by every instance in the process.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class scoresync extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service, wrapping the received intent as the extra
	 * "b4a_internal_intent" so the start handling can still reach it.
	 */
	public static class scoresync_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (scoresync) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, scoresync.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Holds the running instance from onCreate until onDestroy clears it. The static methods below
     * reach the other modules through it, so they depend on the service being alive.
     */
    static scoresync mostCurrent;
	/**
	 * Shared runtime for the whole process. It is created on the first onCreate and reused when
	 * the service is created again later.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return scoresync.class;
	}

    @Override
    public void onCreate() {
         super.onCreate();
         mostCurrent = this;
        // This block runs only for the first creation in the process. Later creations reuse
        // processBA and the handler table it has already loaded.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "raldadex.mindgames", "raldadex.mindgames.scoresync");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);	
            }
            try {
                // Looks up the class named by the package plus ".main" through reflection and runs
                // its static initializeProcessGlobals. Any failure is rethrown unchecked, which
                // aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods by name so raiseEvent and handleStart can find
            // handlers such as service_create and service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.mindgames.scoresync", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. The fallback branch in
        // onStartCommand raises it later, just before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (scoresync) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns true, it is handed the runnable that calls handleStart.
    	// Otherwise the queued runnable raises service_create first, then the start event, and
    	// finally removes the wait-for-layout marker.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (scoresync) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service on its own after the
		// process is killed. Unsent rows keep SYNCED='NO' and are picked up by the next creation.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (scoresync) Start **");
    	// The start handler is looked up in the name table. It receives an IntentWrapper only if
    	// it declares parameters. _service_start below takes one parameter, so the wrapper path is
    	// the one taken.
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
    	// Packs the start id into a Map under the key "StartId" and raises service_timeout with
    	// that map.
    	BA.LogInfo("** Service (scoresync) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // handler can still reach this instance.
        super.onDestroy();
        BA.LogInfo("** Service (scoresync) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One-shot timer, set up in _service_create to fire after two minutes.
 */
public static anywheresoftware.b4a.objects.Timer _timeout = null;
/**
 * The single HTTP job shared by every upload. Its reply is delivered to _jobdone.
 */
public static raldadex.mindgames.httpjob _hj = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Set to "Idle" in _process_globals and not changed anywhere in this file.
 */
public static String _jobstatus = "";
/**
 * References to the app's other modules. The static methods below reach _misc, _starter, _dbutils2
 * and _stringhelper through mostCurrent.
 */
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
 * Posts _q as the request body and always returns "". Any exception raised while choosing the URL
 * or posting is caught, stored as the last exception and logged, so the caller carries on. The
 * server's answer arrives later in _jobdone.
 */
public static String  _executeremotequery(String _q,int _add) throws Exception{
try {
mostCurrent._misc._logm(processBA,"SENDING QUERY: "+_q);
// Accounts without an id or a real e-mail post to the guest endpoint
if (mostCurrent._starter._dbuseraccountclass._currentuser.AccountId== null || mostCurrent._starter._dbuseraccountclass._currentuser.AccountId.equals("") || mostCurrent._starter._dbuseraccountclass._currentuser.AccountId.equals("0") || mostCurrent._starter._dbuseraccountclass._currentuser.UserEmail.equals("") || mostCurrent._starter._dbuseraccountclass._currentuser.UserEmail.equals("noemail@noemail.com")) { 
_hj._poststring(mostCurrent._starter._weburl+"_addscoressecure_guest.php?platform=b4x_Android",_q);
 }else {
_hj._poststring(mostCurrent._starter._weburl+"_addscoressecure.php?platform=b4x_Android",_q);
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
mostCurrent._misc._logm(processBA,"error, unable to send");
 };
return "";
}
/**
 * Handles the finished upload job. On success the body is parsed as a JSON object, and "message"
 * and the optional "message2" are read from it. Nothing in this method catches a parse error. If
 * the job did not succeed, nothing is updated, so the rows stay unsynced and will be sent again on
 * a later creation.
 */
public static String  _jobdone(raldadex.mindgames.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _message = "";
String _msg2 = "";
anywheresoftware.b4a.keywords.Common.LogImpl("4128122882","JobDone Success "+BA.ObjectToString(_j._success),0);
if (_j._success) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
anywheresoftware.b4a.keywords.Common.Not(_j._getstring().trim().indexOf("'")==0);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _jp.NextObject();
_message = BA.ObjectToString(_map1.Get((Object)("message")));
// A failure while reading message2 only records the last exception and leaves _msg2 empty.
try {
_msg2 = BA.ObjectToString(_map1.Get((Object)("message2")));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
 };
// A "failed" reply with "Bad query." also marks the scores as synced
if (_map1.Get((Object)("status")).equals((Object)("updated")) || (_map1.Get((Object)("status")).equals((Object)("failed")) && _message.contains("Bad query."))) { 
mostCurrent._starter._db._scores_synced();
 };
 };
return "";
}
/**
 * Creates fresh Timer and HTTP job objects. They cannot be used until _service_create initializes
 * them.
 */
public static String  _process_globals() throws Exception{
_timeout = new anywheresoftware.b4a.objects.Timer();
_hj = new raldadex.mindgames.httpjob();
_jobstatus = "Idle";
return "";
}
/**
 * Turns the given list of score rows into one comma-separated string of tuples and posts it in a
 * single request. It first builds a map from localfieldname to remotefieldname using the
 * fieldcrosswalk table in the _sqlnorms database.
 */
public static String  _send_offline_scores(anywheresoftware.b4a.objects.collections.List _scores) throws Exception{
anywheresoftware.b4a.objects.collections.List _mcolumns = null;
anywheresoftware.b4a.objects.collections.List _targetfields = null;
anywheresoftware.b4a.objects.collections.Map _crosswalk = null;
String _qres2 = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
String _yearofbirth = "";
int _i = 0;
_mcolumns = new anywheresoftware.b4a.objects.collections.List();
_targetfields = mostCurrent._dbutils2._executelistofmaps(processBA,mostCurrent._starter._db._sqlnorms,"select localfieldname, remotefieldname from fieldcrosswalk",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
_crosswalk = new anywheresoftware.b4a.objects.collections.Map();
_crosswalk = mostCurrent._dbutils2._buildmapfrom2columns(processBA,_targetfields,"localfieldname","remotefieldname");
_qres2 = "";
try { if (_scores.getSize()>0) { 
{
final int step16 = 1;
// The loop is inclusive of this limit, so with 3 rows i takes the values 0, 1 and 2.
final int limit16 = (int) (_scores.getSize()-1);
_i = (int) (0) ;
// Each row becomes one tuple, in a fixed order. The first value is the game name, falling back via
// _isnull2 to the crosswalk name of the game code. Next come reaction time, total right, total
// answered, score1 and accuracy, all unquoted. Then come the account id (or null), the player name
// checked against "Guest" and its translation, yob, the fixed date, os, two literal nulls,
// version, the unique id, the game code, the age range, yob again, level, score2 and score3.
// Quoted values have each ' doubled, so O'Neil becomes 'O''Neil'.
for (;_i <= limit16 ;_i = _i + step16 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
// Each list element is a plain java.util.Map. It is wrapped here so it can be read with Get.
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_scores.Get(_i)));
try { _yearofbirth = BA.ObjectToString(_m.Get((Object)("yob")));
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
// If reading yob throws, the year of birth defaults to "-1".
_yearofbirth = BA.NumberToString(-1);
 };
// Append one "(...), " value tuple per score row; a quote inside a quoted value is doubled
_qres2 = _qres2+"('"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isnull2(BA.ObjectToString(_m.Get((Object)("gamename"))),mostCurrent._starter._db._get_game_crosswalk(BA.ObjectToString(_m.Get((Object)("game"))),anywheresoftware.b4a.keywords.Common.True)))).replace("'","''")+"', "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reactiontime")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("totalright")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("totalanswered")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("score1")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("accuracy")))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isnull2(mostCurrent._starter._dbuseraccountclass._currentuser.AccountId,"null")))+", '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isval2(BA.ObjectToString(_m.Get((Object)("name"))),mostCurrent._starter._db._translate("Guest"),"Guest",BA.ObjectToString(_m.Get((Object)("name")))))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isval(BA.ObjectToString(_m.Get((Object)("yob"))),"0","-1"))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._stringhelper._fixdate(processBA,BA.ObjectToString(_m.Get((Object)("gamedate")))))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("os"))).replace("'","''")+"', null, null, '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("version"))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isnull2(BA.ObjectToString(_m.Get((Object)("uniqueid"))),mostCurrent._starter._db._uniqueid))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("game"))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._calcagerangefromyob((int)(Double.parseDouble(mostCurrent._starter._db._isval2(BA.ObjectToString(_m.Get((Object)("yob"))),"null","-1",BA.ObjectToString(_m.Get((Object)("yob"))))))))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isval(BA.ObjectToString(_m.Get((Object)("yob"))),"0","-1"))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("level"))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isnull2(BA.ObjectToString(_m.Get((Object)("score2"))),""))).replace("'","''")+"', '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._isnull2(BA.ObjectToString(_m.Get((Object)("score3"))),""))).replace("'","''")+"'), ";
 }
};
// Drop the trailing ", "
_qres2 = _qres2.substring((int) (0),(int) (_qres2.length()-2));
// The trim above runs only in the size>0 branch, so at least one tuple exists and dropping the
// last two characters is safe. For two rows, "(a), (b), " becomes "(a), (b)", which is logged and
// sent as the whole body.
mostCurrent._misc._logm(processBA,"OFFLINE SCORES TO SEND "+_qres2);
// The second argument passed here is 2.
_executeremotequery(_qres2,(int) (2));
 }else {
mostCurrent._misc._logm(processBA,"no scores to send");
 };
 } 
       catch (Exception e36) {
			// Any exception inside the batch aborts it entirely: nothing is posted and the message
			// is only logged. One example is a yob value that Double.parseDouble cannot read while
			// the age range is being computed.
			processBA.setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("4127991882",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Selects every SCORES row with SYNCED='NO' from _sql1. An empty result sends nothing.
 */
public static String  _send_unsynced() throws Exception{
anywheresoftware.b4a.objects.collections.List _embed = null;
try { _embed = mostCurrent._dbutils2._executelistofmaps(processBA,mostCurrent._starter._db._sql1,"SELECT * FROM SCORES WHERE SYNCED='NO'",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int)(0));
 } 
       catch (Exception e9) {
			// If the query throws, the method makes sure the SCORES table exists and returns
			// without sending. A table created here starts empty, so the next run has nothing to
			// upload from it.
			processBA.setLastException(e9);
// On failure, create the SCORES table if it does not exist
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._check_table("SCORES"))) { 
mostCurrent._starter._db._check_create_scores_table();
 };
return "";
 };
if (_embed.getSize()>0) { 
_send_offline_scores(_embed);
 };
return "";
}
/**
 * The order matters here. The database must be initialized before _send_unsynced reads it, and _hj
 * must be initialized before _executeremotequery posts with it.
 */
public static String  _service_create() throws Exception{
if (mostCurrent._starter._db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._db._initialize(processBA);
mostCurrent._starter._db._sync_init();
 };
// Binds the job to this class under the prefix "hj", so its completion is delivered to _jobdone.
_hj._initialize(processBA,"hj",scoresync.getObject());
_send_unsynced();
// 120000 ms is two minutes. The event name "timeout" routes the tick to _timeout_tick.
_timeout.Initialize(processBA,"timeout",(long) (120000));
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Does nothing and returns "".
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Does nothing with the wrapped start intent and returns "". Scores are only sent from
 * _service_create.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _timeout_tick() throws Exception{
// The first tick disables the timer, so it fires at most once per creation. It does nothing else
// here.
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
