// Stand-in for the Pangle (com.pgl) risk-control SDK's entry point. It keeps the
// params and custom info it is given, records device signals on reportNow and packs all of it into the token.
package com.pgl.sys.ces;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.util.Base64;

import app.device.sensor.BatteryMonitor;
import app.device.sensor.SensorCollector;
import app.risk.sdk.RiskSdk;
import app.risk.sdk.WifiInfoProvider;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b implements RiskSdk {
    private static final String VERSION = "1.0.0";

    private final Context context;
    private final JSONObject state = new JSONObject();
    private final JSONObject params = new JSONObject();
    private final JSONArray reports = new JSONArray();
    private final WifiInfoProvider wifi;

    private b(Context context, String appId, int n, WifiInfoProvider wifi) {
        this.context = context.getApplicationContext();
        this.wifi = wifi;
        put(state, "appId", appId);
        put(state, "n", n);
        put(state, "params", params);
        put(state, "reports", reports);
    }

    public static RiskSdk a(Context context, String appId, int n, WifiInfoProvider wifi) {
        return new b(context, appId, n, wifi);
    }

    @Override
    public synchronized void setCustomInfo(HashMap<String, Object> info) {
        put(state, "custom", new JSONObject(info));
    }

    @Override
    public synchronized void setParams(String key, String value) {
        put(params, key, value);
    }

    @Override
    public synchronized String pullSg() {
        put(state, "sensor", SensorCollector.getInstance(context).getHistory());
        put(state, "battery", BatteryMonitor.getInstance(context).getHistory());
        return Base64.encodeToString(state.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public void reportNow(String scene) {
        SensorCollector.getInstance(context).recordSensorData();
        BatteryMonitor.getInstance(context).recordBatteryInfo();
        WifiInfo info = wifi == null ? null : wifi.getWifiInfo();
        JSONObject report = new JSONObject();
        put(report, "scene", scene);
        if (info != null) {
            put(report, "ssid", info.getSSID());
            put(report, "bssid", info.getBSSID());
            put(report, "rssi", info.getRssi());
        }
        synchronized (this) {
            reports.put(report);
        }
    }

    @Override
    public String pullVer(String name) {
        return VERSION;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
