/*
 * Forwards terminal-cache requests to a static bridge class that is loaded by reflection, and
 * always hands the caller a Map. Each public method except _disabled, _process_globals and
 * getObject packs its arguments into an Object array in a fixed order. It then calls _invoke with
 * a method name that matches its own. _invoke runs that static method on the class named inside it
 * and wraps the java.util.Map it returns. When the call throws, _invoke returns a BLOCKED map, and
 * _disabled builds a DISABLED map without calling the bridge at all.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.objects.collections.Map;

public class rawmemoryterminalcache {
	/**
	 * Single static instance of this code module, created when the class loads.
	 */
	private static rawmemoryterminalcache mostCurrent = new rawmemoryterminalcache();
/**
 * References to other modules of the program; nothing in this file assigns or reads them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
    /**
     * A code module has no wrapped object, so asking for one always throws; callers use the static
     * methods instead.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	 
	/**
	 * The array order (db, profile, input parcel) must match the parameter order of the bridge's
	 * CanRemoveProfile, because RunMethod looks the method up by its name and arguments.
	 */
	public static Map  _canremoveprofile(anywheresoftware.b4a.BA _ba,raldadex.mindgames.dbclass _db,Object _profile,String _inputparcel) throws Exception{
 return _invoke(_ba,"CanRemoveProfile",new Object[]{_db,_profile,(Object)(_inputparcel)});
}
public static Map  _canreplacedatabase(anywheresoftware.b4a.BA _ba,raldadex.mindgames.dbclass _db,Object _expectedobject) throws Exception{
 return _invoke(_ba,"CanReplaceDatabase",new Object[]{_db,_expectedobject});
}
/**
 * The arguments are evaluated before _invoke's try block runs, so a null _db throws out of this
 * method instead of producing a BLOCKED map. A new rawmemoryround instance is passed along with
 * the db's _sql1 handle and _uniqueid.
 */
public static Map  _createround(anywheresoftware.b4a.BA _ba,raldadex.mindgames.dbclass _db,String _profilekey,String _sessionid,int _roundnumber) throws Exception{
 return _invoke(_ba,"CreateRound",new Object[]{new raldadex.mindgames.rawmemoryround(),_db,_db._sql1,_db._uniqueid,(Object)(_roundnumber),(Object)(_profilekey),(Object)(_sessionid)});
}
/**
 * Built locally with schema 1, status DISABLED and both comparisonAvailable and syncEligible
 * false; unlike the BLOCKED map it carries no reason key.
 */
public static Map  _disabled(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {
(Object)("schema"),(Object)(1),(Object)("status"),(Object)("DISABLED"),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)
});
}
/**
 * Shared by every forwarding method: the method name selects the bridge method, and the result is
 * either the bridge's own map or the fixed BLOCKED map.
 */
public static Map  _invoke(anywheresoftware.b4a.BA _ba,String _methodname,Object[] _parameters) throws Exception{
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4j.object.JavaObject _java = null;
try {
_java = new anywheresoftware.b4j.object.JavaObject();
// Binds the wrapper to the class itself rather than to an instance, so RunMethod below calls a
// static method.
_java.InitializeStatic("com.raldadex.android.memorypolicy.RawMemoryTerminalCache");
// The cast sits inside the try block. A bridge method that returns something other than a
// java.util.Map therefore ends in the catch and produces BLOCKED, just like a missing class or
// method.
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_java.RunMethod(_methodname,_parameters)));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// The bridge class could not be called: report a blocked result
_result = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {
(Object)("schema"),(Object)(1),(Object)("status"),(Object)("BLOCKED"),(Object)("reason"),(Object)("TERMINAL_CACHE_BRIDGE_FAILED"),(Object)("comparisonAvailable"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("syncEligible"),(Object)(anywheresoftware.b4a.keywords.Common.False)
});
 };
// Either the wrapped bridge result or the BLOCKED map; no exception from the reflective call
// leaves this method.
return _result;
}
/**
 * Takes the same arguments as _take and differs only in the bridge method name, which is Peek
 * instead of Take.
 */
public static Map  _peek(anywheresoftware.b4a.BA _ba,raldadex.mindgames.dbclass _db,Object _profile,String _inputparcel,int _pagesize,String _cursor) throws Exception{
 return _invoke(_ba,"Peek",new Object[]{_db,_profile,(Object)(_inputparcel),(Object)(_pagesize),(Object)(_cursor)});
}
/**
 * This module declares no process globals, so the initializer has nothing to set.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The round module comes first, then db, profile, parcel, retention and the payload JSON, matching
 * the bridge's Release signature.
 */
public static Map  _release(anywheresoftware.b4a.BA _ba,raldadex.mindgames.rawmemoryround _roundmodule,raldadex.mindgames.dbclass _db,Object _profile,String _inputparcel,int _retention,String _payloadjson) throws Exception{
 return _invoke(_ba,"Release",new Object[]{_roundmodule,_db,_profile,(Object)(_inputparcel),(Object)(_retention),(Object)(_payloadjson)});
}
/**
 * Passes only the round module; no db or profile is involved.
 */
public static Map  _releasedetached(anywheresoftware.b4a.BA _ba,raldadex.mindgames.rawmemoryround _roundmodule) throws Exception{
 return _invoke(_ba,"ReleaseDetached",new Object[]{_roundmodule});
}
/**
 * _round.getObject() unwraps the B4A Map into its underlying java.util.Map before the bridge sees
 * it. Because this runs before the try block, a null _round throws out of this method rather than
 * returning BLOCKED.
 */
public static Map  _retain(anywheresoftware.b4a.BA _ba,raldadex.mindgames.rawmemoryround _roundmodule,Map _round,raldadex.mindgames.dbclass _db,Object _profile,String _inputparcel,int _retention,String _payloadjson) throws Exception{
 return _invoke(_ba,"Retain",new Object[]{_roundmodule,_round.getObject(),_db,_profile,(Object)(_inputparcel),(Object)(_retention),(Object)(_payloadjson)});
}
/**
 * The page size and cursor are passed through unchanged; paging is decided entirely by the
 * bridge's Take.
 */
public static Map  _take(anywheresoftware.b4a.BA _ba,raldadex.mindgames.dbclass _db,Object _profile,String _inputparcel,int _pagesize,String _cursor) throws Exception{
 return _invoke(_ba,"Take",new Object[]{_db,_profile,(Object)(_inputparcel),(Object)(_pagesize),(Object)(_cursor)});
}
}
