/* Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh 1.1.x, not served here). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
