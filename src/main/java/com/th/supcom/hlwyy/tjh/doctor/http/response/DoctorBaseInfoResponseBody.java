/*
 * Holds a doctor's base profile as read from or sent to the server: ids, name, title, department,
 * mobile, introduction and speciality. Field visibility ANY lets Jackson read and write the
 * private fields directly, so doctorId and doctorName, which have no setters, are still filled
 * from JSON. The second constructor builds a profile to submit and leaves doctorId, titleName and
 * deptName null.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 医生基本信息
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorBaseInfoResponseBody implements Serializable {
    /**
     * doctorId has no setter and is not a constructor argument, so only JSON fills it.
     */
    private String doctorId;
    private String doctorCode;
    private String doctorName;
    private String titleCode;
    private String titleName;
    private String deptCode;
    private String deptName;
    private String mobile;
    private String introduction;
    private String speciality;

    public DoctorBaseInfoResponseBody() {
    }

    /**
     * Takes codes but not display names. titleName and deptName can be added afterwards through
     * their setters.
     */
    public DoctorBaseInfoResponseBody(String doctorCode, String doctorName, String titleCode, String deptCode, String mobile, String introduction, String speciality) {
        this.doctorCode = doctorCode;
        this.doctorName = doctorName;
        this.titleCode = titleCode;
        this.deptCode = deptCode;
        this.mobile = mobile;
        this.introduction = introduction;
        this.speciality = speciality;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getTitleCode() {
        return titleCode;
    }

    /**
     * Setters exist only for the editable fields; id, code and name keep what was read or
     * constructed.
     */
    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
