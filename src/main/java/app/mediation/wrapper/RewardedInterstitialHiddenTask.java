/*
 * Runnable that calls onAdHidden on the callback host's listener, passing the wrapper's ad read at
 * run time. It carries no other state.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class RewardedInterstitialHiddenTask implements Runnable {
    public final AdapterListener callbackHost;

    public RewardedInterstitialHiddenTask(AdapterListener callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdHidden(MediationAdapterWrapper.getAd(callbackHost.wrapper));
    }
}
