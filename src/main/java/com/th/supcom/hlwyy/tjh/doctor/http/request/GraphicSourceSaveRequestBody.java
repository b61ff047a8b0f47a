/*
 * Holds the six String values used to save a graphic-text source for a doctor, all set by the
 * constructor and each readable or replaceable through its getter and setter; nothing here checks,
 * trims or converts them.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

/**
 * 保存图文号源请求体
 */

public class GraphicSourceSaveRequestBody {
    private String doctorCode;
    private String deptCode;
    private String specialId;
    private String titleCode;
    /**
     * Kept as a String, so a limit such as "20" is stored exactly as given and any numeric check
     * falls to the code that fills or reads this object.
     */
    private String dailyLimited;
    private String quickDiagnosis;

    /**
     * Assigns each argument in order with no null check, so a null stays null.
     */
    public GraphicSourceSaveRequestBody(String doctorCode, String deptCode, String specialId, String titleCode, String dailyLimited, String quickDiagnosis) {
        this.doctorCode = doctorCode;
        this.deptCode = deptCode;
        this.specialId = specialId;
        this.titleCode = titleCode;
        this.dailyLimited = dailyLimited;
        this.quickDiagnosis = quickDiagnosis;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getDailyLimited() {
        return dailyLimited;
    }

    public void setDailyLimited(String dailyLimited) {
        this.dailyLimited = dailyLimited;
    }

    public String getQuickDiagnosis() {
        return quickDiagnosis;
    }

    public void setQuickDiagnosis(String quickDiagnosis) {
        this.quickDiagnosis = quickDiagnosis;
    }
}
