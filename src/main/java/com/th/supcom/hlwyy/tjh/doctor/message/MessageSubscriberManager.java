/*
 * Receives push notifications through an XPush MessageSubscriber and forwards the ones that carry
 * a business payload to PushSystemMessageListener. The notification's "payload" entry is parsed as
 * JSON: businessType becomes the message's biz type and action.actionData becomes its payload
 * string. These are wrapped in an IMMessage and passed to onMessage. Custom pass-through messages
 * are ignored. The subscriber lives in a holder class, so it is built the first time that holder
 * is touched, normally through getMessageSubscriber.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import android.text.TextUtils;

import com.th.supcom.hlwyy.im.message.IMMessage;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xuexiang.xpush.core.queue.impl.MessageSubscriber;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xutil.common.logger.Logger;

import org.json.JSONObject;

/**
 * 消息订阅管理器（此文件请勿随意改动，如果要修改消息的监听，请到{@link PushSystemMessageListener}中修改）
 *
 */
public class MessageSubscriberManager {

    public static MessageSubscriber getMessageSubscriber() {
        return MessageSubscriberHolder.instance;
    }

    /**
     * 单例
     */
    public static final class MessageSubscriberHolder {

        /**
         * 消息订阅器
         */
        public static final MessageSubscriber instance = new MessageSubscriber() {
            @Override
            public void onMessageReceived(CustomMessage customMessage) {
            }

            @Override
            public void onNotification(Notification notification) {
                Logger.dTag("XPushLog", String.format("收到通知:%s", notification));
                PushSystemMessageListener listener = PushSystemMessageListener.get();
                String payload = (String) notification.getKeyValue().get("payload");
                // Notifications with no payload entry, or an empty one, are skipped.
                if (TextUtils.isEmpty(payload)) return;
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    String bizType = jsonObject.optString("businessType");
                    if (TextUtils.isEmpty(bizType)) return ;
                    // An unknown businessType throws here and the catch drops the notification. A
                    // known one clears it from the tray even if the action check below then
                    // returns; for example, {"businessType":"DATA_UPDATED"} with no action object
                    // is cleared but never dispatched.
                    if (MessageBizType.valueOf(bizType) != null){
                        MiPushClient.clearNotification(DoctorApplication.getInstance(), notification.getId());
                    }
                    JSONObject action = jsonObject.optJSONObject("action");
                    if (action == null) return;
                    String actionData = action.optString("actionData");
                    IMMessage m = new IMMessage();
                    m.setBizType(bizType);
                    m.setPayload(actionData);
                    listener.onMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
