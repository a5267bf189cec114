/*
 * Exposes two views of the activity_other_info layout, an ImageView and a TextView, as typed final
 * fields. The binding is created by inflating that layout or by attaching to a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default one and
 * delegate to deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigns the two located views once; the order matches slots 1 and 2 of the subclass's mapped
   * array.
   */
  protected ActivityOtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherInfoBinding>inflateInternal(inflater, R.layout.activity_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherInfoBinding>inflateInternal(inflater, R.layout.activity_other_info, null, false, component);
  }

  public static ActivityOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_other_info; the result is cast to this type.
   */
  @Deprecated
  public static ActivityOtherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherInfoBinding)bind(component, view, R.layout.activity_other_info);
  }
}
