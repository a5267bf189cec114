/*
 * Binds one layout_member_list_item row under a RelativeLayout root and exposes seven children: a
 * checkbox text view, the portrait frame and image, a selection image and three text views. bind
 * walks the ids in a fixed order and builds the instance only after all seven are found. The ids
 * mix snake case, such as fl_portrait, with camel case, such as ivRightSelected, and each lookup
 * uses the exact id name.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class LayoutMemberListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so callers get only TextView methods from this field.
   */
  @NonNull
  public final TextView checkbox;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final ImageView ivRightSelected;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final AppCompatTextView tvShortName;

  private LayoutMemberListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkbox, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull ImageView ivRightSelected,
      @NonNull TextView tvFullName, @NonNull TextView tvRole,
      @NonNull AppCompatTextView tvShortName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flPortrait = flPortrait;
    this.ivPortrait = ivPortrait;
    this.ivRightSelected = ivRightSelected;
    this.tvFullName = tvFullName;
    this.tvRole = tvRole;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if tvRole is missing, checkbox, fl_portrait, iv_portrait, ivRightSelected and
    // tvFullName are found first. id is then left at R.id.tvRole, and the message ends with its
    // package:id/tvRole resource name.
    missingId: {
      id = R.id.checkbox;
      TextView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fl_portrait;
      FrameLayout flPortrait = rootView.findViewById(id);
      if (flPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivRightSelected;
      ImageView ivRightSelected = rootView.findViewById(id);
      if (ivRightSelected == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      AppCompatTextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the children may sit at any
      // depth below it.
      return new LayoutMemberListItemBinding((RelativeLayout) rootView, checkbox, flPortrait,
          ivPortrait, ivRightSelected, tvFullName, tvRole, tvShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
