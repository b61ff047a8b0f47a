/*
 * Holds the six String values used to save a video source for a doctor on one outpatient date, set
 * together by the constructor and each read or replaced through its getter and setter with no
 * checks or conversion.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

/**
 * 保存视频号源请求体
 */

public class VideoSourceSaveRequestBody {
    private String doctorCode;
    /**
     * Stored as the String the caller supplies; no date format is parsed or enforced here.
     */
    private String outpDate;
    private String outpDurationCode;
    private String outpSpecialId;
    private String titleCode;
    /**
     * A String like the graphic request's daily limit, so a count such as "10" is kept verbatim
     * and its numeric meaning is left to the callers.
     */
    private String limits;

    public VideoSourceSaveRequestBody(String doctorCode, String outpDate, String outpDurationCode, String outpSpecialId, String titleCode, String limits) {
        this.doctorCode = doctorCode;
        this.outpDate = outpDate;
        this.outpDurationCode = outpDurationCode;
        this.outpSpecialId = outpSpecialId;
        this.titleCode = titleCode;
        this.limits = limits;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getOutpDate() {
        return outpDate;
    }

    public void setOutpDate(String outpDate) {
        this.outpDate = outpDate;
    }

    public String getOutpDurationCode() {
        return outpDurationCode;
    }

    public void setOutpDurationCode(String outpDurationCode) {
        this.outpDurationCode = outpDurationCode;
    }

    public String getOutpSpecialId() {
        return outpSpecialId;
    }

    public void setOutpSpecialId(String outpSpecialId) {
        this.outpSpecialId = outpSpecialId;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getLimits() {
        return limits;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }
}
