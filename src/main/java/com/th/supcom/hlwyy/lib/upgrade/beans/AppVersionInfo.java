package com.th.supcom.hlwyy.lib.upgrade.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A version from the upgrade service (app package or web resources).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppVersionInfo implements Serializable {
    /**
     * Version number, compared with the app's versionCode.
     */
    private int versionIndex;
    private String version;
    private String note;
    private String createTime;
    /**
     * File length in bytes.
     */
    private Long length;
    /**
     * 1 for a forced upgrade, 0 otherwise.
     */
    private int required;
    private String url;
    private String resId;

    public int getVersionIndex() {
        return versionIndex;
    }

    public String getVersion() {
        return version;
    }

    public String getNote() {
        return note;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getLength() {
        return length;
    }

    public int getRequired() {
        return required;
    }

    public String getUrl() {
        return url;
    }

    public String getResId() {
        return resId;
    }
}
