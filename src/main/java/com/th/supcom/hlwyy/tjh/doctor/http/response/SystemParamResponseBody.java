/*
 * Represents one system parameter as read from JSON. Private fields are bound directly and unknown
 * fields are dropped.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 系统参数；enable："1" 启用、"0" 停用
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemParamResponseBody implements Serializable {
    /**
     * systemCode, paramKey and paramName have no setters and are set only through Jackson's field
     * access.
     */
    private String systemCode;
    private String paramKey;
    private String paramName;
    private String paramValue;
    /**
     * Kept as a String rather than a boolean, so it holds exactly the text the JSON carries.
     */
    private String enable;
    private String descn;

    public String getSystemCode() {
        return systemCode;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getDescn() {
        return descn;
    }

    public void setDescn(String descn) {
        this.descn = descn;
    }
}
