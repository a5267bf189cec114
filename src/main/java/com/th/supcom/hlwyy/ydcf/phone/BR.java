/*
 * Holds the data-binding id table, here only _all with value 0.
 */
package com.th.supcom.hlwyy.ydcf.phone;

public class BR {
    public static final int _all = 0;
}
