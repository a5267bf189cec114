/*
 * Binds the item_sufferer_record layout: the inflate overloads create its views, and bind finds
 * the eight required children by id before building an immutable holder. A missing child stops the
 * search and is turned into a NullPointerException that names its resource. The root must be a
 * ConstraintLayout and is reached through getRoot.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * All fields are final and are filled only through bind, so every reference is non-null for the
 * object's whole life.
 */
public final class ItemSuffererRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final AppCompatTextView tvDocCreate;

  @NonNull
  public final AppCompatTextView tvDocName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so that bind's null checks run before any instance exists.
   */
  private ItemSuffererRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ImageView ivDot,
      @NonNull LinearLayoutCompat llRight, @NonNull AppCompatTextView tvDocCreate,
      @NonNull AppCompatTextView tvDocName, @NonNull AppCompatTextView tvTime,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.ivDot = ivDot;
    this.llRight = llRight;
    this.tvDocCreate = tvDocCreate;
    this.tvDocName = tvDocName;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ItemSuffererRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuffererRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_sufferer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the sufferer list item, clLeft is searched by id here, so the root itself is only cast
   * when the object is built.
   */
  @NonNull
  public static ItemSuffererRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if the tree holds every id except v_line_top, the last check breaks out with id set
    // to R.id.v_line_top, after the seven earlier views were found.
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_doc_create;
      AppCompatTextView tvDocCreate = rootView.findViewById(id);
      if (tvDocCreate == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      AppCompatTextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemSuffererRecordBinding((ConstraintLayout) rootView, clLeft, ivDot, llRight,
          tvDocCreate, tvDocName, tvTime, vLineBottom, vLineTop);
    }
    // The resource name makes the message point at the missing entry rather than at a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
