/*
 * Holds typed references to the five identified views of the activity_login_confirm layout. Its
 * static inflate and bind overloads reach ViewDataBinding with
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvTips;

  /**
   * Argument order matches slots 1 to 5 of the subclass's id table. btnConfirm and tvCancel are
   * both AppCompatTextView, so swapping them would compile but bind the wrong views.
   */
  protected ActivityLoginConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm,
      AppCompatImageView ivClose,
      TextView tvAccount,
      AppCompatTextView tvCancel,
      TextView tvTips) {
    // The subclass passes 0 for _localFieldCount because no observables are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  /**
   * The view is attached to root only when attachToRoot is true; a null root applies no parent
   * layout params.
   */
  @NonNull
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what inflateInternal builds and must remain activity_login_confirm for
    // this cast to hold.
    return ViewDataBinding.<ActivityLoginConfirmBinding>inflateInternal(inflater, R.layout.activity_login_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<ActivityLoginConfirmBinding>inflateInternal(inflater, R.layout.activity_login_confirm, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_confirm.
   */
  public static ActivityLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginConfirmBinding)bind(component, view, R.layout.activity_login_confirm);
  }
}
