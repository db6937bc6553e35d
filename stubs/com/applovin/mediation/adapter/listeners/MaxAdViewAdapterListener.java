// Stand-in for AppLovin MAX's MaxAdViewAdapterListener: how a banner adapter reports back to the mediation.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.MaxError;

public interface MaxAdViewAdapterListener {
    void onAdViewAdLoaded(View adView, Bundle extraInfo);

    void onAdViewAdLoadFailed(MaxError error);

    void onAdViewAdDisplayed(Bundle extraInfo);

    void onAdViewAdDisplayFailed(MaxError error);

    void onAdViewAdClicked();

    void onAdViewAdHidden();

    void onAdViewAdExpanded();

    void onAdViewAdCollapsed();
}
