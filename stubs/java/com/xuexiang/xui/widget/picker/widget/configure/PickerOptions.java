// Settings collected by the XUI stand-in's picker builders (com.xuexiang.xui.widget.picker), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget.configure;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What a picker builder hands to the picker it builds. Sizes are in sp; 0 keeps the default.
 */
public class PickerOptions {
    public final Context context;
    public String titleText;
    public int titleSize;
    public int contentTextSize;
    public int subCalSize;
    public boolean outSideCancelable = true;

    public OnOptionsSelectListener optionsSelectListener;
    public int selectOption;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] type = TimePickerType.DEFAULT.getType();
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
