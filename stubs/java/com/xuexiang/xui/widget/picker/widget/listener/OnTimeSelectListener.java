// Stand-in for the XUI library's OnTimeSelectListener (com.xuexiang.xui.widget.picker.widget.listener), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen time when a time picker is confirmed; the view is null.
 */
public interface OnTimeSelectListener {

    void onTimeSelected(Date date, View view);
}
