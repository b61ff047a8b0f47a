// Stand-in for the XUI library's TimePickerType (com.xuexiang.xui.widget.picker.widget.configure), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget.configure;

/**
 * Which wheels a time picker shows, in the order year, month, day, hour, minute, second.
 */
public enum TimePickerType {
    /** Year to second. */
    ALL(true, true, true, true, true, true),
    /** Year, month and day. */
    DATE(true, true, true, false, false, false),
    /** Hour, minute and second. */
    TIME(false, false, false, true, true, true),
    /** What a picker shows when no type is set: year, month and day. */
    DEFAULT(true, true, true, false, false, false);

    private final boolean[] mWheels;

    TimePickerType(boolean... wheels) {
        mWheels = wheels;
    }

    public boolean[] getType() {
        return mWheels.clone();
    }
}
