/*
 * Eagerly created process-wide holder for the page URL and gateway server strings; both stay null
 * until set, and they are read and written through the shared instance.
 */
package com.th.supcom.hlwyy.tjh.doctor;

public class Global {
    public static Global instance = new Global();

    private Global(){

    }

    private String pageUrl;
    private String gatewayServer;

    public static Global getInstance() {
        return instance;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getGatewayServer() {
        return gatewayServer;
    }

    public void setGatewayServer(String gatewayServer) {
        this.gatewayServer = gatewayServer;
    }
}
