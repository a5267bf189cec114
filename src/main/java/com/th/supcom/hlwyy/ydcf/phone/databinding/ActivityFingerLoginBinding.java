/*
 * Gives typed access to the six id'd views of the activity_finger_login layout, with static
 * factories that inflate that layout or wrap a tree already built from it. The short overloads
 * pass the default component from DataBindingUtil to the fuller ones, which delegate to
 * ViewDataBinding to build the concrete subclass. That subclass supplies the views once, through
 * the protected constructor. Most fields use AppCompat view types, and ivPortrait is a
 * ShapeableImageView.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityFingerLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFingerprint;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final AppCompatTextView tvFingerprintTips;

  @NonNull
  public final AppCompatTextView tvOtherAccount;

  @NonNull
  public final AppCompatTextView tvPasswordLogin;

  /**
   * Only a subclass calls this. tvFingerprintTips, tvOtherAccount and tvPasswordLogin share the
   * type AppCompatTextView, so only the argument order keeps each view in its own field.
   */
  protected ActivityFingerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFingerprint,
      ShapeableImageView ivPortrait,
      TextView tvAccount,
      AppCompatTextView tvFingerprintTips,
      AppCompatTextView tvOtherAccount,
      AppCompatTextView tvPasswordLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFingerprint = ivFingerprint;
    this.ivPortrait = ivPortrait;
    this.tvAccount = tvAccount;
    this.tvFingerprintTips = tvFingerprintTips;
    this.tvOtherAccount = tvOtherAccount;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  /**
   * With attachToRoot true, root receives the tree. With false, root only sets the layout
   * parameters of the tree's top view.
   */
  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the parent-aware inflation path, fixed to R.layout.activity_finger_login.
    return ViewDataBinding.<ActivityFingerLoginBinding>inflateInternal(inflater, R.layout.activity_finger_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the default component.
   */
  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityFingerLoginBinding>inflateInternal(inflater, R.layout.activity_finger_login, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one.
   */
  public static ActivityFingerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_finger_login, the layout id handed to
    // the lookup.
    return (ActivityFingerLoginBinding)bind(component, view, R.layout.activity_finger_login);
  }
}
