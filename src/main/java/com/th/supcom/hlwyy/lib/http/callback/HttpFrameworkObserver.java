/*
 * Wraps a caller's observer so the framework sees each event first. The protected onCustomer
 * methods pass events on to the caller's observer and do nothing when it is null. Subclasses can
 * override the public callbacks and call those methods to forward events.
 */
package com.th.supcom.hlwyy.lib.http.callback;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer wrapper: the framework sees each callback first, and onCustomerXxx passes it on to the caller's observer (which may be null).
 */
public class HttpFrameworkObserver<T> implements Observer<T> {

    private final Observer<T> customer;

    public HttpFrameworkObserver(Observer<T> customer) {
        this.customer = customer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onCustomerSubscribe(d);
    }

    /**
     * Framework step: logs a failed response.
     */
    @Override
    public void onNext(T t) {
        // Only logs a failed CommonResponse. It does not call onCustomerNext, so the caller's
        // onNext is reached only through a subclass that calls it.
        if (t instanceof CommonResponse && !((CommonResponse<?>) t).isSuccess()) {
            Logger.wTag("HttpLogging", "请求失败，code：" + ((CommonResponse<?>) t).code + "，desc：" + ((CommonResponse<?>) t).desc);
        }
    }

    @Override
    public void onError(Throwable e) {
        onCustomerError(e);
    }

    @Override
    public void onComplete() {
        onCustomerComplete();
    }

    protected void onCustomerSubscribe(Disposable d) {
        if (customer != null) {
            customer.onSubscribe(d);
        }
    }

    /**
     * Nothing in this class calls this; it is the only route to the caller's onNext.
     */
    protected void onCustomerNext(T t) {
        if (customer != null) {
            customer.onNext(t);
        }
    }

    protected void onCustomerError(Throwable e) {
        if (customer != null) {
            customer.onError(e);
        }
    }

    protected void onCustomerComplete() {
        if (customer != null) {
            customer.onComplete();
        }
    }
}
