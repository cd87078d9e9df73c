/*
 * Tests LocalNotification's channel, scheduling, cancel and delete calls together with
 * LocalNotificationReceiver, using Robolectric's alarm and notification shadows. Reserve only
 * schedules an alarm. A notification appears once that alarm is fired and the main looper idled,
 * which is what fireAll does. setUp makes the activity both Unity's activity and the package's
 * launcher, and a shown notification's tap intent is checked against it.
 */
package jp.co.velrolio.heroines.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
  private Activity activity;
  private ShadowAlarmManager alarms;
  private NotificationManager notificationManager;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    UnityPlayer.currentActivity = activity;
    // Unity's own activity is the game's launcher.
    ComponentName launcher = new ComponentName(activity, Activity.class);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private ShadowNotificationManager shownNotifications() {
    return shadowOf(notificationManager);
  }

  /**
   * Every notification reserved through this helper uses channel news and a 60 second delay, with
   * title and body built from the id.
   */
  private void reserve(int id) {
    LocalNotification.Reserve(activity.getPackageName(), "news", id, "Title " + id, "Body " + id, 60);
  }

  /**
   * Sending each alarm's PendingIntent only queues a broadcast. Idling the main looper is what
   * runs the receiver.
   */
  private void fireAll() {
    for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
      alarms.fireAlarm(alarm);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void createChannelKeepsAnExistingChannelAndDeleteChannelRemovesIt() {
    LocalNotification.CreateChannel("news", "News", "Game news");
    // A second create with the same id must leave the first name, description and settings in
    // place.
    LocalNotification.CreateChannel("news", "Renamed", "Other");

    NotificationChannel channel = notificationManager.getNotificationChannel("news");
    assertEquals("News", channel.getName());
    assertEquals("Game news", channel.getDescription());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    assertTrue(channel.shouldVibrate());
    assertEquals(Notification.VISIBILITY_PRIVATE, channel.getLockscreenVisibility());

    // Deleting an id that was never created must not throw.
    LocalNotification.DeleteChannel("unknown");
    LocalNotification.DeleteChannel("news");
    assertNull(notificationManager.getNotificationChannel("news"));
  }

  @Test
  public void reserveSchedulesOneExactAlarmPerIdThatShowsTheNotification() {
    LocalNotification.CreateChannel("news", "News", "Game news");
    long before = System.currentTimeMillis();
    LocalNotification.Reserve(activity.getPackageName(), "news", 7, "Old", "Old body", 30);
    // Reserving id 7 again replaces the 30 second alarm, so one alarm remains. Its trigger is
    // about before + 60 * 1000 ms, with 5000 ms allowed for slow runs, and the shown text is the
    // later Title 7.
    reserve(7);

    assertEquals(1, alarms.getScheduledAlarms().size());
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    // RTC_WAKEUP with allow-while-idle makes the alarm fire at a wall-clock time even when the
    // device is idle.
    assertTrue(alarm.isAllowWhileIdle());
    assertTrue(Math.abs(alarm.getTriggerAtMs() - (before + 60000)) < 5000);

    fireAll();

    assertEquals(1, shownNotifications().size());
    Notification notification = shownNotifications().getNotification(7);
    assertEquals("Title 7", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Body 7", notification.extras.getString(Notification.EXTRA_TEXT));
    assertEquals("news", notification.getChannelId());
    assertEquals(0xFF7CC2DF, notification.color);
    assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    // getIdentifier gives 0 when no drawable named icon_mask exists, so this also checks that the
    // resource is packaged.
    int icon = activity.getResources().getIdentifier("icon_mask", "drawable", activity.getPackageName());
    assertNotEquals(0, icon);
    assertEquals(icon, notification.getSmallIcon().getResId());
    // The tap intent must open the launcher activity registered in setUp.
    Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(new ComponentName(activity, Activity.class), opened.getComponent());
  }

  @Test
  public void receiverIgnoresOtherActions() {
    // Calling onReceive directly with an unknown action must post nothing.
    new LocalNotificationReceiver().onReceive(activity, new Intent("OTHER_ACTION"));
    assertEquals(0, shownNotifications().size());
  }

  @Test
  public void cancelRemovesOnlyThatIdsAlarm() {
    reserve(1);
    reserve(2);
    LocalNotification.Cancel(1);

    assertEquals(1, alarms.getScheduledAlarms().size());
    // The alarm carries the notification id as the int extra id. The 0 is only the default used
    // when the extra is absent.
    Intent left = shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent();
    assertEquals(2, left.getIntExtra("id", 0));
  }

  @Test
  public void deleteClearsShownNotificationsAndKeepsAlarms() {
    LocalNotification.CreateChannel("news", "News", "Game news");
    reserve(1);
    reserve(2);
    fireAll();
    // Id 3 is reserved after fireAll, so it stays scheduled and unshown. The later count of one
    // alarm also relies on fired alarms leaving the scheduled list.
    reserve(3);
    assertEquals(2, shownNotifications().size());

    LocalNotification.Delete();

    // Delete empties the shown notifications but keeps id 3's pending alarm.
    assertEquals(0, shownNotifications().size());
    assertEquals(1, alarms.getScheduledAlarms().size());
  }
}
