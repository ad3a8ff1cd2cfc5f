/*
 * Wrappers that reach the Firebase Crashlytics singleton through reflection with JavaObject and
 * forward calls to it. _getcrashlytics resolves the instance on every call. _recordlastexception
 * and _setkey each call it and then invoke recordException or setCustomKey, but only when the API
 * level in the shared globalvars module is above 20. Errors from these reflective calls are caught
 * and stored as the BA's last exception instead of being thrown.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class crashlyticsextras {
    /**
     * Shared instance through which the static methods read the globalvars API level and the
     * colorsextra log colour.
     */
    private static crashlyticsextras mostCurrent = new crashlyticsextras();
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
    public comparisonhelper _comparisonhelper = null;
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

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    /**
     * Resolves the class by name on every call rather than caching the instance.
     */
    public static anywheresoftware.b4j.object.JavaObject  _getcrashlytics(BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Passing Null as the argument array calls getInstance with no arguments.
try { _jo.InitializeStatic("com.google.firebase.crashlytics.FirebaseCrashlytics");
// The returned instance is wrapped in a new JavaObject so that later RunMethod calls target the
// instance rather than the class.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_jo.RunMethod("getInstance",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 } 
       catch (Exception e) {
			// on failure the static class wrapper is returned instead of the instance
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
 };
return _jo;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reports whichever exception is currently stored as the BA's last exception, so it belongs right
 * after a caught error. The Crashlytics lookup runs before that argument is read, so a failed
 * lookup replaces the stored exception with its own.
 */
public static String  _recordlastexception(BA _ba) throws Exception{
// Both reporting methods are skipped entirely at API level 20 and below.
if (mostCurrent._globalvars._api>20) { 
try { _getcrashlytics(_ba).RunMethod("recordException",new Object[]{anywheresoftware.b4a.keywords.Common.LastException(_ba).getObject()});
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
// A failure to report is logged with the text of the new last exception, in the dark orchid
// colour.
anywheresoftware.b4a.keywords.Common.LogImpl("438404102",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),mostCurrent._colorsextra._darkorchid);
 };
 };
// The returned empty string carries no result.
return "";
}
public static String  _setkey(BA _ba, String _key,String _value) throws Exception{
if (mostCurrent._globalvars._api>20) { 
// Attaches the key and value pair to the Crashlytics instance as a custom key.
try { _getcrashlytics(_ba).RunMethod("setCustomKey",new Object[]{(Object)(_key),(Object)(_value)});
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
 };
 };
return "";
}
}
