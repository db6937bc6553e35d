/*
 * Runnable that reports a click. It fetches the callback host's listener and the wrapper's ad when
 * it executes, not when the task is built, so it sees the ad current at that time.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

/**
 * Forward a call to the listener.
 */
public class AdClickNotifyTask implements Runnable {
    public final AdapterListener callbackHost;

    public AdClickNotifyTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdClicked(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
