/*
 * Wraps the item_manage_application layout, rooted at a LinearLayoutCompat, exposing an icon image
 * and two text views. Both inflate overloads delegate to bind. bind finds the three children by id
 * in the order iv_icon, tv_item_name, tv_item_tip and builds the binding only once all three are
 * present.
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
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemManageApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemTip;

  private ItemManageApplicationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvItemTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemName = tvItemName;
    this.tvItemTip = tvItemTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root. Attaching is left to
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageApplicationBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches the root and its descendants. The assignment casts the result, so a
      // view of another type under this id throws ClassCastException.
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // If only tv_item_tip is absent, the two earlier lookups succeed and id is left at
      // tv_item_tip, which the message then names.
      id = R.id.tv_item_tip;
      AppCompatTextView tvItemTip = rootView.findViewById(id);
      if (tvItemTip == null) {
        break missingId;
      }

      return new ItemManageApplicationBinding((LinearLayoutCompat) rootView, ivIcon, tvItemName,
          tvItemTip);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
