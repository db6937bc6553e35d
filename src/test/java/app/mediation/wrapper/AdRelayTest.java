/*
 * Drives interstitial loads and shows through a MediationAdapterWrapper around an adapter defined
 * in the test, on a mediation SDK instance built for a Robolectric activity. setUp points the
 * single AdListenerWrapper at a recorder that appends one string per callback to events. Each test
 * then asserts on that list, on the wrapper's status or on the SDK log. load has to run before any
 * show, because it creates both the wrapper and the Ad that the show uses.
 */
package app.mediation.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.mediation.wrapper.ads.listeners.AdListenerWrapper;

import c.c.a.e.g;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdRelayTest {
    /**
     * Callbacks are kept in arrival order, and failures carry the error message so that the
     * assertions can check its text.
     */
    private final List<String> events = new ArrayList<>();
    private final AdListenerWrapper listener = new AdListenerWrapper();
    private Activity activity;
    private g core;
    private MediationServiceImpl service;
    private MediationAdapterWrapper wrapper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        core = AppLovinSdk.getInstance(activity).coreSdk();
        service = core.getMediationService();
        // The same AdListenerWrapper is passed to both the load path and showFullscreenAd, so
        // every callback from either lands in this recorder.
        listener.listener = new MaxAdListener() {
            public void onAdLoaded(MaxAd ad) { events.add("loaded"); }
            public void onAdDisplayed(MaxAd ad) { events.add("displayed"); }
            public void onAdHidden(MaxAd ad) { events.add("hidden"); }
            public void onAdClicked(MaxAd ad) { events.add("clicked"); }
            public void onAdLoadFailed(String adUnitId, MaxError error) { events.add("load failed: " + error.getMessage()); }
            public void onAdDisplayFailed(MaxAd ad, MaxError error) { events.add("display failed: " + error.getMessage()); }
        };
    }

    // Loads an interstitial through a network adapter that does `load` when asked and never shows.
    private MediatedAds.Ad load(Consumer<MaxInterstitialAdapterListener> load) {
        // The adapter's only behaviour is the given load action, run with the adapter listener.
        // Show does nothing, so any display has to time out. "TestAdapter" is the name that
        // appears in the log and error texts asserted below.
        wrapper = new MediationAdapterWrapper(core, new MediatedAds.SignalSpec("TestAdapter"), new MaxInterstitialAdapter() {
            public void loadInterstitialAd(MaxAdapterResponseParameters p, Activity a, MaxInterstitialAdapterListener l) { load.accept(l); }
            public void showInterstitialAd(MaxAdapterResponseParameters p, Activity a, MaxInterstitialAdapterListener l) { }
            public void onDestroy() { }
        });
        MediatedAds.Ad ad = new MediatedAds.Ad("unit", MaxAdFormat.INTERSTITIAL, wrapper);
        // The Ad's unit id and format make up the description seen in messages, for example
        // "INTERSTITIAL ad for unit from TestAdapter".
        wrapper.loadAd(ad, new MaxAdapterResponseParameters("unit"), activity, new MediationServiceImpl.a_2(service, listener));
        // Runs everything posted to the main looper, so the adapter's callbacks have been relayed
        // before load returns.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void failingAdapterOperationMarksTheWrapperFailedAndReportsIt() {
        // The exception thrown inside the adapter call does not reach the test. The wrapper sets
        // status fail_load_ad, logs the failure and reports a load failure whose message ends with
        // that status.
        load(l -> {
            throw new IllegalStateException("no network");
        });
        assertEquals("fail_load_ad", MediationAdapterWrapper.getStatus(wrapper));
        assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").stream().anyMatch(log -> log.msg.equals("Adapter failure: TestAdapter failed to load_ad for ad (INTERSTITIAL ad for unit from TestAdapter)")));
        assertEquals(List.of("load failed: Adapter TestAdapter failed to load: fail_load_ad"), events);
    }

    @Test
    public void displayThatNeverHappensTimesOutAsDisplayFailed() {
        MediatedAds.Ad ad = load(l -> l.onInterstitialAdLoaded(null));
        service.showFullscreenAd(ad, activity, listener);
        // 4900 ms is just under the 5000 ms display timeout, so only the load has been reported.
        // Another 200 ms (5100 in all) crosses the timeout and the display failure arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(List.of("loaded"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("loaded", "display failed: Ad (INTERSTITIAL ad for unit from TestAdapter) has not been displayed after 5000ms. Failing ad display..."), events);
    }

    @Test
    public void secondLoadResultIsIgnored() {
        // The adapter reports success and then failure for one load, and only the first result
        // reaches the listener.
        load(l -> {
            l.onInterstitialAdLoaded(null);
            l.onInterstitialAdLoadFailed(new MaxErrorImpl(204, "No fill"));
        });
        assertEquals(List.of("loaded"), events);
    }
}
