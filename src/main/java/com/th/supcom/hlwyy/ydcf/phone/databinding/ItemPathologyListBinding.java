/*
 * Binds the item_pathology_list layout to an object holding its ConstraintLayout root, one image
 * view and three text views. Both inflate overloads build the view tree and then call bind, which
 * also accepts a tree inflated elsewhere. bind looks up each required view once, so callers can
 * read the public fields afterwards, and it throws on the first id it cannot find.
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

public final class ItemPathologyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvReportCreateTime;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportStatus;

  private ItemPathologyListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPathologyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathologyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the call returns the layout root itself; true would
    // return the parent, which bind could not cast to the root type.
    View root = inflater.inflate(R.layout.item_pathology_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathologyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPathologyListBinding((ConstraintLayout) rootView, ivIcon, tvReportCreateTime,
          tvReportName, tvReportStatus);
    }
    // Only a break reaches this; getResourceName turns the saved int id into a package:type/name
    // string, so the message ends with id/tv_report_status when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
