package com.th.supcom.hlwyy.tjh.doctor.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.DynamicTimeoutInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.tjh.doctor.beans.BlackListResponse;
import com.th.supcom.hlwyy.tjh.doctor.beans.BusinessTypeBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.DiagnoseEntity;
import com.th.supcom.hlwyy.tjh.doctor.beans.DoctorRegCfgEntity;
import com.th.supcom.hlwyy.tjh.doctor.beans.MeetingContext;
import com.th.supcom.hlwyy.tjh.doctor.beans.MessageBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.OldBlackListResponse;
import com.th.supcom.hlwyy.tjh.doctor.beans.OutpTypeEntity;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.QuestionnaireBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.RegMaster;
import com.th.supcom.hlwyy.tjh.doctor.beans.RegTotal;
import com.th.supcom.hlwyy.tjh.doctor.beans.SignInInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.SpecialEntity;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitStatisticsEntity;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DocDescResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;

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
 * 接诊接口集合
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, DynamicTimeoutInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface VisitApi {

    /**
     * 查询黑名单
     */
    @GET("fndBlackList/find")
    Call<CommonResponse<BlackListResponse>> getBlackList(@QueryMap HashMap<String, Object> params);

    /**
     * 查询黑名单(旧格式)
     */
    @GET("fndBlackList/find")
    Call<CommonResponse<OldBlackListResponse>> getOldBlackList(@QueryMap HashMap<String, Object> params);

    /**
     * 移出黑名单
     */
    @POST("fndBlackList/remove")
    Call<CommonResponse<Void>> removeBlackList(@Body HashMap<String, Object> params);

    /**
     * 重置签名
     */
    @GET("ys-app/ca/reSetAuthorize")
    Call<CommonResponse<String>> reSetAuthorize(@Query("doctorCode") String doctorCode);

    /**
     * 身份证加密
     */
    @GET("aes/encrypt")
    Call<CommonResponse<String>> getCerNoEncrypt(@QueryMap Map<String, Object> params);

    /**
     * 获取挂号医生号源信息
     */
    @GET("ys-app/regMaster/myRegMasters")
    Call<CommonResponse<List<RegMaster>>> queryRegMasters(@Query("outpDate") String outpDate);

    /**
     * 停诊号源
     */
    @POST("ys-app/regMaster/stop")
    Call<CommonResponse<Long>> stop(@Body Map<String, Object> params);

    /**
     * 恢复或变更号源
     */
    @POST("ys-app/regMaster/change")
    Call<CommonResponse<Long>> change(@Body Map<String, Object> params);

    /**
     * 新建和开放号源
     */
    @POST("ys-app/regMaster/new")
    Call<CommonResponse<Long>> create(@Body Map<String, Object> params);

    /**
     * 查询我的号源汇总
     */
    @GET("ys-app/regMaster/myTotalRegMasters")
    Call<CommonResponse<List<RegTotal>>> queryMyTotalRegMasters();

    /**
     * 查询特色门诊
     */
    @GET("ys-app/regMaster/deptSpecials")
    Call<CommonResponse<List<SpecialEntity>>> queryDeptSpecialList();


    /**
     * 查询未读的危急值数量
     */
    @GET("ys-app/waitingVisit/getWjzCounts")
    Call<CommonResponse<Integer>> queryDangerMsg();

    /**
     * 查询我的出诊类型
     */
    @GET("ys-app/regMaster/myOutpTypes")
    Call<CommonResponse<List<OutpTypeEntity>>> queryOutpTypelList(@Query("titleCode") String titleCode);

    /**
     * 查询我的号别
     */
    @GET("ys-app/regMaster/myFeeTitles")
    Call<CommonResponse<List<DoctorRegCfgEntity>>> queryMyFeeTypeList();

    /**
     * 接诊患者
     */
    @POST("ys-app/waitingVisit/checkout")
    Call<CommonResponse<VisitEntity>> checkout(@Body Map<String, Object> params);

    /**
     * 重新接诊
     */
    @POST("ys-app/waitingVisit/reCheckout")
    Call<CommonResponse<String>> reCheckout(@Body Map<String, Object> params);

    /**
     * 图文消息回复
     */
    @POST("ys-app/outVisit/replyMsgV2")
    Call<CommonResponse<MessageBean>> msgReply(@Body Map<String, Object> params);

    /**
     * 获取我的问诊患者
     */
    @GET("ys-app/waitingVisit/myPatients")
    Call<CommonResponse<VisitPatientsResponseBody>> myPatients(@QueryMap Map<String, Object> params);

    /**
     * 医生关闭候诊窗口
     */
    @GET("ys-app/waitingVisit/doctorCloseWaitingWindow")
    Call<CommonResponse<Void>> doctorCloseWaitingWindow(@Query("outVisitId") String outVisitId);

    /**
     * 获取患者未读消息数量
     */
    @GET("ys-app/waitingVisit/unread/msg/count")
    Call<CommonResponse<String>> queryPicUnreadMsgCount();

    /**
     * 获取未读危急值消息数量
     */
    @GET("ys-app/dangerous/count")
    Call<CommonResponse<String>> queryDangerUnreadMsg(@Query("responsEmpId") String responsEmpId);

    /**
     * 呼叫患者
     */
    @GET("ys-app/waitingVisit/call")
    Call<CommonResponse<Void>> callPatient(@Query("outVisitId") String outVisitId);

    /**
     * 通知患者加入会议
     */
    @POST("ys-app/waitingVisit/sendAttendMeetingMsg")
    Call<CommonResponse<Void>> sendAttendMeetingMsg(@Body Map<String, Object> params);

    /**
     * 查询患者在会议中的状态
     */
    @GET("ys-app/video/isAttended")
    Call<CommonResponse<Boolean>> queryPatientAttendStatus(@Query("meetingId") String meetingId);

    /**
     * 获取会议连接信息
     */
    @GET("ys-app/video/startMeeting")
    Call<CommonResponse<MeetingContext>> getMeetingContext(@Query("meetingId") String meetingId);

    /**
     * 根据id查患者信息
     */
    @GET("ys-app/outVisit/queryVisit")
    Call<CommonResponse<VisitEntity>> queryPatientByOutVisitId(@QueryMap HashMap<String, Object> params);

    /**
     * 过号
     */
    @POST("ys-app/waitingVisit/miss")
    Call<CommonResponse<Void>> miss(@Body Map<String, Object> params);

    /**
     * 获取签到状态
     */
    @GET("ys-app/outVisit/isSignIn")
    Call<CommonResponse<SignInInfo>> isSignIn();

    /**
     * 出诊签到
     */
    @POST("ys-app/outVisit/signIn")
    Call<CommonResponse<SignInInfo>> signIn(@Body Map<String, Object> params);

    /**
     * 签到心跳
     */
    @POST("ys-app/outVisit/refreshSignHearbeat")
    Call<CommonResponse<String>> postHeartBeat(@Body Map<String, Object> params);

    /**
     * 出诊签退
     */
    @POST("ys-app/outVisit/signOut")
    Call<CommonResponse<Void>> signOut();

    /**
     * 获取当前诊断信息
     */
    @GET("ys-app/icd10/currentVisit")
    Call<CommonResponse<List<DiagnoseEntity>>> getCurrentDiagnoseList(@Query("outVisitId") String outVisitId);

    /**
     * 确认接诊
     */
    @POST("ys-app/outVisit/confirmVisit")
    Call<CommonResponse<Void>> confirmVisit(@Body Map<String, Object> params);

    /**
     * 取消接诊
     */
    @POST("ys-app/outVisit/cancelVisit")
    Call<CommonResponse<Void>> cancelVisit(@Body Map<String, Object> params);

    /**
     * 获取病历文书
     */
    @GET("ys-app/sde/doc/id")
    Call<CommonResponse<DocDescResponseBody>> getDocDesc(@Query("outVisitId") String outVisitId);

    /**
     *  查询问卷是否调查
     */
    @GET("fnd/ivt/external/queryIvtQue")
    Call<CommonResponse<QuestionnaireBean>> queryHasQuestionnaire(@QueryMap HashMap<String, String> params);

    /**
     *  修改问卷发送状态
     */
    @POST("fnd/ivt/external/updateIvtQue")
    Call<CommonResponse<String>> updateQuestionnaireStatus(@Body HashMap<String, String> params);

    /**
     *  查询医院参数
     */
    @GET("ys-app/fundation/getHospitalParamOfPhone")
    Call<CommonResponse<ParamBean>> getHospitalParamOfPhone(@Query("paramKey") String paramKey);

    /**
     * 查询签名纸二维码base64编码
     */
    @GET("patient/findMobileSignQrCodePic")
    Call<CommonResponse<String>> getQRCodeBase64(@QueryMap Map<String, Object> params);

    /**
     *  设置消息为已读状态
     */
    @POST("amp/query/updateReadFlag")
    Call<CommonResponse<Void>> updateMsgReadStatus(@Body HashMap<String, Object> params);

    /**
     * 查询接诊统计
     */
    @GET("ys-app/waitingVisit/visitStatistics")
    Call<CommonResponse<List<VisitStatisticsEntity>>> queryVisitStatistics();

    /**
     * 查询按年月日的接诊统计
     */
    @GET("visitStatistics/commonVisitStatistics")
    Call<CommonResponse<VisitStatisticsEntity>> queryYMDVisitStatistics();

    /**
     * 查询接诊类型
     */
    @GET("ys-app/waitingVisit/getBusinessType")
    Call<CommonResponse<List<BusinessTypeBean>>> getBusinessType(@Header("S-Acc-DeptCode") String deptCode,
                                                                 @Header("S-Acc-Code") String accCode);

    /**
     * 创建视频会议
     */
    @GET("videoService/createMeeting")
    Call<CommonResponse<String>> createMeeting(@QueryMap Map<String, Object> params);

    /**
     * 查询我的接诊列表
     */
    @GET("ys-app/outVisit/myVisitList")
    Call<CommonResponse<VisitPatientsResponseBody>> myVisitList(@QueryMap Map<String, Object> params);
}
