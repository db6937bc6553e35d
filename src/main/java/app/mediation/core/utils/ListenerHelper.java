package app.mediation.core.utils;

import android.os.Handler;
import android.os.Looper;

import app.mediation.core.Logger;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Calls publisher listeners on the main thread; an exception thrown by the publisher's code is
 * logged, not passed back into the SDK.
 */
public class ListenerHelper {
    public static void notifyAdHidden(MaxAdListener listener, MaxAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                listener.onAdHidden(ad);
            } catch (Exception e) {
                Logger.error("ListenerHelper", "Failed to forward onAdHidden to " + listener.getClass().getName(), e);
            }
        });
    }
}
