/*
 * Acts on routing data carried by push messages. handle dispatches on the biz type: it either
 * looks up a visit by outVisitId through VisitController and opens the visit detail web page, or
 * packs meeting fields into a payload posted on RxBus. One instance is created on first use in a
 * nested holder class and keeps the last activity passed to handle, which getRedirectInfo reads.
 * The visit lookup finishes in a callback, and the page is then opened from
 * BaseController.getOwnActivity(), not from the stored activity.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * WebActivity跳转相关参数处理类
 * 此Class主要用于从消息推送定位的页面跳转
 */
public class RedirectHandler {

    /**
     * Intent extra key whose value getRedirectInfo expects to be a URL-encoded JSON string.
     */
    public static final String KEY_REDIRECT_INFO = "hlwRedirectInfo";
    private static final String TAG = "RedirectHandler";

    private Activity activity;
    private VisitController visitController;
    private TempDataController dataController;

    /**
     * The JVM initializes this class once, on the first get(), which also fetches both controllers
     * at that moment.
     */
    public static class RedirectHandlerHolder {
        public static final RedirectHandler instance = new RedirectHandler();
    }

    private RedirectHandler() {
        visitController = Controllers.get(VisitController.class);
        dataController = Controllers.get(TempDataController.class);
    }

    public static RedirectHandler get() {
        return RedirectHandlerHolder.instance;
    }

    /**
     * 处理推送消息携带的跳转信息
     *
     * @param activity      当前页面
     * @param activityTag   该页面的tag
     * @param innerBizType  包含在自定义消息中的biz_type，用于匹配页面然后跳转
     * @param params        包含在自定义消息中的参数
     */
    public boolean handle(FragmentActivity activity, String activityTag, String innerBizType, Map<String, Serializable> params) {

        // Each call replaces the activity stored by the previous one.
        this.activity = activity;
        // Both message types take the same lookup path.
        if (TextUtils.equals(innerBizType, MessageBizType.NEW_VISIT_MSG_TO_DOCTOR.name()) ||
                TextUtils.equals(innerBizType, MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name())) {
            // 问诊和团队消息：查询患者后跳转到就诊详情
            getSpecificPatient(activityTag, params);
        } else if (TextUtils.equals(innerBizType, MessageBizType.PAT_ATTEND_MEETING.name())) {
            // 患者加入会议：组装参数后通过RxBus分发
            PatientAttendMeetingPayload payload = new PatientAttendMeetingPayload();
            // Each field missing from params becomes ""; a present value that is not a String
            // throws ClassCastException, and params must be non-null in this branch.
            Serializable patientId = params.get("patientId");
            payload.patientId = patientId == null ? "" : (String) patientId;

            Serializable meetingId = params.get("meetingId");
            payload.meetingId = meetingId == null ? "" : (String) meetingId;

            Serializable videoAppId = params.get("videoAppId");
            payload.videoAppId = videoAppId == null ? "" : (String) videoAppId;

            Serializable userId = params.get("userId");
            payload.userId = userId == null ? "" : (String) userId;

            Serializable userSig = params.get("userSig");
            payload.userSig = userSig == null ? "" : (String) userSig;

            Serializable patientName = params.get("patientName");
            payload.patientName = patientName == null ? "" : (String) patientName;

            Serializable patientAge = params.get("patientAge");
            payload.patientAge = patientAge == null ? "" : (String) patientAge;

            Serializable patientGender = params.get("patientGender");
            payload.patientGender = patientGender == null ? "" : (String) patientGender;

            // The payload is posted under the enum's name as its tag.
            RxBus.get().post(MessageBizType.PAT_ATTEND_MEETING.name(), payload);
        }
        // Returns false for every biz type, including the handled ones.
        return false;
    }


    /**
     * Returns null unless the intent extra is a String that URL-decodes to JSON containing both
     * "tag" and "businessType"; each failure after parsing is logged.
     */
    private Map<String, Object> getRedirectInfo() {
        if (activity.getIntent().getExtras() == null) {
            return null;
        }
        Object redirectInfoText = activity.getIntent().getExtras().get(KEY_REDIRECT_INFO);
        if (!(redirectInfoText instanceof String)) {
            return null;
        }

        Map<String, Object> redirectInfo = CommonUtils.parseDataJson(URLDecoder.decode(String.valueOf(redirectInfoText)));
        if (redirectInfo == null) {
            Logger.eTag(TAG, "redirectInfo == null");
            return null;
        }

        if (redirectInfo.get("tag") == null) {
            Logger.eTag(TAG, "redirectInfo.get(\"tag\") == null");
            return null;
        }

        if (redirectInfo.get("businessType") == null) {
            Logger.eTag(TAG, "redirectInfo.get(\"businessType\") == null");
            return null;
        }
        return redirectInfo;
    }

    /**
     * 内部方法，用于实际的页面跳转
     */
    private void redirect(VisitEntity conver) {
        // The visit is passed to the web page as "selectedVisit", and the URL is the configured
        // page base plus "/out-visit.html#/visit-detail".
        Map<String, Object> args = new HashMap<>();
        args.put("selectedVisit", conver);

        Activity cntx = BaseController.getOwnActivity();
        String url = GlobalConfig.getInstance().getPageUrl();
        DefaultWebActivity.open(cntx, DefaultWebActivity.class, url + "/out-visit.html#/visit-detail", args);
    }

    /**
     * Null params or a null or empty outVisitId is logged and dropped; a non-String outVisitId
     * throws ClassCastException.
     */
    private void getSpecificPatient(String activityTag, Map<String, Serializable> params) {
        if (params == null) {
            Logger.eTag(TAG, "params == null");
            return;
        }
        String outVisitId = (String) params.get("outVisitId");
        if (TextUtils.isEmpty(outVisitId)) {
            Logger.eTag(TAG, "TextUtils.isEmpty(outVisitId)");
            return;
        }

        Map<String, String> reqArgs = new HashMap<>();
        reqArgs.put("outVisitId", outVisitId);
        // Every lookup uses the same fixed hospitalCode "TJ-NET".
        reqArgs.put("hospitalCode", "TJ-NET");
        visitController.queryPatientByOutVisitId(reqArgs, (code, message, result) -> {
            // Only code "0" with a non-null result opens the page; any other outcome does nothing.
            if (code.equals("0") && result != null) {
                redirect(result);
            }
        });
    }
}
