/*
 * When the task runs, it reads the listener from the callback host and the ad from the host's
 * wrapper, then calls onRewardedVideoStarted with that ad.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

/**
 * Notifies the listener about starting a rewarded video.
 */
public class RewardedStartNotifyTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedStartNotifyTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onRewardedVideoStarted(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
