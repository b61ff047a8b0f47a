/*
 * Row type for OldBlackListResponse: id is an Integer and addedDate a Long where BlackUserItem
 * uses Strings, and there is no businessTypeName.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OldBlackUserItem {
    public Integer id;
    public String doctorCode;
    public String patientId;
    public Integer outVisitId;
    public String status;
    public String reason;
    public Long addedDate;
    public String businessType;
    public String patientName;
    public String idNo;
    public String patientGender;
    public String patientAge;
}
