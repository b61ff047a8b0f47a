/*
 * Serves the page and gateway addresses saved by DebugConfigHelper. It falls back to the release
 * page address when the saved page equals BuildConfig.PAGE_URL.
 */
package com.th.supcom.hlwyy.tjh.doctor.config.debug;

import com.th.supcom.hlwyy.tjh.doctor.BuildConfig;
import com.th.supcom.hlwyy.tjh.doctor.config.release.ReleaseConfig;

/**
 * 调试环境-参数配置，取自 DebugConfigHelper 保存的选择。页面地址为 "LOCAL" 时使用手机本地资源（同发布环境）。
 */
public class DebugConfig extends ReleaseConfig {

    private final String page;
    private final String gatewayServer;

    public DebugConfig(String pageUrl, String gatewayServer) {
        this.page = pageUrl;
        this.gatewayServer = gatewayServer;
    }

    @Override
    public String getPageUrl() {
        // The equals call is made on the constant, so a null page never throws; a null page simply
        // fails the match and is returned as is.
        return BuildConfig.PAGE_URL.equals(page) ? super.getPageUrl() : page;
    }

    @Override
    public String getGatewayServer() {
        return gatewayServer;
    }
}
