// Stand-in for the XUI library's DialogAction (com.xuexiang.xui.widget.dialog.materialdialog), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * The dialog button that was pressed.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
