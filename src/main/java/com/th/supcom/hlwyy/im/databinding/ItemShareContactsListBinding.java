/*
 * Binds the item_share_contacts_list layout and exposes its portrait frame and image plus five
 * text views, including two title fields, as public final references. Callers get an instance from
 * one of the inflate overloads or from bind on an existing view. bind checks all seven ids in
 * order before constructing, so a layout that matches only in part never yields an instance.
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

public final class ItemShareContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvRealName;

  /**
   * tv_title1 and tv_title2 are separate ids, each looked up on its own, so a layout that has only
   * one of them fails in bind.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ItemShareContactsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.ivPortrait = ivPortrait;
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
  public static ItemShareContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The row is added with addView only when asked,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareContactsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: with tv_post absent, fl_default_portrait, iv_portrait and tv_name are found and id
    // stays at R.id.tv_post. getResourceName turns that id into the readable name placed in the
    // NullPointerException message.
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

      // Casting the passed view requires a LinearLayoutCompat root; the seven children may be at
      // any depth below it.
      return new ItemShareContactsListBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
          ivPortrait, tvName, tvPost, tvRealName, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
