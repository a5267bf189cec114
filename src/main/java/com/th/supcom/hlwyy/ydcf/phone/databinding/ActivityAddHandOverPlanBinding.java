/*
 * Holds typed references to the thirteen views of the activity_add_hand_over_plan layout, three of
 * which are editable fields, plus static entry points that inflate that layout or wrap an existing
 * view tree. Each entry point goes through ViewDataBinding, which builds the concrete subclass and
 * passes the views to the protected constructor. Overloads that lack a component use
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

public abstract class ActivityAddHandOverPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCauseDescribe;

  @NonNull
  public final AppCompatEditText etDoctor;

  @NonNull
  public final AppCompatEditText etHandle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCause;

  @NonNull
  public final AppCompatTextView tvClasses;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDoctorLeader;

  @NonNull
  public final AppCompatTextView tvHandOverTime;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order of field name, and the concrete class must follow
   * that order when it casts its slots; _localFieldCount is the observable-field count, which is 0
   * there.
   */
  protected ActivityAddHandOverPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCauseDescribe, AppCompatEditText etDoctor,
      AppCompatEditText etHandle, AppCompatImageView ivBack, RelativeLayout rlTitle,
      AppCompatTextView tvCause, AppCompatTextView tvClasses, AppCompatTextView tvDelete,
      AppCompatTextView tvDoctorLeader, AppCompatTextView tvHandOverTime, AppCompatTextView tvSave,
      AppCompatTextView tvSuffererInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCauseDescribe = etCauseDescribe;
    this.etDoctor = etDoctor;
    this.etHandle = etHandle;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCause = tvCause;
    this.tvClasses = tvClasses;
    this.tvDelete = tvDelete;
    this.tvDoctorLeader = tvDoctorLeader;
    this.tvHandOverTime = tvHandOverTime;
    this.tvSave = tvSave;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent, so no container layout params reach the root.
   */
  @NonNull
  public static ActivityAddHandOverPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant that takes an explicit component; it also uses a null parent and no
   * attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityAddHandOverPlanBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_hand_over_plan, null, false, bindingComponent);
  }

  /**
   * A non-null parent supplies layout params for the root; attachToParent true also adds the root
   * to that parent.
   */
  @NonNull
  public static ActivityAddHandOverPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHandOverPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ActivityAddHandOverPlanBinding>inflateInternal(inflater, R.layout.activity_add_hand_over_plan, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating new views.
   */
  public static ActivityAddHandOverPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityAddHandOverPlanBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityAddHandOverPlanBinding)bind(bindingComponent, view, R.layout.activity_add_hand_over_plan);
  }
}
