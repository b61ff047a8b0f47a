/*
 * Binds the upgrade dialog's views to the version details and turns button taps into callback
 * codes. The constructor calls initViews, so the view, flag and callback are set before the views
 * are bound. Taps send "0" for confirm, "1" for cancel and "-1" for retry, and the owner decides
 * what each code does. update fills in the version name and the HTML note.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

/**
 * 升级对话框视图处理
 */
public class UpgradeDialogHandler {

    private View dialogView;

    private TextView tvVersionName;
    private TextView tvVersionNote;
    private TextView tvRetry;
    private Button btnConfirm;
    private Button btnCancel;
    private LinearLayoutCompat ll_Btn;
    private ConstraintLayout clProgress;
    private boolean isForceUpdate = false;
    private ICallback<Void> callback;

    public UpgradeDialogHandler(View dialog, boolean isForceUpdate, ICallback<Void> callback) {
        this.dialogView = dialog;
        this.callback = callback;
        this.isForceUpdate = isForceUpdate;
        initViews();
    }

    private void initViews() {
        tvVersionName = dialogView.findViewById(R.id.versionName);
        tvVersionNote = dialogView.findViewById(R.id.versionNote);
        tvRetry = dialogView.findViewById(R.id.tv_retry);
        ll_Btn = dialogView.findViewById(R.id.ll_btn);
        btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        clProgress = dialogView.findViewById(R.id.cl_progress);
        // A forced update hides cancel, so the dialog offers no button to decline.
        if (isForceUpdate) {
            btnCancel.setVisibility(View.GONE);
        }
        btnConfirm.setOnClickListener((v) -> {
            // In forced mode the button row gives way to the progress area, because the dialog
            // stays open while the APK downloads.
            if (isForceUpdate) {
                ll_Btn.setVisibility(View.GONE);
                clProgress.setVisibility(View.VISIBLE);
            }
            callback.callback("0", "立即更新", null);
        });
        btnCancel.setOnClickListener((v) -> callback.callback("1", "暂不升级", null));
        tvRetry.setOnClickListener((v) -> callback.callback("-1", "暂不升级", null));
    }

    /**
     * 展示更新信息
     * @param appVersionInfo
     */
    public void update(AppVersionInfo appVersionInfo) {
        // 版本名称
        tvVersionName.setText(appVersionInfo.getVersion());

        // 更新日志
        if (!TextUtils.isEmpty(appVersionInfo.getNote())) {
            // The note is rendered as HTML; an empty or null note leaves whatever text the layout
            // already holds.
            tvVersionNote.setText(Html.fromHtml(appVersionInfo.getNote()));
        }
    }
}
