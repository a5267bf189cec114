/*
 * Wraps the item_look_note_text layout, rooted at a FrameLayout, exposing an ExpandableTextView
 * for the content and a TextView for the title. bind looks up those two children by id. flText is
 * not looked up; it is the root itself, so flText and getRoot() refer to the same view.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemLookNoteTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final TextView tvTitle;

  private ItemLookNoteTextBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableTextView etvContent, @NonNull FrameLayout flText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.flText = flText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookNoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookNoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_look_note_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookNoteTextBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etv_content;
      ExpandableTextView etvContent = rootView.findViewById(id);
      if (etvContent == null) {
        break missingId;
      }

      // No lookup or null check happens here because the root is reused as flText. id still holds
      // etv_content's id, which does no harm because that view was already found.
      FrameLayout flText = (FrameLayout) rootView;

      // A missing tv_title breaks out with id set to it, so the exception names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLookNoteTextBinding((FrameLayout) rootView, etvContent, flText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
