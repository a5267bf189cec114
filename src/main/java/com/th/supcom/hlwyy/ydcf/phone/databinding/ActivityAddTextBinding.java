/*
 * Gives typed access to the six views of the activity_add_text layout, along with static ways to
 * obtain them. The inflate overloads build the layout from its resource, and bind wraps a view
 * that is already inflated. Each entry point without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. So every path
 * ends in inflateInternal or the base bind with R.layout.activity_add_text, and the concrete
 * subclass fills the final view fields through the protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTextLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as passed, so callers must keep this parameter order. etContent and
   * etTitle share the AppCompatEditText type, and swapping them would still compile.
   */
  protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etTitle, AppCompatImageView ivBack,
      AppCompatTextView tvSave, AppCompatTextView tvTextLength, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTextLength = tvTextLength;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityAddTextBinding>inflateInternal(inflater, R.layout.activity_add_text, null, false, component);
  }

  public static ActivityAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the view, and the cast narrows it to this
    // layout's type.
    return (ActivityAddTextBinding)bind(component, view, R.layout.activity_add_text);
  }
}
