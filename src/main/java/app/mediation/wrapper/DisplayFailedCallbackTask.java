/*
 * Runnable reporting a failed display by passing the wrapper's ad and the error captured at
 * construction to the callback host's listener. Unlike the load callbacks, it checks no once-only
 * flag.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

import com.applovin.mediation.MaxError;

public class DisplayFailedCallbackTask implements Runnable {
    public final AdapterListener callbackHost;
    public final MaxError error;

    public DisplayFailedCallbackTask(AdapterListener callbackHost, MaxError error) {
        this.callbackHost = callbackHost;
        this.error = error;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdDisplayFailed(MediationAdapterWrapper.getAd(callbackHost.wrapper), error);
    }
}
