/*
 * Collects the login details that are encrypted and submitted for fingerprint or key login: doctor
 * code, login time, terminal id and terminal type. Every field has a getter and a setter, so the
 * caller fills each one before the object is serialized.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 指纹/密钥登录时加密提交的登录信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecretModel implements Serializable {
    private String doctorCode;
    /**
     * Primitive long, so a time that was never set reads as 0 rather than null.
     */
    private long loginTime;
    private String terminalId;
    private String terminalType;

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
