/*
 * Defers loading to onRequestData, which runs only on the fragment's first onResume; later resumes
 * skip it.
 */
package com.th.supcom.hlwyy.im.base.fragment;

import androidx.databinding.ViewDataBinding;

public abstract class VP2LazyFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    private boolean isFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            onRequestData();
            isFirstLoad = false;
        }
    }

    public void onRequestData() {
    }
}
