/*
 * Exposes the views of the activity_my_consultation layout as final typed fields, among them a
 * DslTabLayout from the tablayout library and a ViewPager2. Static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, with or without a parent. Static bind overloads
 * wrap a view already inflated from it, and the forms without a component use DataBindingUtil's
 * default. A subclass maps the views and hands them to the protected constructor, which stores
 * them unchanged.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.th.supcom.hlwyy.ydcf.phone.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyConsultationBinding extends ViewDataBinding {

    /**
     * Typed as the library's DslTabLayout, so the view in the layout must be that class or a
     * subclass of it for the subclass's cast to succeed.
     */
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout dtlCategory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSearch;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * ViewPager2 is imported, so this field and the constructor parameter use the short type name.
     */
    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Seven views are stored by position, so the subclass must pass them in this order, from
     * dtlCategory to vpContent.
     */
    protected ActivityMyConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.angcyo.tablayout.DslTabLayout dtlCategory, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.RelativeLayout rlTitle, androidx.appcompat.widget.AppCompatTextView tvSearch, android.widget.TextView tvTitle
        , ViewPager2 vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtlCategory = dtlCategory;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout id passed here is the one this class stands for.
        return (ActivityMyConsultationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyConsultationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation, null, false, component);
    }

    /**
     * Builds a binding over an existing tree from this layout; no views are inflated.
     */
    public static ActivityMyConsultationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyConsultationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the matching binding class.
        return (ActivityMyConsultationBinding) bind(component, view, R.layout.activity_my_consultation);
    }
}
