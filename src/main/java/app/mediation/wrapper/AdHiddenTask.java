/*
 * Runnable forwarding a hidden callback for the wrapper's current ad to the callback host's
 * listener, with the same effect as AdHiddenNotifyTask.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class AdHiddenTask implements Runnable {
    public final AdapterListener callbackHost;

    public AdHiddenTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdHidden(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
