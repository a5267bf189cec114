/*
 * Gives typed access to the department maintenance layout's list, refresh container, empty-state
 * group and counters, along with static factories for it. Every inflate variant resolves to
 * inflateInternal with R.layout.activity_department_maintenance, and bind goes through the
 * superclass lookup. A subclass supplies the six views to the protected constructor, which stores
 * them in public final fields.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityDepartmentMaintenanceBinding extends ViewDataBinding {
  /**
   * groupEmpty is a ConstraintLayout Group, so changing its visibility affects every view it
   * references rather than a single widget.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCount;

  /**
   * The six views must follow this order; each lands in the field of the same name, so swapping
   * tvArea and tvCount would compile but mislabel them.
   */
  protected ActivityDepartmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      ImageView ivBack,
      RecyclerView rvContent,
      SmartRefreshLayout sfRefresh,
      TextView tvArea,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityDepartmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so any component still yields activity_department_maintenance.
   */
  @NonNull
  @Deprecated
  public static ActivityDepartmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentMaintenanceBinding>inflateInternal(inflater, R.layout.activity_department_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityDepartmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentMaintenanceBinding>inflateInternal(inflater, R.layout.activity_department_maintenance, null, false, component);
  }

  public static ActivityDepartmentMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to this binding type.
    return (ActivityDepartmentMaintenanceBinding)bind(component, view, R.layout.activity_department_maintenance);
  }
}
