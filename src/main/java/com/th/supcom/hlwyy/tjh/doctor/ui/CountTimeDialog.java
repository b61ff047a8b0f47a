/*
 * Shows a non-cancelable waiting dialog with a 120-second countdown while a video meeting waits
 * for the patient. The Builder collects the patient name, meeting context, video flag and button
 * listeners, then create() builds the dialog and starts the timer. Every tenth elapsed second the
 * timer asks VisitController whether the patient has attended; on a reply with authorizeData "0"
 * and attended true it stops itself, closes the dialog and starts the video with a payload built
 * from the meeting context. Otherwise the dialog closes when the countdown ends, or through the
 * close or end buttons, which cancel the timer.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.MeetingContext;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.PatientAttendMeetingPayload;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xutil.display.ScreenUtils;

public class CountTimeDialog extends Dialog {

  public CountTimeDialog(Context context) {
    super(context);
  }

  public CountTimeDialog(Context context, int theme) {
    super(context, theme);
  }


  public static class Builder {
    /**
     * Set only by create(); closeTimer and the close and end buttons rely on it.
     */
    private MyCountTimer myCountTimer;
    /**
     * Must be set before create(), since the polling in onTick reads meetingId and the other
     * fields from it.
     */
    private MeetingContext meetingContext;
    private String patientName;
    private Context context;
    /**
     * Defaults to true, so the pass button shows unless setIsVideoVisit(false) is called before
     * create().
     */
    private boolean isVideoVisit=true;

    private View.OnClickListener passVisitClickListener;
    private View.OnClickListener notifyByTelephoneClickListener;
    private View.OnClickListener endVisitClickListener;

    /**
     * Only usable after create(); before that myCountTimer is null and this throws.
     */
    public void closeTimer() {
      myCountTimer.cancel();
    }

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setPatientName(String patientName) {
      this.patientName = patientName;
      return this;
    }

    public Builder setMeetingContext(MeetingContext meetingContext) {
      this.meetingContext = meetingContext;
      return this;
    }

    public Builder setPassVisitButton(View.OnClickListener listener) {
      this.passVisitClickListener = listener;
      return this;
    }

    public Builder setNotifyByTelephoneButton(View.OnClickListener listener) {
      this.notifyByTelephoneClickListener = listener;
      return this;
    }

    public Builder setEndVisitButton(View.OnClickListener listener) {
      this.endVisitClickListener = listener;
      return this;
    }

    class MyCountTimer extends CountDownTimer {
      /**
       * Countdown length in seconds; onTick also subtracts the remaining seconds from it to get
       * the elapsed seconds.
       */
      private static final int THRESHOLD_TIME = 120;
      private Dialog dialog;
      private MeetingContext meetingContext;
      /**
       * Looked up once per timer; onTick checks it for null and skips polling when absent.
       */
      private VisitController visitController = Controllers.get(VisitController.class);

      public MyCountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
      }

      public MyCountTimer(Dialog dialog, MeetingContext meetingContext) {
        // 120 seconds in total, ticking every second.
        this(THRESHOLD_TIME * 1000L, 1000);
        this.dialog = dialog;
        this.meetingContext = meetingContext;
      }

      @Override
      public void onTick(long millisUntilFinished) {
        if (dialog != null) {
          TextView tv = dialog.findViewById(R.id.text_count_second);
          // Integer division drops the fraction, e.g. 109,400 ms left shows 109 and gives
          // consumedSecond 11; 110,000 ms gives 110 and 10, which triggers a poll.
          long count = millisUntilFinished / 1000;
          tv.setText(count + "");
          long consumedSecond = THRESHOLD_TIME - count;
          // 每过 10 秒查询一次患者是否已进入会议
          if (consumedSecond > 0) {
            // Polls at 10, 20, 30 and so on elapsed seconds; the first tick, with 0 elapsed, never
            // polls.
            if (consumedSecond % 10 == 0) {
              if(visitController!=null) {
                visitController.queryPatientAttendStatus(meetingContext.meetingId + "", (authorizeData, retCode, attended) -> {
                  // Only a reply whose authorizeData is "0" and that reports attended acts; any
                  // other reply leaves the countdown running.
                  if (authorizeData.equals("0")) {
                    if (attended) {
                      // Rechecking isShowing ignores replies that arrive after a button or the
                      // countdown end has already closed the dialog.
                      if (dialog != null && dialog.isShowing()) {
                        cancel();
                        dialog.dismiss();
                        // Text fields that are null or empty become empty strings; videoAppId and
                        // meetingId are turned into strings with + "".
                        PatientAttendMeetingPayload patientAttendMeetingPayload = new PatientAttendMeetingPayload();
                        patientAttendMeetingPayload.videoAppId = meetingContext.videoAppId + "";
                        patientAttendMeetingPayload.meetingId = meetingContext.meetingId + "";
                        patientAttendMeetingPayload.userId = TextUtils.isEmpty(meetingContext.userId) ? "" : meetingContext.userId;
                        patientAttendMeetingPayload.userSig = TextUtils.isEmpty(meetingContext.userSig) ? "" : meetingContext.userSig;
                        patientAttendMeetingPayload.hisPatientId = TextUtils.isEmpty(meetingContext.hisPatientId) ? "" : meetingContext.hisPatientId;
                        patientAttendMeetingPayload.patientName = !TextUtils.isEmpty(meetingContext.patientName) ? meetingContext.patientName : "";
                        visitController.startVideo(patientAttendMeetingPayload);
                      }
                    }
                  }
                });
              }
            }
          }
        }
      }

      @Override
      public void onFinish() {
        // At zero the dialog just closes; no listener is called.
        if (dialog != null) {
          dialog.dismiss();
        }
      }
    }

    public CountTimeDialog create() {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      CountTimeDialog dialog = new CountTimeDialog(context, R.style.myDialog);
      View layout = inflater.inflate(R.layout.layout_count_time, null);
      // Care mode sets fixed larger sp sizes on the title, status, name and button texts.
      if (AppUtil.INSTANCE.isCareMode()) {
        ((TextView)layout.findViewById(R.id.text_waiting_patient)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        ((TextView)layout.findViewById(R.id.tvCallStatus)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        ((TextView)layout.findViewById(R.id.text_patient_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        ((TextView)layout.findViewById(R.id.text_end_call)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        ((TextView)layout.findViewById(R.id.text_notify_by_telephone)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        ((TextView)layout.findViewById(R.id.text_pass_visit)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
      }
      dialog.addContentView(layout, new
          ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      ));
      // The back key and outside touches cannot close it; only the buttons, a detected attendance
      // or the countdown end do.
      dialog.setCancelable(false);
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 80% of screen width, e.g. 864 px on a 1080 px wide screen, with height fitting the
        // content.
        wlp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wlp);
      }
      // The close icon works even without listeners; it also calls the end-visit listener when one
      // is set.
      layout.findViewById(R.id.img_close).setOnClickListener(v -> {
        dialog.dismiss();
        myCountTimer.cancel();
        if (endVisitClickListener != null) {
          endVisitClickListener.onClick(v);
        }
      });
      if (!TextUtils.isEmpty(patientName)) {
        TextView tvName = layout.findViewById(R.id.text_patient_name);
        tvName.setText(patientName);
      }
      View passVisitButton = layout.findViewById(R.id.text_pass_visit);
      View textView = layout.findViewById(R.id.text_notify_by_telephone);
      // The pass button is hidden for non-video visits.
      if(isVideoVisit){
        passVisitButton.setVisibility(View.VISIBLE);
      }else {
        passVisitButton.setVisibility(View.GONE);
      }
      // The telephone option shows only when the APP_PHONE_CALL permission rule is granted.
      if (ViewRuleHandler.getInstance().hasPermission("APP_PHONE_CALL")) {
        textView.setVisibility(View.VISIBLE);
      } else {
        textView.setVisibility(View.GONE);
      }


      // Pass and telephone buttons only call their listeners and leave the dialog and timer
      // running.
      if (passVisitClickListener != null) {
        passVisitButton.setOnClickListener(v -> passVisitClickListener.onClick(v));
      }
      if (notifyByTelephoneClickListener != null) {
        layout.findViewById(R.id.text_notify_by_telephone).setOnClickListener(v -> notifyByTelephoneClickListener.onClick(v));
      }
      // The end button is wired only when a listener is set; it then closes the dialog and stops
      // the timer before calling it.
      if (endVisitClickListener != null) {
        layout.findViewById(R.id.text_end_call).setOnClickListener(v -> {
          dialog.dismiss();
          myCountTimer.cancel();
          endVisitClickListener.onClick(v);
        });
      }
      // Created last, after the content view is added, because onTick finds text_count_second
      // through the dialog; each create() call replaces the earlier timer reference.
      myCountTimer = new MyCountTimer(dialog, meetingContext);
      myCountTimer.start();
      return dialog;
    }

    public Builder setIsVideoVisit(boolean isVideoVisit) {
      this.isVideoVisit = isVideoVisit;
      return this;
    }
  }


}
