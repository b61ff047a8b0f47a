package com.th.supcom.hlwyy.lib.hybrid.controller;

import android.app.Activity;
import android.content.Intent;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WindowController extends BaseController {
    private static final String TAG = "HLW-Window";

    /**
     * Target tag -> activity; a tag not configured opens the default web activity.
     */
    private static final Map<String, Class<? extends Activity>> ACTIVITY_TAGS = new ConcurrentHashMap<>();

    /**
     * Target tag -> request code; these activities open with startActivityForResult.
     */
    private static final Map<String, Integer> REQUEST_CODES = new ConcurrentHashMap<>();

    private static Class<? extends Activity> defaultWebActivity;

    public WindowController() {
    }

    /**
     * Sets the default web activity.
     */
    public static void configDefaultWebActivity(Class<? extends Activity> activityClass) {
        defaultWebActivity = activityClass;
    }

    public static void configActivityTag(String tag, Class<? extends Activity> activityClass) {
        ACTIVITY_TAGS.put(tag, activityClass);
    }

    public static void configActivityTag(String tag, Class<? extends Activity> activityClass, int requestCode) {
        configActivityTag(tag, activityClass);
        REQUEST_CODES.put(tag, requestCode);
    }

    /**
     * 打开窗口
     * @param targetTag tag of the activity to open
     * @param closeCurrent whether the current window closes
     * @param data intent extras, including the page "url"
     * @param debugTitle title for the log
     */
    public void open(String targetTag, boolean closeCurrent, Map<String, Serializable> data, String debugTitle) {
        Activity activity = getOwnActivity();
        if (activity == null) {
            return;
        }
        Class<? extends Activity> target = targetTag != null && ACTIVITY_TAGS.containsKey(targetTag) ? ACTIVITY_TAGS.get(targetTag) : defaultWebActivity;
        Logger.dTag(TAG, "打开窗口【" + debugTitle + "】：" + target.getName() + ", " + data.get("url"));
        Intent intent = new Intent(activity, target);
        for (Map.Entry<String, Serializable> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        Integer requestCode = targetTag == null ? null : REQUEST_CODES.get(targetTag);
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }

        if (closeCurrent) {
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
     * @param isScalable whether the PDF can be zoomed
     */
    public void openPDFWindow(String pdfUrl, String title, boolean isScalable) {
        Activity activity = getOwnActivity();
        if (activity == null) {
            return;
        }

        DefaultPDFActivity.open(activity, pdfUrl, title, isScalable);
    }
}
