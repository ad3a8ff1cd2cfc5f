/*
 * Runs one raw memory-game round on top of a rawmemorysession, tied to the profile id, language
 * and SQL object that a dbclass owner had when the round was set up. _initialize binds and starts
 * the session once, and _sameowner then guards most calls: if the owner has switched profile,
 * language or database, those calls return a BLOCKED map (or throw, for the two methods that
 * return plain values). A round moves from _begin or _load, which take a hold on the durable
 * session through the owner, through _checkpoint to _complete and _finishstored, which stage and
 * commit a completion. _readcommitted then releases the hold. _abandon and _detach end a round
 * early, and _detach also invalidates the session. Results are status maps passed through from the
 * session or built by _blocked, so callers branch on "status" rather than catching exceptions.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance serves one round and one game key; _initialize must succeed before any other call
 * does useful work, and the instance can't be configured a second time.
 */
public class rawmemoryround extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	//Events
	private static HashMap<String, Method> htSubs;

	//Methods
	private void innerInitialize(BA _ba) throws Exception {
		// The BA is built only on the first call, so a later innerInitialize reuses the same BA
		// rather than replacing it.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "raldadex.mindgames.rawmemoryround");
		
			
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// Both branches run the class globals setup, either by reflection in shell mode or as a
		// raised event otherwise.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", raldadex.mindgames.rawmemoryround.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * The session that every round operation delegates to; created in _class_globals and
	 * initialized with this class's BA in _initialize.
	 */
	public raldadex.mindgames.rawmemorysession _session = null;
	/**
	 * The profile database whose identity is captured at _initialize and compared again on each
	 * guarded call.
	 */
	public raldadex.mindgames.dbclass _owner = null;
	/**
	 * The owner's SQL object as captured at _initialize; _sameowner compares the owner's current
	 * one against it with equals.
	 */
	public Object _boundsql = null;
	public String _profileid = "";
	public String _gamekey = "";
	public int _languageid = 0;
	/**
	 * Set at the very start of _initialize, before binding, so a bind or init failure still leaves
	 * the instance configured and blocks any second attempt.
	 */
	public boolean _configured = false;
	/**
	 * True only when the session's init reported READY; _detach clears it, after which _sameowner
	 * returns false.
	 */
	public boolean _ready = false;
	/**
	 * Session id currently held through the owner; empty means no round is held. _hold sets it and
	 * a successful _releasehold clears it.
	 */
	public String _heldsessionid = "";
	/**
	 * Identity of the completion committed by _finishstored; _begin and _detach clear both ids so
	 * a new or detached round can't read the old result.
	 */
	public String _committedrecordid = "";
	public String _committedsessionid = "";
	/**
	 * Latches a successful detach so repeated _detach calls return the DETACHED map without
	 * invalidating again.
	 */
	public boolean _detachmentcomplete = false;
	/**
	 * Set just before the session is invalidated and cleared only when INVALIDATED comes back;
	 * while it is set, _detach stops early.
	 */
	public boolean _invalidationunacknowledged = false;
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
	 * Abandons the held round in the session, then drops the hold. Any status other than ABANDONED
	 * is returned unchanged, and the hold is kept.
	 */
	public Map  _abandon() throws Exception{
Map _abandoned = null;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False || (_heldsessionid).equals(""))) { 
if (true) return _blocked("NO_HELD_ROUND");};
_abandoned = _session._abandon();
// The hold is released only after the session confirms ABANDONED. If the owner refuses the
// release, the caller gets a BLOCKED map even though the session was already abandoned.
if ((_abandoned.Get((Object)("status"))).equals((Object)("ABANDONED")) && anywheresoftware.b4a.keywords.Common.Not(_releasehold())) { 
if (true) return _blocked("ABANDONED_HOLD_RELEASE_FAILED");};
if (true) return _abandoned;
return null;
}
/**
 * Starts a new round: it checks the owner and any existing holds, encodes the engine state from
 * _restore, asks the session to begin, and on STARTED holds the new session id.
 */
public Map  _begin(Map _restore,Object _now) throws Exception{
Map _engine = null;
Map _r = null;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
// A held but unfinished round has to be resumed through _load rather than replaced.
if ((anywheresoftware.b4a.keywords.Common.Not((_heldsessionid).equals("")))) { 
if (true) return _blocked("OPEN_ROUND_MUST_BE_RESUMED");};
// The owner can also refuse a new round for this game key, for example when an earlier round of
// the profile has not been resumed.
try { if ((anywheresoftware.b4a.keywords.Common.Not(_owner._canbeginlocalizedrawgame(_gamekey)))) { 
if (true) return _blocked("PROFILE_ROUND_MUST_BE_RESUMED");};
_engine = _session._captureengine(_restore,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Any status other than ENCODED is returned as it is, so the caller sees the encoder's own reason.
if ((_engine.Get((Object)("status"))).equals((Object)("ENCODED")) == false) { 
if (true) return _engine;};
// The session gets both the caller's _now value and the current wall-clock time, together with the
// encoded state map.
_r = _session._begin(_profileid,_now,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_engine.Get((Object)("state")))));
if ((_r.Get((Object)("status"))).equals((Object)("STARTED"))) { 
// A successful start makes any earlier committed result unreadable through _readresult and
// _complete.
_committedrecordid = "";
_committedsessionid = "";
// No rollback of the started session is attempted here. If the hold fails, the caller gets
// DURABLE_SESSION_HOLD_FAILED and this instance holds nothing.
if ((anywheresoftware.b4a.keywords.Common.Not(_hold(BA.ObjectToString(_r.Get((Object)("sessionId"))))))) { 
if (true) return _blocked("DURABLE_SESSION_HOLD_FAILED");};
 };
if (true) return _r;
 } 
       catch (Exception e13) {
			// Exceptions are kept on the BA and turned into a BLOCKED map, so callers of _begin
			// get a map rather than an exception.
			ba.setLastException(e13);
return _blocked("ROUND_BEGIN_FAILED");
 };
return null;
}
/**
 * Builds the standard refusal map. For example, _blocked("NO_HELD_ROUND") gives schema 1, status
 * BLOCKED, reason NO_HELD_ROUND, and comparisonAvailable and syncEligible both false.
 */
public Map  _blocked(String _reason) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("BLOCKED"),(Object)("reason"),(Object)(_reason),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
return null;
}
/**
 * Saves progress of the held round. _terminalcheckpoint is passed to the encoder, and the last
 * encoder argument is False here, whereas _complete passes True.
 */
public Map  _checkpoint(Map _restore,boolean _terminalcheckpoint) throws Exception{
Map _engine = null;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False || (_heldsessionid).equals(""))) { 
if (true) return _blocked("NO_HELD_ROUND");};
try { _engine = _session._captureengine(_restore,_terminalcheckpoint,anywheresoftware.b4a.keywords.Common.False);
if ((_engine.Get((Object)("status"))).equals((Object)("ENCODED")) == false) { 
if (true) return _engine;};
if (true) return _session._checkpoint(AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_engine.Get((Object)("state")))));
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
return _blocked("ROUND_CHECKPOINT_FAILED");
 };
return null;
}
public String  _class_globals() throws Exception{
// Once configured, the round keeps its bound state.
if (_configured) { 
if (true) return "";};
// Because _initialize runs innerInitialize, and so this method, on every call, the guard above is
// what keeps a configured round's fields intact when a second _initialize call is rejected. The
// objects set here are placeholders until _initialize replaces them.
_session = new raldadex.mindgames.rawmemorysession();
_owner = new raldadex.mindgames.dbclass();
_boundsql = new Object();
_profileid = "";
_gamekey = "";
_languageid = 0;
_configured = false;
_ready = false;
_heldsessionid = "";
_committedrecordid = "";
_committedsessionid = "";
_detachmentcomplete = false;
_invalidationunacknowledged = false;
return "";
}
/**
 * Passes through to the session under the owner check only; no held round is needed.
 */
public Map  _clearforeignlanguageround(String _activelanguage,long _nowtick) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
if (true) return _session._clearforeignlanguageround(_activelanguage,_nowtick);
return null;
}
/**
 * Finishes the held round. It returns the stored result if one is already committed, finishes
 * directly if the stored state is already completed, and otherwise encodes, checkpoints and
 * reloads before finishing.
 */
public Map  _complete(Map _restore,boolean _terminalcheckpoint) throws Exception{
Map _loaded = null;
Map _engine = null;
Map _checkpointed = null;
Map _reloaded = null;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
// A round that has already been committed is read back instead of being committed again, so
// repeated _complete calls give the same record.
try { if ((_committedrecordid).equals("") == false) { 
if (true) return _readcommitted();};
if ((_heldsessionid).equals("")) { 
if (true) return _blocked("NO_HELD_ROUND");};
_loaded = _session._load(_profileid);
if ((_loaded.Get((Object)("status"))).equals((Object)("LOADED")) == false) { 
if (true) return _loaded;};
// The stored session must still be the one this instance holds; otherwise the stored state belongs
// to another round.
if ((_loaded.Get((Object)("sessionId"))).equals((Object)(_heldsessionid)) == false) { 
if (true) return _blocked("ROUND_SESSION_CHANGED");};
if ((AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_loaded.Get((Object)("state")))).Get((Object)("phase"))).equals((Object)("completed"))) { 
if (true) return _finishstored(_loaded);};
// True as the last argument marks this capture as the completing one.
_engine = _session._captureengine(_restore,_terminalcheckpoint,anywheresoftware.b4a.keywords.Common.True);
if ((_engine.Get((Object)("status"))).equals((Object)("ENCODED")) == false) { 
if (true) return _engine;};
// The state is checkpointed and then reloaded, so _finishstored works from what was actually
// persisted, including its stored state hash, not from the in-memory map.
_checkpointed = _session._checkpoint(AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_engine.Get((Object)("state")))));
if ((_checkpointed.Get((Object)("status"))).equals((Object)("CHECKPOINTED")) == false) { 
if (true) return _checkpointed;};
_reloaded = _session._load(_profileid);
if ((_reloaded.Get((Object)("status"))).equals((Object)("LOADED")) == false) { 
if (true) return _reloaded;};
if (true) return _finishstored(_reloaded);
 } 
       catch (Exception e36) {
			ba.setLastException(e36);
return _blocked("ROUND_COMPLETION_FAILED");
 };
return null;
}
/**
 * Shuts the round down: it drops readiness and the committed identity, releases any hold, then
 * invalidates the session. Each failure returns BLOCKED, and success is latched.
 */
public Map  _detach(boolean _callbacksstopped) throws Exception{
Map _invalidated = null;
// Callers must confirm that engine callbacks have stopped before the session is torn down.
if ((_callbacksstopped==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("CALLBACKS_MUST_BE_STOPPED");};
if (_detachmentcomplete) { 
if (true) return _detachresult();};
if ((_configured==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_NOT_CONFIGURED");};
// These are cleared before any failure path below, so even a detach that stops partway leaves
// _sameowner false and the guarded methods blocked.
_ready = anywheresoftware.b4a.keywords.Common.False;
_committedrecordid = "";
_committedsessionid = "";
// The flag is only cleared on the success path further down, which this check prevents a later
// call from reaching. After one unacknowledged invalidation, _detach does not call invalidate
// again on this instance.
if (_invalidationunacknowledged) { 
if (true) return _blocked("NATIVE_INVALIDATION_UNACKNOWLEDGED");};
// The owner-side hold is given up before invalidation, and a refused release stops the detach with
// the session still valid.
if ((anywheresoftware.b4a.keywords.Common.Not((_heldsessionid).equals("")))) { 
try { if ((anywheresoftware.b4a.keywords.Common.Not(_releasehold()))) { 
if (true) return _blocked("DETACH_HOLD_RELEASE_FAILED");};
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
return _blocked("DETACH_HOLD_RELEASE_FAILED");
 };
 };
// Raised before the call, so an exception or an unexpected reply leaves it raised.
_invalidationunacknowledged = anywheresoftware.b4a.keywords.Common.True;
try { _invalidated = _session._invalidate();
// Invalidation counts only if the reply is an initialized map whose status is the String
// INVALIDATED; each of the three checks gives the same reason.
if ((_invalidated.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("NATIVE_INVALIDATION_UNACKNOWLEDGED");};
if ((anywheresoftware.b4a.keywords.Common.Not(_invalidated.Get((Object)("status")) instanceof String))) { 
if (true) return _blocked("NATIVE_INVALIDATION_UNACKNOWLEDGED");};
if ((anywheresoftware.b4a.keywords.Common.Not((_invalidated.Get((Object)("status"))).equals((Object)("INVALIDATED"))))) { 
if (true) return _blocked("NATIVE_INVALIDATION_UNACKNOWLEDGED");};
_invalidationunacknowledged = anywheresoftware.b4a.keywords.Common.False;
_detachmentcomplete = anywheresoftware.b4a.keywords.Common.True;
if (true) return _detachresult();
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
return _blocked("NATIVE_INVALIDATION_UNACKNOWLEDGED");
 };
return null;
}
/**
 * The fixed success map of _detach, also returned by every later _detach call once detachment is
 * complete.
 */
public Map  _detachresult() throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("DETACHED"),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
return null;
}
/**
 * Checks the session's initial sample against the sizes this game expects and turns its row ids
 * into the lists the game screens use.
 */
public Map  _enginesample() throws Exception{
Map _t = null;
List _learned = null;
List _probe = null;
int _expectedlearned = 0;
int _expectedprobe = 0;
List _l = null;
List _p = null;
int _i = 0;
String _id = "";
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
try { _t = _session._initialsample();
_learned = new List();
_learned = AbsObjectWrapper.<List>ConvertToWrapper(new List(), (java.util.List)(_t.Get((Object)("learnedIds"))));
_probe = new List();
_probe = AbsObjectWrapper.<List>ConvertToWrapper(new List(), (java.util.List)(_t.Get((Object)("probeIds"))));
_expectedlearned = 0;
_expectedprobe = 0;
// switchObjectToInt gives the position of the matching key (0, 1 or 2), or -1 for any other key,
// which falls to default.
switch (BA.switchObjectToInt(_gamekey,"WORDMEMORY","WORDMEMORY2","MEMORYFLOW2")) {
case 0:
// WORDMEMORY expects 30 learned and 60 probe ids, WORDMEMORY2 expects 36 and 72, and MEMORYFLOW2
// expects 150 learned and a single probe.
_expectedlearned = (int) (30);
_expectedprobe = (int) (60);
 break;
case 1:
_expectedlearned = (int) (36);
_expectedprobe = (int) (72);
 break;
case 2:
_expectedlearned = (int) (150);
_expectedprobe = (int) (1);
 break;
default:
if (true) return _blocked("UNSUPPORTED_MEMORY_GAME");
 break;
}
;
// Checked after the switch, so an unsupported game reports that reason even when its lists are
// also missing.
if (_learned.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _probe.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("SAMPLE_LISTS_MISSING");};
if (_learned.getSize()!=_expectedlearned || _probe.getSize()!=_expectedprobe) { 
if (true) return _blocked("INCOMPLETE_ENGINE_SAMPLE");};
_l = new List();
_p = new List();
_l.Initialize();
_p.Initialize();
{
final int step28 = 1;
final int limit28 = (int) (_learned.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_id = BA.ObjectToString(_learned.Get(_i));
if ((_gamekey).equals("MEMORYFLOW2")) {
// For MEMORYFLOW2, list1 holds numeric indexes and list2 holds the same kind of index as text: an
// index of 17 goes into list1 as 17 and into list2 as "17". The word games get word text in both
// lists.
_l.Add((Object)(_session._indexforid(_id)));
}else {
_l.Add((Object)(_session._textforid(_id)));
};
}
};
{
final int step36 = 1;
final int limit36 = (int) (_probe.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
_id = BA.ObjectToString(_probe.Get(_i));
if ((_gamekey).equals("MEMORYFLOW2")) {
_p.Add((Object)("" +BA.NumberToString(_session._indexforid(_id))));
}else {
_p.Add((Object)(_session._textforid(_id)));
};
}
};
if (true) return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("SAMPLED"),(Object)("list1"),(Object)(_l.getObject()),(Object)("list2"),(Object)(_p.getObject()),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
 } 
       catch (Exception e41) {
			ba.setLastException(e41);
return _blocked("ENGINE_SAMPLE_FAILED");
 };
return null;
}
/**
 * Turns a stored, completed round into a committed record. An OPEN session is first staged with a
 * completion built from its stored state, a PENDING one goes straight to commit, and any other
 * status is refused.
 */
public Map  _finishstored(Map _loaded) throws Exception{
Map _terminal = null;
Map _info = null;
long _when = 0L;
Map _completion = null;
Map _staged = null;
Map _commit = null;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False || (_heldsessionid).equals(""))) { 
if (true) return _blocked("NO_HELD_ROUND");};
if ((_loaded.Get((Object)("sessionId"))).equals((Object)(_heldsessionid)) == false) { 
if (true) return _blocked("ROUND_SESSION_CHANGED");};
_terminal = new Map();
_terminal = AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_loaded.Get((Object)("state"))));
// Only a state whose phase is completed can be finished; a round still in progress needs a
// terminal checkpoint first.
if ((_terminal.Get((Object)("phase"))).equals((Object)("completed")) == false) { 
if (true) return _blocked("TERMINAL_CHECKPOINT_REQUIRED");};
if ((_loaded.Get((Object)("sessionStatus"))).equals((Object)("OPEN"))) { 
_info = _session._sessioninfo();
// The session info supplies the context hash that goes into the completion, so it must report
// TRACKED.
if ((_info.Get((Object)("status"))).equals((Object)("TRACKED")) == false) { 
if (true) return _info;};
// completedAt comes from the engine's lastPersistAt in the stored state, not from the clock, so it
// does not depend on when finishing runs. Zero or a negative value counts as missing.
_when = BA.ObjectToLongNumber(AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_terminal.Get((Object)("engineState")))).Get((Object)("lastPersistAt")));
if (_when<=0) { 
if (true) return _blocked("TERMINAL_TIMESTAMP_MISSING");};
// The completion id comes from the held session. For example, session s1 gives raw-s1, alongside
// the context hash, the stored state hash and the stored metrics.
_completion = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("completionId"),(Object)("raw-"+_heldsessionid),(Object)("sessionId"),(Object)(_heldsessionid),(Object)("contextSha256"),_info.Get((Object)("contextSha256")),(Object)("terminalStateSha256"),_loaded.Get((Object)("stateSha256")),(Object)("completedAt"),(Object)(_when),(Object)("metrics"),_terminal.Get((Object)("metrics"))});
_staged = _session._stage(_completion);
if ((_staged.Get((Object)("status"))).equals((Object)("STAGED")) == false) { 
if (true) return _staged;};
 }else if((_loaded.Get((Object)("sessionStatus"))).equals((Object)("PENDING"))) { 
 }else {
if (true) return _blocked("UNEXPECTED_TERMINAL_SESSION_STATUS");};
// ALREADY_COMMITTED is treated like INSERTED, so retrying after a commit that went through still
// records the ids and reads the result.
_commit = _session._commit();
if ((_commit.Get((Object)("status"))).equals((Object)("INSERTED")) == false && (_commit.Get((Object)("status"))).equals((Object)("ALREADY_COMMITTED")) == false) { 
if (true) return _commit;};
_committedrecordid = BA.ObjectToString(_commit.Get((Object)("recordId")));
_committedsessionid = _heldsessionid;
// Reading the committed record back is also what releases the hold on the session.
if (true) return _readcommitted();
return null;
}
/**
 * Holds a session through the owner. Holding the same id again asks the owner again and returns
 * its answer, while a different id is refused without asking the owner while another is held.
 */
public boolean  _hold(String _sessionid) throws Exception{
if ((_heldsessionid).equals("") == false && (_heldsessionid).equals(_sessionid) == false) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((anywheresoftware.b4a.keywords.Common.Not(_owner._holdlocalizedrawgame(_gamekey,_sessionid)))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_heldsessionid = _sessionid;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Returns a plain int, so an owner mismatch is signalled by throwing "BLOCKED:
 * ROUND_OWNER_CHANGED" rather than by a map.
 */
public int  _indexforid(String _id) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: ROUND_OWNER_CHANGED");};
if (true) return _session._indexforid(_id);
return 0;
}
/**
 * Binds the round once: it captures the owner's identity, initializes the session, binds it to the
 * owner's SQL, key, data pack and language, then runs the session init.
 */
public Map  _initialize(anywheresoftware.b4a.BA _ba,raldadex.mindgames.dbclass _ownerdb,String _key,String _datapack,int _lang) throws Exception{
innerInitialize(_ba);
Map _bind = null;
Map _init = null;
if (_configured) { 
if (true) return _blocked("ROUND_ALREADY_CONFIGURED");};
_configured = anywheresoftware.b4a.keywords.Common.True;
_owner = _ownerdb;
// These captured values are what _sameowner later compares the owner against.
_boundsql = (Object)(_ownerdb._sql1);
_profileid = _ownerdb._uniqueid;
_gamekey = _key;
_languageid = _lang;
_session._initialize(ba);
_bind = _session._bindnormal(_ownerdb._sql1,_key,_datapack,_lang);
// On a bind failure, the bind map is returned and _ready stays false, so the instance stays
// configured but inert.
if ((_bind.Get((Object)("status"))).equals((Object)("BOUND")) == false) { 
if (true) return _bind;};
_init = _session._init();
// Any init status other than READY is returned to the caller, and the instance stays not ready.
_ready = (_init.Get((Object)("status"))).equals((Object)("READY"));
if (true) return _init;
return null;
}
public Map  _initialsample() throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
if (true) return _session._initialsample();
return null;
}
/**
 * Resumes a stored round for the profile. On LOADED it holds that session, so a round left open
 * can be continued, and a stored state that is already completed is finished at once.
 */
public Map  _load() throws Exception{
Map _loaded = null;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
try { _loaded = _session._load(_profileid);
if ((_loaded.Get((Object)("status"))).equals((Object)("LOADED"))) { 
if ((anywheresoftware.b4a.keywords.Common.Not(_hold(BA.ObjectToString(_loaded.Get((Object)("sessionId"))))))) { 
if (true) return _blocked("DURABLE_SESSION_HOLD_FAILED");};
if ((AbsObjectWrapper.<Map>ConvertToWrapper(new Map(), (java.util.Map)(_loaded.Get((Object)("state")))).Get((Object)("phase"))).equals((Object)("completed"))) { 
if (true) return _finishstored(_loaded);};
 };
// Statuses other than LOADED are returned without taking a hold.
if (true) return _loaded;
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
return _blocked("ROUND_LOAD_FAILED");
 };
return null;
}
/**
 * For MEMORYFLOW2 only: it maps the screen's pool and history indexes to row ids, lets the session
 * append one probe, checks that the earlier history came back unchanged, and returns the history
 * as index strings.
 */
public Map  _nextmemoryflowprobe(anywheresoftware.b4a.objects.collections.List _poolindexes,anywheresoftware.b4a.objects.collections.List _historyindexes,boolean _optionistext) throws Exception{
int _i = 0;
Object _value = null;
int _index = 0;
Map _r = null;
List _poolids = null;
List _activehist = null;
String _t = "";
List _updated = null;
List _historyout = null;
int _activeindex = 0;
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False || (_gamekey).equals("MEMORYFLOW2")==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_OR_GAME_CHANGED");};
try { if (_poolindexes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _historyindexes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("PRESENTATION_LISTS_MISSING");};
// The pool must hold exactly 150 entries, and the history needs at least one entry.
if (_poolindexes.getSize()!=150 || _historyindexes.getSize()==0) { 
if (true) return _blocked("INCOMPLETE_PRESENTATION_CONTEXT");};
_poolids = new List();
_activehist = new List();
_poolids.Initialize();
_activehist.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_poolindexes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_value = _poolindexes.Get(_i);
// Pool entries must be numeric values (Integer or Long), while history entries further down must
// be strings.
if ((anywheresoftware.b4a.keywords.Common.Not(_value instanceof Integer || _value instanceof Long))) { 
if (true) return _blocked("INVALID_POOL_INDEX_TYPE");};
_index = (int) (BA.ObjectToNumber(_value));
_r = _session._rowidat(_index);
if ((_r.Get((Object)("status"))).equals((Object)("FOUND")) == false) { 
if (true) return _r;};
_poolids.Add(_r.Get((Object)("rowId")));
 }
};
{
final int step19 = 1;
final int limit19 = (int) (_historyindexes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
_value = _historyindexes.Get(_i);
if ((anywheresoftware.b4a.keywords.Common.Not(_value instanceof String))) { 
if (true) return _blocked("INVALID_HISTORY_INDEX_TYPE");};
_t = BA.ObjectToString(_value);
// At most nine digits keeps the value below 1,000,000,000, well inside int range. The pattern
// accepts "0" or digits without a leading zero, so "7" and "120" pass but "007", "-3" and "" are
// refused.
if (_t.length()>9 || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("0|[1-9][0-9]*",_t)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("INVALID_HISTORY_INDEX");};
// After the check above, parsing as a double is exact, and the cast cannot overflow.
_index = (int)(Double.parseDouble(_t));
_r = _session._rowidat(_index);
if ((_r.Get((Object)("status"))).equals((Object)("FOUND")) == false) { 
if (true) return _r;};
_activehist.Add(_r.Get((Object)("rowId")));
 }
};
_updated = new List();
_updated = _session._appendmemoryflowprobe(_poolids,_activehist,_optionistext);
// Exactly one entry must be added. For example, a history of 3 indexes must come back as 4 row
// ids.
if (_updated.getSize()!=_historyindexes.getSize()+1) { 
if (true) return _blocked("PRESENTATION_HISTORY_LENGTH_CHANGED");};
_historyout = new List();
_historyout.Initialize();
// The existing history must stay unchanged; only one entry may be appended.
{
final int step34 = 1;
final int limit34 = (int) (_updated.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
// The comparison uses row ids. The appended last entry is not compared; it is only converted to an
// index.
if (_i<_activehist.getSize() && (_updated.Get(_i)).equals(_activehist.Get(_i))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("PRESENTATION_HISTORY_PREFIX_CHANGED");};
_historyout.Add((Object)("" +BA.NumberToString(_session._indexforid(BA.ObjectToString(_updated.Get(_i))))));
 }
};
// The active index is the appended entry. For example, a history out of "4", "9", "12" gives
// activeIndex 12.
_activeindex = (int) (BA.ObjectToNumber(_historyout.Get((int) (_historyout.getSize()-1))));
if (true) return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("APPENDED"),(Object)("history"),(Object)(_historyout.getObject()),(Object)("activeIndex"),(Object)(_activeindex),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
return _blocked("PRESENTATION_APPEND_FAILED");
 };
return null;
}
/**
 * Reads the completion this round committed. If it is found while the session is still held, the
 * hold is released, so a hold ends only after the record has been read back.
 */
public Map  _readcommitted() throws Exception{
Map _r = null;
if ((_committedrecordid).equals("") || (_committedsessionid).equals("")) { 
if (true) return _blocked("COMMITTED_IDENTITY_REQUIRED");};
// A hold on a different session than the committed one means the round changed since commit.
if ((_heldsessionid).equals("") == false && (_heldsessionid).equals(_committedsessionid) == false) { 
if (true) return _blocked("COMMITTED_HOLD_IDENTITY_CHANGED");};
_r = _session._readcompletion(_profileid,_committedrecordid);
if ((_r.Get((Object)("status"))).equals((Object)("FOUND")) && (_heldsessionid).equals("") == false && _releasehold()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("COMMITTED_HOLD_RELEASE_FAILED");};
if (true) return _r;
return null;
}
/**
 * Owner-checked passthrough for the profile's history page, starting after _after and returning up
 * to _limit entries.
 */
public Map  _readhistory(long _after,long _limit) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
if (true) return _session._readhistory(_profileid,_after,_limit);
return null;
}
/**
 * Only the record this round committed can be read. Once _begin or _detach has cleared it, every
 * id is refused.
 */
public Map  _readresult(String _recordid) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
if ((_committedrecordid).equals("") || (_recordid).equals(_committedrecordid)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("ACKNOWLEDGED_ROUND_RESULT_REQUIRED");};
if (true) return _session._readcompletion(_profileid,_recordid);
return null;
}
/**
 * The held id is cleared only if the owner confirms the release, so a refused release leaves the
 * hold in place for another attempt.
 */
public boolean  _releasehold() throws Exception{
if ((anywheresoftware.b4a.keywords.Common.Not(_owner._releaselocalizedrawgame(_gamekey,_heldsessionid)))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_heldsessionid = "";
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Restores a live engine from a stored map through rawmemoryenginefields, using this round's
 * session, and only while a round is held.
 */
public Map  _restorelive(raldadex.mindgames.stepgame _engine,Map _stored) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False || (_heldsessionid).equals(""))) { 
if (true) return _blocked("NO_HELD_ROUND");};
if (true) return raldadex.mindgames.rawmemoryenginefields._restore(getActivityBA(),_engine,_session,_stored);
return null;
}
/**
 * Returns false before the round is READY and after _detach. Otherwise it returns true only if the
 * owner's current id, language number and SQL object all still match what _initialize captured.
 */
public boolean  _sameowner() throws Exception{
if ((_ready==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return ((_owner._uniqueid).equals(_profileid) && _owner._langno==_languageid && _owner._sql1.equals((anywheresoftware.b4a.sql.SQL)(_boundsql)));
return false;
}
/**
 * Owner-checked passthrough to the session's text lookup by index.
 */
public Map  _textatindex(int _index) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
if (true) return _blocked("ROUND_OWNER_CHANGED");};
if (true) return _session._textat(_index);
return null;
}
/**
 * Like _indexforid, this throws on an owner mismatch because a String result can't carry a status.
 */
public String  _textforid(String _id) throws Exception{
if ((_sameowner()==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.ThrowException("BLOCKED: ROUND_OWNER_CHANGED");};
if (true) return _session._textforid(_id);
return "";
}
/**
 * Records the sender, then reports that no sub was found for any name, so no call is dispatched by
 * name here.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
