package com.th.supcom.hlwyy.lib.http.callback;

import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Request observer: subclasses implement onNext; by default an error is only logged.
 */
public abstract class HttpObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.eTag("HttpLogging", "网络请求失败：" + e);
    }

    @Override
    public void onComplete() {
    }
}
