// Stand-in for the XPopup library's XPopup (com.lxj.xpopup), written from this project's calls; not the maker's code.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    /**
     * Collects the options of one popup and hands them to the custom popup view.
     */
    public static class Builder {
        private final Context context;
        private View atView;
        private int offsetY;
        private int maxHeight;
        private boolean dismissOnTouchOutside = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the popup is placed under. */
        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        /** The stand-in always shows the popup in a Dialog window, so both modes look the same. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.configure(atView, offsetY, maxHeight, dismissOnTouchOutside, callback);
            return popupView;
        }
    }
}
