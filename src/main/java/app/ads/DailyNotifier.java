/*
 * Schedules one-shot local notifications through AlarmManager. scheduleNotification looks up the
 * alarm service and hands off to scheduleAlarm. scheduleAlarm builds a broadcast intent for
 * AlarmReceiver carrying the header, text and id, then sets a wall-clock wake-up alarm at the time
 * computeTriggerTime returns. Any exception while scheduling is printed and dropped, so callers
 * get no failure signal.
 */
package app.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.mygdx.pikachu.AlarmReceiver;

import java.util.Calendar;

public class DailyNotifier {

    static public void scheduleNotification(Context context, int id, String header, String text, int days, int hour) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            scheduleAlarm(context, id, header, text, alarmManager, days, hour);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static Calendar computeTriggerTime(int days, int hour) {
        Calendar result = Calendar.getInstance();
        // Trigger is days days from now at hour:01:10; e.g. days 1, hour 20 gives tomorrow at
        // 20:01:10.
        result.set(Calendar.HOUR_OF_DAY, hour);
        result.set(Calendar.MINUTE, 1);
        result.set(Calendar.SECOND, 10);
        result.set(Calendar.MILLISECOND, 0);
        // With days 0 and an hour already past, the trigger lies in the past and the alarm
        // fires right away.
        result.add(Calendar.DAY_OF_MONTH, days);

        return result;
    }


    public static void scheduleAlarm(Context context, int id, String header, String text, AlarmManager alarmManager, int days, int hour) {
        PendingIntent pendingIntent;
        Log.d("DailyNotification", "PendingIntent");

        Intent intentAlarm = new Intent(context, AlarmReceiver.class);
        intentAlarm.putExtra("content", text);
        intentAlarm.putExtra("header", header);
        intentAlarm.putExtra("id", id);
        intentAlarm.setAction("com.jkpicachu.intent.action.ALARM");

        // The id is also the request code, so each id gets its own PendingIntent;
        // FLAG_CANCEL_CURRENT cancels an earlier one with the same id, so scheduling an id again
        // replaces its pending notification instead of adding a second.
        pendingIntent = PendingIntent.getBroadcast(context, id, intentAlarm, PendingIntent.FLAG_CANCEL_CURRENT);
        // API 23 and up fire exactly even in idle (Doze) mode; API 19 to 22 use setExact, since
        // plain set may be batched there; older versions use set, which is exact on them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, computeTriggerTime(days, hour).getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, computeTriggerTime(days, hour).getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, computeTriggerTime(days, hour).getTimeInMillis(), pendingIntent);
        }
    }
}
