/*
 * Lets the outpatient web page query sign-in information and patient lists, control the heartbeat
 * and start a video call to a patient. Asynchronous queries go to VisitController, and their
 * answers are pushed back by calling the page's _eventBus.post function with the callback name,
 * code, message and a JSON body. Unlike the other bridges, this one does not extend BaseBridge and
 * holds the AgentWeb only weakly. The call flow needs a selectedVisit entry that the page has
 * stored in TempDataController beforehand.
 */
package com.th.supcom.hlwyy.tjh.doctor.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.SignInInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VisitPatientsResponseBody;
import com.th.supcom.moon.android.trtc.Constents;

import java.lang.ref.WeakReference;

public class VisitBridge {
  private VisitController visitController;
  private TempDataController dataController;
  /**
   * Held weakly so that pending controller callbacks do not keep the web view alive.
   */
  private WeakReference<AgentWeb> agentWebWeakReference;

  public VisitBridge(AgentWeb agentWeb) {
    visitController = Controllers.get(VisitController.class);
    dataController = Controllers.get(TempDataController.class);
    agentWebWeakReference = new WeakReference<>(agentWeb);
  }

  /**
   * 门诊签到详情
   */
  @JavascriptInterface
  public void querySignInInfo(String callback) {
    visitController.querySignInInfo(new ICallback<SignInInfo>() {
      @Override
      public void callback(String code, String message, SignInInfo signInInfo) {
        // If the AgentWeb has already been collected, the result is discarded without reaching the
        // page.
        if (agentWebWeakReference.get() != null) {
          agentWebWeakReference.get().getJsAccessEntrace().quickCallJs("_eventBus.post", callback, code, message, CommonUtils.toJson(signInInfo));
        }
      }
    });
  }

  @JavascriptInterface
  public void queryPatientList(String pageIndex, String callback) {
    // pageIndex is passed on as the string the page sent, and the whole response body is
    // serialized back.
    visitController.queryPatientList(pageIndex, new ICallback<VisitPatientsResponseBody>() {
      @Override
      public void callback(String code, String message, VisitPatientsResponseBody visitPatientsResponseBody) {
        if (agentWebWeakReference.get() != null) {
          agentWebWeakReference.get().getJsAccessEntrace().quickCallJs("_eventBus.post", callback, code, message, CommonUtils.toJson(visitPatientsResponseBody));
        }
      }
    });
  }


  /**
   * 上班签到，当前仅查询签到详情
   */
  @JavascriptInterface
  public void signIn(String callback) {
    visitController.querySignInInfo(new ICallback<SignInInfo>() {
      @Override
      public void callback(String code, String message, SignInInfo signInInfo) {
        if (agentWebWeakReference.get() != null) {
          agentWebWeakReference.get().getJsAccessEntrace().quickCallJs("_eventBus.post", callback, code, message, CommonUtils.toJson(signInInfo));
        }
      }
    });
  }

  /**
   * 下班签退，当前仅查询签到详情
   */
  @JavascriptInterface
  public void signOut(String callback) {
    visitController.querySignInInfo(new ICallback<SignInInfo>() {
      @Override
      public void callback(String code, String message, SignInInfo signInInfo) {
        if (agentWebWeakReference.get() != null) {
          agentWebWeakReference.get().getJsAccessEntrace().quickCallJs("_eventBus.post", callback, code, message, CommonUtils.toJson(signInInfo));
        }
      }
    });
  }

  /**
   * 获取当前签到状态
   */
  @JavascriptInterface
  public String getCurrentSignInInfo() {
    // Synchronous, unlike querySignInInfo: the controller's value goes straight back to the page
    // as JSON.
    return CommonUtils.toJson(visitController.getCurrentSignInInfo());
  }

  /**
   * 门诊开始心跳
   */
  @JavascriptInterface
  public boolean startHeartBeating() {
    return visitController.startHeartBeating();
  }

  /**
   * 门诊结束心跳
   */
  @JavascriptInterface
  public boolean stopHeartBeating() {
    return visitController.stopHeartBeating();
  }

  @JavascriptInterface
  public void callPatient() {
    // A call already shown in the floating window blocks a new one, and the user sees a toast
    // instead.
    if (Constents.isShowFloatWindow) {
      ToastUtils.info("您正在视频中");
      return;
    }
    // The page must have stored the visit under the key "selectedVisit"; when it is absent, a
    // toast asks for it and no call starts.
    VisitEntity selectedVisit = dataController.getData("selectedVisit",VisitEntity.class);
    if (selectedVisit == null) {
      ToastUtils.info("请传入selectedVisit字段");
      return;
    }
    String visitDoctorCode = selectedVisit.visitDoctorCode;
    String visitDoctorName = selectedVisit.visitDoctorName;
    // outVisitId is turned into a string here because startCalling takes all four values as
    // strings.
    String visitId = selectedVisit.outVisitId.toString();
    String patientName = selectedVisit.patientName;
    visitController.startCalling(visitDoctorCode,visitDoctorName,visitId,patientName,(code, msg, meetingContext) -> {
      // Only code "0" counts as success. The call dialog opens only when the owning activity is a
      // DefaultWebActivity, otherwise nothing is shown. Any other code shows msg as an error
      // toast.
      if (code.equals("0")){
        Activity activity = BaseController.getOwnActivity();
        if (activity instanceof DefaultWebActivity){
          DefaultWebActivity defaultWebActivity = (DefaultWebActivity) activity;
          defaultWebActivity.createCallPatientDialog(meetingContext);
        }
      }else {
        ToastUtils.error(msg);
      }
    });

  }


}
