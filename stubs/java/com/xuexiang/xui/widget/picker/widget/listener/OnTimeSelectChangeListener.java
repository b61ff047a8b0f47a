// Stand-in for the XUI library's OnTimeSelectChangeListener (com.xuexiang.xui.widget.picker.widget.listener), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

/**
 * Told the time shown by a time picker each time a wheel is turned.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
