/*
 * Carries one diagnosis record as private fields behind getter and setter pairs. Jackson binds
 * JSON through these accessors and ignores unknown keys, and the record can also travel through
 * Java serialization. The accessors only read and write their field, with no checks or
 * conversions, so any value is stored as given, including null for the String and Object fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiagnoseEntity implements Serializable {

    private String hisPatientDiagId;
    private String patientDiagId;
    /**
     * patientVisitId and visitId are primitive ints, so an absent key leaves 0, and under
     * Jackson's default settings a JSON null also becomes 0; 0 can't be told apart from a real
     * zero id.
     */
    private int patientVisitId;
    private String patientId;
    private int visitId;
    private String patientVisitType;
    private String empIdDiag;
    private String empNameDiag;
    /**
     * Typed as Object, so Jackson fills it with whatever JSON shape arrives: a String, a Number, a
     * Map for an object or a List for an array; callers must check the runtime type before
     * casting.
     */
    private Object orgIdInput;
    private String orgNameInput;
    private String diagIcd;
    private String diagName;
    private String diagTypeCode;
    private String diagTypeName;
    private String diagClassCode;
    private String diagClassName;
    /**
     * Kept as a long with no unit or conversion applied here; an absent key leaves 0.
     */
    private long diagDate;
    private String diagAttri;
    private Object notes;
    private Object diagnoseEmrSoure;
    private String mainDiag;
    /**
     * Like notes and diagnoseEmrSoure, opt is an untyped Object, so for Java serialization to
     * succeed the value it holds at run time must itself be Serializable.
     */
    private Object opt;

    public String getHisPatientDiagId() {
        return hisPatientDiagId;
    }

    public void setHisPatientDiagId(String hisPatientDiagId) {
        this.hisPatientDiagId = hisPatientDiagId;
    }

    public String getPatientDiagId() {
        return patientDiagId;
    }

    public void setPatientDiagId(String patientDiagId) {
        this.patientDiagId = patientDiagId;
    }

    public int getPatientVisitId() {
        return patientVisitId;
    }

    public void setPatientVisitId(int patientVisitId) {
        this.patientVisitId = patientVisitId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public int getVisitId() {
        return visitId;
    }

    public void setVisitId(int visitId) {
        this.visitId = visitId;
    }

    public String getPatientVisitType() {
        return patientVisitType;
    }

    public void setPatientVisitType(String patientVisitType) {
        this.patientVisitType = patientVisitType;
    }

    public String getEmpIdDiag() {
        return empIdDiag;
    }

    public void setEmpIdDiag(String empIdDiag) {
        this.empIdDiag = empIdDiag;
    }

    public String getEmpNameDiag() {
        return empNameDiag;
    }

    public void setEmpNameDiag(String empNameDiag) {
        this.empNameDiag = empNameDiag;
    }

    public Object getOrgIdInput() {
        return orgIdInput;
    }

    public void setOrgIdInput(Object orgIdInput) {
        this.orgIdInput = orgIdInput;
    }

    public String getOrgNameInput() {
        return orgNameInput;
    }

    public void setOrgNameInput(String orgNameInput) {
        this.orgNameInput = orgNameInput;
    }

    public String getDiagIcd() {
        return diagIcd;
    }

    public void setDiagIcd(String diagIcd) {
        this.diagIcd = diagIcd;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

    public String getDiagTypeCode() {
        return diagTypeCode;
    }

    public void setDiagTypeCode(String diagTypeCode) {
        this.diagTypeCode = diagTypeCode;
    }

    public String getDiagTypeName() {
        return diagTypeName;
    }

    public void setDiagTypeName(String diagTypeName) {
        this.diagTypeName = diagTypeName;
    }

    public String getDiagClassCode() {
        return diagClassCode;
    }

    public void setDiagClassCode(String diagClassCode) {
        this.diagClassCode = diagClassCode;
    }

    public String getDiagClassName() {
        return diagClassName;
    }

    public void setDiagClassName(String diagClassName) {
        this.diagClassName = diagClassName;
    }

    public long getDiagDate() {
        return diagDate;
    }

    public void setDiagDate(long diagDate) {
        this.diagDate = diagDate;
    }

    public String getDiagAttri() {
        return diagAttri;
    }

    public void setDiagAttri(String diagAttri) {
        this.diagAttri = diagAttri;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public Object getDiagnoseEmrSoure() {
        return diagnoseEmrSoure;
    }

    public void setDiagnoseEmrSoure(Object diagnoseEmrSoure) {
        this.diagnoseEmrSoure = diagnoseEmrSoure;
    }

    public String getMainDiag() {
        return mainDiag;
    }

    public void setMainDiag(String mainDiag) {
        this.mainDiag = mainDiag;
    }

    public Object getOpt() {
        return opt;
    }

    public void setOpt(Object opt) {
        this.opt = opt;
    }
}
