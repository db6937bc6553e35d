package app.mediation.core;

import android.util.Log;

/**
 * The mediation's log: debug lines through the SDK's logger instance, warnings and errors through
 * the static calls.
 */
public class Logger {
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable th) {
        Log.e(tag, msg, th);
    }
}
