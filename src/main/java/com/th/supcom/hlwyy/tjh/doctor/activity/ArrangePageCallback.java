/*
 * Dialog button callback that ignores which button was pressed and opens the scheduling page, the
 * configured page URL plus "/arrange.html", in DefaultWebActivity on the held MainActivity; signIn
 * passes it when sign-in fails with code DOCTOR_APP_VIS_122.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

class ArrangePageCallback implements MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    ArrangePageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        String pageUrl = GlobalConfig.getInstance().getPageUrl();
        DefaultWebActivity.open(activity, DefaultWebActivity.class, pageUrl + "/arrange.html");
    }
}
