/*
 * Holds an init hook whose body is empty, so calling it does nothing.
 */
package com.th.supcom.hlwyy.ydcf.phone.init;

public class LogcatViewInitializer {

    public static void init() {
    }
}
