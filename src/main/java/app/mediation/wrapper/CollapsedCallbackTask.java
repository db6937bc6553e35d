/*
 * Runnable that tells the callback host's listener the ad was collapsed. It reads the listener and
 * the wrapper's ad when it runs rather than at construction.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class CollapsedCallbackTask implements Runnable {
    public final AdapterListener callbackHost;

    public CollapsedCallbackTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdCollapsed(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
