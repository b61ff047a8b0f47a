// Stand-in for the XPush library's XPush (com.xuexiang.xpush), written from this project's calls; not the maker's code.
// The push vendor is a host that is not rebuilt: a run or a test delivers what the vendor would
// send through transmitNotification / transmitMessage.
package com.xuexiang.xpush;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xpush.core.IPushInitCallback;
import com.xuexiang.xpush.core.queue.impl.MessageSubscriber;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XPush {

    private static final String CHANNEL_ID = "xpush";
    private static final List<MessageSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private static Context context;
    private static String pushToken;

    private XPush() {
    }

    /** Sets up the push client and its notification channel; callback may be null. */
    public static void init(Application application, IPushInitCallback callback) {
        context = application;
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        if (callback != null) {
            callback.onInitialized();
        }
    }

    /** Registers the device with the vendor, which issues the push token. */
    public static void register() {
        if (pushToken == null) {
            pushToken = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** The token issued by register; null before. */
    public static String getPushToken() {
        return pushToken;
    }

    public static void registerMessageSubscriber(MessageSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    /**
     * A notification arriving from the vendor: it is posted in the status bar under its id (a tap
     * opens the app's launch screen with the key-values as string extras), then handed to the
     * subscribers on the main thread.
     */
    public static void transmitNotification(Notification notification) {
        if (context != null) {
            android.app.Notification.Builder builder = new android.app.Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getContent())
                    .setAutoCancel(true);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                for (Map.Entry<String, Object> e : notification.getKeyValue().entrySet()) {
                    launch.putExtra(e.getKey(), String.valueOf(e.getValue()));
                }
                builder.setContentIntent(PendingIntent.getActivity(context, notification.getId(), launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            context.getSystemService(NotificationManager.class).notify(notification.getId(), builder.build());
        }
        onMain(() -> {
            for (MessageSubscriber s : subscribers) {
                s.onNotification(notification);
            }
        });
    }

    /** A pass-through (custom) message arriving from the vendor, handed to the subscribers. */
    public static void transmitMessage(CustomMessage message) {
        onMain(() -> {
            for (MessageSubscriber s : subscribers) {
                s.onMessageReceived(message);
            }
        });
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
