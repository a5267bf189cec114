/*
 * Fragment base that runs onRequestData on the first onResume only; with ViewPager2 that is when
 * the page first becomes current.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.base.fragment;

import androidx.databinding.ViewDataBinding;

/* @attention 搭配{@link ViewPager2}使用 */
public abstract class VP2LazyFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        /* @attention 只在第一次可见时请求数据 */
        if (isFirstLoad) {
            onRequestData();
            // The flag belongs to this instance, so a recreated fragment requests its data once
            // again.
            isFirstLoad = false;
        }
    }

    /* @attention ViewPager2的fragment懒加载的数据请求方法 */
    public void onRequestData() {
    }
}
