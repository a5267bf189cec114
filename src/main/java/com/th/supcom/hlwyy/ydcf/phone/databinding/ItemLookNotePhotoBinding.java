/*
 * Wraps the item_look_note_photo layout, whose root view is itself the ShapeableImageView, so
 * ivPhoto and getRoot() return the same object. The inflate overloads build the view and delegate
 * to bind, which needs no id lookups.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemLookNotePhotoBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  private ItemLookNotePhotoBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookNotePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookNotePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_note_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookNotePhotoBinding bind(@NonNull View rootView) {
    // With no child to look up, the only check left is on the root itself, and a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a ShapeableImageView.
    ShapeableImageView ivPhoto = (ShapeableImageView) rootView;

    return new ItemLookNotePhotoBinding((ShapeableImageView) rootView, ivPhoto);
  }
}
