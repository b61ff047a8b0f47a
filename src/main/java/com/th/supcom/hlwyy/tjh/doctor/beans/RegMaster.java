/*
 * Carries the registration source fields that are submitted when a source is created. Every field
 * is a string, including the appointment limit.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 号源信息（新建号源时提交其中的字段）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegMaster implements Serializable {
    public String outpDurationCode;
    public String outpTypeCode;
    public String outpSpecialId;
    public String titleCode;
    public String appointmentLimits;
    public String empNo;
    public String atimeFlag;
}
