/*
 * Network kinds the status manager reports, each carrying an int code returned by getValue.
 */
package com.th.supcom.hlwyy.lib.http.netstatus;

public enum EnumNetworkType {
    NONE(-1),
    //移动网络
    MOBILE(0),
    //无线网络
    WIFI(1);
    int value;

    EnumNetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
