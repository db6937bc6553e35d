// Stand-in for the ad SDK's core object (obfuscated c.c.a.e.g, AppLovin's CoreSdk): it owns the mediation service,
// the task manager, the logger, the fullscreen and display trackers and the error reporter, and registers
// activity-lifecycle callbacks with the app.
package c.c.a.e;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.mediation.core.Logger;
import app.mediation.core.tasks.TaskManager;
import app.mediation.wrapper.MediatedAds;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;

public class g {
    public String mediationProvider;
    private final Application application;
    private final Logger logger = new Logger();
    private final TaskManager taskManager = new TaskManager();
    private final FullscreenAdTracker fullscreenAdTracker = new FullscreenAdTracker();
    private final DisplayTracker displayTracker = new DisplayTracker();
    private final ErrorReporter errorReporter = new ErrorReporter();
    private final MediationServiceImpl mediationService = new MediationServiceImpl(this);

    public g(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public Logger getLogger() {
        return logger;
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    public FullscreenAdTracker getFullscreenAdTracker() {
        return fullscreenAdTracker;
    }

    public DisplayTracker getDisplayTracker() {
        return displayTracker;
    }

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public MediationServiceImpl getMediationService() {
        return mediationService;
    }

    public void a(Application.ActivityLifecycleCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public void b(Application.ActivityLifecycleCallbacks callbacks) {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }

    // Only one fullscreen ad at a time: from the show request until it is released.
    public static class FullscreenAdTracker {
        private MaxAd showing;

        public synchronized boolean start(MaxAd ad) {
            if (showing != null) return false;
            showing = ad;
            return true;
        }

        public void setPending(boolean pending) {
            // The show request's pending state ends with release(), which is all start() checks.
        }

        public synchronized void release(MaxAd ad) {
            if (showing == ad) showing = null;
        }
    }

    // Holds the display timeout of the fullscreen ad being shown; reset() cancels it.
    public static class DisplayTracker {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Runnable timeout;

        public void schedule(Runnable timeoutTask, long delayMillis) {
            reset();
            timeout = timeoutTask;
            handler.postDelayed(timeoutTask, delayMillis);
        }

        public void reset() {
            if (timeout != null) handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    // Adapter failures go to the SDK's error log (the real SDK sends them to its server).
    public static class ErrorReporter {
        public void reportAdapterFailure(String adapterName, String operation, MediatedAds.Ad ad) {
            Log.e("AppLovinSdk", "Adapter failure: " + adapterName + " failed to " + operation + (ad == null ? "" : " for ad (" + ad.getDescription() + ")"));
        }
    }
}
