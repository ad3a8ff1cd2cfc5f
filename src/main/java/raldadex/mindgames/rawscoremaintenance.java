/*
 * Guards a native raw-score store that is reached through JavaObject reflection, and turns each
 * native reply into a B4A Map that callers branch on by its status field. Initialize must run
 * first, and then ExplicitInitialize binds the native object and readies it. Count, the two
 * history readers, the caller-transaction delete and its settlement all go through StoreCall or
 * HistoryStoreCall, which reject any reply that is not a single bounded JSON object with schema 1
 * and both policy flags False. A delete leaves a pending receipt that blocks counts, reads,
 * further deletes, rebinding and invalidation until FinishCallerTransaction settles it with the
 * same receipt. An unconfirmed outcome sets a recovery flag that, apart from a re-run of
 * Initialize, only a confirmed settlement or a READY initialization clears. Refusals come back as
 * Maps with status BLOCKED and a reason code.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Subs are dispatched through the reflective method table in htSubs, not through callSub, which
 * dispatches nothing itself.
 */
public class rawscoremaintenance extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-Method table shared by every instance of this class; it is filled from the first
     * instance's BA and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only once, so a repeated Initialize keeps the existing BA but
     * still re-runs class_globals, which resets every state field below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The shared table may still be null here on the first instance; it is then loaded
            // just below.
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.rawscoremaintenance");
            if (htSubs == null) {
                // loadHtSubs scans this class's methods, and the result is copied into the static
                // field so later instances skip the scan.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called reflectively, otherwise it is raised as an event;
        // either way it runs before Initialize marks the instance created.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.rawscoremaintenance.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Becomes True only in Initialize, after class_globals has reset it; both native call gates check
 * it first.
 */
public boolean _created = false;
/**
 * True between a successful native bind in ExplicitInitialize and a successful Invalidate; while
 * it is True a new ExplicitInitialize is refused.
 */
public boolean _bindingcreated = false;
/**
 * True only after the native store answered READY; StoreCall with requireInitialized and
 * HistoryStoreCall refuse to run while it is False.
 */
public boolean _storeinitialized = false;
/**
 * Set when a delete or settlement outcome was not confirmed; Count, the history readers and new
 * deletes refuse while it is True.
 */
public boolean _recoveryrequired = false;
/**
 * Receipt of the delete awaiting settlement. The empty string means no delete is pending, and
 * IsText keeps an empty receipt from ever being stored.
 */
public String _pendingreceipt = "";
/**
 * Profile id of the pending delete, reported by PendingTransaction and cleared together with the
 * receipt.
 */
public String _pendingprofile = "";
/**
 * Reflective handle to the native store; it starts as an uninitialized JavaObject, so
 * IsInitialized is False until ExplicitInitialize binds it.
 */
public anywheresoftware.b4j.object.JavaObject _nativestore = null;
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
 * Shorthand for a local result with status BLOCKED; the reason string is the only detail a caller
 * gets about why a call was refused.
 */
public anywheresoftware.b4a.objects.collections.Map  _blocked(String _reason) throws Exception{
if (true) return _localresult("BLOCKED",_reason);
return null;
}
/**
 * Resets all state to the unbound, nothing-pending defaults; because it runs on every Initialize,
 * re-initializing drops any pending receipt and recovery flag held by this instance.
 */
public String  _class_globals() throws Exception{
_created = false;
_bindingcreated = false;
_storeinitialized = false;
_recoveryrequired = false;
_pendingreceipt = "";
_pendingprofile = "";
_nativestore = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Asks the native store for a completed-play count before a cutoff, after checking the scope's
 * argument shape locally.
 */
public anywheresoftware.b4a.objects.collections.Map  _count(String _scope,Object _profileid,Object _gameid,long _occurredbefore) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// Counting is refused while a delete is pending or its outcome is unconfirmed.
if ((_pendingreceipt).equals("") == false || _recoveryrequired) { 
if (true) return _blocked("CALLER_TRANSACTION_UNSETTLED");};
// The cutoff must be positive; zero and negative values are refused before any native call.
if (_occurredbefore<=0) { 
if (true) return _blocked("POSITIVE_CUTOFF_REQUIRED");};
// Each scope fixes which ids must be text and which must be Null: all needs both Null, game only a
// game id, profile only a profile id, profile-game both. For example, scope game with profileId
// Null and gameId WORDMEMORY passes, while the same call with a profile id returns
// COUNT_SCOPE_ARGUMENTS. An unlisted scope maps to -1 and lands in default.
switch (BA.switchObjectToInt(_scope,"all","game","profile","profile-game")) {
case 0: {
if (_profileid!= anywheresoftware.b4a.keywords.Common.Null || _gameid!= anywheresoftware.b4a.keywords.Common.Null) { 
if (true) return _blocked("COUNT_SCOPE_ARGUMENTS");};
 break; }
case 1: {
if (_profileid!= anywheresoftware.b4a.keywords.Common.Null || anywheresoftware.b4a.keywords.Common.Not(_istext(_gameid))) { 
if (true) return _blocked("COUNT_SCOPE_ARGUMENTS");};
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(_istext(_profileid)) || _gameid!= anywheresoftware.b4a.keywords.Common.Null) { 
if (true) return _blocked("COUNT_SCOPE_ARGUMENTS");};
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(_istext(_profileid)) || anywheresoftware.b4a.keywords.Common.Not(_istext(_gameid))) { 
if (true) return _blocked("COUNT_SCOPE_ARGUMENTS");};
 break; }
default: {
if (true) return _blocked("UNKNOWN_COUNT_SCOPE");
 break; }
}
;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Requires an initialized store; any reply other than VALID already comes back from StoreCall as a
// BLOCKED map and is returned unchanged.
_m = _storecall("CompletedPlayCount",new Object[]{(Object)(_scope),_profileid,_gameid,(Object)(_occurredbefore)},"VALID",anywheresoftware.b4a.keywords.Common.True);
// Because StoreCall only lets VALID through, this check reaches only accepted native replies, and
// it rejects a count that is missing, negative or not an Integer or Long, such as 3.0.
if (_isstatus(_m,"VALID") && anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_m.Get((Object)("count")))==anywheresoftware.b4a.keywords.Common.True)) { 
if (true) return _blocked("INVALID_NATIVE_COUNT");};
if (true) return _m;
return null;
}
/**
 * Starts a profile delete inside a caller-held transaction and remembers its receipt;
 * FinishCallerTransaction must later settle it with that exact receipt.
 */
public anywheresoftware.b4a.objects.collections.Map  _deleteprofileincallertransaction(String _profileid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _receipt = null;
// Only one delete may be pending at a time, and none may start while recovery is flagged.
if ((_pendingreceipt).equals("") == false || _recoveryrequired) { 
if (true) return _blocked("CALLER_TRANSACTION_UNSETTLED");};
if (anywheresoftware.b4a.keywords.Common.Not(_istext((Object)(_profileid)))) { 
if (true) return _blocked("PROFILE_REQUIRED");};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _storecall("DeleteProfileWithinCallerTransaction",new Object[]{(Object)(_profileid)},"CALLER_TRANSACTION_PENDING",anywheresoftware.b4a.keywords.Common.True);
// Any other outcome, including a local refusal such as EXPLICIT_INITIALIZATION_REQUIRED from
// StoreCall, sets the recovery flag below, so later counts and reads stay refused.
if (_isstatus(_m,"CALLER_TRANSACTION_PENDING")) { 
_receipt = _m.Get((Object)("receipt"));
// The receipt must be text without surrounding whitespace and at most 128 characters; a
// 129-character receipt is not stored and sets the recovery flag instead.
if (_istext(_receipt) && BA.ObjectToString(_receipt).length()<=128) { 
_pendingreceipt = BA.ObjectToString(_receipt);
_pendingprofile = _profileid;
 }else {
_recoveryrequired = anywheresoftware.b4a.keywords.Common.True;
if (true) return _blocked("INVALID_DELETE_RECEIPT");
 };
 }else {
// Recovery stays set until a READY initialization, which first needs Invalidate, or a re-run of
// Initialize.
_recoveryrequired = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _m;
return null;
}
/**
 * Returns a fixed DISABLED result with both flags False and makes no native call.
 */
public anywheresoftware.b4a.objects.collections.Map  _disabled() throws Exception{
if (true) return _localresult("DISABLED","NO_EQUIVALENT_IOS_NATIVE_IMPLEMENTATION");
return null;
}
/**
 * Binds the native store for the given authority and asks it to initialize; only after READY do
 * the calls that require an initialized store run.
 */
public anywheresoftware.b4a.objects.collections.Map  _explicitinitialize(Object _authority) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _class = null;
anywheresoftware.b4j.object.JavaObject _binding = null;
// Runs only on a created instance with no live binding and no pending receipt; after an earlier or
// failed binding, Invalidate must come first.
if (anywheresoftware.b4a.keywords.Common.Not(_created) || _bindingcreated || (_pendingreceipt).equals("")==false) { 
if (true) return _blocked("NEW_OR_INVALIDATED_BINDING_REQUIRED");};
try {
_context = new anywheresoftware.b4j.object.JavaObject();
// The Android context is passed to the native bind call along with the authority object as given.
_context.InitializeContext(ba);
_class = new anywheresoftware.b4j.object.JavaObject();
_class.InitializeStatic("com.raldadex.android.memorypolicy.LocalizedRawScoreStore");
_binding = new anywheresoftware.b4j.object.JavaObject();
// BindNormal is called as a static method, and its return is wrapped, so an absent object shows up
// as an uninitialized JavaObject and is caught by the check below.
_binding = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _class.RunMethod("BindNormal",new Object[]{_context.getObject(),_authority}));
if (_binding.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("NATIVE_BINDING_MISSING");};
_nativestore = _binding;
_bindingcreated = anywheresoftware.b4a.keywords.Common.True;
// The binding is recorded before the store is readied, so if InitializeNormalStore fails the
// binding stays marked created and a retry needs Invalidate first.
_storeinitialized = anywheresoftware.b4a.keywords.Common.False;
_m = new anywheresoftware.b4a.objects.collections.Map();
// requireInitialized is False here because this is the call that makes the store initialized; the
// Null argument array runs the method with no arguments.
_m = _storecall("InitializeNormalStore",(Object[])(anywheresoftware.b4a.keywords.Common.Null),"READY",anywheresoftware.b4a.keywords.Common.False);
// READY is the only outcome here that clears the recovery flag.
if (_isstatus(_m,"READY")) { 
_storeinitialized = anywheresoftware.b4a.keywords.Common.True;
_recoveryrequired = anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return _m;
 } 
       catch (Exception e) {
			// The exception is kept as the last exception for inspection, while the return value
			// stays a BLOCKED map.
			ba.setLastException(e);
if (true) return _blocked("EXPLICIT_INITIALIZATION_FAILED");
 };
return null;
}
/**
 * Settles the pending delete; the caller must hand back the exact receipt string that
 * DeleteProfileInCallerTransaction stored.
 */
public anywheresoftware.b4a.objects.collections.Map  _finishcallertransaction(Object _receipt) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _input = "";
if ((_pendingreceipt).equals("")) { 
if (true) return _blocked("NO_PENDING_CALLER_RECEIPT");};
// A non-String receipt is refused even if its text form would match, and the comparison is exact,
// so abc against ABC fails.
if (anywheresoftware.b4a.keywords.Common.Not(_receipt instanceof String)) { 
if (true) return _blocked("EXACT_CALLER_RECEIPT_REQUIRED");};
_input = BA.ObjectToString(_receipt);
if (_input.compareTo(_pendingreceipt)!=0) { 
if (true) return _blocked("EXACT_CALLER_RECEIPT_REQUIRED");};
_m = new anywheresoftware.b4a.objects.collections.Map();
// The stored receipt, not the caller's copy, is sent to the native store.
_m = _storecall("FinishCallerTransaction",new Object[]{(Object)(_pendingreceipt)},"CALLER_TRANSACTION_SETTLED",anywheresoftware.b4a.keywords.Common.True);
if (_isstatus(_m,"CALLER_TRANSACTION_SETTLED")) { 
// Settlement counts only when the reply names CALLER_SQL_TRANSACTION as its outcome authority;
// then the receipt, the profile and the recovery flag are all cleared.
if ((_m.Get((Object)("outcomeAuthority")) instanceof String) && _m.Get((Object)("outcomeAuthority")).equals((Object)("CALLER_SQL_TRANSACTION"))) { 
_pendingreceipt = "";
_pendingprofile = "";
_recoveryrequired = anywheresoftware.b4a.keywords.Common.False;
 }else {
// A settled reply with any other or missing authority keeps the receipt pending, so
// FinishCallerTransaction can be called again with the same receipt.
_recoveryrequired = anywheresoftware.b4a.keywords.Common.True;
if (true) return _blocked("INVALID_CALLER_SETTLEMENT_ACK");
 };
 }else {
// A failed call also keeps the receipt, leaving a retry possible; Invalidate stays refused until a
// settlement succeeds.
_recoveryrequired = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _m;
return null;
}
/**
 * Accepts a decimal carried as a string: an optional minus sign, no leading zeros, no exponent, at
 * most 64 characters and a magnitude of at most 1e12. For example, 12.50 and -0.5 pass, while 012,
 * 1e3, +4 and a Double 12.5 fail; Null passes only when absentIsValid is True.
 */
public boolean  _historydecimal(Object _value,boolean _absentisvalid) throws Exception{
String _text = "";
double _number = 0;
if (_value== anywheresoftware.b4a.keywords.Common.Null) { 
if (true) return _absentisvalid;};
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_text = BA.ObjectToString(_value);
// Regex.IsMatch must match the whole text, so a trailing space or a second number fails.
if (_text.length()>64 || anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("-?(0|[1-9][0-9]*)(\\.[0-9]+)?",_text))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_number = (double)(Double.parseDouble(_text));
// number == number rejects NaN, and the bound rejects 1000000000000.5, whose magnitude exceeds
// 1e12.
if (true) return _number==_number && anywheresoftware.b4a.keywords.Common.Abs(_number)<=1e12;
return false;
}
/**
 * True only for a Boolean False; a missing value, the string false or the number 0 all return
 * False.
 */
public boolean  _historyfalse(Object _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof Boolean)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_value));
return false;
}
/**
 * Checks the common envelope of history replies and summaries: schema exactly 1 and both policy
 * flags Boolean False.
 */
public boolean  _historyflags(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_m.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_m.Get((Object)("schema"))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// equals compares against a boxed Integer 1, so a schema that arrives as Long 1 does not pass
// here, unlike the numeric check in StoreCall.
if (anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("schema")).equals((Object)(1)))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return _historyfalse(_m.Get((Object)("comparisonAvailable")))==anywheresoftware.b4a.keywords.Common.True && _historyfalse(_m.Get((Object)("syncEligible")))==anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Only these three game ids are accepted for history; any other string, including a lower-case
 * form of them, is refused.
 */
public boolean  _historygame(Object _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return _value.equals((Object)("WORDMEMORY")) || _value.equals((Object)("WORDMEMORY2")) || _value.equals((Object)("MEMORYFLOW2"));
return false;
}
/**
 * Exactly 64 lowercase hex characters, the length of a SHA-256 hex digest; upper-case digits fail.
 */
public boolean  _historyhash(Object _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-f0-9]{64}",BA.ObjectToString(_value));
return false;
}
/**
 * True when the map holds exactly the listed keys: the size check rules out extra keys and the
 * loop rules out substituted ones. For example, keys a and b against a map with a, b and c fail on
 * size, and against a map with a and c fail on the missing b.
 */
public boolean  _historykeys(anywheresoftware.b4a.objects.collections.Map _m,String[] _keys) throws Exception{
int _i = 0;
if (_m.getSize()!=_keys.length) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
{
final int step3 = 1;
final int limit3 = (int) (_keys.length-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
if (anywheresoftware.b4a.keywords.Common.Not(_m.ContainsKey((Object)(_keys[_i])))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Checks a page's paging fields against the request: no more items than the limit, hasMore a
 * Boolean, and nextOffset equal to offset plus the item count. For offset 40 and 25 items,
 * nextOffset must be 65.
 */
public boolean  _historypagebounds(anywheresoftware.b4a.objects.collections.Map _m,long _offset,long _limit,int _count) throws Exception{
anywheresoftware.b4j.object.JavaObject _math = null;
long _expectednext = 0L;
if (_count>_limit || anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("hasMore")) instanceof Boolean) || anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_m.Get((Object)("nextOffset"))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// A page that claims more items but returned none would never advance, so it is refused; an empty
// page with hasMore False is allowed.
if (BA.ObjectToBoolean(_m.Get((Object)("hasMore"))) && _count==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Math.addExact throws on overflow instead of wrapping around
_math = new anywheresoftware.b4j.object.JavaObject();
_math.InitializeStatic("java.lang.Math");
// Both callers run this inside a try, so an overflow ends as INVALID_NATIVE_HISTORY_GROUPS or
// INVALID_NATIVE_HISTORY_PAGE.
_expectednext = BA.ObjectToLongNumber(_math.RunMethod("addExact",new Object[]{(Object)(_offset),(Object)((long) _count)}));
if (true) return BA.ObjectToLongNumber(_m.Get((Object)("nextOffset")))==_expectednext;
return false;
}
/**
 * Variant of StoreCall for history reads: it always requires an initialized store, allows replies
 * up to 131072 UTF-8 bytes instead of 8192, and checks the envelope with HistoryFlags. Any status
 * other than the expected one, including BLOCKED, becomes RAW_STORE_VALIDATION_FAILED.
 */
public anywheresoftware.b4a.objects.collections.Map  _historystorecall(String _method,Object[] _args,String _expectedstatus) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _raw = null;
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4j.object.JavaObject _reader = null;
if (anywheresoftware.b4a.keywords.Common.Not(_created) || anywheresoftware.b4a.keywords.Common.Not(_bindingcreated) || anywheresoftware.b4a.keywords.Common.Not(_nativestore.IsInitialized())) { 
if (true) return _blocked("NO_NATIVE_BINDING");};
if (_storeinitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("EXPLICIT_INITIALIZATION_REQUIRED");};
try {
_raw = _nativestore.RunMethod(_method,_args);
if (anywheresoftware.b4a.keywords.Common.Not(_raw instanceof String)) { 
if (true) return _blocked("NATIVE_REPLY_NOT_JSON_TEXT");};
_json = BA.ObjectToString(_raw);
// The bound counts UTF-8 bytes, not characters, so 50000 three-byte characters (150000 bytes)
// exceed it.
if (_json.length()==0 || _json.getBytes("UTF8").length>131072) { 
if (true) return _blocked("NATIVE_HISTORY_BYTE_BOUND");};
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
// The reply must hold a single JSON object with nothing after it
_reader = new anywheresoftware.b4j.object.JavaObject();
_reader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _parser.getObject());
// nextClean skips whitespace and returns 0 at the end of the input, so trailing whitespace is
// allowed but any other trailing character is not.
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_reader.RunMethod("nextClean",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))!=0) { 
if (true) return _blocked("TRAILING_NATIVE_JSON");};
if (anywheresoftware.b4a.keywords.Common.Not(_historyflags(_m))) { 
if (true) return _blocked("NATIVE_HISTORY_SCHEMA_OR_FLAGS");};
if (anywheresoftware.b4a.keywords.Common.Not(_isstatus(_m,_expectedstatus))) { 
if (true) return _blocked("RAW_STORE_VALIDATION_FAILED");};
if (true) return _m;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return _blocked("NATIVE_CALL_OR_JSON_FAILED");
 };
return null;
}
/**
 * Validates one history record summary against the profile, the group key and, when game is
 * non-empty, the game it was requested for; it returns False at the first failed rule, with no
 * reason.
 */
public boolean  _historysummary(Object _value,String _profileid,String _rawgroupkey,String _game) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String[] _keys = null;
anywheresoftware.b4a.objects.collections.Map _metrics = null;
String[] _metrickeys = null;
String[] _decimalkeys = null;
String[] _countkeys = null;
String _key = "";
String _level = "";
long _languageid = 0L;
long _completedat = 0L;
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof java.util.Map)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
// The summary must carry exactly these 14 keys.
_keys = new String[]{"schema","recordId","sessionId","profileId","game","locale","languageId","rawGroupKey","storeGeneration","contextSha256","completedAt","metrics","comparisonAvailable","syncEligible"};
if (anywheresoftware.b4a.keywords.Common.Not(_historykeys(_m,_keys))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_historyflags(_m)) || anywheresoftware.b4a.keywords.Common.Not(_istext(_m.Get((Object)("profileId")))) || anywheresoftware.b4a.keywords.Common.Not(_historyhash(_m.Get((Object)("rawGroupKey"))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Matching profileId and rawGroupKey against the request keeps a reply from mixing in records of
// another profile or group.
if (anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("profileId")).equals((Object)(_profileid))) || anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("rawGroupKey")).equals((Object)(_rawgroupkey)))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// An empty game skips the match, as ReadHistoryPage uses it, but every record still needs one of
// the three history games.
if (anywheresoftware.b4a.keywords.Common.Not(_historygame(_m.Get((Object)("game")))) || (_game.equals("") == false && anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("game")).equals((Object)(_game))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_istext(_m.Get((Object)("recordId")))) || anywheresoftware.b4a.keywords.Common.Not(_istext(_m.Get((Object)("sessionId")))) || anywheresoftware.b4a.keywords.Common.Not(_istext(_m.Get((Object)("storeGeneration"))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_historyhash(_m.Get((Object)("contextSha256")))) || anywheresoftware.b4a.keywords.Common.Not((_m.Get((Object)("locale")) instanceof String))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The locale must look like a language tag, with 2 or 3 lower-case letters and then optional
// subtags of 2 to 8 letters or digits, so en and pt-BR pass while EN and en_US fail.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-z]{2,3}(-[A-Za-z0-9]{2,8})*",BA.ObjectToString(_m.Get((Object)("locale")))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_m.Get((Object)("languageId"))))==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_m.Get((Object)("completedAt"))))==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_languageid = BA.ObjectToLongNumber(_m.Get((Object)("languageId")));
_completedat = BA.ObjectToLongNumber(_m.Get((Object)("completedAt")));
// languageId must lie in 1 to 9999 and completedAt must be positive; both were already shown above
// to be non-negative Integer or Long values.
if (_languageid<1 || _languageid>9999 || _completedat==0 || (_m.Get((Object)("metrics")) instanceof java.util.Map)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_metrics = new anywheresoftware.b4a.objects.collections.Map();
_metrics = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("metrics"))));
_metrickeys = new String[]{"score","score2","accuracy","correct","incorrect","reactionTime","level"};
_decimalkeys = new String[]{"score2","accuracy","reactionTime"};
_countkeys = new String[]{"correct","incorrect"};
// Metrics need exactly seven keys, and score is the only decimal that may not be Null.
if (anywheresoftware.b4a.keywords.Common.Not(_historykeys(_metrics,_metrickeys)) || anywheresoftware.b4a.keywords.Common.Not(_historydecimal(_metrics.Get((Object)("score")),anywheresoftware.b4a.keywords.Common.False))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
{
final String[] group28 = _decimalkeys;
final int groupLen28 = group28.length
;int index28 = 0;
;
for (; index28 < groupLen28;index28++){
_key = group28[index28];
// score2, accuracy and reactionTime may each be Null or a decimal string.
if (anywheresoftware.b4a.keywords.Common.Not(_historydecimal(_metrics.Get((Object)(_key)),anywheresoftware.b4a.keywords.Common.True))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
{
final String[] group32 = _countkeys;
final int groupLen32 = group32.length
;int index32 = 0;
;
for (; index32 < groupLen32;index32++){
_key = group32[index32];
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_metrics.Get((Object)(_key))))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// correct and incorrect must be whole numbers from 0 to 1000000.
if (BA.ObjectToLongNumber(_metrics.Get((Object)(_key)))>1000000L) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
if (anywheresoftware.b4a.keywords.Common.Not((_metrics.Get((Object)("level")) instanceof String))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_level = BA.ObjectToString(_metrics.Get((Object)("level")));
// level is a free string of 1 to 64 characters; unlike ids, surrounding spaces are not rejected.
if (true) return _level.length()>0 && _level.length()<=64;
return false;
}
/**
 * Runs the class setup, which resets every state field, and only afterwards marks the instance
 * created; setting _created earlier would be undone by class_globals.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_created = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Drops the native binding so that ExplicitInitialize can bind again; it is refused while a delete
 * receipt is pending.
 */
public anywheresoftware.b4a.objects.collections.Map  _invalidate() throws Exception{
if ((_pendingreceipt).equals("") == false) { 
if (true) return _blocked("PENDING_RECEIPT_MUST_SETTLE_FIRST");};
// The store is marked uninitialized before the native call, so even a failed invalidation leaves
// initialized-only calls refused.
_storeinitialized = anywheresoftware.b4a.keywords.Common.False;
try {
if (_bindingcreated) { 
// InvalidateBinding is called only when a binding exists; the recovery flag is left unchanged.
_nativestore.RunMethod("InvalidateBinding",(Object[])(anywheresoftware.b4a.keywords.Common.Null));};
_bindingcreated = anywheresoftware.b4a.keywords.Common.False;
// Wrapping Null makes _nativestore report IsInitialized False, which the gates in StoreCall and
// HistoryStoreCall check.
_nativestore = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), anywheresoftware.b4a.keywords.Common.Null));
if (true) return _localresult("INVALIDATED","NATIVE_BINDING_INVALIDATED");
 } 
       catch (Exception e) {
			// If the native call throws, _bindingcreated stays True, so ExplicitInitialize remains
			// refused until an Invalidate succeeds.
			ba.setLastException(e);
if (true) return _blocked("NATIVE_INVALIDATION_FAILED");
 };
return null;
}
/**
 * Accepts only boxed Integer or Long values of zero or more; a Double such as 3.0, the string 3 or
 * Null all return False.
 */
public boolean  _isexactnonnegativeinteger(Object _value) throws Exception{
if (_value instanceof Integer) { 
if (true) return BA.ObjectToNumber(_value)>=0;
 }else if(_value instanceof Long) { 
if (true) return BA.ObjectToNumber(_value)>=0;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * False when the map is uninitialized or its status is not a String, so such a map never matches
 * any status.
 */
public boolean  _isstatus(anywheresoftware.b4a.objects.collections.Map _m,String _status) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_m.IsInitialized())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not((_m.Get((Object)("status")) instanceof String))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return _m.Get((Object)("status")).equals((Object)(_status));
return false;
}
/**
 * Requires a non-empty String with no leading or trailing whitespace: abc passes, abc with a
 * trailing space and a blank string fail, and any non-String fails.
 */
public boolean  _istext(Object _value) throws Exception{
String _text = "";
if (anywheresoftware.b4a.keywords.Common.Not(_value instanceof String)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_text = BA.ObjectToString(_value);
if (true) return _text.length()>0 && _text.trim().equals(_text);
return false;
}
/**
 * Builds the standard local reply: schema 1, the given status and reason, and both policy flags
 * False, the same envelope that native replies must carry.
 */
public anywheresoftware.b4a.objects.collections.Map  _localresult(String _status,String _reason) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)(_status),(Object)("reason"),(Object)(_reason),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
return null;
}
/**
 * Reports the caller-transaction state without a native call: the pending receipt and profile when
 * a receipt is held, otherwise BLOCKED if recovery is flagged, otherwise NONE.
 */
public anywheresoftware.b4a.objects.collections.Map  _pendingtransaction() throws Exception{
if ((_pendingreceipt).equals("") == false) { 
// recoveryRequired is included because a failed settlement can set it while the receipt stays
// pending.
if (true) return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("schema"),(Object)(1),(Object)("status"),(Object)("CALLER_TRANSACTION_PENDING"),(Object)("receipt"),(Object)(_pendingreceipt),(Object)("profileId"),(Object)(_pendingprofile),(Object)("recoveryRequired"),(Object)(_recoveryrequired),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)});
}else if(_recoveryrequired) { 
if (true) return _blocked("CALLER_DELETE_ACKNOWLEDGEMENT_UNCERTAIN");
 }else {
if (true) return _localresult("NONE","NO_PENDING_CALLER_TRANSACTION");
 };
return null;
}
/**
 * Reads one page of raw-score groups for a profile and game, then re-checks every field of the
 * reply, so a malformed page is refused as a whole rather than returned in part.
 */
public anywheresoftware.b4a.objects.collections.Map  _readhistorygroups(String _profileid,String _gameid,long _offset,long _limit) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
Object _v = null;
anywheresoftware.b4a.objects.collections.Map _group = null;
String[] _keys = null;
String _key = "";
String _previous = "";
if ((_pendingreceipt).equals("") == false || _recoveryrequired) { 
if (true) return _blocked("CALLER_TRANSACTION_UNSETTLED");};
// offset must be 0 or more and limit must be 1 to 100; the game id must be one of the three
// history games.
if (anywheresoftware.b4a.keywords.Common.Not(_istext(_profileid)) || anywheresoftware.b4a.keywords.Common.Not(_historygame(_gameid)) || _offset<0 || _limit<1 || _limit>100) { 
if (true) return _blocked("HISTORY_ARGUMENTS");};
_m = new anywheresoftware.b4a.objects.collections.Map();
// This call sits outside the try, but HistoryStoreCall catches its own exceptions and returns a
// BLOCKED map, which the status check below passes straight back.
_m = _historystorecall("ReadHistoryGroups",new Object[]{(Object)(_profileid),(Object)(_gameid),(Object)(_offset),(Object)(_limit)},"HISTORY_GROUPS");
try {
if (anywheresoftware.b4a.keywords.Common.Not(_isstatus(_m,"HISTORY_GROUPS"))) { 
if (true) return _m;};
// The reply must carry exactly these 11 keys and echo the requested profile and game.
_keys = new String[]{"schema","status","comparisonAvailable","syncEligible","profileId","game","groups","hasMore","nextOffset","countAuthority","fullPayloadsValidated"};
if (anywheresoftware.b4a.keywords.Common.Not(_historykeys(_m,_keys))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_GROUPS");};
if (anywheresoftware.b4a.keywords.Common.Not(_istext(_m.Get((Object)("profileId")))) || anywheresoftware.b4a.keywords.Common.Not(_historygame(_m.Get((Object)("game"))))) { 
if (true) return _blocked("HISTORY_SCOPE");};
if (anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("profileId")).equals((Object)(_profileid))) || anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("game")).equals((Object)(_gameid)))) { 
if (true) return _blocked("HISTORY_SCOPE");};
if (anywheresoftware.b4a.keywords.Common.Not((_m.Get((Object)("countAuthority")) instanceof String))) { 
if (true) return _blocked("HISTORY_COUNT_AUTHORITY");};
// Counts must come from indexed rows, and the reply must state fullPayloadsValidated as Boolean
// False.
if (anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("countAuthority")).equals((Object)("INDEXED_RAW_SCORE_ROWS"))) || anywheresoftware.b4a.keywords.Common.Not(_historyfalse(_m.Get((Object)("fullPayloadsValidated"))))) { 
if (true) return _blocked("HISTORY_COUNT_AUTHORITY");};
if (anywheresoftware.b4a.keywords.Common.Not((_m.Get((Object)("groups")) instanceof java.util.List))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_GROUPS");};
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("groups"))));
if (anywheresoftware.b4a.keywords.Common.Not(_historypagebounds(_m,_offset,_limit,_l.getSize()))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_PAGE");};
// Group keys must arrive in strictly ascending order
_previous = "";
{
final int step21 = 1;
final int limit21 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))  ) {
_v = _l.Get(_i);
if (anywheresoftware.b4a.keywords.Common.Not((_v instanceof java.util.Map))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_GROUP");};
_group = new anywheresoftware.b4a.objects.collections.Map();
_group = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_v));
_keys = new String[]{"rawGroupKey","count","latest"};
if (anywheresoftware.b4a.keywords.Common.Not(_historykeys(_group,_keys)) || anywheresoftware.b4a.keywords.Common.Not(_historyhash(_group.Get((Object)("rawGroupKey")))) || anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_group.Get((Object)("count"))))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_GROUP");};
_key = BA.ObjectToString(_group.Get((Object)("rawGroupKey")));
// Each group must hold at least one record and have a key greater than the one before it. The
// first key is compared with the empty string, so any valid hash passes, while a repeated key
// compares equal and is refused.
if (BA.ObjectToLongNumber(_group.Get((Object)("count")))==0L || _key.compareTo(_previous)<=0) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_GROUP");};
// The latest summary must belong to this profile, this group key and the requested game.
if (anywheresoftware.b4a.keywords.Common.Not(_historysummary(_group.Get((Object)("latest")),_profileid,_key,_gameid))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_SUMMARY");};
_previous = _key;
 }
};
if (true) return _m;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return _blocked("INVALID_NATIVE_HISTORY_GROUPS");
 };
return null;
}
/**
 * Reads one page of record summaries within a single raw-score group, validates each record and
 * the paging fields, and then returns the native map unchanged.
 */
public anywheresoftware.b4a.objects.collections.Map  _readhistorypage(String _profileid,String _rawgroupkey,long _offset,long _limit) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _seen = null;
String[] _keys = null;
int _i = 0;
Object _v = null;
String _recordid = "";
if ((_pendingreceipt).equals("") == false || _recoveryrequired) { 
if (true) return _blocked("CALLER_TRANSACTION_UNSETTLED");};
// The group key must be 64 lowercase hex characters, which is checked before any native call.
if (anywheresoftware.b4a.keywords.Common.Not(_istext(_profileid)) || anywheresoftware.b4a.keywords.Common.Not(_historyhash(_rawgroupkey)) || _offset<0 || _limit<1 || _limit>100) { 
if (true) return _blocked("HISTORY_ARGUMENTS");};
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _historystorecall("ReadHistory",new Object[]{(Object)(_profileid),(Object)(_rawgroupkey),(Object)(_offset),(Object)(_limit)},"HISTORY");
// The status is checked before the try, so a BLOCKED map from HistoryStoreCall is returned as it
// came.
if (anywheresoftware.b4a.keywords.Common.Not(_isstatus(_m,"HISTORY"))) { 
if (true) return _m;};
try {
_keys = new String[]{"schema","status","comparisonAvailable","syncEligible","records","hasMore","nextOffset"};
if (anywheresoftware.b4a.keywords.Common.Not(_historykeys(_m,_keys)) || anywheresoftware.b4a.keywords.Common.Not((_m.Get((Object)("records")) instanceof java.util.List))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_PAGE");};
_l = new anywheresoftware.b4a.objects.collections.List();
_l = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("records"))));
if (anywheresoftware.b4a.keywords.Common.Not(_historypagebounds(_m,_offset,_limit,_l.getSize()))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_PAGE");};
// Record ids already seen on this page
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
{
final int step36 = 1;
final int limit36 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))  ) {
_v = _l.Get(_i);
// An empty game lets records of any of the three history games through, as long as they match the
// profile and the group key.
if (anywheresoftware.b4a.keywords.Common.Not(_historysummary(_v,_profileid,_rawgroupkey,""))) { 
if (true) return _blocked("INVALID_NATIVE_HISTORY_SUMMARY");};
_recordid = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_v))).Get((Object)("recordId")));
// A recordId that appears twice on one page refuses the whole page; duplicates across pages are
// not checked.
if (_seen.ContainsKey((Object)(_recordid))) { 
if (true) return _blocked("DUPLICATE_NATIVE_HISTORY_RECORD");};
_seen.Put((Object)(_recordid),(Object)(anywheresoftware.b4a.keywords.Common.True));
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return _blocked("INVALID_NATIVE_HISTORY_PAGE");
 };
if (true) return _m;
return null;
}
/**
 * Runs one named native method and accepts its reply only if it is JSON object text of at most
 * 8192 UTF-8 bytes with schema 1, a String status, both policy flags Boolean False and the
 * expected status. Each rejection returns a local BLOCKED map, so the native reply's own reason
 * never reaches the caller. ExplicitInitialize is the only shown caller that passes
 * requireInitialized False.
 */
public anywheresoftware.b4a.objects.collections.Map  _storecall(String _method,Object[] _args,String _expected,boolean _requireinitialized) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _raw = null;
String _json = "";
String _status = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4j.object.JavaObject _r = null;
if (anywheresoftware.b4a.keywords.Common.Not(_created) || anywheresoftware.b4a.keywords.Common.Not(_bindingcreated) || anywheresoftware.b4a.keywords.Common.Not(_nativestore.IsInitialized())) { 
if (true) return _blocked("NO_NATIVE_BINDING");};
if (_requireinitialized && _storeinitialized==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _blocked("EXPLICIT_INITIALIZATION_REQUIRED");};
try {
_raw = _nativestore.RunMethod(_method,_args);
if (anywheresoftware.b4a.keywords.Common.Not(_raw instanceof String)) { 
if (true) return _blocked("NATIVE_REPLY_NOT_JSON_TEXT");};
_json = BA.ObjectToString(_raw);
if (_json.length()==0 || _json.getBytes("UTF8").length>8192) { 
if (true) return _blocked("NATIVE_REPLY_BYTE_BOUND");};
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
// The reply must hold a single JSON object with nothing after it
_r = new anywheresoftware.b4j.object.JavaObject();
_r = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _parser.getObject()));
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_r.RunMethod("nextClean",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))!=0) { 
if (true) return _blocked("TRAILING_NATIVE_JSON");};
if (anywheresoftware.b4a.keywords.Common.Not(_isexactnonnegativeinteger(_m.Get((Object)("schema"))))) { 
if (true) return _blocked("NATIVE_SCHEMA_TYPE");};
// Unlike HistoryFlags, this compares the schema as a long, so 1 passes whether it arrives as
// Integer or Long.
if (BA.ObjectToLongNumber(_m.Get((Object)("schema")))!=1L) { 
if (true) return _blocked("NATIVE_SCHEMA");};
if (anywheresoftware.b4a.keywords.Common.Not((_m.Get((Object)("status")) instanceof String))) { 
if (true) return _blocked("NATIVE_STATUS_TYPE");};
// Both flags must be Boolean before their values are compared on the next line.
if (anywheresoftware.b4a.keywords.Common.Not(((_m.Get((Object)("comparisonAvailable")) instanceof Boolean)) && ((_m.Get((Object)("syncEligible")) instanceof Boolean)))) { 
if (true) return _blocked("NATIVE_FLAG_TYPES");};
if (anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("comparisonAvailable")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) || anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("syncEligible")).equals((Object)(anywheresoftware.b4a.keywords.Common.False)))) { 
if (true) return _blocked("NATIVE_POLICY_FLAGS");};
_status = BA.ObjectToString(_m.Get((Object)("status")));
// A native BLOCKED is reported as RAW_STORE_VALIDATION_FAILED before the status is compared with
// the expected one.
if (_status.equals("BLOCKED")) { 
if (true) return _blocked("RAW_STORE_VALIDATION_FAILED");};
if (anywheresoftware.b4a.keywords.Common.Not(_status.equals(_expected))) { 
if (true) return _blocked("UNEXPECTED_NATIVE_STATUS");};
if (true) return _m;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return _blocked("NATIVE_CALL_OR_JSON_FAILED");
 };
return null;
}
/**
 * Records the sender and returns the SubNotFound marker for every name, so no sub is dispatched
 * through this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
