/*
 * Generic response envelope that Jackson reads while ignoring unknown fields, with a success check
 * on code and a factory for success responses.
 */
package com.th.supcom.hlwyy.lib.http;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Gateway response envelope; code "0" means success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonResponse<T> implements Serializable {

    public static final String CODE_SUCCESS = "0";

    public String code;
    public String desc;
    public T data;

    /**
     * Keeps Jackson from writing this getter out as a "success" property.
     */
    @JsonIgnore
    public boolean isSuccess() {
        // The constant is on the left, so a null code gives false instead of throwing.
        return CODE_SUCCESS.equals(code);
    }

    /**
     * A success response carrying data.
     */
    public static <T> CommonResponse<T> of(T data) {
        CommonResponse<T> response = new CommonResponse<>();
        response.code = CODE_SUCCESS;
        response.desc = "ok";
        response.data = data;
        return response;
    }
}
