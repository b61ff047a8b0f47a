/*
 * Carries one self-service billing item, bound field by field from JSON with unknown fields
 * ignored. The two-argument constructor instead builds a query object that holds only a group code
 * and an item name.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 自助开单项目（也用作按分组、名称查询的条件）
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelfBillingItemResponseBody implements Serializable {
    /**
     * itemId, groupCode, areaCode, areaName and deptCode have no setters. They are filled only by
     * Jackson's field access or, for groupCode and itemName, by the two-argument constructor.
     */
    private String itemId;
    private String itemName;
    private String groupCode;
    private String areaCode;
    private String areaName;
    private String deptCode;
    private String deptName;
    private String exeDeptCode;
    private String exeDeptName;
    private String property1;
    private String status;

    /**
     * Jackson needs this no-argument constructor because another constructor is declared and none
     * is marked for JSON creation.
     */
    public SelfBillingItemResponseBody() {
    }

    /**
     * Sets only the group code and item name. Every other field stays null.
     */
    public SelfBillingItemResponseBody(String groupCode, String itemName) {
        this.groupCode = groupCode;
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setExeDeptCode(String exeDeptCode) {
        this.exeDeptCode = exeDeptCode;
    }

    public String getExeDeptName() {
        return exeDeptName;
    }

    public void setExeDeptName(String exeDeptName) {
        this.exeDeptName = exeDeptName;
    }

    public String getProperty1() {
        return property1;
    }

    public void setProperty1(String property1) {
        this.property1 = property1;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
