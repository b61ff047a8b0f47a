/*
 * Declares GET endpoints for hospital and runtime parameters, app page content and CMS template
 * data, each returned as an unexecuted Retrofit Call wrapped in CommonResponse.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.tjh.doctor.beans.FirstVisitTipsBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamInfo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Sets the connect and read timeout attributes to 5 seconds, unlike AccountApi and DevopsApi,
 * which leave them at their defaults.
 */
@HttpApiConfig(connectTimeoutSeconds = 5, readTimeoutSeconds = 5, interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface ParamsApi {

    // paramKeys goes out as one query value, so any combining of keys into it is done by the
    // caller.
    @GET("fnd/param/getHospitalParamListByKeys")
    Call<CommonResponse<List<ParamInfo>>> paramsList(@Query("paramKeys") String paramKeys);

    @GET("fnd/param/getRuntimeParamListByKeys")
    Call<CommonResponse<List<ParamInfo>>> getRuntimeParams(@Query("paramKeys") String paramKeys);

    // Object map values are sent in their string form, and the content comes back as a raw String.
    @GET("fnd/appPageConfig/queryContent")
    Call<CommonResponse<String>> getMenus(@QueryMap Map<String, Object> params);

    /**
     * 获取 CMS 自定义数据
     *
     * @param template 模板信息
     * @return 相关数据集合
     */
    @GET("platform/cms/query")
    Call<CommonResponse<List<FirstVisitTipsBean>>> getCMSDataByKey(@Query("template") String template);

}
