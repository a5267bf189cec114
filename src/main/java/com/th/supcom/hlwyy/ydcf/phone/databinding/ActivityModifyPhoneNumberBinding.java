/*
 * Exposes nine views of the activity_modify_phone_number layout as typed final fields. These are
 * two AppCompatEditText inputs, etPhone and etCode, two AppCompatImageViews, ivBack and
 * ivPhoneClear, three text views including btnSubmit, a ConstraintLayout and a RelativeLayout. The
 * binding is created by inflating that layout or by attaching to a view already inflated from it.
 * Short overloads add DataBindingUtil's default component and delegate to deprecated overloads
 * that pass the layout id to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityModifyPhoneNumberBinding extends ViewDataBinding {
  /**
   * Held as AppCompatTextView although named btnSubmit, so callers see only TextView and View
   * methods on it.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each of the nine located views once, so the fields are final and never reassigned
   * after construction.
   */
  protected ActivityModifyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSubmit,
      ConstraintLayout clPhone,
      AppCompatEditText etCode,
      AppCompatEditText etPhone,
      AppCompatImageView ivBack,
      AppCompatImageView ivPhoneClear,
      RelativeLayout rlTitle,
      AppCompatTextView tvSendCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPhoneClear = ivPhoneClear;
    this.rlTitle = rlTitle;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_modify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root, for
    // example through setContentView.
    return ViewDataBinding.<ActivityModifyPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_modify_phone_number, null, false, component);
  }

  public static ActivityModifyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPhoneNumberBinding)bind(component, view, R.layout.activity_modify_phone_number);
  }
}
