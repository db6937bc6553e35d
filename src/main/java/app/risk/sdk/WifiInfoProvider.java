/*
 * Lets the caller supply current Wi-Fi connection details on request.
 */
package app.risk.sdk;

import android.net.wifi.WifiInfo;

public interface WifiInfoProvider {
    WifiInfo getWifiInfo();
}
