// Stand-in for AppLovin MAX's MaxAdView: a banner slot. Each load goes through the mediation service; the loaded ad's
// view replaces the previous one (which is destroyed), and while auto-refresh is on a new ad is loaded every 30 s.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.mediation.wrapper.MediatedAds;
import app.mediation.wrapper.ads.listeners.AdListenerWrapper;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    /**
     * The interval is a fixed 30 s, while MAX takes the banner refresh interval from the ad unit's
     * settings.
     */
    private static final long REFRESH_MILLIS = 30000;
    private final String adUnitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = this::loadAd;
    private boolean autoRefresh = true;
    private MediatedAds.Ad shownAd;
    private final AdListenerWrapper listener = new AdListenerWrapper() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            if (shownAd != null) service().destroyAd(shownAd);
            shownAd = (MediatedAds.Ad) ad;
            addView(shownAd.adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            super.onAdLoaded(ad);
        }
    };

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener.listener = listener;
    }

    public void loadAd() {
        handler.removeCallbacks(refresh);
        if (autoRefresh) handler.postDelayed(refresh, REFRESH_MILLIS);
        service().loadAd(adUnitId, MaxAdFormat.BANNER, activity, listener);
    }

    public void startAutoRefresh() {
        autoRefresh = true;
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, REFRESH_MILLIS);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        handler.removeCallbacks(refresh);
    }

    private MediationServiceImpl service() {
        return AppLovinSdk.getInstance(activity).coreSdk().getMediationService();
    }
}
