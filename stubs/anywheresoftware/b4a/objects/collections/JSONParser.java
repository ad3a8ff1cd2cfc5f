/* Stand-in for the BASIC-for-Android runtime's collections.JSONParser: reads JSON text with
 * org.json (the tokener is the wrapped object, so callers can check what follows) into Maps and
 * Lists; JSONGenerator writes Maps and Lists back as JSON text. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser extends AbsObjectWrapper<JSONTokener> {
    public void Initialize(String text) {
        setObject(new JSONTokener(text));
    }

    /** Reads the next JSON object. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(getObject())));
        return m;
    }

    /** Reads the next JSON array. */
    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(getObject())));
        return l;
    }

    private static Map.MyMap toMap(JSONObject o) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, value(o.get(k)));
        }
        return m;
    }

    private static ArrayList<Object> toList(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<Object>();
        for (int i = 0; i < a.length(); i++)
            l.add(value(a.get(i)));
        return l;
    }

    private static Object value(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return toMap((JSONObject) v);
        if (v instanceof JSONArray)
            return toList((JSONArray) v);
        if (v == JSONObject.NULL)
            return null;
        return v;
    }

    /** Writes a Map (object) or a List (array), nested Maps and Lists included. */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) throws JSONException {
            root = json(map.getObject());
        }

        public void Initialize2(List list) throws JSONException {
            root = json(list.getObject());
        }

        private static Object json(Object v) throws JSONException {
            if (v instanceof AbsObjectWrapper)
                v = ((AbsObjectWrapper<?>) v).getObjectOrNull();
            if (v instanceof Object[])
                v = java.util.Arrays.asList((Object[]) v);
            if (v instanceof java.util.Map) {
                JSONObject o = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet())
                    o.put(String.valueOf(e.getKey()), json(e.getValue()));
                return o;
            }
            if (v instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object x : (java.util.List<?>) v)
                    a.put(json(x));
                return a;
            }
            return v == null ? JSONObject.NULL : v;
        }

        public String ToString() {
            return root.toString();
        }
    }
}
