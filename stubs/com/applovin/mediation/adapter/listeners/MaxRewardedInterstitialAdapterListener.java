// Stand-in for AppLovin MAX's MaxRewardedInterstitialAdapterListener: how a rewarded interstitial adapter reports back to the mediation.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

public interface MaxRewardedInterstitialAdapterListener {
    void onRewardedInterstitialAdLoaded(Bundle extraInfo);

    /**
     * Failures arrive as a MaxError here; MAX's adapter listeners take a MaxAdapterError.
     */
    void onRewardedInterstitialAdLoadFailed(MaxError error);

    void onRewardedInterstitialAdDisplayed(Bundle extraInfo);

    void onRewardedInterstitialAdDisplayFailed(MaxError error);

    void onRewardedInterstitialAdClicked();

    void onRewardedInterstitialAdHidden();

    void onRewardedInterstitialAdVideoStarted();

    void onRewardedInterstitialAdVideoCompleted();

    void onUserRewarded(MaxReward reward);
}
