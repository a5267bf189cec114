/*
 * Wraps the item_medical_record layout, rooted at a LinearLayoutCompat, exposing an arrow icon, a
 * top row, a nested RecyclerView, a name label and a divider view. Both inflate overloads build
 * the tree and call bind. bind resolves five children by id in order and treats llItem as the root
 * itself, so llItem and getRoot() are one object.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView rvRecordSub;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final View vLine;

  private ItemMedicalRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayoutCompat llItem,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView rvRecordSub,
      @NonNull AppCompatTextView tvItemName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llItem = llItem;
    this.llTop = llTop;
    this.rvRecordSub = rvRecordSub;
    this.tvItemName = tvItemName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used for layout params. addView below attaches
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // llItem is the root cast rather than a lookup, so it has no null check and cannot trigger
      // the missing-view path.
      LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_record_sub;
      RecyclerView rvRecordSub = rootView.findViewById(id);
      if (rvRecordSub == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is kept as a plain View, so any view type under v_line is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemMedicalRecordBinding((LinearLayoutCompat) rootView, ivArrow, llItem, llTop,
          rvRecordSub, tvItemName, vLine);
    }
    // If id was left at, say, rv_record_sub, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
