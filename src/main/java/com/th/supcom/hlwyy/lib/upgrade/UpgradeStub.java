/*
 * Retrofit interface with one GET; the caller passes the full URL through @Url and the query
 * parameters as a map.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Upgrade service: latest version of an app.
 */
public interface UpgradeStub {

    @GET
    Call<CommonResponse<AppVersionInfo>> checkVersion(@Url String url, @QueryMap Map<String, Object> params);
}
