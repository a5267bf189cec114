/*
 * Pairs an event name with an optional payload; the one-argument constructor leaves the payload
 * null.
 */
package com.th.supcom.hlwyy.lib.bus;

/**
 * 总线事件：事件名与携带的数据
 */
public class RxEvent<T> {

    public final String EVENT_NAME;
    private final T data;

    public RxEvent(String eventName) {
        this(eventName, null);
    }

    public RxEvent(String eventName, T data) {
        this.EVENT_NAME = eventName;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
