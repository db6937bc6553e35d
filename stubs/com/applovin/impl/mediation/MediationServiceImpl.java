// Stand-in for AppLovin MAX's MediationServiceImpl: it loads an ad for an ad unit through a network adapter (bidding
// signal first, then the load), shows fullscreen ads one at a time with a display timeout, and turns the
// adapter's relayed callbacks into the publisher's (its listener a_2). The adapter work runs in the project's
// app.mediation.wrapper (MediationAdapterWrapper and its tasks).
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.mediation.core.Logger;
import app.mediation.wrapper.AdDisplayTask;
import app.mediation.wrapper.AdDisplayTimeoutTask;
import app.mediation.wrapper.FullscreenAdHiddenTask;
import app.mediation.wrapper.MediatedAds;
import app.mediation.wrapper.MediationAdapterWrapper;
import app.mediation.wrapper.ads.listeners.AdListenerWrapper;

import c.c.a.e.g;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediationServiceImpl {
    static final long DISPLAY_TIMEOUT_MILLIS = 5000;
    private final g sdk;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, MediationAdapterWrapper> wrappers = new LinkedHashMap<>();

    public MediationServiceImpl(g sdk) {
        this.sdk = sdk;
    }

    public void loadAd(String adUnitId, MaxAdFormat format, Activity activity, AdListenerWrapper listener) {
        // Every load uses a new AppLovinMediationAdapter, whatever the ad unit, with no waterfall
        // or server response, unlike MAX, which picks the networks for a load from the ad unit's
        // configuration on its servers.
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(sdk, new MediatedAds.SignalSpec(AppLovinMediationAdapter.class.getSimpleName()), new AppLovinMediationAdapter());
        wrappers.put(adUnitId, wrapper);
        wrapper.collectSignal(new MaxAdapterSignalCollectionParameters(format), activity, this, result -> {
            if (result.signal == null) {
                listener.onAdLoadFailed(adUnitId, new MaxErrorImpl(-1, result.spec.getAdapterName() + ": " + result.errorMessage));
            } else {
                MediatedAds.Ad ad = new MediatedAds.Ad(adUnitId, format, result.wrapper);
                // The collected signal is not passed on: the response parameters carry only the ad
                // unit id, while MAX gives the adapter a bid response and server parameters.
                result.wrapper.loadAd(ad, new MaxAdapterResponseParameters(adUnitId), activity, new a_2(this, listener));
            }
        });
    }

    public void showFullscreenAd(MediatedAds.Ad ad, Activity activity, AdListenerWrapper listener) {
        if (!sdk.getFullscreenAdTracker().start(ad)) {
            listener.onAdDisplayFailed(ad, new MaxErrorImpl(-23, "Attempting to show ad when another fullscreen ad is already showing"));
            return;
        }
        handler.post(new AdDisplayTask(this, ad, ad.wrapper, activity, listener));
    }

    public void destroyAd(MediatedAds.Ad ad) {
        ad.wrapper.destroy();
    }

    public void processRawAdImpressionPostback(MediatedAds.Ad ad, MaxAdListener listener) {
        sdk.getLogger().debug("MediationService", "Impression postback for ad (" + ad.getDescription() + ")");
    }

    // The latest adapter wrapper per ad unit, for the mediation debugger.
    public Map<String, MediationAdapterWrapper> getWrappers() {
        return wrappers;
    }

    public static g a(MediationServiceImpl impl) {
        return impl.sdk;
    }

    // Starts the display timeout of a fullscreen ad that is being shown.
    public static void a(MediationServiceImpl impl, MediatedAds.Ad ad, MaxAdListener listener) {
        impl.sdk.getDisplayTracker().schedule(new AdDisplayTimeoutTask(impl, ad, DISPLAY_TIMEOUT_MILLIS, listener), DISPLAY_TIMEOUT_MILLIS);
    }

    // A fullscreen ad failed to display: it is destroyed and the publisher told.
    public static void a(MediationServiceImpl impl, MediatedAds.Ad ad, MaxError error, MaxAdListener listener) {
        impl.destroyAd(ad);
        listener.onAdDisplayFailed(ad, error);
    }

    public static void a(MediationServiceImpl impl, String errorMessage, MediatedAds.SignalSpec spec, MediationAdapterWrapper wrapper) {
        Logger.warn("MediationService", "Signal collection failed from " + spec.getAdapterName() + ": " + errorMessage);
    }

    public static Logger b(MediationServiceImpl impl) {
        return impl.sdk.getLogger();
    }

    // The service's listener for one loaded ad: it marks displays, frees the fullscreen slot after a hide and passes
    // each callback on to the ad object's listener.
    public static class a_2 {
        public final MediationServiceImpl this$0;
        private final AdListenerWrapper listener;

        public a_2(MediationServiceImpl this$0, AdListenerWrapper listener) {
            this.this$0 = this$0;
            this.listener = listener;
        }

        public static MaxAdListener a(a_2 serviceListener) {
            return serviceListener.listener;
        }

        public void onAdLoaded(MaxAd ad, Bundle extraInfo) {
            listener.onAdLoaded(ad);
        }

        public void onAdLoadFailed(String adUnitId, MaxError error) {
            listener.onAdLoadFailed(adUnitId, error);
        }

        public void onAdDisplayed(MaxAd ad, Bundle extraInfo) {
            ((MediatedAds.Ad) ad).getDisplayedFlag().set(true);
            listener.onAdDisplayed(ad);
        }

        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (ad.getFormat().isFullscreenAd()) {
                this$0.sdk.getFullscreenAdTracker().release(ad);
                this$0.sdk.getDisplayTracker().reset();
            }
            MediationServiceImpl.a(this$0, (MediatedAds.Ad) ad, error, listener);
        }

        public void onAdClicked(MaxAd ad) {
            listener.onAdClicked(ad);
        }

        public void onAdHidden(MaxAd ad) {
            this$0.handler.post(new FullscreenAdHiddenTask(this, ad));
            if (ad.getFormat().isFullscreenAd()) this$0.destroyAd((MediatedAds.Ad) ad);
        }

        public void onAdExpanded(MaxAd ad) {
            listener.onAdExpanded(ad);
        }

        public void onAdCollapsed(MaxAd ad) {
            listener.onAdCollapsed(ad);
        }

        public void onRewardedVideoStarted(MaxAd ad) {
            listener.onRewardedVideoStarted(ad);
        }

        public void onRewardedVideoCompleted(MaxAd ad) {
            listener.onRewardedVideoCompleted(ad);
        }

        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            listener.onUserRewarded(ad, reward);
        }
    }
}
