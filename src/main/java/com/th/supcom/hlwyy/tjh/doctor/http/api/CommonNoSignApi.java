package com.th.supcom.hlwyy.tjh.doctor.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 公猜http接口
 * 不需要进行签名的通用http请求
 * 普通的http请求
 * 主要参数 基础api地址 后台参数（key:value）等
 *
 */
@HttpApiConfig(
        connectTimeoutSeconds = 30,
        readTimeoutSeconds = 30,
        interceptors = {LoggingInterceptor.class, GetRequestInterceptor.class,
                DynamicTimeoutInterceptor.class}
)
public interface CommonNoSignApi {

    /**
     * posthttp 请求
     * @param url 基础字地址
     * @param map 后台固定 key 对应value
     * @return
     */
    @POST
    Call<CommonResponse<Object>> post(@Url String url, @Body Object map,@Header("X-TIMEOUT") long timeout);

    /**
     *
     * @param url       基础字地址
     * @param map       后台固定 key 对应value
     * @return
     */
    @GET
    Call<CommonResponse<Object>> get(@Url String url, @QueryMap Map<String, Object> map,@Header("X-TIMEOUT") long timeout);
}
