package app.mediation.wrapper;

import android.app.Activity;

import app.mediation.core.tasks.TaskManager;
import app.mediation.wrapper.ads.listeners.AdListenerWrapper;
import app.mediation.wrapper.tasks.RewardTask;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;

public class AdDisplayTask implements Runnable {
    public final MediationServiceImpl impl;
    public final MediatedAds.Ad ad;
    public final MediationAdapterWrapper wrapper;
    public final Activity activity;
    public final AdListenerWrapper listener;

    public AdDisplayTask(MediationServiceImpl impl, MediatedAds.Ad ad, MediationAdapterWrapper wrapper, Activity activity, AdListenerWrapper listener) {
        this.impl = impl;
        this.ad = ad;
        this.wrapper = wrapper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Only rewarded and rewarded interstitial formats get a reward task, and it is submitted
        // before the wrapper shows the ad.
        if (ad.getFormat() == MaxAdFormat.REWARDED || ad.getFormat() == MaxAdFormat.REWARDED_INTERSTITIAL) {
            MediationServiceImpl.a(impl).getTaskManager().submit(new RewardTask(ad, MediationServiceImpl.a(impl)), TaskManager.TaskType.MEDIATION_REWARD);
        }

        wrapper.showAd(ad, activity);

        // Pending is cleared only after showAd returns; if that call throws, none of the
        // later steps run.
        MediationServiceImpl.a(impl).getFullscreenAdTracker().setPending(false);

        MediationServiceImpl.a(impl, ad, listener);

        // The impression postback is scheduled here, as the last step, after the listener steps
        // above.
        MediationServiceImpl.b(impl).debug("MediationService", "Scheduling impression for ad manually...");
        impl.processRawAdImpressionPostback(ad, listener);
    }
}
