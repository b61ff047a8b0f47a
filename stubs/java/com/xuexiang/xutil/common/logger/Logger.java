// Stand-in for the XUtil library's Logger (com.xuexiang.xutil.common.logger), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

/**
 * Static logging front: lines at or above the set priority go to the ILogger set with
 * {@link #setLogger}, while debug is on. Logcat is used until another logger is set.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";

    private static ILogger sLogger = new LogcatLogger();
    private static int sPriority = Log.VERBOSE;
    private static boolean sDebug = true;

    private Logger() {
    }

    public static void setLogger(ILogger logger) {
        sLogger = logger;
    }

    public static void setPriority(int priority) {
        sPriority = priority;
    }

    /**
     * @param debug false turns all logging off
     */
    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void e(String msg) {
        log(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    public static void eTag(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void wTag(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void iTag(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void dTag(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    private static void log(int priority, String tag, String msg, Throwable tr) {
        ILogger logger = sLogger;
        if (sDebug && priority >= sPriority && logger != null) {
            logger.log(priority, tag, msg, tr);
        }
    }
}
