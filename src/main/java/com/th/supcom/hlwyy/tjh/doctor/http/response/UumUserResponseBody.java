/*
 * Models one doctor account from UUM, either read from JSON or built locally. The
 * thirteen-argument constructor fills the codes and plain values. The display names (people class,
 * department, post, professional, specialty and status names) arrive only from the response or
 * through their setters. Jackson binds the private fields directly and ignores unknown JSON
 * fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * UUM用户（医生账户）；status：A 正常、L 锁定、D 注销
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UumUserResponseBody implements Serializable {
    /**
     * opt has a setter but no getter. Jackson still reads and writes it through field access.
     */
    private String opt;
    private String userName;
    /**
     * Several code fields pair with a ...Name field that holds the matching display text, and the
     * constructor sets only the code.
     */
    private String peopleClass;
    private String peopleClassName;
    private String peopleIdentifier;
    private String peopleName;
    private String workDept;
    private String workDeptName;
    private String workPost;
    private String workPostName;
    private String workProfessional;
    private String workProfessionalName;
    private String speCode;
    private String speName;
    private String mobile;
    private String idNo;
    private String expires;
    private String status;
    private String statusName;

    /**
     * Needed by Jackson, which creates the instance before filling its fields.
     */
    public UumUserResponseBody() {
    }

    /**
     * All thirteen parameters are Strings, so arguments passed in the wrong order still compile; a
     * call site must follow exactly this parameter order. peopleClassName, workDeptName,
     * workPostName, workProfessionalName, speName and statusName stay null after this constructor.
     */
    public UumUserResponseBody(String opt, String userName, String peopleClass, String peopleIdentifier, String peopleName, String workDept, String workPost, String workProfessional, String speCode, String mobile, String idNo, String expires, String status) {
        this.opt = opt;
        this.userName = userName;
        this.peopleClass = peopleClass;
        this.peopleIdentifier = peopleIdentifier;
        this.peopleName = peopleName;
        this.workDept = workDept;
        this.workPost = workPost;
        this.workProfessional = workProfessional;
        this.speCode = speCode;
        this.mobile = mobile;
        this.idNo = idNo;
        this.expires = expires;
        this.status = status;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * peopleClassName, workPostName and speName have getters only, so their values come from JSON
     * alone.
     */
    public String getPeopleClassName() {
        return peopleClassName;
    }

    public String getPeopleIdentifier() {
        return peopleIdentifier;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getWorkDept() {
        return workDept;
    }

    public void setWorkDept(String workDept) {
        this.workDept = workDept;
    }

    public String getWorkDeptName() {
        return workDeptName;
    }

    public void setWorkDeptName(String workDeptName) {
        this.workDeptName = workDeptName;
    }

    public String getWorkPost() {
        return workPost;
    }

    public void setWorkPost(String workPost) {
        this.workPost = workPost;
    }

    public String getWorkPostName() {
        return workPostName;
    }

    public String getWorkProfessional() {
        return workProfessional;
    }

    public void setWorkProfessional(String workProfessional) {
        this.workProfessional = workProfessional;
    }

    public String getWorkProfessionalName() {
        return workProfessionalName;
    }

    public void setWorkProfessionalName(String workProfessionalName) {
        this.workProfessionalName = workProfessionalName;
    }

    public String getSpeCode() {
        return speCode;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    public String getSpeName() {
        return speName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    /**
     * status holds the code. Its display text lives in statusName, which the constructor never
     * sets.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
