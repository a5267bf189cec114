/*
 * Immutable value that holds one log call's priority, tag, message and optional throwable.
 */
package com.th.supcom.hlwyy.lib.log;

/**
 * 一条日志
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
