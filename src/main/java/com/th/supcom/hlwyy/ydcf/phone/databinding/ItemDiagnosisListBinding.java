/*
 * Holds typed references to the item_diagnosis_list layout: its FrameLayout root and five
 * AppCompatTextViews. Either inflate overload creates the tree without letting the inflater attach
 * it, optionally adds it to a parent, then calls bind. bind looks up the five ids in turn and
 * throws NullPointerException naming the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemDiagnosisListBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiagnosisType;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvIdcNumber;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Callers cannot construct this directly; bind is the single path and supplies only non-null
   * views.
   */
  private ItemDiagnosisListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDiagnosisType,
      @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvIdcNumber,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDiagnosisType = tvDiagnosisType;
    this.tvDoctor = tvDoctor;
    this.tvIdcNumber = tvIdcNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diagnosis_list, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosisListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run tv_date, tv_diagnosis_type, tv_doctor, tv_idc_number, tv_name; if tv_doctor
      // and tv_name are both missing, the message names tv_doctor because the block is left at the
      // first failure.
      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_type;
      AppCompatTextView tvDiagnosisType = rootView.findViewById(id);
      if (tvDiagnosisType == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      AppCompatTextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_idc_number;
      AppCompatTextView tvIdcNumber = rootView.findViewById(id);
      if (tvIdcNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root to be one; otherwise this throws
      // ClassCastException.
      return new ItemDiagnosisListBinding((FrameLayout) rootView, tvDate, tvDiagnosisType,
          tvDoctor, tvIdcNumber, tvName);
    }
    // Turns the numeric id into its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
