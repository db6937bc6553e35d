// Stand-in for AppLovin's AppLovinSdk: one SDK per app, whose core (c.c.a.e.g) runs the mediation; initialising
// answers on the main thread, and the mediation debugger opens as MaxDebuggerActivity.
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import c.c.a.e.g;

import com.applovin.mediation.MaxDebuggerActivity;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final Context context;
    private final g core;

    private AppLovinSdk(Context context) {
        this.context = context;
        core = new g(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new AppLovinSdk(app);
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        // Initialisation always succeeds, answering on the main thread with an empty configuration
        // and no server contact, unlike the AppLovin SDK, which fetches its configuration first.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public g coreSdk() {
        return core;
    }

    public void setMediationProvider(String provider) {
        core.mediationProvider = provider;
    }

    public void showMediationDebugger() {
        core.a(new c.c.a.d.c.c.a_2(null, MaxDebuggerActivity.class, activity -> ((MaxDebuggerActivity) activity).show(core), core));
        context.startActivity(new Intent(context, MaxDebuggerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
