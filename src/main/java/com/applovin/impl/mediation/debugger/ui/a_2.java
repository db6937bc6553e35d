/*
 * An Activity base that picks its theme, then subscribes itself to AppLovinCommunicator for the
 * topics in communicatorTopics during onCreate and unsubscribes in onDestroy. Since the list
 * starts empty, subscription happens only if topics are added before onCreate runs. startActivity
 * registers a callback object with sdk before it launches the target Activity.
 */
package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import c.c.a.e.g;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Activity implements AppLovinCommunicatorSubscriber {
    public List<String> communicatorTopics = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setTheme comes before super.onCreate so the theme is in place when the window is built;
        // the Live theme is used only outside debug mode.
        if (!Utils.isPubInDebugMode(this)) {
            setTheme(R.style.com_applovin_mediation_MaxDebuggerActivity_Theme_Live);
        }
        super.onCreate(savedInstanceState);
        if (communicatorTopics != null && communicatorTopics.size() > 0) {
            AppLovinCommunicator.getInstance(this).subscribe(this, communicatorTopics);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (communicatorTopics != null && communicatorTopics.size() > 0) {
            AppLovinCommunicator.getInstance(this).unsubscribe(this, communicatorTopics);
        }
    }

    @Override
    public String getCommunicatorId() {
        // The simple class name means every instance of one subclass reports the same id.
        return getClass().getSimpleName();
    }

    @Override
    public void onMessageReceived(final AppLovinCommunicatorMessage message) {
    }

    public interface a_3<T extends Activity> {
        void a(T activity);
    }

    public void startActivity(final Class activityClassToStart, final g sdk, final a_3 callback) {
        // The callback is handed to sdk before the Intent is started.
        sdk.a(new c.c.a.d.c.c.a_2(this, activityClassToStart, callback, sdk));
        startActivity(new Intent(this, activityClassToStart));
    }
}
