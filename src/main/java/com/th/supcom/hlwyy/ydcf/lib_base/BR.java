/*
 * Data-binding id table for this package, declaring only `_all` as 0.
 */
package com.th.supcom.hlwyy.ydcf.lib_base;

public class BR {
    @SuppressWarnings("all")
    public static final int _all = 0;
}
