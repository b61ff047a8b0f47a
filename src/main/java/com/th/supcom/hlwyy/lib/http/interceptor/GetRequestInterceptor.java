/*
 * Makes every GET URL unique by appending a get_timestamp query parameter set to the current time
 * in milliseconds; other methods pass on a rebuilt but unchanged request.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 通过对GET添加时间戳，保证每次GET都不一样
 */
public class GetRequestInterceptor implements Interceptor {

    public static final String SAFE_GET_PARAM = "get_timestamp";

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Example: '/a?x=1' is sent as '/a?x=1&get_timestamp=<now ms>'; the method match is
        // case-sensitive.
        if(TextUtils.equals(request.method(), "GET")){
            // 如果是GET请求，对url添加一个时间戳
            HttpUrl url = request.url().newBuilder()
                    .addQueryParameter(SAFE_GET_PARAM, System.currentTimeMillis() + "")
                    .build();
            request = builder.url(url).build();
            return chain.proceed(request);
        } else {
            return chain.proceed(builder.build());
        }
    }
}
