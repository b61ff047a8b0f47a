// Stand-in for the XUtil library's LogcatLogger (com.xuexiang.xutil.common.logger), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

/**
 * Writes to logcat.
 */
public class LogcatLogger implements ILogger {

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        String text = tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr);
        Log.println(priority, tag, text == null ? "null" : text);
    }
}
