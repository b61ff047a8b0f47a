/*
 * Holds one UUM system read from JSON and lets it appear as an entry in a wheel picker.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.io.Serializable;

/**
 * UUM系统
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UumSystemResponseBody implements Serializable, IPickerViewItem {
    private String systemId;
    private String systemName;

    public String getSystemId() {
        return systemId;
    }

    public String getSystemName() {
        return systemName;
    }

    /**
     * The picker shows systemName as the entry's label, so a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return systemName;
    }
}
