/*
 * Static helper routines for strings, times of day, dates, file paths and input checks, each
 * called with a BA context and keeping no state between calls. The time helpers convert between
 * 12-hour text with an AM/PM marker and 24-hour text. They try DateTime parsing first and fall
 * back to manual split-and-arithmetic converters when parsing throws, normalising Arabic-Indic
 * digits before either path. Several helpers replace the process-wide DateTime date or time format
 * for the length of a call and then put the saved format back. Matching helpers build on one
 * another: list matching uses whole-word search, which uses whitespace collapsing.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class stringhelper {
	/**
	 * Shared instance through which the static methods reach the module reference fields;
	 * _removewholewords reads _listhelper through it.
	 */
	private static stringhelper mostCurrent = new stringhelper();
    public static Object getObject() {
		// This module has only static members, so asking it for an instance object always fails
		// with this exception.
		throw new RuntimeException("Code module does not support this method.");
	}
    
 
    /**
     * Every reference field declared here starts as null in this code.
     */
    public Common __c = null;
    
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
/**
 * Pads only a one-character string to two characters, so "7" becomes "07"; empty or longer text
 * such as "123" is returned unchanged.
 */
public static String  _addlz(anywheresoftware.b4a.BA _ba,String _stra) throws Exception{
if (_stra.length()==1) {
return "0"+_stra;	
}
else {
return _stra;	
}
}
/**
 * Left-pads with zeros up to nZeros characters; text that is already that long or longer is
 * returned unchanged.
 */
public static String  _addnleadzeros(anywheresoftware.b4a.BA _ba,String _stra,int _nzeros) throws Exception{
if (_stra.length()<_nzeros) { 
// The loop runs rng+1 times, which is exactly the shortfall: "42" with nZeros 5 gives rng 2, three
// zeros and "00042".
int _rng = _nzeros-_stra.length()-1;
for (int _afc=0;_afc<=_rng;_afc++) {
_stra = "0"+_stra;	
}
}
return _stra;
}
/**
 * Returns true on the first list entry that matches, and false when none does or the list is
 * empty. An entry "a~b" means a is present but b is not, "w@k" means w is first found at index k,
 * "^w" means w is a whole word, and anything else is a plain substring; comparisons ignore case.
 */
public static boolean  _containsanyoflist(anywheresoftware.b4a.BA _ba,String _strtoin,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
BA.IterableList group18 = _lst;
int index18 = 0;
int groupLen18 = group18.getSize();
while (index18 < groupLen18) {
String _word = BA.ObjectToString(group18.Get(index18));
index18++;
if (_word.contains("~")) {
// The entry needs text on both sides of ~; for example "cat~dog" matches "a cat here" but not "cat
// and dog".
String _m = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_word)[(int) (0)];
String _n = anywheresoftware.b4a.keywords.Common.Regex.Split("~",_word)[(int) (1)];
if (_strtoin.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains(_m.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale)) && anywheresoftware.b4a.keywords.Common.Not(_strtoin.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains(_n.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale)))) {
return true;	
}
}
else if (_word.contains("@")) {
String _m = anywheresoftware.b4a.keywords.Common.Regex.Split("@",_word)[(int) (0)];
String _s = anywheresoftware.b4a.keywords.Common.Regex.Split("@",_word)[(int) (1)];
// "Start" anchors the match at index 0 after leading spaces and tabs are stripped; strToIn keeps
// this trimmed value for all later list entries.
if (_s.equals("Start")) {
_strtoin = _removeleadingwhitespace(_ba,_strtoin.trim());
_s = BA.NumberToString(0);
}
// The first index of w must equal the number exactly, so "pre@0" matches "Prefix" but not "a
// prefix"; the part after @ must parse as a number or this throws.
if (_strtoin.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale).indexOf(_m.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale))==(double)(Double.parseDouble(_s))) {
return true;	
}
}
else if (_word.contains("^")) {
// All ^ characters are removed, and the remaining text must then appear as a separate alphabetic
// word, ignoring case.
String _dw = _word.replace("^","");
if (_containsdistinctword(_ba,_dw,_strtoin,false)==true) {
return true;	
}
}
else {
if (_strtoin.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains(_word.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale))) {
return true;	
}
}
}
;
return false;
}
/**
 * Collapses whitespace, splits on every non-letter character and looks for a token exactly equal
 * to findWord, so "cat" is found in "the cat, sat" but not in "concatenate". Digits, punctuation
 * and non-ASCII letters act as separators, so a findWord that contains them never matches.
 */
public static boolean  _containsdistinctword(anywheresoftware.b4a.BA _ba,String _findword,String _strtosearch,boolean _casesensitive) throws Exception{
anywheresoftware.b4a.objects.collections.List _wlst = null;
boolean _cw = false;
_cw = false;
_wlst = new anywheresoftware.b4a.objects.collections.List();
_wlst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("[^a-zA-Z]",_removeallwhitespace(_ba,BA.ObjectToString((_casesensitive ? _strtosearch : _strtosearch.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale))))));
if (_wlst.IsInitialized() && _wlst.getSize()>0) {
int _loc = _wlst.IndexOf((_casesensitive ? _findword : _findword.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale)));
if (_loc!=-1) {
_cw=true;
}
}
return _cw;
}
public static String  _convertandroidfilereferenceshtmltoios(anywheresoftware.b4a.BA _ba,String _html) throws Exception{
return _html.replace("file:///android_asset/","file://"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.File.getDirAssets())+"/");
}
/**
 * Returns the text with each Arabic-Indic digit replaced by an ASCII digit; all other characters
 * are kept.
 */
public static String  _convertarabicnumberstoenglish(anywheresoftware.b4a.BA _ba,String _strtocheck) throws Exception{
anywheresoftware.b4a.objects.collections.List _nl = null;
Object[] _arab = null;
String _s = "";
_nl = new anywheresoftware.b4a.objects.collections.List();
// nl and arab hold the same ten characters in the same order, so the position found in nl lines up
// with the character taken from arab.
_nl = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"١","٢","٣","٤","٥","٦","٧","٨","٩","٠"});
_arab = new Object[]{(Object)("١"),(Object)("٢"),(Object)("٣"),(Object)("٤"),(Object)("٥"),(Object)("٦"),(Object)("٧"),(Object)("٨"),(Object)("٩"),(Object)("٠")};
// each Arabic-Indic digit is replaced by its position in the list (1-9); the tenth entry is zero
for (int _i = 0;_i<10;_i++) {
_s = BA.ObjectToString(_arab[_i]);
// IndexOf+1 gives a value from 1 to 10; _isval2 maps 10 to "0" and keeps every other value as its
// own text.
_strtocheck = _strtocheck.replace(_s,_isval2(_ba,BA.NumberToString((_nl.IndexOf(_s)+1)),BA.NumberToString(10),BA.NumberToString(0),BA.NumberToString((_nl.IndexOf(_s)+1))));
}
return _strtocheck;
}
/**
 * Input without A or P is treated as 24-hour text and returned in 12-hour form with a marker.
 * Input that already has A or P comes back digit-normalised but otherwise as given.
 */
public static String  _convertto12hrtime(anywheresoftware.b4a.BA _ba,String _hrstr,boolean _dig) throws Exception{
String _timeval = "";
String _result = "";
String _sfmt = "";
_timeval = _convertarabicnumberstoenglish(_ba,_hrstr);
_result = _convertarabicnumberstoenglish(_ba,_timeval);
_timeval = _timeval.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale);
try {
if (anywheresoftware.b4a.keywords.Common.Not(_timeval.indexOf("A")>-1) && anywheresoftware.b4a.keywords.Common.Not(_timeval.indexOf("P")>-1)) {
 
// The process-wide time format is saved so it can be put back both after success and in the catch
// block.
_sfmt = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
_timeval = _timeval.trim();
// Pads the input to full HH:mm:ss before parsing, so "14:30" becomes "14:30:00" and "9:05" becomes
// "09:05:00".
if (_timeval.length()==5) {
_timeval = _timeval+":00";	
}
if (_timeval.length()==4 && _timeval.indexOf(":")==1) {
_timeval = "0"+_timeval+":00";	
}
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Parses the time against today's date; the date only anchors the ticks value that Time formats
// next.
long _t = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_timeval);
if (_dig) {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm a");	
}
else {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("h:mm a");	
}
_result = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_sfmt);

}}
catch (Exception e14) {
// sfmt is still empty only when the failure came before the format was saved, and then there is
// nothing to restore.
if (_sfmt.length()>0) {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_sfmt);
}
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);_result = _convertto12hrtime_manually(_ba,_timeval,_dig);
}
;
// Any input without A or P is converted again here by the manual routine, so its formatting is
// what callers receive for 24-hour input; "14:30:00" gives "02:30 PM".
if (anywheresoftware.b4a.keywords.Common.Not(_timeval.indexOf("A")>-1) && anywheresoftware.b4a.keywords.Common.Not(_timeval.indexOf("P")>-1)) {
_result = _convertto12hrtime_manually(_ba,_timeval,_dig);
}
return _result;
}
/**
 * Splits "H:mm" text on colons and works out the 12-hour hour and marker by arithmetic; input that
 * has A or P is returned digit-normalised and unchanged. The dig flag is not read, the hour is
 * always padded by _addlz, and anything after the minutes (such as seconds) is dropped.
 */
public static String  _convertto12hrtime_manually(anywheresoftware.b4a.BA _ba,String _hrstr,boolean _dig) throws Exception{
String _timeval = "";
String _result = "";
int _h = 0;
String _m = "";
String _ampm = "";
_timeval = _convertarabicnumberstoenglish(_ba,_hrstr);
_result = _convertarabicnumberstoenglish(_ba,_timeval);
_timeval = _timeval.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale);
if (anywheresoftware.b4a.keywords.Common.Not(_timeval.indexOf("A")>-1) && anywheresoftware.b4a.keywords.Common.Not(_timeval.indexOf("P")>-1)) {
 
_timeval = _timeval.trim();
_h = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (0)]));
_m = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (1)];
// Hours 13 to 23 become PM after subtracting 12; an hour of 24 or more is labelled AM, so "24:15"
// gives "12:15 AM".
if (_h>12) {
{
_ampm = "PM";
if (_h>=24) {
_ampm = "AM";
}
_h = _h-12;	
}
}
else if (_h==12) {
_ampm = "PM";	
}
else {
_ampm = "AM";	
}
// Hour 0 stays AM and is not turned into 12, so "0:05" gives "00:05 AM".
if (_h==0) {
_ampm = "AM";	
}
_result = _addlz(_ba,BA.NumberToString(_h))+":"+_m+" "+_ampm;
}
return _result;
}
/**
 * Only input with A or P is converted, by parsing it with the "h:mm a" pattern; any other input is
 * returned uppercased and digit-normalised. If parsing fails, the saved format is restored and the
 * uppercased text goes to the manual converter.
 */
public static String  _convertto24hrtime(anywheresoftware.b4a.BA _ba,String _hrstr,boolean _dig) throws Exception{
String _timeval = "";
String _sfmt = "";
_timeval = _convertarabicnumberstoenglish(_ba,_hrstr);
_timeval = _timeval.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale);
_timeval = _convertarabicnumberstoenglish(_ba,_timeval);
try {
if (_timeval.indexOf("A")>-1 || _timeval.indexOf("P")>-1) { 
_sfmt = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("h:mm a");
long _t = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_timeval);
// dig selects a zero-padded hour: "9:05 PM" gives "21:05" either way, while "9:05 AM" gives
// "09:05" with dig and "9:05" without.
if (_dig) {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");	
}
else {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("H:mm");	
}
_timeval = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_sfmt);
return _timeval;
}}
catch (Exception e14) {
if (_sfmt.length()>0) {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_sfmt);
}
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e14);
return _convertto24hrtime_manually(_ba,_timeval,_dig);
}
;
return _timeval;
}
/**
 * Expects "h:mm X" with a space before the marker. A marker containing A becomes AM and one
 * containing P becomes PM, so "7:05 p.m." gives "19:05"; input without A or P is returned
 * digit-normalised.
 */
public static String  _convertto24hrtime_manually(anywheresoftware.b4a.BA _ba,String _hrstr,boolean _dig) throws Exception{
String _timeval = "";
String _result = "";
String _h = "";
String _m = "";
String _ampm = "";
boolean _pmnoon = false;
_timeval = _convertarabicnumberstoenglish(_ba,_hrstr);
_result = _convertarabicnumberstoenglish(_ba,_timeval);
_timeval = _timeval.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale);
if (_timeval.indexOf("A")>-1 || _timeval.indexOf("P")>-1) { 
_timeval = _timeval.trim();
// The hour is whatever comes before the first colon. A marker joined to the minutes, as in
// "7:05PM", leaves no second space-separated piece, and the split at index 1 then throws.
_h = (anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (0)]);
int _h1 = (int)(Double.parseDouble(_h));
_m = anywheresoftware.b4a.keywords.Common.Regex.Split(":",anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_timeval)[(int) (0)])[(int) (1)];
_ampm = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_timeval)[(int) (1)];
if (_ampm.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("A")) {
_ampm = "AM";	
}
if (_ampm.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("P")) {
_ampm = "PM";	
}
anywheresoftware.b4a.keywords.Common.LogImpl("173539340","Hour = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(int) (_h1))+", Minute = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m)+", AMPM = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ampm),0);
_pmnoon = false;
// 12 PM stays 12 and 1 to 11 PM gain 12; 12 AM is flagged and becomes hour 0, so "12:30 AM" gives
// "00:30".
if (_ampm.equals("PM") && _h1<12) {
_h1 = (int)(_h1+12);
}
if (_ampm.equals("AM") && _h1==12) {
_pmnoon = true;
}
if (_pmnoon) {
_h1 = 0;	
}
_h = BA.NumberToString(_h1);
// The hour is always zero-padded here; dig is not consulted.
_result = _addlz(_ba,_h)+":"+_m;
}
return _result;
}
/**
 * Builds a content URI for folder/fileName with androidx FileProvider.getUriForFile, using the
 * application context and the authority made of the package name plus ".provider". The returned
 * Object is the android Uri. getUriForFile throws if no provider with that authority is declared
 * in the manifest or the path is not one it shares.
 */
public static Object  _createfileprovideruri(anywheresoftware.b4a.BA _ba,String _thefolderpath,String _thefilename) throws Exception{
anywheresoftware.b4j.object.JavaObject _uriobj = null;
anywheresoftware.b4j.object.JavaObject _contextobj = null;
anywheresoftware.b4j.object.JavaObject _fileobj = null;
_uriobj = new anywheresoftware.b4j.object.JavaObject();
_contextobj = new anywheresoftware.b4j.object.JavaObject();
_contextobj.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_uriobj.InitializeStatic("androidx.core.content.FileProvider");
_fileobj = new anywheresoftware.b4j.object.JavaObject();
_fileobj.InitializeNewInstance("java.io.File",new Object[]{(Object)(_thefolderpath),(Object)(_thefilename)});
return _uriobj.RunMethod("getUriForFile",new Object[]{(Object)(_contextobj.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),_fileobj.getObject()});
}
/**
 * Escapes text for a double-quoted JSON-style string. Backslashes are doubled first so the
 * backslashes added by the later replacements are not doubled again. For example a"b becomes a\"b,
 * while carriage returns and other control characters are left as they are.
 */
public static String  _escapestring(anywheresoftware.b4a.BA _ba,String _strtoescape) throws Exception{
return _strtoescape.replace("\\","\\\\").replace("\"","\\\"").replace("\n","\\n").replace("\t","\\t").replace("/","\\/");
}
/**
 * Turns "M/d/yyyy H:m" text, with a space between date and time, into "yyyy-MM-dd HH:mm", or
 * HH:mm:ss when the input has more than one colon; for example "3/7/2021 9:05" gives "2021-03-07
 * 09:05". Text without "/" only gets the Arabic-Indic digit normalisation.
 */
public static String  _fixdate(anywheresoftware.b4a.BA _ba,String _dateval) throws Exception{
if (_dateval.contains("/")) {
String _df = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
String _tf = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("M/d/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("H:m");
// A space between date and time is required; with none, indexOf returns -1 and substring throws.
String _date1 = _dateval.substring((int) (0),_dateval.indexOf(" "));
String _time1 = _dateval.substring((int) (_dateval.indexOf(" ")+1));
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date1);
long _ts1 = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date1,_time1);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (_dateval.indexOf(":")==_dateval.lastIndexOf(":")) {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");	
}
else {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");	
}
_dateval = anywheresoftware.b4a.keywords.Common.DateTime.Date(_ts1)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_ts1);
// Puts back the date and time formats that were saved at the start.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_df);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_tf);
}
return _convertarabicnumberstoenglish(_ba,_dateval);
}
/**
 * Rewrites the marker after the first space as exactly AM or PM, so "7:05 p.m." becomes "7:05 PM",
 * and drops anything after a second space. Text with no A or P is returned unchanged; text with A
 * or P but no space throws at the split.
 */
public static String  _fixmessedupampmtime(anywheresoftware.b4a.BA _ba,String _suspect) throws Exception{
String _timepart = "";
String _ampmpart = "";
if (_suspect.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("A") || _suspect.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("P")) {
_timepart = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_suspect)[(int) (0)];
_ampmpart = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_suspect)[(int) (1)];
if (_ampmpart.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("A")) {
_ampmpart = "AM";	
}
if (_ampmpart.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("P")) {
_ampmpart = "PM";	
}
_suspect = _timepart+" "+_ampmpart;
}
return _suspect;
}
/**
 * Returns the AM or PM marker of a time. Text with A or P yields its normalised marker directly,
 * while 24-hour text is first converted to 12-hour form, so "14:30" gives "PM".
 */
public static String  _getampm(anywheresoftware.b4a.BA _ba,String _timestr) throws Exception{
String _cleanedup = "";
_cleanedup = _fixmessedupampmtime(_ba,_timestr);
if (_is24hourtime(_ba,_cleanedup)==true) {
return anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_cleanedup)[(int) (1)];
}
else {
return anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_convertto12hrtime(_ba,_cleanedup,false))[(int) (1)];
}
}
/**
 * Formats ticks with the pattern "yyyy-MM-dd HH:mm:ss" through a new gmtformatter made on every
 * call, and logs the current time formatted the same way as a side effect.
 */
public static String  _getgmtdatetimefromticks(anywheresoftware.b4a.BA _ba,long _ticks) throws Exception{
gmtformatter _gmtf = null;
_gmtf = new gmtformatter();
_gmtf._initialize(_ba.processBA != null ? _ba.processBA : _ba,"yyyy-MM-dd' 'HH:mm:ss");
anywheresoftware.b4a.keywords.Common.LogImpl("173277188",_gmtf._format(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
return _gmtf._format(_ticks);
}
/**
 * Returns the text before the first colon without parsing it, so "9:05 PM" gives "9".
 */
public static String  _gethour(anywheresoftware.b4a.BA _ba,String _timeval24) throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval24)[(int) (0)];
}
/**
 * Returns the 0 to 23 hour as text, applying the AM/PM marker after normalising it; text without
 * AM or PM is read as 24-hour already. For example "9:05 pm" gives "21", and "1:05 am" gives "01"
 * with dig and "1" without.
 */
public static String  _gethourfromtime24hr(anywheresoftware.b4a.BA _ba,String _timeval,boolean _dig) throws Exception{
int _h = 0;
String _ampm = "";
String _hr = "";
_timeval = _fixmessedupampmtime(_ba,_timeval);
_timeval = _timeval.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale);
if (_timeval.indexOf("AM")>-1 || _timeval.indexOf("PM")>-1) { 
_timeval = _timeval.trim();
_h = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (0)]));
_ampm = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_timeval)[(int) (1)];
if (_ampm.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("A")) {
_ampm = "AM";	
}
if (_ampm.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).contains("P")) {
_ampm = "PM";	
}
if (_ampm.equals("PM") && _h<12) {
_h = (int)(_h+12);
}
if (_ampm.equals("AM") && _h==12) {
_h = 0;
}
}
else {
_h = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (0)]));
_ampm = "";
}
_hr = BA.NumberToString(_h);
if (_dig) {
_hr = _addlz(_ba,_hr);	
}
if (anywheresoftware.b4a.keywords.Common.Not(_dig) && _hr.charAt((int) (0))==BA.ObjectToChar(0)) {
_hr = _hr.substring((int) (1));	
}
anywheresoftware.b4a.keywords.Common.LogImpl("173735956","GetHourFromTime Timeval = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_timeval)+", Hour = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(int) (_h))+", AMPM = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ampm),0);
return _hr;
}
/**
 * Collects the run of spaces and tabs at the start of the text; a newline or any other character
 * ends the run.
 */
public static String  _getleadingwhitespace(anywheresoftware.b4a.BA _ba,String _originalstr) throws Exception{
String _leadingspace = "";
_leadingspace = "";
while (_originalstr.indexOf("\t")==0 || _originalstr.indexOf(" ")==0) {
_leadingspace = _leadingspace+BA.ObjectToString(_originalstr.charAt((int) (0)));
_originalstr = _originalstr.substring((int) (1));
}
return _leadingspace;
}
/**
 * Both branches take the text after the first colon. The branch for text with A or P also cuts at
 * the first space, so "9:05 PM" gives "05", while "14:30" and "14:30:00" both give "30".
 */
public static String  _getminute(anywheresoftware.b4a.BA _ba,String _timeval) throws Exception{
if (_is24hourtime(_ba,_timeval)==true) {
return anywheresoftware.b4a.keywords.Common.Regex.Split(" ",anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (1)])[(int) (0)];
}
else {
return anywheresoftware.b4a.keywords.Common.Regex.Split(":",_timeval)[(int) (1)];
}
}
/**
 * Takes the minutes between the first colon and the first space, so "9:05 PM" gives "05"; dig pads
 * a single-digit minute such as "5" to "05".
 */
public static String  _getminutefromtime(anywheresoftware.b4a.BA _ba,String _timeval,boolean _dig) throws Exception{
String _m = "";
_timeval = _timeval.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).trim();
_m = anywheresoftware.b4a.keywords.Common.Regex.Split(":",anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_timeval)[(int) (0)])[(int) (1)];
if (_dig) {
_m = _addlz(_ba,_m);	
}
if (anywheresoftware.b4a.keywords.Common.Not(_dig) && _m.charAt((int) (0))==BA.ObjectToChar(0)) {
_m = _m.substring((int) (1));
}
anywheresoftware.b4a.keywords.Common.LogImpl("173604870","GetMinuteFromTime Timeval = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_timeval)+", Minutes = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m),0);
return _m;
}
/**
 * Returns every run of consecutive digit characters as a string, in order, so "a12b3" gives "12"
 * and "3"; empty input gives an empty, initialised list. b holds the previous character, and a new
 * chunk starts whenever the previous character was not a digit.
 */
public static anywheresoftware.b4a.objects.collections.List  _getnumberstolist(anywheresoftware.b4a.BA _ba,String _somestr) throws Exception{
anywheresoftware.b4a.objects.collections.List _retlst = null;
int _cnt = 0;
String _chunk = "";
char _a = '\0';
char _b = '\0';
_retlst = new anywheresoftware.b4a.objects.collections.List();
_retlst.Initialize();
_cnt = _somestr.length()-1;
_a = anywheresoftware.b4a.keywords.Common.Chr(0);
_b = anywheresoftware.b4a.keywords.Common.Chr(0);
_chunk = "";
for (int _afc = 0;_afc<=_cnt;_afc++) {
_a = _somestr.charAt((int) (_afc));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_a))) {
_chunk = (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_b)) ? _chunk+BA.ObjectToString(_a) : BA.ObjectToString(_a));	
}
else {
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_b))) {
_retlst.Add((Object)(_chunk));	
}
}
_b = _a;
}
;
// Inside the loop a run is only added when a non-digit follows it, so a run that ends the text is
// added here.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_a))) {
_retlst.Add((Object)(_chunk));	
}
return _retlst;
}
/**
 * Returns "" unless both markers occur somewhere in the text. With inclSv the result runs from the
 * first start marker through the first end marker after it, markers included: "x[ab]y" with "["
 * and "]" gives "[ab]". Without it, the same input gives the text between the markers, "ab".
 */
public static String  _gettextstartingandendingwith(anywheresoftware.b4a.BA _ba,String _strin,String _starttext,String _endtext,boolean _inclsv) throws Exception{
int _tape = 0;
int _e2 = 0;
_tape = _strin.indexOf(_starttext);
if (_strin.contains(_starttext) && _strin.contains(_endtext)) {
if (_inclsv) {
_e2 = _strin.indexOf(_endtext,_strin.indexOf(_starttext))+_endtext.length();	
return _strin.substring(_strin.indexOf(_starttext),_e2);
}
else {
_e2 = _strin.indexOf(_endtext,(int)(_strin.indexOf(_starttext)+_starttext.length()));
if (_e2==-1) {
_e2 = _strin.length()-1;	
}
return _strin.substring((int)(_strin.indexOf(_starttext)+_starttext.length()),_e2);
}
}
else {
return "";	
}
}
/**
 * Builds three groups of 8, 4 and 4 random uppercase hexadecimal characters joined by hyphens, in
 * the form XXXXXXXX-XXXX-XXXX.
 */
public static String  _guid(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
int _j = 0;
int _k = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (2);
_i = (int) (0);
for (;_i <= limit7 ;_i = _i + step7 ) {
Object _o = new Object[]{(Object)(8),(Object)(4),(Object)(4)}[_i];
// A hyphen goes before every group except the first, which is detected by the builder still being
// empty.
if (_sb.getLength()>0) {
_sb.Append("-");	
}
for (_j = 1;_j<=BA.ObjectToNumber(_o);_j++) {
// Rnd excludes its upper bound, giving 0 to 15. Values below 10 map to '0' to '9' by adding 48,
// and the rest map to 'A' to 'F' by adding 55, so 11 becomes 'B'.
_k = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (16));
if (_k<10) {
_k = (int)(_k+48);
}
else {
_k = (int)(_k+55);
}
_sb.Append(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_k)));
}
}
};
return _sb.ToString();
}
// true when the value carries an AM/PM marker
public static boolean  _is24hourtime(anywheresoftware.b4a.BA _ba,String _timeval) throws Exception{
if (_timeval.indexOf("A")>-1 || _timeval.indexOf("P")>-1) { 
return true;
}
else {
return false;	
}
}
/**
 * True for "" or for text made only of spaces and tabs; a newline or any other character makes it
 * false.
 */
public static boolean  _isemptyorwhitespaceonly(anywheresoftware.b4a.BA _ba,String _strin) throws Exception{
if (_strin.length()==0) {
return true;
}
// The "" case is handled above because _stringtolist leaves its list uninitialised for empty
// input.
anywheresoftware.b4a.BA.IterableList group1 = _stringtolist(_ba,_strin);
int index1 = 0;
int groupLen1 = group1.getSize();
while (index1 < groupLen1) {
char _c = BA.ObjectToChar(group1.Get(index1));
index1++;
if ((anywheresoftware.b4a.keywords.Common.Not(_c==BA.ObjectToChar("\t"))) && (anywheresoftware.b4a.keywords.Common.Not(_c==BA.ObjectToChar(" ")))) {
return false;	
}
}
;
return true;
}
/**
 * Treats null and the literal text "false" as null; every other value, including "" and "null",
 * gives false.
 */
public static boolean  _isnull(anywheresoftware.b4a.BA _ba,String _val) throws Exception{
if (_val==null) {
return true;	
}
else if (_val.equals("false")) {
return true;	
}
else {
return false;	
}
}
/**
 * Returns the fallback val2 when val is null, "" or the literal text "null".
 */
public static String  _isnull2(anywheresoftware.b4a.BA _ba,String _val,String _val2) throws Exception{
if ((_val==null) || (_val.equals("")) || (_val.equals("null"))) {
return _val2;	
}
else {
return _val;	
}
}
/**
 * Returns ifEqual only on an exact, case-sensitive match with checkVal, and otherwise returns
 * strIn itself.
 */
public static String  _isval(anywheresoftware.b4a.BA _ba,String _strin,String _checkval,String _ifequal) throws Exception{
if (_strin.equals(_checkval)) {
return _ifequal;	
}
else {
return _strin;	
}
}
/**
 * Picks one of two outputs on an exact match; the digit conversion uses it to map position 10 to
 * "0".
 */
public static String  _isval2(anywheresoftware.b4a.BA _ba,String _strin,String _checkval,String _ifequal,String _ifnot) throws Exception{
if (_strin.equals(_checkval)) {
return _ifequal;	
}
else {
return _ifnot;	
}
}
/**
 * IsMatch tests the whole string against one or two digits, a separator, one or two digits,
 * another separator and four digits. Either separator may be - or /, and they may be mixed; values
 * are not range-checked, so "99/99/2020" passes.
 */
public static boolean  _isvaliddate(anywheresoftware.b4a.BA _ba,String _datestr) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1,2}[-\\/]\\d{1,2}[-\\/]\\d{4}",_datestr)) {
return true;
}
else if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1,2}\\/\\d{1,2}\\/\\d{4}",_datestr)) {
return true;
}
else {
return false;	
}
}
public static boolean  _isvalidemailloose(anywheresoftware.b4a.BA _ba,String _strin) throws Exception{
int _atpos = 0;
int _dotpos = 0;
_atpos = _strin.indexOf("@");
anywheresoftware.b4a.keywords.Common.LogImpl("174522372","atpos "+BA.NumberToString(_atpos),0);
_dotpos = _strin.lastIndexOf(".");
anywheresoftware.b4a.keywords.Common.LogImpl("174522374","dotpos "+BA.NumberToString(_dotpos),0);
if (_atpos>=1 && _dotpos>_atpos+1 && (_dotpos+1)<(_strin.length()-1) && anywheresoftware.b4a.keywords.Common.Not(_strin.contains("'")) && anywheresoftware.b4a.keywords.Common.Not(_strin.contains("\""))) {
return true;	
}	
	return false;
}
public static boolean  _isvalidemailstring(anywheresoftware.b4a.BA _ba,String _emailaddr) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m_email = null;
_m_email = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m_email = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",_emailaddr);
if (_m_email.Find()) {
if (_emailaddr.trim().contains(" ")) {
return false;	
}
else {
return true;	
}
}
else {
anywheresoftware.b4a.keywords.Common.LogImpl("174456845","Oops, please double check your email address",0);
return false;
}
}
/**
 * Cuts the text to its first maxChars characters; a negative maxChars makes substring throw.
 */
public static String  _limitstringsize(anywheresoftware.b4a.BA _ba,String _strin,int _maxchars) throws Exception{
if (_strin.length()>_maxchars) {
return _strin.substring((int) (0),_maxchars);
}
else {
return _strin;	
}
}
/**
 * Replaces each digit d with the character whose code is Asc("A") + d - justBecause, and keeps
 * non-digits. With justBecause 1, "1" becomes "A" and "3" becomes "C"; with 0, "0" becomes "A".
 */
public static String  _numberstoletters(anywheresoftware.b4a.BA _ba,String _strin,int _justbecause) throws Exception{
int _cnt = 0;
String _chunk = "";
String _retstr = "";
_cnt = _strin.length()-1;
_chunk = "";
_retstr = "";
for (int _afc = 0;_afc<=_cnt;_afc++) {
_chunk = BA.ObjectToString(_strin.charAt((int) (_afc)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_chunk)) {
_chunk = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar("A"))+Double.parseDouble(_chunk)-_justbecause)));	
}
_retstr = _retstr+_chunk;
}
;
return _retstr;
}
/**
 * Returns the text after the last "/", or after the last "\" when there is no "/"; a path that
 * ends in a separator gives "".
 */
public static String  _parsefilename(anywheresoftware.b4a.BA _ba,String _fullpath) throws Exception{
if (_fullpath.contains("/")) {
return _fullpath.substring((int) (_fullpath.lastIndexOf("/")+1));	
}
else if (_fullpath.contains("\\")) {
return _fullpath.substring((int) (_fullpath.lastIndexOf("\\")+1));
}
else {
return _fullpath;	
}
}
/**
 * Returns the text before the last separator, preferring "/" in the same way, so "a/b/c.txt" gives
 * "a/b"; a name with no separator is returned whole.
 */
public static String  _parsefoldername(anywheresoftware.b4a.BA _ba,String _fullpath) throws Exception{
if (_fullpath.contains("/")) {
return _fullpath.substring((int) (0),_fullpath.lastIndexOf("/"));	
}
else if (_fullpath.contains("\\")) {
return _fullpath.substring((int) (0),_fullpath.lastIndexOf("\\"));
}
else {
return _fullpath;	
}
}
/**
 * Splits only on "\"; with no backslash, lastIndexOf gives -1 and the whole string is returned.
 */
public static String  _parsewindowsfilename(anywheresoftware.b4a.BA _ba,String _fullpath) throws Exception{
return _fullpath.substring((int) (_fullpath.lastIndexOf("\\")+1));
}
/**
 * Declares no process globals and returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs _removewhitespace on each line separately and joins the lines with "\n" again, so line
 * breaks survive while each line is trimmed and its spaces and tabs are collapsed.
 */
public static String  _removeallwhitespace(anywheresoftware.b4a.BA _ba,String _strin) throws Exception{
anywheresoftware.b4a.objects.collections.List _wl = null;
int _reg = 0;
String _strtoret = "";
String _line = "";
if (_strin.contains("\n")) {
_wl = new anywheresoftware.b4a.objects.collections.List();
_wl = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_strin));
_reg = _wl.getSize()-1;
_strtoret = "";
for (int _afc = 0;_afc<=_reg;_afc++) {
_line = BA.ObjectToString(_wl.Get(_afc));
// A newline follows every line except the last, so no trailing newline is added.
if (_afc<_wl.getSize()-1) {
_strtoret = _strtoret+_removewhitespace(_ba,_line)+"\n";
}
else {
_strtoret = _strtoret+_removewhitespace(_ba,_line);
}
}
;
return _strtoret;
}
else {
return _removewhitespace(_ba,_strin);	
}
}
/**
 * Cuts at the first dot, so "a.tar.gz" gives "a" and ".profile" gives "".
 */
public static String  _removefileextension(anywheresoftware.b4a.BA _ba,String _fullname) throws Exception{
if (_fullname.contains(".")) {
return _fullname.substring((int) (0),_fullname.indexOf("."));
}
else {
return _fullname;	
}
}
/**
 * Strips exactly the leading spaces and tabs measured by _getleadingwhitespace.
 */
public static String  _removeleadingwhitespace(anywheresoftware.b4a.BA _ba,String _strin) throws Exception{
String _spc = "";
_spc = _getleadingwhitespace(_ba,_strin);
if (_spc.length()>0) {
return _strin.substring((int) (_spc.length()));
}
else {
return _strin;	
}
}
/**
 * Removes the last ":part" only when there are two or more colons, so "14:30:15" gives "14:30" and
 * "14:30" is unchanged.
 */
public static String  _removeseconds(anywheresoftware.b4a.BA _ba,String _time) throws Exception{
if (_time.indexOf(":")<_time.lastIndexOf(":")) {
return _time.substring((int) (0),_time.lastIndexOf(":"));	
}
else {
return _time;	
}
}
/**
 * Trims the text, turns tabs into spaces and collapses runs of spaces to one, so " a\t\tb " gives
 * "a b". Newlines inside the text are left alone; _removeallwhitespace handles multi-line text
 * line by line.
 */
public static String  _removewhitespace(anywheresoftware.b4a.BA _ba,String _strin) throws Exception{
String _strout = "";
_strout = _strin.trim().replace("\t"," ");
_strout = _strout.replace("  "," ");
// One replace pass only shortens a long run, so the loop repeats until no double space is left.
while (_strout.contains("  ")) {
_strout = _strout.replace("  "," ");	
}
return _strout;
}
/**
 * Splits strIn on single spaces, passes the word list and the stop words to
 * _listhelper._listsubtract, and joins the returned list with single spaces.
 */
public static String  _removewholewords(anywheresoftware.b4a.BA _ba,String[] _tstopwords,String _strin) throws Exception{
anywheresoftware.b4a.objects.collections.List _plst = null;
anywheresoftware.b4a.objects.collections.List _stoplst = null;
_plst = new anywheresoftware.b4a.objects.collections.List();
_plst = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_strin));
_stoplst = new anywheresoftware.b4a.objects.collections.List();
_stoplst = anywheresoftware.b4a.keywords.Common.ArrayToList(_tstopwords);
return String.join(" ",(java.util.List<String>)mostCurrent._listhelper._listsubtract(_ba,_plst,anywheresoftware.b4a.keywords.Common.ArrayToList(_tstopwords)).getObject());
}
/**
 * Ignoring case, finds the first occurrence of what at or after character index start and replaces
 * only that one, keeping the original casing elsewhere; the input is returned unchanged if there
 * is none. For example "Cat cat" with what "CAT", with "dog" and start 1 gives "Cat dog".
 */
public static String  _replacecaseinsensitiventh(anywheresoftware.b4a.BA _ba,String _strin,String _what,String _with,int _start) throws Exception{
int _ndx = 0;
_ndx = _strin.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale).indexOf(_what.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale),_start);
if (_ndx==-1) {
return _strin;
}
return _strin.substring((int) (0),_ndx)+_with+_strin.substring((int) (_ndx+_what.length()));
}
/**
 * Replaces only the nth non-overlapping occurrence of what, counting from 1; "a-b-c" with n 2, "-"
 * and "+" gives "a-b+c". With fewer than n occurrences the input is returned unchanged, and an n
 * of 0 or less gives "".
 */
public static String  _replacenth(anywheresoftware.b4a.BA _ba,String _strin,int _nth,String _what,String _with) throws Exception{
int _tape = 0;
int _ct = 0;
String _strout = "";
_tape = 0;
_strout = "";
_ct = 1;
for (int _afc = 1;_afc<=_nth;_afc++) {
_tape = _strin.indexOf(_what,_tape);
if (_tape==-1) {
return _strin;	
}
else if (_ct==_nth) {
_strout = _strin.substring((int) (0),_tape)+_with+_strin.substring((int) (_tape+_what.length()));	
}
else {
// Moves past the match just found so the next search cannot return the same occurrence.
_tape = _tape+_what.length();
}
_ct++;
}
;
return _strout;
}
/**
 * The value is an int, so Round2 leaves it whole, and the result is its plain number text.
 */
public static String  _round2b4x(anywheresoftware.b4a.BA _ba,int _value,int _decplaces) throws Exception{
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_value,_decplaces));
}
/**
 * Cuts the text into consecutive pieces whose lengths differ by at most one, longer pieces first,
 * so "abcdefg" in 3 parts gives "abc", "de" and "fg". A parts value of 0 throws on the remainder.
 */
public static anywheresoftware.b4a.objects.collections.List  _splitstring(anywheresoftware.b4a.BA _ba,String _strin,int _parts) throws Exception{
anywheresoftware.b4a.objects.collections.List _lens = null;
int _averagelen = 0;
int _rempieces = 0;
anywheresoftware.b4a.objects.collections.List _retlst = null;
int _currlen = 0;
_lens = new anywheresoftware.b4a.objects.collections.List();
_lens.Initialize();
// The quotient is truncated to an int, and the remainder decides how many of the leading pieces
// get one extra character.
_averagelen = (int)(_strin.length()/(double)_parts);
_rempieces = (int) (_strin.length()%_parts);
for (int _afc = 1;_afc<=_parts;_afc++) {
if (_rempieces>0) {
_lens.Add((Object)(_averagelen+1));
_rempieces = (int)(_rempieces-1);
}
else {
_lens.Add((Object)(_averagelen));
}
}
;
_retlst = new anywheresoftware.b4a.objects.collections.List();
_retlst.Initialize();
for (int _afc = 0;_afc<_parts;_afc++) {
// lens is consumed from the front in step with the pieces, so piece k gets the kth length.
_currlen = (int)(BA.ObjectToNumber(_lens.Get((int) (0))));
_lens.RemoveAt((int) (0));
_retlst.Add((Object)(_strin.substring((int) (0),_currlen)));
_strin = _strin.substring((int) (_currlen));
}
;
return _retlst;
}
/**
 * Returns one char entry per character; for "" the returned list is left uninitialised.
 */
public static anywheresoftware.b4a.objects.collections.List  _stringtolist(anywheresoftware.b4a.BA _ba,String _strin) throws Exception{
anywheresoftware.b4a.objects.collections.List _nl = null;
int _cnt = 0;
_nl = new anywheresoftware.b4a.objects.collections.List();
if (anywheresoftware.b4a.keywords.Common.Not(_strin.equals(""))) {
_nl.Initialize();
_cnt = _strin.length()-1;
for (int _afc = 0;_afc<=_cnt;_afc++) {
_nl.Add((Object)(_strin.charAt((int) (_afc))));
}
;
}
return _nl;
}
/**
 * Splits on ">" and keeps only the text before any "<" in each piece, so "<b>hi</b> there" gives
 * "hi there". Entities are not decoded, and a "<" without a later ">" cuts off the rest of its
 * piece. The text is logged before and after.
 */
public static String  _striphtmltags(anywheresoftware.b4a.BA _ba,String _strto) throws Exception{
String[] _tags = null;
String _strnew = "";
anywheresoftware.b4a.keywords.Common.LogImpl("174784513","html before stripping tags "+_strto,0);
_tags = new String[]{""};
_strnew = "";
_tags = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_strto);
for (int _afc = 0;_afc<=_tags.length-1;_afc++) {
if (_tags[_afc].indexOf("<")>-1) {
_strnew = _strnew+_tags[_afc].substring((int) (0),_tags[_afc].indexOf("<"));
}
else {
_strnew = _strnew+_tags[_afc];
}
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("174784525","html after stripping tags "+_strnew,0);
return _strnew;
}
/**
 * Reads "m:ss" text as minutes and seconds through the hour and minute getters, so "2:05" gives
 * 125.
 */
public static int  _timeminsecstoseconds(anywheresoftware.b4a.BA _ba,String _timeval) throws Exception{
int _m = 0;
int _s = 0;
_m = (int)(Double.parseDouble(_gethour(_ba,_timeval)));
_s = (int)(Double.parseDouble(_getminute(_ba,_timeval)));
anywheresoftware.b4a.keywords.Common.LogImpl("174325765","m "+BA.NumberToString(_m),0);
anywheresoftware.b4a.keywords.Common.LogImpl("174325766","s "+BA.NumberToString(_s),0);
return (int)(_m*60+_s);
}
/**
 * Returns the ticks from midnight for a time of day; text with A or P is converted to 24-hour form
 * first. For example "2:30 PM" becomes "14:30", which gives 14 TicksPerHour plus 30
 * TicksPerMinute.
 */
public static double  _timetoticks(anywheresoftware.b4a.BA _ba,String _timeval) throws Exception{
int _h = 0;
int _m = 0;
if (_is24hourtime(_ba,_timeval)) {
_timeval = _convertto24hrtime(_ba,_timeval,false);
}
_h = (int)(Double.parseDouble(_gethour(_ba,_timeval)));
_m = (int)(Double.parseDouble(_getminute(_ba,_timeval)));
anywheresoftware.b4a.keywords.Common.LogImpl("174260230","h "+BA.NumberToString(_h),0);
anywheresoftware.b4a.keywords.Common.LogImpl("174260231","m "+BA.NumberToString(_m),0);
return (double)(_h*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour+_m*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
}
/**
 * Turns "yyyy-MM-dd HH:mm" or "HH:mm:ss" text containing "-" into "M/d/yyyy HH:mm" and drops any
 * seconds, so "2021-03-07 09:05:30" gives "3/7/2021 09:05". Other text is returned unchanged, and
 * unlike _fixdate no digit normalisation is applied.
 */
public static String  _unfixdate(anywheresoftware.b4a.BA _ba,String _dateval) throws Exception{
if (_dateval.contains("-")) {
String _df = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
String _tf = anywheresoftware.b4a.keywords.Common.DateTime.getTimeFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The input time pattern is chosen from the colon count before parsing, so values with and without
// seconds both parse.
if (_dateval.indexOf(":")==_dateval.lastIndexOf(":")) {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");	
}
else {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");	
}
String _date1 = _dateval.substring((int) (0),_dateval.indexOf(" "));
String _time1 = _dateval.substring((int) (_dateval.indexOf(" ")+1));
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_date1);
long _ts1 = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date1,_time1);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("M/d/yyyy");
// Output hours stay zero-padded in 24-hour form, which _fixdate's "H:m" input pattern also
// accepts.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_dateval = anywheresoftware.b4a.keywords.Common.DateTime.Date(_ts1)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_ts1);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_df);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat(_tf);
}
return _dateval;
}
}
