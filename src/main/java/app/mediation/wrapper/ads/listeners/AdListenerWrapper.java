/*
 * Forwards each ad callback to the publisher listener held in listener, recording the loaded ad
 * first on load. The six callbacks common to all ad types call listener directly. The expand,
 * collapse, video and reward callbacks cast it to the banner or rewarded listener type, so for
 * those to work, listener must implement the matching interface.
 */
package app.mediation.wrapper.ads.listeners;

import app.mediation.wrapper.MediatedAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * An ad object's own listener: it keeps the ad that loaded until it is shown, and passes every
 * callback on to the publisher's listener (a banner's or rewarded ad's extra callbacks to the
 * matching listener type).
 */
public class AdListenerWrapper implements MaxAdViewAdListener, MaxRewardedAdListener {
    /**
     * Must be set before the first callback arrives, because every method dereferences it.
     */
    public MaxAdListener listener;
    /**
     * Only onAdLoaded writes this; the other callbacks leave it unchanged.
     */
    public MediatedAds.Ad loadedAd;

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Stored before forwarding, so the publisher's onAdLoaded already sees it; the cast
        // assumes the SDK passes a MediatedAds.Ad.
        loadedAd = (MediatedAds.Ad) ad;
        listener.onAdLoaded(ad);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        listener.onAdLoadFailed(adUnitId, error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        listener.onAdDisplayed(ad);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        listener.onAdDisplayFailed(ad, error);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        listener.onAdClicked(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        listener.onAdHidden(ad);
    }

    /**
     * Throws ClassCastException unless listener is a MaxAdViewAdListener.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {
        ((MaxAdViewAdListener) listener).onAdExpanded(ad);
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        ((MaxAdViewAdListener) listener).onAdCollapsed(ad);
    }

    /**
     * This and the next two callbacks need listener to be a MaxRewardedAdListener.
     */
    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        ((MaxRewardedAdListener) listener).onRewardedVideoStarted(ad);
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        ((MaxRewardedAdListener) listener).onRewardedVideoCompleted(ad);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, reward);
    }
}
