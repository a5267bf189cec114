/*
 * Wraps the item_medical_record_sub layout, rooted at a ConstraintLayout, exposing a top row and
 * four text views for name, creator, sign status and time. Both inflate overloads delegate to
 * bind. bind checks ll_top, tv_creator, tv_item_name, tv_sign_status and tv_time in that order and
 * builds the binding only when all exist; otherwise it throws, naming the first one missing.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemMedicalRecordSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemMedicalRecordSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTop, @NonNull AppCompatTextView tvCreator,
      @NonNull AppCompatTextView tvItemName, @NonNull TextView tvSignStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCreator = tvCreator;
    this.tvItemName = tvItemName;
    this.tvSignStatus = tvSignStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params while attaching is deferred to addView below. That
    // call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medical_record_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordSubBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the failure path name the view. For example, a
      // layout lacking both tv_creator and tv_time reports only tv_creator.
      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      AppCompatTextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      // tvSignStatus is typed as a plain TextView, so any TextView subclass under this id is
      // accepted.
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMedicalRecordSubBinding((ConstraintLayout) rootView, llTop, tvCreator,
          tvItemName, tvSignStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
