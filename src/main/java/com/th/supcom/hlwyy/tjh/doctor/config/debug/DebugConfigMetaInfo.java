/*
 * One debug option: a value, a description, an editable flag and a last-active time that sets its
 * sort order. Equality uses only value, and ordering uses only lastActiveTime, which lets
 * DebugConfigInfo replace entries by value and sort newest first.
 */
package com.th.supcom.hlwyy.tjh.doctor.config.debug;

import java.io.Serializable;
import java.util.Date;

public class DebugConfigMetaInfo implements Serializable, Comparable {
    public String value;
    public String desc;
    public boolean editable = true;
    private Date lastActiveTime;

    /**
     * Leaves lastActiveTime null; such an entry throws NullPointerException in compareTo until a
     * time is set.
     */
    public DebugConfigMetaInfo() {
    }

    public DebugConfigMetaInfo(String value, String desc, Date lastActiveTime, boolean editable) {
        this.value = value;
        this.desc = desc;
        this.lastActiveTime = lastActiveTime;
        this.editable = editable;
    }

    /**
     * Stamps the current time and keeps editable true.
     */
    public DebugConfigMetaInfo(String value, String desc) {
        this(value, desc, new Date());
    }

    public DebugConfigMetaInfo(String value, String desc, boolean editable) {
        this(value, desc, new Date(), editable);
    }


    public DebugConfigMetaInfo(String value, String desc, Date lastActiveTime) {
        this(value, desc, lastActiveTime, true);
    }

    @Override
    public boolean equals(Object obj) {
        // Casts without a type check, so a different type throws ClassCastException, and a null
        // value in the other entry throws NullPointerException.
        String value = ((DebugConfigMetaInfo) obj).value;
        return value.equals(this.value);
    }

    public Date getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(Date lastActiveTime) {
        // A null argument is ignored, so the setter never clears an existing time.
        if (lastActiveTime == null) {
            return;
        }

        this.lastActiveTime = lastActiveTime;
    }

    @Override
    public int compareTo(Object obj) {
        Date compareDate = ((DebugConfigMetaInfo)obj).getLastActiveTime();
        // Later times sort first: positive when this entry is older, 0 when the times are equal.
        return compareDate.compareTo(this.lastActiveTime);
    }

    @Override
    public String toString() {
        // For example, value LOCAL with desc 默认 gives "LOCAL (默认 )".
        return this.value + " (" + this.desc + " )";
    }
}
