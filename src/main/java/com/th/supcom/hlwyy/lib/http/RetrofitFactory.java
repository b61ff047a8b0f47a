/*
 * Builds and caches one Retrofit instance per API interface, configured from that interface's
 * HttpApiConfig annotation: read and connect timeouts, base URL, a Jackson converter and an
 * ordered list of OkHttp interceptors. get creates the instance on first request through
 * createRetrofitByApi. Interceptor objects are cached by class in interceptorCache and shared
 * across every Retrofit built here. As a result, the single sign interceptor accumulates the
 * ignore-sign URLs of every platform interface built so far. Base URLs pass through getBaseUrl,
 * which resolves the GATEWAY placeholder and enforces a trailing slash.
 */
package com.th.supcom.hlwyy.lib.http;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.annotation.IgnoreSign;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.xuexiang.xutil.XUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * @Description: Retrofit 工厂, 获取已创建的实例或创建新实例
 */
public class RetrofitFactory {

    private static final String TAG = "RetrofitFactory";

    /**
     * 实例
     */
    private static RetrofitFactory instance = new RetrofitFactory();

    /**
     * 已创建实例的缓存
     */
    private Map<Class, Retrofit> retrofitCache = new ConcurrentHashMap<>();

    /**
     * interceptor 缓存
     */
    private Map<Class, Interceptor> interceptorCache = new HashMap<>();

    /**
     * 私有构造函数
     */
    private RetrofitFactory() {

    }

    /**
     * 获取工厂实例
     *
     * @return RetrofitFactory
     */
    public static RetrofitFactory getInstance() {
        return instance;
    }

    /**
     * 获取Retrofit实例 (已存在实例,或新创建)
     *
     * @param apiClass Api接口Class
     * @return Retrofit 或 null
     */
    public Retrofit get(@NonNull Class apiClass) {
        Objects.requireNonNull(apiClass); //检查apiClass 是否为null
        // If the interface lacks HttpApiConfig, or any other build step throws, the error is
        // logged and get returns null because nothing was cached.
        if (!retrofitCache.containsKey(apiClass)) {
            try {
                Retrofit retrofit = createRetrofitByApi(apiClass);
                retrofitCache.put(apiClass, retrofit);
            } catch (Exception e) {
                Log.e(TAG, "创建Retrofit实体出错：" + e.getMessage(), e);
            }
        }
        return retrofitCache.get(apiClass);
    }

    /**
     * 根据Api接口采取创建Retrofit
     *
     * @param apiClazz Api 接口Class
     * @return Retrofit
     * @throws Exception
     */
    private Retrofit createRetrofitByApi(Class apiClazz) throws Exception {
        // 从注解中获取配置
        HttpApiConfig httpApiConfig = (HttpApiConfig) apiClazz.getAnnotation(HttpApiConfig.class);
        // 构建OkHttp client
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // 应用读超时时间
        clientBuilder.readTimeout(httpApiConfig.readTimeoutSeconds(), TimeUnit.SECONDS);
        // 应用连接超时时间
        clientBuilder.connectTimeout(httpApiConfig.connectTimeoutSeconds(), TimeUnit.SECONDS);
        // 追加拦截器
        for (Class interceptorClazz : httpApiConfig.interceptors()) {
            // Interceptors are added in the order listed in the annotation, which is the order
            // OkHttp runs them on each request.
            Interceptor interceptor = null;
            if (interceptorClazz == RequestSignInterceptor.class) {
                // Third-party APIs get null here, so the sign interceptor is left out of their
                // client.
                interceptor = getRequestSignInterceptor(apiClazz, httpApiConfig);
                if (null == interceptor) {
                    continue;
                }
            } else if (interceptorClazz == LoggingInterceptor.class) {
                interceptor = getLoggingInterceptor();
            } else if (interceptorCache.containsKey(interceptorClazz)) {
                interceptor = interceptorCache.get(interceptorClazz);
            } else {
                try {
                    // Any other interceptor class needs a public no-argument constructor; if
                    // instantiation fails, the error is logged and only that interceptor is
                    // dropped, not the whole build.
                    interceptor = (Interceptor) interceptorClazz.newInstance();
                    interceptorCache.put(interceptorClazz, interceptor);
                } catch (Exception e) {
                    Log.e(TAG, "创建Interceptor【" + interceptorClazz.getName() + "】 出错：" + e.getMessage());
                }
            }
            if (null != interceptor) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        // getBaseUrl supplies the trailing slash that Retrofit requires of a base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl(httpApiConfig.baseUrl()))
                .addConverterFactory(JacksonConverterFactory.create())
                .client(clientBuilder.build())
                .build();
        return retrofit;
    }

    /**
     * 获取签名拦截器
     *
     * @param apiClazz      ApiClass
     * @param httpApiConfig ApiClass注解配置
     */
    private Interceptor getRequestSignInterceptor(Class apiClazz, HttpApiConfig httpApiConfig) {
        // 如果是非平台接口，不需要进行 Token、签名验证
        if (httpApiConfig.isThirdApi()) {
            return null;
        }
        RequestSignInterceptor requestSignInterceptor;
        // The first platform API builds the sign interceptor from LibConfigs, first filling in the
        // device id when none is set. Later APIs reuse that object, so LibConfigs changes made
        // after this point do not reach it.
        if (!interceptorCache.containsKey(RequestSignInterceptor.class)) {
            if (TextUtils.isEmpty(LibConfigs.deviceId)) {
                LibConfigs.deviceId = CommonUtils.getDeviceId(XUtil.getContext());
            }
            requestSignInterceptor = new RequestSignInterceptor(LibConfigs.appId, LibConfigs.terminalType, LibConfigs.deviceId);
            interceptorCache.put(RequestSignInterceptor.class, requestSignInterceptor);
        } else {
            requestSignInterceptor = (RequestSignInterceptor) interceptorCache.get(RequestSignInterceptor.class);
        }
        //添加忽略 Token 验证的 API
        List<String> ignoreSignUrls = getIgnoreSignUrlsFromApi(apiClazz);
        requestSignInterceptor.appendIgnoreUrlList(ignoreSignUrls);
        return requestSignInterceptor;
    }

    /**
     * 获取日志拦截器
     *
     * @return Interceptor
     */
    private Interceptor getLoggingInterceptor() {
        // Built once and cached, so the body-level setting below is applied only on first
        // creation.
        if (interceptorCache.containsKey(LoggingInterceptor.class)) {
            return interceptorCache.get(LoggingInterceptor.class);
        }
        LoggingInterceptor loggingInterceptor = LoggingInterceptor.get();

        // Traces go to LibConfigs.trackerUrl, read by the interceptor on each request.
        loggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);
        interceptorCache.put(LoggingInterceptor.class, loggingInterceptor);
        return loggingInterceptor;
    }

    /**
     * 获取App-http-api接口需要忽略签名的URL
     *
     * @param apiClazz App-http-api interface 类对象
     * @return List 忽略的URLS(全路径 baseUrl+value(from GET or POST mapping))
     */
    private List<String> getIgnoreSignUrlsFromApi(Class apiClazz) {
        List<String> ignoreSignUrls = new ArrayList<>();
        // 获取类的注解
        HttpApiConfig httpApiConfig = (HttpApiConfig) apiClazz.getAnnotation(HttpApiConfig.class);

        // 获取类的方法
        Method[] methods = apiClazz.getDeclaredMethods();
        int iLen = methods.length;
        // Only methods declared on this interface itself are scanned, and only those marked
        // IgnoreSign contribute their GET and POST paths.
        for (int i = 0; i < iLen; i++) {
            // 判断有无IgnoreSign注解
            IgnoreSign ignoreSign = methods[i].getAnnotation(IgnoreSign.class);
            if (null != ignoreSign) {
                // 是否为GET mapping
                GET get = methods[i].getAnnotation(GET.class);
                if (null != get && !TextUtils.isEmpty(get.value())) {
                    ignoreSignUrls.add(getBaseUrl(httpApiConfig.baseUrl()) + get.value());
                }
                // 是否为POST mapping
                POST post = methods[i].getAnnotation(POST.class);
                if (null != post && !TextUtils.isEmpty(post.value())) {
                    ignoreSignUrls.add(getBaseUrl(httpApiConfig.baseUrl()) + post.value());
                }
            }
        }
        return ignoreSignUrls;
    }

    /**
     * 根据API 类的BaseURL获取完整的URL
     *
     * @param baseUrl API 类的baseUrl
     * @return 完整的BaseUrl
     */
    private String getBaseUrl(String baseUrl) {
        // 针对通过网关访问的流程
        if ("GATEWAY".equals(baseUrl)) {
            // The literal GATEWAY stands for the configured gateway address, so the annotation
            // value follows LibConfigs.gatewayUrl.
            baseUrl = LibConfigs.gatewayUrl;
        }
        // 非 / 结尾 追加/
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        return baseUrl;
    }
}
