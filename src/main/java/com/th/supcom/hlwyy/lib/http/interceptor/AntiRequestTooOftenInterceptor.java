/*
 * Flags a request as a repeat when an identical one was seen within a short window, and cancels
 * that call. Requests are keyed by method and URL. POST also compares the body bytes held in
 * postCache, while GET compares a URL in getCache with its ignored query parameters stripped. Each
 * accepted entry schedules its own removal after duplicateInterval, so the caches hold only recent
 * requests. Methods other than GET and POST are never checked.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * 防止请求过于频繁，连续性的发送重复的请求
 */
public class AntiRequestTooOftenInterceptor implements Interceptor {

    private String TAG = "HttpLogging";
    /**
     * Names listed here are dropped before GET URLs are compared; the timestamp parameter is
     * included by default, so two GETs that differ only in it still count as repeats.
     */
    private Set<String> ignoreGetParams = new HashSet<>();

    private Map<String, Buffer> postCache = new ConcurrentHashMap<>();
    private Set<String> getCache = new ConcurrentSkipListSet<>();
    private long duplicateInterval = 100;

    public AntiRequestTooOftenInterceptor() {
        ignoreGetParams.add(GetRequestInterceptor.SAFE_GET_PARAM);
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // A repeat still reaches chain.proceed; only the call's cancel flag is set here.
        if(checkDuplicate(request)){
            chain.call().cancel();
        }
        return chain.proceed(request);
    }

    private boolean checkDuplicate(Request request) throws IOException {
        String key = request.method() + "#" + request.url().toString(); // 用于标记同一类型的请求
        if("POST".equals(request.method())){
            Buffer cache = postCache.get(key);
            Buffer compare = new Buffer();
            request.body().writeTo(compare);
            // Buffer equality compares content, so the same URL with a different body replaces the
            // cached entry and passes.
            if (cache==null || !cache.equals(compare)) {
                postCache.put(key, compare);
                CommonUtils.runInUIThreadDelayed(() -> {
                    // 超过一定时间后清除内容
                    postCache.remove(key);
                }, duplicateInterval);
                return false;
            }
        }
        else if ("GET".equals(request.method())) {
            // 判断get请求是否有重复的情况

             String urlKey = getFullGetUrl(request);

            // add returns false when the normalized URL is already cached, which falls through to
            // the repeat branch.
            if (getCache.add(urlKey)){
                CommonUtils.runInUIThreadDelayed(()->{
                    // 超过指定时间后就删除内容
                    getCache.remove(urlKey);
                }, duplicateInterval);

                return false;
            }
        } else {
            return false;
        }

        // 请求过于重复，不允许请求
        Logger.wTag(TAG, "请求太频繁，请尽快优化：" + key);
        return true;
    }

    private String getFullGetUrl(Request request) {
        String urlKey = request.url().toString();
        // 调整get请求，将忽略的参数移除
        int pIndex = urlKey.indexOf("?");
        if (pIndex < 0 || urlKey.length() <= pIndex) {
            return urlKey;
        }

        StringBuilder sb = new StringBuilder(urlKey.substring(0, pIndex + 1));
        String params = urlKey.substring(pIndex + 1);
        String[] groups = params.split("&");
        if (groups == null || groups.length == 0) {
            return sb.toString();
        }

        boolean first = true;
        for (String group : groups) {
            String[] kvPair = group.split("=");

            String name = kvPair[0];
            if (ignoreGetParams.contains(name)) {
                continue;
            }

            if (!first) {
                sb.append("&");
            }
            sb.append(group);
            first = false;
        }
        return sb.toString();
    }

    /**
     * 添加新过滤的GET参数项
     */
    public void appendIgnoreParam(String name) {
        if(!TextUtils.isEmpty(name)) {
            ignoreGetParams.add(name);
        }
    }

    /**
     * 设置连续请求的时间间隔校验，设置最小间隔为：100，最大间隔为：1秒
     */
    public void setDuplicateInterval(long duplicateInterval) {
        // Values outside 100 to 1000 are ignored, and the previous interval stays in force.
        if(duplicateInterval>=100 && duplicateInterval<=1000){
            this.duplicateInterval = duplicateInterval;
        }
    }
}
