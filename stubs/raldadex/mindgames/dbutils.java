/* Stand-in for the DBUtils library module (compiled into the app package): helpers over the SQL
 * wrapper, written from the calls in this tree. Values always travel as parameters. */
package raldadex.mindgames;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
public static String _process_globals() throws Exception {
return "";
}
public static String _escapefield(BA _ba, String _f) {
return "[" + _f + "]";
}
private static SQL.ResultSetWrapper query(SQL _sql, String _query, String[] _args) {
return (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery2(_query, _args));
}
@SuppressWarnings("unchecked")
private static java.util.Map<Object, Object> raw(Object _m) {
return (java.util.Map<Object, Object>) (_m instanceof Map ? ((Map) _m).getObject() : _m);
}
/** First row of the query as a map of lower-case column name to string value; an uninitialized map when there is no row. */
public static Map _executemap(BA _ba, SQL _sql, String _query, String[] _args) throws Exception {
Map _res = new Map();
SQL.ResultSetWrapper _rs = query(_sql, _query, _args);
try {
if (_rs.NextRow()) {
_res.Initialize();
for (int _i = 0; _i < _rs.getColumnCount(); _i++)
_res.Put(_rs.GetColumnName(_i).toLowerCase(BA.cul), _rs.GetString2(_i));
}
} finally {
_rs.Close();
}
return _res;
}
/** The first column of each row, as strings; a limit above 0 caps the row count. */
public static List _executelist(BA _ba, SQL _sql, String _query, String[] _args, int _limit) throws Exception {
List _res = new List();
_res.Initialize();
SQL.ResultSetWrapper _rs = query(_sql, _query, _args);
try {
while ((_limit <= 0 || _res.getSize() < _limit) && _rs.NextRow())
_res.Add(_rs.GetString2(0));
} finally {
_rs.Close();
}
return _res;
}
/** Inserts each map of the list as a row (keys are column names), all in one transaction. */
public static String _insertmaps(BA _ba, SQL _sql, String _table, List _list) throws Exception {
_sql.BeginTransaction();
try {
for (int _i = 0; _i < _list.getSize(); _i++) {
StringBuilder _cols = new StringBuilder(), _marks = new StringBuilder();
List _params = new List();
_params.Initialize();
for (java.util.Map.Entry<Object, Object> _e : raw(_list.Get(_i)).entrySet()) {
if (_params.getSize() > 0) { _cols.append(", "); _marks.append(", "); }
_cols.append(_escapefield(_ba, String.valueOf(_e.getKey())));
_marks.append("?");
_params.Add(_e.getValue());
}
_sql.ExecNonQuery2("INSERT INTO " + _escapefield(_ba, _table) + " (" + _cols + ") VALUES (" + _marks + ")", _params);
}
_sql.TransactionSuccessful();
} finally {
_sql.EndTransaction();
}
return "";
}
private static String where(BA _ba, Map _where, List _params) {
StringBuilder _sb = new StringBuilder();
for (java.util.Map.Entry<Object, Object> _e : raw(_where).entrySet()) {
_sb.append(_sb.length() == 0 ? " WHERE " : " AND ").append(_escapefield(_ba, String.valueOf(_e.getKey()))).append(" = ?");
_params.Add(_e.getValue());
}
return _sb.toString();
}
public static String _updaterecord(BA _ba, SQL _sql, String _table, String _field, Object _newvalue, Map _wherefieldequals) throws Exception {
_updaterecord2(_ba, _sql, _table, anywheresoftware.b4a.keywords.Common.createMap(new Object[] {_field, _newvalue}), _wherefieldequals);
return "";
}
/** Sets every field of _fields on the rows matching all of _wherefieldequals. */
public static String _updaterecord2(BA _ba, SQL _sql, String _table, Map _fields, Map _wherefieldequals) throws Exception {
List _params = new List();
_params.Initialize();
StringBuilder _sb = new StringBuilder("UPDATE " + _escapefield(_ba, _table) + " SET ");
for (java.util.Map.Entry<Object, Object> _e : raw(_fields).entrySet()) {
if (_params.getSize() > 0) _sb.append(", ");
_sb.append(_escapefield(_ba, String.valueOf(_e.getKey()))).append(" = ?");
_params.Add(_e.getValue());
}
_sb.append(where(_ba, _wherefieldequals, _params));
_sql.ExecNonQuery2(_sb.toString(), _params);
return "";
}
public static boolean _tableexists(BA _ba, SQL _sql, String _tablename) throws Exception {
String _n = _sql.ExecQuerySingleResult2("SELECT count(name) FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", new String[] {_tablename});
return _n != null && Integer.parseInt(_n) > 0;
}
/** Creates the table when it does not exist yet; _primarykey names the key column or is empty. */
public static String _createtable(BA _ba, SQL _sql, String _table, Map _fieldsandtypes, String _primarykey) throws Exception {
StringBuilder _sb = new StringBuilder();
for (java.util.Map.Entry<Object, Object> _e : raw(_fieldsandtypes).entrySet()) {
if (_sb.length() > 0) _sb.append(", ");
_sb.append(_escapefield(_ba, String.valueOf(_e.getKey()))).append(" ").append(_e.getValue());
if (String.valueOf(_e.getKey()).equals(_primarykey)) _sb.append(" PRIMARY KEY");
}
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS " + _escapefield(_ba, _table) + " (" + _sb + ")");
return "";
}
}
