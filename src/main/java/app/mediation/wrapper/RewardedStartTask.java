package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

/**
 * Task to notify an observer that the reward video has started.
 */
public class RewardedStartTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedStartTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        // Reads the wrapper's ad at run time, so it reports whatever ad the wrapper holds then.
        AdapterListener.getListener(callbackHost).onRewardedVideoStarted(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
