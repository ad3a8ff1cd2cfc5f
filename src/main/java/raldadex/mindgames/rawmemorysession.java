/*
 * Wraps a native raw-score store and a localized descriptor so that game code gets back maps
 * carrying schema 1 and a status (plus a reason for local results) instead of raw native values.
 * Calls follow an order: initialize sets _created, bindnormal loads the descriptor and binds the
 * store, init must then report READY before any descriptor-bound store call gets through, and
 * invalidate drops the binding so bindnormal can run again. Every store call passes through
 * _storecall, which checks the reply's size, JSON shape, schema and policy flags and keeps the
 * text of the last accepted reply. One tracked session (id, revision, context hash) is adopted by
 * begin or load through _acceptsession, advanced by checkpoint and closed by commit or abandon,
 * after which begin may replace it.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rawmemorysession extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of this class's subs; it is static, so it is loaded once by the first
     * instance and reused by every later one.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public boolean _created = false;
    public boolean _bindingcreated = false;
    public boolean _storeinitialized = false;
    /**
     * True only after a bind found no localized descriptor for the game; _missingdescriptor uses
     * it to answer NONE instead of BLOCKED.
     */
    public boolean _descriptormissing = false;
    public String _boundgame = "";
    public String _activesessionid = "";
    /**
     * Revision of the tracked session; _class_globals and _cleartrackedsession set it to -1, and
     * _hassession treats any negative value as no session.
     */
    public long _activerevision = 0L;
    public String _activecontextsha = "";
    /**
     * Set once commit or abandon is acknowledged; while a session id is tracked and this is false,
     * _begin refuses to start another session.
     */
    public boolean _finalsessionacknowledged = false;
    /**
     * Raw JSON of the reply that _acceptsession adopted; _sessioninfo re-parses it to return the
     * session context.
     */
    public String _contextreplyjson = "";
    /**
     * Text of the most recent reply that _storecall accepted with the expected status;
     * _acceptsession copies it into _contextreplyjson.
     */
    public String _nativesuccessjson = "";
    public JavaObject _nativestore = null;
    public JavaObject _nativedescriptor = null;
    public Object _callersqlidentity = null;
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
    public rawmemoryenginefields _rawmemoryenginefields = null;
    public rawmemoryresults _rawmemoryresults = null;
    public rawmemoryterminalcache _rawmemoryterminalcache = null;
    public rawmemoryhistory _rawmemoryhistory = null;
    public httputils2service _httputils2service = null;

private void innerInitialize(BA _ba) throws Exception {
  // The BA wrapper is built only on the first call, and the sub table is loaded only when no
  // earlier instance has filled the static cache.
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "raldadex.mindgames.rawmemorysession");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
    
  }
  // In shell mode class_globals is invoked directly through reflection; otherwise it is raised as
  // an event. Either way every state field is reset to its starting value.
  if (BA.isShellModeRuntimeCheck(ba)) {
      this.getClass().getMethod("_class_globals", raldadex.mindgames.rawmemorysession.class).invoke(this, new Object[] {null});
  }
  else
      ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Only a session that _hassession sees as tracked can be abandoned; it sends the tracked id and
 * revision to the store.
 */
public Map  _abandon() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hassession())) { 
if (true) return _blocked("NO_TRACKED_SESSION");};
Map _reply = new Map();
_reply = _storecall("AbandonSession",new Object[]{(Object)(_activesessionid),(Object)(_activerevision)},"ABANDONED","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_reply,"ABANDONED")) { 
// The reply must name the same session and carry an integer revision. A missing key gives null
// from Get, and calling equals on it throws out of this method, because there is no catch here.
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("sessionId")).equals((Object)(_activesessionid))) || anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_reply.Get((Object)("revision"))))) { 
if (true) return _blocked("INVALID_ABANDON_REPLY");};
// The store must not have moved the revision. For example, tracked revision 4 and reply revision 5
// give ABANDON_REVISION_MISMATCH.
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToLongNumber(_reply.Get((Object)("revision")))==_activerevision)) { 
if (true) return _blocked("ABANDON_REVISION_MISMATCH");};
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("alreadyAbandoned")) instanceof Boolean)) { 
if (true) return _blocked("INVALID_ABANDON_ACKNOWLEDGEMENT");};
// Marks the session as finished so that the next _begin clears it and starts fresh; the tracked id
// is kept until then.
_finalsessionacknowledged = anywheresoftware.b4a.keywords.Common.True;
 };
return _reply;
}
/**
 * Validates a STARTED or LOADED reply and, if it passes, makes it the tracked session. Returns
 * false on any failed rule or thrown exception, and changes no state in that case.
 */
public boolean  _acceptsession(Map _reply,String _profileid,boolean _requirestate) throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(_istoken(_reply.Get((Object)("sessionId")))) || anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_reply.Get((Object)("revision"))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_ishash(_reply.Get((Object)("contextSha256")))) || anywheresoftware.b4a.keywords.Common.Not(_ishash(_reply.Get((Object)("stateSha256"))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("context")) instanceof java.util.Map)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
final String _sessionid = BA.ObjectToString(_reply.Get((Object)("sessionId")));
final String _contextsha = BA.ObjectToString(_reply.Get((Object)("contextSha256")));
final long _revision = BA.ObjectToLongNumber(_reply.Get((Object)("revision")));
Map _context = new Map();
// Wraps the raw java.util.Map from the parsed reply so its keys can be read through the B4A Map
// API.
_context = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_reply.Get((Object)("context"))));
// The embedded context must repeat the top-level session id. If either key is missing, equals on
// null throws and the catch below returns false.
if (anywheresoftware.b4a.keywords.Common.Not(_context.Get((Object)("sessionId")).equals((Object)(_sessionid)))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// An empty profile id skips the profile check; otherwise the context must belong to that profile.
if (anywheresoftware.b4a.keywords.Common.Not(_profileid.equals("")) && anywheresoftware.b4a.keywords.Common.Not(_context.Get((Object)("profileId")).equals((Object)(_profileid)))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// A loaded session must include its state map and be OPEN or PENDING; a freshly started one
// (requirestate false) must be at revision 0.
if (_requirestate) { 
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("state")) instanceof java.util.Map)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("sessionStatus")).equals((Object)("OPEN"))) && anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("sessionStatus")).equals((Object)("PENDING")))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }else {
if (_revision!=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
// When a session is already tracked, the reply may only refresh that same session with the same
// context hash and may not go back in revision. For example, tracked revision 3 with reply
// revision 2 is rejected, while 3 or higher passes.
if (!_activesessionid.equals("") && (!_sessionid.equals(_activesessionid) || !_contextsha.equals(_activecontextsha))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (!_activesessionid.equals("") && _revision<_activerevision) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The reply JSON must have been captured by _storecall; without it _sessioninfo would have nothing
// to re-parse.
if (_nativesuccessjson.equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_activesessionid = _sessionid;
_activerevision = _revision;
_activecontextsha = _contextsha;
_contextreplyjson = _nativesuccessjson;
// A newly adopted or refreshed session counts as open again, so _begin will not replace it.
_finalsessionacknowledged = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Serializes both lists to UTF-8 JSON, asks the native sampler to append the probe to the flow,
 * and parses the returned JSON array. It throws instead of returning a BLOCKED map, so callers
 * must handle exceptions.
 */
public List  _appendmemoryflowprobe(List _flow,List _probe,boolean _completed) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _flowgenerator = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _probegenerator = null;
JavaObject _jo = null;
String _probejson = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: NO_BOUND_DESCRIPTOR");};
_flowgenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_flowgenerator.Initialize2(_flow);
_probegenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_probegenerator.Initialize2(_probe);
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedMemorySampler");
_probejson = BA.ObjectToString(_jo.RunMethod("appendMemoryFlowProbe",new Object[]{_nativedescriptor.getObject(),(Object)(_flowgenerator.ToString().getBytes("UTF8")),(Object)(_probegenerator.ToString().getBytes("UTF8")),(Object)(_completed)}));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_probejson);
return _parser.NextArray();
}
/**
 * Starts a new tracked session for a profile. The optional account must be a String or null, and
 * the descriptor receipt is sent to the store as JSON bytes.
 */
public Map  _begin(String _profileid,Object _accountid,long _clientepochms,Map _descriptorreceipt) throws Exception{
// Blocks while an unacknowledged session is tracked; only commit or abandon acknowledgement allows
// a replacement.
if (!_activesessionid.equals("") && anywheresoftware.b4a.keywords.Common.Not(_finalsessionacknowledged)) { 
if (true) return _blocked("TRACKED_SESSION_MUST_NOT_BE_REPLACED");};
if (anywheresoftware.b4a.keywords.Common.Not(_accountid== null) && anywheresoftware.b4a.keywords.Common.Not(_accountid instanceof String)) { 
if (true) return _blocked("ACCOUNT_MUST_BE_STRING_OR_NULL");};
try { 
// Serialized before the store checks, so a receipt that cannot be turned into JSON ends in
// BEGIN_INPUT_OR_BRIDGE_FAILED.
final byte[] _receiptbytes = _mapbytes(_descriptorreceipt);
if (anywheresoftware.b4a.keywords.Common.Not(_canusestore())) { 
if (true) return _blocked("EXPLICIT_INIT_REQUIRED");};
// The previous session is cleared only now, after the account and store checks, so a blocked begin
// leaves it readable.
if (_finalsessionacknowledged) { 
_cleartrackedsession();};
Map _reply = new Map();
_reply = _storecall("BeginSession",new Object[]{(Object)(_nativedescriptor.getObject()),(Object)(_profileid),_accountid,(Object)(_clientepochms),(Object)(_receiptbytes)},"STARTED","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_reply,"STARTED")) { 
// Profile is enforced and state is not required, so the started session must be at revision 0.
if (anywheresoftware.b4a.keywords.Common.Not(_acceptsession(_reply,_profileid,anywheresoftware.b4a.keywords.Common.False))) { 
if (true) return _blocked("INVALID_STARTED_SESSION_REPLY");};
 };
return _reply;
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("BEGIN_INPUT_OR_BRIDGE_FAILED");
 }
}
/**
 * Loads the game's localized descriptor, then binds the native store with the caller's SQL
 * identity. It works only on a created bridge with no current binding; after invalidate it can run
 * again.
 */
public Map  _bindnormal(Object _sqlidentity,String _gameid,String _datapath,int _contractversion) throws Exception{
JavaObject _context = null;
JavaObject _jo = null;
Object _descriptor = null;
JavaObject _store = null;
if (anywheresoftware.b4a.keywords.Common.Not(_created) || _bindingcreated) { 
if (true) return _blocked("BIND_REQUIRES_NEW_OR_INVALIDATED_BRIDGE");};
// Reset before loading so a failure mid-bind does not leave an earlier missing-descriptor result
// in place.
_descriptormissing = anywheresoftware.b4a.keywords.Common.False;
try { 
_context = new JavaObject();
_context.InitializeContext(ba);
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedCorpusAssets");
_descriptor = _jo.RunMethod("load",new Object[]{_context.getObject(),(Object)(_gameid),(Object)(_datapath),(Object)(_contractversion)});
// A game without a localized descriptor is reported as NONE, not BLOCKED, and nothing is bound.
if (_descriptor== null) { 
_descriptormissing = anywheresoftware.b4a.keywords.Common.True;
if (true) return _localresult("NONE","NO_LOCALIZED_DESCRIPTOR");};
// The same wrapper is re-pointed at the store class; the descriptor object was already taken out
// of it.
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedRawScoreStore");
_store = new JavaObject();
_store = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("BindNormal",new Object[]{_context.getObject(),_sqlidentity}));
if (anywheresoftware.b4a.keywords.Common.Not(_store.IsInitialized())) { 
if (true) return _blocked("NATIVE_BINDING_MISSING");};
_nativestore = _store;
_nativedescriptor = ((JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_descriptor))));
_callersqlidentity = _sqlidentity;
_boundgame = _gameid;
_bindingcreated = anywheresoftware.b4a.keywords.Common.True;
_descriptormissing = anywheresoftware.b4a.keywords.Common.False;
// The store is bound but not initialized, so descriptor-bound store calls answer
// EXPLICIT_INIT_REQUIRED until _init returns READY.
_storeinitialized = anywheresoftware.b4a.keywords.Common.False;
return _localresult("BOUND","EXPLICIT_INIT_REQUIRED");
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("NATIVE_BIND_FAILED");
 }
}
public Map  _blocked(String _reason) throws Exception{
return _localresult("BLOCKED",_reason);
}
/**
 * The full precondition for store calls that need the descriptor: created, bound, initialized,
 * store wrapper live, and descriptor present.
 */
public boolean  _canusestore() throws Exception{
return (_created && _bindingcreated && _storeinitialized && _nativestore.IsInitialized() && _hasdescriptor());
}
/**
 * Sends the engine state to the native codec as JSON bytes and returns the decoded codec object
 * under "state", with status ENCODED and both policy flags false. Codec rule failures thrown by
 * _codecobject become ENGINE_CAPTURE_BRIDGE_FAILED.
 */
public Map  _captureengine(Map _inputstate,boolean _feedback,boolean _recordendtime) throws Exception{
JavaObject _jo = null;
Map _state = null;
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
if (true) return _blocked("NO_BOUND_DESCRIPTOR");};
try { 
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedMemoryStateCodec");
_state = _codecobject(_jo.RunMethod("capture",new Object[]{_nativedescriptor.getObject(),(Object)(_mapbytes(_inputstate)),(Object)(_feedback),(Object)(_recordendtime)}));
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("ENCODED"),(Object)("state"),(Object)(_state.getObject()),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("ENGINE_CAPTURE_BRIDGE_FAILED");
 }
}
/**
 * Saves a checkpoint of the tracked session at its current revision, then advances the local
 * revision only when the store confirms the next one.
 */
public Map  _checkpoint(Map _payload) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hassession())) { 
if (true) return _blocked("NO_TRACKED_SESSION");};
try { 
Map _reply = new Map();
_reply = _storecall("Checkpoint",new Object[]{(Object)(_activesessionid),(Object)(_activerevision),(Object)(_nativedescriptor.getObject()),(Object)(_mapbytes(_payload))},"CHECKPOINTED","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_reply,"CHECKPOINTED")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_reply.Get((Object)("revision")))) || anywheresoftware.b4a.keywords.Common.Not(_ishash(_reply.Get((Object)("stateSha256"))))) { 
if (true) return _blocked("INVALID_CHECKPOINT_REPLY");};
final long _nextrevision = BA.ObjectToLongNumber(_reply.Get((Object)("revision")));
// The store must move the revision forward by exactly one. For example, tracked 3 accepts 4,
// rejects 3 as non-advancing and rejects 5 as a jump.
if (_nextrevision<=_activerevision) { 
if (true) return _blocked("NONADVANCING_CHECKPOINT_REVISION");};
if (_nextrevision-_activerevision!=1) { 
if (true) return _blocked("CHECKPOINT_REVISION_JUMP");};
_activerevision = _nextrevision;
 };
return _reply;
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("CHECKPOINT_INPUT_OR_BRIDGE_FAILED");
 }
}
/**
 * Resets every state field. The -1 revision and empty ids mean no tracked session, and the fresh
 * JavaObject wrappers are uninitialized, so _hasdescriptor and _storecall fail until a bind.
 */
public String  _class_globals() throws Exception{
_created = false;
_bindingcreated = false;
_storeinitialized = false;
_descriptormissing = false;
_boundgame = "";
_activesessionid = "";
_activerevision = -1L;
_activecontextsha = "";
_finalsessionacknowledged = false;
_contextreplyjson = "";
_nativesuccessjson = "";
_nativestore = new JavaObject();
_nativedescriptor = new JavaObject();
_callersqlidentity = new Object();
return "";
}
/**
 * Abandons a session named by the caller instead of the tracked one; tracked fields and
 * acknowledgement are left untouched and the reply is returned after _storecall's generic checks
 * only.
 */
public Map  _clearforeignlanguageround(String _sessionid,long _revision) throws Exception{
if (_sessionid.equals("") || _revision<0) { 
if (true) return _blocked("INVALID_FOREIGN_ABANDON_ARGUMENTS");};
return _storecall("AbandonSession",new Object[]{(Object)(_sessionid),(Object)(_revision)},"ABANDONED","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Forgets the tracked session locally without calling the store; the binding and descriptor stay
 * as they are.
 */
public String  _cleartrackedsession() throws Exception{
_activesessionid = "";
_activerevision = (long) (-1);
_activecontextsha = "";
_contextreplyjson = "";
_nativesuccessjson = "";
_finalsessionacknowledged = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Parses a native codec reply with the same rules as _storecall (a String, 1 to 131072 UTF-8
 * bytes, one JSON object, schema exactly 1) but throws "BLOCKED: ..." instead of returning a map,
 * so the calling method's catch picks the reason.
 */
public Map  _codecobject(Object _value) throws Exception{
String _text = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
Map _reply = null;
JavaObject _jo = null;
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: CODEC_REPLY_NOT_JSON_TEXT");};
_text = BA.ObjectToString(_value);
if (_text.length()==0 || _text.getBytes("UTF8").length>131072) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: CODEC_REPLY_BYTE_BOUND");};
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_text);
_reply = new anywheresoftware.b4a.objects.collections.Map();
_reply = _parser.NextObject();
// The parser's underlying tokener is reached through JavaObject so it can be asked for the next
// non-whitespace character; char 0 means end of input.
_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _parser.getObject());
// anything but whitespace after the parsed object is rejected
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_jo.RunMethod("nextClean",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))!=0) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: TRAILING_CODEC_JSON");};
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_reply.Get((Object)("schema"))))) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: CODEC_SCHEMA_TYPE");};
if (BA.ObjectToLongNumber(_reply.Get((Object)("schema")))!=1) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: CODEC_SCHEMA");};
return _reply;
}
/**
 * Commits the tracked session's staged completion. A repeated commit is accepted through the
 * ALREADY_COMMITTED alternate status.
 */
public Map  _commit() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hassession())) { 
if (true) return _blocked("NO_TRACKED_SESSION");};
Map _reply = new Map();
_reply = _storecall("CommitCompletion",new Object[]{(Object)(_activesessionid)},"INSERTED","ALREADY_COMMITTED",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_reply,"INSERTED") || _isstatus(_reply,"ALREADY_COMMITTED")) { 
// Both new and repeated commits must return a record token and a payload hash before the session
// counts as acknowledged.
if (anywheresoftware.b4a.keywords.Common.Not(_istoken(_reply.Get((Object)("recordId")))) || anywheresoftware.b4a.keywords.Common.Not(_ishash(_reply.Get((Object)("payloadSha256"))))) { 
if (true) return _blocked("INVALID_COMMIT_ACKNOWLEDGEMENT");};
_finalsessionacknowledged = anywheresoftware.b4a.keywords.Common.True;
 };
return _reply;
}
/**
 * Asks the store how many completed plays exist for a game, profile and account; a VALID reply
 * must carry a non-negative integer count.
 */
public Map  _completedplaycount(String _gameid,Object _profileid,Object _account,long _clientepochms) throws Exception{
Map _reply = new Map();
_reply = _storecall("CompletedPlayCount",new Object[]{(Object)(_gameid),_profileid,_account,(Object)(_clientepochms)},"VALID","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_reply,"VALID")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_reply.Get((Object)("count"))))) { 
if (true) return _blocked("INVALID_NATIVE_COUNT");}};
return _reply;
}
/**
 * Shared reader behind _textat and _rowidat: checks the index against the descriptor's row count,
 * then returns the text or row id under "text" or "rowId". For example, with 10 rows, index 10
 * gives ROW_INDEX_OUT_OF_RANGE and index 9 is read.
 */
public Map  _descriptorrow(int _index,boolean _textrequested) throws Exception{
Object _value = null;
String _text = "";
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
if (true) return _missingdescriptor();};
try { 
final int _rowcount = (int) (BA.ObjectToNumber(_nativedescriptor.RunMethod("rowCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_index<0 || _index>=_rowcount) { 
if (true) return _blocked("ROW_INDEX_OUT_OF_RANGE");};
_value = new Object();
if (_textrequested) { 
_value = _nativedescriptor.RunMethod("textAt",new Object[]{(Object)(_index)});}
else {
_value = _nativedescriptor.RunMethod("rowIdAt",new Object[]{(Object)(_index)});};
// The native value must be a non-empty String; other types and empty strings are turned into
// BLOCKED results instead of being passed on.
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return _blocked("INVALID_DESCRIPTOR_VALUE_TYPE");};
_text = BA.ObjectToString(_value);
if (_text.length()==0) { 
if (true) return _blocked("EMPTY_DESCRIPTOR_VALUE");};
if (_textrequested) { 
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("FOUND"),(Object)("text"),(Object)(_text)});}
else {
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("FOUND"),(Object)("rowId"),(Object)(_text)});}
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("ROW_ACCESS_BRIDGE_FAILED");
 }
}
public Map  _disabled() throws Exception{
return _localresult("DISABLED","NO_EQUIVALENT_NATIVE_IMPLEMENTATION");
}
public boolean  _hasdescriptor() throws Exception{
return (_bindingcreated && _nativedescriptor.IsInitialized());
}
public boolean  _hassession() throws Exception{
// A session is tracked only when its id, a non-negative revision and the adopted reply JSON are
// all present; _cleartrackedsession empties all three.
return (!_activesessionid.equals("") && _activerevision>=0 && !_contextreplyjson.equals(""));
}
/**
 * Maps a row id to its descriptor index through the native sampler. It throws on a missing
 * descriptor, a non-Integer result (a Long is rejected too) or an index outside 0 to rowCount-1.
 */
public int  _indexforid(String _rowid) throws Exception{
JavaObject _jo = null;
Object _value = null;
int _index = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: NO_BOUND_DESCRIPTOR");};
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedMemorySampler");
_value = _jo.RunMethod("indexForId",new Object[]{_nativedescriptor.getObject(),(Object)(_rowid)});
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof Integer)) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: INVALID_NATIVE_INDEX_TYPE");};
_index = (int) (BA.ObjectToNumber(_value));
final int _rowcount = (int) (BA.ObjectToNumber(_nativedescriptor.RunMethod("rowCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_index<0 || _index>=_rowcount) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: NATIVE_INDEX_OUT_OF_RANGE");};
return _index;
}
/**
 * Initializes the bound store. The descriptor precondition is skipped because _canusestore itself
 * requires _storeinitialized, and any non-READY reply sets the flag back to false.
 */
public Map  _init() throws Exception{
Map _reply = new Map();
_reply = _storecall("InitializeNormalStore",(Object[])(anywheresoftware.b4a.keywords.Common.Null),"READY","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_storeinitialized = _isstatus(_reply,"READY");
return _reply;
}
/**
 * Runs the B4A setup (which resets state through class_globals), then sets _created, the flag that
 * _bindnormal and _storecall require.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
if (_created) { 
if (true) return "";};
_created = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Fetches the sampler's starting sample for the bound descriptor and parses it as a JSON object;
 * it throws when no descriptor is bound.
 */
public Map  _initialsample() throws Exception{
JavaObject _jo = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: NO_BOUND_DESCRIPTOR");};
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedMemorySampler");
_json = BA.ObjectToString(_jo.RunMethod("initialSample",new Object[]{_nativedescriptor.getObject()}));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
return _parser.NextObject();
}
/**
 * Drops the binding and the tracked session locally first, then asks the old store to invalidate.
 * A failing native call still leaves the bridge unbound, so bindnormal can run again.
 */
public Map  _invalidate() throws Exception{
JavaObject _store = null;
_store = new JavaObject();
// Keeps the old store reference because _nativestore is replaced with an empty wrapper below.
_store = _nativestore;
_bindingcreated = anywheresoftware.b4a.keywords.Common.False;
_storeinitialized = anywheresoftware.b4a.keywords.Common.False;
_descriptormissing = anywheresoftware.b4a.keywords.Common.False;
_nativestore = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Null));
_nativedescriptor = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Null));
_callersqlidentity = anywheresoftware.b4a.keywords.Common.Null;
_boundgame = "";
_cleartrackedsession();
try { 
if (_store.IsInitialized()) { 
_store.RunMethod("InvalidateBinding",(Object[])(anywheresoftware.b4a.keywords.Common.Null));};
return _localresult("INVALIDATED","BRIDGE_BINDING_INVALIDATED");
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("NATIVE_INVALIDATE_FAILED");
 }
}
/**
 * Accepts only Integer or Long values of 0 or more. A Double such as 1.0, a numeric string or null
 * gives false.
 */
public boolean  _isexactnonnegativeinteger(Object _value) throws Exception{
if (_value instanceof Integer) { 
if (true) return BA.ObjectToNumber(_value)>=0;};
if (_value instanceof Long) { 
if (true) return BA.ObjectToNumber(_value)>=0;};
return anywheresoftware.b4a.keywords.Common.False;
}
public boolean  _ishash(Object _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The whole string must be exactly 64 lowercase hex characters; uppercase hex or any other length
// is rejected.
return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-f0-9]{64}",BA.ObjectToString(_value));
}
/**
 * Returns false for an uninitialized reply or a non-String status instead of throwing, so callers
 * can test any map.
 */
public boolean  _isstatus(Map _reply,String _expected) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_reply.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("status")) instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return _reply.Get((Object)("status")).equals((Object)(_expected));
}
public boolean  _istoken(Object _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The whole string must be 1 to 128 characters, beginning with a letter or digit and continuing
// with letters, digits or _ . : ~ -.
return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z0-9][A-Za-z0-9_.:~-]{0,127}",BA.ObjectToString(_value));
}
/**
 * Loads the saved session of a profile for the bound game. NONE is allowed through, so no saved
 * session gives a NONE reply and tracked state is left unchanged.
 */
public Map  _load(String _profileid) throws Exception{
Map _reply = new Map();
_reply = _storecall("LoadSession",new Object[]{(Object)(_profileid),(Object)(_boundgame),(Object)(_nativedescriptor.getObject())},"LOADED","",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_reply,"LOADED")) { 
// Profile and state are both required, and a session that is already tracked may only be refreshed
// at the same or a later revision.
if (anywheresoftware.b4a.keywords.Common.Not(_acceptsession(_reply,_profileid,anywheresoftware.b4a.keywords.Common.True))) { 
if (true) return _blocked("INVALID_LOADED_SESSION_REPLY");};
 };
return _reply;
}
public Map  _localresult(String _status,String _reason) throws Exception{
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)(_status),(Object)("reason"),(Object)(_reason)});
}
/**
 * Serializes a map to JSON and returns its UTF-8 bytes, the form every native call here expects
 * for map arguments.
 */
public byte[]  _mapbytes(Map _value) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(_value);
return _generator.ToString().getBytes("UTF8");
}
/**
 * Reports a missing descriptor as NONE when the last bind found none for the game, otherwise as
 * BLOCKED because nothing is bound.
 */
public Map  _missingdescriptor() throws Exception{
if (_descriptormissing) { 
if (true) return _localresult("NONE","NO_LOCALIZED_DESCRIPTOR");};
return _blocked("NO_BOUND_DESCRIPTOR");
}
/**
 * Always throws the DISABLED exception; the return after it is never reached.
 */
public String  _raisedisabled() throws Exception{
anywheresoftware.b4a.keywords.Common.ThrowException("DISABLED: NO_EQUIVALENT_NATIVE_IMPLEMENTATION");
return "";
}
/**
 * Reads a completion record by session and record id without touching tracked state.
 */
public Map  _readcompletion(String _sessionid,String _recordid) throws Exception{
return _storecall("ReadCompletion",new Object[]{(Object)(_sessionid),(Object)(_recordid)},"FOUND","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Reads score history for a game from a start time, with a limit. The store must be usable before
 * the descriptor is asked for its group key, which must be a 64-character lowercase hex hash.
 */
public Map  _readhistory(String _gameid,long _startepochms,long _limit) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_canusestore())) { 
if (true) return _blocked("EXPLICIT_INIT_REQUIRED");};
try { 
final Object _groupkey = _nativedescriptor.RunMethod("rawGroupKey",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (anywheresoftware.b4a.keywords.Common.Not(_ishash(_groupkey))) { 
if (true) return _blocked("INVALID_NATIVE_GROUP_KEY");};
return _storecall("ReadHistory",new Object[]{(Object)(_gameid),_groupkey,(Object)(_startepochms),(Object)(_limit)},"HISTORY","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("HISTORY_BRIDGE_FAILED");
 }
}
/**
 * Sends a saved engine state to the native codec and returns the decoded fields under "fields",
 * with status DECODED and both policy flags false.
 */
public Map  _restoreengine(Map _state) throws Exception{
JavaObject _jo = null;
Map _fields = null;
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
if (true) return _blocked("NO_BOUND_DESCRIPTOR");};
try { 
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedMemoryStateCodec");
_fields = _codecobject(_jo.RunMethod("restoreSnapshot",new Object[]{_nativedescriptor.getObject(),(Object)(_mapbytes(_state))}));
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("DECODED"),(Object)("fields"),(Object)(_fields.getObject()),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("ENGINE_RESTORE_BRIDGE_FAILED");
 }
}
public Map  _rowcount() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
if (true) return _missingdescriptor();};
try { 
final int _rowcount = (int) (BA.ObjectToNumber(_nativedescriptor.RunMethod("rowCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// A bound descriptor with zero or negative rows is treated as invalid rather than returned.
if (_rowcount<=0) { 
if (true) return _blocked("INVALID_DESCRIPTOR_ROW_COUNT");};
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("FOUND"),(Object)("rowCount"),(Object)(_rowcount)});
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("ROW_COUNT_BRIDGE_FAILED");
 }
}
public Map  _rowidat(int _index) throws Exception{
return _descriptorrow(_index,anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Returns the tracked session from local state, taking its context from the stored reply JSON; no
 * store call is made.
 */
public Map  _sessioninfo() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
Map _reply = null;
if (anywheresoftware.b4a.keywords.Common.Not(_hassession())) { 
if (true) return _localresult("NONE","NO_TRACKED_SESSION");};
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_contextreplyjson);
_reply = new anywheresoftware.b4a.objects.collections.Map();
_reply = _parser.NextObject();
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("TRACKED"),(Object)("sessionId"),(Object)(_activesessionid),(Object)("revision"),(Object)(_activerevision),(Object)("context"),(Object)(_reply.Get((Object)("context"))),(Object)("contextSha256"),(Object)(_activecontextsha)});
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("TRACKED_CONTEXT_UNREADABLE");
 }
}
/**
 * Stages a completion payload for the tracked session at its current revision; the revision is not
 * changed by staging.
 */
public Map  _stage(Map _payload) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_hassession())) { 
if (true) return _blocked("NO_TRACKED_SESSION");};
try { 
return _storecall("StageCompletion",new Object[]{(Object)(_activesessionid),(Object)(_activerevision),(Object)(_mapbytes(_payload))},"STAGED","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("STAGE_INPUT_OR_BRIDGE_FAILED");
 }
}
/**
 * Single gateway for native store calls: the method is invoked by name through reflection and its
 * JSON reply is checked in order. A native BLOCKED reply is passed through unchanged, NONE only
 * when allownone is set, and any other status must equal success or the non-empty alternate.
 */
public Map  _storecall(String _method,Object[] _args,String _success,String _alternate,boolean _allownone,boolean _requiredescriptor) throws Exception{
Object _value = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
Map _reply = null;
JavaObject _jo = null;
String _status = "";
// Any store call needs a created bridge with a live binding; the stricter descriptor check follows
// only when requested.
if (anywheresoftware.b4a.keywords.Common.Not(_created) || anywheresoftware.b4a.keywords.Common.Not(_bindingcreated) || anywheresoftware.b4a.keywords.Common.Not(_nativestore.IsInitialized())) { 
if (true) return _blocked("NO_NATIVE_BINDING");};
if (_requiredescriptor && anywheresoftware.b4a.keywords.Common.Not(_canusestore())) { 
if (true) return _blocked("EXPLICIT_INIT_REQUIRED");};
try { 
_value = _nativestore.RunMethod(_method,_args);
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return _blocked("NATIVE_REPLY_NOT_JSON_TEXT");};
_json = BA.ObjectToString(_value);
// Replies must be 1 to 131072 UTF-8 bytes; an empty or longer reply is refused before parsing.
if (_json.length()==0 || _json.getBytes("UTF8").length>131072) { 
if (true) return _blocked("NATIVE_REPLY_BYTE_BOUND");};
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_reply = new Map();
_reply = _parser.NextObject();
_jo = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _parser.getObject());
// anything but whitespace after the parsed object is rejected
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_jo.RunMethod("nextClean",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))!=0) { 
if (true) return _blocked("TRAILING_NATIVE_JSON");};
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_reply.Get((Object)("schema"))))) { 
if (true) return _blocked("NATIVE_REPLY_SCHEMA_TYPE");};
if (BA.ObjectToLongNumber(_reply.Get((Object)("schema")))!=1) { 
if (true) return _blocked("NATIVE_REPLY_SCHEMA");};
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("status")) instanceof String)) { 
if (true) return _blocked("NATIVE_REPLY_STATUS_TYPE");};
_status = BA.ObjectToString(_reply.Get((Object)("status")));
// Both policy flags must be present as booleans and both false; a true value, a missing key or a
// string "false" blocks the reply.
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("comparisonAvailable")) instanceof Boolean) || anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("syncEligible")) instanceof Boolean)) { 
if (true) return _blocked("NATIVE_REPLY_FLAG_TYPES");};
if (anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("comparisonAvailable")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) || anywheresoftware.b4a.keywords.Common.Not(_reply.Get((Object)("syncEligible")).equals((Object)(anywheresoftware.b4a.keywords.Common.False)))) { 
if (true) return _blocked("NATIVE_REPLY_POLICY_FLAGS");};
if ((_status).equals("BLOCKED") == false) { 
if ((_status).equals("NONE")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_allownone)) { 
if (true) return _blocked("UNEXPECTED_NATIVE_NONE");};
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_status.equals(_success)) && (_alternate.equals("") || anywheresoftware.b4a.keywords.Common.Not(_status.equals(_alternate)))) { 
if (true) return _blocked("UNEXPECTED_NATIVE_STATUS");};
// Only replies with the expected status are remembered here, so BLOCKED and NONE replies keep the
// previous text.
_nativesuccessjson = _json;
 };
 };
return _reply;
 } 
       catch (Exception e) {
			ba.setLastException(e);
return _blocked("NATIVE_CALL_OR_JSON_FAILED");
 }
}
public Map  _textat(int _index) throws Exception{
return _descriptorrow(_index,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Looks up the text for a row id through the native sampler; it throws when no descriptor is bound
 * or the result is not a non-empty String.
 */
public String  _textforid(String _rowid) throws Exception{
JavaObject _jo = null;
Object _value = null;
String _text = "";
if (anywheresoftware.b4a.keywords.Common.Not(_hasdescriptor())) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: NO_BOUND_DESCRIPTOR");};
_jo = new JavaObject();
_jo.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedMemorySampler");
_value = _jo.RunMethod("textForId",new Object[]{_nativedescriptor.getObject(),(Object)(_rowid)});
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: INVALID_NATIVE_TEXT_TYPE");};
_text = BA.ObjectToString(_value);
if (_text.length()==0) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: EMPTY_NATIVE_TEXT");};
return _text;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender, then reports the sub as not handled here so BA uses its reflection table
// instead.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
