/*
 * Holds typed references to the nineteen identified views of the activity_look_note layout and
 * provides static factories for them. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. In
 * both cases, the constructor places each view in a public final field exactly once. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that accept one.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Abstract; the subclass finds the views and hands them to the constructor, and this class only
 * keeps them.
 */
public abstract class ActivityLookNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * rvPhoto, rvRecord and rvText share the RecyclerView type, so only their constructor position
   * separates them.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvText;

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
  public final TextView tvHospitalNumber;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final TextView tvSuffererInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * These three fields are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vPhotoBox;

  @NonNull
  public final View vRecordBox;

  @NonNull
  public final View vTextBox;

  /**
   * Order matches slots 1 to 19 of the subclass table, from flPhoto at 1 to vTextBox at 19.
   * Reordering same-typed parameters, such as the ten TextViews, would compile but miswire fields.
   */
  protected ActivityLookNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhoto,
      ImageView ivBack,
      ImageView ivPortrait,
      RecyclerView rvPhoto,
      RecyclerView rvRecord,
      RecyclerView rvText,
      TextView tvAllergy,
      TextView tvAllergyTip,
      TextView tvBedNumber,
      TextView tvCaseType,
      TextView tvCostType,
      TextView tvHospitalNumber,
      TextView tvJoinTime,
      TextView tvNoteName,
      TextView tvSuffererInfo,
      TextView tvTitle,
      View vPhotoBox,
      View vRecordBox,
      View vTextBox) {
    // The subclass passes 0 for _localFieldCount because no observables are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhoto = flPhoto;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.rvPhoto = rvPhoto;
    this.rvRecord = rvRecord;
    this.rvText = rvText;
    this.tvAllergy = tvAllergy;
    this.tvAllergyTip = tvAllergyTip;
    this.tvBedNumber = tvBedNumber;
    this.tvCaseType = tvCaseType;
    this.tvCostType = tvCostType;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvJoinTime = tvJoinTime;
    this.tvNoteName = tvNoteName;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvTitle = tvTitle;
    this.vPhotoBox = vPhotoBox;
    this.vRecordBox = vRecordBox;
    this.vTextBox = vTextBox;
  }

  /**
   * The result joins root only when attachToRoot is true; with a null root, no parent layout
   * params are applied.
   */
  @NonNull
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines what inflateInternal builds and must stay activity_look_note for
    // the cast to hold.
    return ViewDataBinding.<ActivityLookNoteBinding>inflateInternal(inflater, R.layout.activity_look_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityLookNoteBinding>inflateInternal(inflater, R.layout.activity_look_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_look_note instead of inflating again.
   */
  public static ActivityLookNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to ActivityLookNoteBinding.
    return (ActivityLookNoteBinding)bind(component, view, R.layout.activity_look_note);
  }
}
