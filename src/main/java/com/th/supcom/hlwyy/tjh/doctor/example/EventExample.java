/*
 * Shows how to subscribe to, unsubscribe from and post the "tim" event on RxBus. register() keeps
 * the two subjects RxBus returns, one of which delivers on the main thread, and unregister() hands
 * those same subjects back, so it must run after register().
 */
package com.th.supcom.hlwyy.tjh.doctor.example;

import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

import io.reactivex.rxjava3.subjects.Subject;

public class EventExample {

    Subject<RxEvent<Object>> subject;
    private Subject<RxEvent<Object>> mainThreadSubject;

    /**
     * 基本的订阅方式
     */
    public void register() {
        mainThreadSubject = RxBus.get().registerOnMainThread("tim", rxEvent -> {
            ToastUtils.success("订阅事件：" + rxEvent.EVENT_NAME);
        });

        subject = RxBus.get().register("tim", rxEvent -> {
            ToastUtils.success("订阅事件：" + rxEvent.EVENT_NAME);
        });
    }

    /**
     * 取消订阅
     */
    public void unregister() {
        // Uses the subjects stored by register(). If register() has not run, they are null.
        RxBus.get().unregister("tim", mainThreadSubject);
        RxBus.get().unregister("tim", subject);
    }

    /**
     * 发布消息
     */
    public void post() {
        RxBus.get().post("tim");
        // Posts the event a second time with an empty LoginResponseBody as payload; the listeners
        // above ignore the payload and toast only the event name.
        RxBus.get().post("tim", new LoginResponseBody());
    }

}
