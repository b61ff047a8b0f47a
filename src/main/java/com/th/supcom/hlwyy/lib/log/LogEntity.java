/*
 * Immutable holder of one log call's priority, tag, message and throwable, all set in the
 * constructor.
 */
package com.th.supcom.hlwyy.lib.log;

/**
 * One log record.
 */
public class LogEntity {
    public final int priority;
    public final String tag;
    public final String msg;
    public final Throwable tr;

    public LogEntity(int priority, String tag, String msg, Throwable tr) {
        this.priority = priority;
        this.tag = tag;
        this.msg = msg;
        this.tr = tr;
    }
}
