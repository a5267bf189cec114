/*
 * Exposes sixteen views of the activity_note layout as typed final fields: eleven TextViews, a
 * ConstraintLayout Group, two ImageViews, a RecyclerView and a plain View. The binding is created
 * by inflating that layout or by attaching to a view already inflated from it. Short overloads
 * supply DataBindingUtil's default component and delegate to deprecated overloads that pass
 * R.layout.activity_note to ViewDataBinding.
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
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityNoteBinding extends ViewDataBinding {
  /**
   * Because this is a ConstraintLayout Group, changing its visibility shows or hides every view it
   * references together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvAllergyTip;

  @NonNull
  public final TextView tvBedNumber;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvCostType;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHospitalNumber;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSuffererInfo;

  @NonNull
  public final TextView tvVisitTimes;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Parameters arrive in alphabetical field order; many share the TextView type, so swapping two
   * in a caller would compile but bind the wrong views.
   */
  protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      ImageView ivBack,
      ImageView ivPortrait,
      RecyclerView rvContent,
      TextView tvAllergy,
      TextView tvAllergyTip,
      TextView tvBedNumber,
      TextView tvCaseType,
      TextView tvCostType,
      TextView tvCreate,
      TextView tvHospitalNumber,
      TextView tvJoinTime,
      TextView tvLook,
      TextView tvSuffererInfo,
      TextView tvVisitTimes,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.rvContent = rvContent;
    this.tvAllergy = tvAllergy;
    this.tvAllergyTip = tvAllergyTip;
    this.tvBedNumber = tvBedNumber;
    this.tvCaseType = tvCaseType;
    this.tvCostType = tvCostType;
    this.tvCreate = tvCreate;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvJoinTime = tvJoinTime;
    this.tvLook = tvLook;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvVisitTimes = tvVisitTimes;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must place the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityNoteBinding>inflateInternal(inflater, R.layout.activity_note, null, false, component);
  }

  public static ActivityNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from activity_note; the binding found for that layout is cast to
    // this type.
    return (ActivityNoteBinding)bind(component, view, R.layout.activity_note);
  }
}
