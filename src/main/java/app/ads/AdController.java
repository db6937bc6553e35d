/*
 * Paces fullscreen ads in front of the ad manager that initialize builds. initialize must run
 * first, because every call except pauseAds and resumeAds uses adManager without a null check. An
 * interstitial shows only when more milliseconds than a remote-config interval have passed since
 * lastShownTime. Rewarded results and banner visibility pass straight through.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.platform.Platform;

import c.d.a.f_2;

import com.google.android.gms.ads.AdSize;

public class AdController {
    public Activity activity;
    public Platform callback;
    public FrameLayout container;

    /**
     * Starts at the initialize time, so no interstitial can show until one full interval has
     * passed after startup.
     */
    public long lastShownTime = 0L;


    public AdManager adManager = null;
    public AdSize bannerSize = null;

    public void initialize(Activity activity, Platform callback, FrameLayout container) {
        this.activity = activity;
        this.callback = callback;
        this.container = container;

        adManager = new MaxAdManager();
        adManager.initialize(activity, callback, container, true);

        lastShownTime = System.currentTimeMillis();
    }

    public void showDebugger() {
        adManager.showDebugger();
    }

    public void showInterstitialIfDue() {
        if (!adManager.isInterstitialReady()) return;

        long fullscreenTime = callback.getInt("fullscreenTime", 80000);
        // With the default 80000: last check at 10000 ms and now 95000 gives 85000 > 80000, so the
        // ad shows; at 60000 it does not.
        if (System.currentTimeMillis() - lastShownTime > fullscreenTime) {
            adManager.showInterstitial((showed, closedByUser) -> {
            });
        }
        // Runs whenever an ad was ready, whether or not it was shown, so the interval counts from
        // the last ready check; a not-ready ad returns early and leaves the timer alone.
        lastShownTime = System.currentTimeMillis();
    }

    public void showUiInterstitialIfDue() {
        if (!adManager.isInterstitialReady()) return;

        long uiFullScreenTime = callback.getInt("uiFullScreenTime", 80000);
        f_2.a.log("ZenAds", "uiFullScreenTime:" + uiFullScreenTime);

        if (System.currentTimeMillis() - lastShownTime > uiFullScreenTime) {
            adManager.showInterstitial((showed, closedByUser) -> {
            });
        }
        lastShownTime = System.currentTimeMillis();
    }

    public void pauseAds() {
        if (adManager != null)
            adManager.onPause();
    }

    public void resumeAds() {
        if (adManager != null)
            adManager.onResume();
    }

    public void showRewarded(final Platform.PlatformListener listener) {
        // The listener receives only the showed flag; closedByUser is dropped.
        adManager.showRewarded((showed, closedByUser) -> {
            listener.onResult(showed);
        });
    }

    public boolean isRewardedReady() {
        return adManager.isRewardedReady();
    }

    public void setBannerVisible(boolean visible) {
        adManager.setBannerVisible(visible);
    }
}
