/*
 * Base fragment that inflates its layout through data binding and runs a fixed setup order for
 * subclasses. onCreateView hands off to setLayout, which inflates layoutID() into mBinding and
 * returns its root. onViewCreated then calls initView, initData and addListener in that order, so
 * each of them can use mBinding. onAttach stores the context, and onDestroy unbinds the binding.
 * The toActivity overloads build an Intent for a BaseActivity subclass, add the bundle as extras
 * when one is given, and start it either directly or for a result through the host activity.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.th.supcom.hlwyy.lib.base.BaseActivity;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    /**
     * 上下文引用
     */
    protected Context mContext;
    /**
     * 类名
     */
    protected String TAG = this.getClass().getSimpleName();
    /**
     * 根视图
     */
    protected View rootView;
    /**
     * Assigned in setLayout during onCreateView and null before that, so subclasses should read it
     * from initView onward.
     */
    protected T mBinding;
    /* @attention 与Activity绑定 */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /* @attention 内容布局 */
    protected abstract int layoutID();

    /* @attention 子类实现 ，构建布局，填充数据*/
    protected abstract void initView();
    /* @explain 创建View */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return setLayout(inflater, container);
    }
    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        /* @explain 创建布局 */
       return (mBinding = DataBindingUtil.inflate(inflater, layoutID(), container, false)).getRoot();
    }

    /* @attention 给View绑定数据 */
    protected void initData() {

    }

    /* @attention 添加监听器*/
    protected void addListener() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /* @attention  设置View数据 */
        this.initView();
        // Runs after initView, so views and bindings prepared there are already available.
        this.initData();
        /* @attention 添加监听器*/
        this.addListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /* @attention 获取Fragment保存的View */
    protected <T extends View> T getView(int resID) {
        // Searches the root view returned by onCreateView, so it only works while the fragment's
        // view exists.
        return getView().findViewById(resID);
    }

    /* @attention 跳转到另一个Activity */
    protected void toActivity(Context mContext, Class<? extends BaseActivity> mClass) {
        this.toActivity(mContext, mClass, null);
    }

    /* @attention 跳转到另一个Activity */
    protected void toActivity(Context mContext, Class<? extends BaseActivity> mClass, Bundle bundle) {
        Intent intent = new Intent(mContext, mClass);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    /* @attention 跳转到另一个Activity And 请求回调 */
    protected void toActivity(Context mContext, Class<? extends BaseActivity> mClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, mClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started on the host activity rather than the fragment, so the result arrives in the
        // activity's onActivityResult with this requestCode.
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBinding stays null when the view was never inflated, so unbind runs only after
        // inflation happened.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
