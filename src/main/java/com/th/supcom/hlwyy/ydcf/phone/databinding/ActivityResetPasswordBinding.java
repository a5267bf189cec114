/*
 * Holds typed references to the eight views of R.layout.activity_reset_password and provides
 * inflate and bind factories that pass that layout id to the data-binding library.
 * ActivityResetPasswordBindingImpl in this package is the concrete subclass. It finds the views
 * and passes them to the protected constructor, which stores them in final fields that stay fixed
 * for the binding's life.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Abstract; instances come from inflate or bind, and callers read the views through the public
 * fields.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Argument order is one button, two edit texts, two image views, then three text views. This
   * matches slots 1 to 8 in ActivityResetPasswordBindingImpl, and swapping two same-typed
   * arguments would silently bind the wrong view.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etCode,
      EditText etPassword,
      ImageView ivBack,
      ImageView ivHide,
      TextView tvPasswordTip,
      TextView tvPhoneTip,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivHide = ivHide;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSendCode = tvSendCode;
  }

  /**
   * The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
   * With attachToRoot true the layout is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for an explicit component, which is passed through to the library together with
   * R.layout.activity_reset_password.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the binding's root detached, so the caller places it where
   * needed.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it is expected to be the root of
   * R.layout.activity_reset_password.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind helper returns ViewDataBinding, hence the cast.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
