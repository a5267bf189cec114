/*
 * Exposes the TimetableView of the fragment_shift_schedule layout as a public final field and
 * provides static inflate and bind methods that return a subclass filling it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or ViewDataBinding.bind with R.layout.fragment_shift_schedule.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.zhuangfei.timetable.TimetableView;

public abstract class FragmentShiftScheduleBinding extends ViewDataBinding {
  /**
   * Typed as TimetableView from the com.zhuangfei.timetable library, so the layout must use that
   * class.
   */
  @NonNull
  public final TimetableView idTimetableView;

  protected FragmentShiftScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimetableView idTimetableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTimetableView = idTimetableView;
  }

  @NonNull
  public static FragmentShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater; the result is cast to this binding type.
    return ViewDataBinding.<FragmentShiftScheduleBinding>inflateInternal(inflater, R.layout.fragment_shift_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiftScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached.
    return ViewDataBinding.<FragmentShiftScheduleBinding>inflateInternal(inflater, R.layout.fragment_shift_schedule, null, false, component);
  }

  public static FragmentShiftScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiftScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_shift_schedule.
    return (FragmentShiftScheduleBinding)bind(component, view, R.layout.fragment_shift_schedule);
  }
}
