/*
 * One page of doctor base records. dataList holds the records, any other JSON field is ignored,
 * and dataList stays null if the JSON omits it.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 医生基本信息分页
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorBaseInfoPageResponseBody implements Serializable {
    private List<DoctorBaseInfoResponseBody> dataList;

    public List<DoctorBaseInfoResponseBody> getDataList() {
        return dataList;
    }
}
