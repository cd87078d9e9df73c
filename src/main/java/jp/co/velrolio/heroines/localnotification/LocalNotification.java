/*
 * Schedules, cancels and clears local notifications for a Unity app, reaching the platform through
 * UnityPlayer.currentActivity. On Android 8.0 and later, CreateChannel should run before Reserve
 * names a channel. Reserve packs the title, body, id, channel, package and color into a broadcast
 * Intent for LocalNotificationReceiver and sets an exact alarm; the receiver posts the
 * notification when it fires. Cancel rebuilds a matching PendingIntent from the id to drop a
 * pending alarm, while Delete dismisses notifications already shown.
 */
package jp.co.velrolio.heroines.localnotification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class LocalNotification{
    /**
     * Below Android 8.0 this does nothing. An existing channel with the same ID is left as it is,
     * so later calls with another name or description do not change it; new channels get high
     * importance, vibration and private lock-screen visibility.
     */
    public static void CreateChannel(String channelID, String channelName, String description){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if( notificationManager.getNotificationChannel(channelID) == null ){
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
                channel.setDescription(description);
                channel.enableVibration(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * A no-op below Android 8.0 or when no channel has this ID.
     */
    public static void DeleteChannel(String channelID){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if( notificationManager.getNotificationChannel(channelID) != null ){
                notificationManager.deleteNotificationChannel(channelID);
            }
        }
    }


    public static void Reserve(String packageName, String channelID, int id, String title, String body, long delaySeconds) {
        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The trigger is now plus the delay, e.g. delaySeconds 3600 fires one hour later; the
        // value is narrowed to int before adding.
        calendar.add(Calendar.SECOND, (int)delaySeconds);

        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        // the receiver reads the notification title from "text"
        intent.putExtra("text", title);
        intent.putExtra("id", id);
        intent.putExtra("channelID", channelID);
        intent.putExtra("body", body);
        intent.putExtra("isMultiple", false);
        intent.putExtra("packageName", packageName);
        intent.putExtra("colorCode", Color.parseColor("#7CC2DF"));

        intent.setAction("47H_NOTIFICATION");

        // The id is the request code, and FLAG_CANCEL_CURRENT cancels any earlier PendingIntent
        // with the same id and action, so reserving an id again supersedes its previous alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(activity.ALARM_SERVICE);

        // From API 23 the AllowWhileIdle variant lets the alarm fire while the device is in Doze;
        // RTC_WAKEUP wakes the device at that wall-clock time.
        if(Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }


    public static void Cancel(int id) {
        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();

        Intent intent = new Intent(activity, LocalNotificationReceiver.class);
        // the action must match the one used in Reserve so the scheduled alarm is found
        intent.setAction("47H_NOTIFICATION");

        // Intent matching ignores extras, so this extra-less intent with the same request code
        // finds the alarm Reserve set for id; an id never reserved is simply not found.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)activity.getSystemService(activity.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
    }

    public static void Delete(){
        Activity activity = UnityPlayer.currentActivity;
        NotificationManager notificationManager = (NotificationManager)activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only notifications already posted are dismissed; alarms still pending stay set and will
        // post later.
        notificationManager.cancelAll();
    }
}
