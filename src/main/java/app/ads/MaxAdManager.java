/*
 * Implements AdManager with the AppLovin MAX SDK. initialize stores the activity, platform and
 * container. It creates the rewarded ad, the interstitial and, when enabled, the banner only
 * inside the SDK's initialization callback, so the ready checks report false until then. The
 * fields are public because the listener classes work on them directly: they read bannerView and
 * bannerVisible, update the retry counters, reload ads, and invoke and then clear the pending
 * result callbacks that the show methods store.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.platform.Platform;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdSize;
import com.jkpicachu.R;

public class MaxAdManager implements AdManager {
    public MaxAdView bannerView;
    public MaxInterstitialAd interstitialAd;
    /**
     * Failed-load count that sets InterstitialAdListener's retry delay of 2^min(6, n) seconds: the
     * first failure waits 2 s, the sixth and later 64 s. It is reset to 0 when an ad loads.
     */
    public int interstitialRetries;
    public MaxRewardedAd rewardedAd;
    /**
     * Same role for the rewarded ad, but RewardedAdListener resets it when a rewarded video
     * starts, not when an ad loads.
     */
    public int rewardedRetries;

    public Activity activity;
    public Platform callback;
    public FrameLayout container;
    /**
     * Kept even while no banner exists, so BannerAdListener can apply the latest choice when a
     * banner later displays.
     */
    public boolean bannerVisible = false;
    public AdResultCallback rewardedCallback = null;
    /**
     * Each callback is held from a show call until its listener reports a result, then cleared; a
     * second show before that replaces the first callback, which is then never called.
     */
    public AdResultCallback interstitialCallback = null;

    @Override
    public boolean isInterstitialReady() {
        if (interstitialAd != null) {
            return interstitialAd.isReady();
        }
        return false;
    }

    @Override
    public boolean isRewardedReady() {
        if (rewardedAd != null) {
            return rewardedAd.isReady();
        }
        return false;
    }

    @Override
    public void initialize(Activity activity, Platform callback, FrameLayout container, boolean bannerEnabled) {
        Log.d("ZenAds MAX", "InitMediation");
        this.activity = activity;
        this.callback = callback;
        this.container = container;

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, configuration -> {
            loadRewarded();
            loadInterstitial();
            // The banner loads only when bannerEnabled is true.
            if (bannerEnabled) {
                loadBanner();
            }
        });
    }


    @SuppressLint("ResourceAsColor")
    public void loadBanner() {
        AdSize adaptiveAdSize = getBannerAdSize();

        RelativeLayout layout = new RelativeLayout(activity);
        // The wrapper layout goes into the container, and the banner is pinned to its bottom and
        // centered; the banner height comes from the banner_height dimension resource.
        container.addView(layout);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        bannerView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", activity);
        bannerView.setListener(new BannerAdListener(this));


        // Transparent until an ad displays; BannerAdListener or setBannerVisible then set the
        // background color.
        bannerView.setBackgroundColor(0);

        adParams.height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        layout.addView( bannerView, adParams);
        bannerView.loadAd();


    }

    public void loadInterstitial() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.setListener(new InterstitialAdListener(this));

        // Load the first ad
        interstitialAd.loadAd();
    }

    public void loadRewarded() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);
        rewardedAd.setListener(new RewardedAdListener(this));
        rewardedAd.loadAd();
    }

    public AdSize getBannerAdSize(){
        // Получает режим отображения по умолчанию
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to a density-independent width, truncating: 1080 px at density 2.75
        // gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.a(activity, adWidth);
    }

    @Override
    public void showInterstitial(AdResultCallback callback) {
        Log.d("ZenAds MAX", "MAXFullscreen show");
        // When no interstitial is ready, nothing happens and the callback is never called, unlike
        // showRewarded, which reports (false, false) at once.
        if (interstitialAd != null && interstitialAd.isReady()) {
            this.interstitialCallback = callback;
            interstitialAd.showAd();
        }
    }

    @Override
    public void showRewarded(AdResultCallback callback) {
        Log.d("ZenAds MAX", "MAXVideo show");
        if (rewardedAd != null && rewardedAd.isReady()) {
            this.rewardedCallback = callback;
            rewardedAd.showAd();
        } else {
            callback.onResult(false, false);
        }
    }


    @Override
    @SuppressLint("ResourceAsColor")
    public void setBannerVisible(final boolean visible) {
        Log.d("ZenAds MAX", "ShowBanner " + String.valueOf(visible));
        // The flag is stored before the null check so a banner created later still follows it;
        // view changes run on the UI thread.
        this.bannerVisible = visible;
        if (bannerView != null) {
            activity.runOnUiThread(() -> {
                if (this.bannerVisible) {
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.startAutoRefresh();
                    bannerView.setBackgroundColor(activity.getResources().getColor(R.color.ic_background_color));
                } else {
                    bannerView.setVisibility(View.GONE);
                    bannerView.stopAutoRefresh();
                    bannerView.setBackgroundColor(0);
                }
            });
        }
    }

    @Override
    public void showDebugger() {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
