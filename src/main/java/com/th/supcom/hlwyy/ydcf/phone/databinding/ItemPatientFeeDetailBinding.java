/*
 * Binds the item_patient_fee_detail layout to an object holding its LinearLayoutCompat root, a
 * ProgressBar and two text views. Inflation always goes through bind, which resolves the three
 * views in a fixed order and fails fast on a missing one. After that the fields stay fixed, so the
 * binding can be kept and reused as long as the same view tree is shown.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemPatientFeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pgDrugs;

  @NonNull
  public final AppCompatTextView tvDrugs;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemPatientFeeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pgDrugs, @NonNull AppCompatTextView tvDrugs,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.pgDrugs = pgDrugs;
    this.tvDrugs = tvDrugs;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout parameters are built; adding to it is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_patient_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientFeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.pg_drugs;
      // findViewById searches rootView and all its descendants, and its result is cast to
      // ProgressBar on assignment, so a view with this id but another type throws
      // ClassCastException instead of breaking.
      ProgressBar pgDrugs = rootView.findViewById(id);
      if (pgDrugs == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      AppCompatTextView tvDrugs = rootView.findViewById(id);
      if (tvDrugs == null) {
        break missingId;
      }

      // This lookup uses the resource id tvItemName, which is distinct from tv_item_name; renaming
      // either one in the layout breaks the lookup.
      id = R.id.tvItemName;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemPatientFeeDetailBinding((LinearLayoutCompat) rootView, pgDrugs, tvDrugs,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
