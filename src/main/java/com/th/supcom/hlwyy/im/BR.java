/*
 * Declares one binding-variable id, _all, whose value is zero.
 */
package com.th.supcom.hlwyy.im;

public class BR {
  public static final int _all = 0;
}
