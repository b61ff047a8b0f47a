/*
 * Describes one schedule slot from a response: its date, time period, the special clinic it
 * belongs to, appointment limit and counts, and a validity flag. Most fields are public and also
 * have getters and setters, which Jackson merges into one property per name. The masterId and
 * validFlag fields are private and reachable only through their accessors.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoSourceResponseBody {

    /**
     * 排班序列
     */
    private String masterId;
    /**
     * 就诊日期
     */
    public String outpDate;
    /**
     * 出诊时段代码
     */
    public String outpDurationCode;
    /**
     * 出诊时段
     */
    public String outpDurationName;
    /**
     * 会诊专科或专病门诊代码
     */
    public String outpSpecialId;
    /**
     * 会诊专科或专病门诊名称
     */
    public String outpSpecialName;
    /**
     * 限制挂号量
     */
    public String appointmentLimits;
    /**
     * 可预约量
     */
    public String appointmentAvaiable;
    /**
     * 已预约量
     */
    public String appointmented;
    /**
     * 有效状态
     */
    private String validFlag;

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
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

    public String getOutpDurationName() {
        return outpDurationName;
    }

    public void setOutpDurationName(String outpDurationName) {
        this.outpDurationName = outpDurationName;
    }

    public String getOutpSpecialId() {
        return outpSpecialId;
    }

    public void setOutpSpecialId(String outpSpecialId) {
        this.outpSpecialId = outpSpecialId;
    }

    public String getOutpSpecialName() {
        return outpSpecialName;
    }

    public void setOutpSpecialName(String outpSpecialName) {
        this.outpSpecialName = outpSpecialName;
    }

    /**
     * The limit and both counts are Strings, so any arithmetic on them, such as finding the
     * remaining slots, needs parsing first and must handle null when a key is missing.
     */
    public String getAppointmentLimits() {
        return appointmentLimits;
    }

    public void setAppointmentLimits(String appointmentLimits) {
        this.appointmentLimits = appointmentLimits;
    }

    /**
     * The accessor keeps the spelling Avaiable, so the JSON key must be appointmentAvaiable for
     * this field to be filled.
     */
    public String getAppointmentAvaiable() {
        return appointmentAvaiable;
    }

    public void setAppointmentAvaiable(String appointmentAvaiable) {
        this.appointmentAvaiable = appointmentAvaiable;
    }

    public String getAppointmented() {
        return appointmented;
    }

    public void setAppointmented(String appointmented) {
        this.appointmented = appointmented;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }
}
