/*
 * Represents one specialty record from the server and doubles as an XUI wheel picker item. The
 * speLevel and spePcode fields are carried as text and are used only through their accessors here.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecResponseBody implements IPickerViewItem {
    private String id;
    private String speCode;
    private String speName;
    private String speLevel;
    private String spePcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpeCode() {
        return speCode;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    public String getSpeName() {
        return speName;
    }

    public void setSpeName(String speName) {
        this.speName = speName;
    }

    public String getSpeLevel() {
        return speLevel;
    }

    public void setSpeLevel(String speLevel) {
        this.speLevel = speLevel;
    }

    public String getSpePcode() {
        return spePcode;
    }

    public void setSpePcode(String spePcode) {
        this.spePcode = spePcode;
    }

    /**
     * Only speName reaches the picker; the id and codes stay on the object so the selection can be
     * mapped back.
     */
    @Override
    public String getPickerViewText() {
        return speName;
    }
}
