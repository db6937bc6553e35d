/*
 * Runnable that reports the ad was hidden. When it runs, it looks up the callback host's listener
 * and passes it the ad the wrapper holds at that moment.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class AdHiddenNotifyTask implements Runnable {
    public final AdapterListener callbackHost;

    public AdHiddenNotifyTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdHidden(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
