/*
 * Exposes the views of the activity_my_watch layout as final typed fields, including two
 * RadioButtons, a RadioGroup and a ViewPager2. Static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, under a parent or with none. Static bind overloads wrap a view
 * already inflated from it, and the forms without a component pass DataBindingUtil's default.
 * Subclasses map the views and pass them to the protected constructor, which only stores them.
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
public abstract class ActivityMyWatchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    /**
     * rbIn and rbOut are held as RadioButton fields, so callers can check them or read their state
     * directly.
     */
    @NonNull
    public final android.widget.RadioButton rbIn;

    @NonNull
    public final android.widget.RadioButton rbOut;

    @NonNull
    public final android.widget.RadioGroup rgTitle;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * ViewPager2 is imported, so the short type name is used here and in the constructor.
     */
    @NonNull
    public final ViewPager2 vp2Main;

    /**
     * Views are stored by position, so the subclass must pass all seven in this order, from ivBack
     * to vp2Main.
     */
    protected ActivityMyWatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.RadioButton rbIn, android.widget.RadioButton rbOut, android.widget.RadioGroup rgTitle, android.widget.RelativeLayout rlTitle, android.widget.TextView tvTitle
        , ViewPager2 vp2Main
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rbIn = rbIn;
        this.rbOut = rbOut;
        this.rgTitle = rgTitle;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.vp2Main = vp2Main;
    }

    @NonNull
    public static ActivityMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the activity_my_watch layout id is passed here.
        return (ActivityMyWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_watch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_watch, null, false, component);
    }

    /**
     * Wraps an already inflated tree from this layout without creating views.
     */
    public static ActivityMyWatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyWatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that ViewDataBinding can pick the binding class that matches the
        // view.
        return (ActivityMyWatchBinding) bind(component, view, R.layout.activity_my_watch);
    }
}
