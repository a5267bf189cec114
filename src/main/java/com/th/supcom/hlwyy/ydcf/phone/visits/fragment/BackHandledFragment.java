/*
 * Base fragment that requires its host activity to implement BackHandledInterface. Each time it
 * starts it reports itself as the selected fragment, and it calls onRequestData once, on its first
 * resume. Subclasses decide in onBackPressed whether they consumed a back press.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;

public abstract class BackHandledFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    protected BackHandledInterface mBackHandledInterface;

    // 这里是来判断是否第一次加载数据的变量。
    private boolean isFirstLoad = true;

    /**
     * Returns true when the fragment consumed the back press itself.
     */
    public abstract boolean onBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is checked in onCreate so a wrong host fails with ClassCastException before
        // onStart dereferences mBackHandledInterface.
        if (!(getActivity() instanceof BackHandledInterface)) {
            throw new ClassCastException(
                    "Hosting Activity must implement BackHandledInterface");
        } else {
            this.mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 当该Fragment被添加到container中时，回调
        // 告诉BackHandledInterface这个fragment现在被选定了。
        this.mBackHandledInterface.setSelectedFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 这里自动进行数据加载和控件初始化
        if (isFirstLoad) {
            onRequestData();
            isFirstLoad = false;
        }
    }

    /**
     * 加载数据
     */
    public void onRequestData() {

    }
}
