/*
 * Shows normal, error, success, info and warning toasts through XToast, each taking text or a
 * string resource and an optional duration. A static block sets the shared XToast configuration
 * once, when the class is first used and before any toast is shown. Every method then builds its
 * toast with the XUI context inside CommonUtils.runInUIThread. The class holds no state and cannot
 * be instantiated.
 */
package com.th.supcom.hlwyy.lib.ui;

import android.annotation.SuppressLint;

import androidx.annotation.StringRes;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * 基于XToast封装的消息提示工具类
 *
 */
@SuppressLint({"CheckResult", "LogConditional"})
public final class ToastUtils {

    static {
        // An alpha of 200 out of 255 gives slightly translucent toasts, and queueing is switched
        // off in this shared config.
        XToast.Config config = XToast.Config.get()
                .setAlpha(200)
                .allowQueue(false);

        // The mode is read only once, when the class loads, so a later switch to simple mode does
        // not change the text size of toasts.
        if (AppModeUtil.isSimpleMode()) {
            // 简易模式下，修改Toast字体大小
            config.setTextSize(18);
        }
    }

    private ToastUtils() {
        // Throwing here, rather than relying on the private modifier alone, also blocks
        // instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void toast(final CharSequence msg) {
        // The context comes from XUI rather than from the caller, so a call site needs no Activity
        // or View to show a toast.
        CommonUtils.runInUIThread(() -> XToast.normal(XUI.getContext(), msg).show());
    }

    // The resource-id overloads pass the id on to XToast to resolve. Because the parameter is an
    // int, a call such as toast(5) binds here and is treated as an id, so numbers meant as text
    // must be passed as a CharSequence.
    public static void toast(@StringRes int id) {
        CommonUtils.runInUIThread(() -> XToast.normal(XUI.getContext(), id).show());
    }

    public static void toast(final CharSequence msg, int duration) {
        CommonUtils.runInUIThread(() -> XToast.normal(XUI.getContext(), msg, duration).show());
    }


    public static void toast(@StringRes final int id, final int duration) {
        CommonUtils.runInUIThread(() -> XToast.normal(XUI.getContext(), id, duration).show());
    }

    public static void error(final CharSequence msg) {
        CommonUtils.runInUIThread(() -> XToast.error(XUI.getContext(), msg).show());
    }

    public static void error(final Exception e) {
        // Only the exception's message text is shown, not its type or stack trace.
        CommonUtils.runInUIThread(() -> XToast.error(XUI.getContext(), e.getMessage()).show());
    }
    public static void error(@StringRes final int id) {
        CommonUtils.runInUIThread(() -> XToast.error(XUI.getContext(), id).show());
    }

    public static void error(final CharSequence msg, int duration) {
        CommonUtils.runInUIThread(() -> XToast.error(XUI.getContext(), msg, duration).show());
    }

    public static void error(@StringRes final int id, final int duration) {
        CommonUtils.runInUIThread(() -> XToast.error(XUI.getContext(), id, duration).show());
    }

    public static void success(final CharSequence msg) {
        CommonUtils.runInUIThread(() -> XToast.success(XUI.getContext(), msg).show());
    }

    public static void success(@StringRes final int id) {
        CommonUtils.runInUIThread(() -> XToast.success(XUI.getContext(), id).show());
    }

    public static void success(final CharSequence msg, int duration) {
        CommonUtils.runInUIThread(() -> XToast.success(XUI.getContext(), msg, duration).show());
    }

    public static void success(@StringRes final int id, final int duration) {
        CommonUtils.runInUIThread(() -> XToast.success(XUI.getContext(), id, duration).show());
    }

    public static void info(final CharSequence msg) {
        CommonUtils.runInUIThread(() -> XToast.info(XUI.getContext(), msg).show());
    }

    public static void info(@StringRes final int id) {
        CommonUtils.runInUIThread(() -> XToast.info(XUI.getContext(), id).show());
    }

    public static void info(final CharSequence msg, int duration) {
        CommonUtils.runInUIThread(() -> XToast.info(XUI.getContext(), msg, duration).show());
    }

    public static void info(@StringRes final int id, final int duration) {
        CommonUtils.runInUIThread(() -> XToast.info(XUI.getContext(), id, duration).show());
    }

    public static void warning(final CharSequence msg) {
        CommonUtils.runInUIThread(() -> XToast.warning(XUI.getContext(), msg).show());
    }

    public static void warning(@StringRes final int id) {
        CommonUtils.runInUIThread(() -> XToast.warning(XUI.getContext(), id).show());
    }

    public static void warning(final CharSequence msg, int duration) {
        CommonUtils.runInUIThread(() -> XToast.warning(XUI.getContext(), msg, duration).show());
    }

    public static void warning(@StringRes final int id, final int duration) {
        CommonUtils.runInUIThread(() -> XToast.warning(XUI.getContext(), id, duration).show());
    }

}
