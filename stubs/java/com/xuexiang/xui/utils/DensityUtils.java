// Stand-in for the XUI library's DensityUtils (com.xuexiang.xui.utils), written from this project's calls; not the maker's code.
package com.xuexiang.xui.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Resources.getSystem().getDisplayMetrics()));
    }
}
