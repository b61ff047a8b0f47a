/*
 * Holds one key/value parameter with its default and description, bound from JSON with unknown
 * keys skipped.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamInfo implements Serializable {
    public String paramKey;
    public String paramValue;
    public String describe;
    public String defaultValue;
    public String areaCode;
    /**
     * Ints, so each reads 0 when absent.
     */
    public int isUsable;
    public int serverFlag;
}
