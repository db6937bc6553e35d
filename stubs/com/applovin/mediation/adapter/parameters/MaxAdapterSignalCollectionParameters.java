// Stand-in for AppLovin MAX's MaxAdapterSignalCollectionParameters: the ad format a bidding signal is asked for.
package com.applovin.mediation.adapter.parameters;

import com.applovin.mediation.MaxAdFormat;

public class MaxAdapterSignalCollectionParameters {
    private final MaxAdFormat adFormat;

    public MaxAdapterSignalCollectionParameters(MaxAdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public MaxAdFormat getAdFormat() {
        return adFormat;
    }
}
