// Stand-in for the XUtil library's ResUtils (com.xuexiang.xutil.resource), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.resource;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(int resId) {
        return XUtil.getContext().getString(resId);
    }
}
