/*
 * Keeps the current player and the app's two SQLite databases behind one object. norms.db is a
 * reference database copied from the assets, holding games, norms, translations and languages, and
 * is opened as _sqlnorms. gamedb.db holds the device's players and scores and is opened as _sql1.
 * _initialize must run first, then _local_db_init opens and upgrades both files and creates or
 * extends the tables, the translation maps load on first use, _loadgames fills the game lists and
 * crosswalk maps, and _get_score_data turns SCORES into best, last and per-area caches. A finished
 * game is staged in the _lastgame fields by _save_top_score, inserted as an unsynced SCORES row
 * and handed to the scoresync service. The last group of methods guards raw memory rounds with
 * in-memory holds keyed by player and game, and delegates raw score reading and deletion to a
 * rawscoremaintenance object bound to the current _sql1.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * One instance holds the current player, the database connections and the caches built from them;
 * its fields keep Java defaults until _initialize runs _class_globals, so every other method
 * assumes _initialize has already been called.
 */
public class dbclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Shared by all instances: the first _initialize fills it through loadHtSubs, and later
	 * instances hand the filled table to their BA and skip the reflection scan.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call but runs class_globals on every call, so a
     * repeated _initialize keeps the BA yet resets every field, including replacing _sql1 and
     * _sqlnorms with new SQL objects that are not open.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
			ba = new BA(_ba, this, htSubs, "raldadex.mindgames.dbclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
          
		}
        // In shell mode class_globals is looked up and invoked by reflection with a null argument;
        // otherwise it is raised by name as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.dbclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _mtcasc = "";
public int _mtcalgno = 0;
public int _mtcorder = 0;
public int _gameno = 0;
public String _instrpath = "";
public boolean _msplash = false;
public String _murbestscore = "";
public String _mnotytplayed = "";
public String _mpro = "";
public String _mtoday = "";
public String _mpercentile = "";
public String _mbest = "";
public String _mtapforscorehistory = "";
public String _mmostrecentscore = "";
public String _mtc = "";
public String _mtcintro = "";
public String _mplay = "";
public String _mskip = "";
public String _mnextgame = "";
public String _mclassification = "";
public String _mgames = "";
public String _mpercentile2 = "";
/**
 * _langnoprev is the language the visible labels are currently written in and _langno the wanted
 * one; both select langN columns in the reference database. 1 is the base language, which
 * _translate returns unchanged, and -1 means unknown and is turned into 1 by _translate and
 * _loadlanguagemaps.
 */
public int _langnoprev = 0;
public int _langno = 0;
public String _player1 = "";
public String _player2 = "";
/**
 * _sql1 is the device's game database (GAMERS, USERS, SCORES) and _sqlnorms the reference database
 * (gameseq, normsdata, translationdata, langs and more). class_globals only creates the objects;
 * _local_db_init or _sync_init opens them.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL _sqlnorms = null;
public String _playername = "";
/**
 * Current player id. _saveusertodb treats "-1", "0" and "" as unset and generates a GUID, while
 * _update_age skips its table updates only for "0".
 */
public String _uniqueid = "";
/**
 * _age is a fine range from _agelist such as "19-24", or "Skip" or "71+"; _age2 is the coarser
 * _agelist2 range, or "70+" or "Skip", which _get_game_norms falls back to when no norms row
 * exists for _age.
 */
public String _age = "";
public String _age2 = "";
public String _lastage = "";
public int _yob = 0;
public String _education = "";
/**
 * Filled in _local_db_init. _agelist holds the fine ranges shown to the player, with element 0
 * replaced by the translated "Skip"; _agelist2 holds the coarser norms ranges, which cover ages 5
 * to 70 without gaps.
 */
public anywheresoftware.b4a.objects.collections.List _agelist = null;
public anywheresoftware.b4a.objects.collections.List _agelist2 = null;
public anywheresoftware.b4a.objects.collections.List _langlist = null;
public int _timesplayed = 0;
public String _lastgame = "";
/**
 * Staging area for one finished game: _save_top_score writes these strings and the two score
 * inserts read them. _lastgamecorrect and _lastgameincorrect must parse as numbers, since their
 * sum becomes TOTALANSWERED.
 */
public String _lastgamescore = "";
public String _lastgamescore2 = "";
public String _lastgamelevel = "";
public String _lastgamever = "";
public String _lastgameaccuracy = "";
public String _lastgamecorrect = "";
public String _lastgameincorrect = "";
public String _lastgamert = "";
public float _lastssscore = 0f;
/**
 * Readiness flags. _dbready is false while _local_db_init runs and true at its end, or when
 * _check_ready sees _scoresloaded; _local_db_init clears _normsloaded and _scoresloaded, and
 * _remote_scores_unreceived sets _scoresloaded.
 */
public boolean _scorestableadded = false;
public boolean _dbready = false;
public boolean _normsloaded = false;
public boolean _scoresloaded = false;
/**
 * Built by _get_score_data. _bestscores keys are GAME for the best score, GAME+"TODAY" for today's
 * latest score, and for MEMORYSPAN GAME+LEVEL and GAME+"today"+LEVEL; _lastscores maps GAME to its
 * most recent score; _percentiles maps the first column of percentiles.csv to the second.
 */
public raldadex.mindgames.map_b4x _bestscores = null;
public raldadex.mindgames.map_b4x _lastscores = null;
public raldadex.mindgames.map_b4x _percentiles = null;
/**
 * Maps an area name in the current language to the topscore strings of that area's games in
 * sortorder; _getareaandgamescoredataexcludinggamerowids reads it, so _get_score_data must have
 * run first.
 */
public raldadex.mindgames.map_b4x _areasandgameslistmb4x = null;
public anywheresoftware.b4a.objects.collections.List _areas = null;
/**
 * Entries are "GAME,area,lastscore" strings, added only for games that still have a gameseq row.
 */
public anywheresoftware.b4a.objects.collections.List _lastscoresandareas = null;
public anywheresoftware.b4a.objects.collections.List _lastplayedfortclist = null;
public String _scoresfrom = "";
/**
 * Folder in which _copyandinitdb actually opened gamedb.db: the XUI default folder, or the
 * internal folder when opening there failed.
 */
public String _dbdir = "";
public boolean _importasked = false;
/**
 * _gameslist2 holds the gameseq rows passing _getwherestringforplatformgames; _fullgameslist holds
 * every row except topscore 'MGP' and is the source _loadcrosswalkmap reads.
 */
public anywheresoftware.b4a.objects.collections.List _gameslist2 = null;
public anywheresoftware.b4a.objects.collections.List _fullgameslist = null;
/**
 * _crosswalkmap maps each gameseq crosswalk value to its topscore string and
 * _gamenametotopscorestrmap maps the lang1 game name to it; the two field maps translate column
 * names between local and remote score records in each direction.
 */
public raldadex.mindgames.map_b4x _crosswalkmap = null;
public raldadex.mindgames.map_b4x _gamenametotopscorestrmap = null;
public raldadex.mindgames.map_b4x _fieldcrosswalkmap_remotetolocal = null;
public raldadex.mindgames.map_b4x _fieldcrosswalkmap_localtoremote = null;
public String _currentgame = "";
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.collections.List _missingresourcelist = null;
public String _currentgameicon = "";
/**
 * Translation caches from translationdata, both holding current-language text: _langdatastringsmap
 * is keyed by the lang1 text and serves _translate, _langdatavalmap is keyed by STRID (prefixes
 * such as GAME, GOAL, HOWTO, INSTRUCT, STR or AREA plus an id). class_globals leaves them
 * uninitialized, which makes the first _checklangdatavalmap load them.
 */
public anywheresoftware.b4a.objects.collections.Map _langdatastringsmap = null;
public anywheresoftware.b4a.objects.collections.Map _langdatavalmap = null;
public _achievementdata _achievementvalues = null;
public anywheresoftware.b4a.objects.collections.Map _achievementmap = null;
/**
 * Module references for the rest of the app; _class_globals never assigns them, and this class
 * calls into the other modules through these fields, such as _misc, _dbutils and _starter.
 */
public b4a.example.dateutils _dateutils = null;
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
public raldadex.mindgames.unusedstimuli _unusedstimuli = null;
public raldadex.mindgames.updatechecker _updatechecker = null;
public raldadex.mindgames.visualmemory _visualmemory = null;
public raldadex.mindgames.visualpursuit _visualpursuit = null;
public raldadex.mindgames.vocabularystar2 _vocabularystar2 = null;
public raldadex.mindgames.wordmemory _wordmemory = null;
public raldadex.mindgames.wordmemory2 _wordmemory2 = null;
public raldadex.mindgames.httputils2service _httputils2service = null;
/**
 * Reads a column from the cursor as text; a read that throws, for example for a column the cursor
 * lacks, is recorded as the last exception and yields "" instead.
 */
public String  _blankif(anywheresoftware.b4a.sql.SQL.CursorWrapper _c,String _field) throws Exception{
try {
if (true) return _c.GetString(_field);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
		};
if (true) return "";
return "";
}
/**
 * Returns "Skip" for an unknown year (0, or -1 as accounts store it) and "71+" from age 71 up; otherwise it returns the agelist range holding
 * the age. Born 40 years before the current year gives 40, inside "31-40". Ages below 5 match no
 * range and return "". Only the years are subtracted, so the result can be one above the true age.
 */
public String  _calcagerangefromyob(int _yobparam) throws Exception{
int _agecalculated = 0;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
String _agerangereturn = "";
String _agerngstr = "";
int _low = 0;
int _high = 0;
if (_yobparam<=0) { 
if (true) return "Skip";};
// Current year minus birth year; a birth year later than the current year gives a negative age,
// which matches no range and returns "".
_agecalculated = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_yobparam);
if (_agecalculated<71) { 
group2 = _agelist;
index2 = 0;
groupLen2 = group2.getSize();
// No early exit: every dashed entry is tested, and since the ranges do not overlap at most one
// sets the result; "Skip" and any other entry without a dash are passed over.
for (; index2 < groupLen2; index2++) {
_agerngstr = BA.ObjectToString(group2.Get(index2));
if (_agerngstr.contains("-")) { 
_low = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_agerngstr)[(int) (0)]));
_high = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_agerngstr)[(int) (1)]));
// The top is passed as high+1 so that an age equal to a range's upper end, such as 30 in "25-30",
// still counts as inside.
if (_comparisonhelper._betweenlowerinclusive(getActivityBA(),_agecalculated,_low,(int)(_high+1))) { 
_agerangereturn = _agerngstr;
 };
 };
 }
if (true) return _agerangereturn;
};
if (true) return "71+";
return "";
}
/**
 * Translates the panel's direct TextView children from their current text, then hands each child
 * container to _changetextlangtab, which continues depth first. _translate looks text up by its
 * base-language wording, so this suits labels still showing that wording; text already translated
 * is normally found nowhere and stays as it is.
 */
public String  _changetextlangact(anywheresoftware.b4a.objects.PanelWrapper _panel,String _lang) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _control = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
int _i = 0;
_control = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_control = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.Get(_i)));
if (_control.getObjectOrNull() instanceof android.widget.TextView) { 
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_control.getObject()));
_label.setText(BA.ObjectToCharSequence(_translate(_label.getText())));
 };
if (_control.getObjectOrNull() instanceof android.view.ViewGroup) { 
_changetextlangtab((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_control.getObject())),_lang);
 };
 }
};
return "";
}
/**
 * Same walk as _changetextlangact, but recursing into itself for nested containers, so a whole
 * view tree is translated in depth-first order.
 */
public String  _changetextlangtab(anywheresoftware.b4a.objects.PanelWrapper _panel,String _ln) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _control = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
int _i = 0;
_control = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_control = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.Get(_i)));
if (_control.getObjectOrNull() instanceof android.widget.TextView) { 
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_control.getObject()));
_label.setText(BA.ObjectToCharSequence(_translate(_label.getText())));
 };
if (_control.getObjectOrNull() instanceof android.view.ViewGroup) { 
_changetextlangtab((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_control.getObject())),_ln);
 };
 }
};
return "";
}
/**
 * Switches label text from language _langnoprev to _langno without a base-language source: each
 * non-blank label is searched for one gameseq phrase and up to three stronly phrases of the
 * previous language, and each phrase found is replaced in place by the same row's current-language
 * text. Nested containers are walked recursively.
 */
public String  _changetextlangtabp1(anywheresoftware.b4a.objects.PanelWrapper _panel,String _ln) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _control = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _test = "";
String _s = "";
int _i = 0;
_control = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_control = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.Get(_i)));
if (_control.getObjectOrNull() instanceof android.widget.TextView) { 
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_control.getObject()));
_test = _label.getText().trim();
if (anywheresoftware.b4a.keywords.Common.Not((_test).equals(""))) { 
// _qrystr builds a query for the id of the first row whose previous-language text occurs in _test;
// _getvalue gives null when no row matches, which skips this step.
_s = _getvalue(_qrystr(_test,"gameid","gameseq"));
if (_s!= null) { 
_label.setText(BA.ObjectToCharSequence(_label.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from gameseq where gameid = "+_s),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from gameseq where gameid = "+_s))));
// The matched phrase is removed from _test so the following stronly query can find a different
// phrase in the rest of the label.
_test = _test.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from gameseq where gameid = "+_s),"");
 };
// This stronly step appears three times, so one label may contain up to three separate stronly
// phrases; each step works on what the earlier steps left in _test.
_s = _getvalue(_qrystr(_test,"strid","stronly"));
if (_s!= null) { 
_label.setText(BA.ObjectToCharSequence(_label.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_s),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from stronly where strid = "+_s))));
_test = _test.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_s),"");
 };
_s = _getvalue(_qrystr(_test,"strid","stronly"));
if (_s!= null) { 
_label.setText(BA.ObjectToCharSequence(_label.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_s),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from stronly where strid = "+_s))));
_test = _test.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_s),"");
 };
_s = _getvalue(_qrystr(_test,"strid","stronly"));
if (_s!= null) { 
_label.setText(BA.ObjectToCharSequence(_label.getText().replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_s),_getvalue("select ifnull(lang"+BA.NumberToString(_langno)+",'') from stronly where strid = "+_s))));
_test.replace(_getvalue("select ifnull(lang"+BA.NumberToString(_langnoprev)+",'') from stronly where strid = "+_s),"");
 };
 };
 };
if (_control.getObjectOrNull() instanceof android.view.ViewGroup) { 
_changetextlangtabp1((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_control.getObject())),_ln);
 };
 }
};
return "";
}
/**
 * Translates every TextView anywhere under the panel from its Tag rather than its text, so the
 * source wording survives and the menu can switch languages any number of times.
 */
public String  _changetextmainmenu(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
Object _out = null;
group1 = _panel.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1; index1++) {
_out = group1.Get(index1);
if (_out instanceof android.widget.TextView) { 
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_out));
_label.setText(BA.ObjectToCharSequence(_translate(BA.ObjectToString(_label.getTag()).trim())));
 };
 }
return "";
}
/**
 * Adds a column only when it is missing: a one-row select of the column fails when it does not
 * exist, and that failure triggers the ALTER TABLE. Calling it for an existing column only runs
 * the select. If the table itself is missing, the ALTER fails too and its exception leaves the
 * method.
 */
public String  _check_add_field(String _new_field,String _type,String _tablename) throws Exception{
String _test = "";
try { _test = "select "+_new_field+" from "+_tablename+" LIMIT 1";
_sql1.ExecQuerySingleResult(_test);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
_test = "ALTER TABLE "+_tablename+" ADD COLUMN "+_new_field+" "+_type;
_sql1.ExecNonQuery(_test);
 };
return "";
}
/**
 * CREATE TABLE IF NOT EXISTS leaves an older SCORES table unchanged, which is why _local_db_init
 * follows this call with _check_add_field for the newer columns.
 */
public String  _check_create_scores_table() throws Exception{
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, ACCURACY TEXT, GAMENAME TEXT, OS TEXT, REACTIONTIME TEXT, TOTALANSWERED TEXT, TOTALRIGHT TEXT, UNIQUEID TEXT, NAME TEXT, GAMEDATE DATETIME, YOB INT, VERSION TEXT, REMOTEKEY INT, SYNCED TEXT)");
return "";
}
public boolean  _check_id(String _uid) throws Exception{
// The empty-string prefix turns a null result for a missing row into text so equals can run; a
// missing row or any query error gives false.
try { if ((_uid).equals(""+_sql1.ExecQuerySingleResult2("SELECT UNIQUEID FROM GAMERS WHERE UNIQUEID=?",new String[]{_uid}))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
}else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public String  _check_ready() throws Exception{
// Only after scores are flagged as loaded is the database marked ready and the games list asked to
// build its view; before that the call does nothing.
if (_scoresloaded) { 
_dbready = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba, _gameslist.getObject(),"create_view");
 };
return "";
}
public boolean  _check_table(String _tablename) throws Exception{
if (true) return _dbutils._tableexists(getActivityBA(),_sql1,_tablename);
return false;
}
public boolean  _checkexistsscore(String _gamedate) throws Exception{
// GAMEDATE is stored as date-plus-time text, so a row counts as present only with exactly the same
// timestamp string; _remote_score_unsaved uses this to avoid a second insert within one timestamp.
if ((int)(Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM SCORES WHERE GAMEDATE=?",new String[]{_gamedate})))>0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public String  _checklangdatavalmap() throws Exception{
// class_globals creates both maps without initializing them, so the first call of any translation
// reader triggers the load here.
if (anywheresoftware.b4a.keywords.Common.Not(_langdatastringsmap.IsInitialized()) || anywheresoftware.b4a.keywords.Common.Not(_langdatavalmap.IsInitialized())) { 
_loadlanguagemaps();
 };
// a map holding a single entry is treated as not properly loaded
if (_langdatavalmap.IsInitialized() && _langdatastringsmap.IsInitialized() && _langdatavalmap.getSize()==1) { 
_loadlanguagemaps();
 };
return "";
}
public String  _checkupdateblanknicknames() throws Exception{
// Works through _starter._db rather than this instance's fields. Rows whose name is "" are renamed
// to the first USERS name, or to "Default user" when that name is empty, null or "null".
if (_starter._db._check_table("USERS")) { 
String _s = "";
_s = _starter._db._isnull2(_starter._db._sql1.ExecQuerySingleResult("select name from users limit 1"),"");
if (anywheresoftware.b4a.keywords.Common.Not((_s).equals(""))) { 
_updateusernickname("",_s);
 }else {
_updateusernickname("","Default user");
 };
 };
return "";
}
/**
 * Resets every field: strings to "", flags to false except _msplash, both language numbers to 1,
 * and new SQL, List and Map objects, none of which is opened or initialized here.
 */
public String  _class_globals() throws Exception{
_mtcasc = "";
_mtcalgno = (int) (4);
_mtcorder = (int) (9);
_gameno = 0;
_instrpath = "";
_msplash = anywheresoftware.b4a.keywords.Common.True;
_murbestscore = "";
_mnotytplayed = "";
_mpro = "";
_mtoday = "";
_mpercentile = "";
_mbest = "";
_mtapforscorehistory = "";
_mmostrecentscore = "";
_mtc = "";
_mtcintro = "";
_mplay = "";
_mskip = "";
_mnextgame = "";
_mclassification = "";
_mgames = "";
_mpercentile2 = "";
_langnoprev = (int) (1);
_langno = (int) (1);
_player1 = "";
_player2 = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sqlnorms = new anywheresoftware.b4a.sql.SQL();
_playername = "";
_uniqueid = "";
_age = "";
_age2 = "";
_lastage = "";
_yob = 0;
_education = "";
_agelist = new anywheresoftware.b4a.objects.collections.List();
_agelist2 = new anywheresoftware.b4a.objects.collections.List();
_langlist = new anywheresoftware.b4a.objects.collections.List();
_timesplayed = (int) (0);
_lastgame = "";
_lastgamescore = "";
_lastgamescore2 = "";
_lastgamelevel = "";
_lastgamever = "";
_lastgameaccuracy = "";
_lastgamecorrect = "";
_lastgameincorrect = "";
_lastgamert = "";
_lastssscore = (float) (0);
_scorestableadded = anywheresoftware.b4a.keywords.Common.False;
_dbready = false;
_normsloaded = false;
_scoresloaded = false;
_bestscores = new raldadex.mindgames.map_b4x();
_lastscores = new raldadex.mindgames.map_b4x();
_percentiles = new raldadex.mindgames.map_b4x();
_areasandgameslistmb4x = new raldadex.mindgames.map_b4x();
_areas = new anywheresoftware.b4a.objects.collections.List();
_lastscoresandareas = new anywheresoftware.b4a.objects.collections.List();
_lastplayedfortclist = new anywheresoftware.b4a.objects.collections.List();
_scoresfrom = "";
_dbdir = "";
_importasked = anywheresoftware.b4a.keywords.Common.False;
_gameslist2 = new anywheresoftware.b4a.objects.collections.List();
_fullgameslist = new anywheresoftware.b4a.objects.collections.List();
_crosswalkmap = new raldadex.mindgames.map_b4x();
_gamenametotopscorestrmap = new raldadex.mindgames.map_b4x();
_fieldcrosswalkmap_remotetolocal = new raldadex.mindgames.map_b4x();
_fieldcrosswalkmap_localtoremote = new raldadex.mindgames.map_b4x();
_currentgame = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_missingresourcelist = new anywheresoftware.b4a.objects.collections.List();
_currentgameicon = "";
_langdatastringsmap = new anywheresoftware.b4a.objects.collections.Map();
_langdatavalmap = new anywheresoftware.b4a.objects.collections.Map();
_achievementvalues = new _achievementdata();
_achievementmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _copyandinitdb() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
// older devices kept the game db in external storage: move it to the default folder
if (_globalvars._api<21) { 
// The copy is made first and the old file deleted only after the copy succeeded, so a failed copy
// leaves the file where it was.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"gamedb.db")) { 
boolean _copied = false;
try { anywheresoftware.b4a.keywords.Common.File.Copy(_rp.GetSafeDirDefaultExternal(""),"gamedb.db",anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(),"gamedb.db");
_copied = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("439452682",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
try { if (_copied) { anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),"gamedb.db"); };
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("439452687",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
 };
 };
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Records as a crash-report key whether gamedb.db already exists in the default folder before it
// is opened, and so created if absent.
_crashlyticsextras._setkey(getActivityBA(),"DB Exists?",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(_xui.getDefaultFolder(),"gamedb.db")));
// Opening with create set to true makes an empty database when the file is missing; if opening in
// the default folder throws, the exception is reported and the internal folder is used instead,
// and _dbdir tells which one was used.
try { _sql1.Initialize(_xui.getDefaultFolder(),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = _xui.getDefaultFolder();
 } 
       catch (Exception e24) {
			ba.setLastException(e24);
_crashlyticsextras._recordlastexception(getActivityBA());
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
// A database without a USERS table on an install not flagged fresh: existing scores get the
// Android OS value and SYNCED='NO', and a login is requested. Otherwise login is not requested,
// unless a database import is under way, which leaves _asklogin as it was.
if (anywheresoftware.b4a.keywords.Common.Not(_check_table("USERS")) && anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(_starter._globalkvs._getdefault("freshinstall",(Object)(anywheresoftware.b4a.keywords.Common.False))))) { 
if (_check_table("SCORES")) { 
_check_add_field("OS","TEXT","SCORES");
_sql1.ExecNonQuery("UPDATE SCORES SET OS='b4a_android', SYNCED='NO'");
 };
_globalvars._asklogin = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(_globalvars._importingdb)) { 
_globalvars._asklogin = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Removes single quotes from the player name and moves every GAMERS, USERS and SCORES row from the
 * old spelling to the new one; the bound parameters need no quoting of either name.
 */
public String  _fixusername() throws Exception{
String _oldname = _playername;
_playername = _playername.replace("'","");
_sql1.ExecNonQuery2("UPDATE GAMERS SET NAME=? WHERE NAME=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_playername),(Object)(_oldname)}));
_sql1.ExecNonQuery2("UPDATE USERS SET NAME=? WHERE NAME=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_playername),(Object)(_oldname)}));
_sql1.ExecNonQuery2("UPDATE SCORES SET NAME=? WHERE NAME=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_playername),(Object)(_oldname)}));
return "";
}
public String  _gamename(String _g) throws Exception{
if (true) return _translate(_g);
return "";
}
/**
 * Starts from #0000CC and looks the area up by its name in the current-language area column; any
 * failure in the lookup or the colour conversion leaves that default.
 */
public int  _get_area_color(String _area) throws Exception{
int _c = 0;
_c = (int) (_misc._getcolor(getActivityBA(),"#0000CC"));
try { if (true) return (int) (_misc._getcolor(getActivityBA(),_starter._db._sqlnorms.ExecQuerySingleResult2("select areacolor from gameseq where area"+BA.NumberToString(_langno)+"=? limit 1",new String[]{_area})));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return _c;
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _get_column_to_list(String _field,String _table,String _reporthead) throws Exception{
// The filter on the text 'null' also drops SQL NULLs, because a comparison with NULL is never
// true.
if (true) return _dbutils._executelist(getActivityBA(),_sql1,"select "+_field+" from "+_table+" where "+_field+"<>'null'",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
return null;
}
public anywheresoftware.b4a.objects.collections.List  _get_column_to_list_normsdb(String _field,String _table,String _where,boolean _unique) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _test = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Example: field area1, table gameseq, _unique true and _where "pro<3" give select distinct area1
// from gameseq where (area1!='null' and ifnull(area1,'')!='') and pro<3, skipping NULL, empty and
// 'null' rows.
_test = "select "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_unique ? "distinct " : ""))+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_field))+" from "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_table))+" where ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_field))+"!='null' and ifnull("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_field))+",'')!='')";
try { if ((_where).equals("")) { 
_l = _dbutils._executelist(getActivityBA(),_sqlnorms,_test,(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));}
else {
_l = _dbutils._executelist(getActivityBA(),_sqlnorms,_test+" and "+_where,(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));};
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
// A failing query returns null rather than an empty list, so callers must test for null.
if (true) return null;
 };
if (true) return _l;
return null;
}
public raldadex.mindgames.stepgame._gamedatainfo  _get_game_colors(raldadex.mindgames.stepgame._gamedatainfo _gamedatainfoparam) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// The app exits when the game database is not open; the colours themselves come from the reference
// database.
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _dbutils._executemap(getActivityBA(),_sqlnorms,"select * from gameseq where topscore=?",new String[]{_gamedatainfoparam.TopScoresString});
// Colours are stored as hex digits without '#', so the prefix is added before conversion; the
// passed object is filled and returned.
_gamedatainfoparam.TextColor = (int) (_misc._getcolor(getActivityBA(),"#"+BA.ObjectToString(_m.Get((Object)("bottomlabelcolor")))));
_gamedatainfoparam.BackColor = (int) (_misc._getcolor(getActivityBA(),"#"+BA.ObjectToString(_m.Get((Object)("topbgcolor")))));
_gamedatainfoparam.ButtonColor = (int) (_misc._getcolor(getActivityBA(),"#"+BA.ObjectToString(_m.Get((Object)("nextbuttoncolor")))));
if (true) return _gamedatainfoparam;
return null;
}
public String  _get_game_crosswalk(String _cwstrparam,boolean _reverse) throws Exception{
// Reverse: from a topscore string to its crosswalk name, falling back to the base-language game
// name when that result is null, empty or "null" or the first lookup throws. Forward: from a
// crosswalk name to its topscore string. The score inserts use the reverse form to fill GAMENAME.
if (_reverse) { 
try { if (true) return _isnull2(BA.ObjectToString(_crosswalkmap._getbyvalue(_cwstrparam)),BA.ObjectToString(_gamenametotopscorestrmap._getbyvalue(_cwstrparam)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (true) return BA.ObjectToString(_gamenametotopscorestrmap._getbyvalue(_cwstrparam));
 };
 }else {
if (true) return BA.ObjectToString(_crosswalkmap._get(_cwstrparam));
 };
return "";
}
public String  _get_game_name(String _tsstringparam) throws Exception{
// Game name in the current language for a topscore string, or null when no row matches.
if (true) return _sqlnorms.ExecQuerySingleResult2("select lang"+BA.NumberToString(_langno)+" from gameseq where topscore=? limit 1",new String[]{_tsstringparam});
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _get_game_norms(String _sid,String _lev) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
if ((_sid).equals("MEMORYSPAN")) { 
// Norms need at least 8 subjects (N>=8). GAME and AGE match with or without one leading space. For
// MEMORYSPAN the level counts too; a blank or "null" level turns the first pattern into "%", which
// matches every level.
_m = _dbutils._executemap(getActivityBA(),_sqlnorms,"SELECT MEAN,SD,N FROM normsdata WHERE (GAME=? OR GAME=?) AND (AGE=? OR AGE=?) AND (LEVEL LIKE ? OR LEVEL LIKE ?) AND CAST(N AS NUMERIC)>=8",new String[]{_sid," "+_sid,_age," "+_age,_isnull2(_lev,"%")," "+_lev});
// No row leaves the map uninitialized, and the query is repeated with the coarser _age2. Example:
// _age "19-24" has midpoint 21, so _setage2 chose "21-30" as _age2.
if (anywheresoftware.b4a.keywords.Common.Not(_m.IsInitialized())) { 
_m = _dbutils._executemap(getActivityBA(),_sqlnorms,"SELECT MEAN,SD,N FROM normsdata WHERE (GAME=? OR GAME=?) AND (AGE=? OR AGE=?) AND (LEVEL LIKE ? OR LEVEL LIKE ?) AND CAST(N AS NUMERIC)>=8",new String[]{_sid," "+_sid,_age2," "+_age2,_isnull2(_lev,"%")," "+_lev});
 };
 }else {
_m = _dbutils._executemap(getActivityBA(),_sqlnorms,"SELECT MEAN,SD,N FROM normsdata WHERE (GAME=? OR GAME=?) AND (AGE=? OR AGE=?) AND CAST(N AS NUMERIC)>=8",new String[]{_sid," "+_sid,_age," "+_age});
if (anywheresoftware.b4a.keywords.Common.Not(_m.IsInitialized())) { 
_m = _dbutils._executemap(getActivityBA(),_sqlnorms,"SELECT MEAN,SD,N FROM normsdata WHERE (GAME=? OR GAME=?) AND (AGE=? OR AGE=?) AND CAST(N AS NUMERIC)>=8",new String[]{_sid," "+_sid,_age2," "+_age2});
 };
 };
if (true) return _m;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _get_game_score_history(String _topscorestrparam) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
_l = new anywheresoftware.b4a.objects.collections.List();
// Reads through _starter._db's game database but filters by this instance's _uniqueid; rows come
// back oldest first as maps with lowercase keys.
_l = _dbutils2._executelistofmaps(getActivityBA(),_starter._db._sql1,"SELECT SCORE1, GAME, LEVEL, GAMEDATE FROM SCORES WHERE GAME=? AND UNIQUEID=? ORDER BY GAMEDATE",new String[]{_topscorestrparam,_uniqueid},(int) (0));
if (_l.getSize()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_i)));
// Each row is enriched in place: the date loses its seconds and standard_scores holds
// _misc._calc_all_scores for the row's game, level and SCORE1.
_m.Put((Object)("gamedate"),(Object)(_stringhelper._removeseconds(getActivityBA(),BA.ObjectToString(_m.Get((Object)("gamedate"))))));
_m.Put((Object)("standard_scores"),(Object)(_misc._calc_all_scores(getActivityBA(),BA.ObjectToString(_m.Get((Object)("game"))),BA.ObjectToString(_m.Get((Object)("level"))),(float)(BA.ObjectToNumber(_m.Get((Object)("score1"))))).getObject()));
 }
};
 };
if (true) return _l;
return null;
}
public anywheresoftware.b4a.objects.collections.Map  _get_game_settings(String _topscorestring) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _dbutils._executemap(getActivityBA(),_sqlnorms,"select * from gameseq where topscore=?",new String[]{_topscorestring});
if (true) return _m;
return null;
}
public int  _get_pro_game_count() throws Exception{
// Counts games offered in the current language (lang containing the number, or '%') with a nonzero
// pro value, leaving out rows flagged beta=1.
if (true) return (int) (Double.parseDouble(_sqlnorms.ExecQuerySingleResult("select count(*) from gameseq where (lang like '%"+BA.NumberToString(_langno)+"%' or lang='%') and pro!=0 and ifnull(beta,0)!=1")));
return 0;
}
/**
 * Rebuilds every score cache for the current player, then the area lists and percentiles. Setting
 * the date format to yyyy-MM-dd affects DateTime.Date for the whole app, and the cutoff "<today>
 * 00:00:00" compares correctly with GAMEDATE text because that format sorts in date order.
 */
public String  _get_score_data() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _percentilelines = null;
int _n = 0;
int _i = 0;
int _k = 0;
anywheresoftware.b4a.objects.collections.List _excluded = null;
String _excludegames = "";
int _j = 0;
_bestscores._initialize(ba);
_lastscores._initialize(ba);
_lastscoresandareas.Initialize();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_scoresfrom = "local";
_n = (int) (Double.parseDouble(_sql1.ExecQuerySingleResult2("select count(*) from SCORES where UNIQUEID=? LIMIT 1",new String[]{_uniqueid})));
_achievementmap.Initialize();
_achievementvalues.Initialize();
// Score maps are filled only when the player has scores or the install is fresh, and a missing
// freshinstall key counts as fresh; the area lists and percentiles are rebuilt in every case.
if (_n>0 || _starter._globalkvs._getdefault("freshinstall",(Object)(anywheresoftware.b4a.keywords.Common.True)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// MEMORYSPAN is grouped per level. IFNULL(SCORE1,-1000)>-1000 drops rows without a score and any
// score of -1000 or lower. TODAYSCORE and LASTDATE are the latest values dated today, or null.
_l = _dbutils2._executelistofmaps(getActivityBA(),_sql1,"SELECT GAME, LEVEL, MAX(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.LEVEL=B.LEVEL AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.LEVEL=B.LEVEL AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME='MEMORYSPAN' GROUP BY GAME, LEVEL",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",_uniqueid},(int) (0));
_scoresfrom = "local";
if (_l.getSize()>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_i)));
_bestscores._put((Object)(BA.ObjectToString(_m.Get((Object)("game")))+BA.ObjectToString(_m.Get((Object)("level")))),_m.Get((Object)("topscore")));
_bestscores._put((Object)(BA.ObjectToString(_m.Get((Object)("game")))+"today"+BA.ObjectToString(_m.Get((Object)("level")))),_m.Get((Object)("todayscore")));
 }
};
 };
// higher-is-better games use MAX, lower-is-better games use MIN
_l = _dbutils2._executelistofmaps(getActivityBA(),_sql1,"SELECT GAME, MAX(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME ORDER BY GAMEDATE DESC LIMIT 1) AS LASTSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME!='MEMORYSPAN' AND GAME NOT IN "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_listtosql(_dbutils._executelist(getActivityBA(),_sqlnorms,"SELECT topscore FROM GAMESEQ WHERE LOWERISBETTER=1",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0)))))+" GROUP BY GAME",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",_uniqueid},(int) (0));
_l.AddAll(_dbutils2._executelistofmaps(getActivityBA(),_sql1,"SELECT GAME, MIN(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME ORDER BY GAMEDATE DESC LIMIT 1) AS LASTSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME!='MEMORYSPAN' AND GAME IN "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_listtosql(_dbutils._executelist(getActivityBA(),_sqlnorms,"SELECT topscore FROM GAMESEQ WHERE LOWERISBETTER=1",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0)))))+" GROUP BY GAME",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",_uniqueid},(int) (0)));
if (_l.getSize()>0) { 
{
final int step47 = 1;
final int limit47 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit47 ;_i = _i + step47 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_i)));
_bestscores._put(_m.Get((Object)("game")),_m.Get((Object)("topscore")));
_bestscores._put((Object)(BA.ObjectToString(_m.Get((Object)("game")))+"TODAY"),_m.Get((Object)("todayscore")));
_lastscores._put(_m.Get((Object)("game")),_m.Get((Object)("lastscore")));
String _act = "";
_act = BA.ObjectToString(_m.Get((Object)("game")));
String _gamearea = "";
_gamearea = _getgamearea(_getgameid(_act));
// Only games that still have a gameseq row (id above -1) go into _lastscoresandareas; their best
// and last scores are stored either way.
if (_getgameid(BA.ObjectToString(_m.Get((Object)("game"))))>-1) { 
_lastscoresandareas.Add((Object)(_act+","+_gamearea+","+BA.ObjectToString(_m.Get((Object)("lastscore")))));};
 }
};
 };
 };
_excludegames = _getwherestringforplatformgames();
_l = new anywheresoftware.b4a.objects.collections.List();
// If the areaN column for the current language is missing the query fails, and _langno is reset to
// 1 for this and every later lookup before the retry.
try { _l = _dbutils._executelist(getActivityBA(),_sqlnorms,"SELECT DISTINCT area"+BA.NumberToString(_langno)+" FROM gameseq where "+_excludegames+" order by sortorder",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
 } 
       catch (Exception e58) {
			ba.setLastException(e58);
_langno = (int) (1);
_l = _dbutils._executelist(getActivityBA(),_sqlnorms,"SELECT DISTINCT area"+BA.NumberToString(_langno)+" FROM gameseq where "+_excludegames+" order by sortorder",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
 };
_areas.Initialize();
{
final int step65 = 1;
final int limit65 = (int) (_l.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit65 ;_j = _j + step65 ) {
_areas.Add(_l.Get(_j));
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(_areasandgameslistmb4x.IsInitialized())) { 
_areasandgameslistmb4x._initialize(ba);};
_areasandgameslistmb4x._clear();
{
final int step69 = 1;
final int limit69 = (int) (_areas.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit69 ;_k = _k + step69 ) {
_excluded = new anywheresoftware.b4a.objects.collections.List();
// Area names are embedded as SQL literals, so each single quote in them is doubled.
_excluded = _dbutils._executelist(getActivityBA(),_sqlnorms,"select topscore from gameseq where area"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_langno))+"='"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(BA.ObjectToString(_areas.Get(_k)).replace("'","''")))+"' and "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_excludegames))+" order by sortorder",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_areasandgameslistmb4x._put(_areas.Get(_k),(Object)(_excluded.getObject()));
 }
};
_percentilelines = new anywheresoftware.b4a.objects.collections.List();
_percentilelines.Initialize();
// Each percentiles.csv line is split on commas and only the first two fields are kept, as key and
// value; a line with no comma throws on the second field.
_percentilelines.AddAll(anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"percentiles.csv"));
_percentiles._initialize(ba);
{
final int step80 = 1;
final int limit80 = (int) (_percentilelines.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit80 ;_j = _j + step80 ) {
_percentiles._put((Object)(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_percentilelines.Get(_j)))[(int) (0)]),(Object)(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_percentilelines.Get(_j)))[(int) (1)]));
 }
};
return "";
}
public String  _get_score_data_with_event(Object _caller,String _event) throws Exception{
_get_score_data();
// CallSubDelayed delivers the event after the current message has finished, so the caller finds
// the caches already rebuilt.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_caller,_event);
return "";
}
public int  _get_times_played(String _game) throws Exception{
String _count = "";
// Counts by NAME, not UNIQUEID, so players sharing a name are counted together; -1 means the query
// failed.
try { _count = _sql1.ExecQuerySingleResult2("SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME=? AND NAME=?",new String[]{_game,_playername});
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_count));
return 0;
}
public int  _get_times_played_by_anyone(String _game) throws Exception{
String _count = "";
// Plays of the game by every player; -1 on query failure.
try { _count = _sql1.ExecQuerySingleResult2("SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME=?",new String[]{_game});
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_count));
return 0;
}
public int  _get_times_played2(String _game,String _date) throws Exception{
String _count = "";
// Plays strictly before _date; GAMEDATE is compared as text, so _date must be in the same
// date-then-time text form as the stored values.
try { _count = _sql1.ExecQuerySingleResult2("SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME=? AND NAME=? AND GAMEDATE<?",new String[]{_game,_playername,_date});
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_count));
return 0;
}
public int  _get_total_times_played() throws Exception{
String _count = "";
// Every score row under the current name; -1 on query failure.
try { _count = _sql1.ExecQuerySingleResult2("SELECT COUNT(UNIQUEID) FROM SCORES WHERE NAME=?",new String[]{_playername});
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (true) return (int) (-1);
 };
if (true) return (int) (Double.parseDouble(_count));
return 0;
}
/**
 * For each game of an area, the player's most recent score not among _rowids, returned as [rowid,
 * game, lastscore] lists. Passing the rowids returned by one call into the next reaches each
 * game's score before those, one step further back per call; a game whose rows are all excluded
 * drops out.
 */
public anywheresoftware.b4a.objects.collections.List  _getareaandgamescoredataexcludinggamerowids(String _area,anywheresoftware.b4a.objects.collections.List _rowids) throws Exception{
anywheresoftware.b4a.objects.collections.List _m = null;
String _dateclause = "";
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
String _tmstring = "";
anywheresoftware.b4a.objects.collections.List _lgm = null;
_m = new anywheresoftware.b4a.objects.collections.List();
_m.Initialize();
// The same NOT IN clause goes into both subqueries and the outer filter. An empty list gives NOT
// IN (''), which excludes no real rowid.
_dateclause = "AND ROWID NOT IN "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_listtosql(_rowids)));
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _dbutils2._executelistofmaps(getActivityBA(),_sql1,"SELECT (SELECT ROWID FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_dateclause))+" ORDER BY GAMEDATE DESC LIMIT 1) AS ROWID, GAME, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_dateclause))+" ORDER BY GAMEDATE DESC LIMIT 1) AS LASTSCORE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME!='MEMORYSPAN' "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_dateclause))+" AND GAME IN "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_listtosql((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_areasandgameslistmb4x._get((Object)(_area)))))))+" GROUP BY GAME",new String[]{_uniqueid},(int) (0));
if (_l.getSize()>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_i)));
_tmstring = BA.ObjectToString(_m2.Get((Object)("game")));
if (_getgameid(_tmstring)>-1) { 
_lgm = new anywheresoftware.b4a.objects.collections.List();
_lgm.Initialize();
_lgm.Add(_m2.Get((Object)("rowid")));
_lgm.Add((Object)(_tmstring));
_lgm.Add(_m2.Get((Object)("lastscore")));
_m.Add((Object)(_lgm.getObject()));
 };
 }
};
 };
if (true) return _m;
return null;
}
/**
 * Maps the device locale to a langno: the ISO code is cut to two letters and matched in the order
 * en, es, pt, fr, de, ar, ru, ja, tr, it, in, zh, el, giving 1 to 13, so "pt" gives 3. Any other
 * code gives -1, which later readers treat as 1.
 */
public int  _getdevicelangno() throws Exception{
de.amberhome.locale.AHLocale _l = null;
String _s = "";
_l = new de.amberhome.locale.AHLocale();
_l.Initialize();
_s = _l.getISOCode();
_misc._logm(getActivityBA(),"SETTING LANGUAGE AUTOMATICALLY TO "+_s);
if (_s.length()>2) { 
_s = _s.substring((int) (0),(int) (2));};
switch (BA.switchObjectToInt(_s,"en","es","pt","fr","de","ar","ru","ja","tr","it","in","zh","el")) {
case 0: {
if (true) return (int) (1);
 break; }
case 1: {
if (true) return (int) (2);
 break; }
case 2: {
if (true) return (int) (3);
 break; }
case 3: {
if (true) return (int) (4);
 break; }
case 4: {
if (true) return (int) (5);
 break; }
case 5: {
if (true) return (int) (6);
 break; }
case 6: {
if (true) return (int) (7);
 break; }
case 7: {
if (true) return (int) (8);
 break; }
case 8: {
if (true) return (int) (9);
 break; }
case 9: {
if (true) return (int) (10);
 break; }
case 10: {
if (true) return (int) (11);
 break; }
case 11: {
if (true) return (int) (12);
 break; }
case 12: {
if (true) return (int) (13);
 break; }
default: {
if (true) return (int) (-1);
 break; }
}
;
return 0;
}
public String  _getgamearea(int _gameid) throws Exception{
// Reads the AREA+id entry directly, without _checklangdatavalmap, so the language maps must
// already be loaded.
if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("AREA"+BA.NumberToString(_gameid))));
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getgamedata(String _acttxt) throws Exception{
String _test = "";
_test = "select * from gameseq where acttxt=? limit 1";
// Whole gameseq row for an acttxt value from _starter._db's reference database; as _get_game_norms
// relies on, the map stays uninitialized when no row matches.
if (true) return _dbutils._executemap(getActivityBA(),_starter._db._sqlnorms,_test,new String[]{_acttxt});
return null;
}
public anywheresoftware.b4a.objects.collections.Map  _getgamedatabytopscorestring(String _topscorestring) throws Exception{
String _test = "";
_test = "select * from gameseq where topscore=? limit 1";
if (true) return _dbutils._executemap(getActivityBA(),_starter._db._sqlnorms,_test,new String[]{_topscorestring});
return null;
}
public int  _getgameid(String _topscore) throws Exception{
String _sql = "";
String _s = "";
// The text "null" is answered with -1 without a query. The lookup uppercases the topscore string
// and a missing row also gives -1, so callers use a result above -1 as an existence test.
if ((_topscore).equals("null")) { 
if (true) return (int) (-1);};
_sql = "";
_sql = "select gameid from gameseq where topscore = ? ";
_s = "";
try { _s = _sqlnorms.ExecQuerySingleResult2(_sql+" LIMIT 1 ",new String[]{_topscore.toUpperCase()});
if (_s== null) { 
if (true) return (int) (-1);};
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
 };
if (true) return (int) (Double.parseDouble(_s));
return 0;
}
public String  _geticon(String _topscorestring) throws Exception{
String _s = "";
// Only a query error gives the default image name; a missing row returns null.
try { _s = _sqlnorms.ExecQuerySingleResult2("SELECT img from gameseq where topscore=? LIMIT 1 ",new String[]{_topscorestring});
if (true) return _s;
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return "brainonly.jpg";
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getlanguages() throws Exception{
if (true) return _dbutils._executelist(getActivityBA(),_sqlnorms,"select lang from langs order by langno",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
return null;
}
/**
 * Current-language text of a layout element, or "" when the query fails.
 */
public String  _getlayval(String _k) throws Exception{
String _sql = "";
_sql = "select ifnull(lang"+BA.NumberToString(_langno)+",'') from layoutdtls where layoutid = ? ";
try { if (true) return _sqlnorms.ExecQuerySingleResult2(_sql+" LIMIT 1 ",new String[]{_k});
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return "";
return "";
}
public String  _getvalbyfullid(String _typeid) throws Exception{
String _r = "";
_r = "";
// Unlike the other readers this one does not call _checklangdatavalmap, so the maps must already
// be loaded; a null or "null" entry yields "".
try { _r = BA.ObjectToString(_langdatavalmap.Get((Object)(_typeid)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
if (true) return "";
 };
if (true) return _isnull2(_r,"");
return "";
}
public String  _getvalgame(String _k) throws Exception{
String _r = "";
_checklangdatavalmap();
_r = "";
// Entry GAME+k from the id-keyed map, loading the maps first when needed.
try { _r = BA.ObjectToString(_langdatavalmap.Get((Object)("GAME"+_k)));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return ""+_r;
return "";
}
public String  _getvalgoal(String _k) throws Exception{
_checklangdatavalmap();
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("GOAL"+_k)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
 };
if (true) return "";
return "";
}
public String  _getvalhowto(String _k) throws Exception{
_checklangdatavalmap();
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("HOWTO"+_k)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
 };
if (true) return "";
return "";
}
public String  _getvalinstruction(String _k) throws Exception{
_checklangdatavalmap();
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("INSTRUCT"+_k)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
 };
if (true) return "";
return "";
}
public String  _getvalset(String _sname) throws Exception{
String _sql = "";
// The column name comes from the caller and the first gamesettings row is read; a failure such as
// an unknown column gives "".
_sql = "select ifnull("+_sname+",'') from gamesettings ";
try { if (true) return _sqlnorms.ExecQuerySingleResult(_sql+" LIMIT 1 ");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return "";
return "";
}
public String  _getvalstronly(String _k) throws Exception{
_checklangdatavalmap();
try { if (true) return BA.ObjectToString(_langdatavalmap.Get((Object)("STR"+_k)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
 };
if (true) return "";
return "";
}
public String  _getvalstronly_fromstring(String _s) throws Exception{
// Looks up by base-language text without loading the maps first.
try { if (true) return BA.ObjectToString(_langdatastringsmap.Get((Object)(_s)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
 };
if (true) return "";
return "";
}
/**
 * Like _getvalstronly_fromstring, but gives back the input text itself when the lookup yields null
 * or throws.
 */
public String  _getvalstronly_fromstring_reteng(String _s) throws Exception{
String _r = "";
_r = "";
try { _r = BA.ObjectToString(_langdatastringsmap.Get((Object)(_s)));
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
if (true) return _s;
 };
if (_isnull(_r)) { 
if (true) return _s;
 }else {
if (true) return _r;
 };
return "";
}
public String  _getvalue(String _sql) throws Exception{
// Appends LIMIT 1 to the caller's query, so the query must not end with its own LIMIT; an error
// gives "" while no matching row gives null.
try { if (true) return _sqlnorms.ExecQuerySingleResult(_sql+" LIMIT 1 ");
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
 };
if (true) return "";
return "";
}
public String  _getvaluegamedb(String _sql) throws Exception{
String _r = "";
_r = "";
// Same on the game database, but the empty-string prefix turns a null result into the text "null".
try { _r = _sql1.ExecQuerySingleResult(_sql+" LIMIT 1 ");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return ""+_r;
return "";
}
/**
 * Builds the shared WHERE clause for game lists. Example for a US device, a non-beta build, ads
 * off and langno 2: (lang like '%2%' or Lang='%') and pro<3 and topscore!='MGP'  and
 * ifnull(beta,0)!=1, followed by the deprecated-games clause below.
 */
public String  _getwherestringforplatformgames() throws Exception{
String _wherestr = "";
de.amberhome.locale.AHLocale _l = null;
String _depgames = "";
_wherestr = "";
_l = new de.amberhome.locale.AHLocale();
_l.Initialize();
// Outside the US two named topscores are left out; the country comes from the device locale.
if (anywheresoftware.b4a.keywords.Common.Not((_l.getCountry()).equals("US"))) { 
_wherestr = " and topscore not in ('SPEEDTRIVIA','TRIVIAPOWER') ";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_globalvars._beta)) { 
_wherestr = _wherestr+" and ifnull(beta,0)!=1 ";
 };
// An empty list from _listtosql is "('')", not "", so the clause is still added and then excludes
// nothing.
_depgames = _listtosql(_tc_funcs._getdeprecatedgamestoexclude(getActivityBA()));
if (anywheresoftware.b4a.keywords.Common.Not((_depgames).equals(""))) { 
_wherestr = _wherestr+" and topscore not in "+_depgames;
 };
if (_globalvars._adsenabled) { 
if (true) return "(lang like '%"+BA.NumberToString(_langno)+"%' or Lang='%') and pro<3 "+_wherestr;
 }else {
if (true) return "(lang like '%"+BA.NumberToString(_langno)+"%' or Lang='%') and pro<3 and topscore!='MGP' "+_wherestr;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _isnull2(String _strval,String _defaultval) throws Exception{
// Null, empty and the literal text "null" all give the default.
if (_strval== null || (_strval).equals("") || (_strval).equals("null")) { 
if (true) return _defaultval;
 }else {
if (true) return _strval;
 };
return "";
}
public String  _isval(String _s,String _comp,String _default) throws Exception{
// Returns _default only when _s equals _comp, otherwise _s unchanged; _s must not be null, since
// equals is called on it.
if ((_s).equals(_comp)) { 
if (true) return _default;};
if (true) return _s;
return "";
}
public String  _isval2(String _s,String _comp,String _val,String _val2) throws Exception{
// Returns _val when _s equals _comp, otherwise _val2.
if ((_s).equals(_comp)) { 
if (true) return _val;
 }else {
if (true) return _val2;
 };
return "";
}
public int  _lang_code_to_langno(String _code) throws Exception{
// An unknown code leaves a null result whose parsing throws and is caught, so -1 comes back both
// for no match and for a failed query.
try { if (true) return (int) (Double.parseDouble(_sqlnorms.ExecQuerySingleResult2("select langno from langs where code=?",new String[]{_code})));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
 };
if (true) return (int) (-1);
return 0;
}
public String  _listtosql(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _j = 0;
String _inx = "";
// Builds an SQL IN list: ["A","B"] becomes ('A','B') and ["A"] becomes ('A'); an empty list
// becomes (''), which matches no real key.
if (_l.getSize()==0) { 
if (true) return "('')";};
_inx = "('";
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
if (_j<_l.getSize()-1) { 
_inx = _inx+BA.ObjectToString(_l.Get(_j))+"','";
 }else {
_inx = _inx+BA.ObjectToString(_l.Get(_j))+"')";
 };
 }
};
if (true) return _inx;
return "";
}
/**
 * Must follow _loadgames, since it reads _fullgameslist. Both game maps are rebuilt from scratch;
 * the field maps come from the fieldcrosswalk table, built in each direction from the same row
 * list.
 */
public String  _loadcrosswalkmap() throws Exception{
int _j = 0;
raldadex.mindgames.map_b4x _m2 = null;
anywheresoftware.b4a.objects.collections.List _crosswalklist = null;
_crosswalkmap._initialize(ba);
_gamenametotopscorestrmap._initialize(ba);
{
final int step3 = 1;
final int limit3 = (int) (_fullgameslist.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_m2 = new raldadex.mindgames.map_b4x();
_m2._initialize(ba);
_m2._loadfrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_fullgameslist.Get(_j))));
// A later row with the same crosswalk or lang1 value replaces the earlier one.
_crosswalkmap._put(_m2._get("crosswalk"),_m2._get("topscore"));
_gamenametotopscorestrmap._put(_m2._get("lang1"),_m2._get("topscore"));
 }
};
_crosswalklist = new anywheresoftware.b4a.objects.collections.List();
_crosswalklist = _dbutils2._executelistofmaps(getActivityBA(),_starter._db._sqlnorms,"select localfieldname, remotefieldname from fieldcrosswalk",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_fieldcrosswalkmap_localtoremote._initialize(ba);
_fieldcrosswalkmap_localtoremote._loadfrommap(_dbutils2._buildmapfrom2columns(getActivityBA(),_crosswalklist,"localfieldname","remotefieldname"));
_fieldcrosswalkmap_remotetolocal._initialize(ba);
_fieldcrosswalkmap_remotetolocal._loadfrommap(_dbutils2._buildmapfrom2columns(getActivityBA(),_crosswalklist,"remotefieldname","localfieldname"));
return "";
}
public String  _loadgames() throws Exception{
String _excludegames = "";
String _orderby = "";
String _sql = "";
_excludegames = _getwherestringforplatformgames();
// Games are ordered by popularity rank only when the remote config asks for it and "rated" is
// still at its default "no"; otherwise by sortorder, with lang1 breaking ties in both cases.
_orderby = BA.ObjectToString((_globalvars._remotecfgdata.SortGamesByPopularity && (_starter._globalkvs._getdefault("rated","no")).equals("no")) ? "rank" : "sortorder");
_sql = "";
if (_globalvars._adsenabled) { 
_sql = "select * from gameseq where "+_excludegames+" order by "+_orderby+", lang1";
 }else {
_sql = "select * from gameseq where "+_excludegames+" order by "+_orderby+", lang1";
 };
// _fullgameslist keeps rows filtered out of _gameslist2 for this device, so the crosswalk maps
// cover those games too.
_gameslist2 = _dbutils2._executelistofmaps(getActivityBA(),_sqlnorms,_sql,(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_fullgameslist = _dbutils2._executelistofmaps(getActivityBA(),_sqlnorms,"select * from gameseq where  topscore!='MGP' order by "+_orderby+", lang1",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_loadcrosswalkmap();
return "";
}
/**
 * Rebuilds both translation maps for _langno. If the reference database is not open, the whole
 * _local_db_init runs first. Both maps are re-initialized, which empties them, before any row is
 * added.
 */
public String  _loadlanguagemaps() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (anywheresoftware.b4a.keywords.Common.Not(_sqlnorms.IsInitialized())) { 
_local_db_init();};
if (_langno==-1) { 
_langno = (int) (1);};
_l = new anywheresoftware.b4a.objects.collections.List();
// Row maps come back with lowercase keys; when _langno is 1, LANG1 is selected twice and both maps
// receive base-language text.
try { _l = _dbutils2._executelistofmaps(getActivityBA(),_sqlnorms,"SELECT STRID, LANG1, LANG"+BA.NumberToString(_langno)+" FROM translationdata",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
// retry with a dotless i in the column name (e.g. Turkish locale upper/lower casing)
_l = _dbutils2._executelistofmaps(getActivityBA(),_sqlnorms,"SELECT str\u0131d, LANG1, LANG"+BA.NumberToString(_langno)+" FROM translationdata",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
 };
_langdatavalmap.Initialize();
_langdatastringsmap.Initialize();
{
final int step9 = 1;
final int limit9 = (int) (_l.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_l.Get(_j)));
// When base-language texts repeat, the last row read decides their translation.
_langdatastringsmap.Put(_m.Get((Object)("lang1")),_m.Get((Object)("lang"+BA.NumberToString(_langno))));
if (_m.IsInitialized()) { 
if (_m.ContainsKey((Object)("strid"))) { 
_langdatavalmap.Put(_m.Get((Object)("strid")),_m.Get((Object)("lang"+BA.NumberToString(_langno))));
 }else if (_m.ContainsKey((Object)("str\u0131d"))) { 
_langdatavalmap.Put(_m.Get((Object)("str\u0131d")),_m.Get((Object)("lang"+BA.NumberToString(_langno))));
 };
 };
 }
};
return "";
}
/**
 * Start-up sequence whose order matters: the reference database is opened and refreshed first, the
 * fresh-install flag is decided before gamedb.db is opened because opening creates the file, then
 * tables are created and extended, the age lists filled, and _dbready set last.
 */
public String  _local_db_init() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
int _v = 0;
boolean _adsenabled = false;
_dbready = anywheresoftware.b4a.keywords.Common.False;
_misc._logtime(getActivityBA(),"before file copy",anywheresoftware.b4a.keywords.Common.Colors.Red);
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// On first run norms.db is copied out of the assets, since it is opened from a writable folder.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_xui.getDefaultFolder(),"norms.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norms.db",_xui.getDefaultFolder(),"norms.db");
 };
_sqlnorms.Initialize(_xui.getDefaultFolder(),"norms.db",anywheresoftware.b4a.keywords.Common.True);
_v = 0;
// dbversion from the general table; a missing row, "null" or a query error counts as 0, which
// forces the copy below.
try { _v = (int) (Double.parseDouble(_isnull2(_sqlnorms.ExecQuerySingleResult("select dbversion from general"),BA.NumberToString(0))));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
_misc._logm(getActivityBA(),"sql error "+anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage());
 };
// replace the norms db from assets when the bundled version is newer
if (_v<_globalvars._dbversion) { 
_misc._logm(getActivityBA(),"version mismatch - copying file");
// The connection is closed before the file is overwritten and reopened on the new copy, so any
// changes made to norms.db on the device are replaced.
_sqlnorms.Close();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norms.db",_xui.getDefaultFolder(),"norms.db");
_sqlnorms.Initialize(_xui.getDefaultFolder(),"norms.db",anywheresoftware.b4a.keywords.Common.True);
 };
_misc._logtime(getActivityBA(),"after file copy/db init",anywheresoftware.b4a.keywords.Common.Colors.Red);
_normsloaded = anywheresoftware.b4a.keywords.Common.False;
_scoresloaded = anywheresoftware.b4a.keywords.Common.False;
_adsenabled = _globalvars._adsenabled;
// Decided once, while the freshinstall key is absent: fresh when gamedb.db exists neither in the
// old external folder nor in the default folder.
if ((BA.ObjectToString(_starter._globalkvs._getdefault("freshinstall",(Object)("")))).equals("")) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"gamedb.db")) && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_xui.getDefaultFolder(),"gamedb.db"))) { 
_misc._logm(getActivityBA(),"a fresh install");
_starter._globalkvs._put("freshinstall",(Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_misc._logm(getActivityBA(),"not a fresh install");
_starter._globalkvs._put("freshinstall",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
 };
_copyandinitdb();
_misc._logm(getActivityBA(),"sql1 : "+BA.ObjectToString(_sql1.IsInitialized()));
// This column order is the one _saveusertodb's positional INSERT fills.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS GAMERS (NAME TEXT, UNIQUEID INT, EDUC TEXT, AGE TEXT, TIMESPLAYED INT, SCORE1 INT, SCORE2 INT, langno INT, YOB INT)");
_misc._logm(getActivityBA(),"gamedb ini");
// Older databases may lack these columns; each call adds one only when it is missing.
_check_add_field("langno","INT","GAMERS");
_check_add_field("YOB","INT","GAMERS");
_check_add_field("EDUC","INT","GAMERS");
_check_add_field("AGE","INT","GAMERS");
// False while SCORES is being created and extended, true once all its columns exist.
_scorestableadded = anywheresoftware.b4a.keywords.Common.False;
_check_create_scores_table();
_check_add_field("ACCURACY","TEXT","SCORES");
_check_add_field("GAMENAME","TEXT","SCORES");
_check_add_field("OS","TEXT","SCORES");
_check_add_field("REACTIONTIME","TEXT","SCORES");
_check_add_field("TOTALANSWERED","TEXT","SCORES");
_check_add_field("TOTALRIGHT","TEXT","SCORES");
_check_add_field("YOB","INT","SCORES");
_scorestableadded = anywheresoftware.b4a.keywords.Common.True;
// play_count numbers a score among earlier scores of the same game, play_sequence among all
// scores: the third score of a game with ten scores before it overall gets play_count 3 and
// play_sequence 11. Rows with equal GAMEDATE share the same numbers.
_sql1.ExecNonQuery("CREATE VIEW IF NOT EXISTS SCORES_PLAYCOUNT_VIEW AS select *, (select count(*) from scores b where a.gamedate>b.gamedate and a.game=b.game)+1 play_count, (select count(*) from scores b where a.gamedate>b.gamedate)+1 play_sequence from scores a order by play_sequence");
if (_starter._globalkvs._getdefault("noscores",(Object)(anywheresoftware.b4a.keywords.Common.False)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) {
_scorestableadded = anywheresoftware.b4a.keywords.Common.True;};
// Range labels must be "low-high" with whole numbers, since _calcagerangefromyob,
// _setagerangefromage and _setage2 split them on the dash.
_agelist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Skip","5-6","7-8","9-10","11-12","13-14","15-16","17-18","19-24","25-30","31-40","41-50","51-60","61-70","71+"}));
_agelist2.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"5-9","10-15","16-20","21-30","31-40","41-50","51-60","61-70"}));
// Slot 0 shows the translated "Skip", and _setage2 accepts either spelling; the translate call
// loads the language maps, which works now that the reference database is open.
_agelist.Set((int) (0),(Object)(_starter._db._translate("Skip")));
_checkupdateblanknicknames();
_dbready = anywheresoftware.b4a.keywords.Common.True;
_misc._logtime(getActivityBA(),"end of localdbinit",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _persistcurrentplayer() throws Exception{
// Saves _starter._db's player, which need not be this instance's, under fixed keys in the global
// store.
_starter._globalkvs._put("playername",(Object)(_starter._db._playername));
_starter._globalkvs._put("age",(Object)(_starter._db._age));
_starter._globalkvs._put("yob",(Object)(_starter._db._yob));
_starter._globalkvs._put("uniqueid",(Object)(_starter._db._uniqueid));
_starter._globalkvs._put("lang",(Object)(_starter._db._langno));
return "";
}
public boolean  _populateplayhistoryfortc() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
String _sql = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// No ORDER BY, so rows come in the database's own order.
_sql = "SELECT GAME, SCORE1, GAMEDATE FROM SCORES WHERE UNIQUEID=?";
_l.AddAll(_dbutils2._executelistofmaps(getActivityBA(),_sql1,_sql,new String[]{_uniqueid},(int) (20)));
_lastplayedfortclist = _l;
// _lastplayedfortclist is replaced even when the result is empty; true only when at least one row
// was read.
if (true) return _l.IsInitialized() && _lastplayedfortclist.getSize()>0;
return false;
}
/**
 * Every occurrence of the previous-language text inside upper(s) is replaced by the single
 * character '1', so the length drops only when the text occurs and has at least two characters.
 * Example: s "Best Score" and text "Score" give "BEST 1", and 6 < 10 selects the row. An empty
 * text leaves s unchanged and never matches; quotes in s are doubled to keep the literal intact.
 */
public String  _qrystr(String _s,String _field,String _table) throws Exception{
// selects rows whose text in the previous language occurs inside s
if (true) return "select ifnull("+_field+",'')  from "+_table+" where length(replace(upper('"+_s.replace("'","''")+"' ), upper(lang"+BA.NumberToString(_langnoprev)+"), '1')) < "+BA.NumberToString(_s.length());
return "";
}
/**
 * Inserts the staged score marked SYNCED='YES', with ACCURACY NULL, REMOTEKEY 0 and no duplicate
 * check, then rebuilds the score caches.
 */
public String  _remote_score_saved() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_sql1.ExecNonQuery2("INSERT INTO SCORES (GAME, LEVEL, SCORE1, SCORE2, SCORE3, ACCURACY, GAMENAME, OS, REACTIONTIME, TOTALANSWERED, TOTALRIGHT, UNIQUEID, NAME, GAMEDATE, YOB, VERSION, REMOTEKEY, SYNCED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_lastgame),(Object)(_lastgamelevel),(Object)(_lastgamescore),(Object)(_lastgamescore2),(Object)(0),anywheresoftware.b4a.keywords.Common.Null,(Object)(_get_game_crosswalk(_lastgame,anywheresoftware.b4a.keywords.Common.True)),(Object)(_globalvars._os),(Object)(_lastgamert),(Object)(Double.parseDouble(_lastgamecorrect)+Double.parseDouble(_lastgameincorrect)),(Object)(_lastgamecorrect),(Object)(_uniqueid),(Object)(_playername),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(Object)(_yob),(Object)(_globalvars._version),(Object)(0),(Object)("YES")}));
_get_score_data();
return "";
}
public String  _remote_score_unsaved() throws Exception{
String _gamedate = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Today's date in yyyy-MM-dd plus the current time; the same string is the duplicate key for
// _checkexistsscore.
_gamedate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (anywheresoftware.b4a.keywords.Common.Not(_checkexistsscore(_gamedate))) { 
// TOTALANSWERED is correct plus incorrect as a double, so "8" and "2" give 10.0, and non-numeric
// counts throw here. The row is marked SYNCED='NO', and the caches are rebuilt only when a row was
// inserted.
_sql1.ExecNonQuery2("INSERT INTO SCORES (GAME, LEVEL, SCORE1, SCORE2, SCORE3, ACCURACY, GAMENAME, OS, REACTIONTIME, TOTALANSWERED, TOTALRIGHT, UNIQUEID, NAME, GAMEDATE, YOB, VERSION, REMOTEKEY, SYNCED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_lastgame),(Object)(_lastgamelevel),(Object)(_lastgamescore),(Object)(_lastgamescore2),(Object)(0),(Object)(_lastgameaccuracy),(Object)(_get_game_crosswalk(_lastgame,anywheresoftware.b4a.keywords.Common.True)),(Object)(_globalvars._os),(Object)(_lastgamert),(Object)(Double.parseDouble(_lastgamecorrect)+Double.parseDouble(_lastgameincorrect)),(Object)(_lastgamecorrect),(Object)(_uniqueid),(Object)(_playername),(Object)(_gamedate),(Object)(_yob),(Object)(_globalvars._version),(Object)(0),(Object)("NO")}));
_get_score_data();
 };
return "";
}
public String  _remote_scores_unreceived() throws Exception{
// Remembers that no scores arrived, then flags scores as loaded so _check_ready can finish
// start-up.
_starter._globalkvs._put("noscores",(Object)(anywheresoftware.b4a.keywords.Common.True));
_scoresloaded = anywheresoftware.b4a.keywords.Common.True;
_check_ready();
return "";
}
public String  _save_top_score(String _game,String _score1,String _score2,String _level,String _version,String _accuracy,String _correct,String _incorrect,String _rt) throws Exception{
boolean _newtopscore = false;
_newtopscore = anywheresoftware.b4a.keywords.Common.False;
_lastgame = _game;
_lastgamescore = _score1;
_lastgamescore2 = _score2;
_lastgamelevel = _level;
_lastgamever = _version;
_lastgameaccuracy = _accuracy;
_lastgamecorrect = _correct;
_lastgameincorrect = _incorrect;
_lastgamert = _rt;
// The insert happens before the sync service is stopped and started again, so the restarted
// service finds the new unsynced row.
_remote_score_unsaved();
anywheresoftware.b4a.keywords.Common.StopService(ba,_scoresync.getObject());
anywheresoftware.b4a.keywords.Common.StartService(ba,_scoresync.getObject());
return "";
}
public String  _saveusertodb() throws Exception{
// Translated built-in names are stored in their base-language form, so the same player is
// recognized whatever the display language.
if ((_playername).equals(_starter._db._translate("Guest"))) { 
_playername = "Guest";
 };
if ((_playername).equals(_starter._db._translate("Default user"))) { 
_playername = "Default user";
 };
if ((_uniqueid).equals("-1") || (_uniqueid).equals("0") || (_uniqueid).equals("")) { 
_uniqueid = _stringhelper._guid(getActivityBA());
 };
// Inserts only when no player has this name, compared without regard to case; the values follow
// the GAMERS column order, with EDUC "", the three counters 0, and langno and YOB written as
// numbers into the SQL text.
if (anywheresoftware.b4a.keywords.Common.Not(_userexists(_playername))) { 
_sql1.ExecNonQuery2("INSERT INTO GAMERS VALUES (?, ?, ?, ?, 0, 0, 0, "+BA.NumberToString(_langno)+", "+BA.NumberToString(_yob)+" )",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_playername),(Object)(_uniqueid),(Object)(""),(Object)(_age)}));
 };
_persistcurrentplayer();
return "";
}
public String  _scores_synced() throws Exception{
// Marks every row of every player.
_sql1.ExecNonQuery("UPDATE SCORES SET SYNCED='YES'");
return "";
}
public String  _set_lang_from_device() throws Exception{
// An unmatched locale gives -1, which _update_language writes to GAMERS before _loadlanguagemaps
// turns _langno into 1.
_langno = _getdevicelangno();
_update_language();
return "";
}
public String  _set_last_played(String _date) throws Exception{
// The key joins "lastplayed" and the player id, so each player keeps a separate last-played date.
_starter._globalkvs._put("lastplayed"+_uniqueid,(Object)(_date));
_starter._globalkvstemp._put("returning",(Object)(anywheresoftware.b4a.keywords.Common.False));
_starter._globalkvs._put("uniqueid",(Object)(_uniqueid));
_starter._globalkvs._put("playername",(Object)(_playername));
_starter._globalkvs._put("age",(Object)(_age));
_starter._globalkvs._put("yob",(Object)(_yob));
_starter._globalkvs._put("lang",(Object)(_langno));
_starter._globalkvs._put("timesplayed",(Object)(_timesplayed));
_starter._globalkvs._put("applaunch",(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * Gives every view under the panel a content description made from its translated Tag.
 */
public String  _setaccessibilitydescriptionsfromtag(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.Accessibility _a = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
_a = new anywheresoftware.b4a.objects.Accessibility();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _p.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1; index1++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group1.Get(index1)));
_a.SetContentDescription(_v.getObject(),BA.ObjectToCharSequence(_translate(BA.ObjectToString(_v.getTag()))));
 }
;
return "";
}
/**
 * Derives _age2 from _age. Example: "19-24" has midpoint (24+19)/2 = 21.5, cut to 21, which lies
 * in "21-30". "71+" and "70+" map to "70+", and "Skip" in either language sets both to "Skip"; an
 * _age not of the form low-high makes the split throw.
 */
public String  _setage2() throws Exception{
int _age1 = 0;
String _a2 = "";
int _low = 0;
int _high = 0;
int _j = 0;
if ((_age).equals("70+")) { 
_age = "71+";};
if ((_age).equals(_translate("Skip")) || (_age).equals("Skip")) { 
_age2 = "Skip";
_age = "Skip";
 }else {
if ((_age).equals("71+")) { 
_age2 = "70+";
 }else {
// midpoint of the current age range
_age1 = (int) (((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_age)[(int) (1)]))+(int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_age)[(int) (0)])))/(double)2);
_a2 = "";
// Before _local_db_init has filled _agelist2, _age2 is left unchanged.
if (anywheresoftware.b4a.keywords.Common.Not(_agelist2.IsInitialized())) { 
if (true) return "";};
{
final int step9 = 1;
final int limit9 = (int) (_agelist2.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
_a2 = BA.ObjectToString(_agelist2.Get(_j));
_low = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_a2)[(int) (0)]));
_high = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_a2)[(int) (1)]));
if (_low<=_age1 && _high>=_age1) { 
_age2 = _a2;
if (true) return "";
 };
 }
};
 };
 };
return "";
}
/**
 * Sets _age and _age2 to the same fine range from a numeric age: -1 gives "Skip" for both, 71 and
 * above give "71+" and "70+". Other negatives and ages below 5 match no range and leave both
 * unchanged.
 */
public String  _setagerangefromage(int _a) throws Exception{
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
String _agerngstr = "";
int _low = 0;
int _high = 0;
if (_a<71) { 
if (_a==-1) { 
_age = "Skip";
_age2 = "Skip";
 }else {
group3 = _agelist;
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3; index3++) {
_agerngstr = BA.ObjectToString(group3.Get(index3));
if (_agerngstr.contains("-")) { 
_low = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_agerngstr)[(int) (0)]));
_high = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("-",_agerngstr)[(int) (1)]));
if (_comparisonhelper._betweenlowerinclusive(getActivityBA(),_a,_low,(int)(_high+1))) { 
_age = _agerngstr;
_age2 = _agerngstr;
 };
 };
 }
;
 };
 }else {
_age = "71+";
_age2 = "70+";
 };
return "";
}
public String  _setinstructionpath() throws Exception{
// Asset folder per language, ending with the language number and a slash.
_instrpath = "file:///android_asset/instructions/"+BA.NumberToString(_langno)+"/";
return "";
}
/**
 * Runs the query on the reference database, adds the named column of every row to the spinner,
 * then closes the cursor.
 */
public String  _spinnerload(anywheresoftware.b4a.objects.SpinnerWrapper _spinner,String _sql,String _field) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _j = 0;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlnorms.ExecQuery(_sql));
{
final int step2 = 1;
final int limit2 = (int) (_rs.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
_rs.setPosition(_j);
_spinner.Add(_rs.GetString(_field));
 }
};
_rs.Close();
return "";
}
/**
 * Opens both databases without the rest of _local_db_init: no norms copy or version check, no
 * table creation and no column additions, so norms.db must already hold its tables.
 */
public String  _sync_init() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
_copyandinitdb();
if (anywheresoftware.b4a.keywords.Common.Not(_sqlnorms.IsInitialized())) { 
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sqlnorms.Initialize(_xui.getDefaultFolder(),"norms.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * With _langno 1 the text comes back untouched. Otherwise it is looked up by its base-language
 * wording; a missing, empty or "null" translation keeps the input, so calling it again on
 * translated text normally leaves that text as it is.
 */
public String  _translate(String _s) throws Exception{
String _translated = "";
// -1 (unknown) is turned into 1 from here on.
if (_langno==-1) { 
_langno = (int) (1);};
_checklangdatavalmap();
if (_langno==1) { 
if (true) return _s;};
try { _translated = _isnull2(BA.ObjectToString(_langdatastringsmap.Get((Object)(_s))),"");
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
_translated = _s;
 };
try { if (anywheresoftware.b4a.keywords.Common.Not((_translated).equals(""))) { 
_s = _translated;};
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
 };
if (_langno==1) { 
_s = _s.replace("%","'");};
// Arabic question mark
if (_langno==6 && (_s).equals("?")) { 
_s = "\u061f";};
if (true) return _s;
return "";
}
public String  _translatepanel(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
b4xfloattextfield2 _floatfield = null;
brb4xfloattextfield _brfloatfield = null;
boolean _beginstar = false;
boolean _endstar = false;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group3 = _p.GetAllViewsRecursive();
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3; index3++) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group3.Get(index3)));
try { if (anywheresoftware.b4a.keywords.Common.Not(_v.getTag()== null)) { 
// The Tag decides the handling: float text fields get their hint translated and redrawn, and views
// tagged has_icon keep their first two characters. Errors here, such as a text shorter than two
// characters, are swallowed so the walk goes on; icon views also pass the TextView step below,
// where their translated text is looked up once more.
if (anywheresoftware.b4a.keywords.Common.GetType(_v.getTag()).indexOf("b4xfloattextfield2")>-1) { 
_floatfield = (b4xfloattextfield2)(_v.getTag());
_floatfield._hinttext = _translate(_floatfield._hinttext);
_floatfield._update();
 }else if(anywheresoftware.b4a.keywords.Common.GetType(_v.getTag()).indexOf("brb4xfloattextfield")>-1) { 
_brfloatfield = (brb4xfloattextfield)(_v.getTag());
_brfloatfield._hinttext = _translate(_brfloatfield._hinttext);
_brfloatfield._update();
 }else if(BA.ObjectToString(_v.getTag()).contains("has_icon")) { 
// the first two characters hold the icon glyph
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _v.getObject());
_b.setText(BA.ObjectToCharSequence(_b.getText().substring((int) (0),(int) (2))+_translate(_b.getText().substring((int) (2)))));
 };
 };
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
 };
// Asterisks at the very start or end are taken off before lookup and put back afterwards: "*Name*"
// is translated as "Name" and rewrapped, a lone "*" stays "*" because the end test needs two
// characters, and inner asterisks are removed for good.
if (_v.getObjectOrNull() instanceof android.widget.TextView || _v.getObjectOrNull() instanceof android.widget.Button) { 
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _v.getObject());
_beginstar = _b.getText().indexOf("*")==0;
_endstar = _b.getText().length()>1 && _b.getText().lastIndexOf("*")==_b.getText().length()-1;
_b.setText(BA.ObjectToCharSequence(_translate(_b.getText().replace("*",""))));
if (_beginstar) { 
_b.setText(BA.ObjectToCharSequence("*"+_b.getText()));};
if (_endstar) { 
_b.setText(BA.ObjectToCharSequence(_b.getText()+"*"));};
 };
 }
return "";
}
public String  _translater(String _s1,String _s) throws Exception{
// Translation comes first and %s is replaced afterwards, so the template is the lookup key: "%s
// games" with "3" gives "3 games" in the base language.
if (true) return _translate(_s).replace("%s",_s1);
return "";
}
public int  _unsync_count() throws Exception{
// Counts unsynced rows of every player.
if (true) return (int) (Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM SCORES WHERE SYNCED='NO'")));
return 0;
}
/**
 * Starts the resumable update and returns its wrapper at the first wait; callers Wait For it to
 * get the Boolean from the remote update.
 */
public Common.ResumableSubWrapper  _update_age() throws Exception{
ResumableSub_update_age rsub = new ResumableSub_update_age(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_update_age extends BA.ResumableSub {
public ResumableSub_update_age(raldadex.mindgames.dbclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbclass parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State flow: 1 checks the name for a quote and 3 strips quotes from it, 7 and 9 update
        // the local tables unless the id is "0", 10 stores age and birth year and suspends on
        // _update_remote_yob, and 11 resumes with that result.
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._playername.contains("'")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fixusername();
 if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
// An id of "0" skips every local table update but still stores age and birth year and asks for the
// remote update.
if (!parent._uniqueid.equals("0")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._sql1.ExecNonQuery2("UPDATE GAMERS SET AGE=?, YOB=? WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._age),(Object)(BA.NumberToString(parent._yob)),(Object)(parent._uniqueid)}));
// USERS is matched by name and the other two tables by id, after any quotes were removed from the
// name in state 3.
parent._sql1.ExecNonQuery2("UPDATE USERS SET YOB=? WHERE NAME=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(parent._yob)),(Object)(parent._playername)}));
parent._sql1.ExecNonQuery2("UPDATE SCORES SET YOB=? WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(parent._yob)),(Object)(parent._uniqueid)}));
 if (true) break;

case 10:
this.state = -1;
parent._starter._globalkvs._put("age",(Object)(parent._age));
parent._starter._globalkvs._put("yob",(Object)(parent._yob));
anywheresoftware.b4a.keywords.Common.LogImpl("440566799","calling update_remote_yob from dbclass",colorsextra._darkmagenta);
// WaitFor suspends here; the runtime calls resume again in state 11 with result[0] holding the
// Boolean that _update_remote_yob returned.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._update_remote_yob());
this.state = 11;
return;
case 11:
this.state = -1;
_success = (Boolean) result[0];
// _lastage follows _age only once the remote step has finished, whatever its outcome.
parent._lastage = parent._age;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success);return;};
            }
        }
    }
}
public String  _update_language() throws Exception{
try { _sql1.ExecNonQuery2("UPDATE GAMERS SET langno=? WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(_langno)),(Object)(_uniqueid)}));
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
 };
_loadlanguagemaps();
return "";
}
public Common.ResumableSubWrapper  _update_remote_yob() throws Exception{
ResumableSub_update_remote_yob rsub = new ResumableSub_update_remote_yob(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_update_remote_yob extends BA.ResumableSub {
public ResumableSub_update_remote_yob(raldadex.mindgames.dbclass parent) {
this.parent = parent;
}
raldadex.mindgames.dbclass parent;
boolean _retval = false;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Stays true when no remote update is needed.
_retval = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("440632322","update_remote_yob Starter.GlobalKvs.GetDefault(playername & \"YOBUpdateNeeded\", True)="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._starter._globalkvs._getdefault(parent._playername+"YOBUpdateNeeded",(Object)(anywheresoftware.b4a.keywords.Common.True))),-65281);
if (true) break;

case 1:
this.state = 4;
// The per-name flag defaults to true, so a player never sent before is sent; a failed send keeps
// the flag true and the next call tries again, while success clears it.
if (BA.ObjectToBoolean(parent._starter._globalkvs._getdefault(parent._playername+"YOBUpdateNeeded",(Object)(anywheresoftware.b4a.keywords.Common.True)))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._starter._dbuseraccountclass._remote_update_yob(parent._yob,parent._age,parent._playername));
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Boolean) result[0];
_retval = _result;
parent._starter._globalkvs._put(parent._playername+"YOBUpdateNeeded",(Object)(anywheresoftware.b4a.keywords.Common.Not(_result)));
 if (true) break;

case 4:
this.state = -1;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_retval);return;};
            }
        }
    }
}
/**
 * Renames rows in USERS, GAMERS and SCORES whose NAME equals _old; each table is tried on its own
 * with its error swallowed, so a missing USERS table does not stop the others. The current name
 * follows only when it was _old.
 */
public String  _updateusernickname(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.collections.Map _conditions = null;
if ((_playername).equals(_old)) { 
_playername = _new;};
_conditions = new anywheresoftware.b4a.objects.collections.Map();
_conditions = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("NAME"),(Object)(_old)});
try { _dbutils._updaterecord(getActivityBA(),_sql1,"USERS","NAME",_new,_conditions);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
 };
try { _dbutils._updaterecord(getActivityBA(),_sql1,"GAMERS","NAME",_new,_conditions);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
 };
try { _dbutils._updaterecord(getActivityBA(),_sql1,"SCORES","NAME",_new,_conditions);
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
 };
return "";
}
public boolean  _useraccoutexists(String _email) throws Exception{
// Case-insensitive match on email in _starter._db's USERS table.
if ((double)(Double.parseDouble(_starter._db._sql1.ExecQuerySingleResult2("select count(*) from users where UPPER(email) = ?",new String[]{_email.toUpperCase()})))>0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public int  _usercount() throws Exception{
if (true) return (int) (Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS")));
return 0;
}
public boolean  _userexists(String _user) throws Exception{
// Case-insensitive, so "ab" and "AB" count as the same player.
if (true) return (int)(Double.parseDouble(_starter._db._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM GAMERS WHERE UPPER(NAME)=?",new String[]{_user.toUpperCase()})))>0;
return false;
}

/**
 * Held localized raw memory sessions, keyed "profile|game", with the held session id as value.
 */
public java.util.HashMap<String,String> _localizedrawholds = new java.util.HashMap<String,String>();
/**
 * The raw score maintenance binding used by the history readers and player removal, and the SQL
 * object it was bound to. It is bound again when _sql1 changes.
 */
public raldadex.mindgames.rawscoremaintenance _rawscores = null;
/**
 * Compared by reference with _sql1: a new SQL object, such as _class_globals creates, counts as a
 * change even for the same file and forces a new binding.
 */
public Object _rawscoressql = null;
/**
 * True while no raw round of this profile holds the game, so a new one may begin.
 */
public boolean  _canbeginlocalizedrawgame(String _gamekey) throws Exception{
// Holds are keyed "<player id>|<game key>", e.g. "p1|G1", so one player's hold never blocks
// another player.
return !_localizedrawholds.containsKey(_uniqueid+"|"+_gamekey);
}
/**
 * A restore may replace the database only while no raw round holds a session and the terminal
 * cache has no round of this database.
 */
public boolean  _canqueuedatabaserestore() throws Exception{
// Both must hold: no in-memory hold of any player, and the terminal cache reporting READY for this
// database.
return _localizedrawholds.isEmpty() && "READY".equals(rawmemoryterminalcache._canreplacedatabase(getActivityBA(),this,(Object)(_sql1)).Get((Object)("status")));
}
/**
 * Removes the player and their scores from this device, together with their raw memory scores
 * (rawscoremaintenance's delete inside this transaction, settled by its receipt afterwards). It is
 * refused while the terminal cache still has a round of the player. When the current player is
 * removed, the first remaining player becomes current, or none.
 */
public boolean  _deletelocalplayer(String _playerid) throws Exception{
try {
if (_playerid.equals("") || !_check_id(_playerid)) {
return false;}
// Refusals happen before any write: an empty or unknown id, a terminal-cache round of the player,
// or raw score tables that cannot be bound.
if (!"READY".equals(rawmemoryterminalcache._canremoveprofile(getActivityBA(),this,(Object)(_sql1),_playerid).Get((Object)("status")))) {
return false;}
boolean _raw = _check_table("LOCALIZED_RAW_SCORES");
if (_raw && !"READY".equals(_openrawscores().Get((Object)("status")))) {
return false;}
Object _receipt = null;
boolean _done = false;
// Raw scores, SCORES and GAMERS change in one transaction: any early return or exception reaches
// EndTransaction without TransactionSuccessful, so all three roll back together.
_sql1.BeginTransaction();
try {
if (_raw) {
anywheresoftware.b4a.objects.collections.Map _m = _rawscores._deleteprofileincallertransaction(_playerid);
// Only CALLER_TRANSACTION_PENDING lets the deletion continue; any other status abandons the
// transaction before the local rows are touched.
if (!"CALLER_TRANSACTION_PENDING".equals(_m.Get((Object)("status")))) {
return false;}
_receipt = _m.Get((Object)("receipt"));
}
_sql1.ExecNonQuery2("DELETE FROM SCORES WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_playerid)}));
_sql1.ExecNonQuery2("DELETE FROM GAMERS WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_playerid)}));
_sql1.TransactionSuccessful();
_done = true;
} finally {
_sql1.EndTransaction();
// The receipt is handed back after EndTransaction in both outcomes, committed or rolled back.
if (_receipt != null) {
_rawscores._finishcallertransaction(_receipt);}
}
// When the deleted player was current, the earliest remaining GAMERS row by rowid becomes current;
// with none left, name and id are cleared and that empty state is stored.
if (_done && _uniqueid.equals(_playerid) && !_selectexistinglocalplayer(_isnull2(_sql1.ExecQuerySingleResult("SELECT UNIQUEID FROM GAMERS ORDER BY rowid LIMIT 1"),""))) {
_playername = "";
_uniqueid = "";
_persistcurrentplayer();
}
return _done;
} catch (Exception e) {
ba.setLastException(e);
return false;
}
}
/**
 * True when the game is offered in the current language: its gameseq lang entry names the
 * language number, or is "%" for every language.
 */
public boolean  _gamesupportscurrentlanguage(String _topscore) throws Exception{
// The language number goes in as the bound LIKE pattern "%N%".
return (int) (Double.parseDouble(_sqlnorms.ExecQuerySingleResult2("select count(*) from gameseq where topscore=? and (lang like ? or lang='%')",new String[]{_topscore,"%"+BA.NumberToString(_langno)+"%"})))>0;
}
/**
 * The langno of every language, as Integers, in the same order as _getlanguages.
 */
public anywheresoftware.b4a.objects.collections.List  _getlanguageids() throws Exception{
anywheresoftware.b4a.objects.collections.List _ids = new anywheresoftware.b4a.objects.collections.List();
_ids.Initialize();
anywheresoftware.b4a.objects.collections.List _l = _dbutils._executelist(getActivityBA(),_sqlnorms,"select langno from langs order by langno",(String[]) (anywheresoftware.b4a.keywords.Common.Null),(int) (0));
// Each value is parsed through Double, so "3" and "3.0" both become 3.
for (int _i = 0; _i < _l.getSize(); _i++) {
_ids.Add((Object)((int) (Double.parseDouble(BA.ObjectToString(_l.Get(_i))))));
}
return _ids;
}
/**
 * The text of a learning row for the current language: column _field plus the language number,
 * for example "concept2", or the language-1 column when that is empty.
 */
public String  _getlearningtext(anywheresoftware.b4a.objects.collections.Map _row,String _field) throws Exception{
// A blank, null or "null" value in the language column falls back to the column ending in 1.
String _text = _isnull2(BA.ObjectToString(_row.Get((Object)(_field+BA.NumberToString(_langno)))),"");
if (_text.equals("")) {
_text = _isnull2(BA.ObjectToString(_row.Get((Object)(_field+"1"))),"");}
return _text;
}
/**
 * Holds the game for the raw round of this profile with the session. Holding again with the same
 * session is allowed; another session of the same game is refused.
 */
public boolean  _holdlocalizedrawgame(String _gamekey,String _sessionid) throws Exception{
// An empty session id is refused, and so is a different session while the key is held; the same
// session may hold again and gets true.
String _held = _localizedrawholds.get(_uniqueid+"|"+_gamekey);
if (_sessionid.equals("") || (_held != null && !_held.equals(_sessionid))) {
return false;}
_localizedrawholds.put(_uniqueid+"|"+_gamekey,_sessionid);
return true;
}
/**
 * Right-to-left for the language code of the current language in langs (Arabic, for example).
 */
public boolean  _languageisrighttoleft() throws Exception{
String _code = _isnull2(_sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",new String[]{BA.NumberToString(_langno)}),"");
// Android derives the direction from the locale built from the langs code; an empty code gives
// false.
return !_code.equals("") && android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.forLanguageTag(_code))==android.view.View.LAYOUT_DIRECTION_RTL;
}
/**
 * False for languages written without spaces between words (Japanese, Chinese, Thai).
 */
public boolean  _languageuseswordspaces() throws Exception{
String _code = _isnull2(_sqlnorms.ExecQuerySingleResult2("SELECT code FROM langs WHERE langno=?",new String[]{BA.NumberToString(_langno)}),"");
// Only the code prefix is checked; an empty or missing code counts as using spaces.
return !(_code.startsWith("ja") || _code.startsWith("zh") || _code.startsWith("th"));
}
/**
 * Binds the raw score maintenance to _sql1 when it is not bound to it yet. READY, or the blocked
 * result of the binding.
 */
public anywheresoftware.b4a.objects.collections.Map  _openrawscores() throws Exception{
// A binding is reused only when it was made for the very _sql1 object in use now.
if (_rawscores != null && _rawscoressql == (Object)(_sql1)) {
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("status"),(Object)("READY")});}
raldadex.mindgames.rawscoremaintenance _m = new raldadex.mindgames.rawscoremaintenance();
_m._initialize(ba);
anywheresoftware.b4a.objects.collections.Map _r = _m._explicitinitialize((Object)(_sql1));
// Only a READY binding replaces the stored one; after a blocked result the old binding still fails
// the identity check above, so the next call tries again.
if ("READY".equals(_r.Get((Object)("status")))) {
_rawscores = _m;
_rawscoressql = _sql1;
}
return _r;
}
/**
 * One page of raw history groups of a profile's game, read through rawscoremaintenance. The SQL
 * object must be this database's.
 */
public anywheresoftware.b4a.objects.collections.Map  _readlocalrawhistorygroups(String _profileid,Object _sql,String _gameid,long _offset,long _limit) throws Exception{
// Returns _rawhistorycheck's map unless _sql is this instance's _sql1 and the binding is READY;
// otherwise the page comes straight from rawscoremaintenance.
anywheresoftware.b4a.objects.collections.Map _r = _rawhistorycheck(_sql);
if (!"READY".equals(_r.Get((Object)("status")))) {
return _r;}
return _rawscores._readhistorygroups(_profileid,_gameid,_offset,_limit);
}
/**
 * One page of the records of a raw history group, read through rawscoremaintenance.
 */
public anywheresoftware.b4a.objects.collections.Map  _readlocalrawhistorypage(String _profileid,Object _sql,String _rawgroupkey,long _offset,long _limit) throws Exception{
// Same guard as _readlocalrawhistorygroups before reading the group's records.
anywheresoftware.b4a.objects.collections.Map _r = _rawhistorycheck(_sql);
if (!"READY".equals(_r.Get((Object)("status")))) {
return _r;}
return _rawscores._readhistorypage(_profileid,_rawgroupkey,_offset,_limit);
}
/**
 * Identity check on the SQL object: another connection, even to the same file, is reported BLOCKED
 * with reason FOREIGN_SQL and both availability flags false.
 */
private anywheresoftware.b4a.objects.collections.Map  _rawhistorycheck(Object _sql) throws Exception{
if (_sql != (Object)(_sql1)) {
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("schema"),(Object)(1),(Object)("status"),(Object)("BLOCKED"),(Object)("reason"),(Object)("FOREIGN_SQL"),(Object)("comparisonAvailable"),(Object)(false),(Object)("syncEligible"),(Object)(false)});}
return _openrawscores();
}
/**
 * Ends the hold of the session on the game, whichever profile holds it.
 */
public boolean  _releaselocalizedrawgame(String _gamekey,String _sessionid) throws Exception{
// Matches on the game suffix and the session only, so the releasing caller need not be the current
// player. The method returns right after removing, so the iterator is never advanced after the map
// changed.
for (java.util.Map.Entry<String,String> _e : _localizedrawholds.entrySet()) {
if (_e.getKey().endsWith("|"+_gamekey) && _e.getValue().equals(_sessionid)) {
_localizedrawholds.remove(_e.getKey());
return true;}
}
return false;
}
/**
 * Renames the player in GAMERS and in their score rows; the current player's stored name follows.
 */
public boolean  _renamelocalplayer(String _playerid,String _newname) throws Exception{
try {
// Unknown ids and names failing _validlocalplayername are refused before any write; USERS is left
// unchanged, unlike in _updateusernickname.
if (!_check_id(_playerid) || !_validlocalplayername(_newname,_playerid)) {
return false;}
// Both updates commit together or neither does.
_sql1.BeginTransaction();
try {
_sql1.ExecNonQuery2("UPDATE GAMERS SET NAME=? WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_newname),(Object)(_playerid)}));
_sql1.ExecNonQuery2("UPDATE SCORES SET NAME=? WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_newname),(Object)(_playerid)}));
_sql1.TransactionSuccessful();
} finally {
_sql1.EndTransaction();
}
if (_uniqueid.equals(_playerid)) {
_playername = _newname;
_persistcurrentplayer();
}
return true;
} catch (Exception e) {
ba.setLastException(e);
return false;
}
}
/**
 * Makes the stored player with this id the current one (name, age and birth year) and saves the
 * choice. False when there is no such player or the row has no name; nothing changes then. A
 * missing or unreadable birth year gives -1.
 */
public boolean  _selectexistinglocalplayer(String _playerid) throws Exception{
if (_playerid.equals("")) {
return false;}
anywheresoftware.b4a.objects.collections.Map _m = _dbutils._executemap(getActivityBA(),_sql1,"SELECT NAME, UNIQUEID, AGE, YOB FROM GAMERS WHERE UNIQUEID=? LIMIT 1",new String[]{_playerid});
if (!_m.IsInitialized() || _isnull2(BA.ObjectToString(_m.Get((Object)("name"))),"").equals("")) {
return false;}
_playername = BA.ObjectToString(_m.Get((Object)("name")));
_uniqueid = BA.ObjectToString(_m.Get((Object)("uniqueid")));
// A null or "null" age is stored as "".
_age = _isnull2(BA.ObjectToString(_m.Get((Object)("age"))),"");
try {
_yob = (int) (BA.ObjectToNumber(_m.Get((Object)("yob"))));
} catch (Exception e) {
ba.setLastException(e);
_yob = -1;
}
_persistcurrentplayer();
return true;
}
/**
 * After a restore was installed: the database must pass SQLite's quick check, its raw score
 * tables (when present) must bind, and a stored player must become current, the saved one when
 * it is in the restored data, else the first.
 */
public boolean  _validaterestoreddatabase() throws Exception{
try {
if (!"ok".equals(_sql1.ExecQuerySingleResult("PRAGMA quick_check"))) {
return false;}
if (_check_table("LOCALIZED_RAW_META") && !"READY".equals(_openrawscores().Get((Object)("status")))) {
return false;}
// The saved id is kept when _check_id finds it in GAMERS; otherwise the first row by rowid is
// tried, and an empty table gives "" and so false.
return _selectexistinglocalplayer(_check_id(_uniqueid) ? _uniqueid : _isnull2(_sql1.ExecQuerySingleResult("SELECT UNIQUEID FROM GAMERS ORDER BY rowid LIMIT 1"),""));
} catch (Exception e) {
ba.setLastException(e);
return false;
}
}
/**
 * A new player name must be 2 to 50 characters without quotation marks, and no other player may
 * have it (compared without regard to case).
 */
public boolean  _validlocalplayername(String _name,String _playerid) throws Exception{
if (_name.length()<2 || _name.length()>50 || _name.contains("'") || _name.contains("\"")) {
return false;}
// Example: "Al" passes the length test, while "A" and any name containing ' or " do not; the count
// leaves out the player's own row, so keeping one's current name passes.
return (int) (Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM GAMERS WHERE UPPER(NAME)=? AND UNIQUEID<>?",new String[]{_name.toUpperCase(),_playerid})))==0;
}
/**
 * A copy of the game database for sharing, made by GameDatabaseBackup.createSnapshot in its
 * staging folder: status READY with the copy's "directory" and "filename", else BLOCKED with the
 * reason.
 */
public anywheresoftware.b4a.objects.collections.Map  _preparedatabasebackupshare() throws Exception{
// createSnapshot returns JSON text; only its status, reason and path are read, and the path is
// split into folder and file name for the share.
org.json.JSONObject _r = new org.json.JSONObject(com.raldadex.android.memorypolicy.GameDatabaseBackup.createSnapshot(BA.applicationContext,_sql1));
if (!"READY".equals(_r.optString("status"))) {
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("status"),(Object)("BLOCKED"),(Object)("reason"),(Object)(_r.optString("reason"))});}
java.io.File _copy = new java.io.File(_r.getString("path"));
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("status"),(Object)("READY"),(Object)("directory"),(Object)(_copy.getParent()),(Object)("filename"),(Object)(_copy.getName())});
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
	// Stores the sender for the runtime and reports every sub name as not handled here.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}

public void _complete(boolean _success) throws Exception {
}

/**
 * Only a Java null counts here, unlike _isnull2, which also accepts "" and "null".
 */
public boolean _isnull(String s) throws Exception {
	return s == null;
}

/**
 * Record of one game result; Initialize marks it initialized and sets every text field to "".
 */
public static class _scoredata{
public boolean IsInitialized;
public String Game;
public String gamescore;
public String gamescore2;
public String gamelevel;
public String gamever;
public void Initialize() {
IsInitialized = true;
Game = "";
gamescore = "";
gamescore2 = "";
gamelevel = "";
gamever = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Five achievement counters; _get_score_data calls Initialize on _achievementvalues on every run,
 * which sets them all back to 0.
 */
public static class _achievementdata{
public boolean IsInitialized;
public int normal;
public int highnormal;
public int advanced;
public int veryadvanced;
public int extremelyadvanced;
public void Initialize() {
IsInitialized = true;
normal = 0;
highnormal = 0;
advanced = 0;
veryadvanced = 0;
extremelyadvanced = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
