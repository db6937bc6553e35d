/*
 * Runnable that reports a successful load with an extra Bundle, at most once per wrapper.
 */
package app.mediation.wrapper;

import android.os.Bundle;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class AdBundleLoadedTask implements Runnable {
    public final AdapterListener callbackHost;
    public final Bundle bundle;

    public AdBundleLoadedTask(AdapterListener callbackHost, Bundle bundle) {
        this.callbackHost = callbackHost;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // LoadFailedCallbackTask uses the same loaded flag for the same wrapper. Whichever task
        // flips it from false to true first reports, and any later load or failure callback is
        // dropped.
        if (MediationAdapterWrapper.getLoadedFlag(callbackHost.wrapper).compareAndSet(false, true)) {
            AdapterListener.getListener(callbackHost).onAdLoaded(MediationAdapterWrapper.getAd(callbackHost.wrapper), bundle);
        }
    }
}
