// Stand-in for the remote-config service (Firebase Remote Config style): values are set by a run or a test,
// and a key that nothing set reads as "", so the game's defaults apply.
package services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoteConfig {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    public static void setValue(String key, String value) {
        values.put(key, value);
    }

    public static void clear() {
        values.clear();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
