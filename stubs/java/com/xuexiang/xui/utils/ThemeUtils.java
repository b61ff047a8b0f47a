// Stand-in for the XUI library's ThemeUtils (com.xuexiang.xui.utils), written from this project's calls; not the maker's code.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AttrRes;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * The color the context's theme gives to {@code attr}, or {@code defaultValue} when the theme
     * does not set it.
     */
    public static int resolveColor(Context context, @AttrRes int attr, int defaultValue) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
    }
}
