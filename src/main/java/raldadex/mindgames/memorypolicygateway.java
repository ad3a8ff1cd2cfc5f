/*
 * Wraps a native memory-policy object, reached by reflection through JavaObject, so callers get
 * JSON strings back for a fixed set of operations. Initialize binds the native object with the
 * Android context, a SQL handle and identity values, then sets _bound. Invoke forwards listed
 * operation names while bound and otherwise returns fixed DISABLED or BLOCKED JSON. Dispose
 * releases the native side and clears _bound. _bound is the state every public method checks, so
 * the expected order is Initialize, any number of Invoke calls, then Dispose.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class memorypolicygateway extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances. It is filled from this class when the first instance
     * initializes and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, so calling Initialize again reuses it.
        // The class globals below still rerun on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.memorypolicygateway");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which replaces _nativegateway with an empty
        // JavaObject and sets _bound to false. After a second Initialize, any object bound earlier
        // is no longer referenced here.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", raldadex.mindgames.memorypolicygateway.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Native object returned by the static bind call. It is meaningful only while _bound is true.
 */
public anywheresoftware.b4j.object.JavaObject _nativegateway = null;
/**
 * True only from a bind that returned without throwing until the next Dispose or Initialize.
 * Invoke and Dispose both branch on it.
 */
public boolean _bound = false;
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
 * Fixed reply for operation names outside the list in Invoke. Like the DISABLED reply, it marks
 * comparison and sync as unavailable, so callers can treat both the same way apart from status.
 */
public String  _blockedresult() throws Exception{
return "{\"schema\":1,\"status\":\"BLOCKED\",\"reason\":\"MEMORY_POLICY_PROOF_FAILED\",\"internalQaOnly\":true,\"comparisonAvailable\":false,\"syncEligible\":false}";
}
public String  _class_globals() throws Exception{
_nativegateway = new anywheresoftware.b4j.object.JavaObject();
_bound = false;
return "";
}
/**
 * Fixed reply that Invoke returns whenever nothing is bound: before Initialize, after a bind that
 * threw, or after Dispose.
 */
public String  _disabledresult() throws Exception{
return "{\"schema\":1,\"status\":\"DISABLED\",\"internalQaOnly\":true,\"comparisonAvailable\":false,\"syncEligible\":false}";
}
public String  _dispose() throws Exception{
// The native dispose is called with no arguments and only when bound. A second Dispose, or one
// before Initialize, only leaves _bound false.
if (_bound) {
_nativegateway.RunMethod("dispose",(Object[])(anywheresoftware.b4a.keywords.Common.Null));};
_bound = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Parameters pass through unchanged except the user id and Android id. The SQL wrapper object
 * itself is handed to bind, and _trustedneutralms and _installbasisms stay strings.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _values,String _userid,String _trustedneutralms,String _androidid,String _installbasisms) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _iface = null;
anywheresoftware.b4j.object.JavaObject _ctx = null;
_iface = new anywheresoftware.b4j.object.JavaObject();
// Binds to the class statically, so bind is called without constructing a gateway instance here.
_iface.InitializeStatic("com.raldadex.android.memorypolicy.MemoryPolicyFixtureGateway");
_ctx = new anywheresoftware.b4j.object.JavaObject();
// Supplies the Android context of this module's BA as bind's first argument.
_ctx.InitializeContext(ba);
// The native gateway receives the two identifier strings as UTF-8 bytes
_nativegateway = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _iface.RunMethod("bind",new Object[]{_ctx.getObject(),(Object)(_values),_userid.getBytes("UTF8"),_trustedneutralms,_androidid.getBytes("UTF8"),_installbasisms})));
// Set only after bind returns. If bind throws, the exception propagates to the caller and Invoke
// keeps returning the DISABLED reply.
_bound = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _invoke(String _operation,Object[] _args) throws Exception{
// The unbound check comes before the name check, so while nothing is bound even an unlisted
// operation returns DISABLED rather than BLOCKED.
if (anywheresoftware.b4a.keywords.Common.Not(_bound)) {
if (true) return _disabledresult();};
// Only the listed operations are forwarded to the native gateway
switch (BA.switchObjectToInt(_operation,"binding","migrate","readOriginGuard","saveSession","loadSession","stageCompletion","saveScore","readProjection")) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: {
// The operation string doubles as the native method name, so each listed name needs a native
// method that accepts the given args. The native return value is converted to a String.
if (true) return BA.ObjectToString(_nativegateway.RunMethod(_operation,_args));
 break; }
default: {
if (true) return _blockedresult();
 break; }
}
;
return "";
}
/**
 * Records the sender and reports that no sub is handled by name here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
