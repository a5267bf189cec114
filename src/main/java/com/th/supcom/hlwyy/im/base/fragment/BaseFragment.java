/*
 * Base for data-binding fragments: the view is inflated from the layout id a subclass supplies,
 * then onViewCreated runs the setup hooks initView, initData, addListener and requestData in that
 * order, so each later hook can rely on views and fields set by earlier ones. The binding is kept
 * in mBinding for subclasses and unbound in onDestroy, and the toActivity helpers build an Intent
 * with optional extras.
 */
package com.th.supcom.hlwyy.im.base.fragment;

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

    protected String TAG = getClass().getSimpleName();
    protected View rootView;
    protected Context mContext;
    public T mBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setLayout(inflater, container);
    }

    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutID(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        addListener();
        requestData();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    protected abstract int layoutID();

    protected abstract void initView();

    protected void initData() {

    }

    protected void addListener() {

    }

    protected void requestData() {

    }

    protected <T extends View> T getView(int viewId) {
        // getView() is only non-null between onCreateView and onDestroyView, so this lookup must
        // run while the fragment's view exists.
        View view = getView();
        return view.findViewById(viewId);
    }

    protected void toActivity(Context context, Class<? extends BaseActivity> aClass) {
        toActivity(context, aClass, null);
    }

    protected void toActivity(Context context, Class<? extends BaseActivity> aClass, Bundle b) {
        Intent intent = new Intent(context, aClass);
        if (null != b) intent.putExtras(b);
        context.startActivity(intent);
    }

    protected void toActivity(Context context, Class<? extends BaseActivity> aClass, Bundle b, int resultCode) {
        Intent intent = new Intent(context, aClass);
        if (null != b) intent.putExtras(b);
        // The request code is passed to the host activity's startActivityForResult, so the result
        // is delivered to that activity rather than to this fragment.
        getActivity().startActivityForResult(intent, resultCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBinding is null when the view was never inflated.
        if (null != mBinding) {
            mBinding.unbind();
        }
    }
}
