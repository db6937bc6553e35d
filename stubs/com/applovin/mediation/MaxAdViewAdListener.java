// Stand-in for AppLovin MAX's MaxAdViewAdListener: a publisher's callbacks for a banner (MaxAdView).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
