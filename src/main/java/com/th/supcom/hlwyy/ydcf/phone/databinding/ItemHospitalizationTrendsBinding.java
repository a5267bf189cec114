/*
 * Binds a hospitalization-trend row: a LinearLayoutCompat root with three AppCompatTextView
 * children for an item's name, time and value. The inflate overloads create the tree and pass it
 * to bind. bind checks the ids in the order name, time, value and builds the instance once all
 * three resolve. The fields are final, so an instance keeps pointing to the same three views.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemHospitalizationTrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemValue;

  /**
   * The three text parameters share a type, so bind must pass them in this exact order or the
   * fields will silently refer to the wrong views.
   */
  private ItemHospitalizationTrendsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemTime,
      @NonNull AppCompatTextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalizationTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalizationTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The parent also provides the layout parameters.
    View root = inflater.inflate(R.layout.item_hospitalization_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalizationTrendsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // After a break, id holds the failed lookup. If tv_item_time is absent, the message names
    // tv_item_time, and tv_item_value is not checked.
    missingId: {
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, only after all
      // children were found.
      return new ItemHospitalizationTrendsBinding((LinearLayoutCompat) rootView, tvItemName,
          tvItemTime, tvItemValue);
    }
    // getResourceName yields the package:id/entry form, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
