/* Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh 1.1.x, not served here): a text footer
   that tells the load-more state, including "no more data". */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Shows one fixed status text per load state beside a spinner; SmartRefreshLayout's ClassicsFooter
 * also draws a pull arrow and takes its texts from string resources, which this stub does not.
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    private static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private static final String REFRESH_FOOTER_LOADING = "正在加载...";
    private static final String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showStatus(REFRESH_FOOTER_PULLING, false);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showStatus(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING, false);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            showStatus(REFRESH_FOOTER_NOTHING, false);
            return;
        }
        switch (newState) {
            case ReleaseToLoad:
                showStatus(REFRESH_FOOTER_RELEASE, false);
                break;
            case Loading:
                showStatus(REFRESH_FOOTER_LOADING, true);
                break;
            default:
                showStatus(REFRESH_FOOTER_PULLING, false);
                break;
        }
    }
}
