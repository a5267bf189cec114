/*
 * Callback with argument-free failure and success notifications.
 */
package com.th.supcom.hlwyy.ydcf.phone.welcome.web;

public interface WebResCallback {
    void onFail();
    void onSuccess();
}
