// Stand-in for the XUI library's XUI (com.xuexiang.xui), written from this project's calls; not the maker's code.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context that the widgets and utilities of this package use.
 */
public final class XUI {

    private static Context sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }
}
