/*
 * Runnable that starts a rewarded interstitial load by casting the wrapped adapter to
 * MaxRewardedInterstitialAdapter and passing it the stored parameters, the activity and the
 * wrapper's listener. An adapter of another type throws ClassCastException.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxRewardedInterstitialAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class RewardedInterstitialLoadTask implements Runnable {
    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public RewardedInterstitialLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public void run() {
        ((MaxRewardedInterstitialAdapter) MediationAdapterWrapper.getAdapter(wrapper)).loadRewardedInterstitialAd(parameters, activity, MediationAdapterWrapper.getListener(wrapper));
    }
}
