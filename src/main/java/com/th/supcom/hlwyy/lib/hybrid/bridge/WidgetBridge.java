/*
 * Exposes native toasts, loading indicators, dialogs and pickers to page JavaScript through
 * @JavascriptInterface methods. Each call is handed to the WidgetController obtained from
 * Controllers. Every method that takes a callbackId gives the controller a callback that forwards
 * its code, message and data to postEventToJS under that id, so the page can match each answer to
 * its request. The bridge keeps no state of its own beyond the controller reference.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WidgetController;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

public class WidgetBridge extends BaseBridge {

    /**
     * Looked up once when the bridge is built; every method below delegates to it.
     */
    private WidgetController widgetController = Controllers.get(WidgetController.class);

    public WidgetBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    @JavascriptInterface
    public void toast(String content,int type) {
        widgetController.toast(content,type);
    }

    @JavascriptInterface
    public int loading(String label, int timeout,boolean isCancel) {
        widgetController.loading(label,timeout,isCancel);
        // Always returns -1 whatever the controller does; the dialog closes through closeLoading
        // or the controller's own timeout.
        return -1;
    }
    //关闭等待框
    @JavascriptInterface
    public void closeLoading() {
            widgetController.closeLoading();
    }
    @JavascriptInterface
    public void alert(String title, String content, String positiveBtn, String callbackId) {
        widgetController.alert(title, content, positiveBtn, (code, msg, data) -> {
            postEventToJS(callbackId, code, msg,data);
        });
    }
    @JavascriptInterface
    public void confirm(String title, String content, String positiveBtn, String negativeBtn,
                        String callbackId) {
        widgetController.confirm(title, content, positiveBtn, negativeBtn, (code, msg,data) -> {
            postEventToJS(callbackId, code, msg,data);
        });
    }
    @JavascriptInterface
    public void prompt(String title, String placeholder, String defaultVal, String positiveBtn,
                       boolean password,
                       String callbackId) {
        widgetController.prompt(title, placeholder, defaultVal, positiveBtn, password,
                (code, msg, data) -> {
                    postEventToJS(callbackId, code, msg, data);
                });
    }

    /***
     * @param startTime 最小日期的时间戳，不大于0时不限制
     * @param endTime 最大日期的时间戳，不大于0时不限制
     */
    @JavascriptInterface
    public void showDatePicker(long startTime,long endTime,String callbackId) {
        // A value of zero or below becomes null, which the controller reads as no limit and
        // replaces with 2001-01-01 or 2099-12-31. A positive value is formatted with the same
        // yyyyMMdd formatter the controller parses with, so a start of 0 and a positive end give a
        // picker bounded only from above.
        String startDate=startTime>0?DateUtils.millis2String(startTime,DateUtils.yyyyMMdd.get()):null;
        String endDate=endTime>0?DateUtils.millis2String(endTime,DateUtils.yyyyMMdd.get()):null;
        // Type 3 maps to the picker's DEFAULT mode, and with no default date passed the picker
        // opens on the current date.
        showBottomDateTimePicker(3,null,startDate,endDate,callbackId);

    }


    /***
     * 底部全尺寸日期选择器
     * @param type 1:全部   2:日期   4:时间   其他:默认
     */
    @JavascriptInterface
    public void showBottomDateTimePicker(int type,String defaultDateStr,String minDateStr, String maxDateStr, String callbackId) {
        widgetController.showBottomDateTimePicker(type, defaultDateStr,minDateStr,maxDateStr,(code, msg, data) -> {
            postEventToJS(callbackId, code, msg, data);
        });
    }

    @JavascriptInterface
    public void showNumberPicker(String title,String minVal,String maxVal,String currentVal, String callbackId) {
        widgetController.showNumberPicker(title, minVal,maxVal,currentVal,(code, msg, data) -> {
            // The chosen number is turned into text here, so a null result reaches the page as the
            // string "null".
            postEventToJS(callbackId, code, msg, String.valueOf(data));
        });
    }

    @JavascriptInterface
    public void showBottomSheet(String title, String jsonItemsData,  String callbackId) {

        // jsonItemsData is expected to be a JSON array of strings, such as ["A","B"].
        List<String> list = CommonUtils.fromJson(jsonItemsData, new TypeReference<List<String>>() {});
        // A null or empty list is answered at once with code "-1" and an error message, and no
        // picker is shown.
        if (CollectionUtils.isEmpty(list)) {
            postEventToJS(callbackId, "-1", "数据错误", null);
        } else {
            widgetController.showBottomSheetList(title, list, (code, msg, data) -> {
                // On a choice, msg carries the chosen label and data carries its index.
                postEventToJS(callbackId, code, msg, data);
            });
        }

    }
}
