/*
 * Lets other code read the raw text of selected HTTP responses without consuming them. Callbacks
 * are registered per URL without query string, in a static map shared by all instances and held
 * through soft references. For each 200 response, the whole body is buffered, a copy is decoded as
 * UTF-8 and handed to the matching callback, and the response itself is returned unchanged.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import androidx.core.util.Consumer;

import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

/**
 * 实现通过模式模式对部分请求结果进行拦截内部处理
 */
public class CommonResponseInterceptor implements Interceptor {

    private static final String TAG = "HttpLogging";
    private static Map<String, SoftReference<Consumer<String>>> consumers = new ConcurrentHashMap<>();

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        Request request = chain.request();
        Response response =  chain.proceed(request);
        // Only HTTP 200 bodies are inspected; any other status passes straight through.
        if(response.code()!= HttpURLConnection.HTTP_OK){
            return response;
        }

        // Any failure while reading is swallowed, so the response is still returned as is.
        try {
            ResponseBody responseBody = response.body();

            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();

            // Reading a clone leaves the buffered bytes in place, so whoever reads the response
            // body later still gets all of it.
            String bodyStr = buffer.clone().readString(Charset.forName("UTF-8"));
            handleResponse(chain.request(), bodyStr);
        }catch (Exception e){

        }
        return response;
    }

    /**
     * 处理响应结果
     */
    private void handleResponse(Request request, String bodyStr) {
        Consumer<String> consumer = findConsumer(request);
        if(consumer != null){
            try {
                consumer.accept(bodyStr);
            }catch (Exception e){
                e.printStackTrace();
                Logger.eTag(TAG, "通用拦截请求处理出错，请检查业务代码");
            }
        }
    }

    private Consumer<String> findConsumer(Request request){
        String url = request.url().toString();

        url = separatePathFromUrl(url);
        SoftReference softConsumer = consumers.get(url);

        if(softConsumer == null){
            return null;
        }
        // A collected soft reference yields null here, which handleResponse treats as no rule.
        return (Consumer<String>) softConsumer.get();
    }

    private String separatePathFromUrl(String url){
        int index = url.indexOf("?");
        if(index < 0){
            return url;
        }
        return url.substring(0, index);
    }

    /**
     * 添加Url拦截规则
     * @param url 请求地址（不含查询参数）
     * @param consumer 回调，必须使用异步处理，切记回调方法会在请求处理过程中同步执行，因此在回调中请不要执行过多的耗时业务逻辑
     */
    public static void addUrlInterceptRule(String url, Consumer<String> consumer){
        // The key must equal the request URL up to its '?', scheme and host included; a second
        // rule for the same URL replaces the first.
        consumers.put(url, new SoftReference<>(consumer));
    }

}
