/*
 * One outpatient visit type as a code and display name, read from JSON with unknown fields
 * ignored.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 出诊类型
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutpTypeEntity implements Serializable {
    public String outpTypeCode;
    public String outpTypeName;
}
