/*
 * Static helpers that work on a keyvaluestore passed in by the caller: one checks that every key
 * in a list is present, one removes a given list of keys, and one removes every key whose name
 * contains a substring, ignoring case. Each helper reads or changes only the store it is given and
 * keeps no state between calls, so the calls can come in any order. Keys come from B4A Lists and
 * are turned into strings before each lookup.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class kvs_helper{
private static kvs_helper mostCurrent = new kvs_helper();
/**
 * Always throws, because this module has no wrapped object to hand out and is used only through
 * its static methods.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * References to the app's other modules, all left null; the static helpers below never read these
 * instance fields.
 */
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
 * Returns False at the first key the store lacks and True otherwise, so an empty list gives True
 * because the loop never runs. For example, with keys ["a","b"] and a store holding only "a", the
 * second pass finds "b" missing and the result is False.
 */
public static boolean _containsallkeys(anywheresoftware.b4a.BA _ba,keyvaluestore _kvs,anywheresoftware.b4a.objects.collections.List _keys) throws Exception{
int _i = 0;
{
final int limit2 = (int) (_keys.getSize()-1);
for (_i = 0; _i <= limit2; _i++) {
// Each list entry is matched by its string form, so a number such as 5 is looked up as the key
// "5".
if (anywheresoftware.b4a.keywords.Common.Not(_kvs._containskey(BA.ObjectToString(_keys.Get(_i)))))
{return anywheresoftware.b4a.keywords.Common.False;}
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Removes each listed key that is present and always returns an empty string. An empty list
 * changes nothing, and a key listed twice is removed on its first pass and skipped on its second.
 */
public static String  _deleteallkeys(anywheresoftware.b4a.BA _ba,keyvaluestore _kvs,anywheresoftware.b4a.objects.collections.List _keys) throws Exception{
int _i = 0;
{
final int limit2 = (int) (_keys.getSize()-1);
for (_i = 0; _i <= limit2; _i++) {
// The presence check means only keys found in the store are passed to remove.
if (_kvs._containskey(BA.ObjectToString(_keys.Get(_i)))) { 
_kvs._remove(BA.ObjectToString(_keys.Get(_i)));};
 }
};
return "";
}
/**
 * Removes every key whose name contains the substring, comparing both in upper case. For example,
 * with substring "score", the keys "TopScore_1" and "SCORE" are removed but "scor" stays.
 */
public static String  _deletekeyslike(anywheresoftware.b4a.BA _ba,keyvaluestore _kvs,String _substring) throws Exception{
anywheresoftware.b4a.BA.IterableList _keysfound = null;
int _i = 0;
_keysfound = new anywheresoftware.b4a.objects.collections.List();
// The key list from the store replaces the freshly created list, and the loop then walks this
// fetched list while removing from the store.
_keysfound = _kvs._listkeys();
{
final int limit3 = (int) (_keysfound.getSize()-1);
// An empty substring is contained in every string, so passing "" removes every key.
for (_i = 0; _i <= limit3; _i++) {
// case-insensitive substring match
if (BA.ObjectToString(_keysfound.Get(_i)).toUpperCase().contains(_substring.toUpperCase())) { 
_kvs._remove(BA.ObjectToString(_keysfound.Get(_i)));};
 }
};
return "";
}
/**
 * This module has no shared variables to set up, so this returns an empty string at once.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
