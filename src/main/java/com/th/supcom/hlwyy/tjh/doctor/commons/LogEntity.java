package com.th.supcom.hlwyy.tjh.doctor.commons;

/**
 * 一条日志记录（DelegateLogger 转发给日志消费者）
 */
public class LogEntity {
    public int priority;
    public String tag;
    public String msg;
    public Throwable tr;

    public LogEntity(int priority, String tag, String msg, Throwable tr) {
        this.priority = priority;
        this.tag = tag;
        this.msg = msg;
        this.tr = tr;
    }
}
