/*
 * Gives typed access to the views of the item_test_report_sub layout, whose root is a
 * ConstraintLayout holding one image view, six text views and one plain View. Both inflate
 * overloads funnel into bind, so a binding is only ever built after every child has been found by
 * ID. The fields are final and assigned once in the private constructor, so each instance stays
 * tied to the single view tree it was made from.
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

public final class ItemTestReportSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemContrast;

  @NonNull
  public final AppCompatTextView tvItemArrow;

  @NonNull
  public final AppCompatTextView tvItemContrast;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemRange;

  @NonNull
  public final AppCompatTextView tvItemUnit;

  @NonNull
  public final AppCompatTextView tvItemValue;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way in; by the time it runs, each argument has already passed
   * a null check.
   */
  private ItemTestReportSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemContrast, @NonNull AppCompatTextView tvItemArrow,
      @NonNull AppCompatTextView tvItemContrast, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvItemRange, @NonNull AppCompatTextView tvItemUnit,
      @NonNull AppCompatTextView tvItemValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivItemContrast = ivItemContrast;
    this.tvItemArrow = tvItemArrow;
    this.tvItemContrast = tvItemContrast;
    this.tvItemName = tvItemName;
    this.tvItemRange = tvItemRange;
    this.tvItemUnit = tvItemUnit;
    this.tvItemValue = tvItemValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestReportSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML are not applied against
    // any parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestReportSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards; a true flag with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_test_report_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestReportSubBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.iv_item_contrast;
      AppCompatImageView ivItemContrast = rootView.findViewById(id);
      if (ivItemContrast == null) {
        break missingId;
      }

      id = R.id.tv_item_arrow;
      AppCompatTextView tvItemArrow = rootView.findViewById(id);
      if (tvItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_contrast;
      AppCompatTextView tvItemContrast = rootView.findViewById(id);
      if (tvItemContrast == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_range;
      AppCompatTextView tvItemRange = rootView.findViewById(id);
      if (tvItemRange == null) {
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

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemTestReportSubBinding((ConstraintLayout) rootView, ivItemContrast,
              tvItemArrow, tvItemContrast, tvItemName, tvItemRange, tvItemUnit, tvItemValue, vLine);
    }

    // For example, if only tv_item_unit is absent, the first five lookups succeed, the sixth
    // breaks out with id equal to R.id.tv_item_unit, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }
}
