/*
 * Holds the state of one meeting as public fields bound from JSON, skips unknown keys, and
 * serializes as a whole.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MeetingContext implements Serializable {
    /**
     * Fixed explicitly so serialized copies still load after compatible field changes; changing
     * this number makes older copies fail with InvalidClassException.
     */
    public static final long serialVersionUID = 9100594831507340632L;

    public String meetingType;

    public int meetingId;

    public String outVisitId;

    public String token;

    public String accountMobile;

    public String userId;

    public String userSig;

    public int videoAppId;

    /**
     * Integer, unlike the int ids here, so it stays null when absent.
     */
    public Integer accountId;

    public String liveAppId;

    public String liveApiKey;

    public String streamId;

    public int meetingNo;

    public String status;

    public Date startTime;

    public Date actualEndTime;

    public Date endTime;

    public Date doctorAttendTime;

    public Date patientAttendTime;

    public String patientName;

    public String doctorCode;

    public String doctorName;

    public String hisPatientId;

    public String hisOutVisitId;

    public Object registryInfo;
}
