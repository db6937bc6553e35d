package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final MaxAdManager adManager;

    public RewardedAdListener(MaxAdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Unlike the interstitial, the backoff resets when a video starts, not when an ad loads.
     */
    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
        // Reset retry attempt
        adManager.rewardedRetries = 0;
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        // Reports shown; the callback is cleared either way so it can fire only once.
        if (adManager.rewardedCallback != null) {
            adManager.rewardedCallback.onResult(true, false);
        }
        adManager.rewardedCallback = null;
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Rewarded ad failed to display. Load the next ad
        adManager.rewardedAd.loadAd();

        // Reports not shown; cleared so a later reward cannot also report.
        if (adManager.rewardedCallback != null) {
            adManager.rewardedCallback.onResult(false, false);
        }
        adManager.rewardedCallback = null;
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // rewarded ad is hidden. Pre-load the next ad
        adManager.rewardedAd.loadAd();

        // Closed before the reward: reports not shown, closed by the user.
        if (adManager.rewardedCallback != null) {
            adManager.rewardedCallback.onResult(false, true);
        }
        adManager.rewardedCallback = null;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Rewarded ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        adManager.rewardedRetries++;
        // Same backoff as the interstitial: 2 s, 4 s, 8 s and so on, capped at 64 s from the sixth
        // failure.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adManager.rewardedRetries)));

        // Runs on the calling thread's Looper, which must exist.
        new Handler().postDelayed(() -> adManager.rewardedAd.loadAd(), delayMillis);
    }
}
