/*
 * Binds a studio item row with a LinearLayoutCompat root to an image view, ivItemIcon, and two
 * text views, tvEnter and tvItemName. Both inflate overloads create the row from item_studio_item
 * and delegate to bind. bind looks the three ids up in order inside the row. If all three are
 * present it wraps them in a binding; if any is absent it throws with the name of the first one
 * missing.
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

public final class ItemStudioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Called only from bind, with views it has already checked for null.
   */
  private ItemStudioItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvEnter = tvEnter;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row's root starts with no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the row rather than parent, which keeps bind's
    // input consistent. Attaching then goes through addView, which needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_studio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Checked after ivItemIcon. If both are absent, the error names iv_item_icon, since the
      // block is left at the first failure.
      id = R.id.tv_enter;
      AppCompatTextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemStudioItemBinding((LinearLayoutCompat) rootView, ivItemIcon, tvEnter,
          tvItemName);
    }
    // Turns the integer id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
