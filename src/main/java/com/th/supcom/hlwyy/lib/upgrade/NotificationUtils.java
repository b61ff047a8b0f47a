/*
 * Builds the ongoing, low-importance progress notification for an upgrade download, and creates
 * its channel first on Android 8.0 and later.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Notification of the upgrade download.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "app_upgrade";

    public static Notification.Builder getNotificationBuilder(Activity activity, NotificationManager manager, String version) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8.0; creating the same id again does not add a
            // second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用升级", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(activity, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(activity);
        }
        // Progress starts at 0 of 100 with the text "0%". setOnlyAlertOnce stops later updates
        // from alerting again, and setOngoing keeps the user from swiping it away.
        return builder.setSmallIcon(activity.getApplicationInfo().icon)
                .setContentTitle("正在下载新版本 " + version)
                .setContentText("0%")
                .setProgress(100, 0, false)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }
}
