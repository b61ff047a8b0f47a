/*
 * Hosts a web page in agentWeb and links it to native features. The page gets three JavaScript
 * bridges, and native events reach it through calls to its _eventBus.post function with an event
 * key, a status code, a message and a JSON payload. Results from the audio record, audio play and
 * medication review screens come back through onActivityResult and are posted to the page the same
 * way. A video call first checks microphone and camera permission, then shows a countdown dialog
 * that listens for the matching patient to join. meetingContext, subject and the dialog fields
 * carry that call's state between these steps.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONValidator;
import com.alibaba.fastjson.TypeReference;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.AudioBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.MeetingContext;
import com.th.supcom.hlwyy.tjh.doctor.beans.MeiKangCheckResult;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.data.bean.IsNeedPopBean;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.th.supcom.hlwyy.tjh.doctor.ui.CountTimeDialog;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.AccountBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VisitBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VoiceBridge;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class DefaultWebActivity extends BaseWebActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code given to EasyPermissions when asking for microphone and camera together.
     */
    private static final int AUDIO_CAMERA_PERM = 1000;
    /**
     * onActivityResult switches on these codes to know which screen returned.
     */
    public static final int REQUEST_SEND_AUDIO_CODE = 1100;
    public static final int REQUEST_PLAY_AUDIO_CODE = 1101;
    /**
     * Both are kept: the builder is needed to stop the timer, the dialog to check whether it is
     * showing and to dismiss it.
     */
    private CountTimeDialog countTimeDialog;
    private CountTimeDialog.Builder timerDialogBuilder;
    private VisitController visitController;
    /**
     * Stored by createCallPatientDialog so onPermissionsGranted can start the same call once
     * access is granted.
     */
    private MeetingContext meetingContext;
    private String pushSwitch;
    /**
     * Patient-joined listener, live only while a waiting dialog exists; the dialog's dismiss
     * listener unregisters it.
     */
    private Subject<RxEvent<PatientAttendMeetingPayload>> subject = null;
    /**
     * Both message subjects are registered in onCreate with the same consumer and unregistered in
     * onDestroy.
     */
    private Subject<RxEvent<String>> newVisitMsgSubject = null;
    private Subject<RxEvent<String>> newTeamMsgSubject = null;

    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    public DefaultWebActivity() {
        // Fetched once per activity instance and used for calls, video start and closing the
        // waiting window.
        visitController = Controllers.get(VisitController.class);
    }

    /**
     * Both registrations share this consumer, so team messages also reach the page under the
     * NEW_VISIT_MSG_TO_DOCTOR name, with the event data serialized to JSON.
     */
    private Consumer<RxEvent<String>> updateImgTxtMsgConsumer = stringRxEvent ->
            // 通知页面刷新消息
            agentWeb.getJsAccessEntrace().quickCallJs(
                    "_eventBus.post",
                    MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(),
                    "0",
                    "获取消息成功",
                    CommonUtils.toJson(stringRxEvent.getData()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Care mode enlarges the title text to 24 dp, converted to pixels, and swaps in its own
        // back icon.
        if (AppUtil.INSTANCE.isCareMode()) {
            titleBar.setTitleSize(DensityUtils.dp2px(24));
            titleBar.setLeftImageResource(R.mipmap.icon_nav_back);
        }
        //注册监听
        newVisitMsgSubject = RxBus.get().registerOnMainThread(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), updateImgTxtMsgConsumer);
        newTeamMsgSubject = RxBus.get().registerOnMainThread(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), updateImgTxtMsgConsumer);
    }

    @Override
    protected void onDestroy() {
        // Each subject is unregistered only if set, then nulled, so teardown does not unregister
        // it twice.
        if (null != newVisitMsgSubject) {
            RxBus.get().unregister(MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name(), newVisitMsgSubject);
            newVisitMsgSubject = null;
        }
        if (null != newTeamMsgSubject) {
            RxBus.get().unregister(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), newTeamMsgSubject);
            newTeamMsgSubject = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SEND_AUDIO_CODE:
                // Success needs RESULT_OK and a voice extra. The bean is built from the intent's
                // extras with fixed msgType, role, read and recall values, and posted under the
                // intent's callbackId so the page can match the reply to its request.
                if (resultCode == RESULT_OK && data.hasExtra("voice")) {
                    AudioBean bean = new AudioBean();
                    bean.outVisitId = data.getStringExtra("outVisitId");
                    bean.length = data.getStringExtra("length");
                    bean.contents = data.getStringExtra("voice");
                    bean.msgId = data.getStringExtra("msgId");
                    bean.time = data.getStringExtra("time");
                    if (data.hasExtra("senderName")) {
                        bean.senderName = data.getStringExtra("senderName");
                    }
                    bean.senderId = data.getStringExtra("senderId");
                    bean.msgType = 2;
                    bean.role = 1;
                    bean.read = 0;
                    bean.messageRecall = 0;
                    agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", data.getStringExtra("callbackId"), "0", "RECORD_FINISH", CommonUtils.toJson(bean));
                } else {
                    // 取消录音
                    if (data != null && data.hasExtra("callbackId")) {
                        agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", data.getStringExtra("callbackId"), "-1", "RECORD_CANCEL", "");
                    }
                }
                break;
            case REQUEST_PLAY_AUDIO_CODE: // 播放语音
                // Playback always reports PLAY_STOP when a callbackId is present, whatever the
                // result code.
                if (data != null && data.hasExtra("callbackId")) {
                    agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", data.getStringExtra("callbackId"), "0", "PLAY_STOP", null);
                }
                break;
            case 1001: // 美康审查返回
                // Code -2 means the reply is not valid JSON. The review passes only if every prDa
                // item has status 0 or more; the first negative status stops the loop. For
                // example, statuses 0, 2, -1 give code -1, while an empty prDa list passes with
                // code 0. No usable result is reported with code 0 and the text "not reviewed".
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.hasExtra("callBackMsg")) {
                    String resultStr = data.getExtras().getString("callBackMsg");
                    Log.e("美康回调返回的数据为==","resultStr="+resultStr);
                    if (!JSONValidator.from(resultStr).validate()) {
                        agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", "MeiKangCheck", "-2", "美康返回的数据不是合法JSON", resultStr);
                        // return leaves onActivityResult at once, so the JSON parse below never
                        // sees the invalid string.
                        return;
                    }
                    MeiKangCheckResult meiKangCheckResult = JSON.parseObject(resultStr, MeiKangCheckResult.class);
                    List<MeiKangCheckResult.MDCGetSysPrStatusParamBean.PrDaBean> prDa = meiKangCheckResult.getMDC_GetSysPrStatus_param().getPrDa();
                    boolean passed = true;
                    for (MeiKangCheckResult.MDCGetSysPrStatusParamBean.PrDaBean prDaBean : prDa) {
                        if (prDaBean.getStatus() < 0) {
                            passed = false;
                            break;
                        }
                    }
                    if (passed) {
                        agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", "MeiKangCheck", "0", "审查成功", resultStr);
                    } else {
                        agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", "MeiKangCheck", "-1", "审查失败", resultStr);
                    }
                } else {
                    agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", "MeiKangCheck", "0", "未进行审查", "");
                }
                break;
        }
    }

    @Override
    protected void setupAppBridge() {
        // The first argument is the name the page's JavaScript uses to reach each bridge object.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidAccountBridge", new AccountBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("voiceBridge", new VoiceBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("visitBridge", new VisitBridge(agentWeb));
    }

    public void createCallPatientDialog(MeetingContext data) {
        // The context is stored before the permission check so the grant callback can reuse it.
        meetingContext = data;
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            doRealCreateCallPatientDialog(data);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, AUDIO_CAMERA_PERM, perms)
                    .setRationale("应用缺少必要权限，将导致视频呼叫功能无法使用，是否开启权限？")
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .setTheme(R.style.EasyPermissions_theme)
                    .build());
        }
    }

    public void doRealCreateCallPatientDialog(MeetingContext meetingContext) {
        // The listener only acts when the joining patient's outVisitId matches this call and the
        // dialog is still showing. It then stops the timer, dismisses the dialog, copies the
        // patient name into the payload and starts the video.
        subject = RxBus.get().registerOnMainThread(MessageBizType.PAT_ATTEND_MEETING.name(), ev -> {
            PatientAttendMeetingPayload patientAttendMeetingPayload = ev.getData();
            if (!TextUtils.equals(patientAttendMeetingPayload.outVisitId, meetingContext.outVisitId)) {
                Logger.e("不是当前呼叫的患者，不接入视频");
            } else {
                if (null != countTimeDialog && countTimeDialog.isShowing()) {
                    if (null != timerDialogBuilder) {
                        timerDialogBuilder.closeTimer();
                    }
                    countTimeDialog.dismiss();
                    patientAttendMeetingPayload.patientName = meetingContext.patientName;
                    visitController.startVideo(patientAttendMeetingPayload);
                }
            }

        });
        // The dialog is shown on the activity that BaseController returns, not necessarily this
        // one; if that is null, no dialog appears.
        Activity activity = BaseController.getOwnActivity();
        if (null == activity) return;
        timerDialogBuilder = new CountTimeDialog.Builder(activity)
                .setIsVideoVisit(false)
                .setMeetingContext(meetingContext)
                .setPatientName(meetingContext.patientName)
                .setNotifyByTelephoneButton(view -> notifyByTelephone(meetingContext.outVisitId))
                .setEndVisitButton(view -> doctorCloseWaitingWindow(meetingContext.outVisitId));
        countTimeDialog = timerDialogBuilder.create();
        // Every way the dialog closes, including a patient joining, unregisters the join listener
        // and stops the timer.
        countTimeDialog.setOnDismissListener(dialog -> {
            if (null != subject) {
                RxBus.get().unregister(MessageBizType.PAT_ATTEND_MEETING.name(), subject);
                subject = null;
            }
            if (null != timerDialogBuilder) {
                timerDialogBuilder.closeTimer();
            }
        });
        countTimeDialog.show();
    }

    /**
     * 电话通知
     */
    private void notifyByTelephone(String outVisitId) {
        visitController.callPatient(outVisitId, (code, message, result) -> {
            // Code "0" means the call was placed; any other code shows the returned message as an
            // error.
            if (code.equals("0")) {
                ToastUtils.success("电话呼叫成功");
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * 医生关闭候诊窗口
     */
    private void doctorCloseWaitingWindow(String outVisitId) {
        // The null callback means the result of closing the window is not handled here.
        visitController.doctorCloseWaitingWindow(outVisitId, null);
    }

    public boolean countTimeDialogShow() {
        return null != countTimeDialog && countTimeDialog.isShowing();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both permissions are checked again because this callback can arrive when only some were
        // granted; a null meetingContext means no call is waiting.
        if (null != meetingContext && EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            doRealCreateCallPatientDialog(meetingContext);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        // agentWeb.back() returns true when the page handled back itself, such as going back in
        // its history. Otherwise the isNeedPop value is converted to JSON and parsed into
        // IsNeedPopBean. A value of "1" sends LEAVE_PAGE_POP to the page and keeps the activity
        // open; any other value closes it normally.
        if (!agentWeb.back()) {
            IsNeedPopBean isNeedPopBean = JSON.parseObject(JSON.toJSONString(tempDataController.getData("isNeedPop")), new TypeReference<IsNeedPopBean>() {
            });
            if (null != isNeedPopBean && "1".equals(isNeedPopBean.isNeedPopValue)) {
                agentWeb.getJsAccessEntrace().quickCallJs("_eventBus.post", "LEAVE_PAGE_POP");
            } else {
                super.onBackPressed();
            }
        }
    }
}
