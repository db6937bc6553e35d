/*
 * A Runnable for one ad's hidden event that holds the service listener and the ad. run first
 * updates the trackers and then hands the ad to ListenerHelper, which posts onAdHidden to the main
 * thread.
 */
package app.mediation.wrapper;

import app.mediation.core.utils.ListenerHelper;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;

public class FullscreenAdHiddenTask implements Runnable {
    public final MediationServiceImpl.a_2 serviceListener;
    public final MaxAd ad;

    public FullscreenAdHiddenTask(MediationServiceImpl.a_2 serviceListener, MaxAd ad) {
        this.serviceListener = serviceListener;
        this.ad = ad;
    }

    @Override
    public void run() {
        // Tracker release and reset happen only for fullscreen formats; the hidden notification is
        // sent for every format.
        if (this.ad.getFormat().isFullscreenAd()) {
            MediationServiceImpl.a(serviceListener.this$0).getFullscreenAdTracker().release(this.ad);
            MediationServiceImpl.a(serviceListener.this$0).getDisplayTracker().reset();
        }
        // The trackers are updated before this posts, so by the time the publisher's onAdHidden
        // runs on the main thread the ad has already been released.
        ListenerHelper.notifyAdHidden(MediationServiceImpl.a_2.a(serviceListener), ad);
    }
}
