/*
 * Launches the game's activity through the Player helper and checks what the app does for a
 * player. The start goes from the loading screen to the menu and schedules two reminder alarms. A
 * fired reminder posts a notification that reopens the launcher, a Vietnamese device gets
 * Vietnamese texts and reminders, five stars opens the store page, and analytics logs the menu
 * view. Remote settings are cleared after each test.
 */
package com.mygdx.pikachu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.game.GameMain;
import app.menu.RateFiveListener;
import testing.Player;
import app.menu.LoadingScreen;
import app.menu.MenuScreen;
import game.data.RemoteConfig;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @After
    public void clearRemote() {
        // Written with its full name because game.data.RemoteConfig is imported too. Clearing
        // stops remote values set by one test from leaking into the next.
        services.RemoteConfig.clear();
    }

    @Test
    public void startGoesThroughLoadingToMenuAndSchedulesTwoReminders() {
        AndroidLauncher launcher = Player.launch();
        // Right after launch the loading screen shows; five seconds of app time later the menu
        // shows.
        assertTrue(GameMain.getInstance().screen instanceof LoadingScreen);
        Player.play(5);
        assertTrue(GameMain.getInstance().screen instanceof MenuScreen);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(launcher.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        // Expected first trigger: tomorrow at 18:01:10.000 local time. Launched on day D, the
        // reminders are due on D+1 and D+3, both at 18:01:10.
        Calendar day1 = Calendar.getInstance();
        day1.add(Calendar.DAY_OF_MONTH, 1);
        day1.set(Calendar.HOUR_OF_DAY, 18);
        day1.set(Calendar.MINUTE, 1);
        day1.set(Calendar.SECOND, 10);
        day1.set(Calendar.MILLISECOND, 0);
        // Uses min and max so the order in which the two alarms were scheduled doesn't matter.
        long first = Math.min(alarms.get(0).getTriggerAtMs(), alarms.get(1).getTriggerAtMs());
        long last = Math.max(alarms.get(0).getTriggerAtMs(), alarms.get(1).getTriggerAtMs());
        assertEquals(day1.getTimeInMillis(), first);
        day1.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(day1.getTimeInMillis(), last);
    }

    @Test
    public void firedReminderIsShownAndOpensTheGame() {
        AndroidLauncher launcher = Player.launch();
        ShadowAlarmManager alarmManager = shadowOf(launcher.getSystemService(AlarmManager.class));
        // Fires the first scheduled alarm; the short play that follows lets the app handle its
        // broadcast.
        alarmManager.fireAlarm(alarmManager.getScheduledAlarms().get(0));
        Player.play(0.1f);
        NotificationManager manager = launcher.getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // Under the default locale, the text comes from game.data.RemoteConfig.notifyEnglish.
        assertEquals(RemoteConfig.notifyEnglish, shadowOf(shown.get(0)).getContentText().toString());
        // The notification's content PendingIntent must start AndroidLauncher.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(AndroidLauncher.class.getName(), open.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "vi")
    public void vietnameseDeviceGetsVietnameseTextsAndReminders() {
        AndroidLauncher launcher = Player.launch();
        Player.play(5);
        // A menu label must contain the Vietnamese best-score text.
        assertTrue(Player.shows("Điểm cao nhất: "));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(launcher.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Each alarm's PendingIntent carries the Vietnamese reminder text in its "content"
            // extra.
            assertEquals(RemoteConfig.notifyVietnamese, shadowOf(alarm.operation).getSavedIntent().getStringExtra("content"));
        }
    }

    @Test
    public void fiveStarRatingOpensTheStorePage() {
        // The static flag is set before launch, so the menu built during play(5) already sees it.
        MenuScreen.rateRequested = true;
        AndroidLauncher launcher = Player.launch();
        Player.play(5);
        Player.tap(Player.find(RateFiveListener.class));
        Player.play(1);
        // The activity intent the launcher started after the tap on five stars.
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jkpicachu", store.getDataString());
    }

    @Test
    public void analyticsGetsTheMenuScreenView() {
        Player.launch();
        Player.play(5);
        // ShadowLog keeps every android.util.Log call; one under the tag "Analytics" must start
        // with "MenuScreen ".
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("MenuScreen ")));
    }
}
