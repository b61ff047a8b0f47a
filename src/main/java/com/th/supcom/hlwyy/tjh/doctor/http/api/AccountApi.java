/*
 * Declares the account endpoints as a Retrofit interface. Each method returns an unexecuted Call
 * whose body is parsed into a CommonResponse with the given payload type, and nothing is sent
 * until the caller runs it. Five methods return a LoginResponseBody: login, loginSecretly,
 * refreshToken, verifyCheckCode and outLoginBySecret. The others return a String, a device list,
 * Void or another bean. The interface keeps no state and imposes no call order.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.annotation.IgnoreSign;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.th.supcom.hlwyy.tjh.doctor.beans.TargetBody;
import com.th.supcom.hlwyy.tjh.doctor.beans.TencentAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.http.request.SetCurrentDeptRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DeviceBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.RuntimeParamResponseBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The paths below have no leading slash, so Retrofit resolves them against the base URL's path
 * rather than its host root. No timeout attributes are set here, unlike ParamsApi and UpgradeApi,
 * so HttpApiConfig's defaults apply.
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface AccountApi {

    // Takes a HashMap of Object values, and Retrofit sends each value in its string form as a
    // query parameter. A null key or value in the map makes the request fail to build.
    @GET("amp/query/msgList")
    Call<CommonResponse<NoticeMsgResponse>> getAppMsg(@QueryMap HashMap<String, Object> params);

    // The App-Mode header is sent only when appModel is non-null, because Retrofit drops a header
    // whose value is null.
    @GET("ys-app/account/loginSecretly")
    Call<CommonResponse<LoginResponseBody>> loginSecretly(@QueryMap Map<String, String> params,
                                                          @Header("App-Mode") String appModel);

    // Has the same shape as loginSecretly and login: a query map plus the optional App-Mode
    // header.
    @GET("ys-app/account/refreshToken")
    Call<CommonResponse<LoginResponseBody>> refreshToken(@QueryMap Map<String, String> params,
                                                         @Header("App-Mode") String appModel);

    // login, sendCheckCode and verifyCheckCode are the only three of the sixteen methods here
    // marked IgnoreSign.
    @GET("ys-app/account/login")
    @IgnoreSign
    Call<CommonResponse<LoginResponseBody>> login(@QueryMap Map<String, String> params,
                                                  @Header("App-Mode") String appModel);

    // Sends its map as query parameters and returns only a String payload; the LoginResponseBody
    // comes later from verifyCheckCode.
    @GET("ys-app/account/getSmsCodeForLogin")
    @IgnoreSign
    Call<CommonResponse<String>> sendCheckCode(@QueryMap Map<String, String> params);

    // Unlike sendCheckCode, this posts the map as the request body through the configured
    // converter. A null map makes Retrofit reject the call.
    @POST("ys-app/account/verifyLoginSmsCode")
    @IgnoreSign
    Call<CommonResponse<LoginResponseBody>> verifyCheckCode(@Body Map<String, String> params);

    @GET("ys-app/account/loginDevices")
    Call<CommonResponse<List<DeviceBody>>> loginDevices(@QueryMap Map<String, String> params);

    @POST("ys-app/account/deleteDevice")
    Call<CommonResponse<String>> deleteDevice(@Body Map<String, String> params);

    // With Void as the payload type, any data in the response is discarded, so only the
    // CommonResponse wrapper itself carries meaning.
    @POST("uniMsg/updateToken")
    Call<CommonResponse<Void>> updateToken(@Body Map<String, String> params);

    @POST("uniMsg/registerTarget")
    Call<CommonResponse<Void>> registerTarget(@Body TargetBody body);

    @GET("ys-app/account/secretKey")
    Call<CommonResponse<String>> secretKey(@QueryMap Map<String, String> params);

    @GET("ys-app/account/outLoginBySecret")
    Call<CommonResponse<LoginResponseBody>> outLoginBySecret(@QueryMap Map<String, String> params);

    // Takes no parameters, so the request carries just the path plus whatever the configured
    // interceptors add.
    @GET("ys-app/account/queryTencentIMInfo")
    Call<CommonResponse<TencentAccountInfo>> getTencentSDKInfo();

    // A null group or name is left out of the query string rather than sent empty.
    @GET("runtime-params/getRuntimeParam")
    Call<CommonResponse<RuntimeParamResponseBody>> getRuntimeParam(@Query("group") String group,
                                                                    @Query("name") String name);

    @POST("ys-app/account/currentDept")
    Call<CommonResponse<Void>> currentDept(@Body SetCurrentDeptRequestBody body);

    @POST("ys-app/account/logout")
    Call<CommonResponse<Void>> logout(@Body Map<String, String> params);

}
