package com.th.supcom.hlwyy.tjh.doctor.web.bridge;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.controller.WidgetController;
import com.xuexiang.xutil.common.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 控件交互
 */
public class WidgetBridge extends BaseBridge {
    // ============================= 属性/字段

    private WidgetController widgetController;

    // ============================= 构造器

    public WidgetBridge(final AgentWeb agentWeb) {
        super(agentWeb);
        widgetController = Controllers.get(WidgetController.class);
    }

    // ============================= 交互 Api

    /**
     * 调用{@link WidgetController#toast}
     *
     * @param msg
     * @param duration
     */
    @JavascriptInterface
    public void toast(String msg, int duration) {
        widgetController.toast(msg, duration);
    }

    /**
     * 调用{@link WidgetController#loading}
     *
     * @param msg
     * @param maxSecond
     * @param cancelable
     * @return
     */
    @JavascriptInterface
    public int loading(String msg, int maxSecond, boolean cancelable) {
        widgetController.loading(msg, maxSecond, cancelable);
        return -1;
    }

    /**
     * 调用{@link WidgetController#closeLoading}
     */
    @JavascriptInterface
    public void closeLoading() {
        widgetController.closeLoading();
    }

    /**
     * 调用{@link WidgetController#alert}
     *
     * @param title
     * @param message
     * @param confirmButtonText
     * @param callbackId        查看 {@link #postEventToJS(String, String, String, Object)}
     */
    @JavascriptInterface
    public void alert(String title, String message, String confirmButtonText, final String callbackId) {
        widgetController.alert(title, message, confirmButtonText, (code, desc, data) ->
                postEventToJS(callbackId, code, desc, data));
    }

    /**
     * 调用{@link WidgetController#confirm}
     *
     * @param title
     * @param message
     * @param confirmButtonText
     * @param cancelButtonText
     * @param callbackId        查看 {@link #postEventToJS(String, String, String, Object)}
     */
    @JavascriptInterface
    public void confirm(String title, String message, String confirmButtonText, String cancelButtonText, final String callbackId) {
        widgetController.confirm(title, message, confirmButtonText, cancelButtonText, (code, desc, data) ->
                postEventToJS(callbackId, code, desc, data));
    }

    @JavascriptInterface
    public void prompt(String title, String message, String hint, String initValue, boolean borderMultiLine, String callbackId) {
        widgetController.prompt(title, message, hint, initValue, borderMultiLine, (code, desc, data) ->
                postEventToJS(callbackId, code, desc, data));
    }

    /**
     * 调用{@link WidgetController#showDatePicker}
     *
     * @param minDate
     * @param maxDate
     * @param callbackId 查看 {@link #postEventToJS(String, String, String, Object)}
     */
    @JavascriptInterface
    public void showDatePicker(long minDate, long maxDate, final String callbackId) {
        Map<String, Object> params = new HashMap<>();
        params.put("minDate", minDate > 0 ? minDate : null);
        params.put("maxDate", maxDate > 0 ? maxDate : null);
        widgetController.showDatePicker(params, (code, desc, data) ->
                postEventToJS(callbackId, code, desc, data));
    }

    /**
     * 调用{@link WidgetController#showBottomDateTimePicker}
     *
     * @param type
     * @param title
     * @param divideSignPattern
     * @param showPattern
     * @param callbackId        查看 {@link #postEventToJS(String, String, String, Object)}
     */
    @JavascriptInterface
    public void showBottomDateTimePicker(int type, String title, String divideSignPattern, String showPattern, final String callbackId) {
        widgetController.showBottomDateTimePicker(type, title, divideSignPattern, showPattern, (code, desc, data) ->
                postEventToJS(callbackId, code, desc, data));
    }

    /**
     * 调用{@link WidgetController#showNumberPicker}
     *
     * @param title
     * @param leftValue
     * @param centerValue
     * @param rightValue
     * @param callbackId  查看 {@link #postEventToJS(String, String, String, Object)}
     */
    @JavascriptInterface
    public void showNumberPicker(String title, String leftValue, String centerValue, String rightValue, final String callbackId) {
        widgetController.showNumberPicker(title, leftValue, centerValue, rightValue,
                (code, desc, data) -> postEventToJS(callbackId, code, desc, String.valueOf(data)));
    }

    /**
     * 调用{@link WidgetController#showBottomSheetList}
     *
     * @param title      标题
     * @param actions    Actions 列表，json 字符串
     * @param callbackId 查看 {@link #postEventToJS(String, String, String, Object)}
     */
    @JavascriptInterface
    @SuppressWarnings("unchecked")
    public void showBottomSheet(String title, String actions, final String callbackId) {
        List<String> actionList = CommonUtils.fromJson(actions, new TypeReference<List<String>>() {
        });
        if (CollectionUtils.isEmpty(actionList)) {
            postEventToJS(callbackId, "-1", "数据错误", null);
            return;
        }
        widgetController.showBottomSheetList(title, actionList, (code, desc, data) ->
                postEventToJS(callbackId, code, desc, data));
    }
}
