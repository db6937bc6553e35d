/*
 * Runnable reporting video completion to the callback host's listener for the wrapper's current
 * ad, with the same effect as RewardedCompleteNotifyTask.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class RewardedCompleteTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedCompleteTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onRewardedVideoCompleted(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
