// Stand-in for the XUtil library's DensityUtils (com.xuexiang.xutil.display), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.display;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(float dpValue) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dpValue);
    }

    public static int sp2px(float spValue) {
        return toPx(TypedValue.COMPLEX_UNIT_SP, spValue);
    }

    private static int toPx(int unit, float value) {
        DisplayMetrics metrics = XUtil.getContext().getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(unit, value, metrics));
    }
}
