/*
 * Receives XPush messages through one shared subscriber, decodes each JSON payload and reposts it
 * on RxBus under its businessType value. Both the pass-through callback and the notification
 * callback hand their message text to dispatchMessage. dispatchMessage reads businessType from the
 * payload and looks up a TypeReference registered earlier through configPayloadType. A type must
 * be registered before its messages arrive to be posted as a decoded object; otherwise the raw
 * JSON string is posted.
 */
package com.th.supcom.hlwyy.lib.push;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xpush.core.queue.impl.MessageSubscriber;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 厂家推送框架订阅器
 */
public class DefaultMessageSubscriber extends MessageSubscriber {

    public static final String PUSH_TAG = "HLWYY-PUSH";
    private static final String PARAM_NAME_BIZ_TYPE = "businessType";

    /**
     * Maps a business type to the Jackson type used to decode the whole message; because it is a
     * plain HashMap, registering the same business type again replaces the earlier entry.
     */
    private Map<String, TypeReference> typeReferenceCache = new HashMap<>();

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one cache.
     */
    private static DefaultMessageSubscriber instance = new DefaultMessageSubscriber();

    private DefaultMessageSubscriber() {

    }

    public static DefaultMessageSubscriber getInstance() {
        return instance;
    }

    /**
     * 配置业务数据映射
     *
     * @param businessType
     * @param typeReference
     */
    public void configPayloadType(String businessType, TypeReference typeReference) {
        // An empty or null business type is rejected before the cache is touched, since
        // dispatchMessage never looks up an empty key.
        if (TextUtils.isEmpty(businessType)) {
            Logger.wTag(PUSH_TAG, "请指定正确的业务类型");
            return;
        }
        if (typeReference == null) {
            Logger.wTag(PUSH_TAG, "请指定正确数据实体类型");
        }

        typeReferenceCache.put(businessType, typeReference);
    }

    /**
     * 接收到自定义消息时触发
     *
     * @param customMessage
     */
    @Override
    public void onMessageReceived(CustomMessage customMessage) {
        Logger.dTag(PUSH_TAG, "从XPush接收到推送消息（透传）:" + customMessage);
        dispatchMessage(customMessage.getMsg());
    }


    /**
     * 接收到通知消息时触发
     *
     * @param notification
     */
    @Override
    public void onNotification(Notification notification) {
        super.onNotification(notification);
        Logger.dTag(PUSH_TAG, "从XPush接收到推送消息(状态栏):" + notification);
        dispatchMessage(notification.getExtraMsg());
    }


    private void dispatchMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            Logger.eTag(PUSH_TAG, "消息处理操作中止：消息数据为空，无法进一步处理");
            return;
        }

        // 解析消息，拿到业务类型名称
        Map<String, String> payloadMap;
        try {
            // This first pass decodes the message as a string-to-string map only to read the
            // business type; the full message is decoded again below with the registered type.
            payloadMap = CommonUtils.fromJson(msg, new TypeReference<Map<String, String>>() {
            });

            if (payloadMap == null) {
                throw new Exception("payload 为空");
            }
        } catch (Exception e) {
            Logger.eTag(PUSH_TAG, "消息处理操作中止：消息数据转换为对象时发生错误");
            e.printStackTrace();
            return;
        }

        String businessType = payloadMap.get(PARAM_NAME_BIZ_TYPE);
        Logger.dTag(PUSH_TAG, "开始处理消息，业务类型：" + businessType);

        // 获取数据实体类型
        TypeReference dataEntityType = !TextUtils.isEmpty(businessType) ? typeReferenceCache.get(businessType) : null;
        Object data;
        if (dataEntityType != null) {
            Logger.dTag(PUSH_TAG, "业务" + businessType + "对应的数据实体类型为：" + dataEntityType.getType().toString());
            // 已知数据类型，解析数据
            data = CommonUtils.fromJson(msg, dataEntityType);
        } else {
            // 未知数据类型，直接使用原始字符串作为消息数据
            data = msg;
            Logger.wTag(PUSH_TAG, "未指定业务" + businessType + "对应的数据实体类型，直接将原始消息字符串作为消息数据");
        }

        // 将数据推送到事件总线
        try {
            // Exceptions thrown while posting are logged and caught here, so they do not propagate
            // out of the push callback.
            RxBus.get().post(businessType, data);
        } catch (Exception e) {
            Logger.eTag(PUSH_TAG, "事件总线发送消息出错");
            e.printStackTrace();
        }
    }
}
