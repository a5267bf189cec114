/*
 * Holds the etAccount EditText, ivAccountClear ImageView and tvNext TextView of the
 * activity_input_account layout, and supplies inflate and bind factories for them. Each inflate
 * overload reaches inflateInternal with that layout id, each bind overload reaches
 * ViewDataBinding.bind with it, and the result is cast to this type.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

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
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityInputAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final TextView tvNext;

  /**
   * View parameters follow the order in which ActivityInputAccountBindingImpl reads bindings[1] to
   * bindings[3]; a mismatch would assign views to the wrong fields.
   */
  protected ActivityInputAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      ImageView ivAccountClear,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivAccountClear = ivAccountClear;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputAccountBinding>inflateInternal(inflater, R.layout.activity_input_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root comes back detached for the caller to attach.
   */
  @NonNull
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputAccountBinding>inflateInternal(inflater, R.layout.activity_input_account, null, false, component);
  }

  public static ActivityInputAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts the component as a plain Object; the cast assumes the view
   * belongs to activity_input_account.
   */
  @Deprecated
  public static ActivityInputAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputAccountBinding)bind(component, view, R.layout.activity_input_account);
  }
}
