/*
 * Gives typed access to the five id'd views of the activity_doctor_shift_schedule layout,
 * including a ViewPager2 and a Button, plus static factories that create the binding. The inflate
 * overloads either inflate the layout through ViewDataBinding or forward to one that does, using
 * the default component when none is given. The bind overloads attach to a tree that already
 * exists. A subclass provides the concrete views once, through the protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityDoctorShiftScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeDept;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only a subclass calls this, passing views already cast to these types. tvDate and tvDept are
   * both TextView, so swapping those two arguments would still compile but would fill the wrong
   * fields.
   */
  protected ActivityDoctorShiftScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeDept,
      ImageView ivBack,
      TextView tvDate,
      TextView tvDept,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeDept = btnChangeDept;
    this.ivBack = ivBack;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.viewPager = viewPager;
  }

  /**
   * The parent root supplies layout parameters, and with attachToRoot true it also receives the
   * new tree.
   */
  @NonNull
  public static ActivityDoctorShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the parent-aware inflate path, fixed to R.layout.activity_doctor_shift_schedule.
    return ViewDataBinding.<ActivityDoctorShiftScheduleBinding>inflateInternal(inflater, R.layout.activity_doctor_shift_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityDoctorShiftScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityDoctorShiftScheduleBinding>inflateInternal(inflater, R.layout.activity_doctor_shift_schedule, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static ActivityDoctorShiftScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorShiftScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_doctor_shift_schedule, the layout id
    // handed to the lookup.
    return (ActivityDoctorShiftScheduleBinding)bind(component, view, R.layout.activity_doctor_shift_schedule);
  }
}
