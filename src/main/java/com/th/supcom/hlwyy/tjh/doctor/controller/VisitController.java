/*
 * Acts as the doctor-side visit layer over VisitHelper: nearly every public method sends one
 * VisitHelper request and, in onNext, passes the response's code, desc and data to an optional
 * ICallback. The callback is skipped when it is null. Some requests pass the owning activity and
 * others pass null, but callers get the same code/desc/data contract either way. The controller
 * also keeps shared state: the current SignInInfo, set by a successful sign-in or sign-in query
 * and cleared by a successful sign-out; a background heartbeat thread that runs only while that
 * info is present; a meeting cache filled by startCalling; and a parameter cache filled by
 * getHospitalParamOfPhone. writeDocDesc chains getDocDesc with screen selection to open a PDF
 * viewer, a web page or a dialog for a visit's medical record.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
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
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.helper.VisitHelper;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DocDescResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.th.supcom.moon.android.trtc.TrtcStarter;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 接诊控制器
 *
 */

public class VisitController extends BaseController {

    /**
     * 心跳间隔
     **/
    private final static long HEART_BEATING_INTERVAL = 1000 * 90;
    /**
     * 心跳flag
     **/
    private AtomicBoolean heartBeatingFlag;

    /**
     * 当前登录信息信息
     **/
    private SignInInfo currentSignInInfo;
    /**
     * 心跳线程
     **/
    private Thread heartBeatingThread;
    /**
     * 专门用于缓存会议信息的缓存
     */
    private Map<String, MeetingContext> meetingCache;

        /**
         * Maps a parameter key to its ParamBean and is written only by getHospitalParamOfPhone. No
         * shown code removes entries, so a key keeps the last value fetched for it for as long as
         * this controller lives.
         */
        private Map<String, ParamBean> paramCache;
    /**
     * Reads only from the cache and makes no network call. A null or empty key returns null. A key
     * that was never fetched also returns null, and so does a key fetched without a callback,
     * because getHospitalParamOfPhone caches only when a callback is given. Example: after
     * getHospitalParamOfPhone with key k and a non-null callback returns non-null data,
     * getParamBean(k) returns that same bean.
     */
    public ParamBean getParamBean(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (paramCache.containsKey(key)) {
            return paramCache.get(key);
        }

        return null;
    }

    /**
     * Both caches are ConcurrentHashMap, which rejects null keys and values. For this reason the
     * callers check keys with TextUtils.isEmpty, and getHospitalParamOfPhone checks the value for
     * null before every put.
     */
    public VisitController() {
        // Starts false. startHeartBeating sets it to true; stopHeartBeating, or the current
        // heartbeat thread as it finishes, sets it back to false.
        this.heartBeatingFlag = new AtomicBoolean(false);
        this.meetingCache = new ConcurrentHashMap<>();
                this.paramCache = new ConcurrentHashMap<>();
    }

    /**
     * Asks the server for the existing sign-in state without passing an activity. This lets a
     * session that is already signed in pick up its SignInInfo and heartbeat without calling
     * signIn again.
     */
    public void querySignInInfo(ICallback<SignInInfo> callback) {

        VisitHelper.isSignIn(null, new HttpObserver<CommonResponse<SignInInfo>>() {
            @Override
            public void onNext(CommonResponse<SignInInfo> signInInfoCommonResponse) {
                // Only a successful response replaces the stored info and starts the heartbeat. A
                // failure leaves any earlier info and heartbeat running untouched, but the
                // callback below still receives the failing code and desc.
                if (signInInfoCommonResponse.isSuccess()) {

                    currentSignInInfo = signInInfoCommonResponse.data;

                    // Must come after currentSignInInfo is assigned, because startHeartBeating
                    // returns false without starting anything when that field is null.
                    startHeartBeating();
                }
                if (callback != null) {
                    callback.callback(signInInfoCommonResponse.code, signInInfoCommonResponse.desc, signInInfoCommonResponse.data);
                }
            }
        });

    }

    /**
     * Plain forwarder: the server's list of RegTotal entries reaches the callback unchanged, even
     * on failure.
     */
    public void queryMyTotalRegMasters(ICallback<List<RegTotal>> callback) {
        VisitHelper.queryMyTotalRegMasters(getOwnActivity(), new HttpObserver<CommonResponse<List<RegTotal>>>() {
            @Override
            public void onNext(CommonResponse<List<RegTotal>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc, listCommonResponse.data);
                }
            }
        });
    }

    /**
     * When isSlient is true, null is passed in place of the activity. The caller's map is copied
     * into a new HashMap, so changes the caller makes to its own map after this call do not reach
     * the request.
     */
    public void queryPicPatientList(boolean isSlient, Map<String, ?> map, ICallback<VisitPatientsResponseBody> callback) {
        VisitHelper.queryPicPatientList(!isSlient ? getOwnActivity() : null, new HashMap<>(map), new HttpObserver<CommonResponse<VisitPatientsResponseBody>>() {
            @Override
            public void onNext(CommonResponse<VisitPatientsResponseBody> visitPatientsResponseBodyCommonResponse) {
                if (callback != null) {
                    callback.callback(visitPatientsResponseBodyCommonResponse.code, visitPatientsResponseBodyCommonResponse.desc,
                            visitPatientsResponseBodyCommonResponse.data);
                }
            }
        });

    }

    /**
     * Kotlin-friendly overload. The method reference turns the Function3 into an ICallback, and
     * the Unit returned by invoke is discarded.
     */
    public void queryPicPatientList(boolean isSlient, Map<String, ?> map, Function3<String, String, VisitPatientsResponseBody, Unit> callback) {
        queryPicPatientList(isSlient, map, (ICallback<VisitPatientsResponseBody>) callback::invoke);
    }

    /**
     * Looks up patients by a medical record value and forwards the response body as-is.
     */
    public void queryPatientList(String medicalRecord, ICallback<VisitPatientsResponseBody> callback) {

        VisitHelper.queryPatientList(getOwnActivity(), medicalRecord, new HttpObserver<CommonResponse<VisitPatientsResponseBody>>() {
            @Override
            public void onNext(CommonResponse<VisitPatientsResponseBody> visitPatientsResponseBodyCommonResponse) {
                if (callback != null) {
                    callback.callback(visitPatientsResponseBodyCommonResponse.code, visitPatientsResponseBodyCommonResponse.desc,
                            visitPatientsResponseBodyCommonResponse.data);
                }
            }
        });

    }

    /**
     * Forwards an Integer from the server. A failed response may carry null data, so callers
     * should check the code before unboxing.
     */
    public void queryDangerMsg(ICallback<Integer> callback) {

        VisitHelper.queryDangerMsg(getOwnActivity(), new HttpObserver<CommonResponse<Integer>>() {
            @Override
            public void onNext(CommonResponse<Integer> integerCommonResponse) {
                if (callback != null) {
                    callback.callback(integerCommonResponse.code, integerCommonResponse.desc,
                            integerCommonResponse.data);
                }
            }
        });
    }

    /**
     * Fetches the diagnoses recorded for one visit id.
     */
    public void getCurrentDiagnoseList(String visitId, ICallback<List<DiagnoseEntity>> callback) {
        VisitHelper.getCurrentDiagnoseList(getOwnActivity(), visitId, new HttpObserver<CommonResponse<List<DiagnoseEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<DiagnoseEntity>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc,
                            listCommonResponse.data);
                }
            }
        });
    }

    /**
     * Sends a call request for the given sign-in value. The data is Void, so callers only see code
     * and desc.
     */
    public void callPatient(String signIn, ICallback<Void> callback) {
        VisitHelper.callPatient(getOwnActivity(), signIn, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> voidCommonResponse) {
                if (callback != null) {
                    callback.callback(voidCommonResponse.code, voidCommonResponse.desc,
                            voidCommonResponse.data);
                }
            }
        });
    }

    /**
     * Same success handling as querySignInInfo, except that this request passes the activity. A
     * successful sign-in both stores the returned SignInInfo and starts the heartbeat.
     */
    public void signIn(ICallback<SignInInfo> callback) {

        VisitHelper.signIn(getOwnActivity(), new HttpObserver<CommonResponse<SignInInfo>>() {
            @Override
            public void onNext(CommonResponse<SignInInfo> signInCommonResponse) {

                if (signInCommonResponse.isSuccess()) {

                    currentSignInInfo = signInCommonResponse.data;

                    startHeartBeating();
                }

                if (callback != null) {
                    callback.callback(signInCommonResponse.code, signInCommonResponse.desc,
                            signInCommonResponse.data);
                }
            }
        });

    }

    /**
     * The callback always receives null data, even on success, because only code and desc matter
     * here.
     */
    public void signOut(ICallback<String> iCallback) {
        VisitHelper.signOut(getOwnActivity(), new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> resultCommonResponse) {

                // Stops the heartbeat before clearing the sign-in info. The loop checks both, and
                // stopping first interrupts a sleeping heartbeat thread at once, instead of
                // letting it wake up and find null info. A failed sign-out keeps both the info and
                // the heartbeat.
                if (resultCommonResponse.isSuccess()) {

                    stopHeartBeating();

                    currentSignInInfo = null;
                }

                if (iCallback != null) {
                    iCallback.callback(resultCommonResponse.code, resultCommonResponse.desc, null);
                }
            }
        });
    }

    /**
     * Queries registrations filtered by the given profession value.
     */
    public void queryMyRegMaster(String profession, ICallback<List<RegMaster>> callback) {

        VisitHelper.queryMyRegMaster(getOwnActivity(), profession, new HttpObserver<CommonResponse<List<RegMaster>>>() {
            @Override
            public void onNext(CommonResponse<List<RegMaster>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc,
                            listCommonResponse.data);
                }
            }
        });

    }

    /**
     * Plain forwarder for the SpecialEntity list.
     */
    public void querySpecialList(ICallback<List<SpecialEntity>> callback) {
        VisitHelper.querySpecialList(getOwnActivity(), new HttpObserver<CommonResponse<List<SpecialEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<SpecialEntity>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc,
                            listCommonResponse.data);
                }
            }
        });
    }

    /**
     * Plain forwarder for the doctor's fee-type configuration list.
     */
    public void queryMyFeeTypeList(ICallback<List<DoctorRegCfgEntity>> callback) {
        VisitHelper.queryMyFeeTypeList(getOwnActivity(), new HttpObserver<CommonResponse<List<DoctorRegCfgEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<DoctorRegCfgEntity>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc,
                            listCommonResponse.data);
                }
            }
        });
    }

    /**
     * Requests outpatient types for one speci code.
     */
    public void queryOutpTypelList(String speciCode, ICallback<List<OutpTypeEntity>> callback) {
        VisitHelper.queryOutpTypelList(getOwnActivity(), speciCode, new HttpObserver<CommonResponse<List<OutpTypeEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<OutpTypeEntity>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc,
                            listCommonResponse.data);
                }
            }
        });
    }

    /**
     * The callback is typed List<Void>, but data is always passed as null, so only code and desc
     * carry the result.
     */
    public void confirmVisit(String visitId, ICallback<List<Void>> callback) {

        VisitHelper.confirmVisit(getOwnActivity(), visitId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> voidCommonResponse) {
                if (callback != null) {
                    callback.callback(voidCommonResponse.code, voidCommonResponse.desc, null);
                }
            }
        });
    }

    /**
     * Sends the cancel reason code and free-text remark together with the visit id. As in
     * confirmVisit, the callback data is always null.
     */
    public void cancelVisit(String visitId, String reasonCode, String cancelRemark, ICallback<List<Void>> callback) {

        VisitHelper.cancelVisit(getOwnActivity(), visitId, reasonCode, cancelRemark, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> voidCommonResponse) {
                if (callback != null) {
                    callback.callback(voidCommonResponse.code, voidCommonResponse.desc, null);
                }
            }
        });

    }

    /**
     * If an earlier startCalling cached a MeetingContext under the same key, that context is sent
     * along with the request. An empty callSign skips the lookup and sends null.
     */
    public void startCalling(String callType, String visitNo, String callSign, String userName, String age, ICallback<MeetingContext> callback) {
        MeetingContext meetingContext = TextUtils.isEmpty(callSign) ? null : meetingCache.get(callSign);

        VisitHelper.startCalling(getOwnActivity(), callType, visitNo, userName, meetingContext, age, callSign, new HttpObserver<CommonResponse<MeetingContext>>() {
            @Override
            public void onNext(CommonResponse<MeetingContext> longCommonResponse) {

                // Caches the returned meeting under String.valueOf(outVisitId). A later call
                // therefore reuses it only when its callSign equals that string, e.g. outVisitId
                // 123 is found again by callSign "123". A newer response with the same id replaces
                // the older entry.
                meetingCache.put(String.valueOf(longCommonResponse.data.outVisitId), longCommonResponse.data);

                if (callback != null) {
                    // Unlike most methods here, the callback is posted to the UI thread, so
                    // callers can touch views directly inside it.
                    CommonUtils.runInUIThread(() -> callback.callback(longCommonResponse.code, longCommonResponse.desc, longCommonResponse.data));
                }
            }
        });
    }

    /**
     * Same flow and cache use as the overload above, without the age argument.
     */
    public void startCalling(String callType, String visitNo, String callSign, String userName, ICallback<MeetingContext> callback) {
        MeetingContext meetingContext = TextUtils.isEmpty(callSign) ? null : meetingCache.get(callSign);

        VisitHelper.startCalling(getOwnActivity(), callType, visitNo, userName, meetingContext, callSign, new HttpObserver<CommonResponse<MeetingContext>>() {
            @Override
            public void onNext(CommonResponse<MeetingContext> longCommonResponse) {

                meetingCache.put(String.valueOf(longCommonResponse.data.outVisitId), longCommonResponse.data);

                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(longCommonResponse.code, longCommonResponse.desc, longCommonResponse.data));
                }
            }
        });
    }

    /**
     * Launches the TRTC video session from the payload after a 500 ms delay on the UI thread,
     * using the activity that owns the controller at that moment.
     */
    public void startVideo(PatientAttendMeetingPayload callerInfo) {

        CommonUtils.runInUIThreadDelayed(() -> {
            TrtcStarter trtcStarter = new TrtcStarter();

            // videoAppId and meetingId must be decimal integer strings within int range, or
            // Integer.parseInt throws inside the delayed task.
            trtcStarter.start(getOwnActivity(), Integer.parseInt(callerInfo.videoAppId), Integer.parseInt(callerInfo.meetingId), callerInfo.userId, callerInfo.userSig,
                    callerInfo.hisPatientId, callerInfo.patientName, callerInfo.genderAgeString);

        }, 500);
    }

    /**
     * Polls whether the patient has joined, without an activity. The Boolean data can be null on
     * failure.
     */
    public void queryPatientAttendStatus(String hisVisitNo, ICallback<Boolean> callback) {

        VisitHelper.queryPatientAttendStatus(null, hisVisitNo, new HttpObserver<CommonResponse<Boolean>>() {
            @Override
            public void onNext(CommonResponse<Boolean> voidCommonResponse) {
                if (callback != null) {
                    callback.callback(voidCommonResponse.code, voidCommonResponse.desc, voidCommonResponse.data);
                }
            }
        });

    }

    /**
     * Forwards the String data returned for the visit id.
     */
    public void reCheckout(String visitId, ICallback<String> callback) {

        VisitHelper.reCheckout(getOwnActivity(), visitId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> stringCommonResponse) {
                if (callback != null) {
                    callback.callback(stringCommonResponse.code, stringCommonResponse.desc, stringCommonResponse.data);
                }
            }
        });

    }

    /**
     * Sends the id and reason. The callback always gets null data.
     */
    public void miss(String id, String reason, ICallback<Void> callback) {

        VisitHelper.miss(getOwnActivity(), id, reason, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> voidCommonResponse) {
                if (callback != null) {
                    callback.callback(voidCommonResponse.code, voidCommonResponse.desc, null);
                }
            }
        });

    }

    /**
     * Copies the filter map like queryPicPatientList and returns the same
     * VisitPatientsResponseBody type.
     */
    public void getMyVisitRecord(Map<String, ?> map, ICallback<VisitPatientsResponseBody> callback) {

        VisitHelper.getMyVisitRecord(getOwnActivity(), new HashMap<>(map), new HttpObserver<CommonResponse<VisitPatientsResponseBody>>() {
            @Override
            public void onNext(CommonResponse<VisitPatientsResponseBody> visitPatientsResponseBodyCommonResponse) {
                if (callback != null) {
                    callback.callback(visitPatientsResponseBodyCommonResponse.code, visitPatientsResponseBodyCommonResponse.desc,
                            visitPatientsResponseBodyCommonResponse.data);
                }
            }
        });

    }

    /**
     * Forwards the String data for the given sign code and day value.
     */
    public void getPatientFindMobileSignQrCodePic(String signCode, String hidRegDays, ICallback<String> callback) {

        VisitHelper.getPatientFindMobileSignQrCodePic(getOwnActivity(), signCode, hidRegDays, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> stringCommonResponse) {

                if (callback != null) {
                    callback.callback(stringCommonResponse.code, stringCommonResponse.desc, stringCommonResponse.data);
                }
            }
        });
    }

    /**
     * Runs without an activity and returns a single statistics entity.
     */
    public void queryYMDVisitStatistics(ICallback<VisitStatisticsEntity> callback) {

        VisitHelper.queryYMDVisitStatistics(null, new HttpObserver<CommonResponse<VisitStatisticsEntity>>() {
            @Override
            public void onNext(CommonResponse<VisitStatisticsEntity> visitStatisticsEntityCommonResponse) {
                if (callback != null) {
                    callback.callback(visitStatisticsEntityCommonResponse.code, visitStatisticsEntityCommonResponse.desc,
                            visitStatisticsEntityCommonResponse.data);
                }
            }
        });

    }

    /**
     * List form of the statistics query, also without an activity.
     */
    public void queryVisitStatistics(ICallback<List<VisitStatisticsEntity>> callback) {

        VisitHelper.queryVisitStatistics(null, new HttpObserver<CommonResponse<List<VisitStatisticsEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<VisitStatisticsEntity>> visitStatisticsEntityCommonResponse) {
                if (callback != null) {
                    callback.callback(visitStatisticsEntityCommonResponse.code, visitStatisticsEntityCommonResponse.desc,
                            visitStatisticsEntityCommonResponse.data);
                }
            }
        });

    }

    /**
     * Sent without an activity. The callback gets only code and desc, with data always null.
     */
    public void doctorCloseWaitingWindow(String visitId, ICallback<Void> callback) {

        VisitHelper.doctorCloseWaitingWindow(null, visitId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> visitStatisticsEntityCommonResponse) {
                if (callback != null) {
                    callback.callback(visitStatisticsEntityCommonResponse.code, visitStatisticsEntityCommonResponse.desc, null);
                }

            }
        });
    }

    /**
     * Supplies the record description that writeDocDesc branches on.
     */
    public void getDocDesc(String outVisitId, ICallback<DocDescResponseBody> callback) {

        VisitHelper.getDocDesc(getOwnActivity(), outVisitId, new HttpObserver<CommonResponse<DocDescResponseBody>>() {
            @Override
            public void onNext(CommonResponse<DocDescResponseBody> docDescResponseBodyCommonResponse) {
                if (callback != null) {
                    callback.callback(docDescResponseBodyCommonResponse.code, docDescResponseBodyCommonResponse.desc, docDescResponseBodyCommonResponse.data);
                }
            }
        });
    }

    /**
     * Chooses the record screen for a visit from the getDocDesc result. Code "0" branches on
     * operationTerminal ("10" or "00"), then on submitStatus and hasPdf, then on templatePageId.
     * Code "1" opens the base page with only the visit. Any other code shows desc as an error.
     * Example: code "0", terminal "10", submitStatus "0", templatePageId "2" removes diseaseData
     * and opens the re-doc-entry route, passing selectedVisit and selectedTemplate.
     */
    public void writeDocDesc(VisitEntity visitEntity, TempDataController tempDataController) {

        // Concatenating with an empty string turns the outVisitId value into the String id that
        // getDocDesc needs.
        getDocDesc(visitEntity.outVisitId + "", (code, desc, docDescResponseBody) -> {

            if (code.equals("0")) {
                // An empty or null terminal value stops here with a toast, so none of the screens
                // below open.
                if (TextUtils.isEmpty(docDescResponseBody.getOperationTerminal())) {
                    ToastUtils.error("无法识别该病历类型");
                } else {
                    // Terminal values other than "10" and "00" fall through both branches, and
                    // nothing is shown.
                    if (docDescResponseBody.getOperationTerminal().equals("10")) {

                        // Collects the extras handed to the web page. Which keys are added depends
                        // on the branch below.
                        Map<String, Object> settings = new HashMap<>();

                        // submitStatus "1" leads to the read-only paths, either a PDF or a show
                        // page. Any other value, including empty, leads to the editable entry
                        // pages.
                        if (!TextUtils.isEmpty(docDescResponseBody.getSubmitStatus()) && docDescResponseBody.getSubmitStatus().equals("1")) {

                            // A generated PDF takes priority over the template pages.
                            if (docDescResponseBody.isHasPdf()) {
                                // The PDF address is the gateway server plus the doc PDF path,
                                // with hisPatientId, docId and hisVisitNo added as query
                                // parameters.
                                String url = GlobalConfig.getInstance().getGatewayServer() + "/ys-app/sde/doc/pdf?hisPatientId=" + visitEntity.hisPatientId + "&docId=" + docDescResponseBody.getDocId() + "&hisVisitNo=" + visitEntity.hisVisitNo;
                                Log.i("pdf","pdf url="+url );
                                DefaultPDFActivity.open(getOwnActivity(), url, docDescResponseBody.getDocName(), true);
                            } else {
                                // The show pages receive only the selected template and no visit.
                                settings.put("selectedTemplate", docDescResponseBody);

                                // The template page id picks route 1 or 2 of mz-doc-show. Any
                                // other value shows a "no matching template" toast.
                                if (docDescResponseBody.getTemplatePageId().equals("1")) {
                                    DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/mz-doc-show/1", settings);
                                } else if (docDescResponseBody.getTemplatePageId().equals("2")) {
                                    DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/mz-doc-show/2", settings);
                                } else {
                                    ToastUtils.error("无匹配的病历模板");
                                }
                            }
                        } else {

                            // Removes whatever was stored under diseaseData before the entry page
                            // opens.
                            tempDataController.delete("diseaseData");

                            // Entry pages receive both the visit and the template, unlike the show
                            // pages above.
                            settings.put("selectedVisit", visitEntity);
                            settings.put("selectedTemplate", docDescResponseBody);

                            // 查看是初诊还是复诊
                            if (docDescResponseBody.getTemplatePageId().equals("1")) {
                                // Page id "1" opens first-doc-entry and "2" opens re-doc-entry.
                                // Any other id shows the template-mismatch toast.
                                DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/first-doc-entry", settings);
                            } else if (docDescResponseBody.getTemplatePageId().equals("2")) {
                                DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/re-doc-entry", settings);
                            } else {
                                ToastUtils.error("无匹配的病历模板");
                            }
                        }
                    } else if (docDescResponseBody.getOperationTerminal().equals("00")) {

                        // Same submitStatus test as the "10" branch. Here, though, a submitted
                        // record without a PDF gets an alert dialog instead of a show page.
                        if (!TextUtils.isEmpty(docDescResponseBody.getSubmitStatus()) && docDescResponseBody.getSubmitStatus().equals("1")) {
                            if (docDescResponseBody.isHasPdf()) {
                                String url = GlobalConfig.getInstance().getGatewayServer() + "/ys-app/sde/doc/pdf?hisPatientId=" + visitEntity.hisPatientId + "&docId=" + docDescResponseBody.getDocId() + "&hisVisitNo=" + visitEntity.hisVisitNo;
                                Log.i("pdf","pdf url="+url );
                                DefaultPDFActivity.open(getOwnActivity(), url, docDescResponseBody.getDocName(), true);
                            } else {
                                // The alert only dismisses itself. Nothing is opened and nothing
                                // is retried.
                                WidgetUtils.showAlertDialog(getOwnActivity(), "电子病历正在努力生成中，请稍候……", (dialog, which) -> dialog.dismiss());
                            }
                        } else {
                            // A record that is not submitted needs confirmation before the entry
                            // page opens. The dialog is dismissed on either button, and only
                            // POSITIVE continues.
                            WidgetUtils.showConfirmDialog(getOwnActivity(), null, null,
                                    "您已在浏览器上创建过" + docDescResponseBody.getDocName() + "，是否覆盖浏览器上书写的这份病历？", "确定", "取消", (dialog, which) -> {
                                        dialog.dismiss();
                                        if (which == DialogAction.POSITIVE) {

                                            // Builds a new settings map inside the dialog
                                            // listener, because the map declared in the "10"
                                            // branch is not in scope here.
                                            Map<String, Object> settings = new HashMap<>();

                                            // Clears diseaseData only after confirmation.
                                            // Cancelling leaves the stored temp data unchanged.
                                            tempDataController.delete("diseaseData");

                                            settings.put("selectedVisit", visitEntity);
                                            settings.put("selectedTemplate", docDescResponseBody);
                                            if (docDescResponseBody.getTemplatePageId().equals("1")) {
                                                DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/first-doc-entry", settings);
                                            } else if (docDescResponseBody.getTemplatePageId().equals("2")) {
                                                DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html#/re-doc-entry", settings);
                                            } else {
                                                ToastUtils.error("无匹配的病历模板");
                                            }

                                        }
                                    });
                        }
                    }
                }
            } else if (code.equals("1")) {

                // Code "1" opens the base disease-doc page with only the visit, and no template.
                Map<String, Object> settings = new HashMap<>();
                settings.put("selectedVisit", visitEntity);
                DefaultWebActivity.open(getOwnActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + "/disease-doc.html", settings);
            } else {
                // Any other code shows the server's desc as an error toast.
                ToastUtils.error(desc);
            }

        });

    }

    /**
     * Sends a reply from the sender to the receiver for one patient and forwards the resulting
     * MessageBean.
     */
    public void replyMsg(String sendUserName, String replyMsg, String hisPatientId, String receivedUsername, ICallback<MessageBean> callback) {
        VisitHelper.replyMsg(getOwnActivity(), sendUserName, replyMsg, hisPatientId, receivedUsername, new HttpObserver<CommonResponse<MessageBean>>() {
            @Override
            public void onNext(CommonResponse<MessageBean> messageBeanCommonResponse) {
                if (callback != null) {
                    callback.callback(messageBeanCommonResponse.code, messageBeanCommonResponse.desc, messageBeanCommonResponse.data);
                }
            }
        });
    }

    /**
     * Polled without an activity. The unread count arrives as a String, not a number.
     */
    public void queryPicUnreadMsgCount(ICallback<String> callback) {

        VisitHelper.queryPicUnreadMsgCount(null, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> vlCommonResponse) {
                if (callback != null) {
                    callback.callback(vlCommonResponse.code, vlCommonResponse.desc, vlCommonResponse.data);
                }
            }
        });
    }

        /**
         * Fetches one hospital parameter without an activity. Successful data is also cached under
         * paramKey for getParamBean.
         */
        public void getHospitalParamOfPhone(String paramKey, ICallback<ParamBean> callback) {

        VisitHelper.getHospitalParamOfPhone(null, paramKey, new HttpObserver<CommonResponse<ParamBean>>() {
            @Override
            public void onNext(CommonResponse<ParamBean> paramBeanCommonResponse) {
                if (callback != null) {
                    // Caching sits inside the callback check, so a call with a null callback
                    // fetches the value but never stores it. Empty keys and null data are not
                    // cached either, and ConcurrentHashMap would reject them.
                    if (!TextUtils.isEmpty(paramKey) && paramBeanCommonResponse.data != null) {
                        paramCache.put(paramKey, paramBeanCommonResponse.data);
                    }

                    callback.callback(paramBeanCommonResponse.code, paramBeanCommonResponse.desc, paramBeanCommonResponse.data);
                }
            }
        });
    }

    /**
     * Runs without an activity and forwards the String data for the visit id.
     */
    public void reSetAuthorize(String visitId, ICallback<String> callback) {

        VisitHelper.reSetAuthorize(null, visitId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> stringCommonResponse) {

                if (callback != null) {
                    callback.callback(stringCommonResponse.code, stringCommonResponse.desc, stringCommonResponse.data);
                }

            }
        });
    }

    /**
     * Forwards the unread danger-message result for one outVisitId as a String.
     */
    public void queryDangerUnreadMsg(String outVisitId, ICallback<String> callback) {
        VisitHelper.queryDangerUnreadMsg(getOwnActivity(), outVisitId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> stringCommonResponse) {
                if (callback != null) {
                    callback.callback(stringCommonResponse.code, stringCommonResponse.desc, stringCommonResponse.data);
                }
            }
        });
    }

    /**
     * Returns null before any successful sign-in or sign-in query, and again after a successful
     * signOut.
     */
    public SignInInfo getCurrentSignInInfo() {
        return currentSignInInfo;
    }

    /**
     * Returns false and does nothing when there is no sign-in info. Otherwise it returns true,
     * whether it started a new thread or found one already running.
     */
    public boolean startHeartBeating() {

        if (currentSignInInfo == null) {
            return false;
        }

        // The flag is set before the alive check. Calling start again while a thread is running
        // re-arms a flag that was cleared, and keeps that thread looping.
        heartBeatingFlag.set(true);

        // A thread that has finished cannot be restarted in Java, so a dead or missing thread is
        // replaced with a new one.
        if (heartBeatingThread == null || !heartBeatingThread.isAlive()) {
            createHeartBeatingThread();
            heartBeatingThread.start();
        } else {
            Log.d("HLWYY-DOCTOR", "心跳任务正在进行中，无需重复启动...");
        }

        return true;
    }

    /**
     * Always returns true. The thread reference is cleared only while the thread is alive, which
     * lets the ending thread see it has been replaced and leave the flag alone.
     */
    public boolean stopHeartBeating() {

        // Clearing the flag first means a thread that is mid-send, rather than sleeping, still
        // exits at its next loop check.
        heartBeatingFlag.set(false);

        if (heartBeatingFlag != null && heartBeatingThread != null && heartBeatingThread.isAlive()) {
            // Interrupting the thread wakes it from its 90-second sleep, so stopping does not wait
            // out the interval.
            heartBeatingThread.interrupt();
            heartBeatingThread = null;
        }

        return true;
    }

    /**
     * Only builds the thread. startHeartBeating starts it right away, and every run uses the
     * shared flag and sign-in info.
     */
    private void createHeartBeatingThread() {

        heartBeatingThread = new Thread(() -> {

            Log.d("HLWYY-DOCTOR", "心跳任务启动：" + Thread.currentThread().hashCode());

            // Both conditions are checked before each sleep, so the thread ends once the flag is
            // cleared or the sign-in info becomes null.
            while (heartBeatingFlag.get() && currentSignInInfo != null) {

                try {

                    // HEART_BEATING_INTERVAL is 1000 * 90 = 90000 ms. The sleep comes before the
                    // send, so the first heartbeat goes out 90 seconds after the thread starts,
                    // and none is sent at start.
                    Thread.sleep(HEART_BEATING_INTERVAL);

                    // The sign id is read again after each sleep, so a new SignInInfo stored by a
                    // later sign-in is picked up on the next beat.
                    doSendHeartBeating(String.valueOf(currentSignInInfo.getSignId()));

                } catch (InterruptedException e) {
                    // An interrupt, usually sent by stopHeartBeating, ends the loop at once.
                    Log.d("HLWYY-DOCTOR", "心跳任务被中断" + Thread.currentThread().hashCode());
                    break;
                } catch (Exception e) {
                    // Any other exception is only printed, and the loop continues, so one failed
                    // send does not end the heartbeat.
                    e.printStackTrace();
                }

                // Logged after every loop pass, including passes where the send threw.
                Log.d("HLWYY-DOCTOR", "发送心跳" + Thread.currentThread().hashCode());
            }

            // Clears the flag only while this is still the current heartbeat thread, so a replaced
            // thread cannot stop a newer one. startHeartBeating sets it to true again before it
            // starts a new thread.
            if (heartBeatingThread == Thread.currentThread()) heartBeatingFlag.set(false);
            // Inside the lambda, this is the controller, so this log shows the controller's hash,
            // whereas the earlier logs show the thread's hash.
            Log.d("HLWYY-DOCTOR", "心跳任务停止" + this.hashCode());

        });

    }

    /**
     * Sent without an activity. Only success is logged, and a failed response is ignored, so the
     * next beat is simply attempted 90 seconds later.
     */
    private void doSendHeartBeating(String signIn) {

        VisitHelper.postHeartBeating(null, signIn, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> commonResponse) {
                if (commonResponse.isSuccess()) {
                    Log.d("HLWYY-DOCTOR", "心跳发送成功");
                }
            }
        });
    }

        /**
         * Passes the map as given, without copying, and does not pass an activity.
         */
        public void queryHasQuestionnaire(HashMap<String, String> map, ICallback<QuestionnaireBean> callback) {

        VisitHelper.queryHasQuestionnaire(null, map, new HttpObserver<CommonResponse<QuestionnaireBean>>() {
            @Override
            public void onNext(CommonResponse<QuestionnaireBean> commonResponse) {
                if (callback != null) {
                    callback.callback(commonResponse.code, commonResponse.desc, commonResponse.data);
                }
            }
        });
    }

    /**
     * Passes the map as given, with the activity, and forwards the String data.
     */
    public void updateQuestionnaireStatus(HashMap<String, String> map, ICallback<String> callback) {
        VisitHelper.updateQuestionnaireStatus(getOwnActivity(), map, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> commonResponse) {
                if (callback != null) {
                    callback.callback(commonResponse.code, commonResponse.desc, commonResponse.data);
                }
            }
        });
    }

    /**
     * Copies the filter map into a new HashMap before sending, like the other Map-based queries.
     */
    public void getBlackList(Map<String, ?> map, ICallback<BlackListResponse> callback) {

        VisitHelper.getBlackList(getOwnActivity(), new HashMap<>(map), new HttpObserver<CommonResponse<BlackListResponse>>() {
            @Override
            public void onNext(CommonResponse<BlackListResponse> blackListBeanCommonResponse) {
                if (callback != null) {
                    callback.callback(blackListBeanCommonResponse.code, blackListBeanCommonResponse.desc, blackListBeanCommonResponse.data);
                }
            }
        });
    }

    /**
     * Same copy-and-forward pattern, but returns the OldBlackListResponse shape.
     */
    public void getOldBlackList(Map<String, ?> map, ICallback<OldBlackListResponse> callback) {
        VisitHelper.getOldBlackList(getOwnActivity(), new HashMap<>(map), new HttpObserver<CommonResponse<OldBlackListResponse>>() {
            @Override
            public void onNext(CommonResponse<OldBlackListResponse> listBlackListResponse) {
                if (callback != null) {
                    callback.callback(listBlackListResponse.code, listBlackListResponse.desc, listBlackListResponse.data);
                }
            }
        });
    }

    /**
     * Forwards code and desc along with Void data, which carries no value.
     */
    public void removeBlackList(Map<String, ?> map, ICallback<Void> callback) {
        VisitHelper.removeBlackList(getOwnActivity(), new HashMap<>(map), new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> commonResponse) {
                if (callback != null) {
                    callback.callback(commonResponse.code, commonResponse.desc, commonResponse.data);
                }
            }
        });
    }

    /**
     * Copies the map and returns a single VisitEntity for the given outVisitId filter.
     */
    public void queryPatientByOutVisitId(Map<String, ?> map, ICallback<VisitEntity> callback) {
        VisitHelper.queryPatientByOutVisitId(getOwnActivity(), new HashMap<>(map), new HttpObserver<CommonResponse<VisitEntity>>() {
            @Override
            public void onNext(CommonResponse<VisitEntity> commonResponse) {
                if (callback != null) {
                    callback.callback(commonResponse.code, commonResponse.desc, commonResponse.data);
                }
            }
        });
    }

    /**
     * Copies the map. The callback receives Void data, so only code and desc are useful.
     */
    public void updateMsgReadStatus(Map<String, ?> map, ICallback<Void> callback) {
        VisitHelper.updateMsgReadStatus(getOwnActivity(), new HashMap<>(map), new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> commonResponse) {
                if (callback != null) {
                    callback.callback(commonResponse.code, commonResponse.desc, commonResponse.data);
                }
            }
        });
    }

    /**
     * Sends the CerNo value and forwards the String result returned by the server.
     */
    public void getCerNoEncrypt(String CerNo, ICallback<String> callback) {
        VisitHelper.getCerNoEncrypt(getOwnActivity(), CerNo, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> commonResponse) {
                if (callback != null) {
                    callback.callback(commonResponse.code, commonResponse.desc, commonResponse.data);
                }
            }
        });
    }

    /**
     * Requests business types for the given data and service type, and forwards the list
     * unchanged.
     */
    public void getBusinessType(String data, String serviceType, ICallback<List<BusinessTypeBean>> callback) {
        VisitHelper.getBusinessType(getOwnActivity(), data, serviceType, new HttpObserver<CommonResponse<List<BusinessTypeBean>>>() {
            @Override
            public void onNext(CommonResponse<List<BusinessTypeBean>> listCommonResponse) {
                if (callback != null) {
                    callback.callback(listCommonResponse.code, listCommonResponse.desc, listCommonResponse.data);
                }
            }
        });
    }

}
