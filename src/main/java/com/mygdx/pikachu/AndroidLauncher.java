/*
 * Builds the game's single activity. onCreate creates the config, analytics and bridge objects,
 * then stacks the game view and an ad layer in one FrameLayout. The lifecycle callbacks pass
 * pause, resume and destroy on to the ad controller and the engine host.
 */
package com.mygdx.pikachu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.AdController;
import app.ads.GameBridge;
import app.game.GameMain;
import app.risk.sdk.RiskSdkFactory;
import app.risk.sdk.WifiManagerInfoProvider;

import c.d.a.backend.AndroidHost;

import services.Analytics;
import services.RemoteConfig;

/**
 * The launcher activity: hands the game to the engine's Android host and lays the host's view out
 * with a layer for ads.
 */
public class AndroidLauncher extends Activity {
    /**
     * Public so tests can reach its ad manager.
     */
    public AdController adController;
    private RemoteConfig remoteConfig;
    private Analytics analytics;
    private AndroidHost host;

    /**
     * Static accessors give other classes the launcher's config and analytics; both are null until
     * onCreate has run.
     */
    public static RemoteConfig getRemoteConfig(AndroidLauncher launcher) {
        return launcher.remoteConfig;
    }

    public static Analytics getAnalytics(AndroidLauncher launcher) {
        return launcher.analytics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = new RemoteConfig();
        analytics = new Analytics();
        GameBridge bridge = new GameBridge(this);
        // The returned instance is not kept here.
        RiskSdkFactory.getInstance(this, getPackageName(), 0, new WifiManagerInfoProvider(this));

        FrameLayout layout = new FrameLayout(this);
        FrameLayout adLayout = new FrameLayout(this);
        adController = new AdController();
        // The ad controller gets the same bridge as the game, plus the ad layer to draw into.
        adController.initialize(this, bridge, adLayout);

        // The host must exist before onPause, onResume or onDestroy run, as they call it without a
        // null check.
        host = new AndroidHost(this, new GameMain(bridge));
        layout.addView(host.getView());
        // Added after the game view, so a FrameLayout draws ads on top of the game.
        layout.addView(adLayout);
        setContentView(layout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ads are paused before the engine, and resumed before it in onResume.
        adController.pauseAds();
        host.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adController.resumeAds();
        host.resume();
    }

    @Override
    protected void onDestroy() {
        // The engine is torn down before the activity's own destroy.
        host.destroy();
        super.onDestroy();
    }
}
