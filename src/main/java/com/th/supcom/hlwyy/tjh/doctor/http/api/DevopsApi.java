/*
 * Declares the maintenance endpoints for doctor accounts, roles, titles, system parameters, video
 * and graphic registration sources, and self-billing groups and items, as Retrofit calls parsed
 * into CommonResponse. Every POST except querySelfBillingItem takes an S-Acc-Code header. Five
 * GETs also take it: searchUumUser, resetPassword, queryUumDepts, queryUumRoles and
 * queryDoctorRoles. Several beans named ResponseBody are both returned by a query and posted by
 * the matching save or update, so a fetched record can be edited and resubmitted. The interface
 * holds no state, and the order of calls is left to callers.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.tjh.doctor.http.request.AccountUpdateStatusRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.GraphicSourceSaveRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateDoctorRoleRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateGraphicSourceRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateVideoSourceRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.request.VideoSourceSaveRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoPageResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorRolesResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DurationInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationPageResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OutSpecialResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.PicSourceResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingGroupResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingItemResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SpecResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumDeptResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumRoleResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumSystemResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VideoSourceResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Uses the same interceptor list as AccountApi and sets no timeout attributes, so HttpApiConfig's
 * default timeouts apply.
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface DevopsApi {

    // A null searchWords is omitted from the URL, and a null sAccCode drops the S-Acc-Code header
    // rather than sending it empty. The same holds for every Query and Header parameter in this
    // interface.
    @GET("devop/account/searchUumUser")
    Call<CommonResponse<List<UumUserResponseBody>>> searchUumUser(@Query("searchWords") String searchWords,
                                                                  @Header("S-Acc-Code") String sAccCode);

    @POST("devop/account/updateUserStatus")
    Call<CommonResponse<Void>> updateUserStatus(@Body AccountUpdateStatusRequestBody requestBody,
                                                @Header("S-Acc-Code") String sAccCode);

    // Posts the same UumUserResponseBody type that searchUumUser returns, so a search result can
    // be modified and saved as it is.
    @POST("devop/account/saveUumUser")
    Call<CommonResponse<Void>> saveUumUser(@Body UumUserResponseBody requestBody,
                                           @Header("S-Acc-Code") String sAccCode);

    // Sent as a GET, so the doctorCode naming the account travels in the query string. The
    // response carries no payload beyond the wrapper.
    @GET("devop/account/resetPassword")
    Call<CommonResponse<Void>> resetPassword(@Query("doctorCode") String doctorCode,
                                             @Header("S-Acc-Code") String sAccCode);

    // queryUumSystems and queryUumSystemsForDoctor return the same list type. The second adds a
    // doctorCode parameter, and with doctorCode null its request differs from the first only in
    // path.
    @GET("devop/account/queryUumSystems")
    Call<CommonResponse<List<UumSystemResponseBody>>> queryUumSystems();

    @GET("devop/account/queryUumSystemsForDoctor")
    Call<CommonResponse<List<UumSystemResponseBody>>> queryUumSystemsForDoctor(@Query("doctorCode") String doctorCode);

    // The header parameter is named sAccCod here, but the header name comes from the annotation,
    // so it is still sent as S-Acc-Code.
    @GET("devop/account/queryUumDepts")
    Call<CommonResponse<List<UumDeptResponseBody>>> queryUumDepts(@Query("systemId") String systemId,
                                                                  @Query("searchWord") String searchWord,
                                                                  @Header("S-Acc-Code") String sAccCod);

    @GET("devop/account/queryUumRoles")
    Call<CommonResponse<List<UumRoleResponseBody>>> queryUumRoles(@Query("doctorCode") String doctorCode,
                                                                  @Query("systemId") String systemId,
                                                                  @Query("deptCode") String deptCode,
                                                                  @Header("S-Acc-Code") String sAccCode);

    @GET("devop/account/queryDoctorRoles")
    Call<CommonResponse<List<DoctorRolesResponseBody>>> queryDoctorRoles(@Query("searchWords") String searchWords,
                                                                         @Header("S-Acc-Code") String sAccCode);

    // Takes a dedicated request bean rather than the DoctorRolesResponseBody that queryDoctorRoles
    // returns, unlike the save calls below that reuse their query's bean.
    @POST("devop/account/updateDoctorRoles")
    Call<CommonResponse<Void>> updateDoctorRoles(@Body UpdateDoctorRoleRequestBody requestBody,
                                                 @Header("S-Acc-Code") String sAccCode);

    // Returns the authority data as a plain String payload, leaving any parsing to the caller.
    @GET("devop/account/querySystemAuthority")
    Call<CommonResponse<String>> querySystemAuthority(@Query("systemId") String systemId);

    @GET("devop/account/querySpec")
    Call<CommonResponse<List<SpecResponseBody>>> querySpec();

    // page and pageSize are primitive ints, so they are always sent, 0 included, even when keyword
    // is null and dropped. For example, keyword null, page 1 and pageSize 20 give the query
    // page=1&pageSize=20.
    @GET("devop/account/getDoctorInfoStatusWithPage")
    Call<CommonResponse<DoctorBaseInfoPageResponseBody>> getDoctorInfoStatusWithPage(@Query("keyword") String keyword,
                                                                                     @Query("page") int page,
                                                                                     @Query("pageSize") int pageSize);

    // Posts a DoctorBaseInfoResponseBody, a response-named bean used here as the request body.
    @POST("devop/account/saveDoctor")
    Call<CommonResponse<Void>> saveDoctor(@Body DoctorBaseInfoResponseBody requestBody,
                                          @Header("S-Acc-Code") String sAccCode);

    @GET("devop/account/queryOutSpecial")
    Call<CommonResponse<List<OutSpecialResponseBody>>> queryOutSpecial(@Query("deptCode") String deptCode);

    @GET("devop/account/queryDoctorTitle")
    Call<CommonResponse<List<DoctorTitleResponseBody>>> queryDoctorTitle(@Query("searchWords") String searchWords);

    // Posts the same DoctorTitleResponseBody type that queryDoctorTitle lists.
    @POST("devop/account/saveDoctorTitle")
    Call<CommonResponse<Void>> saveDoctorTitle(@Body DoctorTitleResponseBody requestBody,
                                               @Header("S-Acc-Code") String sAccCode);

    // Lists SystemParamResponseBody entries, the same type updateSystemParam takes, so an entry
    // from here can be edited and posted back.
    @GET("devop/param/querySystemParam")
    Call<CommonResponse<List<SystemParamResponseBody>>> querySystemParam(@Query("type") String type,
                                                                         @Query("searchWords") String searchWords);

    @POST("devop/param/updateSystemParam")
    Call<CommonResponse<Void>> updateSystemParam(@Body SystemParamResponseBody requestBody,
                                                 @Header("S-Acc-Code") String sAccCode);

    // outpDate here, and outpDate and endDate in queryVideoRegSource, are plain strings passed
    // through unchanged, with no format check on this side.
    @GET("devop/regSource/queryDurationInfo")
    Call<CommonResponse<List<DurationInfoResponseBody>>> queryDurationInfo(@Query("outpDate") String outpDate);

    @POST("devop/regSource/addVideoRegSource")
    Call<CommonResponse<Void>> addVideoRegSource(@Body VideoSourceSaveRequestBody requestBody,
                                                 @Header("S-Acc-Code") String sAccCode);

    @GET("devop/regSource/queryVideoRegSource")
    Call<CommonResponse<List<VideoSourceResponseBody>>> queryVideoRegSource(@Query("doctorCode") String doctorCode,
                                                                            @Query("outpDate") String outpDate,
                                                                            @Query("endDate") String endDate);

    // stopVideoSource and updateVideoSourceLimits post the same UpdateVideoSourceRequestBody, so
    // only the path selects which change is requested.
    @POST("devop/regSource/stopVideoSource")
    Call<CommonResponse<Void>> stopVideoSource(@Body UpdateVideoSourceRequestBody requestBody,
                                               @Header("S-Acc-Code") String sAccCode);

    @POST("devop/regSource/updateVideoSourceLimits")
    Call<CommonResponse<Void>> updateVideoSourceLimits(@Body UpdateVideoSourceRequestBody requestBody,
                                                       @Header("S-Acc-Code") String sAccCode);

    @POST("devop/regSource/addGraphicRegSource")
    Call<CommonResponse<Void>> addGraphicRegSource(@Body GraphicSourceSaveRequestBody requestBody,
                                                   @Header("S-Acc-Code") String sAccCode);

    @GET("devop/regSource/queryGraphicRegSource")
    Call<CommonResponse<List<PicSourceResponseBody>>> queryGraphicRegSource(@Query("doctorCode") String doctorCode);

    // updateGraphicRegSource and updateQuickDiagnosis likewise share
    // UpdateGraphicSourceRequestBody and differ only in path.
    @POST("devop/regSource/updateGraphicRegSource")
    Call<CommonResponse<Void>> updateGraphicRegSource(@Body UpdateGraphicSourceRequestBody requestBody,
                                                      @Header("S-Acc-Code") String sAccCode);

    @POST("devop/regSource/updateQuickDiagnosis")
    Call<CommonResponse<Void>> updateQuickDiagnosis(@Body UpdateGraphicSourceRequestBody requestBody,
                                                    @Header("S-Acc-Code") String sAccCode);

    // This method and getOrganizationPageList sit outside the devop path prefix, under
    // fundation/dict and fnd/dept, and neither takes the S-Acc-Code header.
    @GET("fundation/dict/dictListByTypeCodeSort")
    Call<CommonResponse<List<DictDataResponseBody>>> dictListByTypeCodeSort(@Query("typeCode") String typeCode);

    // As in getDoctorInfoStatusWithPage, page and pageSize are always sent, while a null keyword
    // or hospitalCode is left out.
    @GET("fnd/dept/getOrganizationPageList")
    Call<CommonResponse<OrganizationPageResponseBody>> getOrganizationPageList(@Query("keyword") String keyword,
                                                                               @Query("hospitalCode") String hospitalCode,
                                                                               @Query("page") int page,
                                                                               @Query("pageSize") int pageSize);

    @GET("devop/self-billing/querySelfBillingGroup")
    Call<CommonResponse<List<SelfBillingGroupResponseBody>>> querySelfBillingGroup(@Query("groupName") String groupName);

    // Posts the same SelfBillingGroupResponseBody type that querySelfBillingGroup returns.
    @POST("devop/self-billing/updateSelfBillingGroup")
    Call<CommonResponse<Void>> updateSelfBillingGroup(@Body SelfBillingGroupResponseBody requestBody,
                                                      @Header("S-Acc-Code") String sAccCode);

    // A query sent as a POST, with its filter in a SelfBillingItemResponseBody body rather than in
    // query parameters. It is the only POST here without the S-Acc-Code header, and a null body
    // makes Retrofit reject the call.
    @POST("devop/self-billing/querySelfBillingItem")
    Call<CommonResponse<List<SelfBillingItemResponseBody>>> querySelfBillingItem(@Body SelfBillingItemResponseBody requestBody);

    // Takes the same SelfBillingItemResponseBody type that is used above as both the query filter
    // and the result.
    @POST("devop/self-billing/updateSelfBillingItem")
    Call<CommonResponse<Void>> updateSelfBillingItem(@Body SelfBillingItemResponseBody requestBody,
                                                     @Header("S-Acc-Code") String sAccCode);
}
