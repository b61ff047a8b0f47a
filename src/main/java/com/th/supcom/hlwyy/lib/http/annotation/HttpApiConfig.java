package com.th.supcom.hlwyy.lib.http.annotation;

import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;

/**
 * 定义Retrofit接口的Http相关属性
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpApiConfig {

    /**
     * 网关地址
     * @return
     */
    String baseUrl() default "GATEWAY";

    /**
     * 建立连接超时（默认10秒）
     * @return
     */
    long connectTimeoutSeconds() default 10L;

    /**
     * 读取超时(默认10秒)
     * @return
     */
    long readTimeoutSeconds() default 10L;

    /**
     * 请求拦截器
     * @return
     */
    Class<? extends Interceptor>[] interceptors() default {LoggingInterceptor.class};

    /**
     * 是否为第三方接口
     * @return
     */
    boolean isThirdApi() default false;
}
