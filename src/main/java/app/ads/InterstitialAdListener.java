package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public class InterstitialAdListener implements MaxAdListener {
    public final MaxAdManager adManager;

    public InterstitialAdListener(MaxAdManager adManager) {
        this.adManager = adManager;
    }


    /**
     * A successful load resets the backoff, so the next failure waits 2 s again.
     */
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Reset retry attempt
        adManager.interstitialRetries = 0;
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

        // The callback is one-shot: cleared after reporting so a later display cannot fire it
        // again.
        if (adManager.interstitialCallback != null) {
            adManager.interstitialCallback.onResult(true, false);
            adManager.interstitialCallback = null;
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        adManager.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        adManager.interstitialRetries++;
        // Delay is 2^min(6, retries) seconds: retry 1 waits 2 s, retry 3 waits 8 s, retry 6 or
        // later 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adManager.interstitialRetries)));

        // The Handler uses the calling thread's Looper, so that thread must have one; the retry
        // runs there.
        new Handler().postDelayed(() -> adManager.interstitialAd.loadAd(), delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad
        adManager.interstitialAd.loadAd();

        if (adManager.interstitialCallback != null) {
            // Reports not shown and clears the callback so it fires only once.
            adManager.interstitialCallback.onResult(false, false);
            adManager.interstitialCallback = null;
        }
    }
}
