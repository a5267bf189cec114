/*
 * Binds the item_test_report layout, whose ConstraintLayout root holds a container, a nested
 * RecyclerView, a title text and three plain views. inflate creates the tree and calls bind. bind
 * looks up the six children by id in order and builds the holder only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Fields are final and non-null after construction, which happens only inside bind.
 */
public final class ItemTestReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llItem;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTestSub;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vTop;

  private ItemTestReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llItem, @NonNull RecyclerView rvTestSub,
      @NonNull AppCompatTextView tvItemName, @NonNull View vBottom, @NonNull View vCenter,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rvTestSub = rvTestSub;
    this.tvItemName = tvItemName;
    this.vBottom = vBottom;
    this.vCenter = vCenter;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added to the
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree holding these six ids can be bound, as long as its root is a ConstraintLayout.
   */
  @NonNull
  public static ItemTestReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if ll_item, rv_test_sub and tv_item_name are found but v_bottom is not, id is left
    // at R.id.v_bottom, and v_center and v_top are skipped.
    missingId: {
      id = R.id.ll_item;
      LinearLayoutCompat llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_test_sub;
      RecyclerView rvTestSub = rootView.findViewById(id);
      if (rvTestSub == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every one of the six lookups returned a view.
      return new ItemTestReportBinding((ConstraintLayout) rootView, llItem, rvTestSub, tvItemName,
          vBottom, vCenter, vTop);
    }
    // Resolves the missing id to its resource name so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
