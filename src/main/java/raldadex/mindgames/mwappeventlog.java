/*
 * Sends app event records to a web log script and optionally tells an owning module when each send
 * finishes. Three helper methods fill a _logdata record with defaults plus a name, a string, an
 * optional number and a user id, then pass it to LogFullEvent. LogFullEvent runs as a resumable
 * sub. It starts its own HTTP job and returns to the caller at the wait. When the job completes,
 * it logs any failure, calls prefix_Sent with the success flag on the parent module if that sub
 * exists, and releases the job. Initialize must run first to set the parent module and prefix,
 * which each pending send reads when its reply arrives.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mwappeventlog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.mwappeventlog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", raldadex.mindgames.mwappeventlog.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module that receives the _Sent callback. It stays a bare Object until Initialize replaces it.
 */
public Object _parentmodule = null;
/**
 * Prefix for the callback name. For example, prefix Score makes LogFullEvent look for a sub named
 * Score_Sent.
 */
public String _eventprefix = "";
public raldadex.mindgames.httpjob _hj = null;
/**
 * Used only to test whether the parent module has the _Sent sub.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example.dateutils _dateutils = null;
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
 * Runs from innerInitialize on every Initialize. It resets parent, prefix and the shared job
 * before Initialize assigns them.
 */
public String  _class_globals() throws Exception{
_parentmodule = new Object();
_eventprefix = "";
_hj = new raldadex.mindgames.httpjob();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * The single httpjob is created in _class_globals and initialized here with the event name "Log".
 * Each event post in LogFullEvent uses its own job with the same event name.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _prefix) throws Exception{
innerInitialize(_ba);
// Parent and prefix are read only after a reply arrives. A later Initialize therefore changes
// where replies to sends that are still pending get reported.
_parentmodule = _module;
_eventprefix = _prefix;
_hj._initialize(ba,"Log",this);
return "";
}
/**
 * Returns to the caller as soon as the resumable sub reaches its wait. The rest of the sub runs
 * when the job completes.
 */
public void  _logfullevent(raldadex.mindgames.mwappeventlog._logdata _logentry,boolean _includefirebaselog) throws Exception{
// A new state object per call keeps concurrent sends apart, because each object holds its own
// entry and job.
ResumableSub_LogFullEvent rsub = new ResumableSub_LogFullEvent(this,_logentry,_includefirebaselog);
rsub.resume(ba, null);
}
// Posts the event to the web log, waits for the reply and raises <prefix>_Sent if the parent has it
public static class ResumableSub_LogFullEvent extends BA.ResumableSub {
public ResumableSub_LogFullEvent(raldadex.mindgames.mwappeventlog parent,raldadex.mindgames.mwappeventlog._logdata _logentry,boolean _includefirebaselog) {
this.parent = parent;
this._logentry = _logentry;
this._includefirebaselog = _includefirebaselog;
}
raldadex.mindgames.mwappeventlog parent;
raldadex.mindgames.mwappeventlog._logdata _logentry;
boolean _includefirebaselog;
/**
 * Job for this one send. State 16 replaces it with the job delivered with the completion.
 */
raldadex.mindgames.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            // -1 means finished. State 15 sets it after releasing the job.
            case -1:
return;

case 0:
//C
this.state = 1;
_job = new raldadex.mindgames.httpjob();
_job._initialize(ba,"Log",parent);
if (true) break;

case 1:
//try
this.state = 6;
// catchState 5 routes any exception thrown while starting the request in state 3 to logging state
// 5, through the catch block at the bottom.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 6;
this.catchState = 5;
// All nine fields are always sent. Fields the caller left unset go out as the empty strings or
// zeros set by _logdata.Initialize, and numbers are converted with NumberToString. The URL is
// _weburl with _event_log.php appended directly, with no separator added.
_job._download2(parent._starter._weburl /*String*/ +"_event_log.php",new String[]{"Event_Name",_logentry.Event_Name /*String*/ ,"Event_Data",_logentry.Event_Data /*String*/ ,"Event_String1",_logentry.Event_String1 /*String*/ ,"Event_String2",_logentry.Event_String2 /*String*/ ,"Event_Integer1",BA.NumberToString(_logentry.Event_Integer1 /*int*/ ),"Event_Integer2",BA.NumberToString(_logentry.Event_Integer2 /*int*/ ),"Event_Float1",BA.NumberToString(_logentry.Event_Float1 /*float*/ ),"Event_Float2",BA.NumberToString(_logentry.Event_Float2 /*float*/ ),"AuthenticatedUserId",BA.NumberToString(_logentry.AuthenticatedUserId /*int*/ )});
if (true) break;

case 5:
//C
this.state = 6;
// catchState goes back to 0 so later failures propagate instead of returning here. Execution then
// continues to the wait in state 6.
this.catchState = 0;
// Logs only the exception message. The caller is not told.
anywheresoftware.b4a.keywords.Common.LogImpl("124059652",anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 0;
// The wait is tied to this post's job as sender, so only completion of that job resumes it. The
// resumed state 16 reads the job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
// The next resume() enters state 16 with the completed job in result[0].
this.state = 16;
return;

case 16:
//C
this.state = 7;
_job = (raldadex.mindgames.httpjob) result[0];
;
 if (true) break;

case 7:
//if
this.state = 10;
// A failed job is only logged in dark red. Flow still continues to the callback, with success
// false.
if (anywheresoftware.b4a.keywords.Common.Not(_job._success /*boolean*/ )) { 
this.state = 9;
;}
if (true) break;

case 9:
//C
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("124059656","job.ErrorMessage="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_job._errormessage /*String*/ )),parent._colorsextra._darkred /*int*/ );
if (true) break;

case 10:
//if
this.state = 15;
// SubExists with one parameter means the parent needs a sub named prefix_Sent that takes the
// success flag. Without that sub, no callback is made and no error is raised.
if (parent._xui.SubExists(ba,parent._parentmodule,parent._eventprefix+"_Sent",1)) { 
this.state = 12;
;}
if (true) break;

case 12:
//C
this.state = 15;
// Passes the boolean success value. For example, Score_Sent(False) is called after a failed
// request.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba /*BA*/ ,parent._parentmodule,parent._eventprefix+"_Sent",_job._success /*boolean*/ );
 if (true) break;

case 15:
//C
this.state = -1;
// Releases the job after the callback step, then ends the sub.
_job._release();
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 the exception escapes resume(). Otherwise the loop jumps to the
            // handler state and keeps the exception for LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Builds a record with the name, first string and first float set, leaving every other field at
 * its Initialize default, then hands it off. Errors raised before the send reaches its wait are
 * logged and not rethrown. Failures after the reply arrives happen later, outside this call.
 */
public String  _logsimplestringandfloatevent(String _eventname,String _eventstring1,float _eventfloat1,int _authuserid,boolean _firebase) throws Exception{
raldadex.mindgames.mwappeventlog._logdata _logentry = null;
_logentry = new raldadex.mindgames.mwappeventlog._logdata();
_logentry.Initialize();
_logentry.Event_Name /*String*/  = _eventname;
_logentry.Event_String1 /*String*/  = _eventstring1;
_logentry.Event_Float1 /*float*/  = _eventfloat1;
try {
_logentry.AuthenticatedUserId /*int*/  = _authuserid;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124256265",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
try {
_logfullevent(_logentry,_firebase);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124256270",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Same as the float variant but fills Event_Integer1. For example, (GameEnd, Memory, 42, 7, False)
 * sends Event_Name GameEnd, Event_String1 Memory, Event_Integer1 42 and AuthenticatedUserId 7,
 * with defaults elsewhere.
 */
public String  _logsimplestringandintevent(String _eventname,String _eventstring1,int _eventinteger1,int _authuserid,boolean _firebase) throws Exception{
raldadex.mindgames.mwappeventlog._logdata _logentry = null;
_logentry = new raldadex.mindgames.mwappeventlog._logdata();
_logentry.Initialize();
_logentry.Event_Name /*String*/  = _eventname;
_logentry.Event_String1 /*String*/  = _eventstring1;
_logentry.Event_Integer1 /*int*/  = _eventinteger1;
try {
_logentry.AuthenticatedUserId /*int*/  = _authuserid;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124190729",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
try {
_logfullevent(_logentry,_firebase);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124190734",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Sets only the name, first string and user id, so all numeric event fields are sent as their zero
 * defaults.
 */
public String  _logsimplestringevent(String _eventname,String _eventstring1,int _authuserid,boolean _firebase) throws Exception{
raldadex.mindgames.mwappeventlog._logdata _logentry = null;
_logentry = new raldadex.mindgames.mwappeventlog._logdata();
_logentry.Initialize();
_logentry.Event_Name /*String*/  = _eventname;
_logentry.Event_String1 /*String*/  = _eventstring1;
try {
_logentry.AuthenticatedUserId /*int*/  = _authuserid;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124125192",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
try {
_logfullevent(_logentry,_firebase);
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("124125192",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Records the sender and reports that no sub is handled by name here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty body. Job completion for each send is handled in LogFullEvent's state 16 after its
 * WaitFor.
 */
public void  _jobdone(raldadex.mindgames.httpjob _job) throws Exception{
}
/**
 * One event record. LogFullEvent sends each field except IsInitialized under a parameter of the
 * same name.
 */
public static class _logdata{
public boolean IsInitialized;
public String Event_Name;
public String Event_Data;
public String Event_String1;
public String Event_String2;
public int Event_Integer1;
public int Event_Integer2;
public float Event_Float1;
public float Event_Float2;
public int AuthenticatedUserId;
/**
 * Gives every field a defined value, so no null string reaches the request parameters unless a
 * caller assigns one.
 */
public void Initialize() {
IsInitialized = true;
Event_Name = "";
Event_Data = "";
Event_String1 = "";
Event_String2 = "";
Event_Integer1 = 0;
Event_Integer2 = 0;
Event_Float1 = 0f;
Event_Float2 = 0f;
AuthenticatedUserId = 0;
}
@Override
		public String toString() {
			// Text form of all fields through BA.TypeToString, useful when logging a record.
			return BA.TypeToString(this, false);
		}}
}
