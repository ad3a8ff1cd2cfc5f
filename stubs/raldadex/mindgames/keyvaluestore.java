/* Stand-in for the KeyValueStore library class (compiled into the app package): a persistent
 * key-value store in one SQLite file (table main: key TEXT PRIMARY KEY, value BLOB). Values are
 * serialized with their type, so Get returns what Put stored: null, strings, numbers, booleans,
 * byte arrays, and Lists and Maps of those (read back as java.util.ArrayList / LinkedHashMap). */
package raldadex.mindgames;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.*;

public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private SQLiteDatabase db;

public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.keyvaluestore");
if (db != null) db.close();
new File(_dir).mkdirs();
db = SQLiteDatabase.openOrCreateDatabase(new File(_dir, _filename), null);
// A rollback journal, not write-ahead logging: the store is then the one file, as backups copy it.
db.disableWriteAheadLogging();
db.execSQL("CREATE TABLE IF NOT EXISTS main (key TEXT PRIMARY KEY, value BLOB)");
return "";
}
@Override
public boolean IsInitialized() {
return db != null && db.isOpen();
}
public String _put(Object _key, Object _value) throws Exception {
ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
DataOutputStream _out = new DataOutputStream(_bytes);
write(_out, _value);
_out.flush();
ContentValues _cv = new ContentValues();
_cv.put("key", String.valueOf(_key));
_cv.put("value", _bytes.toByteArray());
db.insertWithOnConflict("main", null, _cv, SQLiteDatabase.CONFLICT_REPLACE);
return "";
}
/** The stored value, or null when the key is absent. */
public Object _get(Object _key) throws Exception {
try (Cursor _c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {String.valueOf(_key)})) {
if (!_c.moveToFirst()) return null;
return read(new DataInputStream(new ByteArrayInputStream(_c.getBlob(0))));
}
}
public Object _getdefault(Object _key, Object _defaultvalue) throws Exception {
return _containskey(_key) ? _get(_key) : _defaultvalue;
}
public boolean _containskey(Object _key) throws Exception {
try (Cursor _c = db.rawQuery("SELECT 1 FROM main WHERE key = ?", new String[] {String.valueOf(_key)})) {
return _c.moveToFirst();
}
}
public String _remove(Object _key) throws Exception {
db.delete("main", "key = ?", new String[] {String.valueOf(_key)});
return "";
}
public List _listkeys() throws Exception {
List _res = new List();
_res.Initialize();
try (Cursor _c = db.rawQuery("SELECT key FROM main", null)) {
while (_c.moveToNext()) _res.Add(_c.getString(0));
}
return _res;
}
public String _deleteall() throws Exception {
db.delete("main", null, null);
return "";
}
public String _close() throws Exception {
if (db != null) db.close();
db = null;
return "";
}
/**
 * Any other type, such as a B4A custom type, ends in an IOException in this stub, unlike
 * KeyValueStore, whose B4XSerializator also stores custom types.
 */
private static void write(DataOutputStream _out, Object _v) throws IOException {
if (_v instanceof AbsObjectWrapper) _v = ((AbsObjectWrapper<?>) _v).getObjectOrNull();
if (_v == null) _out.writeByte(0);
else if (_v instanceof String) { _out.writeByte(1); byte[] _b = ((String) _v).getBytes("UTF-8"); _out.writeInt(_b.length); _out.write(_b); }
else if (_v instanceof Integer) { _out.writeByte(2); _out.writeInt((Integer) _v); }
else if (_v instanceof Long) { _out.writeByte(3); _out.writeLong((Long) _v); }
else if (_v instanceof Double) { _out.writeByte(4); _out.writeDouble((Double) _v); }
else if (_v instanceof Float) { _out.writeByte(5); _out.writeFloat((Float) _v); }
else if (_v instanceof Boolean) { _out.writeByte(6); _out.writeBoolean((Boolean) _v); }
else if (_v instanceof Short) { _out.writeByte(7); _out.writeShort((Short) _v); }
else if (_v instanceof Byte) { _out.writeByte(8); _out.writeByte((Byte) _v); }
else if (_v instanceof Character) { _out.writeByte(9); _out.writeChar((Character) _v); }
else if (_v instanceof byte[]) { _out.writeByte(10); _out.writeInt(((byte[]) _v).length); _out.write((byte[]) _v); }
else if (_v instanceof java.util.List) {
_out.writeByte(11); _out.writeInt(((java.util.List<?>) _v).size());
for (Object _o : (java.util.List<?>) _v) write(_out, _o);
} else if (_v instanceof java.util.Map) {
_out.writeByte(12); _out.writeInt(((java.util.Map<?, ?>) _v).size());
for (java.util.Map.Entry<?, ?> _e : ((java.util.Map<?, ?>) _v).entrySet()) { write(_out, _e.getKey()); write(_out, _e.getValue()); }
} else throw new IOException("keyvaluestore: type not supported: " + _v.getClass().getName());
}
private static Object read(DataInputStream _in) throws IOException {
int _t = _in.readByte();
switch (_t) {
case 0: return null;
case 1: { byte[] _b = new byte[_in.readInt()]; _in.readFully(_b); return new String(_b, "UTF-8"); }
case 2: return _in.readInt();
case 3: return _in.readLong();
case 4: return _in.readDouble();
case 5: return _in.readFloat();
case 6: return _in.readBoolean();
case 7: return _in.readShort();
case 8: return _in.readByte();
case 9: return _in.readChar();
case 10: { byte[] _b = new byte[_in.readInt()]; _in.readFully(_b); return _b; }
case 11: {
int _n = _in.readInt();
java.util.ArrayList<Object> _l = new java.util.ArrayList<>(_n);
for (int _i = 0; _i < _n; _i++) _l.add(read(_in));
return _l;
}
case 12: {
int _n = _in.readInt();
java.util.LinkedHashMap<Object, Object> _m = new java.util.LinkedHashMap<>();
for (int _i = 0; _i < _n; _i++) _m.put(read(_in), read(_in));
return _m;
}
default: throw new IOException("keyvaluestore: bad data");
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
