/*
 * Turns the alarm broadcast into a notification on the "daily" channel, with a tap intent that
 * launches AndroidLauncher.
 */
package com.mygdx.pikachu;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jkpicachu.R;

/**
 * Posts DailyNotifier's come-back notification when its alarm fires; tapping it opens the game.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "daily";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!"com.jkpicachu.intent.action.ALARM".equals(intent.getAction())) return;
        // Defaults to 0 when absent. It is both the PendingIntent request code and the
        // notification id, so alarms sharing an id replace one another's notification.
        int id = intent.getIntExtra("id", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Needed on every call before posting; recreating an existing channel leaves its
        // importance unchanged.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent for the same id; FLAG_IMMUTABLE is
        // required on recent Android versions.
        PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, AndroidLauncher.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(intent.getStringExtra("header"))
                .setContentText(intent.getStringExtra("content"))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // Auto-cancel removes it once it is tapped.
        manager.notify(id, notification);
    }
}
