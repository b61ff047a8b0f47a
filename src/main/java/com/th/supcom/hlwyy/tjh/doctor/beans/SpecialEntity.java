/*
 * One department specialty clinic as an id and display name. Unknown JSON fields are ignored.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 科室特色门诊
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialEntity implements Serializable {
    public String outpSpecialId;
    public String specialName;
}
