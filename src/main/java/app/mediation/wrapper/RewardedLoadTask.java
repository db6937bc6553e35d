/*
 * The adapter is fetched and cast to MaxRewardedAdapter only when the task runs, so a cast failure
 * surfaces there. Load results reach the wrapper's listener, which this task passes along with the
 * stored parameters and activity.
 */
package app.mediation.wrapper;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

/**
 * Task that loads a rewarded ad through the wrapped adapter.
 */
public class RewardedLoadTask implements Runnable {
    public final MediationAdapterWrapper wrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public RewardedLoadTask(MediationAdapterWrapper wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
        this.wrapper = wrapper;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public void run() {
        ((MaxRewardedAdapter) MediationAdapterWrapper.getAdapter(wrapper)).loadRewardedAd(parameters, activity, MediationAdapterWrapper.getListener(wrapper));
    }
}
