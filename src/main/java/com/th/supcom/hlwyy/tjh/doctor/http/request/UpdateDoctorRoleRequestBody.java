/*
 * Carries a doctor code, system id, department code and id, and a list of role entries for a role
 * change; the constructor fills all five fields, and the getters and setters expose each without
 * checks.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.request;

import com.th.supcom.hlwyy.tjh.doctor.http.response.UumRoleResponseBody;

import java.util.List;

/**
 * 医生角色修改请求体
 */

public class UpdateDoctorRoleRequestBody {

    private String doctorCode;
    private String systemId;
    private String deptCode;
    private String deptId;
    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getRoles, and a null or empty list is kept as given.
     */
    private List<UumRoleResponseBody> roles;

    public UpdateDoctorRoleRequestBody(String doctorCode, String systemId, String deptCode, String deptId, List<UumRoleResponseBody> roles) {
        this.doctorCode = doctorCode;
        this.systemId = systemId;
        this.deptCode = deptCode;
        this.deptId = deptId;
        this.roles = roles;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public List<UumRoleResponseBody> getRoles() {
        return roles;
    }

    public void setRoles(List<UumRoleResponseBody> roles) {
        this.roles = roles;
    }
}
