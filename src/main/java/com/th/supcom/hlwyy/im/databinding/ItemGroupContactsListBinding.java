/*
 * Inflates the item_group_contacts_list layout and binds its root LinearLayoutCompat with eight
 * descendant views found by id. The inflate overloads pass the inflated root to bind. bind checks
 * the ids in a fixed order and returns the holder only when every one resolves. Otherwise it
 * throws an exception naming the first absent id. Unlike the chat items, no field aliases the
 * root.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemGroupContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private ItemGroupContactsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
      @NonNull AppCompatImageView ivSelector, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.ivPortrait = ivPortrait;
    this.ivSelector = ivSelector;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvRealName = tvRealName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes produce no LayoutParams. A list adapter
    // usually needs the three-argument form with its parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are generated. Attaching is done separately so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_group_contacts_list, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactsListBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing id is reported by name.
    int id;
    // The lookup order sets which id is reported: if both tv_post and tv_title2 are missing,
    // tv_post comes first, so its name goes into the exception and tv_title2 is never checked.
    missingId: {
      id = R.id.fl_default_portrait;
      // findViewById searches the root and its descendants, so the returned view is whichever one
      // carries this id in that tree.
      FrameLayout flDefaultPortrait = rootView.findViewById(id);
      if (flDefaultPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      AppCompatTextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast here is the only type check on the root; a layout whose root is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ItemGroupContactsListBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
          ivPortrait, ivSelector, tvName, tvPost, tvRealName, tvTitle1, tvTitle2);
    }
    // id still holds the last id that was looked up, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
