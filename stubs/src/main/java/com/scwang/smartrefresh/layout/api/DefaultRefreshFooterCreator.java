/* Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (com.scwang.smartrefresh 1.1.x, not served here). */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
