package com.th.supcom.hlwyy.lib.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.beans.SimpleFile;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Generic file upload.
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, DynamicTimeoutInterceptor.class, LoggingInterceptor.class})
public interface CommonFileUploadApi {

    /**
     * @param params  bizType: business type, key: name of the file part
     * @param timeout timeout in milliseconds
     */
    @Multipart
    @POST("uni-res/res/upload")
    Call<CommonResponse<List<SimpleFile>>> uploadFile(@Part List<MultipartBody.Part> parts,
                                                      @QueryMap Map<String, String> params,
                                                      @Header(DynamicTimeoutInterceptor.HEADER_TIMEOUT_NAME) int timeout);
}
