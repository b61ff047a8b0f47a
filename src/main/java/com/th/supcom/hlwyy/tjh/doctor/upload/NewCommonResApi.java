/*
 * Declares the Retrofit endpoints of the resource service: a multipart upload of whole files into
 * a group, a multipart chunk upload at a byte offset, and a JSON call that sends a NewResInfo and
 * gets back a NewChunkResponse with the next start offset and chunk size. Both upload calls send
 * their timeout value as the X-TIMEOUT header. Connection settings and the interceptor classes
 * come from the HttpApiConfig annotation.
 */
package com.th.supcom.hlwyy.tjh.doctor.upload;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.AntiRequestTooOftenInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.CommonResponseInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Both timeouts are 30 seconds by default. Every call on this interface goes through the listed
 * interceptor classes.
 */
@HttpApiConfig(
        connectTimeoutSeconds = 30,
        readTimeoutSeconds = 30,
        interceptors = {
                RequestSignInterceptor.class,
                DynamicTimeoutInterceptor.class,
                LoggingInterceptor.class,
                GetRequestInterceptor.class,
                AntiRequestTooOftenInterceptor.class,
                CommonResponseInterceptor.class
        }
)
public interface NewCommonResApi {

    // 上传文件
    @Multipart
    @POST("uni-res/res/upload/{groupId}")
    Call<CommonResponse<List<NewResInfo>>> uploadRes(
            @Part List<MultipartBody.Part> parts,
            @Path("groupId") String groupId,
            @Header("X-TIMEOUT") long timeout);
    
    // 文件分片上传
    @Multipart
    @POST("uni-res/res/uploadChunk/{groupId}/{startPosition}")
    Call<CommonResponse<NewResInfo>> uploadChunk(
            @Part List<MultipartBody.Part> parts,
            @Path("groupId") String groupId,
            @Path("startPosition") long startPosition,
            @Header("X-TIMEOUT") long timeout);

    // 同步分片文件下次请求位置
    @POST("uni-res/res/syncChunk")
    Call<CommonResponse<NewChunkResponse>> syncChunk(@Body NewResInfo resInfo);
}
