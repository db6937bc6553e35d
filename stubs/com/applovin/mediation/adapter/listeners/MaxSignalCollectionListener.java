// Stand-in for AppLovin MAX's MaxSignalCollectionListener: how an adapter hands back its bidding signal.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);

    void onSignalCollectionFailed(String errorMessage);
}
