/*
 * Holds one consultation business type as a code, a display name and a selection flag. Unknown
 * JSON fields are ignored, and only the flag can change after creation.
 */
package com.th.supcom.hlwyy.tjh.doctor.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 接诊业务类型（可选中）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessTypeBean implements Serializable {
    private String businessType;
    private String businessTypeName;
    private boolean selected;

    public BusinessTypeBean() {
    }

    /**
     * Builds an entry locally, with its selection state given up front.
     */
    public BusinessTypeBean(String businessType, String businessTypeName, boolean selected) {
        this.businessType = businessType;
        this.businessTypeName = businessTypeName;
        this.selected = selected;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
