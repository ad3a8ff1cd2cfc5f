/*
 * Captures a stepgame host's live state as a plain map and restores it from a decoded snapshot.
 * _capture first checks the trial data and the unused containers. It then packs status, progress,
 * seven extra numbers, the trial conditions as a digit string and copies of three lists under
 * "fields", marked CAPTURED. _restore turns away completed snapshots and lets the session decode
 * the rest. It then checks the game identity and timer precision and builds fresh state objects,
 * which it assigns to the host only at the end. Maps built here carry schema 1 with
 * comparisonAvailable and syncEligible false, and exceptions become BLOCKED maps after the
 * exception is recorded on the BA.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

/**
 * Holds only static methods that take everything they need as parameters; the module fields below
 * are not read by any of them.
 */
public class rawmemoryenginefields {
	private static rawmemoryenginefields mostCurrent = new rawmemoryenginefields();
	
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
public starter _starter = null;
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
public rawmemoryresults _rawmemoryresults = null;
public rawmemoryterminalcache _rawmemoryterminalcache = null;
public rawmemoryhistory _rawmemoryhistory = null;
public httputils2service _httputils2service = null;
/**
 * Asking this module for an instance always throws, so callers must use the static methods
 * directly.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Builds the failure result: the reason is stored as given, with the same schema and flag keys as
 * the success maps, so callers can read status and the flags the same way whatever the outcome.
 */
public static anywheresoftware.b4a.objects.collections.Map  _blocked(anywheresoftware.b4a.BA _ba,String _reason) throws Exception{
anywheresoftware.b4a.objects.collections.Map _result = null;
_result = Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("BLOCKED"),(Object)("reason"),(Object)(_reason),(Object)("comparisonAvailable"),(Object)(Common.False),(Object)("syncEligible"),(Object)(Common.False)});
return _result;
}
/**
 * The two remaining-time values come from the caller and are stored unchanged; a later restore
 * accepts them only if both are whole seconds.
 */
public static anywheresoftware.b4a.objects.collections.Map  _capture(anywheresoftware.b4a.BA _ba,raldadex.mindgames.stepgame _host,long _remainingstudymillis,long _remaininggamemillis) throws Exception{
		int _index = 0;
		StringBuilderWrapper _trialtext = null;
		BA.IterableList _value = null;
		int _v6 = 0;
		int _value2 = 0;
		List _extranumbers = null;
		Map _payload = null;
try {
// Checks run in order and the first failure wins, so uninitialised trial data reports
// TRIAL_CONDITIONS_MISSING rather than a count error.
if (_host._trialdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return _blocked(_ba,"TRIAL_CONDITIONS_MISSING");};
// Exactly 2000 conditions are required; 1999 or 2001 entries give TRIAL_CONDITION_COUNT.
if (_host._trialdata.getSize()!=2000) { 
return _blocked(_ba,"TRIAL_CONDITION_COUNT");};
// The payload has no slot for a fourth list or for extra string data, so either one holding
// entries blocks the capture; restore always rebuilds both empty.
if (_host._extralistinfo.List4.IsInitialized() && _host._extralistinfo.List4.getSize()!=0) { 
return _blocked(_ba,"UNEXPECTED_FOURTH_LIST");};
if (_host._extrastringdatamap.IsInitialized() && _host._extrastringdatamap.getSize()!=0) { 
return _blocked(_ba,"UNEXPECTED_EXTRA_STRING_DATA");};
_trialtext = new StringBuilderWrapper();
_trialtext.Initialize();
// Each trial condition must be 1 or 2 and is stored as a single digit.
_value = _host._trialdata;
_v6 = _value.getSize();
for (_index = 0; _index < _v6; _index++) {
// Each stored value is read as a number and cast to int before the range check, so conditions [1,
// 2, 2] append "1", "2", "2" and end as "122".
_value2 = (int) BA.ObjectToNumber(_value.Get(_index));
if (_value2!=1 && _value2!=2) { 
return _blocked(_ba,"INVALID_TRIAL_CONDITION");};
_trialtext.Append(BA.NumberToString(_value2));
 }
// Order matters: restore reads these back by index 0 to 6, so ExtraNum1 must stay first and
// ExtraNum7 last.
_extranumbers = new List();
_extranumbers.Initialize();
_extranumbers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{Long.valueOf(_host._extragameinfo.ExtraNum1),Long.valueOf(_host._extragameinfo.ExtraNum2),Long.valueOf(_host._extragameinfo.ExtraNum3),Long.valueOf(_host._extragameinfo.ExtraNum4),Long.valueOf(_host._extragameinfo.ExtraNum5),Long.valueOf(_host._extragameinfo.ExtraNum6),Long.valueOf(_host._extragameinfo.ExtraNum7)}));
// The three lists are copied into new lists so that later adds or removes on the host do not
// change the snapshot; the elements themselves are shared, not cloned.
_payload = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("game"),(Object)(_host._configdata.TopScoresString),(Object)("paused"),(Object)(_host._statusdata.Paused),(Object)("playing"),(Object)(_host._statusdata.Playing),(Object)("location"),(Object)(_host._statusdata.Location),(Object)("lastPersistAt"),(Object)(_host._statusdata.LastPersist),(Object)("score"),(Object)(_host._ongoinggameinfo.currentscore),(Object)("correct"),(Object)(_host._ongoinggameinfo.CurrentCorrect),(Object)("incorrect"),(Object)(_host._ongoinggameinfo.CurrentIncorrect),(Object)("currentTrial"),(Object)(_host._ongoinggameinfo.CurrentTrial),(Object)("currentSequence"),(Object)(_host._ongoinggameinfo.CurrentSequence),(Object)("currentAnswer"),(Object)(_host._ongoinggameinfo.CurrentAnswer),(Object)("lastCorrect"),(Object)(_host._ongoinggameinfo.LastCorrect),(Object)("lastResult"),(Object)(_host._ongoinggameinfo.LastResult),(Object)("responseEnabled"),(Object)(_host._ongoinggameinfo.ResponseEnabled),(Object)("overrideButtonStatusChange"),(Object)(_host._ongoinggameinfo.OverrideButtonStatusChange),(Object)("remainingStudyMillis"),(Object)(_remainingstudymillis),(Object)("remainingGameMillis"),(Object)(_remaininggamemillis),(Object)("extraNumbers"),(Object)(_extranumbers.getObject()),(Object)("trialConditions"),(Object)(_trialtext.ToString()),(Object)("list1"),(Object)(_copylist(_ba,_host._extralistinfo.List1).getObject()),(Object)("list2"),(Object)(_copylist(_ba,_host._extralistinfo.List2).getObject()),(Object)("list3"),(Object)(_copylist(_ba,_host._extralistinfo.List3).getObject())});
// The payload is nested under "fields"; restore expects the session's decoder to hand the same
// field map back under that key.
return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("CAPTURED"),(Object)("fields"),(Object)(_payload.getObject()),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
 } 
       catch (Exception e54) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e54);
// Any exception while reading the host becomes ENGINE_CAPTURE_FAILED instead of leaving this
// method.
return _blocked(_ba,"ENGINE_CAPTURE_FAILED");
		} 
}
/**
 * Returns a new initialised list holding every item of the source in the same order; it is a
 * shallow copy, and it is used on both capture and restore.
 */
public static anywheresoftware.b4a.objects.collections.List  _copylist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _source) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_result.AddAll(_source);
return _result;
}
/**
 * The module has no process globals to set, so this returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The snapshot must carry a "phase" entry; without it the equals call below throws and the result
 * is ENGINE_RESTORE_FAILED.
 */
public static anywheresoftware.b4a.objects.collections.Map  _restore(anywheresoftware.b4a.BA _ba,raldadex.mindgames.stepgame _host,raldadex.mindgames.rawmemorysession _session,anywheresoftware.b4a.objects.collections.Map _snapshot) throws Exception{
anywheresoftware.b4a.objects.collections.Map _restored = null;
anywheresoftware.b4a.objects.collections.Map _fields = null;
long _studymillis = 0L;
long _gamemillis = 0L;
raldadex.mindgames.stepgame._statusdatainfo _status = null;
raldadex.mindgames.stepgame._ongoinggamedata _ongoing = null;
raldadex.mindgames.stepgame._extradata _extra = null;
raldadex.mindgames.stepgame._extralistdata _lists = null;
anywheresoftware.b4a.objects.collections.List _trials = null;
anywheresoftware.b4a.objects.collections.Map _stringdata = null;
boolean _waiting = false;
anywheresoftware.b4a.objects.collections.List _numbers = null;
String _trialstext = "";
int _index = 0;
try {
if (_snapshot.Get((Object)("phase")).equals((Object)("completed"))) { 
// A completed snapshot is refused here; the reason code sends the caller to the results route
// instead.
return _blocked(_ba,"TERMINAL_COMPLETION_REQUIRES_RESULTS_ROUTE");};
// Decoding is delegated to the session; any status other than DECODED is passed back unchanged, so
// the caller sees the session's own failure.
_restored = _session._restoreengine(_snapshot);
if ((_restored.Get((Object)("status"))).equals((Object)("DECODED")) == false) { 
return _restored;};
_fields = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_restored.Get((Object)("fields"))));
// The snapshot's game string must equal the host's TopScoresString, so state saved by another game
// cannot be loaded into this host.
if ((_fields.Get((Object)("game"))).equals((Object)(_host._configdata.TopScoresString)) == false) { 
return _blocked(_ba,"LIVE_GAME_CONTEXT_MISMATCH");};
// For example, 45000 and 120000 pass the check below, but 45500 would be blocked because it is not
// a whole number of seconds.
_studymillis = BA.ObjectToLongNumber(_fields.Get((Object)("remainingStudyMillis")));
_gamemillis = BA.ObjectToLongNumber(_fields.Get((Object)("remainingGameMillis")));
// Timers are kept in whole seconds, so sub-second values cannot be restored.
if (_studymillis%1000!=0 || _gamemillis%1000!=0) { 
return _blocked(_ba,"UNREPRESENTABLE_TIMER_PRECISION");};
// The new state is built aside and only handed to the host once everything has been read.
_status = new raldadex.mindgames.stepgame._statusdatainfo();
_status.Initialize();
_status.Paused = BA.ObjectToBoolean(_fields.Get((Object)("paused")));
_status.Playing = BA.ObjectToBoolean(_fields.Get((Object)("playing")));
_status.Location = BA.ObjectToString(_fields.Get((Object)("location")));
_status.LastPersist = BA.ObjectToLongNumber(_fields.Get((Object)("lastPersistAt")));
_ongoing = new raldadex.mindgames.stepgame._ongoinggamedata();
_ongoing.Initialize();
// Numbers are cast to int, so any fractional part in the decoded value is dropped.
_ongoing.currentscore = (int) (BA.ObjectToNumber(_fields.Get((Object)("score"))));
_ongoing.CurrentCorrect = (int) (BA.ObjectToNumber(_fields.Get((Object)("correct"))));
_ongoing.CurrentIncorrect = (int) (BA.ObjectToNumber(_fields.Get((Object)("incorrect"))));
_ongoing.CurrentTrial = (int) (BA.ObjectToNumber(_fields.Get((Object)("currentTrial"))));
_ongoing.CurrentSequence = (int) (BA.ObjectToNumber(_fields.Get((Object)("currentSequence"))));
_ongoing.CurrentAnswer = BA.ObjectToString(_fields.Get((Object)("currentAnswer")));
_ongoing.LastCorrect = BA.ObjectToBoolean(_fields.Get((Object)("lastCorrect")));
_ongoing.LastResult = BA.ObjectToString(_fields.Get((Object)("lastResult")));
_ongoing.ResponseEnabled = BA.ObjectToBoolean(_fields.Get((Object)("responseEnabled")));
_ongoing.OverrideButtonStatusChange = BA.ObjectToBoolean(_fields.Get((Object)("overrideButtonStatusChange")));
// The host keeps game time in seconds: 45000 ms gives TimeLeft 45. Study time is not stored on the
// host and is only returned to the caller.
_ongoing.TimeLeft = (int) (_gamemillis/(double)1000);
_extra = new raldadex.mindgames.stepgame._extradata();
_extra.Initialize();
// At least seven extra numbers must be present; fewer makes an index read throw, which ends as
// ENGINE_RESTORE_FAILED.
_numbers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_fields.Get((Object)("extraNumbers"))));
_extra.ExtraNum1 = BA.ObjectToLongNumber(_numbers.Get((int) (0)));
_extra.ExtraNum2 = BA.ObjectToLongNumber(_numbers.Get((int) (1)));
_extra.ExtraNum3 = BA.ObjectToLongNumber(_numbers.Get((int) (2)));
_extra.ExtraNum4 = BA.ObjectToLongNumber(_numbers.Get((int) (3)));
_extra.ExtraNum5 = BA.ObjectToLongNumber(_numbers.Get((int) (4)));
_extra.ExtraNum6 = BA.ObjectToLongNumber(_numbers.Get((int) (5)));
_extra.ExtraNum7 = BA.ObjectToLongNumber(_numbers.Get((int) (6)));
_lists = new raldadex.mindgames.stepgame._extralistdata();
_lists.Initialize();
// Each list is copied again, so the host does not share list objects with the decoded field map.
_lists.List1 = _copylist(_ba,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_fields.Get((Object)("list1")))));
_lists.List2 = _copylist(_ba,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_fields.Get((Object)("list2")))));
_lists.List3 = _copylist(_ba,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_fields.Get((Object)("list3")))));
// The fourth list is recreated empty, which matches capture's rule that it must hold no entries.
_lists.List4.Initialize();
_trials = new anywheresoftware.b4a.objects.collections.List();
_trials.Initialize();
_trialstext = BA.ObjectToString(_fields.Get((Object)("trialConditions")));
// One trial condition per character.
for (_index = 0; _index <= _trialstext.length()-1; _index++) {
// Each character is parsed as a number: "122" restores as [1, 2, 2]. A non-digit character makes
// parsing throw and the restore fails.
_trials.Add((Object)((int)(Double.parseDouble(_trialstext.substring(_index,(int) (_index+1))))));
 }
_stringdata = new anywheresoftware.b4a.objects.collections.Map();
_stringdata.Initialize();
// This flag comes from the outer snapshot, not from the decoded fields, and is only reported back
// to the caller.
_waiting = BA.ObjectToBoolean(_snapshot.Get((Object)("waitingForNextTrial")));
// Nothing on the host is changed before this point, so any earlier failure leaves its previous
// state as it was.
_host._statusdata = _status;
_host._ongoinggameinfo = _ongoing;
_host._extragameinfo = _extra;
_host._extralistinfo = _lists;
_host._trialdata = _trials;
_host._extrastringdatamap = _stringdata;
// The timer values are returned in milliseconds, as read from the snapshot, so the caller can
// restart both timers.
return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("RESTORED"),(Object)("waitingForNextTrial"),(Object)(_waiting),(Object)("remainingStudyMillis"),(Object)(_studymillis),(Object)("remainingGameMillis"),(Object)(_gamemillis),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
 } 
       catch (Exception e79) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e79);
// Any exception during decoding or conversion is recorded on the process BA when there is one,
// otherwise on the given BA, and reported as ENGINE_RESTORE_FAILED.
return _blocked(_ba,"ENGINE_RESTORE_FAILED");
		} 
}
}
