/*
 * Sends the doctor app's visit, sign-in, schedule, messaging and video-call requests to the server
 * through the Retrofit interface VisitApi, creating a fresh proxy with ApiUtils.create on every
 * call. Most public methods build a Call, often from a map of request fields, and give it to
 * HttpUtils.executeAsync inside an HttpTask whose HttpFrameworkObserver wraps the caller's
 * observer and passes each response on through onCustomerNext. The two startCalling overloads
 * instead chain several blocking requests inside HttpUtils.executeSerially, using the sync
 * helpers, and emit progress text before handing a MeetingContext response to the observer. The
 * class holds no fields, so calls share no state here beyond what the server keeps.
 */
package com.th.supcom.hlwyy.tjh.doctor.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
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
import com.th.supcom.hlwyy.tjh.doctor.http.api.VisitApi;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DocDescResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Static methods only, with no fields, so any method can be called without setup; the asynchronous
 * ones pass the given Activity on to HttpUtils with their task.
 */
public class VisitHelper {

    /**
     * Unlike most methods here, the overridden onNext calls super.onNext before onCustomerNext, so
     * the base observer's own handling of the response runs first and the caller is notified
     * second.
     */
    public static void isSignIn(Activity activity, HttpObserver<CommonResponse<SignInInfo>> observer) {
        Call<CommonResponse<SignInInfo>> call = ApiUtils.create(VisitApi.class).isSignIn();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<SignInInfo>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<SignInInfo> response) {
                super.onNext(response);
                onCustomerNext(response);
            }
        }));
    }

    /**
     * This onNext skips super.onNext and only forwards through onCustomerNext; most methods below
     * follow this form, while isSignIn, the two patient-list queries, queryDangerMsg, signIn and
     * postHeartBeating keep the super call.
     */
    public static void queryMyTotalRegMasters(Activity activity, HttpObserver<CommonResponse<List<RegTotal>>> observer) {
        Call<CommonResponse<List<RegTotal>>> call = ApiUtils.create(VisitApi.class).queryMyTotalRegMasters();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<RegTotal>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<RegTotal>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * The caller supplies the whole query map, paging included, and it goes to myPatients as
     * given; queryPatientList below hits the same endpoint with fixed paging instead.
     */
    public static void queryPicPatientList(Activity activity, HashMap<String, Object> param, Observer<CommonResponse<VisitPatientsResponseBody>> observer) {
        Call<CommonResponse<VisitPatientsResponseBody>> call = ApiUtils.create(VisitApi.class).myPatients(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<VisitPatientsResponseBody>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<VisitPatientsResponseBody> response) {
                super.onNext(response);
                onCustomerNext(response);
            }
        }));
    }

    public static void queryPatientList(Activity activity, String visitWay, Observer<CommonResponse<VisitPatientsResponseBody>> observer) {
        Map<String, Object> param = new HashMap<>();
        // Fixed paging: offset 0 and limit 999, so one request asks for at most 999 patients
        // filtered by visitWay; this method makes no follow-up request for further pages.
        param.put("start", 0);
        param.put("limit", 999);
        param.put("visitWay", visitWay);
        Call<CommonResponse<VisitPatientsResponseBody>> call = ApiUtils.create(VisitApi.class).myPatients(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<VisitPatientsResponseBody>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<VisitPatientsResponseBody> response) {
                super.onNext(response);
                onCustomerNext(response);
            }
        }));
    }

    /**
     * Takes no parameters; the Integer payload reaches the observer only after super.onNext and
     * then onCustomerNext have both run.
     */
    public static void queryDangerMsg(Activity activity, Observer<CommonResponse<Integer>> observer) {
        Call<CommonResponse<Integer>> call = ApiUtils.create(VisitApi.class).queryDangerMsg();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Integer>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Integer> response) {
                super.onNext(response);
                onCustomerNext(response);
            }
        }));
    }

    public static void signIn(Activity activity, HttpObserver<CommonResponse<SignInInfo>> observer) {
        Map<String, Object> param = new HashMap<>();
        // isForce is true on every call, so each sign-in request is sent in forced form; isSignIn
        // above only reads the current state without changing it.
        param.put("isForce", true);
        Call<CommonResponse<SignInInfo>> call = ApiUtils.create(VisitApi.class).signIn(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<SignInInfo>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<SignInInfo> response) {
                super.onNext(response);
                onCustomerNext(response);
            }
        }));
    }

    public static void postHeartBeating(Activity activity, String singInId, HttpObserver<CommonResponse<String>> observer) {
        Map<String, Object> param = new HashMap<>();
        // The parameter is sent under the key signId; each call sends exactly one request, so any
        // repetition has to come from the caller.
        param.put("signId", singInId);
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).postHeartBeat(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                super.onNext(response);
                onCustomerNext(response);
            }
        }));
    }

    /**
     * Sends no body; the payload type is Void, so callers can only act on the response status.
     */
    public static void signOut(Activity activity, HttpObserver<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).signOut();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * The date string is forwarded untouched as the single argument of queryRegMasters; no parsing
     * or checking happens here.
     */
    public static void queryMyRegMaster(Activity activity, String date, HttpObserver<CommonResponse<List<RegMaster>>> observer) {
        Call<CommonResponse<List<RegMaster>>> call = ApiUtils.create(VisitApi.class).queryRegMasters(date);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<RegMaster>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<RegMaster>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * No input; the list of SpecialEntity items is handed to the observer unchanged.
     */
    public static void querySpecialList(Activity activity, HttpObserver<CommonResponse<List<SpecialEntity>>> observer) {
        Call<CommonResponse<List<SpecialEntity>>> call = ApiUtils.create(VisitApi.class).queryDeptSpecialList();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<SpecialEntity>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<SpecialEntity>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * No input; returns the doctor's DoctorRegCfgEntity list as the server sends it.
     */
    public static void queryMyFeeTypeList(Activity activity, HttpObserver<CommonResponse<List<DoctorRegCfgEntity>>> observer) {
        Call<CommonResponse<List<DoctorRegCfgEntity>>> call = ApiUtils.create(VisitApi.class).queryMyFeeTypeList();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DoctorRegCfgEntity>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<DoctorRegCfgEntity>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * The special id is passed as a direct argument rather than inside a map, and the result is a
     * list of OutpTypeEntity.
     */
    public static void queryOutpTypelList(Activity activity, String querySpecialId, HttpObserver<CommonResponse<List<OutpTypeEntity>>> observer) {
        Call<CommonResponse<List<OutpTypeEntity>>> call = ApiUtils.create(VisitApi.class).queryOutpTypelList(querySpecialId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<OutpTypeEntity>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<OutpTypeEntity>> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void cancelVisit(Activity activity, String outVisitId, String cancelReasonCode, String cancelReasonDesc, HttpObserver<CommonResponse<Void>> observer) {
        Map<String, Object> param=new HashMap<>();
        param.put("outVisitId",outVisitId);
        param.put("cancelReasonCode",cancelReasonCode);
        // The description argument is sent under the longer key cancelReasonDescription; null
        // arguments still go into the map, since HashMap accepts null values.
        param.put("cancelReasonDescription",cancelReasonDesc);
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).cancelVisit(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void confirmVisit(Activity activity, String outVisitId, HttpObserver<CommonResponse<Void>> observer) {
        Map<String, Object> param = new HashMap<>();
        // Only outVisitId is sent; the Void payload means success is read from the response status
        // alone.
        param.put("outVisitId", outVisitId);
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).confirmVisit(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void checkout(Activity activity, String doctorCode, String doctorName, HttpObserver<CommonResponse<VisitEntity>> observer) {
        Map<String, Object> param=new HashMap<>();
        // Same request as syncCheckout; the code and name are sent as visitDoctorCode and
        // visitDoctorName, and the VisitEntity payload carries the outVisitId, meetingId and
        // patientName that the "call" flow of startCalling reads.
        param.put("visitDoctorCode",doctorCode);
        param.put("visitDoctorName",doctorName);
        Call<CommonResponse<VisitEntity>> call = ApiUtils.create(VisitApi.class).checkout(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<VisitEntity>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<VisitEntity> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void sendAttendMeetingMsg(Activity activity, String outVisitId, HttpObserver<CommonResponse<Void>> observer) {
        Map<String, Object> param=new HashMap<>();
        // Asynchronous form of syncSendAttendMeetingMsg; both send the same single-key map to
        // sendAttendMeetingMsg.
        param.put("outVisitId",outVisitId);
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).sendAttendMeetingMsg(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void reCheckout(Activity activity, String outVisitId, HttpObserver<CommonResponse<String>> observer) {
        Map<String, Object> param=new HashMap<>();
        // Asynchronous form of syncReCheckout; its String payload is what startCalling treats as
        // the meeting id on the "recall" action.
        param.put("outVisitId",outVisitId);
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).reCheckout(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void queryPatientAttendStatus(Activity activity, String outVisitId, HttpObserver<CommonResponse<Boolean>> observer) {
        // outVisitId is passed as a direct argument, and the Boolean payload is forwarded without
        // interpretation.
        Call<CommonResponse<Boolean>> call = ApiUtils.create(VisitApi.class).queryPatientAttendStatus(outVisitId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Boolean>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Boolean> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void getMeetingContext(Activity activity, String meetingId, HttpObserver<CommonResponse<MeetingContext>> observer) {
        // Asynchronous form of syncGetMeetingContext; unlike startCalling, it does not stamp
        // outVisitId or patientName onto the returned context.
        Call<CommonResponse<MeetingContext>> call = ApiUtils.create(VisitApi.class).getMeetingContext(meetingId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<MeetingContext>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<MeetingContext> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void change(Activity activity, String masterId, String outpSpecialId, String limits, HttpObserver<CommonResponse<Long>> observer) {
        Map<String, Object> param=new HashMap<>();
        param.put("masterId",masterId);
        param.put("outpSpecialId",outpSpecialId);
        // limits travels as a String here, keyed by masterId and outpSpecialId; create below sends
        // its limit under the same key limits.
        param.put("limits",limits);
        Call<CommonResponse<Long>> call = ApiUtils.create(VisitApi.class).change(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Long>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Long> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void stop(Activity activity, String masterId, HttpObserver<CommonResponse<Long>> observer) {
        Map<String, Object> param=new HashMap<>();
        // Only masterId is sent; the Long payload is forwarded unchanged.
        param.put("masterId",masterId);
        Call<CommonResponse<Long>> call = ApiUtils.create(VisitApi.class).stop(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Long>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Long> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void create(Activity activity, String date, RegMaster regMaster, HttpObserver<CommonResponse<Long>> observer) {
        Map<String, Object> param=new HashMap<>();
        // regMaster must not be null, since every following field read dereferences it; the date
        // is sent separately as outpDate rather than taken from regMaster.
        param.put("outpDate",date);
        param.put("outpDurationCode",regMaster.outpDurationCode);
        param.put("outpTypeCode",regMaster.outpTypeCode);
        param.put("outpSpecialId",regMaster.outpSpecialId);
        param.put("titleCode",regMaster.titleCode);
        // appointmentLimits goes out under the key limits, the same key change uses.
        param.put("limits",regMaster.appointmentLimits);
        param.put("empNo",regMaster.empNo);
        param.put("atimeFlag",regMaster.atimeFlag);
        // status is always "0" for a master created through this method, whatever regMaster holds.
        param.put("status","0");
        Call<CommonResponse<Long>> call = ApiUtils.create(VisitApi.class).create(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Long>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Long> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 开始会话
     * @param activity
     * @param doctorId
     * @param doctorName
     * @param patientName
     * @param meetingContext
     * @param outVisitId
     * @param observer
     */
    public static void startCalling(Activity activity, String doctorId, String doctorName, String patientName, MeetingContext meetingContext, String outVisitId, HttpObserver<CommonResponse<MeetingContext>> observer) {
        // Steps run in fixed order inside executeSerially: createMeeting, then the attend message,
        // then a context fetch only when none was supplied. Each failed step shows an error toast
        // and completes the emitter without touching the observer, so observer.onNext is reached
        // only when every step succeeds. An IOException from a sync helper leaves the lambda
        // instead, and its handling is left to executeSerially.
        HttpUtils.executeSerially(activity, emitter -> {
            // Each emitter.onNext string labels the stage about to run; these are progress labels,
            // not response data.
            emitter.onNext("视频会议申请...");
            CommonResponse<String> createRet = createMeeting(doctorId, doctorName, outVisitId);
            // Both a success status and non-null data are required, because the data is the
            // meeting id that the context fetch below needs.
            if (createRet.isSuccess() && createRet.data != null) {
                String meetingId = createRet.data;
                emitter.onNext("建立患者连接...");
                // The attend message goes out before any context request, so if it fails the flow
                // stops with a toast and no context is ever fetched.
                CommonResponse<Void> sendMsgRet = syncSendAttendMeetingMsg(outVisitId);
                if (sendMsgRet.isSuccess()) {
                    // With no context supplied, the context is fetched by the meeting id that
                    // createMeeting returned; otherwise no further request is made.
                    if (meetingContext == null) {
                        emitter.onNext("视频会议初始化...");
                        CommonResponse<MeetingContext> getContextRet = syncGetMeetingContext(meetingId);
                        if (getContextRet.isSuccess() && getContextRet.data != null) {
                            // The fetched context is stamped with the visit id and patient name
                            // passed in before delivery, so the observer receives them on the
                            // context itself.
                            getContextRet.data.outVisitId = outVisitId;
                            getContextRet.data.patientName = patientName;
                            observer.onNext(getContextRet);
                            emitter.onComplete();
                        } else {
                            ToastUtils.error("视频会议初始化失败");
                            emitter.onComplete();
                        }
                    } else {
                        // Builds a response locally with code "0" and a fixed description instead
                        // of calling the server; the caller's own context object is returned and
                        // mutated, so its patientName changes for everyone holding it, while its
                        // outVisitId keeps its previous value.
                        CommonResponse<MeetingContext> getContextRet = new CommonResponse<>();
                        getContextRet.code = "0";
                        getContextRet.desc = "视频会议上下文已经存在，无需重新获取";
                        getContextRet.data = meetingContext;
                        meetingContext.patientName = patientName;
                        observer.onNext(getContextRet);
                        emitter.onComplete();
                    }
                } else {
                    ToastUtils.error("患者连接建立失败");
                    emitter.onComplete();
                }
            } else {
                ToastUtils.error("图文问诊创建视频房间失败");
                emitter.onComplete();
            }
        });
    }

    /**
     * action picks where the meeting and visit ids come from and must not be null, since equals is
     * called on it. Example "recall" with outVisitId "V1": reCheckout("V1") returns "M9", the
     * attend message goes to "V1" and, with no context, the context is fetched for "M9". "call"
     * replaces the ids with a fresh checkout; any other action takes them from meetingContext.
     */
    public static void startCalling(Activity activity, String doctorId, String doctorName, String patientName, MeetingContext meetingContext, String action, String outVisitId, HttpObserver<CommonResponse<MeetingContext>> observer) {
        HttpUtils.executeSerially(activity, emitter -> {
            String newDisplayName = patientName;
            String newOutVisitId = outVisitId;
            String meetingId = null;
            // Snapshots of the existing context taken before any request; String.valueOf turns the
            // fields into strings, and with no context both snapshots are null.
            String origOutVisitId = meetingContext != null ? String.valueOf(meetingContext.outVisitId) : null;
            String origMeetingId = meetingContext != null ? String.valueOf(meetingContext.meetingId) : null;
            // On "recall", newOutVisitId stays the parameter and only the meeting id comes from
            // the server; failure toasts, completes and returns early so no later step runs.
            if (action.equals("recall")) {
                CommonResponse<String> recheck = syncReCheckout(outVisitId);
                if (recheck.isSuccess() && recheck.data != null) {
                    meetingId = recheck.data;
                } else {
                    ToastUtils.error("视频会议申请失败");
                    emitter.onComplete();
                    return;
                }
            } else {
                // Every action other than "recall" first takes both ids from the context snapshot,
                // discarding the outVisitId parameter; for "call" these values are overwritten
                // just below.
                newOutVisitId = origOutVisitId;
                meetingId = origMeetingId;
            }
            // On "call", checkout opens a new visit whose outVisitId, meetingId and patientName
            // replace all three values. Example with no context: both snapshots are null, checkout
            // returns outVisitId 42 and meetingId "M1", so the attend message goes to "42" and the
            // context is fetched for "M1".
            if (action.equals("call")) {
                emitter.onNext("视频会议申请...");
                CommonResponse<VisitEntity> checkout = syncCheckout(doctorId, doctorName);
                if (checkout.isSuccess() && checkout.data != null) {
                    newOutVisitId = String.valueOf(checkout.data.outVisitId);
                    meetingId = checkout.data.meetingId;
                    newDisplayName = checkout.data.patientName;
                } else {
                    ToastUtils.error("视频会议申请失败");
                    emitter.onComplete();
                    return;
                }
            }
            // From here the flow matches the first overload but uses the ids chosen above; with no
            // context and an action other than "call" or "recall", both ids reaching this step are
            // null.
            emitter.onNext("建立患者连接...");
            CommonResponse<Void> sendMsgRet = syncSendAttendMeetingMsg(newOutVisitId);
            if (sendMsgRet.isSuccess()) {
                if (meetingContext == null) {
                    emitter.onNext("视频会议初始化...");
                    CommonResponse<MeetingContext> getContextRet = syncGetMeetingContext(meetingId);
                    if (getContextRet.isSuccess() && getContextRet.data != null) {
                        // The context is stamped with the chosen visit id and display name, which
                        // on "call" are the checkout's values rather than the parameters.
                        getContextRet.data.outVisitId = newOutVisitId;
                        getContextRet.data.patientName = newDisplayName;
                        observer.onNext(getContextRet);
                        emitter.onComplete();
                    } else {
                        ToastUtils.error("视频会议初始化失败");
                        emitter.onComplete();
                    }
                } else {
                    // Local response as in the first overload; the caller's context gets
                    // newDisplayName, which on "call" is the patient name from checkout.
                    CommonResponse<MeetingContext> getContextRet = new CommonResponse<>();
                    getContextRet.code = "0";
                    getContextRet.desc = "视频会议上下文已经存在，无需重新获取";
                    getContextRet.data = meetingContext;
                    meetingContext.patientName = newDisplayName;
                    observer.onNext(getContextRet);
                    emitter.onComplete();
                }
            } else {
                ToastUtils.error("患者连接建立失败");
                emitter.onComplete();
            }
        });
    }

    /**
     * Private and used only by the first startCalling overload; the response comes back directly
     * from HttpUtils.execute instead of through an observer, and an IOException goes to the
     * caller.
     */
    private static CommonResponse<String> createMeeting(String doctorId, String doctorName, String outVisitId) throws IOException {
        Map<String, Object> param = new HashMap<>();
        param.put("visitDoctorCode", doctorId);
        param.put("visitDoctorName", doctorName);
        param.put("outVisitId", outVisitId);
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).createMeeting(param);
        return HttpUtils.execute(call);
    }

    /**
     * Same request body as checkout above, but returned directly; used only by the "call" branch
     * of the second startCalling overload.
     */
    private static CommonResponse<VisitEntity> syncCheckout(String doctorId, String doctorName) throws IOException {
        Map<String, Object> param = new HashMap<>();
        param.put("visitDoctorCode", doctorId);
        param.put("visitDoctorName", doctorName);
        Call<CommonResponse<VisitEntity>> call = ApiUtils.create(VisitApi.class).checkout(param);
        return HttpUtils.execute(call);
    }

    /**
     * Used only by the "recall" branch; the String data of its response is taken as the meeting
     * id.
     */
    private static CommonResponse<String> syncReCheckout(String outVisitId) throws IOException {
        Map<String, Object> param = new HashMap<>();
        param.put("outVisitId", outVisitId);
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).reCheckout(param);
        return HttpUtils.execute(call);
    }

    /**
     * Public blocking form shared by both startCalling overloads; other callers must run it where
     * a blocking call is acceptable and handle the IOException themselves.
     */
    public static CommonResponse<Void> syncSendAttendMeetingMsg(String outVisitId) throws IOException {
        Map<String, Object> param = new HashMap<>();
        param.put("outVisitId", outVisitId);
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).sendAttendMeetingMsg(param);
        return HttpUtils.execute(call);
    }

    /**
     * Public blocking context fetch; the meeting id is passed as a direct argument, and the result
     * is not stamped with visit id or patient name here.
     */
    public static CommonResponse<MeetingContext> syncGetMeetingContext(String meetingId) throws IOException {
        Call<CommonResponse<MeetingContext>> call = ApiUtils.create(VisitApi.class).getMeetingContext(meetingId);
        return HttpUtils.execute(call);
    }

    /**
     * 获取当前诊断
     *
     * @param activity
     * @param outVisitId
     * @param observer
     */
    public static void getCurrentDiagnoseList(Activity activity, String outVisitId, HttpObserver<CommonResponse<List<DiagnoseEntity>>> observer) {
        // The visit id is passed as a direct argument, and the diagnosis list is forwarded as the
        // server returns it.
        Call<CommonResponse<List<DiagnoseEntity>>> call = ApiUtils.create(VisitApi.class).getCurrentDiagnoseList(outVisitId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DiagnoseEntity>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<DiagnoseEntity>> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 叫号
     * @param activity
     * @param outVisitId
     * @param observer
     */
    public static void callPatient(Activity activity, String outVisitId, HttpObserver<CommonResponse<Void>> observer) {
        // Visit id is a direct argument rather than a map field; the Void payload leaves only the
        // status to check.
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).callPatient(outVisitId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    public static void miss(Activity activity, String outVisitId, String forceMissFlag, HttpObserver<CommonResponse<Void>> observer) {
        Map<String, Object> param=new HashMap<>();
        param.put("outVisitId",outVisitId);
        // forceMissFlag is forwarded as a String with no checking; its accepted values are set by
        // the server.
        param.put("forceMissFlag",forceMissFlag);
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).miss(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 获取看诊记录
     * @param activity
     * @param param
     * @param observer
     */
    public static void getMyVisitRecord(Activity activity, HashMap<String, Object> param, HttpObserver<CommonResponse<VisitPatientsResponseBody>> observer) {
        // Uses the caller's map as is, like queryPicPatientList, but calls myVisitList, which
        // returns the same VisitPatientsResponseBody type.
        Call<CommonResponse<VisitPatientsResponseBody>> call = ApiUtils.create(VisitApi.class).myVisitList(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<VisitPatientsResponseBody>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<VisitPatientsResponseBody> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 获取二维码图片（Base64）
     * @param activity
     * @param observer
     */
    public static void getPatientFindMobileSignQrCodePic(Activity activity, String patientId, String doctorId, HttpObserver<CommonResponse<String>> observer) {
        Map<String, Object> param = new HashMap<>();
        // Each id is added only when TextUtils.isEmpty is false, which covers both null and "", so
        // blank ids are left out of the request rather than sent empty; with both blank the map is
        // empty.
        if(!TextUtils.isEmpty(patientId)){
            param.put("patientId", patientId);
        }
        if (!TextUtils.isEmpty(doctorId))
            param.put("doctorId", doctorId);
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).getQRCodeBase64(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }


    /**
     * 查询各个时间段接诊统计
     * @param activity
     * @param observer
     */
    public static void queryVisitStatistics(Activity activity, HttpObserver<CommonResponse<List<VisitStatisticsEntity>>> observer) {
        // No input; the result is a list of VisitStatisticsEntity, while queryYMDVisitStatistics
        // below returns a single entity.
        Call<CommonResponse<List<VisitStatisticsEntity>>> call = ApiUtils.create(VisitApi.class).queryVisitStatistics();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<VisitStatisticsEntity>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<VisitStatisticsEntity>> response) {
                onCustomerNext(response);
            }
        }));
    }


    /**
     * 查询年月日的接诊统计
     * @param activity
     * @param observer
     */
    public static void queryYMDVisitStatistics(Activity activity, HttpObserver<CommonResponse<VisitStatisticsEntity>> observer) {
        // No input; a single VisitStatisticsEntity is forwarded as received.
        Call<CommonResponse<VisitStatisticsEntity>> call = ApiUtils.create(VisitApi.class).queryYMDVisitStatistics();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<VisitStatisticsEntity>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<VisitStatisticsEntity> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 关闭候诊窗口
     * @param activity
     * @param outVisitId
     * @param observer
     */
    public static void doctorCloseWaitingWindow(Activity activity, String outVisitId, HttpObserver<CommonResponse<Void>> observer) {
        // Visit id is a direct argument; the Void payload means only the status tells success.
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).doctorCloseWaitingWindow(outVisitId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * doctorDesc 医生简介
     * @param activity
     * @param doctorId
     * @param observer
     */
    public static void getDocDesc(Activity activity, String doctorId, HttpObserver<CommonResponse<DocDescResponseBody>> observer) {
        // Doctor id is a direct argument; the DocDescResponseBody payload is forwarded unchanged.
        Call<CommonResponse<DocDescResponseBody>> call = ApiUtils.create(VisitApi.class).getDocDesc(doctorId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<DocDescResponseBody>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<DocDescResponseBody> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 回复患者消息
     *
     * @param activity   Activity
     * @param outVisitId 看诊号
     * @param replyType  消息类型
     * @param replyText  消息内容
     * @param duration
     * @param observer   观察者
     */
    public static void replyMsg(Activity activity, String outVisitId, String replyType, String replyText, String duration, HttpObserver<CommonResponse<MessageBean>> observer) {
        Map<String, Object> param = new HashMap<>();
        param.put("outVisitId", outVisitId);
        // replyContent always carries replyText, and duration is sent even when null.
        param.put("replyType", replyType);
        param.put("replyContent", replyText);
        param.put("duration", duration);
        // For reply types "1" and "2", the same text is also sent as fileId. Example: replyType
        // "2", replyText "abc" gives replyContent "abc" and fileId "abc"; for type "0" only
        // replyContent is set.
        if ("1".equals(replyType) || "2".equals(replyType)) {
            param.put("fileId",replyText);
        }
        Call<CommonResponse<MessageBean>> call = ApiUtils.create(VisitApi.class).msgReply(param);
        // The observer is handed to HttpTask directly with no HttpFrameworkObserver wrapper, so
        // the onCustomerNext step used elsewhere is not involved here.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 查询图文未读消息数量
     *
     * @param activity Activity
     * @param observer 观察者
     */
    public static void queryPicUnreadMsgCount(Activity activity, HttpObserver<CommonResponse<String>> observer) {
        // The unread count comes back as a String, not a number, and is forwarded as is.
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).queryPicUnreadMsgCount();
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 查询医院参数
     *
     * @param activity Activity
     * @param observer 观察者
     */
    public static void getHospitalParamOfPhone(Activity activity, String phone, HttpObserver<CommonResponse<ParamBean>> observer) {
        // The phone string is a direct argument; the ParamBean payload goes to the observer
        // unchanged.
        Call<CommonResponse<ParamBean>> call = ApiUtils.create(VisitApi.class).getHospitalParamOfPhone(phone);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<ParamBean>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<ParamBean> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 重置授权
     * @param activity
     * @param doctorId
     * @param observer
     */
    public static void reSetAuthorize(Activity activity, String doctorId, HttpObserver<CommonResponse<String>> observer){
        // Doctor id is a direct argument; the String payload is forwarded without interpretation.
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).reSetAuthorize(doctorId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 查询危急值未读消息
     *
     * @param activity Activity
     * @param outVisitId 看诊号
     * @param observer 观察者
     */
    public static void queryDangerUnreadMsg(Activity activity, String outVisitId, HttpObserver<CommonResponse<String>> observer) {
        // Takes the visit id as a direct argument; the String payload is forwarded unchanged.
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).queryDangerUnreadMsg(outVisitId);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 查询是否有调查问卷
     * @param activity
     * @param params
     * @param observer
     */
    public static void queryHasQuestionnaire(Activity activity, HashMap<String, String> params, HttpObserver<CommonResponse<QuestionnaireBean>> observer){
        // The params map holds String values, unlike the blacklist and patient queries below,
        // which take Object values.
        Call<CommonResponse<QuestionnaireBean>> call = ApiUtils.create(VisitApi.class).queryHasQuestionnaire(params);
        HttpUtils.executeAsync(activity,new HttpTask<>(call,new HttpFrameworkObserver<CommonResponse<QuestionnaireBean>>(observer){
            @Override
            public void onNext(@NonNull CommonResponse<QuestionnaireBean> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 更改调查问卷的状态
     * @param activity
     * @param params
     * @param observer
     */
    public static void updateQuestionnaireStatus(Activity activity,HashMap<String,String> params,HttpObserver<CommonResponse<String>> observer){
        // Same String-valued map shape as queryHasQuestionnaire, sent to
        // updateQuestionnaireStatus.
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).updateQuestionnaireStatus(params);
        HttpUtils.executeAsync(activity,new HttpTask<>(call,new HttpFrameworkObserver<CommonResponse<String>>(observer){
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 查询黑名单
     * @param activity
     * @param params
     * @param observer
     */
    public static void getBlackList(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<BlackListResponse>> observer) {
        // The caller's map is forwarded as given; the response type is BlackListResponse.
        Call<CommonResponse<BlackListResponse>> call = ApiUtils.create(VisitApi.class).getBlackList(params);
        HttpUtils.executeAsync(activity,new HttpTask<>(call,new HttpFrameworkObserver<CommonResponse<BlackListResponse>>(observer){
            @Override
            public void onNext(@NonNull CommonResponse<BlackListResponse> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * Same map shape as getBlackList but a separate endpoint and response type,
     * OldBlackListResponse.
     */
    public static void getOldBlackList(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<OldBlackListResponse>> observer) {
        Call<CommonResponse<OldBlackListResponse>> call = ApiUtils.create(VisitApi.class).getOldBlackList(params);
        HttpUtils.executeAsync(activity,new HttpTask<>(call,new HttpFrameworkObserver<CommonResponse<OldBlackListResponse>>(observer){
            @Override
            public void onNext(@NonNull CommonResponse<OldBlackListResponse> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 移除黑名单
     * @param activity
     * @param params
     * @param observer
     */
    public static void removeBlackList(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> observer) {
        // Caller's map is forwarded as given; Void payload, so success is the status alone.
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).removeBlackList(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 根据看诊号查询患者信息
     * @param activity
     * @param params
     * @param observer
     */
    public static void queryPatientByOutVisitId(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<VisitEntity>> observer) {
        // The visit id travels inside the caller's map rather than as a direct argument.
        Call<CommonResponse<VisitEntity>> call = ApiUtils.create(VisitApi.class).queryPatientByOutVisitId(params);
        HttpUtils.executeAsync(activity,new HttpTask<>(call,new HttpFrameworkObserver<CommonResponse<VisitEntity>>(observer){
            @Override
            public void onNext(@NonNull CommonResponse<VisitEntity> response) {
                onCustomerNext(response);
            }
        }));
    }

    /**
     * 更新患者当前消息已读
     * @param activity
     * @param params
     * @param observer
     */
    public static void updateMsgReadStatus(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<Void>> observer) {
        // Caller's map is forwarded as given; only the response status reports the outcome.
        Call<CommonResponse<Void>> call = ApiUtils.create(VisitApi.class).updateMsgReadStatus(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<Void>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<Void> response) {
                onCustomerNext(response);
            }
        }));
    }

    //获取加密后的证件号码
    public static void getCerNoEncrypt(Activity activity, String cerNo, HttpObserver<CommonResponse<String>> observer) {
        Map<String, Object> param = new HashMap<>();
        // The value is sent under the key str and only when non-empty; a null or "" number gives
        // an empty map.
        if(!TextUtils.isEmpty(cerNo)){
            param.put("str", cerNo);
        }
        Call<CommonResponse<String>> call = ApiUtils.create(VisitApi.class).getCerNoEncrypt(param);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<String> response) {
                onCustomerNext(response);
            }
        }));
    }

    //获取业务类型
    public static void getBusinessType(Activity activity, String groupCode,String modularCode, HttpObserver<CommonResponse<List<BusinessTypeBean>>> observer) {
        // Both codes are separate direct arguments of getBusinessType, and the BusinessTypeBean
        // list is forwarded unchanged.
        Call<CommonResponse<List<BusinessTypeBean>>> call = ApiUtils.create(VisitApi.class).getBusinessType(groupCode,modularCode);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<BusinessTypeBean>>>(observer) {
            @Override
            public void onNext(@NonNull CommonResponse<List<BusinessTypeBean>> response) {
                onCustomerNext(response);
            }
        }));
    }
}
