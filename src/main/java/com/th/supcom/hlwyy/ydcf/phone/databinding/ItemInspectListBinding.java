/*
 * Binds an inspection report row with a ConstraintLayout root. The row holds an icon plus three
 * plain TextView children for the report's creation time, name and status. Both inflate overloads
 * end in bind. bind resolves the four ids in order and constructs the instance only when all are
 * found. Otherwise it throws with the first absent id's name.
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

public final class ItemInspectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Declared as plain TextView, so any TextView subclass in the layout, including
   * AppCompatTextView, satisfies the lookup in bind.
   */
  @NonNull
  public final TextView tvReportCreateTime;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportStatus;

  private ItemInspectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvReportCreateTime,
      @NonNull TextView tvReportName, @NonNull TextView tvReportStatus) {
    this.rootView = rootView;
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
  public static ItemInspectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is not attached and its root gets no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching follows the flag. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_inspect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // An iv_icon view that is not an AppCompatImageView makes this generic lookup throw
      // ClassCastException instead of taking the missing-id branch.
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

      // The root is cast to ConstraintLayout only after all four lookups succeed. Any other root
      // class throws ClassCastException.
      return new ItemInspectListBinding((ConstraintLayout) rootView, ivIcon, tvReportCreateTime,
          tvReportName, tvReportStatus);
    }
    // Turns the failing id into its package:id/entry resource name, so the exception identifies
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
