/* Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh 1.1.x, not served here): a pull-up footer view. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    // Returns whether the footer shows the "no more data" state now.
    boolean setNoMoreData(boolean noMoreData);
}
