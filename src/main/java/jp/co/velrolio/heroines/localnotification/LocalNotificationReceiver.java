/*
 * Turns the broadcast scheduled by LocalNotification.Reserve into a posted notification. It reads
 * the package name and id from the extras, builds a tap action that opens the package's launch
 * activity, then builds the notification in one of three ways by API level and posts it under that
 * same id.
 */
package jp.co.velrolio.heroines.localnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class LocalNotificationReceiver extends BroadcastReceiver {

    /**
     * 特定のインテントを受け取った時に呼び出されます。
     *
     * @param context コンテキスト
     * @param intent  設定したIntent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action set by Reserve is handled; any other broadcast is ignored.
        if (intent.getAction().equals("47H_NOTIFICATION")) {

            String packageName = intent.getStringExtra("packageName");
            int id = intent.getIntExtra("id", 0);

            PackageManager manager = context.getPackageManager();
            Intent intentOpenApp = manager.getLaunchIntentForPackage(packageName);
            // The notification id doubles as the request code, so each id keeps its own launch
            // PendingIntent, and FLAG_CANCEL_CURRENT replaces an older one for the same id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intentOpenApp, PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notification = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                int defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                // Icons are resolved by resource name in the given package at runtime; this branch
                // uses app_icon, the later branches use icon_mask.
                int iconID = context.getResources().getIdentifier("app_icon", "drawable", packageName);
                notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(intent.getStringExtra("text"))
                    .setContentText(intent.getStringExtra("body"))
                    .setSmallIcon(iconID)
                    .setDefaults(defaults)
                    .setWhen(System.currentTimeMillis())
                    .build();
            } else{
                // From Android 8.0 the notification names a channel taken from the channelID
                // extra, and that channel's importance governs sound and vibration rather than
                // setDefaults; colorCode falls back to the same color Reserve sets when the extra
                // is absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int iconID = context.getResources().getIdentifier("icon_mask", "drawable", packageName);
                    String channelID = intent.getStringExtra("channelID");
                    Log.d("Notification", "channelID:" + channelID);

                    notification = new NotificationCompat.Builder(context, channelID)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(intent.getStringExtra("text"))
                        .setContentText(intent.getStringExtra("body"))
                        .setSmallIcon(iconID)
                        .setColor(intent.getIntExtra("colorCode", Color.parseColor("#7CC2DF")))
                        .setColorized(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setWhen(System.currentTimeMillis())
                        .build();
                } else {
                    // Lollipop through Android 7.1: same content and color as the 8.0 branch, but
                    // without a channel.
                    int iconID = context.getResources().getIdentifier("icon_mask", "drawable", packageName);

                    notification = new NotificationCompat.Builder(context)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(intent.getStringExtra("text"))
                        .setContentText(intent.getStringExtra("body"))
                        .setSmallIcon(iconID)
                        .setColor(intent.getIntExtra("colorCode", Color.parseColor("#7CC2DF")))
                        .setColorized(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setWhen(System.currentTimeMillis())
                        .build();
                }
            }

            if (notification != null) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting with an id already on screen replaces that notification instead of
                // adding a second one.
                notificationManager.notify(id, notification);
            }
        }
    }
}
