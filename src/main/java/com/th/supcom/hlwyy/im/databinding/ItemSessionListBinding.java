/*
 * Gives one row of the item_session_list layout typed access to its eight child views: the
 * portrait frame and image, the ivTop image and five text views. inflate creates the row and hands
 * it to bind. bind resolves every view by id in a fixed order and fails fast, naming the id's
 * resource, when one is absent. After that, callers set text and images through the public final
 * fields without further tree searches.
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

/**
 * Each field is assigned once in the private constructor and is non-null, because bind reaches the
 * constructor only after every lookup has succeeded.
 */
public final class ItemSessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemSessionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.ivPortrait = ivPortrait;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRealName = tvRealName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attaching, so the XML layout parameters on the row's root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build LayoutParams from it. The
    // separate addView then attaches only on request, and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Worked case: if tv_count is missing, the four lookups before it succeed and id is left at
    // R.id.tv_count. The break then skips the constructor, and the exception text ends with the
    // full package:id/tv_count name from getResourceName.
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

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Lookups search the whole subtree, so the views may sit at any depth, but the root itself
      // must be a LinearLayoutCompat for this cast.
      return new ItemSessionListBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
          ivPortrait, ivTop, tvContent, tvCount, tvName, tvRealName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
