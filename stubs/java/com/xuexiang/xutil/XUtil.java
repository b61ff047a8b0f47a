// Stand-in for the XUtil library's XUtil (com.xuexiang.xutil), written from this project's calls; not the maker's code.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the other utilities.
 */
public final class XUtil {

    private static Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sContext;
    }
}
