// Stand-in for the XUtil library's ILogger (com.xuexiang.xutil.common.logger), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.common.logger;

/**
 * Where Logger sends each log line.
 */
public interface ILogger {

    /**
     * @param priority an android.util.Log priority (Log.VERBOSE .. Log.ASSERT)
     * @param tr       may be null
     */
    void log(int priority, String tag, String msg, Throwable tr);
}
