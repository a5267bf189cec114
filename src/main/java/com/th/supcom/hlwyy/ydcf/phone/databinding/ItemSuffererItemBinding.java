/*
 * Binds a sufferer item row with a LinearLayoutCompat root to an image view, ivItemIcon, and a
 * text view, tvItemName. inflate creates the row from item_sufferer_item, adds it to a parent if
 * requested, and passes it to bind. bind resolves both ids in order and returns a binding with
 * them as final fields. If a lookup returns null, it throws an exception naming that id.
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

public final class ItemSuffererItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemSuffererItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuffererItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without attachment and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuffererItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the row itself rather than parent, so bind receives
    // the right view. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sufferer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuffererItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Runs only after iv_item_icon is found. If this lookup fails, id holds tv_item_name and the
      // message reports it.
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayoutCompat.
      return new ItemSuffererItemBinding((LinearLayoutCompat) rootView, ivItemIcon, tvItemName);
    }
    // getResourceName maps id to its package:type/entry name, so the exception identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
