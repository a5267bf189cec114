/*
 * Holds typed references to the fourteen views of the activity_replenish_hand_over_plan layout:
 * four edit fields, the back image, the title bar with its TextView, and seven AppCompatTextViews.
 * Static factories either inflate that layout or bind a view tree already inflated from it, and
 * every path ends in ViewDataBinding with R.layout.activity_replenish_hand_over_plan, so the
 * object returned is the concrete subclass registered for that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
 * The protected constructor only stores views a subclass has already found.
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

public abstract class ActivityReplenishHandOverPlanBinding extends ViewDataBinding {
  /**
   * The four AppCompatEditText fields are the editable inputs; their text is read and written
   * directly, since this binding declares no variables to carry it.
   */
  @NonNull
  public final AppCompatEditText etCauseDescribe;

  @NonNull
  public final AppCompatEditText etDoctor;

  @NonNull
  public final AppCompatEditText etHandle;

  @NonNull
  public final AppCompatEditText etSuffererId;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvClasses;

  @NonNull
  public final AppCompatTextView tvDoctorLeader;

  @NonNull
  public final AppCompatTextView tvMainDiagnosis;

  @NonNull
  public final AppCompatTextView tvReligion;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSuffererName;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in exactly this parameter order; two views of the same type
   * swapped by mistake would still compile and bind to the wrong fields.
   */
  protected ActivityReplenishHandOverPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCauseDescribe, AppCompatEditText etDoctor,
      AppCompatEditText etHandle, AppCompatEditText etSuffererId, AppCompatImageView ivBack,
      RelativeLayout rlTitle, AppCompatTextView tvClasses, AppCompatTextView tvDoctorLeader,
      AppCompatTextView tvMainDiagnosis, AppCompatTextView tvReligion, AppCompatTextView tvSave,
      AppCompatTextView tvSearch, AppCompatTextView tvSuffererName, TextView tvTitle) {
    // The base constructor must run first; it keeps the root and component that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCauseDescribe = etCauseDescribe;
    this.etDoctor = etDoctor;
    this.etHandle = etHandle;
    this.etSuffererId = etSuffererId;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvClasses = tvClasses;
    this.tvDoctorLeader = tvDoctorLeader;
    this.tvMainDiagnosis = tvMainDiagnosis;
    this.tvReligion = tvReligion;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvSuffererName = tvSuffererName;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new root is added to root; root still supplies layout params when
   * it is not attached.
   */
  @NonNull
  public static ActivityReplenishHandOverPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishHandOverPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil choose the binding class
    // registered for its id.
    return ViewDataBinding.<ActivityReplenishHandOverPlanBinding>inflateInternal(inflater, R.layout.activity_replenish_hand_over_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishHandOverPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no parent layout params until
    // the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishHandOverPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with root null and attachToRoot false.
    return ViewDataBinding.<ActivityReplenishHandOverPlanBinding>inflateInternal(inflater, R.layout.activity_replenish_hand_over_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityReplenishHandOverPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplenishHandOverPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the framework pick the binding registered for
    // activity_replenish_hand_over_plan.
    return (ActivityReplenishHandOverPlanBinding)bind(component, view, R.layout.activity_replenish_hand_over_plan);
  }
}
