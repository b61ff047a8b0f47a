/*
 * Serializable Jackson payload of string fields with unknown keys ignored; CountTimeDialog fills
 * it from a MeetingContext and passes it to VisitController.startVideo.
 */
package com.th.supcom.hlwyy.tjh.doctor.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientAttendMeetingPayload implements Serializable {
  public String videoAppId;
  public String meetingId;
  public String patientId;
  public String outVisitId;
  public String userSig;
  public String userId;
  public String patientName;
  public String patientAge;
  public String patientGender;
  public String genderAgeString;
  public String hisPatientId;
}
