/*
 * Two states: the app came to the foreground or went to the background.
 */
package com.th.supcom.hlwyy.lib.bus;

/**
 * 系统事件类型，名称即总线上的事件名
 */
public enum SystemEventType {
    APP_FOREGROUND,
    APP_BACKGROUND
}
