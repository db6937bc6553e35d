package app.network.util;

import org.json.JSONObject;

public class CacheValidator {

    // True when current holds the same JSON text as params.
    public static boolean isCached(JSONObject params, JSONObject current) {
        return current != null && params.toString().equals(current.toString());
    }
}
