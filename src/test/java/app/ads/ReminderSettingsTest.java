/*
 * Robolectric tests of NotificationScheduler's reminder alarm, its saving of user settings and the
 * rate flag, and AnalyticsLogger's event logging. The alarm test follows the whole path:
 * scheduling, the pending alarm, firing its PendingIntent and the post to NotificationManager.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;

import com.cosmolapti.germanverbs.AndroidLauncher;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.core.notification.Notification2;
import app.ads.settings.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {
    private final AndroidLauncher launcher = Robolectric.setupActivity(AndroidLauncher.class);
    private final NotificationScheduler scheduler = new NotificationScheduler(launcher);

    // An alarm a week ahead posts the reminder.
    @Test
    public void weeklyReminderIsPostedWhenTheAlarmFires() throws Exception {
        scheduler.scheduleNotification(new Notification2("Time to practise", "Ten verbs are waiting"));
        AlarmManager alarms = (AlarmManager) launcher.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // 604800000 ms is 7 × 24 × 3600 × 1000, one week. The 1000 ms delta allows for time
        // passing between scheduling and reading elapsedRealtime.
        assertEquals(604800000L, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 1000L);

        // Sending the alarm's PendingIntent delivers its broadcast, and idling the main looper
        // lets the receiver post the reminder before it is read.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) launcher.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is expected under notification id 1.
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("Time to practise", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten verbs are waiting", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    // Settings and the rate flag land in their preferences files.
    @Test
    public void settingsAndRateFlagAreSaved() {
        scheduler.saveUserData(new UserData(false, true));
        scheduler.saveRateDone();
        // The getBoolean defaults are the opposite of the expected values, so a key that was never
        // written fails the test.
        SharedPreferences user = launcher.getSharedPreferences("com.cosmolapti.germanverbs.USER_DATA_PREFS", Context.MODE_PRIVATE);
        assertEquals(false, user.getBoolean("SOUND_ON", true));
        assertEquals(true, user.getBoolean("MUSIC_ON", false));
        assertTrue(launcher.getSharedPreferences("com.cosmolapti.germanverbs.LAUNCH_STAT_PREFS", Context.MODE_PRIVATE)
                .getBoolean("rate_forward_done", false));
    }

    // The event carries its parameter, none when the property is empty.
    @Test
    public void analyticsEventsCarryTheirParameter() {
        launcher.analytics.logEvent("level_done", "level", "3");
        // An empty property name is expected to log the event with an empty parameter bundle,
        // dropping the value "ignored".
        launcher.analytics.logEvent("app_open", "", "ignored");
        // The recorded names and bundles are parallel lists, matched index for index.
        FirebaseAnalytics.Events events = launcher.analytics.analytics.a;
        assertEquals("level_done", events.names.get(0));
        assertEquals("3", events.params.get(0).getString("level"));
        assertEquals("app_open", events.names.get(1));
        assertTrue(events.params.get(1).isEmpty());
    }
}
