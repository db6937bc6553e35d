/*
 * Supplies Wi-Fi connection info to the risk SDK, asking the system service on each call.
 */
package app.risk.sdk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

// Reads the current Wi-Fi connection from the system WifiManager.
public class WifiManagerInfoProvider implements WifiInfoProvider {
    private final Context context;

    public WifiManagerInfoProvider(Context context) {
        // Keeps the application context, so the provider does not pin the passed Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public WifiInfo getWifiInfo() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Null when the service is unavailable.
        return wifi == null ? null : wifi.getConnectionInfo();
    }
}
