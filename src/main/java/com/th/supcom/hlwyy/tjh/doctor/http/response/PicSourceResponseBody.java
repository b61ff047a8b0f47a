/*
 * Describes a picture-text registration source: id, specialty name, daily limit and two on/off
 * flags held as strings. The limit and both flags have setters, so they can be changed on a loaded
 * object.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 图文号源；status、quickDiagnosis："1" 开启、"0" 关闭
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PicSourceResponseBody {
    private Long regSourceId;
    private String specialName;
    /**
     * Primitive int, so a missing limit reads as 0.
     */
    private int dailyLimited;
    private String status;
    private String quickDiagnosis;

    public Long getRegSourceId() {
        return regSourceId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public int getDailyLimited() {
        return dailyLimited;
    }

    public void setDailyLimited(int dailyLimited) {
        this.dailyLimited = dailyLimited;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuickDiagnosis() {
        return quickDiagnosis;
    }

    public void setQuickDiagnosis(String quickDiagnosis) {
        this.quickDiagnosis = quickDiagnosis;
    }
}
