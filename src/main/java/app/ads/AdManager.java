package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.platform.Platform;

/**
 * Ad backend contract that AdController drives.
 */
public interface AdManager {
    void initialize(Activity activity, Platform callback, FrameLayout container, boolean bannerEnabled);

    void showInterstitial(AdResultCallback callback);

    void showRewarded(AdResultCallback callback);

    void setBannerVisible(boolean visible);

    void showDebugger();

    void onPause();

    void onResume();

    boolean isInterstitialReady();

    boolean isRewardedReady();

    interface AdResultCallback {
        /**
         * showed tells whether the ad appeared; closedByUser is true when a rewarded ad was closed
         * before its reward.
         */
        void onResult(boolean showed, boolean closedByUser);
    }
}
