/*
 * Turns incoming IM messages into typed bus events. The message's business type string is looked
 * up as a MessageBizType constant. Its JSON payload is converted with CommonUtils.fromJson into
 * the payload class for that type, and the result is posted on RxBus under the constant's name.
 * One shared instance is created eagerly and handed out by get(); TimPush registers it with TIM
 * once login succeeds.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import android.util.Log;

import com.th.supcom.hlwyy.im.listener.IMMessageListener;
import com.th.supcom.hlwyy.im.message.IMMessage;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.DataUpdatePaload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;

/**
 * 聊天消息监听
 */
public class IMSystemMessageListener implements IMMessageListener {

    private static IMSystemMessageListener me = new IMSystemMessageListener();

    private IMSystemMessageListener() {

    }

    public static IMSystemMessageListener get() {
        return me;
    }

    @Override
    public void onMessage(IMMessage message) {
        MessageBizType bizType = null;
        try {
            // Enum valueOf needs an exact, case-sensitive constant name; an unknown name throws
            // IllegalArgumentException, which the catch below prints before dropping the message.
            bizType = MessageBizType.valueOf(message.getBizType());
            if (bizType == null) {
                Log.e("HLWYY-DOCTOR", "业务类型[" + message.getBizType() + "]错误：无法进行数据解析");
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        /*
                处理完成后通过事件执行具体的业务处理
         */
        switch (bizType) {
            case ACC_STATUS_CHANGED:
                AccountStatusChangedPayload vo = CommonUtils.fromJson(message.getPayload(), AccountStatusChangedPayload.class);
                RxBus.get().post(bizType.name(),vo);

                break;
            case PAT_ATTEND_MEETING:
                PatientAttendMeetingPayload vo2 = CommonUtils.fromJson(message.getPayload(), PatientAttendMeetingPayload.class);
                RxBus.get().post(bizType.name(),vo2);
                break;
            case DATA_UPDATED:
                DataUpdatePaload paload = CommonUtils.fromJson(message.getPayload(), DataUpdatePaload.class);
                RxBus.get().post(bizType.name(),paload);
                break;
            // Other constants pass the lookup but post nothing.
            default:
                break;
        }
    }
}
