/*
 * Holds one runtime parameter as raw text. Callers that expect JSON must parse value themselves.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 运行参数（value 为参数值文本，可能是JSON）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RuntimeParamResponseBody implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
