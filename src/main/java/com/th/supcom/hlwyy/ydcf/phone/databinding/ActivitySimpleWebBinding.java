/*
 * Holds typed references to the back and share images, title text and WebView of
 * R.layout.activity_simple_web, and provides inflate and bind factories that pass that layout id
 * to the data-binding library. The library returns a concrete subclass, which hands the views to
 * the protected constructor; they are then kept in final fields for the binding's life.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Abstract; callers receive a subclass instance from inflate or bind and reach the views through
 * the public fields.
 */
public abstract class ActivitySimpleWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * The two image views share a type, so passing them in swapped order would compile but put the
   * share view in ivBack and the reverse.
   */
  protected ActivitySimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivShare,
      TextView tvTitle,
      WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  /**
   * The default component is null unless set via DataBindingUtil.setDefaultComponent. With
   * attachToRoot true the layout joins root; with false, root only lends layout parameters.
   */
  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, passed with R.layout.activity_simple_web to the
   * library.
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleWebBinding>inflateInternal(inflater, R.layout.activity_simple_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the binding's root for the caller to attach.
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleWebBinding>inflateInternal(inflater, R.layout.activity_simple_web, null, false, component);
  }

  /**
   * Binds an existing view, expected to be the root of R.layout.activity_simple_web.
   */
  public static ActivitySimpleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind helper returns ViewDataBinding.
   */
  @Deprecated
  public static ActivitySimpleWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimpleWebBinding)bind(component, view, R.layout.activity_simple_web);
  }
}
