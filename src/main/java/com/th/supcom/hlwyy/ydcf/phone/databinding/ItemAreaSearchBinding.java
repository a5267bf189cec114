/*
 * Wraps item_area_search, a LinearLayoutCompat root with two text views, tvArea and tvHospital.
 * inflate builds the view tree, and bind fetches both children by id in that order. The binding is
 * built only if both are present.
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

public final class ItemAreaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both child fields are public and final, so callers can set text on them directly but cannot
   * swap them for other views.
   */
  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvHospital;

  private ItemAreaSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvHospital) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the add happens below when attachToParent is
    // true, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_area_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_area is checked before tv_hospital, so when both are missing the exception names tv_area.
    missingId: {
      id = R.id.tv_area;
      AppCompatTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      AppCompatTextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a LinearLayoutCompat.
      return new ItemAreaSearchBinding((LinearLayoutCompat) rootView, tvArea, tvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
