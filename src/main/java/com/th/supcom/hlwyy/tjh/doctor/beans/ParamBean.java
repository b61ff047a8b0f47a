/*
 * Wraps one hospital parameter. Only paramValue is kept; any other JSON field is ignored on
 * reading.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 医院参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBean implements Serializable {
    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }
}
