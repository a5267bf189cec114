/*
 * Binds the item_popup_report_time layout to an object holding its FrameLayout root and a single
 * text view. inflate creates the tree, optionally adds it to a parent and calls bind, which checks
 * the one required id and throws if it is missing.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemPopupReportTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemPopupReportTimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupReportTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupReportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_report_time, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupReportTimeBinding bind(@NonNull View rootView) {
    // With just one required view, a plain if replaces the labeled block used by the other
    // bindings.
    int id = R.id.tv_item_name;
    AppCompatTextView tvItemName = rootView.findViewById(id);
    if (tvItemName == null) {
      // The message names the id via getResources, e.g. ending in id/tv_item_name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a FrameLayout root, otherwise it throws ClassCastException.
    return new ItemPopupReportTimeBinding((FrameLayout) rootView, tvItemName);
  }
}
