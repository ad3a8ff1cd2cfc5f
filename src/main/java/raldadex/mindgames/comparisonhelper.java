/*
 * Static helpers for comparing and substituting values: a range test driven by a range string,
 * half-open interval tests for ints and floats, clamping of longs to a ceiling or floor, and
 * null-or-match substitution for strings and objects. Each method stands alone and takes a BA
 * context first, but only _inrange uses it, to initialize a rangeobject. No method reads the
 * instance fields below, which stay null here.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class comparisonhelper {
    /**
     * Shared module instance holding the references below; none of this class's static methods
     * reads it.
     */
    private static comparisonhelper mostCurrent = new comparisonhelper();
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globalvars _globalvars = null;
    public main2 _main2 = null;
    public httphelper _httphelper = null;
    public starter _starter = null;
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
    public houseadhelper _houseadhelper = null;
    public howto2 _howto2 = null;
    public imageextras _imageextras = null;
    public instructionsactivity _instructionsactivity = null;
    public kvs_helper _kvs_helper = null;
    public labelsextra _labelsextra = null;
    public learning _learning = null;
    public learninglist _learninglist = null;
    public listhelper _listhelper = null;
    public login _login = null;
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
    public stopandgo1 _stopandgo1 = null;
    public store_update_history _store_update_history = null;
    public storeactivity _storeactivity = null;
    public stringhelper _stringhelper = null;
    public surveyactivity _surveyactivity = null;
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
    public httputils2service _httputils2service = null;

    /**
     * Always throws, so no object can be obtained for this module and its features are reached
     * only through the static methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    /**
     * Builds a new rangeobject on every call, parses _range into it with _set, and uses the
     * chained _contains to decide whether _value lies inside it.
     */
    public static boolean  _inrange(BA _ba, Object _value,String _range) throws Exception{
rangeobject _r = null;
_r = new rangeobject();
// tolerance used when comparing values against the range bounds
_r._initialize(_ba.processBA != null ? _ba.processBA : _ba,0.00000001);
return _r._set(_range)._contains(_value);
}
/**
 * For example, _isnull2(ba, "null", "0") and _isnull2(ba, "", "0") both return "0", while "5"
 * comes back unchanged; the check is case-sensitive, so "NULL" is returned as is.
 */
public static String  _isnull2(BA _ba, String _v,String _replacewith) throws Exception{
// treats null, empty and the literal "null" as missing
if (_v != null && !_v.equals("") && !_v.equals("null")) {
return _v;}
return _replacewith;
}
/**
 * Only an exact match is replaced: _isval(ba, "-1", "-1", "n/a") returns "n/a" and any other input
 * passes through. _v must not be null because equals is called on it.
 */
public static String  _isval(BA _ba, String _v,String _match,String _then_answer) throws Exception{
if (_v.equals(_match)) { 
return _then_answer;}
else {
return _v;}
}
/**
 * Picks between two answers based on _v.equals(_match), so _v must be non-null; with boxed
 * numbers, equals also compares the type, so Integer 1 does not match Long 1.
 */
public static Object  _isval2(BA _ba, Object _v,Object _match,Object _then_answer,Object _otherwise_answer) throws Exception{
if (_v.equals(_match)) { 
return _then_answer;}
else {
return _otherwise_answer;}
}
/**
 * Returns an empty string because the module has no process globals to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Tests the half-open interval [lower, higher): with lower 10 and higher 20, a num of 10 or 19
 * gives true, while 20 or 9 gives false. If lower >= higher, every num gives false.
 */
public static boolean  _betweenlowerinclusive(BA _ba, int _num,int _lower,int _higher) throws Exception{
if (_num<_lower) { 
return false;}
if (_num>=_higher) { 
return false;}
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Same half-open test for floats: with bounds 0 and 1, 0.5 gives true and 1.0 gives false.
 */
public static boolean  _betweenlowerinclusivefloat(BA _ba, float _num,float _lower,float _higher) throws Exception{
if (_num<_lower) { 
return anywheresoftware.b4a.keywords.Common.False;}
if (_num>=_higher) { 
return anywheresoftware.b4a.keywords.Common.False;}
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Acts as an upper clamp returning the smaller value: num 150 with cap 100 gives 100, while 80
 * stays 80.
 */
public static long  _ifgreaterthan_makeequal(BA _ba, long _num,long _cap_at) throws Exception{
if (_num>_cap_at) { 
return _cap_at;}
else {
return _num;}
}
/**
 * Acts as a lower clamp returning the larger value: num -5 with cap 0 gives 0, while 7 stays 7.
 */
public static long  _iflessthan_makeequal(BA _ba, long _num,long _cap_at) throws Exception{
if (_num<_cap_at) { 
return _cap_at;}
else {
return _num;}
}
/**
 * Tests only for a null reference; unlike _isnull2, it returns false for an empty string or the
 * text "null".
 */
public static boolean  _isnull(BA _ba, String _v) throws Exception{
return _v== null;
}
/**
 * Object version of the same reference-null test.
 */
public static boolean  _isnullobject(BA _ba, Object _v) throws Exception{
return _v== null;
}
}
