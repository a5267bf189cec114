/* Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh 1.1.x, not served here): a pull-down header view. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
