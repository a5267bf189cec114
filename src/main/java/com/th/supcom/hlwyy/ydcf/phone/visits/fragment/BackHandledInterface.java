/*
 * Host-activity contract through which BackHandledFragment reports the current fragment each time
 * it starts.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.fragment;

public interface BackHandledInterface {
    /**
     * 告知activity哪个Fragment被选中了。
     */
    void setSelectedFragment(BackHandledFragment selectedFragment);
}
