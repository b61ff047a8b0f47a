/*
 * One page of organization units. dataList holds the entries, every other JSON field is ignored,
 * and dataList stays null when the JSON omits it.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 组织机构分页
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrganizationPageResponseBody implements Serializable {
    private List<OrganizationResponseBody> dataList;

    public List<OrganizationResponseBody> getDataList() {
        return dataList;
    }
}
