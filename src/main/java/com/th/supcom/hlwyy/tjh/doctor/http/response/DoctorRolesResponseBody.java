/*
 * Pairs a doctor with the department entries the doctor has rights in. All three fields are read
 * only, and doctorDepts stays null when the JSON omits it.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 医生及其有权限的科室
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorRolesResponseBody implements Serializable {
    private String doctorCode;
    private String doctorName;
    private List<String> doctorDepts;

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<String> getDoctorDepts() {
        return doctorDepts;
    }
}
