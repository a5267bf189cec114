/*
 * Gives typed access to the eight views of the activity_check_user_by_message layout. These are a
 * submit text, a code edit field, a phone field of type VerifyCodeEditText, a phone row with start
 * and end texts, an account tip and a send-code text. The inflate overloads build the layout from
 * R.layout.activity_check_user_by_message, and bind wraps an existing view. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward. The views are final and set
 * once by the protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public abstract class ActivityCheckUserByMessageBinding extends ViewDataBinding {
  /**
   * btnSubmit is an AppCompatTextView, not a Button, so it needs a click listener set on it to act
   * as one.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * etPhone is typed as the XUI VerifyCodeEditText, not a plain edit text, so code reading it must
   * use that widget's API.
   */
  @NonNull
  public final VerifyCodeEditText etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final AppCompatTextView tvAccountTips;

  @NonNull
  public final TextView tvPhoneEnd;

  @NonNull
  public final TextView tvPhoneStart;

  @NonNull
  public final AppCompatTextView tvSendCode;

  /**
   * Views are passed in field-name order. tvPhoneEnd and tvPhoneStart share a type, so swapping
   * them would still compile.
   */
  protected ActivityCheckUserByMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSubmit, AppCompatEditText etCode,
      VerifyCodeEditText etPhone, LinearLayout llPhone, AppCompatTextView tvAccountTips,
      TextView tvPhoneEnd, TextView tvPhoneStart, AppCompatTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.tvAccountTips = tvAccountTips;
    this.tvPhoneEnd = tvPhoneEnd;
    this.tvPhoneStart = tvPhoneStart;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityCheckUserByMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUserByMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckUserByMessageBinding>inflateInternal(inflater, R.layout.activity_check_user_by_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckUserByMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUserByMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCheckUserByMessageBinding>inflateInternal(inflater, R.layout.activity_check_user_by_message, null, false, component);
  }

  public static ActivityCheckUserByMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUserByMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned by the base bind to this layout's type.
    return (ActivityCheckUserByMessageBinding)bind(component, view, R.layout.activity_check_user_by_message);
  }
}
