/*
 * One organization unit, such as a department, reduced to a read-only code and name.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 组织机构（科室）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationResponseBody implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
