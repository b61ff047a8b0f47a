// Stand-in for the XUI library's IPickerViewItem (com.xuexiang.xui.widget.picker.wheelview.interfaces), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

/**
 * An item that gives the text an options picker shows for it.
 */
public interface IPickerViewItem {

    String getPickerViewText();
}
