/*
 * Gives typed access to four views of the fragment_leave_hospital layout: a ConstraintLayout
 * Group, a RecyclerView, a SmartRefreshLayout and a TextView. Static factories inflate that layout
 * or bind an already inflated view, always with R.layout.fragment_leave_hospital. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call the library's inflateInternal or bind.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentLeaveHospitalBinding extends ViewDataBinding {
  /**
   * As a ConstraintLayout Group, setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView rvSufferer;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final TextView tvClear;

  /**
   * A subclass supplies the four views in this order after resolving them from the layout; the
   * fields are final, so they cannot be reassigned later.
   */
  protected FragmentLeaveHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      RecyclerView rvSufferer,
      SmartRefreshLayout sfRefresh,
      TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.rvSufferer = rvSufferer;
    this.sfRefresh = sfRefresh;
    this.tvClear = tvClear;
  }

  @NonNull
  public static FragmentLeaveHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true, and a non-null root also
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveHospitalBinding>inflateInternal(inflater, R.layout.fragment_leave_hospital, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root into a
    // container.
    return ViewDataBinding.<FragmentLeaveHospitalBinding>inflateInternal(inflater, R.layout.fragment_leave_hospital, null, false, component);
  }

  public static FragmentLeaveHospitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveHospitalBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library to return the binding for a view inflated from this layout; the cast
    // narrows it to this type.
    return (FragmentLeaveHospitalBinding)bind(component, view, R.layout.fragment_leave_hospital);
  }
}
