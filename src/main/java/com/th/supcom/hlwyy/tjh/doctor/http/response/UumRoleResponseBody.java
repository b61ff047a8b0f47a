/*
 * Holds one UUM role together with its selected flag. Only selected can be changed after binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * UUM角色；selected："1" 已选、"0" 未选
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UumRoleResponseBody implements Serializable {
    /**
     * roleId has no accessor at all, yet field visibility ANY still lets Jackson read and write
     * it.
     */
    private String roleId;
    private String roleName;
    private String selected;

    public String getRoleName() {
        return roleName;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
