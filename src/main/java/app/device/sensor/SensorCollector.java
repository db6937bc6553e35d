/*
 * Takes one accelerometer reading on demand and keeps a short history of readings as text.
 * readSensorData registers the listener through the reference-counted startSensing, polls for the
 * flag that onSensorChanged sets, formats the three axes, and always unregisters through
 * stopSensing in its finally block. recordSensorData appends each reading, and getHistory joins
 * the latest ten with bars.
 */
package app.device.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SensorCollector implements SensorEventListener {
    public static SensorCollector instance = null;
    /**
     * Number of startSensing calls that succeeded and are not yet matched by stopSensing; the
     * listener stays registered while it is above zero.
     */
    public int activeCount;
    /**
     * Starts as zeros, so a read before any sensor event reports "0.0,0.0,0.0".
     */
    public float[] accelValues = new float[3];
    public int dataReady = 0;
    public List<String> history = new ArrayList();
    public SensorManager sensorManager = null;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * If there is no application context or the lookup throws, sensorManager stays null; starting
     * and stopping then do nothing, and reads return the stored values after the wait.
     */
    public SensorCollector(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            try {
                this.sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);
            } catch (Throwable unused) {
            }
        }
    }

    public static SensorCollector getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorCollector.class) {
                if (instance == null) {
                    instance = new SensorCollector(context);
                }
            }
        }
        return instance;
    }

    public String readSensorData() {
        String str = null;
        try {
            // Waits up to about a second for a reading; an interruption just stops the wait.
            try {
                startSensing();
                synchronized (this) {
                    int i = 0;
                    // Polls at most ten rounds; each round ends on the 100 ms timeout, since
                    // nothing here calls notify.
                    while (this.dataReady == 0 && i < 10) {
                        i++;
                        wait(100);
                    }
                }
            } catch (Throwable unused) {
            }
            // The US symbols fix the decimal separator as a dot, so it cannot clash with the
            // commas between axes; 9.81 becomes "9.8".
            DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            return decimalFormat.format(this.accelValues[0]) + "," + decimalFormat.format(this.accelValues[1]) + "," + decimalFormat.format(this.accelValues[2]);
        } catch (Throwable unused2) {
            return str;
        } finally {
            stopSensing();
            // Resetting the flag makes the next read wait for a fresh event instead of reusing
            // this one.
            this.dataReady = 0;
        }
    }

    public void recordSensorData() {
        String readSensorData = readSensorData();
        if (readSensorData != null) {
            this.history.add(readSensorData);
            try {
                int size = this.history.size();
                // On the 21st entry the list is cut to its last ten, so it holds ten to twenty
                // readings.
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
                // Bars separate readings because each reading already contains commas.
                str = str + subList.get(index) + "|";
            }
            return str.substring(0, str.length() - 1);
        } catch (Throwable unused) {
            return str;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Copies the event's values and sets the flag the polling loop in readSensorData
        // checks.
        this.accelValues = sensorEvent.values.clone();
        this.dataReady = 1;
    }

    public final synchronized void startSensing() {
        try {
            if (this.sensorManager != null) {
                // Reference-counted: the listener is registered only on the first start.
                if (this.activeCount == 0) {
                    // A refused registration returns before counting, leaving activeCount at zero.
                    if (!this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)) {
                        return;
                    }
                }
                this.activeCount++;
            }
        } catch (Exception unused) {
        }
    }

    public final synchronized void stopSensing() {
        try {
            if (this.sensorManager != null) {
                // A start whose registration failed did not count, so there is nothing to undo.
                if (this.activeCount > 0) this.activeCount--;
                // Unregisters only once every counted start has been matched.
                if (this.activeCount == 0) {
                    this.sensorManager.unregisterListener(this);
                }
            }
        } catch (Exception unused) {
        }
    }
}
