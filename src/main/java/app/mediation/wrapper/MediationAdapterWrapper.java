/*
 * Wraps one MaxAdapter for a single ad, holding sdk, the adapter's SignalSpec and one
 * AdapterListener for the wrapper's whole life. Each public operation hands a Runnable to run,
 * which wraps it in an AdapterOperationTask with an operation name and starts it at once on the
 * calling thread. loadAd must come first, because it stores the ad, the response parameters and
 * the service listener. showAd, getAdUnitId and every relayed callback read these later. Adapter
 * callbacks arrive on AdapterListener, which posts one task per callback to the main thread.
 */
package app.mediation.wrapper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.mediation.core.Logger;

import c.c.a.e.g;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxRewardedInterstitialAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drives one network adapter for one ad: signal collection, load, show and destroy each run as an
 * adapter operation (AdapterOperationTask); the adapter's callbacks come back through
 * AdapterListener.
 */
public class MediationAdapterWrapper {
    private final g sdk;
    private final MediatedAds.SignalSpec spec;
    private final AdapterListener listener = new AdapterListener(this);
    /**
     * getLoadedFlag hands out this one object, so a single flag spans every load made through this
     * wrapper.
     */
    private final AtomicBoolean loadedFlag = new AtomicBoolean();
    /**
     * This is not final: setAdapter can swap it, and each operation casts whatever is stored at
     * the moment its lambda runs.
     */
    private MaxAdapter adapter;
    private MediatedAds.Ad ad;
    /**
     * This is null until loadAd; showAd passes it to the adapter and getAdUnitId reads from it.
     */
    private MaxAdapterResponseParameters parameters;
    /**
     * This starts as ready and changes only through setStatus; loadAd treats a value starting with
     * fail_ as a failed load.
     */
    private String status = "ready";

    public MediationAdapterWrapper(g sdk, MediatedAds.SignalSpec spec, MaxAdapter adapter) {
        this.sdk = sdk;
        this.spec = spec;
        this.adapter = adapter;
    }

    public void collectSignal(MaxAdapterSignalCollectionParameters parameters, Activity activity, MediationServiceImpl impl, MediatedAds.SignalResult.Callback callback) {
        // The MaxSignalProvider cast happens inside the operation, so an adapter without signal
        // support fails when the task runs the lambda, not when the lambda is built.
        run("collect_signal", () -> ((MaxSignalProvider) adapter).collectSignal(parameters, activity, new SignalCollectionListener(impl, callback, spec, this)));
    }

    /**
     * The ad, the parameters and the listener's serviceListener are all set before any adapter
     * call, since any callback arriving during the load is relayed with serviceListener.
     */
    public void loadAd(MediatedAds.Ad ad, MaxAdapterResponseParameters parameters, Activity activity, MediationServiceImpl.a_2 serviceListener) {
        this.ad = ad;
        this.parameters = parameters;
        listener.serviceListener = serviceListener;
        // Interstitial, rewarded and rewarded-interstitial loads each get their own task class; a
        // banner load is a lambda that calls loadAdViewAd with this wrapper's listener.
        Runnable load = switch (ad.getFormat()) {
            case INTERSTITIAL -> new InterstitialLoadTask(this, parameters, activity);
            case REWARDED -> new RewardedLoadTask(this, parameters, activity);
            case REWARDED_INTERSTITIAL -> new RewardedInterstitialLoadTask(this, parameters, activity);
            case BANNER -> () -> ((MaxAdViewAdapter) adapter).loadAdViewAd(parameters, ad.getFormat(), activity, listener);
        };
        // run calls the task's run directly, so the status test below follows it on the same
        // thread.
        run("load_ad", load);
        // An adapter that failed to load reports nothing itself, so the failure is relayed here
        // (through the same once-only flag as the adapter's own load results).
        if (status.startsWith("fail_")) {
            // For an adapter named NetA whose status is fail_timeout, the error message reads
            // "Adapter NetA failed to load: fail_timeout".
            listener.relay("onAdLoadFailed", new LoadFailedCallbackTask(listener, new MaxErrorImpl(-5001, "Adapter " + getName(this) + " failed to load: " + status)));
        }
    }

    /**
     * Shows the loaded fullscreen ad through the adapter.
     */
    public void showAd(MediatedAds.Ad ad, Activity activity) {
        // This uses the parameters stored by the last loadAd; the ad argument only selects the
        // format.
        run("show_ad", () -> {
            switch (ad.getFormat()) {
                case INTERSTITIAL -> ((MaxInterstitialAdapter) adapter).showInterstitialAd(parameters, activity, listener);
                case REWARDED -> ((MaxRewardedAdapter) adapter).showRewardedAd(parameters, activity, listener);
                // Every format other than INTERSTITIAL and REWARDED takes this branch and is cast
                // to MaxRewardedInterstitialAdapter.
                default -> ((MaxRewardedInterstitialAdapter) adapter).showRewardedInterstitialAd(parameters, activity, listener);
            }
        });
    }

    public void destroy() {
        run("destroy", new DestroyTask(this));
    }

    private void run(String operation, Runnable task) {
        // The task is started directly on the caller's thread, not posted or queued.
        new AdapterOperationTask(this, operation, task).run();
    }

    public static MediatedAds.Ad getAd(MediationAdapterWrapper wrapper) {
        return wrapper.ad;
    }

    public static AtomicBoolean getLoadedFlag(MediationAdapterWrapper wrapper) {
        return wrapper.loadedFlag;
    }

    public static String getAdUnitId(MediationAdapterWrapper wrapper) {
        // This reads the stored parameters, so it needs loadAd to have run.
        return wrapper.parameters.getAdUnitId();
    }

    public static Logger getLogger(MediationAdapterWrapper wrapper) {
        return wrapper.sdk.getLogger();
    }

    public static String getName(MediationAdapterWrapper wrapper) {
        return wrapper.spec.getAdapterName();
    }

    public static String getStatus(MediationAdapterWrapper wrapper) {
        return wrapper.status;
    }

    public static void setStatus(MediationAdapterWrapper wrapper, String status) {
        wrapper.status = status;
    }

    public static g getManager(MediationAdapterWrapper wrapper) {
        return wrapper.sdk;
    }

    public static MediatedAds.SignalSpec getSpec(MediationAdapterWrapper wrapper) {
        return wrapper.spec;
    }

    public static MaxAdapter getAdapter(MediationAdapterWrapper wrapper) {
        return wrapper.adapter;
    }

    public static void setAdapter(MediationAdapterWrapper wrapper, MaxAdapter adapter) {
        wrapper.adapter = adapter;
    }

    public static AdapterListener getListener(MediationAdapterWrapper wrapper) {
        return wrapper.listener;
    }

    /**
     * The adapter's callbacks for every ad format; each one is relayed to the service's listener
     * on the main thread, through one relay task per format and callback.
     */
    public static class AdapterListener implements MaxAdViewAdapterListener, MaxInterstitialAdapterListener, MaxRewardedAdapterListener, MaxRewardedInterstitialAdapterListener {
        public final MediationAdapterWrapper wrapper;
        /**
         * The handler is bound to the main looper when the listener is built, so every posted
         * ListenerForwardTask runs on the main thread, whatever thread the adapter calls back on.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * loadAd assigns this, and it stays null until then.
         */
        private MediationServiceImpl.a_2 serviceListener;

        public AdapterListener(MediationAdapterWrapper wrapper) {
            this.wrapper = wrapper;
        }

        public static MediationServiceImpl.a_2 getListener(AdapterListener host) {
            return host.serviceListener;
        }

        private void relay(String call, Runnable task) {
            // a_2.a(serviceListener) is evaluated when relay is called, on the adapter's thread,
            // and its result goes to ListenerForwardTask together with the callback name and the
            // task.
            handler.post(new ListenerForwardTask(this, task, MediationServiceImpl.a_2.a(serviceListener), call));
        }

        @Override
        public void onAdViewAdLoaded(View adView, Bundle extraInfo) {
            // The view is stored on the ad before the relay is posted, so it is in place when the
            // posted onAdLoaded task runs.
            wrapper.ad.adView = adView;
            // The loaded, load-failed, displayed and display-failed callbacks share the same task
            // classes across all four formats, while the click, hidden and video callbacks use a
            // class per format.
            relay("onAdLoaded", new AdBundleLoadedTask(this, extraInfo));
        }

        @Override
        public void onAdViewAdLoadFailed(MaxError error) {
            relay("onAdLoadFailed", new LoadFailedCallbackTask(this, error));
        }

        @Override
        public void onAdViewAdDisplayed(Bundle extraInfo) {
            relay("onAdDisplayed", new AdBundleCallbackTask(this, extraInfo));
        }

        @Override
        public void onAdViewAdDisplayFailed(MaxError error) {
            relay("onAdDisplayFailed", new DisplayFailedCallbackTask(this, error));
        }

        @Override
        public void onAdViewAdClicked() {
            relay("onAdClicked", new AdClickTask(this));
        }

        @Override
        public void onAdViewAdHidden() {
            relay("onAdHidden", new AdHiddenTask(this));
        }

        @Override
        public void onAdViewAdExpanded() {
            relay("onAdExpanded", new ExpandedCallbackTask(this));
        }

        @Override
        public void onAdViewAdCollapsed() {
            relay("onAdCollapsed", new CollapsedCallbackTask(this));
        }

        @Override
        public void onInterstitialAdLoaded(Bundle extraInfo) {
            // This uses the same callback name and task class as the banner path; only the adapter
            // interface differs.
            relay("onAdLoaded", new AdBundleLoadedTask(this, extraInfo));
        }

        @Override
        public void onInterstitialAdLoadFailed(MaxError error) {
            relay("onAdLoadFailed", new LoadFailedCallbackTask(this, error));
        }

        @Override
        public void onInterstitialAdDisplayed(Bundle extraInfo) {
            relay("onAdDisplayed", new AdBundleCallbackTask(this, extraInfo));
        }

        @Override
        public void onInterstitialAdDisplayFailed(MaxError error) {
            relay("onAdDisplayFailed", new DisplayFailedCallbackTask(this, error));
        }

        @Override
        public void onInterstitialAdClicked() {
            relay("onAdClicked", new AdClickNotifyTask(this));
        }

        @Override
        public void onInterstitialAdHidden() {
            relay("onAdHidden", new AdHiddenNotifyTask(this));
        }

        @Override
        public void onRewardedAdLoaded(Bundle extraInfo) {
            relay("onAdLoaded", new AdBundleLoadedTask(this, extraInfo));
        }

        @Override
        public void onRewardedAdLoadFailed(MaxError error) {
            relay("onAdLoadFailed", new LoadFailedCallbackTask(this, error));
        }

        @Override
        public void onRewardedAdDisplayed(Bundle extraInfo) {
            relay("onAdDisplayed", new AdBundleCallbackTask(this, extraInfo));
        }

        @Override
        public void onRewardedAdDisplayFailed(MaxError error) {
            relay("onAdDisplayFailed", new DisplayFailedCallbackTask(this, error));
        }

        @Override
        public void onRewardedAdClicked() {
            relay("onAdClicked", new RewardedClickTask(this));
        }

        @Override
        public void onRewardedAdHidden() {
            relay("onAdHidden", new RewardedHiddenTask(this));
        }

        @Override
        public void onRewardedAdVideoStarted() {
            relay("onRewardedVideoStarted", new RewardedStartTask(this));
        }

        @Override
        public void onRewardedAdVideoCompleted() {
            relay("onRewardedVideoCompleted", new RewardedCompleteTask(this));
        }

        @Override
        public void onUserRewarded(MaxReward reward) {
            // wrapper.ad is read here, when the reward arrives, so the posted task keeps that ad
            // even if loadAd replaces it before the task runs.
            relay("onUserRewarded", new UserRewardTask(this, wrapper.ad, reward));
        }

        @Override
        public void onRewardedInterstitialAdLoaded(Bundle extraInfo) {
            relay("onAdLoaded", new AdBundleLoadedTask(this, extraInfo));
        }

        @Override
        public void onRewardedInterstitialAdLoadFailed(MaxError error) {
            relay("onAdLoadFailed", new LoadFailedCallbackTask(this, error));
        }

        @Override
        public void onRewardedInterstitialAdDisplayed(Bundle extraInfo) {
            relay("onAdDisplayed", new AdBundleCallbackTask(this, extraInfo));
        }

        @Override
        public void onRewardedInterstitialAdDisplayFailed(MaxError error) {
            relay("onAdDisplayFailed", new DisplayFailedCallbackTask(this, error));
        }

        @Override
        public void onRewardedInterstitialAdClicked() {
            relay("onAdClicked", new RewardedInterstitialClickTask(this));
        }

        @Override
        public void onRewardedInterstitialAdHidden() {
            relay("onAdHidden", new RewardedInterstitialHiddenTask(this));
        }

        @Override
        public void onRewardedInterstitialAdVideoStarted() {
            // Rewarded-interstitial video callbacks use the same callback names as rewarded ones,
            // but their own task classes.
            relay("onRewardedVideoStarted", new RewardedStartNotifyTask(this));
        }

        @Override
        public void onRewardedInterstitialAdVideoCompleted() {
            relay("onRewardedVideoCompleted", new RewardedCompleteNotifyTask(this));
        }
    }
}
