/*
 * A broadcast receiver that the reminder alarm targets. The extras keys gv-notification and
 * gv-notification-id must match the ones the scheduler writes into the intent.
 */
package com.cosmolapti.germanverbs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationPublisher extends BroadcastReceiver {
    // Posts the notification that NotificationScheduler put into the alarm's intent.
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra("gv-notification");
        // A missing id falls back to 0; ReminderSettingsTest expects the scheduled reminder under
        // id 1.
        manager.notify(intent.getIntExtra("gv-notification-id", 0), notification);
    }
}
