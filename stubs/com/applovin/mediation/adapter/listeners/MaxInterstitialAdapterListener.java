// Stand-in for AppLovin MAX's MaxInterstitialAdapterListener: how an interstitial adapter reports back to the mediation.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.MaxError;

public interface MaxInterstitialAdapterListener {
    void onInterstitialAdLoaded(Bundle extraInfo);

    void onInterstitialAdLoadFailed(MaxError error);

    void onInterstitialAdDisplayed(Bundle extraInfo);

    void onInterstitialAdDisplayFailed(MaxError error);

    void onInterstitialAdClicked();

    void onInterstitialAdHidden();
}
