/*
 * Opens, closes and switches screens for the controller's own activity, and does nothing when that
 * activity is null. open chooses between two web activities from an optional JSON parameter string
 * and can finish the current screen afterwards; openPDFWindow starts the native PDF viewer.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.MeiKangCheckActivity;
import com.th.supcom.hlwyy.tjh.doctor.pdf.DefaultPDFActivity;
import com.xuexiang.xutil.net.JSONUtils;

public class WindowController extends BaseController {
    public static final String KEY_MEI_KANG_CHECK = "need";

    public WindowController() {
    }


    /**
     * 打开窗口
     * @param url 页面地址
     * @param close_current 是否关闭当前窗口
     * @param params JSON参数
     */
    public void open(String url, boolean close_current, String params) {
        Activity activity = getOwnActivity();
        if (activity == null) {
            return;
        }

        // An empty string and the literal text "null" both mean no parameters.
        if (TextUtils.isEmpty(params) || params.equals("null")) {
            DefaultWebActivity.open(activity, DefaultWebActivity.class, url);
        } else {
            String need = JSONUtils.getString(params, KEY_MEI_KANG_CHECK, "");
            // Example: {"need":"need"} opens MeiKangCheckActivity; a missing key reads as empty,
            // and that or any other value opens the default page.
            if (need.equals("need")) {
                MeiKangCheckActivity.open(activity, MeiKangCheckActivity.class, url);
            } else {
                DefaultWebActivity.open(activity, DefaultWebActivity.class, url);
            }
        }

        // Finishing happens after the new screen is started, so it is launched from a live
        // activity.
        if (close_current) {
            activity.finish();
        }
    }

    /**
     * 关闭窗口
     */
    public void close() {
        Activity activity = getOwnActivity();
        if (activity == null) {
            return;
        }

        activity.finish();
    }

    /**
     *
     * 打开原生的pdf预览
     *
     * @param pdfUrl pdf地址
     * @param title title
     * @param withBackButton 是否需要展示原生返回键
     */
    public void openPDFWindow(String pdfUrl, String title, boolean withBackButton) {
        Activity activity = getOwnActivity();
        if (activity == null) {
            return;
        }

        DefaultPDFActivity.open(activity, pdfUrl, title, withBackButton);
    }
}
