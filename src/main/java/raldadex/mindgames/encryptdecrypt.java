/*
 * Provides UTF-8 Base64 encode and decode helpers and a breadcrumb log that records the last code
 * location reached. _lastcodeline writes a "line;sub;type" string either to a Crashlytics key or
 * to debugline.txt in the XUI default folder. _clearlastline blanks the same target, and
 * _getlastline reads the file back. Writes happen only while both _loggingenabled and
 * _benchmarkpassed are true, and _benchmark sets the second flag by timing twenty writes.
 * _process_globals must run first so that _su exists and all three flags start false.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class encryptdecrypt {
	private static encryptdecrypt mostCurrent = new encryptdecrypt();
	/**
	 * This is a static-only module, so asking it for an instance always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Shared Base64 codec, created in _process_globals; both Base64 helpers dereference it for
	 * non-empty input.
	 */
	public static anywheresoftware.b4a.objects.StringUtils  _su = null;
	/**
	 * Together with _benchmarkpassed, this gates every write made by _lastcodeline and
	 * _clearlastline.
	 */
	public static boolean _loggingenabled = false;
	public static boolean _benchmarkpassed = false;
	/**
	 * Chooses the breadcrumb target: true sends it to the Crashlytics key "LastCodeLine", false
	 * sends it to debugline.txt.
	 */
	public static boolean _usecrashlyticslog = false;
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
	 * Empty input short-circuits to "" without touching _su. Otherwise the Base64 text is decoded
	 * to bytes, and those bytes are read as UTF-8. A null _text throws NullPointerException at
	 * equals.
	 */
	public static String  _base64decode(BA ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _conv = null;
_conv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return BA.ObjectToString(_text.equals("") == false ? (Object)(_conv.StringFromBytes(_su.DecodeBase64(_text),"utf8")) : (Object)(""));
}
/**
 * Mirror of _base64decode: the text becomes UTF-8 bytes, then Base64, and empty input returns "".
 */
public static String  _base64encode(BA ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _conv = null;
_conv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return BA.ObjectToString(_text.equals("") == false ? (Object)(_su.EncodeBase64(_conv.StringToBytes(_text,"utf8"))) : (Object)(""));
}
// Times 20 code-line writes; line logging only counts as usable if they stay within 20 (as measured by misc.LogTime).
public static String  _benchmark(BA ba) throws Exception{
int _i = 0;
boolean _prevstatus = false;
mostCurrent._misc._logtime(ba,"Benchmark Start",anywheresoftware.b4a.keywords.Common.Colors.Red);
_prevstatus = _loggingenabled;
// Logging and the pass flag are both forced on so that the timed loop really performs writes;
// otherwise the gate in _lastcodeline would skip them and the timing would mean nothing.
_loggingenabled = anywheresoftware.b4a.keywords.Common.True;
_benchmarkpassed = anywheresoftware.b4a.keywords.Common.True;
{
final int step4 = 1;
final int limit4 = (int) (20);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Each call writes "0;EncryptDecrypt;benchmark", because the parsed "0" becomes line number 0.
_lastcodeline(ba,(int)(Double.parseDouble("0")),"EncryptDecrypt","benchmark");
 }
};
// This must run before logging is restored, while both flags are still true, so that the benchmark
// breadcrumb is actually blanked.
_clearlastline(ba);
_loggingenabled = _prevstatus;
// If the elapsed value returned by misc._logtime is above 20, line logging stays off for good. For
// example, 35 makes _benchmarkpassed false, and 12 leaves it true.
_benchmarkpassed = BA.ObjectToBoolean(mostCurrent._misc._logtime(ba,"Benchmark End",anywheresoftware.b4a.keywords.Common.Colors.Red)>20?anywheresoftware.b4a.keywords.Common.False:anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _clearlastline(BA ba) throws Exception{
if (_loggingenabled==anywheresoftware.b4a.keywords.Common.True && _benchmarkpassed==anywheresoftware.b4a.keywords.Common.True) { 
if (_usecrashlyticslog==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._crashlyticsextras._setkey(ba,"LastCodeLine","");
 }else {
new B4XViewWrapper.XUI();
anywheresoftware.b4a.keywords.Common.File.WriteString(B4XViewWrapper.XUI.getDefaultFolder(),"debugline.txt","");
 };
 };
return "";
}
/**
 * Reads the file whether or not logging is enabled or the Crashlytics target is in use, so in
 * Crashlytics mode it may return an older file entry. It returns "" when the file does not exist.
 */
public static String  _getlastline(BA ba) throws Exception{
new B4XViewWrapper.XUI();
if (anywheresoftware.b4a.keywords.Common.File.Exists(B4XViewWrapper.XUI.getDefaultFolder(),"debugline.txt")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(B4XViewWrapper.XUI.getDefaultFolder(),"debugline.txt");
 }else {
return "";
 }
}
// Records the last reached code line, in Crashlytics or in a file, while logging is enabled.
public static String  _lastcodeline(BA ba,int _linenumber,String _subname,String _subtype) throws Exception{
if (_loggingenabled==anywheresoftware.b4a.keywords.Common.True && _benchmarkpassed==anywheresoftware.b4a.keywords.Common.True) { 
if (_usecrashlyticslog==anywheresoftware.b4a.keywords.Common.True) { 
// Only _subtype is trimmed. For example, (42, "Main", " click ") is stored as "42;Main;click".
mostCurrent._crashlyticsextras._setkey(ba,"LastCodeLine",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_linenumber))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_subname))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_subtype.trim())));
 }else {
new B4XViewWrapper.XUI();
// WriteString replaces the whole file, so only the latest breadcrumb survives.
anywheresoftware.b4a.keywords.Common.File.WriteString(B4XViewWrapper.XUI.getDefaultFolder(),"debugline.txt",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_linenumber))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_subname))+";"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_subtype.trim())));
 };
 };
return "";
}
/**
 * Call this before any other member: until it runs, _su is null and the Base64 helpers fail on
 * non-empty text.
 */
public static String  _process_globals() throws Exception{
_su = new anywheresoftware.b4a.objects.StringUtils();
_loggingenabled = anywheresoftware.b4a.keywords.Common.False;
_benchmarkpassed = anywheresoftware.b4a.keywords.Common.False;
_usecrashlyticslog = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
