/*
 * Inflates the item_group_manager layout and binds its ConstraintLayout root with seven views
 * found by id, among them an inner ConstraintLayout named cl. Both inflate overloads send the
 * inflated view to bind. bind resolves the ids in order and returns the holder, or throws an
 * exception naming the first id it could not find. Several ids here use camelCase, such as
 * ivDelete and tvFullName, and the fields match them.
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

public final class ItemGroupManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final AppCompatTextView tvShortName;

  /**
   * Only bind constructs this, after checking that all seven lookups returned non-null views.
   */
  private ItemGroupManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout fl, @NonNull ImageView iv, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivPortrait, @NonNull TextView tvFullName,
      @NonNull AppCompatTextView tvShortName) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivPortrait = ivPortrait;
    this.tvFullName = tvFullName;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are not applied until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root even when the caller asked to
    // attach.
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing id is reported by name.
    int id;
    // Each id is stored before the test, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.cl;
      // findViewById also matches the root itself, so cl is whichever view in the tree carries
      // R.id.cl.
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

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      id = R.id.tvShortName;
      AppCompatTextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemGroupManagerBinding((ConstraintLayout) rootView, cl, fl, iv, ivDelete,
          ivPortrait, tvFullName, tvShortName);
    }
    // Builds the error text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
