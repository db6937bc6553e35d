/*
 * Runnable reporting a failed load with the wrapper's ad unit id and the captured error. It is
 * guarded so that a wrapper reports load success or failure at most once.
 */
package app.mediation.wrapper;

import app.mediation.wrapper.MediationAdapterWrapper.AdapterListener;

import com.applovin.mediation.MaxError;

public class LoadFailedCallbackTask implements Runnable {
    public final AdapterListener callbackHost;
    public final MaxError error;

    public LoadFailedCallbackTask(AdapterListener callbackHost, MaxError error) {
        this.callbackHost = callbackHost;
        this.error = error;
    }

    @Override
    public void run() {
        // The wrapper's loaded flag is shared with AdBundleLoadedTask. If a load was already
        // reported, the flag is true and this failure is dropped.
        if (MediationAdapterWrapper.getLoadedFlag(callbackHost.wrapper).compareAndSet(false, true)) {
            AdapterListener.getListener(callbackHost).onAdLoadFailed(MediationAdapterWrapper.getAdUnitId(callbackHost.wrapper), error);
        }
    }
}
