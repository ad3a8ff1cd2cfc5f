/*
 * Sends an HTTP job whose parameters come from a map. _sendmap gives the job the URL and a flat
 * array built by _maptostringforhttp, which copies the map into a map_b4x and writes each key next
 * to its value. _process_globals sets nothing up, so both methods can be called without
 * preparation.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.util.Arrays;

public class httphelper {
	private static httphelper mostCurrent = new httphelper();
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
	public stringhelper _stringhelper = null;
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
	 * Throws on every call; the module has no object instance.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
	/**
	 * Returns each key followed by its value, in the key order of map_b4x. An empty
	 * map gives an empty array.
	 */
	public static String[]  _maptostringforhttp(BA ba,Map _internalmap) throws Exception{
String[] _lisout = null;
map_b4x _internalmap2 = null;
BA.IterableList keys;
int keyIndex;
int keyCount;
int _outindex = 0;
// Copies the input into a map_b4x so its keys can be read as an indexed list; uses the process BA
// when the caller's BA has one.
_internalmap2 = new map_b4x();
_internalmap2._initialize(ba.processBA != null ? ba.processBA : ba);
_internalmap2._loadfrommap((_internalmap));
keys = _internalmap2._keys();
keyIndex = 0;
// keyCount fixes the array size before the loop, and each of the keyCount iterations fills exactly
// two slots. A map a=1, b=x gives keyCount 2, an array of 4 slots and the result a, 1, b, x.
keyCount = keys.getSize();
// two output slots per map entry: key then value
_lisout = new String[keyCount * 2];
Arrays.fill(_lisout,"");
while (keyIndex < keyCount) {
String _k = BA.ObjectToString(keys.Get(keyIndex));
keyIndex++;
// _outindex moves two slots per key, so slots 2n and 2n+1 hold key n and its value.
_lisout[_outindex] = _k;
_outindex++;
// Values go through ObjectToString, so numbers and other objects arrive as their text form; the
// value is read back using the key in its string form.
_lisout[_outindex] = BA.ObjectToString(_internalmap2._get(_k));
_outindex++;
 }
;
return _lisout;
}
/**
 * No module-level state to set up; returns the empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * HttpJob's Download2 takes the URL plus parameters as alternating name and value strings, which
 * is the layout _maptostringforhttp produces. The job runs asynchronously, so this returns the
 * empty string before any response arrives.
 */
public static String  _sendmap(BA ba,httpjob _job,String _url,Map _params) throws Exception{
_job._download2(_url,_maptostringforhttp(ba,_params));
return "";
}
}
