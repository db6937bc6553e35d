/*
 * Runnable that reports an earned reward to the callback host's listener. Unlike the other
 * callback tasks, it passes the ad given at construction rather than reading the wrapper's current
 * ad.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

import com.applovin.mediation.MaxReward;

/**
 * Notifies the listener that the user earned a reward.
 */
public class UserRewardTask implements Runnable {
    public final AdapterListener callbackHost;
    public final MediatedAds.Ad ad;
    public final MaxReward reward;

    public UserRewardTask(AdapterListener callbackHost, MediatedAds.Ad ad, MaxReward reward) {
        this.callbackHost = callbackHost;
        this.ad = ad;
        this.reward = reward;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onUserRewarded(ad, reward);
    }
}
