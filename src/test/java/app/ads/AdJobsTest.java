package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.game.GameMain;

import com.applovin.mediation.MaxDebuggerActivity;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mygdx.pikachu.AndroidLauncher;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private AndroidLauncher launcher;
    private GameBridge bridge;
    private MaxAdManager ads;

    @Before
    public void launch() {
        RemoteConfig.clear();
        RemoteConfig.setValue("fullscreenTime", "60000");
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        bridge = (GameBridge) GameMain.platform;
        ads = (MaxAdManager) launcher.adController.adManager;
        idle(1000); // SDK init and the first ad loads
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int contentViews() {
        return ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void bannerIsShownAndHidden() {
        MaxAdView banner = ads.bannerView;
        bridge.setEnabled(true);
        idle(100);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount()); // the loaded ad's view
        bridge.setEnabled(false);
        idle(100);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsOnlyWhenDue() throws InterruptedException {
        MaxInterstitialAd interstitial = ads.interstitialAd;
        assertTrue(interstitial.isReady());
        bridge.flush(); // the interval (60 s) has not passed since the launch
        idle(100);
        assertTrue(interstitial.isReady());
        assertEquals(1, contentViews());

        // The interval is measured in wall-clock time, which the test looper does not advance.
        RemoteConfig.setValue("fullscreenTime", "100");
        Thread.sleep(150);
        bridge.flush();
        idle(100);
        assertFalse(interstitial.isReady());
        assertEquals(2, contentViews()); // the ad over the game
        idle(2500);
        assertEquals(1, contentViews());
        idle(1000);
        assertTrue(interstitial.isReady()); // the next one loaded after the hide
    }

    @Test
    public void rewardedVideoGivesItsResultToTheGame() {
        assertTrue(bridge.isDebug());
        Boolean[] result = new Boolean[1];
        bridge.setListener(success -> result[0] = success);
        idle(100);
        assertEquals(null, result[0]); // still watching
        idle(2500);
        assertEquals(Boolean.TRUE, result[0]);
    }

    @Test
    public void mediationDebuggerOpens() {
        bridge.release();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MaxDebuggerActivity.class.getName(), started.getComponent().getClassName());
        MaxDebuggerActivity debugger = Robolectric.buildActivity(MaxDebuggerActivity.class, started).setup().get();
        String text = ((TextView) ((ViewGroup) debugger.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(text, text.startsWith("Mediation provider: max"));
        assertTrue(text, text.contains("YOUR_REWARDED_AD_UNIT_ID: AppLovinMediationAdapter (ready)"));
    }
}
