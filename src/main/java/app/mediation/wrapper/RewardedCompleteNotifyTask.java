/*
 * Runnable that calls onRewardedVideoCompleted on the callback host's listener with the wrapper's
 * current ad. The ad is read when the task runs.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class RewardedCompleteNotifyTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedCompleteNotifyTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onRewardedVideoCompleted(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
