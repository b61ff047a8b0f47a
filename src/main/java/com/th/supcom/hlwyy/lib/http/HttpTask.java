package com.th.supcom.hlwyy.lib.http;

import io.reactivex.rxjava3.core.Observer;

import retrofit2.Call;

/**
 * A request with its observer and loading-dialog text.
 */
public class HttpTask<T> {
    public final Call<T> call;
    public final Observer<T> observer;
    /**
     * Loading-dialog text; the dialog's default text when empty.
     */
    public final String loadingMessage;

    public HttpTask(Call<T> call, Observer<T> observer) {
        this(call, observer, null);
    }

    public HttpTask(Call<T> call, Observer<T> observer, String loadingMessage) {
        this.call = call;
        this.observer = observer;
        this.loadingMessage = loadingMessage;
    }
}
