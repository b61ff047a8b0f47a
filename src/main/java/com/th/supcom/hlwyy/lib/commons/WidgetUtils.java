package com.th.supcom.hlwyy.lib.commons;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;
import com.th.supcom.hlwyy.lib.widget.NumberPickHandler;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;

import org.apache.commons.lang3.math.NumberUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/**
 * Common dialogs, shown on the main thread. With a null activity a toast is shown instead.
 */
public class WidgetUtils {

    private static final String DEFAULT_TITLE = "提示";
    private static final String DEFAULT_POSITIVE = "确定";
    private static final String DEFAULT_NEGATIVE = "取消";

    /**
     * Dialogs shown here and not yet dismissed.
     */
    private static final List<Dialog> SHOWING = new CopyOnWriteArrayList<>();

    /**
     * Shows a loading dialog and returns it.
     *
     * @param cancelable whether Back closes it
     */
    public static MiniLoadingDialog showLoadingDialog(Activity activity, String message, boolean cancelable) {
        if (activity == null) {
            ToastUtils.warning(TextUtils.isEmpty(message) ? "加载中..." : message);
            return null;
        }
        FutureTask<MiniLoadingDialog> task = new FutureTask<>(() -> {
            MiniLoadingDialog dialog = new MiniLoadingDialog(activity, TextUtils.isEmpty(message) ? "加载中..." : message);
            if (AppModeUtil.isSimpleMode()) {
                TextView tv = dialog.findViewById(R.id.tv_tip_message);
                if (tv != null) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                }
            }
            dialog.setCancelable(cancelable);
            track(dialog);
            return dialog;
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException("加载框显示失败", e);
        }
    }

    public static void showAlertDialog(Activity activity, String content, MaterialDialog.SingleButtonCallback callback) {
        showAlertDialog(activity, null, DEFAULT_TITLE, content, DEFAULT_POSITIVE, callback);
    }

    public static void showAlertDialog(Activity activity, int iconRes, int titleRes, int contentRes, MaterialDialog.SingleButtonCallback callback) {
        showAlertDialog(activity, null, text(titleRes), text(contentRes), DEFAULT_POSITIVE, callback);
    }

    /**
     * @param icon not shown (no caller passes one)
     */
    public static void showAlertDialog(Activity activity, Drawable icon, String title, String content, String positiveText,
                                       MaterialDialog.SingleButtonCallback callback) {
        show(activity, content, () -> builder(activity, title, content, positiveText, null, callback).build());
    }

    public static void showConfirmDialog(Activity activity, String content, MaterialDialog.SingleButtonCallback callback) {
        showConfirmDialog(activity, null, DEFAULT_TITLE, content, DEFAULT_POSITIVE, DEFAULT_NEGATIVE, callback);
    }

    public static void showConfirmDialog(Activity activity, int iconRes, int titleRes, int contentRes, int positiveRes, int negativeRes,
                                         MaterialDialog.SingleButtonCallback callback) {
        showConfirmDialog(activity, null, text(titleRes), text(contentRes), text(positiveRes), text(negativeRes), callback);
    }

    /**
     * Both buttons call callback; which tells them apart.
     *
     * @param icon not shown (no caller passes one)
     */
    public static void showConfirmDialog(Activity activity, Drawable icon, String title, String content, String positiveText,
                                         String negativeText, MaterialDialog.SingleButtonCallback callback) {
        show(activity, content, () -> builder(activity, title, content, positiveText,
                TextUtils.isEmpty(negativeText) ? DEFAULT_NEGATIVE : negativeText, callback).build());
    }

    public static void showSimpleInputDialog(Activity activity, int iconRes, int titleRes, int contentRes, int hintRes, boolean password,
                                             MaterialDialog.SingleButtonCallback callback) {
        showSimpleInputDialog(activity, text(titleRes), text(contentRes), text(hintRes), null, password, callback);
    }

    /**
     * The input is read in callback through dialog.getInputEditText().
     *
     * @param password whether the input is a password
     */
    public static void showSimpleInputDialog(Activity activity, String title, String content, String hint, String positiveText,
                                             boolean password, MaterialDialog.SingleButtonCallback callback) {
        show(activity, content, () -> {
            MaterialDialog dialog = builder(activity, title, content, positiveText, DEFAULT_NEGATIVE, callback).input(hint, "", true).build();
            if (password) {
                dialog.getInputEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            return dialog;
        });
    }

    /**
     * Reports "0" and the number on confirm, "-1" on cancel or when the text is not a number.
     */
    public static void showNumberPicker(Activity activity, String title, String value, String minValue, String maxValue,
                                        ICallback<Integer> callback) {
        show(activity, title, () -> {
            NumberPickHandler handler = new NumberPickHandler(activity, NumberUtils.toInt(value),
                    NumberUtils.toInt(minValue), NumberUtils.toInt(maxValue));
            return new MaterialDialog.Builder(activity).title(title).customView(handler.getRootView(), false)
                    .positiveText(DEFAULT_POSITIVE).negativeText(DEFAULT_NEGATIVE)
                    .onPositive((dialog, which) -> {
                        if (NumberUtils.isDigits(handler.getValue())) {
                            callback.callback("0", "ok", Integer.parseInt(handler.getValue()));
                        } else {
                            callback.callback("-1", "请输入正确的数字", null);
                        }
                    })
                    .onNegative((dialog, which) -> callback.callback("-1", "Canceled", null)).build();
        });
    }

    private interface DialogFactory {
        MaterialDialog create();
    }

    private static void show(Activity activity, String content, DialogFactory factory) {
        if (activity == null) {
            ToastUtils.warning(content);
            return;
        }
        CommonUtils.runInUIThread(() -> track(factory.create()));
    }

    private static void track(Dialog dialog) {
        SHOWING.add(dialog);
        dialog.setOnDismissListener(d -> SHOWING.remove(dialog));
        dialog.show();
    }

    /**
     * Dismisses every dialog shown here that is still open.
     */
    public static void dismiss() {
        CommonUtils.runInUIThread(() -> {
            for (Dialog dialog : SHOWING) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            SHOWING.clear();
        });
    }

    private static MaterialDialog.Builder builder(Activity activity, String title, String content, String positiveText,
                                                  String negativeText, MaterialDialog.SingleButtonCallback callback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .content(content == null ? "" : content)
                .positiveText(TextUtils.isEmpty(positiveText) ? DEFAULT_POSITIVE : positiveText);
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        if (negativeText != null) {
            builder.negativeText(negativeText);
        }
        if (callback != null) {
            builder.onPositive(callback).onNegative(callback);
        }
        return builder;
    }

    private static String text(int res) {
        return res > 0 ? XUtil.getContext().getString(res) : null;
    }
}
