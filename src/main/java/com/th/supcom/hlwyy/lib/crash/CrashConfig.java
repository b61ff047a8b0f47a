package com.th.supcom.hlwyy.lib.crash;

/**
 * Settings of DefaultCrashHandler.
 */
public class CrashConfig {

    /**
     * Whether crash reports are sent to the gateway.
     */
    private boolean needSendToServer;

    public boolean isNeedSendToServer() {
        return needSendToServer;
    }

    public void setNeedSendToServer(boolean needSendToServer) {
        this.needSendToServer = needSendToServer;
    }
}
