/*
 * Carries the description of one document returned by the server, mapped by Jackson through its
 * getters and setters, with ids kept as ints and a flag that marks whether a PDF exists.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys in the response are ignored instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocDescResponseBody {
    /**
     * Primitive ints fall back to 0 when the JSON omits them, so a 0 id can mean a missing value
     * as well as a real 0.
     */
    private int docId;
    private String docName;
    private int templateId;
    private String empCode;
    private String empName;
    private String templatePageId;
    private String operationTerminal;
    private String submitStatus;
    /**
     * Jackson derives the key hasPdf from the isHasPdf getter and the setHasPdf setter, and an
     * absent key leaves it false.
     */
    private boolean hasPdf;

    public String getTemplatePageId() {
        return templatePageId;
    }

    public void setTemplatePageId(String templatePageId) {
        this.templatePageId = templatePageId;
    }

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public Object getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public Object getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getOperationTerminal() {
        return operationTerminal;
    }

    public void setOperationTerminal(String operationTerminal) {
        this.operationTerminal = operationTerminal;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
    }

    public boolean isHasPdf() {
        return hasPdf;
    }

    public void setHasPdf(boolean hasPdf) {
        this.hasPdf = hasPdf;
    }
}
