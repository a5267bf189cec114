/*
 * Binds the item_popup_report_status layout to an object holding its ConstraintLayout root, an
 * image view and a text view. Inflation and binding are separated: inflate creates the tree,
 * optionally adds it to a parent, and calls bind, which resolves iv_selected and then tv_item_name
 * and throws if either is absent. A returned binding always has both fields set.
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

public final class ItemPopupReportStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemPopupReportStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupReportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without any parent, so the root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupReportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.item_popup_report_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupReportStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // The result is cast to AppCompatImageView on assignment, so a view of another type under
      // this id throws ClassCastException instead of breaking.
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemPopupReportStatusBinding((ConstraintLayout) rootView, ivSelected,
          tvItemName);
    }
    // Only a break leads here, so id names the lookup that failed, e.g. iv_selected when the first
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
