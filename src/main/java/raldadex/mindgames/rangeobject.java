/*
 * Holds a list of match conditions and tests whether a value satisfies any one of them. _set
 * breaks a comma-separated condition string into trimmed entries. _contains sends strings to
 * _checkstrings and numeric values to _checknumbers; each scans the entries in order and returns
 * true at the first match. An entry containing "~" is an interval, otherwise it is a single value,
 * and numbers match a single value within the tolerance given to _initialize. _initialize must run
 * before _set, because it initializes the list that _set fills.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rangeobject extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize loads the sub table and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
public List _ranges = null;
/**
 * Compared with a strict less-than, so with a tolerance of 0 a single numeric entry can never
 * match; only intervals can.
 */
public double _tolerance = 0;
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
     * The BA wrapper is created only on the first call; raising class_globals then resets _ranges
     * and _tolerance, which is why _initialize assigns the tolerance after this returns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.rangeobject");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.rangeobject.class).invoke(this, new Object[] {(Object)(null)});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * No subs are dispatched here; the sender is recorded and SubNotFound is returned for every
     * name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
/**
 * For example, with entries "min~10" and "15" and tolerance 0.5, n = 14.8 fails the first interval
 * (up to 10) but matches the second because |15 - 14.8| = 0.2 < 0.5. A non-numeric bound other
 * than min or max makes parseDouble throw NumberFormatException.
 */
public boolean _checknumbers(double _n) throws Exception{
anywheresoftware.b4a.BA.IterableList group3 = _ranges;
final int groupLen3 = group3.getSize()
;int index3 = 0;

for (; index3 < groupLen3; index3++) {
String _thisone = BA.ObjectToString(group3.Get(index3));
String[] _parts = Common.Regex.Split("~",_thisone);
// "from~to" is an inclusive interval, "min" and "max" leave an end open
if (_parts.length==2) { 
// The min and max keywords are lowercased before comparing, so "MIN" and "Max" are accepted too.
double _from = _parts[0].toLowerCase().equals("min") ? Double.NEGATIVE_INFINITY : Double.parseDouble(_parts[0]);
double _to = _parts[1].toLowerCase().equals("max") ? Double.POSITIVE_INFINITY : Double.parseDouble(_parts[1]);
if ((_n>=_from) && (_n<=_to)) { 
return true;};
 }else {
// a single value matches within the tolerance
double _value = Double.parseDouble(_parts[0]);
// Strict inequality: a value exactly the tolerance away does not match.
if (Common.Abs(_value-_n)<_tolerance) { 
return true;};
 };
 }
;
return false;
}
/**
 * Interval entries use lexicographic, case-sensitive compareTo on trimmed text, so "b~d" matches
 * "b", "ca" and "d" but not "B" or "da".
 */
public boolean _checkstrings(String _s) throws Exception{
anywheresoftware.b4a.BA.IterableList group8 = _ranges;
final int groupLen8 = group8.getSize()
;int index8 = 0;

for (; index8 < groupLen8; index8++) {
String _thisone = BA.ObjectToString(group8.Get(index8));
String[] _parts = Common.Regex.Split("~",_thisone);
if (_parts.length==2) { 
if (_parts[0].trim().compareTo(_s.trim())<=0 && _parts[1].trim().compareTo(_s.trim())>=0) { 
return true;
 };
 }else {
// A single entry needs an exact, case-sensitive match, and _s is not trimmed here, so " x" does
// not match the entry "x".
if (_parts[0].equals(_s)) { 
return true;};
 };
 }
;
return false;
}
public String  _class_globals() throws Exception{
// Runs each time innerInitialize raises class_globals, replacing any earlier list and tolerance.
_ranges = new List();
_tolerance = 0;
return "";
}
/**
 * The String test comes first, so the string "5" is compared as text, while an Integer 5 becomes
 * "5", passes IsNumber and is checked numerically. Anything else returns false.
 */
public boolean  _contains(Object _o) throws Exception{
if (_o instanceof String) { 
return _checkstrings(BA.ObjectToString(_o));};
if (Common.IsNumber(BA.ObjectToString(_o))) { 
return _checknumbers(BA.ObjectToNumber(_o));};
return false;
}
/**
 * The tolerance is the half-width used for single numeric entries in _checknumbers.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,double _tolerancelevel) throws Exception{
innerInitialize(_ba);
_tolerance = _tolerancelevel;
_ranges.Initialize();
return "";
}
/**
 * Earlier entries are cleared on every call, and the object itself is returned so calls can be
 * chained. For example, "1~5, 10" yields the entries "1~5" and "10".
 */
public raldadex.mindgames.rangeobject  _set(String _cond) throws Exception{
_ranges.Clear();
// entries are separated by commas
final String[] group5 = Common.Regex.Split(",",_cond);
final int groupLen5 = group5.length
;int index5 = 0;

for (; index5 < groupLen5; index5++) {
String _s = group5[index5];
_ranges.Add((Object)(_s.trim()));
 }
;
return this;
}
}
