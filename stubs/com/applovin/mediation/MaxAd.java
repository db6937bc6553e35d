// Stand-in for AppLovin MAX's MaxAd: an ad that was loaded for an ad unit.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();
}
