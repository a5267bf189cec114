/*
 * Exposes typed references to the views of the activity_edit_feedback layout: a text input, a
 * photo list, image views and text views. Its static methods either inflate that layout or attach
 * to a view already built from it. The short inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Those hand the layout id to
 * ViewDataBinding, which creates the concrete binding and passes the found views into the
 * protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityEditFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFirst;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Only the list container is held here. No adapter or layout manager is attached in this code,
     * and a RecyclerView shows no items until the caller sets both.
     */
    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final AppCompatTextView tvPhoto;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final AppCompatTextView tvTextLength;

    /**
     * tvTitle and tvTitle1 are different views. The implementing class fills tvTitle from the id
     * tvTitle and tvTitle1 from the id tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitle1;

    /**
     * The argument order must match the field order exactly. ivBack and ivFirst share a type, so
     * swapping them would compile but mislabel the two image views.
     */
    protected ActivityEditFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText etContent, AppCompatImageView ivBack,
            AppCompatImageView ivFirst, RelativeLayout rlTitle, RecyclerView rvPhoto,
            AppCompatTextView tvPhoto, AppCompatTextView tvSubmit, AppCompatTextView tvTextLength,
            TextView tvTitle, AppCompatTextView tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivFirst = ivFirst;
        this.rlTitle = rlTitle;
        this.rvPhoto = rvPhoto;
        this.tvPhoto = tvPhoto;
        this.tvSubmit = tvSubmit;
        this.tvTextLength = tvTextLength;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    @NonNull
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is
        // returned without a parent.
        return ViewDataBinding.<ActivityEditFeedbackBinding>inflateInternal(inflater, R.layout.activity_edit_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the caller must give the returned root view layout
        // parameters when it adds that view.
        return ViewDataBinding.<ActivityEditFeedbackBinding>inflateInternal(inflater, R.layout.activity_edit_feedback, null, false, component);
    }

    public static ActivityEditFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for a view inflated from activity_edit_feedback. The cast
        // assumes that layout.
        return (ActivityEditFeedbackBinding)bind(component, view, R.layout.activity_edit_feedback);
    }
}
