/*
 * Exposes the six id'd views of activity_base_single_chat as final fields: two text inputs, a back
 * image and three text views. It also supplies factories that either inflate that layout or attach
 * to a view that is already inflated. Every inflate and bind overload ends in ViewDataBinding,
 * which builds the concrete binding and passes the located views to the protected constructor. The
 * overloads without a component fetch the default component from DataBindingUtil and then delegate
 * to the deprecated forms.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.im.R;

public abstract class ActivityBaseSingleChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etImId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSend;

  /**
   * The views arrive in the order the subclass casts them out of its binding array.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable tracking from it.
   */
  protected ActivityBaseSingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      EditText etImId,
      ImageView ivBack,
      TextView tvLogin,
      TextView tvLogout,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etImId = etImId;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvSend = tvSend;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static ActivityBaseSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding passes through this call, keyed by the layout resource; the
    // component argument may be null.
    return ViewDataBinding.<ActivityBaseSingleChatBinding>inflateInternal(inflater, R.layout.activity_base_single_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ActivityBaseSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached.
    return ViewDataBinding.<ActivityBaseSingleChatBinding>inflateInternal(inflater, R.layout.activity_base_single_chat, null, false, component);
  }

  /**
   * The view must be the root of an activity_base_single_chat layout that is already inflated.
   */
  public static ActivityBaseSingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding returns to this layout's type.
    return (ActivityBaseSingleChatBinding)bind(component, view, R.layout.activity_base_single_chat);
  }
}
