/*
 * Gives typed access to the views of a note-text item: a delete icon, an item container, a title
 * and a content text. Both inflate overloads build the view tree and pass it to bind. bind checks
 * each required child and sets the final fields once, so every field stays non-null afterwards.
 * The root FrameLayout also serves as flText, so getRoot() and flText return the same object.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemEditNoteTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private so that instances come only from bind, which has already checked that each
   * argument exists.
   */
  private ItemEditNoteTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flText,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flText = flText;
    this.ivDelete = ivDelete;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditNoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout parameters for the root, so the
    // returned view has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditNoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while the parent still supplies
    // layout parameters. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_note_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditNoteTextBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    FrameLayout flText = (FrameLayout) rootView;

    // flText was cast from the root before any lookup, so a root that is not a FrameLayout fails
    // with ClassCastException rather than the missing-view error. After a break, id still holds
    // the id that was just tried.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayoutCompat llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEditNoteTextBinding((FrameLayout) rootView, flText, ivDelete, llItem,
          tvContent, tvTitle);
    }
    // getResourceName gives the full name in package:id/entry form, so the message names the
    // absent view's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
