// Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk), written from this project's calls; not the maker's code.
package com.xiaomi.mipush.sdk;

import android.app.NotificationManager;
import android.content.Context;

public class MiPushClient {

    /** Removes the push notification with this id from the status bar. */
    public static void clearNotification(Context context, int notifyId) {
        context.getSystemService(NotificationManager.class).cancel(notifyId);
    }
}
