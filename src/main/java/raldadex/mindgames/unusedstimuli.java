/*
 * Hands out random numbers from a range so that a number drawn from a pool is not drawn again
 * until that pool has been used up and refilled. A pool of unused numbers is kept per list name.
 * get_uu_list and get_uu_list_with_exclude restore the pool through misc, draw from it, refill it
 * through replenish_list when it runs dry, and persist what is left, so the next call with the
 * same name continues from the same pool. replenish_list builds 1..max_number, or 0..max_number-1
 * when start_zero is set, minus a list of numbers to leave out. The remaining methods pick one
 * random number that avoids a previous value or a list of values, or shuffle a list.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

/**
 * Holds only static methods; the single instance below is the place the other modules' fields are
 * reached from.
 */
public class unusedstimuli
{
/**
 * Created when the class loads and never replaced; the static methods read the module fields below
 * through it.
 */
private static unusedstimuli mostCurrent = new unusedstimuli();
/**
 * Always throws, so no object for this module can be obtained through this method.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");}
/**
 * Each field has the type of one of the app's modules and starts as null; the methods here reach
 * misc and listhelper through these fields on mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public raldadex.mindgames.main _main = null;
public raldadex.mindgames.globalvars _globalvars = null;
public raldadex.mindgames.main2 _main2 = null;
public raldadex.mindgames.httphelper _httphelper = null;
public raldadex.mindgames.starter _starter = null;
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
public raldadex.mindgames.houseadhelper _houseadhelper = null;
public raldadex.mindgames.howto2 _howto2 = null;
public raldadex.mindgames.imageextras _imageextras = null;
public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
public raldadex.mindgames.kvs_helper _kvs_helper = null;
public raldadex.mindgames.labelsextra _labelsextra = null;
public raldadex.mindgames.learning _learning = null;
public raldadex.mindgames.learninglist _learninglist = null;
public raldadex.mindgames.listhelper _listhelper = null;
public raldadex.mindgames.login _login = null;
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
public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
public raldadex.mindgames.store_update_history _store_update_history = null;
public raldadex.mindgames.storeactivity _storeactivity = null;
public raldadex.mindgames.stringhelper _stringhelper = null;
public raldadex.mindgames.surveyactivity _surveyactivity = null;
public raldadex.mindgames.tc_funcs _tc_funcs = null;
public raldadex.mindgames.topscoresactivity _topscoresactivity = null;
public raldadex.mindgames.trainingcenter _trainingcenter = null;
public raldadex.mindgames.unscramble _unscramble = null;
public raldadex.mindgames.updatechecker _updatechecker = null;
public raldadex.mindgames.visualmemory _visualmemory = null;
public raldadex.mindgames.visualpursuit _visualpursuit = null;
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
// Draws how_many items from the persisted pool of unused numbers, refilling the pool when it runs out
public static anywheresoftware.b4a.objects.collections.List  _get_uu_list(anywheresoftware.b4a.BA _ba,String _listname,int _how_many,int _max_number,boolean _start_zero) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _output_list = null;
int _itemnum = 0;
int _rnd_i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_output_list = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// The pool of unused numbers saved under listname by an earlier call is restored here.
_list1 = mostCurrent._misc._data_list_restore(_ba,_listname);
// Left empty so that, passed to replenish_list below, it excludes nothing and the full range comes
// back.
_output_list.Initialize();
if (_list1.getSize()!=0) { 
// a stored pool holding numbers beyond the current range is rebuilt
if (mostCurrent._listhelper._getmaxnum(_ba,_list1)>(_max_number-(_start_zero==Common.True?1:0))) { 
_list1 = _replenish_list(_ba,_max_number,_start_zero,_output_list);
 };
 }else {
_list1 = _replenish_list(_ba,_max_number,_start_zero,_output_list);
 };
// Cleared again before the draws so the output starts empty.
_output_list.Initialize();
{
final int step10 = 1;
final int limit10 = _how_many;
for (_itemnum = 1 ; (step10 > 0 && _itemnum <= limit10) || (step10 < 0 && _itemnum >= limit10); _itemnum = ((int)(0 + _itemnum + step10))) {
// Rnd returns a value from the first argument up to but not including the second, so this is an
// index from 0 to size-1.
_rnd_i = Common.Rnd((int) (0),(int) (_list1.getSize()-1+1));
// Items are returned as strings whatever type the pool holds.
_output_list.Add(""+BA.ObjectToString(_list1.Get(_rnd_i)));
// Removing the drawn item keeps it from being drawn again until the pool is refilled.
_list1.RemoveAt(_rnd_i);
if (_list1.getSize()==0) { 
// An exhausted pool is refilled at once, so a request larger than the pool still gets how_many
// items. The items drawn so far in this call, as ints, are passed as the list to leave out; if that
// leaves nothing, the full range is used.
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
for (int _k = 0; _k < _output_list.getSize(); _k++) {
// Converted back to ints because replenish_list looks numbers up as boxed Integers, which would
// not match the string items of the output.
_list1.Add((Object)((int) Double.parseDouble(BA.ObjectToString(_output_list.Get(_k)))));
}
_list1 = _replenish_list(_ba,_max_number,_start_zero,_list1);
if (_list1.getSize()==0) { 
// This call gets the now empty list1 as its exclusion, so it returns the whole range. Example:
// max_number 3, start_zero clear, how_many 3 and no stored pool: after 1, 2 and 3 are drawn the
// exclusion covers the range, the first refill is empty and this one restores 1, 2, 3.
_list1 = _replenish_list(_ba,_max_number,_start_zero,_list1);
 };
 };
 }
};
// What remains of the pool is saved under listname for the next call; when how_many is 0 the
// restored or rebuilt pool is saved unchanged.
mostCurrent._misc._data_list_persist(_ba,_list1,_listname);
return _output_list;
}
// Like get_uu_list, but items in exclude_list are kept out of the draw and put back into the pool afterwards
public static anywheresoftware.b4a.objects.collections.List  _get_uu_list_with_exclude(anywheresoftware.b4a.BA _ba,String _listname,int _how_many,int _max_number,boolean _start_zero,anywheresoftware.b4a.objects.collections.List _exclude_list) throws Exception{
int _itemnum = 0;
int _rnd_i = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _output_list = null;
boolean _new_list = false;
anywheresoftware.b4a.objects.collections.List _backup_list = null;
anywheresoftware.b4a.objects.collections.List _new_exclude_list = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_output_list = new anywheresoftware.b4a.objects.collections.List();
_new_exclude_list = new anywheresoftware.b4a.objects.collections.List();
_new_list = false;
_backup_list = new anywheresoftware.b4a.objects.collections.List();
_new_list = Common.False;
_list1.Initialize();
_list1 = mostCurrent._misc._data_list_restore(_ba,_listname);
_backup_list.Initialize();
// With no stored pool the full range is built (backup_list is still empty here) and new_list is
// set, which later decides what is added back.
if (_list1.getSize()==0) { 
_list1 = _replenish_list(_ba,_max_number,_start_zero,_backup_list);
_new_list = Common.True;
 };
{
final int step14 = 1;
final int limit14 = (int) (_exclude_list.getSize()-1);
for (_rnd_i = (int) (0) ; (step14 > 0 && _rnd_i <= limit14) || (step14 < 0 && _rnd_i >= limit14); _rnd_i = ((int)(0 + _rnd_i + step14))) {
// Exclude items are looked up by their string form, so only pool entries equal to that string are
// found; each found one is taken out of the pool and kept in backup_list.
if (_list1.IndexOf(""+BA.ObjectToString(_exclude_list.Get(_rnd_i)))>-1) { 
_backup_list.Add(_exclude_list.Get(_rnd_i));
_list1.RemoveAt(_list1.IndexOf(""+BA.ObjectToString(_exclude_list.Get(_rnd_i))));
 };
 }
};
_output_list.Initialize();
{
final int step20 = 1;
final int limit20 = _how_many;
for (_itemnum = 1 ; (step20 > 0 && _itemnum <= limit20) || (step20 < 0 && _itemnum >= limit20); _itemnum = ((int)(0 + _itemnum + step20))) {
// Index from 0 to size-1, as in get_uu_list.
_rnd_i = Common.Rnd((int) (0),(int) (_list1.getSize()-1+1));
_output_list.Add(""+BA.ObjectToString(_list1.Get(_rnd_i)));
_list1.RemoveAt(_rnd_i);
if (_list1.getSize()==0) { 
// The refill leaves out both the items drawn so far in this call and every exclude item, as they
// stand in those lists.
_new_exclude_list.Initialize();
_new_exclude_list.AddAll(_output_list);
_new_exclude_list.AddAll(_exclude_list);
new B4XViewWrapper.XUI();
try {
// Deletes the file in the XUI default folder whose name joins "r", the unique id held by starter's
// db and listname; any failure is caught and recorded as the last exception, so the draw goes on.
File.Delete(B4XViewWrapper.XUI.getDefaultFolder(),"r"+starter._db._uniqueid+_listname);
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
}
_list1 = _replenish_list(_ba,_max_number,_start_zero,_new_exclude_list);
_new_list = Common.True;
 };
 }
};
// An unchanged pool gets back the entries taken out for exclusion, so they stay available to later
// calls; a pool rebuilt during this call gets every exclude item instead, including ones not found
// in the old pool.
if (_new_list==Common.False) { 
{
final int step36 = 1;
final int limit36 = (int) (_backup_list.getSize()-1);
for (_itemnum = (int) (0) ; (step36 > 0 && _itemnum <= limit36) || (step36 < 0 && _itemnum >= limit36); _itemnum = ((int)(0 + _itemnum + step36))) {
// Example: pool ["1","4","7"], exclude ["4"], how_many 1: "4" moves to backup_list, "7" is drawn
// from ["1","7"], and "4" is added back, leaving ["1","4"].
_list1.Add(_backup_list.Get(_itemnum));
 }
};
 }else {
{
final int step38 = 1;
final int limit38 = (int) (_exclude_list.getSize()-1);
for (_itemnum = (int) (0) ; (step38 > 0 && _itemnum <= limit38) || (step38 < 0 && _itemnum >= limit38); _itemnum = ((int)(0 + _itemnum + step38))) {
_list1.Add(_exclude_list.Get(_itemnum));
 }
};
 };
// The pool is persisted after the excluded entries are added back, so they are saved with it.
mostCurrent._misc._data_list_persist(_ba,_list1,_listname);
return _output_list;
}
/**
 * Returns as a string a random number from mstart up to but not including howmany that differs
 * from lastvalue, redrawing until it does; e.g. mstart 1, howmany 5, lastvalue 3 gives 1, 2 or 4.
 */
public static String  _getnewrandnumber(anywheresoftware.b4a.BA _ba,int _lastvalue,int _mstart,int _howmany) throws Exception{
int _newvalue = 0;
_newvalue = 0;
_newvalue = Common.Rnd(_mstart,_howmany);
while (_lastvalue==_newvalue) {
_newvalue = Common.Rnd(_mstart,_howmany);
 }
;
return BA.NumberToString(_newvalue);
}
// Returns -1 when no value outside excludelist could be found
public static String  _getnewrandnumberexcludelist(anywheresoftware.b4a.BA _ba,int _mstart,int _howmany,anywheresoftware.b4a.objects.collections.List _excludelist) throws Exception{
int _newvalue = 0;
int _looplimit = 0;
int _loopcount = 0;
_newvalue = 0;
_looplimit = 0;
_loopcount = 0;
_newvalue = Common.Rnd(_mstart,_howmany);
_loopcount = (int) (0);
_looplimit = (int) (-1);
// Only counts are compared: redraws happen only when the range holds more numbers than excludelist
// has entries, otherwise -1 comes back at once; e.g. mstart 0, howmany 10 with 10 entries gives -1
// without a check.
if ((_howmany-_mstart)>_excludelist.getSize()) { 
_looplimit = (int) (500);
// Entries must be strings such as "3" to match, since the drawn value is compared in its
// NumberToString form; at most 500 redraws are made.
while ((_excludelist.IndexOf(BA.NumberToString(_newvalue))>-1) && (_loopcount<_looplimit)) {
_loopcount = (int) (_loopcount+1);
_newvalue = Common.Rnd(_mstart,_howmany);
 }
;
// Reaching the redraw limit is treated as no value found.
if (_loopcount==_looplimit) { 
_newvalue = (int) (-1);
 };
 }else {
_newvalue = (int) (-1);
 };
return BA.NumberToString(_newvalue);
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds a new list of boxed Integers over 0..max_number-1 when start_zero is set, else
 * 1..max_number, leaving out each number whose Integer is in current_list; string entries there
 * never match, and current_list is not changed. Example: max_number 4, start_zero clear,
 * current_list [2, 4] gives [1, 3]. The result is empty when max_number is 0 or less or every
 * number is left out.
 */
public static anywheresoftware.b4a.objects.collections.List  _replenish_list(anywheresoftware.b4a.BA _ba,int _max_number,boolean _start_zero,anywheresoftware.b4a.objects.collections.List _current_list) throws Exception{
anywheresoftware.b4a.objects.collections.List _output_list = null;
int _numbercount = 0;
Common.LogImpl("4155582466","Replenish list",Colors.Green);
_output_list = new anywheresoftware.b4a.objects.collections.List();
_numbercount = 0;
_output_list.Initialize();
if (_start_zero==Common.True) { 
{
final int step5 = 1;
final int limit5 = (int) ((_max_number-1));
for (_numbercount = (int) (0) ; (step5 > 0 && _numbercount <= limit5) || (step5 < 0 && _numbercount >= limit5); _numbercount = ((int)(0 + _numbercount + step5))) {
if (_current_list.IndexOf((Object)(_numbercount))==-1) { 
_output_list.Add((Object)(_numbercount));
 };
 }
};
 }else {
{
final int step13 = 1;
final int limit13 = _max_number;
for (_numbercount = 1 ; (step13 > 0 && _numbercount <= limit13) || (step13 < 0 && _numbercount >= limit13); _numbercount = ((int)(0 + _numbercount + step13))) {
if (_current_list.IndexOf((Object)(_numbercount))==-1) { 
_output_list.Add((Object)(_numbercount));
 };
 }
};
 };
return _output_list;
}
/**
 * Returns the items of current_list in random order by moving one randomly chosen element at a
 * time into a new list; the caller's list is left empty, and an empty input gives an empty result.
 */
public static anywheresoftware.b4a.objects.collections.List  _shuffle_list(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _current_list) throws Exception{
anywheresoftware.b4a.objects.collections.List _output_list = null;
int _rndelement = 0;
_output_list = new anywheresoftware.b4a.objects.collections.List();
_rndelement = 0;
_output_list.Initialize();
while (_current_list.getSize()>0) {
_rndelement = Common.Rnd((int) (0),_current_list.getSize());
_output_list.Add(_current_list.Get(_rndelement));
_current_list.RemoveAt(_rndelement);
 }
;
return _output_list;
}
}
