/*
 * Holds one outpatient special clinic entry from a response, pairing its own code and name with
 * the code and name of the clinic it belongs to, and serves as an XUI picker item.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

/**
 * Unmapped JSON keys are dropped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutSpecialResponseBody implements IPickerViewItem {
    private String outpSpecialId;
    private String belongClinicCode;
    private String belongClinicName;
    private String specialClinicCode;
    private String specialClinicName;

    /**
     * The picker label is the special clinic name only; the belonging clinic name and all codes
     * stay hidden from the list but remain on the selected item.
     */
    @Override
    public String getPickerViewText() {
        return specialClinicName;
    }

    public String getOutpSpecialId() {
        return outpSpecialId;
    }

    public void setOutpSpecialId(String outpSpecialId) {
        this.outpSpecialId = outpSpecialId;
    }

    public String getBelongClinicCode() {
        return belongClinicCode;
    }

    public void setBelongClinicCode(String belongClinicCode) {
        this.belongClinicCode = belongClinicCode;
    }

    public String getBelongClinicName() {
        return belongClinicName;
    }

    public void setBelongClinicName(String belongClinicName) {
        this.belongClinicName = belongClinicName;
    }

    public String getSpecialClinicCode() {
        return specialClinicCode;
    }

    public void setSpecialClinicCode(String specialClinicCode) {
        this.specialClinicCode = specialClinicCode;
    }

    public String getSpecialClinicName() {
        return specialClinicName;
    }

    public void setSpecialClinicName(String specialClinicName) {
        this.specialClinicName = specialClinicName;
    }
}
