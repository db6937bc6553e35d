// Stand-in for AppLovin MAX's MaxAdapterResponseParameters: what the mediation's auction tells an adapter to load.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
    private final String adUnitId;
    private final String bidResponse;

    public MaxAdapterResponseParameters(String adUnitId, String bidResponse) {
        this.adUnitId = adUnitId;
        this.bidResponse = bidResponse;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getBidResponse() {
        return bidResponse;
    }
}
