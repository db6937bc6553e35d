/*
 * Runnable that tells the callback host's listener the ad was expanded, passing the ad the wrapper
 * holds when the task runs.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class ExpandedCallbackTask implements Runnable {
    public final AdapterListener callbackHost;

    public ExpandedCallbackTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdExpanded(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
