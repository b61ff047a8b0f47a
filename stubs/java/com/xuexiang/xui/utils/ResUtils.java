// Stand-in for the XUI library's ResUtils (com.xuexiang.xui.utils), written from this project's calls; not the maker's code.
package com.xuexiang.xui.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;

/**
 * Reads resources through the context given to {@link XUI#init}.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(@StringRes int resId) {
        return XUI.getContext().getString(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return XUI.getContext().getColor(resId);
    }
}
