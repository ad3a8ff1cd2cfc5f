package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * A map that keeps its keys in insertion order, so entries can also be read by position. Putting
 * an existing key replaces its value and keeps its position. Call _initialize before use.
 */
public class map_b4x extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.map_b4x");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.map_b4x.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The entries in insertion order.
 */
public java.util.LinkedHashMap<Object,Object> _entries = null;
public String  _class_globals() throws Exception{
_entries = new java.util.LinkedHashMap<Object,Object>();
return "";
}
public String  _clear() throws Exception{
_entries.clear();
return "";
}
public boolean  _containskey(Object _key) throws Exception{
return _entries.containsKey(_key);
}
/**
 * Null when the key is absent.
 */
public Object  _get(Object _key) throws Exception{
return _entries.get(_key);
}
/**
 * The first key, in insertion order, whose value equals _value, or Null when there is none.
 */
public Object  _getbyvalue(Object _value) throws Exception{
for (java.util.Map.Entry<Object,Object> _e : _entries.entrySet()) {
if (_value==null ? _e.getValue()==null : _value.equals(_e.getValue())) {
return _e.getKey();}
}
return null;
}
public Object  _getkeyat(int _index) throws Exception{
return new java.util.ArrayList<Object>(_entries.keySet()).get(_index);
}
public Object  _getvalueat(int _index) throws Exception{
return new java.util.ArrayList<Object>(_entries.values()).get(_index);
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * A new list of the keys, in insertion order.
 */
public List  _keys() throws Exception{
List _l = new List();
_l.Initialize();
_l.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_entries.keySet().toArray()));
return _l;
}
/**
 * Puts every entry of _map, in that map's own order.
 */
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
_entries.putAll((java.util.Map<?,?>) _map.getObject());
return "";
}
public String  _put(Object _key,Object _value) throws Exception{
_entries.put(_key,_value);
return "";
}
public String  _remove(Object _key) throws Exception{
_entries.remove(_key);
return "";
}
/**
 * The entry count as text, for example "3".
 */
public String  _size() throws Exception{
return BA.NumberToString(_entries.size());
}
/**
 * A new list of the values, in the same order as _keys.
 */
public List  _values() throws Exception{
List _l = new List();
_l.Initialize();
_l.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_entries.values().toArray()));
return _l;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
