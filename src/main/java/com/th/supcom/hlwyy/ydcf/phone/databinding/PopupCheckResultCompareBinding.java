/*
 * Binds the popup_check_result_compare layout: a LinearLayoutCompat root holding two
 * LinearLayouts, a HorizontalScrollView, an AppCompatImageView and two TextViews. The inflate
 * overloads inflate that layout and pass the root to bind, which resolves the six children in
 * declaration order and returns a binding only when all are present. The binding keeps no state
 * beyond these final references to its one view tree.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupCheckResultCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout areaCompare;

  @NonNull
  public final LinearLayout areaCompareDates;

  @NonNull
  public final HorizontalScrollView hsvCheckCompare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCompareItemName;

  @NonNull
  public final TextView tvCompareItemUnit;

  private PopupCheckResultCompareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout areaCompare, @NonNull LinearLayout areaCompareDates,
      @NonNull HorizontalScrollView hsvCheckCompare, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvCompareItemName, @NonNull TextView tvCompareItemUnit) {
    this.rootView = rootView;
    this.areaCompare = areaCompare;
    this.areaCompareDates = areaCompareDates;
    this.hsvCheckCompare = hsvCheckCompare;
    this.ivClose = ivClose;
    this.tvCompareItemName = tvCompareItemName;
    this.tvCompareItemUnit = tvCompareItemUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckResultCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckResultCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_check_result_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckResultCompareBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; its value when the block is left by break is the one reported
    // in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; e.g. with both iv_close and
      // tv_compare_item_unit absent, only iv_close is reported because it is checked fourth.
      id = R.id.area_compare;
      LinearLayout areaCompare = rootView.findViewById(id);
      if (areaCompare == null) {
        break missingId;
      }

      id = R.id.area_compare_dates;
      LinearLayout areaCompareDates = rootView.findViewById(id);
      if (areaCompareDates == null) {
        break missingId;
      }

      id = R.id.hsv_check_compare;
      HorizontalScrollView hsvCheckCompare = rootView.findViewById(id);
      if (hsvCheckCompare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_compare_item_name;
      TextView tvCompareItemName = rootView.findViewById(id);
      if (tvCompareItemName == null) {
        break missingId;
      }

      id = R.id.tv_compare_item_unit;
      TextView tvCompareItemUnit = rootView.findViewById(id);
      if (tvCompareItemUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the unchecked cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new PopupCheckResultCompareBinding((LinearLayoutCompat) rootView, areaCompare,
          areaCompareDates, hsvCheckCompare, ivClose, tvCompareItemName, tvCompareItemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
