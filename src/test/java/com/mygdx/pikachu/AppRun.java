package com.mygdx.pikachu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;
import services.RemoteConfig;

/**
 * The README's start command, not part of the default test run: starts the game's server stand-in
 * and the launcher activity, then runs -Dapp.seconds of app time (default 10). Remote settings come
 * from -Dapp.remote=key=value,key=value.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        for (String pair : System.getProperty("app.remote", "").split(",")) {
            if (pair.contains("=")) RemoteConfig.setValue(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        GameServer server = GameServer.start(7771);
        try {
            Robolectric.buildActivity(AndroidLauncher.class).setup();
            long end = Integer.getInteger("app.seconds", 10) * 1000L;
            for (long t = 0; t < end; t += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(5);
            }
        } finally {
            server.stop();
        }
    }
}
