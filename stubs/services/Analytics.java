// Stand-in for the analytics service (Firebase Analytics style): each event and its parameters go to the log.
package services;

import android.os.Bundle;
import android.util.Log;

public class Analytics {
    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }
}
