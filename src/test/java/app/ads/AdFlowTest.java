/*
 * Robolectric tests that start the game through the Player helper and check the MAX ad views. Each
 * test starts from a cleared RemoteConfig with a 60-second interstitial interval. The tests look
 * at the banner view, the interstitial's ready state and the number of views in the activity
 * content. The last test checks that the menu logo hook opens the mediation debugger.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.menu.MediationDebuggerClick;
import app.menu.LevelCompleteClick;

import com.applovin.mediation.MaxDebuggerActivity;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mygdx.pikachu.AndroidLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.RemoteConfig;
import testing.Player;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * Runs before each test. An interval of 60000 ms keeps interstitials from becoming due until a
     * test lowers it.
     */
    @Before
    public void remote() {
        RemoteConfig.clear();
        RemoteConfig.setValue("fullscreenTime", "60000");
    }

    @After
    public void clearRemote() {
        // Keeps remote values from leaking into the next test.
        RemoteConfig.clear();
    }

    /**
     * Assumes the launcher's controller uses a MaxAdManager.
     */
    private static MaxAdManager ads(AndroidLauncher launcher) {
        return (MaxAdManager) launcher.adController.adManager;
    }

    /**
     * 1 means only the launcher's layout; 2 means a fullscreen ad view has been added over it.
     */
    private static int contentViews(AndroidLauncher launcher) {
        return ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildCount();
    }

    /** Clears the 1x2 board and taps Next on the win dialog: the next level starts and an interstitial may be due. */
    private static void winAndGoOn() {
        Player.clearTinyBoard();
        Player.tap(Player.find(LevelCompleteClick.class));
        Player.play(2); // the win dialog fades out, then the next level starts
    }

    @Test
    public void bannerShowsOnTheMenuAndHidesInPlay() {
        RemoteConfig.setValue("ShowAdsBanner", "true");
        AndroidLauncher launcher = Player.launch();
        Player.play(5);
        MaxAdView banner = ads(launcher).bannerView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount()); // the loaded ad's view
        // Moving from the menu into play should hide the banner.
        Player.openRank(0);
        Player.play(4);
        Player.declineOffer(); // the remove-animal offer shows the banner while it is up
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialBetweenLevelsShowsOnlyWhenDue() throws InterruptedException {
        Player.tinyRank(3);
        RemoteConfig.setValue("showInterstitialReward", "0");
        AndroidLauncher launcher = Player.startLevel(0);
        MaxInterstitialAd interstitial = ads(launcher).interstitialAd;
        assertTrue(interstitial.isReady());
        // Still ready afterwards, so no interstitial was shown.
        winAndGoOn(); // the interval (60 s) has not passed since the launch
        assertTrue(interstitial.isReady());
        assertEquals(1, contentViews(launcher));

        // The interval is measured in wall-clock time, which the test looper does not advance.
        RemoteConfig.setValue("fullscreenTime", "100");
        // Sleeping 150 ms makes the 100 ms interval pass.
        Thread.sleep(150);
        Player.play(5);
        Player.declineOffer();
        winAndGoOn();
        // Showing the interstitial uses up the loaded ad.
        assertFalse(interstitial.isReady());
        assertEquals(2, contentViews(launcher)); // the ad over the game
        Player.play(2.5f);
        // After 2.5 s of play, the ad view has been removed.
        assertEquals(1, contentViews(launcher));
        Player.play(1);
        assertTrue(interstitial.isReady()); // the next one loaded after the hide
    }

    @Test
    public void anInterstitialAskedForBeforeTheSdkIsUpIsNotShown() {
        AndroidLauncher launcher = Player.launch();
        // A separate manager, not the launcher's. Its callback fails the test if any show outcome
        // is reported, and the view count proves no ad was added.
        MaxAdManager early = new MaxAdManager();
        early.initialize(launcher, launcher.adController.callback, new FrameLayout(launcher), false);
        early.showInterstitial((showed, closedByUser) -> fail());
        assertEquals(1, contentViews(launcher));
    }

    @Test
    public void tappingTheMenuLogoOpensTheMediationDebugger() {
        Player.launch();
        Player.play(5);
        Player.tap(Player.find(MediationDebuggerClick.class));
        // Robolectric records started intents; the next one must target the debugger activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MaxDebuggerActivity.class.getName(), started.getComponent().getClassName());
        // Builds the debugger from that intent so its first content view's text can be checked.
        MaxDebuggerActivity debugger = Robolectric.buildActivity(MaxDebuggerActivity.class, started).setup().get();
        String text = ((TextView) ((ViewGroup) debugger.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(text, text.startsWith("Mediation provider: max"));
        assertTrue(text, text.contains("YOUR_REWARDED_AD_UNIT_ID: AppLovinMediationAdapter (ready)"));
    }
}
