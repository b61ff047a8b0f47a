/*
 * Adapts an observer of T so it can observe S. Every event goes to the target, and each onNext
 * value is first mapped through convert.
 */
package com.th.supcom.hlwyy.lib.http.callback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Converts each S to T for the target observer; a failed conversion goes to the target's onError.
 */
public abstract class ResponseConvertObserver<S, T> implements Observer<S> {

    private final Observer<T> target;

    public ResponseConvertObserver(Observer<T> target) {
        this.target = target;
    }

    protected abstract T convert(S response) throws Exception;

    @Override
    public void onSubscribe(Disposable d) {
        target.onSubscribe(d);
    }

    @Override
    public void onNext(S response) {
        T result;
        try {
            // If convert throws, the target gets onError with that exception, and onNext is
            // skipped for this value.
            result = convert(response);
        } catch (Exception e) {
            target.onError(e);
            return;
        }
        // This call sits outside the try, so an exception from the target's own onNext is not
        // passed back to the same target as onError.
        target.onNext(result);
    }

    @Override
    public void onError(Throwable e) {
        target.onError(e);
    }

    @Override
    public void onComplete() {
        target.onComplete();
    }
}
