/*
 * Runs the plug-in calls in the order a Unity game would make them, inside one Robolectric
 * activity, and prints the results instead of asserting them. It first sets
 * UnityPlayer.currentActivity and registers a launcher activity and a com.google.android.gms
 * package, so the notification and attestation calls have what they need. Alarms are fired and the
 * main looper is idled by hand, because nothing here runs queued work on its own.
 */
package jp.co.velrolio.heroines;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import jp.co.velrolio.heroines.attestation.AttestationCallback;
import jp.co.velrolio.heroines.attestation.SafetyAttestation;
import jp.co.velrolio.heroines.localnotification.LocalNotification;
import jp.co.velrolio.heroines.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The start: plays Unity's part under Robolectric. It sets up the activity as Unity's player does,
 * calls each job as Unity's C# would, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
  @Test
  public void run() {
    // setup() takes the activity through create, start and resume, so it is ready to give out
    // system services and its package manager.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UnityPlayer.currentActivity = activity;
    String packageName = activity.getPackageName();
    // In a game, Unity's activity is the launcher, and the device has Play services.
    ComponentName launcher = new ComponentName(activity, Activity.class);
    // The MAIN/LAUNCHER filter lets a launch intent for this package resolve to this activity.
    // LocalNotificationTest expects a shown notification's tap intent to open it.
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    // A bare PackageInfo with this name is enough for ShadowGoogleApiAvailability to report Play
    // services. Without it, ReserveVarify fails at once with code 202.
    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    shadowOf(activity.getPackageManager()).installPackage(playServices);
    ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

    // Save takes a group name, a key and a value, and Load reads the value back from the same
    // group and key.
    Utility.Save("save", "player", "Alice");
    System.out.println("Load: " + Utility.Load("save", "player"));

    LocalNotification.CreateChannel("news", "News", "Game news");
    NotificationChannel channel = notifications.getNotificationChannel("news");
    System.out.println("CreateChannel: " + channel.getId() + " " + channel.getName() + ", importance " + channel.getImportance());

    // The last argument is a delay in seconds, so 3600 sets the trigger one hour (3600000 ms) past
    // now.
    LocalNotification.Reserve(packageName, "news", 1, "Stamina full", "Come back and play", 3600);
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    System.out.println("Reserve: alarm at " + new java.util.Date(alarm.getTriggerAtMs()));
    // Firing only sends the alarm's PendingIntent. The idle below runs the queued broadcast so the
    // receiver can post the notification.
    alarms.fireAlarm(alarm);
    shadowOf(Looper.getMainLooper()).idle();
    // Notifications are posted under the id given to Reserve, so id 1 finds this one.
    Notification shown = shadowOf(notifications).getNotification(1);
    System.out.println("Receiver shown: " + shown.extras.getString(Notification.EXTRA_TITLE) + " / "
        + shown.extras.getString(Notification.EXTRA_TEXT) + " on " + shown.getChannelId());

    LocalNotification.Reserve(packageName, "news", 2, "Event", "Starts soon", 60);
    LocalNotification.Cancel(2);
    System.out.println("Cancel: alarms left " + alarms.getScheduledAlarms().size());

    // Delete clears notifications already shown and keeps alarms that are still scheduled.
    LocalNotification.Delete();
    System.out.println("Delete: notifications shown " + shadowOf(notifications).size());

    LocalNotification.DeleteChannel("news");
    System.out.println("DeleteChannel: " + notifications.getNotificationChannel("news"));

    // An empty nonce makes ReserveVarify generate one and return it at once. The callback runs
    // only when the main looper is idled below.
    String nonce = new SafetyAttestation().ReserveVarify("", new AttestationCallback() {
      @Override
      public void OnFailure(String errorMessage, int errorCode) {
        System.out.println("OnFailure: " + errorCode + " " + errorMessage);
      }

      @Override
      public void OnSuccess(String jwsResult) {
        System.out.println("OnSuccess: " + jwsResult);
      }
    });
    System.out.println("ReserveVarify: nonce " + nonce);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
