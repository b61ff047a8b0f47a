// Stand-in for the XUI library's OnOptionsSelectListener (com.xuexiang.xui.widget.picker.widget.listener), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

/**
 * Told the chosen index when an options picker is confirmed.
 */
public interface OnOptionsSelectListener {

    /**
     * @param view     null (the picker is shown without an anchor view)
     * @param options1 index of the chosen item
     * @param options2 always 0 (single-column picker)
     * @param options3 always 0 (single-column picker)
     * @return true to keep the picker open, false to close it
     */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
