/* Stand-in for DslTabLayout's ViewPagerDelegate (com.github.angcyo.DslTablayout, not served here): told when the
   tab layout's selection changes, so a pager can follow. */
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
