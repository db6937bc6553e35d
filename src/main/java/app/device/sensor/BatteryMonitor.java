/*
 * Reads the battery level and charger state from the sticky battery-changed broadcast, packs them
 * into one number string, and keeps a short history of those strings. getInstance hands out one
 * shared monitor; recordBatteryInfo appends a reading and getHistory joins the latest ten with
 * commas.
 */
package app.device.sensor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class BatteryMonitor {
    /**
     * Set once by getInstance; later calls return it even when they pass another context.
     */
    public static BatteryMonitor instance = null;
    public Context context = null;
    public List<String> history = new ArrayList();

    public BatteryMonitor(Context context) {
        this.context = context;
    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }
        return instance;
    }

    /**
     * Passing a null receiver just reads the last sticky broadcast without registering anything.
     * The level is scaled by 1000, rounded, then integer-divided by 10: level 57 of scale 100
     * gives 570, then 57.
     */
    public int getBatteryLevel() {
        Intent intent = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return -1;
        }
        return Math.round((((float) intent.getIntExtra("level", -1)) / ((float) intent.getIntExtra("scale", -1))) * 100.0f * 10.0f) / 10;
    }

    public int getPluggedState() {
        Intent intent = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return -1;
        }
        return intent.getIntExtra("plugged", -1);
    }

    // Encoded as plugged * 10000 + level; -10001 when reading fails.
    @SuppressLint({"DefaultLocale"})
    public String getBatteryInfo() {
        int plugged;
        int batteryLevel;
        try {
            synchronized (this) {
                plugged = getPluggedState();
                batteryLevel = getBatteryLevel();
            }
            // A plugged value of 2 with level 57 gives "20057".
            return "" + ((plugged * 10000) + batteryLevel);
        } catch (Exception unused) {
            plugged = -1;
            batteryLevel = -1;
            return "" + ((plugged * 10000) + batteryLevel);
        }
    }

    public void recordBatteryInfo() {
        String batteryInfo = getBatteryInfo();
        if (batteryInfo != null) {
            this.history.add(batteryInfo);
            try {
                int size = this.history.size();
                // Once a 21st entry arrives, the list is replaced by its last ten, so it holds
                // between ten and twenty entries.
                if (size > 20) {
                    ArrayList arrayList = new ArrayList(this.history.subList(size - 10, size));
                    this.history.clear();
                    this.history = arrayList;
                }
            } catch (Throwable unused) {
            }
        }
    }

    public synchronized String getHistory() {
        int size = this.history.size();
        String str = "";
        // An empty history yields an empty string, and a single entry is returned as is.
        if (size <= 0) {
            return str;
        }
        if (size == 1) {
            return this.history.get(0);
        }
        try {
            int i = size - 10;
            List<String> list = this.history;
            if (i <= 0) {
                i = 0;
            }
            List<String> subList = list.subList(i, size);
            for (int index = 0; index < subList.size(); index++) {
                str = str + subList.get(index) + ",";
            }
            // Drops the trailing comma left by the loop.
            return str.substring(0, str.length() - 1);
        } catch (Throwable unused) {
            return str;
        }
    }
}
