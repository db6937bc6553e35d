/*
 * Runnable that delivers a display callback carrying an extra Bundle. When it runs, it looks up
 * the callback host's listener and passes it the wrapper's current ad together with the bundle.
 */
package app.mediation.wrapper;

import android.os.Bundle;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

public class AdBundleCallbackTask implements Runnable {
    public final AdapterListener callbackHost;
    public final Bundle bundle;

    public AdBundleCallbackTask(AdapterListener callbackHost, Bundle bundle) {
        this.callbackHost = callbackHost;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        AdapterListener.getListener(callbackHost).onAdDisplayed(MediationAdapterWrapper.getAd(callbackHost.wrapper), bundle);
    }
}
