/*
 * Binds one list row from JSON into public fields and skips unknown keys.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BlackUserItem {
    public String id;
    public String doctorCode;
    public String patientId;
    /**
     * Boxed, so a missing or null outVisitId stays null instead of becoming 0.
     */
    public Integer outVisitId;
    public String status;
    public String reason;
    public String addedDate;
    public String businessType;
    public String businessTypeName;
    public String patientName;
    public String idNo;
    public String patientGender;
    public String patientAge;
}
