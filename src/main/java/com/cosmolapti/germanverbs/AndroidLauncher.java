/*
 * Sets up the activity. onCreate builds an empty RelativeLayout, gives it to a new AdManager,
 * creates an AnalyticsLogger and only then makes the layout the content view. removeAds switches
 * ads off in three places: the activity's stored preferences, the live AdManager and the screen.
 * createNotification turns a Notification2 into an Android Notification on the gv-reminders
 * channel.
 */
package com.cosmolapti.germanverbs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.NotificationScheduler;
import app.ads.core.notification.Notification2;

public class AndroidLauncher extends Activity {
    public AdManager adManager;
    public AnalyticsLogger analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        adManager = new AdManager(this, layout);
        analytics = new AnalyticsLogger(this);
        setContentView(layout);
    }

    public void removeAds() {
        getPreferences(MODE_PRIVATE).edit().putBoolean("IS_ADS_SWITCHED_OFF", true).apply();
        adManager.adsDisabled = true;
        new NotificationScheduler(this).hideBanner();
    }

    public Notification createNotification(Notification2 n2) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every call.
        manager.createNotificationChannel(new NotificationChannel("gv-reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        return new Notification.Builder(this, "gv-reminders")
                .setContentTitle(n2.title)
                .setContentText(n2.text)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .build();
    }
}
