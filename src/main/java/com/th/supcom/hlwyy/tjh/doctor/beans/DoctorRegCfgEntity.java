/*
 * Carries one doctor registration fee class as a title code and its display name. Unknown JSON
 * fields are ignored.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 医生号别（费别）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorRegCfgEntity implements Serializable {
    public String titleCode;
    public String titleName;
}
