/*
 * Checks end to end that the risk SDK's token carries a battery sample, a Wi-Fi SSID and an
 * accelerometer sample. Battery comes from a sticky battery broadcast, the SSID from a shadow
 * Wi-Fi connection, and the accelerometer reading from a helper thread that waits until the
 * collector listens. The test reports the scene "launch", decodes the Base64 token as UTF-8 JSON,
 * and checks its fields under a locale that writes decimals with ','.
 */
package app.risk.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Base64;

import app.device.sensor.BatteryMonitor;
import app.device.sensor.SensorCollector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "vi") // a device set to one of the game's languages that writes decimals with ','
public class RiskSdkTest {

    @Test
    public void tokenCarriesTheRecordedSensorBatteryAndWifiSamples() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the singletons so each getInstance builds fresh objects on this test's
        // application and shadows, not ones left over from another test.
        RiskSdkFactory.instance = null;
        SensorCollector.instance = null;
        BatteryMonitor.instance = null;
        // Sent sticky, so a receiver that registers later still gets it. The test expects these
        // extras to come out as the battery field "20057".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 57).putExtra("scale", 100).putExtra("plugged", 2));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before SensorCollector.getInstance runs.
        sensors.addSensor(accel);
        SensorCollector collector = SensorCollector.getInstance(app);
        // The accelerometer answers once the collector listens.
        new Thread(() -> {
            // Polls up to 500 times at 2 ms, about 1 s; if no listener shows up by then, the event
            // is sent anyway.
            for (int i = 0; i < 500 && !sensors.hasListener(collector); i++) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // When interrupted, returns without sending any event.
                    return;
                }
            }
            // The values 0.12, 9.81 and -0.2 are expected in the token as "0.1,9.8,-0.2": one
            // decimal place, separated by '.', despite the locale.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accel).setValues(new float[] {0.12f, 9.81f, -0.2f}).build());
        }).start();

        RiskSdk sdk = RiskSdkFactory.getInstance(app, "app-1", 7, new WifiManagerInfoProvider(app));
        sdk.reportNow("launch");
        // pullSg() returns Base64 text with no line breaks; it decodes to the token's UTF-8 JSON.
        JSONObject token = new JSONObject(new String(Base64.decode(sdk.pullSg(), Base64.NO_WRAP), "UTF-8"));

        assertEquals("0.1,9.8,-0.2", token.getString("sensor"));
        assertEquals("20057", token.getString("battery"));
        JSONObject report = token.getJSONArray("reports").getJSONObject(0);
        assertEquals("launch", report.getString("scene"));
        // The SSID set as home is expected wrapped in double quotes.
        assertEquals("\"home\"", report.getString("ssid"));
    }
}
