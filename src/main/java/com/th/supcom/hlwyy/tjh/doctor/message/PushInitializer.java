/*
 * Starts push delivery in two stages. At app start, init brings up XPush, hooks two message
 * subscribers, tells the default one which payload class to parse for three business types, and
 * then starts the MiPush channel through PushLoader. After login, registerTarget reports the
 * account to the backend as a push target and starts the TimPush channel.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.push.DefaultMessageSubscriber;
import com.th.supcom.hlwyy.tjh.doctor.beans.TargetBody;
import com.th.supcom.hlwyy.tjh.doctor.http.api.AccountApi;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.core.IPushInitCallback;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 推送初始化：启动厂商推送（XPush/小米）并订阅消息，登录后注册推送目标并登录腾讯IM
 */
public class PushInitializer {

    /**
     * Eagerly created single instance. The class keeps no other state, so init and registerTarget
     * share only the libraries they call.
     */
    private static final PushInitializer instance = new PushInitializer();

    private PushInitializer() {
    }

    public static PushInitializer getInstance() {
        return instance;
    }

    /**
     * 应用启动时调用：初始化并注册XPush，订阅通知消息（MessageSubscriberManager），再把推送token上送后台（MiPush）
     */
    public void init(Context context, IPushInitCallback callback) {
        // The cast requires the application context to be an Application, as it is in an Android
        // app process. XPush is initialised here before it registers and before any subscriber is
        // added.
        XPush.init((Application) context.getApplicationContext(), callback);
        XPush.register();
        XPush.registerMessageSubscriber(MessageSubscriberManager.getMessageSubscriber());
        // DefaultMessageSubscriber posts every other business type (check-in, new visit message, kick-out ...)
        // under its own name; listeners of these three types read the message as an object.
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.DOC_APP_KICK_OUT.name(), new TypeReference<AccountKickOutPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.DOC_APP_RESET_PSWD.name(), new TypeReference<AccountStatusChangedPayload>() {
        });
        DefaultMessageSubscriber.getInstance().configPayloadType(MessageBizType.ACC_STATUS_CHANGED.name(), new TypeReference<AccountStatusChangedPayload>() {
        });
        XPush.registerMessageSubscriber(DefaultMessageSubscriber.getInstance());
        // MiPush starts last, once both subscribers are in place.
        PushLoader.getInstance(new MiPush()).init();
    }

    /**
     * 登录后注册账户推送目标（默认推送规则），并以该账户登录腾讯IM（TimPush）
     */
    public void registerTarget(String targetName, String targetValue) {
        // The default exclusion rule is read from a fresh TargetBody. TimPush is started right
        // after the request is handed off and does not wait for its result.
        registerTarget(targetName, targetValue, new TargetBody().exclusionRule);
        PushLoader.getInstance(new TimPush()).init();
    }

    /**
     * 向后台注册推送目标
     *
     * @param exclusionRule 推送规则（按位）
     */
    public void registerTarget(String targetName, String targetValue, int exclusionRule) {
        TargetBody body = new TargetBody();
        body.targetName = targetName;
        body.targetValue = targetValue;
        body.exclusionRule = exclusionRule;
        // Passes null both as the first argument and to the observer. Only an unsuccessful
        // response is logged, with the backend's desc text, and the caller gets no result either
        // way.
        HttpUtils.executeAsync(null, new HttpTask<>(ApiUtils.create(AccountApi.class).registerTarget(body),
                new HttpFrameworkObserver<CommonResponse<Void>>(null) {
                    @Override
                    public void onNext(CommonResponse<Void> response) {
                        if (!response.isSuccess()) {
                            Logger.eTag("HLWYY-DOCTOR", "推送目标[" + targetName + "]注册失败：" + response.desc);
                        }
                    }
                }));
    }
}
