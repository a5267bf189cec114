/*
 * Holds typed references to the thirteen views with ids in R.layout.activity_previous_visits, plus
 * static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views
 * and passes them to the constructor, which only assigns them to final fields.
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
 * The fields are public and final, so callers read views straight from the binding. Each one is
 * set once at construction and never changes.
 */
public abstract class ActivityPreviousVisitsBinding extends ViewDataBinding {
    @NonNull public final androidx.constraintlayout.widget.Group groupEmpty;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivPortrait;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivShare;
    @NonNull public final android.widget.RelativeLayout rlTitle;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvDetail;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvSuffererId;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvSuffererInfo;
    @NonNull public final TextView tvTitle;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track;
     * ActivityPreviousVisitsBindingImpl passes 0. The view parameters follow the alphabetical
     * order of the field names, and the subclass's casts must follow that same order.
     */
    protected ActivityPreviousVisitsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      ,@NonNull androidx.constraintlayout.widget.Group groupEmpty
      ,@NonNull androidx.appcompat.widget.AppCompatImageView ivBack
      ,@NonNull androidx.appcompat.widget.AppCompatImageView ivEmpty
      ,@NonNull androidx.appcompat.widget.AppCompatImageView ivPortrait
      ,@NonNull androidx.appcompat.widget.AppCompatImageView ivShare
      ,@NonNull android.widget.RelativeLayout rlTitle
      ,@NonNull androidx.recyclerview.widget.RecyclerView rvContent
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvDetail
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvEmpty
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvName
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvSuffererId
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvSuffererInfo
      ,@NonNull TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupEmpty = groupEmpty;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivPortrait = ivPortrait;
        this.ivShare = ivShare;
        this.rlTitle = rlTitle;
        this.rvContent = rvContent;
        this.tvDetail = tvDetail;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
        this.tvSuffererId = tvSuffererId;
        this.tvSuffererInfo = tvSuffererInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPreviousVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters to the
        // inflated view. When it is true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviousVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this binding type.
        return (ActivityPreviousVisitsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_previous_visits, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviousVisitsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and without parent layout parameters; the
        // call passes null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviousVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPreviousVisitsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_previous_visits, null, false, component);
    }
    public static ActivityPreviousVisitsBinding bind(@NonNull View view) {
        // Meant for a view that is already the root of activity_previous_visits, for example one
        // set by an activity before binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreviousVisitsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id goes along so that ViewDataBinding.bind creates the matching binding class
        // for this view.
        return (ActivityPreviousVisitsBinding)bind(component, view, R.layout.activity_previous_visits);
    }
}
