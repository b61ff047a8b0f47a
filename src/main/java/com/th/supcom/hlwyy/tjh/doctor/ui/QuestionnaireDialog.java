/*
 * Shows a questionnaire prompt as a dialog fragment that touches outside it cannot dismiss.
 * Filling it in now opens the questionnaire URL in a web page with the doctor code added as
 * userId. Postponing or refusing dismisses the dialog and reports status "2" or "3" through the
 * visit controller. onStart sizes the window to three quarters of the screen width.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.TitleBarWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.QuestionnaireBean;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;

/**
 * 调查问卷弹窗
 */
public class QuestionnaireDialog extends DialogFragment {

    /**
     * Reassigned from the arguments in onCreateView, so it is set even when the no-argument
     * constructor was used.
     */
    private QuestionnaireBean data;
    private String doctorCode;
    private VisitController visitController = Controllers.get(VisitController.class);

    /**
     * Used when the system restores the dialog; its data comes back from the arguments.
     */
    public QuestionnaireDialog() {
    }

    public QuestionnaireDialog(QuestionnaireBean data, String doctorCode) {
        this.data = data;
        this.doctorCode = doctorCode;
        Bundle args = new Bundle();
        // putSerializable requires QuestionnaireBean to be Serializable; the arguments are what
        // survive when the system recreates the fragment.
        args.putSerializable("data", data);
        args.putString("doctorCode", doctorCode);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read back from the arguments rather than the fields, because a recreated fragment has
        // only its arguments.
        data = (QuestionnaireBean) getArguments().getSerializable("data");
        doctorCode = getArguments().getString("doctorCode");
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // requestFeature must come before the dialog's content is set, which is why it happens
        // here in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_questionnaire, container, false);
        //设置文字
        TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        // For example, a name of "Survey" is shown as <<Survey>>.
        tvSubtitle.setText(String.format("<<%s>>", data.name));
        View rbDoQuestionnaire = rootView.findViewById(R.id.rbDoQuestionnaire);
        View rbDoNextTime = rootView.findViewById(R.id.rbDoNextTime);
        View rbDoRefuse = rootView.findViewById(R.id.rbDoRefuse);
        // 立即填写
        rbDoQuestionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is joined with '&', so it is an extra query parameter only if data.url
                // already has one: ".../q?id=5" with "D01" gives ".../q?id=5&userId=D01". No
                // status is reported on this path.
                TitleBarWebActivity.open(getActivity(), String.format("%s&userId=%s", data.url, doctorCode));
                dismiss();
            }
        });
        // 下次再说
        rbDoNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The status is sent after dismissing, and the result is only logged, so the
                // dialog never waits on it.
                updateQuestionnaireStatus("2");
            }
        });
        // 拒绝填写
        rbDoRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                updateQuestionnaireStatus("3");
            }
        });
        return rootView;
    }

    /**
     * Sends qid, userId and status as one string map; data and doctorCode are the values restored
     * in onCreateView.
     */
    private void updateQuestionnaireStatus(String status) {
        HashMap<String, String> param = new HashMap<>();
        param.put("qid", data.qid);
        param.put("userId", this.doctorCode);
        param.put("status", status);
        // 不填写问卷，则需要更新问卷状态
        visitController.updateQuestionnaireStatus(param, new ICallback<String>() {
            @Override
            public void callback(String code, @Nullable String data, @Nullable String msg) {
                // Code "0" counts as success and the server message is logged. Inside this
                // callback, data is the response string, which shadows the bean field.
                if (TextUtils.equals(code, "0")) {
                    Logger.e(msg);
                } else {
                    Logger.e(String.format("updateQuestionnaireStatus failed, code=%s, msg=%s", code, data));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // e.g. a 1080-pixel-wide display gives an 810-pixel-wide dialog whose height wraps its
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
