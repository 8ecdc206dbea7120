/*
 * Connects the app to Android services through one AndroidLauncher. It schedules a reminder
 * notification a week ahead, saves settings and a rate flag to SharedPreferences, and shows or
 * hides the pause banner and interstitial owned by the launcher's AdManager. The ad methods post
 * their work to the UI thread, so they can be called from any thread and take effect later.
 */
package app.ads;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cosmolapti.germanverbs.AndroidLauncher;
import com.cosmolapti.germanverbs.NotificationPublisher;

import app.ads.core.notification.Notification2;
import app.ads.settings.UserData;

import java.util.Objects;

public class NotificationScheduler implements PurchaseCallbacks {
    public final AndroidLauncher activity;

    public void scheduleNotification(Notification2 n2) {
        Objects.requireNonNull(activity);

        try {
            Notification notification = activity.createNotification(n2);
            Intent notificationIntent = new Intent(activity, NotificationPublisher.class);
            notificationIntent.putExtra("gv-notification-id", 1);
            notificationIntent.putExtra("gv-notification", notification);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a new call
            // overwrites its extras, and set() with the same PendingIntent replaces the earlier
            // alarm instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // One week from now.
            long futureInMillis = SystemClock.elapsedRealtime() + 604800000;
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // Elapsed-realtime alarms count from boot and wake the device; AlarmManager drops them
            // on reboot.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
            Log.d("GermanVerbs", "Notifications set");
        } catch (Exception e) {
            Log.d("GermanVerbs", "Notifications setting failed");
        }
    }

    public void saveUserData(UserData data) {
        SharedPreferences.Editor e = activity.getSharedPreferences("com.cosmolapti.germanverbs.USER_DATA_PREFS", Context.MODE_PRIVATE).edit();
        e.putBoolean("SOUND_ON", data.isSoundOn());
        e.putBoolean("MUSIC_ON", data.isMusicOn());
        // commit writes synchronously, unlike the apply in saveRateDone.
        e.commit();
    }

    public void showBanner() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // adManager is read when the task runs, and the banner stays hidden while ads are
                // disabled.
                AdManager adManager = activity.adManager;
                if (!adManager.adsDisabled) {
                    ViewGroup banner = adManager.pauseBanner;
                    banner.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void showInterstitial(Runnable onClosed) {
        activity.runOnUiThread(new InterstitialRunner(this, onClosed));
    }

    public NotificationScheduler(AndroidLauncher activity) {
        this.activity = activity;
    }

    public void saveRateDone() {
        SharedPreferences.Editor e = activity.getSharedPreferences("com.cosmolapti.germanverbs.LAUNCH_STAT_PREFS", Context.MODE_PRIVATE).edit();
        e.putBoolean("rate_forward_done", true);
        e.apply();
    }

    public void hideBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides regardless of adsDisabled, but still needs adManager to be non-null.
                ViewGroup banner = activity.adManager.pauseBanner;
                banner.setVisibility(View.GONE);
            }
        });
    }
}
