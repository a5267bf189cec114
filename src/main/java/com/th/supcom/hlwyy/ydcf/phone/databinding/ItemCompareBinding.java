/*
 * Binds the item_compare layout: a ConstraintLayout root with six AppCompatTextView children and
 * one plain View line. inflate creates the tree, optionally adds it to a parent, and hands the
 * root to bind. bind resolves all seven ids in sequence and stops at the first one not found. Only
 * when every lookup succeeds does the private constructor store the views, so each field of a
 * returned binding is non-null.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemArrow;

  @NonNull
  public final AppCompatTextView tvItemRange;

  @NonNull
  public final AppCompatTextView tvItemSource;

  @NonNull
  public final AppCompatTextView tvItemUnit;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final AppCompatTextView tvReportTime;

  /**
   * Typed as View, not as a text view, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemArrow, @NonNull AppCompatTextView tvItemRange,
      @NonNull AppCompatTextView tvItemSource, @NonNull AppCompatTextView tvItemUnit,
      @NonNull AppCompatTextView tvItemValue, @NonNull AppCompatTextView tvReportTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvItemArrow = tvItemArrow;
    this.tvItemRange = tvItemRange;
    this.tvItemSource = tvItemSource;
    this.tvItemUnit = tvItemUnit;
    this.tvItemValue = tvItemValue;
    this.tvReportTime = tvReportTime;
    this.vLine = vLine;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout rather than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root pointing at the ConstraintLayout; with attaching it
    // would point at the parent.
    View root = inflater.inflate(R.layout.item_compare, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_item_arrow through tv_item_unit are found but tv_item_value is not, id holds
    // R.id.tv_item_value and the lookups of tv_report_time and v_line never run.
    missingId: {
      id = R.id.tv_item_arrow;
      AppCompatTextView tvItemArrow = rootView.findViewById(id);
      if (tvItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_range;
      AppCompatTextView tvItemRange = rootView.findViewById(id);
      if (tvItemRange == null) {
        break missingId;
      }

      id = R.id.tv_item_source;
      AppCompatTextView tvItemSource = rootView.findViewById(id);
      if (tvItemSource == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      AppCompatTextView tvItemUnit = rootView.findViewById(id);
      if (tvItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      AppCompatTextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is some other layout type.
      return new ItemCompareBinding((ConstraintLayout) rootView, tvItemArrow, tvItemRange,
          tvItemSource, tvItemUnit, tvItemValue, tvReportTime, vLine);
    }
    // Converts the stored id to its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
