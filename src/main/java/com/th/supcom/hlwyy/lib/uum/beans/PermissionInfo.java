package com.th.supcom.hlwyy.lib.uum.beans;

/**
 * A permission.
 */
public class PermissionInfo {
    public String code;
    public String name;
    /**
     * Whether it is granted.
     */
    public boolean granted;

    /**
     * Declares a permission without granting it.
     */
    public PermissionInfo(String code, String name) {
        this(code, name, false);
    }

    public PermissionInfo(String code, String name, boolean granted) {
        this.code = code;
        this.name = name;
        this.granted = granted;
    }
}
