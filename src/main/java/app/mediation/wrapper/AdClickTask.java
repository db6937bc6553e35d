/*
 * Runnable reporting a click to the callback host's listener with the wrapper's current ad. It has
 * the same effect as the other onAdClicked tasks in this package.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class AdClickTask implements Runnable {
    public final AdapterListener callbackHost;

    public AdClickTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdClicked(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
