/*
 * Describes one device the account has logged in on: id, terminal id and model, login status, IP
 * and time. All of these are read only through getters.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 账户登录过的设备（loginStatus：LOGINED 已登录）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceBody implements Serializable {
    /**
     * id is boxed and may be null, while loginTime is a primitive and reads 0 when it is absent.
     */
    private Long id;
    private String terminalId;
    private String terminalModel;
    private String loginStatus;
    private String loginIp;
    private long loginTime;

    public Long getId() {
        return id;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
