// Stand-in for the XPopup library's SimpleCallback (com.lxj.xpopup.interfaces), written from this project's calls; not the maker's code.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup has been shown and when it has been dismissed.
 */
public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
