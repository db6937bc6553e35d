/*
 * Runnable forwarding a click callback to the callback host's listener, passing the ad the wrapper
 * holds when the task runs.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class RewardedClickTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedClickTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdClicked(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
