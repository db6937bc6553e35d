/*
 * Turns an adapter's signal-collection outcome into a MediatedAds.SignalResult for the stored
 * callback, tagging each result with the request spec and the wrapper.
 */
package app.mediation.wrapper;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

/**
 * Listener for signal collection results.
 */
public class SignalCollectionListener implements MaxSignalCollectionListener {
    public final MediationServiceImpl impl;
    public final MediatedAds.SignalResult.Callback callback;
    public final MediatedAds.SignalSpec request;
    public final MediationAdapterWrapper wrapper;

    public SignalCollectionListener(
            MediationServiceImpl impl,
            MediatedAds.SignalResult.Callback callback,
            MediatedAds.SignalSpec request,
            MediationAdapterWrapper wrapper
    ) {
        this.impl = impl;
        this.callback = callback;
        this.request = request;
        this.wrapper = wrapper;
    }

    @Override
    public void onSignalCollected(String signal) {
        // On success, the collected signal goes straight to the callback and the service is not
        // notified.
        callback.onSignalResult(MediatedAds.SignalResult.success(request, wrapper, signal));
    }

    @Override
    public void onSignalCollectionFailed(String errorMessage) {
        // On failure, the service is told first, and then the callback receives a failure result
        // with the same message.
        MediationServiceImpl.a(impl, errorMessage, request, wrapper);
        callback.onSignalResult(MediatedAds.SignalResult.failure(request, wrapper, errorMessage));
    }
}
