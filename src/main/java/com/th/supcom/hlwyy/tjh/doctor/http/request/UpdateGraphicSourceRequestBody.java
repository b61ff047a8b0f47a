/*
 * Carries the id of an existing graphic-text source with its new status, quick diagnosis, daily
 * limit and log status, all Strings set by the constructor and exposed through plain getters and
 * setters.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

/**
 * 图文号源修改请求体
 */

public class UpdateGraphicSourceRequestBody {
    /**
     * Names which source record the other values apply to; nothing here checks that it is set.
     */
    private String id;
    private String status;
    private String quickDiagnosis;
    private String dailyLimited;
    private String logStatus;


    /**
     * quickDiagnosis comes before dailyLimited here, the reverse of the save request, and since
     * every parameter is a String a swapped pair still compiles.
     */
    public UpdateGraphicSourceRequestBody(String id, String status, String quickDiagnosis, String dailyLimited, String logStatus) {
        this.id = id;
        this.status = status;
        this.quickDiagnosis = quickDiagnosis;
        this.dailyLimited = dailyLimited;
        this.logStatus = logStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDailyLimited() {
        return dailyLimited;
    }

    public void setDailyLimited(String dailyLimited) {
        this.dailyLimited = dailyLimited;
    }

    public String getLogStatus() {
        return logStatus;
    }

    public void setLogStatus(String logStatus) {
        this.logStatus = logStatus;
    }
}
