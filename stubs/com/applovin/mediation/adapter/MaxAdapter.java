// Stand-in for AppLovin MAX's MaxAdapter: an ad network's adapter as the mediation drives it.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    void onDestroy();
}
