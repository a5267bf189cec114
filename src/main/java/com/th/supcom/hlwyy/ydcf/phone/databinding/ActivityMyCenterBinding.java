/*
 * Exposes the views of the activity_my_center layout as final typed fields, including its root as
 * llRoot, and offers static factories for the binding. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, either under a parent or with none. The bind overloads
 * wrap a view already inflated from the layout. Overloads without a component use
 * DataBindingUtil's default. A subclass maps the views and passes them to the protected
 * constructor, which only stores them.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyCenterBinding extends ViewDataBinding {

    /**
     * A FrameLayout that is held as a field so callers can place content in it by reference.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    /**
     * Unlike the sibling bindings, the root view here has its own field, set from slot 0 of the
     * mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLogout;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view is stored in the field at the same position, so the subclass must pass them in
     * exactly this order.
     */
    protected ActivityMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer, androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.LinearLayout llRoot, android.widget.RelativeLayout rlTitle, androidx.appcompat.widget.AppCompatTextView tvLogout, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.llRoot = llRoot;
        this.rlTitle = rlTitle;
        this.tvLogout = tvLogout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds for the activity_my_center layout id named here.
        return (ActivityMyCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_center, null, false, component);
    }

    /**
     * Wraps an existing view tree from this layout without inflating anything new.
     */
    public static ActivityMyCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding so that it can pick the matching binding class.
        return (ActivityMyCenterBinding) bind(component, view, R.layout.activity_my_center);
    }
}
