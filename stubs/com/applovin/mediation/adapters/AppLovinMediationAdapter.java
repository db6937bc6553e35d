// Stand-in for an ad network's mediation adapter (AppLovin's own network). It loads a moment after it is asked,
// shows a fullscreen ad as a view over the activity that closes by itself (a rewarded one grants its reward first)
// or early through its close button (android.R.id.closeButton, no reward), and gives banners a plain view. Taps
// report clicks.
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

import java.util.UUID;

public class AppLovinMediationAdapter implements MaxSignalProvider, MaxAdViewAdapter, MaxInterstitialAdapter, MaxRewardedAdapter {
    private static final long LOAD_MILLIS = 300;
    private static final long SHOW_MILLIS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;
    private Runnable ending;

    @Override
    public void collectSignal(MaxAdapterSignalCollectionParameters parameters, Activity activity, MaxSignalCollectionListener listener) {
        // The signal is the format plus a random UUID made on the spot, not a bid token fetched
        // from an ad network as MAX adapters return, and collection never fails.
        listener.onSignalCollected(parameters.getAdFormat() + ":" + UUID.randomUUID());
    }

    private void load(Runnable loaded) {
        // Every load succeeds after a fixed 300 ms with no network request, so a load failure is
        // never reported, whereas a real adapter reports one when no ad fills.
        handler.postDelayed(loaded, LOAD_MILLIS);
    }

    @Override
    public void loadAdViewAd(MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity, MaxAdViewAdapterListener listener) {
        load(() -> {
            view = new View(activity);
            view.setOnClickListener(v -> listener.onAdViewAdClicked());
            listener.onAdViewAdLoaded(view, null);
            listener.onAdViewAdDisplayed(null);
        });
    }

    @Override
    public void loadInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        load(() -> listener.onInterstitialAdLoaded(null));
    }

    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        cover(activity, listener::onInterstitialAdClicked, listener::onInterstitialAdHidden);
        listener.onInterstitialAdDisplayed(null);
        // The ad hides itself after a fixed 2 s, and no display failure is ever reported.
        handler.postDelayed(ending = () -> {
            close();
            listener.onInterstitialAdHidden();
        }, SHOW_MILLIS);
    }

    @Override
    public void loadRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        load(() -> listener.onRewardedAdLoaded(null));
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        cover(activity, listener::onRewardedAdClicked, listener::onRewardedAdHidden);
        listener.onRewardedAdDisplayed(null);
        listener.onRewardedAdVideoStarted();
        handler.postDelayed(ending = () -> {
            listener.onRewardedAdVideoCompleted();
            listener.onUserRewarded(new MaxReward());
            close();
            listener.onRewardedAdHidden();
        }, SHOW_MILLIS);
    }

    private void cover(Activity activity, Runnable onClick, Runnable onHidden) {
        FrameLayout cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.BLACK);
        cover.setOnClickListener(v -> onClick.run());
        View closeButton = new View(activity);
        closeButton.setId(android.R.id.closeButton);
        closeButton.setBackgroundColor(Color.WHITE);
        closeButton.setOnClickListener(v -> {
            handler.removeCallbacks(ending);
            close();
            onHidden.run();
        });
        cover.addView(closeButton, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.END));
        view = cover;
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void close() {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        close();
    }
}
