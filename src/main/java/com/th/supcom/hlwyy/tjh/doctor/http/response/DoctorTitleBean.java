/*
 * One doctor title as a code and a name, usable as a wheel picker item.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.io.Serializable;

/**
 * 医生职称
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorTitleBean implements Serializable, IPickerViewItem {
    private String code;
    private String titleName;

    public DoctorTitleBean() {
    }

    /**
     * Builds a title locally from a code and a name.
     */
    public DoctorTitleBean(String code, String titleName) {
        this.code = code;
        this.titleName = titleName;
    }

    public String getCode() {
        return code;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * The picker lists each title by titleName. The code stays hidden and is read back through
     * getCode after a selection.
     */
    @Override
    public String getPickerViewText() {
        return titleName;
    }
}
