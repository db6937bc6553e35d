/*
 * Runnable that calls onAdHidden on the callback host's listener with the ad the wrapper holds
 * when the task runs.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class RewardedHiddenTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedHiddenTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdHidden(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
