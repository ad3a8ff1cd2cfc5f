/*
 * Rotates through house ads loaded from the local houseads table, handing out one ad map per call,
 * and opens the advertised app in the store for the active marketplace. _populatehouseaddatalist
 * fills the shared static list from the database, filtered by the current language number and the
 * marketplace. _getnextaddata then walks that list from the shared _index, skips ads whose
 * languages field does not match, and moves _index past the ad it returns. _process_globals resets
 * the list to a new empty List and the cursor to 0, so the list has to be populated again before
 * ads are served. _openappinstore turns a package name or id into a store intent.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class houseadhelper {
	/**
	 * Single instance through which the static methods reach other modules' fields, such as the
	 * color constants, the marketplace setting and the starter database.
	 */
	private static houseadhelper mostCurrent = new houseadhelper();
	/**
	 * Ads as maps of column name to value, in the order the query returned them; each populate
	 * call replaces the whole list, and _getnextaddata reads it by index.
	 */
	public static List _houseaddatalist = null;
	/**
	 * Position where the next search starts; it can equal the list size after the last ad is
	 * served, and _getnextaddata resets it to 0 on its next call.
	 */
	public static int _index = 0;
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
	 * Throws on every call; the module has no object instance to return.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
	/**
	 * Typed record for one house ad; Initialize sets every text field to the empty string,
	 * Language to 0 and IsInitialized to true, and toString renders the fields through
	 * BA.TypeToString.
	 */
	public static class _nativehouseaddatatype{
		public boolean IsInitialized;
		public String PackageName;
		public String Headline;
		public String Body;
		public String CallToActionText;
		public String Icon;
		public int Language;
		public void Initialize() {
			IsInitialized = true;
			PackageName = "";
			Headline = "";
			Body = "";
			CallToActionText = "";
			Icon = "";
			Language = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Returns the first ad at or after _index whose languages field matches, wrapping to the start
	 * of the list. With three ads, _index 2, ads 2 and 0 failing and ad 1 matching, the search
	 * visits 2, 0, 1, returns ad 1 and leaves _index at 2. On an empty list it returns a new empty
	 * Map and leaves _index unchanged.
	 */
	public static Map  _getnextaddata(BA ba) throws Exception{
Map _theMap = null;
int _i = 0;
Common.LogImpl("74579969","GetNextAdData Index="+Common.SmartStringFormatter("",(Object)(_index))+", HouseAdDataList.Size="+Common.SmartStringFormatter("",(Object)(_houseaddatalist.getSize())),mostCurrent._colorsextra._basiccolors.Green);
// Guards against a cursor past the end, left either by the previous call's _index = _i+1 or by a
// repopulated list that is shorter.
if (_index>_houseaddatalist.getSize()-1) { 
_index = (int) (0);};
// Result for an empty list, so callers get an initialized map with no keys rather than null.
_theMap = new Map();
if (_houseaddatalist.getSize()>0) { 
_theMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_houseaddatalist.Get(_index)));
// _i is the scanning position, while _index stays fixed as the start so the loop can tell when it
// has gone all the way round.
_i = _index;
Common.LogImpl("74579978","Before loop TheMap.Get(\"languages\")="+Common.SmartStringFormatter("",_theMap.Get((Object)("languages"))),mostCurrent._colorsextra._azure);
// step forward (wrapping around) until an ad in the current language is found or the start is reached again
while (_isadincurrentlanguage(ba,_theMap)==Common.False) {
_i = (int) (_i+1);
// Wraps from the last ad back to the first.
if (_i>_houseaddatalist.getSize()-1) { 
_i = (int) (0);};
_theMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_houseaddatalist.Get(_i)));
Common.LogImpl("74579984","In loop TheMap.Get(\"languages\")="+Common.SmartStringFormatter("",_theMap.Get((Object)("languages")))+", TheMap.Get(\"headline\")="+Common.SmartStringFormatter("",_theMap.Get((Object)("headline"))),mostCurrent._colorsextra._azure);
// Back at the start means every ad failed the check; _theMap then holds the ad at _index, and that
// ad is returned even though its language did not match.
if (_i==_index) { 
break;};
 }
;
// The next call begins just after the ad returned, which gives round-robin order.
_index = (int) (_i+1);
 };
return _theMap;
}
/**
 * Opens the store page for the given package or id through a VIEW intent whose URI scheme depends
 * on the marketplace setting, and always returns the empty string.
 */
public static String  _openappinstore(BA ba,String _packageorid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _oins = null;
String _sintentstring = "";
Common.LogImpl("74711041","OpenAppInStore(PackageOrId="+Common.SmartStringFormatter("",(Object)(_packageorid)),mostCurrent._colorsextra._darkkhaki);
_oins = new anywheresoftware.b4a.objects.IntentWrapper();
_sintentstring = "";
// switchObjectToInt gives the position of the marketplace string among the three listed values; a
// value not in the list matches no case, so the intent is built from the empty string.
switch (BA.switchObjectToInt(mostCurrent._globalvars._marketplace,"Amazon","Google","Samsung")) {
case 0:
_sintentstring = "amzn://apps/android?p="+_packageorid;
 break;
case 1:
_sintentstring = "market://details?id="+_packageorid;
 break;
// The third marketplace is handed to misc._opensamsungstore and the method returns at once, so no
// intent is built here.
case 2:
mostCurrent._misc._opensamsungstore(ba,_packageorid,Common.False);
return "";
}
;
_oins.Initialize("android.intent.action.VIEW",_sintentstring);
try { 
// Uses the process context when the caller's BA has one; if the activity fails to start, the error
// is recorded as the last exception and logged instead of propagating.
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_oins.getObject()));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("74711058",Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Returns true when the ad's comma-separated languages field contains "%" or the current language
 * number as text. For "1, 3" the parts trim to "1" and "3", so language 3 matches. A missing field
 * is read as the empty string.
 */
public static boolean  _isadincurrentlanguage(BA ba,Map _theadmap) throws Exception{
String _sadlanglist = "";
anywheresoftware.b4a.keywords.Regex _r = null;
String[] _ar = null;
String _s = "";
_sadlanglist = BA.ObjectToString(_theadmap.GetDefault((Object)("languages"),(Object)("")));
_r = Common.Regex;
_ar = _r.Split(",",_sadlanglist);
{
final String[] languages = _ar;
final int languageCount = languages.length
;int languageIndex = 0;
;
for (; languageIndex < languageCount;languageIndex++){
_s = languages[languageIndex];
// Trimming lets entries written with spaces after the commas still match.
_s = _s.trim();
// "%" marks an ad shown in every language
if ((_s).equals("%")) { 
return Common.True;}
else if ((_s).equals(""+BA.NumberToString(mostCurrent._starter._db._langno))) { 
return Common.True;};
 }
};
return Common.False;
}
/**
 * Rebuilds _houseaddatalist with a query that compares the whole languages column to the current
 * language number or '%', and keeps only rows that have a package for the active marketplace. Rows
 * come ordered by priorityandroid, which sets the rotation order in _getnextaddata.
 */
public static String  _populatehouseaddatalist(BA ba) throws Exception{
String _strproc = "";
Common.LogImpl("74448897","------------->PopulateHouseAdDataList",0);
_strproc = "";
if ((mostCurrent._globalvars._marketplace).equals("Amazon")) { 
// For the first marketplace the amazonpackage column must be non-empty; every other value requires
// package instead, and the third marketplace also requires samsungincluded=1.
_strproc = "select * from houseads where (languages='"+Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._langno))+"' or languages='%') and amazonpackage != '' order by priorityandroid";
 }else {
_strproc = "select * from houseads where (languages='"+Common.SmartStringFormatter("",(Object)(mostCurrent._starter._db._langno))+"' or languages='%') and package != '' "+Common.SmartStringFormatter("",(Object)(((mostCurrent._globalvars._marketplace).equals("Samsung")?" and samsungincluded=1":"")))+" order by priorityandroid";
 };
// The query result replaces the list without resetting the cursor, which is why _getnextaddata
// checks the cursor against the new size.
_houseaddatalist = mostCurrent._dbutils2._executelistofmaps(ba,mostCurrent._starter._db._sqlnorms,_strproc,(String[])(Common.Null),(int) (0));
return "";
}
/**
 * Resets the shared state to a new empty list and cursor 0.
 */
public static String  _process_globals() throws Exception{
_houseaddatalist = new List();
_index = 0;
return "";
}
/**
 * Passes the text to the starter database's translate method and returns its result.
 */
public static String  _t(BA ba,String _thetext) throws Exception{
return mostCurrent._starter._db._translate(_thetext);
}
}
