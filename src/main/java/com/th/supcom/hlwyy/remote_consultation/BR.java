/*
 * Data-binding id table holding only _all, the id 0 that stands for every bindable property.
 */
package com.th.supcom.hlwyy.remote_consultation;

public class BR {
  public static final int _all = 0;
}
