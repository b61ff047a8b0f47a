// Stand-in for the XUtil library's ScreenUtils (com.xuexiang.xutil.display), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the display in pixels. */
    public static int getScreenWidth() {
        return XUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the display in pixels. */
    public static int getScreenHeight() {
        return XUtil.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
