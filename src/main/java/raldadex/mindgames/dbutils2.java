/*
 * Helpers for an SQLite database reached through the B4A SQL wrapper. Queries are run and each
 * result row becomes a map keyed by its lower-cased column name. Lists of such maps are written
 * back either as INSERT statements or as insert-or-update by primary key, and a list of row maps
 * can be collapsed into a key-to-value map built from two columns. The methods use no shared
 * state; each works only on its arguments and locals. _resultsettolistofmaps returns plain
 * java.util.Map objects, and the two writers and _buildmapfrom2columns rewrap each element with
 * setObject.
 */
package raldadex.mindgames;

import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class dbutils2 {
	/**
	 * Single static instance of the module; the static methods below read neither it nor the
	 * module reference fields that follow, all of which start as null.
	 */
	private static dbutils2 mostCurrent = new dbutils2();
    public anywheresoftware.b4a.keywords.Common __c = null;
	public dateutils _dateutils = null;
	public raldadex.mindgames.main _main = null;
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
	public raldadex.mindgames.globalvars _globalvars = null;
	public raldadex.mindgames.houseadhelper _houseadhelper = null;
	public raldadex.mindgames.howto2 _howto2 = null;
	public raldadex.mindgames.httphelper _httphelper = null;
	public raldadex.mindgames.imageextras _imageextras = null;
	public raldadex.mindgames.instructionsactivity _instructionsactivity = null;
	public raldadex.mindgames.kvs_helper _kvs_helper = null;
	public raldadex.mindgames.labelsextra _labelsextra = null;
	public raldadex.mindgames.learning _learning = null;
	public raldadex.mindgames.learninglist _learninglist = null;
	public raldadex.mindgames.listhelper _listhelper = null;
	public raldadex.mindgames.login _login = null;
	public raldadex.mindgames.main2 _main2 = null;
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
	public raldadex.mindgames.starter _starter = null;
	public raldadex.mindgames.stopandgo1 _stopandgo1 = null;
	public raldadex.mindgames.store_update_history _store_update_history = null;
	public raldadex.mindgames.storeactivity _storeactivity = null;
	public raldadex.mindgames.stringhelper _stringhelper = null;
	public raldadex.mindgames.surveyactivity _surveyactivity = null;
	public raldadex.mindgames.switchback _switchback = null;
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
	public raldadex.mindgames.blockorder _blockorder = null;
	public raldadex.mindgames.objectswap _objectswap = null;
	public raldadex.mindgames.rawmemoryenginefields _rawmemoryenginefields = null;
	public raldadex.mindgames.rawmemoryresults _rawmemoryresults = null;
	public raldadex.mindgames.rawmemoryterminalcache _rawmemoryterminalcache = null;
	public raldadex.mindgames.rawmemoryhistory _rawmemoryhistory = null;
	public raldadex.mindgames.httputils2service _httputils2service = null;
/**
 * Always throws, since the module exposes only static methods and has no instance object to hand
 * back.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
/**
 * Collapses a list of row maps into one map from each row's keycolumn value to its valuecolumn
 * value. Rows are read in list order and Put replaces an existing key, so when two rows share a
 * key the later row's value wins; for example, rows {id:1,name:a} and {id:1,name:b} with keycolumn
 * id and valuecolumn name give {1:b}.
 */
public static anywheresoftware.b4a.objects.collections.Map  _buildmapfrom2columns(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _ls,String _keycolumn,String _valuecolumn) throws Exception{
anywheresoftware.b4a.objects.collections.Map _result = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.Initialize();
// One wrapper is reused for every element; setObject only points it at the next raw map, so it is
// not initialized here.
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step3 = 1;
// An empty list gives a limit of -1, so the loop is skipped and an empty, initialized map is
// returned.
final int limit3 = (int) (_ls.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_m.setObject((java.util.Map)(_ls.Get(_i)));
_result.Put(_m.Get((Object)(_keycolumn)),_m.Get((Object)(_valuecolumn)));
 }
};
return _result;
}
/**
 * Wraps a column or table name in square brackets so SQLite reads it as an identifier; for
 * example, score becomes [score]. Every column name in the built statements passes through here.
 */
public static String  _escapefield(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
return "["+_s+"]";
}
/**
 * Runs a query and returns each row as a map_b4x object with lower-cased column names and string
 * values. A limit of 1 or more appends a LIMIT clause, so limit 10 turns the query into the query
 * plus " LIMIT 10"; a limit of 0 or below returns all rows. _resultsettolistofb4xmaps closes the
 * result set.
 */
public static anywheresoftware.b4a.objects.collections.List  _executelistofb4xmaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sqlcon,String _query,String[] _args,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset = null;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Logs the query text in green before it runs.
anywheresoftware.b4a.keywords.Common.LogImpl("46792706","ExecuteListOfB4XMaps("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_query)),anywheresoftware.b4a.keywords.Common.Colors.Green);
_rset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
 // a null args array is passed on as Null to the query
return _resultsettolistofb4xmaps(_ba,(anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (BA.ObjectToString(_args).equals("null")) ? (_sqlcon.ExecQuery2(_query+(((_limit<1) ? ("") : (" LIMIT "+BA.NumberToString(_limit)))),(String[])(anywheresoftware.b4a.keywords.Common.Null))) : (_sqlcon.ExecQuery2(_query+(((_limit<1) ? ("") : (" LIMIT "+BA.NumberToString(_limit)))),_args)))));
}
/**
 * Same as _executelistofb4xmaps, but rows become plain java.util.Map objects and args goes to
 * ExecQuery2 as given, with no separate null branch.
 */
public static anywheresoftware.b4a.objects.collections.List  _executelistofmaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sqlcon,String _query,String[] _args,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset = null;
_rset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
return _resultsettolistofmaps(_ba,(anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlcon.ExecQuery2(_query+(((_limit<1) ? ("") : (" LIMIT "+BA.NumberToString(_limit)))),_args))));
}
/**
 * Inserts one row per map, all inside a single transaction; each map's keys are the column names
 * and its values the bound parameters. Always returns an empty string, so success or failure shows
 * only in the log.
 */
public static String  _insertlistofmaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql1,String _table,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb3 = null;
anywheresoftware.b4a.objects.collections.List _params = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.BA.IterableList _keys = null;
int _j = 0;
String _key = "";
Object _value = null;
_i = 0;
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb3 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// Guards against one map object being added to the list repeatedly, which would insert the same
// row again; only the first two entries are compared, and on a match nothing is written.
if (_list.getSize()>1 && (_list.Get((int) (0))).equals(_list.Get((int) (1)))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46989316","Same Map found twice in list. Each item in the list should include a different map object.",0);
return "";
 };
// All inserts share one transaction, so either every row is committed or, after an exception, none
// is.
_sql1.BeginTransaction();
try {
{
final int step7 = 1;
final int limit7 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// The builders and parameter list are reset for each map, because each map may have different keys
// and so need a different statement.
_sb1.Initialize();
_sb2.Initialize();
_sb3.Initialize();
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_list.Get(_i)));
_sb1.Append("INSERT INTO ["+_table+"] (");
_keys = _m.Keys();
{
final int step19 = 1;
final int limit19 = (int) (_keys.getSize()-1);
_j = (int) (0) ;
// Column names and placeholders are appended in the same key order as the values added to params,
// so the nth ? binds the nth value. For example, {id:1, name:"a"} in table t gives INSERT INTO [t]
// ([id], [name]) VALUES (?, ?) with params [1, "a"].
for (;(step19 > 0 && _j <= limit19) || (step19 < 0 && _j >= limit19) ;_j = ((int)(0 + _j + step19))  ) {
_key = BA.ObjectToString(_keys.Get(_j));
_value = _m.Get((Object)(_key));
// params is empty only before the first key, so a separator goes between entries but not before
// the first.
if (_params.getSize()>0) { 
_sb2.Append(", ");
_sb3.Append(", ");
 };
_sb2.Append(_escapefield(_ba,_key));
_sb3.Append("?");
_params.Add(_value);
 }
};
_sb1.Append(_sb2.ToString()).Append(") VALUES (").Append(_sb3.ToString()).Append(")");
// Only the first statement is logged, which keeps the log short for long lists.
if (_i==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46989343","InsertMaps (first query out of "+BA.NumberToString(_list.getSize())+"): "+_sb1.ToString(),0);};
_sql1.ExecNonQuery2(_sb1.ToString(),_params);
 }
};
// Marks the transaction for commit; if any insert throws, this line is skipped and EndTransaction
// rolls back every row written so far.
_sql1.TransactionSuccessful();
 } 
       catch (Exception e45) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e45);
anywheresoftware.b4a.keywords.Common.LogImpl("46989362",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
// Runs whether or not an exception occurred, ending the transaction that BeginTransaction opened.
_sql1.EndTransaction();
anywheresoftware.b4a.keywords.Common.LogImpl("46989370","DBUTILS2 End of InsertMaps",0);
return "";
}
/**
 * For each map, looks up its primary key value in the table, then inserts a new row if none is
 * found or updates the existing row otherwise, all inside one transaction. Each map must hold the
 * primary key column, since its value drives the lookup. Returns an empty string in every case.
 */
public static String  _insertorupdatemaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql1,String _table,String _primarykey,anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb3 = null;
anywheresoftware.b4a.objects.collections.List _params = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _value_exists = null;
anywheresoftware.b4a.BA.IterableList _keys = null;
int _j = 0;
String _key = "";
Object _value = null;
_i = 0;
_sb1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb3 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// Same first-two-entries guard as in _insertlistofmaps; on a match nothing is written.
if (_list.getSize()>1 && (_list.Get((int) (0))).equals(_list.Get((int) (1)))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46858244","Same Map found twice in list. Each item in the list should include a different map object.",0);
return "";
 };
_sql1.BeginTransaction();
try {
{
final int step8 = 1;
final int limit8 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
_sb1.Initialize();
_sb2.Initialize();
_sb3.Initialize();
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_list.Get(_i)));
 // look up whether a row with this primary key already exists
_value_exists = new anywheresoftware.b4a.objects.collections.Map();
// The key value is converted to a string so it can bind as the single lookup parameter.
_value_exists = raldadex.mindgames.dbutils._executemap(_ba,_sql1,"SELECT "+_escapefield(_ba,_primarykey)+" FROM "+_escapefield(_ba,_table)+" WHERE "+_escapefield(_ba,_primarykey)+" = ?",new String[]{BA.ObjectToString(_m.Get((Object)(_primarykey)))});
anywheresoftware.b4a.keywords.Common.LogImpl("46858257","value_exists: "+BA.ObjectToString(_value_exists),0);
// An uninitialized result from the lookup is taken to mean no row has this key, so the map is
// inserted.
if (_value_exists.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sb1.Append("INSERT INTO ["+_table+"] (");
_keys = _m.Keys();
{
final int step33 = 1;
final int limit33 = (int) (_keys.getSize()-1);
_j = (int) (0) ;
for (;(step33 > 0 && _j <= limit33) || (step33 < 0 && _j >= limit33) ;_j = ((int)(0 + _j + step33))  ) {
_key = BA.ObjectToString(_keys.Get(_j));
_value = _m.Get((Object)(_key));
if (_params.getSize()>0) { 
_sb2.Append(", ");
_sb3.Append(", ");
 };
_sb2.Append(_escapefield(_ba,_key));
_sb3.Append("?");
_params.Add(_value);
 }
};
_sb1.Append(_sb2.ToString()).Append(") VALUES (").Append(_sb3.ToString()).Append(")");
// Unlike the update branch, insert statements here are never logged.
_sql1.ExecNonQuery2(_sb1.ToString(),_params);
 }else {
// For an existing row, every key in the map, including the primary key itself, becomes a SET
// column. For example, with primary key id and map {id:5, score:9}, this gives UPDATE [t] SET
// [id]=?,[score]=? WHERE [id] = ? with params [5, 9, 5].
_sb1.Append("UPDATE ["+_table+"] SET ");
_keys = _m.Keys();
{
final int step45 = 1;
final int limit45 = (int) (_keys.getSize()-1);
_j = (int) (0) ;
for (;(step45 > 0 && _j <= limit45) || (step45 < 0 && _j >= limit45) ;_j = ((int)(0 + _j + step45))  ) {
_key = BA.ObjectToString(_keys.Get(_j));
 // a comma goes between setters, not before the first one
if (_params.getSize()>0) { 
_sb1.Append(",");
 };
_sb1.Append(_escapefield(_ba,_key)).Append("=?");
_params.Add(_m.Get((Object)(_key)));
 }
};
_sb1.Append(" WHERE ["+_primarykey+"] = ?");
// The WHERE value comes from the lookup result rather than the input map, and it is added last to
// match the final placeholder.
_params.Add(_value_exists.Get((Object)(_primarykey)));
// Only the first item's statement is logged, and only if that item took the update path.
if (_i==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46858284","UpdateMaps (first query out of "+BA.NumberToString(_list.getSize())+"): "+_sb1.ToString(),0);};
_sql1.ExecNonQuery2(_sb1.ToString(),_params);
 };
 }
};
// Commit marker; an exception in any item skips it, so EndTransaction rolls back all inserts and
// updates from this call.
_sql1.TransactionSuccessful();
 } 
       catch (Exception e70) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("46858290",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
_sql1.EndTransaction();
return "";
}
/**
 * The module declares no process globals, so there is nothing to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads every remaining row of the result set into a new map_b4x, keyed by the column name
 * lower-cased with the app's string locale and holding each value as read by GetString2. An empty
 * result gives an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _resultsettolistofb4xmaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
raldadex.mindgames.map_b4x _m = null;
int _i = 0;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
while (_rset.NextRow()) {
// A new object is made for each row, since the list keeps a reference to every one.
_m = new raldadex.mindgames.map_b4x();
_m._initialize(_ba.processBA == null ? _ba : _ba.processBA);
{
final int step5 = 1;
final int limit5 = (int) (_rset.getColumnCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_m._put(_rset.GetColumnName(_i).toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale),(Object)(_rset.GetString2(_i)));
 }
};
_result.Add((Object)(_m));
 }
;
// Close is reached only after NextRow returns false.
_rset.Close();
return _result;
}
/**
 * Like _resultsettolistofb4xmaps, but each row becomes a B4A Map and the list holds its underlying
 * java.util.Map. This is the form that _buildmapfrom2columns and the two writers unwrap with
 * setObject.
 */
public static anywheresoftware.b4a.objects.collections.List  _resultsettolistofmaps(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
while (_rset.NextRow()) {
// A fresh map per row is required: reusing one would make every list entry the same object, which
// the writers' duplicate check would then reject.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_rset.getColumnCount()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
// Put replaces an existing key, so if two columns share a name after lower-casing, the later
// column's value is kept; for example, a column named Score is stored under score.
_m.Put((Object)(_rset.GetColumnName(_i).toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale)),(Object)(_rset.GetString2(_i)));
 }
};
_result.Add((Object)(_m.getObject()));
 }
;
_rset.Close();
return _result;
}
}
