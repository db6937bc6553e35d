// Stand-in for libGDX's JsonReader: parses standard JSON text into a tree of JsonValue (s).
package c.d.a.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class q {
    /** parse */
    public s a(String json) {
        try {
            JSONTokener tokener = new JSONTokener(json);
            Object root = tokener.nextValue();
            if (tokener.nextClean() != 0) throw new IllegalArgumentException("Unexpected text after JSON value");
            return value(null, root);
        } catch (JSONException e) {
            // Parse errors come out as IllegalArgumentException, whereas libGDX's JsonReader
            // throws its SerializationException.
            throw new IllegalArgumentException("Error parsing JSON: " + e.getMessage(), e);
        }
    }

    /** parse */
    public s a(c.d.a.d.b file) {
        return a(file.n());
    }

    private static s value(String name, Object v) throws JSONException {
        List<s> children = new ArrayList<>();
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.add(value(key, o.get(key)));
            }
            return new s(name, null, children);
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.length(); i++) children.add(value(null, a.get(i)));
            return new s(name, null, children);
        }
        if (v == JSONObject.NULL) return new s(name, null, null);
        if (v instanceof Integer) v = ((Integer) v).longValue();
        return new s(name, v, null);
    }
}
