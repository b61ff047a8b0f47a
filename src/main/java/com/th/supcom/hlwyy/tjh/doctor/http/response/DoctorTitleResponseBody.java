/*
 * Pairs a doctor's code and name with a list of title beans and can fold those titles into one
 * display string. The titlesStr field does not follow the list on its own: only convertTitles or
 * setTitlesStr set it. After the list is filled, whether by Jackson or the constructor,
 * convertTitles must run before titlesStr is read.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorTitleResponseBody implements Serializable {
    private String id;//医生电子执业证书申请ID
    private String titlesStr;
    private String empCode;
    private String empName;
    private List<DoctorTitleBean> titles;

    public DoctorTitleResponseBody() {
    }

    public DoctorTitleResponseBody(String empCode, String empName, List<DoctorTitleBean> titles) {
        this.empCode = empCode;
        this.empName = empName;
        this.titles = titles;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public List<DoctorTitleBean> getTitles() {
        return titles;
    }

    public void setTitles(List<DoctorTitleBean> titles) {
        this.titles = titles;
    }

    public String getTitlesStr() {
        return titlesStr;
    }

    public void setTitlesStr(String titlesStr) {
        this.titlesStr = titlesStr;
    }

    public void convertTitles() {
        if (titles != null && titles.size() > 0) {
            StringBuilder titlesStrBuilder = new StringBuilder();
            for (int j = 0; j < titles.size(); j++) {
                titlesStrBuilder.append(titles.get(j).getTitleName() + "、");
            }
            // The loop leaves a trailing 、, which is cut off at its last index; for titles A and B
            // the builder holds A、B、 and the result is A、B.
            titlesStr = titlesStrBuilder.substring(0, titlesStrBuilder.lastIndexOf("、"));
        } else {
            // Null and empty lists both end here, so titlesStr is never null once this method has
            // run.
            titlesStr = "-";
        }
    }
}
