/*
 * Totals registration sources for one visit duration, given by code and name. The total arrives as
 * a string, not a number.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 号源汇总（按时段）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegTotal implements Serializable {
    public String outpDurationCode;
    public String outpDurationName;
    public String total;
}
