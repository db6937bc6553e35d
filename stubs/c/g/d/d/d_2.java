// Stand-in for the crash reporter (Crashlytics style, obfuscated c.g.d.d.d_2): its log lines and custom keys go to the log.
package c.g.d.d;

import android.util.Log;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    public void a(String message) {
        Log.i("Crashlytics", message);
    }

    public void a(String key, String value) {
        Log.i("Crashlytics", key + " = " + value);
    }
}
