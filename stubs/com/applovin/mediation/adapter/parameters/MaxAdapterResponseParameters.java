// Stand-in for AppLovin MAX's MaxAdapterResponseParameters: what the mediation tells an adapter to load.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
    private final String adUnitId;

    public MaxAdapterResponseParameters(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
