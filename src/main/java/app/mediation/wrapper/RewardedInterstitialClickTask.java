/*
 * Runnable that calls onAdClicked on the callback host's listener, passing the wrapper's ad read
 * at run time. It carries no other state.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class RewardedInterstitialClickTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedInterstitialClickTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdClicked(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
