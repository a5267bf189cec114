/*
 * Binds the item_switch_sufferer layout, rooted in a ConstraintLayout, to four child views.
 * inflate produces the tree and hands it to bind. bind searches iv_portrait, tv_bed_number,
 * tv_hospital_number and tv_sufferer_info in turn, and the first absent one becomes a
 * NullPointerException naming it. A holder is built only after every search succeeds.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Each field is final and holds a non-null view once construction completes.
 */
public final class ItemSwitchSuffererBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final AppCompatTextView tvBedNumber;

  @NonNull
  public final AppCompatTextView tvHospitalNumber;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  private ItemSwitchSuffererBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPortrait, @NonNull AppCompatTextView tvBedNumber,
      @NonNull AppCompatTextView tvHospitalNumber, @NonNull AppCompatTextView tvSuffererInfo) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvBedNumber = tvBedNumber;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvSuffererInfo = tvSuffererInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchSuffererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchSuffererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; attaching, when requested, is done just after
    // with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_switch_sufferer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at construction, and it must contain all four
   * ids.
   */
  @NonNull
  public static ItemSwitchSuffererBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if tv_bed_number is missing, the second check breaks out with id equal to
    // R.id.tv_bed_number, and the last two ids are not searched.
    missingId: {
      id = R.id.iv_portrait;
      AppCompatImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_bed_number;
      AppCompatTextView tvBedNumber = rootView.findViewById(id);
      if (tvBedNumber == null) {
        break missingId;
      }

      id = R.id.tv_hospital_number;
      AppCompatTextView tvHospitalNumber = rootView.findViewById(id);
      if (tvHospitalNumber == null) {
        break missingId;
      }

      id = R.id.tv_sufferer_info;
      AppCompatTextView tvSuffererInfo = rootView.findViewById(id);
      if (tvSuffererInfo == null) {
        break missingId;
      }

      // Reached only once all four views were found.
      return new ItemSwitchSuffererBinding((ConstraintLayout) rootView, ivPortrait, tvBedNumber,
          tvHospitalNumber, tvSuffererInfo);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
