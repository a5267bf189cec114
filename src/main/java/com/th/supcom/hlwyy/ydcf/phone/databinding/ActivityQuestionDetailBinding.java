/*
 * Holds the seven views with ids in R.layout.activity_question_detail, among them a WebView and a
 * plain View, and offers static factories for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads end in
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent() as the
 * component. The constructor only stores the views that ActivityQuestionDetailBindingImpl finds.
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
 * Every field is final and public, set once when the binding is built.
 */
public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
    @NonNull public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull public final android.widget.RelativeLayout rlTitle;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvHelp;
    @NonNull public final TextView tvTitle;
    @NonNull public final androidx.appcompat.widget.AppCompatTextView tvUnresolved;
    /**
     * Typed as a plain View because the layout gives that element no more specific class.
     */
    @NonNull public final View vBottom;
    @NonNull public final android.webkit.WebView wvContent;

    /**
     * The parameters are in alphabetical field order, which the subclass's casts must follow.
     * localFieldCount is the number of observable fields to track, and the subclass passes 0.
     */
    protected ActivityQuestionDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      ,@NonNull androidx.appcompat.widget.AppCompatImageView ivBack
      ,@NonNull android.widget.RelativeLayout rlTitle
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvHelp
      ,@NonNull TextView tvTitle
      ,@NonNull androidx.appcompat.widget.AppCompatTextView tvUnresolved
      ,@NonNull View vBottom
      ,@NonNull android.webkit.WebView wvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvHelp = tvHelp;
        this.tvTitle = tvTitle;
        this.tvUnresolved = tvUnresolved;
        this.vBottom = vBottom;
        this.wvContent = wvContent;
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that ViewDataBinding builds for activity_question_detail.
        return (ActivityQuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses null and false, so the view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, null, false, component);
    }
    public static ActivityQuestionDetailBinding bind(@NonNull View view) {
        // Binds a view that is already the root of activity_question_detail, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding.bind pick this layout's binding class.
        return (ActivityQuestionDetailBinding)bind(component, view, R.layout.activity_question_detail);
    }
}
