/*
 * Implements the game's Platform interface on Android by forwarding to the launcher. Ad requests
 * go to launcher.adController, config reads to the launcher's remote config, events to its
 * analytics and notifications to DailyNotifier. Remote config, analytics and store calls catch and
 * drop their exceptions, so a failing service yields the default value or a silently skipped
 * event. isReady and getPlatformId return fixed values.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.platform.Platform;

import c.g.d.d.d_2;

import com.mygdx.pikachu.AndroidLauncher;

import java.util.Locale;

public class GameBridge implements Platform {

    public final AndroidLauncher launcher;

    public GameBridge(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getPlatformId() {
        return 0;
    }

    // Shows a rewarded video
    @Override
    public void showRewarded(PlatformListener l) {
        launcher.adController.showRewarded(l);
    }

    @Override
    public String getLanguageCode() {
        String locale = Locale.getDefault().getLanguage();
        Log.i("LANG",locale);
        return locale;
    }

    @Override
    public void setChannel(String channel) {
        d_2.a().a(channel);
    }

    @Override
    public void logWarning(String text) {
        Log.i("Game",text);
    }

    // Shows a UI interstitial if it is due
    @Override
    public void onGamePaused() {
        launcher.adController.showUiInterstitialIfDue();
    }

    // Shows an interstitial if it is due
    @Override
    public void showInterstitialIfDue() {
        launcher.adController.showInterstitialIfDue();
    }

    // Whether a rewarded video is ready
    @Override
    public boolean isRewardedReady() {
        return launcher.adController.isRewardedReady();
    }

    // Shows or hides the banner
    @Override
    public void setBannerVisible(boolean enabled) {
        launcher.adController.setBannerVisible(enabled);
    }

    // Opens the app's store page
    @Override
    public void openStorePage() {
        // An exception from startActivity, for example when nothing can handle the view intent, is
        // swallowed.
        try {
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + launcher.getPackageName())));
        } catch (Exception e) {
        }
    }

    @Override
    public int getInt(String key, int defVal) {
        try {
            // Reads the value as a string and parses it; an empty value or any parse failure
            // returns defVal, e.g. "90000" gives 90000 while "abc" or "" gives defVal.
            // AdController reads its interstitial intervals through here.
            String s = getRemoteString(key, "");
            if (s.equals(""))
                return defVal;
            return Integer.parseInt(s);
        } catch (Exception e) {
        }
        return defVal;
    }

    @Override
    public void removeListener(PlatformListener l) {
        // Unregisters nothing; it reports false to the listener at once.
        l.onResult(false);
    }

    @Override
    public String getRemoteString(String key, String defVal) {
        try {
            String value = AndroidLauncher.getRemoteConfig(launcher).getString(key);
            Log.i("remoteConfig", "name=" + key + " v=" + value);
            // An empty string counts as unset and yields defVal, as does any exception from the
            // lookup.
            return (value.equals(""))?defVal:value;
        } catch (Exception e) {
        }
        return defVal;
    }

    @Override
    public void setCustomKey(String key, String val) {
        d_2.a().a(key,val);
    }

    @Override
    public void log(String tag) {
        try {
            AndroidLauncher.getAnalytics(launcher).logEvent(tag, new Bundle());
        } catch (Exception e) {
        }
    }

    @Override
    public void setCurrentScreen(String screenName) {
        // Posted to the UI thread; the screen name is logged as an ordinary event name with an
        // empty bundle.
        launcher.runOnUiThread(()-> {
            try {
                AndroidLauncher.getAnalytics(launcher).logEvent(screenName, new Bundle());
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void logLevelEvent(String tag, int x, int y) {
        try {
            Bundle b = new Bundle();
            // The coordinates are folded into the event name: tag level with x 3 and y 7 logs the
            // event level_3_7 with no parameters.
            AndroidLauncher.getAnalytics(launcher).logEvent(tag + "_" + x + "_" + y, b);
        } catch (Exception e) {
        }
    }

    @Override
    public void scheduleNotification(int id, String header, String text, int days, int hour) {
        DailyNotifier.scheduleNotification(launcher, id, header, text, days, hour);
    }

    // Opens the mediation debugger
    @Override
    public void showDebugger() {
        launcher.adController.showDebugger();
    }
}
