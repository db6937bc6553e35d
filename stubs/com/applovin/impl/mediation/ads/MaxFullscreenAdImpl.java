// Stand-in for AppLovin MAX's MaxFullscreenAdImpl: what MaxInterstitialAd and MaxRewardedAd share. It loads through
// the mediation service, is ready once an ad has loaded, and shows that ad once.
package com.applovin.impl.mediation.ads;

import android.app.Activity;

import app.mediation.wrapper.MediatedAds;
import app.mediation.wrapper.ads.listeners.AdListenerWrapper;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxFullscreenAdImpl {
    protected final Activity activity;
    private final String adUnitId;
    private final MaxAdFormat format;
    private final AdListenerWrapper listener = new AdListenerWrapper();

    protected MaxFullscreenAdImpl(String adUnitId, MaxAdFormat format, Activity activity) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener.listener = listener;
    }

    public void loadAd() {
        service().loadAd(adUnitId, format, activity, listener);
    }

    public boolean isReady() {
        return listener.loadedAd != null;
    }

    public void showAd() {
        MediatedAds.Ad ad = listener.loadedAd;
        listener.loadedAd = null;
        service().showFullscreenAd(ad, activity, listener);
    }

    private MediationServiceImpl service() {
        return AppLovinSdk.getInstance(activity).coreSdk().getMediationService();
    }
}
