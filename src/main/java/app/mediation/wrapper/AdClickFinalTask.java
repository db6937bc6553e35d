/*
 * Runnable that forwards a click callback to the callback host's listener, passing the ad the
 * host's wrapper currently holds. It keeps no state of its own.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class AdClickFinalTask implements Runnable {
    public final AdapterListener callbackHost;

    public AdClickFinalTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdClicked(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
