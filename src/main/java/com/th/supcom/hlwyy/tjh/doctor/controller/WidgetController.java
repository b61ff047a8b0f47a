/*
 * Exposes UI helpers that other code calls with plain arguments and callbacks: toasts, a loading
 * mask, alert, confirm and input dialogs, a number picker, date pickers and a bottom list. Each
 * dialog is shown on the controller's own activity and reports back through ICallback with a code,
 * a message and a data value, using code "0" for a positive result. The only state is
 * loadingDialog: loading replaces it, closeLoading dismisses it, and a timed task per dialog
 * closes it after at most ten seconds.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WidgetController extends BaseController {

    private final String TAG = WidgetController.class.getSimpleName();

    /**
     * The one loading mask this controller tracks; a newer call to loading replaces it.
     */
    private MiniLoadingDialog loadingDialog = null;

    public WidgetController() {
    }

    /**
     * 显示气泡提示框
     * @param message 消息内容
     * @param type 1.成功 2.警告 3.错误 0.默认
     */
    public void toast(String message, int type) {
        // Any type outside 1 to 3, not just 0, shows the plain toast.
        switch (type) {
            case 1:
                ToastUtils.success(message);
                break;
            case 2:
                ToastUtils.warning(message);
                break;
            case 3:
                ToastUtils.error(message);
                break;
            case 0:
            default:
                ToastUtils.toast(message);
                break;
        }
    }


    /**
     * 显示遮罩进度框
     * @param message 消息内容
     * @param interval 显示的时间（秒）
     * @param disableCancel 禁用用户取消
     */
    public void loading(String message, int interval, boolean disableCancel) {
        // Closing the old mask first keeps at most one tracked mask on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = WidgetUtils.showLoadingDialog(getOwnActivity(), message, disableCancel);
        if (loadingDialog != null) {
            // The hashCode ties the timer to this dialog. If loading A with 10 s is followed at 3
            // s by B with 5 s, B closes at 8 s, and A's timer at 10 s finds B and does nothing.
            autoCloseLoading(loadingDialog.hashCode(), interval);
        }
    }

    public void closeLoading() {
        if (this.loadingDialog == null || !loadingDialog.isShowing()) {
            return;
        }
        // Dismissal is posted to the UI thread so closeLoading can be called from any thread; the
        // field keeps referring to the dismissed dialog.
        CommonUtils.runInUIThread(()-> {
            loadingDialog.dismiss();
        });
    }

    private static final int MAX_AUTO_CLOSE_SECONDS = 10;  // 最大自动关闭时间（秒）

    /**
     * 自动关闭进度框，避免请求无法关闭的情况
     * @param hashcode 进度框的hashCode
     * @param seconds 自动关闭的时间（秒）
     */
    private void autoCloseLoading(int hashcode, int seconds) {
        // Out-of-range values fall back to the cap: 0 or 30 become 10, while 5 stays 5.
        seconds = (seconds > 0 && seconds <= MAX_AUTO_CLOSE_SECONDS) ? seconds : MAX_AUTO_CLOSE_SECONDS;
        CommonUtils.runInUIThreadDelayed(()->{
            if (loadingDialog != null && loadingDialog.hashCode() == hashcode && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }, seconds, TimeUnit.SECONDS);
    }

    public void alert(String title, String content, String positiveText, ICallback<Void> callback) {
        WidgetUtils.showAlertDialog(getOwnActivity(), null,
                title,
                content,
                positiveText,
                (dialog, which) -> {
                    // The dialog closes before the callback, which always receives code "0" and
                    // message "ok".
                    dialog.dismiss();
                    if (callback != null) {
                        // 确定按钮被点击
                        callback.callback("0", "ok", null);
                    }
                });
    }

    public void confirm(String title, String content, String positiveText, String negativeText, ICallback<Void> callback) {
        WidgetUtils.showConfirmDialog(getOwnActivity(), null,
                title,
                content,
                positiveText,
                negativeText,
                (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        // The positive button reports "0", the negative button reports "-1" with
                        // "Canceled", and any other action only dismisses the dialog.
                        if (which == DialogAction.POSITIVE) {
                            // 确定按钮被点击
                            callback.callback("0", "ok", null);
                        } else if (which == DialogAction.NEGATIVE) {
                            callback.callback("-1", "Canceled", null);
                        }
                    }
                });
    }

    public void prompt(String title, String content, String inputHint,
                            String positiveText,
                            boolean disableCancel,
                            ICallback<String> callback) {

        WidgetUtils.showSimpleInputDialog(getOwnActivity(), title, content, inputHint, positiveText, disableCancel, (dialog, which) -> {
            // Only the positive button reports, with the typed text as data; the callback must be
            // non-null here.
            if (which == DialogAction.POSITIVE) {
                // 确定按钮被点击
                callback.callback("0", "ok", dialog.getInputEditText().getText().toString());
            }
        });
    }

    public void showNumberPicker(String title, String lable, String confirmText, String cancelText, ICallback<Integer> callback) {
        WidgetUtils.showNumberPicker(getOwnActivity(), title, lable, confirmText, cancelText, callback);
    }

    public void showDatePicker(Map<String, Object> options, @NonNull ICallback<String> callback) {
        // The picker opens on today's date; the month is Calendar's zero-based value, which
        // DatePickerDialog also uses.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getOwnActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_Alert, (view, year1, month1, dayOfMonth) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.YEAR, year1);
            calendar1.set(Calendar.MONTH, month1);
            calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Hours, minutes and seconds are zeroed so the result is the chosen day at midnight,
            // reported in Date.toString() form rather than as a number.
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);

            callback.callback("0", "ok", calendar1.getTime().toString());

        }, year, month, day);

        if (options != null) {
            // Bounds are honoured only when given as Long epoch milliseconds; an Integer or String
            // value is silently skipped.
            if (options.get("maxDate") != null && options.get("maxDate") instanceof Long) {
                dialog.getDatePicker().setMaxDate(((Long) options.get("maxDate")).longValue());
            }

            if (options.get("minDate") != null && options.get("minDate") instanceof Long) {
                dialog.getDatePicker().setMinDate(((Long) options.get("minDate")).longValue());
            }
        }

        dialog.show();
    }

    // 底部弹出式日期选择框
    public void showBottomDateTimePicker(int type, String defaultDate, String minDate, String maxDate, @NonNull ICallback<String> callback) {

        TimePickerType pickerType = TimePickerType.DEFAULT;
        // 1 shows all fields, 2 the date, 4 the time; 3 and any other value keep DEFAULT.
        switch (type) {
            case 1:
                pickerType = TimePickerType.ALL;
                break;
            case 2:
                pickerType = TimePickerType.DATE;
                break;
            case 3:
                pickerType = TimePickerType.DEFAULT;
                break;
            case 4:
                pickerType = TimePickerType.TIME;
                break;
        }

        Calendar date1 = Calendar.getInstance();
        Calendar minCal = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();

        if (TextUtils.isEmpty(defaultDate)) {
            date1.setTime(new Date());
        } else {
            // All three dates go through the same DateUtils.yyyyMMdd format as the fallback
            // literals, so callers must pass strings of that shape.
            date1.setTime(DateUtils.string2Date(defaultDate, DateUtils.yyyyMMdd.get()));
        }

        if (TextUtils.isEmpty(minDate)) {
            // Missing bounds fall back to the fixed first and last days written here.
            minCal.setTime(DateUtils.string2Date("2001-01-01", DateUtils.yyyyMMdd.get()));
        } else {
            minCal.setTime(DateUtils.string2Date(minDate, DateUtils.yyyyMMdd.get()));
        }

        if (TextUtils.isEmpty(maxDate)) {
            maxCal.setTime(DateUtils.string2Date("2099-12-31", DateUtils.yyyyMMdd.get()));
        } else {
            maxCal.setTime(DateUtils.string2Date(maxDate, DateUtils.yyyyMMdd.get()));
        }


        // 时间选择器使用样式
        TimePickerType finalPickerType = pickerType;
        // The picker is built and shown on the UI thread; finalPickerType exists because the
        // lambda needs an effectively final value.
        CommonUtils.runInUIThread(()->{
            TimePickerView pvTime = new TimePickerBuilder(getOwnActivity(), (date, v) -> { // 选中时间后回调
                Log.i("pvTime", "onTimeSelect" + date.getTime());
                // The result is date.toString(), not a string in the input format.
                callback.callback("0", "ok", date.toString());
            }).setTimeSelectChangeListener(date -> {
                Log.i("pvTime", "onTimeSelectChanged" + date.getTime());
            })
                    .setType(finalPickerType)
                    .setRangDate(minCal, maxCal)
                    .setTitleText("时间选择")
                    .setOutSideCancelable(false) // 点击外部不取消
                    .setDate(date1)
                    .build();
            pvTime.show();
        });
    }

    // 展示底部弹窗
    public void showBottomSheetList(String title, List<String> items, ICallback<Integer> callback) {
        BottomSheet.BottomListSheetBuilder builder = new BottomSheet.BottomListSheetBuilder(getOwnActivity());
        builder.setTitle(title)
                .setIsCenter(true);

        // The callback gets the tapped item's text as the message and its index as data.
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            callback.callback("0", items.get(position), position);
        });

        for (String item : items) {
            builder.addItem(item);
        }

        BottomSheet bottomSheet = builder.build();

        bottomSheet.show();
    }

}
