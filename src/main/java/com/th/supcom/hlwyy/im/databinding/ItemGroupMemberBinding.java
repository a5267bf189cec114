/*
 * Inflates the item_group_member layout and binds its ConstraintLayout root with seven views found
 * by id, including the tvGroupOwner text view. Both inflate overloads hand the new view to bind.
 * bind checks the ids in order and returns the holder only when all of them resolve. Otherwise it
 * throws an exception naming the first missing id. The fields match the manager item except that
 * tvGroupOwner takes the place of ivDelete.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGroupOwner;

  @NonNull
  public final AppCompatTextView tvShortName;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout fl, @NonNull ImageView iv, @NonNull ShapeableImageView ivPortrait,
      @NonNull TextView tvFullName, @NonNull TextView tvGroupOwner,
      @NonNull AppCompatTextView tvShortName) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.iv = iv;
    this.ivPortrait = ivPortrait;
    this.tvFullName = tvFullName;
    this.tvGroupOwner = tvGroupOwner;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams come from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so the view passed to bind is
    // the layout root.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing id is reported by name.
    int id;
    // Ids are written before each test, so a break leaves id naming the view that came back null;
    // later ids are skipped.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGroupOwner;
      // A view with this id that is not a TextView throws ClassCastException on assignment rather
      // than reaching the missing-id path.
      TextView tvGroupOwner = rootView.findViewById(id);
      if (tvGroupOwner == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      AppCompatTextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the root cast fails if the layout root is not
      // a ConstraintLayout.
      return new ItemGroupMemberBinding((ConstraintLayout) rootView, cl, fl, iv, ivPortrait,
          tvFullName, tvGroupOwner, tvShortName);
    }
    // Uses the id from the failed lookup to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
