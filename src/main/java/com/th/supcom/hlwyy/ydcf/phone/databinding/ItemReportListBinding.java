/*
 * Binds a report-list row with a ConstraintLayout root to two image views (ivDelete, ivIcon) and
 * three text views (tvReportCreateTime, tvReportName, tvReportStatus). inflate turns the
 * item_report_list layout into a view tree, optionally adds it to a parent, and delegates to bind.
 * bind looks up the five ids one after another. It returns a binding only when all five are found;
 * otherwise it throws with the resource name of the first one missing. All fields are final and
 * set once in the private constructor, so a binding always refers to the same views.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvReportCreateTime;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportStatus;

  private ItemReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvReportCreateTime, @NonNull TextView tvReportName,
      @NonNull TextView tvReportStatus) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.tvReportCreateTime = tvReportCreateTime;
    this.tvReportName = tvReportName;
    this.tvReportStatus = tvReportStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the row's root then carries no layout params from
    // a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the row rather than parent; the manual
    // addView keeps the attach option without changing what bind receives. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first id missing from the layout is the one
      // reported, even if later ones are also absent.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_report_create_time;
      TextView tvReportCreateTime = rootView.findViewById(id);
      if (tvReportCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = rootView.findViewById(id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_report_status;
      TextView tvReportStatus = rootView.findViewById(id);
      if (tvReportStatus == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException after all
      // five lookups have passed.
      return new ItemReportListBinding((ConstraintLayout) rootView, ivDelete, ivIcon,
          tvReportCreateTime, tvReportName, tvReportStatus);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
