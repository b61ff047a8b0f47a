/*
 * Lets a single request override its connect and read timeouts by carrying an X-TIMEOUT header in
 * milliseconds. The header is read, applied to this call's chain and stripped before the request
 * goes on.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * 支持动态化配置请求的超时时间拦截器
 */
public class DynamicTimeoutInterceptor implements Interceptor {

    /**
     * 超时时间（单位：毫秒）
     */
    public static final String HEADER_TIMEOUT_NAME = "X-TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 读取自定义超时控制
        int timeOut = parseIntFromStr(request.header(DynamicTimeoutInterceptor.HEADER_TIMEOUT_NAME));
        // A header of 5000 sets both timeouts to 5 seconds, and 0 means no timeout in OkHttp. A
        // missing or non-numeric header gives -1 and leaves the client's timeouts alone. Only the
        // connect timeout is compared to decide whether to change them.
        if (timeOut >= 0 && chain.connectTimeoutMillis() != timeOut) {
            chain = chain.withConnectTimeout(timeOut, TimeUnit.MILLISECONDS).withReadTimeout(timeOut, TimeUnit.MILLISECONDS);
        }
        // Removed so the control header is not sent on to the server.
        if (!TextUtils.isEmpty(request.header(HEADER_TIMEOUT_NAME))) {
            //重新定制请求内容
            Request.Builder builder = request.newBuilder();
            builder.removeHeader(HEADER_TIMEOUT_NAME);
            request = builder.build();
        }
        return chain.proceed(request);
    }

    /**
     * string 转int
     *
     * @param str String 字符串
     * @return int
     */
    private int parseIntFromStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception ex) {
            return -1;
        }
    }

}
