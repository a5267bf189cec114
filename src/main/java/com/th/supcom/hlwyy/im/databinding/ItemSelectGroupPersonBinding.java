/*
 * Wraps one inflated item_select_group_person layout and holds direct references to its portrait
 * frame, portrait image and three text views. Both inflate overloads end in bind, which looks each
 * view up by id once. Callers then read the public fields instead of searching the view tree
 * again.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

/**
 * The constructor is private, so instances come only from bind. Every field is therefore non-null
 * once a caller holds one.
 */
public final class ItemSelectGroupPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRealName;

  private ItemSelectGroupPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRealName) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.ivPortrait = ivPortrait;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's XML layout
    // attributes. Use the three-argument overload when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built from it. Attaching is always left false here
    // and done by addView below instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_group_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id before searching, so on a break id still holds the lookup that
    // failed. For example, if tv_delete is absent, the first two lookups pass and the message ends
    // with the resource name of tv_delete.
    missingId: {
      id = R.id.fl_default_portrait;
      FrameLayout flDefaultPortrait = rootView.findViewById(id);
      if (flDefaultPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      AppCompatTextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemSelectGroupPersonBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
          ivPortrait, tvDelete, tvName, tvRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
