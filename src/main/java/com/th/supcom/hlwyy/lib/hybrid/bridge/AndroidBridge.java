/*
 * Exposes device and configuration facts to page JavaScript through methods marked
 * @JavascriptInterface. Each getter reads its value at call time from CommonUtils, XUtil's
 * application context or LibConfigs, or returns a constant. postLog has no such annotation and an
 * empty body, so it can only be called from Java.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.log.LogEntity;
import com.xuexiang.xutil.XUtil;

/**
 * 原生控件交互
 */
public class AndroidBridge extends BaseBridge {
    // ============================= 构造器

    public AndroidBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    // ============================= 原生API

    /**
     * 测试
     *
     * @return
     */
    @JavascriptInterface
    public boolean test() {
        return true;
    }


    /**
     * 获取设备唯一码
     *
     * @return
     */
    @JavascriptInterface
    public String getTerminalId() {
        return CommonUtils.getDeviceId(XUtil.getContext());
    }

    /**
     * 获取设备型号
     *
     * @return
     */
    @JavascriptInterface
    public String getTerminalModel() {
        return CommonUtils.getDeviceModel();
    }

    /**
     * 获取页面地址
     *
     * @return
     */
    @JavascriptInterface
    public String getPageUrl() {
        // Read at call time, so the page sees whatever LibConfigs.pageUrl holds at that moment,
        // including null if it was never set.
        return LibConfigs.pageUrl;
    }

    /**
     * 获取服务地址
     *
     * @return
     */
    @JavascriptInterface
    public String getServerUrl() {
        return LibConfigs.gatewayUrl;
    }

    /**
     * 获取终端类型，非标题显示
     *
     * @return
     */
    @JavascriptInterface
    public String getTerminalType() {
        return "Android";
    }

    /**
     * 是否是调试模式
     *
     * @return
     */
    @JavascriptInterface
    public boolean isDebug() {
        // Constant false, whatever the build.
        return false;
    }

    /**
     * 原生日志，不做处理
     *
     * @param logEntity {@link LogEntity}
     */
    public final void postLog(LogEntity logEntity) {
    }
}
