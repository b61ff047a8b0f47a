/*
 * Declares the single version-check endpoint, which fetches an AppVersionInfo for a given appId
 * through a Retrofit Call.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Uses the same 5-second timeout attributes and interceptor list as ParamsApi. A null appId is
 * dropped from the query.
 */
@HttpApiConfig(connectTimeoutSeconds = 5, readTimeoutSeconds = 5, interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface UpgradeApi {

    /**
     * 获取最新版本信息
     */
    @GET("hlw-upgrade/findUpgrade")
    Call<CommonResponse<AppVersionInfo>> latestTopic(@Query("appId") String appId);
}
