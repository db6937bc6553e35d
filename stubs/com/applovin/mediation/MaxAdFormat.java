// Stand-in for AppLovin MAX's MaxAdFormat: the kinds of ad the mediation loads and shows.
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL;

    public boolean isFullscreenAd() {
        return this != BANNER;
    }
}
