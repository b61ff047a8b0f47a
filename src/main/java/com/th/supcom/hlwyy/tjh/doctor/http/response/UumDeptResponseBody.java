/*
 * Read-only view of one department from the UUM response. It has getters but no setters and
 * ignores JSON fields it does not declare.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * UUM科室
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UumDeptResponseBody implements Serializable {
    private String deptTid;
    private String deptCode;
    private String deptName;
    private String areaName;

    public String getDeptTid() {
        return deptTid;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }
}
