/*
 * Exposes four views of the activity_medical_record layout as typed final fields: a
 * ConstraintLayout Group, a back ImageView, a RecyclerView and a SmartRefreshLayout. The binding
 * is created by inflating that layout or by attaching to a view inflated from it. Short factory
 * overloads supply DataBindingUtil's default component and delegate to deprecated overloads that
 * hand the layout id to ViewDataBinding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityMedicalRecordBinding extends ViewDataBinding {
  /**
   * Because this is a ConstraintLayout Group, setting its visibility applies to every view it
   * references at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  /**
   * Parameter order matches the slots the subclass reads from its bindings array, 1 through 4;
   * reordering one side without the other would assign views to the wrong fields.
   */
  protected ActivityMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      ImageView ivBack,
      RecyclerView rvRecord,
      SmartRefreshLayout sfRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.sfRefresh = sfRefresh;
  }

  @NonNull
  public static ActivityMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalRecordBinding>inflateInternal(inflater, R.layout.activity_medical_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalRecordBinding>inflateInternal(inflater, R.layout.activity_medical_record, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from activity_medical_record, cast to this type.
   */
  public static ActivityMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedicalRecordBinding)bind(component, view, R.layout.activity_medical_record);
  }
}
