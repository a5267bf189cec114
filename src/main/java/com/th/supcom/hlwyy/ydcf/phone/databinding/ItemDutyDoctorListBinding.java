/*
 * Wraps the item_duty_doctor_list layout in typed fields: a LinearLayoutCompat root, two
 * AppCompatImageViews and five AppCompatTextViews. Callers get an instance from inflate, which
 * builds the tree and may add it to a parent, or from bind on an existing view. Both paths end in
 * bind, which checks all seven ids and throws NullPointerException naming the first missing one.
 * Fields are final, so a binding always points at the views it was built with.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemDutyDoctorListBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNursingUnit;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Takes the views in the same order bind resolves them; private so that unchecked nulls cannot
   * be passed in.
   */
  private ItemDutyDoctorListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNursingUnit, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvNursingUnit = tvNursingUnit;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutyDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params reach the root, which is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutyDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honored by addView below, and a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_duty_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutyDoctorListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The seven lookups go iv_delete, iv_edit, tv_dept, tv_name, tv_nursing_unit, tv_phone,
      // tv_time; the first null one ends the block, so a layout lacking both tv_phone and tv_time
      // reports tv_phone.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nursing_unit;
      AppCompatTextView tvNursingUnit = rootView.findViewById(id);
      if (tvNursingUnit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemDutyDoctorListBinding((LinearLayoutCompat) rootView, ivDelete, ivEdit, tvDept,
          tvName, tvNursingUnit, tvPhone, tvTime);
    }
    // Resolves the id to its package:id/entry name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
