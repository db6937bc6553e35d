// Stand-in for the ad SDK's obfuscated one-shot activity hook (c.c.a.d.c.c.a_2): when an activity of the wanted class
// is created, it hands that activity to the callback and unregisters itself from the SDK core.
package c.c.a.d.c.c;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import c.c.a.e.g;

public class a_2 implements Application.ActivityLifecycleCallbacks {
    private final Class activityClass;
    private final com.applovin.impl.mediation.debugger.ui.a_2.a_3 callback;
    private final g sdk;

    public a_2(Activity host, Class activityClass, com.applovin.impl.mediation.debugger.ui.a_2.a_3 callback, g sdk) {
        this.activityClass = activityClass;
        this.callback = callback;
        this.sdk = sdk;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activityClass.isInstance(activity)) {
            callback.a(activity);
            sdk.b(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
