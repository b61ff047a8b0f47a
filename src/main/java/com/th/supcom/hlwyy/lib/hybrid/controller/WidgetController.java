/*
 * Implements the native side of the hybrid widgets: toasts, a single loading dialog, alert,
 * confirm and input dialogs, number pickers, date and time pickers, and bottom option lists, all
 * shown on the controller's own activity. Results return through ICallback as a code, a message
 * and typed data, which the bridges turn into JavaScript events. The code is "0" on success and
 * "-1" when a confirm is cancelled. Two pieces of state persist between calls: the current loading
 * dialog, which autoCloseLoading later closes by identity, and the last index chosen in a bottom
 * sheet. Picker date strings are parsed with the DateUtils yyyyMMdd formatter, and chosen dates go
 * back as Date.toString() text.
 */
package com.th.supcom.hlwyy.lib.hybrid.controller;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WidgetController extends BaseController {

    private final String TAG = "WidgetController";
    /**
     * Upper bound, in seconds, on how long a loading dialog stays open before it is closed
     * automatically.
     */
    private static final int MAX_AUTO_CLOSE_SECONDS = 10;

    public void toast(String content,int type) {

        // Codes 1, 2 and 3 select success, warning and error styles; any other value, including 0,
        // shows a plain toast.
        switch (type){
            case 1:
               ToastUtils.success(content);
               break;
            case 2:
               ToastUtils.warning(content);
               break;
            case 3:
               ToastUtils.error(content);
               break;
            default:
               ToastUtils.toast(content);
               break;
        }
    }

    public void toast(String content, String type) {
        // type must not be null, because a switch on a null String throws NullPointerException;
        // unknown names fall back to a plain toast.
        switch (type){
            case "success":
               ToastUtils.success(content);
               break;
            case "info":
               ToastUtils.info(content);
               break;
            case "warn":
               ToastUtils.warning(content);
               break;
            case "error":
               ToastUtils.error(content);
               break;
            default:
               ToastUtils.toast(content);
               break;
        }
    }

    /**
     * The one loading dialog this controller tracks; each loading call replaces it.
     */
    private MiniLoadingDialog loadingDialog = null;
    public void loading(String label,int timeout,boolean isCancel) {
        // A dialog that is still visible is dismissed before the new one is shown, so only one
        // stays on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog= WidgetUtils.showLoadingDialog(getOwnActivity(),label,isCancel);
        if (loadingDialog != null) {
            // The hash code identifies this dialog to the delayed close, so a timer left over from
            // an earlier dialog cannot close a newer one.
            autoCloseLoading(loadingDialog.hashCode(),timeout);
        }
    }
    //关闭等待框
    public void closeLoading() {
        // The reference is kept after dismissing; the isShowing check turns a repeat close into a
        // no-op.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            CommonUtils.runInUIThread(() -> {
                loadingDialog.dismiss();
            });
        }
    }
    public void alert(String title, String content, String positiveBtn, ICallback<Void> callback) {
        // The callback runs after the positive button dismisses the dialog, always with code "0"
        // and no data.
        WidgetUtils.showAlertDialog(getOwnActivity(),null, title, content, positiveBtn, (dialog, which) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.callback("0", "ok", null);
            }
        });
    }

    public void confirm(String title, String content, String positiveBtn, String negativeBtn,
                        ICallback<Void> callback) {
        WidgetUtils.showConfirmDialog(getOwnActivity(),null, title, content, positiveBtn, negativeBtn,
                (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        // Positive answers "0" and "ok", negative answers "-1" and "Canceled"; any
                        // other action dismisses the dialog without a callback.
                        if (which == DialogAction.POSITIVE) {
                            callback.callback("0", "ok", null);
                        } else if (which == DialogAction.NEGATIVE) {
                            callback
                                    .callback("-1", "Canceled", null);
                        }
                    }
                });
    }

    public void prompt(String title, String placeholder, String defaultVal, String positiveBtn,
                       boolean password,
                       ICallback<String> callback) {
        WidgetUtils.showSimpleInputDialog(getOwnActivity(),title, placeholder, defaultVal, positiveBtn, password,
                (dialog, which) -> {
                    // Only the positive button reports, sending the typed text as data; unlike
                    // alert and confirm, the callback must not be null here.
                    if (which == DialogAction.POSITIVE) {
                        callback.callback("0", "ok", dialog.getInputEditText().getText().toString());
                    }
                });
    }

    public void showNumberPicker(String title,String minVal,String maxVal,String currentVal,ICallback<Integer> callback){
        // Arguments are handed on with currentVal placed before minVal and maxVal.
        WidgetUtils.showNumberPicker(getOwnActivity(),title,currentVal,minVal,maxVal,callback);
    }

    public void showDatePicker(Map<String, Object> dateMap, ICallback<String> callback) {
        // The dialog opens on today's date.
        Calendar c = Calendar.getInstance();

        int mYear;
        int mMonth;
        int mDay;

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        /**
         * 年月日的DatePicker
         */

        DatePickerDialog datePickerDialog = new DatePickerDialog(getOwnActivity(), android.R.style.ThemeOverlay_Material_Dialog
                , (view, year, monthOfYear, dayOfMonth) -> {
            Calendar selectCalendar = Calendar.getInstance();
            selectCalendar.set(Calendar.YEAR, year);
            selectCalendar.set(Calendar.MONTH, monthOfYear);
            selectCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The chosen day is set to 00:00:00, and the callback receives its Date.toString()
            // text in the device's default time zone.
            selectCalendar.set(Calendar.HOUR_OF_DAY, 0);
            selectCalendar.set(Calendar.MINUTE, 0);
            selectCalendar.set(Calendar.SECOND, 0);
            callback.callback("0", "ok", selectCalendar.getTime().toString());
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
        // Button colours are set after show() because an AlertDialog creates its buttons only when
        // it is shown; before that, getButton returns null.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
    }


    /**
     * @param CurrentDate           默认日期 2022-02-02
     * @param minDate               最小日期  2022-02-02
     * @param maxDate               最大日期  2022-02-02
     */
    public void showBottomDateTimePicker(int dateTime,  String CurrentDate,String
            minDate,String maxDate,ICallback<String> callback
    ) {
        TimePickerType timePickerType;
        // dateTime 1 shows all fields, 2 the date and 4 the time; 3 and any other value use the
        // picker's default mode.
        switch (dateTime){
            case 1:
                timePickerType=TimePickerType.ALL;
                break;
            case 2:
                timePickerType=TimePickerType.DATE;
                break;
            case 3:
                timePickerType=TimePickerType.DEFAULT;
                break;
            case 4:
                timePickerType=TimePickerType.TIME;
                break;
            default:
                timePickerType=TimePickerType.DEFAULT;
                break;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Empty strings fall back to today for the selection and to 2001-01-01 through 2099-12-31
        // for the range. Every other string is parsed with the yyyyMMdd formatter.
        if(TextUtils.isEmpty(CurrentDate)){
            selectedDate.setTime(new Date());
        }else{
            selectedDate.setTime(DateUtils.string2Date(CurrentDate,DateUtils.yyyyMMdd.get()));
        }
        if(TextUtils.isEmpty(minDate)){
            startDate.setTime(DateUtils.string2Date("2001-01-01",DateUtils.yyyyMMdd.get()));
        }else{
            startDate.setTime(DateUtils.string2Date(minDate,DateUtils.yyyyMMdd.get()));
        }
        if(TextUtils.isEmpty(maxDate)){
            endDate.setTime(DateUtils.string2Date("2099-12-31",DateUtils.yyyyMMdd.get()));
        }else{
            endDate.setTime(DateUtils.string2Date(maxDate,DateUtils.yyyyMMdd.get()));
        }
        // Parsing runs on the caller's thread, while the picker is built and shown on the main
        // thread.
        CommonUtils.runInUIThread(() -> {
            TimePickerBuilder builder=new TimePickerBuilder(getOwnActivity(), (date, v) -> {//选中事件回调
                com.xuexiang.xutil.common.logger.Logger.iTag("pvTime", "onTimeSelect" + date.getTime());
                callback.callback("0", "ok", date.toString());
            })
                    .setTimeSelectChangeListener(date -> Logger.iTag("pvTime", "onTimeSelectChanged" + date.getTime()))
                    .setType(timePickerType).setRangDate(startDate,endDate)
                    .setTitleText("时间选择").setOutSideCancelable(false).setDate(selectedDate);
            // Simple mode raises the title, content and sub text sizes to 22.
            if (AppModeUtil.isSimpleMode()) {
                builder.setTitleSize(22);
                builder.setContentTextSize(22);
                builder.setSubCalSize(22);
            }
            builder.build().show();
        });

    }


    /**
     * Last chosen index, shared by both bottom sheet methods: the next sheet opens preselected on
     * it, whichever list it shows.
     */
    private int selectIndex = 0;

    public void showBottomSheetList(String title, List<String> dataList, ICallback<Integer> callback){

        CommonUtils.runInUIThread(() -> {
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(getOwnActivity(), (v, options1, option2, option3) -> {
                // The index is stored before reporting. msg carries the chosen label and data its
                // index, so picking "B" from ["A","B"] sends "B" and 1.
                selectIndex = options1;
                callback.callback("0", dataList.get(options1), options1);
                return false;
            }).setTitleText(title).setSelectOptions(selectIndex);
            if (AppModeUtil.isSimpleMode()) {
                optionsPickerBuilder.setTitleSize(22).setSubCalSize(22).setContentTextSize(22);
            }
            OptionsPickerView pickerView = optionsPickerBuilder.build();
            pickerView.setPicker(dataList);
            pickerView.show();
        });

    }


        /**
         * Same flow as showBottomSheetList, but the items are BottomActionItem objects and only
         * their name is shown and reported.
         */
        public void showBottomSheetList2(String title, List<BottomActionItem> dataList, ICallback<Integer> callback){

            CommonUtils.runInUIThread(() -> {
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(getOwnActivity(), (v, options1, option2, option3) -> {
                    selectIndex = options1;
                    callback.callback("0", dataList.get(options1).name, options1);
                    return false;
                }).setTitleText(title).setSelectOptions(selectIndex);
                if (AppModeUtil.isSimpleMode()) {
                    optionsPickerBuilder.setTitleSize(22).setSubCalSize(22).setContentTextSize(22);
                }
                OptionsPickerView pickerView = optionsPickerBuilder.build();
                List<String> labels = new ArrayList<>();
                for (BottomActionItem item : dataList) {
                    labels.add(item.name);
                }
                pickerView.setPicker(labels);
                pickerView.show();
            });

        }






    public void showFlutterBottomDateTimePicker(String mode, String initialTime, String startTime, String endTime, ICallback<String> callback){

        boolean[] timePickerType;
        // The six flags choose which wheels appear, in year, month, day, hour, minute, second
        // order. "hms" shows hours, minutes and seconds, "time" hours and minutes, "datetime"
        // everything but seconds, "all" everything, and any other mode the date only. mode must
        // not be null.
        switch (mode) {
            case "hms":
                timePickerType = new boolean[]{false, false, false, true, true, true};
                break;
            case "datetime":
                timePickerType = new boolean[]{true, true, true, true, true, false};
                break;
            case "time":
                timePickerType = new boolean[]{false, false, false, true, true,false};
                break;
            case "all":
                timePickerType = new boolean[]{true, true, true, true, true, true};
                break;
            default:
                timePickerType = new boolean[]{true, true, true, false, false, false};
                break;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Whatever the mode, all three strings are parsed as dates with the yyyyMMdd formatter.
        // Empty ones fall back to the current time and to the range 2001-01-01 through 2099-12-31.
        if(TextUtils.isEmpty(initialTime)){
            selectedDate.setTime(new Date());
        }else{
            selectedDate.setTime(DateUtils.string2Date(initialTime,DateUtils.yyyyMMdd.get()));
        }
        if(TextUtils.isEmpty(startTime)){
            startDate.setTime(DateUtils.string2Date("2001-01-01",DateUtils.yyyyMMdd.get()));
        }else{
            startDate.setTime(DateUtils.string2Date(startTime,DateUtils.yyyyMMdd.get()));
        }
        if(TextUtils.isEmpty(endTime)){
            endDate.setTime(DateUtils.string2Date("2099-12-31",DateUtils.yyyyMMdd.get()));
        }else{
            endDate.setTime(DateUtils.string2Date(endTime,DateUtils.yyyyMMdd.get()));
        }
        CommonUtils.runInUIThread(()->{
            new TimePickerBuilder(getOwnActivity(), (date, v) -> {//选中事件回调
                com.xuexiang.xutil.common.logger.Logger.iTag("pvTime", "onTimeSelect" + date.getTime());

                    callback.callback("0", "ok", date.toString());

            })
                    .setTimeSelectChangeListener(date -> Logger.iTag("pvTime", "onTimeSelectChanged" + date.getTime()))
                    .setType(timePickerType).setRangDate(startDate,endDate)
                    .setTitleText("时间选择").setOutSideCancelable(false).setDate(selectedDate).build().show();
        });
    }
















    /**
     * Unlike the bottom sheets, this builds the picker on the caller's thread, leaves selectIndex
     * unchanged and starts on initialSelect; msg is the chosen name and data its index.
     */
    public void showPicker(String title,List<BottomActionItem> data,int initialSelect,ICallback<Integer> callback){

            List<String> labels = new ArrayList<>();
            for (BottomActionItem item : data) {
                labels.add(item.name);
            }
            OptionsPickerView pickerView= new OptionsPickerBuilder(getOwnActivity(), (v, options1, op22, op23) -> {
                callback.callback("0", labels.get(options1), options1);
                return false;
            }).setTitleText(title).setSelectOptions(initialSelect).build();
            pickerView.setPicker(labels);
            pickerView.show();
    }









    /**
     * 定时关闭等待框
     */
    private void autoCloseLoading(int hashCode, int timeout) {
        long closeAfterTime;
        // The timeout is in seconds and clamped: 1 to 10 is kept, while 0, negatives and anything
        // above 10 become 10. So 5 closes after 5 s and 30 after 10 s.
        if (timeout > 0 && timeout <= MAX_AUTO_CLOSE_SECONDS) {
            closeAfterTime = timeout;
        } else {
            closeAfterTime = MAX_AUTO_CLOSE_SECONDS;
        }
        CommonUtils.runInUIThreadDelayed(() -> {
            if (loadingDialog != null) {
                // Closes only if the tracked dialog is still the one this timer was set for and it
                // is showing.
                if (loadingDialog.hashCode() == hashCode && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, closeAfterTime, TimeUnit.SECONDS);
    }

    /**
     * 底部sheet（picker）
     */
    @JsonIgnoreProperties(ignoreUnknown = true)//忽略未知字段
    public static class BottomActionItem implements Serializable {
        /**
         * Of these fields, the pickers in this controller read only name.
         */
        public String code;
        public String name;
        public String color;
        public boolean disabled = false;
        public boolean weightBold = false;

    }

}
