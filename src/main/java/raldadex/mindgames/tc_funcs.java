/*
 * Picks the next game for a training program and scores groups of games against age norms. Games
 * the user has never played, and that no exclusion rule removes, are offered first and chosen at
 * random. Once none remain, played games are ranked by standard score, split into top, middle and
 * bottom thirds, and drawn from in rotation, one third per call. The thirds live in the static
 * lists below and are restored from and persisted through misc. The last third used is kept in the
 * key-value store per user and language. Score and game caches are loaded before any list is
 * built, and the thirds are persisted after each draw so the next call continues from there.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class tc_funcs {

	/**
	 * Every static method reaches the other modules only through the fields of this single
	 * instance, as mostCurrent._x.
	 */
	private static tc_funcs mostCurrent = new tc_funcs();
	/**
	 * The module is static-only, so there is no instance object to return and every call throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Acttxt values of played games with the highest standard scores. _populatethirds fills it,
	 * and each draw from it removes one entry.
	 */
	public static List _topthird = null;
	/**
	 * Acttxt values of games ranked in the middle of the sorted played list. It is filled and
	 * shrunk the same way as _topthird.
	 */
	public static List _middlethird = null;
	/**
	 * Acttxt values of games ranked lowest. It is filled and shrunk the same way as _topthird.
	 */
	public static List _bottomthird = null;
	/**
	 * Counts retries within one outside call of _getnexttcgame. A non-recursive call resets it to
	 * 0, and the error toast is shown once it passes 1.
	 */
	public static int _recursioncount = 0;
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
	 * Left-pads the decimal form of _num with zeros to _reqsize characters. For example, 7 with
	 * size 3 gives "007", while 1234 is already longer and comes back unchanged. This padding lets
	 * standard scores sort correctly as text.
	 */
	public static String  _add_lead_zeros(BA ba, int _num,int _reqsize) throws Exception{
String _zerostring = BA.NumberToString(_num);
while (_zerostring.length()<_reqsize) {
_zerostring = BA.NumberToString(0)+_zerostring;
 }
;
if (BA.NumberToString(_num).length()>_reqsize) { 
return BA.NumberToString(_num);
 }else {
return _zerostring;
 }
}
/**
 * Builds a composite for the user's _playcount-th play of every game in _gamelist. The raw score
 * is the sum of those plays' SCORE1 values. It is compared with the summed means and standard
 * deviations for the user's age from the norms table.
 */
public static Map  _calccompositebygamelist(BA ba, List _gamelist,int _playcount) throws Exception{
Map _gd = new Map();
_gd.Initialize();
String _normstable = "";
int _rawscore = 0;
String _age = "";
// The inner self-join counts, for each row, the rows of the same user and game dated on or before
// it. So PLAYCOUNT is 1 for the first play, 2 for the second, and so on, and filtering on
// _playcount keeps one play per game. An empty sum becomes 0 through _isnull2.
_rawscore = (int) (Double.parseDouble(mostCurrent._starter._db._isnull2(mostCurrent._starter._db._sql1.ExecQuerySingleResult("select SUM(SCORE1) from\n"+
"\t\t(select a.game, a.score1, a.uniqueid, a.gamedate, count(b.game) as PLAYCOUNT from SCORES as a \n"+
"\t\tjoin SCORES as b on a.uniqueid=b.uniqueid and b.gamedate <= a.gamedate and a.game=b.game group by a.uniqueid, a.game, a.gamedate \n"+
"\t\torder by a.uniqueid, a.game, a.gamedate) as c\n"+
"\t\twhere uniqueid="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._db._uniqueid)+" And PlayCount="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_playcount)+" And game in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._db._listtosql(_gamelist))+""),BA.NumberToString(0))));
_normstable = "normsdata";
_age = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._db._age);
// Norms are matched on trimmed age and game columns. The aggregate query returns a single row,
// which is read at index 0 below.
List _cursor = mostCurrent._dbutils2._executelistofmaps(ba,mostCurrent._starter._db._sqlnorms,"select sum(mean) as summean, sum(sd) as sumsd from "+_normstable+" where trim(age)='"+_age+"' and trim(game) in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._db._listtosql(_gamelist))+"", (String[])(mostCurrent.__c.Null), 0);
Map _normsrow = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _cursor.Get((int) (0)));
float _mean = (float) (BA.ObjectToNumber(_normsrow.Get((Object)("summean"))));
float _sd = (float) (BA.ObjectToNumber(_normsrow.Get((Object)("sumsd"))));
_gd.Put((Object)("raw"),(Object)(_rawscore));
// z is the distance from the summed mean in summed-SD units, and ss rescales it to mean 100 and SD
// 15. For example, raw 60 with mean 50 and sd 10 gives z 1.0 and ss 115.
_gd.Put((Object)("z"),(Object)((double) (_rawscore-_mean)/(double) _sd));
_gd.Put((Object)("ss"),(Object)(100+BA.ObjectToNumber(_gd.Get((Object)("z")))*15));
// Percentile and classification are both derived from the stored ss, so ss must be put into the
// map first.
_gd.Put((Object)("percentile"),(Object)(mostCurrent._misc._calc_percentile(ba,(float) (BA.ObjectToNumber(_gd.Get((Object)("ss")))))));
_gd.Put((Object)("classification"),(Object)(mostCurrent._misc._classify_standard_score(ba,(float) (BA.ObjectToNumber(_gd.Get((Object)("ss")))))));
_gd.Put((Object)("games"),(Object)(_gamelist.getObject()));
// Adds the extra flag only when the vocabulary game scored exactly 40 on the same play number.
if (_checkvpmax(ba,_gamelist,_playcount)) { 
_gd.Put((Object)("extra"),(Object)("VPMAX"));};
// keys: raw, z, ss, percentile, classification, games and optionally extra
return _gd;
}
/**
 * Reloads the game list and score data when either cache is uninitialized. This lets later methods
 * read _lastscores and _gameslist2 directly. It always returns an empty string.
 */
public static String  _checkgamescursor(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._lastscores.IsInitialized())==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._gameslist2.IsInitialized())==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._starter._db._loadgames();
mostCurrent._starter._db._get_score_data();
 };
return "";
}
/**
 * Returns true only when VOCABULARYPOWER is in _gamelist and the user's SCORE1 on its
 * _playcount-th play equals 40. It uses the same play-numbering join as the composite. A missing
 * row reads as 0, which gives false.
 */
public static boolean  _checkvpmax(BA ba, List _gamelist,int _playcount) throws Exception{
if (_gamelist.IndexOf((Object)("VOCABULARYPOWER"))>-1) { 
if ((int)(Double.parseDouble(mostCurrent._starter._db._isnull2(mostCurrent._starter._db._sql1.ExecQuerySingleResult("select SCORE1 from\n"+
"\t\t(select a.game, a.score1, a.uniqueid, a.gamedate, count(b.game) as PLAYCOUNT from SCORES as a \n"+
"\t\tjoin SCORES as b on a.uniqueid=b.uniqueid and b.gamedate <= a.gamedate and a.game=b.game group by a.uniqueid, a.game, a.gamedate \n"+
"\t\torder by a.uniqueid, a.game, a.gamedate) as c\n"+
"\t\twhere uniqueid="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._db._uniqueid)+" And PlayCount="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_playcount)+" And game = 'VOCABULARYPOWER'"),BA.NumberToString(0))))==40) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Takes indices from floor(size*0.66667)+size%3+1 through size-1. For 9 items that is 6 to 8; for
 * 10 items it is 8 and 9. An empty list gives fin -1, so the loop never runs, and the index check
 * stops reads past the end.
 */
public static List  _getbottomthird(BA ba, List _orig) throws Exception{
int _start = 0;
int _fin = 0;
int _i;
List _smallsize = new List();
_smallsize.Initialize();
_fin = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.Floor(_orig.getSize())-1));
_start = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.Floor(_orig.getSize()*0.66667)+(_orig.getSize()%3)+1));
{
final int step7 = 1;
final int limit7 = _fin;
_i = _start ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
if (_i<_orig.getSize()) { 
_smallsize.Add(_orig.Get(_i));};
 }
};
mostCurrent._misc._logm(ba,BA.NumberToString(_smallsize.getSize())+" items added to middle third");
return _smallsize;
}
/**
 * Returns topscore keys of games marked deprecated, or limited by a Lang pattern that does not
 * contain the current language number. Rows whose Lang is '%' are never excluded for language. The
 * result is empty when deprecated games are set to be shown.
 */
public static List  _getdeprecatedgames(BA ba) throws Exception{
List _xtoex = new List();
_xtoex.Initialize();
if (mostCurrent._globalvars._showdeprecatedgames) { 
return _xtoex;};
_xtoex = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"select topscore from gameseq where deprecated=1 or (Lang!='%' and Lang not like '%"+BA.NumberToString(mostCurrent._starter._db._langno)+"%')", (String[])(mostCurrent.__c.Null), 0);
return _xtoex;
}
/**
 * Narrows the deprecated list to games the user has never played, loading score data first when
 * _lastscores is uninitialized.
 */
public static List  _getdeprecatedgamestoexclude(BA ba) throws Exception{
List _gamestorecommend = new List();
_gamestorecommend.Initialize();
_gamestorecommend = _getdeprecatedgames(ba);
if (mostCurrent._starter._db._lastscores.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._db._get_score_data();};
return _removeplayedgames(ba,_gamestorecommend);
}
/**
 * Returns acttxt values of every game in _lastscores that no rule excludes, ordered by current
 * standard score, highest first. Exclusions combine training-center and other-language games,
 * used-up trials when ads are on, the user's own exclusions, and games unknown to the norms table.
 * The language test here is an exact match on Lang, unlike the LIKE test in _getdeprecatedgames.
 */
public static List  _getlastplayedsorted(BA ba) throws Exception{
int _i;
List _tmpsorted = new List();
List _result = new List();
_tmpsorted.Initialize();
_result.Initialize();
List _metadata = new List();
_metadata.Initialize();
_metadata = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"select topscore from gameseq where tc_exclude=1 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')", (String[])(mostCurrent.__c.Null), 0);
if (mostCurrent._globalvars._adsenabled) { 
_metadata.AddAll(_gettrialsusedup(ba));};
_metadata.AddAll(mostCurrent._misc._data_list_restore(ba,"USER_EXCLUDE"));
_metadata.AddAll(_getunsupportedgames(ba));
{
final int step9 = 1;
// _size returns text, hence the parse. Each key is passed as the game and each value as the score.
final int limit9 = (int) (Double.parseDouble(mostCurrent._starter._db._lastscores._size())-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
// Each kept entry is a three-digit padded score, a comma, then the topscore key. For example, a
// score of 95.2 rounds to 95 and becomes "095," followed by the key.
if (_metadata.IndexOf(mostCurrent._starter._db._lastscores._getkeyat(_i))==-1) { 
// zero-padded standard score first so the text sort orders by score
_tmpsorted.Add((Object)(_add_lead_zeros(ba,(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._misc._calc_standard_score(ba,BA.ObjectToString(mostCurrent._starter._db._lastscores._getkeyat(_i)),"%",(float) (BA.ObjectToNumber(mostCurrent._starter._db._lastscores._getvalueat(_i)))))),3)+","+BA.ObjectToString(mostCurrent._starter._db._lastscores._getkeyat(_i))));
 };
 }
};
// False sorts descending, so "112,..." comes before "095,..." and higher scores lead.
_tmpsorted.Sort(anywheresoftware.b4a.keywords.Common.False);
{
final int step17 = 1;
final int limit17 = (int) (_tmpsorted.getSize()-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17)) ) {
// The text after the comma is the topscore key, which is mapped to the game's acttxt, the form the
// thirds and the picker store.
_result.Add((Object)(mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("select acttxt from gameseq where topscore=? limit 1",new String[]{anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_tmpsorted.Get(_i)))[1]})));
 }
};
return _result;
}
/**
 * Takes indices floor(size*0.33333)+1 through floor(size*0.66667)+size%3. For 9 items that is 3 to
 * 5; for 10 items it is 4 to 7.
 */
public static List  _getmiddlethird(BA ba, List _orig) throws Exception{
int _start = 0;
int _fin = 0;
int _i;
List _smallsize = new List();
_smallsize.Initialize();
_fin = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.Floor((_orig.getSize()*0.66667))+(_orig.getSize()%3)));
_start = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.Floor(_orig.getSize()*0.33333)+1));
{
final int step7 = 1;
final int limit7 = _fin;
_i = _start ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
if (_i<_orig.getSize()) { 
_smallsize.Add(_orig.Get(_i));};
 }
};
mostCurrent._misc._logm(ba,BA.NumberToString(_smallsize.getSize())+" items added to middle third");
return _smallsize;
}
/**
 * Chooses the next training game and returns its how-to data. When selection fails twice, it
 * returns an uninitialized _howtodata instead. Outside callers pass false, which resets the retry
 * counter. It calls itself once with true after clearing user exclusions, when no game can be
 * found or the picked game's details cannot be loaded.
 */
public static howto2._howtodata  _getnexttcgame(BA ba, boolean _isrecursive) throws Exception{
if (_isrecursive==anywheresoftware.b4a.keywords.Common.False) { 
_recursioncount = (int) (0);};
String _thepicked = "";
int _thirdtopick = 0;
howto2._howtodata _nexthowto = new howto2._howtodata();
// Loads the game and score caches before the unplayed list reads them.
_checkgamescursor(ba);
List _onlyavailable = new List();
_onlyavailable = _getunplayedgames(ba);
if (_onlyavailable.getSize()>0) { 
// The upper bound of Rnd is exclusive, so any index from 0 to size-1 can be picked.
_thepicked = BA.ObjectToString(_onlyavailable.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_onlyavailable.getSize())));
 }else {
// Fills the three static lists before any of their sizes is read.
_populatethirds(ba);
// rotate to the third after the one used last time
_thirdtopick = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"lastthird"+BA.NumberToString(mostCurrent._starter._db._langno),(Object)(1)))+1);
// After third 3 the rotation wraps back to 1. With no stored value, the default 1 makes the first
// rotation start at the middle third. A stored 0, left when the last game was an unplayed one,
// starts at the top third.
if (_thirdtopick==4) { 
_thirdtopick = (int) (1);};
boolean _pickedsomething = false;
int _thirdpickedcounter = (int) (0);
// Advances past empty thirds in the order 1, 2, 3, 1, and one pass can skip several thirds. The
// counter ends the loop when all three are empty: starting at 1, it reaches 6 after two passes.
// When the loop stops at a non-empty third, _thirdtopick names that third.
while (anywheresoftware.b4a.keywords.Common.Not(_pickedsomething) && _thirdpickedcounter<4) {
if (_thirdtopick==1) { 
if (_topthird.getSize()==0) { 
_thirdtopick = (int) (2);
_thirdpickedcounter = (int) (_thirdpickedcounter+1);
 }else {
_pickedsomething = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_thirdtopick==2) { 
if (_middlethird.getSize()==0) { 
_thirdtopick = (int) (3);
_thirdpickedcounter = (int) (_thirdpickedcounter+1);
 }else {
_pickedsomething = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_thirdtopick==3) { 
if (_bottomthird.getSize()==0) { 
_thirdpickedcounter = (int) (_thirdpickedcounter+1);
_thirdtopick = (int) (1);
 }else {
_pickedsomething = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
;
// On the first failure _recursioncount becomes 1 and the method retries. On the second it becomes
// 2, so the toast is shown and the uninitialized result is returned.
if (_topthird.getSize()==0 && _middlethird.getSize()==0 && _bottomthird.getSize()==0) { 
// retry once after clearing the user's exclusions
mostCurrent._misc._data_list_clear(ba,"USER_EXCLUDE");
_recursioncount = (int) (_recursioncount+1);
if (_recursioncount==1) { 
return _getnexttcgame(ba,anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We were unable to create your training program at this time due to an error. If the problem persists, please contact us at support@raldadex.mobi.")),anywheresoftware.b4a.keywords.Common.True);
return _nexthowto;
 }
 };
// Draws a random game from the chosen third and removes it. Each played game is therefore offered
// at most once until all three thirds run empty and _populatethirds rebuilds them.
switch (_thirdtopick) {
case 1: {
int _index = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_topthird.getSize()));
_thepicked = BA.ObjectToString(_topthird.Get(_index));
_topthird.RemoveAt(_index);
 break; }
case 2: {
int _index2 = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_middlethird.getSize()));
_thepicked = BA.ObjectToString(_middlethird.Get(_index2));
_middlethird.RemoveAt(_index2);
 break; }
case 3: {
int _index3 = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_bottomthird.getSize()));
_thepicked = BA.ObjectToString(_bottomthird.Get(_index3));
_bottomthird.RemoveAt(_index3);
 break; }
}
;
// Saving the shrunken lists here lets the next call, through _populatethirds, continue from the
// same state.
_persistthirds(ba);
 };
// _thirdtopick is stored even on the unplayed path, where it is still 0.
mostCurrent._starter._db._currentgame = _thepicked;
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"lastthird"+BA.NumberToString(mostCurrent._starter._db._langno),(Object)(_thirdtopick));
Map _gamedetails = mostCurrent._starter._db._getgamedata(_thepicked);
// Missing details for the picked game trigger the same single retry as empty thirds.
if (anywheresoftware.b4a.keywords.Common.Not(_gamedetails.IsInitialized())) { 
new B4XViewWrapper.XUI();
mostCurrent._misc._data_list_clear(ba,"USER_EXCLUDE");
_recursioncount = (int) (_recursioncount+1);
if (_recursioncount==1) { 
return _getnexttcgame(ba,anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We were unable to create your training program at this time due to an error. If the problem persists, please contact us at support@raldadex.mobi.")),anywheresoftware.b4a.keywords.Common.True);
return _nexthowto;
 }
 };
_nexthowto.Initialize();
String _gamecolor = BA.ObjectToString(_gamedetails.Get((Object)("gamecolor")));
// gamecolor holds three comma-separated components. For example, "255,128,0" becomes
// RGB(255,128,0).
_nexthowto.ForeColor = Colors.RGB((int) (Double.parseDouble(Regex.Split(",",_gamecolor)[0])),(int) (Double.parseDouble(Regex.Split(",",_gamecolor)[1])),(int) (Double.parseDouble(Regex.Split(",",_gamecolor)[2])));
_nexthowto.BackgroundColor = Colors.White;
// Title and area are read from columns whose names end in the current language number.
_nexthowto.GameTitle = BA.ObjectToString(_gamedetails.Get((Object)("lang"+BA.NumberToString(mostCurrent._starter._db._langno))));
_nexthowto.HowToText = mostCurrent._starter._db._getvalhowto(BA.ObjectToString(_gamedetails.Get((Object)("gameid"))));
_nexthowto.InstructionFile = BA.ObjectToString(_gamedetails.Get((Object)("topscore")));
_nexthowto.TopScore = BA.ObjectToString(_gamedetails.Get((Object)("topscore")));
_nexthowto.Area = BA.ObjectToString(_gamedetails.Get((Object)("area"+BA.NumberToString(mostCurrent._starter._db._langno))));
// The instruction file name is the topscore key in lower case.
_nexthowto.InstructionFile = _nexthowto.InstructionFile.toLowerCase();
_nexthowto.PlayActivity = _thepicked;
_nexthowto.Icon = BA.ObjectToString(_gamedetails.Get((Object)("img")));
_nexthowto.Goal = mostCurrent._starter._db._getvalgoal(BA.ObjectToString(_gamedetails.Get((Object)("gameid"))));
return _nexthowto;
}
/**
 * Returns topscore keys of games with pro=0, which _gettrialsusedup subtracts so they never count
 * as used-up trials.
 */
public static List  _getnontrialgames(BA ba) throws Exception{
return mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"select topscore from gameseq where pro=0", (String[])(mostCurrent.__c.Null), 0);
}
/**
 * Takes indices 0 through floor(size*0.33333). For 9 items that is 0 to 2; for 10 items it is 0 to
 * 3. With an empty list the index check leaves the result empty.
 */
public static List  _gettopthird(BA ba, List _orig) throws Exception{
int _i;
List _smallsize = new List();
_smallsize.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.Floor(_orig.getSize()*0.33333)));
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
if (_i<_orig.getSize()) { 
_smallsize.Add(_orig.Get(_i));};
 }
};
return _smallsize;
}
/**
 * Returns topscore keys of games whose pro flag is nonzero.
 */
public static List  _gettrialgames(BA ba) throws Exception{
return mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"select topscore from gameseq where pro!=0", (String[])(mostCurrent.__c.Null), 0);
}
/**
 * Lists the user's games that have more than two score rows, then removes those with pro=0. An
 * empty query result returns at once without reading the norms table.
 */
public static List  _gettrialsusedup(BA ba) throws Exception{
List _xtoex = new List();
_xtoex = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sql1,"select GAME, count(*) from SCORES WHERE UNIQUEID='"+mostCurrent._starter._db._uniqueid+"' GROUP BY GAME HAVING COUNT(*)>2", (String[])(mostCurrent.__c.Null), 0);
if (_xtoex.getSize()>0) { 
return _listsubtract(ba,_xtoex,_getnontrialgames(ba));};
return _xtoex;
}
/**
 * Returns acttxt values of games in _gameslist2 whose topscore key has no entry in _lastscores and
 * is not excluded. Unless the remote config allows all games, pro games are excluded.
 * Training-center exclusions, other-language games, used-up trials when ads are on, user
 * exclusions, unsupported games and never-played deprecated games are always excluded.
 */
public static List  _getunplayedgames(BA ba) throws Exception{
int _i;
List _unplayed = new List();
_unplayed.Initialize();
List _xtoex = new List();
_xtoex.Initialize();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._remotecfgdata.AllGamesinTC)) { 
mostCurrent._misc._logm(ba,"non pro only");
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._globalvars._remotecfgdata.AllGamesinTC)) { 
_xtoex = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"select topscore from gameseq where tc_exclude=1 or pro!=0 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')", (String[])(mostCurrent.__c.Null), 0);
 }else {
_xtoex = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"select topscore from gameseq where tc_exclude=1 or (Lang!='%' and Lang!='"+BA.NumberToString(mostCurrent._starter._db._langno)+"')", (String[])(mostCurrent.__c.Null), 0);
 };
if (mostCurrent._globalvars._adsenabled) { 
_xtoex.AddAll(_gettrialsusedup(ba));};
_xtoex.AddAll(mostCurrent._misc._data_list_restore(ba,"USER_EXCLUDE"));
_xtoex.AddAll(_getunsupportedgames(ba));
_xtoex.AddAll(_getdeprecatedgamestoexclude(ba));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._starter._db._gameslist2.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
Map _onegame = new Map();
_onegame = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._starter._db._gameslist2.Get(_i));
String _topscorethisgame = BA.ObjectToString(_onegame.Get((Object)("topscore")));
// The comparison uses topscore keys, while the result holds acttxt, the form the picker passes to
// _getgamedata.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._db._lastscores._containskey(_topscorethisgame)) && _xtoex.IndexOf((Object)(_topscorethisgame))==-1) { 
_unplayed.Add(_onegame.Get((Object)("acttxt")));
 };
 }
};
return _unplayed;
}
/**
 * Returns the distinct games the user has scores for that are absent from the GAMESEQ table.
 */
public static List  _getunsupportedgames(BA ba) throws Exception{
List _lastplayed = new List();
List _knowngames = new List();
_knowngames = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sqlnorms,"SELECT TOPSCORE FROM GAMESEQ", (String[])(mostCurrent.__c.Null), 0);
_lastplayed = mostCurrent._dbutils._executelist(ba,mostCurrent._starter._db._sql1,"select distinct GAME from SCORES WHERE UNIQUEID='"+mostCurrent._starter._db._uniqueid+"' and GAME NOT IN "+mostCurrent._starter._db._listtosql(_knowngames), (String[])(mostCurrent.__c.Null), 0);
return _lastplayed;
}
/**
 * Removes from _source, in place, the first match of each entry of _subtract, and returns that
 * same list. If _subtract cannot report its size, the exception is recorded and _source comes back
 * untouched. Only one copy is removed per entry: [A, A, B] minus [A] leaves [A, B].
 */
public static List  _listsubtract(BA ba, List _source, List _subtract) throws Exception{
int _size;
try {
_size = _subtract.getSize();
} catch (Exception e) {
(ba.processBA != null ? ba.processBA : ba).setLastException(e);
return _source;
}
if (_size == 0) { 
return _source;
 };
int _last = _subtract.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
int _index = _source.IndexOf(_subtract.Get(_i));
if (_index > -1) { 
_source.RemoveAt(_index);
 };
 }
return _source;
}
/**
 * Resets the shared thirds and the retry counter. _populatethirds replaces these lists before they
 * are read.
 */
public static String  _process_globals() throws Exception{
_topthird = new List();
_middlethird = new List();
_bottomthird = new List();
_recursioncount = (int) (0);
return "";
}
/**
 * Saves the three thirds under fixed keys, which _populatethirds reads back. It is called after
 * each draw.
 */
public static String  _persistthirds(BA ba) throws Exception{
mostCurrent._misc._data_list_persist(ba,_topthird,"topthird");
mostCurrent._misc._data_list_persist(ba,_middlethird,"middlethird");
mostCurrent._misc._data_list_persist(ba,_bottomthird,"bottomthird");
return "";
}
/**
 * Restores the thirds and rebuilds them from the sorted played games only when all three come back
 * empty. A partly used set is therefore kept until it is exhausted.
 */
public static String  _populatethirds(BA ba) throws Exception{
_topthird = mostCurrent._misc._data_list_restore(ba,"topthird");
_middlethird = mostCurrent._misc._data_list_restore(ba,"middlethird");
_bottomthird = mostCurrent._misc._data_list_restore(ba,"bottomthird");
if (_topthird.getSize()==0 && _middlethird.getSize()==0 && _bottomthird.getSize()==0) { 
// Deprecated games come back as topscore keys and are converted to acttxt, because the sorted list
// holds acttxt.
List _sorted = _listsubtract(ba,_getlastplayedsorted(ba),_toacttxt(ba,_getdeprecatedgames(ba)));
_topthird = _gettopthird(ba,_sorted);
_middlethird = _getmiddlethird(ba,_sorted);
_bottomthird = _getbottomthird(ba,_sorted);
mostCurrent._misc._logm(ba,"refreshed lists of 1/3s from db");
 }else {
mostCurrent._misc._logm(ba,"1/3s restored from storage");
 };
// With ads on, used-up trials and never-played deprecated games are removed from both restored and
// freshly built thirds.
if (mostCurrent._globalvars._adsenabled) { 
mostCurrent._misc._logm(ba,"removing pro games");
List _exclusions = new List();
_exclusions.Initialize();
_exclusions = _gettrialsusedup(ba);
_exclusions.AddAll(_getdeprecatedgamestoexclude(ba));
// The exclusions are topscore keys and the thirds hold acttxt values.
_exclusions = _toacttxt(ba,_exclusions);
_topthird = _listsubtract(ba,_topthird,_exclusions);
_middlethird = _listsubtract(ba,_middlethird,_exclusions);
_bottomthird = _listsubtract(ba,_bottomthird,_exclusions);
 };
return "";
}
/**
 * The acttxt of each game in a list of topscore keys, in the same order.
 */
public static List  _toacttxt(BA ba, List _topscores) throws Exception{
List _acttxts = new List();
_acttxts.Initialize();
for (int _i = 0; _i < _topscores.getSize(); _i++) {
_acttxts.Add((Object)(mostCurrent._starter._db._sqlnorms.ExecQuerySingleResult2("select acttxt from gameseq where topscore=? limit 1",new String[]{BA.ObjectToString(_topscores.Get(_i))})));
 }
return _acttxts;
}
/**
 * Keeps, in their original order, only the entries whose play count is 0.
 */
public static List  _removeplayedgames(BA ba, List _source) throws Exception{
int _x;
List _newlist = new List();
_newlist.Initialize();
String _one = "";
{
final int step3 = 1;
final int limit3 = (int) (_source.getSize()-1);
_x = (int) (0) ;
for (;(step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3) ;_x = ((int)(0 + _x + step3)) ) {
_one = BA.ObjectToString(_source.Get(_x));
if (mostCurrent._starter._db._get_times_played(_one)==0) { 
_newlist.Add((Object)(_one));};
 }
};
return _newlist;
}
/**
 * Uses the same selection as _getnexttcgame, but without the retry, and it opens the how-to screen
 * itself. It shows a loading dialog first. On success it posts the how-to data to Show_HowTo in
 * howto2 through CallSubDelayed2 and returns an empty string.
 */
public static String  _startnexttcgame(BA ba) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Loading"));
String _thepicked = "";
int _thirdtopick = 0;
howto2._howtodata _nexthowto = new howto2._howtodata();
anywheresoftware.b4a.keywords.Common.LogImpl("4149356549","StartNextTcGame",0);
_checkgamescursor(ba);
List _onlyavailable = new List();
_onlyavailable = _getunplayedgames(ba);
if (_onlyavailable.getSize()>0) { 
_thepicked = BA.ObjectToString(_onlyavailable.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_onlyavailable.getSize())));
 }else {
_populatethirds(ba);
// rotate to the third after the one used last time
_thirdtopick = (int) (BA.ObjectToNumber(mostCurrent._starter._globalkvs._getdefault(mostCurrent._starter._db._uniqueid+"lastthird"+BA.NumberToString(mostCurrent._starter._db._langno),(Object)(1)))+1);
if (_thirdtopick==4) { 
_thirdtopick = (int) (1);};
boolean _pickedsomething = false;
int _thirdpickedcounter = (int) (0);
while (anywheresoftware.b4a.keywords.Common.Not(_pickedsomething) && _thirdpickedcounter<4) {
if (_thirdtopick==1) { 
if (_topthird.getSize()==0) { 
_thirdtopick = (int) (2);
_thirdpickedcounter = (int) (_thirdpickedcounter+1);
 }else {
_pickedsomething = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_thirdtopick==2) { 
if (_middlethird.getSize()==0) { 
_thirdtopick = (int) (3);
_thirdpickedcounter = (int) (_thirdpickedcounter+1);
 }else {
_pickedsomething = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_thirdtopick==3) { 
if (_bottomthird.getSize()==0) { 
_thirdpickedcounter = (int) (_thirdpickedcounter+1);
_thirdtopick = (int) (1);
 }else {
_pickedsomething = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
;
// With all thirds empty, it clears the user exclusions and hides the dialog before returning. This
// differs from _getnexttcgame, which retries at once.
if (_topthird.getSize()==0 && _middlethird.getSize()==0 && _bottomthird.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._starter._db._translate("We were unable to create your training program at this time due to an error. If the problem persists, please contact us at support@raldadex.mobi.")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._misc._data_list_clear(ba,"USER_EXCLUDE");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return BA.ObjectToString(_nexthowto);
 }else {
switch (_thirdtopick) {
case 1: {
int _index = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_topthird.getSize()));
_thepicked = BA.ObjectToString(_topthird.Get(_index));
_topthird.RemoveAt(_index);
 break; }
case 2: {
int _index2 = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_middlethird.getSize()));
_thepicked = BA.ObjectToString(_middlethird.Get(_index2));
_middlethird.RemoveAt(_index2);
 break; }
case 3: {
int _index3 = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_bottomthird.getSize()));
_thepicked = BA.ObjectToString(_bottomthird.Get(_index3));
_bottomthird.RemoveAt(_index3);
 break; }
}
;
mostCurrent._misc._logm(ba,_thepicked);
_persistthirds(ba);
 };
 };
mostCurrent._starter._db._currentgame = _thepicked;
mostCurrent._starter._globalkvs._put(mostCurrent._starter._db._uniqueid+"lastthird"+BA.NumberToString(mostCurrent._starter._db._langno),(Object)(_thirdtopick));
Map _gamedetails = mostCurrent._starter._db._getgamedata(_thepicked);
// Missing details end the call here with no retry, after the dialog is hidden.
if (anywheresoftware.b4a.keywords.Common.Not(_gamedetails.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
 };
_nexthowto.Initialize();
String _gamecolor = BA.ObjectToString(_gamedetails.Get((Object)("gamecolor")));
_nexthowto.ForeColor = Colors.RGB((int) (Double.parseDouble(Regex.Split(",",_gamecolor)[0])),(int) (Double.parseDouble(Regex.Split(",",_gamecolor)[1])),(int) (Double.parseDouble(Regex.Split(",",_gamecolor)[2])));
_nexthowto.BackgroundColor = Colors.White;
_nexthowto.GameTitle = BA.ObjectToString(_gamedetails.Get((Object)("lang"+BA.NumberToString(mostCurrent._starter._db._langno))));
_nexthowto.HowToText = mostCurrent._starter._db._getvalhowto(BA.ObjectToString(_gamedetails.Get((Object)("gameid"))));
_nexthowto.InstructionFile = BA.ObjectToString(_gamedetails.Get((Object)("topscore")));
_nexthowto.InstructionFile = _nexthowto.InstructionFile.toLowerCase();
_nexthowto.PlayActivity = _thepicked;
_nexthowto.Goal = mostCurrent._starter._db._getvalgoal(BA.ObjectToString(_gamedetails.Get((Object)("gameid"))));
_nexthowto.Icon = BA.ObjectToString(_gamedetails.Get((Object)("img")));
// CallSubDelayed2 queues the call to Show_HowTo instead of running it inline. ba.processBA is used
// when it is set.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba.processBA != null ? ba.processBA : ba,howto2.getObject(),"Show_HowTo",(Object)(_nexthowto));
return "";
}
}
