// Stand-in for libGDX's Preferences: a named, persistent key-value store.
package c.d.a;

public interface m {
    /** getInteger */
    int a(String key, int defValue);

    /** getInteger, 0 when unset */
    int a(String key);

    /** putInteger */
    m b(String key, int value);

    long getLong(String key, long defValue);

    float getFloat(String key);

    boolean getBoolean(String key, boolean defValue);

    boolean getBoolean(String key);

    String getString(String key, String defValue);

    m putLong(String key, long value);

    m putFloat(String key, float value);

    m putBoolean(String key, boolean value);

    m putString(String key, String value);

    void flush();
}
