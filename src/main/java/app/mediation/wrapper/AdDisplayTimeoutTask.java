/*
 * Runnable that checks whether an ad has been displayed. If it has not, it fails the display
 * through the mediation service and frees the fullscreen and display trackers.
 */
package app.mediation.wrapper;

import app.mediation.core.Logger;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdListener;

public class AdDisplayTimeoutTask implements Runnable {
    public final MediationServiceImpl impl;
    public final MediatedAds.Ad ad;
    public final long timeoutMillis;
    public final MaxAdListener listener;

    public AdDisplayTimeoutTask(MediationServiceImpl impl, MediatedAds.Ad ad, long timeoutMillis, MaxAdListener listener) {
        this.impl = impl;
        this.ad = ad;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @Override
    public void run() {
        // If the displayed flag is already set, the ad showed in time, so nothing is failed,
        // released or reset.
        if (ad.getDisplayedFlag().get()) return;

        String errorMessage = "Ad (" + ad.getDescription() + ") has not been displayed after " + timeoutMillis + "ms. Failing ad display...";
        Logger.warn("MediationService", errorMessage);
        // The error code is -1 and the message embeds the timeout. For example, a timeoutMillis of
        // 5000 gives "...has not been displayed after 5000ms. Failing ad display...".
        MaxErrorImpl error = new MaxErrorImpl(-1, errorMessage);

        MediationServiceImpl.a(impl, ad, error, listener);
        // The ad is released from the fullscreen tracker and the display tracker is reset only
        // after the failure has been reported to the service.
        MediationServiceImpl.a(impl).getFullscreenAdTracker().release(ad);
        MediationServiceImpl.a(impl).getDisplayTracker().reset();
    }
}
