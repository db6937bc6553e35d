/*
 * Holds one process-wide RiskSdk, built on first request by a library factory under a class lock;
 * later calls return it and ignore their arguments.
 */
package app.risk.sdk;

import android.content.Context;

public class RiskSdkFactory {
    public static RiskSdk instance = null;

    public static RiskSdk getInstance(Context context, String str, int i, WifiInfoProvider wifiInfoProvider) {
        if (instance == null) {
            synchronized (RiskSdkFactory.class) {
                if (instance == null) {
                    instance = com.pgl.sys.ces.b.a(context, str, i, wifiInfoProvider);
                }
            }
        }
        return instance;
    }
}
