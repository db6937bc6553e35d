/*
 * The wrapped adapter is cast to MaxInterstitialAdapter only when the task runs, so an adapter of
 * another type throws ClassCastException there. Load results come back through the wrapper's
 * listener, not through this task.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

/**
 * Task that loads an interstitial ad through the wrapped adapter.
 */
public class InterstitialLoadTask implements Runnable {
    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public InterstitialLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public void run() {
        ((MaxInterstitialAdapter) MediationAdapterWrapper.getAdapter(wrapper)).loadInterstitialAd(parameters, activity, MediationAdapterWrapper.getListener(wrapper));
    }
}
