/*
 * Exposes seven typed views of the activity_work_info layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the library's inflateInternal or bind with R.layout.activity_work_info.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. A subclass resolves the views from the layout
 * and hands them to the protected constructor in declaration order.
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

public abstract class ActivityWorkInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWorkOfficeAddressStreet;

  @NonNull
  public final EditText etWorkOfficeName;

  @NonNull
  public final EditText etWorkOfficePhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWorkOfficeAddress;

  /**
   * Arguments are matched by position, so swapping two of the same type, such as the three
   * EditTexts, would still compile but would point fields at the wrong views.
   */
  protected ActivityWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWorkOfficeAddressStreet,
      EditText etWorkOfficeName,
      EditText etWorkOfficePhone,
      ImageView ivBack,
      TextView tvOccupation,
      TextView tvSave,
      TextView tvWorkOfficeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWorkOfficeAddressStreet = etWorkOfficeAddressStreet;
    this.etWorkOfficeName = etWorkOfficeName;
    this.etWorkOfficePhone = etWorkOfficePhone;
    this.ivBack = ivBack;
    this.tvOccupation = tvOccupation;
    this.tvSave = tvSave;
    this.tvWorkOfficeAddress = tvWorkOfficeAddress;
  }

  @NonNull
  public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkInfoBinding>inflateInternal(inflater, R.layout.activity_work_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated without parent layout params and is
    // returned detached.
    return ViewDataBinding.<ActivityWorkInfoBinding>inflateInternal(inflater, R.layout.activity_work_info, null, false, component);
  }

  public static ActivityWorkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view and layout id go to the library, which returns the binding for a view inflated from
    // this layout; the cast narrows that result to this type.
    return (ActivityWorkInfoBinding)bind(component, view, R.layout.activity_work_info);
  }
}
