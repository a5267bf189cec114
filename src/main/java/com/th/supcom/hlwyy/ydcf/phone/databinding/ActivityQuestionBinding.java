/*
 * Holds the six views with ids in R.layout.activity_question: a title bar, a search text, a
 * DslTabLayout and a ViewPager2. It also offers static factories that inflate or bind that layout.
 * The inflate overloads reach ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads reach ViewDataBinding.bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Callers get each view through a final field, assigned once by the constructor, instead of
 * looking it up themselves.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
    @NonNull public final com.angcyo.tablayout.DslTabLayout dtlCategory;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull public final android.widget.RelativeLayout rlTitle;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvSearch;
    @NonNull public final TextView tvTitle;
    @NonNull public final androidx.viewpager2.widget.ViewPager2 vpContent;

    /**
     * The view parameters are in alphabetical field order. ActivityQuestionBindingImpl must pass
     * its casts in that same order, and it passes 0 for localFieldCount.
     */
    protected ActivityQuestionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      ,@NonNull com.angcyo.tablayout.DslTabLayout dtlCategory
      ,@NonNull androidx.appcompat.widget.AppCompatImageView ivBack
      ,@NonNull android.widget.RelativeLayout rlTitle
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvSearch
      ,@NonNull TextView tvTitle
      ,@NonNull androidx.viewpager2.widget.ViewPager2 vpContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dtlCategory = dtlCategory;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters. The view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_question and returns the binding created for it.
        return (ActivityQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent (null, false), so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question, null, false, component);
    }
    public static ActivityQuestionBinding bind(@NonNull View view) {
        // The view must already be the root of activity_question, so that the layout id check in
        // bind matches.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
    }
}
