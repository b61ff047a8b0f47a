/*
 * One visit duration as a code and a name, shown in a wheel picker by its name.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

/**
 * 出诊时段
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DurationInfoResponseBody implements IPickerViewItem {
    private String durationCode;
    private String durationName;

    public String getDurationCode() {
        return durationCode;
    }

    public String getDurationName() {
        return durationName;
    }

    /**
     * The picker displays durationName, and a selection is mapped back to its code through
     * getDurationCode.
     */
    @Override
    public String getPickerViewText() {
        return durationName;
    }
}
