/*
 * Holds typed references to the six views of the activity_accept_plan_doctor layout, plus static
 * entry points that inflate that layout or wrap an existing view tree. Every entry point goes
 * through ViewDataBinding, which creates the concrete subclass and hands the views to the
 * protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityAcceptPlanDoctorBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced, so a reference a caller
   * keeps points at the same view for the binding's whole life.
   */
  @NonNull
  public final AppCompatEditText etDoctor;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDoctorLeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the concrete class
   * passes 0.
   */
  protected ActivityAcceptPlanDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etDoctor, AppCompatImageView ivBack,
      RelativeLayout rlTitle, AppCompatTextView tvConfirm, AppCompatTextView tvDoctorLeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDoctor = etDoctor;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvDoctorLeader = tvDoctorLeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAcceptPlanDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptPlanDoctorBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_accept_plan_doctor, null, false, bindingComponent);
  }

  /**
   * Passing a parent applies its layout params to the root; attachToParent true also adds the root
   * to that parent.
   */
  @NonNull
  public static ActivityAcceptPlanDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptPlanDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ActivityAcceptPlanDoctorBinding>inflateInternal(inflater, R.layout.activity_accept_plan_doctor, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from this layout rather than creating new views.
   */
  public static ActivityAcceptPlanDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptPlanDoctorBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityAcceptPlanDoctorBinding)bind(bindingComponent, view, R.layout.activity_accept_plan_doctor);
  }
}
