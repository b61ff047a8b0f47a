/*
 * Holds one dictionary item that Jackson reads from an HTTP response, and lets it appear directly
 * as an entry in an XUI wheel picker. Every field is a String with a plain getter and setter.
 * Counts, indexes and flags therefore reach callers as text and must be parsed before they are
 * compared or sorted. The picker reads only the item name. The other fields travel with the item
 * so the chosen entry can be matched back to its id, code or value.
 */
package com.th.supcom.hlwyy.tjh.doctor.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

/**
 * Unknown JSON keys are skipped rather than failing deserialization, so extra server fields don't
 * break parsing of this item.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DictDataResponseBody implements IPickerViewItem {
    /**
     * Nothing here gives a default, so this field and the others stay null when their key is
     * absent, and callers must check for null before parsing.
     */
    private String childCount;
    private String dictItemId;
    private String dictItemName;
    private String isReadOnly;
    private String isLoadOnStart;
    private String dictItemIndex;
    private String dictItemCodeFqn;
    private String pyCode;
    private String wbCode;
    private String isEnabled;
    private String descn;
    private String dictItemValue;
    private String parentId;
    private String dictItemCode;
    private String dictTypeCode;

    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public String getDictItemId() {
        return dictItemId;
    }

    public void setDictItemId(String dictItemId) {
        this.dictItemId = dictItemId;
    }

    public String getDictItemName() {
        return dictItemName;
    }

    public void setDictItemName(String dictItemName) {
        this.dictItemName = dictItemName;
    }

    /**
     * Because the getter keeps the is prefix, Jackson names this property isReadOnly, so the JSON
     * key must carry that prefix too; the same holds for the other is-prefixed fields.
     */
    public String getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(String isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public String getIsLoadOnStart() {
        return isLoadOnStart;
    }

    public void setIsLoadOnStart(String isLoadOnStart) {
        this.isLoadOnStart = isLoadOnStart;
    }

    public String getDictItemIndex() {
        return dictItemIndex;
    }

    public void setDictItemIndex(String dictItemIndex) {
        this.dictItemIndex = dictItemIndex;
    }

    public String getDictItemCodeFqn() {
        return dictItemCodeFqn;
    }

    public void setDictItemCodeFqn(String dictItemCodeFqn) {
        this.dictItemCodeFqn = dictItemCodeFqn;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public String getWbCode() {
        return wbCode;
    }

    public void setWbCode(String wbCode) {
        this.wbCode = wbCode;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getDescn() {
        return descn;
    }

    public void setDescn(String descn) {
        this.descn = descn;
    }

    public String getDictItemValue() {
        return dictItemValue;
    }

    public void setDictItemValue(String dictItemValue) {
        this.dictItemValue = dictItemValue;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDictItemCode() {
        return dictItemCode;
    }

    public void setDictItemCode(String dictItemCode) {
        this.dictItemCode = dictItemCode;
    }

    public String getDictTypeCode() {
        return dictTypeCode;
    }

    public void setDictTypeCode(String dictTypeCode) {
        this.dictTypeCode = dictTypeCode;
    }

    /**
     * The picker label comes from the item name alone, so two items with equal names look the same
     * in the list.
     */
    @Override
    public String getPickerViewText() {
        return dictItemName;
    }
}
